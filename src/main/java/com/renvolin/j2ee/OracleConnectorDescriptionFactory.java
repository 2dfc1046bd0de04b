/*
 * Locates a connector archive's META-INF/oc4j-ra.xml and parses it with XMLBeans into an
 * OracleConnectorDescription. create builds the path and checks that the file exists, then
 * connectorDocument parses it, logging and returning null on any XML or I/O error.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.technology.oracleas.schema.oc4JConnectorFactories100.Oc4JConnectorFactoriesDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleConnectorDescriptionFactory
{
  /**
   * Joined to the archive file's path with a forward slash, so an archive path "/apps/ra" gives
   * "/apps/ra/META-INF/oc4j-ra.xml".
   */
  public static final String CONFIG_FILE_PATH = "META-INF/oc4j-ra.xml";
  private static final String LOG_TAG = "OracleConnectorDescriptionFactory";

  private OracleConnectorDescriptionFactory()
  {
  }

  /**
   * Any XmlException or IOException is logged with the file's absolute path and turned into a null
   * result, so callers never see an exception from parsing.
   */
  private static OracleConnectorDescription connectorDocument(File targetFile, J2EEConnectorDescription j2eeConnectorDescription)
  {
    Oc4JConnectorFactoriesDocument factoryDocument = null;
    XmlOptions options = new XmlOptions();
    Map substNamespaces = new HashMap();
    // Maps the default namespace to the connector-factories schema namespace, so a file written
    // without a namespace declaration still parses as the generated document type.
    substNamespaces.put("", "http://www.oracle.com/technology/oracleas/schema/oc4j-connector-factories-10_0.xsd");
    options.setLoadSubstituteNamespaces(substNamespaces);
    
    try
    {
      factoryDocument = Oc4JConnectorFactoriesDocument.Factory.parse(targetFile, options);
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

    OracleConnectorDescription connectorDescription = new OracleConnectorDescription();
    factoryDocument.getOc4JConnectorFactories();

    return connectorDescription;
  }

  /**
   * Returns null both when the file does not exist and when parsing fails. Only the parse failure
   * is logged, as a warning here after the error from connectorDocument.
   */
  public static OracleConnectorDescription create(J2EEConnectorDescription j2eeConnectorDescription)
  {
    OracleConnectorDescription connectorDescription = null;
    String targetFileName = new StringBuffer().append(j2eeConnectorDescription.getArchiveFile().getPath()).append("/").append(CONFIG_FILE_PATH).toString();
    File targetFile = new File(targetFileName);
    if ((targetFile != null) && (targetFile.exists()))
    {
      AC.recorder();
      Recorder.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(targetFileName).toString());
      connectorDescription = connectorDocument(targetFile, j2eeConnectorDescription);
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
