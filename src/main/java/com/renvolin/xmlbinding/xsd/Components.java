/*
 * Raw List of components; ArchiveFileIndexType holds one as its components property.
 */
package com.renvolin.xmlbinding.xsd;

public interface Components {

    java.util.List getComponent();

}
