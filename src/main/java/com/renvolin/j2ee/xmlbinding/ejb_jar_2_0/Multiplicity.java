/*
 * Text content plus an id string, each read and replaced by its own accessor pair.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface Multiplicity
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
