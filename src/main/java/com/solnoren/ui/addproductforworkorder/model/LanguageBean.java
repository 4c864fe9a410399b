package com.solnoren.ui.addproductforworkorder.model;

/**
 * One packaging language. The add-product screen matches languageCode inside the typed barcode and
 * shows languageName for it.
 */
public class LanguageBean {

    private String languageCode, languagePackagingId, languageName;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguagePackagingId(String languagePackagingId) {
        this.languagePackagingId = languagePackagingId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
