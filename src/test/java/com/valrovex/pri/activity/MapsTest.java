/*
 * Checks the two screens that show map images in a SubsamplingScaleImageView. On the zoning
 * screen, a spinner picks a hall plan, and a hall number passed as an extra can choose the
 * starting entry. On the accessibility screen, a spinner switches between two shuttle maps. shows
 * decodes the expected drawable and waits until the view's source width matches it.
 * hallSelectedFor opens a fresh zoning screen with a hall number and returns the spinner's
 * selected label.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Spinner;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;

/** The placeholder maps differ in width, so the width the image view loads tells which map it shows. */
public class MapsTest extends AppTestCase {
    @Test
    public void zoningShowsAllHallsThenEachChosenHallOrTheHallItIsSentToAndClosesItsFootnote() throws Exception {
        launch();
        HomeActivity home = open(new Intent().setClassName("com.valrovex.pri", HomeActivity.class.getName()));
        home.findViewById(R.id.home_button_zoning).performClick();
        ZoningLayoutActivity zoning = open(nextStarted(home));
        Spinner spinner = zoning.findViewById(R.id.zoning_and_layout_spinner);
        SubsamplingScaleImageView plan = zoning.findViewById(R.id.zoning_and_layout_subsampling_image);
        assertEquals("All Halls", spinner.getSelectedItem());
        shows(plan, R.drawable.all_halls);

        // The plans are listed in spinner order. Position 0 is the first hall, and the last
        // position, 11, brings back the all-halls plan the screen starts on.
        int[] plans = {R.drawable.hall_1, R.drawable.hall_2, R.drawable.hall_3, R.drawable.hall_3a, R.drawable.hall_5,
                R.drawable.hall_6, R.drawable.hall_7, R.drawable.hall_8, R.drawable.hall_9, R.drawable.hall_10,
                R.drawable.hall_c, R.drawable.all_halls};
        for (int position = 0; position < plans.length; position++) {
            spinner.setSelection(position);
            shows(plan, plans[position]);
        }

        // Closing the footnote hides it entirely (GONE), not just INVISIBLE, so its space is
        // freed.
        zoning.findViewById(R.id.accessibility_zoning_footnote_close).performClick();
        assertEquals(View.GONE, zoning.findViewById(R.id.accessibility_zoning_footnote).getVisibility());

        // Each call opens a new zoning screen with the hall number as a long extra: 11 opens on
        // the Hall C entry and 12 on All Halls.
        assertEquals("Hall C", hallSelectedFor(zoning, 11));
        assertEquals("All Halls", hallSelectedFor(zoning, 12));
    }

    @Test
    public void accessibilitySpinnerSwapsTheShuttleMaps() throws Exception {
        launch();
        AccessibilityActivity accessibility = open(new Intent().setClassName("com.valrovex.pri", AccessibilityActivity.class.getName()));
        Spinner spinner = accessibility.findViewById(R.id.accessibility_spinner);
        SubsamplingScaleImageView map = accessibility.findViewById(R.id.accessibility_subsampling_image);
        // The first shuttle map shows on open, before any selection is made.
        shows(map, R.drawable.shuttle_1);
        spinner.setSelection(1);
        shows(map, R.drawable.shuttle_2);
        // Going back to position 0 checks that the spinner swaps the map in both directions, not
        // only away from the first one.
        spinner.setSelection(0);
        shows(map, R.drawable.shuttle_1);
    }

    private static String hallSelectedFor(Activity from, long hall) throws Exception {
        Activity zoning = open(new Intent(from, ZoningLayoutActivity.class).putExtra("PRI_ZONINGANDLAYOUTHALLNUMBEREXTRAKEY", hall));
        return (String) ((Spinner) zoning.findViewById(R.id.zoning_and_layout_spinner)).getSelectedItem();
    }

    private static void shows(final SubsamplingScaleImageView view, int drawable) throws Exception {
        // The expected width is decoded from the drawable itself, so the check follows the image
        // file rather than a fixed number.
        final int width = BitmapFactory.decodeResource(view.getResources(), drawable).getWidth();
        await(() -> view.getSWidth() == width);
    }
}
