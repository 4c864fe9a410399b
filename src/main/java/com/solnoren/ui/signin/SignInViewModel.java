package com.solnoren.ui.signin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * View model used for login the application
 *
 */
public class SignInViewModel extends BaseViewModel<SignInNavigator> {
    /**
     * This method is used to make API call for login
     */
    public void onClickLoginButton() {
        getNavigator().makeApiCallForLogin();
    }

    /**
     * @param email    is the user name String which has to be validated
     * @param password is a password String which has to be validated
     * @return true if both fields are filled, otherwise false
     */
    public boolean validateFieldsForLogin(String email, String password) {
        try {
            // Only empty strings are rejected. Whitespace-only input is already trimmed to empty
            // by the activity. The username is checked first, so only one message is shown.
            if ("".equals(email)) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.validation_user_name));
                return false;
            } else if (password.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.validation_password_blank));
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e("Xotile", "============<< Exception >>========== " + e.toString());
            return false;
        }
    }

    /**
     * @param email         is a String object which is being passed
     * @param password      is a String object which is being passed
     * @param appPreference is an AppPreferences instance to save the data in local storage
     * @param context       is the context which is being passed
     */
    public void callLoginApi(String email, String password, AppPreference appPreference, Context context) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String apnstoken = FirebaseInstanceId.getInstance().getToken();
        hashMap.put("param", "login");
        hashMap.put("username", email);
        hashMap.put("password", password);
        hashMap.put("apnstoken", apnstoken);
        // Progress is shown before the request. Every callback below hides it before navigating or
        // showing a message.
        getNavigator().showProgressForNetworkCall();
        // Each of the five outcomes ends in exactly one navigator action after the progress is
        // hidden.
        new SignInResponse().doNetworkRequest(hashMap, appPreference, context, new NetworkResponseCallback<SignInResponse>() {
            @Override
            public void onTrueResponseFromServer(SignInResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().moveToHomeAfterLogin();
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                // An empty server message falls back to the generic error text.
                if (!TextUtils.isEmpty(message)) {
                    getNavigator().showMessage(message);
                } else {
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
                }

            }

            @Override
            public void onRetrofitFailure(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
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
