package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Association list interface for relation:  usageCalculationTypeCharacteristic.
 */
public interface UsageCalculationTypeCharacteristics extends SimpleEntityList<UsageCalculationTypeCharacteristic> {
  /**
   * Returns the owning UsageCalculationType.
   */
  abstract public UsageCalculationType getOwner();

  /**
   * Returns a template DTO.
   */
  abstract public UsageCalculationTypeCharacteristic_DTO newChildDTO();

  /**
     * Creates a UsageCalculationTypeCharacteristic that is owned by this list.
     * @param characteristicType
     *     @required
     * @param sequence
     *     @required
     * 
     */
    public UsageCalculationTypeCharacteristic add(UsageCalculationTypeCharacteristic_DTO dto, CharacteristicType_Id characteristicType, java.math.BigInteger sequence);

    /**
     * This adds an existing characteristic. The DTO overload instead builds one from the
     * characteristic type and sequence, which together with the owner make up its id.
     */
    public boolean add(UsageCalculationTypeCharacteristic characteristic);

    public boolean remove(UsageCalculationTypeCharacteristic characteristic);

    /**
     * This removes by composite id (owner, characteristic type, sequence) rather than by instance.
     */
    public boolean remove(UsageCalculationTypeCharacteristic_Id id);

}
