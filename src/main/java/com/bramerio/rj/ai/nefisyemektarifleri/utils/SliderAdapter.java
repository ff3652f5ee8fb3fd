/*
 * Feeds a RecyclerView one image per item of the list from AppConstants.getPojoHeader().
 * getItemCount reads that list's size on each call. onBindViewHolder loads the pic at the same
 * position into the slayt_row image with Glide. The stored context is used only for Glide, while
 * rows are inflated from the parent's context.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerio.rj.ai.nefisyemektarifleri.R;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderHolder> {
    private Context context;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SliderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.slayt_row,parent,false);
        return new SliderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderHolder holder, int position) {
        try {
            // pic holds the drawable id. An out-of-range position throws, the exception is caught
            // below, and the image stays empty.
            Glide.with(context).load(AppConstants.getPojoHeader().get(position).getPic())
                    .into(holder.imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list is read live each time, so after a change a notify call is enough and no new
        // adapter is needed.
        return AppConstants.getPojoHeader().size();
    }

    protected class SliderHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        public SliderHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.slide_image_row);
        }
    }

}
