/*
 * Read-only holder for one annotation element: an int type code, a name and an untyped value, all
 * fixed by the constructor.
 */
package com.renvolin.j2ee;

public class Java5AnnotationDescriptor {
	private int _type;
	private String _name;
	private Object _value;
	
	public Java5AnnotationDescriptor(int type, String name, Object value) {
	  _type = type;
	  _name = name;
	  _value = value;
	}
	
	/* getType */
	public int getType() {
		return _type;
	}
	
	/* getName */
	public String getName() {
		return _name;
	}
	
	/* getValue */
	public Object getValue() {
		return _value;
	}
}
