/*
 * Describes the data layout of a formula-applying maintenance service and routes framework list
 * callbacks to per-list hooks. STRUCTURE holds typed field constants for the top-level record
 * (device, SP and measuring-component ids, formula strings, a decimal result, date-times and two
 * lookups) and for eleven named child lists. Each final dispatcher compares the incoming list name
 * against those eleven names in one fixed order, calls the matching hook ending in that name, and
 * sends any other name to invalidList. The hooks do nothing by default, except copyList_ and
 * copyEntity_, which delegate to privateCopyList and privateCopyEntity. Subclasses override only
 * the hooks they need.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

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
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.FinalValueResultTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The suppressions cover the unchecked (E) casts in the copyEntity_ hooks, the raw EntityId
 * parameter of the delete hooks, and the deprecated createList overloads. The class is abstract
 * and package-private, so only a subclass in this package can supply the real behaviour.
 */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
abstract class ApplyFormulaService_Gen extends AbstractPageMaintenance {

    // Declares no constants, so this class defines no default field values.
    public interface DEFAULTS {
    }

    /******************************************************************************************
     * DATA STRUCTURE
     ******************************************************************************************/
    public interface STRUCTURE {

        /**
         * Both type arguments are ConditionCodeOptionLookup, so values read from and written to
         * this field use that one lookup type. The string given to every field constructor in
         * STRUCTURE is spelled exactly like the constant that holds it.
         */
        LookupField<ConditionCodeOptionLookup, ConditionCodeOptionLookup> CONDITION_CODE_OPTION_FLG = new LookupField<>(
                "CONDITION_CODE_OPTION_FLG");

        /**
         * Plain string field, like the other *_ID fields here; this class does not check its
         * format.
         */
        StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

        StringField D1_SP_ID = new StringField("D1_SP_ID");

        /**
         * Kept apart from SIMPLE_FORMULA, and both are plain strings; nothing in this class parses
         * or validates either formula.
         */
        StringField FINAL_VALUE_FORMULA = new StringField("FINAL_VALUE_FORMULA");

        /**
         * The result is a BigDecimal field, so a value such as 0.1 is carried exactly rather than
         * as a binary double approximation.
         */
        BigDecimalField FINAL_VALUE_RESULT = new BigDecimalField("FINAL_VALUE_RESULT");

        /**
         * The constant name is abbreviated, unlike FINAL_VALUE_RESULT. Code that looks the field
         * up by its key string must use "FINAL_VAL_RSLT_TYP_FLG" exactly as written.
         */
        LookupField<FinalValueResultTypeLookup, FinalValueResultTypeLookup> FINAL_VAL_RSLT_TYP_FLG = new LookupField<>(
                "FINAL_VAL_RSLT_TYP_FLG");

        /**
         * INPUT_START_DTTM and INPUT_END_DTTM are separate DateTimeFields, and no ordering between
         * them is checked in this class.
         */
        DateTimeField INPUT_END_DTTM = new DateTimeField("INPUT_END_DTTM");

        DateTimeField INPUT_START_DTTM = new DateTimeField("INPUT_START_DTTM");

        /**
         * Another string id; like D1_DEVICE_ID and D1_SP_ID, it is stored as text, not as a typed
         * entity id.
         */
        StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

        /**
         * A separate date-time from START_DTTM; nothing here derives one from the other.
         */
        DateTimeField OVERRIDE_BUSINESS_DTTM = new DateTimeField("OVERRIDE_BUSINESS_DTTM");

        StringField SIMPLE_FORMULA = new StringField("SIMPLE_FORMULA");

        /**
         * Unrelated in this class to the INPUT_* range; any link between them is left to
         * subclasses.
         */
        DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        StringField US_ID = new StringField("US_ID");

        /**
         * Each list interface pairs a ServiceListConstant name with its element fields. The name
         * string "CF_LIST" must match the literal that every dispatcher below compares against, so
         * renaming a list means changing both places.
         */
        interface list_CF_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "CF_LIST");

            /**
             * Every CF_LIST element field except SEQ_NUM is a string, so operands and actions
             * arrive as text, not as numbers.
             */
            StringField FALSE_ACTION = new StringField("FALSE_ACTION");

            StringField OPERAND1 = new StringField("OPERAND1");

            StringField OPERAND2 = new StringField("OPERAND2");

            StringField OPERATOR = new StringField("OPERATOR");

            /**
             * CF_LIST, SC_LIST, SS_LIST and VD_LIST order elements by SEQ_NUM, while FVR_LIST, the
             * IC lists and RESULTS_LIST use SEQNO. Code shared across lists has to pick the right
             * key for each one. BigInteger does not overflow.
             */
            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            StringField TRUE_ACTION = new StringField("TRUE_ACTION");
        }

        /**
         * Carries only a condition flag and a sequence number per element, with no numeric value,
         * unlike the IC and RESULTS lists.
         */
        interface list_FVR_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "FVR_LIST");

            /**
             * The same key string "MSRMT_COND_FLG" recurs in FVR_LIST, IC_LIST1 to IC_LIST5 and
             * RESULTS_LIST. Each recurrence is a separate constant scoped to its own list
             * interface.
             */
            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * IC_LIST1 to IC_LIST5 share one shape (condition flag, decimal value, SEQNO) and differ
         * only in their list name.
         */
        interface list_IC_LIST1 {
            ServiceListConstant name = new ServiceListConstant(
                    "IC_LIST1");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            /**
             * A decimal measurement value per element, keyed by SEQNO within the list.
             */
            BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Same shape as IC_LIST1; in the dispatchers its name is tested right after IC_LIST1.
         */
        interface list_IC_LIST2 {
            ServiceListConstant name = new ServiceListConstant(
                    "IC_LIST2");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Same three fields as the other IC lists, under the list name "IC_LIST3".
         */
        interface list_IC_LIST3 {
            ServiceListConstant name = new ServiceListConstant(
                    "IC_LIST3");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Fourth of the five identically shaped IC lists.
         */
        interface list_IC_LIST4 {
            ServiceListConstant name = new ServiceListConstant(
                    "IC_LIST4");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Last IC list; the dispatchers test RESULTS_LIST right after it.
         */
        interface list_IC_LIST5 {
            ServiceListConstant name = new ServiceListConstant(
                    "IC_LIST5");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Shaped like the IC lists, but the decimal field is named RESULT_VALUE instead of
         * MSRMT_VAL, so copying between them needs an explicit field mapping.
         */
        interface list_RESULTS_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "RESULTS_LIST");

            StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

            BigDecimalField RESULT_VALUE = new BigDecimalField("RESULT_VALUE");

            BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        }

        /**
         * Pairs a sequence number with a decimal VALUE, the numeric counterpart of SS_LIST.
         */
        interface list_SC_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "SC_LIST");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            BigDecimalField VALUE = new BigDecimalField("VALUE");
        }

        /**
         * Pairs SEQ_NUM with a text STRING field, shaped like SC_LIST but with a string value.
         */
        interface list_SS_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "SS_LIST");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            StringField STRING = new StringField("STRING");
        }

        /**
         * Holds one VARIABLE string per SEQ_NUM, with no value field.
         */
        interface list_VD_LIST {
            ServiceListConstant name = new ServiceListConstant(
                    "VD_LIST");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            StringField VARIABLE = new StringField("VARIABLE");
        }

        /**
         * Declares no header fields, so every top-level field lives directly in STRUCTURE.
         */
        interface HEADER {
        }
    }

    /******************************************************************************************
     * ELEMENT LIST DISPATCHERS
     ******************************************************************************************/
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        // String.equals on the literal is null-safe, so a null list name matches no branch and
        // goes to invalidList. For example, "IC_LIST3" fails the CF_LIST, FVR_LIST, IC_LIST1 and
        // IC_LIST2 tests and then calls afterPopulateElement_IC_LIST3. "ic_list3" matches nothing,
        // because the comparison is case-sensitive.
        if ("CF_LIST".equals(listName)) {
            afterPopulateElement_CF_LIST(targetElement, sourceEntity);
        } else if ("FVR_LIST".equals(listName)) {
            afterPopulateElement_FVR_LIST(targetElement, sourceEntity);
        } else if ("IC_LIST1".equals(listName)) {
            afterPopulateElement_IC_LIST1(targetElement, sourceEntity);
        } else if ("IC_LIST2".equals(listName)) {
            afterPopulateElement_IC_LIST2(targetElement, sourceEntity);
        } else if ("IC_LIST3".equals(listName)) {
            afterPopulateElement_IC_LIST3(targetElement, sourceEntity);
        } else if ("IC_LIST4".equals(listName)) {
            afterPopulateElement_IC_LIST4(targetElement, sourceEntity);
        } else if ("IC_LIST5".equals(listName)) {
            afterPopulateElement_IC_LIST5(targetElement, sourceEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterPopulateElement_RESULTS_LIST(targetElement, sourceEntity);
        } else if ("SC_LIST".equals(listName)) {
            afterPopulateElement_SC_LIST(targetElement, sourceEntity);
        } else if ("SS_LIST".equals(listName)) {
            afterPopulateElement_SS_LIST(targetElement, sourceEntity);
        } else if ("VD_LIST".equals(listName)) {
            afterPopulateElement_VD_LIST(targetElement, sourceEntity);
        } else {
            // Any name outside the eleven lists ends up here; no hook runs for it.
            invalidList(listName);
        }
    }

    // Hands the hook both the incoming DTO and the entity as it was before the change. A per-list
    // override can therefore compare old and new values before anything is applied.
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CF_LIST".equals(listName)) {
            beforeChangeElement_CF_LIST(element, sourceDto, originalEntity);
        } else if ("FVR_LIST".equals(listName)) {
            beforeChangeElement_FVR_LIST(element, sourceDto, originalEntity);
        } else if ("IC_LIST1".equals(listName)) {
            beforeChangeElement_IC_LIST1(element, sourceDto, originalEntity);
        } else if ("IC_LIST2".equals(listName)) {
            beforeChangeElement_IC_LIST2(element, sourceDto, originalEntity);
        } else if ("IC_LIST3".equals(listName)) {
            beforeChangeElement_IC_LIST3(element, sourceDto, originalEntity);
        } else if ("IC_LIST4".equals(listName)) {
            beforeChangeElement_IC_LIST4(element, sourceDto, originalEntity);
        } else if ("IC_LIST5".equals(listName)) {
            beforeChangeElement_IC_LIST5(element, sourceDto, originalEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            beforeChangeElement_RESULTS_LIST(element, sourceDto, originalEntity);
        } else if ("SC_LIST".equals(listName)) {
            beforeChangeElement_SC_LIST(element, sourceDto, originalEntity);
        } else if ("SS_LIST".equals(listName)) {
            beforeChangeElement_SS_LIST(element, sourceDto, originalEntity);
        } else if ("VD_LIST".equals(listName)) {
            beforeChangeElement_VD_LIST(element, sourceDto, originalEntity);
        } else {
            // As in the other dispatchers, an unknown or null list name is passed on here without
            // calling any hook.
            invalidList(listName);
        }
    }

    // The hook gets the new element's DTO before any entity exists for it, so an override can
    // adjust the DTO's values here.
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("CF_LIST".equals(listName)) {
            beforeAddElement_CF_LIST(sourceElement, newDto);
        } else if ("FVR_LIST".equals(listName)) {
            beforeAddElement_FVR_LIST(sourceElement, newDto);
        } else if ("IC_LIST1".equals(listName)) {
            beforeAddElement_IC_LIST1(sourceElement, newDto);
        } else if ("IC_LIST2".equals(listName)) {
            beforeAddElement_IC_LIST2(sourceElement, newDto);
        } else if ("IC_LIST3".equals(listName)) {
            beforeAddElement_IC_LIST3(sourceElement, newDto);
        } else if ("IC_LIST4".equals(listName)) {
            beforeAddElement_IC_LIST4(sourceElement, newDto);
        } else if ("IC_LIST5".equals(listName)) {
            beforeAddElement_IC_LIST5(sourceElement, newDto);
        } else if ("RESULTS_LIST".equals(listName)) {
            beforeAddElement_RESULTS_LIST(sourceElement, newDto);
        } else if ("SC_LIST".equals(listName)) {
            beforeAddElement_SC_LIST(sourceElement, newDto);
        } else if ("SS_LIST".equals(listName)) {
            beforeAddElement_SS_LIST(sourceElement, newDto);
        } else if ("VD_LIST".equals(listName)) {
            beforeAddElement_VD_LIST(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    // Runs with the entity after the change. It pairs with beforeChangeElement, which sees the
    // pre-change entity.
    protected final void afterChangeElement(DataElement element, String listName,
            BusinessEntity entity) {
        if ("CF_LIST".equals(listName)) {
            afterChangeElement_CF_LIST(element, entity);
        } else if ("FVR_LIST".equals(listName)) {
            afterChangeElement_FVR_LIST(element, entity);
        } else if ("IC_LIST1".equals(listName)) {
            afterChangeElement_IC_LIST1(element, entity);
        } else if ("IC_LIST2".equals(listName)) {
            afterChangeElement_IC_LIST2(element, entity);
        } else if ("IC_LIST3".equals(listName)) {
            afterChangeElement_IC_LIST3(element, entity);
        } else if ("IC_LIST4".equals(listName)) {
            afterChangeElement_IC_LIST4(element, entity);
        } else if ("IC_LIST5".equals(listName)) {
            afterChangeElement_IC_LIST5(element, entity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterChangeElement_RESULTS_LIST(element, entity);
        } else if ("SC_LIST".equals(listName)) {
            afterChangeElement_SC_LIST(element, entity);
        } else if ("SS_LIST".equals(listName)) {
            afterChangeElement_SS_LIST(element, entity);
        } else if ("VD_LIST".equals(listName)) {
            afterChangeElement_VD_LIST(element, entity);
        } else {
            invalidList(listName);
        }
    }

    // Receives the entity created for the added element. This is the first hook of the add path
    // where that entity is available.
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("CF_LIST".equals(listName)) {
            afterAddElement_CF_LIST(sourceElement, targetEntity);
        } else if ("FVR_LIST".equals(listName)) {
            afterAddElement_FVR_LIST(sourceElement, targetEntity);
        } else if ("IC_LIST1".equals(listName)) {
            afterAddElement_IC_LIST1(sourceElement, targetEntity);
        } else if ("IC_LIST2".equals(listName)) {
            afterAddElement_IC_LIST2(sourceElement, targetEntity);
        } else if ("IC_LIST3".equals(listName)) {
            afterAddElement_IC_LIST3(sourceElement, targetEntity);
        } else if ("IC_LIST4".equals(listName)) {
            afterAddElement_IC_LIST4(sourceElement, targetEntity);
        } else if ("IC_LIST5".equals(listName)) {
            afterAddElement_IC_LIST5(sourceElement, targetEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterAddElement_RESULTS_LIST(sourceElement, targetEntity);
        } else if ("SC_LIST".equals(listName)) {
            afterAddElement_SC_LIST(sourceElement, targetEntity);
        } else if ("SS_LIST".equals(listName)) {
            afterAddElement_SS_LIST(sourceElement, targetEntity);
        } else if ("VD_LIST".equals(listName)) {
            afterAddElement_VD_LIST(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    // Only the EntityId of the element being deleted is passed, not the entity, so an override
    // that needs its fields must load them from the id.
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("CF_LIST".equals(listName)) {
            aboutToDeleteElement_CF_LIST(sourceElement, targetId);
        } else if ("FVR_LIST".equals(listName)) {
            aboutToDeleteElement_FVR_LIST(sourceElement, targetId);
        } else if ("IC_LIST1".equals(listName)) {
            aboutToDeleteElement_IC_LIST1(sourceElement, targetId);
        } else if ("IC_LIST2".equals(listName)) {
            aboutToDeleteElement_IC_LIST2(sourceElement, targetId);
        } else if ("IC_LIST3".equals(listName)) {
            aboutToDeleteElement_IC_LIST3(sourceElement, targetId);
        } else if ("IC_LIST4".equals(listName)) {
            aboutToDeleteElement_IC_LIST4(sourceElement, targetId);
        } else if ("IC_LIST5".equals(listName)) {
            aboutToDeleteElement_IC_LIST5(sourceElement, targetId);
        } else if ("RESULTS_LIST".equals(listName)) {
            aboutToDeleteElement_RESULTS_LIST(sourceElement, targetId);
        } else if ("SC_LIST".equals(listName)) {
            aboutToDeleteElement_SC_LIST(sourceElement, targetId);
        } else if ("SS_LIST".equals(listName)) {
            aboutToDeleteElement_SS_LIST(sourceElement, targetId);
        } else if ("VD_LIST".equals(listName)) {
            aboutToDeleteElement_VD_LIST(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /******************************************************************************************
     * LIST DISPATCHERS
     ******************************************************************************************/
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Gives the hook the filled item list together with the source entity list and its parent,
        // for per-list post-processing of the whole list.
        if ("CF_LIST".equals(listName)) {
            afterPopulateList_CF_LIST(targetList, sourceList, sourceListParent);
        } else if ("FVR_LIST".equals(listName)) {
            afterPopulateList_FVR_LIST(targetList, sourceList, sourceListParent);
        } else if ("IC_LIST1".equals(listName)) {
            afterPopulateList_IC_LIST1(targetList, sourceList, sourceListParent);
        } else if ("IC_LIST2".equals(listName)) {
            afterPopulateList_IC_LIST2(targetList, sourceList, sourceListParent);
        } else if ("IC_LIST3".equals(listName)) {
            afterPopulateList_IC_LIST3(targetList, sourceList, sourceListParent);
        } else if ("IC_LIST4".equals(listName)) {
            afterPopulateList_IC_LIST4(targetList, sourceList, sourceListParent);
        } else if ("IC_LIST5".equals(listName)) {
            afterPopulateList_IC_LIST5(targetList, sourceList, sourceListParent);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterPopulateList_RESULTS_LIST(targetList, sourceList, sourceListParent);
        } else if ("SC_LIST".equals(listName)) {
            afterPopulateList_SC_LIST(targetList, sourceList, sourceListParent);
        } else if ("SS_LIST".equals(listName)) {
            afterPopulateList_SS_LIST(targetList, sourceList, sourceListParent);
        } else if ("VD_LIST".equals(listName)) {
            afterPopulateList_VD_LIST(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    // The per-list bindListQuery_ defaults are empty, so this class binds nothing onto the query;
    // a subclass must override the hook for its list to add bindings.
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("CF_LIST".equals(listName)) {
            bindListQuery_CF_LIST(query, parentEntity);
        } else if ("FVR_LIST".equals(listName)) {
            bindListQuery_FVR_LIST(query, parentEntity);
        } else if ("IC_LIST1".equals(listName)) {
            bindListQuery_IC_LIST1(query, parentEntity);
        } else if ("IC_LIST2".equals(listName)) {
            bindListQuery_IC_LIST2(query, parentEntity);
        } else if ("IC_LIST3".equals(listName)) {
            bindListQuery_IC_LIST3(query, parentEntity);
        } else if ("IC_LIST4".equals(listName)) {
            bindListQuery_IC_LIST4(query, parentEntity);
        } else if ("IC_LIST5".equals(listName)) {
            bindListQuery_IC_LIST5(query, parentEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            bindListQuery_RESULTS_LIST(query, parentEntity);
        } else if ("SC_LIST".equals(listName)) {
            bindListQuery_SC_LIST(query, parentEntity);
        } else if ("SS_LIST".equals(listName)) {
            bindListQuery_SS_LIST(query, parentEntity);
        } else if ("VD_LIST".equals(listName)) {
            bindListQuery_VD_LIST(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    // Unlike the other dispatchers, the list name comes last in this signature. The per-list
    // copyList_ hooks take the remaining four arguments unchanged.
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CF_LIST".equals(listName)) {
            copyList_CF_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("FVR_LIST".equals(listName)) {
            copyList_FVR_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("IC_LIST1".equals(listName)) {
            copyList_IC_LIST1(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("IC_LIST2".equals(listName)) {
            copyList_IC_LIST2(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("IC_LIST3".equals(listName)) {
            copyList_IC_LIST3(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("IC_LIST4".equals(listName)) {
            copyList_IC_LIST4(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("IC_LIST5".equals(listName)) {
            copyList_IC_LIST5(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("RESULTS_LIST".equals(listName)) {
            copyList_RESULTS_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("SC_LIST".equals(listName)) {
            copyList_SC_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("SS_LIST".equals(listName)) {
            copyList_SS_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("VD_LIST".equals(listName)) {
            copyList_VD_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    // The result type E is inferred from the original entity, and each branch returns the matching
    // copyEntity_ hook's result.
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        if ("CF_LIST".equals(listName)) {
            return copyEntity_CF_LIST(original, newIdFields, newId, childDefinition);
        } else if ("FVR_LIST".equals(listName)) {
            return copyEntity_FVR_LIST(original, newIdFields, newId, childDefinition);
        } else if ("IC_LIST1".equals(listName)) {
            return copyEntity_IC_LIST1(original, newIdFields, newId, childDefinition);
        } else if ("IC_LIST2".equals(listName)) {
            return copyEntity_IC_LIST2(original, newIdFields, newId, childDefinition);
        } else if ("IC_LIST3".equals(listName)) {
            return copyEntity_IC_LIST3(original, newIdFields, newId, childDefinition);
        } else if ("IC_LIST4".equals(listName)) {
            return copyEntity_IC_LIST4(original, newIdFields, newId, childDefinition);
        } else if ("IC_LIST5".equals(listName)) {
            return copyEntity_IC_LIST5(original, newIdFields, newId, childDefinition);
        } else if ("RESULTS_LIST".equals(listName)) {
            return copyEntity_RESULTS_LIST(original, newIdFields, newId, childDefinition);
        } else if ("SC_LIST".equals(listName)) {
            return copyEntity_SC_LIST(original, newIdFields, newId, childDefinition);
        } else if ("SS_LIST".equals(listName)) {
            return copyEntity_SS_LIST(original, newIdFields, newId, childDefinition);
        } else if ("VD_LIST".equals(listName)) {
            return copyEntity_VD_LIST(original, newIdFields, newId, childDefinition);
        } else {
            invalidList(listName);
            // Reached only for an unknown or null list name. If invalidList returns normally, the
            // caller receives null instead of a copied entity.
            return null;
        }
    }

    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // No per-list hook exists for this step; every list name, including the eleven known ones,
        // is passed to invalidList.
        invalidList(listName);
    }

    protected final void createList(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // The name comes from itemList.getName() instead of a parameter, so a list whose name is
        // not one of the eleven goes to invalidList.
        String listName = itemList.getName();
        if ("CF_LIST".equals(listName)) {
            // Each branch calls the five-argument overload that includes lastInfo. The final
            // four-argument createList_ overloads below are never reached from this dispatcher.
            createList_CF_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("FVR_LIST".equals(listName)) {
            createList_FVR_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("IC_LIST1".equals(listName)) {
            createList_IC_LIST1(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("IC_LIST2".equals(listName)) {
            createList_IC_LIST2(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("IC_LIST3".equals(listName)) {
            createList_IC_LIST3(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("IC_LIST4".equals(listName)) {
            createList_IC_LIST4(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("IC_LIST5".equals(listName)) {
            createList_IC_LIST5(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("RESULTS_LIST".equals(listName)) {
            createList_RESULTS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("SC_LIST".equals(listName)) {
            createList_SC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("SS_LIST".equals(listName)) {
            createList_SS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else if ("VD_LIST".equals(listName)) {
            createList_VD_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        } else {
            invalidList(listName);
        }
    }

    // Passes the parent element and entity plus the child definition, so a per-list save hook can
    // write the list against its parent.
    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        if ("CF_LIST".equals(listName)) {
            saveList_CF_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("FVR_LIST".equals(listName)) {
            saveList_FVR_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("IC_LIST1".equals(listName)) {
            saveList_IC_LIST1(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("IC_LIST2".equals(listName)) {
            saveList_IC_LIST2(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("IC_LIST3".equals(listName)) {
            saveList_IC_LIST3(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("IC_LIST4".equals(listName)) {
            saveList_IC_LIST4(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("IC_LIST5".equals(listName)) {
            saveList_IC_LIST5(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("RESULTS_LIST".equals(listName)) {
            saveList_RESULTS_LIST(sourceParentElement, sourceParentEntity, childElementDef,
                    theList);
        } else if ("SC_LIST".equals(listName)) {
            saveList_SC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("SS_LIST".equals(listName)) {
            saveList_SS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("VD_LIST".equals(listName)) {
            saveList_VD_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            // Unmatched names reach invalidList here, as in the other dispatchers, and no list is
            // saved.
            invalidList(listName);
        }
    }

    /******************************************************************************************
     * FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
     ******************************************************************************************/
    protected void afterPopulateList_CF_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // The default copies the list through privateCopyList. An override that does not call this, or
    // do the copying itself, leaves the new owner without a copied CF_LIST.
    protected void copyList_CF_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // Empty by default, so populated CF_LIST elements keep exactly what the framework put into
    // them.
    protected void afterPopulateElement_CF_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    // Empty by default; override it to inspect CF_LIST's operands, operator and actions in the
    // changed DTO before they are applied.
    protected void beforeChangeElement_CF_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    // Empty by default; no CF_LIST DTO is altered before an add.
    protected void beforeAddElement_CF_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_CF_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // No-op default; the entity created for a new CF_LIST element is left as is.
    protected void afterAddElement_CF_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // privateCopyEntity's result is cast to E without a check. An override must return an entity
    // of the same class as original, or the caller's use of the result fails with a
    // ClassCastException.
    protected <E extends BusinessEntity> E copyEntity_CF_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    // Empty default, so deleting a CF_LIST element triggers no extra work from this class.
    protected void aboutToDeleteElement_CF_LIST(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_CF_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    // The active createList hook for CF_LIST. It is empty by default, so no elements are created
    // for the list unless a subclass adds them.
    protected void createList_CF_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Being final, this older four-argument signature cannot be overridden. A subclass still
    // declaring it fails to compile and must move its logic to the five-argument overload.
    @Deprecated
    protected final void createList_CF_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // Empty default: this class persists nothing for CF_LIST; a subclass override does any saving.
    protected void saveList_CF_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_FVR_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // Default copy for FVR_LIST; it delegates to privateCopyList exactly as CF_LIST does.
    protected void copyList_FVR_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here sees each FVR_LIST element's condition flag and SEQNO after population.
    protected void afterPopulateElement_FVR_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_FVR_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_FVR_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_FVR_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_FVR_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // Same unchecked cast as the CF_LIST copy, so an override must keep the entity's class.
    protected <E extends BusinessEntity> E copyEntity_FVR_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_FVR_LIST(DataElement sourceElement, EntityId targetId) {}

    // FVR_LIST's query is left unbound unless this hook is overridden.
    protected void bindListQuery_FVR_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_FVR_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final no-op kept only for the old signature; the createList dispatcher uses the overload
    // with lastInfo.
    @Deprecated
    protected final void createList_FVR_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // FVR_LIST is not saved by this class; a subclass must supply the save logic.
    protected void saveList_FVR_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_IC_LIST1(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // IC_LIST1 copying defaults to privateCopyList; IC_LIST2 to IC_LIST5 repeat this same
    // delegation.
    protected void copyList_IC_LIST1(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here can read the element's MSRMT_VAL, a decimal, and its condition flag after
    // population.
    protected void afterPopulateElement_IC_LIST1(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_IC_LIST1(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_IC_LIST1(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_IC_LIST1(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_IC_LIST1(DataElement sourceElement, BusinessEntity targetEntity) {}

    // Default entity copy for IC_LIST1; the cast to E relies on privateCopyEntity returning the
    // original's class.
    protected <E extends BusinessEntity> E copyEntity_IC_LIST1(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_IC_LIST1(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_IC_LIST1(BindableQuery query, BusinessEntity parentEntity) {}

    // Empty by default, so IC_LIST1 starts with no created elements unless overridden.
    protected void createList_IC_LIST1(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final and empty; present so the obsolete signature cannot be overridden for IC_LIST1.
    @Deprecated
    protected final void createList_IC_LIST1(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // No save logic for IC_LIST1 here; overriding only IC_LIST1's hook leaves IC_LIST2 to IC_LIST5
    // unsaved.
    protected void saveList_IC_LIST1(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_IC_LIST2(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // Copies IC_LIST2 through the same privateCopyList call as the other IC lists.
    protected void copyList_IC_LIST2(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_IC_LIST2(DataElement targetElement, BusinessEntity sourceEntity) {}

    // Receives both the changed DTO and the original entity, so an override can compare the old
    // and new MSRMT_VAL.
    protected void beforeChangeElement_IC_LIST2(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_IC_LIST2(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_IC_LIST2(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_IC_LIST2(DataElement sourceElement, BusinessEntity targetEntity) {}

    // Same cast contract as the other copyEntity_ hooks: the copy must be of the original's class.
    protected <E extends BusinessEntity> E copyEntity_IC_LIST2(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_IC_LIST2(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_IC_LIST2(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_IC_LIST2(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // The obsolete overload for IC_LIST2; final and empty like the others.
    @Deprecated
    protected final void createList_IC_LIST2(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // Empty save hook for IC_LIST2.
    protected void saveList_IC_LIST2(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_IC_LIST3(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // IC_LIST3 copy delegates to privateCopyList; replacing it changes copying for this list only.
    protected void copyList_IC_LIST3(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_IC_LIST3(DataElement targetElement, BusinessEntity sourceEntity) {}

    // IC_LIST3 change hook, empty by default like the other IC lists.
    protected void beforeChangeElement_IC_LIST3(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_IC_LIST3(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_IC_LIST3(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_IC_LIST3(DataElement sourceElement, BusinessEntity targetEntity) {}

    // Default IC_LIST3 entity copy through privateCopyEntity with an unchecked cast.
    protected <E extends BusinessEntity> E copyEntity_IC_LIST3(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_IC_LIST3(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_IC_LIST3(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_IC_LIST3(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final four-argument overload for IC_LIST3; the dispatcher never calls it.
    @Deprecated
    protected final void createList_IC_LIST3(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // IC_LIST3 save does nothing unless overridden.
    protected void saveList_IC_LIST3(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_IC_LIST4(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // IC_LIST4 copy uses the shared privateCopyList default.
    protected void copyList_IC_LIST4(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_IC_LIST4(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_IC_LIST4(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_IC_LIST4(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_IC_LIST4(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_IC_LIST4(DataElement sourceElement, BusinessEntity targetEntity) {}

    // IC_LIST4 entity copy; an override returning a different entity class fails at the cast.
    protected <E extends BusinessEntity> E copyEntity_IC_LIST4(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_IC_LIST4(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_IC_LIST4(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_IC_LIST4(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Obsolete IC_LIST4 overload, kept final so it cannot be overridden.
    @Deprecated
    protected final void createList_IC_LIST4(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // No default persistence for IC_LIST4.
    protected void saveList_IC_LIST4(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_IC_LIST5(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // IC_LIST5 copy default, same delegation as IC_LIST1 to IC_LIST4.
    protected void copyList_IC_LIST5(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_IC_LIST5(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_IC_LIST5(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_IC_LIST5(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_IC_LIST5(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_IC_LIST5(DataElement sourceElement, BusinessEntity targetEntity) {}

    // IC_LIST5 entity copy through privateCopyEntity.
    protected <E extends BusinessEntity> E copyEntity_IC_LIST5(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_IC_LIST5(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_IC_LIST5(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_IC_LIST5(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final empty overload for IC_LIST5 without lastInfo.
    @Deprecated
    protected final void createList_IC_LIST5(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // Save hook for the last IC list; empty by default.
    protected void saveList_IC_LIST5(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_RESULTS_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // RESULTS_LIST copying also defaults to privateCopyList, although its value field is
    // RESULT_VALUE rather than MSRMT_VAL.
    protected void copyList_RESULTS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here sees RESULT_VALUE, not MSRMT_VAL, on each populated element.
    protected void afterPopulateElement_RESULTS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // Default RESULTS_LIST entity copy, with the same unchecked cast as the other lists.
    protected <E extends BusinessEntity> E copyEntity_RESULTS_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_RESULTS_LIST(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_RESULTS_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    // RESULTS_LIST gets no created elements unless this hook is overridden.
    protected void createList_RESULTS_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final no-op for the old createList signature on RESULTS_LIST.
    @Deprecated
    protected final void createList_RESULTS_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // RESULTS_LIST is not persisted by this class.
    protected void saveList_RESULTS_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_SC_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // SC_LIST copy default via privateCopyList.
    protected void copyList_SC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here sees the SC_LIST element's decimal VALUE and its SEQ_NUM.
    protected void afterPopulateElement_SC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_SC_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_SC_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_SC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_SC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // SC_LIST entity copy; the result must keep the original's class.
    protected <E extends BusinessEntity> E copyEntity_SC_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_SC_LIST(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_SC_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_SC_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Obsolete final overload for SC_LIST.
    @Deprecated
    protected final void createList_SC_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // Empty save hook for SC_LIST.
    protected void saveList_SC_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_SS_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // SS_LIST copy default via privateCopyList.
    protected void copyList_SS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here reads SS_LIST's STRING field, keyed by SEQ_NUM.
    protected void afterPopulateElement_SS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_SS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_SS_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_SS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_SS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // SS_LIST entity copy with the shared unchecked cast.
    protected <E extends BusinessEntity> E copyEntity_SS_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_SS_LIST(DataElement sourceElement, EntityId targetId) {}

    protected void bindListQuery_SS_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_SS_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final four-argument overload for SS_LIST; it is never dispatched to.
    @Deprecated
    protected final void createList_SS_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // No persistence for SS_LIST unless overridden.
    protected void saveList_SS_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}

    // FOR EACH LIST, ONE OR MORE OF THE FOLLOWING CAN BE OVERRIDDEN
    protected void afterPopulateList_VD_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {}

    // VD_LIST copy, the last list tested by the dispatchers; it also delegates to privateCopyList.
    protected void copyList_VD_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    // An override here sees each VD_LIST element's VARIABLE string and SEQ_NUM.
    protected void afterPopulateElement_VD_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

    protected void beforeChangeElement_VD_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}

    protected void beforeAddElement_VD_LIST(DataElement sourceElement, DataTransferObject newDto) {}

    protected void afterChangeElement_VD_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    protected void afterAddElement_VD_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

    // VD_LIST entity copy through privateCopyEntity, cast to E without a check.
    protected <E extends BusinessEntity> E copyEntity_VD_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_VD_LIST(DataElement sourceElement, EntityId targetId) {}

    // VD_LIST's query stays unbound by default.
    protected void bindListQuery_VD_LIST(BindableQuery query, BusinessEntity parentEntity) {}

    protected void createList_VD_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {}

    // Final no-op keeping the obsolete createList signature for VD_LIST from being overridden.
    @Deprecated
    protected final void createList_VD_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
        // do nothing
    }

    // Last save hook; like every saveList_ default here, it does nothing.
    protected void saveList_VD_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {}
}
