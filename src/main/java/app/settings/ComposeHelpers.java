/*
 * Static helpers shared by composable code. They cover short runs of composer calls (such as p,
 * then W, then a read through g, i or L), node setup that applies a measure policy and locals
 * through b_2.A and returns the key-hash setter, steps of a running hash, and string builders.
 * Callers depend on each helper issuing its composer calls in exactly the order written.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.o_2;
import adsupport.AdUtils;
import app.ui2.StringResources;
import app.work.ActivityPanelKt;
import color.ColorPalette;
import dimension.FloatRatio;
import hash.IntHasher;
import interaction.Holder;
import layout.ColumnMeasurePolicy2;
import layout.ModifierState;
import measure.BoxMeasurePolicy;
import modifier.ModifierChain;
import node.ComposeNodeApplier;
import node.ComposeNodeFactory;
import node.ComposeSetter;
import painter.ImagePainter;

/**
 * The class is abstract and holds only static methods, so it is used without creating instances.
 */
public abstract class ComposeHelpers {
	public static boolean rememberBooleanState(o_2 composer, boolean flag, int position, X_2 state) {
		composer.p(flag);
		composer.W(position);
		return composer.g(state);
	}

	/**
	 * One step of a running hash: add the value's hash to the accumulator, then multiply. For
	 * example, 0.0f hashes to 0, so initial 7 with multiplier 31 gives 217. The multiplication
	 * wraps on int overflow.
	 */
	public static int hashFloat(float value, int initial, int multiplier) {
		return (Float.hashCode(value) + initial) * multiplier;
	}

	/**
	 * Long.hashCode XORs the high 32 bits into the low 32 bits, so flag 1L with initial 0 and
	 * multiplier 31 gives 31.
	 */
	public static int hashLong(int initial, int multiplier, long flag) {
		return (Long.hashCode(flag) + initial) * multiplier;
	}

	/**
	 * Boolean.hashCode gives 1231 for true and 1237 for false, so true with initial 0 and
	 * multiplier 31 gives 38161.
	 */
	public static int hashBoolean(int initial, int multiplier, boolean a) {
		return (Boolean.hashCode(a) + initial) * multiplier;
	}

	/**
	 * Allocates a fresh Holder on every call and passes it to h0 before returning it, so the
	 * caller gets the same instance the composer received.
	 */
	public static Holder rememberNewHolder(o_2 composer) {
		Holder holder = new Holder();
		composer.h0(holder);
		return holder;
	}

	/**
	 * Applies the measure policy with the measure-policy setter, then the build block with the
	 * locals setter, and returns the key-hash setter. The B and C variants do the same for a
	 * column policy and for a ModifierState.
	 */
	public static ComposeSetter rememberPairA(o_2 composable, BoxMeasurePolicy measurePolicy, o_2 composable2, f0_2 buildBlock) {
		b_2.A(ComposeNodeFactory.measurePolicySetter(), composable, measurePolicy);
		b_2.A(ComposeNodeFactory.localsSetter(), composable2, buildBlock);
		return ComposeNodeFactory.keyHashSetter();
	}

	public static ComposeSetter rememberPairB(o_2 composable, ColumnMeasurePolicy2 measurePolicy, o_2 composable2, f0_2 buildBlock) {
		b_2.A(ComposeNodeFactory.measurePolicySetter(), composable, measurePolicy);
		b_2.A(ComposeNodeFactory.localsSetter(), composable2, buildBlock);
		return ComposeNodeFactory.keyHashSetter();
	}

	public static ComposeSetter rememberPairC(o_2 composable, ModifierState someState, o_2 composable2, f0_2 buildBlock) {
		b_2.A(ComposeNodeFactory.measurePolicySetter(), composable, someState);
		b_2.A(ComposeNodeFactory.localsSetter(), composable2, buildBlock);
		return ComposeNodeFactory.keyHashSetter();
	}

	/**
	 * factory.getClass() throws NullPointerException when factory is null. The applier is fetched
	 * statically before a0 runs on the composer.
	 */
	public static ComposeNodeApplier rememberNodeMarker(ComposeNodeFactory factory, o_2 composer) {
		factory.getClass();
		ComposeNodeApplier applier = ComposeNodeFactory.applier();
		composer.a0();
		return applier;
	}

	/**
	 * For example, value 3, total 4 and offset 0.25 give FloatRatio.of(0.5). A total of 0 produces
	 * Infinity or NaN rather than an exception.
	 */
	public static FloatRatio floatRatio(float value, float total, float offset) {
		return FloatRatio.of(value / total - offset);
	}

	/**
	 * Throws NullPointerException if object is null. Otherwise it returns, without throwing, a
	 * message-less ClassCastException for the caller to throw.
	 */
	public static ClassCastException newClassCastException(Object object) {
		object.getClass();
		return new ClassCastException();
	}

	public static Float subtractFromFloat(float base, o_2 composable, float total) {
		return total - ActivityPanelKt.toPx(base, composable);
	}

	/**
	 * The modifier is applied first; only then is the state's value read and returned.
	 */
	public static Object rememberValueState(o_2 composer, ModifierChain modifierChain, X_2 state) {
		b_2.A(ComposeNodeFactory.modifierSetter(), composer, modifierChain);
		return state.getValue();
	}

	public static Object rememberLazyValue(o_2 composer, boolean condition, int predicate) {
		composer.p(condition);
		composer.W(predicate);
		return composer.L();
	}

	/**
	 * Calls W(outerId), resolves the string through the second composer, then calls
	 * p(outerPredicate), and returns the string after all three steps.
	 */
	public static String rememberStringResource(o_2 composer, int outerId, int id, o_2 composer2, boolean outerPredicate) {
		composer.W(outerId);
		String stringRes = StringResources.stringResource(id, composer2);
		composer.p(outerPredicate);
		return stringRes;
	}

	/**
	 * Joins three strings in order: "a", "b", "c" gives "abc".
	 */
	public static String concatTwo(String first, String second, String third) {
		return new StringBuilder(first).append(second).append(third).toString();
	}

	public static String concatFour(String first, String second, String third, String fourth) {
		return first + second + third + fourth;
	}

	/**
	 * Appends the float in Float.toString form, so 1.5f and '%' add "1.5%". The builder changes in
	 * place and its full contents are returned.
	 */
	public static String appendFloatChar(StringBuilder builder, float value, char ch) {
		builder.append(value);
		builder.append(ch);
		return builder.toString();
	}

	/**
	 * The prefix comes first even though it is the second parameter: 5, "x", "y" gives a builder
	 * holding "x5y".
	 */
	public static StringBuilder buildPrefixed(int value, String prefix, String suffix) {
		return new StringBuilder(prefix).append(value).append(suffix);
	}

	/**
	 * "(", 1, ", ", 2, ")" gives a builder holding "(1, 2)".
	 */
	public static StringBuilder buildMixed(String prefix, int a, String middle, int b, String suffix) {
		return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
	}

	public static ImagePainter rememberTextLayout(o_2 composable, ModifierChain modifierChain, int textResId, o_2 composable2, int predicate) {
		b_2.A(ComposeNodeFactory.modifierSetter(), composable, modifierChain);
		return AdUtils.painter(textResId, composable2, predicate);
	}

	public static void logHashes(int hasCardin, int hasTa, int hasCf, int hasBg, int hasCoin) {
		IntHasher.check(hasCardin);
		IntHasher.check(hasTa);
		IntHasher.check(hasCf);
		IntHasher.check(hasBg);
		IntHasher.check(hasCoin);
	}

	/**
	 * h0 receives the int before c receives the position and setter. setCompositeKeyHash repeats
	 * this order for a ComposerImpl and a Function2.
	 */
	public static void storeNode(int value, o_2 composer, int position, ComposeSetter setter) {
		composer.h0(value);
		composer.c(position, setter);
	}

	/**
	 * The result of ColorPalette.describe is appended as an Object, which goes through
	 * String.valueOf, and str follows it.
	 */
	public static void appendLongString(long value, String str, StringBuilder builder) {
		builder.append((Object) ColorPalette.describe(value));
		builder.append(str);
	}

	/**
	 * Only null passes; any non-null object throws ClassCastException.
	 */
	public static void requireNull(Object object) {
		if (object != null) {
			throw new ClassCastException();
		}
	}

	public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
		builder.append(a);
		builder.append(b);
		builder.append(c);
		builder.append(d);
	}

	public static boolean rememberContextState(o_2 composer, boolean a, int b, Context context) {
		composer.p(a);
		composer.W(b);
		return composer.i(context);
	}

	public static void setCompositeKeyHash(int value, androidx.compose.runtime.ComposerImpl composer, int position, kotlin.jvm.functions.Function2 setter) {
		composer.h0(value);
		composer.c(position, setter);
	}

	/**
	 * updateKeyHash and applyKeyHash both delegate unchanged to setCompositeKeyHash, so the three
	 * methods behave the same.
	 */
	public static void updateKeyHash(int value, androidx.compose.runtime.ComposerImpl composer, int position, kotlin.jvm.functions.Function2 setter) {
		setCompositeKeyHash(value, composer, position, setter);
	}

	public static void applyKeyHash(int value, androidx.compose.runtime.ComposerImpl composer, int position, kotlin.jvm.functions.Function2 setter) {
		setCompositeKeyHash(value, composer, position, setter);
	}
}
