package unnamed;

/**
 * Single-method interface that turns a subject into another object.
 */
public interface Converter2 {

    Object convert(Object subject);

}
