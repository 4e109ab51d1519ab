/*
 * The concrete persistent mapping entity. It keeps the irregular data lookup and the two
 * measurement conditions in its own fields, and the composite id in the framework's private id.
 * Its getters call verifyFreshState first, while its setters assign directly. getDTO snapshots the
 * fields into a new DTO. setAbstractDTOValues copies a DTO back and returns the previous snapshot
 * when one was taken. getOwningLists links each mapping to its extract type's mapping list, which
 * is how the framework finds the collection that holds it.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.IrregularDataLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionExtractTypeIrreDataFlagMapping_Per extends
        ConsumptionExtractTypeIrreDataFlagMapping_Impl implements ConsumptionExtractTypeIrreDataFlagMapping,
        FrameworkBusinessEntity<ConsumptionExtractTypeIrreDataFlagMapping> {

    private IrregularDataLookup irregularData;

    private String measurementConditionTo;

    private String measurementConditionFrom;

    public ConsumptionExtractTypeIrreDataFlagMapping_Per() {
        // Freshness info is recorded at construction so that later verifyFreshState calls in the
        // getters have something to check against.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the id class for the consumptionExtractTypeIrreDataFlagMapping property
     * 
     * @return ConsumptionExtractTypeIrreDataFlagMapping_Id
     */
    public ConsumptionExtractTypeIrreDataFlagMapping_Id getId() {
        // The private id is cast to the mapping id type, so it must have been set with a mapping
        // id or left null.
        return (ConsumptionExtractTypeIrreDataFlagMapping_Id) getPrivateId();
    }

    public void setId(ConsumptionExtractTypeIrreDataFlagMapping_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Gets the Irregular Data property
     * 
     * @return IrregularDataLookup
     */
    public IrregularDataLookup getIrregularData() {
        // Reads check freshness first; the matching setters skip the check.
        verifyFreshState();

        return irregularData;
    }

    public void setIrregularData(IrregularDataLookup value) {
        this.irregularData = value;
    }

    /**
     * Gets the Measurement Condition To property
     * 
     * @return String
     */
    public String getMeasurementConditionTo() {
        verifyFreshState();

        return measurementConditionTo;
    }

    public void setMeasurementConditionTo(String value) {
        this.measurementConditionTo = value;
    }

    /**
     * Gets the Measurement Condition From property
     * 
     * @return String
     */
    public String getMeasurementConditionFrom() {
        verifyFreshState();

        return measurementConditionFrom;
    }

    public void setMeasurementConditionFrom(String value) {
        this.measurementConditionFrom = value;
    }

    public void setDTO(DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> dto) {
        setDTOEtc(dto);
    }

    public ConsumptionExtractTypeIrreDataFlagMapping_DTO getDTO() {
        // The snapshot shares the same lookup instance and strings as the entity and takes the
        // version from the inherited getVersion.
        verifyFreshState();
        ConsumptionExtractTypeIrreDataFlagMapping_DTO dto = new ConsumptionExtractTypeIrreDataFlagMapping_DTO();

        dto.setId(getId());

        dto.setIrregularData(irregularData);
        dto.setMeasurementConditionTo(measurementConditionTo);
        dto.setMeasurementConditionFrom(measurementConditionFrom);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "consumptionExtractTypeIrreDataFlagMapping";
    }

    public ConsumptionExtractType fetchIdConsumptionExtractType() {

        // Both fetch helpers go through getId, so they throw NullPointerException while the id is
        // unset.
        return getId().getConsumptionExtractType();
    }

    public BigInteger fetchIdSequence() {

        return getId().getSequence();
    }

    public final List<SimpleEntityList<ConsumptionExtractTypeIrreDataFlagMapping>> getOwningLists() {
        List<SimpleEntityList<ConsumptionExtractTypeIrreDataFlagMapping>> owners = new ArrayList<SimpleEntityList<ConsumptionExtractTypeIrreDataFlagMapping>>();
        ConsumptionExtractType myConsumptionExtractType = (ConsumptionExtractType) getId().getConsumptionExtractType();

        // Without an extract type the mapping has no owning list, and an empty list is returned.
        if (myConsumptionExtractType != null) {

            owners.add((SimpleEntityList) myConsumptionExtractType.getIrreDataFlagMappings());
        }
        return owners;
    }

    /**
     * Copies the values of the given DTO onto this entity and returns the previous state as a DTO, or null when
     * the entity is being added or change handling is disabled.
     */
    public DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> setAbstractDTOValues(
            DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> newDto) {
        ConsumptionExtractTypeIrreDataFlagMapping_DTO dto = (ConsumptionExtractTypeIrreDataFlagMapping_DTO) newDto;
        Id id = getPrivateId();
        // An entity with no id, or with a null-valued one, is treated as being added.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        ConsumptionExtractTypeIrreDataFlagMapping_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The previous state is captured only for an existing entity with change handling on, and
        // before any field is overwritten; otherwise null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The inherited step receives the NULL id as its unset marker, the added flag, the DTO and
        // the strategy before any field here is assigned.
        privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeIrreDataFlagMapping_Id.NULL, dto,
            persistenceStrategy);

        ConsumptionExtractTypeIrreDataFlagMapping_Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it; otherwise the entity
        // keeps its current values and only the old snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A null or null-valued proposed id is stored as plain null, so the next call still
            // sees the entity as being added.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;

            setPrivateId(id);

            irregularData = dto.getIrregularData();

            measurementConditionTo = dto.getMeasurementConditionTo();

            measurementConditionFrom = dto.getMeasurementConditionFrom();

            // The version is taken from the DTO through touchVersion.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
