// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public record ULong(long data) {
  public static ULong box_impl(long data) {
    return new ULong(data);
  }
}
