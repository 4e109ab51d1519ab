/*
 * Concrete on/off history entity that keeps the column values in fields. Each getter first calls
 * verifyFreshState, while setters only assign. getDTO copies the current state into an
 * OnOffHistory_DTO. setAbstractDTOValues applies a DTO: it records whether the entity is new and,
 * for an existing entity with change handling on, snapshots the old state. It then delegates to
 * privateSetAbstractDTOValuesMiddle and overwrites the fields only when the persistence strategy
 * asks for it. The linked activity is held as a key and loaded on demand into a cache that every
 * key change clears.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class OnOffHistory_Per extends OnOffHistory_Impl implements OnOffHistory, FrameworkBusinessEntity<OnOffHistory> {

  /**
   * Freshness information is stored when the instance is built, before any getter can call
   * verifyFreshState.
   */
  public OnOffHistory_Per() {
    super();
    storePersistentFreshnessInfo(this);
  }


  /**
   * Returns null when no private id has been set yet.
   */
  public OnOffHistory_Id getId() {
    return (OnOffHistory_Id)getPrivateId();
  }

  public void setId(OnOffHistory_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Change time
   */
  private DateTime eventDateTime;

  /**
   * Change time
   */
  public DateTime getEventDateTime() {
    verifyFreshState();
    return eventDateTime;
  }

  /**
   * Change time
   */
  public void setEventDateTime(DateTime value) {
    this.eventDateTime = value;
  }

  /**
   * Status indicator
   */
  private OnOffStatusIndicatorLookup onOffStatusIndicator;

  /**
   * Status indicator
   */
  public OnOffStatusIndicatorLookup getOnOffStatusIndicator() {
    verifyFreshState();
    return onOffStatusIndicator;
  }

  /**
   * Status indicator
   */
  public void setOnOffStatusIndicator(OnOffStatusIndicatorLookup value) {
    this.onOffStatusIndicator = value;
  }

  private String businessObjectDataArea;

  public String getBusinessObjectDataArea() {
    verifyFreshState();
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  private Activity_Id activityId;

  private Activity _opt_activity;

  /**
   * Only the getters call verifyFreshState; the setters skip it, so writes are never blocked by
   * the freshness check.
   */
  public Activity_Id getActivityId() {
    verifyFreshState();
    return activityId;
  }

  public void setActivityId(Activity_Id newId) {
    // An id that reports isNull is stored as null, so fetchActivity never tries to load an entity
    // from an empty key.
    if ((newId != null) && newId.isNull()) {
      this.activityId = null;
    } else {
      this.activityId = newId;
    }
    // The cached activity belongs to the previous key, so it is dropped; the next fetchActivity
    // loads the entity for the new key.
    this._opt_activity = null;
  }

  /**
   * Loads the activity once and returns the cached object on later calls. It returns null when no
   * activity key is set.
   */
  public Activity fetchActivity() {
    verifyFreshState();
    if ((_opt_activity == null) && (activityId != null)) {
      this._opt_activity = (Activity)activityId.getEntity();
    }
    return _opt_activity;
  }

  public void setDTO(DataTransferObject<OnOffHistory> dto) {
    setDTOEtc(dto);
  }

  /**
   * The id and activity key are taken through getters, and the version through getVersion, while
   * the other values are read straight from the fields after a single freshness check.
   */
  public OnOffHistory_DTO getDTO() {

    // is this entity in a "fresh" state i.e. all instance variables valid?
    verifyFreshState();

    OnOffHistory_DTO dto = new OnOffHistory_DTO();


    dto.setId(getId());

    dto.setEventDateTime(eventDateTime);

    dto.setOnOffStatusIndicator(onOffStatusIndicator);

    dto.setBusinessObjectDataArea(businessObjectDataArea);

    dto.setVersion(getVersion());
    dto.setActivityId(getActivityId());
    
    return dto;
  }

  public String entityName() {
    return "onOffHistory";
  }

  /**
   * Both helpers read through getId, so they throw NullPointerException when the entity has no id
   * yet.
   */
  public InstallEvent fetchIdInstallEvent() {
    return getId().getInstallEvent();
  }

  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /**
   * Holds at most one list, the install event's on/off histories, and is empty when the key
   * resolves to no install event.
   */
  public final List<SimpleEntityList<OnOffHistory>> getOwningLists() {
    List<SimpleEntityList<OnOffHistory>>  owners = new ArrayList<SimpleEntityList<OnOffHistory>>();
    InstallEvent myInstallEvent = getId().getInstallEvent();
    if (myInstallEvent != null) {
      owners.add(myInstallEvent.getOnOffHistories());
    }
    return owners;
  }

  /**
   * Example: an existing entity with change handling enabled returns a DTO of its values before
   * the update. A new entity, whose id is null or isNull, returns null, as does any update made
   * while change handling is disabled.
   */
  public DataTransferObject<OnOffHistory> setAbstractDTOValues(DataTransferObject<OnOffHistory> newDto) {

    OnOffHistory_DTO dto = (OnOffHistory_DTO)newDto;

    Id id = getPrivateId();
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    OnOffHistory_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot must be taken before the fields are overwritten below; otherwise it would hold
    // the new values.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded, OnOffHistory_Id.NULL, dto, persistenceStrategy);

    // Get the proposed ID 
    Id proposedId = dto.getId();

    // If the persistence strategy dictates that the DTO should be treated as
    // the new state of the persistent data, then overwrite the current
    // internal values of the entity with the values in the DTO
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A missing or empty proposed id is stored as null, so the entity keeps counting as being
      // added.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
    

      this.eventDateTime = (dto.getEventDateTime());

      this.onOffStatusIndicator = (dto.getOnOffStatusIndicator());

      this.businessObjectDataArea = (dto.getBusinessObjectDataArea());

      // Goes through the setter so that an empty activity key becomes null and the cached activity
      // is cleared.
      setActivityId(dto.getActivityId());

      // The entity's version is updated from the DTO's version as the last step of applying its
      // values.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
