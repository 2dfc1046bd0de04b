/*
 * Holds the service, operation, technology, project and binding of one EBF application, and
 * becomes a managed entity beneath that application's entity. Invoked services are first collected
 * through addInvokedService. They are then created and resolved in insertion order when this
 * object is.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAEBFApplicationDetails extends ModelObject {
	public static final String TYPE = "AIA.Integration.EBF.ApplicationDetails";
	
	private final String _appServiceName;
	private final String _appOperationName;
	private final String _implTechnology;
	private final String _projectName;
	private final String _binding;
	/**
	 * The factory fills this with EBS entries first, then external ones. getInvokedServices
	 * returns this live list, so changes made through it affect what gets created.
	 */
	private List _invokedServices = new ArrayList();

	public OracleAIAEBFApplicationDetails(OracleAIAEBFApplication parent, String appServiceName, String appOperationName, String implTechnology, String projectName, String binding) {
		super(parent);
		_appServiceName = appServiceName;
		_appOperationName = appOperationName;
		_implTechnology = implTechnology;
		_projectName = projectName;
		_binding = binding;
	}

	public List getInvokedServices() {
		return _invokedServices;
	}

	public void addInvokedService(OracleAIAEBFInvokedService service) {
		_invokedServices.add(service);
	}
	/**
	 * The ID map starts as a copy of the parent application's entity properties, so that entity
	 * must be created first, as OracleAIAEBFApplication does before calling here. This object's
	 * own entity is set before the loop, so it exists before any invoked service is created.
	 */
	public void createThisManagedEntity() {
		Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
		idMap.put("elementID", getID());
		idMap.put("displayNameID", getID());
		idMap.put("appServiceID", getAppServiceName());
		idMap.put("appOperationID", getAppOperationName());
		idMap.put("technologyID", getImplTechnology());
		idMap.put("projectID", getProjectName());
		idMap.put("bindingID", getBinding());
		
		ManagedEntity entity = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
		setManagedEntity(entity);
		J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
		Iterator it = _invokedServices.iterator();
		while (it.hasNext()) {
			OracleAIAEBFInvokedService service = (OracleAIAEBFInvokedService) it.next();
			service.createThisManagedEntity();
		}
	}

	
	/**
	 * Joins service and operation with a dot, so "OrderSvc" and "create" give "OrderSvc.create". A
	 * null part appears as "null", because StringBuffer appends it that way.
	 */
	public String getID() {
		return new StringBuffer().append(getAppServiceName()).append(".").append(getAppOperationName()).toString();
	}

	/**
	 * Only forwards to the invoked services, in insertion order; the details add no dependencies
	 * of their own.
	 */
	public void resolveDependencies() {
		Iterator it = _invokedServices.iterator();
		while (it.hasNext()) {
			OracleAIAEBFInvokedService service = (OracleAIAEBFInvokedService) it.next();
			service.resolveDependencies();
		}		
	}

	public String getAppServiceName() {
		return _appServiceName;
	}

	public String getAppOperationName() {
		return _appOperationName;
	}

	public String getImplTechnology() {
		return _implTechnology;
	}

	public String getProjectName() {
		return _projectName;
	}

	public String getBinding() {
		return _binding;
	}
	
}
