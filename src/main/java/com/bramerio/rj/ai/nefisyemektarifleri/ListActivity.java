/*
 * Lists the recipes for one category chosen on the previous screen. The category string from the
 * NAME_TAG extra is shown in the toolbar text and also passed as the filter to
 * DataClass.getPojoList. The results go to an AdapterList in a vertical RecyclerView. The back
 * image closes the screen.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AdapterList;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import java.util.List;

public class ListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private TextView text;
    private ImageView imageback;
    private AdView adViewM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        init();
        // The toolbar has to be installed first, because getSupportActionBar returns the action
        // bar set here.
        setSupportActionBar(toolbar);
        // The default title is hidden because the custom TextView shows the category instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent intent=getIntent();
        // The same string serves as the heading and as the query filter, so it must match the
        // stored category values exactly.
        String tag=intent.getStringExtra(AppConstants.NAME_TAG);
        text.setText(tag);
        setList(tag);
        initBannerAd();
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whichever screen started this one.
                finish();
            }
        });
    }

    private void initBannerAd() {
        adViewM=findViewById(R.id.adViewList);
        AdRequest adRequest=new AdRequest.Builder().build();
        adViewM.loadAd(adRequest);
    }

    private void init() {
        recyclerView=findViewById(R.id.list_recyler);
        toolbar=findViewById(R.id.toolbar_list);
        text=findViewById(R.id.tool_text_list);
        imageback=findViewById(R.id.image_list_back);
    }
    private void setList(String tag) {
        // The list is queried once here, and nothing in this class reloads it while the activity
        // stays alive.
        List<PojoModel> allData=new DataClass(getApplicationContext()).getPojoList(0,tag,"0");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        AdapterList adapter=new AdapterList(allData,getApplicationContext());
        recyclerView.setAdapter(adapter);
    }
}
