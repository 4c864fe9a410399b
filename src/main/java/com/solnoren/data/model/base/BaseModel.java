/*
 * Abstract, serializable base for models that run a network request from a typed parameter map,
 * given preferences and a context, reporting through the supplied callback.
 */
package com.solnoren.data.model.base;

import android.content.Context;

import com.solnoren.data.local.AppPreference;
import com.solnoren.utils.NetworkResponseCallback;

import java.io.Serializable;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class BaseModel<S, T> implements Serializable {
    public abstract void doNetworkRequest(Map<S, T> params, AppPreference mPreferenceManager, Context context, NetworkResponseCallback networkResponseCallback);
}
