/*
 * Discovers BEA Workshop controls and control containers in a web application by reading compiled
 * classes with BCEL, and hands each result to a caller-supplied AddControlInfo callback.
 * getTopLevelContainerInfo builds a classpath and opens a ClassRepository on it. It then loads the
 * named container class, derives the EJB container module name from the simple class name and a
 * hash of its package, and picks a description factory by class name, declared type and directly
 * declared interfaces. getInnerClassJavaClasses and getCalledClassesByMethod read inner-class and
 * invoke-instruction data from the bytecode. The remaining static methods only build class names,
 * service URIs and workshop output classpaths from strings.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.FileUtil;

import java.io.File;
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
 * A helper class for creating BEA controls and control containers.
 *  
 */
public class BEAControlUtil {

    //The BEA Control Types
    public static final String TYPE_JWS ="JWS";
    /**
     * JPD, JWS and JPF select their own container factories in getTopLevelContainerInfo. JCS and
     * DTF are never compared there, so passing either as the type logs an unexpected-type error
     * and adds nothing, unless the class is one of the timer or TPM controls matched by name.
     */
    public static final String TYPE_JPD ="JPD";
    public static final String TYPE_JPF ="JPF";
    public static final String TYPE_JCS ="JCS";
    public static final String TYPE_DTF ="DTF";

    //Extensions for various types of BEA resources
    public static final String EXT_JCS = ".jcs";
    public static final String EXT_JCX = ".jcx";
    public static final String EXT_JPD = ".jpd";
    public static final String EXT_JPF = ".jpf";
    public static final String EXT_JWS = ".jws";
    public static final String EXT_DTF = ".dtf";

    //Identifies a control extension
    public static final String CLASS_CONTROL_EXTENSION =
        "com.bea.control.ControlExtension";
    //Identifies a control
    public static final String CLASS_CONTROL =
        "com.bea.control.Control";
    //Identifies a transformer component, used to communicate with a
    //data transformer class.
    public static final String CLASS_TRANSFORM_SOURCE =
        "com.bea.transform.TransformSource";

    //Identifies a JWS service
    public static final String SERVICE_URI_PREFIX = "Service URI: ";
    /**
     * Tag for every recorder message and analysis event written by this class.
     */
    private static final String LOG_TAG = "BEAControlUtil";

    /**
     * A callback used to forward controls and control containers
     * identified via a call to get top level container info.
     */
    public static interface AddControlInfo{
        /**
         * Receives each control description that getTopLevelContainerInfo builds successfully; a
         * factory call that fails is logged and never reaches this method.
         */
        public void addControl(BEAControlDescription control);
        /**
         * Receives JCS, JPD, JWS and JPF containers, always after the container's managed entity
         * wrapper has been added to the web application.
         */
        public void addControlContainer(BEAControlContainer container);
    }

    /**
     * Builds a classpath from every entry listed in basePath/APP-INF/lib, each prefixed by a
     * semicolon. A base of "/app" holding a.jar and b.jar gives
     * ";/app/APP-INF/lib/a.jar;/app/APP-INF/lib/b.jar", in whatever order File.list returns. A
     * missing directory, or a path that is a plain file, gives an empty string.
     */
    static String getProjectClassPath(String basePath)
    {
        //Accumulate the files in the APP-INF/lib directory.
        String targetDirString = basePath + "/APP-INF/lib";
        File targetDirFile = new File(targetDirString);
        StringBuffer projectClassPath = new StringBuffer();
        if(targetDirFile.exists() && targetDirFile.isDirectory())
        {
            //Accumulate all of the entries that we can find
            String[] dirArray = targetDirFile.list();
            for(int i=0; i< dirArray.length; i++)
            {
                projectClassPath.append(';').
                    append(targetDirString).append('/').append(dirArray[i]);
            }
        }
        return projectClassPath.toString();
    }

    /**
     * Check to see if a JavaClass implements an interface with the
     * supplied name.
     *
     * @param javaClass The JavaClass to be analyzed.
     * @param interfaceName The name of the interface
     * @return True if the class implements the named interface.
     */
    private static boolean implementsInterface(JavaClass javaClass,
        String interfaceName)
    {
        // getInterfaceNames lists only the interfaces this class declares itself, so an interface
        // reached through a superclass or a superinterface is not found; the match is on the exact
        // fully qualified name.
        String[] interfaces = javaClass.getInterfaceNames();
        for(int i=0; i<interfaces.length; i++)
        {
            if(interfaces[i].equals(interfaceName))
                return true;
        }
        return false;
    }

    /**
     * Generate an ID for a java package name.
     * @param packageName The package name.
     * @return The mangled name.
     */
    private static String mangle(String packageName) {
        // Polynomial hash of the characters with multiplier 129, written in base 36. For example,
        // "ab" gives 97*129+98 = 12611, written as "9qb". Long arithmetic wraps without error on
        // long names, which can make the result negative and give it a leading minus sign.
        char[] chars = packageName.toCharArray();
        long num = 0;
        for (int i = 0; i < chars.length; i++) {
            num = (num * 129) + chars[i];
        }
        return Long.toString(num, 36);
    }   

    /**
     * Get information about the contents of a top level container
     * (referenced via a JCX, JCS, JPF, etc. class or resource).
     *
     * @param webAppDescription The description of the web application
     *    that contains the top level control container (note that the 
     *    result will eventually be filled in as a component contained
     *    by the web application description).
     * @param project The workshop project.
     * @param controlContainerName The name of the top level control container
     * @param applicationClassPath The application class path used to load classes
     * @param type  The type of top level control.
     * @param addControlInfoImpl A callback that will add controls and
     *    control containers to the web application.
     */
    static void getTopLevelContainerInfo(J2EEWebAppDescription
        webAppDescription, BEAWLWProject project,
        String controlContainerName, String applicationClassPath,
        String type, AddControlInfo addControlInfoImpl)
    {

        // Opens the lookup event, which is closed with "Completed" once the EJB modules have been
        // looked up; a second event then covers component creation.
        AC.event().beginEvent(
            LOG_TAG, "Event.Analysis.EJB", null,
            new StringBuffer("getTopLevel for ").append(
                controlContainerName).toString());

        //Obtain the fully qualified JCX class name
        String controlContainerClassName = controlContainerName;
        // Both separators come from the web app's archive file and are used in every filesystem
        // classpath built below; the module-relative paths further down use '/' directly.
        String fileSeparator = webAppDescription.getArchiveFile().getFileSeparator();
        String pathSeparator = webAppDescription.getArchiveFile().getPathSeparator();

        J2EEDeploymentDescriptionIF deploymentDescription =
            webAppDescription.getDeploymentDescription();

        //Include both the workshop output directory and the workshop
        //project classes directory in the classpath.
        String implClassPath_Exploded =
            deploymentDescription.getArchiveFile().getPath() +
            fileSeparator + ".workshop" +
            fileSeparator + "output" +
            fileSeparator + project.getName() +
            fileSeparator + "WEB-INF" +
            fileSeparator + "classes" +
            pathSeparator +
            deploymentDescription.getArchiveFile().getPath() +
                fileSeparator + ".workshop" + fileSeparator +
                project.getName() + fileSeparator + "classes";

        // Both layouts end with the same .workshop/<project>/classes entry. implClassPath lists
        // the EAR entries first and the exploded workshop output after them.
        String implClassPath_EAR =
            deploymentDescription.getArchiveFile().getPath() +
            fileSeparator +
            fileSeparator + project.getName() +
            fileSeparator + "WEB-INF" +
            fileSeparator + "classes" +
            pathSeparator +
            deploymentDescription.getArchiveFile().getPath() +
                fileSeparator + ".workshop" + fileSeparator +
                project.getName() + fileSeparator + "classes";
        // This string goes to every factory as the implementation classpath, while
        // completeClassPath below is used only to open the repository.
        String implClassPath = implClassPath_EAR + pathSeparator + implClassPath_Exploded;

        //Use an explicit classpath rather than the system default.
        String completeClassPath = implClassPath
        + pathSeparator + applicationClassPath
        + pathSeparator + FileUtil.toPathString(
            webAppDescription.getFullClassPaths());
        AC.recorder().msg(LOG_TAG, "Classpath: "+completeClassPath);

        // One repository serves every class load in this call and is passed to each factory. The
        // finally block closes it on every exit, including the early returns and any exception
        // thrown by the DTF or container factories.
        ClassRepository classRepository =
            new ClassRepository(completeClassPath);
        try
        {
            //Load the user class that will be used to discover annotations
            JavaClass javaClass = null;
            try {
                // A load failure reported as IOException is logged, and the method returns without
                // calling the callback; the finally block still closes the repository.
                javaClass = classRepository.getJavaClass(controlContainerClassName);
            } catch (IOException ex) {
                AC.recorder().msg(LOG_TAG, "Unable to load class: "+controlContainerClassName);
                AC.recorder().recordException(ex, LOG_TAG);
                return;
            }

            AC.recorder().msg(LOG_TAG, "javaClass: ");
            AC.recorder().msg(LOG_TAG, javaClass.toString());

            //The EJB container module name is the simple class name followed
            //by a mangled form of the package name of the container class.
            String containerPackageName = javaClass.getPackageName();
            // Stays empty for a class in the default package; otherwise it is an underscore plus
            // the mangled package, e.g. package "ab" gives "_9qb".
            String mangledPackageName = "";
            if(containerPackageName.length() > 0)
                mangledPackageName = new StringBuffer("_")
                    .append(mangle(containerPackageName)).toString();

            String containerModuleName = null; 
            
            //Obtain the simple name (no package)
            int lastDot = controlContainerClassName.lastIndexOf(".");
            // For "ab.Foo" the simple name is "Foo" and the module name is "Foo_9qb"; a name with
            // no dot is used whole.
            if (lastDot != -1) {
                containerModuleName = new StringBuffer(
                    controlContainerClassName.substring(lastDot + 1,
                        controlContainerClassName.length()))
                    .append(mangledPackageName).toString();
            }
            else {
                containerModuleName = new StringBuffer(controlContainerClassName)
                	.append(mangledPackageName).toString();
            }

            //Relative paths of the generated EJB container modules
            String containerRelativeClassPath =
                ".workshop/" + project.getName() + '/'
                + "EJB" + '/'+containerModuleName;
            String genericStatelessContainerRelativeClassPath =
                ".workshop/" + project.getName() + '/'
                + "EJB" + '/'+"GenericStateless";
            // Absolute directory <archive>/<module path>/com/bea/wlwgen. It is passed only to the
            // container factories (JCS, JPD, JWS, JPF), not to the control or DTF factories.
            String persistentEJBPath = new StringBuffer().append(
                deploymentDescription.getArchiveFile().getPath()).append(
                fileSeparator).append(
                containerRelativeClassPath).append(
                fileSeparator).append(
                "com").append(
                fileSeparator).append(
                "bea").append(
                fileSeparator).append(
                "wlwgen").toString();

            //Look up the EJB containers with the supplied names
            //in the project.
            J2EEEjbDescription containerEJBDescription =
                (J2EEEjbDescription)deploymentDescription.
                    getModuleByName(containerRelativeClassPath);
            J2EEEjbDescription genericStatelessContainerEJBDescription =
                (J2EEEjbDescription)deploymentDescription.
                    getModuleByName(genericStatelessContainerRelativeClassPath);

            AC.event().endEvent(
                LOG_TAG, "Event.Analysis.EJB", null, "Completed");
            
            AC.event().beginEvent(
                LOG_TAG, "Event.Analysis.EJB", null,
                new StringBuffer("createComponent::")
                    .append(controlContainerClassName).toString());

            //Create the server side controls
            if(controlContainerClassName.equals(
                "com.bea.control.TimerControl") ||
                controlContainerClassName.equals(
                    "com.bea.control.TPMControl") ||
                controlContainerClassName.equals(
                    "weblogic.jws.control.TimerControl"))
            {
                // The timer and TPM controls are matched by class name before the type is looked
                // at. Each gets its own class name as the only interface name, in place of the
                // class's declared interfaces.
                try
                {
                    BEAJCXDescription control = BEAJCXDescriptionFactory.create(
                        controlContainerClassName, implClassPath, classRepository,
                        containerEJBDescription, webAppDescription,
                        new String[]{controlContainerClassName}, project);
                    addControlInfoImpl.addControl(control);
                }
                catch(Exception ex)
                {
                    //TODO Flag an error
                    AC.recorder().msg(LOG_TAG,
                        "ERROR Construction of BEAJCXDescription for control: "
                        +controlContainerClassName+" failed");
                    // A failed build is logged and skipped; the method still runs on to its normal
                    // end.
                    AC.recorder().recordException(ex, LOG_TAG);
                }
            }
            else if("Control".equals(type))
            {
                //Process controls based on their object type.
                String sourceFileName = javaClass.getSourceFileName();
                AC.recorder().msg(LOG_TAG, "Found containing control: "+
                    controlContainerClassName+
                    "sourceFileName: "+sourceFileName);

                //TODO: CACHE THE RESULTS OF THESE OPERATIONS SO THAT THEY ARE NOT
                //THE SAME FOR EACH ITERATION -- PERHAPS A MEMOIZING HASH TABLE?
                //Determine whether the control container implements the
                //control extension interface
                if(implementsInterface(javaClass, CLASS_CONTROL_EXTENSION))
                {
                    // The interface checks run in this order, so a class that declares both the
                    // control extension and the control interface is treated as a JCX, and no
                    // container is built for it.
                    AC.recorder().msg(LOG_TAG, "JCX: "+controlContainerClassName);
                    //Get a description of the control, and add it to the list
                    //of controls associated with this web app.
                    try
                    {
                        // Built from the class's own declared interfaces. Only the description is
                        // forwarded; addContainedManagedEntity is not called on this path.
                        BEAJCXDescription control = BEAJCXDescriptionFactory.create(
                            controlContainerClassName, implClassPath, classRepository,
                            containerEJBDescription, webAppDescription,
                            javaClass.getInterfaceNames(), project);
                        addControlInfoImpl.addControl(control);
                    }
                    catch(Exception ex)
                    {
                        //TODO Flag an error
                        AC.recorder().msg(LOG_TAG,
                            "ERROR Construction of BEAJCXDescription for control: "
                            +controlContainerClassName+" failed");
                        AC.recorder().recordException(ex, LOG_TAG);
                    }
                }
                //Try bea control implementation classes with a JCS ending.
                else  if(implementsInterface(javaClass, CLASS_CONTROL) ||
                    implementsInterface(javaClass, "weblogic.jws.control.Control"))
                {
                    // The JCS path builds both a control description and, from the matching Impl
                    // class, a container. If the description fails, that is logged and the
                    // container is still attempted.
                    AC.recorder().msg(LOG_TAG, "JCS: "+controlContainerClassName);

                    try
                    {
                        BEAJCXDescription control = BEAJCXDescriptionFactory.create(
                            controlContainerClassName, implClassPath, classRepository,
                            containerEJBDescription, webAppDescription,
                            javaClass.getInterfaceNames(), project);
                        addControlInfoImpl.addControl(control);
                    }
                    catch (Exception ex)
                    {
                        //Flag the error and forge on with the unexpected result.
                        AC.recorder().msg(LOG_TAG,
                            "ERROR Construction of BEAJCXDescription for control: "
                            +controlContainerClassName+" failed");
                        AC.recorder().recordException(ex, LOG_TAG);
                    }
                    // The implementation is found by appending "Impl" to the full name, e.g.
                    // "com.foo.MyCtl" becomes "com.foo.MyCtlImpl". If it can't be loaded, the
                    // method returns after the description has already been forwarded.
                    String implClassName = controlContainerClassName + "Impl";
                    JavaClass implClass = null;
                    try {
                        implClass = classRepository.getJavaClass(implClassName);
                    } catch (IOException ex1) {
                        AC.recorder().recordException(ex1, LOG_TAG);
                        return;
                    }
                    // Container creation has no try block, so an exception here leaves the method
                    // once the finally block has closed the repository.
                    BEAControlContainer controlContainer =
                        BEAJCSDescriptionFactory.create(implClassName,
                            implClassPath,
                            classRepository, containerEJBDescription, persistentEJBPath,
                            webAppDescription, project);
                    // The container's managed entity is registered on the web app before the
                    // container goes to the callback; the JPD, JWS and JPF branches keep the same
                    // order.
                    webAppDescription.addContainedManagedEntity(
                        controlContainer.getManagedEntityWrapper());
                    addControlInfoImpl.addControlContainer(controlContainer);
                }
                else if(implementsInterface(javaClass, CLASS_TRANSFORM_SOURCE)||
                    sourceFileName.endsWith(EXT_DTF))
                {
                    // Reached for a class that declares the transform source interface or whose
                    // source file name ends in .dtf, checked in that order.
                    AC.recorder().msg(LOG_TAG, "DTF: "+controlContainerClassName);
                    // Created with no try block and without the project. Unlike the JCX
                    // descriptions, its managed entity is registered on the web app before the
                    // callback runs.
                    BEADTFDescription control = BEADTFDescriptionFactory.create(
                        controlContainerClassName, implClassPath, classRepository,
                        containerEJBDescription,
                        webAppDescription);
                    webAppDescription.addContainedManagedEntity(
                        control.getManagedEntityWrapper());
                    addControlInfoImpl.addControl(control);
                }
                else
                {
                    //TODO Flag an error
                    AC.recorder().msg(LOG_TAG, "ERROR Not a control or control extension!");
                    // A class matching none of the interfaces is logged and ignored, and the
                    // method returns once the repository is closed.
                    return;
                }
            }
            else if(TYPE_JPD.equals(type))
            {
                // The JPD, JWS and JPF branches differ only in the factory they call; each
                // receives the generated-code path and the project.
                BEAControlContainer controlContainer =
                    BEAJPDDescriptionFactory.create(controlContainerClassName,
                        implClassPath, classRepository,
                        containerEJBDescription, persistentEJBPath,
                        webAppDescription, project);
               webAppDescription.addContainedManagedEntity(
                    controlContainer.getManagedEntityWrapper());
               addControlInfoImpl.addControlContainer(controlContainer);
            }
            else if(TYPE_JWS.equals(type))
            {
                //Add the JWS control container
                BEAControlContainer controlContainer =
                    BEAJWSDescriptionFactory.create(controlContainerClassName,
                        implClassPath, classRepository,
                        containerEJBDescription, persistentEJBPath,
                        webAppDescription, project);
                webAppDescription.addContainedManagedEntity(
                    controlContainer.getManagedEntityWrapper());
                addControlInfoImpl.addControlContainer(controlContainer);
            }
            else if(TYPE_JPF.equals(type))
            {
                //Add the JPF control container
                BEAControlContainer controlContainer =
                    BEAJPFDescriptionFactory.create(controlContainerClassName,
                        implClassPath, classRepository,
                        containerEJBDescription, persistentEJBPath,
                        webAppDescription, project);
                webAppDescription.addContainedManagedEntity(
                    controlContainer.getManagedEntityWrapper());
                addControlInfoImpl.addControlContainer(controlContainer);
            }
            else
            {
                //TODO: Flag a serious error
                AC.recorder().msg(LOG_TAG, "ERROR Unexpected top level container type: "+type);
            }
        }
        finally
        {
            // Runs on every exit path, so the repository is closed exactly once per call.
            classRepository.close();
        }
        // Reached only when the dispatch finishes without returning early or throwing.
        AC.event().endEvent(
            LOG_TAG, "Event.Analysis.EJB", null, "Completed");
    }

    /**
     * Obtain the JavaClass definitions for each inner class specified
     * in a particular class.  This can be used to identify callbacks
     * and/or control users.
     * @param javaClass The outer java class description.
     * @param classRepository A repository for loading java classes by name.
     */
    static Map getInnerClassJavaClasses(JavaClass javaClass,
        ClassRepository classRepository)
    {
        // Maps each loadable inner class's dotted name to a BEAControlClassInfo holding its
        // annotations and its per-method callee map. An entry whose class fails to load is left
        // out, and a repeated name replaces the earlier entry.
        Map innerClassesMap = new HashMap();

        //Obtain the attribute container
        AC.recorder().msg(LOG_TAG, "Processing inner classes for: "+
            javaClass.getClassName());
        Attribute[] attributes = javaClass.getAttributes();
        for(int i=0; i< attributes.length; i++)
        {
            Attribute attribute = attributes[i];

            //Get the constant pool associated with the attribute
            ConstantPool constantPool = attribute.getConstantPool();

            //Get the constant name of the attribute (use the pool).
            int nameIndex = attribute.getNameIndex();
            // Attribute names are stored as constant pool indexes. The class file format requires
            // that index to point at a UTF-8 entry, which is why the cast below holds.
            Constant constant = constantPool.getConstant(nameIndex);
            ConstantUtf8 constantUtf8 = (ConstantUtf8)constant;
            String attributeName = constantUtf8.getBytes();
            // Only the InnerClasses attribute is read; a class without one yields an empty map.
            if("InnerClasses".equals(attributeName))
            {
                //Get the list of inner classes
                InnerClasses innerClassesType = (InnerClasses)attribute;
                InnerClass[] innerClasses = innerClassesType.getInnerClasses();
                for(int j=0; j< innerClasses.length; j++)
                {
                    InnerClass innerClass = innerClasses[j];

                    //Get the inner class name (use the pool)
                    int innerClassIndex = innerClass.getInnerClassIndex();
                    // The inner class index points at a CONSTANT_Class entry, which getBytes
                    // resolves to the internal name with '/' separators.
                    constant = constantPool.getConstant(innerClassIndex);
                    ConstantClass constantClass = (ConstantClass)constant;
                    String innerClassNameString =
                        constantClass.getBytes(constantPool);
                    StringBuffer sb = new StringBuffer(innerClassNameString);
                    // Converts the internal name to the dotted binary name used for loading, e.g.
                    // "com/foo/Outer$Cb" becomes "com.foo.Outer$Cb"; the '$' stays.
                    for(int k=0; k< sb.length(); k++)
                    {
                        if(sb.charAt(k) == '/')
                            sb.setCharAt(k, '.');
                    }
                    innerClassNameString = sb.toString();
                    AC.recorder().msg(LOG_TAG, "innerClassNameString: "+
                        innerClassNameString);

                    //Load the javaClass.
                    JavaClass innerJavaClass = null;
                    try {
                        innerJavaClass = classRepository.getJavaClass(innerClassNameString);
                    } catch (IOException ex) {
                        AC.recorder().msg(LOG_TAG, "ERROR UNABLE to load inner class: "+
                            innerClassNameString);
                        continue;
                    }

                    AC.recorder().msg(LOG_TAG, "Getting annotations for inner class: "+innerJavaClass.getClassName());
                    BEAClassFileAnnotations innerAnnotations =
                        BEAClassFileAnnotationsFactory.getAnnotations(innerJavaClass);

                    //Get the map of classes called by each method in the innerJavaClass
                    Map calledClassesByMethodMap =
                        getCalledClassesByMethod(innerJavaClass, classRepository);

                    // The dotted class name is passed as both of the first two arguments, together
                    // with the annotations and callee map read just above.
                    BEAControlClassInfo innerClassInfo =
                        new BEAControlClassInfo(innerClassNameString,
                            innerClassNameString,
                            innerAnnotations,
                            calledClassesByMethodMap);

                    innerClassesMap.put(innerClassNameString, innerClassInfo);
                }
            }
        }
        return innerClassesMap;
    }

    /**
     * Get a map of classes that are used by each method of a JavaClass
     */
    static Map getCalledClassesByMethod(JavaClass callerClass,
        ClassRepository classRepository)
    {
        //Generate a map of the classes used by all of the methods, including initMethod
        AC.recorder().msg(LOG_TAG, "Determining callee classes for: "+callerClass.getClassName());
        // Maps a ClassMethod (class, name, signature) for each method with bytecode to a map of
        // the methods it invokes. Abstract and native methods have no Code attribute and get no
        // entry.
        Map calledClassesByMethod = new HashMap();
        Method[] methods = callerClass.getMethods();
        int callCount = 0;
        for(int i=0; i< methods.length; i++)
        {
            Method method = methods[i];
            AC.recorder().msg(LOG_TAG, "Determining classes called by method: "+method.getName());
            Code code = method.getCode();
            //Skip a method with no code.
            if(code != null)
            {
                //Create a ClassMethod and a map of the classes used by
                //the method
                ClassMethod callerMethod = new ClassMethod(callerClass.getClassName(),
                    method.getName(), method.getSignature());
                Map calleeMap = new HashMap();
                // The callee map is stored before it is filled, so a method whose calls all fail
                // to resolve still gets an empty entry.
                calledClassesByMethod.put(callerMethod, calleeMap);

                //Examine each invoke instruction
                ConstantPoolGen cpg = new ConstantPoolGen(
                    method.getConstantPool());
                InstructionList ilist = new InstructionList(code.getCode());
                Instruction[] insts = ilist.getInstructions();
                for(int k=0; k< insts.length; k++)
                {
                    if(insts[k] instanceof InvokeInstruction)
                    {
                        // Counts every invoke instruction, including those whose class fails to
                        // load, so the closing log reports instructions rather than distinct
                        // classes.
                        callCount++;
                        InvokeInstruction invoke = (InvokeInstruction)insts[k];
                        // This is the class named in the instruction's constant pool reference,
                        // not the class of the receiver at run time.
                        String calleeClassName = invoke.getClassName(cpg);
                        AC.recorder().msg(LOG_TAG, "Callee class: "+calleeClassName);
                        JavaClass calleeClass = null;
                        try {
                            // Calls into classes that can't be loaded from the repository are
                            // logged and left out of the callee map.
                            calleeClass = classRepository.getJavaClass(calleeClassName);
                        } catch (IOException ex1) {
                            AC.recorder().msg(LOG_TAG, "UNABLE to load class: "+calleeClassName);
                            continue;
                        }
                        if(calleeClass != null)
                        {
                            //Create a ClassMethod and add it to the map.
                            ClassMethod calleeClassMethod =
                                new ClassMethod(calleeClassName, invoke.getMethodName(cpg),
                                    invoke.getSignature(cpg));
                            // Key and value are the same ClassMethod, so the map works as a set of
                            // callees.
                            calleeMap.put(calleeClassMethod, calleeClassMethod);
                            AC.recorder().msg(LOG_TAG, "\tCallee ClassMethod:"+
                                calleeClassMethod.toString());
                        }
                    }
                }
            }
        }
        AC.recorder().msg(LOG_TAG, callCount+" classes called by: "+
            callerClass.getClassName());
        return calledClassesByMethod;
    }

    /**
     * Given a URI for a control service, create the name of the
     * associated control container.
     * 
     * @param uri The uri given as JWS service, e.g.
     *   .../com/foo/MyJWS.jws/MyControl as Service URI
     */
    public static String computeControlContainerClassNameFromURI(String uri)
    {
        //Compute the control container class
        String implClassName = "";
        // Drops everything from the last '.' on, strips one leading '/', and turns '/' into '.',
        // e.g. "/com/foo/MyJWS.jws" gives "com.foo.MyJWS". A URI with no '.' gives an empty
        // string.
        int lastIndex = uri.lastIndexOf('.');
        if(lastIndex != -1)
            implClassName = uri.substring(0, lastIndex);
        if(implClassName.startsWith("/"))
            implClassName = implClassName.substring(1, implClassName.length());
        implClassName = implClassName.replace('/', '.');

        return implClassName;
    }

    /**
     * Builds "/<projectName>/<package as path>/<url>" from the package of thisClassName. For
     * example, "com.foo.Client", "Svc.jws" and "proj" give "/proj/com/foo/Svc.jws". A class name
     * with no '.' has an empty package and gives "/proj//Svc.jws".
     */
    public static String createServiceURI(String thisClassName,
        String url, String projectName)
    {
        //Compute the control container class
        String baseImplClassName = "";
        int lastIndex = thisClassName.lastIndexOf('.');
        if(lastIndex != -1)
            baseImplClassName = thisClassName.substring(0, lastIndex);

        //Create the full name.
        String serviceControlImplClassName =
            baseImplClassName + '.' + url;
        serviceControlImplClassName =
            serviceControlImplClassName.replace('/', '.');
        if(serviceControlImplClassName.startsWith("."))
            serviceControlImplClassName =
                serviceControlImplClassName.substring(1, serviceControlImplClassName.length());

        //Prepend the project name to the class package as a directory.
        String serviceUrl =
            '/' + projectName + '/' + baseImplClassName.replace('.', '/') +
            '/' + url;

        return serviceUrl;
    }

    /**
     * Compute the classpath to the workshop output
     * (e.g. workshop/output/<projectName>/classes/)
     * relative to the top level directory of the weblogicWorkspace.
     */
    public static String computeRelativeWorkshopOutput(J2EEWebAppDescription webAppDescription)
    {
        // Uses the same two layouts as computeWorkshopOutputPath, but relative to "..", and names
        // the project by the web app's display name. With '/' and ':' and project "p", the result
        // is "../.workshop/p/classes:../.workshop/output/p/WEB-INF/classes:", ending with a path
        // separator.
        String fileSeparator = webAppDescription.getArchiveFile().getFileSeparator();
        String pathSeparator = webAppDescription.getArchiveFile().getPathSeparator();
        String projectName = webAppDescription.getDisplayName();
        webAppDescription.getDeploymentDescription();

        String implClassPath_Exploded =
            ".." + fileSeparator + ".workshop" +
            fileSeparator + "output" +
            fileSeparator + projectName +
            fileSeparator + "WEB-INF" +
            fileSeparator + "classes" +
            pathSeparator;
        String implClassPath_EAR =
            ".." + fileSeparator + ".workshop" + fileSeparator +
                projectName + fileSeparator + "classes";
        return implClassPath_EAR + pathSeparator + implClassPath_Exploded;
    }

    /**
     * Compute the classpath to the workshop output
     * (e.g. workshop/output/<projectName>/classes/)
     * under the path of the deployment archive.
     */
    public static String computeWorkshopOutputPath(J2EEWebAppDescription webAppDescription)
    {
        // Absolute form of computeRelativeWorkshopOutput, rooted at the deployment archive path.
        // Unlike getTopLevelContainerInfo, it names the project by the web app's display name, and
        // its result also ends with a path separator.
        String fileSeparator = webAppDescription.getArchiveFile().getFileSeparator();
        String pathSeparator = webAppDescription.getArchiveFile().getPathSeparator();
        String projectName = webAppDescription.getDisplayName();
        J2EEDeploymentDescriptionIF deploymentDescription =
            webAppDescription.getDeploymentDescription();

        String implClassPath_Exploded =
            deploymentDescription.getArchiveFile().getPath() + fileSeparator +
            ".workshop" +
            fileSeparator + "output" +
            fileSeparator + projectName +
            fileSeparator + "WEB-INF" +
            fileSeparator + "classes" +
            pathSeparator;
        String implClassPath_EAR =
            deploymentDescription.getArchiveFile().getPath() + fileSeparator +
            ".workshop" + fileSeparator +
                projectName + fileSeparator + "classes";
        return implClassPath_EAR + pathSeparator + implClassPath_Exploded;
    }
}
