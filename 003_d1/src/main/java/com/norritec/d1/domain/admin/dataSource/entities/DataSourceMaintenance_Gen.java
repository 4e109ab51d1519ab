/*
 * Routes the framework's maintenance callbacks for a DataSource page, and for its eight child
 * lists, to typed hook methods that a concrete subclass can override. Each callback that receives
 * generic framework types (BusinessEntity, DataTransferObject, EntityId, SimpleEntityList) is
 * final. It compares the list name against eight literals in a fixed order, then calls a private
 * bridge, which casts the arguments to that list's own entity, DTO, id or collection class and
 * calls the protected overload of the same name. Root callbacks skip the name test and cast
 * straight to DataSource, DataSource_DTO or DataSource_Id. The protected hooks are empty, except
 * the copy hooks, which pass their arguments unchanged to the inherited privateCopyList or
 * privateCopyEntity. The class declares no instance fields, so each hook works only from its
 * arguments and from what the superclass provides.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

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
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.DataSourceClassLookup;
import com.norritec.d1.api.lookup.DataSourceStatusLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ItemClassLookup;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Declared abstract with package access, so a concrete page class must extend it from this same
 * package. That subclass adds behaviour only by overriding the protected typed hooks, because
 * every method here that takes framework types is final or private. The type argument DataSource
 * fixes the root entity class, and it is the target of every root cast below.
 */
abstract class DataSourceMaintenance_Gen extends EntityPageMaintenance<DataSource> {

    /**
     * Field constants of the data source page
     */
    public static interface STRUCTURE {

        /**
         * Data Source Type Code
         */
        public static final StringRowField ADS_TYPE_CD = new StringRowField("ADS_TYPE_CD");

        /**
         * XML Data Area
         */
        public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                "BO_XML_DATA_AREA");

        /**
         * Business Object Code
         */
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * D1 Consumption Type Flag
         */
        public static final LookupRowField<ConsumptionTypeD1Lookup, ConsumptionTypeD1Lookup> CONSUMPTION_TYPE_FLG = new LookupRowField(
                "CONSUMPTION_TYPE_FLG");

        /**
         * Data Source
         */
        public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

        /**
         * Data Source Class Flag
         */
        public static final LookupRowField<DataSourceClassLookup, DataSourceClassLookup> DATA_SRC_CLASS_FLG = new LookupRowField(
                "DATA_SRC_CLASS_FLG");

        /**
         * Data Source Status Flag
         */
        public static final LookupRowField<DataSourceStatusLookup, DataSourceStatusLookup> DATA_SRC_STAT_FLG = new LookupRowField(
                "DATA_SRC_STAT_FLG");

        /**
         * Description (100)
         */
        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        /**
         * Description (Long)
         */
        public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

        /**
         * Division Code
         */
        public static final StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

        /**
         * Interval or Scalar Flag
         */
        public static final LookupRowField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupRowField(
                "INTERVAL_SCALAR_FLG");

        /**
         * Version
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Header container for the identifying information
         */
        public interface HEADER {

            /**
             * Data Source Code
             */
            public static final StringHeaderField DATA_SRC_CD = new StringHeaderField("DATA_SRC_CD");

        }

        /**
         * Business entity list: CHARACTERISTICS
         */
        public interface list_CHARACTERISTICS {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            /**
             * Ad Hoc Value
             */
            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            /**
             * Characteristic Type
             */
            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            /**
             * Characteristic Value
             */
            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            /**
             * Foreign Key Value 1
             */
            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            /**
             * Foreign Key Value 2
             */
            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            /**
             * Foreign Key Value 3
             */
            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            /**
             * Foreign Key Value 4
             */
            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            /**
             * Foreign Key Value 5
             */
            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Search Char
             */
            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: ITEM_TYPES
         */
        public interface list_ITEM_TYPES {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("ITEM_TYPES");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Service Point Type Code
             */
            public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Device Type Code
             */
            public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");

            /**
             * Classification Flag
             */
            public static final LookupRowField<ItemClassLookup, ItemClassLookup> ITEM_CLASS_FLG = new LookupRowField(
                    "ITEM_CLASS_FLG");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: MC_SETS
         */
        public interface list_MC_SETS {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("MC_SETS");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Usage Flag
             */
            public static final LookupRowField<UsageD1Lookup, UsageD1Lookup> D1_USAGE_FLG = new LookupRowField(
                    "D1_USAGE_FLG");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Measuring Component Set
             */
            public static final StringRowField MEASR_COMP_SET_CD = new StringRowField(
                    "MEASR_COMP_SET_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Value Identifier Type Flag
             */
            public static final LookupRowField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupRowField(
                    "VALUE_ID_TYPE_FLG");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: MC_TYPES
         */
        public interface list_MC_TYPES {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("MC_TYPES");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Measuring Component Type
             */
            public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField(
                    "MEASR_COMP_TYPE_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Usage Subscription Measuring Component Relationship Type Flag
             */
            public static final LookupRowField<UsageSubscriptionMeasuringComponentRelationshipTypeLookup, UsageSubscriptionMeasuringComponentRelationshipTypeLookup> US_MC_REL_TYPE_FLG = new LookupRowField(
                    "US_MC_REL_TYPE_FLG");

            /**
             * Value Identifier Type Flag
             */
            public static final LookupRowField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupRowField(
                    "VALUE_ID_TYPE_FLG");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: MSRMT_DATA_SNAPSHOTS
         */
        public interface list_MSRMT_DATA_SNAPSHOTS {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("MSRMT_DATA_SNAPSHOTS");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Quantity Identifier
             */
            public static final StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");

            /**
             * Time Of Use Code
             */
            public static final StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");

            /**
             * Unit Of Measure
             */
            public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Measurement Data Snapshot Type
             */
            public static final StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField(
                    "MSRMT_DATA_SNAP_TYPE_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: SP_QUANTITIES
         */
        public interface list_SP_QUANTITIES {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("SP_QUANTITIES");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Service Point Quantity Type Code
             */
            public static final StringRowField D1_SP_QTY_TYPE_CD = new StringRowField(
                    "D1_SP_QTY_TYPE_CD");

            /**
             * Service Point Type Code
             */
            public static final StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Quantity Identifier Type Flag
             */
            public static final LookupRowField<QuantityIdentifierTypeLookup, QuantityIdentifierTypeLookup> QTY_ID_TYPE_FLG = new LookupRowField(
                    "QTY_ID_TYPE_FLG");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: US_QUANTITIES
         */
        public interface list_US_QUANTITIES {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("US_QUANTITIES");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Usage Subscription Quantity Type Code
             */
            public static final StringRowField D1_US_QTY_TYPE_CD = new StringRowField(
                    "D1_US_QTY_TYPE_CD");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Usage Subscription Quantity Identifier Type Flag
             */
            public static final LookupRowField<UsageSubscriptionQuantityIdentifierTypeLookup, UsageSubscriptionQuantityIdentifierTypeLookup> US_QTY_ID_TYPE_FLG = new LookupRowField(
                    "US_QTY_ID_TYPE_FLG");

            /**
             * Usage Subscription Type
             */
            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Business entity list: US_TYPES
         */
        public interface list_US_TYPES {

            /**
             * The list name
             */
            public static final ServiceListConstant name = new ServiceListConstant("US_TYPES");

            /**
             * XML Data Area
             */
            public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
                    "BO_XML_DATA_AREA");

            /**
             * Quantity Identifier
             */
            public static final StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");

            /**
             * Time Of Use Code
             */
            public static final StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");

            /**
             * Unit Of Measure
             */
            public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");

            /**
             * Data Source
             */
            public static final StringRowField DATA_SRC_CD = new StringRowField("DATA_SRC_CD");

            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Usage Subscription Type
             */
            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

    /**
     * Default values for this business object
     */
    public static interface DEFAULTS {

    }

    /**
     * Post-read entry for the root row, whose field constants are declared directly in STRUCTURE
     * (DATA_SRC_CD, DESCR100, DATA_SRC_STAT_FLG, INTERVAL_SCALAR_FLG and others), with DATA_SRC_CD
     * repeated in STRUCTURE.HEADER. The cast below is checked at runtime, so a source entity that
     * is not a DataSource raises ClassCastException before any subclass code runs.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // Without this cast the argument stays BusinessEntity. Overload resolution would then pick
        // this same final method again, and the call would recurse until the stack overflows. The
        // cast is what sends control to the DataSource overload that a subclass overrides.
        afterReadRoot(targetElement, (DataSource) sourceEntity);
    }

    /**
     * Change path for the root. The typed hook receives the incoming DTO together with the entity
     * as it stood before the change, so a subclass can compare old and new values before anything
     * is applied.
     */
    protected final void beforeChangeRoot(DataElement sourceElement,
            DataTransferObject newDTO, BusinessEntity originalEntity) {
        // Java evaluates arguments left to right. A DTO that is not a DataSource_DTO therefore
        // fails its cast before the cast of originalEntity is even tried.
        beforeChangeRoot(sourceElement, (DataSource_DTO) newDTO, (DataSource) originalEntity);
    }

    /**
     * Runs after the DTO has been applied, so only the updated entity is passed on; the DTO takes
     * no part in this call.
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // Same overload rule as in afterReadRoot: the DataSource cast alone decides that the
        // overridable hook is called, and not this method again.
        afterChangeRoot(sourceElement, (DataSource) targetEntity);
    }

    /**
     * Add path before any root entity exists. This is the only root add hook that sees the DTO,
     * because afterAddRoot receives the entity instead.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        // The DTO must be a DataSource_DTO; any other DataTransferObject fails here with
        // ClassCastException.
        beforeAddRoot(sourceElement, (DataSource_DTO) newDTO);
    }

    /**
     * Counterpart of beforeAddRoot. By now the DTO has become an entity, and that entity is
     * narrowed to DataSource for the typed hook.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (DataSource) newEntity);
    }

    /**
     * Unlike list-row deletes, which receive only an EntityId, the root delete hands the hook the
     * whole entity, so its field values can still be read before removal.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // A non-DataSource entity fails the cast here, and then the typed delete hook does not
        // run.
        aboutToDeleteRoot(sourceElement, (DataSource) targetEntity);
    }

    @Override
    protected final DataSource copyEntityRoot(DataSource original, Map<String, Object> newIdFields,
            EntityId<? super DataSource> newId, DataElementDefinition childDefinition) {
        // Only newId is cast, to DataSource_Id. original, newIdFields and childDefinition pass
        // through unchanged, and whatever the typed overload returns, null included, is returned
        // as is.
        return copyEntityRoot(original, newIdFields, (DataSource_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after the DataSource entity is read and before the response is sent.
     *
     */
    protected void afterReadRoot(DataElement targetElement, DataSource sourceDataSource) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the DataSource entity.
     *
     */
    protected void beforeChangeRoot(DataElement sourceElement, DataSource_DTO newDTO,
            DataSource originalDataSource) {
    }

    /**
     * Perform additional processing after the request DTO is applied on the DataSource entity.
     *
     */
    protected void afterChangeRoot(DataElement sourceElement, DataSource targetDataSource) {
    }

    /**
     * Perform additional processing before the request DTO is applied on the new DataSource entity.
     *
     */
    protected void beforeAddRoot(DataElement sourceElement, DataSource_DTO newDTO) {
    }

    /**
     * Perform additional processing after the DataSource entity has been added.
     *
     */
    protected void afterAddRoot(DataElement sourceElement, DataSource newDataSource) {
    }

    /**
     * Perform additional processing before the DataSource entity is about to be deleted.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, DataSource targetDataSource) {
    }

    /**
     * Specialized logic for copying DataSource entities.
     *
     */
    protected DataSource copyEntityRoot(DataSource originalDataSource,
            Map<String, Object> newIdFields, DataSource_Id newId,
            DataElementDefinition childDefinition) {
        // Default root copy. privateCopyEntity is not declared in this class, so it comes from the
        // superclass chain, and it receives the four arguments exactly as given. An override can
        // call super and then work on the DataSource it returns, or return another instance, and
        // the caller gets that instead.
        return privateCopyEntity(originalDataSource, newIdFields, newId, childDefinition);
    }

    /**
     * One method serves all eight lists, with the list name choosing the branch. Each string
     * literal is the receiver of equals, so a null listName matches nothing and ends at
     * invalidList rather than raising NullPointerException.
     */
    protected final void afterPopulateElement(DataElement targetElement,
            String listName, BusinessEntity sourceEntity) {
        // The tests run top to bottom and the first match wins, so US_TYPES, the last name, costs
        // eight string comparisons. The literals repeat the names declared in STRUCTURE's list
        // interfaces and must stay identical to them.
        if ("CHARACTERISTICS".equals(listName)) {
            // For CHARACTERISTICS, the private bridge casts sourceEntity to
            // DataSourceCharacteristic before the overridable hook sees it.
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            // ITEM_TYPES rows reach their hook as DataSourceItemType.
            afterPopulateElement_ITEM_TYPES(targetElement, sourceEntity);
        }
        else if ("MC_SETS".equals(listName)) {
            // Worked case: listName "MC_SETS" fails the CHARACTERISTICS and ITEM_TYPES tests and
            // matches on the third, and the bridge then casts the row to
            // DataSourceMeasuringComponentSet.
            afterPopulateElement_MC_SETS(targetElement, sourceEntity);
        }
        else if ("MC_TYPES".equals(listName)) {
            // MC_TYPES rows are cast to DataSourceMeasuringComponentType. A row of any other
            // list's class would fail at that cast.
            afterPopulateElement_MC_TYPES(targetElement, sourceEntity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS rows are cast to DataSourceMeasurementDataSnapshot.
            afterPopulateElement_MSRMT_DATA_SNAPSHOTS(targetElement, sourceEntity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            // SP_QUANTITIES rows are cast to DataSourceServicePointQuantity.
            afterPopulateElement_SP_QUANTITIES(targetElement, sourceEntity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            // US_QUANTITIES is tested before US_TYPES. Because equals compares whole strings,
            // their shared US_ prefix has no effect on which branch wins.
            afterPopulateElement_US_QUANTITIES(targetElement, sourceEntity);
        }
        else if ("US_TYPES".equals(listName)) {
            // US_TYPES rows are cast to DataSourceUsageSubscriptionType.
            afterPopulateElement_US_TYPES(targetElement, sourceEntity);
        }
        else {
            // Any other name, including null or a name in different case such as "Mc_Sets", goes
            // to the inherited invalidList, and no hook runs.
            invalidList(listName);
        }
    }

    /**
     * Change path for a list row. Both the request DTO and the row's current entity pass through
     * the chosen bridge, where each is cast to that list's _DTO class and entity class.
     */
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // CHARACTERISTICS casts to DataSourceCharacteristic_DTO and DataSourceCharacteristic,
            // in that order.
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            // ITEM_TYPES pairs DataSourceItemType_DTO with DataSourceItemType.
            beforeChangeElement_ITEM_TYPES(element, sourceDto, originalEntity);
        }
        else if ("MC_SETS".equals(listName)) {
            // MC_SETS pairs DataSourceMeasuringComponentSet_DTO with
            // DataSourceMeasuringComponentSet.
            beforeChangeElement_MC_SETS(element, sourceDto, originalEntity);
        }
        else if ("MC_TYPES".equals(listName)) {
            // MC_TYPES pairs DataSourceMeasuringComponentType_DTO with
            // DataSourceMeasuringComponentType.
            beforeChangeElement_MC_TYPES(element, sourceDto, originalEntity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS pairs DataSourceMeasurementDataSnapshot_DTO with
            // DataSourceMeasurementDataSnapshot.
            beforeChangeElement_MSRMT_DATA_SNAPSHOTS(element, sourceDto, originalEntity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            // SP_QUANTITIES pairs DataSourceServicePointQuantity_DTO with
            // DataSourceServicePointQuantity.
            beforeChangeElement_SP_QUANTITIES(element, sourceDto, originalEntity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            // US_QUANTITIES pairs DataSourceUsageSubscriptionQuantity_DTO with
            // DataSourceUsageSubscriptionQuantity.
            beforeChangeElement_US_QUANTITIES(element, sourceDto, originalEntity);
        }
        else if ("US_TYPES".equals(listName)) {
            // US_TYPES pairs DataSourceUsageSubscriptionType_DTO with
            // DataSourceUsageSubscriptionType.
            beforeChangeElement_US_TYPES(element, sourceDto, originalEntity);
        }
        else {
            // An unmatched name stops here, so neither the DTO nor the original entity is cast or
            // read.
            invalidList(listName);
        }
    }

    /**
     * Add path for a list row. No entity exists yet, so only the DTO is passed and cast, for
     * example to DataSourceServicePointQuantity_DTO on the SP_QUANTITIES branch.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            // Unlike the change dispatch there is no original entity here, so the CHARACTERISTICS
            // hook sees only the new DataSourceCharacteristic_DTO.
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            beforeAddElement_ITEM_TYPES(sourceElement, newDto);
        }
        else if ("MC_SETS".equals(listName)) {
            beforeAddElement_MC_SETS(sourceElement, newDto);
        }
        else if ("MC_TYPES".equals(listName)) {
            // MC_TYPES adds narrow the DTO to DataSourceMeasuringComponentType_DTO.
            beforeAddElement_MC_TYPES(sourceElement, newDto);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            beforeAddElement_MSRMT_DATA_SNAPSHOTS(sourceElement, newDto);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            beforeAddElement_SP_QUANTITIES(sourceElement, newDto);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            // US_QUANTITIES adds narrow the DTO to DataSourceUsageSubscriptionQuantity_DTO.
            beforeAddElement_US_QUANTITIES(sourceElement, newDto);
        }
        else if ("US_TYPES".equals(listName)) {
            beforeAddElement_US_TYPES(sourceElement, newDto);
        }
        else {
            // Unknown names reach invalidList without any cast of newDto being attempted.
            invalidList(listName);
        }
    }

    /**
     * After a row change, each bridge narrows the updated entity and not the DTO, so hooks reached
     * from here work on values that have already been applied.
     */
    protected final void afterChangeElement(DataElement element, String listName,
            BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // CHARACTERISTICS rows arrive as DataSourceCharacteristic, the same class the
            // change-before hook receives as its original.
            afterChangeElement_CHARACTERISTICS(element, entity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            afterChangeElement_ITEM_TYPES(element, entity);
        }
        else if ("MC_SETS".equals(listName)) {
            afterChangeElement_MC_SETS(element, entity);
        }
        else if ("MC_TYPES".equals(listName)) {
            afterChangeElement_MC_TYPES(element, entity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS rows arrive as DataSourceMeasurementDataSnapshot.
            afterChangeElement_MSRMT_DATA_SNAPSHOTS(element, entity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            afterChangeElement_SP_QUANTITIES(element, entity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            afterChangeElement_US_QUANTITIES(element, entity);
        }
        else if ("US_TYPES".equals(listName)) {
            afterChangeElement_US_TYPES(element, entity);
        }
        else {
            // No cast is attempted for an unmatched name.
            invalidList(listName);
        }
    }

    /**
     * After a row add, the newly created entity is cast to its list's entity class, for example
     * DataSourceUsageSubscriptionQuantity for US_QUANTITIES.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // CHARACTERISTICS: the new row is cast to DataSourceCharacteristic, matching the type
            // used after a change.
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            afterAddElement_ITEM_TYPES(sourceElement, targetEntity);
        }
        else if ("MC_SETS".equals(listName)) {
            afterAddElement_MC_SETS(sourceElement, targetEntity);
        }
        else if ("MC_TYPES".equals(listName)) {
            afterAddElement_MC_TYPES(sourceElement, targetEntity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            afterAddElement_MSRMT_DATA_SNAPSHOTS(sourceElement, targetEntity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            afterAddElement_SP_QUANTITIES(sourceElement, targetEntity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            afterAddElement_US_QUANTITIES(sourceElement, targetEntity);
        }
        else if ("US_TYPES".equals(listName)) {
            afterAddElement_US_TYPES(sourceElement, targetEntity);
        }
        else {
            // Unknown names fall through here without their entity being cast.
            invalidList(listName);
        }
    }

    /**
     * Row deletion passes only an EntityId, in raw form. Each bridge casts it to the list's _Id
     * class, so a delete hook works from the id alone and receives no entity instance.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            // CHARACTERISTICS ids become DataSourceCharacteristic_Id.
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            // ITEM_TYPES ids become DataSourceItemType_Id.
            aboutToDeleteElement_ITEM_TYPES(sourceElement, targetId);
        }
        else if ("MC_SETS".equals(listName)) {
            // MC_SETS ids become DataSourceMeasuringComponentSet_Id.
            aboutToDeleteElement_MC_SETS(sourceElement, targetId);
        }
        else if ("MC_TYPES".equals(listName)) {
            // MC_TYPES ids become DataSourceMeasuringComponentType_Id.
            aboutToDeleteElement_MC_TYPES(sourceElement, targetId);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS ids become DataSourceMeasurementDataSnapshot_Id.
            aboutToDeleteElement_MSRMT_DATA_SNAPSHOTS(sourceElement, targetId);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            // SP_QUANTITIES ids become DataSourceServicePointQuantity_Id.
            aboutToDeleteElement_SP_QUANTITIES(sourceElement, targetId);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            // US_QUANTITIES ids become DataSourceUsageSubscriptionQuantity_Id.
            aboutToDeleteElement_US_QUANTITIES(sourceElement, targetId);
        }
        else if ("US_TYPES".equals(listName)) {
            // US_TYPES ids become DataSourceUsageSubscriptionType_Id.
            aboutToDeleteElement_US_TYPES(sourceElement, targetId);
        }
        else {
            // For an unknown name the id is not cast or passed to any hook.
            invalidList(listName);
        }
    }

    /**
     * List-level hook, run once a whole list has been put into the response. Each bridge casts the
     * entity collection to its plural class, such as DataSourceCharacteristics, and casts the
     * collection's parent to DataSource.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Here listName is the first parameter rather than a later one, but the matching is the
        // same exact, case-sensitive, null-tolerant comparison.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            afterPopulateList_ITEM_TYPES(targetList, sourceList, sourceListParent);
        }
        else if ("MC_SETS".equals(listName)) {
            // MC_SETS collections are cast to DataSourceMeasuringComponentSets.
            afterPopulateList_MC_SETS(targetList, sourceList, sourceListParent);
        }
        else if ("MC_TYPES".equals(listName)) {
            afterPopulateList_MC_TYPES(targetList, sourceList, sourceListParent);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS collections are cast to DataSourceMeasurementDataSnapshots.
            afterPopulateList_MSRMT_DATA_SNAPSHOTS(targetList, sourceList, sourceListParent);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            afterPopulateList_SP_QUANTITIES(targetList, sourceList, sourceListParent);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            afterPopulateList_US_QUANTITIES(targetList, sourceList, sourceListParent);
        }
        else if ("US_TYPES".equals(listName)) {
            afterPopulateList_US_TYPES(targetList, sourceList, sourceListParent);
        }
        else {
            // For an unknown name, the populated targetList is passed to no hook at all.
            invalidList(listName);
        }
    }

    /**
     * Lets a subclass add conditions to the query that loads a list. Every branch casts
     * parentEntity to DataSource, so all eight lists are loaded for a DataSource parent. The
     * default typed hooks add nothing, so by default the query reaches the caller unchanged by
     * this class.
     */
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // query is handed over uncast as the same object reference; only the parent is
            // narrowed.
            bindListQuery_CHARACTERISTICS(query, parentEntity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            bindListQuery_ITEM_TYPES(query, parentEntity);
        }
        else if ("MC_SETS".equals(listName)) {
            bindListQuery_MC_SETS(query, parentEntity);
        }
        else if ("MC_TYPES".equals(listName)) {
            bindListQuery_MC_TYPES(query, parentEntity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // For MSRMT_DATA_SNAPSHOTS the typed hook gets the same query object and a DataSource
            // parent.
            bindListQuery_MSRMT_DATA_SNAPSHOTS(query, parentEntity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            bindListQuery_SP_QUANTITIES(query, parentEntity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            bindListQuery_US_QUANTITIES(query, parentEntity);
        }
        else if ("US_TYPES".equals(listName)) {
            bindListQuery_US_TYPES(query, parentEntity);
        }
        else {
            // No query hook runs for an unknown name.
            invalidList(listName);
        }
    }

    /**
     * In this signature listName comes last. The bridges drop it, because each typed copyList_
     * hook already belongs to a single list, and they cast both owners to DataSource.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            // originalOwner and newOwner are cast in that order, and parentIdFields and listDef go
            // on unchanged.
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            copyList_ITEM_TYPES(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("MC_SETS".equals(listName)) {
            copyList_MC_SETS(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("MC_TYPES".equals(listName)) {
            copyList_MC_TYPES(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS copying follows the same owner casts as every other list.
            copyList_MSRMT_DATA_SNAPSHOTS(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            copyList_SP_QUANTITIES(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            copyList_US_QUANTITIES(originalOwner, newOwner, parentIdFields, listDef);
        }
        else if ("US_TYPES".equals(listName)) {
            copyList_US_TYPES(originalOwner, newOwner, parentIdFields, listDef);
        }
        else {
            // When the name is unknown, no list entries are copied by this method.
            invalidList(listName);
        }
    }

    /**
     * Generic copy of one list row, where E is the entity class the caller holds. Each branch
     * returns directly, so no else is needed, and reaching the end means that nothing matched.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            // The bridge's (E) cast on its result is unchecked. E erases to BusinessEntity, so a
            // result of the wrong list class is not caught here but only where the caller uses it
            // as E.
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            // Worked case: with listName "ITEM_TYPES" and an original that is a
            // DataSourceCharacteristic, the bridge's (DataSourceItemType) cast throws
            // ClassCastException. The name and the entity's class must agree.
            return copyEntity_ITEM_TYPES(original, newIdFields, newId, childDefinition);
        }
        else if ("MC_SETS".equals(listName)) {
            return copyEntity_MC_SETS(original, newIdFields, newId, childDefinition);
        }
        else if ("MC_TYPES".equals(listName)) {
            return copyEntity_MC_TYPES(original, newIdFields, newId, childDefinition);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            // MSRMT_DATA_SNAPSHOTS rows copy through a bridge that expects a
            // DataSourceMeasurementDataSnapshot and a DataSourceMeasurementDataSnapshot_Id.
            return copyEntity_MSRMT_DATA_SNAPSHOTS(original, newIdFields, newId, childDefinition);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            return copyEntity_SP_QUANTITIES(original, newIdFields, newId, childDefinition);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            return copyEntity_US_QUANTITIES(original, newIdFields, newId, childDefinition);
        }
        else if ("US_TYPES".equals(listName)) {
            // Last name tested; if this does not match either, control drops out of the if chain.
            return copyEntity_US_TYPES(original, newIdFields, newId, childDefinition);
        }

        // Reached only when none of the eight literals matched.
        invalidList(listName);
        // If invalidList returns instead of throwing, the caller receives null, so code that
        // passes a name it has not checked must allow for a null copy.
        return null;
    }

    /**
     * After a list is saved, the request list, the saved entity collection and the parent are
     * forwarded, with the collection cast to its plural class and the parent cast to DataSource.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // CHARACTERISTICS collections are cast to DataSourceCharacteristics.
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
        }
        else if ("ITEM_TYPES".equals(listName)) {
            afterSaveList_ITEM_TYPES(sourceList, entityList, parentEntity);
        }
        else if ("MC_SETS".equals(listName)) {
            afterSaveList_MC_SETS(sourceList, entityList, parentEntity);
        }
        else if ("MC_TYPES".equals(listName)) {
            afterSaveList_MC_TYPES(sourceList, entityList, parentEntity);
        }
        else if ("MSRMT_DATA_SNAPSHOTS".equals(listName)) {
            afterSaveList_MSRMT_DATA_SNAPSHOTS(sourceList, entityList, parentEntity);
        }
        else if ("SP_QUANTITIES".equals(listName)) {
            afterSaveList_SP_QUANTITIES(sourceList, entityList, parentEntity);
        }
        else if ("US_QUANTITIES".equals(listName)) {
            afterSaveList_US_QUANTITIES(sourceList, entityList, parentEntity);
        }
        else if ("US_TYPES".equals(listName)) {
            afterSaveList_US_TYPES(sourceList, entityList, parentEntity);
        }
        else {
            // No after-save hook runs for an unknown name.
            invalidList(listName);
        }
    }

    /**
     * Unlike the dispatchers above, this method tests no name. Whatever list itemList names, the
     * eight handled elsewhere included, goes to invalidList, and the parent element, parent
     * entity, definition and lastInfo are not read.
     */
    protected final void createList(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // The name is taken from the ItemList itself, because this signature has no listName
        // parameter.
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Same pattern as createList: listName goes straight to invalidList with no branch, and the
     * other four arguments are unused.
     */
    protected final void saveList(String listName, DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
        ItemList<DataElement> theList) {
        invalidList(listName);
    }

    // CHARACTERISTICS
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Both casts are checked at runtime: sourceList must be a DataSourceCharacteristics and
        // its parent a DataSource, or ClassCastException is raised before the typed hook runs.
        afterPopulateList_CHARACTERISTICS(targetList, (DataSourceCharacteristics) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the CHARACTERISTICS list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            DataSourceCharacteristics characteristics, DataSource sourceDataSource) {
    }

    /**
     * Reached from copyList only for the CHARACTERISTICS name. It narrows both owners so that the
     * overridable hook can be written against DataSource.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // parentIdFields and listDef pass through uncast, and nothing in this class reads their
        // contents.
        copyList_CHARACTERISTICS((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_CHARACTERISTICS(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default body: privateCopyList, found in the superclass chain, receives all four
        // arguments unchanged. An override that does not call super means this route copies no
        // CHARACTERISTICS entries to the new owner.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // The hook's targetElement is a response row of this list. STRUCTURE.list_CHARACTERISTICS
        // holds its field constants, among them CHAR_TYPE_CD, CHAR_VAL, ADHOC_CHAR_VAL,
        // SRCH_CHAR_VAL and CHAR_VAL_FK1 to CHAR_VAL_FK5.
        afterPopulateElement_CHARACTERISTICS(targetElement,
            (DataSourceCharacteristic) sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The changed DTO is cast to DataSourceCharacteristic_DTO first, then the stored row to
        // DataSourceCharacteristic.
        beforeChangeElement_CHARACTERISTICS(sourceElement,
            (DataSourceCharacteristic_DTO) changedDto,
            (DataSourceCharacteristic) originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
            DataTransferObject newDto) {
        // Only the DTO exists at this stage of an add, so no entity cast is made.
        beforeAddElement_CHARACTERISTICS(sourceElement,
            (DataSourceCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The after-change hook gets the row after the DTO has been applied, narrowed to
        // DataSourceCharacteristic.
        afterChangeElement_CHARACTERISTICS(sourceElement,
            (DataSourceCharacteristic) targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // Called once the new row exists. It is narrowed exactly as in the change path, so both
        // after-hooks receive the same class.
        afterAddElement_CHARACTERISTICS(sourceElement,
            (DataSourceCharacteristic) targetEntity);
    }

    /**
     * Generic bridge used by copyEntity. The copy's id must be a DataSourceCharacteristic_Id, or
     * the cast on newId fails.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The (E) on the result is an unchecked cast, so no runtime type check happens at this
        // point.
        return (E) copyEntity_CHARACTERISTICS((DataSourceCharacteristic) original,
            newIdFields, (DataSourceCharacteristic_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            DataSourceCharacteristic sourceDataSourceCharacteristic) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
        DataSourceCharacteristic_DTO changedDTO,
        DataSourceCharacteristic originalDataSourceCharacteristic) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
        DataSourceCharacteristic_DTO newDataSourceCharacteristicDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            DataSourceCharacteristic targetDataSourceCharacteristic) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            DataSourceCharacteristic targetDataSourceCharacteristic) {
    }

    /**
     * Specialized logic for copying Characteristic entities.
     *
     */
    protected DataSourceCharacteristic copyEntity_CHARACTERISTICS(
            DataSourceCharacteristic originalDataSourceCharacteristic,
            Map<String, Object> newIdFields, DataSourceCharacteristic_Id newId,
            DataElementDefinition childDefinition) {
        // Default: the row is copied by the inherited privateCopyEntity, with newIdFields and
        // newId as given. An override that returns a different instance changes what copyEntity
        // hands back to its caller.
        return privateCopyEntity(originalDataSourceCharacteristic, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            EntityId targetId) {
        // The raw EntityId is cast to DataSourceCharacteristic_Id, and an id of any other list's
        // class fails here.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DataSourceCharacteristic_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            DataSourceCharacteristic_Id targetDataSourceCharacteristicId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query,
            BusinessEntity parentEntity) {
        // Only the parent is cast. The query is the caller's own object, so conditions a hook
        // binds on it are made on that object.
        bindListQuery_CHARACTERISTICS(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the CHARACTERISTICS list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // sourceList is the request's ItemList and stays uncast; only the saved collection and the
        // parent are narrowed.
        afterSaveList_CHARACTERISTICS(sourceList, (DataSourceCharacteristics) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the CHARACTERISTICS list has been saved to the database.
     *
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            DataSourceCharacteristics characteristics, DataSource parentDataSource) {
    }

    // ITEM_TYPES
    private void afterPopulateList_ITEM_TYPES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Narrows to DataSourceItemTypes and DataSource; targetList reaches the hook unchanged.
        afterPopulateList_ITEM_TYPES(targetList, (DataSourceItemTypes) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the ITEM_TYPES list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_ITEM_TYPES(ItemList<DataElement> targetList,
            DataSourceItemTypes itemTypes, DataSource sourceDataSource) {
    }

    private void copyList_ITEM_TYPES(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for the ITEM_TYPES copy. An owner that is not a DataSource stops the copy
        // with ClassCastException.
        copyList_ITEM_TYPES((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_ITEM_TYPES(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Same default as the other lists: the inherited privateCopyList does the work, so an
        // override here changes ITEM_TYPES copying only.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_ITEM_TYPES(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_ITEM_TYPES names this row's fields, including DEVICE_TYPE_CD,
        // D1_SP_TYPE_CD and ITEM_CLASS_FLG, a lookup field typed by ItemClassLookup.
        afterPopulateElement_ITEM_TYPES(targetElement,
            (DataSourceItemType) sourceEntity);
    }

    private void beforeChangeElement_ITEM_TYPES(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // DataSourceItemType_DTO is cast before DataSourceItemType.
        beforeChangeElement_ITEM_TYPES(sourceElement,
            (DataSourceItemType_DTO) changedDto,
            (DataSourceItemType) originalEntity);
    }

    private void beforeAddElement_ITEM_TYPES(DataElement sourceElement,
            DataTransferObject newDto) {
        // Add path: only the DataSourceItemType_DTO is narrowed.
        beforeAddElement_ITEM_TYPES(sourceElement,
            (DataSourceItemType_DTO) newDto);
    }

    private void afterChangeElement_ITEM_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // Narrows the changed row to DataSourceItemType.
        afterChangeElement_ITEM_TYPES(sourceElement,
            (DataSourceItemType) targetEntity);
    }

    private void afterAddElement_ITEM_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // Narrows the newly added row to DataSourceItemType.
        afterAddElement_ITEM_TYPES(sourceElement,
            (DataSourceItemType) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_ITEM_TYPES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // newId must be a DataSourceItemType_Id, and the result comes back through an unchecked
        // (E) cast.
        return (E) copyEntity_ITEM_TYPES((DataSourceItemType) original,
            newIdFields, (DataSourceItemType_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_ITEM_TYPES(DataElement targetDataElement,
            DataSourceItemType sourceDataSourceItemType) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_ITEM_TYPES(DataElement sourceDataElement,
        DataSourceItemType_DTO changedDTO,
        DataSourceItemType originalDataSourceItemType) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_ITEM_TYPES(DataElement sourceDataElement,
        DataSourceItemType_DTO newDataSourceItemTypeDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_ITEM_TYPES(DataElement sourceDataElement,
            DataSourceItemType targetDataSourceItemType) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_ITEM_TYPES(DataElement sourceDataElement,
            DataSourceItemType targetDataSourceItemType) {
    }

    /**
     * Specialized logic for copying Item Types entities.
     *
     */
    protected DataSourceItemType copyEntity_ITEM_TYPES(
            DataSourceItemType originalDataSourceItemType,
            Map<String, Object> newIdFields, DataSourceItemType_Id newId,
            DataElementDefinition childDefinition) {
        // Default row copy through privateCopyEntity, with the id arguments passed exactly as
        // received.
        return privateCopyEntity(originalDataSourceItemType, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_ITEM_TYPES(DataElement sourceElement,
            EntityId targetId) {
        // Delete hooks for ITEM_TYPES receive only a DataSourceItemType_Id.
        aboutToDeleteElement_ITEM_TYPES(sourceElement, (DataSourceItemType_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_ITEM_TYPES(DataElement sourceElement,
            DataSourceItemType_Id targetDataSourceItemTypeId) {
    }

    private void bindListQuery_ITEM_TYPES(BindableQuery query,
            BusinessEntity parentEntity) {
        // As for every list, the query bridge narrows the parent to DataSource.
        bindListQuery_ITEM_TYPES(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the ITEM_TYPES list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_ITEM_TYPES(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_ITEM_TYPES(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // Cast to DataSourceItemTypes, the same collection class the populate bridge uses.
        afterSaveList_ITEM_TYPES(sourceList, (DataSourceItemTypes) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the ITEM_TYPES list has been saved to the database.
     *
     */
    protected void afterSaveList_ITEM_TYPES(ItemList<DataElement> sourceList,
            DataSourceItemTypes itemTypes, DataSource parentDataSource) {
    }

    // MC_SETS
    private void afterPopulateList_MC_SETS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // DataSourceMeasuringComponentSets is this list's collection class in both the populate
        // bridge and the save bridge.
        afterPopulateList_MC_SETS(targetList, (DataSourceMeasuringComponentSets) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the MC_SETS list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_MC_SETS(ItemList<DataElement> targetList,
            DataSourceMeasuringComponentSets measuringComponentSets, DataSource sourceDataSource) {
    }

    private void copyList_MC_SETS(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Both owners must be DataSource for MC_SETS entries to be copied through the typed hook.
        copyList_MC_SETS((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_MC_SETS(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList. Overriding without calling super leaves MC_SETS
        // out of this copy route.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_MC_SETS(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_MC_SETS names this row's fields. Two of them are lookups, D1_USAGE_FLG
        // and VALUE_ID_TYPE_FLG, and, like every list except CHARACTERISTICS, it declares
        // BO_XML_DATA_AREA.
        afterPopulateElement_MC_SETS(targetElement,
            (DataSourceMeasuringComponentSet) sourceEntity);
    }

    private void beforeChangeElement_MC_SETS(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The DTO is cast to DataSourceMeasuringComponentSet_DTO, then the original row to
        // DataSourceMeasuringComponentSet.
        beforeChangeElement_MC_SETS(sourceElement,
            (DataSourceMeasuringComponentSet_DTO) changedDto,
            (DataSourceMeasuringComponentSet) originalEntity);
    }

    private void beforeAddElement_MC_SETS(DataElement sourceElement,
            DataTransferObject newDto) {
        // Only the new DataSourceMeasuringComponentSet_DTO is available here.
        beforeAddElement_MC_SETS(sourceElement,
            (DataSourceMeasuringComponentSet_DTO) newDto);
    }

    private void afterChangeElement_MC_SETS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceMeasuringComponentSet.
        afterChangeElement_MC_SETS(sourceElement,
            (DataSourceMeasuringComponentSet) targetEntity);
    }

    private void afterAddElement_MC_SETS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The added row is narrowed to DataSourceMeasuringComponentSet.
        afterAddElement_MC_SETS(sourceElement,
            (DataSourceMeasuringComponentSet) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_MC_SETS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The copy's id must be a DataSourceMeasuringComponentSet_Id; the returned row passes
        // through the unchecked (E) cast.
        return (E) copyEntity_MC_SETS((DataSourceMeasuringComponentSet) original,
            newIdFields, (DataSourceMeasuringComponentSet_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_MC_SETS(DataElement targetDataElement,
            DataSourceMeasuringComponentSet sourceDataSourceMeasuringComponentSet) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_MC_SETS(DataElement sourceDataElement,
        DataSourceMeasuringComponentSet_DTO changedDTO,
        DataSourceMeasuringComponentSet originalDataSourceMeasuringComponentSet) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_MC_SETS(DataElement sourceDataElement,
        DataSourceMeasuringComponentSet_DTO newDataSourceMeasuringComponentSetDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_MC_SETS(DataElement sourceDataElement,
            DataSourceMeasuringComponentSet targetDataSourceMeasuringComponentSet) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_MC_SETS(DataElement sourceDataElement,
            DataSourceMeasuringComponentSet targetDataSourceMeasuringComponentSet) {
    }

    /**
     * Specialized logic for copying Measuring Component Set entities.
     *
     */
    protected DataSourceMeasuringComponentSet copyEntity_MC_SETS(
            DataSourceMeasuringComponentSet originalDataSourceMeasuringComponentSet,
            Map<String, Object> newIdFields, DataSourceMeasuringComponentSet_Id newId,
            DataElementDefinition childDefinition) {
        // Default MC_SETS row copy via privateCopyEntity, with no change to newIdFields or newId.
        return privateCopyEntity(originalDataSourceMeasuringComponentSet, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_MC_SETS(DataElement sourceElement,
            EntityId targetId) {
        // The delete id is narrowed to DataSourceMeasuringComponentSet_Id.
        aboutToDeleteElement_MC_SETS(sourceElement, (DataSourceMeasuringComponentSet_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_MC_SETS(DataElement sourceElement,
            DataSourceMeasuringComponentSet_Id targetDataSourceMeasuringComponentSetId) {
    }

    private void bindListQuery_MC_SETS(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource for MC_SETS query binding; the query object is passed as is.
        bindListQuery_MC_SETS(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the MC_SETS list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_MC_SETS(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_MC_SETS(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The saved collection is cast to DataSourceMeasuringComponentSets.
        afterSaveList_MC_SETS(sourceList, (DataSourceMeasuringComponentSets) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the MC_SETS list has been saved to the database.
     *
     */
    protected void afterSaveList_MC_SETS(ItemList<DataElement> sourceList,
            DataSourceMeasuringComponentSets measuringComponentSets, DataSource parentDataSource) {
    }

    // MC_TYPES
    private void afterPopulateList_MC_TYPES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The collection is cast to DataSourceMeasuringComponentTypes and the parent to
        // DataSource.
        afterPopulateList_MC_TYPES(targetList, (DataSourceMeasuringComponentTypes) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the MC_TYPES list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_MC_TYPES(ItemList<DataElement> targetList,
            DataSourceMeasuringComponentTypes measuringComponentTypes, DataSource sourceDataSource) {
    }

    private void copyList_MC_TYPES(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for MC_TYPES copying, original before new.
        copyList_MC_TYPES((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_MC_TYPES(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList for the MC_TYPES entries.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_MC_TYPES(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_MC_TYPES shares VALUE_ID_TYPE_FLG with MC_SETS and adds
        // MEASR_COMP_TYPE_CD and the US_MC_REL_TYPE_FLG lookup.
        afterPopulateElement_MC_TYPES(targetElement,
            (DataSourceMeasuringComponentType) sourceEntity);
    }

    private void beforeChangeElement_MC_TYPES(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The DTO is cast to DataSourceMeasuringComponentType_DTO, then the original to
        // DataSourceMeasuringComponentType.
        beforeChangeElement_MC_TYPES(sourceElement,
            (DataSourceMeasuringComponentType_DTO) changedDto,
            (DataSourceMeasuringComponentType) originalEntity);
    }

    private void beforeAddElement_MC_TYPES(DataElement sourceElement,
            DataTransferObject newDto) {
        // Add path: only a DataSourceMeasuringComponentType_DTO is passed on.
        beforeAddElement_MC_TYPES(sourceElement,
            (DataSourceMeasuringComponentType_DTO) newDto);
    }

    private void afterChangeElement_MC_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceMeasuringComponentType.
        afterChangeElement_MC_TYPES(sourceElement,
            (DataSourceMeasuringComponentType) targetEntity);
    }

    private void afterAddElement_MC_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The new row is narrowed to DataSourceMeasuringComponentType.
        afterAddElement_MC_TYPES(sourceElement,
            (DataSourceMeasuringComponentType) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_MC_TYPES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The id must be a DataSourceMeasuringComponentType_Id; the result is cast back to E
        // unchecked.
        return (E) copyEntity_MC_TYPES((DataSourceMeasuringComponentType) original,
            newIdFields, (DataSourceMeasuringComponentType_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_MC_TYPES(DataElement targetDataElement,
            DataSourceMeasuringComponentType sourceDataSourceMeasuringComponentType) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_MC_TYPES(DataElement sourceDataElement,
        DataSourceMeasuringComponentType_DTO changedDTO,
        DataSourceMeasuringComponentType originalDataSourceMeasuringComponentType) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_MC_TYPES(DataElement sourceDataElement,
        DataSourceMeasuringComponentType_DTO newDataSourceMeasuringComponentTypeDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_MC_TYPES(DataElement sourceDataElement,
            DataSourceMeasuringComponentType targetDataSourceMeasuringComponentType) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_MC_TYPES(DataElement sourceDataElement,
            DataSourceMeasuringComponentType targetDataSourceMeasuringComponentType) {
    }

    /**
     * Specialized logic for copying Measuring Component Type entities.
     *
     */
    protected DataSourceMeasuringComponentType copyEntity_MC_TYPES(
            DataSourceMeasuringComponentType originalDataSourceMeasuringComponentType,
            Map<String, Object> newIdFields, DataSourceMeasuringComponentType_Id newId,
            DataElementDefinition childDefinition) {
        // Default MC_TYPES row copy through privateCopyEntity.
        return privateCopyEntity(originalDataSourceMeasuringComponentType, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_MC_TYPES(DataElement sourceElement,
            EntityId targetId) {
        // The delete id is narrowed to DataSourceMeasuringComponentType_Id.
        aboutToDeleteElement_MC_TYPES(sourceElement, (DataSourceMeasuringComponentType_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_MC_TYPES(DataElement sourceElement,
            DataSourceMeasuringComponentType_Id targetDataSourceMeasuringComponentTypeId) {
    }

    private void bindListQuery_MC_TYPES(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource before the MC_TYPES query hook.
        bindListQuery_MC_TYPES(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the MC_TYPES list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_MC_TYPES(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_MC_TYPES(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The saved collection is cast to DataSourceMeasuringComponentTypes.
        afterSaveList_MC_TYPES(sourceList, (DataSourceMeasuringComponentTypes) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the MC_TYPES list has been saved to the database.
     *
     */
    protected void afterSaveList_MC_TYPES(ItemList<DataElement> sourceList,
            DataSourceMeasuringComponentTypes measuringComponentTypes, DataSource parentDataSource) {
    }

    // MSRMT_DATA_SNAPSHOTS
    private void afterPopulateList_MSRMT_DATA_SNAPSHOTS(
            ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        // The collection is cast to DataSourceMeasurementDataSnapshots and the parent to
        // DataSource.
        afterPopulateList_MSRMT_DATA_SNAPSHOTS(targetList, (DataSourceMeasurementDataSnapshots) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the MSRMT_DATA_SNAPSHOTS list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_MSRMT_DATA_SNAPSHOTS(
            ItemList<DataElement> targetList,
            DataSourceMeasurementDataSnapshots measurementDataSnapshots, DataSource sourceDataSource) {
    }

    private void copyList_MSRMT_DATA_SNAPSHOTS(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for copying the snapshot list.
        copyList_MSRMT_DATA_SNAPSHOTS((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_MSRMT_DATA_SNAPSHOTS(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList for MSRMT_DATA_SNAPSHOTS.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_MSRMT_DATA_SNAPSHOTS(
            DataElement targetElement, BusinessEntity sourceEntity) {
        // STRUCTURE.list_MSRMT_DATA_SNAPSHOTS declares D1_UOM_CD, D1_TOU_CD and D1_SQI_CD, the
        // same three codes as US_TYPES, plus MSRMT_DATA_SNAP_TYPE_CD.
        afterPopulateElement_MSRMT_DATA_SNAPSHOTS(targetElement,
            (DataSourceMeasurementDataSnapshot) sourceEntity);
    }

    private void beforeChangeElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // Parameters wrap differently in these bridges, but the casts keep the same order: DTO to
        // DataSourceMeasurementDataSnapshot_DTO first, then the original to
        // DataSourceMeasurementDataSnapshot.
        beforeChangeElement_MSRMT_DATA_SNAPSHOTS(sourceElement,
            (DataSourceMeasurementDataSnapshot_DTO) changedDto,
            (DataSourceMeasurementDataSnapshot) originalEntity);
    }

    private void beforeAddElement_MSRMT_DATA_SNAPSHOTS(DataElement sourceElement,
            DataTransferObject newDto) {
        // Only the new DataSourceMeasurementDataSnapshot_DTO is narrowed.
        beforeAddElement_MSRMT_DATA_SNAPSHOTS(sourceElement,
            (DataSourceMeasurementDataSnapshot_DTO) newDto);
    }

    private void afterChangeElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceElement, BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceMeasurementDataSnapshot.
        afterChangeElement_MSRMT_DATA_SNAPSHOTS(sourceElement,
            (DataSourceMeasurementDataSnapshot) targetEntity);
    }

    private void afterAddElement_MSRMT_DATA_SNAPSHOTS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The added row is narrowed to DataSourceMeasurementDataSnapshot.
        afterAddElement_MSRMT_DATA_SNAPSHOTS(sourceElement,
            (DataSourceMeasurementDataSnapshot) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_MSRMT_DATA_SNAPSHOTS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The id must be a DataSourceMeasurementDataSnapshot_Id; the result goes back through an
        // unchecked (E) cast.
        return (E) copyEntity_MSRMT_DATA_SNAPSHOTS((DataSourceMeasurementDataSnapshot) original,
            newIdFields, (DataSourceMeasurementDataSnapshot_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_MSRMT_DATA_SNAPSHOTS(
            DataElement targetDataElement,
            DataSourceMeasurementDataSnapshot sourceDataSourceMeasurementDataSnapshot) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_MSRMT_DATA_SNAPSHOTS(
        DataElement sourceDataElement,
        DataSourceMeasurementDataSnapshot_DTO changedDTO,
        DataSourceMeasurementDataSnapshot originalDataSourceMeasurementDataSnapshot) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_MSRMT_DATA_SNAPSHOTS(
        DataElement sourceDataElement,
        DataSourceMeasurementDataSnapshot_DTO newDataSourceMeasurementDataSnapshotDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceDataElement,
            DataSourceMeasurementDataSnapshot targetDataSourceMeasurementDataSnapshot) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceDataElement,
            DataSourceMeasurementDataSnapshot targetDataSourceMeasurementDataSnapshot) {
    }

    /**
     * Specialized logic for copying Measurement Data Snapshot entities.
     *
     */
    protected DataSourceMeasurementDataSnapshot copyEntity_MSRMT_DATA_SNAPSHOTS(
            DataSourceMeasurementDataSnapshot originalDataSourceMeasurementDataSnapshot,
            Map<String, Object> newIdFields, DataSourceMeasurementDataSnapshot_Id newId,
            DataElementDefinition childDefinition) {
        // Default snapshot row copy through privateCopyEntity.
        return privateCopyEntity(originalDataSourceMeasurementDataSnapshot, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceElement, EntityId targetId) {
        // The delete id is narrowed to DataSourceMeasurementDataSnapshot_Id.
        aboutToDeleteElement_MSRMT_DATA_SNAPSHOTS(sourceElement, (DataSourceMeasurementDataSnapshot_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_MSRMT_DATA_SNAPSHOTS(
            DataElement sourceElement,
            DataSourceMeasurementDataSnapshot_Id targetDataSourceMeasurementDataSnapshotId) {
    }

    private void bindListQuery_MSRMT_DATA_SNAPSHOTS(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource before the snapshot query hook.
        bindListQuery_MSRMT_DATA_SNAPSHOTS(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the MSRMT_DATA_SNAPSHOTS list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_MSRMT_DATA_SNAPSHOTS(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_MSRMT_DATA_SNAPSHOTS(
            ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // The saved collection is cast to DataSourceMeasurementDataSnapshots.
        afterSaveList_MSRMT_DATA_SNAPSHOTS(sourceList, (DataSourceMeasurementDataSnapshots) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the MSRMT_DATA_SNAPSHOTS list has been saved to the database.
     *
     */
    protected void afterSaveList_MSRMT_DATA_SNAPSHOTS(
            ItemList<DataElement> sourceList,
            DataSourceMeasurementDataSnapshots measurementDataSnapshots, DataSource parentDataSource) {
    }

    // SP_QUANTITIES
    private void afterPopulateList_SP_QUANTITIES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The collection is cast to DataSourceServicePointQuantities and the parent to DataSource.
        afterPopulateList_SP_QUANTITIES(targetList, (DataSourceServicePointQuantities) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the SP_QUANTITIES list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_SP_QUANTITIES(ItemList<DataElement> targetList,
            DataSourceServicePointQuantities servicePointQuantities, DataSource sourceDataSource) {
    }

    private void copyList_SP_QUANTITIES(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for SP_QUANTITIES copying.
        copyList_SP_QUANTITIES((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_SP_QUANTITIES(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList for SP_QUANTITIES.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_SP_QUANTITIES(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_SP_QUANTITIES declares D1_SP_QTY_TYPE_CD, D1_SP_TYPE_CD (also present in
        // ITEM_TYPES) and the QTY_ID_TYPE_FLG lookup.
        afterPopulateElement_SP_QUANTITIES(targetElement,
            (DataSourceServicePointQuantity) sourceEntity);
    }

    private void beforeChangeElement_SP_QUANTITIES(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The DTO is cast to DataSourceServicePointQuantity_DTO, then the original to
        // DataSourceServicePointQuantity.
        beforeChangeElement_SP_QUANTITIES(sourceElement,
            (DataSourceServicePointQuantity_DTO) changedDto,
            (DataSourceServicePointQuantity) originalEntity);
    }

    private void beforeAddElement_SP_QUANTITIES(DataElement sourceElement,
            DataTransferObject newDto) {
        // Add path: only the DataSourceServicePointQuantity_DTO is narrowed.
        beforeAddElement_SP_QUANTITIES(sourceElement,
            (DataSourceServicePointQuantity_DTO) newDto);
    }

    private void afterChangeElement_SP_QUANTITIES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceServicePointQuantity.
        afterChangeElement_SP_QUANTITIES(sourceElement,
            (DataSourceServicePointQuantity) targetEntity);
    }

    private void afterAddElement_SP_QUANTITIES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The added row is narrowed to DataSourceServicePointQuantity.
        afterAddElement_SP_QUANTITIES(sourceElement,
            (DataSourceServicePointQuantity) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_SP_QUANTITIES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The id must be a DataSourceServicePointQuantity_Id; the result is returned through the
        // unchecked (E) cast.
        return (E) copyEntity_SP_QUANTITIES((DataSourceServicePointQuantity) original,
            newIdFields, (DataSourceServicePointQuantity_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_SP_QUANTITIES(DataElement targetDataElement,
            DataSourceServicePointQuantity sourceDataSourceServicePointQuantity) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_SP_QUANTITIES(DataElement sourceDataElement,
        DataSourceServicePointQuantity_DTO changedDTO,
        DataSourceServicePointQuantity originalDataSourceServicePointQuantity) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_SP_QUANTITIES(DataElement sourceDataElement,
        DataSourceServicePointQuantity_DTO newDataSourceServicePointQuantityDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_SP_QUANTITIES(DataElement sourceDataElement,
            DataSourceServicePointQuantity targetDataSourceServicePointQuantity) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_SP_QUANTITIES(DataElement sourceDataElement,
            DataSourceServicePointQuantity targetDataSourceServicePointQuantity) {
    }

    /**
     * Specialized logic for copying Service Point Quantity entities.
     *
     */
    protected DataSourceServicePointQuantity copyEntity_SP_QUANTITIES(
            DataSourceServicePointQuantity originalDataSourceServicePointQuantity,
            Map<String, Object> newIdFields, DataSourceServicePointQuantity_Id newId,
            DataElementDefinition childDefinition) {
        // Default SP_QUANTITIES row copy via privateCopyEntity.
        return privateCopyEntity(originalDataSourceServicePointQuantity, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_SP_QUANTITIES(DataElement sourceElement,
            EntityId targetId) {
        // The delete id is narrowed to DataSourceServicePointQuantity_Id.
        aboutToDeleteElement_SP_QUANTITIES(sourceElement, (DataSourceServicePointQuantity_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_SP_QUANTITIES(DataElement sourceElement,
            DataSourceServicePointQuantity_Id targetDataSourceServicePointQuantityId) {
    }

    private void bindListQuery_SP_QUANTITIES(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource before the SP_QUANTITIES query hook.
        bindListQuery_SP_QUANTITIES(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the SP_QUANTITIES list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_SP_QUANTITIES(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_SP_QUANTITIES(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The saved collection is cast to DataSourceServicePointQuantities.
        afterSaveList_SP_QUANTITIES(sourceList, (DataSourceServicePointQuantities) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the SP_QUANTITIES list has been saved to the database.
     *
     */
    protected void afterSaveList_SP_QUANTITIES(ItemList<DataElement> sourceList,
            DataSourceServicePointQuantities servicePointQuantities, DataSource parentDataSource) {
    }

    // US_QUANTITIES
    private void afterPopulateList_US_QUANTITIES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The collection is cast to DataSourceUsageSubscriptionQuantities and the parent to
        // DataSource.
        afterPopulateList_US_QUANTITIES(targetList, (DataSourceUsageSubscriptionQuantities) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the US_QUANTITIES list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_US_QUANTITIES(ItemList<DataElement> targetList,
            DataSourceUsageSubscriptionQuantities usageSubscriptionQuantities, DataSource sourceDataSource) {
    }

    private void copyList_US_QUANTITIES(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for US_QUANTITIES copying.
        copyList_US_QUANTITIES((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_US_QUANTITIES(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList for US_QUANTITIES.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_US_QUANTITIES(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_US_QUANTITIES declares US_TYPE_CD, D1_US_QTY_TYPE_CD and the
        // US_QTY_ID_TYPE_FLG lookup.
        afterPopulateElement_US_QUANTITIES(targetElement,
            (DataSourceUsageSubscriptionQuantity) sourceEntity);
    }

    private void beforeChangeElement_US_QUANTITIES(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The DTO is cast to DataSourceUsageSubscriptionQuantity_DTO, then the original to
        // DataSourceUsageSubscriptionQuantity.
        beforeChangeElement_US_QUANTITIES(sourceElement,
            (DataSourceUsageSubscriptionQuantity_DTO) changedDto,
            (DataSourceUsageSubscriptionQuantity) originalEntity);
    }

    private void beforeAddElement_US_QUANTITIES(DataElement sourceElement,
            DataTransferObject newDto) {
        // Only the new DataSourceUsageSubscriptionQuantity_DTO is narrowed.
        beforeAddElement_US_QUANTITIES(sourceElement,
            (DataSourceUsageSubscriptionQuantity_DTO) newDto);
    }

    private void afterChangeElement_US_QUANTITIES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceUsageSubscriptionQuantity.
        afterChangeElement_US_QUANTITIES(sourceElement,
            (DataSourceUsageSubscriptionQuantity) targetEntity);
    }

    private void afterAddElement_US_QUANTITIES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The added row is narrowed to DataSourceUsageSubscriptionQuantity.
        afterAddElement_US_QUANTITIES(sourceElement,
            (DataSourceUsageSubscriptionQuantity) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_US_QUANTITIES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The id must be a DataSourceUsageSubscriptionQuantity_Id; the result is cast back to E
        // unchecked.
        return (E) copyEntity_US_QUANTITIES((DataSourceUsageSubscriptionQuantity) original,
            newIdFields, (DataSourceUsageSubscriptionQuantity_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_US_QUANTITIES(DataElement targetDataElement,
            DataSourceUsageSubscriptionQuantity sourceDataSourceUsageSubscriptionQuantity) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_US_QUANTITIES(DataElement sourceDataElement,
        DataSourceUsageSubscriptionQuantity_DTO changedDTO,
        DataSourceUsageSubscriptionQuantity originalDataSourceUsageSubscriptionQuantity) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_US_QUANTITIES(DataElement sourceDataElement,
        DataSourceUsageSubscriptionQuantity_DTO newDataSourceUsageSubscriptionQuantityDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_US_QUANTITIES(DataElement sourceDataElement,
            DataSourceUsageSubscriptionQuantity targetDataSourceUsageSubscriptionQuantity) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_US_QUANTITIES(DataElement sourceDataElement,
            DataSourceUsageSubscriptionQuantity targetDataSourceUsageSubscriptionQuantity) {
    }

    /**
     * Specialized logic for copying Usage Subscription Quantity entities.
     *
     */
    protected DataSourceUsageSubscriptionQuantity copyEntity_US_QUANTITIES(
            DataSourceUsageSubscriptionQuantity originalDataSourceUsageSubscriptionQuantity,
            Map<String, Object> newIdFields, DataSourceUsageSubscriptionQuantity_Id newId,
            DataElementDefinition childDefinition) {
        // Default US_QUANTITIES row copy via privateCopyEntity.
        return privateCopyEntity(originalDataSourceUsageSubscriptionQuantity, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_US_QUANTITIES(DataElement sourceElement,
            EntityId targetId) {
        // The delete id is narrowed to DataSourceUsageSubscriptionQuantity_Id.
        aboutToDeleteElement_US_QUANTITIES(sourceElement, (DataSourceUsageSubscriptionQuantity_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_US_QUANTITIES(DataElement sourceElement,
            DataSourceUsageSubscriptionQuantity_Id targetDataSourceUsageSubscriptionQuantityId) {
    }

    private void bindListQuery_US_QUANTITIES(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource before the US_QUANTITIES query hook.
        bindListQuery_US_QUANTITIES(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the US_QUANTITIES list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_US_QUANTITIES(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_US_QUANTITIES(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The saved collection is cast to DataSourceUsageSubscriptionQuantities.
        afterSaveList_US_QUANTITIES(sourceList, (DataSourceUsageSubscriptionQuantities) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the US_QUANTITIES list has been saved to the database.
     *
     */
    protected void afterSaveList_US_QUANTITIES(ItemList<DataElement> sourceList,
            DataSourceUsageSubscriptionQuantities usageSubscriptionQuantities, DataSource parentDataSource) {
    }

    // US_TYPES
    private void afterPopulateList_US_TYPES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The collection is cast to DataSourceUsageSubscriptionTypes and the parent to DataSource.
        afterPopulateList_US_TYPES(targetList, (DataSourceUsageSubscriptionTypes) sourceList, (DataSource) sourceListParent);
    }

    /**
     * Perform additional processing on the US_TYPES list after populating
     * the list in the response.
     *
     */
    protected void afterPopulateList_US_TYPES(ItemList<DataElement> targetList,
            DataSourceUsageSubscriptionTypes usageSubscriptionTypes, DataSource sourceDataSource) {
    }

    private void copyList_US_TYPES(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Owner casts for US_TYPES copying.
        copyList_US_TYPES((DataSource) originalOwner,
                (DataSource) newOwner, parentIdFields, listDef);
    }

    /**
     * Copy the list entries from the original owner to the new owner.
     *
     */
    protected void copyList_US_TYPES(DataSource originalOwner,
            DataSource newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default delegation to privateCopyList for US_TYPES.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_US_TYPES(DataElement targetElement,
            BusinessEntity sourceEntity) {
        // STRUCTURE.list_US_TYPES pairs US_TYPE_CD with D1_UOM_CD, D1_TOU_CD and D1_SQI_CD.
        afterPopulateElement_US_TYPES(targetElement,
            (DataSourceUsageSubscriptionType) sourceEntity);
    }

    private void beforeChangeElement_US_TYPES(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The DTO is cast to DataSourceUsageSubscriptionType_DTO, then the original to
        // DataSourceUsageSubscriptionType.
        beforeChangeElement_US_TYPES(sourceElement,
            (DataSourceUsageSubscriptionType_DTO) changedDto,
            (DataSourceUsageSubscriptionType) originalEntity);
    }

    private void beforeAddElement_US_TYPES(DataElement sourceElement,
            DataTransferObject newDto) {
        // Add path: only the DataSourceUsageSubscriptionType_DTO is narrowed.
        beforeAddElement_US_TYPES(sourceElement,
            (DataSourceUsageSubscriptionType_DTO) newDto);
    }

    private void afterChangeElement_US_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The applied row is narrowed to DataSourceUsageSubscriptionType.
        afterChangeElement_US_TYPES(sourceElement,
            (DataSourceUsageSubscriptionType) targetEntity);
    }

    private void afterAddElement_US_TYPES(DataElement sourceElement,
            BusinessEntity targetEntity) {
        // The added row is narrowed to DataSourceUsageSubscriptionType.
        afterAddElement_US_TYPES(sourceElement,
            (DataSourceUsageSubscriptionType) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_US_TYPES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The id must be a DataSourceUsageSubscriptionType_Id; the result passes through the
        // unchecked (E) cast.
        return (E) copyEntity_US_TYPES((DataSourceUsageSubscriptionType) original,
            newIdFields, (DataSourceUsageSubscriptionType_Id) newId, childDefinition);
    }

    /**
     * Perform additional processing after populating the list element
     * in the response.
     *
     */
    protected void afterPopulateElement_US_TYPES(DataElement targetDataElement,
            DataSourceUsageSubscriptionType sourceDataSourceUsageSubscriptionType) {
    }

    /**
     * Perform additional processing before the request DTO is validated or applied onto the list
     * entity.
     *
      */
    protected void beforeChangeElement_US_TYPES(DataElement sourceDataElement,
        DataSourceUsageSubscriptionType_DTO changedDTO,
        DataSourceUsageSubscriptionType originalDataSourceUsageSubscriptionType) {
    }

    /**
     * Perform additional processing before the request DTO is applied onto the new list
     * entity.
     *
     */
    protected void beforeAddElement_US_TYPES(DataElement sourceDataElement,
        DataSourceUsageSubscriptionType_DTO newDataSourceUsageSubscriptionTypeDTO) {
    }


    /**
     * Perform additional processing after the request DTO is applied onto the list
     * entity.
     *
     */
    protected void afterChangeElement_US_TYPES(DataElement sourceDataElement,
            DataSourceUsageSubscriptionType targetDataSourceUsageSubscriptionType) {
    }

    /**
     * Perform additional processing after the list entity has been added.
     *
     */
    protected void afterAddElement_US_TYPES(DataElement sourceDataElement,
            DataSourceUsageSubscriptionType targetDataSourceUsageSubscriptionType) {
    }

    /**
     * Specialized logic for copying Usage Subscription Type entities.
     *
     */
    protected DataSourceUsageSubscriptionType copyEntity_US_TYPES(
            DataSourceUsageSubscriptionType originalDataSourceUsageSubscriptionType,
            Map<String, Object> newIdFields, DataSourceUsageSubscriptionType_Id newId,
            DataElementDefinition childDefinition) {
        // Default US_TYPES row copy via privateCopyEntity.
        return privateCopyEntity(originalDataSourceUsageSubscriptionType, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_US_TYPES(DataElement sourceElement,
            EntityId targetId) {
        // The delete id is narrowed to DataSourceUsageSubscriptionType_Id.
        aboutToDeleteElement_US_TYPES(sourceElement, (DataSourceUsageSubscriptionType_Id) targetId);
    }

    /**
     * Perform additional processing before the list entity is about to be deleted.
     */
    protected void aboutToDeleteElement_US_TYPES(DataElement sourceElement,
            DataSourceUsageSubscriptionType_Id targetDataSourceUsageSubscriptionTypeId) {
    }

    private void bindListQuery_US_TYPES(BindableQuery query,
            BusinessEntity parentEntity) {
        // Parent cast to DataSource before the US_TYPES query hook.
        bindListQuery_US_TYPES(query, (DataSource) parentEntity);
    }

    /**
     * Specify additional conditions when the US_TYPES list
     * is retrieved using a query.
     *
     */
    protected void bindListQuery_US_TYPES(BindableQuery query,
            DataSource parentDataSource) {
    }

    private void afterSaveList_US_TYPES(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // Reached from the last branch of afterSaveList. It casts to
        // DataSourceUsageSubscriptionTypes and DataSource, the same classes the US_TYPES populate
        // bridge uses.
        afterSaveList_US_TYPES(sourceList, (DataSourceUsageSubscriptionTypes) entityList, (DataSource) parentEntity);
    }

    /**
     * Perform additional processing after the US_TYPES list has been saved to the database.
     *
     */
    protected void afterSaveList_US_TYPES(ItemList<DataElement> sourceList,
            DataSourceUsageSubscriptionTypes usageSubscriptionTypes, DataSource parentDataSource) {
    }

}
