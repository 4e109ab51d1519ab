package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated code - do not edit. To change the behavior of this business object extend 
 * it in the corresponding implementation class.
 *
 */
public class DynamicOptionLog_Id extends EntityCompositeId<DynamicOptionLog> {

  /**
   * The null id.
   */
  public final static DynamicOptionLog_Id NULL = new DynamicOptionLog_Id(DynamicOption_Id.NULL,java.math.BigInteger.valueOf(0L));

  private transient DynamicOption _dynamicOption;

  private DynamicOption_Id _dynamicOptionId;

  private java.math.BigInteger _sequence;

  /**
   * The column names making up this id.
   */
  private static Collection<String> constructorFields;
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("DYN_OPT_ID");
    constructorFields.add("SEQNO");
  }

  public DynamicOptionLog_Id(DynamicOption dynamicOption, java.math.BigInteger sequence) {
    setDynamicOption(dynamicOption);
    setSequence(sequence);
  }

  public DynamicOptionLog_Id(DynamicOption_Id dynamicOptionId, java.math.BigInteger sequence) {
    setDynamicOptionId(dynamicOptionId);
    setSequence(sequence);
  }

  /**
   * Builds the id from a map of column values.
   */
  public DynamicOptionLog_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));
    setDynamicOptionId(new DynamicOption_Id(subMap));
    setSequence((java.math.BigInteger) valuePairs.get("SEQNO"));
  }

  private DynamicOptionLog_Id() {
    
  }

  /**
   * Generates the map of values for this composite id.
   * @return the map
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_dynamicOptionId != null) {
      subMap = _dynamicOptionId.toMap();
    } else {
      subMap = DynamicOption_Id.NULL.toMap();
    }
    map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
    map.put("SEQNO", _sequence);
    return map;
  }

  public DynamicOption getDynamicOption() {
    if (_dynamicOption == null) {
      _dynamicOption = _dynamicOptionId.getEntity();
    }
    return _dynamicOption;
  }

  private void setDynamicOption(DynamicOption aValue) {
    _dynamicOption = aValue;
    if (aValue == null) {
      _dynamicOptionId = null;
    } else {
      _dynamicOptionId = (aValue).getId();
    }
  }

  private void setDynamicOptionId(DynamicOption_Id anId) {
    _dynamicOptionId = anId;
  }

  public DynamicOption_Id getDynamicOptionId() {
    return _dynamicOptionId;
  }

  public java.math.BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(java.math.BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "dynamicOptionLog";
  }

  public String [] getManyToOneProperties() {
    return new String[]{"dynamicOptionId"};
  }

  public String [] getSimpleProperties() {
    return new String[]{"sequence"};
  }

  /**
   * Returns the column names making up this id.
   * @return the fields
   */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * If a property is allowed to have nullable values then add
   * its name to the list of strings that is returned.
   * @return a list of property names that have nullable values.
   */
  public java.util.List<String> getAllowedNullProperties() {
    java.util.List<String> props = new java.util.ArrayList<String>();
    return props;
  }

  public Class<DynamicOptionLog> getEntityInterface() {
    return DynamicOptionLog.class;
  }
}
