/*
 * Holds the shared-library imports and raw library path strings read by the _10_1_2 factory, each
 * list in insertion order. Only code in this package can add to them.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class OracleASApplicationDescription_10_1_2 {

    private List _importList = new ArrayList();
    private List _libraries = new ArrayList();

    OracleASApplicationDescription_10_1_2() {
    }

    void addImport(OracleImport importLib) {
        _importList.add(importLib);
    }

    public List getImportList() {
        return _importList;
    }

    void addLibrary(String jar) {
        _libraries.add(jar);
    }

    public List getLibraries() {
        return _libraries;
    }
}
