/*
 * Presents an existing value object as a new object built on the same JMX name. It keeps a
 * reference to a deployment entity so that one extra attribute, ApplicationViewDescriptor, is read
 * from that deployment's Descriptor attribute. Every other attribute read is forwarded to the
 * wrapped object. The constructor also registers an overriding ID map whose semanticID is the
 * adapter semantic passed in.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps ApplicationViewRuntime. It adds the linkage between
 * ApplicationViewDeployment and ApplicationViewRuntime. It also renames the ApplicationViewRuntime.
 */
public class BEAAdapterRuntimeObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAAppViewRuntimeObject";    
    private JMXValueObject _delegateValueObject;
    private JMXEntity _appViewDeploymentJMXEnntity;
    private String _adapterSemantic;

    /**
     * The superclass receives a null entity. The deployment entity is kept separately and is
     * consulted only when ApplicationViewDescriptor is requested.
     */
    public BEAAdapterRuntimeObject(JMXValueObject jmxValueObject, 
                                    JMXMetaObject jmxMetaObject,
                                    JMXContainer jmxContainer,
                                    JMXEntity appViewDeploymentJMXEntity, // for linking ApplicationViewDeployment to ApplicationViewRuntime  
                                    String adapterSemantic)     // overriding semantic ID
    {
        super((JMXObjectName) jmxValueObject.getJMXObjectName(),
              jmxMetaObject, 
              null, // jmxEntity 
              jmxContainer);
        _delegateValueObject = jmxValueObject;
        _appViewDeploymentJMXEnntity = appViewDeploymentJMXEntity;
        _adapterSemantic = adapterSemantic;
        
        // The map is set once at construction. A null adapterSemantic is stored as a null
        // semanticID value, since HashMap accepts null values.
        Map overridingIDMap = new HashMap();        
        overridingIDMap.put("semanticID", _adapterSemantic);
        setOverridingIDMap(overridingIDMap);
    }

    /**
     * ApplicationViewDescriptor goes through the no-exception accessor, so that branch never
     * throws JMXValueObjectGoneException. Only the delegate path can throw it.
     */
    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        if(name.equals("ApplicationViewDescriptor"))
        {
            return _appViewDeploymentJMXEnntity.getJMXValueObject().getAttributeNoExceptions("Descriptor") ;
        }
        return _delegateValueObject.getAttribute(name); 
    }
}
