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
     * The runtime types of scope and object2 must match the case chosen by type. A mismatch throws
     * ClassCastException only when run() executes.
     */
    public final Object scope;
    public final Object object2;
    public final int type;

    /**
     * type comes first here, unlike the other runnables, which take it last.
     */
    public UiRunnable(int type, Object scope, Object object2) {
        this.type = type;
        this.scope = scope;
        this.object2 = object2;
    }

    @Override
    public final void run() {

        // Cases 0 to 7 each pick a handler. Any other value falls through to ViewTapTarget, so
        // object2 must then be a Runnable.
        switch (type) {
            case 0 -> FragmentStrictMode.a(
                    (String) scope,
                    (Violation) object2
            );
            case 1 -> RadialPickerLayout.a(
                    (RadialPickerLayout) scope,
                    (Boolean[]) object2
            );
            case 2 -> FragmentAccounts.updateListView(
                    (FragmentAccounts) scope,
                    (ListView) object2
            );
            case 3 -> FragmentAccounts.handleProgressDialog(
                    (FragmentAccounts) scope,
                    (ProgressDialog) object2
            );
            case 4 -> FragmentAddExpense.playAnimation(
                    (FragmentAddExpense) scope,
                    (Techniques) object2
            );
            case 5 -> FragmentAddIncome.playAnimation(
                    (FragmentAddIncome) scope,
                    (Techniques) object2
            );
            case 6 -> FragmentCurrencyFormat.updateListView(
                    (FragmentCurrencyFormat) scope,
                    (ListView) object2
            );
            case 7 -> FragmentTransfer.playAnimation(
                    (FragmentTransfer) scope,
                    (Techniques) object2
            );
            default -> ViewTapTarget.runCallback(
                    (ViewTapTarget) scope,
                    (Runnable) object2
            );
        }
    }
}
