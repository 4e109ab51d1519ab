package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This class is to be used as the base for the entity McComparisonPeriod.
 * The following types of behaviours can be overridden to implement
 * custom behaviour:
 * 	-- Fields
 */
public class McComparisonPeriod_Per//NOSONAR
    extends McComparisonPeriod_Impl//NOSONAR 
    implements McComparisonPeriod, FrameworkBusinessEntity<McComparisonPeriod> {

  private String status;
  private DateTime statusDateTime;
  private DateTime examinedStartDateTime;
  private String lowestQualityConditionCode;
  private String examinedMeasuringComponentId;
  private BigDecimal comparisonResult;
  private DateTime examinedEndDateTime;
  private DateTime startDateTime;
  private DateTime creationDateTime;
  private Document businessObjectXMLDataArea;
  private DateTime endDateTime;
  private BigInteger rank;
  /**
   * Each reference is held as an id plus an entity. The setters and setAbstractDTOValues keep the
   * two in step. The entity can still be null while its id is set, when the referenced row was
   * archived.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  private MeasuringComponent_Id _id_measuringComponent;
  private MeasuringComponent measuringComponent;
  private MeasuringComponentComparisonType_Id _id_comparisonType;
  private MeasuringComponentComparisonType comparisonType;
  private BusinessObjectStatusReason_Id statusReasonId;
  // cached status reason entity, resolved lazily from statusReasonId
  private BusinessObjectStatusReason _opt_statusReason;
  /**
   * Starts as an empty set, so getLogs can wrap it before any logs are loaded.
   */
  private Set<McComparisonPeriodLog> logs = new HashSet<>();
  private McComparisonPeriodLogs logsList;

  /**
   * Records the persistent freshness info for this new instance.
   */
  public McComparisonPeriod_Per() {
    storePersistentFreshnessInfo(this);
  }

  /**
   * Return the ID object of this instance.
   */
  public McComparisonPeriod_Id getId() {
    return (McComparisonPeriod_Id) getPrivateId();
  }

  /**
   * Set the ID for this instance.
   */
  public void setId(McComparisonPeriod_Id newId) {
    setPrivateId(newId);
  }

  /*
   * Generated getter for Status
   * @return  field: Status.
   */
  public String getStatus() {

    verifyFreshState();

    return status;
  }

  /*
   * Setter for Status
   * @param value new value for field: Status.
   */
  public void setStatus(String value) {
    status = value;
  }

  /*
   * Getter for Status Date Time
   * @return  field: Status Date Time.
   */
  public DateTime getStatusDateTime() {

    verifyFreshState();

    return statusDateTime;
  }

  /*
   * Setter for Status Date Time
   * @param value new value for field: Status Date Time.
   */
  public void setStatusDateTime(DateTime value) {
    statusDateTime = value;
  }

  /*
   * Getter for Exam Start Date Time
   * @return  field: Exam Start Date Time.
   */
  public DateTime getExaminedStartDateTime() {

    verifyFreshState();

    return examinedStartDateTime;
  }

  /*
   * Setter for Exam Start Date Time
   * @param value new value for field: Exam Start Date Time.
   */
  public void setExaminedStartDateTime(DateTime value) {
    examinedStartDateTime = value;
  }

  /*
   * Getter for Minimum Quality Condition Code
   * @return  field: Minimum Quality Condition Code.
   */
  public String getLowestQualityConditionCode() {

    verifyFreshState();

    return lowestQualityConditionCode;
  }

  /*
   * Setter for Minimum Quality Condition Code
   * @param value new value for field: Minimum Quality Condition Code.
   */
  public void setLowestQualityConditionCode(String value) {
    lowestQualityConditionCode = value;
  }

  /*
   * Getter for Examined Measuring Component
   * @return  field: Examined Measuring Component.
   */
  public String getExaminedMeasuringComponentId() {

    verifyFreshState();

    return examinedMeasuringComponentId;
  }

  /*
   * Setter for Examined Measuring Component
   * @param value new value for field: Examined Measuring Component.
   */
  public void setExaminedMeasuringComponentId(String value) {
    examinedMeasuringComponentId = value;
  }

  /*
   * Getter for Comparison Result
   * @return  field: Comparison Result.
   */
  public BigDecimal getComparisonResult() {

    verifyFreshState();

    return comparisonResult;
  }

  /*
   * Setter for Comparison Result
   * @param value new value for field: Comparison Result.
   */
  public void setComparisonResult(BigDecimal value) {
    comparisonResult = value;
  }

  /*
   * Getter for Exam End Date Time
   * @return  field: Exam End Date Time.
   */
  public DateTime getExaminedEndDateTime() {

    verifyFreshState();

    return examinedEndDateTime;
  }

  /*
   * Setter for Exam End Date Time
   * @param value new value for field: Exam End Date Time.
   */
  public void setExaminedEndDateTime(DateTime value) {
    examinedEndDateTime = value;
  }

  /*
   * Getter for Comparison Period Start Date Time
   * @return  field: Comparison Period Start Date Time.
   */
  public DateTime getStartDateTime() {

    verifyFreshState();

    return startDateTime;
  }

  /*
   * Setter for Comparison Period Start Date Time
   * @param value new value for field: Comparison Period Start Date Time.
   */
  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }

  /*
   * Getter for Created Date and Time
   * @return  field: Created Date and Time.
   */
  public DateTime getCreationDateTime() {

    verifyFreshState();

    return creationDateTime;
  }

  /*
   * Setter for Created Date and Time
   * @param value new value for field: Created Date and Time.
   */
  public void setCreationDateTime(DateTime value) {
    creationDateTime = value;
  }

  /*
   * Getter for Business object XML data area
   * @return  field: Business object XML data area.
   */
  public Document getBusinessObjectXMLDataArea() {

    verifyFreshState();

    return businessObjectXMLDataArea;
  }

  /*
   * Setter for Business object XML data area
   * @param value new value for field: Business object XML data area.
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  /*
   * Getter for Comparison Period End Date Time
   * @return  field: Comparison Period End Date Time.
   */
  public DateTime getEndDateTime() {

    verifyFreshState();

    return endDateTime;
  }

  /*
   * Setter for Comparison Period End Date Time
   * @param value new value for field: Comparison Period End Date Time.
   */
  public void setEndDateTime(DateTime value) {
    endDateTime = value;
  }

  /*
   * Getter for Comparison Rank
   * @return  field: Comparison Rank.
   */
  public BigInteger getRank() {

    verifyFreshState();

    return rank;
  }

  /*
   * Setter for Comparison Rank
   * @param value new value for field: Comparison Rank.
   */
  public void setRank(BigInteger value) {
    rank = value;
  }

  /*
   * Getter for Business object
   * @return  field: Business object.
   */
  public BusinessObject getBusinessObject() {

    verifyFreshState();

    // NOTE: returns null if _id_businessObject is null.
    //       This should NEVER happen for non-optional fields.
    return this.businessObject;
  }

  /*
   * Setter for Business object
   * @param theValue new value for field: Business object.
   */
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    // The entity and its id are always set together, so getDTO, which sends only the id, matches
    // what the getter returns. Passing null clears both.
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = theValue.getId();
    }
  }

  /*
   * Getter for Measuring component
   * @return  field: Measuring component.
   */
  public MeasuringComponent getMeasuringComponent() {

    verifyFreshState();

    // NOTE: returns null if _id_measuringComponent is null.
    //       This should NEVER happen for non-optional fields.
    return this.measuringComponent;
  }

  /*
   * Setter for Measuring component
   * @param theValue new value for field: Measuring component.
   */
  public void setMeasuringComponent(MeasuringComponent theValue) {
    this.measuringComponent = theValue;
    if (theValue == null) {
      this._id_measuringComponent = null;
    } else {
      this._id_measuringComponent = theValue.getId();
    }
  }

  /*
   * Getter for Comparison type
   * @return  field: Comparison type.
   */
  public MeasuringComponentComparisonType getComparisonType() {

    verifyFreshState();

    // NOTE: returns null if _id_comparisonType is null.
    //       This should NEVER happen for non-optional fields.
    return this.comparisonType;
  }

  /*
   * Setter for Comparison type
   * @param theValue new value for field: Comparison type.
   */
  public void setComparisonType(MeasuringComponentComparisonType theValue) {
    this.comparisonType = theValue;
    if (theValue == null) {
      this._id_comparisonType = null;
    } else {
      this._id_comparisonType = theValue.getId();
    }
  }

  /*
   * Getter for Status reason
   * @return  field: Status reason.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {

    verifyFreshState();

    return statusReasonId;
  }

  /*
   * Setter for Status reason
   * @param newId new value for field: Status reason.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // A non-null id whose isNull() is true is stored as null, so getDTO and fetchStatusReason
    // treat it the same as having no status reason.
    if ((newId != null) && (newId.isNull() == true)) {
      this.statusReasonId = null;
    } else {
      this.statusReasonId = newId;
    }

    // Clears the cached entity on every id change, so fetchStatusReason cannot return the reason
    // of a previous id.
    this._opt_statusReason = null;
  }

  /**
   * Returns the status reason entity for statusReasonId, fetched on first call and cached. Returns
   * null when no reason id is set. The cache lasts until setStatusReasonId replaces the id.
   */
  public BusinessObjectStatusReason fetchStatusReason() {

    verifyFreshState();

    if ((_opt_statusReason == null) && (statusReasonId != null)) {
      _opt_statusReason = statusReasonId.getEntity();
    }

    return _opt_statusReason;
  }

  public void setDTO(DataTransferObject<McComparisonPeriod> dto) {
    setDTOEtc(dto);
  }

  /**
   * Builds a snapshot of the current field values. Referenced entities go into the DTO only as
   * ids, and the version is included.
   */
  public McComparisonPeriod_DTO getDTO() {

    // Initialize a new instance of the DTO that handles data transfer for this entity
    verifyFreshState();

    McComparisonPeriod_DTO dto = new McComparisonPeriod_DTO();
    dto.setId(getId());
    dto.setStatus(status);
    dto.setStatusDateTime(statusDateTime);
    dto.setExaminedStartDateTime(examinedStartDateTime);
    dto.setLowestQualityConditionCode(lowestQualityConditionCode);
    dto.setExaminedMeasuringComponentId(examinedMeasuringComponentId);
    dto.setComparisonResult(comparisonResult);
    dto.setExaminedEndDateTime(examinedEndDateTime);
    dto.setStartDateTime(startDateTime);
    dto.setCreationDateTime(creationDateTime);
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setEndDateTime(endDateTime);
    dto.setRank(rank);
    dto.setVersion(getVersion());
    dto.setStatusReasonId(getStatusReasonId());
    dto.setBusinessObjectId(_id_businessObject);
    dto.setMeasuringComponentId(_id_measuringComponent);
    dto.setComparisonTypeId(_id_comparisonType);
    return dto;
  }

  public String entityName() {
    return "mcComparisonPeriod";
  }

  public McComparisonPeriodLogs getLogs() {
    verifyFreshState();
    // The wrapper is built once over the current raw set and then reused.
    if (logsList == null) {
      logsList = new McComparisonPeriodLogs_Gen(this, logs);
    }
    return logsList;
  }

  public Set<McComparisonPeriodLog> getRawLogs() {
    return logs;
  }

  public void setRawLogs(Set<McComparisonPeriodLog> newSet) {
    logs = newSet;
    // An existing wrapper is pointed at the new set, so callers already holding getLogs() see the
    // replacement.
    if (logsList != null) {
      ((EntityList) logsList).updateRawList(logs);
    }
  }

  public void delete() {
    executeDelete();
  }

  /**
   * Copies a DTO onto this entity and returns the values held before the copy. Returns null for a
   * new entity or when change handling is disabled.
   */
  public DataTransferObject<McComparisonPeriod> setAbstractDTOValues(DataTransferObject<McComparisonPeriod> newDto)
  {
    // get the DTO as its specific DTO type.
    McComparisonPeriod_DTO dto = (McComparisonPeriod_DTO) newDto;

    // Do operations necessary to deal with having fields copied to the DTO
    Id id = getPrivateId();
    // An id that is missing or null-valued marks the entity as being added, so there is no earlier
    // state to capture.
    boolean beingAdded = ((id == null) || (id.isNull()));
    verifyFreshState();

    McComparisonPeriod_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old snapshot must be taken before any field below is overwritten, or it would hold the
    // new values.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {

      // keep the current values of the DTO before they are changed
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, McComparisonPeriod_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // Fields are copied only when the persistence strategy asks for it. Otherwise only the old
    // snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A null-valued proposed id is stored as null, matching the beingAdded test above.
      id = ((proposedId == null) || (proposedId.isNull())) ? null : (proposedId);
      setPrivateId(id);

      this.status = dto.getStatus();
      this.statusDateTime = dto.getStatusDateTime();
      this.examinedStartDateTime = dto.getExaminedStartDateTime();
      this.lowestQualityConditionCode = dto.getLowestQualityConditionCode();
      this.examinedMeasuringComponentId = dto.getExaminedMeasuringComponentId();
      this.comparisonResult = dto.getComparisonResult();
      this.examinedEndDateTime = dto.getExaminedEndDateTime();
      this.startDateTime = dto.getStartDateTime();
      this.creationDateTime = dto.getCreationDateTime();
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.endDateTime = dto.getEndDateTime();
      this.rank = dto.getRank();
      // Goes through the setter so an empty id is normalised and the cached status reason is
      // dropped.
      setStatusReasonId(dto.getStatusReasonId());
      this._id_businessObject = dto.getBusinessObjectId();
      // The foreign key is checked before the entity is fetched. An archived target keeps its id
      // but leaves the entity reference null, instead of failing the copy.
      validateForeignKeyExists(_id_businessObject);
      try {
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        this.businessObject = null;
      }
      this._id_measuringComponent = dto.getMeasuringComponentId();
      validateForeignKeyExists(_id_measuringComponent);
      try {
        this.measuringComponent = dto.fetchMeasuringComponent();
      } catch (EntityIsArchivedError error) {
        this.measuringComponent = null;
      }
      this._id_comparisonType = dto.getComparisonTypeId();
      validateForeignKeyExists(_id_comparisonType);
      try {
        this.comparisonType = dto.fetchComparisonType();
      } catch (EntityIsArchivedError error) {
        this.comparisonType = null;
      }
      // Records the DTO's version on this entity.
      touchVersion(dto.getVersion());

    }

    return oldDTO;

  }
}
