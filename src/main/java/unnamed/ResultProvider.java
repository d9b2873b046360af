package unnamed;

public interface ResultProvider extends BaseFunction {
    Object invoke();
}
