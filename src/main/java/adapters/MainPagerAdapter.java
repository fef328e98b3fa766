/*
 * Creates the fragments of the three main tabs by position and takes each tab title from a string
 * resource; the TITLES array also sets the page count, so it must stay in step with getItem's
 * cases.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import app.dashboard.FaqFragment;
import app.dashboard.InfoFragment;
import app.dashboard.ToolsFragment;

/**
 * Pages of MainActivity's ViewPager, in tab order: FAQ, device info, tools.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.tab_faq, R.string.tab_info, R.string.tab_tools};

    public MainPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FaqFragment();
            case 1:
                return new InfoFragment();
            // Every position from 2 on gives ToolsFragment.
            default:
                return new ToolsFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title through the application's resources; a position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return BaseApplication.getInstance().getString(TITLES[position]);
    }
}
