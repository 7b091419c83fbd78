// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UByteArray {
  public static byte get_w2LRezQ(byte[] storage, int index) {
    return storage[index];
  }
}
