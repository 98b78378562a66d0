/*
 * Drives the app from home to the entertainment screen and checks both tabs. The concerts tab
 * shows a pager of featured concerts above the full concert list, and the wahana tab lists the
 * rides. page finds a tab's fragment by the tag the pager adapter gives it, then reads that
 * fragment's visible texts.
 */
package com.valrovex.pri.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class EntertainmentListActivityTest extends AppTestCase {
    /** The texts of the tab page (the fragment the pager's adapter tags with its position). */
    static List<String> page(Activity activity, int pager, int position) {
        // The tag joins the pager's view id and the page position, so tab 1 of this pager is
        // looked up by the switcher tag ending in ":1". A tag with no fragment gives null, and the
        // getView call then throws.
        return visibleTexts(activity.getFragmentManager()
                .findFragmentByTag("android:switcher:" + pager + ":" + position).getView());
    }

    @Test
    public void concertsTabShowsFeaturedPagerThenRowsAndWahanaTabListsRides() throws Exception {
        launch();
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.home_button_entertainment).performClick();
        Activity screen = open(nextStarted(home));

        assertEquals(asList("CONCERTS", "WAHANA"), visibleTexts(screen.findViewById(R.id.tabs)));
        // Row 0: the featured pager, one page per featured concert, date re-formatted; then the rest as stored.
        assertEquals(asList("The Monsoon Band", "21 October 2016", "Hall C", "Sora Quartet", "22 October 2016", "Hall C"),
                visibleTexts(screen.findViewById(R.id.holder_entertainment_concert_view_pager)));
        // The first tab's texts begin with the featured pager's own pages, so its first six
        // entries repeat the pager assertion above before the remaining rows follow.
        assertEquals(asList("The Monsoon Band", "21 October 2016", "Hall C", "Sora Quartet", "22 October 2016", "Hall C",
                "Kopi Jazz Trio", "2016-10-23 18:30", "Hall 5", "Rhythm of Java", "2016-10-24 19:30", "Hall 5"),
                page(screen, R.id.entertainment_view_pager, 0));
        assertEquals(asList("Ferris Wheel", "Bumper Cars", "Haunted House"), page(screen, R.id.entertainment_view_pager, 1));
    }
}
