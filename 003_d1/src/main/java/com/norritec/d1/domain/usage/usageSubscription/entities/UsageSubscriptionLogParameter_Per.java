package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of the usage subscription log parameter entity, holding its attribute values.
 */

public class UsageSubscriptionLogParameter_Per extends com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_Impl implements UsageSubscriptionLogParameter, FrameworkBusinessEntity<UsageSubscriptionLogParameter> {

  private String messageParameterValue;

  private MessageParameterTypeLookup messageParameterType;

  /*
   * Constructor for Entity UsageSubscriptionLogParameter.
   */
  public UsageSubscriptionLogParameter_Per() {
    super();
    // Records freshness information, which the getters check through verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /*
   * Return the Entity Id
   * 
   * @return UsageSubscriptionLogParameter_Id This entity's Id.
   */
  @Override
  public UsageSubscriptionLogParameter_Id getId() {
    return (UsageSubscriptionLogParameter_Id) getPrivateId();
  }

  /*
   * Set the entity's Id.
   * 
   * @param newId This entity's Id.
   */
  public void setId(UsageSubscriptionLogParameter_Id newId) {
    setPrivateId(newId);
  }

  /*
   * Get the messageParameterValue for this entity.
   * 
   * @return String The value.
   */
  @Override
  public String getMessageParameterValue() {
    // Getters check freshness before reading a field. Setters write without any check.
    verifyFreshState();

    return messageParameterValue;
  }

  /*
   * Set the messageParameterValue for this entity.
   * 
   * @param value The value.
   */
  public void setMessageParameterValue(String value) {
    messageParameterValue = value;
  }

  /*
   * Get the messageParameterType for this entity.
   * 
   * @return MessageParameterTypeLookup The value.
   */
  @Override
  public MessageParameterTypeLookup getMessageParameterType() {
    verifyFreshState();

    return messageParameterType;
  }

  /*
   * Set the messageParameterType for this entity.
   * 
   * @param value The value.
   */
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    messageParameterType = value;
  }

  /*
   * Set the entity's attributes based on the passed DTO.
   * 
   * @param dto This entity's DTO. The DTO must not be null.
   */
  @Override
  public void setDTO(DataTransferObject<UsageSubscriptionLogParameter> dto) {
    setDTOEtc(dto);
  }

  /*
   * Get this entity's DTO.
   * 
   * @return The entity's dto. It cannot be null.
   */
  @Override
  public UsageSubscriptionLogParameter_DTO getDTO() {
    verifyFreshState();

    // Fields are read directly rather than through the getters, so freshness is checked once for
    // the whole DTO.
    final UsageSubscriptionLogParameter_DTO dto = new UsageSubscriptionLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(messageParameterValue);
    dto.setMessageParameterType(messageParameterType);
    dto.setVersion(getVersion());

    return dto;
  }

  /*
   * Get the name of this entity.
   * 
   * @return The name of this entity.
   */
  public String entityName() {
    return "usageSubscriptionLogParameter";
  }

  /*
   * Fetch the UsageSubscriptionLog.
   * 
   * @return UsageSubscriptionLog The attribute's value.
   */
  @Override
  public UsageSubscriptionLog fetchIdUsageSubscriptionLog() {
    // The parent is resolved through the id. This fails when no id is set, because getId() then
    // returns null.
    return getId().getUsageSubscriptionLog();
  }

  /*
   * Fetch the messageParameterSequence for this entity.
   * 
   * @return BigInteger The value.
   */
  @Override
  public BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  }

  /*
   * Get the lists that this entity is a member of.
   * 
   * @return The parent's lists.
   */
  @Override
  public final List<SimpleEntityList<UsageSubscriptionLogParameter>> getOwningLists() {
    final List<SimpleEntityList<UsageSubscriptionLogParameter>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionLogParameter>>();
    // The entity belongs to exactly one list, its parent log's parameters. If the parent resolves
    // to null, the result is empty.
    UsageSubscriptionLog myUsageSubscriptionLog = getId().getUsageSubscriptionLog();
    if (myUsageSubscriptionLog != null)
      owners.add(myUsageSubscriptionLog.getParameters());

    return owners;
  }

  /*
   * Copy the passed DTO's values into this entity, returning the previous DTO when the entity already existed and change handling is
   * enabled, otherwise null.
   */
  public DataTransferObject<UsageSubscriptionLogParameter> setAbstractDTOValues(DataTransferObject<UsageSubscriptionLogParameter> newDto) {
    UsageSubscriptionLogParameter_DTO dto = (UsageSubscriptionLogParameter_DTO) newDto;

    // Captured before any change: a null id or a NULL id means the entity is being added.
    Id id = getPrivateId();
    final boolean beingAdded = id == null || id.isNull();
    verifyFreshState();

    UsageSubscriptionLogParameter_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The previous values are snapshotted only for an existing entity while change handling is on.
    // Otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO();

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // UsageSubscriptionLogParameter_Id.NULL is the value treated as "no id" for this entity.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionLogParameter_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // Values are copied only when the persistence strategy asks for it. A null or NULL proposed id
    // is stored as null, so a later call again counts the entity as being added.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);

      messageParameterValue = dto.getMessageParameterValue();

      messageParameterType = dto.getMessageParameterType();
      // The DTO's version is carried into the entity.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

}
