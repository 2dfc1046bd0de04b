package com.renvolin.admin.client;

/**
 * Keeps the view last selected in the console and makes it do its default selection when it becomes
 * the selected one.
 */
public class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    private DefaultSelectable selected;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public synchronized DefaultSelectable getSelected() {
        return selected;
    }

    public void doSelection(DefaultSelectable selectable) {
        synchronized (this) {
            selected = selectable;
        }
        if (selectable != null && selectable.isDefaultSelectable()) {
            selectable.doDefaultSelection();
        }
    }

    /**
     * Selects the first view inside the content view (in component order) that is default
     * selectable; nothing when it holds none.
     */
    public void doSelection(GuiContentView contentView) {
        java.util.Vector all = new java.util.Vector();
        GuiUtil.findAllByType(contentView, DefaultSelectable.class, all);
        for (int i = 0; i < all.size(); i++) {
            DefaultSelectable selectable = (DefaultSelectable) all.get(i);
            if (selectable.isDefaultSelectable()) {
                doSelection(selectable);
                return;
            }
        }
    }
}
