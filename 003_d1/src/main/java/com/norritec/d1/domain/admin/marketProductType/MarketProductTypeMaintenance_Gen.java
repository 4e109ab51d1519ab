/*
 * Adapts the generic entity page maintenance to the market product type root and its one child
 * list, CHARACTERISTICS. STRUCTURE holds field constants keyed by string names for the header, the
 * root row and the list rows. Each final list hook compares the list name with "CHARACTERISTICS"
 * and forwards to a private per-list method; any other name goes to invalidList. That private
 * method casts the generic arguments to the concrete characteristic or market product type classes
 * and calls a protected overridable hook. Root hooks follow the same cast-and-forward path. The
 * overridable hooks are empty, except the copy hooks, which fall back on privateCopyEntity and
 * privateCopyList.
 */
package com.norritec.d1.domain.admin.marketProductType;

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
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The final methods cannot be overridden, so subclasses change behaviour only through the
 * protected non-final hooks. Those hooks receive arguments that are already cast to the concrete
 * types.
 */
abstract class MarketProductTypeMaintenance_Gen extends EntityPageMaintenance<MarketProductType> {

 /**
  * Each constant is built from its string key. The list name constant holds the same string that
  * every dispatcher below compares against, so renaming one without the other sends that list to
  * invalidList.
  */
 public static interface STRUCTURE {
  /**
   * Row fields of the CHARACTERISTICS list. Besides its value columns, each row carries the owning
   * MKT_PRODUCT_TYPE_CD and a VERSION, as the root row does.
   */
  public static interface  list_CHARACTERISTICS {
   public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
   public static final StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_TYPE_CD" );
   public static final StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL_FK1" );
   public static final StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL_FK2" );
   public static final StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL_FK3" );
   public static final StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL_FK4" );
   public static final StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL_FK5" );
   public static final StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.
    StringRowField(
     "CHAR_VAL" );
   public static final StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.
    StringRowField(
     "ADHOC_CHAR_VAL" );
   public static final StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.
    StringRowField(
     "SRCH_CHAR_VAL" );
   /**
    * SEQ_NUM and VERSION are the only BigInteger-typed fields in this list; every other field is a
    * string.
    */
   public static final BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.
    BigIntegerRowField(
     "SEQ_NUM" );
   public static final StringRowField MKT_PRODUCT_TYPE_CD = new com.norritec.base.support.service.constants.
    StringRowField(
     "MKT_PRODUCT_TYPE_CD" );
   public static final BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.
    BigIntegerRowField(
     "VERSION" );
  }
  /**
   * This header field has the same key as the root row field MKT_PRODUCT_TYPE_CD but is a
   * StringHeaderField, so the two constants are not interchangeable.
   */
  public static interface HEADER {
   public static final StringHeaderField MKT_PRODUCT_TYPE_CD = new com.norritec.base.support.service.
    constants.StringHeaderField(
     "MKT_PRODUCT_TYPE_CD" );
  }
  /**
   * Root row fields. BO_XML_DATA_AREA is XML-typed, NO_OF_DECIMALS and VERSION are BigInteger, and
   * the rest are strings.
   */
  public static final XmlTypeRowField BO_XML_DATA_AREA = new com.norritec.base.support.service.constants.
   XmlTypeRowField(
    "BO_XML_DATA_AREA" );
  public static final StringRowField DESCRLONG = new com.norritec.base.support.service.constants.
   StringRowField(
    "DESCRLONG" );
  public static final StringRowField DESCR100 = new com.norritec.base.support.service.constants.
   StringRowField(
    "DESCR100" );
  public static final BigIntegerRowField NO_OF_DECIMALS = new com.norritec.base.support.service.
   constants.BigIntegerRowField(
    "NO_OF_DECIMALS" );
  public static final StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.
   StringRowField(
    "BUS_OBJ_CD" );
  public static final StringRowField PRODUCT_BUS_OBJ_CD = new com.norritec.base.support.service.
   constants.StringRowField(
    "PRODUCT_BUS_OBJ_CD" );
  public static final StringRowField AWARD_BUS_OBJ_CD = new com.norritec.base.support.service.constants.
   StringRowField(
    "AWARD_BUS_OBJ_CD" );
  public static final StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.
   StringRowField(
    "DIVISION_CD" );
  public static final StringRowField MKT_PRODUCT_TYPE_CD = new com.norritec.base.support.service.
   constants.StringRowField(
    "MKT_PRODUCT_TYPE_CD" );
  public static final BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.
   BigIntegerRowField(
    "VERSION" );
 }
 /**
  * DEFAULTS declares no constants.
  */
 public static interface DEFAULTS {  }
 /**
  * Like every dispatcher below, this calls equals on the literal, so a null listName reaches
  * invalidList instead of throwing NullPointerException. The match is case-sensitive:
  * "characteristics" also goes to invalidList.
  */
 @SuppressWarnings("unchecked")
 protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity
  sourceEntity) {
  if ("CHARACTERISTICS".equals(listName)) {
   afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
  } else {
   invalidList(listName);
  }
 }
 /**
  * The changed DTO and the original entity are both passed on, so the hook sees the new and old
  * state together before the change.
  */
 @SuppressWarnings("unchecked")
 protected final void beforeChangeElement(DataElement element, String listName,
  DataTransferObject sourceDto, BusinessEntity originalEntity) {
  if ("CHARACTERISTICS".equals(listName)) {
   beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
  } else {
   invalidList(listName);
  }
 }
 @SuppressWarnings("unchecked")
 protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject
  newDto) {
  if ("CHARACTERISTICS".equals(listName)) {
   beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
  } else {
   invalidList(listName);
  }
 }
 @SuppressWarnings("unchecked")
 protected final void afterChangeElement(DataElement element, String listName, BusinessEntity
  entity) {
  if ("CHARACTERISTICS".equals(listName)) {
   afterChangeElement_CHARACTERISTICS(element, entity);
  } else {
   invalidList(listName);
  }
 }
 @SuppressWarnings("unchecked")
 protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity
  targetEntity) {
  if ("CHARACTERISTICS".equals(listName)) {
   afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
  } else {
   invalidList(listName);
  }
 }
 /**
  * Deletion passes only the target id, not an entity, so the hook receives a characteristic id.
  */
 @SuppressWarnings("unchecked")
 protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId
  targetId) {
  if ("CHARACTERISTICS".equals(listName)) {
   aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
  } else {
   invalidList(listName);
  }
 }
 @SuppressWarnings("unchecked")
 protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
  SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  if ("CHARACTERISTICS".equals(listName)) {
   afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
  } else {
   invalidList(listName);
  }
 }
 @SuppressWarnings("unchecked")
 protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity
  parentEntity) {
  if ("CHARACTERISTICS".equals(listName)) {
   bindListQuery_CHARACTERISTICS(query, parentEntity);
  } else {
   invalidList(listName);
  }
 }
 /**
  * For CHARACTERISTICS, the default path ends in privateCopyList through copyList_CHARACTERISTICS,
  * unless a subclass overrides that hook.
  */
 @SuppressWarnings("unchecked")
 protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,
  Object> parentIdFields, ListDefinition listDef, String listName) {
  if ("CHARACTERISTICS".equals(listName)) {
   copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
  } else {
   invalidList(listName);
  }
 }
 /**
  * This is the only dispatcher with a result. For CHARACTERISTICS, the copied child comes from
  * copyEntity_CHARACTERISTICS.
  */
 @SuppressWarnings("unchecked")
 protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
  EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
  if ("CHARACTERISTICS".equals(listName)) {
   return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
  } else {
   invalidList(listName);
   // This line is reached only if invalidList returns normally; the caller then gets null as the
   // copy.
   return null;
  }
 }
 @SuppressWarnings("unchecked")
 protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList
  entityList, BusinessEntity parentEntity) {
  if ("CHARACTERISTICS".equals(listName)) {
   afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
  } else {
   invalidList(listName);
  }
 }
 /**
  * No list is built here by name. Every list name, CHARACTERISTICS included, is passed to
  * invalidList.
  */
 @SuppressWarnings("unchecked")
 protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
  BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  String listName = itemList.getName();
  invalidList(listName);
 }
 /**
  * Like createList, this sends every list name to invalidList.
  */
 protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity
  sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  
  invalidList(listName);
 }
 
 /**
  * Casting to MarketProductType makes Java pick the more specific protected overload, so this
  * method does not call itself. A source of any other runtime type throws ClassCastException.
  */
 protected final void afterReadRoot(DataElement targetElement, BusinessEntity
  sourceEntity) {
  afterReadRoot(targetElement, (MarketProductType)sourceEntity);
 }
 protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity
  originalEntity) {
  // Both the DTO and the original entity are narrowed before the hook runs, so a subclass gets
  // typed access to the old and new values.
  beforeChangeRoot(sourceElement, (MarketProductType_DTO)newDTO, (MarketProductType)originalEntity);
 }
 protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity
  targetEntity) {
  afterChangeRoot(sourceElement, (MarketProductType)targetEntity);
 }
 protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
  beforeAddRoot(sourceElement, (MarketProductType_DTO)newDTO);
 }
 protected final void afterAddRoot(DataElement sourceElement, BusinessEntity
  newEntity) {
  afterAddRoot(sourceElement, (MarketProductType)newEntity);
 }
 protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity
  targetEntity) {
  aboutToDeleteRoot(sourceElement, (MarketProductType)targetEntity);
 }
 /**
  * newId arrives as EntityId<? super MarketProductType>. It is narrowed to MarketProductType_Id so
  * that it matches the overridable overload's signature.
  */
 @Override
 protected final MarketProductType copyEntityRoot(MarketProductType original,
  Map<String, Object> newIdFields, EntityId<? super MarketProductType> newId,
  DataElementDefinition childDefinition) {
  return copyEntityRoot(original, newIdFields,
   (MarketProductType_Id)newId, childDefinition);
 }
 
 /** Overridable method for afterReadRoot */
 protected void afterReadRoot(DataElement targetElement,
  MarketProductType sourceMarketProductType) {
 }
 /** Overridable method for beforeChangeRoot */
 protected void beforeChangeRoot(DataElement sourceElement, MarketProductType_DTO newDTO,
  MarketProductType originalMarketProductType) {
 }
 /** Overridable method for afterChangeRoot */
 protected void afterChangeRoot(DataElement sourceElement, MarketProductType
  targetMarketProductType) {
 }
 /** Overridable method for beforeAddRoot */
 protected void beforeAddRoot(DataElement sourceElement, MarketProductType_DTO newDTO) {
 }
 /** Overridable method for afterAddRoot */
 protected void afterAddRoot(DataElement sourceElement, MarketProductType
  newMarketProductType) {
 }
 
 /** Overridable method for aboutToDeleteRoot */
 protected void aboutToDeleteRoot(DataElement sourceElement, MarketProductType
  targetMarketProductType) {
 }
 /** Overridable method for copyEntityRoot */
 protected MarketProductType copyEntityRoot(MarketProductType originalMarketProductType,
  Map<String, Object> newIdFields, MarketProductType_Id newId,
  DataElementDefinition childDefinition) {
  // By default the copy is left to the inherited privateCopyEntity, with the same arguments.
  return privateCopyEntity(originalMarketProductType, newIdFields, newId, childDefinition);
 }
 
 /**
  * These private adapters share their names with the protected hooks and differ only in parameter
  * types. The cast selects the protected overload, so a subclass overrides the typed version and
  * the dispatcher still reaches it.
  */
 private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
  BusinessEntity sourceEntity) {
  afterPopulateElement_CHARACTERISTICS(targetElement,
   (MarketProductTypeCharacteristic) sourceEntity);
 }
 private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject
  changedDto, BusinessEntity originalEntity) {
  beforeChangeElement_CHARACTERISTICS(sourceElement,
   (MarketProductTypeCharacteristic_DTO)changedDto,
   (MarketProductTypeCharacteristic)originalEntity);
 }
 private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto)
  {
  beforeAddElement_CHARACTERISTICS(sourceElement, (MarketProductTypeCharacteristic_DTO)newDto);
 }
 private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity
  targetEntity) {
  afterChangeElement_CHARACTERISTICS(sourceElement, (MarketProductTypeCharacteristic)targetEntity);
 }
 private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
  {
  afterAddElement_CHARACTERISTICS(sourceElement, (MarketProductTypeCharacteristic)targetEntity);
 }
 /**
  * The argument is cast to MarketProductTypeCharacteristic on the way in, and the result is cast
  * back to E unchecked. A subclass hook that returns a different subtype surfaces as a
  * ClassCastException at the caller's use of E.
  */
 private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
  Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition
  childDefinition) {
  return (E) copyEntity_CHARACTERISTICS((MarketProductTypeCharacteristic)original,
   newIdFields, (MarketProductTypeCharacteristic_Id)newId, childDefinition);
 }
 
 /** Overridable method for afterPopulateElement_CHARACTERISTICS */
 protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
  MarketProductTypeCharacteristic sourceMarketProductTypeCharacteristic) {
 }
 
 /** Overridable method for beforeChangeElement_CHARACTERISTICS */
 protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
  MarketProductTypeCharacteristic_DTO changedDTO,
  MarketProductTypeCharacteristic originalMarketProductTypeCharacteristic) {
 }
 
 /** Overridable method for beforeAddElement_CHARACTERISTICS */
 protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
  MarketProductTypeCharacteristic_DTO newMarketProductTypeCharacteristicDTO) {
 }
 
 /** Overridable method for afterChangeElement_CHARACTERISTICS */
 protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
  MarketProductTypeCharacteristic targetMarketProductTypeCharacteristic) {
 }
 
 /** Overridable method for afterAddElement_CHARACTERISTICS */
 protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
  MarketProductTypeCharacteristic targetMarketProductTypeCharacteristic) {
 }
 
 /** Overridable method for copyEntity_CHARACTERISTICS */
 protected MarketProductTypeCharacteristic copyEntity_CHARACTERISTICS(MarketProductTypeCharacteristic
  originalMarketProductTypeCharacteristic, Map<String, Object> newIdFields,
  MarketProductTypeCharacteristic_Id newId, DataElementDefinition childDefinition) {
  // By default, characteristics are copied by the inherited privateCopyEntity.
  return privateCopyEntity(originalMarketProductTypeCharacteristic, newIdFields, newId, childDefinition);
 }
 
 /**
  * The raw EntityId is cast to the characteristic id type before reaching the hook.
  */
 private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
  aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketProductTypeCharacteristic_Id)targetId);
 }
 /** Overridable method for aboutToDeleteElement_CHARACTERISTICS */
 protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
  MarketProductTypeCharacteristic_Id targetMarketProductTypeCharacteristicId) {
 }
 
 /**
  * The query is bound against the parent market product type. The default hook adds no bindings,
  * so the query runs as it was received.
  */
 private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity)
  {
  bindListQuery_CHARACTERISTICS(query, (MarketProductType)parentEntity);
 }
 /** Overridable method for bindListQuery_CHARACTERISTICS */
 protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
  MarketProductType parentMarketProductType) {
 }
 
 /**
  * The saved entity list is narrowed to MarketProductTypeCharacteristics, and its parent to
  * MarketProductType.
  */
 private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList
  entityList, BusinessEntity parentEntity) {
  afterSaveList_CHARACTERISTICS(sourceList, (MarketProductTypeCharacteristics)entityList,
   (MarketProductType)parentEntity);
 }
 /** Overridable method for afterSaveList_CHARACTERISTICS */
 protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
  MarketProductTypeCharacteristics characteristics,
  MarketProductType parentMarketProductType) {
 }
 
 /**
  * Runs after the list is populated, with the target item list, the typed characteristic
  * collection and its owning market product type.
  */
 private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
  SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  afterPopulateList_CHARACTERISTICS(targetList, (MarketProductTypeCharacteristics)sourceList,
   (MarketProductType)sourceListParent);
 }
 /** Overridable method for afterPopulateList_CHARACTERISTICS */
 protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
  MarketProductTypeCharacteristics characteristics, MarketProductType sourceMarketProductType)
  {
 }
 private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity
  newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
  copyList_CHARACTERISTICS((MarketProductType)originalOwner, (MarketProductType)newOwner, parentIdFields,
   listDef);
 }
 /** Overridable method for copyList_CHARACTERISTICS */
 protected void copyList_CHARACTERISTICS(MarketProductType originalOwner,
  MarketProductType newOwner, Map<String, Object> parentIdFields, ListDefinition
  listDef) {
  // The default list copy calls the inherited privateCopyList, which is also what the copyList
  // dispatcher reaches for CHARACTERISTICS.
  privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
 }
 
}
