/*
 * Backs the parameters list of one measurement log with the set passed in. DTO-based adds build
 * the child's composite id from the owning log's id and a sequence, then create the entity and add
 * it. Removes by id first resolve the id to its entity, so every removal path ends in safeRemove
 * and every entity add in safeAdd.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasurementLogParameters_Gen extends AbstractEntityList<MeasurementLogParameter> implements MeasurementLogParameters {

    public MeasurementLogParameters_Gen(BusinessEntity owner, Set<MeasurementLogParameter> theSet)
    {
        super(owner, theSet);
    }

    public MeasurementLog getOwner() {
        return (MeasurementLog) getAbstractOwner();
    }

    /**
     * For example, an owner id of component C, date/time T and sequence 3 with
     * messageParameterSequence 2 gives child id (C, T, 3, 2).
     */
    public MeasurementLogParameter add(MeasurementLogParameter_DTO childDTO, BigInteger messageParameterSequence)
    {
        MeasurementLogParameter_Id childId = new MeasurementLogParameter_Id(getOwner().getId(), messageParameterSequence);
        childDTO.setId(childId);
        MeasurementLogParameter child = childDTO.newEntity();
        // The result of the set add is ignored, and the created child is returned either way.
        add(child);
        return child;
    }

    public MeasurementLogParameter add(DataTransferObject dto)
    {
        MeasurementLogParameter_DTO childDTO = (MeasurementLogParameter_DTO)dto;
        MeasurementLogParameter_Id passedChildId = (MeasurementLogParameter_Id) childDTO.getId();
        // Only the sequence of any id on the DTO is reused, because the owner part always comes
        // from this list. A DTO without an id passes a null sequence.
        return add(childDTO,(passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
    }

    public boolean add(MeasurementLogParameter child)
    {
        return safeAdd(child);
    }

    public boolean remove(MeasurementLogParameter child)
    {
        return safeRemove(child);
    }

    public boolean remove(MeasurementLogParameter_Id childId){
        // The id is turned into its entity, and then the same path as removing an entity is used.
        MeasurementLogParameter child = (MeasurementLogParameter)childId.getEntity();
        return remove(child);
    }

    public boolean remove(EntityId anId){
        MeasurementLogParameter child = (MeasurementLogParameter)anId.getEntity();
        return remove(child);
    }

    public MeasurementLogParameter_DTO newChildDTO()
    {
        // The DTO is created by the current session rather than with new.
        return (MeasurementLogParameter_DTO) SessionHolder.getSession().createDTO(MeasurementLogParameter.class);
    }
}
