/*
 * Names a graph operation, gives it an int precedence, and holds its Action and Rules objects,
 * each replaced whole through its setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface GraphOperation {

    com.renvolin.xmlbinding.xsd.Action getAction();
    void setAction(com.renvolin.xmlbinding.xsd.Action value);
    int getPrecedence();
    void setPrecedence(int value);
    String getName();
    void setName(String value);
    com.renvolin.xmlbinding.xsd.Rules getRules();
    void setRules(com.renvolin.xmlbinding.xsd.Rules value);

}
