/*
 * Static helpers shared across screens: a week index from the current date, a raw-resource id
 * looked up by name, a recoloured snackbar and the standard navigation drawer setup. None keeps
 * state between calls; setupNavigationDrawer expects the activity's views to be bound already and
 * hands menu taps to the given listener.
 */
package com.valrovex.pri.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrovex.pri.R;
import com.valrovex.pri.activity.HomeActivity;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class CommonHelper {

    // Returns 0, 1 or 2 depending on which cut off date the current date comes before
    public static int getWeekIndex() {
        // The calendar starts at now, and set changes only year, month and day, so each cut-off
        // keeps the current time of day.
        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();

        //Setup cut off date
        cal.set(2016, Calendar.OCTOBER, 23);
        Date cutOff1 = cal.getTime();

        cal.set(2016, Calendar.OCTOBER, 30);
        Date cutOff2 = cal.getTime();

        cal.set(2016, Calendar.NOVEMBER, 6);
        cal.getTime();

        // Comparisons are strict: a moment before the first cut-off gives 0, one before the second
        // gives 1, and anything later gives 2.
        if (currentDate.before(cutOff1)) {
            return 0;
        } else if (currentDate.before(cutOff2)) {
            return 1;
        } else {
            return 2;
        }
    }

    // Looks up a static int field by name; returns 0 if it cannot be read
    public static int getResourceId(String resourceName)
    {
        int resourceId = 0;
        try {
            // getField finds only public fields and needs the exact name; an unknown name throws,
            // which the catch below handles.
            Field field = com.valrovex.pri.R.raw.class.getField(resourceName);
            resourceId = field.getInt(null);
        }
        catch (Exception e) {
            // The failure is only logged, so callers must treat 0 as not found.
            Log.e("CommonHelper", e.getMessage(), e);
        }
        return resourceId;
    }

    public static void showSnackbar(Context context, View view, String snackbarMessage){
        Snackbar snackbar = Snackbar.make(view, snackbarMessage, Snackbar.LENGTH_SHORT);
        ViewGroup contentLay = (ViewGroup) snackbar.getView();
        ((TextView) contentLay.findViewById(R.id.snackbar_text)).setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorAccent));
        // Text takes the accent color and the bar the primary color; on M and later the color is
        // resolved against the context's theme, while older versions read the same color through
        // ContextCompat.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            contentLay.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary, context.getTheme()));
        }
        else
        {
            contentLay.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary));
        }

        snackbar.show();
    }

    /**
     * Sets the toolbar as the action bar and ties the drawer toggle to it; listener receives menu
     * selections.
     */
    public static void setupNavigationDrawer(final AppCompatActivity context, DrawerLayout mDrawerLayout, Toolbar mToolbar, NavigationView mNavigationView, final NavigationView.OnNavigationItemSelectedListener listener) {
        context.setSupportActionBar(mToolbar);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(context, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        mDrawerToggle.syncState();

        // Assumes the navigation view has at least one header; tapping it opens the home screen
        // and finishes the current activity so it is not left beneath.
        View view = mNavigationView.getHeaderView(0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context.getApplicationContext(),HomeActivity.class);
                context.startActivity(intent);
                context.finish();
            }});
        mNavigationView.setNavigationItemSelectedListener(listener);
    }
}
