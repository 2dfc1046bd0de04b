package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.Resource;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * This class provides the incomplete BPEL process instances of a domain.
 * 
 */
public class BpelProcessIncompleteInstancesCommand extends ServiceCommand {

	private static final String LOG_TAG = "BpelProcessInstanceQueryCommand";

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new BpelProcessIncompleteInstancesCommand();
	
	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected BpelProcessIncompleteInstancesCommand() {
		super("BPELProcessIncompleteInstancesQuery");
	}

	/**
	 * Provides the incomplete instances of a BPEL domain
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// All four arguments are read as plain strings; none is checked for null here.
		String domainID = argList.getProperty("BPELDomainID");
		String threshold = argList.getProperty("PendingThreshold"); 
		
		String resourceID = argList.getProperty("ResourceID");
		String containerID = argList.getProperty("ContainerID");
		
		Resource resource = model.getResourceByID(resourceID);
		
		Properties props = model.getOracleBPELProperties(resource);
		
		// The password is taken from the standard JNDI credentials key of the BPEL properties and
		// passed separately alongside the same properties.
		String password = props.getProperty("java.naming.security.credentials");
		
		ManagedEntity me = model.getContainerEntity(resourceID, containerID);
		
		MMModelIF modelManager = model.getModelManager();	
		// The remote container is reached through a model property of the container entity named
		// by ResourceID and ContainerID.
		J2EEContainer jmxContainer = (J2EEContainer) modelManager.getProperty(me, "J2EE.Container.Container");
		
		List resultList = null;
		try {
			// PendingThreshold must be a decimal long. A missing or non-numeric value throws
			// NumberFormatException, which this catch does not handle.
			resultList = jmxContainer.getOracleBPELIncompleteInstances(domainID, Long.parseLong(threshold), password, props);
		} catch (RemoteException e) {
			// On a RemoteException the error is logged and the command fails.
			Log.err.recordException(e, LOG_TAG);
			throw new ServiceExecutionException(e.getMessage());
		}
			
		
		queryReqResp.setResultList(resultList);
	}
}
