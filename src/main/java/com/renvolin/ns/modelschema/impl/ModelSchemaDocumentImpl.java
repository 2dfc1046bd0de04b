/*
 * Wraps the document root, which holds a single modelSchema element, and gives access to that
 * element through the XMLBeans store. Each accessor locks the monitor and checks that the object
 * is not orphaned, then finds, adds or replaces the modelSchema child.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ModelSchemaDocument;
import com.renvolin.ns.modelschema.ModelSchemaType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one modelSchema(@http://www.renvolin.com/ns/modelschema) element.
 *
 * This is a complex type.
 */
public class ModelSchemaDocumentImpl extends XmlComplexContentImpl implements ModelSchemaDocument
{
    private static final QName MODELSCHEMA$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "modelSchema");
    
    public ModelSchemaDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    public ModelSchemaType getModelSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModelSchemaType target = null;
            target = (ModelSchemaType)get_store().find_element_user(MODELSCHEMA$0, 0);
            // Null here means the document has no modelSchema root yet; this getter never creates
            // one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setModelSchema(ModelSchemaType modelSchema)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModelSchemaType target = null;
            target = (ModelSchemaType)get_store().find_element_user(MODELSCHEMA$0, 0);
            if (target == null)
            {
                target = (ModelSchemaType)get_store().add_element_user(MODELSCHEMA$0);
            }
            // Copies the given schema's content into the existing root, or into a newly added one
            // when the document has none.
            target.set(modelSchema);
        }
    }
    
    public ModelSchemaType addNewModelSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModelSchemaType target = null;
            // Appends a new empty modelSchema and returns it for the caller to fill; unlike
            // setModelSchema, it does not first look for one that is already present.
            target = (ModelSchemaType)get_store().add_element_user(MODELSCHEMA$0);
            return target;
        }
    }
}
