/*
 * Generated base for the page maintenance of MultiVariableFactor. STRUCTURE names the header and
 * row fields the page exchanges. Each lifecycle callback inherited from EntityPageMaintenance is
 * overridden as final, casts its untyped arguments to MultiVariableFactor, MultiVariableFactor_DTO
 * or MultiVariableFactor_Id, and forwards them to a protected typed hook. The read, change, add
 * and delete hooks are empty here, and MultiVariableFactorMaintenance overrides none of them, so
 * they do nothing at present.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The Multi Variable Factor Maintenance Object holds basic information about the maintained object.
 */
abstract class MultiVariableFactorMaintenance_Gen
    extends
      EntityPageMaintenance<MultiVariableFactor> {
  /**
   * Field names for the maintenance page. MULTI_VAR_FACTOR_CD appears both as the header key and
   * as a row field. Several row constants reuse column names from the entity metadata, such as
   * BO_XML_DATA_AREA, DESCR100 and MULTI_VAR_FACTOR_CLASS.
   */
  public static interface STRUCTURE {
    public interface HEADER {
      public static final StringHeaderField MULTI_VAR_FACTOR_CD = new StringHeaderField(
          "MULTI_VAR_FACTOR_CD");
    }

    public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

    public final static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    public final static StringRowField DESCR100 = new StringRowField("DESCR100");

    public final static StringRowField MULTI_VAR_FACTOR_CD = new StringRowField(
        "MULTI_VAR_FACTOR_CD");

    public final static LookupRowField<com.norritec.d1.api.lookup.MultiVariableFactorClassLookup, MultiVariableFactorClassLookup> MULTI_VAR_FACTOR_CLASS = new LookupRowField(
        "MULTI_VAR_FACTOR_CLASS");

    public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
  }

  /**
   * Left empty, so the page declares no default values.
   */
  public static interface DEFAULTS {

  }

  /**
   * Declared final so a subclass cannot skip the cast. An entity of any other type fails here with
   * a ClassCastException.
   */
  @Override
  protected final void afterReadRoot(DataElement element, BusinessEntity entity) {
    this.afterReadRoot(element, (MultiVariableFactor) entity);
  }

  protected void afterReadRoot(DataElement element, MultiVariableFactor entity) {

  }

  @Override
  protected final void beforeChangeRoot(DataElement element, DataTransferObject dto,
      BusinessEntity entity) {
    this.beforeChangeRoot(element, (MultiVariableFactor_DTO) dto, (MultiVariableFactor) entity);
  }

  /**
   * Receives both the incoming DTO and the current entity, and is empty by default.
   */
  protected void beforeChangeRoot(DataElement element, MultiVariableFactor_DTO dto,
      MultiVariableFactor entity) {

  }

  @Override
  protected final void afterChangeRoot(DataElement element, BusinessEntity entity) {
    this.afterChangeRoot(element, (MultiVariableFactor) entity);
  }

  protected void afterChangeRoot(DataElement element, MultiVariableFactor entity) {

  }

  @Override
  protected final void beforeAddRoot(DataElement element, DataTransferObject dto) {
    this.beforeAddRoot(element, (MultiVariableFactor_DTO) dto);
  }

  /**
   * Unlike the after-add hook, this one receives the DTO and no entity.
   */
  protected void beforeAddRoot(DataElement element, MultiVariableFactor_DTO dto) {

  }

  @Override
  protected final void afterAddRoot(DataElement element, BusinessEntity entity) {
    this.afterAddRoot(element, (MultiVariableFactor) entity);
  }

  protected void afterAddRoot(DataElement element, MultiVariableFactor entity) {

  }

  @Override
  protected final void aboutToDeleteRoot(DataElement element, BusinessEntity entity) {
    this.aboutToDeleteRoot(element, (MultiVariableFactor) entity);
  }

  protected void aboutToDeleteRoot(DataElement element, MultiVariableFactor entity) {

  }

  @Override
  protected final MultiVariableFactor copyEntityRoot(MultiVariableFactor originalEntity,
      Map<String, Object> changes, EntityId<? super MultiVariableFactor> newEntityId,
      DataElementDefinition rootDataElementDefinition) {
    // Narrows the id to MultiVariableFactor_Id, so any other id type makes the cast throw.
    return copyEntityRoot(originalEntity, changes, (MultiVariableFactor_Id) newEntityId,
        rootDataElementDefinition);
  }

  protected MultiVariableFactor copyEntityRoot(MultiVariableFactor originalEntity,
      Map<String, Object> changes, MultiVariableFactor_Id newEntityId,
      DataElementDefinition rootDataElementDefinition) {
    // By default the copy is delegated to privateCopyEntity with the changes map and the narrowed
    // id. Override this method to change how a copy is built.
    return this.privateCopyEntity(originalEntity, changes, newEntityId,
        rootDataElementDefinition);
  }
}
