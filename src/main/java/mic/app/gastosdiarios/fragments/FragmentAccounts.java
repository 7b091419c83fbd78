/*
 * Shows every account with its formatted balance. The rows are read on a worker thread while a
 * progress dialog is up. Two UI-thread runnables are then posted in order: one attaches the list
 * and the other dismisses the dialog. A tap-target hint on the list shows a toast once it is
 * ready.
 */
package mic.app.gastosdiarios.fragments;

import android.app.*;
import android.database.Cursor;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import java.util.*;

import app.runnables.UiRunnable;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.files.Database;
import mic.app.gastosdiarios.taptargetview.ViewTapTarget;
import mic.app.gastosdiarios.utils.Currency;

public class FragmentAccounts extends Fragment {

  /**
   * Filled by the worker thread and read only after the runnables posted to the UI thread, which
   * come after the loop ends.
   */
  private final List<String> accounts = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Activity activity = getActivity();
    ListView listView = new ListView(activity);
    ProgressDialog dialog = ProgressDialog.show(activity, null, getString(R.string.loading));
    new Thread(() -> {
      Database database = new Database(activity);
      Currency currency = new Currency(activity);
      // Accounts are read in name order with no filter; the cursor is closed when the loop ends.
      try (Cursor cursor = database.getCursorWhere("table_accounts", "account, balance, iso_code", "", "account")) {
        while (cursor.moveToNext()) {
          String iso = cursor.getString(2);
          // Each row is the account name, two spaces and the formatted balance, using the symbol
          // looked up for that account's ISO code.
          accounts.add(cursor.getString(0) + "  " + currency.format(cursor.getDouble(1), iso, database.getSymbolFromIsoCode(iso)));
        }
      }
      // The list is attached before the progress dialog is dismissed, since both runnables are
      // posted in this order.
      activity.runOnUiThread(new UiRunnable(2, this, listView));
      activity.runOnUiThread(new UiRunnable(3, this, dialog));
    }).start();
    String title = getString(R.string.tap_accounts);
    new ViewTapTarget(listView, title).onReady(() -> Toast.makeText(activity, title, Toast.LENGTH_LONG).show());
    return listView;
  }

  public static void updateListView(FragmentAccounts fragment, ListView listView) {
    // Builds a simple text adapter from the gathered rows.
    listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, fragment.accounts));
  }

  public static void handleProgressDialog(FragmentAccounts fragment, ProgressDialog dialog) {
    dialog.dismiss();
  }
}
