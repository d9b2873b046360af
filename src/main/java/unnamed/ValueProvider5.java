package unnamed;

public interface ValueProvider5 {
    BaseFunction provide();
}
