/*
 * Looks up each view that TreasureHuntActivity's @BindView fields name and assigns it to that
 * field, then clears the fields again on request. bind only creates the nested Unbinder, and the
 * Unbinder's constructor does all eight lookups at once. unbind nulls the same eight fields and
 * drops its reference to the activity, so a second call to unbind throws.
 */
package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valrovex.pri.R;

public class TreasureHuntActivity$$ViewBinder<T extends TreasureHuntActivity> implements ViewBinder<T> {

    /**
     * Each call binds again from scratch and returns a new Unbinder, which is then the only handle
     * that can clear those fields.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new TreasureHuntActivityUnbinder<>(target, finder, source);
    }

    protected static class TreasureHuntActivityUnbinder<T extends TreasureHuntActivity> implements Unbinder {

        protected T target;

        protected TreasureHuntActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The view must exist and have the given type. If either fails, the bind fails at this
            // point rather than when the field is first used, and the quoted text names the field
            // in that failure.
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.checkpointList = finder.findRequiredViewAsType(source, R.id.treasure_hunt_checkpoint_list, "field 'checkpointList'", LinearLayout.class);
            target.scanButton = finder.findRequiredViewAsType(source, R.id.treasure_hunt_scan_button, "field 'scanButton'", Button.class);
            target.formLayout = finder.findRequiredViewAsType(source, R.id.treasure_hunt_form, "field 'formLayout'", LinearLayout.class);
            target.fullNameEdit = finder.findRequiredViewAsType(source, R.id.treasure_hunt_full_name_edit, "field 'fullNameEdit'", EditText.class);
            target.idNumberEdit = finder.findRequiredViewAsType(source, R.id.treasure_hunt_id_number_edit, "field 'idNumberEdit'", EditText.class);
            target.phoneEdit = finder.findRequiredViewAsType(source, R.id.treasure_hunt_phone_edit, "field 'phoneEdit'", EditText.class);
            target.submitButton = finder.findRequiredViewAsType(source, R.id.treasure_hunt_submit_button, "field 'submitButton'", Button.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // The target field doubles as a bound flag. Null means unbind has already run, so a
            // repeat call fails loudly instead of quietly doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mToolbar = null;
            target.checkpointList = null;
            target.scanButton = null;
            target.formLayout = null;
            target.fullNameEdit = null;
            target.idNumberEdit = null;
            target.phoneEdit = null;
            target.submitButton = null;

            // Dropping the reference frees the activity and arms the null check above for any
            // later call.
            this.target = null;
        }
    }
}
