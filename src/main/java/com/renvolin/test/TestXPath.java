/*
 * Runs an interactive console loop that reads a line from standard input, takes its first token as
 * a command, and applies it to a JXPath context that a subclass must supply through
 * setConfigContext before commandLoop is called. "query" walks every node matching an XPath and
 * prints its path, class and value. "get" and "set" read or assign a single path, and "declare"
 * and "undeclare" manage context variables. "commit" hands off to the subclass's doCommit, and
 * "exit" returns. An exception from any command is printed and the loop prompts again.
 */
package com.renvolin.test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathIntrospector;
import org.apache.commons.jxpath.Pointer;
import org.apache.xmlbeans.XmlException;

public abstract class TestXPath
{
    private static final String LOG_TAG = TestXPath.class.getName();
    
    /**
     * Stays null until setConfigContext is called; every command except commit and exit
     * dereferences it, so running the loop first makes those commands throw, and the loop's catch
     * prints the error.
     */
    private JXPathContext _configContext;

    public TestXPath() throws IOException,XmlException
    {
        // Tells JXPath to treat Class objects as atomic values rather than beans, so paths stop at
        // them instead of descending into their properties.
        JXPathIntrospector.registerAtomicClass(Class.class);
    }
    
    /**
     * Invoked only by the "commit" command; each subclass decides what committing the context's
     * changes means.
     */
    protected abstract void doCommit() throws IOException;
    
    public void commandLoop() throws Exception
    {
        String inputLine = null;
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        while (true)
        {
            try
            {
                System.out.print("XPath: ");
                
                try
                {
                    inputLine = br.readLine();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    // A failed read ends the whole process with status 1, not just the loop.
                    System.exit(1);
                }
                if (inputLine == null)
                {
                    return;
                }
                StringTokenizer tokenizer = new StringTokenizer(inputLine);
                
                // Blank or whitespace-only input simply prompts again.
                if (!tokenizer.hasMoreTokens())
                {
                    continue;
                }
                
                String command = tokenizer.nextToken();
                
                if (command.equalsIgnoreCase("query"))
                {
                    // Rejoins the remaining tokens with single spaces so an XPath containing
                    // spaces survives tokenizing; "query /a [ 1 ]" yields " /a [ 1 ]", with a
                    // leading space and any whitespace runs collapsed.
                    StringBuffer sb = new StringBuffer();
                    
                    while (tokenizer.hasMoreTokens())
                    {
                        sb.append(' ');
                        sb.append(tokenizer.nextToken());
                    }
                    String xPath = sb.toString();
                    System.out.println("*** " + xPath + " =\n");
                    
                    // One Pointer per matching node; with no matches only the header line is
                    // printed.
                    Iterator it = _configContext.iteratePointers(xPath);
                    while (it.hasNext())
                    {
                        Pointer p = (Pointer) it.next();
                        System.out.println("path=" + p.asPath());
                        Object o = p.getNode();
                        
                        if (o == null)
                        {
                            System.out.print("null node");
                        }
                        else
                        {
                            System.out.print("(" + o.getClass().getName() + ") \"");
                            System.out.println(o.toString() + "\"");
                        }
                    }
                }
                else if (command.equalsIgnoreCase("get"))
                {
                    // Exactly one token must follow "get", so an XPath given here cannot contain
                    // whitespace.
                    if (tokenizer.countTokens() == 1)
                    {
                        String xPath = tokenizer.nextToken();
                        doGet(xPath);
                    }
                    else
                    {
                        System.err.println("usage: get <xpath> <attr name>");
                    }
                }
                else if (command.equalsIgnoreCase("set"))
                {
                    // Exactly two tokens, path then value; the value is always assigned as a
                    // String.
                    if (tokenizer.countTokens() == 2)
                    {
                        String xPath = tokenizer.nextToken();
                        String value = tokenizer.nextToken();
                        doSet(xPath,value);
                    }
                    else
                    {
                        System.err.println("usage: set <xpath> <attr name> <value>");
                    }
                }
                else if (command.equalsIgnoreCase("declare"))
                {
                    // No token count check here: a missing name or value throws
                    // NoSuchElementException, which the outer catch prints before prompting again.
                    String varName = tokenizer.nextToken();
                    String value = tokenizer.nextToken();
                    doDeclare(varName,value);
                }
                else if (command.equalsIgnoreCase("undeclare"))
                {
                    String varName = tokenizer.nextToken();
                    doUndeclare(varName);
                }
                else if (command.equalsIgnoreCase("commit"))
                {
                    doCommit();
                }
                else if (command.equalsIgnoreCase("exit"))
                {
                    return;
                }
                else
                {
                    System.out.println("Unknown command \"" + command + "\"");
                }
            }
            catch (Exception e)
            {
                // Catching here keeps one bad command from ending the session.
                e.printStackTrace();
            }
        }
    }
    
    protected void setConfigContext(JXPathContext configContext)
    {
        this._configContext = configContext;
    }
    
    protected JXPathContext getConfigContext()
    {
        return _configContext;
    }
    
    protected void doDeclare(String varName, String value)
    {
        // The variable holds the raw string and can then be referenced in later paths as $name.
        getConfigContext().getVariables().declareVariable(varName,value);
    }
    
    protected void doUndeclare(String varName)
    {
        getConfigContext().getVariables().undeclareVariable(varName);
    }
    
    protected void doGet(String xPath)
    {
        Object o = _configContext.getValue(xPath);
        System.out.println(o);
    }
    
    protected void doSet(String xPath, String value)
    {
        // Reading the path back after assignment shows the value as the context now reports it.
        _configContext.setValue(xPath, value);
        doGet(xPath);
    }
}
