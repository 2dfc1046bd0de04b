package com.renvolin.java;

import com.renvolin.util.Debug;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one ClassDependency per class name; addClass creates it on first sight and counts every
 * request.
 */
public class ClassDependencyRepository
{
    private static final String LOG_TAG = "ClassDependencyRepository";
    Map _classes = new HashMap();

    public ClassDependencyRepository()
    {
    }//ClassDependencyRepository


    /**
       Clears all ClassDependency objects held by this repository.
    */
    public void reset()
    {
        // Only this map is replaced; ClassDependency objects already handed out keep their links
        // to one another.
        _classes = new HashMap();
    }//reset


    public ClassDependency getClassDependency(String className)
    {
        return (ClassDependency)_classes.get(className);
    }


    /**
        Add a class dependency item to the dependent class.

        @param dependentName
        The name of the class that depends on newName; if null, newName is
        added without a dependency.

        @param classDependencyRepository is so that the ClassDependencyRepository
        will not be hard-coded into ClassDependency.
     */
    void addClass(String dependentName,
        String newName,
        ClassDependencyRepository classDependencyRepository,
        ClassRepository classRepository)
        throws IOException
    {
        // A null dependent registers newName as a root.
        if(dependentName == null)
        {
            addClass(newName, classDependencyRepository, classRepository);
        }
        else
        {
            ClassDependency depClassDep = getClassDependency(dependentName);
            // If the dependent is not registered yet, newName is neither loaded nor added, and no
            // error is raised.
            if(depClassDep != null)
            {
                ClassDependency newClassDep = addClass(newName,
                    classDependencyRepository,
                    classRepository);
                depClassDep.addClassDepdendency(newClassDep);
            }
        }
    }//addClass


    public ClassDependency addClass(String className, ClassDependencyRepository classDependencyRepository, ClassRepository classRepository)
        throws IOException
    {
        ClassDependency classDep = getClassDependency(className);
        if(classDep == null)
        {
            // Construction loads the class and may throw IOException, in which case nothing is
            // stored.
            classDep = new ClassDependency(className, classDependencyRepository, classRepository);
            _classes.put(classDep.getClassName(), classDep);
        }
        // Counted on every call, including the one that created it, so a class requested three
        // times reports 3.
        classDep.incReferenceCount();
        return classDep;
    }//addClass


    public void dumpDependencyRecursive(String className)
    {
        Debug.info.msg(LOG_TAG,
            "dumpDependencyRecursive begin::");

        Debug.info.msg(LOG_TAG, new StringBuffer().
            append("Dumping depedencies for class: ").append(className).toString());

        ClassDependency classDep = getClassDependency(className);
        // An unknown name logs only the begin and end markers.
        if(classDep != null)
        {
            classDep.dumpRecursive();
        }

        Debug.info.msg(LOG_TAG,
            "dumpDependencyRecursive end::");
    }//dumpDependencyRecursive
}
