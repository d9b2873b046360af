/*
 * Composable lazy list item content whose behaviour is chosen by the constructor used. Variant 0
 * draws a broadcast teaser for a BroadcastItem, with a click handler built from callback and
 * tracking through the captured TeaserTracker. Variant 1 draws one tab button, marked selected
 * when its tab equals the captured one. Both branches decide from the change bits in obj5 whether
 * to run or skip, and they remember their lambdas so each is rebuilt only when its inputs change.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;

import kotlin.time.Instant;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.State;

public final class RadioTabLambda implements Function5 {
    /**
     * 0 selects the broadcast row, and any other value takes the tab branch.
     */
    public final byte variant;
    public final OneArgFunction callback;
    /**
     * Holds a TeaserTracker for variant 0 and the selected tab for variant 1, and each branch
     * casts it to match.
     */
    public final Object captured;

    public RadioTabLambda(OneArgFunction callback, TeaserTracker tracker) {
        this.variant = 0;
        this.callback = callback;
        this.captured = tracker;
    }

    public RadioTabLambda(AtMobileNavTarget$BottomTabRoot$Radio$RadioTab selectedTab, OneArgFunction callback) {
        this.variant = 1;
        this.captured = selectedTab;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        VoidResult unit = VoidResult.INSTANCE;
        // The composer returns this value for a slot that has nothing remembered yet.
        Object composerEmpty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                TeaserTracker tracker = (TeaserTracker) this.captured;
                ItemScope lazyListScope = (ItemScope) obj;
                ((Integer) obj2).getClass();
                BroadcastItem item = (BroadcastItem) obj3;
                ComposeHost composer = (ComposeHost) obj4;
                int intValue = (Integer) obj5;
                lazyListScope.getClass();
                item.getClass();
                Instant instant = item.start;
                // Bits 128 and 256 record whether item changed. If the caller left both clear, the
                // composer compares item here, by equals unless bit 512 requests an instance
                // comparison, and sets 256 for changed or 128 for unchanged.
                if ((intValue & 384) == 0) {
                    intValue |= ((intValue & 512) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 256 : 128;
                }
                // Mask 1153 is bits 1, 128 and 1024. Only the value 1152, meaning bit 1024 set,
                // item unchanged and bit 1 clear, lets shouldExecute skip the body.
                boolean z2 = (intValue & 1153) != 1152;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(i, z2)) {
                    boolean keyChanged = composerImpl.changed(item.stateKey);
                    Object remembered = composerImpl.rememberedValue();
                    // The derived status state is rebuilt only when stateKey changes, not on every
                    // item change.
                    if (keyChanged || remembered == composerEmpty) {
                        remembered = SnapshotStates.derivedOf(new KindedSupplier(item, (byte) 13));
                        composerImpl.updateRememberedValue(remembered);
                    }
                    State statusState = (State) remembered;
                    // Items without a station name or start time draw nothing, but still open and
                    // close an empty group under a different key so both outcomes keep a
                    // consistent group structure.
                    if (item.stationName != null && instant != null) {
                        composerImpl.startReplaceGroup(-1896793516);
                        BroadcastStatus status = (BroadcastStatus) statusState.getValue();
                        String str = item.title;
                        String str2 = item.stationName;
                        String str3 = item.description;
                        // The end instant is the start plus the item's duration.
                        Instant plus_LRDsOJo = instant.plus_LRDsOJo(item.duration);
                        boolean callbackChanged = composerImpl.changed(this.callback);
                        int itemBits = intValue & 896;
                        // The click lambda is rebuilt when callback changes or when item changed.
                        // Bit 256 says it did, or, with bit 512 set, an instance comparison is
                        // made now.
                        boolean z = (itemBits == 256 || (intValue & 512) != 0 && composerImpl.changedInstance(item)) | callbackChanged;
                        Object remembered2 = composerImpl.rememberedValue();
                        if (z || remembered2 == composerEmpty) {
                            remembered2 = new ClickLambda(this.callback, item, (byte) 29);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        Function0 onClick = (Function0) remembered2;
                        // Teaser width comes from a sizing token resolved through the composer.
                        float width = SizingTokens.resolve(ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1, composerImpl);
                        Modifier modifier = PaddingModifiers.width(Modifier.Companion, width);
                        TeaserTag tag = new TeaserTag(item.id);
                        // The tracking lambda is rebuilt for a new tracker instance or a changed
                        // item, using the same item test as the click lambda.
                        boolean z3 = composerImpl.changedInstance(tracker) | (itemBits == 256 || (intValue & 512) != 0 && composerImpl.changedInstance(item));
                        Object remembered3 = composerImpl.rememberedValue();
                        if (z3 || remembered3 == composerEmpty) {
                            remembered3 = new FieldResolver(tracker, item, (byte) 3);
                            composerImpl.updateRememberedValue(remembered3);
                        }
                        // The remembered tracking function is attached through clickableTeaser
                        // together with a TeaserTag built from the item id.
                        ContextOperators.BroadcastTeaser(status, str, str2, str3, instant, plus_LRDsOJo, onClick, TeaserModifiers.clickableTeaser(modifier, tag, (OneArgFunction) remembered3), composerImpl, 0);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1895341445);
                        composerImpl.endReplaceGroup(false);
                    }
                } else {
                    // A skipped body still moves the composer past this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab selectedTab = (AtMobileNavTarget$BottomTabRoot$Radio$RadioTab) this.captured;
                ItemScope lazyListScope2 = (ItemScope) obj;
                ((Integer) obj2).getClass();
                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab tab = (AtMobileNavTarget$BottomTabRoot$Radio$RadioTab) obj3;
                ComposeHost composer2 = (ComposeHost) obj4;
                int intValue2 = (Integer) obj5;
                lazyListScope2.getClass();
                tab.getClass();
                // The change check compares the tab's ordinal, so the bits reflect which enum
                // constant this row shows.
                if ((intValue2 & 384) == 0) {
                    int ordinal = tab.ordinal();
                    intValue2 |= ((Composer) composer2).changed(ordinal) ? 256 : 128;
                }
                boolean z4 = (intValue2 & 1153) != 1152;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(i2, z4)) {
                    // Enum identity check: only the row for the captured tab is drawn as selected.
                    boolean z5 = selectedTab == tab;
                    // The tab counts as changed only when bits 128 through 512 read exactly 256. A
                    // changed callback also forces a rebuild.
                    boolean z7 = composerImpl2.changed(this.callback) | ((intValue2 & 896) == 256);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (z7 || remembered4 == composerEmpty) {
                        remembered4 = new SwitchingLambda(this.callback, tab, (byte) 6);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    Function0 onTabClick = (Function0) remembered4;
                    String label;
                    // Only FOR_YOU and PUBLISHERS have labels. Any other tab goes to
                    // WhenErrors.noBranchMatched instead of drawing a button.
                    switch (tab) {
                        case FOR_YOU:
                            label = "F\u00fcr Dich";
                            break;
                        case PUBLISHERS:
                            label = "Alle Sender";
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return null;
                    }
                    ArrangementSpacing.TabButton(z5, onTabClick, label, null, null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
