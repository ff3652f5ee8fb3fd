/*
 * Wraps the default SharedPreferences in static typed getters and setters keyed by a caller-given
 * code. The preferences object and a single editor are created on first use from whichever context
 * arrives first, then reused by later calls. All setters therefore write through that one editor.
 * Reads fall back to false, "-" and -1 when a key is missing.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

public class ShrdPref {
    private static SharedPreferences pref;
    private static SharedPreferences.Editor edit;

    private static SharedPreferences getSharedPreferences(Context context) {
        if (pref==null){
            pref= PreferenceManager.getDefaultSharedPreferences(context);
        }
        return pref;
    }

    /**
     * Fills pref here too, so a setter called before any getter still works.
     */
    private static SharedPreferences.Editor getSharedEditor(Context context) {
        if (pref==null){
            pref= PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (edit==null){
            edit=pref.edit();
        }
        return edit;
    }

    public static void setBooleans(@NonNull Context context, boolean deger, String code){
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getBooleans right after sees the new value.
        getSharedEditor(context).putBoolean(code, deger).apply();
    }

    public static boolean getBooleans(@NonNull Context context, String code){
        return getSharedPreferences(context).getBoolean(code,false);
    }

    public static void setString(@NonNull Context context, String deger, String code){
        getSharedEditor(context).putString(code,deger).apply();
    }

    public static String getString(@NonNull Context context, String code){
        // A stored "-" cannot be told apart from a missing key.
        return  getSharedPreferences(context).getString(code,"-");
    }

    public static void setInt(@NonNull Context context, int sira, String code){
        getSharedEditor(context).putInt(code,sira).apply();
    }

    public static int getIntValue(@NonNull Context context, String code){
        return getSharedPreferences(context).getInt(code,-1);
    }
}
