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
import java.util.Map;
import java.util.Properties;

/**
 * This class provides the status of a complex BPEL process instance.
 * 
 */
public class BpelProcessInstanceQueryCommand extends ServiceCommand {

	private static final String LOG_TAG = "BpelProcessInstanceQueryCommand";

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new BpelProcessInstanceQueryCommand();
	
	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected BpelProcessInstanceQueryCommand() {
		super("BPELProcessInstanceQuery");
	}

	/**
	 * Provides the state of a Oracle BPEL process instance.
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// InstanceID is passed through as a string; none of these arguments is checked for null
		// here.
		String domainID = argList.getProperty("BPELDomainID");
		String instanceID = argList.getProperty("InstanceID"); 
		
		String resourceID = argList.getProperty("ResourceID");
		String containerID = argList.getProperty("ContainerID");
		
		Resource resource = model.getResourceByID(resourceID);
		
		Properties props = model.getOracleBPELProperties(resource);
		
		// The password comes from the standard JNDI credentials key and is passed alongside the
		// full property set.
		String password = props.getProperty("java.naming.security.credentials");
		
		ManagedEntity me = model.getContainerEntity(resourceID, containerID);
		
		MMModelIF modelManager = model.getModelManager();	
		// The container entity's "J2EE.Container.Container" property holds the remote container
		// that answers the query.
		J2EEContainer jmxContainer = (J2EEContainer) modelManager.getProperty(me, "J2EE.Container.Container");
		
		Map resultMap = null;
		try {
			resultMap = jmxContainer.getOracleBPELInstance(domainID, instanceID, password, props);
		} catch (RemoteException e) {
			// On a RemoteException the error is logged and the command fails.
			Log.err.recordException(e, LOG_TAG);
			throw new ServiceExecutionException(e.getMessage());
		}
			
		
		queryReqResp.setResultMap(resultMap);
	}
}
