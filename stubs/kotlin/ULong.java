// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class ULong {
  public final long data;

  private ULong(long data) {
    this.data = data;
  }

  public static ULong box_impl(long data) {
    return new ULong(data);
  }
}
