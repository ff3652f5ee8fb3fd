/*
 * Holds the app's shared keys and small fixed data: Intent and preference keys, the 14 home
 * categories, the three slider headers, the day-of-month string and a random recipe id. getList
 * and getPojoHeader build a new list on each call, so callers never share one mutable copy.
 * MainFrag's slider loop and dot row both depend on the header count returned here.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.MainPojo;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class AppConstants {
    public static final int FRAG_COUNT = 3;
    /**
     * The keys are prefixed with the package name. ID and DATE are used with ShrdPref, while POJO
     * and NAME_TAG are Intent extra keys.
     */
    public static final String ID = "com.bramerio.rj.ai.nefisyemektarifleri.utils.IDS";
    public static final String DATE = "com.bramerio.rj.ai.nefisyemektarifleri.utils.DATE";
    public static final String FIRST = "com.bramerio.rj.ai.nefisyemektarifleri.utils.FIRST";
    public static final String POJO = "com.bramerio.rj.ai.nefisyemektarifleri.utils.POJO";
    public static final String NAME_TAG = "com.bramerio.rj.ai.nefisyemektarifleri.utils.NAME_TAG";

    /**
     * Ids run 1 to 14 in display order. The third argument is a drawable resource id, which
     * AdapterMain hands to Glide.
     */
    public static List<MainPojo> getList() {
        List<MainPojo> mainPojoList = new ArrayList<>();
        mainPojoList.add(new MainPojo(1, "Et Çeşitleri", R.drawable.et));
        mainPojoList.add(new MainPojo(2, "Tavuklar", R.drawable.tavuk));
        mainPojoList.add(new MainPojo(3, "Çorba", R.drawable.corba));
        mainPojoList.add(new MainPojo(4, "Tost Çeşitleri", R.drawable.tost));
        mainPojoList.add(new MainPojo(5, "Pizzalar", R.drawable.pizza));
        mainPojoList.add(new MainPojo(6, "Hamburger", R.drawable.hburger));
        mainPojoList.add(new MainPojo(7, "Vejetaryen Yemekler", R.drawable.veganj));
        mainPojoList.add(new MainPojo(8, "Diyet Yemekleri", R.drawable.diyet_yemekleri_k));
        mainPojoList.add(new MainPojo(9, "Makarnalar", R.drawable.makarnalar));
        mainPojoList.add(new MainPojo(10, "Salatalar", R.drawable.salata));
        mainPojoList.add(new MainPojo(11, "Dünya Mutfağından", R.drawable.dunya_mutfak));
        mainPojoList.add(new MainPojo(12, "Balık ve Deniz Ürünleri", R.drawable.balik_s));
        mainPojoList.add(new MainPojo(13, "Tatlılar", R.drawable.tatli));
        mainPojoList.add(new MainPojo(14, "Sporcu Besinleri", R.drawable.sporcu));

        return mainPojoList;
    }

    // Returns only the day-of-month part of today's date
    public static String getDay() {

        // On the seventh day of any month the formatted text starts with "07", and splitting on
        // "/" returns "07" with its leading zero.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String today = format.format(new Date());
        return today.split("/")[0];
    }

    /**
     * The list size, three here, sets both the number of dots and the point where the slider wraps
     * back to 0.
     */
    public static List<PojoHeader> getPojoHeader() {

        List<PojoHeader> pojoheaderList = new ArrayList<>();
        pojoheaderList.add(new PojoHeader(1, R.drawable.et, "Tatlı"));
        pojoheaderList.add(new PojoHeader(2, R.drawable.kayan_resim, "Vegan"));
        pojoheaderList.add(new PojoHeader(3, R.drawable.vegan_p, "diyet"));
        return pojoheaderList;
    }

    /**
     * nextInt(70) returns a value from 0 to 69 inclusive, and a new Random is created on every
     * call.
     */
    public static int getRandomInt() {
        Random rand = new Random();
        return rand.nextInt(70);
    }
}
