/*
 * Joins the public format type to the persistent object contract and adds nothing.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;

public interface IFormat extends IDfFormat, IPersistentObject
{
}
