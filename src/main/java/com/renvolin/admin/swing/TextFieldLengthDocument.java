package com.renvolin.admin.swing;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This is an implementation of a <code>PlainDocument</code> which allows 
 * <code>JTextField</code> to have length of text limited by a specified 
 * fieldLength.
 * 
 * Applications can register this method as String field input validator.
 * 
 */
public class TextFieldLengthDocument extends PlainDocument {
	private int fieldLength;
	
	/**
	 * Default constructor, default field length is 20.
	 */
	public TextFieldLengthDocument() {
		this.fieldLength = 20;
	}
	
	/**
	 * Constructor for the specified length.
	 * @param fieldLength the max length of the text for a <code>JTextField</code> object.
	 */
	public TextFieldLengthDocument(int fieldLength) {
		this.fieldLength = fieldLength;
	}
	
	/**
	 * @return the max length of number of characters allowed within a <code>JTextField</code> object 
	 * that uses this document to process text key-ins.
	 */
	public int getFieldLength() {
		return fieldLength;
	}
	
	/**
	 * Sets the max length of number of characters.
	 * @param fieldLength the maximum characters allowed within a <code>JTextField</code> object.
	 */
	public void setFieldLength(int fieldLength) {
		// Existing text is not trimmed; only later inserts are checked against the new limit.
		this.fieldLength = fieldLength;
	}
	
	/**
	 * Intercept the parent's call to insert Characters and provide checking for the
	 * length.  Alerts the user if an invalid length is detected.
	 * @see PlainDocument#insertString(int, String, javax.swing.text.AttributeSet)
	 */
	public void insertString(int offs, String strIn, AttributeSet attributes)
	throws BadLocationException {
		
		// A null insert is dropped with no beep and no exception.
		if (strIn == null) {
			return;
		}
		// The whole insert is rejected when the resulting text would be too long; nothing is cut
		// to fit. With a limit of 5, inserting "xy" at 2 into "abcd" gives "abxycd", length 6, so
		// nothing is inserted and the user hears a beep.
		if (!isLengthValid(offs, strIn)) {
			alert();
			return;
		}
		
		super.insertString(offs, strIn, attributes);
	}

	/**
	 * Implemented to alert the user that the JTextField cannot accept text
	 * that exceeds the allowed expected length.
	 */
	protected void alert() {
		Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * Checks to ensure that the string to be entered as dictated by the
	 * offset and strIn values falls within valid field length range.
	 * @param offs the offset into the text (may be a selection)
	 * @param strIn the string value to be inserted
	 * @return true then text is valid and can be inserted into the Document object;
	 * otherwise false.
	 */
	public boolean isLengthValid(int offs, String strIn) {
		// AbstractDocument.replace removes selected text before it calls insertString, so text
		// being replaced by typing is not counted here.
		String derivedStr = getDerivedString(offs, strIn);
		int drvLen = derivedStr.length();
		int fLen = getFieldLength();
		if (drvLen > fLen) {
			return false;
		}
		return true;
	}
	
	/**
	 * 
	 * @param offs the offset to where the text will begin
	 * @param strIn the string being added into the document object
	 * @return the modified string value as it appears within a <code>JTextField</code>.
	 */
	protected String getDerivedString(int offs, String strIn) {
		String currentValue = getExistingValue();
		
		StringBuffer buf = new StringBuffer();
		buf.delete(0, buf.length());
		
		if (currentValue != null) {
			buf.append(currentValue);
		} 
		
		if (strIn != null) {
			// If offs is past the current text, StringBuffer.insert throws
			// StringIndexOutOfBoundsException before the parent's BadLocationException check is
			// reached.
			buf.insert(offs, strIn);
		}
		
		return buf.toString();
	}

	/**
	 * @return the existing string value found within the <code>JTextField</code> object.
	 * might return null if there is no relevant text available.
	 */
	protected String getExistingValue() {
		String value = null;
		try {
			value = getText(0, getLength());
		} catch (BadLocationException e) {
			// A null result is treated as empty text by getDerivedString.
			return null;
		}
		return value;
	}
}
