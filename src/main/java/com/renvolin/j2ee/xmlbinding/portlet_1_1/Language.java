/*
 * Content interface of the <language> element: the public content accessors of impl.LanguageImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

/**
 * Carries the text for one locale of a portlet. The locale is a plain string, and the description,
 * keywords, title and short title are each a typed child object. Every property is a single value
 * read with its getter and replaced with its setter, and none of them is a list.
 */
public interface Language {

    java.lang.String getLocale();

    void setLocale(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.portlet_1_1.Description value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Keywords getKeywords();

    void setKeywords(com.renvolin.j2ee.xmlbinding.portlet_1_1.Keywords value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Title getTitle();

    void setTitle(com.renvolin.j2ee.xmlbinding.portlet_1_1.Title value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.TitleShort getTitleShort();

    void setTitleShort(com.renvolin.j2ee.xmlbinding.portlet_1_1.TitleShort value);

}
