/*
 * Binds a CategoryViewHolder's category TextView from the row view passed as source. The Unbinder
 * clears the field and then its target, so it works only once.
 */
package com.valrovex.pri.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class CategoryFragment$CategoryViewHolder$$ViewBinder<T extends CategoryFragment.CategoryViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CategoryViewHolderBinding<>(target, finder, source);
    }

    protected static class CategoryViewHolderBinding<T extends CategoryFragment.CategoryViewHolder> implements Unbinder {
        protected T target;

        protected CategoryViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            // Unlike the A-Z holder, this lookup is required: every category row layout must
            // contain this TextView or binding throws.
            target.categoryText = finder.findRequiredViewAsType(source, R.id.holder_category_text, "field 'categoryText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.categoryText = null;

            this.target = null;
        }
    }
}
