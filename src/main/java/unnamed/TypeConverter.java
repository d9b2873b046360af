/*
 * Turns one saved or model value into a typed object. The byte fixed per instance picks which case
 * in invoke runs on every call. The restoring cases take the list or primitive form of a value,
 * read list items at fixed indexes and pass nested items to restorers held in Savers and Equality,
 * so each list's item order must match the order these cases read. Other cases pack two floats
 * into one long and unpack them, look up SeekInterval entries, mark a database connection, and map
 * pagination and search models to teaser, link and search-widget lists. Calls share no state other
 * than that byte.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.ImageAspectRatio;
import de.dradefen.audiothek.datalegacy.model.AudioModel;
import de.dradefen.audiothek.datalegacy.model.EditorialCategory;
import de.dradefen.audiothek.datalegacy.model.EditorialCollection;
import de.dradefen.audiothek.datalegacy.model.PaginationModel;
import de.dradefen.audiothek.datalegacy.model.ProgramSet;
import de.dradefen.audiothek.datalegacy.model.PublicationService;
import de.dradefen.audiothek.datalegacy.model.search.SearchModel;
import de.briritra.ardplayer.lib.SeekInterval;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

/**
 * Each instance is one single-argument conversion, chosen at construction by the switching byte.
 * Most cases rebuild a value from the list or primitive form a matching saver produced; the rest
 * map between model and display types. Any byte outside 0 to 28, negatives included, and 20 take
 * the default branch; the collections page is mapped by CollectionTeasersMapper.
 */
public final class TypeConverter implements ValueFunction {
    /**
     * Set only in the constructor and read on every call, so an instance performs the same
     * conversion for its whole lifetime.
     */
    public final byte $switching_field;

    /**
     * Any byte is accepted here; an unlisted value only shows its effect when invoke falls to the
     * default branch.
     */
    public TypeConverter(byte switching_field) {
        this.$switching_field = switching_field;
    }

    /**
     * Each case casts p0 to the type it expects, so input of another type throws
     * ClassCastException. Many cases call getClass on the input or on a restored part only to
     * throw NullPointerException when it is null.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.$switching_field) {
            // The input is either false, meaning no offset was saved, or a two-item list of x and
            // y Floats. A null coordinate throws at its getClass check.
            case 0: {
                // bit pattern used for an unspecified offset
                if (Intrinsics.areEqual(p0, (Object) false)) {
                    return new PackedOffset(9205357640488583168L);
                }
                p0.getClass();
                List list = (List) p0;
                Object xItem = list.get(0);
                Float x = xItem != null ? (Float) xItem : null;
                x.getClass();
                Object yItem = list.get(1);
                Float y = yItem != null ? (Float) yItem : null;
                y.getClass();
                // x fills the high 32 bits and y the low 32 bits; the mask stops the sign
                // extension of y's int from overwriting x. For x = 1.0f (bits 0x3F800000) and y =
                // 2.0f (bits 0x40000000) the packed value is 0x3F80000040000000, which case 27
                // unpacks back to the same pair.
                return new PackedOffset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
            }
            // Rebuilds a locale list from a list of saved locale entries, keeping their order, by
            // passing each entry through the restorer of Savers.localeSaver.
            case 1: {
                p0.getClass();
                List locales = (List) p0;
                // Presized to the input length, because every entry yields exactly one key or the
                // whole call throws.
                ArrayList destination = new ArrayList(locales.size());
                int size = locales.size();
                for (int i = 0; i < size; i++) {
                    Object item = locales.get(i);
                    StreamListener streamListener = Savers.localeSaver;
                    LocaleKey localeKey = null;
                    // A false or null entry leaves localeKey null, and the getClass check below
                    // then throws, so every entry must be restorable.
                    if (!Intrinsics.areEqual(item, (Object) false) && item != null) {
                        localeKey = (LocaleKey) ((ValueFunction) streamListener.restorer).invoke(item);
                    }
                    localeKey.getClass();
                    destination.add(localeKey);
                }
                return new ViewStateHolder(destination);
            }
            // Parses a language tag such as "en-US". An unparseable tag is not rejected: it yields
            // a locale whose tag is "und", and a warning goes to standard error.
            case 2: {
                p0.getClass();
                String mc = (String) p0;
                Locale locale = Locale.forLanguageTag(mc);
                // Locale.toLanguageTag returns "und" when no language could be parsed, so this
                // comparison is the well-formedness test. "en_US" fails it because the underscore
                // is not a subtag delimiter.
                boolean wellFormed = !Intrinsics.areEqual(locale.toLanguageTag(), "und");
                if (!wellFormed) {
                    System.err.println("The language tag " + mc + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleKey(locale);
            }
            // Expects a list of [url string, saved styles]. The string is required; false or null
            // in the second slot gives a TimeAnnotation without styles. The third constructor
            // argument is always null here.
            case 3: {
                p0.getClass();
                List list2 = (List) p0;
                Object urlItem = list2.get(0);
                String string = urlItem != null ? (String) urlItem : null;
                string.getClass();
                Object stylesItem = list2.get(1);
                StreamListener stylesSaver = Savers.annotationStyleSaver;
                AnnotationStyle styles = null;
                if (!Intrinsics.areEqual(stylesItem, (Object) false) && stylesItem != null) {
                    styles = (AnnotationStyle) ((ValueFunction) stylesSaver.restorer).invoke(stylesItem);
                }
                return new TimeAnnotation(string, styles, null);
            }
            // Expects [alignment, trim, mode], each restored by its own Savers entry and each
            // required. Only a null item counts as absent here, and an absent item throws at its
            // getClass check.
            case 4: {
                p0.getClass();
                List list3 = (List) p0;
                Object defaultSpec = LineHeightSpec.DEFAULT;
                Object alignmentItem = list3.get(0);
                float defaultAlignment = LineAlignment.DEFAULT;
                SaverEntry alignmentSaver = Savers.alignmentSaver;
                Boolean noValue = Boolean.FALSE;
                Intrinsics.areEqual(alignmentItem, noValue);
                LineAlignment alignment = alignmentItem != null ? (LineAlignment) alignmentSaver.restorer.invoke(alignmentItem) : null;
                alignment.getClass();
                float alignmentValue = alignment.value;
                Object trimItem = list3.get(1);
                SaverEntry trimSaver = Savers.trimSaver;
                Intrinsics.areEqual(trimItem, noValue);
                LineTrim trim = trimItem != null ? (LineTrim) trimSaver.restorer.invoke(trimItem) : null;
                trim.getClass();
                int trimValue = trim.value;
                Object modeItem = list3.get(2);
                SaverEntry modeSaver = Savers.modeSaver;
                Intrinsics.areEqual(modeItem, noValue);
                LineMode mode = modeItem != null ? (LineMode) modeSaver.restorer.invoke(modeItem) : null;
                mode.getClass();
                int modeValue = mode.value;
                // The constructor order differs from the list order: trim comes first, then
                // alignment, then mode.
                return new LineHeightSpec(trimValue, alignmentValue, modeValue);
            }
            case 5: {
                p0.getClass();
                // Unboxes the saved Float and passes it through LineAlignment.check before the
                // wrapper is built. A non-Float input throws ClassCastException.
                float alignmentValue = (Float) p0;
                LineAlignment.check(alignmentValue);
                return new LineAlignment(alignmentValue);
            }
            // Cases 6, 7, 13, 14 and 16 each unwrap a saved Integer into a single-int value type;
            // null input throws at getClass.
            case 6: {
                p0.getClass();
                return new LineTrim(((Integer) p0).intValue());
            }
            case 7: {
                p0.getClass();
                return new LineMode(((Integer) p0).intValue());
            }
            case 8: {
                // Casting null gives null, so the getClass call that follows is what rejects null
                // input.
                String string2 = p0 != null ? (String) p0 : null;
                string2.getClass();
                return new UrlAnnotationValue(string2);
            }
            case 9: {
                String string3 = p0 != null ? (String) p0 : null;
                string3.getClass();
                return new VerbatimValue(string3);
            }
            // Expects a nine-item list in this order: text align, text direction, line height,
            // text indent, color spec, line-height spec, line break, hyphens and text motion.
            // Indexes 0 to 2, 6 and 7 are required and throw when null. Indexes 3, 4, 5 and 8 are
            // optional and become null when the item is false or null.
            case 10: {
                p0.getClass();
                List list4 = (List) p0;
                Object textAlignItem = list4.get(0);
                SaverEntry textAlignSaver = Savers.textAlignSaver;
                Boolean noValue = Boolean.FALSE;
                Intrinsics.areEqual(textAlignItem, noValue);
                TextAlignValue textAlign = textAlignItem != null ? (TextAlignValue) textAlignSaver.restorer.invoke(textAlignItem) : null;
                textAlign.getClass();
                int textAlignValue = textAlign.value;
                Object textDirectionItem = list4.get(1);
                SaverEntry textDirectionSaver = Savers.textDirectionSaver;
                Intrinsics.areEqual(textDirectionItem, noValue);
                TextDirectionValue textDirection = textDirectionItem != null ? (TextDirectionValue) textDirectionSaver.restorer.invoke(textDirectionItem) : null;
                textDirection.getClass();
                int textDirectionValue = textDirection.value;
                Object lineHeightItem = list4.get(2);
                TextUnitKind[] unitKinds = TextUnitValue.KINDS;
                SaverEntry textUnitSaver = Savers.textUnitSaver;
                Intrinsics.areEqual(lineHeightItem, noValue);
                TextUnitValue lineHeight = lineHeightItem != null ? (TextUnitValue) textUnitSaver.restorer.invoke(lineHeightItem) : null;
                lineHeight.getClass();
                // Keeps only the packed long from the restored TextUnitValue, not the wrapper
                // object.
                long lineHeightValue = lineHeight.value;
                Object textIndentItem = list4.get(3);
                TextIndentValue noIndent = TextIndentValue.NONE;
                StreamListener textIndentSaver = Savers.textIndentSaver;
                TextIndentValue textIndent = null;
                if (!Intrinsics.areEqual(textIndentItem, noValue) && textIndentItem != null) {
                    textIndent = (TextIndentValue) ((ValueFunction) textIndentSaver.restorer).invoke(textIndentItem);
                }
                Object colorSpecItem = list4.get(4);
                StreamListener colorSpecSaver = Equality.colorSpecSaver;
                ColorSpec colorSpecInvoke = null;
                if (!Intrinsics.areEqual(colorSpecItem, noValue) && colorSpecItem != null) {
                    colorSpecInvoke = (ColorSpec) ((ValueFunction) colorSpecSaver.restorer).invoke(colorSpecItem);
                }
                Object lineHeightSpecItem = list4.get(5);
                LineHeightSpec defaultSpec = LineHeightSpec.DEFAULT;
                StreamListener lineHeightSaver = Savers.lineHeightSaver;
                LineHeightSpec lineHeightSpec = null;
                if (!Intrinsics.areEqual(lineHeightSpecItem, noValue) && lineHeightSpecItem != null) {
                    lineHeightSpec = (LineHeightSpec) ((ValueFunction) lineHeightSaver.restorer).invoke(lineHeightSpecItem);
                }
                Object lineBreakItem = list4.get(6);
                StreamListener lineBreakSaver = Equality.lineBreakSaver;
                LineBreakValue lineBreak = null;
                if (!Intrinsics.areEqual(lineBreakItem, noValue) && lineBreakItem != null) {
                    lineBreak = (LineBreakValue) ((ValueFunction) lineBreakSaver.restorer).invoke(lineBreakItem);
                }
                // Although a false item is screened out above, as for the optional parts, line
                // break is still required: a false or null item ends here with
                // NullPointerException.
                lineBreak.getClass();
                int lineBreakValue = lineBreak.value;
                Object hyphensItem = list4.get(7);
                SaverEntry hyphensSaver = Savers.hyphensSaver;
                Intrinsics.areEqual(hyphensItem, noValue);
                HyphensValue hyphens = hyphensItem != null ? (HyphensValue) hyphensSaver.restorer.invoke(hyphensItem) : null;
                hyphens.getClass();
                int hyphensValue = hyphens.value;
                Object textMotionItem = list4.get(8);
                StreamListener textMotionSaver = Equality.textMotionSaver;
                TextMotionValue textMotion = null;
                if (!Intrinsics.areEqual(textMotionItem, noValue) && textMotionItem != null) {
                    textMotion = (TextMotionValue) ((ValueFunction) textMotionSaver.restorer).invoke(textMotionItem);
                }
                // The required parts reach ParagraphSpec as unwrapped primitives; the optional
                // parts arrive as nullable objects.
                return new ParagraphSpec(textAlignValue, textDirectionValue, lineHeightValue, textIndent, colorSpecInvoke, lineHeightSpec, lineBreakValue, hyphensValue, textMotion);
            }
            // Reads indexes 0 to 4 and 6 to 13, so the list needs at least fourteen items. Index 5
            // is never read, and the sixth constructor argument is passed as null instead.
            case 11: {
                p0.getClass();
                List list5 = (List) p0;
                Object colorItem = list5.get(0);
                int defaultArgb = ColorConstants.DEFAULT_ARGB;
                Boolean noValue = Boolean.FALSE;
                Intrinsics.areEqual(colorItem, noValue);
                ColorConstants colorConstants;
                if (colorItem != null) {
                    // Color and background share one encoding: false stands for
                    // ColorConstants.UNSPECIFIED, an Integer is widened by Assertions.toColorLong,
                    // and null throws at the getClass check below.
                    if (Intrinsics.areEqual(colorItem, (Object) false)) {
                        colorConstants = new ColorConstants(ColorConstants.UNSPECIFIED);
                    } else {
                        colorConstants = new ColorConstants(Assertions.toColorLong((Integer) colorItem));
                    }
                } else {
                    colorConstants = null;
                }
                colorConstants.getClass();
                long color = colorConstants.value;
                Object fontSizeItem = list5.get(1);
                TextUnitKind[] unitKinds = TextUnitValue.KINDS;
                ValueFunction textUnitRestorer = Savers.textUnitSaver.restorer;
                Intrinsics.areEqual(fontSizeItem, noValue);
                // Font size and letter spacing (index 7) share one restorer taken from
                // Savers.textUnitSaver, and both are required.
                TextUnitValue fontSizeUnit = fontSizeItem != null ? (TextUnitValue) textUnitRestorer.invoke(fontSizeItem) : null;
                fontSizeUnit.getClass();
                long fontSize = fontSizeUnit.value;
                Object textStyleItem = list5.get(2);
                TextStyleDefault defaultStyle = TextStyleDefault.DEFAULT;
                StreamListener textStyleSaver = Savers.textStyleDefaultSaver;
                TextStyleDefault textStyleInvoke = null;
                if (!Intrinsics.areEqual(textStyleItem, noValue) && textStyleItem != null) {
                    textStyleInvoke = (TextStyleDefault) ((ValueFunction) textStyleSaver.restorer).invoke(textStyleItem);
                }
                Object fontStyleItem = list5.get(3);
                StreamListener fontStyleSaver = Savers.fontStyleSaver;
                FontStyleValue fontStyle = null;
                if (!Intrinsics.areEqual(fontStyleItem, noValue) && fontStyleItem != null) {
                    fontStyle = (FontStyleValue) ((ValueFunction) fontStyleSaver.restorer).invoke(fontStyleItem);
                }
                Object fontSynthesisItem = list5.get(4);
                StreamListener fontSynthesisSaver = Savers.fontSynthesisSaver;
                FontSynthesisValue fontSynthesis = null;
                if (!Intrinsics.areEqual(fontSynthesisItem, noValue) && fontSynthesisItem != null) {
                    fontSynthesis = (FontSynthesisValue) ((ValueFunction) fontSynthesisSaver.restorer).invoke(fontSynthesisItem);
                }
                Object fontFamilyItem = list5.get(6);
                // Font family is the only plain string part and may stay null without error.
                String fontFamily = fontFamilyItem != null ? (String) fontFamilyItem : null;
                Object letterSpacingItem = list5.get(7);
                Intrinsics.areEqual(letterSpacingItem, noValue);
                TextUnitValue letterSpacingUnit = letterSpacingItem != null ? (TextUnitValue) textUnitRestorer.invoke(letterSpacingItem) : null;
                letterSpacingUnit.getClass();
                long letterSpacing = letterSpacingUnit.value;
                Object baselineShiftItem = list5.get(8);
                StreamListener baselineShiftSaver = Savers.baselineShiftSaver;
                BaselineShiftValue baselineShift = null;
                if (!Intrinsics.areEqual(baselineShiftItem, noValue) && baselineShiftItem != null) {
                    baselineShift = (BaselineShiftValue) ((ValueFunction) baselineShiftSaver.restorer).invoke(baselineShiftItem);
                }
                Object transformItem = list5.get(9);
                StreamListener transformSaver = Savers.geometricTransformSaver;
                GeometricTransformValue transform = null;
                if (!Intrinsics.areEqual(transformItem, noValue) && transformItem != null) {
                    transform = (GeometricTransformValue) ((ValueFunction) transformSaver.restorer).invoke(transformItem);
                }
                Object localeListItem = list5.get(10);
                ViewStateHolder emptyLocales = ViewStateHolder.EMPTY;
                StreamListener localeListSaver = Savers.localeListSaver;
                ViewStateHolder localeList = null;
                if (!Intrinsics.areEqual(localeListItem, noValue) && localeListItem != null) {
                    localeList = (ViewStateHolder) ((ValueFunction) localeListSaver.restorer).invoke(localeListItem);
                }
                Object backgroundItem = list5.get(11);
                Intrinsics.areEqual(backgroundItem, noValue);
                ColorConstants backgroundConstants;
                if (backgroundItem != null) {
                    if (Intrinsics.areEqual(backgroundItem, (Object) false)) {
                        backgroundConstants = new ColorConstants(ColorConstants.UNSPECIFIED);
                    } else {
                        backgroundConstants = new ColorConstants(Assertions.toColorLong((Integer) backgroundItem));
                    }
                } else {
                    backgroundConstants = null;
                }
                backgroundConstants.getClass();
                long background = backgroundConstants.value;
                Object decorationItem = list5.get(12);
                StreamListener decorationSaver = Savers.textDecorationSaver;
                TextDecorationValue decoration = null;
                if (!Intrinsics.areEqual(decorationItem, noValue) && decorationItem != null) {
                    decoration = (TextDecorationValue) ((ValueFunction) decorationSaver.restorer).invoke(decorationItem);
                }
                Object shadowItem = list5.get(13);
                ShadowValue noShadow = ShadowValue.NONE;
                StreamListener shadowSaver = Savers.shadowSaver;
                ShadowValue shadow = null;
                if (!Intrinsics.areEqual(shadowItem, noValue) && shadowItem != null) {
                    shadow = (ShadowValue) ((ValueFunction) shadowSaver.restorer).invoke(shadowItem);
                }
                // Every optional part that was false or null is passed on as null.
                return new TextSpec(color, fontSize, textStyleInvoke, fontStyle, fontSynthesis, null, fontFamily, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, 49184);
            }
            // Expects [enabled Boolean, saved emoji support]. Both are required, and the
            // constructor takes them in reverse order, with the emoji support value first.
            case 12: {
                p0.getClass();
                List list6 = (List) p0;
                Object flagItem = list6.get(0);
                Boolean flag = flagItem != null ? (Boolean) flagItem : null;
                flag.getClass();
                boolean enabled = flag;
                Object emojiItem = list6.get(1);
                StreamListener emojiSaver = Equality.emojiSupportSaver;
                EmojiSupportValue emojiSupport = null;
                if (!Intrinsics.areEqual(emojiItem, (Object) false) && emojiItem != null) {
                    emojiSupport = (EmojiSupportValue) ((ValueFunction) emojiSaver.restorer).invoke(emojiItem);
                }
                emojiSupport.getClass();
                return new ColorSpec(emojiSupport.value, enabled);
            }
            case 13: {
                p0.getClass();
                return new EmojiSupportValue(((Integer) p0).intValue());
            }
            case 14: {
                p0.getClass();
                return new LineBreakValue(((Integer) p0).intValue());
            }
            // Expects [saved linearity, subpixel Boolean]. Both are required; linearity also
            // throws when it was saved as false.
            case 15: {
                p0.getClass();
                List list7 = (List) p0;
                Object linearityItem = list7.get(0);
                StreamListener linearitySaver = Equality.linearitySaver;
                LinearityValue linearity = null;
                if (!Intrinsics.areEqual(linearityItem, (Object) false) && linearityItem != null) {
                    linearity = (LinearityValue) ((ValueFunction) linearitySaver.restorer).invoke(linearityItem);
                }
                linearity.getClass();
                int linearityValue = linearity.value;
                Object subpixelItem = list7.get(1);
                Boolean subpixel = subpixelItem != null ? (Boolean) subpixelItem : null;
                subpixel.getClass();
                boolean shallow2 = subpixel;
                return new TextMotionValue(linearityValue, shallow2);
            }
            case 16: {
                p0.getClass();
                return new LinearityValue(((Integer) p0).intValue());
            }
            // Cases 17 and 18 read a ValuePair: case 17 returns the first part as stored, case 18
            // returns whatever current() yields on the second part.
            case 17: {
                return ((ValuePair) p0).first;
            }
            case 18: {
                return ((ValuePair) p0).second.current();
            }
            case 19: {
                // There is no getClass check here, but null input still throws
                // NullPointerException when it is unboxed.
                return new StyleParams(((Integer) p0).intValue());
            }
            // Maps a page of audio models to teasers in page order. Models for which
            // ReflectionHelper.toTeaser returns null are dropped, so the list can be shorter than
            // the page, and it is not presized.
            case 21: {
                PaginationModel paginationModel = (PaginationModel) p0;
                paginationModel.getClass();
                Iterable items = paginationModel.getItems();
                ArrayList teasers = new ArrayList();
                for (Object element : items) {
                    AudioModel audioModel = (AudioModel) element;
                    ExternalTeaser2 externalTeaser2 = ReflectionHelper.toTeaser(audioModel);
                    if (externalTeaser2 != null) {
                        teasers.add(externalTeaser2);
                    }
                }
                return teasers;
            }
            case 22: {
                PaginationModel paginationModel = (PaginationModel) p0;
                paginationModel.getClass();
                Iterable items = paginationModel.getItems();
                // Unlike CollectionTeasersMapper, every program set yields exactly one link, so the
                // list is presized from the page through collectionSizeOrDefault. A null id or
                // tracking map throws; only the image link is defaulted to "".
                ArrayList links = new ArrayList(CollectionSizes.collectionSizeOrDefault(items, 10));
                for (Object element : items) {
                    ProgramSet programSet = (ProgramSet) element;
                    // The id is read and checked three times: for the link id, for the sharing
                    // reference and for the slot after the channel. Title and channel are passed
                    // on without a check.
                    String id3 = programSet.getId();
                    id3.getClass();
                    String title2 = programSet.getTitle();
                    Map<String, Object> trackingData = programSet.getTrackingData();
                    Map emptyTrackingData = TrackingData.EMPTY_MAP;
                    trackingData.getClass();
                    String sharingId = programSet.getId();
                    sharingId.getClass();
                    ItemStreamRef itemStreamRef2 = new ItemStreamRef(sharingId, programSet.getSharingUrl());
                    String channel = programSet.getChannel();
                    String id4 = programSet.getId();
                    id4.getClass();
                    // The program set title fills the first and sixth image slots. The other image
                    // text fields and the link's trailing text are empty strings, and the last two
                    // arguments are null.
                    links.add(new AudioStreamLink(id3, title2, trackingData, itemStreamRef2, channel, id4, new ImageInfo(programSet.getTitle(), ImageAspectRatio.AR1X1, "", "", programSet.getImageLink() != null ? programSet.getImageLink() : "", programSet.getTitle(), ""), "", null, null));
                }
                return links;
            }
            // Builds a search result of three widgets: program sets as links, a middle widget that
            // is always empty with count 0, and audio items as teasers.
            case 23: {
                SearchModel searchModel = (SearchModel) p0;
                searchModel.getClass();
                // The widget count is the total reported by the search model, not the number of
                // links built. With a total of 120 and 10 sets in the list, the widget carries 120
                // and 10 links.
                int programSetsTotalCount = searchModel.getProgramSetsTotalCount();
                Iterable programSets = searchModel.getProgramSets();
                ArrayList links = new ArrayList(CollectionSizes.collectionSizeOrDefault(programSets, 10));
                for (Object element : programSets) {
                    ProgramSet programSet = (ProgramSet) element;
                    String id5 = programSet.getId();
                    id5.getClass();
                    String title3 = programSet.getTitle();
                    // Unlike the paged program-set case, the tracking map here is what
                    // kotlin.collections.b.e0 returns for the program set's map and the search
                    // model's map, and it gets no separate null check.
                    LinkedHashMap trackingData = kotlin.collections.b.e0(programSet.getTrackingData(), searchModel.getTrackingData());
                    Map emptyTrackingData = TrackingData.EMPTY_MAP;
                    String sharingId = programSet.getId();
                    sharingId.getClass();
                    ItemStreamRef itemStreamRef3 = new ItemStreamRef(sharingId, programSet.getSharingUrl());
                    PublicationService publicationService = programSet.getPublicationService();
                    // A missing publication service or a null title becomes "", so the channel
                    // slot is never null here.
                    String title4 = publicationService != null ? publicationService.getTitle() : null;
                    if (title4 == null) {
                        title4 = "";
                    }
                    String id6 = programSet.getId();
                    id6.getClass();
                    // Unlike the paged case, the image carries no title text; only the image link
                    // is filled, defaulting to "".
                    ImageInfo imageInfo = new ImageInfo("", ImageAspectRatio.AR1X1, "", "", programSet.getImageLink() != null ? programSet.getImageLink() : "", "", "");
                    EditorialCategory category = programSet.getCategory();
                    // The category title stays null when the program set has no category.
                    links.add(new AudioStreamLink(id5, title3, trackingData, itemStreamRef3, title4, id6, imageInfo, "", category != null ? category.getTitle() : null, null));
                }
                SearchWidget programSetWidget = new SearchWidget(programSetsTotalCount, links);
                SearchWidget emptyWidget = new SearchWidget(0, EmptyList.INSTANCE);
                // Audio items use the same mapping that drops nulls, as in case 21, yet the count
                // is again the total reported by the model.
                int itemsTotalCount = searchModel.getItemsTotalCount();
                Iterable items = searchModel.getItems();
                ArrayList audios = new ArrayList();
                for (Object element : items) {
                    AudioModel audioModel = (AudioModel) element;
                    ExternalTeaser2 externalTeaser2 = ReflectionHelper.toTeaser(audioModel);
                    if (externalTeaser2 != null) {
                        audios.add(externalTeaser2);
                    }
                }
                SearchWidget audioWidget = new SearchWidget(itemsTotalCount, audios);
                return new SearchResult(programSetWidget, emptyWidget, audioWidget);
            }
            // Cases 24 and 25 convert between a SeekInterval and its int interval, in opposite
            // directions.
            case 24: {
                SeekInterval seekInterval = (SeekInterval) p0;
                seekInterval.getClass();
                return seekInterval.getInterval$lib();
            }
            case 25: {
                int intValue = ((Integer) p0).intValue();
                // A linear scan in getEntries order, so if two entries share an interval the first
                // one wins.
                Iterable entries = SeekInterval.getEntries();
                for (Object element : entries) {
                    SeekInterval seekInterval = (SeekInterval) element;
                    if (seekInterval.getInterval$lib() == intValue) {
                        return seekInterval;
                    }
                }
                // With no match the code calls Checks.fail; the null return is reached only if
                // that call returns.
                Checks.fail("Collection contains no element matching the predicate.");
                return null;
            }
            case 26: {
                // Stores Unit under SemanticsKeys.marker on the given connection and returns that
                // same Unit.
                SQLiteConnection connection = (SQLiteConnection) p0;
                PropertyReference[] references = DatabaseStatements.references;
                PropertyKey propertyKey = SemanticsKeys.marker;
                Unit unit = Unit.INSTANCE;
                connection.put(propertyKey, unit);
                return unit;
            }
            case 27: {
                // The inverse of case 28 and of the list form in case 0.
                PackedOffset offset = (PackedOffset) p0;
                long packed = offset.packedValue;
                FloatVector vector;
                // ignoring the sign bits, this pattern marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // The shift brings the high half down and the int cast drops the sign-extended
                    // upper bits, while the low half is masked before its cast. 0x3F80000040000000
                    // gives first 1.0f and second 2.0f.
                    float first = Float.intBitsToFloat((int) (packed >> 32));
                    float second = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                    vector = new FloatVector(first, second);
                } else {
                    vector = VectorDefaults.UNSPECIFIED;
                }
                return vector;
            }
            case 28: {
                // Packs exactly as case 0 does, x high and y low, but without any unspecified
                // check, so case 27 gives back equal floats unless the bits, ignoring signs, match
                // the unspecified pattern.
                FloatVector vector = (FloatVector) p0;
                float first = vector.first;
                float second = vector.second;
                return new PackedOffset(((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL));
            }
            // Input here must be a TextSpan; anything else throws ClassCastException, and null
            // throws NullPointerException on the field read.
            default: {
                return ((TextSpan) p0).value;
            }
        }
    }
}
