/*
 * Reads a web module's WEB-INF binding descriptor and writes its JNDI names onto dependencies
 * already registered on the web app component's jar. processDocument parses the file and handles
 * two kinds of binding, resource references and EJB references. For each one it matches a
 * dependency by href and sets that dependency's reference JNDI name. create only adds log messages
 * around this. The returned description carries no data, so a non-null value just signals that the
 * file existed and parsed.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEComponent;
import com.renvolin.j2ee.J2EEComponentDependency;
import com.renvolin.j2ee.J2EEJar;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.common.EjbRef;
import xmi.common.ResourceRef;
import xmi.commonbnd.EjbRefBinding;
import xmi.commonbnd.ResourceRefBinding;
import xmi.webappbnd.WebAppBinding;
import xmi.webappbnd.WebAppBindingDocument;

public class IBMWASBndWebAppDescriptionFactory {
    private static final String LOG_TAG = "IBMWASBndWebAppDescriptionFactory";

    /**
     * Appended to the archive path with no separator, so it is found only when the archive path is
     * a directory on disk.
     */
    private static final String WAS_BND_DESCRIPTOR_PATH = "/WEB-INF/ibm-web-bnd.xmi";

    private IBMWASBndWebAppDescriptionFactory() {
    }

    /**
     * Returns null when the file is absent or fails to parse. Unmatched hrefs are logged and do
     * not stop the run.
     */
    private static IBMWASBndWebAppDescription processDocument(
            J2EEWebAppDescription j2eeWebAppDescription) {
        String fileName = j2eeWebAppDescription.getArchiveFile().getPath() +
                          WAS_BND_DESCRIPTOR_PATH;
        IBMWASBndWebAppDescription webAppDescription =
                new IBMWASBndWebAppDescription(fileName, j2eeWebAppDescription);
        WebAppBindingDocument rootDocument = null;

        File file = new File(fileName);
        if (file != null && file.exists()) {
            try {
                rootDocument = WebAppBindingDocument.Factory.parse(file);
            } catch (XmlException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        + " XmlException: " + e.getMessage());
                return null;
            } catch (IOException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        + " IOException: " + e.getMessage());
                return null;
            }
            // Every dependency lookup below goes through this component's jar, which the casts
            // require to be a J2EEJar.
            J2EEComponent component = j2eeWebAppDescription.getComponent();
            WebAppBinding webappbnd = rootDocument.getWebAppBinding();
            ResourceRefBinding[] resRefBindings = webappbnd.
                    getResRefBindingsArray();
            for (int i = 0; i < resRefBindings.length; i++) {
                ResourceRefBinding resRefBinding = resRefBindings[i];
                // One JNDI name per binding is applied to every dependency named by the binding's
                // resource refs.
                String jndiName = resRefBinding.getJndiName2();
                String href = null;
                ResourceRef[] resourceRefs = resRefBinding.
                        getBindingResourceRefArray();
                for (int j = 0; j < resourceRefs.length; j++) {
                    ResourceRef resourceRef = resourceRefs[j];
                    href = resourceRef.getHref();
                    J2EEComponentDependency compDep =
                            ( (J2EEJar) component.getJar()).getDependencyByRefID(
                            href);
                    // A missing dependency is logged as an error and the loop carries on with the
                    // next ref.
                    if (compDep != null) {
                        compDep.setReferenceJNDIName(jndiName);
                    } else {
                        AC.recorder().err.msg(
                                LOG_TAG,
                                "Cound not find dependency for href: " + href);
                    }
                }
            }
            // Each EJB reference binding's JNDI name is set on the dependency found by href, and a
            // miss is logged as an error.
            EjbRefBinding[] ejbRefBindings = webappbnd.getEjbRefBindingsArray();
            for (int i = 0; i < ejbRefBindings.length; i++) {
                EjbRefBinding ejbRefBinding = ejbRefBindings[i];
                String jndiName = ejbRefBinding.getJndiName2();
                String href = null;
                EjbRef[] ejbRefs = ejbRefBinding.getBindingEjbRefArray();
                for (int j = 0; j < ejbRefs.length; j++) {
                    EjbRef ejbRef = ejbRefs[j];
                    href = ejbRef.getHref();
                }
                J2EEComponentDependency compDep =
                        ( (J2EEJar) component.getJar()).getDependencyByRefID(
                        href);
                if (compDep != null) {
                    compDep.setReferenceJNDIName(jndiName);
                } else {
                    AC.recorder().err.msg(
                            LOG_TAG,
                            "Cound not find dependency for href: " + href);
                }
            }
            // Non-null only signals that the file existed and parsed; unmatched hrefs do not
            // change the result.
            return webAppDescription;
        }
        return null;
    }

    public static IBMWASBndWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription) {
        // Parse the ibm-web-bnd.xmi file of the web application
        IBMWASBndWebAppDescription webAppDescription = null;
        // Used only in log text; the file opened is built in processDocument without
        // File.separator.
        String targetFile = j2eeWebAppDescription.getArchiveFile().getPath() +
                            File.separator +
                            WAS_BND_DESCRIPTOR_PATH;
        AC.recorder().msg(LOG_TAG, "Parsing XML for: " + targetFile);
        webAppDescription = processDocument(j2eeWebAppDescription);
        if (webAppDescription != null) {
            AC.recorder().msg(LOG_TAG,
                              "Parsing XML successful for: " + targetFile);
        } else {
            AC.recorder().msg(LOG_TAG, "Parsing XML failed for: " + targetFile);
        }

        return webAppDescription;
    }

}
