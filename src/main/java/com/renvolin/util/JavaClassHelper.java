/*
 * Utility for inspecting compiled Java classes with BCEL: it checksums class bytes, collects the
 * names of classes a class refers to, renders fields, callees and disassembled method code as
 * lists of text lines, and writes class bytes to files under a base directory. A single shared
 * instance is reached through getInstance, and its checksum calculator and symbolic-dump flag
 * persist across calls. The dump methods build each report by appending lines to a collection in a
 * fixed order, and dumpClassInfo hands callee analysis to CallGraphHelper. The file writers create
 * any missing directories before writing and throw IOException when a directory cannot be made.
 */
package com.renvolin.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.Adler32;

import org.aspectj.acsera.apache.bcel.classfile.Attribute;
import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.Code;
import org.aspectj.acsera.apache.bcel.classfile.CodeException;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantCP;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.Field;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.LocalVariable;
import org.aspectj.acsera.apache.bcel.classfile.LocalVariableTable;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.classfile.annotation.Annotation;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;
import org.aspectj.acsera.apache.bcel.generic.Type;

public class JavaClassHelper {
	private static final String LOG_TAG = "JavaClassHelper";
	
	/**
	 * Shared instance; the private constructor means this and getInstance are the only way to
	 * obtain a helper.
	 */
	public static JavaClassHelper INSTANCE = new JavaClassHelper();
	public static JavaClassHelper getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Read by dumpMethodCode: true prints instructions with constant-pool references resolved,
	 * false prints the raw instruction form.
	 */
	private boolean _dumpSymbolic = true;
	/**
	 * Created on first use and reused; getClassCRC resets it before every checksum so earlier
	 * calls never leak into a result.
	 */
	private Adler32 _crcCalc;
	
	private JavaClassHelper() {
		
	}
	
	/** Returns a string representing the given class's CRC value.
	 */
	public String getClassCode(JavaClass javaClass) {
		// Checksums the whole class file, from offset 0 through its full length.
		byte[] bytecode = javaClass.getBytes();
		return getClassCode(bytecode, 0, bytecode.length);
	}
	
	/** Returns a string representing the given class byte-code's CRC value.
	 */
	public String getClassCode(byte[] bytecode, int offset, int len) {
		// Long.toHexString drops leading zeros, so a checksum of 255 comes back as "ff" and
		// results vary in length up to eight hex digits.
		long CRC = getClassCRC(bytecode, offset, len);
		return Long.toHexString(CRC);
	}
	
	/**
	 * Calculate an Adler-32 checksum for the given bytes within the buffer.
	 * @param bytecode the buffer.
	 * @param offset the starting buffer offset. Must be non-negative.
	 * @param len the number of bytes to include in the checksum. Must be non-negative.
	 */
	public long getClassCRC(byte[] bytecode, int offset, int len) {
		if (_crcCalc == null)
			_crcCalc = new Adler32();
		_crcCalc.reset();
		_crcCalc.update(bytecode, offset, len);
		return _crcCalc.getValue();
	}
	
	/**
	 * Find the set of all class names referenced by field and method
	 * references in the caller class's constant pool, excluding className.
	 */
	public SortedSet getReferencedClasses(String className, JavaClass callerClass) {
		// A TreeSet keeps the names sorted and stores each only once, however many constant-pool
		// entries name the same class.
		SortedSet refClassSet = new TreeSet();
		ConstantPool cp = callerClass.getConstantPool();
		Constant[] constants = cp.getConstantPool();
		for (int k=0;k<constants.length;k++) {
			Constant constant = constants[k];
			// Pool entries can be null (slot 0, and the slot after a long or double), and the
			// instanceof test skips those along with non-reference constants.
			if (constant != null && constant instanceof ConstantCP) {
				// Field and method references name their owning class.
				ConstantCP ccp = (ConstantCP)constant;
				String refClassName = ccp.getClass(cp);
				refClassSet.add(refClassName);
			}
		}
		// The caller's own name is removed after the scan, which covers every self-reference at
		// once.
		refClassSet.remove(className);
		return refClassSet;
	}
	
	/**
	 * Find the set of all class names of invoked methods' owners, return types
	 * and argument types in the given class, excluding className.
	 */
	public SortedSet getArgumentClasses(String className, JavaClass callerClass) {
		SortedSet argClassSet = new TreeSet();
		// One ConstantPoolGen wraps the pool and is shared by every method's scan, since the
		// invoke instructions only hold indexes into it.
		ConstantPoolGen cpg = new ConstantPoolGen(callerClass.getConstantPool());
		Method[] methods = callerClass.getMethods();
		for (int k=0;k<methods.length;k++) {
			addMethodClasses(callerClass, cpg, methods[k], argClassSet);
		}
		argClassSet.remove(className);
		return argClassSet;
	}
	
	/**
	 * Decodes the method's bytecode and, for each invoke instruction, adds the owning class plus
	 * the return and argument types that are object types.
	 */
	private void addMethodClasses(JavaClass callerClass, ConstantPoolGen cpg,
								  Method method, SortedSet argClassSet) {
		Code code = method.getCode();
		// Abstract and native methods carry no Code attribute and contribute nothing.
		if (code == null)
			return;
		
		InstructionList ilist = new InstructionList(code.getCode());
		for (InstructionHandle handle=ilist.getStart();handle!=null;handle=handle.getNext()) {
			Instruction inst = handle.getInstruction();
			if (inst instanceof InvokeInstruction) {
				InvokeInstruction ii = (InvokeInstruction)inst;
				String calleeClassName = ii.getClassName(cpg);
				argClassSet.add(calleeClassName);
				
				Type returnType = ii.getReturnType(cpg);
				String returnSig = returnType.getSignature();
				// Only signatures starting with "L" are class types; primitives such as "I" or "V"
				// and arrays such as "[Ljava/lang/String;" are skipped, which keeps sigToClassName
				// from rejecting them.
				if (returnSig.startsWith("L"))
					argClassSet.add(sigToClassName(returnSig));
				
				Type[] argTypes = ii.getArgumentTypes(cpg);
				for (int k=0;k<argTypes.length;k++) {
					String argSig = argTypes[k].getSignature();
					if (argSig.startsWith("L"))
						argClassSet.add(sigToClassName(argSig));
				}
			}
		}
		// Releases the list's instruction handles once the scan is done; the list is not touched
		// afterwards.
		ilist.dispose();
	}
	
	/// A class signature is the form of the class name internally used in
	///  class files. BCEL stores the signatures internally. For example, the argument
	///  signature for "void setValue(int,double,java.lang.String,boolean,char)" is 
	///  "IDLjava/lang/String;ZC" where the signature of the class java.lang.String is
	///  "Ljava/lang/String;".
	private String sigToClassName(String signature) {
		// Example: "Ljava/lang/String;" loses its first and last characters to give
		// "java/lang/String", and each slash then becomes a dot, giving "java.lang.String".
		if ((signature.charAt(0) != 'L') || (signature.indexOf('[') >= 0))
			throw new IllegalArgumentException("Unable to parse class signature \""+signature+"\"");
		StringBuffer sb = new StringBuffer(signature.substring(1,signature.length()-1));
		for (int k=0;k<sb.length();k++)
			if (sb.charAt(k) == '/')
				sb.setCharAt(k,'.');
		return sb.toString();
	}
	
	/**
	 * Applies to dumpMethodCode calls made after this; the default is symbolic output.
	 */
	public void setDumpSymbolic(boolean which) {
		_dumpSymbolic = which;
	}

	public Collection dumpClassInfo(JavaClass javaClass) {
		ArrayList strings = new ArrayList();
		strings.add(javaClass.getClassName());
		strings.add("\t\textends "+javaClass.getSuperclassName());
		StringBuffer sb = new StringBuffer();
		// The "implements" line is only added when at least one interface exists, for example
		// "\t\timplements A, B" for two.
		String[] interfaces = javaClass.getInterfaceNames();
		for (int k=0;k<interfaces.length;k++) {
			if (k==0)
				sb.append("\t\timplements ");
			else
				sb.append(", ");
			sb.append(interfaces[k]);
		}
		if (sb.length() > 0)
			strings.add(sb.toString());
		strings.add("");
		dumpClassFields(javaClass, strings);
		strings.add("");
		dumpClassCallees(javaClass, strings);
		return strings;
	}

	private void dumpClassFields(JavaClass javaClass, Collection strings) {
		Field[] fields = javaClass.getFields();
		strings.add(""); strings.add("Fields: "+fields.length); strings.add("");
		for (int k=0;k<fields.length;k++) {
			Field field = fields[k];
			// Each field is printed as its name and raw signature, so an int field named count
			// reads "count I".
			strings.add(field.getName()+" "+field.getSignature());
		}
	}
	
	private void dumpClassCallees(JavaClass javaClass, Collection strings) {
		boolean verbose = false;
		// Callee analysis is delegated to CallGraphHelper with verbose output off; this method
		// only formats what it returns.
		CallGraphHelper node = new CallGraphHelper(javaClass, verbose);
		strings.add("\tCalled classes:");
		Collection calledClasses = node.getCalledClasses();
		for (Iterator it=calledClasses.iterator();it.hasNext();) {
			String calledClassName = (String)it.next();
			strings.add("\t\t"+calledClassName);
		}
		if (calledClasses.size() == 0)
			strings.add("\t\t<none>");
		strings.add("");
		String[] methodNames = node.getMethodNamesArray();
		for (int k=0;k<methodNames.length;k++)
			dumpMethodCallees(node, methodNames[k], strings);
		// A placeholder line keeps the report readable for a class with no methods.
		if (methodNames.length == 0) {
			strings.add("\t<no methods>");
			strings.add("");
		}
	}
	
	private void dumpMethodCallees(CallGraphHelper node, String methodName, Collection strings) {
		Collection callees = node.getCallees(methodName);
		// A method with no callees is printed on one line as a leaf, without the blank lines that
		// frame a non-empty callee list.
		if (callees.size() == 0) {
			strings.add("\t"+methodName+": leaf method");
			return;
		}
		strings.add("\n\t"+methodName);
		strings.add("");
		for (Iterator it=callees.iterator();it.hasNext();) {
			ClassMethod callee = (ClassMethod)it.next();
			// Each callee is printed as owner class and method name joined by "#".
			strings.add("\t\t"+callee.getClassName()+"#"+callee.getMethodName());
		}
		strings.add("");
	}
	
	/**
	 * methodNames lists method names to leave out; a matching method gets a one-line "filtering"
	 * note instead of its code, and every overload sharing that name is filtered too.
	 */
	public Collection dumpClassCode(JavaClass javaClass, Collection methodNames) {
		ConstantPool cp = javaClass.getConstantPool();
		ArrayList strings = new ArrayList();
		Method[] methods = javaClass.getMethods();
		strings.add("dumpClassCode: "+javaClass.getClassName()+" methods: "+methods.length);
		for (int k=0;k<methods.length;k++) {
			String methodName = methods[k].getName();
			if (containsMethod(methodNames, methodName))
				strings.add("dumpClassCode: filtering "+methodName);
			else
				dumpMethodCode(methods[k], cp, strings);
		}
		return strings;
	}
	
	private boolean containsMethod(Collection list, String name) {
		// A null or empty filter excludes nothing, so every method is dumped.
		if (list == null)
			return false;
		if (list.size() == 0)
			return false;
		
		return list.contains(name);
	}

	public void dumpMethodCode(Method method, ConstantPool cp, Collection strings) {
		strings.add("");
		// The method's own description is added before the native and abstract check, so those
		// methods still show one line even though they have no code to dump.
		strings.add(method.toString());
		Code code = method.getCode();
		
		if (method.isNative() || method.isAbstract())
			return;
		if (code == null) {
			return;
		}
		// Any failure while decoding annotations, attributes or instructions becomes a single line
		// holding the exception message, and the exception table below is still printed.
		try {
			strings.add("");
			Annotation[] annotations = method.getAnnotations();
			if (annotations == null) {
				strings.add("No annotations.");
			} else {
				for (int k=0;k<annotations.length;k++)
					strings.add(annotations[k].toString());
			}

			strings.add("");
			dumpAttributes(code.getAttributes(), "Code Attributes", strings);

			strings.add("");
			byte[] bytecode = code.getCode();
			strings.add("\t["+bytecode.length+" bytes]\n");
			InstructionList ilist = new InstructionList(bytecode);
			// Fills in each handle's byte offset, so getPosition returns the instruction's offset
			// within the method's bytecode.
			ilist.setPositions();
			StringBuffer sb = new StringBuffer();
			for (InstructionHandle ih = ilist.getStart();ih != null;ih = ih.getNext()) {
				int pos = ih.getPosition();
				sb.setLength(0);
				// Each instruction line is a tab, the offset formatted by Util.numericField, two
				// spaces, then the instruction text.
				sb.append('\t').append(Util.numericField(pos,4,' ')).append("  ");
				Instruction ii = ih.getInstruction();
				if (_dumpSymbolic)
					sb.append(ii.toString(cp));
				else
					sb.append(ii.toString());
				strings.add(sb.toString());
			}
		}
		catch (Exception ex) {
			strings.add(ex.getMessage());
		}
		CodeException[] exTable = code.getExceptionTable();
		if (exTable != null && exTable.length > 0) {
			for (int k=0;k<exTable.length;k++)
				strings.add(exTable[k].toString());
			strings.add("");
		}
	}
	
	private void dumpAttributes(Attribute[] attrs, String tag, Collection strings) {
		if (attrs==null || attrs.length==0) {
			strings.add(tag+": none");
			return;
		}
		for (int k=0;k<attrs.length;k++) {
			Attribute attr = attrs[k];
			String attrStr = attr.toString();
			strings.add(tag+"["+k+"] = \""+attrStr+"\"");
			// An attribute whose text form is empty is shown by its raw length, name index and tag
			// instead.
			if (attrStr.length() == 0) {
				strings.add("\tlength "+attr.getLength()
									  +" index "+attr.getNameIndex()
									  +" tag "+attr.getTag());
			}
		}
	}

	private void dumpLocalVariableTable(LocalVariableTable lvt, Collection strings) {
		if (lvt == null) {
			strings.add("Null LocalVariableTable!");
			return;
		}
		LocalVariable[] lvars = lvt.getLocalVariableTable();
		if (lvars == null || lvars.length == 0) {
			strings.add("No local variables!");
			return;
		}
		for (int k=0;k<lvars.length;k++)
			strings.add("lvar["+k+"] "+lvars[k].toString());
	}
	
	// convenience
	public JavaClass dumpClassToFile(File baseDir, String className, byte[] bytecode) throws IOException {
		return dumpClassToFile(baseDir, className, ".class", bytecode);
	}
	// convenience
	public JavaClass dumpClassToFile(File baseDir, String className, String suffix, byte[] bytecode) throws IOException {
		JavaClass javaClass = new ClassParser(new ByteArrayInputStream(bytecode), className).parse();
		dumpClassToFile(baseDir, javaClass, suffix);
		return javaClass;
	}
	
	public void dumpClassToFile(File baseDir, JavaClass javaClass) throws IOException {
		dumpClassToFile(baseDir, javaClass, ".class");
	}
	
	public void dumpClassToFile(File baseDir, JavaClass javaClass, String suffix) throws IOException {
		// The base directory is created on demand; if mkdirs fails, the IOException stops the
		// write before any file is opened.
		if (baseDir.exists() == false) {
			if (baseDir.mkdirs() == false)
				throw new IOException("not a directory: "+baseDir.getAbsolutePath());
		}
		// When the file name is a dotted class name, such as the one handed to the parser above,
		// each dot becomes a directory level: "com.renvolin.Foo" with ".class" becomes
		// baseDir/com/renvolin/Foo.class.
		String classFileName = javaClass.getFileName().replace('.',File.separatorChar)+suffix;
		File classFile = new File(baseDir, classFileName);
		// The class's package path can add directory levels below baseDir, so the immediate parent
		// is checked and created separately.
		File fileDir = classFile.getParentFile();
		if (fileDir.exists() == false) {
			if (fileDir.mkdirs() == false)
				throw new IOException("not a directory: "+fileDir.getAbsolutePath());
		}
		javaClass.dump(classFile);
	}

	public void dumpClassBytesToFile(File baseDir, byte[] bytecode, String className, String suffix) throws IOException {
		if (baseDir.exists() == false) {
			if (baseDir.mkdirs() == false)
				throw new IOException("not a directory: "+baseDir.getAbsolutePath());
		}
		// Unlike dumpClassToFile, the name is used as given with no dot-to-directory mapping, so
		// "a.b.C" with ".class" becomes baseDir/a.b.C.class.
		File classFile = new File(baseDir, className+suffix);
		File fileDir = classFile.getParentFile();
		if (fileDir.exists() == false) {
			if (fileDir.mkdirs() == false)
				throw new IOException("not a directory: "+fileDir.getAbsolutePath());
		}
		// The finally block closes the stream even when the write throws, and the exception still
		// reaches the caller.
		FileOutputStream fos = new FileOutputStream(classFile);
		try {
			fos.write(bytecode);
		} finally {
			fos.close();
		}
	}
}
