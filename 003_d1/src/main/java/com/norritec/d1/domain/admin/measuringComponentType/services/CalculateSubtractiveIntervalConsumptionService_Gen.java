/*
 * Holds the field and list name constants for a page-maintenance service over a measuring
 * component's subtractive interval consumption data, and routes each list-level operation to a
 * per-list hook method. Every dispatcher checks the list name against "INTERVAL_LIST", then
 * "EXCEPTION_LIST", then "PARM_LIST", and calls the hook with that suffix. Any other name goes to
 * invalidList. Most hooks have empty bodies, so a subclass overrides only the ones it needs. The
 * copy hooks pass their arguments unchanged to privateCopyList or privateCopyEntity. afterSaveList
 * has no per-list route and passes every name to invalidList.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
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
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Declared abstract and package-private, so it is never instantiated directly and only classes in
 * the same package can extend it. A concrete subclass supplies the behaviour by overriding the
 * non-final protected hooks. The final dispatchers below cannot be overridden, so a subclass
 * cannot change the routing by list name.
 */
abstract class CalculateSubtractiveIntervalConsumptionService_Gen extends AbstractPageMaintenance {
   /**
    * Has no members, so no default values are declared here.
    */
   public interface DEFAULTS {
   }

   /**
    * Members of an interface are implicitly public, static and final, so each entry is a shared
    * constant that pairs a field name string with a typed field wrapper. Nested interfaces hold
    * the fields of each list.
    */
   public interface STRUCTURE {
      StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
      /**
       * The LookupField is built with a raw constructor call. The lookup type arguments therefore
       * come only from the declared field type, and the compiler does not check them at
       * construction.
       */
      LookupField<FirstReadIndicatorLookup, FirstReadIndicatorLookup> INT_FIRST_READ_FLG = new LookupField("INT_FIRST_READ_FLG");
      DateTimeField START_READ_DATE_TIME = new DateTimeField("START_READ_DATE_TIME");
      StringField SUBTR_START_READ = new StringField("SUBTR_START_READ");
      BigDecimalField INSTALLATION_CONST = new BigDecimalField("INSTALLATION_CONST");
      TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
      StringField START_READING_COND_FLG = new StringField("START_READING_COND_FLG");
      LookupField<IgnoreInstallationConstantLookup, IgnoreInstallationConstantLookup> IGNORE_INST_CONST_FLG = new LookupField("IGNORE_INST_CONST_FLG");
      LookupField<ApplyMultiplierToPreVEELookup, ApplyMultiplierToPreVEELookup> APPLY_MULT_PREVEE_FLG = new LookupField("APPLY_MULT_PREVEE_FLG");
      StringField DEFAULT_CONDITION = new StringField("DEFAULT_CONDITION");
      LookupField<DefaultConditionsLookup, DefaultConditionsLookup> DEFAULT_CONDITIONS_FLG = new LookupField("DEFAULT_CONDITIONS_FLG");
      LookupField<CalculateForGapLookup, CalculateForGapLookup> CALCULATE_FOR_GAP_FLG = new LookupField("CALCULATE_FOR_GAP_FLG");
      LookupField<ValidateRolloverLookup, ValidateRolloverLookup> VALIDATE_ROLLOVER_FLG = new LookupField("VALIDATE_ROLLOVER_FLG");
      BigDecimalField ROLLOVER_THRESHOLD = new BigDecimalField("ROLLOVER_THRESHOLD");
      BigIntegerField NUM_OF_DIALS = new BigIntegerField("NUM_OF_DIALS");
      LookupField<AllowNegativeConsumptionLookup, AllowNegativeConsumptionLookup> ALLOW_NEG_CONSUMPTION_FLG = new LookupField("ALLOW_NEG_CONSUMPTION_FLG");
      BigDecimalField MEASR_COMP_MULTIPLIER = new BigDecimalField("MEASR_COMP_MULTIPLIER");

      /**
       * The name constant holds the same literal that every dispatcher compares against. If this
       * string is changed without changing those comparisons, every operation on this list falls
       * through to invalidList.
       */
      interface list_INTERVAL_LIST {
         ServiceListConstant name = new ServiceListConstant("INTERVAL_LIST");
         /**
          * SEQNO is declared separately in this interface and in list_EXCEPTION_LIST. Each
          * constant is reached through its own interface, so the two do not clash even though they
          * wrap the same name string.
          */
         BigIntegerField SEQNO = new BigIntegerField("SEQNO");
         DateTimeField D1_READING_DATE_TIME = new DateTimeField("D1_READING_DATE_TIME");
         StringField SUBTR_READING_VAL = new StringField("SUBTR_READING_VAL");
         StringField SUBTR_QUANTITY = new StringField("SUBTR_QUANTITY");
         StringField READING_COND_FLG = new StringField("READING_COND_FLG");
         StringField FINAL_COND_FLG = new StringField("FINAL_COND_FLG");
      }

      /**
       * Each row pairs a previous measurement date-time with a message category and message
       * number. The nested PARM_LIST has its own parameter sequence, type and value fields.
       */
      interface list_EXCEPTION_LIST {
         ServiceListConstant name = new ServiceListConstant("EXCEPTION_LIST");
         BigIntegerField SEQNO = new BigIntegerField("SEQNO");
         DateTimeField PREV_MSRMT_DTTM = new DateTimeField("PREV_MSRMT_DTTM");
         BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");
         BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");
      }

      /**
       * PARM_SEQ, not SEQNO, is the ordering field here, and each parameter carries a
       * MessageParameterTypeLookup type flag.
       */
      interface list_PARM_LIST {
         ServiceListConstant name = new ServiceListConstant("PARM_LIST");
         BigIntegerField PARM_SEQ = new BigIntegerField("PARM_SEQ");
         LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField("MSG_PARM_TYP_FLG");
         StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
      }

      /**
       * Has no members, so no header fields are declared.
       */
      interface HEADER {
      }
   }

   /**
    * The string literal is the receiver of equals, so a null listName makes every check false
    * instead of throwing. A null name therefore reaches invalidList, the same as an unknown name.
    * Trace: "EXCEPTION_LIST" fails the first check and matches the second. "FOO" fails all three
    * and calls invalidList.
    */
   protected final void afterPopulateElement(DataElement element, String listName, BusinessEntity entityTarget) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.afterPopulateElement_INTERVAL_LIST(element, entityTarget);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.afterPopulateElement_EXCEPTION_LIST(element, entityTarget);
      } else {
         // The name is tested last and negated. Any name other than the three known ones calls
         // invalidList and returns before reaching a PARM_LIST hook.
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.afterPopulateElement_PARM_LIST(element, entityTarget);
      }

   }

   /**
    * Uses the same three-way routing as afterPopulateElement. The DataTransferObject and the
    * current entity are passed unchanged to the chosen beforeChangeElement hook.
    */
   protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject dto, BusinessEntity entityCurrent) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.beforeChangeElement_INTERVAL_LIST(element, dto, entityCurrent);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.beforeChangeElement_EXCEPTION_LIST(element, dto, entityCurrent);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.beforeChangeElement_PARM_LIST(element, dto, entityCurrent);
      }

   }

   /**
    * Routes to the matching beforeAddElement hook. No current entity is passed, only the source
    * element and the DataTransferObject.
    */
   protected final void beforeAddElement(DataElement elementSource, String listName, DataTransferObject dto) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.beforeAddElement_INTERVAL_LIST(elementSource, dto);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.beforeAddElement_EXCEPTION_LIST(elementSource, dto);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.beforeAddElement_PARM_LIST(elementSource, dto);
      }

   }

   /**
    * Routes to the matching afterChangeElement hook with the element and the current entity.
    */
   protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entityCurrent) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.afterChangeElement_INTERVAL_LIST(element, entityCurrent);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.afterChangeElement_EXCEPTION_LIST(element, entityCurrent);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.afterChangeElement_PARM_LIST(element, entityCurrent);
      }

   }

   /**
    * Routes to the matching afterAddElement hook with the source element and the target entity.
    */
   protected final void afterAddElement(DataElement elementSource, String listName, BusinessEntity entityTarget) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.afterAddElement_INTERVAL_LIST(elementSource, entityTarget);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.afterAddElement_EXCEPTION_LIST(elementSource, entityTarget);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.afterAddElement_PARM_LIST(elementSource, entityTarget);
      }

   }

   /**
    * Routes to the matching aboutToDeleteElement hook. The entity is given only as an EntityId,
    * not as a loaded BusinessEntity.
    */
   protected final void aboutToDeleteElement(DataElement elementSource, String listName, EntityId entityToDelete) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.aboutToDeleteElement_INTERVAL_LIST(elementSource, entityToDelete);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.aboutToDeleteElement_EXCEPTION_LIST(elementSource, entityToDelete);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.aboutToDeleteElement_PARM_LIST(elementSource, entityToDelete);
      }

   }

   /**
    * Routes to the matching afterPopulateList hook with the target item list, the source entity
    * list and the source entity.
    */
   protected final void afterPopulateList(String listName, ItemList<DataElement> listTarget, SimpleEntityList listSource, BusinessEntity entitySource) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.afterPopulateList_INTERVAL_LIST(listTarget, listSource, entitySource);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.afterPopulateList_EXCEPTION_LIST(listTarget, listSource, entitySource);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.afterPopulateList_PARM_LIST(listTarget, listSource, entitySource);
      }

   }

   /**
    * Routes to the matching bindListQuery hook. All three hooks are empty, so the query stays
    * unchanged unless a subclass overrides the hook.
    */
   protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity entityParent) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.bindListQuery_INTERVAL_LIST(query, entityParent);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.bindListQuery_EXCEPTION_LIST(query, entityParent);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.bindListQuery_PARM_LIST(query, entityParent);
      }

   }

   /**
    * Routes to the matching copyList hook. Unless a subclass overrides it, each hook calls
    * privateCopyList with the same four arguments, so all three lists copy the same way.
    */
   protected final void copyList(BusinessEntity entityParentNew, BusinessEntity entityParentOriginal, Map<String, Object> references, ListDefinition listDefinition, String listName) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.copyList_INTERVAL_LIST(entityParentNew, entityParentOriginal, references, listDefinition);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.copyList_EXCEPTION_LIST(entityParentNew, entityParentOriginal, references, listDefinition);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.copyList_PARM_LIST(entityParentNew, entityParentOriginal, references, listDefinition);
      }

   }

   /**
    * This is the only dispatcher that returns a value. An unknown name calls invalidList and then
    * returns null, so a caller gets null whenever invalidList returns normally.
    */
   protected final <E extends BusinessEntity> E copyEntity(E entityOriginal, Map<String, Object> references, EntityId<E> newIdentity, DataElementDefinition elementDefinition, String listName) {
      if ("INTERVAL_LIST".equals(listName)) {
         return this.copyEntity_INTERVAL_LIST(entityOriginal, references, newIdentity, elementDefinition);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         return this.copyEntity_EXCEPTION_LIST(entityOriginal, references, newIdentity, elementDefinition);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return null;
         }

         return this.copyEntity_PARM_LIST(entityOriginal, references, newIdentity, elementDefinition);
      }
   }

   /**
    * Ignores every argument except listName and passes it to invalidList, including the three
    * known names. No list has an afterSaveList hook to override.
    */
   protected final void afterSaveList(String listName, ItemList<DataElement> listSource, SimpleEntityList listTarget, BusinessEntity entitySource) {
      this.invalidList(listName);
   }

   /**
    * Unlike the other dispatchers, this one reads the list name from listSource.getName() instead
    * of taking it as a parameter. If getName returns null, every equals check is false and the
    * call reaches invalidList.
    */
   protected final void createList(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition, ListLastInfo lli) {
      String listName = listSource.getName();
      if ("INTERVAL_LIST".equals(listName)) {
         this.createList_INTERVAL_LIST(listSource, elementSourceParent, entitySourceParent, elementDefinition, lli);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.createList_EXCEPTION_LIST(listSource, elementSourceParent, entitySourceParent, elementDefinition, lli);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.createList_PARM_LIST(listSource, elementSourceParent, entitySourceParent, elementDefinition, lli);
      }

   }

   /**
    * Routes to the matching saveList hook. All three hooks are empty, so nothing is saved per list
    * unless a subclass overrides the hook.
    */
   protected final void saveList(String listName, DataElement elementSource, BusinessEntity entitySource, DataElementDefinition elementDefinition, ItemList<DataElement> listSource) {
      if ("INTERVAL_LIST".equals(listName)) {
         this.saveList_INTERVAL_LIST(elementSource, entitySource, elementDefinition, listSource);
      } else if ("EXCEPTION_LIST".equals(listName)) {
         this.saveList_EXCEPTION_LIST(elementSource, entitySource, elementDefinition, listSource);
      } else {
         if (!"PARM_LIST".equals(listName)) {
            this.invalidList(listName);
            return;
         }

         this.saveList_PARM_LIST(elementSource, entitySource, elementDefinition, listSource);
      }

   }

   /**
    * The INTERVAL_LIST hooks start here. Apart from the two copy hooks, each has an empty body and
    * does nothing by default.
    */
   protected void afterPopulateList_INTERVAL_LIST(ItemList<DataElement> listTarget, SimpleEntityList listSource, BusinessEntity entitySource) {
   }

   /**
    * Passes all four arguments unchanged to the inherited privateCopyList.
    */
   protected void copyList_INTERVAL_LIST(BusinessEntity entityParentNew, BusinessEntity entityParentOriginal, Map<String, Object> references, ListDefinition listDefinition) {
      this.privateCopyList(entityParentNew, entityParentOriginal, references, listDefinition);
   }

   /**
    * The result of privateCopyEntity is cast to E without a check. A mismatched type fails only
    * where the caller uses the result as E.
    */
   protected <E extends BusinessEntity> E copyEntity_INTERVAL_LIST(E entityOriginal, Map<String, Object> references, EntityId<E> newIdentity, DataElementDefinition elementDefinition) {
      return (E)this.privateCopyEntity(entityOriginal, references, newIdentity, elementDefinition);
   }

   protected void saveList_INTERVAL_LIST(DataElement elementSource, BusinessEntity entitySource, DataElementDefinition elementDefinition, ItemList<DataElement> listSource) {
   }

   protected void createList_INTERVAL_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition, ListLastInfo lli) {
   }

   /**
    * This older overload has no ListLastInfo parameter and is final with an empty body, so
    * subclasses cannot override it. The dispatcher calls only the five-argument version.
    */
   @Deprecated
   protected final void createList_INTERVAL_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition) {
   }

   protected void aboutToDeleteElement_INTERVAL_LIST(DataElement elementSource, EntityId entityToDelete) {
   }

   protected void bindListQuery_INTERVAL_LIST(BindableQuery query, BusinessEntity entityParent) {
   }

   protected void afterPopulateElement_INTERVAL_LIST(DataElement elementTarget, BusinessEntity entitySource) {
   }

   protected void beforeChangeElement_INTERVAL_LIST(DataElement element, DataTransferObject dto, BusinessEntity entityCurrent) {
   }

   protected void beforeAddElement_INTERVAL_LIST(DataElement elementSource, DataTransferObject dto) {
   }

   protected void afterChangeElement_INTERVAL_LIST(DataElement element, BusinessEntity entityCurrent) {
   }

   protected void afterAddElement_INTERVAL_LIST(DataElement elementSource, BusinessEntity entityTarget) {
   }

   /**
    * The EXCEPTION_LIST hooks start here and follow the same pattern as the INTERVAL_LIST hooks.
    */
   protected void afterPopulateList_EXCEPTION_LIST(ItemList<DataElement> listTarget, SimpleEntityList listSource, BusinessEntity entitySource) {
   }

   /**
    * Passes all four arguments unchanged to privateCopyList, the same as the other lists.
    */
   protected void copyList_EXCEPTION_LIST(BusinessEntity entityParentNew, BusinessEntity entityParentOriginal, Map<String, Object> references, ListDefinition listDefinition) {
      this.privateCopyList(entityParentNew, entityParentOriginal, references, listDefinition);
   }

   /**
    * Casts the result of privateCopyEntity to E without a check, the same as the INTERVAL_LIST
    * version.
    */
   protected <E extends BusinessEntity> E copyEntity_EXCEPTION_LIST(E entityOriginal, Map<String, Object> references, EntityId<E> newIdentity, DataElementDefinition elementDefinition) {
      return (E)this.privateCopyEntity(entityOriginal, references, newIdentity, elementDefinition);
   }

   protected void saveList_EXCEPTION_LIST(DataElement elementSource, BusinessEntity entitySource, DataElementDefinition elementDefinition, ItemList<DataElement> listSource) {
   }

   protected void createList_EXCEPTION_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition, ListLastInfo lli) {
   }

   /**
    * This final, empty overload without ListLastInfo cannot be overridden. The createList
    * dispatcher never calls it.
    */
   @Deprecated
   protected final void createList_EXCEPTION_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition) {
   }

   protected void aboutToDeleteElement_EXCEPTION_LIST(DataElement elementSource, EntityId entityToDelete) {
   }

   protected void bindListQuery_EXCEPTION_LIST(BindableQuery query, BusinessEntity entityParent) {
   }

   protected void afterPopulateElement_EXCEPTION_LIST(DataElement elementTarget, BusinessEntity entitySource) {
   }

   protected void beforeChangeElement_EXCEPTION_LIST(DataElement element, DataTransferObject dto, BusinessEntity entityCurrent) {
   }

   protected void beforeAddElement_EXCEPTION_LIST(DataElement elementSource, DataTransferObject dto) {
   }

   protected void afterChangeElement_EXCEPTION_LIST(DataElement element, BusinessEntity entityCurrent) {
   }

   protected void afterAddElement_EXCEPTION_LIST(DataElement elementSource, BusinessEntity entityTarget) {
   }

   /**
    * The PARM_LIST hooks start here and follow the same pattern as the other two lists.
    */
   protected void afterPopulateList_PARM_LIST(ItemList<DataElement> listTarget, SimpleEntityList listSource, BusinessEntity entitySource) {
   }

   /**
    * Passes all four arguments unchanged to privateCopyList.
    */
   protected void copyList_PARM_LIST(BusinessEntity entityParentNew, BusinessEntity entityParentOriginal, Map<String, Object> references, ListDefinition listDefinition) {
      this.privateCopyList(entityParentNew, entityParentOriginal, references, listDefinition);
   }

   /**
    * Casts the result of privateCopyEntity to E without a check.
    */
   protected <E extends BusinessEntity> E copyEntity_PARM_LIST(E entityOriginal, Map<String, Object> references, EntityId<E> newIdentity, DataElementDefinition elementDefinition) {
      return (E)this.privateCopyEntity(entityOriginal, references, newIdentity, elementDefinition);
   }

   protected void saveList_PARM_LIST(DataElement elementSource, BusinessEntity entitySource, DataElementDefinition elementDefinition, ItemList<DataElement> listSource) {
   }

   protected void createList_PARM_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition, ListLastInfo lli) {
   }

   /**
    * This final, empty overload without ListLastInfo cannot be overridden. The createList
    * dispatcher never calls it.
    */
   @Deprecated
   protected final void createList_PARM_LIST(ItemList<DataElement> listSource, DataElement elementSourceParent, BusinessEntity entitySourceParent, DataElementDefinition elementDefinition) {
   }

   protected void aboutToDeleteElement_PARM_LIST(DataElement elementSource, EntityId entityToDelete) {
   }

   protected void bindListQuery_PARM_LIST(BindableQuery query, BusinessEntity entityParent) {
   }

   protected void afterPopulateElement_PARM_LIST(DataElement elementTarget, BusinessEntity entitySource) {
   }

   protected void beforeChangeElement_PARM_LIST(DataElement element, DataTransferObject dto, BusinessEntity entityCurrent) {
   }

   protected void beforeAddElement_PARM_LIST(DataElement elementSource, DataTransferObject dto) {
   }

   protected void afterChangeElement_PARM_LIST(DataElement element, BusinessEntity entityCurrent) {
   }

   /**
    * This is the last hook. It is empty, like every non-copy hook, so a subclass must override it
    * for anything to happen after a PARM_LIST element is added.
    */
   protected void afterAddElement_PARM_LIST(DataElement elementSource, BusinessEntity entityTarget) {
   }
}
