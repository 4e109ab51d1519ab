/*
 * Property holder that mirrors the DynamicOption fields as a bean with getters and setters,
 * without the length handling or defaults of the DTO. Related records are held as
 * BusinessObject_POJO and DynamicOptionType_POJO objects rather than ids, the suspend value as a
 * HibernatePOJOLookup, and the six child collections as raw Sets. Every setter stores its argument
 * as given. Every Set getter returns the stored set itself, so callers and this object share one
 * collection.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.HashSet;
import java.util.Set;

public class DynamicOption_POJO {
  //Properties
  private DynamicOption_POJO_Id id;

  /**
   * Scalar properties have no initial values, so they stay null until set, unlike the DTO's
   * empty-string and zero defaults.
   */
  private String status;

  private String statusReason;

  private String businessObjectDataArea;

  private com.norritec.base.api.datatypes.DateTime statusDateTime;

  private com.norritec.base.api.datatypes.DateTime creationDateTime;

  private BigDecimal quantity;

  private String externalDynamicOptionIdentifier;

  private String initiative;

  private String d1ApprovalProfile;

  private String division;

  private Date startDate;

  private Date endDate;

  /**
   * Holds suspend as a HibernatePOJOLookup, where the DTO and entity use SuspendLookup.
   */
  private com.norritec.base.support.api.HibernatePOJOLookup suspend;

  //Relationships
  private BusinessObject_POJO businessObject;

  /**
   * Related records are held as whole POJO objects here, while the DTO holds only their ids.
   */
  private com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO dynamicOptionType;

  //Children
  private Set characteristics = new HashSet();

  /**
   * Each child set starts as an empty HashSet, so its getter returns a non-null set until a setter
   * replaces it, possibly with null.
   */
  private Set rates = new HashSet();

  private Set questions = new HashSet();

  private Set rules = new HashSet();

  private Set specifications = new HashSet();

  private Set logs = new HashSet();

  // Standard Fields
  public long version;

  /**
   * Not initialized, unlike the child sets, so getLanguageEntities returns null until
   * setLanguageEntities is called.
   */
  public Set languageEntities;

  public DynamicOption_POJO_Id getId() {
    return id;
  }

  public void setId(DynamicOption_POJO_Id newId) {
    // No check or conversion; the id object passed in is kept and returned by getId.
    this.id = newId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public String getStatusReason() {
    return statusReason;
  }

  public void setStatusReason(String value) {
    this.statusReason = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.statusDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    return creationDateTime;
  }

  public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.creationDateTime = value;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal value) {
    this.quantity = value;
  }

  public String getExternalDynamicOptionIdentifier() {
    return externalDynamicOptionIdentifier;
  }

  public void setExternalDynamicOptionIdentifier(String value) {
    this.externalDynamicOptionIdentifier = value;
  }

  public String getInitiative() {
    return initiative;
  }

  public void setInitiative(String value) {
    this.initiative = value;
  }

  public String getD1ApprovalProfile() {
    return d1ApprovalProfile;
  }

  public void setD1ApprovalProfile(String value) {
    this.d1ApprovalProfile = value;
  }

  public String getDivision() {
    return division;
  }

  public void setDivision(String value) {
    this.division = value;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date value) {
    this.startDate = value;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date value) {
    this.endDate = value;
  }

  public com.norritec.base.support.api.HibernatePOJOLookup getSuspend() {
    return suspend;
  }

  public void setSuspend(com.norritec.base.support.api.HibernatePOJOLookup value) {
    this.suspend = value;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }

  public com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO getDynamicOptionType() {
    return dynamicOptionType;
  }

  public void setDynamicOptionType(com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO theValue) {
    dynamicOptionType = theValue;
  }

  public Set getCharacteristics() {
    return characteristics;
  }

  public void setCharacteristics(Set newSet) {
    // Replaces the set reference rather than copying elements, so later changes made through the
    // caller's set show up here.
    characteristics = newSet;
  }

  public Set getRates() {
    return rates;
  }

  public void setRates(Set newSet) {
    rates = newSet;
  }

  public Set getQuestions() {
    return questions;
  }

  public void setQuestions(Set newSet) {
    questions = newSet;
  }

  public Set getRules() {
    return rules;
  }

  public void setRules(Set newSet) {
    rules = newSet;
  }

  public Set getSpecifications() {
    return specifications;
  }

  public void setSpecifications(Set newSet) {
    specifications = newSet;
  }

  public Set getLogs() {
    return logs;
  }

  public void setLogs(Set newSet) {
    logs = newSet;
  }

  // Standard Fields
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public Set getLanguageEntities() {
    return this.languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  public String toString() {
    // Builds the text from id, so calling it before setId throws NullPointerException.
    return "Entity: " + id.toString();
  }
}
