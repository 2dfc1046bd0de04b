/*
 * Loads a management options XML file into a ManagementDocument with the XMLBeans parser, and
 * returns null when the file is absent or cannot be read or parsed.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.ns.management.ManagementDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class ManagementFactory {
    private static final String LOG_TAG = "ManagementFactory";

    public static ManagementDocument create(String fileName) {
        File optionsFile = new File(fileName);

        // A missing file is not treated as an error, so the caller gets null and nothing is
        // recorded.
        if (!optionsFile.exists()) {
            return null;
        }
        ManagementDocument optionsDocument = null;

        try {
            optionsDocument = ManagementDocument.Factory.parse(optionsFile);
        } catch (XmlException e) {
            AC.recorder().err
                    .recordException(e, LOG_TAG);
        } catch (IOException e) {
            AC.recorder().err
                    .recordException(e, LOG_TAG);
        }
        // Still null if parsing threw, because the exception was recorded under LOG_TAG and not
        // rethrown.
        return optionsDocument;
    }
}
