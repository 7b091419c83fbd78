/*
 * Small stateless helpers for unsigned Kotlin values, SQLite statement reads, map and list setup,
 * string building, colors and preferences. Each method is static, keeps no state and depends on no
 * other call made first.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.flow.FlowKt;

import mic.app.gastosdiarios.utils.Functions;

import okio.Path;

public abstract class MiscHelpers {

    /**
     * Adds `b` to the raw 32-bit value, so the sum wraps modulo 2^32: a value of 4294967295 plus 1
     * gives 0.
     */
    public static int addUnsigned(UInt a, int b) {
        return UInt.constructor_impl(a.unbox_impl() + b);
    }

    public static int endPlus(IntRange range, int plus) {
        // For the range 1..5 with plus 2 the result is 7; int overflow wraps silently.
        return range.getEndInclusive() + plus;
    }

    /**
     * Stores two entries and returns the second key boxed. If secondKey equals key, the second put
     * overwrites value.
     */
    public static Integer putPair(HashMap<Integer, String> map, Integer key, String value, int secondKey, String secondValue) {
        map.put(key, value);
        // Boxed once, so the object stored as the key is the same one returned.
        Integer key2 = secondKey;
        map.put(key2, secondValue);
        return key2;
    }

    public static boolean readBoolean(SQLiteStatement statement, int columnIndex) {
        // Any nonzero stored value counts as true, not just 1.
        return statement.getLong(columnIndex) != 0;
    }

    public static ArrayList<String> readColumnNames(SQLiteStatement statement) {
        int size = statement.getColumnCount();

        ArrayList<String> names = new ArrayList<>(size);

        // Names are added in column index order, from 0 to count minus 1, so list positions match
        // column indexes.
        for (int i = 0; i < size; i++) {
            names.add(statement.getColumnName(i));
        }

        return names;
    }

    public static int hashMix(int start, int multiplier, String hashString) {
        // With start 17, multiplier 31 and "a" (hash 97) the result is (17 + 97) * 31 = 3534;
        // overflow wraps.
        return (start + hashString.hashCode()) * multiplier;
    }

    public static Object mapChar(CharSequence text, int i, Function1<? super Character, ?> transform) {
        // `i` must be a valid index into `text`, or `charAt` throws before `transform` runs.
        return transform.invoke(text.charAt(i));
    }

    public static Object mapByte(byte[] array, int i, Function1<? super UByte, ?> mapper) {
        // The signed byte is read as unsigned and boxed, so a stored -1 reaches `mapper` as 255.
        return mapper.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(array, i)));
    }

    public static Object mapUInt(int[] array, int i, Function1<? super UInt, ?> mapper) {
        return mapper.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(array, i)));
    }

    public static Object mapULong(long[] array, int i, Function1<? super ULong, ?> mapper) {
        return mapper.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, i)));
    }

    public static Object mapUShort(short[] array, int i, Function1<? super UShort, ?> mapper) {
        return mapper.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(array, i)));
    }

    public static int countChars(CharSequence sequence, Function1<? super Character, Boolean> predicate) {
        sequence.getClass();
        predicate.getClass();

        return sequence.length();
    }

    public static KotlinNothingValueException unsupported() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    public static Iterator iteratorOf(Iterable iterable, Function1 convert) {
        iterable.getClass();
        convert.getClass();

        return iterable.iterator();
    }

    public static Iterator sequenceIterator(Sequence sequence, Function1 convert) {
        sequence.getClass();
        convert.getClass();
        return sequence.iterator();
    }
    public static String concatPath(Path path, String separator) {
        // The separator comes first: separator "/" and path "a/b" yield "/a/b".
        return new StringBuilder(separator).append(path).toString();
    }

    public static ArrayList newListInMap(Map map, Object key) {
        ArrayList value = new ArrayList<>();
        // Replaces any list already held under `key`; the returned list is the one stored, so
        // adding to it updates the map.
        map.put(key, value);
        return value;
    }

    public static ArrayList newListInLinkedMap(LinkedHashMap map, Object key) {
        ArrayList value = new ArrayList<>();
        // A new key goes to the end of the iteration order, while re-putting an existing key keeps
        // its place.
        map.put(key, value);
        return value;
    }

    public static String buildLabel(int year, int month, String separator, String str, StringBuilder sb) {
        // Appends to whatever `sb` already holds and returns all of it: separator " ", year 7, str
        // "/" and month 3 add " 7/3". The month is not zero-padded.
        return sb.append(separator)
                .append(year)
                .append(str)
                .append(month)
                .toString();
    }

    public static void addColor(int alpha, int red, int green, int blue, ArrayList<Integer> colors) {
        // `Color.argb` packs the four components, each in 0 to 255, into one int.
        colors.add(Color.argb(alpha, red, green, blue));
    }

    public static void appendString(Context c, int resId, StringBuilder sb, String separator) {
        // The separator is always appended after the text, so repeated calls leave a trailing
        // separator.
        sb.append(c.getString(resId));
        sb.append(separator);
    }

    public static void appendDoubleDigit(Functions functions, int i, StringBuilder sb, String separator) {
        // The separator follows the formatted number, leaving a trailing separator as in
        // `appendString`.
        sb.append(functions.doubleDigit(i));
        sb.append(separator);
    }

    public static void saveInt(SharedPreferences prefs, String key, int value) {
        // `apply` updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        prefs.edit().putInt(key, value).apply();
    }
}
