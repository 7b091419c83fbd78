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

  private ListView listView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    listView = new ListView(getActivity());
    ((ActivityCurrencyFormat) getActivity()).listener = new ListenerDispatcher(this, 0);
    listView.post(new UiRunnable(6, this, listView));
    return listView;
  }

  public static void updateListView(FragmentCurrencyFormat fragment, ListView listView) {
    Database database = new Database(listView.getContext());
    Currency currency = new Currency(listView.getContext());
    List<String> items = new ArrayList<>();
    try (Cursor cursor = database.getCursorWhere("table_currencies", "*", "", "iso_code")) {
      while (cursor.moveToNext()) {
        items.add(currency.format(1234.5, database.getString(cursor, "iso_code"), database.getString(cursor, "symbol")));
      }
    }
    listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, items));
  }

  public static void onAddCurrency(FragmentCurrencyFormat fragment) {
    LinearLayout layout = new LinearLayout(fragment.getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    EditText isoCode = new EditText(fragment.getActivity());
    isoCode.setHint(R.string.iso_code);
    EditText symbol = new EditText(fragment.getActivity());
    symbol.setHint(R.string.symbol);
    layout.addView(isoCode);
    layout.addView(symbol);
    new AlertDialog.Builder(fragment.getActivity())
        .setTitle(R.string.add_currency)
        .setView(layout)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String iso = isoCode.getText().toString().trim();
          if (iso.isEmpty()) {
            Toast.makeText(fragment.getActivity(), R.string.empty_iso_code, Toast.LENGTH_SHORT).show();
            return;
          }
          new Database(fragment.getActivity()).getWritableDatabase().execSQL(
              "INSERT OR REPLACE INTO table_currencies VALUES (?, ?)",
              new Object[]{iso.toUpperCase(), symbol.getText().toString().trim()});
          updateListView(fragment, fragment.listView);
        })
        .show();
  }
}
