// Small stand-in for the android-pdf-viewer library, which no registry serves (see README).
package com.github.barteksc.pdfviewer.listener;

/** Told once the document is loaded. */
public interface OnLoadCompleteListener {

    /** @param nbPages the document's page count */
    void loadComplete(int nbPages);
}
