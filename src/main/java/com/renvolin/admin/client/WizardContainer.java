/*
 * Stacks the wizard pages in a CardLayout whose card names are their positions as strings, and
 * tracks which one is shown. Navigation moves one position at a time and ignores moves outside the
 * page range. The buttons carry no behavior here: callers attach one listener to all of them
 * through addButtonActionListener, then call showNext, showPrevious or showFirst themselves.
 */
package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Shows wizard pages one at a time with Previous, Next, Finish, OK, Apply and Help buttons.
 */
public class WizardContainer extends javax.swing.JPanel {

    private final CardLayout cards = new CardLayout();
    private final JPanel pagePanel = new JPanel(cards);
    private final JPanel actionContainer = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private final List pages = new ArrayList();
    /**
     * -1 means no page is shown yet; showNext from this state shows page 0.
     */
    private int currentPageIndex = -1;
    private final JButton previousButton = new JButton("< Previous");
    private final JButton nextButton = new JButton("Next >");
    private final JButton finishButton = new JButton("Finish");
    private final JButton okButton = new JButton("OK");
    private final JButton applyButton = new JButton("Apply");
    private final JButton helpButton = new JButton("Help");

    public WizardContainer() {
        super(new BorderLayout());
        add(pagePanel, BorderLayout.CENTER);
        JButton[] buttons = { previousButton, nextButton, finishButton, okButton, applyButton, helpButton };
        for (int i = 0; i < buttons.length; i++) {
            actionContainer.add(buttons[i]);
        }
        add(actionContainer, BorderLayout.SOUTH);
    }

    /**
     * Adds a page after the others; a null page is skipped.
     */
    public void addPage(JPulseWizardPage page) {
        if (page == null) {
            return;
        }
        // The card name is taken before the page is added to the list, so the first page is "0",
        // matching the index show() is given.
        pagePanel.add(page, String.valueOf(pages.size()));
        pages.add(page);
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void showFirst() {
        show(0);
    }

    public void showNext() {
        show(currentPageIndex + 1);
    }

    public void showPrevious() {
        show(currentPageIndex - 1);
    }

    private void show(int index) {
        // An out-of-range index leaves both the index and the visible page unchanged, so Previous
        // on the first page or Next on the last does nothing. showFirst with no pages also does
        // nothing.
        if (index < 0 || index >= pages.size()) {
            return;
        }
        currentPageIndex = index;
        cards.show(pagePanel, String.valueOf(index));
    }

    public JButton getPreviousButton() {
        return previousButton;
    }

    public JButton getNextButton() {
        return nextButton;
    }

    public JButton getFinishButton() {
        return finishButton;
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getApplyButton() {
        return applyButton;
    }

    public JButton getHelpButton() {
        return helpButton;
    }

    /**
     * The flag is applied as given: true shows the button, false hides it.
     */
    public void hideButton(AbstractButton button, boolean visible) {
        button.setVisible(visible);
    }

    /**
     * The listener is told of every wizard button press.
     */
    public void addButtonActionListener(ActionListener l) {
        // Each button gets the same listener, which can tell them apart by the event source, e.g.
        // by comparing it with getNextButton().
        JButton[] buttons = { previousButton, nextButton, finishButton, okButton, applyButton, helpButton };
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].addActionListener(l);
        }
    }

    public void setActionContainerVisible(boolean visible) {
        actionContainer.setVisible(visible);
    }
}
