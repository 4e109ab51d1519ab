package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of the characteristics owned by one usage transaction exception. Children are added from a
 * DTO plus a characteristic type id and a sequence, and removed by entity or by id.
 */
public interface UsageTransactionExceptionCharacteristics extends SimpleEntityList<UsageTransactionExceptionCharacteristic> {  
    /**
     * The owner's id becomes the first key part of every child created through the three-argument
     * add.
     */
    public UsageTransactionException getOwner();
  /**
   * Creates a data transfer object that corresponds to a child of this list.
   *
   */
  public UsageTransactionExceptionCharacteristic_DTO newChildDTO();


     /**
      * Add a child to the list.
      * The ID will be set in the dto, but can be ignored.
      *
      */
  public UsageTransactionExceptionCharacteristic add(UsageTransactionExceptionCharacteristic_DTO childDTO,
    CharacteristicType_Id characteristicTypeId, BigInteger sequence);    

    /**
     * Add a child object to the list.
     * 
     */
    public boolean add(UsageTransactionExceptionCharacteristic child);

    /**
     * Remove a child object from the list.
     * 
     */
    public boolean remove(UsageTransactionExceptionCharacteristic child);    
  
    /**
     * Remove a child object from the list by its ID.
     */
    public boolean remove(UsageTransactionExceptionCharacteristic_Id childId);    


}
