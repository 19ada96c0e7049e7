/*
 * Supplies the three pages of a pager: a preview at position 0, a list of contest codes at 1 and
 * team images at 2. FragmentPagerAdapter calls getItem only when no fragment exists yet for a
 * position. The page count is the value passed to the constructor.
 */
package com.melnofen.newdreamteamproguru.app.controller;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnofen.newdreamteamproguru.app.fragments.CodesFragment;
import com.melnofen.newdreamteamproguru.app.fragments.PreviewFragment;
import com.melnofen.newdreamteamproguru.app.fragments.TeamFragment;

public class GamePagerController extends FragmentPagerAdapter {

    private int tabCount;

    public GamePagerController(@NonNull FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                // System.gc() only asks the JVM for a collection before each page is built, and
                // the JVM may ignore the request.
                System.gc();
                return new PreviewFragment();
            case 1:
                System.gc();
                return new CodesFragment();
            case 2:
                System.gc();
                return new TeamFragment();
        }
        // Positions outside 0–2 return null, so tabCount must not exceed 3.
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
