/*
 * Runs the portrait-only login screen, offering Skip, Tour and Google sign-in. When started with
 * the FLAG_CHECK extra set, it returns the choice to its caller through setResult; otherwise it
 * opens MainActivity itself with a screen extra. Google sign-in goes out through
 * startActivityForResult with GOOGLE_SIGNIN and comes back in onActivityResult, where
 * handleSignInResult turns it into a LOGIN_DATA JSON string; any other request code is passed to
 * the Facebook CallbackManager. The Google client is built at the end of onCreate and is used only
 * afterwards, by the button handler and the result path.
 */
package com.samsung.samsungMyRecipes.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.samsung.samsungMyRecipes.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LOGIN";
    /**
     * Request codes for startActivityForResult. GOOGLE_SIGNIN (2) is also the result code in
     * handleSignInResult, so a waiting caller sees resultCode 2 there, not RESULT_OK (-1) as it
     * does from Skip or Tour.
     */
    private static final int FB_SIGNIN = 1;
    private static final int GOOGLE_SIGNIN = 2;
    private CallbackManager callbackManager;
    private AccessToken mToken;
    private GoogleSignInClient mGoogleSignInClient;
    private ProgressBar mProgress;
    private GoogleApiClient mGoogleApiClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Read once and captured by the click listeners; a missing extra means false, so the
        // screen was opened directly and must launch MainActivity itself.
        boolean flagCheck = getIntent().getBooleanExtra("FLAG_CHECK", false);

        setContentView(R.layout.activity_login);
        mProgress = findViewById(R.id.progressBar);
        Button skipButton = findViewById(R.id.skip_button);
        Button tourButton = findViewById(R.id.tour_button);
        // Raised above its sibling views so the spinner is not hidden behind the buttons in the
        // layout.
        mProgress.bringToFront();

        // It must exist before any result arrives, because onActivityResult forwards every
        // non-Google request code to it.
        callbackManager = CallbackManager.Factory.create();

        ConstraintLayout googleButton = findViewById(R.id.google_button);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagCheck) {
                    Intent intent = new Intent();
                    intent.putExtra("screen", "HOME");
                    setResult(RESULT_OK, intent);
                } else {
                    Intent launchActivity = new Intent(LoginActivity.this,
                            MainActivity.class);
                    launchActivity.putExtra("screen", "HOME");
                    startActivity(launchActivity);
                }
                // Both branches finish, so pressing Back from MainActivity or from the caller does
                // not return to the login screen.
                finish();
            }
        });

        tourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagCheck) {
                    Intent intent = new Intent();
                    intent.putExtra("screen", "TOUR");
                    setResult(RESULT_OK, intent);
                } else {
                    Intent launchActivity = new Intent(LoginActivity.this,
                            MainActivity.class);
                    launchActivity.putExtra("screen", "TOUR");
                    startActivity(launchActivity);
                }
                finish();
            }
        });


        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressBar();
                // mGoogleSignInClient is assigned later in onCreate; that is fine because clicks
                // are handled only after onCreate returns.
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, GOOGLE_SIGNIN);
            }
        });


        // Asks for email, profile, an ID token and a server auth code for the given client id,
        // plus two extra scopes.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestScopes(new Scope("https://www.googleapis.com/auth/admin.directory.resource.calendar"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/user.birthday.read"))
                .requestProfile()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"onAcitivityResult");
        if (requestCode == GOOGLE_SIGNIN) {
            // Builds a task from the returned intent; a cancelled or failed sign-in surfaces as an
            // ApiException from getResult below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            JSONObject jsonObject = new JSONObject();
            Log.d(TAG,"handleSignInResult");
            try {
                Log.d(TAG,"handleSignInResult" + account.getId());
                jsonObject.put(Constants.USER_NAME,
                        account.getDisplayName());
                jsonObject.put(Constants.USER_EMAIL,
                        account.getEmail());
                // getPhotoUrl can be null, and org.json's put with a null value removes the key,
                // so pic is then missing from LOGIN_DATA.
                jsonObject.put("pic",
                        account.getPhotoUrl());
                jsonObject.put("account_type", "Google");
                Intent intent = new Intent();
                intent.putExtra(Constants.LOGIN_DATA,
                        jsonObject.toString());
                hideProgressBar();
                setResult(GOOGLE_SIGNIN, intent);
                finish();
                // A caller awaiting the result (FLAG_CHECK) has it; only otherwise is the main
                // screen opened, as Skip and Tour do.
                if (getIntent().getBooleanExtra("FLAG_CHECK", false)) {
                    return;
                }
                // These extras repeat the JSON fields one by one; the photo Uri is turned into a
                // string, with a null check because there may be no photo.
                Intent launchActivity = new Intent(LoginActivity.this,
                        MainActivity.class);
                launchActivity.putExtra(Constants.USER_NAME, account.getDisplayName());
                launchActivity.putExtra(Constants.USER_EMAIL, account.getEmail());
                launchActivity.putExtra("pic", account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null);
                launchActivity.putExtra("account_type", "Google");
                launchActivity.putExtra("FROM_HOME",true);
                startActivity(launchActivity);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            hideProgressBar();
            // The code treats status 7 as a network failure, as its message says; every other
            // status gets the general message, and in both cases the progress bar has already been
            // hidden.
            if(e.getStatusCode()==7) {
                Log.w(TAG, "signInResult: Network error ");
                Toast.makeText(LoginActivity.this,"Network error in signing in",Toast.LENGTH_LONG).show();
            }
            else {
                Log.w(TAG, "signInResult: other error ");
                Toast.makeText(LoginActivity.this,"Problem in signing in",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * mProgress is bound in onCreate; the null check makes these calls do nothing if it is not
     * set.
     */
    private void showProgressBar() {
        if (mProgress != null) mProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (mProgress != null) mProgress.setVisibility(View.GONE);
    }
}
