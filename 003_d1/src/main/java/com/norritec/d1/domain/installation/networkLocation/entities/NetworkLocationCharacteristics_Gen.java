/*
 * Child list of the characteristics owned by one network location, backed by the Set given to the
 * constructor. Adding from a DTO builds the child key from the owner's id plus the given
 * characteristic type and sequence, stores it in the DTO, creates the entity from that DTO and
 * adds it through safeAdd. Removing by id first loads the entity from the id, then removes it
 * through safeRemove. New DTOs for adding come from the current session.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implementation class for the child list
 * 
 */
public class NetworkLocationCharacteristics_Gen extends AbstractEntityList<NetworkLocationCharacteristic>
  implements NetworkLocationCharacteristics
{
  public NetworkLocationCharacteristics_Gen(BusinessEntity owner, Set<NetworkLocationCharacteristic> theSet)
  {
    super(owner, theSet);
  }

  public NetworkLocation getOwner() {
    return (NetworkLocation) getAbstractOwner();
  }


  public  NetworkLocationCharacteristic add(NetworkLocationCharacteristic_DTO childDTO,
                                            CharacteristicType_Id characteristicTypeId,
                                            BigInteger sequence)
  {
    // The owner's id always sets the network location part, replacing whatever the DTO held.
    // Example: a DTO keyed (other location, type T, 3) passed to add(DataTransferObject) becomes a
    // child keyed (owner, T, 3).
    NetworkLocationCharacteristic_Id childId = new NetworkLocationCharacteristic_Id(getOwner().getId(),
                                                                                                   characteristicTypeId, sequence);
    childDTO.setId(childId);
    NetworkLocationCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * With no id on the DTO, a null type and null sequence are passed on, so the child key has null
   * parts.
   */
  public NetworkLocationCharacteristic add(DataTransferObject dto) {
    NetworkLocationCharacteristic_DTO childDTO = (NetworkLocationCharacteristic_DTO) dto;
    NetworkLocationCharacteristic_Id passedChildId = childDTO.getId();

    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
               passedChildId == null ? null : passedChildId.getSequence());
  }

  public  boolean add(NetworkLocationCharacteristic child) {
    return safeAdd(child);
  }

  public boolean remove(NetworkLocationCharacteristic child) {
    return safeRemove(child);
  }

  /**
   * The entity is loaded from the id before removal; whether it was in the list is decided by
   * safeRemove.
   */
  public boolean remove(NetworkLocationCharacteristic_Id childId) {
    return remove((NetworkLocationCharacteristic)childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((NetworkLocationCharacteristic)anId.getEntity());
  }  

  /**
   * Creates a new NetworkLocationCharacteristic_DTO to be passed in a call to add the list.
   * @return A new NetworkLocationCharacteristic_DTO instance.
   */
  public NetworkLocationCharacteristic_DTO newChildDTO() {
    // The cast assumes the session returns this DTO type for NetworkLocationCharacteristic.
    return (NetworkLocationCharacteristic_DTO)SessionHolder.getSession().
      createDTO(NetworkLocationCharacteristic.class);
  }

}
