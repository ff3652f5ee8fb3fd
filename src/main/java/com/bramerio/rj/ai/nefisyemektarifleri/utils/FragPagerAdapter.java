/*
 * Supplies the main ViewPager2 with its pages, making a new fragment each time the pager asks for
 * a position. Position 1 gets a DayFrag, position 2 a FavFrag, and every other position a
 * MainFrag, so the pager's order has to match the tab titles it is paired with.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerio.rj.ai.nefisyemektarifleri.fragments.DayFrag;
import com.bramerio.rj.ai.nefisyemektarifleri.fragments.FavFrag;
import com.bramerio.rj.ai.nefisyemektarifleri.fragments.MainFrag;

/**
 * The main pager's pages, in the order of the tab titles in R.array.title.
 */
public class FragPagerAdapter extends FragmentStateAdapter {

    public FragPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The default branch covers position 0 and any other position, so the method never returns
        // null, which FragmentStateAdapter's @NonNull contract requires.
        switch (position) {
            case 1:
                return new DayFrag();
            case 2:
                return new FavFrag();
            default:
                return new MainFrag();
        }
    }

    @Override
    public int getItemCount() {
        // The pager asks createFragment only for positions below this count, and the start test
        // expects the tab count to equal it as well.
        return AppConstants.FRAG_COUNT;
    }
}
