// Stand-in for kotlin-stdlib, whose member names Java cannot call.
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
