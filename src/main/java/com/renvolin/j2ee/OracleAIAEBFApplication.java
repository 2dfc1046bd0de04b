/*
 * Represents one EBF application in the model tree and turns it into a managed entity whose
 * identity extends its parent's, then passes creation and dependency resolution on to its single
 * details object.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAEBFApplication extends ModelObject {
	public static final String TYPE = "AIA.Integration.EBF.Application";

	private final String _appName;
	private final String _developedBy;
	private OracleAIAEBFApplicationDetails _detail;

	public OracleAIAEBFApplication(OracleAIAEBFISDescription parent, String name, String developedBy) {
		super(parent);
		_appName = name;
		_developedBy = developedBy;
	}

	public OracleAIAEBFApplicationDetails getDetail() {
		return _detail;
	}

	public void setDetail(OracleAIAEBFApplicationDetails detail) {
		_detail = detail;
	}

	public String getDevelopedBy() {
		return _developedBy;
	}

	
	/**
	 * Copies the parent entity's properties and sets the app name as element, display name and
	 * application IDs, so the parent's entity must already exist. setDetail must have been called
	 * first, because creation continues into the details.
	 */
	public void createThisManagedEntity() {
		Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
		idMap.put("elementID", getID());
		idMap.put("displayNameID", getID());
		idMap.put("applicationID", getAppName());

		ManagedEntity entity = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
		setManagedEntity(entity);
		J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
		_detail.createThisManagedEntity();
	}

	@Override
	public String getID() {
		return getAppName();
	}

	/**
	 * Delegates entirely to the details object, which must already be set.
	 */
	public void resolveDependencies() {
		_detail.resolveDependencies();
	}

	public String getAppName() {
		return _appName;
	}

}
