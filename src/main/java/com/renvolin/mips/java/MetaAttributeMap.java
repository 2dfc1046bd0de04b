package com.renvolin.mips.java;

import com.renvolin.model.meta.MetaObject;
import com.renvolin.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The metric meta objects of the active OperationSpecs, arranged for
 * AgentDB: which abstract (metric) types are configured, which type a rule
 * descriptor and metric suffix stand for, and which meta object properties
 * belong to a probe point's entity. A meta object belongs to the rule whose
 * descriptor its "callee" property holds: the class (or class#method) the
 * model asks to be measured, which is the pattern of the agent's hook rule
 * that instrumented the probe point.
 */
class MetaAttributeMap
{
    private static final String LOG_TAG = "MetaAttributeMap";
    static final String CALLEE_PROPERTY = "callee";

    private final Set _abstractTypes = new HashSet( );
    /** ruleDesc -> List of MetaObject */
    private final Map _metaObjectsByRule = new HashMap( );
    private int _lookups;
    private int _matches;
    private int _multipleMatches;

    MetaAttributeMap( Collection metaObjects )
    {
        for( Iterator it = metaObjects.iterator( ); it.hasNext( ); )
        {
            MetaObject metaObject = (MetaObject)it.next( );
            this._abstractTypes.add( metaObject.getMetaType( ).getName( ) );
            String ruleDesc = metaObject.getProperty( CALLEE_PROPERTY );
            if( ruleDesc != null )
            {
                List list = (List)this._metaObjectsByRule.get( ruleDesc );
                if( list == null )
                {
                    list = new ArrayList( );
                    this._metaObjectsByRule.put( ruleDesc, list );
                }
                list.add( metaObject );
            }
        }
    }

    boolean isValidAbstractType( String abstractType )
    {
        return this._abstractTypes.contains( abstractType );
    }

    /**
     * The abstract type of the rule's meta objects that ends with the metric
     * suffix (e.g. ".ResponseTime"), or null.
     */
    String findAbstractType( String ruleDesc, String metricSuffix )
    {
        List list = (List)this._metaObjectsByRule.get( ruleDesc );
        if( list == null )
        {
            return null;
        }
        for( Iterator it = list.iterator( ); it.hasNext( ); )
        {
            String abstractType = ( (MetaObject)it.next( ) ).getMetaType( ).getName( );
            if( abstractType.endsWith( metricSuffix ) )
            {
                return abstractType;
            }
        }
        return null;
    }

    /**
     * The properties of the first meta object of the rule that agrees with
     * every key the entity's property map also has; dups[0] receives the number
     * of agreeing meta objects. Null when none agrees.
     */
    synchronized Map getMetaProps( String ruleDesc, Map propertyMap, int[] dups )
    {
        ++this._lookups;
        dups[ 0 ] = 0;
        Map found = null;
        List list = (List)this._metaObjectsByRule.get( ruleDesc );
        if( list != null )
        {
            for( Iterator it = list.iterator( ); it.hasNext( ); )
            {
                Map metaProps = ( (MetaObject)it.next( ) ).getManagedEntityProperties( );
                if( agrees( metaProps, propertyMap ) )
                {
                    if( found == null )
                    {
                        found = new HashMap( metaProps );
                    }
                    ++dups[ 0 ];
                }
            }
        }
        if( found != null )
        {
            ++this._matches;
        }
        if( dups[ 0 ] > 1 )
        {
            ++this._multipleMatches;
        }
        return found;
    }

    private static boolean agrees( Map metaProps, Map propertyMap )
    {
        for( Iterator it = metaProps.entrySet( ).iterator( ); it.hasNext( ); )
        {
            Map.Entry entry = (Map.Entry)it.next( );
            Object value = propertyMap.get( entry.getKey( ) );
            if( value != null && !value.equals( entry.getValue( ) ) )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs the lookups since the last report and starts counting anew.
     */
    synchronized void reportMetaMatches( )
    {
        Debug.info.msg( LOG_TAG, "lookups ", this._lookups, " matched ", this._matches,
                        " multiple ", this._multipleMatches );
        this._lookups = 0;
        this._matches = 0;
        this._multipleMatches = 0;
    }
}
