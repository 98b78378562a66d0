/*
 * Runs the onboarding screen: a four-page swipeable intro with a page indicator, plus two hidden
 * bottom sheets for email login and email registration, a Facebook login button and a
 * forgot-password dialog. onCreate must bind the views first, then wrap each sheet in a
 * BottomSheetBehavior and wire every button, so all later handlers depend on that setup. Login,
 * sign-up and password reset go through Parse in the background, and each shows a progress dialog
 * that its callback dismisses. Email login, sign-up and a new Facebook user's save either open
 * HomeActivity or, when the starting intent has the PRI_LOGIN_REQUEST_EXTRA_KEY extra, set
 * RESULT_OK, and then finish; a returning Facebook user always goes to HomeActivity.
 */
package com.valrovex.pri.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drivemode.android.typeface.TypefaceHelper;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.valrovex.pri.R;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.parse.SaveCallback;
import com.parse.SignUpCallback;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnBoardingActivity extends AppCompatActivity {

    @BindView(R.id.onboarding_activity_page_indicator)
    ExtensiblePageIndicator pageIndicator;

    @BindView(R.id.onboarding_activity_view_pager)
    ViewPager viewPager;

    @BindView(R.id.onboarding_facebook_button)
    Button fbLoginButton;

    @BindView(R.id.onboarding_login_button)
    Button loginButton;

    @BindView(R.id.onboarding_register_button)
    Button registerButton;

    @BindView(R.id.onboarding_login_submit_button)
    Button loginSubmitButton;

    @BindView(R.id.onboarding_register_submit_button)
    Button registerSubmitButton;

    @BindView(R.id.onboarding_login_email_edit_text)
    EditText loginEmailText;

    @BindView(R.id.onboarding_login_password_edit_text)
    EditText loginPassText;

    @BindView(R.id.onboarding_register_email_edit_text)
    EditText registerEmailText;

    @BindView(R.id.onboarding_register_pass_edit_text)
    EditText registerPassText;

    @BindView(R.id.onboarding_register_pass_verification_edit_text)
    EditText registerPassVerificationText;

    @BindView(R.id.onboarding_bottom_sheet_login)
    View loginBottomSheet;

    @BindView(R.id.onboarding_bottom_sheet_register)
    View registerBottomSheet;

    @BindView(R.id.onboarding_login_forgot_text)
    TextView loginForgotText;

    /**
     * Created in onCreate from the two sheet views; the buttons and onBackPressed use them to
     * expand and hide the sheets, so they are null until onCreate has run.
     */
    private BottomSheetBehavior loginSheetBehavior;
    private BottomSheetBehavior registerSheetBehavior;

    private int currentPage = 0;


    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); // global AppCompat setting, applied once before any instance is created
    }

    /**
     * Signs in using the login sheet's email as the Parse username together with its password,
     * covering the screen with a progress dialog until Parse answers. The text is read once when
     * the call starts; the callback runs later and dismisses the dialog before anything else.
     */
    private void loginUser() {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Logging in");
        pd.show();

        ParseUser.logInInBackground(loginEmailText.getText().toString(), loginPassText.getText().toString(),
                new LogInCallback() {
                    @Override
                    public void done(ParseUser user, ParseException e) {
                        pd.dismiss();
                        if (user == null) {
                            String message = "Sign in failed";
                            // A null user means failure: code 205 is shown as "Email not found",
                            // 125 as "Invalid Email", and every other code as the general "Sign in
                            // failed".
                            if (e.getCode() == 205) {
                                message = "Email not found";
                            } else if (e.getCode() == 125) {
                                message = "Invalid Email";
                            }
                            CommonHelper.showSnackbar(OnBoardingActivity.this, loginButton, message);
                        } else {
                            // The extra marks a caller that started this screen for a result: such
                            // a caller gets RESULT_OK, and any other start opens HomeActivity. In
                            // both cases the screen then finishes.
                            if (!getIntent().hasExtra("PRI_LOGIN_REQUEST_EXTRA_KEY")) {
                                Intent intent = new Intent(OnBoardingActivity.this, HomeActivity.class);
                                startActivity(intent);
                            } else {
                                setResult(RESULT_OK);
                            }
                            OnBoardingActivity.this.finish();
                        }
                    }
                });

    }

    /**
     * Builds an alert dialog with a single email field. On Submit it asks Parse to send a password
     * reset mail to whatever was typed, and reports the outcome in a snackbar anchored on the
     * forgot-password text.
     */
    private void showForgotPasswordDialog() {
        /* @setup Setup for dialog */
        AlertDialog.Builder builder = new AlertDialog.Builder(OnBoardingActivity.this);
        builder.setTitle("Enter your Email Address");

        /* @setup InputText for Dialog */
        LinearLayout dialogLayout = new LinearLayout(OnBoardingActivity.this);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so this adds 40 px on the left and right of the
        // field regardless of screen density.
        params.setMargins(40, 0, 40, 0);
        final EditText emailInput = new EditText(OnBoardingActivity.this);
        dialogLayout.addView(emailInput, params);
        builder.setView(dialogLayout);

        /* @listener positive button clicked */
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                /* @setup Loading Screen */
                final ProgressDialog pd = new ProgressDialog(OnBoardingActivity.this);
                pd.setMessage("Requesting password reset");
                pd.show();
                // The input dialog is closed at once so only the progress dialog remains while the
                // request runs; emailInput is read below through the final local that still holds
                // the field.
                dialog.dismiss();

                /* @networkcall Request password reset */
                ParseUser.requestPasswordResetInBackground(emailInput.getText().toString(), new
                        RequestPasswordResetCallback() {
                            @Override
                            public void done(ParseException e) {
                                pd.dismiss();
                                // Any exception, whatever its code, produces the same "Failed"
                                // message.
                                if (e == null) {
                                    CommonHelper.showSnackbar(OnBoardingActivity.this,
                                            loginForgotText,
                                            "An email has been sent to your email address");
                                } else {
                                    CommonHelper.showSnackbar(OnBoardingActivity.this,
                                            loginForgotText,
                                            "Failed");
                                }

                            }
                        });
            }
        });

        /* @listener negative button clicked */
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; no request is made.
                dialog.cancel();
            }
        });

        /* @listener build and show dialog */
        builder.show();
    }

    /**
     * Signs up a new Parse user, but only when the password and its confirmation match exactly.
     * String.equals is used, so case and spaces count.
     */
    private void registerUser() {
        String email = registerEmailText.getText().toString();
        String pass = registerPassText.getText().toString();
        String passVerification = registerPassVerificationText.getText().toString();

        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Signing Up");
        // The progress dialog is shown before the password check, so both branches below must
        // dismiss it.
        pd.show();

        ParseUser newUser = new ParseUser();

        if (pass.equals(passVerification)) {
            newUser.setEmail(email);
            newUser.setPassword(pass);
            // The email also serves as the username, matching loginUser, which passes the email
            // text as the username when signing in.
            newUser.setUsername(email);
            newUser.signUpInBackground(new SignUpCallback() {
                @Override
                public void done(ParseException e) {
                    pd.dismiss();
                    if (e == null) {
                        if (!getIntent().hasExtra("PRI_LOGIN_REQUEST_EXTRA_KEY")) {
                            Intent intent = new Intent(OnBoardingActivity.this, HomeActivity.class);
                            startActivity(intent);
                        } else {
                            setResult(RESULT_OK);
                        }
                        OnBoardingActivity.this.finish();
                    } else {
                        String message = "Sign Up Failed";
                        // Codes 203, 202 and 125 get their own messages; any other code falls back
                        // to "Sign Up Failed" and its stack trace is printed.
                        if (e.getCode() == 203) {
                            message = "Email already exist";
                        } else if (e.getCode() == 202) {
                            message = "Username already exist";
                        } else if (e.getCode() == 125) {
                            message = "Invalid Email";
                        } else {
                            e.printStackTrace();
                        }
                        CommonHelper.showSnackbar(OnBoardingActivity.this, registerButton, message);
                    }
                }
            });
        } else {
            // When the passwords differ the dialog is closed and no request is sent; nothing else
            // is shown.
            pd.dismiss();
        }
    }

    /**
     * Passes every activity result on to ParseFacebookUtils, which needs it to complete the
     * Facebook login started by fbLoginButton.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // close an open bottom sheet before leaving the screen
        if (loginSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Hiding works because both behaviors were made hideable in onCreate. Only one sheet
            // closes per back press, and the login sheet is checked first.
            loginSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (registerSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            registerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        // Portrait is requested in code, so the screen does not rotate with the device.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must follow setContentView, because the lookups search the inflated layout;
        // every bound field used below is null before this call.
        ButterKnife.bind(this);

        /* @setup login bottom sheet */
        loginSheetBehavior = BottomSheetBehavior.from(loginBottomSheet);
        // With a peek height of 0 and hideable set, the sheet takes no visible space when
        // collapsed or hidden; the login button below expands it.
        loginSheetBehavior.setPeekHeight(0);
        loginSheetBehavior.setHideable(true);


        /* @setup register bottom sheet */
        registerSheetBehavior = BottomSheetBehavior.from(registerBottomSheet);
        registerSheetBehavior.setPeekHeight(0);
        registerSheetBehavior.setHideable(true);

        // Each button gets the same typeface, named by a string resource, before its click handler
        // is set.
        TypefaceHelper.getInstance().setTypeface(loginButton, R.string.swiss_ccb);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        TypefaceHelper.getInstance().setTypeface(registerButton, R.string.swiss_ccb);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        TypefaceHelper.getInstance().setTypeface(loginSubmitButton, R.string.swiss_ccb);
        loginSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginUser();
            }
        });

        TypefaceHelper.getInstance().setTypeface(registerSubmitButton, R.string.swiss_ccb);
        registerSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerUser();
            }
        });

        TypefaceHelper.getInstance().setTypeface(fbLoginButton, R.string.swiss_ccb);
        fbLoginButton.setOnClickListener(new View.OnClickListener() {
            // Read permissions requested from Facebook; email is one of the fields the Graph
            // request below reads for new users.
            List<String> permissions = Arrays.asList("email", "public_profile");

            @Override
            public void onClick(View v) {
                ParseFacebookUtils.logInWithReadPermissionsInBackground(OnBoardingActivity.this, permissions,
                        new LogInCallback() {
                            @Override
                            public void done(final ParseUser user, ParseException e) {
                                // currentUser is captured here for the Graph callback, which runs
                                // later and stores the Facebook data on it.
                                final ParseUser currentUser = ParseUser.getCurrentUser();

                                Log.i("Login", "Logging in");
                                // If user and e are both null, none of the three branches runs and
                                // the screen stays as it is.
                                if (user == null && e != null) { //login failed
                                    e.printStackTrace();
                                    Log.i("Login Failed", e.toString());
                                    CommonHelper.showSnackbar(OnBoardingActivity.this, loginButton, "Login Failed");

                                } else if (user != null && user.isNew()) {
                                    // A new Facebook user triggers a Graph "me" request for id,
                                    // names and email. The screen leaves only after the email and
                                    // id have been saved to the Parse user.
                                    final GraphRequest request =
                                            GraphRequest.newMeRequest(com.facebook.AccessToken.getCurrentAccessToken(), new GraphRequest
                                                    .GraphJSONObjectCallback() {
                                                /* handle the result */
                                                @Override
                                                public void onCompleted(JSONObject object, GraphResponse response) {
                                                    Log.i("GraphRequest", "Completed");
                                                    // getString throws JSONException if any of the four
                                                    // fields is absent. The catch only prints it, so the
                                                    // save is skipped and the screen stays open.
                                                    try {
                                                        String firstName = object.getString("first_name");
                                                        String lastName = object.getString("last_name");
                                                        String email = object.getString("email");
                                                        String id = object.getString("id");

                                                        // Only email and facebookId are written to the user.
                                                        // The save runs in the background, and its callback
                                                        // decides whether the screen finishes.
                                                        currentUser.put("email", email);
                                                        currentUser.put("facebookId", id);
                                                        currentUser.saveInBackground(new SaveCallback() {
                                                            @Override
                                                            public void done(ParseException e) {
                                                                if (e == null) {
                                                                    if (!getIntent().hasExtra("PRI_LOGIN_REQUEST_EXTRA_KEY")) {
                                                                        Intent intent = new Intent(OnBoardingActivity.this, HomeActivity.class);
                                                                        startActivity(intent);
                                                                    } else {
                                                                        setResult(RESULT_OK);
                                                                    }
                                                                    OnBoardingActivity.this.finish();
                                                                } else {
                                                                    // A failed save is only logged, and the screen stays
                                                                    // open.
                                                                    Log.i("Parse", e.toString());
                                                                }
                                                            }
                                                        });
                                                    } catch (JSONException ex) {
                                                        ex.printStackTrace();
                                                    }
                                                }
                                            });
                                    Bundle parameters = new Bundle();
                                    // The fields parameter limits the Graph response to the four
                                    // keys read in onCompleted; executeAsync sends the request off
                                    // the calling thread.
                                    parameters.putString("fields", "id,first_name,last_name,email");
                                    request.setParameters(parameters);
                                    request.executeAsync();
                                } else if (user != null && !user.isNew()) {
                                    //registered
                                    Log.i("Parse", "Not a new user");
                                    // A returning Facebook user goes to HomeActivity without the
                                    // PRI_LOGIN_REQUEST_EXTRA_KEY check that the other success
                                    // paths make.
                                    Intent intent = new Intent(OnBoardingActivity.this, HomeActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
            }
        });

        loginForgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPasswordDialog();
            }
        });

        viewPager.setAdapter(new OnBoardingPagerAdapter());
        pageIndicator.initViewPager(viewPager);
    }

    /**
     * Supplies the four intro pages by inflating a fresh layout for each position and adding it to
     * the container itself. The returned view is also the page's key, which isViewFromObject
     * compares against.
     */
    private class OnBoardingPagerAdapter extends PagerAdapter {

        /**
         * Holds the screenshot of the most recently created third page, and is overwritten
         * whenever that page is created again.
         */
        private ImageView screenshotView;

        @Override
        public int getCount() {
            // Fixed page count: positions 0 to 3 map to the four content layouts below.
            return 4;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;

            // Positions 0, 1 and 2 pick layouts 1, 2 and 3. Any other position, which with a count
            // of 4 can only be 3, uses layout 4.
            if (position == 0) {
                // attachToRoot is false because instantiateItem adds the view to the container
                // itself further down.
                view = getLayoutInflater().inflate(R.layout.content_onboarding_1, container, false);
            } else if (position == 1) {
                view = getLayoutInflater().inflate(R.layout.content_onboarding_2, container, false);
            } else if (position == 2) {
                // The third page is the only interactive one: tapping its screenshot opens
                // VideoViewerActivity with no extras.
                view = getLayoutInflater().inflate(R.layout.content_onboarding_3, container, false);

                /* @setup Screenshot */
                screenshotView = (ImageView) view.findViewById(R.id.onboarding_3_screenshot);

                screenshotView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OnBoardingActivity.this, VideoViewerActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                view = getLayoutInflater().inflate(R.layout.content_onboarding_4, container, false);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position, since that view is
            // the object key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

}
