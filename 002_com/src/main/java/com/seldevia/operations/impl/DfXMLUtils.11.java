package com.seldevia.operations.impl;

import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.nodeactions.outbound.DfURILinkUnmunger;
import java.util.HashSet;
import java.util.Map;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils
{
    private static String NO_NAMESPACE_SCHEMA_LOCATION;
    private static String SCHEMA_LOCATION;
    private static String SCHEMA_LOCATION_ALT;
    private static String SCHEMA_EXTENSION;
    private static boolean isXMLForTest;
    private static Map<String, HashSet<String>> s_extToParseableSetMap;

    @Override
    public void setIsXMLForTest(boolean isXML)
    {
        // This writes a static flag, so the setting applies to every instance, not only this one.
        DfXMLUtils.isXMLForTest = isXML;
    }

    public static IDfFilePathResolver getFilePathResolver()
    {
        return DfFilePathResolver.getInstance();
    }

    public static String getAnchorFromDescription(String description)
    {
        DfURILinkUnmunger linkUnmunger = new DfURILinkUnmunger(description);
        linkUnmunger.process();
        return linkUnmunger.getExt();
    }

    public void flushExtensionToFormatMap()
    {
        // The map is static, so clearing it through any instance empties it for every caller in
        // this class loader.
        s_extToParseableSetMap.clear();
    }
}
