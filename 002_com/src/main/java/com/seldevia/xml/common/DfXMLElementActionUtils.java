package com.seldevia.xml.common;

/*
 * Static helper methods for XML element actions.
*/
public class DfXMLElementActionUtils {

    private DfXMLElementActionUtils() {
    }

    public static boolean isTwoWayAttr(DfContextStack c, DfAttributeReplacement replace) {
 	/* see if this attribute is two-way */
	boolean twoWay = false;
	// Without a current outbound chunk, no attribute counts as two-way, so false is returned.
	if (c.getCurrentOutboundChunk() != null) {
	    twoWay = c.getCurrentOutboundChunk().
		hasTwoWayAttrsVarName(replace.getAttrName());
	}
	return twoWay;
    }
}
