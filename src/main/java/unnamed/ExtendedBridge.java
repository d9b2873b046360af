package unnamed;

public interface ExtendedBridge extends BaseBridge {
}
