/*
 * A button with an icon that shows the default cursor while the mouse is over it, and puts back
 * its earlier cursor when the mouse leaves.
 */
package com.renvolin.admin.swing;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class JPulseSplitPaneButton extends JButton {
    public JPulseSplitPaneButton(ImageIcon icon) {
        super(icon);
        addMouseListener(new MouseAdapter() {
            // Holds the cursor seen on entry, so mouseExited can restore it.
            Cursor orgCursor;

            public void mouseEntered(MouseEvent e) {
                orgCursor = getCursor();
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }

            public void mouseExited(MouseEvent e) {
                setCursor(orgCursor);
            }
        });
    }
}
