/*
 * Marks a directory entry as a CompositeEntry without adding any members of its own.
 */
package com.renvolin.xmlbinding.xsd;

public interface DirEntry extends CompositeEntry {


}
