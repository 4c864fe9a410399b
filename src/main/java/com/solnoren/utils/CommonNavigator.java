/*
 * Callbacks a screen implements so shared network code can show or hide progress, show a message
 * or HTTP error response, and read resources.
 */
package com.solnoren.utils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface CommonNavigator {

    //======================================= COMMON METHODS ====================================//

    void showProgressForNetworkCall();

    void hideProgressForNetworkCall();

    void showMessage(String message);

    void showErrorOnNetworkCall(Response<ResponseBody> response);

    int getIntegerResource(int resourceId);

    String getStringResource(int resourceId);
}
