/*
 * Fills and clears the five view fields of a ConcertsFragment.ConcertFeaturedPagerAdapter. The
 * unbinder made by bind keeps the adapter and looks each field up in source by its ID and expected
 * type. unbind later nulls the same five fields and the kept adapter. Because the adapter itself
 * is the target, each bind from instantiateItem points the fields at the views of the newest page.
 */
package com.valrovex.pri.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;
import com.valrovex.pri.ui.FontTextView;

public class ConcertsFragment$ConcertFeaturedPagerAdapter$$ViewBinder<T extends ConcertsFragment.ConcertFeaturedPagerAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ConcertFeaturedPagerUnbinder<>(target, finder, source);
  }

  protected static class ConcertFeaturedPagerUnbinder<T extends ConcertsFragment.ConcertFeaturedPagerAdapter> implements Unbinder {
    protected T target;

    protected ConcertFeaturedPagerUnbinder(T target, Finder finder, Object source) {
      // The target is stored before any lookup so that unbind can reach the same adapter later.
      this.target = target;

      // All five lookups go through finder.findRequiredViewAsType. Each view ID must be present in
      // holder_entertainment_concert_featured.
      target.bandNameText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_band_name_text, "field 'bandNameText'", FontTextView.class);
      target.dateTimeText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_date_text, "field 'dateTimeText'", FontTextView.class);
      target.locationText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_location_text, "field 'locationText'", FontTextView.class);
      target.bandImage = finder.findRequiredViewAsType(source, R.id.holder_featured_background_image, "field 'bandImage'", ImageView.class);
      target.parent = finder.findRequiredViewAsType(source, R.id.holder_featured_parent_view, "field 'parent'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws once the kept target has been cleared, so each unbinder clears its fields only a
      // single time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bandNameText = null;
      target.dateTimeText = null;
      target.locationText = null;
      target.bandImage = null;
      target.parent = null;

      this.target = null;
    }
  }
}
