/*
 * Pages a list of fragments through FragmentStatePagerAdapter, with optional page titles that may
 * be null or shorter than the fragment list.
 */
package com.alvevex.lyty.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public FeedFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);

        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
    }

    /**
     * POSITION_NONE for every object makes notifyDataSetChanged recreate every page instead of
     * keeping existing ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null even though fragments never are. A missing or short list yields an
        // empty title, e.g. two titles and three fragments give "" at position 2.
        if (titles != null && titles.size() > position) {
            return this.titles.get(position);
        }

        return "";
    }

    /**
     * Returning null means no adapter state is saved for restoring pages later.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }


}
