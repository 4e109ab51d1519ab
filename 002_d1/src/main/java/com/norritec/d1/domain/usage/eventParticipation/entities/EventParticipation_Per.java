/*
 * Holds one event participation record as a persistent entity: plain properties, links to a
 * business object, a dynamic option event and a device, and two child collections. Property
 * getters check fresh state with verifyFreshState before they read, while setters assign directly.
 * The event and device links are stored as ids, and the entities behind them are loaded on first
 * fetch and cached. getDTO copies the state out to an EventParticipation_DTO, and
 * setAbstractDTOValues copies a DTO back in, first taking a snapshot of the old state for change
 * handling.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.OutcomeLookup;
import com.norritec.d1.api.lookup.PreemptiveOptionOutputLookup;
import com.norritec.d1.api.lookup.ReservationLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Entity Class
 */

public class EventParticipation_Per extends EventParticipation_Impl implements EventParticipation, FrameworkBusinessEntity<EventParticipation> {

  // Instance Declaration - Private
  private String             statusReason;
  private Document           businessObjectXMLDataArea;
  private DateTime           participationStartDateTime;
  private DateTime           creationDateTime;
  private OutcomeLookup      outcome;
  private ReservationLookup  reservation;
  private String             usageSubscription;
  private String             dynamicOptionId;
  private PreemptiveOptionOutputLookup preemptiveOptionOutput;
  private DateTime           statusDateTime;
  private String             status;
  private DateTime           participationEndDateTime;
  private DateTime           reservationEndDateTime;
  private DateTime           reservationStartDateTime;
  private Bool               isEligibleForArchiving;
  private Date               ilmDate;

  /**
   * Kept in step with businessObject by setBusinessObject. getDTO copies only this id and never
   * the loaded object.
   */
  private BusinessObject_Id  _id_businessObject;
  private BusinessObject     businessObject;
  /**
   * Together with _opt_dynamicOptionEvent this forms an id plus a lazily loaded cache. Every id
   * change through the setter empties the cache.
   */
  private DynamicOptionEvent_Id dynamicOptionEventId;
  private DynamicOptionEvent _opt_dynamicOptionEvent;
  private Device_Id          deviceId;
  private Device             _opt_device;

  // Instance Declaration - Collections
  private Set<EventParticipationCharacteristic> characteristics          = new HashSet<EventParticipationCharacteristic>();
  /**
   * Wrapper over the characteristics set, built on first call to getCharacteristics.
   * setRawCharacteristics passes a replacement set on to it once it exists.
   */
  private EventParticipationCharacteristics      characteristicsList;

  private Set<EventParticipationLog> logs          = new HashSet<EventParticipationLog>();
  /**
   * Same lazy wrapper scheme as characteristicsList, applied to the logs set.
   */
  private EventParticipationLogs      logsList;

  /**
   * Creates the entity and records its freshness information.
   */
  public EventParticipation_Per() {
    super();
    // Runs after super() so that the base class is fully set up before this instance's freshness
    // information is recorded.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Gets the id of this entity.
   */
  public EventParticipation_Id getId() {
    // The id is stored untyped in the base class, so it is cast back here. setId writes it through
    // setPrivateId.
    return (EventParticipation_Id)getPrivateId();
  }

  /**
   * Sets the Id field.
   */
  public void setId(EventParticipation_Id newId) {
    setPrivateId(newId);
  }

  // Persisted Instance Variables - Properties
  /**
   * Retrieves the property "StatusReason".
   */
  public String getStatusReason() {
    // Each property getter checks freshness before it reads. Setters skip that check and simply
    // overwrite the field.
    verifyFreshState();
    return this.statusReason;
  }

  /**
   * Sets the property "StatusReason".
   */
  public void setStatusReason(String value) {
    this.statusReason = value;
  }

  /**
   * Retrieves the property "BusinessObjectXMLDataArea".
   */
  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return this.businessObjectXMLDataArea;
  }

  /**
   * Sets the property "BusinessObjectXMLDataArea".
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  /**
   * Retrieves the property "ParticipationStartDateTime".
   */
  public DateTime getParticipationStartDateTime() {
    verifyFreshState();
    return this.participationStartDateTime;
  }

  /**
   * Sets the property "ParticipationStartDateTime".
   */
  public void setParticipationStartDateTime(DateTime value) {
    this.participationStartDateTime = value;
  }

  /**
   * Retrieves the property "CreationDateTime".
   */
  public DateTime getCreationDateTime() {
    verifyFreshState();
    return this.creationDateTime;
  }

  /**
   * Sets the property "CreationDateTime".
   */
  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  /**
   * Retrieves the property "Outcome".
   */
  public OutcomeLookup getOutcome() {
    verifyFreshState();
    return this.outcome;
  }

  /**
   * Sets the property "Outcome".
   */
  public void setOutcome(OutcomeLookup value) {
    this.outcome = value;
  }

  /**
   * Retrieves the property "Reservation".
   */
  public ReservationLookup getReservation() {
    verifyFreshState();
    return this.reservation;
  }

  /**
   * Sets the property "Reservation".
   */
  public void setReservation(ReservationLookup value) {
    this.reservation = value;
  }

  /**
   * Retrieves the property "UsageSubscription".
   */
  public String getUsageSubscription() {
    verifyFreshState();
    return this.usageSubscription;
  }

  /**
   * Sets the property "UsageSubscription".
   */
  public void setUsageSubscription(String value) {
    this.usageSubscription = value;
  }

  /**
   * Retrieves the property "DynamicOptionId".
   */
  public String getDynamicOptionId() {
    verifyFreshState();
    return this.dynamicOptionId;
  }

  /**
   * Sets the property "DynamicOptionId".
   */
  public void setDynamicOptionId(String value) {
    this.dynamicOptionId = value;
  }

  /**
   * Retrieves the property "PreemptiveOptionOutput".
   */
  public PreemptiveOptionOutputLookup getPreemptiveOptionOutput() {
    verifyFreshState();
    return this.preemptiveOptionOutput;
  }

  /**
   * Sets the property "PreemptiveOptionOutput".
   */
  public void setPreemptiveOptionOutput(PreemptiveOptionOutputLookup value) {
    this.preemptiveOptionOutput = value;
  }

  /**
   * Retrieves the property "StatusDateTime".
   */
  public DateTime getStatusDateTime() {
    verifyFreshState();
    return this.statusDateTime;
  }

  /**
   * Sets the property "StatusDateTime".
   */
  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  /**
   * Retrieves the property "Status".
   */
  public String getStatus() {
    verifyFreshState();
    return this.status;
  }

  /**
   * Sets the property "Status".
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Retrieves the property "ParticipationEndDateTime".
   */
  public DateTime getParticipationEndDateTime() {
    verifyFreshState();
    return this.participationEndDateTime;
  }

  /**
   * Sets the property "ParticipationEndDateTime".
   */
  public void setParticipationEndDateTime(DateTime value) {
    this.participationEndDateTime = value;
  }

  /**
   * Retrieves the property "ReservationEndDateTime".
   */
  public DateTime getReservationEndDateTime() {
    verifyFreshState();
    return this.reservationEndDateTime;
  }

  /**
   * Sets the property "ReservationEndDateTime".
   */
  public void setReservationEndDateTime(DateTime value) {
    this.reservationEndDateTime = value;
  }

  /**
   * Retrieves the property "ReservationStartDateTime".
   */
  public DateTime getReservationStartDateTime() {
    verifyFreshState();
    return this.reservationStartDateTime;
  }

  /**
   * Sets the property "ReservationStartDateTime".
   */
  public void setReservationStartDateTime(DateTime value) {
    this.reservationStartDateTime = value;
  }

  /**
   * Retrieves the property "IsEligibleForArchiving".
   */
  public Bool getIsEligibleForArchiving() {
    verifyFreshState();
    return this.isEligibleForArchiving;
  }

  /**
   * Sets the property "IsEligibleForArchiving".
   */
  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  /**
   * Retrieves the property "IlmDate".
   */
  public Date getIlmDate() {
    verifyFreshState();
    return this.ilmDate;
  }

  /**
   * Sets the property "IlmDate".
   */
  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  /**
   * Retrieves the member of the entity "BusinessObject".
   */
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  /**
   * Sets the member of the entity "BusinessObject".
   */
  public void setBusinessObject(BusinessObject theValue) {
    businessObject = theValue;

    // A null argument clears the id too, so a later getDTO reports no business object id instead
    // of one left over from before.
    if (theValue == null)
      _id_businessObject = null;
    else
      _id_businessObject = theValue.getId();
  }

  /**
   * Retrieves the ID of the member of the entity "DynamicOptionEvent".
   */
  public DynamicOptionEvent_Id getDynamicOptionEventId() {
    verifyFreshState();
    return dynamicOptionEventId;
  }

  /**
   * Sets the ID of the member of the entity "DynamicOptionEvent".
   */
  public void setDynamicOptionEventId(DynamicOptionEvent_Id newId) {
    // An id object that reports isNull() is stored as plain null. That way getDTO and
    // fetchDynamicOptionEvent see one single "no reference" state.
    if((newId != null) && (newId.isNull()))
      this.dynamicOptionEventId = null;
    else
      this.dynamicOptionEventId = newId;

    // The cache is cleared on every set, including setting the same id again. The next fetch then
    // loads the target of the current id and never returns an entity cached for the old one.
    this._opt_dynamicOptionEvent=null;
  }

  /**
   * Returns the member of the entity "DynamicOptionEvent".
   */
  public DynamicOptionEvent fetchDynamicOptionEvent() {
    verifyFreshState();

    // Loads only when nothing is cached and an id exists. With a null id this returns null without
    // any lookup, and later calls reuse the cached entity.
    if ((this._opt_dynamicOptionEvent==null)&&(this.dynamicOptionEventId!=null))
      this._opt_dynamicOptionEvent=(DynamicOptionEvent)this.dynamicOptionEventId.getEntity();

    return this._opt_dynamicOptionEvent;
  }

  /**
   * Retrieves the ID of the member of the entity "Device".
   */
  public Device_Id getDeviceId() {
    verifyFreshState();
    return deviceId;
  }

  /**
   * Sets the ID of the member of the entity "Device".
   */
  public void setDeviceId(Device_Id newId) {
    // Same handling as the event id: an isNull() id becomes null, and the device cache below is
    // cleared.
    if((newId != null) && (newId.isNull()))
      this.deviceId = null;
    else
      this.deviceId = newId;

    this._opt_device=null;
  }

  /**
   * Returns the member of the entity "Device".
   */
  public Device fetchDevice() {
    verifyFreshState();

    // Lazy load of the device on first fetch, then cached until setDeviceId is called again.
    if ((this._opt_device==null)&&(this.deviceId!=null))
      this._opt_device=(Device)this.deviceId.getEntity();

    return this._opt_device;
  }

  public void setDTO(DataTransferObject<EventParticipation> dto) {
    // All incoming DTO handling is delegated to setDTOEtc.
    setDTOEtc(dto);
  }

  public EventParticipation_DTO getDTO() {
    verifyFreshState();
    // Builds a new snapshot on every call. Scalar fields are copied by reference, and the links go
    // out as ids only, so no linked entity is loaded here.
    EventParticipation_DTO dto = new EventParticipation_DTO();
    dto.setId(this.getId());
    dto.setStatusReason(this.statusReason);
    dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
    dto.setParticipationStartDateTime(this.participationStartDateTime);
    dto.setCreationDateTime(this.creationDateTime);
    dto.setOutcome(this.outcome);
    dto.setReservation(this.reservation);
    dto.setUsageSubscription(this.usageSubscription);
    dto.setDynamicOptionId(this.dynamicOptionId);
    dto.setPreemptiveOptionOutput(this.preemptiveOptionOutput);
    dto.setStatusDateTime(this.statusDateTime);
    dto.setStatus(this.status);
    dto.setParticipationEndDateTime(this.participationEndDateTime);
    dto.setReservationEndDateTime(this.reservationEndDateTime);
    dto.setReservationStartDateTime(this.reservationStartDateTime);
    dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
    dto.setIlmDate(this.ilmDate);
    // The version is carried along, so the DTO records which version of the entity it was taken
    // from.
    dto.setVersion(this.getVersion());
    dto.setDynamicOptionEventId(this.getDynamicOptionEventId());
    dto.setDeviceId(this.getDeviceId());
    dto.setBusinessObjectId(this._id_businessObject);

    return dto;
  }

  public String entityName() {
    // Fixed name for this entity type, returned the same way for every instance.
    return "eventParticipation";
  }

// Collection - EventParticipationCharacteristic
  public EventParticipationCharacteristics getCharacteristics() {
      verifyFreshState();
      // The wrapper is created once over the live set, and later calls return that same instance.
      if (this.characteristicsList==null)
      {
        this.characteristicsList=new EventParticipationCharacteristics_Gen(this, this.characteristics);
      }
      
      return this.characteristicsList;
  }

  /**
   * Returns the live set with no freshness check and no copy, so changes to it show through any
   * wrapper built over it.
   */
  public Set<EventParticipationCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(Set<EventParticipationCharacteristic> newSet) {
    this.characteristics= newSet;

    // If the wrapper already exists, it is pointed at the new set. Otherwise getCharacteristics
    // would keep showing the replaced set.
    if (this.characteristicsList!=null)
    {
      ((EntityList<EventParticipationCharacteristic>)this.characteristicsList).updateRawList(this.characteristics);
    }
  }

// Collection - EventParticipationLog
  public EventParticipationLogs getLogs() {
      verifyFreshState();
      if (this.logsList==null)
      {
        this.logsList=new EventParticipationLogs_Gen(this, this.logs);
      }
      
      return this.logsList;
  }

  public Set<EventParticipationLog> getRawLogs() {
    return this.logs;
  }

  public void setRawLogs(Set<EventParticipationLog> newSet) {
    this.logs= newSet;

    // Same wrapper refresh as for characteristics, so getLogs reflects the new set.
    if (this.logsList!=null)
    {
      ((EntityList<EventParticipationLog>)this.logsList).updateRawList(this.logs);
    }
  }

  public void delete() {
    // Deletion is handed entirely to the base class through executeDelete.
    this.executeDelete();
  }

  public DataTransferObject<EventParticipation> setAbstractDTOValues(DataTransferObject<EventParticipation> newDto) {

    EventParticipation_DTO dto=(EventParticipation_DTO)newDto;
    Id id=this.getPrivateId();
    // An entity counts as new when it has no id, or an id that reports isNull(). For example, a
    // freshly constructed instance has beingAdded = true.
    boolean beingAdded=(id==null)||(id.isNull());
    verifyFreshState();
    EventParticipation_DTO oldDTO=null;
    FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

    // The old state is snapshotted only for an existing entity while change handling is enabled.
    // In every other case oldDTO stays null.
    if (!beingAdded)
    {
      // The snapshot is taken before any field changes, so it holds the values from before this
      // call.
      if(! frameworkSession.isChangeHandlingDisabled())
        oldDTO=this.getDTO();
    }

    // The middle step receives the new-entity flag and the NULL id, and it runs before the
    // internal fields are overwritten below.
    privateSetAbstractDTOValuesMiddle(beingAdded, EventParticipation_Id.NULL, dto, persistenceStrategy);

    Id proposedId=dto.getId();
    // When the strategy says no, none of the fields are touched, and the method only returns the
    // snapshot.
    if (persistenceStrategy
        .shouldSetInternalValuesFromSetDto()) {

      // A proposed id that is missing or reports isNull() is stored as null. This matches how the
      // link setters normalise ids.
      if((proposedId==null) || (proposedId.isNull()))
        id=null;
      else
        id=proposedId;

      this.setPrivateId(id);
      this.statusReason = dto.getStatusReason();
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.participationStartDateTime = dto.getParticipationStartDateTime();
      this.creationDateTime = dto.getCreationDateTime();
      this.outcome = dto.getOutcome();
      this.reservation = dto.getReservation();
      this.usageSubscription = dto.getUsageSubscription();
      this.dynamicOptionId = dto.getDynamicOptionId();
      this.preemptiveOptionOutput = dto.getPreemptiveOptionOutput();
      this.statusDateTime = dto.getStatusDateTime();
      this.status = dto.getStatus();
      this.participationEndDateTime = dto.getParticipationEndDateTime();
      this.reservationEndDateTime = dto.getReservationEndDateTime();
      this.reservationStartDateTime = dto.getReservationStartDateTime();
      this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
      this.ilmDate = dto.getIlmDate();
      // Goes through the setters rather than the fields, so isNull() ids become null and the
      // cached linked entities are cleared.
      this.setDynamicOptionEventId(dto.getDynamicOptionEventId());
      this.setDeviceId(dto.getDeviceId());
      // The business object id is assigned directly and then validated with
      // validateForeignKeyExists before the object itself is fetched.
      this._id_businessObject = dto.getBusinessObjectId();
      validateForeignKeyExists((EntityId)this._id_businessObject);

      try {
        // If the business object is archived, the object is left null while _id_businessObject
        // keeps the DTO's id. The id and the object can therefore differ after this call.
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {//this code is if the entity can be archived

        this.businessObject = null;
      }

      // The version is updated from the DTO only after every field has been copied.
      touchVersion(dto.getVersion());

    }
    // Returns the pre-change snapshot, or null for a new entity or when change handling is
    // disabled.
    return oldDTO;
  }
}
