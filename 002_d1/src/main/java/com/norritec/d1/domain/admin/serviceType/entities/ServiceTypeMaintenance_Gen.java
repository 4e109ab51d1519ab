/*
 * Page maintenance base for service types that turns the framework's untyped lifecycle callbacks
 * into typed ones. Each final generic callback casts its entity or DTO to the service type classes
 * and calls the overload of the same name. Those overloads do nothing by default, so a subclass
 * overrides only the events it needs. copyEntityRoot is routed the same way and defaults to the
 * framework's private copy. STRUCTURE and HEADER name the page's row and header fields.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.StandardServiceTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

abstract class ServiceTypeMaintenance_Gen
  extends EntityPageMaintenance<ServiceTypeD1>
{
  // Typed dispatch from the framework's generic callbacks
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity)
  {
    // The cast makes overload resolution pick the typed version; without it this method would call
    // itself endlessly.
    afterReadRoot(targetElement, (ServiceTypeD1)sourceEntity);
  }
  
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity)
  {
    // The DTO must be a ServiceTypeD1_DTO; any other type fails the cast before subclass code
    // runs.
    beforeChangeRoot(sourceElement, (ServiceTypeD1_DTO)newDTO, (ServiceTypeD1)originalEntity);
  }
  
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity)
  {
    afterChangeRoot(sourceElement, (ServiceTypeD1)targetEntity);
  }
  
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO)
  {
    beforeAddRoot(sourceElement, (ServiceTypeD1_DTO)newDTO);
  }
  
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity)
  {
    afterAddRoot(sourceElement, (ServiceTypeD1)newEntity);
  }
  
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity)
  {
    aboutToDeleteRoot(sourceElement, (ServiceTypeD1)targetEntity);
  }
  
  /**
   * The entity is already typed, so only the id is cast to select the typed overload.
   */
  protected final ServiceTypeD1 copyEntityRoot(ServiceTypeD1 original, Map<String, Object> newIdFields, EntityId<? super ServiceTypeD1> newId, DataElementDefinition childDefinition)
  {
    return copyEntityRoot(original, newIdFields, (ServiceTypeD1_Id)newId, childDefinition);
  }
  
  /**
   * Empty hooks: overriding one changes behavior for that event only, while the final dispatchers
   * above cannot be overridden.
   */
  protected void afterReadRoot(DataElement targetElement, ServiceTypeD1 sourceServiceTypeD1) {}
  
  protected void beforeChangeRoot(DataElement sourceElement, ServiceTypeD1_DTO newDTO, ServiceTypeD1 originalServiceTypeD1) {}
  
  protected void afterChangeRoot(DataElement sourceElement, ServiceTypeD1 targetServiceTypeD1) {}
  
  protected void beforeAddRoot(DataElement sourceElement, ServiceTypeD1_DTO newDTO) {}
  
  protected void afterAddRoot(DataElement sourceElement, ServiceTypeD1 newServiceTypeD1) {}
  
  protected void aboutToDeleteRoot(DataElement sourceElement, ServiceTypeD1 targetServiceTypeD1) {}
  
  protected ServiceTypeD1 copyEntityRoot(ServiceTypeD1 originalServiceTypeD1, Map<String, Object> newIdFields, ServiceTypeD1_Id newId, DataElementDefinition childDefinition)
  {
    // Default copy delegates to the framework; an override can adjust the result or replace the
    // copy entirely.
    return (ServiceTypeD1)privateCopyEntity(originalServiceTypeD1, newIdFields, newId, childDefinition);
  }
  
  public static abstract interface STRUCTURE
  {
    public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
    /**
     * DESCR100, BO_DATA_AREA and STD_SVC_TYPE_FLG match the column names in ServiceTypeD1's
     * property metadata.
     */
    public static final StringRowField DESCR100 = new StringRowField("DESCR100");
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    public static final LookupRowField<StandardServiceTypeLookup, StandardServiceTypeLookup> STD_SVC_TYPE_FLG = new LookupRowField("STD_SVC_TYPE_FLG");
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    
    public static abstract interface HEADER
    {
      /**
       * The header holds only D1_SVC_TYPE_CD.
       */
      public static final StringHeaderField D1_SVC_TYPE_CD = new StringHeaderField("D1_SVC_TYPE_CD");
    }
  }
  
  /**
   * No default values are declared for this page.
   */
  public static abstract interface DEFAULTS {}
}
