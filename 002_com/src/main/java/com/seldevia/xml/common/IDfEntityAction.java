/*
 * Unlike an element action, start also receives the entity name and declaration. end receives only
 * the name, so an action that needs the declaration at end must keep it from start.
 */
package com.seldevia.xml.common;

/**
 * What the config handler runs at the start and at the end of an entity reference; ent is the
 * entity's declaration, null for an undeclared (internal) entity.
 */
public interface IDfEntityAction
{
    public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception;

    public void end(DfContextStack c, String name) throws Exception;
}
