package com.renvolin.admin.swing;

import com.renvolin.admin.ContentCell;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.JPanel;

/**
 * The top container of one cell of a content view: holds the view built for the cell, so the cells
 * of a content view panel can be found and handled one by one (HTML and PDF output).
 */
public class JPulseCellComponent extends JPanel {


    public JPulseCellComponent(ContentCell cell, Component cellView) {
        super(new BorderLayout(0, 0));
        setBackground(SystemColor.white);
        if (cell != null) setName(cell.getLabel());
        add(cellView, BorderLayout.CENTER);
    }
}
