package unnamed;

import kotlin.Function;

public interface ExtendedInterface extends Function {
}
