/*
 * Holds service model manager entries in a getter-only raw List.
 */
package com.renvolin.xmlbinding.xsd;

public interface ServiceModelManagersType {

    java.util.List getServiceModelManager();

}
