// Small stand-in for the android-pdf-viewer library, which no registry serves (see README).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

/**
 * The page scroll handle. The stand-in PDFView shows no pages to scroll, so it only takes the
 * handle; nothing is drawn for it.
 */
public class DefaultScrollHandle extends View {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
