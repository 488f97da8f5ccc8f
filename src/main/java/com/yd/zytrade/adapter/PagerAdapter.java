package com.yd.zytrade.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a ViewPager, one fixed fragment each (setFragments). Built from an activity it uses the
 * activity's fragment manager, from a fragment its child fragment manager. Off-screen pages get
 * setUserVisibleHint(false), which the tab fragments use to stop and restart their refresh loops.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments = new Fragment[0];

    public PagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    public PagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager());
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
