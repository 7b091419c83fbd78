/*
 * Shows a tappable label that opens a date picker and then shows the chosen date string.
 */
package mic.app.gastosdiarios.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.dialogs.DialogCalendar;

public class FragmentFrequentRecords extends Fragment {

  /**
   * Kept as a field so the handler can replace the text after the picker returns.
   */
  private TextView date;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    date = new TextView(getActivity());
    date.setText(R.string.pick_date);
    date.setOnClickListener(v -> new DialogCalendar(getActivity(), new ListenerDispatcher(this, 0)).show());
    return date;
  }

  /**
   * Replaces the label with the date string from the picker.
   */
  public static void handleDateUpdated(FragmentFrequentRecords fragment, String date) {
    fragment.date.setText(date);
  }
}
