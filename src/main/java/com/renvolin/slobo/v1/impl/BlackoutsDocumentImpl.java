/*
 * Wraps a document whose root is a single blackouts element, and guards every access to that root
 * with the document lock and an orphan check. getBlackouts reads the root, setBlackouts overwrites
 * it or creates it, and addNewBlackouts appends a fresh empty one for the caller to fill.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.slobo.v1.BlackoutsDocument;
import com.renvolin.slobo.v1.BlackoutsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one blackouts element.
 *
 * This is a complex type.
 */
public class BlackoutsDocumentImpl extends XmlComplexContentImpl implements BlackoutsDocument {

    public BlackoutsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName BLACKOUTS$0 = new QName("http://www.renvolin.com/slobo/v1", "blackouts");


    /**
     * Gets the "blackouts" element
     */
    public BlackoutsType getBlackouts() {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutsType target = null;
            // A document without a blackouts root yields null instead of an exception.
            target = (BlackoutsType)get_store().find_element_user(BLACKOUTS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "blackouts" element
     */
    public void setBlackouts(BlackoutsType blackouts) {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutsType target = null;
            // Find-then-add means an existing root has its content replaced; a new blackouts
            // element is added only when none is present.
            target = (BlackoutsType)get_store().find_element_user(BLACKOUTS$0, 0);
            if (target == null) {
                target = (BlackoutsType)get_store().add_element_user(BLACKOUTS$0);
            }
            target.set(blackouts);
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "blackouts" element
     */
    public BlackoutsType addNewBlackouts() {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutsType target = null;
            // Always appends, so it belongs on a document without a root; setBlackouts is the path
            // that reuses an existing root.
            target = (BlackoutsType)get_store().add_element_user(BLACKOUTS$0);
            return target;
        }
    }
}
