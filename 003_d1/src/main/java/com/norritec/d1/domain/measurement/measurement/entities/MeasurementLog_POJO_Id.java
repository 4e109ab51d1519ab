/*
 * Keeps a measurement log's composite key in persistent form: the parent measurement and a
 * sequence number.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasurementLog_POJO_Id extends HibernatePOJOCompositeId {
  
  public Measurement_POJO getMeasurement(){
    return _measurement;
  }
  
  protected void setMeasurement(Measurement_POJO aValue){
    _measurement = aValue;
    // Setting the parent object also sets or clears its id. setMeasurementId changes only the id,
    // so getMeasurement can then return an object for a different key.
    if (aValue == null) {
      _measurementId = null;
    }
    else {
      _measurementId = aValue.getId();
    }
  }
  
  protected void setMeasurementId(Measurement_POJO_Id anId){
    _measurementId = anId;
  }
  
  public Measurement_POJO_Id getMeasurementId(){
    return _measurementId;
  }
  
  public BigInteger getSequence(){
    return _sequence;
  }
  
  protected void setSequence(BigInteger value){
    _sequence = value;
  }
  
  public String getEntityName(){
    return "measurementLog";
  }
  
  /**
   * These names match the measurementId and sequence accessors.
   */
  public String[] getManyToOneProperties(){
    return new String[]{ "measurementId"};
  }
  
  public String[] getSimpleProperties(){
    return new String[]{ "sequence"};
  }
  
  private Measurement_POJO _measurement;
  private Measurement_POJO_Id _measurementId;
  private BigInteger _sequence;
}
