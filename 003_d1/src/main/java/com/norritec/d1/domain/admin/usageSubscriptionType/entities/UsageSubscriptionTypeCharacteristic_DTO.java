/*
 * Carries one characteristic row's version and string values between callers and the entity, while
 * the composite id is held by the base class. The ad hoc, five foreign-key and search setters pass
 * the field name and a width of 254 or 50 to modifyVarCharString and store what it returns. The
 * characteristic value and the version are stored as given. getId and newEntity cast the base
 * class's untyped results to this entity's types.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionTypeCharacteristic_DTO
    extends
        AbstractDataTransferObject<UsageSubscriptionTypeCharacteristic>
    implements
        Versioned {
    /**
     * Version number for the Versioned contract; it is 0 until set.
     */
    private long version;

    /**
     * The string fields start empty rather than null.
     */
    private String characteristicValue = "";

    private String adhocCharacteristicValue = "";

    private String characteristicValueForeignKey1 = "";

    private String characteristicValueFK2 = "";

    private String characteristicValueFK3 = "";

    private String characteristicValueFk4 = "";

    private String characteristicValueFK5 = "";

    private String searchCharacteristicValue = "";

    @Override
    public String entityName() {
        return "usageSubscriptionTypeCharacteristic";
    }

    @Override
    public UsageSubscriptionTypeCharacteristic_Id getId() {
        // Casts the id held by the base class; prepareToAdd replaces it through setId when the
        // sequence is unassigned.
        return (UsageSubscriptionTypeCharacteristic_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long aValue) {
        version = aValue;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Stored as given, with no width passed through modifyVarCharString, although the metadata
     * gives this column width 16.
     */
    public void setCharacteristicValue(String aValue) {
        characteristicValue = aValue;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String aValue) {
        // Width 254 matches the adhocCharacteristicValue metadata; the foreign-key and search
        // setters below use 50.
        adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", aValue, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String aValue) {
        characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", aValue, 50);
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String aValue) {
        characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", aValue, 50);
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String aValue) {
        characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", aValue, 50);
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String aValue) {
        characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", aValue, 50);
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String aValue) {
        characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", aValue, 50);
    }

    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /**
     * The change handler recomputes this value on every add or change through
     * CharacteristicHelper.
     */
    public void setSearchCharacteristicValue(String aValue) {
        searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", aValue, 50);
    }

    @Override
    public UsageSubscriptionTypeCharacteristic newEntity() {
        // Casts the entity built by the base class to this entity's interface.
        return (UsageSubscriptionTypeCharacteristic) abstractNewEntity();
    }
}
