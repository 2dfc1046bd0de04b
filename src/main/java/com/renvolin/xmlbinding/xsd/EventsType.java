/*
 * Holds events in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface EventsType {

    java.util.List getEvent();

}
