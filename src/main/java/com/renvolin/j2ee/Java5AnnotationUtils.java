/*
 * Turns annotation data read from class files into model objects for EJB references, resources,
 * message-driven destinations and web services, and holds a few path helpers. Each annotation's
 * parameters arrive as a list of Java5AnnotationDescriptor, which annotationParmsAsMap turns into
 * a name-keyed map that the getters read through getStringParamValue. getUnmodelledWsAnnotation
 * drives the web service path. It scans the module's annotated classes, builds one
 * Java5AnnotationWebService per @WebService class through getWsFromClassAnnotation, then drops the
 * ones the module description already models. The only shared state is the trace flag, which is
 * read once when the class loads.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Java5AnnotationUtils {

  private static final String LOG_TAG = "Java5AnnotationUtils";
  /**
   * Set only by the static initializer from the Java5AnnotationUtils.trace property (default
   * false); when true, the info-level messages guarded by it are written.
   */
  private static boolean _trace = false;
  private static final String PROPERTY_TRACE = LOG_TAG + ".trace";
  /**
   * getWsFromClassAnnotation compares containerName to this value to decide whether to read the
   * weblogic.jws transport annotations.
   */
  public static final String SERVER_WLS_9 = "WLS_9";
  public static final String SERVER_OAS_10_3 = "OAS_10_3";

  static
  {
    // Runs once at class load, so changing the property later has no effect on the trace flag.
    _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
  }

  /**
   * Indexes the descriptors by getName(); if two descriptors share a name, the later one in the
   * list wins. A null or empty list yields a new empty map, so callers can always call get on the
   * result.
   */
  public static Map annotationParmsAsMap (List list)
  {
    Map map = new HashMap();
    if (null == list || (0 == list.size()))
      return map;

    for (int i = 0; i < list.size(); i++)
    {
      Java5AnnotationDescriptor jad = (Java5AnnotationDescriptor)list.get(i);
      map.put (jad.getName(), jad);
    }
    return map;
  }

  /**
   * Uses the annotation's "name" parameter when it is a non-empty string. A missing descriptor, a
   * null value or an empty string all fall back to ca.getClassPart().
   */
  public static String getEjbName(Java5ClassFileAnnotations ca, Map annotationAttrMap)
  {
    String ejbName = "";
    Java5AnnotationDescriptor nameDescriptor = (Java5AnnotationDescriptor)annotationAttrMap.get("name"); // Can be null if no name is given
    if (null != nameDescriptor && null != nameDescriptor.getValue())
    {
      ejbName = (String)nameDescriptor.getValue();
      if (null == ejbName || 0 == ejbName.length())
        ejbName = ca.getClassPart();
    }
    else
      ejbName = ca.getClassPart();
    return ejbName;
  }

  /**
   * Returns null when the parameter is absent. A present descriptor whose value is not a String
   * makes the cast throw ClassCastException, so use this only for string-valued parameters.
   */
  public static String getStringParamValue(String paramName, Map annotationParamsMap)
  {
    String value = null;
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)annotationParamsMap.get(paramName);
    if (null != descriptor)
      value = (String)descriptor.getValue();
    return value;
  }

  public static String getDesciption(Map annotationParamsMap)
  {
    return getStringParamValue("description", annotationParamsMap);
  }

  /**
   * Searches the declared interfaces in order and returns the first whose own class annotations
   * contain javax.ejb.Local. Interfaces missing from annotatedClassesMap are skipped.
   */
  public static String getEjbLocal(Java5ClassFileAnnotations classAnnotations, Map annotatedClassesMap)
  {
    // First look through the interface's annotations looking for Local
    String[] interfaceNames = classAnnotations.getInterfaceNames();
    for (int i = 0; i < interfaceNames.length; i++)
    {
       String interfaceName = interfaceNames[i];
       Java5ClassFileAnnotations classAnnotation = (Java5ClassFileAnnotations)annotatedClassesMap.get(interfaceName);
       if (null != classAnnotation)
       {
         Map interfaceAnnotationMap = classAnnotation.getClassAnnotationMap();
         if (interfaceAnnotationMap.containsKey("javax.ejb.Local"))
         {
           Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)interfaceAnnotationMap.get("");
           return classAnnotation.getClassName();
         }
       }
    }
   // If cannot find interface with @Local annotation then look for declared interface without annotation
    String retval = getInterfaceClassNameForAnnotation(classAnnotations, annotatedClassesMap, "javax.ejb.Local");
    // Fallback: when the class declares exactly one interface and that interface is in
    // annotatedClassesMap, its name is returned even though it carries no @Local. With two or more
    // unannotated interfaces the result is null.
    if (null == retval && 1 == interfaceNames.length)
    {
      Java5ClassFileAnnotations classAnnotation = (Java5ClassFileAnnotations)annotatedClassesMap.get(interfaceNames[0]);
      if (null != classAnnotation)
         return classAnnotation.getClassName();
    }
    return null;
  }

  /**
   * Returns the first declared interface, in declaration order, annotated with javax.ejb.Remote,
   * or null if there is none.
   */
  public static String getEjbRemote(Java5ClassFileAnnotations classAnnotations, Map annotatedClassesMap)
  {
    return getInterfaceClassNameForAnnotation(classAnnotations, annotatedClassesMap, "javax.ejb.Remote");
  }

  /**
   * Looks up each declared interface name in annotatedClassesMap and checks that interface's class
   * annotation map for annotationName. Only interfaces that were themselves scanned can match, and
   * the first match wins.
   */
  private static String getInterfaceClassNameForAnnotation(Java5ClassFileAnnotations classAnnotations, Map annotatedClassesMap, String annotationName)
  {
    String[] interfaceNames = classAnnotations.getInterfaceNames();
    for (int i = 0; i < interfaceNames.length; i++)
    {
      String interfaceName = interfaceNames[i];
      Java5ClassFileAnnotations classAnnotation = (Java5ClassFileAnnotations)annotatedClassesMap.get(interfaceName);
      if (null != classAnnotation)
      {
        Map interfaceAnnotationMap = classAnnotation.getClassAnnotationMap();
        if (interfaceAnnotationMap.containsKey(annotationName))
          return classAnnotation.getClassName();
      }
    }
    return null;
  }

  public static String getEjbLocalHome(Java5ClassFileAnnotations classAnnotations, Map annotatedClassesMap)
  {
    return getInterfaceClassNameForAnnotation(classAnnotations, annotatedClassesMap, "javax.ejb.LocalHome");
  }

  public static String getEjbRemoteHome(Java5ClassFileAnnotations classAnnotations, Map annotatedClassesMap)
  {
    return getInterfaceClassNameForAnnotation(classAnnotations, annotatedClassesMap, "javax.ejb.RemoteHome");
  }

  /**
   * Each list element is a Map for one nested ActivationConfigProperty. The first element whose
   * propertyName equals configPropertyName supplies the result. configPropertyName must not be
   * null, because equals is called on it.
   */
  public static String getValueForActivationConfigProperty(ArrayList activationConfigPropertyList, String configPropertyName)
  {
    if (null != activationConfigPropertyList)
    {
      for (int index = 0; index < activationConfigPropertyList.size(); index++)
      {
        // ActivationConfigProperty is a mapping of [propertyName]="...", [propertyValue]="..."
        Map activationConfigPropertyMap = (Map)activationConfigPropertyList.get(index);
        String name = (String)activationConfigPropertyMap.get("propertyName");
        if (configPropertyName.equals(name))
        {
          String value = (String)activationConfigPropertyMap.get("propertyValue");
          AC.recorder().msg(LOG_TAG, "ActivationConfigProperty: name:" + configPropertyName + " value:" + value);
          return value;
        }
      }
    }
    // Reached when the list is null or no entry matches; the lookup is still logged, with a null
    // value.
    AC.recorder().msg(LOG_TAG, "ActivationConfigProperty: name:" + configPropertyName + " value:" + (String)null);
    return null;
  }

  public static Java5AnnotationResource[] getResourcesFromClassAnnotation(String className, Map paramsMap)
  {
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("value");
    if (null == descriptor)
      return null;
    ArrayList resourceList = (ArrayList)descriptor.getValue();
    Java5AnnotationResource[] resources = null;
    if (null != resourceList)
    {
      resources = new Java5AnnotationResource[resourceList.size()];
      for (int i = 0; i < resourceList.size(); i++)
      {
        Map resourceMap = (Map)resourceList.get(i);
        // getResourceFromClassAnnotation never returns null, so every slot is filled even when a
        // nested entry lacks name or type.
        resources[i] = getResourceFromClassAnnotation(className, resourceMap);
      }
    }
    return resources;
  }


  /**
  * Marks the web service as an EJB implementation if the class carries an EJB annotation.
  */
  public static void processForEjbImpl (Map classAnnotationMap, Java5AnnotationWebService ws, Java5ClassFileAnnotations classAnnotations)
  {
    // An impl type of -1 means not yet set. Any other value makes the method return at once, so
    // whichever processFor* call sets it first wins.
    if (Java5AnnotationWebService.SERVICE_IMPL_TYPE_UNDEFINED != ws.getImplType()) // If already set don't try to override it
      return;
    ArrayList list = null;
    if (classAnnotationMap.containsKey("weblogic.ejbgen.MessageDriven"))
    {
      list = (ArrayList)classAnnotationMap.get("weblogic.ejbgen.MessageDriven");
    }

    // Each later check overwrites list, so when several annotations are present the priority is
    // Stateless, then Stateful, then javax.ejb.MessageDriven, then weblogic.ejbgen.MessageDriven.
    if (classAnnotationMap.containsKey("javax.ejb.MessageDriven"))
    {
      list = (ArrayList)classAnnotationMap.get("javax.ejb.MessageDriven");
    }

    if (classAnnotationMap.containsKey("javax.ejb.Stateful"))
    {
      list = (ArrayList)classAnnotationMap.get("javax.ejb.Stateful");
    }

    if (classAnnotationMap.containsKey("javax.ejb.Stateless"))
    {
      list = (ArrayList)classAnnotationMap.get("javax.ejb.Stateless");
    }

    // Only an EJB annotation found above sets impl type 3 and records the EJB name taken from that
    // annotation's parameters.
    if (null != list)
    {
      Map listAsMap = Java5AnnotationUtils.annotationParmsAsMap(list);
      String ejbName = getEjbName(classAnnotations, listAsMap);
      ws.setEjbName(ejbName);
      ws.setImplType(Java5AnnotationWebService.SERVICE_IMPL_TYPE_EJB);
    }
  }

  /**
  * Marks the web service as a servlet implementation if the class is a servlet.
  */
  public static void processForServletImpl (Java5ClassFileAnnotations classAnnotations, Java5AnnotationWebService ws)
  {
    // Skipped when an earlier call (for example processForEjbImpl) already set the type.
    if (Java5AnnotationWebService.SERVICE_IMPL_TYPE_UNDEFINED != ws.getImplType()) // If already set don't try to override it
      return;
    if (classAnnotations.isServlet())
    {
      ws.setImplType(Java5AnnotationWebService.SERVICE_IMPL_TYPE_SERVLET);
    }
  }

  /**
   * Called last in getWsFromClassAnnotation. It sets type 2 whenever nothing else did, so after
   * that sequence the impl type is never left at -1.
   */
  public static void processForPojoImpl (Java5AnnotationWebService ws)
  {
    if (Java5AnnotationWebService.SERVICE_IMPL_TYPE_UNDEFINED != ws.getImplType()) // If already set don't try to override it
      return;
    ws.setImplType(2);
  }

  public static Java5AnnotationEjb[] getEJBsFromClassAnnotation(String className, Map paramsMap)
  {
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("value");
    if (null == descriptor)
      return null;
    ArrayList ejbList = (ArrayList)descriptor.getValue();
    Java5AnnotationEjb[] ejbs = null;
    if (null != ejbList)
    {
      ejbs = new Java5AnnotationEjb[ejbList.size()];
      for (int i = 0; i < ejbList.size(); i++)
      {
        Map ejbPropertyMap = (Map)ejbList.get(i);
        ejbs[i] = getEjbFromClassAnnotation(className, ejbPropertyMap);
      }
    }
    return ejbs;
  }

  /**
   * Returns null only when there is no activationConfig parameter. Otherwise it returns a queue
   * whose destinationName and destinationType may each be null if the matching property is
   * missing.
   */
  public static Java5AnnotationDestinationQueue getMessageDestinationQueue(Map paramsMap)
  {
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("activationConfig");
    if (null == descriptor)
      return null;
    ArrayList activationConfigList = (ArrayList)descriptor.getValue();
    String destinationName = getValueForActivationConfigProperty(activationConfigList, "destinationName");
    String destinationType = getValueForActivationConfigProperty(activationConfigList, "destinationType");
    return new Java5AnnotationDestinationQueue(destinationName, destinationType);
  }

  public static String getMdbDestinationQueueName(Map paramsMap)
  {
    return getStringParamValue("mappedName", paramsMap);
  }


  /**
   * The name comes from the "name" parameter, or from the setter name when that parameter is null
   * (for example "setAccount" gives "account"). An empty-string name is kept as given. If neither
   * source yields a name, null is returned.
   */
  public static Java5AnnotationEjb getEjbFromMethodAnnotation(String methodName, Map paramsMap, String[] methodArgs)
  {
    String description = getDesciption(paramsMap);

    String ejbName = getStringParamValue("name", paramsMap);
    if (null == ejbName)
    {
      ejbName = getNameFromSetter(methodName);
      if (null == ejbName)
      {
        AC.recorder().err.msg(LOG_TAG, "@EJB: Unable to get ejbName from methodName:" + methodName);
        return null;
      }
    }

    String beanInterface = getStringParamValue("beanInterface", paramsMap);
    // An absent beanInterface, or the literal "Object.class", means no explicit interface, so the
    // first argument type of the setter is used instead.
    if (null == beanInterface || beanInterface.equals("Object.class"))
    {
      if (null != methodArgs && 0 < methodArgs.length)
      {
        beanInterface = methodArgs[0];
      }
      // Only null is rejected here. A non-empty methodArgs array supplies its first element, and
      // an empty one leaves beanInterface null, which is logged and returns null.
      if (null == beanInterface)
      {
        AC.recorder().err.msg(LOG_TAG, "@EJB: Unable to get beanInterface from arguments. methodArgs array either null or 0 length. methodName=" + methodName);
        return null;
      }
    }
    else
    {
      // An explicit interface may be in descriptor form, such as "Lcom/x/Foo;", and is turned into
      // "com.x.Foo".
      beanInterface = cleanClassName(beanInterface);
    }
    String beanName = getStringParamValue("beanName", paramsMap);

    return new Java5AnnotationEjb(ejbName, description, beanInterface, beanName);
  }

  /**
   * A field needs no setter parsing: an empty or missing name falls back to the field name, and a
   * default interface falls back to the field's declared type. This variant never returns null.
   */
  public static Java5AnnotationEjb getEjbFromFieldAnnotation(String fieldName, Map paramsMap, String type)
  {
    String description = getDesciption(paramsMap);

    String ejbName = getStringParamValue("name", paramsMap);
    if (null == ejbName || 0 == ejbName.length())
    {
      ejbName = fieldName;
    }

    String beanInterface = getStringParamValue("beanInterface", paramsMap);
    if (null == beanInterface || 0 == beanInterface.length() || beanInterface.equals("Object.class"))
    {
      beanInterface = type;
    }
    else
    {
      beanInterface = cleanClassName(beanInterface);
    }
    String beanName = getStringParamValue("beanName", paramsMap);

    return new Java5AnnotationEjb(ejbName, description, beanInterface, beanName);
  }

  /**
   * At class level there is no field or method to take defaults from, so name and beanInterface
   * are both required. If either is missing, an error is logged and null is returned.
   */
  public static Java5AnnotationEjb getEjbFromClassAnnotation(String className, Map paramsMap)
  {
    String description = getDesciption(paramsMap);

    String ejbName = getStringParamValue("name", paramsMap);
    if (null == ejbName || 0 == ejbName.length())
    {
      AC.recorder().err.msg(LOG_TAG, "@EJB: does not contain param 'name'. Target @EJB target TYPE must define 'name'. ClassName=" + className);
      return null;
    }

    String beanInterface = getStringParamValue("beanInterface", paramsMap);
    if (null == beanInterface || 0 == beanInterface.length() || beanInterface.equals("Object.class"))
    {
      AC.recorder().err.msg(LOG_TAG, "@EJB: does not contain param 'beanInterface'. Target @EJB target TYPE must define 'beanInterface'. ClassName=" + className + " beanInterface=" + beanInterface);
      return null;
    }
    beanInterface = cleanClassName(beanInterface);
    String beanName = getStringParamValue("beanName", paramsMap);
    // An empty beanName falls back to mappedName, which may itself be null.
    if (null == beanName || 0 == beanName.length())
    {
      beanName = getStringParamValue("mappedName", paramsMap);
    }
    return new Java5AnnotationEjb(ejbName, description, beanInterface, beanName);
  }

  /**
   * Like getEjbFromMethodAnnotation, but a missing name or type is only logged. The resource is
   * still built, with that value left null.
   */
  public static Java5AnnotationResource getResourceFromMethodAnnotation(String methodName, Map paramsMap, String[] methodArgs)
  {
    String description = getDesciption(paramsMap);

    String name = getStringParamValue("name", paramsMap);
    if (null == name)
    {
      name = getNameFromSetter(methodName);
      if (null == name)
      {
        AC.recorder().err.msg(LOG_TAG, "Unable to get Resource name from methodName:" + methodName);
      }
    }

    String type = getStringParamValue("type", paramsMap);
    // A type counts as unspecified when it is null, "Object.class", or a name ending in "/Object"
    // or ".Object". In those cases the first setter argument type replaces it.
    if (null == type || type.equals("Object.class") || type.endsWith("/Object") || type.endsWith(".Object"))
    {
      if (null != methodArgs && 0 < methodArgs.length)
      {
        type = methodArgs[0];
      }
      if (null == type)
      {
        AC.recorder().err.msg(LOG_TAG, "Unable to get type from arguments. methodArgs array either null or 0 length. methodName=" + methodName);
      }
    }
    else
    {
      type = cleanClassName(type);
    }
    // authenticationType is read but not used
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("authenticationType");

    return new Java5AnnotationResource(name, description, type);
  }

  public static Java5AnnotationResource getResourceFromFieldAnnotation(String fieldName, Map paramsMap, String type)
  {
    String description = getDesciption(paramsMap);

    String name = getStringParamValue("name", paramsMap);
    if (null == name || 0 == name.length())
    {
      name = fieldName;
    }

    // tempType keeps the annotation's value separate from the field's declared type, which
    // replaces it whenever the annotation gives no specific type.
    String tempType = getStringParamValue("type", paramsMap);
    if (null == tempType || 0 == tempType.length() || tempType.equals("Object.class") || tempType.endsWith("/Object") || tempType.endsWith(".Object"))
    {
      tempType = type;
    }
    else
    {
      tempType = cleanClassName(tempType);
    }

    // authenticationType is read but not used
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("authenticationType");

    return new Java5AnnotationResource(name, description, tempType);
  }

  /**
   * Missing name or type is logged but does not stop construction. When the type is unspecified,
   * it is passed through as read rather than being cleaned.
   */
  public static Java5AnnotationResource getResourceFromClassAnnotation(String className, Map paramsMap)
  {
    String description = getDesciption(paramsMap);

    String name = getStringParamValue("name", paramsMap);
    if (null == name || 0 == name.length())
    {
      AC.recorder().err.msg(LOG_TAG, "@Resource: does not contain param 'name'. Target @Resource target TYPE must define 'name'. ClassName=" + className);
    }

    String type = getStringParamValue("type", paramsMap);
    if (null == type || 0 == type.length() || type.equals("Object.class") || type.endsWith("/Object") || type.endsWith(".Object"))
    {
      AC.recorder().err.msg(LOG_TAG, "@Resource: does not contain param 'type'. Target @EJB target TYPE must define 'type'. ClassName=" + className + " type=" + type);
    }
    else
    {
      type = cleanClassName(type);
    }

    // authenticationType is read but not used
    Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor)paramsMap.get("authenticationType");

    return new Java5AnnotationResource(name, description, type);
  }

  /**
   * Turns a setter name into a property name by dropping "set" and flipping the case of the next
   * character. "setFoo" becomes "foo", "setfoo" becomes "Foo", and "setX" becomes "x". "set"
   * alone, or a name not starting with "set", yields null.
   */
  public static String getNameFromSetter(String methodName)
  {
    if (methodName.startsWith("set") && 3 < methodName.length())
    {
      String restOfChars = "";
      char firstChar = methodName.charAt(3);
      // With a single character after "set", restOfChars stays "" and substring(4) is not called.
      if (methodName.length() > 4)
        restOfChars = methodName.substring(4);

      // If the first char of the method is upper case, then the param name is a lowercase
      // version of the first char
      char nameFirstChar;
      if (Character.isUpperCase(firstChar))
        nameFirstChar = Character.toLowerCase(firstChar);
      else
        nameFirstChar = Character.toUpperCase(firstChar);
      String name = nameFirstChar + restOfChars;

      if (_trace)
      {
        AC.recorder().info.msg(LOG_TAG, "getNameFromSetter: begin");
        AC.recorder().info.msg(LOG_TAG, "methodName:" + methodName);
        AC.recorder().info.msg(LOG_TAG, "firstChar:" + firstChar);
        AC.recorder().info.msg(LOG_TAG, "restOfChars:" + restOfChars);
        AC.recorder().info.msg(LOG_TAG, "name:" + name);
        AC.recorder().info.msg(LOG_TAG, "getNameFromSetter: end");
      }
      return name;
    }
    return null;
  }

  /**
   * Example: "Lcom/x/Foo;" loses the leading 'L', has '/' replaced by '.', and loses the trailing
   * ';', giving "com.x.Foo". "com/x/Foo" becomes "com.x.Foo". The input "L" alone yields null and
   * ";" yields "".
   */
  public static String cleanClassName(String uncleanName)
  {
    if (null == uncleanName)
      return null;
    String cleanName = null;
    // Strip the leading 'L' and trailing ';' of a type descriptor and turn '/' into '.'
    if (uncleanName.startsWith("L"))
    {
      // Guards the substring(1) below, which would otherwise produce an empty name from a lone
      // "L".
      if (1 >= uncleanName.length())
      {
        return cleanName;
      }
      cleanName = uncleanName.substring(1);
    }
    else
      cleanName = uncleanName;
    cleanName = cleanName.replace('/', '.');
    if (cleanName.endsWith(";"))
    {
      if (1 == cleanName.length())
        return "";
      else
        cleanName = cleanName.substring(0, (cleanName.length() - 1));

    }
    return cleanName;
  }

  public static Java5AnnotationWebService getWsFromClassAnnotation(Java5ClassFileAnnotations classAnnotations, String className, Map classAnnotationMap, String containerName)
  {
    // The caller only invokes this for classes whose map contains javax.jws.WebService. A null
    // list would still give an empty parameter map.
    ArrayList list = (ArrayList)classAnnotationMap.get("javax.jws.WebService");
    Map listAsMap = Java5AnnotationUtils.annotationParmsAsMap(list);
    String name = Java5AnnotationUtils.getStringParamValue("name", listAsMap);
    if (null == name || 0 == name.length())
    {
      int pathIndex = className.lastIndexOf(".");
      if (-1 != pathIndex)
        name = className.substring(pathIndex + 1);
      else
        name = className;
    }
    String targetNamespace = Java5AnnotationUtils.getStringParamValue("targetNamespace", listAsMap);

    String serviceName = Java5AnnotationUtils.getStringParamValue("serviceName", listAsMap);
    if (null == serviceName || 0 == serviceName.length())
    {
      int pathIndex = className.lastIndexOf(".");
      if (-1 != pathIndex)
        serviceName = className.substring(pathIndex + 1);
      else
        serviceName = className;
      serviceName = serviceName + "Service";
    }
    String wsdlLocation = Java5AnnotationUtils.getStringParamValue("wsdlLocation", listAsMap);
    if (null == wsdlLocation)
      wsdlLocation = "";
    String endPointInterface = Java5AnnotationUtils.getStringParamValue("endpointInterface", listAsMap);
    String origEndpointInterface = endPointInterface;
    if (null == endPointInterface)
      endPointInterface = "";
    else
    {
      // No package given: assume it is in the same package as the annotated class
      if (-1 == endPointInterface.indexOf("."))
      {
        String packageName = classAnnotations.getPackageName();
        endPointInterface = packageName + "." + endPointInterface;
        if (_trace)
          AC.recorder().info.msg(LOG_TAG, "@WS Changed endpointInterface from " + origEndpointInterface + " to:" + endPointInterface + " serviceName:" + serviceName);
      }
    }

    String portName = Java5AnnotationUtils.getStringParamValue("portName", listAsMap);
    if (null == portName)
      portName = "";
    Java5AnnotationWebService ws = new Java5AnnotationWebService(name, targetNamespace, serviceName, wsdlLocation, endPointInterface);
    ws.setClassName(className);
    ws.setPortName(portName);

    // containerName must not be null, because equals is called on it. Only for SERVER_WLS_9 are
    // the HTTP and HTTPS transport annotations read.
    if (containerName.equals(SERVER_WLS_9))
    {
      ArrayList httpTransportList = (ArrayList)classAnnotationMap.get("weblogic.jws.WLHttpTransport");
      if (null != httpTransportList)
      {
        Map httpTransportMap = Java5AnnotationUtils.annotationParmsAsMap(httpTransportList);

        String WLSportName = Java5AnnotationUtils.getStringParamValue("portName", httpTransportMap);
        if (null == WLSportName || 0 == WLSportName.length())
        {
          // With no transport portName, the port is the web service name plus "SoapPort", for
          // example "CalcSoapPort". This replaces the portName set from @WebService above.
          WLSportName = name + "SoapPort";
          if (_trace)
            AC.recorder().info.msg(LOG_TAG, "@WS Using WLHttpTransport Changed portName from " + ws.getPortName() + " to:" + WLSportName + " serviceName:" + serviceName);
        }
        ws.setPortName(WLSportName);

        String WLSserviceUri = Java5AnnotationUtils.getStringParamValue("serviceUri", httpTransportMap);
        // serviceUri and contextPath each default to the full class name when empty.
        if (null == WLSserviceUri || 0 == WLSserviceUri.length())
          WLSserviceUri = className;
        ws.setServiceUri(WLSserviceUri);

        String WLScontextPath = Java5AnnotationUtils.getStringParamValue("contextPath", httpTransportMap);
        if (null == WLScontextPath || 0 == WLScontextPath.length())
          WLScontextPath = className;
        ws.setContextPath(WLScontextPath);
      }

      ArrayList httpsTransportList = (ArrayList)classAnnotationMap.get("weblogic.jws.WLHttpsTransport");
      if (null != httpsTransportList)
      {
        // The HTTPS values go to separate *S setters, so HTTP and HTTPS settings can coexist on
        // one web service.
        Map httpsTransportMap = Java5AnnotationUtils.annotationParmsAsMap(httpsTransportList);

        String WLSportNameS = Java5AnnotationUtils.getStringParamValue("portName", httpsTransportMap);
        if (null == WLSportNameS || 0 == WLSportNameS.length())
          WLSportNameS = name + "SoapPort";
        ws.setPortNameS(WLSportNameS);

        String WLSserviceUriS = Java5AnnotationUtils.getStringParamValue("serviceUri", httpsTransportMap);
        if (null == WLSserviceUriS || 0 == WLSserviceUriS.length())
          WLSserviceUriS = className;
        ws.setServiceUriS(WLSserviceUriS);

        String WLScontextPathS = Java5AnnotationUtils.getStringParamValue("contextPath", httpsTransportMap);
        if (null == WLScontextPathS || 0 == WLScontextPathS.length())
          WLScontextPathS = className;
        ws.setContextPathS(WLScontextPathS);
      }
    }

    Java5AnnotationWebMethod[] webMethods = getWebMethodsFromMethodAnnotation(classAnnotations, ws);
    // Without @WebMethod annotations every method is taken as a web method
    if (null == webMethods || 0 == webMethods.length)
    {
      // Also taken when getWebMethodsFromMethodAnnotation returns null because the class has no
      // method annotation map. In that case this call returns null too.
      webMethods = getWebMethodsFromMethodNames(classAnnotations);
    }
    ws.setMethodAnnotations(webMethods);

    // Check whether this @WS represents an impl for another webservice class
    if (isEndpointInterfaceImplWebservice(listAsMap, classAnnotationMap))
    {
      ws.setEndpointInterfaceImpl(true);
    }


    if (classAnnotationMap.containsKey("javax.jws.HandlerChain"))
    {
      ArrayList paramsHandlerChain = (ArrayList)classAnnotationMap.get("javax.jws.HandlerChain");
      extractHandlerChain(ws, paramsHandlerChain);
    }

    // The order matters: EJB detection runs first, then servlet, and POJO last sets the default.
    // Each call returns once a type is set.
    processForEjbImpl(classAnnotationMap, ws, classAnnotations);

    processForServletImpl(classAnnotations, ws);

    processForPojoImpl(ws);

    return ws;
  }

  public static boolean isEndpointInterfaceImplWebservice(Map listAsMap, Map classAnnotationMap)
  {
    // Make sure only serviceName and endPointInterface are specified
    if (2 < listAsMap.size())
      return false;

    Iterator itr = listAsMap.keySet().iterator();
    while (itr.hasNext())
    {
      String paramName = (String)itr.next();

      if (!(paramName.equals("serviceName") || paramName.equals("endpointInterface")))
        return false;
    }

    // If there are other JWS annotations NOT mentioned above then this webservice cannot be the endpointinterface impl
    Iterator itrClassAnnotations = classAnnotationMap.keySet().iterator();
    while (itrClassAnnotations.hasNext())
    {
      String classAnnotationName = (String)itrClassAnnotations.next();

      if (classAnnotationName.startsWith("javax.jws.") && !(classAnnotationName.equals("javax.jws.WebService") || classAnnotationName.equals("javax.jws.HandlerChain") || classAnnotationName.equals("javax.jws.soap.SOAPMessageHandlers")))
        return false;
    }
    return true;
  }

  /**
   * operationName defaults to the Java method name and action defaults to "". Parameter
   * annotations are attached to the new web method before it is returned.
   */
  public static Java5AnnotationWebMethod getWebMethodFromMethodAnnotation(Java5ClassFileAnnotations classAnnotations, Java5AnnotationWebService ws, String methodName, Map paramsMap, String[] methodArgs)
  {
    String operationName = getStringParamValue("operationName", paramsMap);
    if (null == operationName || 0 == operationName.length())
      operationName = methodName;
    String action = getStringParamValue("action", paramsMap);

    if (null == action)
      action = "";
    Java5AnnotationWebMethod wm = new Java5AnnotationWebMethod(methodName, operationName, action);
    getWebParams(classAnnotations, methodName, ws, wm);
    return wm;
  }

  public static Java5AnnotationWebMethod[] getWebMethodsFromMethodAnnotation(Java5ClassFileAnnotations classAnnotations, Java5AnnotationWebService ws)
  {
    // The method annotation map is keyed by method name, and each value maps annotation names to
    // descriptor lists.
    Map allMethodAnnotations = classAnnotations.getAllMethodAnnotationsMap();
    if (null == allMethodAnnotations)
      return null;
    Iterator itr = allMethodAnnotations.keySet().iterator();
    ArrayList webMethods = new ArrayList();

    while (itr.hasNext())
    {
      String methodName = (String)itr.next();

      Map methodAnnotations = (Map)allMethodAnnotations.get(methodName);
      ArrayList list;
      Map paramsMap;
      Java5AnnotationWebMethod wm = null;

      // Only methods carrying @WebMethod produce a web method. A method with only @Oneway or
      // @WebResult is ignored, because wm stays null.
      if (methodAnnotations.containsKey("javax.jws.WebMethod"))
      {
        list = (ArrayList)methodAnnotations.get("javax.jws.WebMethod");
        paramsMap = Java5AnnotationUtils.annotationParmsAsMap(list);
        String[] methodArgs = classAnnotations.getMethodArgumentsType(methodName);
        wm = getWebMethodFromMethodAnnotation(classAnnotations, ws, methodName, paramsMap, methodArgs);

      }

      if (null != wm && methodAnnotations.containsKey("javax.jws.Oneway"))
      {
        wm.setOneway(true);
      }

      if (null != wm && methodAnnotations.containsKey("javax.jws.WebResult"))
      {
        list = (ArrayList)methodAnnotations.get("javax.jws.WebResult");
        paramsMap = Java5AnnotationUtils.annotationParmsAsMap(list);

        String name = getStringParamValue("name", paramsMap);
        // An unnamed result is called "return". An empty result namespace inherits the service's
        // target namespace.
        if (null == name || 0 == name.length())
          name = "return";
        String targetNamespace = getStringParamValue("targetNamespace", paramsMap);
        if (null == targetNamespace || 0 == targetNamespace.length())
          targetNamespace = ws.getTargetNamespace();

        wm.setWebResult(name, targetNamespace);
      }
      if (null != wm)
      {
        webMethods.add(wm);
      }
    }
    // Result order follows the map's key iteration. Methods without @WebMethod leave this an empty
    // array, which makes the caller fall back to getWebMethodsFromMethodNames.
    Java5AnnotationWebMethod[] webMethods2 = new Java5AnnotationWebMethod[webMethods.size()];
    return (Java5AnnotationWebMethod[])webMethods.toArray(webMethods2);
  }

  /**
   * Every method name in the class's method annotation map becomes a web method whose operation
   * name equals the method name, with an empty action.
   */
  public static Java5AnnotationWebMethod[] getWebMethodsFromMethodNames(Java5ClassFileAnnotations classAnnotations)
  {
    Map allMethodAnnotations = classAnnotations.getAllMethodAnnotationsMap();
    if (null == allMethodAnnotations)
      return null;
    Iterator itr = allMethodAnnotations.keySet().iterator();
    ArrayList webMethods = new ArrayList();

    while (itr.hasNext())
    {
      String methodName = (String)itr.next();
      webMethods.add(new Java5AnnotationWebMethod(methodName, methodName, ""));
    }
    Java5AnnotationWebMethod[] webMethods2 = new Java5AnnotationWebMethod[webMethods.size()];
    return (Java5AnnotationWebMethod[])webMethods.toArray(webMethods2);
  }

  public static void getWebParams(Java5ClassFileAnnotations classAnnotations, String methodName, Java5AnnotationWebService ws, Java5AnnotationWebMethod wm)
  {
    // parametersMap is keyed per parameter, and each value maps annotation names to descriptor
    // lists. Only parameters carrying the looked-up annotation become web params.
    Map parametersMap = classAnnotations.getParameterAnnotationMapByMethodName(methodName);
    if (null != parametersMap)
    {
      Java5AnnoationWebParam[] webParams = null;
      ArrayList webParamsList = null;
      if (!parametersMap.isEmpty())
      {
        webParamsList = new ArrayList();
        Iterator itr = parametersMap.keySet().iterator();
        while (itr.hasNext())
        {
          String key = (String)itr.next();
          Map map = (Map)parametersMap.get(key);
          if (map.containsKey("javax.jws.WebParam"))
          {
            Java5AnnoationWebParam wp = new Java5AnnoationWebParam();
            ArrayList list = (ArrayList)map.get("javax.jws.WebParam");
            // Only name, targetNamespace and header are read, and other descriptors are ignored.
            // The header value is cast to Boolean and unboxed.
            for (int i = 0; i < list.size(); i++)
            {
              Java5AnnotationDescriptor jad = (Java5AnnotationDescriptor)list.get(i);
              String paramName = jad.getName();
              if (paramName.equals("name"))
              {
                String name = (String)jad.getValue();
                wp.setName(name);
              }
              else if (paramName.equals("targetNamespace"))
              {
                String tns = (String)jad.getValue();
                wp.setTargetNamespace(tns);
              }
              else if (paramName.equals("header"))
              {
                boolean header = ((Boolean)jad.getValue()).booleanValue();
                wp.setHeader(header);
              }
            }
            String tns = wp.getTargetNamespace();
            // A parameter without its own namespace inherits the web service's target namespace.
            if (null == tns || 0 == tns.length())
              wp.setTargetNamespace(ws.getTargetNamespace());
            webParamsList.add(wp);
          }
        }
        // When parametersMap is non-empty but no parameter carries the annotation, the method gets
        // an empty array. A null or empty parametersMap leaves the web method untouched.
        webParams = new Java5AnnoationWebParam[webParamsList.size()];
        webParams = (Java5AnnoationWebParam[])webParamsList.toArray(webParams);
        wm.setWebParams(webParams);
      }
    }
  }

  /**
   * Missing file or name become "", so setHandlerChain never receives null from here.
   */
  public static void extractHandlerChain(Java5AnnotationWebService ws, ArrayList paramsHandlerChain)
  {
    Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(paramsHandlerChain);
    String file = getStringParamValue("file", paramsMap);
    if (null == file)
      file = "";
    String name = getStringParamValue("name", paramsMap);
    if (null == name)
      name = "";

    ws.setHandlerChain(file, name);
  }

  /**
   * Returns a map from class name to the built web service, holding only classes annotated with
   * javax.jws.WebService. getUnmodelledWsAnnotation uses those class-name keys to resolve endpoint
   * interfaces.
   */
  public static Map buildWebServicesAnnotation(Map annotatedClasses, String containerName)
  {
    Map wsAnnotationsMap = new HashMap();
    Iterator iterI = annotatedClasses.values().iterator();
    while (iterI.hasNext())
    {
      Java5ClassFileAnnotations classAnnotations = (Java5ClassFileAnnotations)iterI.next();

      String className = classAnnotations.getClassName();
      Map classAnnotationMap = classAnnotations.getClassAnnotationMap();
      if (classAnnotationMap.containsKey("javax.jws.WebService"))
      {
        Java5AnnotationWebService ws = getWsFromClassAnnotation(classAnnotations, className, classAnnotationMap, containerName);
        wsAnnotationsMap.put(ws.getClassName(), ws);
      }
    }
    return wsAnnotationsMap;
  }

  public static Java5AnnotationWebService[] getUnmodelledWsAnnotation(J2EEModuleDescription moduleDescription, String containerType, Resource resource)
  {
    ArrayList unmodelledArray = new ArrayList();
    Map annotatedClasses = new HashMap();
    try
    {
      annotatedClasses = Java5ClassFileAnnotationsFactory.findClasses(moduleDescription, resource);
    }
    catch (Throwable e)
    {
      AC.recorder().err.recordException(e, LOG_TAG);
      Log.err.msg(LOG_TAG, e.getMessage());
      return (Java5AnnotationWebService[])unmodelledArray.toArray(new Java5AnnotationWebService[0]);
    }
    Map wsAnnotationsMap = buildWebServicesAnnotation(annotatedClasses, containerType);

    if (0 == wsAnnotationsMap.size())
    {
      if (_trace)
        AC.recorder().info.msg(LOG_TAG, "@ws modeling - no @ws found: j2eeModuleName:" + moduleDescription.getName());
      return (Java5AnnotationWebService[])unmodelledArray.toArray(new Java5AnnotationWebService[0]);
    }
    // Collect the annotated web services that were not modeled by descriptor or by annotation
    List modeledDescriptorWebServicesList = moduleDescription.getWsByDescriptor();
    List modeledAnnotationWebServicesList = moduleDescription.getWsByAnnotation();
    Iterator itr = wsAnnotationsMap.values().iterator();
    while (itr.hasNext())
    {
      Java5AnnotationWebService wsAnnotation = (Java5AnnotationWebService)itr.next();

      // A web service counts as already modeled if its service name or class name appears in
      // either the descriptor-based list or the annotation-based list. It is then skipped.
      if (modeledDescriptorWebServicesList.contains(wsAnnotation.getServiceName()) || modeledDescriptorWebServicesList.contains(wsAnnotation.getClassName()) ||
          modeledAnnotationWebServicesList.contains(wsAnnotation.getServiceName()) || modeledAnnotationWebServicesList.contains(wsAnnotation.getClassName()))
      {
        if (_trace)
          AC.recorder().info.msg(LOG_TAG, "@ws modeling - already modeled : j2eeModuleName:" + moduleDescription.getName() + " annotation serviceName:" + wsAnnotation.getServiceName() + " name:" + wsAnnotation.getName() + " className:" + wsAnnotation.getClassName());
        continue;
      }
      String endPointInterfaceClassName = wsAnnotation.getEndPointInterface();
      if (wsAnnotation.isEndpointInterfaceImpl())
      {
        if (null != endPointInterfaceClassName && 0 != endPointInterfaceClassName.length())
        {
          // wsAnnotationsMap is keyed by class name, so the endpoint interface must be fully
          // qualified, as getWsFromClassAnnotation makes it. If the interface is not found, the
          // error is logged but the web service is still added below, without a linked
          // implementation.
          Java5AnnotationWebService wsAnnotationInterfaceWebService = (Java5AnnotationWebService)wsAnnotationsMap.get(endPointInterfaceClassName);
          if (null == wsAnnotationInterfaceWebService)
          {
            AC.recorder().err.msg(LOG_TAG, "@ws Failed to find annotated endpoint interface webservice  that implements the webservice. serviceName:" + wsAnnotation.getServiceName() + "endpointInterface:" + endPointInterfaceClassName);
          }
          else
            wsAnnotation.setEndpointInterfaceImplWebService(wsAnnotationInterfaceWebService);
        }
        else
        {
          // Use the annotated webservice itself as the implementation class
          wsAnnotation.setEndpointInterfaceImplWebService(wsAnnotation);
          AC.recorder().warn.msg(LOG_TAG, "@ws endpoint interface that implements the webservice was not defined in the webservice. Using the annotated class as the implementation class. wsAnnotation - serviceName:" + wsAnnotation.getServiceName() + "endPointInterfaceClassName:" + endPointInterfaceClassName + " implType:" + wsAnnotation.getImplType() + " isEndpointInterfaceImpl:" + "true");
        }
        unmodelledArray.add(wsAnnotation);
        if (_trace)
          AC.recorder().info.msg(LOG_TAG, "@ws modeling - ws was not modeled. Added to list of unmodelled ws : j2eeModuleName:" + moduleDescription.getName() + " annotation serviceName:" + wsAnnotation.getServiceName() + " name:" + wsAnnotation.getName());
      }
      else
      {
        // Use the annotated webservice itself as the implementation class
        wsAnnotation.setEndpointInterfaceImplWebService(wsAnnotation);
        AC.recorder().warn.msg(LOG_TAG, "@ws endpoint interface that implements the webservice was not defined in the webservice. Using the annotated class as the implementation class. wsAnnotation - serviceName:" + wsAnnotation.getServiceName() + "endPointInterfaceClassName:" + endPointInterfaceClassName + " implType:" + wsAnnotation.getImplType() + " isEndpointInterfaceImpl:" + "true");
        unmodelledArray.add(wsAnnotation);
        if (_trace)
          AC.recorder().info.msg(LOG_TAG, "@ws modeling - ws was not modeled. Added to list of unmodelled ws : j2eeModuleName:" + moduleDescription.getName() + " annotation serviceName:" + wsAnnotation.getServiceName() + " name:" + wsAnnotation.getName());
      }
    }
    return (Java5AnnotationWebService[])unmodelledArray.toArray(new Java5AnnotationWebService[unmodelledArray.size()]);
  }


  /**
   * Returns the first candidate that exists as a file under the archive's path, with its leading
   * '/' or '\' removed. For example, with path "/tmp/app" and candidates {"/WEB-INF/a.xml",
   * "b.xml"}, it returns "WEB-INF/a.xml" if /tmp/app/WEB-INF/a.xml exists.
   */
  public static String findRelativeName(ArchiveFile archiveFile, String[] relativeNames)
  {
    if (null == archiveFile || null == relativeNames || 0 == relativeNames.length)
       return null;
    String basePath = archiveFile.getPath().trim();
    // Adds the archive's own separator only when the path does not already end in either kind of
    // slash, so the joined name has exactly one separator.
    if (!(basePath.endsWith("/") || basePath.endsWith("\\")))
      basePath = basePath + archiveFile.getFileSeparator();

    File file = null;
    for (int i = 0; i < relativeNames.length; i++)
    {
      String relativeName = relativeNames[i];
      if (relativeName.startsWith("/") || relativeName.startsWith("\\"))
        relativeName = relativeName.substring(1);
      String filename = basePath + relativeName;
      file = new File(filename);
      if (file.exists())
        return relativeName;
    }

    return null;
  }

  /**
   * Formats as "[a, b, c]", using String.valueOf so null elements print as "null". A null array
   * gives "null" and an empty one gives "[]".
   */
  public static String arrayToString(Object[] arry)
  {
    if (null == arry)
      return "null";
    if (0 == arry.length)
      return "[]";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < arry.length; i++)
    {
      if (i == 0)
        sb.append('[');
      else
        sb.append(", ");
      sb.append(String.valueOf(arry[i]));
    }
    sb.append("]");
    return sb.toString();
  }

  /**
   * Normalizes both parts and joins them with exactly one separator. On a '/' system, ("a\\b",
   * "/c") gives "a/b/c" and ("", "/c") gives "c". A null part counts as "".
   */
  public static String appendFilePaths(String basePath, String relativePath)
  {
    basePath = cleanPath(basePath);
    if (0 != basePath.length() && !basePath.endsWith(File.separator))
      basePath = basePath + File.separator;

    relativePath = cleanPath(relativePath);
    if (0 != relativePath.length() && relativePath.startsWith(File.separator))
      relativePath = relativePath.substring(1);
    return basePath + relativePath;
  }

  /**
   * Returns the part of absolutePath under basePath, with a leading separator. On a '/' system,
   * base "/x/y" and path "/x/y/z/f.txt" give "/z/f.txt". A path outside the base, or an empty
   * base, is returned normalized but whole.
   */
  public static String getRelativePath(String basePath, String absolutePath)
  {
    if (null == absolutePath || 0 == absolutePath.trim().length())
      return "";
    absolutePath = cleanPath(absolutePath);
    // base path of /a/b/c/ABC.jar-expanded
    // absolutepath of /a/b/c/ABC.jar-expanded/etc/blah.tld
    if (null == basePath || 0 == basePath.trim().length())
      return absolutePath;
    basePath = cleanPath(basePath);
    if (!basePath.endsWith(File.separator))
      basePath = basePath + File.separator;
    // The base gets a trailing separator before the prefix test, so base "/x/y" does not match a
    // sibling such as "/x/yy/f".
    if (!absolutePath.startsWith(basePath))
      return absolutePath;
    return File.separator + absolutePath.substring(basePath.length());
  }

  public static String cleanPath(String path)
  {
    if (null == path)
      return "";
    // Trims and collapses any run of '/' or '\' into one platform separator, for example "a//b\\c"
    // becomes "a/b/c" on a '/' system. The separator is escaped with a backslash because a bare
    // '\' in a replaceAll replacement string is treated as an escape.
    return path.trim().replaceAll("[/\\\\]+", "\\" + File.separator);
  }

  /**
   * Like cleanPath, but always starts with a separator: "a/b" becomes "/a/b", and null gives "".
   */
  public static String cleanRelativePath(String path)
  {
    if (null == path)
      return "";
    path = cleanPath(path);
    // Make sure it begins with slash
    if (!path.startsWith(File.separator))
      path = File.separator + path;
    return path;
  }

}
