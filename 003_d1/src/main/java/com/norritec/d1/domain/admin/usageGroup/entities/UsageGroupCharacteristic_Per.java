package com.norritec.d1.domain.admin.usageGroup.entities;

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

/**
 * Implementation of a governed entity.
 */
public class UsageGroupCharacteristic_Per extends UsageGroupCharacteristic_Impl implements UsageGroupCharacteristic,
        FrameworkBusinessEntity<UsageGroupCharacteristic> {
    /**
     * Private attribute of the entity.
     */
    private String characteristicValue;

    /**
     * Private attribute of the entity.
     */
    private String adhocCharacteristicValue;

    /**
     * Private attribute of the entity.
     */
    private String characteristicValueForeignKey1;

    /**
     * Private attribute of the entity.
     */
    private String characteristicValueFK2;

    /**
     * Private attribute of the entity.
     */
    private String characteristicValueFK3;

    /**
     * Private attribute of the entity.
     */
    private String characteristicValueFk4;

    /**
     * Private attribute of the entity.
     */
    private String characteristicValueFK5;

    /**
     * Private attribute of the entity.
     */
    private String searchCharacteristicValue;

    public UsageGroupCharacteristic_Per() {
        // Records the freshness baseline at construction so that later verifyFreshState() calls
        // have something to compare against.
        storePersistentFreshnessInfo(this);
    }

    /**
     * The primary key of the entity.
     */
    public UsageGroupCharacteristic_Id getId() {
        return (UsageGroupCharacteristic_Id) getPrivateId();
    }

    /**
     * The primary key of the entity.
     */
    public void setId(UsageGroupCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    /**
     * This gets the characteristicValue attribute. 
     */
    public String getCharacteristicValue() {
        // Every getter checks freshness before reading, but setters write the field without that
        // check.
        verifyFreshState();
        return characteristicValue;
    }

    /**
     * This sets the characteristicValue attribute. 
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    /**
     * This gets the adhocCharacteristicValue attribute. 
     */
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    /**
     * This sets the adhocCharacteristicValue attribute. 
     */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    /**
     * This gets the characteristicValueForeignKey1 attribute. 
     */
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * This sets the characteristicValueForeignKey1 attribute. 
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    /**
     * This gets the characteristicValueFK2 attribute. 
     */
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    /**
     * This sets the characteristicValueFK2 attribute. 
     */
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    /**
     * This gets the characteristicValueFK3 attribute. 
     */
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    /**
     * This sets the characteristicValueFK3 attribute. 
     */
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    /**
     * This gets the characteristicValueFk4 attribute. 
     */
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    /**
     * This sets the characteristicValueFk4 attribute. 
     */
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    /**
     * This gets the characteristicValueFK5 attribute. 
     */
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    /**
     * This sets the characteristicValueFK5 attribute. 
     */
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    /**
     * This gets the searchCharacteristicValue attribute. 
     */
    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return searchCharacteristicValue;
    }

    /**
     * This sets the searchCharacteristicValue attribute. 
     */
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }

    /**
     * This is to set the data from a DTO to an entity.
     */
    public void setDTO(DataTransferObject<UsageGroupCharacteristic> dto) {
        setDTOEtc(dto);
    }

    /**
     * This is to return the DTO for the entity.
     */
    public UsageGroupCharacteristic_DTO getDTO() {
        // Freshness is checked once and then fields are read directly. A new field must be copied
        // here and also in setAbstractDTOValues, or it will be lost in a DTO round trip.
        verifyFreshState();
        UsageGroupCharacteristic_DTO dto = new UsageGroupCharacteristic_DTO();
        dto.setId(getId());
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        // The version is carried along so that an update made from this DTO keeps the version that
        // was read.
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "usageGroupCharacteristic";
    }

    /**
     * The fetchId helpers read from the key, so they need an id to be set.
     */
    public UsageGroup fetchIdUsageGroup() {
        return (getId().getUsageGroup());
    }

    public CharacteristicType fetchIdCharacteristicType() {
        return (getId().getCharacteristicType());
    }

    public BigInteger fetchIdSequence() {
        return (getId().getSequence());
    }

    @Override
    public final List<SimpleEntityList<UsageGroupCharacteristic>> getOwningLists() {
        List<SimpleEntityList<UsageGroupCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageGroupCharacteristic>>();
        // This assumes an id is present. Only the usage group inside it may be null.
        UsageGroup myUsageGroup = getId().getUsageGroup();

        // With no usage group in the key, the result is an empty list, meaning no owning list.
        if (myUsageGroup != null) {
            owners.add(myUsageGroup.getCharacteristics());
        }

        return owners;
    }

    public DataTransferObject<UsageGroupCharacteristic> setAbstractDTOValues(
            DataTransferObject<UsageGroupCharacteristic> newDto) {
        UsageGroupCharacteristic_DTO dto = (UsageGroupCharacteristic_DTO) newDto;
        Id id = getPrivateId();
        // An entity counts as being added when it has no id or its id is a null id.
        boolean beingAdded = ((id == null) || id.isNull());

        // Freshness is verified before the old snapshot is taken, so the snapshot never comes from
        // stale state.
        verifyFreshState();

        UsageGroupCharacteristic_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The old snapshot is taken only for an existing entity while change handling is on. In
        // every other case null is returned.
        if (!(beingAdded || frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The framework middle step runs before any field is overwritten and is given the null-id
        // constant of this key type.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageGroupCharacteristic_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied from the DTO only when the strategy asks for it. Otherwise only the
        // middle step has acted.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null, so a later call still treats the entity
            // as being added.
            id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            // The version comes from the DTO, not from a counter on the entity.
            touchVersion(dto.getVersion());
        }

        // This is null when the entity is being added or when change handling is disabled.
        return oldDTO;
    }

    /**
     * Retrieves the characteristic value entity. This uses the entity's ID property and a standard 
     * accessor of the entity to obtain the characteristic type and value (fetchIdCharacteristicType() and getCharacteristicValue()). From here we are 
     * then able to fetch the characteristic value from the entity CharacteristicValue, using the 
     * <B>CharacteristicValue_Id.getEntity()</B> method. 
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // The characteristic type comes from the key and the value from this row. The lookup goes
        // through getCharacteristicValue(), so it checks freshness.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),
                getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this row with the shared static property set for use by change handling.
        return new CharacteristicValueInstance(
                UsageGroupCharacteristic.properties, this);
    }
}
