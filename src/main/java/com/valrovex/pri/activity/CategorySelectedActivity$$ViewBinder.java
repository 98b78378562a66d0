/*
 * Fills CategorySelectedActivity's RecyclerView and Toolbar fields from views found by id in a
 * source, and clears them on unbind. The unbinder does both lookups in its constructor and keeps
 * the target only until unbind. unbind nulls both fields and the reference, so a repeat unbind
 * throws.
 */
package com.valrovex.pri.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class CategorySelectedActivity$$ViewBinder<T extends CategorySelectedActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new CategorySelectedActivityUnbinder<>(target, finder, source);
    }

    protected static class CategorySelectedActivityUnbinder<T extends CategorySelectedActivity> implements Unbinder {

        protected T target;

        protected CategorySelectedActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Both views are required and are cast to the fields' declared types.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.category_selected_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecyclerView = null;
            target.mToolbar = null;

            // Nulling the target releases the activity and triggers the check above on a second
            // call.
            this.target = null;
        }
    }
}
