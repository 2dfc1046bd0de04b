/*
 * Records one EJB reference made by a component: whether it is local or remote, plus the link,
 * remote and home names set after construction. resolve searches the supplied modules for the EJB
 * module that satisfies the reference and returns that EJB's component; dump writes the fields to
 * the recorder.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.Iterator;
import java.util.Map;

public class J2EEEjbComponentDependency extends J2EEComponentDependency
{
    public static final int REF_LOCAL = 1;
    public static final int REF_REMOTE = 2;
    private int _refTypeCode; // local or remote Ref.
    /**
     * These three are set only through the setters below and stay null until then; dump prints
     * null for any that are unset.
     */
    private String _link;
    private String _remote;
    private String _home;
    private static final String LOG_TAG = "J2EEEjbComponentDependency";
    
    
    // Constructor
    public J2EEEjbComponentDependency( String ejbName, J2EEComponent component, int refType )
    {
        super ( ejbName, component );
        // Only REF_LOCAL and REF_REMOTE are accepted; any other code, such as 0, throws
        // IllegalArgumentException.
        if ( (refType != REF_LOCAL) && (refType != REF_REMOTE) )
        {
            throw new IllegalArgumentException( "Invalid referecnce semantic specified" );
        }
        _refTypeCode = refType;
    }
    
    public int getRefTypeCode()
    {
        return _refTypeCode;
    }
    
    public void setLink( String link )
    {
        _link = link;
    }
    
    public String getLink()
    {
        return _link;
    }
    
    public void setRemote( String remote )
    {
        _remote = remote;
    }
    
    public String getRemote()
    {
        return _remote;
    }
    
    public void setHome( String home )
    {
        _home = home;
    }
    
    public String getHome()
    {
        return _home;
    }
    
    // Lookup the component.
    public J2EEComponent resolve( Map modules )
    {
        // Only values that are J2EEEjbDescription instances are asked; other modules are skipped.
        // The first match wins, so with several matching modules the result depends on the map's
        // iteration order. null means no module resolved the reference.
        Iterator iter = modules.values().iterator();
        J2EEEjb result = null;
        Object o;
        while (iter.hasNext())
        {
            o = iter.next();
            if (o instanceof J2EEEjbDescription)
            {
                J2EEEjbDescription ejbDesc = (J2EEEjbDescription) o;
                result = ejbDesc.lookupDependency( this );
                if( result != null )
                {
                    return result.getComponent();
                }
            }
        }
        
        return null;
    }
    
    
    public void dump()
    {
        AC.recorder().msg( LOG_TAG, "dump begin::" );
        super.dump();
        AC.recorder().msg( LOG_TAG, "Link: " + _link );
        AC.recorder().msg( LOG_TAG, "RefName: " + getRefName() );
        AC.recorder().msg( LOG_TAG, "RefType: " + getRefType() );
        AC.recorder().msg( LOG_TAG, "Remote: " + _remote );
        AC.recorder().msg( LOG_TAG, "Home: "+ _home );
        AC.recorder().msg( LOG_TAG, "dump end::" );
    }
}
