/*
 * Declares the named fields and child lists of a page-maintenance service that carries interval
 * data (CSV text, start and end times, interval counts, compression values, summary figures) and
 * four child lists: TOULIST, EVENTS, EVENT_BAR_PROFILES and EVENT_BARS. Each lifecycle callback
 * inherited from AbstractPageMaintenance is final here and routes on the list name to a per-list
 * hook, sending any other name to invalidList. Only the copy hooks have bodies, which delegate to
 * privateCopyList and privateCopyEntity; every other hook is empty, so behavior is added by
 * overriding the protected, non-final hooks in a subclass.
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
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it cannot be instantiated and only classes in this package can
 * extend it. The dispatchers are final, so subclasses change behavior only through the per-list
 * hooks, never by changing how list names are routed.
 */
abstract class IntervalTOUOverlayDisplayService_Gen extends AbstractPageMaintenance {

    /**
     * Defaults for the service.
     */
    public interface DEFAULTS {

    }

    /**
     * Field declaration for the service.
     */
    public interface STRUCTURE {

        /**
         * Declares no constants, so this service defines no header-level fields apart from the
         * constants listed directly in STRUCTURE below.
         */
        public interface HEADER {

        }

        /**
         * Each constant wraps the element name passed to its constructor, and the constant's class
         * (StringField, DateTimeField, BigIntegerField and so on) fixes the value type read or
         * written under that name.
         */
        public static final StringField CSV_COND = new StringField("CSV_COND");

        public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

        /**
         * Typed as a StringField, unlike START_DTTM and END_DTTM below, so this element carries
         * text rather than a date-time value.
         */
        public static final StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");

        public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");

        /**
         * Integer-typed rather than string-typed, unlike the CSV and summary elements of this
         * structure.
         */
        public static final BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");

        /**
         * The rounded start and end are separate elements from START_DTTM and END_DTTM, so both
         * the requested and rounded bounds can be held at once.
         */
        public static final DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");

        public static final DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");

        /**
         * COMPRESS_COUNT and COMPRESS_WIDTH are both integer-typed fields declared side by side.
         */
        public static final BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");

        public static final BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");

        /**
         * Declared as a TimeIntervalField, not an integer field, so it holds a duration value
         * rather than a plain count of seconds.
         */
        public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

        public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

        /**
         * Built with the raw LookupField constructor and assigned to a parameterized declaration,
         * an unchecked assignment; the lookup type parameters come only from the declared type,
         * not from the constructed object.
         */
        public static final LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField(
                "VALUE_ID_TYPE_FLG");

        /**
         * String-typed; any link to the TOU codes in TOULIST is not enforced by this declaration.
         */
        public static final StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");

        /**
         * Same raw-constructor pattern as VALUE_ID_TYPE_FLG, with the type parameters supplied
         * only by the declaration.
         */
        public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField(
                "INTERVAL_SCALAR_FLG");

        public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");

        /**
         * Same raw-constructor pattern; the field is typed to ChartActionLookup only through its
         * declaration.
         */
        public static final LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField(
                "CHART_ACTION_FLG");

        /**
         * Uses the same element name as the EVENT_BAR_PROFILE_CD constant inside
         * list_EVENT_BAR_PROFILES; the two are distinct constants told apart by their enclosing
         * interface.
         */
        public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

        public static final StringField UOM_DESCR = new StringField("UOM_DESCR");

        /**
         * Boolean-typed, so it holds a switch value rather than a quantity.
         */
        public static final BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");

        /**
         * CSV_CONS and CSV_CONS_ORIG are separate string elements, so two CSV texts can be carried
         * side by side.
         */
        public static final StringField CSV_CONS = new StringField("CSV_CONS");

        public static final StringField CSV_CONS_ORIG = new StringField("CSV_CONS_ORIG");

        /**
         * CSV_TOU_DATA and CSV_TOU_OVERLAY_DATA are also string elements holding CSV text.
         */
        public static final StringField CSV_TOU_DATA = new StringField("CSV_TOU_DATA");

        public static final StringField CSV_TOU_OVERLAY_DATA = new StringField("CSV_TOU_OVERLAY_DATA");

        /**
         * The four SUMM_INFO values are StringFields, so they are held as text; code that compares
         * them numerically must parse them first.
         */
        public static final StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");

        public static final StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");

        public static final StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");

        public static final StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");

        /**
         * The max and min timestamps are DateTimeFields, unlike the string-typed summary values
         * they sit beside.
         */
        public static final DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");

        public static final DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");

        /**
         * Plain string element with no lookup typing.
         */
        public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

        /**
         * The name constant must match the literal "TOULIST" used in every dispatcher below;
         * changing one without the other routes this list to invalidList.
         */
        public interface list_TOULIST {

            /**
             * Its value is the list name that the dispatchers compare against to pick the TOULIST
             * hooks.
             */
            public static final ServiceListConstant name = new ServiceListConstant("TOULIST");

            /**
             * TOU_MIN and TOU_MAX are StringFields, so each row's bounds are held as text.
             */
            public static final StringField TOU_MIN = new StringField("TOU_MIN");

            public static final StringField TOU_MAX = new StringField("TOU_MAX");

            /**
             * A per-row boolean, so each TOU row carries its own selected flag.
             */
            public static final BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");

            /**
             * String-typed, so the per-TOU quantity is held as text like the summary values.
             */
            public static final StringField QUANTITY_BY_TOU = new StringField("QUANTITY_BY_TOU");

            /**
             * COLOR is also declared in list_EVENT_BARS; each is a separate constant qualified by
             * its list interface.
             */
            public static final StringField COLOR = new StringField("COLOR");

            public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");

        }

        /**
         * Its name must equal the literal "EVENTS" in the dispatchers for EVENTS hooks to be
         * reached.
         */
        public interface list_EVENTS {

            public static final ServiceListConstant name = new ServiceListConstant("EVENTS");

            public static final StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");

            public static final StringField INFO_DESCR = new StringField("INFO_DESCR");

            /**
             * Each event row has its own start and end date-time elements, separate from the
             * header START_DTTM and END_DTTM.
             */
            public static final DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");

            public static final DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");

        }

        /**
         * Its name must equal the literal "EVENT_BAR_PROFILES" in the dispatchers.
         */
        public interface list_EVENT_BAR_PROFILES {

            public static final ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");

            /**
             * Shares its element name with the top-level EVENT_BAR_PROFILE_CD; the enclosing
             * interface keeps the two constants apart.
             */
            public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

            public static final StringField DESCR100 = new StringField("DESCR100");

        }

        /**
         * Its name must equal the literal "EVENT_BARS" in the dispatchers.
         */
        public interface list_EVENT_BARS {

            public static final ServiceListConstant name = new ServiceListConstant("EVENT_BARS");

            /**
             * Raw LookupField constructor again, with the lookup type fixed only by the
             * declaration.
             */
            public static final LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField(
                    "BAR_DATA_TYPE_FLG");

            public static final StringField FLD_NAME = new StringField("FLD_NAME");

            public static final StringField COLOR = new StringField("COLOR");

        }

    }

    /**
     * Routes by comparing each literal to listName, literal first, so a null listName raises no
     * exception in the comparisons and falls through to invalidList. Example: "TOULIST" fails
     * three checks, then reaches afterPopulateElement_TOULIST; the match is case-sensitive, so
     * "toulist" goes to invalidList.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        if ("EVENTS".equals(listName)) {
            afterPopulateElement_EVENTS(targetElement, sourceEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
        } else if ("TOULIST".equals(listName)) {
            afterPopulateElement_TOULIST(targetElement, sourceEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing order; the incoming sourceDto is handed to the hook as its changedDto parameter
     * alongside the unchanged original entity.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if ("EVENTS".equals(listName)) {
            beforeChangeElement_EVENTS(element, sourceDto, originalEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            beforeChangeElement_EVENT_BARS(element, sourceDto, originalEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            beforeChangeElement_EVENT_BAR_PROFILES(element, sourceDto, originalEntity);
        } else if ("TOULIST".equals(listName)) {
            beforeChangeElement_TOULIST(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same four-way routing; the hook receives the new DTO before any entity exists for it.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("EVENTS".equals(listName)) {
            beforeAddElement_EVENTS(sourceElement, newDto);
        } else if ("EVENT_BARS".equals(listName)) {
            beforeAddElement_EVENT_BARS(sourceElement, newDto);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
        } else if ("TOULIST".equals(listName)) {
            beforeAddElement_TOULIST(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; the hook receives the entity after the change.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("EVENTS".equals(listName)) {
            afterChangeElement_EVENTS(element, entity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterChangeElement_EVENT_BARS(element, entity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterChangeElement_EVENT_BAR_PROFILES(element, entity);
        } else if ("TOULIST".equals(listName)) {
            afterChangeElement_TOULIST(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; the hook receives the element and the entity created for it.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("EVENTS".equals(listName)) {
            afterAddElement_EVENTS(sourceElement, targetEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterAddElement_EVENT_BARS(sourceElement, targetEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
        } else if ("TOULIST".equals(listName)) {
            afterAddElement_TOULIST(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; only the EntityId of the row to be deleted is passed, not the entity itself.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("EVENTS".equals(listName)) {
            aboutToDeleteElement_EVENTS(sourceElement, targetId);
        } else if ("EVENT_BARS".equals(listName)) {
            aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
        } else if ("TOULIST".equals(listName)) {
            aboutToDeleteElement_TOULIST(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; the hook gets both the built item list and the entity list it came from, plus
     * the parent entity.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("EVENTS".equals(listName)) {
            afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
        } else if ("EVENT_BARS".equals(listName)) {
            afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
        } else if ("TOULIST".equals(listName)) {
            afterPopulateList_TOULIST(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; all four bind hooks are empty, so the query is passed through untouched unless
     * a subclass overrides the matching hook.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("EVENTS".equals(listName)) {
            bindListQuery_EVENTS(query, parentEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            bindListQuery_EVENT_BARS(query, parentEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
        } else if ("TOULIST".equals(listName)) {
            bindListQuery_TOULIST(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; listName is used only to choose the hook and is not forwarded to it.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("EVENTS".equals(listName)) {
            copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("EVENT_BARS".equals(listName)) {
            copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("TOULIST".equals(listName)) {
            copyList_TOULIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Returns whatever the chosen per-list hook returns; by default each hook returns the
     * privateCopyEntity result.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("EVENTS".equals(listName)) {
            return copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
        } else if ("EVENT_BARS".equals(listName)) {
            return copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            return copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
        } else if ("TOULIST".equals(listName)) {
            return copyEntity_TOULIST(original, newIdFields, newId, childDefinition);
        } else {
            // Unlike the other branches this one must still produce a value.
            invalidList(listName);
            // Reached only if invalidList returns normally, in which case the caller receives null
            // instead of a copied entity.
            return null;
        }
    }

    /**
     * Has no name check: every list name, including the four routed elsewhere, goes straight to
     * invalidList, and there is no per-list after-save hook.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        invalidList(listName);
    }

    /**
     * Unlike the other dispatchers, this one has no name parameter and reads the list name from
     * the item list itself.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // A null name from getName still passes through the literal-first comparisons and ends in
        // invalidList.
        final String listName = itemList.getName();
        if ("EVENTS".equals(listName)) {
            // Calls the five-argument hook, passing lastInfo on; the deprecated four-argument
            // overloads below are not reached from here.
            createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("EVENT_BARS".equals(listName)) {
            createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("TOULIST".equals(listName)) {
            createList_TOULIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing; the hook receives the child element definition and the item list to save.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("EVENTS".equals(listName)) {
            saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("EVENT_BARS".equals(listName)) {
            saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("TOULIST".equals(listName)) {
            saveList_TOULIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Empty hook; overriding it is the way to adjust the EVENTS item list after it is populated.
     */
    protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {

    }

    /**
     * Forwards its four arguments unchanged to privateCopyList.
     */
    protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {

    }

    protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {

    }

    protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {

    }

    protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    /**
     * The cast to E is unchecked, so because of erasure a mismatched type is not caught here but
     * only where the caller uses the result.
     */
    protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {

    }

    /**
     * Empty, so EVENTS queries keep whatever bindings they already have.
     */
    protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {

    }

    /**
     * This five-argument form is the one createList dispatches to; override it to build the EVENTS
     * list.
     */
    protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

    }

    /**
     * Final and empty, so a subclass cannot put logic here; list creation goes through the
     * five-argument overload.
     */
    @Deprecated
    protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

    }

    /**
     * Empty; saving EVENTS does nothing unless a subclass overrides it.
     */
    protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

    }

    protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {

    }

    /**
     * Same delegation to privateCopyList as the EVENTS copy hook.
     */
    protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {

    }

    protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {

    }

    protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {

    }

    protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    /**
     * Same unchecked cast of the privateCopyEntity result as copyEntity_EVENTS.
     */
    protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {

    }

    /**
     * Empty, leaving EVENT_BARS queries unbound by this class.
     */
    protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {

    }

    /**
     * Reached from createList for EVENT_BARS; lastInfo is available here.
     */
    protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

    }

    /**
     * Final and empty like the other deprecated overloads, so it cannot carry subclass logic.
     */
    @Deprecated
    protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

    }

    /**
     * Empty default; no EVENT_BARS rows are saved unless overridden.
     */
    protected void saveList_EVENT_BARS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

    }

    protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {

    }

    /**
     * Same delegation to privateCopyList.
     */
    protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {

    }

    protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {

    }

    protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {

    }

    protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Unchecked cast of the privateCopyEntity result, as in the other copy hooks.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {

    }

    /**
     * Empty, so EVENT_BAR_PROFILES queries get no bindings here.
     */
    protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {

    }

    protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

    }

    /**
     * Final and empty deprecated overload; overrides belong on the five-argument form.
     */
    @Deprecated
    protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

    }

    /**
     * Empty default for saving EVENT_BAR_PROFILES.
     */
    protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

    }

    protected void afterPopulateList_TOULIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {

    }

    /**
     * Same delegation to privateCopyList as the other three lists.
     */
    protected void copyList_TOULIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_TOULIST(DataElement targetElement, BusinessEntity sourceEntity) {

    }

    protected void beforeChangeElement_TOULIST(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {

    }

    protected void beforeAddElement_TOULIST(DataElement sourceElement, DataTransferObject newDto) {

    }

    protected void afterChangeElement_TOULIST(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected void afterAddElement_TOULIST(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected <E extends BusinessEntity> E copyEntity_TOULIST(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Unchecked cast of the privateCopyEntity result, as in the other copy hooks.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_TOULIST(DataElement sourceElement, EntityId targetId) {

    }

    /**
     * Empty, so TOULIST queries are not bound here.
     */
    protected void bindListQuery_TOULIST(BindableQuery query, BusinessEntity parentEntity) {

    }

    /**
     * The TOULIST creation hook that createList calls; override it to build rows.
     */
    protected void createList_TOULIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

    }

    /**
     * Final and empty deprecated overload; it cannot be overridden.
     */
    @Deprecated
    protected final void createList_TOULIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

    }

    /**
     * Empty default; saving TOULIST does nothing unless a subclass overrides it.
     */
    protected void saveList_TOULIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

    }

}
