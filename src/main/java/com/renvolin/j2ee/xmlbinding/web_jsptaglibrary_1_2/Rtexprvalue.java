/*
 * Binds the rtexprvalue element as string content plus a string id, not a boolean.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Rtexprvalue {

	public java.lang.String getContent();
	public void setContent(java.lang.String param);
	public java.lang.String getId();
	public void setId(java.lang.String param);

}
