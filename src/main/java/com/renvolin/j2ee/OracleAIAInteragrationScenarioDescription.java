/*
 * Holds the name, code and base ID map shared by the scenario descriptions and fixes their
 * identity. getID is final and returns the scenario name, so every scenario entity's elementID and
 * displayNameID equal that name.
 */
package com.renvolin.j2ee;

import com.renvolin.model.component.OracleAIAComponentModel;

import java.util.Map;

public abstract class OracleAIAInteragrationScenarioDescription extends ModelObject
{
    private final String    _integrationScenarioName;
    private final String    _integrationScenarioCode;
    /**
     * Stored exactly as passed in, without copying. The scenario createThisManagedEntity methods
     * start from the manager's property map, not from this one.
     */
    private     Map         _baseIDMap;
    
    public OracleAIAInteragrationScenarioDescription( OracleAIAComponentModel model, Map baseIDMap, String integrationScenarioName, String integrationScenarioCode )
    {
        super( model );
        _integrationScenarioName = integrationScenarioName;
        _integrationScenarioCode = integrationScenarioCode;
        _baseIDMap = baseIDMap;
    }

    public String getIntegrationScenarioName()
    {
        return( _integrationScenarioName );
    }
    
    public String getIntegrationScenarioCode()
    {
        return( _integrationScenarioCode );
    }
    
    public Map getBaseIDMap()
    {
        return( _baseIDMap );
    }
    
    public final String getID()
    {
        return( getIntegrationScenarioName() );
    }
    
}
