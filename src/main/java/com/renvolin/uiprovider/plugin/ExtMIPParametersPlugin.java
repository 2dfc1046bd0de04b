/*
 * Backs the page that creates or edits one parameter set of an external MIP profile on a
 * configuration resource. initConfigData uses the page parameters to find the resource, its
 * definition, the named MIP profile, the chosen parameter set and the MIP schema entry. It keeps
 * them in fields that the getters and setters expose to the form. commitAction writes the form
 * back through syncToSource and returns to the MIP config list. The inner handlers check the host,
 * the ports and the two password fields, and encrypt the retyped password when it is stored.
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
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

/**
 *  This class provides the plugin implementation for data driven create
 *  and edit external MIP parameters pages.
 */
public class ExtMIPParametersPlugin extends AbstractConfigPlugin
{
	private ResourceType _resource;
	private ResourceDefinitionType _resourceDef;
	private MIPProfileType _mipProfile;
	private MIPType _mip;
	private ConfigParametersType _configParameters;

	protected void initConfigData() {
		super.initConfigData();
		String resourceName = (String)getParameters().get("resourceName");
		String mipName = (String)getParameters().get("mipName");
		String indexString = (String)getParameters().get("parametersIndex");
		// Integer.valueOf throws NumberFormatException when parametersIndex is missing or not a
		// whole number, so the page must supply it.
		int idx = Integer.valueOf(indexString);
		// The resource has to be found first, because findMIPProfile searches the profiles of
		// _resource.
		_resource = findResource(resourceName);
		_resourceDef = findResourceDefinition(_resource.getResourceDefinition());
		_mipProfile = findMIPProfile(mipName);
		// If no profile matches mipName, findMIPProfile returns null and this line throws
		// NullPointerException; idx must also be a valid index into that profile's parameter list.
		_configParameters = (ConfigParametersType)_mipProfile.getConfigParameters().get(idx);
		_mip = ConfigSchemaRepository.getInstance().getMIP(mipName);
	}

	public ResourceType getResource() {
		return _resource;
	}

	public void setResource(ResourceType resource) {
		_resource = resource;
	}

	public ConfigParametersType getConfigParameters() {
		return _configParameters;
	}

	public void setConfigParameters(ConfigParametersType configParameters) {
		_configParameters = configParameters;
	}

	public MIPType getMIP() {
		return _mip;
	}

	public void setMIP(MIPType mip) {
		_mip = mip;
	}

	public MIPProfileType getMIPProfile() {
		return _mipProfile;
	}

	public void setMIPProfile(MIPProfileType mipProfile) {
		_mipProfile = mipProfile;
	}

	public ResourceDefinitionType getResourceDefinition() {
		return _resourceDef;
	}

	public void setResourceDefinition(ResourceDefinitionType resourceDef) {
		_resourceDef = resourceDef;
	}

	public String getMIPDisplayName() {
		return UIMetadata.getString(_mip.getDisplayName());
	}

	public void setMIPDisplayName(String displayName) {
		_mip.setDisplayName(displayName);
	}

	public ContentView commitAction() {
		// Loads the form state and copies it into the model with syncToSource, then returns to the
		// MIP config list with the configuration; previousAction goes back to the same list
		// without that sync.
		loadFormRoot();
		syncToSource();
		return createPreviousContentView("Configuration.MIPParameters.MIPConfigList", getConfiguration());
	}
	
	public ContentView previousAction() {
		return createPreviousContentView("Configuration.MIPParameters.MIPConfigList");
	}

	/**
	 * Returns the MIP profile of the current resource for the given MIP name,
	 * or null if there is none.
	 */
	public MIPProfileType findMIPProfile(String mipName) {
		// Scans the profiles in order and returns the first whose mip value equals mipName; a null
		// or empty list yields null.
		List list = _resource.getMipProfiles().getMipProfile();
		if (list != null && list.size() > 0) {
			for (Iterator iter = list.iterator(); iter.hasNext(); ) {
				MIPProfileType mipProfile = (MIPProfileType)iter.next();
				if (mipProfile.getMip().equals(mipName)) {
					return mipProfile;
				}
			}
		}
		return null;
	}

	public class UserNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler {
		public void validate() {
			PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute)getControl();
			String newPassword = newPasswordControl.getValue();
			// a value is required; if present, run the standard password validation
			if (Util.isEmpty(newPassword)) {
				MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.ExtMIPParametersPlugin.IsRequired");
				Object[] args = {getLabel()};
				newPasswordControl.setErrorMessage(mf.format(args));
			} else {
				super.validate();
			}
		}
	}
	
	public class UserRetypeNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler {
		public void validate() {
			PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute)getControl();
			String newPassword = retypeNewPasswordControl.getValue();
			// a value is required; if present, run the standard password validation
			if (Util.isEmpty(newPassword)) {
				MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.MIPParametersPlugin.IsRequired");
				Object[] args = {getLabel()};
				retypeNewPasswordControl.setErrorMessage(mf.format(args));
			} else {
				super.validate();
			}
		}

		public void store() {
			PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute)getControl();
			String newPassword = retypeNewPasswordControl.getValue();
			// if we have a changed value, encrypt it for storage
			if (!Util.isEmpty(newPassword)) {
				// A value equal to this literal is skipped, so nothing is encrypted or stored for
				// it; any other non-empty value is encrypted by AccessControlManager and stored
				// under the control's definition name, and an empty value stores nothing.
				if(!"__pSsWrD__".equals(newPassword)) {
					AccessControlManager acm = AccessControlManager.getInstance();
					String encryptedPassword = acm.encrypt(newPassword);
					storeValue(retypeNewPasswordControl.getDefName(), encryptedPassword);
				}
			}
		}
	}

	/**
	 * Control handler for host.  The host name must not be empty.
	 */
	public class HostHandler extends BaseControlHandler
	{
		public void validate() {
		    // Validation is skipped when the user pressed previous, so leaving the page never
		    // demands a host.
		    if ("previous".equals(getContentView().getActionControl())) {
				return;
		    }
			TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
			String name = nameControl.getValue();
			// Whitespace counts as empty: a value of three spaces trims to length 0 and sets the
			// error.
			if (name == null || name.trim().length() == 0) {
				nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.MIPParametersPlugin.HostIsRequired"));
			}
		}
	}

	/**
	 * Control handler for port
	 */
	public class PortHandler extends IntegerFieldHandler
	{
		public PortHandler() {
			// Passes 1 and 65535 to IntegerFieldHandler, the range of valid TCP and UDP ports.
			super(1, 65535);
		}
	}

	/**
	 * Control handler for http port
	 */
	public class HttpPortHandler extends IntegerFieldHandler
	{
		public HttpPortHandler() {
			// Same 1 to 65535 bounds as PortHandler.
			super(1, 65535);
		}
	}
}
