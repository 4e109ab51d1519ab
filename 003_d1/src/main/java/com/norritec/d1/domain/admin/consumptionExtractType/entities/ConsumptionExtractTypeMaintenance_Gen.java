package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.base.support.service.constants.TimeRowField;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * d1.ConsumptionExtractType - Consumption Extract Type
 * 
 */
abstract class ConsumptionExtractTypeMaintenance_Gen extends EntityPageMaintenance<ConsumptionExtractType> {


    /**
     * Declares no constants, so this interface supplies no default values for any field of the
     * entity.
     */
    public interface DEFAULTS {
        // No Entity Defaults
    } // end interface DEFAULTS.


    /**
     * The string given to each constant is the field or list name; the Java constant names only
     * mirror those strings. The list name strings are the same literals the dispatch methods
     * compare against.
     */
    public interface STRUCTURE {
        /**
         * A separate BO_DATA_AREA constant with the same field name is declared in list_SP_TYPES.
         */
        StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        /**
         * Lookup fields carry the lookup class as both type arguments, so this field is read and
         * written as a ConsumptionExtractTypeFrequencyLookup.
         */
        LookupRowField<ConsumptionExtractTypeFrequencyLookup, ConsumptionExtractTypeFrequencyLookup> D1_CONS_EXT_TYPE_FREQ_FLG = new LookupRowField<ConsumptionExtractTypeFrequencyLookup, ConsumptionExtractTypeFrequencyLookup>(
                "D1_CONS_EXT_TYPE_FREQ_FLG");
        LookupRowField<ConsumptionExtractTypeStatusLookup, ConsumptionExtractTypeStatusLookup> D1_CONS_EXT_TYPE_STAT_FLG = new LookupRowField<ConsumptionExtractTypeStatusLookup, ConsumptionExtractTypeStatusLookup>(
                "D1_CONS_EXT_TYPE_STAT_FLG");
        LookupRowField<ConsumptionRetrievalMethodLookup, ConsumptionRetrievalMethodLookup> D1_CONS_RET_METHOD_FLG = new LookupRowField<ConsumptionRetrievalMethodLookup, ConsumptionRetrievalMethodLookup>(
                "D1_CONS_RET_METHOD_FLG");
        LookupRowField<MultipleConditionResolutionModeLookup, MultipleConditionResolutionModeLookup> D1_MULT_COND_RES_MODE_FLG = new LookupRowField<MultipleConditionResolutionModeLookup, MultipleConditionResolutionModeLookup>(
                "D1_MULT_COND_RES_MODE_FLG");
        StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");
        StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        StringRowField DESCR100 = new StringRowField("DESCR100");
        /**
         * EXT_CUTOFF_TM is a time field, while EXT_THROUGH_DTTM is a date-time field.
         */
        TimeRowField EXT_CUTOFF_TM = new TimeRowField("EXT_CUTOFF_TM");
        DateTimeRowField EXT_THROUGH_DTTM = new DateTimeRowField("EXT_THROUGH_DTTM");
        StringRowField HIST_CORR_BATCH_CTRL_CD = new StringRowField("HIST_CORR_BATCH_CTRL_CD");
        StringRowField INITIAL_LOAD_BATCH_CTRL_CD = new StringRowField("INITIAL_LOAD_BATCH_CTRL_CD");
        /**
         * MSRMT_COND_FLG is a plain string field, unlike the other flag fields of the root, which
         * are lookup fields.
         */
        StringRowField MSRMT_COND_FLG = new StringRowField("MSRMT_COND_FLG");
        StringRowField REQ_TYPE_CD = new StringRowField("REQ_TYPE_CD");
        /**
         * SEC_PER_INTRVL is declared as a time interval field, not as a number.
         */
        TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField("SEC_PER_INTRVL");
        LookupRowField<SubscriptionTypeLookup, SubscriptionTypeLookup> SUBSCRIPTION_TYPE_FLG = new LookupRowField<SubscriptionTypeLookup, SubscriptionTypeLookup>(
                "SUBSCRIPTION_TYPE_FLG");
        StringRowField TOU_MAP_TMPLT_CD = new StringRowField("TOU_MAP_TMPLT_CD");
        /**
         * The root has its own VERSION; each list row declares a separate VERSION of its own.
         */
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        public interface HEADER {
            /**
             * The header carries only the code, under the same field name as the root field
             * CONS_EXT_TYPE_CD.
             */
            StringHeaderField CONS_EXT_TYPE_CD = new StringHeaderField("CONS_EXT_TYPE_CD");
            
        } // end interface HEADER.
        

        public interface list_ALGORITHMS {

            /**
             * This name must stay equal to the "ALGORITHMS" literal in every dispatch method.
             */
            ServiceListConstant name = new ServiceListConstant("ALGORITHMS");

            StringRowField ALG_CD = new StringRowField("ALG_CD");
        
            /**
             * Every list declares CONS_EXT_TYPE_CD, the same field name as the root code.
             */
            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        
            /**
             * SYS_EVT_FLG is a plain string field here, not a lookup.
             */
            StringRowField SYS_EVT_FLG = new StringRowField("SYS_EVT_FLG");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_ALGORITHMS.            

        public interface list_CHARACTERISTICS {

            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            /**
             * Each characteristic row holds ADHOC_CHAR_VAL, CHAR_VAL, the five CHAR_VAL_FK fields
             * and SRCH_CHAR_VAL as separate string fields.
             */
            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
        
            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
        
            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
        
            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
        
            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
        
            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
        
            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
        
            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
        
            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        
            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_CHARACTERISTICS.            

        public interface list_IRRE_DATA_FLG_MAP {

            /**
             * This name must stay equal to the "IRRE_DATA_FLG_MAP" literal in the dispatch
             * methods.
             */
            ServiceListConstant name = new ServiceListConstant("IRRE_DATA_FLG_MAP");

            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            /**
             * IRREGULAR_DATA_FLG is typed by IrregularDataLookup; MSRMT_COND_FROM and
             * MSRMT_COND_TO next to it are plain strings.
             */
            LookupRowField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupRowField<IrregularDataLookup, IrregularDataLookup>(
                "IRREGULAR_DATA_FLG");
        
            StringRowField MSRMT_COND_FROM = new StringRowField("MSRMT_COND_FROM");
        
            StringRowField MSRMT_COND_TO = new StringRowField("MSRMT_COND_TO");
        
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_IRRE_DATA_FLG_MAP.            

        /**
         * This is the only list without a SEQ_NUM field.
         */
        public interface list_MDS_TYPES {

            /**
             * This name must stay equal to the "MDS_TYPES" literal in the dispatch methods.
             */
            ServiceListConstant name = new ServiceListConstant("MDS_TYPES");

            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField("MSRMT_DATA_SNAP_TYPE_CD");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_MDS_TYPES.            

        public interface list_SP_TYPES {

            /**
             * This name must stay equal to the "SP_TYPES" literal in the dispatch methods.
             */
            ServiceListConstant name = new ServiceListConstant("SP_TYPES");

            StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        
            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            /**
             * D1_PRIORITY_FLG and MEASR_COMP_USAGE_FLG are the only lookup fields of this list.
             */
            LookupRowField<PriorityLookup, PriorityLookup> D1_PRIORITY_FLG = new LookupRowField<PriorityLookup, PriorityLookup>(
                "D1_PRIORITY_FLG");
        
            StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");
        
            StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
        
            StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
        
            StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        
            LookupRowField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup> MEASR_COMP_USAGE_FLG = new LookupRowField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup>(
                "MEASR_COMP_USAGE_FLG");
        
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_SP_TYPES.            

        public interface list_US_TYPES {

            /**
             * This name must stay equal to the "US_TYPES" literal in the dispatch methods.
             */
            ServiceListConstant name = new ServiceListConstant("US_TYPES");

            StringRowField CONS_EXT_TYPE_CD = new StringRowField("CONS_EXT_TYPE_CD");
        
            /**
             * D1_SQI_CD, D1_TOU_CD and D1_UOM_CD use the same field names as in list_SP_TYPES, but
             * each list declares its own constants.
             */
            StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
        
            StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
        
            StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        
            StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
        
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        
            /**
             * SP_DC_FLTR_ALG_CD is a plain string field.
             */
            StringRowField SP_DC_FLTR_ALG_CD = new StringRowField("SP_DC_FLTR_ALG_CD");
        
            StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");
        
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        } // end interface list_US_TYPES.            

    } // end interface STRUCTURE.



    /**
     * Overrides the default implementation of afterReadRoot.
     *
     * @param targetElement the element that will receive the attributes of the entity.
     * @param sourceEntity the source entity to be converted into an element.
     */
    @Override
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // The cast is what selects the type-safe overload below. Without it the call resolves to
        // this same final method and recurses until the stack overflows. A sourceEntity that is
        // not a ConsumptionExtractType throws ClassCastException here, while null passes through
        // to the hook unchanged.
        afterReadRoot(targetElement, (ConsumptionExtractType) sourceEntity);
    }

    /**
     * Overrides the default implementation of beforeChangeRoot.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param newDTO the DTO that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed once populateEntity is called after this method.
     */
    @Override
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
        BusinessEntity originalEntity) {
        // Both casts select the three-argument type-safe overload; dropping either one makes the
        // call match this final method again and recurse. The DTO must be a
        // ConsumptionExtractType_DTO and the entity a ConsumptionExtractType, or
        // ClassCastException is thrown before any hook code runs.
        beforeChangeRoot(sourceElement, (ConsumptionExtractType_DTO) newDTO, (ConsumptionExtractType) originalEntity);
    }

    /**
     * Overrides the default implementation of afterChangeRoot.
     *
     * @param sourceElement the element that contains the attributes for the entity. 
     * @param targetEntity the entity that was just changed by calling populateEntity.
     */
    @Override
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // The cast to ConsumptionExtractType is what keeps this call from resolving back to this
        // final method and recursing.
        afterChangeRoot(sourceElement, (ConsumptionExtractType) targetEntity);
    }

    /**
     * Overrides the default implementation of beforeAddRoot.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDTO the DTO that will be populated from the sourceElement.
     */
    @Override
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        // The cast to ConsumptionExtractType_DTO selects the hook. Only the DTO and the element
        // are passed on, because the add has not yet produced an entity.
        beforeAddRoot(sourceElement, (ConsumptionExtractType_DTO) newDTO);
    }

    /**
     * Overrides the default implementation of afterAddRoot.
     *
     * @param sourceElement the element that contains the attributes for the new entity. 
     * @param newEntity the entity that was just created by calling populateEntity.
     */
    @Override
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        // The cast selects the type-safe afterAddRoot; a newEntity of any other class throws
        // ClassCastException.
        afterAddRoot(sourceElement, (ConsumptionExtractType) newEntity);
    }

    /**
     * Overrides the default implementation of aboutToDeleteRoot.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetEntity the entity being deleted.
     */
    @Override
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // The cast selects the type-safe aboutToDeleteRoot. Unlike the list delete hooks, the root
        // hook receives the entity itself rather than its id.
        aboutToDeleteRoot(sourceElement, (ConsumptionExtractType) targetEntity);
    }

    /**
     * Overrides the default implementation of copyEntityRoot.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied root entity.
     */
    @Override
    protected final ConsumptionExtractType copyEntityRoot(ConsumptionExtractType original,
        Map<String, Object> newIdFields, EntityId<? super ConsumptionExtractType> newId,
        DataElementDefinition childDefinition) {
        // newId is typed only as an id of ConsumptionExtractType or a supertype, so it must
        // actually be a ConsumptionExtractType_Id; any other id class throws ClassCastException.
        // The cast also stops the call from resolving back to this final method.
        return copyEntityRoot(original, newIdFields, (ConsumptionExtractType_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetElement the element that receives the attributes of the sourceConsumptionExtractType.
     * @param sourceConsumptionExtractType the entity that the targetElement describes.
     */
    protected void afterReadRoot(DataElement targetElement, ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param newDTO the DTO that will be populated later.
     * @param originalConsumptionExtractType the entity that will be changed.
     */
    protected void beforeChangeRoot(DataElement sourceElement, ConsumptionExtractType_DTO newDTO,
        ConsumptionExtractType originalConsumptionExtractType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the targetConsumptionExtractType.
     * @param targetConsumptionExtractType the entity that the sourceElement describes.
     */
    protected void afterChangeRoot(DataElement sourceElement, ConsumptionExtractType targetConsumptionExtractType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the new ConsumptionExtractType.
     * @param newDTO the DTO that will be populated later.
     */
    protected void beforeAddRoot(DataElement sourceElement, ConsumptionExtractType_DTO newDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the newConsumptionExtractType.
     * @param newConsumptionExtractType the newly created entity that the sourceElement describes.
     */
    protected void afterAddRoot(DataElement sourceElement, ConsumptionExtractType newConsumptionExtractType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element describing the entity.
     * @param targetConsumptionExtractType the entity that is about to be deleted.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, ConsumptionExtractType targetConsumptionExtractType) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractType the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractType copyEntityRoot(ConsumptionExtractType originalConsumptionExtractType,
        Map<String, Object> newIdFields, ConsumptionExtractType_Id newId, DataElementDefinition childDefinition) {
        // The default copy passes every argument unchanged to privateCopyEntity. An override that
        // does not call it takes over the whole root copy, including how newIdFields and newId are
        // applied.
        return privateCopyEntity(originalConsumptionExtractType, newIdFields, newId, childDefinition);
    }

    /**
     * Overrides the default implementation of afterPopulateElement.
     *
     * @param targetElement the element that receives the data.
     * @param listName The list that the targetElement is a row of.
     * @param sourceEntity the source entity to be converted into an element.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // The literal sits on the left of equals, so a null listName matches nothing and ends at
        // invalidList instead of throwing NullPointerException. Each literal must equal the name
        // constant of the list in STRUCTURE, for example "ALGORITHMS" for list_ALGORITHMS.name;
        // changing the spelling in only one place sends that list to invalidList.
        if ("ALGORITHMS".equals(listName)) {
            afterPopulateElement_ALGORITHMS(targetElement, sourceEntity);
            // Each branch returns at once, so a matched list never reaches invalidList at the
            // bottom. Removing a return would report a list that was handled as invalid.
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            afterPopulateElement_IRRE_DATA_FLG_MAP(targetElement, sourceEntity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            afterPopulateElement_MDS_TYPES(targetElement, sourceEntity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            afterPopulateElement_SP_TYPES(targetElement, sourceEntity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            afterPopulateElement_US_TYPES(targetElement, sourceEntity);
            return;
        }
        // Reached for null, for any name outside the six lists, and for a name that differs only
        // in letter case, because equals is case-sensitive.
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of beforeChangeElement.
     *
     * @param element the element that will receive the row for the entity.
     * @param listName the list that the element is a row of.
     * @param sourceDto the DTO that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed once populateEntity is called after this method.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
        BusinessEntity originalEntity) {
        // Same six-way dispatch as afterPopulateElement. The names are distinct, so the order of
        // the branches does not change the result. A new list has to be added here and in every
        // other dispatch method, or it falls through to invalidList for the steps that lack it.
        if ("ALGORITHMS".equals(listName)) {
            beforeChangeElement_ALGORITHMS(element, sourceDto, originalEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            beforeChangeElement_IRRE_DATA_FLG_MAP(element, sourceDto, originalEntity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            beforeChangeElement_MDS_TYPES(element, sourceDto, originalEntity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            beforeChangeElement_SP_TYPES(element, sourceDto, originalEntity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            beforeChangeElement_US_TYPES(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of beforeAddElement.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param listName the list that the sourceElement is a row of.
     * @param newDto the DTO that will be populated from the sourceElement.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        // Dispatch before a new row's DTO is populated. Only the element and the DTO are passed
        // on, because no row entity exists yet.
        if ("ALGORITHMS".equals(listName)) {
            beforeAddElement_ALGORITHMS(sourceElement, newDto);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            beforeAddElement_IRRE_DATA_FLG_MAP(sourceElement, newDto);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            beforeAddElement_MDS_TYPES(sourceElement, newDto);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            beforeAddElement_SP_TYPES(sourceElement, newDto);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            beforeAddElement_US_TYPES(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of afterChangeElement.
     *
     * @param element the element that contains the attributes.
     * @param listName the list that the element is a row of.
     * @param entity the entity that was just changed.
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        // Dispatch for a row that has just been changed; the entity passed on is the changed row,
        // not the root.
        if ("ALGORITHMS".equals(listName)) {
            afterChangeElement_ALGORITHMS(element, entity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            afterChangeElement_IRRE_DATA_FLG_MAP(element, entity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            afterChangeElement_MDS_TYPES(element, entity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            afterChangeElement_SP_TYPES(element, entity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            afterChangeElement_US_TYPES(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of afterAddElement.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param listName the list that the sourceElement is a row of.
     * @param targetEntity the entity that was just added.
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        // Dispatch for a row that has just been added; it mirrors afterChangeElement but ends in
        // the add hooks.
        if ("ALGORITHMS".equals(listName)) {
            afterAddElement_ALGORITHMS(sourceElement, targetEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            afterAddElement_IRRE_DATA_FLG_MAP(sourceElement, targetEntity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            afterAddElement_MDS_TYPES(sourceElement, targetEntity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            afterAddElement_SP_TYPES(sourceElement, targetEntity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            afterAddElement_US_TYPES(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of aboutToDeleteElement.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param listName the list that the sourceElement is a row of.
     * @param targetId the entity being deleted.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        // Dispatch for a row about to be deleted. The hooks receive the row's id, not the entity,
        // and the raw EntityId is narrowed to the list's own id class in the per-list method.
        if ("ALGORITHMS".equals(listName)) {
            aboutToDeleteElement_ALGORITHMS(sourceElement, targetId);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            aboutToDeleteElement_IRRE_DATA_FLG_MAP(sourceElement, targetId);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            aboutToDeleteElement_MDS_TYPES(sourceElement, targetId);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            aboutToDeleteElement_SP_TYPES(sourceElement, targetId);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            aboutToDeleteElement_US_TYPES(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of afterPopulateList.
     *
     * @param listName the name of the list being populated.
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
        SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Dispatch after a whole list has been populated; the hooks get both the element list and
        // the entity list it was built from.
        if ("ALGORITHMS".equals(listName)) {
            afterPopulateList_ALGORITHMS(targetList, sourceList, sourceListParent);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            afterPopulateList_IRRE_DATA_FLG_MAP(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            afterPopulateList_MDS_TYPES(targetList, sourceList, sourceListParent);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            afterPopulateList_SP_TYPES(targetList, sourceList, sourceListParent);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            afterPopulateList_US_TYPES(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of bindListQuery.
     *
     * @param listName the name of the list being populated.
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        // Dispatch to bind a list's query. Every default per-list hook is empty, so this class
        // adds no bindings unless a subclass overrides the hook for that list.
        if ("ALGORITHMS".equals(listName)) {
            bindListQuery_ALGORITHMS(query, parentEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            bindListQuery_IRRE_DATA_FLG_MAP(query, parentEntity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            bindListQuery_MDS_TYPES(query, parentEntity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            bindListQuery_SP_TYPES(query, parentEntity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            bindListQuery_US_TYPES(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of copyList.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     * @param listName the name of the list to copy.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        // Dispatch for copying one child list from the original owner to the new one;
        // parentIdFields is handed to the per-list copy without change.
        if ("ALGORITHMS".equals(listName)) {
            copyList_ALGORITHMS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            copyList_IRRE_DATA_FLG_MAP(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            copyList_MDS_TYPES(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            copyList_SP_TYPES(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            copyList_US_TYPES(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * Overrides the default implementation of copyEntity.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @param listName the entity's list name.
     * @return the copied entity.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        // Unlike the other dispatch methods, each branch returns the copied entity directly, so no
        // separate return is needed inside the branches.
        if ("ALGORITHMS".equals(listName)) {
            return copyEntity_ALGORITHMS(original, newIdFields, newId, childDefinition);
        }
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            return copyEntity_IRRE_DATA_FLG_MAP(original, newIdFields, newId, childDefinition);
        }
        if ("MDS_TYPES".equals(listName)) {
            return copyEntity_MDS_TYPES(original, newIdFields, newId, childDefinition);
        }
        if ("SP_TYPES".equals(listName)) {
            return copyEntity_SP_TYPES(original, newIdFields, newId, childDefinition);
        }
        if ("US_TYPES".equals(listName)) {
            return copyEntity_US_TYPES(original, newIdFields, newId, childDefinition);
        }
        // invalidList returns no value here, so the method still needs a return after it to
        // compile.
        invalidList(listName);
        // A caller gets null only when invalidList returns normally for an unknown list name; a
        // caller that does not expect null would then fail at its first use of the result.
        return null;
    }

    /**
     * Overrides the default implementation of afterSaveList.
     *
     * @param listName the list name of the list being saved.
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // Dispatch after a list has been saved; entityList is the persisted list and is narrowed
        // to the list's collection class in the per-list method.
        if ("ALGORITHMS".equals(listName)) {
            afterSaveList_ALGORITHMS(sourceList, entityList, parentEntity);
            return;
        }
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        if ("IRRE_DATA_FLG_MAP".equals(listName)) {
            afterSaveList_IRRE_DATA_FLG_MAP(sourceList, entityList, parentEntity);
            return;
        }
        if ("MDS_TYPES".equals(listName)) {
            afterSaveList_MDS_TYPES(sourceList, entityList, parentEntity);
            return;
        }
        if ("SP_TYPES".equals(listName)) {
            afterSaveList_SP_TYPES(sourceList, entityList, parentEntity);
            return;
        }
        if ("US_TYPES".equals(listName)) {
            afterSaveList_US_TYPES(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * This method should never be called; any list passed in is reported as invalid.
     *
     * @param itemList the list to create.
     * @param sourceParentElement the parent element from which the itemList is retrieved.
     * @param sourceParentEntity the parent entity for which the itemList is defined.
     * @param elementDef the definition that describes that itemList.
     * @param lastInfo a return value that needs to be populated.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // No lists defined to create.
        String listName = itemList.getName();
        // Every call is rejected, including the six list names the other dispatch methods accept,
        // so none of these lists is created through this path.
        invalidList(listName);
    }

    /**
     * This method should never be called; any list passed in is reported as invalid.
     *
     * @param listName the name of the list.
     * @param sourceParentElement the parent element from which the itemList is retrieved.
     * @param sourceParentEntity the parent entity for which the itemList is defined.
     * @param childElementDef the definition that describes that itemList.
     * @param theList the list to be saved.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        // No lists defined to save.
        invalidList(listName);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_ALGORITHMS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The list is cast to the collection class ConsumptionExtractTypeAlgorithms, while single
        // rows are cast to ConsumptionExtractTypeAlgorithm; confusing the two throws
        // ClassCastException. Without both casts the call would resolve to this private method and
        // recurse.
        afterPopulateList_ALGORITHMS(targetList, (ConsumptionExtractTypeAlgorithms) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param algorithms the algorithms being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_ALGORITHMS(ItemList<DataElement> targetList,
        ConsumptionExtractTypeAlgorithms algorithms,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_ALGORITHMS(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Both owners must be ConsumptionExtractType. The casts select the protected overload,
        // which a subclass may replace.
        copyList_ALGORITHMS((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner, parentIdFields,
            listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_ALGORITHMS(ConsumptionExtractType originalOwner, ConsumptionExtractType newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default list copy passes every argument unchanged to privateCopyList; an override
        // that does not call it keeps the base copy from running for this list.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_ALGORITHMS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row of the ALGORITHMS list must be a ConsumptionExtractTypeAlgorithm, or
        // ClassCastException is thrown before the hook.
        afterPopulateElement_ALGORITHMS(targetElement, (ConsumptionExtractTypeAlgorithm) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_ALGORITHMS(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        // changedDto must be a ConsumptionExtractTypeAlgorithm_DTO and originalEntity a
        // ConsumptionExtractTypeAlgorithm; either one of a wrong type throws before the hook runs.
        beforeChangeElement_ALGORITHMS(sourceElement, (ConsumptionExtractTypeAlgorithm_DTO) changedDto,
            (ConsumptionExtractTypeAlgorithm) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_ALGORITHMS(DataElement sourceElement, DataTransferObject newDto) {
        // Only the DTO is cast, because the new row has no entity yet.
        beforeAddElement_ALGORITHMS(sourceElement, (ConsumptionExtractTypeAlgorithm_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_ALGORITHMS(DataElement sourceElement, BusinessEntity targetEntity) {
        // The changed row must be a ConsumptionExtractTypeAlgorithm; the cast also selects the
        // protected overload.
        afterChangeElement_ALGORITHMS(sourceElement, (ConsumptionExtractTypeAlgorithm) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_ALGORITHMS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_ALGORITHMS(sourceElement, (ConsumptionExtractTypeAlgorithm) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_ALGORITHMS(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked. E is erased, so nothing is checked here, and a wrong entity
        // type returned by an overriding copyEntity_ALGORITHMS only fails where the caller uses
        // the result. The casts on original and newId, however, fail here at once if they belong
        // to another list.
        return (E) copyEntity_ALGORITHMS((ConsumptionExtractTypeAlgorithm) original, newIdFields,
            (ConsumptionExtractTypeAlgorithm_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeAlgorithm the source entity to be converted into an element.
     */
    protected void afterPopulateElement_ALGORITHMS(DataElement targetDataElement,
        ConsumptionExtractTypeAlgorithm sourceConsumptionExtractTypeAlgorithm) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeAlgorithm the entity that will be changed after populateEntity is called
     *            after this method.
     */
    protected void beforeChangeElement_ALGORITHMS(DataElement sourceDataElement,
        ConsumptionExtractTypeAlgorithm_DTO changedDTO,
        ConsumptionExtractTypeAlgorithm originalConsumptionExtractTypeAlgorithm) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeAlgorithmDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_ALGORITHMS(DataElement sourceDataElement,
        ConsumptionExtractTypeAlgorithm_DTO newConsumptionExtractTypeAlgorithmDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeAlgorithm the entity that was just changed.
     */
    protected void afterChangeElement_ALGORITHMS(DataElement sourceDataElement,
        ConsumptionExtractTypeAlgorithm targetConsumptionExtractTypeAlgorithm) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeAlgorithm the entity that was just added.
     */
    protected void afterAddElement_ALGORITHMS(DataElement sourceDataElement,
        ConsumptionExtractTypeAlgorithm targetConsumptionExtractTypeAlgorithm) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeAlgorithm the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeAlgorithm copyEntity_ALGORITHMS(ConsumptionExtractTypeAlgorithm originalConsumptionExtractTypeAlgorithm,
        Map<String, Object> newIdFields, ConsumptionExtractTypeAlgorithm_Id newId,
        DataElementDefinition childDefinition) {
        // The default row copy; newId already has the algorithm id type, so privateCopyEntity
        // receives it as such.
        return privateCopyEntity(originalConsumptionExtractTypeAlgorithm, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_ALGORITHMS(DataElement sourceElement, EntityId targetId) {
        // The raw EntityId must be a ConsumptionExtractTypeAlgorithm_Id. The delete hook sees only
        // this id, never the row entity.
        aboutToDeleteElement_ALGORITHMS(sourceElement, (ConsumptionExtractTypeAlgorithm_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeAlgorithmId the entity being deleted.
     */
    protected void aboutToDeleteElement_ALGORITHMS(DataElement sourceElement,
        ConsumptionExtractTypeAlgorithm_Id targetConsumptionExtractTypeAlgorithmId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_ALGORITHMS(BindableQuery query, BusinessEntity parentEntity) {
        // The parent passed on is the root ConsumptionExtractType, not a row of the list.
        bindListQuery_ALGORITHMS(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_ALGORITHMS(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_ALGORITHMS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be the ConsumptionExtractTypeAlgorithms collection, the same class used
        // when the list is populated.
        afterSaveList_ALGORITHMS(sourceList, (ConsumptionExtractTypeAlgorithms) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param algorithms the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_ALGORITHMS(ItemList<DataElement> sourceList,
        ConsumptionExtractTypeAlgorithms algorithms,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The collection class here is ConsumptionExtractTypeCharacteristics and the row class
        // ConsumptionExtractTypeCharacteristic; each cast must use the matching one.
        afterPopulateList_CHARACTERISTICS(targetList, (ConsumptionExtractTypeCharacteristics) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param characteristics the characteristics being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
        ConsumptionExtractTypeCharacteristics characteristics,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_CHARACTERISTICS((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner,
            parentIdFields, listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_CHARACTERISTICS(ConsumptionExtractType originalOwner, ConsumptionExtractType newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy for characteristic rows runs through privateCopyList with the parent id
        // fields unchanged.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row of the CHARACTERISTICS list must be a ConsumptionExtractTypeCharacteristic.
        afterPopulateElement_CHARACTERISTICS(targetElement, (ConsumptionExtractTypeCharacteristic) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        // The DTO and the original row are cast separately; both must belong to the characteristic
        // row type.
        beforeChangeElement_CHARACTERISTICS(sourceElement, (ConsumptionExtractTypeCharacteristic_DTO) changedDto,
            (ConsumptionExtractTypeCharacteristic) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (ConsumptionExtractTypeCharacteristic_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement, (ConsumptionExtractTypeCharacteristic) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement, (ConsumptionExtractTypeCharacteristic) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked, as for the algorithm copy: a wrong type returned by an
        // override is only detected where the result is used.
        return (E) copyEntity_CHARACTERISTICS((ConsumptionExtractTypeCharacteristic) original, newIdFields,
            (ConsumptionExtractTypeCharacteristic_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeCharacteristic the source entity to be converted into an element.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
        ConsumptionExtractTypeCharacteristic sourceConsumptionExtractTypeCharacteristic) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeCharacteristic the entity that will be changed after populateEntity is
     *            called after this method.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
        ConsumptionExtractTypeCharacteristic_DTO changedDTO,
        ConsumptionExtractTypeCharacteristic originalConsumptionExtractTypeCharacteristic) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeCharacteristicDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
        ConsumptionExtractTypeCharacteristic_DTO newConsumptionExtractTypeCharacteristicDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeCharacteristic the entity that was just changed.
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
        ConsumptionExtractTypeCharacteristic targetConsumptionExtractTypeCharacteristic) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeCharacteristic the entity that was just added.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
        ConsumptionExtractTypeCharacteristic targetConsumptionExtractTypeCharacteristic) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeCharacteristic the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeCharacteristic copyEntity_CHARACTERISTICS(ConsumptionExtractTypeCharacteristic originalConsumptionExtractTypeCharacteristic,
        Map<String, Object> newIdFields, ConsumptionExtractTypeCharacteristic_Id newId,
        DataElementDefinition childDefinition) {
        return privateCopyEntity(originalConsumptionExtractTypeCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        // The delete hook for characteristics receives a ConsumptionExtractTypeCharacteristic_Id;
        // any other id class throws here.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ConsumptionExtractTypeCharacteristic_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeCharacteristicId the entity being deleted.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
        ConsumptionExtractTypeCharacteristic_Id targetConsumptionExtractTypeCharacteristicId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CHARACTERISTICS(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be a ConsumptionExtractTypeCharacteristics collection.
        afterSaveList_CHARACTERISTICS(sourceList, (ConsumptionExtractTypeCharacteristics) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param characteristics the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
        ConsumptionExtractTypeCharacteristics characteristics,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_IRRE_DATA_FLG_MAP(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The collection class is ConsumptionExtractTypeIrreDataFlagMappings and the row class
        // ConsumptionExtractTypeIrreDataFlagMapping.
        afterPopulateList_IRRE_DATA_FLG_MAP(targetList, (ConsumptionExtractTypeIrreDataFlagMappings) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param irreDataFlagMappings the irreDataFlagMappings being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_IRRE_DATA_FLG_MAP(ItemList<DataElement> targetList,
        ConsumptionExtractTypeIrreDataFlagMappings irreDataFlagMappings,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_IRRE_DATA_FLG_MAP(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_IRRE_DATA_FLG_MAP((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner,
            parentIdFields, listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_IRRE_DATA_FLG_MAP(ConsumptionExtractType originalOwner,
        ConsumptionExtractType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy for IRRE_DATA_FLG_MAP rows goes through privateCopyList unchanged.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_IRRE_DATA_FLG_MAP(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row must be a ConsumptionExtractTypeIrreDataFlagMapping.
        afterPopulateElement_IRRE_DATA_FLG_MAP(targetElement,
            (ConsumptionExtractTypeIrreDataFlagMapping) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_IRRE_DATA_FLG_MAP(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        // Both the DTO and the original row must be of the IRRE_DATA_FLG_MAP row types, or
        // ClassCastException is thrown before the hook.
        beforeChangeElement_IRRE_DATA_FLG_MAP(sourceElement,
            (ConsumptionExtractTypeIrreDataFlagMapping_DTO) changedDto,
            (ConsumptionExtractTypeIrreDataFlagMapping) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_IRRE_DATA_FLG_MAP(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_IRRE_DATA_FLG_MAP(sourceElement, (ConsumptionExtractTypeIrreDataFlagMapping_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_IRRE_DATA_FLG_MAP(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_IRRE_DATA_FLG_MAP(sourceElement, (ConsumptionExtractTypeIrreDataFlagMapping) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_IRRE_DATA_FLG_MAP(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_IRRE_DATA_FLG_MAP(sourceElement, (ConsumptionExtractTypeIrreDataFlagMapping) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_IRRE_DATA_FLG_MAP(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked; only the argument casts are checked at this point.
        return (E) copyEntity_IRRE_DATA_FLG_MAP((ConsumptionExtractTypeIrreDataFlagMapping) original, newIdFields,
            (ConsumptionExtractTypeIrreDataFlagMapping_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeIrreDataFlagMapping the source entity to be converted into an element.
     */
    protected void afterPopulateElement_IRRE_DATA_FLG_MAP(DataElement targetDataElement,
        ConsumptionExtractTypeIrreDataFlagMapping sourceConsumptionExtractTypeIrreDataFlagMapping) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeIrreDataFlagMapping the entity that will be changed after populateEntity is
     *            called after this method.
     */
    protected void beforeChangeElement_IRRE_DATA_FLG_MAP(DataElement sourceDataElement,
        ConsumptionExtractTypeIrreDataFlagMapping_DTO changedDTO,
        ConsumptionExtractTypeIrreDataFlagMapping originalConsumptionExtractTypeIrreDataFlagMapping) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeIrreDataFlagMappingDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_IRRE_DATA_FLG_MAP(DataElement sourceDataElement,
        ConsumptionExtractTypeIrreDataFlagMapping_DTO newConsumptionExtractTypeIrreDataFlagMappingDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeIrreDataFlagMapping the entity that was just changed.
     */
    protected void afterChangeElement_IRRE_DATA_FLG_MAP(DataElement sourceDataElement,
        ConsumptionExtractTypeIrreDataFlagMapping targetConsumptionExtractTypeIrreDataFlagMapping) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeIrreDataFlagMapping the entity that was just added.
     */
    protected void afterAddElement_IRRE_DATA_FLG_MAP(DataElement sourceDataElement,
        ConsumptionExtractTypeIrreDataFlagMapping targetConsumptionExtractTypeIrreDataFlagMapping) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeIrreDataFlagMapping the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeIrreDataFlagMapping copyEntity_IRRE_DATA_FLG_MAP(ConsumptionExtractTypeIrreDataFlagMapping originalConsumptionExtractTypeIrreDataFlagMapping,
        Map<String, Object> newIdFields, ConsumptionExtractTypeIrreDataFlagMapping_Id newId,
        DataElementDefinition childDefinition) {
        return privateCopyEntity(originalConsumptionExtractTypeIrreDataFlagMapping, newIdFields, newId,
            childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_IRRE_DATA_FLG_MAP(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a ConsumptionExtractTypeIrreDataFlagMapping_Id.
        aboutToDeleteElement_IRRE_DATA_FLG_MAP(sourceElement,
            (ConsumptionExtractTypeIrreDataFlagMapping_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeIrreDataFlagMappingId the entity being deleted.
     */
    protected void aboutToDeleteElement_IRRE_DATA_FLG_MAP(DataElement sourceElement,
        ConsumptionExtractTypeIrreDataFlagMapping_Id targetConsumptionExtractTypeIrreDataFlagMappingId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_IRRE_DATA_FLG_MAP(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_IRRE_DATA_FLG_MAP(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_IRRE_DATA_FLG_MAP(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_IRRE_DATA_FLG_MAP(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be a ConsumptionExtractTypeIrreDataFlagMappings collection.
        afterSaveList_IRRE_DATA_FLG_MAP(sourceList, (ConsumptionExtractTypeIrreDataFlagMappings) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param irreDataFlagMappings the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_IRRE_DATA_FLG_MAP(ItemList<DataElement> sourceList,
        ConsumptionExtractTypeIrreDataFlagMappings irreDataFlagMappings,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_MDS_TYPES(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The collection class is ConsumptionExtractTypeMdsTypes and the row class
        // ConsumptionExtractTypeMdsType.
        afterPopulateList_MDS_TYPES(targetList, (ConsumptionExtractTypeMdsTypes) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param mdsTypes the mdsTypes being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_MDS_TYPES(ItemList<DataElement> targetList,
        ConsumptionExtractTypeMdsTypes mdsTypes,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_MDS_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MDS_TYPES((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner, parentIdFields,
            listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_MDS_TYPES(ConsumptionExtractType originalOwner, ConsumptionExtractType newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy for MDS_TYPES rows goes through privateCopyList unchanged.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_MDS_TYPES(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row must be a ConsumptionExtractTypeMdsType.
        afterPopulateElement_MDS_TYPES(targetElement, (ConsumptionExtractTypeMdsType) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_MDS_TYPES(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        beforeChangeElement_MDS_TYPES(sourceElement, (ConsumptionExtractTypeMdsType_DTO) changedDto,
            (ConsumptionExtractTypeMdsType) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_MDS_TYPES(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MDS_TYPES(sourceElement, (ConsumptionExtractTypeMdsType_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_MDS_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_MDS_TYPES(sourceElement, (ConsumptionExtractTypeMdsType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_MDS_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_MDS_TYPES(sourceElement, (ConsumptionExtractTypeMdsType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_MDS_TYPES(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked; a wrong type returned by an overriding copyEntity_MDS_TYPES
        // fails only at the caller.
        return (E) copyEntity_MDS_TYPES((ConsumptionExtractTypeMdsType) original, newIdFields,
            (ConsumptionExtractTypeMdsType_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeMdsType the source entity to be converted into an element.
     */
    protected void afterPopulateElement_MDS_TYPES(DataElement targetDataElement,
        ConsumptionExtractTypeMdsType sourceConsumptionExtractTypeMdsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeMdsType the entity that will be changed after populateEntity is called after
     *            this method.
     */
    protected void beforeChangeElement_MDS_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeMdsType_DTO changedDTO,
        ConsumptionExtractTypeMdsType originalConsumptionExtractTypeMdsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeMdsTypeDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_MDS_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeMdsType_DTO newConsumptionExtractTypeMdsTypeDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeMdsType the entity that was just changed.
     */
    protected void afterChangeElement_MDS_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeMdsType targetConsumptionExtractTypeMdsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeMdsType the entity that was just added.
     */
    protected void afterAddElement_MDS_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeMdsType targetConsumptionExtractTypeMdsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeMdsType the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeMdsType copyEntity_MDS_TYPES(ConsumptionExtractTypeMdsType originalConsumptionExtractTypeMdsType,
        Map<String, Object> newIdFields, ConsumptionExtractTypeMdsType_Id newId,
        DataElementDefinition childDefinition) {
        return privateCopyEntity(originalConsumptionExtractTypeMdsType, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_MDS_TYPES(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a ConsumptionExtractTypeMdsType_Id.
        aboutToDeleteElement_MDS_TYPES(sourceElement, (ConsumptionExtractTypeMdsType_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeMdsTypeId the entity being deleted.
     */
    protected void aboutToDeleteElement_MDS_TYPES(DataElement sourceElement,
        ConsumptionExtractTypeMdsType_Id targetConsumptionExtractTypeMdsTypeId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_MDS_TYPES(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MDS_TYPES(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_MDS_TYPES(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_MDS_TYPES(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be a ConsumptionExtractTypeMdsTypes collection.
        afterSaveList_MDS_TYPES(sourceList, (ConsumptionExtractTypeMdsTypes) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param mdsTypes the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_MDS_TYPES(ItemList<DataElement> sourceList,
        ConsumptionExtractTypeMdsTypes mdsTypes,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_SP_TYPES(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The collection class is ConsumptionExtractTypeSptypes and the row class
        // ConsumptionExtractTypeSpType; the two are spelled differently, and each cast must use
        // the right one.
        afterPopulateList_SP_TYPES(targetList, (ConsumptionExtractTypeSptypes) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sptypes the sptypes being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_SP_TYPES(ItemList<DataElement> targetList, ConsumptionExtractTypeSptypes sptypes,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_SP_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_SP_TYPES((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner, parentIdFields,
            listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_SP_TYPES(ConsumptionExtractType originalOwner, ConsumptionExtractType newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy for SP_TYPES rows goes through privateCopyList unchanged.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_SP_TYPES(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row must be a ConsumptionExtractTypeSpType.
        afterPopulateElement_SP_TYPES(targetElement, (ConsumptionExtractTypeSpType) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_SP_TYPES(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        // Both the DTO and the original row must be of the SP_TYPES row types.
        beforeChangeElement_SP_TYPES(sourceElement, (ConsumptionExtractTypeSpType_DTO) changedDto,
            (ConsumptionExtractTypeSpType) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_SP_TYPES(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_SP_TYPES(sourceElement, (ConsumptionExtractTypeSpType_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_SP_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_SP_TYPES(sourceElement, (ConsumptionExtractTypeSpType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_SP_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_SP_TYPES(sourceElement, (ConsumptionExtractTypeSpType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_SP_TYPES(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked; only the casts on original and newId are checked here.
        return (E) copyEntity_SP_TYPES((ConsumptionExtractTypeSpType) original, newIdFields,
            (ConsumptionExtractTypeSpType_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeSpType the source entity to be converted into an element.
     */
    protected void afterPopulateElement_SP_TYPES(DataElement targetDataElement,
        ConsumptionExtractTypeSpType sourceConsumptionExtractTypeSpType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeSpType the entity that will be changed after populateEntity is called after
     *            this method.
     */
    protected void beforeChangeElement_SP_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeSpType_DTO changedDTO,
        ConsumptionExtractTypeSpType originalConsumptionExtractTypeSpType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeSpTypeDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_SP_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeSpType_DTO newConsumptionExtractTypeSpTypeDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeSpType the entity that was just changed.
     */
    protected void afterChangeElement_SP_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeSpType targetConsumptionExtractTypeSpType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeSpType the entity that was just added.
     */
    protected void afterAddElement_SP_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeSpType targetConsumptionExtractTypeSpType) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeSpType the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeSpType copyEntity_SP_TYPES(ConsumptionExtractTypeSpType originalConsumptionExtractTypeSpType,
        Map<String, Object> newIdFields, ConsumptionExtractTypeSpType_Id newId,
        DataElementDefinition childDefinition) {
        return privateCopyEntity(originalConsumptionExtractTypeSpType, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_SP_TYPES(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a ConsumptionExtractTypeSpType_Id.
        aboutToDeleteElement_SP_TYPES(sourceElement, (ConsumptionExtractTypeSpType_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeSpTypeId the entity being deleted.
     */
    protected void aboutToDeleteElement_SP_TYPES(DataElement sourceElement,
        ConsumptionExtractTypeSpType_Id targetConsumptionExtractTypeSpTypeId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_SP_TYPES(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_SP_TYPES(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_SP_TYPES(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_SP_TYPES(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be a ConsumptionExtractTypeSptypes collection, the same class used in
        // afterPopulateList_SP_TYPES.
        afterSaveList_SP_TYPES(sourceList, (ConsumptionExtractTypeSptypes) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param sptypes the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_SP_TYPES(ItemList<DataElement> sourceList, ConsumptionExtractTypeSptypes sptypes,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param sourceList the list to copy.
     * @param sourceListParent the parent of the list.
     */
    private void afterPopulateList_US_TYPES(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // The collection class is ConsumptionExtractTypeUsTypes and the row class
        // ConsumptionExtractTypeUsType.
        afterPopulateList_US_TYPES(targetList, (ConsumptionExtractTypeUsTypes) sourceList,
            (ConsumptionExtractType) sourceListParent);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetList the list that will contain the data from the sourceList.
     * @param usTypes the usTypes being converted into a list.
     * @param sourceConsumptionExtractType the parent being used to populate the list.
     */
    protected void afterPopulateList_US_TYPES(ItemList<DataElement> targetList, ConsumptionExtractTypeUsTypes usTypes,
        ConsumptionExtractType sourceConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    private void copyList_US_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_US_TYPES((ConsumptionExtractType) originalOwner, (ConsumptionExtractType) newOwner, parentIdFields,
            listDef);
    }

    /**
     * Type-safe hook called by the generic variant. Copies the list with the private implementation unless
     * overridden.
     *
     * @param originalOwner the original owner to copy.
     * @param newOwner the new owner to receive the copies.
     * @param listDef the list definition of the list to copy.
     */
    protected void copyList_US_TYPES(ConsumptionExtractType originalOwner, ConsumptionExtractType newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy for US_TYPES rows goes through privateCopyList unchanged.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param targetElement the element that receives the data.
     * @param sourceEntity the source entity to be converted into an element.
     */
    private void afterPopulateElement_US_TYPES(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each row must be a ConsumptionExtractTypeUsType.
        afterPopulateElement_US_TYPES(targetElement, (ConsumptionExtractTypeUsType) sourceEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param changedDto the dto that will be populated from the sourceElement.
     * @param originalEntity the entity that will be changed after populateEntity is called after this method.
     */
    private void beforeChangeElement_US_TYPES(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        // Both the DTO and the original row must be of the US_TYPES row types.
        beforeChangeElement_US_TYPES(sourceElement, (ConsumptionExtractTypeUsType_DTO) changedDto,
            (ConsumptionExtractTypeUsType) originalEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param newDto the dto that will be populated from the sourceElement.
     */
    private void beforeAddElement_US_TYPES(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_US_TYPES(sourceElement, (ConsumptionExtractTypeUsType_DTO) newDto);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes.
     * @param targetEntity the entity that was just changed.
     */
    private void afterChangeElement_US_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_US_TYPES(sourceElement, (ConsumptionExtractTypeUsType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that contains the attributes for the new entity.
     * @param targetEntity the entity that was just added.
     */
    private void afterAddElement_US_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_US_TYPES(sourceElement, (ConsumptionExtractTypeUsType) targetEntity);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param original the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    private <E extends BusinessEntity> E copyEntity_US_TYPES(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The (E) cast is unchecked; a wrong type returned by an overriding copyEntity_US_TYPES
        // fails only where the result is used.
        return (E) copyEntity_US_TYPES((ConsumptionExtractTypeUsType) original, newIdFields,
            (ConsumptionExtractTypeUsType_Id) newId, childDefinition);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param targetDataElement the element that receives the data.
     * @param sourceConsumptionExtractTypeUsType the source entity to be converted into an element.
     */
    protected void afterPopulateElement_US_TYPES(DataElement targetDataElement,
        ConsumptionExtractTypeUsType sourceConsumptionExtractTypeUsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the entity.
     * @param changedDTO the dto that will be populated from the sourceElement.
     * @param originalConsumptionExtractTypeUsType the entity that will be changed after populateEntity is called after
     *            this method.
     */
    protected void beforeChangeElement_US_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeUsType_DTO changedDTO,
        ConsumptionExtractTypeUsType originalConsumptionExtractTypeUsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param newConsumptionExtractTypeUsTypeDTO the dto that will be populated from the sourceElement.
     */
    protected void beforeAddElement_US_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeUsType_DTO newConsumptionExtractTypeUsTypeDTO) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes.
     * @param targetConsumptionExtractTypeUsType the entity that was just changed.
     */
    protected void afterChangeElement_US_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeUsType targetConsumptionExtractTypeUsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceDataElement the element that contains the attributes for the new entity.
     * @param targetConsumptionExtractTypeUsType the entity that was just added.
     */
    protected void afterAddElement_US_TYPES(DataElement sourceDataElement,
        ConsumptionExtractTypeUsType targetConsumptionExtractTypeUsType) {
    }

    /**
     * Type-safe hook called by the generic variant. Copies the entity with the private implementation unless
     * overridden.
     *
     * @param originalConsumptionExtractTypeUsType the original entity to copy.
     * @param childDefinition the definition of the entity as a child of its parent.
     * @return the copied entity.
     */
    protected ConsumptionExtractTypeUsType copyEntity_US_TYPES(ConsumptionExtractTypeUsType originalConsumptionExtractTypeUsType,
        Map<String, Object> newIdFields, ConsumptionExtractTypeUsType_Id newId,
        DataElementDefinition childDefinition) {
        return privateCopyEntity(originalConsumptionExtractTypeUsType, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceElement the element that is being deleted.
     * @param targetId the entity being deleted.
     */
    private void aboutToDeleteElement_US_TYPES(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a ConsumptionExtractTypeUsType_Id.
        aboutToDeleteElement_US_TYPES(sourceElement, (ConsumptionExtractTypeUsType_Id) targetId);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceElement the element that contains the attributes for the entity.
     * @param targetConsumptionExtractTypeUsTypeId the entity being deleted.
     */
    protected void aboutToDeleteElement_US_TYPES(DataElement sourceElement,
        ConsumptionExtractTypeUsType_Id targetConsumptionExtractTypeUsTypeId) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param query the query to bind.
     * @param parentEntity the parent entity of the list.
     */
    private void bindListQuery_US_TYPES(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_US_TYPES(query, (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param query the query to bind.
     * @param parentConsumptionExtractType the parent entity of the list.
     */
    protected void bindListQuery_US_TYPES(BindableQuery query,
        ConsumptionExtractType parentConsumptionExtractType) {
    }

    /**
     * Casts the arguments to the concrete types and calls the type-safe variant.
     *
     * @param sourceList the list for this save.
     * @param entityList the persisted list.
     * @param parentEntity the parent of the list.
     */
    private void afterSaveList_US_TYPES(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // entityList must be a ConsumptionExtractTypeUsTypes collection.
        afterSaveList_US_TYPES(sourceList, (ConsumptionExtractTypeUsTypes) entityList,
            (ConsumptionExtractType) parentEntity);
    }

    /**
     * Type-safe hook called by the generic variant. Does nothing unless overridden.
     *
     * @param sourceList the list for this save.
     * @param usTypes the list of entities being saved.
     * @param parentConsumptionExtractType the parent of the list.
     */
    protected void afterSaveList_US_TYPES(ItemList<DataElement> sourceList,
        ConsumptionExtractTypeUsTypes usTypes,
        ConsumptionExtractType parentConsumptionExtractType) {
    }


} // end ConsumptionExtractTypeMaintenance_Gen.
