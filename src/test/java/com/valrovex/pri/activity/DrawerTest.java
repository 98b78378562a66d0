/*
 * Checks the navigation drawer shared by eight screens, opening each screen from the intent the
 * previous screen's drawer sent. On every screen it taps all nine items, the website entry, back
 * with the drawer open, and the header. ITEMS and SCREENS are parallel arrays: index i pairs a
 * drawer item with the screen it must start. A second test opens the about, about-IIG and gallery
 * screens through the drawer and checks their texts and pictures.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawerTest extends AppTestCase {
    // Drawer item -> the screen it opens; the first eight are the drawer screens, each owning its item.
    private static final int[] ITEMS = {R.id.nav_exhibitors, R.id.nav_entertainments, R.id.nav_culinary,
            R.id.nav_zone_layout, R.id.nav_accessibility, R.id.nav_gallery, R.id.nav_about_pri,
            R.id.nav_about_iig, R.id.nav_treasure_hunt};
    /**
     * Same order as ITEMS. Index 8, the treasure hunt, is only ever a target, so the loop below
     * opens indexes 0 to 7.
     */
    private static final Class<?>[] SCREENS = {ExhibitorListActivity.class, EntertainmentListActivity.class,
            CulinaryListActivity.class, ZoningLayoutActivity.class, AccessibilityActivity.class,
            GalleryActivity.class, AboutActivity.class, AboutIIGActivity.class, TreasureHuntActivity.class};

    @Test
    public void everyDrawerScreenOpensEachItemsScreenTheWebsiteAndHome() throws Exception {
        launch();
        // Only the first screen uses a hand-made intent; every later screen comes from a drawer
        // intent captured in the loop.
        Intent next = new Intent().setClassName("com.valrovex.pri", SCREENS[0].getName());
        for (int s = 0; s < 8; s++) {
            // Each screen is opened from the intent the previous screen's drawer sent.
            @SuppressWarnings("unchecked")
            ActivityController<Activity> screen = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            Activity a = screen.get();
            // Confirms that the previous screen's item s started the screen expected at index s.
            assertEquals(SCREENS[s], a.getClass());
            DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            NavigationView nav = a.findViewById(R.id.nav_view);
            for (int i = 0; i < ITEMS.length; i++) {
                // Tapping a screen's own item must start nothing, and each other item must start
                // its paired screen. Either way, the drawer must end up closed.
                Intent started = tap(a, ITEMS[i]);
                assertEquals(a + " item " + i, i == s ? null : SCREENS[i].getName(),
                        started == null ? null : started.getComponent().getClassName());
                assertFalse(drawer.isDrawerOpen(Gravity.START));
                // Item s + 1 starts the next screen to test, so its intent is kept. For s = 7 that
                // is the treasure-hunt intent, which the loop never opens.
                if (i == s + 1) {
                    next = started;
                }
            }
            // The website entry leaves the app with an http VIEW intent.
            Intent browser = tap(a, R.id.nav_website);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http", browser.getData().getScheme());

            // Pausing and resuming shows whether the screen re-checks its own item. The exhibitor
            // screen at s = 0 is exempt.
            screen.pause().resume();
            assertTrue(a + " checks its item", s == 0 || nav.getMenu().findItem(ITEMS[s]).isChecked());

            drawer.openDrawer(Gravity.START);
            // Back with the drawer open must only close the drawer, not finish the screen.
            a.onBackPressed();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertFalse(a.isFinishing());

            // The header goes home and also finishes the screen it was tapped on.
            nav.getHeaderView(0).performClick();
            assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void aboutAboutIigAndGalleryShowTheirTextAndImages() throws Exception {
        launch();
        // An explicit intent to the zoning screen is enough, since launch has already run the
        // splash screen.
        Activity zoning = open(new Intent().setClassName("com.valrovex.pri", ZoningLayoutActivity.class.getName()));
        Activity about = open(tap(zoning, R.id.nav_about_pri));
        assertTrue(visibleTexts(content(about)).contains(about.getString(R.string.about_text)));

        Activity iig = open(tap(about, R.id.nav_about_iig));
        assertTrue(visibleTexts(content(iig)).contains(iig.getString(R.string.about_iig_text)));
        // The toolbar's button is an ImageButton, which images skips, so only the page's own
        // picture is listed.
        assertEquals(Arrays.asList(R.drawable.about_iig_image), images(content(iig)));

        Activity gallery = open(tap(iig, R.id.nav_gallery));
        assertEquals(Arrays.asList(R.drawable.gallery_1, R.drawable.gallery_2, R.drawable.gallery_3), images(content(gallery)));
    }

    /** Opens the drawer, taps the item's row and returns what the screen started. */
    private static Intent tap(Activity a, int item) {
        ((DrawerLayout) a.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        NavigationView nav = a.findViewById(R.id.nav_view);
        // Finds the row by the item's title text rather than by id, so the click goes through the
        // drawer's own row handling.
        row(nav, nav.getMenu().findItem(item).getTitle()).performClick();
        // Null when the tap started nothing, which is what a screen's own item must give.
        return shadowOf(a).getNextStartedActivity();
    }

    private static View row(View v, CharSequence title) {
        // Depth-first search that returns the first TextView whose text equals the title, or null
        // if there is none.
        if (v instanceof TextView && title.toString().equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /** The resources of the shown pictures (not the toolbar's button). */
    private static List<Integer> images(View v) {
        List<Integer> ids = new ArrayList<>();
        // Hidden subtrees are skipped whole, the same way as in visibleTexts.
        if (v.getVisibility() != View.VISIBLE) {
            return ids;
        }
        if (v instanceof ImageView && !(v instanceof ImageButton)) {
            // Robolectric records the resource each drawable was created from, and that id is what
            // the assertions compare.
            ids.add(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ids.addAll(images(((ViewGroup) v).getChildAt(i)));
        }
        return ids;
    }
}
