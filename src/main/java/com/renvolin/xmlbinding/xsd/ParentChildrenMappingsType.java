/*
 * Getter-only list of parent-children mappings plus a boolean verbose flag.
 */
package com.renvolin.xmlbinding.xsd;

public interface ParentChildrenMappingsType {

    java.util.List getParentChildrenMapping();
    boolean isVerbose();
    void setVerbose(boolean value);

}
