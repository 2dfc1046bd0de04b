package com.renvolin.mips.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renvolin.common.AgentSpec;

import org.junit.Test;

/**
 * What the Java MIP's agent liaison keeps per agent: ping ticks since the agent last polled
 * (the liaison drops an agent whose count passes its threshold) and the commands waiting for the
 * agent's next poll, handed out oldest first.
 */
public class AgentStatusTest {

    @Test
    public void pollResetsTheTicksAndCommandsGoOutInOrder() {
        AgentStatus status = new AgentStatus();
        assertEquals(1, status.ping());
        assertEquals(2, status.ping());
        status.poll();
        assertEquals(1, status.ping());

        AgentSpec first = new AgentSpec();
        AgentSpec second = new AgentSpec();
        status.addCmd(first);
        status.addCmd(second);
        assertSame(first, status.getCmd());
        assertSame(second, status.getCmd());
        assertNull(status.getCmd());
    }
}
