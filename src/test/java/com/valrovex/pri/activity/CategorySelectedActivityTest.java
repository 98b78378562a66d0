/*
 * Drives the exhibitors screen's category tab to one category's exhibitor list and on to an
 * exhibitor's detail, checking each screen's visible texts against the bundled data. A second test
 * checks that the selected-category screen, started without a category, shows no rows.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class CategorySelectedActivityTest extends AppTestCase {
    @Test
    public void categoryTabListsTheCategoryExhibitorsUnderItsNameAndOpensOne() throws Exception {
        // The splash screen has to run first, because it copies the bundled database the later
        // screens read. Its returned intent is ignored, and home is opened directly.
        launch();
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.home_button_exhibitors).performClick();
        Activity list = open(nextStarted(home));
        ((ViewGroup) list.findViewById(R.id.tabs)).getChildAt(1).performClick();
        ViewGroup categories = list.findViewById(R.id.category_recycler_view);
        assertEquals(Arrays.asList("Automotive", "Electronics", "Home & Living", "Fashion"), visibleTexts(categories));

        // Child 3 is the fourth row, Fashion, and its name becomes the next screen's toolbar
        // title.
        categories.getChildAt(3).performClick();
        Activity selected = open(nextStarted(list));
        assertEquals("Fashion", ((Toolbar) selected.findViewById(R.id.toolbar)).getTitle());
        ViewGroup exhibitors = selected.findViewById(R.id.category_selected_recycler_view);
        assertEquals(Arrays.asList("Dewi Batik", "Indah Shoes", "Kirana Bags"), visibleTexts(exhibitors));

        // Row 1 is Indah Shoes, the second exhibitor, which the detail screen's name must match.
        exhibitors.getChildAt(1).performClick();
        Activity detail = open(nextStarted(selected));
        assertEquals("Indah Shoes", ((TextView) detail.findViewById(R.id.exhibitor_detail_name_text)).getText());
        // The toolbar's home item finishes this screen rather than starting another.
        shadowOf(selected).clickMenuItem(android.R.id.home);
        assertTrue(selected.isFinishing());
    }

    @Test
    public void withoutACategoryExtraItOpensAnEmptyList() throws Exception {
        launch();
        Activity selected = open(new Intent(RuntimeEnvironment.getApplication(), CategorySelectedActivity.class));
        // With no category extra the screen still opens, and its list has zero rows.
        assertEquals(0, ((ViewGroup) selected.findViewById(R.id.category_selected_recycler_view)).getChildCount());
    }
}
