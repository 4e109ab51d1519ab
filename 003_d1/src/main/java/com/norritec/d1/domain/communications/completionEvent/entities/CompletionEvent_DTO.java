/*
 * Carries completion event field values between callers and the entity. Each field has a getter
 * and a setter, and newEntity builds a CompletionEvent from the current values. Reference fields
 * hold ids, and each fetch method turns its id into the referenced entity on demand. The version
 * field satisfies Versioned and travels with the other values.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ExecutionTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;

import java.math.BigInteger;

public class CompletionEvent_DTO 
  extends
    AbstractDataTransferObject < CompletionEvent >
  implements
    Versioned{
  /**
   * Entity name string, the same one returned by CompletionEvent_Id.
   */
  public String entityName() {
    return "completionEvent";
  }
  
  /**
   * Casts the id stored in the base class to this entity's id type.
   */
  public CompletionEvent_Id getId() {
    return (CompletionEvent_Id) getAbstractId(); 
  }
  
  /**
   * Version number exposed through the Versioned interface; it starts at 0.
   */
  private long version;
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion (long newVersion) {
    version = newVersion;
  }
  
  /**
   * Date-time fields start as null, unlike the string fields below, which start as empty strings.
   */
  private DateTime creationDateTime = null;

  public DateTime getCreationDateTime() {
    return creationDateTime ;
  }
  
  public void setCreationDateTime(DateTime value) {
    creationDateTime  = value;
  }

  private DateTime statusDateTime = null;

  public DateTime getStatusDateTime() {
    return statusDateTime ;
  }
  
  public void setStatusDateTime(DateTime value) {
    statusDateTime  = value;
  }

  private String completionEventDataArea = "";

  public String getCompletionEventDataArea() {
    return completionEventDataArea ;
  }
  
  public void setCompletionEventDataArea(String value) {
    completionEventDataArea  = value;
  }

  private String status = "";

  public String getStatus() {
    return status ;
  }
  
  public void setStatus(String value) {
    status  = value;
  }

  /**
   * Starts at zero rather than null, so callers that read it before any set get BigInteger.ZERO.
   */
  private BigInteger sequence = BigInteger.ZERO;

  public BigInteger getSequence() {
    return sequence ;
  }
  
  public void setSequence(BigInteger value) {
    sequence  = value;
  }

  /**
   * Defaults to the lookup instance for the empty value, taken from LookupHelper, so the field is
   * not null on a fresh DTO.
   */
  private ExecutionTypeLookup executionType = (ExecutionTypeLookup) LookupHelper.getLookupInstance(ExecutionTypeLookup.class, "");

  public ExecutionTypeLookup getExecutionType() {
    return executionType ;
  }
  
  public void setExecutionType(ExecutionTypeLookup value) {
    executionType  = value;
  }

  /**
   * Stays null on a new DTO unless set; the change handler's add path fills it with the current
   * date.
   */
  private Date ilmDate = null;

  public Date getIlmDate() {
    return ilmDate ;
  }
  
  public void setIlmDate(Date value) {
    ilmDate  = value;
  }

  /**
   * Defaults to FALSE, the same value the change handler sets on add.
   */
  private Bool isEligibleForArchiving = Bool.FALSE;

  public Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving ;
  }
  
  public void setIsEligibleForArchiving(Bool value) {
    isEligibleForArchiving  = value;
  }

  
  /**
   * Has no default, so this id is null on a new DTO.
   */
  private BusinessObject_Id businessObjectId;

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }
  
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }
  
  /**
   * Returns null when the id is missing or is the null id; otherwise it loads the entity through
   * the id. The other fetch methods below follow the same rule.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if (id != null && ! id.isNull())
      return id.getEntity();
    else
      return null;
  }
  
  private BusinessObjectStatusReason_Id statusReasonId;

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }
  
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }
  
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id != null && ! id.isNull())
      return id.getEntity();
    else
      return null;
  }
  
  private CommunicationIn_Id inboundCommunicationId;

  public CommunicationIn_Id getInboundCommunicationId() {
    return inboundCommunicationId;
  }
  
  public void setInboundCommunicationId(CommunicationIn_Id theValue) {
    inboundCommunicationId = theValue;
  }
  
  public CommunicationIn fetchInboundCommunication() {
    CommunicationIn_Id id = getInboundCommunicationId();
    if (id != null && ! id.isNull())
      return id.getEntity();
    else
      return null;
  }
  
  private Activity_Id activityId;

  public Activity_Id getActivityId() {
    return activityId;
  }
  
  public void setActivityId(Activity_Id theValue) {
    activityId = theValue;
  }
  
  public Activity fetchActivity() {
    Activity_Id id = getActivityId();
    if (id != null && ! id.isNull())
      return id.getEntity();
    else
      return null;
  }
  
  public CompletionEvent_DTO () {
  }
  
  /**
   * Builds the entity from this DTO's values through the base class and casts it to
   * CompletionEvent.
   */
  public CompletionEvent newEntity () {
    return (CompletionEvent) abstractNewEntity();
  }
  
}
