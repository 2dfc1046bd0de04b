package com.renvolin.configuration;

import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;

/**
 * Handler of a license file (root LicenseDescriptor: entries, key, hash). Unlike the other
 * configuration handlers it registers nothing in DataRoot.
 */
public class LicenseSchemaDataHandler extends JAXBDataTreeHandler {

    /**
     * A file name relative to the home config directory.
     */
    public LicenseSchemaDataHandler(String fileName) throws DataTreeException, IOException {
        super(fileName);
    }

    public LicenseSchemaDataHandler(File file) throws DataTreeException {
        super(file);
    }
}
