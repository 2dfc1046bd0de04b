/*
 * Describes one service that a provider ABC service invokes and creates it as a leaf managed
 * entity. It copies the parent ABC service's property map and adds service, operation, technology,
 * binding, MEP, message format, transport protocol and invocation type. The result is registered
 * in the containing model. The parent's entity must exist first; the parent guarantees this by
 * building its children only after its own entity is set.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAProviderInvokedService extends ModelObject
{
    
    public  static final String TYPE = "AIA.Integration.Provider.InvokedService";
    
    /**
     * Values fixed at construction, each one mapped to a single key in createThisManagedEntity.
     */
    private final String    _serviceName;
    private final String    _operation;
    private final String    _implTechnology;
    private final String    _invocationType;
    private final String    _MEP;
    private final String    _binding;
    private final String    _messageFormat;
    private final String    _transportProtocol;
    
    public OracleAIAProviderInvokedService( OracleAIAProviderABCService parent, 
                                            String serviceName,
                                            String operation,
                                            String implTechnology,
                                            String invocationType,
                                            String MEP,
                                            String binding,
                                            String messageFormat,
                                            String transportProtocol )
    {
        super( parent );
        _serviceName = serviceName;
        _operation = operation;
        _implTechnology = implTechnology;
        _invocationType = invocationType;
        _MEP = MEP;
        _binding = binding;
        _messageFormat = messageFormat;
        _transportProtocol = transportProtocol;
    }
    
    public String getServiceName()
    {
        return( _serviceName );
    }
    
    public String getOperation()
    {
        return( _operation );
    }
    
    public String getImplTechnology()
    {
        return( _implTechnology );
    }
    
    public String getInvocationType()
    {
        return( _invocationType );
    }

    public String getMEP()
    {
        return( _MEP );
    }
    
    public String getBinding()
    {
        return( _binding );
    }
    
    public String getMessageFormat()
    {
        return( _messageFormat );
    }
    
    public String getTransportProtocol()
    {
        return( _transportProtocol );
    }
    
    public void createThisManagedEntity()
    {
        // The map is copied rather than reused, so the parent's property map keeps its own
        // elementID and displayNameID.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "serviceID", getServiceName() );
        idMap.put( "operationID", getOperation() );
        // Technology and transport protocol are routed through checkOptionalValue. All other
        // values, including null ones, are stored unchanged.
        idMap.put( "technologyID", checkOptionalValue( getImplTechnology() ) );
        idMap.put( "bindingID", getBinding() );
        idMap.put( "mepID", getMEP() );
        idMap.put( "messageFormatID", getMessageFormat() );
        idMap.put( "transportProtocolID", checkOptionalValue( getTransportProtocol() ) );
        idMap.put( "invocationTypeID", getInvocationType() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
    }
    
    /**
     * Joins service and operation with a dot, so "InventorySvc" and "reserve" give
     * "InventorySvc.reserve". The ID fills both elementID and displayNameID.
     */
    public String getID()
    {
        return( new StringBuffer().append( getServiceName() ).append( "." ).append( getOperation() ).toString() );
    }
    
    public void resolveDependencies()
    {
        //  Nothing required for this Model Object.
    }
    
}
