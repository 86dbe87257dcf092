/*
 * Extends IDfSysObject with a process-definition editor. Activities and links are added and
 * removed by name, read back by int index next to count methods, and the definition is validated,
 * installed or uninstalled as a whole. Further getter and setter groups cover the performer alias,
 * per-index act-choose values and per-package schema associations keyed by package name. Every
 * declared method throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfProcess extends IDfSysObject
{
    public void validate()
        throws DfException;

    public void invalidate()
        throws DfException;

    /**
     * validateProcessAndActivities when checkActivities is true, validate otherwise.
     */
    public void validateEx(boolean checkActivities)
        throws DfException;

    public void validateProcessAndActivities()
        throws DfException;

    /**
     * Both flags are plain booleans passed together, so every install call must supply a value for
     * installActivities and for resumeHalted.
     */
    public void install(boolean installActivities, boolean resumeHalted)
        throws DfException;

    public void uninstall()
        throws DfException;

    /**
     * activityType goes in here as a String, but getActivityType reads it back as an int, so the
     * two forms cannot be passed to each other directly.
     */
    public void addActivity(String activityName, IDfId activityDefId, String activityType, int priority)
        throws DfException;

    public void removeActivity(String activityName)
        throws DfException;

    /**
     * Links name their source and destination activities and ports as Strings rather than indexes;
     * removeLink later needs only linkName.
     */
    public void addLink(String linkName, String srcActivity, String srcPort, String destActivity, String destPort)
        throws DfException;

    public void removeLink(String linkName)
        throws DfException;

    public boolean isPrivate()
        throws DfException;

    public void setPrivate(boolean isPrivate)
        throws DfException;

    public int getDefinitionState()
        throws DfException;

    public int getActivityCount()
        throws DfException;

    /**
     * Activity readers take an int index and sit beside getActivityCount, whereas addActivity and
     * removeActivity address activities by name.
     */
    public String getActivityName(int index)
        throws DfException;

    public int getActivityPriority(int index)
        throws DfException;

    public int getActivityType(int index)
        throws DfException;

    public IDfId getActivityDefId(int index)
        throws DfException;

    public int getProcessLinkCount()
        throws DfException;

    /**
     * Link readers likewise take an int index and sit beside getProcessLinkCount, while addLink
     * and removeLink work by name.
     */
    public String getLinkName(int index)
        throws DfException;

    public String getLinkSrcActivity(int index)
        throws DfException;

    public String getLinkSrcPort(int index)
        throws DfException;

    public String getLinkDestActivity(int index)
        throws DfException;

    public String getLinkDestPort(int index)
        throws DfException;

    public IDfId getPerformerAliasId()
        throws DfException;

    public void setPerformerAliasId(IDfId id)
        throws DfException;

    /**
     * Name, by and for each come as a count, an indexed getter and an indexed setter, giving three
     * index-addressed groups of the same shape.
     */
    public int getActChooseNameCount()
        throws DfException;

    public String getActChooseName(int index)
        throws DfException;

    public void setActChooseName(int index, String value)
        throws DfException;

    public int getActChooseByCount()
        throws DfException;

    public String getActChooseBy(int index)
        throws DfException;

    public void setActChooseBy(int index, String value)
        throws DfException;

    public int getActChooseForCount()
        throws DfException;

    public String getActChooseFor(int index)
        throws DfException;

    public void setActChooseFor(int index, String value)
        throws DfException;

    public int getPackageControl()
        throws DfException;

    public void setPackageControl(int packageControl)
        throws DfException;

    /**
     * A package's schema can be given either as a URI String or as an IDfId;
     * removePackageSchemaAssociation takes only the package name, and one getter reads back each
     * form.
     */
    public void setPackageSchemaUri(String packageName, String schemaUri)
        throws DfException;

    public void setPackageSchemaId(String packageName, IDfId schemaId)
        throws DfException;

    public void removePackageSchemaAssociation(String packageName)
        throws DfException;

    public String getPackageSchemaUri(String packageName)
        throws DfException;

    public IDfId getPackageSchemaId(String packageName)
        throws DfException;
}
