/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to typed hooks for a
 * TimeOfUseMapData root and its CHARACTERISTICS child list. Each final override receives base
 * types such as DataElement, BusinessEntity, DataTransferObject or EntityId, casts them to the
 * TimeOfUseMapData, characteristic, DTO or Id types, and forwards to a protected overload that a
 * subclass may override. Those overloads do nothing by default, except the copy hooks, which call
 * privateCopyEntity or privateCopyList. List-level callbacks are routed by list name: only
 * "CHARACTERISTICS" is dispatched, and any other name, including every name passed to createList
 * and saveList, goes to invalidList. The nested STRUCTURE interfaces hold the typed field
 * constants for the root row, the header and the characteristics list.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

/**
 * Maintenance Object for TimeOfUseMapData
 */
@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess", "unused", "CodeBlock2Expr"})
abstract class TimeOfUseMapDataMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData> {
  /**
   * Field defaults for TimeOfUseMapDataMaintenance
   */
  public static interface DEFAULTS {
  }

  /**
   * Structure for TimeOfUseMapDataMaintenance
   */
  public static interface STRUCTURE {
    /**
     * Each constant wraps a column name string in a typed field object (string, date-time or
     * big-integer), so the type chosen here fixes how that column's value is read. The string
     * passed to the constructor is the only thing tying the constant to its column.
     */
    public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");

    public static final com.norritec.base.support.service.constants.StringRowField D1_TOU_CD = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_CD");

    /**
     * The same column name appears again in HEADER and in list_CHARACTERISTICS, each time as a
     * separate constant of a different field class.
     */
    public static final com.norritec.base.support.service.constants.StringRowField D1_TOU_MAP_ID = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_MAP_ID");

    /**
     * Declared as a date-time field, unlike the string-typed code and id columns above.
     */
    public static final com.norritec.base.support.service.constants.DateTimeRowField TOU_MAP_DATA_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("TOU_MAP_DATA_DTTM");

    /**
     * VERSION is typed as a big-integer field, while the DTO keeps its version as a primitive
     * long.
     */
    public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    /**
     * Header Structure
     */
    public static interface HEADER {
      /**
       * The header repeats two of the row column names, D1_TOU_MAP_ID and TOU_MAP_DATA_DTTM, but
       * as header field types rather than row field types, so code reading the header must use
       * these constants and not the row ones.
       */
      public static final com.norritec.base.support.service.constants.StringHeaderField D1_TOU_MAP_ID = new com.norritec.base.support.service.constants.StringHeaderField("D1_TOU_MAP_ID");

      public static final com.norritec.base.support.service.constants.DateTimeHeaderField TOU_MAP_DATA_DTTM = new com.norritec.base.support.service.constants.DateTimeHeaderField("TOU_MAP_DATA_DTTM");
    }

    /**
     * List Structure
     */
    public static interface list_CHARACTERISTICS {
      /**
       * This name must equal the "CHARACTERISTICS" literal compared in every routing method below.
       * If one changes without the other, the list falls through to invalidList.
       */
      public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CHARACTERISTICS");

      /**
       * The characteristic value can arrive in one of three forms: ADHOC_CHAR_VAL, CHAR_VAL, or
       * the five foreign-key slots CHAR_VAL_FK1 to CHAR_VAL_FK5. CHAR_TYPE_CD names the type the
       * row belongs to.
       */
      public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

      /**
       * The five foreign-key value columns are separate string fields, numbered 1 to 5.
       */
      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

      public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

      /**
       * Each characteristic row carries the parent's D1_TOU_MAP_ID and TOU_MAP_DATA_DTTM column
       * names alongside its own SEQ_NUM and CHAR_TYPE_CD.
       */
      public static final com.norritec.base.support.service.constants.StringRowField D1_TOU_MAP_ID = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_MAP_ID");

      /**
       * SEQ_NUM is the only big-integer field in the list besides VERSION.
       */
      public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQ_NUM");

      /**
       * SRCH_CHAR_VAL is a separate string column next to the value columns above.
       */
      public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");

      public static final com.norritec.base.support.service.constants.DateTimeRowField TOU_MAP_DATA_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("TOU_MAP_DATA_DTTM");

      public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
    }
  }

  /**
   * Default constructor.
   */
  protected TimeOfUseMapDataMaintenance_Gen() {
    // The constructor is protected and the class is abstract, so only a subclass can be created,
    // and that subclass supplies any hook overrides.
    super();
  }

  // Final bridge: the base class calls this with a plain BusinessEntity, and the cast picks the
  // typed overload. Any entity that is not a TimeOfUseMapData fails here with a
  // ClassCastException. Subclasses hook the typed overload instead, because this method is final.
  protected final void afterReadRoot(final com.norritec.base.api.service.DataElement targetElement,
      final com.norritec.base.api.BusinessEntity sourceEntity) {
    afterReadRoot(targetElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)sourceEntity);
  }

  // Casts both the incoming DTO to TimeOfUseMapData_DTO and the original entity to
  // TimeOfUseMapData, so the typed hook sees the proposed values and the unchanged entity
  // together.
  protected final void beforeChangeRoot(final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject newDTO,
      final com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_DTO)newDTO,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)originalEntity);
  }

  // After a change the base passes the updated entity, which is cast and handed to the typed
  // afterChangeRoot hook.
  protected final void afterChangeRoot(final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)targetEntity);
  }

  // Before an add there is no entity yet, so only the new DTO is cast and forwarded.
  protected final void beforeAddRoot(final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject newDTO) {
    beforeAddRoot(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_DTO)newDTO);
  }

  // After an add the newly created entity is cast and passed to the typed afterAddRoot hook.
  protected final void afterAddRoot(final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity newEntity) {
    afterAddRoot(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)newEntity);
  }

  // Before a delete the base passes the entity about to be removed, and it is cast for the typed
  // aboutToDeleteRoot hook.
  protected final void aboutToDeleteRoot(final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)targetEntity);
  }

  // The base declares newId as an EntityId bounded by a supertype of TimeOfUseMapData, so any such
  // id type can arrive. The explicit cast to TimeOfUseMapData_Id is where a wrong id type
  // surfaces, before the typed copy hook runs.
  @Override
  protected final com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData copyEntityRoot(
      final com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData original,
      final java.util.Map<String,Object> newIdFields,
      final com.norritec.base.api.datatypes.EntityId<? super com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData> newId,
      final com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_Id)newId,
        childDefinition);
  }

  /**
   * Overriding implementations should call super.afterReadRoot(element, TimeOfUseMapData);
   */
  protected void afterReadRoot(
      com.norritec.base.api.service.DataElement targetElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData sourceTimeOfUseMapData) {
  }

  /**
   * Overriding implementations should call super.beforeChangeRoot(element, changedDTO, TimeOfUseMapData);
   */
  protected void beforeChangeRoot(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_DTO changedDTO,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData originalTimeOfUseMapData) {
  }

  /**
   * Overriding implementations should call super.afterChangeRoot(element, TimeOfUseMapData);
   */
  protected void afterChangeRoot(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData targetTimeOfUseMapData) {
  }

  /**
   * Overriding implementations should call super.beforeAddRoot(element, newTimeOfUseMapDataDTO);
   */
  protected void beforeAddRoot(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_DTO newTimeOfUseMapDataDTO) {
  }

  /**
   * Overriding implementations should call super.afterAddRoot(element, newTimeOfUseMapData);
   */
  protected void afterAddRoot(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData newTimeOfUseMapData) {
  }

  /**
   * Overriding implementations should call super.aboutToDeleteRoot(element, TimeOfUseMapData);
   */
  protected void aboutToDeleteRoot(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData targetTimeOfUseMapData) {
  }

  /**
   * Overriding implementations should call
   * super.copyEntityRoot(original, newIdFields, newId, childDefinition);
   */
  protected com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData copyEntityRoot(
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData originalTimeOfUseMapData,
      java.util.Map<String,Object> newIdFields,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData_Id newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // Default copy: privateCopyEntity builds the copy from the original, the new id fields, the
    // new id and the child definition, and the result is cast back to TimeOfUseMapData. An
    // override that calls super receives this copy to adjust.
    return (TimeOfUseMapData)privateCopyEntity(originalTimeOfUseMapData,
        newIdFields, newId, childDefinition);
  }

  // The literal sits on the left of equals, so a null listName compares false and reaches
  // invalidList instead of throwing a NullPointerException. The comparison is exact and
  // case-sensitive: "characteristics" would not match.
  protected final void afterPopulateElement(
      final com.norritec.base.api.service.DataElement targetElement, final String listName,
      final com.norritec.base.api.BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      // The return stops the matched case from also reaching invalidList below.
      return;
    }
    // Every name other than "CHARACTERISTICS" is handed to invalidList. Each routing method below
    // repeats this pattern.
    invalidList(listName);
  }

  // Routes a pending change to one list element. The DTO holds the new values and originalEntity
  // the element before the change.
  protected final void beforeChangeElement(final com.norritec.base.api.service.DataElement element,
      final String listName, final com.norritec.base.api.DataTransferObject sourceDto,
      final com.norritec.base.api.BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  // Only the new DTO is passed, because the list element's entity does not exist before the add.
  protected final void beforeAddElement(final com.norritec.base.api.service.DataElement sourceElement,
      final String listName, final com.norritec.base.api.DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  // Routes to the typed afterChangeElement hook once a list element's entity has been updated.
  protected final void afterChangeElement(final com.norritec.base.api.service.DataElement element,
      final String listName, final com.norritec.base.api.BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
      return;
    }
    invalidList(listName);
  }

  // Routes to the typed afterAddElement hook once the new list element's entity exists.
  protected final void afterAddElement(final com.norritec.base.api.service.DataElement sourceElement,
      final String listName, final com.norritec.base.api.BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  // A delete receives only the element's EntityId, not the entity, so the typed hook works from
  // the id.
  protected final void aboutToDeleteElement(
      final com.norritec.base.api.service.DataElement sourceElement, final String listName,
      final com.norritec.base.api.datatypes.EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  // Runs after a whole list has been filled: targetList holds the page elements, and sourceList
  // with sourceListParent are the entity side they were built from.
  protected final void afterPopulateList(final String listName,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      final com.norritec.base.api.SimpleEntityList sourceList,
      final com.norritec.base.api.BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  // Lets a subclass bind parameters on the query that loads the named list for the given parent
  // entity. By default nothing is bound.
  protected final void bindListQuery(final String listName,
      final com.norritec.base.api.BindableQuery query,
      final com.norritec.base.api.BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  // Copies the named child list from originalOwner to newOwner. parentIdFields carries the id
  // values the copied rows take from the new parent.
  protected final void copyList(final com.norritec.base.api.BusinessEntity originalOwner,
      final com.norritec.base.api.BusinessEntity newOwner,
      final java.util.Map<String,Object> parentIdFields,
      final com.norritec.shared.environ.ListDefinition listDef, final String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(final E original,
      final java.util.Map<String,Object> newIdFields,
      final com.norritec.base.api.datatypes.EntityId<E> newId,
      final com.norritec.shared.environ.DataElementDefinition childDefinition, final String listName) {
    // The generic E is passed through unchanged, and the narrowing to characteristic types happens
    // in copyEntity_CHARACTERISTICS.
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    // For an unknown list, the method reaches invalidList and then returns null if invalidList
    // returns normally.
    invalidList(listName);
    return null;
  }

  protected final void afterSaveList(final String listName,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      final com.norritec.base.api.SimpleEntityList entityList,
      final com.norritec.base.api.BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }
    invalidList(listName);
  }

  // No list is built through createList on this page: whatever item list arrives, its name goes
  // straight to invalidList. CHARACTERISTICS is handled through the populate and save callbacks
  // above.
  @Override
  protected final void createList(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef,
      final com.norritec.base.api.service.ListLastInfo lastInfo) {
    // The list name is read from the item list itself, because createList receives no separate
    // name argument.
    String listName = itemList.getName();
    invalidList(listName);
  }

  // Like createList, saveList sends every list name to invalidList. Saving CHARACTERISTICS is
  // handled only through afterSaveList.
  @Override
  protected final void saveList(final String listName,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition childElementDef,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
    invalidList(listName);
  }

  // Private bridge with base-typed parameters. Its body passes a TimeOfUseMapDataCharacteristics
  // and a TimeOfUseMapData, so Java overload resolution picks the protected typed overload rather
  // than this method itself, and no recursion occurs. The same pattern holds for every private
  // _CHARACTERISTICS bridge below.
  private void afterPopulateList_CHARACTERISTICS(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      com.norritec.base.api.SimpleEntityList sourceList,
      com.norritec.base.api.BusinessEntity sourceListParent) {
    // A sourceList that is not a TimeOfUseMapDataCharacteristics, or a parent that is not a
    // TimeOfUseMapData, throws a ClassCastException at this cast.
    afterPopulateList_CHARACTERISTICS(targetList,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristics)sourceList,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)sourceListParent);
  }

  /**
   * Overriding implementations should call super.afterPopulateList_CHARACTERISTICS(targetList,
   * characteristics, TimeOfUseMapData);
   */
  protected void afterPopulateList_CHARACTERISTICS(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristics characteristics,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData sourceTimeOfUseMapData) {
  }

  // Narrows both owners to TimeOfUseMapData before the typed copy hook, while parentIdFields and
  // listDef pass through as given.
  private void copyList_CHARACTERISTICS(com.norritec.base.api.BusinessEntity originalOwner,
      com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String,Object> parentIdFields,
      com.norritec.shared.environ.ListDefinition listDef) {
    copyList_CHARACTERISTICS(
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)originalOwner,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)newOwner,
        parentIdFields, listDef);
  }

  /**
   * Overriding implementations should call
   * super.copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, definition);
   */
  protected void copyList_CHARACTERISTICS(
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData originalOwner,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData newOwner,
      java.util.Map<String,Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // Default list copy: privateCopyList copies the rows from originalOwner to newOwner, using
    // listDef and the parent id fields. An override that skips the super call leaves the new owner
    // without copied characteristics.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  // Narrows the list element's entity to a single TimeOfUseMapDataCharacteristic. The list type
  // TimeOfUseMapDataCharacteristics is used only in the list-level hooks.
  private void afterPopulateElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement targetElement,
      com.norritec.base.api.BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic)sourceEntity);
  }

  // Casts both the changed DTO and the original element to the characteristic types before the
  // typed beforeChange hook.
  private void beforeChangeElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject changedDTO,
      com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_DTO)changedDTO,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic)originalEntity);
  }

  // Only the DTO is cast here, since the element's entity is not created until after this hook.
  private void beforeAddElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_DTO)newDto);
  }

  // Casts the updated characteristic entity for the typed afterChange hook.
  private void afterChangeElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic)targetEntity);
  }

  // Casts the newly added characteristic entity for the typed afterAdd hook.
  private void afterAddElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic)targetEntity);
  }

  // Narrows original and newId to the characteristic entity and its Id, then casts the typed
  // result back to E. The cast to E is unchecked because of erasure, so a mismatched E shows up as
  // a ClassCastException at the caller, not here.
  private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      java.util.Map<String,Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (E)copyEntity_CHARACTERISTICS(
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic)original,
        newIdFields,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_Id)newId,
        childDefinition);
  }

  /**
   * Overriding implementations should call
   * super.afterPopulateElement_CHARACTERISTICS(targetDataElement,
   * timeOfUseMapDataCharacteristicEntity);
   */
  protected void afterPopulateElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement targetDataElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic sourceTimeOfUseMapDataCharacteristic) {
  }

  /**
   * Overriding implementations should call
   * super.beforeChangeElement_CHARACTERISTICS( sourceDataElement, changedDTO,
   * originalTimeOfUseMapDataCharacteristic);
   */
  protected void beforeChangeElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceDataElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_DTO changedDTO,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic originalTimeOfUseMapDataCharacteristic) {
  }

  /**
   * Overriding implementations should call
   * super.beforeAddElement_CHARACTERISTICS( sourceDataElement,
   * newTimeOfUseMapDataCharacteristicDTO);
   */
  protected void beforeAddElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceDataElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_DTO newTimeOfUseMapDataCharacteristicDTO) {
  }

  /**
   * Overriding implementations should call
   * super.afterChangeElement_CHARACTERISTICS( sourceDataElement,
   * targetTimeOfUseMapDataCharacteristic);
   */
  protected void afterChangeElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceDataElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic targetTimeOfUseMapDataCharacteristic) {
  }

  /**
   * Overriding implementations should call
   * super.afterAddElement_CHARACTERISTICS( sourceDataElement,
   * targetTimeOfUseMapDataCharacteristic);
   */
  protected void afterAddElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceDataElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic targetTimeOfUseMapDataCharacteristic) {
  }

  /**
   * Overriding implementations should call
   * super.copyEntity_CHARACTERISTICS(original, newIdFields, newId,
   * childDefinition);
   */
  protected com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic copyEntity_CHARACTERISTICS(
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic originalTimeOfUseMapDataCharacteristic,
      java.util.Map<String,Object> newIdFields,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_Id newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // Default element copy: privateCopyEntity copies one characteristic row under the new id and
    // id fields, and the result is cast back to TimeOfUseMapDataCharacteristic.
    return (TimeOfUseMapDataCharacteristic)privateCopyEntity(originalTimeOfUseMapDataCharacteristic,
        newIdFields, newId, childDefinition);
  }

  // The delete hook receives only an id, cast here to TimeOfUseMapDataCharacteristic_Id. Any other
  // id class throws a ClassCastException.
  private void aboutToDeleteElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.datatypes.EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_Id)targetId);
  }

  /**
   * Overriding implementations should call super.aboutToDeleteElement_CHARACTERISTICS(element, TimeOfUseMapDataCharacteristicId);
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic_Id targetTimeOfUseMapDataCharacteristicId) {
  }

  // Narrows the parent to TimeOfUseMapData so the typed hook can bind query values taken from the
  // parent.
  private void bindListQuery_CHARACTERISTICS(
      com.norritec.base.api.BindableQuery query,
      com.norritec.base.api.BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)parentEntity);
  }

  /**
   * Overriding implementations should call
   * super.bindListQuery_CHARACTERISTICS(query, TimeOfUseMapData);
   */
  protected void bindListQuery_CHARACTERISTICS(
      com.norritec.base.api.BindableQuery query,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData parentTimeOfUseMapData) {
  }

  // Narrows the saved entity list to TimeOfUseMapDataCharacteristics and its parent to
  // TimeOfUseMapData for the typed afterSave hook.
  private void afterSaveList_CHARACTERISTICS(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      com.norritec.base.api.SimpleEntityList entityList,
      com.norritec.base.api.BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristics)entityList,
        (com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData)parentEntity);
  }

  /**
   * Overriding implementations should call super.afterSaveList_CHARACTERISTICS(sourceList,
   * entityList, TimeOfUseMapData);
   */
  protected void afterSaveList_CHARACTERISTICS(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristics characteristics,
      com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData parentTimeOfUseMapData) {
  }
}
