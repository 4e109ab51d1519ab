package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Routes each framework callback for this page to a per-list hook chosen by list name. It handles
 * three lists: CONSUMPTION_LIST, MC_IDENTIFIER_LIST and RESULTS_LIST. The routing methods are
 * final, so a subclass can change behaviour only by overriding the per-list hooks. Those hooks
 * default to doing nothing, or to privateCopyList and privateCopyEntity for copies.
 */
abstract class SPIntervalConsumptionRetrieverService_Gen extends AbstractPageMaintenance
{
  /**
   * Declares no members.
   */
  public static interface DEFAULTS
  {
  }

  /**
   * The string passed to each field constructor identifies the element. The Java constant name is
   * only for code, so renaming a constant is safe, but changing its string changes which element
   * it reads and writes.
   */
  public static interface STRUCTURE
  {
    /**
      Service point ID


      DB Alias: D1_SP_ID
    */
    public static final StringField D1_SP_ID = new StringField("D1_SP_ID");

    /**
      Interval scalar flag


      DB Alias: INTERVAL_SCALAR_FLG
    */
    public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField<IntervalScalarLookup, IntervalScalarLookup>("INTERVAL_SCALAR_FLG");

    /**
      Seconds per interval


      DB Alias: SEC_PER_INTRVL
    */
    public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

    /**
      Multiple condition resolution mode


      DB Alias: D1_MULT_COND_RES_MODE_FLG
    */
    public static final LookupField<MultipleConditionResolutionModeLookup, MultipleConditionResolutionModeLookup> D1_MULT_COND_RES_MODE_FLG = new LookupField<MultipleConditionResolutionModeLookup, MultipleConditionResolutionModeLookup>("D1_MULT_COND_RES_MODE_FLG");

    /**
      UOM code


      DB Alias: D1_UOM_CD
    */
    public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    /**
      Measurement condition flag


      DB Alias: MSRMT_COND_FLG
    */
    public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

    /**
      Period format flag


      DB Alias: D2_PERIOD_FORMAT_FLG
    */
    public static final StringField D2_PERIOD_FORMAT_FLG = new StringField("D2_PERIOD_FORMAT_FLG");

    /**
      Consumption retrieval method flag


      DB Alias: D1_CONS_RET_METHOD_FLG
    */
    public static final LookupField<ConsumptionRetrievalMethodLookup, ConsumptionRetrievalMethodLookup> D1_CONS_RET_METHOD_FLG = new LookupField<ConsumptionRetrievalMethodLookup, ConsumptionRetrievalMethodLookup>("D1_CONS_RET_METHOD_FLG");

    /**
      Start date and time


      DB Alias: START_DTTM
    */
    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    /**
      Second period format flag


      DB Alias: D2_PERIOD_FORMAT_FLG1
    */
    public static final StringField D2_PERIOD_FORMAT_FLG1 = new StringField("D2_PERIOD_FORMAT_FLG1");

    /**
      End date and time


      DB Alias: END_DTTM
    */
    public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");

    /**
     * Declares no members; every single-valued field of this page is a constant declared directly
     * in STRUCTURE.
     */
    public static interface HEADER
    {
    }

    /**
     * This list declares its own MSRMT_COND_FLG, separate from the top-level constant of the same
     * name. Inside this interface an unqualified reference resolves to the list's own constant.
     * Outside it, qualify with the interface to pick the intended scope.
     */
    public static interface list_CONSUMPTION_LIST
    {
      /**
       * Interface fields are implicitly public, static and final, so this constant is visible
       * outside even without the modifier. Its string is the same literal the dispatchers compare
       * against, and the two must be kept in step.
       */
      static final ServiceListConstant name = new ServiceListConstant("CONSUMPTION_LIST");
      /**
       DB Alias: CONSUMPTION_AMT
      */
      public static final BigDecimalField CONSUMPTION_AMT = new BigDecimalField("CONSUMPTION_AMT");

      /**
       DB Alias: MSRMT_DTTM
      */
      public static final DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");

      /**
       DB Alias: SEQNO
      */
      public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");

      /**
       DB Alias: MSRMT_COND_FLG
      */
      public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

    }

    /**
     * Both this list and RESULTS_LIST declare D1_SQI_CD, D1_TOU_CD and D1_UOM_CD, and D1_UOM_CD
     * also exists at the top level. Each declaration belongs to its own scope, so refer to them
     * through the list interface that owns the value.
     */
    public static interface list_MC_IDENTIFIER_LIST
    {
      /**
       * Must match the "MC_IDENTIFIER_LIST" literal used in every dispatcher.
       */
      static final ServiceListConstant name = new ServiceListConstant("MC_IDENTIFIER_LIST");
      /**
       DB Alias: MEASR_COMP_USAGE_FLG
      */
      public static final LookupField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup> MEASR_COMP_USAGE_FLG = new LookupField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup>("MEASR_COMP_USAGE_FLG");

      /**
       Priority level.

       DB Alias: D1_PRIORITY_FLG
      */
      public static final LookupField<PriorityLookup, PriorityLookup> D1_PRIORITY_FLG = new LookupField<PriorityLookup, PriorityLookup>("D1_PRIORITY_FLG");

      /**
       DB Alias: D1_SQI_CD
      */
      public static final StringField D1_SQI_CD = new StringField("D1_SQI_CD");

      /**
       DB Alias: D1_TOU_CD
      */
      public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");

      /**
       DB Alias: D1_UOM_CD
      */
      public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    }

    /**
     * Holds D2_MEASR_COMP_ID as a plain string field, next to the same three code fields that
     * MC_IDENTIFIER_LIST declares.
     */
    public static interface list_RESULTS_LIST
    {
      /**
       * Must match the "RESULTS_LIST" literal used in every dispatcher.
       */
      static final ServiceListConstant name = new ServiceListConstant("RESULTS_LIST");
      /**
       DB Alias: D1_SQI_CD
      */
      public static final StringField D1_SQI_CD = new StringField("D1_SQI_CD");

      /**
       DB Alias: D1_TOU_CD
      */
      public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");

      /**
       DB Alias: D1_UOM_CD
      */
      public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");

      /**
       DB Alias: D2_MEASR_COMP_ID
      */
      public static final StringField D2_MEASR_COMP_ID = new StringField("D2_MEASR_COMP_ID");

    }

  }

  /**
   *  This callback is used after some data is populated into a data element
   *
   * @param targetElement This is the actual data element which has been
   * populated.  It can be set or updated if required.
   * @param listName The name of the list being processed
   * @param sourceEntity The source entity of the data.
   */
  protected final void afterPopulateElement(
    DataElement targetElement,
    String listName,
    BusinessEntity sourceEntity) {
    // Names are matched exactly and case-sensitively against these literals. The literals must
    // stay equal to the name constants in the STRUCTURE list interfaces. If only one side is
    // renamed, that list is routed to invalidList instead of its hook.
    if ("CONSUMPTION_LIST".equals(listName))
    {
      afterPopulateElement_CONSUMPTION_LIST(targetElement, sourceEntity);
      // The return keeps a handled list from falling through to invalidList below. Every branch in
      // these dispatchers ends the same way, so a new list needs its own branch with a return.
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      afterPopulateElement_MC_IDENTIFIER_LIST(targetElement, sourceEntity);
      return;
    }

    if ("RESULTS_LIST".equals(listName))
    {
      afterPopulateElement_RESULTS_LIST(targetElement, sourceEntity);
      return;
    }

    // Any name other than the three, including null, ends up here. The equals calls are made on
    // the literal, so a null name does not throw in the checks above.
    this.invalidList(listName);
  }

  /**
   * This callback is invoked prior to an existing element in a list being updated with data
   * from the Dto.
   *
   * @param element The element which will be updated.
   * @param listName The name of the list in which the element occurs.
   * @param update The Dto with information which may be used to update the list.
   * @param originalEntity The entity object corresponding to the element before it is
   * updated.
   */
  protected final void beforeChangeElement(
    DataElement element,
    String listName,
    DataTransferObject update,
    BusinessEntity originalEntity) {
    // The before-change hook gets the entity as it was before the update, together with the Dto
    // that will be applied. Values needed from the old state must be read here, because the
    // after-change hook only sees the updated entity.
    if ("CONSUMPTION_LIST".equals(listName)) {
      beforeChangeElement_CONSUMPTION_LIST(element, update, originalEntity);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      beforeChangeElement_MC_IDENTIFIER_LIST(element, update, originalEntity);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      beforeChangeElement_RESULTS_LIST(element, update, originalEntity);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * This callback is invoked just prior to a new element being added to a list.
   *
   * @param newElement The new element about to be added
   * @param listName The name of the list to which the element is added
   * @param newDto The Dto containing the data used to populate the element.
   */
  protected final void beforeAddElement(
    DataElement newElement,
    String listName,
    DataTransferObject newDto) {
    // The new element reaches the hook before it is added, with only its list key set. Fields that
    // depend on the parent can be filled in here.
    if ("CONSUMPTION_LIST".equals(listName)) {
      beforeAddElement_CONSUMPTION_LIST(newElement, newDto);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      beforeAddElement_MC_IDENTIFIER_LIST(newElement, newDto);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      beforeAddElement_RESULTS_LIST(newElement, newDto);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * This callback is invoked after an existing element in a list has been updated.
   *
   * @param changedElement The element in the target list which has been changed.
   * @param listName The name of the list in which the element has changed.
   * @param changedEntity The entity object corresponding to the element after it has been
   * updated.
   */
  protected final void afterChangeElement(
    DataElement changedElement,
    String listName,
    BusinessEntity changedEntity) {
    // The after-change hook receives the entity after the update, so it cannot compare against the
    // old values unless they were kept in the before-change hook.
    if ("CONSUMPTION_LIST".equals(listName)) {
      afterChangeElement_CONSUMPTION_LIST(changedElement, changedEntity);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      afterChangeElement_MC_IDENTIFIER_LIST(changedElement, changedEntity);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      afterChangeElement_RESULTS_LIST(changedElement, changedEntity);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * This callback is invoked just after a new element has been added to a list.
   *
   * @param newData The new Element added to the list.
   * @param listName The name of the list to which the element is added.
   * @param entityObject The entity object corresponding to the element after it has been
   * added.
   */
  protected final void afterAddElement(
    DataElement newData,
    String listName,
    BusinessEntity entityObject) {
    if ("CONSUMPTION_LIST".equals(listName)) {
      afterAddElement_CONSUMPTION_LIST(newData, entityObject);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      afterAddElement_MC_IDENTIFIER_LIST(newData, entityObject);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      afterAddElement_RESULTS_LIST(newData, entityObject);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * This callback is used when an element of the list is about to be deleted.
   *
   * @param targetData The element which is about to be deleted
   * @param listName The name of the list being processed
   * @param entityObject The entity object corresponding to the element which is about to be
   * deleted.
   */
  protected final void aboutToDeleteElement(
    DataElement targetData,
    String listName,
    EntityId entityObject) {
    // The hook receives only the EntityId of the element being deleted, not a loaded entity.
    if ("CONSUMPTION_LIST".equals(listName)) {
      aboutToDeleteElement_CONSUMPTION_LIST(targetData, entityObject);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      aboutToDeleteElement_MC_IDENTIFIER_LIST(targetData, entityObject);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      aboutToDeleteElement_RESULTS_LIST(targetData, entityObject);
      return;
    }

    this.invalidList(listName);
  }

  /**
   *  This callback is used after a list is populated from an entity.  This callback is
   * invoked before child lists are processed for each element.
   *
   * @param targetList The list which has been populated.  It may be updated if necessary.
   * @param sourceList This is a list of entities used to populate the target list
   * @param sourceListParent This is the parent of the source list. eg if we are processing
   * Child_List of 1:N relationship this would be a Parent object for the Child_List
   * @param listName The name of the list being processed
   */
  protected final void afterPopulateList(
    String listName,
    ItemList<DataElement> targetList,
    SimpleEntityList sourceList,
    BusinessEntity sourceListParent) {
    // The per-list afterPopulateList hooks all do nothing by default. The populated list is
    // returned as built unless a hook edits it.
    if ("CONSUMPTION_LIST".equals(listName)) {
      afterPopulateList_CONSUMPTION_LIST(targetList, sourceList, sourceListParent);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName)) {
      afterPopulateList_MC_IDENTIFIER_LIST(targetList, sourceList, sourceListParent);
      return;
    }

    if ("RESULTS_LIST".equals(listName)) {
      afterPopulateList_RESULTS_LIST(targetList, sourceList, sourceListParent);
      return;
    }

    this.invalidList(listName);
  }

  /**
   *  This callback is used to add criteria to the query used to select from a list.
   *  This callback will be invoked if there is a query object associated with the list.
   *  Use this callback to bind query variables.
   *
   * @param query The query which will be executed to populate list items.
   * @param listName The name of the list being queried
   * @param listParent The parent of the list being queried
   */
  protected final void bindListQuery(
    String listName,
    BindableQuery query,
    BusinessEntity listParent) {
    // The per-list bindListQuery hooks bind nothing by default. Any query criteria for a list must
    // come from an overridden hook.
    if ("CONSUMPTION_LIST".equals(listName))
    {
      bindListQuery_CONSUMPTION_LIST(query, listParent);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      bindListQuery_MC_IDENTIFIER_LIST(query, listParent);
      return;
    }

    if ("RESULTS_LIST".equals(listName))
    {
      bindListQuery_RESULTS_LIST(query, listParent);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * Dispatches the copy of a list to the list specific copy method.
   *
   * @param currentEntity BusinessEntity object which is the source of the data to copy
   * @param newElement BusinessEntity object which is the target of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries.
   * @param listDef This object provides information about the list to be copied
   * @param listName The name of the list being copied
   */
  protected final void copyList(
    BusinessEntity currentEntity,
    BusinessEntity newElement,
    Map<String, Object> newIdFields,
    ListDefinition listDef,
    String listName) {
    if ("CONSUMPTION_LIST".equals(listName))
    {
      // The copy hooks for all three lists default to privateCopyList. Copying any of these lists
      // does the same generic copy unless a hook is overridden.
      copyList_CONSUMPTION_LIST(currentEntity, newElement, newIdFields, listDef);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      copyList_MC_IDENTIFIER_LIST(currentEntity, newElement, newIdFields, listDef);
      return;
    }

    if ("RESULTS_LIST".equals(listName))
    {
      copyList_RESULTS_LIST(currentEntity, newElement, newIdFields, listDef);
      return;
    }

    this.invalidList(listName);
  }

  /**
   * Dispatches the copy of an entity to the list specific copy method.
   *
   * @param originalEntity BusinessEntity object which is the source of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries
   * @param targetId Use this as the ID for the newly created entity
   * @param childDefinition This object provides information about the
   * children in this list
   * @param listName The name of the list being processed
   * @return The copied entity, or null when the list is unknown
   */
  protected final <E extends BusinessEntity> E copyEntity(
    E originalEntity,
    Map<String, Object> newIdFields,
    EntityId<E> targetId,
    DataElementDefinition childDefinition,
    String listName) {
    // Each branch returns the hook's result unchanged. Whatever an overriding hook returns,
    // including null, is what the caller receives.
    if ("CONSUMPTION_LIST".equals(listName))
    {
      return copyEntity_CONSUMPTION_LIST(originalEntity, newIdFields, targetId, childDefinition);
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      return copyEntity_MC_IDENTIFIER_LIST(originalEntity, newIdFields, targetId, childDefinition);
    }

    if ("RESULTS_LIST".equals(listName))
    {
      return copyEntity_RESULTS_LIST(originalEntity, newIdFields, targetId, childDefinition);
    }

    this.invalidList(listName);
    // This is reached only when invalidList returns normally for an unknown name. In that case the
    // caller gets null instead of a copied entity.
    return null;
  }

  /**
   *  This callback will be called for each list after the entity is created.  This
   * callback is invoked prior to saving the entity.
   *
   * @param targetList The list which has been populated.  More items can be added to this
   * list if required.  Its name selects the list being processed.
   * @param sourceParentElement The parent element of the list
   * @param sourceData The source data used to build the entity
   * @param sourceDataList The definition of the list elements
   * @param lastInfo Information about the last entry of the list
   */
  protected final void createList(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceDataList,
    ListLastInfo lastInfo) {
    // Unlike the other dispatchers, this one takes the list name from the target list rather than
    // from a parameter. The list must therefore carry its name when this is called, or it is
    // routed to invalidList.
    String listName = targetList.getName();
    if ("CONSUMPTION_LIST".equals(listName))
    {
      // The five-argument createList hooks are empty by default, so no initial entries are created
      // unless one is overridden. The deprecated four-argument overloads are final and empty, and
      // this dispatcher never calls them.
      createList_CONSUMPTION_LIST(targetList, sourceParentElement, sourceData, sourceDataList, lastInfo);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      createList_MC_IDENTIFIER_LIST(targetList, sourceParentElement, sourceData, sourceDataList, lastInfo);
      return;
    }

    if ("RESULTS_LIST".equals(listName))
    {
      createList_RESULTS_LIST(targetList, sourceParentElement, sourceData, sourceDataList, lastInfo);
      return;
    }

    this.invalidList(listName);
  }

  /**
   *  This callback will be called for each list after the changes in the target list are
   * persisted to the database.
   *
   * @param listName The name of the list being processed
   * @param targetList The list which has been updated.
   * @param sourceData The source data used to update the entity
   * @param entityList The list of objects that are currently associated with the entity
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> targetList, SimpleEntityList entityList, BusinessEntity sourceData) {
    // No list of this page is handled by this callback
    this.invalidList(listName);
  }

  /**
   *  This callback saves the changes of a list.
   *
   * @param listName The name of the list being processed
   * @param sourceParentElement The parent element of the list
   * @param sourceData The source data used to update the entity
   * @param sourceList The definition of the list elements
   * @param targetList The list which is saved.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceData, DataElementDefinition sourceList, ItemList<DataElement> targetList) {
    // The three saveList hooks are empty by default. Nothing is saved for these lists unless a
    // subclass overrides the matching hook.
    if ("CONSUMPTION_LIST".equals(listName))
    {
      saveList_CONSUMPTION_LIST(sourceParentElement, sourceData, sourceList, targetList);
      return;
    }

    if ("MC_IDENTIFIER_LIST".equals(listName))
    {
      saveList_MC_IDENTIFIER_LIST(sourceParentElement, sourceData, sourceList, targetList);
      return;
    }

    if ("RESULTS_LIST".equals(listName))
    {
      saveList_RESULTS_LIST(sourceParentElement, sourceData, sourceList, targetList);
      return;
    }

    this.invalidList(listName);
  }

  /**
   *  This callback is used after some data is populated into a list.  This callback is
   * invoked before child lists are processed for each element.
   *
   * @param targetList The list which has been populated.  It may be updated if necessary.
   * @param entityList This is a list of entities used to populate the target list
   * @param parentEntity This is the parent of the source list.
   */
  protected void afterPopulateList_CONSUMPTION_LIST(
    ItemList<DataElement> targetList,
    SimpleEntityList entityList,
    BusinessEntity parentEntity) {
    // Default Implementation

    // This callback is used after some data is populated into a list.
  }

  /**
   * This method controls how a list is to be copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   this.privateCopyList(currentEntity, newEntity, newIdFields, listDef);
   * </code>
   *
   * @param currentEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newElement BusinessEntity object which is the target of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries.
   * @param listDef This object provides information about the
   * list to be copied
   */
  protected void copyList_CONSUMPTION_LIST(
    BusinessEntity currentEntity,
    BusinessEntity newElement,
    Map<String, Object> newIdFields,
    ListDefinition listDef) {
    // DEFAULT IMPLEMENTATION
    this.privateCopyList(currentEntity, newElement, newIdFields, listDef);
  }

  /**
   *  This callback is used after some data is populated into a data element
   *
   * @param targetData This is the actual data element which has been populated.  It can be
   * set or updated if required.
   * @param entityObject The source entity of the data.
   */
  protected void afterPopulateElement_CONSUMPTION_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is used after some data is populated into a data element
  }

  /**
   * This callback is invoked prior to an existing element in a list being updated with data
   * from the Dto.
   *
   * @param targetData The element in the target list which will be updated.
   * @param changeDto The Dto with information which may be used to update the list.
   * @param entityObject The entity object corresponding to the element before it is
   * updated.
   */
  protected void beforeChangeElement_CONSUMPTION_LIST(
    DataElement targetData,
    DataTransferObject changeDto,
    BusinessEntity entityObject) {
    // Default Implementation
    // This callback is invoked prior to an existing element in a list being updated with data
    // from the Dto.
  }

  /**
   * This callback is invoked just prior to a new element being added to a list.
   *
   * @param newData The new element with only the list key attributes are initialized.  May
   * be useful to retrieve the parent to finish initialization of some elements if
   * necessary.
   * @param addDto The Dto containing the data used to populate the element.
   */
  protected void beforeAddElement_CONSUMPTION_LIST(
    DataElement newData,
    DataTransferObject addDto) {
    // Default Implementation
    // This callback is invoked just prior to a new element being added to a list.  May be
    // useful to retrieve the parent to finish initialization of some elements if necessary.
  }

  /**
   * This callback is invoked after an existing element in a list has been updated.
   *
   * @param targetData The element in the target list which has been changed.
   * @param entityObject The entity object corresponding to the element after it has been
   * updated.
   */
  protected void afterChangeElement_CONSUMPTION_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked after an existing element in a list is updated with data from
    // the Dto.
  }

  /**
   * This callback is invoked after a new element is added to a list.
   *
   * @param newData The element which has been added to the list.
   * @param entityObject The entity object corresponding to the element which is added to the
   * list.
   */
  protected void afterAddElement_CONSUMPTION_LIST(
    DataElement newData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked just after a new element has been added to a list.
  }

  /**
   * This method controls how an entity is copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   return this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
   * </code>
   *
   * @param targetId Use this as the ID for the newly created entity
   * @param originalEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries
   * @param childDefinition This object provides information about the
   * children in this list
   * @return An entity which is created with the data from
   * originalEntity
   */
  protected <E extends BusinessEntity> E copyEntity_CONSUMPTION_LIST(
    E originalEntity,
    Map<String, Object> newIdFields,
    EntityId<E> targetId,
    DataElementDefinition childDefinition) {
    // DEFAULT IMPLEMENTATION
    return (E) this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
  }

  /**
   * This callback is used when an element of the list is about to be deleted.
   *
   * @param dataElement The element which is about to be deleted
   * @param entityObject The entity object corresponding to the element which is about to be
   * deleted.
   */
  protected void aboutToDeleteElement_CONSUMPTION_LIST(
    DataElement dataElement,
    EntityId entityObject) {
    // Default Implementation

    // This callback is used when an element of the list is about to be deleted.
  }

  /**
   *  This callback is used to add criteria to the query used to select from a list.
   *  This callback will be invoked for every query but *only if* you marked the list as
   * being queryable.
   *
   * @param query The query which will be executed to populate list items.
   * @param listParent The parent of the list being queried
   */
  protected void bindListQuery_CONSUMPTION_LIST(
    BindableQuery query,
    BusinessEntity listParent) {
    // Default Implementation

    // This callback is used to add criteria to the query used to select from a list.
  }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @param lastInfo Information about the last entry of the list.
   */
  protected void createList_CONSUMPTION_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList,
    ListLastInfo lastInfo) {
   }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @deprecated Use the method with the same name but accepts a ListLastInfo object as the
   * 5th parameter instead.
   */
  @Deprecated
  protected final void createList_CONSUMPTION_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList) {
   }

  /**
   *  This callback saves the changes of the list.
   *
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data used to update the entity
   * @param entityList The definition of the list elements
   * @param targetList The list which is saved.
   */
  protected void saveList_CONSUMPTION_LIST(
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition entityList,
    ItemList<DataElement> targetList) {
   }

  /**
   *  This callback is used after some data is populated into a list.  This callback is
   * invoked before child lists are processed for each element.
   *
   * @param targetList The list which has been populated.  It may be updated if necessary.
   * @param entityList This is a list of entities used to populate the target list
   * @param parentEntity This is the parent of the source list. eg if we are processing
   * Child_List of 1:N relationship this would be a Parent object for the Child_List
   */
  protected void afterPopulateList_MC_IDENTIFIER_LIST(
    ItemList<DataElement> targetList,
    SimpleEntityList entityList,
    BusinessEntity parentEntity) {
    // Default Implementation

    // This callback is used after some data is populated into a list.
  }

  /**
   * This method controls how a list is to be copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   this.privateCopyList(currentEntity, newEntity, newIdFields, listDef);
   * </code>
   *
   * @param currentEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newElement BusinessEntity object which is the target of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries.
   * @param listDef This object provides information about the
   * list to be copied
   */
  protected void copyList_MC_IDENTIFIER_LIST(
    BusinessEntity currentEntity,
    BusinessEntity newElement,
    Map<String, Object> newIdFields,
    ListDefinition listDef) {
    // DEFAULT IMPLEMENTATION
    this.privateCopyList(currentEntity, newElement, newIdFields, listDef);
  }

  /**
   *  This callback is used after some data is populated into a data element
   *
   * @param targetData This is the actual data element which has been populated.  It can be
   * set or updated if required.
   * @param entityObject The source entity of the data.
   */
  protected void afterPopulateElement_MC_IDENTIFIER_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is used after some data is populated into a data element
  }

  /**
   * This callback is invoked prior to an existing element in a list being updated with data
   * from the Dto.
   *
   * @param targetData The element in the target list which will be updated.
   * @param changeDto The Dto with information which may be used to update the list.
   * @param entityObject The entity object corresponding to the element before it is
   * updated.
   */
  protected void beforeChangeElement_MC_IDENTIFIER_LIST(
    DataElement targetData,
    DataTransferObject changeDto,
    BusinessEntity entityObject) {
    // Default Implementation
    // This callback is invoked prior to an existing element in a list being updated with data
    // from the Dto.
  }

  /**
   * This callback is invoked just prior to a new element being added to a list.
   *
   * @param newData The new element with only the list key attributes are initialized.  May
   * be useful to retrieve the parent to finish initialization of some elements if
   * necessary.
   * @param addDto The Dto containing the data used to populate the element.
   */
  protected void beforeAddElement_MC_IDENTIFIER_LIST(
    DataElement newData,
    DataTransferObject addDto) {
    // Default Implementation
    // This callback is invoked just prior to a new element being added to a list.  May be
    // useful to retrieve the parent to finish initialization of some elements if necessary.
  }

  /**
   * This callback is invoked after an existing element in a list has been updated.
   *
   * @param targetData The element in the target list which has been changed.
   * @param entityObject The entity object corresponding to the element after it has been
   * updated.
   */
  protected void afterChangeElement_MC_IDENTIFIER_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked after an existing element in a list is updated with data from
    // the Dto.
  }

  /**
   * This callback is invoked after a new element is added to a list.
   *
   * @param newData The element which has been added to the list.
   * @param entityObject The entity object corresponding to the element which is added to the
   * list.
   */
  protected void afterAddElement_MC_IDENTIFIER_LIST(
    DataElement newData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked just after a new element has been added to a list.
  }

  /**
   * This method controls how an entity is copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   return this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
   * </code>
   *
   * @param targetId Use this as the ID for the newly created entity
   * @param originalEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries
   * @param childDefinition This object provides information about the
   * children in this list
   * @return An entity which is created with the data from
   * originalEntity
   */
  protected <E extends BusinessEntity> E copyEntity_MC_IDENTIFIER_LIST(
    E originalEntity,
    Map<String, Object> newIdFields,
    EntityId<E> targetId,
    DataElementDefinition childDefinition) {
    // DEFAULT IMPLEMENTATION
    return (E) this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
  }

  /**
   * This callback is used when an element of the list is about to be deleted.
   *
   * @param dataElement The element which is about to be deleted
   * @param entityObject The entity object corresponding to the element which is about to be
   * deleted.
   */
  protected void aboutToDeleteElement_MC_IDENTIFIER_LIST(
    DataElement dataElement,
    EntityId entityObject) {
    // Default Implementation

    // This callback is used when an element of the list is about to be deleted.
  }

  /**
   *  This callback is used to add criteria to the query used to select from a list.
   *  This callback will be invoked for every query but *only if* you marked the list as
   * being queryable.
   *
   * @param query The query which will be executed to populate list items.
   * @param listParent The parent of the list being queried
   */
  protected void bindListQuery_MC_IDENTIFIER_LIST(
    BindableQuery query,
    BusinessEntity listParent) {
    // Default Implementation

    // This callback is used to add criteria to the query used to select from a list.
  }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @param lastInfo Information about the last entry of the list.
   */
  protected void createList_MC_IDENTIFIER_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList,
    ListLastInfo lastInfo) {
   }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @deprecated Use the method with the same name but accepts a ListLastInfo object as the
   * 5th parameter instead.
   */
  @Deprecated
  protected final void createList_MC_IDENTIFIER_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList) {
   }

  /**
   *  This callback saves the changes of the list.
   *
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data used to update the entity
   * @param entityList The definition of the list elements
   * @param targetList The list which is saved.
   */
  protected void saveList_MC_IDENTIFIER_LIST(
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition entityList,
    ItemList<DataElement> targetList) {
   }

  /**
   *  This callback is used after some data is populated into a list.  This callback is
   * invoked before child lists are processed for each element.
   *
   * @param targetList The list which has been populated.  It may be updated if necessary.
   * @param entityList This is a list of entities used to populate the target list
   * @param parentEntity This is the parent of the source list. eg if we are processing
   * Child_List of 1:N relationship this would be a Parent object for the Child_List
   */
  protected void afterPopulateList_RESULTS_LIST(
    ItemList<DataElement> targetList,
    SimpleEntityList entityList,
    BusinessEntity parentEntity) {
    // Default Implementation

    // This callback is used after some data is populated into a list.
  }

  /**
   * This method controls how a list is to be copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   this.privateCopyList(currentEntity, newEntity, newIdFields, listDef);
   * </code>
   *
   * @param currentEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newElement BusinessEntity object which is the target of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries.
   * @param listDef This object provides information about the
   * list to be copied
   */
  protected void copyList_RESULTS_LIST(
    BusinessEntity currentEntity,
    BusinessEntity newElement,
    Map<String, Object> newIdFields,
    ListDefinition listDef) {
    // DEFAULT IMPLEMENTATION
    this.privateCopyList(currentEntity, newElement, newIdFields, listDef);
  }

  /**
   *  This callback is used after some data is populated into a data element
   *
   * @param targetData This is the actual data element which has been populated.  It can be
   * set or updated if required.
   * @param entityObject The source entity of the data.
   */
  protected void afterPopulateElement_RESULTS_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is used after some data is populated into a data element
  }

  /**
   * This callback is invoked prior to an existing element in a list being updated with data
   * from the Dto.
   *
   * @param targetData The element in the target list which will be updated.
   * @param changeDto The Dto with information which may be used to update the list.
   * @param entityObject The entity object corresponding to the element before it is
   * updated.
   */
  protected void beforeChangeElement_RESULTS_LIST(
    DataElement targetData,
    DataTransferObject changeDto,
    BusinessEntity entityObject) {
    // Default Implementation
    // This callback is invoked prior to an existing element in a list being updated with data
    // from the Dto.
  }

  /**
   * This callback is invoked just prior to a new element being added to a list.
   *
   * @param newData The new element with only the list key attributes are initialized.  May
   * be useful to retrieve the parent to finish initialization of some elements if
   * necessary.
   * @param addDto The Dto containing the data used to populate the element.
   */
  protected void beforeAddElement_RESULTS_LIST(
    DataElement newData,
    DataTransferObject addDto) {
    // Default Implementation
    // This callback is invoked just prior to a new element being added to a list.  May be
    // useful to retrieve the parent to finish initialization of some elements if necessary.
  }

  /**
   * This callback is invoked after an existing element in a list has been updated.
   *
   * @param targetData The element in the target list which has been changed.
   * @param entityObject The entity object corresponding to the element after it has been
   * updated.
   */
  protected void afterChangeElement_RESULTS_LIST(
    DataElement targetData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked after an existing element in a list is updated with data from
    // the Dto.
  }

  /**
   * This callback is invoked after a new element is added to a list.
   *
   * @param newData The element which has been added to the list.
   * @param entityObject The entity object corresponding to the element which is added to the
   * list.
   */
  protected void afterAddElement_RESULTS_LIST(
    DataElement newData,
    BusinessEntity entityObject) {
    // Default Implementation

    // This callback is invoked just after a new element has been added to a list.
  }

  /**
   * This method controls how an entity is copied.
   *
   * The recommended implementation of this method for simple cases is as follows:
   * <code>
   *   return this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
   * </code>
   *
   * @param targetId Use this as the ID for the newly created entity
   * @param originalEntity BusinessEntity object which is the
   * source of the data to copy
   * @param newIdFields This map contains the XPATHs to the ID
   * fields required to create a new entity for the list entries
   * @param childDefinition This object provides information about the
   * children in this list
   * @return An entity which is created with the data from
   * originalEntity
   */
  protected <E extends BusinessEntity> E copyEntity_RESULTS_LIST(
    E originalEntity,
    Map<String, Object> newIdFields,
    EntityId<E> targetId,
    DataElementDefinition childDefinition) {
    // DEFAULT IMPLEMENTATION
    return (E) this.privateCopyEntity(originalEntity, newIdFields, targetId, childDefinition);
  }

  /**
   * This callback is used when an element of the list is about to be deleted.
   *
   * @param dataElement The element which is about to be deleted
   * @param entityObject The entity object corresponding to the element which is about to be
   * deleted.
   */
  protected void aboutToDeleteElement_RESULTS_LIST(
    DataElement dataElement,
    EntityId entityObject) {
    // Default Implementation

    // This callback is used when an element of the list is about to be deleted.
  }

  /**
   *  This callback is used to add criteria to the query used to select from a list.
   *  This callback will be invoked for every query but *only if* you marked the list as
   * being queryable.
   *
   * @param query The query which will be executed to populate list items.
   * @param listParent The parent of the list being queried
   */
  protected void bindListQuery_RESULTS_LIST(
    BindableQuery query,
    BusinessEntity listParent) {
    // Default Implementation

    // This callback is used to add criteria to the query used to select from a list.
  }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @param lastInfo Information about the last entry of the list.
   */
  protected void createList_RESULTS_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList,
    ListLastInfo lastInfo) {
   }

  /**
   * Used to create a new list entry in the target list.  This should only be used to
   * create the initial entry of a new entity.
   *
   * @param targetList The item list which requires an entry to be created.
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data that is used in the creation of the entry.
   * @param sourceList The definition of the list elements.
   * @deprecated Use the method with the same name but accepts a ListLastInfo object as the
   * 5th parameter instead.
   */
  @Deprecated
  protected final void createList_RESULTS_LIST(
    ItemList<DataElement> targetList,
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition sourceList) {
   }

  /**
   *  This callback saves the changes of the list.
   *
   * @param sourceParentElement The parent element of the list.
   * @param sourceData The source data used to update the entity
   * @param entityList The definition of the list elements
   * @param targetList The list which is saved.
   */
  protected void saveList_RESULTS_LIST(
    DataElement sourceParentElement,
    BusinessEntity sourceData,
    DataElementDefinition entityList,
    ItemList<DataElement> targetList) {
   }

}
