/*
 * Decides, from properties read once when the class loads, whether a class should be modeled as an
 * entity and which of its method names to keep for the Spring framework id. Class checks run in a
 * fixed order: exact class name, then package name, then package regex, stopping at the first hit.
 * Method selection has two parallel forms, one over a loaded java.lang.Class via reflection and
 * one over a BCEL JavaClass parsed from bytecode. Each form first builds a map from field name to
 * type name, then applies getter, is-getter and setter tests that compare type names in the same
 * text form the map holds. All state is static and shared by every caller.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class EntityExclusionManagement {
    private static final String LOG_TAG = "EntityExclusionManagement";

    private static boolean trace = com.renvolin.util.PropertyFile.getBoolean("EntityExclusionManagement.trace",false);

    /**
     * The only framework id that getMethodInclusionsList acts on; any other id yields an empty
     * list.
     */
    public static int FRAMEWORKID_SPRING = 1;
    /**
     * These initial values are overwritten by the static block, which passes the same values as
     * property defaults.
     */
    private static boolean springExcludeGetters = false;
    private static boolean springExcludeSetters = false;
    private static boolean springExcludeProtected = true;
    private static boolean springExcludePrivate = true;
    /**
     * Method names dropped from every inclusion list, whatever their scope or accessor shape.
     */
    private static java.util.Set springExcludeMethodsSet = null;
    private static java.util.Set excludedClassesSet = null;
    private static java.util.Set excludedPackagesSet = null;
    /**
     * Entries here are regular expressions matched against a whole package name, not plain names.
     */
    private static java.util.Set excludedRegexPackagesSet = null;

    static {
        springExcludeGetters = com.renvolin.util.PropertyFile.getBoolean("EntityExclusion.Spring.Exclude.Getters",false);
        springExcludeSetters = com.renvolin.util.PropertyFile.getBoolean("EntityExclusion.Spring.Exclude.Setters",false);
        // By default protected and private methods are excluded unless these properties are false,
        // and getters and setters are kept unless their properties are true.
        springExcludeProtected = com.renvolin.util.PropertyFile.getBoolean("EntityExclusion.Spring.Exclude.Methods.Protected",true);
        springExcludePrivate = com.renvolin.util.PropertyFile.getBoolean("EntityExclusion.Spring.Exclude.Methods.Private",true);

        springExcludeMethodsSet = (new com.renvolin.util.PropertyListFilter("" ,com.renvolin.util.PropertyFile.getString("EntityExclusion.Spring.Exclude.Methods",""))).getExcludeSet();

        // Membership in these sets uses exact string equality. Class entries must therefore be
        // fully qualified names, and package entries full package names with no trailing dot.
        excludedClassesSet = (new com.renvolin.util.PropertyListFilter("" ,com.renvolin.util.PropertyFile.getString("EntityExclusion.Spring.Exclude.Classes",""))).getExcludeSet();
        excludedPackagesSet = (new com.renvolin.util.PropertyListFilter("" ,com.renvolin.util.PropertyFile.getString("EntityExclusion.Spring.Exclude.Packages",""))).getExcludeSet();
        excludedRegexPackagesSet = (new com.renvolin.util.PropertyListFilter("" ,com.renvolin.util.PropertyFile.getString("EntityExclusion.Spring.Exclude.Packages.Regex",""))).getExcludeSet();
    }


    /**
     * Holds no instance state, since every member is static.
     */
    public EntityExclusionManagement() {
    };

    /**
     * Returns true (excluded) when the name matches the class set, the package set or a package
     * regex, checked in that order; the first hit is logged as the reason.
     */
    public static boolean isClassExcluded(String classname) {
        // A null or blank name counts as excluded rather than included, after an error is logged.
        if(null == classname || 0 == classname.trim().length() ) {
            AC.recorder().err.msg(LOG_TAG, "classname cannot be null or empty");
            return true;
        }
        if( excludedClassesSet.contains(classname) ) {
            AC.recorder().info.msg(LOG_TAG, "Excluding modeling of entity for class:" + classname + "  reason - class is excluded");
            return true;
        }
        if( isPackageExcluded(classname) ) {
            AC.recorder().info.msg(LOG_TAG, "Excluding modeling of entity for class:" + classname + "  reason - package is excluded");
            return true;
        }
        if (isRegexPackageExcluded(classname)){
            AC.recorder().info.msg(LOG_TAG, "Excluding modeling of entity for class:" + classname + "  reason - regex package is excluded");
            return true;
        }
        return false;
    }

    private static boolean isRegexPackageExcluded (String classname) {
        // With no patterns configured this returns early, before any package name is derived.
        if (0 == excludedRegexPackagesSet.size()){
            return false;
        }
        if(null == classname || 0 == classname.trim().length() ) {
            return false;
        }
        // A trailing dot would leave an empty simple name, so such a name is not treated as having
        // a package.
        if( classname.endsWith(".")) {
            return false;
        }

        // The package is everything before the last dot, so com.foo.bar.Baz gives com.foo.bar. A
        // name with no dot never matches, and a nested name such as com.foo.Outer$Inner still
        // gives com.foo.
        int pos = classname.lastIndexOf(".");
        if( -1 == pos ) {
            return false;
        }

        String packageName = classname.substring(0,pos);
        Iterator it = excludedRegexPackagesSet.iterator();
        while(it.hasNext()){
            String pattern = (String) it.next();

            System.out.println("Package exclude set contain :" + pattern);

            // Pattern.matches compiles the pattern on each call and requires the whole package
            // name to match. For example, com\.foo\..* matches com.foo.bar but not com.foo. A
            // malformed pattern throws PatternSyntaxException up through isClassExcluded.
            boolean isMatch = Pattern.matches(pattern,packageName);
            if (isMatch){
                return true;
            }
        }

        return false;


    }
    /**
     * Exact package lookup using the same last-dot split as the regex check, so subpackages of a
     * listed package are not covered.
     */
    private static boolean isPackageExcluded(String classname) {
        if(null == classname || 0 == classname.trim().length() ) {
            return false;
        }
        if( classname.endsWith(".")) {
            return false;
        }

        int pos = classname.lastIndexOf(".");
        if( -1 == pos ) {
            return false;
        }
        String packageName = classname.substring(0,pos);
        return (excludedPackagesSet.contains(packageName));
    }

    /**
     * Uses Class.getName, so nested classes are checked under their Outer$Inner binary name.
     */
    public static boolean isClassIncludable(Class cls)  {
        String className = cls.getName();

        // check for exclusion of class or package name
        return( !isClassExcluded(className));
    }

    /**
     * Class.forName loads and initializes the class, so its static initializers run and an unknown
     * name surfaces as ClassNotFoundException. The exclude settings are inverted into include
     * flags for getIncludedMethods.
     */
    public static List getMethodInclusionsList(String className, int frameworkId)  throws Exception {
        java.util.List list = new java.util.ArrayList();
        java.lang.Class cls = java.lang.Class.forName(className);
        if( FRAMEWORKID_SPRING == frameworkId ) {
            return getIncludedMethods(cls,!springExcludeProtected,!springExcludePrivate,!springExcludeGetters,!springExcludeSetters);
        }
        else {
            return( new java.util.ArrayList());
        }
    }

    /**
     * Same selection as the String overload, but from parsed bytecode, so the class is never
     * loaded or initialized.
     */
    public static List getMethodInclusionsList(JavaClass cls, int frameworkId)  throws Exception {
        java.util.List list = new java.util.ArrayList();
        if( FRAMEWORKID_SPRING == frameworkId ) {
            return getIncludedMethods(cls,!springExcludeProtected,!springExcludePrivate,!springExcludeGetters,!springExcludeSetters);
        }
        else {
            return( new java.util.ArrayList());
        }
    }

    /**
     * Recognizes a public is-accessor for a declared field: isActive maps to property active. It
     * matches only when the return type name equals that field's type name, for example boolean
     * for a boolean field named active.
     */
    private static boolean isIsGetter(java.lang.reflect.Method method, java.util.Map fieldNamesMap ) {
        // check for public getter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }

        String methodName = method.getName();
        if( !methodName.startsWith("is") || 2 >= methodName.length() ) {
            return false;
        }

        // Only the first letter after the prefix is lowercased, so isURL looks up a field named
        // uRL, not url.
        char firstChar = methodName.charAt(2);
        if(!Character.isUpperCase(firstChar)) {
            return false;
        }

        // build property name
        firstChar = Character.toLowerCase(firstChar);
        String propertyName = firstChar + methodName.substring(3);
        String classname = (String) fieldNamesMap.get(propertyName);
        if (null == classname) {
                return false;
        }
        // check return type
        String returnTypeName = method.getReturnType().getName();
        if( returnTypeName.equals(classname )) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Bytecode twin of the reflection version. BCEL access flags use the same bit values as
     * java.lang.reflect.Modifier, so isPublic works on them directly.
     */
    private static boolean isIsGetter(org.aspectj.acsera.apache.bcel.classfile.Method method, java.util.Map fieldNamesMap ) {
        // check for public getter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }

        String methodName = method.getName();
        if( !methodName.startsWith("is") || 2 >= methodName.length() ) {
            return false;
        }

        char firstChar = methodName.charAt(2);
        if(!Character.isUpperCase(firstChar)) {
            return false;
        }

        // build property name
        firstChar = Character.toLowerCase(firstChar);
        String propertyName = firstChar + methodName.substring(3);
        String classname = (String) fieldNamesMap.get(propertyName);
        if (null == classname) {
                return false;
        }
        // check return type
        String returnTypeName = method.getReturnType().toString();
        // Compares against the string stored by the JavaClass form of getFieldNamesMap, which uses
        // the same Type.toString form.
        if( returnTypeName.equals(classname )) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Recognizes a public get-accessor for a declared field: getName maps to property name. With
     * no parameters the return type must equal the field type; with one parameter the method is
     * treated as an indexed read.
     */
    private static boolean isGetter(java.lang.reflect.Method method, java.util.Map fieldNamesMap ) {
        // check for public getter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }

        String methodName = method.getName();
        if( !methodName.startsWith("get") || 3 >= methodName.length() ) {
            return false;
        }

        char firstChar = methodName.charAt(3);
        if(!Character.isUpperCase(firstChar)) {
            return false;
        }

        // build property name
        firstChar = Character.toLowerCase(firstChar);
        String propertyName = firstChar + methodName.substring(4);
        String classname = (String) fieldNamesMap.get(propertyName);
        if (null == classname) {
                return false;
        }
        // check parameters
        java.lang.Class[] parameters = method.getParameterTypes();
        if( 1 < parameters.length ) {
            return false;
        }

        String returnTypeName = method.getReturnType().getName();
        // Indexed form: a char return over a String field, such as char getTitle(int) for a String
        // title, or an element return whose array type name equals the field type name. The
        // parameter's own type is never examined.
        if( 1 == parameters.length ) {
            if( returnTypeName.equals("char") &&
                classname.equals("java.lang.String")) {
                return true;
            }
            String returnTypeName2 = arrayTypeName(method.getReturnType());
            if( classname.equals(returnTypeName2)) {
                return true;
            }
        }
        else if( 0 == parameters.length ) {
            if( returnTypeName.equals(classname )) {
                return true;
            }
        }
        return false;
    }

    private static String arrayTypeName(Class elementType) {
        if( void.class == elementType ) {
            return null;
        }
        return java.lang.reflect.Array.newInstance(elementType, 0).getClass().getName();
    }

    /**
     * Bytecode twin of the reflection isGetter, comparing BCEL Type strings instead of Class
     * names.
     */
    private static boolean isGetter(org.aspectj.acsera.apache.bcel.classfile.Method method, java.util.Map fieldNamesMap ) {
        // check for public getter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }

        String methodName = method.getName();
        if( !methodName.startsWith("get") || 3 >= methodName.length() ) {
            return false;
        }

        char firstChar = methodName.charAt(3);
        if(!Character.isUpperCase(firstChar)) {
            return false;
        }

        // build property name
        firstChar = Character.toLowerCase(firstChar);
        String propertyName = firstChar + methodName.substring(4);
        String classname = (String) fieldNamesMap.get(propertyName);
        if (null == classname) {
                return false;
        }
        // check parameters
        org.aspectj.acsera.apache.bcel.generic.Type[] parameters = method.getArgumentTypes();
        if( 1 < parameters.length ) {
            return false;
        }

        String returnTypeName = method.getReturnType().toString();
        if( 1 == parameters.length ) {
            if( returnTypeName.equals("char") &&
                classname.equals("java.lang.String")) {
                return true;
            }
            String returnTypeName2 = returnTypeName + "[]";
            if( returnTypeName2.equals(classname)) {
                return true;
            }
        }
        else if( 0 == parameters.length ) {
            if( returnTypeName.equals(classname )) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognizes a public void set-accessor for a declared field. It takes either one parameter of
     * the field's type, or two parameters for an indexed write where the second is the value.
     */
    private static boolean isSetter(java.lang.reflect.Method method, java.util.Map fieldNamesMap ) {
        // check for public setter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }
        String methodName = method.getName();

        // check return types
        String returnTypeName = method.getReturnType().getName();
        if( !returnTypeName.equals("void")) {
            return false;
        }

        // check parameters
        java.lang.Class[] parameters = method.getParameterTypes();
        // Rejected before the name is examined, so a three-argument setX is never a setter.
        if( 0 == parameters.length || 2 < parameters.length ) {
            return false;
        }

        // search for setter method
        if( methodName.startsWith("set") && 3 < methodName.length()) {
            String classname = " ";
            char firstChar = methodName.charAt(3);
            if(Character.isUpperCase(firstChar)) {
                // build property name
                firstChar = Character.toLowerCase(firstChar);
                String propertyName = firstChar + methodName.substring(4);
                String classname2 = (String) fieldNamesMap.get(propertyName);

                if( 1 == parameters.length ) {
                    classname = parameters[0].getName();
                    // If the property has no field, classname2 is null and this falls through to
                    // return false.
                    if( classname2 != null && classname2.equals(classname)) {
                        return true;
                    }
                }
                // Indexed write, such as setTitle(int, char) for a String title, or setScores(int,
                // int) for an int[] field. Only the second parameter is checked.
                if( 2 == parameters.length ) {
                    classname = parameters[1].getName();
                    if( null == classname2 ) {
                        return false;
                    }
                    if( classname.equals("char") && classname2.equals("java.lang.String")) {
                        return true;
                    }
                    String classname3 = arrayTypeName(parameters[1]);
                    if( classname2.equals( classname3 )) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Bytecode twin of the reflection isSetter, applying the same rules over BCEL Type strings.
     */
    private static boolean isSetter(org.aspectj.acsera.apache.bcel.classfile.Method method, java.util.Map fieldNamesMap ) {
        // check for public setter
        if( !java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }
        String methodName = method.getName();

        // check return types
        String returnTypeName = method.getReturnType().toString();
        if( !returnTypeName.equals("void")) {
            return false;
        }

        // check parameters
        org.aspectj.acsera.apache.bcel.generic.Type[] parameters = method.getArgumentTypes();
        if( 0 == parameters.length || 2 < parameters.length ) {
            return false;
        }

        // search for setter method
        if( methodName.startsWith("set") && 3 < methodName.length()) {
            String classname = " ";
            char firstChar = methodName.charAt(3);
            if(Character.isUpperCase(firstChar)) {
                // build property name
                firstChar = Character.toLowerCase(firstChar);
                String propertyName = firstChar + methodName.substring(4);
                String classname2 = (String) fieldNamesMap.get(propertyName);

                if( 1 == parameters.length ) {
                    classname = parameters[0].toString();
                    if( classname2 != null && classname2.equals(classname)) {
                        return true;
                    }
                }
                if( 2 == parameters.length ) {
                    classname = parameters[1].toString();
                    if( null == classname2 ) {
                        return false;
                    }
                    if( classname.equals("char") && classname2.equals("java.lang.String")) {
                        return true;
                    }
                    String classname3 = classname + "[]";
                    if( classname2.equals( classname3 )) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks only the methods that cls itself declares, not inherited ones, in whatever order
     * getDeclaredMethods returns them.
     */
    private static java.util.List getIncludedMethods(Class cls, boolean includeProtected, boolean includePrivate,
                                               boolean includeGetters, boolean includeSetters) {
        java.util.List includedMethodsList = new java.util.ArrayList();
        java.util.Map fieldNamesMap = getFieldNamesMap(cls);

        String className = cls.getName();

        // getDeclaredMethods never returns constructors, so no special-name filter like the one in
        // the JavaClass version is needed here.
        Method[] methlist = cls.getDeclaredMethods();
        for( int i = 0; i < methlist.length; i++ ) {

            java.lang.reflect.Method method = methlist[i];
            String methodName = method.getName();
            int modifiers = method.getModifiers();

            System.out.println("name = " + methodName);

            String modifiersAsString = "unknown";
            if(Modifier.isPublic(modifiers)) {
                modifiersAsString = "PUBLIC";
            }
            else if(Modifier.isProtected(modifiers)) {
                modifiersAsString = "PROTECTED";
            }
            else if(Modifier.isPrivate(modifiers)) {
                modifiersAsString = "PRIVATE";
            }
            AC.recorder().info.msg(LOG_TAG, "Processing class:" + className + " method:" + methodName + " scope:" + modifiersAsString);

            // Public methods are filtered only by accessor shape, and protected and private ones
            // only by the scope flags. Package-private methods pass straight through to the
            // name-list check.
            if( Modifier.isPublic(modifiers)) {
                if( !includeGetters ) {
                    // The accessor tests rely on the field map, so accessors of inherited fields,
                    // or of computed properties with no backing field, are kept.
                    boolean excluded = (isGetter(method, fieldNamesMap)) || (isIsGetter(method, fieldNamesMap));
                    if( excluded ) {
                        AC.recorder().info.msg(LOG_TAG, "Excluding Getters - className: " + className + " - " + methodName);
                        continue;
                    }
                }

                // determine if this is a setter
                if( !includeSetters ) {
                    boolean excluded = isSetter(method, fieldNamesMap);
                    if( excluded ) {
                        AC.recorder().info.msg(LOG_TAG, "Excluding Setters - className: " + className + " - " + methodName);
                        continue;
                    }
                }
            }
            else if( Modifier.isProtected(modifiers)) {
                if( !includeProtected ) {
                    AC.recorder().info.msg(LOG_TAG, "Excluding Protected Methods - className: " + className + " - " + methodName);
                    continue;
                }
            }
            else if( Modifier.isPrivate(modifiers)) {
                if( !includePrivate ) {
                    AC.recorder().info.msg(LOG_TAG, "Excluding Private Methods - className: " + className + " - " + methodName);
                    continue;
                }
            }
            // The configured name list is checked last and applies to every scope. The result
            // holds names, not signatures, so overloads collapse to one entry. Example with
            // default settings: public void run(), public void run(int), private helper() and
            // protected init() give just [run].
            if (springExcludeMethodsSet.contains(methodName)){
              AC.recorder().info.msg(LOG_TAG, "Excluding Method (in excluded methods list)- className: " + className + " - " + methodName);
            } else if(!includedMethodsList.contains(methodName)){
              includedMethodsList.add(methodName);
            }
        }

        return includedMethodsList;
    }

    /**
     * Same selection as the reflection version, applied to the methods in a parsed class file.
     */
    private static java.util.List getIncludedMethods(JavaClass javaClass, boolean includeProtected, boolean includePrivate,
                                               boolean includeGetters, boolean includeSetters) {
        java.util.List includedMethodsList = new java.util.ArrayList();
        java.util.Map fieldNamesMap = getFieldNamesMap(javaClass);

        String className = javaClass.getClassName();

        org.aspectj.acsera.apache.bcel.classfile.Method[] methlist = javaClass.getMethods();
        for( int i = 0; i < methlist.length; i++ ) {

            org.aspectj.acsera.apache.bcel.classfile.Method method = methlist[i];
            String methodName = method.getName();
            
            // Unlike reflection, bytecode lists static and instance initializers under these
            // special names. These and class$ are skipped before any scope or accessor check.
            if (methodName.equals("<clinit>") || methodName.equals("<init>") || methodName.equals("class$")) continue;
            
            int modifiers = method.getModifiers();

            System.out.println("name = " + methodName);

            String modifiersAsString = "unknown";
            if(Modifier.isPublic(modifiers)) {
                modifiersAsString = "PUBLIC";
            }
            else if(Modifier.isProtected(modifiers)) {
                modifiersAsString = "PROTECTED";
            }
            else if(Modifier.isPrivate(modifiers)) {
                modifiersAsString = "PRIVATE";
            }
            AC.recorder().info.msg(LOG_TAG, "Processing class:" + className + " method:" + methodName + " scope:" + modifiersAsString);

            if( Modifier.isPublic(modifiers)) {
                if( !includeGetters ) {
                    boolean excluded = (isGetter(method, fieldNamesMap)) || (isIsGetter(method, fieldNamesMap));
                    if( excluded ) {
                        AC.recorder().info.msg(LOG_TAG, "Excluding Getters - className: " + className + " - " + methodName);
                        continue;
                    }
                }

                // determine if this is a setter
                if( !includeSetters ) {
                    boolean excluded = isSetter(method, fieldNamesMap);
                    if( excluded ) {
                        AC.recorder().info.msg(LOG_TAG, "Excluding Setters - className: " + className + " - " + methodName);
                        continue;
                    }
                }
            }
            else if( Modifier.isProtected(modifiers)) {
                if( !includeProtected ) {
                    AC.recorder().info.msg(LOG_TAG, "Excluding Protected Methods - className: " + className + " - " + methodName);
                    continue;
                }
            }
            else if( Modifier.isPrivate(modifiers)) {
                if( !includePrivate ) {
                    AC.recorder().info.msg(LOG_TAG, "Excluding Private Methods - className: " + className + " - " + methodName);
                    continue;
                }
            }
            if (springExcludeMethodsSet.contains(methodName)){
              AC.recorder().info.msg(LOG_TAG, "Excluding Method (in excluded methods list)- className: " + className + " - " + methodName);
            } else if(!includedMethodsList.contains(methodName)){
              includedMethodsList.add(methodName);
            }
        }

        return includedMethodsList;
    }

    /**
     * Maps each field declared by cls (not inherited ones) to its type name from Class.getName. A
     * property with no declared field is therefore never treated as a getter or setter.
     */
    public static java.util.Map getFieldNamesMap(java.lang.Class cls ) {
        java.util.Map fieldNamesMap = new java.util.HashMap();
        Field[] fieldlist = cls.getDeclaredFields();
        for( int i = 0; i < fieldlist.length; i++ ) {
          java.lang.reflect.Field fld = fieldlist[i];

          String name = fld.getName();
          String classname = fld.getType().getName();
          fieldNamesMap.put(name,classname);
        }
        return fieldNamesMap;
    }

    /**
     * Bytecode counterpart, keyed the same way but storing BCEL Type strings, which the BCEL
     * accessor tests compare against.
     */
    public static java.util.Map getFieldNamesMap(JavaClass javaClass ) {
        java.util.Map fieldNamesMap = new java.util.HashMap();
        org.aspectj.acsera.apache.bcel.classfile.Field[] fields = javaClass.getFields();
        for( int i = 0; i < fields.length; i++ ) {
          org.aspectj.acsera.apache.bcel.classfile.Field fld = fields[i];

          String name = fld.getName();
          String classname = fld.getType().toString();
          fieldNamesMap.put(name,classname);
        }
        return fieldNamesMap;
    }

    /**
     * Empties the exact class and package sets. Afterward isClassExcluded excludes only by package
     * regex or a blank name, and nothing refills the sets because the static block runs once.
     */
    public static void destroy() {
        excludedClassesSet.clear();
        excludedPackagesSet.clear();
    }


}
