/*
 * Entity list of the characteristics owned by one usage transaction exception. Adding from a DTO
 * builds the child's composite id from the owner's id plus a characteristic type and sequence, and
 * writes that id into the DTO. It then creates the entity from the DTO and puts it into the list
 * through safeAdd. Removals go through safeRemove, and the id-based overloads first resolve the
 * entity.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageTransactionExceptionCharacteristics_Gen extends AbstractEntityList<UsageTransactionExceptionCharacteristic> implements UsageTransactionExceptionCharacteristics {
   
  public UsageTransactionExceptionCharacteristics_Gen(BusinessEntity owner, Set<UsageTransactionExceptionCharacteristic> theSet) {
    super(owner, theSet);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public UsageTransactionException getOwner() {
      return (UsageTransactionException)getAbstractOwner();
  }

  /**
   * {@inheritDoc}
   * Convenience method to add a UsageTransactionExceptionCharacteristic_DTO
   * to the list.
   *
   */
  @Override
  public UsageTransactionExceptionCharacteristic add(
    UsageTransactionExceptionCharacteristic_DTO childDTO,
    CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // The exception part of the id always comes from this list's owner, so any exception id
    // already in the DTO is replaced; the DTO is changed in place.
    UsageTransactionExceptionCharacteristic_Id childId =
      new UsageTransactionExceptionCharacteristic_Id( this.getOwner().getId(), characteristicTypeId, sequence );
    childDTO.setId( childId );

    // create the new entity.
    UsageTransactionExceptionCharacteristic child = childDTO.newEntity();
    this.add( child );

       return child;
  }

  /**
   * {@inheritDoc}
   * Convenience method to add a {@link UsageTransactionExceptionCharacteristic_DTO}
   * to the list.
   *
   */
  @Override
  public UsageTransactionExceptionCharacteristic add(DataTransferObject dto) {
    UsageTransactionExceptionCharacteristic_DTO childDTO = (UsageTransactionExceptionCharacteristic_DTO) dto;
    UsageTransactionExceptionCharacteristic_Id passedChildId = childDTO.getId();

    // Reuses the type and sequence from the DTO's own id, and passes null for both when the DTO
    // carries no id.
    return add( childDTO,
    passedChildId==null?null:passedChildId.getCharacteristicTypeId(), 
    passedChildId==null?null:passedChildId.getSequence()
     );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean add(UsageTransactionExceptionCharacteristic child) {
    return safeAdd( child );
  }
 /**
  * {@inheritDoc}
  */
  @Override
  public boolean remove(UsageTransactionExceptionCharacteristic child) {
    return safeRemove( child );
  }

 /**
  * {@inheritDoc}
  */
  @Override
  public boolean remove(UsageTransactionExceptionCharacteristic_Id childId) {    
    // Looks up the entity for the id, then removes it through the object overload; the EntityId
    // overload below does the same, with a cast that fails for ids of other entity types.
    return remove( (UsageTransactionExceptionCharacteristic)childId.getEntity() );
  }

 /**
  * {@inheritDoc}
  */
  public boolean remove(EntityId anId) {
    return remove( (UsageTransactionExceptionCharacteristic)anId.getEntity() );    
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UsageTransactionExceptionCharacteristic_DTO newChildDTO() {
    // The DTO comes from the current session's createDTO and is cast to this child type.
    return (UsageTransactionExceptionCharacteristic_DTO)SessionHolder.getSession().createDTO(UsageTransactionExceptionCharacteristic.class);
  }


}
