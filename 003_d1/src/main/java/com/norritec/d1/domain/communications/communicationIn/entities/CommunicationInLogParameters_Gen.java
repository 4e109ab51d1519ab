/*
 * Keeps the parameter children of one CommunicationInLog in a set owned by that log. The
 * two-argument add builds the child's composite key from the owner's id plus a sequence, puts it
 * on the DTO, creates the entity and adds it through safeAdd. The one-argument add reuses whatever
 * sequence the DTO's id already holds. Removal by id looks the entity up first, then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CommunicationInLogParameters_Gen extends AbstractEntityList<CommunicationInLogParameter> implements CommunicationInLogParameters {

    /**
     * Constructs a new list
     */
    public CommunicationInLogParameters_Gen(BusinessEntity owner, Set<CommunicationInLogParameter> theSet) {
        super(owner, theSet);
    }

    /**
     * Return the owner of this list
     */
    public CommunicationInLog getOwner() {
        return (CommunicationInLog) getAbstractOwner();
    }

    /**
     * Adds a new entity into this list based upon the parameters passed.
     */
    public CommunicationInLogParameter add(CommunicationInLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
        // The log part of the key always comes from the owner, so any log id already on the DTO is
        // replaced.
        CommunicationInLogParameter_Id childId = new CommunicationInLogParameter_Id(getOwner().getId(), messageParameterSequence);
        childDTO.setId(childId);
        CommunicationInLogParameter child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Adds a new entity into this list based upon the data in the DTO passed
     * Will use an id if one is available
     */
    public CommunicationInLogParameter add(DataTransferObject dto) {
        CommunicationInLogParameter_DTO childDTO = (CommunicationInLogParameter_DTO) dto;
        CommunicationInLogParameter_Id passedChildId = childDTO.getId();
        // With no id on the DTO the sequence passed on is null, but the log part of the key is
        // still filled in.
        return add(childDTO, (passedChildId == null ? null : passedChildId.getMessageParameterSequence()));
    }

    public boolean add(CommunicationInLogParameter child) {
        return safeAdd(child);
    }

    public boolean remove(CommunicationInLogParameter child) {
        return safeRemove(child);
    }

    public boolean remove(CommunicationInLogParameter_Id id) {
        // The id is turned into its entity first; the cast fails if that entity is not a
        // parameter.
        return remove((CommunicationInLogParameter) id.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((CommunicationInLogParameter) anId.getEntity());
    }

    public CommunicationInLogParameter_DTO newChildDTO() {
        // The current session creates the DTO for the parameter type, and it is cast to the
        // concrete DTO class.
        return (CommunicationInLogParameter_DTO) SessionHolder.getSession().createDTO(CommunicationInLogParameter.class);
    }
}
