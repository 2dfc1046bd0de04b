/*
 * Wraps a managed entity so that its property lookups go to a MIP named at construction and
 * fetched from the model manager. The MIP is looked up only once, in the constructor; if none
 * exists, a warning is logged and both property lookups then return null.
 */
package com.renvolin.model;

import com.renvolin.mip.MIP;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;

import java.util.ArrayList;

public class ETLManagedEntityWrapper extends ManagedEntityWrapper
{
    static private final String LOG_TAG = "ETLManagedEntityWrapper";
    
    /**
     * Names of MIPs already reported missing, shared by every instance so that each name is warned
     * about only once.
     */
    private static final ArrayList     _reportedMIPs    = new ArrayList();
    
    private MMModelIF      _modelManager;
    private MIP            _sourceMIP;
    
    
    public ETLManagedEntityWrapper(ManagedEntity managedEntity, MMModelIF modelManager, String mipName)
    {
        super(managedEntity);
        _modelManager = modelManager;
        _sourceMIP = _modelManager.getMIP(mipName);
        if (_sourceMIP == null) {
        	if (!_reportedMIPs.contains(mipName)) {
        		Log.warn.msg(LOG_TAG, "no such MIP: ", mipName);
        		_reportedMIPs.add(mipName);
        	}
        }
    }
    
    public Object getProperty(ManagedEntity me, String propertyKey)
    {
    	if (_sourceMIP == null)
    		return null;
        return _sourceMIP.getProperty(me, propertyKey);
    }
    
    public Object getProperty(String propertyKey)
    {
    	if (_sourceMIP == null)
    		return null;
        return _sourceMIP.getProperty(propertyKey);
    }
    
}
