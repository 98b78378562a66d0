/*
 * Binds the row views of a ConcertsFragment.ConcertViewHolder and clears them again. The unbinder
 * built by bind keeps the holder and looks up the pager, its page indicator and the three row text
 * views in source, each as an optional lookup. unbind nulls all five fields and the kept holder,
 * and a repeat unbind throws.
 */
package com.valrovex.pri.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.valrovex.pri.R;

public class ConcertsFragment$ConcertViewHolder$$ViewBinder<T extends ConcertsFragment.ConcertViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ConcertViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ConcertViewHolderUnbinder<T extends ConcertsFragment.ConcertViewHolder> implements Unbinder {
    protected T target;

    protected ConcertViewHolderUnbinder(T target, Finder finder, Object source) {
      // The holder is stored first, because unbind reads it back from this field to clear its
      // views.
      this.target = target;

      // Unlike the other binders, these lookups use finder.findOptionalViewAsType. A pager row does not contain the
      // text views and a plain row does not contain the pager, so these lookups are presumably
      // allowed to leave a field unset.
      target.featuredViewPager = finder.findOptionalViewAsType(source, R.id.holder_entertainment_concert_view_pager, "field 'featuredViewPager'", ViewPager.class);
      target.pageIndicator = finder.findOptionalViewAsType(source, R.id.holder_entertainment_concert_pager_indicator, "field 'pageIndicator'", ExtensiblePageIndicator.class);
      target.bandNameText = finder.findOptionalViewAsType(source, R.id.holder_entertainment_concert_band_text, "field 'bandNameText'", TextView.class);
      target.dateTimeText = finder.findOptionalViewAsType(source, R.id.holder_entertainment_concert_date_and_time_text, "field 'dateTimeText'", TextView.class);
      target.locationText = finder.findOptionalViewAsType(source, R.id.holder_entertainment_concert_location_text, "field 'locationText'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All five fields are cleared whichever of the three row layouts the holder was built from,
      // so after unbind no field of the holder points at a view.
      target.featuredViewPager = null;
      target.pageIndicator = null;
      target.bandNameText = null;
      target.dateTimeText = null;
      target.locationText = null;

      this.target = null;
    }
  }
}
