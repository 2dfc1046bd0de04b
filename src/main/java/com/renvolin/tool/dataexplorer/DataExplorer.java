/*
 * Main window of the explorer: navigation trees sit in tabs on the left and views in tabs on the
 * right. It implements IWorkspace, so each tree pane, which receives this window, opens its views
 * through showView. Menu options are written to system-root Preferences under the public keys, a
 * multi-line copy flag and a metric timeframe in milliseconds. main initializes properties,
 * logging, data and configuration managers before building the frame, because the tree panes load
 * data as they are constructed.
 */
package com.renvolin.tool.dataexplorer;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataManager;
import com.renvolin.tool.dataexplorer.ui.IWorkspace;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class DataExplorer extends JFrame implements IWorkspace
{
    public static final String MULTILINE_COPY = "multilineCopy";
    public static final String KEY_QUERY_TIMEFRAME = "queryTimeFrame";
    public static final String KEY_QUERY_SAMPLE_GRAIN = "queryDataPoint";
    JTextField _searchField = new JTextField(20);

    /**
     * Radio menu item that writes its fixed long value under its preference key whenever a user
     * selects it.
     */
    private class IntRadioButtonItem extends JRadioButtonMenuItem
    {
        private long _timeFrame;
        private String _prefKey;

        public IntRadioButtonItem(long timeFrame, String lbl, String prefKey)
        {
            super(lbl);
            _prefKey = prefKey;
            _timeFrame = timeFrame;
            addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    if (isSelected())
                    {
                        // Only action events write the preference. The programmatic
                        // setSelected(true) on the 1-hour item fires no action event, so the
                        // stored value changes only when a user picks an item.
                        Preferences.systemRoot().putLong(_prefKey, _timeFrame);
                    }
                }
            });
        }
    }

    private JTabbedPane _treeTabbedPane = new JTabbedPane();
    private JTabbedPane _viewTabbedPane = new JTabbedPane();

    public DataExplorer()
    {
        initMenuBar();
        initContent();

        setSize(1024, 800);
    }

    private void initContent()
    {
        final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

        // Every pane receives this window as its workspace and calls back into showView on
        // selection.
        _treeTabbedPane.add("ME Table", new MetricEntityTreePane(this));
        _treeTabbedPane.add("Metrics", new MetricEntityFlatTreePane(this));
        _treeTabbedPane.add("Model Schema", new ModelTreePane(this));
        _treeTabbedPane.add("Arch Graphs", new ArchGraphTreePane(this));

        splitPane.setLeftComponent(_treeTabbedPane);
        splitPane.setRightComponent(_viewTabbedPane);
        splitPane.addHierarchyListener(new HierarchyListener()
        {
            public void hierarchyChanged(HierarchyEvent e)
            {
                if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && splitPane.isShowing())
                {
                    splitPane.removeHierarchyListener(this);
                    splitPane.setDividerLocation(0.5);
                }
            }
        });

        getContentPane().add(splitPane);
    }

    private void initMenuBar()
    {
        JMenuBar menuBar = new JMenuBar();

        JMenu fileMenu = new JMenu("File");
        menuBar.add(fileMenu);
        JMenuItem i;
        i = new JMenuItem("New tab");
        fileMenu.add(i);
        i.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JPanel pnl = new JPanel();
                pnl.setLayout(new BorderLayout());
                pnl.add(BorderLayout.CENTER, new JLabel("Select a node on the left"));
                // The placeholder tab holds a plain JPanel, which showView later replaces because
                // it is not a JScrollPane.
                _viewTabbedPane.addTab("<Empty>", pnl);
                _viewTabbedPane.setSelectedComponent(pnl);
            }
        });
        i = new JMenuItem("Close all tabs");
        fileMenu.add(i);
        i.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // After this, the next showView call creates a fresh tab.
                _viewTabbedPane.removeAll();
            }
        });
        i = new JMenuItem("Exit");
        fileMenu.add(i);
        i.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                System.exit(0);
            }
        });

        JMenu optionMenu = new JMenu("Options");
        menuBar.add(optionMenu);
        i = new JCheckBoxMenuItem("Multi-line copy");
        optionMenu.add(i);
        i.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
                // Written only when the user toggles the item; the item starts unchecked whatever
                // was stored before.
                Preferences.systemRoot().putBoolean(MULTILINE_COPY, item.isSelected());
            }
        });

        JMenu queryTimeframe = new JMenu("Metric timeframe");
        optionMenu.add(queryTimeframe);
        ButtonGroup timeframeBtnGroup = new ButtonGroup();
        // Values are milliseconds computed in int arithmetic before widening to long. The largest,
        // 3600*168000 = 604,800,000 (7 days), still fits below the int limit of about 2.1 billion.
        i = new IntRadioButtonItem(3600*1000, "1 hour", KEY_QUERY_TIMEFRAME);
        queryTimeframe.add(i);
        timeframeBtnGroup.add(i);
        i.setSelected(true);
        i = new IntRadioButtonItem(3600*4000, "4 hours", KEY_QUERY_TIMEFRAME);
        queryTimeframe.add(i);
        timeframeBtnGroup.add(i);
        i = new IntRadioButtonItem(3600*12000, "12 hours", KEY_QUERY_TIMEFRAME);
        queryTimeframe.add(i);
        timeframeBtnGroup.add(i);
        i = new IntRadioButtonItem(3600*24000, "1 day", KEY_QUERY_TIMEFRAME);
        queryTimeframe.add(i);
        timeframeBtnGroup.add(i);
        i = new IntRadioButtonItem(3600*168000, "1 week", KEY_QUERY_TIMEFRAME);
        queryTimeframe.add(i);
        timeframeBtnGroup.add(i);

        setJMenuBar(menuBar);
    }

    public static void main(String[] args) throws Exception
    {
        // Properties must be loaded before getHome; the log and debug files are then placed under
        // that home's "log" directory.
        PropertyFile.init();
        String renvolinHome = PropertyFile.getHome();
        Log.init(renvolinHome, "log", "dataexplorer-log.csv");
        Debug.init(renvolinHome, "log", "dataexplorer-debug.csv");
        DataManager.init();
        ConfigurationManager.getInstance();
        DataExplorer exp = new DataExplorer();
        exp.setVisible(true);
        // JFrame only hides on close by default, so this listener makes closing the window end the
        // process.
        exp.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
    }

    /**
     * With no tabs open, a new tab is created; otherwise the selected tab's content is replaced,
     * so views reuse the current tab unless "New tab" was chosen first.
     */
    public void showView(String title, JComponent view)
    {
        if (_viewTabbedPane.getTabCount() == 0)
        {
            JScrollPane pane = new JScrollPane(view);
            _viewTabbedPane.addTab(title, pane);
            _viewTabbedPane.setSelectedComponent(pane);
        }
        else
        {
            int index = _viewTabbedPane.getSelectedIndex();
            if (_viewTabbedPane.getSelectedComponent() instanceof JScrollPane)
            {
                JScrollPane pane = (JScrollPane)_viewTabbedPane.getSelectedComponent();
                // An existing scroll pane is reused by swapping its viewport view.
                pane.setViewportView(view);
            }
            else
            {
                // tabs opened with "New tab" hold a placeholder panel
                _viewTabbedPane.setComponentAt(index, new JScrollPane(view));
            }
            // The title is updated whichever branch replaced the content.
            _viewTabbedPane.setTitleAt(index, title);
        }
    }
}
