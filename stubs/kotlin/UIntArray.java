// Stand-in for kotlin-stdlib, whose member names Java cannot call.
package kotlin;

public final class UIntArray {
  public static int get_pVg5ArA(int[] storage, int index) {
    return storage[index];
  }
}
