package mic.app.gastosdiarios;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.*;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.e;
import androidx.fragment.app.strictmode.Violation;

import com.android.billingclient.api.*;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.callbacks.ListenerDispatcher;
import app.runnables.UiRunnable;
import kotlinx.coroutines.*;
import mic.app.gastosdiarios.activities.*;
import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;
import mic.app.gastosdiarios.files.*;
import mic.app.gastosdiarios.server.backups.RequestBackups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The app's jobs, each from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts the app and shows the fragment of the options menu's item. */
  private static View show(int item) throws InterruptedException {
    ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
    shadowOf(splash).clickMenuItem(item);
    idle();
    return splash.findViewById(android.R.id.content);
  }

  private static View child(View view) {
    return ((ViewGroup) view).getChildAt(0);
  }

  @Test
  public void startHoldsTheSplashThenShowsTheAccounts() throws Exception {
    ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
    await(() -> !splash.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw());
    ListView list = (ListView) child(splash.findViewById(android.R.id.content));
    await(() -> list.getAdapter() != null);
    assertEquals("Cash  USD 0.00", list.getAdapter().getItem(0));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("Your accounts and their balances", ShadowToast.getTextOfLatestToast());
    assertTrue(splash.getSharedPreferences("store_values", 0).getBoolean("can_request_ads", false));
  }

  @Test
  public void recordFormsAnimateAndTheirDialPicksAnHour() throws Exception {
    ViewGroup form = null;
    for (int item = 0; item < 3; item++) {
      form = (ViewGroup) child(show(item));
      assertTrue(form.isPivotSet());
    }
    TextView rate = (TextView) form.getChildAt(3);
    await(() -> rate.getText().toString().startsWith("java.net.ConnectException"));
    RadialPickerLayout dial = (RadialPickerLayout) form.getChildAt(2);
    Duration tap = Duration.ofMillis(ViewConfiguration.getTapTimeout());
    dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 300, 0));
    assertEquals(0, dial.hour);
    shadowOf(Looper.getMainLooper()).idleFor(tap);
    assertEquals(3, dial.hour);
    dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 350, 0));
    shadowOf(Looper.getMainLooper()).idleFor(tap);
    assertEquals(18, dial.hour);
  }

  @Test
  public void currencyFormatListsEveryCurrencyAndAddsOne() {
    ActivityCurrencyFormat activity = Robolectric.setupActivity(ActivityCurrencyFormat.class);
    idle();
    ListView list = (ListView) child(activity.findViewById(android.R.id.content));
    assertEquals("EUR 1,234.50", list.getAdapter().getItem(0));
    shadowOf(activity).clickMenuItem(0);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("The ISO code is empty", ShadowToast.getTextOfLatestToast());
    shadowOf(activity).clickMenuItem(0);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
    ((EditText) fields.getChildAt(0)).setText("chf");
    ((EditText) fields.getChildAt(1)).setText("Fr");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(6, list.getAdapter().getCount());
    assertEquals("CHF 1,234.50", list.getAdapter().getItem(0));
  }

  @Test
  public void pickedDateShowsOnFrequentRecords() throws Exception {
    TextView date = (TextView) child(show(3));
    date.performClick();
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dialog.updateDate(2026, 0, 5);
    dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("2026-01-05", date.getText().toString());
  }

  @Test
  public void settingsOpenWhatTheyName() throws Exception {
    ListView settings = (ListView) child(show(5));
    ShadowActivity activity = shadowOf((Activity) settings.getContext());
    Class<?>[] opened = {ActivityCurrencyFormat.class, ActivityStore.class, ActivityDailyExpenses4Login.class};
    for (int i = 0; i < opened.length; i++) {
      settings.performItemClick(null, i, 0);
      assertEquals(opened[i].getName(), activity.getNextStartedActivity().getComponent().getClassName());
    }
    settings.performItemClick(null, 3, 0);
    assertEquals("There are no backups", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    settings.performItemClick(null, 6, 0);
    AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
    share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(Intent.ACTION_CHOOSER, activity.getNextStartedActivity().getAction());
    assertFalse(share.isShowing());
  }

  @Test
  public void backupsOnDropboxAndOnTheDeviceRestoreTheDatabase() throws Exception {
    ListView settings = (ListView) child(show(5));
    Activity activity = (Activity) settings.getContext();
    File db = activity.getDatabasePath(Database.NAME);
    await(db::exists);
    byte[] saved = Files.readAllBytes(db.toPath());
    settings.performItemClick(null, 4, 0);
    await(() -> "Backup done".equals(ShadowToast.getTextOfLatestToast()));
    Files.write(db.toPath(), new byte[]{1});
    settings.performItemClick(null, 5, 0);
    await(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    assertArrayEquals(saved, Files.readAllBytes(db.toPath()));
    assertEquals("Backup restored", ShadowToast.getTextOfLatestToast());
    Files.write(new File(SearchBackupsOnDevice.getFolder(activity), "backup_1.db").toPath(), new byte[]{7});
    settings.performItemClick(null, 3, 0);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    assertArrayEquals(new byte[]{7}, Files.readAllBytes(db.toPath()));
  }

  @Test
  public void loginRefusesEmptyFieldsThenReachesTheServer() throws Exception {
    ActivityDailyExpenses4Login login = Robolectric.setupActivity(ActivityDailyExpenses4Login.class);
    ViewGroup form = (ViewGroup) child(login.findViewById(android.R.id.content));
    form.getChildAt(2).performClick();
    assertEquals("Fill in the email and the password", ShadowToast.getTextOfLatestToast());
    ((EditText) form.getChildAt(0)).setText("a@b.c");
    ((EditText) form.getChildAt(1)).setText("pw");
    form.getChildAt(2).performClick();
    await(() -> ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
    String[] failed = new String[1];
    new RequestBackups(login).download("x", (ok, result) -> failed[0] = ok + " " + result);
    await(() -> failed[0] != null);
    assertTrue(failed[0].startsWith("false java.net.ConnectException"));
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8734), 0);
    server.createContext("/", exchange -> {
      byte[] body = exchange.getRequestURI().getPath().getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      form.getChildAt(2).performClick();
      await(login::isFinishing);
      assertEquals("a@b.c", login.getSharedPreferences("store_values", 0).getString("email", null));
      File backup = new File(login.getFilesDir(), "backups/backup_a@b.c.db");
      await(backup::exists);
      assertEquals("/backups/backup_a@b.c.db", Files.readString(backup.toPath()));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void storeListsProductsAndAPurchaseNeedsTheLicence() throws Exception {
    ActivityStore store = Robolectric.setupActivity(ActivityStore.class);
    ViewGroup layout = (ViewGroup) child(store.findViewById(android.R.id.content));
    assertEquals("Not purchased", ((TextView) layout.getChildAt(0)).getText().toString());
    assertEquals("premium", ((ListView) layout.getChildAt(1)).getAdapter().getItem(0));
    BillingClient.PURCHASES.add(new Purchase("token"));
    try {
      store = Robolectric.setupActivity(ActivityStore.class);
    } finally {
      BillingClient.PURCHASES.clear();
    }
    TextView status = (TextView) ((ViewGroup) child(store.findViewById(android.R.id.content))).getChildAt(0);
    await(() -> status.getText().toString().startsWith("java.net.ConnectException"));
  }

  @Test
  public void signInShowsTheDeviceGoogleAccount() throws Exception {
    ViewGroup intro = (ViewGroup) child(show(4));
    TextView account = (TextView) intro.getChildAt(1);
    intro.getChildAt(0).performClick();
    assertEquals("There is no Google account on this device", account.getText().toString());
    shadowOf(AccountManager.get(intro.getContext())).addAccount(new Account("a@b.c", "com.google"));
    intro.getChildAt(0).performClick();
    assertEquals("a@b.c", account.getText().toString());
    assertEquals("a@b.c", intro.getContext().getSharedPreferences("store_values", 0).getString("account", null));
  }

  @Test
  public void anAvailableUpdateIsTold() {
    AppUpdateManager.availability = 2;
    try {
      Robolectric.setupActivity(ActivitySplash.class);
    } finally {
      AppUpdateManager.availability = 1;
    }
    assertTrue(ShadowToast.showedToast("An update is available"));
  }

  @Test
  public void libraryCallbacksHandOnTheirResult() {
    Object[] got = new Object[2];
    new ListenerDispatcher((e) result -> got[0] = result, 1).onSuccess("a");
    new ListenerDispatcher((androidx.lifecycle.i) result -> got[1] = result, 3).onSuccess("b");
    assertArrayEquals(new Object[]{"a", "b"}, got);
    CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
    new Task("c", null).addOnCompleteListener(new ListenerDispatcher(deferred, 0));
    assertEquals("c", deferred.getCompleted());
    assertThrows(Violation.class, () -> new UiRunnable(0, "FragmentX", new Violation("v")).run());
  }
}
