/*
 * Static helpers for string and StringBuilder concatenation, logging through the Android log and
 * other library objects, a shared-preference write, a parcel read and a timing entry. Each helper
 * is a single expression or a short fixed sequence of calls and keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.b.c;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgk;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;



public class Util {
    /**
     * The int is appended in decimal, so ("t-", 3) gives "t-3".
     */
    public static String concatStrInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * The builder helpers return the builder unfinished so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithIntStr(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderWithMixed(String prefix, int number, String middle, int rest, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(middle).append(rest).append(suffix);
    }

    /**
     * The sum may overflow and wrap before the rotation; 1, 2 and 3 with a shift of 4 give 6,
     * rotated to 96.
     */
    public static int rotateLeftSum(int value1, int value2, int value3, int shift) {
        // NTLMEngineImpl.rotintlft is package-private; Integer.rotateLeft is the same rotation.
        return Integer.rotateLeft(value1 + value2 + value3, shift);
    }

    /**
     * Appends to the given builder and returns all of its content, including any text already in
     * it; a null adapter or layout manager prints as null.
     */
    public static String appendExceptionLabel(RecyclerView instance, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private; this builds the same label.
        builder.append(" " + instance + ", adapter:" + instance.getAdapter() + ", layout:" + instance.getLayoutManager() + ", context:" + instance.getContext());
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The append helpers change the caller's builder and return its full text, not just the added
     * part.
     */
    public static String appendIntStr(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendTwoStr(StringBuilder builder, String value1, String value2) {
        builder.append(value1);
        builder.append(value2);
        return builder.toString();
    }

    public static String appendThreeStr(StringBuilder builder, String value1, String value2, String value3) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        return builder.toString();
    }

    public static StringBuilder newBuilderThree(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    public static StringBuilder newBuilderTwo(String value1, String value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    public static StringBuilder newBuilderFive(String value1, String value2, String value3, String value4, String value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5);
    }

    public static String concatTwo(String value1, String value2) {
        return value1 + value2;
    }

    /**
     * The fragment is turned into text with toString, and null gives "null".
     */
    public static String concatStrFragmentStr(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Multiplies before dividing, and integer division truncates: 7, 3, 2, 1 gives 21 / 2 = 10,
     * plus 1 is 11; a divisor of 0 throws ArithmeticException, and a large product can overflow.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier / divisor) + offset;
    }

    public static String concatThree(String value1, String value2, String value3) {
        return value1 + value2 + value3;
    }

    public static String concatFour(String value1, String value2, String value3, String value4) {
        return value1 + value2 + value3 + value4;
    }

    /**
     * The three message helpers differ only in the middle accessor, zzd, zzj or zzk, called on the
     * object returned by zzay.
     */
    public static void logErrorMessage(zzgk instance, String message) {
        instance.zzay().zzd().zza(message);
    }

    public static void logWarningMessage(zzgk instance, String message) {
        instance.zzay().zzj().zza(message);
    }

    public static void logInfoMessage(zzgk instance, String message) {
        instance.zzay().zzk().zza(message);
    }

    public static String concatStrIntStr(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * Uses the runtime class's full name as the tag, so a subclass logs under its own name.
     */
    public static void logDebugForActivity(Activity instance, String message) {
        android.util.Log.d(instance.getClass().getName(), message);
    }

    /**
     * The separator is appended as a character, not as its numeric code.
     */
    public static void appendWithChar(StringBuilder builder, String value1, char separator, String value2) {
        builder.append(value1);
        builder.append(separator);
        builder.append(value2);
    }

    public static String concatStrIntStrInt(String prefix, int number1, String middle, int number2) {
        return prefix + number1 + middle + number2;
    }

    /**
     * A raw map keyed by Class; both strings are encoded with the default charset, and when the
     * two keys are equal the second entry replaces the first.
     */
    public static void putBytesPair(String value1, HashMap map, Class key1, String value2, Class key2) {
        map.put(key1, value1.getBytes());
        map.put(key2, value2.getBytes());
    }

    public static void appendFour(StringBuilder builder, String value1, String value2, String value3, String value4) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        builder.append(value4);
    }

    /**
     * Converts the duration to milliseconds before boxing it: SECONDS with 3 gives 3000.
     */
    public static c createTimingEntry(TimeUnit unit, long duration, String key) {
        return c.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    /**
     * zzh.zzh runs before the lookup, so it runs even when index is out of range and get then
     * throws.
     */
    public static Object logAndGet(zzbl instance, int count, List list, int index) {
        zzh.zzh(instance.name(), count, list);
        return list.get(index);
    }

    /**
     * The binder is read before the parcel is recycled, so the caller must not use the parcel
     * afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel instance) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(instance.readStrongBinder());
        instance.recycle();
        return result;
    }

    /**
     * apply writes in the background and reports no result.
     */
    public static void putStringPreference(SharedPreferences instance, String key, String value) {
        instance.edit().putString(key, value).apply();
    }

    /**
     * The value is appended to the message: ("count=", 3, tag) logs "count=3" as a warning.
     */
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
