/*
 * Holds text content and an id string, both readable and replaceable.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface TransactionType
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
