/*
 * Draws one chat image message. It folds each argument's change state into a dirty bit set. When
 * that set calls for work, it lays out a clickable box holding the image loaded from imageUrl,
 * with either a gradient overlay or a delivery status indicator on top. Clicking the box runs a
 * cached ResultProviderLambda that carries onOpenPreview and imageUrl, and image load events go to
 * onImageEvent. At the end the same arguments are stored in a ChatMessageComposable on the scope
 * returned by v(), so the call can be repeated with identical inputs.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;
import de.dradefen.audiothek.studio.feedback.ui.R;

import kotlin.Pair;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ChatMessageMediaContent {
   public static final void ChatMessageMedia(String imageUrl, int imageWidth, int imageHeight, boolean isOwnMessage, ChatMessageDeliveryStatus status, boolean isLoading, Function1 onImageEvent, Function1 onOpenPreview, Modifier modifier, Composer composer, int changed) {
      // Calling getClass on a null parameter throws NullPointerException at once.
      imageUrl.getClass();
      status.getClass();
      onImageEvent.getClass();
      onOpenPreview.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.d0(-1113498926);
      // Each parameter owns a three-bit slot in the dirty word, with slot i starting at bit 3i+1.
      // A value of 4 in slot 0 (32, 256 and so on further up) records a changed value, and 2 (16,
      // 128 and so on) records an unchanged one; modifier's slot eight comes only from the
      // caller's changed value.
      int urlChanged;
      if (composerImpl.h(imageUrl)) {
         urlChanged = 4;
      } else {
         urlChanged = 2;
      }

      int widthChanged;
      if (composerImpl.f(imageWidth)) {
         widthChanged = 32;
      } else {
         widthChanged = 16;
      }

      int heightChanged;
      if (composerImpl.f(imageHeight)) {
         heightChanged = 256;
      } else {
         heightChanged = 128;
      }

      int ownMessageChanged;
      if (composerImpl.i(isOwnMessage)) {
         ownMessageChanged = 2048;
      } else {
         ownMessageChanged = 1024;
      }

      int statusChanged;
      if (composerImpl.f(status.ordinal())) {
         statusChanged = 16384;
      } else {
         statusChanged = 8192;
      }

      int loadingChanged;
      if (composerImpl.i(isLoading)) {
         loadingChanged = 131072;
      } else {
         loadingChanged = 65536;
      }

      int imageEventChanged;
      if (composerImpl.j(onImageEvent)) {
         imageEventChanged = 1048576;
      } else {
         imageEventChanged = 524288;
      }

      int openPreviewChanged;
      if (composerImpl.j(onOpenPreview)) {
         openPreviewChanged = 8388608;
      } else {
         openPreviewChanged = 4194304;
      }

      int dirty = changed | urlChanged | widthChanged | heightChanged | ownMessageChanged | statusChanged | loadingChanged | imageEventChanged | openPreviewChanged;
      // The mask keeps bit 0 and the low bit of all nine slots. The second argument is false only
      // when every slot holds its unchanged pattern and bit 0 is clear: all eight checks unchanged
      // plus 33554432 from the caller gives 38347922 and false. A URL slot of 4 lacks the expected
      // bit 2, which makes it true.
      if (composerImpl.T(dirty & 1, (dirty & 38347923) != 38347922)) {
         boolean showOverlay;
         // The overlay and the placeholder flag apply only to a sent message that is not loading;
         // every other status, or a loading state, shows the status indicator instead.
         if (status == ChatMessageDeliveryStatus.SENT && !isLoading) {
            showOverlay = true;
         } else {
            showOverlay = false;
         }

         String previewLabel = ResourceStrings.stringResource(composerImpl, R.string.studio_feedback_media_open_preview);
         // urlBits keeps slot 0, where 4 means the URL changed; below, 29360128 masks
         // onOpenPreview's slot seven and 8388608 is its changed value.
         int urlBits = dirty & 14;
         int urlDirty;
         if (urlBits == 4) {
            urlDirty = 1;
         } else {
            urlDirty = 0;
         }

         int previewDirty;
         if ((dirty & 29360128) == 8388608) {
            previewDirty = 1;
         } else {
            previewDirty = 0;
         }

         Object onClick = composerImpl.O();
         // The callback is rebuilt only when the URL or onOpenPreview changed, or when the value
         // from O() equals zq1.a; otherwise the stored instance is reused across runs.
         if ((urlDirty | previewDirty) != 0 || onClick == zq1.a) {
            onClick = new ResultProviderLambda(onOpenPreview, imageUrl, (byte)0);
            composerImpl.l0(onClick);
         }

         Modifier clickableModifier = ModifierExtensions.applyPlaceholderModifier(modifier, showOverlay, previewLabel, null, (ClickCallback)onClick, 12);
         ve6 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         f28 localMap = composerImpl.n();
         Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, clickableModifier);
         LayoutKeys.LAYOUT_KEY.getClass();
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.m(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.o0();
         }

         ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
         ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
         Integer boxedHash = compositeKeyHash;
         ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, boxedHash);
         ComposerSetters.endSet(composerImpl);
         ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materializedModifier);
         String imageDescription = ResourceStrings.stringResource(composerImpl, R.string.studio_feedback_image_content_description);
         float startPadding = DesignTokens.sizingValue(DesignTokenKeys.sizingStart, composerImpl);
         float topPadding = DesignTokens.sizingValue(DesignTokenKeys.sizingTop, composerImpl);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier paddedModifier = PaddingModifiers.paddingStartEndRelative(modifierCompanion, startPadding, topPadding);
         float aspectRatio;
         // Both sizes must be positive, since a zero height would divide by zero; missing or
         // invalid sizes fall back to the WIDESCREEN value. The float cast keeps the fraction, so
         // 800 by 600 gives 1.333 rather than 1, and that ratio is passed to clamp with the
         // PORTRAIT and WIDESCREEN values as bounds.
         if (imageWidth > 0 && imageHeight > 0) {
            aspectRatio = ByteStringUtil.clamp((float)imageWidth / imageHeight, AspectRatio.PORTRAIT.getValue(), AspectRatio.WIDESCREEN.getValue());
         } else {
            aspectRatio = AspectRatio.WIDESCREEN.getValue();
         }

         Modifier imageModifier = AspectRatios.aspectRatio(paddedModifier, aspectRatio, false);
         ShapeCorner cornerRadius = DesignTokens.cornerRadiusValue(DesignTokenKeys.cornerRadius, composerImpl);
         ContentScales contentScale = ContentScales.INSTANCE;
         // The flags keep the URL bits in slot 0 and put the fixed pattern 3072 in slot three for
         // the constant contentScale. They also shift onImageEvent's slot six left by three into
         // slot seven, matching its place in coilImage's arguments.
         ComposeHelpers2.coilImage(imageUrl, ComposeUtils.combineTransform(cornerRadius, cornerRadius, cornerRadius, cornerRadius, imageModifier), imageDescription, contentScale, null, null, 0L, onImageEvent, composerImpl, urlBits | 3072 | dirty << 3 & 29360128, 112);
         ButtonLayouts boxScope = ButtonLayouts.INSTANCE;
         if (showOverlay) {
            composerImpl.c0(218108704);
            Modifier overlayModifier = boxScope.build(PaddingModifiers.paddingAll(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F), FieldSetRegistry.OVERLAY_ALIGNMENT);
            Pair[] gradientStops = new Pair[2];
            // Stops at 0 and 1 run the gradient from colorPrimary to colorSecondary.
            Float startStop = 0.0F;
            long startColor = DesignTokens.colorValue(DesignTokenKeys.colorPrimary, composerImpl);
            gradientStops[0] = new Pair(startStop, new ColorConstants(startColor));
            Float endStop = 1.0F;
            long endColor = DesignTokens.colorValue(DesignTokenKeys.colorSecondary, composerImpl);
            gradientStops[1] = new Pair(endStop, new ColorConstants(endColor));
            BoxMeasure.Box(ComposeInternalUtils.withNodeModifier(overlayModifier, Directive.linearGradient(gradientStops)), composerImpl, 0);
            composerImpl.s(false);
         } else {
            composerImpl.c0(218698386);
            Modifier indicatorModifier = boxScope.buildDefault();
            // Slots are moved into StatusIndicators.render's own argument order: status goes from
            // slot four into slot 0, isOwnMessage from slot three into slot 1, and isLoading from
            // slot five into slot 3.
            int shiftedDirty = dirty >> 6;
            StatusIndicators.render(status, isOwnMessage, indicatorModifier, isLoading, composerImpl, dirty >> 12 & 14 | shiftedDirty & 112 | shiftedDirty & 7168);
            composerImpl.s(false);
         }

         composerImpl.s(true);
      } else {
         composerImpl.W();
      }

      // The stored object gets the caller's changed value rather than dirty, so a repeated call
      // redoes every parameter check.
      cy8 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new ChatMessageComposable(imageUrl, imageWidth, imageHeight, isOwnMessage, status, isLoading, onImageEvent, onOpenPreview, modifier, changed);
      }

   }
}
