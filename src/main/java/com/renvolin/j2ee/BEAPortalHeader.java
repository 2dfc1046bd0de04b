/*
 * Header layout node that collects abstract content from whole lists, copying each element in
 * order; the getter returns the live list.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class BEAPortalHeader extends BEAPortalLayoutNode {

    private List _abstractContentList = new ArrayList();
    
    public BEAPortalHeader(BEAPortalDescription portalDescription) {
        super(portalDescription);
    }
    
    public void addAbstractContent(List abstractContent) {
        _abstractContentList.addAll(abstractContent);
    }
    
    public List getAbstractContents(){
        return _abstractContentList;
    }
}
