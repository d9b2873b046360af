/*
 * Binds a screen presenter to its navigator, a listener and an optional request code, all fixed at
 * construction. The base-class getters expose the presenter, the request code and the listener.
 * The navigator is reachable only through its public field.
 */
package unnamed;

public final class PresenterBinding extends PresenterBindingBase {
    public final BindingListener listener;
    public final Navigator navigator;
    public final ScreenPresenter presenter;
    public final Integer requestCode;

    public PresenterBinding(ScreenPresenter presenter, Navigator navigator, BindingListener listener, Integer requestCode) {
        this.presenter = presenter;
        this.navigator = navigator;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override // unnamed.PresenterBindingBase
    public Presenter getPresenter() {
        return this.presenter;
    }

    @Override // unnamed.PresenterBindingBase
    public Integer getRequestCode() {
        return this.requestCode;
    }

    @Override // unnamed.PresenterBindingBase
    public BindingListener getListener() {
        return this.listener;
    }
}
