package com.norritec.d1.domain.admin.factorValue.entities;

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

import java.util.ArrayList;
import java.util.List;

/**
 * This is a Persistent Entity Class for a Factor Value Characteristic
 */
public class FactorValueCharacteristic_Per extends FactorValueCharacteristic_Impl
        implements FactorValueCharacteristic, FrameworkBusinessEntity<FactorValueCharacteristic> {

    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;
    private String characteristicValue;

    public FactorValueCharacteristic_Per() {
        // Records the freshness baseline that every getter and getDTO check through
        // verifyFreshState; setters skip that check.
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * Get the Id object.
     */
    public FactorValueCharacteristic_Id getId() {
        return (FactorValueCharacteristic_Id) this.getPrivateId();
    }

    /**
     * Set this object's Id property.
     */
    public void setId(FactorValueCharacteristic_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * Get the Adhoc Characteristic Value property.
     */
    public String getAdhocCharacteristicValue() {
        // Each getter checks freshness before returning its field.
        this.verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    /**
     * Set the Adhoc Characteristic Value property.
     */
    public void setAdhocCharacteristicValue(String newValue) {
        this.adhocCharacteristicValue = newValue;
    }

    /**
     * Get the Characteristic Value Foreign Key 1 property.
     */
    public String getCharacteristicValueForeignKey1() {
        this.verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    /**
     * Set the Characteristic Value Foreign Key 1 property.
     */
    public void setCharacteristicValueForeignKey1(String newValue) {
        this.characteristicValueForeignKey1 = newValue;
    }

    /**
     * Get the Characteristic Value for FK2 property.
     */
    public String getCharacteristicValueFK2() {
        this.verifyFreshState();
        return this.characteristicValueFK2;
    }

    /**
     * Set the Characteristic Value for FK2 property.
     */
    public void setCharacteristicValueFK2(String newValue) {
        this.characteristicValueFK2 = newValue;
    }

    /**
     * Get the Characteristic Value for FK3 property.
     */
    public String getCharacteristicValueFK3() {
        this.verifyFreshState();
        return this.characteristicValueFK3;
    }

    /**
     * Set the Characteristic Value for FK3 property.
     */
    public void setCharacteristicValueFK3(String newValue) {
        this.characteristicValueFK3 = newValue;
    }

    /**
     * Get the Characteristic Value To FK4 property.
     */
    public String getCharacteristicValueFk4() {
        this.verifyFreshState();
        return this.characteristicValueFk4;
    }

    /**
     * Set the Characteristic Value To FK4 property.
     */
    public void setCharacteristicValueFk4(String newValue) {
        this.characteristicValueFk4 = newValue;
    }

    /**
     * Get the Characteristic Value for FK5 property.
     */
    public String getCharacteristicValueFK5() {
        this.verifyFreshState();
        return this.characteristicValueFK5;
    }

    /**
     * Set the Characteristic Value for FK5 property.
     */
    public void setCharacteristicValueFK5(String newValue) {
        this.characteristicValueFK5 = newValue;
    }

    /**
     * Get the Search Characteristic Value property.
     */
    public String getSearchCharacteristicValue() {
        this.verifyFreshState();
        return this.searchCharacteristicValue;
    }

    /**
     * Set the Search Characteristic Value property.
     */
    public void setSearchCharacteristicValue(String newValue) {
        this.searchCharacteristicValue = newValue;
    }

    /**
     * Get the Characteristic Value property.
     */
    public String getCharacteristicValue() {
        this.verifyFreshState();
        return this.characteristicValue;
    }

    /**
     * Set the Characteristic Value property.
     */
    public void setCharacteristicValue(String newValue) {
        this.characteristicValue = newValue;
    }

    /**
     * Set the DTO.
     */
    public void setDTO(DataTransferObject<FactorValueCharacteristic> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * Get the DTO.
     */
    public FactorValueCharacteristic_DTO getDTO() {
        this.verifyFreshState();
        // Builds a new DTO on each call, so changes to it do not reach this entity until passed
        // back through setDTO.
        FactorValueCharacteristic_DTO dto = new FactorValueCharacteristic_DTO();
        dto.setId(this.getId());
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setCharacteristicValue(this.characteristicValue);
        // The version is copied too, so a DTO passed back later carries the version it was read
        // at.
        dto.setVersion(this.getVersion());
        return dto;
    }

    /**
     * Utility method that gets the entity name of this entity.
     */
    public String entityName() {
        return "factorValueCharacteristic";
    }

    /**
     * The following methods implement the direct id accessors
     */
    public FactorValue fetchIdFactorValue() {
        // getId() returns null while the id is unset, so this and fetchIdCharacteristicType need
        // an id first.
        return this.getId().getFactorValue();
    }

    /**
     * The following methods implement the direct id accessors
     */
    public CharacteristicType fetchIdCharacteristicType() {
        return this.getId().getCharacteristicType();
    }

    /**
     * Returns the lists that own this entity
     */
    @SuppressWarnings("unchecked")
    public final List<SimpleEntityList<FactorValueCharacteristic>> getOwningLists() {
        List<SimpleEntityList<FactorValueCharacteristic>> owners = new ArrayList<SimpleEntityList<FactorValueCharacteristic>>();
        FactorValue myFactorValue = this.getId().getFactorValue();
        // With no factor value in the id, the result is an empty list rather than null.
        if (myFactorValue != null) {
            owners.add((SimpleEntityList) myFactorValue.getCharacteristics());
        }
        return owners;

    }

    /**
     * AbstractDTO Method for set
     */
    @SuppressWarnings("unchecked")
    public DataTransferObject<FactorValueCharacteristic> setAbstractDTOValues(DataTransferObject<FactorValueCharacteristic> newDto) {
        FactorValueCharacteristic_DTO dto = (FactorValueCharacteristic_DTO) (Object) newDto;
        Id id = this.getPrivateId();
        // we're adding when either theId is null or it's nullId
        boolean beingAdded = (id == null) || id.isNull();
        this.verifyFreshState();
        FactorValueCharacteristic_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old snapshot is taken only for an existing entity with change handling on; otherwise
        // this method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // Must run before the fields are overwritten below, or the snapshot would show the new
            // values.
            oldDTO = this.getDTO(); // snapshot for after change
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        this.privateSetAbstractDTOValuesMiddle(beingAdded, FactorValueCharacteristic_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says no, the id, fields and version stay as they were, and only the
        // middle step above has run.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = proposedId;
            // A null-valued id is stored as Java null, so the next call treats both forms as
            // "being added".
            if (id != null && id.isNull()) {
                id = null;
            }
            this.setPrivateId(id);
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            this.characteristicValue = dto.getCharacteristicValue();
            // Version comes from the incoming DTO, so a stale DTO brings its old version with it.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    /**
     * Method to fetch the characteristic related Entity
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // Looks up the value by characteristic type and the characteristic value field only; the
        // adhoc, search and foreign key fields play no part.
        return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
    }

    /**
     * Returns a CharacteristicValueInterface for change handling
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(properties, (FactorValueCharacteristic) this);
    }

}
