/*
 * Callback told of each prefix-to-URI mapping; an implementation may throw SAXException in
 * response.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface PrefixCallback
{
  public abstract void onPrefixMapping(String prefix, String uri)
    throws SAXException;
}
