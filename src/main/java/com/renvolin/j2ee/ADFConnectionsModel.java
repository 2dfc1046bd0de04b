/*
 * Loads an ADF JNDI references XML file and walks its reference entries, passing only those whose
 * class name exactly equals the WSRP producer connection class to processWSRPConnection. That
 * method reads the reference's name, factory and address lists, and logs the name and attributes
 * of each XML address's content node. process is the entry point. createDocument does the loading
 * and returns null on any failure, which ends processing with nothing more than a log line.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.adf.jndi.AnyXmlType;
import com.oracle.xmlns.adf.jndi.RefAddressListType;
import com.oracle.xmlns.adf.jndi.ReferenceFactoryType;
import com.oracle.xmlns.adf.jndi.ReferenceListType;
import com.oracle.xmlns.adf.jndi.ReferenceType;
import com.oracle.xmlns.adf.jndi.ReferencesDocument;
import com.oracle.xmlns.adf.jndi.SecureRefAddrType;
import com.oracle.xmlns.adf.jndi.StringRefAddrType;
import com.oracle.xmlns.adf.jndi.XmlRefAddrType;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ADFConnectionsModel {

    private static final String LOG_TAG = "ADFConnectionsModel";

    private static boolean trace = false;

    /**
     * A reference is processed only when its className equals this string exactly, case included.
     */
    private static final String WSRPPRODUCER_CONNECTION = "oracle.portlet.client.connection.wsrp.WSRPProducerConnection";

    private Map wsrpProducerMap = new HashMap();

    public ADFConnectionsModel() {
        super();
    }

    /**
     * Both rootDir and relFile are cleaned before they are joined. Every early exit is logged at
     * info level, so a file without a references element or reference entries is not treated as an
     * error.
     */
    public void process(String rootDir, String relFile) {

        String cleanRootDir = Java5AnnotationUtils.cleanRelativePath(rootDir);

        String cleanRel = Java5AnnotationUtils.cleanRelativePath(relFile);

        String targetFile =
            Java5AnnotationUtils.appendFilePaths(cleanRootDir, cleanRel);


        ReferencesDocument configDocument = createDocument(targetFile);
        if (null == configDocument) {
            return;
        }

        ReferenceListType referenceListType =
            configDocument.getReferences();
        if (null == referenceListType) {
            AC.recorder().info.msg(LOG_TAG, "No references node found");
            return;
        }

        ReferenceType[] referenceTypes =
            referenceListType.getReferenceArray();
        if (null == referenceTypes) {
            AC.recorder().info.msg(LOG_TAG, "No reference nodes found");
            return;
        }

        AC.recorder().info.msg(LOG_TAG,
                               "reference count:" + referenceTypes.length);

        // Every reference's class name is logged with its index, e.g. "reference [0]
        // classname:...", and a null className is logged and then passed over.
        for (int i = 0; i < referenceTypes.length; i++) {
            ReferenceType referenceType = referenceTypes[i];
            String className = referenceType.getClassName();
            AC.recorder().info.msg(LOG_TAG,
                                   "reference [" + i + "] classname:" +
                                   className);
            if (null != className) {
                if (className.equals(WSRPPRODUCER_CONNECTION)) {
                    processWSRPConnection(referenceType);
                }
            }
        }

    }

    /**
     * A blank name is logged at info level, but processing still continues with the factory and
     * addresses.
     */
    private void processWSRPConnection(ReferenceType referenceType) {
        String name = referenceType.getName();
        if (null == name || 0 == name.trim().length()) {
            AC.recorder().info.msg(LOG_TAG,
                                   "referenceType name is null or empty");
        }


        ReferenceFactoryType factory = referenceType.getFactory();
        String factoryClassName = null;
        if (null != factory) {
            factoryClassName = factory.getClassName();
        }


        RefAddressListType refAddressListType =
            referenceType.getRefAddresses();

        // For each XML address, the name of its content node and each attribute name and value are
        // logged, one line per attribute, so a node with two attributes gives two log lines. The
        // DOM does not promise any particular attribute order.
        XmlRefAddrType[] xmlRefAddrTypes =
            refAddressListType.getXmlRefAddrArray();
        if (null != xmlRefAddrTypes) {
            for (int i = 0; i < xmlRefAddrTypes.length; i++) {
                XmlRefAddrType xmlRefAddrType = xmlRefAddrTypes[i];
                String addrType = xmlRefAddrType.getAddrType();
                AC.recorder().info.msg(LOG_TAG,
                                       "TTTTT Reference addrType:" + addrType);
                AnyXmlType anyXmlType = xmlRefAddrType.getContents();
                if (null != anyXmlType) {
                    Node node = anyXmlType.getDomNode();
                    String nodeName = node.getNodeName();
                    if (node.hasAttributes()) {
                        NamedNodeMap attributesMap =
                            node.getAttributes();
                        int j = 0;
                        // j runs from 0 to getLength() - 1 and reads each attribute node by index
                        // from the map.
                        while (j < attributesMap.getLength()) {
                            Node itemNode = attributesMap.item(j);
                            String attributeName =
                                itemNode.getNodeName();
                            String attributeValue =
                                itemNode.getNodeValue();
                            AC.recorder().info.msg(LOG_TAG,
                                                   "TTTTT node name:" +
                                                   nodeName + " attribute name:" +
                                                   attributeName +
                                                   " value:" +
                                                   attributeValue);
                            j++;
                        }


                    } else {
                        AC.recorder().info.msg(LOG_TAG,
                                               "TTTTT node name:" +
                                               nodeName +
                                               " NO attributes");


                    }
                } else {
                    AC.recorder().info.msg(LOG_TAG,
                                           "TTTTT Reference addrType:" +
                                           addrType + " has not Contents");
                }

            }
        }
        SecureRefAddrType[] secureRefAddrTypes =
            refAddressListType.getSecureRefAddrArray();
        for (int i = 0; i < secureRefAddrTypes.length; i++) {
            SecureRefAddrType secureRefAddrType =
                secureRefAddrTypes[i];
            secureRefAddrType.getAddrType();
        }

        StringRefAddrType[] stringRefAddrTypes =
            refAddressListType.getStringRefAddrArray();
        for (int i = 0; i < stringRefAddrTypes.length; i++) {
            StringRefAddrType stringRefAddrType =
                stringRefAddrTypes[i];
            stringRefAddrType.getAddrType();
            stringRefAddrType.getContents();
        }


    }

    /**
     * Returns null when the file is missing or when loading throws any Throwable. Unlike the
     * page-definition loader, a missing file here is logged at error level.
     */
    private ReferencesDocument createDocument(String targetFile) {
        ReferencesDocument configDoc = null;
        File file = new File(targetFile);
        if (!file.exists()) {
            AC.recorder().err.msg(LOG_TAG,
                                  "XML Parsing - skipped. File not found found : " +
                                  targetFile);
            return null;
        }

        try {
            XmlOptions options = new XmlOptions();
            options.setLoadLineNumbers();

            Map substNamespaces = new HashMap();
            // Unqualified elements are moved into the jndi namespace, so files written without a
            // namespace still bind to ReferencesDocument.
            substNamespaces.put("",
                                "http://xmlns.oracle.com/adf/jndi");
            options.setLoadSubstituteNamespaces(substNamespaces);

            FileInputStream fileInputStrream = new FileInputStream(file);
            try {
                configDoc = ReferencesDocument.Factory.parse(fileInputStrream, options);
            } finally {
                fileInputStrream.close();
            }

        } catch (XmlException e) {
            AC.recorder().err.msg(LOG_TAG,
                                  "XML Parsing failed for: " + targetFile +
                                  " XMLException:" + e.getMessage());
            if (trace) {
                AC.recorder().recordException(e, LOG_TAG);
            }
            return null;
        } catch (Throwable e) {
            AC.recorder().err.msg(LOG_TAG,
                                  "XML Parsing failed for: " + targetFile +
                                  " Throwable:" + e.getMessage());
            if (trace) {
                AC.recorder().recordException(e, LOG_TAG);
            }

            return null;
        }

        return configDoc;
    }
}
