/*
 * Builds a shared three-stop gradient brush once at class load and provides a composable that
 * draws a clickable rounded surface holding gradient content of a given maximum width. The
 * composable follows the Compose compiler convention: bits in $changed and $default decide whether
 * it can skip. A restart lambda lets the runtime call it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ProgressGradients {
    public static final GradientBrush gradientBrush;

    static {
        // Stops sit at 0.25, 0.75 and 1.0. Colors and stops are then split into two index-aligned
        // lists.
        Pair[] gradientColors = new Pair[3];
        gradientColors[0] = new Pair<>(0.25F, new ColorConstants(PaletteColors.gradientStart));
        gradientColors[1] = new Pair<>(0.75F, new ColorConstants(ColorFactory.fromArgb(4279741935L)));
        gradientColors[2] = new Pair<>(1.0F, new ColorConstants(PaletteColors.gradientEnd));

        Pair[] pairs = Arrays.copyOf(gradientColors, 3);
        int colorCount = pairs.length;
        ArrayList colors = new ArrayList<>(colorCount);
        int i = 0;
        for (int j = 0; j < colorCount; j++) {
            ColorConstants color = (ColorConstants) pairs[j].getSecond();
            long value = color.value;
            colors.add(color);
        }
        int stopCount = pairs.length;
        ArrayList stops = new ArrayList<>(stopCount);
        // i is declared before the color loop but only advanced here, so stops are read from index
        // 0.
        for (; i < stopCount; i++) {
            stops.add(Float.valueOf(((Number) pairs[i].getFirst()).floatValue()));
        }
        gradientBrush = new GradientBrush(colors, stops, 0L, 9187343241974906880L);
    }

    public static final void ShowGradient(Function0 content, Modifier modifier, float maxWidth, Composer composer, int $changed, int $default) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(639695918);
        int $dirty;
        // Each parameter owns a bit pair in $dirty: content 2/4, modifier 16/32 and maxWidth
        // 128/256, where the lower value means unchanged and the higher means changed. A defaulted
        // modifier sets both bits, 48.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            currentModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if (($changed & 0x180) == 0) {
            int widthBits;
            // A defaulted maxWidth counts as unchanged because its value comes from a design
            // token.
            if (($default & 4) == 0 && $composer.changed(maxWidth)) {
                widthBits = 256;
            } else {
                widthBits = 128;
            }
            $dirty |= widthBits;
        }

        // Mask 0x93 covers bit 0 plus the low bit of each pair. 2 + 16 + 128 = 146 with bit 0
        // clear means every parameter is unchanged, and only then may the composer skip.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.startDefaults();
            // On a restart with valid defaults, the defaults resolved earlier are kept. Otherwise
            // a defaulted modifier becomes Modifier.Companion and a defaulted maxWidth is read
            // from the SIZE token.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (($default & 4) != 0) {
                    maxWidth = DesignTokenResolver.resolveFloat(DesignToken.SIZE, $composer);
                }
            }

            $composer.endDefaults();
            androidx.compose.ui.unit.Dp rc = DesignTokenResolver.resolveCorner(DesignToken.CORNER, $composer);
            CornerShape shape = CornerShapes.DEFAULT;
            SurfaceComponents.surface(new CornerShape(rc, rc, rc, rc), DesignTokenResolver.resolveToken(DesignToken.CONTAINER, $composer), MediaUtilsKt.clickable(currentModifier, false, null, null, content, 15), null,
                    ComposableLambdaKt.composableLambda(-866243198, new GradientContent(maxWidth, (byte) 0), $composer), $composer, 24576, 8);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // The restart lambda captures the resolved modifier and width so a later recomposition
        // repeats the call with them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new GradientRestart(content, currentModifier, maxWidth, $changed, $default);
        }
    }
}
