/*
 * Wraps a config message by handing it straight to the delegate base.
 */
package unnamed;

public final class ConfigWrapper extends DelegateBase {
    public ConfigWrapper(GeneratedMessageLite2 configMessage) {
        super(configMessage);
    }
}
