/*
 * Binds the category list to row_main cells: each cell shows a name and an image and, when tapped,
 * opens ListActivity with that category's name. It loads one interstitial at construction. A tap
 * either shows that ad, with ListActivity then started from onAdClosed, or starts ListActivity at
 * once when no ad is loaded. Only the name travels in the intent, under AppConstants.NAME_TAG; the
 * MainPojo's id and image do not.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerio.rj.ai.nefisyemektarifleri.ListActivity;
import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.MainPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterMain extends RecyclerView.Adapter<AdapterMain.MainViewHolder> {

    private Context context;
    private List<MainPojo> mainPojoList;
    private InterstitialAd interstitialAd;


    /**
     * MainFrag passes a fresh list from AppConstants.getList, so adapter positions follow the 14
     * categories in that order.
     */
    public AdapterMain(Context context, List<MainPojo> mainPojoList) {
        this.context = context;
        this.mainPojoList = mainPojoList;
        fillAd();
    }

    // Shows the interstitial if ready, otherwise opens the activity directly
    private void openFull(final Intent intent) {
        // isLoaded stays false while the request from fillAd is still pending, so an early tap
        // skips the ad and opens the list directly.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            context.startActivity(intent);
        }

    }

    private void fillAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.row_main, parent, false);
        return new MainViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        final MainPojo mainPojo = mainPojoList.get(position);
        // Any failure while filling a cell is dropped without a log, and the recycled cell keeps
        // its old content.
        try {
            holder.textView.setText(mainPojo.getName());
            // getUrl carries the drawable id from AppConstants.getList, which Glide loads as a
            // resource id.
            Glide.with(context).load(mainPojo.getUrl()).into(holder.image);

            holder.viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(mainPojo);
                }
            });
        } catch (Exception ignored) {

        }

    }

    private void openActivity(MainPojo pojo) {
        final Intent intent = new Intent(context, ListActivity.class);
        // ListActivity receives the display name, for example "Pizzalar", not the numeric id.
        intent.putExtra(AppConstants.NAME_TAG, pojo.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openFull(intent);
        // Set again on every tap, replacing the previous listener, so when the ad closes it starts
        // the intent from the most recent tap.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mainPojoList.size();
    }

    /**
     * Looks up the title, image and clickable container once per inflated cell, so
     * onBindViewHolder only sets their content.
     */
    protected class MainViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private CircleImageView image;
        private ViewGroup viewGroup;

        public MainViewHolder(View v) {
            super(v);

            textView = v.findViewById(R.id.main_text_title);
            image = v.findViewById(R.id.main_profile_image);
            viewGroup = v.findViewById(R.id.main_row_content);
        }
    }
}
