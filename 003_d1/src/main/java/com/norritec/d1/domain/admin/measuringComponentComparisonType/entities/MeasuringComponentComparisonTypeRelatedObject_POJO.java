/*
 * Plain holder for the entity's id, five pkValue strings and version, whose setters store values
 * as given, unlike the DTO setters, which apply a length limit.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

public class MeasuringComponentComparisonTypeRelatedObject_POJO {

  /**
   * Uses its own id type rather than the composite key class.
   */
  private MeasuringComponentComparisonTypeRelatedObject_POJO_Id id;

  private String pkValue1;

  private String pkValue5;

  private String pkValue3;

  private String pkValue4;

  private String pkValue2;

  public long version;

  public MeasuringComponentComparisonTypeRelatedObject_POJO_Id getId() {
    return id;
  }

  public void setId(MeasuringComponentComparisonTypeRelatedObject_POJO_Id newId) {
    this.id = newId;
  }
  public String getPkValue1() {
	  return pkValue1;
  }

  public void setPkValue1(String value) {
	  this.pkValue1 = value;
  }

  public String getPkValue5() {
	  return pkValue5;
  }

  public void setPkValue5(String value) {
	  this.pkValue5 = value;
  }

  public String getPkValue3() {
	  return pkValue3;
  }

  public void setPkValue3(String value) {
	  this.pkValue3 = value;
  }

  public String getPkValue4() {
	  return pkValue4;
  }

  public void setPkValue4(String value) {
	  this.pkValue4 = value;
  }

  public String getPkValue2() {
	  return pkValue2;
  }

  public void setPkValue2(String value) {
	  this.pkValue2 = value;
  }

  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
      this.version = newVersion;
  }
  
  /**
   * Dereferences id, so id must be set before this is called.
   */
  public String toString() {
      return "Entity: " + id.toString();
    }

}
