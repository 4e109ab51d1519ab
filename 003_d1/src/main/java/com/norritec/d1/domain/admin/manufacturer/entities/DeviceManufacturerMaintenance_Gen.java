/*
 * Maps a manufacturer and its device model list to service data elements and back for a page
 * maintenance built on EntityPageMaintenance. The framework calls the final untyped hooks. Each
 * casts its arguments to manufacturer or device model types and calls a protected typed hook. That
 * hook does nothing, or defers to the base copy methods, until a subclass overrides it. List hooks
 * carry a list name: only DEVICE_MODELS is routed on, and every other name is passed to
 * invalidList. STRUCTURE names the fields of the root element, the header and the list.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class DeviceManufacturerMaintenance_Gen
  extends EntityPageMaintenance<DeviceManufacturer>
{
  /**
   * Declares no constants.
   */
  public static interface DEFAULTS {}
  
  /**
   * Constants for the root element's fields; each wraps the field name string given to its
   * constructor.
   */
  public static abstract interface STRUCTURE
  {
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    public static final StringRowField DESCR100 = new StringRowField("DESCR100");
    public static final StringRowField MANUFACTURER_CD = new StringRowField("MANUFACTURER_CD");
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    
    /**
     * The header carries only the manufacturer code.
     */
    public static abstract interface HEADER
    {
      public static final StringHeaderField MANUFACTURER_CD = new StringHeaderField("MANUFACTURER_CD");
    }
    
    /**
     * The name constant holds the same string the list dispatchers below compare against, so the
     * two must stay equal.
     */
    public static abstract interface list_DEVICE_MODELS
    {
      public static final ServiceListConstant name = new ServiceListConstant("DEVICE_MODELS");
      public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
      public static final StringRowField D1_CMD_SET_CD = new StringRowField("D1_CMD_SET_CD");
      public static final StringRowField D1_MODEL_CD = new StringRowField("D1_MODEL_CD");
      public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
      public static final StringRowField DESCR100 = new StringRowField("DESCR100");
      public static final StringRowField DVC_CMD_SET_OVRD_FLG = new StringRowField("DVC_CMD_SET_OVRD_FLG");
      public static final StringRowField MANUFACTURER_CD = new StringRowField("MANUFACTURER_CD");
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }
  
  /**
   * The cast throws ClassCastException if the framework passes another entity type; the same holds
   * for every bridging hook below.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity)
  {
    afterReadRoot(targetElement, (DeviceManufacturer)sourceEntity);
  }
  
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity)
  {
    beforeChangeRoot(sourceElement, (DeviceManufacturer_DTO)newDTO, (DeviceManufacturer)originalEntity);
  }
  
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity)
  {
    afterChangeRoot(sourceElement, (DeviceManufacturer)targetEntity);
  }
  
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO)
  {
    beforeAddRoot(sourceElement, (DeviceManufacturer_DTO)newDTO);
  }
  
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity)
  {
    afterAddRoot(sourceElement, (DeviceManufacturer)newEntity);
  }
  
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity)
  {
    aboutToDeleteRoot(sourceElement, (DeviceManufacturer)targetEntity);
  }
  
  /**
   * Narrows newId to DeviceManufacturer_Id before calling the overridable copy hook.
   */
  protected final DeviceManufacturer copyEntityRoot(DeviceManufacturer original, Map<String, Object> newIdFields, EntityId<? super DeviceManufacturer> newId, DataElementDefinition childDefinition)
  {
    return copyEntityRoot(original, newIdFields, (DeviceManufacturer_Id)newId, childDefinition);
  }
  
  /**
   * Default no-op; these typed root hooks are the points a subclass overrides.
   */
  protected void afterReadRoot(DataElement targetElement, DeviceManufacturer sourceDeviceManufacturer) {}
  
  protected void beforeChangeRoot(DataElement sourceElement, DeviceManufacturer_DTO newDTO, DeviceManufacturer originalDeviceManufacturer) {}
  
  protected void afterChangeRoot(DataElement sourceElement, DeviceManufacturer targetDeviceManufacturer) {}
  
  protected void beforeAddRoot(DataElement sourceElement, DeviceManufacturer_DTO newDTO) {}
  
  protected void afterAddRoot(DataElement sourceElement, DeviceManufacturer newDeviceManufacturer) {}
  
  protected void aboutToDeleteRoot(DataElement sourceElement, DeviceManufacturer targetDeviceManufacturer) {}
  
  /**
   * The default defers to privateCopyEntity; an override replaces that copy entirely.
   */
  protected DeviceManufacturer copyEntityRoot(DeviceManufacturer originalDeviceManufacturer, Map<String, Object> newIdFields, DeviceManufacturer_Id newId, DataElementDefinition childDefinition)
  {
    return 
      (DeviceManufacturer)privateCopyEntity(originalDeviceManufacturer, newIdFields, newId, childDefinition);
  }
  
  /**
   * The name match is exact and case-sensitive; a list named other than DEVICE_MODELS reaches
   * invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      afterPopulateElement_DEVICE_MODELS(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      beforeChangeElement_DEVICE_MODELS(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      beforeAddElement_DEVICE_MODELS(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      afterChangeElement_DEVICE_MODELS(element, entity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      afterAddElement_DEVICE_MODELS(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      aboutToDeleteElement_DEVICE_MODELS(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Casts happen in the private bridge, so a subclass override receives the typed list and its
   * manufacturer.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      afterPopulateList_DEVICE_MODELS(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      bindListQuery_DEVICE_MODELS(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      copyList_DEVICE_MODELS(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * If invalidList returns normally, this method returns null, so the caller gets no copied
   * entity.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      return (E)copyEntity_DEVICE_MODELS(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    return null;
  }
  
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
  {
    if ("DEVICE_MODELS".equals(listName)) {
      afterSaveList_DEVICE_MODELS(sourceList, entityList, parentEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Passes every list name to invalidList; no name is accepted here.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    String listName = itemList.getName();
    
    invalidList(listName);
  }
  
  /**
   * Likewise passes every list name to invalidList.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    invalidList(listName);
  }
  
  /**
   * Private bridges like this one cast the untyped list, owner or entity and call the protected
   * overload of the same name.
   */
  private void afterPopulateList_DEVICE_MODELS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    afterPopulateList_DEVICE_MODELS(targetList, (DeviceManufacturerDeviceModels)sourceList, (DeviceManufacturer)sourceListParent);
  }
  
  protected void afterPopulateList_DEVICE_MODELS(ItemList<DataElement> targetList, DeviceManufacturerDeviceModels deviceModels, DeviceManufacturer sourceDeviceManufacturer) {}
  
  private void copyList_DEVICE_MODELS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    copyList_DEVICE_MODELS((DeviceManufacturer)originalOwner, (DeviceManufacturer)newOwner, parentIdFields, listDef);
  }
  
  /**
   * The default passes both owners, the parent id fields and the list definition to
   * privateCopyList.
   */
  protected void copyList_DEVICE_MODELS(DeviceManufacturer originalOwner, DeviceManufacturer newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  private void afterPopulateElement_DEVICE_MODELS(DataElement targetElement, BusinessEntity sourceEntity)
  {
    afterPopulateElement_DEVICE_MODELS(targetElement, (DeviceModel)sourceEntity);
  }
  
  private void beforeChangeElement_DEVICE_MODELS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
  {
    beforeChangeElement_DEVICE_MODELS(sourceElement, (DeviceModel_DTO)changedDto, (DeviceModel)originalEntity);
  }
  
  private void beforeAddElement_DEVICE_MODELS(DataElement sourceElement, DataTransferObject newDto)
  {
    beforeAddElement_DEVICE_MODELS(sourceElement, (DeviceModel_DTO)newDto);
  }
  
  private void afterChangeElement_DEVICE_MODELS(DataElement sourceElement, BusinessEntity targetEntity)
  {
    afterChangeElement_DEVICE_MODELS(sourceElement, (DeviceModel)targetEntity);
  }
  
  private void afterAddElement_DEVICE_MODELS(DataElement sourceElement, BusinessEntity targetEntity)
  {
    afterAddElement_DEVICE_MODELS(sourceElement, (DeviceModel)targetEntity);
  }
  
  /**
   * Casts to DeviceModel types on the way in and back to E on the way out; the outer cast is
   * unchecked.
   */
  private <E extends BusinessEntity> E copyEntity_DEVICE_MODELS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)copyEntity_DEVICE_MODELS((DeviceModel)original, newIdFields, (DeviceModel_Id)newId, childDefinition);
  }
  
  protected void afterPopulateElement_DEVICE_MODELS(DataElement targetDataElement, DeviceModel sourceDeviceModel) {}
  
  protected void beforeChangeElement_DEVICE_MODELS(DataElement sourceDataElement, DeviceModel_DTO changedDTO, DeviceModel originalDeviceModel) {}
  
  protected void beforeAddElement_DEVICE_MODELS(DataElement sourceDataElement, DeviceModel_DTO newDeviceModelDTO) {}
  
  protected void afterChangeElement_DEVICE_MODELS(DataElement sourceDataElement, DeviceModel targetDeviceModel) {}
  
  protected void afterAddElement_DEVICE_MODELS(DataElement sourceDataElement, DeviceModel targetDeviceModel) {}
  
  /**
   * The default copies through privateCopyEntity, as the root copy does.
   */
  protected DeviceModel copyEntity_DEVICE_MODELS(DeviceModel originalDeviceModel, Map<String, Object> newIdFields, DeviceModel_Id newId, DataElementDefinition childDefinition)
  {
    return 
      (DeviceModel)privateCopyEntity(originalDeviceModel, newIdFields, newId, childDefinition);
  }
  
  /**
   * Deletion hooks receive the child id, not the entity.
   */
  private void aboutToDeleteElement_DEVICE_MODELS(DataElement sourceElement, EntityId targetId)
  {
    aboutToDeleteElement_DEVICE_MODELS(sourceElement, (DeviceModel_Id)targetId);
  }
  
  protected void aboutToDeleteElement_DEVICE_MODELS(DataElement sourceElement, DeviceModel_Id targetDeviceModelId) {}
  
  private void bindListQuery_DEVICE_MODELS(BindableQuery query, BusinessEntity parentEntity)
  {
    bindListQuery_DEVICE_MODELS(query, (DeviceManufacturer)parentEntity);
  }
  
  /**
   * The default leaves the list query unbound.
   */
  protected void bindListQuery_DEVICE_MODELS(BindableQuery query, DeviceManufacturer parentDeviceManufacturer) {}
  
  private void afterSaveList_DEVICE_MODELS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
  {
    afterSaveList_DEVICE_MODELS(sourceList, (DeviceManufacturerDeviceModels)entityList, (DeviceManufacturer)parentEntity);
  }
  
  /**
   * Runs after the list is saved; the default does nothing.
   */
  protected void afterSaveList_DEVICE_MODELS(ItemList<DataElement> sourceList, DeviceManufacturerDeviceModels deviceModels, DeviceManufacturer parentDeviceManufacturer) {}
}
