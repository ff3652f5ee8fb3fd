/*
 * Binds a list of PojoModel entries to row_list rows and opens DetailActivity for the tapped
 * entry, possibly after an interstitial ad. The constructor stores the list and context and starts
 * loading one InterstitialAd right away. A tap goes through openActivity, which builds the intent,
 * calls openFull to either show the ad or start the activity, and then sets an AdListener that
 * starts the same intent once the ad closes. All rows of the adapter share the one ad object.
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
import com.bramerio.rj.ai.nefisyemektarifleri.DetailActivity;
import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterList extends RecyclerView.Adapter<AdapterList.ListHolder> {

    private Context context;
    private List<PojoModel> modelList;
    private InterstitialAd interstitialAd;

    /**
     * Keeps the caller's list itself. The ad starts loading here, before any row is bound.
     */
    public AdapterList(List<PojoModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
        fillAd();
    }

    // Shows the interstitial if ready, otherwise opens the activity directly
    private void openFull(final Intent intent) {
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
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_list, parent, false);
        return new ListHolder(v);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {

        final PojoModel pojoModel = modelList.get(position);
        // Any exception while filling a row is printed, and the row keeps whatever its recycled
        // views showed before.
        try {

            holder.text.setText(pojoModel.getName());
            Glide.with(context).load(pojoModel.getPic()).error(R.drawable.no_pic).into(holder.circleImageView);
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(pojoModel);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openActivity(PojoModel model) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the adapter's context even when that
        // context is not an Activity.
        final Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(AppConstants.POJO, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openFull(intent);
        // The listener is set after openFull, but it is in place before a shown ad can be closed.
        // When the ad was not loaded, the activity has already started here. Each tap replaces the
        // listener, so closing the ad starts the intent of the latest tap.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    protected class ListHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private CircleImageView circleImageView;
        private ViewGroup content;

        public ListHolder(View v) {
            super(v);

            text = v.findViewById(R.id.row_list_text);
            circleImageView = v.findViewById(R.id.row_list_profile_image);
            content = v.findViewById(R.id.row_list_content);
        }

    }
}
