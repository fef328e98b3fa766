package app.dashboard;

import app.base.BaseFragment;

/**
 * A dashboard page registered with the injector; it has no content of its own.
 */
public class SummaryFragment extends BaseFragment {
}
