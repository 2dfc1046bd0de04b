package com.renvolin.ejb.Deployer.ibm;

import java.io.File;

/**
 * The IBMJDKSpecificVersion reads the JDK specific product xml file and parses using IBMProductDocumentBinding
 * to get the specific version of IBM JDK
 */

public class IBMJDKSpecificVersion
{
    private final static String  LOG_TAG        = "IBMJDKSpecificVersion";

    /**
     * Set only by the constructor. readProductFile either returns a new IBMProduct or throws, and
     * a throw makes the constructor fail too.
     */
    private IBMProduct                              _product;         // result of parsing JDK specific product.xml

    /**
     * Construct IBMJDKSpecificVersion.  This will read and parse the product xml file for JDK specific version
     *
     * @param wasHome the was installation path
     */

    public IBMJDKSpecificVersion(String wasHome) throws Exception
    {
        // Construct product filename for IBM JDK: <was home>/properties/version/JDK.product
        String jdkProductFileName = new StringBuffer().append(wasHome).append(File.separator)
                                                    .append("properties").append(File.separator)
                                                    .append("version").append(File.separator)
                                                    .append("JDK.product")
                                                    .toString();

        // use the IBMProductDocumentBinding to read and parse
        IBMProductDocumentBinding binding = new IBMProductDocumentBinding();
        // wasHome is passed again so the parser can resolve relative references against the
        // properties/version/dtd directory. For example, wasHome "/opt/was" on Unix reads
        // "/opt/was/properties/version/JDK.product".
        _product = binding.readProductFile(wasHome, jdkProductFileName);
    }

    /**
     * Get JDK's specific version
     * @return The JDK specific version
     */

    public String getSpecificVersion()
    {
        if (_product != null)
        {
            // Null when the file has no version element, or when that element has no child node.
            return _product.getVersion();
        }
        else
        {
            // was not able to parse the product file
            return null;
        }
    }

    public static void main(String[] argv) throws Throwable
    {
        String wasHome = "C:/Progra~1/WebSphere/AppServer";

        IBMJDKSpecificVersion jdkVersion = new IBMJDKSpecificVersion(wasHome);

        System.out.println("IBM JDK Specific Version: " + jdkVersion.getSpecificVersion());
    }
}
