package com.seldevia.fc.client.search.impl.result;

/**
 * Describes the XML format of the DfResultsSet object.
 * This is used by the serializer and deserializer.
 * <br/><br/><b>XML structure:</b><br/>
 * <pre>&lt;ResultSet results=&quot;total&quot;&gt;
 *   &lt;result attrs=&quot;count&quot;&gt;
 *      &lt;attr name=&quot;attribute_name&quot; type=&quot;attribute_type&quot; repeating=&quot;[true|false]&quot;&gt;[string_escaped_value|repeating_values]&lt;/attr&gt;
 * 		...
 *      [&lt;matchingTerms&gt;term_0&lt;/matchingTerms&gt;
 *       ...
 *       &lt;matchingTerms&gt;term_n&lt;/matchingTerms&gt;]
 *      [&lt;embeddedObjectRef&gt;string_escaped_value&lt;/embeddedObjectRef&gt;]
 *   &lt;/result&gt;
 *   ...
 * &lt;/ResultSet&gt;[n &lt;= total]</pre>
 * <pre>
 * repeating_values:<br/>
 * &lt;value&gt;1st_value&lt;/value&gt;<br/>
 *   &lt;value&gt;2nd_value&lt;/value&gt;<br/>
 *   ...<br/>
 *   &lt;value&gt;Nth_value&lt;/value&gt;<br/>
 * </pre>
 * Compression is an option. When activated the XML stream above is contained into an entry of a ZIP stream, the entry identified by
 * {@link DfResultsSetXMLFormat#ZIP_ENTRY_NAME} constant.
 */
public interface DfResultsSetXMLFormat
{
	/**
	 * Format version for the version attribute of the root element. The SAX deserializer does not
	 * check it.
	 */
	int VERSION = 1;
	
	/**
	 * Reading matches these names against element local names, so renaming any of them makes
	 * previously stored results unreadable.
	 */
	String RESULTSETNODENAME = "ResultSet";
	String RESULTSET_COUNT = "results";
	String RESULTNODENAME = "result";
	String RESULT_COUNT = "attrs";
	
	/**
	 * "attr" names the element, while the _ITEM constants below name its XML attributes. "value"
	 * wraps each repeating value and each matching term.
	 */
	String ATTRIBUTE_NODE_NAME = "attr";
	String ATTRIBUTE_NODE_NAME_ITEM = "name";
	String ATTIBUTE_NODE_REPEATING_ITEM = "repeating";
	String ATTRIBUTE_NODE_VALUE_ITEM = "value";
	String ATTIBUTE_NODE_TYPE_ITEM = "type";

	String KEY_ITEM = "key";
	String STATUS_ITEM = "status";
	String ECI_OBJECT_REF_ITEM = "embeddedObjectRef";
	String MATCHING_TERMS_ITEM = "matchingTerms";

	String RESULTSETNODENAME_VERSION_ITEM = "version";

	/**
	 * On reading, the first ZIP entry is used whatever its name.
	 */
	String ZIP_ENTRY_NAME = "results.xml";
}
