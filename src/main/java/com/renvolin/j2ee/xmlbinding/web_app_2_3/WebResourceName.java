/*
 * Holds a web resource name as string content with a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface WebResourceName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
