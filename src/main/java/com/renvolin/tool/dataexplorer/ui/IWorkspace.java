/*
 * Lets a pane open a component as a titled view.
 */
package com.renvolin.tool.dataexplorer.ui;

import javax.swing.JComponent;

public interface IWorkspace {
	void showView(String title, JComponent view);
}
