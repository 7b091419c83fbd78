/*
 * Lists each stored currency as a sample amount formatted with that currency, and lets the user
 * add or replace a currency through a dialog. The host activity's add action calls into this
 * fragment, and the list is rebuilt after every save.
 */
package mic.app.gastosdiarios.fragments;

import android.app.*;
import android.database.Cursor;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import java.util.*;

import app.callbacks.ListenerDispatcher;
import app.runnables.UiRunnable;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.files.Database;
import mic.app.gastosdiarios.utils.Currency;

public class FragmentCurrencyFormat extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ListView listView = new ListView(getActivity());
    ((ActivityCurrencyFormat) getActivity()).listener = new ListenerDispatcher(this, 0);
    // The list is filled in a later pass of the UI queue, after the view is returned.
    listView.post(new UiRunnable(6, this, listView));
    return listView;
  }

  public static void updateListView(FragmentCurrencyFormat fragment, ListView listView) {
    Database database = new Database(listView.getContext());
    Currency currency = new Currency(listView.getContext());
    List<String> items = new ArrayList<>();
    // With "*", column 0 is iso_code and column 1 is symbol, matching the table's schema order.
    try (Cursor cursor = database.getCursorWhere("table_currencies", "*", "", "iso_code")) {
      while (cursor.moveToNext()) {
        // The fixed amount 1234.5 lets each row show how that currency's format looks.
        items.add(currency.format(1234.5, cursor.getString(0), cursor.getString(1)));
      }
    }
    listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, items));
  }

  /**
   * Builds a two-field dialog for the ISO code and symbol. Nothing is saved until OK is pressed.
   */
  public static void onAddCurrency(FragmentCurrencyFormat fragment) {
    Activity activity = fragment.getActivity();
    LinearLayout fields = new LinearLayout(activity);
    fields.setOrientation(LinearLayout.VERTICAL);
    EditText isoCode = new EditText(activity);
    EditText symbol = new EditText(activity);
    isoCode.setHint(R.string.iso_code);
    symbol.setHint(R.string.symbol);
    fields.addView(isoCode);
    fields.addView(symbol);
    new AlertDialog.Builder(activity).setTitle(R.string.add).setView(fields)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // Codes are stored upper case, so "eur" and "EUR" end up as the same row.
          String iso = isoCode.getText().toString().toUpperCase();
          if (iso.isEmpty()) {
            Toast.makeText(activity, R.string.empty_iso_code, Toast.LENGTH_SHORT).show();
          } else {
            // INSERT OR REPLACE means an existing ISO code gets the new symbol instead of a
            // duplicate row; an empty symbol is stored as typed.
            new Database(activity).getWritableDatabase().execSQL("INSERT OR REPLACE INTO table_currencies VALUES (?, ?)",
                new Object[]{iso, symbol.getText().toString()});
            // The fragment's root view is the ListView, so the cast refreshes the shown list.
            updateListView(fragment, (ListView) fragment.getView());
          }
        }).show();
  }
}
