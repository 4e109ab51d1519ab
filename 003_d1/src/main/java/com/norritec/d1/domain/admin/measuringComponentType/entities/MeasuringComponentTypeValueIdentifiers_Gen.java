/*
 * Holds the value identifiers that belong to one measuring component type, on top of
 * AbstractEntityList. Adding from a DTO builds the child's key from the owner's id plus a value
 * identifier type, sets that key on the DTO, creates the entity and puts it in the list. The
 * generic DTO overload takes the type from any id already on the DTO. Every add and remove goes
 * through safeAdd or safeRemove, and removal by id first turns the id into its entity.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

import java.util.Set;

public class MeasuringComponentTypeValueIdentifiers_Gen extends AbstractEntityList<MeasuringComponentTypeValueIdentifier>
        implements MeasuringComponentTypeValueIdentifiers {
    public MeasuringComponentTypeValueIdentifiers_Gen(BusinessEntity owner, Set<MeasuringComponentTypeValueIdentifier> theSet) {
        super(owner, theSet);
    }

    @Override
    public MeasuringComponentType getOwner() {
        return (MeasuringComponentType) getAbstractOwner();
    }

    @Override
    public MeasuringComponentTypeValueIdentifier add(MeasuringComponentTypeValueIdentifier_DTO childDTO, ValueIdentifierTypeLookup valueIdentifierType) {
        // The owner part of the key always comes from this list's owner, so a child can only be
        // keyed under it. Any id already on the DTO is overwritten, and the type may be null when
        // called with a DTO that had no id.
        MeasuringComponentTypeValueIdentifier_Id childId = new MeasuringComponentTypeValueIdentifier_Id(getOwner().getId(), valueIdentifierType);
        childDTO.setId(childId);

        // newEntity runs only after setId, so the new entity is built with the composite key.
        MeasuringComponentTypeValueIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public MeasuringComponentTypeValueIdentifier add(DataTransferObject dto) {
        MeasuringComponentTypeValueIdentifier_DTO childDTO = (MeasuringComponentTypeValueIdentifier_DTO) dto;
        MeasuringComponentTypeValueIdentifier_Id passedChildId = childDTO.getId();
        // Only the type is kept from the passed id; if the DTO has no id, null is passed as the
        // type.
        return add(childDTO, passedChildId == null ? null : passedChildId.getValueIdentifierType());
    }

    @Override
    public boolean add(MeasuringComponentTypeValueIdentifier child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(MeasuringComponentTypeValueIdentifier child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(MeasuringComponentTypeValueIdentifier_Id childId) {
        // The id is resolved to its entity and handed to remove(child), so removal by id also goes
        // through safeRemove.
        return remove((MeasuringComponentTypeValueIdentifier) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        // Accepts any EntityId and casts the entity it resolves to before delegating to
        // remove(child).
        return remove((MeasuringComponentTypeValueIdentifier) anId.getEntity());
    }

    @Override
    public MeasuringComponentTypeValueIdentifier_DTO newChildDTO() {
        // Each call asks the current session for a fresh DTO of the child type.
        return (MeasuringComponentTypeValueIdentifier_DTO) SessionHolder.getSession().createDTO(MeasuringComponentTypeValueIdentifier.class);
    }
}
