/*
 * Base class for the completion event entity, declaring its read accessors, DTO transfer, child
 * collections and delete. Almost every body throws UnsupportedOperationException, so a working
 * entity depends on a subclass overriding these methods. Only two methods have real logic.
 * thisEntity casts the instance. getSortedCharacteristicsOfType queries the collection returned by
 * getCharacteristics, so it also throws unless that accessor is overridden.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ExecutionTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;

import java.math.BigInteger;
import java.util.List;

public abstract class CompletionEvent_Gen
  extends
    AbstractBusinessEntity < com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent > {
  /**
   * The cast succeeds only when the concrete instance implements CompletionEvent.
   */
  protected CompletionEvent thisEntity() {
    return (CompletionEvent) this;
  }
  
  /**
   * Each accessor from here on throws UnsupportedOperationException when it is not overridden, so
   * calling it on an instance that inherits this body fails at run time.
   */
  public CompletionEvent_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCompletionEventDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigInteger getSequence() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ExecutionTypeLookup getExecutionType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Date getIlmDate() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Bool getIsEligibleForArchiving() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Returns the business object entity itself, while the DTO keeps only its id.
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Fetch methods return the referenced entities; the paired id getters return only their keys.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public CommunicationIn_Id getInboundCommunicationId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public CommunicationIn fetchInboundCommunication() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Activity_Id getActivityId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Activity fetchActivity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * There are two setDTO overloads: this one takes the concrete DTO type, and the one further down
   * takes the generic DataTransferObject.
   */
  public void setDTO(com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  @Override
  public CompletionEvent_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public CompletionEventCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Filters the characteristics collection to rows whose key has the given characteristic type and
   * orders them by the key's sequence. For example, if rows of that type have sequences 3, 1 and
   * 2, the list comes back as 1, 2, 3, and rows of other types are left out.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    ListFilter charFilter = getCharacteristics()
      .createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "CompletionEvent_Gen");
    // The type entity is bound as the named parameter charType; it must be a
    // SimpleKeyedBusinessEntity, or the cast throws ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    return charFilter.list();
  }
  
  /**
   * Child collection accessors for logs and related objects; CompletionEventRelatedObjects_Gen
   * implements the related-objects interface.
   */
  public CompletionEventLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public CompletionEventRelatedObjects getRelatedObjects() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject< CompletionEvent > dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Throws like the accessors above when it is not overridden, so this body deletes nothing.
   */
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
}
