/*
 * Declares the field and list layout for a page-maintenance service and routes each per-list
 * lifecycle callback from AbstractPageMaintenance to a hook for that list. STRUCTURE holds
 * constant field descriptors for the header and for three child lists: SQ_SUMMARY, SQ_TO_GRAPH and
 * USAGE_PERIODS. Their ServiceListConstant names are the same strings the dispatchers compare
 * against. Each final dispatcher matches the list name by string equality and forwards its other
 * arguments to the matching _SQ_SUMMARY, _SQ_TO_GRAPH or _USAGE_PERIODS method, and any other name
 * goes to the inherited invalidList. The per-list hooks are empty or delegate to inherited copy
 * helpers, so a subclass changes behaviour by overriding them.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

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
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it is only used through a subclass in this package that
 * overrides the per-list hooks it needs. The dispatchers are final, so a subclass cannot change
 * which hook a list name reaches.
 */
abstract class UsageTransactionSQOverlayService_Gen extends AbstractPageMaintenance {
   /**
    * Holds no members, so this layout declares no default values.
    */
   public interface DEFAULTS {}

   /**
    * Every field declared in an interface is implicitly public, static and final, so each
    * descriptor is one shared constant created once when the interface is initialised. The string
    * passed to each constructor is the element name the descriptor refers to.
    */
   public interface STRUCTURE {
      /**
       * Built with the raw LookupField constructor and assigned to a parameterised type, which
       * compiles with an unchecked warning; both type arguments are ChartActionLookup.
       */
      LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField(
         "CHART_ACTION_FLG");
      StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
      StringField D1_USAGE_ID = new StringField("D1_USAGE_ID");
      StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");
      DateTimeField END_DTTM = new DateTimeField("END_DTTM");
      /**
       * A separate NBR_OF_INTERVALS constant is declared again inside list_SQ_SUMMARY. The two sit
       * in different interfaces, so they do not clash, and code must qualify which one it means.
       */
      BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
      TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
      BigIntegerField PERIOD_SEQ_NUM = new BigIntegerField("PERIOD_SEQ_NUM");
      StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

      /**
       * Empty, so the header's fields are the constants declared directly in STRUCTURE above.
       */
      interface HEADER {}

      /**
       * The name constant must stay equal to the "SQ_SUMMARY" literal used in every dispatcher
       * below, or callbacks for this list will fall through to invalidList.
       */
      interface list_SQ_SUMMARY {
         ServiceListConstant name = new ServiceListConstant("SQ_SUMMARY");
         StringField SQ_DESCR = new StringField("SQ_DESCR");
         StringField CSV_CONS = new StringField("CSV_CONS");
         StringField CSV_CONDITIONS = new StringField("CSV_CONDITIONS");
         StringField SUMM_SUM = new StringField("SUMM_SUM");
         StringField SUMM_AVG = new StringField("SUMM_AVG");
         StringField SUMM_MIN = new StringField("SUMM_MIN");
         StringField SUMM_MAX = new StringField("SUMM_MAX");
         BigIntegerField SUMM_SQ_SEQ_NUM = new BigIntegerField("SUMM_SQ_SEQ_NUM");
         /**
          * Declared as a StringField, not a BooleanField as used for D2_SHOW_ON_GRAPH_SW, so any
          * flag value it carries is handled as text.
          */
         StringField SHOULD_EXTRACT_INTERVAL_DATA = new StringField("SHOULD_EXTRACT_INTERVAL_DATA");
         BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
         BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");
         StringField D1_UOM_CD = new StringField("D1_UOM_CD");
         StringField UOM_DESCR = new StringField("UOM_DESCR");
      }

      /**
       * Its name string "SQ_TO_GRAPH" is the key the dispatchers use to reach the _SQ_TO_GRAPH
       * hooks.
       */
      interface list_SQ_TO_GRAPH {
         ServiceListConstant name = new ServiceListConstant("SQ_TO_GRAPH");
         BooleanField D2_SHOW_ON_GRAPH_SW = new BooleanField("D2_SHOW_ON_GRAPH_SW");
         BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");
         BigIntegerField SQ_SEQ_NUM = new BigIntegerField("SQ_SEQ_NUM");
      }

      /**
       * Its name string "USAGE_PERIODS" is the key the dispatchers use to reach the _USAGE_PERIODS
       * hooks.
       */
      interface list_USAGE_PERIODS {
         ServiceListConstant name = new ServiceListConstant("USAGE_PERIODS");
         BigIntegerField UP_PERIOD_SEQ_NUM = new BigIntegerField("UP_PERIOD_SEQ_NUM");
         StringField UP_DESCR = new StringField("UP_DESCR");
      }
   }

   /**
    * The pattern used by every dispatcher: the literal is the receiver of equals, so a null
    * listName compares false and falls through to invalidList instead of throwing a
    * NullPointerException. Matching is exact and case-sensitive, so "sq_summary" also reaches
    * invalidList.
    */
   protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.afterPopulateElement_SQ_SUMMARY(targetElement, sourceEntity);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.afterPopulateElement_SQ_TO_GRAPH(targetElement, sourceEntity);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.afterPopulateElement_USAGE_PERIODS(targetElement, sourceEntity);
      } else {
         // Reached for any name other than the three list names, including null.
         this.invalidList(listName);
      }
   }

   /**
    * The sourceDto argument is passed on as the hook's changedDto parameter. The hook runs before
    * the change is applied to originalEntity.
    */
   protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.beforeChangeElement_SQ_SUMMARY(element, sourceDto, originalEntity);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.beforeChangeElement_SQ_TO_GRAPH(element, sourceDto, originalEntity);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.beforeChangeElement_USAGE_PERIODS(element, sourceDto, originalEntity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Hands the new DTO to the list hook before the element is added. Every _before/_after hook
    * here is empty, so nothing changes unless a subclass overrides one.
    */
   protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.beforeAddElement_SQ_SUMMARY(sourceElement, newDto);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.beforeAddElement_SQ_TO_GRAPH(sourceElement, newDto);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.beforeAddElement_USAGE_PERIODS(sourceElement, newDto);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Runs after a change and passes the resulting entity to the list hook.
    */
   protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.afterChangeElement_SQ_SUMMARY(element, entity);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.afterChangeElement_SQ_TO_GRAPH(element, entity);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.afterChangeElement_USAGE_PERIODS(element, entity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Runs after an add and passes the created targetEntity to the list hook.
    */
   protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.afterAddElement_SQ_SUMMARY(sourceElement, targetEntity);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.afterAddElement_SQ_TO_GRAPH(sourceElement, targetEntity);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.afterAddElement_USAGE_PERIODS(sourceElement, targetEntity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Only the target's EntityId is passed on, not the entity itself.
    */
   protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.aboutToDeleteElement_SQ_SUMMARY(sourceElement, targetId);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.aboutToDeleteElement_SQ_TO_GRAPH(sourceElement, targetId);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.aboutToDeleteElement_USAGE_PERIODS(sourceElement, targetId);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Passes the populated DataElement list, the source entity list and its parent to the hook for
    * post-processing.
    */
   protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.afterPopulateList_SQ_SUMMARY(targetList, sourceList, sourceListParent);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.afterPopulateList_SQ_TO_GRAPH(targetList, sourceList, sourceListParent);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.afterPopulateList_USAGE_PERIODS(targetList, sourceList, sourceListParent);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Passes the query and its parent entity to the list hook; all three default hooks are empty.
    */
   protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.bindListQuery_SQ_SUMMARY(query, parentEntity);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.bindListQuery_SQ_TO_GRAPH(query, parentEntity);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.bindListQuery_USAGE_PERIODS(query, parentEntity);
      } else {
         this.invalidList(listName);
      }
   }

   /**
    * Each default copyList_ hook delegates to the inherited privateCopyList with the same four
    * arguments, so all three lists copy the same way until a hook is overridden.
    */
   protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.copyList_SQ_SUMMARY(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.copyList_SQ_TO_GRAPH(originalOwner, newOwner, parentIdFields, listDef);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.copyList_USAGE_PERIODS(originalOwner, newOwner, parentIdFields, listDef);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Generic over the entity type E, so the returned copy has the caller's static type without a
    * cast at the call site.
    */
   protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
      if ("SQ_SUMMARY".equals(listName)) {
         return this.copyEntity_SQ_SUMMARY(original, newIdFields, newId, childDefinition);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         return this.copyEntity_SQ_TO_GRAPH(original, newIdFields, newId, childDefinition);
      } else if ("USAGE_PERIODS".equals(listName)) {
         return this.copyEntity_USAGE_PERIODS(original, newIdFields, newId, childDefinition);
      } else {
         this.invalidList(listName);
         // Reached only if invalidList returns normally. In that case the caller receives null
         // rather than a copy.
         return null;
      }
   }

   /**
    * Unlike the other dispatchers, this one matches no list name, so every call goes straight to
    * invalidList whatever listName holds.
    */
   protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
      this.invalidList(listName);
   }

   protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
      // Unlike the other dispatchers, which take the name as a parameter, this one reads it from
      // the list itself.
      String listName = itemList.getName();
      if ("SQ_SUMMARY".equals(listName)) {
         // Calls the five-argument overload with lastInfo, never the deprecated four-argument one.
         this.createList_SQ_SUMMARY(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.createList_SQ_TO_GRAPH(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.createList_USAGE_PERIODS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Forwards the parent element, the parent entity, the child definition and the list, without
    * the name, to the matching save hook.
    */
   protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
      if ("SQ_SUMMARY".equals(listName)) {
         this.saveList_SQ_SUMMARY(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("SQ_TO_GRAPH".equals(listName)) {
         this.saveList_SQ_TO_GRAPH(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else if ("USAGE_PERIODS".equals(listName)) {
         this.saveList_USAGE_PERIODS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      } else {
         this.invalidList(listName);
      }

   }

   /**
    * Each SQ_SUMMARY hook below runs only when a dispatcher matched "SQ_SUMMARY".
    */
   protected void afterPopulateList_SQ_SUMMARY(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   /**
    * Overriding this replaces the inherited privateCopyList delegation for SQ_SUMMARY. An override
    * that does nothing leaves this list out of the copy.
    */
   protected void copyList_SQ_SUMMARY(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   protected void afterPopulateElement_SQ_SUMMARY(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_SQ_SUMMARY(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_SQ_SUMMARY(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_SQ_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_SQ_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_SQ_SUMMARY(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // The cast to E is unchecked and erased at runtime, so a wrong result type would surface as
      // a ClassCastException at the caller, not here.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   protected void aboutToDeleteElement_SQ_SUMMARY(DataElement sourceElement, EntityId targetId) {
   }

   protected void bindListQuery_SQ_SUMMARY(BindableQuery query, BusinessEntity parentEntity) {
   }

   /**
    * The overridable create hook that the createList dispatcher calls.
    */
   protected void createList_SQ_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and empty, so it cannot be overridden, and no dispatcher here calls it. A subclass must
    * override the five-argument form above.
    */
   @Deprecated
   protected final void createList_SQ_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty by default, so nothing in SQ_SUMMARY is saved through this path unless a subclass
    * overrides it.
    */
   protected void saveList_SQ_SUMMARY(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * The SQ_TO_GRAPH hooks mirror the SQ_SUMMARY ones one for one and run only for the name
    * "SQ_TO_GRAPH".
    */
   protected void afterPopulateList_SQ_TO_GRAPH(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   /**
    * Like SQ_SUMMARY, this delegates to the inherited privateCopyList unless overridden.
    */
   protected void copyList_SQ_TO_GRAPH(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   protected void afterPopulateElement_SQ_TO_GRAPH(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_SQ_TO_GRAPH(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_SQ_TO_GRAPH(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_SQ_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_SQ_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_SQ_TO_GRAPH(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // The same unchecked cast to E as in copyEntity_SQ_SUMMARY.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   protected void aboutToDeleteElement_SQ_TO_GRAPH(DataElement sourceElement, EntityId targetId) {
   }

   protected void bindListQuery_SQ_TO_GRAPH(BindableQuery query, BusinessEntity parentEntity) {
   }

   /**
    * Called by createList for the name "SQ_TO_GRAPH"; empty until overridden.
    */
   protected void createList_SQ_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and empty, and never reached from the dispatcher. Overrides belong on the five-argument
    * form.
    */
   @Deprecated
   protected final void createList_SQ_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * Empty by default. The dispatcher hands over the list unchanged.
    */
   protected void saveList_SQ_TO_GRAPH(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }

   /**
    * The USAGE_PERIODS hooks follow the same layout and run only for the name "USAGE_PERIODS".
    */
   protected void afterPopulateList_USAGE_PERIODS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
   }

   /**
    * Delegates to the inherited privateCopyList, as the other two lists do by default.
    */
   protected void copyList_USAGE_PERIODS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
      this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
   }

   protected void afterPopulateElement_USAGE_PERIODS(DataElement targetElement, BusinessEntity sourceEntity) {
   }

   protected void beforeChangeElement_USAGE_PERIODS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
   }

   protected void beforeAddElement_USAGE_PERIODS(DataElement sourceElement, DataTransferObject newDto) {
   }

   protected void afterChangeElement_USAGE_PERIODS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected void afterAddElement_USAGE_PERIODS(DataElement sourceElement, BusinessEntity targetEntity) {
   }

   protected <E extends BusinessEntity> E copyEntity_USAGE_PERIODS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // The same unchecked cast to E as the other copyEntity hooks.
      return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
   }

   protected void aboutToDeleteElement_USAGE_PERIODS(DataElement sourceElement, EntityId targetId) {
   }

   protected void bindListQuery_USAGE_PERIODS(BindableQuery query, BusinessEntity parentEntity) {
   }

   /**
    * Called by createList for the name "USAGE_PERIODS"; empty until overridden.
    */
   protected void createList_USAGE_PERIODS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   }

   /**
    * Final and empty, and never called from the createList dispatcher, which uses the overload
    * with lastInfo.
    */
   @Deprecated
   protected final void createList_USAGE_PERIODS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
   }

   /**
    * The final per-list save hook, empty unless a subclass overrides it.
    */
   protected void saveList_USAGE_PERIODS(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
   }
}
