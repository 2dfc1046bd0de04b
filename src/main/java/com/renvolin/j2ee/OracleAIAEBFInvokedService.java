/*
 * Describes one service invoked from an EBF application's details and turns it into a leaf managed
 * entity. The entity starts from a copy of the parent's property map. It adds service, operation,
 * technology, binding, MEP, message format, transport protocol and invocation type keys, then
 * registers the result in the containing model. The parent's entity must already be set when
 * createThisManagedEntity runs. There are no children, and nothing is needed to resolve
 * dependencies.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAEBFInvokedService extends ModelObject
{
    public static final String TYPE = "AIA.Integration.EBF.InvokedService";
    
    /**
     * All eight descriptive values are fixed at construction and have no setters. Each one feeds
     * exactly one key in createThisManagedEntity.
     */
    private final String    _serviceName;
    private final String    _operation;
    private final String    _implTechnology;
    private final String    _invocationType;
    private final String    _MEP;
    private final String    _binding;
    private final String    _messageFormat;
    private final String    _transportProtocol;
    
    public OracleAIAEBFInvokedService( OracleAIAEBFApplicationDetails parent, 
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
        // getParent() must already hold a managed entity. Copying its map lets the keys below
        // override inherited ones without changing the parent's map.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "serviceID", getServiceName() );
        idMap.put( "operationID", getOperation() );
        // Only technology and transport protocol pass through checkOptionalValue. The other values
        // go in as given, so a null binding or MEP is stored as a null value.
        idMap.put( "technologyID", checkOptionalValue( getImplTechnology() ) );
        idMap.put( "bindingID", getBinding() );
        idMap.put( "mepID", getMEP() );
        idMap.put( "messageFormatID", getMessageFormat() );
        idMap.put( "transportProtocolID", checkOptionalValue( getTransportProtocol() ) );
        idMap.put( "invocationTypeID", getInvocationType() );
        
        // The entity is created in the component model manager's containing model, the same model
        // every entity in these trees is created in.
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
    }
    
    /**
     * Joins service name and operation with a dot, so service "OrderSvc" and operation "create"
     * give "OrderSvc.create". A null part appears as the text "null". The result fills both
     * elementID and displayNameID.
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
