package com.renvolin.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Very simple filename filter. Pattern uses only '*' and '.' characters. If a
 * file matches any include pattern, then it is included.
 * Otherwise, The file is then checked against the exclude pattern.  If the
 * file does not match any of the exclude patterns, the default behavior is to 
 * return true.
 */
public class SimpleFilenameFilter implements FileFilter {
	private final List /*Pattern*/ _includePatterns;
	private final List /*Pattern*/ _excludePatterns;
	
	public SimpleFilenameFilter() {
		this(Collections.EMPTY_LIST,Collections.EMPTY_LIST);
	}
	public SimpleFilenameFilter(List includePatterns, List excludePatterns) {
		_includePatterns = createPatterns(includePatterns);
		_excludePatterns = createPatterns(excludePatterns);
	}
	private List createPatterns (List patterns) {
		List compiled = new ArrayList();
		for (Iterator it = patterns.iterator(); it.hasNext(); ) {
			String pattern = (String) it.next();
			pattern = toRegexPattern(pattern);
			Pattern compiledPattern = Pattern.compile(pattern);
			compiled.add(compiledPattern);
		}
		return compiled;
	}
	/**
	 * Only '*' and '.' are translated; every other character is copied as-is and keeps whatever
	 * meaning it has in a regex. Example: "*.log" becomes ".*\.log".
	 */
	private String toRegexPattern(String pattern) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < pattern.length(); ++i) {
			char c = pattern.charAt(i);
			if (c == '*') {
				sb.append(".*");
			} else if (c == '.') {
				sb.append("\\.");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/*
	 * Accept if any include pattern matches; reject if any exclude pattern matches;
	 * otherwise accept.
	 */
	public boolean accept(File f) {
		// Include patterns are tested first, so an include match wins over any exclude match for
		// the same name.
		for (Iterator it = _includePatterns.iterator(); it.hasNext(); ) {
			Pattern pat = (Pattern) it.next();
			// Only the file's name is tested, not its path, and matches() needs the whole name to
			// match, so "a.*" accepts "a.pdf" but not "ba.pdf".
			if (pat.matcher(f.getName()).matches()) {
				return true;
			}
		}
		for (Iterator it = _excludePatterns.iterator(); it.hasNext(); ) {
			Pattern pat = (Pattern) it.next();
			if (pat.matcher(f.getName()).matches()) {
				return false;
			}
		}
		// With no patterns at all, every file is accepted.
		return true;
	}
	public static void main (String args[]) {
		String filter[] = {"*.log","a.*"};
		SimpleFilenameFilter f = new SimpleFilenameFilter(Collections.EMPTY_LIST, Arrays.asList(filter));
		assert false == f.accept(new File("test.log"));
		assert false == f.accept(new File("a.pdf"));
		assert true == f.accept(new File("b.pdf"));
	}
}
