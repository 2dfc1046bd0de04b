/*
 * Pairs an XML-bound flow-node vertex with its built graph vertex. The package-private constructor
 * sets both fields and the getters only read them.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex;

public class TempFlowVertex
{
	XmlFlowNodeGraphVertex 	_xmlvertex;
	FlowNodeGraphVertex 	_graphvertex;
	
	TempFlowVertex(XmlFlowNodeGraphVertex xmlvertex,FlowNodeGraphVertex graphvertex)
	{
		_xmlvertex 	= xmlvertex;
		_graphvertex = graphvertex;
	}
	public FlowNodeGraphVertex getGraphVertex()
	{
		return _graphvertex;
	}
	public XmlFlowNodeGraphVertex getXmlVertex()
	{
		return _xmlvertex;
	}
}
