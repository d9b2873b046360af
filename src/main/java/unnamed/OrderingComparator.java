/*
 * One Comparator class whose kind byte, fixed at construction, selects among many unrelated
 * orderings in compare. These include focus nodes by their position in the layout tree, bounds by
 * their edges, names ignoring case, class descriptors by rank then name, layout nodes by their J
 * field, byte strings unsigned, files and records by time, and prefetch tasks by urgency. Named
 * constants exist for kinds 0 and 2 through 9; any other kind must be built with the constructor.
 * Any kind without its own case, including negative values and values above 28, falls to the
 * default branch, which casts both arguments to LabeledItem.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingComparator implements Comparator {

	public static final OrderingComparator FOCUS_TREE = new OrderingComparator((byte) 0);
	public static final OrderingComparator BOUNDS_TOP = new OrderingComparator((byte) 2);
	public static final OrderingComparator NAME_ASC = new OrderingComparator((byte) 3);
	public static final OrderingComparator NAME_ASC_ALT = new OrderingComparator((byte) 4);
	public static final OrderingComparator NAME_ASC_ALT2 = new OrderingComparator((byte) 5);
	public static final OrderingComparator CLASS_RANK = new OrderingComparator((byte) 6);
	public static final OrderingComparator FOCUS_DEPTH = new OrderingComparator((byte) 7);
	public static final OrderingComparator BOUNDS_REVERSE = new OrderingComparator((byte) 8);
	public static final OrderingComparator PAIR_BOUNDS = new OrderingComparator((byte) 9);

	public final byte kind;

	public OrderingComparator(byte kind) {
		this.kind = kind;
	}

	/**
	 * Returns b.b.m() unless that value is 0 and b.E is null, in which case -1 is returned, so
	 * such items come first under the ascending Float.compare in kind 1.
	 */
	public static float getSortWeight(androidx.compose.animation.p b)
	{
		if (b.b.m() != 0.0f || !(b instanceof androidx.compose.animation.p) || b.E != null)
			return b.b.m();
		return -1.0f;
	}

	/**
	 * Checks run in this order and the first match wins. An enum entry ranks 8, ContentHost 7, and
	 * NestedClass 6, or 5 if it has a companion object. Container ranks 4, or 3 with a companion.
	 * InteractionStyle ranks 2, PackageViewDescriptor 1 and anything else 0.
	 */
	public static int classRank(TypeReference2 d)
	{
		int flags = DescriptorUtils.FLAGS;
		if (DescriptorUtils.isKind(d, ClassKind.ENUM_ENTRY))
			return 8;
		if (d instanceof ContentHost)
			return 7;
		if (d instanceof NestedClass)
		{
			if (((NestedClass) d).getCompanionObject() == null)
				return 6;
			return 5;
		}
		if (d instanceof Container)
		{
			if (((Container) d).getCompanionObject() == null)
				return 4;
			return 3;
		}
		if (d instanceof InteractionStyle)
			return 2;
		if (d instanceof PackageViewDescriptor)
			return 1;
		return 0;
	}

	@Override
	public int compare(Object o1, Object o2) {

		switch (kind) {
			case 0:
				FocusNode a0 = (FocusNode) o1;
				FocusNode b0 = (FocusNode) o2;
				// When both nodes have an attached layout, they are ordered by their root-first
				// ancestor paths. Otherwise an attached node sorts before an unattached one, and
				// two unattached nodes tie.
				if (ComposeHelpers4.hasAttachedLayout(a0) && ComposeHelpers4.hasAttachedLayout(b0)) {
					androidx.compose.ui.node.d firstNode = PaddingHelper.nodeOf(a0);
					androidx.compose.ui.node.d secondNode = PaddingHelper.nodeOf(b0);

					if (!Intrinsics.areEqual(firstNode, secondNode)) {
						int capacity = 16;
						Object[] firstPath = new Object[capacity];
						int size0 = 0;

						// Collect each node's ancestors, root first.
						for (; firstNode != null; firstNode = firstNode.v()) {
							Object[] current = firstPath;
							int newSize = size0 + 1;
							Object[] grown = current;

							if (current.length < newSize) {
								grown = Arrays.copyOf(current, Math.max(newSize, current.length * 2));
							}

							firstPath = grown;
							// Each ancestor found by walking up through v() is shifted in at index
							// 0, so the array ends up root first. The capacity starts at 16 and
							// doubles when full.
							if (size0 != 0) {
								System.arraycopy(firstPath, 0, firstPath, 0 + 1, size0 + 0);
							}

							firstPath[0] = firstNode;
							size0 = newSize;
						}

						Object[] secondPath = new Object[capacity];
						int size1 = 0;

						for (; secondNode != null; secondNode = secondNode.v()) {
							int newSize = size1 + 1;
							Object[] grown = secondPath;

							if (secondPath.length < newSize) {
								grown = Arrays.copyOf(secondPath, Math.max(newSize, secondPath.length * 2));
							}

							secondPath = grown;
							if (size1 != 0)
								System.arraycopy(secondPath, 0, secondPath, 1, size1 + 0);
							secondPath[0] = secondNode;
							size1 = newSize;
						}

						// Both paths are walked in step up to the shorter length. For example,
						// paths [R, A, X] and [R, B, Y] first differ at index 1, so the result
						// compares A.w() with B.w().
						int n = Math.min(size0 - 1, size1 - 1);

						if (n >= 0) {
							int i = 0;
							while (true) {
								if (!Intrinsics.areEqual(firstPath[i], secondPath[i]))
									return Equality.compareInts(((androidx.compose.ui.node.d) firstPath[i]).w(), ((androidx.compose.ui.node.d) secondPath[i]).w());

								if (i == n)
									break;
								i++;
							}
						}

						// Reached when one path is a prefix of the other. If CoroutineErrors.fail
						// returns, the method falls through to return 0.
						CoroutineErrors.fail("Could not find a common ancestor between the two FocusModifiers.");
					}

					return 0;
				}

				if (ComposeHelpers4.hasAttachedLayout(a0)) {
					return -1;
				} else if (ComposeHelpers4.hasAttachedLayout(b0)) {
					return 1;
				}

				return 0;
			case 1:
				androidx.compose.animation.p a1 = (androidx.compose.animation.p) o1;
				androidx.compose.animation.p b1 = (androidx.compose.animation.p) o2;

				return Float.compare(getSortWeight(a1), getSortWeight(b1));
			case 2:
				BoundsProvider a2 = (BoundsProvider) o1;
				BoundsProvider b2 = (BoundsProvider) o2;

				TextBounds t0 = a2.bounds();
				TextBounds t1 = b2.bounds();

				// Ascending by left edge, then top, bottom and right edges. Float.compare puts
				// -0.0 before 0.0 and sorts NaN after every other value.
				int cmp = Float.compare(t0.left, t1.left);
				if (cmp == 0) {
					cmp = Float.compare(t0.top, t1.top);
					if (cmp == 0) {
						cmp = Float.compare(t0.bottom, t1.bottom);
						if (cmp == 0) {
							cmp = Float.compare(t0.right, t1.right);
						}
					}
				}

				return cmp;
			case 3:
				CastSessionInfo a3 = (CastSessionInfo) o1;
				CastSessionInfo b3 = (CastSessionInfo) o2;

				// Kinds 3, 4 and 5 share this case-insensitive name order.
				return a3.name.compareToIgnoreCase(b3.name);
			case 4:
				CastSessionInfo a4 = (CastSessionInfo) o1;
				CastSessionInfo b4 = (CastSessionInfo) o2;

				return a4.name.compareToIgnoreCase(b4.name);
			case 5:
				CastSessionInfo a5 = (CastSessionInfo) o1;
				CastSessionInfo b5 = (CastSessionInfo) o2;

				return a5.name.compareToIgnoreCase(b5.name);
			case 6:
				TypeReference2 a6 = (TypeReference2) o1;
				TypeReference2 b6 = (TypeReference2) o2;

				Integer c6;
				// The difference is b minus a, so higher ranks sort first. For example, an enum
				// entry (8) against a package view (1) gives 1 - 8 = -7, which puts the enum entry
				// first.
				int diff = classRank(b6) - classRank(a6);
				if (diff != 0) {
					c6 = diff;
				} else {
					// Two enum entries tie regardless of name. Other equal ranks fall back to the
					// String order of their names, where a 0 result becomes null and then 0 again
					// below.
					if (DescriptorUtils.isKind(a6, ClassKind.ENUM_ENTRY) && DescriptorUtils.isKind(b6, ClassKind.ENUM_ENTRY)) {
						c6 = 0;
					} else {
						Name name = a6.getName();
						Name name2 = b6.getName();
						int compareTo = name.value.compareTo(name2.value);
						c6 = compareTo != 0 ? compareTo : null;
					}
				}

				return c6 != null ? c6 : 0;
			case 7:
				androidx.compose.ui.node.d a7 = (androidx.compose.ui.node.d) o1;
				androidx.compose.ui.node.d b7 = (androidx.compose.ui.node.d) o2;

				// Descending by J, with ties broken by ascending hashCode. Kind 21 below is the
				// ascending counterpart.
				int j = b7.J;
				int i = a7.J;

				diff = Equality.compareInts(j, i);
				return diff == 0 ? Equality.compareInts(a7.hashCode(), b7.hashCode()) : diff;
			case 8:
				BoundsProvider a8 = (BoundsProvider) o1;
				BoundsProvider b8 = (BoundsProvider) o2;

				TextBounds t2 = a8.bounds();
				TextBounds t3 = b8.bounds();

				// Right edge descending, then top and bottom ascending, then left edge descending,
				// which reverses kind 2's horizontal edges.
				int cmp_ = Float.compare(t3.right, t2.right);
				if (cmp_ == 0) {
					cmp_ = Float.compare(t2.top, t3.top);
					if (cmp_ == 0) {
						cmp_ = Float.compare(t2.bottom, t3.bottom);
						if (cmp_ == 0) {
							cmp_ = Float.compare(t3.left, t2.left);
						}
					}
				}

				return cmp_;
			case 9:
				Pair a9 = (Pair) o1;
				Pair b9 = (Pair) o2;

				// Only the TextBounds in each pair's first element are read, comparing top and
				// then bottom. The second elements do not affect the order.
				int cmp_2 = Float.compare(((TextBounds) a9.getFirst()).top, ((TextBounds) b9.getFirst()).top);
				if (cmp_2 == 0) {
					cmp_2 = Float.compare(((TextBounds) a9.getFirst()).bottom, ((TextBounds) b9.getFirst()).bottom);
				}

				return cmp_2;
			case 10:
				int[] a10 = (int[]) o1;
				int[] b10 = (int[]) o2;

				return a10[0] - b10[0];
			case 11:
				return Integer.valueOf(((RankedItem) o1).rank).compareTo(((RankedItem) o2).rank);
			case 12:
				return Integer.valueOf(((RankedItem) o1).rank).compareTo(((RankedItem) o2).rank);
			case 13:
				ByteString a13 = (ByteString) o1;
				ByteString b13 = (ByteString) o2;

				ByteStringIterator iterator13 = a13.iterator();
				ByteStringIterator otherIterator13 = b13.iterator();
				int cmp13;
				// Bytes are compared as unsigned ints via toInt. If one string is a prefix of the
				// other, the shorter one sorts first.
				while (iterator13.hasNext() && otherIterator13.hasNext()) {
					cmp13 = Integer.valueOf(ByteString.toInt(iterator13.nextByte()))
							.compareTo(Integer.valueOf(ByteString.toInt(otherIterator13.nextByte())));
					if (cmp13 != 0) {
						return cmp13;
					}
				}

				return Integer.valueOf(a13.size()).compareTo(Integer.valueOf(b13.size()));
			case 14:
				return Comparisons.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
			case 15:
				return Comparisons.compareValues(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((InteractionStyle) o1).a.a,
						kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((InteractionStyle) o2).a.a);
			case 16:
				PrioritizedItem a16 = (PrioritizedItem) o1;

				// Descending by priority, because o2's value is taken minus o1's.
				return ((PrioritizedItem) o2).priority() - a16.priority();
			case 17:
				View a17 = (View) o1;
				View b17 = (View) o2;

				WeakHashMap weakViews = ViewCompatState.weakViews;
				float z = a17.getZ();
				float z1 = b17.getZ();
				// Higher Z sorts first. Equal Z, or NaN on either side, gives 0.
				if (z > z1) {
					return -1;
				}
				if (!(z < z1)) {
					return 0;
				}

				return 1;
			case 18:
				// Newest file first, because o2's lastModified is the receiver of compareTo. Kind
				// 20 likewise puts the latest entry time first, while kind 22 is ascending.
				return Long.valueOf(((File) o2).lastModified()).compareTo(((File) o1).lastModified());
			case 19:
				return Comparisons.compareValues((Long) ((Map.Entry) o1).getValue(), (Long) ((Map.Entry) o2).getValue());
			case 20:
				return Long.valueOf(((DatedEntry) o2).entry.time).compareTo(Long.valueOf(((DatedEntry) o1).entry.time));
			case 21:
				androidx.compose.ui.node.d a21 = (androidx.compose.ui.node.d) o1;
				androidx.compose.ui.node.d b21 = (androidx.compose.ui.node.d) o2;

				diff = Equality.compareInts(a21.J, b21.J);
				return diff == 0 ? Equality.compareInts(a21.hashCode(), b21.hashCode()) : diff;
			case 22:
				return Long.valueOf(((TimedRecord) o1).time).compareTo(((TimedRecord) o2).time);
			case 23:
				PrefetchTask a23 = (PrefetchTask) o1;
				PrefetchTask b23 = (PrefetchTask) o2;

				RecyclerView view23 = a23.view;
				// Tasks with a view come before those without. Among tasks on equal footing,
				// immediate ones come first, then higher viewVelocity, then smaller
				// distanceToItem.
				if ((view23 == null) != (b23.view == null)) {
					if (view23 == null) {
						return 1;
					}
				} else {
					boolean immediate = a23.immediate;
					if (immediate == b23.immediate) {
						int diff23 = b23.viewVelocity - a23.viewVelocity;
						if (diff23 != 0) {
							return diff23;
						}
						diff23 = a23.distanceToItem - b23.distanceToItem;
						if (diff23 != 0) {
							return diff23;
						}
						return 0;
					}
					if (!immediate) {
						return 1;
					}
				}

				return -1;
			case 24:
				// Ascending by the score of each pair's second element.
				return Float.valueOf(((ScoredItem) ((Pair) o1).component2()).score).compareTo(((ScoredItem) ((Pair) o2).component2()).score);
			case 25:
				return Comparisons.compareValues(((Method) o1).getName(), ((Method) o2).getName());
			case 26:
				return Comparisons.compareValues(((NamedMember) o1).getName(), ((NamedMember) o2).getName());
			case 27:
				OrderedItem a27 = (OrderedItem) o1;
				OrderedItem b27 = (OrderedItem) o2;

				Regex pattern = PatternHolder.pattern;
				// A null result from ItemOrdering.compareItems is treated as equal.
				Integer c27 = ItemOrdering.compareItems(a27, b27);
				return c27 != null ? c27 : 0;
			case 28:
				IndexedItem a28 = (IndexedItem) o1;
				IndexedItem b28 = (IndexedItem) o2;

				return Integer.compare(a28.index, b28.index);
			default:
				// Lowercasing with Locale.ROOT keeps the order independent of the device locale.
				Locale locale = Locale.ROOT;
				String label = ((LabeledItem) o1).label.toLowerCase(locale);
				String otherLabel = ((LabeledItem) o2).label.toLowerCase(locale);

				return label.compareTo(otherLabel);
		}
	}
}
