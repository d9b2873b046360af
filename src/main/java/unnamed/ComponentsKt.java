/*
 * Composables for a shadowed surface and its rows. DialogSurface fills in defaults and wraps the
 * caller's content, SurfaceContent draws a padded, vertically scrolling column that runs that
 * content, and ActionButton lays out one clickable row with an optional icon and a label. Each
 * function compares its parameters with the composer, skips its body when none has changed, and
 * registers a restart block that re-calls it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComponentsKt {
	/**
	 * Default palette: a background color, then the content color twice, then that color at 0.38
	 * alpha twice.
	 */
	public static final MenuColors DefaultColors;

	static {
		SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
		ProvidableCompositionLocal colorSchemeLocal = androidx.compose.ui.window.b.a;
		SecureFlagPolicy policy1 = SecureFlagPolicy.Inherit;
		SecureFlagPolicy policy2 = SecureFlagPolicy.Inherit;
		long baseColor;
		DefaultColors = new MenuColors(ColorConstants.BACKGROUND, baseColor = ColorConstants.CONTENT, baseColor, ColorConstants.withAlpha(0.38F, baseColor), ColorConstants.withAlpha(0.38F, baseColor));
	}

	public static final void SurfaceContent(MenuColors colors, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
		Composer impl = (Composer) composer;
		impl.startRestartGroup(-527864079);
		int dirty;
		// Each parameter owns a 3-bit slot in changed. When the caller left a slot empty, the
		// composer decides its value: 4 means changed and 2 means unchanged for the first slot, 32
		// and 16 for the second, 256 and 128 for the third.
		if ((changed & 6) == 0) {
			dirty = (impl.changed(colors) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= impl.changed(modifier) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= impl.changedInstance(content) ? 256 : 128;
		}
		// 0x93 is 147. The first argument is false only when the masked value is 146, which means
		// all three slots report unchanged (2+16+128) and the lowest bit is clear.
		if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			Alignment.Vertical alignment = MenuSpec.verticalAlignment;
			// Built around the caller's modifier in this order: a shadow with a rounded(4) shape,
			// the background, intrinsic Max width, vertical padding, and finally vertical
			// scrolling with a remembered scroll state.
			Modifier padded = ScrollModifiers.verticalScroll(PaddingModifiers.padding(IntrinsicModifiers.width(BackgroundModifiers.background(ShadowModifiers.shadow(modifier, 3.0F, CornerShapes.rounded(4.0F), 28), colors.backgroundColor, ModifierUtils.rectangleShape), IntrinsicSize.Max), 0.0F, MenuSpec.verticalPadding, 1), ScrollModifiers.rememberScrollState(impl), true);
			int dirtyShifted = dirty << 3 & 0x1c00;
			MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutKeys.start, impl, 0);
			int hashCode = Long.hashCode(impl.compoundKeyHash);
			LocalMap localMap = impl.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierUtils.materialize(impl, padded);
			ComposeNodeInfo.companion.getClass();
			// The layout node is created on first composition and reused afterwards; the setters
			// below refresh its measure policy, local map, key hash and modifier.
			impl.startReusableNode();
			if (impl.inserting) {
				impl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				impl.useNode();
			}
			NodeUpdater.set(impl, LayoutKeys.setMeasurePolicy, columnPolicy);
			NodeUpdater.set(impl, LayoutKeys.setLocalMap, localMap);
			Integer integer = hashCode;
			NodeUpdater.set(impl, LayoutKeys.setCompositeKeyHash, integer);
			NodeUpdater.updateKeyHash(impl);
			NodeUpdater.set(impl, LayoutKeys.setModifier, materialized);
			// Moves content's slot into the second slot of the lambda's flags, with 6 in the first
			// slot. Example: content unchanged (128) gives 0x80<<3 = 0x400, then >>6 = 0x10, so
			// the flags are 0x16.
			int staticBits = dirtyShifted >> 6 & 0x70 | 6;
			content.invoke(ColumnScopeHolder.INSTANCE, impl, staticBits);
			impl.end(true);
		} else {
			impl.skipToGroupEnd();
		}
		// When a restart scope is returned, its block re-calls this function with the original
		// changed flags.
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			scope.block = new SwitchRestartLambda((byte) 5, changed, colors, modifier, content);
		}
	}

	public static final void DialogSurface(Modifier modifier, MenuColors colors, ComposableContent content, Composer composer, int changed, int defaults) {
		Composer impl = (Composer) composer;
		impl.startRestartGroup(-625529233);
		// Bit 1 of defaults means modifier was omitted and bit 2 means colors was. An omitted
		// parameter's slot gets 6 or 0x30, so it reads as unchanged in the skip check.
		int modifierDefault = defaults & 1;
		int dirtyBase;
		if (modifierDefault != 0) {
			dirtyBase = changed | 6;
		} else {
			dirtyBase = (impl.changed(modifier) ? 4 : 2) | changed;
		}
		int colorsDefault = defaults & 2;
		if (colorsDefault != 0) {
			dirtyBase |= 0x30;
		} else {
			dirtyBase |= impl.changed(colors) ? 32 : 16;
		}
		int dirty = dirtyBase | (impl.changedInstance(content) ? 256 : 128);
		if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			// Defaults are filled in only when the body runs; on a skip the parameters keep the
			// values that were passed in.
			if (modifierDefault != 0) {
				modifier = Modifier.Companion;
			}
			if (colorsDefault != 0) {
				colors = DefaultColors;
			}
			// SurfaceContent takes colors first, so the slots are swapped: dirty>>3&0xe moves
			// colors into the first slot, dirty<<3&0x70 moves modifier into the second, and 0x180
			// fills the content slot. With both parameters defaulted this gives 6|0x30|0x180 =
			// 0x1B6.
			SurfaceContent(colors, modifier, ComposableLambdaKt.rememberLambda(-250345048, new ContentLambda(content, colors, (byte) 4), impl), impl, dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70);
		} else {
			impl.skipToGroupEnd();
		}
		Modifier finalModifier = modifier;
		MenuColors finalColors = colors;
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			// The restart block receives defaults as well, so a restarted call fills in the same
			// defaults again.
			scope.block = new DialogSurfaceRestart(finalModifier, finalColors, content, changed, defaults);
		}
	}

	public static final void ActionButton(String label, boolean enabled, MenuColors colors, Modifier modifier, IconContent icon, Function0 onClick, Composer composer, int changed) {
		Composer impl = (Composer) composer;
		impl.startRestartGroup(-2001167027);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (impl.changed(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= impl.changed(enabled) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= impl.changed(colors) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= impl.changed(modifier) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= impl.changedInstance(icon) ? 16384 : 8192;
		}
		int dirty2 = dirty;
		if ((changed & 0x30000) == 0) {
			dirty2 = dirty | (impl.changedInstance(onClick) ? 131072 : 65536);
		}
		// There are six slots here, and 74898 is the sum of their unchanged bits (2, 16, 128,
		// 1024, 8192, 65536). The first argument is false only when all six slots report unchanged
		// and the lowest bit is clear.
		if (impl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
			Alignment.Vertical alignment = MenuSpec.verticalAlignment;
			float horizontalPadding = MenuSpec.horizontalPadding;
			SpacedArrangement arrangement = new SpacedArrangement(horizontalPadding, true, new ComposeErrors((byte) 3));
			// The remembered click lambda captures enabled and onClick. It is rebuilt when either
			// slot reports changed (32 or 131072) or when nothing has been stored yet.
			int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty2) == 131072 ? 1 : 0);
			Object remembered = impl.rememberedValue();
			if (invalid != 0 || remembered == EmptySlot.VALUE) {
				remembered = new ClickLambda(enabled, onClick, (byte) 1);
				impl.updateRememberedValue(remembered);
			}
			// The caller's modifier receives a click modifier with enabled, label and the
			// remembered lambda, then full width, size bounds 112, 48, 280 and 48, and horizontal
			// padding.
			Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ClickModifiers.clickable(modifier, enabled, label, null, (Function0) remembered, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
			MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, impl, 54);
			int hashCode = Long.hashCode(impl.compoundKeyHash);
			LocalMap localMap = impl.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierUtils.materialize(impl, rowModifier);
			ComposeNodeInfo.companion.getClass();
			impl.startReusableNode();
			boolean inserting = impl.inserting;
			NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				impl.createNode(nodeFactory);
			} else {
				impl.useNode();
			}
			NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
			NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
			NodeSetter setLocalMap = LayoutKeys.setLocalMap;
			NodeUpdater.set(impl, setLocalMap, localMap);
			Integer integer = hashCode;
			NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
			NodeUpdater.set(impl, setKeyHash, integer);
			NodeUpdater.updateKeyHash(impl);
			NodeSetter setModifier = LayoutKeys.setModifier;
			NodeUpdater.set(impl, setModifier, materialized);
			// The icon and no-icon branches use different replace-group keys, so their slot
			// contents stay apart when icon switches between null and non-null.
			if (icon == null) {
				impl.startReplaceGroup(-1597947094);
				impl.end(false);
			} else {
				impl.startReplaceGroup(-1597947093);
				float iconPadding = MenuSpec.iconPadding;
				Modifier iconModifier = SizeModifiers.paddingWithDefaults(Modifier.Companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
				BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.topStart, false);
				int iconHashCode = Long.hashCode(impl.compoundKeyHash);
				LocalMap iconLocalMap = impl.getCurrentCompositionLocalMap();
				Modifier iconMaterialized = ModifierUtils.materialize(impl, iconModifier);
				impl.startReusableNode();
				if (impl.inserting) {
					impl.createNode(nodeFactory);
				} else {
					impl.useNode();
				}
				NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
				NodeUpdater.set(impl, setLocalMap, iconLocalMap);
				NodeKeyHelper.setCompositeKeyHash(iconHashCode, impl, setKeyHash, impl);
				NodeUpdater.set(impl, setModifier, iconMaterialized);
				long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
				icon.invoke(new ColorConstants(iconColor), impl, 0);
				impl.end(true);
				impl.end(false);
			}
			long textColor = enabled ? colors.textColor : colors.disabledTextColor;
			byte textAlign = MenuSpec.textAlign;
			long fontSize = MenuSpec.fontSize;
			TextWeight fontWeight = MenuSpec.fontWeight;
			long lineHeight = MenuSpec.lineHeight;
			long letterSpacing = MenuSpec.letterSpacing;
			TextStyleSpec style = new TextStyleSpec(textColor, fontSize, fontWeight, null, letterSpacing, 0L, textAlign, lineHeight, 16613240);
			// The label gets a weight of 1 with fill set, and dirty2&0xe forwards the label's
			// changed slot.
			TextComposables.text(label, new WeightModifier(1.0F, true), style, null, 0, false, 1, 0, impl, dirty2 & 0xe | 0x180000, 952);
			impl.end(true);
		} else {
			impl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			scope.block = new ActionButtonRestart(label, enabled, colors, modifier, icon, onClick, changed);
		}
	}
}
