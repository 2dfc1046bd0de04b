/*
 * Binds the tei-class element as a string content value plus a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface TeiClass {

	public java.lang.String getContent();
	public void setContent(java.lang.String param);
	public java.lang.String getId();
	public void setId(java.lang.String param);

}
