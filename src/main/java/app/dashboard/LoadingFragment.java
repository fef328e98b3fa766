/*
 * Gives subclasses a short Snackbar telling the user that data is still loading, tinted with the
 * app's snackbar colour.
 */
package app.dashboard;

import app.base.BaseFragment;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.ss.rootedChecker.R;

public abstract class LoadingFragment extends BaseFragment {
    public void showLoadingMessage() {
        // Needs an attached activity, because getActivity() is dereferenced; -1 is Snackbar's
        // short duration.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "Please wait, Data is Loading!!", -1);
        snackbar.setBackgroundTint(ResourcesCompat.getColor(getResources(), R.color.snackbar_tint, null));
        snackbar.show();
    }
}
