/*
 * Identifies one language row of a device configuration type by pairing the parent's id with a
 * language. It can be built from the parent and language objects, which stores the parent and
 * derives its id, or from the two ids alone. When built from ids, getParent resolves the parent
 * from parentId on first use and caches it. The cached parent is transient, so after
 * deserialization it is resolved again from the stored id.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class DeviceConfigurationType_LanguageId
        extends
        LanguageObjectId<DeviceConfigurationType_Language> {

    // Parent ID
    private volatile DeviceConfigurationType_Id parentId;
    // Parent, resolved lazily from the parent ID
    private transient volatile DeviceConfigurationType parent;

    DeviceConfigurationType_LanguageId() {
        super();
    }

    public DeviceConfigurationType_LanguageId(DeviceConfigurationType theParent,
            Language theLanguage) {
        super();
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public DeviceConfigurationType_LanguageId(DeviceConfigurationType_Id theParentId,
            Language_Id theLanguageId) {
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * Returns the same value as getParentId, typed as EntityId for the generic base class.
     */
    public EntityId getAbstractParentId() {
        return parentId;
    }

    public DeviceConfigurationType_Id getParentId() {
        return parentId;
    }

    public DeviceConfigurationType getParent() {
        // The parent is looked up through parentId.getEntity() only while no parent is cached, so
        // parentId must be non-null here.
        if (parent == null) {
            parent = (DeviceConfigurationType) parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(DeviceConfigurationType_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Setting the object also sets parentId from it, so the two fields agree; a null parent throws
     * NullPointerException on getId.
     */
    private void setParent(DeviceConfigurationType newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }
}
