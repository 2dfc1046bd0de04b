/*
 * Provides the base for form-backed content views. After `init` stores the view, its definition,
 * the user ID and the plugin parameters, `initView` runs each control's handler `init`, resolves
 * the form root from the definition's XPath, and then runs the setup handlers so controls show the
 * source data. Handlers are found by reflection as inner classes named after each control's
 * definition name. When none exists, the code falls back to a no-op container handler, the
 * definition's default handler, or an empty handler. Server actions are public no-argument methods
 * named after the control; `executeActionCall` validates every control before invoking one.
 * `commitAction` copies control values back and refreshes them, and a chain of previous states
 * lets a view restore the view it came from.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ActionAttribute;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentAnimationView;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewEditor;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.VariablesMap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;

public abstract class BaseFormPlugin {
    
    public static final String PROPERTY_PREVIOUS_CONTEXT = "previousContext";
    public static final String PROPERTY_PREVIOUS_VIEW = "previousView";
    /**
     * Appended to a control name to get its action method name; for example, control "commit" maps
     * to `commitAction()`.
     */
    public static final String ACTION_POSTFIX = "Action";
    /**
     * Appended to the capitalized definition name to get an inner handler class name; for example,
     * "hostName" becomes `HostNameHandler`.
     */
    public static final String HANDLER_POSTFIX = "Handler";
    /**
     * A control whose name equals this (ignoring case) or ends with it (case-sensitive) is treated
     * as a back control and is not created when the view has no previous state.
     */
    public static final String PREVIOUS_POSTFIX = "Previous";
    
    /**
     * Special form XPaths recognised by `loadFormRoot` before any general XPath evaluation.
     */
    public static final String VIEW_STATE_PATH = "/viewState";
    public static final String PLUGIN_PATH = "/plugin";
    
    /**
     * Argument arrays for looking up and invoking no-argument action methods by reflection.
     */
    private static final Class[] EMPTY_CLASS_ARRAY = new Class[0];
    private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    private static final Class[] SINGLE_ATTRIBUTE_CLASS_ARRAY = new Class[]{Attribute.class};
    
    /**
     * Object that handlers bind against; it is null until `loadFormRoot` or `setFormRoot` assigns
     * it, and it keeps its value if the XPath is not valid.
     */
    private Object _formRoot;
    private ContentView _contentView;
    private ContentViewDef _contentViewDef;
    private String _userID;
    private Map _pluginParams ;
    
    public BaseFormPlugin() {
    }

    /**
     * The order matters: handler init runs before the form root is loaded, and setup runs only
     * after, so setup handlers can read the resolved root. The view returned is the same instance
     * passed to `init`.
     */
    public ContentView initView() {
        initControls();
        loadFormRoot();
        syncFromSource();
        return getContentView();
    }
    
    /**
     * Must be called before any other method, since the getters and every lifecycle step read
     * these fields.
     */
    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        _contentView = contentView;
        _contentViewDef = contentViewDef;
        _userID = userID;
        _pluginParams = pluginParams;
    }
    
    public Map getPluginParameters() {
        return _pluginParams;
    }
    
    public ContentView getContentView() {
        return _contentView;
    }
    
    /**
     * Live state map of the view; the XPath "/viewState" makes this same map the form root.
     */
    public Map getViewState() {
        return _contentView.getState();
    }
    
    public ContentViewDef getContentViewDef() {
        return _contentViewDef;
    }

    public String getUserID() {
        return _userID;
    }
    
    public ViewContext getViewContext() {
        return getContentView().getViewContext();
    }
    
    public Map getQueryContext() {
        return getContentView().getViewContext().getQueryContext();
    }
    
    public Map getEntityContext() {
        // Falls back to the query context when there is no entity context
        Map context = getContentView().getViewContext().getEntityContext();
        // Null and empty both trigger the fallback, and the query context is returned as is,
        // without merging.
        if (context == null || context.isEmpty()) {
            context = getContentView().getViewContext().getQueryContext();
        }
        return context;
    }
    
    public Map getParameters() {
        return getContentView().getViewContext().getParameters();
    }
    
    public void setFormRoot(Object formRoot) {
        _formRoot = formRoot;
    }
    
    public Object getFormRoot() {
        return _formRoot;
    }
    
    /**
     * Hook for subclasses; the returned definition is used in place of the argument.
     */
    public ContentTableDef processTable(ContentTableDef contentTableDef, ResultData resultData) {
        // Does nothing by default
        return contentTableDef;
    }
    
    public ContentChartDef processChart(ContentCellDef cellDef, ContentChartDef chartDef) {
        // Does nothing by default
        return chartDef;
    }
    
    public AbstractQueryDef createQueryDef(String queryName) {
        return UIProviderManager.getInstance().getQueryDef(queryName);
    }
    
    /**
     * The query instance is bound to the current view's time context and context map.
     */
    public Query createQueryInstance(String queryName) {
        ViewContext viewContext = getViewContext();
        return UIProviderManager.getInstance().createQueryInstance(queryName, viewContext.getTimeContext(), viewContext.getContextMap());
    }

    /**
     * Builds the root container control from the form's container definition, wraps it in a
     * `ContentForm`, and then fills it depth-first with child controls.
     */
    public ContentForm createForm(ContentFormDef formDef, ContentView contentView) {
        ContainerAttribute containerAttribute = (ContainerAttribute) formDef.getContainerControlDef().newControl();
        ContentForm form = new ContentForm(containerAttribute, contentView);
        createChildAttributes(form.getContainerAttribute(), formDef.getContainerControlDef());
        return form;
    }
    
    public ContentViewEditor createContentViewEditor(ContentViewEditorDef contentViewEditorDef, ContentView contentView) {
        return new ContentViewEditor(contentViewEditorDef.getWidth(), contentViewEditorDef.getHeight());
    }
    
    /**
     * Each child definition is created and attached through `createControl`; nested containers
     * recurse with their own definitions.
     */
    protected void createChildAttributes(ContainerAttribute containerAttribute, ContainerControlDef containerDef) {
        for (Iterator i = containerDef.getControlDefs().iterator(); i.hasNext();) {
            ControlDef cd = (ControlDef) i.next();
            cd.getName();
            Attribute control = createControl(containerAttribute, cd);
            // A skipped Previous control comes back as null, which fails this test, so nothing is
            // built beneath it.
            if (control instanceof ContainerAttribute) {
                createChildAttributes((ContainerAttribute)control, ((ContainerControlDef)cd));
            }
        }
    }
    
    /**
     * If the view definition has no valid XPath, the form root keeps its previous value, which is
     * null on first use. The XPath "/plugin" makes the plugin itself the form root (its properties
     * bind to the controls), "/viewState" the view's state map.
     */
    protected void loadFormRoot() {
        String formXPath = getContentViewDef().getXPath();
        if (PLUGIN_PATH.equals(formXPath)) {
            setFormRoot(this);
        } else if (VIEW_STATE_PATH.equals(formXPath)) {
            setFormRoot(getViewState());
        } else if (DataRoot.isValidXPath(formXPath)) {
            // The query context serves as the variable source when the expression is evaluated;
            // whatever value it yields becomes the form root.
            VariablesMap vars = new VariablesMap(getQueryContext());
            JXPathContext context = DataRoot.getContext(vars);
            setFormRoot(context.getValue(formXPath));
        }
    }
    
    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
        String name = cd.getName();
        // For example, "previous" is skipped through the case-insensitive match and "goPrevious"
        // through the suffix, but only on a view with no previous state, so the method returns
        // null and adds nothing.
        if ((name.equalsIgnoreCase(PREVIOUS_POSTFIX) || name.endsWith(PREVIOUS_POSTFIX)) && getContentView().getPreviousState() == null) {
            // Skip Previous button on top-level forms - there is no "previous"
            return null;
        }
        Attribute control = cd.newControl();
        // The flag is true only when a public no-argument method named control name plus "Action"
        // exists on the runtime class.
        control.setServerAction(hasServerAction(cd.getName()));
        containerAttribute.addControl(control);
        return control;
    }

    protected boolean hasServerAction(String controlName) {
        try {
            // `getMethod` finds public methods only, including inherited ones, so `commitAction`,
            // `cancelAction` and `previousAction` defined here always count.
            return getServerActionMethod(controlName) != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
    
    protected Method getServerActionMethod(String controlName) throws NoSuchMethodException {
        String actionName = controlName + ACTION_POSTFIX;
        return getClass().getMethod(actionName, EMPTY_CLASS_ARRAY);
    }
    
    /**
     * A new handler is created for every phase call, so no handler state carries over between
     * init, setup, validate and store.
     */
    protected void invokeInitMethod(Attribute control) {
        BaseControlHandler handler = createControlHandler(control);
        handler.init();
    }

    protected void invokeSetupMethod(Attribute control) {
        BaseControlHandler handler = createControlHandler(control);
        handler.setup();
    }
    
    protected void invokeValidateMethod(Attribute control) {
        BaseControlHandler handler = createControlHandler(control);
        handler.validate();
    }
    
    public Object executeActionCall(String controlName) {
        // Validation runs first; if any control leaves the view invalid, `FormValidationException`
        // is thrown and the action method is never invoked.
        validateControls();
        try {
            Method actionMethod = getServerActionMethod(controlName);
            return actionMethod.invoke(this, EMPTY_OBJECT_ARRAY);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the action are unwrapped, so callers see the original
            // runtime exception or error; checked causes are wrapped in a `RuntimeException`.
            if (e.getCause() instanceof FormValidationException) {
                throw (FormValidationException)e.getCause();
            } else if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        }
    }
    
    /**
     * Snapshot of the current view, handed to each newly created view so it can navigate back
     * here.
     */
    private PreviousState createPreviousState() {
        return new PreviousState(getContentView());
    }
    
    /**
     * Returns the current view without syncing anything, although `executeActionCall` still
     * validates the controls before reaching it.
     */
    public ContentView cancelAction() {
        return getContentView();
    }
    
    public ContentView commitAction() {
        // Steps in order: re-resolve the root, copy control values into it, let `storeFormRoot`
        // persist it, then refresh the controls from the possibly changed source.
        loadFormRoot();
        syncToSource();
        storeFormRoot();
        syncFromSource();
        return getContentView();
    }
    
    public ContentView previousAction() {
        PreviousState previousState = (PreviousState) getContentView().getPreviousState();
        if (previousState == null) {
            throw new IllegalStateException("Attempt to call previous when no previous exists");
        }
        // Restores only the immediately previous view, for the current user.
        return previousState.restore(getUserID());
    }
    
    /**
     * Walks the chain from the nearest to the oldest state and restores the first view with that
     * name. For example, from view D with chain C, B, A, asking for "A" restores A. If no state
     * matches, it creates a new view with a copy of the current context and the current view as
     * its previous state.
     */
    protected ContentView createPreviousContentView(String viewName) {
        PreviousState previousState = (PreviousState) getContentView().getPreviousState();
        while (previousState != null) {
            if (previousState.getViewName().equals(viewName)) {
                return previousState.restore(getUserID());
            }
            previousState = previousState.getPreviousState();
        }
        // If we reach this point, we could not find an existing instance of the specified view.
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView(viewName, viewContext);
    }
    
    /**
     * Returns the name of the immediately previous view, or null on a top-level view.
     */
    protected String getPreviousViewName() {
        PreviousState previousState = (PreviousState) getContentView().getPreviousState();
        if (previousState != null) {
            return previousState.getViewName();
        }
        return null;
    }
    
    protected void initControls() {
        visitControls(new ControlVisitor() {
            public void visit(Attribute control) {
                invokeInitMethod(control);
            }
        });
    }
    
    protected void validateControls() {
        visitControls(new ControlVisitor() {
            public void visit(Attribute control) {
                invokeValidateMethod(control);
            }
        });
        // Every handler's `validate` runs before this single validity check, so all controls are
        // validated even after one fails.
        if (!getContentView().isValid()) {
            throw new FormValidationException("Validation errors exist");
        }
    }
    
    protected void syncFromSource() {
        visitControls(new ControlVisitor() {
            public void visit(Attribute control) {
                // `ActionAttribute` controls are excluded from setup here and from store in
                // `syncToSource`.
                if (!(control instanceof ActionAttribute)) {
                    invokeSetupMethod(control);
                }
            }
        });
    }
    
    protected void syncToSource() {
        visitControls(new ControlVisitor() {
            public void visit(Attribute control) {
                if (!(control instanceof ActionAttribute)) {
                    invokeStoreMethod(control);
                }
            }
        });
    }

    protected ContentView createContentView(String contentViewName, ViewContext viewContext) {
        // The new view records the current view as its previous state.
        return UIProviderManager.getInstance().createContentView(contentViewName, viewContext, createPreviousState(), getUserID());
    }

    protected TabbedContentView createTabbedContentView(String contentViewName, ViewContext viewContext) {
        return UIProviderManager.getInstance().createTabbedContentView(contentViewName, viewContext, createPreviousState(), getUserID());
    }
    
    /**
     * For example, definition name "hostName" produces `HostNameHandler`, looked up as
     * `Outer$HostNameHandler` on the runtime class and then on each superclass. The first match
     * wins, so a subclass handler overrides an inherited one. The definition name must be
     * non-empty, or `charAt(0)` throws.
     */
    protected BaseControlHandler createControlHandler(Attribute control) {
        Class handlerClass = null;
        String controlDefName = control.getDefName();
        String baseHandlerName = "" + Character.toUpperCase(controlDefName.charAt(0)) + controlDefName.substring(1) + HANDLER_POSTFIX;
        // Look for an inner handler class in this class and its superclasses
        Class outerClass = getClass();
        // If the loop ends without a match, `outerClass` has become null and the fallbacks below
        // apply.
        while (handlerClass == null && outerClass != null) {
            try {
                String handlerClassName = outerClass.getName() + '$' + baseHandlerName;
                handlerClass = Class.forName(handlerClassName);
            } catch (ClassNotFoundException e) {
                outerClass = outerClass.getSuperclass();
            }
        }
        
        BaseControlHandler handler;
        if (handlerClass != null) {
            try {
                // An inner handler's constructor takes the enclosing instance of the class where
                // it was found, and it must be public for `getConstructor`.
                Constructor constructor = handlerClass.getConstructor(outerClass);
                handler = (BaseControlHandler)constructor.newInstance(this);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                } else if (cause instanceof Error) {
                    throw (Error)cause;
                } else if (cause instanceof Exception) {
                    throw new RuntimeException(cause);
                } else {
                    throw new RuntimeException(e);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        } else {
            if (control instanceof ContainerAttribute) {
                // Container controls get the no-op handler and return before `initPlugin` is
                // called.
                return new ContainerHandler();
            } else if (getContentViewDef().hasControlDef(controlDefName)) {
                // Without an inner class, the control definition's default handler is used. An
                // empty handler is used only when the definition doesn't know the name either.
                ControlDef controlDef = getContentViewDef().getControlDef(controlDefName);
                handler = controlDef.getDefaultControlHandler();
            } else {
                // Empty handler implementation for controls without a handler
                handler = new BaseControlHandler() {};
            }
        }
        // Binds the handler to its control and this plugin before any phase method runs.
        handler.initPlugin(control, this);
        return handler;
    }
    
    protected void invokeStoreMethod(Attribute control) {
        BaseControlHandler handler = createControlHandler(control);
        handler.store();
    }
    
    /**
     * Hook called by `commitAction` after store handlers have copied control values into the form
     * root.
     */
    protected void storeFormRoot() {
        // Does nothing by default
    }
    
    protected void visitControls(ControlVisitor visitor) {
        for (Iterator iter = getContentView().getControls().iterator(); iter.hasNext();) {
            Attribute control = (Attribute)iter.next();
            visitor.visit(control);
        }
    }
    
    /**
     * Each element must be a String, or the cast throws; items follow the collection's iteration
     * order.
     */
    protected List stringToOptionItem(Collection c) {
        List items = new ArrayList();
        for (Iterator iter = c.iterator(); iter.hasNext();) {
            items.add(new OptionItem((String)iter.next()));
        }
        return items;
    }

    /**
     * A non-static inner class, so the anonymous visitors can call this plugin's `invoke` methods.
     */
    public abstract class ControlVisitor {
        public abstract void visit(Attribute control);
    }
    
    /**
     * No-op for every phase, so container controls take no part in init, setup, validate or store.
     */
    public class ContainerHandler extends BaseControlHandler {
        public void init() {
            // Do Nothing
        }
        public void store() {
            // Do Nothing
        }
        public void validate() {
            // Do Nothing
        }
        public void setup() {
            // Do Nothing
        }
    }

    /**
     * This method can be overrided if the plugin needs to customize the dynamic view definition.
     */
    public Object getViewDef(ViewContext viewContext) {
        return null;
    }
    
    /**
     * Get the AnimationView from this plugin.
     */
    public ContentAnimationView getAnimationView(WebDataRequest webDataRequest, String viewInfo) {
        return null;
    }
    
    /**
     * Returns true if the name only contains letters, digits, '.', '-' and '_'.
     */
    protected boolean checkFileName(String fileName) {
        // Only ASCII letters and digits count. For example, "report-1.csv" passes and "a b" fails;
        // an empty name returns true.
        for (int i = 0; i < fileName.length(); i++) {
            char c = fileName.charAt(i);
            if (c != '.' && c != '-' && c != '_' && (c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up a localized string by key through `StringManager`.
     */
    public static String getString(String key) {
        return StringManager.getInstance().getStringValue(key);
    }
    
    public static MessageFormat getMessageFormat(String key) {
        String pattern = StringManager.getInstance().getStringValue(key);
        // The pattern and the locale both come from `StringManager`, so arguments are formatted
        // for that locale.
        return new MessageFormat(pattern, StringManager.getInstance().getLocale());
    }
}
