/*
 * Shows one image from the uri string passed as imagePreviewUri. onCreate sets this activity as
 * the view model's navigator. The view model's init then calls back into makeTransition, which
 * parses the extra and sets it on the image view. Close and back both finish through
 * supportFinishAfterTransition, so any shared element return transition runs first.
 */
package com.solnoren.ui.customgallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.databinding.ActivityImagePreviewBinding;
import com.solnoren.ui.base.BaseActivity;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding, ImagePreviewViewModel> implements ImagePreviewNavigator {

    private ImagePreviewViewModel imagePreviewViewModel = new ImagePreviewViewModel();

    @Override
    public int getBindingVariable() {
        return BR.imagePreviewVM;
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature takes effect only if it runs before any content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_image_preview;
    }

    @Override
    public ImagePreviewViewModel getViewModel() {
        return imagePreviewViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePreviewViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.image_preview));
        getViewModel().init();
    }

    @Override
    public void closeImagePreview() {
        supportFinishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    public void makeTransition() {
        String imageUrl = getIntent().getStringExtra("imagePreviewUri");
        System.out.println("====imageUrl========"+imageUrl);
        // Uri.parse throws on a null string, so the extra must be present.
        Uri uri = Uri.parse(imageUrl);
        getViewDataBinding().imagePreview.setImageURI(uri);
    }
}
