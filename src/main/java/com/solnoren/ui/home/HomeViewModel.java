/*
 * Sends the logout request for the home screen and turns each outcome into HomeNavigator calls;
 * the navigator must be set before callLogoutApi runs.
 */
package com.solnoren.ui.home;

import android.content.Context;
import android.text.TextUtils;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Maintains home screen view model objects.
 */
public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    /**
     * Progress is shown before the request is queued, and each of the five callbacks hides it
     * first, so the spinner is dismissed on every outcome. Only a true server response leads on to
     * sign-in.
     */
    public void callLogoutApi(AppPreference appPreference, Context context){
        HashMap<String,Object>requestParam=new HashMap<>();
        getNavigator().showProgressForNetworkCall();
        new LogoutApiResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<LogoutApiResponse>() {
            @Override
            public void onTrueResponseFromServer(LogoutApiResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().moveToSignIn();
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                // A false response with a null or empty message falls back to the generic
                // http_some_other_error text.
                if(!TextUtils.isEmpty(message))
                getNavigator().showMessage(message);
                else
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));

            }

            @Override
            public void onRetrofitFailure(String message) {
                getNavigator().hideProgressForNetworkCall();
                // Network failures show the transport's message as given.
                getNavigator().showMessage(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                // Unsuccessful HTTP responses are passed whole to the navigator for reporting.
                getNavigator().showErrorOnNetworkCall(error);

            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));

            }
        });
    }

}
