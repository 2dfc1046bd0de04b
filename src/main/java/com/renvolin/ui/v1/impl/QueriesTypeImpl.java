/*
 * Gives typed, lock-guarded access to a queries element whose children fall into six repeating
 * kinds: query, archQuery, connectivityQuery, entityQuery, conjunctiveQuery and customQuery. Each
 * kind has the same operations: read all, read one, count, replace all, set one, insert, append
 * and remove. Every operation reaches the XMLBeans store with that kind's QName as the key. Each
 * call first takes the object's monitor and checks that the object is still attached to a
 * document, so no call sees a half-finished change made by another call. Indexes count only the
 * elements of one kind, never all children together.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ArchQueryType;
import com.renvolin.ui.v1.ConjunctiveQueryType;
import com.renvolin.ui.v1.ConnectivityQueryType;
import com.renvolin.ui.v1.CustomQueryType;
import com.renvolin.ui.v1.EntityQueryType;
import com.renvolin.ui.v1.QueriesType;
import com.renvolin.ui.v1.QueryType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML queriesType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class QueriesTypeImpl extends XmlComplexContentImpl implements QueriesType
{
    
    /**
     * Every key below uses the same namespace URI. The store matches namespace and local name
     * together, so a query element in another namespace, or in none, is never found, counted or
     * removed here.
     */
    private static final QName QUERY$0 = 
        new QName("http://www.renvolin.com/ui/v1", "query");
    private static final QName ARCHQUERY$2 = 
        new QName("http://www.renvolin.com/ui/v1", "archQuery");
    private static final QName CONNECTIVITYQUERY$4 = 
        new QName("http://www.renvolin.com/ui/v1", "connectivityQuery");
    private static final QName ENTITYQUERY$6 = 
        new QName("http://www.renvolin.com/ui/v1", "entityQuery");
    private static final QName CONJUNCTIVEQUERY$8 = 
        new QName("http://www.renvolin.com/ui/v1", "conjunctiveQuery");
    /**
     * The six keys are distinct, so each group of accessors only ever sees its own kind, even when
     * kinds are interleaved in the document.
     */
    private static final QName CUSTOMQUERY$10 = 
        new QName("http://www.renvolin.com/ui/v1", "customQuery");

    
    public QueriesTypeImpl(SchemaType sType)
    {
        // Only forwards the schema type to the base class. This class keeps no state besides the
        // static keys, so every result is read from the store on each call.
        super(sType);
    }

    
    /**
     * Gets array of all "query" elements
     */
    public QueryType[] getQueryArray()
    {
        // Collecting under the monitor gives a consistent snapshot of all query elements at one
        // moment. With none present the result is a zero-length array, never null.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document,
            // instead of reading a detached tree.
            check_orphaned();
            List targetList = new ArrayList();
            // Fills targetList with the query children in document order and skips children of the
            // other five kinds.
            get_store().find_all_element_users(QUERY$0, targetList);
            // The array is sized to the list, so toArray fills it in place and the result keeps
            // the QueryType element type. Later additions or removals do not resize it, but each
            // entry still refers to its element in the document.
            QueryType[] result = new QueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "query" element
     */
    public QueryType getQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryType target = null;
            // The index counts query elements only: with children query, archQuery, query, index 1
            // is the third child.
            target = (QueryType)get_store().find_element_user(QUERY$0, i);
            // The store returns null rather than failing when fewer than i+1 query elements exist,
            // so that case becomes an exception here; with two query elements, index 2 ends here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "query" element
     */
    public int sizeOfQueryArray()
    {
        // The count is exact only while the lock is held. If another thread removes an element
        // between this call and getQueryArray, the last index then throws.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(QUERY$0);
        }
    }
    
    /**
     * Sets array of all "query" element
     */
    public void setQueryArray(QueryType[] queryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of query children in one locked step, so other threads never
            // see a mix of old and new entries. Children of the other five kinds stay where they
            // are.
            arraySetterHelper(queryArray, QUERY$0);
        }
    }
    
    /**
     * Sets ith "query" element
     */
    public void setQueryArray(int i, QueryType query)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryType target = null;
            // Only an existing element can be set. Unlike insertNewQuery this never grows the
            // list, so an index equal to the current count throws.
            target = (QueryType)get_store().find_element_user(QUERY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes into the element already at index i, leaving the number and order of query
            // elements unchanged.
            target.set(query);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "query" element
     */
    public QueryType insertNewQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryType target = null;
            // The new element is empty and already part of the document; the caller fills it
            // through the returned object. Query elements formerly at index i and above move up by
            // one.
            target = (QueryType)get_store().insert_element_user(QUERY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "query" element
     */
    public QueryType addNewQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryType target = null;
            // Appended after the last query element: with three present, the new one gets index 3
            // and the count becomes 4.
            target = (QueryType)get_store().add_element_user(QUERY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "query" element
     */
    public void removeQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later query elements shift down by one. Removing in a loop by ascending index
            // therefore skips every other element; removing from the highest index down avoids
            // that.
            get_store().remove_element(QUERY$0, i);
        }
    }
    
    /**
     * Gets array of all "archQuery" elements
     */
    public ArchQueryType[] getArchQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects only archQuery children, in document order; a document without any yields a
            // zero-length array.
            get_store().find_all_element_users(ARCHQUERY$2, targetList);
            ArchQueryType[] result = new ArchQueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "archQuery" element
     */
    public ArchQueryType getArchQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArchQueryType target = null;
            target = (ArchQueryType)get_store().find_element_user(ARCHQUERY$2, i);
            // A null from the store means there are at most i archQuery elements, and that is
            // reported as IndexOutOfBoundsException rather than as a null result.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "archQuery" element
     */
    public int sizeOfArchQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts archQuery elements alone; query or other kinds around them do not add to it.
            return get_store().count_elements(ARCHQUERY$2);
        }
    }
    
    /**
     * Sets array of all "archQuery" element
     */
    public void setArchQueryArray(ArchQueryType[] archQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears and refills only the archQuery children, so an empty array removes them all
            // and leaves the other kinds untouched.
            arraySetterHelper(archQueryArray, ARCHQUERY$2);
        }
    }
    
    /**
     * Sets ith "archQuery" element
     */
    public void setArchQueryArray(int i, ArchQueryType archQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArchQueryType target = null;
            target = (ArchQueryType)get_store().find_element_user(ARCHQUERY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Updates in place; the count of archQuery elements stays the same.
            target.set(archQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "archQuery" element
     */
    public ArchQueryType insertNewArchQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArchQueryType target = null;
            // Inserting at index 0 when two archQuery elements exist makes the old ones indexes 1
            // and 2.
            target = (ArchQueryType)get_store().insert_element_user(ARCHQUERY$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "archQuery" element
     */
    public ArchQueryType addNewArchQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArchQueryType target = null;
            target = (ArchQueryType)get_store().add_element_user(ARCHQUERY$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "archQuery" element
     */
    public void removeArchQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one archQuery element; every index above i drops by one.
            get_store().remove_element(ARCHQUERY$2, i);
        }
    }
    
    /**
     * Gets array of all "connectivityQuery" elements
     */
    public ConnectivityQueryType[] getConnectivityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Same snapshot rule as the other kinds: only connectivityQuery children, in order,
            // copied into a fresh array each call.
            get_store().find_all_element_users(CONNECTIVITYQUERY$4, targetList);
            ConnectivityQueryType[] result = new ConnectivityQueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "connectivityQuery" element
     */
    public ConnectivityQueryType getConnectivityQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectivityQueryType target = null;
            target = (ConnectivityQueryType)get_store().find_element_user(CONNECTIVITYQUERY$4, i);
            // Turns a missing element into an exception, so callers get either a real element or a
            // failure, never null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "connectivityQuery" element
     */
    public int sizeOfConnectivityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A size taken here is safe to loop over only if no other thread removes
            // connectivityQuery elements in between.
            return get_store().count_elements(CONNECTIVITYQUERY$4);
        }
    }
    
    /**
     * Sets array of all "connectivityQuery" element
     */
    public void setConnectivityQueryArray(ConnectivityQueryType[] connectivityQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(connectivityQueryArray, CONNECTIVITYQUERY$4);
        }
    }
    
    /**
     * Sets ith "connectivityQuery" element
     */
    public void setConnectivityQueryArray(int i, ConnectivityQueryType connectivityQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectivityQueryType target = null;
            // Looks up the existing element first; setting past the end throws instead of
            // appending.
            target = (ConnectivityQueryType)get_store().find_element_user(CONNECTIVITYQUERY$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(connectivityQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connectivityQuery" element
     */
    public ConnectivityQueryType insertNewConnectivityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectivityQueryType target = null;
            // The returned element is blank and already in the document, so leaving it unfilled
            // still leaves an empty connectivityQuery child.
            target = (ConnectivityQueryType)get_store().insert_element_user(CONNECTIVITYQUERY$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connectivityQuery" element
     */
    public ConnectivityQueryType addNewConnectivityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectivityQueryType target = null;
            // New connectivityQuery elements always go after the last existing one of that kind.
            target = (ConnectivityQueryType)get_store().add_element_user(CONNECTIVITYQUERY$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "connectivityQuery" element
     */
    public void removeConnectivityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes of later connectivityQuery elements drop by one.
            get_store().remove_element(CONNECTIVITYQUERY$4, i);
        }
    }
    
    /**
     * Gets array of all "entityQuery" elements
     */
    public EntityQueryType[] getEntityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Only entityQuery children are collected; an empty result is a zero-length array.
            get_store().find_all_element_users(ENTITYQUERY$6, targetList);
            EntityQueryType[] result = new EntityQueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entityQuery" element
     */
    public EntityQueryType getEntityQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityQueryType target = null;
            target = (EntityQueryType)get_store().find_element_user(ENTITYQUERY$6, i);
            // With one entityQuery element present, any index other than 0 makes the store return
            // null and reaches this check.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "entityQuery" element
     */
    public int sizeOfEntityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENTITYQUERY$6);
        }
    }
    
    /**
     * Sets array of all "entityQuery" element
     */
    public void setEntityQueryArray(EntityQueryType[] entityQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Whole-list replacement limited to entityQuery children.
            arraySetterHelper(entityQueryArray, ENTITYQUERY$6);
        }
    }
    
    /**
     * Sets ith "entityQuery" element
     */
    public void setEntityQueryArray(int i, EntityQueryType entityQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityQueryType target = null;
            target = (EntityQueryType)get_store().find_element_user(ENTITYQUERY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Changes the content of the element at index i without adding or removing entityQuery
            // elements.
            target.set(entityQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entityQuery" element
     */
    public EntityQueryType insertNewEntityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityQueryType target = null;
            target = (EntityQueryType)get_store().insert_element_user(ENTITYQUERY$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entityQuery" element
     */
    public EntityQueryType addNewEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityQueryType target = null;
            // The count grows by one and the new element takes the last index.
            target = (EntityQueryType)get_store().add_element_user(ENTITYQUERY$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "entityQuery" element
     */
    public void removeEntityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later entityQuery elements down one index.
            get_store().remove_element(ENTITYQUERY$6, i);
        }
    }
    
    /**
     * Gets array of all "conjunctiveQuery" elements
     */
    public ConjunctiveQueryType[] getConjunctiveQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers conjunctiveQuery children in document order into a snapshot array.
            get_store().find_all_element_users(CONJUNCTIVEQUERY$8, targetList);
            ConjunctiveQueryType[] result = new ConjunctiveQueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "conjunctiveQuery" element
     */
    public ConjunctiveQueryType getConjunctiveQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConjunctiveQueryType target = null;
            target = (ConjunctiveQueryType)get_store().find_element_user(CONJUNCTIVEQUERY$8, i);
            // Null from the store means the index is past the last conjunctiveQuery element, which
            // is reported as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "conjunctiveQuery" element
     */
    public int sizeOfConjunctiveQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONJUNCTIVEQUERY$8);
        }
    }
    
    /**
     * Sets array of all "conjunctiveQuery" element
     */
    public void setConjunctiveQueryArray(ConjunctiveQueryType[] conjunctiveQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every conjunctiveQuery child at once; the other kinds keep their positions.
            arraySetterHelper(conjunctiveQueryArray, CONJUNCTIVEQUERY$8);
        }
    }
    
    /**
     * Sets ith "conjunctiveQuery" element
     */
    public void setConjunctiveQueryArray(int i, ConjunctiveQueryType conjunctiveQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConjunctiveQueryType target = null;
            // Setting requires an existing element at i; it never creates one.
            target = (ConjunctiveQueryType)get_store().find_element_user(CONJUNCTIVEQUERY$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(conjunctiveQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "conjunctiveQuery" element
     */
    public ConjunctiveQueryType insertNewConjunctiveQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConjunctiveQueryType target = null;
            // Elements of this kind at index i and above move up one place to make room.
            target = (ConjunctiveQueryType)get_store().insert_element_user(CONJUNCTIVEQUERY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "conjunctiveQuery" element
     */
    public ConjunctiveQueryType addNewConjunctiveQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConjunctiveQueryType target = null;
            target = (ConjunctiveQueryType)get_store().add_element_user(CONJUNCTIVEQUERY$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "conjunctiveQuery" element
     */
    public void removeConjunctiveQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later conjunctiveQuery elements each drop one index.
            get_store().remove_element(CONJUNCTIVEQUERY$8, i);
        }
    }
    
    /**
     * Gets array of all "customQuery" elements
     */
    public CustomQueryType[] getCustomQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers customQuery children only; none present gives a zero-length array.
            get_store().find_all_element_users(CUSTOMQUERY$10, targetList);
            CustomQueryType[] result = new CustomQueryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "customQuery" element
     */
    public CustomQueryType getCustomQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomQueryType target = null;
            target = (CustomQueryType)get_store().find_element_user(CUSTOMQUERY$10, i);
            // Index 0 with no customQuery elements also ends in this check, since the store
            // returns null for it.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "customQuery" element
     */
    public int sizeOfCustomQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only customQuery children.
            return get_store().count_elements(CUSTOMQUERY$10);
        }
    }
    
    /**
     * Sets array of all "customQuery" element
     */
    public void setCustomQueryArray(CustomQueryType[] customQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the full customQuery list in one locked step.
            arraySetterHelper(customQueryArray, CUSTOMQUERY$10);
        }
    }
    
    /**
     * Sets ith "customQuery" element
     */
    public void setCustomQueryArray(int i, CustomQueryType customQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomQueryType target = null;
            // An index at or past the count throws rather than appending.
            target = (CustomQueryType)get_store().find_element_user(CUSTOMQUERY$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(customQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "customQuery" element
     */
    public CustomQueryType insertNewCustomQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomQueryType target = null;
            // Blank new element inserted at i; later customQuery elements move up one.
            target = (CustomQueryType)get_store().insert_element_user(CUSTOMQUERY$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "customQuery" element
     */
    public CustomQueryType addNewCustomQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomQueryType target = null;
            // Appends after the last customQuery element, so with none present it becomes index 0.
            target = (CustomQueryType)get_store().add_element_user(CUSTOMQUERY$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "customQuery" element
     */
    public void removeCustomQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes above i shift down by one.
            get_store().remove_element(CUSTOMQUERY$10, i);
        }
    }
}
