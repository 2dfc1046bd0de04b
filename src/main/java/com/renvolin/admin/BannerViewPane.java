/*
 * Extends a view pane with a class name and a map of string keys to values, and adds both to the
 * superclass XML. getXml appends the parent's XML first, then a className element, then a
 * keyValues element. The body of keyValues is built by GuiXmlUtil and written through
 * GuiXmlUtil.write with a two-space prefix.
 */
package com.renvolin.admin;

import java.util.HashMap;
import java.util.Map;

public class BannerViewPane extends ViewPane {

	private String _className;
	private Map _keyValues = new HashMap();
	public BannerViewPane(){
		
	}
	public BannerViewPane(String name, int x, int y, int width, int height, String className) {
		super(name, x, y, width, height);
		_className = className;
	}

	public String getClassName() {
		return _className;
	}
	
	
	/**
	 * Merges into the existing map instead of replacing it, so earlier keys that are absent from
	 * keyValues are kept.
	 */
	public void setKeyValues(Map keyValues){

		_keyValues.putAll(keyValues);
	}
	
	public void addKeyValue(String key, String value) {
		
		_keyValues.put(key, value);
	}
	
	
	public Map getKeyValues() {
		return _keyValues;
	}
	
	public  String getXml(){

		StringBuffer b = new StringBuffer();

		String superXml = super.getXml();
		b.append(superXml);

		b.append("<className>" + _className + "</className>\n");
		
		b.append("<keyValues>\n");
		{
			if (_keyValues != null) {
				String keyValXml = GuiXmlUtil.getXml(_keyValues);
				GuiXmlUtil.write(b, "  ", keyValXml);
			}
		}
		b.append("</keyValues>\n");
		
		return b.toString();
	}
	
}
