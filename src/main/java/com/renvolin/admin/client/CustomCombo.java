package com.renvolin.admin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.Keymap;

/**
 * Editable combo that keeps every entered or selected text as a model item, inserting each new one
 * at the top.
 */
public class CustomCombo extends JComboBox implements ItemListener
{
	/**
	 * <code>CustomCombo</code> Constructor
	 * @param model:DefaultComboBoxModel - stores combo's items
	 * @param listener:ActionListener - to handle action on combo
	 * @param cmd:String - ActionCommand
	 */
	public CustomCombo(DefaultComboBoxModel model,final ActionListener listener,final String cmd)
    {
        super(model);
        super.setMaximumRowCount(10);
        // Enter is handled by the key listener below instead of the editor's default binding
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        JTextField tf = (JTextField)super.getEditor().getEditorComponent();
        Keymap map = tf.getKeymap();
        // Without this removal the editor's own Enter binding would also run alongside the key
        // listener.
        map.removeKeyStrokeBinding(enter);
    	tf.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e)
            {
                if(e.getKeyCode() == KeyEvent.VK_ENTER )
                {
                    String item = tf.getText();
                    // The typed text is added before the listener is notified, so the listener
                    // already sees it in the model.
                    insertElement(item,(DefaultComboBoxModel) getModel());
                    listener.actionPerformed(new ActionEvent(tf,900,cmd));
                }
            }
        });
        super.setEditable(true);
        // Selections from the list go through insertElement too; a text already present is
        // skipped.
        super.addItemListener(this);
    }
	/**
	 * Delegates to the superclass implementation.
	 */
	public void selectedItemChanged()
	{
		super.selectedItemChanged();
	}

	/**
	 * Adds a newly selected item to the model.
	 * @param evt:ItemEvent
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object item = evt.getItem();
		int stateChange = evt.getStateChange();
		
		if ( stateChange == ItemEvent.SELECTED )
		{
			DefaultComboBoxModel model = (DefaultComboBoxModel)super.getModel();
			// Items must be Strings; any other selected object fails this cast.
			insertElement((String)item,model);
		}
	}
	/**
	 * To put <code>Item</code> into model
	 * @param elm:String - new item
	 * @param model:DefaultComboBoxModel - stores combo's items
	 */
	public void insertElement(String elm,DefaultComboBoxModel model)
	{
		// getIndexOf compares with equals and gives -1 when absent.
		int elmIdx = model.getIndexOf(elm);

		// New text goes to index 0, so the latest entry is listed first; an existing entry keeps
		// its position.
		if ( elmIdx < 0 )
				model.insertElementAt(elm,0);
	}

}
