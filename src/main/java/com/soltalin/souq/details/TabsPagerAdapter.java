/*
 * Serves the fragments of a tabbed pager, with tab titles taken in order from a fixed pair of
 * string resources. Callers add fragments with addFragment before the pager asks for the count.
 */
package com.soltalin.souq.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalin.souq.R;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only two titles exist, so getPageTitle works only for positions 0 and 1; a third fragment
     * would throw when its title is requested.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.overview, R.string.specifications};
    private final Context mContext;
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    public void addFragment(Fragment fragment, int position) {
        // Inserts at the given index and shifts later fragments; the index must be between 0 and
        // the current size.
        mFragmentList.add(position, fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
