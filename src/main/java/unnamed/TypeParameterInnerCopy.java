/*
 * Presents an existing type parameter declaration as if it belonged to another declaration. Every
 * query is forwarded to the wrapped original, except the owner, which returns the new parent, and
 * the index, which is shifted by a fixed offset. Forwarded results that pass through getClass
 * throw NullPointerException if the original returns null.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeParameterInnerCopy implements TypeParameterDeclaration {
    public final TypeReference2 containingDeclaration;
    public final int indexOffset;
    public final TypeParameterDeclaration original;

    public TypeParameterInnerCopy(TypeParameterDeclaration original, TypeReference2 parent, int indexOffset) {
        this.original = original;
        this.containingDeclaration = parent;
        this.indexOffset = indexOffset;
    }

    @Override
    public Variance getVariance() {
        Variance variance = original.getVariance();
        variance.getClass();
        return variance;
    }

    @Override
    public Object accept(DeclarationVisitor visitor, Object data) {
        // The visitor gets the original's dispatch, so visiting this copy behaves like visiting
        // the original.
        return original.accept(visitor, data);
    }

    @Override
    public SourceElement getSource() {
        SourceElement source = original.getSource();
        source.getClass();
        return source;
    }

    @Override
    public TypeDescriptor getVisibility() {
        TypeDescriptor visibility = original.getVisibility();
        visibility.getClass();
        return visibility;
    }

    @Override
    public boolean isCapturedFromOuterDeclaration() {
        return original.isCapturedFromOuterDeclaration();
    }

    @Override
    public boolean isReified() {
        return original.isReified();
    }

    @Override
    public SimpleKotlinType getDefaultType() {
        SimpleKotlinType defaultType = original.getDefaultType();
        defaultType.getClass();
        return defaultType;
    }

    @Override
    public SourceElementFactory getTypeConstructor() {
        SourceElementFactory typeConstructor = original.getTypeConstructor();
        typeConstructor.getClass();
        return typeConstructor;
    }

    @Override
    public TypeReference2 getOwnerDeclaration() {
        // This is the only member that reports the new parent instead of the original's owner.
        return containingDeclaration;
    }

    @Override
    public KeyedCollection getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public int getIndex() {
        // For example, an original index of 1 with an offset of 2 gives 3.
        return original.getIndex() + indexOffset;
    }

    @Override
    public ClassContext getName() {
        ClassContext name = original.getName();
        name.getClass();
        return name;
    }

    @Override
    public List getUpperBounds() {
        List upperBounds = original.getUpperBounds();
        upperBounds.getClass();
        return upperBounds;
    }

    @Override
    public TypeParameterDeclaration getOriginal() {
        // Returns the original's own getOriginal result rather than the wrapped object itself.
        return original.getOriginal();
    }

    @Override
    public String toString() {
        // The suffix marks the copy in string output while keeping the original's text.
        return original + "[inner-copy]";
    }
}
