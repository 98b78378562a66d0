/*
 * onCreate binds the views and opens a DAO session on the readable database. It then loads the
 * exhibitor and copies its fields, including its category and venue names, into the text views,
 * before making the toolbar the action bar. The loaded exhibitor is kept in a field because the
 * map action later needs its venue id. The options menu supplies the map item, and
 * onOptionsItemSelected handles it along with up.
 */
package com.valrovex.pri.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Exhibitor;
import com.valrovex.pri.util.DatabaseHelper;

/**
 * Shows one exhibitor, passed in the intent by id; the map action opens the zoning screen at the
 * exhibitor's hall.
 */
public class ExhibitorDetailActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.exhibitor_detail_name_text)
    TextView nameText;
    @BindView(R.id.exhibitor_detail_category_text)
    TextView categoryText;
    @BindView(R.id.exhibitor_detail_venue_text)
    TextView venueText;
    @BindView(R.id.exhibitor_detail_location_text)
    TextView locationText;
    @BindView(R.id.exhibitor_detail_section_text)
    TextView sectionText;
    @BindView(R.id.exhibitor_detail_description_text)
    TextView descriptionText;
    @BindView(R.id.exhibitor_detail_address_text)
    TextView addressText;
    @BindView(R.id.exhibitor_detail_phone_text)
    TextView phoneText;
    @BindView(R.id.exhibitor_detail_website_text)
    TextView websiteText;

    private DaoSession daoSession;
    private DaoMaster daoMaster;

    private Exhibitor exhibitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_detail);

        // Init fields
        ButterKnife.bind(this);

        // Initialize DAO
        daoMaster = new DaoMaster(DatabaseHelper.getInstance(this).getReadableDatabase());
        // The session comes from a DaoMaster over the readable database and is the only source of
        // DAOs on this screen.
        daoSession = daoMaster.newSession();

        // The id comes from the starting intent's extra under this key. If the extra is absent,
        // the default 0 is the id that gets loaded.
        long exhibitorId = getIntent().getLongExtra("PRI_EXHIBITORDETAILEXHIBITORIDEXTRAKEY", 0L);
        exhibitor = daoSession.getExhibitorDao().load(exhibitorId);

        nameText.setText(exhibitor.getExhibitorName());
        // Category and venue are related entities reached through the exhibitor, so their names
        // come from those objects, not from exhibitor columns.
        categoryText.setText(exhibitor.getCategory().getCategoryName());
        venueText.setText(exhibitor.getVenue().getVenueName());
        locationText.setText(exhibitor.getExhibitorLocation());
        sectionText.setText(exhibitor.getExhibitorSection());
        descriptionText.setText(exhibitor.getExhibitorDescription());
        addressText.setText(exhibitor.getExhibitorAddress());
        phoneText.setText(exhibitor.getExhibitorPhone());
        websiteText.setText(exhibitor.getExhibitorWebsite());

        // The toolbar becomes the action bar only after the texts are set. The up arrow enabled
        // here arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exhibitor_detail, menu);
        // Returning true makes the inflated menu, with its map action, appear on the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this activity, returning to whichever screen started it rather than to a
            // fixed parent.
            finish();
        } else if (item.getItemId() == R.id.action_map) {
            // The venue id is the hall number ZoningLayoutActivity selects in its spinner.
            Intent zoningLayoutIntent = new Intent(this, ZoningLayoutActivity.class);
            zoningLayoutIntent.putExtra("PRI_ZONINGANDLAYOUTHALLNUMBEREXTRAKEY", exhibitor.getVenue().getVenueId());
            startActivity(zoningLayoutIntent);
        }
        // True is returned for every item, including ones neither branch matches, so no item
        // reaches the default handling.
        return true;
    }
}
