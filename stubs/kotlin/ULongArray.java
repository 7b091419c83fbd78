// Stand-in for kotlin-stdlib, whose member names Java cannot call.
package kotlin;

public final class ULongArray {
  public static long get_s_VKNKU(long[] storage, int index) {
    return storage[index];
  }
}
