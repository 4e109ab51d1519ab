/*
 * Holds the ConsumptionExtractTypeMdsType children of one ConsumptionExtractType and sends every
 * add and remove through the safeAdd and safeRemove helpers of AbstractEntityList. Adding from a
 * DTO builds a composite id from a measurement data snapshot type id and the owner's id, puts it
 * on the DTO, turns the DTO into an entity and then adds that entity. Removing by id first
 * resolves the id to its entity and then removes it like any other child. The owner given to the
 * constructor is kept by the base class and read back through getOwner.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;

import java.util.Set;

/**
 * 
 * Generated abstract implementation of the collection of {@linkplain ConsumptionExtractTypeMdsType}
 */
public class ConsumptionExtractTypeMdsTypes_Gen extends AbstractEntityList<ConsumptionExtractTypeMdsType> implements ConsumptionExtractTypeMdsTypes {
  

public ConsumptionExtractTypeMdsTypes_Gen( BusinessEntity owner, Set<ConsumptionExtractTypeMdsType> theSet ) {
  super( owner, theSet );
}


@Override
public ConsumptionExtractType getOwner(){
        // The cast expects the owner passed to the constructor to be a ConsumptionExtractType; any
        // other owner fails here with a ClassCastException.
        return (ConsumptionExtractType)getAbstractOwner();
}

@Override
public ConsumptionExtractTypeMdsType add(ConsumptionExtractTypeMdsType_DTO childDTO, 
                                                          MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId) {
    // Any id already on the DTO is replaced, so the owner part always comes from this list's owner
    // and not from the caller.
    ConsumptionExtractTypeMdsType_Id childId = new ConsumptionExtractTypeMdsType_Id(
      measurementDataSnapshotTypeId, getOwner().getId());
    childDTO.setId(childId);
    // The id has to be set before newEntity so the new entity carries the composite key when it is
    // added to the set.
    ConsumptionExtractTypeMdsType child = childDTO.newEntity();
    // add to parent
    add(child);

  return child;
}

@Override
public ConsumptionExtractTypeMdsType add(DataTransferObject dto) {
    // Passing a DTO of another type fails here with a ClassCastException.
    ConsumptionExtractTypeMdsType_DTO childDTO = (ConsumptionExtractTypeMdsType_DTO)dto;
    ConsumptionExtractTypeMdsType_Id passedChildId = childDTO.getId();  
    // When the DTO has no id yet, null is passed as the snapshot type id, so the new id holds only
    // the owner part.
    return add(childDTO, (passedChildId == null?null:passedChildId.getMeasurementDataSnapshotTypeId()));   
}

@Override
public boolean add(ConsumptionExtractTypeMdsType child) {
  return safeAdd(child);
}

@Override
public boolean remove(ConsumptionExtractTypeMdsType child) {
  return safeRemove(child);
}

@Override
public boolean remove(ConsumptionExtractTypeMdsType_Id childId) {
  // A null childId throws a NullPointerException, and the entity the id resolves to must be a
  // ConsumptionExtractTypeMdsType.
  return remove((ConsumptionExtractTypeMdsType)childId.getEntity());
}

 public boolean remove(EntityId anId){
  return remove((ConsumptionExtractTypeMdsType)anId.getEntity());
 }

@Override
public ConsumptionExtractTypeMdsType_DTO newChildDTO(){
  // The DTO is created by the session that SessionHolder returns, so a session must be available
  // when this is called.
  return (ConsumptionExtractTypeMdsType_DTO) SessionHolder.getSession().createDTO(ConsumptionExtractTypeMdsType.class);
}

}
