// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UByte {
  public final byte data;

  private UByte(byte data) {
    this.data = data;
  }

  public static UByte box_impl(byte data) {
    return new UByte(data);
  }
}
