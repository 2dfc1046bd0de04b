/*
 * Builds a Swing panel for a form cell, turning each visible control of the form's container into
 * a component, nested containers included. Controls are grouped by row index and ordered by column
 * within a row. Each component is recorded against its control. On a submit, storeValues writes
 * the user's input back into those controls, then the form is posted to the manager and the reply
 * is shown in place of this view. Two flags are shared by the listeners: edited records user
 * changes for the server and hasUnsavedData, and building silences the drop-down and list
 * listeners while the constructor runs.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ActionAttribute;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.PasswordFieldAttribute;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.TextAreaAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.WindowViewPane;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The view of a form cell (ContentCell.FORM_VIEW): the controls of the form's container, one line
 * per row of the form grid, each field after its label and followed by its error message. A button,
 * a list or drop-down with a server action (its list trigger: change or double-click) submits the
 * form: the values go back into the controls, the form names the action and the control, and the
 * view is sent as "form_submit"; the view that comes back replaces this one in its pane (a window
 * view opens as a window).
 */
public class ContentFormView extends JPanel implements FormContainer {

    /**
     * Passed as the slot argument of ContentView.setActionObject when the form is attached to the
     * outgoing view in submit.
     */
    private static final int FORM_ACTION = 3;

    private final ContentCell cell;
    private final ContentForm form;
    private final GuiContentView cvComponent;
    /** control -> the component holding its value */
    private final Map components = new LinkedHashMap();
    private JButton defaultButton;
    /**
     * Set by any checkbox, drop-down, list or text change; cleared only after a submit gets a
     * usable reply, and sent to the server through setEditedByUser.
     */
    private boolean edited;
    private boolean building;

    public ContentFormView(ContentCell cell, GuiContentView cvComponent) {
        super(new GridBagLayout());
        this.cell = cell;
        this.form = cell.getForm();
        this.cvComponent = cvComponent;
        setBackground(SystemColor.white);
        // building stays true through the whole build, so the drop-down and list listeners return
        // at once if anything fires while controls are created.
        building = true;
        addControls(this, form.getContainerAttribute());
        building = false;
    }

    public boolean hasUnsavedData() {
        return edited;
    }

    public JButton getDefaultButton() {
        return defaultButton;
    }

    /**
     * The controls of the container by row (then column) of the form grid, each row on one line.
     */
    private void addControls(JPanel panel, ContainerAttribute container) {
        // A TreeMap keyed by row index yields rows in ascending order, e.g. rows 3, 0, 1 are laid
        // out as 0, 1, 3 whatever order the container lists them in.
        Map rows = new TreeMap();
        for (Iterator iter = container.getAllControls().iterator(); iter.hasNext();) {
            Attribute control = (Attribute) iter.next();
            if (control.isNotVisible()) {
                continue;
            }
            Integer key = new Integer(control.getRowIndex());
            List line = (List) rows.get(key);
            if (line == null) {
                rows.put(key, line = new ArrayList());
            }
            // Insertion sort by column index: the scan stops at the first earlier control whose
            // column is not greater, so equal columns keep container order. Columns 2, 0, 1 end up
            // as 0, 1, 2.
            int at = line.size();
            while (at > 0 && ((Attribute) line.get(at - 1)).getColumnIndex() > control.getColumnIndex()) {
                at--;
            }
            line.add(at, control);
        }
        // Each row becomes its own left-aligned flow panel on the next grid row, stretched to the
        // full width with no vertical weight.
        int y = 0;
        for (Iterator iter = rows.values().iterator(); iter.hasNext();) {
            JPanel line = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            line.setOpaque(false);
            for (Iterator c = ((List) iter.next()).iterator(); c.hasNext();) {
                addControl(line, (Attribute) c.next());
            }
            panel.add(line, new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(3, 0, 3, 0), 0, 0));
        }
    }

    private void addControl(JPanel line, final Attribute control) {
        JComponent component;
        JComponent shown;
        // A nested container is laid out recursively in its own grid panel. It returns early, so
        // it gets no label, no error line, no name or tooltip and no entry in components.
        if (control instanceof ContainerAttribute) {
            JPanel nested = new JPanel(new GridBagLayout());
            nested.setOpaque(false);
            addControls(nested, (ContainerAttribute) control);
            line.add(nested);
            return;
        } else if (control instanceof ActionAttribute) {
            // A button shows the control's name when it has no label, and is enabled only when its
            // action is enabled and the control is not disabled.
            JButton button = new JButton(control.getLabel() == null ? control.getName() : control.getLabel());
            button.setEnabled(((ActionAttribute) control).isActionEnabled() && !control.isNotEnabled());
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    submit(control);
                }
            });
            // If several default buttons are present, the last one added wins.
            if (control instanceof ButtonActionAttribute && ((ButtonActionAttribute) control).isDefaultButton()) {
                defaultButton = button;
            }
            component = shown = button;
        } else if (control instanceof CheckboxAttribute) {
            JCheckBox box = new JCheckBox(control.getLabel(), ((CheckboxAttribute) control).getValue());
            box.setOpaque(false);
            box.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    edited = true;
                }
            });
            component = shown = box;
        } else if (control instanceof LabelAttribute) {
            String value = ((LabelAttribute) control).getValue();
            component = shown = new JLabel(value == null ? "" : value);
        } else if (control instanceof DropDownAttribute) {
            DropDownAttribute dropDown = (DropDownAttribute) control;
            // Null options give an empty combo. The stored selection is applied only when it falls
            // within 0..itemCount-1, so -1 leaves the combo's own default.
            final JComboBox combo = new JComboBox(dropDown.getOptions() == null ? new Object[0] : dropDown.getOptions().toArray());
            if (dropDown.getSelectionIndex() >= 0 && dropDown.getSelectionIndex() < combo.getItemCount()) {
                combo.setSelectedIndex(dropDown.getSelectionIndex());
            }
            combo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (building) return;
                    edited = true;
                    if (control.isServerAction()) submit(control);
                }
            });
            component = shown = combo;
        } else if (control instanceof ListAttribute) {
            final ListAttribute listControl = (ListAttribute) control;
            final JList list = new JList(listControl.getOptions() == null ? new Object[0] : listControl.getOptions().toArray());
            list.setSelectionMode(listControl.getMultipleSelection() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                    : ListSelectionModel.SINGLE_SELECTION);
            // A non-positive visible row count falls back to 5 rows.
            list.setVisibleRowCount(listControl.getVisibleRowCount() > 0 ? listControl.getVisibleRowCount() : 5);
            if (listControl.getSelectedIndices() != null) {
                list.setSelectedIndices(listControl.getSelectedIndices());
            }
            list.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
                public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                    // Intermediate selection events during a drag are skipped, so a
                    // change-triggered list submits once per finished selection.
                    if (building || e.getValueIsAdjusting()) return;
                    edited = true;
                    if (control.isServerAction() && ListAttribute.ACTION_TRIGGER_ONCHANGE.equals(listControl.getActionTrigger())) {
                        submit(control);
                    }
                }
            });
            list.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Only double clicks submit, and only for a server-action list whose trigger
                    // is the double-click one.
                    if (e.getClickCount() == 2 && control.isServerAction()
                            && ListAttribute.ACTION_TRIGGER_DOUBLECLICK.equals(listControl.getActionTrigger())) {
                        submit(control);
                    }
                }
            });
            component = list;
            JScrollPane scroller = new JScrollPane(list);
            // The scroll pane is at least 250 pixels wide, or the list's viewport width plus 30 if
            // that is larger.
            scroller.setPreferredSize(new java.awt.Dimension(Math.max(250, list.getPreferredScrollableViewportSize().width + 30),
                    list.getPreferredScrollableViewportSize().height + 5));
            shown = scroller;
        } else {
            Object value = control.getValueObject();
            String text = value == null ? "" : value.toString();
            // Width falls back to 20 columns. Text areas and text fields with more than one row
            // become a wrapping, scrolled text area; otherwise a single-line field is used, masked
            // for password controls.
            int columns = control.getWidth() > 0 ? control.getWidth() : 20;
            JTextComponent field;
            int rows = control instanceof TextAreaAttribute ? ((TextAreaAttribute) control).getRows()
                    : control instanceof TextFieldAttribute ? ((TextFieldAttribute) control).getRows() : 0;
            if (rows > 1) {
                field = new JTextArea(text, rows, columns);
                ((JTextArea) field).setLineWrap(true);
                shown = new JScrollPane(field);
            } else {
                field = control instanceof PasswordFieldAttribute ? new JPasswordField(text, columns) : new JTextField(text, columns);
                shown = field;
            }
            field.setEditable(!control.isNotEditable());
            field.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) { edited = true; }
                public void removeUpdate(DocumentEvent e) { edited = true; }
                public void changedUpdate(DocumentEvent e) { edited = true; }
            });
            component = field;
        }
        // The component, not the scroll pane around it, gets the name, tooltip and disabled state,
        // and is the one storeValues reads.
        component.setName(control.getName());
        component.setToolTipText(control.getTooltip());
        if (control.isNotEnabled()) {
            component.setEnabled(false);
        }
        components.put(control, component);
        // Buttons and checkboxes already show their label themselves, so only other controls with
        // a non-empty label get a separate JLabel before them.
        if (control.getLabel() != null && control.getLabel().length() > 0
                && !(control instanceof ActionAttribute) && !(control instanceof CheckboxAttribute)) {
            JLabel label = new JLabel(control.getLabel());
            label.setLabelFor(component);
            line.add(label);
        }
        line.add(shown);
        // A non-null error message is placed after the control in red.
        if (control.getErrorMessage() != null) {
            JLabel error = new JLabel(control.getErrorMessage());
            error.setForeground(SystemColor.red);
            line.add(error);
        }
    }

    /**
     * The values the user gave, back into the controls; the label and text of a value a control
     * cannot take, else null.
     */
    String storeValues() {
        for (Iterator iter = components.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Attribute control = (Attribute) entry.getKey();
            Object component = entry.getValue();
            if (control instanceof CheckboxAttribute) {
                ((CheckboxAttribute) control).setValue(((JCheckBox) component).isSelected());
            } else if (control instanceof DropDownAttribute) {
                ((DropDownAttribute) control).setSelectionIndex(Math.max(0, ((JComboBox) component).getSelectedIndex()));
            } else if (control instanceof ListAttribute) {
                ((ListAttribute) control).setSelectedIndices(((JList) component).getSelectedIndices());
            } else if (component instanceof JPasswordField) {
                // The password chars are turned into a String and stored without validation.
                control.setValueObject(new String(((JPasswordField) component).getPassword()));
            } else if (component instanceof JTextComponent && !(control instanceof LabelAttribute)) {
                String text = ((JTextComponent) component).getText();
                try {
                    // setValueObject may reject the text with IllegalArgumentException. Controls
                    // visited earlier keep their new values; this one and those after it are not
                    // updated.
                    control.setValueObject(text);
                } catch (IllegalArgumentException e) {
                    // a number or an IP address the control cannot take: the form is not sent.
                    return control.getLabel() + ": " + text;
                }
            }
        }
        return null;
    }

    /**
     * Sends the form with the action of the control and shows the view the manager answers.
     */
    void submit(Attribute control) {
        // Without a view component or content view there is nothing to submit to, so the call does
        // nothing.
        if (cvComponent == null || cvComponent.getContentView() == null) {
            return;
        }
        Window window = GuiUtil.getWindowForComponent(cvComponent);
        // The busy state is cleared in the finally block, so it is reset on every early return and
        // on any exception.
        ReferenceHolder.getInstance().setBusy(this, true);
        try {
            SessionTimeoutManager.getInstance().userActionPerformed();
            // A rejected value stops the submit with an error dialog titled with the cell label;
            // nothing is sent and edited stays as it was.
            String invalid = storeValues();
            if (invalid != null) {
                javax.swing.JOptionPane.showMessageDialog(this, invalid, cell.getLabel(), javax.swing.JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Only action controls and lists carry an action command; when there is none, or it is
            // null, the control's name is sent as the action instead.
            String actionCmd = control instanceof ActionAttribute ? ((ActionAttribute) control).getActionCmd()
                    : control instanceof ListAttribute ? ((ListAttribute) control).getActionCmd() : null;
            form.setActionPerformed(actionCmd == null ? control.getName() : actionCmd);
            form.setActionControl(control.getName());
            form.setEditedByUser(edited);
            ContentView cv = cvComponent.getContentView();
            // The time context is refreshed from the component and its owner just before sending,
            // so the server sees the one currently shown.
            cv.getViewContext().setTimeContext(GuiUtil.getTimeContext(cvComponent, cvComponent.getOwner()));
            cv.setActionObject(FORM_ACTION, form);

            HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "form_submit", cv);
            HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), window);
            // A null reply, a FAILED status or empty data is only logged; edited stays true and
            // the view is left as is.
            if (reply == null || "FAILED".equals(reply.status) || reply.data == null) {
                GuiDebug.debug("[ERROR] Failed to get the reply after submitting the form to the manager.");
                return;
            }
            // The form counts as saved only once a reply with data arrives.
            edited = false;
            show(reply, cv, window);
        } finally {
            ReferenceHolder.getInstance().setBusy(this, false);
        }
    }

    /**
     * Picks the display by the reply's type: a content view or tabbed view replaces a view in the
     * target pane, and a window view either closes the window or opens as a new one. Any other
     * type shows nothing.
     */
    private void show(HttpReply reply, ContentView current, Window window) {
        if (reply.data instanceof ContentView) {
            ContentView contentView = (ContentView) reply.data;
            // When the reply asks to close the window, it is disposed and the new view goes to its
            // owner; with no owner the view is dropped.
            if (contentView.isCloseWindow() && window != null) {
                window.setVisible(false);
                window.dispose();
                window = window.getOwner();
            }
            if (window == null) {
                return;
            }
            GuiContentView view = new GuiContentView(contentView, window);
            JScrollPane scroller = new JScrollPane(view);
            scroller.getViewport().setBackground(SystemColor.white);
            // The new view keeps the scroller of the view that submitted, which is assigned before
            // its own scroller is set.
            view.setLastContentViewScroller(cvComponent.getViewScroller());
            view.setViewScroller(scroller);
            GuiUtil.addMouseWheelListener(scroller, 25);
            // The reply's target view name wins; without one, the pane of the current view is
            // used.
            String target = GuiUtil.getTargetViewName(contentView);
            if (target == null) {
                target = GuiUtil.getTargetViewName(current);
            }
            GuiLayoutPane.showComponent(scroller, target, window, true, true);
        } else if (reply.data instanceof TabbedContentView) {
            TabbedContentView tabbed = (TabbedContentView) reply.data;
            // Only the tab set's name and view context are carried into the new data object, which
            // is flagged as tabbed.
            com.renvolin.admin.ContentViewData data = new com.renvolin.admin.ContentViewData(tabbed.getTabbedViewName(), tabbed.getViewContext());
            data.setTabbedView(true);
            GuiTabbedContentView view = new GuiTabbedContentView(data, window);
            String target = GuiUtil.getTargetViewName(tabbed);
            GuiLayoutPane.showComponent(view, target == null ? GuiUtil.getTargetViewName(current) : target, window, true, true);
        } else if (reply.data instanceof WindowViewPane) {
            WindowViewPane windowView = (WindowViewPane) reply.data;
            // A close request disposes the current window, if any, and opens nothing.
            if (windowView.isCloseWindow()) {
                if (window != null) {
                    window.setVisible(false);
                    window.dispose();
                }
                return;
            }
            final WindowViewProvider provider = new WindowViewProvider(window, windowView, false);
            GuiUtil.centerOnContainer(window, provider.getWindowView());
            GuiUtil.sendToTarget(provider);
        }
    }

    /**
     * The form of a cell as the content view provider shows it, registered as a form cell.
     */
    static Component create(ContentCell cell, GuiContentView cvComponent, com.renvolin.admin.OrderedMap componentsMap) {
        // The view is registered under the cell label as a FORM_CELL context object, so a second
        // cell with the same label reaches the map under the same key.
        ContentFormView view = new ContentFormView(cell, cvComponent);
        componentsMap.put(cell.getLabel(), new com.renvolin.admin.ContextObject(UiConstants.FORM_CELL, view));
        return view;
    }
}
