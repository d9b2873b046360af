package unnamed;

public interface ExtendedHandler extends BaseFunction {
}
