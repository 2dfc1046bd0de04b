/*
 * Loads the dashboard entity-match file, named by a property with "dashboard.xml" as the default,
 * and registers its root with DataRoot as "dashboardEntity".
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class DashboardConfigDataHandler 
       extends JAXBDataTreeHandler 
{
   private static final String 
            PROPERTY_DASHBOARD_FILE = "ConfigurationManager.DashboardConfigFile";
   private static final String DEFAULT_DASHBOARD_FILE = "dashboard.xml";
   public static final String DASHBOARD_ROOT_NAME = "dashboardEntity";

   public DashboardConfigDataHandler() throws DataTreeException, IOException
   {
      super(PropertyFile.getString(PROPERTY_DASHBOARD_FILE, DEFAULT_DASHBOARD_FILE));
   }
   
   public void load() throws DataTreeException, IOException
   {
      super.load();
      
      // The root must be an EntityMatchConfigsType; any other root type makes this cast throw
      // ClassCastException.
      EntityMatchConfigsType emc = (EntityMatchConfigsType)getRoot();

      DataRoot.register(DASHBOARD_ROOT_NAME, emc);
   }
}
