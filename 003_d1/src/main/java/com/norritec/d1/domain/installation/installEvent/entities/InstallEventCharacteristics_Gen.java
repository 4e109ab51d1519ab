package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * List of characteristics owned by one install event. Adding and removing go through safeAdd and
 * safeRemove in the base list.
 */
public class InstallEventCharacteristics_Gen extends AbstractEntityList<InstallEventCharacteristic> implements InstallEventCharacteristics {

    /**
     * The constructor for this class is that of AbstractEntityList which requires the owning entity and the owned Set
     * for its constructor.
     */
    public InstallEventCharacteristics_Gen(BusinessEntity owner, Set<InstallEventCharacteristic> theSet) {
        super(owner, theSet);
    }

    @Override
    public InstallEvent getOwner() {
        // The cast assumes this list was built with an InstallEvent as owner. Any other owner
        // throws ClassCastException here.
        return (InstallEvent) getAbstractOwner();
    }

    /**
     * This method will create a new one-many child entity. Key fields not part of the natural key of this object will
     * be inserted by the add() call.
     */
    @Override
    public InstallEventCharacteristic add(InstallEventCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
        // The key is always made from the owner's id plus the passed type and date. Any id already
        // set on the DTO is replaced by the setId call below.
        InstallEventCharacteristic_Id childId = new InstallEventCharacteristic_Id(getOwner().getId(),
                characteristicTypeId, effectiveDate);
        childDTO.setId(childId);
        InstallEventCharacteristic child = childDTO.newEntity();
        this.add(child);
        return child;

    }

    /**
     * This method will create a new one-many child entity from the key parts carried by the passed DTO.
     */
    @Override
    public InstallEventCharacteristic add(DataTransferObject dto) {
        // Only an InstallEventCharacteristic_DTO is accepted. A DTO of another type throws
        // ClassCastException.
        InstallEventCharacteristic_DTO childDTO = (InstallEventCharacteristic_DTO) dto;
        InstallEventCharacteristic_Id passedChildId = childDTO.getId();
        // With no id on the DTO, both key parts are passed on as null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
                passedChildId == null ? null : passedChildId.getEffectiveDate());

    }

    @Override
    public boolean add(InstallEventCharacteristic child) {
        return safeAdd(child);

    }

    @Override
    public boolean remove(InstallEventCharacteristic child) {
        return safeRemove(child);

    }

    @Override
    public boolean remove(InstallEventCharacteristic_Id childId) {
        // getEntity resolves the id to its entity, and the cast requires that entity to be an
        // InstallEventCharacteristic.
        return remove((InstallEventCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((InstallEventCharacteristic) anId.getEntity());
    }

    /**
     * This method will create a DTO without linking it to the entity list.
     */
    @Override
    public InstallEventCharacteristic_DTO newChildDTO() {
        // The DTO is created through the current session and is not added to this list. Pass it to
        // add to create and attach the child.
        return (InstallEventCharacteristic_DTO) SessionHolder.getSession().createDTO(
                InstallEventCharacteristic.class);
    }
}
