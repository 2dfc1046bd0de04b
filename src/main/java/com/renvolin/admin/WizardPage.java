package com.renvolin.admin;

import java.util.List;

/**
 * A page of a wizard view: the content views it shows.
 */
public class WizardPage implements java.io.Serializable {

    private List contentViews;

    public WizardPage(List contentViews) {
        this.contentViews = contentViews;
    }

    public List getContentViews() {
        return contentViews;
    }

}
