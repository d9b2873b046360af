package unnamed;

/**
 * Single-method interface; implementations supply the string returned by getJsValue.
 */
public interface JsValueProvider {
    String getJsValue();
}
