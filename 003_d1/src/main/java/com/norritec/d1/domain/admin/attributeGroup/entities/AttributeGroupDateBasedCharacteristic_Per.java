/*
 * Persistent form of a date-based characteristic owned by an attribute group, keyed by the
 * composite id and carrying eight string value fields. Getters call verifyFreshState before
 * returning a field, while setters assign directly. getDTO copies the id, the eight values and the
 * version into a new DTO, and setAbstractDTOValues copies them back: it first snapshots the
 * current state through getDTO for an update, then runs the shared middle step, and copies values
 * only when the persistence strategy asks for it. getOwningLists ties the record back to its
 * group's dateBasedCharacteristics list.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent class for entity: AttributeGroupDateBasedCharacteristic
 *
 */
public class AttributeGroupDateBasedCharacteristic_Per extends AttributeGroupDateBasedCharacteristic_Impl
        implements AttributeGroupDateBasedCharacteristic, FrameworkBusinessEntity<AttributeGroupDateBasedCharacteristic> {
    /**
     * The eight value fields are plain strings; getDTO and setAbstractDTOValues each copy every
     * one of them, so a new field must be added in both places.
     */
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK5;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String searchCharacteristicValue;
    private String characteristicValueFK3;
    private String characteristicValueFk4;

    public AttributeGroupDateBasedCharacteristic_Per() {
        super();
        // Stores freshness info for this instance as it is built, before any getter can call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public AttributeGroupDateBasedCharacteristic_Id getId() {
        // Casts whatever id the base class holds; when setAbstractDTOValues has stored a null id
        // this returns null.
        return (AttributeGroupDateBasedCharacteristic_Id) getPrivateId();
    }

    public void setId(AttributeGroupDateBasedCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * Setters skip verifyFreshState; only the getters and getDTO call it.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    @Override
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    @Override
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    @Override
    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    @Override
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    @Override
    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    @Override
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    @Override
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    @Override
    public void setDTO(DataTransferObject<AttributeGroupDateBasedCharacteristic> dto) {
        setDTOEtc(dto);
    }

    @Override
    public AttributeGroupDateBasedCharacteristic_DTO getDTO() {
        // The DTO is filled from the fields directly, so the freshness check runs once here
        // instead of once per getter.
        verifyFreshState();

        AttributeGroupDateBasedCharacteristic_DTO dto = new AttributeGroupDateBasedCharacteristic_DTO();
        dto.setId(getId());
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setCharacteristicValue(characteristicValue);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setSearchCharacteristicValue(searchCharacteristicValue);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setVersion(getVersion());

        return dto;
    }

    public String entityName() {
        return "attributeGroupDateBasedCharacteristic";
    }

    @Override
    public AttributeGroup fetchIdAttributeGroupType() {
        // These three fetch methods go through getId(), so they throw NullPointerException while
        // the private id is null.
        return getId().getAttributeGroupType();
    }

    @Override
    public CharacteristicType fetchIdCharacteristicType() {
        return getId().getCharacteristicType();
    }

    @Override
    public Date fetchIdEffectiveDate() {
        return getId().getEffectiveDate();
    }

    @Override
    public final List<SimpleEntityList<AttributeGroupDateBasedCharacteristic>> getOwningLists() {
        // A new list is built on each call; it holds the group's dateBasedCharacteristics list, or
        // nothing when the key has no group.
        List<SimpleEntityList<AttributeGroupDateBasedCharacteristic>> owners = new ArrayList<>();
        AttributeGroup myAttributeGroup = getId().getAttributeGroupType();
        if (myAttributeGroup != null)
            owners.add(myAttributeGroup.getDateBasedCharacteristics());
        return owners;
    }

    public DataTransferObject<AttributeGroupDateBasedCharacteristic> setAbstractDTOValues(
            DataTransferObject<AttributeGroupDateBasedCharacteristic> newDto) {
        // The cast goes through Object because the parameter is typed by the generic
        // DataTransferObject.
        AttributeGroupDateBasedCharacteristic_DTO dto = (AttributeGroupDateBasedCharacteristic_DTO) (Object) newDto;
        // determining if update or add
        Id id = getPrivateId();
        // A null id or one whose isNull() is true means the record is being added; anything else
        // is an update.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();

        // keep the original values before updating, unless change handling is disabled
        AttributeGroupDateBasedCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot must be taken before any field is overwritten; it is skipped for adds and
        // when change handling is disabled, leaving oldDTO null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, AttributeGroupDateBasedCharacteristic_Id.NULL,
                dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // apply the new values only when the persistence strategy asks for it
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id whose isNull() is true is stored as a plain null, so a later call sees
            // the record as being added again.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);

            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            characteristicValue = dto.getCharacteristicValue();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            searchCharacteristicValue = dto.getSearchCharacteristicValue();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();

            // The version is taken from the DTO together with the values, inside the same strategy
            // check.
            touchVersion(dto.getVersion());
        }

        // Returns the pre-update snapshot, or null for an add or when change handling is disabled.
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Looks up the value entity by characteristic type and the characteristicValue string; the
        // getter is used, so freshness is verified here too.
        return (CharacteristicValue) (new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(AttributeGroupDateBasedCharacteristic.properties, this);
    }

}
