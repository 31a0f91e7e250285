package dorlelor.app.com.yesmadamservices.misc;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of PagerFragment pages, in list order, with each page's
 * title as its tab text (TabLayout.setupWithViewPager). Only the visible page is resumed.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    private final List<PagerFragment> pages;

    public CustomPagerAdapter(FragmentManager fragmentManager, List<PagerFragment> pages) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
