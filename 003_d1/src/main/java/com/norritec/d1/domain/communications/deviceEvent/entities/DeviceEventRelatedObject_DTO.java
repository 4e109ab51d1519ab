/*
 * Carries the values of one deviceEventRelatedObject entity: five primary-key value strings and a
 * version number. Each string starts as an empty string rather than null, and every setter passes
 * the incoming value through the base class's modifyVarCharString along with the field name and
 * the 254 limit. DeviceEventRelatedObject_Per.getDTO fills an instance from the entity's fields,
 * and setAbstractDTOValues reads one back into the entity. The id and new-entity accessors only
 * narrow what the generic base class returns to the types specific to this entity.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This object represents Device Event Related Object. A DeviceEventRelatedObject_DTO is a DTO bean class that carries
 * the values of the deviceEventRelatedObject entity.
 */
public class DeviceEventRelatedObject_DTO extends AbstractDataTransferObject<DeviceEventRelatedObject>
    implements Versioned {

    /**
     * Length limit shared by all five primary-key setters.
     */
    private static final int PRIMARY_KEY_VALUE_LENGTH = 254;

    private String primaryKeyValue1;
    private String primaryKeyValue2;
    private String primaryKeyValue3;
    private String primaryKeyValue4;
    private String primaryKeyValue5;
    private long version;

    /**
     * Starting every key value at an empty string means the getters return a non-null value before
     * any setter has run.
     */
    public DeviceEventRelatedObject_DTO() {
        primaryKeyValue1 = "";
        primaryKeyValue2 = "";
        primaryKeyValue3 = "";
        primaryKeyValue4 = "";
        primaryKeyValue5 = "";
    }

    @Override
    public String entityName() {
        return "deviceEventRelatedObject";

    }

    @Override
    public DeviceEventRelatedObject_Id getId() {
        // The base class stores the id untyped, so this cast throws ClassCastException if an id of
        // another type was ever stored.
        return (DeviceEventRelatedObject_Id) getAbstractId();
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getPrimaryKeyValue1() {
        return primaryKeyValue1;
    }

    public void setPrimaryKeyValue1(String newPrimaryKeyValue1) {
        // The field name goes along with the value, so that modifyVarCharString can tie its
        // handling of this value to the named property.
        primaryKeyValue1 = modifyVarCharString("primaryKeyValue1", newPrimaryKeyValue1, PRIMARY_KEY_VALUE_LENGTH);
    }

    public String getPrimaryKeyValue2() {
        return primaryKeyValue2;
    }

    public void setPrimaryKeyValue2(String newPrimaryKeyValue2) {
        primaryKeyValue2 = modifyVarCharString("primaryKeyValue2", newPrimaryKeyValue2, PRIMARY_KEY_VALUE_LENGTH);
    }

    public String getPrimaryKeyValue3() {
        return primaryKeyValue3;
    }

    public void setPrimaryKeyValue3(String newPrimaryKeyValue3) {
        primaryKeyValue3 = modifyVarCharString("primaryKeyValue3", newPrimaryKeyValue3, PRIMARY_KEY_VALUE_LENGTH);
    }

    public String getPrimaryKeyValue4() {
        return primaryKeyValue4;
    }

    public void setPrimaryKeyValue4(String newPrimaryKeyValue4) {
        primaryKeyValue4 = modifyVarCharString("primaryKeyValue4", newPrimaryKeyValue4, PRIMARY_KEY_VALUE_LENGTH);
    }

    public String getPrimaryKeyValue5() {
        return primaryKeyValue5;
    }

    public void setPrimaryKeyValue5(String newPrimaryKeyValue5) {
        primaryKeyValue5 = modifyVarCharString("primaryKeyValue5", newPrimaryKeyValue5, PRIMARY_KEY_VALUE_LENGTH);
    }

    @Override
    public DeviceEventRelatedObject newEntity() {
        // Narrows the base class's result, so the same cast rule as getId applies.
        return (DeviceEventRelatedObject) this.abstractNewEntity();
    }
}
