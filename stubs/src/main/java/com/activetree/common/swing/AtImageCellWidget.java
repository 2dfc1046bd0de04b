// Stand-in for com.activetree.common.swing.AtImageCellWidget (commercial Swing library): a flat image
// button. It paints a background then its icon, shows a focus/selected background, and fires an
// ActionEvent with its action command when clicked while enabled.
package com.activetree.common.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

public class AtImageCellWidget extends JComponent {
    protected Icon defaultIcon;
    protected boolean mousePressed;
    protected boolean mouseInside;
    private boolean focusEnabled = true;
    private boolean selected;
    private Color focusBackground = new Color(220, 230, 245);
    private Color selectedBackground = new Color(200, 215, 240);
    private String actionCommand;
    private final EventListenerList actionListeners = new EventListenerList();

    public AtImageCellWidget(Icon icon) {
        this.defaultIcon = icon;
        setOpaque(true);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (isEnabled()) {
                    mousePressed = true;
                    repaint();
                }
            }

            public void mouseReleased(MouseEvent e) {
                boolean fire = mousePressed && mouseInside && isEnabled();
                mousePressed = false;
                repaint();
                if (fire) {
                    fireActionPerformed();
                }
            }

            public void mouseEntered(MouseEvent e) {
                mouseInside = true;
                repaint();
            }

            public void mouseExited(MouseEvent e) {
                mouseInside = false;
                repaint();
            }
        });
    }

    public void setFocusEnabled(boolean focusEnabled) {
        this.focusEnabled = focusEnabled;
    }

    public void setFocusBackground(Color c) {
        this.focusBackground = c;
    }

    public Color getSelectedBackground() {
        return selectedBackground;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        repaint();
    }

    public void setActionCommand(String command) {
        this.actionCommand = command;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    public void addActionListener(ActionListener l) {
        actionListeners.add(ActionListener.class, l);
    }

    protected void fireActionPerformed() {
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
        ActionListener[] ls = actionListeners.getListeners(ActionListener.class);
        for (int i = 0; i < ls.length; i++) {
            ls[i].actionPerformed(evt);
        }
    }

    public int getWidgetWidth() {
        return defaultIcon == null ? 16 : defaultIcon.getIconWidth() + 4;
    }

    public int getWidgetHeight() {
        return defaultIcon == null ? 16 : defaultIcon.getIconHeight() + 4;
    }

    public Dimension getPreferredSize() {
        return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(getWidgetWidth(), getWidgetHeight());
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g.create();
        try {
            paintBackground(g2d);
            paintForeground(g2d);
        } finally {
            g2d.dispose();
        }
    }

    protected void paintBackground(Graphics2D g2d) {
        if (selected) {
            g2d.setPaint(selectedBackground);
        } else if (focusEnabled && mouseInside && isEnabled()) {
            g2d.setPaint(focusBackground);
        } else {
            g2d.setPaint(getBackground());
        }
        g2d.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void paintForeground(Graphics2D g2d) {
        if (defaultIcon == null) {
            return;
        }
        int x = (getWidth() - defaultIcon.getIconWidth()) / 2 + (mousePressed ? 1 : 0);
        int y = (getHeight() - defaultIcon.getIconHeight()) / 2 + (mousePressed ? 1 : 0);
        defaultIcon.paintIcon(this, g2d, x, y);
    }
}
