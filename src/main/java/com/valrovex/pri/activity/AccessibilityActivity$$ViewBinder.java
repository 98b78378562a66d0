/*
 * Fills AccessibilityActivity's five view fields from views found by id in a source: the drawer
 * parts plus the zoomable image and the route spinner. bind returns an unbinder whose constructor
 * does every lookup at once. Its unbind nulls all five fields and then its own target, so a second
 * unbind throws.
 */
package com.valrovex.pri.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valrovex.pri.R;

public class AccessibilityActivity$$ViewBinder<T extends AccessibilityActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new AccessibilityActivityUnbinder<>(target, finder, source);
    }

    protected static class AccessibilityActivityUnbinder<T extends AccessibilityActivity> implements Unbinder {

        protected T target;

        protected AccessibilityActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mNavigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
            // imageView must be a SubsamplingScaleImageView, since the activity calls setImage
            // with an ImageSource on it.
            target.imageView = finder.findRequiredViewAsType(source, R.id.accessibility_subsampling_image, "field 'imageView'", SubsamplingScaleImageView.class);
            target.spinner = finder.findRequiredViewAsType(source, R.id.accessibility_spinner, "field 'spinner'", Spinner.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // target is null only after an earlier unbind, so reuse is reported instead of being
            // silently ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mNavigationView = null;
            target.mToolbar = null;
            target.mDrawerLayout = null;
            target.imageView = null;
            target.spinner = null;

            // Releases the activity and arms the null check above.
            this.target = null;
        }
    }
}
