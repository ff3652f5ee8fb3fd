/*
 * Builds the home screen: an auto-advancing ViewPager2 slider with a row of dot indicators, a
 * two-column grid of categories from AppConstants.getList, and a banner ad. onCreateView runs
 * init, which sets up the pager and queues the first slide runnable, then setList, then the banner
 * load. The slide loop is one Runnable stored in runnable and reposted on handler. onResume
 * restarts it with a 10-second first delay, and onPause and onDestroy remove it. The slide index
 * is a static field, so every MainFrag instance shares it.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AdapterMain;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.RecylerDecorationItem;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.SliderAdapter;

import java.util.Timer;

public class MainFrag extends Fragment {

    private RecyclerView recyclerView;
    private ViewPager2 pager2;
    private LinearLayout layoutd;
    private TextView[] dots;
    /**
     * Because it is static, it outlives the fragment. A recreated fragment continues the loop from
     * the last index, while its new pager starts on page 0.
     */
    private static int positions;
    private Timer carousalTimer;
    private SliderAdapter sliderAdapter;
    private Handler handler;
    private Runnable runnable;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        init(view);
        setList();
        initBannerAd(view);
        return view;
    }

    private void initBannerAd(View view) {
        adView = view.findViewById(R.id.adViewM);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void init(View view) {
        recyclerView = view.findViewById(R.id.main_fragment_recyler);
        pager2 = view.findViewById(R.id.viewpager_main_row);
        layoutd = view.findViewById(R.id.layoutDots);

        setViewPager();
    }

    private void setViewPager() {
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during onCreateView. run therefore executes on the thread where the pager may be
        // changed.
        handler = new Handler();
        sliderAdapter = new SliderAdapter(getContext());
        pager2.setAdapter(sliderAdapter);
        pager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change rebuilds the whole dot row for the selected position, whether
                // the change came from a swipe or from the runnable.
                addDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // getRun assigns runnable here, so it has to run before onResume posts runnable.
        handler.postDelayed(getRun(pager2), 7000);
    }

    @Override
    public void onPause() {
        super.onPause();
        OnPauses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setViewPager creates handler during onCreateView, before onResume. This check only
        // covers the case where handler is still unset.
        if (handler == null) {

            handler = new Handler();
        }
        // setViewPager has already queued runnable: drop that post, so that one loop runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnPauses();
    }

    /**
     * Removes only the pending posts of the current runnable. The handler is kept, so onResume can
     * post again.
     */
    public void OnPauses() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void addDots(int position) {

        // One dot per slider header. getPojoHeader builds a new three-entry list on each call.
        dots = new TextView[AppConstants.getPojoHeader().size()];

        // Both color arrays are indexed by the page position, so each must hold at least as many
        // entries as there are headers.
        int[] colorActive = getActivity().getResources().getIntArray(R.array.array_dots_active);
        int[] colorInactive = getActivity().getResources().getIntArray(R.array.array_dots_inactive);

        // Clearing first keeps the row at exactly one dot per header across repeated page changes.
        layoutd.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#x00B0;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorInactive[position]);
            layoutd.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[position].setTextColor(colorActive[position]);
    }

    // Advances the slider every 7 seconds and wraps around after the last header
    private Runnable getRun(final ViewPager2 pager) {
        runnable = new Runnable() {
            @Override
            public void run() {
                // With 3 headers, positions runs 1, 2, then back to 0.
                if (positions >= AppConstants.getPojoHeader().size() - 1) {
                    positions = 0;
                } else {
                    positions = positions + 1;
                }
                pager.setCurrentItem(positions, true);
                // Reposting itself keeps the loop alive until removeCallbacks drops the pending
                // post.
                handler.postDelayed(runnable, 7000);
            }
        };
        return runnable;
    }

    private void setList() {

        new DataClass(getContext()).getPojoList(1, "Pizzalar", "1");

        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The 2 here matches the GridLayoutManager span count below. The spacing is 20 dp
        // converted by dpPx.
        recyclerView.addItemDecoration(new RecylerDecorationItem(2, dpPx(20), true));
        recyclerView.setLayoutManager(manager);

        AdapterMain adapter = new AdapterMain(getContext(), AppConstants.getList());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Scales by screen density and rounds to the nearest pixel. For example, 20 dp at density 1.5
     * gives 30 px, and at density 2.0 gives 40 px.
     */
    private int dpPx(int dp) {
        Resources resources = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
