/*
 * Turns intercepted JSP and EL bean calls into IndirectContext objects, taken from the current
 * PathContext, which mark the start of a monitored operation; post closes them. For bean reads and
 * writes it gets the real getter or setter name by reflectively calling the resolver's
 * getBeanProperty, and falls back to building "get"/"set" plus the capitalized property name. For
 * JSP requests it derives a generated class name from the servlet path and chooses between an
 * existing application path context and a new entry-point context. Class lookups and the
 * getBeanProperty parameter types are resolved once at class initialization and kept in static
 * fields.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.el.BeanELResolver;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.acsera.lang.JoinPoint;

public class JSFState {

    private static final String LOG_TAG = "JSFState";

    /**
     * Goes into the entry-point value list as the entry-point type, next to the computed JSP class
     * name.
     */
    private static final String SERVLET_PREFIX = "Servlet";

    private static boolean _trace = PropertyFile.getBoolean("JSFState.Trace", false);
    /**
     * On by default, unlike _trace, so reflection and request-handling failures are recorded
     * unless turned off through the property.
     */
    private static boolean exTrace = PropertyFile.getBoolean("JSFState.ExceptionTrace", true);

    /**
     * Key order matters: the values in the scratch list are paired with these keys by position, so
     * the class name must come first and the type second.
     */
    private final static ImmutableList ENTRY_CONTEXT_KEY_LIST =
            new ImmutableList(new String[]{"entryPointID", "entryPointTypeID"}).markImmutable();

    /**
     * Holds the parameter types (ELContext, Object, Object) used to find the resolver's
     * getBeanProperty method; filled once by the static block below.
     */
    private static Class[] paramClasses;

    // cached class lookups
    static Class elContextClass;

    static Class objectClass;

    static Class beanELResolverClass;

    static {
        // Each lookup reuses a cached Class when present; a ClassNotFoundException becomes
        // NoClassDefFoundError, which makes initialization of this class fail.
        Class paramClasses_1_2_3 = elContextClass;
        if (paramClasses_1_2_3 == null) {
            try {
                paramClasses_1_2_3 = Class.forName("javax.el.ELContext");
            }
            catch (ClassNotFoundException e){
                NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError(e.getMessage());
                throw noClassDefFoundError;
            }
            elContextClass = paramClasses_1_2_3;
        }

        Class paramClasses_2_1_3 = objectClass;
        if (paramClasses_2_1_3 == null) {
            try {
                paramClasses_2_1_3 = Class.forName("java.lang.Object");
            }
            catch (ClassNotFoundException e1) {
                NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError(e1.getMessage());
                throw noClassDefFoundError;
            }
            objectClass = paramClasses_2_1_3;
        }

        Class paramClasses_3_2 = objectClass;
        if (paramClasses_3_2 == null) {
            try {
                paramClasses_3_2 = Class.forName("java.lang.Object");
            }
            catch (ClassNotFoundException e2) {
                NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError(e2.getMessage());
                throw noClassDefFoundError;
            }
            objectClass = paramClasses_3_2;
        }

        paramClasses = new Class[] {paramClasses_1_2_3, paramClasses_2_1_3, paramClasses_3_2};

    }

    /**
     * Only prints the target and method name when tracing is on; the argument array is fetched but
     * never read.
     */
    static void test(JoinPoint thisJoinPoint){
        Object[] args = thisJoinPoint.getArgs();
        String methodName = thisJoinPoint.getSignature().getName();

        Object classRef = thisJoinPoint.getTarget();
        if(_trace){
            System.out.println("classRef = "+classRef);
            System.out.println("methodName = "+methodName);
        }


    }

    /**
     * For getValue, args[1] is the base object and args[2] the property name; a null base or a
     * class name with one of the two excluded prefixes returns null, so no context is opened and
     * post is skipped.
     */
    static IndirectContext preBeanGetHandler(JoinPoint thisJoinPoint){
        Object[] args = thisJoinPoint.getArgs();
        Object classRef = args[1];
        if (classRef == null) {
            return null;
        }
        String className = classRef.getClass().getName();
        if (className.startsWith("oracle.adfinternal.") || className.startsWith("org.apache.")) {
            return null;
        }
        String fieldName = (String)args[2];
        String methodName = null;
        try {
            BeanELResolver beanELResolver = (BeanELResolver)thisJoinPoint.getTarget();
            // Reuses the cached BeanELResolver class and looks it up only while the cache is still
            // null.
            Class theClass = beanELResolverClass;
            if (theClass == null) {
                try {
                    theClass = Class.forName("javax.el.BeanELResolver");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                beanELResolverClass = theClass;
            }
            Class class1 = theClass;
            // getDeclaredMethod finds methods of this exact class only, and setAccessible is
            // needed because getBeanProperty is not public.
            Method method = class1.getDeclaredMethod("getBeanProperty", paramClasses);
            method.setAccessible(true);
            // The full getValue argument array, with its three entries, matches the three
            // parameter types exactly.
            Object returnValue = method.invoke(beanELResolver, args);
            // The bean property object's read method supplies the real getter name; if it is
            // absent, getName throws NullPointerException, which the catch below turns into the
            // fallback.
            method = (Method)ReflectionHelper.getMethodValue(returnValue, "getReadMethod");
            methodName = method.getName();
        }
        catch (Exception exception) {
            if (exTrace) {
                Debug.recordException(exception, LOG_TAG);
            }
        }
        // Fallback when reflection failed, for example property "name" gives "getName".
        if (methodName == null) {
            methodName = JSFState.getMethodName(fieldName, "get");
        }
        return JSFState.commonPreBean(className, methodName);
    }

    /**
     * Mirrors preBeanGetHandler for setValue, using the write method and "set" as the fallback
     * prefix, so property "name" gives "setName".
     */
    static IndirectContext preBeanSetHandler(JoinPoint thisJoinPoint){
        Object[] args = thisJoinPoint.getArgs();
        Object classRef = args[1];
        if (classRef == null) {
            return null;
        }
        String className = classRef.getClass().getName();
        if (className.startsWith("oracle.adfinternal.") || className.startsWith("org.apache.")) {
            return null;
        }
        String fieldName = (String)args[2];
        String methodName = null;
        try {
            BeanELResolver beanELResolver = (BeanELResolver)thisJoinPoint.getTarget();

            Class theClass_1_1 = beanELResolverClass;
            if (theClass_1_1 == null) {
                try {
                    theClass_1_1 = Class.forName("javax.el.BeanELResolver");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                beanELResolverClass = theClass_1_1;
            }
            Class class1 = theClass_1_1;
            Method method = class1.getDeclaredMethod("getBeanProperty", paramClasses);
            method.setAccessible(true);
            // setValue carries a fourth argument (the new value), so only the first three are
            // copied to match getBeanProperty's signature.
            Object returnValue = method.invoke(beanELResolver, new Object[]{args[0], args[1], args[2]});
            method = (Method)ReflectionHelper.getMethodValue(returnValue, "getWriteMethod");
            methodName = method.getName();
        }
        catch (Exception exception) {
            if (exTrace) {
                Debug.recordException(exception, LOG_TAG);
            }
        }
        if (methodName == null) {
            methodName = JSFState.getMethodName(fieldName, "set");
        }
        return JSFState.commonPreBean(className, methodName);

    }

    /**
     * Always uses getOrCreatePathContext, so bean calls get a context even when no request context
     * exists yet; "n/a" fills the last argument.
     */
    private static IndirectContext commonPreBean(String className, String methodName) {
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        return IndirectAPIHelper.getIndirectContext(pathCtx, className, methodName, "n/a");
    }

    /**
     * Any Throwable, including a ClassCastException on args[0] or a servlet path without "/",
     * whose substring(0, -1) call throws, ends in the catch below and yields null.
     */
    static IndirectContext preFacesServletHandler(JoinPoint thisJoinPoint) {
        try {
            Object[] args = thisJoinPoint.getArgs();
            HttpServletRequest req = (HttpServletRequest)args[0];

            // The base name of the service method; when a request is present it becomes
            // "_jspService." plus the context path, so context path "/shop" gives
            // "_jspService./shop".
            String serviceMethod = "_jspService";

            String servletPath = req.getServletPath();
            // Splits at the last "/": "/pages/admin/Home.jspx" gives jspName "Home.jspx" and
            // relativePath "/pages/admin"; "/Index.jsp" gives an empty relativePath.
            String jspName = servletPath.substring(servletPath.lastIndexOf("/")+1);
            String relativePath = servletPath.substring(0,servletPath.lastIndexOf("/"));

            Map<String,String> newContext = new HashMap<String,String>();
            if (req != null) {
                String contextRoot = req.getContextPath();
                newContext.put("contextRootID", contextRoot);
                newContext.put("servletID", servletPath);
                serviceMethod = new StringBuffer(serviceMethod).append(".").append(contextRoot).toString();
            }

            String facesClassName = computeJspClassName(relativePath, jspName);
            ImmutableList contextKeyList;
            IndirectContext indirectContext = null;
            PathContext pathCtx = Indirect.getPathContext();
            // Inside an existing application context, the request attributes are passed as a map;
            // otherwise a new entry point is opened using the fixed key list.
            if(pathCtx != null && pathCtx.isAppContext()){
                indirectContext = IndirectAPIHelper.getIndirectContext(pathCtx, facesClassName, serviceMethod, "n/a", newContext, false);
            }else{
                if (pathCtx == null) {
                    pathCtx = Indirect.getOrCreatePathContext();
                }
                contextKeyList = ENTRY_CONTEXT_KEY_LIST;

                // The scratch list belongs to the path context; the two values added here line up
                // with ENTRY_CONTEXT_KEY_LIST as entryPointID and entryPointTypeID.
                ImmutableList contextValueList = pathCtx.getScratchList();
                contextValueList.add(facesClassName);
                contextValueList.add(SERVLET_PREFIX);

                // The request attributes go in through Indirect.setContext just before the
                // entry-point context is requested.
                Indirect.setContext(newContext);
                indirectContext = IndirectAPIHelper.getIndirectContext(pathCtx, facesClassName, serviceMethod, "n/a", contextKeyList, contextValueList, false);
            }
            return indirectContext;
        } catch(Throwable th) {
            if (exTrace) {
                Debug.recordException(th, LOG_TAG);
            }
            return null;
        }
    }

    /**
     * Closes a context produced by one of the pre handlers; callers pass only non-null contexts.
     */
    static void post(IndirectContext context){
        IndirectAPIHelper.indirectPost(context);
    }

    /**
     * Upper-cases only the first character of the property and leaves the rest as is, so
     * "firstName" with "set" gives "setFirstName".
     */
    private static String getMethodName(String property, String prefix){
        return new StringBuffer(prefix).append(Character.toUpperCase(property.charAt(0))).append(property.substring(1)).toString();
    }

    /**
     * Worked example: "/pages/admin" and "Home.jspx" give package "jsp_servlet._pages._admin" and
     * class "__home_jspx", so the result is "jsp_servlet._pages._admin.__home_jspx"; "" and
     * "Index.jsp" give "jsp_servlet.__index".
     */
    private static String computeJspClassName(String pack, String jspName) {
        String jspClassPrefix = "__";
        String jspRoot = "jsp_servlet";
        String packageName = computeJspPackage(pack);

        String className = null;

        // Keeps the .jsff and .jspx suffixes as "_jsff" and "_jspx" so these pages map to
        // different class names than a .jsp page with the same base name.
        if (jspName.endsWith(".jsff")) {
            className = jspName.substring(0, jspName.length() - ".jsff".length());
            className = new StringBuffer(className).append("_jsff").toString();
        }else if(jspName.endsWith(".jspx")) {
            className = jspName.substring(0, jspName.length() - ".jspx".length());
            className = new StringBuffer(className).append("_jspx").toString();
        }else {
            // Any other name has its last four characters removed, which assumes a ".jsp" suffix.
            className = jspName.substring(0, jspName.length() - ".jsp".length());
        }

        // Both parts are lower-cased before the "__" class prefix and the "jsp_servlet" root are
        // added.
        packageName = packageName.toLowerCase();
        className = className.toLowerCase();

        packageName = createDottedName(jspRoot, packageName);
        className = new StringBuffer(jspClassPrefix).append(className).toString();
        return createDottedName(packageName, className);
    }

    private static String computeJspPackage(String relativePath){
        String packageName;
        // Drops a leading "/" and turns the remaining separators into dots before each segment
        // gets its "_" prefix.
        if(relativePath.startsWith("/")){
            relativePath = relativePath.substring(1, relativePath.length());
        }

        String packageName2 = relativePath.replace('/', '.');
        // Only non-empty names are split and prefixed: "pages.admin" becomes
        // "_pages._admin", while an empty name comes back unchanged.
        if (packageName2.length() > 0) {
            String[] packageElements = packageName2.split("\\.");
            String prefixedName = "";
            for(int i=0; i<packageElements.length; i++){
                if(i == 0){
                    prefixedName = prefixedName+"_"+packageElements[i];
                }else{
                    prefixedName = prefixedName+"."+"_"+packageElements[i];
                }
            }
            packageName = prefixedName;
        }else{
            packageName = packageName2;
        }
        return packageName;
    }

    /**
     * Joins with a dot only when both parts are non-empty; a null or empty part returns the other,
     * so an empty package leaves just "jsp_servlet".
     */
    private static String createDottedName(String prefix, String subname) {
        if (prefix == null || prefix.length() <= 0) {
            return subname;
        }
        if (subname == null || subname.length() <= 0) {
            return prefix;
        }
        return new StringBuffer(prefix).append(".").append(subname).toString();
    }


}
