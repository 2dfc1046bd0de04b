/*
 * Dialog, modal or not, that builds one pair of start and end text fields for each view of a
 * ComparisonViewDataSource, prefilled from its time contexts. On OK, storeTimes parses every pair
 * before writing any back. Only when that succeeds does the dialog close itself and open a
 * GuiComparisonView on the same data source. Cancel just closes it, and okPressed records which
 * way it ended for a caller of a modal dialog.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the start and end time of each side of a comparison (in TimeContextControl's date
 * format, prefilled from the data source). OK stores them in the data source and opens the
 * GuiComparisonView; a time that does not parse or an end before its start is reported and the
 * dialog stays open.
 */
public class GuiComparisonTimeEntryView extends JDialog implements ActionListener {

    public static final String START_TIME = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiComparisonTimeEntryView.StartTime");
    public static final String END_TIME = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiComparisonTimeEntryView.EndTime");
    public static final String VIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiComparisonTimeEntryView.View");
    public static final String INVALID_TIME = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiComparisonTimeEntryView.InvalidTime");

    protected ComparisonViewDataSource dataSource;
    protected JTextField[] startFields;
    protected JTextField[] endFields;
    /**
     * Set true only after the times are stored on OK; it stays false on Cancel.
     */
    protected boolean okPressed = false;

    public GuiComparisonTimeEntryView(Frame owner, ComparisonViewDataSource dataSource, String title, boolean modal) {
        super(owner, title, modal);
        this.dataSource = dataSource;
        init();
    }

    public GuiComparisonTimeEntryView(Dialog owner, ComparisonViewDataSource dataSource, String title, boolean modal) {
        super(owner, title, modal);
        this.dataSource = dataSource;
        init();
    }

    protected void init() {
        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBackground(SystemColor.white);
        // Both field arrays are sized to the view count, so storeTimes later writes exactly one
        // time context per view index.
        int n = dataSource.getViewCount();
        startFields = new JTextField[n];
        endFields = new JTextField[n];
        for (int i = 0; i < n; i++) {
            TimeContext tc = dataSource.getTimeContext(i);
            long now = System.currentTimeMillis();
            // A view without a time context defaults to the last hour: start is now minus
            // 3,600,000 ms (one hour), and end is now.
            startFields[i] = new JTextField(TimeContextControl.DATE_FORMATER.format(new Date(tc == null ? now - 3600000L : tc.getStartTime())), 16);
            endFields[i] = new JTextField(TimeContextControl.DATE_FORMATER.format(new Date(tc == null ? now : tc.getEndTime())), 16);
            // Each view takes two grid rows. View i's caption sits on row 2i spanning four
            // columns, and its labels and fields on row 2i+1; for example view 2 (i = 1) uses rows
            // 2 and 3.
            int row = i * 2;
            fields.add(new JLabel(VIEW + " " + (i + 1)), new GridBagConstraints(0, row, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
            fields.add(new JLabel(START_TIME), new GridBagConstraints(0, row + 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
            fields.add(startFields[i], new GridBagConstraints(1, row + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 10), 0, 0));
            fields.add(new JLabel(END_TIME), new GridBagConstraints(2, row + 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
            fields.add(endFields[i], new GridBagConstraints(3, row + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 5), 0, 0));
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.setBackground(SystemColor.white);
        JButton ok = new JButton(UiConstants.OK);
        ok.setActionCommand(UiConstants.OK);
        ok.addActionListener(this);
        JButton cancel = new JButton(UiConstants.CANCEL);
        cancel.setActionCommand(UiConstants.CANCEL);
        cancel.addActionListener(this);
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Pressing Enter in a field triggers OK.
        getRootPane().setDefaultButton(ok);
    }

    public boolean isOkPressed() {
        return okPressed;
    }

    public void actionPerformed(ActionEvent evt) {
        SessionTimeoutManager.getInstance().userActionPerformed();
        if (UiConstants.OK.equals(evt.getActionCommand())) {
            // On failure the dialog stays open, and storeTimes has already shown the error
            // message.
            if (!storeTimes()) return;
            okPressed = true;
            // The dialog is hidden and disposed first; the new window is then packed and centred
            // on the data source's owner.
            setVisible(false);
            dispose();
            // The comparison window reuses this dialog's title.
            GuiComparisonView view = new GuiComparisonView(dataSource, getTitle());
            view.pack();
            GuiUtil.centerOnContainer(dataSource.getOwner(), view);
            view.setVisible(true);
        } else {
            setVisible(false);
            dispose();
        }
    }

    /**
     * Parses all fields first, so nothing is stored when one is wrong.
     */
    protected boolean storeTimes() {
        TimeContext[] contexts = new TimeContext[startFields.length];
        for (int i = 0; i < startFields.length; i++) {
            try {
                // Text is trimmed before parsing, and DATE_FORMATER's own parse rules decide what
                // passes.
                long start = TimeContextControl.DATE_FORMATER.parse(startFields[i].getText().trim()).getTime();
                long end = TimeContextControl.DATE_FORMATER.parse(endFields[i].getText().trim()).getTime();
                // An end before its start is thrown as a ParseException so it shares the same
                // message path. Equal times pass, so start = end is accepted.
                if (end < start) throw new ParseException(endFields[i].getText(), 0);
                contexts[i] = new TimeContext(start, end);
            } catch (ParseException e) {
                JOptionPane.showMessageDialog(this, INVALID_TIME, getTitle(), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        // Reached only when every pair parsed, so the data source is updated for all views or
        // none.
        for (int i = 0; i < contexts.length; i++) {
            dataSource.setTimeContext(i, contexts[i]);
        }
        return true;
    }
}
