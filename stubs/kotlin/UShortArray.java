// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UShortArray {
  public static short get_Mh2AYeg(short[] storage, int index) {
    return storage[index];
  }
}
