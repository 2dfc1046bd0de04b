package com.renvolin.uiprovider.plugin;

import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.uiprovider.BaseFormPlugin;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Base of the SLO blackout editors. The blackout being edited travels from view to view as XML
 * text in the "xmlObject" view parameter (put there by the blackout list); it is parsed once per
 * plugin instance.
 */
public abstract class AbstractBlackoutEditorPlugin extends BaseFormPlugin {

  public static final String XML_OBJECT = "xmlObject";

  private BlackoutType _blackoutType;

  /**
   * The blackout of the "xmlObject" parameter; a new one with a non-recurring period when there
   * is none.
   */
  protected BlackoutType getBlackoutType() {
    if (_blackoutType == null) {
      String xml = (String) getParameters().get(XML_OBJECT);
      if (xml == null) {
        _blackoutType = BlackoutType.Factory.newInstance();
        _blackoutType.addNewPeriod().setReoccuring(com.renvolin.slobo.v1.ReoccuringType.NONE);
      } else {
        try {
          _blackoutType = BlackoutType.Factory.parse(xml);
        } catch (XmlException e) {
          throw new RuntimeException(e);
        }
      }
    }
    return _blackoutType;
  }

  protected XmlObject getBlackoutXml() {
    return getBlackoutType();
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
