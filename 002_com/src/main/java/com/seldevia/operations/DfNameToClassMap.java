package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Internal convenience class for resources.
 * 
 * A convenience class for managing the mapping of "canonical" names to java
 * classes, since the resources bundle doesn't support hierarchical
 * containment.
 */
class DfNameToClassMap extends com.seldevia.fc.common.DfObject { 

    /**
     * A prefix for all of the resources in the OpResources bundle that
     * relate to this class map
     */
    protected static final String CLASS_MAP_ENTRY_RESOURCE_PREFIX = "CME_";

    /**
     * This class encapsulates a map of maps in order to provide quick
     * lookup of java classes by both a category and name within that
     * category.
     * This data structure is a map<String,map<String,String>>
     *   Where: key of outer map is classCategory,
     *            value of outer map is the inner map
     *         key of inner map is canonical name,
     *            value of inner map is fully qualified java class
     */
    protected java.util.Hashtable m_categories;


    /**
     * Default constructor - initializes the data structures and parses the
     * resources
     * @throws DfException if there is an operations framework error or
     * a client side operation specific error
     */
    @SuppressWarnings("unchecked")
	public DfNameToClassMap( )
        throws com.seldevia.fc.common.DfException {
            Throwable thrown = null;
        
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    // Entrance is traced against this class itself, not getClass(). For a
                    // subclass, entrance and exit (which uses getClass()) name different classes.
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                            dfNameToClassMapClass == null
                            ? (dfNameToClassMapClass = classForName("com.seldevia.operations.DfNameToClassMap"))
                            : dfNameToClassMapClass, this, null); 
                }

                //
                // Initialize our internal dta structures
                //
                m_categories = new java.util.Hashtable();


                //
                //  Access the string resources
                // This is going to be expensive, since I'll be loading the
                // entire map of string resources to parse a very narrow range
                // of string resources - but the alternative would be to
                // wait & load on demand, but that doesn't support enumeration
                //

                DfResources resources = DfObjectFactory.getOpResources();
                // Reads every key in the operation resources bundle. Only keys with the class-map
                // prefix are kept below.
                com.seldevia.fc.common.IDfList keys = resources.getKeys();

                // With zero matching keys, m_categories stays empty and every mapNameToClass
                // lookup returns null.
                int keyCount = keys.getCount();

                //
                // Iterate over the keys, collecting all of those keys that
                // start with <CME> as per the definition of this class's
                // "class map entry resource prefix";
                //
                for (int x = 0; x < keyCount ; x++) {
                    String currentKey = keys.getString(x) ;
                    // Parsing example: "CME_dataStore_DatabaseDataStore" gives canonicalString
                    // "dataStore_DatabaseDataStore". The category is "dataStore", the text before
                    // the first underscore. The name is "DatabaseDataStore", the text after the
                    // last underscore. In "CME_a_b_c" the middle token "b" is dropped. A key with
                    // no underscore after the prefix makes substring(0, -1) throw
                    // StringIndexOutOfBoundsException, which ends the constructor.
                    if (currentKey.startsWith(CLASS_MAP_ENTRY_RESOURCE_PREFIX)){
                        
                        //
                        //
                        // This key contains "misc category" information
                        /**
                        * A "CanonicalString" is the name of the
                        * external resource to fetch. eg.
                        *  dataStore_DatabaseDataStore.
                        */
                        String canonicalString = new String(currentKey.substring(
                                CLASS_MAP_ENTRY_RESOURCE_PREFIX.length()));

                        /**
                        * A "canonicalName" is the determined name of the
                        * object. eg. DatabaseDataStore.
                        */
                        String canonicalName = new String(canonicalString.
                                substring(
                                canonicalString.lastIndexOf("_") + 1));

                        /**
                        * The "category" is the first token of the
                        *  canonical string. eg. dataStore
                        */
                        String category = new String(canonicalString.
                                substring(0, canonicalString.indexOf("_")));

                        //
                        //  Now get the value which is the string for the map
                        //
                        /**
                        * The "className" is the value of the canonical string,
                        * which is punctuation separated.
                        */
                        String className = resources.getString( currentKey );
                    
                        //
                        // Note that the className could be null
                        //
                        java.util.Hashtable classes = (java.util.Hashtable)
                            m_categories.get(category);

                        // An inner map is created only when its category's first key is met, so
                        // every stored category holds at least one entry.
                        if (classes == null) {
                            classes = new java.util.Hashtable();
                            m_categories.put(category,classes);
                        }

                        // If two keys give the same category and name (for example "CME_x_a_N" and
                        // "CME_x_b_N"), the key read later in the bundle's key order wins.
                        classes.put(canonicalName, className);

                    }
                }

            }
            catch (Throwable t) {
                thrown = t;
                // DfException is the only checked exception the body can raise, and it is rethrown
                // unchanged. Anything else is an Error or a RuntimeException.
                if(t instanceof com.seldevia.fc.common.DfException) throw (com.seldevia.fc.common.DfException)t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown); 
                }

            }
    }

    /**
     * Fetches the fully qualified java class name associated with the
     * ClassCategory, which is a category that describes the type of the
     * Name to acquire, for instance. "ObjectDataSource".  This can also
     * be the name of a specific class, if there's only going to be one.
     * The same is true for the name - it can identify a specific class.
     *
     * @param classCategory A string containing the category you wish to
     * refer to
     * @param canonicalName A string containing the id of the classname
     * you wish to acquire
     *
     * @return A string containing the appropriate classname, or null if
     * none is mapped.
     */
    public String mapNameToClass(
            String classCategory, String canonicalName  ) {
       
            String ret_val=null;
            Throwable thrown = null;

            
            try {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodEntrance("mapNameToClass", 1, new Parameter[] { new Parameter(classCategory, "classCategory", "String"), new Parameter(canonicalName, "canonicalName", "String") }, getClass(), this, "String"); 
                }

                // The constructor always sets m_categories before anything that can throw. This
                // guard covers a subclass clearing the protected field.
                if (m_categories == null)
                { 
                    ret_val= null;
                    
                    return ret_val;
                }

                // Both arguments must be non-null. Hashtable.get throws NullPointerException on a
                // null key, and that exception is traced and rethrown rather than turned into a
                // null result.
                java.util.Hashtable classes = (java.util.Hashtable)
                        m_categories.get(classCategory);

                if (classes != null)
                {
                    // This is an exact, case-sensitive match on the text after the last underscore
                    // of the resource key.
                    ret_val= (String) classes.get(canonicalName);
                    
                    return ret_val;
                }
                else
                {
                    ret_val= null;
                    
                    return ret_val;
                }
            }
            catch (Throwable t) {
                thrown = t;
                if(t instanceof Error) throw (Error)t;
                else throw (RuntimeException)t;
            } 
            finally {
                if (DfTracer.s_globalTraceEnabled && 
                    DfTracer.isEnabled()
                ) {
                    DfTracer.traceMethodExit("mapNameToClass", 1, getClass(), this, thrown, ret_val); 
                }

            }
    }

	// [DFC_INSTRUMENTATION_CALLBACK_CODE]
	static Class dfNameToClassMapClass;

	static Class classForName(String className)
	{
		try
    	{
			return Class.forName(className);
    	} 
    	catch(ClassNotFoundException e) 
    	{
    		throw new NoClassDefFoundError(e.getMessage());
    	}
	}

}
