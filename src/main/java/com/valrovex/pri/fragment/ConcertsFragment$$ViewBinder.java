/*
 * Connects a ConcertsFragment to its recycler view and later lets go of it. bind passes finder,
 * target and source to a new unbinder, whose constructor keeps the target and sets
 * target.mRecyclerView from the inflated view. unbind clears that field and the kept target, so it
 * can run only once for each bind.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class ConcertsFragment$$ViewBinder<T extends ConcertsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ConcertFragmentUnbinder<>(target, finder, source);
  }

  protected static class ConcertFragmentUnbinder<T extends ConcertsFragment> implements Unbinder {
    protected T target;

    protected ConcertFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Uses finder.findRequiredViewAsType to look up the required concert_recycler_view. The string names the field in
      // any lookup error.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concert_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the kept target already cleared and throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
