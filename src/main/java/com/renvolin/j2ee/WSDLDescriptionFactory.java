/*
 * Turns WSDL text into a WSDLDescription by parsing it with XMLBeans and copying out port types,
 * services with addressed ports, bindings with their WSIF attributes, and partner link types.
 * create is the entry point: it cleans and parses the text, names the description, runs
 * updateWSDLDescription, may synthesize a service, then calls resolveImports. resolveImports
 * fetches each imported .wsdl from a local directory or through WSDLURLHelper, stores its text on
 * the description, and runs the same update and import steps on it recursively. The one
 * WSDLDescription passed everywhere collects results across all documents. Most per-item failures
 * are logged through Recorder and skipped; only a failed parse of the top document makes create
 * return null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Recorder;
import com.renvolin.util.XmlUtil;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.xmlsoap.schemas.ws.x2003.x05.partnerLink.TPartnerLinkType;
import org.xmlsoap.schemas.ws.x2003.x05.partnerLink.TRole;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TBindingOperation;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TImport;
import org.xmlsoap.schemas.wsdl.TMessage;
import org.xmlsoap.schemas.wsdl.TOperation;
import org.xmlsoap.schemas.wsdl.TPart;
import org.xmlsoap.schemas.wsdl.TPort;
import org.xmlsoap.schemas.wsdl.TPortType;
import org.xmlsoap.schemas.wsdl.TService;
import org.xmlsoap.schemas.wsdl.TTypes;

/**
 * Holds no state beyond constants; every method reads an XMLBeans tree and writes into the
 * WSDLDescription it is given.
 */
public class WSDLDescriptionFactory {

  public static final String WSDL_FILE_SUFFIX = ".wsdl";


  private static final String LOG_TAG="WSDLDescriptionFactory";

  /**
   * Builds one PortType per portType element and one Operation per operation in it, each tagged
   * with its port type's name. There is no catch here, so any exception propagates to create or
   * resolveImports.
   */
  static void processPortTypes(TDefinitions def, WSDLDescription wsdl) {
    TPortType[] ports=def.getPortTypeArray();

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # portTypes: "+ports.length);
    WSDLDescription.PortType portType;
    WSDLDescription.Operation operation;
    for (int i=0;i<ports.length;i++) {
      TPortType portTypeXML=ports[i];
      String portName=portTypeXML.getName();
      portType=new WSDLDescription.PortType(portName);

      TOperation[] operations=portTypeXML.getOperationArray();

      for (int j=0;j<operations.length;j++) {
        TOperation operationXML=operations[j];
        String opName=operationXML.getName();
        operation=new WSDLDescription.Operation(opName, portName);
        portType.addOperation(operation);
      }
      wsdl.addPortType(portType);
    }
  }

  /**
   * Keeps a port only if one of the WSIF address queries matches it and at least one listed
   * attribute is present, and keeps a service only if it ends up with ports.
   */
  static void processServices(TDefinitions def, WSDLDescription wsdl) {
    TService[] serviceDefs=def.getServiceArray();

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # serviceDefs: "+serviceDefs.length);

    for (int i=0;i<serviceDefs.length;i++) {
      TService serviceDef=serviceDefs[i];
      String serviceName=serviceDef.getName();
      WSDLDescription.Service service=new WSDLDescription.Service(serviceName);
      serviceDef.xmlText();
      TPort [] portDefs=serviceDef.getPortArray();

      AC.recorder();
      Recorder.info.msg(LOG_TAG,"ServiceName: "+serviceName+" # portDefs: "+portDefs.length);
      for (int j=0;j < portDefs.length;j++) {
        String portNameString=null;
        javax.xml.namespace.QName binding=null;
        String portDefText=null;
        // The try is per port, so one malformed port is logged and skipped while the rest of the
        // service is still processed; the variables sit outside the try so the catch can log them.
        try {
          TPort portDef=portDefs[j];

          portNameString=portDef.getName();
          binding=portDef.getBinding();
          portDefText=portDef.xmlText();


          AC.recorder();
          Recorder.info.msg(LOG_TAG,"portName: "+portNameString+" binding: "+binding);


          String addressString=null;
          boolean foundAddress=false;
          // Index k is shared by WSIF_ADDRESS_QUERIES, WSIF_ADDRESS_NAMESPACES and
          // WSIF_ADDRESS_ATTRIBUTES, so these three arrays must stay the same length and in the
          // same order.
          for (int k=0;k < WSDLDescription.WSIF_ADDRESS_QUERIES.length; k++) {
            XmlObject addressObjects[]=portDef.selectPath(WSDLDescription.WSIF_ADDRESS_QUERIES[k]);

            if (addressObjects == null || addressObjects.length <= 0) {
              continue;
            }
            foundAddress=true;
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"Found address namespace: "+WSDLDescription.WSIF_ADDRESS_NAMESPACES[k]+
                         " portDef text: "+portDefText   );
            // One Port and one attribute map serve every address element matched by this query, so
            // a same-named attribute from a later element overwrites the earlier value.
            WSDLDescription.Port port=new WSDLDescription.Port(portNameString);
            java.util.Map wsifBindingMap=new java.util.HashMap();
            for (int m=0;m < addressObjects.length; m++) {
              XmlObject addressObject=addressObjects[m];
              //
              // Get address..
              //
              org.w3c.dom.NamedNodeMap attrMap=addressObject.getDomNode().getAttributes();

              for (int n=0;n < WSDLDescription.WSIF_ADDRESS_ATTRIBUTES[k].length; n++) {
                String wsifAttribute=WSDLDescription.WSIF_ADDRESS_ATTRIBUTES[k][n];
                org.w3c.dom.Node attributeNode=attrMap.getNamedItem(wsifAttribute);
                if (attributeNode!=null) {
                  String attrValue=attributeNode.getNodeValue();
                  // Only the HTTP, SOAP 1.1 and SOAP 1.2 queries set the SOAP address. The match
                  // is exact string equality with the query text, so these literals must equal the
                  // WSDLDescription entries character for character.
                  if ("declare namespace http='http://schemas.xmlsoap.org/wsdl/http/';$this/http:address".equals(WSDLDescription.WSIF_ADDRESS_QUERIES[k])
                      ||
                      "declare namespace soap='http://schemas.xmlsoap.org/wsdl/soap/';$this/soap:address".equals(WSDLDescription.WSIF_ADDRESS_QUERIES[k])
                      ||
                      "declare namespace soap='http://schemas.xmlsoap.org/wsdl/soap12/';$this/soap:address".equals(WSDLDescription.WSIF_ADDRESS_QUERIES[k])
                      ) {
                   // Set SOAP Address if bound to HTTP WSIF binding
                    addressString=attrValue;
                    //
                    // Also set SOAP address on port...
                    //
                    port.setSOAPAddress(addressString);
                    AC.recorder();
                    Recorder.info.msg(LOG_TAG,"Setting SOAP address: "+addressString);
                  }
                  wsifBindingMap.put(wsifAttribute,attrValue);
                }
              } // end for attributes

              // Runs after each matched element once the map holds an entry; binding and
              // WSIFService are set from the map as filled so far.
              if (wsifBindingMap.size()>0) {
                port.setBinding(binding);
                service.addPort(port);
                WSDLDescription.WSIFService wsifService=new WSDLDescription.WSIFService(WSDLDescription.WSIF_ADDRESS_NAMESPACES[k],wsifBindingMap);
                port.setWSIFService(wsifService);
              }
            } // for addresses
            // Stops after the first query that matched anything, so later queries are never tried
            // for this port even if they would also match.
            break;
          } // end for address queries

          // Reached when no query matched at all; the port is left out and only a warning is
          // logged.
          if (!foundAddress) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,"No supported address binding found for text: "+portDefText);
          }
        } catch (Throwable t) {
          AC.recorder();
          Recorder.err.msg(LOG_TAG,"Failed to process port bindings: portName:" +
                          portNameString+
                          " binding:"+binding+
                          " portDefText:"+portDefText);
        } // end try
      } // end for each port

      // A service whose ports all lacked supported addresses or all failed is dropped entirely.
      if (service.getPorts().size()>0) {
        // Add Service
        wsdl.addService(service);
      }

    }
  }

  /**
   * The Binding is added to the description before its type is read, so a failure afterwards still
   * leaves a named binding registered. For each operation, the first WSIF binding query that
   * matches supplies the attributes for its WSIFBinding.
   */
  static void processBindings(TDefinitions root, WSDLDescription wsdl) {
    TBinding[] bindings=root.getBindingArray();

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # bindingTypes: "+bindings.length);
    if (bindings.length <= 0) {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,"No bindingTypes to process");
    }
    for (int i=0;i<bindings.length;i++) {
      TBinding binding=bindings[i];
      String bindingName=null;
      QName type=null;
      try {
        bindingName=binding.getName();
        WSDLDescription.Binding wsdlBinding=new WSDLDescription.Binding(bindingName);
        wsdl.addBinding(wsdlBinding);
        type=binding.getType();
        wsdlBinding.setType(type);
        AC.recorder();
        Recorder.info.msg(LOG_TAG,"bindingName: "+bindingName+" type: "+type);
        TBindingOperation[] bindingOperations=binding.getOperationArray();
        if (bindingOperations.length <= 0) {
          AC.recorder();
          Recorder.info.msg(LOG_TAG,"No bindingOperations to process");
        }
        for (int j=0; j<bindingOperations.length;j++) {
          try {
            TBindingOperation bindingOperation=bindingOperations[j];

            String bindingOperationName=bindingOperation.getName();
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"bindingOperationName: "+bindingOperationName);
            WSDLDescription.BindingOperation wsdlBindingOperation=new WSDLDescription.BindingOperation(bindingOperationName);
            wsdlBinding.addOperation(wsdlBindingOperation);


            // The bound comes from WSIF_BINDING_ATTRIBUTES, but QUERIES and NAMESPACES are indexed
            // with the same k, so all three arrays must line up.
            for (int k=0;k < WSDLDescription.WSIF_BINDING_ATTRIBUTES.length;k++) {
              //
              // Use xpath to find binding operation
              //
              XmlObject objs[]=bindingOperation.selectPath(WSDLDescription.WSIF_BINDING_QUERIES[k]);
              bindingOperation.xmlText();
              if (objs==null || objs.length<=0) {
                continue;
              }
              // The map collects across all matched objects, and setWSIFBinding is called again
              // after each one, so the last call, holding the fullest map, wins.
              java.util.Map wsifBindingMap=new java.util.HashMap();
              for (int l=0;l < objs.length;l++) {
                XmlObject obj=objs[l];
                org.w3c.dom.NamedNodeMap attrMap=obj.getDomNode().getAttributes();
                for (int m=0;m < WSDLDescription.WSIF_BINDING_ATTRIBUTES[k].length; m++) {
                  String wsifAttribute=WSDLDescription.WSIF_BINDING_ATTRIBUTES[k][m];
                  org.w3c.dom.Node attributeNode=attrMap.getNamedItem(wsifAttribute);

                  if (attributeNode!= null) {
                    String attrValue=attributeNode.getNodeValue();
                    wsifBindingMap.put(wsifAttribute,attrValue);
                  }
                }
                if (wsifBindingMap.size()>0) {
                  WSDLDescription.WSIFBinding wsifBinding=new WSDLDescription.WSIFBinding(WSDLDescription.WSIF_BINDING_NAMESPACES[k],wsifBindingMap);
                  wsdlBindingOperation.setWSIFBinding(wsifBinding);
                }


              } // end for matched objects
              // Only the first query with matches is used for this operation.
              break;
            } // end for binding queries
          } catch (Throwable t) {
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"Failed to process bindingOperations",t);
          } // for each binding operation
        }
      } catch (Throwable t) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG,"Faile processing bindingName: "+bindingName+
                     " type: "+type,t);
        } // end for each binding
      }
  }

  /**
   * Walks each message and its parts through their getters and stores nothing into wsdl. One try
   * wraps the whole walk, so the first exception ends it, with a warning that carries only the
   * exception message.
   */
  static void processMessages(TDefinitions root, WSDLDescription wsdl) {

    TMessage[] messages=root.getMessageArray();

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # messages: "+messages.length);
    try {

      for (int i=0;i<messages.length; i++) {
        TMessage message=messages[i];
        message.getName();
        TPart[] parts=message.getPartArray();
        for (int j=0;j<parts.length;j++) {
          TPart part=parts[j];
          part.getName();
          part.getType();
          part.getElement();
        }
      }
    } catch (Exception e) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG,e.getMessage());
    }
  }

  /**
   * Collects namespace declarations from inline schemas so that processPartnerLinks can add them
   * to roles. A types element counts only if its text starts with "<xsd:schema", so a schema
   * written with another prefix adds nothing.
   */
  static List processTypes(TDefinitions root, WSDLDescription wsdl) {
    List namespacesList=new java.util.ArrayList();
    TTypes[] types=root.getTypesArray();

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # types: "+types.length);
    for (int i=0;i<types.length; i++) {
      TTypes ttypes=types[i];
      String ttypesText=ttypes.toString();
      if (ttypesText.startsWith("<xsd:schema")) {
        // Only get namespaces from xsd types
        String arr[]=ttypesText.split(" ");
        for (int k=0; k< arr.length; k++) {
          String token=arr[k];
          if (token.startsWith("xmlns:")) {
            // Cuts at the closing quote so trailing text such as ">" is dropped. For example, the
            // token xmlns:tns="urn:a"> becomes xmlns:tns="urn:a", stored padded as "
            // xmlns:tns="urn:a" ".
            int idx=token.indexOf("\"");
            int idx2=token.indexOf("\"",idx+1);
            String namespace=token.substring(0,idx2+1);
            namespace=" "+namespace+" ";
            namespacesList.add(namespace);
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"extracted namespace from type:"+namespace);
          }
        }
      }
    }

    return namespacesList;
  }

  /**
   * Selects partnerLinkType elements in the 2003/05 partner-link namespace directly under root.
   * Each one becomes a PartnerLinkType, and each of its roles becomes a Role made of the role name
   * and its portType QName.
   */
  static void processPartnerLinks(TDefinitions root, WSDLDescription wsdl, List namespacesList) {
    // partnerLinkType
    String partnerLinkTypeQueryPath="declare namespace plnk='http://schemas.xmlsoap.org/ws/2003/05/partner-link/';$this/plnk:partnerLinkType";
    XmlObject[] xmlObjects=root.selectPath(partnerLinkTypeQueryPath);

    if (xmlObjects==null) {
      return;
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG," # partnerLinks: "+xmlObjects.length);


    for (int i=0;i< xmlObjects.length;i++) {
      // The cast needs the selected object to be a TPartnerLinkType; otherwise a
      // ClassCastException propagates, because nothing here catches it.
      TPartnerLinkType pl=(TPartnerLinkType)xmlObjects[i];
      String plName=pl.getName();
      WSDLDescription.PartnerLinkType wsdlPartnerLinkType=new WSDLDescription.PartnerLinkType(plName);

      TRole[] roles=pl.getRoleArray();
      AC.recorder();
      Recorder.info.msg(LOG_TAG,"partnerLink name: "+plName);
      if (roles!=null && roles.length>0) {
        for (int j=0; j<roles.length; j++) {

          TRole tRole=roles[j];

          // Re-parses the role with the schema's namespace declarations added, so that a prefix
          // used in its portType QName but declared only on the schema can resolve when getName
          // reads it.
          tRole =addNamespaceToRole(tRole, namespacesList);
          String tRoleName=tRole.getName();
          TRole.PortType prt=tRole.getPortType();
          QName pr=prt.getName();


          WSDLDescription.Role wsdlRole=new WSDLDescription.Role(tRoleName,pr);
          AC.recorder();
          Recorder.info.msg(LOG_TAG,"roleName: "+tRoleName+" portType: "+pr+" TRole.toString()="+tRole.toString());
          wsdlPartnerLinkType.addRole(wsdlRole);
        }
      }
      wsdl.addPartnerLinkType(wsdlPartnerLinkType);

    }
  }

  /**
   * Returns a freshly parsed TRole when a declaration was inserted, and otherwise the role it was
   * given; on a parse failure it logs and falls back to the given role.
   */
  static TRole addNamespaceToRole(TRole role,List namespacesList) {

    if (null==namespacesList || 0==namespacesList.size()) {
      return role;
    }
    String originalXml=role.toString();
    String xmlToParse=originalXml;
    boolean hasbeenChanged=false;
    for (int i=0;i<namespacesList.size();i++) {
      String namespace=(String) namespacesList.get(i);
      //
      // Add the namespace declaration if its prefix isn't already there
      //
      String prefix=getPrefix(namespace);

      if (null==prefix) {
        continue;
      }


      // This is a plain substring test on the whole role text. The prefix "xmlns:tns" counts as
      // present if it appears anywhere, even inside an attribute value.
      if ( -1!=xmlToParse.indexOf(prefix)) {
        // Namespace already present, skip.
        continue;
      }

      // Namespaces from processTypes already start with a space; this keeps the spliced text valid
      // for callers that pass unpadded ones.
      if (!namespace.startsWith(" ")) {
       namespace=" "+namespace;
      }


      int idx=xmlToParse.indexOf(" xmlns:");

      // Inserts before the first existing " xmlns:" declaration. For example, <plnk:role name="r"
      // xmlns:plnk="p"> becomes <plnk:role name="r" xmlns:tns="urn:a"   xmlns:plnk="p">.
      if (0<idx) {
        // Add before first namespace occurence
        String beforePrefix=xmlToParse.substring(0,idx);
        String afterPrefix=xmlToParse.substring(idx);
        xmlToParse=beforePrefix+namespace+" "+afterPrefix;
        hasbeenChanged=true;
      }
      else {
        // Add before first occurence of ">"
        idx=xmlToParse.indexOf(">");
        if (0<idx) {
          String beforePrefix=xmlToParse.substring(0,idx);
          String afterPrefix=xmlToParse.substring(idx);
          xmlToParse=beforePrefix+namespace+" "+afterPrefix;
          hasbeenChanged=true;
        }
      }
    }
    try {
      // An unchanged role skips the parse, so the original object and its document context are
      // kept.
      if (!hasbeenChanged) {
        return role;
      }
      return TRole.Factory.parse(xmlToParse);
    }
    catch (Exception e) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,"Failed to parse new xml. originalXml:"+originalXml+" newXml"+xmlToParse);
      AC.recorder().recordException(e,LOG_TAG);
    }

    return role;
  }

  /**
   * Runs the extractors on one definitions root. processTypes must come before processPartnerLinks
   * because its list feeds them. This is called for the main document and for every import, so
   * results accumulate in the same description.
   */
  static void updateWSDLDescription(TDefinitions root, WSDLDescription wsdl) {

    processPortTypes(root,wsdl);

    processServices(root,wsdl);

    processBindings(root,wsdl);

    processMessages(root,wsdl);

    List namespacesList=processTypes(root,wsdl);

    processPartnerLinks(root,wsdl,namespacesList);

  }

  /**
   * Finds wsdl:import children of the definitions root and merges each imported WSDL into wsdl,
   * then follows that document's own imports. The same top-level reference, base directory and
   * loader are passed down every level.
   */
  static void resolveImports(DefinitionsDocument wsdlDoc,
                             WSDLDescription wsdl,
                             String fileUrlOrPrefixQualifiedWSDLRef,
                             String localWSDLBaseDir,
                             WSDLURLHelper fileLoader) {

    String importPathQuery=null;
    importPathQuery="declare namespace wsdl='http://schemas.xmlsoap.org/wsdl/';$this/wsdl:definitions/wsdl:import";

    XmlObject[] xmlObjects=wsdlDoc.selectPath(importPathQuery);

    // The check passes only when the runtime array type is TImport[], so an empty or untyped
    // result skips import handling entirely.
    if (!(xmlObjects instanceof TImport[])) {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,"No imports found");
      return;
    }

    AC.recorder();
    Recorder.info.msg(LOG_TAG," # imports: "+xmlObjects.length);

    TImport[] imports=(TImport[])xmlObjects;

    if (imports!=null && imports.length>0) {

      AC.recorder().msg(LOG_TAG,"Found "+imports.length+" imports");
      for (int i=0;i < imports.length; i++) {
        TImport importElem=imports[i];
        importElem.xmlText();
        String location=importElem.getLocation();

        AC.recorder().msg(LOG_TAG,"Import location: "+location);

        // The test is case-insensitive on the ending only: "types.xsd" is skipped, while "a.WSDL"
        // is processed.
        if (!location.toLowerCase().endsWith("wsdl")) {
          AC.recorder();
          Recorder.info.msg(LOG_TAG,"Skipping import of: "+location);
          // skip xsd
          continue;
        }

        // Check if URL has already been downloaded and resolved
        String wsdlText=wsdl.getImportedWSDL(location);

        // Skips any location already recorded through addImportedWSDL, either by an earlier import
        // or by a deeper level of recursion.
        if (wsdlText!=null) {
          AC.recorder().msg(LOG_TAG,"Already retrieved location: "+location);
          continue;
        }

        // Get content

        if (localWSDLBaseDir!=null && location.indexOf(":")==-1) {
          //
          // RESOLVE TRY 1: locally with prefix
          //

          String fullFileName=localWSDLBaseDir+location;
          // The suffix is appended to the whole file name. For example, base "/w/", location
          // "a.wsdl" and suffix ".txt" give "/w/a.wsdl.txt".
          if (wsdl.getFileSuffix()!=null) {
          fullFileName+=wsdl.getFileSuffix();
          }
          AC.recorder();
          Recorder.info.msg(LOG_TAG,"Resolving import locally with: "+localWSDLBaseDir);
          try {
            // Compares canonical paths, so a location such as "../x.wsdl" that leaves the base
            // directory is skipped with a warning rather than read.
            if (!isWithinBaseDir(localWSDLBaseDir,fullFileName)) {
              AC.recorder();
              Recorder.warn.msg(LOG_TAG,"Import location outside of: "+localWSDLBaseDir+" location: "+location);
              continue;
            }
            String fileText=FileUtil.getFileContent(fullFileName);
            wsdlText=fileText;
          }
          catch (java.io.IOException e) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,"Failed to resolve with: "+localWSDLBaseDir);
            continue;
          }
        }
        else {
          if (wsdlText==null) {
            //
            // RESOLVE TRY 2: http/file
            //
            URL url=null;
            if (location.indexOf(":")==-1) {
              // detect file separator
              int separatorIndex=fileUrlOrPrefixQualifiedWSDLRef.lastIndexOf("/");
              if (separatorIndex!=-1) {
                // file separator determined
                location=fileUrlOrPrefixQualifiedWSDLRef.substring(0,separatorIndex+1)+location;
              }
            }
            if (wsdl.getImportedWSDL(location)!=null) {
              AC.recorder().msg(LOG_TAG,"Already retrieved location: "+location);
              continue;
            }
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"Resolving to url: "+location);
            wsdlText=fileLoader.getWSDLContent(location);
            if (wsdlText==null) {
            AC.recorder().msg(LOG_TAG,"Failed to retrieve WSDL at import location: "+location);
            continue;
            }
          }
        }

        // The text is recorded before parsing, so a document that fails to parse is still treated
        // as retrieved and is not fetched again.
        wsdl.addImportedWSDL(location,wsdlText);

        // process location
        AC.recorder().msg(LOG_TAG,"Parsing WSDL: "+wsdlText);
        DefinitionsDocument importDocument=null;
        try {
          // Applies the same attribute cleanup as create, but not the quote-xmlns spacing fix.
          wsdlText=XmlUtil.replaceBadAttributes(wsdlText);
          importDocument=DefinitionsDocument.Factory.parse(wsdlText);
        }
        catch (XmlException e) {
          AC.recorder().msg(LOG_TAG,"Failed to parse WSDL at import location: "+location+wsdlText);
          AC.recorder().recordException(e,LOG_TAG);
          continue;
        }
        if (wsdlDoc!=null) {
          AC.recorder();
          Recorder.info.msg(LOG_TAG,"Updating WSDLDescription with imported content");
          TDefinitions root=importDocument.getDefinitions();
          // Merges the imported definitions into the same description, then recurses into the
          // imported document's own imports.
          updateWSDLDescription(root,wsdl);
          // recursively process nested imports
          resolveImports(importDocument,
                         wsdl,
                         fileUrlOrPrefixQualifiedWSDLRef,
                         localWSDLBaseDir, fileLoader);
        }

      } // end for each import
      return;
    }


  }



  /**
   * Returns null only when the top-level text fails to parse. Import failures are logged and leave
   * the description without that import's content.
   */
  public static WSDLDescription create(String wsdlText,
                                       MetaSourceIF metaSource,
                                       String fileOrUrl,
                                       String localWSDLBaseDir,
                                       String fileSuffix,
                                       WSDLURLHelper wsdlHelper) {
    WSDLDescription wsdl=new WSDLDescription();
    AC.recorder().msg(LOG_TAG,"Parsing WSDL: "+wsdlText+" localWSDLBaseDir: "+localWSDLBaseDir);

    wsdl.setWSDL(wsdlText);
    wsdl.setWsdlURI(fileOrUrl);
    wsdl.setFileSuffix(fileSuffix);

    DefinitionsDocument wsdlDoc=null;

    try {


      // Remove badly namespaced attruibutes from WSDL
      String origWsdl=wsdlText;
      wsdlText=XmlUtil.replaceBadAttributes(wsdlText);

      // The xbean reader needs a space after closing quotes for namespaces.

      wsdlText = wsdlText.replaceAll("\"xmlns", "\" xmlns");

      // The cleaned text is logged only when either rewrite changed something.
      if (!origWsdl.equals(wsdlText)) {
      AC.recorder().msg(LOG_TAG,"Bad attribute removed WSDL: "+wsdlText);
      }
      wsdlDoc=DefinitionsDocument.Factory.parse(wsdlText);
    }
    catch (XmlException e) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,"Parse failed");
      AC.recorder().recordException(e,LOG_TAG);
      return null;
    }

    if (wsdlDoc!=null) {
      TDefinitions root=wsdlDoc.getDefinitions();
      String name=root.getName();
      String targetNameSpace=root.getTargetNamespace();
      // Without a name attribute, the file or URL becomes the description's name.
      if (name==null) {
         // Set file as name
        name=fileOrUrl;
      }
      wsdl.setWSDLName(name,fileOrUrl,targetNameSpace,metaSource);
      updateWSDLDescription(root,wsdl);

      if (wsdl.getPartnerLinkTypesMap().size()!=0 && wsdl.getPortTypes().size()!=0
          && wsdl.getServices().size()==0) {
      AC.recorder().msg(LOG_TAG,"No services found. Synthetize webservice from port types");
      int lastSlashIndex=fileOrUrl.lastIndexOf('/');
      String baseServiceURI=fileOrUrl.substring(0,Math.max(0,lastSlashIndex));
      OracleSOAUtil.synthesizeWebServiceFromPortTypes(baseServiceURI,null,wsdl);
      }
    }

    // Resolve imports
    resolveImports(wsdlDoc,wsdl, fileOrUrl, localWSDLBaseDir, wsdlHelper);

    return wsdl;
  }

  /**
   * Appending "_" and taking the parent turns the prefix into its directory: "/w/" gives /w, while
   * "/w/pre" also gives /w, matching how resolveImports joins prefix and location. The method then
   * returns true if any ancestor of the file's canonical path equals that directory, so nested
   * subdirectories pass.
   */
  private static boolean isWithinBaseDir(String baseDirPrefix, String fileName) throws java.io.IOException {
    java.io.File baseDir=new java.io.File(baseDirPrefix+"_").getCanonicalFile().getParentFile();
    java.io.File file=new java.io.File(fileName).getCanonicalFile();
    for (java.io.File f=file.getParentFile(); f!=null; f=f.getParentFile()) {
      if (f.equals(baseDir)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the text from "xmlns:" up to the first "=". For example, " xmlns:tns="urn:a" " gives
   * "xmlns:tns". It returns null when either marker is missing.
   */
  public static String getPrefix(String namespace) {
    int firstIdx=namespace.indexOf("xmlns:");
    if (-1==firstIdx) {
      return null;
    }
    int secondIdx=namespace.indexOf("=");
    if (-1==secondIdx) {
      return null;
    }
    return namespace.substring(firstIdx,(secondIdx));
  }

}
