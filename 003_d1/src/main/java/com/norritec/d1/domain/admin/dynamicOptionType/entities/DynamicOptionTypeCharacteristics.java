package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of DynamicOptionTypeCharacteristic
 *
 */
public interface DynamicOptionTypeCharacteristics extends SimpleEntityList<DynamicOptionTypeCharacteristic> {
  /**
   * @return Returns the owning entity of this list.
   *
   */
  public DynamicOptionType getOwner();
  
  /**
   * @return Returns a new child DTO to add to this list.
   *
   */
  public DynamicOptionTypeCharacteristic_DTO newChildDTO();
  
  /**
   * Add a "child entity instance" for the primary key and add the given child-list-specific properties.
   *
   * @param dto
   * @param characteristicType
   * @param sequence
   *
   */
  public DynamicOptionTypeCharacteristic add(DynamicOptionTypeCharacteristic_DTO dto, CharacteristicType_Id characteristicType, java.math.BigInteger sequence);
  
  /**
   * Add or update the given entity instance to this list.  The entity instance must have an in-scope primary key already set.
   *
   * @param entityInstance
   *
   */
  public boolean add(DynamicOptionTypeCharacteristic entityInstance);
  
  /**
   * Remove the given entity instance from this list.  The entity instance must have an in-scope primary key already set.
   *
   * @param entityInstance
   *
   */
  public boolean remove(DynamicOptionTypeCharacteristic entityInstance);
  
  /**
   * Remove the entity instance corresponding to the given primary key from this list.
   *
   * @param id
   *
   */
  public boolean remove(DynamicOptionTypeCharacteristic_Id id);
}
