// Stand-in: kotlin-stdlib names this with a dash.
package kotlin;

public final class UInt {
  public final int data;

  private UInt(int data) {
    this.data = data;
  }

  public static int constructor_impl(int data) {
    return data;
  }

  public static UInt box_impl(int data) {
    return new UInt(data);
  }

  public int unbox_impl() {
    return data;
  }
}
