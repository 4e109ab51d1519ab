/*
 * Defines the keys of one header and six child lists for a page-maintenance service, and routes
 * each per-list maintenance step to a hook for the list it names. STRUCTURE holds the constants:
 * one ServiceListConstant per list, plus typed field constants for each list's rows and for the
 * header. Each list has a set of protected hooks, most with empty bodies; the copy hooks hand off
 * to the inherited privateCopyEntity and privateCopyList. The protected final dispatchers at the
 * end compare a list name with the six literal names and call the matching hook, sending any other
 * name to invalidList. Because the dispatchers are final, a subclass changes behaviour only by
 * overriding the per-list hooks.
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
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/*
 * Abstract parent service class for ScalarAuditOverlayDisplayService.
 */
abstract class ScalarAuditOverlayDisplayService_Gen extends AbstractPageMaintenance {

    //  Interface information
    public interface STRUCTURE {

        /* 
         * Lists
         */
        interface list_EVENTS {
            /**
             * Interface fields are implicitly public static final, so this constant is created
             * once, when the interface is initialised. Its text is the same literal each
             * dispatcher below compares with. If one is renamed without the other, calls for this
             * list stop reaching the _EVENTS hooks and go to invalidList instead.
             */
            ServiceListConstant name = new ServiceListConstant("EVENTS");
            /**
             * Each field constant carries a key string identical to its own Java name. Its Java
             * type (StringField, DateTimeField and so on) fixes how values under that key are
             * typed when code reads or writes them through the constant.
             */
            StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");
            /**
             * Of this list's four fields, only this one and EVT_END_DTTM are DateTimeField;
             * BAR_EVENT_TYPE_CD and INFO_DESCR are StringField.
             */
            DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");
            DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");
            StringField INFO_DESCR = new StringField("INFO_DESCR");
        }

        interface list_EVENT_BARS {
            /**
             * The literal here must stay equal to the "EVENT_BARS" tested in each dispatcher.
             * Dispatch uses whole-string equality, so this name is never confused with "EVENTS" or
             * "EVENT_BAR_PROFILES" despite the shared prefix.
             */
            ServiceListConstant name = new ServiceListConstant("EVENT_BARS");
            StringField FLD_NAME = new StringField("FLD_NAME");
            /**
             * The LookupField is built with the raw constructor and assigned to a field
             * parameterised twice with BarDataTypeIndicatorLookup. Java accepts this assignment,
             * and the type arguments come into play only where code uses the constant.
             */
            LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");
            StringField COLOR = new StringField("COLOR");
        }

        interface list_EVENT_BAR_PROFILES {
            /**
             * The literal must match the "EVENT_BAR_PROFILES" branch of every dispatcher for the
             * _EVENT_BAR_PROFILES hooks to be reached.
             */
            ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");
            /**
             * Has the same key string as the header constant STRUCTURE.EVENT_BAR_PROFILE_CD, but
             * the two are separate objects in separate scopes. Row values go through
             * list_EVENT_BAR_PROFILES.EVENT_BAR_PROFILE_CD and the header value through the outer
             * one.
             */
            StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
            StringField DESCR100 = new StringField("DESCR100");
        }

        interface list_HIST_SCALAR_DATA {
            /**
             * The literal must equal the "HIST_SCALAR_DATA" tested in the dispatchers.
             */
            ServiceListConstant name = new ServiceListConstant("HIST_SCALAR_DATA");
            /**
             * The only non-text field of this list: HIST_SEQNO is a BigIntegerField, while
             * HIST_SCALAR_COND and HIST_SCALAR_VAL are StringField.
             */
            BigIntegerField HIST_SEQNO = new BigIntegerField("HIST_SEQNO");
            StringField HIST_SCALAR_COND = new StringField("HIST_SCALAR_COND");
            StringField HIST_SCALAR_VAL = new StringField("HIST_SCALAR_VAL");
        }

        interface list_LENS_SUMMARY {
            /**
             * The literal must equal the "LENS_SUMMARY" tested in the dispatchers. With ten field
             * constants mixing integer, date-time, text and lookup types, this is the widest of
             * the six lists.
             */
            ServiceListConstant name = new ServiceListConstant("LENS_SUMMARY");
            /**
             * SEQNO and D2_LOG_COUNT are the BigIntegerFields of this list; START_MSRMT_DTTM and
             * END_MSRMT_DTTM are its date-times.
             */
            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
            DateTimeField START_MSRMT_DTTM = new DateTimeField("START_MSRMT_DTTM");
            DateTimeField END_MSRMT_DTTM = new DateTimeField("END_MSRMT_DTTM");
            StringField MSRMT_VAL_STR = new StringField("MSRMT_VAL_STR");
            StringField HIST_VALUE = new StringField("HIST_VALUE");
            /**
             * Declared as a plain StringField, unlike MSRMT_USE_FLG below, which is a LookupField
             * bound to UseMeasurementLookup. This constant therefore ties values under its key to
             * no lookup type.
             */
            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
            StringField HIST_COND = new StringField("HIST_COND");
            /**
             * Typed as BigIntegerField, while the header's CSV_LOG_COUNT is a StringField, so the
             * two keys hold differently typed values.
             */
            BigIntegerField D2_LOG_COUNT = new BigIntegerField("D2_LOG_COUNT");
            StringField USER_EDITED = new StringField("USER_EDITED");
            /**
             * The only LookupField among this list's ten fields, bound to UseMeasurementLookup
             * through the raw-constructor assignment also used for the other lookup constants.
             */
            LookupField<UseMeasurementLookup, UseMeasurementLookup> MSRMT_USE_FLG = new LookupField("MSRMT_USE_FLG");
        }

        interface list_LOGS_DETAIL {
            /**
             * The literal must equal the "LOGS_DETAIL" tested in the dispatchers. A mismatch sends
             * every call for this list to invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("LOGS_DETAIL");
            /**
             * The only DateTimeField in this list; the other three keys are StringField.
             */
            DateTimeField LOG_DTTM = new DateTimeField("LOG_DTTM");
            StringField HIST_CSV_VALUE = new StringField("HIST_CSV_VALUE");
            StringField HIST_CSV_COND = new StringField("HIST_CSV_COND");
            /**
             * Held as text, whereas LOG_DTTM above is a DateTimeField. The two keys are
             * independent, and nothing in this class keeps their values consistent.
             */
            StringField LOCALIZED_LOG_DTTM = new StringField("LOCALIZED_LOG_DTTM");
        }

        /* 
         * Header fields
         */
        StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
        /**
         * Header constants are declared directly in STRUCTURE, not in HEADER, so callers reach
         * them as STRUCTURE.MEASR_COMP_ID and so on. Like the list constants, they are implicitly
         * public static final, and each key string equals the Java name.
         */
        StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        /**
         * One of two header LookupFields, bound to ChartActionLookup; the other is
         * INTERVAL_SCALAR_FLG further down.
         */
        LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
        /**
         * RANGE_START_DTTM/RANGE_END_DTTM and START_DTTM/END_DTTM are two separate date-time
         * pairs. The LOCALIZED_RANGE_START_END_DTTM and LOCALIZED_START_END_DTTM keys further down
         * are single StringFields, not pairs.
         */
        DateTimeField RANGE_START_DTTM = new DateTimeField("RANGE_START_DTTM");
        DateTimeField RANGE_END_DTTM = new DateTimeField("RANGE_END_DTTM");
        DateTimeField START_DTTM = new DateTimeField("START_DTTM");
        DateTimeField END_DTTM = new DateTimeField("END_DTTM");
        /**
         * SUMM_INFO_MIN, _MAX, _AVG and _SUM are all StringFields. Only MIN and MAX have a
         * companion DateTimeField (SUMM_INFO_MIN_DTTM, SUMM_INFO_MAX_DTTM); AVG and SUM have none.
         */
        StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
        DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");
        StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
        DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");
        StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
        StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
        StringField D1_UOM_CD = new StringField("D1_UOM_CD");
        StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
        StringField UOM_DESCR = new StringField("UOM_DESCR");
        /**
         * ROUNDED_START_DTTM and ROUNDED_END_DTTM are further DateTimeFields, separate from both
         * the RANGE_ and the plain START_/END_ pairs above.
         */
        DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
        DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
        /**
         * LENS_START_IDX, LENS_SIZE and LOG_MAX are BigIntegerFields. Nothing in this class reads,
         * sets or bounds them, so any range rules live with the code that fills them.
         */
        BigIntegerField LENS_START_IDX = new BigIntegerField("LENS_START_IDX");
        BigIntegerField LENS_SIZE = new BigIntegerField("LENS_SIZE");
        BigIntegerField LOG_MAX = new BigIntegerField("LOG_MAX");
        /**
         * The only BooleanField in the file.
         */
        BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
        /**
         * The second header LookupField, bound to IntervalScalarLookup in the same raw-constructor
         * way as CHART_ACTION_FLG.
         */
        LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
        /**
         * The only TimeIntervalField in the file. NBR_OF_INTERVALS, COMPRESS_COUNT and
         * COMPRESS_WIDTH after it are BigIntegerFields.
         */
        TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
        BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
        BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");
        BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");
        /**
         * Same key string as list_EVENT_BAR_PROFILES.EVENT_BAR_PROFILE_CD, but this constant
         * addresses the header, not a row of that list.
         */
        StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
        /**
         * This key and LOCALIZED_START_END_DTTM are typed as text, although the date-time keys
         * above are DateTimeField.
         */
        StringField LOCALIZED_RANGE_START_END_DTTM = new StringField("LOCALIZED_RANGE_START_END_DTTM");
        StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
        /**
         * CSV_DETAIL_DTTM, CSV_DETAIL_VALUES, CSV_DETAIL_COND, CSV_COND, CSV_CONS and
         * CSV_LOG_COUNT are all StringFields. TIME_LAPSE_DTTM, placed among them, is the one
         * DateTimeField in that run.
         */
        StringField CSV_DETAIL_DTTM = new StringField("CSV_DETAIL_DTTM");
        StringField CSV_DETAIL_VALUES = new StringField("CSV_DETAIL_VALUES");
        DateTimeField TIME_LAPSE_DTTM = new DateTimeField("TIME_LAPSE_DTTM");
        StringField CSV_DETAIL_COND = new StringField("CSV_DETAIL_COND");
        StringField CSV_COND = new StringField("CSV_COND");
        StringField CSV_CONS = new StringField("CSV_CONS");
        StringField CSV_LOG_COUNT = new StringField("CSV_LOG_COUNT");

        /**
         * Declares no members, so header constants cannot be reached through STRUCTURE.HEADER;
         * code must use the fields declared directly in STRUCTURE.
         */
        interface HEADER {
        }
    }

    /**
     * Declares no members, so it provides no default values to any code that refers to it.
     */
    public interface DEFAULTS {
    }

    /***************************************
     * Elemental view methods for EVENTS
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Passes its four arguments unchanged to the inherited privateCopyEntity. The cast to the
        // type variable E is erased at run time, so a result of the wrong class is not caught
        // here; the caller gets a ClassCastException when it uses the value as its concrete type.
        // copyEntity below reaches this method for "EVENTS".
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Final with an empty body, so a subclass cannot give this four-argument overload behaviour.
     * The createList dispatcher calls the five-argument createList_EVENTS, which also takes a
     * ListLastInfo, so overrides belong there.
     */
    @Deprecated
    protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Elemental view methods for EVENT_BARS
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Same delegation to privateCopyEntity as the EVENTS variant, with the same unchecked
        // cast. copyEntity reaches it for "EVENT_BARS". Override it to change how a row of this
        // list is copied.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Final and empty like the other four-argument createList_ overloads. createList dispatches to
     * the five-argument createList_EVENT_BARS.
     */
    @Deprecated
    protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Elemental view methods for EVENT_BAR_PROFILES
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Delegates unchanged to privateCopyEntity. The cast to E is not checked here, so a
        // mismatched result fails only where the caller uses it.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Cannot be overridden and does nothing. Custom list building for this list goes in the
     * five-argument overload that createList calls.
     */
    @Deprecated
    protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Elemental view methods for HIST_SCALAR_DATA
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_HIST_SCALAR_DATA(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Reached from copyEntity for "HIST_SCALAR_DATA". It returns whatever privateCopyEntity
        // yields, cast to E without a run-time check.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Final and empty. Java picks the five-argument createList_HIST_SCALAR_DATA in createList by
     * argument count, so this overload is never chosen there.
     */
    @Deprecated
    protected final void createList_HIST_SCALAR_DATA(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Elemental view methods for LENS_SUMMARY
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_LENS_SUMMARY(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Delegates to privateCopyEntity for LENS_SUMMARY rows. An override that does not call it
        // takes over the whole copy of each row.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Final and empty. Behaviour for this list goes in the five-argument overload instead.
     */
    @Deprecated
    protected final void createList_LENS_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Elemental view methods for LOGS_DETAIL
     ***************************************/
    protected <E extends BusinessEntity> E copyEntity_LOGS_DETAIL(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Last of the six copyEntity_ hooks and identical in form: all four arguments pass
        // unchanged to privateCopyEntity, and the result is cast to E.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Final and empty, like its five siblings.
     */
    @Deprecated
    protected final void createList_LOGS_DETAIL(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /***************************************
     * Post populate list method for EVENTS
     ***************************************/
    protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for EVENTS
     ***************************************/
    protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Passes the whole list copy, with the arguments as received, to the inherited
        // privateCopyList. copyList below reaches it for "EVENTS". An override that skips this
        // call must do the copy for this list itself.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for EVENTS
     ***************************************/
    protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for EVENTS
     ***************************************/
    protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for EVENTS
     ***************************************/
    protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for EVENTS
     ***************************************/
    protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for EVENTS
     ***************************************/
    protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for EVENTS
     ***************************************/
    protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for EVENTS
     ***************************************/
    protected void bindListQuery_EVENTS(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for EVENTS
     ***************************************/
    protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for EVENTS
     ***************************************/
    protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /***************************************
     * Post populate list method for EVENT_BARS
     ***************************************/
    protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for EVENT_BARS
     ***************************************/
    protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Same hand-off to privateCopyList for EVENT_BARS, reached when copyList is given
        // "EVENT_BARS".
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for EVENT_BARS
     ***************************************/
    protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for EVENT_BARS
     ***************************************/
    protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for EVENT_BARS
     ***************************************/
    protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for EVENT_BARS
     ***************************************/
    protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for EVENT_BARS
     ***************************************/
    protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for EVENT_BARS
     ***************************************/
    protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for EVENT_BARS
     ***************************************/
    protected void bindListQuery_EVENT_BARS(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for EVENT_BARS
     ***************************************/
    protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for EVENT_BARS
     ***************************************/
    protected void saveList_EVENT_BARS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /***************************************
     * Post populate list method for EVENT_BAR_PROFILES
     ***************************************/
    protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for EVENT_BAR_PROFILES
     ***************************************/
    protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Delegates the EVENT_BAR_PROFILES copy to privateCopyList without changing any argument.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for EVENT_BAR_PROFILES
     ***************************************/
    protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for EVENT_BAR_PROFILES
     ***************************************/
    protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for EVENT_BAR_PROFILES
     ***************************************/
    protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for EVENT_BAR_PROFILES
     ***************************************/
    protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for EVENT_BAR_PROFILES
     ***************************************/
    protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for EVENT_BAR_PROFILES
     ***************************************/
    protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for EVENT_BAR_PROFILES
     ***************************************/
    protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for EVENT_BAR_PROFILES
     ***************************************/
    protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for EVENT_BAR_PROFILES
     ***************************************/
    protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /***************************************
     * Post populate list method for HIST_SCALAR_DATA
     ***************************************/
    protected void afterPopulateList_HIST_SCALAR_DATA(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for HIST_SCALAR_DATA
     ***************************************/
    protected void copyList_HIST_SCALAR_DATA(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Delegates the HIST_SCALAR_DATA copy to privateCopyList, so by default this list is
        // copied like the others.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for HIST_SCALAR_DATA
     ***************************************/
    protected void afterPopulateElement_HIST_SCALAR_DATA(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for HIST_SCALAR_DATA
     ***************************************/
    protected void beforeChangeElement_HIST_SCALAR_DATA(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for HIST_SCALAR_DATA
     ***************************************/
    protected void beforeAddElement_HIST_SCALAR_DATA(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for HIST_SCALAR_DATA
     ***************************************/
    protected void afterChangeElement_HIST_SCALAR_DATA(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for HIST_SCALAR_DATA
     ***************************************/
    protected void afterAddElement_HIST_SCALAR_DATA(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for HIST_SCALAR_DATA
     ***************************************/
    protected void aboutToDeleteElement_HIST_SCALAR_DATA(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for HIST_SCALAR_DATA
     ***************************************/
    protected void bindListQuery_HIST_SCALAR_DATA(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for HIST_SCALAR_DATA
     ***************************************/
    protected void createList_HIST_SCALAR_DATA(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for HIST_SCALAR_DATA
     ***************************************/
    protected void saveList_HIST_SCALAR_DATA(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /***************************************
     * Post populate list method for LENS_SUMMARY
     ***************************************/
    protected void afterPopulateList_LENS_SUMMARY(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for LENS_SUMMARY
     ***************************************/
    protected void copyList_LENS_SUMMARY(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Delegates the LENS_SUMMARY copy to privateCopyList. This is the copy hook for the widest
        // list, with ten field constants per row.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for LENS_SUMMARY
     ***************************************/
    protected void afterPopulateElement_LENS_SUMMARY(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for LENS_SUMMARY
     ***************************************/
    protected void beforeChangeElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for LENS_SUMMARY
     ***************************************/
    protected void beforeAddElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for LENS_SUMMARY
     ***************************************/
    protected void afterChangeElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for LENS_SUMMARY
     ***************************************/
    protected void afterAddElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for LENS_SUMMARY
     ***************************************/
    protected void aboutToDeleteElement_LENS_SUMMARY(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for LENS_SUMMARY
     ***************************************/
    protected void bindListQuery_LENS_SUMMARY(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for LENS_SUMMARY
     ***************************************/
    protected void createList_LENS_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for LENS_SUMMARY
     ***************************************/
    protected void saveList_LENS_SUMMARY(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /***************************************
     * Post populate list method for LOGS_DETAIL
     ***************************************/
    protected void afterPopulateList_LOGS_DETAIL(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /***************************************
     * Copy list method for LOGS_DETAIL
     ***************************************/
    protected void copyList_LOGS_DETAIL(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Delegates the LOGS_DETAIL copy to privateCopyList, completing the six identical
        // copyList_ hooks.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /***************************************
     * After populate element method for LOGS_DETAIL
     ***************************************/
    protected void afterPopulateElement_LOGS_DETAIL(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /***************************************
     * Before change action method for LOGS_DETAIL
     ***************************************/
    protected void beforeChangeElement_LOGS_DETAIL(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    /***************************************
     * Before add action method for LOGS_DETAIL
     ***************************************/
    protected void beforeAddElement_LOGS_DETAIL(DataElement sourceElement, DataTransferObject newDto) {
    }

    /***************************************
     * After change action method for LOGS_DETAIL
     ***************************************/
    protected void afterChangeElement_LOGS_DETAIL(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * After add action method for LOGS_DETAIL
     ***************************************/
    protected void afterAddElement_LOGS_DETAIL(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /***************************************
     * About to delete method for LOGS_DETAIL
     ***************************************/
    protected void aboutToDeleteElement_LOGS_DETAIL(DataElement sourceElement, EntityId targetId) {
    }

    /***************************************
     * Bind list query for LOGS_DETAIL
     ***************************************/
    protected void bindListQuery_LOGS_DETAIL(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    /***************************************
     * Create list for LOGS_DETAIL
     ***************************************/
    protected void createList_LOGS_DETAIL(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /***************************************
     * Save list for LOGS_DETAIL
     ***************************************/
    protected void saveList_LOGS_DETAIL(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /**
     * Routes the after-populate-element step to the hook for listName. Each test calls equals on
     * the literal, so a null listName throws nothing here: it fails all six tests and reaches
     * invalidList. Matching is exact and case-sensitive, so "events" also goes to invalidList.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // With listName "LENS_SUMMARY", the first four tests fail and the fifth calls
        // afterPopulateElement_LENS_SUMMARY. The six names are distinct and matched whole, so
        // branch order never changes which hook runs.
        if ("EVENTS".equals(listName)) {
            afterPopulateElement_EVENTS(targetElement, sourceEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            afterPopulateElement_HIST_SCALAR_DATA(targetElement, sourceEntity);
        } else if ("LENS_SUMMARY".equals(listName)) {
            afterPopulateElement_LENS_SUMMARY(targetElement, sourceEntity);
        } else if ("LOGS_DETAIL".equals(listName)) {
            afterPopulateElement_LOGS_DETAIL(targetElement, sourceEntity);
        } else {
            // Any name outside the six lists ends here. No hook is called on this path, so
            // whatever invalidList does is the whole handling.
            invalidList(listName);
        }
    }

    /**
     * Passes element, sourceDto and originalEntity to the list's hook in that order. The names
     * differ from the hook's parameters (element becomes sourceElement, sourceDto becomes
     * changedDto), but the positions match one to one.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if ("EVENTS".equals(listName)) {
            beforeChangeElement_EVENTS(element, sourceDto, originalEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            beforeChangeElement_EVENT_BARS(element, sourceDto, originalEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            beforeChangeElement_EVENT_BAR_PROFILES(element, sourceDto, originalEntity);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            beforeChangeElement_HIST_SCALAR_DATA(element, sourceDto, originalEntity);
        } else if ("LENS_SUMMARY".equals(listName)) {
            beforeChangeElement_LENS_SUMMARY(element, sourceDto, originalEntity);
        } else if ("LOGS_DETAIL".equals(listName)) {
            beforeChangeElement_LOGS_DETAIL(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routing for additions. The hook gets only the element and the new DTO, because no entity is
     * passed in at this stage.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("EVENTS".equals(listName)) {
            beforeAddElement_EVENTS(sourceElement, newDto);
        } else if ("EVENT_BARS".equals(listName)) {
            beforeAddElement_EVENT_BARS(sourceElement, newDto);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            beforeAddElement_HIST_SCALAR_DATA(sourceElement, newDto);
        } else if ("LENS_SUMMARY".equals(listName)) {
            beforeAddElement_LENS_SUMMARY(sourceElement, newDto);
        } else if ("LOGS_DETAIL".equals(listName)) {
            beforeAddElement_LOGS_DETAIL(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes the after-change step. Every _ hook it can reach has an empty body, so nothing
     * happens for any of the six lists unless a subclass overrides the hook.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("EVENTS".equals(listName)) {
            afterChangeElement_EVENTS(element, entity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterChangeElement_EVENT_BARS(element, entity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterChangeElement_EVENT_BAR_PROFILES(element, entity);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            afterChangeElement_HIST_SCALAR_DATA(element, entity);
        } else if ("LENS_SUMMARY".equals(listName)) {
            afterChangeElement_LENS_SUMMARY(element, entity);
        } else if ("LOGS_DETAIL".equals(listName)) {
            afterChangeElement_LOGS_DETAIL(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes the after-add step to the list's hook with the element and the target entity. Unknown
     * names go to invalidList, as in the other dispatchers.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("EVENTS".equals(listName)) {
            afterAddElement_EVENTS(sourceElement, targetEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            afterAddElement_EVENT_BARS(sourceElement, targetEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            afterAddElement_HIST_SCALAR_DATA(sourceElement, targetEntity);
        } else if ("LENS_SUMMARY".equals(listName)) {
            afterAddElement_LENS_SUMMARY(sourceElement, targetEntity);
        } else if ("LOGS_DETAIL".equals(listName)) {
            afterAddElement_LOGS_DETAIL(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * The hook receives only the EntityId of the row about to be deleted, not the entity. An
     * override that needs the row's contents must look it up from that id.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("EVENTS".equals(listName)) {
            aboutToDeleteElement_EVENTS(sourceElement, targetId);
        } else if ("EVENT_BARS".equals(listName)) {
            aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            aboutToDeleteElement_HIST_SCALAR_DATA(sourceElement, targetId);
        } else if ("LENS_SUMMARY".equals(listName)) {
            aboutToDeleteElement_LENS_SUMMARY(sourceElement, targetId);
        } else if ("LOGS_DETAIL".equals(listName)) {
            aboutToDeleteElement_LOGS_DETAIL(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Here listName is the first parameter; in afterPopulateElement it is the second and in
     * copyList the last. Callers must follow each signature's own order, since all are plain
     * Strings, and a swapped argument would still compile.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("EVENTS".equals(listName)) {
            afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
        } else if ("EVENT_BARS".equals(listName)) {
            afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            afterPopulateList_HIST_SCALAR_DATA(targetList, sourceList, sourceListParent);
        } else if ("LENS_SUMMARY".equals(listName)) {
            afterPopulateList_LENS_SUMMARY(targetList, sourceList, sourceListParent);
        } else if ("LOGS_DETAIL".equals(listName)) {
            afterPopulateList_LOGS_DETAIL(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * All six bindListQuery_ hooks are empty, so by default this adds nothing to query for any
     * list. A subclass that needs bound values overrides the hook for its list.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("EVENTS".equals(listName)) {
            bindListQuery_EVENTS(query, parentEntity);
        } else if ("EVENT_BARS".equals(listName)) {
            bindListQuery_EVENT_BARS(query, parentEntity);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            bindListQuery_HIST_SCALAR_DATA(query, parentEntity);
        } else if ("LENS_SUMMARY".equals(listName)) {
            bindListQuery_LENS_SUMMARY(query, parentEntity);
        } else if ("LOGS_DETAIL".equals(listName)) {
            bindListQuery_LOGS_DETAIL(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * listName comes last here. The matching copyList_ hook receives the other four arguments
     * unchanged and, by default, passes them on to privateCopyList.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef, String listName) {
        if ("EVENTS".equals(listName)) {
            copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("EVENT_BARS".equals(listName)) {
            copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            copyList_HIST_SCALAR_DATA(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("LENS_SUMMARY".equals(listName)) {
            copyList_LENS_SUMMARY(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("LOGS_DETAIL".equals(listName)) {
            copyList_LOGS_DETAIL(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Returns whatever the chosen copyEntity_ hook returns. With "EVENT_BARS", for example, the
     * first test fails and the second returns copyEntity_EVENT_BARS's result.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("EVENTS".equals(listName)) {
            return copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
        } else if ("EVENT_BARS".equals(listName)) {
            return copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            return copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            return copyEntity_HIST_SCALAR_DATA(original, newIdFields, newId, childDefinition);
        } else if ("LENS_SUMMARY".equals(listName)) {
            return copyEntity_LENS_SUMMARY(original, newIdFields, newId, childDefinition);
        } else if ("LOGS_DETAIL".equals(listName)) {
            return copyEntity_LOGS_DETAIL(original, newIdFields, newId, childDefinition);
        } else {
            // Only names outside the six lists reach invalidList here.
            invalidList(listName);
            // Java requires a return value on this path. If invalidList returns normally, the
            // caller receives null and must not assume a copy was made.
            return null;
        }
    }

    /**
     * Has no branch per list. Every listName, including the six handled elsewhere, goes straight
     * to invalidList, and sourceList, entityList and parentEntity are not read.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        invalidList(listName);
    }

    /**
     * The only dispatcher without a listName parameter: it reads the name from itemList, so a null
     * itemList throws NullPointerException before any branch is tested. elementDef and lastInfo
     * are forwarded as given.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // Because the name comes from the list itself, the list being built and the hook chosen
        // cannot disagree, unlike saveList, where the two arrive separately.
        String listName = itemList.getName();
        // An itemList named "HIST_SCALAR_DATA" fails the first three tests and reaches the fourth
        // branch. Java picks the five-argument createList_HIST_SCALAR_DATA by argument count,
        // never the final four-argument overload.
        if ("EVENTS".equals(listName)) {
            createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("EVENT_BARS".equals(listName)) {
            createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            createList_HIST_SCALAR_DATA(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("LENS_SUMMARY".equals(listName)) {
            createList_LENS_SUMMARY(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("LOGS_DETAIL".equals(listName)) {
            createList_LOGS_DETAIL(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            // An itemList whose name matches none of the six lists, or is null, is passed by name
            // to invalidList, and no list is built.
            invalidList(listName);
        }
    }

    /**
     * listName arrives as a parameter and is not checked against theList.getName(). A caller that
     * passes a mismatched pair sends theList to the hook named by listName.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        // Each saveList_ hook is empty, so by default saving any of the six lists does nothing
        // here. Persisting list rows needs an override for that list.
        if ("EVENTS".equals(listName)) {
            saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("EVENT_BARS".equals(listName)) {
            saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("EVENT_BAR_PROFILES".equals(listName)) {
            saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("HIST_SCALAR_DATA".equals(listName)) {
            saveList_HIST_SCALAR_DATA(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("LENS_SUMMARY".equals(listName)) {
            saveList_LENS_SUMMARY(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("LOGS_DETAIL".equals(listName)) {
            saveList_LOGS_DETAIL(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            // Unknown or null names end here, and theList is not handed to any hook.
            invalidList(listName);
        }
    }
}
