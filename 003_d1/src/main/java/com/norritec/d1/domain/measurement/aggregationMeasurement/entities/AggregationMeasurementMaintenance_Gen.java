/*
 * Serves as the abstract page-maintenance base for aggregation measurements. STRUCTURE names one
 * row field per maintained column, and HEADER names the two key fields. The framework's untyped
 * callbacks enter through final bridge methods. Those cast the entity or DTO to the aggregation
 * measurement types and forward to overridable typed hooks, which are empty here. The concrete
 * subclass AggregationMeasurementMaintenance in this document overrides none of them, so every
 * hook stays empty. Copying follows the same pattern: a final override narrows the id type and
 * calls a typed method, which delegates to privateCopyEntity.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 *Aggregation Measurement
 *This entity is used for storing the interim aggregated measurements which will be
 *used to subsequently calculate the consumption quantity.
 */
abstract class AggregationMeasurementMaintenance_Gen extends EntityPageMaintenance<AggregationMeasurement> {
  
  /**
   * Declares no default values.
   */
  public interface DEFAULTS {
  }
  
  /**
   *General Maintenance
   */
  public interface STRUCTURE {
    /**
     * Row fields are listed alphabetically, each built with a string equal to its constant's name.
     * Renaming a constant alone leaves the string, and so the field's name, unchanged.
     */
    static final StringRowField BO_STATUS_CD  = new StringRowField("BO_STATUS_CD");
    static final StringRowField BUS_OBJ_CD  = new StringRowField("BUS_OBJ_CD");
    static final DateTimeRowField CRE_DTTM  = new DateTimeRowField("CRE_DTTM");
    static final DateTimeRowField LAST_UPDATE_DTTM  = new DateTimeRowField("LAST_UPDATE_DTTM");
    static final StringRowField MEASR_COMP_ID  = new StringRowField("MEASR_COMP_ID");
    static final StringRowField MSRMT_COND_FLG  = new StringRowField("MSRMT_COND_FLG");
    static final DateTimeRowField MSRMT_DTTM  = new DateTimeRowField("MSRMT_DTTM");
    static final DateTimeRowField MSRMT_LOCAL_DTTM  = new DateTimeRowField("MSRMT_LOCAL_DTTM");
    static final LookupRowField<UseMeasurementLookup, UseMeasurementLookup> MSRMT_USE_FLG  = new LookupRowField("MSRMT_USE_FLG");
    static final BigDecimalRowField MSRMT_VAL  = new BigDecimalRowField("MSRMT_VAL");
    static final BigDecimalRowField MSRMT_VAL1  = new BigDecimalRowField("MSRMT_VAL1");
    static final BigDecimalRowField MSRMT_VAL10  = new BigDecimalRowField("MSRMT_VAL10");
    static final BigDecimalRowField MSRMT_VAL2  = new BigDecimalRowField("MSRMT_VAL2");
    static final BigDecimalRowField MSRMT_VAL3  = new BigDecimalRowField("MSRMT_VAL3");
    static final BigDecimalRowField MSRMT_VAL4  = new BigDecimalRowField("MSRMT_VAL4");
    static final BigDecimalRowField MSRMT_VAL5  = new BigDecimalRowField("MSRMT_VAL5");
    static final BigDecimalRowField MSRMT_VAL6  = new BigDecimalRowField("MSRMT_VAL6");
    static final BigDecimalRowField MSRMT_VAL7  = new BigDecimalRowField("MSRMT_VAL7");
    static final BigDecimalRowField MSRMT_VAL8  = new BigDecimalRowField("MSRMT_VAL8");
    static final BigDecimalRowField MSRMT_VAL9  = new BigDecimalRowField("MSRMT_VAL9");
    static final StringRowField ORIG_INIT_MSRMT_ID  = new StringRowField("ORIG_INIT_MSRMT_ID");
    static final DateTimeRowField PREV_MSRMT_DTTM  = new DateTimeRowField("PREV_MSRMT_DTTM");
    static final DateTimeRowField STATUS_UPD_DTTM  = new DateTimeRowField("STATUS_UPD_DTTM");
    static final LookupRowField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG  = new LookupRowField("USER_EDITED_FLG");
    /**
     * Row counterpart of the entity's version property.
     */
    static final BigIntegerRowField VERSION  = new BigIntegerRowField("VERSION");
    
    /**
     *General Maintenance
     */
    interface HEADER {
      /**
       * The two parts of the composite key, measuring component and measurement date-time. They
       * are also present as row fields of the same names.
       */
      static final StringHeaderField MEASR_COMP_ID  = new StringHeaderField("MEASR_COMP_ID");
      static final DateTimeHeaderField MSRMT_DTTM  = new DateTimeHeaderField("MSRMT_DTTM");
    }
  }
  
  // Typed bridges from the generic page maintenance callbacks to the hooks below
  protected final void afterReadRoot(DataElement element, BusinessEntity entity) {
    // The cast throws ClassCastException if the framework ever passes an entity of another type.
    // The same holds for each bridge below, with DTOs cast to AggregationMeasurement_DTO.
    afterReadRoot(element, (AggregationMeasurement)entity);
  }
  protected final void beforeChangeRoot(DataElement element, DataTransferObject dto, BusinessEntity entity) {
    beforeChangeRoot(element, (AggregationMeasurement_DTO)dto, (AggregationMeasurement)entity);
  }
  protected final void afterChangeRoot(DataElement element, BusinessEntity entity) {
    afterChangeRoot(element, (AggregationMeasurement)entity);
  }
  protected final void beforeAddRoot(DataElement element, DataTransferObject dto) {
    beforeAddRoot(element, (AggregationMeasurement_DTO)dto);
  }
  protected final void afterAddRoot(DataElement element, BusinessEntity entity) {
    afterAddRoot(element, (AggregationMeasurement)entity);
  }
  protected final void aboutToDeleteRoot(DataElement element, BusinessEntity entity) {
    aboutToDeleteRoot(element, (AggregationMeasurement)entity);
  }
  
  /**
   * Typed hooks, empty by default; a subclass overrides the ones it needs, since the bridges above
   * are final and always forward here.
   */
  protected void afterReadRoot(DataElement element, AggregationMeasurement entity) {
  }
  protected void beforeChangeRoot(DataElement element, AggregationMeasurement_DTO dto, AggregationMeasurement entity) {
  }
  protected void afterChangeRoot(DataElement element, AggregationMeasurement entity) {
  }
  protected void beforeAddRoot(DataElement element, AggregationMeasurement_DTO dto) {
  }
  protected void afterAddRoot(DataElement element, AggregationMeasurement entity) {
  }
  protected void aboutToDeleteRoot(DataElement element, AggregationMeasurement entity) {
  }
  /**
   * Copies through privateCopyEntity with the given file-id map, target id and element definition,
   * then casts the result back to this entity type.
   */
  protected AggregationMeasurement copyEntityRoot(AggregationMeasurement sourceEntity, Map<String, Object> fileIds, AggregationMeasurement_Id targetId, DataElementDefinition dataElementDefinition) {
    AggregationMeasurement entity = (AggregationMeasurement)privateCopyEntity(sourceEntity, fileIds, targetId, dataElementDefinition);
    return entity;
  }
  
  /**
   * Final override that narrows the generic EntityId to AggregationMeasurement_Id. An id of
   * another kind makes the cast throw before any copying starts.
   */
  @Override
  protected final AggregationMeasurement copyEntityRoot(AggregationMeasurement forSourceEntity, Map<String, Object> forMap, EntityId<? super AggregationMeasurement> forAggregationMeasurement_Id, DataElementDefinition forDataElementDefinition) {
    return copyEntityRoot(forSourceEntity, forMap, (AggregationMeasurement_Id)forAggregationMeasurement_Id, forDataElementDefinition);
  }
  
}
