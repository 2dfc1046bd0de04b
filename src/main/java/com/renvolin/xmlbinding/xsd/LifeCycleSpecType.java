/*
 * Holds life cycle stages in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface LifeCycleSpecType {

    java.util.List getLifeCycleStage();

}
