/*
 * Maps JSP file paths to the class names that each servlet container's JSP compiler generates, and
 * maps those class names back to JSP paths. Resource.getVendor() picks the rules: vendor "Apache"
 * keeps path elements unchanged, other vendors prefix every package element with "_", and "BEA"
 * also lowercases names and uses a "__" class prefix. The three computeJspClassName overloads
 * narrow step by step from a full path to a directory and a file name; computeJspPackage,
 * getJspClassPrefixForVendor and createDottedName assemble the result.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.J2EEModuleDescriptionIF;

import java.io.File;

public class J2EEWebAppDescriptionHelper {

	/**
	 * Turns a directory path into a package name. For example, "/admin/users" becomes
	 * "admin.users" for Apache and "_admin._users" otherwise. An empty path stays "", and a
	 * one-character result such as "a" becomes "_a".
	 */
	private static String computeJspPackage(String relativePath, Resource res){
		if (relativePath.startsWith("/")) {
			relativePath = relativePath
				.substring(1, relativePath.length());
		}
		String packageName = relativePath.replace('/', '.');
		
		if (res.getVendor().equals("Apache")){
			return packageName;
		}
		// Every package element gets a leading "_"
		if (packageName.length() > 0) {
			String[] packageElements = packageName.split("\\.");
			packageName = "";
			for (int i = 0; i < packageElements.length; i++) {
				if (i == 0) {
					packageName = packageName + "_" + packageElements[i];
				} else {
					packageName = packageName + "." + "_" + packageElements[i];
				}
			}
		}
		return packageName;
		
	}
	
	
	/**
	 * Any vendor not handled here gets "", which createDottedName then leaves out of the joined
	 * name.
	 */
	public static String getDefaultJspPackagePrefix(Resource res){
		if ((res.getVendor().equals("IBM"))) {
			if (res.getVersion().startsWith("6")) {
				return "com.ibm._jsp";
				
			} else {
				return "org.apache.jsp";
			}
		}
		if ((res.getVendor().equals("Apache")) || (res.getVendor().equals("JBoss"))) {
			return "org.apache.jsp";
		} else if ((res.getVendor().equals("BEA"))) {
			return "jsp_servlet";
		}

		return "";
	}

	
	/**
	 * JBoss falls into the "_" branch, but computeJspClassName replaces the whole class part for
	 * JBoss, so that prefix is never used there.
	 */
	public static String getJspClassPrefixForVendor(
			Resource resource) {
		
		String vendor = resource.getVendor();
		
		String classNamePrefix = null;
		if(vendor.equals("BEA")){
		    //prefix a double underscore for weblogic
			classNamePrefix = "__";
		}else if (vendor.equals("Apache")){
			return "";
		} else {
			classNamePrefix = "_";
		}
		return classNamePrefix;
	}

	/**
	 * Joins with a dot only when both sides are non-empty. If pack is empty, subName is returned
	 * as is, even when subName is null or empty.
	 */
	private static String createDottedName(String pack, String subName){
		if(pack == null || pack.length() <=0){
			return subName;	
		}else if(subName == null || subName.length() <= 0){
			return pack;
		}else{
			return new StringBuffer().append(pack).append(".").append(subName).toString();
		}
	}
	public static String computeJspClassName(String jspFile, Resource resource) {
		return computeJspClassName(getDefaultJspPackagePrefix(resource), jspFile, resource);
	}

	/**
	 * A slash at index 0 is only the leading slash, so the JSP sits directly under the context
	 * root. The code expects jspFile to start with "/", because substring(1) always drops the
	 * first character. For example, "/admin/list.jsp" splits into "/admin" and "list.jsp".
	 */
	public static String computeJspClassName(String packagePrefix, String jspFile, Resource resource) {
		int i = jspFile.lastIndexOf("/");
		// Return just the class name if jsp file is contained just under
		// web-app
		if (i <= 0){
			//the leading slash is removed.
			String jspName = jspFile.substring(1);
			//if a jsp file is child of context root, the package-name is empty.
			String packageName="";
			return computeJspClassName(packagePrefix, packageName, jspName, resource);
		}else{
			String packageName = jspFile.substring(0, i);
			String jspName = jspFile.substring(i + 1);
			return computeJspClassName(packagePrefix, packageName, jspName, resource);
		}
	}

	/**
	 * For "/admin/list.jsp", Apache gives org.apache.jsp.admin.list_jsp and JBoss gives
	 * org.apache.jsp._admin.list_jsp. For BEA, "/Admin/Edit.jspx" gives
	 * jsp_servlet._admin.__edit_jspx.
	 */
	public static String computeJspClassName(String packagePrefix, String relativePath, String jspName, Resource resource) {
		
		String vendor = resource.getVendor();
			
		String classNamePrefix = getJspClassPrefixForVendor(resource);
		
		String actualPkg = computeJspPackage(relativePath, resource);
		
		//For WebLogic the class-name is all in lower-case, the "-" is absent
		//and a .jsff or .jspx extension is kept as a "_jsff" or "_jspx" suffix.
		
		boolean isWebLogic = false;
		
		if(vendor.equals("BEA")){
		    isWebLogic = true;
		}

		// Assumes a four-character extension such as ".jsp". A jspName shorter than four
		// characters makes substring throw.
		String className = jspName.substring(0, jspName.length() - 4);

		if(isWebLogic){
			if ( jspName.indexOf("-") != -1) {
				className = className.replaceAll("-", "");
			}
			// The five-character extensions are cut from the original jspName.
			if ( jspName.endsWith(".jsff")){
				className = jspName.substring(0, jspName.length() - 5);
				className = className + "_jsff";
			}else if ( jspName.endsWith(".jspx")){
				className = jspName.substring(0, jspName.length() - 5);
				className = className + "_jspx";
			}else {
				className = jspName.substring(0, jspName.length() - 4);
			}

			actualPkg = actualPkg.toLowerCase();
			className = className.toLowerCase();
		}
		

		String fullPkg = createDottedName(packagePrefix, actualPkg);
		
		String fullClassPath = createDottedName(fullPkg,classNamePrefix + className);
		// Overrides the prefixed name built above.
		if ((vendor.equals("Apache")) || (vendor.equals("JBoss"))) {
			//nothing is prefixed to functional classes. incase of jsp file, "_jsp" is suffixed
			fullClassPath = createDottedName(fullPkg, className+"_jsp");
		}
		
		return fullClassPath;
	}
	
	
	
	/**
	 * Returns the directory part, for example "/a/b" for "/a/b/c.jsp". It returns "" when there is
	 * no slash or only a leading one.
	 */
	public static String computeJspRelativePath(String jspFile) {
		int i = jspFile.lastIndexOf("/");
		if (i <= 0)
			return "";
		return jspFile.substring(0, i);
	}
	
	public static String computeJspName(String jspFile) {
		int i = jspFile.lastIndexOf("/");
		if (i < 0) {
			return jspFile;
		} else {
			return jspFile.substring(i + 1);
		}

	}

	
	// Maps the package of a compiled jsp class back to the jsp's path relative
	// to the context root.
	public static String computeJspRelativePathFromClass(String relativePath, Resource resource) {
		
		String vendor = resource.getVendor();
		
		String packageName = getDefaultJspPackagePrefix(resource);	
		relativePath = relativePath.replace('.', '/');
		if (relativePath.startsWith("/")) {
			relativePath = relativePath.substring(1);
		}
		
		if(relativePath.startsWith(packageName)){
			relativePath = relativePath.substring(packageName.length());
		}
		
		if(relativePath.equals("")){
			//This is the case for a jsp file directly under the context root.
			relativePath = "/";
		}else{
			 // Removes every underscore, including underscores that belong to real directory
			 // names.
			 relativePath = relativePath.replaceAll("_", "");
		}
		
		// Get rid of the Weblogic specific leading path for package/pathnames
		// for the jsp files
		if (vendor.equals("BEA")) {
			String wlsSpecificTrailingStr = "wlsjsps/jspservlet";
			if (relativePath.startsWith(wlsSpecificTrailingStr)) {
				relativePath =  relativePath.substring(
						wlsSpecificTrailingStr.length());
			}
		}
		
		return relativePath;
	}
	
	/**
	 * For BEA, "__edit_jspx.class" loses ".class" and its "__" prefix, then "_jspx" becomes
	 * ".jspx", giving "edit.jspx". classFile must contain ".class", or substring throws on index
	 * -1.
	 */
	public static String computeJspNameFromClass(String classFile, Resource resource) {
		
		String vendor = resource.getVendor();
		
		String jspFile = null;
		String classNamePrefix = getJspClassPrefixForVendor(resource);
		
		int i = classFile.indexOf(".class");
		String fileName = classFile.substring(0, i);
		
		if (vendor.equals("BEA")) {
			jspFile = fileName.substring(classNamePrefix.length());
		} else if (vendor.equals("Apache")) {
			jspFile = fileName;
		} else {
			jspFile = fileName.substring(classNamePrefix.length());
		}
		
		if(jspFile.endsWith("_jsff")){
			int index = jspFile.indexOf("_jsff");
			jspFile = jspFile.substring(0,index);
			jspFile = jspFile + ".jsff";
		}else if(jspFile.endsWith("_jspx")){
			int index = jspFile.indexOf("_jspx");
			jspFile = jspFile.substring(0,index);
			jspFile = jspFile + ".jspx";
		}else if(jspFile.endsWith(".")){
			jspFile = jspFile + "jsff";
		}else{
			jspFile = jspFile + ".jsp";
		}
		return jspFile;
	}
	
	/**
	 * Keeps only the part after the marker, and only when something follows it. For example,
	 * "x.wlsjsps.jsp_servlet._admin.__edit" becomes "_admin.__edit".
	 */
	public static String cleanWlsJspClassName(String className) {
		final String WLS_JSP_STR_TO_REMOVE = ".wlsjsps.jsp_servlet.";
		
		int index = className.indexOf(WLS_JSP_STR_TO_REMOVE);
		if(-1 != index && 
				index + WLS_JSP_STR_TO_REMOVE.length() < className.length()) {
			className = className.substring(index + WLS_JSP_STR_TO_REMOVE.length());
		}
		
		return className;
		
	}

	// Returns the exploded WebLogic jsp output directory followed by the path
	// separator, or null if that directory does not exist.
	public static String computeWlsJspOutDirectory(J2EEModuleDescriptionIF j2EEModuleDescription) {
		String fileSeparator = j2EEModuleDescription.getArchiveFile()
				.getFileSeparator();
		String pathSeparator = j2EEModuleDescription.getArchiveFile()
				.getPathSeparator();
		// Builds <archive path>/WEB-INF/classes/.wlsjsps/jsp_servlet with the archive's own file
		// separator, and then checks that this directory exists on the local file system.
		String implClassPath_Exploded = j2EEModuleDescription
				.getArchiveFile().getPath()
				+ fileSeparator
				+ "WEB-INF"
				+ fileSeparator
				+ "classes"
				+ fileSeparator
				+ ".wlsjsps"
				+ fileSeparator + "jsp_servlet";
		File file = new File(implClassPath_Exploded);
		if (file.exists() && file.isDirectory()) {
			return implClassPath_Exploded + pathSeparator;
		} else {
			return null;
		}
	}

}
