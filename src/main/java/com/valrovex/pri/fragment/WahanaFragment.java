/*
 * Lists the names of all wahana records from the local database, one text row each, separated by
 * inset dividers. onCreate opens a session and loads the whole table. onCreateView binds the
 * recycler view and gives it a vertical layout manager and the adapter, which reads names from the
 * loaded list by position.
 */
package com.valrovex.pri.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Wahana;
import com.valrovex.pri.ui.DividerItemDecoration;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.List;

public class WahanaFragment extends Fragment {
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    @BindView(R.id.category_recycler_view)
    RecyclerView mRecyclerView;
    private List<Wahana> wahanas;

    private class WahanaAdapter extends RecyclerView.Adapter<WahanaViewHolder> {
        @Override
        public WahanaViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Inflates with the activity's inflater and with attach set to false, since the
            // recycler view adds the row itself.
            return new WahanaViewHolder(WahanaFragment.this.getActivity().getLayoutInflater().inflate(R.layout.holder_category_exhibitor, parent, false));
        }

        @Override
        public void onBindViewHolder(WahanaViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return WahanaFragment.this.wahanas.size();
        }
    }

    public class WahanaViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.holder_category_text)
        TextView wahanaNameText;

        public WahanaViewHolder(View itemView) {
            super(itemView);
            // Keeps its own reference to the row view; bind attaches its click listener to this
            // whole row.
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Reads from the list loaded in onCreate; position stays below its size because
            // getItemCount reports that size.
            this.wahanaNameText.setText(WahanaFragment.this.wahanas.get(position).getWahanaName());
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public static Fragment newInstance() {
        return new WahanaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.daoMaster = new DaoMaster(DatabaseHelper.getInstance(getActivity()).getReadableDatabase());
        this.daoSession = this.daoMaster.newSession();
        // Loaded before onCreateView, so the adapter's count is ready when it is attached.
        this.wahanas = this.daoSession.getWahanaDao().loadAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, v);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mRecyclerView.setAdapter(new WahanaAdapter());
        // Draws a divider under each visible row except the last, inset 16 dp from both sides.
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider, 16, 16));
        return v;
    }
}
