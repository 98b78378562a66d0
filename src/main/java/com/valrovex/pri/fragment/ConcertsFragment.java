/*
 * Shows concerts read from the local database as one pager of featured concerts at the top,
 * followed by one row per regular concert. onCreate loads both lists once through a DAO session.
 * onCreateView binds the recycler view and gives it a ConcertAdapter, which builds
 * ConcertViewHolder rows from regularConcerts. The top row's holder gives its ViewPager a new
 * ConcertFeaturedPagerAdapter that inflates one page per entry of featuredConcerts. Both lists are
 * fields shared by these inner classes, so onCreate must run before any adapter reads them.
 */
package com.valrovex.pri.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.valrovex.pri.R;
import com.valrovex.pri.dao.Concert;
import com.valrovex.pri.dao.ConcertDao;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.ui.FontTextView;
import com.valrovex.pri.util.DatabaseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ConcertsFragment extends Fragment {

    @BindView(R.id.concert_recycler_view) RecyclerView mRecyclerView;

    private float contentWidth;
    private float itemHeight;

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private List<Concert> regularConcerts;
    private List<Concert> featuredConcerts;

    /**
     * Public and empty because Android recreates fragments through a public no-argument
     * constructor.
     */
    public ConcertsFragment(){

    }

    public static Fragment newInstance(){
        return new ConcertsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        contentWidth = displayMetrics.widthPixels - 16 * displayMetrics.density;
        itemHeight = (contentWidth * 0.4651f) + (60f * displayMetrics.density);

        // The session opened here backs both queries below, and each list is read only once per
        // onCreate.
        daoMaster = new DaoMaster(DatabaseHelper.getInstance(getActivity()).getReadableDatabase());
        daoSession = daoMaster.newSession();

        // Rows whose featured column equals 0 fill the list rows, and rows equal to 1 go to the
        // pager. A row with any other value appears in neither list.
        regularConcerts = daoSession.getConcertDao()
                .queryBuilder()
                .where(ConcertDao.Properties.featured.eq(0))
                .list();

        featuredConcerts = daoSession
                .getConcertDao()
                .queryBuilder()
                .where(ConcertDao.Properties.featured.eq(1))
                .list();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concert, container, false);
        // Binding has to come before the next line, because mRecyclerView stays unset until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new ConcertAdapter());
        return view;
    }

    /**
     * Row 0 is always the featured pager, and every later row shows one regular concert, offset by
     * one.
     */
    private class ConcertAdapter extends RecyclerView.Adapter<ConcertViewHolder>{

        @Override
        public ConcertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            // Type 0 gets the pager layout, type 1 gets the plain row and any other value gets the
            // row with a divider, matching the numbers returned by getItemViewType.
            if(viewType == 0){
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_featured_concert_pager, parent, false);
            }else if(viewType == 1){
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert, parent, false);
            }else{
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert_with_divider, parent, false);
            }

            ConcertViewHolder holder = new ConcertViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ConcertViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is tested first, so with no regular concerts the single row is still the
            // pager. With 3 regular concerts there are 4 rows: row 0 is type 0, rows 1 and 2 are
            // type 2, and row 3, the last, is type 1 without a divider.
            if(position == 0){
                return 0;
            }else if(position == getItemCount() - 1){
                return 1;
            }else{
                return 2;
            }
        }

        @Override
        public int getItemCount() {
            //To accommodate for featured concert pager
            return regularConcerts.size() + 1;
        }
    }

    /**
     * One holder class serves all three row layouts, so any field missing from the inflated layout
     * stays unset.
     */
    public class ConcertViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.holder_entertainment_concert_view_pager)
        ViewPager featuredViewPager;

        @BindView(R.id.holder_entertainment_concert_pager_indicator)
        ExtensiblePageIndicator pageIndicator;

        @BindView(R.id.holder_entertainment_concert_band_text) TextView bandNameText;
        @BindView(R.id.holder_entertainment_concert_date_and_time_text) TextView dateTimeText;
        @BindView(R.id.holder_entertainment_concert_location_text) TextView locationText;

        public ConcertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The branch is chosen from getItemViewType() instead of the position argument. Each holder binds only
         * the views that exist in its own layout.
         */
        public void bind(int position){
            if(getItemViewType() == 0){
                // A new pager adapter is created on every bind of the top row. It reads
                // featuredConcerts directly, so its page count follows that list.
                ConcertFeaturedPagerAdapter pagerAdapter = new ConcertFeaturedPagerAdapter();
                featuredViewPager.setAdapter(pagerAdapter);
                // Runs after setAdapter so that the indicator is handed a pager that already has
                // its adapter.
                pageIndicator.initViewPager(featuredViewPager);
                Log.i("Featured", String.valueOf(position));
            }else{
                // The pager holds position 0, so the list index is position minus one: row 3 shows
                // regularConcerts.get(2).
                Concert concert = regularConcerts.get(position-1);
                bandNameText.setText(concert.getConcertName());
                dateTimeText.setText(concert.getConcertDate());
                locationText.setText(concert.getVenue().getVenueName());
                Log.i("Normal", "Position" + position + " " + String.valueOf(concert.getFeatured()));
            }
        }
    }

    /**
     * Pages are inflated on demand. Each page view is added to the container and also returned as
     * its own key, which isViewFromObject compares and destroyItem removes.
     */
    public class ConcertFeaturedPagerAdapter extends PagerAdapter{

        @BindView(R.id.holder_entertainment_concert_featured_band_name_text) FontTextView bandNameText;
        @BindView(R.id.holder_entertainment_concert_featured_date_text) FontTextView dateTimeText;
        @BindView(R.id.holder_entertainment_concert_featured_location_text) FontTextView locationText;
        @BindView(R.id.holder_featured_background_image) ImageView bandImage;
        @BindView(R.id.holder_featured_parent_view) RelativeLayout parent;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert_featured, container, false);
            // The adapter is the bind target, so each time a page is instantiated these five
            // fields are overwritten with the views of the page being built.
            ButterKnife.bind(this, view);

            // Parsed text is shown as day, full month name and year in the default locale, and the
            // hours and minutes are dropped.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
            Concert concert = featuredConcerts.get(position);
            bandNameText.setText(concert.getConcertName());
            // The stored text is "yyyy-MM-dd HH:mm"; text in any other form is shown as stored.
            try {
                dateTimeText.setText(dateFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(concert.getConcertDate())));
            } catch (ParseException e) {
                dateTimeText.setText(concert.getConcertDate());
            }
            locationText.setText(concert.getVenue().getVenueName());

            // Every page loads the same drawable resource, center-cropped into that page's image
            // view.
            Glide.with(getActivity())
                    .load(R.drawable.exhibitor_image)
                    .centerCrop()
                    .into(bandImage);

            Log.i("Featured Item", String.valueOf(position));
            // The page was inflated with attachToRoot false, so it is attached here before its
            // view is returned as the key.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public int getCount() {
            return featuredConcerts.size();
        }
    }
}
