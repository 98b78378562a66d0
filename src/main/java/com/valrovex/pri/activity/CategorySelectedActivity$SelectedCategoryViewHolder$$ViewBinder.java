/*
 * Fills SelectedCategoryViewHolder's single TextView from the row view passed as source, and
 * clears it on unbind. The lookup happens once, in the unbinder's constructor. unbind nulls the
 * field and its own target reference, so calling it twice throws.
 */
package com.valrovex.pri.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class CategorySelectedActivity$SelectedCategoryViewHolder$$ViewBinder<T extends CategorySelectedActivity.SelectedCategoryViewHolder> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new SelectedCategoryViewHolderUnbinder<>(target, finder, source);
    }

    protected static class SelectedCategoryViewHolderUnbinder<T extends CategorySelectedActivity.SelectedCategoryViewHolder> implements Unbinder {

        protected T target;

        protected SelectedCategoryViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // source is the inflated row, so the lookup is scoped to that row.
            target.categoryText = finder.findRequiredViewAsType(source, R.id.holder_category_text, "field 'categoryText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // Guards against unbinding the same holder twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.categoryText = null;

            this.target = null;
        }
    }
}
