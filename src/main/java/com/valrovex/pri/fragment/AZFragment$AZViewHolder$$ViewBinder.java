/*
 * Binds an AZViewHolder's header and exhibitor-name TextViews from its row view. It returns an
 * Unbinder that clears both fields, then rejects a second unbind with an IllegalStateException.
 */
package com.valrovex.pri.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class AZFragment$AZViewHolder$$ViewBinder<T extends AZFragment.AZViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AZViewHolderBinding<>(target, finder, source);
    }

    protected static class AZViewHolderBinding<T extends AZFragment.AZViewHolder> implements Unbinder {
        protected T target;

        protected AZViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            // Optional lookups leave a field null instead of throwing, so a row layout that lacks
            // one of these two views still binds.
            target.exhibitorHeader = finder.findOptionalViewAsType(source, R.id.holder_az_header_text, "field 'exhibitorHeader'", TextView.class);
            target.exhibitorName = finder.findOptionalViewAsType(source, R.id.holder_az_exhibitor_text, "field 'exhibitorName'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.exhibitorHeader = null;
            target.exhibitorName = null;

            this.target = null;
        }
    }
}
