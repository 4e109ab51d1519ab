package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * The base implementation for the MeasurementCycleRouteCharacteristic business entity.
 * <p>
 * The accessors here are placeholders that are overridden by generated persistence code.
 */
@SuppressWarnings("unused")
public abstract class MeasurementCycleRouteCharacteristic_Gen extends
    AbstractBusinessEntity<MeasurementCycleRouteCharacteristic> {

  /** Returns this entity typed as MeasurementCycleRouteCharacteristic. */
  protected MeasurementCycleRouteCharacteristic thisEntity(){
    // The cast succeeds only on instances that also implement MeasurementCycleRouteCharacteristic.
    return (MeasurementCycleRouteCharacteristic) this;
  }

  /** Returns the value for the id property.
    * 
    * Get method for the id property.
    *
    * @return Returns the value for the id property.
    * 
    * */
  public MeasurementCycleRouteCharacteristic_Id getId()
  {
    // Each accessor in this class throws instead of returning a value. A call on an instance whose
    // persistence code has not replaced it fails at runtime with UnsupportedOperationException,
    // never with null.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
                             

  /** Returns the value for the characteristicValue property.
    * 
    * Get method for the characteristicValue property.
    *
    * @return String that contains the characteristicValue property.
    * 
    * */
  public String getCharacteristicValue() {
    // The value getters below follow the same rule. None of them reads a field of this class.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the adhocCharacteristicValue property.
    * 
    * Get method for the adhocCharacteristicValue property.
    *
    * @return String that contains the adhocCharacteristicValue property.
    * 
    * */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the characteristicValueForeignKey1 property.
    * 
    * Get method for the characteristicValueForeignKey1 property.
    *
    * @return String that contains the characteristicValueForeignKey1 property.
    * 
    * */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the characteristicValueFK2 property.
    * 
    * Get method for the characteristicValueFK2 property.
    *
    * @return String that contains the characteristicValueFK2 property.
    * 
    * */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the characteristicValueFK3 property.
    * 
    * Get method for the characteristicValueFK3 property.
    *
    * @return String that contains the characteristicValueFK3 property.
    * 
    * */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the characteristicValueFk4 property.
    * 
    * Get method for the characteristicValueFk4 property.
    *
    * @return String that contains the characteristicValueFk4 property.
    * 
    * */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the characteristicValueFK5 property.
    * 
    * Get method for the characteristicValueFK5 property.
    *
    * @return String that contains the characteristicValueFK5 property.
    * 
    * */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Returns the value for the searchCharacteristicValue property.
    * 
    * Get method for the searchCharacteristicValue property.
    *
    * @return String that contains the searchCharacteristicValue property.
    * 
    * */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  

  /** Sets the DTO of the entity.
    *
    * @param lowestDto The DTO of the entity that is the lowest-level subclass of this entity in the form.
    * 
    * */
  public void setDTO(MeasurementCycleRouteCharacteristic_DTO lowestDto)
  {
    // This overload takes the lowest-level DTO. The generic overload further down takes any DTO of
    // this entity type, and both throw until they are replaced.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
                                
           
  /** Creates a new DTO and populates it with the data of this entity.
    *
    * @return The DTO created to handle this entity.
    * 
    * */
  @Override
  public MeasurementCycleRouteCharacteristic_DTO getDTO()
  {
    // Should build a fresh DTO from the entity's current data once replaced. Here it only throws.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");                
  }
  

  /** Sets the DTO of the entity.
    *
    * @param dto The DTO that holds the data for this entity.
    *
    * */
  @SuppressWarnings("unused")
  public void setDTO(DataTransferObject<MeasurementCycleRouteCharacteristic> dto)
  {
    // Generic counterpart of the typed setDTO above, kept separate so callers holding only a
    // DataTransferObject can use it.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Returns the lists this entity is added to. */
  @Override
  public List<SimpleEntityList<MeasurementCycleRouteCharacteristic>>
  	getOwningLists()
  {
  	// Reports the entity lists this row belongs to. Like the accessors, it throws until replaced.
  	throw new UnsupportedOperationException(
  		"This method should be overridden by generated persistence code");
  }
}
