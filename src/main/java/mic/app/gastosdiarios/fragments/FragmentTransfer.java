/*
 * The transfer form: the expense form plus a line that shows the exchange rate from the selected
 * account's currency to USD.
 */
package mic.app.gastosdiarios.fragments;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.files.Database;
import mic.app.gastosdiarios.server.RequestExchangeRate;

public class FragmentTransfer extends FragmentAddExpense {

  public FragmentTransfer() {
    super(7, R.string.transfer, Techniques.FadeInUp);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The returned view is ignored; the base class has already stored it in form, which gets the
    // extra row.
    super.onCreateView(inflater, container, savedInstanceState);
    TextView rate = new TextView(getActivity());
    form.addView(rate);
    // Converts from the selected account's ISO code, which is "" when no account is selected. The
    // success body or the error message is shown as text.
    new RequestExchangeRate(getActivity()).request(new Database(getActivity()).getISOCode(), "USD",
        (ok, result) -> rate.setText(result));
    return form;
  }
}
