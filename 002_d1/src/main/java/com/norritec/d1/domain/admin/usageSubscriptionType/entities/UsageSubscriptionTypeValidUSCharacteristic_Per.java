/*
 * Persistent business entity for a characteristic valid on a usage subscription type, whose key,
 * version and session access come from the _Impl base class. Every getter calls verifyFreshState
 * before returning its field, whereas setters write the field with no such call. getDTO copies the
 * key, all fields and the version into a new DTO, and setAbstractDTOValues applies a DTO back onto
 * the entity, returning the earlier state as a DTO only for an update made while change handling
 * is on. Further methods follow the key to the owning usage subscription type and characteristic
 * type, list the owning collection, resolve the characteristic value entity and wrap the entity
 * for change handling.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionTypeValidUSCharacteristic_Per
    extends
        UsageSubscriptionTypeValidUSCharacteristic_Impl
    implements
        UsageSubscriptionTypeValidUSCharacteristic,
        FrameworkBusinessEntity<UsageSubscriptionTypeValidUSCharacteristic> {

    // private fields from properties
    private Bool          shouldUseAsDefault;

    private Bool          isRequired;

    private BigInteger    sortSequence;

    private String        characteristicValueFK2;

    private String        characteristicValueFK3;

    private String        characteristicValueFK5;

    private String        characteristicValue;

    private String        characteristicValueFk4;

    private String        adhocCharacteristicValue;

    private String        characteristicValueForeignKey1;

    // Constructor

    public UsageSubscriptionTypeValidUSCharacteristic_Per() {
        // Sets up the FreshnessInfo on this object
        storePersistentFreshnessInfo(this);
    }

    public UsageSubscriptionTypeValidUSCharacteristic_Id getId() {
        // Casts the id kept by the base class; an id of another type stored through setPrivateId
        // would throw ClassCastException here.
        return (UsageSubscriptionTypeValidUSCharacteristic_Id) getPrivateId();
    }

    public void setId(UsageSubscriptionTypeValidUSCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Each getter below follows this pattern of checking state first and then returning the field.
     */
    public Bool getShouldUseAsDefault() {
        verifyFreshState();
        return shouldUseAsDefault;
    }

    /**
     * Setters neither call verifyFreshState nor change the version; setAbstractDTOValues is where
     * touchVersion is applied.
     */
    public void setShouldUseAsDefault(Bool value) {
        shouldUseAsDefault = value;
    }

    public Bool getIsRequired() {
        verifyFreshState();
        return isRequired;
    }

    public void setIsRequired(Bool value) {
        isRequired = value;
    }

    public BigInteger getSortSequence() {
        verifyFreshState();
        return sortSequence;
    }

    public void setSortSequence(BigInteger value) {
        sortSequence = value;
    }

    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    public void setDTO(DataTransferObject<UsageSubscriptionTypeValidUSCharacteristic> dto) {
        // delegate the implementation of this method
        // to the base class.
        setDTOEtc(dto);
    }

    public UsageSubscriptionTypeValidUSCharacteristic_DTO getDTO() {
        // Besides that, because every field is read directly below and not through the getters,
        // this single call is the only state check for the whole copy.
        verifyFreshState(); // Force a row fetch of the object
        // A new DTO is built on each call, so changing it leaves this entity unchanged.
        UsageSubscriptionTypeValidUSCharacteristic_DTO dto = new UsageSubscriptionTypeValidUSCharacteristic_DTO();
        dto.setId(getId());
        dto.setShouldUseAsDefault(shouldUseAsDefault);
        dto.setIsRequired(isRequired);
        dto.setSortSequence(sortSequence);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setCharacteristicValue(characteristicValue);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "usageSubscriptionTypeValidUSCharacteristic";
    }

    public UsageSubscriptionType fetchIdUsageSubscriptionType() {
        // Goes through getId(), so with no key set this throws NullPointerException.
        return getId().getUsageSubscriptionType();
    }

    public CharacteristicType fetchIdCharacteristicType() {
        return getId().getCharacteristicType();
    }

    /**
     * Returns at most one list: the owning usage subscription type's valid characteristic list, or
     * an empty list when the key names no usage subscription type.
     */
    public final List<SimpleEntityList<UsageSubscriptionTypeValidUSCharacteristic>> getOwningLists() {
        List<SimpleEntityList<UsageSubscriptionTypeValidUSCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionTypeValidUSCharacteristic>>();
        UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
        if (myUsageSubscriptionType != null) {
            owners.add(myUsageSubscriptionType.getValidUsageSubscriptionCharacteristics());
        }
        return owners;
    }

    public DataTransferObject<UsageSubscriptionTypeValidUSCharacteristic> setAbstractDTOValues(
        DataTransferObject<UsageSubscriptionTypeValidUSCharacteristic> newDto) {
        // The cast throws ClassCastException if a DTO of another entity is passed.
        UsageSubscriptionTypeValidUSCharacteristic_DTO dto = (UsageSubscriptionTypeValidUSCharacteristic_DTO) newDto;
        Id id = getPrivateId();
        // An absent key or a null key value means the entity is being added, not updated.
        boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState(); // Force a row fetch of the object, unless being
                            // added
        UsageSubscriptionTypeValidUSCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old state is captured before any field changes below; when adding or when change
        // handling is disabled, null is returned instead.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs before the fields are overwritten, so at this point the entity still holds its
        // previous values, with the add flag, this key type's NULL constant, the DTO and the
        // strategy passed along.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeValidUSCharacteristic_Id.NULL,
            dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy declines, none of the fields or the key are touched, yet the old DTO
        // is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed key is stored as null, so a later call treats the entity as
            // being added again.
            id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            shouldUseAsDefault = dto.getShouldUseAsDefault();
            isRequired = dto.getIsRequired();
            sortSequence = dto.getSortSequence();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            characteristicValue = dto.getCharacteristicValue();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            // The version comes from the DTO, so a DTO obtained from getDTO carries the version it
            // was read with.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Builds the characteristic value key from the characteristic type in this row's key plus
        // the characteristicValue string, then resolves the matching entity;
        // getCharacteristicValue also runs the state check first.
        return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(),
            getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity with the shared properties holder of the interface so change handling
        // can read it through CharacteristicValueInterface.
        return new CharacteristicValueInstance(UsageSubscriptionTypeValidUSCharacteristic.properties,
            this);
    }
}
