/*
 * Root element form of ArchiveFileIndexType, marked with the JAXB Element interface.
 */
package com.renvolin.xmlbinding.xsd;

public interface ArchiveFileIndex extends ArchiveFileIndexType, javax.xml.bind.Element {

}
