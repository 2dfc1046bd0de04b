/*
 * Edits how a dashboard view is shared with roles and then publishes it. On init the view XML
 * (content or tabbed) is read and its roles elements are turned into _roleMap, which maps each
 * role to its permissions. The add and delete actions edit that map, and updateRoles writes it
 * back into the view XML. shareViewAction then renames the view and either moves a private view
 * into the shared store or updates a shared one. The two inner handlers fill the role list and the
 * permission list from the same state.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.ui.v1.PermissionType;
import com.renvolin.ui.v1.TabbedViewType;
import com.renvolin.ui.v1.UIRolesType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.RoleType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class ShareViewPlugin extends AbstractViewEditorPlugin {
	private static final String LOG_TAG = "ShareViewPlugin";
	private String _viewName;
	private String _viewSource;
	private UIRolesType[] _roles;
	private String _permission;
	/**
	 * Role name to list of permission strings ("read", "write"); built in init and changed only by
	 * addPermissionAction and deleteRoleAction.
	 */
	private Map _roleMap;
	private String _role;
	
	/**
	 * Display labels for each permission value, used by PermissionListHandler to build option
	 * text.
	 */
	private static Map _permissionLabelMap = new HashMap();
	
	static {
		_permissionLabelMap.put("read", getString("UI.View.Custom.Dashboard.Read"));
		_permissionLabelMap.put("write", getString("UI.View.Custom.Dashboard.Write"));
	}

	@Override
	public void init(ContentView contentView, ContentViewDef contentViewDef,
			String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		XmlObject xml = getViewXml();
		// If the XML is neither type, _viewName and _roles are not set here and _roleMap stays
		// empty.
		if ( xml instanceof ContentViewType ) {
			_viewName = ((ContentViewType)xml).getName();
			_roles = ((ContentViewType)xml).getRolesArray();
		}
		else if ( xml instanceof TabbedViewType ) {
			_viewName = ((TabbedViewType)xml).getName();
			_roles = ((TabbedViewType)xml).getRolesArray();
		}
		_roleMap = new HashMap();
		if ( _roles != null ) {
			for ( int i=0; i<_roles.length; i++ ) {
				// Each roles element holds one permission and many role names, so this inverts it;
				// e.g. READ[a,b] and WRITE[a] give a->[read, write] and b->[read].
				String permission = _roles[i].getPermission().toString();
				String[] roleNames = _roles[i].getRoleArray();
				for (int j=0; j<roleNames.length; j++ ) {
					List list = (List)_roleMap.get(roleNames[j]);
					if ( list == null ) {
						list = new ArrayList();
						_roleMap.put(roleNames[j], list );
					}
					list.add(permission);
				}
			}
		}
		// Chooses the branch in shareViewAction; a value other than "0" or "1" skips both the
		// store update branches.
		_viewSource = (String)getParameters().get("viewSource");
	}

	public String getViewName() {
		return _viewName;
	}

	public void setViewName(String name) {
		_viewName = name;
	}

	public void setPermission(String permission) {
		_permission = permission;
	}
	
	public String getPermission() {
		return _permission;
	}
	
	public void setRole(String role) {
		_role = role;
	}
	
	public String getRole() {
		return _role;
	}
	
	public ContentView shareViewAction() {
		// The form is loaded and synced before the view XML is read, since the later steps use
		// getViewName and the view XML.
		loadFormRoot();
		syncToSource();
		XmlObject viewXml = getViewXml();
		try {
			if ( viewXml instanceof ContentViewType ) {
				ContentViewType cvType = (ContentViewType)viewXml;
				// The previous name is kept to delete the private copy or find the shared copy,
				// because the XML is renamed on the next line.
				String oldName = cvType.getName();
				cvType.setName(getViewName());
				if ( "0".equals(_viewSource)) {	//Private view source
					// A false result means the name is already used by a shared view; the XML has
					// already been renamed in memory when this returns early.
					if ( !UIMetaDataManager.getInstance().checkSharedViewName(getViewName())) {
						Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
						errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.ShareViewPlugin.ViewNameTaken"));
						return getContentView();
					}
					// The owner is set before the private copy is deleted and the shared copy is
					// added, so the shared copy carries the current user.
					cvType.setOwner(getUserID());
					UIMetaDataManager.getInstance().deleteView(getUserID(), oldName);

					UIMetaDataManager.getInstance().addSharedView(getUserID(), cvType);
				}
				else if ( "1".equals(_viewSource)) { //Shared view source
					// An unchanged name skips the check, so a shared view fails only when renamed
					// to a taken name.
					if ( !oldName.equals(getViewName()) && !UIMetaDataManager.getInstance().checkSharedViewName(getViewName()) ) {
						Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
						errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.ShareViewPlugin.ViewNameTaken"));
						return getContentView();
					}
					UIMetaDataManager.getInstance().updateSharedView(getUserID(), oldName, cvType );
				}
			}
			if ( viewXml instanceof TabbedViewType ) {
				TabbedViewType tvType = (TabbedViewType)viewXml;
				String oldName = tvType.getName();
				tvType.setName(getViewName());
				if ( "0".equals(_viewSource)) {	//Private view source
					tvType.setOwner(getUserID());
					UIMetaDataManager.getInstance().deleteTabbedView(getUserID(), oldName);
					UIMetaDataManager.getInstance().addSharedTabbedView(getUserID(), tvType);	//add shared tabbed view
				}
				else if ( "1".equals(_viewSource)) { //Shared view source
					UIMetaDataManager.getInstance().updateSharedTabbedView(getUserID(), oldName, tvType );
				}
			}
			//We need to update the UI for the current session
			RenvolinSessionManager.getInstance().updateSessionUI();
			
			// After a successful share the user returns to the list of views.
			String viewName="Configuration.Dashboard.ListViews";
			return createPreviousContentView(viewName);
		}
		catch(IOException e) { throw new RuntimeException(e); } 
	}
	
	public ContentView addRoleAction() {
		ViewContext viewContext = new ViewContext(getViewContext());
		// Opens the role and permission picker with a copy of the current context, so the picker
		// does not change this view's context.
		return createContentView("Configuration.Dashboard.RolePermissionView", viewContext);
	}
	
	/**
	 * Sets one role's permissions from the form: "read" gives [read], "read+write" gives [read,
	 * write], and any other value leaves an empty list.
	 */
	public ContentView addPermissionAction() {
		loadFormRoot();
		syncToSource();
		Attribute control = getContentView().getControl("roleList");
		String role = (String)control.getValueObject();
		// With no role selected the current view is returned unchanged.
		if ( role == null ) {
			return getContentView();
		}
		List permList = (List)_roleMap.get(role);
		if ( permList == null ) {
			permList = new ArrayList();
			_roleMap.put(role, permList);
		}
		// Clearing first makes each add replace the role's permissions instead of adding to them.
		permList.clear();
		String permission = getPermission();
		if ( "read".equals(permission)) {
			permList.add("read");
		}
		else if ( "read+write".equals(permission)) {
			permList.add("read");
			permList.add("write");
		}
		updateRoles();
		
		ViewContext viewContext = new ViewContext(getViewContext());
		// The updated XML is passed as "xmlObject" so the share view opens again with the new
		// roles.
		String s = toXmlString(getViewXml());
		viewContext.getParameters().put("xmlObject", s );
		return createContentView("Configuration.Dashboard.ShareView", viewContext);
	}
	
	/**
	 * Inverts _roleMap into one UIRolesType per permission; a->[read, write] and b->[read] give
	 * read->{a,b} and write->{a}, so two elements. A role with an empty list adds nothing and
	 * drops out of the XML.
	 */
	private void updateRoles() {
		//Rebuild view permission with the reverse mapping
		//First, invert role map
		Map revRoleMap = new HashMap();
		Iterator iter = _roleMap.entrySet().iterator();
		while ( iter.hasNext() ) {
			Map.Entry entry = (Map.Entry)iter.next();		
			String roleName = (String)entry.getKey();
			List permList = (List)entry.getValue();
			Iterator iter2 = permList.iterator();
			while ( iter2.hasNext() ) {
				String perm = (String)iter2.next();
				Set roleSet = (Set)revRoleMap.get(perm);
				if ( roleSet == null ) {
					roleSet = new HashSet();
					revRoleMap.put(perm, roleSet);
				}
				roleSet.add(roleName);
			}
		}
		//Now set roles in view XML
		UIRolesType[] rolesType = new UIRolesType[revRoleMap.size()];
		int i=0;
		iter = revRoleMap.entrySet().iterator();
		while ( iter.hasNext() ) {
			Map.Entry entry = (Map.Entry)iter.next();
			String perm = (String)entry.getKey();
			Set roleSet = (Set)entry.getValue();
			rolesType[i] = UIRolesType.Factory.newInstance();
			// Any permission string other than "write" becomes READ.
			rolesType[i].setPermission(perm.equals("write")? PermissionType.WRITE : PermissionType.READ);
			//members
			Iterator iter2 = roleSet.iterator();
			while ( iter2.hasNext() ) {
				rolesType[i].addRole((String)iter2.next());
			}
			i++;
		}
		//Now set all roles in view xml
		XmlObject xml = getViewXml();
		// The whole roles array in the view XML is replaced, not merged.
		if ( xml instanceof ContentViewType ) {
			((ContentViewType)xml).setRolesArray(rolesType);
		}
		else if ( xml instanceof TabbedViewType ) {
			((TabbedViewType)xml).setRolesArray(rolesType);
		}
	}	
	
	public ContentView deleteRoleAction() {
		loadFormRoot();
		syncToSource();
		Attribute control = getContentView().getControl("permissionList");
		// The option value is the role name (see PermissionListHandler), so this removes every
		// permission of that role.
		String role = (String)control.getValueObject();
		_roleMap.remove(role);
		updateRoles();
		
		//update view context
		String s = toXmlString(getViewXml());
		getParameters().put("xmlObject", s );
		
		// Refreshes the form from the updated parameters and stays on the same view.
		syncFromSource();
		return getContentView();
	}
	
	public ContentView previousAction() {
		String viewName="Configuration.Dashboard.ListViews";
		return createPreviousContentView(viewName);
	}

	public ContentView cancelPermissionAction() {
		// Uses the superclass's previous action, unlike previousAction above, which always goes to
		// the list of views.
		return super.previousAction();
	}
	
	/**
	 * Builds one option per role with text like "role [Read, Write]" from the labels and the role
	 * name as value. Sorting changes the lists inside _roleMap in place, putting "read" before
	 * "write".
	 */
	public class PermissionListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute listControl = (ListAttribute)getControl();
			List permissions = new ArrayList();
			Iterator iter = _roleMap.entrySet().iterator();
			while ( iter.hasNext() ) {
				Map.Entry entry = (Map.Entry)iter.next();		
				String roleName = (String)entry.getKey();
				List permList = (List)entry.getValue();
				Collections.sort(permList);
				StringBuffer buf = new StringBuffer(roleName).append(" [");
				for ( int i=0; i<permList.size(); i++) {
					String s = (String)_permissionLabelMap.get(permList.get(i));
					if (i >0) buf.append(", ");
					buf.append(s);
				}
				buf.append("]");		
				OptionItem item = new OptionItem( buf.toString(), roleName );
				permissions.add(item);
			}
			listControl.setOptions(permissions);
		}
	}

	protected XmlObject parseViewXml(String xmlString) {
		// viewType "0" parses a content view; any other value, including null, parses a tabbed
		// view.
		String viewType = (String)getParameters().get("viewType");
		XmlObject xml = null;
		try {
			if ("0".equals(viewType)) {	//content view
				xml = ContentViewType.Factory.parse(xmlString);
			}
			else { //tabbed view 
				xml = TabbedViewType.Factory.parse(xmlString);
			}
	        //Make sure the XML is valid and report any errors
	        XmlOptions validateOptions = new XmlOptions();
	        ArrayList errorList = new ArrayList();
	        validateOptions.setErrorListener(errorList);
	        // Validation errors are only logged with line and column; the parsed object is still
	        // returned.
	        if (!xml.validate(validateOptions)){
	            Log.err.msg(LOG_TAG, "xml error");
	            //Print the errors
	            for (int i = 0;i < errorList.size();i++){
	                XmlError error = (XmlError)errorList.get(i);
	                Log.err.msg(LOG_TAG, new StringBuffer().append("Line: ").append(error.getLine()).append(", Column: ").append(error.getColumn()).toString());
	                Log.err.msg(LOG_TAG, new StringBuffer().append("Message: ").append(error.getMessage()).toString());
	            }
	        }

		}
		catch ( XmlException e) {
			// On a parse failure xml stays null, and null is returned.
			Log.err.recordException(e, LOG_TAG );
		}
		return xml;
	}
	
	/**
	 * Lists the name of every role known to AccessControlManager; on IOException the error is
	 * logged and no options are set.
	 */
	public class RoleListHandler extends BaseControlHandler {
		public void setup() {
			try {
				ListAttribute rolesControl = (ListAttribute)getControl();
				List allRoles = AccessControlManager.getInstance().getAllRoles();
				List roleNames = new ArrayList();
				Iterator it = allRoles.iterator();
				while ( it.hasNext() ) {
					RoleType roleType = (RoleType)it.next();
					roleNames.add(roleType.getName());
				}
				rolesControl.setOptions(stringToOptionItem(roleNames));
			}
			catch ( IOException e) {
				Log.err.recordException(e, LOG_TAG );
				
			}
		}
	}
}
