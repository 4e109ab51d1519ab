package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Provides access to a collection of ServicePointLog entities.
 * 
 */
public class ServicePointD1Logs_Gen extends AbstractEntityList<ServicePointLog> implements ServicePointD1Logs {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1Logs_Gen(BusinessEntity owner, Set<ServicePointLog> theSet) {
        // The owner is kept untyped, and getOwner's cast assumes a ServicePointD1.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException for an owner of another type.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public ServicePointLog add(ServicePointLog_DTO childDTO, BigInteger sequence /* ID Component */) {
        // The key is owner plus sequence. No sequence is chosen here, so a null or reused value
        // goes into the ID as given.
        final ServicePointLog_Id childId = new ServicePointLog_Id(getOwner().getId(), sequence);
        // Must come before newEntity so the entity takes this key.
        childDTO.setId(childId);
        final ServicePointLog child = childDTO.newEntity();
        // The safeAdd result is ignored, and the child is returned either way.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointLog add(DataTransferObject dto) {
        final ServicePointLog_DTO childDTO = (ServicePointLog_DTO) dto;
        ServicePointLog_Id passedChildId = childDTO.getId();
        // A DTO with no ID passes a null sequence.
        return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointLog child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointLog child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointLog_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((ServicePointLog) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        return remove((ServicePointLog) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointLog_DTO newChildDTO() {
        return (ServicePointLog_DTO) SessionHolder.getSession().createDTO(ServicePointLog.class);
    }
    
}
