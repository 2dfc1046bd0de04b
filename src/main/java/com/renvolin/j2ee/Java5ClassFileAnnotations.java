/*
 * Collects one class's annotation data in nested string-keyed maps, one each for class, method,
 * field and parameter annotations, plus separate maps for field types, method return types and
 * method argument types. Each annotation map links an annotation name to a List of
 * Java5AnnotationDescriptor, which is the shape dumpAnnotationMap casts to. The ...ByName getters
 * create and register an empty map on first access and return it live, so the caller fills it in
 * place. getParameterAnnotationMapByMethodName and the getAll... methods never create entries.
 * dump writes the whole structure through AC.recorder() for inspection.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class Java5ClassFileAnnotations {
    private static final String LOG_TAG = "Java5ClassFileAnnotations";
    private String _className;
    private String _packageName;
    private String _classPart;

    private boolean _isInterface;
    private JavaClass _javaClass;

    /**
     * Starts as an empty array rather than null, and setInterfaceNames ignores null, so
     * getInterfaceNames and the loop in dump never see null.
     */
    private String[] _interfaceNames = new String[0];  //names of all the interfaces for this class.

    private Map _classAnnotationMap = new HashMap();
    /**
     * Keyed by the method-name string alone, so two methods stored under the same name string
     * share one annotation map.
     */
    private Map _methodAnnotationMap = new HashMap();

    private Map _fieldAnnotationMap = new HashMap();

    /**
     * Two levels: method name, then parameter index as a decimal string, then that parameter's
     * annotation map.
     */
    private Map _parameterAnnotationMap = new HashMap();

    private Map _fieldTypeMap = new HashMap();  //map of fields and their types
    private Map _methodReturnTypeMap = new HashMap(); //map of methods and their return types
    private Map _methodArgumentsTypeMap = new HashMap(); //map of methods and their arguments types

    /**
     * Defaults to false and changes only through setServlet; dump prints it at the end.
     */
    private boolean isServlet = false;
    
    private boolean isFromInterface = false;

    /**
     * Derives the short class part by cutting the package and one separator character, e.g.
     * "a.b.Foo" with package "a.b" (length 3) gives substring(4) = "Foo". An empty package keeps
     * the whole name. A null packageName throws at length(), and a className shorter than the
     * package plus one character makes substring throw.
     */
    Java5ClassFileAnnotations(String className, String packageName, boolean isFromInterface){
        _className = className;
        _packageName = packageName;
        if (packageName.length() > 0){
            _classPart = className.substring(packageName.length() + 1, className.length());
        } else {
            _classPart = className;
        }

        this.isFromInterface = isFromInterface;

    }

    String getClassName(){
        return _className;
    }

    String getClassPart(){
        return _classPart;
    }

    boolean isInterface(){
        return _isInterface;
    }


    Map getClassAnnotationMap(){
        return _classAnnotationMap;
    }

    public String getPackageName() {
        return _packageName;
    }

    /**
     * Lazily creates and stores an empty map for an unseen name, so the result is never null and
     * is the live map held in _methodAnnotationMap.
     */
    Map   getMethodAnnotationMapByName(String methodName){
        Map methodMap = (Map) _methodAnnotationMap.get(methodName);
        if (methodMap == null){
            methodMap = new HashMap();
            _methodAnnotationMap.put(methodName, methodMap);
        }
        return methodMap;
    }


    /**
     * Only reads: returns null for a method that has no parameter entries, unlike
     * getParameterAnnotationMapByName, which would create them.
     */
    Map  getParameterAnnotationMapByMethodName(String methodName) {
        return (Map) _parameterAnnotationMap.get(methodName);
    }


    /**
     * Creates both levels on demand. Index 2 becomes key "2", so a later lookup must pass the same
     * int to hit the same map; HashMap order means dump does not list indexes in numeric order.
     */
    Map   getParameterAnnotationMapByName(String methodName, int paramIndex){
        String paramIndexStr = Integer.toString(paramIndex);
        Map methodMap = (Map) _parameterAnnotationMap.get(methodName);
        if (null == methodMap){
            methodMap = new HashMap();
            _parameterAnnotationMap.put(methodName, methodMap);
        }
        Map parameterMap = (Map) methodMap.get(paramIndexStr);
        if (null == parameterMap){
            parameterMap = new HashMap();
            methodMap.put(paramIndexStr, parameterMap);
        }
        return parameterMap;
    }

    Map   getAllParameterAnnotationMap(){
        return _parameterAnnotationMap;
    }
    Map  getAllMethodAnnotationsMap(){
        return _methodAnnotationMap;
    }

    /**
     * Same lazy pattern as the method map: an unseen field name gets a new empty map registered
     * and returned.
     */
    Map   getFieldAnnotationMapByName(String fieldName){
        Map fieldMap = (Map) _fieldAnnotationMap.get(fieldName);
        if (fieldMap == null){
            fieldMap = new HashMap();
            _fieldAnnotationMap.put(fieldName, fieldMap);
        }
        return fieldMap;
    }
    Map  getAllFieldAnnotationsMap(){
        return _fieldAnnotationMap;    
    }



    /**
     * Every value must be a List of Java5AnnotationDescriptor, or the casts throw
     * ClassCastException. Entries print in HashMap iteration order, which is not insertion order.
     */
    public void dumpAnnotationMap(Map annotationMap) {
        //for each Annotation in the Map
        Iterator annotationIterator = annotationMap.entrySet().iterator();
        while(annotationIterator.hasNext()){
            Map.Entry entry = (Map.Entry) annotationIterator.next();
            String annotationName = (String) entry.getKey();
            AC.recorder().msg(LOG_TAG, "\tAnnotationName: " + annotationName);
             //for each attribute
            List attributeList =  (List) entry.getValue();
            Iterator attributeIterator = attributeList.iterator();
            while(attributeIterator.hasNext()){
                Java5AnnotationDescriptor annotationDesc = (Java5AnnotationDescriptor) attributeIterator.next();
                String name = annotationDesc.getName();
                Object value = annotationDesc.getValue();
                AC.recorder().msg(LOG_TAG, "\t\tName: " + name + " Value: " + value);
            }
        }

    }

    /**
     * Prints class, method, field and then parameter annotations, each section headed by its map's
     * size, followed by interface names and the servlet flag.
     */
    public void dump(){
        AC.recorder().msg(LOG_TAG, "Java5ClassFileAnnotations::begin");
        AC.recorder().msg(LOG_TAG, "ClassAnnotations: " + _classAnnotationMap.size());
        dumpAnnotationMap(_classAnnotationMap);
        AC.recorder().msg(LOG_TAG, "MethodAnnotations: " + _methodAnnotationMap.size());
        //iterate over the methods
        Iterator methodIterator = _methodAnnotationMap.entrySet().iterator();
        while(methodIterator.hasNext()){
            Map.Entry entry = (Map.Entry) methodIterator.next();
            String methodName = (String) entry.getKey();
            Map methodMap = (Map) entry.getValue();
            AC.recorder().msg(LOG_TAG, "MethodName: " + methodName);
             dumpAnnotationMap(methodMap);
         }

        AC.recorder().msg(LOG_TAG, "FieldAnnotations: " + _fieldAnnotationMap.size());
        //iterate over the fields
        Iterator fieldIterator = _fieldAnnotationMap.entrySet().iterator();
        while(fieldIterator.hasNext()){
            Map.Entry entry = (Map.Entry) fieldIterator.next();
            String fieldName = (String) entry.getKey();
            Map fieldMap = (Map) entry.getValue();
            AC.recorder().msg(LOG_TAG, "FieldName: " + fieldName);
             dumpAnnotationMap(fieldMap);
         }

        AC.recorder().msg(LOG_TAG, "Methods with parameter annotations: " + _parameterAnnotationMap.size());
        //iterate over the methods
        Iterator parameterIterator = _parameterAnnotationMap.entrySet().iterator();
        while(parameterIterator.hasNext()){
            Map.Entry entry = (Map.Entry) parameterIterator.next();
            String methodName = (String) entry.getKey();
            Map methodParameterAnnotationMap = (Map) entry.getValue();
            AC.recorder().msg(LOG_TAG, "Method Name: " + methodName + " ParameterAnnotations:" + methodParameterAnnotationMap.size());
            //iterate over each parameter
            Iterator paramIterator = methodParameterAnnotationMap.entrySet().iterator();
            while(paramIterator.hasNext()){
                Map.Entry paramEntry = (Map.Entry) paramIterator.next();
                String paramIndex = (String) paramEntry.getKey();
                Map paramAnnotationMap =  (Map) paramEntry.getValue();
                 AC.recorder().msg(LOG_TAG, "Method Name: " + methodName + " paramIndex:" + paramIndex);
                 dumpAnnotationMap(paramAnnotationMap);
                }

        }

        for(int i=0; i < _interfaceNames.length; i++){
            AC.recorder().msg(LOG_TAG, "InterfaceName[" + i + "]: " + _interfaceNames[i]);
        }
        AC.recorder().msg(LOG_TAG, "isServlet: " + isServlet);
        AC.recorder().msg(LOG_TAG, "Java5ClassFileAnnotations::end");


    }

    public boolean isServlet() {
        return isServlet;
    }

    public void setServlet(boolean servlet) {
        isServlet = servlet;
    }

    public String[] getInterfaceNames() {
        return _interfaceNames;
    }

    /**
     * A null argument is ignored and the previous array is kept; a non-null array is stored by
     * reference, not copied.
     */
    public void  setInterfaceNames(String[] interfaceNames){
        if (null != interfaceNames){
            _interfaceNames = interfaceNames;
        }
    }

    /**
     * Returns null for a field whose type was never set.
     */
    public String getFieldType(String fieldName){
       return (String) _fieldTypeMap.get(fieldName);
    }

    public void setFieldType(String fieldName, String fieldType){
        _fieldTypeMap.put(fieldName, fieldType);
    }

     /**
      * Despite the parameter name, the lookup key is the method name given to setMethodReturnType;
      * an unknown key gives null.
      */
     public String getMethodReturnType(String fieldName){
       return (String) _methodReturnTypeMap.get(fieldName);
    }

    public void setMethodReturnType(String methodName, String type){
        _methodReturnTypeMap.put(methodName, type);
    }


    /**
     * Returns the stored array itself, or null if no arguments were recorded for that method name.
     */
    public String[] getMethodArgumentsType(String methodName){
        return (String[]) _methodArgumentsTypeMap.get(methodName);
    }

    /**
     * A later call with the same method name replaces the earlier argument list.
     */
    public void setMethodArgumentsType(String methodName, String[] argumentList){
        _methodArgumentsTypeMap.put(methodName, argumentList);
    }

    /**
     * Fixed at construction; no setter changes it.
     */
    public final boolean isFromInterface() {
        return isFromInterface;
    }


}
