package unnamed;

public abstract class BaseCache extends BaseStore {
}
