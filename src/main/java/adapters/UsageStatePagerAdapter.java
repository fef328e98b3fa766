/*
 * Creates a new fragment by position for each of the usage screen's four pages, and ViewPager2
 * keeps their saved state as pages come and go.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dashboard.DashboardFragment;
import app.ui.monthly.DailyFragment;
import app.ui.monthly.MonthlyFragment;
import app.ui.monthly.WeeklyFragment;

/**
 * The pages of the usage screen, in the order of the navigation bar's toggles: dashboard, daily,
 * weekly and monthly.
 */
public class UsageStatePagerAdapter extends FragmentStateAdapter {

    public UsageStatePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new DashboardFragment();
            case 1:
                return new DailyFragment();
            case 2:
                return new WeeklyFragment();
            default:
                // Position 3, and any higher one, gives MonthlyFragment.
                return new MonthlyFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment, whose positions run 0 to 3.
        return 4;
    }
}
