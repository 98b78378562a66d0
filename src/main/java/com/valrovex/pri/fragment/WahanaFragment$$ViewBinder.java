/*
 * Binds and clears the single recycler view field of a WahanaFragment. The unbinder's constructor
 * finds the view by id under the given source and stores it in mRecyclerView. unbind sets that
 * field to null and drops the unbinder's own reference.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class WahanaFragment$$ViewBinder<T extends WahanaFragment> implements ViewBinder<T> {

    protected static class WahanaFragmentUnbinder<T extends WahanaFragment> implements Unbinder {
        protected T target;

        protected WahanaFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws, because the target was already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecyclerView = null;

            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new WahanaFragmentUnbinder(target, finder, source);
    }
}
