/*
 * Content interface of the <tag> element: the public content accessors of impl.TagImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

/**
 * Accessors of a tag library's <tag> entry: each single child element is a typed element object
 * with a getter and setter pair, the repeated children (attribute, variable) are raw Lists with a
 * getter only, and the id attribute is a plain String.
 */
public interface Tag {

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent getBodyContent();

    void setBodyContent(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass getTagClass();

    void setTagClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass value);

    /**
     * No setter and no declared element type: the returned List is the only access this interface
     * gives to the attribute entries, and readers must cast each element.
     */
    java.util.List getAttribute();

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass getTeiClass();

    void setTeiClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass value);

    /**
     * Same raw, getter-only List form as getAttribute, here for the variable entries.
     */
    java.util.List getVariable();

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example getExample();

    void setExample(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example value);

    /**
     * LargeIcon, unlike Name, carries only text content and no id of its own.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon getLargeIcon();

    void setLargeIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon getSmallIcon();

    void setSmallIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name getName();

    void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name value);

    /**
     * The tag's own id attribute as plain text, separate from the ids carried by child elements
     * such as Name.
     */
    java.lang.String getId();

    void setId(java.lang.String value);

}
