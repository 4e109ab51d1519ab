/*
 * Builds the page-maintenance base for a device event type record and its one child list,
 * CHARACTERISTICS, on top of EntityPageMaintenance. The final methods take the framework's generic
 * BusinessEntity, DataTransferObject and EntityId arguments, cast them to the device event type or
 * characteristic types, and forward them to typed protected hooks. Those hooks are empty here, so
 * a subclass overrides only the steps it needs. List callbacks compare the list name with
 * "CHARACTERISTICS" and send any other name to invalidList. The STRUCTURE constants name the
 * fields of the root data structure, its header and its list. Copying ends in the base class's
 * privateCopyEntity and privateCopyList.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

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
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Page maintenance for Device Event Type
 */
@SuppressWarnings("unchecked")
abstract class DeviceEventTypeMaintenance_Gen
    extends
      EntityPageMaintenance<DeviceEventType> {

  /**
   * Populate default values
   */
  public interface DEFAULTS {
  }

  /**
   * Structure fields: Attributes of the root service data structure.
   */
  public interface STRUCTURE {
    /**
     * The string given to each field constructor is the same as the constant's own name, and the
     * constant type (string, lookup, big integer) sets how the field's value is typed.
     */
    static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    static final LookupRowField<com.norritec.d1.api.lookup.ReportingCategoryLookup,
        com.norritec.d1.api.lookup.ReportingCategoryLookup> D1_REPORTING_CAT_FLG =
            new LookupRowField("D1_REPORTING_CAT_FLG");

    static final StringRowField DESCR100 = new StringRowField("DESCR100");

    static final StringRowField DVC_EVT_CAT_FLG = new StringRowField("DVC_EVT_CAT_FLG");

    static final StringRowField DVC_EVT_TYPE_CD = new StringRowField("DVC_EVT_TYPE_CD");

    static final LookupRowField<com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup,
        com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup> DVC_EVT_TYPE_STAT_FLG =
            new LookupRowField("DVC_EVT_TYPE_STAT_FLG");

    static final StringRowField STD_EVT_NAME_FLG = new StringRowField("STD_EVT_NAME_FLG");

    static final StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");

    /**
     * VERSION is a BigInteger row field, while DeviceEventType_DTO keeps its version as a long.
     */
    static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * Header fields
     */
    public interface HEADER {
      /**
       * The header repeats DVC_EVT_TYPE_CD, the same field name the root structure uses.
       */
      static final StringHeaderField DVC_EVT_TYPE_CD =
          new StringHeaderField("DVC_EVT_TYPE_CD");
    }

    /**
     * CHARACTERISTICS list
     */
    public interface list_CHARACTERISTICS {
      /**
       * This list name is the same string that every list dispatch method below compares against,
       * so the two must be kept in step if the list is renamed.
       */
      static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      /**
       * Each characteristic row carries the parent's DVC_EVT_TYPE_CD together with its own
       * SEQ_NUM.
       */
      static final StringRowField DVC_EVT_TYPE_CD = new StringRowField("DVC_EVT_TYPE_CD");

      static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    }

  } // STRUCTURE

  /**
   * Root hooks are final and only cast and forward, so a subclass cannot skip the cast; a source
   * entity of another runtime type fails here with ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (DeviceEventType) sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (DeviceEventType_DTO) newDTO, (DeviceEventType) originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (DeviceEventType) targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (DeviceEventType_DTO) newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (DeviceEventType) newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (DeviceEventType) targetEntity);
  }

  /**
   * Narrows the generic EntityId to DeviceEventType_Id before calling the overridable typed copy
   * method.
   */
  @Override
  protected final DeviceEventType copyEntityRoot(DeviceEventType original,
      java.util.Map<String, Object> newIdFields, EntityId<? super DeviceEventType> newId,
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (DeviceEventType_Id) newId, childDefinition);
  }

  /**
   * The typed root hooks below do nothing by default; overriding one adds behaviour at that point
   * of read, add, change or delete.
   */
  protected void afterReadRoot(DataElement targetElement,
      DeviceEventType sourceDeviceEventType) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, DeviceEventType_DTO newDTO,
      DeviceEventType originalDeviceEventType) {
  }

  protected void afterChangeRoot(DataElement sourceElement,
      DeviceEventType targetDeviceEventType) {
  }

  protected void beforeAddRoot(DataElement sourceElement, DeviceEventType_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, DeviceEventType newDeviceEventType) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement,
      DeviceEventType targetDeviceEventType) {
  }

  /**
   * The default copy hands everything to privateCopyEntity and casts the result back to
   * DeviceEventType.
   */
  protected DeviceEventType copyEntityRoot(DeviceEventType originalDeviceEventType,
      java.util.Map<String, Object> newIdFields, DeviceEventType_Id newId,
      DataElementDefinition childDefinition) {
    return (DeviceEventType) privateCopyEntity(originalDeviceEventType, newIdFields, newId,
        childDefinition);
  }

  /**
   * Element and list callbacks all use the same dispatch: an exact, case-sensitive match on
   * "CHARACTERISTICS" selects the private casting bridge, and any other name, including null,
   * reaches invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }

  }

  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }

  }

  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    } else {
      invalidList(listName);
    }

  }

  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.afterChangeElement_CHARACTERISTICS(element, entity);
    } else {
      invalidList(listName);
    }

  }

  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }

  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    } else {
      invalidList(listName);
    }

  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }

  }

  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.bindListQuery_CHARACTERISTICS(query, parentEntity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * The early return does what the else branch does in the other dispatch methods: invalidList is
   * reached only when the name does not match.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      java.util.Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    invalidList(listName);
  }

  protected final <E extends BusinessEntity> E copyEntity(E original,
      java.util.Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition, String listName) {

    if ("CHARACTERISTICS".equals(listName)) {
      return this.copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }

    // null is returned only when invalidList returns normally instead of throwing.
    invalidList(listName);
    return null;

  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {

    if ("CHARACTERISTICS".equals(listName)) {
      this.afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    } else {
      invalidList(listName);
    }

  }

  /**
   * No list is created by hand in this maintenance, so every name, CHARACTERISTICS included, is
   * sent to invalidList.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // createList has no listName parameter, so the name is read from the item list itself.
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * As with createList, saving is never done by hand here, so every list name goes to invalidList.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    invalidList(listName);
  }

  /**
   * Each private bridge shares its name with a protected hook but takes generic parameter types,
   * so the call resolves to the typed overload. Because the bridge is private, a subclass can
   * override only the typed version.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_CHARACTERISTICS(targetList,
        (DeviceEventTypeCharacteristics) sourceList, (DeviceEventType) sourceListParent);
  }

  /**
   * Called with the populated target list and the source characteristics collection; empty unless
   * overridden.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      DeviceEventTypeCharacteristics characteristics,
      DeviceEventType sourceDeviceEventType) {

  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((DeviceEventType) originalOwner, (DeviceEventType) newOwner,
        parentIdFields, listDef);
  }

  /**
   * The default list copy delegates to privateCopyList with the old and new owners and the parent
   * id fields.
   */
  protected void copyList_CHARACTERISTICS(DeviceEventType originalOwner,
      DeviceEventType newOwner, java.util.Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement,
        (DeviceEventTypeCharacteristic) sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement,
        (DeviceEventTypeCharacteristic_DTO) changedDto,
        (DeviceEventTypeCharacteristic) originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (DeviceEventTypeCharacteristic_DTO) newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement,
        (DeviceEventTypeCharacteristic) targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (DeviceEventTypeCharacteristic) targetEntity);
  }

  /**
   * The typed copy returns DeviceEventTypeCharacteristic, which is cast back to the caller's E
   * without a check; this stays correct only while CHARACTERISTICS always holds characteristic
   * entities.
   */
  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      java.util.Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E) copyEntity_CHARACTERISTICS((DeviceEventTypeCharacteristic) original, newIdFields,
        (DeviceEventTypeCharacteristic_Id) newId, childDefinition);
  }

  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      DeviceEventTypeCharacteristic sourceDeviceEventTypeCharacteristic) {

  }

  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceEventTypeCharacteristic_DTO changedDTO,
      DeviceEventTypeCharacteristic originalDeviceEventTypeCharacteristic) {

  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceEventTypeCharacteristic_DTO newDeviceEventTypeCharacteristicDTO) {

  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceEventTypeCharacteristic targetDeviceEventTypeCharacteristic) {

  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      DeviceEventTypeCharacteristic targetDeviceEventTypeCharacteristic) {

  }

  /**
   * Default characteristic copy goes through privateCopyEntity with the new id and its id fields.
   */
  protected DeviceEventTypeCharacteristic copyEntity_CHARACTERISTICS(
      DeviceEventTypeCharacteristic originalDeviceEventTypeCharacteristic,
      java.util.Map<String, Object> newIdFields, DeviceEventTypeCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    return (DeviceEventTypeCharacteristic) privateCopyEntity(originalDeviceEventTypeCharacteristic,
        newIdFields, newId, childDefinition);
  }

  /**
   * Only an EntityId is available at delete time, so the bridge casts it to the characteristic id
   * type instead of an entity.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement,
        (DeviceEventTypeCharacteristic_Id) targetId);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      DeviceEventTypeCharacteristic_Id targetDeviceEventTypeCharacteristicId) {

  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query,
      BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (DeviceEventType) parentEntity);
  }

  /**
   * Binds nothing by default; a subclass adds bind values to the list query here, using the parent
   * device event type.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
      DeviceEventType parentDeviceEventType) {

  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (DeviceEventTypeCharacteristics) entityList,
        (DeviceEventType) parentEntity);
  }

  /**
   * Runs after the characteristics list is saved, with both the element list and the entity list;
   * empty unless overridden.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      DeviceEventTypeCharacteristics characteristics,
      DeviceEventType parentDeviceEventType) {

  }

} // Gen
