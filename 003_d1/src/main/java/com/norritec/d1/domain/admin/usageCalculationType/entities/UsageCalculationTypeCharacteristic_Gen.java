package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This is a generated base class for UsageCalculationTypeCharacteristic entity.
  */
public abstract class UsageCalculationTypeCharacteristic_Gen extends AbstractBusinessEntity<UsageCalculationTypeCharacteristic> {
	
  /**
   * The cast holds only because each concrete subclass, such as
   * UsageCalculationTypeCharacteristic_Per, also implements UsageCalculationTypeCharacteristic.
   */
  protected UsageCalculationTypeCharacteristic thisEntity() {
    return (UsageCalculationTypeCharacteristic) this;
  }
  
  /**
   * @return The id of the entity.
   */
  public UsageCalculationTypeCharacteristic_Id getId() {
    // Every accessor in this class throws and must be overridden by the persistent subclass, so
    // calling one on a plain _Gen or _Impl instance fails at run time.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the current value for the <i>characteristicValueForeignKey1</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>characteristicValueFK2</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>characteristicValueFK5</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>characteristicValue</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>adhocCharacteristicValue</i> property.
   * @return Returns the property value.
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>searchCharacteristicValue</i> property.
   * @return Returns the property value.
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>characteristicValueFK3</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Retrieves the current value for the <i>characteristicValueFk4</i> property.
   * @return Returns the property value.
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Sets the given DTO values into the entity.
   */
  public void setDTO(UsageCalculationTypeCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Returns a DTO containing values from the entity.
   */
  @Override
  public UsageCalculationTypeCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Sets the given DTO values into the entity.
   */
  public void setDTO(DataTransferObject<UsageCalculationTypeCharacteristic> dto) {
    // UsageCalculationTypeCharacteristic_Per overrides this generic overload. A caller holding a
    // UsageCalculationTypeCharacteristic_DTO binds to the more specific overload above instead.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * 	Returns a list of lists that this object is an item of; ie: its
   * 	parents.
   */
  public List<SimpleEntityList<UsageCalculationTypeCharacteristic>> getOwningLists() {
	  // The persistent subclass overrides this as final and returns the owning type's
	  // characteristics list.
	  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
