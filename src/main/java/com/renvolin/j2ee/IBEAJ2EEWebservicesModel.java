/*
 * Contract for building a web service description from one archive file, keyed by an id and tied
 * to its owning J2EE module description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ArchiveFile;

public interface IBEAJ2EEWebservicesModel {

    // Processes the document in the given archive file and
    // returns a BEAJ2EEWebServiceDescription object used internally
    public BEAJ2EEWebServiceDescription processDocument(ArchiveFile f, 
                                                        String id, 
                                                        J2EEModuleDescription mod );
}
