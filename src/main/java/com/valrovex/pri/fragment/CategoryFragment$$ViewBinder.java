/*
 * Butter Knife ViewBinder for CategoryFragment. bind writes the category RecyclerView found in the
 * source into the fragment's mRecyclerView. The returned Unbinder nulls that field and its own
 * target, and throws IllegalStateException if called again.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CategoryFragmentBinding<>(target, finder, source);
    }

    protected static class CategoryFragmentBinding<T extends CategoryFragment> implements Unbinder {
        protected T target;

        protected CategoryFragmentBinding(T target, Finder finder, Object source) {
            this.target = target;

            // This is a required lookup, so a layout without this id, or with a non-RecyclerView
            // under it, makes binding fail instead of leaving the field null.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecyclerView = null;

            this.target = null;
        }
    }
}
