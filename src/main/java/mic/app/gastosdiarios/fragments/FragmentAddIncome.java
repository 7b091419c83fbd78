/*
 * The expense form reused for income, with its own form type, hint and a fade-in from the right.
 */
package mic.app.gastosdiarios.fragments;

import com.daimajia.androidanimations.library.Techniques;

import mic.app.gastosdiarios.R;

public class FragmentAddIncome extends FragmentAddExpense {

  public FragmentAddIncome() {
    super(5, R.string.add_income, Techniques.FadeInRight);
  }
}
