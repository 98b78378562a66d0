/*
 * Lists every category from the local database and opens CategorySelectedActivity for the one
 * tapped. onCreate loads all categories into the categories list before any view exists.
 * onCreateView binds the RecyclerView and attaches a fresh adapter, whose holders read that list
 * by position to set their text and a click listener.
 */
package com.valrovex.pri.fragment;

import android.app.Fragment;
import android.content.Intent;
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
import com.valrovex.pri.activity.CategorySelectedActivity;
import com.valrovex.pri.dao.Category;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.ui.DividerItemDecoration;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.List;

public class CategoryFragment extends Fragment {

    @BindView(R.id.category_recycler_view) RecyclerView mRecyclerView;

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private List<Category> categories;

    public static Fragment newInstance() {
        return new CategoryFragment();
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.holder_category_exhibitor, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // The count comes from the list loaded in onCreate, which runs before onCreateView
            // attaches this adapter.
            return categories.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        daoMaster =
            new DaoMaster(
                DatabaseHelper.getInstance(getActivity()).getReadableDatabase()
            );
        daoSession = daoMaster.newSession();

        // loadAll fetches the whole table with no sort applied here, so rows appear in whatever
        // order the DAO returns them.
        categories = daoSession.getCategoryDao().loadAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is made for each created view, while the category list is loaded only once
        // per fragment.
        mRecyclerView.setAdapter(new CategoryAdapter());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider, 16, 16));

        return view;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.holder_category_text) TextView categoryText;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

            // position must be a valid index into categories, which getItemCount ensures for binds
            // driven by the adapter.
            final Category category = categories.get(position);

            categoryText.setText(category.getCategoryName());
            // Set on every bind so a recycled holder opens the category it now shows; the category
            // id is sent under a fixed string key.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CategorySelectedActivity.class);
                    intent.putExtra("PRI_CATEGORYSELECTEDCATEGORYIDEXTRAKEY", category.getCategoryId());
                    startActivity(intent);
                }
            });

        }
    }

}
