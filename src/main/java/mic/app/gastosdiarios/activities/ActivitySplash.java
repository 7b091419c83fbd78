/*
 * Entry screen: it keeps the system splash up while a background thread opens the database, starts
 * the consent and update checks, and then shows the accounts list. Its menu items swap the content
 * between the main fragments, and each item's id is its index into a matching fragment array.
 */
package mic.app.gastosdiarios.activities;

import android.app.*;
import android.os.Bundle;
import android.view.*;

import androidx.core.splashscreen.SplashScreen;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.ads.ConsentInformation;
import mic.app.gastosdiarios.files.Database;
import mic.app.gastosdiarios.fragments.*;
import mic.app.gastosdiarios.utils.UpdateManager;

public class ActivitySplash extends Activity {

  /**
   * The order must match the fragment array in onOptionsItemSelected, because each item's id is
   * its index here.
   */
  private static final int[] TITLES = {R.string.add_expense, R.string.add_income, R.string.transfer,
      R.string.frequent_records, R.string.sign_in, R.string.settings};
  /**
   * Written by the worker thread and read on the main thread by the splash condition, so volatile
   * makes the write visible.
   */
  private volatile boolean databaseOpen;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash screen is installed before super.onCreate, as the splash library requires.
    SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(new ListenerDispatcher(this, 0));
    super.onCreate(savedInstanceState);
    new Thread(() -> {
      // On first launch, opening a writable database runs Database.onCreate, so the tables and
      // seed rows exist before the flag is set.
      new Database(this).getWritableDatabase();
      databaseOpen = true;
    }).start();
    new ConsentInformation(this).request();
    new UpdateManager(this).check();
    show(new FragmentAccounts());
  }

  /**
   * Returns true, keeping the splash visible, until the worker thread has opened the database.
   */
  public static boolean keepSplashOnScreen(ActivitySplash activity) {
    return !activity.databaseOpen;
  }

  private void show(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    for (int i = 0; i < TITLES.length; i++) {
      menu.add(Menu.NONE, i, i, TITLES[i]);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // New fragment instances are built on every selection; item id 2, for example, shows a new
    // FragmentTransfer.
    Fragment[] fragments = {new FragmentAddExpense(), new FragmentAddIncome(), new FragmentTransfer(),
        new FragmentFrequentRecords(), new FragmentIntro01(), new FragmentSettings()};
    show(fragments[item.getItemId()]);
    return true;
  }
}
