/*
 * Connects the four home screen buttons to HomeActivity's click methods and disconnects them
 * again. The constructor looks up each button by id, keeps it in a field and sets a debouncing
 * listener that passes the clicked view to the matching method on the activity. unbind later
 * removes those listeners through the kept references. Unlike the exhibitor list binder, no
 * activity fields are set; only the unbinder holds the views.
 */
package com.valrovex.pri.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new HomeUnbinder<>(target, finder, source);
  }

  protected static class HomeUnbinder<T extends HomeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can reach this view and remove its listener.
     */
    private View entertainmentButton;

    private View exhibitorsButton;

    private View treasureHuntButton;

    private View zoningButton;

    protected HomeUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup stops binding if the button id is absent from the layout; the quoted
      // text names the target method for that error.
      view = finder.findRequiredView(source, R.id.home_button_entertainment, "method 'entertainmentClick'");
      entertainmentButton = view;
      // The debouncing listener suppresses rapid repeat clicks before calling doClick, so a double
      // tap does not open the screen twice.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // target is declared final in the constructor so that each anonymous listener can
          // capture it.
          target.entertainmentClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_button_exhibitors, "method 'exhibitorsClick'");
      exhibitorsButton = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.exhibitorsClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_button_treasure_hunt, "method 'treasureClick'");
      treasureHuntButton = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.treasureClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_button_zoning, "method 'zoningClick'");
      zoningButton = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.zoningClick(v);
        }
      });
    }

    @Override public void unbind() {
      // A second call throws because target is set to null at the end of the first.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing the listener drops the anonymous class that captured the activity, so the button
      // no longer keeps the activity reachable.
      entertainmentButton.setOnClickListener(null);
      entertainmentButton = null;
      exhibitorsButton.setOnClickListener(null);
      exhibitorsButton = null;
      treasureHuntButton.setOnClickListener(null);
      treasureHuntButton = null;
      zoningButton.setOnClickListener(null);
      zoningButton = null;

      this.target = null;
    }
  }
}
