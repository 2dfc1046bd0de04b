/*
 * A CompositeEntry that adds nothing, inheriting its archive, directory and file lists.
 */
package com.renvolin.xmlbinding.xsd;

public interface ArchiveEntry extends CompositeEntry {


}
