package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings ("unused")
public class MeasurementCycleBillCycle_Per extends MeasurementCycleBillCycle_Impl implements
    MeasurementCycleBillCycle, FrameworkBusinessEntity<MeasurementCycleBillCycle> {
  // Records freshness information when the instance is built; getDTO and setAbstractDTOValues
  // check it through verifyFreshState.
  public MeasurementCycleBillCycle_Per() {

    this.storePersistentFreshnessInfo(this);
  }

  @Override
  public MeasurementCycleBillCycle_Id getId() {
    return (MeasurementCycleBillCycle_Id) this.getPrivateId();
  }

  public void setId(final MeasurementCycleBillCycle_Id newId) {
    this.setPrivateId(newId);
  }

  @Override
  public void setDTO(final DataTransferObject<MeasurementCycleBillCycle> dto) {
    this.setDTOEtc(dto);
  }

  @Override
  public MeasurementCycleBillCycle_DTO getDTO() {
    this.verifyFreshState();

    final MeasurementCycleBillCycle_DTO dto = new MeasurementCycleBillCycle_DTO();
    dto.setId(this.getId());

    dto.setVersion(this.getVersion());

    return dto;
  }

  public String entityName() {
    return "measurementCycleBillCycle";
  }

  @Override
  public MeasurementCycle fetchIdMeasurementCycle() {
    return this.getId().getMeasurementCycle();
  }

  @Override
  public BillCycleD1 fetchIdBillCycle() {
    return this.getId().getBillCycle();
  }

  @Override
  public final List<SimpleEntityList<MeasurementCycleBillCycle>> getOwningLists() {
    final List<SimpleEntityList<MeasurementCycleBillCycle>> owners = new ArrayList<SimpleEntityList<MeasurementCycleBillCycle>>();

    final MeasurementCycle myMeasurementCycle = this.getId().getMeasurementCycle();

    if (myMeasurementCycle != null) {
      owners.add(myMeasurementCycle.getMeasurementCycleBillCycle());
    }

    return owners;
  }

  /**
   * Applies the DTO values to this entity and returns the DTO as it was
   * before the change, or null when the entity is being added or change
   * handling is disabled.
   */
  public DataTransferObject<MeasurementCycleBillCycle> setAbstractDTOValues(
      final DataTransferObject<MeasurementCycleBillCycle> newDto) {
    //
    // get the DTO
    //
    MeasurementCycleBillCycle_DTO dto = (MeasurementCycleBillCycle_DTO) newDto;
    //
    // is the entity is being added?
    //
    Id id = this.getPrivateId();
    // A missing id and a NULL id both count as an add.
    boolean beingAdded = (id == null) || id.isNull();

    this.verifyFreshState();
    MeasurementCycleBillCycle_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    //
    // if the entity is not being added and change handling is enabled,
    // keep the DTO as it was before any changes are set
    //
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      // Must be taken before privateSetAbstractDTOValuesMiddle changes any values. Taken
      // afterwards, it would return the new state instead of the old one.
      oldDTO = this.getDTO();
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    //
    // set all other attributes on this entity
    //
    this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCycleBillCycle_Id.NULL, dto,
        persistenceStrategy);
    Id proposedId = dto.getId();
    // Only when the strategy allows it: a NULL proposed id is stored as null, and the version is
    // taken from the DTO.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
      this.setPrivateId(id);
      this.touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
