/*
 * Plain persistent state for one VeeException, with one private field and a getter-setter pair for
 * each value or association, and no logic beyond toString. It mirrors VeeException_DTO, but holds
 * lookups as HibernatePOJOLookup, the business object and initial measurement data as full POJOs
 * and the other references as POJO ids. It also adds the characteristics and parameters sets.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_POJO_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_POJO_Id;

/**
 * Hibernate POJO parent class for entity VeeException
 */
public class VeeException_POJO  {
  /**
   * Primary key wrapper; toString reads it, so it must be set before toString is called.
   */
  private VeeException_POJO_Id id; 
  /**
   * Lookup values are held as HibernatePOJOLookup here, while the DTO uses typed lookup classes.
   */
  private HibernatePOJOLookup exceptionSeverity; 
  private HibernatePOJOLookup openClose; 
  private java.lang.String status; 
  private com.norritec.base.api.datatypes.DateTime statusDateTime; 
  private com.norritec.base.api.datatypes.DateTime creationDateTime; 
  private java.lang.String businessObjectDataArea; 
  private com.norritec.base.api.datatypes.Date ilmDate; 
  /**
   * Held as the framework Bool type rather than a Java boolean, with no default here, unlike the
   * DTO's Bool.FALSE.
   */
  private com.norritec.base.api.datatypes.Bool isEligibleForArchiving; 
  /**
   * Held as full POJOs, so these two associations can be navigated directly, unlike the id-only
   * references that follow.
   */
  private BusinessObject_POJO businessObject; 
  private InitialMeasurementData_POJO initialMeasurementData; 
  private VeeRule_POJO_Id veeRuleId; 
  private Message_POJO_Id messageId; 
  private BusinessObjectStatusReason_POJO_Id statusReasonId; 
  private ExceptionType_POJO_Id exceptionTypeCodeId; 
  /**
   * Both sets start as empty HashSets, so on a new object the getters return an empty set rather
   * than null until a setter replaces them.
   */
  private java.util.Set characteristics = new java.util.HashSet();
  private java.util.Set parameters = new java.util.HashSet();
  /**
  * Version field.
  */
  public long version;

  public VeeException_POJO_Id getId() {
    return id;
  }

  public void setId(VeeException_POJO_Id newId) {
     this.id = newId;
  }

  public HibernatePOJOLookup getExceptionSeverity() {
    return exceptionSeverity;
  }

  public void setExceptionSeverity(HibernatePOJOLookup value) {
     this.exceptionSeverity = value;
  }

  public HibernatePOJOLookup getOpenClose() {
    return openClose;
  }

  public void setOpenClose(HibernatePOJOLookup value) {
     this.openClose = value;
  }

  public java.lang.String getStatus() {
    return status;
  }

  public void setStatus(java.lang.String value) {
     this.status = value;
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

  public java.lang.String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(java.lang.String value) {
     this.businessObjectDataArea = value;
  }

  public com.norritec.base.api.datatypes.Date getIlmDate() {
    return ilmDate;
  }

  public void setIlmDate(com.norritec.base.api.datatypes.Date value) {
     this.ilmDate = value;
  }

  public com.norritec.base.api.datatypes.Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(com.norritec.base.api.datatypes.Bool value) {
     this.isEligibleForArchiving = value;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
     this.businessObject = theValue;
  }

  public InitialMeasurementData_POJO getInitialMeasurementData() {
    return initialMeasurementData;
  }

  public void setInitialMeasurementData(InitialMeasurementData_POJO theValue) {
     this.initialMeasurementData = theValue;
  }

  public VeeRule_POJO_Id getVeeRuleId() {
    return veeRuleId;
  }

  public void setVeeRuleId(VeeRule_POJO_Id newId) {
     this.veeRuleId = newId;
  }

  public Message_POJO_Id getMessageId() {
    return messageId;
  }

  public void setMessageId(Message_POJO_Id newId) {
     this.messageId = newId;
  }

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
     this.statusReasonId = newId;
  }

  public ExceptionType_POJO_Id getExceptionTypeCodeId() {
    return exceptionTypeCodeId;
  }

  public void setExceptionTypeCodeId(ExceptionType_POJO_Id newId) {
     this.exceptionTypeCodeId = newId;
  }

  public java.util.Set getCharacteristics() {
    // Returns the live set, not a copy, so changes made through it change this object's state.
    return characteristics;
  }

  public void setCharacteristics(java.util.Set newSet) {
     // Replaces the whole set; passing null makes getCharacteristics return null afterwards.
     this.characteristics = newSet;
  }

  public java.util.Set getParameters() {
    return parameters;
  }

  public void setParameters(java.util.Set newSet) {
     // As with setCharacteristics, the set is replaced, not merged.
     this.parameters = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString(){
     // Throws NullPointerException when id is null; otherwise returns 'Entity: ' followed by the
     // id's own toString.
     return "Entity: " + id.toString();
  }
}
