/*
 * Builds an instrumentable for a JSF managed-bean class. The constructor chain fills in defaults
 * (not a JSP, type "REAL") and passes the component's deployment name and meta source to the
 * superclass. It then creates the class's own managed entity tagged with the type, and one method
 * instrumentable per distinct allowed method name. Each such method hands its managed entity to
 * the component through addContainedManagedEntity. A static helper walks a web-app class's
 * superclass chain to build "FAKE" instrumentables for inherited methods and copies those methods
 * onto the instance class.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;

import java.util.ArrayList;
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

/** Describes the class of a JSF managed bean as an Instrumentable
  */
public class JSFBeanInstrumentable extends J2EEInstrumentable
{
    //
    // Private members
    //
    private final String LOG_TAG = "JSFBeanInstrumentable";

    /**
     * The component that collects the managed entities of this bean's methods.
     */
    private J2EEComponent _component;

    public JSFBeanInstrumentable(String className,
        J2EEComponent component, Map baseIDMap, ClassRepository classRepository,
        String abstractType, String methodAbstractType, Collection includeSet)
    {
        this(className, component, baseIDMap, classRepository,
            abstractType, methodAbstractType, includeSet, false);
    }

    public JSFBeanInstrumentable(String className, J2EEComponent component,
        Map baseIDMap, ClassRepository classRepository,
        String abstractType, String methodAbstractType, Collection includeSet,
        boolean isJsp)
    {
        this(className, component, baseIDMap, classRepository,
            abstractType, methodAbstractType, includeSet, isJsp, "REAL");
    }

    public JSFBeanInstrumentable(String className, J2EEComponent component,
        Map baseIDMap, ClassRepository classRepository,
        String abstractType, String methodAbstractType, Collection includeSet,
        boolean isJsp, String type)
    {
        super(className,
              component.getModuleDescription().getDeploymentDescription().
                 getName(),
              classRepository, baseIDMap, component.getMetaSourceIF(), isJsp);
        
        _component = component;
        
        // The class entity is created with functionID set to type before any method entity is
        // made.
        createThisManagedEntity(abstractType, type);
        
        // Determine allowed methods
        Method[] methods = getJavaClass().getMethods();
        
        List names = new ArrayList();
        
        for (int i = 0; i < methods.length; i++)
        {
            Method method = methods[i];
            
            String name = method.getName();

            // When getSuperClass returns null, every method is taken regardless of includeSet.
            // Otherwise a non-null includeSet filters by method name, and a null includeSet lets
            // every method through.
            if (getJavaClass().getSuperClass() == null)
            {
                AC.recorder().msg(LOG_TAG, "MMMMMMM: " + "Adding method in javaClass since its POJO. Method name is: " + name);
            }
            else
            {
                if (includeSet != null && !includeSet.contains(name))
                {
                    continue;
                }
            }
        
        
            // Overloads share a name, so only the first method of each name becomes an
            // instrumentable method. For example, setValue(int) and setValue(String) yield one
            // entry named setValue, and the second is logged as a duplicate.
            if (!names.contains(name))
            {
                names.add(name);

                // Both the display name and the method name are the plain method name.
                J2EEInstrumentableMethod instMethod = new JSFBeanInstrumentableMethod(name, name, getClassName(), this, 
                    component.getMetaSourceIF(), methodAbstractType);

                addInstrumentableMethod(
                    instMethod);
            }
            else
            {
                AC.recorder().msg(LOG_TAG, "Duplicate method in javaClass. Method name is: " + name);
            }
        }
    }

    /**
     * Sends method entities on to the component, so they are gathered at component level.
     */
    protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper)
    {
        _component.addContainedManagedEntity(managedEntityWrapper);
    }

    /* Returns true if the specified class has a super class named stopClassName.
    *
    * @param javaClass JavaClass to evaluate ancestry
    * @param stopClassName name of the super class to look for
    * @returns true if the specified class has stopClassName as a super class
    */
    private static boolean extendssHttpServlet(JavaClass javaClass, String stopClassName)
    {
        // getSuperClasses gives the whole ancestry, so a match at any level counts, not only the
        // direct parent.
        JavaClass[] superClasses = javaClass.getSuperClasses();
        
        for (int i = 0; i < superClasses.length; i++)
        {
            String className = superClasses[i].getClassName();
            if (className.equals(stopClassName))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Returns the superclass instrumentables that have at least one allowed method. As a side
     * effect, it adds to the given web-app instrumentable a "FAKE" method for each inherited
     * method whose display name that instrumentable lacks.
     */
    static Set createSuperClassInstrumentables(
        J2EEWebAppInstrumentable webAppClassInstrumenatble,
        J2EEComponent component,
        Map idMap, ClassRepository classRepository, String stopClassName, Set methodIncludeSet,
        String instrumentableAbstractType,
        String instrumentableMethodAbstractType)
    {
        Set instrumentables = new HashSet();
        
        Set instrumenableMethods = new LinkedHashSet();
        
        // Create a MAP that contains the ID of the instance ClassID
        idMap = new HashMap(idMap);
        // The map is copied first so that adding instanceClassID leaves the caller's map
        // unchanged; every superclass instrumentable shares this copy.
        idMap.put("instanceClassID", webAppClassInstrumenatble.getJavaClass().getClassName());
        
        JavaClass superClass = webAppClassInstrumenatble.getJavaClass().getSuperClass();
        
        // Climbs while the current class still has stopClassName among its ancestors, so the walk
        // ends at stopClassName itself. For example, with Instance → A → B → Stop, A and B are
        // processed and Stop is not.
        while(superClass != null && JSFBeanInstrumentable.extendssHttpServlet(superClass, stopClassName))
        {
            String superClassName = superClass.getClassName();
            
            J2EEWebAppInstrumentable tmpWebAppClassInstrumenatble = 
                new J2EEWebAppInstrumentable(superClassName, component,
                    idMap, classRepository, instrumentableAbstractType, instrumentableMethodAbstractType, 
                    methodIncludeSet, false, "FAKE");
            
            // Superclass instrumentables are built as "FAKE" and use the same method include set
            // as the instance.
            Set superClassMethods = tmpWebAppClassInstrumenatble.getInstrumentableMethods();
            
            if (superClassMethods != null && superClassMethods.size() > 0)
            {
                instrumentables.add(tmpWebAppClassInstrumenatble);
                
                // Build a set of superClassMethods
                instrumenableMethods.addAll(superClassMethods);
            }
            
            superClass = superClass.getSuperClass();
        }
        
        // Add all instrumentable methods from the superclasses
        // to the instance class, keeping the super class as the declaringClass
        
        String className = webAppClassInstrumenatble.getClassName();
        
        // Iterates in insertion order, so methods of nearer superclasses are copied first.
        Iterator iterI = instrumenableMethods.iterator();
        
        while(iterI.hasNext())
        {
            J2EEWebAppInstrumentableMethod superClassMethod = 
                (J2EEWebAppInstrumentableMethod)iterI.next();
            
            String methodName = superClassMethod.getMethodName();
            String declaringClassName = superClassMethod.getClassName();
            String displayName = superClassMethod.getDisplayName();
            // Add only those that are not a part of the instanceInstrumentable
            if (webAppClassInstrumenatble.getInstrumentableMethod(displayName) == null)
            {
                // Bound to the instance class name but keeping the superclass as the declaring
                // class.
                J2EEInstrumentableMethod instMethod = new J2EEWebAppInstrumentableMethod(displayName,
                    methodName, className, declaringClassName,
                    webAppClassInstrumenatble, component.getMetaSourceIF(), 
                    instrumentableMethodAbstractType, "FAKE");
                webAppClassInstrumenatble.addInstrumentableMethod(
                    instMethod);
            }
        }
        
        return instrumentables;
    }
    
    
    /**
     * Gives the superclass only a functionID entry set to type; the constructors supply "REAL"
     * unless a type is passed.
     */
    protected void createThisManagedEntity(
        String abstractType, String type)
    {
        // Customize idMap for this Instrumentable
        Map customIDMap = new HashMap();
            
        customIDMap.put("functionID", type);
        
        super.createThisManagedEntity(customIDMap, abstractType);
    }
}
