/*
 * Shows an array of strings as rows of the detail_row layout, numbered or not. who chooses the
 * style: with 1 the number view is hidden, and with 0 it shows the row's 1-based position. In both
 * cases, each row's text view gets the string at that position.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.rj.ai.nefisyemektarifleri.R;

public class DetailAdap extends RecyclerView.Adapter<DetailAdap.DetailHolder> {
    private Context context;
    private int who; //1 malzemeleri temsil ediyor
                        //0 hazırlanışı temsil ediyor
    private String[] list;

    public DetailAdap(Context context,String[] list,int who) {
        this.context=context;
        this.list=list;
        this.who=who;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.detail_row,parent,false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        String item=list[position];
        // Positions start at 0, so the third row (position 2) shows 3.
        int num=position+1;
        try {
            if (who == 1) {
                // The number is still set while hidden. Any who other than 0 or 1 leaves the
                // number view's text untouched.
                holder.t_n.setVisibility(View.GONE);
                holder.t_n.setText(String.valueOf(num));
            } else if (who == 0) {
                holder.t_n.setText(String.valueOf(num));
            }
            holder.t_y.setText(item);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // list is read on every count, so it must not be null.
        return list.length;
    }

    protected class DetailHolder extends RecyclerView.ViewHolder{
        private TextView t_n,t_y;
        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            t_n=itemView.findViewById(R.id.detail_text_row_num);
            t_y=itemView.findViewById(R.id.detail_text_row_title);
        }
    }

}
