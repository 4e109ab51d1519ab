/*
 * Adapts the generic maintenance callbacks of EntityPageMaintenance to typed hooks for a
 * DeviceConfiguration root and its three child lists, CHARACTERISTICS, LOGS and PARAMETERS. Each
 * final callback receives base types such as BusinessEntity, DataTransferObject or EntityId, casts
 * them to the concrete DeviceConfiguration classes, and forwards to an overridable protected hook.
 * Most list callbacks first pick the hook by comparing the list name with the three literal names
 * and pass any other name to invalidList; createList and saveList instead pass every name to
 * invalidList. Every typed hook except the copy hooks has an empty body, and the copy hooks
 * default to the inherited privateCopyEntity and privateCopyList, so a subclass overrides only
 * what it needs. The nested STRUCTURE interfaces name the root, header and list fields as typed
 * constants.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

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
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so a concrete maintenance class in this package has to extend it;
 * the final methods fix how callbacks are routed, leaving only the typed hooks open to override.
 */
abstract class DeviceConfigurationMaintenance_Gen
    extends EntityPageMaintenance<DeviceConfiguration> {

  /**
   * Final bridge from the untyped read callback to the typed afterReadRoot below; the cast throws
   * ClassCastException if the entity passed in is not a DeviceConfiguration, so the typed hook
   * never sees another entity class.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (DeviceConfiguration)sourceEntity);
  }

  /**
   * Both the DTO and the original entity are cast, so the caller must pair a
   * DeviceConfiguration_DTO with a DeviceConfiguration; the typed hook then sees the pending
   * values and the unchanged entity side by side.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (DeviceConfiguration_DTO)newDTO, (DeviceConfiguration)originalEntity);
  }

  /**
   * Runs after the change, so the typed hook receives the entity as it now stands rather than a
   * DTO.
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (DeviceConfiguration)targetEntity);
  }

  /**
   * At this point only the DTO exists, so the typed hook has no entity to inspect; afterAddRoot
   * below is the first hook that receives the created DeviceConfiguration.
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (DeviceConfiguration_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (DeviceConfiguration)newEntity);
  }

  /**
   * Unlike the element delete hooks further down, which get only an id, the root delete hook
   * receives the whole entity, cast to DeviceConfiguration.
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (DeviceConfiguration)targetEntity);
  }

  /**
   * Narrows the id from an EntityId of any DeviceConfiguration supertype to
   * DeviceConfiguration_Id, so a copy request carrying another id class fails with
   * ClassCastException before the typed hook runs.
   */
  protected final DeviceConfiguration copyEntityRoot(DeviceConfiguration original,
      Map<String, Object> newIdFields, EntityId<? super DeviceConfiguration> newId,
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (DeviceConfiguration_Id)newId, childDefinition);
  }

  /**
   * Empty default; none of the typed root hooks from here to aboutToDeleteRoot do anything unless
   * a subclass overrides them, so the final bridges above only cast and forward.
   */
  protected void afterReadRoot(DataElement targetElement,
      DeviceConfiguration sourceDeviceConfiguration) {
  }

  /**
   * Override point for checking or adjusting the new values before a root change; newDTO holds the
   * incoming values and originalDeviceConfiguration the state before the change.
   */
  protected void beforeChangeRoot(DataElement sourceElement, DeviceConfiguration_DTO newDTO,
      DeviceConfiguration originalDeviceConfiguration) {
  }

  protected void afterChangeRoot(DataElement sourceElement,
      DeviceConfiguration targetDeviceConfiguration) {
  }

  /**
   * Override point for adjusting a new root DTO before the entity is created from it.
   */
  protected void beforeAddRoot(DataElement sourceElement, DeviceConfiguration_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, DeviceConfiguration newDeviceConfiguration) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement,
      DeviceConfiguration targetDeviceConfiguration) {
  }

  /**
   * Default root copy: passes its four arguments unchanged to the inherited privateCopyEntity and
   * casts the result back to DeviceConfiguration; an override that does not call it takes over the
   * whole root copy.
   */
  protected DeviceConfiguration copyEntityRoot(DeviceConfiguration originalDeviceConfiguration,
      Map<String, Object> newIdFields, DeviceConfiguration_Id newId,
      DataElementDefinition childDefinition) {
    return (DeviceConfiguration)privateCopyEntity(originalDeviceConfiguration, newIdFields, newId,
        childDefinition);
  }

  /**
   * Chooses the per-list hook by exact, case-sensitive match on listName; for example "LOGS"
   * reaches afterPopulateElement_LOGS, while "logs" or null matches none of the three literals and
   * goes to invalidList, because equals called on the literal returns false for null instead of
   * throwing.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Same three-way selection as afterPopulateElement; the list name decides which DTO and entity
   * classes the private bridge casts to, so a name that does not fit the actual element types ends
   * in ClassCastException inside that bridge.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    }
    else if ("LOGS".equals(listName)) {
      beforeChangeElement_LOGS(element, sourceDto, originalEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Routes a new row's DTO to its list's before-add hook, where it is cast to that list's DTO
   * class.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    }
    else if ("LOGS".equals(listName)) {
      beforeAddElement_LOGS(sourceElement, newDto);
    }
    else if ("PARAMETERS".equals(listName)) {
      beforeAddElement_PARAMETERS(sourceElement, newDto);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Routes a changed row, after the change, to its list's hook with the entity cast to that list's
   * element class.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
    }
    else if ("LOGS".equals(listName)) {
      afterChangeElement_LOGS(element, entity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterChangeElement_PARAMETERS(element, entity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Routes a newly added row to its list's after-add hook; the typed hooks it reaches are all
   * empty by default.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterAddElement_LOGS(sourceElement, targetEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterAddElement_PARAMETERS(sourceElement, targetEntity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Passes the id on uncast; each per-list bridge narrows it to that list's id class, so delete
   * hooks for rows see which row is going but not the entity itself.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    }
    else if ("LOGS".equals(listName)) {
      aboutToDeleteElement_LOGS(sourceElement, targetId);
    }
    else if ("PARAMETERS".equals(listName)) {
      aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Runs after a whole list is populated, with both the service-side ItemList and the entity list;
   * the per-list bridges cast the entity list to that list's collection class and the parent to
   * its owning entity.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    }
    else if ("LOGS".equals(listName)) {
      afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Lets a per-list hook bind values into the query used to read a list under parentEntity; all
   * three typed defaults are empty, so nothing is bound unless a subclass overrides one.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
    }
    else if ("LOGS".equals(listName)) {
      bindListQuery_LOGS(query, parentEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches a list copy from originalOwner to newOwner; parentIdFields and listDef pass through
   * untouched to the per-list hook, whose default calls privateCopyList.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("LOGS".equals(listName)) {
      copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Generic in the element type so the caller gets back the same static type it passed in; each
   * private bridge casts down to the concrete class and then back to E, an unchecked cast.
   */
  protected final <E extends BusinessEntity>E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    else if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }
    else if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    }
    else {
      invalidList(listName);
    }
    // Reached only when listName matched none of the three branches and invalidList returned
    // normally; the caller then receives null rather than a copied entity.
    return null;
  }

  /**
   * Called after a list is saved, using the same three-way selection; every typed after-save hook
   * is empty by default.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    }
    else if ("LOGS".equals(listName)) {
      afterSaveList_LOGS(sourceList, entityList, parentEntity);
    }
    else if ("PARAMETERS".equals(listName)) {
      afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Takes the name from the ItemList itself and hands it to invalidList for every name, including
   * the three handled elsewhere, so no list on this page is created through this method.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
      ListLastInfo lastInfo) {
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * Like createList, matches no list name: every call goes straight to invalidList, whatever
   * listName holds.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    invalidList(listName);
  }

  /**
   * The private bridges in this group only cast; the parent is cast to DeviceConfiguration because
   * CHARACTERISTICS rows hang directly off the root.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_CHARACTERISTICS(targetList, (DeviceConfigurationCharacteristics)sourceList, (DeviceConfiguration)sourceListParent);
  }

  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      DeviceConfigurationCharacteristics characteristics,
      DeviceConfiguration sourceDeviceConfiguration) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((DeviceConfiguration)originalOwner, (DeviceConfiguration)newOwner, parentIdFields, listDef);
  }

  /**
   * Overridable default that copies the list through privateCopyList; an override replaces that
   * call for CHARACTERISTICS only and leaves the LOGS and PARAMETERS copies untouched.
   */
  protected void copyList_CHARACTERISTICS(DeviceConfiguration originalOwner,
      DeviceConfiguration newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Casts the populated element to DeviceConfigurationCharacteristic for the typed hook.
   */
  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement, (DeviceConfigurationCharacteristic)sourceEntity);
  }

  /**
   * Casts both the changed DTO and the original entity to the characteristic classes before the
   * typed hook.
   */
  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement, (DeviceConfigurationCharacteristic_DTO)changedDto, (DeviceConfigurationCharacteristic)originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (DeviceConfigurationCharacteristic_DTO)newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (DeviceConfigurationCharacteristic)targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (DeviceConfigurationCharacteristic)targetEntity);
  }

  /**
   * Casts the element to DeviceConfigurationCharacteristic and the id to
   * DeviceConfigurationCharacteristic_Id for the typed hook, then casts its result back to E for
   * copyEntity.
   */
  private <E extends BusinessEntity>E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E)copyEntity_CHARACTERISTICS((DeviceConfigurationCharacteristic)original, newIdFields, (DeviceConfigurationCharacteristic_Id)newId, childDefinition);
  }

  /**
   * Empty overridable hooks for single CHARACTERISTICS rows follow; each receives the service
   * DataElement alongside the typed entity or DTO.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      DeviceConfigurationCharacteristic sourceDeviceConfigurationCharacteristic) {
  }

  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceConfigurationCharacteristic_DTO changedDTO,
      DeviceConfigurationCharacteristic originalDeviceConfigurationCharacteristic) {
  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceConfigurationCharacteristic_DTO newDeviceConfigurationCharacteristicDTO) {
  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceConfigurationCharacteristic targetDeviceConfigurationCharacteristic) {
  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceConfigurationCharacteristic targetDeviceConfigurationCharacteristic) {
  }

  /**
   * Default row copy passes its arguments unchanged to privateCopyEntity and casts the result back
   * to DeviceConfigurationCharacteristic.
   */
  protected DeviceConfigurationCharacteristic copyEntity_CHARACTERISTICS(
      DeviceConfigurationCharacteristic originalDeviceConfigurationCharacteristic,
      Map<String, Object> newIdFields, DeviceConfigurationCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    return (DeviceConfigurationCharacteristic)privateCopyEntity(originalDeviceConfigurationCharacteristic, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId to DeviceConfigurationCharacteristic_Id before the typed hook; an id
   * of another class here ends in ClassCastException.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DeviceConfigurationCharacteristic_Id)targetId);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      DeviceConfigurationCharacteristic_Id targetDeviceConfigurationCharacteristicId) {
  }

  /**
   * The parent reaching this bridge is the root configuration, cast to DeviceConfiguration.
   */
  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (DeviceConfiguration)parentEntity);
  }

  protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
      DeviceConfiguration parentDeviceConfiguration) {
  }

  /**
   * Casts the saved entity list to DeviceConfigurationCharacteristics and its parent to
   * DeviceConfiguration for the typed after-save hook.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (DeviceConfigurationCharacteristics)entityList, (DeviceConfiguration)parentEntity);
  }

  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      DeviceConfigurationCharacteristics characteristics,
      DeviceConfiguration parentDeviceConfiguration) {
  }

  /**
   * LOGS rows also hang directly off the root, so this group of bridges casts parents to
   * DeviceConfiguration and rows to DeviceConfigurationLog.
   */
  private void afterPopulateList_LOGS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_LOGS(targetList, (DeviceConfigurationLogs)sourceList, (DeviceConfiguration)sourceListParent);
  }

  protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
      DeviceConfigurationLogs logs, DeviceConfiguration sourceDeviceConfiguration) {
  }

  private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_LOGS((DeviceConfiguration)originalOwner, (DeviceConfiguration)newOwner, parentIdFields, listDef);
  }

  /**
   * Overriding this hook replaces the default privateCopyList call for the LOGS list only; the
   * PARAMETERS list beneath each log is copied through its own copyList_PARAMETERS hook.
   */
  protected void copyList_LOGS(DeviceConfiguration originalOwner, DeviceConfiguration newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_LOGS(targetElement, (DeviceConfigurationLog)sourceEntity);
  }

  private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    beforeChangeElement_LOGS(sourceElement, (DeviceConfigurationLog_DTO)changedDto, (DeviceConfigurationLog)originalEntity);
  }

  private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_LOGS(sourceElement, (DeviceConfigurationLog_DTO)newDto);
  }

  private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_LOGS(sourceElement, (DeviceConfigurationLog)targetEntity);
  }

  private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_LOGS(sourceElement, (DeviceConfigurationLog)targetEntity);
  }

  /**
   * Same cast-through pattern as copyEntity_CHARACTERISTICS, with DeviceConfigurationLog and
   * DeviceConfigurationLog_Id.
   */
  private <E extends BusinessEntity>E copyEntity_LOGS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E)copyEntity_LOGS((DeviceConfigurationLog)original, newIdFields, (DeviceConfigurationLog_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_LOGS(DataElement targetDataElement,
      DeviceConfigurationLog sourceDeviceConfigurationLog) {
  }

  /**
   * Receives the changed DTO together with the log entity as it was before the change, so an
   * override can compare old and new values.
   */
  protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
      DeviceConfigurationLog_DTO changedDTO,
      DeviceConfigurationLog originalDeviceConfigurationLog) {
  }

  protected void beforeAddElement_LOGS(DataElement sourceDataElement,
      DeviceConfigurationLog_DTO newDeviceConfigurationLogDTO) {
  }

  protected void afterChangeElement_LOGS(DataElement sourceDataElement,
      DeviceConfigurationLog targetDeviceConfigurationLog) {
  }

  protected void afterAddElement_LOGS(DataElement sourceDataElement,
      DeviceConfigurationLog targetDeviceConfigurationLog) {
  }

  /**
   * Default log copy hands its arguments unchanged to privateCopyEntity and casts the result to
   * DeviceConfigurationLog.
   */
  protected DeviceConfigurationLog copyEntity_LOGS(
      DeviceConfigurationLog originalDeviceConfigurationLog, Map<String, Object> newIdFields,
      DeviceConfigurationLog_Id newId, DataElementDefinition childDefinition) {
    return (DeviceConfigurationLog)privateCopyEntity(originalDeviceConfigurationLog, newIdFields, newId, childDefinition);
  }

  /**
   * An id that is not a DeviceConfigurationLog_Id fails in this cast before the typed hook runs.
   */
  private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_LOGS(sourceElement, (DeviceConfigurationLog_Id)targetId);
  }

  protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
      DeviceConfigurationLog_Id targetDeviceConfigurationLogId) {
  }

  /**
   * The parent is the root DeviceConfiguration, since LOGS is read under the configuration.
   */
  private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (DeviceConfiguration)parentEntity);
  }

  protected void bindListQuery_LOGS(BindableQuery query,
      DeviceConfiguration parentDeviceConfiguration) {
  }

  private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (DeviceConfigurationLogs)entityList, (DeviceConfiguration)parentEntity);
  }

  protected void afterSaveList_LOGS(ItemList<DataElement> sourceList,
      DeviceConfigurationLogs logs, DeviceConfiguration parentDeviceConfiguration) {
  }

  /**
   * PARAMETERS is nested under a log entry rather than the root: the parent is cast to
   * DeviceConfigurationLog, so passing the root DeviceConfiguration here fails with
   * ClassCastException.
   */
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_PARAMETERS(targetList, (DeviceConfigurationLogParameters)sourceList, (DeviceConfigurationLog)sourceListParent);
  }

  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      DeviceConfigurationLogParameters parameters,
      DeviceConfigurationLog sourceDeviceConfigurationLog) {
  }

  /**
   * Both owners are cast to DeviceConfigurationLog, so parameters are copied from one log entry to
   * another, not between configurations.
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_PARAMETERS((DeviceConfigurationLog)originalOwner, (DeviceConfigurationLog)newOwner, parentIdFields, listDef);
  }

  /**
   * Default parameter-list copy through privateCopyList, with the log entries as owners.
   */
  protected void copyList_PARAMETERS(DeviceConfigurationLog originalOwner,
      DeviceConfigurationLog newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_PARAMETERS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    afterPopulateElement_PARAMETERS(targetElement, (DeviceConfigurationLogParameter)sourceEntity);
  }

  private void beforeChangeElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_PARAMETERS(sourceElement, (DeviceConfigurationLogParameter_DTO)changedDto, (DeviceConfigurationLogParameter)originalEntity);
  }

  private void beforeAddElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_PARAMETERS(sourceElement, (DeviceConfigurationLogParameter_DTO)newDto);
  }

  private void afterChangeElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_PARAMETERS(sourceElement, (DeviceConfigurationLogParameter)targetEntity);
  }

  private void afterAddElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_PARAMETERS(sourceElement, (DeviceConfigurationLogParameter)targetEntity);
  }

  /**
   * Same cast-through pattern as the other copyEntity bridges, with
   * DeviceConfigurationLogParameter and DeviceConfigurationLogParameter_Id.
   */
  private <E extends BusinessEntity>E copyEntity_PARAMETERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_PARAMETERS((DeviceConfigurationLogParameter)original, newIdFields, (DeviceConfigurationLogParameter_Id)newId, childDefinition);
  }

  /**
   * Empty overridable hooks for single PARAMETERS rows follow, mirroring the CHARACTERISTICS and
   * LOGS hooks above.
   */
  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
      DeviceConfigurationLogParameter sourceDeviceConfigurationLogParameter) {
  }

  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
      DeviceConfigurationLogParameter_DTO changedDTO,
      DeviceConfigurationLogParameter originalDeviceConfigurationLogParameter) {
  }

  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
      DeviceConfigurationLogParameter_DTO newDeviceConfigurationLogParameterDTO) {
  }

  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
      DeviceConfigurationLogParameter targetDeviceConfigurationLogParameter) {
  }

  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
      DeviceConfigurationLogParameter targetDeviceConfigurationLogParameter) {
  }

  /**
   * Default parameter copy passes its arguments unchanged to privateCopyEntity and casts the
   * result back.
   */
  protected DeviceConfigurationLogParameter copyEntity_PARAMETERS(
      DeviceConfigurationLogParameter originalDeviceConfigurationLogParameter,
      Map<String, Object> newIdFields, DeviceConfigurationLogParameter_Id newId,
      DataElementDefinition childDefinition) {
    return (DeviceConfigurationLogParameter)privateCopyEntity(originalDeviceConfigurationLogParameter, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw id to DeviceConfigurationLogParameter_Id; another id class here ends in
   * ClassCastException.
   */
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_PARAMETERS(sourceElement, (DeviceConfigurationLogParameter_Id)targetId);
  }

  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
      DeviceConfigurationLogParameter_Id targetDeviceConfigurationLogParameterId) {
  }

  /**
   * Binds the query for one log's parameters; the typed hook receives that DeviceConfigurationLog,
   * not the root configuration.
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_PARAMETERS(query, (DeviceConfigurationLog)parentEntity);
  }

  protected void bindListQuery_PARAMETERS(BindableQuery query,
      DeviceConfigurationLog parentDeviceConfigurationLog) {
  }

  /**
   * Casts the saved list to DeviceConfigurationLogParameters and the parent to
   * DeviceConfigurationLog, matching the nesting used by the other PARAMETERS bridges.
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_PARAMETERS(sourceList, (DeviceConfigurationLogParameters)entityList, (DeviceConfigurationLog)parentEntity);
  }

  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      DeviceConfigurationLogParameters parameters,
      DeviceConfigurationLog parentDeviceConfigurationLog) {
  }

  /**
   * Typed field constants for the root row; each constant wraps a field name as a string, and its
   * class sets whether the field is declared as a string, date-time or big-integer field.
   */
  public static interface STRUCTURE {

    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

    public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

    public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");

    public static final StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");

    public static final StringRowField DEVICE_CONFIG_TYPE_CD = new StringRowField("DEVICE_CONFIG_TYPE_CD");

    public static final DateTimeRowField EFF_DTTM = new DateTimeRowField("EFF_DTTM");

    public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

    public static final StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");

    /**
     * VERSION is declared as a BigIntegerRowField here and again in each of the three list
     * interfaces.
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * Holds DEVICE_CONFIG_ID as a header field, separate from the row field of the same name
     * declared above.
     */
    public static interface HEADER {

      public static final StringHeaderField DEVICE_CONFIG_ID = new StringHeaderField("DEVICE_CONFIG_ID");
    }

    /**
     * The name constant wraps the same literal, CHARACTERISTICS, that the dispatch methods compare
     * against; changing one without the other sends that list to invalidList.
     */
    public static interface list_CHARACTERISTICS {

      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      /**
       * CHAR_VAL_FK1 through CHAR_VAL_FK5 are five separate string fields declared alongside
       * CHAR_VAL.
       */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      public static final StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");

      public static final DateRowField EFFDT = new DateRowField("EFFDT");

      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * The name literal must match the LOGS branches of the dispatch methods; the list carries
     * DEVICE_CONFIG_ID and SEQNO together with the log details.
     */
    public static interface list_LOGS {

      public static final ServiceListConstant name = new ServiceListConstant("LOGS");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

      public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

      public static final StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");

      public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

      /**
       * The two type arguments are different classes sharing the simple name LogEntryTypeLookup:
       * the imported one from the base api package and the fully qualified one from the d1 api
       * package.
       */
      public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");

      public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

      public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

      public static final StringRowField USER_ID = new StringRowField("USER_ID");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * The name literal must match the PARAMETERS branches above; besides its own PARM_SEQ, the
     * list repeats the DEVICE_CONFIG_ID and SEQNO fields also declared in list_LOGS.
     */
    public static interface list_PARAMETERS {

      public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

      public static final StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");

      /**
       * Unlike LOG_ENTRY_TYPE_FLG, both type arguments here are the same imported
       * MessageParameterTypeLookup class.
       */
      public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");

      public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

      public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  /**
   * Declares no constants.
   */
  public static interface DEFAULTS {
  }
}
