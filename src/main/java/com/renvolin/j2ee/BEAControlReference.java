/*
 * Represents a control-typed field in a control container and the indexed calls made through it.
 * Once the resolving control is known, setResolvingControl copies the container's property map. It
 * then creates the reference's own entity, keyed by container and field name, and registers it
 * with the container. resolveIndexedCalls checks each collected call's controlID and
 * controlMethodID against the resolving control and the called method, logs mismatches and dumps
 * each call's ID map.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BEAControlReference
{
   private static final String LOG_TAG = "BEAControlReference";
   private String _fieldName;
   private String _referenceType;
   private BEAControlDescription _resolvingControl;
   /**
    * Indexed calls keyed by fully qualified index name; a call with the same key replaces the
    * earlier one.
    */
   private Map _indexedCallMap = new HashMap();
   private Map _baseIDMap;
   private BEAControlContainer _controlContainer;
   
   private ManagedEntity _managedEntity;
   private ManagedEntityWrapper _managedEntityWrapper;
   
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;
   
   /**
    * No managed entity is created here; it appears only when setResolvingControl is called.
    */
   public BEAControlReference(String name,String type,BEAControlContainer controlContainer) {
      _fieldName = name;
      _referenceType = type;
      _controlContainer = controlContainer;
   }

   public String getFieldName() {
      return _fieldName;
   }
   
   public String getReferenceType() {
      return _referenceType;
   }
   
   void setResolvingControl(BEAControlDescription resolvingControl) {
      _resolvingControl = resolvingControl;
      
      // The base ID map must be copied before createThisManagedEntity, which builds the reference
      // IDs from it. Calling that method first would fail on a null map.
      _baseIDMap = new HashMap(_controlContainer.getManagedEntity().getPropertyMap());
      
      createThisManagedEntity("BEA.Control.Container.ControlReference");
      _controlContainer.addContainedManagedEntity(_managedEntityWrapper);
   }
   
   BEAControlDescription getResolvingControl() {
      return _resolvingControl;
   }
   
   void addIndexedCall(BEAControlContainerIndexedCall indexedCall) {
      _indexedCallMap.put(indexedCall.getFullyQualifiedIndexName(),indexedCall);
   }
   
   void resolveIndexedCalls() {
      // Without a resolving control, nothing is checked.
      if(_resolvingControl != null) {
         AC.recorder().msg(LOG_TAG,"ControlReference to control: " + _resolvingControl.getName() +
                           " indexedCalls to resolve: " + _indexedCallMap.size());

         Iterator indexedCalls = _indexedCallMap.values().iterator();

         while(indexedCalls.hasNext()) {
            BEAControlContainerIndexedCall indexedCall = (BEAControlContainerIndexedCall)indexedCalls.next();
            
            String controlNumber = indexedCall.getManagedEntity().getIDProperty("controlID");
            
            // Mismatches are only logged; the call is kept and processing continues.
            if(controlNumber == null || !controlNumber.equals(_resolvingControl.getClassName())) {
               AC.recorder().msg(LOG_TAG,"ERROR controlID is: " + controlNumber + " but should be: " +
                                 _resolvingControl.getClassName());
            }
            
            String methodName = indexedCall.getManagedEntity().getIDProperty("controlMethodID");
            
            if(methodName == null || !methodName.equals(indexedCall.getCalledMethod()))  {
               AC.recorder().msg(LOG_TAG,"ERROR controlMethodID is: " + methodName + " but should be: " +
                                 indexedCall.getCalledMethod());
            }

            J2EEUtil.dumpIDMap(LOG_TAG,indexedCall.getManagedEntity().getPropertyMap());
         }
      }
   }
   
   /**
    * Builds the wrapper from the entity's type name, so the wrapper always matches the current
    * entity. Both getters return null until this has run.
    */
   public void setManagedEntity(ManagedEntity managedEntity) {
      _managedEntity = managedEntity;

      String abstractType = _managedEntity.getType().getName();
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);
   
   }

   public ManagedEntity getManagedEntity() {
      return _managedEntity;
   }
   
   public ManagedEntityWrapper getManagedEntityWrapper() {
      return _managedEntityWrapper;
   }
   
   void createThisManagedEntity(String objectType) {
      Map referenceIDMap = new HashMap(_baseIDMap);
      // Example: a container named C with field f gets elementID "C#f" and displayNameID "f",
      // added on top of a copy of the container's IDs.
      referenceIDMap.put("elementID",_controlContainer.getName() + '#' + getFieldName());
      referenceIDMap.put("displayNameID",getFieldName());
      ManagedEntity relatedEntity = Repository.getInstance().createManagedEntity(referenceIDMap,objectType,
                                                                                 _controlContainer.
                                                                                 getWebAppDescription().
                                                                                 getMetaSourceIF());

      this.setManagedEntity(relatedEntity);
      
      J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
      
      ClassRecorder.getInstance().recordClass(this.getClass().getName(),_managedEntity.getSignature());
   }

}
