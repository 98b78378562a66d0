/*
 * Fills and clears the five view fields of a FeaturedViewHolder. bind passes the holder and its
 * item view to the unbinder's constructor, which finds each view by id and type and assigns it to
 * its field. unbind sets the same five fields to null and then drops its own reference to the
 * holder, so the views are no longer held by the holder.
 */
package com.valrovex.pri.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;
import com.valrovex.pri.ui.FontTextView;

public class FeaturedFragment$FeaturedViewHolder$$ViewBinder<T extends FeaturedFragment.FeaturedViewHolder> implements ViewBinder<T> {

    protected static class FeaturedViewHolderUnbinder<T extends FeaturedFragment.FeaturedViewHolder> implements Unbinder {
        protected T target;

        protected FeaturedViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required. If the id is missing or the view is not of the given class,
            // the finder fails instead of leaving the field null, and the quoted field name tells
            // which binding failed.
            target.brandText = finder.findRequiredViewAsType(source, R.id.holder_exhibitor_featured_brand_text, "field 'brandText'", FontTextView.class);
            target.categoryText = finder.findRequiredViewAsType(source, R.id.holder_exhibitor_featured_category_text, "field 'categoryText'", FontTextView.class);
            target.locationText = finder.findRequiredViewAsType(source, R.id.holder_exhibitor_featured_location_text, "field 'locationText'", FontTextView.class);
            target.brandImage = finder.findRequiredViewAsType(source, R.id.holder_featured_background_image, "field 'brandImage'", ImageView.class);
            target.parent = finder.findRequiredViewAsType(source, R.id.holder_featured_parent_view, "field 'parent'", RelativeLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.brandText = null;
            target.categoryText = null;
            target.locationText = null;
            target.brandImage = null;
            target.parent = null;

            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FeaturedViewHolderUnbinder(target, finder, source);
    }
}
