/*
 * A date picker that reports the chosen date to a listener as a year-month-day string joined by
 * hyphens.
 */
package mic.app.gastosdiarios.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import mic.app.gastosdiarios.utils.Functions;

public class DialogCalendar extends DatePickerDialog {

  public interface OnUpdateDateListener {
    void onUpdateDate(String date);
  }

  public DialogCalendar(Context context, OnUpdateDateListener listener) {
    super(context);
    Functions functions = new Functions();
    // The picker's month starts at 0, so 1 is added before formatting; month and day both go
    // through doubleDigit.
    setOnDateSetListener((view, year, month, day) -> listener.onUpdateDate(
        year + "-" + functions.doubleDigit(month + 1) + "-" + functions.doubleDigit(day)));
  }
}
