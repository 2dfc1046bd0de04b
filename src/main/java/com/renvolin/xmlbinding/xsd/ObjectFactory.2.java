package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

/**
 * Adds no members; all behavior is inherited from DefaultJAXBContextImpl.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

}
