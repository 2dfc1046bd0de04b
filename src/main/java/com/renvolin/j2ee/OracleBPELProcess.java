/*
 * Represents one deployed BPEL process revision within a domain and turns it into model entities.
 * createThisManagedEntity fills an ID map seeded from the domain's entity, derives the service URI
 * and context path, creates and registers this process's managed entity, then asks the attached
 * BPEL description to create its own. resolveDependencies needs that entity to exist. It fetches
 * the WSDLs named by the descriptor's partner link bindings, plus the process's own WSDL when none
 * is stored under the process ID, and builds web-service or reference models from them. It then
 * adds everything gathered to the domain's component model in one batch. setBPELDescription must
 * be called before either step.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Recorder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleBPELProcess
{
  private static final String LOG_TAG = "OracleBPELProcess";
  private static final String ABSTRACT_TYPE = "BPEL.Process";

  private String _processID; // name of the bpel process
  private String _processGUID; // reference to an actual bpel implementation
  private String _revisionTag;
  private String _suitcaseID; // name of the bpel jar
  private long _deployTimeStamp; // version of a process
  private String _descriptor; // bpel-soap.xml path
  private String _soapLocation;
  /**
   * Must be non-null: the constructor, entity creation and dependency resolution all dereference
   * it.
   */
  private OracleBPELDomain _domain;
  private OracleBPELDDDescription _bpelDDDesc; // usage info from the bpel-soap.xml file
  /**
   * Always ends in File.separator, added by the constructor.
   */
  private String _bpelDir;
  private OracleBPELDescription _oracleBPELDescription;
  /**
   * Fetched WSDL descriptions keyed by WSDL name; a later description with the same name replaces
   * an earlier one.
   */
  private Map _wsdlsByNameMap = new HashMap();
  /**
   * The same descriptions keyed by target namespace; two WSDLs sharing a namespace leave only the
   * last one here.
   */
  private Map _wsdlsByNameSpaceMap = new HashMap();
  /**
   * Null until createThisManagedEntity derives it, as is _contextPath.
   */
  private String _serviceURI;
  private String _contextPath;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  private ValueObjectPropertyHelper _valueObjectPropertyHelper;
  /**
   * Fetches WSDL text for both the bindings loop and the fallback fetch; it is obtained once per
   * process from the domain manager's representative container.
   */
  private WSDLURLHelper _wsdlHelper;
  private ComponentModel _componentModel; // not curently initialized

  public OracleBPELProcess(String processID,
                           String processGUID,
                           String revisionTag,
                           String suitcaseID,
                           long deployTimeStamp,
                           String descriptor,
                           String soapLocation,
                           OracleBPELDDDescription bpelDDDesc,
                           String bpelDir,
                           OracleBPELDomain domain)
  {
    _processID = processID;
    _processGUID = processGUID;
    _revisionTag = revisionTag;
    _suitcaseID = suitcaseID;
    _deployTimeStamp = deployTimeStamp;
    _descriptor = descriptor;
    _bpelDDDesc = bpelDDDesc;
    // Appends the platform separator, so a bpelDir of "bpel" becomes "bpel/" on Unix-like systems;
    // a null bpelDir yields "null" plus the separator.
    _bpelDir = new StringBuffer().append(bpelDir).append(File.separator).toString();
    _domain = domain;
    _soapLocation = soapLocation;
    _wsdlHelper = RemoteWSDLURLHelper.getInstance(_domain.getManager().getRepresentativeContainerState().getContainer());
  }

  public String getProcessID()
  {
    return _processID;
  }

  public String getProcessGUID()
  {
    return _processGUID;
  }

  public String getRevisionTag()
  {
    return _revisionTag;
  }

  public String getServiceURI()
  {
    return _serviceURI;
  }
  
  public String getContextPath()
  {
    return _contextPath;
  }

  public String suitcaseID()
  {
    return _suitcaseID;
  }

  public long getDeploTimeStamp()
  {
    return _deployTimeStamp;
  }

  public String getDescriptor()
  {
    return _descriptor;
  }

  public OracleBPELDomain getDomain()
  {
    return _domain;
  }

  public OracleBPELDDDescription getBPELDDDescription()
  {
    return _bpelDDDesc;
  }

  public String getBPELDir()
  {
    return _bpelDir;
  }

  public void setBPELDescription(OracleBPELDescription oracleBPELDescription)
  {
    _oracleBPELDescription = oracleBPELDescription;
  }

  public OracleBPELDescription getBPELDescription()
  {
    return _oracleBPELDescription;
  }

  public ManagedEntity getManagedEntity()
  {
    return _managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return _managedEntityWrapper;
  }

  /**
   * Builds value-object properties from the entity's entityTypeID and this process's name, service
   * URI and revision, then wraps the entity with them and registers the wrapper with the domain's
   * component model. ServiceID is read from _serviceURI, so that field must be set first, as
   * createThisManagedEntity does.
   */
  public void setManagedEntity(ManagedEntity managedEntity)
  {
    String abstractType = managedEntity.getIDProperty("entityTypeID");
    _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
    _valueObjectPropertyHelper.addProperty("Name", getProcessID());
    _valueObjectPropertyHelper.addProperty("ServiceID", getServiceURI());
    _valueObjectPropertyHelper.addProperty("DeploymentID", getRevisionTag());
    _managedEntity = managedEntity;
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    _domain.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
  }

  /**
   * Joins the domain ID, process ID and revision tag with slashes: bpelDomainID "default", process
   * "Loan" and revision "1.0" give "/default/Loan/1.0"; a missing domain ID appears as "null".
   */
  private String createServiceURI(Map idMap)
  {
    String domainID = (String)idMap.get("bpelDomainID");
    return new StringBuffer().append("/").append(domainID).append("/").append(getProcessID()).append("/").append(getRevisionTag()).toString();
  }

  private String createBaseServiceURI(Map idMap)
  {
    String contextRootID = (String)idMap.get("contextRootID");
    String domainID = (String)idMap.get("bpelDomainID");
    return new StringBuffer().append(contextRootID).append("/").append(domainID).append("/").append(getProcessID()).append("/").append(getRevisionTag()).toString();
  }

  /**
   * The context path is just the contextRootID entry of the ID map, null if absent.
   */
  private String createContextPath(Map idMap)
  {
    return (String)idMap.get("contextRootID");
  }

  /**
   * The domain's model takes precedence; the field set through setComponentModel is returned only
   * when no domain is attached.
   */
  public ComponentModel getComponentModel()
  {
    if (_domain != null)
    {
      return _domain.getComponentModel();
    }
    return _componentModel;
  }

  public void setComponentModel(ComponentModel componentModel)
  {
    _componentModel = componentModel;
  }
  
  /**
   * A caller-supplied map is changed in place, while a null map is replaced by a copy of the
   * domain entity's properties so that map stays untouched. The service URI and context path are
   * computed before setManagedEntity because it reads the service URI, and the servlet mapping
   * reuses the same URI. The BPEL description's entity is created last, so setBPELDescription must
   * have been called.
   */
  void createThisManagedEntity(Map idMap)
  {
    // create my managed entity using seed map provided from my Domain
    if (idMap == null) 
    {
      idMap = new HashMap(_domain.getManagedEntity().getPropertyMap());
    }
    idMap.put("elementID", getProcessID());
    idMap.put("displayNameID", getProcessID());
    idMap.put("bpelProcessID", getProcessID());
    idMap.put("deploymentID", getRevisionTag());
    _serviceURI = createServiceURI(idMap);
    _contextPath = createContextPath(idMap);
    idMap.put("serviceID", _serviceURI);
    idMap.put("servletID", "BPEL_OC4J_Servlet");
    idMap.put("servletMappingID", _serviceURI);
    idMap.put("servletFunctionID", "Oracle.BPEL");

    setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                                                                  ABSTRACT_TYPE,
                                                                  getComponentModel().getComponentModelManager().getContainingModel()));
    J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
    ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());

    _oracleBPELDescription.createThisManagedEntity();
  }

  /**
   * Requires createThisManagedEntity to have run, since each WSDL's ID map copies this process's
   * entity properties. New wrappers are collected in newEntities and handed to the domain model
   * only at the end, after the BPEL description resolves its own dependencies.
   */
  void resolveDependencies()
  {
    AC.recorder();
    Recorder.info.msg(LOG_TAG, new StringBuffer().append("resolveDependencies for bpel process ").append(_processID).append(" begin").toString());
    J2EEProtocol protocol = OracleSOAUtil.getProtocol(getDomain().getManager().getRepresentativeContainerState().getContainer().getProtocols());
    // Without an http or https protocol there is no host to put in place of localhost. The method
    // then returns before fetching anything, creating any model or resolving the description's
    // dependencies.
    if (protocol == null)
    {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Cound not find http/s protocol for representative container").append(getDomain().getManager().getRepresentativeContainerState().getRepresentativeContainerID()).toString());
      return;
    }
    
    List newEntities = new ArrayList();
    
    // create web service description for my base
    String bpelWSDL = new StringBuffer().append(_soapLocation).append("/").append(_bpelDDDesc.getID()).append(".wsdl").toString();

    // bpelWSDL, built just above, is the address a binding must resolve to for its WSDL to count
    // as this process's own: a soapLocation S and descriptor ID X give "S/X.wsdl".
    AC.recorder();
    Recorder.info.msg(LOG_TAG, "Processing partnerBindings");
    {
      // partner link bindings
      String[] wsdls = new String[2];
      // Each binding may name a design-time and a runtime WSDL. The two-slot array is overwritten
      // for every binding, so no address carries over, and a null slot is skipped.
      for (Iterator iterI = _bpelDDDesc.getPartnerLinkBindingsMap().values().iterator(); iterI.hasNext(); )
      {
        OracleBPELDDDescription.PartnerLinkBinding binding = (OracleBPELDDDescription.PartnerLinkBinding)iterI.next();
        String name = binding.getName();
        String wsdlLocation = binding.getProperty("wsdlLocation");
        String wsdlRuntimeLocation = binding.getProperty("wsdlRuntimeLocation");
        wsdls[0] = wsdlLocation;
        wsdls[1] = wsdlRuntimeLocation;
        for (int ii = 0; ii < wsdls.length; ii++)
        {
          String wsdlURL = wsdls[ii];
          if (wsdlURL == null)
          {
            continue;
          }
          AC.recorder();
          Recorder.info.msg(LOG_TAG, new StringBuffer().append("binding name: ").append(name).append(" wsdlLocation: ").append(wsdlURL).toString());
          
          AC.recorder();
          Recorder.info.msg(LOG_TAG, "resolveDependencies begin");
          
          String wsdlString = null;
          String targetFile = null;
          
          if (wsdlURL != null)
          {
            // Anything not starting with http: or https: is resolved against the SOAP location, so
            // "Foo.wsdl" becomes soapLocation + "/Foo.wsdl".
            if (!(wsdlURL.startsWith("http:") || wsdlURL.startsWith("https:")))
            {
              // assume relative address
              wsdlURL = new StringBuffer().append(_soapLocation).append("/").append(wsdlURL).toString();
            }
            // The localhost-to-host rewrite applies only to the address actually fetched. wsdlURL
            // keeps localhost, and that is what is recorded as the WSDL name and compared with
            // bpelWSDL.
            if (wsdlURL.indexOf("localhost") != -1)
            {
              
              String tmpURL = wsdlURL.replaceAll("localhost", protocol.getHost());
              wsdlString = _wsdlHelper.getWSDLContent(tmpURL);
            }
            else {
              wsdlString = _wsdlHelper.getWSDLContent(wsdlURL);
            }
            
            // A failed fetch is only logged; the binding's other WSDL and the remaining bindings
            // are still processed.
            if (wsdlString != null)
            {
              AC.recorder();
              Recorder.info.msg(LOG_TAG, new StringBuffer().append("Successfully retrieved wsdl from: ").append(wsdlURL).toString());
              targetFile = wsdlURL;
            }
            else
            {
              AC.recorder();
              Recorder.err.msg(LOG_TAG, new StringBuffer().append("Unsuccessfully retrieved wsdl from: ").append(wsdlURL).toString());
            }
            
            if (wsdlString != null)
            {
              MetaSourceIF metaSourceIF = getDomain().getComponentModel().getContainingModel();
              WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString, metaSourceIF, wsdlURL, null, null, _wsdlHelper);
              if (wsdlDescription != null)
              {
                if (wsdlDescription.getWSDLName().equals(targetFile))
                {
                  wsdlDescription.setWSDLName(wsdlURL);
                }
                // A WSDL declaring no services still yields web-service entities, synthesized from
                // its port types with the SOAP location as base and added to newEntities.
                if (wsdlDescription.getServices().size() == 0)
                {
                  AC.recorder().msg(LOG_TAG, "No services found. Synthetize webservice from port types");
                  String baseServiceURI = _soapLocation;
                  OracleSOAUtil.synthesizeWebServiceFromPortTypes(baseServiceURI, newEntities, wsdlDescription);
                }
                boolean isReference = false;
                // Only an exact string match with bpelWSDL marks the WSDL as local and gives it
                // this process's service URI and context path; every other WSDL is treated as a
                // partner reference.
                if (wsdlURL.equals(bpelWSDL))
                {
                  // found my "local" wsdl
                  wsdlDescription.setServiceURI(getServiceURI());
                  wsdlDescription.setContextPath(getContextPath());
                }
                else
                {
                  // this must be external, i.e. a reference
                  isReference = true;
                }
                _wsdlsByNameMap.put(wsdlDescription.getWSDLName(), wsdlDescription);
                _wsdlsByNameSpaceMap.put(wsdlDescription.getTargetNameSpace(), wsdlDescription);
                
                // The marker entry is put first, so a webServiceDescriptionID already in this
                // process's property map overrides it when putAll copies them.
                Map idMap = new HashMap();
                idMap.put("webServiceDescriptionID", "OracleBPELManager");
                idMap.putAll(getManagedEntity().getPropertyMap());
                wsdlDescription.createThisManagedEntity(idMap);
                newEntities.add(wsdlDescription.getManagedEntityWrapper());
                // Local WSDLs produce a web-service model and references a reference model, both
                // tied to this process's context path, service URI and entity.
                if (isReference)
                {
                  AC.recorder().msg(LOG_TAG, "Creating ws reference model");
                  OracleSOAUtil.createWSRefModel(newEntities, wsdlDescription, getContextPath(), getServiceURI(), getManagedEntity());
                  // create reference model
                }
                else
                {
                  AC.recorder().msg(LOG_TAG, "Creating ws model");
                  OracleSOAUtil.createWSModel(newEntities, wsdlDescription, getContextPath(), getServiceURI(), getManagedEntity());
                  // create ws model
                }
              }
            }
          }
        }
      }
    }
    // create web service description for this
    String bpelWSDLUrl = new StringBuffer().append(_soapLocation).append("/").append(_bpelDDDesc.getID()).append("?wsdl").toString();
    // Fallback using the "?wsdl" form of the descriptor address built just above; it runs only
    // when no stored WSDL name equals the process ID.
    if (!_wsdlsByNameMap.containsKey(getProcessID()))
    {
      // have not retrieved "my" wsdl through partnerlinkbindings
      String wsdlString = null;
      String targetFile = null;
      // Same localhost rewrite as in the loop: only the fetched address changes, while the
      // recorded name keeps the original.
      if (bpelWSDLUrl.indexOf("localhost") != -1)
      {
        String tmpURL = bpelWSDLUrl.replaceAll("localhost", protocol.getHost());
        wsdlString = _wsdlHelper.getWSDLContent(tmpURL);
      }
      else {
        wsdlString = _wsdlHelper.getWSDLContent(bpelWSDLUrl);
      }
      
      if (wsdlString != null)
      {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, new StringBuffer().append("Successfully retrieved wsdl from: ").append(bpelWSDLUrl).toString());
        targetFile = bpelWSDLUrl;
      }
      else
      {
        AC.recorder();
        Recorder.err.msg(LOG_TAG, new StringBuffer().append("Unsuccessfully retrieved wsdl from: ").append(bpelWSDLUrl).toString());
      }
      
      if (wsdlString != null)
      {
        MetaSourceIF metaSourceIF = getDomain().getComponentModel().getContainingModel();
        WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString, metaSourceIF, bpelWSDLUrl, null, null, _wsdlHelper);
        if (wsdlDescription != null)
        {
          if (wsdlDescription.getWSDLName().equals(targetFile))
          {
            wsdlDescription.setWSDLName(bpelWSDLUrl);
          }
          // This WSDL is always treated as local, so the service URI and context path are set
          // unconditionally and no reference model is made.
          wsdlDescription.setServiceURI(getServiceURI());
          wsdlDescription.setContextPath(getContextPath());
          _wsdlsByNameMap.put(wsdlDescription.getWSDLName(), wsdlDescription);
          _wsdlsByNameSpaceMap.put(wsdlDescription.getTargetNameSpace(), wsdlDescription);
          
          Map idMap = new HashMap();
          idMap.put("webServiceDescriptionID", "OracleBPELManager");
          idMap.putAll(getManagedEntity().getPropertyMap());
          wsdlDescription.createThisManagedEntity(idMap);
          newEntities.add(wsdlDescription.getManagedEntityWrapper());
          
          // create ws model, this is not a reference
          AC.recorder().msg(LOG_TAG, "Creating ws model");
          OracleSOAUtil.createWSModel(newEntities, wsdlDescription, getContextPath(), getServiceURI(), getManagedEntity());
        }
      }
    }


    // resolve ec dependencies
    _oracleBPELDescription.resolveDependencies();
    // flush new entities
    getDomain().getComponentModel().addContainedManagedEntities(newEntities);

    AC.recorder();
    Recorder.info.msg(LOG_TAG, new StringBuffer().append("resolveDependencies for bpel process ").append(_processID).append(" end").toString());
  }

}
