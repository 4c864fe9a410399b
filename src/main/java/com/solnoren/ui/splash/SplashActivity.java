/*
 * Shows the splash layout, then moves the user on. In onCreate it registers itself as the view
 * model's navigator and passes the stored access token; the view model later calls navigateToHome
 * or navigateToSignIn. onDestroy cancels that delayed call so it cannot reach a destroyed screen.
 */
package com.solnoren.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivitySplashBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.home.HomeActivity;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.utils.HelperMethods;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator {

    private SplashViewModel mSplashViewModel;

    public SplashActivity() {
        mSplashViewModel = new SplashViewModel();
    }

    @Override
    public int getBindingVariable() {
        return BR.splashVM;
    }

    @Override
    public int getLayoutId() {
        // Android rejects window features requested after content is added, so this call has to
        // come before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return mSplashViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before navigateUser, which reads the navigator when it posts the delayed move.
        mSplashViewModel.setNavigator(this);
        AppPreference appPreference = AppPreference.getInstance(this);
        mSplashViewModel.navigateUser(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
    }

    @Override
    protected void onDestroy() {
        mSplashViewModel.cancelNavigation();
        super.onDestroy();
    }

    @Override
    public void navigateToHome() {
        Intent intentToHome = new Intent(this , HomeActivity.class);
        // Unlike the sign-in path, this closes every activity in the task, so pressing back from
        // home does not reopen older screens.
        finishAffinity();
        startActivity(intentToHome);
        finish();
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    public void navigateToSignIn() {
        Intent intentToSignIn = new Intent(this,SignInActivity.class);
        startActivity(intentToSignIn);
        finish();
        HelperMethods.animateRightToLeft(this);
    }
}
