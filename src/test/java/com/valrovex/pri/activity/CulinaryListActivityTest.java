/*
 * Reaches the culinary screen from another screen's drawer and checks its two tabs. Using
 * EntertainmentListActivityTest's page helper, it also checks the texts each tab's page shows: the
 * featured item first, then the regular rows, each followed by its hall.
 */
package com.valrovex.pri.activity;

import static com.valrovex.pri.activity.EntertainmentListActivityTest.page;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CulinaryListActivityTest extends AppTestCase {
    @Test
    public void oneTabPerModeWithThatModesFeaturedPagerThenRows() throws Exception {
        // The splash run copies the bundled database that the list screens read; its returned
        // intent is not used.
        launch();
        EntertainmentListActivity drawerScreen = open(new Intent(RuntimeEnvironment.getApplication(), EntertainmentListActivity.class));
        NavigationView nav = drawerScreen.findViewById(R.id.nav_view);
        // Goes through the drawer, so the culinary screen is opened from the real intent the
        // entertainment screen sends.
        drawerScreen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_culinary));
        CulinaryListActivity screen = open(nextStarted(drawerScreen));

        assertEquals(asList("FOOD", "BEVERAGES"), visibleTexts(screen.findViewById(R.id.tabs)));
        // Each tab: its mode's featured item (pager, row 0), then its regular items.
        assertEquals(asList("Nasi Goreng Sari", "Hall 8", "Sate Ayam", "Hall 8", "Mie Ayam", "Hall 8"),
                page(screen, R.id.culinary_view_pager, 0));
        // The second tab follows the same pattern with the beverage items, all in Hall 9.
        assertEquals(asList("Es Campur", "Hall 9", "Kopi Susu", "Hall 9", "Martabak Manis", "Hall 9"),
                page(screen, R.id.culinary_view_pager, 1));
    }
}
