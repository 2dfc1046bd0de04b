package com.renvolin.javaagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * How a configured action decides whether it applies to a class: the longest matching include or
 * exclude pattern wins, "*" matches everything with the lowest weight, and a derived pattern
 * ("+Base", as common.RuleProperty writes rules) matches the classes the class directory knows to
 * derive from Base; a method list after '#' leaves the class part to match.
 */
public class ActionRuleTest {

    private static ActionRule rule(String[] includes, String[] excludes) {
        ActionRule rule = new ActionRule("hook", 3);
        rule.addIncludes(Arrays.asList(includes));
        rule.addExcludes(Arrays.asList(excludes));
        rule.checkArrays();
        return rule;
    }

    @Test
    public void hookAppliesToIncludedPackagesUnlessAMoreSpecificExcludeMatches() {
        ActionRule rule = rule(new String[] {"com.acme.", "com.acme.internal.Special"},
                               new String[] {"com.acme.internal."});
        ActionRule.RuleMatch match = rule.getRuleMatch("com.acme.shop.Cart", new ClassDirectory());
        assertNotNull(match);
        assertEquals(rule, match.actionRule);
        assertEquals("hook.include:com.acme.", match.propFileRule);

        assertNull(rule.getRuleMatch("com.acme.internal.Helper", new ClassDirectory()));
        assertEquals("hook.include:com.acme.internal.Special",
                     rule.getRuleMatch("com.acme.internal.Special", new ClassDirectory()).propFileRule);
        assertNull(rule.getRuleMatch("org.other.Thing", new ClassDirectory()));
    }

    @Test
    public void starIncludesEverythingButAnyExcludeBeatsIt() {
        ActionRule rule = rule(new String[] {"*"}, new String[] {"java."});
        assertNotNull(rule.getRuleMatch("com.acme.Cart", null));
        assertNull(rule.getRuleMatch("java.lang.String", null));
    }

    @Test
    public void derivedPatternFollowsSuperClassesAndInterfacesOfTheDirectory() {
        ClassDirectory classDir = new ClassDirectory();
        classDir.registerClass("com.x.Impl", "com.x.Base", new String[0], false);
        classDir.registerClass("com.x.Sub", "com.x.Impl", new String[] {"com.x.Listener"}, false);
        ActionRule rule = rule(new String[] {"+com.x.Base", "+com.x.Listener#onEvent"}, new String[0]);

        assertEquals(2, rule.getDerivedRuleCount());
        assertEquals("hook.include:+com.x.Base", rule.getRuleMatch("com.x.Impl", classDir).propFileRule);
        assertNotNull(rule.getRuleMatch("com.x.Sub", classDir));
        // unknown to the directory, and name matching alone never resolves a derived pattern
        assertNull(rule.getRuleMatch("com.x.Stranger", classDir));
        assertNull(rule.getSkipRuleMatch("com.x.Sub"));
    }
    @Test
    public void starWithAMethodListIncludesEveryClass() {
        ActionRule rule = rule(new String[] {"*#run"}, new String[] {"java."});
        assertEquals("hook.include:*#run", rule.getRuleMatch("com.acme.Task", null).propFileRule);
        assertNull(rule.getRuleMatch("java.lang.Thread", null));
    }
}
