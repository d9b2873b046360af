/*
 * Names a pair of limits: the min label is the bare name and the max label appends " maximum"
 * (speed gives speed maximum); toString returns the name.
 */
package unnamed;

public final class NamedLimits implements LimitSet {
    public final String name;
    public final LabeledValue minLabel;
    public final LabeledValue maxLabel;

    public NamedLimits(String name) {
        this.name = name;
        this.minLabel = new LabeledValue(name);
        String concat = name.concat(" maximum");
        this.maxLabel = new LabeledValue(concat);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
