/*
 * Opens the app's SQLite database, creates the accounts and currencies tables on first use and
 * seeds them. It offers helpers that look up an account's ISO code or symbol by account name or by
 * the selected account; each lookup returns the first column of its first row.
 */
package mic.app.gastosdiarios.files;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

public class Database extends SQLiteOpenHelper {

  /**
   * Also used by other classes to locate the database file for backup and restore.
   */
  public static final String NAME = "gastos_diarios.db";

  public Database(Context context) {
    super(context, NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The account name is the primary key and selected marks the current account with 1.
    db.execSQL("CREATE TABLE table_accounts (account TEXT PRIMARY KEY, iso_code TEXT, balance REAL, selected INTEGER)");
    db.execSQL("CREATE TABLE table_currencies (iso_code TEXT PRIMARY KEY, symbol TEXT)");
    // The seed currencies are inserted once, only when the tables are first created.
    String[][] currencies = {{"USD", "$"}, {"EUR", "€"}, {"JPY", "¥"}};
    for (String[] currency : currencies) {
      db.execSQL("INSERT INTO table_currencies VALUES (?, ?)", currency);
    }
    // The seed account "Cash" is in USD with a zero balance and is marked as selected.
    db.execSQL("INSERT INTO table_accounts VALUES (?, ?, ?, ?)", new Object[]{"Cash", "USD", 0.0, 1});
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public Cursor getCursorWhere(String table, String columns, String where, String orderBy) {
    // Columns arrive as one comma-separated string and are split here; an empty where means no
    // filter.
    return getReadableDatabase().query(table, columns.split(","), where, null, null, null, orderBy);
  }

  public String getString(Cursor cursor, String column) {
    // Throws if the column is not part of the cursor's projection.
    return cursor.getString(cursor.getColumnIndexOrThrow(column));
  }

  public String getSymbolFromAccount(String account) {
    // Goes from account to ISO code to symbol in one query; an unknown account gives "".
    return first("SELECT symbol FROM table_currencies WHERE iso_code = "
        + "(SELECT iso_code FROM table_accounts WHERE account = ?)", account);
  }

  public String getISOCodeFromAccount(String account) {
    return first("SELECT iso_code FROM table_accounts WHERE account = ?", account);
  }

  public String getISOCode() {
    // Returns the ISO code of the account marked selected, or "" when no account is marked.
    return first("SELECT iso_code FROM table_accounts WHERE selected = 1");
  }

  public String getSymbolFromIsoCode(String isoCode) {
    return first("SELECT symbol FROM table_currencies WHERE iso_code = ?", isoCode);
  }

  private String first(String sql, String... args) {
    try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
      // Returns the first column of the first row, or "" when the query finds nothing; the cursor
      // is always closed.
      return cursor.moveToFirst() ? cursor.getString(0) : "";
    }
  }
}
