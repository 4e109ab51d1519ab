/*
 * Holds the three-part key of a service provider characteristic: the owning service provider, the
 * characteristic type and a sequence number. Each reference is kept both as an object and as its
 * id, and setting the object refreshes the id. The methods that return names list the key
 * properties under the id getter names.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class ServiceProviderCharacteristic_POJO_Id extends HibernatePOJOCompositeId
{
  private ServiceProviderD1_POJO _serviceProvider;

  private ServiceProviderD1_POJO_Id _serviceProviderId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private BigInteger _sequence;

  public ServiceProviderD1_POJO getServiceProvider() {
    return _serviceProvider;
  }

  /**
   * Passing null clears the stored id as well; otherwise the id is copied from the provider, so
   * object and id stay in step.
   */
  protected void setServiceProvider(ServiceProviderD1_POJO aValue) {
    _serviceProvider = aValue;

    if (aValue == null) {
      _serviceProviderId = null;
    } else {
      _serviceProviderId = aValue.getId();
    }
  }

  /**
   * Changes only the id, so an object set earlier through setServiceProvider may no longer match
   * it.
   */
  protected void setServiceProviderId(ServiceProviderD1_POJO_Id anId) {
    _serviceProviderId = anId;
  }

  public ServiceProviderD1_POJO_Id getServiceProviderId() {
    return _serviceProviderId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  /**
   * Same pairing as setServiceProvider: null clears the type id, otherwise the id is read from the
   * type.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;

    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName()
  {
    return "serviceProviderCharacteristic";
  }

  /**
   * The names match the id getters getServiceProviderId and getCharacteristicTypeId, not the
   * object getters.
   */
  public String[] getManyToOneProperties()
  {
    return new String[] { "serviceProviderId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties()
  {
    return new String[] { "sequence" };
  }
}
