/*
 * Holds three independent boolean flags for a constraint. Anyone can read them, but only
 * subclasses and classes of this package can change them, because the setters are protected.
 * Nothing ties the flags together, so any combination may be set.
 */
package com.seldevia.fc.client.impl.validation;

/**
 * The flags the data dictionary sets on an attribute: whether a value is required, whether the
 * value may not be changed, and whether the attribute is shown. All are false until set.
 */
public class CommonConstraint extends Constraint
{
    public CommonConstraint()
    {
    }

    public boolean isMandatory()
    {
        return m_mandatory;
    }

    public boolean isImmutable()
    {
        return m_immutable;
    }

    public boolean isVisible()
    {
        return m_visible;
    }

    protected void setMandatory(boolean mandatory)
    {
        m_mandatory = mandatory;
    }

    protected void setImmutable(boolean immutable)
    {
        m_immutable = immutable;
    }

    protected void setVisible(boolean visible)
    {
        m_visible = visible;
    }

    private boolean m_mandatory;
    private boolean m_immutable;
    private boolean m_visible;
}
