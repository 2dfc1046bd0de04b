/*
 * Holds the connection settings read from a ResourceType and the progress-reporting helpers shared
 * by the server-specific subclasses. The full constructor reads the settings first and then builds
 * a ProviderDefinition from the resource definition. Subclasses call
 * establishProviderClientRuntime before contacting a server; it does its work once per instance
 * and records that in a flag. Progress updates go to an optional OperationMessage and are dropped
 * when none is set. contains lets subclasses keep target lists free of repeated names.
 */
package com.renvolin.jmx;

import com.renvolin.crypto.TextEncryption;
import com.renvolin.ejb.Deployer.util.ResourceDefinitionQuery;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.mip.OperationMessage;
import com.renvolin.mip.ResourceOperationsIF;
import com.renvolin.mip.ResourceTypeHelper;
import com.renvolin.mips.jmx.ProviderClientRuntime;
import com.renvolin.mips.jmx.ProviderDefinition;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.List;

/**
 * Abstract class which implements the ResourceOperationIF interface.
 */
public abstract class ResourceOperations implements ResourceOperationsIF
{
   private static final String LOG_TAG = "ResourceOperations";

   protected ResourceType        _resourceType;
   protected MIPClassLoader      _resourceClassLoader;
   protected ResourceTypeHelper  _resourceTypeHelper;
   protected ResourceDefinitionQuery _resourceDefQuery;
   protected ProviderDefinition  _providerDef;
   /**
    * These connection settings are filled by updateResourceConfigParameters. The HTTP ones fall
    * back to host and port when empty, and _password holds the plain text after decryption.
    */
   protected String             _host;
   protected String             _port;
   protected String             _protocol;
   protected String             _username;
   protected String             _password;
   protected String             _httpHost;
   protected String             _httpPort;
   protected String             _httpProtocol;
   protected String             _providerHomePropertyName;
   protected String             _appServerHome;

   /**
    * This flag is per instance, so each ResourceOperations object sets up the runtime once.
    */
   protected boolean          establishedClientRuntime = false;

   /** The operation message object for posting progress messages and marking errors. */
   protected OperationMessage _opMsg;


   public ResourceOperations()
   {

   }


   /**
    * updateResourceConfigParameters must run first because it creates _resourceTypeHelper, which
    * the next lines read the resource definition from.
    */
   public ResourceOperations(ResourceType resourceType,
                             MIPClassLoader resourceClassLoader) throws Exception
   {
      updateResourceConfigParameters( resourceType);
      _resourceClassLoader = resourceClassLoader;
      String resourceDef = _resourceTypeHelper.getResourceDefinition();
      _resourceDefQuery = new ResourceDefinitionQuery(false);
      _providerDef = new ProviderDefinition(resourceDef, _resourceDefQuery);
   }


   /**
    * Calling this again replaces every configuration field. It does not clear
    * establishedClientRuntime or rebuild _providerDef.
    */
   public void updateResourceConfigParameters(ResourceType resourceType) throws Exception
   {
      // Set our resourceType
      _resourceType = resourceType;
      // Initialize the resoure type helper
      _resourceTypeHelper = new ResourceTypeHelper(resourceType);
      // Read the configuration parameters
      _host = _resourceTypeHelper.getConfigParameter("host");
      _port = _resourceTypeHelper.getConfigParameter("port");
      _protocol = _resourceTypeHelper.getConfigParameter("protocol");
      _username = _resourceTypeHelper.getConfigParameter("username");
      _password = _resourceTypeHelper.getConfigParameter("password");
      _httpHost = _resourceTypeHelper.getConfigParameter("httpHost");
      _httpPort = _resourceTypeHelper.getConfigParameter("httpPort");
      _httpProtocol = _resourceTypeHelper.getConfigParameter("httpProtocol");
      _providerHomePropertyName = _resourceTypeHelper.getConfigParameter("providerHomePropertyName");
      _appServerHome = _resourceTypeHelper.getConfigParameter("wsHome");

      // If no httpHost/Port specified use host/port
      if(Util.isEmpty(_httpHost))
      {
         _httpHost = _host;
      }
      if(Util.isEmpty(_httpPort))
      {
         _httpPort = _port;
      }

      // If the password is encoded, decrypt it
      if(TextEncryption.isEncoded(_password))
      {
         TextEncryption crypt = new TextEncryption();
         // From here on, subclasses pass this decrypted value to servers and deployer shells.
         _password = crypt.decrypt(_password);
      }
   }


   /**
    * Set the operation message object to be used for posting
    * progress messages.
    * @param opMsg - The container of operation message info.
    */
   public void setOperationMessage(OperationMessage opMsg)
   {
      // Until this is set, all of the update methods below do nothing.
      _opMsg = opMsg;
   }


   public OperationMessage getOperationMessage()
   {
      return _opMsg;
   }


   /**
    *  Update the description (title) associated with this operation.
    *  This description is static and does not change.
    *
    * @param description The new description for the operation.
    */
   public void updateOperationDescription(String description)
   {
      // Passing null parameters also clears any description parameters set earlier.
      updateOperationDescription(description, null);
   }


   /**
    *  Update the parameterized description (title) and description
    *  parameters associated with this operation.  This description
    *  is static and does not change.
    *
    * @param description The new key description for the operation.
    * @param descParams Parameters to be placed into the description.
    */
   public void updateOperationDescription(String description, Object[] descParams)
   {
      if(_opMsg != null)
      {
         _opMsg.setDescription(description);
         _opMsg.setDescParams(descParams);
      }
   }


   /**
    *  Update the operation keyed step message associated with this
    *  operation.
    *
    * @param step The new keyed step message for the operation.
    */
   public void updateOperationStepMessage(String step)
   {
      // All four message fields are overwritten on each call, so this clears any earlier step
      // parameters and message.
      updateOperationStepMessage(step, null, null, null);
   }


   /**
    *  Update the operation keyed step message and message parameters
    *  associated with this operation.
    *
    * @param step The new keyed step message for the operation.
    * @param stepParams Parameters to be placed into the step message.
    * @param message The keyed step message for the operation.
    * @param messageParams Parameters to be placed into the message.
    */
   public void updateOperationStepMessage(String step, Object[] stepParams,
                                          String message, Object[] messageParams)
   {
      // With no OperationMessage set, the update is dropped without an error.
      if(_opMsg != null)
      {
         _opMsg.setStep(step);
         _opMsg.setStepParams(stepParams);
         _opMsg.setMessage(message);
         _opMsg.setMessageParams(messageParams);
     }
   }


   /**
    * Establish the client provider runtime
    */
   public void establishProviderClientRuntime() throws Exception
   {
      // Only establish the runtime once
      if(!establishedClientRuntime)
      {
         String mipName = _resourceTypeHelper.getMipName();

         // The flag below is set only after this call returns. If setup throws, the next call
         // tries again.
         ProviderClientRuntime.establishProviderClientRuntime(
            _resourceType.getName(),
            mipName,
            _resourceClassLoader,
            _providerDef,
            _appServerHome,
            _httpHost,
            _httpPort,
            _httpProtocol,
            _providerHomePropertyName,
            _username,
            _password);

         // Set our flag
         establishedClientRuntime = true;
      }
   }

   /**
    * Return true if the targetList contains the specified target name
    *
    * @param targetList  The target list
    * @param targetName  The target
    */
   public boolean contains(List targetList, String targetName)
   {
      // This is a linear scan using case-sensitive equals on target names. For example, a list
      // holding "G/a" and "G" returns true for "G" and false for "g".
      for(int i=0; i<targetList.size(); ++i)
      {
         AppServerTarget curTarget = (AppServerTarget)targetList.get(i);
         if(curTarget.getName().equals(targetName))
         {
            return true;
         }
      }
      return false;
   }
}
