/*
 * Plain bean form of a device event related object: a POJO composite id, five primary-key value
 * strings and a version. Unlike the DTO, its setters store values unchanged, with no length limit
 * and no default empty strings, so unset fields are null.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

/**
 * This object represents Device Event Related Object, an object that is related to a device event.
 */
public class DeviceEventRelatedObject_POJO {

    private DeviceEventRelatedObject_POJO_Id id;
    private String primaryKeyValue1;
    private String primaryKeyValue2;
    private String primaryKeyValue3;
    private String primaryKeyValue4;
    private String primaryKeyValue5;
    /**
     * Can be written directly as well as through setVersion.
     */
    public long version;

    public DeviceEventRelatedObject_POJO_Id getId() {
        return id;
    }

    public void setId(DeviceEventRelatedObject_POJO_Id newId) {
        this.id = newId;
    }

    public String getPrimaryKeyValue1() {
        return primaryKeyValue1;
    }

    public void setPrimaryKeyValue1(String newPrimaryKeyValue1) {
        this.primaryKeyValue1 = newPrimaryKeyValue1;
    }

    public String getPrimaryKeyValue2() {
        return primaryKeyValue2;
    }

    public void setPrimaryKeyValue2(String newPrimaryKeyValue2) {
        this.primaryKeyValue2 = newPrimaryKeyValue2;
    }

    public String getPrimaryKeyValue3() {
        return primaryKeyValue3;
    }

    public void setPrimaryKeyValue3(String newPrimaryKeyValue3) {
        this.primaryKeyValue3 = newPrimaryKeyValue3;
    }

    public String getPrimaryKeyValue4() {
        return primaryKeyValue4;
    }

    public void setPrimaryKeyValue4(String newPrimaryKeyValue4) {
        this.primaryKeyValue4 = newPrimaryKeyValue4;
    }

    public String getPrimaryKeyValue5() {
        return primaryKeyValue5;
    }

    public void setPrimaryKeyValue5(String newPrimaryKeyValue5) {
        this.primaryKeyValue5 = newPrimaryKeyValue5;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Output is "Entity: " followed by the id's text; with no id set, id.toString() throws
        // NullPointerException.
        StringBuilder buffer = new StringBuilder();
        buffer.append("Entity: ");
        buffer.append(id.toString());
        return buffer.toString();
    }
}
