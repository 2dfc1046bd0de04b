/*
 * Reads a JSF 1.2 faces-config XML file and copies its navigation rules and managed beans into a
 * JSFDescription. process parses the file through createDocument and hands the parsed document to
 * processDocument. processDocument first walks every navigation rule with its cases, then every
 * managed bean, and logs each item as it goes. Any parse or read failure propagates to the caller
 * as an exception.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.sun.java.xml.ns.javaee.FacesConfigDocument;
import com.sun.java.xml.ns.javaee.FacesConfigFromActionType;
import com.sun.java.xml.ns.javaee.FacesConfigFromViewIdType;
import com.sun.java.xml.ns.javaee.FacesConfigManagedBeanScopeOrNoneType;
import com.sun.java.xml.ns.javaee.FacesConfigManagedBeanType;
import com.sun.java.xml.ns.javaee.FacesConfigNavigationCaseType;
import com.sun.java.xml.ns.javaee.FacesConfigNavigationRuleType;
import com.sun.java.xml.ns.javaee.FacesConfigType;
import com.sun.java.xml.ns.javaee.FullyQualifiedClassType;
import com.sun.java.xml.ns.javaee.JavaIdentifierType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

/**
 * In charge of extracting a JSF config model for 1.2 config files.
 */
public class JSFWebFacesConfigModel12 {
    private static final String LOG_TAG = "JSFWebFacesConfigModel12";

    /* process */
    protected static void process(String targetFile, JSFDescription jsfDescription) throws Exception {
        // Parsing and extraction happen in one call, so a file that fails to parse adds nothing to
        // jsfDescription.
        FacesConfigDocument facesConfigDoc = createDocument(new File(targetFile));
        processDocument(facesConfigDoc, jsfDescription);
    }

    /* processDocument */
    private static void processDocument(FacesConfigDocument facesConfigDoc, JSFDescription jsfDescription) throws Exception {
        FacesConfigType facesConfigType = facesConfigDoc.getFacesConfig();
        FacesConfigNavigationRuleType[] facesConfigNavigationRuleTypes = facesConfigType.getNavigationRuleArray();
        for (int i=0; i<facesConfigNavigationRuleTypes.length; i++) {
            FacesConfigNavigationRuleType navigationRuleType = facesConfigNavigationRuleTypes[i];
            
            FacesConfigFromViewIdType fromViewIdType = navigationRuleType.getFromViewId();
            String fromViewIdValue = "n/a";
            if (null != fromViewIdType) fromViewIdValue = fromViewIdType.getStringValue();
            AC.recorder().msg(LOG_TAG, "fromViewId: " + fromViewIdValue);
            // The rule is registered with jsfDescription before its cases exist, and the cases are
            // then appended to the same object, so the description sees them without re-adding the
            // rule.
            JSFNavigationRule jsfNavRule = new JSFNavigationRule(fromViewIdValue);
            jsfDescription.addNavigationRule(jsfNavRule);
            
            FacesConfigNavigationCaseType[] navigationCaseTypes = navigationRuleType.getNavigationCaseArray();
            for (int j=0; j<navigationCaseTypes.length; j++) {
                FacesConfigNavigationCaseType navigationCaseType = navigationCaseTypes[j];
                
                // A missing from-outcome or to-view-id becomes the literal "n/a" rather than null,
                // so the JSFNavigationCase constructor always receives strings.
                String fromOutcomeValue = "n/a";
                if (null != navigationCaseType.getFromOutcome()) fromOutcomeValue = navigationCaseType.getFromOutcome().getStringValue();
                String toViewIdValue = "n/a";
                if (null != navigationCaseType.getToViewId()) toViewIdValue = navigationCaseType.getToViewId().getStringValue();
                JSFNavigationCase jsfNavCase = new JSFNavigationCase(fromOutcomeValue, toViewIdValue);
                
                String redirectIdValue = "n/a";
                if (null != navigationCaseType.getRedirect()) redirectIdValue = navigationCaseType.getRedirect().getId();
                
                String fromActionId = "n/a";
                String fromActionValue = "n/a";
                // from-action is the only optional element copied onto the case; its id attribute
                // is only logged.
                FacesConfigFromActionType configFromActionType = navigationCaseType.getFromAction();
                if (null != configFromActionType) {
                   fromActionId = configFromActionType.getId();
                   fromActionValue = configFromActionType.getStringValue();
                   jsfNavCase.setFromAction(fromActionValue);
                }
                
                AC.recorder().msg(LOG_TAG, "fromOutcome: " + fromOutcomeValue + " toViewId: " + toViewIdValue
                		                 + " fromActionId: " + fromActionId + " fromAction: " + fromActionValue);
                
                // Cases are appended in document order, one per navigation-case element.
                jsfNavRule.addNavigationCase(jsfNavCase);
            }
        }
        // Managed beans are read only after all navigation rules, so rules are already present in
        // jsfDescription when beans are added.
        FacesConfigManagedBeanType[] managedBeanTypes = facesConfigType.getManagedBeanArray();
        for (int j=0; j<managedBeanTypes.length; j++) {
            FacesConfigManagedBeanType managedBeanType = managedBeanTypes[j];
            
            // Each of the name, class and scope children defaults to "n/a" when absent, so a bean
            // element with no children still yields a JSFManagedBean with three "n/a" values.
            String managedBeanNameValue = "n/a";
            JavaIdentifierType javaIdentifierType = managedBeanType.getManagedBeanName();
            if (null != javaIdentifierType) managedBeanNameValue = javaIdentifierType.getStringValue();
            String managedBeanClassValue = "n/a";
            FullyQualifiedClassType fullyQualifiedClassType = managedBeanType.getManagedBeanClass();
            if (null != fullyQualifiedClassType) managedBeanClassValue = fullyQualifiedClassType.getStringValue();
            String managedBeanScopeValue = "n/a";
            FacesConfigManagedBeanScopeOrNoneType managedBeanScopeOrNoneType = managedBeanType.getManagedBeanScope();
            if (null != managedBeanScopeOrNoneType) managedBeanScopeValue = managedBeanScopeOrNoneType.getStringValue();
            
            AC.recorder().msg(LOG_TAG, "ManagedBean name: " + managedBeanNameValue + " class: " + managedBeanClassValue + " scope: " + managedBeanScopeValue);
            // The bean receives a reference back to the same jsfDescription it is added to.
            JSFManagedBean jsfManagedBean = new JSFManagedBean(managedBeanNameValue, managedBeanClassValue, managedBeanScopeValue, jsfDescription);
            jsfDescription.addManagedBean(jsfManagedBean);            
        }
    }
    
    /* parses the file, mapping the empty namespace to the javaee namespace */
    protected static FacesConfigDocument createDocument(File file) throws Exception {
        XmlOptions options = new XmlOptions();
        // Keeping line numbers lets later consumers of the parsed document map elements back to
        // positions in the file.
        options.setLoadLineNumbers();
        Map substNamespaces = new HashMap();
        // A faces-config whose elements carry no namespace is treated as if they were in the
        // javaee namespace, so it still matches the generated FacesConfigDocument schema types.
        substNamespaces.put("", "http://java.sun.com/xml/ns/javaee");
        options.setLoadSubstituteNamespaces(substNamespaces);
        return FacesConfigDocument.Factory.parse(file, options);
    }    
}
