package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder for the Activity fields with no checks. The collections are untyped Sets and every
 * setter stores the value exactly as given.
 */
public class Activity_POJO {

  private Activity_POJO_Id id;

  private String status;

  private String businessObjectDataArea;

  private DateTime startDateTime;

  private DateTime endDateTime;

  private DateTime creationDateTime;

  private DateTime statusDateTime;

  private DateTime effectiveDateTime;

  private String fieldTaskType;

  private String cancelReason;

  private Date ilmDate;

  private Bool isEligibleForArchiving;

  private BigInteger retentionPeriod;

  /**
   * Holds the whole business object, while the status reason and activity type below are held only
   * by their ids.
   */
  private BusinessObject_POJO businessObject;

  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  private ActivityType_POJO_Id activityTypeId;

  /**
   * Each collection starts as an empty set, so its getter returns null only after a setter has
   * been passed null.
   */
  private Set   relationships    = new HashSet();

  private Set   characteristics    = new HashSet();

  private Set   identifiers    = new HashSet();

  private Set   logs    = new HashSet();

  private Set   relatedObjects    = new HashSet();

  /**
   * Public field that can also be reached through getVersion and setVersion. Both paths read and
   * write the same value.
   */
  public long  version;

  /**
   * Default constructor.
   */
  public Activity_POJO() {
    // No-args constructor.
  }

  /**
   * Returns the value of the {@link #id} field.
   * @return value of Id
   */
  public Activity_POJO_Id getId() {
    return id;
  }

  public void setId(Activity_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Returns the value of the {@link #status} field.
   * @return value of Status
   */
  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Returns the value of the {@link #businessObjectDataArea} field.
   * @return value of Business Object Data Area
   */
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  /**
   * Returns the value of the {@link #startDateTime} field.
   * @return value of Start Date Time
   */
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    this.startDateTime = value;
  }

  /**
   * Returns the value of the {@link #endDateTime} field.
   * @return value of End Date Time
   */
  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(DateTime value) {
    this.endDateTime = value;
  }

  /**
   * Returns the value of the {@link #creationDateTime} field.
   * @return value of Creation Date Time
   */
  public DateTime getCreationDateTime() {
    return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  /**
   * Returns the value of the {@link #statusDateTime} field.
   * @return value of Status Date Time
   */
  public DateTime getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  /**
   * Returns the value of the {@link #effectiveDateTime} field.
   * @return value of Effective Date Time
   */
  public DateTime getEffectiveDateTime() {
    return effectiveDateTime;
  }

  public void setEffectiveDateTime(DateTime value) {
    this.effectiveDateTime = value;
  }

  /**
   * Returns the value of the {@link #fieldTaskType} field.
   * @return value of Field Task Type
   */
  public String getFieldTaskType() {
    return fieldTaskType;
  }

  public void setFieldTaskType(String value) {
    this.fieldTaskType = value;
  }

  /**
   * Returns the value of the {@link #cancelReason} field.
   * @return value of Cancellation Reason
   */
  public String getCancelReason() {
    return cancelReason;
  }

  public void setCancelReason(String value) {
    this.cancelReason = value;
  }

  /**
   * Returns the value of the {@link #ilmDate} field.
   * @return value of ILM Date
   */
  public Date getIlmDate() {
    return ilmDate;
  }

  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  /**
   * Returns the value of the {@link #isEligibleForArchiving} field.
   * @return value of Is Eligible For Archiving
   */
  public Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  /**
   * Returns the value of the {@link #retentionPeriod} field.
   * @return value of Retention Period
   */
  public BigInteger getRetentionPeriod() {
    return retentionPeriod;
  }

  public void setRetentionPeriod(BigInteger value) {
    this.retentionPeriod = value;
  }

  /**
   * Returns the value of the {@link #businessObject} field.
   * @return value of Business Object ID
   */
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }

  /**
   * Returns the value of the {@link #statusReasonId} field.
   * @return value of Status Reason ID
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  /**
   * Returns the value of the {@link #activityTypeId} field.
   * @return value of Activity Type ID
   */
  public ActivityType_POJO_Id getActivityTypeId() {
    return activityTypeId;
  }

  public void setActivityTypeId(ActivityType_POJO_Id newId) {
    this.activityTypeId = newId;
  }

  /**
   * Returns the value of the {@link #relationships} set, which consist
   * of Activity Relationship objects.
   * One-to-many relationship to Activity Relationship.
   * @return value of Relationships
   */
  public Set getRelationships() {
    return relationships;
  }

  /**
   * Keeps the caller's set itself rather than a copy, so later changes to that set show up here.
   * The same applies to the other set setters.
   */
  public void setRelationships(Set newSet) {
    this.relationships = newSet;
  }

  /**
   * Returns the value of the {@link #characteristics} set, which consist
   * of Activity Characteristic objects.
   * One-to-many relationship to Activity Characteristic.
   * @return value of Characteristics
   */
  public Set getCharacteristics() {
    return characteristics;
  }

  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  /**
   * Returns the value of the {@link #identifiers} set, which consist
   * of Activity Identifier objects.
   * One-to-many relationship to Activity Identifier.
   * @return value of Identifiers
   */
  public Set getIdentifiers() {
    return identifiers;
  }

  public void setIdentifiers(Set newSet) {
    this.identifiers = newSet;
  }

  /**
   * Returns the value of the {@link #logs} set, which consist
   * of Activity Log objects.
   * One-to-many relationship to Activity Log.
   * @return value of Logs
   */
  public Set getLogs() {
    return logs;
  }

  public void setLogs(Set newSet) {
    this.logs = newSet;
  }

  /**
   * Returns the value of the {@link #relatedObjects} set, which consist
   * of Activity Related Object objects.
   * One-to-many relationship to Activity Related Object.
   * @return value of Related Objects
   */
  public Set getRelatedObjects() {
    return relatedObjects;
  }

  public void setRelatedObjects(Set newSet) {
    this.relatedObjects = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {
    // Requires id to be set first. A null id makes this throw NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
