package com.renvolin.mip;

import com.renvolin.xmlbinding.xsd.ResourceType;

/**
 * Interface public methods for model and MIP-specific resource operations
 *
 */
public interface ResourceOperationsIF {
    /**
     * Update the resource configuration paramages with new values
     * @param resourceType ResourceType containing resource
     *                     configuration parameters.
     * @throws Exception Trouble updating the resource configuration parameters.
     */
    public void updateResourceConfigParameters(ResourceType resourceType) throws Exception;

    /**
     * Set the operations message used to report information about the
     * state of resource operations.
     * @param operationMessage Operation message instance.
     */
    public void setOperationMessage(OperationMessage operationMessage);

    /**
     * Establish a client runtime context used to message application server resources.
     * @throws Exception Unable to establsih a client runtime context.
     */
    public void establishProviderClientRuntime() throws Exception;

    /**
     * Get a reference to the application server resources configured for a provider resource.
     * @return The application server resources configured for a provider resource.
     * @throws Exception Trouble retrieving the application server resources.
     */
    public AppServerTarget[] getAppServers() throws Exception;

    /**
     * Test a connection between the local Deployer and a provider application server.
     * @return True on successfull connection, false otherwise.
     * @throws Exception Trouble testing the connection.
     */
    public boolean testConnection() throws Exception;

    /**
     * Deploy application to application server resources associated with the deployable.
     * @param deployableName Name of the deployable
     * @param appServers Application server resources to which the deployable should be deployed.
     * @param deployableDirectory Local deployable directory containing deployment files.
     * @param verificationOnly Flag indicating if only need to verify, no need to deploy.
     * @return True if deployment executed successfully (or verification was good), false otherwise.
     * @throws Exception Trouble deploying application to application server resource(s).
     */
    public boolean deploy(String deployableName, AppServerTarget[] appServers,
                          String deployableDirectory, boolean verificationOnly)
        throws Exception;
}
