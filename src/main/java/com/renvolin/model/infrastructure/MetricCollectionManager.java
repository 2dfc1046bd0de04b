/*
 * Shared single instance that scans model metadata for metric classes and their MIP bindings, and
 * handles collector configuration change events. getInstance lazily creates the instance under the
 * class lock. setContainingModel must be called before setupMetricCollection, which reaches the
 * metadata and MIPs through that model. processConfigChange only logs which event code arrived.
 * test walks all collector metadata from MCConfigManager and logs target entity types and display
 * names.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCConfigManager;
import com.renvolin.mip.MIP;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.MIPBindingType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetricCollectionManager
{
  private static final String LOG_TAG = "MetricCollectionManager";
  
  private InfrastructureModel _containingModel;
  /**
   * Created on the first getInstance call and shared after that.
   */
  private static MetricCollectionManager _instance = null;

  private boolean _trace = false;
  
  /**
   * Synchronizing means concurrent first calls cannot create two instances.
   */
  public static synchronized MetricCollectionManager getInstance()
  {
    if (_instance == null)
    {
      _instance = new MetricCollectionManager();
    }

    return _instance;
  }
  
  
  /** 
   * Creates a MetricCollectionManager
   */
  
  private MetricCollectionManager()
  {
  }

  void setContainingModel(InfrastructureModel containingModel)
  {
    _containingModel = containingModel;
  }
  
  
  
  /** 
   * Process a change in the Entity Metric Collector configuration
   * @param emcMetaData
   * @param guid
   * @param managedEntity
   * @param event
   */
 
  public void processConfigChange(EMCMetaData emcMetaData, String guid, ManagedEntity managedEntity, int event)
  {
    // Codes 0 to 3 are logged as discovered, created, updated (2) and deleted (3); any other code
    // logs nothing.
    switch (event)
    {
      case 0 : 
        Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_ENTITY_DISCOVERED");
        break;

      case 1: 
        Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_CREATED");
        break;
        
      case 3: 
        Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_DELETED");
        break;

      case 2: 
        Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_UPDATED");
        break;
    }
  }
  
 
  
  /** 
   * Scan metric meta classes and figure out the classes (and instances) to
   * be measured, and the MIPs to use
   */
  
  private void setupMetricCollection()
  {
    Metadata metadata = _containingModel.getModelManager().getMetadata();
    
    //MAP<String -> Key: source type, Map<String -> Key: Abstract Type, MIPBindingType>>
    Map mipBindingsByMIPSourceID = new HashMap();

    for (Iterator metaClassIter = metadata.getMetaClasses().entrySet().iterator(); metaClassIter.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)metaClassIter.next();
      
      MetaClass metaClass = (MetaClass)entry.getValue();
      
      String className = metaClass.getName();
      
      MetaSourceIF source = metaClass.getSource();
      
      String usageSemantic = metaClass.getUsageSemantic();
      
      // Classes whose usage semantic is not "metric" are skipped.
      if ("metric".equals(usageSemantic))
      {
        String id = source.getSourceName();
        String sourceType = source.getSourceType(); 
        String sourceID = source.getSourceID();
        
        // The MIP is found by source ID, but bindings are cached by source type. So when several
        // metric classes share a source type, only the first one's MIP bindings are read.
        MIP mip = _containingModel.getModelManager().getMIP(sourceID);
        
        //MAP<String -> Key: Abstract Type, MIPBindingType>
        Map mipBindingsByAbstractType = (Map)mipBindingsByMIPSourceID.get(sourceType);
        
        if (mipBindingsByAbstractType == null)
        {
          mipBindingsByAbstractType = new HashMap();
          
          mipBindingsByMIPSourceID.put(sourceType, mipBindingsByAbstractType);
          
          // A MIP without bindings still leaves an empty map registered, so later classes of the
          // same source type skip the MIP as well.
          if ((mip.getMIPConfig().getMIPBindings() == null) ||
              (mip.getMIPConfig().getMIPBindings().getBinding() == null))
          {
            continue;
          }
          
          for (Iterator bindingIter = mip.getMIPConfig().getMIPBindings().getBinding().iterator(); bindingIter.hasNext(); )
          {
            MIPBindingType mipBinding = (MIPBindingType)bindingIter.next();
            
            String abstractType = mipBinding.getAbstractType();
            String concreteType = mipBinding.getConcreteType();
            String concreteID = mipBinding.getConcreteID();
            
            // A later binding with the same abstract type replaces the earlier one.
            mipBindingsByAbstractType.put(abstractType, mipBinding);
            
            // A binding whose abstract type has no entity metaclass is still kept in the map and
            // is only logged as an error.
            MetaClass entityMetaClass = Repository.getInstance().getEntityMetaClassForPropertyType(abstractType);
            
            if (entityMetaClass != null)
            {
              Debug.info.msg(LOG_TAG, "Type: " + abstractType + 
            		  " concreteID: " + concreteID + " ContainingEntity: " + entityMetaClass.getName() +
            		  " MIP: " + mip.getName());
            }
            else
            {
              Log.err.msg(LOG_TAG, "No entity type for metric: " + abstractType);
            }
          }
        }
      }              
    }
    
    Debug.info.msg(LOG_TAG, "XXX");
  }
  
  private void test()
  {
    //MCC managed items
    List mccMetaData = null;
    

    // A null result means there is no collector metadata, and nothing is logged.
    mccMetaData = MCConfigManager.getInstance().getAllEMCMetaData();
        
    if (mccMetaData != null)
    {
      for (Iterator metaDataIter = mccMetaData.iterator(); metaDataIter.hasNext(); )
      {
        EMCMetaData mccMetaDataItem = (EMCMetaData)metaDataIter.next();
    
        String displayName = mccMetaDataItem.getDisplayName();
        String description = mccMetaDataItem.getDescription();
        Map configData = mccMetaDataItem.getConfigDataMap();
        String guid = mccMetaDataItem.getGUID();
    
        for (Iterator selectionIter = mccMetaDataItem.getEntitySelections().iterator(); selectionIter.hasNext(); )
        {
          EntitySelection selection = (EntitySelection)selectionIter.next();
    
          String entityType = selection.getEntityType();
         
          Set targetEntityTypes = selection.getTargetEntityTypes();
          
          // Each target entity type of a selection is logged on its own line.
          for (Iterator targetTypeIter = targetEntityTypes.iterator(); targetTypeIter.hasNext(); )
          {
            String targetEntityType = (String)targetTypeIter.next();
            
            Debug.info.msg(LOG_TAG, "Target EntityType: " + targetEntityType);
          }
          
          boolean isChildren = selection.isTargetChildren();
          
          Map filterMap = selection.getFilterMap();
          
          // The display name is logged once per filter entry, so an item with three filters logs
          // it three times.
          for (Iterator filterIter = filterMap.entrySet().iterator(); filterIter.hasNext(); )
          {
            Map.Entry entry = (Map.Entry)filterIter.next();
            
            entry.getKey();
            
            entry.getValue();
            
            Debug.info.msg(LOG_TAG, "ClassID: " + displayName);
          }
        }
      }
    }    
  }
}
