/*
 * Persistent form of one time-of-use map data characteristic. Its key is the composite id held as
 * the inherited private id, and it stores eight string value columns. Getters check freshness
 * before reading, while setters write fields directly. getDTO and setAbstractDTOValues convert
 * between the entity and TimeOfUseMapDataCharacteristic_DTO. The parent map data and
 * characteristic type are reached through the id, which also leads to the owning characteristic
 * list and the matching characteristic value entity.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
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

public class TimeOfUseMapDataCharacteristic_Per extends TimeOfUseMapDataCharacteristic_Impl implements
        TimeOfUseMapDataCharacteristic, FrameworkBusinessEntity<TimeOfUseMapDataCharacteristic> {

    /**
     * Stores freshness information as soon as the object exists, before any getter calls
     * verifyFreshState.
     */
    public TimeOfUseMapDataCharacteristic_Per() {
        super();
        this.storePersistentFreshnessInfo(this);
    }

    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private String characteristicValueFK5;

    private String searchCharacteristicValue;

    /**
     * The superclass keeps the id; this getter and setId only cast and forward.
     */
    @Override
    public TimeOfUseMapDataCharacteristic_Id getId() {
        return (TimeOfUseMapDataCharacteristic_Id) this.getPrivateId();
    }

    public void setId(final TimeOfUseMapDataCharacteristic_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * Each getter runs verifyFreshState before returning its field; the setters below do no such
     * check.
     */
    @Override
    public String getCharacteristicValue() {
        this.verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    @Override
    public String getAdhocCharacteristicValue() {
        this.verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    @Override
    public String getCharacteristicValueForeignKey1() {
        this.verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    @Override
    public String getCharacteristicValueFK2() {
        this.verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    @Override
    public String getCharacteristicValueFK3() {
        this.verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    @Override
    public String getCharacteristicValueFk4() {
        this.verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    @Override
    public String getCharacteristicValueFK5() {
        this.verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    @Override
    public String getSearchCharacteristicValue() {
        this.verifyFreshState();
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    @Override
    public void setDTO(
            @SuppressWarnings("rawtypes") final DataTransferObject<TimeOfUseMapDataCharacteristic> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * Checks freshness once and then copies the fields directly instead of through the getters, so
     * the check does not repeat. The id object goes onto the DTO as is, and the version comes from
     * getVersion.
     */
    @Override
    public TimeOfUseMapDataCharacteristic_DTO getDTO() {
        verifyFreshState();
        TimeOfUseMapDataCharacteristic_DTO dto = new TimeOfUseMapDataCharacteristic_DTO();
        dto.setId(this.getId());
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "timeOfUseMapDataCharacteristic";
    }

    /**
     * The three fetchId methods read the composite id; the two that return entities let the id
     * fetch and cache them.
     */
    @Override
    public TimeOfUseMapData fetchIdTimeOfUseMapData() {
        return this.getId().getTimeOfUseMapData();
    }

    @Override
    public CharacteristicType fetchIdCharacteristicType() {
        return this.getId().getCharacteristicType();
    }

    @Override
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    /**
     * Holds the parent's characteristics list when the parent resolves and is empty otherwise, so
     * it has at most one element.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final List<SimpleEntityList<TimeOfUseMapDataCharacteristic>> getOwningLists() {
        List<SimpleEntityList<TimeOfUseMapDataCharacteristic>> owners = new ArrayList<SimpleEntityList<TimeOfUseMapDataCharacteristic>>();
        TimeOfUseMapData myTimeOfUseMapData = this.getId().getTimeOfUseMapData();
        if (myTimeOfUseMapData != null) {
            owners.add(myTimeOfUseMapData.getCharacteristics());
        }

        return (List<SimpleEntityList<TimeOfUseMapDataCharacteristic>>) (owners);
    }

    /**
     * Applies a DTO to this entity and returns the values it had before, or null when it is being
     * added or change handling is disabled. The snapshot is taken before
     * privateSetAbstractDTOValuesMiddle and the field copies, so it reflects the prior state.
     */
    public DataTransferObject<TimeOfUseMapDataCharacteristic> setAbstractDTOValues(
            final DataTransferObject<TimeOfUseMapDataCharacteristic> newDto) {
        TimeOfUseMapDataCharacteristic_DTO dto = (TimeOfUseMapDataCharacteristic_DTO) newDto;

        // A missing id and a NULL id both mark the entity as new. For example, a fresh instance
        // with no id gives beingAdded true, and oldDTO stays null.
        boolean beingAdded = this.getPrivateId() == null || this.getPrivateId().isNull();
        verifyFreshState();
        DataTransferObject<TimeOfUseMapDataCharacteristic> oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // getDTO must run here, before the fields are overwritten below, or the snapshot would
        // hold the new values.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        this.privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapDataCharacteristic_Id.NULL, dto,
                persistenceStrategy);

        Id proposedId = dto.getId();

        // When the strategy says not to set internal values, the id, fields and version stay as
        // they were, and only the middle step has acted.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A NULL proposed id is stored as null, which is one of the two states that the
            // beingAdded test treats as new.
            this.setPrivateId((proposedId == null || proposedId.isNull()) ? null
                    : (TimeOfUseMapDataCharacteristic_Id) proposedId);

            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();

            touchVersion(dto.getVersion());
        }

        return oldDTO;

    }

    /**
     * Builds a characteristic value key from this row's characteristic type and its
     * characteristicValue, then loads that entity; getCharacteristicValue runs the freshness
     * check.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    /**
     * Wraps this entity with the interface's property metadata, for code that handles
     * characteristic values through CharacteristicValueInterface.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(TimeOfUseMapDataCharacteristic.properties, this);
    }
}
