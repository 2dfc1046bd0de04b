/*
 * Holds the parts of one portal shell's body: a header, footer, book, book content and theme, plus
 * lists of portlet instances and abstract content. Each setter replaces a single part. The add
 * methods only grow the lists and never remove anything.
 */
package com.renvolin.j2ee;

import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.List;

public class BEAPortalBody {
    BEAPortalShell                          _shell;
    private BEAPortalHeader            _header;
    private BEAPortalFooter            _footer;
    private BEAPortalBook              _book;
    private BEAPortalBookContent       _bookContent;
    private BEAPortalTheme             _theme;
    private List                       _portletInstanceList = new ArrayList();
    private List                       _abstractContentList = new ArrayList();
    



    public BEAPortalBody(BEAPortalShell portalShell) {
        _shell = portalShell;
        // Records this class name against the shell's name in the ClassRecorder singleton as soon
        // as the body is built, so portalShell must be non-null.
        ClassRecorder.getInstance().recordClass(getClass().getName(),portalShell.getName());
        
    }
    public void setHeader(BEAPortalHeader header){
        _header = header;
    }
    
    public void setFooter(BEAPortalFooter footer){
        _footer = footer;
    }
    public void setBook(BEAPortalBook book){
        _book = book;
    }
    public void setBookContent(BEAPortalBookContent bookContent){
        _bookContent = bookContent;
    }
    public void setTheme(BEAPortalTheme theme){
        _theme =  theme;
    }    
    public void addPortletInstance(BEAPortalPortletInstance portletInstance){
        _portletInstanceList.add(portletInstance);
    }
    
    /**
     * Appends every element of the given list in order, keeping duplicates; a null list throws
     * NullPointerException.
     */
    public void addAbstractContent(List abstractContentList){
        _abstractContentList.addAll(abstractContentList);
    }
}
