/*
 * Shows a small find dialog with an editable combo for the search text, case and whole-word check
 * boxes, and Find and Cancel buttons. Callers show it, usually as a modal dialog, then read
 * isFindPressed, getTextToFind, isMatchCase and isWholeWordOnly. The okPressed flag is the
 * dialog's result. The Find action sets it to true, while Cancel, closing the window and each new
 * showing set it back to false. The Find button stays disabled while the typed text is empty.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TextSearchDialog extends JDialog {

    /**
     * The labels are looked up once, when the class loads, from the shared message resource.
     */
    private static final String FIND =
        ResourceManager.MESSAGE_RESOURCE.getText(
           "CODE.TextSearchDialog.Find");

    private static final String TEXT_TO_FIND =
        ResourceManager.MESSAGE_RESOURCE.getText(
           "CODE.TextSearchDialog.TextToFind");

    private static final String TEXT_SEARCH =
        ResourceManager.MESSAGE_RESOURCE.getText(
           "CODE.TextSearchDialog.TextSearch");

    private static final String CASE_SENSITIVE =
        ResourceManager.MESSAGE_RESOURCE.getText(
           "CODE.TextSearchDialog.CaseSensitive");

    private static final String WHOLE_WORD_ONLY =
        ResourceManager.MESSAGE_RESOURCE.getText(
           "CODE.TextSearchDialog.WholeWordOnly");

    /**
     * The result of the last showing. It is true only when findActionPerformed has run since the
     * dialog was last shown.
     */
    protected boolean okPressed = false;
 
    protected CustomCombo entryField;
    protected JCheckBox caseSensitiveBox;
    protected JCheckBox  wholeWordOnlyBox;
    protected JButton findButton;
    protected JButton cancelButton;

    public TextSearchDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);

        // createContentPane builds findButton, so the default button can only be set after it
        // returns; setting it earlier would register null.
        Container c = createContentPane();
        setContentPane(c);
        getRootPane().setDefaultButton(findButton);
	pack();
    }

    /**
     * Same construction as the Dialog-owned constructor, but for a Frame owner.
     */
    public TextSearchDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);

        Container c = createContentPane();
        setContentPane(c);
        getRootPane().setDefaultButton(findButton);
	pack();
    }


    protected JComponent createContentPane() { 
        // Closing from the title bar counts as a cancel, just like the Cancel button.
        addWindowListener( new WindowAdapter() {
	    public void windowClosing(WindowEvent evt) {
		okPressed = false;
		hide();
            }
	});

	// The outer panel stacks three rows: the text row, the option row and the button row.
	JPanel top = new InsetPanel(new GridBagLayout(), new Insets(5,5,5,5));
   
	JLabel textToFind = new JLabel(TEXT_TO_FIND);
 	FindAction findAction = new FindAction();
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The combo receives the same FindAction instance that the Find button is given below.
        entryField = new CustomCombo(model, findAction, FIND);
        entryField.setEditable(true);
        
	caseSensitiveBox = new JCheckBox(CASE_SENSITIVE, false);
	caseSensitiveBox.setMnemonic('s');	
	wholeWordOnlyBox = new JCheckBox(WHOLE_WORD_ONLY, false);
	wholeWordOnlyBox.setMnemonic('W');	
	
	findButton = new JButton(FIND);
	findButton.setActionCommand("Find");
	findButton.setMnemonic('F');	
	findButton.addActionListener(findAction);

	cancelButton = new JButton(UiConstants.CANCEL);
	cancelButton.setActionCommand("Cancel");
	cancelButton.setMnemonic('C');	
	cancelButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		 okPressed = false;
		 hide();
	    }
        });

        // The label keeps its natural width, while the combo (weightx 1) takes all extra width;
        // the 5-pixel left inset separates it from the label.
        JPanel entryPane = new JPanel(new GridBagLayout());
	entryPane.add(textToFind,
               new GridBagConstraints(0, 0, 1, 1, 0, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,0,0,0), 0, 0));
        entryPane.add(entryField,
               new GridBagConstraints(1, 0, 1, 1, 1, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,5,0,0), 0, 0));

        JPanel optionPane = new JPanel(new GridBagLayout());
        optionPane.add(caseSensitiveBox,
               new GridBagConstraints(0, 0, 1, 1, 0, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,0,0,0), 0, 0));
        optionPane.add(wholeWordOnlyBox,
               new GridBagConstraints(1, 0, 1, 1, 1, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,5,0,0), 0, 0));

        JPanel buttonPane = new JPanel(new GridBagLayout());
        buttonPane.add(findButton,
               new GridBagConstraints(0, 0, 1, 1, 0, 0,
	                                GridBagConstraints.NORTHEAST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,0,0,0), 0, 0));
        buttonPane.add(cancelButton,
               new GridBagConstraints(1, 0, 1, 1, 0, 0,
	                                GridBagConstraints.NORTHEAST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,5,0,0), 0, 0));

        top.add(entryPane,
               new GridBagConstraints(0, 0, 1, 1, 1, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(0,0,0,0), 0, 0));
        top.add(optionPane,
               new GridBagConstraints(0, 1, 1, 1, 1, 0,
	                                GridBagConstraints.NORTHWEST,
	                                GridBagConstraints.HORIZONTAL,
					new Insets(5,0,0,0), 0, 0));
        // The buttons are anchored right with no fill and zero weight, so they keep their
        // preferred size instead of stretching across the row.
        top.add(buttonPane,
               new GridBagConstraints(0, 2, 1, 1, 0, 0,
	                                GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE,
					new Insets(5,0,0,0), 0, 0));
 
	// The cast assumes the editable combo's editor component is a JTextField. The listener reads
	// the text typed there directly.
	final JTextField tf = (JTextField)entryField.getEditor().getEditorComponent();
        tf.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
		// Enter is skipped. Every other key release enables Find only for non-empty text, so
		// deleting the last character disables it again.
		if (e.getKeyCode() != KeyEvent.VK_ENTER) {
	    	     String text = tf.getText();
	     	     if (text != null && text.length() != 0)
			findButton.setEnabled(true);
     	             else findButton.setEnabled(false);
		}
	     }
	});

	// The field starts empty, so Find starts disabled until the first key is typed.
	if (tf.getText() == null || tf.getText().length() == 0) {
	    findButton.setEnabled(false);
	}

	return top;
    }

    class FindAction implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    findActionPerformed(evt);
        }
    }

    /**
     * This is protected and can be overridden to run a search. This version only records the
     * result and hides the dialog, leaving the caller to read the fields.
     */
    protected void findActionPerformed(ActionEvent evt) {
        okPressed = true;
	hide();
    }

    /**
     * Clears the result before any visibility change, including setVisible(false), so a result
     * never carries over into a new showing.
     */
    public void setVisible(boolean visible) {
	okPressed = false;
	super.setVisible(visible);
    }

    /**
     * The deprecated show path clears the result as well.
     */
    public void show() {
	okPressed = false;
	super.show(); 
    }

    public boolean isFindPressed() {
	return okPressed;
    }

    public boolean isMatchCase() {
        return caseSensitiveBox.isSelected();
    }

    public void setMatchCase(boolean match) {
        caseSensitiveBox.setSelected(match);
    }

    public boolean isWholeWordOnly() {
        return wholeWordOnlyBox.isSelected();
    }

    public void setWholeWordOnly(boolean select) {
        wholeWordOnlyBox.setSelected(select);
    }

    /**
     * Reads the combo's selected item rather than the editor's text, and converts it with
     * toString.
     */
    public String getTextToFind() {
	return entryField.getSelectedItem().toString();
    }

    public void setTextToFind(String textToFind) {
	entryField.setSelectedItem(textToFind);
    }

    public static void main(String[] args) {
	 // The (Frame) cast selects the Frame constructor; a bare null would match both constructors
	 // and not compile.
	 TextSearchDialog d = new TextSearchDialog((Frame)null, TEXT_SEARCH, true);
	 d.setVisible(true);
    }
}
