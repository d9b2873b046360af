/*
 * Dialog that hands its content views, titles, options menu, key events and lifecycle to an
 * AppDelegate created on first use by getDelegate. The constructor resolves the theme, stores it
 * on the delegate and installs content. onCreate prepares the delegate before the platform
 * onCreate and installs content again after it. Each content setter calls ensureSubDecor before
 * passing the view or layout id to the delegate. Key events go through keyDispatcher, and
 * superDispatchKeyEvent is the route back to the platform's own dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

public class DelegatingDialog extends ThemedDialog implements WindowCallbacks {
    /**
     * Created on the first call to getDelegate; the code here always reads it through that method,
     * so it is set before use.
     */
    public BackCallbackOwner delegate;
    public final mq keyDispatcher = new mq(this);

    public DelegatingDialog(Context context, int theme) {
        // A theme of 0 is replaced by the theme's dialogTheme attribute before the platform dialog
        // is built, and the same lookup is repeated for the delegate's themeResId, so theme 0 with
        // a dialogTheme of T gives T in both places.
        super(context, resolveThemeResourceId(context, theme));
        AppDelegate delegate = getDelegate();
        int resolvedTheme = theme;
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            resolvedTheme = typedValue.resourceId;
        }
        ((BackCallbackOwner) delegate).themeResId = resolvedTheme;
        delegate.installContent();
    }

    // A theme id of 0 falls back to the theme's dialogTheme attribute
    private static int resolveThemeResourceId(Context context, int theme) {
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
        return theme;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        ensureSubDecor();
        BackCallbackOwner impl = (BackCallbackOwner) getDelegate();
        // The sub-decor must exist before its content view is looked up; after the view is added,
        // the callback helper is attached to the window's current callback.
        impl.ensureSubDecorView();
        ((ViewGroup) impl.contentRoot.findViewById(android.R.id.content)).addView(view, layoutParams);
        impl.callbackHelper.attach(impl.window.getCallback());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getDelegate().destroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return InternalUtils.dispatchKeyEventCompat(this.keyDispatcher, getWindow().getDecorView(), this, keyEvent);
    }

    public final AppDelegate getDelegate() {
        if (this.delegate == null) {
            bq mode = AppDelegate.mode;
            this.delegate = new BackCallbackOwner(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override
    public final <T extends View> T findViewById(int i) {
        BackCallbackOwner impl = (BackCallbackOwner) getDelegate();
        // Builds the sub-decor first so that views inside it can be found through the window.
        impl.ensureSubDecorView();
        return (T) impl.window.findViewById(i);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidatePanels();
    }

    @Override
    public void onCreate(Bundle bundle) {
        getDelegate().onCreateDelegate();
        super.onCreate(bundle);
        getDelegate().installContent();
    }

    @Override
    public final void onStop() {
        super.onStop();
        BackCallbackOwner impl = (BackCallbackOwner) getDelegate();
        impl.onStopped();
        UiComponentBase component = impl.uiComponent;
        // The UI component is optional; when present it is unchecked after the delegate has
        // stopped.
        if (component != null) {
            component.setChecked(false);
        }
    }

    @Override
    public void setContentView(int i) {
        ensureSubDecor();
        getDelegate().setContentViewRes(i);
    }

    @Override
    public void setTitle(int i) {
        super.setTitle(i);
        // The resource id is resolved to text here because the delegate's setTitleText takes text,
        // not an id.
        getDelegate().setTitleText(getContext().getString(i));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        ensureSubDecor();
        getDelegate().setContentViewWithParams(view, layoutParams);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitleText(charSequence);
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void setContentView(View view) {
        ensureSubDecor();
        getDelegate().setContentViewView(view);
    }
}
