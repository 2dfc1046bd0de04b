package com.renvolin.uiprovider;

import java.util.List;
import java.util.Set;

/**
 * Settings for one architecture query. ArchQuery reads every field each time it builds a model
 * request.
 */
public class ArchQueryDef extends AbstractQueryDef
{
    /**
     * @return the edgeTypes
     */
    public final Set getEdgeTypes()
    {
        return _edgeTypes;
    }


    /**
     * @param edgeTypes the edgeTypes to set
     */
    public final void setEdgeTypes(Set edgeTypes)
    {
        this._edgeTypes = edgeTypes;
    }


	private String _connectivity;
    private String _layout;
    /**
     * Defaults to 0 when never set, and is sent to the service as is.
     */
    private int _nodeLimit;
    private int         _maxOutgoingDistance;
    /**
     * Incoming distance defaults to 1, while outgoing distance defaults to 0 unless set.
     */
    private int         _maxIncomingDistance    = 1;
    private boolean     _showInboundEdge;
    private boolean     _showLocalEdgeOnly;
    /**
     * The three type sets are joined with commas when the request is built.
     */
    private Set _localTypes;
    private Set _externalTypes;
    private Set _edgeTypes;
    /**
     * Sent as the string "true" or "false".
     */
    private boolean     _queryMetricForDynamicEdge;
    private boolean     _topology;
    /**
     * Passed to the service as the list itself, not joined into a string like the type sets.
     */
    private List _dataAttachments;
    

    /**
     * Constructor 
     * @param name The query name
     */
    public ArchQueryDef(String name)
    {
        super(name);
    }


    /**
     * Adds no copying of its own and returns whatever super.clone builds, cast to this type.
     */
    public Object clone()
    {
        ArchQueryDef clonedThis = (ArchQueryDef) super.clone();
        return clonedThis;
    }

    
    

    /**
     * @return Returns the connectivity.
     */
    public String getConnectivity() {
		return this._connectivity;
	}

	/**
	 * @param connectivity The connectivity to set.
	 */
	public void setConnectivity(String connectivity) {
		this._connectivity = connectivity;
	}

    /**
     * @return Returns the layout.
     */
    public String getLayout()
    {
        return _layout;
    }

    /**
     * @param layout The layout to set.
     */
    public void setLayout(String layout)
    {
        this._layout = layout;
    }




    /**
     * @return Returns the nodeLimit.
     */
    public int getNodeLimit()
    {
        return _nodeLimit;
    }

    /**
     * @param nodeLimit The nodeLimit to set.
     */
    public void setNodeLimit(int nodeLimit)
    {
        this._nodeLimit = nodeLimit;
    }

    /**
     * @return Returns the maxOutgoingDistance.
     */
    public int getMaxOutgoingDistance()
    {
        return _maxOutgoingDistance;
    }

    public int getMaxIncomingDistance()
    {
        return _maxIncomingDistance;
    }

    /**
     * @param maxOutgoingDistance The maxOutgoingDistance to set.
     */
    public void setMaxOutgoingDistance(int maxOutgoingDistance)
    {
        this._maxOutgoingDistance = maxOutgoingDistance;
    }

    public void setMaxIncomingDistance(int maxIncomingDistance)
    {
        this._maxIncomingDistance = maxIncomingDistance;
    }

    /**
     * @return Returns the showInboundEdge.
     */
    public boolean isShowInboundEdge()
    {
        return _showInboundEdge;
    }

    /**
     * @param showInboundEdge The showInboundEdge to set.
     */
    public void setShowInboundEdge(boolean showInboundEdge)
    {
        this._showInboundEdge = showInboundEdge;
    }

    /**
     * @return Returns the showLocalEdgeOnly.
     */
    public boolean isShowLocalEdgeOnly()
    {
        return _showLocalEdgeOnly;
    }

    /**
     * @param showLocalEdgeOnly The showLocalEdgeOnly to set.
     */
    public void setShowLocalEdgeOnly(boolean showLocalEdgeOnly)
    {
        this._showLocalEdgeOnly = showLocalEdgeOnly;
    }

    public Set getExternalTypes()
    {
        return this._externalTypes;
    }

    public void setExternalTypes(Set types)
    {
        this._externalTypes=types;
    }

    public Set getLocalTypes()
    {
        return _localTypes;
    }

    public void setLocalTypes(Set types)
    {
        this._localTypes=types;
    }

    public boolean isQueryMetricForDynamicEdge()
    {
        return _queryMetricForDynamicEdge;
    }

    public void setQueryMetricForDynamicEdge(boolean queryMetricForDynamicEdge)
    {
        this._queryMetricForDynamicEdge = queryMetricForDynamicEdge;
    }


    /**
     * @param topology the topology to set
     */
    public final void setTopology(boolean topology)
    {
        this._topology = topology;
    }


    /**
     * @return the topology
     */
    public final boolean isTopology()
    {
        return _topology;
    }


	/**
	 * @param dataAttachments the dataAttachments to set
	 */
	public final void setDataAttachments(List dataAttachments) {
		this._dataAttachments = dataAttachments;
	}


	/**
	 * @return the dataAttachments
	 */
	public final List getDataAttachments() {
		return _dataAttachments;
	}    

}
