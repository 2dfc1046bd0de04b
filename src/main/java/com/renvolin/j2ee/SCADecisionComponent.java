/*
 * Represents one decision component of a composite as a flow node and gives it a managed entity in
 * the repository. SCAComposite.createThisManagedEntity passes in the composite's ID map. This
 * class layers its own IDs on a copy of that map, creates the entity, wraps it, registers the
 * wrapper with the component model and records the class signature. The entity, wrapper and helper
 * getters return null until that call.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * SCA Component Decision
 *
 */
public class SCADecisionComponent extends SCAFlowNode
{

   private static final String LOG_TAG = "SCADecisionComponent";
   private String _name;
   private SCAManager _manager;

   // -- Context Members ----------------------------------------------

   /** definition of SCADecisionComponent ABSTRACT_TYPE */
   private static final String ABSTRACT_TYPE = "Oracle.SCA.Component.Decision";
   /**
    * Stored under referenceTypeID in the entity's ID map.
    */
   private static final String REFERENCE_TYPE = "DECISION";

   /** SCADecisionComponent ManagedEntity */
   private ManagedEntity _managedEntity;

   /** SCADecisionComponent ManagedEntityWrapper */
   private ManagedEntityWrapper _managedEntityWrapper;

   /** SCADecisionComponent value object property helper */
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   public SCADecisionComponent (String name, SCAManager manager)
   {
	   // The name is held by SCAFlowNode, and TYPE_DECISION is the label SCAComposite uses for
	   // this kind.
	   super(name, SCAComposite.TYPE_DECISION);
      _manager = manager;
   }

   /**
    * returns the component model instance
    */
   public ComponentModel getComponentModel ()
   {
      return _manager.getComponentModel ();
   }

   /**
    * returns the SCAManager instance
    */
   public SCAManager getManager ()
   {
      return _manager;
   }

   /**
    * returns SCADecisionComponent ManagedEntity
    */
   public ManagedEntity getManagedEntity ()
   {
      return _managedEntity;
   }

   /**
    * returns the SCADecisionComponent ManagedEntityWrapper
    */
   public ManagedEntityWrapper getManagedEntityWrapper ()
   {
      return _managedEntityWrapper;
   }

   /**
    * sets the SCADecisionComponent ManagedEntity
    */
   public void setManagedEntity (ManagedEntity managedEntity)
   {
      // Builds a new helper typed by the entity's entityTypeID, and registers another wrapper with
      // the component model on every call.
      final String abstractType = managedEntity.getIDProperty ("entityTypeID");
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper (abstractType);
      _valueObjectPropertyHelper.addProperty ("Name", getName ());

      _managedEntity = managedEntity;

      _managedEntityWrapper = new ModelManagedEntityWrapper (_managedEntity, _valueObjectPropertyHelper);
      _manager.getComponentModel ().addContainedManagedEntity (_managedEntityWrapper);
   }

   /**
    * create this SCADecisionComponent ManagedEntity
    */
   void createThisManagedEntity (final Map customMap)
   {
      // Copies the map so the composite's map stays unchanged for the components created after
      // this one.
      final Map idMap = new HashMap (customMap);
      idMap.put ("elementID", getName());
      idMap.put ("displayNameID", getName());

      final String entityID = getName ();
      idMap.put ("scaComponentID",entityID);
      idMap.put ("scaDecisionID", entityID);
      idMap.put ("referenceTypeID", REFERENCE_TYPE);

      // A composite "Order" and component "Approve" give classID "Order.Approve"; if the map has
      // no scaCompositeID, string concatenation yields "null.Approve".
      final String scaCompositeID = customMap.get("scaCompositeID") + "." + entityID;

      idMap.put ("classID", scaCompositeID);
      idMap.put ("methodID", entityID);


      setManagedEntity (Repository.getInstance ().createManagedEntity (idMap, ABSTRACT_TYPE,
            _manager.getComponentModel ().getComponentModelManager ().getContainingModel ()));

      J2EEUtil.dumpIDMap (LOG_TAG, getManagedEntity ().getPropertyMap ());

      ClassRecorder.getInstance ().recordClass (getClass ().getName (),
         getManagedEntity ().getSignature ());
   }
}
