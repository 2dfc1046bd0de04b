/*
 * Carries the replication type choice as free text, not an enum.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ReplicationType {

    /*
    "replication-typeType"
    "replication-type"
    */
    public String getContent();

    public void setContent(String content);
}
