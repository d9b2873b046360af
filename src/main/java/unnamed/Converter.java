/*
 * Turns request info into a string. DEFAULT gives one shared DefaultConverter for callers with no
 * converter of their own.
 */
package unnamed;

public interface Converter {
  Converter DEFAULT = new DefaultConverter();

  String convert(RequestInfo requestInfo);
}
