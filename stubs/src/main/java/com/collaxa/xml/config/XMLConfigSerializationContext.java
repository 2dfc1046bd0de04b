/*
 * Stand-in for com.collaxa.xml.config.XMLConfigSerializationContext (BPEL process manager client library, not served by a public registry): the
 * settings of an XML configuration write-out; the defaults are used.
 */
package com.collaxa.xml.config;

public class XMLConfigSerializationContext {
    public XMLConfigSerializationContext() {
    }
}
