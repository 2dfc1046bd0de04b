package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

/**
 * Binds the variable-class element as string content alone, with no id.
 */
public interface VariableClass {

	public java.lang.String getContent();
	public void setContent(java.lang.String param);

}
