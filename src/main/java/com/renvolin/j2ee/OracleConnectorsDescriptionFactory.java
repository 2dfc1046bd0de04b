/*
 * Reads an application archive's META-INF/oc4j-connectors.xml with XMLBeans and collects JNDI
 * bindings from it into an OracleConnectorsDescription. create checks that the file exists and
 * delegates to connectorsDocument. connectorsDocument walks the connectors, their admin object
 * configs and each config's properties, recording one binding per jndiName property. Parse errors
 * are logged and produce null rather than an exception.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.oracleas.schema.oc4JConnectors100.AdminobjectConfigDocument;
import com.oracle.xmlns.oracleas.schema.oc4JConnectors100.ConfigPropertyDocument;
import com.oracle.xmlns.oracleas.schema.oc4JConnectors100.ConnectorDocument;
import com.oracle.xmlns.oracleas.schema.oc4JConnectors100.Oc4JConnectorsDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleConnectorsDescriptionFactory
{
  /**
   * Joined to the deployment archive's path with a forward slash.
   */
  public static final String CONFIG_FILE_PATH = "META-INF/oc4j-connectors.xml";
  private static final String LOG_TAG = "OracleConnectorsDescriptionFactory";

  private OracleConnectorsDescriptionFactory()
  {
  }

  private static OracleConnectorsDescription connectorsDocument(File targetFile, J2EEDeploymentDescription j2eeDeploymentDescription)
  {
    Oc4JConnectorsDocument connectorsDocument = null;
    XmlOptions options = new XmlOptions();
    Map substNamespaces = new HashMap();
    // Substituting the schema namespace for the default one lets files without a namespace
    // declaration parse as the generated connectors types.
    substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/oc4j-connectors-10_0.xsd");
    options.setLoadSubstituteNamespaces(substNamespaces);
    
    try
    {
      connectorsDocument = Oc4JConnectorsDocument.Factory.parse(targetFile, options);
    }
    catch (XmlException e)
    {
      AC.recorder();
      Recorder.err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(targetFile.getAbsolutePath()).append(" XmlException: ").append(e.getMessage()).toString());
      return null;
    }
    catch (IOException e)
    {
      AC.recorder();
      Recorder.err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(targetFile.getAbsolutePath()).append(" IOException: ").append(e.getMessage()).toString());
      return null;
    }

    OracleConnectorsDescription connectorsDescription = new OracleConnectorsDescription();
    Oc4JConnectorsDocument.Oc4JConnectors oc4jConnectors = connectorsDocument.getOc4JConnectors();
    // Each connector is logged with its name and path after its admin objects are processed,
    // whether or not it produced any bindings.
    ConnectorDocument.Connector[] connectors = oc4jConnectors.getConnectorArray();
    if (connectors != null)
    {
      for (int ii = 0; ii < connectors.length; ii++)
      {
        ConnectorDocument.Connector connector = connectors[ii];
        String name = connector.getName();
        String path = connector.getPath();
        connector.getStartOrder();
        AdminobjectConfigDocument.AdminobjectConfig[] adminObjects = connector.getAdminobjectConfigArray();
        if ((adminObjects != null) && (adminObjects.length > 0))
        {
          for (int jj = 0; jj < adminObjects.length; jj++)
          {
            AdminobjectConfigDocument.AdminobjectConfig adminObject = adminObjects[jj];
            // The admin object's location serves as the logical JNDI name; two admin objects with
            // the same location leave only the last jndiName binding.
            String location = adminObject.getLocation();
            adminObject.getAdminobjectClass();
            ConfigPropertyDocument.ConfigProperty[] configProps = adminObject.getConfigPropertyArray();
            if ((configProps != null) && (configProps.length > 0))
            {
              for (int kk = 0; kk < configProps.length; kk++)
              {
                ConfigPropertyDocument.ConfigProperty configProp = configProps[kk];
                String configName = configProp.getName();
                String configValue = configProp.getValue();
                // Only a property named exactly jndiName is kept, and all other properties are
                // ignored. For example, an admin object at location "eis/Q" with jndiName "jms/Q"
                // makes getPhysJNDIBinding("eis/Q") return "jms/Q".
                if ("jndiName".equals(configName))
                {
                  connectorsDescription.addJNDIBinding(location, configValue);
                }
              }
            }
          }
        }
        AC.recorder();
        Recorder.info.msg(LOG_TAG, new StringBuffer().append("Oc4JConnector name: ").append(name).append(" path:").append(path).toString());
      }
    }

    return connectorsDescription;
  }


  /**
   * Returns null when the file is missing, without logging, or when parsing fails, after logging a
   * warning. A parsed file with no connectors yields an empty description rather than null.
   */
  public static OracleConnectorsDescription create(J2EEDeploymentDescription j2eeDeploymentDescription)
  {
    OracleConnectorsDescription connectorDescription = null;
    String targetFileName = new StringBuffer().append(j2eeDeploymentDescription.getArchiveFile().getPath()).append("/").append(CONFIG_FILE_PATH).toString();
    File targetFile = new File(targetFileName);
    if ((targetFile != null) && (targetFile.exists()))
    {
      AC.recorder();
      Recorder.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(targetFileName).toString());
      connectorDescription = connectorsDocument(targetFile, j2eeDeploymentDescription);
      if (connectorDescription != null)
      {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ").append(targetFileName).toString());
      }
      else
      {
        AC.recorder();
        Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ").append(targetFileName).toString());
      }
      return connectorDescription;
    }

    return null;
  }

}
