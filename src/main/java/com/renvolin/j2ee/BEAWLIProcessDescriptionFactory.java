/*
 * Finds the process manifest at a fixed path under the application's archive directory, parses it
 * with XMLBeans and walks its contents. create builds the path, returns null straight away when
 * the file is absent, and otherwise parses the file, builds the description and hands both to
 * processDocument. XML parse errors are recorded and also end in a null result, while an
 * IOException from reading the file propagates to the caller. The class only has static members
 * and a private constructor, so it is never instantiated.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.bea.wli.management.processmanifest.ProcessManifestDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * Builds a high-level abstracted view of a WLI process. 
 */
public class BEAWLIProcessDescriptionFactory {

    private static final String LOG_TAG = "BEAWLIProcessDescriptionFactory";

    /**
     * Appended to the archive path, which is treated as a directory: "/apps/app.ear" becomes
     * "/apps/app.ear/META-INF/wli-process.xml".
     */
    private static final String WLI_PROCESS_PATH = "/META-INF/wli-process.xml";

    private BEAWLIProcessDescriptionFactory() {

    }

    /**
     * Visits every project and, inside each, its dynamic controls and process definitions; each
     * optional element is null-checked before its array is read, so a manifest lacking any of them
     * is walked without error.
     */
    private static void processDocument(ProcessManifestDocument rootDocument, BEAWLIProcessDescription processDescription) {

        // A document with no root manifest element is skipped entirely.
        if (rootDocument.getProcessManifest() != null) {
            ProcessManifestDocument.ProcessManifest.Project[] projects = rootDocument.getProcessManifest().getProjectArray();

            for (int i = 0; i < projects.length; i++) {
                ProcessManifestDocument.ProcessManifest.Project project = projects[i];

                project.getName();

                if (project.getDynamicControls() != null) {
                    ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] controls = project.getDynamicControls().getControlArray();

                    for (int j = 0; j < controls.length; j++) {
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control control = controls[j];

                        control.getClassName();
                        control.getContextPath();
                        control.getType();
                    }
                }

                if (project.getProcessDefinitions() != null) {
                    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] processArray = project.getProcessDefinitions().getProcessArray();

                    for (int j = 0; j < processArray.length; j++) {
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process process = processArray[j];

                        process.getURI();
                        process.getStateless();
                    }
                }
            }
        }
    }

    /**
     * Parses wli-process.xml in J2EE application.
     * @param j2eeApplicationDescription J2EE application description
     * @return constructed WLI process description, or null if the file is missing or cannot be parsed
     * @throws IOException error accessing a required file
     */
    public static BEAWLIProcessDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription) throws IOException {

        String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append(WLI_PROCESS_PATH).toString();

        File file = new File(fileName);

        // A missing file is not an error; control falls through to return null.
        if (file.exists()) {
            try {
                // XmlException and IOException may both come from parse; only the first is caught
                // below.
                ProcessManifestDocument rootDocument = ProcessManifestDocument.Factory.parse(file);

                // The full file path serves as the description's relative name.
                BEAWLIProcessDescription processDescription = new BEAWLIProcessDescription(fileName, j2eeApplicationDescription);
                processDocument(rootDocument, processDescription);

                return processDescription;
            } catch (XmlException ex) {
                AC.recorder().recordException(ex, LOG_TAG);
            }
        }

        return null;
    }

}
