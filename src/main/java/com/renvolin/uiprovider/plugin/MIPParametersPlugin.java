/*
 * Prepares and edits the configuration parameters of one MIP profile that belongs to a resource,
 * with the resource and MIP chosen by the "resourceName" and "mipName" plugin parameters.
 * initConfigData resolves the resource, its definition, the matching MIP profile and the MIP
 * schema, and holds them in the fields for the form's getters and setters. It then adds a
 * default-valued entry for every parameter that the MIP defines but the profile lacks.
 * commitAction syncs the form and returns to the resource editor, while previousAction returns
 * without syncing. The inner handler classes validate or store the password, host and port
 * controls.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.PasswordFieldAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.IntegerFieldHandler;
import com.renvolin.uiprovider.PasswordFieldControlDef;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.util.Log;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.ParameterDefType;
import com.renvolin.xmlbinding.xsd.ParameterDefsType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

public class MIPParametersPlugin extends AbstractConfigPlugin {
	private static final String LOG_TAG = "MIPParametersPlugin";
	
	/**
	 * Set together in initConfigData. findMIPProfile reads _resource, so the resource must be
	 * assigned before the profile is looked up.
	 */
	private ResourceType	_resource;
	private ResourceDefinitionType _resourceDef;
	private MIPProfileType  _mipProfile;
	private MIPType	_mip;
	
	public MIPParametersPlugin() {
		super();
	}
	
	/**
	 * Resolves the shared objects and then fills in missing parameter defaults. A null resource or
	 * profile lookup is not guarded here, so both names must match existing configuration.
	 */
	protected void initConfigData() {
		super.initConfigData();

		String resourceName = (String)getParameters().get("resourceName");
    	String mipName = (String)getParameters().get("mipName");
    	_resource = findResource(resourceName);
    	_resourceDef = findResourceDefinition(_resource.getResourceDefinition());
    	_mipProfile = findMIPProfile(mipName);
    	
        _mip = ConfigSchemaRepository.getInstance().getMIP(mipName);
        
        // Holds the keys already present in the profile, so defaults are added only for parameters
        // that are missing.
        Set keySet = new HashSet();
        // Only the first ConfigParameters block of the profile is read and extended.
        ConfigParametersType cpType = (ConfigParametersType)_mipProfile.getConfigParameters().get(0);
        Iterator iter = cpType.getConfigParameter().iterator();
        while (iter.hasNext()) {
        	KeyValueType keyValueType = (KeyValueType) iter.next();
        	keySet.add(keyValueType.getKey());
        }
        
        ObjectFactory objectFactory = new ObjectFactory();
        List paramList = _mip.getParameters();
        // A MIP with no parameter list adds nothing. Only its first ParameterDefs block is
        // consulted.
        if ( paramList != null && paramList.size() > 0) {
            ParameterDefsType paramDefs = (ParameterDefsType)paramList.get(0);
            iter = paramDefs.getParameter().iterator();
            while (iter.hasNext()) {
	    	    ParameterDefType parameterDefType = (ParameterDefType) iter.next();
	    	    String  name = parameterDefType.getName();
	    	    String value = parameterDefType.getDefaultValue();
	    	    // Existing keys keep their configured values. For example, if the definitions are
	    	    // host and port and the profile holds only host, one entry is appended: port with
	    	    // its default value.
	    	    if (!keySet.contains(name)) {
	                KeyValueType keyValueType = null;
					try {
						keyValueType = objectFactory.createKeyValueType();
						keyValueType.setKey(name);
		    		    keyValueType.setValue(value);
					    cpType.getConfigParameter().add(keyValueType);
					} catch (JAXBException e) {
						// A failed entry is logged and skipped, and the remaining definitions are
						// still processed.
						Log.recordException(e,LOG_TAG);
					}
	    	    }
	        }
        }
	}

	public ResourceType getResource() {
		return _resource;
	}
	
	public void setResource(ResourceType resource) {
		this._resource = resource;
	}
	
	public MIPType getMIP() {
		return _mip;
	}
	public void setMIP(MIPType mip){
		this._mip = mip;
	}
	
	public MIPProfileType getMIPProfile() {
		return _mipProfile;
	}
	
	public void setMIPProfile(MIPProfileType mipProfile) {
		this._mipProfile = mipProfile;
	}
	
	public ResourceDefinitionType getResourceDefinition() {
		return _resourceDef;
	}
	public void setResourceDefinition(ResourceDefinitionType resourceDef){
		this._resourceDef = resourceDef;
	}
	
	/**
	 * The getter passes the stored display name through UIMetadata.getString, while the setter
	 * writes the given text straight into the MIP, so the two do not round-trip.
	 */
	public String getMIPDisplayName(){
		return  UIMetadata.getString(_mip.getDisplayName());
	}
	public void setMIPDisplayName(String displayName){
		_mip.setDisplayName(displayName);
	}
	
	/**
	 * Syncs the form into the bound objects before leaving, then returns to the resource editor
	 * with the configuration so that the edits carry over.
	 */
	public ContentView commitAction() {
	    loadFormRoot();
	    syncToSource();
		return createPreviousContentView("Configuration.EditResource", getConfiguration());	
	}
	
	/**
	 * Does not call syncToSource, so form edits made on this page are not applied.
	 */
	public ContentView previousAction() {
		return createPreviousContentView("Configuration.EditResource");		
	}
	
	/**
	 * Searches the resource's profiles in order and returns the first one whose MIP equals
	 * mipName. It returns null when the list is null, empty, or has no match.
	 */
	public MIPProfileType findMIPProfile(String mipName) {
		List list = _resource.getMipProfiles().getMipProfile();
		if (list != null && list.size() > 0 ) {
			Iterator iter = list.iterator();
			while(iter.hasNext()) {
				MIPProfileType mipProfile = (MIPProfileType) iter.next();
				if (mipProfile.getMip().equals(mipName)){
					return mipProfile;
				}
			}
		}
		return null;
	}
	
    protected void validateControls() {
    	// For the "previous" action all control validation is skipped, so the user can go back
    	// while fields are still incomplete.
    	if (!"previous".equals(getContentView().getActionControl())) {
    		super.validateControls();
    	}
    }
    
    /**
     * Handler for input control of user new password 
     */
    public class UserNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler {
        /**
         * An empty value gets a "required" message formatted with the control's label. Only
         * non-empty input reaches the superclass validation.
         */
        public void validate() {
            PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute)getControl();
            String newPassword = newPasswordControl.getValue();
            if (Util.isEmpty(newPassword)) {
            	MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.ExtMIPParametersPlugin.IsRequired");
            	Object[] args = {getLabel()};
                newPasswordControl.setErrorMessage(mf.format(args));
            } else {
                super.validate();
            }
        }
    } 
    
    /**
     * Handler for input control of user retype new password 
     */
    public class UserRetypeNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler {
        /**
         * Same required-field rule as the new-password handler, using the MIPParametersPlugin
         * message key.
         */
        public void validate() {
            PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute)getControl();
            String newPassword = retypeNewPasswordControl.getValue();
            if (Util.isEmpty(newPassword)) {
            	MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.MIPParametersPlugin.IsRequired");
            	Object[] args = {getLabel()};
                retypeNewPasswordControl.setErrorMessage(mf.format(args));
            } else {
                super.validate();
            }
        }    
        
        /**
         * The retype control is the one that writes the password value, stored under the control's
         * definition name.
         */
        public void store() {
        	PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute)getControl();
            // set new password, unless the field still holds the placeholder token
            String newPassword = retypeNewPasswordControl.getValue();
            // Empty input or the placeholder leaves the stored value untouched, so re-saving an
            // unchanged form keeps the old password. Otherwise the plain text is encrypted before
            // it is stored.
            if (!Util.isEmpty(newPassword) && !"__pSsWrD__".equals(newPassword)) {
            	String encryptedPassword = AccessControlManager.getInstance().encrypt(newPassword);
            	storeValue(retypeNewPasswordControl.getDefName(), encryptedPassword);
            }
        }         
    } 
    
    /**
     * host handler
     */
    public class HostHandler extends BaseControlHandler {
        
        public void validate() {
        	// avoid validate field when click on previous
    		if ("previous".equals(getContentView().getActionControl())) {
    			return;
    		}
            
            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            // Whitespace-only input counts as empty and gets the host-required message.
            if (name == null || name.trim().length() == 0) {
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.MIPParametersPlugin.HostIsRequired"));
            } 
        }
    }
    
    /**
     * PortHandler
     */
    public class PortHandler extends IntegerFieldHandler {
    	public PortHandler() {
    		// Passes the bounds 1 and 65535 to IntegerFieldHandler for this port field.
    		super(1, 65535);
    	}
    }
    
    /**
     * Http PortHandler
     */
    public class HttpPortHandler extends IntegerFieldHandler {
    	public HttpPortHandler() {
    		// Same bounds as PortHandler, 1 and 65535, for the HTTP port field.
    		super(1, 65535);
    	}
    }
    
    /**
     * Esb PortHandler
     */
    public class EsbportHandler extends IntegerFieldHandler {
    	public EsbportHandler() {
    		// Same bounds again, 1 and 65535, for the ESB port field.
    		super(1, 65535);
    	}
    } 
}
