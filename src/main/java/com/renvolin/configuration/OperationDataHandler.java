/*
 * Loads the operation XML file into a JAXB tree. On each load it groups the measurement entries by
 * infrastructure reference into a map of sets, which getConfiguredOperations and
 * getMeasurementOperationMap read.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.MeasurementType;
import com.renvolin.xmlbinding.xsd.Operations;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OperationDataHandler extends JAXBDataTreeHandler {
	private static final String LOG_TAG = OperationDataHandler.class.getName();
	private static final String PROPERTY_OPERATION_FILE = "ConfigurationManager.OperationFile"; //$NON-NLS-1$
	private static final String DEFAULT_OPERATION_FILE  = "operation.xml"; //$NON-NLS-1$

	/**
	 * Null until load runs; each load replaces it with a new map.
	 */
	private Map _measurementOperationMap;

	/** Create a new Operation DataHandler for the configured operation file.
	*/
	public OperationDataHandler()
		throws DataTreeException, IOException {
		super(PropertyFile.getString(PROPERTY_OPERATION_FILE, DEFAULT_OPERATION_FILE));
	}

	public Map getMeasurementOperationMap() {
		return _measurementOperationMap;
	}
	
	public Set getConfiguredOperations(String infrastructureName, String operationType) {
		// Only the exact type string "OperationType.Measurement" is looked up; other types, and
		// infrastructures with no measurements, give null.
		if (operationType.equals("OperationType.Measurement")) {
			return (Set)_measurementOperationMap.get(infrastructureName);
			}
		return null;
		}

	public void load() throws DataTreeException, IOException {
		super.load();
  	Operations operations = (Operations)getRoot();
  	
  	// The new map is filled completely before it is assigned, so the old one stays in place until
  	// then; a missing root or measurement list yields an empty map.
  	Map newMeasurementOperationMap = new HashMap();
  	if (operations != null && operations.getMeasurement() != null) {
			Iterator iter = operations.getMeasurement().iterator();
			while (iter.hasNext()) {
				MeasurementType measurement = (MeasurementType)iter.next();
				String infName = measurement.getInfrastructureRef();
				// E.g. two measurements referencing db1 land in one set under the key db1.
				Set mSet = (Set)newMeasurementOperationMap.get(infName);
				if (mSet == null) {
					mSet = new HashSet();
					newMeasurementOperationMap.put(infName, mSet);
					}
				mSet.add(measurement);
			}
  	}
  	_measurementOperationMap = newMeasurementOperationMap;
  }
}
