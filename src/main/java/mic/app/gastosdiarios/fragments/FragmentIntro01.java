package mic.app.gastosdiarios.fragments;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.GoogleCredentialsManager;

public class FragmentIntro01 extends Fragment {

  private TextView account;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    Button signIn = new Button(getActivity());
    signIn.setText(R.string.sign_in);
    signIn.setOnClickListener(v -> new GoogleCredentialsManager(getActivity()).signIn(new ListenerDispatcher(this, 0)));
    account = new TextView(getActivity());
    layout.addView(signIn);
    layout.addView(account);
    return layout;
  }

  public static void handleSignInResult(FragmentIntro01 fragment, boolean ok, String message) {
    fragment.account.setText(message);
    if (ok) {
      fragment.getActivity().getSharedPreferences("store_values", Activity.MODE_PRIVATE).edit()
          .putString("account", message).apply();
    }
  }
}
