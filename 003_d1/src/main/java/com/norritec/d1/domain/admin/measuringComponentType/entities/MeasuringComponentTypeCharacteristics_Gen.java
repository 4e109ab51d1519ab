package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;

/**
 * @generated
 */
public class MeasuringComponentTypeCharacteristics_Gen extends com.norritec.base.support.api.AbstractEntityList<MeasuringComponentTypeCharacteristic> 
                                                       implements MeasuringComponentTypeCharacteristics {

    public MeasuringComponentTypeCharacteristics_Gen(BusinessEntity owner, java.util.Set<MeasuringComponentTypeCharacteristic> theSet) {
        super(owner, theSet);
    }

    public MeasuringComponentType getOwner() {
        return (MeasuringComponentType)getAbstractOwner();
    }

    /**
     * @generated
     */
    public MeasuringComponentTypeCharacteristic add(
            MeasuringComponentTypeCharacteristic_DTO childDTO,
            com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId, java.math.BigInteger sequence) {
        MeasuringComponentTypeCharacteristic_Id childId = new MeasuringComponentTypeCharacteristic_Id(
            getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        MeasuringComponentTypeCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * @generated
     */
    public MeasuringComponentTypeCharacteristic add(DataTransferObject dto) {
        MeasuringComponentTypeCharacteristic_DTO childDTO = (MeasuringComponentTypeCharacteristic_DTO) dto;
        MeasuringComponentTypeCharacteristic_Id passedChildId = childDTO.getId();
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
             passedChildId == null ? null : passedChildId.getSequence());
    }
    

    /**
     * @generated
     */
    public boolean add(MeasuringComponentTypeCharacteristic child) {
        return safeAdd(child);
    }
    /**
     * @generated
     */
    public boolean remove(MeasuringComponentTypeCharacteristic child) {
        return safeRemove(child);
    }
 
    /**
     * @generated
     */
    public boolean remove(MeasuringComponentTypeCharacteristic_Id childId) {
        return remove((MeasuringComponentTypeCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId)
      {
        return remove((MeasuringComponentTypeCharacteristic) anId.getEntity());
      }

    public MeasuringComponentTypeCharacteristic_DTO newChildDTO() {
        return (MeasuringComponentTypeCharacteristic_DTO) com.norritec.base.support.context.SessionHolder.getSession().createDTO(MeasuringComponentTypeCharacteristic.class);
    }

}
