/*
 * Scans one loaded class's bytecode and records, for each declared method, the outside methods it
 * invokes that ClassUSESRepository recognises, plus the classes and USES entries those calls
 * involve. The constructor does the scan at once, through processMethods and processMethodCallees,
 * then asks ClassISARepository to match the class against its method set.
 * ClassDependencyRepository creates instances, counts how often each is requested and links them
 * into a graph through addClassDepdendency. buildGreedyInstrumentationSpecification and
 * dumpRecursive walk that graph depth first: the first turns every method and every recognised
 * call into instrumentation points, and the second logs what was collected.
 */
package com.renvolin.java;

import com.renvolin.model.AC;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.Repository;
import org.aspectj.acsera.apache.bcel.classfile.Code;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantClass;
import org.aspectj.acsera.apache.bcel.classfile.ConstantInterfaceMethodref;
import org.aspectj.acsera.apache.bcel.classfile.ConstantMethodref;
import org.aspectj.acsera.apache.bcel.classfile.ConstantNameAndType;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.ConstantUtf8;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ClassGenException;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;

public class ClassDependency
{
    private static final String LOG_TAG = "ClassDependency";
    private JavaClass _javaClass;
    private String _className;
    /**
     * ClassDependencyRepository.addClass increments this each time the class name is added,
     * including the first time, so it counts requests, not distinct dependents.
     */
    private int _referenceCount;
    private ClassRepository _classRepository;
    private ClassDependencyRepository _classDependencyRepository;
    /**
     * Keys are a ClassMethod for each method declared by this class. Each value is a Map from
     * callee ID to callee ClassMethod, holding only calls that ClassUSESRepository matched.
     */
    private Map _methods;
    /**
     * Maps a class name to its ClassUSES for every USES entry matched by some call. Because it is
     * keyed by name, repeated matches keep a single entry.
     */
    private Map _classUSES;
    /**
     * Null when ClassISARepository finds no match; the constructor and dump both test for that
     * before dumping.
     */
    private ClassISA _classISA;

    /**
       Methods referenced by _className that match a ClassUSES entry.
    */
    private Map _methodReferences;

    /**
       All classes which are referenced by _className.
    */
    private Map _classReferences;

    /**
       All classes which this class depends on.
    */
    private Map _classDependencies;

    /**
     * Holds calls that matched no USES entry and that ClassUSESRepository does not ignore, keyed
     * by callee ID.
     */
    private Map _unresolvedMethodReferences;
    /**
     * Rebuilt on each buildGreedyInstrumentationSpecification call, so it holds only this class's
     * own points, never those of its dependencies.
     */
    private InstrumentationSpecification _instrumentationSpecification;


    /**
      Only instantiated from ClassDependencyRepository.
    */
    protected ClassDependency(String className,
        ClassDependencyRepository classDependencyRepository,
        ClassRepository classRepository)
        throws IOException
    {
        _className = className;
        _classRepository = classRepository;
        _classDependencyRepository = classDependencyRepository;
        // The class is loaded before any scanning. An IOException from the loader leaves the
        // constructor, so ClassDependencyRepository.addClass never stores a partly built entry.
        _javaClass = classRepository.getJavaClass(className);
        // Must run before the ISA match below, which reads _methods.keySet(). It also fills the
        // reference, class, USES and unresolved maps.
        processMethods();
        _classISA = ClassISARepository.match(_javaClass, _methods.keySet());
        if(_classISA != null)
        {
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Class: ")
                                                         .append(className)
                                                         .append(" ISA: ")
                                                         .toString());
            // The log line ends with "ISA: ", and the matched details follow from this dump.
            _classISA.dump();
        }
    }



    public void determineDependencies()
    {
        // Only logs the class names found in this class's constant pool. It adds nothing to
        // _classDependencies, which is filled through addClassDepdendency.
        printClassDependencies(_javaClass);
    }//determineDependencies




    protected void incReferenceCount()
    {
        // ClassDependencyRepository.addClass calls this once per add, including the add that
        // creates the object, so a class added twice reports 2.
        _referenceCount++;
    }//incReferenceCount


    public int getReferenceCount()
    {
        return _referenceCount;
    }//getReferenceCount


    public String getClassName()
    {
        return _className;
    }//getClassName



    public JavaClass getJavaClass()
    {
        return _javaClass;
    }//getJavaClass


    /**
       Add a class dependency item.

       @param classDep
       Class which this class depends on.
    */
    public void addClassDepdendency(ClassDependency classDep)
    {
        // Created lazily, so the map stays null until the first dependency arrives;
        // buildGreedyInstrumentationSpecification, dumpRecursive and getClassDependencies callers
        // must allow for null.
        if(_classDependencies == null)
        {
            _classDependencies = new HashMap();
        }
        // Keyed by class name. Linking the same class again replaces the entry, so each dependency
        // appears once even when the repository links it several times.
        _classDependencies.put(classDep.getClassName(), classDep);
    }//addClassDepdendency




    /**
     * Collects this class's points into a fresh local specification and copies them into the
     * shared argument. It then recurses into each dependency with that same object, so the
     * argument gathers points for the whole dependency graph. For example, a class with two
     * methods, one of which has three matched callees, adds 2 × 2 callee points plus 3 × 2 caller
     * points, ten in all, before its dependencies add theirs.
     */
    public void buildGreedyInstrumentationSpecification(InstrumentationSpecification
        instrumentationSpecification)
    {
        // Replaced on every call, so the field reflects only the latest build.
        _instrumentationSpecification = new InstrumentationSpecification();

        /*
        Every method gets callee instrumentation points, and every
        (method, callee) pair gets caller instrumentation points.
        */
        if(_methods != null)
        {
            Iterator iterI = _methods.entrySet().iterator();
            while (iterI.hasNext())
            {
                Map.Entry entry = (Map.Entry)iterI.next();
                // The key is the caller method; its value is the callee map built by
                // processMethodCallees.
                ClassMethod callerMethod = (ClassMethod)entry.getKey();
                _instrumentationSpecification.addInstrumentationPoint(new
                    CalleeInstrumentationPoint(callerMethod,
                        new CallCounterMetric()));
                _instrumentationSpecification.addInstrumentationPoint(new
                    CalleeInstrumentationPoint(callerMethod,
                        new ResponseTimeMetric()));

                // An empty callee map, as for abstract or native methods, still leaves the two
                // callee points added above.
                Map callees = (Map)entry.getValue();
                Iterator iterJ = callees.values().iterator();
                while(iterJ.hasNext())
                {
                    ClassMethod calleeMethod = (ClassMethod)iterJ.next();
                    // Call Counter
                    _instrumentationSpecification.addInstrumentationPoint(new
                        CallerInstrumentationPoint(callerMethod,
                            calleeMethod,
                            new CallCounterMetric()));

                    //ResponseTime
                    _instrumentationSpecification.addInstrumentationPoint(new
                        CallerInstrumentationPoint(callerMethod,
                            calleeMethod,
                            new ResponseTimeMetric()));
                }
            }
        }

        // This class's points are handed to the shared specification before the recursion below
        // runs.
        instrumentationSpecification.addInstrumentationPoints(_instrumentationSpecification.getInstrumentationPoints());

        if(_classDependencies != null)
        {
            Iterator iterI = _classDependencies.values().iterator();
            while (iterI.hasNext())
            {
                ClassDependency classDep = (ClassDependency)iterI.next();
                // The same shared specification is passed down. A dependency reachable along two
                // paths is visited, and contributes its points, once per path.
                classDep.buildGreedyInstrumentationSpecification(instrumentationSpecification);
            }
        }


    }//buildGreedyInstrumentationSpecification



    /**
     * Returns the field itself, so changes made by a caller affect this object.
     */
    public Map getMethods()
    {
        return _methods;
    }//getMethods


    public Map getClassDependencies()
    {
        // Returns null when no dependency has been linked yet.
        return _classDependencies;
    }//getClassDependencies


    public Map getMethodReferences()
    {
        return _methodReferences;
    }//getMethodReferences

    private void processMethods()
    {
        // All five maps are replaced here, so no entries survive from earlier state.
        // processMethodCallees writes into four of them.
        _methods = new HashMap();
        _methodReferences = new HashMap();
        _classReferences = new HashMap();
        _classUSES = new HashMap();
        _unresolvedMethodReferences = new HashMap();


        Method[] methods = _javaClass.getMethods();
        // Map each declared method to the callees found in its code.
        for(int i = 0; i < methods.length; i++)
        {
            Method method = methods[i];
            // getMethods lists only the methods declared in this class file, so inherited methods
            // get no entry. The key carries this class's own name.
            ClassMethod classMethod = new ClassMethod(_javaClass.getClassName(), method.getName(), method.getSignature());
            Map callees = processMethodCallees(method, _javaClass);
            _methods.put(classMethod, callees);
        }
    }//processMethods


    /*
       Returns the callees of method which match a ClassUSES entry, keyed by ID.
    */
    private Map processMethodCallees(Method method, JavaClass callerClass)
    {
        // Keyed by callee ID, so several calls to the same method within one body collapse into
        // one entry.
        Map callees = new HashMap();



        Code code = method.getCode();
        // Skip abstract and native methods
        if(code == null)
        {

            // Returning an empty map rather than null lets buildGreedyInstrumentationSpecification
            // and printMethods iterate every value without a null check.
            return callees;
        }


        // Decodes the raw bytecode into instruction objects so that calls can be recognised by
        // type.
        InstructionList ilist = new InstructionList(code.getCode());



        Instruction[] insts = ilist.getInstructions();
        for(int k = 0; k < insts.length; k++)
        {

            // InvokeInstruction is the common type of the virtual, static, special and interface
            // call forms, so each of them is examined here.
            if(insts[k] instanceof InvokeInstruction)
            {
                InvokeInstruction ii = (InvokeInstruction)insts[k];
                JavaClass calleeClass = null;
                String calleeClassName = null;
                ConstantPoolGen cpg = null;
                String calleeMethodName = null;

                try
                {
                    // The method's constant pool resolves the class, name and signature indexes
                    // held by the instruction. On ClassGenException the stack trace is printed and
                    // calleeClass stays null, so the call is logged below as not found.
                    cpg = new ConstantPoolGen(method.getConstantPool());
                    calleeClassName = ii.getClassName(cpg);
                    calleeMethodName = ii.getMethodName(cpg);
                    // The lookup goes through BCEL's global Repository rather than the
                    // ClassRepository passed to the constructor.
                    calleeClass = Repository.lookupClass(calleeClassName);
                }
                catch (ClassGenException ex)
                {
                    ex.printStackTrace();
                }

            // A callee class that cannot be found is only logged; it is recorded in none of the
            // maps.
            if(calleeClass == null)
            {
                AC.recorder().msg(LOG_TAG, new StringBuffer().append("Could not ")
                                  .append("find calleeClass: ")
                                  .append(calleeClassName)
                                  .toString());

            }
            else
            {
                try
                {
                    // Skip calls into the caller's own type hierarchy.
                    if (callerClass.instanceOf(calleeClass))
                    {
                        // Skipping here means calls to this class's own methods, or to its
                        // superclasses and interfaces, never become callees, references or
                        // unresolved entries.
                        continue;
                    }
                 }
                 catch (ClassGenException ex)
                 {
                     // If the hierarchy check throws, the call is still processed below as an
                     // outside call.
                     ex.printStackTrace();
                 }

                // Name and signature are read again from the same pool to build the callee ID,
                // which serves as the key in every map below.
                ClassMethod callInstance = new ClassMethod(calleeClassName,
                                                           ii.getMethodName(cpg),
                                                           ii.getSignature(cpg));

                // A non-null result means ClassUSESRepository knows this method. Only such calls
                // become callees, and later instrumentation points.
                ClassUSES classUSES = ClassUSESRepository.match(callInstance);


                if(classUSES == null)
                {
                    if(ClassUSESRepository.ignoreMethodReference(callInstance) == false)
                    {
                        // Calls whose class name equals the caller's own are kept out of the
                        // unresolved set.
                        if(callInstance.getClassName().equals(callerClass.getClassName()) == false)
                        {
                        _unresolvedMethodReferences.put(callInstance.getID(), callInstance);
                        }
                    }

                }
                else
                {
                    // One matched call updates four maps at once. _classUSES is keyed by USES
                    // class name and _classReferences maps a class name to itself, so both keep
                    // one entry per name.
                    _classUSES.put(classUSES.getClassName(), classUSES);
                    _methodReferences.put(callInstance.getID(), callInstance);
                    callees.put(callInstance.getID(), callInstance);
                    _classReferences.put(callInstance.getClassName(), callInstance.getClassName());
                }
            }

            }

        }

        return callees;
    }

    /**
     * Registers the class of each referenced method with the repository as a dependency of this
     * class. A class referenced through three methods is added three times, which raises its
     * reference count by three. It still stays a single entry in _classDependencies, because that
     * map is keyed by name. Nothing is linked unless this class is already in the repository,
     * since addClass looks up _className first. A failed load is logged, and the loop moves on.
     */
    private void resolveMethodReferences(Map methodReferences)
    {
        Iterator iter = methodReferences.values().iterator();
        while(iter.hasNext())
        {
            ClassMethod classMethod = (ClassMethod)iter.next();
            try
            {
                _classDependencyRepository.addClass(_className,
                                                    classMethod.getClassName(),
                                                    _classDependencyRepository,
                                                    _classRepository);
            }
            catch(IOException ex)
            {
                Log.err.msg(LOG_TAG, new StringBuffer()
                                         .append("Unable to resolve reference to class: ")
                                         .append(classMethod.getClassName())
                                         .append(" from referencing class: ")
                                         .append(_className)
                                         .toString());
            }
        }
    }

    /**
     * Reads method references straight from the constant pool rather than from instructions, so
     * every referenced method is listed. Both reference kinds get the same treatment: the internal
     * class name is converted to dotted form, and references to this class itself are dropped.
     * Results are keyed by ID, so duplicates collapse.
     */
    private Map extractMethodReferences(JavaClass javaClass)
    {
        Map methods = new HashMap();

        StringBuffer buf = new StringBuffer();

        ConstantPool pool = javaClass.getConstantPool();
        // Unused pool slots hold null, which the non-null tests below skip.
        for(int idx = 0; idx < pool.getLength(); idx++)
        {
            Constant c = pool.getConstant(idx);

            /*
              Test to see if the constant from the constant pool is a method
              reference (tag 10) or an interface method reference (tag 11).
            */
            if(c != null && c.getTag() == 10)
            {
                ConstantMethodref methodRef = (ConstantMethodref)c;

                int classIndex = methodRef.getClassIndex();
                // A method reference points to a Class entry, which in turn points to the UTF-8
                // name, so both hops are needed to get the class name.
                ConstantClass constantClass = (ConstantClass)
                    pool.getConstant(classIndex);

                ConstantUtf8 c1 = (ConstantUtf8)pool.getConstant(constantClass.getNameIndex());
                buf.setLength(0);
                buf.append(c1.getBytes());

                for(int n = 0; n < buf.length(); n++)
                {
                    if(buf.charAt(n) == '/')
                    {
                        buf.setCharAt(n, '.');
                    }
                }

                String className = buf.toString();
                // Self-references are dropped by comparing the dotted name with _className, which
                // is why the slash-to-dot conversion has to come first.
                if(className.equals(_className) == false)
                {
                    int nameAndTypeIndex = methodRef.getNameAndTypeIndex();
                    // The NameAndType entry supplies two more UTF-8 indexes, the method name and
                    // its descriptor. Together with the class name they form the ClassMethod.
                    ConstantNameAndType nameAndType = (ConstantNameAndType)
                        pool.getConstant(nameAndTypeIndex);

                    int nameIndex = nameAndType.getNameIndex();
                    c1 = (ConstantUtf8)pool.getConstant(nameIndex);
                    String methodName = new String(c1.getBytes());

                    int descriptorIndex = nameAndType.getSignatureIndex();
                    c1 = (ConstantUtf8)pool.getConstant(descriptorIndex);
                    String descriptor = new String(c1.getBytes());

                    ClassMethod method = new ClassMethod(className, methodName, descriptor);
                    methods.put(method.getID(), method);
                }

            }
            else if(c != null && c.getTag() == 11)
            {
                // Same steps as the method reference branch above, applied to interface method
                // references.
                ConstantInterfaceMethodref methodRef = (ConstantInterfaceMethodref)c;

                int classIndex = methodRef.getClassIndex();
                ConstantClass constantClass = (ConstantClass)
                    pool.getConstant(classIndex);

                ConstantUtf8 c1 = (ConstantUtf8)pool.getConstant(constantClass.getNameIndex());
                buf.setLength(0);
                buf.append((new String(c1.getBytes())));

                // Convert class name from format of java/lang/String to java.lang.String
                for(int n = 0; n < buf.length(); n++)
                {
                    if(buf.charAt(n) == '/')
                    {
                        buf.setCharAt(n, '.');
                    }
                }

                String className = buf.toString();
                if(className.equals(_className) == false)
                {
                    int nameAndTypeIndex = methodRef.getNameAndTypeIndex();
                    ConstantNameAndType nameAndType = (ConstantNameAndType)
                        pool.getConstant(nameAndTypeIndex);

                    int nameIndex = nameAndType.getNameIndex();
                    c1 = (ConstantUtf8)pool.getConstant(nameIndex);
                    String methodName = new String(c1.getBytes());

                    int descriptorIndex = nameAndType.getSignatureIndex();
                    c1 = (ConstantUtf8)pool.getConstant(descriptorIndex);
                    String descriptor = new String(c1.getBytes());

                    ClassMethod method = new ClassMethod(className, methodName, descriptor);
                    methods.put(method.getID(), method);
                }
            }
        }

        return methods;
    }

    /**
     * Returns the distinct class names of the given references as a name-to-name map, and an empty
     * input gives an empty map. For references to A.f, A.g and B.h, the result holds A and B.
     */
    private Map extractClassReferences(Map methodReferences)
    {
        Map classReferences = new HashMap();
        Iterator iter = methodReferences.values().iterator();
        while(iter.hasNext())
        {
            ClassMethod classMethod = (ClassMethod)iter.next();
            classReferences.put(classMethod.getClassName(), classMethod.getClassName());
        }

        // Make sure there are no duplicates and uniquify.
        Map classReferencesList = new HashMap();
        if(classReferences.size() != 0)
        {
            iter = classReferences.values().iterator();
            while(iter.hasNext())
            {
                String className = (String)iter.next();
                classReferencesList.put(className, className);
            }
        }
        return classReferencesList;
    }


    /**
     * Returns matched USES entries keyed by class name. As a side effect it replaces
     * _unresolvedMethodReferences with the references that matched nothing and are not ignored,
     * which discards whatever processMethodCallees stored there.
     */
    private Map extractClassUSES(Map methodReferences)
    {
        Map classUSESList = new HashMap();
        _unresolvedMethodReferences = new HashMap();
        Iterator iter = methodReferences.values().iterator();
        while(iter.hasNext())
        {
            ClassMethod classMethod = (ClassMethod)iter.next();
            // Check to see if this class has class USES information.
            ClassUSES classUSES = ClassUSESRepository.match(classMethod);
            if(classUSES != null)
            {
                classUSESList.put(classUSES.getClassName(), classUSES);
            }
            else
            {
                if(ClassUSESRepository.ignoreMethodReference(classMethod) == false)
                {
                    _unresolvedMethodReferences.put(classMethod.getID(), classMethod);
                }
            }
        }

        return classUSESList;
    }


    /**
       Logs the classes referenced from the constant pool of javaClass.
    */
    public static void printClassDependencies(JavaClass javaClass)
    {
        // get dependencies
        String[] names = getClassDependencies(javaClass.getConstantPool());

        // The count goes to the recorder as a separate argument, followed by one line per name,
        // numbered from zero.
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("Dependencies for class: ")
                          .append(javaClass.getClassName())
                          .append(" = ")
                          .toString(),
                          names.length);
        for(int idx = 0; idx < names.length; idx++)
        {
            AC.recorder().msg(LOG_TAG, new StringBuffer()
                          .append("Dep(")
                          .append(idx)
                          .append("):\t")
                          .append(names[idx])
                          .toString());
        }

    }//printClassDependencies


    /**
     * Collects the dotted name of every Class constant in the pool, in pool order. The result
     * includes this class's own name, since a class file refers to itself through a Class
     * constant.
     */
    public static String[] getClassDependencies(ConstantPool pool)
    {

        // The pool length is an upper bound, because each slot yields at most one name; size
        // counts the filled prefix.
        String[] tempArray = new String[pool.getLength()];
        int size = 0;



        StringBuffer buf = new StringBuffer();
        for(int idx = 0; idx < pool.getLength(); idx++)
        {
            Constant c = pool.getConstant(idx);

            // Tag 7 is a class constant.
            if(c != null && c.getTag() == 7)
            {
                /*
                  Extract the class name for the constant pool.  The
                  ConstantClass objects have a reference to a ConstantUTF8
                  object via their name index.
                */
                ConstantUtf8 c1 = (ConstantUtf8)
                    pool.getConstant(((ConstantClass)c).getNameIndex());

                // The buffer is reused across entries, so it is cleared before each name is
                // appended.
                buf.setLength(0);
                buf.append(c1.getBytes());

                // Convert class name from format of java/lang/String to java.lang.String
                for(int n = 0; n < buf.length(); n++)
                {
                    if(buf.charAt(n) == '/')
                    {
                        buf.setCharAt(n, '.');
                    }
                }

                // Accumulation
                tempArray[size++] = buf.toString();
            }
        }

        // The class names were collected into a temporary array; copy them
        // into an array of the exact size.

        String[] dependencies = new String[size];
        // Only the first size elements were filled. A pool of 40 slots holding 6 Class constants
        // returns a 6-element array.
        System.arraycopy(tempArray, 0, dependencies, 0, size);
        return dependencies;
    }//getClassDependencies

    /**
     * Logs each method's declaration and, when the method has code, its bytecode listing. verbose
     * is passed through to Code.toString to set the listing's detail.
     */
    public static void printCode(Method[] methods, boolean verbose)
    {
        // Get the code from methods.
        for(int i = 0; i < methods.length; i++)
        {
            AC.recorder().msg(LOG_TAG, methods[i].toString());

            Code code = methods[i].getCode();


            if(code != null) // Abstract or native method?
            {
                AC.recorder().msg(LOG_TAG, code.toString(verbose));

            }
        }
    }

    /**
     * Logs the method count, then each declared method's ID with a running index from zero. Each
     * ID is followed by dumps of the callees matched for that method.
     */
    public void printMethods(Map methods)
    {
        int methodIndex = 0;
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("printMethods for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          methods.entrySet().size());

        Iterator iterI = methods.entrySet().iterator();
        while (iterI.hasNext())
        {
            Map.Entry methodEntry = (Map.Entry)iterI.next();
            ClassMethod classMethod = (ClassMethod)methodEntry.getKey();
            AC.recorder().msg(LOG_TAG, new StringBuffer()
                                        .append("Method(")
                                        .append(methodIndex)
                                        .append("):\t")
                                        .append(classMethod.getID())
                                        .toString());

            methodIndex++;

            Map calleeMap = (Map)methodEntry.getValue();

            Iterator iterJ = calleeMap.values().iterator();
            while(iterJ.hasNext())
            {
                ClassMethod calleeMethod = (ClassMethod)iterJ.next();
                calleeMethod.dump();
            }

        }
    }

    /**
     * Logs the number of matched references and dumps each one. Since the map is passed in, any
     * map with ClassMethod values can be printed.
     */
    public void printMethodReferences(Map methodReferences)
    {
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("Method references for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          methodReferences.values().size());


        Iterator iter = methodReferences.values().iterator();
        while(iter.hasNext())
        {
            ClassMethod classMethod = (ClassMethod)iter.next();
            classMethod.dump();
        }
    }

    /**
     * Same layout as printMethodReferences, applied to the calls that matched no USES entry.
     */
    public void printUnresolvedMethodReferences(Map unresolvedMethodReferences)
    {
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("printUnresolvedMethodReferences for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          unresolvedMethodReferences.values().size());

        Iterator iter = unresolvedMethodReferences.values().iterator();
        while(iter.hasNext())
        {
            ClassMethod classMethod = (ClassMethod)iter.next();
            classMethod.dump();
        }
    }

    /**
     * The values are class-name strings rather than ClassMethod objects, so they are logged
     * directly instead of dumped.
     */
    public void printClassReferences(Map classReferences)
    {
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("printClassReferences for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          classReferences.size());

        Iterator iter = classReferences.values().iterator();
        while(iter.hasNext())
        {
            String className = (String)iter.next();
            AC.recorder().msg(LOG_TAG, new StringBuffer()
                                           .append("\t")
                                           .append(className).toString());
        }
    }

    /**
     * The values must be ClassUSES objects, and each dumps its own details.
     */
    public void printClassUSES(Map classUSESList)
    {
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("printClassUSES for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          classUSESList.size());

        Iterator iter = classUSESList.values().iterator();
        while(iter.hasNext())
        {
            ClassUSES classUSES = (ClassUSES)iter.next();
            classUSES.dump();
        }
    }




   /**
       Logs the ISA, methods, references and USES collected for this class.
   */
    public void dump()
    {
        // The header is logged before the ISA, so a class with no ISA match still shows its name
        // and reference count.
        AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("dump for: ")
                          .append(_className)
                          .append(" referenceCount: ")
                          .append(_referenceCount)
                         .toString());

        if(_classISA != null)
        {
            _classISA.dump();
        }
        // Printed in collection order: methods with callees, matched references, referenced
        // classes, USES entries, then unresolved references. processMethods creates all of these
        // maps, so none is null after construction.
        printMethods(_methods);
        printMethodReferences(_methodReferences);
        printClassReferences(_classReferences);
        printClassUSES(_classUSES);
        printUnresolvedMethodReferences(_unresolvedMethodReferences);

   }//dump




    /**
     * Dumps this class, then each dependency's whole subtree before moving to the next, depth
     * first. A class reachable along several paths is dumped once per path.
     */
    public void dumpRecursive()
    {
        AC.recorder().msg(LOG_TAG, "dumpRecursive begin::");

        dump();

        // Traverse class dependencies
        if(_classDependencies != null)
        {
            AC.recorder().msg(LOG_TAG, new StringBuffer().
                          append("  recursing for class: ")
                          .append(_className)
                          .append(" = ")
                          .toString(),
                          _classDependencies.values().size());


            Iterator iter = _classDependencies.values().iterator();
            while(iter.hasNext())
            {
                ClassDependency classDep = (ClassDependency)iter.next();
                classDep.dumpRecursive();
            }
        }

        // Each level writes its own begin and end markers, so nested subtrees appear bracketed
        // inside their parent's output.
        AC.recorder().msg(LOG_TAG, "dumpRecursive end::");
    }//dumpRecursive



}
