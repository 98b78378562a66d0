/*
 * Connects the onboarding screen's annotated view fields to the views in a given source, and later
 * disconnects them. bind creates an unbinder whose constructor looks up each view by its resource
 * id and assigns it to the matching target field. unbind sets all of those fields back to null.
 * One unbinder serves one binding: after unbind has run it holds no target, so a second unbind
 * call fails.
 */
package com.valrovex.pri.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.valrovex.pri.R;

public class OnBoardingActivity$$ViewBinder<T extends OnBoardingActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
      // All lookups happen inside the unbinder's constructor, so the target's fields are already
      // filled by the time bind returns.
      return new OnBoardingUnbinder<>(target, finder, source);
    }

    protected static class OnBoardingUnbinder<T extends OnBoardingActivity> implements Unbinder {
      /**
       * Holds the bound screen until unbind runs and is null afterwards, which is how a repeated
       * unbind is detected.
       */
      protected T target;

      protected OnBoardingUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup fails if the id is missing from the source or the view has the
        // wrong class; the quoted field name identifies which binding failed.
        target.pageIndicator = finder.findRequiredViewAsType(source, R.id.onboarding_activity_page_indicator, "field 'pageIndicator'", ExtensiblePageIndicator.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.onboarding_activity_view_pager, "field 'viewPager'", ViewPager.class);
        target.fbLoginButton = finder.findRequiredViewAsType(source, R.id.onboarding_facebook_button, "field 'fbLoginButton'", Button.class);
        target.loginButton = finder.findRequiredViewAsType(source, R.id.onboarding_login_button, "field 'loginButton'", Button.class);
        target.registerButton = finder.findRequiredViewAsType(source, R.id.onboarding_register_button, "field 'registerButton'", Button.class);
        target.loginSubmitButton = finder.findRequiredViewAsType(source, R.id.onboarding_login_submit_button, "field 'loginSubmitButton'", Button.class);
        target.registerSubmitButton = finder.findRequiredViewAsType(source, R.id.onboarding_register_submit_button, "field 'registerSubmitButton'", Button.class);
        target.loginEmailText = finder.findRequiredViewAsType(source, R.id.onboarding_login_email_edit_text, "field 'loginEmailText'", EditText.class);
        target.loginPassText = finder.findRequiredViewAsType(source, R.id.onboarding_login_password_edit_text, "field 'loginPassText'", EditText.class);
        target.registerEmailText = finder.findRequiredViewAsType(source, R.id.onboarding_register_email_edit_text, "field 'registerEmailText'", EditText.class);
        target.registerPassText = finder.findRequiredViewAsType(source, R.id.onboarding_register_pass_edit_text, "field 'registerPassText'", EditText.class);
        target.registerPassVerificationText = finder.findRequiredViewAsType(source, R.id.onboarding_register_pass_verification_edit_text, "field 'registerPassVerificationText'", EditText.class);
        // The two bottom sheets are declared as plain View on the target, so they are looked up
        // without a requested type.
        target.loginBottomSheet = finder.findRequiredView(source, R.id.onboarding_bottom_sheet_login, "field 'loginBottomSheet'");
        target.registerBottomSheet = finder.findRequiredView(source, R.id.onboarding_bottom_sheet_register, "field 'registerBottomSheet'");
        target.loginForgotText = finder.findRequiredViewAsType(source, R.id.onboarding_login_forgot_text, "field 'loginForgotText'", TextView.class);
      }

      @Override public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared by the first and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pageIndicator = null;
        target.viewPager = null;
        target.fbLoginButton = null;
        target.loginButton = null;
        target.registerButton = null;
        target.loginSubmitButton = null;
        target.registerSubmitButton = null;
        target.loginEmailText = null;
        target.loginPassText = null;
        target.registerEmailText = null;
        target.registerPassText = null;
        target.registerPassVerificationText = null;
        target.loginBottomSheet = null;
        target.registerBottomSheet = null;
        target.loginForgotText = null;

        // The reference is cleared only after every field is nulled, so any later unbind fails
        // instead of touching the screen again.
        this.target = null;
      }
    }
  }
