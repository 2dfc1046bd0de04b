/*
 * Static diagnostic helpers that print what a container's MBean server reports. One prints an
 * MBean's operations, their parameters and its attributes to standard output. Another lists one
 * MBean name per distinct Type key in the container's domain. The third logs the notification
 * types an MBean declares. All of them reach the server through jmxContainer.getMBeanServer() and
 * return early when it gives back null.
 */
package com.renvolin.mips.jmx;

import com.renvolin.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class MBeanUtils
{

  private static final String LOG_TAG = "MBeanUtils";

  // Private constructor to prevent instantiation of this class
  private MBeanUtils()
  {
  }

  /**
   * Prints the operations first, each followed by its parameters, then all attributes with their
   * type and access flags, all on System.out and not through Log.
   */
  public static void dumpAttributeInfo(ObjectName objectName,JMXContainer jmxContainer)
  {
    MBeanInfo mBeanInfo = jmxContainer.getMBeanServer().getMBeanInfo(objectName);
    // A null MBeanInfo ends the dump with a single message and prints nothing else.
    if(mBeanInfo == null)
    {
      System.out.println("Could not retrive MBeanInfo for: " + objectName);
      return;
    }
    MBeanOperationInfo operationInfo[] = mBeanInfo.getOperations();
    System.out.println("operation count: "+operationInfo.length);
    // Index labels restart at 0 for each operation's parameter list, so a parameter index is only
    // meaningful inside its operation block.
    for(int i = 0 ; i < operationInfo.length ; i++)
    {
      System.out.println("[" +
        i + "]============================================================");
      System.out.println("Name: " + operationInfo[i].getName() + "");
      System.out.println("Description: " + operationInfo[i].getDescription() +
        "");
      MBeanParameterInfo[] params = operationInfo[i].getSignature();
      for(int j = 0 ; j < params.length ; j++)
      {
        System.out.println("[" +
          j + "]************************************************************");
        System.out.println("Name: " + params[j].getName() + "");
        System.out.println("Description: " + params[j].getDescription() + "");
        System.out.println("Type: " + params[j].getType() + "");
      }
    }
    MBeanAttributeInfo attributeInfo[] = mBeanInfo.getAttributes();
    for(int i = 0 ; i < attributeInfo.length ; i++)
    {
      System.out.println(
        "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      System.out.println("AttributeInfo:");
      System.out.println("Name: " + attributeInfo[i].getName() + "");
      System.out.println("Description: " + attributeInfo[i].getDescription() +
        "");
      System.out.println("Type: " + attributeInfo[i].getType() +
        "");
      System.out.println("isReadable: " + attributeInfo[i].isReadable() +
        "");
      System.out.println("isWritable: " + attributeInfo[i].isWritable() +
        "");
      System.out.println("isIs: " + attributeInfo[i].isIs() + "");
    }
  }

  public static void dumpUniqueMBeans(JMXContainer jmxContainer)
  {

    // Builds a pattern matching every MBean in the container's own domain. For a domain "X" the
    // pattern is "X:*".
    String targetMBeanString = ((JMXObjectName)jmxContainer.getJMXObjectName()).getDomain() + ":*";

    Log.info.msg(LOG_TAG,"Container: " + jmxContainer.getName() + " TargetMBean: " + targetMBeanString);

    ObjectName targetObjectName = null;
    try
    {
      targetObjectName = new ObjectName(targetMBeanString);
    }
    catch(MalformedObjectNameException ex)
    {
      // A domain that does not form a valid pattern is logged and the dump stops with no output.
      Log.err.msg(LOG_TAG,"MalformedObjectNameException!!!!");
      return;
    }
    // The second argument to queryNames is null, so no query filter narrows the match beyond the
    // name pattern.
    Set mBeans = jmxContainer.getMBeanServer().queryNames(targetObjectName,null);
    if(mBeans == null)
    {
      return;
    }

    // One MBean per "Type" key, sorted by type
    Map uniqueMBeans = new TreeMap();
    Iterator iterI = mBeans.iterator();
    while(iterI.hasNext())
    {
      ObjectName objectName = (ObjectName)iterI.next();
      String type = objectName.getKeyProperty("Type");
      // A later MBean with the same Type replaces the earlier one, so only the last one iterated
      // for each type is kept. The TreeMap orders the output by type name.
      if(type != null)
      {
        uniqueMBeans.put(type,objectName);
      }
    }
    iterI = uniqueMBeans.values().iterator();
    while(iterI.hasNext())
    {
      ObjectName objectName = (ObjectName)iterI.next();
      // Only the Type key is logged, not the full object name.
      Log.info.msg(LOG_TAG,"MBeanName: " + objectName.getKeyProperty("Type"));
    }
  }

  public static void dumpNotificationInfo(ObjectName objectName, JMXContainer jmxContainer)
  {

    // Logs the canonical name and then each declared notification type; an MBean may declare
    // several, and each is flattened into its own line.
    MBeanInfo mbeanInfo = jmxContainer.getMBeanServer().getMBeanInfo(objectName);

    if (mbeanInfo == null)
    {
      Log.info.msg(LOG_TAG,"Unable to get MBeanInfo for MBean: " + objectName.getCanonicalName());
      return;
    }

    Log.info.msg(LOG_TAG,"Dumping MBeanInfo for MBean: " + objectName.getCanonicalName());
    MBeanNotificationInfo[] notifications = mbeanInfo.getNotifications();
    // Null and an empty array are treated the same way and give a single "no notifications" line.
    if (notifications == null || notifications.length == 0)
    {
         Log.info.msg(LOG_TAG,"no notifications");
    }
    else
    {
      Log.info.msg(LOG_TAG,"Notifications:");
      for (int i = 0; i < notifications.length; i++)
      {
        MBeanNotificationInfo notification = notifications[i];
        String[] types = notification.getNotifTypes();
        // Types are logged per declaration in the order the MBeanInfo returns them, without
        // removing duplicates.
        for (int j = 0; j < types.length; j++)
            Log.info.msg(LOG_TAG,"Type: " + types[j]);
      }
    }
  }

}
