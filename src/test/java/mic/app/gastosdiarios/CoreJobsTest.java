package mic.app.gastosdiarios;

import static org.junit.Assert.*;

import android.content.*;

import androidx.sqlite.SQLiteStatement;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import app.filter.PrefixFilenameFilter;
import app.helpers.MiscHelpers;
import kotlin.*;
import kotlin.ranges.IntRange;
import mic.app.gastosdiarios.utils.Colors;
import mic.app.gastosdiarios.utils.Currency;
import mic.app.gastosdiarios.utils.Functions;
import okio.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private Currency currency(boolean symbol, boolean iso, int gravity, int format, int decimals) {
    context.getSharedPreferences("store_values", 0).edit()
        .putBoolean("symbol_visible", symbol).putBoolean("iso_code_visible", iso)
        .putInt("currency_gravity", gravity).putInt("currency_format", format)
        .putInt("decimals_number", decimals).commit();
    return new Currency(context);
  }

  @Test
  public void formatsAmountsToTheSettingsAndTheSelectedAccount() {
    Currency plain = currency(false, false, 0, 0, 2);
    assertTrue(plain.isCurrencyHidden());
    assertEquals("1,234.50", plain.format(1234.5));
    assertEquals("0.00", plain.format(-0.001));
    assertEquals(-0.5, plain.cleanMinus(-0.5), 0);
    assertEquals("2.5", plain.roundDouble(2.5));
    assertEquals("USD", plain.getIsoCode());
    assertEquals("EUR 1,234.50", plain.format(1234.5, "EUR", "€"));
    assertEquals("$ 1,235", currency(true, false, 0, 0, 0).format(1234.6));
    assertEquals("1.234,5000 USD", currency(false, true, 1, 1, 4).format(1234.5));
    assertEquals("1,234.50 $", currency(true, false, 1, 0, 2).format(1234.5));
    Currency both = currency(true, true, 0, 0, 2);
    assertEquals("USD $ 1,234.50", both.format(1234.5));
    both.setIsoCode("EUR");
    assertEquals("EUR € 1,234.50", both.format(1234.5));
  }

  @Test
  public void buildsChartPalettes() {
    Colors colors = new Colors(context);
    assertEquals(24, colors.getListColors(0).size());
    assertEquals(ColorTemplate.COLORFUL_COLORS[0], (int) colors.getListColors(2).get(0));
    assertEquals(context.getColor(R.color.deco_01), (int) colors.getListColors(4).get(0));
    List<Integer> grey = colors.getListColors(6);
    assertEquals(39, grey.size());
    assertTrue((grey.get(0) & 0xFF) < (grey.get(14) & 0xFF));
  }

  @Test
  public void miscHelpersDoWhatTheySay() {
    assertEquals(0, MiscHelpers.addUnsigned(UInt.box_impl(-1), 1));
    assertEquals(7, MiscHelpers.endPlus(new IntRange(1, 5), 2));
    HashMap<Integer, String> map = new HashMap<>();
    assertEquals(2, (int) MiscHelpers.putPair(map, 1, "a", 2, "b"));
    assertEquals("{1=a, 2=b}", map.toString());
    SQLiteStatement row = new SQLiteStatement() {
      public long getLong(int index) { return index; }
      public int getColumnCount() { return 2; }
      public String getColumnName(int index) { return "c" + index; }
    };
    assertTrue(MiscHelpers.readBoolean(row, 2) && !MiscHelpers.readBoolean(row, 0));
    assertEquals(List.of("c0", "c1"), MiscHelpers.readColumnNames(row));
    assertEquals(3038, MiscHelpers.hashMix(1, 31, "a"));
    assertEquals('b', MiscHelpers.mapChar("ab", 1, c -> c));
    assertEquals(-1, ((UByte) MiscHelpers.mapByte(new byte[]{-1}, 0, b -> b)).data);
    assertEquals(7, ((UInt) MiscHelpers.mapUInt(new int[]{7}, 0, i -> i)).unbox_impl());
    assertEquals(8L, ((ULong) MiscHelpers.mapULong(new long[]{8}, 0, l -> l)).data);
    assertEquals(9, ((UShort) MiscHelpers.mapUShort(new short[]{9}, 0, s -> s)).data);
    assertEquals(3, MiscHelpers.countChars("abc", c -> true));
    assertThrows(UnsupportedOperationException.class, MiscHelpers::unsupported);
    assertEquals("x", MiscHelpers.iteratorOf(List.of("x"), o -> o).next());
    assertEquals("y", MiscHelpers.sequenceIterator(() -> List.of("y").iterator(), o -> o).next());
    assertEquals("/a/b", MiscHelpers.concatPath(Path.get("a/b"), "/"));
    LinkedHashMap lists = new LinkedHashMap();
    assertSame(MiscHelpers.newListInMap(lists, 1), lists.get(1));
    assertSame(MiscHelpers.newListInLinkedMap(lists, 2), lists.get(2));
    assertEquals(", 5-3", MiscHelpers.buildLabel(5, 3, ", ", "-", new StringBuilder()));
    ArrayList<Integer> colors = new ArrayList<>();
    MiscHelpers.addColor(255, 1, 2, 3, colors);
    assertEquals(0xFF010203, (int) colors.get(0));
    StringBuilder sb = new StringBuilder();
    MiscHelpers.appendString(context, R.string.add, sb, "/");
    MiscHelpers.appendDoubleDigit(new Functions(), 5, sb, "");
    assertEquals("Add/05", sb.toString());
    SharedPreferences prefs = context.getSharedPreferences("p", 0);
    MiscHelpers.saveInt(prefs, "k", 4);
    assertEquals(4, prefs.getInt("k", 0));
  }

  @Test
  public void okioHelpersThrowWhatTheySay() {
    assertEquals("m", assertThrows(IllegalStateException.class, () -> a_2.c("m")).getMessage());
    assertEquals("n=1", assertThrows(IllegalArgumentException.class, () -> a_2.d(new StringBuilder("n="), 1)).getMessage());
    assertThrows(IllegalArgumentException.class, a_2::e);
    assertThrows(AssertionError.class, a_2::a);
    assertEquals("at 2", assertThrows(IOException.class, () -> a_2.b(2, "at ")).getMessage());
  }

  @Test
  public void filtersFileNamesByPrefix() throws Exception {
    File dir = Files.createTempDirectory("f").toFile();
    new File(dir, "backup_1.db").createNewFile();
    new File(dir, "other.db").createNewFile();
    assertArrayEquals(new String[]{"backup_1.db"}, dir.list(new PrefixFilenameFilter("backup_")));
  }
}
