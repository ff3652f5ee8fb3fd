/*
 * Drives the app under Robolectric as a user would, with one test per feature. Each test starts
 * from the launcher activity or an Intent built from stored data, lays the screen out with
 * AppHost.show, then clicks and checks views, the SQLite store and the preferences. A click that
 * opens a screen is caught as Robolectric's recorded next Intent, which openNext turns into a real
 * activity.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramerio.rj.ai.nefisyemektarifleri.fragments.DayFrag;
import com.bramerio.rj.ai.nefisyemektarifleri.fragments.FavFrag;
import com.bramerio.rj.ai.nefisyemektarifleri.fragments.MainFrag;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.AppConstants;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.ShrdPref;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** One test for each thing the app does, each from the launcher activity or a screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Set before each test, and used both as the Context for DataClass and ShrdPref and as the
     * place where started Intents are recorded.
     */
    private Application app;

    @Before
    public void firstLaunch() {
        app = RuntimeEnvironment.getApplication();
        // Each test has a new database, while ShrdPref keeps its preferences: make it a first launch.
        ShrdPref.setBooleans(app, false, AppConstants.FIRST);
    }

    /**
     * Switches to the tab without animation, lays the screen out, and then finds the page by tag.
     * FragmentStateAdapter tags its fragments "f" followed by the item id, which by default equals
     * the position.
     */
    private View page(MainActivity activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.viewpager2)).setCurrentItem(position, false);
        AppHost.show(activity);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /**
     * Robolectric records the Intent a click starts instead of launching it. This helper checks
     * which class the Intent targets, then builds that activity from the same Intent so that its
     * extras reach the new screen.
     */
    private <T extends Activity> T openNext(Class<T> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppHost.show(Robolectric.buildActivity(screen, next).setup().get());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks that a first launch shows every tab title, imports the recipes, and stores today's
     * date along with a recipe pick.
     */
    @Test
    public void startShowsTabsAndImportsTheRecipesOnce() {
        MainActivity activity = AppHost.show(AppHost.launcher().setup().get());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] titles = activity.getResources().getStringArray(R.array.title);
        assertEquals(AppConstants.FRAG_COUNT, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f0") instanceof MainFrag);
        // Mode 1 filters by the favourite flag, so this asks for all non-favourites, and on a
        // first launch that means all 70 recipes.
        assertEquals(70, new DataClass(app).getPojoList(1, null, "0").size());
        assertTrue(ShrdPref.getBooleans(app, AppConstants.FIRST));
        assertEquals(AppConstants.getDay(), ShrdPref.getString(app, AppConstants.DATE));
        int pick = ShrdPref.getIntValue(app, AppConstants.ID);
        // The pick is used as a recipe id, so it has to fall within the 70 imported recipes.
        assertTrue(pick >= 0 && pick < 70);

        // Altering the date and then creating the launcher again checks that a second launch
        // neither stores a new date nor picks again.
        ShrdPref.setString(app, "xx", AppConstants.DATE);
        AppHost.launcher().create();
        assertEquals("xx", ShrdPref.getString(app, AppConstants.DATE));
        assertEquals(pick, ShrdPref.getIntValue(app, AppConstants.ID));
    }

    /**
     * Checks the three-page slider with its dots and the two-column category grid on the home
     * page.
     */
    @Test
    public void homeShowsSliderWithDotsAndTheCategoryGrid() throws InterruptedException {
        View home = page(AppHost.launcher().setup().get(), 0);
        ViewPager2 slider = home.findViewById(R.id.viewpager_main_row);
        LinearLayout dots = home.findViewById(R.id.layoutDots);
        int[] active = app.getResources().getIntArray(R.array.array_dots_active);
        int[] inactive = app.getResources().getIntArray(R.array.array_dots_inactive);
        assertEquals(3, slider.getAdapter().getItemCount());
        assertEquals(3, dots.getChildCount());
        // The active and inactive colours must differ, or the colour checks below would pass
        // whatever the dots showed.
        assertTrue(active[0] != inactive[0]);
        assertEquals(active[0], ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals(inactive[0], ((TextView) dots.getChildAt(1)).getCurrentTextColor());

        // Moves the main looper's clock ten seconds ahead so that the slider's timed advance runs,
        // and the test then expects page 1 with the second dot active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, slider.getCurrentItem());
        assertEquals(active[1], ((TextView) dots.getChildAt(1)).getCurrentTextColor());

        RecyclerView grid = home.findViewById(R.id.main_fragment_recyler);
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Et Çeşitleri", text(grid.getChildAt(0), R.id.main_text_title));
        assertEquals("Tavuklar", text(grid.getChildAt(1), R.id.main_text_title));
        // Equal tops show that the first two tiles sit side by side in one row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        ImageView picture = grid.getChildAt(0).findViewById(R.id.main_profile_image);
        // The tile picture is loaded off the main thread, so the test polls until a drawable is
        // set.
        AppHost.waitFor(() -> picture.getDrawable() != null);
    }

    /**
     * Checks that clicking the second tile opens its recipe list and that the back arrow finishes
     * that screen.
     */
    @Test
    public void categoryTileOpensItsRecipeListWhichGoesBack() {
        View home = page(AppHost.launcher().setup().get(), 0);
        RecyclerView grid = home.findViewById(R.id.main_fragment_recyler);
        grid.getChildAt(1).findViewById(R.id.main_row_content).performClick();

        ListActivity list = openNext(ListActivity.class);
        assertEquals("Tavuklar", ((TextView) list.findViewById(R.id.tool_text_list)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.list_recyler);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("Fırında Tavuk But", text(rows.getChildAt(0), R.id.row_list_text));
        list.findViewById(R.id.image_list_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void recipeRowOpensItsDetail() throws InterruptedException {
        // Only the launcher's creation is run, so that the recipes are in the store before the
        // list screen is built directly from an Intent.
        AppHost.launcher().create();
        Intent intent = new Intent(app, ListActivity.class).putExtra(AppConstants.NAME_TAG, "Pizzalar");
        ListActivity list = AppHost.show(Robolectric.buildActivity(ListActivity.class, intent).setup().get());
        ((RecyclerView) list.findViewById(R.id.list_recyler)).getChildAt(0).performClick();

        DetailActivity detail = openNext(DetailActivity.class);
        assertEquals("Margarita Pizza", ((TextView) detail.findViewById(R.id.detail_text_title)).getText().toString());
        assertEquals("40 dk", ((TextView) detail.findViewById(R.id.detail_cooking_text)).getText().toString());
        assertEquals("4 Kişilik", ((TextView) detail.findViewById(R.id.detail_person_text)).getText().toString());
        ViewGroup materials = detail.findViewById(R.id.detail_recyler_mal);
        // Ingredients are shown as rows with their number hidden, while preparation steps are
        // numbered from 1 and have the number visible.
        assertEquals(4, materials.getChildCount());
        assertEquals("1 pizza hamuru", text(materials.getChildAt(0), R.id.detail_text_row_title));
        assertEquals(View.GONE, materials.getChildAt(0).findViewById(R.id.detail_text_row_num).getVisibility());
        ViewGroup steps = detail.findViewById(R.id.detail_recyler_haz);
        assertEquals(3, steps.getChildCount());
        assertEquals("1", text(steps.getChildAt(0), R.id.detail_text_row_num));
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById(R.id.detail_text_row_num).getVisibility());
        assertEquals("Hamuru tepsiye açın", text(steps.getChildAt(0), R.id.detail_text_row_title));
        ImageView picture = detail.findViewById(R.id.detail_row_image);
        AppHost.waitFor(() -> picture.getDrawable() != null);
    }

    /**
     * Builds the detail screen the way the list screen does, passing the stored recipe as the POJO
     * extra.
     */
    private DetailActivity detail(int id) {
        Intent intent = new Intent(app, DetailActivity.class).putExtra(AppConstants.POJO, new DataClass(app).getPojo(id));
        return AppHost.show(Robolectric.buildActivity(DetailActivity.class, intent).setup().get());
    }

    /**
     * Robolectric's drawable shadow reports which resource the heart's current drawable was
     * created from.
     */
    private static int icon(ImageView heart) {
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    /**
     * Checks that each tap on the heart flips the stored flag between "1" and "0" and switches the
     * icon to match.
     */
    @Test
    public void heartTogglesTheStoredFavourite() {
        AppHost.launcher().create();
        ImageView heart = detail(12).findViewById(R.id._detail_favori);
        assertEquals(R.drawable.love_d, icon(heart));
        heart.performClick();
        assertEquals("1", new DataClass(app).getPojo(12).getFav());
        assertEquals(R.drawable.love_a, icon(heart));
        heart.performClick();
        assertEquals("0", new DataClass(app).getPojo(12).getFav());
        assertEquals(R.drawable.love_d, icon(heart));
    }

    @Test
    public void recipeOfTheDayIsKeptForTheDayAndOpens() {
        ActivityController<MainActivity> first = AppHost.launcher().create();
        // The pick is set after creation but before the day page is built, so that page shows
        // recipe 7.
        ShrdPref.setInt(app, 7, AppConstants.ID);
        View day = page(first.start().postCreate(null).resume().visible().get(), 1);
        assertTrue(first.get().getSupportFragmentManager().findFragmentByTag("f1") instanceof DayFrag);
        assertEquals(new DataClass(app).getPojo(7).getName(), text(day, R.id.row_list_text));
        day.findViewById(R.id.row_list_content).performClick();
        assertEquals(7, ((PojoModel) shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(AppConstants.POJO)).getId());

        // A stale date together with an out-of-range id makes the next launch pick again. The test
        // expects today's date, an id between 0 and 69, and that recipe's name on the page.
        ShrdPref.setString(app, "xx", AppConstants.DATE);
        ShrdPref.setInt(app, -5, AppConstants.ID);
        day = page(AppHost.launcher().setup().get(), 1);
        assertEquals(AppConstants.getDay(), ShrdPref.getString(app, AppConstants.DATE));
        int pick = ShrdPref.getIntValue(app, AppConstants.ID);
        assertTrue(pick >= 0 && pick < 70);
        assertEquals(new DataClass(app).getPojo(pick).getName(), text(day, R.id.row_list_text));
    }

    /**
     * Checks that the favourites tab shows its empty view until a recipe is marked, then lists
     * that recipe once the main screen resumes.
     */
    @Test
    public void favouritesTabListsMarkedRecipesOnResume() {
        ActivityController<MainActivity> main = AppHost.launcher().setup();
        View favs = page(main.get(), 2);
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("f2") instanceof FavFrag);
        assertEquals(View.VISIBLE, favs.findViewById(R.id.content_blank).getVisibility());
        assertEquals(View.GONE, favs.findViewById(R.id.fav_recy).getVisibility());

        detail(20).findViewById(R.id._detail_favori).performClick();
        // Pausing and resuming the main screen is what makes the favourites page reload its list
        // from the store.
        AppHost.show(main.pause().resume().get());
        RecyclerView list = favs.findViewById(R.id.fav_recy);
        assertEquals(View.GONE, favs.findViewById(R.id.content_blank).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(new DataClass(app).getPojo(20).getName(), text(list.getChildAt(0), R.id.row_list_text));
        list.getChildAt(0).performClick();
        openNext(DetailActivity.class);
    }
}
