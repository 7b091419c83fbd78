/*
 * Hosts the currency-format screen: it shows a fragment as its whole content and adds one
 * always-visible "add" action to the action bar, which it forwards to whatever listener the
 * fragment registered.
 */
package mic.app.gastosdiarios.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.fragments.FragmentCurrencyFormat;

public class ActivityCurrencyFormat extends Activity {

  public interface OnAddCurrencyListener {
    void add();
  }

  /**
   * Assigned by the hosted fragment when it builds its view, so it must be set before the action
   * can be chosen.
   */
  public OnAddCurrencyListener listener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentManager().beginTransaction().replace(android.R.id.content, new FragmentCurrencyFormat()).commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The menu holds only the add item, so any selection is treated as an add request.
    listener.add();
    return true;
  }
}
