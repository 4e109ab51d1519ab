/*
 * Holds the persistent state of one exception parameter and is the concrete class behind the
 * entity interface. Each attribute read calls verifyFreshState before returning a field. getDTO
 * copies the id, value, type and version into a new DTO. setAbstractDTOValues applies an incoming
 * DTO and, when the entity already exists and change handling is on, returns the earlier values as
 * a DTO. The owning exception's parameter list is reported as the owning list.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

public class UsageTransactionExceptionParameter_Per
    extends UsageTransactionExceptionParameter_Impl
    implements UsageTransactionExceptionParameter,
        FrameworkBusinessEntity<UsageTransactionExceptionParameter> {
  

  private String messageParameterValue;

  private MessageParameterTypeLookup messageParameterType;

  public UsageTransactionExceptionParameter_Per() {
    this.storePersistentFreshnessInfo(this);
  }

  public UsageTransactionExceptionParameter_Id getId() {
    return (UsageTransactionExceptionParameter_Id) getPrivateId();
  }

  public void setId(UsageTransactionExceptionParameter_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Returns the value of the Parameter Value attribute (messageParameterValue).
   */
  public String getMessageParameterValue() {
    verifyFreshState();
    return this.messageParameterValue;
  }

  /**
   * Sets the value of the Parameter Value attribute (messageParameterValue).
   */
  public void setMessageParameterValue(String value) {
    // Assigns directly, with no freshness check and no length limit; the 2000-character limit
    // applies only in the DTO setter.
    messageParameterValue = value;
  }

  /**
   * Returns the value of the Parameter Type attribute (messageParameterType).
   */
  public MessageParameterTypeLookup getMessageParameterType() {
    verifyFreshState();
    return this.messageParameterType;
  }

  /**
   * Sets the value of the Parameter Type attribute (messageParameterType).
   */
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    messageParameterType = value;
  }


  @Override
  public void setDTO(DataTransferObject<UsageTransactionExceptionParameter> dto) {
    this.setDTOEtc(dto);
  }

  @Override
  public UsageTransactionExceptionParameter_DTO getDTO() {
    verifyFreshState();
    // Values go through the DTO setters, so the value text passes the DTO's 2000-limit handling.
    UsageTransactionExceptionParameter_DTO dto = new UsageTransactionExceptionParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);


    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "usageTransactionExceptionParameter";
  }

  @Override
  public UsageTransactionException fetchIdUsageTransactionException() {
    // Both fetch methods read from the composite id, so they need a non-null id.
    return getId().getUsageTransactionException();
  }

  @Override
  public BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  }


  @Override
  public final List<SimpleEntityList<UsageTransactionExceptionParameter>> getOwningLists() {
    List<SimpleEntityList<UsageTransactionExceptionParameter>> owners =
        new ArrayList<SimpleEntityList<UsageTransactionExceptionParameter>>();
    // The result is empty when the id resolves to no owner entity; otherwise it holds exactly one
    // list, the owner's parameters.
    UsageTransactionException myUsageTransactionException = getId().getUsageTransactionException();
    if (myUsageTransactionException != null) {
      owners.add(myUsageTransactionException.getParameters());
    }
    return owners;
  }

  public DataTransferObject<UsageTransactionExceptionParameter> setAbstractDTOValues(
      DataTransferObject<UsageTransactionExceptionParameter> newDto) {
    UsageTransactionExceptionParameter_DTO dto =
        (UsageTransactionExceptionParameter_DTO) newDto;

    Id id = getPrivateId();

    // A null id, or one whose isNull is true, marks the entity as being added rather than changed.
    boolean beingAdded = (id == null || id.isNull());

    verifyFreshState();
    UsageTransactionExceptionParameter_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

    // The old DTO is captured before any field changes, so it holds the values from before the
    // update; it stays null for adds or when change handling is disabled.
    if (!beingAdded && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded,
        UsageTransactionExceptionParameter_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {


      // A NULL-valued proposed id is stored as null, so the entity keeps no placeholder key.
      id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;

      this.setPrivateId(id);
      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();

      // The fields are copied only when the persistence strategy asks for it; otherwise they keep
      // their earlier values.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
