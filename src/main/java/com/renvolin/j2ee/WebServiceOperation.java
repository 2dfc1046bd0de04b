/*
 * Represents one operation of a WSDL port type, identified by "name:portType", and builds its
 * managed entity beneath the owning WSDL description. createThisManagedEntity copies that
 * description's entity property map as the base of its id map, so the description's entity must
 * exist first. It then creates the entity, which sets up the wrapper and the Name and ID
 * properties, and records the class with the entity signature.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class WebServiceOperation
{
   private static final String LOG_TAG =
      "WebServiceOperation";
   
   private static final String ABSTRACT_TYPE =  "WebService.Operation";
    
   private String _id;  
   private String _name;

  private String _portTypeName;
   private WSDLDescription _wsdlDescription;
   
   private ManagedEntity _managedEntity;
   private ManagedEntityWrapper _managedEntityWrapper;
   
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   
   WebServiceOperation(String name, String portTypeName, WSDLDescription wsdlDescription){
       _id = createID(name, portTypeName);
      _name = name;
      _portTypeName = portTypeName;
      _wsdlDescription = wsdlDescription;
   }

   /**
    * E.g. "getQuote" and "StockPortType" give "getQuote:StockPortType". The same operation name on
    * two port types yields two distinct IDs, which keeps both in the description's operations map.
    */
   static String createID(String name, String portTypeName){
     return new StringBuffer().append(name).append(":").append(portTypeName).toString();
   }

   public String getID(){ return _id;}
   public String getName(){
       return _name;
   }

   public String getPortTypeName(){
       return _portTypeName;
   }

   public ManagedEntity getManagedEntity(){
       return _managedEntity;
   }
   
   public ManagedEntityWrapper getManagedEntityWrapper(){
       return _managedEntityWrapper;
   }
   
   /**
    * The helper is typed from the entity's entityTypeID property. Name and ID are set so the
    * wrapper exposes both.
    */
   public void setManagedEntity(ManagedEntity managedEntity){
       String abstractType = managedEntity.getIDProperty("entityTypeID");
       _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
       
       _valueObjectPropertyHelper.addProperty("Name", getName());
       _valueObjectPropertyHelper.addProperty("ID", getID());
       
       _managedEntity = managedEntity;

       _managedEntityWrapper = new ModelManagedEntityWrapper( _managedEntity, _valueObjectPropertyHelper);
   }

   void createThisManagedEntity(){
      
        Map idMap = new HashMap(_wsdlDescription.getManagedEntity().getPropertyMap());
        // elementID carries the full "name:portType" ID, while webServiceOperationID below carries
        // only the bare name.
        idMap.put("elementID", getID());
        idMap.put("displayNameID", getName());
        
        idMap.put("webServiceOperationID", getName());
        idMap.put("webServicePortTypeID", getPortTypeName());

        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _wsdlDescription.getMetaSourceIF()));
        
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
        
        
        ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());


   }
}
