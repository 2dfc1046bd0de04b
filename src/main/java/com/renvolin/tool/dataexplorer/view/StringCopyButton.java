/*
 * A button that copies a fixed string to the system clipboard and shows that string as a
 * multi-line tooltip. The Object constructor passes the object's string form, so a Map copies its
 * toString text.
 */
package com.renvolin.tool.dataexplorer.view;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.prefs.Preferences;

import javax.swing.JButton;

public class StringCopyButton extends JButton {
	private String _str;
	
	public StringCopyButton(String text, Object contextObj) {
		this(text, contextObj + "");
	}
	
	public StringCopyButton(String text, String context) {
		super(text);
		_str = context;
		
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Preferences pref = Preferences.systemRoot();
				boolean multiline = pref.getBoolean("multilineCopy", false);

				// Strip the surrounding brackets of the string form
				String entityString = _str.toString();
				// Removes the first and last character, which turns "{a=1, b=2}" into "a=1, b=2".
				// A string shorter than two characters makes substring throw.
				entityString = entityString.substring(1, entityString.length()-1);
				// With the "multilineCopy" system preference set, each comma becomes a newline and
				// the following space stays, so "a=1, b=2" becomes "a=1", newline, " b=2".
				if (multiline) {
					StringSelection sel =
						new StringSelection(entityString.replaceAll(",","\n"));
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(sel, null);																
				}
				else {
					StringSelection sel =
						new StringSelection(entityString);
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(sel, null);																
				}
			}
		});
		
		// The tooltip uses the unstripped string, brackets included.
		setToolTipText("<html>" + context.replaceAll(",", "<br>") + "</html>");
	}
}
