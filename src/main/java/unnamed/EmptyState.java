/*
 * Immutable value that describes an empty-screen state: title and empty-title ids, an optional
 * message id, an image id, an optional modal action, a flag for offering playlist creation, and a
 * tracking context. equals, hashCode and toString cover all seven fields. The seven-argument
 * constructor sets every field directly, and the shorter one fills in the action and the flag from
 * defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyState {
    public final int titleResId;
    public final int emptyTitleResId;
    public final Integer messageResId;
    public final int imageResId;
    public final UiState modalAction;
    public final boolean hasCreatePlaylistOption;
    public final PageTrackingContext pageTrackingContext;

    /**
     * Always leaves modalAction null. hasCreatePlaylistOption is true unless bit 0x20 of
     * defaultsMask is set: mask 0 gives true, while mask 0x20 or 0x21 gives false. No other bit of
     * the mask is read.
     */
    public EmptyState(int titleResId, int emptyTitleResId, Integer messageResId, int imageResId, PageTrackingContext pageTrackingContext, int defaultsMask) {
        this(titleResId, emptyTitleResId, messageResId, imageResId, (UiState) null, (defaultsMask & 0x20) == 0, pageTrackingContext);
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final PageTrackingContext getMediaSource() {
        return this.pageTrackingContext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyState)) {
            return false;
        } else {
            EmptyState state = (EmptyState) other;
            // Fields are compared in declaration order. The nullable message and action and the
            // tracking context go through the null-tolerant Intrinsics.areEqual.
            if (this.titleResId != state.titleResId) {
                return false;
            } else if (this.emptyTitleResId != state.emptyTitleResId) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageResId, state.messageResId)) {
                return false;
            } else if (this.imageResId != state.imageResId) {
                return false;
            } else if (!Intrinsics.areEqual(this.modalAction, state.modalAction)) {
                return false;
            } else if (this.hasCreatePlaylistOption != state.hasCreatePlaylistOption) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageTrackingContext, state.pageTrackingContext)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by adding its hash and multiplying by 31, with a null message or
        // action counting as 0. The flag is mixed in by ResourceUtils.hashCombineBoolean, and the
        // tracking context's hash is added last, so pageTrackingContext must be non-null here.
        int result = Integer.hashCode(this.titleResId) * 31;
        int withEmptyTitle = (result + Integer.hashCode(this.emptyTitleResId)) * 31;
        Integer message = this.messageResId;
        int withMessage = (withEmptyTitle + (message == null ? 0 : message.hashCode())) * 31;
        int withImage = (withMessage + Integer.hashCode(this.imageResId)) * 31;
        UiState action = this.modalAction;
        int withFlag = ResourceUtils.hashCombineBoolean((withImage + (action != null ? action.hashCode() : 0)) * 31, 31, this.hasCreatePlaylistOption);
        return this.pageTrackingContext.hashCode() + withFlag;
    }

    @Override
    public final String toString() {
        return "Empty(titleResId=" + this.titleResId + ", emptyTitleResId=" + this.emptyTitleResId + ", messageResId=" + this.messageResId + ", imageResId=" + this.imageResId + ", modalAction=" + this.modalAction + ", hasCreatePlaylistOption=" + this.hasCreatePlaylistOption + ", pageTrackingContext=" + this.pageTrackingContext + ")";
    }

    public EmptyState(int titleResId, int emptyTitleResId, Integer messageResId, int imageResId, UiState modalAction, boolean hasCreatePlaylistOption, PageTrackingContext pageTrackingContext) {
        this.titleResId = titleResId;
        this.emptyTitleResId = emptyTitleResId;
        this.messageResId = messageResId;
        this.imageResId = imageResId;
        this.modalAction = modalAction;
        this.hasCreatePlaylistOption = hasCreatePlaylistOption;
        this.pageTrackingContext = pageTrackingContext;
    }
}
