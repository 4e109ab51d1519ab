/*
 * Persistent form of one measuring component set row under an aggregation group run, keyed by a
 * composite id that names the parent run and a sequence. Every getter except getId calls
 * verifyFreshState before returning a field, while the setters write fields directly. Two
 * references are held as an id plus an object: the measuring component set (id kept in step by its
 * setter) and the batch run (loaded lazily by fetchBatchRun and cached). getDTO exports the
 * current values as a DTO, and setAbstractDTOValues copies a DTO back in and returns the prior DTO
 * for change handling.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class AggregationGroupRunMeasuringComponentSet_Per extends AggregationGroupRunMeasuringComponentSet_Impl
    implements AggregationGroupRunMeasuringComponentSet, FrameworkBusinessEntity<AggregationGroupRunMeasuringComponentSet>
{
  private Document businessObjectXMLDataArea;

  private DateTime creationDateTime;

  private DateTime updateDateTime;

  /**
   * Foreign key exported by getDTO; setMeasuringComponentSet and setAbstractDTOValues keep it
   * matched to the entity field below.
   */
  private MeasuringComponentSet_Id   _id_measuringComponentSet;

  private MeasuringComponentSet measuringComponentSet;

  /**
   * Batch run id; _opt_batchRun caches the entity it resolves to and is reset whenever this id is
   * set.
   */
  private BatchRun_Id                batchRunId;

  private BatchRun         _opt_batchRun;

  public AggregationGroupRunMeasuringComponentSet_Per() {
    // Registers this instance with the superclass's freshness bookkeeping at construction; the
    // getters below check it through verifyFreshState.
    super.storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the entity's id, cast as the correct type.
   */
  @Override
  public AggregationGroupRunMeasuringComponentSet_Id getId() {
    // The id lives in the superclass as a private id, so this only casts it; setId stores through
    // setPrivateId.
    return (AggregationGroupRunMeasuringComponentSet_Id) getPrivateId();
  }

  /**
   * Sets the entity's id.
   */
  public void setId(AggregationGroupRunMeasuringComponentSet_Id newId) {
    super.setPrivateId(newId);
  }

  /**
   * Method to get the business object XML Data Area.
   * 
   */
  @Override
  public Document getBusinessObjectXMLDataArea() {
    // Freshness is checked on read only; the setters below skip the check.
    verifyFreshState();
    return businessObjectXMLDataArea;
  }

  /**
   * Method to set the business object XML Data Area.
   * 
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  /**
   * Method to get the creation Date/Time.
   * 
   */
  @Override
  public DateTime getCreationDateTime() {
    verifyFreshState();
    return creationDateTime;
  }

  /**
   * Method to set the creation Date/Time.
   * 
   */
  public void setCreationDateTime(DateTime value) {
    creationDateTime = value;
  }

  /**
   * Method to get the Update Date/Time.
   * 
   */
  @Override
  public DateTime getUpdateDateTime() {
    verifyFreshState();
    return updateDateTime;
  }

  /**
   * Method to set the Update Date/Time.
   * 
   */
  public void setUpdateDateTime(DateTime value) {
    updateDateTime = value;
  }
  /**
   * Getter. See {@link #setMeasuringComponentSet}.
   */
  @Override
  public MeasuringComponentSet getMeasuringComponentSet() {
    verifyFreshState();
    return measuringComponentSet;

  }

  /**
   * Setter. See {@link #getMeasuringComponentSet()}.
   */
  public void setMeasuringComponentSet(MeasuringComponentSet theValue) {
    measuringComponentSet = theValue;

    // A null entity clears the id as well, so getDTO then exports a null measuring component set
    // id.
    if (theValue == null) {
      _id_measuringComponentSet = null;
    }
    else {
      _id_measuringComponentSet = theValue.getId();
    }
  }
  /**
   * Method to get the BatchRunId.
   * 
   */
  @Override
  public BatchRun_Id getBatchRunId() {
    verifyFreshState();
    return batchRunId;
  }

  /**
   * Method to set the BatchRunId.
   * 
   */
  public void setBatchRunId(BatchRun_Id newId) {
    // An id object that reports isNull is stored as null, so fetchBatchRun and getDTO see plain
    // null instead of an empty id.
    if ((newId != null) && newId.isNull()) {
      batchRunId = null;
    }
    else {
      batchRunId = newId;
    }

    // Drops the cached batch run so the next fetchBatchRun resolves the entity for the new id.
    _opt_batchRun = null;
  }

  /**
   * Fetch method to get the record for this Id. Will return null if the Id is null.
   * 
   */
  @Override
  public BatchRun fetchBatchRun() {
    verifyFreshState();
    // Loads at most once per id: with a cached entity it is returned as is; with a null id the
    // result is null and nothing is looked up.
    if ((_opt_batchRun == null) && (batchRunId != null)) {
      _opt_batchRun = (BatchRun) batchRunId.getEntity();
    }

    return _opt_batchRun;
  }

  @Override
  public void setDTO(DataTransferObject<AggregationGroupRunMeasuringComponentSet> dto) {
    // DTO application is handled by the superclass's setDTOEtc, which works with
    // setAbstractDTOValues below.
    super.setDTOEtc(dto);
  }

  /**
   * Overridden to return the lower-level DTO.
   */
  @Override
  public AggregationGroupRunMeasuringComponentSet_DTO getDTO() {
    verifyFreshState();
    // The snapshot carries the measuring component set only as its id, not as the loaded entity.
    AggregationGroupRunMeasuringComponentSet_DTO dto = new AggregationGroupRunMeasuringComponentSet_DTO();
    dto.setId(this.getId());
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setCreationDateTime(creationDateTime);
    dto.setUpdateDateTime(updateDateTime);

    dto.setBatchRunId(this.getBatchRunId());
    dto.setMeasuringComponentSetId(_id_measuringComponentSet);
    return dto;

  }

  public String entityName() {
    return "aggregationGroupRunMeasuringComponentSet";
  }

  @Override
  public AggregationGroupRun fetchIdAggregationGroupRun() {
    // Both fetchId methods read parts of the composite id, so they need the id to be set first.
    return getId().getAggregationGroupRun();
  }

  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> getOwningLists() {
    List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> owners =
        new ArrayList<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>>();

    AggregationGroupRun myAggregationGroupRun;
    // The owning list is the parent run's measuring component set collection; with no parent run
    // the returned list is empty.
    myAggregationGroupRun = this.getId().getAggregationGroupRun();

    if (myAggregationGroupRun != null) {
      owners.add(myAggregationGroupRun.getAggregationGroupRunMeasuringComponentSets());
    }
    return owners;
  }

  public DataTransferObject<AggregationGroupRunMeasuringComponentSet> setAbstractDTOValues(DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDto) {
    AggregationGroupRunMeasuringComponentSet_DTO dto = (AggregationGroupRunMeasuringComponentSet_DTO) newDto;

    Id id = getPrivateId();
    // The entity counts as new when it has no private id or its id reports isNull.
    boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();

    AggregationGroupRunMeasuringComponentSet_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is captured before any field is overwritten, and only for an existing entity
    // with change handling enabled.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // The superclass's middle step gets the NULL id constant of this entity's id type together
    // with the add flag and strategy.
    super.privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupRunMeasuringComponentSet_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();

    // Fields change only when the persistence strategy asks for internal values to be set from the
    // DTO.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-like proposed id is stored as null, matching the beingAdded test above.
      id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);

      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.creationDateTime = dto.getCreationDateTime();
      this.updateDateTime = dto.getUpdateDateTime();

      // Goes through the setter so the isNull normalisation and the cache reset both apply.
      this.setBatchRunId(dto.getBatchRunId());
      _id_measuringComponentSet = dto.getMeasuringComponentSetId();
      // The foreign key is validated before the entity is fetched for it.
      validateForeignKeyExists(_id_measuringComponentSet);
      try {
        // An archived measuring component set leaves the id in place but the entity field null.
        measuringComponentSet = dto.fetchMeasuringComponentSet();
      } catch (EntityIsArchivedError e) {
        measuringComponentSet = null;
      }
    }

    // Null for adds and when change handling is disabled; otherwise the values held before this
    // call.
    return oldDTO;
  }

}
