/*
 * Shows every exhibitor stored in the local database as a vertical list of full-width cards, and
 * opens a detail screen when a card is tapped. onCreate measures the screen to size the cards and
 * loads all exhibitors once. onCreateView then binds the recycler view and attaches the adapter,
 * whose holders read that same list by position. Because the list is loaded before the view
 * exists, the adapter can count and bind rows as soon as it is set.
 */
package com.valrovex.pri.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrovex.pri.R;
import com.valrovex.pri.activity.ExhibitorDetailActivity;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Exhibitor;
import com.valrovex.pri.ui.FontTextView;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.List;

public class FeaturedFragment extends Fragment {
    /**
     * Card size in pixels, set in onCreate before any holder is created; only the height is
     * applied to rows.
     */
    private float cardHeight;
    private float cardWidth;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private List<Exhibitor> exhibitors;

    @BindView(R.id.featured_recycler_view)
    RecyclerView mRecyclerView;

    private class FeaturedAdapter extends RecyclerView.Adapter<FeaturedViewHolder> {
        @Override
        public FeaturedViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View v = LayoutInflater.from(FeaturedFragment.this.getActivity()).inflate(R.layout.holder_exhibitors_featured, parent, false);
            // Replaces the row height from the layout with the computed card height, cut to whole
            // pixels; the width is left as the layout defines it.
            v.getLayoutParams().height = (int) FeaturedFragment.this.cardHeight;
            return new FeaturedViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FeaturedViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return FeaturedFragment.this.exhibitors.size();
        }
    }

    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_featured_background_image)
        ImageView brandImage;
        @BindView(R.id.holder_exhibitor_featured_brand_text)
        FontTextView brandText;
        @BindView(R.id.holder_exhibitor_featured_category_text)
        FontTextView categoryText;
        @BindView(R.id.holder_exhibitor_featured_location_text)
        FontTextView locationText;
        @BindView(R.id.holder_featured_parent_view)
        RelativeLayout parent;

        public FeaturedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Kept final so the click listener below opens the exhibitor bound at this moment,
            // even after the holder is reused for another row.
            final Exhibitor exhibitor = FeaturedFragment.this.exhibitors.get(position);
            this.brandText.setText(exhibitor.getExhibitorName());
            // Every card shows the same bundled image, cropped to fill the image view.
            Glide.with(FeaturedFragment.this.getActivity()).load(R.drawable.exhibitor_image).centerCrop().into(this.brandImage);
            // Category and venue may be null; the text is then cleared, so a recycled holder does
            // not show the previous row's value.
            if (exhibitor.getCategory() != null) {
                this.categoryText.setText(exhibitor.getCategory().getCategoryName());
            } else {
                this.categoryText.setText("");
            }
            if (exhibitor.getVenue() != null) {
                this.locationText.setText(exhibitor.getVenue().getVenueName());
            } else {
                this.locationText.setText("");
            }
            this.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent exhibitorDetailIntent = new Intent(FeaturedFragment.this.getActivity(), ExhibitorDetailActivity.class);
                    // Passes only the exhibitor's id, not the object, under this key; the
                    // receiving screen must read the extra with the same key string.
                    exhibitorDetailIntent.putExtra("PRI_EXHIBITORDETAILEXHIBITORIDEXTRAKEY", exhibitor.getExhibitorId());
                    FeaturedFragment.this.startActivity(exhibitorDetailIntent);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Card width is the screen width less 16 dp, and the height keeps a fixed ratio to it. For
        // example, 1080 px at density 3 gives 1080 - 48 = 1032 px wide and 1032 × 0.4651 ≈ 479.98,
        // stored as a float and cut to 479 px when applied to a row.
        this.cardWidth = displayMetrics.widthPixels - (displayMetrics.density * 16.0f);
        this.cardHeight = this.cardWidth * 0.4651f;
        this.daoMaster = new DaoMaster(DatabaseHelper.getInstance(getActivity()).getReadableDatabase());
        this.daoSession = this.daoMaster.newSession();
        // Loaded before any view is created, because the adapter counts and reads this list
        // directly; an empty table simply yields no rows.
        this.exhibitors = this.daoSession.getExhibitorDao().loadAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_featured_exhibitor, container, false);
        // Binding fills mRecyclerView, which must happen before the layout manager and adapter are
        // set on it.
        ButterKnife.bind(this, v);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mRecyclerView.setAdapter(new FeaturedAdapter());
        return v;
    }
}
