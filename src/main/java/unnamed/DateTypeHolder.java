/*
 * Holds one shared PlainDateType for java.util.Date; the constructor ignores its argument.
 */
package unnamed;

import java.util.Date;

public abstract class DateTypeHolder {

  public static final PlainDateType DATE_TYPE = new PlainDateType(Date.class);

  public DateTypeHolder(Class type) {}
}
