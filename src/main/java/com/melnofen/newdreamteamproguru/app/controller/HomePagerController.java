/*
 * Supplies the three pages of a pager: cricket at position 0, news at 1 and football at 2. Each
 * fragment is created only when FragmentPagerAdapter first asks for that position. The page count
 * is the tabCount given to the constructor.
 */
package com.melnofen.newdreamteamproguru.app.controller;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnofen.newdreamteamproguru.app.fragments.CricketFragment;
import com.melnofen.newdreamteamproguru.app.fragments.FootballFragment;
import com.melnofen.newdreamteamproguru.app.fragments.NewsFragment;

public class HomePagerController extends FragmentPagerAdapter {

    private int tabCount;

    public HomePagerController(@NonNull FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                // System.gc() is only a request for a collection before the page is created, and
                // the JVM may ignore it.
                System.gc();
                return new CricketFragment();
            case 1:
                System.gc();
                return new NewsFragment();
            case 2:
                System.gc();
                return new FootballFragment();
        }
        // Positions other than 0, 1 and 2 yield null, so tabCount must be 3 or less.
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
