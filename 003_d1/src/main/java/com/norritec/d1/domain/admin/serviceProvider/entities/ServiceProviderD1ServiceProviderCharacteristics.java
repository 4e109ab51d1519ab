/*
 * Typed list of a service provider's characteristic rows, each keyed by provider, characteristic
 * type and sequence.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface ServiceProviderD1ServiceProviderCharacteristics extends SimpleEntityList<ServiceProviderCharacteristic>
{
  public abstract ServiceProviderD1 getOwner();

  public abstract ServiceProviderCharacteristic_DTO newChildDTO();

  /**
   * The type id and sequence supply the key parts beyond the owner, so the same type can appear
   * more than once under different sequences.
   */
  public abstract ServiceProviderCharacteristic add(ServiceProviderCharacteristic_DTO paramServiceProviderCharacteristic_DTO, CharacteristicType_Id paramCharacteristicType_Id, BigInteger sequence);

  public abstract boolean add(ServiceProviderCharacteristic paramServiceProviderCharacteristic);

  public abstract boolean remove(ServiceProviderCharacteristic paramServiceProviderCharacteristic);

  public abstract boolean remove(ServiceProviderCharacteristic_Id paramServiceProviderCharacteristic_Id);
}
