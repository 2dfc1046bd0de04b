/*
 * Holds the description of one resource: name, type, vendor, version, classpath and provider
 * settings, a MIP config map and its owning Infrastructure. The constructor fills these once and
 * getters read them; only the ClassLoader can be set afterwards.
 */
package com.renvolin.configuration;

import java.util.HashMap;
import java.util.Map;

public class Resource {
	public static final String TYPE_APPSERVER = "ApplicationServer";
	public static final String VENDOR_ORACLE  = "Oracle";
	public static final String VENDOR_IBM     = "IBM";
	public static final String VENDOR_BEA     = "BEA";
	public static final String VENDOR_APACHE  = "Apache";
	public static final String VENDOR_JBOSS   = "JBoss";

	private String _name;
	private String _type;
	private String _vendor;
	private String _version;
	private String _icon;
	private String _classpath;
	private String _vendorDir;
	private String _providerHomePropertyName;
	private String _providerLibDirs;
	private String _sealedJMXJars;
	private String _abstractType;
	/**
	 * The empty default is replaced by the constructor argument, so this holds whatever map, or
	 * null, the caller passed.
	 */
	private Map    _mipConfig = new HashMap();
	private Infrastructure _infrastructure;  
	/**
	 * Not set by the constructor; stays null until setClassLoader is called.
	 */
	private ClassLoader    _classLoader;

	public Resource (String name, String type, String vendor, String version, String icon, 
									 String classpath, String vendorDir, String providerHomePropertyName, String providerLibDirs, String sealedJMXJars,
									 String abstractType, Map mipConfig, Infrastructure infrastructure)
	{
		_name          = name;
		_type          = type;
		_vendor        = vendor;
		_version       = version;
		_icon          = icon;
		_classpath     = classpath;
		_vendorDir     = vendorDir;
		_providerHomePropertyName = providerHomePropertyName;
		_providerLibDirs = providerLibDirs;
		_sealedJMXJars = sealedJMXJars;
		_abstractType  = abstractType;
		// The map is kept by reference, so later changes by the caller show through getMIPConfig.
		_mipConfig = mipConfig;
		_infrastructure = infrastructure;
		
	}

  public String getName() { return _name; }
  public String getType() { return _type; }
  public String getVendor() { return _vendor; }
  public String getVersion() { return _version; }
  public String getIcon() { return _icon; }
  public String getClasspath() { return _classpath; }
  public String getVendorDir() { return _vendorDir; }
  public String getProviderHomePropertyName() {
  	return _providerHomePropertyName;
  	}
  public String getProviderLibDirs() { return _providerLibDirs; }
  public String getSealedJMXJars() { return _sealedJMXJars; }
  public String getAbstractType() { return _abstractType; }
  public Map    getMIPConfig() { return _mipConfig; }
  public Infrastructure getInfrastructure() { return _infrastructure; }
  
  public ClassLoader getClassLoader() { return _classLoader; }
  public void setClassLoader(ClassLoader classLoader) { _classLoader = classLoader; }
  
  public String getResourceKey() {
  	// Joins vendor and version with a colon: vendor IBM with a null version gives "IBM:null", and
  	// resources that share vendor and version share a key.
  	return new StringBuffer().append(getVendor()).append(":").append(getVersion()).toString();
  	}
}
