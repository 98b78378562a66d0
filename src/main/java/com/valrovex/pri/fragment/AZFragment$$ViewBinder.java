/*
 * Implements Butter Knife's ViewBinder for AZFragment. bind creates a binding that finds the
 * alphabet list, the quick-scroll bar and the exhibitor RecyclerView in the given source by id,
 * and writes them into the fragment's package-private fields. The returned Unbinder later nulls
 * those same fields, so bind must come first and unbind may run only once.
 */
package com.valrovex.pri.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andraskindler.quickscroll.QuickScroll;
import com.valrovex.pri.R;

public class AZFragment$$ViewBinder<T extends AZFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AZFragmentBinding<>(target, finder, source);
    }

    /**
     * Holds the target so the binding stays tied to that fragment; unbind releases the fields it set.
     */
    protected static class AZFragmentBinding<T extends AZFragment> implements Unbinder {
        protected T target;

        protected AZFragmentBinding(T target, Finder finder, Object source) {
            this.target = target;

            // These are required lookups: if a view is absent or has another type, Butter Knife
            // throws here and names the field in its message.
            target.mAlphabetScroller = finder.findRequiredViewAsType(source, R.id.az_alphabet_scroller, "field 'mAlphabetScroller'", ListView.class);
            target.mQuickScroller = finder.findRequiredViewAsType(source, R.id.az_quickscroll, "field 'mQuickScroller'", QuickScroll.class);
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.az_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAlphabetScroller = null;
            target.mQuickScroller = null;
            target.mRecyclerView = null;

            this.target = null;
        }
    }
}
