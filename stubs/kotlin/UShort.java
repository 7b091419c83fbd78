// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public record UShort(short data) {
  public static UShort box_impl(short data) {
    return new UShort(data);
  }
}
