package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implementation of list to hold child entities of type MeasuringComponentLogParameter
 */
public class MeasuringComponentLogParameters_Gen extends AbstractEntityList<MeasuringComponentLogParameter> implements MeasuringComponentLogParameters {

    public MeasuringComponentLogParameters_Gen(BusinessEntity owner, Set<MeasuringComponentLogParameter> theSet) {
        super(owner, theSet);
    }

    /*
     * The owning entity of this list.
     */
    public MeasuringComponentLog getOwner() {
        return (MeasuringComponentLog)getAbstractOwner();
    }

    /**
     * Add a new child entity from a DTO: Invoking this method has the side-effect of adding the newly
     * created entity to this list prior to returning.
     */
    public MeasuringComponentLogParameter add(MeasuringComponentLogParameter_DTO childDTO
        , BigInteger messageParameterSequence
    ) {
        // The child id is always the owner's id plus the given sequence, replacing any id already
        // on the DTO.
        MeasuringComponentLogParameter_Id childId = new MeasuringComponentLogParameter_Id( getOwner().getId() ,messageParameterSequence); 
        childDTO.setId(childId);
        MeasuringComponentLogParameter child = (MeasuringComponentLogParameter)childDTO.newEntity();
        // The new entity is added to this list before it is returned.
        add(child);
        return child;
    }

    public MeasuringComponentLogParameter add(DataTransferObject dto) {
        MeasuringComponentLogParameter_DTO childDTO = (MeasuringComponentLogParameter_DTO) dto;
        MeasuringComponentLogParameter_Id passedChildId = childDTO.getId();
        // Only the sequence is taken from the DTO's id; the log part comes from the owner. A DTO
        // without an id gives a null sequence.
        return add(childDTO
            , passedChildId == null ? null : passedChildId.getMessageParameterSequence() 
        );
    }
    /**
     * Add an existing child entity to this list
     */
    public boolean add(MeasuringComponentLogParameter child) {
        return safeAdd(child);
    }

    /**
     * Remove a child entity from this list
     */
    public boolean remove(MeasuringComponentLogParameter child) {
        return safeRemove(child);
    }

    public boolean remove(MeasuringComponentLogParameter_Id childId) {
        // Loads the entity from the id, then removes it as remove(child) does.
        return remove((MeasuringComponentLogParameter)(childId.getEntity()));
    }

    public boolean remove(EntityId anId) {
        return remove((MeasuringComponentLogParameter)(anId.getEntity()));
    }

    public MeasuringComponentLogParameter_DTO newChildDTO() {
        // The DTO is created through the current session, so a session must be active.
        return (MeasuringComponentLogParameter_DTO) SessionHolder.getSession().createDTO(MeasuringComponentLogParameter.class);
    }

}
