/*
 * Formats money amounts as strings according to settings kept in the "store_values"
 * SharedPreferences. These settings give the number of decimals, which of ',' and '.' separates
 * groups and which separates decimals, whether the currency symbol and ISO code are shown, and on
 * which side. The constructor loads the symbol and ISO code of the account flagged as selected in
 * the Database, but only when either is visible. Empty values later fall back to a stored symbol
 * preference or to the database's default ISO code. Both format methods pass the value through
 * cleanMinus first, so an amount that rounds to zero never prints with a minus sign.
 */
package mic.app.gastosdiarios.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import mic.app.gastosdiarios.files.Database;

public class Currency {

    private static final int GRAVITY_LEFT = 0; // Align left
    private static final int GRAVITY_RIGHT = 1; // Align right
    /**
     * Empty until the constructor finds a selected account or setIsoCode is called; getIsoCode
     * treats empty or null as a request for the database default.
     */
    private String isoCode = "";
    private String symbol = "";
    private final Database database;
    private final SharedPreferences preferences;
    /**
     * Read once at construction, so later changes to the visibility preferences only affect
     * Currency instances created afterwards.
     */
    private final boolean isVisibleSymbol;
    private final boolean isVisibleIsoCode;

    public Currency(Context context){
        database = new Database(context);
        preferences = context.getSharedPreferences("store_values", Context.MODE_PRIVATE);
        isVisibleSymbol = preferences.getBoolean("symbol_visible", false);
        isVisibleIsoCode = preferences.getBoolean("iso_code_visible", false);
        if(isVisibleIsoCode || isVisibleSymbol) {
            // Only the first row with selected=1 is used; with no such row both fields stay empty
            // and the getters fall back.
            Cursor accountsCursor = database.getCursorWhere("table_accounts", "*", "selected=1", "");
            if (accountsCursor.moveToFirst()) {
                String selectedAccount = database.getString(accountsCursor, "account");
                symbol = database.getSymbolFromAccount(selectedAccount);
                isoCode = database.getISOCodeFromAccount(selectedAccount);
                Log.i("CURRENCY_FORMAT", isoCode + " " + symbol);
            }
            accountsCursor.close();
        }
    }

    /**
     * Returns s + 1 zeros for s of 1 or more, so s = 2 gives "000", and returns "00" for s = 0.
     * The extra zero does not show, because format then calls setMaximumFractionDigits, which also
     * lowers the minimum to the configured count.
     */
    private String getDecimals(int s){
        StringBuilder r = new StringBuilder();
        for(int i = 0; i <= s; i++){
            r.append("0");
        }
        return s == 0 ? "00" : r.toString();
    }

    private String getSymbol() {
        if(symbol == null || symbol.isEmpty()){
            return preferences.getString("currency_symbol", "");
        }
        return symbol;
    }

    /**
     * Rounds d with roundDouble only to test it. If the rounded text parses to zero, the minus
     * sign is stripped and d becomes that zero: with 2 decimals, -0.001 rounds to "-0", which
     * becomes 0.0. Any other value is returned unrounded, leaving the real rounding to the
     * caller's DecimalFormat. A parse failure is logged and d comes back as given.
     */
    public double cleanMinus(double d){
        try{
            String n = roundDouble(d);
            if(Double.parseDouble(n) == 0.00) {
                n = n.replace("-","");
                d = Double.parseDouble(n);
            }
        }catch (NumberFormatException e){
            Log.e("ERROR", "error: "+e.getMessage());
        }
        return d;
    }

    public String format(double value) {

        int decimal_places = preferences.getInt("decimals_number", 2);
        int format_type = preferences.getInt("currency_format", 0);
        int gravity_type = preferences.getInt("currency_gravity", GRAVITY_LEFT);
        String symbol = getSymbol();
        String isoCode = getIsoCode();

        DecimalFormatSymbols decimal_symbols = new DecimalFormatSymbols();

        char s1 = ',';
        char s2 = '.';
        // Format type 1 swaps the separators, so 1234.5 prints as 1.234,50 instead of 1,234.50;
        // any other value keeps comma grouping.
        if (format_type == 1) {
            char s = s2;
            s2 = s1;
            s1 = s;
        }

        String pattern = "#,##0." + getDecimals(decimal_places);
        // In a DecimalFormat pattern, '¤' is replaced by the currency symbol set on
        // decimal_symbols, so the pattern decides which side of the number the symbol appears on.
        if(isVisibleSymbol){
            decimal_symbols.setCurrencySymbol(symbol);
            if(gravity_type == GRAVITY_LEFT){
                pattern = "¤ #,##0." + getDecimals(decimal_places);
            }else {
                pattern = "#,##0." +  getDecimals(decimal_places) + " ¤";
            }
        }
        decimal_symbols.setGroupingSeparator(s1);
        decimal_symbols.setDecimalSeparator(s2);
        decimal_symbols.setMonetaryDecimalSeparator(s2);

        DecimalFormat decimal_format = new DecimalFormat(pattern, decimal_symbols);
        // The pattern asks for one more fraction digit than configured. Lowering the maximum here
        // also lowers the minimum, so with 2 places exactly two digits appear: 3.456 gives 3.46.
        decimal_format.setMaximumFractionDigits(decimal_places);
        value = cleanMinus(value);
        String result = decimal_format.format(value);
        // The ISO code is added outside DecimalFormat, so with both flags set and left gravity the
        // result reads ISO code, space, symbol, space, number.
        if(isVisibleIsoCode) {
            if(gravity_type == GRAVITY_RIGHT){
                result = decimal_format.format(value) + " " + isoCode;
            } else {
                result = isoCode + " " + decimal_format.format(value);
            }
        }
        return result;
    }

    /**
     * Unlike format(double), this always puts the given ISO code beside the number, whatever the
     * iso_code_visible setting says, while the given symbol is used only when symbol_visible is
     * set. The parameters shadow the fields, so the values loaded from the account are not
     * consulted.
     */
    public String format(double value, String isoCode, String symbol) {

        int decimal_places = preferences.getInt("decimals_number", 2);
        int format_type = preferences.getInt("currency_format", 0);
        int gravity_type = preferences.getInt("currency_gravity", GRAVITY_LEFT);

        DecimalFormatSymbols decimal_symbols = new DecimalFormatSymbols();

        char s1 = ',';
        char s2 = '.';
        if (format_type == 1) {
            char s = s2;
            s2 = s1;
            s1 = s;
        }

        String pattern = "#,##0." + getDecimals(decimal_places);
        if(isVisibleSymbol){
            decimal_symbols.setCurrencySymbol(symbol);
            if(gravity_type == GRAVITY_LEFT){
                pattern = "¤ #,##0." + getDecimals(decimal_places);
            }else {
                pattern = "#,##0." +  getDecimals(decimal_places) + " ¤";
            }
        }
        decimal_symbols.setGroupingSeparator(s1);
        decimal_symbols.setDecimalSeparator(s2);
        decimal_symbols.setMonetaryDecimalSeparator(s2);

        DecimalFormat decimal_format = new DecimalFormat(pattern, decimal_symbols);
        decimal_format.setMaximumFractionDigits(decimal_places);
        String result;
        value = cleanMinus(value);
        if(gravity_type == GRAVITY_RIGHT){
            result = decimal_format.format(value) + " " + isoCode;
        } else {
            result = isoCode + " " + decimal_format.format(value);
        }
        return result;
    }

    /**
     * Falls back to the database's ISO code whenever no code was loaded or set.
     */
    public String getIsoCode() {
        if(isoCode == null || isoCode.isEmpty()){
            return database.getISOCode();
        }
        return isoCode;
    }

    public boolean isCurrencyHidden() {
        return !isVisibleIsoCode && !isVisibleSymbol;
    }

    /**
     * '#' digits drop trailing zeros, and values above 6 use two decimals, so 2.5 gives
     * "2.5". The fixed '.' separator lets Double.parseDouble read the result in any locale.
     */
    public String roundDouble(double t){
        // None of these patterns has grouping, so large values carry no separators that would stop
        // Double.parseDouble in cleanMinus.
        String pattern = "#.##";
        int p = preferences.getInt("decimals_number", 2);
        // Negative settings also take this branch and round to whole numbers.
        if(p < 2){
            pattern = p == 0 ? "#" : "#.#";
        }
        if(p == 3){
            pattern = "#.###";
        }
        if(p == 4){
            pattern = "#.####";
        }
        if(p == 5){
            pattern = "#.#####";
        }
        if(p == 6){
            pattern = "#.######";
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat formatter = new DecimalFormat(pattern, symbols);
        return formatter.format(t);
    }

    /**
     * Also replaces the symbol with the one the database maps to this code, so call setSymbol
     * afterwards to override it.
     */
    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
        setSymbol(database.getSymbolFromIsoCode(isoCode));
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
