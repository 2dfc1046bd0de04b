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
 * This class provides the state of a complex BPEL process instance.
 * 
 */
public class BpelProcessInstanceTreeQueryCommand extends ServiceCommand {

	private static final String LOG_TAG = "BpelProcessInstanceQueryCommand";

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new BpelProcessInstanceTreeQueryCommand();
	
	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected BpelProcessInstanceTreeQueryCommand() {
		super("BPELProcessInstanceTreeQuery");
	}

	/**
	 * Provides the whole state tree for a complex BPEL process instance
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		String domainID = argList.getProperty("BPELDomainID");
		// This command takes the same arguments as the single-instance query but returns a list of
		// states for the whole instance tree.
		String instanceID = argList.getProperty("InstanceID"); 
		
		String resourceID = argList.getProperty("ResourceID");
		String containerID = argList.getProperty("ContainerID");
		
		Resource resource = model.getResourceByID(resourceID);
		
		Properties props = model.getOracleBPELProperties(resource);
		
		// The password is read from the standard JNDI credentials key of the resource's BPEL
		// properties.
		String password = props.getProperty("java.naming.security.credentials");
		
		ManagedEntity me = model.getContainerEntity(resourceID, containerID);
		
		MMModelIF modelManager = model.getModelManager();	
		J2EEContainer jmxContainer = (J2EEContainer) modelManager.getProperty(me, "J2EE.Container.Container");
		
		List resultList = null;
		try {
			resultList = jmxContainer.getOracleBPELInstanceTree(domainID, instanceID, password, props);
		} catch (RemoteException e) {
			// On a RemoteException the error is logged and the command fails.
			Log.err.recordException(e, LOG_TAG);
			throw new ServiceExecutionException(e.getMessage());
		}
			
		
		queryReqResp.setResultList(resultList);
	}
}
