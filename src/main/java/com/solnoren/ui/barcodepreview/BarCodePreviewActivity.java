/*
 * Shows a PDF downloaded from a URL passed in the launching Intent. onCreate sets the toolbar and
 * title, then asks the base activity to check storage and camera permissions. Either granted
 * callback calls downloadPdf, which takes the file name from the URL and starts the DownloadFile
 * background task. That task saves the file in a fixed folder on external storage. Back on the
 * main thread it either reports failure or calls displayFromUri, which rebuilds the same path from
 * the shared fileName field and loads it into the PDF view through a FileProvider URI.
 */
package com.solnoren.ui.barcodepreview;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.databinding.ActivityBarCodePreviewBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.FileDownloader;

import java.io.File;
import java.io.IOException;

public class BarCodePreviewActivity extends BaseActivity<ActivityBarCodePreviewBinding, BarCodePreviewViewModel>
        implements BarCodePreviewNavigator, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Created here rather than by a factory; getViewModel hands this same instance to the base
     * class.
     */
    private BarCodePreviewViewModel mBarCodePreviewViewModel = new BarCodePreviewViewModel();
    private String url = null;
    /**
     * Set by downloadPdf and read later by displayFromUri, so both build the same path.
     */
    private String fileName;

    @Override
    public int getBindingVariable() {
        return BR.barCodePreviewVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bar_code_preview;
    }

    @Override
    public BarCodePreviewViewModel getViewModel() {
        return mBarCodePreviewViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBarCodePreviewViewModel.setNavigator(this);

        setToolbar(getViewDataBinding().mainToolbar);

        // A caller-supplied title takes precedence; otherwise the default string resource is used.
        if (getIntent().getStringExtra("SCREEN_TITLE") != null) {
            setTitle(getIntent().getStringExtra("SCREEN_TITLE"));

        } else {
            setTitle(getString(R.string.bar_code_preview));
        }


        checkRequiredPermission(AppConstants.READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA);

    }
    public void downloadPdf() {

        if (getIntent().getStringExtra("po_pdf_url") != null) {
            url = getIntent().getStringExtra("po_pdf_url");
        }

        // The name is everything after the last slash, e.g. .../labels/item.pdf gives item.pdf.
        // With no slash, lastIndexOf returns -1 and the whole URL becomes the name.
        int index = url.lastIndexOf('/');
        fileName = url.substring(index + 1);

        // Runs the download off the main thread; the URL and the name arrive as strings[0] and
        // strings[1].
        new DownloadFile().execute(url, fileName);
    }
    @Override
    protected void invokedWhenPermissionGranted() {
        super.invokedWhenPermissionGranted();
        downloadPdf();
    }

    @Override
    protected void invokedWhenNoOrAlreadyPermissionGranted() {
        super.invokedWhenNoOrAlreadyPermissionGranted();
        downloadPdf();
    }

    @Override
    protected void invokedWhenDeniedWithResult(int[] grantResults) {
        super.invokedWhenDeniedWithResult(grantResults);
        Toast.makeText(this, "Please allow permission to downlaod pdf", Toast.LENGTH_SHORT).show();
    }



    private class DownloadFile extends AsyncTask<String, Void, Void> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs them in that order,
         * so the main thread sees the result.
         */
        private boolean downloaded;

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileNameNew = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Xchotilepdf");
            folder.mkdir();

            File pdfFile = new File(folder, fileNameNew);
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                Log.e("Xotile", "Error:" + e);
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            // Counts as success only if the file exists and is non-empty, so a file that was
            // created but never filled is reported as a failure.
            downloaded = pdfFile.exists() && pdfFile.length() > 0;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!downloaded) {
                Toast.makeText(BarCodePreviewActivity.this, "Pdf file could not be downloaded", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(BarCodePreviewActivity.this, "Pdf file downloaded", Toast.LENGTH_SHORT).show();
            displayFromUri();
        }
    }

    private void displayFromUri() {
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Xchotilepdf/" + fileName);

        // FileProvider needs this authority to match a provider declared for the app, and the file
        // must lie under a path that provider exposes.
        Uri photoURI = FileProvider.getUriForFile(BarCodePreviewActivity.this, "com.xochitle.provider", pdfFile);

        getViewDataBinding().pdfView.fromUri(photoURI)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();

    }
    /**
     * Required by the viewer's listener interfaces; page changes, load completion and page errors
     * are not acted on.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
