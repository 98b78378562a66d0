/*
 * Fills and clears the five view fields of CulinaryFragment.ConcertFeaturedPagerAdapter. The
 * unbinder made by bind keeps the adapter and looks each field up in source by ID and type, with
 * the background image ID landing in culinaryImage. unbind nulls the five fields and the kept
 * adapter. Each bind from instantiateItem points the fields at the views of the newest page.
 */
package com.valrovex.pri.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;
import com.valrovex.pri.ui.FontTextView;

public class CulinaryFragment$ConcertFeaturedPagerAdapter$$ViewBinder<T extends CulinaryFragment.ConcertFeaturedPagerAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CulinaryFeaturedPagerUnbinder<>(target, finder, source);
  }

  protected static class CulinaryFeaturedPagerUnbinder<T extends CulinaryFragment.ConcertFeaturedPagerAdapter> implements Unbinder {
    protected T target;

    protected CulinaryFeaturedPagerUnbinder(T target, Finder finder, Object source) {
      // Stored before the lookups so that unbind can later reach the same adapter.
      this.target = target;

      // Every lookup uses finder.findRequiredViewAsType. Each ID must be present in
      // holder_entertainment_concert_featured.
      target.bandNameText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_band_name_text, "field 'bandNameText'", FontTextView.class);
      target.dateTimeText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_date_text, "field 'dateTimeText'", FontTextView.class);
      target.locationText = finder.findRequiredViewAsType(source, R.id.holder_entertainment_concert_featured_location_text, "field 'locationText'", FontTextView.class);
      target.culinaryImage = finder.findRequiredViewAsType(source, R.id.holder_featured_background_image, "field 'culinaryImage'", ImageView.class);
      target.parent = finder.findRequiredViewAsType(source, R.id.holder_featured_parent_view, "field 'parent'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws, since the target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bandNameText = null;
      target.dateTimeText = null;
      target.locationText = null;
      target.culinaryImage = null;
      target.parent = null;

      this.target = null;
    }
  }
}
