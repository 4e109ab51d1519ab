/*
 * Adapts the generic page maintenance lifecycle to Service Type entities: each final root hook
 * accepts base-typed arguments, casts them to ServiceTypeD1, ServiceTypeD1_DTO or
 * ServiceTypeD1_Id, and forwards to a same-named typed overload. The typed overloads are empty,
 * except the copy, which defers to privateCopyEntity, so a subclass changes behaviour by
 * overriding only those. The STRUCTURE constants give the field names used to read and write the
 * maintained data element, and the code field is also exposed as a header field.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * This is the generated class to support the Maintenance Object, Service Type.
 */
abstract class ServiceTypeMaintenance_Gen extends EntityPageMaintenance<ServiceTypeD1> {
  public interface DEFAULTS {
  }

  /**
   * Field names of the row, each wrapped in a typed field object; VERSION is the only numeric one
   * and is held as a big integer.
   */
  public interface STRUCTURE {
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");

    public static final StringRowField DESCR100 = new StringRowField("DESCR100");

    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * The service type code repeated as a header field, kept apart from the row field of the same
     * name.
     */
    public interface HEADER {
      public static final StringHeaderField D1_SVC_TYPE_CD = new StringHeaderField("D1_SVC_TYPE_CD");
    }
  }

  /**
   * Final so the cast-and-forward step cannot be bypassed; an entity of any other class passed
   * here fails with ClassCastException before any hook code runs.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (ServiceTypeD1)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (ServiceTypeD1_DTO)newDTO, (ServiceTypeD1)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (ServiceTypeD1)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (ServiceTypeD1_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (ServiceTypeD1)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (ServiceTypeD1)targetEntity);
  }

  /**
   * Narrows the generic id to ServiceTypeD1_Id so overriders receive the typed key; the other
   * arguments pass through unchanged.
   */
  @Override
  protected final ServiceTypeD1 copyEntityRoot(ServiceTypeD1 original, Map<String, Object> newIdFields,
      EntityId<? super ServiceTypeD1> newId, DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (ServiceTypeD1_Id)newId, childDefinition);
  }

  protected void afterReadRoot(DataElement targetElement, ServiceTypeD1 sourceServiceTypeD1) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, ServiceTypeD1_DTO newDTO,
      ServiceTypeD1 originalServiceTypeD1) {
  }

  protected void afterChangeRoot(DataElement sourceElement, ServiceTypeD1 targetServiceTypeD1) {
  }

  protected void beforeAddRoot(DataElement sourceElement, ServiceTypeD1_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, ServiceTypeD1 newServiceTypeD1) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, ServiceTypeD1 targetServiceTypeD1) {
  }

  /**
   * By default delegates to the inherited privateCopyEntity and casts its result back to
   * ServiceTypeD1; an override can adjust or replace the copy.
   */
  protected ServiceTypeD1 copyEntityRoot(ServiceTypeD1 originalServiceTypeD1, Map<String, Object> newIdFields,
      ServiceTypeD1_Id newId, DataElementDefinition childDefinition) {
    return (ServiceTypeD1)privateCopyEntity(originalServiceTypeD1, newIdFields, newId, childDefinition);
  }
}
