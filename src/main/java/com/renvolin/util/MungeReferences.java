/*
 * Rewrites text in compiled class files: leading "-Dfrom=to" options are collected in order, then
 * each file named after them is parsed with BCEL. Every CONSTANT_Utf8 entry in its constant pool
 * has each from-text replaced by its to-text. The rebuilt class is written beside the input under
 * the same name plus ".new". Options must come before file names, and a later argument starting
 * with "-" ends the run through usage. Any exception ends the process with status 1, success with
 * status 0.
 */
package com.renvolin.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.ConstantUtf8;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.generic.ClassGen;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;

/**
  Modify ("munge" is a pejorative...) class names, etc.

  This uses the AspectJ-wrapped BCEL to change class names in a 
  .class file, writing the result to a ".new" file beside it.
*/
public class MungeReferences {
  private static final String LOG_TAG = "MungeReferences";

  public static void main(String[] args) {
    Map replaceMap = new LinkedHashMap();

    List fileList = new ArrayList(); // of class file names to munge

    try {
      PropertyFile.init();
      Log.init();

      // java MungeReferences [ -D<name>=<value> ] <filenames>

      if (args.length < 2) {
	// Fewer than two arguments can't hold both a -D option and a file name; usage exits with
	// status 1 and does not return.
	usage();
      }

      // Stays true while leading arguments start with "-"; the first one that doesn't switches to
      // file mode for the rest of the arguments.
      boolean scanningOptions = true;

      for (int k = 0; k < args.length; k++) {
	String s = args[k];

	if (scanningOptions) {
	  if (s.startsWith("-")) {
	    // A lone "-" makes charAt(1) throw, which the outer catch turns into exit status 1.
	    char ch = s.charAt(1);
	    switch (ch) {
	    case 'D': 
	      {
		// For "-Dfoo=bar" idx is 5, so fromRef is "foo" and toRef is "bar"; with no '=' idx is -1
		// and substring throws.
		int idx = s.indexOf('=');
		String fromRef = s.substring(2, idx);
		String toRef = s.substring(idx + 1);

		// The LinkedHashMap applies replacements in command-line order; a repeated fromRef keeps
		// its first position but takes the last toRef.
		replaceMap.put(fromRef, toRef);

		Log.info.msg(LOG_TAG, 
		  "Replacing \"", fromRef, "\" with \"", toRef, "\"");
	      }
	      break;
	    default:
	      Log.err.msg(LOG_TAG, "Illegal option: ", s);
	      usage();
	      break;
	    }
	  }
	  else {
	    scanningOptions = false;
	  }
	}

	// Not an else branch, so the argument that just switched scanningOptions off is added here as
	// the first file.
	if (!scanningOptions) { // add file(s)
	  if (s.startsWith("-")) {
	    usage();
	  }
	  else {
	    fileList.add(s);
	  }
	}
      }

      for (int k = 0; k < fileList.size(); k++) {
	String fileName = (String) fileList.get(k);
	File file = new File(fileName);
	// Files earlier in the list already have their ".new" output written when a later missing file
	// stops the run.
	if (!file.exists()) {
	  Log.err.msg(LOG_TAG, "No such file: ", file.getAbsolutePath());
	  System.exit(1);
	}

	String newFileName = new StringBuffer().append(fileName).append(".new").toString();
	
	File newFile = new File(newFileName);
	if (newFile.exists()) {
	  Log.info.msg(LOG_TAG, "file exists: ", newFileName);
	  Log.info.msg(LOG_TAG, "deleting ", newFileName);
	  newFile.delete();
	}

	FileInputStream fis = new FileInputStream(file);
	ClassParser parser = new ClassParser(new FileInputStream(file), fileName);
        JavaClass javaClass = parser.parse();
	// The old length is kept only to log when the rebuilt class differs in size.
	byte oldbytes[] = javaClass.getBytes();
	int oldlen = oldbytes.length;

	// Munge names
	ConstantPoolGen cpg = mungeConstantPool(javaClass.getConstantPool(), replaceMap);
	// mungeConstantPool swaps entries at their existing indices, so the class's index references
	// still point at the same slots, now holding the new text.
	ClassGen cg = new ClassGen(javaClass);
	cg.setConstantPool(cpg);
	JavaClass newJavaClass = cg.getJavaClass();
	byte [] bytes = newJavaClass.getBytes();
	if (bytes.length != oldlen) {
	  Log.info.msg(LOG_TAG, "instrumented ", oldlen, "/", bytes.length);
	}
	newJavaClass.dump(newFile);
	Log.info.msg(LOG_TAG, "generated ", newFileName);
      }
    } catch (Throwable th) {
      // Any error, including from parsing or writing, is recorded and ends the run with status 1.
      Util.recordException(th, LOG_TAG);
      System.exit(1);
    }
    System.exit(0);
  }

  /**
    Find the Constant Pool Utf8 nodes and replace class names as specified in map.
  */
  private static ConstantPoolGen mungeConstantPool(ConstantPool cp, Map replaceMap) {
    Constant[] constants = cp.getConstantPool();

    for (int k = 0; k < constants.length; k++) {
      Constant c = constants[k];

      // Unused slots of the pool array are null and are skipped.
      if (c == null) continue;

      byte cTag = c.getTag();
      // Tag 1 covers class names, descriptors, member names and string literals alike, so a
      // mapping can change any of them.
      if (cTag == 1) { // CONSTANT_Utf8
        ConstantUtf8 cutf8 = (ConstantUtf8) c;
	String orgName = cutf8.getBytes();
	String newName = orgName;

	Iterator it = replaceMap.entrySet().iterator();
	while (it.hasNext()) {
	  Map.Entry entry = (Map.Entry) it.next();
	  String fromRef = (String) entry.getKey();
	  String toRef = (String) entry.getValue();
	  // Each mapping runs on the output of the previous one, so an earlier replacement's result
	  // can be changed again by a later mapping.
	  newName = StringHelper.replaceAll(newName, fromRef, toRef);
	}
	// Unchanged entries are left as they are; a changed one is replaced by a new ConstantUtf8 at
	// the same index.
	if (!newName.equals(orgName)) {
	  ConstantUtf8 utf = null;
	  constants[k] = utf = new ConstantUtf8(newName);
	}
      }
    }

    return new ConstantPoolGen(constants);
  }

  private static void usage() {
    StringBuffer sb = new StringBuffer();

    sb.append("Usage: ");
    sb.append(LOG_TAG).append(" ");
    sb.append("-D<from-ref>=<to-ref> ");
    sb.append("[ -D<from-ref>=<to-ref> ... ] ");
    sb.append("<file-name> [ <file-name> ... ]");

    System.err.println(sb.toString());
    // Exits here, so the break after usage() in main is never reached.
    System.exit(1);
  }
}
