/*
 * Models the type part of a query tree: one leaf holding the object type to search, a repository
 * (docbase) name and a flag for searching all versions. The attribute questions (data type,
 * repeating, existence) and the subtype check all go through getTypeInfo. It resolves the type
 * once through the default session of the root DfQueryBuilder and caches it until setObjectType or
 * setDocbaseName clears the cache. getStatement renders the leaf as a text fragment, and serialize
 * reads or writes the three values in a DfQueryFile depending on the file's loading flag. Every
 * method body follows the same tracing pattern: a guard check, a JoinPoint built only when needed,
 * and before, after-returning and after-throwing notifications to TracingAspect.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *<p> A DfQueryTypeLeaf holds the object type searched by a Smartlist query,
 *    the repository of that type and whether all versions are searched.
 *
 *</p>
 *
 */
public class DfQueryTypeLeaf extends DfQueryComponent
{

	/**
	 * Cached type descriptor for m_objectType. Null means either not resolved yet or the last
	 * lookup failed, so getTypeInfo tries again on the next call.
	 */
	private IDfType m_typeInfo;
	/**
	 * Starts as "dm_document" and can become null through setObjectType, including when serialize
	 * loads a file with no ObjectType entry; getStatement then returns null.
	 */
	private String m_objectType;
	/**
	 * Only affects getStatement, and only when the resolved type is dm_sysobject or a subtype of
	 * it; changing it leaves the type cache alone.
	 */
	private boolean m_bFindAllVersions;
	/**
	 * While null, getTypeInfo never attempts a lookup, so getDataType gives -1 and isRepeating,
	 * isSubTypeOf and getExists for ordinary names give false. Only null-ness matters here; the
	 * lookup itself goes through the root builder's default session.
	 */
	private String m_docbaseName;

	
	/**
	 * One static join-point part per traced method, plus one for the constructor. ajc$preClinit
	 * fills each one exactly once, and each method passes only its own part to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart tjpGetObjectType;
	
	private static JoinPoint.StaticPart tjpSetObjectType;
	
	private static JoinPoint.StaticPart tjpGetDocbaseName;
	
	private static JoinPoint.StaticPart tjpSetDocbaseName;
	
	private static JoinPoint.StaticPart tjpGetFindAllVersions;
	
	private static JoinPoint.StaticPart tjpSetFindAllVersions;
	
	private static JoinPoint.StaticPart tjpGetDataType;
	
	private static JoinPoint.StaticPart tjpIsRepeating;
	
	private static JoinPoint.StaticPart tjpGetExists;
	
	private static JoinPoint.StaticPart tjpGetStatement;
	
	private static JoinPoint.StaticPart tjpSerialize;
	
	private static JoinPoint.StaticPart tjpGetTypeInfo;
	
	private static JoinPoint.StaticPart tjpIsSubTypeOf;
	
	private static JoinPoint.StaticPart tjpConstructor;

	/**
	 * Runs during class initialization, so every static part is set before a constructor or method
	 * can build a JoinPoint from it.
	 */
	static 
	{
		ajc$preClinit();
	}

	/**
	 *
	 * <p>Constructs a new DfQueryTypeLeaf by initializing internal structures.
	 *
	 *</p>
	 *
	 */
	public DfQueryTypeLeaf()
	{
		// joinPoint is created only when the tracing guard is true, and at most once per call. The
		// before and after notifications then share it, so nothing is allocated while tracing is
		// off.
		JoinPoint joinPoint = null;
		// Any Throwable from the body goes to the after-throwing advice and is rethrown unchanged.
		// Java's precise rethrow lets this catch-all compile without widening the throws clause.
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
		// Defaults: type "dm_document", nothing cached, current versions only, no docbase. Type
		// info stays unresolvable until setDocbaseName receives a non-null name.
		m_typeInfo = null;
		m_objectType = "dm_document";
		m_bFindAllVersions = false;
		m_docbaseName = null;
		// Reached only after all four fields are assigned, so after-returning never reports a
		// half-built leaf.
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}

	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}
	}
	
	/**
	 *
	 * <p>Gets the object type.
	 *
	 *</p>
	 *
	 */
	public final String getObjectType()
	{
		JoinPoint joinPoint = null;
		try
		{
			// The field is read between the before and after notifications, and the same value
			// goes to after-returning and to the caller.
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetObjectType, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}String returnString = ((m_objectType));
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetObjectType, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinPoint);}return returnString;
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetObjectType, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Sets a new object type for this leaf.
	 *
	 *</p>
	 *
	 */
	public final void setObjectType(String type)
	{
		JoinPoint joinPoint = null;
		try
		{
			// The before advice gets the new type as the join-point argument, so traces show the
			// value being set.
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjectType, this, this, type); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		m_objectType = type;
		// Clearing the cache is required: otherwise getDataType, isRepeating, getExists and
		// getStatement would keep answering for the previous type.
		m_typeInfo = null;
	}
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjectType, this, this, type); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);}

	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjectType, this, this, type); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Gets the docbase for this leaf.
	 *
	 *</p>
	 *
	 */
	public final String getDocbaseName()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}String returnString = ((m_docbaseName));
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinPoint);}return returnString;
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Sets a new docbase name for this leaf.
	 *
	 *</p>
	 *
	 */
	public final void setDocbaseName(String dbName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetDocbaseName, this, this, dbName); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		m_docbaseName = dbName;
		// A different docbase can describe the type differently, so the cached descriptor is
		// dropped. A null name also stops further lookups until a name is set again.
		m_typeInfo = null;
	}
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetDocbaseName, this, this, dbName); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);}

	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetDocbaseName, this, this, dbName); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Returns whether this leaf is set to return a list of matching versions
	 * or the corresponding CURRENT versions.
	 *
	 *</p>
	 *
	 */
	public final boolean getFindAllVersions()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetFindAllVersions, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}boolean returnBoolean = ((m_bFindAllVersions));
	// Conversions.booleanObject boxes the primitive, because the advice receives the return value
	// as an Object.
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetFindAllVersions, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnBoolean), joinPoint);}return returnBoolean;

	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetFindAllVersions, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Sets the flag that determines whether this type leaf will be set to
	 * return a list of matching versions or the corresponding CURRENT versions.
	 * Setting this flag to true indicates that this leaf is set to return a
	 * list of all matching versions.
	 *
	 *</p>
	 *
	 */
	public final void setFindAllVersions(boolean bFindAllVersions)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetFindAllVersions, this, this, Conversions.booleanObject(bFindAllVersions)); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// The cache is not reset here because the type descriptor does not depend on this flag.
		m_bFindAllVersions = bFindAllVersions;
	}
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetFindAllVersions, this, this, Conversions.booleanObject(bFindAllVersions)); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);}

	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSetFindAllVersions, this, this, Conversions.booleanObject(bFindAllVersions)); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Gets the data type of the specified object attribute. The attribute
	 * must be one of the properties of this leaf's static object type.
	 * Returns -1 if the type or attribute cannot be resolved.
	 *
	 *</p>
	 *
	 */
	public  int getDataType(String attrName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDataType, this, this, attrName); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// -1 is returned whenever the type cannot be resolved or getTypeAttrDataType throws a
		// DfException, which is swallowed. For example, with m_docbaseName still null, getTypeInfo
		// returns null and the result is -1.
		int dataType = -1;
		IDfType type = getTypeInfo();
		try
		{
			// When the type is resolved, the value from getTypeAttrDataType is passed through
			// unchanged.
			if(type != null)
				dataType = type.getTypeAttrDataType(attrName);
		}
		catch(DfException e) { }
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDataType, this, this, attrName); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(dataType), joinPoint);}return dataType;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetDataType, this, this, attrName); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Checks whether the specified object attribute is repeating or not.
	 * The attribute must be one of the properties of this leaf's static object
	 * type.
	 *
	 *</p>
	 *
	 */
	public  boolean isRepeating(String attrName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsRepeating, this, this, attrName); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// Defaults to false, so an unresolved type or a DfException is indistinguishable from a
		// single-valued attribute.
		boolean repeating = false;
		IDfType type = getTypeInfo();
		try
		{
			// Asks the cached type descriptor; each call reuses the same IDfType until a setter
			// clears it.
			if(type != null)
				repeating = type.isTypeAttrRepeating(attrName);
		}
		catch(DfException e) { }
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsRepeating, this, this, attrName); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(repeating), joinPoint);}return repeating;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsRepeating, this, this, attrName); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Checks whether the specified attribute is one of the properties of
	 * this leaf's static object type or not. r_object_id and IsReplica are
	 * always treated as existing.
	 *
	 *</p>
	 *
	 */
	public  boolean getExists(String attrName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetExists, this, this, attrName); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		boolean result = false;
		// A null attrName throws a NullPointerException here, which is reported to after-throwing
		// and rethrown. Matching ignores case, so "R_OBJECT_ID" or "IsReplica" count as existing
		// even when no type can be resolved.
		if(!attrName.equalsIgnoreCase("isreplica") && !attrName.equalsIgnoreCase("r_object_id"))
		{
			IDfType type = getTypeInfo();
			try
			{
				// findTypeAttrIndex returning -1 means the type has no such attribute. An
				// unresolved type or a DfException also leaves the result false.
				if(type != null)
					if(type.findTypeAttrIndex(attrName) != -1)
						result = true;
			}
			catch(DfException e) { }
		} else
		{
			// The two special names skip the type lookup entirely.
			result = true;
		}
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetExists, this, this, attrName); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);}return result;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetExists, this, this, attrName); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Returns the textual representation of this leaf.
	 *
	 *</p>
	 *
	 */
	@Override
	public String getStatement()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetStatement, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// With no object type there is nothing to render, so the method returns null rather than
		// an empty string.
		if(getObjectType() != null)
		{
			String retVal = DfConstants.EMPTY_STRING;
			// myIndex comes from DfQueryComponent; a positive index prefixes ", " so sibling
			// leaves join into a comma-separated list. Example: index 2, type "dm_folder", flag
			// true, folder resolved as a sysobject subtype gives ", dm_folder (ALL)". Index 0 with
			// the flag false gives "dm_document".
			int myIndex = myIndex();
			if(myIndex > 0)
				retVal = retVal + ", ";
			retVal = retVal + getObjectType();
			// The flag is tested first, so when it is false no type lookup happens. When it is
			// true but the type cannot be resolved (no docbase or no session), " (ALL)" is left
			// out.
			if(getFindAllVersions() && isSubTypeOf("dm_sysobject"))
				retVal = retVal + " (ALL)";
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetStatement, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);}return retVal;
		} else
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetStatement, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);}return ((null));
		}
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetStatement, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 *
	 * <p>Saves/loads the leaf data to/from the DfQueryFile. The object type and
	 * docbase are kept in the 'SmartList\SearchType' section, the find all
	 * versions flag in the 'SmartList\Flags' section.
	 *
	 *</p>
	 *
	 */
	@Override
	public  boolean serialize(DfQueryFile file)
		throws DfQueryException
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSerialize, this, this, file); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		boolean result = false;
		// When the component is not serializable the file is neither read nor written, and false
		// is returned.
		if(getSerializable())
		{
			// The file's loading flag alone chooses between reading and writing.
			if(file.getLoading())
			{
				String value = file.readEntry("SmartList\\SearchType", "ObjectType");
				// A missing entry yields null, and setObjectType also clears the cached type, so
				// the loaded type is looked up afresh.
				setObjectType(value);
				value = file.readEntry("SmartList\\SearchType", "TypeDocbase");
				// The fallback to the builder's default docbase name applies only when the root is
				// a DfQueryBuilder. Under any other root, a missing entry leaves the docbase null.
				if(value == null)
				{
					DfQueryComposite root = getRoot();
					if(root != null && (root instanceof DfQueryBuilder))
					{
						DfQueryBuilder queryBuilder = (DfQueryBuilder)root;
						value = queryBuilder.getDefaultDBName();
					}
				}
				setDocbaseName(value);
				// A missing entry keeps the current flag. When the entry is present, "T" or "t"
				// sets it to true and any other text sets it to false.
				value = file.readEntry("SmartList\\Flags", "FindAllVersions");
				if(value != null)
					setFindAllVersions(value.equalsIgnoreCase("T"));
			} else
			{
				// Writes the same sections and keys that loading reads, so a save followed by a
				// load restores type, docbase and flag. The flag is written through
				// DfQueryFile.boolToStr, while loading treats only "T" in any case as true.
				file.writeEntry("SmartList\\SearchType", "ObjectType", getObjectType());
				file.writeEntry("SmartList\\SearchType", "TypeDocbase", getDocbaseName());
				file.writeEntry("SmartList\\Flags", "FindAllVersions", DfQueryFile.boolToStr(getFindAllVersions()));
			}
			// True for both directions once serializable, even if some entries were absent when
			// loading.
			result = true;
		}
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSerialize, this, this, file); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);}return result;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpSerialize, this, this, file); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 * Looks up the type through the default session of the root query
	 * builder and caches it until the object type or docbase changes.
	 */
	protected IDfType getTypeInfo()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetTypeInfo, this, this); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// A lookup is tried only when nothing is cached and a docbase name is set. A failed lookup
		// (no session or a DfException) leaves the cache null, so the next call tries again.
		if(m_typeInfo == null && m_docbaseName != null)
			try
			{
				// Despite its name this is a local variable; the session comes only from the root
				// DfQueryBuilder's getDefaultSession, and any other root gives no session.
				IDfSession m_dfSession = null;
				DfQueryComposite root = getRoot();
				if(root != null && (root instanceof DfQueryBuilder))
				{
					DfQueryBuilder queryBuilder = (DfQueryBuilder)root;
					m_dfSession = queryBuilder.getDefaultSession();
				}
				if(m_dfSession != null)
					m_typeInfo = m_dfSession.getType(getObjectType());
			}
			catch(DfException e) { }
	if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetTypeInfo, this, this); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_typeInfo, joinPoint);}return m_typeInfo;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpGetTypeInfo, this, this); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 * Checks whether this leaf's type is the given type or one of its subtypes.
	 */
	private boolean isSubTypeOf(String typeName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsSubTypeOf, this, this, typeName); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
	{
		// Stays false when the type cannot be resolved, so getStatement omits " (ALL)" in that
		// case.
		boolean retval = false;
		IDfType t = getTypeInfo();
		try
		{
			if(t != null)
				retval = t.getName().equals(typeName) || t.isSubTypeOf(typeName);
		}
		catch(DfException dfe)
		{
			// A failed lookup of the type hierarchy counts as not a subtype instead of
			// propagating.
			retval = false;
		}
		if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsSubTypeOf, this, this, typeName); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), joinPoint);}return retval;
	}
	}
		catch(Throwable throwable){ if(BaseTracingAspect.ajc$if$2baad72c()){if(joinPoint == null) joinPoint = Factory.makeJP(tjpIsSubTypeOf, this, this, typeName); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);} throw throwable;}

	}

	/**
	 * Builds every static join-point part with one Factory bound to this class and source name.
	 * Each part records its kind and a signature made of declaring class, parameter types and
	 * names, declared exceptions and return type.
	 */
	private static void ajc$preClinit()
	{
	Factory factory = new Factory("DfQueryTypeLeaf.java", DfQueryTypeLeaf.class);
    tjpGetObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getObjectType", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", "", "java.lang.String"), 25);
    tjpSetObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setObjectType", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "type", "", "void"), 30);
    // The only signature listing a declared exception, matching the throws clause of serialize.
    tjpSerialize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "com.seldevia.fc.client.qb.DfQueryFile", "file", "com.seldevia.fc.client.qb.DfQueryException", "boolean"), 152);
    tjpGetTypeInfo = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeInfo", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", "", "com.seldevia.fc.client.IDfType"), 204);
    tjpIsSubTypeOf = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSubTypeOf", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "typeName", "", "boolean"), 234);
    // The constructor uses the "initialization" kind and a constructor signature instead of
    // "method-execution".
    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", ""), 195);
    tjpGetDocbaseName = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDocbaseName", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", "", "java.lang.String"), 36);
    tjpSetDocbaseName = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDocbaseName", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "dbName", "", "void"), 41);
    tjpGetFindAllVersions = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getFindAllVersions", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", "", "boolean"), 47);
    tjpSetFindAllVersions = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setFindAllVersions", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "boolean", "bFindAllVersions", "", "void"), 52);
    tjpGetDataType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "attrName", "", "int"), 62);
    tjpIsRepeating = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeating", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "attrName", "", "boolean"), 83);
    tjpGetExists = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExists", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "java.lang.String", "attrName", "", "boolean"), 108);
    tjpGetStatement = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQueryTypeLeaf", "", "", "", "java.lang.String"), 127);
}


}
