package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * A frame showing one view component taken out of a window layout; it is placed over the window it
 * came from and its closing disposes it.
 */
public class GuiDefaultFrameView extends javax.swing.JFrame {

    public GuiDefaultFrameView(Component view, String title, Window srcWindow) {
        super(title);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(view), BorderLayout.CENTER);
        setSize(640, 480);
        setLocationRelativeTo(srcWindow);
        ReferenceHolder.getInstance().addWindow(this);
    }
}
