/*
 * An Entry holding separate getter-only raw Lists of archives, directories and files.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface CompositeEntry extends Entry {

    List getArchive();
    List getDirectory();
    List getFile();

}
