/*
 * Binds and clears the recycler view field of a FeaturedFragment. bind creates an unbinder whose
 * constructor finds the view under the given source and stores it in mRecyclerView. Calling unbind
 * later sets that field to null and drops the unbinder's own reference to the fragment.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class FeaturedFragment$$ViewBinder<T extends FeaturedFragment> implements ViewBinder<T> {

    protected static class FeaturedFragmentUnbinder<T extends FeaturedFragment> implements Unbinder {
        protected T target;

        protected FeaturedFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.featured_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind call finds target already null and throws, so each unbinder can be
            // cleared only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecyclerView = null;

            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FeaturedFragmentUnbinder(target, finder, source);
    }
}
