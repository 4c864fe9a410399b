/*
 * Turns Retrofit responses into text and into user-facing alert dialogs. responseYesSuccessful
 * drains a response body into one string. responseNotSuccessful uses it for 2xx responses, reads
 * the JSON "responseCode" and "responseData" fields and shows an alert. For other responses it
 * reads the error body, pulls a message out with parseError and chooses a dialog by HTTP status.
 * Whenever no server text is found it falls back to a generic message keyed by HTTPKeys.
 * parseErrorXochitle extracts "responseData" from bodies shaped like the successful ones.
 */
package com.solnoren.utils;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Parser {

    /**
     * Reads the body line by line and appends "\n" after each line, so a body "a\nb" comes back as
     * "a\nb\n". Only IOException is caught, so a null body throws out of here; in
     * responseNotSuccessful the outer catch turns that into the generic message.
     */
    public static String responseYesSuccessful(Response<ResponseBody> response) {
        // Starting from "" means a read failure returns an empty string rather than null.
        String response_string = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream()));
            // Reading data from reader and filling up the response string.
            StringBuilder out = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                out.append(line);
                out.append("\n");
            }

            // Assigned only after the loop finishes, so a read that fails midway discards the
            // partial text and returns "".
            response_string = out.toString();

        } catch (IOException e) {
            Log.e("Xotile", "Error: " + e);
        }
        return response_string;
    }

    /**
     * Handles both successful and failed responses, and every branch ends by showing a dialog
     * through DialogConstant, including a 2xx body that parses. Nothing is returned, so callers
     * get no signal of which path ran.
     */
    public static void responseNotSuccessful(Response<ResponseBody> response, Context mContext) {
        String response_string = "";
        JSONObject jsonObject = null;
        int responseCode=0;
        try {
            // Retrofit puts a 2xx payload in body() and anything else in errorBody(), so this
            // check decides which stream is read.
            if (response.isSuccessful()) {
                // A body that is not valid JSON, or an empty string from a failed read, throws
                // JSONException here, and the outer catch shows the generic message.
                jsonObject=new JSONObject(responseYesSuccessful(response));
                System.out.println("=========<< DATA OF JSON OBJECT >>======="+jsonObject.toString());
                if (jsonObject.has("responseCode")){
                    try {
                        // optInt yields 0 when the value is missing or not numeric, and 0 falls to
                        // the default case.
                        responseCode=jsonObject.optInt("responseCode");
                        switch (responseCode){
                            // Code 103 is the only responseCode routed to the session-expire
                            // dialog. It has no logout callback, since null is passed.
                            case 103:
                                // optString returns "" for a missing key, so a body without
                                // "responseData" gets the generic HTTP message instead of an empty
                                // alert.
                                if (!jsonObject.optString("responseData").equals("")){
                                    DialogConstant.showAlertDialogSessionExpire(mContext.getString(R.string.dialog_alert_heading),jsonObject.optString("responseData"),mContext,null);
                                } else {
                                    DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
                                }
                                break;
                            // Every other code, including 0, shows the plain alert with the server
                            // text.
                            default:
                                if (!jsonObject.optString("responseData").equals("")){
                                    DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading),jsonObject.optString("responseData"),mContext,null);

                                } else {
                                    DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
                    }
                } else {
                    // A JSON body without a "responseCode" key always ends in the generic message.
                    DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
                }
            } else {
                try {
                    // A null errorBody throws here and is caught below, which only logs it and
                    // leaves response_string as "".
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    // Reading data from reader and filling up the response string.
                    StringBuilder out = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        out.append(line);
                        out.append("\n");
                    }

                    response_string = out.toString();
                } catch (Exception e) {
                    Log.e("Xotile", "Some Exception" + e.toString());
                }

                String server_response = "";
                try {
                    // An empty or non-JSON error body fails to parse, and server_response becomes
                    // the non-empty resource text. So a 404 with an HTML body shows an alert with
                    // that text, while a 404 whose JSON has no usable message gives parseError's
                    // "" and reaches HTTP_PAGE_NOT_FOUND.
                    JSONObject jsonObjectError = new JSONObject(response_string);
                    server_response = parseError(jsonObjectError);
                } catch (Exception e) {
                    server_response = mContext.getResources().getString(R.string.http_some_other_error);
                }

                // Each case follows the same rule: server text shows the generic-heading alert,
                // and an empty server text shows the status-specific HTTPKeys message.
                switch (response.code()) {
                    case 400:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext,null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_BAD_REQUEST);
                        }
                        break;
                    case 401:
                        if (!server_response.equals("")) {
                            // The server text only decides which dialog appears; the
                            // session-expire dialog shows the unauthorized-access string as both
                            // heading and message. Its callback clears stored data through
                            // ClearPreference.clearDataLogout.
                            DialogConstant.showAlertDialogSessionExpire(mContext.getString(R.string.http_unauthorize_access),mContext.getString(R.string.http_unauthorize_access),mContext,()->{
                                ClearPreference.clearDataLogout(mContext);
                            });
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                        }
                        break;
                    case 402:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_PAYMENT_REQUIRED);
                        }
                        break;
                    case 403:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_FORBIDDEN);
                        }
                        break;
                    case 404:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_PAGE_NOT_FOUND);
                        }
                        break;
                    case 405:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_RESOURCE_NOT_ALLOWED);
                        }
                        break;
                    case 406:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_NOT_ACCEPTABLE);
                        }
                        break;
                    case 408:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_REQUEST_TIME_OUT);
                        }
                        break;
                    case 409:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_CONFLICT);
                        }
                        break;
                    case 500:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_INTERNAL_SERVER_ERROR);
                        }
                        break;
                    case 501:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_NOT_IMPLEMENTED);
                        }
                        break;
                    case 502:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_BAD_GATEWAY);
                        }
                        break;
                    case 503:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SERVICE_UNAVAILABLE);
                        }
                        break;
                    case 504:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_GATE_WAY_TIME_OUT);
                        }
                        break;
                    // Codes 598, 599, 520, 522 and 526 lie outside the standard set but still get
                    // their own keys.
                    case 598:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_NETWORK_READ_TIME_OUT);
                        }
                        break;
                    case 599:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_NETWORK_CONNECT_TIME_OUT);
                        }
                        break;
                    case 520:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_UNKNOWN_ERROR);
                        }
                        break;
                    case 522:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_CONNECTION_TIME_OUT);
                        }
                        break;
                    case 526:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_INVALID_SSL);
                        }
                        break;
                    // Codes not listed, such as 407 or 410, use the generic key when the server
                    // text is empty.
                    default:
                        if (!server_response.equals("")) {
                            DialogConstant.showAlertDialog(mContext.getString(R.string.dialog_alert_heading), server_response,mContext, null);
                        } else {
                            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Catches anything thrown above, including a failure inside a dialog call, and shows
            // the generic message.
            DialogConstant.showErrorMessageHTTP(mContext, HTTPKeys.HTTP_SOME_OTHER_ERROR);
        }
    }

    /**
     * Expects a body shaped like {"success":"false","error":[{"message":"Bad input"}]} and returns
     * "Bad input". getString turns a boolean false into "false", so both forms match. Only the
     * first element of "error" is read. Any shape mismatch, such as "error" not being an array or
     * its first element not being an object, throws a JSONException that is swallowed, and the
     * result is "".
     */
    public static String parseError(JSONObject jsonObjectError) {
        String server_error_message = "";
        if (jsonObjectError.has("success")) {
            try {
                // A success value other than "false", such as "true", leaves the result empty, and
                // the caller then uses its status-based fallback.
                if (jsonObjectError.getString("success").equals("false")) {
                    if (jsonObjectError.has("error")) {
                        if (jsonObjectError.getJSONArray("error").length() > 0) {
                            if (jsonObjectError.getJSONArray("error").getJSONObject(0).has("message")) {
                                server_error_message = jsonObjectError.getJSONArray("error").getJSONObject(0).getString("message");
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        return server_error_message;
    }
    /**
     * Returns "responseData" whenever a "responseCode" key exists, whatever its value; otherwise
     * it returns "". A non-string responseData is returned as its string form.
     */
    public static String parseErrorXochitle(JSONObject jsonObjectError) {
        String server_error_message = "";
        if (jsonObjectError.has("responseCode")) {
            try {
                if (jsonObjectError.has("responseData")) {
                    server_error_message = jsonObjectError.getString("responseData");
                }
            } catch (JSONException e) {
            }
        }
        return server_error_message;
    }
}
