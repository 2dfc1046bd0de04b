/*
 * Keeps an on-disk repository of instrumented container and application archives, and keeps the
 * container's copy of the agent artifacts current. For a container, getContainerStatus compares
 * the stored container.xml index with one built from the live container.
 * updateContainerInfoInRepository rewrites that index and removes the .instrumented marker, and
 * instrumentContainer weaves the configured aspect and recreates the marker, which
 * isContainerInstrumented checks. Applications are woven in two passes into a per-application GEN
 * directory and packed into the domain's agentrepository, which updateAgentCopy copies to the
 * container's agent import directory. All methods are static and share the aspect jars, aspect
 * name and repository root read from properties when the class loads.
 */
package com.renvolin.model.component;

import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.java.JarUtil;
import com.renvolin.model.AgentArchivePacker;
import com.renvolin.model.ArchiveFileIndexFactory;
import com.renvolin.model.ArchiveInstrumenter;
import com.renvolin.model.ArchivePacker;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEContainerDescriptionIF;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ArchiveFileIndex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * This class manages the instrumentation of J2EE application.  It receives
 * simple requests and takes over processing.  <p>
 *
 * An archive repository is used to store instrumented the server and
 * applications.  Container files are stored under the 'server'
 * directory of the respective container.  Application files are
 * stored under the deployment directory of the respective domain.
 *
 */

public class J2EEComponentInstrumenter {

   /** The status of the container has changed */
   public static final int CONTAINER_CHANGED = 0;   

   /** The container has been analyzed for the first time */
   public static final int CONTAINER_FIRST_SEEN = 1;

   /** The container is still unchanged since last analysis */
   public static final int CONTAINER_SAME = 2;

   private static final String LOG_TAG = "J2EEComponentInstrumenter";
   /**
    * Built once when the class loads from a comma-separated property; a jar missing under the
    * property home is dropped with a warning, so this list can be shorter than the property or
    * empty.
    */
   private static final List _aspectPaths = 
      _makeClasspaths(PropertyFile.getString("J2EEComponentInstrumenter.AspectJars"));

   /**
    * Repository root handed to every ArchiveInstrumenter, placed in a repository folder under the
    * archive directory.
    */
   private static final String INSTRUMENTATION_REPOSITORY = 
      ArchiveDir.getArchiveDir().getAbsolutePath() + File.separator + "repository";

   private static final String _instrumentAspect =
      PropertyFile.getString("J2EEComponentInstrumenter.Aspect");

   /**
    * Get the status of a container. 
    *
    * @param   container Description of the container.
    * @return  Status of container:
    *  <UL>
    *  <LI> If there is no instrumented record of the container,
    *       return CONTAINER_FIRST_SEEN   </LI>
    *  <LI> If the container has changed, return CONTAINER_CHANGED </LI>
    *  <LI> otherwise, return CONTAINER_SAME </LI>
    * </UL>
    *
    */
   public static int getContainerStatus(J2EEContainerDescriptionIF container) 
   throws IOException {
      // Written by updateContainerInfoInRepository; if it does not exist, the container counts as
      // first seen.
      File indexFile = new File(getContainerArchivePath(container), "container.xml");
      
      if (indexFile.exists()) {
         ArchiveFileIndexFactory fac = ArchiveFileIndexFactory.getInstance();
         try {
            ArchiveFileIndex index = fac.loadArchiveFileIndex(indexFile.getAbsolutePath());

            // check if container has removed files
            List classpaths = ArchiveFileIndexFactory.
                                 toStringList(index.getTargets().getClassPath());
            // Index built from the container as it is now, compared against the stored one.
            ArchiveFileIndex currentIndex = fac.createContainerIndex(container);
            // Any stored class path entry that is absent from the current class path counts as a
            // change; for example, stored [a, b] and current [a] leaves [b], so the result is
            // CONTAINER_CHANGED.
            List check = new ArrayList(classpaths);
            check.removeAll(
               ArchiveFileIndexFactory.
                  toStringList(currentIndex.getTargets().getClassPath()));
            if (check.size() > 0) {
               return J2EEComponentInstrumenter.CONTAINER_CHANGED;
            }
                       
            // The removal check misses added and reordered entries, so the lists are also compared
            // position by position: stored [a, b] against current [b, a] or [a, b, c] is also a
            // change.
            List targets = 
               ArchiveFileIndexFactory.
                  toStringList(currentIndex.getTargets().getClassPath());
            if (classpaths.size() == targets.size()) {
               for (int i = 0; i < classpaths.size(); i++) {
                  if (!classpaths.get(i).equals(targets.get(i))) {
                     return J2EEComponentInstrumenter.CONTAINER_CHANGED;
                  }
               }
            } else {
               return J2EEComponentInstrumenter.CONTAINER_CHANGED;
            }
         } catch (JAXBException e) {
            Log.err.msg(LOG_TAG, 
              "Unable to read container information from ",
              indexFile.toString());
            Log.err.recordException(e, LOG_TAG);
            // Callers see a JAXB failure only as an IOException carrying its message; the full
            // exception is recorded in the log first.
            throw new IOException(e.getMessage());
         }
            
         // Reached only when both class paths hold the same entries in the same order.
         return J2EEComponentInstrumenter.CONTAINER_SAME;
      } else {
         return J2EEComponentInstrumenter.CONTAINER_FIRST_SEEN;
      }
   }


   /**
    * Store the container information in the repository. 
    *
    * @param   container Description of the container.
    */
   public static void updateContainerInfoInRepository(J2EEContainerDescriptionIF container) 
   throws IOException {
      // delete the instrumented marker file
      File file = new File(getContainerArchivePath(container), ".instrumented");
      // Removing the marker before the index is rewritten means isContainerInstrumented reports
      // false until instrumentContainer succeeds again, so a failed run is not mistaken for an
      // instrumented container.
      if (file.exists()) {
         // will be re-created after successful instrumentation
         file.delete();
      }

      // store the container info
      File indexFile = new File(getContainerArchivePath(container), "container.xml");
     
      ArchiveFileIndexFactory fac = ArchiveFileIndexFactory.getInstance();
      try {
         // The index written here is the baseline that getContainerStatus compares against on the
         // next check.
         fac.createContainerIndex(indexFile.getAbsolutePath(), container);
      } catch (JAXBException e) {
         Log.err.msg(LOG_TAG, 
            "Unable to store container information to ",
            indexFile.toString());
         Log.err.recordException(e, LOG_TAG);
         throw new IOException(e.getMessage());
      }
   }


   /**
    * instrument container classes with an aspect. 
    *
    * @param   container Description of the container.
    */
   public static void instrumentContainer(J2EEContainerDescriptionIF container) 
   throws IOException {
      // Woven container classes go to gen under the container's archive path.
      File genDir = new File(getContainerArchivePath(container), "gen");
      ArchiveInstrumenter instr = 
         new ArchiveInstrumenter(
            _aspectPaths, Collections.EMPTY_LIST,
            _instrumentAspect, INSTRUMENTATION_REPOSITORY);
      try {
         instr.instrument(container, genDir.getAbsolutePath(), Collections.EMPTY_LIST);

         // mark container as instrumented
         File f = new File(getContainerArchivePath(container), ".instrumented");
         // Creates the archive directory if needed so the empty marker can be written; the marker
         // is created only after instrument returns without throwing.
         f.getParentFile().mkdirs();
         new FileOutputStream(f).close();

      } catch (Exception e) {
         Log.err.recordException(e, LOG_TAG);
         throw new IOException("Cannot instrument " + container.getName() +
            ": " + e.getMessage());
      }
   }

   /**
    * Instrument an application, based on deployment description
    */
   public static void instrumentApplication(
      J2EEContainerDescriptionIF containerDesc, J2EEDeploymentDescriptionIF desc,
      String workingBaseDir)

   throws IOException {

      // Copy of the container's full class path, given to the instrumenter as context for
      // resolving application classes.
      List classPaths = new ArrayList(containerDesc.getFullClassPaths());
      String gen = getApplicationGenDir(containerDesc.getContainer(), desc.getName());
      try {
         ArchiveInstrumenter instr =
            new ArchiveInstrumenter(_aspectPaths, classPaths,
                  _instrumentAspect, INSTRUMENTATION_REPOSITORY);

         // Paths of the EJB jars, used as context in the second pass
         List ejbClasspaths = new ArrayList();

         // Collects EJB module paths by joining the EAR archive path and the module's relative
         // path; for example, /apps/shop.ear and ejb/orders.jar give
         // /apps/shop.ear/ejb/orders.jar.
         Iterator moduleIt = desc.getModules().values().iterator();
         while (moduleIt.hasNext()) {
            J2EEModuleDescription moduleDesc = (J2EEModuleDescription) moduleIt.next();
            if ("J2EE.ModuleDescription.EJB".equals(moduleDesc.getType())) {
               ejbClasspaths.add(desc.getArchiveFile().getPath() + File.separator + 
                                 moduleDesc.getArchiveFile().getRelativePath());
            }
         }

         // First pass - process the EAR
         String outDir = gen + File.separator + desc.getArchiveFile().getName();
         // The first pass weaves the EAR itself into GEN/<EAR file name>, with no extra context.
         instr.instrument(desc, outDir, Collections.EMPTY_LIST);

         // Second pass - process the modules with EJB context
         moduleIt = desc.getModules().values().iterator();
         while (moduleIt.hasNext()) {
            J2EEModuleDescription moduleDesc = (J2EEModuleDescription) moduleIt.next();
            outDir = gen + File.separator + moduleDesc.getArchiveFile().getName();
            // Each module, EJB modules included, is woven into GEN/<module file name> with all EJB
            // jar paths as extra context.
            instr.instrument(moduleDesc, outDir, ejbClasspaths);
         }

         // Packs the GEN output into the domain's agentrepository, the local directory that
         // updateAgentCopy later copies to the container.
         new AgentArchivePacker(desc, gen, getLocalAgentCopyPath(containerDesc.getContainer())).packAll();

      } catch (NoSuchAlgorithmException e) {
         // A digest algorithm failure becomes an unchecked exception; IOExceptions from
         // instrumenting or packing propagate unchanged.
         throw new RuntimeException("Message digest algorithm problem", e);
      }
   }


   /**
    * Produces <domain directory>/<appName>/GEN, with the domain directory resolved from the
    * container's ID map.
    */
   public static String getApplicationGenDir(
      J2EEContainer container, String appName)  {
      return J2EEComponentProviderHelper.getDomainDirectory(container.getIDMap(),
         0) + File.separator + appName
         + File.separator + "GEN";
   }



   /**
    * True only when the remote agent path can be computed, a file exists there and
    * checkCurrentCopy accepts it against the local agentrepository; if the path cannot be
    * computed, an error is logged and the result is false.
    */
   public static boolean isAgentCopyUpToDate(J2EEContainer container) 
   throws DeployerNotAvailableException, IOException {

      String separator = container.getFileSeparator();

      String remoteCopy = J2EEComponentInstrumenter.getRemoteAgentCopyPath(container);
      if (remoteCopy != null) {
         return container.remoteFileExists(remoteCopy) &&
                container.checkCurrentCopy(
                   J2EEComponentInstrumenter.getLocalAgentCopyPath(container),
                   remoteCopy);
      } else {
         Log.err.msg(LOG_TAG,
            "Cannot check agent copy because agent path cannot be computed");
         return false;
      }
   }


   /**
    * Local staging directory filled by instrumentApplication and read by updateAgentCopy and
    * isAgentCopyUpToDate.
    */
   private static String getLocalAgentCopyPath(J2EEContainer container)  {
      return J2EEComponentProviderHelper.getDomainDirectory(
         container.getIDMap(), 0) + File.separator +
         "agentrepository";
   }


   /**
    * Does nothing until some application has been packed locally; otherwise it copies to the
    * remote path, or only logs an error if that path cannot be computed.
    */
   public static void updateAgentCopy(J2EEContainer container) throws IOException {
      String localPath = getLocalAgentCopyPath(container);
      if (!(new File(localPath)).exists()) {
         return;
      }

      String remoteCopy = J2EEComponentInstrumenter.getRemoteAgentCopyPath(container);
      Log.info.msg(LOG_TAG, "Updating agent copy of container ", container.getName(),
         " remote path = ", remoteCopy);

      if (remoteCopy != null) {
         container.copyLocalToRemoteFile(localPath, remoteCopy);
      } else {
         Log.err.msg(LOG_TAG,
         "Cannot copy because agent path cannot be computed");
      }
   }


   /**
    * Builds <agent root>/import/ExternalInstrumenter with the container's file separator rather
    * than the local one, because the path is used on the container side.
    */
   private static String getRemoteAgentCopyPath(J2EEContainer container)
   throws IOException {
      String agentImportDir;
      try {
          agentImportDir = container.getFileSeparator();
          String separator = agentImportDir;
          agentImportDir = container.getAgentRoot();
          agentImportDir = agentImportDir + separator + "import";
          agentImportDir = agentImportDir + separator + "ExternalInstrumenter";
      } catch (DeployerNotAvailableException e) {
          Log.warn.msg(LOG_TAG, "Cannot get remote agent path from container " +
             container.getIDMap() + ": " + e.getMessage());
          return null;
      } catch (Exception e) {
          Log.err.msg(LOG_TAG,
            "Cannot get remote agent path from container " + container.getIDMap());
          Log.err.recordException(e, LOG_TAG);
          return null;
      }
      return agentImportDir;
   }


   /**
    * Resolves the application gen directory; no packing is performed.
    */
   public static void packLocalAgentCopy(
       J2EEContainerDescriptionIF containerDesc, String appName) {

      String gen = getApplicationGenDir(containerDesc.getContainer(), appName);

   }


   /**
    * Pack an instrumented application output into an EAR, staging the
    * packed artifacts in a REPACK directory next to the gen directory.
    */
   public static void packEarOuptut(
      J2EEContainerDescriptionIF containerDesc, J2EEDeploymentDescriptionIF desc) 
   throws IOException {
      // The application directory is the parent of GEN, <domain>/<appName>; REPACK and
      // <appName>.ear are written there, beside GEN.
      String genDir = getApplicationGenDir(containerDesc.getContainer(), desc.getName());
      String appDir = new File(genDir).getParent();
      String destFile = appDir + File.separator + "REPACK";

      new ArchivePacker(desc, genDir, destFile).packAll(); 

      JarUtil.jar(new File(destFile), new File(appDir, desc.getName()+".ear"), false);
   }


   /**
    * Get container archive directory
    */
   public static String getContainerArchivePath(J2EEContainerDescriptionIF container)
   throws IOException {
      // Server directory resolved from the container's ID map, made absolute; every container file
      // (index, marker, gen) lives under it.
      return new File(J2EEComponentProviderHelper.getServerDirectory(
                         container.getContainer().getIDMap()))
               .getAbsolutePath();
   }


   /**
    * Check if the container instrumentation is up to date
    */
   public static boolean isContainerInstrumented(J2EEContainerDescriptionIF container)
   throws IOException {
      // True only after instrumentContainer has succeeded and no updateContainerInfoInRepository
      // call has followed.
      File file = new File(getContainerArchivePath(container), ".instrumented");
      return file.exists();
   }


   /**
    * Each comma-separated entry is resolved against the property home exactly as split, so spaces
    * around a comma become part of the file name; the returned list keeps property order.
    */
   public static List _makeClasspaths(String pathString) {
      String [] paths = pathString.split(",");
      List classpaths = new ArrayList();
      File f;
      for (int i = 0; i < paths.length; i++) {
         f = new File(PropertyFile.getHome(), paths[i]);
         if (!f.exists()) {
            Log.warn.msg(LOG_TAG, 
               "jar file " + paths[i] + " does not exist. Skipped");
         } else {
           classpaths.add(f.getAbsolutePath());
         }
      }
      return classpaths;
   }

}
