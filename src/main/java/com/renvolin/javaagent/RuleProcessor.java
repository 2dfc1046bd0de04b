/*
 * Chooses, for each loaded class, which configured action (parse, skip, hook or dump) an
 * instrumenter applies, and carries it out. Action names come from Instrumenter.Actions, and each
 * becomes an ActionRule built from include and exclude prefix values in the RuleManager
 * properties. The array keeps the configured order, so the first action whose rule matches a class
 * wins, with the last action's default rule as the fallback. Before every lookup the processor
 * compares its saved timestamp with RuleManager's and rebuilds the rules when they differ. Hooking
 * is delegated to the Instrumenter, which can optionally write pre- and post-instrumentation class
 * files under the export directory.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.JavaClassHelper;
import com.renvolin.util.Log;
import com.renvolin.util.Properties;
import com.renvolin.util.PropertyFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.Field;
import org.aspectj.acsera.apache.bcel.classfile.FieldOrMethod;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

public class RuleProcessor
{
    private static final String LOG_TAG = "RuleProcessor";
    /**
     * Read once at class load; when true it forces tracing on for every processor.
     */
    public static boolean DEBUG = PropertyFile.getBoolean("RuleProcessor.Trace", false);
    private static final String DUMMY_STRING_ARRAY[] = new String[0];
    private static final ActionRule DUMMY_RULE_ARRAY[] = new ActionRule[0];
    /**
     * removeDerived searches for this character anywhere in a pattern, not only at the start.
     */
    private static final char DERIVED_PREFIX = 43;	// '+'
    private static final String ACTIONS_PROP_NAME = "Instrumenter.Actions";
    /**
     * Action codes stored in each ActionRule and used as indexes into _ruleIndex, whose length is
     * MAX_ACTION.
     */
    private static final int ACTION_PARSE = 1;
    private static final int ACTION_SKIP = 2;
    private static final int ACTION_HOOK = 3;
    private static final int ACTION_DUMP = 4;
    private static final int MAX_ACTION = 5;
    /**
     * Filled by the static block at the end; maps the names allowed in Instrumenter.Actions to the
     * codes above.
     */
    private static final Map ACTION_MAP = new HashMap();
    private final String _name;
    private final Instrumenter _instrumenter;
    private final InstrumenterHelper _helper;
    private final ClassDirectory _classDir;
    private final RuleManager _ruleManager;
    private final JavaClassHelper _javaClassHelper;
    private ActionRule _actionRules[];	// in the order of the configured actions
    /**
     * Slot 0 is never filled; the skip slot supplies exception rules in getSkipRule and
     * processRules.
     */
    private ActionRule _ruleIndex[] = new ActionRule[MAX_ACTION];	// indexed by action (above)
    private ActionRule.RuleMatch _defaultRuleMatch;
    private int _derivedRuleCount;
    private boolean _enabled;
    private boolean _trace;
    private boolean _needsJavaClass;
    private boolean _dumpClassFiles;
    private long _lastRuleUpdateMillis;

    RuleProcessor(String name, Instrumenter instrumenter, InstrumenterHelper helper, ClassDirectory classDir)
    {
        // -1 never equals RuleManager's timestamp, which is 0 before any update, so the first
        // checkUpdateActionRules call always builds the rules.
        _lastRuleUpdateMillis = -1L;
        _name = name;
        _instrumenter = instrumenter;
        _helper = helper;
        _classDir = classDir;
        _ruleManager = RuleManager.getInstance();
        _javaClassHelper = JavaClassHelper.getInstance();
        // Must run before the _enabled check below, because it is the only place _enabled becomes
        // true.
        _trace = DEBUG || _instrumenter.isTrace();
        checkUpdateActionRules();
        _needsJavaClass = _instrumenter.needsJavaClass();
        _dumpClassFiles = PropertyFile.getBoolean(_name + ".ExportClassFiles");
        Debug.info.msg("RuleProcessor", _name, " trace = ", _trace);
        if(!_enabled)
            Log.err.msg("RuleProcessor", _name, " disabled");
    }

    /**
     * Rebuilds _actionRules, _ruleIndex and _defaultRuleMatch when RuleManager's update time
     * differs from the one saved here; it is synchronized so concurrent class loads cannot rebuild
     * at the same moment. Any exception is logged and leaves the saved timestamp unchanged, so the
     * next call tries again.
     */
    private synchronized void checkUpdateActionRules()
    {
        try
        {
            long lastUpdate = _ruleManager.lastRuleUpdateMillis();
            if(lastUpdate == _lastRuleUpdateMillis)
                return;
            // Only later rebuilds are logged; the first build, from the constructor, is silent.
            if(_lastRuleUpdateMillis > 0L)
                Log.warn.msg("RuleProcessor", "Updating action rules");
            String actions[] = PropertyFile.getStrings(ACTIONS_PROP_NAME);
            if(actions == null || actions.length == 0)
            {
                Log.err.msg("RuleProcessor", _name, ": no actions found");
                // _enabled is not set here, so a processor with no configured actions stays
                // disabled.
                _actionRules = DUMMY_RULE_ARRAY;
                return;
            }
            Properties ruleProps = _ruleManager.getRules();
            ArrayList ruleList = new ArrayList();
            _derivedRuleCount = 0;
            for(int k = 0; k < actions.length; k++)
            {
                String actionName = actions[k];
                Integer ruleInt = (Integer)ACTION_MAP.get(actionName);
                if(ruleInt == null)
                {
                    Log.err.msg("RuleProcessor", _name, ": no action for \"", actionName, "\"");
                    // Unknown names are skipped, so _actionRules can be shorter than actions.
                    continue;
                }
                int action = ruleInt.intValue();
                Debug.info.msg("RuleProcessor", _name, ":initActions: ", actionName, " ", action);
                ActionRule rule = new ActionRule(actionName, action);
                // For a processor named Foo and action skip, this reads every value under the
                // prefix Foo.skip.include.
                String incPfx = _name + "." + actionName + ".include";
                List includes = ruleProps.getPrefixValues(incPfx);
                Log.info.msg("RuleProcessor", incPfx, ": ", includes.size());
                if(_trace)
                    dumpStrings(incPfx, includes);
                // Derived patterns are dropped for skip rules only; all other actions keep them.
                if(action == ACTION_SKIP)
                    removeDerived(includes, "include", actionName);
                rule.addIncludes(includes);
                String excPfx = _name + "." + actionName + ".exclude";
                List excludes = ruleProps.getPrefixValues(excPfx);
                Log.info.msg("RuleProcessor", excPfx, ": ", excludes.size());
                if(_trace)
                    dumpStrings(excPfx, excludes);
                if(action == ACTION_SKIP)
                    removeDerived(excludes, "exclude", actionName);
                rule.addExcludes(excludes);
                rule.checkArrays();
                ruleList.add(rule);
                _ruleIndex[action] = rule;
                _derivedRuleCount += rule.getDerivedRuleCount();
            }

            _actionRules = (ActionRule[])ruleList.toArray(new ActionRule[ruleList.size()]);
            // Classes that match no rule get the default rule of the last configured action.
            _defaultRuleMatch = _actionRules[_actionRules.length - 1].getDefaultRule();
            if(_lastRuleUpdateMillis > 0L)
                Log.warn.msg("RuleProcessor", "Action rules updated");
            // Recorded only after a complete rebuild, so a failed rebuild is attempted again on
            // the next call.
            _lastRuleUpdateMillis = lastUpdate;
            _enabled = true;
        }
        catch(Exception ex)
        {
            Log.recordException(ex, _name);
        }
    }

    private void dumpStrings(String prefix, Collection strings)
    {
        String s;
        for(Iterator it = strings.iterator(); it.hasNext(); Debug.info.msg("RuleProcessor", _name, " ", prefix, " \"", s, "\""))
            s = (String)it.next();

    }

    /**
     * Removes, in place, every pattern that contains the derived marker, and logs each one with
     * its tag and action.
     */
    private void removeDerived(Collection propStrings, String tag, String actionName)
    {
        for(Iterator it = propStrings.iterator(); it.hasNext();)
        {
            String propString = (String)it.next();
            if(propString.indexOf(DERIVED_PREFIX) >= 0)
            {
                Log.warn.msg("RuleProcessor", _name, ":derived ", tag, " invalid for ", actionName, ": ", propString);
                it.remove();
            }
        }

    }

    String getName()
    {
        return _name;
    }

    boolean isDebug()
    {
        return _trace;
    }

    boolean needsJavaClass()
    {
        return _needsJavaClass;
    }

    int getDerivedRuleCount()
    {
        return _derivedRuleCount;
    }

    void registerClass(String className, JavaClass javaClass)
    {
        _instrumenter.registerClass(className, javaClass);
    }

    /**
     * Returns the match from the first skip action in configured order. It returns null when the
     * processor is disabled or no skip action is configured. If matching throws, the skip rule's
     * exception rule is returned instead.
     */
    ActionRule.RuleMatch getSkipRule(String className)
    {
        if(!_enabled)
            return null;
        checkUpdateActionRules();
        int k = 0;
        ActionRule actionRule;
        try
        {
            for(; k < _actionRules.length; k++)
            {
                actionRule = _actionRules[k];
                if(actionRule.getAction() == ACTION_SKIP)
                    return actionRule.getSkipRuleMatch(className);
            }
        }
        catch(Exception ex)
        {
            Log.recordException(ex, _name + ":" + className);
            return _ruleIndex[ACTION_SKIP].getExceptionRule();
        }

        Debug.err.msg("RuleProcessor", _name, ": no SKIP rule");
        return null;
    }

    /**
     * Returns the bytes the caller should use: the hooked bytes when the hook action produced any,
     * otherwise the original request bytes, and null only when disabled. It also records the
     * chosen action rule and property-file rule on the request.
     */
    byte[] processRules(InstrumentationRequest request, LoaderHelper loadHelper)
    {
        if(!_enabled)
            return null;
        checkUpdateActionRules();
        String className = request.className;
        JavaClass javaClass = request.javaClass;
        byte bytecode[] = request.bytecode;
        ActionRule.RuleMatch ruleMatch = null;
        try
        {
            // The first action whose rule matches the class wins, so the order in
            // Instrumenter.Actions sets priority.
            for(int k = 0; k < _actionRules.length; k++)
            {
                ActionRule actionRule = _actionRules[k];
                ruleMatch = actionRule.getRuleMatch(className, _classDir);
                if(ruleMatch != null)
                    break;
            }

        }
        catch(Exception ex)
        {
            Log.recordException(ex, _name + ":getRuleMatch " + className);
            // Matching errors fall back to the skip action's exception rule.
            ruleMatch = _ruleIndex[ACTION_SKIP].getExceptionRule();
        }
        if(ruleMatch == null)
            ruleMatch = _defaultRuleMatch;
        if(_trace)
            Debug.info.msg("RuleProcessor", _name, " ", className, " ", ruleMatch.propFileRule);
        request.actionRule = ruleMatch.actionRule;
        request.propFileRule = ruleMatch.propFileRule;
        String loaderDesc = loadHelper.getLoaderDesc();
        switch(request.actionRule.getAction())
        {
        case ACTION_HOOK:
        {
            // Instrumenters that need a JavaClass are not hooked without one, and interfaces are
            // parsed instead of hooked; both paths return the original bytes.
            if(_instrumenter.needsJavaClass())
            {
                if(javaClass == null)
                {
                    Log.err.msg("RuleProcessor", _name, " no JavaClass: ", className);
                    break;
                }
                if(!request.javaClass.isClass())
                {
                    Debug.info.msg("RuleProcessor", _name, ",", className, " isInterface");
                    parseClass(request, loaderDesc);
                    break;
                }
            }
            int oldLen = bytecode.length;
            byte newbytecode[] = hookClass(request, loadHelper);
            // A null from hookClass means failure or no result, so the original bytes are kept.
            if(newbytecode != null)
                bytecode = newbytecode;
            break;
        }

        // Writes the pre-image, hooks the class, writes the post-image, and logs the names of
        // fields and methods the hook added. The hooked bytes are only inspected; this case still
        // returns the original bytecode.
        case ACTION_DUMP:
        {
            Debug.warn.msg("RuleProcessor", _name, ": Dumping ", className);
            if(javaClass == null)
            {
                Log.err.msg("RuleProcessor", _name, " no JavaClass: ", className);
                break;
            }
            Debug.warn.msg("RuleProcessor", className, " ", bytecode.length, "/", javaClass.getBytes().length);
            String tagDir = buildTagDirPath(_name, loadHelper.getLoaderDesc());
            try
            {
                _javaClassHelper.dumpClassToFile(new File(tagDir, "pre"), className, bytecode);
            }
            catch(IOException ioe)
            {
                Debug.err.msg("RuleProcessor", className, ": pre-image dump failed");
                Debug.err.msg("RuleProcessor", className, ": ", ioe.getClass().getName() + ":" + ioe.getMessage());
                break;
            }
            Field oldFields[] = javaClass.getFields();
            Method oldMethods[] = javaClass.getMethods();
            byte newbytecode[] = hookClass(request, loadHelper);
            if(newbytecode == null)
            {
                Debug.warn.msg("RuleProcessor", className, ": instrumentation failure.");
                break;
            }
            // Equal length is used as the sign of no change, so changed bytes of the same length
            // would also be reported here.
            if(newbytecode.length == bytecode.length)
                Debug.warn.msg("RuleProcessor", className, ": instrumentation introduced no changes.");
            try
            {
                JavaClass newJavaClass = new ClassParser(new ByteArrayInputStream(newbytecode), className).parse();
                _javaClassHelper.dumpClassToFile(new File(tagDir, "post"), className, newbytecode);
                newFieldOrMethods(className, oldFields, newJavaClass.getFields(), "Fields");
                newFieldOrMethods(className, oldMethods, newJavaClass.getMethods(), "Methods");
            }
            catch(IOException ioe)
            {
                Debug.err.msg("RuleProcessor", className, ": post-image dump failed");
                Debug.err.msg("RuleProcessor", className, ": ", ioe.getClass().getName() + ":" + ioe.getMessage());
            }
            break;
        }

        case ACTION_SKIP:
            Log.info.msg("RuleProcessor", _name, " skipping ", className, " ", request.classCodeID);
            break;

        case ACTION_PARSE:
            parseClass(request, loaderDesc);
            break;

        default:
            Debug.err.msg("RuleProcessor", _name, ": unknown action: ", request.actionRule.getAction());
            break;
        }
        return bytecode;
    }

    /**
     * Compares by name only: a new member counts as added only if no old member has the same name,
     * so a new overload of an existing method name is not reported.
     */
    private void newFieldOrMethods(String className, FieldOrMethod oldFoms[], FieldOrMethod newFoms[], String tag)
    {
        Map fomMap = new HashMap();
        for(int k = 0; k < oldFoms.length; k++)
        {
            FieldOrMethod oldFom = oldFoms[k];
            fomMap.put(oldFom.getName(), oldFom);
        }

        List fomList = new ArrayList();
        for(int k = 0; k < newFoms.length; k++)
        {
            FieldOrMethod newFom = newFoms[k];
            if(!fomMap.containsKey(newFom.getName()))
                fomList.add(newFom);
        }

        Debug.warn.msg("RuleProcessor", className, ": added ", tag, ": ", fomList.size());
        for(Iterator it = fomList.iterator(); it.hasNext(); Debug.warn.msg("RuleProcessor", className, ":\t", ((FieldOrMethod)it.next()).getName()));
    }

    /**
     * Any Throwable from the instrumenter is logged with the class name and never reaches the
     * caller.
     */
    private void parseClass(InstrumentationRequest request, String loaderDesc)
    {
        try
        {
            _instrumenter.parseClass(request, loaderDesc);
        }
        catch(Throwable th)
        {
            Log.recordException(th, _name + ":" + request.className);
        }
    }

    /**
     * Runs the instrumenter's hook after giving the helper the class name and CRC. When class-file
     * export is on, the pre-image is written first if tracing; otherwise it is written only once
     * the hook returns longer bytes, together with the post-image. Returns null when the
     * instrumenter returns null or any exception is thrown, and export I/O errors are logged
     * without changing the result.
     */
    private byte[] hookClass(InstrumentationRequest request, LoaderHelper loadHelper)
    {
        String className = request.className;
        byte oldbytecode[] = request.bytecode;
        byte newbytecode[] = null;
        try
        {
            String tagDir = null;
            if(_dumpClassFiles && _instrumenter.isTrace())
                try
                {
                    tagDir = buildTagDirPath(_name, loadHelper.getLoaderDesc());
                    _javaClassHelper.dumpClassToFile(new File(tagDir, "pre"), className, oldbytecode);
                }
                catch(IOException ioe)
                {
                    Log.recordException(ioe, "RuleProcessor:" + className);
                }
            _helper.setClass(className, request.classCRC);
            newbytecode = _instrumenter.hookClass(request, loadHelper);
            if(newbytecode != null && newbytecode.length > oldbytecode.length && _dumpClassFiles)
                try
                {
                    if(tagDir == null)
                    {
                        tagDir = buildTagDirPath(_name, loadHelper.getLoaderDesc());
                        _javaClassHelper.dumpClassToFile(new File(tagDir, "pre"), className, oldbytecode);
                    }
                    _javaClassHelper.dumpClassToFile(new File(tagDir, "post"), className, newbytecode);
                }
                catch(IOException ioe)
                {
                    Log.recordException(ioe, "RuleProcessor:" + className);
                }
        }
        catch(Exception ex)
        {
            Log.recordException(ex, _name + ":" + className);
        }
        return newbytecode;
    }

    /**
     * With home /opt/agent, name Foo and loader app this gives /opt/agent/export/Foo/app on Unix;
     * callers add pre or post below it.
     */
    static String buildTagDirPath(String name, String loaderDesc)
    {
        StringBuffer sb = new StringBuffer(PropertyFile.getHome());
        sb.append(File.separator).append("export");
        sb.append(File.separator).append(name);
        sb.append(File.separator).append(loaderDesc);
        return sb.toString();
    }

    /**
     * Runs at class load, before any RuleProcessor exists, so ACTION_MAP is already filled when
     * checkUpdateActionRules first reads it.
     */
    static 
    {
        ACTION_MAP.put("hook", new Integer(ACTION_HOOK));
        ACTION_MAP.put("parse", new Integer(ACTION_PARSE));
        ACTION_MAP.put("skip", new Integer(ACTION_SKIP));
        ACTION_MAP.put("dump", new Integer(ACTION_DUMP));
    }
}
