// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UIntArray {
  public static int get_pVg5ArA(int[] storage, int index) {
    return storage[index];
  }
}
