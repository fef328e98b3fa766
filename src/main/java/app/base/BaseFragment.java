package app.base;

import dagger.android.support.DaggerFragment;

/**
 * Base of the fragments DaggerAppComponent injects: they are injected in onAttach.
 */
public abstract class BaseFragment extends DaggerFragment {
}
