/*
 * Content interface of the <tag> element: the public content accessors of impl.TagImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1;

/**
 * Declares accessors for one tag entry: Teiclass, Bodycontent, Tagclass, Name and Info each have a
 * get and set pair, and attributes come back as a single raw list.
 */
public interface Tag {

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass getTeiclass();

    void setTeiclass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass value);

    /**
     * This is the only list-valued accessor in the interface and it has no setter; its elements
     * are returned as Object.
     */
    java.util.List getAttribute();

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent getBodycontent();

    void setBodycontent(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass getTagclass();

    void setTagclass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name getName();

    void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name value);

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info getInfo();

    void setInfo(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info value);

}
