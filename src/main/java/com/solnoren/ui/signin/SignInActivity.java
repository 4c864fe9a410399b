/*
 * Login screen that reads the user name and password, has SignInViewModel validate them and send
 * the login request, then opens HomeActivity on success. The view model drives the flow through
 * the SignInNavigator methods implemented here: a login click calls makeApiCallForLogin, which
 * hands the trimmed fields back to the view model, and its network callbacks then call the
 * progress, message, error and navigation methods. Messages are shown as alert dialogs under the
 * common alert heading.
 */
package com.solnoren.ui.signin;

import android.content.Intent;
import android.os.Bundle;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivitySignInBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.home.HomeActivity;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Class is used to show user name and password editText fields to login in the application
 */
public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInViewModel> implements SignInNavigator {
    /**
     * Returned by getViewModel, so this field and getViewModel refer to one instance and either
     * can be used in this class.
     */
    private SignInViewModel mSignInViewModel = new SignInViewModel();
    private AppPreference appPreference = AppPreference.getInstance(this);

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return BR.signInVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public SignInViewModel getViewModel() {
        return mSignInViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before any login tap, since the view model reaches this activity only
        // through getNavigator.
        mSignInViewModel.setNavigator(this);
    }

    @Override
    public void moveToHomeAfterLogin() {
        Intent intentToHome = new Intent(this, HomeActivity.class);
        // finishAffinity closes this activity and the ones below it in the task, so going back
        // from home does not return to sign in.
        finishAffinity();
        startActivity(intentToHome);
        finish();
        HelperMethods.animateRightToLeft(SignInActivity.this);
    }

    @Override
    public void makeApiCallForLogin() {
        // Both fields are trimmed, so input made only of spaces counts as blank;
        // validateFieldsForLogin then shows its own message and returns false.
        String loginID = getViewDataBinding().userNameText.getText().toString().trim();
        String password = getViewDataBinding().passwordText.getText().toString().trim();
        if (mSignInViewModel.validateFieldsForLogin(loginID, password)) {
            // Without a connection no request is made and only the alert dialog is shown.
            if (CheckInternet.isInternetOn(this)) {
                getViewModel().callLoginApi(loginID, password, appPreference, this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),getStringResource(R.string.internet_connection_error), SignInActivity.this, null);
            }
        }
    }

    @Override
    public void showProgressForNetworkCall() {
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        // Gets the non-successful HTTP response passed on by the view model's onErrorFromServer,
        // with this activity as context.
        Parser.responseNotSuccessful(error, this);
    }

    @Override
    public void showMessage(String message) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),message, SignInActivity.this, null);

    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

}
