/*
 * Joins the public note type to the sys object contract and adds nothing.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfNote;

public interface INote extends IDfNote, ISysObject
{
}
