/*
 * Holds flow model managers in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowModelManagersType {

    java.util.List getFlowModelManager();

}
