package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * ID Class for <a href="DeviceType_Language.html">DeviceType_Language</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Language DeviceType_Language for documentation
 */
public class DeviceType_LanguageId extends LanguageObjectId<DeviceType_Language> {
    /**
     * Volatile, so a write from one thread is visible to the next read in any thread.
     */
    private volatile DeviceType_Id parentId;

    /**
     * Transient: after deserialization the parent is null, and getParent loads it again from
     * parentId.
     */
    private transient volatile DeviceType parent;

    /**
     * Constructor for DeviceType_LanguageId.
     */
    DeviceType_LanguageId () {
        super();
    }

    /**
     * Constructor for DeviceType_LanguageId.
     */
    public DeviceType_LanguageId (DeviceType theParent, Language theLanguage) {
        // Sets the parent first; setParent also derives parentId from it.
        super();
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    /**
     * Constructor for DeviceType_LanguageId.
     */
    public DeviceType_LanguageId (DeviceType_Id theParentId, Language_Id theLanguageId) {
        // Leaves parent null until getParent first loads it.
        super();
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    /**
     * Is null when the no-argument constructor was used and no id was set.
     */
    public EntityId getAbstractParentId(){
        return parentId;
    }

    /**
     * Returns the value of the parentId attribute.
     */
    public DeviceType_Id getParentId() {
        return this.parentId;
    }

    /**
     * Returns the value of the parent attribute.
     */
    public DeviceType getParent() {
        // Lazy load without a lock: concurrent first calls may each load the entity, and the last
        // write wins. Throws NullPointerException if parentId is null.
        if (parent == null) {
            parent = (DeviceType) this.parentId.getEntity();
        }
        return parent;
    }

    /**
     * Sets the value of the parentId attribute.
     */
    private void setParentId(DeviceType_Id theParentId) {
        this.parentId = theParentId;
    }

    /**
     * Sets the value of the parent attribute.
     */
    private void setParent(DeviceType newParent) {
        this.parent = newParent;
        // Keeps parentId in step with parent; a null newParent throws NullPointerException.
        this.parentId = newParent.getId();
    }
}
