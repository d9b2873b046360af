/*
 * Serves as one Function4 for two composable list-item bodies and picks between them by the kind
 * byte given at construction, so the two captured objects change meaning with it. Kind 0 treats
 * them as a playlist list and a click handler, and draws one PlaylistCard per index unless the
 * change flags allow skipping. Every other kind treats them as content padding and a
 * TeaserInteractorImpl, and always draws a Teaser for the given AudioStreamLink.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaAdapter implements Function4 {
    public final byte kind;
    public final Object captured1;
    public final Object captured2;

    public ComposeLambdaAdapter(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.captured1 = obj;
        this.captured2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                List playlists = (List) this.captured1;
                PlaylistClickHandler clickHandler = (PlaylistClickHandler) this.captured2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                lazyListScope.getClass();
                // Bits 16 and 32 carry whether index changed; when neither is set the composer is
                // asked, which sets 32 if it changed and 16 if not.
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl2 = (Composer) composer;
                // Work is skipped only when changed & 145 equals 144, meaning bits 16 and 128 are
                // set and the lowest bit is clear, as when index was reported unchanged.
                if (composerImpl2.shouldExecute((changed & 145) != 144, changed & 1)) {
                    PlaylistTeaser playlistTeaser = (PlaylistTeaser) playlists.get(index);
                    String str = playlistTeaser.title;
                    int i2 = playlistTeaser.episodeCount;
                    ArrayList<ImageInfo> arrayList = playlistTeaser.squareImageUrls;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (ImageInfo imageInfo : arrayList) {
                        arrayList2.add(imageInfo.templateUrl);
                    }
                    // Only the first item (index 0) gets 8 as the second padding value; every
                    // other item gets 0.
                    Modifier modifier = DoubleUtils.padding(Modifier.Companion, 0.0f, index == 0 ? 8.0f : 0.0f, 0.0f, 0.0f, 13);
                    boolean invalid = composerImpl2.changed(clickHandler) | composerImpl2.changedInstance(playlistTeaser);
                    Object clickAction = composerImpl2.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // The click action is rebuilt when the handler or the teaser changed or the
                    // slot is still empty, so the remembered lambda always refers to the current
                    // teaser.
                    if (invalid || clickAction == composerEmpty) {
                        clickAction = new CapturedAction(clickHandler, playlistTeaser, (byte) 2);
                        composerImpl2.updateRememberedValue(clickAction);
                    }
                    Function0 onClick = (Function0) clickAction;
                    // Remembered slots are read in call order, so this second slot must stay after
                    // the first one; its action is created once and then reused.
                    Object secondAction = composerImpl2.rememberedValue();
                    if (secondAction == composerEmpty) {
                        secondAction = new SimpleAction((byte) 7);
                        composerImpl2.updateRememberedValue(secondAction);
                    }
                    PlaylistCardKt.PlaylistCard(str, i2, arrayList2, onClick, (Function0) secondAction, modifier, false, 0.0f, composerImpl2, 14180352, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentPadding contentPadding = (ContentPadding) this.captured1;
                TeaserInteractorImpl interactor = (TeaserInteractorImpl) this.captured2;
                int index = (Integer) obj;
                AudioStreamLink audioStreamLink = (AudioStreamLink) obj2;
                Composer composer2 = (Composer) obj3;
                int changed = (Integer) obj4;
                audioStreamLink.getClass();
                Modifier modifier = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                int stability = ContentPadding.stability;
                // Flags are remapped: bits 16 to 64 of changed (the link) shift to bits 2 to 8,
                // and bits 2 to 8 (the index) shift to bits 1024 to 4096. For example, changed 48
                // gives 6 | 196672.
                TeaserKt.Teaser(audioStreamLink, contentPadding, TeaserLayouts.DEFAULT, index, interactor, modifier, false, composer2, changed >> 3 & 14 | 196672 | changed << 9 & 7168, 64);
                return Unit.INSTANCE;
            }
        }
    }
}
