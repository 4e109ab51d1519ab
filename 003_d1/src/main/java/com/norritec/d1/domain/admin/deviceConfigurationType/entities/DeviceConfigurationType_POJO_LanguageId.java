/*
 * Composite id of a device configuration type's language row in POJO form, pairing the parent POJO
 * id with a language. Unlike the entity id, getParent never resolves anything. It returns the
 * stored parent only when the object constructor was used, and returns null when built from ids or
 * after deserialization, because the field is transient.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class DeviceConfigurationType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    // Parent ID
    private DeviceConfigurationType_POJO_Id parentId;
    // Parent
    private transient DeviceConfigurationType_POJO parent;

    DeviceConfigurationType_POJO_LanguageId() {
        super();
    }

    public DeviceConfigurationType_POJO_LanguageId(DeviceConfigurationType_POJO theParent,
            Language_POJO theLanguage) {
        super();
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public DeviceConfigurationType_POJO_LanguageId(
            DeviceConfigurationType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public DeviceConfigurationType_POJO_Id getParentId() {
        return parentId;
    }

    public DeviceConfigurationType_POJO getParent() {
        return parent;
    }

    private void setParentId(DeviceConfigurationType_POJO_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Derives parentId from the parent, so a null parent throws NullPointerException.
     */
    private void setParent(DeviceConfigurationType_POJO newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }
}
