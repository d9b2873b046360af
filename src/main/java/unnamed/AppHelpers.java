/*
 * Static helpers that share no state of their own, grouped by job: composable bodies that reuse
 * callbacks read back from the Composer unless an input check fires; a bidi-aware search for the
 * first or last text segment of a line inside a rectangle; painter loading from a resource id
 * through value, vector and bitmap caches; and a GraphQL response reader built on Apollo's JSON
 * reader. The serializer helpers form one chain: createAdapterFor enters createAdapterInternal,
 * which tries cached lookups, recurses through createTypeArgumentAdapters for type arguments, and
 * falls back to findBuiltInAdapter or createTypeAdapter. The remaining helpers append values, scan
 * JSON names, build credential parameters and group key-set primitives by output prefix.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.res.ResourceResolutionException;

import com.apollographql.apollo.exception.JsonDataException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.squareup.moshi.JsonReader;


import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlinx.serialization.KSerializer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Has no fields, and every member is static.
 */
public abstract class AppHelpers {

	/**
	 * Reads three objects back from the composer in turn: a wd7 dismiss callback over ui, a qb8
	 * threshold callback over the current density, and an sh state factory over the Settled value,
	 * that density and both callbacks. Each is rebuilt and written back with l0 only when its
	 * inputs test as changed or the value read back is zq1.a. The factory and a saver built from
	 * lu9 and et7 go to fk7.t, and the resulting state is passed to the material3 call along with
	 * content built from ui.
	 */
	public static final void SwipeDismissBoxContent(ud7 ui, Modifier tag, Composer compose, int $dirty) {
		Composer composer = (Composer) compose;
		composer.d0(-984018201);
		// Bit arithmetic only: when the bits of mask 6 in $dirty are clear, composer.h(ui) adds 4
		// or 2, and 0x30 is always set. For example, $dirty 0 with h returning true gives 0x34;
		// 0x34 & 0x13 is 16, so the body runs, and 0x34 & 0xe is 4, so uiChanged is 1.
		int dirty = (($dirty & 6) == 0 ? (composer.h(ui) ? 4 : 2) | $dirty : $dirty) | 0x30;
		Modifier resultModifier;
		if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
			int uiChanged = (dirty & 0xe) == 4 ? 1 : 0;
			Object dismissCallback = composer.O();
			rxc empty = zq1.a;
			if (uiChanged != 0 || dismissCallback == empty) {
				dismissCallback = new wd7(ui, (byte) 2);
				composer.l0(dismissCallback);
			}
			Function1 onDismiss = (Function1) dismissCallback;
			SwipeToDismissBoxValue initialValue = SwipeToDismissBoxValue.Settled;
			composer.c0(-485754360);
			i63 localDensity = js1.h;
			tl2 density = (tl2) composer.l(localDensity);
			boolean densityChanged = composer.h(density);
			Object thresholdCallback = composer.O();
			if (densityChanged || thresholdCallback == empty) {
				thresholdCallback = new qb8(density, (byte) 1);
				composer.l0(thresholdCallback);
			}
			Function1 positionalThreshold = (Function1) thresholdCallback;
			composer.s(false);
			tl2 saverDensity = (tl2) composer.l(localDensity);
			Object[] inputs = new Object[0];
			lu9 saveLambda = new lu9((byte) 21);
			et7 restoreLambda = new et7(saverDensity, onDismiss, positionalThreshold, (byte) 12);
			ln8 saver = new ln8(saveLambda, restoreLambda, (byte) 17);
			boolean stateInputsChanged = composer.f(initialValue.ordinal()) | composer.h(saverDensity)
					| composer.h(onDismiss) | composer.h(positionalThreshold);
			Object stateFactory = composer.O();
			if (stateInputsChanged || stateFactory == empty) {
				sh factory = new sh(initialValue, saverDensity, onDismiss, positionalThreshold, (byte) 9);
				composer.l0(factory);
				stateFactory = factory;
			}
			rua dismissState = (rua) fk7.t(inputs, saver, (Function0) stateFactory, composer, 0);
			// When the body runs, the modifier used for the fill and for the restart value is
			// tu6.b; tag reaches the restart value only through the skip branch below.
			resultModifier = tu6.b;
			Modifier fillModifier = q9a.d(resultModifier, 1.0F);
			androidx.compose.material3.b.b(dismissState, t84.e, fillModifier, false, false, false, null,
					rtb.Y(1885742403, new r7(ui, (byte) 22), composer), composer, 12586040);
		} else {
			composer.W();
			resultModifier = tag;
		}
		// When composer.v() returns a scope, its d field receives a jn capturing ui, the chosen
		// modifier and the original $dirty.
		cy8 scope = composer.v();
		if (scope != null) {
			scope.d = new jn(ui, resultModifier, $dirty, (byte) 28);
		}
	}

	/**
	 * Picks one of four colors from colors using the pair (isSystemInDarkTheme, count). It drives
	 * a value toward 6 when count is true and toward 0 otherwise, using the FastSpatial token.
	 * Both resulting holders go to a v17 draw callback, which lu1.a runs under a modifier derived
	 * from tag.
	 */
	public static final void AnimatedTint(boolean count, Modifier tag, boolean isSystemInDarkTheme, lu8 colors,
										  Composer compose, int $dirty) {
		Composer composer = (Composer) compose;
		composer.d0(408580840);
		int dirty = $dirty | (composer.i(count) ? 4 : 2) | (composer.h(tag) ? 256 : 128) | 0xc00
				| (composer.h(colors) ? 16384 : 8192) | 0x30000;
		if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
			composer.Y();
			// The argument survives only when bit 1 of $dirty is set and composer.B() is false; on
			// every other path it is overwritten with true, so only colors a or b can be chosen
			// there.
			if (($dirty & 1) != 0 && !composer.B()) {
				composer.W();
			} else {
				isSystemInDarkTheme = true;
			}
			composer.t();
			aka cornerRadius = androidx.compose.animation.core.c.a(count ? 6.0F : 0.0F,
					ky7.O(MotionSchemeKeyTokens.FastSpatial, composer), composer, 0);
			long color;
			// With dark and count, the color is a; dark without count gives b; light with count
			// gives c; light without count gives d.
			if (isSystemInDarkTheme && count) {
				color = colors.a;
			} else if (isSystemInDarkTheme && !count) {
				color = colors.b;
			} else if (!isSystemInDarkTheme && count) {
				color = colors.c;
			} else {
				color = colors.d;
			}
			aka strokeColor;
			// The two branches open c0 groups with different keys around different calls. The dark
			// one hands color and the DefaultEffects token to z8a.a; the light one wraps the color
			// in jk1 for androidx.compose.runtime.l.j.
			if (isSystemInDarkTheme) {
				composer.c0(1194696477);
				strokeColor = z8a.a(color, ky7.O(MotionSchemeKeyTokens.DefaultEffects, composer), composer, 0, 12);
				composer.s(false);
			} else {
				composer.c0(1194874138);
				strokeColor = androidx.compose.runtime.l.j(new jk1(color), composer);
				composer.s(false);
			}
			tu6 companion = tu6.b;
			Modifier indicatorModifier = q9a.k(yz0.L(q9a.w(tag.f(companion).f(companion), 2), 2.0F), ou8.c);
			// The v17 callback captures both holders, so it is rebuilt whenever either tests as
			// changed or the slot read back is zq1.a.
			boolean stateChanged = composer.h(strokeColor) | composer.h(cornerRadius);
			Object drawCallback = composer.O();
			if (stateChanged || drawCallback == zq1.a) {
				drawCallback = new v17(strokeColor, cornerRadius, (byte) 21);
				composer.l0(drawCallback);
			}
			lu1.a(indicatorModifier, (Function1) drawCallback, composer, 0);
		} else {
			composer.W();
		}
		cy8 scope = composer.v();
		if (scope != null) {
			scope.d = new mu8(count, tag, isSystemInDarkTheme, colors, $dirty);
		}
	}

	/**
	 * Reaches androidx.compose.ui.window.b.a only when three conditions hold. First, this call's
	 * hostKey must be the a of the last entry in the host's list. Second, the host's
	 * currentSnackbar value must have been seen non-null while the remembered flag was kept.
	 * Third, configuration must be a jba or a kba. The first two checks end the call early after
	 * storing a qba in the scope, so the final x61 is never stored on those paths.
	 */
	public static final void ShowDialogWindow(lba configuration, Modifier modifier, Composer composer, int $dirty) {
		Composer composerImpl = (Composer) composer;
		composerImpl.d0(-801606941);
		int dirty = (($dirty & 6) == 0 ? (composerImpl.h(configuration) ? 4 : 2) | $dirty : $dirty) | 0x30;
		if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
			nba reusableComposeHost = (nba) composerImpl.l(oba.a);
			Object hostKey = composerImpl.O();
			rxc empty = zq1.a;
			// A fresh Object is written once and later compared by reference, so only this exact
			// instance matches the host's last entry.
			if (hostKey == empty) {
				hostKey = new Object();
				composerImpl.l0(hostKey);
			}
			// The pba registration callback is built from both the host and the key, so it is
			// rebuilt when either tests as changed; w82.h then receives all three.
			boolean registrationChanged = composerImpl.h(reusableComposeHost) | composerImpl.j(hostKey);
			Object registerCallback = composerImpl.O();
			if (registrationChanged || registerCallback == empty) {
				registerCallback = new pba(reusableComposeHost, hostKey, (byte) 0);
				composerImpl.l0(registerCallback);
			}
			w82.h(reusableComposeHost, hostKey, (Function1) registerCallback, composerImpl);
			reusableComposeHost.getClass();
			hostKey.getClass();
			mba topEntry = (mba) CollectionsKt.lastOrNull(reusableComposeHost.a);
			// Only the most recently registered host shows the window
			if ((topEntry != null ? topEntry.a : null) != hostKey) {
				// Variant 0 of qba is stored for a host that is not on top, and the method returns
				// before any window code runs.
				cy8 scope = composerImpl.v();
				if (scope != null) {
					scope.d = new qba(configuration, $dirty, (byte) 0);
					return;
				}
				return;
			}
			Object shownState = composerImpl.O();
			if (shownState == empty) {
				shownState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.l0(shownState);
			}
			f17 hasShown = (f17) shownState;
			// The flag only ever moves from false to true here. Once currentSnackbar has been
			// non-null, the window is still placed after that value returns to null, as long as
			// the same state object is read back.
			if ((ud7) ((oca) reusableComposeHost.b.currentSnackbar).getValue() != null) {
				hasShown.setValue(Boolean.TRUE);
			}
			if (!(Boolean) hasShown.getValue()) {
				cy8 scope = composerImpl.v();
				if (scope != null) {
					scope.d = new qba(configuration, $dirty, (byte) 1);
					return;
				}
				return;
			}
			tl2 density = (tl2) composerImpl.l(js1.h);
			// marginPx is density.B0(16.0F); both position branches combine it with their own
			// offset.
			int marginPx = density.B0(16.0F);
			qg8 positionProvider;
			if (configuration instanceof jba) {
				composerImpl.c0(-653235147);
				composerImpl.c0(-1545091866);
				int insetPx = density.B0(((ci9) composerImpl.l(u06.a)).c);
				composerImpl.s(false);
				boolean offsetChanged = composerImpl.f(insetPx) | composerImpl.f(marginPx);
				Object provider = composerImpl.O();
				if (offsetChanged || provider == empty) {
					// For jba, the inset read from u06.a is converted by B0 and added to the
					// margin; for example, insetPx 24 and marginPx 48 give c0(72).
					provider = new c0(insetPx + marginPx);
					composerImpl.l0(provider);
				}
				positionProvider = (c0) provider;
				composerImpl.s(false);
			} else {
				// A configuration that is neither jba nor kba ends by throwing the result of
				// q07.r.
				if (!(configuration instanceof kba)) {
					throw q07.r(composerImpl, -1545094890, false);
				}
				composerImpl.c0(-652899820);
				// For kba, the margin is subtracted from its a value: a = 200 with marginPx 48
				// gives b0(152). An a smaller than the margin gives a negative offset.
				int offsetPx = ((kba) configuration).a - marginPx;
				boolean offsetChanged = composerImpl.f(offsetPx);
				Object provider = composerImpl.O();
				if (offsetChanged || provider == empty) {
					provider = new b0(offsetPx);
					composerImpl.l0(provider);
				}
				positionProvider = (b0) provider;
				composerImpl.s(false);
			}
			androidx.compose.ui.window.b.a(positionProvider, null, new rg8(22, false),
					rtb.Y(-899481211, new hu9(reusableComposeHost), composerImpl), composerImpl, 3456, 2);
			// As in the other composables, tu6.b replaces the caller's modifier in the x61 restart
			// value once the body has run.
			modifier = tu6.b;
		} else {
			composerImpl.W();
		}
		cy8 scope = composerImpl.v();
		if (scope != null) {
			scope.d = new x61(configuration, modifier, $dirty);
		}
	}

	/**
	 * Transform takes priority over the element's own type, and its result must be a CharSequence
	 * or the cast fails. Without a transform, null and CharSequence go through
	 * append(CharSequence), which for Appendable writes the text null for a null value. A
	 * Character appends that single char, and anything else appends its toString().
	 */
	public static void appendTo(Appendable appendable, Object element, Function1 transform) throws IOException {
		if (transform != null) {
			appendable.append((CharSequence) transform.invoke(element));
			return;
		}
		if (element == null ? true : element instanceof CharSequence) {
			appendable.append((CharSequence) element);
			return;
		}
		if (element instanceof Character) {
			appendable.append(((Character) element).charValue());
			return;
		}
		appendable.append(element.toString());
	}

	/**
	 * The cast requires reader to be a j75. All reading happens on peekedReader, a new j75 built
	 * from it, which after d() is advanced while hasNext() holds. Returns true at the first NAME
	 * token that yz4.i matches to name, and false once hasNext() fails; both returns close
	 * peekedReader first.
	 */
	public static final boolean containsJsonName(JsonReader reader, String name) {
		j75 source = (j75) reader;
		j75 peekedReader = new j75(source);
		search: {
			try {
				peekedReader.d();
				while (true) {
					if (!peekedReader.hasNext()) {
						break search;
					}
					// Names are tested and any other token is passed over with v(), so a value
					// token is skipped on the pass after its name fails to match.
					if (peekedReader.u0() == JsonReader.Token.NAME) {
						if (yz4.i(peekedReader.N(), name)) {
							break;
						}
					} else {
						peekedReader.v();
					}
				}
			} catch (Throwable error) {
				// Any throwable is rethrown after o84.l receives the reader and the error, so a
				// failure propagates instead of yielding false.
				try {
					throw error;
				} finally {
					o84.l(peekedReader, error);
				}
			}
			peekedReader.close();
			return true;
		}
		peekedReader.close();
		return false;
	}

	/**
	 * Reads charBounds at the index cc3.c computes from offset, lineStart and the constants 2 and
	 * 1. findBidiOffsetInRect calls it wherever it needs a right edge, next to its direct (offset
	 * - lineStart) * 2 reads for left edges.
	 */
	public static final float rightBoundAt(int offset, int lineStart, float[] charBounds) {
		return charBounds[cc3.c(offset, lineStart, 2, 1)];
	}

	/**
	 * On one line, finds either the start offset of the first segment (forward) or the end offset
	 * of the last segment (backward) whose box passes inclusionTest against rect, or returns -1.
	 * It records a left and right edge for each character, splits the line into bidi runs, and
	 * visits the runs in the chosen order. For each run that overlaps rect, it narrows to the
	 * character under the rect edge and walks segments with segmentFinder. Each segment is tested
	 * as a box spanning the full line height.
	 */
	public static final int findBidiOffsetInRect(a9b textLayout, Layout layout, lk1 layoutHelper, int line, RectF rect,
												 gs9 segmentFinder, f2 inclusionTest, boolean forward) {
		int lineTop = layout.getLineTop(line);
		int lineBottom = layout.getLineBottom(line);
		int lineStart = layout.getLineStart(line);
		int lineEnd = layout.getLineEnd(line);
		// An empty line has no characters to test, so it falls through to -1.
		if (lineStart != lineEnd) {
			int boundsSize = (lineEnd - lineStart) * 2;
			float[] charBounds = new float[boundsSize];
			Layout innerLayout = textLayout.f;
			int offset = innerLayout.getLineStart(line);
			int endOffset = textLayout.e(line);
			// Checks that the pair array can hold every character from the inner layout's line
			// start up to textLayout.e(line); ku4.a receives the message when it cannot.
			if (boundsSize < (endOffset - offset) * 2) {
				ku4.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
			}
			nj4 positionResolver = new nj4(textLayout);
			int ltrParagraph;
			if (innerLayout.getParagraphDirection(line) == 1) {
				ltrParagraph = 1;
			} else {
				ltrParagraph = 0;
			}
			// Left and right bound of every character in the line, stored pairwise
			int boundsIndex = 0;
			for (; offset < endOffset; offset++) {
				boolean rtlCharAt = innerLayout.isRtlCharAt(offset);
				float charLeft;
				float charRight;
				// Whether a character's left edge comes from its own offset or from offset + 1
				// depends only on the character's direction: LTR takes left from offset, RTL takes
				// right from offset. The last flag passed to nj4.a is true exactly when the
				// character's direction matches the paragraph's.
				if (ltrParagraph != 0 && !rtlCharAt) {
					charLeft = positionResolver.a(offset, false, false, true);
					charRight = positionResolver.a(offset + 1, true, true, true);
				} else if (ltrParagraph != 0 && rtlCharAt) {
					charRight = positionResolver.a(offset, false, false, false);
					charLeft = positionResolver.a(offset + 1, true, true, false);
				} else if (rtlCharAt) {
					charRight = positionResolver.a(offset, false, false, true);
					charLeft = positionResolver.a(offset + 1, true, true, true);
				} else {
					charLeft = positionResolver.a(offset, false, false, false);
					charRight = positionResolver.a(offset + 1, true, true, false);
				}
				charBounds[boundsIndex] = charLeft;
				charBounds[boundsIndex + 1] = charRight;
				boundsIndex += 2;
			}
			Layout helperLayout = (Layout) layoutHelper.b;
			int bidiLineStart = helperLayout.getLineStart(line);
			int bidiLineEnd = helperLayout.getLineEnd(line);
			int paragraphIndex = layoutHelper.D(bidiLineStart, false);
			int paragraphStart = layoutHelper.E(paragraphIndex);
			Bidi paragraphBidi = layoutHelper.p(paragraphIndex);
			Bidi lineBidi;
			cj5[] runs;
			// The paragraph Bidi is cut to this line, and adding bidiLineStart turns line-relative
			// limits into text offsets. For example, a run 0..5 on a line starting at 40 becomes
			// 40..45. An odd level marks the run as RTL.
			if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(bidiLineStart - paragraphStart,
					bidiLineEnd - paragraphStart)) != null) {
				int runCount = lineBidi.getRunCount();
				runs = new cj5[runCount];
				for (int run = 0; run < runCount; run++) {
					runs[run] = new cj5(lineBidi.getRunStart(run) + bidiLineStart,
							lineBidi.getRunLimit(run) + bidiLineStart, lineBidi.getRunLevel(run) % 2 == 1);
				}
			} else {
				// Without paragraph Bidi data, or when createLineBidi returns null, the whole line
				// is one run taking the direction of its first character.
				runs = new cj5[]{new cj5(bidiLineStart, bidiLineEnd, helperLayout.isRtlCharAt(bidiLineStart))};
			}
			ix4 runOrder;
			// Forward visits runs from index 0 upward in steps of 1, backward from the last index
			// down in steps of -1; the triple is read as start, last and step.
			if (forward) {
				runOrder = new kx4(0, runs.length - 1, 1);
			} else {
				int lastIndex = runs.length - 1;
				runOrder = new ix4(lastIndex, 0, -1);
			}
			int runIndex = runOrder.a;
			int lastRun = runOrder.b;
			int step = runOrder.c;
			if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
				while (true) {
					cj5 bidiRun = runs[runIndex];
					boolean rtl = bidiRun.c;
					int runStart = bidiRun.a;
					int runEnd = bidiRun.b;
					float runLeft;
					// For an LTR run, the left edge is its first character's left and the right
					// edge is its last character's right. In an RTL run, the first character sits
					// rightmost, so the roles swap.
					if (rtl) {
						runLeft = charBounds[(runEnd - 1 - lineStart) * 2];
					} else {
						runLeft = charBounds[(runStart - lineStart) * 2];
					}
					float runRight;
					if (rtl) {
						runRight = rightBoundAt(runStart, lineStart, charBounds);
					} else {
						runRight = rightBoundAt(runEnd - 1, lineStart, charBounds);
					}
					float left = rect.left;
					found: {
						if (forward) {
							// A run is searched only when it overlaps rect horizontally: its right
							// edge is at or past rect.left and its left edge is at or before
							// rect.right.
							if (runRight >= left) {
								float right = rect.right;
								if (runLeft <= right) {
									int hitOffset;
									// If rect begins at or before the run's leading edge (left for
									// LTR, right for RTL), the run's first character is the hit
									// and no search is needed.
									if (!rtl && left <= runLeft || rtl && right >= runRight) {
										hitOffset = runStart;
									} else {
										// Binary search for the first character inside the rect
										int high = runEnd;
										int low = runStart;
										// The search narrows until low and high are adjacent.
										// Example: an LTR run 10..20 with lineStart 10, lefts 0,
										// 10, 20 and so on, and rect.left 25. Mid 15 (left 50)
										// sets high to 15; mid 12 (left 20) sets low to 12; mid 13
										// (left 30) sets high to 13. So hitOffset is 12, the
										// character spanning 20 to 30. For RTL, high is taken
										// instead.
										while (high - low > 1) {
											int mid = (high + low) / 2;
											float midLeft = charBounds[(mid - lineStart) * 2];
											if (!rtl && midLeft > rect.left || rtl && midLeft < rect.right) {
												high = mid;
												continue;
											}
											low = mid;
										}
										hitOffset = rtl ? high : low;
									}
									// j of the hit is used as the segment end, and h of that end
									// as its start. A -1 from j, or a start at or past runEnd,
									// leaves the block with the failure value.
									int segmentEnd = segmentFinder.j(hitOffset);
									if (segmentEnd != -1) {
										int segmentStart = segmentFinder.h(segmentEnd);
										// The segment is clipped to the run on both sides, so its
										// box uses only this run's character edges.
										if (segmentStart < runEnd) {
											if (segmentStart >= runStart) {
												runStart = segmentStart;
											}
											if (segmentEnd > runEnd) {
												segmentEnd = runEnd;
											}
											RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
											while (true) {
												segmentRect.left = rtl ? charBounds[(segmentEnd - 1 - lineStart) * 2]
														: charBounds[(runStart - lineStart) * 2];
												float segmentRight;
												if (rtl) {
													segmentRight = rightBoundAt(runStart, lineStart, charBounds);
												} else {
													// In the LTR case, segmentEnd is lowered to the last
													// character before its right edge is read; it is
													// reassigned from j before the next pass, so the
													// decrement never carries over.
													segmentEnd--;
													segmentRight = rightBoundAt(segmentEnd, lineStart, charBounds);
												}
												segmentRect.right = segmentRight;
												// On the first segment whose box passes
												// inclusionTest, leaving the labelled block keeps
												// runStart as that segment's start, which becomes
												// the return value.
												if ((Boolean) inclusionTest.invoke(segmentRect, rect)) {
													break found;
												}
												// c(runStart) gives the next start; -1, or a start
												// at or past runEnd, ends this run with no match.
												runStart = segmentFinder.c(runStart);
												if (runStart == -1 || runStart >= runEnd) {
													break;
												}
												segmentEnd = segmentFinder.j(runStart);
												if (segmentEnd > runEnd) {
													segmentEnd = runEnd;
												}
											}
										}
									}
								}
							}
							// Reached only when no segment in this run matched; -1 makes the outer
							// loop move on to the next run.
							runStart = -1;
						} else {
							foundEnd: {
								if (runRight >= left) {
									float right = rect.right;
									if (runLeft <= right) {
										int hitOffset;
										// Mirror of the forward shortcut: when rect reaches past
										// the run's trailing edge, the run's last character is the
										// hit.
										if (!rtl && right >= runRight || rtl && left <= runLeft) {
											hitOffset = runEnd - 1;
										} else {
											// Binary search for the last character inside the rect
											int high = runEnd;
											int low = runStart;
											while (high - low > 1) {
												int mid = (high + low) / 2;
												float midLeft = charBounds[(mid - lineStart) * 2];
												if (!rtl && midLeft > rect.right || rtl && midLeft < rect.left) {
													high = mid;
													continue;
												}
												low = mid;
											}
											hitOffset = rtl ? high : low;
										}
										// h is asked for the offset one past the hit character,
										// and j of that start gives the end; the pair is then
										// clipped to the run.
										int segmentStart = segmentFinder.h(hitOffset + 1);
										if (segmentStart != -1) {
											int segmentEnd = segmentFinder.j(segmentStart);
											if (segmentEnd > runStart) {
												if (segmentStart < runStart) {
													segmentStart = runStart;
												}
												if (segmentEnd <= runEnd) {
													runEnd = segmentEnd;
												}
												RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
												while (true) {
													segmentRect.left = rtl ? charBounds[(runEnd - 1 - lineStart) * 2]
															: charBounds[(segmentStart - lineStart) * 2];
													segmentRect.right = rtl ? rightBoundAt(segmentStart, lineStart, charBounds)
															: rightBoundAt(runEnd - 1, lineStart, charBounds);
													if ((Boolean) inclusionTest.invoke(segmentRect, rect)) {
														break foundEnd;
													}
													// g(runEnd) gives the previous end; -1, or an end at
													// or before runStart, ends the run with no match.
													runEnd = segmentFinder.g(runEnd);
													if (runEnd == -1 || runEnd <= runStart) {
														break;
													}
													segmentStart = segmentFinder.h(runEnd);
													if (segmentStart < runStart) {
														segmentStart = runStart;
													}
												}
											}
										}
									}
								}
								runEnd = -1;
							}
							// On success runEnd holds the matched segment's end, and on failure it
							// holds -1; copying it into runStart lets both directions share the
							// return check.
							runStart = runEnd;
						}
					}
					if (runStart >= 0) {
						return runStart;
					}
					// After the last run in the chosen order, no segment on this line matched.
					if (runIndex == lastRun) {
						return -1;
					}
					runIndex += step;
				}
			}
		}
		return -1;
	}

	/**
	 * Resolves the resource's TypedValue through a shared per-id cache, then takes one of two
	 * paths. A value string that xna.S matches against .xml is parsed as a vector, once per theme
	 * and id, and turned into a painter by ff7.y. Anything else is loaded as a BitmapDrawable; its
	 * bitmap is kept in a composer slot and wrapped in ct0 together with its packed size.
	 */
	public static final androidx.compose.ui.graphics.painter.Painter loadPainterResource(int id, int changed, Composer composer) {
		try {
			i63 localContext = eh.b;
			Composer composerImpl = (Composer) composer;
			Context context = (Context) composerImpl.l(localContext);
			Resources resources = (Resources) composerImpl.l(eh.c);
			q69 valueCache = (q69) composerImpl.l(eh.e);
			TypedValue value;
			boolean idDirty;
			// The lookup and, on a miss, resources.getValue and the slot writes all run under one
			// lock on valueCache, so a miss and its insert form one step for callers locking the
			// same object.
			synchronized (valueCache) {
				value = (TypedValue) valueCache.a.b(id);
				idDirty = true;
				if (value == null) {
					value = new TypedValue();
					resources.getValue(id, value, true);
					c07 cacheMap = valueCache.a;
					int slot = cacheMap.d(id);
					Object[] values = cacheMap.c;
					Object previousValue = values[slot];
					cacheMap.b[slot] = id;
					values[slot] = value;
				}
			}
			CharSequence string = value.string;
			if (string != null && xna.S(string, ".xml")) {
				composerImpl.c0(-1771798434);
				Resources.Theme theme = context.getTheme();
				int changingConfigurations = value.changingConfigurations;
				bq4 vectorCache = (bq4) composerImpl.l(eh.d);
				aq4 cacheKey = new aq4(theme, id);
				// Vectors are cached per theme and id behind a WeakReference, so both a missing
				// entry and a cleared reference lead to a fresh parse that is stored again.
				Reference reference = (WeakReference) vectorCache.a.get(cacheKey);
				zp4 imageVector;
				if (reference != null) {
					imageVector = (zp4) reference.get();
				} else {
					imageVector = null;
				}
				if (imageVector == null) {
					XmlResourceParser parser = resources.getXml(id);
					int next;
					// Advances the parser to the first START_TAG (2) or END_DOCUMENT (1) event;
					// reaching the end first means the XML has no root element.
					for (next = parser.next(); next != 2 && next != 1; next = parser.next()) {}
					if (next != 2) {
						throw new XmlPullParserException("No start tag found");
					}
					// Only a root element named vector is parsed; any other root passes the
					// message to fq.q and returns null instead of a painter.
					if (!yz4.i(parser.getName(), "vector")) {
						fq.q("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
						return null;
					}
					imageVector = gf7.B(theme, resources, parser, changingConfigurations);
					vectorCache.a.put(cacheKey, new WeakReference<>(imageVector));
				}
				swb vectorPainter = ff7.y(imageVector.a, composerImpl);
				composerImpl.s(false);
				return vectorPainter;
			}
			composerImpl.c0(-1771643000);
			Resources.Theme theme = context.getTheme();
			// The remembered bitmap is reused unless the value string or the theme tests as
			// changed, or the mixed test on changed and composer.f(id) lets idDirty through.
			boolean inputsChanged = composerImpl.h(string)
					| (((changed & 0xe ^ 6) <= 4 || !composerImpl.f(id)) && (changed & 6) != 4 ? false : idDirty)
					| composerImpl.h(theme);
			Object cachedBitmap = composerImpl.O();
			if (inputsChanged || cachedBitmap == zq1.a) {
				try {
					Drawable drawable = resources.getDrawable(id, null);
					drawable.getClass();
					// The cast fails for any drawable that is not a BitmapDrawable. That failure,
					// like any other exception here, is rethrown as ResourceResolutionException
					// naming the value string.
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					cachedBitmap = new ii(bitmap);
				} catch (Exception loadError) {
					throw new ResourceResolutionException("Error attempting to load resource: " + string, loadError);
				}
				composerImpl.l0(cachedBitmap);
			}
			ii imageBitmap = (ii) cachedBitmap;
			ct0 bitmapPainter = new ct0(imageBitmap,
					(long) imageBitmap.a.getWidth() << 32 | imageBitmap.a.getHeight() & 0xffffffffL);
			composerImpl.s(false);
			return bitmapPainter;
		} catch (Throwable error) {
			// Every throwable, including the checked IOException and XmlPullParserException from
			// the XML path, leaves through rethrowUnchecked, so the method declares no throws
			// clause.
			throw rethrowUnchecked(error);
		}
	}

	/**
	 * Maps a collection or tuple class to a serializer built from argumentSerializers, read by
	 * position. Collection, List and ArrayList give o20 variant 0; HashSet gives variant 1; Set
	 * and LinkedHashSet give variant 2. HashMap gives de4 variant 0, and Map or LinkedHashMap
	 * variant 1. Map.Entry and Pair share e96 with variants 0 and 1, and Triple gives gjb. A list
	 * shorter than the positions read makes get throw IndexOutOfBoundsException.
	 */
	public static final KSerializer createTypeAdapter(ha5 kClass, ArrayList argumentSerializers, Function0 elementClassProvider) {
		h19 reflection = d19.a;
		KSerializer serializer;
		if (!kClass.equals(reflection.b(Collection.class)) && !kClass.equals(reflection.b(List.class))
				&& !kClass.equals(reflection.b(List.class)) && !kClass.equals(reflection.b(ArrayList.class))) {
			if (kClass.equals(reflection.b(HashSet.class))) {
				serializer = new o20((KSerializer) argumentSerializers.get(0), (byte) 1);
			} else if (!kClass.equals(reflection.b(Set.class)) && !kClass.equals(reflection.b(Set.class))
					&& !kClass.equals(reflection.b(LinkedHashSet.class))) {
				if (kClass.equals(reflection.b(HashMap.class))) {
					serializer = new de4((KSerializer) argumentSerializers.get(0), (KSerializer) argumentSerializers.get(1), (byte) 0);
				} else if (!kClass.equals(reflection.b(Map.class)) && !kClass.equals(reflection.b(Map.class))
						&& !kClass.equals(reflection.b(LinkedHashMap.class))) {
					if (kClass.equals(reflection.b(Map.Entry.class))) {
						KSerializer keySerializer = (KSerializer) argumentSerializers.get(0);
						KSerializer valueSerializer = (KSerializer) argumentSerializers.get(1);
						keySerializer.getClass();
						valueSerializer.getClass();
						serializer = new e96(keySerializer, valueSerializer, (byte) 0);
					} else if (kClass.equals(reflection.b(Pair.class))) {
						KSerializer firstSerializer = (KSerializer) argumentSerializers.get(0);
						KSerializer secondSerializer = (KSerializer) argumentSerializers.get(1);
						firstSerializer.getClass();
						secondSerializer.getClass();
						serializer = new e96(firstSerializer, secondSerializer, (byte) 1);
					} else if (kClass.equals(reflection.b(Triple.class))) {
						KSerializer firstSerializer = (KSerializer) argumentSerializers.get(0);
						KSerializer secondSerializer = (KSerializer) argumentSerializers.get(1);
						KSerializer thirdSerializer = (KSerializer) argumentSerializers.get(2);
						firstSerializer.getClass();
						secondSerializer.getClass();
						thirdSerializer.getClass();
						serializer = new gjb(firstSerializer, secondSerializer, thirdSerializer);
					} else if (t84.u(kClass).isArray()) {
						Object elementClass = elementClassProvider.invoke();
						elementClass.getClass();
						ha5 elementKClass = (ha5) elementClass;
						KSerializer elementSerializer = (KSerializer) argumentSerializers.get(0);
						elementSerializer.getClass();
						serializer = new a09(elementKClass, elementSerializer);
					} else {
						serializer = null;
					}
				} else {
					serializer = new de4((KSerializer) argumentSerializers.get(0), (KSerializer) argumentSerializers.get(1), (byte) 1);
				}
			} else {
				serializer = new o20((KSerializer) argumentSerializers.get(0), (byte) 2);
			}
		} else {
			serializer = new o20((KSerializer) argumentSerializers.get(0), (byte) 0);
		}
		// With no match, kg7.h receives the class and the argument serializers as an array, and
		// its result is returned as is.
		if (serializer == null) {
			KSerializer[] serializers = (KSerializer[]) argumentSerializers.toArray(new KSerializer[0]);
			return kg7.h(kClass, Arrays.copyOf(serializers, serializers.length));
		}
		return serializer;
	}

	/**
	 * Reads one top-level JSON object whose keys data, errors and extensions may appear in any
	 * order, and builds a jp from the parsed data, the error list, the extensions and a UUID. Data
	 * is parsed by the operation's adapter, using a context that lists the operation variables
	 * whose value is false. Errors are read field by field into vd3 objects.
	 */
	public static jp parseResponse(f75 reader, un7 operation, UUID requestUuid, g62 adapterContext, Set fragmentIds) {
		g62 contextCopy = adapterContext;
		adapterContext.getClass();
		reader.l();
		Map extensions = null;
		hs8 data = null;
		List errors = null;
		while (reader.hasNext()) {
			String name = reader.N();
			int hashCode = name.hashCode();
			handled: {
				// Each hash comparison is confirmed by equals, so only the exact keys data, errors
				// and extensions reach their branches; any other key falls to the unknown-key
				// check.
				if (hashCode != -1809421292) {
					if (hashCode != -1294635157) {
						if (hashCode == 3076010 && name.equals("data")) {
							m96 variablesWriter = new m96();
							variablesWriter.l();
							operation.c(variablesWriter, adapterContext);
							variablesWriter.j();
							Object variables = variablesWriter.d();
							variables.getClass();
							Set falseVariables = null;
							// The operation's variables are written into a map, and names whose
							// value equals Boolean.FALSE are collected in insertion order; with
							// none, EmptySet is used.
							for (Map.Entry entry : (Set<Map.Entry>) ((Map) variables).entrySet()) {
								String key = (String) entry.getKey();
								if (yz4.i(entry.getValue(), Boolean.FALSE)) {
									if (falseVariables == null) {
										falseVariables = new LinkedHashSet<>();
									}
									falseVariables.add(key);
								}
							}
							if (falseVariables == null) {
								falseVariables = EmptySet.INSTANCE;
							}
							// The context receives the errors parsed so far, so it carries an
							// error list only when the errors key came before data in the input.
							g62 dataContext = falseVariables == null && fragmentIds == null && errors == null
									&& adapterContext.a == null && adapterContext.b == null && adapterContext.c == null
									? contextCopy
									: new g62(adapterContext.d, falseVariables, fragmentIds, errors);
							qg3 parsedData;
							// A JSON null for data is consumed and leaves data null without
							// reaching the adapter.
							if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
								reader.v();
								parsedData = null;
							} else {
								parsedData = (qg3) operation.a().W(reader, dataContext);
							}
							data = (hs8) parsedData;
							continue;
						}
					} else if (name.equals("errors")) {
						// A null errors value becomes EmptyList; an array builds a new list with
						// one vd3 per error object.
						if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
							reader.S();
							errors = EmptyList.INSTANCE;
						} else {
							reader.o();
							ArrayList errorList = new ArrayList<>();
							errors = errorList;
							while (reader.hasNext()) {
								reader.l();
								String message = "";
								ArrayList locations = null;
								ArrayList path = null;
								Map errorExtensions = null;
								LinkedHashMap nonStandardFields = null;
								while (reader.hasNext()) {
									String errorKey = reader.N();
									switch (errorKey) {
										case "extensions":
											{
												Object value = rtb.V(reader);
												errorExtensions = value instanceof Map ? (Map) value : null;
												continue;
											}
										case "locations":
											{
												if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
													reader.S();
													locations = null;
													continue;
												}
												locations = new ArrayList<>();
												reader.o();
												while (reader.hasNext()) {
													reader.l();
													// A location keeps -1 for line or column when that
													// key is absent; any other key inside a location is
													// skipped with v().
													int lineNumber = -1;
													int column = -1;
													while (reader.hasNext()) {
														String locationKey = reader.N();
														if (yz4.i(locationKey, "line")) {
															lineNumber = reader.nextInt();
															continue;
														}
														if (yz4.i(locationKey, "column")) {
															column = reader.nextInt();
															continue;
														}
														reader.v();
													}
													reader.j();
													locations.add(new nt8(lineNumber, column, (byte) 3));
												}
												reader.m();
												continue;
											}
										case "path":
											{
												if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
													reader.S();
													path = null;
													continue;
												}
												path = new ArrayList<>();
												reader.o();
												while (reader.hasNext()) {
													com.apollographql.apollo.api.json.JsonReader.Token token = reader.peek();
													// Path entries keep their JSON type: NUMBER and LONG
													// tokens become Integer, and anything else is read
													// as a string. For example, ["hero", 0, "name"]
													// yields "hero", 0, "name".
													switch (token) {
														case NUMBER:
														case LONG:
															{
																path.add(Integer.valueOf(reader.nextInt()));
																continue;
															}
														default:
															{
																String segment = reader.p();
																segment.getClass();
																path.add(segment);
																continue;
															}
													}
												}
												reader.m();
												continue;
											}
										case "message":
											{
												String text = reader.p();
												// A null message becomes the empty string, so vd3
												// always receives a non-null message.
												message = text == null ? "" : text;
												continue;
											}
										default:
											break;
									}
									// Keys other than message, locations, path and extensions
									// throw JsonDataException with the dot-joined reader path,
									// unless reader.r() is true. In that case they are kept by
									// name in nonStandardFields, in input order.
									if (!reader.r()) {
										throw new JsonDataException(c81.o(zn7.p("Unknown key '", errorKey,
												"' found at path: '"),
												kotlin.collections.a.G0(reader.a(), ".", null, null, null, 62), '\''));
									}
									if (nonStandardFields == null) {
										nonStandardFields = new LinkedHashMap<>();
									}
									nonStandardFields.put(errorKey, rtb.V(reader));
								}
								reader.j();
								errorList.add(new vd3(message, locations, path, errorExtensions, nonStandardFields));
							}
							reader.m();
						}
						break handled;
					}
				} else if (name.equals("extensions")) {
					Object value = rtb.V(reader);
					if (value instanceof Map) {
						extensions = (Map) value;
						break handled;
					}
					extensions = null;
					break handled;
				}
				// Unknown top-level keys follow the same rule, but their value is skipped with v()
				// instead of kept.
				if (!reader.r()) {
					throw new JsonDataException(c81.o(zn7.p("Unknown key '", name, "' found at path: '"),
							kotlin.collections.a.G0(reader.a(), ".", null, null, null, 62), '\''));
				}
				reader.v();
			}
			contextCopy = adapterContext;
		}
		reader.j();
		UUID responseUuid;
		// A supplied request UUID is reused; otherwise a random one is generated.
		if (requestUuid == null) {
			responseUuid = UUID.randomUUID();
			responseUuid.getClass();
		} else {
			responseUuid = requestUuid;
		}
		// A missing or non-map extensions value is replaced by kotlin.collections.b.X() instead of
		// staying null.
		Map responseExtensions = extensions == null ? kotlin.collections.b.X() : extensions;
		return new jp(responseUuid, operation, data, errors, null, responseExtensions, v93.a, false);
	}

	/**
	 * Chains a df8 wrapping onImageStateChanged onto modifier through modifier.f.
	 */
	public static Modifier addModifier(Modifier modifier, cj onImageStateChanged) {
		return modifier.f(new df8(onImageStateChanged));
	}

	/**
	 * Repeats writer.N(), then applier.i() when writer.x reports true for writer.v, then
	 * writer.i(), until the exit test holds; the loop ends only if those calls move writer.v or
	 * writer.u. Example: with v 3 and u 10, group 5 returns at once, while group 12 runs the body
	 * at least once.
	 */
	public static final void closeGroupsUntil(raa writer, qs applier, int group) {
		while (true) {
			int parent = writer.v;
			// Exit when group lies strictly between writer.v and writer.u, or when writer.v and
			// group are both 0.
			if (group > parent && group < writer.u || parent == 0 && group == 0) {
				return;
			}
			writer.N();
			if (writer.x(writer.v)) {
				applier.i();
			}
			writer.i();
		}
	}

	/**
	 * When findBuiltInAdapter finds nothing, lb2.c0 receives the class, and if it returns, throw
	 * null raises a NullPointerException, so this method never returns null.
	 */
	public static final KSerializer requireAdapter(ha5 kClass) {
		kClass.getClass();
		KSerializer builtInAdapter = findBuiltInAdapter(kClass);
		if (builtInAdapter == null) {
			lb2.c0(kClass);
			throw null;
		}
		return builtInAdapter;
	}

	/**
	 * Tries three steps in order: collect the type's arguments, consult the fw9 caches, then build
	 * a fallback; a null result means nothing was found. Nullability is applied either by using
	 * the nullable caches fw9.b or fw9.d, or by wrapping a fallback with ky7.B.
	 */
	public static final KSerializer createAdapterInternal(lk1 module, gd5 type, boolean failOnMissing) {
		ha5 kClass = lb2.M(type);
		boolean isNullable = type.c();
		Iterable arguments = type.f();
		ArrayList typeArguments = new ArrayList<>(ek1.g0(arguments, 10));
		for (pd5 projection : (Iterable<pd5>) arguments) {
			projection.getClass();
			gd5 argumentType = projection.b;
			// A projection without a type stops resolution: uh7.w receives the star-projection
			// message and the method returns null.
			if (argumentType != null) {
				typeArguments.add(argumentType);
				continue;
			}
			uh7.w(argumentType, "Star projections in type arguments are not allowed, but had ");
			return null;
		}
		KSerializer serializer;
		if (typeArguments.isEmpty()) {
			// For a class without arguments, an interface first gets lk1.z(module, kClass) before
			// the cache lookup.
			if (t84.u(kClass).isInterface()) {
				lk1.z(module, kClass);
			}
			dw9 cacheHolder = fw9.a;
			if (!isNullable) {
				serializer = fw9.a.a(kClass);
				if (serializer == null) {
					serializer = null;
				}
			} else {
				serializer = fw9.b.a(kClass);
			}
		} else {
			dw9 cacheHolder = fw9.a;
			Object result;
			if (!isNullable) {
				result = fw9.c.g(kClass, typeArguments);
			} else {
				result = fw9.d.g(kClass, typeArguments);
			}
			// The argument caches give a kotlin Result; a failure is treated as no serializer
			// rather than rethrown.
			serializer = (KSerializer) (Result.isFailure_impl(result) ? null : result);
		}
		if (serializer != null) {
			return serializer;
		}
		KSerializer fallback;
		// Without arguments, the fallback is the built-in lookup; if that is empty, lk1.z is
		// called and an interface gets a uf8 over its class, while any other class gives null.
		if (typeArguments.isEmpty()) {
			fallback = findBuiltInAdapter(kClass);
			if (fallback == null) {
				lk1.z(module, kClass);
				if (t84.u(kClass).isInterface()) {
					fallback = new uf8(kClass);
				} else {
					fallback = null;
				}
			}
		} else {
			// With arguments, each one is resolved first. In lenient mode, a single unresolved
			// argument makes the whole type null; strict mode never gets a null list back from the
			// helper.
			ArrayList argumentSerializers = createTypeArgumentAdapters(module, typeArguments, failOnMissing);
			if (argumentSerializers == null) {
				return null;
			}
			// jg8 over typeArguments supplies the element class lazily, for the array case only.
			// If no serializer results, module.y receives the class and its argument serializers
			// before the interface check.
			fallback = createTypeAdapter(kClass, argumentSerializers, new jg8(typeArguments, (byte) 27));
			if (fallback == null) {
				module.y(kClass, argumentSerializers);
				if (t84.u(kClass).isInterface()) {
					fallback = new uf8(kClass);
				} else {
					fallback = null;
				}
			}
		}
		if (fallback != null) {
			// Only the fallback is wrapped with ky7.B; a cached result already came from a
			// nullable cache when isNullable is true.
			if (isNullable) {
				return ky7.B(fallback);
			}
			return fallback;
		}
		return null;
	}

	/**
	 * Lenient entry point: both arguments are null-checked, then resolution runs with
	 * failOnMissing false, so an unresolved type argument yields null.
	 */
	public static final KSerializer createAdapterFor(lk1 module, gd5 type) {
		module.getClass();
		type.getClass();
		return createAdapterInternal(module, type, false);
	}

	/**
	 * kg7.h is tried first, and the si8.a map is consulted only when it gives null.
	 */
	public static final KSerializer findBuiltInAdapter(ha5 kClass) {
		kClass.getClass();
		KSerializer serializer = kg7.h(kClass);
		if (serializer == null) {
			return (KSerializer) si8.a.get(kClass);
		}
		return serializer;
	}

	/**
	 * Types are resolved in list order, so each result sits at the same position as its type
	 * argument.
	 */
	public static final ArrayList createTypeArgumentAdapters(lk1 module, List types, boolean failOnMissing) {
		module.getClass();
		// Strict mode recurses with failOnMissing true; for an unresolved type it calls lb2.c0 and
		// throws null, so it never returns null. Lenient mode goes through createAdapterFor and
		// returns null at the first unresolved type.
		if (failOnMissing) {
			ArrayList serializers = new ArrayList<>(ek1.g0(types, 10));
			for (gd5 type : (List<gd5>) types) {
				type.getClass();
				KSerializer serializer = createAdapterInternal(module, type, true);
				if (serializer == null) {
					lb2.c0(lb2.M(type));
					throw null;
				}
				serializers.add(serializer);
			}
			return serializers;
		}
		ArrayList serializers = new ArrayList<>(ek1.g0(types, 10));
		Iterator iterator = types.iterator();
		while (iterator.hasNext()) {
			KSerializer serializer = createAdapterFor(module, (gd5) iterator.next());
			if (serializer == null) {
				return null;
			}
			serializers.add(serializer);
		}
		return serializers;
	}

	public static final Pair newPair(String first, String second) {
		return new Pair<>(first, second);
	}

	/**
	 * Each set bit of mask discards one argument: bit 1 the default value, bit 2 the factory, bit
	 * 4 the validator. For example, mask 5 keeps only the factory, and mask 0 keeps all three.
	 */
	public static fsb createWithDefaults(Object defaultValue, Function0 factory, o34 validator, int mask) {
		Object resolvedDefault = (mask & 1) != 0 ? null : defaultValue;
		Function0 resolvedFactory = (mask & 2) != 0 ? null : factory;
		o34 resolvedValidator = (mask & 4) != 0 ? null : validator;
		return new fsb(resolvedDefault, resolvedFactory, resolvedValidator);
	}

	/**
	 * Chooses between two field sets of the credential. When its e field is non-empty, c and e go
	 * into params b and e; otherwise a and b go into params c and d. In both cases the boolean d
	 * is copied into params a, and dp7.m receives each string before it is stored.
	 */
	public static ae2 buildVerificationParams(PhoneAuthCredential phoneAuthCredential) {
		if (!TextUtils.isEmpty(phoneAuthCredential.e)) {
			String identifier = phoneAuthCredential.c;
			String proof = phoneAuthCredential.e;
			boolean verified = phoneAuthCredential.d;
			ae2 params = new ae2();
			dp7.m(identifier);
			params.b = identifier;
			dp7.m(proof);
			params.e = proof;
			params.a = verified;
			return params;
		}
		String session = phoneAuthCredential.a;
		String code = phoneAuthCredential.b;
		boolean verified = phoneAuthCredential.d;
		ae2 params = new ae2();
		dp7.m(session);
		params.c = session;
		dp7.m(code);
		params.d = code;
		params.a = verified;
		return params;
	}

	/**
	 * When l0d.a accepts the handle, walks its entries by index and keeps those whose c is ay3.e.
	 * Each kept entry becomes a primitive through keyManager.f, and the primitives are grouped by
	 * output prefix into a HashMap of lists, in entry order within each list. After
	 * keysetHandle.Q(), the map is wrapped as fzc inside fxc.
	 */
	public static fxc buildPrimitiveSet(llb keysetHandle, xzc keyManager) throws GeneralSecurityException {
		if (l0d.a(keysetHandle)) {
			HashMap prefixMap = new HashMap<>();
			for (int index = 0; index < ((List) keysetHandle.b_2).size(); index++) {
				gqc entry = keysetHandle.P(index);
				if (entry.c == ay3.e) {
					jpc primitive = (jpc) keyManager.f(entry);
					kg7 key = entry.a;
					ijc outputPrefix;
					// lwc keys give their prefix through their parameters' I(), and myc keys
					// through J(); any other key class stops the build with a
					// GeneralSecurityException naming the class and its parameters.
					if (key instanceof lwc) {
						outputPrefix = ((nwc) ((lwc) key).I()).I();
					} else {
						if (!(key instanceof myc)) {
							throw new GeneralSecurityException(q07.m("Cannot get output prefix for key of class ",
									key.getClass().getName(), " with parameters ", String.valueOf(key.G())));
						}
						outputPrefix = ((myc) key).J();
					}
					hxc primitiveEntry = new hxc(primitive, entry.d);
					byte[] prefixBytes = outputPrefix.a;
					// Only prefixes of 0 or 5 bytes are accepted; any other length passes the
					// message to lpc.e and returns null, dropping the map built so far.
					if (prefixBytes.length != 0 && prefixBytes.length != 5) {
						lpc.e("PrefixMap only supports 0 and 5 byte prefixes");
						return null;
					}
					List entries;
					// Entries sharing a prefix are appended to the same list, so one prefix can
					// map to several primitives.
					if (prefixMap.containsKey(outputPrefix)) {
						entries = (List) prefixMap.get(outputPrefix);
					} else {
						entries = new ArrayList<>();
						prefixMap.put(outputPrefix, entries);
					}
					entries.add(primitiveEntry);
				}
			}
			keysetHandle.Q();
			return new fxc(new fzc(prefixMap));
		}
		// A handle that l0d.a rejects passes this message to lpc.e and yields null.
		lpc.e("keyset doesn't contain a valid primary key");
		return null;
	}

	/**
	 * Throws thrown unchanged: the cast to the type variable T is erased, so a checked exception
	 * passes without being declared. The RuntimeException return type only lets callers write
	 * throw rethrowUnchecked(e); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
