/*
 * Key holder for the POJO form of a network location characteristic: the network location, the
 * characteristic type and a sequence. Each parent is stored both as an object and as its id.
 * Setting an object also sets its id from the object's getId, or to null when the object is null,
 * while setting an id alone leaves the object as it was, so the two can differ. Getters return
 * only what was set, with no lookup, and the setters are protected, so only subclasses or classes
 * in this package can fill the key.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class NetworkLocationCharacteristic_POJO_Id
  extends HibernatePOJOCompositeId
{

  private NetworkLocation_POJO _networkLocation;
  private NetworkLocation_POJO_Id _networkLocationId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;

  public NetworkLocation_POJO getNetworkLocation() {
    return _networkLocation;
  }

  protected void setNetworkLocation(
                                        NetworkLocation_POJO aValue) {
    _networkLocation = aValue;
    if (aValue == null) {
        _networkLocationId = null;
    } else {
        _networkLocationId = aValue.getId();
    }
  }

  protected void setNetworkLocationId(NetworkLocation_POJO_Id anId) {
    _networkLocationId = anId;
  }

  public NetworkLocation_POJO_Id getNetworkLocationId() {
    return _networkLocationId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(
                                        CharacteristicType_POJO aValue) {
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

  protected void setSequence(
                                                                      BigInteger value) 
  {
    this._sequence = value;
  }


  /**
   * Gets the name of the interface for the entity.
   *
   * @return A String containing the name of the interface.
   */
  public String getEntityName() {
    return "networkLocationCharacteristic";
  }
  /**
   * Property names match the getters above: the two parent ids as references, the sequence as a
   * plain value.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"networkLocationId","characteristicTypeId"};
  }
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};

  }

}
