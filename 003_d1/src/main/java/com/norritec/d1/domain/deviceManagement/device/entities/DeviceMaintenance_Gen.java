/*
 * Builds the maintenance logic for a Device page on top of EntityPageMaintenance. Named field
 * constants describe the root row and its four child lists. A set of final methods receive the
 * base class's loosely typed callbacks, pick a handler by list name, cast the arguments to the
 * concrete entity, DTO and id types, and forward them to protected hooks. Those hooks are empty by
 * default or, for copies, delegate to privateCopyEntity and privateCopyList, so a subclass changes
 * behaviour only by overriding them. CHARACTERISTICS, IDENTIFIERS and LOGS hang off a Device,
 * while PARAMETERS hangs off a DeviceLog; any other list name, and every createList or saveList
 * call, goes to invalidList.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it only takes effect through a subclass in this package. The
 * generic argument Device fixes the root entity type that every root cast in this class expects.
 */
abstract class DeviceMaintenance_Gen extends EntityPageMaintenance<Device> {

   public interface DEFAULTS {
      // none at this level.
   }

   /**
    * Field and list constants for the page layout, each wrapping the column or list name string.
    * The wrapper class records the kind of value, for example BigIntegerRowField for VERSION and
    * DateTimeRowField for CRE_DTTM. Fields in an interface are implicitly public, static and
    * final, so these are shared constants with no per-instance state.
    */
   public interface STRUCTURE {

      /**
       * Header fields are kept apart from row fields. D1_DEVICE_ID appears here, as a root row
       * field and in every list, each as its own constant built from the same name string.
       */
      interface HEADER {
         StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
      }

      /**
       * LookupRowField is constructed raw, without type arguments, and assigned to a parameterised
       * type, so the compiler accepts it only as an unchecked conversion. Here both type arguments
       * are the same lookup class.
       */
      public static final LookupRowField<ArmingRequiredLookup, ArmingRequiredLookup> ARMING_REQ_FLG = new LookupRowField("ARMING_REQ_FLG");
      public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
      public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
      public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
      public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
      public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
      public static final StringRowField D1_CMD_SET_CD = new StringRowField("D1_CMD_SET_CD");
      public static final StringRowField D1_MODEL_CD = new StringRowField("D1_MODEL_CD");
      public static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");
      public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
      public static final LookupRowField<HeadEndRegistrationLookup, HeadEndRegistrationLookup> HEAD_END_REGISTR_STATUS_FLG = new LookupRowField("HEAD_END_REGISTR_STATUS_FLG");
      public static final LookupRowField<IncomingDataShiftLookup, IncomingDataShiftLookup> IN_DATA_SHIFT_FLG = new LookupRowField("IN_DATA_SHIFT_FLG");
      public static final StringRowField MANUFACTURER_CD = new StringRowField("MANUFACTURER_CD");
      public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
      /**
       * The device key is repeated on the root row; STRUCTURE.D1_DEVICE_ID and
       * STRUCTURE.HEADER.D1_DEVICE_ID are distinct constants, so code reading the row and code
       * reading the header must each use its own.
       */
      public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * Each list_ interface pairs a ServiceListConstant called name with that list's row fields.
       * The name string matches the literal that the dispatch methods compare against, so renaming
       * one without the other sends that list to invalidList.
       */
      interface list_CHARACTERISTICS {
         public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
         public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
         public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
         public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
         public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
         public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
         public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
         public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
         public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
         public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
         public static final DateRowField EFFDT = new DateRowField("EFFDT");
         public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * IDENTIFIERS rows hold the device key, an identifier type drawn from
       * DeviceIdentifierTypeLookup and the identifier value string.
       */
      interface list_IDENTIFIERS {
         public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");
         public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
         public static final LookupRowField<DeviceIdentifierTypeLookup, DeviceIdentifierTypeLookup> DVC_ID_TYPE_FLG = new LookupRowField("DVC_ID_TYPE_FLG");
         public static final StringRowField ID_VALUE = new StringRowField("ID_VALUE");
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * LOGS rows carry SEQNO besides the device key, and PARAMETERS rows carry a field of the
       * same name; this lines up with the PARAMETERS handlers casting their parent to DeviceLog.
       */
      interface list_LOGS {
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
         public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
         public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
         public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
         /**
          * Two classes named LogEntryTypeLookup are involved, one from the base API package and
          * one from the d1 API package, so both are written fully qualified. Unlike every other
          * lookup field here, the two type arguments differ: the first is the base class and the
          * second the d1 class.
          */
         public static final LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
         public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
         public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
         public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
         public static final StringRowField USER_ID = new StringRowField("USER_ID");
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

      /**
       * PARAMETERS rows carry the device id, SEQNO and PARM_SEQ, plus a message parameter type
       * from MessageParameterTypeLookup and its value string.
       */
      interface list_PARAMETERS {
         public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");
         public static final StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
         public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
         public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
         public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
         public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
      }

   }

   // Type guards
   protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
      // The final root entry points take the base-class types and cast to the concrete ones. The
      // cast to Device is what selects the protected overload below; without it, this call would
      // resolve to this same method and recurse without end. A source entity that is not a Device
      // fails here with ClassCastException.
      afterReadRoot(targetElement, (Device) sourceEntity);
   }

   protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
         BusinessEntity originalEntity) {
      // Arguments are evaluated left to right, so a DTO that is not a Device_DTO fails on that
      // cast before the entity cast is reached.
      beforeChangeRoot(sourceElement, (Device_DTO) newDTO, (Device) originalEntity);
   }

   protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
      // After a change, only the changed entity is forwarded; the DTO seen in beforeChangeRoot is
      // not passed again.
      afterChangeRoot(sourceElement, (Device) targetEntity);
   }

   protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
      // An add has no existing entity yet to pass, so only the incoming DTO is narrowed and
      // forwarded.
      beforeAddRoot(sourceElement, (Device_DTO) newDTO);
   }

   protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
      afterAddRoot(sourceElement, (Device) newEntity);
   }

   protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
      // The delete guard receives the entity itself, unlike the list delete guards, which receive
      // only an id.
      aboutToDeleteRoot(sourceElement, (Device) targetEntity);
   }

   @Override
   protected final Device copyEntityRoot(Device original, Map<String, Object> newIdFields, EntityId<? super Device> newId,
         DataElementDefinition childDefinition) {
      return copyEntityRoot(original, newIdFields, (Device_Id) newId, childDefinition);
   }

   // Entity Policies
   protected void afterReadRoot(DataElement targetElement, Device sourceDevice) {
   }

   /**
    * Every root hook from afterReadRoot through aboutToDeleteRoot has an empty body. Reading,
    * changing, adding and deleting the root therefore add no extra checks unless a subclass
    * overrides them. The change hook receives both the incoming DTO and the original entity.
    */
   protected void beforeChangeRoot(DataElement sourceElement, Device_DTO newDTO, Device originalDevice) {
   }

   protected void afterChangeRoot(DataElement sourceElement, Device targetDevice) {
   }

   protected void beforeAddRoot(DataElement sourceElement, Device_DTO newDTO) {
   }

   protected void afterAddRoot(DataElement sourceElement, Device newDevice) {
   }

   protected void aboutToDeleteRoot(DataElement sourceElement, Device targetDevice) {
   }

   /**
    * The default root copy passes its arguments unchanged to privateCopyEntity.
    */
   protected Device copyEntityRoot(Device originalDevice, Map<String, Object> newIdFields, Device_Id newId,
         DataElementDefinition childDefinition) {
      // The result is cast back to Device. An override can adjust newIdFields before calling this,
      // or modify the returned copy afterwards.
      return (Device) privateCopyEntity(originalDevice, newIdFields, newId, childDefinition);
   }

   /**
    * Each list dispatcher compares listName against four literals in a fixed order, with the
    * literal on the left of equals. A null listName therefore matches nothing and reaches
    * invalidList instead of throwing NullPointerException. Matching is exact and case-sensitive,
    * so "logs" or "LOGS " also go to invalidList. For example, afterPopulateElement(e, "LOGS",
    * log) fails the first two tests, calls afterPopulateElement_LOGS and returns before
    * invalidList.
    */
   protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {

      if ("CHARACTERISTICS".equals(listName)) {
         afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
         return;
      }

      if ("LOGS".equals(listName)) {
         afterPopulateElement_LOGS(targetElement, sourceEntity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
         return;
      }

      // Reached only when no literal matched; the return after each handled case keeps a matched
      // list from falling through to this call.
      invalidList(listName);
   }

   /**
    * The same four-way dispatch for a change, passing the incoming DTO and the original entity to
    * the list's change guard.
    */
   protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
         BusinessEntity originalEntity) {

      if ("CHARACTERISTICS".equals(listName)) {
         beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
         return;
      }

      if ("LOGS".equals(listName)) {
         beforeChangeElement_LOGS(element, sourceDto, originalEntity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
         return;
      }

      invalidList(listName);
   }

   /**
    * The add dispatch forwards only the DTO, because there is no existing entity to pass for a new
    * element.
    */
   protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

      if ("CHARACTERISTICS".equals(listName)) {
         beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         beforeAddElement_IDENTIFIERS(sourceElement, newDto);
         return;
      }

      if ("LOGS".equals(listName)) {
         beforeAddElement_LOGS(sourceElement, newDto);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         beforeAddElement_PARAMETERS(sourceElement, newDto);
         return;
      }

      invalidList(listName);
   }

   /**
    * Runs after a change and forwards the changed entity; it pairs with beforeChangeElement for
    * the same list name.
    */
   protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

      if ("CHARACTERISTICS".equals(listName)) {
         afterChangeElement_CHARACTERISTICS(element, entity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         afterChangeElement_IDENTIFIERS(element, entity);
         return;
      }

      if ("LOGS".equals(listName)) {
         afterChangeElement_LOGS(element, entity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         afterChangeElement_PARAMETERS(element, entity);
         return;
      }

      invalidList(listName);
   }

   /**
    * Runs after an add and forwards the newly created entity to the matching list's after-add
    * guard.
    */
   protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

      if ("CHARACTERISTICS".equals(listName)) {
         afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
         return;
      }

      if ("LOGS".equals(listName)) {
         afterAddElement_LOGS(sourceElement, targetEntity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         afterAddElement_PARAMETERS(sourceElement, targetEntity);
         return;
      }

      invalidList(listName);
   }

   /**
    * The delete dispatch passes an EntityId rather than an entity, so each per-list delete hook
    * must work from the id alone.
    */
   protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

      if ("CHARACTERISTICS".equals(listName)) {
         aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
         return;
      }

      if ("LOGS".equals(listName)) {
         aboutToDeleteElement_LOGS(sourceElement, targetId);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
         return;
      }

      invalidList(listName);
   }

   /**
    * Receives the populated DataElement list, the SimpleEntityList it was built from, and that
    * list's parent entity. The PARAMETERS guard casts the parent to DeviceLog; the other three
    * guards cast it to Device.
    */
   protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
         SimpleEntityList sourceList, BusinessEntity sourceListParent) {

      if ("CHARACTERISTICS".equals(listName)) {
         afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
         return;
      }

      if ("LOGS".equals(listName)) {
         afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
         return;
      }

      invalidList(listName);
   }

   /**
    * Lets a subclass bind values into the query that loads a list for a given parent entity. Every
    * default hook in this class leaves the query untouched.
    */
   protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

      if ("CHARACTERISTICS".equals(listName)) {
         bindListQuery_CHARACTERISTICS(query, parentEntity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         bindListQuery_IDENTIFIERS(query, parentEntity);
         return;
      }

      if ("LOGS".equals(listName)) {
         bindListQuery_LOGS(query, parentEntity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         bindListQuery_PARAMETERS(query, parentEntity);
         return;
      }

      invalidList(listName);
   }

   /**
    * Child-list copy dispatch used when an owner entity is duplicated. parentIdFields travels
    * unchanged to the per-list hook, which by default hands it to privateCopyList.
    */
   protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
         Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

      if ("CHARACTERISTICS".equals(listName)) {
         copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
         return;
      }

      if ("LOGS".equals(listName)) {
         copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
         return;
      }

      invalidList(listName);
   }

   /**
    * Generic over the entity type, so the caller gets back the type it passed in. Each per-list
    * guard casts its result to E, and that cast is unchecked under erasure.
    */
   protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

      if ("CHARACTERISTICS".equals(listName)) {
         return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
      }

      if ("IDENTIFIERS".equals(listName)) {
         return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
      }

      if ("LOGS".equals(listName)) {
         return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
      }

      if ("PARAMETERS".equals(listName)) {
         return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
      }

      // Only an unmatched name reaches this point; each matched case returns its copy directly.
      invalidList(listName);

      // If invalidList returns normally, the caller gets null rather than a copy for an unknown
      // list name.
      return null;
   }

   /**
    * The after-save dispatch gives each list hook the saved DataElement list, the matching entity
    * list and their parent.
    */
   protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
         SimpleEntityList entityList, BusinessEntity parentEntity) {

      if ("CHARACTERISTICS".equals(listName)) {
         afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
         return;
      }

      if ("IDENTIFIERS".equals(listName)) {
         afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
         return;
      }

      if ("LOGS".equals(listName)) {
         afterSaveList_LOGS(sourceList, entityList, parentEntity);
         return;
      }

      if ("PARAMETERS".equals(listName)) {
         afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
         return;
      }

      invalidList(listName);
   }

   protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

      // The name is taken from the ItemList itself rather than passed in as it is in the other
      // dispatchers.
      String listName = itemList.getName();

      // The name is never compared with any literal, so every list name, including the four
      // handled elsewhere, goes to invalidList.
      invalidList(listName);
   }

   protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {

      // saveList likewise sends every list name straight to invalidList without checking it
      // against any literal.
      invalidList(listName);
   }

   /*
  ****************************** Start of Characteristics Code ******************************
   */

   // Type guards
   private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
         BusinessEntity sourceListParent) {
      // The private guard casts the list to DeviceCharacteristics and the parent to Device. This
      // selects the protected overload of the same name; without the casts, the call would resolve
      // back to this private method.
      afterPopulateList_CHARACTERISTICS(targetList, (DeviceCharacteristics) sourceList, (Device) sourceListParent);
   }

   // Entity Policies
   protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
         DeviceCharacteristics characteristics, Device sourceDevice) {
   }

   private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
         Map<String, Object> parentIdFields, ListDefinition listDef) {
      // Both owners are cast to Device; an owner of another entity type fails here with
      // ClassCastException.
      copyList_CHARACTERISTICS((Device) originalOwner, (Device) newOwner, parentIdFields, listDef);
   }

   protected void copyList_CHARACTERISTICS(Device originalOwner, Device newOwner, Map<String, Object> parentIdFields,
         ListDefinition listDef) {
      // The default copy passes all four arguments to privateCopyList. An override that omits this
      // call skips the default copy for CHARACTERISTICS.
      privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
	
   // Type guards
   private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
      // The element guards for CHARACTERISTICS cast entities to DeviceCharacteristic and DTOs to
      // DeviceCharacteristic_DTO. An element of another entity type routed to this list name fails
      // with ClassCastException.
      afterPopulateElement_CHARACTERISTICS(targetElement, (DeviceCharacteristic) sourceEntity);
   }
   private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
         BusinessEntity originalEntity) {
      // As with the root change guard, the DTO cast is evaluated before the entity cast.
      beforeChangeElement_CHARACTERISTICS(sourceElement, (DeviceCharacteristic_DTO) changedDto, (DeviceCharacteristic) originalEntity);
   }
   private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
      beforeAddElement_CHARACTERISTICS(sourceElement, (DeviceCharacteristic_DTO) newDto);
   }
   private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterChangeElement_CHARACTERISTICS(sourceElement, (DeviceCharacteristic) targetEntity);
   }
   private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterAddElement_CHARACTERISTICS(sourceElement, (DeviceCharacteristic) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition childDefinition) {
      // The (E) cast is unchecked and does no runtime check here, so a result of the wrong type
      // would only surface where the caller uses it.
      return (E) copyEntity_CHARACTERISTICS((DeviceCharacteristic) original, newIdFields, (DeviceCharacteristic_Id) newId, childDefinition);
   }

   // Entity Policies
   protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
         DeviceCharacteristic sourceDeviceCharacteristic) {
   }
   /**
    * The change, add and after hooks for a single characteristic all have empty bodies by default.
    */
   protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceCharacteristic_DTO changedDTO,
         DeviceCharacteristic originalDeviceCharacteristic) {
   }
   protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
         DeviceCharacteristic_DTO newDeviceCharacteristicDTO) {
   }
   protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
         DeviceCharacteristic targetDeviceCharacteristic) {
   }
   protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
         DeviceCharacteristic targetDeviceCharacteristic) {
   }
   protected DeviceCharacteristic copyEntity_CHARACTERISTICS(DeviceCharacteristic originalDeviceCharacteristic,
         Map<String, Object> newIdFields, DeviceCharacteristic_Id newId, DataElementDefinition childDefinition) {
      // The default copy of one characteristic delegates to privateCopyEntity, exactly as the root
      // copy does.
      return (DeviceCharacteristic) privateCopyEntity(originalDeviceCharacteristic, newIdFields, newId, childDefinition);
   }

   private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
      // Unlike the other element guards, this one narrows an id rather than an entity: the raw
      // EntityId is cast to DeviceCharacteristic_Id.
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DeviceCharacteristic_Id) targetId);
   }

   protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
         DeviceCharacteristic_Id targetDeviceCharacteristicId) {
   }

   private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
      bindListQuery_CHARACTERISTICS(query, (Device) parentEntity);
   }

   /**
    * The empty body binds nothing into the CHARACTERISTICS load query by default.
    */
   protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Device parentDevice) {

   }
   private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
         SimpleEntityList entityList, BusinessEntity parentEntity) {
      // Narrows the saved entity list to DeviceCharacteristics and the parent to Device before the
      // protected hook runs.
      afterSaveList_CHARACTERISTICS(sourceList, (DeviceCharacteristics) entityList, (Device) parentEntity);
   }

   protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
         DeviceCharacteristics characteristics, Device parentDevice) {
   }

   /*
  ****************************** End of Characteristics Code ******************************
   */


   /*
  ****************************** Start of Identifiers Code ******************************
   */

   // Type guards
   private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
         BusinessEntity sourceListParent) {
      // IDENTIFIERS follows the CHARACTERISTICS pattern, casting the list to DeviceIdentifiers and
      // the parent to Device.
      afterPopulateList_IDENTIFIERS(targetList, (DeviceIdentifiers) sourceList, (Device) sourceListParent);
   }

   // Entity Policies
   protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
         DeviceIdentifiers identifiers, Device sourceDevice) {
   }

   private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
         Map<String, Object> parentIdFields, ListDefinition listDef) {
      copyList_IDENTIFIERS((Device) originalOwner, (Device) newOwner, parentIdFields, listDef);
   }

   protected void copyList_IDENTIFIERS(Device originalOwner, Device newOwner, Map<String, Object> parentIdFields,
         ListDefinition listDef) {
      // The default copy of the identifiers list goes through privateCopyList with the same
      // arguments it was given.
      privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
	
   // Type guards
   private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
      // Single identifier elements are narrowed to DeviceIdentifier, their DTOs to
      // DeviceIdentifier_DTO and their ids to DeviceIdentifier_Id.
      afterPopulateElement_IDENTIFIERS(targetElement, (DeviceIdentifier) sourceEntity);
   }
   private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto,
         BusinessEntity originalEntity) {
      beforeChangeElement_IDENTIFIERS(sourceElement, (DeviceIdentifier_DTO) changedDto, (DeviceIdentifier) originalEntity);
   }
   private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
      beforeAddElement_IDENTIFIERS(sourceElement, (DeviceIdentifier_DTO) newDto);
   }
   private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterChangeElement_IDENTIFIERS(sourceElement, (DeviceIdentifier) targetEntity);
   }
   private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterAddElement_IDENTIFIERS(sourceElement, (DeviceIdentifier) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition childDefinition) {
      // This cast to E is unchecked, as in the CHARACTERISTICS copy guard.
      return (E) copyEntity_IDENTIFIERS((DeviceIdentifier) original, newIdFields, (DeviceIdentifier_Id) newId, childDefinition);
   }

   // Entity Policies
   protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
         DeviceIdentifier sourceDeviceIdentifier) {
   }
   protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, DeviceIdentifier_DTO changedDTO,
         DeviceIdentifier originalDeviceIdentifier) {
   }
   protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
         DeviceIdentifier_DTO newDeviceIdentifierDTO) {
   }
   protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
         DeviceIdentifier targetDeviceIdentifier) {
   }
   protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
         DeviceIdentifier targetDeviceIdentifier) {
   }
   protected DeviceIdentifier copyEntity_IDENTIFIERS(DeviceIdentifier originalDeviceIdentifier,
         Map<String, Object> newIdFields, DeviceIdentifier_Id newId, DataElementDefinition childDefinition) {
      // The default copy of a single identifier delegates to privateCopyEntity.
      return (DeviceIdentifier) privateCopyEntity(originalDeviceIdentifier, newIdFields, newId, childDefinition);
   }

   private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
      // The delete guard narrows only the id; no DeviceIdentifier entity is available to the hook.
      aboutToDeleteElement_IDENTIFIERS(sourceElement, (DeviceIdentifier_Id) targetId);
   }

   protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
         DeviceIdentifier_Id targetDeviceIdentifierId) {
   }

   private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
      bindListQuery_IDENTIFIERS(query, (Device) parentEntity);
   }

   /**
    * The empty body leaves the IDENTIFIERS load query unbound by default.
    */
   protected void bindListQuery_IDENTIFIERS(BindableQuery query, Device parentDevice) {

   }
   private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
         SimpleEntityList entityList, BusinessEntity parentEntity) {
      // Narrows the saved entity list to DeviceIdentifiers and the parent to Device.
      afterSaveList_IDENTIFIERS(sourceList, (DeviceIdentifiers) entityList, (Device) parentEntity);
   }

   protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
         DeviceIdentifiers identifiers, Device parentDevice) {
   }

   /*
  ****************************** End of Identifiers Code ******************************
   */


   /*
  ****************************** Start of Logs Code ******************************
   */

   // Type guards
   private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
         BusinessEntity sourceListParent) {
      // LOGS entries hang directly off a Device, and each DeviceLog is in turn the parent that the
      // PARAMETERS guards cast to.
      afterPopulateList_LOGS(targetList, (DeviceLogs) sourceList, (Device) sourceListParent);
   }

   // Entity Policies
   protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
         DeviceLogs logs, Device sourceDevice) {
   }

   private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
         Map<String, Object> parentIdFields, ListDefinition listDef) {
      copyList_LOGS((Device) originalOwner, (Device) newOwner, parentIdFields, listDef);
   }

   protected void copyList_LOGS(Device originalOwner, Device newOwner, Map<String, Object> parentIdFields,
         ListDefinition listDef) {
      // The default copy of the logs list delegates to privateCopyList.
      privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
	
   // Type guards
   private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
      // Single log elements are narrowed to DeviceLog, their DTOs to DeviceLog_DTO and their ids
      // to DeviceLog_Id.
      afterPopulateElement_LOGS(targetElement, (DeviceLog) sourceEntity);
   }
   private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
         BusinessEntity originalEntity) {
      beforeChangeElement_LOGS(sourceElement, (DeviceLog_DTO) changedDto, (DeviceLog) originalEntity);
   }
   private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
      beforeAddElement_LOGS(sourceElement, (DeviceLog_DTO) newDto);
   }
   private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterChangeElement_LOGS(sourceElement, (DeviceLog) targetEntity);
   }
   private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterAddElement_LOGS(sourceElement, (DeviceLog) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition childDefinition) {
      // An unchecked cast to E, matching the other list copy guards.
      return (E) copyEntity_LOGS((DeviceLog) original, newIdFields, (DeviceLog_Id) newId, childDefinition);
   }

   // Entity Policies
   protected void afterPopulateElement_LOGS(DataElement targetDataElement,
         DeviceLog sourceDeviceLog) {
   }
   protected void beforeChangeElement_LOGS(DataElement sourceDataElement, DeviceLog_DTO changedDTO,
         DeviceLog originalDeviceLog) {
   }
   protected void beforeAddElement_LOGS(DataElement sourceDataElement,
         DeviceLog_DTO newDeviceLogDTO) {
   }
   protected void afterChangeElement_LOGS(DataElement sourceDataElement,
         DeviceLog targetDeviceLog) {
   }
   protected void afterAddElement_LOGS(DataElement sourceDataElement,
         DeviceLog targetDeviceLog) {
   }
   protected DeviceLog copyEntity_LOGS(DeviceLog originalDeviceLog,
         Map<String, Object> newIdFields, DeviceLog_Id newId, DataElementDefinition childDefinition) {
      // The default copy of a single log entry delegates to privateCopyEntity.
      return (DeviceLog) privateCopyEntity(originalDeviceLog, newIdFields, newId, childDefinition);
   }

   private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
      // The delete guard narrows only the id to DeviceLog_Id.
      aboutToDeleteElement_LOGS(sourceElement, (DeviceLog_Id) targetId);
   }

   protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
         DeviceLog_Id targetDeviceLogId) {
   }

   private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
      bindListQuery_LOGS(query, (Device) parentEntity);
   }

   /**
    * The empty body leaves the LOGS load query unbound by default.
    */
   protected void bindListQuery_LOGS(BindableQuery query, Device parentDevice) {

   }
   private void afterSaveList_LOGS(ItemList<DataElement> sourceList,
         SimpleEntityList entityList, BusinessEntity parentEntity) {
      // Narrows the saved entity list to DeviceLogs and the parent to Device.
      afterSaveList_LOGS(sourceList, (DeviceLogs) entityList, (Device) parentEntity);
   }

   protected void afterSaveList_LOGS(ItemList<DataElement> sourceList,
         DeviceLogs logs, Device parentDevice) {
   }

   /*
  ****************************** End of Logs Code ******************************
   */


   /*
  ****************************** Start of Parameters Code ******************************
   */

   // Type guards
   private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
         BusinessEntity sourceListParent) {
      // Unlike the other three lists, the parent here is cast to DeviceLog rather than Device. For
      // example, afterPopulateList("PARAMETERS", items, params, device) with a Device parent fails
      // at this cast with ClassCastException.
      afterPopulateList_PARAMETERS(targetList, (DeviceLogParameters) sourceList, (DeviceLog) sourceListParent);
   }

   // Entity Policies
   protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
         DeviceLogParameters parameters, DeviceLog sourceDeviceLog) {
   }

   private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
         Map<String, Object> parentIdFields, ListDefinition listDef) {
      // Both owners are cast to DeviceLog, so copying parameters happens per log entry, not per
      // device.
      copyList_PARAMETERS((DeviceLog) originalOwner, (DeviceLog) newOwner, parentIdFields, listDef);
   }

   protected void copyList_PARAMETERS(DeviceLog originalOwner, DeviceLog newOwner, Map<String, Object> parentIdFields,
         ListDefinition listDef) {
      // The default copy still goes through privateCopyList, with the DeviceLog owners passed as
      // the owners.
      privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
	
   // Type guards
   private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
      // Single parameter elements are narrowed to DeviceLogParameter, their DTOs to
      // DeviceLogParameter_DTO and their ids to DeviceLogParameter_Id.
      afterPopulateElement_PARAMETERS(targetElement, (DeviceLogParameter) sourceEntity);
   }
   private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto,
         BusinessEntity originalEntity) {
      beforeChangeElement_PARAMETERS(sourceElement, (DeviceLogParameter_DTO) changedDto, (DeviceLogParameter) originalEntity);
   }
   private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
      beforeAddElement_PARAMETERS(sourceElement, (DeviceLogParameter_DTO) newDto);
   }
   private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterChangeElement_PARAMETERS(sourceElement, (DeviceLogParameter) targetEntity);
   }
   private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
      afterAddElement_PARAMETERS(sourceElement, (DeviceLogParameter) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields,
         EntityId<E> newId, DataElementDefinition childDefinition) {
      // An unchecked cast to E, as in the other copy guards.
      return (E) copyEntity_PARAMETERS((DeviceLogParameter) original, newIdFields, (DeviceLogParameter_Id) newId, childDefinition);
   }

   // Entity Policies
   protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
         DeviceLogParameter sourceDeviceLogParameter) {
   }
   protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, DeviceLogParameter_DTO changedDTO,
         DeviceLogParameter originalDeviceLogParameter) {
   }
   protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
         DeviceLogParameter_DTO newDeviceLogParameterDTO) {
   }
   protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
         DeviceLogParameter targetDeviceLogParameter) {
   }
   protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
         DeviceLogParameter targetDeviceLogParameter) {
   }
   protected DeviceLogParameter copyEntity_PARAMETERS(DeviceLogParameter originalDeviceLogParameter,
         Map<String, Object> newIdFields, DeviceLogParameter_Id newId, DataElementDefinition childDefinition) {
      // The default copy of a single parameter delegates to privateCopyEntity.
      return (DeviceLogParameter) privateCopyEntity(originalDeviceLogParameter, newIdFields, newId, childDefinition);
   }

   private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
      // The delete guard narrows only the id to DeviceLogParameter_Id.
      aboutToDeleteElement_PARAMETERS(sourceElement, (DeviceLogParameter_Id) targetId);
   }

   protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
         DeviceLogParameter_Id targetDeviceLogParameterId) {
   }

   private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
      // The query parent is a DeviceLog, so an override binds values from the owning log entry
      // rather than from the device.
      bindListQuery_PARAMETERS(query, (DeviceLog) parentEntity);
   }

   protected void bindListQuery_PARAMETERS(BindableQuery query, DeviceLog parentDeviceLog) {

   }
   private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
         SimpleEntityList entityList, BusinessEntity parentEntity) {
      // Narrows the saved entity list to DeviceLogParameters and the parent to DeviceLog,
      // consistent with the other PARAMETERS guards.
      afterSaveList_PARAMETERS(sourceList, (DeviceLogParameters) entityList, (DeviceLog) parentEntity);
   }

   /**
    * Empty by default; an override sees the saved parameters together with the log entry that owns
    * them.
    */
   protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
         DeviceLogParameters parameters, DeviceLog parentDeviceLog) {
   }

   /*
  ****************************** End of Parameters Code ******************************
   */

}
