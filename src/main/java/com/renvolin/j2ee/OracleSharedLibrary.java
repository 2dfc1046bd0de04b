/*
 * Holds a named library's imports, code sources and local paths in three lists that start empty
 * and only grow. The getters return the live lists, so changes made through them show here.
 * Imports and code sources are added only through package-private methods; paths are added
 * publicly.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class OracleSharedLibrary
{
	private String _name;
	private List _importList = new ArrayList();
	private List _codeSourcesList = new ArrayList();
	private List _localPathList = new ArrayList();

	OracleSharedLibrary(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	void addImport(OracleImport oracleImport) {
		_importList.add(oracleImport);
	}

	public List getImports() {
		return _importList;
	}

	void addCodeSource(String codeSource) {
		_codeSourcesList.add(codeSource);
	}	

	public List getCodeSourcesList() {
		return _codeSourcesList;
	}	

	public void addLocalPath(String localPath) {
		_localPathList.add(localPath);
	}

	public void addLocalPaths(List localPaths) {
		_localPathList.addAll(localPaths);
	}

	public List getLocalPathList() {
		return _localPathList;
	}
}
