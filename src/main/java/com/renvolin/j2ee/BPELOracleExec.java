/*
 * Models an Oracle exec activity. It passes type "oracleExec" and position data to BPELActivity,
 * and stores the import, language and version strings exactly as the caller gives them.
 */
package com.renvolin.j2ee;

public class BPELOracleExec extends BPELActivity {
  private String _aImport;
  private String _language;
  private String _version;
  
  BPELOracleExec (String name,
                  BPELActivity parent,
                  int lineNo,
                  String id,
                  String pattern,
                  String aImport,
                  String language,
                  String version)
  {
    super ("oracleExec",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _aImport = aImport;
    _language = language;
    _version = version;           
  }
}
