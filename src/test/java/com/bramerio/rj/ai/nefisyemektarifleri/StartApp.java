/*
 * Runs as a JUnit test so that the test runner can start the app from the command line. It
 * launches the launcher activity and lays it out, then prints the toolbar title and each tab,
 * marking the selected one. Last, it prints every text shown inside the pager, in the order of a
 * depth-first walk.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README's start command, not a test): launches the app under Robolectric as Android
 * does and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = AppHost.show(AppHost.launcher().setup().get());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            System.out.println("Tab: " + tab.getText() + (tab.isSelected() ? " (shown)" : ""));
        }
        StringBuilder texts = new StringBuilder();
        collect(activity.findViewById(R.id.viewpager2), texts);
        System.out.println("Page:" + texts);
    }

    /**
     * Only text views that are actually shown are printed, so hidden pages and gone views are left
     * out. A ViewGroup is searched through its children.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
