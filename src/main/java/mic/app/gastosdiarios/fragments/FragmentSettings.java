/*
 * Shows the settings as a list and maps each tapped position to an action: opening a screen,
 * searching device backups, a Dropbox backup or restore, or the share dialog.
 */
package mic.app.gastosdiarios.fragments;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.*;
import mic.app.gastosdiarios.adapters.recyclerview.ItemClickSupport;
import mic.app.gastosdiarios.dialogs.DialogShare;
import mic.app.gastosdiarios.dropbox.DropboxV7;
import mic.app.gastosdiarios.files.SearchBackupsOnDevice;

public class FragmentSettings extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerView recyclerView = new RecyclerView(getActivity());
    recyclerView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
        getResources().getStringArray(R.array.settings)));
    ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ListenerDispatcher(this, 0));
    return recyclerView;
  }

  public static void handleSettingClicked(FragmentSettings fragment, RecyclerView recyclerView, int position, View view) {
    Activity activity = fragment.getActivity();
    // Positions 0 to 2 open these screens in this order, so this array must stay in step with
    // R.array.settings.
    Class<?>[] screens = {ActivityCurrencyFormat.class, ActivityStore.class, ActivityDailyExpenses4Login.class};
    // Positions 3 to 5 run the backup actions, and any other position opens the share dialog.
    switch (position) {
      case 0, 1, 2 -> activity.startActivity(new Intent(activity, screens[position]));
      case 3 -> new SearchBackupsOnDevice(activity).search();
      case 4 -> new DropboxV7(activity).backup();
      case 5 -> new DropboxV7(activity).restore();
      default -> new DialogShare(activity).show();
    }
  }
}
