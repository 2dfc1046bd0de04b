package com.renvolin.uiprovider.plugin;

import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.uiprovider.BaseFormPlugin;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Base of the plugins that edit one metric collection configuration (MCConfigType). The
 * configuration being edited travels from view to view as XML text in the "xmlObject" view
 * parameter; a view opened from the list gets the stored one by "guid", a new one starts from the
 * MCC template (MCCManager.createMCConfigType).
 * The file it belongs to is the "EMCFile" parameter, else the default file.
 */
public abstract class AbstractMCCPlugin extends BaseFormPlugin {

  public static final String XML_OBJECT = "xmlObject";
  public static final String EMC_FILE = "EMCFile";
  public static final String GUID = "guid";

  private MCConfigType _mcConfigType;

  protected MCConfigType getMCConfigType() {
    if (_mcConfigType == null) {
      String xml = (String) getParameters().get(XML_OBJECT);
      if (xml != null) {
        try {
          _mcConfigType = MCConfigType.Factory.parse(xml);
        } catch (XmlException e) {
          throw new RuntimeException(e);
        }
      } else {
        String guid = (String) getParameters().get(GUID);
        MCConfigType stored = guid == null ? null : MCCManager.getInstance().getMCConfigType(guid);
        _mcConfigType = stored == null ? MCCManager.getInstance().createMCConfigType() : (MCConfigType) stored.copy();
      }
    }
    return _mcConfigType;
  }

  protected String getEMCFileName() {
    String fileName = (String) getParameters().get(EMC_FILE);
    return fileName == null ? MCCManager.getDefaultMCCFile() : fileName;
  }

  protected String toXmlString(XmlObject xml) {
    StringWriter writer = new StringWriter();
    XmlOptions options = new XmlOptions();
    options.setUseDefaultNamespace();
    options.setSavePrettyPrint();
    try {
      xml.save(writer, options);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    return writer.getBuffer().toString();
  }
}
