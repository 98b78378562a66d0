/*
 * Shows every exhibitor in one list, grouped under first-character headers, with a side alphabet
 * strip that scrolls the list to a letter. onCreate loads exhibitors ordered by section and
 * flattens them once into items, the shared row list that the adapter, the view holders and both
 * alphabet handlers read. The adapter is also built there, so the rows survive view recreation.
 * onCreateView binds the views, attaches the adapter and wires the alphabet ListView and
 * QuickScroll bar. Tapping an exhibitor row opens its detail screen with the exhibitor id.
 */
package com.valrovex.pri.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andraskindler.quickscroll.QuickScroll;
import com.andraskindler.quickscroll.Scrollable;
import com.valrovex.pri.R;
import com.valrovex.pri.activity.ExhibitorDetailActivity;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Exhibitor;
import com.valrovex.pri.dao.ExhibitorDao;
import com.valrovex.pri.ui.SmoothSnapToCenterLinearLayoutManager;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class AZFragment extends Fragment {

    @BindView(R.id.az_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.az_alphabet_scroller) ListView mAlphabetScroller;
    @BindView(R.id.az_quickscroll) QuickScroll mQuickScroller;

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private List<AZItem> items = new ArrayList<>();

    private AZAdapter adapter;

    private AlphabetAdapter alphabetAdapter;
    private List<Exhibitor> exhibitors;

    /**
     * Entries for the side strip; '#' stands for sections whose first character is a digit, or
     * that are null or empty.
     */
    private Character[] alphabet = {
        '#','A','B','C','D','E','F','G','H','I','J','K','L','M','N', 'O','P','Q','R','S','T',
            'U','V','W','X','Y','Z'
    };

    public static Fragment newInstance() {
        return new AZFragment();
    }

    /**
     * Serves the side strip both as the ListView's adapter and as the Scrollable passed to
     * QuickScroll.init.
     */
    private class AlphabetAdapter extends ArrayAdapter<Character>
            implements Scrollable {

        public AlphabetAdapter(Context context, Character[] alphabet) {
            super(context,0,alphabet);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();

                convertView = inflater.inflate(
                    R.layout.a_z_alphabet_item, parent, false);
            }

            TextView letterView = (TextView) convertView.findViewById(R.id.az_alphabet_scroll_tv);
            letterView.setText(String.valueOf(getItem(position)));

            return convertView;
        }

        @Override
        public String getIndicatorForPosition(int position, int groupPosition) {
            return getItem(position).toString();
        }

        // Scrolls the exhibitor list to the header of the touched letter, if there is one
        @Override
        public int getScrollPosition(int position, int groupPosition) {
            // 48 to 57 are the character codes of '0' to '9'; mapping them to '#' mirrors
            // buildItems, so the probe matches the header built there.
            Character newCat = getItem(position).toString().charAt(0);
            if(newCat >= 48 && newCat <= 57) {
                newCat = '#';
            }

            // The probe uses type 0 so indexOf finds only the header row, never an exhibitor row
            // whose name happens to equal the letter.
            AZItem catItem = new AZItem(0, newCat.toString());
            int index = items.indexOf(catItem);

            if(index != -1) {
                mRecyclerView.smoothScrollToPosition(index);
            }

            // Returns the touched position unchanged; the RecyclerView scroll above happens as a
            // side effect.
            return position;
        }
    }

    private class AZAdapter extends RecyclerView.Adapter<AZViewHolder> {
        @Override
        public AZViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = 0;

            // Each AZItem type selects its own row layout; type 2 uses the variant with a divider.
            switch(viewType) {
                case 0:
                    layout = R.layout.holder_header_exhibitor_az;
                    break;
                case 1:
                    layout = R.layout.holder_exhibitors_az;
                    break;
                case 2:
                    layout = R.layout.holder_exhibitors_az_with_divider;
                    break;
            }

            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(layout, parent, false);
            return new AZViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AZViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database read happens here, before any view exists. The query sorts by section,
        // which buildItems needs so that each section's exhibitors are consecutive.
        daoMaster = new DaoMaster(
            DatabaseHelper.getInstance(getActivity()).getReadableDatabase());
        daoSession = daoMaster.newSession();

        ExhibitorDao exhibitorDao = daoSession.getExhibitorDao();
        exhibitors = exhibitorDao.queryBuilder().orderAsc(ExhibitorDao.Properties.exhibitorSection).list();

        Log.i("Exhibitor Size", String.valueOf(exhibitors.size()));

        // buildItems appends to items, so it runs once per fragment instance, before the adapter
        // is created and attached.
        buildItems();
        adapter = new AZAdapter();

    }

    // Builds the list rows: a header for each new first character (digits grouped under '#'),
    // followed by the exhibitors of that section
    private void buildItems() {
        // Starting at '0' ensures the first exhibitor opens a header, because digits are mapped to
        // '#' and no category ever equals '0'.
        Character previousRow = '0';
        for(Exhibitor e : exhibitors) {
            // A null section is logged; a null or empty one is filed under '#', where it sorts
            // first like the digits.
            if(e.getExhibitorSection() == null) {
                Log.i("EXHIBITORNAME", e.getExhibitorName());
            }

            // Example: exhibitors in sections "2B", "Ant", "Axe" give header "#", type 1, header
            // "A", type 1, type 2. Only the first character counts and the comparison is
            // case-sensitive, so "axe" would open a separate header "a".
            Character newCat = TextUtils.isEmpty(e.getExhibitorSection()) ? '#' : e.getExhibitorSection().charAt(0);
            if(newCat >= 48 && newCat <= 57) {
                newCat = '#';
            }

            // A header row is always followed directly by a type 1 row; this gives the first
            // exhibitor of a section its own layout.
            if(!newCat.equals(previousRow)) {
                    items.add(new AZItem(0, newCat.toString()));
                    items.add(new AZItem(1, e));

                    previousRow = newCat;
            }
            else {
                    items.add(new AZItem(2, e));
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_az_exhibitor, container, false);
        // Fills mRecyclerView, mAlphabetScroller and mQuickScroller through the generated binder;
        // every line below depends on them being set.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new SmoothSnapToCenterLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        alphabetAdapter = new AlphabetAdapter(getActivity(), alphabet);
        mAlphabetScroller.setAdapter(alphabetAdapter);

        mAlphabetScroller.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap turns the letter into a type 0 probe, and the list scrolls only when such
                // a header exists. No digit mapping is needed because the strip holds '#' rather
                // than digits.
                String newCat = alphabetAdapter.getItem(position).toString();
                AZItem catItem = new AZItem(0, newCat);
                int index = items.indexOf(catItem);
                if(index != -1) {
                    mRecyclerView.smoothScrollToPosition(index);
                }
            }
        });

        mQuickScroller.init(1, mAlphabetScroller, alphabetAdapter, 0);
        mQuickScroller.setSize(36,36);
        mQuickScroller.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 24.0F);
        mQuickScroller.setIndicatorColor(
            R.drawable.alphabet_indicator_background,
            Color.parseColor("#4dea1d4b"),
            ContextCompat.getColor(getActivity(), R.color.colorAccent)
        );

        return view;
    }

    public class AZViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.holder_az_header_text) TextView exhibitorHeader;
        @BindView(R.id.holder_az_exhibitor_text) TextView exhibitorName;

        public AZViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            // Uses the generated binder with optional lookups, so a field whose view is absent
            // from this row's layout stays null.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

            final AZItem item = items.get(position);

            // Holders are recycled per view type, so header holders only ever bind header rows and
            // never receive a click listener.
            if(getItemViewType() == 0) {
                exhibitorHeader.setText(item.getText());
            }
            else if(getItemViewType() == 1 || getItemViewType() == 2) {
                exhibitorName.setText(item.getText());
                // Set on every bind, replacing the previous listener, so a recycled holder opens
                // the exhibitor it now shows; item is final so the anonymous class can capture it.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent exhibitorDetailIntent =
                            new Intent(getActivity(), ExhibitorDetailActivity.class);
                        // Header rows have a null exhibitor, which is why only types 1 and 2 reach
                        // this call.
                        exhibitorDetailIntent.putExtra(
                            "PRI_EXHIBITORDETAILEXHIBITORIDEXTRAKEY", item.getExhibitor().getExhibitorId()
                        );
                        startActivity(exhibitorDetailIntent);
                    }
                });
            }
        }
    }

    // One list row; type 0 is a section header, 1 the first exhibitor of a section, 2 a following exhibitor
    public class AZItem {
        private int type;
        private String text;
        private Exhibitor exhibitor;

        public AZItem(int type, Exhibitor exhibitor) {
            this.type = type;
            this.exhibitor = exhibitor;
            this.text = exhibitor.getExhibitorName();
        }

        public AZItem(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public int getType() { return type; }

        public String getText() { return text; }

        public Exhibitor getExhibitor() { return exhibitor; }

        @Override
        public boolean equals(Object o) {
            // Equality rests on type and text alone, which lets a freshly built header probe match
            // the stored header in items.indexOf.
            AZItem otherCatItem = (AZItem) o;
            return type == otherCatItem.getType() && text.equals(otherCatItem.getText());
        }
    }

}
