/*
 * Declares a retainer with int-coded rules that are set and read in pairs: rendition,
 * immutability, enforcement, disposition and aging. It also holds a retention period given as a
 * date, an interval or none, a storage class, a root id, and a status changed through
 * changeRetentionStatus. Every method throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

// Referenced classes of package com.seldevia.fc.client:
//            IDfPersistentObject

public interface IDfRetainer extends IDfPersistentObject
{

    /**
     * Three period setters are declared here: one by IDfTime, one by int interval and one with no
     * argument. The setRetentionDate and setRetentionInterval methods further down take the same
     * value types under other names.
     */
    public abstract void setDateRetentionPeriod(IDfTime retentionDate)
        throws DfException;

    public abstract void setIntervalRetentionPeriod(int retentionInterval)
        throws DfException;

    public abstract void setNoRetentionPeriod()
        throws DfException;

    public abstract int getRetainerStrategy()
        throws DfException;

    public abstract IDfId getRetainerRootId()
        throws DfException;

    public abstract int getRetentionRuleType()
        throws DfException;

    public abstract IDfTime getRetentionDate()
        throws DfException;

    public abstract int getRetentionInterval()
        throws DfException;

    public abstract void setRenditionRule(int rule)
        throws DfException;

    public abstract int getRenditionRule()
        throws DfException;

    public abstract void setImmutabilityRule(int rule)
        throws DfException;

    public abstract int getImmutabilityRule()
        throws DfException;

    /**
     * The rule is an int, the type of the POLICY, SERVER and STRUCTURAL constants in
     * IDfRetainerEnforcementRule.
     */
    public abstract void setEnforcementRule(int rule)
        throws DfException;

    public abstract int getEnforcementRule()
        throws DfException;

    public abstract void setDispositionRule(int rule)
        throws DfException;

    public abstract int getDispositionRule()
        throws DfException;

    public abstract void setRetentionStorageClass(String storageClass)
        throws DfException;

    public abstract String getRetentionStorageClass()
        throws DfException;

    /**
     * The status is written through changeRetentionStatus and read through getRetentionStatus; no
     * setRetentionStatus is declared.
     */
    public abstract void changeRetentionStatus(int status)
        throws DfException;

    public abstract int getRetentionStatus()
        throws DfException;

  public abstract void setRetentionDate(IDfTime retentionDate) throws DfException;

  public abstract void setRetentionInterval(int retentionInterval) throws DfException;

  public abstract void setAgingMethod(int agingMethod) throws DfException;

  public abstract int getAgingMethod() throws DfException;
}
