/*
 * A TextPaint that caches the last brush, color, draw style, shadow, decoration and filter mode it
 * applied, so setters return early on null or unchanged input and touch the Paint only on real
 * changes. Solid color and shader brush exclude each other: setting one clears the other's cached
 * state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import androidx.compose.runtime.State;

public final class StyledTextPaint extends TextPaint
{
    public BrushPaint brush;
    public PackedSize shaderSize;
    public State shaderState;
    public PackedColor solidColor;
    public PaintWrapper paintHelper;
    public TextDecorationValue decoration;
    public ShadowSpec shadow;
    public PaintStyle drawStyle;
    public byte filterMode;
    
    public StyledTextPaint(final int n) {
        super(n);
    }
    
    /**
     * Creates the wrapper on first use and reuses it afterwards, so all helper calls act on this
     * same paint.
     */
    public final PaintWrapper getPaintHelper() {
        final PaintWrapper paintHelper = this.paintHelper;
        if (paintHelper != null) {
            return paintHelper;
        }
        final PaintWrapper paintHelper2 = new PaintWrapper((Paint)this);
        this.paintHelper = paintHelper2;
        return paintHelper2;
    }
    
    public final void setFilterMode(final int n) {
        if (n != this.filterMode) {
            this.getPaintHelper().e(n);
            this.filterMode = (byte)n;
        }
    }
    
    public final void setBrush(final BrushPaint brush, final long n, final float x) {
        // A null brush drops every cached shader field and the shader, but leaves solidColor and
        // the current color untouched.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
            return;
        }
        if (brush instanceof SolidColorBrush) {
            this.setSolidColor(ViewModelResolver.o(x, ((SolidColorBrush)brush).a));
            return;
        }
        if (brush instanceof ShaderBrushPaint) {
            final PackedSize shaderSize = this.shaderSize;
            // rebuild the shader only when the brush or the size changed
            if (!Equality.i(this.brush, brush) || shaderSize == null || !PackedSize.b(shaderSize.a, n)) {
                // this size value is a sentinel for which no shader is built
                if (n != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderSize = new PackedSize(n);
                    this.shaderState = DerivedStates.b(new ShaderLambda(brush, n, (byte)0));
                }
            }
            // Runs even when the rebuild was skipped, so the cached shader state is reapplied;
            // with the sentinel size and no earlier state this passes null to the helper.
            final PaintWrapper paintHelper = this.getPaintHelper();
            final State shaderState = this.shaderState;
            paintHelper.j(shaderState != null ? (Shader)shaderState.getValue() : null);
            this.solidColor = null;
            TextPaintExtensions.A0(this, x);
            return;
        }
        Unreachable.c();
    }
    
    public final void setSolidColor(final long n) {
        final PackedColor solidColor = this.solidColor;
        // Skips when this color is already cached or n is 16; otherwise clearing the shader fields
        // means a later shader brush, even the same one, is rebuilt.
        if ((solidColor == null || !PackedValues.a(solidColor.a, n)) && n != 16L) {
            this.solidColor = new PackedColor(n);
            this.setColor(LaunchOptions.V(n));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
        }
    }
    
    public final void setDrawStyle(final PaintStyle drawStyle) {
        if (drawStyle == null || Equality.i(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // NoBrush.a switches to FILL; a StrokeStyle copies its fields a, b, d and c to the paint
        // through the helper, with b going to setStrokeMiter.
        if (drawStyle.equals(NoBrush.a)) {
            this.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof StrokeStyle) {
            this.getPaintHelper().n(1);
            this.getPaintHelper().m(((StrokeStyle)drawStyle).a);
            this.getPaintHelper().a.setStrokeMiter(((StrokeStyle)drawStyle).b);
            this.getPaintHelper().l(((StrokeStyle)drawStyle).d);
            this.getPaintHelper().k(((StrokeStyle)drawStyle).c);
            this.getPaintHelper().i(null);
            return;
        }
        Unreachable.c();
    }
    
    public final void setShadow(final ShadowSpec shadow) {
        if (shadow == null || Equality.i(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(ShadowSpec.d)) {
            this.clearShadowLayer();
            return;
        }
        float n;
        final float c = n = this.shadow.c;
        // Paint.setShadowLayer removes the shadow when the radius is 0, so a zero c is replaced by
        // Float.MIN_VALUE to keep the shadow drawn.
        if (c == 0.0f) {
            n = Float.MIN_VALUE;
        }
        // b packs two floats: the high 32 bits give dx and the low 32 bits dy; for example
        // 0x400000003F800000 gives dx 2.0 and dy 1.0.
        this.setShadowLayer(n, Float.intBitsToFloat((int)(this.shadow.b >> 32)), Float.intBitsToFloat((int)(this.shadow.b & 0xFFFFFFFFL)), LaunchOptions.V(this.shadow.a));
    }
    
    public final void setTextDecoration(final TextDecorationValue decoration) {
        if (decoration == null || Equality.i(this.decoration, decoration)) {
            return;
        }
        this.decoration = decoration;
        final int flags = decoration.a;
        // Bit 0x1 turns on underline and bit 0x2 strike-through; flags 3 enable both, flags 2 only
        // strike-through.
        this.setUnderlineText((flags | 0x1) == flags);
        final int currentFlags = this.decoration.a;
        this.setStrikeThruText((currentFlags | 0x2) == currentFlags);
    }
}
