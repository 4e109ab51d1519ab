/*
 * Holds a characteristic's column values and version outside the entity, for reading, editing and
 * creating one. Every string field starts as an empty string. The setters for the adhoc, foreign
 * key and search values pass through modifyVarCharString with the column's name and length, while
 * characteristicValue is stored as given. The id is kept by the base class and read back typed;
 * newEntity turns the DTO into an entity.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for {@link ServiceProviderCharacteristic}.
 */
public class ServiceProviderCharacteristic_DTO extends AbstractDataTransferObject<ServiceProviderCharacteristic> implements Versioned {

  /**
   * Starts at zero on a new DTO; it is carried with the values so the entity can be matched by
   * version.
   */
  private long   version;

  /**
   * Empty-string defaults mean a fresh DTO returns "" rather than null from every string getter.
   */
  private String characteristicValue     = "";
  private String adhocCharacteristicValue = "";
  private String characteristicValueForeignKey1     = "";
  private String characteristicValueFK2      = "";
  private String characteristicValueFK3      = "";
  private String characteristicValueFk4      = "";
  private String characteristicValueFK5      = "";
  private String searchCharacteristicValue    = "";

  public String entityName() {
    return "serviceProviderCharacteristic";
  }


  public ServiceProviderCharacteristic_DTO() { }


  @Override
  public ServiceProviderCharacteristic_Id getId() {
    // The base class stores the id untyped; the cast holds as long as only the composite id type
    // is set on this DTO.
    return (ServiceProviderCharacteristic_Id) getAbstractId();
  }


  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }


  public String getCharacteristicValue() {
    return characteristicValue;
  }


  public void setCharacteristicValue(String value) {
    // Unlike the other string setters, this stores the value unchanged, without the length
    // handling of modifyVarCharString.
    characteristicValue = value;
  }


  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }


  public void setAdhocCharacteristicValue(String value) {
    // Passes the property name and the limit 254, which matches the ADHOC_CHAR_VAL metadata.
    adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    // The limit of 50 is the same for FK1 to FK5 and for the search value, matching their column
    // metadata.
    characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }
  
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }
  
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }
  
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }
  
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }
  
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  @Override
  public ServiceProviderCharacteristic newEntity() {
    // Builds the entity through the base class and casts it to the entity interface.
    return (ServiceProviderCharacteristic) abstractNewEntity();
  }


}
