/*
 * Reads the WebLogic annotation attributes that a parsed class file carries on the class itself,
 * on each method and on each field, and collects them into a BEAClassFileAnnotations object.
 * create walks the three attribute lists in that order and keeps only attributes whose
 * constant-pool name equals BEA_ANNOTATION_LABEL. It hands each one to getAttribute. getAttribute
 * strips the attribute header, deserializes the body as an array of ClassFileAnnotation and fills
 * a map of annotation name to a map of attribute name to value. getAnnotations is the
 * package-level entry point and needs only a JavaClass.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.CheckedObjectInputStream;
import com.bea.compiler.classfile.ClassFileAnnotation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Attribute;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.ConstantUtf8;
import org.aspectj.acsera.apache.bcel.classfile.Field;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

public class BEAClassFileAnnotationsFactory {

    private static final String LOG_TAG = "BEAClassFileAnnotationsFactory";
    // labels for the annotation attribute
    private static final String BEA_ANNOTATION_LABEL = "com.bea.wlw.annotation.v2";
    /**
     * Not final, so tracing can be switched at runtime. Besides logging, it changes how a repeated
     * annotation name or a null-valued attribute name is handled in getAttribute.
     */
    private static boolean _trace = true;

    private
    BEAClassFileAnnotationsFactory(){
    }

    /**
     * Fills annotationMap in place and returns nothing. Any failure is recorded rather than
     * thrown, so callers cannot tell a partial result from a full one. An IOException from dump is
     * recorded and processing continues with whatever bytes were written.
     */
    private static void
    getAttribute(Attribute attribute, Map annotationMap, Map targetAnnotationsMap)
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos  = new DataOutputStream(bos);
      try {
          attribute.dump(dos);
          dos.close();
      }
      catch(IOException ex){
      	AC.recorder().recordException(ex, LOG_TAG);
      }
      if (_trace) {
          AC.recorder().msg(LOG_TAG, "Wrote: "+bos.size());
      }
      // dump writes the attribute's name index and length ahead of the body, so the header size is
      // the total minus getLength(). For example, 10 bytes written with getLength() of 4 gives an
      // overhead of 6, and the 4 trailing bytes are copied.
      byte[] data = bos.toByteArray();
      // skip the attribute header written by dump(), keep only the attribute body
      int overhead = data.length - attribute.getLength();
      byte[] data2 = new byte[data.length-overhead];
      System.arraycopy(data, overhead, data2, 0, data2.length);

      ByteArrayInputStream bis = new ByteArrayInputStream(data2);
      // The body must hold a single serialized ClassFileAnnotation array. A wrong type fails the
      // cast below, and that exception, like every other in this block, is caught at the end and
      // only recorded.
      try {
          ObjectInputStream ois = new CheckedObjectInputStream(bis,
              new String[] {"java.", "com.bea.compiler.classfile."}, "annotation attribute");
          Object o = ois.readObject();
          ois.close();
          // parse into bea annotations
          ClassFileAnnotation[] cfa = (ClassFileAnnotation[])o;
          String annotationName = null;
          for (int l = 0 ; l < cfa.length; l++) {
              annotationName = cfa[l].getName();
              if (_trace) {
                  AC.recorder().msg(LOG_TAG, "ClassFileAnnotationName: "+annotationName);
              }
			  // A fresh attribute map is created for each annotation but stored only on the else
			  // branch.
			  Map attributeMap = new HashMap();
              // With tracing on, a repeated annotation name is logged and the first entry is kept.
              // With tracing off, the test is false, so the new empty map replaces the earlier one
              // and is filled again.
              if (_trace  && annotationMap.containsKey(annotationName)){
                  AC.recorder().msg(LOG_TAG, "ClassFileAnnotation: "+annotationName+" already in map");
              } else {
            	annotationMap.put(annotationName,attributeMap);
                String[] names = cfa[l].getAttributeNames();
                Object[] values = cfa[l].getAttributeValues();
                String name = null;
                Object value = null;
                // Names and values are paired by index, so values must be at least as long as
                // names.
                for ( int k = 0 ; k < names.length; k++ ) {
                    name = names[k];
                    value = values[k];
                    // Null values take this branch. As at the annotation level, a repeated name is
                    // skipped only while tracing is on.
                    if (values[k] == null){
                        if (_trace && attributeMap.containsKey(name)) {
                            AC.recorder().msg(LOG_TAG, "\tAttributeName: "+name+" already in map");
                        } else {
                            attributeMap.put(name, value);
                          	if (_trace) {
                            	AC.recorder().msg(LOG_TAG, "\tAttributeName: "+name+" is null. Value: "+value);
                        	}
                    	}
                    } else {
                        Class clazz = values[k].getClass();
                        String className = clazz.getName();
                        if (_trace) {
                            if (!className.equals("java.lang.String")) {
                                AC.recorder().msg(LOG_TAG, "unexpected class:"+className);
                            }
                            AC.recorder().msg(LOG_TAG, "\tAttributeName: "+name+" Value: "+value);
                        }
                        // A repeated name with a non-null value throws regardless of tracing. The
                        // catch below records it and stops processing the remaining annotations of
                        // this attribute.
                        if (attributeMap.containsKey(name)) {
                            throw new IllegalStateException("\tDuplicate!!!! AttributeName: "+name+" Value: "+value);
                        } else {
                            attributeMap.put(name, value);
                        }
                    }
                }
            }
          }
      }
      catch (Exception ex) {
      	AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    /**
     * Annotations are grouped by owner: class-level attributes go to the class map, and method and
     * field attributes go to maps looked up by member name. Overloaded methods therefore pass the
     * same name.
     */
    private static BEAClassFileAnnotations
    create(JavaClass javaClass, BEATargetAnnotations targetAnnotations)
    {
    	BEAClassFileAnnotations annotations = new BEAClassFileAnnotations(javaClass.getClassName());
        int i = 0;
        Attribute[] attributes = javaClass.getAttributes();
        for (i = 0; i < attributes.length; i++) {
        	Attribute attribute = attributes[i];
            // An attribute's name is a constant-pool index. The cast assumes that entry is a UTF-8
            // constant, and a ClassCastException here is not caught and propagates to the caller.
            ConstantPool constantPool = attribute.getConstantPool();
            int nameIndex = attribute.getNameIndex();
            Constant constant = constantPool.getConstant(nameIndex);
            ConstantUtf8 constantUtf8 = (ConstantUtf8)constant;
            String annotationLabel = constantUtf8.getBytes();
			// store BEA weblogic annotations only
            if ( BEA_ANNOTATION_LABEL.equals(annotationLabel)){
                int len = attribute.getLength();
                if (_trace) {
                    AC.recorder().msg(LOG_TAG, "Class annotations Length: "+len);
                }
    	        getAttribute(attribute, annotations.getClassAnnotationMap(), targetAnnotations.getClassTargets());
            }
        }
        Method[] methods = javaClass.getMethods();
        for (int j = 0; j < methods.length; j++) {
            Method method = methods[j];
            attributes = method.getAttributes();
            for (i = 0; i < attributes.length; i++) {
                Attribute attribute = attributes[i];
                ConstantPool constantPool = attribute.getConstantPool();
                int nameIndex = attribute.getNameIndex();
                Constant constant = constantPool.getConstant(nameIndex);
                ConstantUtf8 constantUtf8 = (ConstantUtf8)constant;
                String annotationLabel = constantUtf8.getBytes();
                if ( BEA_ANNOTATION_LABEL.equals(annotationLabel)){
                    int len = attribute.getLength();
                    if (_trace) {
                        AC.recorder().msg(LOG_TAG, "Method: "+method.getName()+" Length: "+len);
                    }
                    getAttribute(attribute, annotations.getMethodAnnotationMapByName(method.getName()),
                            targetAnnotations.getMethodTargets(method.getName()));
                }
            }
        }
        Field[] fields = javaClass.getFields();
        for (int j = 0; j < fields.length; j++) {
            Field field = fields[j];
            attributes = field.getAttributes();
            for (i = 0; i < attributes.length; i++) {
                Attribute attribute = attributes[i];
                ConstantPool constantPool = attribute.getConstantPool();
                int nameIndex = attribute.getNameIndex();
                Constant constant = constantPool.getConstant(nameIndex);
                ConstantUtf8 constantUtf8 = (ConstantUtf8)constant;
                String annotationLabel = constantUtf8.getBytes();
                if ( BEA_ANNOTATION_LABEL.equals(annotationLabel)){
                    int len = attribute.getLength();
                    if (_trace) {
                        AC.recorder().msg(LOG_TAG, "Field: "+field.getName()+" Length: "+len);
                    }
                    getAttribute(attribute, annotations.getFieldAnnotationMapByName(field.getName()),
                            targetAnnotations.getFieldTargets(field.getName()));
                }
            }
        }
        return annotations;
    }

    /**
     * Builds a new target-annotations holder for each call, so no state carries over between
     * classes.
     */
    static BEAClassFileAnnotations
    getAnnotations(JavaClass javaClass)
    {
        BEATargetAnnotations targetAnnotations = new BEATargetAnnotations();
        return create(javaClass, targetAnnotations);
    }
}
