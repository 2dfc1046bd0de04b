/*
 * Holds one point as a KeyValue whose key is x and whose value is y, and reads both back as
 * doubles by casting to Number.
 */
package com.renvolin.admin.client.customchart;

import com.renvolin.admin.KeyValue;

public class XYValue extends KeyValue {

	public XYValue(Number x,Number y){
		super(x,y);
	}
	
	public double getX(){
		return ((Number)key).doubleValue();
	}
	
	public double getY(){
		return ((Number)value).doubleValue();
	}
	
	public String toString(){
		return "x=" + key + ", y=" + value;
	}
}
