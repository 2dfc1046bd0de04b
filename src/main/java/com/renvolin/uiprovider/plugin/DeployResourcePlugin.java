/*
 * Runs a deploy, enable or disable of one configured resource on a background thread, and reports
 * progress through a static OperationMessage that the label handlers render. initConfigData
 * resolves the resource from the "resourceName" parameter. AvailableTargetsLabelHandler fills
 * _serverList with the servers the resource operations report, and CommandHandler and
 * ServerListHandler capture the chosen command and servers when the form is stored. continueAction
 * syncs the form and then starts the deploy thread only if okToDeploy grants the single slot held
 * by a static counter. deployCompleted frees that slot when the thread ends.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.OperationMessage;
import com.renvolin.mip.ResourceOperationsFactory;
import com.renvolin.mip.ResourceOperationsIF;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.RequiredFieldHandler;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DeployResourcePlugin extends AbstractConfigPlugin {
	private static final String LOG_TAG = "DeployResourcePlugin";

	public static final String MESSAGE_LABEL = "messageLabel";

	private ResourceType _resource;

	private ResourceDefinitionType _resourceDef;

	/**
	 * Number of running deploys across all instances; it is changed only inside the synchronized
	 * okToDeploy and deployCompleted, so it stays 0 or 1.
	 */
	private static int numDeployOperations = 0;

	private String _command;

	private String _targets;

	private List _serverList;

	private List _selectedServerList;

	/**
	 * Defaults to true; ManagedServersCheckboxHandler copies it into the checkbox on init and
	 * reads it back on setup.
	 */
	private boolean _managedServers = true;

	// shared by all plugin instances, so every view shows the state of the
	// running deploy operation
	private static OperationMessage _opMsg = new OperationMessage("DeployOperation");

	/**
	 * Milliseconds taken by the last successful deploy, written by the deploy thread and passed as
	 * the success step parameter.
	 */
	private static long _elapsedTime;

	/**
	 * Must run before any handler calls getResource, because every resource-operations lookup uses
	 * the _resource resolved here.
	 */
	protected void initConfigData() {
		super.initConfigData();
		String resourceName = (String) getParameters().get("resourceName");
		_resource = findResource(resourceName);
		_resourceDef = findResourceDefinition(_resource.getResourceDefinition());
	}

	public ResourceType getResource() {
		return _resource;
	}

	public void setResource(ResourceType resource) {
		_resource = resource;
	}

	public ResourceDefinitionType getResourceDefinition() {
		return _resourceDef;
	}

	public void setResourceDefinition(ResourceDefinitionType resourceDef) {
		_resourceDef = resourceDef;
	}

	public ContentView backAction() {
		// Removes the "configData" parameter from the shared parameters before returning to the
		// EditResource view.
		getParameters().remove("configData");
		String viewName = "Configuration.EditResource";
		return createPreviousContentView(viewName);
	}

	public String getTargets() {
		return _targets;
	}

	public void setTargets(String targets) {
		_targets = targets;
	}

	public ContentView continueAction() {
		// Load, sync controls into the root, store, reload; syncing runs the store handlers that
		// set _command and _selectedServerList, which the thread reads.
		loadFormRoot();
		syncToSource();
		storeFormRoot();
		syncFromSource();

		// _serverList stays null unless AvailableTargetsLabelHandler ran, and in that case no
		// deploy is attempted and the view is just redisplayed.
		if (_serverList != null) {
			// okToDeploy takes the slot, and the finally block's deployCompleted releases it even
			// when deploy throws; if the slot is taken, only the step text changes.
			if (okToDeploy()) {
				Thread deployThread = new Thread("DeployThread:" + getResource().getName()) {
					public void run() {
						try {
							ResourceOperationsIF roIF = ResourceOperationsFactory.getInstance()
									.getResourceOperations(getResource());

							_opMsg.setDescription("CODE.DeployResourcePlugin.DeployResource");
							_opMsg.setDescParams(new Object[] { getResource().getName() });
							if (roIF != null) {
								// Each selected server name becomes one AppServerTarget, in the
								// order of the selection.
								AppServerTarget[] targets = new AppServerTarget[_selectedServerList.size()];
								for (int i = 0; i < _selectedServerList.size(); i++) {
									targets[i] = new AppServerTarget((String) _selectedServerList.get(i),
											1, true, false);
								}

								roIF.setOperationMessage(_opMsg);
								long startTime = System.currentTimeMillis();
								// Success text is set only when deploy returns true; for example,
								// 2500 ms becomes the step parameter. A false result leaves the
								// previous step and message in place.
								if (roIF.deploy(_command, targets, _targets, _managedServers)) {
									long finishTime = System.currentTimeMillis();
									_elapsedTime = finishTime - startTime;

									// put up a message stating that the deploy
									// was successful
									_opMsg.setStep("CODE.DeployResourcePlugin.DeploySuccessfully");
									_opMsg.setStepParams(new Object[] { new Long(_elapsedTime) });

									// Commands other than deploy, enable and disable leave the
									// message unchanged.
									if (_command.equals("deploy") || _command.equals("enable")) {
										_opMsg.setMessage("CODE.DeployResourcePlugin.FinishedAgentDeploy");
									} else if (_command.equals("disable")) {
										_opMsg.setMessage("CODE.DeployResourcePlugin.FinishedAgentDisable");
									}
								}
							} else {
								// no resource operations for this resource's MIP (as Test connection)
								_opMsg.setStep("CODE.DeployResourcePlugin.NotSupported");
								_opMsg.setStepParams(null);
								_opMsg.setMessage(null);
								_opMsg.setMessageParams(null);
							}
						} catch (Exception ex) {
							Log.err.recordException(ex, LOG_TAG);

							// indicate that the deploy failed

							_opMsg.setStep("CODE.DeployResourcePlugin.FailToDeploy");
							_opMsg.setMessage((String) null);
							_opMsg.setMessageParams(new Object[] { ex.toString() });
						} finally {
							deployCompleted();
						}
					}
				};

				deployThread.start();
			} else {
				_opMsg.setStep("CODE.DeployResourcePlugin.DeployAlreadyRunning");
			}
		}

		// The view is returned at once while the thread keeps running, so it shows whatever state
		// _opMsg holds at that moment.
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		return createContentView("Configuration.DeployResource", viewContext);
	}

	/**
	 * Re-syncs and redisplays the same view so the label handlers re-read the shared _opMsg.
	 */
	public ContentView refreshAction() {
		loadFormRoot();
		syncToSource();
		storeFormRoot();
		syncFromSource();

		return getContentView();
	}

	protected void validateControls() {
		// Validation is skipped for the "previous" action so leaving the view never fails on
		// required fields.
		if (!"previous".equals(getContentView().getActionControl())) {
			super.validateControls();
		}
	}

	//
	// inner classes
	//

	public class CommandHandler extends BaseControlHandler {
		public void setup() {
		}

		public void store() {
			DropDownAttribute commandField = (DropDownAttribute) getControl();
			_command = commandField.getValueObject().toString();

		}
	}

	/**
	 * No params gives a plain lookup, a null key gives params[0] as text, and otherwise the key's
	 * MessageFormat is applied; a null result becomes "".
	 */
	private String getString(String key, Object[] params) {
		String s = null;

		if (params == null) {
			s = getString(key);
		} else if (key == null) {
			s = params[0].toString();
		} else {
			MessageFormat format = getMessageFormat(key);
			if (format != null) {
				s = format.format(params);
			}
		}

		return (s != null) ? s : "";
	}

	public class ServerListHandler extends RequiredFieldHandler {
		public void setup() {
			ListAttribute listControl = (ListAttribute) getControl();
			listControl.setOptions(_serverList);
		}

		public void store() {
			// Normalises the control value: null gives an empty list, a List is copied, and a
			// single value becomes a one-element list.
			List serverList = new ArrayList();
			Attribute control = getControl();
			Object value = control.getValueObject();
			if (value != null) {
				if (value instanceof List) {
					serverList.addAll((List) value);
				} else {
					serverList.add(value);
				}
			}
			_selectedServerList = serverList;
		}
	}

	public class TargetsHandler extends BaseControlHandler {
	}

	public class AvailableTargetsLabelHandler extends BaseControlHandler {
		public void setup() {
			LabelAttribute messageControl = (LabelAttribute) getControl();
			// Rebuilt on each setup; on an exception the list keeps whatever servers were added
			// before the failure, and the label gets an HTML error with the exception text.
			_serverList = new ArrayList();
			try {
				ResourceOperationsIF roIF = ResourceOperationsFactory.getInstance()
						.getResourceOperations(getResource());
				if (roIF != null) {
					AppServerTarget[] servers = roIF.getAppServers();
					if (servers != null) {
						for (int i = 0; i < servers.length; i++) {
							OptionItem item = new OptionItem(servers[i].getName());
							_serverList.add(item);
						}
					}
				}
			} catch (Exception e) {
				Log.err.recordException(e, LOG_TAG);
				StringBuffer buf = new StringBuffer("<html><p>");
				buf.append(BaseFormPlugin.getString("CODE.DeployResourcePlugin.FailToGetAvailableServers"));
				buf.append("</p><p>");
				if (e.toString() != null) {
					buf.append("<br>");
					buf.append(e.toString());
				}
				// A RemoteException additionally appends the DeployHttpDeployer hint in bold.
				if (e instanceof RemoteException) {
					buf.append("<br><br><b>");
					buf.append(BaseFormPlugin.getString("CODE.DeployResourcePlugin.DeployHttpDeployer"));
					buf.append("</b>");
				}
				buf.append("</p></html>");
				messageControl.setLabel(buf.toString());
			}
		}
	}

	public class MessageLabelHandler extends BaseControlHandler {
		public void setup() {
			LabelAttribute messageControl = (LabelAttribute) getControl();
			messageControl.setLabel(DeployResourcePlugin.this.getString(_opMsg.getMessage(), _opMsg.getMessageParams()));
		}
	}

	public class StepLabelHandler extends BaseControlHandler {
		public void setup() {
			LabelAttribute stepControl = (LabelAttribute) getControl();
			stepControl.setLabel(DeployResourcePlugin.this.getString(_opMsg.getStep(), _opMsg.getStepParams()));
		}
	}

	public class DescriptionLabelHandler extends BaseControlHandler {
		public void setup() {
			LabelAttribute descControl = (LabelAttribute) getControl();
			descControl.setLabel(DeployResourcePlugin.this.getString(_opMsg.getDescription(), _opMsg.getDescParams()));
		}
	}

	public class ManagedServersCheckboxHandler extends BaseControlHandler {
		public void init() {
			CheckboxAttribute managedServerControl = (CheckboxAttribute) getControl();
			managedServerControl.setValue(_managedServers);
		}

		public void setup() {
			CheckboxAttribute managedServerControl = (CheckboxAttribute) getControl();
			// The checkbox value is read back here so the deploy thread sees the user's choice.
			_managedServers = managedServerControl.getValue();
		}
	}

	//
	// static methods
	//

	private static synchronized boolean okToDeploy() {
		// Refuses while any deploy is counted as running; otherwise it claims the slot by
		// incrementing the counter.
		if (numDeployOperations > 0) {
			return false;
		} else {
			numDeployOperations++;
			return true;
		}
	}

	private static synchronized void deployCompleted() {
		numDeployOperations--;
	}
}
