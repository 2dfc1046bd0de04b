package com.renvolin.mcc;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

/**
 * Override the regular JAXBDataTreeHandler for specialized measures.<br>
 * We register the entityMatchConfig Xml Document specific to the mcc context.
 */
public class MetricCollectionConfigDataHandler extends JAXBDataTreeHandler {


    /** Property name that identifies a path of a file to use as MCC store */
    private static final String PROPERTY_MCC_FILE = "ConfigurationManager.MCCFile";
    /** Default name of a file that contains MCC data */
    private static final String DEFAULT_MCC_FILE = "mcc.xml";

    /**
     * The name of the JAXB Xml Root element
     */
    public static final String MCC_ROOT_NAME = "mcc";

	/**
	 * @throws DataTreeException
	 * @throws IOException
	 */
	public MetricCollectionConfigDataHandler() throws DataTreeException,
			IOException {
		// The store file comes from property ConfigurationManager.MCCFile and defaults to mcc.xml
		// when it is unset.
		super(PropertyFile.getString(PROPERTY_MCC_FILE, DEFAULT_MCC_FILE));
	}
    /**
     * Override to register the loaded root in DataRoot with the given name
     * 
     * @throws DataTreeException if problems happen while building the configuration data
     * @throws IOException if fileName specifies an input file we cannot read
     */
    public void load() throws DataTreeException, IOException {
        // The base load must run first so getRoot() returns the newly read tree. A root of another
        // type fails the cast with ClassCastException.
        super.load();
        // cast the root.
        EntityMatchConfigsType emc = (EntityMatchConfigsType)getRoot();
        // now we add this DOM Tree to the DataRoot
        DataRoot.register(MCC_ROOT_NAME, emc); 
    }
}
