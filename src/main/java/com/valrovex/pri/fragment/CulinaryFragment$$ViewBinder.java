/*
 * Connects a CulinaryFragment to its recycler view and releases it again. bind passes finder,
 * target and source to a new unbinder, whose constructor keeps the target and fills
 * target.mRecyclerView from the inflated view. unbind nulls that field and the kept target.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class CulinaryFragment$$ViewBinder<T extends CulinaryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CulinaryFragmentUnbinder<>(target, finder, source);
  }

  protected static class CulinaryFragmentUnbinder<T extends CulinaryFragment> implements Unbinder {
    protected T target;

    protected CulinaryFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Uses finder.findRequiredViewAsType for a required lookup of concert_recycler_view. The string names the field
      // in any error.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concert_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A repeat call throws because the kept target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
