/*
 * Serves a fixed list of fragments to a ViewPager: each page position is an index into the list,
 * and the page count is the list's size.
 */
package app.common.core.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        // The list is stored as passed, not copied, so changing it outside changes the pages this
        // adapter reports.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions run from zero to getCount minus one, which matches the list indices.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
