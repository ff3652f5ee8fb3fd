/*
 * Builds the tabbed home screen and fills the local database on the first run. A ViewPager2 with
 * FragPagerAdapter is linked to the TabLayout, and each tab is labelled from the R.array.title
 * string array. setData parses the papers.xml asset into PojoModel records. While the stored FIRST
 * flag is false, it inserts every record with fav "0" and then saves a day string, a random int
 * and FIRST=true in ShrdPref.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.FragPagerAdapter;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.ShrdPref;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.XmlPullParserHandler;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private ViewPager2 pager2;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private String []titles;
    private TabLayoutMediator tabLayoutMediator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // titles must be filled before addTabLayout, because onConfigureTab indexes it by page
        // position. The array therefore needs at least as many entries as the adapter has pages.
        titles=getResources().getStringArray(R.array.title);
        addTabLayout();
        setData();
    }

    private void init() {
        pager2=findViewById(R.id.viewpager2);
        toolbar=findViewById(R.id.toolbar);
        tabLayout=findViewById(R.id.tab_layout);
    }
    private void addTabLayout() {
        FragPagerAdapter adapter=new FragPagerAdapter(this);
        pager2.setAdapter(adapter);
        // The true argument is TabLayoutMediator's autoRefresh, which rebuilds the tabs when the
        // adapter's data changes.
        tabLayoutMediator=new TabLayoutMediator(tabLayout, pager2,
                true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        // No tabs are created or linked to the pager until attach is called.
        tabLayoutMediator.attach();
    }
    private void setData() {
        XmlPullParserHandler parser = new XmlPullParserHandler();
        List<PojoModel> dataList = new ArrayList<>();
        try{
            // The asset is parsed on every launch, even when the flag check below skips the
            // import.
            dataList=parser.parse(getAssets().open("papers.xml"));
            boolean isFirst=ShrdPref.getBooleans(getApplicationContext(),AppConstants.FIRST);
            // The import runs only while the stored FIRST flag reads false.
            if (!isFirst){
                for (PojoModel model:dataList) {
                    // A new DataClass is created for each record.
                    DataClass db = new DataClass(getApplicationContext());
                    db.addTable(
                            model.getId(), model.getName(), model.getPic(), model.getPerson(),
                            model.getMaterials(), model.getPreparation(),
                            model.getTimemake(), model.getKind(), "0");
                }
                ShrdPref.setString(getApplicationContext(),AppConstants.getDay(),AppConstants.DATE);
                ShrdPref.setInt(getApplicationContext(),AppConstants.getRandomInt(),AppConstants.ID);
                // FIRST is set only after every row has been added. If an exception occurs partway
                // through, the flag stays false and the next launch runs the whole import again
                // over rows already inserted.
                ShrdPref.setBooleans(getApplicationContext(),true,AppConstants.FIRST);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
