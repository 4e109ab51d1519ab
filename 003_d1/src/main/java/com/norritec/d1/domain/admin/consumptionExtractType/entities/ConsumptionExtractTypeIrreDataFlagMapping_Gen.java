/*
 * Abstract base for the mapping entity in which every accessor only throws
 * UnsupportedOperationException. The persistent class _Per inherits it through _Impl and overrides
 * getId, the three value getters, getDTO, the DataTransferObject setDTO and getOwningLists with
 * real field access. Any method it leaves alone keeps throwing. thisEntity gives subclasses a
 * typed reference to themselves.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.IrregularDataLookup;

import java.util.List;

public abstract class ConsumptionExtractTypeIrreDataFlagMapping_Gen extends
        AbstractBusinessEntity<ConsumptionExtractTypeIrreDataFlagMapping> {

    /**
     * Method returns entity for internal use
     */
    protected ConsumptionExtractTypeIrreDataFlagMapping thisEntity() {
        // The cast works only in a subclass that implements the entity interface, as _Per does.
        return (ConsumptionExtractTypeIrreDataFlagMapping) this;
    }

    public ConsumptionExtractTypeIrreDataFlagMapping_Id getId() {
        // Each of these bodies is only a default; reaching one means the concrete class did not
        // supply the method.
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public IrregularDataLookup getIrregularData() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getMeasurementConditionTo() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getMeasurementConditionFrom() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(ConsumptionExtractTypeIrreDataFlagMapping_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    @Override
    public ConsumptionExtractTypeIrreDataFlagMapping_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * _Per replaces this with a call to setDTOEtc.
     */
    public void setDTO(DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * _Per replaces this with a list holding the owning extract type's mapping list.
     */
    public List<SimpleEntityList<ConsumptionExtractTypeIrreDataFlagMapping>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}
