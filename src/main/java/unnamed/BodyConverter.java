/*
 * Single-method contract that turns a given subject object into another object.
 */
package unnamed;

public interface BodyConverter {

    Object convert(Object subject);

}
