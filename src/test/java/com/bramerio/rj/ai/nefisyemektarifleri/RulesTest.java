/*
 * Checks the rules that the screens depend on, without launching any activity. The tests cover how
 * DataClass filters and stores rows, the fixed fallback values ShrdPref returns for missing keys,
 * and how the XML parser handles an entry whose id is not a number.
 */
package com.bramerio.rj.ai.nefisyemektarifleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.bramerio.rj.ai.nefisyemektarifleri.utils.DataClass;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.ShrdPref;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.XmlPullParserHandler;
import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The rules that the screens rest on: the store's filters, the preferences' defaults, the parser. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeFiltersByKindOrFavAndKeepsTheFirstRowOfAnId() {
        DataClass db = new DataClass(app);
        db.addTable(1, "Sütlaç", "p", "4 Kişilik", "a-b", "c-d", "45 dk", "Tatlılar", "0");
        db.addTable(2, "Revani", "p", "8 Kişilik", "a", "c", "50 dk", "Tatlılar", "1");
        db.addTable(3, "Kısır", "p", "6 Kişilik", "a", "c", "30 dk", "Salatalar", "0");
        // This row repeats id 1, and the kind query below still returns only Sütlaç with fav "0",
        // so the store keeps the first row of an id.
        db.addTable(1, "Başka", "p", "1 Kişilik", "a", "c", "5 dk", "Salatalar", "1");

        // Mode 0 filters by kind and ignores the flag argument: the result includes Sütlaç with
        // fav "0" even though "1" is passed.
        List<PojoModel> sweets = db.getPojoList(0, "Tatlılar", "1");
        assertEquals(2, sweets.size());
        assertEquals("Sütlaç", sweets.get(0).getName());
        assertEquals("0", sweets.get(0).getFav());
        // Mode 1 filters by the flag and ignores the kind, so this returns Revani, whose kind is
        // Tatlılar.
        List<PojoModel> favs = db.getPojoList(1, "Salatalar", "1");
        assertEquals(1, favs.size());
        assertEquals(2, favs.get(0).getId());
        assertEquals(0, db.getPojoList(0, "Çorba", "0").size());

        // Marking id 3 as a favourite raises the count of favourites from one to two.
        db.update(3, "1");
        assertEquals(2, db.getPojoList(1, null, "1").size());
        SQLiteDatabase handle = db.getReadableDatabase();
        // A missing id returns a model with null fields rather than null itself, and the store's
        // handle is closed once the lookup returns.
        assertNull(db.getPojo(99).getName());
        assertFalse(handle.isOpen());
    }

    @Test
    public void preferencesGiveFixedDefaultsForMissingKeys() {
        assertFalse(ShrdPref.getBooleans(app, "missing.boolean"));
        assertEquals("-", ShrdPref.getString(app, "missing.string"));
        assertEquals(-1, ShrdPref.getIntValue(app, "missing.int"));
    }

    /**
     * Parsing stops at the first id that is not a number: the entries before it are kept, and
     * every later entry is dropped, even one with a valid id.
     */
    @Test
    public void parserStopsAtAnIdThatIsNoNumber() {
        String xml = "<foods><food><id>1</id><name>Sütlaç</name><kind>Tatlılar</kind></food>"
                + "<food><id>x</id><name>Revani</name></food>"
                + "<food><id>3</id><name>Kısır</name></food></foods>";
        List<PojoModel> foods = new XmlPullParserHandler().parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals(1, foods.size());
        assertEquals(1, foods.get(0).getId());
        assertEquals("Sütlaç", foods.get(0).getName());
        assertEquals("Tatlılar", foods.get(0).getKind());
    }
}
