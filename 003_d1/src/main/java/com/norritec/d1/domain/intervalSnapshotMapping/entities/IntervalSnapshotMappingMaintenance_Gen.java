/*
 * Binds the generic entity page maintenance to IntervalSnapshotMapping. The header fields
 * SEC_PER_INTRVL and MSRMT_DTTM locate a row, and the row fields carry its columns. Each final
 * lifecycle hook casts the framework's generic arguments to the typed entity, DTO or id and
 * forwards them to a protected overload of the same name. A subclass overrides that overload.
 * Every typed overload is empty except copyEntityRoot, which delegates to privateCopyEntity.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.TimeIntervalHeaderField;
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Interval Snapshot Mapping Maintenance
 *  This page is used to update Interval Snapshot Mapping entity.
 * @BusinessEntity d1:IntervalSnapshotMapping 
 */
abstract class IntervalSnapshotMappingMaintenance_Gen
    extends EntityPageMaintenance<IntervalSnapshotMapping> {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    /**
     * These two header fields match the two key columns that IntervalSnapshotMapping_Id registers
     * as constructor fields, so finding an existing row needs both values.
     */
    public interface HEADER {

      /**
       * Properties used to find an existing object.
       */
      public static final TimeIntervalHeaderField		SEC_PER_INTRVL = new TimeIntervalHeaderField("SEC_PER_INTRVL");

      public static final DateTimeHeaderField		MSRMT_DTTM = new DateTimeHeaderField("MSRMT_DTTM");
    }

    public static final DateRowField		D1_LOCAL_DT = new DateRowField("D1_LOCAL_DT");

    public static final BigIntegerRowField		INTERVALS_PER_DAY = new BigIntegerRowField("INTERVALS_PER_DAY");

    public static final BigIntegerRowField		INTERVAL_NUMBER = new BigIntegerRowField("INTERVAL_NUMBER");

    /**
     * The key columns appear again as row fields, so the body returns them next to the non-key
     * columns.
     */
    public static final DateTimeRowField		MSRMT_DTTM = new DateTimeRowField("MSRMT_DTTM");

    public static final DateTimeRowField		MSRMT_LOCAL_DTTM = new DateTimeRowField("MSRMT_LOCAL_DTTM");

    public static final TimeIntervalRowField		SEC_PER_INTRVL = new TimeIntervalRowField("SEC_PER_INTRVL");

    /**
     * Mirrors the version property held by the entity and its DTO.
     */
    public static final BigIntegerRowField		VERSION = new BigIntegerRowField("VERSION");

  }

  /**
   * Final, so every subclass goes through the cast; a source entity of another type would raise
   * ClassCastException here.
   */
  @Override
  protected final void afterReadRoot(final DataElement targetElement,
      final BusinessEntity sourceEntity) {

    this.afterReadRoot(targetElement, (IntervalSnapshotMapping)sourceEntity);
  }

  /**
   * Empty by default; override it to add derived values to targetElement after the entity has been
   * read.
   */
  protected void afterReadRoot(final DataElement targetElement,
    final IntervalSnapshotMapping sourceIntervalSnapshotMapping) {
  }

  @Override
  protected final void beforeChangeRoot(final DataElement sourceElement,
      final DataTransferObject newDTO, final BusinessEntity originalEntity) {

    this.beforeChangeRoot(sourceElement, (IntervalSnapshotMapping_DTO)newDTO, (IntervalSnapshotMapping)originalEntity);
  }

  /**
   * Empty by default; override it to inspect or adjust newDTO, with the stored entity available
   * for comparison.
   */
  protected void beforeChangeRoot(final DataElement sourceElement,
    final IntervalSnapshotMapping_DTO newDTO,
    final IntervalSnapshotMapping originalIntervalSnapshotMapping) {
  }

  @Override
  protected final void afterChangeRoot(final DataElement sourceElement,
      final BusinessEntity targetEntity) {

    this.afterChangeRoot(sourceElement, (IntervalSnapshotMapping)targetEntity);
  }

  protected void afterChangeRoot(final DataElement sourceElement,
    final IntervalSnapshotMapping targetIntervalSnapshotMapping) {
  }

  /**
   * Casts the generic DTO to IntervalSnapshotMapping_DTO before forwarding it, so an override sees
   * the typed setters.
   */
  @Override
  protected final void beforeAddRoot(final DataElement sourceElement,
      final DataTransferObject newDTO) {

    this.beforeAddRoot(sourceElement, (IntervalSnapshotMapping_DTO)newDTO);
  }

  /**
   * Empty by default; override it to fill or check newDTO before the new entity is added.
   */
  protected void beforeAddRoot(final DataElement sourceElement,
    final IntervalSnapshotMapping_DTO newDTO) {
  }

  @Override
  protected final void afterAddRoot(final DataElement sourceElement,
      final BusinessEntity newEntity) {

    this.afterAddRoot(sourceElement, (IntervalSnapshotMapping)newEntity);
  }

  protected void afterAddRoot(final DataElement sourceElement,
    final IntervalSnapshotMapping newIntervalSnapshotMapping) {
  }

  /**
   * Casts the generic entity and forwards it to the typed overload before the delete.
   */
  @Override
  protected final void aboutToDeleteRoot(final DataElement sourceElement,
      final BusinessEntity targetEntity) {

    this.aboutToDeleteRoot(sourceElement, (IntervalSnapshotMapping)targetEntity);
  }

  /**
   * Empty by default; override it to act on the entity before it is deleted.
   */
  protected void aboutToDeleteRoot(final DataElement sourceElement,
    final IntervalSnapshotMapping targetIntervalSnapshotMapping) {
  }

  /**
   * The parameter type EntityId<? super IntervalSnapshotMapping> admits other id classes, but this
   * cast accepts only IntervalSnapshotMapping_Id.
   */
  @Override
  protected final IntervalSnapshotMapping copyEntityRoot(
      final IntervalSnapshotMapping original,
      final Map<String, Object> newIdFields, final EntityId<? super IntervalSnapshotMapping> newId,
      final DataElementDefinition childDefinition) {

    return this.copyEntityRoot(original, newIdFields, (IntervalSnapshotMapping_Id)newId, childDefinition);
  }

  protected IntervalSnapshotMapping copyEntityRoot(
    final IntervalSnapshotMapping originalIntervalSnapshotMapping,
    final Map<String, Object> newIdFields, final IntervalSnapshotMapping_Id newId,
    final DataElementDefinition childDefinition) {

    // The default copy passes the typed id and the new key field map to the inherited
    // privateCopyEntity.
    return privateCopyEntity(originalIntervalSnapshotMapping, newIdFields, newId, childDefinition);

  }
}
