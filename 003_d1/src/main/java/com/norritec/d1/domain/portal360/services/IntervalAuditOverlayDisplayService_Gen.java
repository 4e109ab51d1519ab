/*
 * Routes maintenance hooks that arrive with a list name to per-list methods for five lists:
 * EVENTS, EVENT_BARS, EVENT_BAR_PROFILES, LENS_SUMMARY and LOGS_DETAIL. Each routing method is
 * final and compares the name against the five literals in the same fixed order, sending any other
 * name to the inherited invalidList. The per-list methods are overridable defaults, and all of
 * them do nothing except the copyList_ and copyEntity_ variants, which pass straight through to
 * privateCopyList and privateCopyEntity. A subclass therefore changes behaviour for one list by
 * overriding only that list's method. The nested STRUCTURE interface supplies typed field
 * constants for the shared fields and for each list, and each list's name constant carries the
 * same string the routers test.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Has no fields, so every router's result depends only on its arguments. Being abstract and
 * package-private, the class is usable only through a subclass in this same package.
 */
abstract class IntervalAuditOverlayDisplayService_Gen extends AbstractPageMaintenance {
   /**
    * Runs once for each element after it has been filled from sourceEntity. The literal sits on
    * the left of equals, so a null listName never throws here; it fails all five tests and ends at
    * invalidList. The match is exact and case-sensitive, so "Events" or "EVENTS " also ends there.
    */
   protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
      if ("EVENTS".equals(listName)) {
         this.afterPopulateElement_EVENTS(targetElement, sourceEntity);
      } else if ("EVENT_BARS".equals(listName)) {
         this.afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.afterPopulateElement_LENS_SUMMARY(targetElement, sourceEntity);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.afterPopulateElement_LOGS_DETAIL(targetElement, sourceEntity);
      } else {
         // Receives the unmatched name as given, null included; whether the call then stops with
         // an exception is decided inside invalidList, not here.
         this.invalidList(listName);
      }

   }

   /**
    * Forwards both the incoming DTO and the entity as it stood before the change, so a per-list
    * hook can compare each incoming value with the stored one.
    */
   protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
      if ("EVENTS".equals(listName)) {
         this.beforeChangeElement_EVENTS(element, sourceDto, originalEntity);
      } else if ("EVENT_BARS".equals(listName)) {
         this.beforeChangeElement_EVENT_BARS(element, sourceDto, originalEntity);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.beforeChangeElement_EVENT_BAR_PROFILES(element, sourceDto, originalEntity);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.beforeChangeElement_LENS_SUMMARY(element, sourceDto, originalEntity);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.beforeChangeElement_LOGS_DETAIL(element, sourceDto, originalEntity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * No entity exists yet at this stage, so only the element and the DTO for the new record reach
    * the hook.
    */
   protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
      if ("EVENTS".equals(listName)) {
         this.beforeAddElement_EVENTS(sourceElement, newDto);
      } else if ("EVENT_BARS".equals(listName)) {
         this.beforeAddElement_EVENT_BARS(sourceElement, newDto);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.beforeAddElement_LENS_SUMMARY(sourceElement, newDto);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.beforeAddElement_LOGS_DETAIL(sourceElement, newDto);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Runs after the change, so the hook receives the updated entity rather than a DTO. Work that
    * needs the before-image belongs in beforeChangeElement instead.
    */
   protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
      if ("EVENTS".equals(listName)) {
         this.afterChangeElement_EVENTS(element, entity);
      } else if ("EVENT_BARS".equals(listName)) {
         this.afterChangeElement_EVENT_BARS(element, entity);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.afterChangeElement_EVENT_BAR_PROFILES(element, entity);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.afterChangeElement_LENS_SUMMARY(element, entity);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.afterChangeElement_LOGS_DETAIL(element, entity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Counterpart of beforeAddElement: here the hook gets the entity produced from the element
    * rather than the DTO.
    */
   protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
      if ("EVENTS".equals(listName)) {
         this.afterAddElement_EVENTS(sourceElement, targetEntity);
      } else if ("EVENT_BARS".equals(listName)) {
         this.afterAddElement_EVENT_BARS(sourceElement, targetEntity);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.afterAddElement_LENS_SUMMARY(sourceElement, targetEntity);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.afterAddElement_LOGS_DETAIL(sourceElement, targetEntity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Only the id is forwarded, never the entity, so a hook that needs the record's values must
    * look it up by targetId.
    */
   protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
      if ("EVENTS".equals(listName)) {
         this.aboutToDeleteElement_EVENTS(sourceElement, targetId);
      } else if ("EVENT_BARS".equals(listName)) {
         this.aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.aboutToDeleteElement_LENS_SUMMARY(sourceElement, targetId);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.aboutToDeleteElement_LOGS_DETAIL(sourceElement, targetId);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Gives a hook the whole list at once: the target item list, the source entity list and their
    * parent entity. The afterPopulateElement route covers single rows.
    */
   protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
      if ("EVENTS".equals(listName)) {
         this.afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
      } else if ("EVENT_BARS".equals(listName)) {
         this.afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.afterPopulateList_LENS_SUMMARY(targetList, sourceList, sourceListParent);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.afterPopulateList_LOGS_DETAIL(targetList, sourceList, sourceListParent);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Lets a per-list hook bind values taken from parentEntity onto that list's query. Every
    * default in this class adds nothing to the query.
    */
   protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
      if ("EVENTS".equals(listName)) {
         this.bindListQuery_EVENTS(query, parentEntity);
      } else if ("EVENT_BARS".equals(listName)) {
         this.bindListQuery_EVENT_BARS(query, parentEntity);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.bindListQuery_LENS_SUMMARY(query, parentEntity);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.bindListQuery_LOGS_DETAIL(query, parentEntity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * listName comes last here and is dropped when forwarding, because each hook already stands for
    * one list. listDef and parentIdFields pass through unchanged.
    */
   protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
      if ("EVENTS".equals(listName)) {
         this.copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("EVENT_BARS".equals(listName)) {
         this.copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.copyList_LENS_SUMMARY(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.copyList_LOGS_DETAIL(originalOwner, newOwner, parentIdFields, listDef);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * The type parameter ties the result to the original. For example, copying an entity of type T
    * with an EntityId<T> returns a T, so callers need no cast of their own.
    */
   protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
      if ("EVENTS".equals(listName)) {
         return this.copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
      } else if ("EVENT_BARS".equals(listName)) {
         return this.copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         return this.copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
      } else if ("LENS_SUMMARY".equals(listName)) {
         return this.copyEntity_LENS_SUMMARY(original, newIdFields, newId, childDefinition);
      } else if ("LOGS_DETAIL".equals(listName)) {
         return this.copyEntity_LOGS_DETAIL(original, newIdFields, newId, childDefinition);
      } else {
         this.invalidList(listName);
         // Java needs a value on this path. null comes back only if invalidList returns without
         // throwing, so a caller of copyEntity can receive null for an unmatched list name.
         return null;
      }
   }

   /**
    * Unlike the other routers, this one has no per-list branch: every call goes to invalidList,
    * whatever listName holds.
    */
   protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
      this.invalidList(listName);
   }

   protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
      // The name is read from the item list itself rather than passed in, so itemList must not be
      // null. If getName() returns null, the call still falls through to invalidList.
      String listName = itemList.getName();
      if ("EVENTS".equals(listName)) {
         // Only the overload that takes lastInfo is called here, so the deprecated four-argument
         // variants are never reached from this router.
         this.createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("EVENT_BARS".equals(listName)) {
         this.createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.createList_LENS_SUMMARY(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.createList_LOGS_DETAIL(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * theList is the last argument here, while createList takes the item list first; keep each
    * order when adding a list branch.
    */
   protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
      if ("EVENTS".equals(listName)) {
         this.saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("EVENT_BARS".equals(listName)) {
         this.saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("EVENT_BAR_PROFILES".equals(listName)) {
         this.saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("LENS_SUMMARY".equals(listName)) {
         this.saveList_LENS_SUMMARY(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("LOGS_DETAIL".equals(listName)) {
         this.saveList_LOGS_DETAIL(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Empty default: EVENTS gets no list-level handling unless a subclass overrides this method.
    */
   protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   /**
    * An override replaces this delegation entirely. It must call privateCopyList itself if EVENTS
    * rows should still be copied the standard way for newOwner.
    */
   protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   /**
    * Called for each EVENTS element. The field constants for this list are in
    * STRUCTURE.list_EVENTS.
    */
   protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   /**
    * Receives the pending change as changedDto alongside originalEntity; the default leaves both
    * untouched.
    */
   protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // The cast to E is unchecked because of type erasure. The object is whatever
      // privateCopyEntity built, and a type mismatch would surface only where the caller uses it
      // as E.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   /**
    * Makes no check, so nothing in this class prevents an EVENTS row with targetId from being
    * removed.
    */
   protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {
   }

   /**
    * Empty, so the EVENTS query receives no binding from parentEntity in this class.
    */
   protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {
   }

   /**
    * The overload that the createList router calls for EVENTS. lastInfo is available here but not
    * in the deprecated form below.
    */
   protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and empty, so a subclass cannot override it, and createList never calls it. Creation
    * logic for EVENTS belongs in the five-argument overload above.
    */
   @Deprecated
   protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty default, so this class saves nothing for EVENTS. An override receives the parent
    * element, the parent entity, the child definition and the item list.
    */
   protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * List-level hook for EVENT_BARS; the default leaves targetList exactly as populated.
    */
   protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   /**
    * Copies EVENT_BARS rows with the same parentIdFields and listDef that the copyList router
    * received.
    */
   protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   /**
    * The element fields for this list are BAR_DATA_TYPE_FLG, COLOR and FLD_NAME, declared in
    * STRUCTURE.list_EVENT_BARS.
    */
   protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // Overriding one list's copyEntity_ method leaves the other four lists on the plain
      // privateCopyEntity path.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {
   }

   /**
    * No binding is added to the EVENT_BARS query by default.
    */
   protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {
   }

   protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Has the same final, empty shape as its EVENTS twin; override the lastInfo overload instead.
    */
   @Deprecated
   protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Nothing is saved for EVENT_BARS unless a subclass supplies this method.
    */
   protected void saveList_EVENT_BARS(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * Default list-level hook for EVENT_BAR_PROFILES, with an empty body.
    */
   protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      // Delegates to privateCopyList exactly as the other lists' copyList_ methods do.
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   /**
    * Rows of this list carry DESCR100 and EVENT_BAR_PROFILE_CD, declared in
    * STRUCTURE.list_EVENT_BAR_PROFILES.
    */
   protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   /**
    * Empty, so deleting an EVENT_BAR_PROFILES entry triggers no extra work from this class.
    */
   protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {
   }

   /**
    * EVENT_BAR_PROFILES queries get no parameters bound here.
    */
   protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {
   }

   protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and never called by the router; put creation logic for EVENT_BAR_PROFILES in the
    * lastInfo overload above.
    */
   @Deprecated
   protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty save hook for EVENT_BAR_PROFILES.
    */
   protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * Whole-list hook for LENS_SUMMARY; it has an empty default.
    */
   protected void afterPopulateList_LENS_SUMMARY(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   protected void copyList_LENS_SUMMARY(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   /**
    * This list has the most field constants of the five: twelve besides its name, in
    * STRUCTURE.list_LENS_SUMMARY, including SEQNO and D2_LOG_COUNT.
    */
   protected void afterPopulateElement_LENS_SUMMARY(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   /**
    * Sees the LENS_SUMMARY change before the router returns; the default body is empty.
    */
   protected void beforeChangeElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_LENS_SUMMARY(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // Unchecked pass-through to privateCopyEntity for LENS_SUMMARY entities.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   /**
    * Empty, so removing a LENS_SUMMARY entry by targetId has no hook-level effect here.
    */
   protected void aboutToDeleteElement_LENS_SUMMARY(DataElement sourceElement, EntityId targetId) {
   }

   protected void bindListQuery_LENS_SUMMARY(BindableQuery query, BusinessEntity parentEntity) {
   }

   protected void createList_LENS_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * A final, empty overload that only remains declared; the router uses the five-argument
    * createList_LENS_SUMMARY.
    */
   @Deprecated
   protected final void createList_LENS_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty save hook; LENS_SUMMARY items are not written by this class.
    */
   protected void saveList_LENS_SUMMARY(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * LOGS_DETAIL is the last of the five lists. A sixth list would need its own branch in every
    * router above, plus its own set of hooks, or it ends at invalidList.
    */
   protected void afterPopulateList_LOGS_DETAIL(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   protected void copyList_LOGS_DETAIL(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   /**
    * Field constants are in STRUCTURE.list_LOGS_DETAIL, which pairs a LOG_DTTM date-time with a
    * LOCALIZED_LOG_DTTM string.
    */
   protected void afterPopulateElement_LOGS_DETAIL(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_LOGS_DETAIL(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_LOGS_DETAIL(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_LOGS_DETAIL(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_LOGS_DETAIL(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_LOGS_DETAIL(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // The same unchecked cast applies as for the other lists; E comes from the caller's
      // EntityId.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   protected void aboutToDeleteElement_LOGS_DETAIL(DataElement sourceElement, EntityId targetId) {
   }

   protected void bindListQuery_LOGS_DETAIL(BindableQuery query, BusinessEntity parentEntity) {
   }

   protected void createList_LOGS_DETAIL(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and never called from createList, so overriding it is not possible.
    */
   @Deprecated
   protected final void createList_LOGS_DETAIL(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty save hook for LOGS_DETAIL.
    */
   protected void saveList_LOGS_DETAIL(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * Interface fields are implicitly public, static and final, so each constant is built once when
    * STRUCTURE is first initialised and shared by every reader. Fields declared directly here
    * belong to none of the five lists.
    */
   public interface STRUCTURE {
      StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
      /**
       * Built with the raw LookupField constructor, so the two type arguments are not checked when
       * the object is made; they only fix the type that callers see.
       */
      LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
      BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");
      BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");
      StringField CSV_COND = new StringField("CSV_COND");
      StringField CSV_CONS = new StringField("CSV_CONS");
      StringField CSV_DETAIL_COND = new StringField("CSV_DETAIL_COND");
      StringField CSV_DETAIL_DTTM = new StringField("CSV_DETAIL_DTTM");
      StringField CSV_DETAIL_LOG_COUNT = new StringField("CSV_DETAIL_LOG_COUNT");
      StringField CSV_DETAIL_READING = new StringField("CSV_DETAIL_READING");
      StringField CSV_DETAIL_READING_COND = new StringField("CSV_DETAIL_READING_COND");
      StringField CSV_DETAIL_UE = new StringField("CSV_DETAIL_UE");
      StringField CSV_DETAIL_VALUES = new StringField("CSV_DETAIL_VALUES");
      StringField CSV_LOG_COUNT = new StringField("CSV_LOG_COUNT");
      StringField CSV_READING = new StringField("CSV_READING");
      StringField CSV_READING_COND = new StringField("CSV_READING_COND");
      StringField CSV_UE = new StringField("CSV_UE");
      StringField D1_UOM_CD = new StringField("D1_UOM_CD");
      BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
      DateTimeField END_DTTM = new DateTimeField("END_DTTM");
      /**
       * The same string also appears as EVENT_BAR_PROFILE_CD in list_EVENT_BAR_PROFILES. The two
       * are separate objects, and the qualifying interface decides which one a caller gets.
       */
      StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
      LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
      BigIntegerField LENS_SIZE = new BigIntegerField("LENS_SIZE");
      BigIntegerField LENS_START_IDX = new BigIntegerField("LENS_START_IDX");
      StringField LOCALIZED_RANGE_START_END_DTTM = new StringField("LOCALIZED_RANGE_START_END_DTTM");
      StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
      BigIntegerField LOG_MAX = new BigIntegerField("LOG_MAX");
      StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
      BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
      DateTimeField RANGE_END_DTTM = new DateTimeField("RANGE_END_DTTM");
      DateTimeField RANGE_START_DTTM = new DateTimeField("RANGE_START_DTTM");
      DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
      DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
      /**
       * The only TimeIntervalField here; the other time values are DateTimeField or, for the
       * LOCALIZED_ names, plain strings.
       */
      TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");
      StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
      StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
      DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");
      StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
      DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");
      StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
      DateTimeField TIME_LAPSE_DTTM = new DateTimeField("TIME_LAPSE_DTTM");
      StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
      StringField UOM_DESCR = new StringField("UOM_DESCR");

      /**
       * Empty, so no field is declared as header-only; the shared fields sit directly on
       * STRUCTURE.
       */
      interface HEADER {
      }

      /**
       * The name constant below must keep the exact string that the routers compare. Renaming a
       * list means changing it here and in every matching string literal above at the same time.
       */
      public interface list_LENS_SUMMARY {
         ServiceListConstant name = new ServiceListConstant("LENS_SUMMARY");
         BigIntegerField D2_LOG_COUNT = new BigIntegerField("D2_LOG_COUNT");
         StringField HIST_COND = new StringField("HIST_COND");
         StringField HIST_READING = new StringField("HIST_READING");
         StringField HIST_READING_COND = new StringField("HIST_READING_COND");
         StringField HIST_VALUE = new StringField("HIST_VALUE");
         StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
         DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");
         StringField MSRMT_VAL_STR = new StringField("MSRMT_VAL_STR");
         StringField READING = new StringField("READING");
         StringField READING_COND = new StringField("READING_COND");
         BigIntegerField SEQNO = new BigIntegerField("SEQNO");
         StringField USER_EDITED = new StringField("USER_EDITED");
      }

      /**
       * Every field here is a string except LOG_DTTM, which is a date-time.
       */
      public interface list_LOGS_DETAIL {
         ServiceListConstant name = new ServiceListConstant("LOGS_DETAIL");
         StringField HIST_CSV_COND = new StringField("HIST_CSV_COND");
         StringField HIST_CSV_LOG_SEQNO = new StringField("HIST_CSV_LOG_SEQNO");
         StringField HIST_CSV_READING = new StringField("HIST_CSV_READING");
         StringField HIST_CSV_READING_COND = new StringField("HIST_CSV_READING_COND");
         StringField HIST_CSV_UE = new StringField("HIST_CSV_UE");
         StringField HIST_CSV_VALUE = new StringField("HIST_CSV_VALUE");
         StringField LOCALIZED_LOG_DTTM = new StringField("LOCALIZED_LOG_DTTM");
         DateTimeField LOG_DTTM = new DateTimeField("LOG_DTTM");
      }

      /**
       * EVT_START_DTTM and EVT_END_DTTM belong to this list and are distinct from START_DTTM and
       * END_DTTM declared on STRUCTURE itself.
       */
      public interface list_EVENTS {
         ServiceListConstant name = new ServiceListConstant("EVENTS");
         StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");
         DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");
         DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");
         StringField INFO_DESCR = new StringField("INFO_DESCR");
      }

      public interface list_EVENT_BARS {
         ServiceListConstant name = new ServiceListConstant("EVENT_BARS");
         /**
          * Another lookup field made with the raw constructor, typed here by
          * BarDataTypeIndicatorLookup.
          */
         LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");
         StringField COLOR = new StringField("COLOR");
         StringField FLD_NAME = new StringField("FLD_NAME");
      }

      /**
       * This list's name constant is the string the routers test for the EVENT_BAR_PROFILES
       * branch.
       */
      public interface list_EVENT_BAR_PROFILES {
         ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");
         StringField DESCR100 = new StringField("DESCR100");
         StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
      }
   }

   /**
    * Empty, so this class declares no default value for any field.
    */
   public interface DEFAULTS {
   }
}
