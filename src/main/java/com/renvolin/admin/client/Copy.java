/*
 * Keeps one shared instance that places a string on the system clipboard as plain text.
 */
package com.renvolin.admin.client;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Copies text to the system clipboard.
 */
public class Copy implements java.io.Serializable {

    private static final Copy INSTANCE = new Copy();

    public static Copy getInstance() {
        return INSTANCE;
    }

    public void copyToSystemClipBoard(String text) {
        StringSelection selection = new StringSelection(text);
        // The same StringSelection is passed as both contents and clipboard owner.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
