/*
 * Saves and restores the object graph of managed entities behind a J2EE deployment description,
 * using MarshalGraph and UnmarshalGraph, and can also record the saved file in a database table.
 * persistEntities marshals a description's contained entities using its metadata directory and
 * local copy, then calls persist2DB when the persistDB property is on. restoreEntities and
 * restorePortalEntities unmarshal a saved graph back into entity wrappers, and entityModelExists
 * checks whether a saved model is present.
 */
package com.renvolin.mips.jmx;

import com.renvolin.datamanager.XmlConfigTableDescriptor;
import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.graph.MarshalGraph;
import com.renvolin.model.graph.UnmarshalGraph;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Static helper class for persisting/restoring deployment descriptions. 
 */
public class DeploymentDescriptionHelper
{
   private static final String LOG_TAG = "DeploymentDescriptionHelper";
   /**
    * Cleared after the first persist2DB call initializes the xmlConfig table, so later calls in
    * the same class loading skip initialization.
    */
   private static boolean DBInit = true;

   private static String _tblName = "xmlConfig";

   /**
    * Read once, when the class loads, from the DeploymentDescriptionHelper.Persist2DB property; it
    * defaults to false, so database persistence is off unless configured.
    */
   private static final boolean persistDB = PropertyFile.getBoolean("DeploymentDescriptionHelper.Persist2DB",false);

   public static List restorePortalEntities(InfrastructureModel containingModel, String localCopy, String metadataDir,Map geographicKeys)
   {
      // Unmarshals from the caller's metadataDir and passes geographicKeys in the position where
      // restoreEntities passes the container's ID map.
      return new UnmarshalGraph().doUnmarshal
         (metadataDir,localCopy,containingModel,null,geographicKeys);
   }

   static void persist2DB( J2EEDeploymentDescriptionIF deploymentDescription, String xmlFile )
               throws java.io.IOException, SQLException {

      if (DBInit) {
         XmlConfigTableDescriptor.initTable(_tblName);
         DBInit = false;
      }
      // The row is keyed by the resourceID and applicationID ID properties of the description's
      // managed entity and stamped with the current time in milliseconds.
      String resID = deploymentDescription.getManagedEntity().getIDProperty("resourceID");
      String appID = deploymentDescription.getManagedEntity().getIDProperty("applicationID");
      long now = System.currentTimeMillis();
      XmlConfigTableDescriptor.put2DB(resID,appID,xmlFile, now);
   }

   /**
    * Persist model of the portal entities.
    */
   public static boolean persistEntities(J2EEContainer container, J2EEDeploymentDescriptionIF deploymentDescription, InfrastructureModel model)
   {
      MarshalGraph obj = new MarshalGraph();
      if (obj.doMarshal(deploymentDescription.getModelMetaDir(),deploymentDescription.getLocalCopy(), deploymentDescription.getContainedManagedEntities(), model))
      {
         Log.info.msg(LOG_TAG, "Persisted application model " + deploymentDescription.getName() + " for container "  + container.getName());
         Log.info.msg(LOG_TAG, "persist to db flag returned " + persistDB);

         // A database failure is logged and swallowed, so the method still returns true once
         // marshalling has succeeded.
         if (persistDB) {
            String xmlFile = obj.getSourceFileName();
            try {
               persist2DB(deploymentDescription, xmlFile);
            } catch ( Exception e) {
               Log.info.msg(LOG_TAG," Persistent to db failed with exception:  " + e);
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Restore model of the portal entities.
    */
   public static J2EEDeploymentDescription restoreEntities(J2EEContainer container, String name, Map baseIDMap, InfrastructureModel containingModel,
                                                       String localCopy, String metadataDir)
   {
      // Reads from the metadata subdirectory of localCopy and passes the container's ID map; the
      // metadataDir argument is only stored on the rebuilt description.
      List containedManagedEntities = new UnmarshalGraph().doUnmarshal(localCopy + File.separator + "metadata",localCopy, containingModel,null,container.getIDMap());
      J2EEDeploymentDescription deploymentDescription = null;

      if (containedManagedEntities != null) {
         for (int i = 0; i < containedManagedEntities.size(); i++)
         {
            ManagedEntityWrapper wrapper = (ManagedEntityWrapper)containedManagedEntities.get(i);
            // Only the first entity of type J2EE.DeploymentDescription is used. Its property map
            // replaces the caller's baseIDMap and seeds the new description, which then receives
            // the whole unmarshalled list as its contents. If no such entity exists, or
            // unmarshalling returned null, the method returns null.
            if (wrapper.getManagedEntity().getType().getName().equals("J2EE.DeploymentDescription"))
            {
               baseIDMap = wrapper.getManagedEntity().getPropertyMap(); // For the parent container.
               deploymentDescription = new J2EEDeploymentDescription(container, name, 1, null, baseIDMap, containingModel);
               deploymentDescription.setLocalCopy(localCopy);
               deploymentDescription.setMetadataDir(metadataDir);
               deploymentDescription.clearContainedManagedEntities();
               deploymentDescription.addContainedManagedEntities(containedManagedEntities);
               deploymentDescription.setStaticBuild(false);
               Log.info.msg(LOG_TAG, "Restored application model " + name + " for container " + container.getName());
               break;
            }
         }
      }
      return deploymentDescription;
   }

   /**
    * Check for existence of restorable application model entities.
    *
    * @param metadataDir The full path to the metadata directory.
    * @return True if a serialized .xml file hierarchy exists, false otherwise.
    */
   public static boolean entityModelExists(String metadataDir)
   {
     return (new UnmarshalGraph().modelExists(metadataDir));
   }
}
