/*
 * Attaches the activity's view fields to views found in a layout source and detaches them later.
 * bind builds a ViewBinding whose constructor looks up each view by id, checks its class and
 * stores it on the target. unbind clears those same fields and the binding's own reference. Calls
 * must go bind, then unbind once.
 */
package com.valrovex.pri.activity;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valrovex.pri.R;
import com.valrovex.pri.ui.HackyDrawerLayout;

// Generated code from Butter Knife. Do not modify!
public class ZoningLayoutActivity$$ViewBinder<T extends ZoningLayoutActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends ZoningLayoutActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of another class makes the finder fail here,
     * naming the field in the message, rather than leaving a null field behind.
     */
    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mNavigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", HackyDrawerLayout.class);
      target.imageView = finder.findRequiredViewAsType(source, R.id.zoning_and_layout_subsampling_image, "field 'imageView'", SubsamplingScaleImageView.class);
      target.spinner = finder.findRequiredViewAsType(source, R.id.zoning_and_layout_spinner, "field 'spinner'", Spinner.class);
      target.footNoteClose = finder.findRequiredViewAsType(source, R.id.accessibility_zoning_footnote_close, "field 'footNoteClose'", ImageView.class);
      target.footNoteLayout = finder.findRequiredViewAsType(source, R.id.accessibility_zoning_footnote, "field 'footNoteLayout'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNavigationView = null;
      target.mToolbar = null;
      target.mDrawerLayout = null;
      target.imageView = null;
      target.spinner = null;
      target.footNoteClose = null;
      target.footNoteLayout = null;

      // Dropping the target releases the activity and marks this binding as spent.
      this.target = null;
    }
  }
}
