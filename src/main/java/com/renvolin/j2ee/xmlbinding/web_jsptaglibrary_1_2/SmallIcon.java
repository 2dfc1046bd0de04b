/*
 * Binds the small-icon element as string content alone, with no id.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface SmallIcon {

	public java.lang.String getContent();
	public void setContent(java.lang.String param);

}
