/*
 * Persistent form of the parameter entity, holding the value and type and keeping its composite
 * key and version through base-class methods. Getters call verifyFreshState before they read, and
 * setters write without that check. Applying a DTO first snapshots the old values when change
 * handling needs them. It then lets the persistence strategy decide whether this object copies the
 * key, value, type and version from the DTO.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

public class VeeExceptionParameter_Per
    extends
      VeeExceptionParameter_Impl
    implements
      VeeExceptionParameter,
      com.norritec.base.support.api.FrameworkBusinessEntity<VeeExceptionParameter> {

  public VeeExceptionParameter_Per() {
    // Records freshness information when the object is created, which the verifyFreshState calls
    // in the getters rely on.
    storePersistentFreshnessInfo((VeeExceptionParameter) this);
  }

  private java.lang.String messageParameterValue;

  private com.norritec.base.api.lookup.MessageParameterTypeLookup messageParameterType;

  @Override
  public VeeExceptionParameter_Id getId() {
    return (VeeExceptionParameter_Id) getPrivateId();
  }

  public void setId(VeeExceptionParameter_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public java.lang.String getMessageParameterValue() {
    // Checks freshness before handing out the stored value.
    verifyFreshState();
    return this.messageParameterValue;
  }

  public void setMessageParameterValue(java.lang.String value) {
    // Writes directly without a freshness check or a length limit.
    this.messageParameterValue = value;
  }

  @Override
  public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType() {
    verifyFreshState();
    return this.messageParameterType;
  }

  public void setMessageParameterType(com.norritec.base.api.lookup.MessageParameterTypeLookup value) {
    this.messageParameterType = value;
  }

  @Override
  public void setDTO(DataTransferObject<VeeExceptionParameter> dto) {
    setDTOEtc(dto);
  }

  @Override
  public VeeExceptionParameter_DTO getDTO() {
    verifyFreshState();
    // Builds a new DTO on each call. The value passes again through the DTO's 2000-character
    // limit.
    VeeExceptionParameter_DTO dto = new VeeExceptionParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(this.messageParameterValue);
    dto.setMessageParameterType(this.messageParameterType);
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "veeExceptionParameter";
  }

  @Override
  public VeeException fetchIdVeeException() {
    // Resolves the parent through the key and may fetch and cache it there.
    return getId().getVeeException();
  }

  @Override
  public java.math.BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  }

  @Override
  public final java.util.List<SimpleEntityList<VeeExceptionParameter>> getOwningLists() {
    java.util.List<SimpleEntityList<VeeExceptionParameter>> owners =
        new java.util.ArrayList<SimpleEntityList<VeeExceptionParameter>>();
    // The parent's parameter list is the only owning list. A key with no parent yields an empty
    // list.
    VeeException myVeeException = getId().getVeeException();
    if (myVeeException != null) {
      owners.add(myVeeException.getParameters());
    }
    return owners;
  }

  /**
   * Returns the values held before the DTO was applied, or null when the entity is being added or
   * change handling is turned off.
   */
  public DataTransferObject<VeeExceptionParameter> setAbstractDTOValues(
      DataTransferObject<VeeExceptionParameter> newDto) {
    VeeExceptionParameter_DTO dto = (VeeExceptionParameter_DTO) newDto;
    Id id = getPrivateId();
    // A missing or empty key means the entity is new, so there are no old values to compare.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    VeeExceptionParameter_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old snapshot is taken before any field is overwritten, since getDTO reads the current
    // fields.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // VeeExceptionParameter_Id.NULL is passed as the parameter's empty key.
    privateSetAbstractDTOValuesMiddle(beingAdded, VeeExceptionParameter_Id.NULL, dto,
        persistenceStrategy);
    Id proposedId = (Id) dto.getId();
    // Fields are copied only when the persistence strategy asks for it.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // An empty proposed key is stored as null, so the entity counts as being added again on the
      // next call.
      id = proposedId != null && !proposedId.isNull() ? proposedId : null;
      setPrivateId(id);
      this.messageParameterValue = dto.getMessageParameterValue();
      this.messageParameterType = dto.getMessageParameterType();
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
