/*
 * A serializable key-value pair with two optional labels; toString returns only the key, so
 * anything shown through toString displays the key.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class ContextObject implements Serializable {
	public String key;
	public Object value;
	public String leftLabel;
	public String rightLabel;

	public ContextObject(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * The two-argument constructor leaves both labels null.
	 */
	public ContextObject(String key, Object value, String leftLabel,
	    String rightLabel) {
		this.key = key;
		this.value = value;

		this.leftLabel = leftLabel;
		this.rightLabel = rightLabel;
	}

	public String toString() {
		return key;
	}
}
