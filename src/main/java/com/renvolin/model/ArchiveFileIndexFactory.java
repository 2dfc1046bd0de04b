/*
 * Builds JAXB-bound archive index objects that describe J2EE containers, deployments and modules,
 * and marshals them to XML files or reads them back. Each public create method starts from
 * _createArchiveFileIndex, which copies the archive's name, paths and type and turns the
 * supporting and instrumentable class paths into ClassPath entries. Deployment and module indexes
 * also get a file layout, built by scanning each existing target directory or jar. The lazily
 * cached Class fields at the end are shared by all instances, and a single JAXB context,
 * marshaller and unmarshaller are created per instance.
 */
package com.renvolin.model;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ArchiveEntry;
import com.renvolin.xmlbinding.xsd.ArchiveFileIndex;
import com.renvolin.xmlbinding.xsd.ClassPath;
import com.renvolin.xmlbinding.xsd.ClassPaths;
import com.renvolin.xmlbinding.xsd.Component;
import com.renvolin.xmlbinding.xsd.ComponentClass;
import com.renvolin.xmlbinding.xsd.Components;
import com.renvolin.xmlbinding.xsd.CompositeEntry;
import com.renvolin.xmlbinding.xsd.DirEntry;
import com.renvolin.xmlbinding.xsd.FileEntry;
import com.renvolin.xmlbinding.xsd.FileLayout;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class ArchiveFileIndexFactory extends ObjectFactory{

	private static final String 							LOG_TAG = "ArchiveFileIndexFactory";
	
	private final static ArchiveFileIndexFactory			INSTANCE					= new ArchiveFileIndexFactory();
	
	
	/**
	 * Each entry is exactly four characters including the dot, which matches isArchive comparing
	 * only the last four characters of a path.
	 */
	private final static HashSet 							knownArchiveExtensions		= new HashSet(Arrays.asList(new String[]{".jar",".war",".rar",".ear",".zip"}));		
	
	public final static int									TYPE_FILE					= 0;
	public final static int									TYPE_DIR					= 1;
	public final static int									TYPE_ARCHIVE				= 2;
	

	
	/**
	 * Read once when the class loads and defaults to false, so tracing output cannot be switched
	 * on for an already loaded class.
	 */
	private static boolean _trace = PropertyFile.getBoolean("ArchiveFileIndexFactory.Trace", false);
	
	private final JAXBContext 							_context						;
	private final Marshaller 							_marshaller						;
	private final Unmarshaller							_unmarshaller					;
	
	
	/**
	 * The context is built from the package name, so that package must supply its JAXB binding
	 * metadata. A failure is logged and rethrown unchecked, since the final fields cannot be left
	 * unset.
	 */
	private ArchiveFileIndexFactory(){
		super();
		try {
			_context = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd");
			_marshaller = _context.createMarshaller();
			_marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// Uses the indentString property of the JAXB reference implementation so formatted
			// output indents by two spaces.
			_marshaller.setProperty("com.sun.xml.bind.indentString","  ");
			_unmarshaller = _context.createUnmarshaller();
		} catch (JAXBException e) {
			Log.err.recordException(e, LOG_TAG);
			throw new RuntimeException(e);
		}
	}
	
	public static ArchiveFileIndexFactory getInstance(){
		return new ArchiveFileIndexFactory();
	}
	
	/**
	 * Passes false for generateLayout, so a container index carries class paths and targets but no
	 * file layout.
	 */
	public ArchiveFileIndex createContainerIndex(J2EEContainerDescriptionIF desc) throws IOException {
		ArchiveFileIndex index = this._createArchiveFileIndex(desc,false);
		index.setName(desc.getName());
		index.setDisplayName(desc.getName());
		return index;		
	}
	
	public ArchiveFileIndex createContainerIndex(String file,J2EEContainerDescriptionIF desc) throws JAXBException, IOException {
		ArchiveFileIndex index = createContainerIndex(desc);
		_storeArchiveIndex(index,file);
		return index;
	}
	
	/**
	 * Module indexes are written first and each gets a Component entry pointing at its file, and
	 * the deployment index is stored last so it holds every component entry.
	 */
	public ArchiveFileIndex createDeploymentIndex(String storeDir, J2EEContainerDescriptionIF containerDesc,J2EEDeploymentDescriptionIF desc) throws JAXBException, IOException{
		ArchiveFileIndex index = _createArchiveFileIndex(desc,true);
		index.setDisplayName(desc.getName());
		index.setContainerName(containerDesc.getName());
		Iterator it = desc.getModules().values().iterator();
		while(it.hasNext()){
			J2EEModuleDescriptionIF m = (J2EEModuleDescriptionIF) it.next();			
			// write index for each module
			ArchiveFileIndex module = createModuleIndex(m);
			String path = new StringBuffer().append(storeDir).append(File.separator).append(desc.getName()).append("_").append(m.getName()).append(".xml").toString();
			// Slashes and backslashes in the module name become underscores so the name stays one
			// file name, for example deployment "shop" and module "web/store.war" give
			// "shop_web_store.war.xml".
			String name = new StringBuffer().append(desc.getName()).append("_").append(m.getName().replaceAll("\\\\", "_").replaceAll("/", "_")).append(".xml").toString();
			_storeArchiveIndex(module, new StringBuffer().append(storeDir).append(File.separator).append(name).toString());
				
			Component com = (Component) newInstance(componentType!=null?componentType:(componentType = loadClass("com.renvolin.xmlbinding.xsd.Component")));
			com.setName(m.getName());
			com.setType(m.getType());
			com.setDisplayName(m.getDisplayName());
			// The indexName is relative to storeDir, since the module file was written as storeDir
			// plus this same name.
			com.setIndexName(name);
			
			List components = index.getComponents().getComponent();			
			components.add(com);
		}

		_storeArchiveIndex(index,new StringBuffer().append(storeDir).append(File.separator).append(desc.getName()).append(".xml").toString());
		return index;
	}
	
	public ArchiveFileIndex createModuleIndex(J2EEModuleDescriptionIF desc) throws IOException{
		ArchiveFileIndex index = _createArchiveFileIndex(desc,true);
		index.setName(desc.getName());
		index.setDisplayName(desc.getDisplayName());
		
		List comps = desc.getComponents();
		Iterator it = comps.iterator();
		while(it.hasNext()){
			J2EEComponentIF j2eeCom = (J2EEComponentIF) it.next();
			Component com = (Component) newInstance(componentType!=null?componentType:(componentType = loadClass("com.renvolin.xmlbinding.xsd.Component")));
			com.setName(j2eeCom.getName());
			com.setDisplayName(j2eeCom.getDisplayName());
			com.setType(j2eeCom.getType());
			
			// Keys are taken as class names and values as their context strings, and both are cast
			// to String.
			Map comClasses = j2eeCom.getComponentClasses();
			Iterator it2 = comClasses.entrySet().iterator();
			while(it2.hasNext()){
				Map.Entry e = (Map.Entry)it2.next();
				ComponentClass c = (ComponentClass) newInstance(componentClassType!=null?componentClassType:(componentClassType = loadClass("com.renvolin.xmlbinding.xsd.ComponentClass")));
				c.setName((String)e.getKey());
				c.setContext((String)e.getValue());
				com.getClasses().add(c);
			}
			index.getComponents().getComponent().add(com);
		}
		
		return index;
	}
	
	/**
	 * The supporting class paths are copied unchanged, while the instrumentable targets are made
	 * relative to the archive path.
	 */
	private ArchiveFileIndex _createArchiveFileIndex(ArchiveContainerIF con,boolean generateLayout) throws IOException {

		if(_trace){
			Log.info.msg(LOG_TAG,"Createing archive file index on ",con.toString());
		}
		
		ArchiveFileIndex index = _createNewIndex();
		ArchiveFile archive = con.getArchiveFile();
		index.setName(archive.getName());				
		index.setPath(archive.getPath());
		index.setRelativePath(archive.getRelativePath());
		index.setType(con.getType());				
		
		
		
		List paths = con.getSupportingClassPaths();
		Iterator it = paths.iterator();
		String prefix = con.getArchiveFile().getPath();
		while(it.hasNext()){
			ClassPath cp = (ClassPath) newInstance(classPathType!=null?classPathType:(classPathType = loadClass("com.renvolin.xmlbinding.xsd.ClassPath")));
			String path = (String) it.next();	
			String relativePath = path;
			cp.setValue(relativePath);
			index.getClassPaths().getClassPath().add(cp);
		}
			
		List targetPaths = con.getInstrumentableTargets();
		it = targetPaths.iterator();
		while(it.hasNext()){

			ClassPath cp = (ClassPath) newInstance(classPathType!=null?classPathType:(classPathType = loadClass("com.renvolin.xmlbinding.xsd.ClassPath")));
			String path = (String) it.next();
			
			String relativePath = path;
			// Strips the prefix only at a path boundary. With prefix "/apps/shop.war",
			// "/apps/shop.war/WEB-INF/classes" becomes "/WEB-INF/classes", and "/apps/shop.war"
			// becomes "", but "/apps/shop.warx" is kept whole because the next character is 'x'.
			if(relativePath.startsWith(prefix) && (prefix.length() == 0 || prefix.endsWith("/") || prefix.endsWith("\\") || path.length() == prefix.length() || path.charAt(prefix.length()) == '/' || path.charAt(prefix.length()) == '\\')){
				relativePath = path.substring(prefix.length());
			}
			
			cp.setValue(relativePath); 
			index.getTargets().getClassPath().add(cp);
		}
		
		if(generateLayout){
			FileLayout layout = createFileLayout(con);
			index.setFileLayout(layout);
		}
		
		return index;
	}
	
	/**
	 * Both class path containers are set up front so callers can call getClassPaths() and
	 * getTargets() and add to them directly. Each gets its own ClassPaths object.
	 */
	private ArchiveFileIndex _createNewIndex(){

		ArchiveFileIndex index = (ArchiveFileIndex) newInstance(archiveFileIndexType!=null?archiveFileIndexType:(archiveFileIndexType = loadClass("com.renvolin.xmlbinding.xsd.ArchiveFileIndex")));
		index.setComponents((Components) newInstance(componentsType!=null?componentsType:(componentsType = loadClass("com.renvolin.xmlbinding.xsd.Components"))));
		index.setClassPaths((ClassPaths) newInstance(classPathsType!=null?classPathsType:(classPathsType = loadClass("com.renvolin.xmlbinding.xsd.ClassPaths"))));
		index.setTargets((ClassPaths) newInstance(classPathsType!=null?classPathsType:(classPathsType = loadClass("com.renvolin.xmlbinding.xsd.ClassPaths"))));
		return index;
	}

	/**
	 * A target that does not exist is skipped. Any other target that is not a directory is read as
	 * a jar.
	 */
	public FileLayout createFileLayout(ArchiveContainerIF con) throws IOException{
		
		if(_trace){
			Log.info.msg(LOG_TAG,"Build layout of ",con.getArchiveFile().getPath());
		}
		
		FileLayout layout = (FileLayout) newInstance(fileLayoutType!=null?fileLayoutType:(fileLayoutType = loadClass("com.renvolin.xmlbinding.xsd.FileLayout")));
		layout.setPath("/");			
		List targets = con.getInstrumentableTargets();
		Iterator it = targets.iterator();
		while(it.hasNext()){
			String path = (String) it.next();
			
			File f = new File(path);
			if(f.exists()){
				try{
					if(f.isDirectory()){
						DirEntry dirEntry = (DirEntry) newInstance(dirEntryType!=null?dirEntryType:(dirEntryType = loadClass("com.renvolin.xmlbinding.xsd.DirEntry")));
						dirEntry.setPath(path);
						// The entry is added before it is filled, so if scanning then throws, a
						// partly filled entry stays in the layout while the loop moves on to the
						// next target.
						layout.getDirectory().add(dirEntry);
						_createFileLayoutFromDir(f,f.listFiles(),dirEntry);
					
					}else{
						ArchiveEntry archiveEntry = (ArchiveEntry) newInstance(archiveEntryType!=null?archiveEntryType:(archiveEntryType = loadClass("com.renvolin.xmlbinding.xsd.ArchiveEntry")));
						archiveEntry.setPath(path);
						layout.getArchive().add(archiveEntry);
						_createFileLayoutFromJar(f,archiveEntry);
					
					}
				}catch(Exception e){
					Log.err.msg(LOG_TAG, "Cannot create layout for "+f.getAbsolutePath()+". Exception = "+e.getMessage());
				}
			}
		}
		return layout;	
	}
	
	public FileLayout createFileLayoutForTargetsOnly(List targets) throws IOException {
		FileLayout layout = (FileLayout) newInstance(fileLayoutType!=null?fileLayoutType:(fileLayoutType = loadClass("com.renvolin.xmlbinding.xsd.FileLayout")));
		List files = new ArrayList();
		Iterator it = targets.iterator();
		while(it.hasNext()){
			String cp = (String) it.next();
			File f = new File(cp);
			files.add(f);
		}
		
		return layout;
	}

	/**
	 * Rethrows any exception from the superclass call as a RuntimeException, so the create methods
	 * need not declare it.
	 */
	public Object newInstance(Class c){
		Object o = null;
		try{
			o = super.newInstance(c);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		return o;
	}
	
	private void _createFileLayoutFromJar(File jarFile,CompositeEntry parent) throws IOException {
		FileInputStream fileInputStream = new FileInputStream(jarFile);
		JarInputStream jarInputStream = null;
		try{
			jarInputStream = new JarInputStream(fileInputStream);
			JarEntry entry = null;
			while((entry = jarInputStream.getNextJarEntry())!=null){
				if(!entry.isDirectory()){
					FileEntry fileEntry = (FileEntry) newInstance(fileEntryType!=null?fileEntryType:(fileEntryType = loadClass("com.renvolin.xmlbinding.xsd.FileEntry")));
					fileEntry.setPath(entry.getName());
					parent.getFile().add(fileEntry);
				}
			}
		}finally{
			// Closing the JarInputStream also closes the file stream it wraps. The file stream is
			// closed directly only when the JarInputStream could not be constructed.
			if(jarInputStream != null){
				jarInputStream.close();
			}else{
				fileInputStream.close();
			}
		}
	}
	
	/**
	 * Subdirectories are added to the same parent rather than to nested entries, so the layout
	 * lists all files under root flatly, each path relative to root.
	 */
	private void _createFileLayoutFromDir(File root,File[] files, CompositeEntry parent) {

		for(int i = 0; i < files.length; i++) {
			File f = files[i];				
			
			if(_trace){
				Log.info.msg(LOG_TAG,"Build layout on "+f);
			}				
			
			if(f.isDirectory()) {
				// recursive call for sub directories
				_createFileLayoutFromDir(root,f.listFiles(), parent);
			} else {
				FileEntry entry = (FileEntry) newInstance(fileEntryType!=null?fileEntryType:(fileEntryType = loadClass("com.renvolin.xmlbinding.xsd.FileEntry")));
				// Drops the root path plus one separator character, for example root "/data/app"
				// and file "/data/app/sub/A.class" give "sub/A.class".
				String path = files[i].getAbsolutePath().substring(root.getAbsolutePath().length()+1);
				entry.setPath(_normalizePath(path));
				parent.getFile().add(entry);
				entry.setLastmodified(f.lastModified());
				entry.setSize(f.length());
			}	
		}							
	}
		
	
	
	/**
	 * Paths of four characters or fewer return false, so a bare ".jar" is not treated as an
	 * archive.
	 */
	private boolean isArchive(String path) {
		int len = path.length();
		if(len > 4) {
			String ext = path.substring(len-4);
			if(knownArchiveExtensions.contains(ext)) {
				return true;
			}
		}		
		return false;
	}
	
	
	/**
	 * The stream is closed in finally whether unmarshalling succeeds or throws.
	 */
	public ArchiveFileIndex loadArchiveFileIndex(String file) throws IOException, JAXBException {
		FileInputStream in = new FileInputStream(file);
		try{
			return (ArchiveFileIndex) _unmarshaller.unmarshal(in);
		}finally{
			in.close();
		}
	}
	
	/**
	 * Missing parent directories are created first so the output stream can be opened. An existing
	 * file at the path is overwritten.
	 */
	private void _storeArchiveIndex(ArchiveFileIndex index,String file) throws IOException, JAXBException{
		File f = new File(file);
		File parentDir = f.getParentFile();
		if(parentDir != null){
			parentDir.mkdirs();
		}
		FileOutputStream fout = new FileOutputStream(file);
		_marshaller.marshal(index, fout);
		fout.flush();
		fout.close();
	}

	/**
	 * Returns the ClassPath values in list order. Every element must be a ClassPath, or the cast
	 * throws ClassCastException.
	 */
	public static List toStringList(List classpaths){
		List list = new ArrayList();
		Iterator it = classpaths.iterator();
		while(it.hasNext()){
			ClassPath path = (ClassPath) it.next();
			list.add(path.getValue());
		}
		return list;
	}
	
	/**
	 * The argument is a regular expression matching one backslash, so "sub\\A.class" becomes
	 * "sub/A.class".
	 */
	public static String _normalizePath(String path){
		return path.replaceAll("\\\\", "/");
	}
	
	/* package */ static Class loadClass(String className){
		Class type = null;
		try{
			type = Class.forName(className);
		}catch(ClassNotFoundException e){
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
		return type;
	}
	
	/* package */ static Class componentType;
	/* package */ static Class componentClassType;
	/* package */ static Class classPathType;
	/* package */ static Class archiveFileIndexType;
	/* package */ static Class componentsType;
	/* package */ static Class classPathsType;
	/* package */ static Class fileLayoutType;
	/* package */ static Class dirEntryType;
	/* package */ static Class archiveEntryType;
	/* package */ static Class fileEntryType;
}
