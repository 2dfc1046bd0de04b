/*
 * Node in the portal description tree that collects child pages, page contents, nested books, book
 * contents and book-content themes in five separate lists kept in insertion order. Each add method
 * appends without checking for null or duplicates. Each getter returns the live list, so a caller
 * that modifies it changes the book itself.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class BEAPortalBook extends BEAPortalNode {
   
    private List _pageList = new ArrayList();
    private List _pageContentList = new ArrayList();

    /**
     * A book may hold other books, so these lists can nest to any depth.
     */
    private List _bookList = new ArrayList();
    private List _bookContentList = new ArrayList();
    private List _bookContentThemeList = new ArrayList();

    public BEAPortalBook(BEAPortalDescription portalDescription) {
        super(portalDescription);
    }
    
    public void addPage(BEAPortalPage page) {
        _pageList.add(page);
    }

    public List getPages(){
        return _pageList;
    }

    public void addPageContent(BEAPortalPageContent pageContent) {
        _pageContentList.add(pageContent);
    }

    public List getPageContents(){
        return _pageContentList;
    }
    
    public void addBook(BEAPortalBook book) {
        _bookList.add(book);
    }

    public List getBooks(){
        return _bookList;
    }
    
    public void addBookContent(BEAPortalBookContent bookContent) {
        _bookContentList.add(bookContent);
    }

    public List getBookContents(){
        return _bookContentList;
    }
    
    public void addBookContentTheme(BEAPortalBookContentTheme bookContentTheme) {
        _bookContentThemeList.add(bookContentTheme);
    }

    public List getBookContentThemes(){
        return _bookContentThemeList;
    }
}
