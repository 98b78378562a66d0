/*
 * Binds and clears, for ButterKnife, the toolbar and the nine text views that
 * ExhibitorDetailActivity fills with one exhibitor's details. bind returns an unbinder whose
 * constructor looks each view up by id in the source and assigns it to the matching activity
 * field. unbind nulls all ten fields and forgets the target. No drawer views are bound, since the
 * detail screen has only a toolbar with up navigation.
 */
package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class ExhibitorDetailActivity$$ViewBinder<T extends ExhibitorDetailActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new ExhibitorDetailActivityUnbinder<>(target, finder, source);
    }

    protected static class ExhibitorDetailActivityUnbinder<T extends ExhibitorDetailActivity> implements Unbinder {

        protected T target;

        protected ExhibitorDetailActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            // Every text view is required. If the layout lacks one of these ids, or has a view
            // that is not a TextView under it, the finder throws and names the field, and the
            // activity's onCreate stops before any text is set.
            target.nameText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_name_text, "field 'nameText'", TextView.class);
            target.categoryText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_category_text, "field 'categoryText'", TextView.class);
            target.venueText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_venue_text, "field 'venueText'", TextView.class);
            target.locationText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_location_text, "field 'locationText'", TextView.class);
            target.sectionText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_section_text, "field 'sectionText'", TextView.class);
            target.descriptionText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_description_text, "field 'descriptionText'", TextView.class);
            target.addressText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_address_text, "field 'addressText'", TextView.class);
            target.phoneText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_phone_text, "field 'phoneText'", TextView.class);
            target.websiteText = finder.findRequiredViewAsType(source, R.id.exhibitor_detail_website_text, "field 'websiteText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // The null check on target makes a repeated unbind throw instead of passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing drops the activity's references to its views, so after unbind any use of
            // these fields in the activity meets null.
            target.mToolbar = null;
            target.nameText = null;
            target.categoryText = null;
            target.venueText = null;
            target.locationText = null;
            target.sectionText = null;
            target.descriptionText = null;
            target.addressText = null;
            target.phoneText = null;
            target.websiteText = null;

            this.target = null;
        }
    }
}
