package app.dashboard;

import app.base.BaseFragment;

import com.google.android.material.snackbar.Snackbar;

public abstract class LoadingFragment extends BaseFragment {
    public void showLoadingMessage() {
        // Anchored to the activity's content view, so getActivity() must be non-null when this is
        // called.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "Please wait, Data is Loading!!", -1);
        snackbar.j0(B.k_2.d(getResources(), 2131100567, null));
        snackbar.show();
    }
}
