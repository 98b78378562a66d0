/*
 * Robolectric test that the home screen's featured fragment shows exhibitor cards and that tapping
 * one opens the detail screen for that exhibitor.
 */
package com.valrovex.pri.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;
import com.valrovex.pri.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class FeaturedFragmentTest extends AppTestCase {
    @Test
    public void homeShowsExhibitorCardsThatOpenTheirDetail() throws Exception {
        launch();
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Child 9 of the featured container is expected to be the Jaya Laptops card, showing its
        // name, then Electronics and Hall 10.
        View card = ((ViewGroup) home.findViewById(R.id.home_featured_fragment)).getChildAt(9);
        assertEquals(Arrays.asList("Jaya Laptops", "Electronics", "Hall 10"), visibleTexts(card));

        // The click goes to the card's holder_featured_parent_view, not to the card itself.
        card.findViewById(R.id.holder_featured_parent_view).performClick();
        Activity detail = open(nextStarted(home));
        assertEquals("Jaya Laptops", ((TextView) detail.findViewById(R.id.exhibitor_detail_name_text)).getText());
    }
}
