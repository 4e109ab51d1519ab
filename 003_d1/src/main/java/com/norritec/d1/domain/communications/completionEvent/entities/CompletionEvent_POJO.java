/*
 * Plain persistence-side holder of completion event state. It mirrors the DTO fields but stores
 * references as POJO ids or POJO objects, and child collections as raw sets. It adds the
 * characteristics, logs and related-objects sets and a public version field. Only the three sets
 * have defaults, so a new instance has null object fields.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity_POJO_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class CompletionEvent_POJO {
  /**
   * Key for this row; toString dereferences it, so it must be set first.
   */
  private CompletionEvent_POJO_Id id;

  public CompletionEvent_POJO_Id getId() {
    return this.id;
  }

  public void setId(CompletionEvent_POJO_Id newId) {
    this.id = newId;
  }

  private DateTime creationDateTime;

  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  private DateTime statusDateTime;

  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }

  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  private String completionEventDataArea;

  public String getCompletionEventDataArea() {
    return this.completionEventDataArea;
  }

  public void setCompletionEventDataArea(String value) {
    this.completionEventDataArea = value;
  }

  private String status;

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Null until set, whereas the DTO starts it at zero.
   */
  private BigInteger sequence;

  public BigInteger getSequence() {
    return this.sequence;
  }

  public void setSequence(BigInteger value) {
    this.sequence = value;
  }

  /**
   * Stored as a HibernatePOJOLookup rather than the ExecutionTypeLookup the DTO uses.
   */
  private HibernatePOJOLookup executionType;

  public HibernatePOJOLookup getExecutionType() {
    return this.executionType;
  }

  public void setExecutionType(HibernatePOJOLookup value) {
    this.executionType = value;
  }

  private Date ilmDate;

  public Date getIlmDate() {
    return this.ilmDate;
  }

  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  /**
   * Unlike the DTO, there is no FALSE default here; it is null until set.
   */
  private Bool isEligibleForArchiving;

  public Bool getIsEligibleForArchiving() {
    return this.isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  /**
   * Holds the business object POJO itself, whereas the DTO holds only a BusinessObject_Id.
   */
  private BusinessObject_POJO businessObject;

  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  /**
   * The remaining references are kept as POJO id types, not entities.
   */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  private CommunicationIn_POJO_Id inboundCommunicationId;

  public CommunicationIn_POJO_Id getInboundCommunicationId() {
    return this.inboundCommunicationId;
  }

  public void setInboundCommunicationId(CommunicationIn_POJO_Id newId) {
    this.inboundCommunicationId = newId;
  }

  private Activity_POJO_Id activityId;

  public Activity_POJO_Id getActivityId() {
    return this.activityId;
  }

  public void setActivityId(Activity_POJO_Id newId) {
    this.activityId = newId;
  }

  /**
   * Each collection starts as an empty HashSet, so it is non-null until a setter replaces it. The
   * setter stores the given set as is, with no copy.
   */
  private Set characteristics = new HashSet();

  public Set getCharacteristics() {
    return this.characteristics;
  }

  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  private Set logs = new HashSet();

  public Set getLogs() {
    return this.logs;
  }

  public void setLogs(Set newSet) {
    this.logs = newSet;
  }

  private Set relatedObjects = new HashSet();

  public Set getRelatedObjects() {
    return this.relatedObjects;
  }

  public void setRelatedObjects(Set newSet) {
    this.relatedObjects = newSet;
  }

  /**
   * Version is a public field, so it can be read and written directly as well as through its
   * accessors; it starts at 0.
   */
  public long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Output is "Entity: " followed by the id's string form; a null id throws NullPointerException.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }

}
