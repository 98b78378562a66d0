/*
 * Binds and clears EntertainmentListActivity's drawer, toolbar, navigation view, pager and tab
 * strip for ButterKnife. bind creates an unbinder whose constructor looks up each view by id in
 * the source and stores it in the matching activity field. unbind sets those five fields back to
 * null and drops its target. All lookups are required, so a missing id or a view of another type
 * throws, with the field named in the message.
 */
package com.valrovex.pri.activity;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class EntertainmentListActivity$$ViewBinder<T extends EntertainmentListActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EntertainmentListActivityUnbinder<>(target, finder, source);
  }

  protected static class EntertainmentListActivityUnbinder<T extends EntertainmentListActivity> implements Unbinder {

    protected T target;

    protected EntertainmentListActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNavigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
      // The pager is looked up under the entertainment-specific id; the tab strip uses the shared
      // tabs id, which the culinary screen's binder also uses.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.entertainment_view_pager, "field 'mViewPager'", ViewPager.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the second call throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNavigationView = null;
      target.mToolbar = null;
      target.mDrawerLayout = null;
      target.mViewPager = null;
      target.mTabLayout = null;

      this.target = null;
    }
  }
}
