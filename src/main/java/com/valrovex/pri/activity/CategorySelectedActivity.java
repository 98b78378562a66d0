/*
 * Lists the exhibitors of one category and opens an exhibitor's detail screen when its row is
 * tapped. The exhibitors are read from the local database by the category id passed in the
 * starting Intent. onCreate loads the whole list once into exhibitors, and the adapter and view
 * holders read it by position; nothing reloads it afterward. The home item finishes the activity.
 */
package com.valrovex.pri.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Exhibitor;
import com.valrovex.pri.dao.ExhibitorDao;
import com.valrovex.pri.ui.DividerItemDecoration;
import com.valrovex.pri.util.DatabaseHelper;

import java.util.List;

public class CategorySelectedActivity extends AppCompatActivity {
    @BindView(R.id.category_selected_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Both are set in onCreate; daoSession supplies the ExhibitorDao used for the query.
     */
    private DaoSession daoSession;
    private DaoMaster daoMaster;

    private List<Exhibitor> exhibitors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_selected);

        // Init fields
        ButterKnife.bind(this);

        // Initialize DAO
        daoMaster = new DaoMaster(DatabaseHelper.getInstance(this).getReadableDatabase());
        daoSession = daoMaster.newSession();

        // A missing extra gives 0, and the query then uses category id 0.
        long categoryId = getIntent().getLongExtra("PRI_CATEGORYSELECTEDCATEGORYIDEXTRAKEY", 0L);

        // Query exhibitors belonging to a category
        exhibitors = daoSession.getExhibitorDao()
                .queryBuilder()
                .where(ExhibitorDao.Properties.categoryId.eq(categoryId))
                .list();

        // Set the title and other UI for our new toolbar
        if (!exhibitors.isEmpty()) {
            // Every result shares the queried categoryId, so the first exhibitor's category names
            // the screen. With no results, the toolbar keeps its default title.
            mToolbar.setTitle(exhibitors.get(0).getCategory().getCategoryName());
        }
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Setup RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new CategoryAdapter());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider, 16, 16));
    }

    /**
     * Row count and row contents come straight from exhibitors, which onCreate loads before
     * calling setAdapter.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<SelectedCategoryViewHolder> {
        @Override
        public SelectedCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectedCategoryViewHolder(
                    getLayoutInflater().inflate(R.layout.holder_category_exhibitor, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(SelectedCategoryViewHolder holder, int position) {
            holder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return exhibitors.size();
        }
    }

    /**
     * Not static, so it can read exhibitors and start activities from the enclosing activity.
     */
    public class SelectedCategoryViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.holder_category_text)
        TextView categoryText;

        public SelectedCategoryViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Called on every bind, including for recycled holders, so both the text and the click
         * listener are replaced to match the new position.
         */
        public void bindPosition(int position) {
            final Exhibitor exhibitor = exhibitors.get(position);

            categoryText.setText(exhibitor.getExhibitorName());

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent exhibitorDetailIntent = new Intent(CategorySelectedActivity.this, ExhibitorDetailActivity.class);
                    // The exhibitor is passed by id only, under this key.
                    exhibitorDetailIntent.putExtra("PRI_EXHIBITORDETAILEXHIBITORIDEXTRAKEY", exhibitor.getExhibitorId());
                    startActivity(exhibitorDetailIntent);
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // True is returned for every item, so all option events are consumed here, though only
        // home finishes the activity.
        return true;
    }
}
