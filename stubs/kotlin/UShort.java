// Stand-in for kotlin-stdlib, whose member names Java cannot call.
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
