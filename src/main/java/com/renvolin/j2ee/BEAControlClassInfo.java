/*
 * An immutable holder that pairs a control class's short name and fully qualified name with its
 * parsed class-file annotations and a map of called classes by method. It keeps the references
 * exactly as passed in.
 */
package com.renvolin.j2ee;

import java.util.Map;

public
class BEAControlClassInfo{

    private String _name;
    private String _fullyQualifiedClassName;
    private BEAClassFileAnnotations _annotations;
    private Map _calledClassesByMethodMap;


    public 
    BEAControlClassInfo( String name, 
                        String fullyQualifiedlassName, 
                        BEAClassFileAnnotations annotations,
                        Map calledClassesByMethodMap){
        _name = name;
        _fullyQualifiedClassName = fullyQualifiedlassName;
        _annotations = annotations;
        _calledClassesByMethodMap = calledClassesByMethodMap;
    }

    public String
    getName(){
        return _name;
    }


    public String
    getFullyQualifiedClassName(){
        return _fullyQualifiedClassName;
    }

    /**
     * Package-private, like getCalledClassesByMethod, so only code in this package reaches the
     * annotation data.
     */
    BEAClassFileAnnotations
    getAnnotations(){
        return _annotations;
    }
    
    Map
    getCalledClassesByMethod(){
        return _calledClassesByMethodMap;
    }
}
