/*
 * Builds the instrumentation model for one EJB class. The constructor reads the class's methods
 * through the inherited getJavaClass and can filter them against a fixed exclude list, a
 * configurable exclude list and a caller-supplied include list. It wraps each remaining method
 * name in a J2EEEJBInstrumentableMethod registered with this object. Filtering is controlled by
 * two static flags read once from PropertyFile when the class loads.
 * createSuperClassInstrumentables walks the superclass chain, builds a "FAKE" instrumentable for
 * each ancestor, and copies the ancestors' methods onto the bean as "FAKE" methods aimed at the
 * bean's class. Managed entities created by the methods are forwarded to the owning J2EEComponent.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

/**
 * An abstraction of a instrumentable entity (Enterprise Java Bean)
 * Containing Instrumentable Methods
 */
public class J2EEEJBInstrumentable extends J2EEInstrumentable
{
    
    private final String LOG_TAG = "J2EEEJBInstrumentable";
    
    /**
     * When false, every method of the class is kept, and neither the exclude sets nor the include
     * set is consulted.
     */
    private static boolean _filterMethods = PropertyFile.getBoolean ("Model.Component.FilterEJBMethods", false);
    /**
     * Only matters when filtering is on. If true, a method that would be dropped is kept instead,
     * with "Filter: " put in front of its display name.
     */
    private static boolean _tagFilterMethods = PropertyFile.getBoolean ("Model.Component.TagFilteredMethods", false);
    /**
     * Comma-separated names read once at class load, so later property changes have no effect.
     * Because the exclude set is also checked with isMethodInSet, an entry ending in "*" excludes
     * every name with that prefix.
     */
    private static final List EXCLUDE_METHODS = Arrays.asList( PropertyFile.getString( "Model.Component.ExcludeEJBMethods","" ).split(",") );
    /**
     * Static and shared by every instance. It is filled entirely in the static block below and is
     * only read afterwards.
     */
    private static Set _ejbMethodExcludeSet = new HashSet();
    static 
    {
       // Method names excluded when filtering is on: constructors, class$, the EJB context setters
       // and the java.lang.Object methods, followed by the pc- and jdo-prefixed methods.
       _ejbMethodExcludeSet.add ("<init>");
        _ejbMethodExcludeSet.add ("<cinit>");
        _ejbMethodExcludeSet.add ("class$");
        _ejbMethodExcludeSet.add ("setSessionContext");
        _ejbMethodExcludeSet.add ("setEntityContext");
        _ejbMethodExcludeSet.add ("setMessageDrivenContext");
        _ejbMethodExcludeSet.add ("equals");
        _ejbMethodExcludeSet.add ("getClass");
        _ejbMethodExcludeSet.add ("getName");
        _ejbMethodExcludeSet.add ("hashCode");
        _ejbMethodExcludeSet.add ("notify");
        _ejbMethodExcludeSet.add ("notifyAll");
        _ejbMethodExcludeSet.add ("wait");
        _ejbMethodExcludeSet.add ("toString");
        _ejbMethodExcludeSet.add ("pcGetEnhancementContractVersion");
        _ejbMethodExcludeSet.add ("pcClearFields");
        _ejbMethodExcludeSet.add ("pcNewInstance");
        _ejbMethodExcludeSet.add ("pcGetManagedFieldCount");
        _ejbMethodExcludeSet.add ("pcReplaceField");
        _ejbMethodExcludeSet.add ("pcReplaceFields");
        _ejbMethodExcludeSet.add ("pcCopyField");
        _ejbMethodExcludeSet.add ("pcCopyFields");
        _ejbMethodExcludeSet.add ("pcGetduration");
        _ejbMethodExcludeSet.add ("pcSetduration");
        _ejbMethodExcludeSet.add ("pcGetGenericContext");
        _ejbMethodExcludeSet.add ("pcFetchObjectId");
        _ejbMethodExcludeSet.add ("pcIsDeleted");
        _ejbMethodExcludeSet.add ("pcIsDirty");
        _ejbMethodExcludeSet.add ("pcIsNew");
        _ejbMethodExcludeSet.add ("pcIsPersistent");
        _ejbMethodExcludeSet.add ("pcIsTransactional");
        _ejbMethodExcludeSet.add ("pcSerializing");
        _ejbMethodExcludeSet.add ("pcDirty");
        _ejbMethodExcludeSet.add ("pcGetStateManager");
        _ejbMethodExcludeSet.add ("pcGetVersion");
        _ejbMethodExcludeSet.add ("pcReplaceStateManager");
        _ejbMethodExcludeSet.add ("pcCopyKeyFieldsToObjectId");
        _ejbMethodExcludeSet.add ("pcCopyKeyFieldsFromObjectId");
        _ejbMethodExcludeSet.add ("pcNewObjectIdInstance");
        _ejbMethodExcludeSet.add ("pcIsDetached");
        _ejbMethodExcludeSet.add ("pcisDetachedStateDefinitive");
        _ejbMethodExcludeSet.add ("pcGetDetachedState");
        _ejbMethodExcludeSet.add ("pcSetDetachedState");
        _ejbMethodExcludeSet.add ("jdoGetPersistenceManager");
        _ejbMethodExcludeSet.add ("jdoReplaceStateManager");
        _ejbMethodExcludeSet.add ("jdoProvideField");
        _ejbMethodExcludeSet.add ("jdoProvideFields");
        _ejbMethodExcludeSet.add ("jdoReplaceField");
        _ejbMethodExcludeSet.add ("jdoReplaceFields");
        _ejbMethodExcludeSet.add ("jdoReplaceFlags");
        _ejbMethodExcludeSet.add ("jdoCopyFields");
        _ejbMethodExcludeSet.add ("jdoNewInstance");
        _ejbMethodExcludeSet.add ("jdoNewInstance");
        _ejbMethodExcludeSet.add ("jdoNewObjectIdInstance");
        _ejbMethodExcludeSet.add ("jdoNewObjectIdInstance");
        _ejbMethodExcludeSet.add ("jdoCopyKeyFieldsToObjectId");
        _ejbMethodExcludeSet.add ("jdoCopyKeyFieldsToObjectId");
        _ejbMethodExcludeSet.add ("jdoCopyKeyFieldsFromObjectId");
        _ejbMethodExcludeSet.add ("jdoGetVersion");
        _ejbMethodExcludeSet.add ("jdoIsDirty");
        _ejbMethodExcludeSet.add ("jdoIsTransactional");
        _ejbMethodExcludeSet.add ("jdoIsPersistent");
        _ejbMethodExcludeSet.add ("jdoIsNew");
        _ejbMethodExcludeSet.add ("jdoIsDeleted");
        _ejbMethodExcludeSet.add ("jdoIsDetached");
        _ejbMethodExcludeSet.add ("jdoMakeDirty");
        _ejbMethodExcludeSet.add ("jdoGetObjectId");
        _ejbMethodExcludeSet.add ("jdoGetTransactionalObjectId");
        _ejbMethodExcludeSet.add ("pcProvideField");
        _ejbMethodExcludeSet.add ("pcProvideFields");
        _ejbMethodExcludeSet.add ("pcProvideField");
        _ejbMethodExcludeSet.add ("pcProvideFields");
        
         // Allow a user to exclude further methods.
        if (!EXCLUDE_METHODS.isEmpty())
        {
          // We can effectively remove these methods as long as we add them
            // to the exclude set.
            _ejbMethodExcludeSet.addAll (EXCLUDE_METHODS);
        }
        
    }

    /**
     * Owning component. Every managed entity created by this instrumentable's methods is handed to
     * it through addContainedManagedEntity.
     */
    private J2EEComponent _component;
    /**
     * Kept so that createSuperClassInstrumentables can give copied ancestor methods the bean's own
     * method abstract type.
     */
    private String _ejbMethodType;
    public static final String EJB_VERSION_2X = "Ejb.Version.2X";
    public static final String EJB_VERSION_30 = "Ejb.Version.30";
    /**
     * The default is replaced by the full constructor, which every constructor reaches. It must be
     * set before createThisManagedEntity runs, because that method puts it into the ID map.
     */
    private String ejbVersion = EJB_VERSION_2X;
    
    
    /**
     * Builds a REAL instrumentable for an EJB 2.x bean.
     */
    public J2EEEJBInstrumentable (
        String className,
        J2EEComponent component,
        Map baseIDMap,
        ClassRepository classRepository,
        String abstractType,
        Collection includeSet,
        String methodAbstractType)
    {
        this (className, component, baseIDMap, classRepository, abstractType, includeSet, "REAL", methodAbstractType, EJB_VERSION_2X);
    }
    
    /**
     * Same as above, but with an explicit EJB version; the type is still REAL.
     */
    public J2EEEJBInstrumentable (
        String className,
        J2EEComponent component,
        Map baseIDMap,
        ClassRepository classRepository,
        String abstractType,
        Collection includeSet,
        String methodAbstractType,
        String ejbVersion)
    {
        this (className, component, baseIDMap, classRepository, abstractType, includeSet, "REAL", methodAbstractType, ejbVersion);
    }
    
    /**
     * type is "REAL" for the bean itself or "FAKE" for an ancestor created by
     * createSuperClassInstrumentables. It becomes the functionID of this object's managed entity.
     */
    public J2EEEJBInstrumentable (
        String className,
        J2EEComponent component,
        Map baseIDMap,
        ClassRepository classRepository,
        String abstractType,
        Collection includeSet,
        String type,
        String methodAbstractType,
        String ejbVersion)
    {
        // component must be non-null, with its module description and deployment description set,
        // or this call throws NullPointerException.
        super (className, component.getModuleDescription().getDeploymentDescription().getName(), classRepository, baseIDMap, component.getMetaSourceIF());
        // Assigned before createThisManagedEntity because that method reads ejbVersion.
        this.ejbVersion = ejbVersion;
        createThisManagedEntity (abstractType, type);
        // Must be set before the loop below, because each new method calls
        // addContainedManagedEntity, which forwards to _component.
        _component = component;
        _ejbMethodType = methodAbstractType;
        
        J2EEInstrumentableMethod instMethod;
        
        // Create the instrumentable methods for this class
        JavaClass javaClass = getJavaClass();
        Method[] methods = javaClass.getMethods();
        // Names already turned into methods. Overloads share a name, so only the first overload of
        // each name gets a method object; later ones are logged as duplicates.
        List names = new ArrayList ();
        for (int ii=0; ii<methods.length; ii++) 
        {
            Method method = methods[ii];
            String name = method.getName();
            boolean wouldFilter = false;
            
            if (J2EEEJBInstrumentable._filterMethods)
            {
                // When filtering is on, a non-public method is always filtered.
                if (!method.isPublic())
                {
                    wouldFilter = true;
                }
                else if (_ejbMethodExcludeSet.contains (name))
                {
                    wouldFilter = true;
                }
                else if (isMethodInSet (_ejbMethodExcludeSet, name))
                {
                    // Prefix match, so an exclude entry such as "ejb*" would drop both ejbCreate
                    // and ejbRemove.
                    wouldFilter = true;
                }
                else if (includeSet != null)
                {
                    // A null includeSet means there is no include restriction. A non-null set
                    // keeps only names that match an entry exactly or by a "*" prefix, so an empty
                    // set filters every public method.
                    if (!isMethodInSet (includeSet, name))
                    {
                        wouldFilter = true;
                    }
                }
            }
            
            // Differs from the method name only for tagged filtered methods, for example "Filter:
            // ejbCreate".
            String displayName = name;
            if (wouldFilter == true)
            {
                if (!J2EEEJBInstrumentable._tagFilterMethods)
                {
                    // Filtered and not tagged: no method object is created for this name.
                    continue;
                }
                else
                {
                    displayName = new StringBuffer().append ("Filter: ").append(name).toString();
                }
            }
            
            // Safety check
            if (!names.contains (name))
            {
                names.add (name);
                // The short constructor makes a REAL method whose target class and declaring class
                // are both this class.
                instMethod = new J2EEEJBInstrumentableMethod (displayName, name, getClassName(), this, component.getMetaSourceIF(), methodAbstractType, ejbVersion);
                addInstrumentableMethod (instMethod);
            }
            else
            {
                AC.recorder().msg ("J2EEEJBInstrumentable", new StringBuffer().append ("Duplicate method in javaClass. Method name is: ").append(name).toString());
            }
        }
    }

     /**
      * Returns true if targetMethodName equals an entry, or starts with the text before an entry's
      * trailing "*". For entries {"get*", "process"}, "getOrder" matches by prefix, "process"
      * matches exactly and "processAll" does not match. Each entry must be a String, or the cast
      * throws ClassCastException.
      */
     private static boolean isMethodInSet (Collection includeSet, String targetMethodName)
    {
        Iterator iterI = includeSet.iterator();
        String methodName;
        String prefix;
        while (iterI.hasNext())
        {
            methodName = (String) iterI.next();
            if (methodName.endsWith ("*"))
            {
                // Trailing "*" matches any method name starting with the prefix
                prefix = methodName.substring (0, methodName.length() - 1);
                if (targetMethodName.startsWith (prefix))
                {
                    return true;
                }
            }
            else if (targetMethodName.equals (methodName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Called by each J2EEEJBInstrumentableMethod constructor. The entity is attached to the owning
     * component rather than kept here.
     */
    protected void addContainedManagedEntity (ManagedEntityWrapper managedEntityWrapper)
    {
        _component.addContainedManagedEntity (managedEntityWrapper);
        
    }
    
    /**
     * Returns true when any class in BCEL's superclass list of javaClass has exactly the name
     * stopClassName. javaClass itself is not compared.
     */
    private static boolean extendsEJB (JavaClass javaClass, String stopClassName)
    {
        JavaClass[] superClasses = javaClass.getSuperClasses();
        String className;
        for (int ii = 0; ii < superClasses.length; ii++)
        {
            className = superClasses[ii].getClassName();
            if (className.equals (stopClassName))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the ancestor instrumentables that ended up with at least one method. As a side
     * effect, it adds copies of those ancestors' methods to ejbClassInstrumenatble.
     */
    static Set createSuperClassInstrumentables (
        J2EEEJBInstrumentable ejbClassInstrumenatble,
        J2EEComponent component,
        Map idMap,
        ClassRepository classRepository,
        String stopClassName,
        Set methodIncludeSet,
        String instrumentableAbstractType,
        String methodAbstractType,
        String ejbVersion)
    {
       Set instrumentables = new HashSet ();
        JavaClass superClass;
        String superClassName;
        J2EEEJBInstrumentable tmpEJBClassInstrumenatble;
        
        // Union of all ancestors' methods, in insertion order, so methods of nearer ancestors are
        // copied below first.
        Set instrumenableMethods = new LinkedHashSet();
        Set superClassMethods;
        
        // Build the graph of super classes
        // and methods included in them
        for (superClass = ejbClassInstrumenatble.getJavaClass().getSuperClass();
            superClass != null && !superClass.getClassName().equals (stopClassName);
            superClass = superClass.getSuperClass())
        {
            superClassName = superClass.getClassName();
            String instanceSuperClass = ejbClassInstrumenatble.getJavaClass().getClassName();
            // Each ancestor gets its own copy of idMap, so the extra key reaches neither the
            // caller's map nor other ancestors.
            Map superclassIDMap = new HashMap (idMap);
            // Records the concrete bean class name; the value is the same for every ancestor in
            // the chain.
            superclassIDMap.put ("instanceSuperClassID", instanceSuperClass);
            // Runs the full constructor, so the ancestor's methods are filtered with the same
            // flags and methodIncludeSet. Their managed entities are also added to component.
            tmpEJBClassInstrumenatble = new J2EEEJBInstrumentable (superClassName, component, superclassIDMap,
                classRepository, instrumentableAbstractType, methodIncludeSet, "FAKE", methodAbstractType, ejbVersion);
            
            // If there are instrumentable methods that will be added to this
            // instance. Otherwise, we don't need to care about it.
            superClassMethods = tmpEJBClassInstrumenatble.getInstrumentableMethods();
            // Ancestors whose methods were all filtered out are left out of the result.
            if( superClassMethods != null && superClassMethods.size() > 0 )
            {
                instrumentables.add( tmpEJBClassInstrumenatble );
                instrumenableMethods.addAll (superClassMethods);
            }
        }
        
        // Now create the instrumentable methods for these classes
        String targetClassName = ejbClassInstrumenatble.getClassName();
        Iterator iterI = instrumenableMethods.iterator();
        String methodName, declaringClassName, displayName;
        while (iterI.hasNext())
        {
            J2EEEJBInstrumentableMethod superClassMethod = (J2EEEJBInstrumentableMethod) iterI.next();
            methodName = superClassMethod.getMethodName();
            declaringClassName = superClassMethod.getClassName();
            displayName = superClassMethod.getDisplayName();
            // Looked up by display name, so a name the bean already has is not added again. That
            // covers the bean's own method and an ancestor method copied earlier. When two
            // ancestors declare the same name, only the one the set yields first is copied.
            if (ejbClassInstrumenatble.getInstrumentableMethod (displayName) == null)
            {
                // The copy targets the bean's class but keeps the ancestor as declaring class. It
                // is typed FAKE and uses the bean's method abstract type, not the ancestor's.
                J2EEInstrumentableMethod instMethod = new J2EEEJBInstrumentableMethod
                (
                        displayName,
                        methodName,
                        targetClassName,
                        declaringClassName,
                    ejbClassInstrumenatble,
                    component.getMetaSourceIF(),
                        "FAKE",
                    ejbClassInstrumenatble.getEJBMethodType(),
                    ejbVersion
                );
                 ejbClassInstrumenatble.addInstrumentableMethod (instMethod);
            }
        }
        return instrumentables;
    }
    
    private String getEJBMethodType()
    {
        return _ejbMethodType;
    }
    
    /**
     * Both the REAL/FAKE type and the EJB version become custom IDs on this instrumentable's
     * managed entity.
     */
    protected void createThisManagedEntity( String abstractType, String type )
    {
        Map customIDMap = new HashMap();
        customIDMap.put( "functionID", type );
        customIDMap.put( "ejbVersionID", ejbVersion );
        super.createThisManagedEntity( customIDMap, abstractType );
    }
}
