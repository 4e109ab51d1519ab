package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/** Generated list of the characteristic children of business entity Division. */
public class DivisionCharacteristics_Gen extends AbstractEntityList<DivisionCharacteristic> implements DivisionCharacteristics  {

    /**
     * The child set is handed to AbstractEntityList as given, and that class keeps the link to the
     * owning entity.
     */
    public DivisionCharacteristics_Gen(BusinessEntity businessEntity, Set<DivisionCharacteristic> childSet) {
        super(businessEntity, childSet);
    }

    /**
     * Method to return the parent Division for this list
     */
    @Override
    public Division getOwner() {
        // The cast assumes the owning entity is always a Division; any other owner type throws
        // ClassCastException.
        return (Division) getAbstractOwner();
    }
    
    /**
     * Business method to add a child DivisionCharacteristic entity to this list
     */
    @Override
    public DivisionCharacteristic add(DivisionCharacteristic_DTO divisionCharacteristicDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
        // The key is built from this list's owner plus the given type and date, and it replaces
        // any id already set on the DTO, so the new child always belongs to this Division.
        DivisionCharacteristic_Id divisionCharacteristicId = new DivisionCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate);
        divisionCharacteristicDTO.setId(divisionCharacteristicId);
        // The entity is created only after the id is set, so it takes the key built above.
        DivisionCharacteristic divisionCharacteristic = divisionCharacteristicDTO.newEntity();
        add(divisionCharacteristic);
        return divisionCharacteristic;
    }
    
    /**
     * Business method to add a child DivisionCharacteristic entity to this list
     */
    @Override
    public DivisionCharacteristic add(DataTransferObject dto) {
        // A DTO of any other type fails this cast with ClassCastException.
        DivisionCharacteristic_DTO divisionCharacteristicDTO = (DivisionCharacteristic_DTO) dto;
        DivisionCharacteristic_Id passedChildId = divisionCharacteristicDTO.getId();
        // Only the type and date are taken from the passed id, and the division part is replaced
        // by this list's owner; with no id, both are passed on as null.
        return add(divisionCharacteristicDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getEffectiveDate());
    }
    
    /**
     * Business method to add a child DivisionCharacteristic entity to this list
     */
    @Override
    public boolean add(DivisionCharacteristic child) {
        // Adding delegates to safeAdd, and its boolean result is returned as it stands.
        return safeAdd(child);
    }
    
    /**
     * Business method to remove a child DivisionCharacteristic entity from this list
     */
    @Override
    public boolean remove(DivisionCharacteristic child) {
        return safeRemove(child);
    }
    
    /**
     * Business method to remove the DivisionCharacteristic entity with the passed id.
     */
    @Override
    public boolean remove(DivisionCharacteristic_Id divisionCharacteristicId) {
        // The id is first resolved to its entity, then removed through
        // remove(DivisionCharacteristic).
        return remove((DivisionCharacteristic) divisionCharacteristicId.getEntity());
    }
    
    /**
     * Business method to remove the DivisionCharacteristic entity with the passed key (must be instance of DivisionCharacteristic_Id).
     */
    public boolean remove(EntityId anId) {
        // Any EntityId is accepted here, but the cast fails unless the id resolves to a
        // DivisionCharacteristic.
        return remove((DivisionCharacteristic) anId.getEntity());
    }
    
    /**
     * Method to return a child DivisionCharacteristic_DTO for this list
     */
    @Override
    public DivisionCharacteristic_DTO newChildDTO() {
        return (DivisionCharacteristic_DTO) SessionHolder.getSession().createDTO(DivisionCharacteristic.class);
    }

}
