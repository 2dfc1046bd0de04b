/*
 * Reads the Oracle-specific EJB deployment descriptor of an EJB module and copies the names it
 * binds onto the module's components. create finds the descriptor, first inside the archive
 * directory and otherwise in the container-generated descriptor directory, then hands it to
 * ejbDocument. ejbDocument parses it with XmlBeans and walks the session, entity and
 * message-driven deployments in that order. Session and entity locations become component JNDI
 * names; for a message-driven bean a destination name is worked out and stored as special
 * managed-entity properties on the bean's jar. Parse failures and absent descriptors yield null,
 * while unknown bean names are only logged.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEComponentIF;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.ConfigPropertyType;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.EnterpriseBeansDocument;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.EntityDeploymentDocument;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.MessageDrivenDeploymentDocument;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.OrionEjbJarDocument;
import com.oracle.xmlns.oracleas.schema.orionEjbJar100.SessionDeploymentDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleEJBDescriptionFactory
{
    /**
     * File name used when the descriptor sits at the top level of the container-generated
     * descriptor directory.
     */
    public static final String CONFIG_FILE = "orion-ejb-jar.xml";
    /**
     * Path relative to the module archive directory; create tries this location first.
     */
    public static final String CONFIG_FILE_PATH = "META-INF/orion-ejb-jar.xml";
    private static final String LOG_TAG = "OracleEJBDescriptionFactory";

    private OracleEJBDescriptionFactory()
    {
      // do nothing
    }

    /**
     * Sets jndiName on the first dependency of the component's jar whose ref name equals refName.
     * It does nothing when the list is null, empty or has no match. refName must be non-null
     * because it is the receiver of equals; a dependency with a null ref name simply fails to
     * match.
     */
    public static void findAndSetComponentDependencyJNDIName(J2EEComponentIF component, String refName, String jndiName)
    {
      List deps = component.getJar().getDependencies();
      if ((deps != null) && (deps.size() > 0))
      {
        Iterator iterator = deps.iterator();
        J2EEComponentDependency dep;
        String tmpRefName;
        do
        {
          // Running out of dependencies before a match ends the method without changing anything.
          if (!iterator.hasNext()) { return; }
          dep = (J2EEComponentDependency)iterator.next();
          tmpRefName = dep.getRefName();
        }
        while (!refName.equals(tmpRefName));
        dep.setReferenceJNDIName(jndiName);
      }
    }

    /**
     * Parses targetFile and applies its bindings to the components found in ejbModuleDescription.
     * Returns null on any XmlException or IOException, and otherwise a new OracleEJBDescription.
     */
    private static OracleEJBDescription ejbDocument(File targetFile, J2EEEjbDescription ejbModuleDescription)
    {
      OrionEjbJarDocument ejbDocument = null;
      XmlOptions options = new XmlOptions();
      Map substNamespaces = new HashMap();
      // The empty-string key maps elements that have no namespace onto the schema namespace, so
      // descriptors written without a namespace declaration still load into the generated types.
      substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd");
      options.setLoadSubstituteNamespaces(substNamespaces);
      try {
        ejbDocument = OrionEjbJarDocument.Factory.parse(targetFile, options);
      }
      catch (XmlException e) {
        AC.recorder();
        Recorder.err.msg("OracleEJBDescriptionFactory", "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());

        return null;
      } catch (IOException e) {
        AC.recorder();
        Recorder.err.msg("OracleEJBDescriptionFactory", "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());

        return null;
      }

      OracleEJBDescription ejbDescription = new OracleEJBDescription();
      OrionEjbJarDocument.OrionEjbJar ejbJar = ejbDocument.getOrionEjbJar();

      ejbJar.getDeploymentTime();
      ejbJar.getDeploymentVersion();

      EnterpriseBeansDocument.EnterpriseBeans ejbs = ejbJar.getEnterpriseBeans();
      SessionDeploymentDocument.SessionDeployment[] sessionDeployments = ejbs.getSessionDeploymentArray();
      String sessionLocation;
      if (sessionDeployments != null)
      {
        // Each session deployment's location becomes the matched component's JNDI name. A name
        // with no component is logged and skipped, so one stray entry does not stop the rest.
        for (int i = 0; i < sessionDeployments.length; ++i) {
          SessionDeploymentDocument.SessionDeployment session = sessionDeployments[i];
          String ejbName = session.getName();
          sessionLocation = session.getLocation();

          J2EEComponentIF component = null;
          component = ejbModuleDescription.getComponentByName(ejbName);
          if (component == null)
          {
            AC.recorder().msg("OracleEJBDescriptionFactory", "Component not found with name: " + ejbName);
          }
          else
          {
            component.setJNDIName(sessionLocation);
          }
        }
      }
      EntityDeploymentDocument.EntityDeployment[] entityDeployments = ejbs.getEntityDeploymentArray();
      if (entityDeployments != null)
      {
        for (int i = 0; i < entityDeployments.length; ++i)
        {
          EntityDeploymentDocument.EntityDeployment entity = entityDeployments[i];
          String ejbName = entity.getName();
          // Entity locations are handled exactly like session locations and reuse the same local.
          sessionLocation = entity.getLocation();

          J2EEComponentIF component = null;
          component = ejbModuleDescription.getComponentByName(ejbName);
          if (component == null)
          {
            AC.recorder().msg("OracleEJBDescriptionFactory", "Component not found with name: " + ejbName);
          }
          else
          {
            component.setJNDIName(sessionLocation);
          }
        }
      }
      MessageDrivenDeploymentDocument.MessageDrivenDeployment[] messageDrivenDeployments = ejbs.getMessageDrivenDeploymentArray();
      if (messageDrivenDeployments != null)
      {
        for (int i = 0; i < messageDrivenDeployments.length; ++i)
        {
          MessageDrivenDeploymentDocument.MessageDrivenDeployment md = messageDrivenDeployments[i];
          String ejbName = md.getName();
          String destinationLocation = md.getDestinationLocation();

          J2EEComponentIF component = null;
          component = ejbModuleDescription.getComponentByName(ejbName);
          if (component == null)
          {
            AC.recorder().msg("OracleEJBDescriptionFactory", "Component not found with name: " + ejbName);
          }
          else
          {
            ConfigPropertyType[] configProps = md.getConfigPropertyArray();
            String destinationJndiName = null;
            String queueName;
            // The destination-location attribute is a fallback used only when the bean has no
            // config properties at all; an empty string there counts as absent.
            if ((configProps == null) || (configProps.length <= 0))
            {
              if ((destinationLocation != null) && (!destinationLocation.equals("")))
              {
                destinationJndiName = destinationLocation;
              }
            }
            else
            {
              // Only the first property named DestinationName is used, and the loop breaks after
              // it whether or not a connector mapping is found. A config property with a null name
              // would throw at the equals call.
              for (int j = 0; j < configProps.length; ++j)
              {
                ConfigPropertyType configProp = configProps[j];
                queueName = configProp.getConfigPropertyName();
                String propValue = configProp.getConfigPropertyValue();

                if (!(queueName.equals("DestinationName"))) {
                  continue;
                }
                destinationJndiName = propValue;

                J2EEDeploymentDescription depDesc = (J2EEDeploymentDescription)ejbModuleDescription.getDeploymentDescription();
                J2EEApplicationDescription appDesc = (J2EEApplicationDescription)depDesc.getApplicationDescription();
                // Without an application or Oracle connectors description, the logical
                // DestinationName is kept unmapped. With one, a DestinationName such as jms/Q is
                // passed to getPhysJNDIBinding and the result replaces it.
                if (appDesc == null) {
                  break;
                }
                OracleConnectorsDescription connectorDesc = appDesc.getOracleConnectorsDescription();

                if (connectorDesc == null)
                {
                  break;
                }
                destinationJndiName = connectorDesc.getPhysJNDIBinding(destinationJndiName);
                break;
              }

            }

            if (destinationJndiName != null)
            {
              AC.recorder().msg("OracleEJBDescriptionFactory", "component name: " + component.getName() + "jar name: " + component.getJar().getName());

              // The cast requires the component's jar to be a J2EEEjb. Special properties are set
              // only when that jar's EJB name equals the deployment name.
              J2EEEjb ejb = (J2EEEjb)component.getJar();
              String ejbJarEJBName = ejb.getEjbName();
              AC.recorder().msg("OracleEJBDescriptionFactory", "ejbName: " + ejbJarEJBName);
              if ((ejbName != null) && (ejbName.equals(ejbJarEJBName)))
              {
                // A new two-entry map is built for each matching MDB, holding the resolved
                // destination under destinationJndiNameID and a fixed executeQueueID value.
                Map specialIDMap = new HashMap();

                specialIDMap.put("destinationJndiNameID", destinationJndiName);

                specialIDMap.put("executeQueueID", "n/a");

                ejb.setSpecialManagedEntityProperties(specialIDMap);
              }
            }
            else
            {
              AC.recorder();
              Recorder.warn.msg("OracleEJBDescriptionFactory", "No desitionationJNIName for for MDB: " + ejbName);
            }
          }
        }
      }

      return ejbDescription;
    }

    /**
     * Returns null when neither descriptor location exists or when parsing fails. The fallback
     * location is tried only if the module uses container-generated descriptors and has such a
     * directory.
     */
    public static OracleEJBDescription create(J2EEEjbDescription ejbModuleDescription)
    {
      OracleEJBDescription ejbDescription = null;
      // The archive is treated as an unpacked directory, so the descriptor is looked up as a plain
      // file beneath it.
      String targetFileName = ejbModuleDescription.getArchiveFile().getPath() + "/" + "META-INF/orion-ejb-jar.xml";
      File targetFile = null;
      targetFile = new File(targetFileName);

      if ((targetFile == null) || (!(targetFile.exists())))
      {
        if ((!(ejbModuleDescription.isUseContainerGeneratedDescriptors())) || (null == ejbModuleDescription.getContainerGeneratedDescriptorArchiveFile()))
        {
          return null;
        }
        // In the generated-descriptor directory the file sits at the top level, without the
        // META-INF prefix.
        targetFileName = ejbModuleDescription.getContainerGeneratedDescriptorArchiveFile().getPath() + "/" + "orion-ejb-jar.xml";
        targetFile = new File(targetFileName);

        if ((targetFile == null) || (!(targetFile.exists()))) {
          return null;
        }
      }

      AC.recorder();
      Recorder.info.msg("OracleEJBDescriptionFactory", "Parsing XML for: " + targetFileName);
      ejbDescription = ejbDocument(targetFile, ejbModuleDescription);

      if (ejbDescription != null) {
        AC.recorder();
        Recorder.info.msg("OracleEJBDescriptionFactory", "Parsing XML successful for: " + targetFileName);
      }
      else {
        AC.recorder();
        Recorder.warn.msg("OracleEJBDescriptionFactory", "Parsing XML failed for: " + targetFileName);
      }
      return ejbDescription;
    }
}
