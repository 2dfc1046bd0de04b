/*
 * Describes an EJB module archive and its components. Before handing dependency discovery to the
 * base class, it uses any attached BEA entity descriptor to give each matching component a data
 * source name. It also adds a javax.sql.DataSource resource dependency on that component's
 * J2EEEjb. lookupDependency lets J2EEEjbComponentDependency.resolve find the J2EEEjb in this
 * module that satisfies a reference. A separate map records which J2EEEjb each bean class name
 * belongs to.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An abstraction of a EJB Module Description
 */
public class J2EEEjbDescription extends J2EEModuleDescription
{
    
    private static final String LOG_TAG = "J2EEEjbDescription";
    /**
     * Optional. When it is null, determineComponentDependencies adds no data-source dependencies.
     */
    private BEAEntityEJBDescription _beaEntityEJBDescription;
    private BEAEJBDescription _beaEJBDescription;
    /**
     * Keyed by bean class name; a later addBeanResourceType call for the same name replaces the
     * earlier J2EEEjb. getBeanTypeMap returns this map itself, so callers see and can change its
     * contents.
     */
    private HashMap _ejb3ResourceType = new HashMap();
    
    public J2EEEjbDescription
    (
            String displayName,
            String name,
            ArchiveFile archiveFile,
            Map baseIDMap,
            MetaSourceIF metaSourceIF
            )
    {
        super( displayName, name, "J2EE.ModuleDescription.EJB", baseIDMap, metaSourceIF );
        setArchiveFile( archiveFile );
        createThisManagedEntity( null );
    }
    
    public void determineComponentDependencies( Map services, J2EEContainer container )
    {
        AC.recorder().msg( LOG_TAG, "determineComponentDependencies: " + getArchiveFile().getName() + " begin:" );
        // Components are matched to BEA entity info by name; components without an entry are left
        // unchanged.
        if( _beaEntityEJBDescription != null && getComponents() != null )
        {
            Iterator iterI = getComponents().iterator();
            J2EEComponent comp;
            String name;
            BEAEntityEJBInfo info;
            while (iterI.hasNext())
            {
                comp = (J2EEComponent) iterI.next();
                name = comp.getName();
                info = _beaEntityEJBDescription.getEntityEJBInfoByName(name);
                if( info != null )
                {
                    String dataSource = info.getDataSource();
                    comp.setDataSourceName( dataSource );
                    
                    // Now we want to make a resource dependency object
                    J2EEResourceDependency resourceDependency = new J2EEResourceDependency( comp.getDisplayName(), comp );
                    resourceDependency.setRefName( info.getDataSource() );
                    
                    // The reference type is hardcoded.
                    resourceDependency.setRefType( "javax.sql.DataSource" );
                    
                    // Add the dependency to the J2EEEjb this component is in
                    ((J2EEEjb)comp.getJar()).addDependency( resourceDependency );
                    
                }
            }
        }
        // Base-class processing runs only after the data-source dependencies have been attached.
        super.determineComponentDependencies( services, container );
        AC.recorder().msg( LOG_TAG, "determineComponentDependencies: " + getArchiveFile().getName() + " end." );
    }
    
    public J2EEEjb lookupDependency( J2EEEjbComponentDependency compDep )
    {
        // Unlike determineComponentDependencies, this does not check getComponents for null. The
        // first component whose J2EEEjb resolves compDep decides the result.
        List components = getComponents();
        J2EEComponent comp;
        J2EEEjb ejb;
        
        Iterator iter = components.iterator();
        while (iter.hasNext())
        {
            comp = (J2EEComponent) iter.next();
            ejb = (J2EEEjb) comp.getJar();
            if( ejb.resolves( compDep ) )
            {
                return ejb;
            }
        }
        return null;
    }
    
    public void setBEAEntityEJBDescription( BEAEntityEJBDescription beaEntityEJBDescription )
    {
        _beaEntityEJBDescription = beaEntityEJBDescription;
    }
    
    public BEAEntityEJBDescription getBEAEntityEJBDescription()
    {
        return _beaEntityEJBDescription;
    }
    
    public void setBEAEJBDescription(BEAEJBDescription beaEJBDescription )
    {
        _beaEJBDescription = beaEJBDescription;
    }
    
    public BEAEJBDescription getBEAEJBDescription()
    {
        return _beaEJBDescription;
    }
    
    public void addBeanResourceType( String beanClassName, J2EEEjb ejbJar )
    {
        _ejb3ResourceType.put( beanClassName, ejbJar );
    }
    
    public Map getBeanTypeMap()
    {
        return _ejb3ResourceType;
    }
}
