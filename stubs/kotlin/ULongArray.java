// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class ULongArray {
  public static long get_s_VKNKU(long[] storage, int index) {
    return storage[index];
  }
}
