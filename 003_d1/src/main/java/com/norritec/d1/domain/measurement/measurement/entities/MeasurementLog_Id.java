package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The id is made of a measurement id plus a sequence. In map form it has three columns: the two
 * from Measurement_Id and SEQNO.
 */
public class MeasurementLog_Id extends EntityCompositeId<MeasurementLog> {
  /**
   * The null id.
   */
  public final static MeasurementLog_Id NULL = new MeasurementLog_Id(Measurement_Id.NULL,
        BigInteger.ZERO);
    
  /**
   * The fields required to instantiate this class.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
    
  static {
    // These three names must match the keys read by the map constructor and written by toMap.
    constructorFields.add("MEASR_COMP_ID");
    constructorFields.add("MSRMT_DTTM");
    constructorFields.add("SEQNO");
  }
    
  /**
   * This is a standard constructor which uses the Super Key attributes, as defined in the
entity, to identify the entity.
   */
  public MeasurementLog_Id (Measurement measurement,BigInteger sequence){
    // A null measurement leaves the measurement id null as well.
    setMeasurement(measurement);
    setSequence(sequence);
  }
    
  /**
   * This is a standard constructor which uses the Super Key attributes, as defined in the
entity, to identify the entity.
   */
  public MeasurementLog_Id (Measurement_Id measurementId,BigInteger sequence){
    setMeasurementId(measurementId);
    setSequence(sequence);
  }
    
  /**
   * Class constructor to instantiate a MeasurementLog_Id from a Map.
   */  
  public MeasurementLog_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Only the two measurement columns are copied into the map used to build Measurement_Id. SEQNO
    // is read separately.
    Map<String, Object> loopValuePairs = new HashMap<String, Object>();
    loopValuePairs.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
    loopValuePairs.put("MSRMT_DTTM", valuePairs.get("MSRMT_DTTM"));
    setMeasurementId((Measurement_Id) (new Measurement_Id(loopValuePairs)));
    // A missing SEQNO key gives a null sequence. A value of any type other than BigInteger throws
    // ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQNO"));
    
  }
    
  /**
   * Private constructor to instantiate a MeasurementLog_Id with a NULL value
   */  
  private MeasurementLog_Id() {}
    
  /**
   * Returns a Map representation of this composite Id. The map keys are the ordered
names of the simple field components for this composite Id which are "inherited" by the
relationships to other entity Id's that are part of the Id.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> returnMap = new LinkedHashMap<String, Object>();
    Map<String, Object> localMap = null;
    // With no measurement id, the columns come from Measurement_Id.NULL, so the map always has all
    // three keys in constructor field order.
    if (_measurementId != null) {
      localMap = _measurementId.toMap();
    }
    else {
      localMap = Measurement_Id.NULL.toMap();
    }
    returnMap.put("MEASR_COMP_ID", localMap.get("MEASR_COMP_ID"));
    returnMap.put("MSRMT_DTTM", localMap.get("MSRMT_DTTM"));
    // The sequence is written as held and may be null.
    returnMap.put("SEQNO", _sequence);
    return returnMap;

  }
    
  /**
   * Being transient, this field is empty after deserialization and is loaded again from the id on
   * first access.
   */
  private transient Measurement _measurement;
    
  /**
   * managed composite entity
   */
  public Measurement getMeasurement(){
    // The entity is looked up once from _measurementId and then cached.
    if (_measurement == null) {
      _measurement = (Measurement) _measurementId.getEntity();
    }
    return _measurement;
  }
    
  /**
   * managed composite entity
   */
  private void setMeasurement(Measurement aValue){
    _measurement = aValue;
    if (aValue == null) {
      _measurementId = null;
    }
    else {
      _measurementId = aValue.getId();
    }
    
  }
    
  private Measurement_Id _measurementId;
    
  /**
   * managed composite entity
   */
  private void setMeasurementId(Measurement_Id anId){
    _measurementId = anId;
  }
    
  /**
   * managed composite entity
   */
  public Measurement_Id getMeasurementId(){
    return _measurementId;
  }
    
  private BigInteger _sequence;
    
  /**
   * Part of Natural Key.
   */
  public BigInteger getSequence(){
    return _sequence;
  }
    
  /**
   * Part of Natural Key.
   */
  private void setSequence(BigInteger value){
    _sequence = value;
  }
    
  /**
   * Return the name of the entity corresponding to this Id.
   */
  public String getEntityName(){
    return "measurementLog";
  }
    
  /**
   * Managed Many-To-One components of the Id.
   */
  public String[] getManyToOneProperties(){
    // These property names must match the getMeasurementId and getSequence accessors.
    return new String[]{ "measurementId"};
  }
    
  /**
   * Simple and ForeignKey components of the Id.
   */
  public String[] getSimpleProperties(){
    return new String[]{ "sequence"};
  }
    
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
    
  /**
   * The list is empty, so no component of this id is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }
    
  public Class<MeasurementLog> getEntityInterface() {
    return MeasurementLog.class;
  }
    
}
