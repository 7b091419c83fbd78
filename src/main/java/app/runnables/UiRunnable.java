package app.runnables;

import android.app.ProgressDialog;
import android.widget.ListView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.daimajia.androidanimations.library.Techniques;

import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;
import mic.app.gastosdiarios.fragments.FragmentAccounts;
import mic.app.gastosdiarios.fragments.FragmentAddExpense;
import mic.app.gastosdiarios.fragments.FragmentAddIncome;
import mic.app.gastosdiarios.fragments.FragmentCurrencyFormat;
import mic.app.gastosdiarios.fragments.FragmentTransfer;
import mic.app.gastosdiarios.taptargetview.ViewTapTarget;

/**
 * Runs one of several deferred actions, selected by {@link #type}.
 */
public final class UiRunnable implements Runnable {
    /**
     * The runtime types of target and argument must match the case chosen by type. A mismatch throws
     * ClassCastException only when run() executes.
     */
    public final Object target;
    public final Object argument;
    public final int type;

    /**
     * type comes first here, unlike the other runnables, which take it last.
     */
    public UiRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // Cases 0 to 7 each pick a handler. Any other value falls through to ViewTapTarget, so
        // argument must then be a Runnable.
        switch (type) {
            case 0 -> FragmentStrictMode.a(
                    (String) target,
                    (Violation) argument
            );
            case 1 -> RadialPickerLayout.a(
                    (RadialPickerLayout) target,
                    (Boolean[]) argument
            );
            case 2 -> FragmentAccounts.updateListView(
                    (FragmentAccounts) target,
                    (ListView) argument
            );
            case 3 -> FragmentAccounts.handleProgressDialog(
                    (FragmentAccounts) target,
                    (ProgressDialog) argument
            );
            case 4 -> FragmentAddExpense.playAnimation(
                    (FragmentAddExpense) target,
                    (Techniques) argument
            );
            case 5 -> FragmentAddIncome.playAnimation(
                    (FragmentAddIncome) target,
                    (Techniques) argument
            );
            case 6 -> FragmentCurrencyFormat.updateListView(
                    (FragmentCurrencyFormat) target,
                    (ListView) argument
            );
            case 7 -> FragmentTransfer.playAnimation(
                    (FragmentTransfer) target,
                    (Techniques) argument
            );
            default -> ViewTapTarget.runCallback(
                    (ViewTapTarget) target,
                    (Runnable) argument
            );
        }
    }
}
