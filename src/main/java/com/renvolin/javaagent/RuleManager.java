/*
 * Keeps one process-wide set of instrumentation rules backed by the JAgent.rules file, seeded from
 * the main agent properties when that file is empty. The constructor decides which source to use,
 * the getRuleList variants filter the parsed RuleProperty list, and setRules rewrites the file,
 * swaps in the new list and properties, and stamps an update time. All access after construction
 * goes through synchronized methods on the single instance. RuleProcessor polls
 * lastRuleUpdateMillis to notice rule changes.
 */
package com.renvolin.javaagent;

import com.renvolin.common.RuleProperty;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.Properties;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class RuleManager
{
    private static final String LOG_TAG = "RuleManager";
    private static final String RULES_FILE_NAME = "JAgent.rules";
    private static RuleManager _ruleManager;
    /**
     * Stays 0 until the first setRules call; callers compare it with their own last-seen value to
     * detect a change.
     */
    private long _lastRuleUpdateMillis;
    private Properties _properties;
    private List _rulePropList;

    static synchronized RuleManager getInstance()
    {
        if(_ruleManager == null)
            _ruleManager = new RuleManager();
        return _ruleManager;
    }

    private RuleManager()
    {
        // Kept as the fallback so the agent can still run on the main properties if the rules file
        // cannot be prepared.
        Properties orgProperties = PropertyFile.getProperties();
        try
        {
            String header = "Initial version";	// generate file header
            File propertyFile = PropertyFile.getPropertyFile();
            File rulesFile = PropertyFile.getPropertiesFile(RULES_FILE_NAME, false);
            // A rules file older than the main property file is moved aside to JAgent.rules.last,
            // so the load below starts empty and is rebuilt from the newer properties; the saved
            // file then gets a null header instead of the initial one.
            if(rulesFile != null && rulesFile.exists() && rulesFile.lastModified() < propertyFile.lastModified())
            {
                makeRoom(rulesFile);
                header = null;
            }
            Properties properties = PropertyFile.loadProperties(RULES_FILE_NAME, true);
            // Empty means either a brand-new file or one just moved aside; only entries that
            // RuleProperty accepts are copied in and written out.
            if(properties.isEmpty())
            {
                _rulePropList = copyActionProperties(orgProperties, properties);
                properties.store(header);
            } else
            {
                properties.logProperties(Debug.info);
                _rulePropList = RuleProperty.createRulePropertyList(properties, true);
            }
            _properties = properties;
        }
        catch(IOException ioe)
        {
            Log.err.msg("RuleManager", "Unable to create ", "JAgent.rules");
            Log.recordException(ioe, "RuleManager");
            Log.err.msg("RuleManager", "Using original property file");
            // _rulePropList keeps any rules already built, otherwise it is built from the
            // original properties.
            if(_rulePropList == null)
                _rulePropList = RuleProperty.createRulePropertyList(orgProperties, false);
            _properties = orgProperties;
        }
    }

    /**
     * Copies each entry that RuleProperty.createRuleProperty turns into a rule (non-null result)
     * into toProps and returns the matching rule objects; other keys are skipped, so toProps and
     * the returned list always cover the same keys.
     */
    private List copyActionProperties(Properties fromProps, Properties toProps)
    {
        List rulePropList = new ArrayList();
        for(Iterator it = fromProps.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry)it.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            RuleProperty ruleProp = RuleProperty.createRuleProperty(key, value);
            if(ruleProp != null)
            {
                toProps.setProperty(key, value);
                rulePropList.add(ruleProp);
            }
        }

        return rulePropList;
    }

    synchronized long lastRuleUpdateMillis()
    {
        return _lastRuleUpdateMillis;
    }

	synchronized Properties getRules()
    {
        return _properties;
    }

    /**
     * Default view: only rules whose action is "hook", with no filter on instrumenter or type.
     */
    synchronized List getRuleList() {
        return RuleProperty.filterRuleList(_rulePropList, null, "hook", null);
    }
    
	synchronized List getRuleList(String instrumenter, String action, String type) {
        return RuleProperty.filterRuleList(_rulePropList, instrumenter, action, type);
    }

    /**
     * The caller's rules list is drained by getUpdatedRuleList. The file is written before any
     * field changes, so an IOException from storeFile leaves the previous rules and timestamp in
     * place.
     */
    synchronized long setRules(List rules, String header) throws IOException
    {
        Log.warn.msg("RuleManager", "setRules: ", header, " size ", rules.size());
        List newRuleList = getUpdatedRuleList(rules);
        Properties newProperties = RuleProperty.storeFile(RULES_FILE_NAME, newRuleList, header);
        int oldRuleCount = _properties.size();
        int newRuleCount = newProperties.size();
        Log.warn.msg("RuleManager", "setRules: update complete, # rules was ", oldRuleCount, " now ", newRuleCount);
        _properties = newProperties;
        _rulePropList = newRuleList;
        _lastRuleUpdateMillis = System.currentTimeMillis();
        _properties.logProperties(Debug.info);
        return _lastRuleUpdateMillis;
    }

    /**
     * Merges the requested hook rules into the current list, one instrumenter at a time. Non-hook
     * rules are always kept; an existing hook rule survives only if an equal rule is in newRules,
     * which is then removed from it, and otherwise it is dropped and logged. When the instrumenter
     * changes, and after the last one, the remaining new rules for that instrumenter are appended
     * after its highest sequence number. Rules for one instrumenter must be contiguous in
     * _rulePropList; new rules for an instrumenter absent from it stay in newRules and are only
     * reported.
     */
    private List getUpdatedRuleList(List newRules)
    {
        List newRuleList = new ArrayList();
        String lastInstrumenter = null;
        int maxSeqNum = -1;
        for(int k = 0; k < _rulePropList.size(); k++)
        {
            RuleProperty ruleProp = (RuleProperty)_rulePropList.get(k);
            String instrumenter = ruleProp.getInstrumenter();
            String action = ruleProp.getAction();
            if(lastInstrumenter != null && !instrumenter.equals(lastInstrumenter))
            {
                appendRules(newRuleList, newRules, lastInstrumenter, maxSeqNum);
                // Reset so the next instrumenter is numbered from its own hook rules.
                maxSeqNum = -1;
            }
            if(!action.equals("hook"))
            {
                newRuleList.add(ruleProp);
            } else
            {
                if(newRules.remove(ruleProp))
                    newRuleList.add(ruleProp);
                else
                    Log.warn.msg("RuleManager", "setRules: removing rule: ", ruleProp.toString());
                int seqNum = ruleProp.getSeqNum();
                if(seqNum > maxSeqNum)
                    maxSeqNum = seqNum;
            }
            lastInstrumenter = instrumenter;
        }

        if(lastInstrumenter != null)
            appendRules(newRuleList, newRules, lastInstrumenter, maxSeqNum);
        if(!newRules.isEmpty())
            Debug.err.msg("RuleManager", "setRules: list not drained, remaining: ", newRules.size());
        return newRuleList;
    }

	/**
	 * Any existing .last copy is deleted first so the rename has a free target; either failure is
	 * raised as an IOException that the constructor catches.
	 */
	private void makeRoom(File oldPropFile)
        throws IOException
    {
        File lastPropFile = new File(oldPropFile.getPath() + ".last");
        if(lastPropFile.exists() && !lastPropFile.delete())
            throw new IOException("Unable to delete previous JAgent.rules.last");
        if(!oldPropFile.renameTo(lastPropFile))
            throw new IOException("Unable to rename " + oldPropFile.getName() + " to " + lastPropFile.getName());
        else
            return;
    }

    /**
     * Moves every rule for the given instrumenter from fromRules to the end of toRules, numbering
     * them consecutively after seqNum: seqNum 4 gives 5, 6, and so on, while -1 (no existing hook
     * rules) gives 0, 1. The iterator's remove lets fromRules shrink during the walk.
     */
    private void appendRules(List toRules, List fromRules, String instrumenter, int seqNum)
    {
        for(Iterator it = fromRules.iterator(); it.hasNext();)
        {
            RuleProperty ruleProp = (RuleProperty)it.next();
            if(ruleProp.getInstrumenter().equals(instrumenter))
            {
                ruleProp.setSeqNum(++seqNum);
                toRules.add(ruleProp);
                it.remove();
                Log.warn.msg("RuleManager", "setRules: creating rule: ", ruleProp.toString());
            }
        }

    }

}
