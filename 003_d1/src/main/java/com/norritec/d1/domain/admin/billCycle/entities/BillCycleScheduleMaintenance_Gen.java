package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateHeaderField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Abstract base for the bill cycle schedule page maintenance. Subclasses override the typed
 * protected hooks below; the untyped versions are final and only cast and forward.
 */
@SuppressWarnings ("unused")
abstract class BillCycleScheduleMaintenance_Gen extends EntityPageMaintenance<BillCycleScheduleD1> {
  // Each constant names its field by the string passed in, so renaming a Java constant leaves the
  // field it reads or writes unchanged.
  public interface STRUCTURE {

    public static final StringRowField BO_DATA_AREA = new StringRowField(
      "BO_DATA_AREA");
    public static final StringRowField BUS_OBJ_CD = new StringRowField(
      "BUS_OBJ_CD");
    public static final StringRowField D1_BILL_CYC_CD = new StringRowField(
      "D1_BILL_CYC_CD");
    public static final DateRowField ESTIMATE_DT = new DateRowField(
      "ESTIMATE_DT");
    public static final BigIntegerRowField VERSION = new BigIntegerRowField(
      "VERSION");
    public static final DateRowField WINDOW_END_DT = new DateRowField(
      "WINDOW_END_DT");
    public static final DateRowField WINDOW_START_DT = new DateRowField(
      "WINDOW_START_DT");

    /**
     * Header-level fields for D1_BILL_CYC_CD and WINDOW_START_DT. They are separate constants from
     * the row fields with the same names.
     */
    public static final class HEADER {
      public static final StringHeaderField D1_BILL_CYC_CD = new StringHeaderField(
        "D1_BILL_CYC_CD");
      public static final DateHeaderField WINDOW_START_DT = new DateHeaderField(
        "WINDOW_START_DT");
    }
  }

  public interface DEFAULTS {
  }

  // The final overrides cast the framework's untyped arguments to BillCycleScheduleD1 and
  // BillCycleScheduleD1_DTO. Any other entity or DTO type fails here with ClassCastException
  // before a hook runs.
  protected final void afterReadRoot(DataElement targetElement,
    BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (BillCycleScheduleD1) sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement,
    DataTransferObject newDTO, BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (BillCycleScheduleD1_DTO) newDTO,
      (BillCycleScheduleD1) originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (BillCycleScheduleD1) targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement,
    DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (BillCycleScheduleD1_DTO) newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement,
    BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (BillCycleScheduleD1) newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement,
    BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (BillCycleScheduleD1) targetEntity);
  }

  // Final so the cast stays in one place. The new id must be a BillCycleScheduleD1_Id, or the cast
  // throws ClassCastException.
  @Override
  protected final BillCycleScheduleD1 copyEntityRoot(
    BillCycleScheduleD1 original, Map<String, Object> newIdFields,
    EntityId<? super BillCycleScheduleD1> newId,
    DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (BillCycleScheduleD1_Id) newId,
      childDefinition);
  }

  // Overridable typed copy. By default it delegates to privateCopyEntity and casts the result back
  // to BillCycleScheduleD1.
  protected BillCycleScheduleD1 copyEntityRoot(
    BillCycleScheduleD1 originalBillCycleScheduleD1,
    Map<String, Object> newIdFields, BillCycleScheduleD1_Id newId,
    DataElementDefinition childDefinition) {
    return (BillCycleScheduleD1) privateCopyEntity(originalBillCycleScheduleD1, newIdFields, newId,
      childDefinition);
  }

  /**
   * 
   * You may override this method to inject behavior or modify data after
   * performing a read.
   * 
   * By default, this method does nothing.
   * 
   * @param targetElement
   * @param sourceBillCycleScheduleD1
   */
  protected void afterReadRoot(DataElement targetElement,
    BillCycleScheduleD1 sourceBillCycleScheduleD1) {
  }

  /**
   * 
   * You may override this method to alter the
   * BillCycleScheduleD1_DTO prior to it being applied to the
   * BillCycleScheduleD1 entity.
   * 
   * By default, this method does nothing.
   * 
   * @param sourceElement
   * @param newDTO
   * @param originalBillCycleScheduleD1
   */
  protected void beforeChangeRoot(DataElement sourceElement,
    BillCycleScheduleD1_DTO newDTO,
    BillCycleScheduleD1 originalBillCycleScheduleD1) {
  }

  /**
   * 
   * You may override this method to alter the
   * BillCycleScheduleD1 entity after it has been changed as a
   * result of a "change" in order to inject custom behavior.
   * 
   * By default, this method does nothing.
   * 
   * @param sourceElement
   * @param targetBillCycleScheduleD1
   */
  protected void afterChangeRoot(DataElement sourceElement,
    BillCycleScheduleD1 targetBillCycleScheduleD1) {
  }

  /**
   * 
   * You may override this method to alter the
   * BillCycleScheduleD1_DTO prior to it being applied to the new
   * BillCycleScheduleD1 entity.
   * 
   * By default, this method does nothing.
   * 
   * @param sourceElement
   * @param newDTO
   */
  protected void beforeAddRoot(DataElement sourceElement,
    BillCycleScheduleD1_DTO newDTO) {
  }

  /**
   * 
   * You may override this method to alter the
   * BillCycleScheduleD1 entity after it has been added as a result
   * of an "add" in order to inject custom behavior.
   * 
   * By default, this method does nothing.
   * 
   * @param sourceElement
   * @param newBillCycleScheduleD1
   */
  protected void afterAddRoot(DataElement sourceElement,
    BillCycleScheduleD1 newBillCycleScheduleD1) {
  }

  /**
   * 
   * You may override this method to perform a action just before the
   * BillCycleScheduleD1 is deleted.
   * 
   * @param sourceElement
   * @param targetBillCycleScheduleD1
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
    BillCycleScheduleD1 targetBillCycleScheduleD1) {
  }
}
