/*
 * Keeps the Java agent rules on J2EE containers in step with a per-resource-type baseline and with
 * the custom metrics currently configured. retrieveBaselineRules reads the property file named by
 * each J2EE resource type's Java MIP config. It keeps that file's JavaInstrumenter hook rules,
 * keyed by vendor and version. addCustomMetric and removeCustomMetric maintain the rule IDs that
 * configured metrics need. updateContainer reads a container's rules, drops Java hooks that are
 * neither baseline nor configured, appends configured rules that are missing for that resource,
 * and writes the list back only if it changed. retrieveBaselineRules must run before
 * updateContainer, otherwise no baseline is found and the update is skipped with an error.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.common.RuleProperty;
import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JavaAgentRuleManager
{
  private static final String LOG_TAG = "JavaAgentRuleManager";

  /**
   * Supplies the resource types used to build baselines and the resource lookup by ID used in
   * updateContainer.
   */
  private InfrastructureModel _containingModel;

  /**
   * When true, updateContainer logs every rule it reads and every rule ID it adds.
   */
  private boolean _trace = false;

  //MAP<String : RuleProperty.getPropRule(), List<CustomMetric>>
  private Map _configuredRulesMap = new HashMap();
  //MAP<String -> Key: resourceType, Map>: MAP<String -> Key: RuleProperty.getPropRule(), RuleProperty>
  private Map _baselineRulePropsMapByResourceType = new HashMap();
  
  
  /** 
   * Returns true if the rule property is a hook for the given instrumenter
   */
  
  private boolean rulePropertyIsHook(RuleProperty ruleProp, String targetInstrumenter)
  {
    String action = ruleProp.getAction();
    String instrumenter = ruleProp.getInstrumenter();
    
    // The action and instrumenter must be non-null, because equals is called on them; both
    // comparisons are exact and case-sensitive.
    return (action.equals("hook") && instrumenter.equals(targetInstrumenter));
  }
    

  private String createRuleHeader()
  {
      // The header sent with each rule list names this manager and gives the current time in
      // Date.toString form.
      return "JavaAgentRuleManager@" + new Date().toString();
  }
  
  JavaAgentRuleManager(InfrastructureModel containingModel)
  {
    _containingModel = containingModel;
  }

  /**
   * Metrics are grouped by rule ID, so several metrics can share one rule and keep it alive;
   * adding the same metric twice stores it twice.
   */
  void addCustomMetric(CustomMetric customMetric)
  {
    List configuredRulesList = (List)_configuredRulesMap.get(customMetric.getRuleID());
    
    if (configuredRulesList == null)
    {
      configuredRulesList = new ArrayList();
      _configuredRulesMap.put(customMetric.getRuleID(), configuredRulesList);
    }
    
    configuredRulesList.add(customMetric);     
  }

  /**
   * Removes one matching metric, found by List.remove using equals. When a rule ID's list becomes
   * empty its entry is dropped, so the next updateContainer treats that rule as extraneous and
   * strips it. Returns false if the rule ID or the metric is not present.
   */
  boolean removeCustomMetric(CustomMetric customMetric)
  {
    String configID = customMetric.getConfigID();
    String ruleID = customMetric.getRuleID();

    List configuredRulesList = (List)_configuredRulesMap.get(ruleID);
    
    if (configuredRulesList == null)
    {
      return false;
    }
    
    if (configuredRulesList.remove(customMetric))
    {
      if (configuredRulesList.size() == 0)
      {
        _configuredRulesMap.remove(ruleID);
      }
      
      return true;
    }
    else
    {
      Log.err.msg(LOG_TAG, 
                  "deleteCustomMetric: Did not find configured Rule for GUIID: " +
                               customMetric.getConfigID() + " ruleID: " + ruleID + " configID: " + configID);        
      
      return false;
    }
  }


  private String createResourceKey(Resource resource)
  {
    // Baselines are shared by all resources with the same vendor and version; vendor "V" and
    // version "7" give the key "V 7".
    return resource.getVendor() + " " + resource.getVersion();
  }
  
  
  
  /**
   * Non-J2EE types are skipped. A J2EE type without a Java MIP config throws
   * IllegalStateException, which ends the loop for any types not yet processed.
   */
  void retrieveBaselineRules()
  {
    Iterator resIter = _containingModel.getResourceTypes().iterator();
    
    while(resIter.hasNext())
    {
      Resource resource = (Resource)resIter.next();
      
      if (!resource.getType().equals("J2EE"))
      {
        continue;
      }
      
      String fileName = null;
      Map mipConfigMap = resource.getMIPConfig();

      for (Iterator mipIter = mipConfigMap.values().iterator(); mipIter.hasNext(); )
      {
        MIPConfig mc = (MIPConfig)mipIter.next();

        if (mc.getType().equals("Java"))
        {
          fileName = (String)mc.defaultConfigParams().get("propertyFile");
          // The first Java config in the map's iteration order supplies the file name.
          break;
        }
      }
      
      String resourceKey = createResourceKey(resource);
      
      if (fileName == null)
      {
        throw new IllegalStateException("No agent properties file configured for: " + resourceKey);
      }
      
      Log.info.msg(LOG_TAG, "Retrieving baseline rules from: " + fileName);
      

      Map baselineRulePropsMapByRuleID = new HashMap();
      // The empty map is registered before loading, so a failed or empty load still leaves an
      // entry, which updateContainer treats as having no baseline.
      _baselineRulePropsMapByResourceType.put(resourceKey, baselineRulePropsMapByRuleID);
      
      try
      {
        List baselineRulePropsList = RuleProperty.loadFile(fileName, true);

        Log.info.msg(LOG_TAG, "Retrieved " + baselineRulePropsList.size() + " rules");
        
        if (baselineRulePropsList.size() == 0)
        {
          Log.err.msg(LOG_TAG, "No baseline for: " + fileName);
        }
        
        for (Iterator ruleIter = baselineRulePropsList.iterator(); ruleIter.hasNext(); )
        {
          RuleProperty ruleProp = (RuleProperty)ruleIter.next();
      
          String action = ruleProp.getAction();
          String calleePart = ruleProp.getCalleePart();
          String callerPart = ruleProp.getCallerPart();
          String instrumenter = ruleProp.getInstrumenter();
          String propRule = ruleProp.getPropRule();
          String type = ruleProp.getType();
          boolean calleeDerived = ruleProp.isCalleeDerived();

          // Only JavaInstrumenter hooks form the baseline; a later rule with the same prop rule
          // replaces an earlier one.
          if (rulePropertyIsHook(ruleProp, "JavaInstrumenter"))
          {
            String key = ruleProp.getPropRule();
            baselineRulePropsMapByRuleID.put(key, ruleProp);            
          }
        }
        
        Log.info.msg(LOG_TAG, "Baseline rules: " + baselineRulePropsMapByRuleID.size());
      }
      catch (IOException ex)
      {
        Log.err.msg(LOG_TAG, "Failed to retrieve baseLine rules from file: " + fileName);
        
        // An unreadable file only skips this resource type, and the remaining types are still
        // loaded.
        continue;
      }
    }
  }

  /**
   * Removes every rule equal to the given one and writes the list back with a fresh header.
   * Deployer and remote failures are logged and not rethrown.
   */
  void removeRuleFromContainer(J2EEContainer container, RuleProperty ruleProperty)
  {
    try
    {
      List rules = container.getAgentRules();
      
      if (rules != null)
      {
        for (Iterator ruleIter = rules.iterator(); ruleIter.hasNext(); )
        {
          RuleProperty ruleProp = (RuleProperty)ruleIter.next();
          
          if (ruleProperty.equals(ruleProp))
          {
            // Removing through the iterator lets the list shrink during the loop without
            // ConcurrentModificationException.
            ruleIter.remove();
          }
        }
      }

      container.setAgentRules(rules, createRuleHeader());
    }
    catch (DeployerNotAvailableException ex)
    {
      Log.warn.msg(LOG_TAG, "Deployer not available: " + container.getName());       
    }
    catch (RemoteException ex)
    {
      Log.err.msg(LOG_TAG, "Failed to remove RuleProperty for container: " + 
                   container.getName() + " due to remote exception from deployer: " + ex.getMessage());
    }
    catch (Exception ex)
    {
      Log.warn.msg(LOG_TAG, "Failed to remove RuleProperty for container: " + container.getName());      
      Log.recordException(ex, LOG_TAG);
    }
  }
  
  void updateContainer(J2EEContainer container, String resourceID)
  {
    boolean alreadyOutOfSynch = !container.getAgentInSynch();
    boolean needsUpdate = false;
    
    try
    {
      Log.info.msg(LOG_TAG, "Retrieving agent rules...");
     
      List rules = container.getAgentRules();
      
      if (rules == null)
      {
        Log.info.msg(LOG_TAG, "Failed to retrieve rules");      
        return;
      }

      Log.info.msg(LOG_TAG, "Retrieved " + rules.size() + " rules");     
      Resource resource = _containingModel.getResourceByID(resourceID);

      String resourceKey = createResourceKey(resource);
     
      Map baselineRulePropsMapByRuleID = (Map)_baselineRulePropsMapByResourceType.get(resourceKey);
      
      // Without a baseline, every Java hook not tied to a configured metric would look extraneous
      // and be removed, so the container is left untouched.
      if (baselineRulePropsMapByRuleID == null || baselineRulePropsMapByRuleID.size() == 0)
      {
        Log.err.msg(LOG_TAG, "No baseline available for container name: " + 
                              container.getName() + " resourceID: " + resourceID);      
        return;
      }

      // origMap holds the Java hooks being kept, keyed by prop rule. The second loop uses it to
      // append only missing rules, and each rule ID only once.
      Map origMap = new HashMap();
      List newRules = new ArrayList();   
      
      for (Iterator ruleIter = rules.iterator(); ruleIter.hasNext(); )
      {
        RuleProperty ruleProp = (RuleProperty)ruleIter.next();
        
        String instrumenter = ruleProp.getInstrumenter();
        String action  = ruleProp.getAction();
        String callerPart = ruleProp.getCallerPart();
        String calleePart = ruleProp.getCalleePart();
        String type = ruleProp.getType();
        
        if (_trace)
        {
          Log.info.msg(LOG_TAG, "Instrumenter: " + instrumenter + " Action: " + action +
                      " CallerPart: " + callerPart + " CalleePart: " + calleePart + " Type: " + type);              
        }

        String key = ruleProp.getPropRule();
        
        // Only JavaInstrumenter hooks are filtered; any other rule passes through in its original
        // position.
        if (rulePropertyIsHook(ruleProp, "JavaInstrumenter"))
        {
          //Is not a baseline rule and is not for a configured metric
          if (!baselineRulePropsMapByRuleID.containsKey(key) &&
              !_configuredRulesMap.containsKey(key))
          {
            //We are going to remove this rule from Agent
            needsUpdate = true;

            Debug.info.msg(LOG_TAG, "Removing extraneous rule: " + ruleProp.toString());
            
            continue;
          }
          
          origMap.put(key, ruleProp);
          newRules.add(ruleProp);
        }
        else
        {
          //Rules that are not Java hooks are copied unchanged
          newRules.add(ruleProp);
        }
      }

      //For each configured metric on agent - make sure it exists
      for (Iterator configuredIter = _configuredRulesMap.values().iterator(); configuredIter.hasNext(); )
      {
        List configuredRulesList = (List)configuredIter.next();
        
        for (Iterator metricIter = configuredRulesList.iterator(); metricIter.hasNext(); )
        {
          CustomMetric customMetric = (CustomMetric)metricIter.next();
          
          // A resource ID of "*" applies the metric to every container, and any other ID applies
          // it only to the matching resource.
          if (!"*".equals(customMetric.getResourceID()) && !resourceID.equals(customMetric.getResourceID()))
          {
            //Configured to a different resourceID
            continue;
          }
          
          String ruleID = customMetric.getRuleID();
          
          // If metrics A and B share rule R and R is not on the agent, A appends R and records it,
          // so B finds R and adds nothing.
          if (!origMap.containsKey(ruleID))
          {
            RuleProperty ruleProperty = customMetric.getRuleProperty();
              
            newRules.add(ruleProperty);
            origMap.put(ruleID, ruleProperty);
            needsUpdate = true;
            
            if (_trace)
            {
              Log.info.msg(LOG_TAG, "Adding ruleID: " + ruleID);            
            }
          }
        }
      }
        
      // The rules are written only when something was removed or added. Kept rules stay in the
      // agent's order and new ones follow them, and the container is then flagged as not in sync.
      if (needsUpdate)
      {
        Log.info.msg(LOG_TAG, "Updating agent rules...");
        
        container.setAgentRules(newRules, createRuleHeader());
        container.setAgentInSynch(false);
        
        Log.info.msg(LOG_TAG, "Update completed");              
      }
    }
    catch (DeployerNotAvailableException ex)
    {
      Log.warn.msg(LOG_TAG, "Deployer not available: " + container.getName()); 
      return;
    }
    catch (RemoteException ex)
    {
      // Builds a suffix naming the exception class and its cause, such as "
      // (java.rmi.RemoteException cause: java.net.ConnectException)".
      String excMsg = " (" + ex.getClass().getName(); 
      Throwable cause = ex.getCause();
      
      if (cause != null)
      {
        excMsg = excMsg + " cause: " + cause.getClass().getName();
      }
      
      excMsg = excMsg + ")";
      
      Log.err.msg(LOG_TAG, "updateContainer failed for container: " + container.getName() + 
                  " due to remote exception from deployer:" + excMsg);
      
      return;
    }
    catch (Exception ex)
    {
      Log.recordException(ex, LOG_TAG);
    }
  }
}
