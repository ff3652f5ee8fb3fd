/*
 * Shows one recipe card built from a PojoModel and opens DetailActivity with that model when the
 * card is tapped. onCreateView binds the three views first, then getDayObject picks the model id,
 * loads the model through DataClass and hands it to setUI, so the view fields must be set before
 * getDayObject runs. The chosen id and the day string are kept through ShrdPref, so later views on
 * the same day reuse the stored id instead of drawing a new one.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bramerio.rj.ai.nefisyemektarifleri.DetailActivity;
import com.bramerio.rj.ai.nefisyemektarifleri.R;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.ShrdPref;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class DayFrag extends Fragment {

    private TextView text;
    private CircleImageView circleImageView;
    private ViewGroup content;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_day, container, false);

        text = v.findViewById(R.id.row_list_text);
        circleImageView = v.findViewById(R.id.row_list_profile_image);
        content = v.findViewById(R.id.row_list_content);
        getDayObject();
        return v;
    }

    // Picks a new random recipe once per day and keeps it for the rest of that day
    private void getDayObject() {
        String today = AppConstants.getDay();
        String shrdDay = ShrdPref.getString(getContext(), AppConstants.DATE);
        // Compares only the two-digit day of month from getDay, such as "07", with the value read
        // back under the DATE key.
        if (today.equals(shrdDay)) {
            PojoModel model = new DataClass(getContext()).getPojo(ShrdPref.getIntValue(getContext(), AppConstants.ID));
            setUI(model);
        } else {
            // getRandomInt yields 0 to 69. The id is written first and then read back, so both
            // branches load the model through the same getIntValue path.
            int ran = AppConstants.getRandomInt();
            ShrdPref.setString(getContext(), AppConstants.getDay(), AppConstants.DATE);
            ShrdPref.setInt(getContext(), ran, AppConstants.ID);
            PojoModel model = new DataClass(getContext()).getPojo(ShrdPref.getIntValue(getContext(), AppConstants.ID));
            setUI(model);
        }
    }

    /**
     * The click listener captures pojoModel, so a tap opens the model shown by this call.
     * FLAG_ACTIVITY_NEW_TASK is set before the intent is started.
     */
    private void setUI(PojoModel pojoModel) {
        text.setText(pojoModel.getName());
        Glide.with(getContext()).load(pojoModel.getPic()).error(R.drawable.no_pic).into(circleImageView);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                intent.putExtra(AppConstants.POJO, pojoModel);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
    }


}
