/*
 * Couples three combo boxes and two labels to one shared TimeContextData. User choices write into
 * the data, and the data's change and refresh events come back to resync the combos and relabel
 * the times. The updating flag breaks the loop: while the control moves a combo itself, that
 * combo's listener does not write back. Start and end labels are always read from the data, never
 * from the combos.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.KeyValue;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The time bar of a console window: the time span shown (a choice of KeyValue(label, Long
 * milliseconds)), the refresh rate (KeyValue(label, Long milliseconds), 0 = no refresh), whether
 * the end time follows the current time or is fixed, and the start and end times of the window's
 * TimeContextData. Choices change the data; the data's events update the labels.
 */
public class TimeContextControl extends JPanel implements TimeContextListener, TimeContextRefreshListener
{
    /**
     * One formatter is shared by every instance, and SimpleDateFormat keeps internal state, so
     * updateTimeLabels formats under a lock on it.
     */
    public static final DateFormat DATE_FORMATER = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    /**
     * Copies of the TimeContextData mode codes, so callers of setTimeContextMode need only this
     * class.
     */
    public static final int CONTEXT_END_TIME_IS_CURRENT = TimeContextData.CONTEXT_END_TIME_IS_CURRENT;
    public static final int CONTEXT_END_TIME_IS_ANY = TimeContextData.CONTEXT_END_TIME_IS_ANY;

    /**
     * These strings are both the items shown in the mode combo and the values compared with equals
     * to tell the modes apart.
     */
    private static final String MODE_CURRENT = "Up to now";
    private static final String MODE_FIXED = "Fixed";

    private final TimeContextData timeContextData;
    private final List timespanMetadata;
    private final List refreshRateMetadata;
    private final JComboBox timeSpanCombo = new JComboBox();
    private final JComboBox refreshCombo = new JComboBox();
    private final JComboBox modeCombo = new JComboBox(new Object[] { MODE_CURRENT, MODE_FIXED });
    private final JLabel startLabel = new JLabel();
    private final JLabel endLabel = new JLabel();
    /**
     * True only while this control changes a combo selection itself, so the combo listeners skip
     * writing back into the data.
     */
    private boolean updating;

    /**
     * The default time spans: 15 minutes, 1 hour, 6 hours, 1 day, 1 week.
     */
    public static List getDefaultTimeSpanMetadata()
    {
        List list = new ArrayList();
        // Values are milliseconds, e.g. 15 * 60 * 1000 = 900000 for the first entry.
        list.add(new KeyValue("15 Minutes", Long.valueOf(15L * 60 * 1000)));
        list.add(new KeyValue("1 Hour", Long.valueOf(60L * 60 * 1000)));
        list.add(new KeyValue("6 Hours", Long.valueOf(6L * 60 * 60 * 1000)));
        list.add(new KeyValue("1 Day", Long.valueOf(24L * 60 * 60 * 1000)));
        list.add(new KeyValue("1 Week", Long.valueOf(7L * 24 * 60 * 60 * 1000)));
        return list;
    }

    /**
     * The default refresh rates: none, 1, 5 and 15 minutes.
     */
    public static List getDefaultRefreshIntervalMetadata()
    {
        List list = new ArrayList();
        // A rate of 0 stands for no refresh.
        list.add(new KeyValue("No Refresh", Long.valueOf(0)));
        list.add(new KeyValue("1 Minute", Long.valueOf(60L * 1000)));
        list.add(new KeyValue("5 Minutes", Long.valueOf(5L * 60 * 1000)));
        list.add(new KeyValue("15 Minutes", Long.valueOf(15L * 60 * 1000)));
        return list;
    }

    public TimeContextControl(TimeContextData timeContextData, List timespanMetadata, List refreshRateMetadata)
    {
        super(new FlowLayout(FlowLayout.LEFT, 5, 2));
        this.timeContextData = timeContextData;
        this.timespanMetadata = timespanMetadata;
        this.refreshRateMetadata = refreshRateMetadata;
        // Filled before any listener is attached, so the initial selection is not pushed back into
        // the data. If no entry matches the current value, the combo keeps its first added entry
        // selected while the data keeps its own value.
        fill(timeSpanCombo, timespanMetadata, timeContextData.getTimeFrame());
        fill(refreshCombo, refreshRateMetadata, timeContextData.getRefreshRate());
        // Any mode other than CONTEXT_END_TIME_IS_ANY shows as "Up to now".
        modeCombo.setSelectedItem(timeContextData.getIntervalContext() == CONTEXT_END_TIME_IS_ANY ? MODE_FIXED : MODE_CURRENT);
        add(modeCombo);
        add(timeSpanCombo);
        add(startLabel);
        add(new JLabel("-"));
        add(endLabel);
        add(refreshCombo);
        timeSpanCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                KeyValue kv = (KeyValue) timeSpanCombo.getSelectedItem();
                if (!updating && kv != null) {
                    TimeContextControl.this.timeContextData.setTimeFrame((Long) kv.getValue(), true);
                }
            }
        });
        refreshCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                KeyValue kv = (KeyValue) refreshCombo.getSelectedItem();
                if (!updating && kv != null) {
                    TimeContextControl.this.timeContextData.setRefreshRate((Long) kv.getValue());
                }
            }
        });
        modeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!updating) {
                    // A mode change goes through setIntervalContext, which writes the data and
                    // then resyncs the combo under the updating flag.
                    setIntervalContext(MODE_FIXED.equals(modeCombo.getSelectedItem()) ? CONTEXT_END_TIME_IS_ANY
                            : CONTEXT_END_TIME_IS_CURRENT);
                }
            }
        });
        updateTimeLabels();
    }

    private static void fill(JComboBox combo, List items, Long selectedValue)
    {
        // A null list leaves the combo empty.
        for (int i = 0; items != null && i < items.size(); i++)
        {
            KeyValue kv = (KeyValue) items.get(i);
            combo.addItem(kv);
            // The check does not stop at the first match, so with duplicate values the last
            // matching entry stays selected.
            if (selectedValue != null && selectedValue.equals(kv.getValue()))
            {
                combo.setSelectedItem(kv);
            }
        }
    }

    public TimeContextData getTimeContextData()
    {
        return timeContextData;
    }

    public List getTimespanMetadata()
    {
        return timespanMetadata;
    }

    public List getRefreshRateMetadata()
    {
        return refreshRateMetadata;
    }

    /**
     * CONTEXT_END_TIME_IS_CURRENT or CONTEXT_END_TIME_IS_ANY.
     */
    public void setTimeContextMode(int mode)
    {
        setIntervalContext(mode);
    }

    /**
     * The data is changed first. The combo is then moved with updating set, so its listener does
     * not call back into this method.
     */
    public void setIntervalContext(int mode)
    {
        timeContextData.setIntervalContext(mode);
        updating = true;
        modeCombo.setSelectedItem(mode == CONTEXT_END_TIME_IS_ANY ? MODE_FIXED : MODE_CURRENT);
        updating = false;
        updateTimeLabels();
    }

    /**
     * The chosen end time mode.
     */
    public Object getTimeContextModeItem()
    {
        return modeCombo.getSelectedItem();
    }

    public void resetStartTime(Date start)
    {
        // start must not be null. The labels are refreshed from the data rather than from the
        // argument.
        timeContextData.setStartTime(start.getTime(), true);
        updateTimeLabels();
    }

    public void resetEndTime(Date end)
    {
        timeContextData.setEndTime(end.getTime(), true);
        updateTimeLabels();
    }

    public void timeContextChanged(TimeContextEvent evt)
    {
        updating = true;
        // The search does not break, so the last matching entry wins. When no entry matches the
        // data's time frame, the previous selection stays.
        for (int i = 0; i < timeSpanCombo.getItemCount(); i++)
        {
            KeyValue kv = (KeyValue) timeSpanCombo.getItemAt(i);
            if (kv.getValue().equals(timeContextData.getTimeFrame()))
            {
                timeSpanCombo.setSelectedIndex(i);
            }
        }
        updating = false;
        updateTimeLabels();
    }

    /**
     * Both refresh callbacks only redraw the times, since the end time may have moved with the
     * current time.
     */
    public void refreshTimeLabels(TimeContextRefreshEvent evt)
    {
        updateTimeLabels();
    }

    public void refresh(TimeContextRefreshEvent evt)
    {
        updateTimeLabels();
    }

    private void updateTimeLabels()
    {
        synchronized (DATE_FORMATER)
        {
            startLabel.setText(DATE_FORMATER.format(new Date(timeContextData.getStartTime())));
            endLabel.setText(DATE_FORMATER.format(new Date(timeContextData.getEndTime())));
        }
    }
}
