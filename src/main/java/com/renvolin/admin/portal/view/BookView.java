/*
 * Builds a Swing panel that shows a Book as a tabbed pane. Each Page child gets a tab holding a
 * PageView, and each nested Book child gets a tab holding a BookView built recursively. The
 * constructor does all the work: it sets insets and background, fills the tabs, and places the
 * pane in a single grid cell that stretches both ways. It also hooks a mouse listener on the tab
 * strip. Pressing the mouse on the tabs resets the session timeout and replays a left-button
 * release on the selected tab's view, so that view reacts as if it had been clicked.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.Content;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.resource.ImageList;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

/**
 * This creates component view for the Book
 */
@SuppressWarnings("serial")
public class BookView extends PortalViewBase {

    protected Book book;

    public BookView(Book _book, GuiContentView cvComp, boolean isDrawTitle) {
        super(new GridBagLayout(), new Insets(15,5,5,5), _book.getPrefixedTitle(), _book, cvComp, isDrawTitle);
        // Without a drawn title, the 15-pixel top inset that would hold it is dropped to 0.
        if (!isDrawTitle)
        	super.setInsets(new Insets(0,5,5,5));
        
        super.setBackground(PortalViewConstants.PORTAL_BG_COLOR);

        book = _book;

        JTabbedPane tab = new TabbedView();
        tab.setName(_book.getPrefixedTitle());
        tab.setBackground(getBackground());

        // Children that are neither Page nor Book add no tab.
        for (int i=0; i < _book.getContentCount(); i++) {
            Content contentTab = _book.getContentAt(i);
            if (contentTab instanceof Page) {
                Page page = (Page)contentTab;
                String title = page.getTitle();
                ImageIcon icon = ImageList.IMAGE_LIST.getIcon(page.getIcon());
                PageView pv = null;
                pv = new PageView(page, cvComp);
                tab.addTab(title, icon, pv, pv.getPage().getToolTip());
            }
            else if (contentTab instanceof Book) {
                Book book = (Book)contentTab; 
                String title = book.getTitle();
                ImageIcon icon = ImageList.IMAGE_LIST.getIcon(book.getIcon());
                // Nested books use the two-argument constructor, so they always draw their own
                // title. The recursion ends at books with no Book children.
                BookView bv = new BookView(book, cvComp);
                tab.addTab(title, icon, bv, bv.getBook().getToolTip());
            }
            tab.setBackgroundAt(i, getBackground());
        }
                
        setLayout(new GridBagLayout());
        add( tab, 
                new GridBagConstraints(0,0,1,1,1,1, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                        new Insets(isDrawTitle ? 5 : 0,isDrawTitle ? 5 : 0,5,5), 0,0 )
        );
        
        tab.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
            	SessionTimeoutManager.getInstance().userActionPerformed();
            	final Component view = tab.getSelectedComponent();
            	
        		if (view != null)
        			notifyForDefaultSelection(view);
        		
            }
            
        });
    }
    
    public BookView(Book _book, GuiContentView cvComp) {
    	this(_book, cvComp, true);
    }
    
    // Simulates a left-button release on the given view so its listeners react as if it had been clicked.
    protected void notifyForDefaultSelection(Component view) {
        MouseListener[] mouseListeners = view.getMouseListeners();
        for(int i=0; mouseListeners != null && i < mouseListeners.length; i++) {
        	MouseListener listener = mouseListeners[i];
        	// Each listener gets its own event at (1,1) with click count 1 and the current time,
        	// so click-count based handlers treat it as a single click.
        	MouseEvent evt = new MouseEvent(view, MouseEvent.MOUSE_RELEASED, new Date().getTime(), MouseEvent.BUTTON1_MASK, 1, 1, 1, false, MouseEvent.BUTTON1);
            listener.mouseReleased(evt);
        }

    }

    public Book getBook() {
        return book;
    }

    /**
     * Only replaces the reference; the tabs built in the constructor keep showing the original
     * book.
     */
    public void setBook(Book book) {
        this.book = book;
    }

    /**
     * Reports three times the base height; for example, a base of 40 pixels gives 120.
     */
    @Override
    protected int calculateHeight() {
        int h = super.calculateHeight();
        int th = h * 3;
        return th;
    }

}
