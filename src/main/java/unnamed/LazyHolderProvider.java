package unnamed;

public abstract class LazyHolderProvider {
  public static final ExtendedSectionState value = ImageComposable.create(new DefaultFactory((byte) 8));
}
