/*
 * Defines an abstract page-maintenance base that declares the field layout of a usage-processing
 * record and routes per-list callbacks to hooks that subclasses can override. The record has
 * scalar fields: a usage group code, US_ID, a start and end timestamp, a trace lookup flag, a rule
 * category lookup flag and a string data field. It also has five child lists: trace, exception,
 * message parameter, interval snapshot and scalar snapshot. Each final entry point compares its
 * list name against those five names and calls the matching per-list hook. Almost all hooks are
 * empty; the copy hooks delegate to inherited privateCopyList and privateCopyEntity. Any other
 * name goes to invalidList.
 */
package com.norritec.d1.domain.admin.usageGroup.services;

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
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so it cannot be instantiated, and only classes in this package can
 * extend it. A concrete subclass gets the list routing below and overrides only the per-list hooks
 * it needs. The dispatching entry points are final, so a subclass cannot change which hook a list
 * name reaches.
 */
abstract class UsageProcessorService_Gen extends AbstractPageMaintenance {
    /**
     * Field constants for the record, grouped by where each field lives. Fields declared in an
     * interface are implicitly public, static and final, so each constant is created once when the
     * interface is initialised and is shared by every user. Each constant wraps the same text as
     * its own identifier, so code can refer to a field through a typed constant rather than a bare
     * string.
     */
    public interface STRUCTURE {
        /**
         * Top-level usage group code. The list interfaces below declare fields with this same
         * name, but each belongs to its own interface, so references must be qualified, as in
         * list_TRACE_LIST.USG_GRP_CD, to pick the list-level one.
         */
        StringField USG_GRP_CD = new StringField("USG_GRP_CD");

        StringField US_ID = new StringField("US_ID");

        /**
         * End and start are both full date-time fields at the top level. The scalar snapshot list
         * has its own copies, plus separate local date fields.
         */
        DateTimeField END_DTTM = new DateTimeField("END_DTTM");

        DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        /**
         * A lookup field is typed by its lookup class, here TraceOnLookup for both type arguments.
         * The constructor is called without type arguments, so the type parameters are fixed only
         * by the declared field type.
         */
        LookupField<TraceOnLookup, TraceOnLookup> TRACE_ON_FLG = new LookupField("TRACE_ON_FLG");

        LookupField<UsageRuleCategoryLookup, UsageRuleCategoryLookup> USG_RULE_CAT_FLG = new LookupField("USG_RULE_CAT_FLG");

        /**
         * A plain string field with no declared structure. Any content it carries is read or
         * written by code outside this class.
         */
        StringField USG_TRANS_BO_DATA = new StringField("USG_TRANS_BO_DATA");

        /**
         * Columns of the trace list. The value of name must stay identical to the "TRACE_LIST"
         * literal that every dispatcher tests, or calls for this list would fall through to
         * invalidList.
         */
        public interface list_TRACE_LIST {
            ServiceListConstant name = new ServiceListConstant("TRACE_LIST");

            /**
             * Sequence number stored as a big integer field. The trace, exception, interval
             * snapshot and scalar snapshot lists each declare one.
             */
            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            StringField USG_RULE_CD = new StringField("USG_RULE_CD");

            BigIntegerField CRIT_SEQ = new BigIntegerField("CRIT_SEQ");

            /**
             * A message is identified by a category number and a message number, both big
             * integers. The same pair appears again in the exception list.
             */
            BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");

            BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");

            BigIntegerField USAGE_DURATION = new BigIntegerField("USAGE_DURATION");

            /**
             * Repeats the usage group code inside each trace row. The interval and scalar snapshot
             * lists also carry it, and those two lists carry US_ID as well.
             */
            StringField USG_GRP_CD = new StringField("USG_GRP_CD");
        }

        /**
         * Columns of the exception list. The string in name must match the "EXCEPTION_LIST"
         * literal used by the dispatchers below.
         */
        public interface list_EXCEPTION_LIST {
            ServiceListConstant name = new ServiceListConstant("EXCEPTION_LIST");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            /**
             * Two lookup-typed flags: whether an exception needs approval, and its severity. Each
             * is bound to its own lookup class through the type arguments.
             */
            LookupField<ExceptionRequiresApprovalLookup, ExceptionRequiresApprovalLookup> EXCEPTION_REQUIRES_APPR_FLG = new LookupField("EXCEPTION_REQUIRES_APPR_FLG");

            LookupField<ExceptionSeverityLookup, ExceptionSeverityLookup> EXCP_SEVERITY_FLG = new LookupField("EXCP_SEVERITY_FLG");

            BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");

            BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");

            /**
             * Role, to-do type, exception type and rule codes are all plain strings. Nothing in
             * this class checks or links them.
             */
            StringField ROLE_ID = new StringField("ROLE_ID");

            StringField TD_TYPE_CD = new StringField("TD_TYPE_CD");

            StringField USAGE_EXCP_TYPE_CD = new StringField("USAGE_EXCP_TYPE_CD");

            StringField USG_GRP_CD = new StringField("USG_GRP_CD");

            StringField USG_RULE_CD = new StringField("USG_RULE_CD");
        }

        /**
         * Columns of the message parameter list. It is the only list without SEQ_NUM and the only
         * one without a usage group code; rows are ordered by PARM_SEQ instead.
         */
        public interface list_MESSAGE_PARAM_LIST {
            ServiceListConstant name = new ServiceListConstant("MESSAGE_PARAM_LIST");

            BigIntegerField PARM_SEQ = new BigIntegerField("PARM_SEQ");

            /**
             * The parameter type is a lookup flag and the value is stored as a string, whatever
             * the type is.
             */
            LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField("MSG_PARM_TYP_FLG");

            StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
        }

        /**
         * Columns of the interval snapshot list. Besides identifiers and flags it declares 100
         * big-decimal measurement fields, MSRMT_VAL1 to MSRMT_VAL100, with no number missing.
         */
        public interface list_INTERVAL_SNAPSHOT_LIST {
            ServiceListConstant name = new ServiceListConstant("INTERVAL_SNAPSHOT_LIST");

            DateTimeField START_DTTM = new DateTimeField("START_DTTM");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            DateField D1_LOCAL_DT = new DateField("D1_LOCAL_DT");

            StringField D1_SP_ID = new StringField("D1_SP_ID");

            LookupField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupField("IRREGULAR_DATA_FLG");

            StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

            LookupField<MissingIntervalLookup, MissingIntervalLookup> MISS_INTV_FLG = new LookupField("MISS_INTV_FLG");

            StringField MSRMT_DATA_SNAP_TYPE_CD = new StringField("MSRMT_DATA_SNAP_TYPE_CD");

            /**
             * The measurement fields follow text order, not numeric order. For example, MSRMT_VAL1
             * is followed by MSRMT_VAL10 and then MSRMT_VAL100, and MSRMT_VAL2 appears only after
             * MSRMT_VAL19. Search by name rather than by position when adding or checking a value.
             */
            BigDecimalField MSRMT_VAL1 = new BigDecimalField("MSRMT_VAL1");

            BigDecimalField MSRMT_VAL10 = new BigDecimalField("MSRMT_VAL10");

            /**
             * The highest index, 100. It sits third in the text-ordered sequence because "100"
             * sorts between "10" and "11".
             */
            BigDecimalField MSRMT_VAL100 = new BigDecimalField("MSRMT_VAL100");

            BigDecimalField MSRMT_VAL11 = new BigDecimalField("MSRMT_VAL11");

            BigDecimalField MSRMT_VAL12 = new BigDecimalField("MSRMT_VAL12");

            BigDecimalField MSRMT_VAL13 = new BigDecimalField("MSRMT_VAL13");

            BigDecimalField MSRMT_VAL14 = new BigDecimalField("MSRMT_VAL14");

            BigDecimalField MSRMT_VAL15 = new BigDecimalField("MSRMT_VAL15");

            BigDecimalField MSRMT_VAL16 = new BigDecimalField("MSRMT_VAL16");

            BigDecimalField MSRMT_VAL17 = new BigDecimalField("MSRMT_VAL17");

            BigDecimalField MSRMT_VAL18 = new BigDecimalField("MSRMT_VAL18");

            BigDecimalField MSRMT_VAL19 = new BigDecimalField("MSRMT_VAL19");

            /**
             * Text order resumes here: MSRMT_VAL2 and then the twenties. The same pattern repeats
             * for each leading digit up to MSRMT_VAL9 and the nineties.
             */
            BigDecimalField MSRMT_VAL2 = new BigDecimalField("MSRMT_VAL2");

            BigDecimalField MSRMT_VAL20 = new BigDecimalField("MSRMT_VAL20");

            BigDecimalField MSRMT_VAL21 = new BigDecimalField("MSRMT_VAL21");

            BigDecimalField MSRMT_VAL22 = new BigDecimalField("MSRMT_VAL22");

            BigDecimalField MSRMT_VAL23 = new BigDecimalField("MSRMT_VAL23");

            BigDecimalField MSRMT_VAL24 = new BigDecimalField("MSRMT_VAL24");

            BigDecimalField MSRMT_VAL25 = new BigDecimalField("MSRMT_VAL25");

            BigDecimalField MSRMT_VAL26 = new BigDecimalField("MSRMT_VAL26");

            BigDecimalField MSRMT_VAL27 = new BigDecimalField("MSRMT_VAL27");

            BigDecimalField MSRMT_VAL28 = new BigDecimalField("MSRMT_VAL28");

            BigDecimalField MSRMT_VAL29 = new BigDecimalField("MSRMT_VAL29");

            BigDecimalField MSRMT_VAL3 = new BigDecimalField("MSRMT_VAL3");

            BigDecimalField MSRMT_VAL30 = new BigDecimalField("MSRMT_VAL30");

            BigDecimalField MSRMT_VAL31 = new BigDecimalField("MSRMT_VAL31");

            BigDecimalField MSRMT_VAL32 = new BigDecimalField("MSRMT_VAL32");

            BigDecimalField MSRMT_VAL33 = new BigDecimalField("MSRMT_VAL33");

            BigDecimalField MSRMT_VAL34 = new BigDecimalField("MSRMT_VAL34");

            BigDecimalField MSRMT_VAL35 = new BigDecimalField("MSRMT_VAL35");

            BigDecimalField MSRMT_VAL36 = new BigDecimalField("MSRMT_VAL36");

            BigDecimalField MSRMT_VAL37 = new BigDecimalField("MSRMT_VAL37");

            BigDecimalField MSRMT_VAL38 = new BigDecimalField("MSRMT_VAL38");

            BigDecimalField MSRMT_VAL39 = new BigDecimalField("MSRMT_VAL39");

            BigDecimalField MSRMT_VAL4 = new BigDecimalField("MSRMT_VAL4");

            BigDecimalField MSRMT_VAL40 = new BigDecimalField("MSRMT_VAL40");

            BigDecimalField MSRMT_VAL41 = new BigDecimalField("MSRMT_VAL41");

            BigDecimalField MSRMT_VAL42 = new BigDecimalField("MSRMT_VAL42");

            BigDecimalField MSRMT_VAL43 = new BigDecimalField("MSRMT_VAL43");

            BigDecimalField MSRMT_VAL44 = new BigDecimalField("MSRMT_VAL44");

            BigDecimalField MSRMT_VAL45 = new BigDecimalField("MSRMT_VAL45");

            BigDecimalField MSRMT_VAL46 = new BigDecimalField("MSRMT_VAL46");

            BigDecimalField MSRMT_VAL47 = new BigDecimalField("MSRMT_VAL47");

            BigDecimalField MSRMT_VAL48 = new BigDecimalField("MSRMT_VAL48");

            BigDecimalField MSRMT_VAL49 = new BigDecimalField("MSRMT_VAL49");

            BigDecimalField MSRMT_VAL5 = new BigDecimalField("MSRMT_VAL5");

            BigDecimalField MSRMT_VAL50 = new BigDecimalField("MSRMT_VAL50");

            BigDecimalField MSRMT_VAL51 = new BigDecimalField("MSRMT_VAL51");

            BigDecimalField MSRMT_VAL52 = new BigDecimalField("MSRMT_VAL52");

            BigDecimalField MSRMT_VAL53 = new BigDecimalField("MSRMT_VAL53");

            BigDecimalField MSRMT_VAL54 = new BigDecimalField("MSRMT_VAL54");

            BigDecimalField MSRMT_VAL55 = new BigDecimalField("MSRMT_VAL55");

            BigDecimalField MSRMT_VAL56 = new BigDecimalField("MSRMT_VAL56");

            BigDecimalField MSRMT_VAL57 = new BigDecimalField("MSRMT_VAL57");

            BigDecimalField MSRMT_VAL58 = new BigDecimalField("MSRMT_VAL58");

            BigDecimalField MSRMT_VAL59 = new BigDecimalField("MSRMT_VAL59");

            BigDecimalField MSRMT_VAL6 = new BigDecimalField("MSRMT_VAL6");

            BigDecimalField MSRMT_VAL60 = new BigDecimalField("MSRMT_VAL60");

            BigDecimalField MSRMT_VAL61 = new BigDecimalField("MSRMT_VAL61");

            BigDecimalField MSRMT_VAL62 = new BigDecimalField("MSRMT_VAL62");

            BigDecimalField MSRMT_VAL63 = new BigDecimalField("MSRMT_VAL63");

            BigDecimalField MSRMT_VAL64 = new BigDecimalField("MSRMT_VAL64");

            BigDecimalField MSRMT_VAL65 = new BigDecimalField("MSRMT_VAL65");

            BigDecimalField MSRMT_VAL66 = new BigDecimalField("MSRMT_VAL66");

            BigDecimalField MSRMT_VAL67 = new BigDecimalField("MSRMT_VAL67");

            BigDecimalField MSRMT_VAL68 = new BigDecimalField("MSRMT_VAL68");

            BigDecimalField MSRMT_VAL69 = new BigDecimalField("MSRMT_VAL69");

            BigDecimalField MSRMT_VAL7 = new BigDecimalField("MSRMT_VAL7");

            BigDecimalField MSRMT_VAL70 = new BigDecimalField("MSRMT_VAL70");

            BigDecimalField MSRMT_VAL71 = new BigDecimalField("MSRMT_VAL71");

            BigDecimalField MSRMT_VAL72 = new BigDecimalField("MSRMT_VAL72");

            BigDecimalField MSRMT_VAL73 = new BigDecimalField("MSRMT_VAL73");

            BigDecimalField MSRMT_VAL74 = new BigDecimalField("MSRMT_VAL74");

            BigDecimalField MSRMT_VAL75 = new BigDecimalField("MSRMT_VAL75");

            BigDecimalField MSRMT_VAL76 = new BigDecimalField("MSRMT_VAL76");

            BigDecimalField MSRMT_VAL77 = new BigDecimalField("MSRMT_VAL77");

            BigDecimalField MSRMT_VAL78 = new BigDecimalField("MSRMT_VAL78");

            BigDecimalField MSRMT_VAL79 = new BigDecimalField("MSRMT_VAL79");

            BigDecimalField MSRMT_VAL8 = new BigDecimalField("MSRMT_VAL8");

            BigDecimalField MSRMT_VAL80 = new BigDecimalField("MSRMT_VAL80");

            BigDecimalField MSRMT_VAL81 = new BigDecimalField("MSRMT_VAL81");

            BigDecimalField MSRMT_VAL82 = new BigDecimalField("MSRMT_VAL82");

            BigDecimalField MSRMT_VAL83 = new BigDecimalField("MSRMT_VAL83");

            BigDecimalField MSRMT_VAL84 = new BigDecimalField("MSRMT_VAL84");

            BigDecimalField MSRMT_VAL85 = new BigDecimalField("MSRMT_VAL85");

            BigDecimalField MSRMT_VAL86 = new BigDecimalField("MSRMT_VAL86");

            BigDecimalField MSRMT_VAL87 = new BigDecimalField("MSRMT_VAL87");

            BigDecimalField MSRMT_VAL88 = new BigDecimalField("MSRMT_VAL88");

            BigDecimalField MSRMT_VAL89 = new BigDecimalField("MSRMT_VAL89");

            BigDecimalField MSRMT_VAL9 = new BigDecimalField("MSRMT_VAL9");

            BigDecimalField MSRMT_VAL90 = new BigDecimalField("MSRMT_VAL90");

            BigDecimalField MSRMT_VAL91 = new BigDecimalField("MSRMT_VAL91");

            BigDecimalField MSRMT_VAL92 = new BigDecimalField("MSRMT_VAL92");

            BigDecimalField MSRMT_VAL93 = new BigDecimalField("MSRMT_VAL93");

            BigDecimalField MSRMT_VAL94 = new BigDecimalField("MSRMT_VAL94");

            BigDecimalField MSRMT_VAL95 = new BigDecimalField("MSRMT_VAL95");

            BigDecimalField MSRMT_VAL96 = new BigDecimalField("MSRMT_VAL96");

            BigDecimalField MSRMT_VAL97 = new BigDecimalField("MSRMT_VAL97");

            BigDecimalField MSRMT_VAL98 = new BigDecimalField("MSRMT_VAL98");

            /**
             * Last measurement field in text order, though not the highest index. MSRMT_VAL100
             * appears near the top.
             */
            BigDecimalField MSRMT_VAL99 = new BigDecimalField("MSRMT_VAL99");

            /**
             * Transaction, usage group and US_ID strings close the interval row. The scalar
             * snapshot list declares the same three fields.
             */
            StringField TRANS_ID = new StringField("TRANS_ID");

            StringField USG_GRP_CD = new StringField("USG_GRP_CD");

            StringField US_ID = new StringField("US_ID");
        }

        /**
         * Columns of the scalar snapshot list. Unlike the interval list it has a single
         * measurement value, plus end timestamps, local start and end dates, and time-of-use, SQI
         * and unit-of-measure codes.
         */
        public interface list_SCALAR_SNAPSHOT_LIST {
            ServiceListConstant name = new ServiceListConstant("SCALAR_SNAPSHOT_LIST");

            DateTimeField START_DTTM = new DateTimeField("START_DTTM");

            BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");

            /**
             * End is a date-time field, while START_DT_LOCAL and END_DT_LOCAL below are date-only
             * fields. Do not assume the two kinds of value can be swapped.
             */
            DateTimeField END_DTTM = new DateTimeField("END_DTTM");

            DateField START_DT_LOCAL = new DateField("START_DT_LOCAL");

            DateField END_DT_LOCAL = new DateField("END_DT_LOCAL");

            StringField D1_SP_ID = new StringField("D1_SP_ID");

            LookupField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupField("IRREGULAR_DATA_FLG");

            StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

            StringField MSRMT_DATA_SNAP_TYPE_CD = new StringField("MSRMT_DATA_SNAP_TYPE_CD");

            /**
             * The only measurement value in this list. The interval list, by contrast, runs up to
             * MSRMT_VAL100.
             */
            BigDecimalField MSRMT_VAL1 = new BigDecimalField("MSRMT_VAL1");

            StringField D1_TOU_CD = new StringField("D1_TOU_CD");

            StringField D1_SQI_CD = new StringField("D1_SQI_CD");

            StringField TRANS_ID = new StringField("TRANS_ID");

            StringField USG_GRP_CD = new StringField("USG_GRP_CD");

            StringField US_ID = new StringField("US_ID");

            StringField D1_UOM_CD = new StringField("D1_UOM_CD");
        }

        /**
         * An empty nested interface. It declares no header fields, so STRUCTURE.HEADER provides no
         * constants.
         */
        public interface HEADER {
        }
    }

    /**
     * An empty interface. This class defines no default values.
     */
    public interface DEFAULTS {
    }

    /**
     * Called with a list name, the element that was just filled, and the entity it came from. It
     * forwards to the afterPopulateElement hook for that list. The five names are tested one by
     * one, and the first match wins.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // The literal is on the left of equals, so a null listName returns false instead of
        // throwing. A null name then falls through every branch and reaches invalidList.
        if ("EXCEPTION_LIST".equals(listName)) {
            afterPopulateElement_EXCEPTION_LIST(targetElement, sourceEntity);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            afterPopulateElement_INTERVAL_SNAPSHOT_LIST(targetElement, sourceEntity);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            afterPopulateElement_MESSAGE_PARAM_LIST(targetElement, sourceEntity);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            afterPopulateElement_SCALAR_SNAPSHOT_LIST(targetElement, sourceEntity);
        } else if ("TRACE_LIST".equals(listName)) {
            afterPopulateElement_TRACE_LIST(targetElement, sourceEntity);
        } else {
            // Reached for any name other than the five lists declared in STRUCTURE, including
            // null. What happens next depends entirely on the inherited invalidList.
            invalidList(listName);
        }
    }

    /**
     * Routes a change to an existing element to the matching list's beforeChangeElement hook. The
     * changed DTO and the original entity are passed through unchanged, so the hook can compare
     * old and new values.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("EXCEPTION_LIST".equals(listName)) {
            beforeChangeElement_EXCEPTION_LIST(element, sourceDto, originalEntity);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            beforeChangeElement_INTERVAL_SNAPSHOT_LIST(element, sourceDto, originalEntity);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            beforeChangeElement_MESSAGE_PARAM_LIST(element, sourceDto, originalEntity);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            beforeChangeElement_SCALAR_SNAPSHOT_LIST(element, sourceDto, originalEntity);
        } else if ("TRACE_LIST".equals(listName)) {
            beforeChangeElement_TRACE_LIST(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes the addition of a new element to the matching list's beforeAddElement hook. The new
     * DTO is handed to the hook as is.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("EXCEPTION_LIST".equals(listName)) {
            beforeAddElement_EXCEPTION_LIST(sourceElement, newDto);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            beforeAddElement_INTERVAL_SNAPSHOT_LIST(sourceElement, newDto);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            beforeAddElement_MESSAGE_PARAM_LIST(sourceElement, newDto);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            beforeAddElement_SCALAR_SNAPSHOT_LIST(sourceElement, newDto);
        } else if ("TRACE_LIST".equals(listName)) {
            beforeAddElement_TRACE_LIST(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Counterpart of beforeChangeElement. It passes the changed entity to the list's
     * afterChangeElement hook.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("EXCEPTION_LIST".equals(listName)) {
            afterChangeElement_EXCEPTION_LIST(element, entity);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            afterChangeElement_INTERVAL_SNAPSHOT_LIST(element, entity);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            afterChangeElement_MESSAGE_PARAM_LIST(element, entity);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            afterChangeElement_SCALAR_SNAPSHOT_LIST(element, entity);
        } else if ("TRACE_LIST".equals(listName)) {
            afterChangeElement_TRACE_LIST(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Counterpart of beforeAddElement. It passes the target entity to the list's afterAddElement
     * hook.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("EXCEPTION_LIST".equals(listName)) {
            afterAddElement_EXCEPTION_LIST(sourceElement, targetEntity);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            afterAddElement_INTERVAL_SNAPSHOT_LIST(sourceElement, targetEntity);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            afterAddElement_MESSAGE_PARAM_LIST(sourceElement, targetEntity);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            afterAddElement_SCALAR_SNAPSHOT_LIST(sourceElement, targetEntity);
        } else if ("TRACE_LIST".equals(listName)) {
            afterAddElement_TRACE_LIST(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Gives the matching list's hook the element and the id of the entity about to be deleted.
     * Only the id is passed, not a loaded entity.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("EXCEPTION_LIST".equals(listName)) {
            aboutToDeleteElement_EXCEPTION_LIST(sourceElement, targetId);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            aboutToDeleteElement_INTERVAL_SNAPSHOT_LIST(sourceElement, targetId);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            aboutToDeleteElement_MESSAGE_PARAM_LIST(sourceElement, targetId);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            aboutToDeleteElement_SCALAR_SNAPSHOT_LIST(sourceElement, targetId);
        } else if ("TRACE_LIST".equals(listName)) {
            aboutToDeleteElement_TRACE_LIST(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Forwards the filled item list, the entity list it came from, and that list's parent entity
     * to the matching afterPopulateList hook.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("EXCEPTION_LIST".equals(listName)) {
            afterPopulateList_EXCEPTION_LIST(targetList, sourceList, sourceListParent);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            afterPopulateList_INTERVAL_SNAPSHOT_LIST(targetList, sourceList, sourceListParent);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            afterPopulateList_MESSAGE_PARAM_LIST(targetList, sourceList, sourceListParent);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            afterPopulateList_SCALAR_SNAPSHOT_LIST(targetList, sourceList, sourceListParent);
        } else if ("TRACE_LIST".equals(listName)) {
            afterPopulateList_TRACE_LIST(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Lets the matching list hook bind values onto the query for that list, using the parent
     * entity. Every hook here is empty, so the query is left as it was unless a subclass overrides
     * the hook.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("EXCEPTION_LIST".equals(listName)) {
            bindListQuery_EXCEPTION_LIST(query, parentEntity);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            bindListQuery_INTERVAL_SNAPSHOT_LIST(query, parentEntity);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            bindListQuery_MESSAGE_PARAM_LIST(query, parentEntity);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            bindListQuery_SCALAR_SNAPSHOT_LIST(query, parentEntity);
        } else if ("TRACE_LIST".equals(listName)) {
            bindListQuery_TRACE_LIST(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes a list copy from the original owner to the new owner. The default hook for each list
     * calls the inherited privateCopyList with the same four arguments; listName is used only to
     * choose the hook.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("EXCEPTION_LIST".equals(listName)) {
            copyList_EXCEPTION_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            copyList_INTERVAL_SNAPSHOT_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            copyList_MESSAGE_PARAM_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            copyList_SCALAR_SNAPSHOT_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("TRACE_LIST".equals(listName)) {
            copyList_TRACE_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Unlike the void dispatchers, this one returns the copy, so each branch is a separate if with
     * an early return, not an else chain. The first matching name returns that list's copy.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("EXCEPTION_LIST".equals(listName))
            return copyEntity_EXCEPTION_LIST(original, newIdFields, newId, childDefinition);
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName))
            return copyEntity_INTERVAL_SNAPSHOT_LIST(original, newIdFields, newId, childDefinition);
        if ("MESSAGE_PARAM_LIST".equals(listName))
            return copyEntity_MESSAGE_PARAM_LIST(original, newIdFields, newId, childDefinition);
        if ("SCALAR_SNAPSHOT_LIST".equals(listName))
            return copyEntity_SCALAR_SNAPSHOT_LIST(original, newIdFields, newId, childDefinition);
        if ("TRACE_LIST".equals(listName))
            return copyEntity_TRACE_LIST(original, newIdFields, newId, childDefinition);
        // Reached only when no name matched, for example "FOO_LIST" or null.
        invalidList(listName);
        // This null is returned only if invalidList returns normally. Callers must not assume a
        // non-null copy for a name outside the five lists.
        return null;
    }

    /**
     * Has no per-list branch. Every name, including the five known list names, goes directly to
     * invalidList.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        invalidList(listName);
    }

    /**
     * Takes the list name from the item list itself, not from a parameter, so itemList must be
     * non-null. The five-argument overload, which carries lastInfo, is the one called.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // A list whose name matches none of the five literals reaches invalidList below.
        String listName = itemList.getName();
        if ("EXCEPTION_LIST".equals(listName)) {
            createList_EXCEPTION_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            createList_INTERVAL_SNAPSHOT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            createList_MESSAGE_PARAM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            createList_SCALAR_SNAPSHOT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("TRACE_LIST".equals(listName)) {
            createList_TRACE_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes saving a list to the matching saveList hook, along with the parent element, parent
     * entity and child element definition. All default saveList hooks are empty.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("EXCEPTION_LIST".equals(listName)) {
            saveList_EXCEPTION_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            saveList_INTERVAL_SNAPSHOT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("MESSAGE_PARAM_LIST".equals(listName)) {
            saveList_MESSAGE_PARAM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("SCALAR_SNAPSHOT_LIST".equals(listName)) {
            saveList_SCALAR_SNAPSHOT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("TRACE_LIST".equals(listName)) {
            saveList_TRACE_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Empty default. A subclass overrides it to adjust the exception items after the whole list is
     * filled from sourceList.
     */
    protected void afterPopulateList_EXCEPTION_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Copies exception rows by delegating to the inherited privateCopyList with the arguments
     * unchanged. An override that skips this call means the exception rows are not copied.
     */
    protected void copyList_EXCEPTION_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_EXCEPTION_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * The cast to E is unchecked because of type erasure. If privateCopyEntity returns another
     * type, the error appears where the caller uses the result, not here.
     */
    protected <E extends BusinessEntity> E copyEntity_EXCEPTION_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Empty by default. A subclass can check or clean up before an exception row with targetId is
     * deleted.
     */
    protected void aboutToDeleteElement_EXCEPTION_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_EXCEPTION_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * This five-argument form, with lastInfo, is the one the createList dispatcher calls. Override
     * this one to build exception items.
     */
    protected void createList_EXCEPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Final and empty, so it cannot be overridden, and the dispatcher never calls it. Overriding
     * logic must go in the five-argument form above.
     */
    @Deprecated
    protected final void createList_EXCEPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * Empty by default, so saveList does nothing for exception rows unless a subclass overrides
     * this hook.
     */
    protected void saveList_EXCEPTION_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    protected void afterPopulateList_INTERVAL_SNAPSHOT_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Same delegation as the other copyList hooks. The interval rows, each carrying up to 100
     * measurement values, are copied by the inherited privateCopyList.
     */
    protected void copyList_INTERVAL_SNAPSHOT_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_INTERVAL_SNAPSHOT_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_INTERVAL_SNAPSHOT_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_INTERVAL_SNAPSHOT_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_INTERVAL_SNAPSHOT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_INTERVAL_SNAPSHOT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Returns whatever privateCopyEntity builds for one interval row, using the new id fields and
     * newId, cast to the caller's type.
     */
    protected <E extends BusinessEntity> E copyEntity_INTERVAL_SNAPSHOT_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_INTERVAL_SNAPSHOT_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Left empty, so the interval snapshot query keeps whatever bindings it already had.
     */
    protected void bindListQuery_INTERVAL_SNAPSHOT_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    protected void createList_INTERVAL_SNAPSHOT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Deprecated four-argument variant for interval snapshots. It is final and empty; the
     * dispatcher uses the lastInfo form instead.
     */
    @Deprecated
    protected final void createList_INTERVAL_SNAPSHOT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    protected void saveList_INTERVAL_SNAPSHOT_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    protected void afterPopulateList_MESSAGE_PARAM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Message parameter rows are copied through the inherited privateCopyList, just like the other
     * lists.
     */
    protected void copyList_MESSAGE_PARAM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_MESSAGE_PARAM_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * One message parameter entity is copied by the inherited privateCopyEntity. The unchecked
     * cast relies on that method returning the original's type.
     */
    protected <E extends BusinessEntity> E copyEntity_MESSAGE_PARAM_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_MESSAGE_PARAM_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_MESSAGE_PARAM_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    protected void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Final, empty and not reached by createList, which always passes lastInfo.
     */
    @Deprecated
    protected final void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    protected void saveList_MESSAGE_PARAM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    protected void afterPopulateList_SCALAR_SNAPSHOT_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Scalar snapshot rows are copied through the inherited privateCopyList with the given parent
     * id fields.
     */
    protected void copyList_SCALAR_SNAPSHOT_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_SCALAR_SNAPSHOT_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_SCALAR_SNAPSHOT_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_SCALAR_SNAPSHOT_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_SCALAR_SNAPSHOT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_SCALAR_SNAPSHOT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Copies one scalar snapshot entity. If the returned object is not of type E, the failure
     * surfaces at the caller.
     */
    protected <E extends BusinessEntity> E copyEntity_SCALAR_SNAPSHOT_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_SCALAR_SNAPSHOT_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_SCALAR_SNAPSHOT_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    protected void createList_SCALAR_SNAPSHOT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Deprecated, final and empty. Put scalar snapshot creation logic in the lastInfo overload.
     */
    @Deprecated
    protected final void createList_SCALAR_SNAPSHOT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    protected void saveList_SCALAR_SNAPSHOT_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    protected void afterPopulateList_TRACE_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Trace rows are copied by the inherited privateCopyList. Skipping this call in an override
     * leaves the new owner without trace rows.
     */
    protected void copyList_TRACE_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_TRACE_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_TRACE_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_TRACE_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_TRACE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_TRACE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Copies a single trace entity through privateCopyEntity and casts the result to the caller's
     * type.
     */
    protected <E extends BusinessEntity> E copyEntity_TRACE_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_TRACE_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_TRACE_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    protected void createList_TRACE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Final and empty. Only the five-argument trace createList overload is called by the
     * dispatcher.
     */
    @Deprecated
    protected final void createList_TRACE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * Last per-list hook. It is empty by default, so trace rows are saved only if a subclass
     * overrides it.
     */
    protected void saveList_TRACE_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }
}
