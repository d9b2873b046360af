/*
 * Given a reflected Field, supplies its translated name and a list of alternate names.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

public interface FieldNameStrategy {
    List alternateNames(Field field);

    String translateName(Field field);
}
