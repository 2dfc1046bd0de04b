/*
 * Pairs an XML-bound graph vertex with the graph vertex built from it, so the edge pass in
 * Unmarshal can read each vertex's XML edges.
 */
package com.renvolin.model.flow;

import com.renvolin.model.graph.GraphVertex;
import com.renvolin.xmlbinding.xsd.XmlGraphVertex;

public class TempVertex
{
	XmlGraphVertex _xmlvertex;
	GraphVertex _j2eevertex;
	
	TempVertex(XmlGraphVertex xmlvertex,GraphVertex j2eevertex)
	{
		_xmlvertex 	= xmlvertex;
		_j2eevertex = j2eevertex;
	}
	public GraphVertex getVertex()
	{
		return _j2eevertex;
	}
	public XmlGraphVertex getXmlVertex()
	{
		return _xmlvertex;
	}
}
