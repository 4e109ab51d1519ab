/*
 * Persistent form of a measurement characteristic, whose key is read through the inherited
 * private-id accessors and whose value fields live in this class. Every getter, and getDTO, first
 * calls verifyFreshState, while setters write fields directly. setAbstractDTOValues copies a DTO
 * into the fields and returns a snapshot of the previous state for change handling, and getDTO
 * builds the reverse copy. Key parts and the owning measurement's characteristic list are reached
 * through the composite id, and the value can be resolved to a CharacteristicValue entity.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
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

public class MeasurementCharacteristic_Per extends MeasurementCharacteristic_Impl implements MeasurementCharacteristic, FrameworkBusinessEntity<MeasurementCharacteristic> {
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;
    private DateTime lastUpdateDateTime;

    /**
     * Registers this new instance through storePersistentFreshnessInfo before any field is read,
     * since the getters verify freshness.
     */
    public MeasurementCharacteristic_Per() {
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * Casts the inherited private id, so a stored id of another type raises a ClassCastException
     * here.
     */
    public MeasurementCharacteristic_Id getId() {
        return (MeasurementCharacteristic_Id)this.getPrivateId();
    }

    public void setId(MeasurementCharacteristic_Id newId) {
        this.setPrivateId(newId);
    }

    public String getCharacteristicValue() {
        this.verifyFreshState();
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        this.verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
        this.verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        this.verifyFreshState();
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {
        this.verifyFreshState();
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
        this.verifyFreshState();
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5() {
        this.verifyFreshState();
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    public String getSearchCharacteristicValue() {
        this.verifyFreshState();
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }

    public DateTime getLastUpdateDateTime() {
        this.verifyFreshState();
        return this.lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(DateTime value) {
        this.lastUpdateDateTime = value;
    }

    public void setDTO(DataTransferObject<MeasurementCharacteristic> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * Reads the fields directly instead of through the getters, so verifyFreshState runs once per
     * snapshot; the version comes from the inherited getVersion.
     */
    public MeasurementCharacteristic_DTO getDTO() {
        this.verifyFreshState();
        MeasurementCharacteristic_DTO dto = new MeasurementCharacteristic_DTO();
        dto.setId(this.getId());
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setLastUpdateDateTime(this.lastUpdateDateTime);
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "measurementCharacteristic";
    }

    /**
     * Delegates to the composite id, so a null id throws a NullPointerException; the same holds
     * for the other two fetchId methods.
     */
    public Measurement fetchIdMeasurement() {
        return this.getId().getMeasurement();
    }

    public CharacteristicType fetchIdCharacteristicType() {
        return this.getId().getCharacteristicType();
    }

    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    /**
     * Yields an empty list when the id has no measurement and otherwise exactly one list, the
     * measurement's characteristics; a null id throws a NullPointerException.
     */
    public final List<SimpleEntityList<MeasurementCharacteristic>> getOwningLists() {
        List<SimpleEntityList<MeasurementCharacteristic>> owners = new ArrayList<>();
        Measurement myMeasurement = this.getId().getMeasurement();
        if (myMeasurement != null) {
            owners.add(myMeasurement.getCharacteristics());
        }

        return owners;
    }

    /**
     * A null id, or one whose isNull is true, marks the entity as being added; for example, a new
     * entity with no id gives beingAdded true, so oldDTO stays null and the method returns null.
     * For an existing entity with change handling enabled, the returned DTO holds the values from
     * before the copy below.
     */
    public DataTransferObject<MeasurementCharacteristic> setAbstractDTOValues(DataTransferObject<MeasurementCharacteristic> newDto) {
        // A DTO of any class other than MeasurementCharacteristic_DTO fails here with a
        // ClassCastException.
        MeasurementCharacteristic_DTO dto = (MeasurementCharacteristic_DTO)(Object)newDto;
        Id id = this.getPrivateId();
        boolean beingAdded = id == null || id.isNull();
        this.verifyFreshState();
        MeasurementCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
        // The snapshot must be taken here, before the middle step and the field copy overwrite the
        // current state.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCharacteristic_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields change only when the persistence strategy allows it; otherwise the entity keeps
        // its values and only the middle step has run.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued id from the DTO is stored as a plain null, matching how beingAdded
            // treats both forms.
            if (proposedId == null || proposedId.isNull()) {
                proposedId = null;
            }

            this.setPrivateId(proposedId);
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            this.lastUpdateDateTime = dto.getLastUpdateDateTime();
            // The version is passed to touchVersion instead of being assigned, leaving any version
            // rule to the inherited code.
            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    /**
     * Builds a CharacteristicValue key from this row's characteristic type and value and resolves
     * it through getEntity; getCharacteristicValue is used so freshness is checked first.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        return (CharacteristicValue)(new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue())).getEntity();
    }

    /**
     * Wraps this entity together with the MeasurementCharacteristic property set in a
     * CharacteristicValueInstance.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(MeasurementCharacteristic.properties, this);
    }
}
