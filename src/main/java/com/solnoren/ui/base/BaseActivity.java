/*
 * Subclasses supply a layout id, the id of the binding variable and a view model, and onCreate
 * binds them before the subclass's own onCreate code runs, so getViewDataBinding can be used right
 * after super.onCreate. A screen with a toolbar passes its included ToolbarBinding to setToolbar,
 * and the toolbar getters, openSoftKeyBoard and later title changes all go through that binding.
 * The progress dialog and the tone generator are each made lazily on first use and torn down in
 * onDestroy. Permission checks go out through checkRequiredPermission and come back through
 * onRequestPermissionsResult into one of three empty hooks that subclasses override.
 */
package com.solnoren.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.databinding.ToolbarBinding;

/**
 * Base of every screen: binds the screen's layout to its view model, runs the included toolbar,
 * shows a progress dialog during network calls and asks for runtime permissions.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * Marks the requests sent by checkRequiredPermission; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * Set in onCreate and null before it.
     */
    private T mViewDataBinding;
    /**
     * Null until setToolbar runs; onTitleChanged checks for that, but the toolbar getters do not,
     * so call them only after setToolbar.
     */
    private ToolbarBinding mToolbarBinding;
    /**
     * Made by the first showProgressBar and reused for the activity's whole life.
     */
    private Dialog mProgressDialog;
    private ToneGenerator scanToneGenerator;

    /** The id of the view model's variable in the layout's binding. */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns its binding in one call.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // executePendingBindings applies the view model to the views now instead of on the next
        // frame, so the first draw already shows bound values.
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /** Takes the screen's included toolbar: its back icon goes back, its title follows setTitle. */
    public void setToolbar(ToolbarBinding toolbarBinding) {
        mToolbarBinding = toolbarBinding;
        mToolbarBinding.backIcon.setOnClickListener(v -> onBackPressed());
        // getTitle is read only at this moment; later title changes reach the toolbar through
        // onTitleChanged.
        mToolbarBinding.toolbarTitle.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The title can change before setToolbar runs; then only the window title changes, and
        // setToolbar copies it when it is called.
        if (mToolbarBinding != null) {
            mToolbarBinding.toolbarTitle.setText(title);
        }
    }

    public TextView getToolBarTitleView() {
        return mToolbarBinding.toolbarTitle;
    }

    public EditText getEditSearchView() {
        return mToolbarBinding.editSearch;
    }

    public LinearLayout getRightToolbarView() {
        return mToolbarBinding.rightToolbarView;
    }

    public ImageView getSearchIconView() {
        return mToolbarBinding.searchIcon;
    }

    public ImageView getFilterIconView() {
        return mToolbarBinding.filterIcon;
    }

    public ImageView getCrossIconView() {
        return mToolbarBinding.crossIcon;
    }

    public ImageView getResetIconView() {
        return mToolbarBinding.resetIcon;
    }

    public ImageView getDownloadIconView() {
        return mToolbarBinding.downloadIcon;
    }

    public void openSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the toolbar's search field; SHOW_IMPLICIT makes this a request
        // that the system may decline.
        inputMethodManager.showSoftInput(getEditSearchView(), InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view in the window
        // has focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showProgressBar() {
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(this);
            // With no title and a transparent background only the spinner shows; because the
            // dialog is not cancelable, back cannot close it and only hideProgressBar does.
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setContentView(new ProgressBar(this));
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
        }
        // Skips showing when the activity is finishing, because its window is going away; the
        // isShowing check makes repeated calls show a single dialog.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressBar() {
        // Does nothing if the dialog was never made or is already closed, so calls do not have to
        // be paired with showProgressBar.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Beeps at full volume on the notification stream to confirm a scan. One tone generator is
     * made on the first scan, reused after that and released in onDestroy.
     */
    public void playScanTone() {
        if (scanToneGenerator == null) {
            scanToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        }
        scanToneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes and frees the tone generator's audio resource;
        // null lets playScanTone make a new generator if it is called again.
        hideProgressBar();
        if (scanToneGenerator != null) {
            scanToneGenerator.release();
            scanToneGenerator = null;
        }
        super.onDestroy();
    }

    /**
     * Asks for the permissions not yet granted. Which hook runs: invokedWhenNoOrAlreadyPermissionGranted
     * when nothing had to be asked, else invokedWhenPermissionGranted or invokedWhenDeniedWithResult
     * once the user has answered.
     */
    public void checkRequiredPermission(String[] permissions) {
        // Stops at the first permission that is not granted and requests the whole array, granted
        // ones included; for example, {A, B} with only A granted sends both A and B in one
        // request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        // Also reached with an empty array, since the loop then finds nothing to ask for.
        invokedWhenNoOrAlreadyPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and in that case neither hook
        // runs.
        if (requestCode != PERMISSION_REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        // A single denial is enough: results {GRANTED, DENIED} send the whole array to
        // invokedWhenDeniedWithResult, whose indexes match the order of the requested permissions.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                invokedWhenDeniedWithResult(grantResults);
                return;
            }
        }
        invokedWhenPermissionGranted();
    }

    /**
     * The three hooks are empty, so a subclass overrides only the ones it needs.
     */
    protected void invokedWhenPermissionGranted() {
    }

    protected void invokedWhenNoOrAlreadyPermissionGranted() {
    }

    protected void invokedWhenDeniedWithResult(int[] grantResults) {
    }
}
