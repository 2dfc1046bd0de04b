/*
 * Base for activities that exchange messages with a partner, holding an operation, variable,
 * partner link and port type; each subclass passes its own type string. createThisManagedEntity
 * adds partner-link and operation IDs to the ID map. It logs how the partner link and its WSDL
 * location resolve, then lets BPELActivity build the entity. Afterwards it adds the
 * PartnerLinkName property and one empty list property per relation of the entity's type. The
 * superclass step must therefore run before those last two steps.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class BPELInteraction extends BPELActivity
{
    private static final String LOG_TAG = "BPELInteraction";
                                                                                                                        
    private String _operation;
    private String _variable;
    private String _partnerLink;
    private QName  _portType;

    BPELInteraction (String type,
                     String name,
                     BPELActivity parent,
                     int                  lineNo,
                     String               id,
                     String               pattern,
                     String               operation,
                     String               variable,
                     String               partnerLink,
                     QName                portType)
    {
        super (type,
               name,
               parent,
               lineNo,
               id,
               pattern);
                             
        _operation = operation;
        _variable =  variable;
        _partnerLink = partnerLink;
        _portType = portType;
    }

    public String getOperation ()
    {
        return _operation;
    }

    public String getVariable ()
    {
        return _variable;
    }

    public String getPartnerLink ()
    {
        return _partnerLink;
    }

    public QName getPortType ()
    {
        return _portType;
    }
    
    /**
     * Searches the enclosing activities, starting at the parent, for a partner link with the given name.
     */
    private BPELPartnerLink resolvePartnerLink (String partnerLinkName)
    {
        // Starts at the parent, not at this activity, and climbs until getParent returns null. The
        // first link whose name equals the argument wins, so an inner activity's link hides an
        // outer one with the same name. Returns null when no ancestor declares a match.
        BPELActivity activity = getParent ();
        while (activity != null) {
            if (activity.getPartnerLinkList ().size () > 0) {
                Iterator iterI = activity.getPartnerLinkList ().iterator();
                 while (iterI.hasNext ()) {
                     BPELPartnerLink bpelPartnerLink = (BPELPartnerLink)iterI.next();
                     String tmpName = bpelPartnerLink.getName ();
                     if  (tmpName.equals (partnerLinkName)) {
                         return bpelPartnerLink;
                     }
                 }
            }
            activity = activity.getParent ();
        }
        return null;
    }
    
    void createThisManagedEntity (Map anIDMap,
                                  OracleBPELDescription bpelDescription,
                                  BPELActivity parent) {
        // The caller's map is used directly, not copied, so when anIDMap is non-null the IDs put
        // below also appear in it.
        Map idMap =  anIDMap;
        // Without a partner link nothing is added, and the map goes to the superclass as given,
        // possibly null.
        if ((_partnerLink != null)) {
            if (idMap == null) {
                idMap = new HashMap();
            }
            idMap.put ("bpelPartnerLinkID", _partnerLink);

            // Once a partner link exists the operation ID is always set, and a null operation
            // becomes "n/a". For example, partnerLink "client" with a null operation gives
            // {bpelPartnerLinkID=client, webServiceOperationID=n/a}.
            if (_operation != null) {
                idMap.put ("webServiceOperationID", _operation);
            } else {
                idMap.put ("webServiceOperationID", "n/a");
            }
                                                                                                                        
            AC.recorder();
            Recorder.info.msg ("BPELInteraction", "Resolving partnerLink: " + _partnerLink);
                                                                                                                        
            OracleBPELProcess p = bpelDescription.getBPELProcess ();
            OracleBPELDDDescription desc = p.getBPELDDDescription ();
            
            // The WSDL location and the partner link resolved below are only logged; neither
            // result is stored or changes the map.
            if (desc != null) {
                String wsdlLocation = desc.getBindingProperyByPartnerName (_partnerLink, "wsdlLocation");
                
                if (wsdlLocation != null) {
                    AC.recorder();
                    Recorder.info.msg ("BPELInteraction", "WSDL Location: " + wsdlLocation);
                } else {
                    AC.recorder();
                    Recorder.warn.msg ("BPELInteraction", "Failded to resolve wsdlLocation for partnerLink: " + _partnerLink);
                }
            }
            
            BPELPartnerLink bpelPartnerLink = resolvePartnerLink (_partnerLink);            
            if (bpelPartnerLink != null) {
             
                AC.recorder();
                Recorder.info.msg ("BPELInteraction", "Resolve PartnerLink : " + bpelPartnerLink.getName () +
                                                               " myRole: " + bpelPartnerLink.getMyRole () +
                                                               " partnerRole: " + bpelPartnerLink.getPartnerRole () +
                                                               " linkType: " + bpelPartnerLink.getLinkType ());
            } else {
                AC.recorder();
                Recorder.warn.msg ("BPELInteraction", "Failed to resolve partner link for partnerLink: " + _partnerLink);
            }            
        }
        
        // Must come before createRelations, which reads the entity type through
        // getManagedEntity().
        super.createThisManagedEntity (idMap, bpelDescription, parent);
        // PartnerLinkName is added even when _partnerLink is null.
        addProperty ("PartnerLinkName", _partnerLink);
        
        /*
         * Create relations
         */
        createRelations (getManagedEntity());        
    }
    
    /**
     * Adds an empty list property for every relation of the managed entity's type.
     */
    private void createRelations (ManagedEntity me)
    {
        String entityType = null;
        // The entity's entityTypeID is the key for looking up relation names in the Repository
        // singleton. Each name then gets its own new empty ArrayList, so no two relations share a
        // list.
        entityType = me.getIDProperty ("entityTypeID");
        Set relations = Repository.getInstance().getRelationProperty (entityType);
        
        Iterator iter = relations.iterator ();
        while (iter.hasNext())
        {
            String relation = (String)iter.next ();
            addAbsoluteProperty (relation, new ArrayList());
        }        
    }    
}
