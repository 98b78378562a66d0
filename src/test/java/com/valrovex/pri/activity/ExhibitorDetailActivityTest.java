/*
 * Follows a user from home through the exhibitor list to one exhibitor's detail screen and checks
 * every text in its layout. It then checks that the map action opens zoning with that exhibitor's
 * hall already picked and its plan loaded, and that the up action finishes the detail screen.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class ExhibitorDetailActivityTest extends AppTestCase {
    @Test
    public void showsTheExhibitorAndItsMapOpensZoningAtItsHall() throws Exception {
        launch();
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.home_button_exhibitors).performClick();
        Activity list = open(nextStarted(home));
        ((ViewGroup) list.findViewById(R.id.az_recycler_view)).getChildAt(9).performClick();
        Activity detail = open(nextStarted(list));
        assertEquals(Arrays.asList("Dewi Batik", "Fashion", "Hall 3a", "Hall 3a, aisle 3", "D1-03",
                "Hand-made batik shirts and dresses.", "Jl. Mawar 21, Solo", "0271-555014", "http://dewi-batik.example"),
                visibleTexts((View) detail.findViewById(R.id.exhibitor_detail_name_text).getParent()));

        shadowOf(detail).clickMenuItem(R.id.action_map);
        ZoningLayoutActivity zoning = open(nextStarted(detail));
        await(() -> true);
        assertEquals("Hall 3a", ((Spinner) zoning.findViewById(R.id.zoning_and_layout_spinner)).getSelectedItem());
        // The image view keeps the plan's URI in a private field named uri, read here by
        // reflection. Its last path segment is the drawable's resource id written as a decimal
        // string, which ties the loaded plan to the hall picked.
        Uri plan = ReflectionHelpers.getField(zoning.findViewById(R.id.zoning_and_layout_subsampling_image), "uri");
        assertEquals(String.valueOf(R.drawable.hall_3a), plan.getLastPathSegment());

        // The action bar's up item finishes the detail screen, which isFinishing confirms.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }
}
