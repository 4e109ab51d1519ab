/*
 * Routes the page-maintenance callbacks for one InstallEvent root and its four child lists to
 * typed, overridable hooks, and holds the field-name constants that describe the page's data. The
 * base class calls the final methods with general types, and each one casts its arguments to the
 * concrete entity, DTO or id class before passing them to a protected hook. List callbacks are
 * chosen by comparing the list name with CHARACTERISTICS, LOGS, ON_OFF_HISTORIES and PARAMETERS,
 * and any other name is passed to invalidList. Most hooks are empty until a subclass overrides
 * them, but the copy hooks call privateCopyEntity or privateCopyList by default. The STRUCTURE
 * constants name the header field, the root row fields and each list's row fields.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so only a subclass is instantiated, and that subclass supplies page behaviour by
 * overriding the protected typed hooks. The final methods fix how each general callback reaches
 * those hooks, so a subclass cannot change the casting or the list-name routing.
 */
abstract class InstallEventMaintenance_Gen extends EntityPageMaintenance<InstallEvent> {
  /**
   * Casts the entity to InstallEvent, which holds because the type argument of
   * EntityPageMaintenance fixes the root type for this page. An entity of another class would
   * raise ClassCastException here, before any subclass code runs. A null entity casts without
   * error and reaches the hook as null.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (InstallEvent) sourceEntity);
  }
  
  /**
   * Empty by default, so reading the root copies only what the base class fills in. A subclass
   * overrides this to add or adjust values on targetElement after the InstallEvent has been read
   * into it.
   */
  protected void afterReadRoot(DataElement targetElement, InstallEvent sourceInstallEvent) {
    
  }
  
  /**
   * Casts both the incoming DTO and the stored entity to their InstallEvent types, then passes
   * them on together. The hook can then compare the new values with the original before the change
   * is applied.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (InstallEvent_DTO) newDTO, (InstallEvent) originalEntity);
  }
  
  /**
   * Empty by default, so a change goes ahead with no extra checks. An override can inspect or
   * adjust newDTO while originalInstallEvent still holds the values from before the change.
   */
  protected void beforeChangeRoot(DataElement sourceElement, InstallEvent_DTO newDTO, InstallEvent originalInstallEvent) {
    
  }
  
  /**
   * Runs after the root change, with the entity cast to InstallEvent so an override can work on
   * the updated object without casting it again.
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (InstallEvent) targetEntity);
  }
  
  protected void afterChangeRoot(DataElement sourceElement, InstallEvent targetInstallEvent) {
    
  }
  
  /**
   * Only a DTO exists at this point, because no entity has been created yet, so the cast is to
   * InstallEvent_DTO.
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (InstallEvent_DTO) newDTO);
  }
  
  protected void beforeAddRoot(DataElement sourceElement, InstallEvent_DTO newDTO) {
    
  }
  
  /**
   * Called once the new root entity exists, so an override of the typed hook sees the InstallEvent
   * built from the DTO that beforeAddRoot received.
   */
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (InstallEvent) newEntity);
  }
  
  protected void afterAddRoot(DataElement sourceElement, InstallEvent newInstallEvent) {
    
  }
  
  /**
   * Passes the entity on before the root is deleted, so an override can still read its fields or
   * its child lists.
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (InstallEvent) targetEntity);
  }
  
  protected void aboutToDeleteRoot(DataElement sourceElement, InstallEvent targetInstallEvent) {
    
  }
  
  /**
   * Narrows the general EntityId to InstallEvent_Id. The cast fails if the base class supplies an
   * id of another class.
   */
  protected final InstallEvent copyEntityRoot(InstallEvent original, Map<String, Object> newIdFields, EntityId<? super InstallEvent> newId, DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (InstallEvent_Id) newId, childDefinition);
  }
  
  /**
   * Unlike the other root hooks, this one does work by default: it delegates to privateCopyEntity
   * and casts the result back to InstallEvent. An override can replace the copy or post-process
   * the value that the delegate returns.
   */
  protected InstallEvent copyEntityRoot(InstallEvent originalInstallEvent, Map<String, Object> newIdFields, InstallEvent_Id newId, DataElementDefinition childDefinition) {
    return (InstallEvent) privateCopyEntity(originalInstallEvent, newIdFields, newId, childDefinition);
  }
  
  /**
   * Each list dispatcher in this class follows the same pattern. It compares listName with the
   * four constant names in order and calls the matching private adapter. For example, "PARAMETERS"
   * fails three comparisons and then reaches afterPopulateElement_PARAMETERS, which casts the
   * entity to InstallEventLogParameter.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // The constant is on the left of equals, so a null listName fails every comparison and reaches
    // invalidList instead of throwing NullPointerException here.
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      afterPopulateElement_ON_OFF_HISTORIES(targetElement, sourceEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
    }
    else {
      // Any name outside the four lists ends up here, so adding a list to the page also needs a
      // new branch in every dispatcher.
      invalidList(listName);
    }
  }
  
  /**
   * The DTO and the original entity are passed through uncast; the per-list adapter casts them to
   * that list's DTO and entity classes.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    }
    else if ("LOGS".equals(listName)) {
      beforeChangeElement_LOGS(element, sourceDto, originalEntity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      beforeChangeElement_ON_OFF_HISTORIES(element, sourceDto, originalEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * A new element has no original entity yet, so only the DTO is routed, to the adapter for the
   * named list.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    }
    else if ("LOGS".equals(listName)) {
      beforeAddElement_LOGS(sourceElement, newDto);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      beforeAddElement_ON_OFF_HISTORIES(sourceElement, newDto);
    }
    else if ("PARAMETERS".equals(listName)) {
      beforeAddElement_PARAMETERS(sourceElement, newDto);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Routes the post-change callback for a single list element. Its parameter is named entity, but
   * otherwise it works like the other dispatchers.
   */
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
    }
    else if ("LOGS".equals(listName)) {
      afterChangeElement_LOGS(element, entity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      afterChangeElement_ON_OFF_HISTORIES(element, entity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterChangeElement_PARAMETERS(element, entity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Routes the post-add callback. The target entity is the element that has just been created in
   * the named list.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterAddElement_LOGS(sourceElement, targetEntity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      afterAddElement_ON_OFF_HISTORIES(sourceElement, targetEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterAddElement_PARAMETERS(sourceElement, targetEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * The targetId is a raw EntityId here, and each adapter casts it to the matching _Id class. An
   * id of the wrong class for the named list raises ClassCastException.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    }
    else if ("LOGS".equals(listName)) {
      aboutToDeleteElement_LOGS(sourceElement, targetId);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      aboutToDeleteElement_ON_OFF_HISTORIES(sourceElement, targetId);
    }
    else if ("PARAMETERS".equals(listName)) {
      aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * The list name comes first here, while it comes second or last in the element dispatchers.
   * sourceListParent is the owner of the list, which for PARAMETERS is a log entry rather than the
   * install event.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    }
    else if ("LOGS".equals(listName)) {
      afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      afterPopulateList_ON_OFF_HISTORIES(targetList, sourceList, sourceListParent);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Lets a subclass bind values into the query that loads a list, with the parent entity as its
   * source. By default all four typed hooks leave the query as it is.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
    }
    else if ("LOGS".equals(listName)) {
      bindListQuery_LOGS(query, parentEntity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      bindListQuery_ON_OFF_HISTORIES(query, parentEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Copies a whole child list from the original owner to the new owner. Unlike the other list
   * dispatchers, the typed hooks reached from here do real work by default, through
   * privateCopyList.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("LOGS".equals(listName)) {
      copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      copyList_ON_OFF_HISTORIES(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Generic in E so that the caller gets back the same entity type it passed in. The private
   * adapters cast in both directions to make that possible.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    else if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      return copyEntity_ON_OFF_HISTORIES(original, newIdFields, newId, childDefinition);
    }
    else if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    }
    // Reached only when no branch returned, meaning listName matched none of the four lists.
    invalidList(listName);
    // Java needs a return on this path because invalidList is an ordinary call. If it returns
    // normally, the caller receives null rather than a copied entity.
    return null;
  }
  
  /**
   * Routes the post-save callback. sourceList holds the data elements that were saved, and
   * entityList holds the matching persisted list.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterSaveList_LOGS(sourceList, entityList, parentEntity);
    }
    else if ("ON_OFF_HISTORIES".equals(listName)) {
      afterSaveList_ON_OFF_HISTORIES(sourceList, entityList, parentEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * Passes every list to invalidList, because no list name is handled here. The list name is read
   * from the ItemList itself, since this callback has no listName parameter.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Read only so that invalidList can name the list. No branch checks it.
    String listName = itemList.getName();
    invalidList(listName);
  }
  
  /**
   * Like createList, this sends every name to invalidList and saves nothing itself.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    invalidList(listName);
  }
  
  /**
   * Each private adapter below does nothing but narrow the general types for its list and call the
   * protected overload with the same name. Being private, an adapter cannot be overridden; a
   * subclass can only replace the typed overload.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_CHARACTERISTICS(targetList, (InstallEventCharacteristics) sourceList, (InstallEvent) sourceListParent);
  }
  
  /**
   * Called once the CHARACTERISTICS list has been filled from the install event's characteristic
   * entities. Overriding it lets targetList be changed as a whole, for example to reorder it or to
   * add derived values.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, InstallEventCharacteristics characteristics, InstallEvent sourceInstallEvent) {
    
  }
  
  /**
   * Both owners are cast to InstallEvent, because CHARACTERISTICS hangs directly off the root.
   */
  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((InstallEvent) originalOwner, (InstallEvent) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Default copy for the list. An override that does not call privateCopyList leaves the new owner
   * without copied characteristics.
   */
  protected void copyList_CHARACTERISTICS(InstallEvent originalOwner, InstallEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Adapter for one CHARACTERISTICS element: the entity is cast to InstallEventCharacteristic, the
   * singular form of the list class InstallEventCharacteristics.
   */
  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement, (InstallEventCharacteristic) sourceEntity);
  }
  
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, InstallEventCharacteristic sourceInstallEventCharacteristic) {
    
  }
  
  /**
   * Casts the changed DTO and the original entity to the characteristic classes so the typed hook
   * can compare old and new values.
   */
  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement, (InstallEventCharacteristic_DTO) changedDto, (InstallEventCharacteristic) originalEntity);
  }
  
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, InstallEventCharacteristic_DTO changedDTO, InstallEventCharacteristic originalInstallEventCharacteristic) {
    
  }
  
  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (InstallEventCharacteristic_DTO) newDto);
  }
  
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, InstallEventCharacteristic_DTO newInstallEventCharacteristicDTO) {
    
  }
  
  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (InstallEventCharacteristic) targetEntity);
  }
  
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, InstallEventCharacteristic targetInstallEventCharacteristic) {
    
  }
  
  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (InstallEventCharacteristic) targetEntity);
  }
  
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, InstallEventCharacteristic targetInstallEventCharacteristic) {
    
  }
  
  /**
   * Besides casting the arguments, this adapter casts the result back to E. That unchecked cast is
   * what lets the generic copyEntity return the caller's type.
   */
  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_CHARACTERISTICS((InstallEventCharacteristic) original, newIdFields, (InstallEventCharacteristic_Id) newId, childDefinition);
  }
  
  /**
   * Default per-element copy for characteristics, delegating to privateCopyEntity with the new id
   * already narrowed to InstallEventCharacteristic_Id.
   */
  protected InstallEventCharacteristic copyEntity_CHARACTERISTICS(InstallEventCharacteristic originalInstallEventCharacteristic, Map<String, Object> newIdFields, InstallEventCharacteristic_Id newId, DataElementDefinition childDefinition) {
    return (InstallEventCharacteristic) privateCopyEntity(originalInstallEventCharacteristic, newIdFields, newId, childDefinition);
  }
  
  /**
   * The id is cast to InstallEventCharacteristic_Id before the hook runs, so an override receives
   * the key of the row that is about to go, not the entity.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (InstallEventCharacteristic_Id) targetId);
  }
  
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, InstallEventCharacteristic_Id targetInstallEventCharacteristicId) {
    
  }
  
  /**
   * The parent passed to the query hook is the InstallEvent that owns the characteristics list.
   */
  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (InstallEvent) parentEntity);
  }
  
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, InstallEvent parentInstallEvent) {
    
  }
  
  /**
   * Casts the saved entity list to InstallEventCharacteristics and its parent to InstallEvent for
   * the post-save hook.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (InstallEventCharacteristics) entityList, (InstallEvent) parentEntity);
  }
  
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, InstallEventCharacteristics characteristics, InstallEvent parentInstallEvent) {
    
  }
  
  /**
   * LOGS adapters mirror the CHARACTERISTICS ones, with InstallEventLogs as the list class and
   * InstallEventLog as the element class.
   */
  private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_LOGS(targetList, (InstallEventLogs) sourceList, (InstallEvent) sourceListParent);
  }
  
  protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, InstallEventLogs logs, InstallEvent sourceInstallEvent) {
    
  }
  
  /**
   * Both owners are cast to InstallEvent, because the log list hangs directly off the root, just
   * as CHARACTERISTICS does.
   */
  private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_LOGS((InstallEvent) originalOwner, (InstallEvent) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Copies the log entries by default. The copy of each entry's PARAMETERS list is routed
   * separately, through copyList_PARAMETERS with the log entries as owners.
   */
  protected void copyList_LOGS(InstallEvent originalOwner, InstallEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * The entity is cast to InstallEventLog, which is also the class that owns the PARAMETERS list
   * further down.
   */
  private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_LOGS(targetElement, (InstallEventLog) sourceEntity);
  }
  
  protected void afterPopulateElement_LOGS(DataElement targetDataElement, InstallEventLog sourceInstallEventLog) {
    
  }
  
  private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_LOGS(sourceElement, (InstallEventLog_DTO) changedDto, (InstallEventLog) originalEntity);
  }
  
  protected void beforeChangeElement_LOGS(DataElement sourceDataElement, InstallEventLog_DTO changedDTO, InstallEventLog originalInstallEventLog) {
    
  }
  
  private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_LOGS(sourceElement, (InstallEventLog_DTO) newDto);
  }
  
  protected void beforeAddElement_LOGS(DataElement sourceDataElement, InstallEventLog_DTO newInstallEventLogDTO) {
    
  }
  
  private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_LOGS(sourceElement, (InstallEventLog) targetEntity);
  }
  
  protected void afterChangeElement_LOGS(DataElement sourceDataElement, InstallEventLog targetInstallEventLog) {
    
  }
  
  private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_LOGS(sourceElement, (InstallEventLog) targetEntity);
  }
  
  protected void afterAddElement_LOGS(DataElement sourceDataElement, InstallEventLog targetInstallEventLog) {
    
  }
  
  /**
   * Unchecked cast of the result back to E, as in the other copyEntity adapters.
   */
  private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_LOGS((InstallEventLog) original, newIdFields, (InstallEventLog_Id) newId, childDefinition);
  }
  
  /**
   * Default per-element copy for log entries, through privateCopyEntity with an
   * InstallEventLog_Id.
   */
  protected InstallEventLog copyEntity_LOGS(InstallEventLog originalInstallEventLog, Map<String, Object> newIdFields, InstallEventLog_Id newId, DataElementDefinition childDefinition) {
    return (InstallEventLog) privateCopyEntity(originalInstallEventLog, newIdFields, newId, childDefinition);
  }
  
  private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_LOGS(sourceElement, (InstallEventLog_Id) targetId);
  }
  
  protected void aboutToDeleteElement_LOGS(DataElement sourceElement, InstallEventLog_Id targetInstallEventLogId) {
    
  }
  
  private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (InstallEvent) parentEntity);
  }
  
  protected void bindListQuery_LOGS(BindableQuery query, InstallEvent parentInstallEvent) {
    
  }
  
  private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (InstallEventLogs) entityList, (InstallEvent) parentEntity);
  }
  
  protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, InstallEventLogs logs, InstallEvent parentInstallEvent) {
    
  }
  
  /**
   * ON_OFF_HISTORIES breaks the naming pattern: its list class is InstallEventOnOffHistories,
   * while each element is an OnOffHistory with no InstallEvent prefix.
   */
  private void afterPopulateList_ON_OFF_HISTORIES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_ON_OFF_HISTORIES(targetList, (InstallEventOnOffHistories) sourceList, (InstallEvent) sourceListParent);
  }
  
  protected void afterPopulateList_ON_OFF_HISTORIES(ItemList<DataElement> targetList, InstallEventOnOffHistories onOffHistories, InstallEvent sourceInstallEvent) {
    
  }
  
  /**
   * Both owners are cast to InstallEvent; this list hangs off the root, like CHARACTERISTICS and
   * LOGS.
   */
  private void copyList_ON_OFF_HISTORIES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_ON_OFF_HISTORIES((InstallEvent) originalOwner, (InstallEvent) newOwner, parentIdFields, listDef);
  }
  
  protected void copyList_ON_OFF_HISTORIES(InstallEvent originalOwner, InstallEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Casts to OnOffHistory. A wrong cast here would also point to a wrong list name passed to the
   * dispatcher.
   */
  private void afterPopulateElement_ON_OFF_HISTORIES(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_ON_OFF_HISTORIES(targetElement, (OnOffHistory) sourceEntity);
  }
  
  protected void afterPopulateElement_ON_OFF_HISTORIES(DataElement targetDataElement, OnOffHistory sourceOnOffHistory) {
    
  }
  
  private void beforeChangeElement_ON_OFF_HISTORIES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_ON_OFF_HISTORIES(sourceElement, (OnOffHistory_DTO) changedDto, (OnOffHistory) originalEntity);
  }
  
  protected void beforeChangeElement_ON_OFF_HISTORIES(DataElement sourceDataElement, OnOffHistory_DTO changedDTO, OnOffHistory originalOnOffHistory) {
    
  }
  
  private void beforeAddElement_ON_OFF_HISTORIES(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_ON_OFF_HISTORIES(sourceElement, (OnOffHistory_DTO) newDto);
  }
  
  protected void beforeAddElement_ON_OFF_HISTORIES(DataElement sourceDataElement, OnOffHistory_DTO newOnOffHistoryDTO) {
    
  }
  
  private void afterChangeElement_ON_OFF_HISTORIES(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_ON_OFF_HISTORIES(sourceElement, (OnOffHistory) targetEntity);
  }
  
  protected void afterChangeElement_ON_OFF_HISTORIES(DataElement sourceDataElement, OnOffHistory targetOnOffHistory) {
    
  }
  
  private void afterAddElement_ON_OFF_HISTORIES(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_ON_OFF_HISTORIES(sourceElement, (OnOffHistory) targetEntity);
  }
  
  protected void afterAddElement_ON_OFF_HISTORIES(DataElement sourceDataElement, OnOffHistory targetOnOffHistory) {
    
  }
  
  /**
   * Narrows the id to OnOffHistory_Id and casts the copied OnOffHistory back to the caller's E.
   */
  private <E extends BusinessEntity> E copyEntity_ON_OFF_HISTORIES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_ON_OFF_HISTORIES((OnOffHistory) original, newIdFields, (OnOffHistory_Id) newId, childDefinition);
  }
  
  protected OnOffHistory copyEntity_ON_OFF_HISTORIES(OnOffHistory originalOnOffHistory, Map<String, Object> newIdFields, OnOffHistory_Id newId, DataElementDefinition childDefinition) {
    return (OnOffHistory) privateCopyEntity(originalOnOffHistory, newIdFields, newId, childDefinition);
  }
  
  private void aboutToDeleteElement_ON_OFF_HISTORIES(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_ON_OFF_HISTORIES(sourceElement, (OnOffHistory_Id) targetId);
  }
  
  protected void aboutToDeleteElement_ON_OFF_HISTORIES(DataElement sourceElement, OnOffHistory_Id targetOnOffHistoryId) {
    
  }
  
  private void bindListQuery_ON_OFF_HISTORIES(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_ON_OFF_HISTORIES(query, (InstallEvent) parentEntity);
  }
  
  protected void bindListQuery_ON_OFF_HISTORIES(BindableQuery query, InstallEvent parentInstallEvent) {
    
  }
  
  private void afterSaveList_ON_OFF_HISTORIES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_ON_OFF_HISTORIES(sourceList, (InstallEventOnOffHistories) entityList, (InstallEvent) parentEntity);
  }
  
  protected void afterSaveList_ON_OFF_HISTORIES(ItemList<DataElement> sourceList, InstallEventOnOffHistories onOffHistories, InstallEvent parentInstallEvent) {
    
  }
  
  /**
   * PARAMETERS is the only list whose parent is InstallEventLog rather than InstallEvent, so this
   * adapter casts sourceListParent to InstallEventLog. Passing the install event itself here would
   * raise ClassCastException.
   */
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_PARAMETERS(targetList, (InstallEventLogParameters) sourceList, (InstallEventLog) sourceListParent);
  }
  
  /**
   * Receives the log entry whose parameters were just loaded, not the install event at the top of
   * the page.
   */
  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, InstallEventLogParameters parameters, InstallEventLog sourceInstallEventLog) {
    
  }
  
  /**
   * Owners are cast to InstallEventLog, so this copy runs for each log entry rather than once for
   * the root.
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_PARAMETERS((InstallEventLog) originalOwner, (InstallEventLog) newOwner, parentIdFields, listDef);
  }
  
  /**
   * Default copy of one log entry's parameters, through privateCopyList with the log entries as
   * original and new owner.
   */
  protected void copyList_PARAMETERS(InstallEventLog originalOwner, InstallEventLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Element class InstallEventLogParameter, the singular form of the InstallEventLogParameters
   * list.
   */
  private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_PARAMETERS(targetElement, (InstallEventLogParameter) sourceEntity);
  }
  
  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, InstallEventLogParameter sourceInstallEventLogParameter) {
    
  }
  
  private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_PARAMETERS(sourceElement, (InstallEventLogParameter_DTO) changedDto, (InstallEventLogParameter) originalEntity);
  }
  
  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, InstallEventLogParameter_DTO changedDTO, InstallEventLogParameter originalInstallEventLogParameter) {
    
  }
  
  private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_PARAMETERS(sourceElement, (InstallEventLogParameter_DTO) newDto);
  }
  
  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, InstallEventLogParameter_DTO newInstallEventLogParameterDTO) {
    
  }
  
  private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_PARAMETERS(sourceElement, (InstallEventLogParameter) targetEntity);
  }
  
  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, InstallEventLogParameter targetInstallEventLogParameter) {
    
  }
  
  private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_PARAMETERS(sourceElement, (InstallEventLogParameter) targetEntity);
  }
  
  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, InstallEventLogParameter targetInstallEventLogParameter) {
    
  }
  
  /**
   * Unchecked cast of the copied parameter back to E, following the same pattern as the other
   * three lists.
   */
  private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_PARAMETERS((InstallEventLogParameter) original, newIdFields, (InstallEventLogParameter_Id) newId, childDefinition);
  }
  
  protected InstallEventLogParameter copyEntity_PARAMETERS(InstallEventLogParameter originalInstallEventLogParameter, Map<String, Object> newIdFields, InstallEventLogParameter_Id newId, DataElementDefinition childDefinition) {
    return (InstallEventLogParameter) privateCopyEntity(originalInstallEventLogParameter, newIdFields, newId, childDefinition);
  }
  
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_PARAMETERS(sourceElement, (InstallEventLogParameter_Id) targetId);
  }
  
  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, InstallEventLogParameter_Id targetInstallEventLogParameterId) {
    
  }
  
  /**
   * The parent cast here is InstallEventLog, so a query-binding override gets the owning log
   * entry.
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_PARAMETERS(query, (InstallEventLog) parentEntity);
  }
  
  /**
   * Empty by default. An override receives the log entry as the parent, which differs from the
   * other three lists, whose parent is the InstallEvent.
   */
  protected void bindListQuery_PARAMETERS(BindableQuery query, InstallEventLog parentInstallEventLog) {
    
  }
  
  /**
   * Casts the saved list to InstallEventLogParameters and its parent to InstallEventLog.
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_PARAMETERS(sourceList, (InstallEventLogParameters) entityList, (InstallEventLog) parentEntity);
  }
  
  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, InstallEventLogParameters parameters, InstallEventLog parentInstallEventLog) {
    
  }
  
  /**
   * Declares no members, so it supplies no default values.
   */
  public static interface DEFAULTS {
    
  }
  
  /**
   * Fields declared in an interface are implicitly public, static and final, so each constant
   * below is created once and shared, and code elsewhere can refer to it through the nested
   * interface path.
   */
  public static interface STRUCTURE {
    /**
     * Holds the single header-level field for the page, kept apart from the row fields below.
     */
    public static interface HEADER {
      /**
       * INSTALL_EVT_ID is declared here as a header field and again below as a root row field and
       * in all four list interfaces, each under its own type and interface.
       */
      StringHeaderField INSTALL_EVT_ID = new StringHeaderField("INSTALL_EVT_ID");
    }
    
    /**
     * Created without type arguments, so the declared lookup types are not checked when the object
     * is constructed. Both type arguments are ArmingStatusLookup.
     */
    LookupRowField<ArmingStatusLookup, ArmingStatusLookup> ARM_STAT_FLG = new LookupRowField("ARM_STAT_FLG");
    
    StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    
    StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
    
    StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
    
    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    
    DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
    
    DateTimeRowField D1_INSTALL_DTTM = new DateTimeRowField("D1_INSTALL_DTTM");
    
    DateTimeRowField D1_REMOVAL_DTTM = new DateTimeRowField("D1_REMOVAL_DTTM");
    
    StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
    
    StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");
    
    /**
     * The only BigDecimal field on the root row. The other numeric root field, VERSION, is a
     * BigInteger.
     */
    BigDecimalRowField INSTALLATION_CONST = new BigDecimalRowField("INSTALLATION_CONST");
    
    /**
     * The same name as the header field above, but a StringRowField, so it addresses the value in
     * the root row.
     */
    StringRowField INSTALL_EVT_ID = new StringRowField("INSTALL_EVT_ID");
    
    DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
    
    /**
     * VERSION is also declared inside each list interface, so every child row carries its own
     * version value as well.
     */
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    
    /**
     * Each list_ interface pairs a ServiceListConstant with that list's row fields. Its name
     * string must equal the literal that the dispatchers compare against, or that list's callbacks
     * fall through to invalidList.
     */
    public static interface list_CHARACTERISTICS {
      /**
       * Matches the "CHARACTERISTICS" literal used by every dispatcher above.
       */
      ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
      
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      
      /**
       * EFFDT is a DateRowField, the only date-only field among these constants. The other time
       * fields are DateTimeRowField values.
       */
      DateRowField EFFDT = new DateRowField("EFFDT");
      
      StringRowField INSTALL_EVT_ID = new StringRowField("INSTALL_EVT_ID");
      
      StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
      
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    /**
     * The log rows repeat the five CHAR_VAL_FK fields and the status codes found on the root and
     * on characteristics, together with message and user fields of their own.
     */
    public static interface list_LOGS {
      ServiceListConstant name = new ServiceListConstant("LOGS");
      
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      
      StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
      
      StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
      
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      
      StringRowField DESCRLONG = new StringRowField("DESCRLONG");
      
      StringRowField INSTALL_EVT_ID = new StringRowField("INSTALL_EVT_ID");
      
      DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
      
      /**
       * The two type arguments are different classes with the same simple name. The first is the
       * imported com.norritec.base.api.lookup.LogEntryTypeLookup, and the second is written out in
       * full from com.norritec.d1.api.lookup. Changing the import changes the first argument only.
       */
      LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
      
      BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
      
      BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
      
      /**
       * SEQNO appears in list_LOGS, list_ON_OFF_HISTORIES and list_PARAMETERS but not in
       * list_CHARACTERISTICS.
       */
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      
      StringRowField USER_ID = new StringRowField("USER_ID");
      
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    /**
     * Name must match the "ON_OFF_HISTORIES" literal used by the dispatchers.
     */
    public static interface list_ON_OFF_HISTORIES {
      ServiceListConstant name = new ServiceListConstant("ON_OFF_HISTORIES");
      
      StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
      
      StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");
      
      DateTimeRowField EVT_DTTM = new DateTimeRowField("EVT_DTTM");
      
      StringRowField INSTALL_EVT_ID = new StringRowField("INSTALL_EVT_ID");
      
      /**
       * Like ARM_STAT_FLG, this field is constructed without type arguments, and both declared
       * type arguments are OnOffStatusIndicatorLookup.
       */
      LookupRowField<OnOffStatusIndicatorLookup, OnOffStatusIndicatorLookup> ONOFF_HIST_FLG = new LookupRowField("ONOFF_HIST_FLG");
      
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    /**
     * Row fields for the parameters nested under a log entry. Besides INSTALL_EVT_ID and SEQNO,
     * which list_LOGS also declares, each row has its own PARM_SEQ.
     */
    public static interface list_PARAMETERS {
      ServiceListConstant name = new ServiceListConstant("PARAMETERS");
      
      StringRowField INSTALL_EVT_ID = new StringRowField("INSTALL_EVT_ID");
      
      /**
       * Both type arguments name the imported MessageParameterTypeLookup, unlike
       * LOG_ENTRY_TYPE_FLG, whose two arguments are different classes.
       */
      LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
      
      StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
      
      /**
       * PARM_SEQ appears only in this list, alongside SEQNO.
       */
      BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
      
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }
}
