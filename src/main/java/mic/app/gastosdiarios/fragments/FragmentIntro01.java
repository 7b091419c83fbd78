/*
 * Shows a sign-in button that looks up a Google account on the device, shows the outcome on the
 * button and stores the account name when one is found.
 */
package mic.app.gastosdiarios.fragments;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.Button;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.GoogleCredentialsManager;

public class FragmentIntro01 extends Fragment {

  private Button signIn;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    signIn = new Button(getActivity());
    signIn.setText(R.string.sign_in);
    signIn.setOnClickListener(v -> new GoogleCredentialsManager(getActivity()).signIn(new ListenerDispatcher(this, 0)));
    return signIn;
  }

  /**
   * The message is the account name on success and an error text otherwise. Either way it becomes
   * the button text, and only a success is saved under "account".
   */
  public static void handleSignInResult(FragmentIntro01 fragment, boolean ok, String message) {
    fragment.signIn.setText(message);
    if (ok) {
      fragment.getActivity().getSharedPreferences("store_values", Activity.MODE_PRIVATE).edit()
          .putString("account", message).apply();
    }
  }
}
