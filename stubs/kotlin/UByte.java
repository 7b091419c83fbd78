// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public record UByte(byte data) {
  public static UByte box_impl(byte data) {
    return new UByte(data);
  }
}
