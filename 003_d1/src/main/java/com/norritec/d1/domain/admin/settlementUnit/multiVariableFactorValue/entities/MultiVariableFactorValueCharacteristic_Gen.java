/*
 * Gives the characteristic entity a base class in which every read accessor, both setDTO
 * overloads, getDTO and getOwningLists throw UnsupportedOperationException, so they only work once
 * a subclass overrides them, as MultiVariableFactorValueCharacteristic_Per in this package does.
 * The subclass fills in the values these accessors expose: seven string characteristic values, the
 * id of a referenced CharacteristicValue and the entity itself behind that id. Callers reach the
 * data through the overriding class and never through this class's own bodies.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

/**
 * Base functionality for the MultiVariableFactorValueCharacteristic business interface.
 * Its accessors are overridden by persistence code.
 */
public abstract class MultiVariableFactorValueCharacteristic_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<MultiVariableFactorValueCharacteristic> {

  /**
   * Narrows this instance to the business interface type; the cast succeeds only when the runtime
   * class implements MultiVariableFactorValueCharacteristic, as _Per does, and otherwise throws
   * ClassCastException.
   */
  protected MultiVariableFactorValueCharacteristic thisEntity() {
    return (MultiVariableFactorValueCharacteristic) this;
  }

  /**
   * The override in _Per returns the composite id that the framework base holds through
   * setPrivateId, cast to this id type.
   */
  public MultiVariableFactorValueCharacteristic_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Gives only the key of the referenced characteristic value; fetchCharacteristicValue below is
   * the method that yields the entity itself.
   */
  public com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id getCharacteristicValueId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * In _Per this loads the CharacteristicValue from the id on first call, caches it, and returns
   * null when no id is set.
   */
  public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code.
   */
  public void setDTO(MultiVariableFactorValueCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code.
   */
  @Override
  public MultiVariableFactorValueCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code.
   */
  public void setDTO(com.norritec.base.api.DataTransferObject<MultiVariableFactorValueCharacteristic> dto) {
    // Overload taking the generic DTO interface; _Per overrides it and forwards the DTO to
    // setDTOEtc.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * This method should be overridden by generated persistence code.
   */
  public java.util.List<com.norritec.base.api.SimpleEntityList<MultiVariableFactorValueCharacteristic>> getOwningLists() {
    // In _Per the result holds the owner's characteristics list when the owner can be resolved,
    // and is empty otherwise.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
