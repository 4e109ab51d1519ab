/*
 * Customisation base for maintaining a ServicePointTypeD1 root entity with five child lists:
 * characteristics, device types, disconnect locations, divisions and field task types. The nested
 * STRUCTURE interfaces hold typed field constants for the root row, one header field and each
 * list's rows, and every list interface also carries that list's name. Root-level final methods
 * cast their general arguments to the concrete types and forward to protected typed hooks. Most
 * list-level final methods match the list name against the five known names, pass through a
 * private per-list adapter that casts, and reach a typed hook; any other name goes to invalidList.
 * The typed hooks are empty except the copy hooks, which call privateCopyEntity or
 * privateCopyList, so a subclass changes behaviour by overriding typed overloads.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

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
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.SpClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is abstract and package-private, so it is used only through a subclass declared in
 * this same package. That subclass overrides the empty typed hooks to add behaviour, while the
 * final untyped methods keep the casting and the list-name routing fixed and cannot be overridden.
 */
abstract class ServicePointTypeMaintenance_Gen extends EntityPageMaintenance<ServicePointTypeD1> {

   // Interface for default values
   public static interface DEFAULTS {
   }

   /**
    * Being interface fields, these constants are implicitly public, static and final. They are
    * created once, when STRUCTURE is first initialised. The base-level group addresses the root
    * row, HEADER addresses a header field, and each list_ interface addresses the rows of one
    * child list.
    */
   public static interface STRUCTURE {
      // FIELDS ON BASE LEVEL
      public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

      /**
       * Both business-object code fields, this one and BUS_OBJ_CD, are plain string row fields on
       * the root level. The names given to the constructors match the constant names exactly.
       */
      public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");

      /**
       * The same name BO_DATA_AREA is declared again in list_DISCONNECT_LOCATIONS and
       * list_FIELD_TASK_TYPES. Those are separate constants, so use the one that belongs to the
       * level being read or written.
       */
      public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

      /**
       * A string row field on the root level. It appears in none of the list or header interfaces.
       */
      public static final StringRowField DESCR100 = new StringRowField("DESCR100");

      /** <code>ParentServicePointIndicatorLookup</code> field PARENT_SP_IND_FLG */
      public static final LookupRowField<ParentServicePointIndicatorLookup, ParentServicePointIndicatorLookup> PARENT_SP_IND_FLG = new LookupRowField<ParentServicePointIndicatorLookup, ParentServicePointIndicatorLookup>("PARENT_SP_IND_FLG");

      /** <code>ServicePointCategoryLookup</code> field SP_CATEGORY_FLG */
      public static final LookupRowField<ServicePointCategoryLookup, ServicePointCategoryLookup> SP_CATEGORY_FLG = new LookupRowField<ServicePointCategoryLookup, ServicePointCategoryLookup>("SP_CATEGORY_FLG");

      /** <code>SpClassLookup</code> field SP_CLASS_FLG */
      public static final LookupRowField<SpClassLookup, SpClassLookup> SP_CLASS_FLG = new LookupRowField<SpClassLookup, SpClassLookup>("SP_CLASS_FLG");

      /**
       * On the base level only VERSION is a BigIntegerRowField; the other base-level constants are
       * string or lookup fields. Each of the five list interfaces declares its own VERSION
       * constant of the same type.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      /**
       * D1_SP_TYPE_CD exists in three kinds: this root row field, a header field in HEADER, and a
       * row field in every one of the five lists. Qualify the reference, for example
       * STRUCTURE.HEADER.D1_SP_TYPE_CD, to pick the kind the call needs.
       */
      public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

      /**
       * Unlike D1_SP_TYPE_CD, this field is declared only on the base level. No list or header
       * interface has a D1_SVC_TYPE_CD constant.
       */
      public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");

      // FIELDS ON LOWER LEVEL DEFINITIONS

      /**
       * Header fields.
       */
      public static interface HEADER {
         /**
          * This constant has the same name string as STRUCTURE.D1_SP_TYPE_CD but is a
          * StringHeaderField, not a StringRowField. The two cannot stand in for each other where a
          * method expects one particular field type.
          */
         public static final StringHeaderField D1_SP_TYPE_CD = new StringHeaderField("D1_SP_TYPE_CD");

      }

      /**
       * Service Point Type characteristics list.
       */
      public static interface list_CHARACTERISTICS {
         /** Name for list CHARACTERISTICS */
         public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

         /**
          * With twelve row fields, the characteristics list is the largest of the five lists. It
          * is also the only one with a SEQ_NUM field.
          */
         public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

         public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

         /**
          * CHAR_VAL, ADHOC_CHAR_VAL, SRCH_CHAR_VAL and the five CHAR_VAL_FK fields are all
          * declared as strings, so any typed value in them is held as text.
          */
         public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

         /**
          * The foreign-key value parts are five separate constants, numbered 1 to 5, not an
          * indexed collection. Code that loops over them must list all five explicitly.
          */
         public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

         public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

         public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

         public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

         public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

         /**
          * Every list interface repeats this D1_SP_TYPE_CD row field, each time under the same
          * name as the root and header fields.
          */
         public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

         /**
          * SEQ_NUM is the only BigInteger field in this list apart from VERSION, and no other list
          * declares it.
          */
         public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

         public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

         /**
          * The VERSION here belongs to characteristic rows and is a separate constant from the
          * root-level VERSION.
          */
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      }

      /**
       * Service Point Type device types list.
       */
      public static interface list_DEVICE_TYPES {
         /** Name for list DEVICE_TYPES */
         public static final ServiceListConstant name = new ServiceListConstant("DEVICE_TYPES");

         /**
          * The device types list has three row fields. Apart from the shared D1_SP_TYPE_CD and
          * VERSION, its only field is DEVICE_TYPE_CD.
          */
         public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

         /**
          * DEVICE_TYPE_CD is the one field that sets device-type rows apart, since the other two
          * fields are shared by all five lists.
          */
         public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");

         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      }

      /**
       * Disconnect locations list for Service Point Type.
       */
      public static interface list_DISCONNECT_LOCATIONS {
         /** Name for list DISCONNECT_LOCATIONS */
         public static final ServiceListConstant name = new ServiceListConstant("DISCONNECT_LOCATIONS");

         /**
          * The disconnect locations list pairs this BO_DATA_AREA with the lookup field
          * DISCONN_LOC_FLG, which is the only lookup-typed row field in any of the five lists.
          */
         public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

         public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

         /** <code>DisconnectLocationLookup</code> field DISCONN_LOC_FLG */
         public static final LookupRowField<DisconnectLocationLookup, DisconnectLocationLookup> DISCONN_LOC_FLG = new LookupRowField<DisconnectLocationLookup, DisconnectLocationLookup>("DISCONN_LOC_FLG");

         /**
          * Like every list VERSION, this one is a BigIntegerRowField.
          */
         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      }

      /**
       * Service Point Type divisions list.
       */
      public static interface list_DIVISIONS {
         /** Name for list DIVISIONS */
         public static final ServiceListConstant name = new ServiceListConstant("DIVISIONS");

         /**
          * The divisions list has the same three-field shape as the device types list, with
          * DIVISION_CD in place of DEVICE_TYPE_CD.
          */
         public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

         public static final StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      }

      /**
       * Service Point Type field task types list.
       */
      public static interface list_FIELD_TASK_TYPES {
         /** Name for list FIELD_TASK_TYPES */
         public static final ServiceListConstant name = new ServiceListConstant("FIELD_TASK_TYPES");

         /**
          * The field task types list mirrors the disconnect locations list: BO_DATA_AREA,
          * D1_SP_TYPE_CD, VERSION and one more field, here the string FIELD_TASK_TYPE rather than
          * a lookup.
          */
         public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

         public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

         /**
          * FIELD_TASK_TYPE has no _CD suffix, unlike DEVICE_TYPE_CD and DIVISION_CD. Refer to it
          * by this exact constant.
          */
         public static final StringRowField FIELD_TASK_TYPE = new StringRowField("FIELD_TASK_TYPE");

         public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

      }

   }

   /**
    * Casts the root entity and delegates to the typed afterReadRoot callback.
    */
   protected final void afterReadRoot(final DataElement targetElement, final BusinessEntity sourceEntity) {
      // The cast is what makes Java pick the typed overload. Without it, sourceEntity's static
      // type BusinessEntity would select this same method again and recurse until the stack
      // overflows.
      afterReadRoot(targetElement, (ServicePointTypeD1) sourceEntity);
   }

   /**
    * Casts the DTO and root entity and delegates to the typed beforeChangeRoot callback.
    */
   protected final void beforeChangeRoot(final DataElement sourceElement, final DataTransferObject newDTO, final BusinessEntity originalEntity) {
      // Arguments are evaluated left to right, so a DTO of the wrong class throws
      // ClassCastException before the original entity is checked. sourceElement is passed through
      // uncast.
      beforeChangeRoot(sourceElement, (ServicePointTypeD1_DTO) newDTO, (ServicePointTypeD1) originalEntity);
   }

   /**
    * Casts the root entity and delegates to the typed afterChangeRoot callback.
    */
   protected final void afterChangeRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
      // Because this method is final, a subclass cannot skip the cast. It can customise the change
      // step only through the overload that takes a ServicePointTypeD1.
      afterChangeRoot(sourceElement, (ServicePointTypeD1) targetEntity);
   }

   /**
    * Casts the DTO and delegates to the typed beforeAddRoot callback.
    */
   protected final void beforeAddRoot(final DataElement sourceElement, final DataTransferObject newDTO) {
      // Only the DTO is cast here. No entity exists yet at this step, so the typed hook sees just
      // the element and the incoming values.
      beforeAddRoot(sourceElement, (ServicePointTypeD1_DTO) newDTO);
   }

   /**
    * Casts the root entity and delegates to the typed afterAddRoot callback.
    */
   protected final void afterAddRoot(final DataElement sourceElement, final BusinessEntity newEntity) {
      // A null newEntity passes the cast and reaches the typed hook as null. A non-null object of
      // another class throws ClassCastException here, before any subclass code runs.
      afterAddRoot(sourceElement, (ServicePointTypeD1) newEntity);
   }

   /**
    * Casts the root entity and delegates to the typed aboutToDeleteRoot callback.
    */
   protected final void aboutToDeleteRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
      // The root delete hook receives the whole entity. The list-level delete hooks further down
      // receive only an EntityId.
      aboutToDeleteRoot(sourceElement, (ServicePointTypeD1) targetEntity);
   }

   /**
    * Casts the new id and delegates to the typed copyEntityRoot.
    */
   @Override
   protected final ServicePointTypeD1 copyEntityRoot(final ServicePointTypeD1 original, final Map<String, Object> newIdFields, final EntityId<? super ServicePointTypeD1> newId, final DataElementDefinition childDefinition) {
      // Only newId needs a cast: its declared type is EntityId<? super ServicePointTypeD1>, which
      // is narrowed to ServicePointTypeD1_Id. original already has the concrete type through the
      // class's type argument, and the typed overload's result is returned unchanged.
      return copyEntityRoot(original, newIdFields, (ServicePointTypeD1_Id) newId, childDefinition);
   }

   /**
    * Called after the root entity ServicePointTypeD1 is read; does nothing by default.
    */
   protected void afterReadRoot(final DataElement targetElement, final ServicePointTypeD1 sourceServicePointTypeD1) {

   }

   /**
    * Called before the root entity ServicePointTypeD1 is changed; does nothing by default.
    */
   protected void beforeChangeRoot(final DataElement sourceElement, final ServicePointTypeD1_DTO newDTO, final ServicePointTypeD1 originalServicePointTypeD1) {

   }

   /**
    * Called after the root entity ServicePointTypeD1 is changed; does nothing by default.
    */
   protected void afterChangeRoot(final DataElement sourceElement, final ServicePointTypeD1 targetServicePointTypeD1) {

   }

   /**
    * Called before the root entity ServicePointTypeD1 is added; does nothing by default.
    */
   protected void beforeAddRoot(final DataElement sourceElement, final ServicePointTypeD1_DTO newDTO) {

   }

   /**
    * Called after the root entity ServicePointTypeD1 is added; does nothing by default.
    */
   protected void afterAddRoot(final DataElement sourceElement, final ServicePointTypeD1 newServicePointTypeD1) {

   }

   /**
    * Called before the root entity ServicePointTypeD1 is deleted; does nothing by default.
    */
   protected void aboutToDeleteRoot(final DataElement sourceElement, final ServicePointTypeD1 targetServicePointTypeD1) {

   }

   /**
    * Copies the root entity ServicePointTypeD1 with the given new id.
    */
   protected ServicePointTypeD1 copyEntityRoot(final ServicePointTypeD1 originalServicePointTypeD1, final Map<String, Object> newIdFields, final ServicePointTypeD1_Id newId, final DataElementDefinition childDefinition) {
      // The default root copy hands all four arguments to privateCopyEntity and narrows the result
      // to ServicePointTypeD1. An override can call super to keep this copy and then adjust the
      // returned entity.
      return (ServicePointTypeD1) privateCopyEntity(originalServicePointTypeD1, newIdFields, newId, childDefinition);
   }

   /**
    * Dispatches to the list-specific callback by list name; unknown lists go to invalidList.
    */
   protected final void afterPopulateElement(final DataElement targetElement, final String listName, final BusinessEntity sourceEntity) {
      // Names are compared with the literal on the left, so a null listName fails every test and
      // reaches invalidList rather than throwing NullPointerException. Matching is exact and
      // case-sensitive, so "Divisions" also falls through. The five literals must stay equal to
      // the name constants in the list_ interfaces, or that list's calls stop reaching their
      // hooks.
      if ("CHARACTERISTICS".equals(listName)) {
         afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         afterPopulateElement_DEVICE_TYPES(targetElement, sourceEntity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         afterPopulateElement_DISCONNECT_LOCATIONS(targetElement, sourceEntity);
      }
      else if ("DIVISIONS".equals(listName)) {
         afterPopulateElement_DIVISIONS(targetElement, sourceEntity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         // The tests run in a fixed order. A FIELD_TASK_TYPES call therefore makes five
         // comparisons before it reaches its adapter, the same number an unknown name makes before
         // it reaches invalidList.
         afterPopulateElement_FIELD_TASK_TYPES(targetElement, sourceEntity);
      }
      else {
         // Any name outside the five ends here. For example, "DEVICE_TYPE" without the trailing S
         // matches no branch.
         invalidList(listName);
      }
   }
   /**
    * Same five-way routing as afterPopulateElement. The matching private adapter casts both
    * sourceDto and originalEntity to that list's DTO and entity types.
    */
   protected final void beforeChangeElement(final DataElement element, final String listName, final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
      if ("CHARACTERISTICS".equals(listName)) {
         // Casting happens in the adapter, not here. A DTO that does not fit the named list
         // therefore passes this name test and fails with ClassCastException one call deeper.
         beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         beforeChangeElement_DEVICE_TYPES(element, sourceDto, originalEntity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         beforeChangeElement_DISCONNECT_LOCATIONS(element, sourceDto, originalEntity);
      }
      else if ("DIVISIONS".equals(listName)) {
         beforeChangeElement_DIVISIONS(element, sourceDto, originalEntity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         beforeChangeElement_FIELD_TASK_TYPES(element, sourceDto, originalEntity);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * Add routing passes only the new DTO, with no existing entity. The adapter casts it to the
    * list's _DTO type.
    */
   protected final void beforeAddElement(final DataElement sourceElement, final String listName, final DataTransferObject newDto) {
      if ("CHARACTERISTICS".equals(listName)) {
         beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         beforeAddElement_DEVICE_TYPES(sourceElement, newDto);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         beforeAddElement_DISCONNECT_LOCATIONS(sourceElement, newDto);
      }
      else if ("DIVISIONS".equals(listName)) {
         beforeAddElement_DIVISIONS(sourceElement, newDto);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         beforeAddElement_FIELD_TASK_TYPES(sourceElement, newDto);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * Change-completion routing. Unlike beforeChangeElement, it passes the changed entity but no
    * DTO.
    */
   protected final void afterChangeElement(final DataElement element, final String listName, final BusinessEntity entity) {
      if ("CHARACTERISTICS".equals(listName)) {
         afterChangeElement_CHARACTERISTICS(element, entity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         afterChangeElement_DEVICE_TYPES(element, entity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         afterChangeElement_DISCONNECT_LOCATIONS(element, entity);
      }
      else if ("DIVISIONS".equals(listName)) {
         afterChangeElement_DIVISIONS(element, entity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         afterChangeElement_FIELD_TASK_TYPES(element, entity);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * Add-completion routing. The adapter casts targetEntity to the list's entity class, for
    * example ServicePointTypeDivision for "DIVISIONS".
    */
   protected final void afterAddElement(final DataElement sourceElement, final String listName, final BusinessEntity targetEntity) {
      if ("CHARACTERISTICS".equals(listName)) {
         afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         afterAddElement_DEVICE_TYPES(sourceElement, targetEntity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         afterAddElement_DISCONNECT_LOCATIONS(sourceElement, targetEntity);
      }
      else if ("DIVISIONS".equals(listName)) {
         afterAddElement_DIVISIONS(sourceElement, targetEntity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         afterAddElement_FIELD_TASK_TYPES(sourceElement, targetEntity);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * Delete routing passes a raw EntityId, not an entity. Each adapter narrows it to its list's
    * _Id class, so a typed delete hook can identify the row but is not handed the row itself.
    */
   protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName, final EntityId targetId) {
      if ("CHARACTERISTICS".equals(listName)) {
         aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         aboutToDeleteElement_DEVICE_TYPES(sourceElement, targetId);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         aboutToDeleteElement_DISCONNECT_LOCATIONS(sourceElement, targetId);
      }
      else if ("DIVISIONS".equals(listName)) {
         aboutToDeleteElement_DIVISIONS(sourceElement, targetId);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         aboutToDeleteElement_FIELD_TASK_TYPES(sourceElement, targetId);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * The SimpleEntityList is cast in the adapter to the list-specific collection class, for
    * example ServicePointTypeD1Characteristics for "CHARACTERISTICS". The parent is cast to
    * ServicePointTypeD1.
    */
   protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      if ("CHARACTERISTICS".equals(listName)) {
         afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         afterPopulateList_DEVICE_TYPES(targetList, sourceList, sourceListParent);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         afterPopulateList_DISCONNECT_LOCATIONS(targetList, sourceList, sourceListParent);
      }
      else if ("DIVISIONS".equals(listName)) {
         afterPopulateList_DIVISIONS(targetList, sourceList, sourceListParent);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         afterPopulateList_FIELD_TASK_TYPES(targetList, sourceList, sourceListParent);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * All five typed bindListQuery hooks are empty. With no override, this routing reaches a hook
    * that adds nothing to the query.
    */
   protected final void bindListQuery(final String listName, final BindableQuery query, final BusinessEntity parentEntity) {
      if ("CHARACTERISTICS".equals(listName)) {
         bindListQuery_CHARACTERISTICS(query, parentEntity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         bindListQuery_DEVICE_TYPES(query, parentEntity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         bindListQuery_DISCONNECT_LOCATIONS(query, parentEntity);
      }
      else if ("DIVISIONS".equals(listName)) {
         bindListQuery_DIVISIONS(query, parentEntity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         bindListQuery_FIELD_TASK_TYPES(query, parentEntity);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * listName chooses the adapter and is not passed on. The typed copyList defaults then call
    * privateCopyList with the same owners, parentIdFields and listDef.
    */
   protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
      if ("CHARACTERISTICS".equals(listName)) {
         copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         copyList_DEVICE_TYPES(originalOwner, newOwner, parentIdFields, listDef);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         copyList_DISCONNECT_LOCATIONS(originalOwner, newOwner, parentIdFields, listDef);
      }
      else if ("DIVISIONS".equals(listName)) {
         copyList_DIVISIONS(originalOwner, newOwner, parentIdFields, listDef);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         copyList_FIELD_TASK_TYPES(originalOwner, newOwner, parentIdFields, listDef);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * Each matched branch returns the copied child entity from its adapter. Only a name outside the
    * five reaches the else branch.
    */
   protected final <E extends BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
      if ("CHARACTERISTICS".equals(listName)) {
         return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         return copyEntity_DEVICE_TYPES(original, newIdFields, newId, childDefinition);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         return copyEntity_DISCONNECT_LOCATIONS(original, newIdFields, newId, childDefinition);
      }
      else if ("DIVISIONS".equals(listName)) {
         return copyEntity_DIVISIONS(original, newIdFields, newId, childDefinition);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         return copyEntity_FIELD_TASK_TYPES(original, newIdFields, newId, childDefinition);
      }
      else {
         invalidList(listName);
      }
      // Reached only after invalidList has handled an unknown name. If invalidList returns
      // normally, the caller receives null instead of a copy.
      return null;
   }
   /**
    * Save-completion routing. The adapter casts entityList to the list's collection class and
    * parentEntity to ServicePointTypeD1.
    */
   protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      if ("CHARACTERISTICS".equals(listName)) {
         afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      }
      else if ("DEVICE_TYPES".equals(listName)) {
         afterSaveList_DEVICE_TYPES(sourceList, entityList, parentEntity);
      }
      else if ("DISCONNECT_LOCATIONS".equals(listName)) {
         afterSaveList_DISCONNECT_LOCATIONS(sourceList, entityList, parentEntity);
      }
      else if ("DIVISIONS".equals(listName)) {
         afterSaveList_DIVISIONS(sourceList, entityList, parentEntity);
      }
      else if ("FIELD_TASK_TYPES".equals(listName)) {
         afterSaveList_FIELD_TASK_TYPES(sourceList, entityList, parentEntity);
      }
      else {
         invalidList(listName);
      }
   }
   /**
    * The name is read from itemList itself, not from a parameter. It is then handed to invalidList
    * whatever it is, so none of the five lists is created through this method, and the other
    * arguments are unused.
    */
   protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
      final String listName = itemList.getName();
      invalidList(listName);
   }
   /**
    * As with createList, every listName, known or not, goes straight to invalidList, and no typed
    * per-list save hook exists.
    */
   protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
      invalidList(listName);
   }
   // Private methods that call the callback methods appropriate with the right cast
   // Service Point Type Characteristics
   private void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      // Both casts are checked at run time. A parent that is not a ServicePointTypeD1 throws
      // ClassCastException even when the collection cast succeeds.
      afterPopulateList_CHARACTERISTICS(targetList, (ServicePointTypeD1Characteristics) sourceList, (ServicePointTypeD1) sourceListParent);
   }
   /**
    * Empty by default. An override adds behaviour without displacing anything.
    */
   protected void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final ServicePointTypeD1Characteristics characteristics, final ServicePointTypeD1 sourceServicePointTypeD1) {
   }
   private void copyList_CHARACTERISTICS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
      // Both owners are cast to ServicePointTypeD1 so that the typed overload, not this adapter,
      // is chosen.
      copyList_CHARACTERISTICS((ServicePointTypeD1) originalOwner, (ServicePointTypeD1) newOwner, parentIdFields, listDef);
   }
   /**
    * Unlike most typed hooks here, this one has a body. An override that does not call super or
    * privateCopyList leaves the characteristic rows uncopied.
    */
   protected void copyList_CHARACTERISTICS(final ServicePointTypeD1 originalOwner, final ServicePointTypeD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {

       // All four arguments reach privateCopyList unchanged; this hook adds no
       // characteristics-specific handling of its own.
       privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
   private void afterPopulateElement_CHARACTERISTICS(final DataElement targetElement, final BusinessEntity sourceEntity) {
      // The cast selects the typed overload. Without it, the call would resolve to this private
      // method again.
      afterPopulateElement_CHARACTERISTICS(targetElement, (ServicePointTypeCharacteristicD1) sourceEntity);
   }
   private void beforeChangeElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
      // The changed DTO is cast before the original entity, following argument order, so a bad DTO
      // is reported first.
      beforeChangeElement_CHARACTERISTICS(sourceElement, (ServicePointTypeCharacteristicD1_DTO) changedDto, (ServicePointTypeCharacteristicD1) originalEntity);
   }
   private void beforeAddElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject newDto) {
      beforeAddElement_CHARACTERISTICS(sourceElement, (ServicePointTypeCharacteristicD1_DTO) newDto);
   }
   private void afterChangeElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterChangeElement_CHARACTERISTICS(sourceElement, (ServicePointTypeCharacteristicD1) targetEntity);
   }
   private void afterAddElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterAddElement_CHARACTERISTICS(sourceElement, (ServicePointTypeCharacteristicD1) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
      // (E) is unchecked because of erasure. The real run-time checks are the casts of original
      // and newId, and the result is returned to copyEntity as the caller's E.
      return (E) copyEntity_CHARACTERISTICS((ServicePointTypeCharacteristicD1) original, newIdFields, (ServicePointTypeCharacteristicD1_Id) newId, childDefinition);
   }
   protected void afterPopulateElement_CHARACTERISTICS(final DataElement targetDataElement, final ServicePointTypeCharacteristicD1 sourceServicePointTypeCharacteristicD1) {
   }
   protected void beforeChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final ServicePointTypeCharacteristicD1_DTO changedDTO, final ServicePointTypeCharacteristicD1 originalServicePointTypeCharacteristicD1) {
   }
   protected void beforeAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final ServicePointTypeCharacteristicD1_DTO newServicePointTypeCharacteristicD1DTO) {
   }
   protected void afterChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final ServicePointTypeCharacteristicD1 targetServicePointTypeCharacteristicD1) {
   }
   protected void afterAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final ServicePointTypeCharacteristicD1 targetServicePointTypeCharacteristicD1) {
   }
   protected ServicePointTypeCharacteristicD1 copyEntity_CHARACTERISTICS(final ServicePointTypeCharacteristicD1 originalServicePointTypeCharacteristicD1, final Map<String, Object> newIdFields, final ServicePointTypeCharacteristicD1_Id newId, final DataElementDefinition childDefinition) {
      // The default child copy uses the same privateCopyEntity as the root copy, narrowing the
      // result to ServicePointTypeCharacteristicD1.
      return (ServicePointTypeCharacteristicD1) privateCopyEntity(originalServicePointTypeCharacteristicD1, newIdFields, newId, childDefinition);
   }
   private void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final EntityId targetId) {
      // targetId arrives as a raw EntityId. The cast to ServicePointTypeCharacteristicD1_Id fails
      // with ClassCastException for an id of any other class.
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ServicePointTypeCharacteristicD1_Id) targetId);
   }
   protected void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final ServicePointTypeCharacteristicD1_Id targetServicePointTypeCharacteristicD1Id) {
   }
   private void bindListQuery_CHARACTERISTICS(final BindableQuery query, final BusinessEntity parentEntity) {
      bindListQuery_CHARACTERISTICS(query, (ServicePointTypeD1) parentEntity);
   }
   /**
    * Empty, so a CHARACTERISTICS query is bound with nothing added by this class.
    */
   protected void bindListQuery_CHARACTERISTICS(final BindableQuery query, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   private void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      // The entity list is narrowed to ServicePointTypeD1Characteristics, the same collection
      // class used when the list is populated.
      afterSaveList_CHARACTERISTICS(sourceList, (ServicePointTypeD1Characteristics) entityList, (ServicePointTypeD1) parentEntity);
   }
   protected void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final ServicePointTypeD1Characteristics characteristics, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   // Service Point Type Device Types
   private void afterPopulateList_DEVICE_TYPES(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      // Narrows the populated entity list to ServicePointTypeD1DeviceTypes and the parent to
      // ServicePointTypeD1 before the typed hook.
      afterPopulateList_DEVICE_TYPES(targetList, (ServicePointTypeD1DeviceTypes) sourceList, (ServicePointTypeD1) sourceListParent);
   }
   protected void afterPopulateList_DEVICE_TYPES(final ItemList<DataElement> targetList, final ServicePointTypeD1DeviceTypes deviceTypes, final ServicePointTypeD1 sourceServicePointTypeD1) {
   }
   private void copyList_DEVICE_TYPES(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
      copyList_DEVICE_TYPES((ServicePointTypeD1) originalOwner, (ServicePointTypeD1) newOwner, parentIdFields, listDef);
   }
   /**
    * Default device-type copy. It delegates to privateCopyList, so an override must call super to
    * keep copying these rows.
    */
   protected void copyList_DEVICE_TYPES(final ServicePointTypeD1 originalOwner, final ServicePointTypeD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {

       privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
   private void afterPopulateElement_DEVICE_TYPES(final DataElement targetElement, final BusinessEntity sourceEntity) {
      afterPopulateElement_DEVICE_TYPES(targetElement, (ServicePointTypeDeviceType) sourceEntity);
   }
   private void beforeChangeElement_DEVICE_TYPES(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
      // Casts to ServicePointTypeDeviceType_DTO and ServicePointTypeDeviceType. Any other class in
      // either argument throws ClassCastException.
      beforeChangeElement_DEVICE_TYPES(sourceElement, (ServicePointTypeDeviceType_DTO) changedDto, (ServicePointTypeDeviceType) originalEntity);
   }
   private void beforeAddElement_DEVICE_TYPES(final DataElement sourceElement, final DataTransferObject newDto) {
      beforeAddElement_DEVICE_TYPES(sourceElement, (ServicePointTypeDeviceType_DTO) newDto);
   }
   private void afterChangeElement_DEVICE_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterChangeElement_DEVICE_TYPES(sourceElement, (ServicePointTypeDeviceType) targetEntity);
   }
   private void afterAddElement_DEVICE_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterAddElement_DEVICE_TYPES(sourceElement, (ServicePointTypeDeviceType) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_DEVICE_TYPES(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
      // As in the characteristics adapter, (E) is unchecked. The casts to
      // ServicePointTypeDeviceType and ServicePointTypeDeviceType_Id do the checking.
      return (E) copyEntity_DEVICE_TYPES((ServicePointTypeDeviceType) original, newIdFields, (ServicePointTypeDeviceType_Id) newId, childDefinition);
   }
   protected void afterPopulateElement_DEVICE_TYPES(final DataElement targetDataElement, final ServicePointTypeDeviceType sourceServicePointTypeDeviceType) {
   }
   protected void beforeChangeElement_DEVICE_TYPES(final DataElement sourceDataElement, final ServicePointTypeDeviceType_DTO changedDTO, final ServicePointTypeDeviceType originalServicePointTypeDeviceType) {
   }
   protected void beforeAddElement_DEVICE_TYPES(final DataElement sourceDataElement, final ServicePointTypeDeviceType_DTO newServicePointTypeDeviceTypeDTO) {
   }
   protected void afterChangeElement_DEVICE_TYPES(final DataElement sourceDataElement, final ServicePointTypeDeviceType targetServicePointTypeDeviceType) {
   }
   protected void afterAddElement_DEVICE_TYPES(final DataElement sourceDataElement, final ServicePointTypeDeviceType targetServicePointTypeDeviceType) {
   }
   protected ServicePointTypeDeviceType copyEntity_DEVICE_TYPES(final ServicePointTypeDeviceType originalServicePointTypeDeviceType, final Map<String, Object> newIdFields, final ServicePointTypeDeviceType_Id newId, final DataElementDefinition childDefinition) {
      // Copies one device-type row through privateCopyEntity, with the new id already narrowed to
      // ServicePointTypeDeviceType_Id.
      return (ServicePointTypeDeviceType) privateCopyEntity(originalServicePointTypeDeviceType, newIdFields, newId, childDefinition);
   }
   private void aboutToDeleteElement_DEVICE_TYPES(final DataElement sourceElement, final EntityId targetId) {
      // Narrows the raw id to ServicePointTypeDeviceType_Id, so the typed delete hook sees only
      // the row's id.
      aboutToDeleteElement_DEVICE_TYPES(sourceElement, (ServicePointTypeDeviceType_Id) targetId);
   }
   protected void aboutToDeleteElement_DEVICE_TYPES(final DataElement sourceElement, final ServicePointTypeDeviceType_Id targetServicePointTypeDeviceTypeId) {
   }
   private void bindListQuery_DEVICE_TYPES(final BindableQuery query, final BusinessEntity parentEntity) {
      bindListQuery_DEVICE_TYPES(query, (ServicePointTypeD1) parentEntity);
   }
   /**
    * No binding by default. An override receives the parent ServicePointTypeD1 to draw values
    * from.
    */
   protected void bindListQuery_DEVICE_TYPES(final BindableQuery query, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   private void afterSaveList_DEVICE_TYPES(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      // Narrows the saved entity list to ServicePointTypeD1DeviceTypes.
      afterSaveList_DEVICE_TYPES(sourceList, (ServicePointTypeD1DeviceTypes) entityList, (ServicePointTypeD1) parentEntity);
   }
   protected void afterSaveList_DEVICE_TYPES(final ItemList<DataElement> sourceList, final ServicePointTypeD1DeviceTypes deviceTypes, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   // Disconnect Locations for Service Point Type
   private void afterPopulateList_DISCONNECT_LOCATIONS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      // The disconnect locations collection class is ServicePointTypeD1DisconnectLocations. Its
      // element class, used by the element adapters below, is ServicePointTypeDisconnectLocation.
      afterPopulateList_DISCONNECT_LOCATIONS(targetList, (ServicePointTypeD1DisconnectLocations) sourceList, (ServicePointTypeD1) sourceListParent);
   }
   protected void afterPopulateList_DISCONNECT_LOCATIONS(final ItemList<DataElement> targetList, final ServicePointTypeD1DisconnectLocations disconnectLocations, final ServicePointTypeD1 sourceServicePointTypeD1) {
   }
   private void copyList_DISCONNECT_LOCATIONS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
      copyList_DISCONNECT_LOCATIONS((ServicePointTypeD1) originalOwner, (ServicePointTypeD1) newOwner, parentIdFields, listDef);
   }
   /**
    * Default copy for disconnect-location rows through privateCopyList. It does nothing specific
    * to the DISCONN_LOC_FLG lookup.
    */
   protected void copyList_DISCONNECT_LOCATIONS(final ServicePointTypeD1 originalOwner, final ServicePointTypeD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {

       privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
   private void afterPopulateElement_DISCONNECT_LOCATIONS(final DataElement targetElement, final BusinessEntity sourceEntity) {
      afterPopulateElement_DISCONNECT_LOCATIONS(targetElement, (ServicePointTypeDisconnectLocation) sourceEntity);
   }
   private void beforeChangeElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
      // Casts the changed DTO to ServicePointTypeDisconnectLocation_DTO and the original to
      // ServicePointTypeDisconnectLocation.
      beforeChangeElement_DISCONNECT_LOCATIONS(sourceElement, (ServicePointTypeDisconnectLocation_DTO) changedDto, (ServicePointTypeDisconnectLocation) originalEntity);
   }
   private void beforeAddElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final DataTransferObject newDto) {
      beforeAddElement_DISCONNECT_LOCATIONS(sourceElement, (ServicePointTypeDisconnectLocation_DTO) newDto);
   }
   private void afterChangeElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterChangeElement_DISCONNECT_LOCATIONS(sourceElement, (ServicePointTypeDisconnectLocation) targetEntity);
   }
   private void afterAddElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterAddElement_DISCONNECT_LOCATIONS(sourceElement, (ServicePointTypeDisconnectLocation) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_DISCONNECT_LOCATIONS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
      // Unchecked (E) result. original and newId are checked as ServicePointTypeDisconnectLocation
      // and its _Id class.
      return (E) copyEntity_DISCONNECT_LOCATIONS((ServicePointTypeDisconnectLocation) original, newIdFields, (ServicePointTypeDisconnectLocation_Id) newId, childDefinition);
   }
   protected void afterPopulateElement_DISCONNECT_LOCATIONS(final DataElement targetDataElement, final ServicePointTypeDisconnectLocation sourceServicePointTypeDisconnectLocation) {
   }
   protected void beforeChangeElement_DISCONNECT_LOCATIONS(final DataElement sourceDataElement, final ServicePointTypeDisconnectLocation_DTO changedDTO, final ServicePointTypeDisconnectLocation originalServicePointTypeDisconnectLocation) {
   }
   protected void beforeAddElement_DISCONNECT_LOCATIONS(final DataElement sourceDataElement, final ServicePointTypeDisconnectLocation_DTO newServicePointTypeDisconnectLocationDTO) {
   }
   protected void afterChangeElement_DISCONNECT_LOCATIONS(final DataElement sourceDataElement, final ServicePointTypeDisconnectLocation targetServicePointTypeDisconnectLocation) {
   }
   protected void afterAddElement_DISCONNECT_LOCATIONS(final DataElement sourceDataElement, final ServicePointTypeDisconnectLocation targetServicePointTypeDisconnectLocation) {
   }
   protected ServicePointTypeDisconnectLocation copyEntity_DISCONNECT_LOCATIONS(final ServicePointTypeDisconnectLocation originalServicePointTypeDisconnectLocation, final Map<String, Object> newIdFields, final ServicePointTypeDisconnectLocation_Id newId, final DataElementDefinition childDefinition) {
      // Delegates the row copy to privateCopyEntity and narrows the result to
      // ServicePointTypeDisconnectLocation.
      return (ServicePointTypeDisconnectLocation) privateCopyEntity(originalServicePointTypeDisconnectLocation, newIdFields, newId, childDefinition);
   }
   private void aboutToDeleteElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final EntityId targetId) {
      // A targetId of the wrong id class fails here, before the typed delete hook is reached.
      aboutToDeleteElement_DISCONNECT_LOCATIONS(sourceElement, (ServicePointTypeDisconnectLocation_Id) targetId);
   }
   protected void aboutToDeleteElement_DISCONNECT_LOCATIONS(final DataElement sourceElement, final ServicePointTypeDisconnectLocation_Id targetServicePointTypeDisconnectLocationId) {
   }
   private void bindListQuery_DISCONNECT_LOCATIONS(final BindableQuery query, final BusinessEntity parentEntity) {
      bindListQuery_DISCONNECT_LOCATIONS(query, (ServicePointTypeD1) parentEntity);
   }
   /**
    * Empty default. Overrides get the query and the parent ServicePointTypeD1.
    */
   protected void bindListQuery_DISCONNECT_LOCATIONS(final BindableQuery query, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   private void afterSaveList_DISCONNECT_LOCATIONS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      // Narrows the saved entity list to ServicePointTypeD1DisconnectLocations and the parent to
      // ServicePointTypeD1.
      afterSaveList_DISCONNECT_LOCATIONS(sourceList, (ServicePointTypeD1DisconnectLocations) entityList, (ServicePointTypeD1) parentEntity);
   }
   protected void afterSaveList_DISCONNECT_LOCATIONS(final ItemList<DataElement> sourceList, final ServicePointTypeD1DisconnectLocations disconnectLocations, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   // Service Point Type Divisions
   private void afterPopulateList_DIVISIONS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      // Narrows to ServicePointTypeD1Divisions. Its element adapters below use
      // ServicePointTypeDivision.
      afterPopulateList_DIVISIONS(targetList, (ServicePointTypeD1Divisions) sourceList, (ServicePointTypeD1) sourceListParent);
   }
   protected void afterPopulateList_DIVISIONS(final ItemList<DataElement> targetList, final ServicePointTypeD1Divisions divisions, final ServicePointTypeD1 sourceServicePointTypeD1) {
   }
   private void copyList_DIVISIONS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
      copyList_DIVISIONS((ServicePointTypeD1) originalOwner, (ServicePointTypeD1) newOwner, parentIdFields, listDef);
   }
   /**
    * Default division copy through privateCopyList, with parentIdFields passed on unchanged.
    */
   protected void copyList_DIVISIONS(final ServicePointTypeD1 originalOwner, final ServicePointTypeD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {

       privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
   private void afterPopulateElement_DIVISIONS(final DataElement targetElement, final BusinessEntity sourceEntity) {
      afterPopulateElement_DIVISIONS(targetElement, (ServicePointTypeDivision) sourceEntity);
   }
   private void beforeChangeElement_DIVISIONS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
      // Casts to ServicePointTypeDivision_DTO and ServicePointTypeDivision for the typed
      // before-change hook.
      beforeChangeElement_DIVISIONS(sourceElement, (ServicePointTypeDivision_DTO) changedDto, (ServicePointTypeDivision) originalEntity);
   }
   private void beforeAddElement_DIVISIONS(final DataElement sourceElement, final DataTransferObject newDto) {
      beforeAddElement_DIVISIONS(sourceElement, (ServicePointTypeDivision_DTO) newDto);
   }
   private void afterChangeElement_DIVISIONS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterChangeElement_DIVISIONS(sourceElement, (ServicePointTypeDivision) targetEntity);
   }
   private void afterAddElement_DIVISIONS(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterAddElement_DIVISIONS(sourceElement, (ServicePointTypeDivision) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_DIVISIONS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
      // Unchecked (E) result. The checked casts are to ServicePointTypeDivision and
      // ServicePointTypeDivision_Id.
      return (E) copyEntity_DIVISIONS((ServicePointTypeDivision) original, newIdFields, (ServicePointTypeDivision_Id) newId, childDefinition);
   }
   protected void afterPopulateElement_DIVISIONS(final DataElement targetDataElement, final ServicePointTypeDivision sourceServicePointTypeDivision) {
   }
   protected void beforeChangeElement_DIVISIONS(final DataElement sourceDataElement, final ServicePointTypeDivision_DTO changedDTO, final ServicePointTypeDivision originalServicePointTypeDivision) {
   }
   protected void beforeAddElement_DIVISIONS(final DataElement sourceDataElement, final ServicePointTypeDivision_DTO newServicePointTypeDivisionDTO) {
   }
   protected void afterChangeElement_DIVISIONS(final DataElement sourceDataElement, final ServicePointTypeDivision targetServicePointTypeDivision) {
   }
   protected void afterAddElement_DIVISIONS(final DataElement sourceDataElement, final ServicePointTypeDivision targetServicePointTypeDivision) {
   }
   protected ServicePointTypeDivision copyEntity_DIVISIONS(final ServicePointTypeDivision originalServicePointTypeDivision, final Map<String, Object> newIdFields, final ServicePointTypeDivision_Id newId, final DataElementDefinition childDefinition) {
      // Row copy through privateCopyEntity, narrowed back to ServicePointTypeDivision.
      return (ServicePointTypeDivision) privateCopyEntity(originalServicePointTypeDivision, newIdFields, newId, childDefinition);
   }
   private void aboutToDeleteElement_DIVISIONS(final DataElement sourceElement, final EntityId targetId) {
      // Narrows the raw id to ServicePointTypeDivision_Id before the typed delete hook.
      aboutToDeleteElement_DIVISIONS(sourceElement, (ServicePointTypeDivision_Id) targetId);
   }
   protected void aboutToDeleteElement_DIVISIONS(final DataElement sourceElement, final ServicePointTypeDivision_Id targetServicePointTypeDivisionId) {
   }
   private void bindListQuery_DIVISIONS(final BindableQuery query, final BusinessEntity parentEntity) {
      bindListQuery_DIVISIONS(query, (ServicePointTypeD1) parentEntity);
   }
   /**
    * Empty default. Without an override, a DIVISIONS query gets no extra binding from this class.
    */
   protected void bindListQuery_DIVISIONS(final BindableQuery query, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   private void afterSaveList_DIVISIONS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      // Narrows the saved entity list to ServicePointTypeD1Divisions.
      afterSaveList_DIVISIONS(sourceList, (ServicePointTypeD1Divisions) entityList, (ServicePointTypeD1) parentEntity);
   }
   protected void afterSaveList_DIVISIONS(final ItemList<DataElement> sourceList, final ServicePointTypeD1Divisions divisions, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   // Service Point Type Field Task Types
   private void afterPopulateList_FIELD_TASK_TYPES(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
      // Narrows to ServicePointTypeD1FieldTaskTypes. The element adapters use
      // ServicePointTypeFieldTaskType.
      afterPopulateList_FIELD_TASK_TYPES(targetList, (ServicePointTypeD1FieldTaskTypes) sourceList, (ServicePointTypeD1) sourceListParent);
   }
   protected void afterPopulateList_FIELD_TASK_TYPES(final ItemList<DataElement> targetList, final ServicePointTypeD1FieldTaskTypes fieldTaskTypes, final ServicePointTypeD1 sourceServicePointTypeD1) {
   }
   private void copyList_FIELD_TASK_TYPES(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
      copyList_FIELD_TASK_TYPES((ServicePointTypeD1) originalOwner, (ServicePointTypeD1) newOwner, parentIdFields, listDef);
   }
   /**
    * Default field-task-type copy through privateCopyList. As with the other four lists,
    * overriding without super skips it.
    */
   protected void copyList_FIELD_TASK_TYPES(final ServicePointTypeD1 originalOwner, final ServicePointTypeD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {

       privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }
   private void afterPopulateElement_FIELD_TASK_TYPES(final DataElement targetElement, final BusinessEntity sourceEntity) {
      afterPopulateElement_FIELD_TASK_TYPES(targetElement, (ServicePointTypeFieldTaskType) sourceEntity);
   }
   private void beforeChangeElement_FIELD_TASK_TYPES(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
      // Casts to ServicePointTypeFieldTaskType_DTO and ServicePointTypeFieldTaskType for the typed
      // before-change hook.
      beforeChangeElement_FIELD_TASK_TYPES(sourceElement, (ServicePointTypeFieldTaskType_DTO) changedDto, (ServicePointTypeFieldTaskType) originalEntity);
   }
   private void beforeAddElement_FIELD_TASK_TYPES(final DataElement sourceElement, final DataTransferObject newDto) {
      beforeAddElement_FIELD_TASK_TYPES(sourceElement, (ServicePointTypeFieldTaskType_DTO) newDto);
   }
   private void afterChangeElement_FIELD_TASK_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterChangeElement_FIELD_TASK_TYPES(sourceElement, (ServicePointTypeFieldTaskType) targetEntity);
   }
   private void afterAddElement_FIELD_TASK_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
      afterAddElement_FIELD_TASK_TYPES(sourceElement, (ServicePointTypeFieldTaskType) targetEntity);
   }
   private <E extends BusinessEntity> E copyEntity_FIELD_TASK_TYPES(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
      // Unchecked (E) result. The checked casts are to ServicePointTypeFieldTaskType and
      // ServicePointTypeFieldTaskType_Id.
      return (E) copyEntity_FIELD_TASK_TYPES((ServicePointTypeFieldTaskType) original, newIdFields, (ServicePointTypeFieldTaskType_Id) newId, childDefinition);
   }
   protected void afterPopulateElement_FIELD_TASK_TYPES(final DataElement targetDataElement, final ServicePointTypeFieldTaskType sourceServicePointTypeFieldTaskType) {
   }
   protected void beforeChangeElement_FIELD_TASK_TYPES(final DataElement sourceDataElement, final ServicePointTypeFieldTaskType_DTO changedDTO, final ServicePointTypeFieldTaskType originalServicePointTypeFieldTaskType) {
   }
   protected void beforeAddElement_FIELD_TASK_TYPES(final DataElement sourceDataElement, final ServicePointTypeFieldTaskType_DTO newServicePointTypeFieldTaskTypeDTO) {
   }
   protected void afterChangeElement_FIELD_TASK_TYPES(final DataElement sourceDataElement, final ServicePointTypeFieldTaskType targetServicePointTypeFieldTaskType) {
   }
   protected void afterAddElement_FIELD_TASK_TYPES(final DataElement sourceDataElement, final ServicePointTypeFieldTaskType targetServicePointTypeFieldTaskType) {
   }
   protected ServicePointTypeFieldTaskType copyEntity_FIELD_TASK_TYPES(final ServicePointTypeFieldTaskType originalServicePointTypeFieldTaskType, final Map<String, Object> newIdFields, final ServicePointTypeFieldTaskType_Id newId, final DataElementDefinition childDefinition) {
      // Row copy through privateCopyEntity, narrowed back to ServicePointTypeFieldTaskType.
      return (ServicePointTypeFieldTaskType) privateCopyEntity(originalServicePointTypeFieldTaskType, newIdFields, newId, childDefinition);
   }
   private void aboutToDeleteElement_FIELD_TASK_TYPES(final DataElement sourceElement, final EntityId targetId) {
      // Narrows the raw id to ServicePointTypeFieldTaskType_Id. Any other id class throws
      // ClassCastException.
      aboutToDeleteElement_FIELD_TASK_TYPES(sourceElement, (ServicePointTypeFieldTaskType_Id) targetId);
   }
   protected void aboutToDeleteElement_FIELD_TASK_TYPES(final DataElement sourceElement, final ServicePointTypeFieldTaskType_Id targetServicePointTypeFieldTaskTypeId) {
   }
   private void bindListQuery_FIELD_TASK_TYPES(final BindableQuery query, final BusinessEntity parentEntity) {
      bindListQuery_FIELD_TASK_TYPES(query, (ServicePointTypeD1) parentEntity);
   }
   /**
    * Empty default. An override receives the query and the parent ServicePointTypeD1.
    */
   protected void bindListQuery_FIELD_TASK_TYPES(final BindableQuery query, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
   private void afterSaveList_FIELD_TASK_TYPES(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
      // The last save adapter. It narrows to ServicePointTypeD1FieldTaskTypes and
      // ServicePointTypeD1 before the empty typed hook below.
      afterSaveList_FIELD_TASK_TYPES(sourceList, (ServicePointTypeD1FieldTaskTypes) entityList, (ServicePointTypeD1) parentEntity);
   }
   /**
    * Empty by default, like the other four afterSaveList hooks. Saving a FIELD_TASK_TYPES list
    * runs no extra step here unless a subclass overrides this.
    */
   protected void afterSaveList_FIELD_TASK_TYPES(final ItemList<DataElement> sourceList, final ServicePointTypeD1FieldTaskTypes fieldTaskTypes, final ServicePointTypeD1 parentServicePointTypeD1) {
   }
}
