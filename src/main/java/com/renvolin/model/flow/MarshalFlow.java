/*
 * Writes one flow model to disk as a zipped XML archive while keeping the number of archives per
 * flow bounded. doMarshal first resets the shared conversion state, builds the binding tree
 * through the inherited build methods and marshals it into memory. It then picks a timestamped
 * file name and writes the bytes as a single zip entry. Choosing the name also prunes the oldest
 * archives of the same flow until a new one fits under the configured limit.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModel;
import com.renvolin.model.MarshalUtil;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.PersistFlowModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class MarshalFlow extends Marshal {
   private static final String LOG_TAG = "MarshalFlow";

   private String _flowDirectory;
   private String _flowName;
   /**
    * Read once per instance, when the object is constructed.
    */
   private boolean _formatOutput = PropertyFile.getBoolean("PersistModel.FormatOutput", false);

   /**
    * Deletes the archive of this flow with the oldest modification time. If no file matches,
    * moddate keeps its Long.MAX_VALUE starting value and nothing is deleted.
    */
   private void deleteOldestFile(){

    long moddate = Long.MAX_VALUE;
    File modfile = null;

    File dir = new File(_flowDirectory);
    File[] files = dir.listFiles();
    for (int i=0; i<files.length; i++){

      if (MarshalUtil.isThisZipFile(files[i].getName(), _flowName)){
        File file = files[i];
        if(file.lastModified() < moddate){
          moddate = file.lastModified();
          modfile = file;
        }
      }
    }

    if (moddate != Long.MAX_VALUE){
       modfile.delete();
    }
  }

   private String getFilename(){

      int count = 0;

      File dir = new File(_flowDirectory);
      if (dir.exists()){

         File[] files = dir.listFiles();
         for (int i=0; i<files.length; i++){
            if (MarshalUtil.isThisZipFile(files[i].getName(), _flowName)){
               count++;
            }
         }

         // The limit is clamped to the range 1 to 5. With a limit of 5 and 5 existing archives,
         // one is deleted, leaving 4, and the new file makes 5 again.
         int max = PropertyFile.getInt("PersistModel.MaxModels", 5);
         if (max > 5) max = 5;
         if (max <= 0) max = 1;

         // keep at most max - 1 old archives so the new one fits the limit
         for ( ; count >= max; count--){
            deleteOldestFile();
         }
      }

      // The directory is joined without a separator, so flowDirectory must already end with one.
      return _flowDirectory + _flowName +  "_" + System.currentTimeMillis() + ".zip";

   }

    /** Marshal a flow model 
      * **/

   /**************************************************************************
    *              P E R S I S T    M O D E L 
    **************************************************************************/

    public boolean doMarshal(String flowDirectory, String flowName, FlowModel remote, String deploymentID, InfrastructureModel model){ 

      _flowDirectory = flowDirectory;
      // The archive prefix combines flow name and deployment ID, so each deployment's archives are
      // counted and pruned separately.
      _flowName = "FlowModel_"+ flowName + "_" + deploymentID;
   
        try{
           long start_time = System.currentTimeMillis();
           JAXBContext jc = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd");
           ObjectFactory _objFactory = new ObjectFactory();
           // Resets the shared state and installs this factory before building, as the static
           // build methods require.
           Marshal.init(_objFactory);
        PersistFlowModel local = buildPersistFlowModel(remote);

            Marshaller m = jc.createMarshaller();
            if (_formatOutput){
               m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            }

          String zipfile = getFilename();
          // The zip entry's name is the archive file name with its ".zip" extension replaced by ".xml".
          String xmlfile = new File(zipfile).getName().replaceFirst("\\.zip$", ".xml");

          File destFile = new File(zipfile);
          File destinationParent = destFile.getParentFile();
          destinationParent.mkdirs();

          ByteArrayOutputStream byteout = new ByteArrayOutputStream(18024);
            // The whole document is marshalled into memory before any file is opened, so a JAXB
            // failure leaves no file behind.
            m.marshal(local, byteout);

          ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(zipfile, true));
          boolean written = false;
          try {
          zipout.setLevel(Deflater.DEFAULT_COMPRESSION);
          zipout.putNextEntry(new ZipEntry(xmlfile));
   
          byte[] buffer = byteout.toByteArray();
          zipout.write(buffer, 0, byteout.size());
          zipout.closeEntry();
          zipout.close();
          written = true;
          } finally {
             if (!written) {
                try { zipout.close(); } catch (IOException ignored) { }
                destFile.delete();
             }
          }

          Log.info.msg( LOG_TAG, "Elapsed marshalling time: " + (System.currentTimeMillis() - start_time) + " milliseconds.");

        } catch(JAXBException je){Log.err.msg(LOG_TAG, "JAXB Exception: " + je); return false;
        } catch (IOException io){Log.info.msg(LOG_TAG, "Could not open file to write for: ." + _flowName + " :: exception is: " + io); return false;}

        Log.info.msg(LOG_TAG, "Created model for " + _flowName );
        return true;
      }
}
