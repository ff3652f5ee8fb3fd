/*
 * Displays the PojoModel list that DataClass returns for one fixed query, and refreshes it on
 * every resume. onCreateView only binds the RecyclerView and the blank-content layout. setList
 * runs from onResume: it fetches the list, shows the blank layout when the list is empty and the
 * RecyclerView otherwise, then installs a new LinearLayoutManager and AdapterList each time.
 * Coming back to the fragment therefore reloads from DataClass.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AdapterList;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import java.util.List;

public class FavFrag extends Fragment {

    private RecyclerView recyclerView;
    private RelativeLayout content_b;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_favori, container, false);
        recyclerView = v.findViewById(R.id.fav_recy);
        content_b = v.findViewById(R.id.content_blank);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        setList();
    }

    private void setList() {
        List<PojoModel> list = new DataClass(getContext()).getPojoList(1, "Pizzalar" ,"1");

        // A size can't be negative, so this is the empty case. The adapter is still attached below
        // with the empty list.
        if (list.size()<=0){
            content_b.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            content_b.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);

        // Each AdapterList starts its own interstitial load in its constructor, so every resume
        // starts a new ad request.
        AdapterList adapter = new AdapterList(list, getContext());
        recyclerView.setAdapter(adapter);

    }
}
