package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every method here throws UnsupportedOperationException. FacilityIdentifier_Per overrides getId,
 * getIdValue, getDTO, getOwningLists and setDTO(DataTransferObject), so only calls that reach this
 * class itself fail.
 */
public abstract class FacilityIdentifier_Gen extends AbstractBusinessEntity<FacilityIdentifier> {

    protected FacilityIdentifier thisEntity() {
        return(FacilityIdentifier)this;
    }

    public FacilityIdentifier_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the ID_VALUE field for this entity.
     */
    public String getIdValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Pass the minimal values from the DTO that are required to uniquely identify the object.
     * @param lowestDto The minimal values from the DTO
     */
    public void setDTO(FacilityIdentifier_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * query all values and return them in a DTO
     */
    public FacilityIdentifier_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * setting values in the entity using DTO.
     * @param dto dto to get values from
     */
    public void setDTO(DataTransferObject<FacilityIdentifier> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<FacilityIdentifier>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
