/*
 * Holds five string settings that describe where a provider's client jars live. A constructor
 * fills them once from a Resource, from a product/version pair, or from a resource definition
 * name, and getters read them back. ProviderClientRuntime treats a null providerLibDirs as nothing
 * to fetch or link. The no-argument constructor leaves every field null.
 */
package com.renvolin.mips.jmx;

import com.renvolin.configuration.Resource;
import com.renvolin.ejb.Deployer.util.ResourceDefinitionQuery;

public class ProviderDefinition {

  private static final String LOG_TAG = "ProviderDefinition";

  /**
   * _version - provider version
   */
  private String _version;

  /**
   * _vendorDir - provider vendor directory
   */
  private String _vendorDir;

  /**
   * _providerLibDirs - provider library directories
   */
  private String _providerLibDirs;

  /**
   * _sealedJMXJars - specifies whether JMX jars shipped with provider
   *                  are sealed or not
   */
  private String _sealedJMXJars;

  /**
   * _providerHomePropertyName - name of the property holding the provider home
   */
  private String _providerHomePropertyName;

  /**
   * Constructor taking a Resource object as input
   */
  public ProviderDefinition(Resource resource) {
    // Copies each value straight from the Resource with no defaulting, so a null from Resource
    // stays null here.
    _version = resource.getVersion();
    _vendorDir = resource.getVendorDir();
    _providerLibDirs = resource.getProviderLibDirs();
    _sealedJMXJars = resource.getSealedJMXJars();
    _providerHomePropertyName = resource.getProviderHomePropertyName();
  }

  /**
   * Constructor taking the product pairs as input
   */
  public ProviderDefinition(String product, String version, ResourceDefinitionQuery query) {
    // Each property is looked up by key under the same product and version, and the keys match the
    // field names without the underscore.
    _version = query.getResourceProperty(product, version, "version");
    _vendorDir = query.getResourceProperty(product, version, "vendorDir");
    _providerLibDirs = query.getResourceProperty(product, version, "providerLibDirs");
    _sealedJMXJars = query.getResourceProperty(product, version, "sealedJMXJars");
    _providerHomePropertyName = query.getResourceProperty(product, version, "providerHomePropertyName");
  }

  /**
   * Constructor taking a resource definition name as input
   */
  public ProviderDefinition(String resourceDef, ResourceDefinitionQuery query) {
    // Same keys as the product/version constructor, looked up by a single resource definition name
    // instead.
    _version = query.getResourceProperty(resourceDef, "version");
    _vendorDir = query.getResourceProperty(resourceDef, "vendorDir");
    _providerLibDirs = query.getResourceProperty(resourceDef, "providerLibDirs");
    _sealedJMXJars = query.getResourceProperty(resourceDef, "sealedJMXJars");
    _providerHomePropertyName = query.getResourceProperty(resourceDef, "providerHomePropertyName");
  }

  /**
   * Default constructor
   */
  public ProviderDefinition() {
  }

  /**
   * get version property
   * @return String
   */
  public String getVersion() {
    return _version;
  }

  /**
   * get vendorDir property
   * @return String
   */
  public String getVendorDir() {
    return _vendorDir;
  }

  /**
   * get providerLibDirs property
   * @return String
   */
  public String getProviderLibDirs() {
    // A null result makes ProviderClientRuntime skip jar download and linking entirely.
    return _providerLibDirs;
  }

  /**
   * get sealedJMXJars property
   * @return String
   */
  public String getSealedJMXJars() {
    return _sealedJMXJars;
  }

  /**
   * get providerHomePropertyName property
   * @return String
   */
  public String getProviderHomePropertyName() {
    return _providerHomePropertyName;
  }
}
