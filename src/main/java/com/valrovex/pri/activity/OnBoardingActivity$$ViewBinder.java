package com.valrovex.pri.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.e;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.valrovex.pri.R;

public class OnBoardingActivity$$ViewBinder<T extends OnBoardingActivity> implements e<T> {
    @Override public Unbinder a(b_2 finder, final T target, Object source) {
      return new OnBoardingUnbinder<>(target, finder, source);
    }

    protected static class OnBoardingUnbinder<T extends OnBoardingActivity> implements Unbinder {
      protected T target;

      /**
       * Stores the target and fills each field in order; the label strings name the field in error
       * messages when a view is missing or has the wrong type.
       */
      protected OnBoardingUnbinder(T target, b_2 finder, Object source) {
        this.target = target;

        target.pageIndicator = finder.b(source, R.id.onboarding_activity_page_indicator, "field 'pageIndicator'", ExtensiblePageIndicator.class);
        target.viewPager = finder.b(source, R.id.onboarding_activity_view_pager, "field 'viewPager'", ViewPager.class);
        target.fbLoginButton = finder.b(source, R.id.onboarding_facebook_button, "field 'fbLoginButton'", Button.class);
        target.loginButton = finder.b(source, R.id.onboarding_login_button, "field 'loginButton'", Button.class);
        target.registerButton = finder.b(source, R.id.onboarding_register_button, "field 'registerButton'", Button.class);
        target.loginSubmitButton = finder.b(source, R.id.onboarding_login_submit_button, "field 'loginSubmitButton'", Button.class);
        target.registerSubmitButton = finder.b(source, R.id.onboarding_register_submit_button, "field 'registerSubmitButton'", Button.class);
        target.loginEmailText = finder.b(source, R.id.onboarding_login_email_edit_text, "field 'loginEmailText'", EditText.class);
        target.loginPassText = finder.b(source, R.id.onboarding_login_password_edit_text, "field 'loginPassText'", EditText.class);
        target.registerEmailText = finder.b(source, R.id.onboarding_register_email_edit_text, "field 'registerEmailText'", EditText.class);
        target.registerPassText = finder.b(source, R.id.onboarding_register_pass_edit_text, "field 'registerPassText'", EditText.class);
        target.registerPassVerificationText = finder.b(source, R.id.onboarding_register_pass_verification_edit_text, "field 'registerPassVerificationText'", EditText.class);
        // The bottom sheets are bound as plain View with no cast, since only their behaviors are
        // used.
        target.loginBottomSheet = finder.a(source, R.id.onboarding_bottom_sheet_login, "field 'loginBottomSheet'");
        target.registerBottomSheet = finder.a(source, R.id.onboarding_bottom_sheet_register, "field 'registerBottomSheet'");
        target.loginForgotText = finder.b(source, R.id.onboarding_login_forgot_text, "field 'loginForgotText'", TextView.class);
      }
    }
  }
