package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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
 * 
 *            Object to store Settlement Unit characteristic
 *         
 */
public class SettlementUnitCharacteristic_Per extends SettlementUnitCharacteristic_Impl implements SettlementUnitCharacteristic, FrameworkBusinessEntity<SettlementUnitCharacteristic> {

    /**
     * Characteristic Value Foreign Key 1
     */
    private String characteristicValueForeignKey1;

    /**
     * Characteristic Value Foreign Key 2
     */
    private String characteristicValueFK2;

    /**
     * Characteristic Value Foreign Key 5
     */
    private String characteristicValueFK5;

    /**
     * Characteristic Value
     */
    private String characteristicValue;

    /**
     * Adhoc Characteristic Value
     */
    private String adhocCharacteristicValue;

    /**
     * Search Characteristic Value
     */
    private String searchCharacteristicValue;

    /**
     * Characteristic value Foreign key 3
     */
    private String characteristicValueFK3;

    /**
     * characteristic Value Foreign Key 4
     */
    private String characteristicValueFk4;

    /**
     * Constructor
     */
    public SettlementUnitCharacteristic_Per() {

        // Freshness info is stored at construction so that verifyFreshState, called by the getters
        // and getDTO, has something to check against.
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public SettlementUnitCharacteristic_Id getId() {
        return (SettlementUnitCharacteristic_Id) this.getPrivateId();
    }

    /**
     * Sets the ID for this object.
     */
    public void setId(SettlementUnitCharacteristic_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * 
     * @return Characteristic Value Foreign Key 1
     */
    public String getCharacteristicValueForeignKey1() {

        // Each getter checks freshness before reading. Setters do not, so writes go through
        // unchecked.
        this.verifyFreshState();
        return characteristicValueForeignKey1;

    }

    /**
     * Sets the field: characteristicValueForeignKey1 given the provided field value.
     * @param value Characteristic Value Foreign Key 1
     */
    public void setCharacteristicValueForeignKey1(final String value) {

        // Values are stored as given, null included. No validation happens here.
        this.characteristicValueForeignKey1 = value;
    }

    /**
     * 
     * @return Characteristic Value Foreign Key 2
     */
    public String getCharacteristicValueFK2() {

        this.verifyFreshState();
        return characteristicValueFK2;

    }

    /**
     * Sets the field: characteristicValueFK2 given the provided field value.
     * @param value Characteristic Value Foreign Key 2
     */
    public void setCharacteristicValueFK2(final String value) {

        this.characteristicValueFK2 = value;
    }

    /**
     * 
     * @return Characteristic Value Foreign Key 5
     */
    public String getCharacteristicValueFK5() {

        this.verifyFreshState();
        return characteristicValueFK5;

    }

    /**
     * Sets the field: characteristicValueFK5 given the provided field value.
     * @param value Characteristic Value Foreign Key 5
     */
    public void setCharacteristicValueFK5(final String value) {

        this.characteristicValueFK5 = value;
    }

    /**
     * 
     * @return Characteristic Value
     */
    public String getCharacteristicValue() {

        this.verifyFreshState();
        return characteristicValue;

    }

    /**
     * Sets the field: characteristicValue given the provided field value.
     * @param value Characteristic Value
     */
    public void setCharacteristicValue(final String value) {

        this.characteristicValue = value;
    }

    /**
     * 
     * @return Adhoc Characteristic Value
     */
    public String getAdhocCharacteristicValue() {

        this.verifyFreshState();
        return adhocCharacteristicValue;

    }

    /**
     * Sets the field: adhocCharacteristicValue given the provided field value.
     * @param value Adhoc Characteristic Value
     */
    public void setAdhocCharacteristicValue(final String value) {

        this.adhocCharacteristicValue = value;
    }

    /**
     * 
     * @return Search Characteristic Value
     */
    public String getSearchCharacteristicValue() {

        this.verifyFreshState();
        return searchCharacteristicValue;

    }

    /**
     * Sets the field: searchCharacteristicValue given the provided field value.
     * @param value Search Characteristic Value
     */
    public void setSearchCharacteristicValue(final String value) {

        this.searchCharacteristicValue = value;
    }

    /**
     * 
     * @return Characteristic value Foreign key 3
     */
    public String getCharacteristicValueFK3() {

        this.verifyFreshState();
        return characteristicValueFK3;

    }

    /**
     * Sets the field: characteristicValueFK3 given the provided field value.
     * @param value Characteristic value Foreign key 3
     */
    public void setCharacteristicValueFK3(final String value) {

        this.characteristicValueFK3 = value;
    }

    /**
     * 
     * @return characteristic Value Foreign Key 4
     */
    public String getCharacteristicValueFk4() {

        this.verifyFreshState();
        return characteristicValueFk4;

    }

    /**
     * Sets the field: characteristicValueFk4 given the provided field value.
     * @param value characteristic Value Foreign Key 4
     */
    public void setCharacteristicValueFk4(final String value) {

        this.characteristicValueFk4 = value;
    }

    public void setDTO(DataTransferObject<SettlementUnitCharacteristic> dto) {
        // The framework decides how values are applied. The field copying itself is done in
        // setAbstractDTOValues.
        this.setDTOEtc(dto);
    }

    @Override
    public SettlementUnitCharacteristic_DTO getDTO() {

        // Fields are read directly below rather than through the getters, so freshness is checked
        // once per call.
        this.verifyFreshState();

        SettlementUnitCharacteristic_DTO dto = new SettlementUnitCharacteristic_DTO();

        // The id may be null when no id has been set yet.
        dto.setId(this.getId());

        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);

        // The version goes into the DTO so that setAbstractDTOValues can pass it to touchVersion
        // when the DTO comes back.
        dto.setVersion((this.getVersion()));

        return dto;
    }

    /**
     * Returns the entity name "settlementUnitCharacteristic"
     *
     */
    public String entityName() {
        return "settlementUnitCharacteristic";
    }

    /**
     * Returns the value of Settlement Unit property.
     * @return Settlement Unit
     */
    public SettlementUnit fetchIdSettlementUnit() {

        // This throws NullPointerException when the entity has no id yet.
        return this.getId().getSettlementUnit();

    }

    /**
     * Returns the value of Characteristic Type property.
     * @return Characteristic Type
     */
    public CharacteristicType fetchIdCharacteristicType() {

        return this.getId().getCharacteristicType();

    }

    /**
     * Returns the value of Sequence property.
     * @return Sequence
     */
    public BigInteger fetchIdSequence() {

        return this.getId().getSequence();

    }

    @Override
    final public List<SimpleEntityList<SettlementUnitCharacteristic>> getOwningLists() {

        List<SimpleEntityList<SettlementUnitCharacteristic>> owners = new ArrayList<SimpleEntityList<SettlementUnitCharacteristic>>();
        // The settlement unit is loaded through the id. If it is null, no owning list is reported.
        SettlementUnit mySettlementUnit = getId().getSettlementUnit();
        if (mySettlementUnit != null) {
            owners.add(mySettlementUnit.getCharacteristics());
        }

        return owners;
    }

    /**
     * Sets up the simple and managed properties from the DTO.
     * @param newDto the DTO holding the new values
     * @return the previous DTO state, or null when the entity is being added or change handling is disabled
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public DataTransferObject<SettlementUnitCharacteristic> setAbstractDTOValues(DataTransferObject<SettlementUnitCharacteristic> newDto) {

        // The double cast through Object throws ClassCastException unless newDto is a
        // SettlementUnitCharacteristic_DTO.
        SettlementUnitCharacteristic_DTO dto = (SettlementUnitCharacteristic_DTO) (Object) newDto;

        Id id = this.getPrivateId();
        // A null id or a NULL id means the entity is new.
        boolean beingAdded = ((id == null) || id.isNull());
        // Freshness is checked before getDTO reads the current state.
        this.verifyFreshState();

        SettlementUnitCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old state must be captured before the setters below overwrite the fields. It stays
        // null for new entities or when change handling is off.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = this.getDTO();

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The framework step runs before the proposed id is read from the DTO.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, SettlementUnitCharacteristic_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();

        // When the strategy says no, the id and fields are left unchanged and only the old state
        // is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A NULL proposed id is stored as null, so a later call still treats the entity as
            // being added.
            id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            this.setPrivateId(id);

            this.setCharacteristicValueForeignKey1(dto.getCharacteristicValueForeignKey1());
            this.setCharacteristicValueFK2(dto.getCharacteristicValueFK2());
            this.setCharacteristicValueFK5(dto.getCharacteristicValueFK5());
            this.setCharacteristicValue(dto.getCharacteristicValue());
            this.setAdhocCharacteristicValue(dto.getAdhocCharacteristicValue());
            this.setSearchCharacteristicValue(dto.getSearchCharacteristicValue());
            this.setCharacteristicValueFK3(dto.getCharacteristicValueFK3());
            this.setCharacteristicValueFk4(dto.getCharacteristicValueFk4());

            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Only the characteristic type and characteristicValue are used for the lookup. The adhoc,
        // search and foreign key values play no part.
        return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // The instance wraps this entity using the property list declared on
        // SettlementUnitCharacteristic.
        return new CharacteristicValueInstance(SettlementUnitCharacteristic.properties, this);
    }
}
