package com.renvolin.common;

import com.renvolin.util.Log;
import com.renvolin.util.Properties;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Define a list of rules about instrumenting other classes,
 * including what methods to look for and what action to take
 * when they are found.
 */

public class RuleProperty implements Comparable, Serializable
{
    ////////  Constants

    private static final String LOG_TAG = "RuleProperty";

    /**
     * The four instrumenter names; a rule stores only its position in INSTRUMENTERS, so this order
     * fixes both the stored index and the sort order.
     */
    public static final String INSTRUMENTER_JAVA  = "JavaInstrumenter";
    public static final String INSTRUMENTER_ASPECTJ  = "AspectJInstrumenter";
    public static final String INSTRUMENTER_EXTERNAL  = "ExternalInstrumenter";
    public static final String INSTRUMENTER_CALL  = "CallInstrumenter";

    /**
     * Rules keep array positions, not names, in their int fields, and those ints are what gets
     * serialized. Reordering or inserting into these arrays changes the meaning of existing
     * serialized rules and the order storeFile writes.
     */
    private static final String[] INSTRUMENTERS =
    { INSTRUMENTER_JAVA,  INSTRUMENTER_ASPECTJ, INSTRUMENTER_EXTERNAL, INSTRUMENTER_CALL };

    private static final int DEFAULT_INSTRUMENTER = 0;

    private static final String[] ACTIONS = { "skip", "dump", "hook", "parse" };
    /**
     * Index 2 is "hook" in ACTIONS; it must follow that array's order.
     */
    private static final int DEFAULT_ACTION = 2;  // "hook"

    private static final String[] TYPES = { "include", "exclude" };
    private static final int TYPE_INCLUDE = 0;
    private static final int TYPE_EXCLUDE = 1;

    ////////  Static methods

    /**
     * Load a hook rule file.
     * Hook files contain entries of the form:
     * <pre>
     * JavaInstrumenter.hook.include.NNNN = [!][caller_part@]callee_class_name#called_method_name
     * </pre>
     * where a leading '!' means exclude and NNNN is a sequence number.
     * @return a List containing the "hook" RuleProperty entries
     * from the specified file
     */

    public static List loadHookRules( String fileName )
        throws IOException
    {

	// Keys that do not parse as rules are dropped without a warning.
	List ruleList = loadFile( fileName, false ); // no warnings about invalid entries
        // Only the action is filtered, so every instrumenter and both include and exclude rules
        // are kept.
        ruleList = filterRuleList
            ( ruleList, null, "hook", null );
        return ruleList;
    }

    //////// Non-public static methods for internal use only.

    /**
     * Load the specified file and return the entries as a list of RuleProperty objects.
     * @param fileName the name of the file to load.
     * @param logWarnings enable warnings about invalid entries.
     */
    
    public static List loadFile( String fileName, boolean logWarnings )
        throws IOException
    {
        Properties properties = PropertyFile.loadProperties( fileName, false );
        return createRulePropertyList( properties, logWarnings );
    }

    /**
     * Save a list of RuleProperty objects to the named file.
     * The previous file is kept with a .last suffix.
     * @return the Properties object that was written
     */
    
    public static Properties storeFile( String fileName,
                                        List ruleList,
                                        String header )
        throws IOException

    {
        // Write the new contents to a separate ".new" file first, so the current file is untouched
        // until the new one is fully stored.
        Properties newProperties =
            PropertyFile.loadProperties( fileName + ".new", true );
        // Sorts the caller's list in place. compareTo throws on two rules with the same key, so
        // duplicate keys stop the save here, before anything is written.
        Collections.sort( ruleList );

        for ( int k = 0; k < ruleList.size(); k++ )
        {
            RuleProperty ruleProp = (RuleProperty)ruleList.get(k);
            // Throws IllegalStateException for any rule whose seqNum is still negative, so all
            // sequence numbers must be set before saving.
            String key = ruleProp.getPropertyKey();
            String value = ruleProp.getPropRule();
            newProperties.setProperty( key, value );
        }
        newProperties.store( header );

        File oldPropFile = PropertyFile.getPropertiesFile( fileName, false );
        // Order: store .new, move the current file to .last, then rename .new into place. If the
        // last rename fails, the previous contents survive only as .last.
        makeRoom( fileName, oldPropFile );
        File newPropFile = newProperties.getFile();
        if ( !newPropFile.renameTo( oldPropFile ) ) {
            throw new IOException
                ( "Unable to rename " + fileName + ".new" + " to " + fileName );
        }
        return newProperties;
    }

    /**
     * Move the current file out of the way by renaming it with a .last
     * suffix, deleting any earlier .last file.
     */

    private static void makeRoom( String fileName, File oldPropFile )
        throws IOException
    {
        File lastPropFile = new File( oldPropFile.getPath() + ".last" );

        // Only one backup is kept; an older .last is deleted first, since renameTo onto an
        // existing file can fail on some platforms.
        if ( lastPropFile.exists() && !lastPropFile.delete() ) {
            throw new IOException
                ( "Unable to delete previous " + fileName + ".last" );
        }
        if ( oldPropFile.exists() && !oldPropFile.renameTo( lastPropFile ) ) {
            throw new IOException
                ( "Unable to rename " + oldPropFile.getName() + " to " +
                  lastPropFile.getName() );
        }
    }
    
    /**
     * @param ruleProps a Property object containing rule entries
     * @param logWarnings enable warnings about invalid entries.
     */

    public static List createRulePropertyList
            ( Properties ruleProps, boolean logWarnings )
    {
        List ruleList = new ArrayList();
        // A null Properties gives an empty list plus a warning, not an exception.
        if ( ruleProps == null ) {
            Log.warn.msg( LOG_TAG, "getRuleList(): null rule Properties" );
        }
        else {
            // List order follows the Properties iteration order, not the sequence numbers;
            // storeFile sorts before writing.
            for ( Iterator it = ruleProps.entrySet().iterator();
                  it.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) it.next();
                String key   = (String) entry.getKey();
                String value = (String) entry.getValue();
                RuleProperty ruleProp = createRuleProperty
                    ( key, value );
                if ( ruleProp == null ) {
                    if ( logWarnings ) {
                        Log.warn.msg
                            ( LOG_TAG, "createPropertRuleList: not a rule property: ",
                              key, " = ", value );
                    }
                }
                else {
                    ruleList.add( ruleProp );
                }
            }
        }
        return ruleList;
    }

    /**
     * Parses "instrumenter.action.type.seqNum". For example "JavaInstrumenter.hook.include.12"
     * gives instrumenter 0, action 2, type 0 and seqNum 12. Returns null when the key has fewer
     * than three dots, an unknown action, or a non-integer tail.
     */
    public static RuleProperty createRuleProperty
            ( String key, String value )
    {
        // parse the key
        int dot1idx = key.indexOf( '.' );
        if ( dot1idx < 0 )
            return null; // not a rule property
        int dot2idx = key.indexOf( '.', dot1idx+1 );
        if ( dot2idx < 0 )
            return null; // not a rule property
        // Everything after the third dot is the sequence number, so a key with a fourth dot fails
        // to parse and is skipped.
        int dot3idx = key.indexOf( '.', dot2idx+1 );
        if ( dot3idx < 0 )
            return null; // not a rule property
        String instrumenter = key.substring( 0, dot1idx );
        String action       = key.substring( dot1idx+1, dot2idx );
        try {
            findIndex( ACTIONS, action, "action" );
        }
        catch ( Exception ex ) {
            return null; // not a rule property
        }
        // Instrumenter and type are only checked by the constructor, and its
        // IllegalArgumentException for an unknown name is not caught here.
        String type         = key.substring( dot2idx+1, dot3idx );
        try {
            int seqNum = Integer.parseInt
                ( key.substring( dot3idx+1 ) );
            return new RuleProperty
                ( instrumenter, action, type, seqNum, value );
        }
        catch ( NumberFormatException nfe ) {
            return null; // not a rule property
        }
    }

    /**
     * Pick out the rules that match the specified characteristics.
     * Any parameters that are null are ignored.
     * @param rulePropList a List of entries in the form returned by loadFile
     * @return a List containing the entries from rulePropList that match
     * the specified characteristics.
     */

    public static List filterRuleList
            ( List rulePropList,
              String instrumenter,
              String action,
              String type )

    {
        // A null tag makes an unknown or null name give -1. No rule holds -1, so filtering on an
        // unknown name returns an empty list instead of throwing.
        int instIdx = findIndex( INSTRUMENTERS, instrumenter, null );
        int actIdx  = findIndex( ACTIONS,       action,       null );
        int typeIdx = findIndex( TYPES,         type,         null );

	List filteredList = new ArrayList();
        for ( int k = 0, size = rulePropList.size(); k < size; k++ ) {
            RuleProperty ruleProp = (RuleProperty) rulePropList.get(k);
            if ( ( instrumenter == null ||
                   ruleProp._instrumenter == instIdx ) &&
                 ( action == null ||
                   ruleProp._action == actIdx ) &&
                 ( type == null ||
                   ruleProp._type == typeIdx ) )
            {
                filteredList.add( ruleProp );
            }
        }

        return filteredList;
    }

    /**
     * Find the index of the named item in an array.
     * @param elements an array of Strings
     * @param s the String to search for
     * @param tag if null then the name will not be checked, but the return
     * value will be set to -1 instead if the element is not found. If not
     * null, then tag is used in the error message.
     * @return the index of the element
     */

    private static int findIndex( String[] elements, String s, String tag )
    {
        for ( int k = 0; k < elements.length; k++ ) {
            if ( elements[k].equals(s) ) {
                return k;
            }
        }
        // A null s never equals an element, so it also ends up here.
        if ( tag == null )
            return -1; // no error checking
        else
            throw new IllegalArgumentException
                ( "no such " + tag + ": " + s );
    }

    ////////  Public non-static methods

    public RuleProperty()
    {
        _instrumenter = DEFAULT_INSTRUMENTER;
        _action       = DEFAULT_ACTION;
        _type         = TYPE_INCLUDE;
    }

    /**
     * Create a RuleProperty from an instrumenter type and a metaRule.
     * action and type default to "hook" and "include".
     * seqNum is set to -1 and has to be changed before it can be used as
     * a property.
     * @param instrumenter the name of a registered instrumenter
     * @param metaRule a hook rule string
     */

    public RuleProperty
        ( String instrumenter,
          String metaRule )
    {
        // seqNum -1 marks the rule as not yet storable; getPropertyKey throws until setSeqNum
        // gives a non-negative value.
        _instrumenter = findIndex( INSTRUMENTERS, instrumenter, "instrumenter" );
        _action       = DEFAULT_ACTION;
        _type         = TYPE_INCLUDE;
        _seqNum       = -1;
        setMetaRule( metaRule );
    }

    public RuleProperty
        ( String instrumenter,
          String action,
          String type,
          int seqNum,
          String rule )
    {
        // _type must be set before setMetaRule, because a leading '!' in the rule overrides the
        // type from the key.
        _instrumenter = findIndex( INSTRUMENTERS, instrumenter, "instrumenter" );
        _action       = findIndex( ACTIONS,       action,       "action" );
        _type         = findIndex( TYPES,         type,         "type" );
        _seqNum       = seqNum;
        setMetaRule( rule );
    }

    /**
     * The sequence number is not compared, so the same rule stored under two sequence numbers
     * counts as equal. A null or non-RuleProperty argument yields false through the caught
     * exceptions.
     */
    public boolean equals( Object obj )
    {
        try {
            RuleProperty other = (RuleProperty) obj;
            checkPropRule();
            other.checkPropRule();
            if ( !_propRule.equals( other._propRule ) )
                return false;
            if ( _instrumenter != other._instrumenter )
                return false;
            if ( _action != other._action )
                return false;
            if ( _type != other._type )
                return false;
            return true;
        }
        catch ( ClassCastException cce ) {
            return false;
        }
        catch ( NullPointerException npe ) {
            return false;
        }
    }

    public String getInstrumenter() { return INSTRUMENTERS[_instrumenter]; }

    public void setInstrumenter( String instrumenter ) {
        _instrumenter =
            findIndex( INSTRUMENTERS, instrumenter, "instrumenter" );
    }

    public String getAction() { return ACTIONS[_action]; }
    public String getType()   { return TYPES[_type];    }
    public int getSeqNum()    { return _seqNum;         }

    public void setSeqNum( int seqNum ) { _seqNum = seqNum; }

    /**
     * @return the string to be used as a key in a Properties object.
     * @exception IllegalStateException thrown if seqNum has not been set.
     */

    public String getPropertyKey()
    {
        // Example key: instrumenter 0, action 2, type 1, seqNum 7 gives
        // "JavaInstrumenter.hook.exclude.7".
        if ( _seqNum < 0 )
            throw new IllegalStateException( "seqNum not set" );
        return  INSTRUMENTERS[_instrumenter] + "." +
                ACTIONS[_action]       + "." +
                TYPES[_type]           + "." +
                _seqNum;
    }

    public String getPropRule()
    {
        checkPropRule();
        return _propRule;
    }

    public String toString()
    {
        return getPropertyKey() + " = " + getPropRule();
    }

    /**
     * Syntax "[!][caller@]callee". A leading '!' only ever sets exclude; without it the current
     * type is kept, not reset to include. The '!' is not kept in the rule text, because exclusion
     * is carried by the key.
     */
    public void setMetaRule( String metaRule )
    {
        if ( metaRule.startsWith( "!" ) ) {
            _type = TYPE_EXCLUDE;
            metaRule = metaRule.substring( 1 );
        }

        // The first '@' splits caller from callee, so "A#m@B#n" gives caller "A#m" and callee
        // "B#n".
        int idx = metaRule.indexOf( '@' );
        String callerPart = ( idx < 0 ) ? null : metaRule.substring( 0, idx );
        setCallerPart( callerPart );

        String calleePart = ( idx < 0 ) ?
            metaRule : metaRule.substring( idx + 1 );
        setCalleePart( calleePart );

        _propRule = null;  // need to be rebuilt
    }

    public void setExclude()
    {
        _type = TYPE_EXCLUDE;
    }

    public String getCallerPart() { return _callerPart; }
    public MethodListDescriptor getCallerMethodDesc()
    { return _callerMethodDesc; }
    public void setCallerMethodDesc( MethodListDescriptor methodDesc )
    {
        _callerMethodDesc = methodDesc;
        _propRule = null; // needs to be rebuilt
    }
    public boolean isCallerDerived() { return _isCallerDerived; }

    /**
     * A leading '+' sets the derived flag and is stripped; text after the first '#' goes to
     * MethodListDescriptor. For example "+pkg.A#run" gives part "pkg.A", derived true and a
     * descriptor built from "run". null clears the caller.
     */
    public void setCallerPart( String callerPart )
    {
        _isCallerDerived = false;
        int idx = -1;
        int start = 0;
        if ( callerPart != null ) {
            if ( callerPart.startsWith( "+" ) ) {
                _isCallerDerived = true;
                start = 1;
            }
            // The '#' search runs on the string still holding '+', so substring(start, idx) skips
            // the '+' correctly.
            idx = callerPart.indexOf( '#' );
        }
        if ( idx < 0 ) {
            if ( start > 0 )
                _callerPart = callerPart.substring( start );
            else
                _callerPart = callerPart;
            _callerMethodDesc = null;
        }
        else {
            _callerPart = callerPart.substring( start, idx );
            _callerMethodDesc =
                new MethodListDescriptor( callerPart.substring(idx+1) );
        }
        _propRule = null; // needs to be rebuilt
    }

    public String getCalleePart() { return _calleePart; }
    public MethodListDescriptor getCalleeMethodDesc()
    { return _calleeMethodDesc; }
    public boolean isCalleeDerived() { return _isCalleeDerived; }
    
    public void setCalleeMethodDesc( MethodListDescriptor methodDesc )
    {
        _calleeMethodDesc = methodDesc;
        _propRule = null; // needs to be rebuilt
    }

    /**
     * Update all the variables related to the callee part of the RuleProperty
     * object.
     */

    public void setCalleePart( String calleePart )
    {
        _isCalleeDerived = false;
        int idx = -1;
        int start = 0;
        if ( calleePart != null ) {
            if ( calleePart.startsWith( "+" ) ) {
                _isCalleeDerived = true;
                start = 1;
            }
            idx = calleePart.indexOf( '#' );
        }
        if ( idx < 0 ) {
            if ( start > 0 )
                _calleePart = calleePart.substring( start );
            else
                _calleePart = calleePart;
            _calleeMethodDesc = null;
        }
        else {
            _calleePart = calleePart.substring( start, idx );
            _calleeMethodDesc =
                new MethodListDescriptor( calleePart.substring(idx+1) );
        }
        _propRule = null; // needs to be rebuilt
    }

    /**
     * Update the _propRule variable if it is null.
     */

    private void checkPropRule()
    {
        // Built lazily from the parts; every setter clears _propRule so the next read rebuilds it.
        // The rebuilt text uses the same '+', '#' and '@' syntax that setMetaRule parses.
        if ( _propRule == null ) {
            StringBuffer sb = new StringBuffer();
            if ( _callerPart != null ) {
                if ( _isCallerDerived )
                    sb.append( '+' );
                sb.append( _callerPart );
                if ( _callerMethodDesc != null ) {
                    sb.append( '#' );
                    sb.append( _callerMethodDesc.toString() );
                }
                sb.append( '@' );
            }
            if ( _isCalleeDerived )
                sb.append( '+' );
            sb.append( _calleePart );
            if ( _calleeMethodDesc != null ) {
                sb.append( '#' );
                sb.append( _calleeMethodDesc.toString() );
            }
            _propRule = sb.toString();
        }
    }

    /**
     * Compare two RuleProperties.
     * @param obj another RuleProperty object.
     * @exception IllegalStateException if the two objects have the
     * same key.
     */

    public int compareTo( Object obj )
    {
        // Orders by instrumenter, action, type and then seqNum, using array positions rather than
        // names. A non-RuleProperty argument throws ClassCastException.
        RuleProperty other = (RuleProperty) obj;
        int rc = intCompareTo( _instrumenter, other._instrumenter );
        if ( rc != 0 ) return rc;
        rc = intCompareTo( _action, other._action );
        if ( rc != 0 ) return rc;
        rc = intCompareTo( _type, other._type );
        if ( rc != 0 ) return rc;
        rc = intCompareTo( _seqNum, other._seqNum );
        if ( rc != 0 ) return rc;

        // Equal keys would collapse into one Properties entry, so equality is treated as an error
        // rather than returned as 0.
        throw new IllegalStateException
            ( "RuleProperty objects should never compare equal" );
}

    private int intCompareTo( int from, int to )
    {
        if ( from < to )
            return -1;
        else if ( from > to )
            return 1;
        else // from == to
            return 0;
    }

    ////////  Private fields

    private int _instrumenter;
    private int _action;  // skip, dump, hook, parse
    private int _type;    // include exclude
    private int _seqNum;

    private String _propRule; // caller @ callee

    private String _callerPart;
    private MethodListDescriptor _callerMethodDesc;
    private boolean _isCallerDerived;

    private String _calleePart;
    private MethodListDescriptor _calleeMethodDesc;
    private boolean _isCalleeDerived;

}
