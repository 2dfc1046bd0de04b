/*
 * Parses a BPEL deployment descriptor, passed in as a string, into an OracleBPELDDDescription.
 * create logs the attempt and the result around processDescriptor. processDescriptor cleans the
 * text, parses it with XMLBeans, reads the process's src, id, WSDL port and service, and then
 * copies each partner-link binding and its properties into the description. A parse failure is
 * recorded as a warning and returns null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.XmlUtil;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.BPELProcessType;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.BPELSuitcaseDocument;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.ConfigurationsType;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.ParnterLinkBindingType;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.PartnerLinkBindingsType;
import com.oracle.xmlns.bpel.xsds.bpelDdXml1012.PropertyType;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleBPELDDDescriptionFactory {

  private static final String LOG_TAG = "OracleBPELDDDescriptionFactory";

  private OracleBPELDDDescriptionFactory() {
  }

  private static OracleBPELDDDescription processDescriptor(String descriptorString) {
    BPELSuitcaseDocument bpelDDDocument = null;
    XmlOptions options = new XmlOptions();
    Map substNamespaces = new HashMap();
    // Lets descriptors without a namespace declaration load against the BPEL deployment-descriptor
    // schema types.
    substNamespaces
            .put("",
            "http://xmlns.oracle.com/bpel/xsds/bpel_dd_xml.10_1_2.xsd");
    options.setLoadSubstituteNamespaces(substNamespaces);
    try {
      // Clean up bad attributes in this deployment descriptor before parsing
      descriptorString = XmlUtil.replaceBadAttributes(descriptorString);
      // The rewritten string, not the caller's original, is what gets parsed.
      bpelDDDocument = BPELSuitcaseDocument.Factory.parse(descriptorString, options);
    } catch (XmlException e) {
      // The exception goes to the recorder as a warning, and the null return makes create log
      // "Parsing XML failed."
      AC.recorder().warn.recordException(
              e, LOG_TAG);
      return null;
    }
    BPELSuitcaseDocument.BPELSuitcase bpelSuitcase = bpelDDDocument.getBPELSuitcase();
    int revision = bpelSuitcase.getRevision();
    long timeStamp = bpelSuitcase.getTimestamp().longValue();
    BPELProcessType bpelProcessType = bpelSuitcase.getBPELProcess();
    String src = bpelProcessType.getSrc();
    String id = bpelProcessType.getId();
    String wsdlPort = bpelProcessType.getWsdlPort();
    String wsdlService = bpelProcessType.getWsdlService();
    OracleBPELDDDescription bpelDDDescription = new OracleBPELDDDescription(src, id, wsdlPort, wsdlService);
    
    PartnerLinkBindingsType partnerLinkBindingsTypeElement = bpelProcessType.getPartnerLinkBindings();
    if (partnerLinkBindingsTypeElement != null)
    {
      ParnterLinkBindingType[] partnerLinkBindings = partnerLinkBindingsTypeElement.getPartnerLinkBindingArray();
      if (partnerLinkBindings != null)
      {
        for (int i = 0; i < partnerLinkBindings.length; i++)
        {
          ParnterLinkBindingType partnerLinkBinding = partnerLinkBindings[i];
          String partnerLinkName = partnerLinkBinding.getName();
          // The binding is added before its properties are filled in; the description holds the
          // same object, so the properties added below are visible through it.
          OracleBPELDDDescription.PartnerLinkBinding binding = new OracleBPELDDDescription.PartnerLinkBinding(partnerLinkName);
          bpelDDDescription.addPartnerLinkBinding(binding);                 
          
          PropertyType[] properties = partnerLinkBinding.getPropertyArray();
          if (properties != null)
          {
            for (int j=0; j < properties.length; j++)
            {
              PropertyType property = properties[j];
              String propertyName = property.getName();          
              // The value is the property element's text content; if a name repeats, the last
              // value wins.
              String propertyValue = property.getStringValue();
              binding.addProperty(propertyName, propertyValue);              
            }
          }
        }
      }
    }
    
    ConfigurationsType configurationsTypeElement = bpelProcessType.getConfigurations();
    if (configurationsTypeElement != null)
    {
      PropertyType[] properties = configurationsTypeElement.getPropertyArray();
      if (properties != null)
      {
        for (int i=0; i < properties.length; i++)
        {
          PropertyType property = properties[i];
          String propertyName = property.getName();          
          String propertyValue = property.getStringValue();            
        }
      }
    }
    
    return bpelDDDescription;
  }

  public static OracleBPELDDDescription create(String descriptorString) {
    OracleBPELDDDescription bpelDDDescription = null;
    // The whole descriptor text is written to the log, not just an identifier.
    AC.recorder().msg(LOG_TAG,
            "Parsing XML for: " + descriptorString);
    bpelDDDescription = processDescriptor(descriptorString);
    if (bpelDDDescription != null) {
      AC.recorder().msg(LOG_TAG,
              "Parsing XML successful.");
    } else {
      AC.recorder().msg(LOG_TAG, "Parsing XML failed.");
    }
    // Null when the descriptor could not be parsed.
    return bpelDDDescription;
  }
}
