/*
 * Holds one parsed BPEL process: its src, id, WSDL port and WSDL service, plus its partner-link
 * bindings keyed by partner-link name. Each binding carries its own name-to-value property map.
 * OracleBPELDDDescriptionFactory builds it through the package-private constructor and add
 * methods, and callers read properties by partner-link name and property name.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parsed bpel.xml file including information about Partner Links.
 *
 */
public class OracleBPELDDDescription 
{
  private static final String LOG_TAG = "OracleBPELDDDescription";
  /**
   * Property names that can be passed to getBindingProperyByPartnerName; they must match the
   * property name attributes used in the descriptor.
   */
  public static final String PARTNER_PROP_WSDL_LOCATION = "wsdlLocation";
  public static final String PARTNER_PROP_WSDL_RUNTIME_LOCATION = "wsdlRuntimeLocation";
  public static final String PARTNER_PROP_PREFERRED_BINDINGS = "preferredBindings";

  private String _src;
  private String _id;
  private String _wsdlService;
  private String _wsdlPort; 
  /**
   * Insertion-ordered; a second binding with the same partner-link name replaces the first.
   */
  private Map _partnerLinkBindingsByNameMap = new LinkedHashMap();
 
  /**
   * Note the argument order: port comes before service.
   */
  OracleBPELDDDescription(String src, String id, String wsdlPort, String wsdlService)
  {
    _src = src;
    _id = id;
    _wsdlPort = wsdlPort;
    _wsdlService = wsdlService;
  }

  public String getSrc()
  {
    return _src;
  }
  
  public String getID()
  {
    return _id;
  }
  
  public String getWSDLPort()
  {
    return _wsdlPort;
  }
  
  public String getWSDLService()
  {
    return _wsdlService;
  }

  void addPartnerLinkBinding(PartnerLinkBinding binding)
  {
    _partnerLinkBindingsByNameMap.put(binding.getName(), binding);    
  }

  /**
   * For the  partnerLink (given by <code>partnerLinkName</code>) get the value
   * of the property (given by <code>propertyName</code>) binding to that partner
   * Link.
   *
   * @param partnerLinkName the name of the parnterLink to get the property value of.
   * @param propertyName the name of the partnerLink property to get the value of.
   * 
   * @return the property value or null if this description does not contain
   * that property for that partner link.
   */
  public String getBindingProperyByPartnerName(String partnerLinkName, 
                                               String propertyName)
  {
    // Two lookups in a row: for example, asking for wsdlLocation on partner link "X" returns null
    // if there is no binding named X, and also if X has no such property.
    PartnerLinkBinding binding = (PartnerLinkBinding)_partnerLinkBindingsByNameMap.get(partnerLinkName);
    if (binding != null)
    {
      return binding.getProperty(propertyName);
    }
    else
    {
      return null;
    }
  }
  /**
   * Get the rendered partnerLinkBindings as a map keyed off the partnerLink name
   * value is a PartnerLinkBinding
   * @see {@link com.renvolin.j2ee.OracleBPELDDDescription.PartnerLinkBinding}
   * 
   * @return The Map of partnerLinkBindings keyed off the partnerLink name 
   */
  public Map getPartnerLinkBindingsMap()
  {
    // The live map, so changes made by callers affect this description.
    return _partnerLinkBindingsByNameMap;
  }

  public static class PartnerLinkBinding
  {
    private String _name;
    /**
     * Property name to value; a repeated property name keeps the last value.
     */
    private Map _propertyMap = new HashMap();
    
    PartnerLinkBinding(String name)
    {
      _name = name;
    }
    
    /**
     * Get the partnerLink name
     * @return the partnerLink name
     */
    public String getName()
    {
      return _name;
    }
    
    void addProperty(String name, String value)
    {
      _propertyMap.put(name, value);               
    }
    
    String getProperty(String name)
    {
      return (String)_propertyMap.get(name);  
    }
  }
  
}
