/*
 * Static helpers for naming process nodes. Type codes are turned into tag names by
 * NodeUtil.baseTagName. Display names are built from a node's name and fall back to the tag name
 * when the name is null. Other helpers build a canonical name from process type, deployment ID and
 * node ID, and an event channel path from application and event names.
 */
package com.renvolin.mips.jmx.bea;

import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.management.configuration.ProcessNodeInfo;

public class BEAProcessUtil
{
              
// Process node type values, see NodeUtil.baseTagName
static final int[] nodeTypeInts = new int[]
{
    13, 
    24, 
    26, 
    3, 
    30, 
    22, 
    27, 
    11, 
    9, 
    8, 
    14, 
    17, 
    2, 
    6, 
    10, 
    28, 
    18, 
    15, 
    16, 
    12, 
    5, 
    1, 
    4, 
    25, 
    23, 
    29, 
    19, 
    7
};

// Tag names, parallel to nodeTypeInts
static final String[] nodeTypeStrings = new String[]
{
"branch", 
"case", 
"clientCallback", 
"clientRequest", 
"", 
"controlReceive", 
"controlSend", 
"default", 
"decision", 
"doWhile", 
"eventChoice", 
"block", 
"finish", 
"forEach", 
"if", 
"messageEvent", 
"onException", 
"onMessage", 
"onTimeout", 
"parallel", 
"perform", 
"process", 
"send", 
"default", 
"switch", 
"timeoutEvent", 
"transaction", 
"whileDo", 
};


	/**
	 * Private constructor; every member is static.
	 */
	private BEAProcessUtil() 
	{
	}
    
    /**
     * Prints each value in nodeTypeInts to standard output, together with the tag name NodeUtil
     * gives for it.
     */
    static void dumpProcessNodeTypes()
    {
        for (int i = 0; i < nodeTypeInts.length; i++)
        {
           int value = nodeTypeInts[i];
           String tagName = NodeUtil.baseTagName(value);
           System.out.println("int value: " + value + " tagName: " + tagName);
        }
    }
    
    
    public static String processNodeTypeToString(int type)
    {
        return NodeUtil.baseTagName(type);
    }

    
	/**
	 * A name of "  Start " gives "Start"; a name made only of spaces gives an empty string, not
	 * the tag name, because only null falls back.
	 */
	public static String createProcessNodeDisplayName(ProcessNodeInfo processNodeInfo)
	{
		String displayName = processNodeInfo.getName();
		if (displayName != null)
		{
			displayName = processNodeInfo.getName().trim();
		}
		if (displayName == null)
		{
			displayName = processNodeTypeToString(processNodeInfo.getType());
		}
		return displayName;
	}
    
	/**
	 * Same rule as the ProcessNodeInfo overload, for callers that hold the type and name
	 * separately.
	 */
	public static String createProcessNodeDisplayName(int type, String name)
	{
		if (name != null)
		{
			name = name.trim();
		}
		else
		{
			name = processNodeTypeToString(type);
		}
		return name;
	}

	/**
	 * With a null name, type 2 gets the bare tag name and any other type gets the tag name and
	 * node ID in braces; for example, tag "if" with ID 7 gives "{if:7}".
	 */
	public static String createProcessNodeDisplayName(int type, String name, int nodeID)
	{
		if (name != null)
		{
			name = name.trim();
		}
	    else if (type == 2)
        {
            name = processNodeTypeToString(type);
        }
        else
        {
            name = "{" + processNodeTypeToString(type) + ':' + nodeID + "}";
        }
		return name;
	}

    
    /**
     * Arguments are inserted as given with no escaping; for example, ("P", "D", "5") gives
     * "processID=P,deploymentID=D,nodeID=5".
     */
    public static String createProcessNodeCannicalName(String processType, String deploymentID, 
    													String nodeID)
	{
		StringBuffer value = new StringBuffer();
		value.append("processID=").append(processType);
        value.append(",deploymentID=").append(deploymentID);
		value.append(",nodeID=").append(nodeID);
		return value.toString();
	}
    
    public static String createAppViewEventChannelName (String applicationName, String eventName)
    {
      // For example, ("app", "evt") gives "/wlai/app/evt".
      String channelName = "/wlai/" + applicationName + '/' + eventName;
      return channelName;
    }
    
}
