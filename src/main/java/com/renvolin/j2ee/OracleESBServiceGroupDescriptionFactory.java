/*
 * Turns an Oracle ESB service-group XML file into an OracleESBServiceGroupDescription. The public
 * create method logs the attempt, passes the file to processESBServiceGroup and logs success or
 * failure, so callers only ever get a description or null. processESBServiceGroup parses with
 * XMLBeans and builds the description from the group's name, GUID, qname and description. It then
 * copies in version info and the parent reference when they are present. Services listed in the
 * group are logged but not added to the result.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.schemas.esb.service.ParentReferenceType;
import com.oracle.schemas.esb.service.ServiceDocument;
import com.oracle.schemas.esb.service.ServiceGroupDocument;
import com.oracle.schemas.esb.service.VersionInfoDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleESBServiceGroupDescriptionFactory {
    
    private static final String LOG_TAG = "OracleESBServiceGroupDescriptionFactory";

    /**
     * Supress default constructor
     */
    private OracleESBServiceGroupDescriptionFactory() {
    }

    /**
     * Actual implementation
     * 
     * @param file The XML file describing the service group
     * 
     * @return Fully populated ServiceGroupDescription
     */
    private static OracleESBServiceGroupDescription processESBServiceGroup(final File file) {
        ServiceGroupDocument doc = null;
        
        // These load options are passed to the parse call below; without them a file whose
        // elements carry no namespace would not match the ESB service schema types.
        XmlOptions xmlOptions = new XmlOptions();
        Map substNamespaces = new HashMap();
        // The empty key stands for "no namespace", so elements with no xmlns are read as if they
        // were in the ESB service namespace while loading.
        substNamespaces.put("", "http://schemas.oracle.com/esb/service");
        xmlOptions.setLoadSubstituteNamespaces(substNamespaces);
        try {
            doc = ServiceGroupDocument.Factory.parse(file, xmlOptions);
        } catch (final XmlException e) {
            // Both kinds of parse failure are recorded and turned into null, which create then
            // reports as a failed parse.
            AC.recorder();
            Recorder.warn.recordException(e, LOG_TAG);
            return null;
        } catch (final IOException e) {
            AC.recorder();
            Recorder.warn.recordException(e, LOG_TAG);
            return null;
        }

        // The group element is the single source of every value copied below.
        ServiceGroupDocument.ServiceGroup serviceGroup = doc.getServiceGroup();

        /*
         * The ServiceGroup
         */
        String description = serviceGroup.getDescription();
        serviceGroup.getDirty();
        String guid = serviceGroup.getGuid();
        String name = serviceGroup.getName();
        String qname = serviceGroup.getQname();
        String status = (serviceGroup.getStatus() != null ? serviceGroup.getStatus().toString() : null);
                
        OracleESBServiceGroupDescription serviceGroupDescription = new OracleESBServiceGroupDescription(name, guid, qname, description);

        // VersionInfo
        VersionInfoDocument.VersionInfo versionInfo = serviceGroup.getVersionInfo();
        // When the element exists its values are copied as they are, nulls included. When it is
        // missing, all three fields are set to "n/a" so they are never left unset.
        if (versionInfo != null) {
            String versionID = versionInfo.getID();
            String lastModifiedTime = versionInfo.getLastModifiedTime();
            String lastModifiedUser = versionInfo.getLastModifiedUser();
            serviceGroupDescription.setVersionInfo(versionID, lastModifiedTime, lastModifiedUser);
        } else {
            // defaults
            serviceGroupDescription.setVersionInfo("n/a", "n/a", "n/a");
        }

        // Parent
        ParentReferenceType parent = serviceGroup.getParent();
        // setParent is skipped entirely when the file has no parent reference.
        if (parent != null) {
            String parentGUID = parent.getGuid();
            String parentQName = parent.getQname();
            // The schema enum is turned into its string form; a missing type stays null.
            String parentType = (parent.getType() != null ? parent.getType().toString() : null);
            serviceGroupDescription.setParent(parentGUID, parentQName, parentType);
        }

        // static set of Service
        ServiceDocument.Service[] serviceArray = serviceGroup.getServiceArray();
        // Each service is only logged with its own qname and the group's qname. Nothing is
        // attached to the description here.
        if (serviceArray != null && serviceArray.length > 0) {
            for (int j=0; j<serviceArray.length; j++) {
                ServiceDocument.Service service = serviceArray[j];
                
                String serviceQName = service.getQname();
                AC.recorder();
                Recorder.info.msg(LOG_TAG, "Found service : " + serviceQName + " in Service Group: " + qname);
            }
        }
        
        return serviceGroupDescription;
    }

    /**
     * 
     * @param file The XML file describing the service group
     * 
     * @return an OracleESBServiceGroupDescription containing the extracted information or
     *         null in case an error occurs.
     */
    public static OracleESBServiceGroupDescription create(final File file) {
        // Stays null unless processESBServiceGroup returns normally with a description.
        OracleESBServiceGroupDescription serviceGroup = null;
        
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Parsing XML for: " + file.getAbsolutePath());
        // Catching Exception also covers unchecked failures thrown while reading the parsed
        // document. These are recorded, and the result stays null.
        try {
            serviceGroup = OracleESBServiceGroupDescriptionFactory.processESBServiceGroup(file);
        } catch (final Exception ex) {
            AC.recorder();
            Recorder.warn.recordException(ex, LOG_TAG);
        }

        // A null here means a parse error or an exception, both already recorded. This message
        // only marks the outcome for each file.
        if (serviceGroup != null) {
            AC.recorder();
            Recorder.info.msg(LOG_TAG, "Parsing XML successful for: " + file.getAbsolutePath());
        } else {
            AC.recorder();
            Recorder.info.msg(LOG_TAG, "Parsing XML failed for: " + file.getAbsolutePath());
        }

        return serviceGroup;
    }

}
