// Stand-in: androidx.sqlite, not served.
package androidx.sqlite;

public interface SQLiteStatement {
  long getLong(int index);

  int getColumnCount();

  String getColumnName(int index);
}
