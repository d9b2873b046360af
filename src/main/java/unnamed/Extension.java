package unnamed;

public interface Extension extends BaseFunction {
}
