package com.renvolin.util;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * StringTable organizes Strings into a table with constant time access to an
 * arbitrary string.  This can save memory by preventing the same String from 
 * being used several times in the same application.  
 * A StringTable stores references
 * to the actual String identified by an index identifier, which translates into a lookup
 * of the identifier into an array.
 * 
 * The object manager maintains a reference count.  Each time the string is
 * referenced, the reference count is incremented and when dereferenced, 
 * decremented; the string is removed when the reference count goes to zero.
 */

public class StringTable {
	/**
	 * References are handed back by the string table
	 */
	public static class StringRef
	{
		private final String _str;
		private final int  _id;
		private int  _count;
		
		StringRef (String str, int id) 
		{
			_str = str;
			_id = id;
		}
		public final String getString() { return _str;}
		public final int getId() {return _id;}
		public final int getCount() { return _count;}
	}
	//The string map
	private Map      _strMap  = new HashMap();
	/**
	 * Holds the same refs as _strMap, but indexed by id.
	 */
	private ObjectList _idToStrRef = new ObjectList();
	//The bitset of used string IDs
	private BitSet _usedSlots = new BitSet();
	

	/**
	 * Called only from the synchronized reference method.
	 */
	private StringRef getOrCreateRef(String str)
	{
		if(str!=null)
		{
		        StringRef ref = (StringRef)_strMap.get(str);
			if (ref == null) {
				// The lowest free id is reused, so ids stay dense. Example: with ids 0 to 2 in use
				// and 1 released, the next new string gets id 1.
				int id = _usedSlots.nextClearBit(0);
				_usedSlots.set(id);
				ref = new StringRef(str,id);
				_strMap.put (str, ref);
				_idToStrRef.set(ref._id,ref);
			}
			return ref;
		}
		else
		{
		       throw(new IllegalArgumentException("Null is not an acceptable value"));
		}
	}
	
	/**
	 * Get reference for a string. 
	 * @param str string to return reference; return null if not exist
	 */
	public synchronized StringRef getStringRef(String str)
	{
		return (StringRef) _strMap.get(str);
	}
	
	/**
	 * Get reference for a string based on its index ID
	 * @param id index ID of the referenced string.
	 */
	public StringRef getStrinRef(int id)
	{
		return (StringRef) _idToStrRef.get(id);
	}
	/**
	 * Increments the reference count for a string.
	 * @param str string to reference
	 */
	public synchronized StringRef reference(String str)
	{
		StringRef ref = getOrCreateRef(str);
		// A new ref starts at 0, so its first reference makes the count 1.
		ref._count++;
		return ref;
	}
	
	/**
	 * Dereference string
	 * @param str string to dereference
	 * @return referenced StringRef
	 */
	public synchronized StringRef dereference(String str)
	{
		StringRef ref = (StringRef) _strMap.get(str);
		if (ref != null) {
			ref._count--;
			// At zero the entry is removed and its id freed. The returned ref keeps its id, which
			// a later string may reuse.
			if (ref._count == 0) {
				removeEntry(str);
			}
			return ref;
		} else {
			// Also thrown for a string whose count has already reached zero and been removed.
			throw new IllegalArgumentException("String \"" + str + "\" is never referenced");
		}
	}

	/**
	 * Removes a referenced string from the table.
	 * @param str Referenced string.
	 */
	private void removeEntry(String str)
	{
		StringRef ref = (StringRef) _strMap.remove(str);
		if (ref != null) {
			_idToStrRef.remove(ref._id);
			_usedSlots.set(ref._id,false);
		} else {
			// Reached only if _strMap changed between the caller's lookup and this removal.
			throw new IllegalStateException("Unknown string \"" + str + "\"");
		}
	}

	/**
	 * Find reference count for string.
	 * @param string String to reference.
	 * @return Number of times string is referenced.
	 */
	public synchronized int getRefCount(String string) {
		StringRef ref = getStringRef(string);
		if (ref == null) return 0;
		return ref._count;
	}
	
	/**
	 * Refs already handed out keep ids that new strings may now reuse.
	 */
	public synchronized void clear()
	{
		_idToStrRef.clear();
		_strMap.clear();
		_usedSlots.clear();
	}
	public String getStats()
	{
		StringBuffer sb = new StringBuffer("String count: ");
		sb.append(_strMap.size());
		return sb.toString();
	}
	
	/**
	 * Returns number of strings in table
	 */
	public int getStringCount()
	{
		return _strMap.size();
	}
	
	public static void main (String [] args)
	{
		System.out.println("Stats = ");
		StringTable st = new StringTable();
		for(int j=0;j < 1000; j++){
			st.reference(String.valueOf(j));
		}
		System.out.println("Stats = " + st.getStats());
		
		for(int j=0;j < 1000; j++){
			st.dereference(String.valueOf(j));
		}
		System.out.println("Stats = " + st.getStats());
		System.exit(0);
	}
}
