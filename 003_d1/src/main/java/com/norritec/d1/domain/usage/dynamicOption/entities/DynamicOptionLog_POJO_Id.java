package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

/**
 * Generated code - do not edit. To change the behavior of this business wrapper
 * extend this object in the corresponding implementation class.
 *
 */
public class DynamicOptionLog_POJO_Id extends HibernatePOJOCompositeId {

  private DynamicOption_POJO _dynamicOption;
  private DynamicOption_POJO_Id _dynamicOptionId;
  private java.math.BigInteger _sequence;

  public DynamicOption_POJO getDynamicOption() {
    return _dynamicOption;
  }

  protected void setDynamicOption(DynamicOption_POJO aValue) {
    _dynamicOption = aValue;
    if (aValue == null){
      _dynamicOptionId = null;
    } else {
      _dynamicOptionId = (aValue).getId();
    }
  }

  protected void setDynamicOptionId(DynamicOption_POJO_Id anId) {
    _dynamicOptionId = anId;
  }

  public DynamicOption_POJO_Id getDynamicOptionId() {
    return _dynamicOptionId;
  }

  public java.math.BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(java.math.BigInteger value) {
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

}
