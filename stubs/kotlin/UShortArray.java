// Stand-in for kotlin-stdlib, whose member names Java cannot call.
package kotlin;

public final class UShortArray {
  public static short get_Mh2AYeg(short[] storage, int index) {
    return storage[index];
  }
}
