/*
 * Pairs a listener URI with a listener class name, each a String-backed wrapper with its own
 * getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Listener {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri getListenerUri(); 
    void setListenerUri(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri listenerUri); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass getListenerClass(); 
    void setListenerClass(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass listenerClass); 

}
