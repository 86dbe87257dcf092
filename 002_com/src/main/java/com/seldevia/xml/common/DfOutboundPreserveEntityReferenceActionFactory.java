package com.seldevia.xml.common;

import java.io.IOException;

/**
 * The outbound-preserve-entity-reference action factory/action.
 * <br>
 * Suppresses the expanded content of an entity and writes the entity
 * reference itself to the output instead.
 */
public
class	DfOutboundPreserveEntityReferenceActionFactory implements
		IDfEntityActionFactory
{
public
DfOutboundPreserveEntityReferenceActionFactory(
	)
{
	super(
		);
}

public IDfEntityAction
createAction(
	)
{
	// Each call returns a fresh action, which holds no state of its own.
	return( new MyAction(
		)
	);
}

private
static class	MyAction implements IDfEntityAction
{
private
MyAction(
	)
{
	super(
		);
}

public void
start(
	DfContextStack	c,
	String	name,
	DfContextStack.EntityDecl	ent
	) throws	Exception
{
	// push out any pending serializer output before the entity content is suppressed
	char[]	blank = new char[1];
	c.m_serializer.characters(
		blank, 0, 0);
	c.m_serializer.flush(
		);
	c.m_matcher.startSuppress(
		);

	return;
}

public void
end(
	DfContextStack	c,
	String	name
	) throws	IOException, Exception
{
	if (c.m_matcher.m_suppress_events)
		c.m_matcher.endSuppress(
			);

	// Write the reference only once no suppression remains, so an entity nested inside another
	// preserved entity stays hidden with its parent's content.
	if (c.m_matcher.getSuppressionLevel( ) == 0)
		c.m_XMLWriter.write(
			"&" + name + ";");

	return;
}
}
}
