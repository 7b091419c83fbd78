/*
 * Robolectric tests that drive the app's activities on the paused main looper and check what a
 * user sees: list rows, toasts, dialogs, saved preferences and files. Most tests open a screen
 * through show and wait for background work with await. Network requests are expected to fail with
 * a refused connection. Static fields on AppUpdateManager and BillingClient outlive a test, so a
 * test that changes one restores it right after setup.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.accounts.*;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.e;
import androidx.fragment.app.strictmode.Violation;
import androidx.sqlite.SQLiteStatement;

import com.android.billingclient.api.*;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import app.callbacks.ListenerDispatcher;
import app.helpers.MiscHelpers;
import app.runnables.UiRunnable;
import kotlin.*;
import kotlinx.coroutines.*;
import mic.app.gastosdiarios.activities.*;
import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;
import mic.app.gastosdiarios.files.*;
import mic.app.gastosdiarios.utils.Colors;
import mic.app.gastosdiarios.utils.Currency;
import mic.app.gastosdiarios.utils.Functions;
import okio.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Start of the message shown when a network request is refused.
   */
  private static final String REFUSED = "java.net.ConnectException";

  /**
   * Runs every task already queued on the paused main looper, so posted UI work lands before the
   * next assertion.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // At most 500 rounds of 10 ms, about five seconds. The looper is idled each round so results
    // posted from other threads arrive, and the final assertTrue fails the test on timeout.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private static <T extends View> T content(Activity activity) {
    return child(activity.findViewById(android.R.id.content), 0);
  }

  private static <T extends View> T child(View group, int index) {
    // Unchecked cast: a wrong type surfaces as a ClassCastException where the caller assigns the
    // result.
    return (T) ((ViewGroup) group).getChildAt(index);
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static void clickOk(Dialog dialog) {
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
  }

  private static <T extends View> T show(int item) {
    // Starts a new splash on each call; item is a menu item id. The view returned is the splash's
    // own content root, which the item is expected to replace.
    ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
    shadowOf(splash).clickMenuItem(item);
    idle();
    return content(splash);
  }

  @Test
  public void startHoldsTheSplashThenShowsTheAccounts() throws Exception {
    // 2 makes the update check report an update, which the toast asserted below needs; it goes
    // back to 1 because the static field outlives this test.
    AppUpdateManager.availability = 2;
    ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
    AppUpdateManager.availability = 1;
    // dispatchOnPreDraw returns true while a pre-draw listener cancels drawing, as the splash
    // keep-on-screen condition does, so this waits for that condition to release the window.
    await(() -> !splash.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw());
    ListView accounts = content(splash);
    await(() -> accounts.getAdapter() != null);
    assertEquals("Cash  USD 0.00", accounts.getAdapter().getItem(0));
    // The latest dialog must be dismissed, the update toast must have shown at some point, and the
    // accounts toast must be the latest one.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(ShadowToast.showedToast("Update available"));
    assertEquals("Your accounts", getTextOfLatestToast());
    assertTrue(splash.getSharedPreferences("store_values", 0).getBoolean("can_request_ads", false));
  }

  @Test
  public void recordFormsAnimateAndTheirDialPicksAnHour() throws Exception {
    ViewGroup form = null;
    // Menu items 0 to 2 each show a form with a set pivot; form keeps item 2's form for the checks
    // below.
    for (int item = 0; item < 3; item++) {
      form = show(item);
      assertTrue(form.isPivotSet());
    }
    View rate = child(form, 2);
    // Child 2 must end up showing the refused-connection message.
    await(() -> text(rate).startsWith(REFUSED));
    RadialPickerLayout dial = child(form, 1);
    // A touch down at (300, 350), followed by a second of looper time, must leave hour 18
    // selected.
    dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 350, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(18, dial.hour);
  }

  @Test
  public void currencyFormatListsEveryCurrencyAndAddsOne() {
    ActivityCurrencyFormat activity = Robolectric.setupActivity(ActivityCurrencyFormat.class);
    idle();
    ListView list = content(activity);
    assertEquals("EUR 1,234.50", list.getAdapter().getItem(0));
    shadowOf(activity).clickMenuItem(0);
    // Confirming the dialog with empty fields must be refused with a toast.
    clickOk(getLatestAlertDialog());
    assertEquals("Empty ISO code", getTextOfLatestToast());
    shadowOf(activity).clickMenuItem(0);
    View fields = shadowOf(getLatestAlertDialog()).getView();
    ((EditText) child(fields, 0)).setText("chf");
    ((EditText) child(fields, 1)).setText("Fr");
    clickOk(getLatestAlertDialog());
    assertEquals("CHF 1,234.50", list.getAdapter().getItem(0));
  }

  @Test
  public void pickedDateShowsOnFrequentRecords() {
    View date = show(3);
    date.performClick();
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so month 0 is January, which the text shows as 01.
    dialog.updateDate(2026, 0, 5);
    clickOk(dialog);
    assertEquals("2026-01-05", text(date));
  }

  @Test
  public void settingsOpenWhatTheyNameAndAnAdUnlocksSharing() {
    ListView settings = show(5);
    ShadowActivity activity = shadowOf((Activity) settings.getContext());
    Class<?>[] opened = {ActivityCurrencyFormat.class, ActivityStore.class, ActivityDailyExpenses4Login.class};
    for (int i = 0; i < opened.length; i++) {
      // Rows 0 to 2 must each start the activity at the same index of opened.
      settings.performItemClick(null, i, 0);
      assertEquals(opened[i].getName(), activity.getNextStartedActivity().getComponent().getClassName());
    }
    // Row 6 asks for confirmation; confirming must start a share chooser and leave no dialog
    // showing.
    settings.performItemClick(null, 6, 0);
    clickOk(getLatestAlertDialog());
    assertEquals(Intent.ACTION_CHOOSER, activity.getNextStartedActivity().getAction());
    assertFalse(getLatestAlertDialog().isShowing());
  }

  @Test
  public void backupsOnDropboxAndOnTheDeviceRestoreTheDatabase() throws Exception {
    ListView settings = show(5);
    Activity activity = (Activity) settings.getContext();
    File db = activity.getDatabasePath(Database.NAME);
    await(db::exists);
    // Row 4 must put exactly one backup into files/dropbox.
    settings.performItemClick(null, 4, 0);
    File dropbox = new File(activity.getFilesDir(), "dropbox");
    await(() -> dropbox.list().length == 1);
    Files.write(db.toPath(), new byte[]{1});
    // Row 5 lists the Dropbox backups; picking the first must restore the database to that
    // backup's size.
    settings.performItemClick(null, 5, 0);
    await(() -> getLatestAlertDialog().getListView() != null);
    shadowOf(getLatestAlertDialog()).clickOnItem(0);
    assertEquals(dropbox.listFiles()[0].length(), db.length());
    File folder = SearchBackupsOnDevice.getFolder(activity);
    // Of the two files, row 3 must list only backup_1.db, whose single byte the restore then
    // copies in.
    Files.write(new File(folder, "backup_1.db").toPath(), new byte[]{7});
    new File(folder, "other.db").createNewFile();
    settings.performItemClick(null, 3, 0);
    assertEquals(1, getLatestAlertDialog().getListView().getCount());
    shadowOf(getLatestAlertDialog()).clickOnItem(0);
    assertArrayEquals(new byte[]{7}, Files.readAllBytes(db.toPath()));
  }

  @Test
  public void loginRefusesEmptyFieldsThenReachesTheServer() throws Exception {
    ActivityDailyExpenses4Login login = Robolectric.setupActivity(ActivityDailyExpenses4Login.class);
    View form = content(login);
    child(form, 2).performClick();
    assertEquals("Fill in every field", getTextOfLatestToast());
    ((EditText) child(form, 0)).setText("a@b.c");
    ((EditText) child(form, 1)).setText("pw");
    child(form, 2).performClick();
    await(() -> getTextOfLatestToast().startsWith(REFUSED));
    // Delivers a successful server answer to the login directly, since the real request is
    // refused.
    new ListenerDispatcher(login, 0).onResponse(true, "ok");
    assertTrue(login.isFinishing());
    assertEquals("a@b.c", login.getSharedPreferences("store_values", 0).getString("email", null));
    // A third toast, again a refused connection, must follow the successful login.
    await(() -> ShadowToast.shownToastCount() == 3 && getTextOfLatestToast().startsWith(REFUSED));
  }

  @Test
  public void storeListsProductsAndAPurchaseNeedsTheLicence() throws Exception {
    assertEquals("premium\nNot purchased\n", text(content(Robolectric.setupActivity(ActivityStore.class))));
    BillingClient.PURCHASES.add(new Purchase("token"));
    View paid = content(Robolectric.setupActivity(ActivityStore.class));
    // Cleared right after setup because the static list is shared by every test.
    BillingClient.PURCHASES.clear();
    // With a purchase, the status line must instead end in the refused-connection message.
    await(() -> text(paid).startsWith("premium\n" + REFUSED));
  }

  @Test
  public void signInShowsTheDeviceGoogleAccount() {
    View signIn = show(4);
    signIn.performClick();
    assertEquals("No Google account", text(signIn));
    // An account of type com.google must then show on the button and be saved as account.
    shadowOf(AccountManager.get(signIn.getContext())).addAccount(new Account("a@b.c", "com.google"));
    signIn.performClick();
    assertEquals("a@b.c", text(signIn));
    assertEquals("a@b.c", signIn.getContext().getSharedPreferences("store_values", 0).getString("account", null));
  }

  @Test
  public void libraryCallbacksHandOnTheirResult() {
    StringBuilder got = new StringBuilder();
    // Each dispatcher must pass on the value it receives, so got collects a, b and then c.
    new ListenerDispatcher((e) got::append, 1).onSuccess("a");
    new ListenerDispatcher((androidx.lifecycle.i) got::append, 3).onSuccess("b");
    CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
    new Task("c", null).addOnCompleteListener(new ListenerDispatcher(deferred, 0));
    assertEquals("abc", got.append(deferred.getCompleted()).toString());
    // A Violation raised inside run must escape uncaught.
    assertThrows(Violation.class, () -> new UiRunnable(0, "FragmentX", new Violation()).run());
  }

  private Currency currency(boolean symbol, boolean iso, int gravity, int format, int decimals) {
    // All five settings are rewritten on each call, so no earlier values leak in; the argument
    // order is symbol, iso, gravity, format, decimals.
    app.getSharedPreferences("store_values", 0).edit()
        .putBoolean("symbol_visible", symbol).putBoolean("iso_code_visible", iso)
        .putInt("currency_gravity", gravity).putInt("currency_format", format)
        .putInt("decimals_number", decimals).commit();
    return new Currency(app);
  }

  @Test
  public void formatsAmountsToTheSettingsAndTheSelectedAccount() {
    Currency plain = currency(false, false, 0, 0, 2);
    assertTrue(plain.isCurrencyHidden());
    assertEquals("1,234.50", plain.format(1234.5));
    // -0.001 rounds to zero and shows without a minus sign.
    assertEquals("0.00", plain.format(-0.001));
    assertEquals("2.5", plain.roundDouble(2.5));
    assertEquals("USD", plain.getIsoCode());
    // The explicit code shows even though both settings are off.
    assertEquals("EUR 1,234.50", plain.format(1234.5, "EUR", "€"));
    assertEquals("$ 1,235", currency(true, false, 0, 0, 0).format(1234.6));
    assertEquals("0", currency(false, false, 0, 0, 0).format(-0.4));
    // Gravity 1 moves the code after the amount, format 1 swaps the separators, and 4 decimals
    // give 1.234,5000.
    assertEquals("1.234,5000 USD", currency(false, true, 1, 1, 4).format(1234.5));
    assertEquals("1,234.50 $", currency(true, false, 1, 0, 2).format(1234.5));
    Currency both = currency(true, true, 0, 0, 2);
    // With both settings on, the code precedes the symbol; setIsoCode switches both the code and
    // the symbol to EUR and €.
    assertEquals("USD $ 1,234.50", both.format(1234.5));
    both.setIsoCode("EUR");
    assertEquals("EUR € 1,234.50", both.format(1234.5));
  }

  @Test
  public void buildsChartPalettes() {
    Colors colors = new Colors(app);
    // Palette 0 has 24 colors; palette 2 starts with the first of COLORFUL_COLORS, and palette 6
    // with greytone_01.
    assertEquals(24, colors.getListColors(0).size());
    assertEquals(ColorTemplate.COLORFUL_COLORS[0], (int) colors.getListColors(2).get(0));
    assertEquals(app.getColor(R.color.greytone_01), (int) colors.getListColors(6).get(0));
  }

  @Test
  public void miscHelpersDoWhatTheySay() {
    // UInt -1 is the largest unsigned int, so adding 1 wraps to 0.
    assertEquals(0, MiscHelpers.addUnsigned(UInt.box_impl(-1), 1));
    HashMap<Integer, String> map = new HashMap<>();
    // Both pairs use key 1, so only the later value, b, remains.
    assertEquals(1, (int) MiscHelpers.putPair(map, 1, "a", 1, "b"));
    assertEquals("{1=b}", map.toString());
    SQLiteStatement row = new SQLiteStatement() {
      public long getLong(int index) { return index; }
      public int getColumnCount() { return 2; }
      public String getColumnName(int index) { return "c" + index; }
    };
    // getLong returns its index, so column 2 reads as true and column 0 as false.
    assertTrue(MiscHelpers.readBoolean(row, 2) && !MiscHelpers.readBoolean(row, 0));
    assertEquals(List.of("c0", "c1"), MiscHelpers.readColumnNames(row));
    assertEquals(3038, MiscHelpers.hashMix(1, 31, "a"));
    assertEquals(-1, ((UByte) MiscHelpers.mapByte(new byte[]{-1}, 0, b -> b)).data());
    assertThrows(NullPointerException.class, () -> MiscHelpers.countChars("abc", null));
    assertEquals("/a/b", MiscHelpers.concatPath(Path.get("a/b"), "/"));
    assertSame(MiscHelpers.newListInMap(map, 1), map.get(1));
    assertEquals(", 5-3", MiscHelpers.buildLabel(5, 3, ", ", "-", new StringBuilder()));
    ArrayList<Integer> colors = new ArrayList<>();
    MiscHelpers.addColor(255, 1, 2, 3, colors);
    // Alpha 255 and red, green, blue 1, 2, 3 pack into ARGB 0xFF010203.
    assertEquals(0xFF010203, (int) colors.get(0));
    StringBuilder sb = new StringBuilder();
    MiscHelpers.appendDoubleDigit(new Functions(), 5, sb, "/");
    assertEquals("05/", sb.toString());
    SharedPreferences prefs = app.getSharedPreferences("p", 0);
    MiscHelpers.saveInt(prefs, "k", 4);
    assertEquals(4, prefs.getInt("k", 0));
  }

  @Test
  public void okioHelpersThrowWhatTheySay() {
    assertThrows(IllegalStateException.class, () -> Throws.illegalState("m"));
    // The message is the builder's text with 1 appended.
    assertEquals("n=1", assertThrows(IllegalArgumentException.class, () -> Throws.illegalArgument(new StringBuilder("n="), 1)).getMessage());
    assertThrows(IllegalArgumentException.class, Throws::illegalArgument);
    assertThrows(AssertionError.class, Throws::assertionError);
    assertEquals("at 2", assertThrows(IOException.class, () -> Throws.ioException(2, "at ")).getMessage());
  }
}
