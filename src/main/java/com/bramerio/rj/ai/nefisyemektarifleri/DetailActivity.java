/*
 * Shows one recipe and lets the user mark it as a favourite. The PojoModel passed in the intent is
 * used only for its id; the record is read again from DataClass, so the screen and the favourite
 * flag show what is stored now. The materials and preparation strings are split on "-" into two
 * vertical lists, and the other fields fill the text views and image. init must run before any
 * step that touches a view field, and the banner ad is requested last.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DetailAdap;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

public class DetailActivity extends AppCompatActivity {
    private ImageView fav_icon;
    private ImageView imagethumb;
    private RecyclerView recyl_m;
    private RecyclerView recyl_y;
    private TextView text_title;
    private TextView text_c;
    private TextView text_pr;
    private AdView adViewM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // The launching intent must carry a PojoModel under AppConstants.POJO; with no extra,
        // extra is null and getId() below throws.
        PojoModel extra = (PojoModel) intent.getSerializableExtra(AppConstants.POJO);
        DataClass mydb = new DataClass(getApplicationContext());
        // The stored record is used rather than the extra, so fields such as fav reflect the
        // database and not the copy made when the intent was built.
        PojoModel pojo = mydb.getPojo(extra.getId());
        // The view fields are null until this runs, so it has to come before setRN, setRY and the
        // setText calls.
        init();
        setRN(pojo);
        setRY(pojo);
        text_c.setText(pojo.getTimemake());
        text_pr.setText(pojo.getPerson());
        text_title.setText(pojo.getName());
        // Glide loads the picture asynchronously and shows no_pic if the load fails.
        Glide.with(getApplicationContext()).load(pojo.getPic()).error(R.drawable.no_pic).into(imagethumb);
        setFavIcon(pojo.getFav());
        faviconClick(pojo.getId());
        initBannerAd();
    }

    private void initBannerAd() {
        adViewM = findViewById(R.id.adViewDetail);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewM.loadAd(adRequest);
    }

    /**
     * Each tap reads the current flag from the database instead of using a captured value, so taps
     * alternate: "0" becomes "1", then "1" becomes "0". Any stored value other than "0" is written
     * back as "0".
     */
    private void faviconClick(final int id) {
        fav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PojoModel current = new DataClass(getApplicationContext()).getPojo(id);
                if (current.getFav().equals("0")) {
                    new DataClass(getApplicationContext()).update(id, "1");
                } else {
                    new DataClass(getApplicationContext()).update(id, "0");
                }
                // Reading the row again after update makes the icon show what was actually stored,
                // not what was meant to be written.
                PojoModel updated = new DataClass(getApplicationContext()).getPojo(id);
                setFavIcon(updated.getFav());
            }
        });
    }

    /**
     * Only "0" (love_d) and "1" (love_a) change the image; any other value leaves the current icon
     * as it is.
     */
    private void setFavIcon(String fav) {
        if (fav.equals("0")) {
            fav_icon.setImageResource(R.drawable.love_d);
        } else {
            if (fav.equals("1")) {
                fav_icon.setImageResource(R.drawable.love_a);
            }
        }
    }

    private void init() {
        fav_icon = findViewById(R.id._detail_favori);
        text_title = findViewById(R.id.detail_text_title);
        imagethumb = findViewById(R.id.detail_row_image);
        recyl_m = findViewById(R.id.detail_recyler_mal);
        recyl_y = findViewById(R.id.detail_recyler_haz);
        text_c = findViewById(R.id.detail_cooking_text);
        text_pr = findViewById(R.id.detail_person_text);
    }

    private void setRN(PojoModel model) {
        // Each piece becomes one row, so "flour-sugar-egg" gives three rows. String.split drops
        // trailing empty pieces, so "a-b-" gives two rows, and a string with no "-" gives a single
        // row.
        String[] ns_arr = model.getMaterials().split("-");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyl_m.setHasFixedSize(true);
        recyl_m.setItemAnimator(new DefaultItemAnimator());
        recyl_m.setLayoutManager(mLayoutManager);
        // The third argument is 1 here (materials, no row numbers) and 0 in setRY (numbered steps).
        // That is the only difference between the two lists passed to DetailAdap.
        DetailAdap adapter = new DetailAdap(getApplicationContext(), ns_arr, 1);
        recyl_m.setAdapter(adapter);
    }

    private void setRY(PojoModel model) {
        // Preparation steps use the same "-" delimiter and splitting rules as the materials.
        String[] ns_arr = model.getPreparation().split("-");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyl_y.setHasFixedSize(true);
        recyl_y.setItemAnimator(new DefaultItemAnimator());
        recyl_y.setLayoutManager(mLayoutManager);
        DetailAdap adapter = new DetailAdap(getApplicationContext(), ns_arr, 0);
        recyl_y.setAdapter(adapter);
    }
}
