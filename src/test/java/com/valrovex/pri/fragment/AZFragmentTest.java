/*
 * Robolectric tests of the exhibitor A–Z list reached from the home screen's exhibitors button.
 * They cover the header row before each group, scrolling to a letter's header from both the
 * alphabet strip and the quick-scroll bar, and where exhibitors with an empty or NULL SECTION are
 * listed.
 */
package com.valrovex.pri.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;
import com.valrovex.pri.activity.HomeActivity;
import com.valrovex.pri.util.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class AZFragmentTest extends AppTestCase {
    @Test
    public void listsExhibitorsUnderLetterHeadersAndJumpsToALetter() throws Exception {
        launch();
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.home_button_exhibitors).performClick();
        Activity list = open(nextStarted(home));
        await(() -> true);
        RecyclerView rv = list.findViewById(R.id.az_recycler_view);
        ListView strip = list.findViewById(R.id.az_alphabet_scroller);
        View quick = list.findViewById(R.id.az_quickscroll);
        // Headers and names alternate, yet K comes before Indah Shoes and M before Jaya Laptops,
        // so a group need not share its name's initial.
        assertEquals(Arrays.asList("#", "1001 Tires", "A", "Arunika Motors", "B", "Bintang Audio", "C", "Cahaya Lamps",
                "D", "Dewi Batik", "E", "Elang Scooters", "F", "Fajar Phones", "G", "Griya Furniture", "H",
                "Harmoni Kitchen", "K", "Indah Shoes", "M", "Jaya Laptops", "S", "Kirana Bags"), visibleTexts(rv));

        // Strip position 0 is #, so 5 is E; E's header is child 10, and the list must scroll until
        // that row's top equals getScrollY().
        strip.performItemClick(null, 5, 5); // E
        assertEquals(rv.getChildAt(10).getTop(), rv.getScrollY());
        // A letter with no exhibitors must leave the scroll where the E tap put it.
        strip.performItemClick(null, 9, 9); // I: no exhibitors
        assertEquals(rv.getChildAt(10).getTop(), rv.getScrollY());

        // Each pair is a letter slot on the 27-slot bar and the row expected at the top; J expects
        // row 4 only because the B step ran just before it.
        for (int[] letterAndRow : new int[][] {{2, 4}, {10, 4}, {0, 0}}) { // B, J (none), #
            // Touches the middle of the slot, e.g. for B: height × 2.5 / 27.
            float y = quick.getHeight() * (letterAndRow[0] + 0.5f) / 27;
            quick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            assertEquals(rv.getChildAt(letterAndRow[1]).getTop(), rv.getScrollY());
        }
    }

    @Test
    public void exhibitorsWithoutASectionGoUnderTheDigitHeader() throws Exception {
        launch();
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE EXHIBITOR SET SECTION = ? WHERE EXHIBITORNAME = ?", new Object[] {"", "Dewi Batik"});
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE EXHIBITOR SET SECTION = NULL WHERE EXHIBITORNAME = ?", new Object[] {"Fajar Phones"});
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.home_button_exhibitors).performClick();
        Activity list = open(nextStarted(home));
        // Both the empty and the NULL section are expected under #, ahead of 1001 Tires.
        assertEquals(Arrays.asList("#", "Fajar Phones", "Dewi Batik", "1001 Tires", "A"),
                visibleTexts(list.findViewById(R.id.az_recycler_view)).subList(0, 5));
    }
}
