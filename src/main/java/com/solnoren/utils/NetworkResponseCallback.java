/*
 * Result callbacks for a network call: typed success, false result with message, HTTP error
 * response, parse failure, or transport failure.
 */
package com.solnoren.utils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface NetworkResponseCallback<T> {

    void onTrueResponseFromServer(T responseT);

    void onFalseResponseFromServer(String message);

    void onErrorFromServer(Response<ResponseBody> response);

    void onErrorWhileParsing();

    void onRetrofitFailure(String message);


}
