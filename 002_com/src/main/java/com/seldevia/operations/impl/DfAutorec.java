/*
 * Works out which format names a file may have. It asks the platform utilities for an autorec type
 * code, then looks that code up in a static table of code-to-name pairs.
 * getFormatNameListFromAutorec runs getAutorecCode first and calls
 * getFormatNameListFromAutorecCode only for a non-negative code. Both an unrecognized file and a
 * code with no table entries produce null, so callers can tell the two apart only through the
 * debug log. The table is built once when the class loads, and the shown code only reads it after
 * that.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfAutorecCodeToName;
import com.seldevia.operations.IDfVDMPlatformUtils;

import java.util.Vector;

public class DfAutorec extends DfObject
{
    /**
     * Obtained once per instance in the constructor, and used only by getAutorecCode to classify a
     * file.
     */
    private IDfVDMPlatformUtils m_platformUtils;
    /**
     * Holds DfAutorecCodeToName entries and is not keyed, so a code can appear several times; for
     * example, code 20 is listed for both "123w" and "lotus". Entry order fixes the order of names
     * in the lists that are returned.
     */
    private static final Vector m_autorecCodeToFormatNameMap;
    
    public DfAutorec()
    {
        m_platformUtils = DfOpUtils.getPlatformUtils();
    }
    
    /**
     * Returns null, not an empty list, when the file is not recognized or its code has no names.
     * For example, a file the platform reports as code 35 yields a list of "doc" then "i1", in
     * table order.
     */
    public IDfList getFormatNameListFromAutorec(String filePath)
        throws DfException
    {
        int autorecCode = getAutorecCode(filePath);
        // Every negative code ends up here, including the -1 that getAutorecCode returns for
        // skipped extensions, suppressed failures and a null path.
        if(autorecCode < 0)
        {
            DfLogger.debug(this, "autorec could not recognize file.", null, null);
            return null;
        } else
        { 
            return getFormatNameListFromAutorecCode(autorecCode);
        }
       
    }

    // Autorec file type codes and their format names; a code may map to several formats.
    static 
    {
        // Lookup scans the whole Vector and keeps every match, so adding a pair with an existing
        // code widens that code's list rather than replacing it. A repeated code and name pair
        // would give a repeated name. Code 14 already yields both "totalword" and "volkswrite",
        // and "volkswrite" also appears under code 11.
        m_autorecCodeToFormatNameMap = new Vector();
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(20, "123w"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(33, "amipro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(614, "amipro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(513, "bmp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(603, "cgm"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(3, "com"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(15, "dca"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(30, "digital"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(15, "displaywrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(35, "doc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(608, "dxf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(2, "ebdic"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(28, "enable"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(503, "eps"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(21, "excel"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(29, "framework"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(618, "freelance"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(55, "fullwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(512, "gif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(604, "hpgl"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(108, "html"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(35, "i1"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(46, "i5"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(607, "iges"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(521, "jpeg"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(37, "legacy"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(24, "lotmanu"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(20, "lotus"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(508, "macp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(51, "macwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(52, "macwrite2"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(56, "macwritepro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(110, "maker"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(31, "mass11"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(42, "mif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(771, "ms_access"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(5, "msw"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(54, "mswm"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(44, "msww"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(49, "msw6"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(10, "multimate"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(18, "navydif"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(16, "officewrite"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(703, "paradox"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(40, "pcl"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(501, "pcx"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(107, "pdf"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(27, "peachtext"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(602, "pict"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(619, "powerpoint"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(40, "ps"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(23, "q&a"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(801, "quattropro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(25, "rapid"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(19, "rtf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(22, "samna"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(522, "sun"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(502, "tiff"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(14, "totalword"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(11, "volkswrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(14, "volkswrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(26, "wangpc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(43, "winwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(610, "wmf"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(111, "wordpro"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(4, "wordstar"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(9, "wordstar2000"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(6, "wp"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(48, "wp6"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(60, "wpmac"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(59, "wpmac1"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(45, "wps+"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(7, "wpw"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(13, "writeassit"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(62, "writenow"));
    	m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(17, "xywrite"));
    }
    
    /**
     * Returns -1 without calling the platform for paths ending in ".xml", ".XML", ".vsd" or
     * ".VSD". The checks are case-sensitive, so a mixed-case ending such as ".Xml" is still passed
     * on. Any other result comes straight from the platform utilities.
     */
    protected int getAutorecCode(String filePath)
    {
        // -1 stays the result whenever the platform call is skipped or throws.
        int autoRecFileTypeCode = -1;
        try
        {
            // XML and Visio files are not passed to autorec
            if(filePath.endsWith(".xml") || filePath.endsWith(".XML"))
            {
                return autoRecFileTypeCode;
            }
            if (filePath.endsWith(".vsd") || filePath.endsWith(".VSD"))
            {
                return autoRecFileTypeCode;
            }
            // If filePath is null, the endsWith calls above throw NullPointerException before this
            // point. That exception is caught below, so the method returns -1 instead of failing.
            autoRecFileTypeCode = m_platformUtils.getAutorecFileTypeCode(filePath);
        } catch (Exception e) {
            // Failures in autorec are ignored; the file is treated as unrecognized.
        } catch (Error err) {
            // Errors are ignored the same way.
        }
        return autoRecFileTypeCode;
    }

	/**
	 * Makes a linear pass over the entire table and appends the format name of each entry whose
	 * code matches. Only entries from the static table can appear in the result.
	 */
	protected IDfList getFormatNameListFromAutorecCode(int autorecCode)
        throws DfException
	{
		IDfList formatNameList = new DfList();
		DfAutorecCodeToName autorecAssociation;
		
		// The size is read once before the loop; the table is not changed after class loading, so
		// the bound stays valid.
		int numberOfVectorEntries = m_autorecCodeToFormatNameMap.size();

		for (int index = 0; index < numberOfVectorEntries; index++) 
		{
            autorecAssociation = (DfAutorecCodeToName)m_autorecCodeToFormatNameMap.
                elementAt(index);
			// Codes are compared exactly. A code the platform reports that is absent from the
			// table, such as 1, matches nothing and leads to the null return below.
			if (autorecAssociation.getAutorecCode() == autorecCode) 
			{	
				formatNameList.append(autorecAssociation.getFormatName());	
			}
		}
		// An empty result becomes null, so callers must check for null rather than for a zero
		// count.
		if (formatNameList.getCount() ==0)
		{
            DfLogger.debug(this, "No names in format list.", null, null);
			return null;
		}

		return formatNameList;
	}
	
    @Override
    protected String getClassName()
    {
        // Combines a fixed label with the hash code in hex; an instance whose hashCode is 255
        // reports "DfAutoRec@ff". The label's capital R differs from the class name, so searches
        // for this text must use the spelling shown here.
        return "DfAutoRec@" + Integer.toHexString(hashCode());
	}
}
