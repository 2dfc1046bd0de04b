package com.renvolin.model;

import com.renvolin.java.ClassRepository;

import java.util.List;

/**
 * The archive side of an EJB component: its bean class, its remote/local interfaces and homes
 * with their stubs, its superclasses and the classes the container generated for it. The class
 * names are fully qualified; an interface the bean does not have is null or empty.
 */
public interface J2EEEjbIF extends J2EEJarIF
{
    public String getEjbClass();

    public String getRemote();

    public String getLocal();

    public String getHome();

    public String getLocalHome();

    public String getHomeStub();

    public String getLocalHomeStub();

    /**
     * The bean's superclasses as com.renvolin.java.Instrumentable objects.
     */
    public List getEjbSuperclasses();

    /**
     * Class names of the generated wrapper classes.
     */
    public List getGeneratedClasses();

    /**
     * A class repository over the module's full class path; the caller closes it.
     */
    public ClassRepository createClassRepository();
}
