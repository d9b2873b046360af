/*
 * Manages the caption row under a TextInputLayout: an error text and a helper text that share one
 * slot, plus any other indicator views. addIndicator builds the row lazily and places views in it,
 * and removeIndicator takes them out and hides the row once it is empty. Caption changes go
 * through updateCaptionVisibility. It either animates from the old caption to the new one with an
 * AnimatorSet filled by createCaptionAnimators, or switches them at once, and then calls back into
 * the layout. The byte fields captionDisplayed and captionToShow hold caption indices as
 * getCaptionView maps them: 0 for none, 1 for error, 2 for helper.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class IndicatorViewController {
    /**
     * Vertical offset in pixels from which a newly shown caption slides back to 0 when it replaces
     * another caption.
     */
    public final float captionTranslationYPx;
    public final Context context;
    public AppCompatTextView errorView;
    public CharSequence errorText;
    public int errorTextAppearance;
    public ColorStateList errorViewTextColor;
    public FrameLayout errorViewFrame;
    public final TextInputLayout inputLayout;
    public LinearLayout indicatorArea;
    /**
     * Count of views added through addIndicator and not yet removed; when removeIndicator brings
     * it to 0 the row is hidden.
     */
    public int indicatorsAdded;
    public Typeface typeface;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public boolean errorEnabled;
    public AppCompatTextView helperTextView;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public ColorStateList helperTextViewTextColor;
    public int helperTextTextAppearance;
    public final int fadeInDuration;
    public CharSequence hint;
    public int hintTextAppearance;
    public final int fadeOutDuration;
    /**
     * Last set started by updateCaptionVisibility; cancelCaptionAnimator stops it, and each
     * animated change replaces it without clearing it first.
     */
    public AnimatorSet inAnimator;
    public final TimeInterpolator translationInterpolator;
    public final int translationDuration;
    /**
     * Caption index currently shown; the non-animated path of updateCaptionVisibility sets it
     * directly.
     */
    public byte captionDisplayed;
    /**
     * Caption index that should be shown next; hideError picks it and shouldAnimateCaptionView
     * compares it with captionDisplayed.
     */
    public byte captionToShow;

    /**
     * Slide offset, durations and interpolators are read once into final fields, so later theme
     * changes do not reach an existing controller.
     */
    public IndicatorViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationYPx = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.translationDuration =
                MaterialThemeUtils.getThemeInt(R.attr.motionDurationShort4, 217, context);
        this.fadeInDuration =
                MaterialThemeUtils.getThemeInt(R.attr.motionDurationMedium4, 167, context);
        this.fadeOutDuration =
                MaterialThemeUtils.getThemeInt(R.attr.motionDurationShort4, 167, context);
        this.translationInterpolator =
                MaterialMotion.createInterpolator(
                        context,
                        R.attr.motionEasingEmphasizedDecelerateInterpolator,
                        MotionCurves.EMPHASIZED_DECELERATE);
        this.fadeInInterpolator =
                MaterialMotion.createInterpolator(
                        context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionCurves.LINEAR);
        this.fadeOutInterpolator =
                MaterialMotion.createInterpolator(
                        context, R.attr.motionEasingLinearInterpolator, MotionCurves.LINEAR);
    }

    /**
     * Returns at once when the index does not change, which also skips the layout calls at the
     * end.
     */
    public final void updateCaptionVisibility(int oldCaptionView, int newCaptionView, boolean animated) {
        if (oldCaptionView == newCaptionView) {
            return;
        }

        if (animated) {
            AnimatorSet set = new AnimatorSet();
            this.inAnimator = set;
            ArrayList list = new ArrayList();
            // Helper animators go into the list before error animators; a call adds nothing unless
            // its view exists, is enabled, and is the old or new caption.
            this.createCaptionAnimators(list, this.helperTextEnabled, this.helperTextView, 2, oldCaptionView, newCaptionView);
            this.createCaptionAnimators(list, this.errorEnabled, this.errorView, 1, oldCaptionView, newCaptionView);
            TeaserUiUtils.playTogetherWithDuration(set, list);
            TextView oldCaptionViewTextView = this.getCaptionView(oldCaptionView);
            TextView newCaptionViewTextView = this.getCaptionView(newCaptionView);
            // captionDisplayed is not changed on this path before the set starts; the listener
            // receives the new index together with both views.
            set.addListener(
                    new CaptionAnimatorListener(this, newCaptionView, oldCaptionViewTextView, oldCaptionView, newCaptionViewTextView));
            set.start();
        } else if (oldCaptionView != newCaptionView) {
            // Index 0 means no caption, so there is no view to show; full alpha is restored
            // because a fade may have left the view at 0.
            if (newCaptionView != 0) {
                TextView newView = this.getCaptionView(newCaptionView);
                if (newView != null) {
                    newView.setVisibility(View.VISIBLE);
                    newView.setAlpha(1.0F);
                }
            }

            if (oldCaptionView != 0) {
                TextView oldView = this.getCaptionView(oldCaptionView);
                if (oldView != null) {
                    oldView.setVisibility(View.INVISIBLE);
                    // Only the error view has its text cleared when hidden; the helper view keeps
                    // its text.
                    if (oldCaptionView == 1) {
                        oldView.setText(null);
                    }
                }
            }

            this.captionDisplayed = (byte) newCaptionView;
        }

        TextInputLayout layout = this.inputLayout;
        layout.t();
        layout.w(animated, false);
        layout.z();
    }

    /**
     * Adds up to two animators for one caption view, given its index. Take error (1) replacing
     * helper (2). For the helper view toVisible is false, so it fades to alpha 0 over
     * fadeOutDuration with no delay. For the error view toVisible is true, so it fades to 1 and
     * slides from -captionTranslationYPx to 0, both starting after fadeOutDuration, so it appears
     * once the old caption is gone. When oldDisplayed is 0 nothing fades out, and the new caption
     * fades in at once without sliding.
     */
    public final void createCaptionAnimators(ArrayList animatorList, boolean shouldAnimateCaptionView, AppCompatTextView captionTextView, int captionViewIndex, int oldDisplayed, int newDisplayed) {
        if (captionTextView != null && shouldAnimateCaptionView) {
            if (captionViewIndex == newDisplayed || captionViewIndex == oldDisplayed) {
                boolean toVisible =
                        newDisplayed == captionViewIndex;
                ObjectAnimator captionAnimator =
                        ObjectAnimator.ofFloat(captionTextView, View.ALPHA, toVisible ? 1.0F : 0.0F);
                captionAnimator.setDuration((long) (toVisible ? this.fadeInDuration : this.fadeOutDuration));
                captionAnimator.setInterpolator(toVisible ? this.fadeInInterpolator : this.fadeOutInterpolator);
                if (newDisplayed == captionViewIndex && oldDisplayed != 0) {
                    captionAnimator.setStartDelay((long) this.fadeOutDuration);
                }

                animatorList.add(captionAnimator);
                if (newDisplayed == captionViewIndex && oldDisplayed != 0) {
                    ObjectAnimator animator =
                            ObjectAnimator.ofFloat(captionTextView, View.TRANSLATION_Y, (float) (-this.captionTranslationYPx), 0.0F);
                    animator.setDuration((long) this.translationDuration);
                    animator.setInterpolator(this.translationInterpolator);
                    animator.setStartDelay(this.fadeOutDuration);
                    animatorList.add(animator);
                }
            }
        }
    }

    /**
     * Index 0 and any unknown value give null, which callers check before touching the view.
     */
    public final TextView getCaptionView(int captionDisplayed) {
        switch (captionDisplayed) {
            case 1:
                return this.errorView;
            case 2:
                return this.helperTextView;
            default:
                return null;
        }
    }

    /**
     * Does nothing until both the indicator row and the edit text exist. Below font scale 1.3, start
     * and end follow the edit text padding; at font scale 1.3 or above, all three sides use the
     * helper_text_font_1_3 dimensions. Bottom is always 0.
     */
    public final void adjustIndicatorPadding() {
        if (this.indicatorArea != null && this.inputLayout.getEditText() != null) {
            View editText = this.inputLayout.getEditText();
            Context context = this.context;
            boolean isFontScaleLarge = context.getResources().getConfiguration().fontScale >= 1.3F;
            View target = this.indicatorArea;
            int helperTextfontPaddingHorizontal = R.dimen.material_helper_text_font_1_3_padding_horizontal;
            int paddingStart = editText.getPaddingStart();
            int start = isFontScaleLarge ? context.getResources().getDimensionPixelSize(helperTextfontPaddingHorizontal): paddingStart;

            int helperTextfontPaddingTop = R.dimen.material_helper_text_font_1_3_padding_top;
            int y = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int top = isFontScaleLarge ? context.getResources().getDimensionPixelSize(helperTextfontPaddingTop): y;

            int helperTextfontPaddingEnd = R.dimen.material_helper_text_font_1_3_padding_horizontal;
            int paddingEnd = editText.getPaddingEnd();
            int end = isFontScaleLarge ? context.getResources().getDimensionPixelSize(helperTextfontPaddingEnd): paddingEnd;
            int bottom = 0;
            target.setPaddingRelative(start, top, end, bottom);
        }
    }

    /**
     * On first use this builds a horizontal LinearLayout, added at full width and content height
     * (-1 and -2 are MATCH_PARENT and WRAP_CONTENT). It holds a FrameLayout with width 0 and
     * weight 1, which takes whatever width the other indicators leave.
     */
    public final void addIndicator(AppCompatTextView indicator, int indicatorIndex) {
        if (this.indicatorArea == null && this.errorViewFrame == null) {
            Context context = this.context;
            LinearLayout newArea;
            newArea = this.indicatorArea = new LinearLayout(context);
            newArea.setOrientation(LinearLayout.HORIZONTAL);
            this.inputLayout.addView(this.indicatorArea, -1, -2);
            this.errorViewFrame = new FrameLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
            LinearLayout area = this.indicatorArea;
            area.addView(this.errorViewFrame, params);
            if (this.inputLayout.getEditText() != null) {
                this.adjustIndicatorPadding();
            }
        }

        // Indices 0 and 1 share the frame, so those views stack in the same space; any other index
        // is appended after the frame at its own content width.
        if (indicatorIndex != 0 && indicatorIndex != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            LinearLayout area = this.indicatorArea;
            area.addView(indicator, params);
        } else {
            FrameLayout frame = this.errorViewFrame;
            frame.setVisibility(View.VISIBLE);
            frame = this.errorViewFrame;
            frame.addView(indicator);
        }

        // Every add shows the row again, undoing the GONE that removeIndicator set when the count
        // last reached 0.
        LinearLayout area = this.indicatorArea;
        area.setVisibility(View.VISIBLE);
        ++this.indicatorsAdded;
    }

    /**
     * Clears the stored error text and stops any running caption animation before choosing what
     * replaces the error.
     */
    public final void hideError() {
        this.errorText = null;
        this.cancelCaptionAnimator();
        // A replacement is chosen only while the error is the shown caption: the helper if it is
        // enabled with non-empty text, otherwise none. If another caption is shown, captionToShow
        // keeps its value.
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }

        // Comparing the error view's text with the empty string makes the change animate while
        // that view still holds text, even if the index stays the same.
        this.updateCaptionVisibility(this.captionDisplayed, this.captionToShow, this.shouldAnimateCaptionView(this.errorView, ""));
    }

    /**
     * Animates only when the layout is laid out and enabled and something would change: the target
     * index differs from the shown one, the view is missing, or its text differs from text.
     * Example: captionToShow and captionDisplayed both 1 and the view already showing text give
     * false.
     */
    public final boolean shouldAnimateCaptionView(AppCompatTextView captionView, CharSequence text) {
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.captionToShow != this.captionDisplayed || captionView == null || !TextUtils.equals(captionView.getText(), text));
    }

    /**
     * While the row was never built this does nothing, not even decrementing the count. Indices 0
     * and 1 come out of the frame and others out of the row, matching where addIndicator put them.
     */
    public final void removeIndicator(AppCompatTextView indicator, int indicatorIndex) {
        if (this.indicatorArea != null) {
            if ((indicatorIndex == 0 || indicatorIndex == 1) && this.errorViewFrame != null) {
                FrameLayout frame = this.errorViewFrame;
                frame.removeView(indicator);
            } else {
                LinearLayout area = this.indicatorArea;
                area.removeView(indicator);
            }

            --this.indicatorsAdded;
            LinearLayout area = this.indicatorArea;
            if (this.indicatorsAdded == 0) {
                area.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Before the first animated change inAnimator is null and this does nothing.
     */
    public final void cancelCaptionAnimator() {
        Animator animator = this.inAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }
}
