package unnamed;

public interface ExtendedInterface extends BaseFunction {
}
