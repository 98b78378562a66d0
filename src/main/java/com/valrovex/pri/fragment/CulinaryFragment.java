/*
 * Lists culinary entries of one mode from the local database as a pager of featured entries on
 * top, followed by one row per regular entry. newInstance stores the mode in the arguments, and
 * onCreate reads it back and runs two queries filtered by it. onCreateView attaches a
 * CulinaryAdapter to the recycler view. The adapter's first row gets a ConcertFeaturedPagerAdapter
 * that pages through featuredItems, and every later row shows one element of regularItems.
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
import com.valrovex.pri.dao.Culinary;
import com.valrovex.pri.dao.CulinaryDao;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.ui.FontTextView;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.List;

public class CulinaryFragment extends Fragment {

    @BindView(R.id.concert_recycler_view) RecyclerView mRecyclerView;

    private float contentWidth;
    private float itemHeight;

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private List<Culinary> regularItems;
    private List<Culinary> featuredItems;

    /**
     * The filter value for both queries, taken from the arguments in onCreate.
     */
    private int mode;

    /**
     * Public and empty because Android recreates fragments with a public no-argument constructor,
     * and the mode then comes back through the saved arguments.
     */
    public CulinaryFragment(){

    }

    /**
     * onCreate needs the arguments set here, so the fragment is created through this method rather
     * than through the bare constructor.
     */
    public static Fragment newInstance(int mode){
        Bundle args = new Bundle();
        args.putInt("PRI_CULINARYMODEEXTRAKEY", mode);
        Fragment fragment = new CulinaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        contentWidth = displayMetrics.widthPixels - 16 * displayMetrics.density;
        itemHeight = (contentWidth * 0.4651f) + (60f * displayMetrics.density);

        daoMaster = new DaoMaster(DatabaseHelper.getInstance(getActivity()).getReadableDatabase());
        daoSession = daoMaster.newSession();

        // Must match the key written by newInstance, and getInt returns 0 when the key is absent
        // from the bundle.
        mode = getArguments().getInt("PRI_CULINARYMODEEXTRAKEY");

        // Both conditions must hold, so a row is listed only when its mode equals this fragment's
        // mode and its featured column is 0. The next query takes rows whose featured column
        // equals 1.
        regularItems = daoSession.getCulinaryDao()
                .queryBuilder()
                .where(
                        CulinaryDao.Properties.featured.eq(0),
                        CulinaryDao.Properties.mode.eq(mode))
                .list();

        featuredItems = daoSession
                .getCulinaryDao()
                .queryBuilder()
                .where(
                        CulinaryDao.Properties.featured.eq(1),
                        CulinaryDao.Properties.mode.eq(mode))
                .list();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concert, container, false);
        // Fills mRecyclerView, which the next two lines need. The layout and the recycler view ID
        // are shared with the concert screen.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new CulinaryAdapter());
        return view;
    }

    private class CulinaryAdapter extends RecyclerView.Adapter<CulinaryViewHolder>{

        @Override
        public CulinaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            // The view type from getItemViewType picks the layout: 0 gets the pager, 1 the plain
            // last row and any other value the row with a divider.
            if(viewType == 0){
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_featured_concert_pager, parent, false);
            }else if(viewType == 1){
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert, parent, false);
            }else{
                view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert_with_divider, parent, false);
            }

            CulinaryViewHolder holder = new CulinaryViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(CulinaryViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 regular items the count is 3: position 0 is the pager, position 1 has a
            // divider and position 2, the last, is plain. With no items the only row is position
            // 0, which the first test makes the pager.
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
            return regularItems.size() + 1;
        }
    }

    /**
     * Serves all three row layouts. Fields absent from the inflated layout stay unset, and bind
     * avoids them.
     */
    public class CulinaryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.holder_entertainment_concert_view_pager)
        ViewPager featuredViewPager;

        @BindView(R.id.holder_entertainment_concert_pager_indicator)
        ExtensiblePageIndicator pageIndicator;

        @BindView(R.id.holder_entertainment_concert_band_text) TextView bandNameText;
        @BindView(R.id.holder_entertainment_concert_date_and_time_text) TextView dateTimeText;
        @BindView(R.id.holder_entertainment_concert_location_text) TextView locationText;

        public CulinaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position){
            // The row layout is chosen by getItemViewType(), not by the position argument. Only views bound from
            // that layout are touched.
            if(getItemViewType() == 0){
                // A new adapter is made on each bind of the top row, and its page count is read
                // from featuredItems.
                ConcertFeaturedPagerAdapter pagerAdapter = new ConcertFeaturedPagerAdapter();
                featuredViewPager.setAdapter(pagerAdapter);
                pageIndicator.initViewPager(featuredViewPager);
                Log.i("Featured", String.valueOf(position));
            }else{
                // The index is shifted by one for the pager row: position 1 shows
                // regularItems.get(0).
                Culinary culinary = regularItems.get(position-1);
                bandNameText.setText(culinary.getCulinaryName());
                locationText.setText(culinary.getVenue().getVenueName());
            }
        }
    }

    public class ConcertFeaturedPagerAdapter extends PagerAdapter{

        @BindView(R.id.holder_entertainment_concert_featured_band_name_text) FontTextView bandNameText;
        @BindView(R.id.holder_entertainment_concert_featured_date_text) FontTextView dateTimeText;
        @BindView(R.id.holder_entertainment_concert_featured_location_text) FontTextView locationText;
        @BindView(R.id.holder_featured_background_image) ImageView culinaryImage;
        @BindView(R.id.holder_featured_parent_view) RelativeLayout parent;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.holder_entertainment_concert_featured, container, false);
            // Points the five fields at this page's views on each call, so they always refer to
            // the latest page built.
            ButterKnife.bind(this, view);

            Culinary culinary = featuredItems.get(position);
            bandNameText.setText(culinary.getCulinaryName());
            locationText.setText(culinary.getVenue().getVenueName());

            // Each page shows the same drawable, center-cropped.
            Glide.with(getActivity())
                    .load(R.drawable.exhibitor_image)
                    .centerCrop()
                    .into(culinaryImage);

            // Needed because inflate was called with attachToRoot false. The returned view then
            // serves as the page key that isViewFromObject and destroyItem use.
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
            return featuredItems.size();
        }
    }
}
