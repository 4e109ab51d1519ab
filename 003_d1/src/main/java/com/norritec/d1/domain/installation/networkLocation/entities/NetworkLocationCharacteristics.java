package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 *  Interface class for the child list
 * 
 */
public interface NetworkLocationCharacteristics extends SimpleEntityList<NetworkLocationCharacteristic> {

  NetworkLocation getOwner();

	/**
   * Creates a new NetworkLocationCharacteristic_DTO to be passed in a call to add the list.
   * @return A new NetworkLocationCharacteristic_DTO instance.
   */
  NetworkLocationCharacteristic_DTO newChildDTO();

  /**
   * Builds the child id from the owner's id plus these two parts, replacing any id already on the
   * DTO. The new entity is then added to this list.
   */
  NetworkLocationCharacteristic add(NetworkLocationCharacteristic_DTO childDTO,
                                    CharacteristicType_Id characteristicTypeId,
                                    BigInteger sequence);

  boolean add(NetworkLocationCharacteristic child);

  boolean remove(NetworkLocationCharacteristic child);

  /**
   * Removes the entity that this id resolves to.
   */
  boolean remove(NetworkLocationCharacteristic_Id childId);
}
