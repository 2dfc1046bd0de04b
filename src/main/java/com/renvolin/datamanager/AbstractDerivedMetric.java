/*
 * Holds the name of a derived metric and of its two source metrics, and resolves all three to
 * numeric ids in the "derived_ids" MapTable on first use, creating any that are missing.
 * Subclasses compute values by name or by id and can validate their arguments with checkArgTypes
 * or checkArgIDs first.
 */
package com.renvolin.datamanager;

import java.sql.SQLException;

/** Base class to compute values for a derived metric based on two
    source metrics (AbstractType).
 */
public 
abstract class AbstractDerivedMetric
implements DerivedMetric
{
    private final String _abstractType;

    private final String[] _argTypes   = new String[2];
    private String[] _argColumns;

    /**
     * Left at 0 until initIDs runs; getAbstractID treats any value at or below 0 as unresolved.
     */
    private       int      _abstractID;
    private       int[]    _argIDs;

    protected AbstractDerivedMetric(
	String abstractType, String argType0, String argType1)
    {
	_abstractType = abstractType;
	_argTypes[0] = argType0;
	_argTypes[1] = argType1;
    }

    public String  getAbstractType()
    {
	return _abstractType;
    }

    public int getAbstractID()
	throws SQLException
    {
	if (_abstractID <= 0)
	    initIDs();
	return _abstractID;
    }

    public String[] getArgumentTypes()
    {
	// Returns the internal array itself, so a caller writing to it changes this metric's argument
	// types.
	return _argTypes;
    }

    public int[] getArgumentIDs()
	throws SQLException
    {
	if (_argIDs == null)
	    initIDs();
	return _argIDs;
    }

    public abstract String getDerivationRule();

    public abstract
    long getMetricValue (String argType0, long arg0Value,
			 String argType1, long arg1Value);

    public abstract
    long getMetricValue (int argID0, long arg0Value,
			 int argID1, long arg1Value)
	throws SQLException;

    /** get/setArgumentColumns hold the table columns for the two
     *  arguments.
     */
    public void  setArgumentColumns(String argColumn0, String argColumn1)
    {
	_argColumns = new String[2];
	_argColumns[0] = argColumn0;
	_argColumns[1] = argColumn1;
    }

    public String[] getArgumentColumns()
    {
	// Null until setArgumentColumns is called.
	return _argColumns;
    }

    protected void checkArgTypes(String typ0, String typ1)
    {
	// Exact string match; a null typ0 or typ1 also ends in IllegalArgumentException.
	if (!_argTypes[0].equals(typ0))
	    throw new IllegalArgumentException(
	    "wrong abstract type 0, expected " +_argTypes[0] +
	    " got " + typ0);
	if (!_argTypes[1].equals(typ1))
	    throw new IllegalArgumentException(
	    "wrong abstract type 1, expected " +_argTypes[1] +
	    " got " + typ1);
    }

    private void  initIDs()
	throws SQLException
    {
	// One lookup fills the abstract id and both argument ids, so whichever lazy getter runs first
	// resolves them all.
	MapTable _idTable = MapTable.getInstance("derived_ids");
	_abstractID = _idTable.getOrCreateID(_abstractType);
	_argIDs     = new int[2];
	_argIDs[0]  = _idTable.getOrCreateID(_argTypes[0]);
	_argIDs[1]  = _idTable.getOrCreateID(_argTypes[1]);
    }

    protected void checkArgIDs(int arg0, int arg1)
	throws SQLException
    {
	// Unlike the getters, this queries the table again on every call rather than reusing cached
	// ids.
	initIDs();
	if (arg0 != _argIDs[0])
	    throw new IllegalArgumentException(
	    "wrong abstract ID 0, expected " +_argIDs[0] +
	    " got " + arg0);
	if (arg1 != _argIDs[1])
	    throw new IllegalArgumentException(
	    "wrong abstract ID 1, expected " +_argIDs[1] +
	    " got " + arg1);
    }
}
