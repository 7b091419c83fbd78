// Stand-in for kotlin-stdlib, whose member names Java cannot call.
package kotlin;

public final class UByteArray {
  public static byte get_w2LRezQ(byte[] storage, int index) {
    return storage[index];
  }
}
