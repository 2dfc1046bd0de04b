/*
 * Opens one GuiContentView per view of the data source, each in its own 500x600 scroll pane with
 * wheel scrolling. The panes sit side by side in a horizontal split pane when there are exactly
 * two. The contentViews vector keeps the views in data source order, so a view's position there is
 * the index used to fetch its time context and components map. Closing the window cleans up every
 * content view before disposing it.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.TimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * Window showing the same content view side by side for the two time contexts of a
 * ComparisonViewDataSource. The content views have this window as owner, so their time context
 * (GuiUtil.getTimeContext) and their PDF output are taken from here by their index.
 */
public class GuiComparisonView extends JFrame {

    protected ComparisonViewDataSource dataSource;
    /**
     * Position i holds the content view built from data source index i; the index lookups below
     * rely on that order.
     */
    protected Vector contentViews = new Vector();

    public GuiComparisonView(ComparisonViewDataSource dataSource, String title) {
        super(title);
        this.dataSource = dataSource;
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBackground(SystemColor.white);

        JScrollPane[] scrollers = new JScrollPane[dataSource.getViewCount()];
        for (int i = 0; i < dataSource.getViewCount(); i++) {
            GuiContentView cv = new GuiContentView(dataSource.getContentViewData(i), this);
            contentViews.add(cv);
            scrollers[i] = new JScrollPane(cv);
            scrollers[i].getViewport().setBackground(SystemColor.white);
            scrollers[i].setPreferredSize(new Dimension(500, 600));
            cv.setViewScroller(scrollers[i]);
            GuiUtil.addMouseWheelListener(scrollers[i], 25);
        }
        // With any count other than two, only the first scroller is placed in the window.
        Component center = scrollers.length == 2
                ? (Component) new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrollers[0], scrollers[1])
                : (Component) scrollers[0];
        getContentPane().add(center, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Cleanup runs for each content view built, including any the layout did not
                // place.
                for (int i = 0; i < contentViews.size(); i++) {
                    ((GuiContentView) contentViews.get(i)).cleanup();
                }
                dispose();
            }
        });
    }

    public int getIndexForGuiContentView(GuiContentView cv) {
        return contentViews.indexOf(cv);
    }

    public GuiContentView getGuiContentViewForViewIndex(int index) {
        return (GuiContentView) contentViews.get(index);
    }

    /**
     * The index of the content view holding the component, -1 when none does.
     */
    public int getIndexForViewComponent(Component comp) {
        for (int i = 0; i < contentViews.size(); i++) {
            Component cv = (Component) contentViews.get(i);
            // Matches by identity or Swing ancestry, so a component nested inside the second view
            // returns 1.
            if (comp == cv || SwingUtilities.isDescendingFrom(comp, cv)) return i;
        }
        return -1;
    }

    public TimeContext getTimeContext(int index) {
        return dataSource.getTimeContext(index);
    }

    public OrderedMap getComponentsMap(int index) {
        GuiContentView cv = getGuiContentViewForViewIndex(index);
        // Returns null when the content view has no provider.
        return cv.getContentViewProvider() == null ? null : cv.getContentViewProvider().getComponentsMap();
    }
}
