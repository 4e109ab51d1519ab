/*
 * Declares the fields and row lists of a page maintenance service and routes the base class's
 * per-list callbacks to hooks for each list. STRUCTURE holds shared field constants: scalar
 * content fields plus two row lists, OUT_IC_LIST and SC_LIST. The final router methods compare the
 * incoming list name with those two names and forward to the matching _OUT_IC_LIST or _SC_LIST
 * method. An unknown name goes to invalidList. A subclass changes behaviour by overriding the
 * non-final hooks. Their defaults do nothing, except the copy hooks, which delegate to
 * privateCopyList and privateCopyEntity.
 */
package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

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
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.ProfileZeroConsumptionActionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

//*********************************************************
// Start of specification section
//*********************************************************
/**
* Service for Convert Scalar Consumption To Interval
*/
@SuppressWarnings("all")
abstract class ConvertScalarConsumptionToIntervalService_Gen extends AbstractPageMaintenance {

  /**
   * Declares no members, so no default values are supplied through it.
   */
  public interface DEFAULTS {

  }
  /**
   * Fields in an interface are implicitly public static final. Each field object below is
   * therefore built once, when STRUCTURE is initialized, and every user shares it. Each
   * constructor is given the element name as a string spelled the same as the constant.
   */
  public interface STRUCTURE {

    // Content fields 
    TimeIntervalField CMSO_SPI = new TimeIntervalField("CMSO_SPI");
    DateTimeField CMSO_START_DTTM = new DateTimeField("CMSO_START_DTTM");
    StringField CMSO_UOM_CD = new StringField("CMSO_UOM_CD");
    StringField D1_UOM_CD = new StringField("D1_UOM_CD");
    DateTimeField FINAL_END_DTTM = new DateTimeField("FINAL_END_DTTM");
    DateTimeField FINAL_START_DTTM = new DateTimeField("FINAL_START_DTTM");
    StringField IDG_MEASR_COMP_ID = new StringField("IDG_MEASR_COMP_ID");
    StringField IDG_MEASR_COMP_TYPE_CD = new StringField("IDG_MEASR_COMP_TYPE_CD");
    StringField IDG_UOM_CD = new StringField("IDG_UOM_CD");
    TimeIntervalField INTERVAL_SPI = new TimeIntervalField("INTERVAL_SPI");
    StringField INTRVL_PF_MC_ID = new StringField("INTRVL_PF_MC_ID");
    StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
    StringField PROFILE_VALUE = new StringField("PROFILE_VALUE");
    /**
     * The lookup field is built with a raw constructor and assigned to the parameterized type, an
     * unchecked conversion that the class-level SuppressWarnings keeps quiet.
     */
    LookupField<ProfileZeroConsumptionActionLookup,ProfileZeroConsumptionActionLookup> PROF_ZERO_CONS_ACTION_FLG = new LookupField("PROF_ZERO_CONS_ACTION_FLG");
    /**
     * Unlike the other content fields this is a BooleanField, so it holds a true or false switch
     * rather than text, a date or an interval.
     */
    BooleanField USE_STRGHT_LN_METD_SW = new BooleanField("USE_STRGHT_LN_METD_SW");

    // List field definitions 
    public interface list_OUT_IC_LIST {
      /**
       * The name constant's text, OUT_IC_LIST, matches the string literal the routers below
       * compare against. Renaming one without the other sends callbacks for this list to
       * invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");
      /**
       * Each OUT_IC_LIST row has a condition flag, a decimal value and an integer sequence number,
       * but no timestamps of its own.
       */
      StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");
      BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");
      BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");
    }
    /**
     * SC_LIST rows, in contrast, each carry their own START_DTTM and END_DTTM alongside a decimal
     * value and a condition flag.
     */
    public interface list_SC_LIST {
      public static final ServiceListConstant name = new ServiceListConstant("SC_LIST");
      StringField CMSI_MSRMT_COND_FLG = new StringField("CMSI_MSRMT_COND_FLG");
      DateTimeField END_DTTM = new DateTimeField("END_DTTM");
      BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    }

    // Header fields
    public interface HEADER {

    }
  }
  /**
   * The literal sits on the left of equals, so a null listName fails both tests and reaches
   * invalidList instead of throwing NullPointerException. The order of the two tests does not
   * matter because the names differ.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
    }
    else if ("SC_LIST".equals(listName)) {
      afterPopulateElement_SC_LIST(targetElement, sourceEntity);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * Being final, this router cannot be overridden; a subclass changes how rows are handled only
   * through the per-list hooks it calls.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("OUT_IC_LIST".equals(listName)) {
      beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
    }
    else if ("SC_LIST".equals(listName)) {
      beforeChangeElement_SC_LIST(element, sourceDto, originalEntity);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * Only the element and the DTO are forwarded; the list name is dropped because each hook already
   * belongs to one list.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("OUT_IC_LIST".equals(listName)) {
      beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
    }
    else if ("SC_LIST".equals(listName)) {
      beforeAddElement_SC_LIST(sourceElement, newDto);
    }
    else {
      invalidList(listName);
    }
  }
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("OUT_IC_LIST".equals(listName)) {
      afterChangeElement_OUT_IC_LIST(element, entity);
    }
    else if ("SC_LIST".equals(listName)) {
      afterChangeElement_SC_LIST(element, entity);
    }
    else {
      invalidList(listName);
    }
  }
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("OUT_IC_LIST".equals(listName)) {
      afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
    }
    else if ("SC_LIST".equals(listName)) {
      afterAddElement_SC_LIST(sourceElement, targetEntity);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * targetId names the row about to be removed; both default hooks ignore it and do nothing.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("OUT_IC_LIST".equals(listName)) {
      aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
    }
    else if ("SC_LIST".equals(listName)) {
      aboutToDeleteElement_SC_LIST(sourceElement, targetId);
    }
    else {
      invalidList(listName);
    }
  }
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
    }
    else if ("SC_LIST".equals(listName)) {
      afterPopulateList_SC_LIST(targetList, sourceList, sourceListParent);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * Forwards the query so a hook can add bindings; both default hooks leave it untouched.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("OUT_IC_LIST".equals(listName)) {
      bindListQuery_OUT_IC_LIST(query, parentEntity);
    }
    else if ("SC_LIST".equals(listName)) {
      bindListQuery_SC_LIST(query, parentEntity);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * listDef and parentIdFields travel through unchanged and reach privateCopyList by way of the
   * default copy hooks.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("OUT_IC_LIST".equals(listName)) {
      copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
    }
    else if ("SC_LIST".equals(listName)) {
      copyList_SC_LIST(originalOwner, newOwner, parentIdFields, listDef);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * The type parameter E flows through, so the caller gets back the same entity type it passed in,
   * via the cast inside the per-list hook.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String,Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if ("OUT_IC_LIST".equals(listName)) {
      return copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
    }
    else if ("SC_LIST".equals(listName)) {
      return copyEntity_SC_LIST(original, newIdFields, newId, childDefinition);
    }
    else {
      invalidList(listName);
      // This null is reached only if invalidList returns normally; a caller asking to copy an
      // entity for an unknown list then receives null.
      return null;
    }
  }
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Unlike the other routers, createList takes no list name argument and reads it from itemList,
    // so the ItemList's own name decides which hook runs.
    String listName = itemList.getName();

    if ("OUT_IC_LIST".equals(listName)) {
      createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    }
    else if ("SC_LIST".equals(listName)) {
      createList_SC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    }
    else {
      invalidList(listName);
    }
  }
  /**
   * As in the other routers, the list name is consumed here and the hooks receive only the parent
   * element, parent entity, child definition and list.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if ("OUT_IC_LIST".equals(listName)) {
      saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    }
    else if ("SC_LIST".equals(listName)) {
      saveList_SC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    }
    else {
      invalidList(listName);
    }
  }

// Properties and methods for each list
  protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) { 
    // Default implementation is to do nothing
  }


  /**
   * By default OUT_IC_LIST is copied by handing all four arguments straight to privateCopyList.
   * Overriding this replaces the copy for this list only.
   */
  protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  /**
   * Receives an OUT_IC_LIST element after it was populated, together with its source entity; the
   * default leaves the element as it is.
   */
  protected void afterPopulateElement_OUT_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {

  }

  protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Perform the necessary transformations on the sourceElement
  }

  protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
    // perform the necessary transformations on the sourceElement or newDto
  }

  protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    // do any post processing that is possible to do here after all the element is changed
  }

  protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {


  }

  /**
   * The cast to E is unchecked and erased at runtime. A result of the wrong type would therefore
   * surface as a ClassCastException only where the caller uses it as E.
   */
  protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E original, Map<String,Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);

  }

  protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {


  }

  protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
    // If query is not bound automatically you can do extra bindings in here
  }

  /**
   * createList calls this five-argument form, so a subclass overrides it to build OUT_IC_LIST
   * rows; the default builds none.
   */
  protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty, this overload without lastInfo is not called by the router, so logic placed
   * in a subclass cannot hook in here.
   */
  @Deprecated
  protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    // Legacy overload without lastInfo; does nothing
  }

  /**
   * The default writes nothing for OUT_IC_LIST; saving its rows needs an override.
   */
  protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {

  }
  /**
   * The SC_LIST hooks mirror the OUT_IC_LIST ones one for one, with the same empty defaults.
   */
  protected void afterPopulateList_SC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) { 
    // Default implementation is to do nothing
  }


  /**
   * As with OUT_IC_LIST, the default copy passes everything to privateCopyList unchanged.
   */
  protected void copyList_SC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  protected void afterPopulateElement_SC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {

  }

  protected void beforeChangeElement_SC_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Perform the necessary transformations on the sourceElement
  }

  protected void beforeAddElement_SC_LIST(DataElement sourceElement, DataTransferObject newDto) {
    // perform the necessary transformations on the sourceElement or newDto
  }

  protected void afterChangeElement_SC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    // do any post processing that is possible to do here after all the element is changed
  }

  protected void afterAddElement_SC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {


  }

  /**
   * Same unchecked cast as the OUT_IC_LIST copy hook; a mismatch would show up only where the
   * caller uses the result.
   */
  protected <E extends BusinessEntity> E copyEntity_SC_LIST(E original, Map<String,Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);

  }

  protected void aboutToDeleteElement_SC_LIST(DataElement sourceElement, EntityId targetId) {


  }

  protected void bindListQuery_SC_LIST(BindableQuery query, BusinessEntity parentEntity) {
    // If query is not bound automatically you can do extra bindings in here
  }

  /**
   * The five-argument form that createList routes SC_LIST to; the default adds no rows.
   */
  protected void createList_SC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty like its OUT_IC_LIST twin; the router never reaches it.
   */
  @Deprecated
  protected final void createList_SC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    // Legacy overload without lastInfo; does nothing
  }

  /**
   * The default writes nothing for SC_LIST; persisting its rows needs an override.
   */
  protected void saveList_SC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {

  }
}
