/*
 * Reads compiled class files through BCEL to build the call and annotation data used to model
 * Beehive control containers, and converts between service URIs and container class names.
 * getInnerClassJavaClasses walks a class's InnerClasses attribute and loads each listed class from
 * the ClassRepository. For each one it gathers the annotations and the per-method callee map from
 * getCalledClassesByMethod, and wraps both in a BeehiveControlClassInfo. getCalledClassesByMethod
 * scans every invoke instruction in each method body and keeps only callees whose classes the
 * repository can load. The URI helpers are plain string transforms with no shared state, and all
 * logging goes through AC.recorder() under one tag.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.ClassMethod;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Attribute;
import org.aspectj.acsera.apache.bcel.classfile.Code;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantClass;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.ConstantUtf8;
import org.aspectj.acsera.apache.bcel.classfile.InnerClass;
import org.aspectj.acsera.apache.bcel.classfile.InnerClasses;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;

/**
 * Constants and helper methods for analysing Beehive control classes.
 */
public class BeehiveControlUtil
{
  /**
   * Short type tags naming the kind of control container; BeehiveJPFDescription passes TYPE_JPF to
   * its superclass together with EXT_JPF.
   */
  public final static String TYPE_JWS = "JWS";
  public final static String TYPE_JPD = "JPD";
  public final static String TYPE_JPF = "JPF";
  public final static String TYPE_JCS = "JCS";
  public final static String TYPE_DTF = "DTF";

  /**
   * File extensions paired with the type tags above; EXT_JCX has no matching type tag.
   */
  public final static String EXT_JCS = ".jcs";
  public final static String EXT_JCX = ".jcx";
  public final static String EXT_JPD = ".jpd";
  public final static String EXT_JPF = ".jpf";
  public final static String EXT_JWS = ".jws";
  public final static String EXT_DTF = ".dtf";

  /**
   * Fully qualified names in dotted form, the same form JavaClass.getInterfaceNames returns, so
   * they can be compared directly by implementsInterface.
   */
  public final static String CLASS_CONTROL_EXTENSION = "com.bea.control.ControlExtension";
  public final static String CLASS_CONTROL = "com.bea.control.Control";
  public final static String CLASS_TRANSFORM_SOURCE = "com.bea.transform.TransformSource";

  // Beehive services are accessed by http with a URL like
  //    Prefix + URI
  public final static String SERVICE_URI_PREFIX = "Service URI: " ;

  /**
   * Tag passed with every recorder message from this class.
   */
  private static final String LOG_TAG =  "BeehiveControlUtil";

  /**
   * Did the given class implement the given interface
   * @param klass
   * @param interfaceName - fully qualified
   * @return true if the class directly implements the interface
   */
  private static boolean implementsInterface(JavaClass klass, String interfaceName)
  {
    // The match is exact string equality, so interfaceName must be dotted and fully qualified; an
    // interface reached only through a superclass or a superinterface is not found and gives
    // false.
    String [] interfaces = klass.getInterfaceNames();
    for (int i = 0; i < interfaces.length; i++) {
      if (interfaces[i].equals(interfaceName)) return true;
    }
    return false;
  }

  /**
   * Compute the inner classes for the given callerClass
   * @param callerClass
   * @param rep
   * @return map keyed by classname that maps to a BeehiveControlClassInfo
   */
  static Map getInnerClassJavaClasses(JavaClass callerClass, ClassRepository rep) {
    // Keyed by the dotted inner class name; a name that appears twice overwrites the earlier
    // entry.
    Map calledClasses = new HashMap();  // class name -> BeehiveControlClassInfo

    AC.recorder().msg(LOG_TAG,"Processing inner classes for: " + callerClass.getClassName());

    // extract inner classes
    Attribute[] attributes = callerClass.getAttributes();
    // Every class-level attribute is checked, and the InnerClasses one is picked by its UTF-8 name
    // read from the constant pool.
    for (int i = 0; i < attributes.length; i++) {
      Attribute attribute = attributes[i];
      ConstantPool constantPool = attribute.getConstantPool();
      int nameIndex = attribute.getNameIndex();
      Constant constant = constantPool.getConstant(nameIndex);
      // The class file format requires an attribute's name index to point at a UTF-8 constant,
      // which is what makes this cast hold.
      ConstantUtf8 constantUtf8 = (ConstantUtf8)constant;
      String attributeName = constantUtf8.getBytes();
      if ("InnerClasses".equals(attributeName)) {
        // process the inner class info
        InnerClasses innerClassesAttr = (InnerClasses)attribute;
        // Per the JVM class file rules this list holds every nested class the class refers to, so
        // it can include its own outer class or classes nested in other types, not only its own
        // members.
        InnerClass[] innerClasses = innerClassesAttr.getInnerClasses();
        for (int j = 0; j < innerClasses.length; j++) {
          InnerClass innerClass = innerClasses[j];
          int innerClassIndex = innerClass.getInnerClassIndex();
          constant = constantPool.getConstant(innerClassIndex);
          ConstantClass constantClass = (ConstantClass)constant;
          // The pool stores names in internal form with slashes, e.g. com/x/Outer$Inner; the loop
          // below turns that into com.x.Outer$Inner, keeping the $ that the binary name needs.
          String innerClassNameString = constantClass.getBytes(constantPool);
          // fix name to be fully qualified
          StringBuffer sb = new StringBuffer(innerClassNameString);
          for (int k = 0; k < sb.length(); k++) {
            if (sb.charAt(k) == '/') {
              sb.setCharAt(k, '.');
            }
          }
          innerClassNameString = sb.toString();
          AC.recorder().msg(LOG_TAG,"innerClassNameString: " + innerClassNameString);
          // now try to process the inner class
          JavaClass innerClass2 = null;
          try {
            // A class the repository cannot load is logged and skipped, so the returned map can
            // hold fewer entries than the attribute lists.
            innerClass2 = rep.getJavaClass(innerClassNameString);
          }
          catch (IOException ioe) {
            AC.recorder().msg(LOG_TAG,"ERROR UNABLE to load inner class: " + innerClassNameString);
            continue;
          }
          AC.recorder().msg(LOG_TAG,"Getting annotations for inner class: " + innerClass2.getClassName());
          Java5ClassFileAnnotations java5CFA = Java5ClassFileAnnotationsFactory.getAnnotations(innerClass2);
          // compute the methods called by the inner class
          Map calledClassesByMethod = getCalledClassesByMethod(innerClass2, rep);

          // Both name arguments are the dotted inner class name, whereas the outer class is built
          // with getName() and getClassName().
          BeehiveControlClassInfo innerClassInfo =
                  new BeehiveControlClassInfo(innerClassNameString,
                                              innerClassNameString,
                                              java5CFA,
                                              calledClassesByMethod);
          calledClasses.put(innerClassNameString, innerClassInfo);
        }
      }
    }
    return calledClasses;
  }


  /**
   * Compute the set of methods that the given class's methods call.
   * Only callees whose classes can be loaded from the repository are recorded.
   * @param callerClass - to build the class info for 
   * @param rep - use to load new classes
   * @return map keyed by the caller ClassMethod that maps to a map of the called
   *              ClassMethods (each keyed by itself)
   */
  static Map getCalledClassesByMethod(JavaClass callerClass, ClassRepository rep) {
    AC.recorder().msg(LOG_TAG,"Determining callee classes for: " + callerClass.getClassName());

    // Every method with a body gets an entry even if it calls nothing, so an empty inner map means
    // no loadable callees.
    Map calledClassesByMethodMap = new HashMap();  // Map<ClassMethod, Map<ClassMethod, ClassMethod>>

    int cnt = 0;
    Method [] methods = callerClass.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      AC.recorder().msg(LOG_TAG,"Determining classes called by method: " + method.getName());
      Code code = method.getCode();
      // Abstract and native methods have no Code attribute and get no entry at all.
      if (null != code) {
        // Find all the calls made by this method
        ClassMethod caller = new ClassMethod(callerClass.getClassName(),
                                             method.getName(),
                                             method.getSignature());
        // Create a map for the mapping between this method and each method it calls
        Map calledClasses = new HashMap();  // set with class method info as key and value
        // The inner map is stored before it is filled; the loop below adds callees to it through
        // this same reference.
        calledClassesByMethodMap.put(caller,calledClasses);

        // ConstantPoolGen wraps the method's pool so each invoke instruction can resolve its
        // class, method name and signature from pool indexes.
        ConstantPoolGen cpg = new ConstantPoolGen(method.getConstantPool());
        InstructionList il = new InstructionList(code.getCode());
        Instruction[] instructions = il.getInstructions();
        for (int k = 0; k < instructions.length; k++) {
          if (instructions[k] instanceof InvokeInstruction) {
            // cnt counts every invoke instruction in the class, including repeated calls and
            // callees that fail to load, so the final log reports call sites rather than distinct
            // classes.
            cnt++;
            InvokeInstruction invokeInstruction = (InvokeInstruction)instructions[k];

            // This is the class named in the instruction, i.e. the static reference type, so a
            // call made through an interface records the interface rather than the runtime class.
            String calleeClassName = invokeInstruction.getClassName(cpg);
            AC.recorder().msg(LOG_TAG,"Callee class: " + calleeClassName);

            JavaClass calleeClass = null;
            try {
              calleeClass = rep.getJavaClass(calleeClassName);
            }
            catch (IOException e) {
              AC.recorder().msg(LOG_TAG,"UNABLE to load class: " + calleeClassName);
              continue;
            }

            // A null result from the repository is dropped the same way as a failed load.
            if (null != calleeClass) {
              ClassMethod calleeClassMethod =
                      new ClassMethod(calleeClassName,
                                      invokeInstruction.getMethodName(cpg),
                                      invokeInstruction.getSignature(cpg));
              // The ClassMethod is both key and value, so the inner map acts as a set of callees.
              calledClasses.put(calleeClassMethod, calleeClassMethod);
              AC.recorder().msg(LOG_TAG, "\tCallee ClassMethod:" + calleeClassMethod.toString());
            }
          }
        }
      }
    }
    AC.recorder().msg(LOG_TAG, cnt + " classes called by: " + callerClass.getClassName());
    return calledClassesByMethodMap;
  }


  /**
   *
   * @param uri like /MyApp/MyService.jws/Service
   * @return the control container's class name, empty if the uri has no '.'
   */
  public static String computeControlContainerClassNameFromURI(String uri) {
    // Example: "/MyApp/MyService.jws/Service" cuts at its last '.' to "/MyApp/MyService", loses
    // the leading slash to become "MyApp/MyService", and ends as "MyApp.MyService".
    String implClassName = "";  // note this will end up as package.control container

    // Strip off the (e.g.) ".jws/Service" part
    int idx = uri.lastIndexOf('.');
    // The cut is at the last dot anywhere in the uri, so "/a/B.jws/x.y" gives "a.B.jws.x"; a uri
    // with no dot leaves the result empty.
    if (idx != -1) {
      implClassName = uri.substring(0,idx);
    }
    if (implClassName.startsWith("/")) {
      // skip leading slash
      implClassName = implClassName.substring(1,implClassName.length());
    }
    // Converts remaining path separators into package separators.
    implClassName = implClassName.replace('/', '.');
    return implClassName;
  }

  /**
   * Compute the service URI for this service.
   * @param thisClassName
   * @param url
   * @param projectName
   * @return the URI /projectName/package path/url
   */
  public static String createServiceURI(String thisClassName, // myfoo.bar.Fum
                                        String url,
                                        String projectName) {
    // Stays empty when thisClassName has no package, giving a URI like /proj//Foo.jws.
    String baseImplClassName = "";
    //
    // Figure out the service control impl class name.  It is always in
    // the same package as the v service.
    //
    int idx = thisClassName.lastIndexOf('.');
    if (idx != -1) {
      baseImplClassName = thisClassName.substring(0,idx);
    }

    String serviceControlImplClassName = baseImplClassName + '.' + url;
    serviceControlImplClassName = serviceControlImplClassName.replace('/', '.');
    if (serviceControlImplClassName.startsWith(".")) {
      // skip leading dot
      serviceControlImplClassName =
              serviceControlImplClassName.substring(1,serviceControlImplClassName.length());
    }

    // Example: thisClassName "myfoo.bar.Fum", url "svc/Foo.jws", projectName "proj" gives
    // "/proj/myfoo/bar/svc/Foo.jws"; url is appended as given, slashes and all.
    String serviceUrl = '/' + projectName + '/' + baseImplClassName.replace('.', '/') + '/' + url;
    return serviceUrl;
  }

} // end of class
