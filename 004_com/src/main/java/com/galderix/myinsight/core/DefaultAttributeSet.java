/*
 * Holds the metadata of one attribute in mutable fields: name, label, path, kind, value, state,
 * description, four boolean flags, a Context and an IDfSession. Each getter and setter reads or
 * writes its field directly with no checks, so null and empty strings pass through unchanged. The
 * session and context can only be supplied through the full constructor, and no accessor exposes
 * them. setValue is the only setter with a side effect: it also clears cachedValue.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.FusionConstraint;
import com.galderix.myinsight.exception.FusionDefault;
import com.seldevia.fc.client.IDfSession;

/**
 * Instances are not synchronized, so sharing one across threads needs outside locking.
 */
public final class DefaultAttributeSet implements Attributes {
    /**
     * Both constructors start this field as null, and setValue resets it to null each time it
     * runs.
     */
    private String cachedValue;
    private String description;
    private boolean flag;
    private boolean hidden;
    private FusionDefault kind;
    private String label;
    private boolean locked;
    private String name;
    private String path;
    private FusionConstraint state;
    /**
     * Taken from the last constructor argument; the no-arg constructor leaves it null.
     */
    private IDfSession session;
    private Context context;
    private boolean readOnly;
    private String value;

    /**
     * Every reference starts as null and every flag as false; only code in this package can set
     * name afterwards, through setName.
     */
    public DefaultAttributeSet() {
        this.name = null;
        this.label = null;
        this.path = null;
        this.kind = null;
        this.value = null;
        this.cachedValue = null;
        this.state = null;
        this.description = null;
        this.flag = false;
        this.hidden = false;
        this.session = null;
        this.context = null;
        this.readOnly = false;
        this.locked = false;
    }

    /**
     * Every field is first reset to its default, then overwritten by the arguments; cachedValue
     * has no parameter and stays null. The argument order differs from the field order: the four
     * booleans come as flag, hidden, readOnly, locked, and state comes after them, just before
     * context and session, so swapping adjacent booleans compiles silently.
     */
    public DefaultAttributeSet(String name, String label, String path, FusionDefault kind, String value, String description, boolean flag, boolean hidden, boolean readOnly, boolean locked, FusionConstraint state, Context context, IDfSession session) {
        this.name = null;
        this.label = null;
        this.path = null;
        this.kind = null;
        this.value = null;
        this.cachedValue = null;
        this.state = null;
        this.description = null;
        this.flag = false;
        this.hidden = false;
        this.session = null;
        this.context = null;
        this.readOnly = false;
        this.locked = false;
        this.name = name;
        this.label = label;
        this.path = path;
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.description = description;
        this.flag = flag;
        this.hidden = hidden;
        this.readOnly = readOnly;
        this.locked = locked;
        this.context = context;
        this.session = session;
    }

    /**
     * Returns null for an instance built with the no-arg constructor until setName is called.
     */
    @Override // com.galderix.myinsight.core.Attributes
    public String getName() {
        return this.name;
    }

    /**
     * This setter is package-private and is not an Attributes override, so only classes in
     * com.galderix.myinsight.core can rename an attribute after construction.
     */
    void setName(String name) {
        this.name = name;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public String getLabel() {
        return this.label;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public String getPath() {
        return this.path;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public FusionDefault getKind() {
        return this.kind;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public String getValue() {
        return this.value;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public FusionConstraint getState() {
        return this.state;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public String getDescription() {
        return this.description;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public boolean isFlag() {
        return this.flag;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public boolean isHidden() {
        return this.hidden;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public boolean isLocked() {
        return this.locked;
    }

    /**
     * Neither readOnly nor locked is checked; the value is replaced whatever those flags hold.
     */
    @Override // com.galderix.myinsight.core.Attributes
    public void setValue(String value) {
        this.value = value;
        // cachedValue is cleared on every call, even when the new value equals the old one or is
        // null.
        this.cachedValue = null;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setState(FusionConstraint state) {
        this.state = state;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setPath(String path) {
        this.path = path;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setDescription(String description) {
        this.description = description;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setKind(FusionDefault kind) {
        this.kind = kind;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setLabel(String label) {
        this.label = label;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override // com.galderix.myinsight.core.Attributes
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
