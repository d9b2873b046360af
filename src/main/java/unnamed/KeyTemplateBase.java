/*
 * Abstract KeyTemplate subclass that adds no members of its own.
 */
package unnamed;

public abstract class KeyTemplateBase extends KeyTemplate {
}
