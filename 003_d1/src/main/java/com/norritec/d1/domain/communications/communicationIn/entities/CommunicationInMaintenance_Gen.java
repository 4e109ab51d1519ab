/*
 * Turns the untyped page-maintenance callbacks of EntityPageMaintenance into typed hooks for a
 * CommunicationIn root and its five child lists. Each final method takes base-typed arguments,
 * casts them to the matching CommunicationIn entity, DTO or id type, and forwards them to an
 * overridable hook. List-level callbacks first match the list name against CHARACTERISTICS,
 * IDENTIFIERS, LOGS, PARAMETERS and RELATED_OBJECTS, and send any other name to invalidList. The
 * hooks are empty by default, except the copy hooks, which delegate to privateCopyEntity and
 * privateCopyList. PARAMETERS rows belong to a CommunicationInLog rather than to the root, so
 * their parent casts use the log types. The nested STRUCTURE interface names the fields of the
 * root, of each list and of the header as typed constants.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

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
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is abstract and package-private, so a subclass in this package supplies the behaviour
 * by overriding the non-final typed hooks. The class holds no fields, so every callback gets all
 * of its state from its arguments.
 */
abstract class CommunicationInMaintenance_Gen extends EntityPageMaintenance<CommunicationIn> {
   /**
    * Final bridge: the framework calls this signature, and the cast hands the entity to the typed
    * overload below. An entity of any other class would fail here with a ClassCastException before
    * any hook runs.
    */
   protected final void afterReadRoot(DataElement dataElement, BusinessEntity entity) {
      this.afterReadRoot(dataElement, (CommunicationIn)entity);
   }

   /**
    * Both the incoming DTO and the current entity are cast, so an override of the typed overload
    * can compare the proposed values with the stored ones before the change is applied.
    */
   protected final void beforeChangeRoot(DataElement dataElement, DataTransferObject dto, BusinessEntity entity) {
      this.beforeChangeRoot(dataElement, (CommunicationIn_DTO)dto, (CommunicationIn)entity);
   }

   protected final void afterChangeRoot(DataElement dataElement, BusinessEntity entity) {
      this.afterChangeRoot(dataElement, (CommunicationIn)entity);
   }

   /**
    * No entity exists yet at this point, so only the DTO is forwarded, cast to
    * CommunicationIn_DTO.
    */
   protected final void beforeAddRoot(DataElement dataElement, DataTransferObject dto) {
      this.beforeAddRoot(dataElement, (CommunicationIn_DTO)dto);
   }

   protected final void afterAddRoot(DataElement dataElement, BusinessEntity entity) {
      this.afterAddRoot(dataElement, (CommunicationIn)entity);
   }

   /**
    * Delete is announced with the full root entity, unlike the element-level delete further down,
    * which gets only an id.
    */
   protected final void aboutToDeleteRoot(DataElement dataElement, BusinessEntity entity) {
      this.aboutToDeleteRoot(dataElement, (CommunicationIn)entity);
   }

   /**
    * The cast on newId decides which overload runs. Whether or not CommunicationIn_Id is an
    * EntityId subtype, the call can only resolve to the overload that takes CommunicationIn_Id, so
    * this method does not call itself.
    */
   @Override
   protected final CommunicationIn copyEntityRoot(CommunicationIn original, Map<String, Object> map,
         EntityId<? super CommunicationIn> newId, DataElementDefinition dataElementDefinition) {
      return this.copyEntityRoot(original, map, (CommunicationIn_Id)newId, dataElementDefinition);
   }

   /**
    * The root hooks from here on do nothing by default. A subclass overrides only the ones it
    * needs and receives arguments that the final bridges above have already cast.
    */
   protected void afterReadRoot(DataElement dataElement, CommunicationIn entity) {
   }

   /**
    * Called before a change is applied to the root, with the cast DTO and the current entity.
    */
   protected void beforeChangeRoot(DataElement dataElement, CommunicationIn_DTO dto, CommunicationIn entity) {
   }

   protected void afterChangeRoot(DataElement dataElement, CommunicationIn entity) {
   }

   /**
    * Called before a new root is added; only the DTO is available.
    */
   protected void beforeAddRoot(DataElement dataElement, CommunicationIn_DTO dto) {
   }

   protected void afterAddRoot(DataElement dataElement, CommunicationIn entity) {
   }

   protected void aboutToDeleteRoot(DataElement dataElement, CommunicationIn entity) {
   }

   /**
    * The default copy casts the result of privateCopyEntity back to CommunicationIn. An override
    * can call this and then adjust fields on the returned copy.
    */
   protected CommunicationIn copyEntityRoot(CommunicationIn original, Map<String, Object> map,
         CommunicationIn_Id communicationIn_Id, DataElementDefinition dataElementDefinition) {
      return (CommunicationIn)this.privateCopyEntity(original, map, communicationIn_Id, dataElementDefinition);
   }

   /**
    * Every dispatcher puts the string literal first in equals. A null listName therefore never
    * throws here; it fails every comparison and reaches invalidList.
    */
   protected final void afterPopulateElement(DataElement dataElement, String listName, BusinessEntity entity) {
      // The branches are tested in a fixed order, but the five names are distinct, so at most one
      // branch matches a given name.
      if ("CHARACTERISTICS".equals(listName)) {
         this.afterPopulateElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.afterPopulateElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier)entity);
      } else if ("LOGS".equals(listName)) {
         this.afterPopulateElement_LOGS(dataElement, (CommunicationInLog)entity);
      } else if ("PARAMETERS".equals(listName)) {
         // PARAMETERS elements are cast to CommunicationInLogParameter, the child type under a
         // log, not to a type hanging directly off the root.
         this.afterPopulateElement_PARAMETERS(dataElement, (CommunicationInLogParameter)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.afterPopulateElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject)entity);
      } else {
         // Any name outside the five, such as "NOTES", calls no typed hook and is only passed to
         // invalidList.
         this.invalidList(listName);
      }

   }

   /**
    * Same mapping from name to type as above, with each DTO cast to its list's _DTO class. Pairing
    * a DTO from one list with a name from another throws ClassCastException at the cast.
    */
   protected final void beforeChangeElement(DataElement dataElement, String listName, DataTransferObject dto,
         BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.beforeChangeElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic_DTO)dto,
               (CommunicationInCharacteristic)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.beforeChangeElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier_DTO)dto,
               (CommunicationInIdentifier)entity);
      } else if ("LOGS".equals(listName)) {
         this.beforeChangeElement_LOGS(dataElement, (CommunicationInLog_DTO)dto, (CommunicationInLog)entity);
      } else if ("PARAMETERS".equals(listName)) {
         this.beforeChangeElement_PARAMETERS(dataElement, (CommunicationInLogParameter_DTO)dto,
               (CommunicationInLogParameter)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.beforeChangeElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject_DTO)dto,
               (CommunicationInRelatedObject)entity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Before an element is added there is no entity yet, so only the list name and the DTO decide
    * which typed hook runs.
    */
   protected final void beforeAddElement(DataElement dataElement, String listName, DataTransferObject dto) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.beforeAddElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic_DTO)dto);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.beforeAddElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier_DTO)dto);
      } else if ("LOGS".equals(listName)) {
         this.beforeAddElement_LOGS(dataElement, (CommunicationInLog_DTO)dto);
      } else if ("PARAMETERS".equals(listName)) {
         this.beforeAddElement_PARAMETERS(dataElement, (CommunicationInLogParameter_DTO)dto);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.beforeAddElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject_DTO)dto);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * After a change, each element is cast to its list's entity class and passed to the typed hook.
    */
   protected final void afterChangeElement(DataElement dataElement, String listName, BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.afterChangeElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.afterChangeElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier)entity);
      } else if ("LOGS".equals(listName)) {
         this.afterChangeElement_LOGS(dataElement, (CommunicationInLog)entity);
      } else if ("PARAMETERS".equals(listName)) {
         this.afterChangeElement_PARAMETERS(dataElement, (CommunicationInLogParameter)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.afterChangeElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject)entity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Same dispatch for newly added elements. The hook receives the stored entity, not the DTO it
    * was built from.
    */
   protected final void afterAddElement(DataElement dataElement, String listName, BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.afterAddElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.afterAddElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier)entity);
      } else if ("LOGS".equals(listName)) {
         this.afterAddElement_LOGS(dataElement, (CommunicationInLog)entity);
      } else if ("PARAMETERS".equals(listName)) {
         this.afterAddElement_PARAMETERS(dataElement, (CommunicationInLogParameter)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.afterAddElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject)entity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Element deletion passes only an EntityId, which is cast to the list's _Id class. A hook can
    * use it to look up related data before the row is removed.
    */
   protected final void aboutToDeleteElement(DataElement dataElement, String listName, EntityId entityId) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.aboutToDeleteElement_CHARACTERISTICS(dataElement, (CommunicationInCharacteristic_Id)entityId);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.aboutToDeleteElement_IDENTIFIERS(dataElement, (CommunicationInIdentifier_Id)entityId);
      } else if ("LOGS".equals(listName)) {
         this.aboutToDeleteElement_LOGS(dataElement, (CommunicationInLog_Id)entityId);
      } else if ("PARAMETERS".equals(listName)) {
         this.aboutToDeleteElement_PARAMETERS(dataElement, (CommunicationInLogParameter_Id)entityId);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.aboutToDeleteElement_RELATED_OBJECTS(dataElement, (CommunicationInRelatedObject_Id)entityId);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * The last argument is the parent entity, not a row. It is cast to CommunicationIn for four
    * lists and to CommunicationInLog for PARAMETERS, and the collection is cast to the plural list
    * class.
    */
   protected final void afterPopulateList(String listName, ItemList<DataElement> itemList,
         SimpleEntityList simpleEntityList, BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.afterPopulateList_CHARACTERISTICS(itemList, (CommunicationInCharacteristics)simpleEntityList,
               (CommunicationIn)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.afterPopulateList_IDENTIFIERS(itemList, (CommunicationInIdentifiers)simpleEntityList,
               (CommunicationIn)entity);
      } else if ("LOGS".equals(listName)) {
         this.afterPopulateList_LOGS(itemList, (CommunicationInLogs)simpleEntityList, (CommunicationIn)entity);
      } else if ("PARAMETERS".equals(listName)) {
         // PARAMETERS is populated under a single log, so its parent cast is CommunicationInLog.
         // Passing the root here would fail the cast.
         this.afterPopulateList_PARAMETERS(itemList, (CommunicationInLogParameters)simpleEntityList,
               (CommunicationInLog)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.afterPopulateList_RELATED_OBJECTS(itemList, (CommunicationInRelatedObjects)simpleEntityList,
               (CommunicationIn)entity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Gives each list a chance to bind values from the parent entity into its query before the list
    * is read. All the default bind hooks are empty, so nothing is bound unless a subclass does it.
    */
   protected final void bindListQuery(String listName, BindableQuery bindableQuery, BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.bindListQuery_CHARACTERISTICS(bindableQuery, (CommunicationIn)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.bindListQuery_IDENTIFIERS(bindableQuery, (CommunicationIn)entity);
      } else if ("LOGS".equals(listName)) {
         this.bindListQuery_LOGS(bindableQuery, (CommunicationIn)entity);
      } else if ("PARAMETERS".equals(listName)) {
         // The PARAMETERS query is bound against its owning CommunicationInLog.
         this.bindListQuery_PARAMETERS(bindableQuery, (CommunicationInLog)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.bindListQuery_RELATED_OBJECTS(bindableQuery, (CommunicationIn)entity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Both the original parent and the new parent are cast to the same class. newIdFields and
    * listDefinition pass through unchanged to the typed copyList hook.
    */
   protected final void copyList(BusinessEntity originalEntity, BusinessEntity newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition, String listName) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.copyList_CHARACTERISTICS((CommunicationIn)originalEntity, (CommunicationIn)newEntity, newIdFields,
               listDefinition);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.copyList_IDENTIFIERS((CommunicationIn)originalEntity, (CommunicationIn)newEntity, newIdFields,
               listDefinition);
      } else if ("LOGS".equals(listName)) {
         this.copyList_LOGS((CommunicationIn)originalEntity, (CommunicationIn)newEntity, newIdFields, listDefinition);
      } else if ("PARAMETERS".equals(listName)) {
         // PARAMETERS is copied from log to log, so both parents are cast to CommunicationInLog.
         this.copyList_PARAMETERS((CommunicationInLog)originalEntity, (CommunicationInLog)newEntity, newIdFields,
               listDefinition);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.copyList_RELATED_OBJECTS((CommunicationIn)originalEntity, (CommunicationIn)newEntity, newIdFields,
               listDefinition);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Generic copy for one list row. Each branch casts to that list's concrete classes, calls the
    * typed copyEntity hook and casts the result back to E without a check. For example, "LOGS"
    * with a CommunicationInLog original runs copyEntity_LOGS and returns its copy as E.
    */
   protected final <E extends BusinessEntity> E copyEntity(E originalEntity, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition dataElementDefinition, String listName) {
      if ("CHARACTERISTICS".equals(listName)) {
         return (E)this.copyEntity_CHARACTERISTICS((CommunicationInCharacteristic)originalEntity, newIdFields,
               (CommunicationInCharacteristic_Id)newId, dataElementDefinition);
      } else if ("IDENTIFIERS".equals(listName)) {
         return (E)this.copyEntity_IDENTIFIERS((CommunicationInIdentifier)originalEntity, newIdFields,
               (CommunicationInIdentifier_Id)newId, dataElementDefinition);
      } else if ("LOGS".equals(listName)) {
         return (E)this.copyEntity_LOGS((CommunicationInLog)originalEntity, newIdFields, (CommunicationInLog_Id)newId,
               dataElementDefinition);
      } else if ("PARAMETERS".equals(listName)) {
         return (E)this.copyEntity_PARAMETERS((CommunicationInLogParameter)originalEntity, newIdFields,
               (CommunicationInLogParameter_Id)newId, dataElementDefinition);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         return (E)this.copyEntity_RELATED_OBJECTS((CommunicationInRelatedObject)originalEntity, newIdFields,
               (CommunicationInRelatedObject_Id)newId, dataElementDefinition);
      } else {
         this.invalidList(listName);
         // Reached only for an unrecognised name, and only if invalidList returns normally; the
         // caller then gets null instead of a copy.
         return null;
      }
   }

   /**
    * After a list is saved, the dispatch matches afterPopulateList: the same collection casts and
    * the same parent casts, including the CommunicationInLog parent for PARAMETERS.
    */
   protected final void afterSaveList(String listName, ItemList<DataElement> itemList,
         SimpleEntityList simpleEntityList, BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         this.afterSaveList_CHARACTERISTICS(itemList, (CommunicationInCharacteristics)simpleEntityList,
               (CommunicationIn)entity);
      } else if ("IDENTIFIERS".equals(listName)) {
         this.afterSaveList_IDENTIFIERS(itemList, (CommunicationInIdentifiers)simpleEntityList,
               (CommunicationIn)entity);
      } else if ("LOGS".equals(listName)) {
         this.afterSaveList_LOGS(itemList, (CommunicationInLogs)simpleEntityList, (CommunicationIn)entity);
      } else if ("PARAMETERS".equals(listName)) {
         this.afterSaveList_PARAMETERS(itemList, (CommunicationInLogParameters)simpleEntityList,
               (CommunicationInLog)entity);
      } else if ("RELATED_OBJECTS".equals(listName)) {
         this.afterSaveList_RELATED_OBJECTS(itemList, (CommunicationInRelatedObjects)simpleEntityList,
               (CommunicationIn)entity);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * The list name is read from the itemList itself, and every name, including the five handled
    * elsewhere, goes to invalidList. No list is built by custom code in this class.
    */
   protected final void createList(ItemList<DataElement> itemList, DataElement dataElement, BusinessEntity entity,
         DataElementDefinition dataElementDefinition, ListLastInfo lastInfo) {
      String listName = itemList.getName();
      this.invalidList(listName);
   }

   /**
    * As with createList, each name goes straight to invalidList; this class defines no custom save
    * for any list.
    */
   protected final void saveList(String listName, DataElement dataElement, BusinessEntity entity,
         DataElementDefinition dataElementDefinition, ItemList<DataElement> itemList) {
      this.invalidList(listName);
   }

   /**
    * Start of the CHARACTERISTICS hooks. In the list-level hooks the second argument is the whole
    * collection and the third is the owning CommunicationIn.
    */
   protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> itemList,
         CommunicationInCharacteristics entity, CommunicationIn communicationIn) {
   }

   /**
    * Delegates to privateCopyList with the arguments unchanged. An override that does not call it
    * leaves out this default copy step for CHARACTERISTICS rows.
    */
   protected void copyList_CHARACTERISTICS(CommunicationIn originalEntity, CommunicationIn newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition) {
      this.privateCopyList(originalEntity, newEntity, newIdFields, listDefinition);
   }

   /**
    * Element hooks for CHARACTERISTICS get a single CommunicationInCharacteristic, already cast by
    * the dispatchers above.
    */
   protected void afterPopulateElement_CHARACTERISTICS(DataElement dataElement,
         CommunicationInCharacteristic entity) {
   }

   protected void beforeChangeElement_CHARACTERISTICS(DataElement dataElement,
         CommunicationInCharacteristic_DTO dto, CommunicationInCharacteristic entity) {
   }

   protected void beforeAddElement_CHARACTERISTICS(DataElement dataElement, CommunicationInCharacteristic_DTO dto) {
   }

   protected void afterChangeElement_CHARACTERISTICS(DataElement dataElement,
         CommunicationInCharacteristic entity) {
   }

   protected void afterAddElement_CHARACTERISTICS(DataElement dataElement, CommunicationInCharacteristic entity) {
   }

   /**
    * Copies one characteristic row through privateCopyEntity, using the caller's id and field map,
    * and casts the result back to the row type.
    */
   protected CommunicationInCharacteristic copyEntity_CHARACTERISTICS(CommunicationInCharacteristic original,
         Map<String, Object> map, CommunicationInCharacteristic_Id communicationInCharacteristic_Id,
         DataElementDefinition dataElementDefinition) {
      return (CommunicationInCharacteristic)this.privateCopyEntity(original, map, communicationInCharacteristic_Id,
            dataElementDefinition);
   }

   protected void aboutToDeleteElement_CHARACTERISTICS(DataElement dataElement,
         CommunicationInCharacteristic_Id entityId) {
   }

   /**
    * Receives the root CommunicationIn so an override can bind it into the CHARACTERISTICS query;
    * the default binds nothing.
    */
   protected void bindListQuery_CHARACTERISTICS(BindableQuery bindableQuery, CommunicationIn communicationIn) {
   }

   protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList,
         CommunicationInCharacteristics entity, CommunicationIn communicationIn) {
   }

   /**
    * Start of the IDENTIFIERS hooks, which have the same shape as the CHARACTERISTICS group with
    * CommunicationInIdentifier types.
    */
   protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> itemList,
         CommunicationInIdentifiers entity, CommunicationIn communicationIn) {
   }

   /**
    * Default list copy for IDENTIFIERS, with the same delegation to privateCopyList.
    */
   protected void copyList_IDENTIFIERS(CommunicationIn originalEntity, CommunicationIn newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition) {
      this.privateCopyList(originalEntity, newEntity, newIdFields, listDefinition);
   }

   protected void afterPopulateElement_IDENTIFIERS(DataElement dataElement,
         CommunicationInIdentifier entity) {
   }

   protected void beforeChangeElement_IDENTIFIERS(DataElement dataElement,
         CommunicationInIdentifier_DTO dto, CommunicationInIdentifier entity) {
   }

   protected void beforeAddElement_IDENTIFIERS(DataElement dataElement, CommunicationInIdentifier_DTO dto) {
   }

   protected void afterChangeElement_IDENTIFIERS(DataElement dataElement, CommunicationInIdentifier entity) {
   }

   protected void afterAddElement_IDENTIFIERS(DataElement dataElement, CommunicationInIdentifier entity) {
   }

   /**
    * Copies one identifier row through privateCopyEntity and casts the result back to
    * CommunicationInIdentifier.
    */
   protected CommunicationInIdentifier copyEntity_IDENTIFIERS(CommunicationInIdentifier original,
         Map<String, Object> map, CommunicationInIdentifier_Id communicationInIdentifier_Id,
         DataElementDefinition dataElementDefinition) {
      return (CommunicationInIdentifier)this.privateCopyEntity(original, map, communicationInIdentifier_Id,
            dataElementDefinition);
   }

   protected void aboutToDeleteElement_IDENTIFIERS(DataElement dataElement,
         CommunicationInIdentifier_Id entityId) {
   }

   /**
    * Empty by default; the IDENTIFIERS query is read without extra bindings unless this is
    * overridden.
    */
   protected void bindListQuery_IDENTIFIERS(BindableQuery bindableQuery, CommunicationIn communicationIn) {
   }

   protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> itemList, CommunicationInIdentifiers entity,
         CommunicationIn communicationIn) {
   }

   /**
    * Start of the LOGS hooks. Logs are children of the root, and each log is in turn the parent
    * passed to the PARAMETERS hooks.
    */
   protected void afterPopulateList_LOGS(ItemList<DataElement> itemList, CommunicationInLogs entity,
         CommunicationIn communicationIn) {
   }

   /**
    * Default list copy for LOGS. The PARAMETERS rows of each log are copied through the separate
    * PARAMETERS branch, whose parents are logs.
    */
   protected void copyList_LOGS(CommunicationIn originalEntity, CommunicationIn newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition) {
      this.privateCopyList(originalEntity, newEntity, newIdFields, listDefinition);
   }

   protected void afterPopulateElement_LOGS(DataElement dataElement, CommunicationInLog entity) {
   }

   protected void beforeChangeElement_LOGS(DataElement dataElement, CommunicationInLog_DTO dto,
         CommunicationInLog entity) {
   }

   protected void beforeAddElement_LOGS(DataElement dataElement, CommunicationInLog_DTO dto) {
   }

   protected void afterChangeElement_LOGS(DataElement dataElement, CommunicationInLog entity) {
   }

   protected void afterAddElement_LOGS(DataElement dataElement, CommunicationInLog entity) {
   }

   /**
    * Copies one log row through privateCopyEntity and casts the result back to CommunicationInLog.
    */
   protected CommunicationInLog copyEntity_LOGS(CommunicationInLog original, Map<String, Object> map,
         CommunicationInLog_Id communicationInLog_Id, DataElementDefinition dataElementDefinition) {
      return (CommunicationInLog)this.privateCopyEntity(original, map, communicationInLog_Id, dataElementDefinition);
   }

   protected void aboutToDeleteElement_LOGS(DataElement dataElement, CommunicationInLog_Id entityId) {
   }

   /**
    * Receives the root CommunicationIn for binding the LOGS query.
    */
   protected void bindListQuery_LOGS(BindableQuery bindableQuery, CommunicationIn communicationIn) {
   }

   protected void afterSaveList_LOGS(ItemList<DataElement> itemList, CommunicationInLogs entity,
         CommunicationIn communicationIn) {
   }

   /**
    * Start of the PARAMETERS hooks. Every list-level hook in this group takes a CommunicationInLog
    * as its parent instead of the root.
    */
   protected void afterPopulateList_PARAMETERS(ItemList<DataElement> itemList,
         CommunicationInLogParameters entity, CommunicationInLog communicationInLog) {
   }

   /**
    * Copies parameter rows from the original log to the new log through privateCopyList.
    */
   protected void copyList_PARAMETERS(CommunicationInLog originalEntity, CommunicationInLog newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition) {
      this.privateCopyList(originalEntity, newEntity, newIdFields, listDefinition);
   }

   protected void afterPopulateElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter entity) {
   }

   protected void beforeChangeElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter_DTO dto, CommunicationInLogParameter entity) {
   }

   protected void beforeAddElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter_DTO dto) {
   }

   protected void afterChangeElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter entity) {
   }

   protected void afterAddElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter entity) {
   }

   /**
    * Copies one parameter row through privateCopyEntity and casts the result back to
    * CommunicationInLogParameter.
    */
   protected CommunicationInLogParameter copyEntity_PARAMETERS(CommunicationInLogParameter original,
         Map<String, Object> map, CommunicationInLogParameter_Id communicationInLogParameter_Id,
         DataElementDefinition dataElementDefinition) {
      return (CommunicationInLogParameter)this.privateCopyEntity(original, map, communicationInLogParameter_Id,
            dataElementDefinition);
   }

   protected void aboutToDeleteElement_PARAMETERS(DataElement dataElement,
         CommunicationInLogParameter_Id entityId) {
   }

   /**
    * The bind hook gets the owning log, so a query override can only see that log, not the root
    * directly.
    */
   protected void bindListQuery_PARAMETERS(BindableQuery bindableQuery, CommunicationInLog communicationInLog) {
   }

   protected void afterSaveList_PARAMETERS(ItemList<DataElement> itemList,
         CommunicationInLogParameters entity, CommunicationInLog communicationInLog) {
   }

   /**
    * Start of the RELATED_OBJECTS hooks, with CommunicationIn as the parent as in the first three
    * groups.
    */
   protected void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> itemList,
         CommunicationInRelatedObjects entity, CommunicationIn communicationIn) {
   }

   /**
    * Default list copy for RELATED_OBJECTS through privateCopyList.
    */
   protected void copyList_RELATED_OBJECTS(CommunicationIn originalEntity, CommunicationIn newEntity,
         Map<String, Object> newIdFields, ListDefinition listDefinition) {
      this.privateCopyList(originalEntity, newEntity, newIdFields, listDefinition);
   }

   protected void afterPopulateElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject entity) {
   }

   protected void beforeChangeElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject_DTO dto, CommunicationInRelatedObject entity) {
   }

   protected void beforeAddElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject_DTO dto) {
   }

   protected void afterChangeElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject entity) {
   }

   protected void afterAddElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject entity) {
   }

   /**
    * Copies one related-object row through privateCopyEntity and casts the result back to
    * CommunicationInRelatedObject.
    */
   protected CommunicationInRelatedObject copyEntity_RELATED_OBJECTS(CommunicationInRelatedObject original,
         Map<String, Object> map, CommunicationInRelatedObject_Id communicationInRelatedObject_Id,
         DataElementDefinition dataElementDefinition) {
      return (CommunicationInRelatedObject)this.privateCopyEntity(original, map, communicationInRelatedObject_Id,
            dataElementDefinition);
   }

   protected void aboutToDeleteElement_RELATED_OBJECTS(DataElement dataElement,
         CommunicationInRelatedObject_Id entityId) {
   }

   /**
    * Receives the root for binding the RELATED_OBJECTS query; empty by default.
    */
   protected void bindListQuery_RELATED_OBJECTS(BindableQuery bindableQuery, CommunicationIn communicationIn) {
   }

   protected void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> itemList, CommunicationInRelatedObjects entity,
         CommunicationIn communicationIn) {
   }

   /**
    * Field constants for this maintenance. Each one wraps its field name string in a typed field
    * class chosen by value kind: string, date-time, date, boolean, big integer or lookup.
    * D1_COMM_ID appears at the root and in every list.
    */
   public interface STRUCTURE {
      StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
      StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
      StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
      StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
      StringRowField COMM_TYPE_CD = new StringRowField("COMM_TYPE_CD");
      /**
       * CRE_DTTM and STATUS_UPD_DTTM are date-time fields, while ILM_DT is declared with
       * DateRowField, a date-only type.
       */
      DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
      StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
      /**
       * ILM_ARCH_SW is the only boolean field at the root.
       */
      BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
      DateRowField ILM_DT = new DateRowField("ILM_DT");
      StringRowField NT_XID_CD = new StringRowField("NT_XID_CD");
      DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
      /**
       * VERSION is a BigIntegerRowField here and in every list.
       */
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * The value of name must stay identical to the "CHARACTERISTICS" literal used by the
       * dispatchers. If either one changes alone, that list falls through to invalidList.
       */
      public interface list_CHARACTERISTICS {
         ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
         StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
         StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
         StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
         /**
          * CHAR_VAL_FK1 to CHAR_VAL_FK5 are five parallel string fields, declared next to
          * CHAR_VAL, ADHOC_CHAR_VAL and SRCH_CHAR_VAL.
          */
         StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
         StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
         StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
         StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
         StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
         StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
         /**
          * Characteristic rows carry SEQ_NUM, while LOGS and PARAMETERS use SEQNO.
          */
         BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
         StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
         BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * The name constant must match the "IDENTIFIERS" literal in the dispatchers.
       */
      public interface list_IDENTIFIERS {
         ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");
         /**
          * A lookup field whose two type arguments are both CommunicationIdentifierTypeLookup.
          */
         LookupRowField<CommunicationIdentifierTypeLookup, CommunicationIdentifierTypeLookup> COMM_ID_TYPE_FLG =
            new LookupRowField<CommunicationIdentifierTypeLookup, CommunicationIdentifierTypeLookup>("COMM_ID_TYPE_FLG");
         StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
         StringRowField ID_VALUE = new StringRowField("ID_VALUE");
         BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * The name constant must match the "LOGS" literal in the dispatchers. The list repeats the
       * status fields and the characteristic fields of the root and CHARACTERISTICS definitions.
       */
      public interface list_LOGS {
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
         StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
         StringRowField DESCRLONG = new StringRowField("DESCRLONG");
         DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
         /**
          * Two different classes named LogEntryTypeLookup are used: the imported one from the base
          * api and the d1 one. Java cannot import both by their simple name, so the second is
          * written fully qualified.
          */
         LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG =
            new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");
         /**
          * MESSAGE_CAT_NBR and MESSAGE_NBR are big-integer fields beside DESCRLONG and the log
          * timestamp.
          */
         BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
         BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
         BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
         StringRowField USER_ID = new StringRowField("USER_ID");
         BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * The name constant must match the "PARAMETERS" literal in the dispatchers. Like LOGS, this
       * list carries SEQNO, and it adds its own PARM_SEQ.
       */
      public interface list_PARAMETERS {
         ServiceListConstant name = new ServiceListConstant("PARAMETERS");
         StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
         /**
          * A lookup field typed on MessageParameterTypeLookup for both type arguments.
          */
         LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG =
            new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");
         StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
         BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
         BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
         BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * The name constant must match the "RELATED_OBJECTS" literal in the dispatchers.
       */
      public interface list_RELATED_OBJECTS {
         ServiceListConstant name = new ServiceListConstant("RELATED_OBJECTS");
         /**
          * A lookup field typed on CommunicationRelatedObjectTypeLookup for both type arguments.
          */
         LookupRowField<CommunicationRelatedObjectTypeLookup, CommunicationRelatedObjectTypeLookup> COMM_REL_OBJ_TYPE_FLG =
            new LookupRowField<CommunicationRelatedObjectTypeLookup, CommunicationRelatedObjectTypeLookup>("COMM_REL_OBJ_TYPE_FLG");
         StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID");
         /**
          * MAINT_OBJ_CD is followed by five string key fields, PK_VALUE1 to PK_VALUE5.
          */
         StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD");
         StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1");
         StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2");
         StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3");
         StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4");
         StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5");
         BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * The header holds a single field, D1_COMM_ID, declared as a StringHeaderField rather than a
       * row field.
       */
      public interface HEADER {
         StringHeaderField D1_COMM_ID = new StringHeaderField("D1_COMM_ID");
      }
   }

   /**
    * Declares no default constants for this maintenance.
    */
   public interface DEFAULTS {
   }
}
