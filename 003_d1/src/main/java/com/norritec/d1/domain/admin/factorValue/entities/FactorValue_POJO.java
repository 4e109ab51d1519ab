/*
 * Mutable bean that holds a Factor Value row in POJO types. The key is a FactorValue_POJO_Id, the
 * lookup is a HibernatePOJOLookup, the business object is a whole POJO, and the VEE group and
 * measuring component are held only as ids. Fields are read and written through paired getters and
 * setters with no checks. The no-argument constructor leaves every reference null, except
 * characteristics, which starts as an empty set, and version, which starts at 0.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class FactorValue_POJO { // POJO for Factor Value

  private FactorValue_POJO_Id id;

  public FactorValue_POJO_Id getId() {
    return this.id;
  }

  public void setId(FactorValue_POJO_Id newId) {
    this.id = newId;
  }

  private BigDecimal numericValue;

  public BigDecimal getNumericValue() {
    return numericValue;
  }
  
  public void setNumericValue(BigDecimal value) {
    this.numericValue = value;
  }

  private String idValue;

  public String getIdValue() {
    return idValue;
  }
  
  public void setIdValue(String value) {
    this.idValue = value;
  }

  private HibernatePOJOLookup identifierType;

  public HibernatePOJOLookup getIdentifierType() {
    return identifierType;
  }
  
  public void setIdentifierType(HibernatePOJOLookup value) {
    this.identifierType = value;
  }

  private BusinessObject_POJO businessObject;

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  private VeeGroup_POJO_Id veeGroupId;

  public VeeGroup_POJO_Id getVeeGroupId() {
    return veeGroupId;
  }

  public void setVeeGroupId(VeeGroup_POJO_Id newId) {
    this.veeGroupId = newId;
  }

  private MeasuringComponent_POJO_Id measuringComponentId;

  public MeasuringComponent_POJO_Id getMeasuringComponentId() {
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
    this.measuringComponentId = newId;
  }

  /**
   * A raw, untyped Set that starts empty rather than null; setCharacteristics replaces the
   * instance instead of copying into it, so the set the caller passes becomes the live one.
   */
  private Set characteristics = new HashSet();
  
  public Set getCharacteristics(){
    return characteristics;
  }
  
  public void setCharacteristics(Set newSet){
    this.characteristics = newSet;
  }
  
  /**
   * The field is public as well as having accessors, so it can be changed without going through
   * setVersion.
   */
  public long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public FactorValue_POJO() {
  }

  @Override
  public String toString() {
    // The text is the key's own toString with an "Entity: " prefix.
    return "Entity: " + id.toString();
  }

}
