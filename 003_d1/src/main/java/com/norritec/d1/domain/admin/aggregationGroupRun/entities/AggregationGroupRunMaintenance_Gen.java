/*
 * Adapts the generic page-maintenance framework to AggregationGroupRun records, which have one
 * child list named RUN_MEASURING_COMPONENT_SET. The framework calls the final hooks with base
 * types such as BusinessEntity and DataTransferObject. Each hook casts its arguments to the
 * AggregationGroupRun or AggregationGroupRunMeasuringComponentSet types and passes them to a typed
 * protected overload, which a subclass overrides to add behaviour. List-level hooks first compare
 * the list name with the one known list, and send every other name to invalidList. STRUCTURE gives
 * the header, root-row and list-row field constants that subclasses use to read and write data
 * elements.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Declared abstract and package-private. A concrete maintenance class in this package extends it
 * and overrides only the typed, empty hooks it needs, because the generic entry points are final.
 */
abstract class AggregationGroupRunMaintenance_Gen extends EntityPageMaintenance<AggregationGroupRun> {
  /**
   * Empty, so this class declares no default field values.
   */
  public interface DEFAULTS {
  }
  
  /**
   * Fields declared in these interfaces are implicitly public static final. Each field binds a
   * typed field object to the exact element name used in the page data.
   */
  public interface STRUCTURE {
    /**
     * Key fields of the page header. Together, the group code and the run number identify which
     * run the page is showing.
     */
    interface HEADER {
      StringHeaderField D1_AGG_GROUP_CD = new StringHeaderField("D1_AGG_GROUP_CD");
      
      BigIntegerHeaderField D1_AGG_GROUP_RUN_NUM = new BigIntegerHeaderField("D1_AGG_GROUP_RUN_NUM");
    }
    
    /**
     * Row fields of the child list. Several names, such as D1_AGG_GROUP_CD and CRE_DTTM, also
     * appear on the root, so code must reach them through this interface to get the list-row
     * version and not the root one.
     */
    interface list_RUN_MEASURING_COMPONENT_SET {
      /**
       * Its string is the same literal that every list dispatcher below compares against, so
       * renaming the list means changing both places.
       */
      ServiceListConstant name = new ServiceListConstant("RUN_MEASURING_COMPONENT_SET");
      
      StringRowField BATCH_CD = new StringRowField("BATCH_CD");
      
      BigIntegerRowField BATCH_NBR = new BigIntegerRowField("BATCH_NBR");
      
      BigIntegerRowField BATCH_RERUN_NBR = new BigIntegerRowField("BATCH_RERUN_NBR");
      
      XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
      
      DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
      
      StringRowField D1_AGG_GROUP_CD = new StringRowField("D1_AGG_GROUP_CD");
      
      BigIntegerRowField D1_AGG_GROUP_RUN_NUM = new BigIntegerRowField("D1_AGG_GROUP_RUN_NUM");
      
      StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
      
      BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
      
      DateTimeRowField UPD_DTTM = new DateTimeRowField("UPD_DTTM");
    }
    
    /**
     * Fields from here down to VERSION belong to the root row, not to the header or the list.
     */
    DateTimeRowField AGG_GROUP_END_DTTM = new DateTimeRowField("AGG_GROUP_END_DTTM");
    
    /**
     * Typed by the lookup class, so the status value is read and written as a lookup value rather
     * than as a raw string. The run type field below works the same way.
     */
    LookupRowField<AggregationGroupRunStatusLookup, AggregationGroupRunStatusLookup> AGG_GROUP_RUN_STATUS_FLG = 
      new LookupRowField("AGG_GROUP_RUN_STATUS_FLG");
    
    LookupRowField<AggregationGroupRunTypeLookup, AggregationGroupRunTypeLookup> AGG_GROUP_RUN_TYPE_FLG = 
      new LookupRowField("AGG_GROUP_RUN_TYPE_FLG");
    
    DateTimeRowField AGG_GROUP_START_DTTM = new DateTimeRowField("AGG_GROUP_START_DTTM");
    
    XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
    
    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    
    DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
    
    StringRowField D1_AGG_GROUP_CD = new StringRowField("D1_AGG_GROUP_CD");
    
    BigIntegerRowField D1_AGG_GROUP_RUN_NUM = new BigIntegerRowField("D1_AGG_GROUP_RUN_NUM");
    
    DateTimeRowField UPD_DTTM = new DateTimeRowField("UPD_DTTM");
    
    /**
     * Part of the root row like the other fields, and exposed so a subclass can read or set it.
     */
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
  }
  
  /**
   * The framework calls this after it reads the root entity into the element. A source entity that
   * is not an AggregationGroupRun fails the cast with a ClassCastException before any subclass
   * code runs.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (AggregationGroupRun)sourceEntity);
  }
  
  /**
   * Runs before the changed DTO is applied to the stored entity, so an override can still compare
   * newDTO with originalEntity.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (AggregationGroupRun_DTO)newDTO, (AggregationGroupRun)originalEntity);
  }
  
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (AggregationGroupRun)targetEntity);
  }
  
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (AggregationGroupRun_DTO)newDTO);
  }
  
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (AggregationGroupRun)newEntity);
  }
  
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (AggregationGroupRun)targetEntity);
  }
  
  /**
   * Overrides the framework's generic copy and narrows newId to AggregationGroupRun_Id so that the
   * typed overload further down can be overridden.
   */
  @Override
  protected final AggregationGroupRun copyEntityRoot(AggregationGroupRun original, Map<String, Object> newIdFields, EntityId<? super AggregationGroupRun> newId, 
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (AggregationGroupRun_Id)newId, childDefinition);
  }
  
  /**
   * The typed root hooks from here down to aboutToDeleteRoot do nothing by default. Leaving one
   * out of a subclass therefore leaves the framework's standard behaviour in place for that step.
   */
  protected void afterReadRoot(DataElement targetElement, AggregationGroupRun sourceAggregationGroupRun) {
  }
  
  protected void beforeChangeRoot(DataElement sourceElement, AggregationGroupRun_DTO newDTO, AggregationGroupRun originalAggregationGroupRun) {
  }
  
  protected void afterChangeRoot(DataElement sourceElement, AggregationGroupRun targetAggregationGroupRun) {
  }
  
  protected void beforeAddRoot(DataElement sourceElement, AggregationGroupRun_DTO newDTO) {
  }
  
  protected void afterAddRoot(DataElement sourceElement, AggregationGroupRun newAggregationGroupRun) {
  }
  
  protected void aboutToDeleteRoot(DataElement sourceElement, AggregationGroupRun targetAggregationGroupRun) {
  }
  
  /**
   * By default this hands the copy to the framework's privateCopyEntity and casts the result back.
   * An override that adjusts the copy should still call it or reproduce what it does.
   */
  protected AggregationGroupRun copyEntityRoot(AggregationGroupRun originalAggregationGroupRun, Map<String, Object> newIdFields, 
      AggregationGroupRun_Id newId, DataElementDefinition childDefinition) {
    return (AggregationGroupRun)privateCopyEntity(originalAggregationGroupRun, newIdFields, newId, childDefinition);
  }
  
  /**
   * Each list dispatcher below follows the same pattern. The literal is the receiver of equals, so
   * a null listName just fails the test and goes to invalidList rather than throwing a
   * NullPointerException.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // When the name matches, the early return keeps control from also reaching invalidList.
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      afterPopulateElement_RUN_MEASURING_COMPONENT_SET(targetElement, sourceEntity);
      return;
    } 
    // Reached for any name other than RUN_MEASURING_COMPONENT_SET, including null.
    invalidList(listName);
  }
  
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      beforeChangeElement_RUN_MEASURING_COMPONENT_SET(element, sourceDto, originalEntity);
      return;
    } 
    invalidList(listName);
  }
  
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      beforeAddElement_RUN_MEASURING_COMPONENT_SET(sourceElement, newDto);
      return;
    } 
    invalidList(listName);
  }
  
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      afterChangeElement_RUN_MEASURING_COMPONENT_SET(element, entity);
      return;
    } 
    invalidList(listName);
  }
  
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      afterAddElement_RUN_MEASURING_COMPONENT_SET(sourceElement, targetEntity);
      return;
    } 
    invalidList(listName);
  }
  
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      aboutToDeleteElement_RUN_MEASURING_COMPONENT_SET(sourceElement, targetId);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Receives the whole populated list at once, not one element at a time. Its typed overload gets
   * the list as an AggregationGroupRunAggregationGroupRunMeasuringComponentSets collection.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      afterPopulateList_RUN_MEASURING_COMPONENT_SET(targetList, sourceList, sourceListParent);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Gives a subclass the chance to bind values into the query that loads the list for the parent
   * entity.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      bindListQuery_RUN_MEASURING_COMPONENT_SET(query, parentEntity);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Copies the child list when its owner is copied. The parent's new id fields are passed along so
   * that the copied children can take on the new key.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      copyList_RUN_MEASURING_COMPONENT_SET(originalOwner, newOwner, parentIdFields, listDef);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Generic over the element type, so the caller gets back the same static type it passed in. The
   * unchecked cast to E happens in the private helper.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, 
      DataElementDefinition childDefinition, String listName) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName))
      return copyEntity_RUN_MEASURING_COMPONENT_SET(original, newIdFields, newId, childDefinition); 
    invalidList(listName);
    // Reached only if invalidList returns normally for an unknown list name.
    return null;
  }
  
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("RUN_MEASURING_COMPONENT_SET".equals(listName)) {
      afterSaveList_RUN_MEASURING_COMPONENT_SET(sourceList, entityList, parentEntity);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Does not check the name at all and passes whatever itemList reports straight to invalidList.
   * No list of this page is created through this path.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    invalidList(listName);
  }
  
  /**
   * Like createList, it hands every name to invalidList, whichever list it is given.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
      ItemList<DataElement> theList) {
    invalidList(listName);
  }
  
  /**
   * The private helpers from here on do only the casts. They keep the public dispatchers free of
   * list-specific types and leave one typed protected method per step for a subclass to override.
   */
  private void afterPopulateList_RUN_MEASURING_COMPONENT_SET(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_RUN_MEASURING_COMPONENT_SET(targetList, (AggregationGroupRunAggregationGroupRunMeasuringComponentSets)sourceList, (AggregationGroupRun)sourceListParent);
  }
  
  protected void afterPopulateList_RUN_MEASURING_COMPONENT_SET(ItemList<DataElement> targetList, AggregationGroupRunAggregationGroupRunMeasuringComponentSets aggregationGroupRunMeasuringComponentSets, AggregationGroupRun sourceAggregationGroupRun) {
  }
  
  /**
   * Both owners are cast to AggregationGroupRun, so a copy between two roots of different types
   * fails here with a ClassCastException.
   */
  private void copyList_RUN_MEASURING_COMPONENT_SET(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_RUN_MEASURING_COMPONENT_SET((AggregationGroupRun)originalOwner, (AggregationGroupRun)newOwner, parentIdFields, listDef);
  }
  
  /**
   * By default this delegates to the framework's privateCopyList. An override that skips that call
   * leaves the copied owner without copied children, unless it copies them itself.
   */
  protected void copyList_RUN_MEASURING_COMPONENT_SET(AggregationGroupRun originalOwner, AggregationGroupRun newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Casts each populated element's entity to AggregationGroupRunMeasuringComponentSet. The
   * framework's before-change, before-add, after-change and after-add element hooks go through the
   * helpers below in the same way.
   */
  private void afterPopulateElement_RUN_MEASURING_COMPONENT_SET(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_RUN_MEASURING_COMPONENT_SET(targetElement, (AggregationGroupRunMeasuringComponentSet)sourceEntity);
  }
  
  private void beforeChangeElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_RUN_MEASURING_COMPONENT_SET(sourceElement, (AggregationGroupRunMeasuringComponentSet_DTO)changedDto, (AggregationGroupRunMeasuringComponentSet)originalEntity);
  }
  
  private void beforeAddElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_RUN_MEASURING_COMPONENT_SET(sourceElement, (AggregationGroupRunMeasuringComponentSet_DTO)newDto);
  }
  
  private void afterChangeElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_RUN_MEASURING_COMPONENT_SET(sourceElement, (AggregationGroupRunMeasuringComponentSet)targetEntity);
  }
  
  private void afterAddElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_RUN_MEASURING_COMPONENT_SET(sourceElement, (AggregationGroupRunMeasuringComponentSet)targetEntity);
  }
  
  /**
   * Both the entity and the id are cast to their concrete measuring-component-set types, and the
   * result is cast back to E. An id of another type fails here with a ClassCastException.
   */
  private <E extends BusinessEntity> E copyEntity_RUN_MEASURING_COMPONENT_SET(E original, Map<String, Object> newIdFields, EntityId<E> newId, 
      DataElementDefinition childDefinition) {
    return (E)copyEntity_RUN_MEASURING_COMPONENT_SET((AggregationGroupRunMeasuringComponentSet)original, newIdFields, (AggregationGroupRunMeasuringComponentSet_Id)newId, childDefinition);
  }
  
  protected void afterPopulateElement_RUN_MEASURING_COMPONENT_SET(DataElement targetDataElement, AggregationGroupRunMeasuringComponentSet sourceAggregationGroupRunMeasuringComponentSet) {
  }
  
  protected void beforeChangeElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceDataElement, AggregationGroupRunMeasuringComponentSet_DTO changedDTO, AggregationGroupRunMeasuringComponentSet originalAggregationGroupRunMeasuringComponentSet) {
  }
  
  protected void beforeAddElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceDataElement, AggregationGroupRunMeasuringComponentSet_DTO newAggregationGroupRunMeasuringComponentSetDTO) {
  }
  
  protected void afterChangeElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceDataElement, AggregationGroupRunMeasuringComponentSet targetAggregationGroupRunMeasuringComponentSet) {
  }
  
  protected void afterAddElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceDataElement, AggregationGroupRunMeasuringComponentSet targetAggregationGroupRunMeasuringComponentSet) {
  }
  
  /**
   * The default copy of a single list element, which delegates to privateCopyEntity just as the
   * root copy does.
   */
  protected AggregationGroupRunMeasuringComponentSet copyEntity_RUN_MEASURING_COMPONENT_SET(AggregationGroupRunMeasuringComponentSet originalAggregationGroupRunMeasuringComponentSet, Map<String, Object> newIdFields, 
      AggregationGroupRunMeasuringComponentSet_Id newId, DataElementDefinition childDefinition) {
    return (AggregationGroupRunMeasuringComponentSet)privateCopyEntity(originalAggregationGroupRunMeasuringComponentSet, newIdFields, newId, childDefinition);
  }
  
  /**
   * Only the id is passed on for a delete, not the entity, so an override that needs the row's
   * data has to look it up from this id.
   */
  private void aboutToDeleteElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_RUN_MEASURING_COMPONENT_SET(sourceElement, (AggregationGroupRunMeasuringComponentSet_Id)targetId);
  }
  
  protected void aboutToDeleteElement_RUN_MEASURING_COMPONENT_SET(DataElement sourceElement, AggregationGroupRunMeasuringComponentSet_Id targetAggregationGroupRunMeasuringComponentSetId) {
  }
  
  /**
   * Narrows the parent to AggregationGroupRun so that the override can read the run's own key
   * values when it binds the query.
   */
  private void bindListQuery_RUN_MEASURING_COMPONENT_SET(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_RUN_MEASURING_COMPONENT_SET(query, (AggregationGroupRun)parentEntity);
  }
  
  /**
   * Empty by default, so a subclass decides what, if anything, gets bound.
   */
  protected void bindListQuery_RUN_MEASURING_COMPONENT_SET(BindableQuery query, AggregationGroupRun parentAggregationGroupRun) {
  }
  
  /**
   * Runs after the list is saved and receives both the submitted elements and the resulting entity
   * collection, so the two can be compared.
   */
  private void afterSaveList_RUN_MEASURING_COMPONENT_SET(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_RUN_MEASURING_COMPONENT_SET(sourceList, (AggregationGroupRunAggregationGroupRunMeasuringComponentSets)entityList, (AggregationGroupRun)parentEntity);
  }
  
  /**
   * Empty default; overriding it is the place for follow-up work that needs the whole saved list.
   */
  protected void afterSaveList_RUN_MEASURING_COMPONENT_SET(ItemList<DataElement> sourceList, AggregationGroupRunAggregationGroupRunMeasuringComponentSets aggregationGroupRunMeasuringComponentSets, AggregationGroupRun parentAggregationGroupRun) {
  }
}
