/*
 * Lays out StatusCell components in a single row of a GridBagLayout, and rebuilds that row
 * whenever cells are added or removed. The statusCells list holds the order. recreate removes
 * every child, adds each cell at the next column in list order, and revalidates. Cells that report
 * a preferred width of -1 get horizontal weight, so they take up the spare width. main builds a
 * demo frame with six cells, starts animation on two of them, and stops it from a background
 * thread after about 30 seconds.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.resource.ImageList;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class MultiCellStatusBar extends JPanel {
    /**
     * Cells in display order. Each list index becomes the cell's grid column.
     */
    ArrayList statusCells = new ArrayList();

    /**
     * Creates a new Panel with a GridBagLayout, and set the status bar cells.
     * @param statusCells the status cells to display.
     */
    public MultiCellStatusBar(Collection statusCells) {
        setLayout(new GridBagLayout());
        // A null collection leaves the bar empty and skips recreate.
        if (statusCells != null) {
            this.statusCells.addAll(statusCells);
            recreate();
        }
    }

    protected void recreate() {
        // Clears every child first, so cells dropped from the list disappear and the rest are
        // added again in their current order.
        removeAll();
        int gridx = 0;
        for (int i = 0; statusCells != null && i < statusCells.size(); i++) {
            StatusCell cell = (StatusCell) statusCells.get(i);
            // cells without a preferred width take up the remaining width.
            int weightx = 0;
            if (cell.getPreferredWidth() == -1) {
                weightx = 1;
            }
            // Each cell fills its grid slot both ways with a vertical weight of 1.0. If cells at
            // columns 0 and 2 both have width -1, each gets half of the spare width.
            add(cell,
                    new GridBagConstraints(gridx++, 0, 1, 1,
                            weightx,
                            1.0, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                            0, 0));
        }
        // Revalidates so the layout picks up the rebuilt children.
        revalidate();
    }

    public void addStatusCell(StatusCell cell) {
        // Skips a cell the list already contains, judged by equals, so addStatusCell never adds a
        // duplicate.
        if (!statusCells.contains(cell)) {
            statusCells.add(cell);
            recreate();
        }
    }

    public void removeStatusCell(StatusCell cell) {
        // Rebuilds even when the cell was not in the list.
        statusCells.remove(cell);
        recreate();
    }

    public void removeAllStatusCells() {
        statusCells.clear();
        recreate();
    }

    public int getStatusCellCount() {
        return statusCells.size();
    }

    public void addStatusCells(Collection statusCells) {
        this.statusCells.addAll(statusCells);
        recreate();
    }

    /**
     * Demo that shows six status cells under a text pane in a 700 by 400 frame. Two of the cells
     * are animated for about 30 seconds.
     */
    public static void main(String[] args) {
        ImageIcon icon2 = ImageList.IMAGE_LIST.JVM_N;

        ImageIcon icon4 = ImageList.IMAGE_LIST.Database_N;

        // These icons are loaded by file name, relative to the working directory.
        ImageIcon icon6 = new ImageIcon("disconnect.gif");

        ImageIcon icon7 = new ImageIcon("ebxml_16.gif");

        ImageIcon icon8 = new ImageIcon("ejb.gif");

        ImageIcon icon9 = new ImageIcon("include-section-16.gif");

        final StatusCell cell1 = new StatusCell("Manager status",
                "Discovering...", "Status of the " + UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL , icon7,
                true);
        StatusCell cell2 = new StatusCell("App Server status", "Discovering...",
                "WLI application server status", icon6,
                false);

        final StatusCell cell3 = new StatusCell("Registry status",
                "Discovering...", "RMI registry status", icon9,
                true);
        StatusCell cell4 = new StatusCell("Database status", "Discovering...",
                "Status of the database" + UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " is using",
                icon4,
                false);
        StatusCell cell5 = new StatusCell("Web services status",
                "Discovering...", "Web services status that connects to the manager",
                icon8,
                false);
        StatusCell cell6 = new StatusCell("Performance status",
                "Discovering...", "Performance of the application",
                icon2,
                false);

        ArrayList cells = new ArrayList();
        cells.add(cell1);
        cells.add(cell2);
        cells.add(cell3);
        cells.add(cell4);
        cells.add(cell5);
        cells.add(cell6);

        final MultiCellStatusBar statusPane = new MultiCellStatusBar(cells);

        final JFrame frame = new JFrame("Status Bar Demo");
        Container c = frame.getContentPane();
        c.setLayout(new BorderLayout());
        c.add(new JTextPane(), BorderLayout.CENTER);
        c.add(statusPane, BorderLayout.SOUTH);
        frame.setSize(new Dimension(700, 400));

        Runnable r1 = new Runnable() {
            public void run() {
                cell1.startAnimation();
            }
        };

        // Animations start on the event thread through invokeLater.
        SwingUtilities.invokeLater(r1);

        Runnable r2 = new Runnable() {
            public void run() {
                cell3.startAnimation();
            }
        };

        SwingUtilities.invokeLater(r2);

        // Adds 10 ms after each sleep until the total reaches 30000 ms, which is about 30 seconds
        // of sleeps, then stops both animations.
        Runnable stopWatch = new Runnable() {
            int count = 0;
            private boolean run = true;
            private long stopTime = 30000; // in milli seconds.
            private long time = 0;

            public void run() {
                while (run) {
                    try {
                        // An interrupted sleep is ignored and still counts as 10 ms.
                        Thread.sleep(10);
                    } catch (Throwable t) {
                    }
                    if (time >= stopTime) {
                        run = false;
                        break;
                    }
                    time += 10;
                }

                cell1.stopAnimation();
                cell3.stopAnimation();
            }
        };

        Thread t = new Thread(stopWatch);
        t.start();

        frame.setVisible(true);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                // Closing the frame records user activity, then hides and disposes the frame and
                // exits the JVM.
                SessionTimeoutManager.getInstance().userActionPerformed();
                frame.setVisible(false);
                frame.dispose();
                System.exit(0);
            }
        });
    }
}
