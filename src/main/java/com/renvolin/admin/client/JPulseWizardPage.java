package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JScrollPane;

/**
 * A page of a wizard: its title, the component owning the wizard, and the scroller showing the
 * page's content view.
 */
public class JPulseWizardPage extends javax.swing.JPanel {

    private String title;

    public String getTitle() {
        return title;
    }

    private final Component owner;

    public JPulseWizardPage(String title, Component owner, JScrollPane contentScroller) {
        super(new BorderLayout());
        this.title = title;
        this.owner = owner;
        add(contentScroller, BorderLayout.CENTER);
    }
}
