/*
 * Function1 that pushes the number currently held in valueSource into a t89 layer, with the setter
 * chosen by $type. The argument must be a db4 that is also a t89, and the state must hold a
 * Number, or a ClassCastException follows. Most cases return Unit, but type 9 instead builds an
 * fs5 brush from the colors list and returns whatever the padded content's a call returns.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatPropertyAction implements Function1 {
    public final byte $type;
    public final aka valueSource;

    public FloatPropertyAction(aka mutableState, byte b2) {
        this.$type = b2;
        this.valueSource = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        aka mutableState = this.valueSource;
        Unit unit = Unit.INSTANCE;
        // Types 0, 6 and 7 call k. Types 1, 2, 5, 10 and any unlisted type call b. Type 3 calls b
        // and then e(1). Type 4 feeds the state value to both l and n.
        switch ($type) {
            case 0:
                db4 ObjectRenderEffect = (db4) obj;
                float floatValue = ((Number) mutableState.getValue()).floatValue();
                t89 layer = (t89) ObjectRenderEffect;
                layer.k(floatValue);
                return unit;
            case 1:
                db4 ObjectRenderEffect2 = (db4) obj;
                float floatValue2 = ((Number) mutableState.getValue()).floatValue();
                t89 layer2 = (t89) ObjectRenderEffect2;
                layer2.b(floatValue2);
                return unit;
            case 2:
                db4 ObjectRenderEffect3 = (db4) obj;
                float floatValue3 = ((Number) mutableState.getValue()).floatValue();
                t89 layer3 = (t89) ObjectRenderEffect3;
                layer3.b(floatValue3);
                return unit;
            case 3:
                db4 ObjectRenderEffect4 = (db4) obj;
                float floatValue4 = ((Number) mutableState.getValue()).floatValue();
                t89 layer4 = (t89) ObjectRenderEffect4;
                layer4.b(floatValue4);
                layer4.e(1);
                return unit;
            case 4:
                db4 ObjectRenderEffect5 = (db4) obj;
                float floatValue5 = ((Number) mutableState.getValue()).floatValue();
                t89 layer5 = (t89) ObjectRenderEffect5;
                layer5.l(floatValue5);
                // The state is read a second time here, so l and n each get the value current at
                // their own read.
                layer5.n(((Number) mutableState.getValue()).floatValue());
                return unit;
            case 5:
                db4 ObjectRenderEffect6 = (db4) obj;
                float floatValue6 = ((Number) mutableState.getValue()).floatValue();
                t89 layer6 = (t89) ObjectRenderEffect6;
                layer6.b(floatValue6);
                return unit;
            case 6:
                db4 ObjectRenderEffect7 = (db4) obj;
                float floatValue7 = ((Number) mutableState.getValue()).floatValue();
                t89 layer7 = (t89) ObjectRenderEffect7;
                layer7.k(floatValue7);
                return unit;
            case 7:
                db4 ObjectRenderEffect8 = (db4) obj;
                float floatValue8 = ((Number) mutableState.getValue()).floatValue();
                t89 layer8 = (t89) ObjectRenderEffect8;
                layer8.k(floatValue8);
                return unit;
            case 8:
                db4 ObjectRenderEffect9 = (db4) obj;
                float f = 0.0f;
                float floatValue9 = ((Number) mutableState.getValue()).floatValue();
                t89 layer9 = (t89) ObjectRenderEffect9;
                layer9.l(floatValue9);
                layer9.n(((Number) mutableState.getValue()).floatValue());
                float floatValue10 = ((Number) mutableState.getValue()).floatValue();
                // Only a strictly positive value gives 1: 0.4 yields 1.0, while 0, a negative
                // value or NaN yields 0.0.
                if (floatValue10 > 0.0f) {
                    f = 1.0f;
                }
                layer9.b(f);
                // Then fixes t at sgb.b and e at 1, whatever the value is.
                layer9.t(sgb.b);
                layer9.e(1);
                return unit;
            case 9:
                s31 ContentWithPadding = (s31) obj;
                List list = de.dradefen.audiothek.ui.onboarding.components.OnboardingLogoAnimationKt.colors;
                // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The end point takes its x from the high 32 bits of the float pair returned by
                // f(), with y at 0, so the brush runs along x from 0 to that x.
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ContentWithPadding.a.f() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                fs5 brush = new fs5(list, null, start, end);
                // The SwitchedLambda gets the brush and the same state, and a's result is returned
                // instead of Unit.
                return ContentWithPadding.a(new SwitchedLambda(brush, mutableState, (byte) 11));
            case 10:
                db4 ObjectRenderEffect10 = (db4) obj;
                float floatValue11 = ((Number) mutableState.getValue()).floatValue();
                t89 layer10 = (t89) ObjectRenderEffect10;
                layer10.b(floatValue11);
                return unit;
            default:
                db4 ObjectRenderEffect11 = (db4) obj;
                float floatValue12 = ((Number) mutableState.getValue()).floatValue();
                ((t89) ObjectRenderEffect11).b(floatValue12);
                return unit;
        }
    }
}
