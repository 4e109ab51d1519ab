/*
 * Maintains the set-backed list of log entries for an attribute-values owner. Adding from a DTO
 * composes the child's key from the owner's id and a sequence, creates the entity from that DTO,
 * then inserts it through safeAdd. Removing by id first resolves the entity and then delegates to
 * safeRemove.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class AttributeValuesLogs_Gen extends AbstractEntityList<AttributeValuesLog>
implements AttributeValuesLogs {

    public AttributeValuesLogs_Gen(BusinessEntity owner, Set<AttributeValuesLog> theSet) {

        super(owner, theSet);

    }

    public AttributeValues getOwner() {

        return ((AttributeValues) getAbstractOwner());

    }

    public AttributeValuesLog add(AttributeValuesLog_DTO childDTO, BigInteger sequence) {

        // Any id already on the DTO is overwritten. For example, the owner's id with sequence 3
        // becomes the child's key.
        AttributeValuesLog_Id childId = new AttributeValuesLog_Id(getOwner().getId(), sequence);

        childDTO.setId(childId);

        AttributeValuesLog child = childDTO.newEntity();

        add(child);

        return child;

    }

    public AttributeValuesLog add(DataTransferObject dto) {

        AttributeValuesLog_DTO childDTO = (AttributeValuesLog_DTO) dto;
        AttributeValuesLog_Id passedChildId = childDTO.getId();

        // The sequence is taken from the DTO's own id, and a missing id passes a null sequence
        // through to the composite key.
        return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());

    }

    public boolean add(AttributeValuesLog child) {

        return safeAdd(child);

    }

    public boolean remove(AttributeValuesLog child) {

        return safeRemove(child);

    }

    public boolean remove(AttributeValuesLog_Id childId) {

        // The entity is loaded from the id so removal goes through the same safeRemove path as
        // removal by entity.
        return remove((AttributeValuesLog) childId.getEntity());

    }

    public boolean remove(EntityId anId) {

        return remove((AttributeValuesLog) anId.getEntity());

    }

    public AttributeValuesLog_DTO newChildDTO() {

        // The DTO is created by the current session rather than constructed directly.
        return ((AttributeValuesLog_DTO) SessionHolder.getSession().createDTO(AttributeValuesLog.class));

    }

}
