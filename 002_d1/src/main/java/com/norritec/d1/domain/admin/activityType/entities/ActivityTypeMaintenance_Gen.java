/*
 * Routes the maintenance callbacks for an ActivityType root and its four child lists to typed
 * hooks that a subclass can override. Each final entry point takes untyped BusinessEntity,
 * DataTransferObject or EntityId arguments, casts them to the concrete root or row classes, and
 * calls a protected overload. Most overloads are empty; the copy overloads delegate to the
 * inherited privateCopyEntity or privateCopyList. List-level entry points choose a hook by
 * matching the element or list name against four literals, and send unmatched names to
 * invalidList. createList and saveList send every name there. STRUCTURE publishes typed field
 * constants, keyed by column name, for the root, its header and each list.
 */
package com.norritec.d1.domain.admin.activityType.entities;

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
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Activity Type
 */
abstract class ActivityTypeMaintenance_Gen extends EntityPageMaintenance<ActivityType> {

    /**
     * Field and list constants
     */
    public interface STRUCTURE {

        /**
         * Activity Type Category Flag
         */
        public final static LookupRowField<com.norritec.d1.api.lookup.ActivityTypeCategoryLookup, com.norritec.d1.api.lookup.ActivityTypeCategoryLookup> ACTIVITY_TYPE_CAT_FLG =
                new LookupRowField<com.norritec.d1.api.lookup.ActivityTypeCategoryLookup, com.norritec.d1.api.lookup.ActivityTypeCategoryLookup>("ACTIVITY_TYPE_CAT_FLG");

        /**
         * Activity Type Code
         */
        public final static StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

        /**
         * Activity Type Status Flag
         */
        public final static LookupRowField<com.norritec.d1.api.lookup.ActivityTypeStatusLookup, com.norritec.d1.api.lookup.ActivityTypeStatusLookup> ACTIVITY_TYPE_STAT_FLG =
                new LookupRowField<com.norritec.d1.api.lookup.ActivityTypeStatusLookup, com.norritec.d1.api.lookup.ActivityTypeStatusLookup>("ACTIVITY_TYPE_STAT_FLG");

        /**
         * BO Data Area
         */
        public final static StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

        /**
         * Business Object Code
         */
        public final static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * Description 100 Characters
         */
        public final static StringRowField DESCR100 = new StringRowField("DESCR100");

        /**
         * External Activity Type Flag
         */
        public final static StringRowField EXT_ACTIVITY_TYPE_FLG = new StringRowField("EXT_ACTIVITY_TYPE_FLG");

        /**
         * Service Point Device Condition Source Flag
         */
        public final static LookupRowField<com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup, com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup> SP_DVC_COND_SRC_FLG =
                new LookupRowField<com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup, com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup>("SP_DVC_COND_SRC_FLG");

        /**
         * Throttle Option Flag
         */
        public final static LookupRowField<com.norritec.d1.api.lookup.ThrottleOptionLookup, com.norritec.d1.api.lookup.ThrottleOptionLookup> THROTTLE_OPT_FLG =
                new LookupRowField<com.norritec.d1.api.lookup.ThrottleOptionLookup, com.norritec.d1.api.lookup.ThrottleOptionLookup>("THROTTLE_OPT_FLG");

        /**
         * Transaction BO Code
         */
        public final static StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");

        /**
         * Version
         */
        public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * ActivityType Header
         */
        interface HEADER {

            /**
             * Activity Type Code
             */
            public final static StringHeaderField ACTIVITY_TYPE_CD = new StringHeaderField("ACTIVITY_TYPE_CD");

        }

        /**
         * Activity Adjustment Type
         */
        interface list_ACTIVITY_ADJUSTMENT_TYPES {

            /**
             * list name
             */
            public final static ServiceListConstant name = new ServiceListConstant("ACTIVITY_ADJUSTMENT_TYPES");

            /**
             * Activity Type Code
             */
            public final static StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

            /**
             * Adjustment Type Code
             */
            public final static StringRowField D1_ADJ_TYPE_CD = new StringRowField("D1_ADJ_TYPE_CD");

            /**
             * Service Point Type Code
             */
            public final static StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

            /**
             * Field Task Type Code
             */
            public final static StringRowField FIELD_TASK_TYPE_CD = new StringRowField("FIELD_TASK_TYPE_CD");

            /**
             * Sequence Number
             */
            public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Version
             */
            public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Characteristics
         */
        interface list_CHARACTERISTICS {

            /**
             * list name
             */
            public final static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            /**
             * Activity Type Code
             */
            public final static StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

            /**
             * Adhoc Characteristic Value
             */
            public final static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            /**
             * Characteristic Type Code
             */
            public final static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            /**
             * Characteristic Value
             */
            public final static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            /**
             * Char Val Foreign Key 1
             */
            public final static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            /**
             * Char Val Foreign Key 2
             */
            public final static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            /**
             * Char Val Foreign Key 3
             */
            public final static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            /**
             * Char Val Foreign Key 4
             */
            public final static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            /**
             * Char Val Foreign Key 5
             */
            public final static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * Sequence Number
             */
            public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Search Characteristic Value
             */
            public final static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            /**
             * Version
             */
            public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Divisions
         */
        interface list_DIVISIONS {

            /**
             * list name
             */
            public final static ServiceListConstant name = new ServiceListConstant("DIVISIONS");

            /**
             * Activity Type Code
             */
            public final static StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

            /**
             * Division Code
             */
            public final static StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

            /**
             * Version
             */
            public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Field Task Type
         */
        interface list_FIELD_TASK_TYPES {

            /**
             * list name
             */
            public final static ServiceListConstant name = new ServiceListConstant("FIELD_TASK_TYPES");

            /**
             * Activity BO To Create
             */
            public final static StringRowField ACTIVITY_BO_TO_CREATE = new StringRowField("ACTIVITY_BO_TO_CREATE");

            /**
             * Activity Type Code
             */
            public final static StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

            /**
             * Alternate Field Task Type
             */
            public final static StringRowField ALTERNATE_FIELD_TASK_TYPE = new StringRowField(
                    "ALTERNATE_FIELD_TASK_TYPE");

            /**
             * BO Data Area
             */
            public final static StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

            /**
             * Service Point Type Code
             */
            public final static StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

            /**
             * Device Installed at SP Switch
             */
            public final static BooleanRowField DEVICE_INSTALLED_AT_SP_SW = new BooleanRowField(
                    "DEVICE_INSTALLED_AT_SP_SW");

            /**
             * Disconnect Location Flag
             */
            public final static LookupRowField<com.norritec.d1.api.lookup.DisconnectLocationLookup, com.norritec.d1.api.lookup.DisconnectLocationLookup> DISCONN_LOC_FLG =
                    new LookupRowField<com.norritec.d1.api.lookup.DisconnectLocationLookup, com.norritec.d1.api.lookup.DisconnectLocationLookup>(
                            "DISCONN_LOC_FLG");

            /**
             * Execute Override Algorithm Switch
             */
            public final static BooleanRowField EXEC_OVRD_ALG_SW = new BooleanRowField("EXEC_OVRD_ALG_SW");

            /**
             * Field Task Type Code
             */
            public final static StringRowField FIELD_TASK_TYPE = new StringRowField("FIELD_TASK_TYPE");

            /**
             * Install Event Status Override
             */
            public final static StringRowField INSTALL_EVENT_STATUS_OVERRIDE = new StringRowField(
                    "INSTALL_EVENT_STATUS_OVERRIDE");

            /**
             * Sequence Number
             */
            public final static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            /**
             * Service Point Category Flag
             */
            public final static LookupRowField<com.norritec.d1.api.lookup.ServicePointCategoryLookup, com.norritec.d1.api.lookup.ServicePointCategoryLookup> SP_CATEGORY_FLG =
                    new LookupRowField<com.norritec.d1.api.lookup.ServicePointCategoryLookup, com.norritec.d1.api.lookup.ServicePointCategoryLookup>(
                            "SP_CATEGORY_FLG");

            /**
             * Service Point Connected Switch
             */
            public final static BooleanRowField SP_CONNECTED_SW = new BooleanRowField("SP_CONNECTED_SW");

            /**
             * Service Point Device Condition Flag
             */
            public final static LookupRowField<com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup, com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup> SP_DVC_COND_FLG =
                    new LookupRowField<com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup, com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup>(
                            "SP_DVC_COND_FLG");

            /**
             * Version
             */
            public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

    /**
     * Default overrides interface.
     */
    public interface DEFAULTS {
    }

    /**
     * Untyped entry point for the read hook. It narrows the BusinessEntity to ActivityType and
     * forwards it. Because this method is final, subclasses override the typed afterReadRoot
     * overload instead.
     */
    protected final void afterReadRoot(DataElement dataElement, BusinessEntity abstractEntity) {
        // The cast makes Java pick the ActivityType overload. Without it, the call would resolve
        // to this same method and recurse until the stack overflowed. An entity of another class
        // throws ClassCastException here; null passes the cast unchanged.
        afterReadRoot(dataElement, (ActivityType) abstractEntity);
    }

    /**
     * Final bridge for the pre-change hook, which receives both a DataTransferObject and the
     * entity. Both must be the ActivityType pair, or a ClassCastException is thrown before any
     * subclass code runs.
     */
    protected final void beforeChangeRoot(DataElement dataElement, DataTransferObject dataTransferObject,
            BusinessEntity abstractEntity) {
        // Java evaluates arguments left to right, so the DTO cast runs before the entity cast. A
        // DTO of the wrong class therefore fails even when the entity is valid.
        beforeChangeRoot(dataElement, (ActivityType_DTO) dataTransferObject, (ActivityType) abstractEntity);
    }

    /**
     * Post-change bridge using the same narrowing as the read hook. Only the entity is passed,
     * with no DTO.
     */
    protected final void afterChangeRoot(DataElement dataElement, BusinessEntity abstractEntity) {
        // The cast to ActivityType selects the typed afterChangeRoot overload rather than this
        // method.
        afterChangeRoot(dataElement, (ActivityType) abstractEntity);
    }

    /**
     * The add hook receives only a DTO and no entity, so only ActivityType_DTO is narrowed. Logic
     * that needs the created entity belongs in afterAddRoot, which does receive one.
     */
    protected final void beforeAddRoot(DataElement dataElement, DataTransferObject dataTransferObject) {
        beforeAddRoot(dataElement, (ActivityType_DTO) dataTransferObject);
    }

    /**
     * Post-add bridge that narrows the entity to ActivityType for the typed afterAddRoot hook.
     */
    protected final void afterAddRoot(DataElement dataElement, BusinessEntity abstractEntity) {
        afterAddRoot(dataElement, (ActivityType) abstractEntity);
    }

    /**
     * Pre-delete bridge for the root. Unlike the list-level delete hooks, which receive only an
     * id, it passes the full entity, narrowed to ActivityType.
     */
    protected final void aboutToDeleteRoot(DataElement dataElement, BusinessEntity abstractEntity) {
        aboutToDeleteRoot(dataElement, (ActivityType) abstractEntity);
    }

    /**
     * Overrides the base copy hook and narrows the id to ActivityType_Id. The bound EntityId<?
     * super ActivityType> also admits ids typed on a supertype, so an id of any class other than
     * ActivityType_Id fails at this cast.
     */
    @Override
    protected final ActivityType copyEntityRoot(ActivityType abstractEntity, Map<String, Object> map,
            EntityId<? super ActivityType> entityId, DataElementDefinition dataElementDefinition) {
        // Calls the protected overload whose third parameter is ActivityType_Id. Because the
        // parameter types differ, this is a separate method rather than recursion, and its result
        // is returned as is.
        return copyEntityRoot(abstractEntity, map, (ActivityType_Id) entityId, dataElementDefinition);
    }

    /**
     * This is where implementation of afterReadRoot should go.
     */
    protected void afterReadRoot(DataElement dataElement, ActivityType abstractEntity) {
    }

    /**
     * This is where implementation of beforeChangeRoot should go.
     */
    protected void beforeChangeRoot(DataElement dataElement, ActivityType_DTO dataTransferObject,
            ActivityType abstractEntity) {
    }

    /**
     * This is where implementation of afterChangeRoot should go.
     */
    protected void afterChangeRoot(DataElement dataElement, ActivityType abstractEntity) {
    }

    /**
     * This is where implementation of beforeAddRoot should go.
     */
    protected void beforeAddRoot(DataElement dataElement, ActivityType_DTO dataTransferObject) {
    }

    /**
     * This is where implementation of afterAddRoot should go.
     */
    protected void afterAddRoot(DataElement dataElement, ActivityType abstractEntity) {
    }

    /**
     * This is where implementation of aboutToDeleteRoot should go.
     */
    protected void aboutToDeleteRoot(DataElement dataElement, ActivityType abstractEntity) {
    }

    /**
     * This is where implementation of copyEntityRoot should go.
     */
    protected ActivityType copyEntityRoot(ActivityType abstractEntity, Map<String, Object> map,
            ActivityType_Id abstractEntityId, DataElementDefinition dataElementDefinition) {
        // The default copy hands the same entity, map, id and definition to the inherited
        // privateCopyEntity and casts the result back to ActivityType. An override can call super
        // to keep this copy and then adjust the returned object.
        return (ActivityType) privateCopyEntity(abstractEntity, map, abstractEntityId, dataElementDefinition);
    }

    /**
     * Dispatches the post-populate callback for one child row by list name. The four literals must
     * stay equal to the name constants in STRUCTURE's list_* interfaces, because matching uses
     * exact, case-sensitive String.equals.
     */
    protected final void afterPopulateElement(DataElement dataElement, String elementName,
            BusinessEntity abstractEntity) {
        // Putting the literal first means a null elementName matches no branch and raises no
        // NullPointerException; it ends at invalidList(null). Example: "DIVISIONS" fails this test
        // and the next one, then matches the third.
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, abstractEntity);
            // Each branch returns right after forwarding, so a handled name never reaches the
            // invalidList call at the bottom.
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            afterPopulateElement_CHARACTERISTICS(dataElement, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            afterPopulateElement_DIVISIONS(dataElement, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            afterPopulateElement_FIELD_TASK_TYPES(dataElement, abstractEntity);
            return;
        }
        // Reached by any name outside the four lists, for example "Divisions" in mixed case or a
        // null name.
        invalidList(elementName);
    }

    /**
     * Pre-change dispatcher for child rows. It passes the DTO and entity through uncast, leaving
     * the casts to each list's private forwarder so that each type check matches the chosen list.
     */
    protected final void beforeChangeElement(DataElement dataElement, String elementName,
            DataTransferObject dataTransferObject, BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, dataTransferObject, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            beforeChangeElement_CHARACTERISTICS(dataElement, dataTransferObject, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            beforeChangeElement_DIVISIONS(dataElement, dataTransferObject, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            beforeChangeElement_FIELD_TASK_TYPES(dataElement, dataTransferObject, abstractEntity);
            return;
        }
        // Reached only after all four comparisons fail, so no list hook has run for this call.
        invalidList(elementName);
    }

    /**
     * Pre-add dispatcher. Only a DTO exists at this stage, so each per-list forwarder narrows just
     * the DTO class.
     */
    protected final void beforeAddElement(DataElement dataElement, String elementName,
            DataTransferObject dataTransferObject) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, dataTransferObject);
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            beforeAddElement_CHARACTERISTICS(dataElement, dataTransferObject);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            beforeAddElement_DIVISIONS(dataElement, dataTransferObject);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            beforeAddElement_FIELD_TASK_TYPES(dataElement, dataTransferObject);
            return;
        }
        // An unmatched name ends here without touching the DTO.
        invalidList(elementName);
    }

    /**
     * Post-change dispatcher with the same four-way name test. If the name is right but the
     * entity's class does not fit that list, the error is a ClassCastException in the forwarder,
     * not a call to invalidList.
     */
    protected final void afterChangeElement(DataElement dataElement, String elementName,
            BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            afterChangeElement_CHARACTERISTICS(dataElement, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            afterChangeElement_DIVISIONS(dataElement, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            afterChangeElement_FIELD_TASK_TYPES(dataElement, abstractEntity);
            return;
        }
        invalidList(elementName);
    }

    /**
     * Post-add dispatcher. The four names are distinct, so the order of the tests does not change
     * the result. A list added to STRUCTURE without a branch here would fall through to
     * invalidList.
     */
    protected final void afterAddElement(DataElement dataElement, String elementName, BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            afterAddElement_CHARACTERISTICS(dataElement, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            afterAddElement_DIVISIONS(dataElement, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            afterAddElement_FIELD_TASK_TYPES(dataElement, abstractEntity);
            return;
        }
        invalidList(elementName);
    }

    /**
     * Delete dispatcher for child rows. It receives only an EntityId, used as a raw type, and each
     * per-list forwarder casts that id to the list's own _Id class.
     */
    protected final void aboutToDeleteElement(DataElement dataElement, String elementName, EntityId entityId) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(elementName)) {
            aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, entityId);
            return;
        }
        if ("CHARACTERISTICS".equals(elementName)) {
            aboutToDeleteElement_CHARACTERISTICS(dataElement, entityId);
            return;
        }
        if ("DIVISIONS".equals(elementName)) {
            aboutToDeleteElement_DIVISIONS(dataElement, entityId);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(elementName)) {
            aboutToDeleteElement_FIELD_TASK_TYPES(dataElement, entityId);
            return;
        }
        invalidList(elementName);
    }

    /**
     * Dispatches the list-level post-populate callback with the item list, the SimpleEntityList
     * and the owning entity. Matching uses the listName argument, not itemList.getName().
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> itemList,
            SimpleEntityList simpleEntityList, BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
            afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(listName)) {
            afterPopulateList_DIVISIONS(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(listName)) {
            afterPopulateList_FIELD_TASK_TYPES(itemList, simpleEntityList, abstractEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Routes the query-binding callback to the matching per-list hook. All four default hooks are
     * empty and leave the BindableQuery untouched.
     */
    protected final void bindListQuery(String listName, BindableQuery bindableQuery, BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
            bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(bindableQuery, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(bindableQuery, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(listName)) {
            bindListQuery_DIVISIONS(bindableQuery, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(listName)) {
            bindListQuery_FIELD_TASK_TYPES(bindableQuery, abstractEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Copies one child list from originalEntity to newOwnerEntity. Each forwarder narrows both
     * owners to ActivityType, so an owner of any other class fails with ClassCastException.
     */
    protected final void copyList(BusinessEntity originalEntity, BusinessEntity newOwnerEntity,
            Map<String, Object> map, ListDefinition listDefinition, String listName) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
            copyList_ACTIVITY_ADJUSTMENT_TYPES(originalEntity, newOwnerEntity, map, listDefinition);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalEntity, newOwnerEntity, map, listDefinition);
            return;
        }
        if ("DIVISIONS".equals(listName)) {
            copyList_DIVISIONS(originalEntity, newOwnerEntity, map, listDefinition);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(listName)) {
            copyList_FIELD_TASK_TYPES(originalEntity, newOwnerEntity, map, listDefinition);
            return;
        }
        invalidList(listName);
    }

    /**
     * Generic child-copy dispatcher; the type variable E hands the caller back the type it passed
     * in. The forwarders cast their results to E, which after erasure checks only against
     * BusinessEntity.
     */
    protected final <E extends BusinessEntity> E copyEntity(E originalEntity, Map<String, Object> map,
            EntityId<E> entityId, DataElementDefinition dataElementDefinition, String listName) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
            return copyEntity_ACTIVITY_ADJUSTMENT_TYPES(originalEntity, map, entityId, dataElementDefinition);
        }
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(originalEntity, map, entityId, dataElementDefinition);
        }
        if ("DIVISIONS".equals(listName)) {
            return copyEntity_DIVISIONS(originalEntity, map, entityId, dataElementDefinition);
        }
        if ("FIELD_TASK_TYPES".equals(listName)) {
            return copyEntity_FIELD_TASK_TYPES(originalEntity, map, entityId, dataElementDefinition);
        }
        // For an unknown name invalidList runs first. If it returns normally, the caller receives
        // null instead of a copied entity.
        invalidList(listName);
        return null;
    }

    /**
     * Post-save dispatcher mirroring afterPopulateList, with the same item list, entity list and
     * owning entity arguments.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> itemList,
            SimpleEntityList simpleEntityList, BusinessEntity abstractEntity) {
        if ("ACTIVITY_ADJUSTMENT_TYPES".equals(listName)) {
            afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("DIVISIONS".equals(listName)) {
            afterSaveList_DIVISIONS(itemList, simpleEntityList, abstractEntity);
            return;
        }
        if ("FIELD_TASK_TYPES".equals(listName)) {
            afterSaveList_FIELD_TASK_TYPES(itemList, simpleEntityList, abstractEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Has no branch for any of the four lists. Every name read from the item list goes straight to
     * invalidList, so no list is created through this method.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement dataElement,
            BusinessEntity abstractEntity, DataElementDefinition dataElementDefinition, ListLastInfo listLastInfo) {
        // The name comes from itemList.getName(), so a null itemList throws NullPointerException
        // here, before invalidList is reached.
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Like createList, it matches no list name and hands every call to invalidList.
     */
    protected final void saveList(String listName, DataElement dataElement, BusinessEntity abstractEntity,
            DataElementDefinition dataElementDefinition, ItemList<DataElement> itemList) {
        invalidList(listName);
    }

    /**
     * Forwarder
     */
    private void afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Narrows the SimpleEntityList to ActivityTypeActivityAdjustmentTypes and the owner to
        // ActivityType. These casts select the protected overload, which avoids recursing into
        // this private method.
        afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(itemList, (ActivityTypeActivityAdjustmentTypes) entity,
                (ActivityType) abstractEntity);
    }

    /**
     * Overridable post-populate hook for the adjustment-type list. It is empty by default, so the
     * dispatcher has no effect for this list unless a subclass overrides it.
     */
    protected void afterPopulateList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> itemList,
            ActivityTypeActivityAdjustmentTypes activityTypeActivityAdjustmentTypes, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void copyList_ACTIVITY_ADJUSTMENT_TYPES(BusinessEntity originalEntity, BusinessEntity newOwnerEntity,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Narrows both the source and the new owner to ActivityType before the typed copy hook
        // runs.
        copyList_ACTIVITY_ADJUSTMENT_TYPES((ActivityType) originalEntity, (ActivityType) newOwnerEntity, map,
                listDefinition);
    }

    /**
     * An override that neither calls super nor calls privateCopyList replaces the default copy of
     * this list entirely.
     */
    protected void copyList_ACTIVITY_ADJUSTMENT_TYPES(ActivityType activityType, ActivityType newActivityType,
            Map<String, Object> map, ListDefinition listDefinition) {
        // The default copies the list through the inherited privateCopyList, passing the map and
        // list definition along unchanged.
        privateCopyList(activityType, newActivityType, map, listDefinition);
    }

    /**
     * Forwarder
     */
    private void afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Narrows the child entity to ActivityAdjustmentType, the row class of this list, not to
        // the ActivityType owner.
        afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            DataTransferObject dataTransferObject, BusinessEntity abstractEntity) {
        // Narrows the DTO to ActivityAdjustmentType_DTO and the row to ActivityAdjustmentType. The
        // DTO cast is evaluated first.
        beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType_DTO) dataTransferObject,
                (ActivityAdjustmentType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            DataTransferObject dataTransferObject) {
        // Pre-add forwarder. It narrows only the DTO because no row entity exists yet.
        beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType_DTO) dataTransferObject);
    }

    /**
     * Forwarder
     */
    private void afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-change forwarder that narrows the row to ActivityAdjustmentType for the typed hook.
        afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-add forwarder using the same row narrowing as the post-change forwarder.
        afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private <E extends BusinessEntity> E copyEntity_ACTIVITY_ADJUSTMENT_TYPES(E originalEntity, Map<String, Object> map,
            EntityId<E> entityId, DataElementDefinition dataElementDefinition) {
        // Casts the original to ActivityAdjustmentType and the id to ActivityAdjustmentType_Id,
        // then casts the typed result back to E. An id of the wrong class fails here, before
        // privateCopyEntity runs.
        return (E) copyEntity_ACTIVITY_ADJUSTMENT_TYPES((ActivityAdjustmentType) originalEntity, map,
                (ActivityAdjustmentType_Id) entityId, dataElementDefinition);
    }

    /**
     * Typed per-row hooks for the adjustment-type list follow. Each is empty by default and is the
     * place a subclass overrides.
     */
    protected void afterPopulateElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType activityAdjustmentType) {
    }

    /**
     * Receives the DTO and the current row for one adjustment-type change.
     */
    protected void beforeChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType_DTO activityAdjustmentType_DTO, ActivityAdjustmentType activityAdjustmentType) {
    }

    /**
     * Receives only the DTO for a new adjustment-type row.
     */
    protected void beforeAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType_DTO activityAdjustmentType_DTO) {
    }

    /**
     * Receives the row after it has been changed.
     */
    protected void afterChangeElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType activityAdjustmentType) {
    }

    /**
     * Receives the row after it has been added.
     */
    protected void afterAddElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType activityAdjustmentType) {
    }

    /**
     * This is where implementation of copyEntity should go.
     */
    protected ActivityAdjustmentType copyEntity_ACTIVITY_ADJUSTMENT_TYPES(ActivityAdjustmentType abstractEntity,
            Map<String, Object> map, ActivityAdjustmentType_Id abstractEntityId,
            DataElementDefinition dataElementDefinition) {
        // Default row copy through privateCopyEntity, cast back to ActivityAdjustmentType. The map
        // and definition pass through unchanged.
        return (ActivityAdjustmentType) privateCopyEntity(abstractEntity, map, abstractEntityId,
                dataElementDefinition);
    }

    /**
     * Forwarder
     */
    private void aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement, EntityId entityId) {
        // Narrows the raw EntityId to ActivityAdjustmentType_Id. The row itself is never passed to
        // this delete hook.
        aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(dataElement, (ActivityAdjustmentType_Id) entityId);
    }

    /**
     * Empty delete hook for an adjustment-type row, given only its id.
     */
    protected void aboutToDeleteElement_ACTIVITY_ADJUSTMENT_TYPES(DataElement dataElement,
            ActivityAdjustmentType_Id activityAdjustmentType_Id) {
    }

    /**
     * Forwarder
     */
    private void bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(BindableQuery bindableQuery, BusinessEntity abstractEntity) {
        // Narrows the owner so the typed binding hook receives the parent ActivityType.
        bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(bindableQuery, (ActivityType) abstractEntity);
    }

    /**
     * Empty by default, so this class adds no bindings to the adjustment-type list query.
     */
    protected void bindListQuery_ACTIVITY_ADJUSTMENT_TYPES(BindableQuery bindableQuery, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Post-save forwarder with the same two casts as the post-populate forwarder for this
        // list.
        afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(itemList, (ActivityTypeActivityAdjustmentTypes) entity,
                (ActivityType) abstractEntity);
    }

    /**
     * Empty post-save hook for the adjustment-type list.
     */
    protected void afterSaveList_ACTIVITY_ADJUSTMENT_TYPES(ItemList<DataElement> itemList,
            ActivityTypeActivityAdjustmentTypes activityTypeActivityAdjustmentTypes, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Narrows to ActivityTypeCharacteristics, the list-level class. This is distinct from
        // ActivityTypeCharacteristic, which is used for single rows.
        afterPopulateList_CHARACTERISTICS(itemList, (ActivityTypeCharacteristics) entity, (ActivityType) abstractEntity);
    }

    /**
     * Empty post-populate hook for the characteristics list.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> itemList,
            ActivityTypeCharacteristics activityTypeCharacteristics, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalEntity, BusinessEntity newOwnerEntity,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Narrows both owners to ActivityType, as the other list copy forwarders do.
        copyList_CHARACTERISTICS((ActivityType) originalEntity, (ActivityType) newOwnerEntity, map, listDefinition);
    }

    protected void copyList_CHARACTERISTICS(ActivityType activityType, ActivityType newActivityType,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Every list shares this privateCopyList default, so copying specific to characteristics
        // has to be added by overriding this method.
        privateCopyList(activityType, newActivityType, map, listDefinition);
    }

    /**
     * Forwarder
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Characteristic rows use ActivityTypeCharacteristic together with its _DTO and _Id
        // classes in all the forwarders below.
        afterPopulateElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement dataElement, DataTransferObject dataTransferObject,
            BusinessEntity abstractEntity) {
        // Narrows the incoming DTO to ActivityTypeCharacteristic_DTO and the row to
        // ActivityTypeCharacteristic for the typed pre-change hook.
        beforeChangeElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic_DTO) dataTransferObject,
                (ActivityTypeCharacteristic) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeAddElement_CHARACTERISTICS(DataElement dataElement, DataTransferObject dataTransferObject) {
        // Pre-add forwarder for a characteristic row; only the DTO exists yet.
        beforeAddElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic_DTO) dataTransferObject);
    }

    /**
     * Forwarder
     */
    private void afterChangeElement_CHARACTERISTICS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-change forwarder for a characteristic row.
        afterChangeElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void afterAddElement_CHARACTERISTICS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-add forwarder for a characteristic row.
        afterAddElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic) abstractEntity);
    }

    /**
     * Forwarder
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E originalEntity, Map<String, Object> map,
            EntityId<E> entityId, DataElementDefinition dataElementDefinition) {
        // The compiler cannot verify the cast back to E, so correctness rests on the dispatcher
        // pairing the CHARACTERISTICS name with a characteristic entity.
        return (E) copyEntity_CHARACTERISTICS((ActivityTypeCharacteristic) originalEntity, map,
                (ActivityTypeCharacteristic_Id) entityId, dataElementDefinition);
    }

    /**
     * Empty typed hooks for characteristic rows follow, one for each lifecycle step.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic activityTypeCharacteristic) {
    }

    protected void beforeChangeElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic_DTO activityTypeCharacteristic_DTO,
            ActivityTypeCharacteristic activityTypeCharacteristic) {
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic_DTO activityTypeCharacteristic_DTO) {
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic activityTypeCharacteristic) {
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic activityTypeCharacteristic) {
    }

    /**
     * This is where implementation of copyEntity should go.
     */
    protected ActivityTypeCharacteristic copyEntity_CHARACTERISTICS(
            ActivityTypeCharacteristic abstractEntityToCopy, Map<String, Object> map,
            ActivityTypeCharacteristic_Id newId, DataElementDefinition dataElementDefinition) {
        // The parameters here are named abstractEntityToCopy and newId, but the default behaviour
        // matches the other lists: privateCopyEntity, then a cast to ActivityTypeCharacteristic.
        return (ActivityTypeCharacteristic) privateCopyEntity(abstractEntityToCopy, map, newId,
                dataElementDefinition);
    }

    /**
     * Forwarder
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement dataElement, EntityId entityId) {
        // Narrows the raw id to ActivityTypeCharacteristic_Id for the delete hook.
        aboutToDeleteElement_CHARACTERISTICS(dataElement, (ActivityTypeCharacteristic_Id) entityId);
    }

    /**
     * Empty by default, so deleting a characteristic row runs no extra logic in this class.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement dataElement,
            ActivityTypeCharacteristic_Id activityTypeCharacteristic_Id) {
    }

    /**
     * Forwarder
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery bindableQuery, BusinessEntity abstractEntity) {
        // Passes the owner, narrowed to ActivityType, to the typed characteristics binding hook.
        bindListQuery_CHARACTERISTICS(bindableQuery, (ActivityType) abstractEntity);
    }

    /**
     * Adds no bindings to the characteristics list query by default.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery bindableQuery, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Post-save forwarder using the same casts as the characteristics post-populate forwarder.
        afterSaveList_CHARACTERISTICS(itemList, (ActivityTypeCharacteristics) entity, (ActivityType) abstractEntity);
    }

    /**
     * Empty post-save hook for the characteristics list.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList,
            ActivityTypeCharacteristics activityTypeCharacteristics, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterPopulateList_DIVISIONS(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Narrows to ActivityTypeDivisions for the division list's post-populate hook.
        afterPopulateList_DIVISIONS(itemList, (ActivityTypeDivisions) entity, (ActivityType) abstractEntity);
    }

    /**
     * Empty post-populate hook for the division list.
     */
    protected void afterPopulateList_DIVISIONS(ItemList<DataElement> itemList,
            ActivityTypeDivisions activityTypeDivisions, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void copyList_DIVISIONS(BusinessEntity originalEntity, BusinessEntity newOwnerEntity,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Narrows both owners for the division list copy.
        copyList_DIVISIONS((ActivityType) originalEntity, (ActivityType) newOwnerEntity, map, listDefinition);
    }

    protected void copyList_DIVISIONS(ActivityType activityType, ActivityType newActivityType,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Default division copy through privateCopyList, with the map and definition unchanged.
        privateCopyList(activityType, newActivityType, map, listDefinition);
    }

    /**
     * Forwarder
     */
    private void afterPopulateElement_DIVISIONS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Division rows are ActivityTypeDivision; the forwarders below use its _DTO and _Id
        // classes.
        afterPopulateElement_DIVISIONS(dataElement, (ActivityTypeDivision) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeChangeElement_DIVISIONS(DataElement dataElement, DataTransferObject dataTransferObject,
            BusinessEntity abstractEntity) {
        // Narrows the DTO and the row to the division classes, DTO first.
        beforeChangeElement_DIVISIONS(dataElement, (ActivityTypeDivision_DTO) dataTransferObject,
                (ActivityTypeDivision) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeAddElement_DIVISIONS(DataElement dataElement, DataTransferObject dataTransferObject) {
        // Pre-add forwarder for a division row; only the DTO is narrowed.
        beforeAddElement_DIVISIONS(dataElement, (ActivityTypeDivision_DTO) dataTransferObject);
    }

    /**
     * Forwarder
     */
    private void afterChangeElement_DIVISIONS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-change forwarder for a division row.
        afterChangeElement_DIVISIONS(dataElement, (ActivityTypeDivision) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void afterAddElement_DIVISIONS(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-add forwarder for a division row.
        afterAddElement_DIVISIONS(dataElement, (ActivityTypeDivision) abstractEntity);
    }

    /**
     * Forwarder
     */
    private <E extends BusinessEntity> E copyEntity_DIVISIONS(E originalEntity, Map<String, Object> map,
            EntityId<E> entityId, DataElementDefinition dataElementDefinition) {
        // Narrows the original and the id to the division classes, then applies the unchecked cast
        // back to E.
        return (E) copyEntity_DIVISIONS((ActivityTypeDivision) originalEntity, map,
                (ActivityTypeDivision_Id) entityId, dataElementDefinition);
    }

    /**
     * Empty typed hooks for division rows, each one an override point.
     */
    protected void afterPopulateElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision activityTypeDivision) {
    }

    /**
     * Receives the DTO and the current division row before a change.
     */
    protected void beforeChangeElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision_DTO activityTypeDivision_DTO, ActivityTypeDivision activityTypeDivision) {
    }

    /**
     * Receives only the DTO before a division row is added.
     */
    protected void beforeAddElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision_DTO activityTypeDivision_DTO) {
    }

    protected void afterChangeElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision activityTypeDivision) {
    }

    protected void afterAddElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision activityTypeDivision) {
    }

    /**
     * This is where implementation of copyEntity should go.
     */
    protected ActivityTypeDivision copyEntity_DIVISIONS(ActivityTypeDivision abstractEntity,
            Map<String, Object> map, ActivityTypeDivision_Id abstractEntityId,
            DataElementDefinition dataElementDefinition) {
        // Default division row copy via privateCopyEntity, cast back to ActivityTypeDivision.
        return (ActivityTypeDivision) privateCopyEntity(abstractEntity, map, abstractEntityId,
                dataElementDefinition);
    }

    /**
     * Forwarder
     */
    private void aboutToDeleteElement_DIVISIONS(DataElement dataElement, EntityId entityId) {
        // Narrows the raw id to ActivityTypeDivision_Id for the delete hook.
        aboutToDeleteElement_DIVISIONS(dataElement, (ActivityTypeDivision_Id) entityId);
    }

    /**
     * Empty delete hook for a division row, which sees only its id.
     */
    protected void aboutToDeleteElement_DIVISIONS(DataElement dataElement,
            ActivityTypeDivision_Id activityTypeDivision_Id) {
    }

    /**
     * Forwarder
     */
    private void bindListQuery_DIVISIONS(BindableQuery bindableQuery, BusinessEntity abstractEntity) {
        // Passes the owner, narrowed to ActivityType, to the division binding hook.
        bindListQuery_DIVISIONS(bindableQuery, (ActivityType) abstractEntity);
    }

    /**
     * Adds no bindings to the division list query by default.
     */
    protected void bindListQuery_DIVISIONS(BindableQuery bindableQuery, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterSaveList_DIVISIONS(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Post-save forwarder for the division list.
        afterSaveList_DIVISIONS(itemList, (ActivityTypeDivisions) entity, (ActivityType) abstractEntity);
    }

    /**
     * Empty post-save hook for the division list.
     */
    protected void afterSaveList_DIVISIONS(ItemList<DataElement> itemList,
            ActivityTypeDivisions activityTypeDivisions, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterPopulateList_FIELD_TASK_TYPES(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Narrows to ActivityTypeFieldTaskTypes and ActivityType for the field task list's
        // post-populate hook.
        afterPopulateList_FIELD_TASK_TYPES(itemList, (ActivityTypeFieldTaskTypes) entity,
                (ActivityType) abstractEntity);
    }

    /**
     * Empty post-populate hook for the field task list.
     */
    protected void afterPopulateList_FIELD_TASK_TYPES(ItemList<DataElement> itemList,
            ActivityTypeFieldTaskTypes activityTypeFieldTaskTypes, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void copyList_FIELD_TASK_TYPES(BusinessEntity originalEntity, BusinessEntity newOwnerEntity,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Narrows both owners for the field task list copy.
        copyList_FIELD_TASK_TYPES((ActivityType) originalEntity, (ActivityType) newOwnerEntity, map,
                listDefinition);
    }

    protected void copyList_FIELD_TASK_TYPES(ActivityType activityType, ActivityType newActivityType,
            Map<String, Object> map, ListDefinition listDefinition) {
        // Default field task list copy through privateCopyList.
        privateCopyList(activityType, newActivityType, map, listDefinition);
    }

    /**
     * Forwarder
     */
    private void afterPopulateElement_FIELD_TASK_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Field task rows are ActivityTypeFieldTaskType; this forwarder narrows the row for the
        // post-populate hook.
        afterPopulateElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeChangeElement_FIELD_TASK_TYPES(DataElement dataElement,
            DataTransferObject dataTransferObject, BusinessEntity abstractEntity) {
        // Narrows the DTO to ActivityTypeFieldTaskType_DTO and the row to
        // ActivityTypeFieldTaskType before a change.
        beforeChangeElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType_DTO) dataTransferObject,
                (ActivityTypeFieldTaskType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void beforeAddElement_FIELD_TASK_TYPES(DataElement dataElement,
            DataTransferObject dataTransferObject) {
        // Pre-add forwarder for a field task row, narrowing only the DTO.
        beforeAddElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType_DTO) dataTransferObject);
    }

    /**
     * Forwarder
     */
    private void afterChangeElement_FIELD_TASK_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-change forwarder for a field task row.
        afterChangeElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private void afterAddElement_FIELD_TASK_TYPES(DataElement dataElement, BusinessEntity abstractEntity) {
        // Post-add forwarder for a field task row.
        afterAddElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType) abstractEntity);
    }

    /**
     * Forwarder
     */
    private <E extends BusinessEntity> E copyEntity_FIELD_TASK_TYPES(E originalEntity, Map<String, Object> map,
            EntityId<E> entityId, DataElementDefinition dataElementDefinition) {
        // Narrows the original and the id to the field task classes. A wrong id class fails here,
        // before the copy starts.
        return (E) copyEntity_FIELD_TASK_TYPES((ActivityTypeFieldTaskType) originalEntity, map,
                (ActivityTypeFieldTaskType_Id) entityId, dataElementDefinition);
    }

    /**
     * Empty typed hooks for field task rows follow.
     */
    protected void afterPopulateElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType activityTypeFieldTaskType) {
    }

    /**
     * Receives the DTO and the current field task row before a change.
     */
    protected void beforeChangeElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType_DTO activityTypeFieldTaskType_DTO,
            ActivityTypeFieldTaskType activityTypeFieldTaskType) {
    }

    /**
     * Receives only the DTO before a field task row is added.
     */
    protected void beforeAddElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType_DTO activityTypeFieldTaskType_DTO) {
    }

    /**
     * Receives the field task row after a change.
     */
    protected void afterChangeElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType activityTypeFieldTaskType) {
    }

    /**
     * Receives the field task row after it has been added.
     */
    protected void afterAddElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType activityTypeFieldTaskType) {
    }

    /**
     * This is where implementation of copyEntity should go.
     */
    protected ActivityTypeFieldTaskType copyEntity_FIELD_TASK_TYPES(
            ActivityTypeFieldTaskType abstractEntityToCopy, Map<String, Object> map,
            ActivityTypeFieldTaskType_Id newId, DataElementDefinition dataElementDefinition) {
        // Like the characteristics copy, it takes abstractEntityToCopy and newId, and by default
        // delegates to privateCopyEntity before casting to ActivityTypeFieldTaskType.
        return (ActivityTypeFieldTaskType) privateCopyEntity(abstractEntityToCopy, map, newId,
                dataElementDefinition);
    }

    /**
     * Forwarder
     */
    private void aboutToDeleteElement_FIELD_TASK_TYPES(DataElement dataElement, EntityId entityId) {
        // Narrows the raw id to ActivityTypeFieldTaskType_Id for the delete hook.
        aboutToDeleteElement_FIELD_TASK_TYPES(dataElement, (ActivityTypeFieldTaskType_Id) entityId);
    }

    /**
     * Empty delete hook for a field task row, which sees only its id.
     */
    protected void aboutToDeleteElement_FIELD_TASK_TYPES(DataElement dataElement,
            ActivityTypeFieldTaskType_Id activityTypeFieldTaskType_Id) {
    }

    /**
     * Forwarder
     */
    private void bindListQuery_FIELD_TASK_TYPES(BindableQuery bindableQuery, BusinessEntity abstractEntity) {
        // Passes the owner, narrowed to ActivityType, to the field task binding hook.
        bindListQuery_FIELD_TASK_TYPES(bindableQuery, (ActivityType) abstractEntity);
    }

    /**
     * Adds no bindings to the field task list query by default.
     */
    protected void bindListQuery_FIELD_TASK_TYPES(BindableQuery bindableQuery, ActivityType activityType) {
    }

    /**
     * Forwarder
     */
    private void afterSaveList_FIELD_TASK_TYPES(ItemList<DataElement> itemList, SimpleEntityList entity,
            BusinessEntity abstractEntity) {
        // Post-save forwarder, the last of the four lists, with the same two casts as the others.
        afterSaveList_FIELD_TASK_TYPES(itemList, (ActivityTypeFieldTaskTypes) entity, (ActivityType) abstractEntity);
    }

    /**
     * Empty post-save hook for the field task list.
     */
    protected void afterSaveList_FIELD_TASK_TYPES(ItemList<DataElement> itemList,
            ActivityTypeFieldTaskTypes activityTypeFieldTaskTypes, ActivityType activityType) {
    }
}
