/*
 * Scans compiled class files with the BCEL API and records their annotations. findClasses lists
 * the target classes of a module and loads each one from a repository built on the module's class
 * path. It passes each class to getAnnotations, which fills a Java5ClassFileAnnotations holder
 * with class, method, parameter and field annotations. processAnnotations turns each annotation
 * into a list of Java5AnnotationDescriptor values stored under the annotation's type name. The
 * trace flag is read once, when the class loads, and only adds extra log output.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Field;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.classfile.annotation.Annotation;
import org.aspectj.acsera.apache.bcel.classfile.annotation.AnnotationElementValue;
import org.aspectj.acsera.apache.bcel.classfile.annotation.ArrayElementValue;
import org.aspectj.acsera.apache.bcel.classfile.annotation.ClassElementValue;
import org.aspectj.acsera.apache.bcel.classfile.annotation.ElementNameValuePair;
import org.aspectj.acsera.apache.bcel.classfile.annotation.ElementValue;
import org.aspectj.acsera.apache.bcel.classfile.annotation.EnumElementValue;
import org.aspectj.acsera.apache.bcel.classfile.annotation.SimpleElementValue;
import org.aspectj.acsera.apache.bcel.generic.Type;

public class Java5ClassFileAnnotationsFactory {
  private static final String LOG_TAG = "Java5ClassFileAnnotationsFactory";

  private static final String PROPERTY_TRACE = "Java5ClassFileAnnotationsFactory.trace";

  /**
   * Read once in the static block below, so a change to the property after class loading has no
   * effect.
   */
  private static boolean _trace = false;
 
  static {
      _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
  }
  private Java5ClassFileAnnotationsFactory() {
    // prevent instantiation
  }
 
  /**
   * Returns null when neither the class, nor any method, nor any field has an annotation.
   * Annotations on parameters alone do not count, so a class with only those still returns null.
   * Otherwise the holder carries the class name, package, interface flag and interface names. It
   * also carries per-method argument and return types, per-field types and every annotation map.
   */
  public static Java5ClassFileAnnotations getAnnotations(JavaClass javaClass) {
    Java5ClassFileAnnotations java5Annotations = 
      new Java5ClassFileAnnotations(javaClass.getClassName(), 
                                    javaClass.getPackageName(), 
                                    javaClass.isInterface());
    boolean foundAnnotation = false;
    Annotation[] annotations = javaClass.getAnnotations();
    if (annotations != null && annotations.length > 0) {
       processAnnotations(annotations, java5Annotations.getClassAnnotationMap());
       foundAnnotation = true;
    }
    String[] interfaceNames = javaClass.getInterfaceNames();
    java5Annotations.setInterfaceNames(interfaceNames);
    // The servlet check runs only when the class itself is annotated, so an HttpServlet subclass
    // with no class-level annotation is never marked as a servlet.
    if (foundAnnotation) {
      JavaClass[] superJavaClasses = javaClass.getSuperClasses();
      if (null != superJavaClasses && 0 < superJavaClasses.length) {
        for (int i = 0; i < superJavaClasses.length; i++) {
          // Every superclass is compared against the exact name; the first match sets the flag and
          // ends the loop.
          if (superJavaClasses[i].getClassName().equals("javax.servlet.http.HttpServlet")) {
            java5Annotations.setServlet(true);
            break;
          }
        }
      }
    }

    Method[] methods = javaClass.getMethods();
    
    if (methods != null && methods.length > 0) {
      if (_trace) {
        AC.recorder().info.msg(LOG_TAG, "Processing " + methods.length + " methods");
      }
      for (int i = 0; i < methods.length; i++) {
         Method method = methods[i];
         Annotation[] methodAnnotations = method.getAnnotations();
         // Argument types, return type and method annotations are recorded only for methods that
         // carry an annotation.
         if (methodAnnotations != null && methodAnnotations.length > 0) {
            AC.recorder().info.msg(LOG_TAG, "MethodName: " + method.getName());
            Type[] methodArguments = method.getArgumentTypes();
            if (null != methodArguments) {
              String[] argTypes = new String[methodArguments.length];
              
              // Each entry is the Type's toString form, one per argument, in declaration order.
              for (int ii = 0; ii < methodArguments.length; ii++) {
                Type methodArgument = methodArguments[ii];
                argTypes[ii] = methodArgument.toString();
                AC.recorder().info.msg(LOG_TAG, "MethodArgumentType[" + ii + "]: " + argTypes[ii]);
              }
              java5Annotations.setMethodArgumentsType(method.getName(), argTypes);
            }
           processAnnotations(methodAnnotations, java5Annotations.getMethodAnnotationMapByName(method.getName()));
           Type methodReturnType = method.getReturnType();
           if (null != methodReturnType) {
             AC.recorder().info.msg(LOG_TAG, "ReturnType: " + methodReturnType.toString());
             java5Annotations.setMethodReturnType(method.getName(), methodReturnType.toString());
           }
           foundAnnotation = true;
         }
         
         // Parameter annotations are gathered for every method, annotated or not. Empty entries
         // are then pruned so that only annotated parameters and methods stay in the maps.
         Map allMethodParamMap = java5Annotations.getAllParameterAnnotationMap();
         Type[] types = method.getArgumentTypes();
         if (types != null && types.length > 0) {
           for (int j = 0; j < types.length; j++) {
              Type type = types[j];
              String typeSignature = type.getSignature();
              Annotation[] paramAnnotations = method.getAnnotationsOnParameter(j);
              // Fills the map for parameter index j. The next step fetches the same map again to
              // check whether anything was added.
              processAnnotations(paramAnnotations, java5Annotations.getParameterAnnotationMapByName(method.getName(), j));
              Map paramAnnotationMap = java5Annotations.getParameterAnnotationMapByName(method.getName(), j);
              // A parameter with no annotations has its index key, in string form such as "0",
              // removed from the method's parameter map.
              if (0 == paramAnnotationMap.size()) {
               Map methodParamMap = java5Annotations.getParameterAnnotationMapByMethodName(method.getName());
               if (null != methodParamMap) {
              methodParamMap.remove(Integer.toString(j));
                }
              }

           }
         }
        Map methodParamMap = java5Annotations.getParameterAnnotationMapByMethodName(method.getName());
        // After all parameters are pruned, a method with no annotated parameter is removed from
        // the map of all methods. For example, foo(int, @X String) keeps only key "1" under "foo",
        // while bar(int) is dropped completely.
        if (null != methodParamMap && 0 == methodParamMap.size()) {
          allMethodParamMap.remove(method.getName());
        }             
      }
    }
    
    Field[] fields = javaClass.getFields();
    if (fields != null && fields.length > 0) {
       for (int i = 0; i < fields.length; i++) {
         Field field = fields[i];
         Annotation[] fieldAnnotations = field.getAnnotations();
         // Fields without annotations are skipped; for annotated ones the annotation map and the
         // field type string are both stored under the field name.
         if (fieldAnnotations != null && fieldAnnotations.length > 0) {
            AC.recorder().info.msg(LOG_TAG, "FieldName: " + field.getName());
            AC.recorder().info.msg(LOG_TAG, "FieldType: " + field.getType().toString());
            processAnnotations(fieldAnnotations, java5Annotations.getFieldAnnotationMapByName(field.getName()));
              java5Annotations.setFieldType(field.getName(), 
                                                                                               field.getType().toString());
            foundAnnotation = true;
         }
       }
    }

    if (foundAnnotation) return java5Annotations;
    return null;
  }
  /**
   * Flattens one nested annotation into a map from element name to the element's stringified
   * value. Deeper nesting is kept only as text, and a repeated name keeps the later value.
   */
  private static Map createAnnotationAttributeMap(Annotation annotation)  {
    Map attributeMap = new HashMap();
    Iterator iter = annotation.getValues().iterator();
    while (iter.hasNext()) {
      ElementNameValuePair element = (ElementNameValuePair)iter.next();
       String name = element.getNameString();
        String value = element.getValue().stringifyValue();
        attributeMap.put(name, value);  
    }
    return attributeMap;        
  }

  /**
   * For each annotation, builds a list with one descriptor per name/value pair and stores it under
   * the annotation type name. A marker annotation with no values still gets an entry with an empty
   * list. A second annotation with the same type name replaces the first. Every descriptor carries
   * the element value type code from BCEL, the element name and a payload whose form depends on
   * the kind of value.
   */
  private static void processAnnotations(Annotation[] annotations, 
                                                                 Map annotationMap ) {
    for (int i = 0; i < annotations.length; i++) {
      Annotation annotation = annotations[i];
      String annotationTypeName = annotation.getTypeName();
      String annotationTypeSignature = annotation.getTypeSignature();
      List values = annotation.getValues();
      if (_trace) {
        AC.recorder().info.msg(LOG_TAG, 
                               "Annotation Name: " + annotationTypeName + 
                               " signature: " + annotationTypeSignature + 
                               " values: " + values.size());
      }

      List annotationList = new ArrayList();
      if (values.size() > 0) {
        for (int j = 0; j < values.size(); j++) {
          ElementNameValuePair keyValue = (ElementNameValuePair)values.get(j);
          String nameString = keyValue.getNameString();

          ElementValue value = keyValue.getValue();
          int type = value.getElementValueType();

          // For arrays, only elements that are themselves annotations are kept, each flattened to
          // an attribute map. An array of plain values, such as urlPatterns={"/a","/b"}, adds no
          // descriptor; its text appears only in the trace.
          if (value instanceof ArrayElementValue) {
            ArrayElementValue arrayElementValue = (ArrayElementValue)value;
            String valueString = arrayElementValue.stringifyValue();

            ElementValue[] elementValues = arrayElementValue.getElementValuesArray();

            if (_trace) {
              AC.recorder().info.msg(LOG_TAG, 
                                     "ArrayElementValue: name: " + nameString + 
                                     " value: " + valueString);
            }

            List arrayElementValueList = new ArrayList();
            Map attributeMap = null;
            for (int k = 0; k < elementValues.length; k++) {
              ElementValue elementValue = elementValues[k];
              if (elementValue instanceof AnnotationElementValue) {
                AnnotationElementValue aev = 
                  (AnnotationElementValue)elementValue;
                
                attributeMap = createAnnotationAttributeMap(aev.getAnnotation());                               
                arrayElementValueList.add(attributeMap);
                if (_trace) {
                  AC.recorder().info.msg(LOG_TAG, "attributeMap: " + attributeMap);
                }                                                                                      
              }
            }
            // An array that yields no nested-annotation maps is dropped, so the list never holds a
            // descriptor with an empty array payload.
            if (arrayElementValueList.size() > 0) {
              Java5AnnotationDescriptor annotationDescriptor = 
                new Java5AnnotationDescriptor(type, nameString, 
                                              arrayElementValueList);
              annotationList.add(annotationDescriptor);
            }
          } else if (value instanceof AnnotationElementValue) {
            AnnotationElementValue annotationElementValue = 
              (AnnotationElementValue)value;
            Annotation tmpAnnotation = 
              annotationElementValue.getAnnotation();
            String valueString = tmpAnnotation.toString();

            if (_trace) {
              AC.recorder().info.msg(LOG_TAG, 
                                                                      "AnnotationElementValue: name: " + nameString + 
                                                                      " value: " + valueString);
            }

            Annotation[] tmpAnnotations = { tmpAnnotation };

            // A nested annotation is processed recursively into a fresh map, so the descriptor's
            // payload has the same shape as the outer map: type name mapped to a list of
            // descriptors.
            Map tmpAnnotationMap = new HashMap();

            processAnnotations(tmpAnnotations, tmpAnnotationMap);

            Java5AnnotationDescriptor annotationDescriptor = 
              new Java5AnnotationDescriptor(type, nameString, 
                                            tmpAnnotationMap);
            annotationList.add(annotationDescriptor);
          } else if (value instanceof ClassElementValue) {
            ClassElementValue classElementValue = (ClassElementValue)value;
            String classString = classElementValue.getClassString();

            if (_trace) {
              AC.recorder().info.msg(LOG_TAG, 
                                                                      "ClassElementValue: name: " + nameString + 
                                                                      " value: " + classString);
            }

            Java5AnnotationDescriptor annotationDescriptor = 
              new Java5AnnotationDescriptor(type, nameString, classString);
            annotationList.add(annotationDescriptor);
          } else if (value instanceof EnumElementValue) {
            EnumElementValue enumElementValue = 
              (EnumElementValue)value;

            String valueString = enumElementValue.stringifyValue();

            if (_trace) {
              AC.recorder().info.msg(LOG_TAG, 
                                                                      "EnumElementValue: name: " + nameString + 
                                                                      " value: " + valueString);
            }

            Java5AnnotationDescriptor annotationDescriptor = 
              new Java5AnnotationDescriptor(type, nameString, 
                                            valueString);
            annotationList.add(annotationDescriptor);
          } else if (value instanceof SimpleElementValue) {
            SimpleElementValue simpleElementValue = 
              (SimpleElementValue)value;

            String valueString = simpleElementValue.stringifyValue();

            if (_trace) {
              AC.recorder().info.msg(LOG_TAG, 
                                                                      "SimpleElementValue: name: " + nameString + 
                                                                      " value: " + valueString);
            }

            Java5AnnotationDescriptor annotationDescriptor = 
              new Java5AnnotationDescriptor(type, nameString, 
                                            valueString);
            annotationList.add(annotationDescriptor);
          } else {
            AC.recorder().err.msg(LOG_TAG, 
                                                                   "Unexpected annotation type: " + 
                                                value.getClass().getName());
          }
        }
      }
      annotationMap.put(annotationTypeName, annotationList);
    }
  }

  /**
   * Returns a map from class name to Java5ClassFileAnnotations, holding only the classes in which
   * getAnnotations found something. The map is empty when there are no targets or when listing any
   * target path fails.
   */
  public static Map findClasses(J2EEModuleDescription moduleDescription, Resource resource) {
     Map classAnnotationsByClassName = new HashMap();
 
    List targetInstrumentableList = moduleDescription.getInstrumentableTargets();

    List targetClassesList = new ArrayList();

    for (Iterator iterI = targetInstrumentableList.iterator(); iterI.hasNext(); ) {
      String instrumentable = (String)iterI.next();
      try {
        List tmpList = J2EEComponentProviderHelper.getClassNamesFromPath(instrumentable, resource);
        targetClassesList.addAll(tmpList);
      } catch (IOException ex) {
        AC.recorder().warn.recordException(ex, LOG_TAG);
          return classAnnotationsByClassName;
      }
    }


    if (targetClassesList != null && targetClassesList.size() > 0) {
        if (_trace) {
            AC.recorder().info.msg(LOG_TAG, "moduleDescription.getDisplayName()=" + moduleDescription.getDisplayName() +
                    " moduleDescription.getName()=" + moduleDescription.getName() +
                    " moduleDescription.getDescription()=" + moduleDescription.getDescription());
        }

        List fullClassPaths = moduleDescription.getFullClassPaths();

        String classPathString = FileUtil.toPathString(fullClassPaths);
        // One repository serves every class in the module; it is built from the module's full
        // class path joined by FileUtil into a single path string.
        ClassRepository classRepository = new ClassRepository(classPathString);

        if (_trace) {
            AC.recorder().info.msg(LOG_TAG, "ClassRepository created with classPathString:"+ classPathString);
        }
 
      try {
      for (Iterator iterI = targetClassesList.iterator(); iterI.hasNext(); ) {
        String className = (String)iterI.next();

        JavaClass javaClass = null;

        try {
          javaClass = classRepository.getJavaClass(className);
        } catch (IOException ex) {
          AC.recorder().warn.recordException(ex, LOG_TAG);
        }

        // A class that fails to load, or that the repository does not return, is skipped, and the
        // rest of the list is still processed.
        if (javaClass == null) {
            continue;
        }
           int minor = javaClass.getMinor();
           int major = javaClass.getMajor();
           String sourceFileName = javaClass.getSourceFileName();
      
        if (_trace) {
         AC.recorder().info.msg(LOG_TAG,"ClassName: " + className + " sourceFileName: " + sourceFileName +                    " major: " + major + " minor: " + minor); 

              }
           Java5ClassFileAnnotations java5Annotations = Java5ClassFileAnnotationsFactory.getAnnotations(javaClass);
         if (java5Annotations != null) {      
           AC.recorder().info.msg(LOG_TAG, "Found annotated class " + className);
           classAnnotationsByClassName.put(className, java5Annotations);
           if (_trace) {
             java5Annotations.dump();
           }
         }

        // Each class is removed from the repository once it has been scanned. The repository is
        // closed only after the loop, so it is not used after close.
        classRepository.removeClass(javaClass);
      }
      } finally {
        classRepository.close();
      }
    }
    return classAnnotationsByClassName;
  }

}
