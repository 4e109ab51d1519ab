package com.norritec.d1.domain.admin.activityType.entities;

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
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Typed bridge between the generic EntityPageMaintenance callbacks and hooks that take
 * ActivityType and its child types. Each final or private method casts its generic arguments and
 * forwards them to a protected overload with the same name. A subclass overrides that overload. It
 * cannot override the final dispatchers, so every callback passes through the casts here.
 */
abstract class ActivityTypeMaintenance_Gen extends EntityPageMaintenance<ActivityType> {

  protected final void afterReadRoot(DataElement targetElement,
    BusinessEntity sourceEntity) {
    // The cast assumes the framework only hands this page ActivityType roots. Any other entity
    // type fails here with a ClassCastException, before the hook runs.
    afterReadRoot(targetElement, (ActivityType)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement,
    DataTransferObject newDTO, BusinessEntity originalEntity) {
    // The original entity may be null on an add request, as the hook's own doc says. Casting null
    // succeeds in Java, so the typed hook receives null rather than an exception.
    beforeChangeRoot(sourceElement, (ActivityType_DTO)newDTO,
      (ActivityType)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (ActivityType)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement,
    DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (ActivityType_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement,
    BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (ActivityType)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement,
    BusinessEntity targetEntity) {
    // Runs before the delete. An exception thrown from the typed hook stops control reaching the
    // code that follows this call.
    aboutToDeleteRoot(sourceElement, (ActivityType)targetEntity);
  }

  @Override
  protected final ActivityType copyEntityRoot(ActivityType original,
    Map<String, Object> newIdFields, EntityId<? super ActivityType> newId,
    DataElementDefinition childDefinition) {
    // Only the id is narrowed to ActivityType_Id. The field map and child definition pass through
    // unchanged.
    return copyEntityRoot(original, newIdFields, (ActivityType_Id)newId,
      childDefinition);
  }

  /**
   * Hook called after the page entity has been read.
   *
   * @param targetElement the data element to populate; never <code>null</code>
   * @param sourceActivityType the source entity; never <code>null</code>
   */
  protected void afterReadRoot(DataElement targetElement,
    ActivityType sourceActivityType) {
  }

  /**
   * Hook called before the page entity is saved.
   *
   * @param sourceElement the data element to read data from; never
   * <code>null</code>
   * @param newDTO the data transfer object populated with element data; never
   * <code>null</code>
   * @param originalActivityType the original entity (if this is a change
   * request) or <code>null</code> (if this is an add request)
   */
  protected void beforeChangeRoot(DataElement sourceElement,
    ActivityType_DTO newDTO, ActivityType originalActivityType) {
  }

  /**
   * Hook called after the page entity is saved.
   *
   * @param sourceElement the data element to read data from; never
   * <code>null</code>
   * @param targetActivityType the new or changed entity; never
   * <code>null</code>
   */
  protected void afterChangeRoot(DataElement sourceElement,
    ActivityType targetActivityType) {
  }

  /**
   * Hook called before the page entity is saved. In this case the node
   * has previously been marked for creation so there is no original.
   *
   * @param sourceElement the data element to read data from; never
   * <code>null</code>
   * @param newDTO the data transfer object populated with element data; never
   * <code>null</code>
   */
  protected void beforeAddRoot(DataElement sourceElement,
    ActivityType_DTO newDTO) {
  }

  /**
   * Hook called after the page entity is saved. In this case the node
   * was previously been marked for creation.
   *
   * @param sourceElement the data element to read data from; never
   * <code>null</code>
   * @param newActivityType the new entity; never <code>null</code>
   */
  protected void afterAddRoot(DataElement sourceElement,
    ActivityType newActivityType) {
  }

  /**
   * Hook called immediately prior to the entity being deleted.
   *
   * @param sourceElement the data element to read data from; never
   * <code>null</code>
   * @param targetActivityType the entity being deleted; never <code>null</code>
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
    ActivityType targetActivityType) {
  }

  /**
   * Hook called when the page entity is being copied.
   *
   * @param originalActivityType the entity being copied; never
   * <code>null</code>
   * @param newIdFields the primary id fields for the new entity; never
   * <code>null</code>
   * @param newId The copied entity's id; never <code>null</code>
   * @param childDefinition the descriptor of the data whose ownership is
   * being transferred; never <code>null</code>
   * @return the copied entity
   */
  protected ActivityType copyEntityRoot(ActivityType originalActivityType,
    Map<String, Object> newIdFields, ActivityType_Id newId,
    DataElementDefinition childDefinition) {
    // The default copy is whatever privateCopyEntity returns, cast to ActivityType. An override
    // that does not call it must build and return the copy itself.
    return (ActivityType)privateCopyEntity(originalActivityType, newIdFields,
      newId, childDefinition);
  }

  /**
   * All list dispatchers below share one pattern: an exact, case-sensitive match on the list name.
   * The literals must equal the names in STRUCTURE.list_ACTIVITY_ADJUSTMENT_TYPES and
   * STRUCTURE.list_CHARACTERISTICS. A list added to the service needs a branch in every
   * dispatcher, or it reaches invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
    BusinessEntity sourceEntity) {

    // The literal is the receiver of equals, so a null listName falls through to invalidList
    // instead of throwing a NullPointerException.
    if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
      afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(targetElement, sourceEntity);
    }
    else if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    }
    else {
      // Any name other than the two lists above, including null, ends here.
      invalidList(listName);
    }
  }

  /**
   * The original child entity is forwarded untyped here. The per-list private bridge performs the
   * cast.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
    DataTransferObject sourceDto, BusinessEntity originalEntity) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(element, sourceDto, originalEntity);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      }
      else {
        invalidList(listName);
      }
    }

  protected final void beforeAddElement(DataElement sourceElement, String listName,
    DataTransferObject newDto) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, newDto);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      }
      else {
        invalidList(listName);
      }
    }

  protected final void afterChangeElement(DataElement element, String listName,
    BusinessEntity entity) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(element, entity);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        afterChangeElement_CHARACTERISTICS(element, entity);
      }
      else {
        invalidList(listName);
      }
    }

  protected final void afterAddElement(DataElement sourceElement, String listName,
    BusinessEntity targetEntity) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, targetEntity);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      }
      else {
        invalidList(listName);
      }
    }

  /**
   * Deletion hooks receive only the child's id, not the entity.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
    EntityId targetId) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, targetId);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      }
      else {
        invalidList(listName);
      }
    }

  protected final void afterPopulateList(String listName,
    ItemList<DataElement> targetList, SimpleEntityList sourceList,
    BusinessEntity sourceListParent) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(targetList, sourceList, sourceListParent);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      }
      else {
        invalidList(listName);
      }
    }

  /**
   * Called while a list is being populated. The per-list hooks are empty by default, so nothing is
   * bound unless a subclass adds bindings.
   */
  protected final void bindListQuery(String listName,
    BindableQuery query, BusinessEntity parentEntity) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(query, parentEntity);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        bindListQuery_CHARACTERISTICS(query, parentEntity);
      }
      else {
        invalidList(listName);
      }
    }

  /**
   * Called during a parent copy for each list that takes part in the transfer of ownership. The
   * per-list defaults delegate to privateCopyList.
   */
  protected final void copyList(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields,
    ListDefinition listDef, String listName) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        copyList_ACTIVITY_ADJUSTMENT_TYPES(originalOwner, newOwner, parentIdFields, listDef);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      }
      else {
        invalidList(listName);
      }
    }

  /**
   * E is erased at run time. The casts in the per-list bridges are unchecked with respect to E, so
   * a wrong element type surfaces at the caller's use of the result rather than here.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition, String listName) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        return copyEntity_ACTIVITY_ADJUSTMENT_TYPES(original, newIdFields, newId, childDefinition);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
      }
      else {
        invalidList(listName);

        // Reached only if invalidList returns normally. The compiler still requires a value on
        // this path, and callers then receive null.
        return null;
      }
    }

  protected final void afterSaveList(String listName,
    ItemList<DataElement> sourceList, SimpleEntityList entityList,
    BusinessEntity parentEntity) {

      if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
        afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(sourceList, entityList, parentEntity);
      }
      else if ("CHARACTERISTICS".equals(listName)) {
        afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      }
      else {
        invalidList(listName);
      }
    }

  /**
   * No list on this page is handled through this path. Every call passes its list name to
   * invalidList.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
    BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
      // This signature has no list-name parameter, so the name is read from the item list itself.
      String listName = itemList.getName();
      invalidList(listName);
    }

  protected final void saveList(String listName, DataElement sourceParentElement,
    BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
    ItemList<DataElement> theList) {
      // As with createList, every list name is passed to invalidList.
      invalidList(listName);
    }

  private void afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> targetList,
    SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Casts the generic list to its concrete list class and the parent to ActivityType before
    // calling the protected hook.
    afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(targetList, (ActivityTypeActivityAdjustmentTypes)sourceList, (ActivityType)sourceListParent);
  }

  /**
   * Hook called after a list has been read but before it is written to
   * the data element.
   *
   * @param targetList the data element list; never <code>null</code>
   * @param activityAdjustmentTypes the source list; never <code>null</code>
   * @param sourceActivityType the source list's parent; never
   * <code>null</code>
   */
  protected void afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> targetList,
    ActivityTypeActivityAdjustmentTypes activityAdjustmentTypes,
    ActivityType sourceActivityType) {
  }

  /**
   * List-specific copy method for ACTIVITY_ADJUSTMENT_TYPES. This is used if a
   * parent entity has requested a copy and its list-type children have
   * asked to be considered for transfer of ownership.
   *
   * @param originalOwner the original parent owning the list
   * @param newOwner the parent that will own the new list
   * @param parentIdFields keys transferred from a parent entity
   * @param listDef the list being copied
   */
  private void copyList_ACTIVITY_ADJUSTMENT_TYPES(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The ActivityType casts select the protected overload. Without them, the call resolves back
    // to this private BusinessEntity overload and recurses until a StackOverflowError.
    copyList_ACTIVITY_ADJUSTMENT_TYPES((ActivityType)originalOwner,
      (ActivityType)newOwner, parentIdFields, listDef);
  }

  /**
   * List-specific copy method for ACTIVITY_ADJUSTMENT_TYPES. This is used if a
   * parent entity has requested a copy and its list-type children have
   * asked to be considered for transfer of ownership.
   *
   * @param originalOwner the original parent owning the list
   * @param newOwner the parent that will own the new list
   * @param parentIdFields keys transferred from a parent entity
   * @param listDef the list being copied
   */
  protected void copyList_ACTIVITY_ADJUSTMENT_TYPES(ActivityType originalOwner,
    ActivityType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy. An override that skips this call leaves the new owner without copies of
    // this list's rows, unless it copies them itself.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement targetElement,
    BusinessEntity sourceEntity) {
    // The cast to ActivityAdjustmentType both narrows the type and selects the protected overload.
    // Without it the call would resolve to this method and recurse.
    afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(targetElement,
      (ActivityAdjustmentType)sourceEntity);
  }

  private void beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Both arguments are cast to the adjustment-type classes. A mismatch in either throws
    // ClassCastException before the hook runs.
    beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, (ActivityAdjustmentType_DTO)changedDto, (ActivityAdjustmentType)originalEntity);
  }

  private void beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    DataTransferObject newDto) {
    // The DTO cast selects the protected overload, which takes ActivityAdjustmentType_DTO, instead
    // of recursing into this method.
    beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, (ActivityAdjustmentType_DTO)newDto);
  }

  private void afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement, (ActivityAdjustmentType)targetEntity);
  }

  private void afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement,
      (ActivityAdjustmentType)targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_ACTIVITY_ADJUSTMENT_TYPES(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition) {
    // The inner call resolves to the protected overload because of the argument casts. The outer
    // cast to E is unchecked.
    return (E)copyEntity_ACTIVITY_ADJUSTMENT_TYPES((ActivityAdjustmentType)original,
      newIdFields, (ActivityAdjustmentType_Id)newId, childDefinition);
  }

  /**
   * Hook called after the child entity has been read but before it is
   * written to the data element.
   *
   * @param targetDataElement the child element; never <code>null</code>
   * @param sourceActivityAdjustmentType the child entity; never
   * <code>null</code>
   */
  protected void afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(
    DataElement targetDataElement, ActivityAdjustmentType sourceActivityAdjustmentType) {
  }

  /**
   * Hook called before the entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param changedDTO the data transfer object containing schema data from
   * the element
   * @param originalActivityAdjustmentType the original child entity
   */
  protected void beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(
    DataElement sourceDataElement, ActivityAdjustmentType_DTO changedDTO,
    ActivityAdjustmentType originalActivityAdjustmentType) {
  }

  /**
   * Hook called before the new entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param newActivityAdjustmentTypeDTO the data transfer object containing schema data from
   * the element
   */
  protected void beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceDataElement,
    ActivityAdjustmentType_DTO newActivityAdjustmentTypeDTO) {
  }

  /**
   * Hook called after the entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param targetActivityAdjustmentType the target entity
   */
  protected void afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(
    DataElement sourceDataElement, ActivityAdjustmentType targetActivityAdjustmentType) {
  }

  /**
   * Hook called after the new entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param targetActivityAdjustmentType the target entity
   */
  protected void afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceDataElement,
    ActivityAdjustmentType targetActivityAdjustmentType) {
  }

  /**
   * Hook called when the entity is copied.
   *
   * @param originalActivityAdjustmentType the original entity
   * @param newIdFields keys transferred from a parent
   * @param newId the id generated for the new entity
   * @param childDefinition the definition of the child entity
   * @return the copied entity
   */
  protected ActivityAdjustmentType copyEntity_ACTIVITY_ADJUSTMENT_TYPES(
    ActivityAdjustmentType originalActivityAdjustmentType,
    Map<String, Object> newIdFields, ActivityAdjustmentType_Id newId,
    DataElementDefinition childDefinition) {
    // The default copy is privateCopyEntity's result, cast to ActivityAdjustmentType.
    return (ActivityAdjustmentType)privateCopyEntity(
      originalActivityAdjustmentType, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    EntityId targetId) {
    // The id cast selects the protected overload, which takes ActivityAdjustmentType_Id, instead
    // of recursing into this method.
    aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(sourceElement,
      (ActivityAdjustmentType_Id)targetId);
  }

  /**
   * Hook called before a child entity is deleted.
   *
   * @param sourceElement the parent element; never <code>null</code>
   * @param targetActivityAdjustmentTypeId the id of the child being deleted;
   * never <code>null</code>
   */
  protected void aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement sourceElement,
    ActivityAdjustmentType_Id targetActivityAdjustmentTypeId) {
  }

  private void bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(BindableQuery query,
    BusinessEntity parentEntity) {
    // The ActivityType cast selects the protected overload. That hook is empty by default, so the
    // query runs with no bindings added here.
    bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(query, (ActivityType)parentEntity);
  }

  /**
   * The hook for the list query object for ACTIVITY_ADJUSTMENT_TYPES.
   * This is called when the list is populated.
   *
   * @param query the query to execute; never <code>null</code>
   * @param parentActivityType the owner of the list being read; never
   * <code>null</code>
   */
  protected void bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(BindableQuery query,
    ActivityType parentActivityType) {
  }

  private void afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> sourceList,
    SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Called after the list has been saved. Both the entity list and the parent are cast to their
    // concrete types.
    afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(sourceList, (ActivityTypeActivityAdjustmentTypes)entityList,
      (ActivityType)parentEntity);
  }

  /**
   * Hook called after the list has been saved.
   *
   * @param sourceList the source collection; never <code>null</code>
   * @param activityAdjustmentTypes the named list; never <code>null</code>
   * @param parentActivityType the list owner; never <code>null</code>
   */
  protected void afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(
    ItemList<DataElement> sourceList, ActivityTypeActivityAdjustmentTypes activityAdjustmentTypes,
    ActivityType parentActivityType) {
  }

  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
    SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Same bridging as the adjustment-type list, with the characteristic list and entity classes.
    afterPopulateList_CHARACTERISTICS(targetList, (ActivityTypeCharacteristics)sourceList, (ActivityType)sourceListParent);
  }

  /**
   * Hook called after a list has been read but before it is written to
   * the data element.
   *
   * @param targetList the data element list; never <code>null</code>
   * @param characteristics the source list; never
   * <code>null</code>
   * @param sourceActivityType the source list's parent; never
   * <code>null</code>
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
    ActivityTypeCharacteristics characteristics,
    ActivityType sourceActivityType) {
  }

  /**
   * List-specific copy method for CHARACTERISTICS. This is used if a
   * parent entity has requested a copy and its list-type children have
   * asked to be considered for transfer of ownership.
   *
   * @param originalOwner the original parent owning the list
   * @param newOwner the parent that will own the new list
   * @param parentIdFields keys transferred from a parent entity
   * @param listDef the list being copied
   */
  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // As at the adjustment-type copy, removing the casts would make this call resolve to itself
    // and recurse.
    copyList_CHARACTERISTICS((ActivityType)originalOwner,
      (ActivityType)newOwner, parentIdFields, listDef);
  }

  /**
   * List-specific copy method for CHARACTERISTICS. This is used if a
   * parent entity has requested a copy and its list-type children have
   * asked to be considered for transfer of ownership.
   *
   * @param originalOwner the original parent owning the list
   * @param newOwner the parent that will own the new list
   * @param parentIdFields keys transferred from a parent entity
   * @param listDef the list being copied
   */
  protected void copyList_CHARACTERISTICS(ActivityType originalOwner,
    ActivityType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy for characteristics, through the same privateCopyList used for adjustment
    // types.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
    BusinessEntity sourceEntity) {
    // The cast to ActivityTypeCharacteristic selects the protected overload. Without it the call
    // would recurse into this method.
    afterPopulateElement_CHARACTERISTICS(targetElement,
      (ActivityTypeCharacteristic)sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
    DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Both the DTO and the original entity are cast to the characteristic classes. A wrong type
    // throws ClassCastException here.
    beforeChangeElement_CHARACTERISTICS(sourceElement, (ActivityTypeCharacteristic_DTO)changedDto, (ActivityTypeCharacteristic)originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
    DataTransferObject newDto) {
    // The DTO cast selects the protected overload instead of recursing into this method.
    beforeAddElement_CHARACTERISTICS(sourceElement, (ActivityTypeCharacteristic_DTO)newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (ActivityTypeCharacteristic)targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
    BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement,
      (ActivityTypeCharacteristic)targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition) {
    // The inner call resolves to the protected overload because of the argument casts. The outer
    // cast to E is unchecked.
    return (E)copyEntity_CHARACTERISTICS((ActivityTypeCharacteristic)original,
      newIdFields, (ActivityTypeCharacteristic_Id)newId, childDefinition);
  }

  /**
   * Hook called after the child entity has been read but before it is
   * written to the data element.
   *
   * @param targetDataElement the child element; never <code>null</code>
   * @param sourceActivityTypeCharacteristic the child entity; never
   * <code>null</code>
   */
  protected void afterPopulateElement_CHARACTERISTICS(
    DataElement targetDataElement, ActivityTypeCharacteristic sourceActivityTypeCharacteristic) {
  }

  /**
   * Hook called before the entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param changedDTO the data transfer object containing schema data from
   * the element
   * @param originalActivityTypeCharacteristic the original child entity
   */
  protected void beforeChangeElement_CHARACTERISTICS(
    DataElement sourceDataElement, ActivityTypeCharacteristic_DTO changedDTO,
    ActivityTypeCharacteristic originalActivityTypeCharacteristic) {
  }

  /**
   * Hook called before the new entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param newActivityTypeCharacteristicDTO the data transfer object containing schema data from
   * the element
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
    ActivityTypeCharacteristic_DTO newActivityTypeCharacteristicDTO) {
  }

  /**
   * Hook called after the entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param targetActivityTypeCharacteristic the target entity
   */
  protected void afterChangeElement_CHARACTERISTICS(
    DataElement sourceDataElement, ActivityTypeCharacteristic targetActivityTypeCharacteristic) {
  }

  /**
   * Hook called after the new entity is saved.
   *
   * @param sourceDataElement the data element to read data from
   * @param targetActivityTypeCharacteristic the target entity
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
    ActivityTypeCharacteristic targetActivityTypeCharacteristic) {
  }

  /**
   * Hook called when the entity is copied.
   *
   * @param originalActivityTypeCharacteristic the original entity
   * @param newIdFields keys transferred from a parent
   * @param newId the id generated for the new entity
   * @param childDefinition the definition of the child entity
   * @return the copied entity
   */
  protected ActivityTypeCharacteristic copyEntity_CHARACTERISTICS(
    ActivityTypeCharacteristic originalActivityTypeCharacteristic,
    Map<String, Object> newIdFields, ActivityTypeCharacteristic_Id newId,
    DataElementDefinition childDefinition) {
    // The default copy is privateCopyEntity's result, cast to ActivityTypeCharacteristic.
    return (ActivityTypeCharacteristic)privateCopyEntity(
      originalActivityTypeCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
    EntityId targetId) {
    // The id cast selects the protected overload instead of recursing into this method.
    aboutToDeleteElement_CHARACTERISTICS(sourceElement,
      (ActivityTypeCharacteristic_Id)targetId);
  }

  /**
   * Hook called before a child entity is deleted.
   *
   * @param sourceElement the parent element; never <code>null</code>
   * @param targetActivityTypeCharacteristicId the id of the child being deleted;
   * never <code>null</code>
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
    ActivityTypeCharacteristic_Id targetActivityTypeCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query,
    BusinessEntity parentEntity) {
    // The ActivityType cast selects the protected overload, which binds nothing by default.
    bindListQuery_CHARACTERISTICS(query, (ActivityType)parentEntity);
  }

  /**
   * The hook for the list query object for CHARACTERISTICS.
   * This is called when the list is populated.
   *
   * @param query the query to execute; never <code>null</code>
   * @param parentActivityType the owner of the list being read; never
   * <code>null</code>
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
    ActivityType parentActivityType) {
  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
    SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Called after the characteristic list has been saved. The list and parent are cast to their
    // concrete types.
    afterSaveList_CHARACTERISTICS(sourceList, (ActivityTypeCharacteristics)entityList,
      (ActivityType)parentEntity);
  }

  /**
   * Hook called after the list has been saved.
   *
   * @param sourceList the source collection; never <code>null</code>
   * @param characteristics the named list; never <code>null</code>
   * @param parentActivityType the list owner; never <code>null</code>
   */
  protected void afterSaveList_CHARACTERISTICS(
    ItemList<DataElement> sourceList, ActivityTypeCharacteristics characteristics,
    ActivityType parentActivityType) {
  }

  /**
   * Container for field names of listing results of {@link ActivityTypeMaintenance}
   * objects.
   */
  public interface STRUCTURE {
    /**
     * The field name for ACTIVITY_TYPE_CAT_FLG
     */
    LookupRowField<ActivityTypeCategoryLookup, ActivityTypeCategoryLookup> ACTIVITY_TYPE_CAT_FLG =
      new LookupRowField("ACTIVITY_TYPE_CAT_FLG");

    /**
     * The field name for ACTIVITY_TYPE_CD
     */
    StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

    /**
     * The field name for ACTIVITY_TYPE_STAT_FLG
     */
    LookupRowField<ActivityTypeStatusLookup, ActivityTypeStatusLookup> ACTIVITY_TYPE_STAT_FLG =
      new LookupRowField("ACTIVITY_TYPE_STAT_FLG");

    /**
     * The field name for BO_DATA_AREA
     */
    StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    /**
     * The field name for BUS_OBJ_CD
     */
    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    /**
     * The field name for DESCR100
     */
    StringRowField DESCR100 = new StringRowField("DESCR100");

    /**
     * The field name for EXT_ACTIVITY_TYPE_FLG
     */
    StringRowField EXT_ACTIVITY_TYPE_FLG = new StringRowField("EXT_ACTIVITY_TYPE_FLG");

    /**
     * The field name for TRANS_BUS_OBJ_CD
     */
    StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");

    /**
     * The field name for VERSION
     */
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * Header fields are a separate namespace from the row fields above. ACTIVITY_TYPE_CD appears
     * in both under the same string.
     */
    interface HEADER {
      /**
       * The field name for ACTIVITY_TYPE_CD
       */
      StringHeaderField ACTIVITY_TYPE_CD = new StringHeaderField("ACTIVITY_TYPE_CD");
    }

    /**
     * The name constant here must stay equal to the literal used by every dispatcher above, or
     * this list is routed to invalidList.
     */
    interface list_ACTIVITY_ADJUSTMENT_TYPES {
      /**
       * The service list name for ACTIVITY_ADJUSTMENT_TYPES
       */
      ServiceListConstant name = new ServiceListConstant("ACTIVITY_ADJUSTMENT_TYPES");

      /**
       * The field name for ACTIVITY_TYPE_CD
       */
      StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

      /**
       * The field name for BUS_OBJ_CD
       */
      StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

      /**
       * The field name for D1_ADJ_TYPE_CD
       */
      StringRowField D1_ADJ_TYPE_CD = new StringRowField("D1_ADJ_TYPE_CD");

      /**
       * The field name for FIELD_TASK_TYPE_CD
       */
      StringRowField FIELD_TASK_TYPE_CD = new StringRowField("FIELD_TASK_TYPE_CD");

      /**
       * The field name for SEQ_NUM
       */
      BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      /**
       * The field name for VERSION
       */
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * The name constant here must stay equal to the "CHARACTERISTICS" literal used by every
     * dispatcher above, or this list is routed to invalidList.
     */
    interface list_CHARACTERISTICS {
      /**
       * The service list name for CHARACTERISTICS
       */
      ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      /**
       * The field name for ACTIVITY_TYPE_CD
       */
      StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

      /**
       * The field name for ADHOC_CHAR_VAL
       */
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      /**
       * The field name for CHAR_TYPE_CD
       */
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      /**
       * The field name for CHAR_VAL
       */
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      /**
       * The field name for CHAR_VAL_FK1
       */
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      /**
       * The field name for CHAR_VAL_FK2
       */
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      /**
       * The field name for CHAR_VAL_FK3
       */
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      /**
       * The field name for CHAR_VAL_FK4
       */
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      /**
       * The field name for CHAR_VAL_FK5
       */
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      /**
       * The field name for SEQ_NUM
       */
      BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      /**
       * The field name for SRCH_CHAR_VAL
       */
      StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      /**
       * The field name for VERSION
       */
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  /**
   * Default-setting callback methods for context-specific default
   * context for {@link ActivityTypeMaintenance}.
   */
  public interface DEFAULTS {}
}
