/*
 * Typed list of a set's dimensions; add with a sequence builds the child id from the owner's id
 * plus that sequence, then creates and adds the entity from the DTO.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

public interface MeasuringComponentSetDimensions
        extends com.norritec.base.api.SimpleEntityList<MeasuringComponentSetDimension> {

    public MeasuringComponentSet getOwner();

    public MeasuringComponentSetDimension_DTO newChildDTO();

    public MeasuringComponentSetDimension add(MeasuringComponentSetDimension_DTO childDTO, java.math.BigInteger sequence);

    public boolean add(MeasuringComponentSetDimension child);

    public boolean remove(MeasuringComponentSetDimension child);

    public boolean remove(MeasuringComponentSetDimension_Id childId);

}
