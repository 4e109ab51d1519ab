package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This generated class provides basic support for the NetworkLocationCharacteristic
 * business entity.
 * 
 */
public abstract class NetworkLocationCharacteristic_Gen
    extends AbstractBusinessEntity<NetworkLocationCharacteristic>
{
  
  /**
   * The cast holds only for subclasses that implement NetworkLocationCharacteristic, as the _Per
   * subclass does.
   */
  protected NetworkLocationCharacteristic thisEntity() {
      return (NetworkLocationCharacteristic)this;
  }

  /**
   * Returns the id of this instance as an object.
   */
  public NetworkLocationCharacteristic_Id getId() {
    // Every accessor in this class throws until a subclass overrides it, so calling one on a plain
    // _Gen or _Impl instance fails at runtime. The _Per subclass overrides them with fields that
    // check freshness on read.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValue
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for AdhocCharacteristicValue
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValueForeignKey1
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValueFK2
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValueFK3
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValueFk4
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for CharacteristicValueFK5
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Getter method for SearchCharacteristicValue
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Copies all values from a DataTransferObject to the entity.  This method should be used 
   * only when the DTO is known to be of the LOWEST level subclass for this entity
   * (the one returned by newDTO).
   */
  public void setDTO(NetworkLocationCharacteristic_DTO lowestDto) {
    // When the argument's static type is NetworkLocationCharacteristic_DTO, Java picks this
    // overload over setDTO(DataTransferObject).
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns a NetworkLocationCharacteristic_DTO.
   */
  @Override
  public NetworkLocationCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Copies all values from a DataTransferObject to the entity.  This method should be used 
   * only when the DTO is known to be of the LOWEST level subclass for this entity.
   * (the one returned by newDTO).
   */
  public void setDTO(DataTransferObject<NetworkLocationCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * The _Per subclass overrides this as final. It returns the owning network location's
   * characteristics list, or an empty list when the id yields no network location.
   */
  public List<SimpleEntityList<NetworkLocationCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
