// Small stand-in for the android-pdf-viewer library, which no registry serves (see README).
package com.github.barteksc.pdfviewer.listener;

/** Told when a page can't be shown; in the stand-in, when the document can't be read at all. */
public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
