/*
 * Plain persistence holder for a CommunicationOut row, with one field and one getter and setter
 * pair per column, link and child set, and no logic beyond storage. Linked records are held as
 * POJO ids, except the business object, which is held as a whole BusinessObject_POJO. Child
 * collections are raw sets, the key is a CommunicationOut_POJO_Id, and the version is kept as a
 * long.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_POJO_Id;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class CommunicationOut_POJO { 
  private CommunicationOut_POJO_Id id;
  /**
   * Fields here start as null, unlike the DTO, which starts its text fields as empty strings.
   */
  private String status;
  private String businessObjectDataArea;
  private DateTime proposedSendDateTime;
  private String priority;
  private DateTime eventDateTime;
  private DateTime creationDateTime;
  private DateTime statusDateTime;
  private Date ilmDate;
  private Bool isEligibleForArchiving;
  /**
   * The business object is the only link kept as an object rather than an id, matching
   * getBusinessObject on the entity side.
   */
  private BusinessObject_POJO businessObject;
  private BusinessObjectStatusReason_POJO_Id statusReasonId;
  private CommunicationType_POJO_Id communicationTypeId;
  private NotificationExternalId_POJO_Id notificationExternalId;
  /**
   * Each child set starts as an empty HashSet, so its getter returns an empty set rather than null
   * until a setter replaces it. The setters store the given set as is, null included.
   */
  private Set characteristics = new HashSet();
  private Set identifiers = new HashSet();
  private Set logs = new HashSet();
  private Set relatedObjects = new HashSet();

  /**
   * Version is public as well as reachable through getVersion and setVersion, so it can be changed
   * without going through the setter.
   */
  public long version;
  
  public CommunicationOut_POJO_Id getId() {
     return id;
  }

  public void setId(CommunicationOut_POJO_Id newId) {
     id = newId;
  }

  public String getStatus() {
     return status;
  }

  public void setStatus(String value) {
     this.status = value;
  }

  public String getBusinessObjectDataArea() {
     return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
     this.businessObjectDataArea = value;
  }

  public DateTime getProposedSendDateTime() {
     return proposedSendDateTime;
  }

  public void setProposedSendDateTime(DateTime value) {
     this.proposedSendDateTime = value;
  }

  public String getPriority() {
     return priority;
  }

  public void setPriority(String value) {
     // Unlike the DTO's setter, this one stores priority with no length check.
     this.priority = value;
  }

  public DateTime getEventDateTime() {
     return eventDateTime;
  }

  public void setEventDateTime(DateTime value) {
     this.eventDateTime = value;
  }

  public DateTime getCreationDateTime() {
     return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
     this.creationDateTime = value;
  }

  public DateTime getStatusDateTime() {
     return statusDateTime;
  }

  public void setStatusDateTime(DateTime value) {
     this.statusDateTime = value;
  }

  public Date getIlmDate() {
     return ilmDate;
  }

  public void setIlmDate(Date value) {
     this.ilmDate = value;
  }

  public Bool getIsEligibleForArchiving() {
     return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {
     this.isEligibleForArchiving = value;
  }

  public BusinessObject_POJO getBusinessObject() {
     return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
     this.businessObject = theValue;
  }

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
     return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
     statusReasonId = newId;
  }

  public CommunicationType_POJO_Id getCommunicationTypeId() {
     return communicationTypeId;
  }

  public void setCommunicationTypeId(CommunicationType_POJO_Id newId) {
     communicationTypeId = newId;
  }

  public NotificationExternalId_POJO_Id getNotificationExternalId() {
     return notificationExternalId;
  }

  public void setNotificationExternalId(NotificationExternalId_POJO_Id newId) {
     notificationExternalId = newId;
  }

  public Set getCharacteristics() {
     return characteristics;
  }

  public void setCharacteristics(Set newSet) {
     characteristics = newSet;
  }

  public Set getIdentifiers() {
     return identifiers;
  }

  public void setIdentifiers(Set newSet) {
     identifiers = newSet;
  }

  public Set getLogs() {
     return logs;
  }

  public void setLogs(Set newSet) {
     logs = newSet;
  }

  public Set getRelatedObjects() {
     return relatedObjects;
  }

  public void setRelatedObjects(Set newSet) {
     relatedObjects = newSet;
  }


  
  public long getVersion() {
     return version;
  }

  public void setVersion(long newVersion) {
     this.version = newVersion;
  }

  /**
   * Calls id.toString() directly, so calling this before setId gives a NullPointerException.
   */
  public String toString() {
     return "Entity: " + id.toString();
  }

}
