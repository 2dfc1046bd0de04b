/*
 * Represents a partner link declared on an activity and turns it into a model entity.
 * createThisManagedEntity builds an ID map from the owning activity's entity plus this link's
 * name, type and partner role. It asks the Repository for a new entity of ABSTRACT_TYPE and hands
 * it to setManagedEntity. That method attaches value properties, wraps them with the entity and
 * registers the wrapper with the process's component model.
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

public class BPELPartnerLink {

   private static final String LOG_TAG = "BPELPartnerLink";

   private static final String ABSTRACT_TYPE = "BPEL.ProcessNode.PartnerLink";

   private String _name;
   private String _myRole;
   private String _partnerRole;
   private String _linkType;
   private ManagedEntity _managedEntity;
   private ManagedEntityWrapper _managedEntityWrapper;
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;
   /**
    * Stands in for a missing role in the value properties; LinkType gets no such default.
    */
   private String defaultValue = "n/a";

   BPELPartnerLink(String name, String myRole, String partnerRole, String linkType) {
      _name = name;
      _myRole = myRole;
      _partnerRole = partnerRole;
      _linkType = linkType;
   }

   public String getName() {
      return _name;
   }

   public String getMyRole() {
      return _myRole;
   }

   public String getPartnerRole() {
      return _partnerRole;
   }

   public String getLinkType() {
      return _linkType;
   }

   public ManagedEntity getManagedEntity() {
      return _managedEntity;
   }
   
   public ManagedEntityWrapper getManagedEntityWrapper() {
      return _managedEntityWrapper;
   }

   public void setManagedEntity(ManagedEntity managedEntity, OracleBPELDescription bpelDescription) {
      String abstractType = null;
      // The value properties are typed by the entityTypeID read from the entity passed in, not by
      // ABSTRACT_TYPE.
      abstractType = managedEntity.getIDProperty ("entityTypeID");
      
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper (abstractType);
      
      _valueObjectPropertyHelper.addProperty("Name", getName());
      if (getMyRole() == null) {
         _valueObjectPropertyHelper.addProperty("MyRole", defaultValue);
      } else {
         _valueObjectPropertyHelper.addProperty("MyRole", getMyRole());
      }
      if (getPartnerRole() == null) {
         _valueObjectPropertyHelper.addProperty("PartnerRole", defaultValue);
      } else {
         _valueObjectPropertyHelper.addProperty("PartnerRole", getPartnerRole());
      }
      _valueObjectPropertyHelper.addProperty("LinkType", getLinkType());
      
      _managedEntity = managedEntity;
      
      _managedEntityWrapper = new ModelManagedEntityWrapper (_managedEntity, _valueObjectPropertyHelper);
      
      // The wrapper goes to the component model of the process reached through bpelDescription, so
      // bpelDescription must supply a process that has a component model.
      bpelDescription.getBPELProcess ().getComponentModel ().addContainedManagedEntity (_managedEntityWrapper);
   }

   void createThisManagedEntity(BPELActivity bpelActivity,
                                OracleBPELDescription bpelDescription)
   {
      // Copies the activity entity's properties so the overrides below leave that map untouched.
      // The activity's managed entity must already exist when this is called.
      Map idMap = new HashMap (bpelActivity.getManagedEntity().getPropertyMap());
      idMap.put("elementID", getName());
      idMap.put("displayNameID", getName());
      idMap.put("bpelPartnerLinkID", getName());
      idMap.put("bpelPartnerLinkTypeID", getLinkType());
      // The role ID is added only when the partner role is known. For example, name "client", link
      // type "ClientLT" and a null partner role set elementID, displayNameID and bpelPartnerLinkID
      // to "client" and bpelPartnerLinkTypeID to "ClientLT", with no role ID. The PartnerRole
      // value property then becomes "n/a".
      if (getPartnerRole() != null) {
         idMap.put("bpelPartnerLinkTypeRoleID", getPartnerRole());
      }
      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, 
                       ABSTRACT_TYPE, 
                       bpelDescription.getBPELProcess().getComponentModel().getComponentModelManager().getContainingModel()),
                       bpelDescription);   
      J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
   }
}
