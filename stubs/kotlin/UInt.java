// Stand-in: kotlin-stdlib names these with a dash.
package kotlin;

public record UInt(int data) {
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
