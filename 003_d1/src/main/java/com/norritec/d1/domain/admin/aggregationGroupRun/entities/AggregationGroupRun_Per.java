/*
 * Persistent aggregation group run entity that holds its field values, the business object link
 * and a set of measuring component sets. Every getter calls verifyFreshState before it reads,
 * while setters write directly. getDTO copies the state out into an AggregationGroupRun_DTO.
 * setAbstractDTOValues copies a DTO back in when the persistence strategy allows it, and returns
 * the previous state as a DTO when it is an update. The business object is held both as an entity
 * and as its key, and getDTO exports only the key.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class AggregationGroupRun_Per extends AggregationGroupRun_Impl implements
    AggregationGroupRun, FrameworkBusinessEntity<AggregationGroupRun> {

  private DateTime aggregationEndDateTime;
  private AggregationGroupRunStatusLookup aggregationGroupRunStatus;
  private AggregationGroupRunTypeLookup aggregationGroupRunType;
  private DateTime aggregationStartDateTime;
  private org.w3c.dom.Document businessObjectXMLDataArea;
  private DateTime creationDateTime;
  private DateTime updateDateTime;
  /**
   * Kept in step with businessObject by setBusinessObject and by setAbstractDTOValues; this is
   * what getDTO exports.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  /**
   * Raw backing set that starts empty; the wrapper built in
   * getAggregationGroupRunMeasuringComponentSets is constructed over it.
   */
  private Set<AggregationGroupRunMeasuringComponentSet> aggregationGroupRunMeasuringComponentSets = new HashSet<AggregationGroupRunMeasuringComponentSet>();
  /**
   * Wrapper view, built on first access and then reused.
   */
  private AggregationGroupRunAggregationGroupRunMeasuringComponentSets aggregationGroupRunMeasuringComponentSetsList;

  public AggregationGroupRun_Per() {

    // Passes the new instance to storePersistentFreshnessInfo; the getters call verifyFreshState
    // before reading.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Casts whatever getPrivateId holds, so an Id of another type throws ClassCastException here.
   */
  public AggregationGroupRun_Id getId() {

    return (AggregationGroupRun_Id) this.getPrivateId();
  }

  public void setId(AggregationGroupRun_Id newId) {

    setPrivateId(newId);
  }

  public DateTime getAggregationEndDateTime() {

    verifyFreshState();
    return aggregationEndDateTime;
  }

  public void setAggregationEndDateTime(DateTime value) {

    this.aggregationEndDateTime = value;
  }

  public AggregationGroupRunStatusLookup getAggregationGroupRunStatus() {

    verifyFreshState();
    return aggregationGroupRunStatus;
  }

  public void setAggregationGroupRunStatus(AggregationGroupRunStatusLookup value) {

    this.aggregationGroupRunStatus = value;
  }

  public AggregationGroupRunTypeLookup getAggregationGroupRunType() {

    verifyFreshState();
    return aggregationGroupRunType;
  }

  public void setAggregationGroupRunType(AggregationGroupRunTypeLookup value) {

    this.aggregationGroupRunType = value;
  }

  public DateTime getAggregationStartDateTime() {

    verifyFreshState();
    return aggregationStartDateTime;
  }

  public void setAggregationStartDateTime(DateTime value) {

    this.aggregationStartDateTime = value;
  }

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {

    verifyFreshState();
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {

    this.businessObjectXMLDataArea = value;
  }

  public DateTime getCreationDateTime() {

    verifyFreshState();
    return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {

    this.creationDateTime = value;
  }

  public DateTime getUpdateDateTime() {

    verifyFreshState();
    return updateDateTime;
  }

  public void setUpdateDateTime(DateTime value) {

    this.updateDateTime = value;
  }

  public BusinessObject getBusinessObject() {

    verifyFreshState();
    return businessObject;
  }

  /**
   * A null business object clears the stored key too; otherwise the key comes from the entity's
   * getId.
   */
  public void setBusinessObject(BusinessObject theValue) {

    businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }

  public void setDTO(DataTransferObject<AggregationGroupRun> dto) {

    setDTOEtc(dto);
  }

  /**
   * Fields are read directly, not through the getters, so freshness is checked once at the top.
   * The business object goes out as its key only, and the version comes from getVersion.
   */
  public com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRun_DTO getDTO() {

    verifyFreshState();
    com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRun_DTO dto;
    dto = new com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRun_DTO();

    dto.setId(getId());

    dto.setAggregationEndDateTime(aggregationEndDateTime);
    dto.setAggregationGroupRunStatus(aggregationGroupRunStatus);
    dto.setAggregationGroupRunType(aggregationGroupRunType);
    dto.setAggregationStartDateTime(aggregationStartDateTime);
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setCreationDateTime(creationDateTime);
    dto.setUpdateDateTime(updateDateTime);
    dto.setVersion(this.getVersion());

    dto.setBusinessObjectId(_id_businessObject);
    return dto;
  }

  public String entityName() {

    return "aggregationGroupRun";
  }

  /**
   * The first call wraps the raw set as it stands; later calls return the same wrapper.
   */
  public AggregationGroupRunAggregationGroupRunMeasuringComponentSets getAggregationGroupRunMeasuringComponentSets() {

    verifyFreshState();
    if (aggregationGroupRunMeasuringComponentSetsList == null) {
      aggregationGroupRunMeasuringComponentSetsList = new AggregationGroupRunAggregationGroupRunMeasuringComponentSets_Gen(
          this, aggregationGroupRunMeasuringComponentSets);
    }
    return aggregationGroupRunMeasuringComponentSetsList;
  }

  public Set<AggregationGroupRunMeasuringComponentSet> getRawAggregationGroupRunMeasuringComponentSets() {

    return aggregationGroupRunMeasuringComponentSets;
  }

  /**
   * Hands a replaced set to any existing wrapper through updateRawList; without this the wrapper
   * would keep showing the old set.
   */
  public void setRawAggregationGroupRunMeasuringComponentSets(
      Set<AggregationGroupRunMeasuringComponentSet> newSet) {

    aggregationGroupRunMeasuringComponentSets = newSet;
    if (aggregationGroupRunMeasuringComponentSetsList != null) {
      ((EntityList<AggregationGroupRunMeasuringComponentSet>) aggregationGroupRunMeasuringComponentSetsList)
          .updateRawList(aggregationGroupRunMeasuringComponentSets);
    }
  }

  /**
   * Reads through the key, which looks up the group entity on first use.
   */
  public AggregationGroup fetchIdAggregationGroup() {

    return getId().getAggregationGroup();
  }

  public BigInteger fetchIdAggregationGroupRunNumber() {

    return getId().getAggregationGroupRunNumber();
  }

  public void delete() {

    executeDelete();
  }

  public DataTransferObject<AggregationGroupRun> setAbstractDTOValues(
      DataTransferObject<AggregationGroupRun> newDto) {

    com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRun_DTO dto;
    dto = (AggregationGroupRun_DTO) newDto;
    Id id = getPrivateId();
    // An entity counts as being added when it has no key or only a NULL key.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();

    com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRun_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old state is captured before any field changes, and only for an update with change
    // handling enabled; otherwise null is returned.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // Runs with AggregationGroupRun_Id.NULL as the empty key before any field is copied from the
    // DTO.
    privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupRun_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy says not to, no field, key or version is copied, but the old DTO captured
    // above is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or NULL proposed key is stored as null, so the entity counts as being added on the
      // next call.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);

      aggregationEndDateTime = dto.getAggregationEndDateTime();
      aggregationGroupRunStatus = dto.getAggregationGroupRunStatus();
      aggregationGroupRunType = dto.getAggregationGroupRunType();
      aggregationStartDateTime = dto.getAggregationStartDateTime();
      businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      creationDateTime = dto.getCreationDateTime();
      updateDateTime = dto.getUpdateDateTime();

      // The business object key is copied and passed to validateForeignKeyExists before the entity
      // itself is fetched.
      _id_businessObject = dto.getBusinessObjectId();
      validateForeignKeyExists(_id_businessObject);
      // An archived business object leaves businessObject null while its key stays set, so getDTO
      // still exports the key.
      try {
        businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        // an archived business object is kept as an id only
        businessObject = null;
      }

      // The DTO's version goes to touchVersion last, after all values have been copied.
      touchVersion(dto.getVersion());

    }
    return oldDTO;
  }
}
