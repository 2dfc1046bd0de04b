/*
 * Builds a call graph of application classes from a JAR or a class directory, using a
 * CallGraphGenerator set up with prefix and class-matching rules. The constructor joins the class
 * path for the class repository and registers the rules. doMatchingOnPath then either loads a
 * cached graph for the path, or walks each .class entry, passes its dotted name to doMatching and
 * saves the result to the cache. Settings come from PropertyFile keys prefixed with LOG_TAG. The
 * cache directory, the cache store and the aspect jar digest are static, so all instances share
 * them.
 */
package com.renvolin.codeanalysis;

import com.renvolin.codeanalysis.asm.AsmClassRepository;
import com.renvolin.codeanalysis.asm.CallGraphGenerator;
import com.renvolin.codeanalysis.asm.rule.ClassMatchingRule;
import com.renvolin.codeanalysis.asm.rule.ClassPrefixRule;
import com.renvolin.codeanalysis.asm.rule.NegateRule;
import com.renvolin.codeanalysis.asm.rule.Rule;
import com.renvolin.model.AC;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class AsmMatchingAdaptor extends MatchingAdaptor {

	/**
	 * Prefix of every property key read below, e.g. "AsmMatchingAdaptor.UseCache", and the tag
	 * passed with each message.
	 */
	public static final String LOG_TAG= "AsmMatchingAdaptor";

	public static final boolean debug = PropertyFile.getBoolean(LOG_TAG + ".debug", false);



	/** Maximum traversal depth */
	public static final int DEPTH_LIMIT = PropertyFile.getInt(LOG_TAG + ".TraverseMaxDepth", 5);

	/** The directory where callgraph caches are stored */
	public static String CALLGRAPH_CACHE_DIR = ArchiveDir.getArchiveDir().getAbsolutePath() + File.separator + "callgraph-cache";

	/**
	 * When false, doMatchingOnPath neither reads nor writes cache files; it defaults to true.
	 */
	public static boolean useCache = PropertyFile.getBoolean(LOG_TAG + ".UseCache", true);
	public static boolean analyzeSuperclass = PropertyFile.getBoolean(LOG_TAG + ".AnalyzeSuperclass", false);

	/**
	 * Class name prefixes for the include rule in the constructor, read once, when the class
	 * loads, from a comma-separated property.
	 */
	private static List INCLUDE_CLASS_PREFIXES = Util.stringToList(PropertyFile.getString(LOG_TAG + ".IncludeClassPrefixes", ""), ",");
	/**
	 * Prefixes handed to the rule that the constructor wraps in a NegateRule; by default the list
	 * includes "java." and "javax.".
	 */
	private static List EXCLUDE_CLASS_PREFIXES = Util.stringToList(PropertyFile.getString(LOG_TAG + ".ExcludeClassPrefixes", "java.,javax.,org.apache.,weblogic."), ",");
	private static List EXCLUDE_CLASS_INTERFACES = Util.stringToList(PropertyFile.getString(LOG_TAG + ".ExcludeClassInterfaces", ""), ",");

	/**
	 * One cache store shared by all instances; it reads and writes the files named by getHashname.
	 */
	private static MethodCallGraphCache cache = new MethodCallGraphCache();

	private boolean verbose = getVerbose();
	/**
	 * Holds the rules and the call graph that every match adds to; it is created in the
	 * constructor and released by dispose.
	 */
	CallGraphGenerator _matcher;
	private long _traverseTime = 0;
	private StopClassRule _matchRule;

	/**
	 * Creates the cache directory before any save needs it, and joins the class path entries with
	 * File.pathSeparator, leaving a trailing separator: [a.jar, classes] gives "a.jar:classes:" on
	 * Unix.
	 */
	public AsmMatchingAdaptor(List classPath) {
		new File(CALLGRAPH_CACHE_DIR).mkdirs();
		AC.recorder().msg(LOG_TAG, "JavaAgent.AspectJMatchingAdaptor()");

		StringBuffer cpString= new StringBuffer();
		for( int i= 0, n= classPath.size(); i<n; i++ ) {
			cpString.append( classPath.get(i) ).append( File.pathSeparator );
		}
		_matcher = new CallGraphGenerator( new AsmClassRepository(cpString.toString()));


		// The include list goes in as is, while the exclude list is wrapped in a NegateRule, so
		// the two lists are applied with opposite sense.
		Rule includePrefixesRule = new ClassPrefixRule("IncludePrefixes",INCLUDE_CLASS_PREFIXES);
		_matcher.addRule(includePrefixesRule);
		
		//add the class prefix rule for excluded class prefixes
        Rule excludePrefixesRule = new ClassPrefixRule("ClassPrefixes",EXCLUDE_CLASS_PREFIXES);
        _matcher.addRule(new NegateRule(excludePrefixesRule));




		// Each ClassMatchingRule groups the API types of one technology; the same variable is
		// reused, so each group must be passed to addRule before rule is reassigned.
		ClassMatchingRule rule;

		//BEA framework
		rule = new ClassMatchingRule("BEAFramework");
		rule.addClassName("com.bea.jpd.ProcessDefinition");
		rule.addClassName("com.bea.wlw.netui.pageflow.PageFlowController");
		rule.addClassName("com.bea.jws.WebService");
		rule.addClassName("com.bea.control.ControlExtension");
		rule.addClassName("com.bea.control.ControlSource");
		rule.addClassName("com.bea.transform.TransformSource");
		_matcher.addRule(rule);



		//EJBs 
		rule = new ClassMatchingRule("EJB");
		rule.addClassName("javax.ejb.SessionBean");
		rule.addClassName("javax.ejb.EntityBean");
		rule.addClassName("javax.ejb.MessageDrivenBean	");
		rule.addClassName("javax.ejb.EJBHome");
		rule.addClassName("javax.ejb.EJBLocalHome");
		rule.addClassName("javax.ejb.EJBLocalObject");
		rule.addClassName("javax.ejb.EJBObject");
		_matcher.addRule(rule);

		//JCA
		rule = new ClassMatchingRule("JCA");
		rule.addClassName("javax.resource.cci.Connection");
		rule.addClassName("javax.resource.cci.ConnectionFactory");
		rule.addClassName("javax.resource.cci.ConnectionSpec");
		rule.addClassName("javax.resource.cci.Interaction");
		rule.addClassName("javax.resource.cci.InteractionSpec");
		rule.addClassName("javax.resource.cci.Record");
		rule.addClassName("javax.resource.cci.RecordFactory");
		rule.addClassName("javax.resource.cci.IndexedRecord");
		_matcher.addRule(rule);

		//JDBC
		rule = new ClassMatchingRule("JDBC");
		rule.addClassName("java.sql.DriverManager");
		// These entries use forms other than a plain class name, a trailing '+' or a '+' followed
		// by a method name; how they are read is up to ClassMatchingRule.
		rule.addClassName("javax.sql.DataSource+");
		rule.addClassName("javax.sql.ConnectionPoolDataSource+.getPooledConnection");
		rule.addClassName("java.sql.Connection");
		rule.addClassName("java.sql.Statement");		
		_matcher.addRule(rule);

		//JMS
		rule = new ClassMatchingRule("JMS");
		rule.addClassName("javax.jms.QueueSender");
		rule.addClassName("javax.jms.QueueReceiver");
		rule.addClassName("javax.jms.TopicPublisher");
		rule.addClassName("javax.jms.TopicSubscriber");
		rule.addClassName("javax.jms.QueueSender");
		rule.addClassName("javax.jms.QueueReceiver");
		rule.addClassName("javax.jms.TopicPublisher");
		rule.addClassName("javax.jms.TopicSubscriber");
		_matcher.addRule(rule);


		//JNDI
		rule = new ClassMatchingRule("JNDI");
		rule.addClassName("javax.naming.Context");
		_matcher.addRule(rule);

		//JSP and Servlet APIs
		rule = new ClassMatchingRule("JSP");
		rule.addClassName("javax.servlet.jsp.JspPage");
		rule.addClassName("javax.servlet.jsp.PageContext");
		rule.addClassName("javax.servlet.Servlet");
		rule.addClassName("javax.servlet.ServletRequest");
		rule.addClassName("javax.servlet.ServletContextListener");
		rule.addClassName("javax.servlet.ServletContextEvent");
		rule.addClassName("javax.servlet.ServletContextAttributeListener");
		rule.addClassName("javax.servlet.ServletContextAttributeEvent");
		rule.addClassName("javax.servlet.http.HttpSession");
		rule.addClassName("javax.servlet.http.HttpSessionActivationListener");
		rule.addClassName("javax.servlet.http.HttpSessionEvent");
		rule.addClassName("javax.servlet.Filter");
		rule.addClassName("javax.servlet.FilterChain");

		rule.addClassName("javax.servlet.ServletContext");
		rule.addClassName("javax.servlet.RequestDispatcher");
		rule.addClassName("javax.servlet.jsp.tagext.TagSupport");

		_matcher.addRule(rule);

		//Struts
		rule = new ClassMatchingRule("Struts");
		rule.addClassName("org.apache.struts.action.ActionForm");
		rule.addClassName("org.apache.struts.action.Action");
		_matcher.addRule(rule);

		//XmlRpc
		rule = new ClassMatchingRule("XmlRpc");
		rule.addClassName("javax.xml.rpc.Call");
		rule.addClassName("javax.xml.rpc.Stub");
		rule.addClassName("javax.xml.rpc.Service");
		_matcher.addRule(rule);

		//Hibernate
		rule = new ClassMatchingRule("Hibernate");
		rule.addClassName("org.hibernate.Session");
		rule.addClassName("org.hibernate.Criteria");
		rule.addClassName("org.hibernate.Query");
		rule.addClassName("org.hibernate.Transaction");
		_matcher.addRule(rule);

		for(Iterator it = EXCLUDE_CLASS_INTERFACES.iterator(); it.hasNext(); ) {
			String className= (String) it.next();
		}
	}

	private static boolean getVerbose() {
		return false;
	}

	/** Get the callgraph. */
	public MethodCallGraph getCallGraph() {
		return  _matcher.getCallGraph();
	}

	/**
	 * Matches a class against the rules
	 * @param className Pass in a dotted name
	 */
	public void doMatching(String className) throws IOException {
		// Both path walkers below build this dotted form from entry paths before calling here.
		_matcher.match(className);
	}

	/**
	 * Matches every class in a JAR file or under a directory; when a usable cache file for this
	 * exact content exists, the cached graph is loaded instead and no class is read.
	 */
	public void doMatchingOnPath(String fullPath) throws IOException {
		_traverseTime = 0;

		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Matching on ").append(fullPath).toString());
		// This runs before either the cache load or the scan, so new edges and vertices start
		// empty for this path.
		_matcher.getCallGraph().clearNewEdgesAndVertices();
		boolean loadFromCache = false;
		
		if (! new File(fullPath).isFile()) {
		}
		boolean canCache = true;
		
		if (useCache && canCache) {
			loadFromCache = loadCache(fullPath);
		}

		if (! loadFromCache) {
			// Edge count before the scan; the difference afterwards is logged, so 120 edges before
			// and 150 after gives "30 new edge found.".
			int edges = _matcher.getCallGraph().edgeSet().size();
			//let's use ASM

			//if file or dir
			File f = new File(fullPath);
			// Any regular file is read as a JAR; anything else is treated as a directory and
			// walked recursively.
			if (f.isFile()) {
				//open up a JAR Stream and read the contents
				JarInputStream jar = new JarInputStream(new FileInputStream(f));
				try {
				JarEntry entry = null;
				while ((entry = jar.getNextJarEntry()) != null) { 
					if (entry.getName().endsWith(".class")) {
						// This drops the 6-character ".class" suffix and turns '/' into '.', so
						// "com/acme/Foo.class" becomes "com.acme.Foo".
						String className = entry.getName().substring(0, entry.getName().length() - 6);
						className = className.replaceAll("/", ".");
						doMatching(className);
					}
				}
				} finally {
					// The close sits in finally so the stream is released even when doMatching
					// throws partway through the JAR.
					jar.close();
				}

			} else {
				_doMatchingOnDir(f, f.listFiles());
			}

			if (canCache) {
				// The cache is saved only after a fresh scan; a graph that came from the cache is
				// not written back.
				saveCache(fullPath);
			}
			AC.recorder().msg(LOG_TAG, String.valueOf( _matcher.getCallGraph().edgeSet().size() - edges ), " new edge found." );
			AC.recorder().msg(LOG_TAG, "Done matching ", fullPath);
		}
	}

	/**
	 * Returns true only if the file named by getHashname exists and loads without an exception; a
	 * failed load is recorded and returns false, so the caller falls back to a full scan.
	 */
	private boolean loadCache(String fullPath) {
		File cacheFile  = new File(CALLGRAPH_CACHE_DIR, getHashname(fullPath));
		if (cacheFile.exists()) {
			try {
				cache.loadCache(_matcher.getCallGraph(), cacheFile.getAbsolutePath());
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Loaded cached callgraph for ").append(fullPath).append(" from ").append(cacheFile.getAbsolutePath()).toString());
				return true;
			} catch (Exception e) {
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Unable to load callgraph from existing cache file ").append(cacheFile).toString());
				AC.recorder().recordException(e, LOG_TAG);
			}
		}
		return false;
	}

	/**
	 * Failures are recorded and swallowed, so a cache that can't be written never stops matching.
	 */
	private void saveCache(String fullPath) {
		File cacheFile = new File(CALLGRAPH_CACHE_DIR, getHashname(fullPath));
		
		//save the cache
		try {
			cache.saveCache(_matcher.getCallGraph(), cacheFile.getAbsolutePath());
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Saved cache for path ").append(fullPath).append(" to ").append(cacheFile.getAbsolutePath()).toString());
		} catch (Exception e) {
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Unable to save callgraph to cache file ").append(cacheFile).toString());
			AC.recorder().recordException(e, LOG_TAG);
		}
		
	}
	
	private static final String DIGEST_TYPE = "SHA";

	/** Get the hash name for this path */
	private String getHashname(String fullPath) {
		// The key joins the aspect digest, the file name and the content digest with '_', e.g.
		// "A_app.jar_H", so a change to the input or to the aspect jar gives a new cache file; '/'
		// and '\' are replaced because the result is used as a file name.
		String fname = new File(fullPath).getName();

		File f = new File(fullPath);
		try {
			//check if hash on aspect needs to be calculated
			if (ASPECT_HASH == null) {
				ASPECT_HASH = FileUtil.getMessageDigestForFile(new File(J2EEAspect.JAR), DIGEST_TYPE);
			}

			String hash = null;
			if (f.isDirectory()) {
				hash = FileUtil.getMessageDigestForDir(f, DIGEST_TYPE);
			} else {
				hash = FileUtil.getMessageDigestForFile(f, DIGEST_TYPE);
			}
			return new StringBuffer().append(ASPECT_HASH).append("_").append(fname).append("_").append(hash).toString().replaceAll("/", "_").replaceAll("\\\\", "_");
		} catch (Exception e) {
			// On any failure the bare file name is used, and that key no longer changes with the
			// content.
			return fname;
		}
	}

	public static String ASPECT_HASH;

	/**
	 * f stays the top directory through the recursion, so each class name is taken relative to it;
	 * a null listing, e.g. for an unreadable directory, becomes an IOException.
	 */
	private void _doMatchingOnDir(File f, File[] files) throws IOException {
		if (files == null) {
			throw new IOException("Unable to list files under " + f.getAbsolutePath());
		}
		for (int i = 0; i < files.length; i++) {

			if (files[i].isDirectory()) {
				_doMatchingOnDir(f, files[i].listFiles());
			} else {
				if (files[i].getName().endsWith(".class")) {
					// With root /x/classes, /x/classes/com/a/B.class becomes "com/a/B.class", then
					// "com/a/B", then "com.a.B"; the separator is escaped because replaceAll takes
					// a regex, in which '\' is special.
					String className = files[i].getAbsolutePath().substring(f.getAbsolutePath().length() + 1);
					className = className.substring(0, className.length() - 6);
					className = className.replaceAll("\\" + File.separator, ".");
					doMatching(className);
				}
			}
		}
	}

	public long getProcessTime() {
		return 0;
	}
	

	public long getTraverseTime() {
		return 0;
	}

	public void dispose() {
		_matcher.dispose();
	}
}
