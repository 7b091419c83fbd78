/*
 * Builds an entry form with an amount field and a round hour picker, and plays an entrance
 * animation each time the screen resumes. Subclasses change only the form type, the hint and the
 * animation, and may add views to the shared form.
 */
package mic.app.gastosdiarios.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.daimajia.androidanimations.library.*;

import app.runnables.UiRunnable;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;

public class FragmentAddExpense extends Fragment {

  /**
   * Passed to UiRunnable as its code, so each subclass passes its own value (4 here, 5 income, 7
   * transfer).
   */
  private final int type;
  private final int title;
  private final Techniques technique;
  /**
   * Protected so subclasses can add views to the same form after super.onCreateView.
   */
  protected LinearLayout form;

  public FragmentAddExpense() {
    this(4, R.string.add_expense, Techniques.FadeInLeft);
  }

  protected FragmentAddExpense(int type, int title, Techniques technique) {
    this.type = type;
    this.title = title;
    this.technique = technique;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    form = new LinearLayout(getActivity());
    form.setOrientation(LinearLayout.VERTICAL);
    EditText amount = new EditText(getActivity());
    amount.setHint(title);
    form.addView(amount);
    // The picker gets a fixed size of 600 by 600 pixels.
    form.addView(new RadialPickerLayout(getActivity()), new LinearLayout.LayoutParams(600, 600));
    return form;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posted so the animation starts only after the view has been attached and laid out.
    getView().post(new UiRunnable(type, this, technique));
  }

  /**
   * Plays the chosen entrance technique on the fragment's root view.
   */
  public static void playAnimation(FragmentAddExpense fragment, Techniques technique) {
    YoYo.with(technique).playOn(fragment.getView());
  }
}
