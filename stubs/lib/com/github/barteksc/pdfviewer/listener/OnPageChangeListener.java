// Small stand-in for the android-pdf-viewer library, which no registry serves (see README).
package com.github.barteksc.pdfviewer.listener;

/** Told which page is shown; the stand-in shows one page, the default one, once loaded. */
public interface OnPageChangeListener {

    /** @param page the zero-based page shown, of {@code pageCount} */
    void onPageChanged(int page, int pageCount);
}
