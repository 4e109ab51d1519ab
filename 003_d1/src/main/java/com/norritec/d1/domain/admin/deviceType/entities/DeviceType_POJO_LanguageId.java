package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Id class for POJO implementation of <a href="DeviceType_Language.html">DeviceType_Language</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Language DeviceType_Language for documentation
 */
public class DeviceType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    /**
     * private attribute for DeviceType_POJO_Id.
     */
    private DeviceType_POJO_Id parentId;

    /**
     * private attribute for DeviceType_POJO.
     */
    private transient DeviceType_POJO parent;

    /**
     * Constructor for DeviceType_POJO_LanguageId.
     */
    DeviceType_POJO_LanguageId () {
        // Leaves both parent and parentId null.
        super();
    }

    /**
     * Constructor for DeviceType_POJO_LanguageId.
     */
    public DeviceType_POJO_LanguageId (DeviceType_POJO theParent, Language_POJO theLanguage) {
        super();
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    /**
     * Constructor for DeviceType_POJO_LanguageId.
     */
    public DeviceType_POJO_LanguageId (DeviceType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        super();
        // Only ids are set here; parent stays null.
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    /**
     * Returns the value of the parentId attribute.
     */
    public DeviceType_POJO_Id getParentId() {
        return this.parentId;
    }

    /**
     * Returns the value of the parent attribute.
     */
    public DeviceType_POJO getParent() {
        // Unlike DeviceType_LanguageId, nothing is loaded lazily: this is null whenever the
        // id-based constructor was used.
        return this.parent;
    }

    /**
     * Sets the value of the parentId attribute.
     */
    private void setParentId(DeviceType_POJO_Id theParentId) {
        this.parentId = theParentId;
    }

    /**
     * Sets the value of the parent attribute.
     */
    private void setParent(DeviceType_POJO newParent) {
        this.parent = newParent;
        // Derives parentId from the parent; a null newParent throws NullPointerException.
        this.parentId = newParent.getId();
    }
}
