// Stand-in for androidx.sqlite.
package androidx.sqlite;

public interface SQLiteStatement {
  long getLong(int index);

  int getColumnCount();

  String getColumnName(int index);
}
