/*
 * Stand-in for weblogic.utils.classloaders.ClassPreProcessor (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.utils.classloaders;

public interface ClassPreProcessor {

    void initialize(java.util.Hashtable parameters);

    byte[] preProcess(String className, byte[] classBytes);
}
