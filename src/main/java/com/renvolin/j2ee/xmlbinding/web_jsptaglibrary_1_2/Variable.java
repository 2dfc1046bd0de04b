/*
 * Binds the variable element and exposes its whole content as one untyped List.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Variable {

	public java.util.List getContent();

}
