/*
 * Binds and clears the name text view of a WahanaViewHolder. bind returns an unbinder whose
 * constructor assigns the view found by id to wahanaNameText. unbind sets it back to null and
 * refuses to run twice.
 */
package com.valrovex.pri.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class WahanaFragment$WahanaViewHolder$$ViewBinder<T extends WahanaFragment.WahanaViewHolder> implements ViewBinder<T> {

    protected static class WahanaViewHolderUnbinder<T extends WahanaFragment.WahanaViewHolder> implements Unbinder {
        protected T target;

        protected WahanaViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Fails at binding time if the row layout lacks this id or the view is not a TextView,
            // rather than leaving the field null.
            target.wahanaNameText = finder.findRequiredViewAsType(source, R.id.holder_category_text, "field 'wahanaNameText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.wahanaNameText = null;

            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new WahanaViewHolderUnbinder(target, finder, source);
    }
}
