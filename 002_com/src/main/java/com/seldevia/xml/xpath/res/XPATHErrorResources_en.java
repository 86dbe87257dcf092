/*
 * Inherits every XPath error message unchanged, declaring only an empty constructor.
 */
package com.seldevia.xml.xpath.res;

import org.apache.xpath.res.XPATHErrorResources;

public class XPATHErrorResources_en extends XPATHErrorResources 
{
	public XPATHErrorResources_en()
	{
	}
}
