// Stand-in for com.activetree.common.swing.AtFileChooser (commercial Swing library): a file chooser dialog
// with a title, an approve button (text, mnemonic, tooltip) and an extension filter.
package com.activetree.common.swing;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class AtFileChooser {
    /** showDialog mode: open a file. */
    public static final int OPEN = 1;
    /** showDialog mode: save a file. */
    public static final int SAVE = 2;

    private final JFileChooser chooser;

    public AtFileChooser(File defaultFile, String title, String approveText, char approveMnemonic,
            String approveTooltip, String[] extensions, String filterText, boolean directoriesOnly) {
        chooser = new JFileChooser(defaultFile);
        chooser.setDialogTitle(title);
        chooser.setApproveButtonText(approveText);
        chooser.setApproveButtonMnemonic(approveMnemonic);
        chooser.setApproveButtonToolTipText(approveTooltip);
        if (extensions != null && extensions.length > 0) {
            chooser.setFileFilter(new FileNameExtensionFilter(filterText, extensions));
        }
        chooser.setFileSelectionMode(directoriesOnly ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
    }

    /**
     * Shows the dialog (OPEN or SAVE) and returns the chosen file, or null when cancelled.
     */
    public File showDialog(int mode, Component owner) {
        chooser.setDialogType(mode == SAVE ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
        int option = chooser.showDialog(owner, chooser.getApproveButtonText());
        return option == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
