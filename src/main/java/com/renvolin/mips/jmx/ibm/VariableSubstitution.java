/*
 * Resolves ${NAME} references in lists of library paths against a table of variable values. It
 * repeatedly finds the first reference, extracts its name, looks up the value and splices it in.
 * Values may themselves contain references, which later passes resolve. main runs the helpers on
 * sample paths and prints the results.
 */
package com.renvolin.mips.jmx.ibm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VariableSubstitution {
    
    private static final String LOG_TAG  = "VariableSubstitution";
    // Convert all library paths which contain any variables to absolute paths
    public static Hashtable convertToAbsolutePaths( Hashtable libs, Hashtable varTable ) {
        // The result is a new table with the same keys. libs and its lists are only read.
        Hashtable modTable = new Hashtable();
        Iterator it = libs.entrySet().iterator();
        while ( it.hasNext() ) {
            Map.Entry entry = ( Map.Entry ) it.next();
            List list = ( List ) entry.getValue();
            List modList = new ArrayList();
            for ( int i=0;i<list.size();i++ ) {
                String relativePath = (String) list.get(i);
                String absolutePath = relativePath;
                String variable = null;
                // loop while variable is not null
                while (( variable = VariableSubstitution.findVariable( absolutePath ) ) != null ) {
                    String variableName = VariableSubstitution.getVariableName( variable );
                    String value = ( String ) varTable.get( variableName );
                    // An unknown name stops resolution for this path even if later variables are
                    // known: "${X}/a/${B}" stays unchanged when only B is defined.
                    if ( value != null ) {
                        // replace running string
                        absolutePath = VariableSubstitution.replace( absolutePath, variable, value );
                    } else {
                        // unknown variable, leave the rest unresolved
                        break;
                    }
                }
                modList.add( absolutePath );
            }
            modTable.put( entry.getKey(), modList );
        }
        return modTable;
    }
    public static String findVariable( String str ) {
        int beginPos = str.indexOf( "${" );
        if ( beginPos != -1 ) {
            // The closing brace is searched only after "${", so "}${A}" finds "${A}". An unclosed
            // "${A" gives null.
            int endPos = str.indexOf( "}", beginPos + 2 );
            if ( endPos != -1 ) {
                return str.substring( beginPos, endPos + 1 );
            }
        }
        return null;
    }
    
    /**
     * Uses the same scan as findVariable but strips the delimiters: "${WAS_INSTALL_ROOT}/lib"
     * gives "WAS_INSTALL_ROOT".
     */
    public static String getVariableName( String str ) {
        int beginPos = str.indexOf( "${" );
        if ( beginPos != -1 ) {
            int endPos = str.indexOf( "}", beginPos + 2 );
            if ( endPos != -1 ) {
                return str.substring( beginPos + 2, endPos );
            }
        }
        return null;
    }
    /**
     * Replaces only the first occurrence and returns null, not str, when old is absent.
     * convertToAbsolutePaths only passes an old value that findVariable just found in str.
     */
    public static String replace( String str, String old, String newStr ) {
        int pos = str.indexOf( old );
        if ( pos != -1 ) {
            return 
                str.substring( 0, pos ) + 
                newStr + 
                str.substring( pos + old.length() );
        } else {
            return null;
        }
    }
    
    /**
     * In the third test, "${WPS_HOME}/universalDriver/lib" first becomes
     * "${WAS_INSTALL_ROOT}/wps/universalDriver/lib". The WAS_INSTALL_ROOT value then replaces the
     * remaining reference.
     */
    public static void main( String[] args ) {
        String var = "${WAS_INSTALL_ROOT}/universalDriver/lib";
        // (1) Test findVariable
        String varName = VariableSubstitution.findVariable( var );
        System.out.println( "findVariable returns [" + varName + "]" );
        // (2) Test getVariableName
        String name = VariableSubstitution.getVariableName( varName );
        System.out.println( "variableName: [" + name + "]" );
        // (3) Test convertToAbsolutePaths
        Hashtable libs = new Hashtable();
        List libList = new ArrayList();
        libList.add( "${WPS_HOME}/universalDriver/lib" );
        libs.put( "Libs", libList );
        Hashtable varTable = new Hashtable();
        varTable.put( "WAS_INSTALL_ROOT", "C:\\Program Files\\WebSphere\\AppServer" );
        varTable.put( "WPS_HOME", "${WAS_INSTALL_ROOT}/wps" );
        Hashtable absLibs = VariableSubstitution.convertToAbsolutePaths( libs, varTable );
        Enumeration en = absLibs.elements();
        while ( en.hasMoreElements() ) {
            List list = ( List ) en.nextElement();
            for ( int i=0;i<list.size(); i++ ) {
                String absolutePath = (String) list.get(i);
                System.out.println( "absolutePath: [" + absolutePath + "]" );
            }
        }
    }
}
