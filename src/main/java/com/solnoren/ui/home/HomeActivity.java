/*
 * Hosts the home screen: it greets the signed-in user with the name and role read from
 * AppPreference and fills a RecyclerView with HomeAdapter's button menu. The activity owns one
 * HomeViewModel, registers itself as that model's HomeNavigator and hands the same model to the
 * adapter. The adapter's logout button therefore drives the view model, which reports back through
 * the navigator methods here for progress, errors, messages and the final move to sign-in.
 * Pressing back asks for confirmation before closing.
 */
package com.solnoren.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityHomeBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.utils.ClearPreference;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements HomeNavigator {

    private HomeViewModel mHomeViewModel = new HomeViewModel();

    @Override
    public int getBindingVariable() {
        return BR.homeVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        return mHomeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the adapter is built, because the adapter's logout path calls into this view
        // model, which reports every result through getNavigator().
        mHomeViewModel.setNavigator(this);
        setRecyclerView(getViewDataBinding().homeRecyclerView);
        init();
    }

    private void init() {
        // The greeting is the hello string, a comma and a space, then the stored full name with
        // its first letter made upper case.
        getViewDataBinding().userName.setText(getStringResource(R.string.hello_text) + ", " + HelperMethods.makeFirstLetterInUpperCase(AppPreference.getInstance(this).getValue(PreferenceKeys.USER_FIRST_LAST_NAME)));
        getViewDataBinding().userProfile.setText(AppPreference.getInstance(this).getValue(PreferenceKeys.USER_ROLE));


    }

    @Override
    public void moveToSignIn() {
        // Stored user data is cleared before sign-in opens; finishAffinity then closes this
        // activity and those beneath it in the task, so back from sign-in cannot return here.
        ClearPreference.clearDataLogout(this);
        Intent intentToSignIn = new Intent(this, SignInActivity.class);
        startActivity(intentToSignIn);
        finishAffinity();
        HelperMethods.animateLeftToRight(this);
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

        Parser.responseNotSuccessful(error, this);
    }

    @Override
    public void showMessage(String message) {

        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        HomeAdapter homeAdapter = new HomeAdapter(this, mHomeViewModel);
        recyclerView.setAdapter(homeAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the activity closes only on Yes, and No leaves it open.
        DialogConstant.showDialogForAskQuestion(getString(R.string.quit_from_home_alert), getString(R.string.yes_text),getString(R.string.no_text), this, new DialogConstant.OnAskQuestionListener() {
            @Override
            public void onAccepted() {
                finish();
            }

            @Override
            public void onDeclined() {

            }
        });
    }
}
