/*
 * Placeholder node that keeps three separate insertion-ordered lists of books, book contents and
 * portlet instances. The getters return the live lists, so changes made by callers show up here;
 * nulls and duplicates are stored as given.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class BEAPortalPlaceholder extends BEAPortalNode {
	
	/**
	 * All three lists start empty, so the getters never return null.
	 */
	private List _bookList = new ArrayList();
	
	private List _bookContentList = new ArrayList();
	
	private List _portletInstanceList = new ArrayList();
	
	/**
	 * @param portalDescription
	 */
	public BEAPortalPlaceholder(BEAPortalDescription portalDescription) {
		super(portalDescription);
	}
	
	/**
	 * @param book
	 */
	public void addBook(BEAPortalBook book) {
		_bookList.add(book);
	}
	
	/**
	 * @return
	 */
	public List getBooks() {
		return _bookList;
	}
	
	/**
	 * @param bookContent
	 */
	public void addBookContent(BEAPortalBookContent bookContent) {
		_bookContentList.add(bookContent);
	}
	
	/**
	 * @return
	 */
	public List getBookContents() {
		return _bookContentList;
	}
	
	/**
	 * @param portletInstance
	 */
	public void addPortletInstance(BEAPortalPortletInstance portletInstance) {
		_portletInstanceList.add(portletInstance);
	}
	
	/**
	 * @return
	 */
	public List getPortletInstances() {
		return _portletInstanceList;
	}

}
