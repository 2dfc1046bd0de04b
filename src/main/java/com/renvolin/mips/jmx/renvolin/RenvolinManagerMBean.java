/*
 * Exposes the manager's identity, build details and host details as MBean attributes. Each getter
 * reads live from a shared singleton (ServiceController, Version or LocalRegistry) on every call,
 * and every setter body is empty, so writes through JMX are accepted and ignored.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.common.Version;
import com.renvolin.model.RenvolinMBean;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.service.ServiceController;

import java.util.Date;

public class RenvolinManagerMBean
    extends RenvolinMBean {

    private static final String LOG_TAG = "RenvolinManagerMBean";

    /**
     * Fixed name for this MBean type; it equals the class name.
     */
    public static final String RENVOLIN_MANAGER_MBEAN_NAME = "RenvolinManagerMBean";

      public String getName ()
      {
          // Comes from ServiceController on each read; nothing is stored in this bean.
          return ServiceController.getManagerID();
      }
   
      public void setName ()
      {
      }

      public void setName (String attribute)
      {
      }

      public String getReleaseLevel ()
      {
          return Version.getInstance().getReleaseLevel();
      }
   
      public void setReleaseLevel (String attribute)
      {
      }

      public String getReleaseType ()
      {
          return Version.getInstance().getReleaseType();
      }
   
      public void setReleaseType (String attribute)
      {
      }

      public String getBuildID ()
      {
          return Version.getInstance().getBuildID();
      }
   
      public void setBuildID (String attribute)
      {
      }

      public String getBuildDate ()
      {
          return Version.getInstance().getBuildDate();
      }
   
      public void setBuildDate (String attribute)
      {
      }

      public String getBuildMachine ()
      {
          return Version.getInstance().getBuildMachine();
      }
   
      public void setBuildMachine (String attribute)
      {
      }

      public String getBuilder ()
      {
          return Version.getInstance().getBuilder();
      }
   
      public void setBuilder (String attribute)
      {
      }

      public Date getExpirationDate ()
      {
          // This is the only attribute typed as Date; the other build fields are strings.
          return Version.getInstance().getExpirationDate();
      }
   
      public void setExpirationDate (Date attribute)
      {
      }

      public String getHostName ()
      {
          // Host name and address are whatever the LocalRegistry singleton holds for the local
          // host at the time of the read.
          return LocalRegistry.getInstance().getHostName();
      }
   
      public void setHostName (String attribute)
      {
      }
   
      public String getHostIPAddress ()
      {
          return LocalRegistry.getInstance().getHostAddr();
      }
   
      public void setHostIPAddress (String attribute)
      {
      }

}
