/*
 * Text content and an id string, each read and replaced by an accessor pair.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface ResRefName
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
