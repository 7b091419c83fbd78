// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UShort {
  public final short data;

  private UShort(short data) {
    this.data = data;
  }

  public static UShort box_impl(short data) {
    return new UShort(data);
  }
}
