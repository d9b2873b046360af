/*
 * Evaluates query expressions over one operand list, with the behaviour picked by the kind byte
 * set at construction. The document kinds reduce results to a three-way outcome: an operand error
 * or a wrongly typed value gives EvalErrors.ERROR, and null values lead to EvalResult.UNKNOWN in
 * kinds 0, 1 and 11, and in kinds 12 and 13 when every value is null. Otherwise they return TRUE,
 * FALSE or a computed value. Most other kinds only fetch operands.get at the Number index and
 * return null; kind 7 instead stores the list on a connection, and kind 10 returns a fixed string.
 */
package unnamed;

import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs one of several behaviours chosen by kind. Kinds 0, 1, 2, 11, 12 and 13 take a document,
 * expect every operand to be a Function1 returning EvalResult, and evaluate operands in list
 * order. The other kinds take a Number index into operands. The licences list's content type that R8 had merged in
 * here (kind 4) is LicenseRowContentType.
 */
public final class QueryFilterFunction implements Function1 {
	/**
	 * Holds Function1 evaluators for the document kinds and arbitrary items for the index kinds;
	 * the list passed in is kept by reference.
	 */
	public final List operands;
	public final byte kind;

	/**
	 * The one-argument form defaults to kind 2, the array-building evaluator.
	 */
	public QueryFilterFunction(List operands) {
		this.kind = 2;
		this.operands = operands;
	}

	public QueryFilterFunction(List operands, byte kind) {
		this.kind = kind;
		this.operands = operands;
	}

	@Override
	public final Object invoke(Object obj) {
		List operands = this.operands;
		switch (this.kind) {
			case 0: {
				// TRUE as soon as any element of the first array equals any element of the second one
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				EvalResult leftResult = (EvalResult) ((Function1) operands.get(0)).invoke(document);
				if (leftResult.isError()) {
					return EvalErrors.ERROR;
				}
				FieldProto left = leftResult.getValue();
				EvalResult rightResult = (EvalResult) ((Function1) operands.get(1)).invoke(document);
				if (rightResult.isError()) {
					return EvalErrors.ERROR;
				}
				FieldProto right = rightResult.getValue();
				// A missing value and NULL_VALUE both count as null, and any type other than an
				// array ends with ERROR. So a null left side still gives ERROR, not UNKNOWN, when
				// the right side is a non-array value.
				Value.ValueTypeCase leftType = left != null ? left.getValueTypeCase() : null;
				List leftValues;
				if (leftType == null || leftType == Value.ValueTypeCase.NULL_VALUE) {
					leftValues = null;
				} else if (leftType == Value.ValueTypeCase.ARRAY_VALUE) {
					leftValues = left.getArrayValue().getValuesList();
				} else {
					return EvalErrors.ERROR;
				}
				Value.ValueTypeCase rightType = right != null ? right.getValueTypeCase() : null;
				List rightValues;
				if (rightType == null || rightType == Value.ValueTypeCase.NULL_VALUE) {
					rightValues = null;
				} else if (rightType == Value.ValueTypeCase.ARRAY_VALUE) {
					rightValues = right.getArrayValue().getValuesList();
				} else {
					return EvalErrors.ERROR;
				}
				// UNKNOWN is reached only after both sides pass the type check; for example, a
				// null left side and a right side of [1] give UNKNOWN.
				if (leftValues == null || rightValues == null) {
					return EvalResult.UNKNOWN;
				}
				// Items are compared with Intrinsics.areEqual, a null-safe equals. Example: [1, 2]
				// and [3, 2] meet at 2 and give TRUE, while an empty array on either side gives
				// FALSE.
				for (FieldProto leftItem : (List<FieldProto>) leftValues) {
					for (FieldProto rightItem : (List<FieldProto>) rightValues) {
						if (Intrinsics.areEqual(leftItem, rightItem)) {
							return EvalResult.TRUE;
						}
					}
				}
				return EvalResult.FALSE;
			}
			case 1: {
				// TRUE only if every element of the second array is found in the first one
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				EvalResult leftResult = (EvalResult) ((Function1) operands.get(0)).invoke(document);
				if (leftResult.isError()) {
					return EvalErrors.ERROR;
				}
				FieldProto left = leftResult.getValue();
				EvalResult rightResult = (EvalResult) ((Function1) operands.get(1)).invoke(document);
				if (rightResult.isError()) {
					return EvalErrors.ERROR;
				}
				FieldProto right = rightResult.getValue();
				Value.ValueTypeCase leftType = left != null ? left.getValueTypeCase() : null;
				List leftValues;
				if (leftType == null || leftType == Value.ValueTypeCase.NULL_VALUE) {
					leftValues = null;
				} else if (leftType == Value.ValueTypeCase.ARRAY_VALUE) {
					leftValues = left.getArrayValue().getValuesList();
				} else {
					return EvalErrors.ERROR;
				}
				Value.ValueTypeCase rightType = right != null ? right.getValueTypeCase() : null;
				List rightValues;
				if (rightType == null || rightType == Value.ValueTypeCase.NULL_VALUE) {
					rightValues = null;
				} else if (rightType == Value.ValueTypeCase.ARRAY_VALUE) {
					rightValues = right.getArrayValue().getValuesList();
				} else {
					return EvalErrors.ERROR;
				}
				if (leftValues == null || rightValues == null) {
					return EvalResult.UNKNOWN;
				}
				// Each right item scans the whole left list, and the first right item without a
				// match returns FALSE. Example: left [1, 2, 3] with right [3, 1] gives TRUE, right
				// [] gives TRUE and right [4] gives FALSE. Duplicates are not counted, so right
				// [1, 1] against left [1] is TRUE.
				outer:
				for (FieldProto rightItem : (List<FieldProto>) rightValues) {
					for (FieldProto leftItem : (List<FieldProto>) leftValues) {
						if (Intrinsics.areEqual(leftItem, rightItem)) {
							continue outer;
						}
					}
					return EvalResult.FALSE;
				}
				return EvalResult.TRUE;
			}
			case 2: {
				// collects all operand values into one array value
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(operands, 10));
				Iterator it = operands.iterator();
				// Every operand is evaluated before any value is inspected, so all evaluators run
				// even when an early one yields nothing.
				while (it.hasNext()) {
					results.add((EvalResult) ((Function1) it.next()).invoke(document));
				}
				// Exceptions from ResultFactory.fromArray are mapped to ERROR here.
				try {
					ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
					for (EvalResult result : (ArrayList<EvalResult>) results) {
						FieldProto value = result.getValue();
						// A null value from any operand makes the whole result ERROR instead of
						// leaving a gap; isError is not consulted separately in this kind.
						if (value == null) {
							return EvalErrors.ERROR;
						}
						values.add(value);
					}
					return ResultFactory.fromArray(values);
				} catch (Exception e) {
					return EvalErrors.ERROR;
				}
			}
			// The element is fetched and discarded. Apart from returning null, the only possible
			// outcome is an exception from List.get when the index falls outside 0 to size minus
			// 1.
			case 3:
				operands.get(((Number) obj).intValue());
				return null;
			case 5:
				operands.get(((Number) obj).intValue());
				return null;
			case 6:
				operands.get(((Number) obj).intValue());
				return null;
			case 7: {
				// Here the argument is a connection rather than an index or a document; the
				// operand list is set under SemanticsKeys.itemsKey and Unit is returned.
				SQLiteConnection databaseConnection = (SQLiteConnection) obj;
				SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.itemsKey;
				databaseConnection.set(semanticsPropertyKey, operands);
				return Unit.INSTANCE;
			}
			case 8:
				operands.get(((Number) obj).intValue());
				return null;
			case 9:
				operands.get(((Number) obj).intValue());
				return null;
			case 10: {
				// The cast throws ClassCastException if the element is not a ChannelItem; the
				// returned string is the same for every index.
				ChannelItem channelItem = (ChannelItem) operands.get(((Number) obj).intValue());
				return "channel_item_false";
			}
			case 11: {
				// exclusive or over boolean operands
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				int size = operands.size();
				boolean[] flags = new boolean[size];
				int hasNull = 0;
				int index = 0;
				for (Object operand : operands) {
					int nextIndex = index + 1;
					// The index turns negative only after wrapping past Integer.MAX_VALUE
					// operands, and in that case IndexChecks.throwIndexOverflow is called.
					if (index < 0) {
						IndexChecks.throwIndexOverflow();
						throw null;
					}
					EvalResult result = (EvalResult) ((Function1) operand).invoke(document);
					// An error or a non-boolean value returns ERROR at once and skips later
					// operands, while a null only sets hasNull so later operands are still
					// checked. So [null, 5] gives ERROR but [null, true] gives UNKNOWN.
					if (result.isError()) {
						return EvalErrors.ERROR;
					}
					FieldProto value = result.getValue();
					Value.ValueTypeCase type = value != null ? value.getValueTypeCase() : null;
					if (type == null || type == Value.ValueTypeCase.NULL_VALUE) {
						hasNull = 1;
					} else if (type == Value.ValueTypeCase.BOOLEAN_VALUE) {
						flags[index] = value.getBooleanValue();
					} else {
						return EvalErrors.ERROR;
					}
					index = nextIndex;
				}
				if (hasNull != 0) {
					return EvalResult.UNKNOWN;
				}
				try {
					Boolean bool = Boolean.FALSE;
					// The fold is true when an odd number of flags are set: [true, false, true]
					// gives false and [true, true, true] gives true. With no operands the loop
					// does not run, so the result is false.
					for (int i = 0; i < size; i++) {
						bool = Boolean.valueOf(bool.booleanValue() ^ flags[i]);
					}
					return ResultFactory.fromBoolean(bool);
				} catch (Exception e) {
					return EvalErrors.ERROR;
				}
			}
			case 12: {
				// keeps the largest non-null value
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(operands, 10));
				Iterator it = operands.iterator();
				while (it.hasNext()) {
					results.add((EvalResult) ((Function1) it.next()).invoke(document));
				}
				try {
					// Fewer than two operands gives ERROR, even when a single operand holds a
					// valid value.
					if (results.size() < 2) {
						return EvalErrors.ERROR;
					}
					FieldProto best = null;
					Iterator resultIterator = results.iterator();
					while (resultIterator.hasNext()) {
						EvalResult result = (EvalResult) resultIterator.next();
						// Errors are checked during the scan, so an error after a valid value
						// still makes the whole result ERROR.
						if (result.isError()) {
							return EvalErrors.ERROR;
						}
						FieldProto value = result.getValue();
						Value.ValueTypeCase type = value != null ? value.getValueTypeCase() : null;
						if (type != null && type != Value.ValueTypeCase.NULL_VALUE) {
							if (best != null) {
								// b.a is called with (best, value). A result of zero or more keeps
								// best and a negative one replaces it, so on a zero result the
								// earlier value stays.
								int order = ((Number) ((Function2) com.google.firebase.firestore.model.b.a)
										.invoke(best, value)).intValue();
								if (order == 0 || order > 0) {
									continue;
								}
							}
							best = value;
						}
					}
					// When every operand is null or NULL_VALUE, nothing is kept and the result is
					// UNKNOWN rather than ERROR.
					if (best == null) {
						return EvalResult.UNKNOWN;
					}
					return new EvalValue(best);
				} catch (Exception e) {
					return EvalErrors.ERROR;
				}
			}
			case 13: {
				// keeps the smallest non-null value
				com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) obj;
				ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(operands, 10));
				Iterator it = operands.iterator();
				while (it.hasNext()) {
					results.add((EvalResult) ((Function1) it.next()).invoke(document));
				}
				try {
					if (results.size() < 2) {
						return EvalErrors.ERROR;
					}
					FieldProto best = null;
					Iterator resultIterator = results.iterator();
					while (resultIterator.hasNext()) {
						EvalResult result = (EvalResult) resultIterator.next();
						if (result.isError()) {
							return EvalErrors.ERROR;
						}
						FieldProto value = result.getValue();
						Value.ValueTypeCase type = value != null ? value.getValueTypeCase() : null;
						if (type != null && type != Value.ValueTypeCase.NULL_VALUE) {
							if (best != null) {
								int order = ((Number) ((Function2) com.google.firebase.firestore.model.b.a)
										.invoke(best, value)).intValue();
								// The condition reduces to order <= 0, so best is replaced only
								// when b.a returns a positive number, the reverse of kind 12; a
								// zero result again keeps the earlier value.
								if (order == 0 || order <= 0) {
									continue;
								}
							}
							best = value;
						}
					}
					if (best == null) {
						return EvalResult.UNKNOWN;
					}
					return new EvalValue(best);
				} catch (Exception e) {
					return EvalErrors.ERROR;
				}
			}
			case 14:
				operands.get(((Number) obj).intValue());
				return null;
			case 15:
				operands.get(((Number) obj).intValue());
				return null;
			case 16:
				operands.get(((Number) obj).intValue());
				return null;
			case 17:
				operands.get(((Number) obj).intValue());
				return null;
			case 18:
				operands.get(((Number) obj).intValue());
				return null;
			case 19:
				operands.get(((Number) obj).intValue());
				return null;
			// Kind 4, negative kinds and any kind above 19 land here and act like the other index
			// kinds.
			default:
				operands.get(((Number) obj).intValue());
				return null;
		}
	}
}
