/*
 * Binds the taglib root element. Each child that appears once (display name, both versions,
 * description, short name, validator, both icons and uri) gets a getter and a setter typed by its
 * own interface, and there is also a string id. Tags and listeners can appear many times, so they
 * come back as raw Lists with no setters.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Taglib {

	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName getDisplayName();
	public void setDisplayName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion getTlibVersion();
	public void setTlibVersion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion getJspVersion();
	public void setJspVersion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription();
	public void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName getShortName();
	public void setShortName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator getValidator();
	public void setValidator(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator param);

	/**
	 * No setter exists, so tags are added or removed only through the List this returns, and its
	 * element type is not declared.
	 */
	public java.util.List getTag();
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon getLargeIcon();
	public void setLargeIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon getSmallIcon();
	public void setSmallIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri getUri();
	public void setUri(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri param);
	public java.lang.String getId();
	public void setId(java.lang.String param);

	/**
	 * Like getTag, this returns a raw List with no setter, and listeners are changed only through
	 * it.
	 */
	public java.util.List getListener();

}
