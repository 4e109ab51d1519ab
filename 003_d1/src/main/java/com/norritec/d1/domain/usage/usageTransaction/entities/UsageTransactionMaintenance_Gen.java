/*
 * Defines the field and list names for a usage transaction maintenance page and routes root and
 * child-list events to typed hooks that a subclass can override. The STRUCTURE constants name the
 * root row fields, one header key and nine child lists, each with its own name constant and row
 * fields. Each final dispatcher compares the incoming list name with nine literal names in a fixed
 * order. On a match it casts the untyped entity, DTO, id or list arguments to that list's concrete
 * types, calls the matching hook and returns; a name that matches nothing goes to invalidList.
 * Hooks do nothing by default, except the copy hooks, which delegate to privateCopyEntity or
 * privateCopyList.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.LinkedToFrozenBillSegmentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageSourceLookup;
import com.norritec.d1.api.lookup.UsedOnBillLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is abstract and package-private, so it can only be used through a subclass declared in
 * this same package. The hooks are protected and not final, while the dispatchers and root bridges
 * are final. A subclass therefore changes behaviour only by overriding the typed hooks and cannot
 * change how list names are routed.
 */
abstract class UsageTransactionMaintenance_Gen 
	extends EntityPageMaintenance<UsageTransaction> {
	
	/**
	 * Fields of an interface are implicitly public static final, so each constant is created once
	 * when the interface is initialised and shared by every user. The string passed to each
	 * constructor is the field name it binds to. Renaming the Java constant keeps the binding, but
	 * editing the string changes which field it refers to.
	 */
	public interface STRUCTURE {
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		StringRowField COMMENTS = new StringRowField("COMMENTS");
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");
		StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
		StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");
		DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
		BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
		DateRowField ILM_DT = new DateRowField("ILM_DT");
		/**
		 * Each lookup field is given its lookup type as both type parameters. Only three root
		 * fields are lookups: this one, USED_ON_BILL_FLG and USG_SRC_FLG. The other root fields
		 * are string, date, date-time, boolean or BigInteger fields.
		 */
		LookupRowField<LinkedToFrozenBillSegmentLookup, LinkedToFrozenBillSegmentLookup> LINKED_TO_FRZN_BSEG_FLG = new LookupRowField("LINKED_TO_FRZN_BSEG_FLG");
		StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
		StringRowField MSRMT_CYC_RTE_CD = new StringRowField("MSRMT_CYC_RTE_CD");
		StringRowField ORG_USAGE_ID = new StringRowField("ORG_USAGE_ID");
		BigIntegerRowField REL_ORDER = new BigIntegerRowField("REL_ORDER");
		DateRowField SCH_SELECTION_DT = new DateRowField("SCH_SELECTION_DT");
		DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		BigIntegerRowField TOT_USG_TRANS_CNT = new BigIntegerRowField("TOT_USG_TRANS_CNT");
		LookupRowField<UsedOnBillLookup, UsedOnBillLookup> USED_ON_BILL_FLG = new LookupRowField("USED_ON_BILL_FLG");
		StringRowField USG_EXT_ID = new StringRowField("USG_EXT_ID");
		StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
		LookupRowField<UsageSourceLookup, UsageSourceLookup> USG_SRC_FLG = new LookupRowField("USG_SRC_FLG");
		StringRowField US_ID = new StringRowField("US_ID");
		/**
		 * VERSION also appears in every child list except SERVICE_QUANTITY_DATA, whose rows carry
		 * no VERSION field.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		
		/**
		 * The header holds only D1_USAGE_ID, as a StringHeaderField rather than a row field. The
		 * same name also exists as a row field at root level and in each of the nine lists below.
		 */
		public static interface HEADER {
			StringHeaderField D1_USAGE_ID = new StringHeaderField("D1_USAGE_ID");
		}
		
		/**
		 * The list constant `name` must agree with the literal "CHARACTERISTICS" used by the
		 * dispatchers further down. The dispatchers compare against literals, not against this
		 * constant, so renaming one without the other sends the list to invalidList. The
		 * bindListQuery and afterPopulateList casts show that the list's owner is the root
		 * UsageTransaction. Its rows carry SEQ_NUM beside D1_USAGE_ID.
		 */
		public static interface list_CHARACTERISTICS {
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The casts in bindListQuery and afterPopulateList give this list a UsageTransactionPeriod
		 * as its owner, not the root. Its rows repeat PERIOD_SEQ_NUM from the period and add
		 * ITEM_SEQ_NUM. Both QUANTITY and D1_ITEM_COUNT are BigDecimal fields, and OVRD_QTY_FLG is
		 * the list's only lookup.
		 */
		public static interface list_ITEM_QUANTITIES {
			ServiceListConstant name = new ServiceListConstant("ITEM_QUANTITIES");
			StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
			StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");
			BigDecimalRowField D1_ITEM_COUNT = new BigDecimalRowField("D1_ITEM_COUNT");
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
			StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
			DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
			BigIntegerRowField ITEM_SEQ_NUM = new BigIntegerRowField("ITEM_SEQ_NUM");
			LookupRowField<OverrideQuantityLookup, OverrideQuantityLookup> OVRD_QTY_FLG = new LookupRowField("OVRD_QTY_FLG");
			BigIntegerRowField PERIOD_SEQ_NUM = new BigIntegerRowField("PERIOD_SEQ_NUM");
			BigDecimalRowField QUANTITY = new BigDecimalRowField("QUANTITY");
			DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
			StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
			StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The owner of this list is the root UsageTransaction. Each log row in turn owns a
		 * PARAMETERS list, and SEQNO is the field that the two lists share besides D1_USAGE_ID.
		 * MESSAGE_CAT_NBR and MESSAGE_NBR are BigInteger fields, and LOG_DTTM is the only
		 * date-time field in the list.
		 */
		public static interface list_LOGS {
			ServiceListConstant name = new ServiceListConstant("LOGS");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
			StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			StringRowField DESCRLONG = new StringRowField("DESCRLONG");
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			StringRowField USER_ID = new StringRowField("USER_ID");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The dispatcher casts show that this list's owner is a UsageTransactionLog, one level
		 * below the root. Each parameter row carries the log's SEQNO plus its own PARM_SEQ.
		 * MSG_PARM_TYP_FLG is its only lookup field.
		 */
		public static interface list_PARAMETERS {
			ServiceListConstant name = new ServiceListConstant("PARAMETERS");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The owner of this list is the root. Each period owns two lists, ITEM_QUANTITIES and
		 * SERVICE_QUANTITIES, and both repeat PERIOD_SEQ_NUM. START_DTTM and END_DTTM are
		 * date-time fields here, as they are at root level.
		 */
		public static interface list_PERIODS {
			ServiceListConstant name = new ServiceListConstant("PERIODS");
			StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
			BigIntegerRowField PERIOD_SEQ_NUM = new BigIntegerRowField("PERIOD_SEQ_NUM");
			DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The owner of this list is the root. REL_USAGE_ID is a plain string field, and
		 * USAGE_REL_TYPE_FLG is the list's only lookup. Apart from these, a row holds only
		 * D1_USAGE_ID and VERSION.
		 */
		public static interface list_RELATIONSHIPS {
			ServiceListConstant name = new ServiceListConstant("RELATIONSHIPS");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			StringRowField REL_USAGE_ID = new StringRowField("REL_USAGE_ID");
			LookupRowField<UsageRelationshipTypeLookup, UsageRelationshipTypeLookup> USAGE_REL_TYPE_FLG = new LookupRowField("USAGE_REL_TYPE_FLG");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The owner of this list is the root itself, not a period. Its rows hold paired UOM, TOU
		 * and SQI codes, one plain and one prefixed FINAL, next to QUANTITY and FINAL_QUANTITY.
		 * START_MSRMT, END_MSRMT and APPLIED_MLTR are BigDecimal fields, while USE_PERCENT is a
		 * BigInteger. MSRMT_COND_FLG is a plain string field, not a lookup.
		 */
		public static interface list_SCALAR_DETAILS {
			ServiceListConstant name = new ServiceListConstant("SCALAR_DETAILS");
			BigDecimalRowField APPLIED_MLTR = new BigDecimalRowField("APPLIED_MLTR");
			StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
			StringRowField D1_FINAL_SQI_CD = new StringRowField("D1_FINAL_SQI_CD");
			StringRowField D1_FINAL_TOU_CD = new StringRowField("D1_FINAL_TOU_CD");
			StringRowField D1_FINAL_UOM_CD = new StringRowField("D1_FINAL_UOM_CD");
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
			StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
			StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
			StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
			LookupRowField<UsageD1Lookup, UsageD1Lookup> D1_USAGE_FLG = new LookupRowField("D1_USAGE_FLG");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
			BigDecimalRowField END_MSRMT = new BigDecimalRowField("END_MSRMT");
			BigDecimalRowField FINAL_QUANTITY = new BigDecimalRowField("FINAL_QUANTITY");
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			LookupRowField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup> MEASR_COMP_USAGE_FLG = new LookupRowField("MEASR_COMP_USAGE_FLG");
			StringRowField MSRMT_COND_FLG = new StringRowField("MSRMT_COND_FLG");
			LookupRowField<MeasuresPeakQuantityLookup, MeasuresPeakQuantityLookup> MSR_PEAK_QTY_FLG = new LookupRowField("MSR_PEAK_QTY_FLG");
			BigDecimalRowField QUANTITY = new BigDecimalRowField("QUANTITY");
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
			BigDecimalRowField START_MSRMT = new BigDecimalRowField("START_MSRMT");
			BigIntegerRowField USE_PERCENT = new BigIntegerRowField("USE_PERCENT");
			StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
			StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * The owner of this list is a UsageTransactionPeriod, and each row here in turn owns a
		 * SERVICE_QUANTITY_DATA list, linked through SQ_SEQ_NUM. SEC_PER_INTRVL is the only
		 * TimeIntervalRowField in the whole structure. This list has four lookups, more than any
		 * other list in the structure.
		 */
		public static interface list_SERVICE_QUANTITIES {
			ServiceListConstant name = new ServiceListConstant("SERVICE_QUANTITIES");
			StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
			StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
			StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
			StringRowField D1_TOU_MAP_ID = new StringRowField("D1_TOU_MAP_ID");
			StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			LookupRowField<DataQualityAssessmentLookup, DataQualityAssessmentLookup> DATA_QLTY_ASSESSMENT_FLG = new LookupRowField("DATA_QLTY_ASSESSMENT_FLG");
			LookupRowField<ExtractIntervalDataLookup, ExtractIntervalDataLookup> EXTRACT_INTRVL_DATA_FLG = new LookupRowField("EXTRACT_INTRVL_DATA_FLG");
			StringRowField FACTOR_CD = new StringRowField("FACTOR_CD");
			LookupRowField<IntervalDataLookup, IntervalDataLookup> INTRVL_DATA_FLG = new LookupRowField("INTRVL_DATA_FLG");
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			StringRowField MKT_CONTRACT_ID = new StringRowField("MKT_CONTRACT_ID");
			BigIntegerRowField PERIOD_SEQ_NUM = new BigIntegerRowField("PERIOD_SEQ_NUM");
			BigDecimalRowField QUANTITY = new BigDecimalRowField("QUANTITY");
			TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField("SEC_PER_INTRVL");
			BigIntegerRowField SQ_SEQ_NUM = new BigIntegerRowField("SQ_SEQ_NUM");
			LookupRowField<UsageServiceQuantityTypeLookup, UsageServiceQuantityTypeLookup> USAGE_SQ_TYPE_FLG = new LookupRowField("USAGE_SQ_TYPE_FLG");
			StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");
			StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * This list is the deepest level: root, then PERIODS, then SERVICE_QUANTITIES, then these
		 * rows. Each row repeats PERIOD_SEQ_NUM and SQ_SEQ_NUM from the levels above it.
		 * SQ_INTVL_COND_XFLG is a plain string field.
		 */
		public static interface list_SERVICE_QUANTITY_DATA {
			ServiceListConstant name = new ServiceListConstant("SERVICE_QUANTITY_DATA");
			StringRowField D1_USAGE_ID = new StringRowField("D1_USAGE_ID");
			BigIntegerRowField PERIOD_SEQ_NUM = new BigIntegerRowField("PERIOD_SEQ_NUM");
			BigDecimalRowField QUANTITY = new BigDecimalRowField("QUANTITY");
			DateTimeRowField SQ_DATA_DTTM = new DateTimeRowField("SQ_DATA_DTTM");
			StringRowField SQ_INTVL_COND_XFLG = new StringRowField("SQ_INTVL_COND_XFLG");
			BigIntegerRowField SQ_SEQ_NUM = new BigIntegerRowField("SQ_SEQ_NUM");
		}
	}
	
	/**
	 * It declares no constants.
	 */
	public static interface DEFAULTS {}
	
	/**
	 * Bridges from the untyped signature to the typed overload by casting. Because this method is
	 * final, subclasses override the typed overload instead. A source entity of another class
	 * throws ClassCastException before the hook runs, while a null reference passes through the
	 * cast unchanged.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (UsageTransaction)sourceEntity);
	}
	
	/**
	 * Both arguments are cast before the typed hook is called, the DTO to UsageTransaction_DTO and
	 * the entity to UsageTransaction. A mismatch in either one throws ClassCastException, and the
	 * typed hook is then never reached.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
		BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (UsageTransaction_DTO)newDTO, (UsageTransaction)originalEntity);
	}
	
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (UsageTransaction)targetEntity);
	}
	
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (UsageTransaction_DTO)newDTO);
	}
	
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (UsageTransaction)newEntity);
	}
	
	/**
	 * The root change, add, read and delete bridges here all follow the same pattern: they cast
	 * the arguments, call the same-named typed overload and add nothing of their own.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (UsageTransaction)targetEntity);
	}
	
	/**
	 * Narrows newId from EntityId<? super UsageTransaction> to UsageTransaction_Id. An id of any
	 * other EntityId class therefore fails the cast before any copying starts. The result of the
	 * typed overload is returned unchanged.
	 */
	@Override
	protected final UsageTransaction copyEntityRoot(UsageTransaction original, Map<String, Object> newIdFields,
		EntityId<? super UsageTransaction> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (UsageTransaction_Id)newId, childDefinition);
	}
	
	/**
	 * The typed root hooks from here to aboutToDeleteRoot have empty bodies. The bridges above
	 * call them, and a subclass overrides only the ones it needs.
	 */
	protected void afterReadRoot(DataElement targetElement, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * The hook receives the incoming DTO and the existing entity together, so an override can
	 * compare new values with stored ones before anything changes.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, UsageTransaction_DTO newDTO,
		UsageTransaction originalUsageTransaction) {}
	
	protected void afterChangeRoot(DataElement sourceElement, UsageTransaction targetUsageTransaction) {}
	
	protected void beforeAddRoot(DataElement sourceElement, UsageTransaction_DTO newDTO) {}
	
	protected void afterAddRoot(DataElement sourceElement, UsageTransaction newUsageTransaction) {}
	
	protected void aboutToDeleteRoot(DataElement sourceElement, UsageTransaction targetUsageTransaction) {}
	
	/**
	 * The default copy calls privateCopyEntity and casts its result back to UsageTransaction. An
	 * override that does not call super replaces the copy the root bridge returns.
	 */
	protected UsageTransaction copyEntityRoot(UsageTransaction originalUsageTransaction,
		Map<String, Object> newIdFields, UsageTransaction_Id newId, DataElementDefinition childDefinition) {
		return (UsageTransaction)privateCopyEntity(originalUsageTransaction, newIdFields, newId, childDefinition);
	}
	
	/**
	 * Worked example with listName "LOGS": the CHARACTERISTICS and ITEM_QUANTITIES tests fail, the
	 * LOGS test matches, sourceEntity is cast to UsageTransactionLog, afterPopulateElement_LOGS
	 * runs, and the early return skips invalidList. The nine literals are distinct whole strings,
	 * so a name matches at most one branch. The order of the tests only decides how many
	 * comparisons run, up to nine for SERVICE_QUANTITY_DATA.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, (UsageTransactionCharacteristic)sourceEntity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			afterPopulateElement_ITEM_QUANTITIES(targetElement, (UsageTransactionPeriodItemDetail)sourceEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, (UsageTransactionLog)sourceEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, (UsageTransactionLogParameter)sourceEntity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			afterPopulateElement_PERIODS(targetElement, (UsageTransactionPeriod)sourceEntity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			afterPopulateElement_RELATIONSHIPS(targetElement, (UsageTransactionRelationship)sourceEntity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			afterPopulateElement_SCALAR_DETAILS(targetElement, (UsageTransactionScalarDetail)sourceEntity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			afterPopulateElement_SERVICE_QUANTITIES(targetElement, (UsageTransactionPeriodServiceQuantity)sourceEntity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			afterPopulateElement_SERVICE_QUANTITY_DATA(targetElement, (UsageTransactionPeriodServiceQuantityData)sourceEntity);
			return;
		} 
		// This line is reached only when listName matches none of the nine literals. A null
		// listName also lands here, because each literal's equals returns false for null. The
		// comparison is case-sensitive, so "logs" lands here as well.
		invalidList(listName);
	}
	
	/**
	 * Two casts run per branch, the DTO to the list's _DTO class and the entity to the list's
	 * entity class. For example, SERVICE_QUANTITY_DATA yields
	 * UsageTransactionPeriodServiceQuantityData_DTO and UsageTransactionPeriodServiceQuantityData.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, (UsageTransactionCharacteristic_DTO)sourceDto, (UsageTransactionCharacteristic)originalEntity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			beforeChangeElement_ITEM_QUANTITIES(element, (UsageTransactionPeriodItemDetail_DTO)sourceDto, (UsageTransactionPeriodItemDetail)originalEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, (UsageTransactionLog_DTO)sourceDto, (UsageTransactionLog)originalEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, (UsageTransactionLogParameter_DTO)sourceDto, (UsageTransactionLogParameter)originalEntity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			beforeChangeElement_PERIODS(element, (UsageTransactionPeriod_DTO)sourceDto, (UsageTransactionPeriod)originalEntity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			beforeChangeElement_RELATIONSHIPS(element, (UsageTransactionRelationship_DTO)sourceDto, (UsageTransactionRelationship)originalEntity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			beforeChangeElement_SCALAR_DETAILS(element, (UsageTransactionScalarDetail_DTO)sourceDto, (UsageTransactionScalarDetail)originalEntity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			beforeChangeElement_SERVICE_QUANTITIES(element, (UsageTransactionPeriodServiceQuantity_DTO)sourceDto, (UsageTransactionPeriodServiceQuantity)originalEntity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			beforeChangeElement_SERVICE_QUANTITY_DATA(element, (UsageTransactionPeriodServiceQuantityData_DTO)sourceDto, (UsageTransactionPeriodServiceQuantityData)originalEntity);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * An add passes only the new DTO and no entity, so each typed beforeAddElement hook takes just
	 * the element and the list's _DTO type.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, (UsageTransactionCharacteristic_DTO)newDto);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			beforeAddElement_ITEM_QUANTITIES(sourceElement, (UsageTransactionPeriodItemDetail_DTO)newDto);
			return;
		} 
		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, (UsageTransactionLog_DTO)newDto);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, (UsageTransactionLogParameter_DTO)newDto);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			beforeAddElement_PERIODS(sourceElement, (UsageTransactionPeriod_DTO)newDto);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			beforeAddElement_RELATIONSHIPS(sourceElement, (UsageTransactionRelationship_DTO)newDto);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			beforeAddElement_SCALAR_DETAILS(sourceElement, (UsageTransactionScalarDetail_DTO)newDto);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			beforeAddElement_SERVICE_QUANTITIES(sourceElement, (UsageTransactionPeriodServiceQuantity_DTO)newDto);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			beforeAddElement_SERVICE_QUANTITY_DATA(sourceElement, (UsageTransactionPeriodServiceQuantityData_DTO)newDto);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * The change dispatcher matches names in the same order as the others but passes only the
	 * entity. Unlike beforeChangeElement, no DTO is involved.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, (UsageTransactionCharacteristic)entity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			afterChangeElement_ITEM_QUANTITIES(element, (UsageTransactionPeriodItemDetail)entity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, (UsageTransactionLog)entity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, (UsageTransactionLogParameter)entity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			afterChangeElement_PERIODS(element, (UsageTransactionPeriod)entity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			afterChangeElement_RELATIONSHIPS(element, (UsageTransactionRelationship)entity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			afterChangeElement_SCALAR_DETAILS(element, (UsageTransactionScalarDetail)entity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			afterChangeElement_SERVICE_QUANTITIES(element, (UsageTransactionPeriodServiceQuantity)entity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			afterChangeElement_SERVICE_QUANTITY_DATA(element, (UsageTransactionPeriodServiceQuantityData)entity);
			return;
		} 
		invalidList(listName);
	}
	
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, (UsageTransactionCharacteristic)targetEntity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			afterAddElement_ITEM_QUANTITIES(sourceElement, (UsageTransactionPeriodItemDetail)targetEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, (UsageTransactionLog)targetEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, (UsageTransactionLogParameter)targetEntity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			afterAddElement_PERIODS(sourceElement, (UsageTransactionPeriod)targetEntity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			afterAddElement_RELATIONSHIPS(sourceElement, (UsageTransactionRelationship)targetEntity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			afterAddElement_SCALAR_DETAILS(sourceElement, (UsageTransactionScalarDetail)targetEntity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			afterAddElement_SERVICE_QUANTITIES(sourceElement, (UsageTransactionPeriodServiceQuantity)targetEntity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			afterAddElement_SERVICE_QUANTITY_DATA(sourceElement, (UsageTransactionPeriodServiceQuantityData)targetEntity);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * Deletion passes an id, not an entity. The raw EntityId is cast to the list's _Id class, for
	 * example UsageTransactionLog_Id for LOGS, so a wrong id class fails before the hook runs.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (UsageTransactionCharacteristic_Id)targetId);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			aboutToDeleteElement_ITEM_QUANTITIES(sourceElement, (UsageTransactionPeriodItemDetail_Id)targetId);
			return;
		} 
		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, (UsageTransactionLog_Id)targetId);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, (UsageTransactionLogParameter_Id)targetId);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			aboutToDeleteElement_PERIODS(sourceElement, (UsageTransactionPeriod_Id)targetId);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			aboutToDeleteElement_RELATIONSHIPS(sourceElement, (UsageTransactionRelationship_Id)targetId);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			aboutToDeleteElement_SCALAR_DETAILS(sourceElement, (UsageTransactionScalarDetail_Id)targetId);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			aboutToDeleteElement_SERVICE_QUANTITIES(sourceElement, (UsageTransactionPeriodServiceQuantity_Id)targetId);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			aboutToDeleteElement_SERVICE_QUANTITY_DATA(sourceElement, (UsageTransactionPeriodServiceQuantityData_Id)targetId);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * The casts here fix each list's owner. CHARACTERISTICS, LOGS, PERIODS, RELATIONSHIPS and
	 * SCALAR_DETAILS belong to UsageTransaction, while ITEM_QUANTITIES and SERVICE_QUANTITIES
	 * belong to UsageTransactionPeriod. PARAMETERS belongs to UsageTransactionLog and
	 * SERVICE_QUANTITY_DATA to UsageTransactionPeriodServiceQuantity. Passing an owner of another
	 * type throws ClassCastException.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (UsageTransactionUsageTransactionCharacteristics)sourceList, (UsageTransaction)sourceListParent);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			afterPopulateList_ITEM_QUANTITIES(targetList, (UsageTransactionPeriodUsageTransactionPeriodItemDetails)sourceList, (UsageTransactionPeriod)sourceListParent);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, (UsageTransactionUsageTransactionLogs)sourceList, (UsageTransaction)sourceListParent);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, (UsageTransactionLogUsageTransactionLogParameters)sourceList, (UsageTransactionLog)sourceListParent);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			afterPopulateList_PERIODS(targetList, (UsageTransactionUsageTransactionPeriods)sourceList, (UsageTransaction)sourceListParent);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			afterPopulateList_RELATIONSHIPS(targetList, (UsageTransactionUsageTransactionRelationships)sourceList, (UsageTransaction)sourceListParent);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			afterPopulateList_SCALAR_DETAILS(targetList, (UsageTransactionUsageTransactionScalarDetails)sourceList, (UsageTransaction)sourceListParent);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			afterPopulateList_SERVICE_QUANTITIES(targetList, (UsageTransactionPeriodUsageTransactionPeriodServiceQuantities)sourceList, (UsageTransactionPeriod)sourceListParent);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			afterPopulateList_SERVICE_QUANTITY_DATA(targetList, (UsageTransactionPeriodServiceQuantityDataItems)sourceList, (UsageTransactionPeriodServiceQuantity)sourceListParent);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * Only the query and the owning entity are passed, and the owner is cast to the same per-list
	 * parent types used in afterPopulateList.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (UsageTransaction)parentEntity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			bindListQuery_ITEM_QUANTITIES(query, (UsageTransactionPeriod)parentEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, (UsageTransaction)parentEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, (UsageTransactionLog)parentEntity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			bindListQuery_PERIODS(query, (UsageTransaction)parentEntity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			bindListQuery_RELATIONSHIPS(query, (UsageTransaction)parentEntity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			bindListQuery_SCALAR_DETAILS(query, (UsageTransaction)parentEntity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			bindListQuery_SERVICE_QUANTITIES(query, (UsageTransactionPeriod)parentEntity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			bindListQuery_SERVICE_QUANTITY_DATA(query, (UsageTransactionPeriodServiceQuantity)parentEntity);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * Both the original and the new owner are cast to the same parent type for the list. For
	 * PARAMETERS that means two UsageTransactionLog objects. parentIdFields and listDef are passed
	 * on untouched.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((UsageTransaction)originalOwner, (UsageTransaction)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			copyList_ITEM_QUANTITIES((UsageTransactionPeriod)originalOwner, (UsageTransactionPeriod)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("LOGS".equals(listName)) {
			copyList_LOGS((UsageTransaction)originalOwner, (UsageTransaction)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS((UsageTransactionLog)originalOwner, (UsageTransactionLog)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			copyList_PERIODS((UsageTransaction)originalOwner, (UsageTransaction)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			copyList_RELATIONSHIPS((UsageTransaction)originalOwner, (UsageTransaction)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			copyList_SCALAR_DETAILS((UsageTransaction)originalOwner, (UsageTransaction)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			copyList_SERVICE_QUANTITIES((UsageTransactionPeriod)originalOwner, (UsageTransactionPeriod)newOwner, parentIdFields, listDef);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			copyList_SERVICE_QUANTITY_DATA((UsageTransactionPeriodServiceQuantity)originalOwner, (UsageTransactionPeriodServiceQuantity)newOwner, parentIdFields, listDef);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * Each branch returns directly, so no early return is needed. The typed result is cast to E,
	 * which the compiler does not check at runtime, and the caller receives it as whatever E it
	 * asked for.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return (E)copyEntity_CHARACTERISTICS((UsageTransactionCharacteristic)original, newIdFields, (UsageTransactionCharacteristic_Id)newId, childDefinition);
		}
		if ("ITEM_QUANTITIES".equals(listName)) {
			return (E)copyEntity_ITEM_QUANTITIES((UsageTransactionPeriodItemDetail)original, newIdFields, (UsageTransactionPeriodItemDetail_Id)newId, childDefinition);
		}
		if ("LOGS".equals(listName)) {
			return (E)copyEntity_LOGS((UsageTransactionLog)original, newIdFields, (UsageTransactionLog_Id)newId, childDefinition);
		}
		if ("PARAMETERS".equals(listName)) {
			return (E)copyEntity_PARAMETERS((UsageTransactionLogParameter)original, newIdFields, (UsageTransactionLogParameter_Id)newId, childDefinition);
		}
		if ("PERIODS".equals(listName)) {
			return (E)copyEntity_PERIODS((UsageTransactionPeriod)original, newIdFields, (UsageTransactionPeriod_Id)newId, childDefinition);
		}
		if ("RELATIONSHIPS".equals(listName)) {
			return (E)copyEntity_RELATIONSHIPS((UsageTransactionRelationship)original, newIdFields, (UsageTransactionRelationship_Id)newId, childDefinition);
		}
		if ("SCALAR_DETAILS".equals(listName)) {
			return (E)copyEntity_SCALAR_DETAILS((UsageTransactionScalarDetail)original, newIdFields, (UsageTransactionScalarDetail_Id)newId, childDefinition);
		}
		if ("SERVICE_QUANTITIES".equals(listName)) {
			return (E)copyEntity_SERVICE_QUANTITIES((UsageTransactionPeriodServiceQuantity)original, newIdFields, (UsageTransactionPeriodServiceQuantity_Id)newId, childDefinition);
		}
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			return (E)copyEntity_SERVICE_QUANTITY_DATA((UsageTransactionPeriodServiceQuantityData)original, newIdFields, (UsageTransactionPeriodServiceQuantityData_Id)newId, childDefinition);
		}
		invalidList(listName);
		// Null is returned only if invalidList returns normally.
		return null;
	}
	
	/**
	 * After saving, the hook gets the item list, the entity collection cast to the list's
	 * collection class and the parent cast to its owner type. The parent type varies as it does in
	 * afterPopulateList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (UsageTransactionUsageTransactionCharacteristics)entityList, (UsageTransaction)parentEntity);
			return;
		} 
		if ("ITEM_QUANTITIES".equals(listName)) {
			afterSaveList_ITEM_QUANTITIES(sourceList, (UsageTransactionPeriodUsageTransactionPeriodItemDetails)entityList, (UsageTransactionPeriod)parentEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, (UsageTransactionUsageTransactionLogs)entityList, (UsageTransaction)parentEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, (UsageTransactionLogUsageTransactionLogParameters)entityList, (UsageTransactionLog)parentEntity);
			return;
		} 
		if ("PERIODS".equals(listName)) {
			afterSaveList_PERIODS(sourceList, (UsageTransactionUsageTransactionPeriods)entityList, (UsageTransaction)parentEntity);
			return;
		} 
		if ("RELATIONSHIPS".equals(listName)) {
			afterSaveList_RELATIONSHIPS(sourceList, (UsageTransactionUsageTransactionRelationships)entityList, (UsageTransaction)parentEntity);
			return;
		} 
		if ("SCALAR_DETAILS".equals(listName)) {
			afterSaveList_SCALAR_DETAILS(sourceList, (UsageTransactionUsageTransactionScalarDetails)entityList, (UsageTransaction)parentEntity);
			return;
		} 
		if ("SERVICE_QUANTITIES".equals(listName)) {
			afterSaveList_SERVICE_QUANTITIES(sourceList, (UsageTransactionPeriodUsageTransactionPeriodServiceQuantities)entityList, (UsageTransactionPeriod)parentEntity);
			return;
		} 
		if ("SERVICE_QUANTITY_DATA".equals(listName)) {
			afterSaveList_SERVICE_QUANTITY_DATA(sourceList, (UsageTransactionPeriodServiceQuantityDataItems)entityList, (UsageTransactionPeriodServiceQuantity)parentEntity);
			return;
		} 
		invalidList(listName);
	}
	
	/**
	 * The list name is read from itemList and passed straight to invalidList without being
	 * compared against the nine names. Every call to createList here therefore takes the same path
	 * as an unknown list.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}
	
	/**
	 * saveList likewise calls invalidList with whatever name it is given.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}
	
	/**
	 * The body is empty by default. afterPopulateList reaches it for CHARACTERISTICS and passes
	 * the item list, the characteristics collection and the owning UsageTransaction, so an
	 * override sees the whole list at once.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, UsageTransactionUsageTransactionCharacteristics usageTransactionCharacteristics, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * The default copy hands both owners, the parent id fields and listDef to privateCopyList. The
	 * list name is not passed on, so listDef is the only thing the helper receives that identifies
	 * the list.
	 */
	protected void copyList_CHARACTERISTICS(UsageTransaction originalOwner,
		UsageTransaction newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, UsageTransactionCharacteristic sourceUsageTransactionCharacteristic) {}
	
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionCharacteristic_DTO changedDTO, UsageTransactionCharacteristic originalUsageTransactionCharacteristic) {}
	
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionCharacteristic_DTO newUsageTransactionCharacteristicDTO) {}
	
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionCharacteristic targetUsageTransactionCharacteristic) {}
	
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionCharacteristic targetUsageTransactionCharacteristic) {}
	
	/**
	 * This is reached from copyEntity with the id already cast to
	 * UsageTransactionCharacteristic_Id. It returns privateCopyEntity's result cast to
	 * UsageTransactionCharacteristic, which copyEntity then casts to its caller's E.
	 */
	protected UsageTransactionCharacteristic copyEntity_CHARACTERISTICS(UsageTransactionCharacteristic originalUsageTransactionCharacteristic,
		Map<String, Object> newIdFields,
		UsageTransactionCharacteristic_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionCharacteristic)privateCopyEntity(originalUsageTransactionCharacteristic, newIdFields, newId, childDefinition);
	}
	
	/**
	 * The hook receives only the id of the characteristic row being deleted, not the row itself.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, UsageTransactionCharacteristic_Id targetUsageTransactionCharacteristicId) {}
	
	/**
	 * The body is empty, so nothing is bound on the query unless a subclass overrides this. The
	 * parent passed in is the root UsageTransaction.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, UsageTransaction parentUsageTransaction) {}
	
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, UsageTransactionUsageTransactionCharacteristics usageTransactionCharacteristics, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The owner here is a UsageTransactionPeriod, not the root, so an override reaches the root
	 * only through the period.
	 */
	protected void afterPopulateList_ITEM_QUANTITIES(ItemList<DataElement> targetList, UsageTransactionPeriodUsageTransactionPeriodItemDetails usageTransactionPeriodItemDetails, UsageTransactionPeriod sourceUsageTransactionPeriod) {}
	
	/**
	 * Both owners are periods, so this copies one period's item rows into another period. The same
	 * privateCopyList helper as the other lists does the work.
	 */
	protected void copyList_ITEM_QUANTITIES(UsageTransactionPeriod originalOwner,
		UsageTransactionPeriod newOwner,
		Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_ITEM_QUANTITIES(DataElement targetDataElement, UsageTransactionPeriodItemDetail sourceUsageTransactionPeriodItemDetail) {}
	
	protected void beforeChangeElement_ITEM_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodItemDetail_DTO changedDTO, UsageTransactionPeriodItemDetail originalUsageTransactionPeriodItemDetail) {}
	
	protected void beforeAddElement_ITEM_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodItemDetail_DTO newUsageTransactionPeriodItemDetailDTO) {}
	
	protected void afterChangeElement_ITEM_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodItemDetail targetUsageTransactionPeriodItemDetail) {}
	
	protected void afterAddElement_ITEM_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodItemDetail targetUsageTransactionPeriodItemDetail) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionPeriodItemDetail. The
	 * id is already a UsageTransactionPeriodItemDetail_Id when it arrives.
	 */
	protected UsageTransactionPeriodItemDetail copyEntity_ITEM_QUANTITIES(UsageTransactionPeriodItemDetail originalUsageTransactionPeriodItemDetail,
		Map<String, Object> newIdFields,
		UsageTransactionPeriodItemDetail_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionPeriodItemDetail)privateCopyEntity(originalUsageTransactionPeriodItemDetail, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_ITEM_QUANTITIES(DataElement sourceElement, UsageTransactionPeriodItemDetail_Id targetUsageTransactionPeriodItemDetailId) {}
	
	/**
	 * The parent given to this empty hook is the owning period, matching the cast in
	 * bindListQuery.
	 */
	protected void bindListQuery_ITEM_QUANTITIES(BindableQuery query, UsageTransactionPeriod parentUsageTransactionPeriod) {}
	
	protected void afterSaveList_ITEM_QUANTITIES(ItemList<DataElement> sourceList, UsageTransactionPeriodUsageTransactionPeriodItemDetails usageTransactionPeriodItemDetails, UsageTransactionPeriod parentUsageTransactionPeriod) {}
	
	/**
	 * The owner is the root UsageTransaction, while the log rows themselves are the owners passed
	 * for PARAMETERS.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, UsageTransactionUsageTransactionLogs usageTransactionLogs, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * The copy covers only the LOGS list. PARAMETERS goes through its own copyList branch with log
	 * owners, so the two copies run as separate dispatches.
	 */
	protected void copyList_LOGS(UsageTransaction originalOwner,
		UsageTransaction newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, UsageTransactionLog sourceUsageTransactionLog) {}
	
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, UsageTransactionLog_DTO changedDTO, UsageTransactionLog originalUsageTransactionLog) {}
	
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, UsageTransactionLog_DTO newUsageTransactionLogDTO) {}
	
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, UsageTransactionLog targetUsageTransactionLog) {}
	
	protected void afterAddElement_LOGS(DataElement sourceDataElement, UsageTransactionLog targetUsageTransactionLog) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionLog, and the id
	 * arrives as a UsageTransactionLog_Id.
	 */
	protected UsageTransactionLog copyEntity_LOGS(UsageTransactionLog originalUsageTransactionLog, Map<String, Object> newIdFields, UsageTransactionLog_Id newId, DataElementDefinition childDefinition) {
		return (UsageTransactionLog)privateCopyEntity(originalUsageTransactionLog, newIdFields, newId, childDefinition);
	}
	
	/**
	 * The hook receives the log's id only, and its empty body does nothing to the log's parameter
	 * rows.
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, UsageTransactionLog_Id targetUsageTransactionLogId) {}
	
	protected void bindListQuery_LOGS(BindableQuery query, UsageTransaction parentUsageTransaction) {}
	
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, UsageTransactionUsageTransactionLogs usageTransactionLogs, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The owner passed in is a UsageTransactionLog, one level below the root.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, UsageTransactionLogUsageTransactionLogParameters usageTransactionLogParameters, UsageTransactionLog sourceUsageTransactionLog) {}
	
	/**
	 * Here both owners are logs, so each call copies the parameters of one log to another log.
	 */
	protected void copyList_PARAMETERS(UsageTransactionLog originalOwner,
		UsageTransactionLog newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, UsageTransactionLogParameter sourceUsageTransactionLogParameter) {}
	
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, UsageTransactionLogParameter_DTO changedDTO, UsageTransactionLogParameter originalUsageTransactionLogParameter) {}
	
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, UsageTransactionLogParameter_DTO newUsageTransactionLogParameterDTO) {}
	
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, UsageTransactionLogParameter targetUsageTransactionLogParameter) {}
	
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, UsageTransactionLogParameter targetUsageTransactionLogParameter) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionLogParameter, with
	 * the id typed as UsageTransactionLogParameter_Id.
	 */
	protected UsageTransactionLogParameter copyEntity_PARAMETERS(UsageTransactionLogParameter originalUsageTransactionLogParameter,
		Map<String, Object> newIdFields,
		UsageTransactionLogParameter_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionLogParameter)privateCopyEntity(originalUsageTransactionLogParameter, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, UsageTransactionLogParameter_Id targetUsageTransactionLogParameterId) {}
	
	/**
	 * The parent passed here is the owning log, not the root transaction.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, UsageTransactionLog parentUsageTransactionLog) {}
	
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, UsageTransactionLogUsageTransactionLogParameters usageTransactionLogParameters, UsageTransactionLog parentUsageTransactionLog) {}
	
	/**
	 * The owner is the root. Periods are the owners of both ITEM_QUANTITIES and
	 * SERVICE_QUANTITIES.
	 */
	protected void afterPopulateList_PERIODS(ItemList<DataElement> targetList, UsageTransactionUsageTransactionPeriods usageTransactionPeriods, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * This copies the periods of one transaction to another. The period-owned lists below each
	 * have their own copyList branch with period owners.
	 */
	protected void copyList_PERIODS(UsageTransaction originalOwner, UsageTransaction newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_PERIODS(DataElement targetDataElement, UsageTransactionPeriod sourceUsageTransactionPeriod) {}
	
	protected void beforeChangeElement_PERIODS(DataElement sourceDataElement, UsageTransactionPeriod_DTO changedDTO, UsageTransactionPeriod originalUsageTransactionPeriod) {}
	
	protected void beforeAddElement_PERIODS(DataElement sourceDataElement, UsageTransactionPeriod_DTO newUsageTransactionPeriodDTO) {}
	
	protected void afterChangeElement_PERIODS(DataElement sourceDataElement, UsageTransactionPeriod targetUsageTransactionPeriod) {}
	
	protected void afterAddElement_PERIODS(DataElement sourceDataElement, UsageTransactionPeriod targetUsageTransactionPeriod) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionPeriod, with the id
	 * typed as UsageTransactionPeriod_Id.
	 */
	protected UsageTransactionPeriod copyEntity_PERIODS(UsageTransactionPeriod originalUsageTransactionPeriod, Map<String, Object> newIdFields, UsageTransactionPeriod_Id newId, DataElementDefinition childDefinition) {
		return (UsageTransactionPeriod)privateCopyEntity(originalUsageTransactionPeriod, newIdFields, newId, childDefinition);
	}
	
	/**
	 * The hook receives only the period's id. The empty body touches none of the lists that the
	 * period owns.
	 */
	protected void aboutToDeleteElement_PERIODS(DataElement sourceElement, UsageTransactionPeriod_Id targetUsageTransactionPeriodId) {}
	
	protected void bindListQuery_PERIODS(BindableQuery query, UsageTransaction parentUsageTransaction) {}
	
	protected void afterSaveList_PERIODS(ItemList<DataElement> sourceList, UsageTransactionUsageTransactionPeriods usageTransactionPeriods, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The owner is the root UsageTransaction.
	 */
	protected void afterPopulateList_RELATIONSHIPS(ItemList<DataElement> targetList, UsageTransactionUsageTransactionRelationships usageTransactionRelationships, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * The default delegates to privateCopyList with both transactions and listDef, like the other
	 * root-owned lists.
	 */
	protected void copyList_RELATIONSHIPS(UsageTransaction originalOwner,
		UsageTransaction newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_RELATIONSHIPS(DataElement targetDataElement, UsageTransactionRelationship sourceUsageTransactionRelationship) {}
	
	protected void beforeChangeElement_RELATIONSHIPS(DataElement sourceDataElement, UsageTransactionRelationship_DTO changedDTO, UsageTransactionRelationship originalUsageTransactionRelationship) {}
	
	protected void beforeAddElement_RELATIONSHIPS(DataElement sourceDataElement, UsageTransactionRelationship_DTO newUsageTransactionRelationshipDTO) {}
	
	protected void afterChangeElement_RELATIONSHIPS(DataElement sourceDataElement, UsageTransactionRelationship targetUsageTransactionRelationship) {}
	
	protected void afterAddElement_RELATIONSHIPS(DataElement sourceDataElement, UsageTransactionRelationship targetUsageTransactionRelationship) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionRelationship, with
	 * the id typed as UsageTransactionRelationship_Id.
	 */
	protected UsageTransactionRelationship copyEntity_RELATIONSHIPS(UsageTransactionRelationship originalUsageTransactionRelationship,
		Map<String, Object> newIdFields,
		UsageTransactionRelationship_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionRelationship)privateCopyEntity(originalUsageTransactionRelationship, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_RELATIONSHIPS(DataElement sourceElement, UsageTransactionRelationship_Id targetUsageTransactionRelationshipId) {}
	
	/**
	 * The parent passed in is the root transaction, and the empty body binds nothing by default.
	 */
	protected void bindListQuery_RELATIONSHIPS(BindableQuery query, UsageTransaction parentUsageTransaction) {}
	
	protected void afterSaveList_RELATIONSHIPS(ItemList<DataElement> sourceList, UsageTransactionUsageTransactionRelationships usageTransactionRelationships, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The owner is the root, even though the rows carry period-like start and end date-time
	 * fields.
	 */
	protected void afterPopulateList_SCALAR_DETAILS(ItemList<DataElement> targetList, UsageTransactionUsageTransactionScalarDetails usageTransactionScalarDetails, UsageTransaction sourceUsageTransaction) {}
	
	/**
	 * The default delegates to privateCopyList with two UsageTransaction owners.
	 */
	protected void copyList_SCALAR_DETAILS(UsageTransaction originalOwner,
		UsageTransaction newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_SCALAR_DETAILS(DataElement targetDataElement, UsageTransactionScalarDetail sourceUsageTransactionScalarDetail) {}
	
	protected void beforeChangeElement_SCALAR_DETAILS(DataElement sourceDataElement, UsageTransactionScalarDetail_DTO changedDTO, UsageTransactionScalarDetail originalUsageTransactionScalarDetail) {}
	
	protected void beforeAddElement_SCALAR_DETAILS(DataElement sourceDataElement, UsageTransactionScalarDetail_DTO newUsageTransactionScalarDetailDTO) {}
	
	protected void afterChangeElement_SCALAR_DETAILS(DataElement sourceDataElement, UsageTransactionScalarDetail targetUsageTransactionScalarDetail) {}
	
	protected void afterAddElement_SCALAR_DETAILS(DataElement sourceDataElement, UsageTransactionScalarDetail targetUsageTransactionScalarDetail) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to UsageTransactionScalarDetail, with
	 * the id typed as UsageTransactionScalarDetail_Id.
	 */
	protected UsageTransactionScalarDetail copyEntity_SCALAR_DETAILS(UsageTransactionScalarDetail originalUsageTransactionScalarDetail,
		Map<String, Object> newIdFields,
		UsageTransactionScalarDetail_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionScalarDetail)privateCopyEntity(originalUsageTransactionScalarDetail, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_SCALAR_DETAILS(DataElement sourceElement, UsageTransactionScalarDetail_Id targetUsageTransactionScalarDetailId) {}
	
	protected void bindListQuery_SCALAR_DETAILS(BindableQuery query, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The hook receives the item list, the scalar detail collection and the root transaction. Its
	 * body is empty by default.
	 */
	protected void afterSaveList_SCALAR_DETAILS(ItemList<DataElement> sourceList, UsageTransactionUsageTransactionScalarDetails usageTransactionScalarDetails, UsageTransaction parentUsageTransaction) {}
	
	/**
	 * The owner is a UsageTransactionPeriod. Each service quantity row is in turn the owner of
	 * SERVICE_QUANTITY_DATA.
	 */
	protected void afterPopulateList_SERVICE_QUANTITIES(ItemList<DataElement> targetList, UsageTransactionPeriodUsageTransactionPeriodServiceQuantities usageTransactionPeriodServiceQuantities, UsageTransactionPeriod sourceUsageTransactionPeriod) {}
	
	/**
	 * Both owners are periods. Data rows under each service quantity are copied through their own
	 * SERVICE_QUANTITY_DATA branch.
	 */
	protected void copyList_SERVICE_QUANTITIES(UsageTransactionPeriod originalOwner,
		UsageTransactionPeriod newOwner,
		Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_SERVICE_QUANTITIES(DataElement targetDataElement, UsageTransactionPeriodServiceQuantity sourceUsageTransactionPeriodServiceQuantity) {}
	
	protected void beforeChangeElement_SERVICE_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantity_DTO changedDTO, UsageTransactionPeriodServiceQuantity originalUsageTransactionPeriodServiceQuantity) {}
	
	protected void beforeAddElement_SERVICE_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantity_DTO newUsageTransactionPeriodServiceQuantityDTO) {}
	
	protected void afterChangeElement_SERVICE_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantity targetUsageTransactionPeriodServiceQuantity) {}
	
	protected void afterAddElement_SERVICE_QUANTITIES(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantity targetUsageTransactionPeriodServiceQuantity) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to
	 * UsageTransactionPeriodServiceQuantity, with the id typed as
	 * UsageTransactionPeriodServiceQuantity_Id.
	 */
	protected UsageTransactionPeriodServiceQuantity copyEntity_SERVICE_QUANTITIES(UsageTransactionPeriodServiceQuantity originalUsageTransactionPeriodServiceQuantity,
		Map<String, Object> newIdFields,
		UsageTransactionPeriodServiceQuantity_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionPeriodServiceQuantity)privateCopyEntity(originalUsageTransactionPeriodServiceQuantity, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_SERVICE_QUANTITIES(DataElement sourceElement, UsageTransactionPeriodServiceQuantity_Id targetUsageTransactionPeriodServiceQuantityId) {}
	
	/**
	 * The parent passed here is the owning period.
	 */
	protected void bindListQuery_SERVICE_QUANTITIES(BindableQuery query, UsageTransactionPeriod parentUsageTransactionPeriod) {}
	
	protected void afterSaveList_SERVICE_QUANTITIES(ItemList<DataElement> sourceList, UsageTransactionPeriodUsageTransactionPeriodServiceQuantities usageTransactionPeriodServiceQuantities, UsageTransactionPeriod parentUsageTransactionPeriod) {}
	
	/**
	 * The owner passed in is a UsageTransactionPeriodServiceQuantity, three levels below the root.
	 */
	protected void afterPopulateList_SERVICE_QUANTITY_DATA(ItemList<DataElement> targetList, UsageTransactionPeriodServiceQuantityDataItems usageTransactionPeriodServiceQuantityDataItems, UsageTransactionPeriodServiceQuantity sourceUsageTransactionPeriodServiceQuantity) {}
	
	/**
	 * Both owners are service quantities, so each call copies one service quantity's data rows to
	 * another.
	 */
	protected void copyList_SERVICE_QUANTITY_DATA(UsageTransactionPeriodServiceQuantity originalOwner, UsageTransactionPeriodServiceQuantity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
			parentIdFields, listDef);
	}
	
	protected void afterPopulateElement_SERVICE_QUANTITY_DATA(DataElement targetDataElement, UsageTransactionPeriodServiceQuantityData sourceUsageTransactionPeriodServiceQuantityData) {}
	
	protected void beforeChangeElement_SERVICE_QUANTITY_DATA(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantityData_DTO changedDTO, UsageTransactionPeriodServiceQuantityData originalUsageTransactionPeriodServiceQuantityData) {}
	
	protected void beforeAddElement_SERVICE_QUANTITY_DATA(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantityData_DTO newUsageTransactionPeriodServiceQuantityDataDTO) {}
	
	protected void afterChangeElement_SERVICE_QUANTITY_DATA(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantityData targetUsageTransactionPeriodServiceQuantityData) {}
	
	protected void afterAddElement_SERVICE_QUANTITY_DATA(DataElement sourceDataElement, UsageTransactionPeriodServiceQuantityData targetUsageTransactionPeriodServiceQuantityData) {}
	
	/**
	 * The default returns privateCopyEntity's result cast to
	 * UsageTransactionPeriodServiceQuantityData, with the id typed as
	 * UsageTransactionPeriodServiceQuantityData_Id.
	 */
	protected UsageTransactionPeriodServiceQuantityData copyEntity_SERVICE_QUANTITY_DATA(UsageTransactionPeriodServiceQuantityData originalUsageTransactionPeriodServiceQuantityData,
		Map<String, Object> newIdFields,
		UsageTransactionPeriodServiceQuantityData_Id newId,
		DataElementDefinition childDefinition) {
		return (UsageTransactionPeriodServiceQuantityData)privateCopyEntity(originalUsageTransactionPeriodServiceQuantityData, newIdFields, newId, childDefinition);
	}
	
	protected void aboutToDeleteElement_SERVICE_QUANTITY_DATA(DataElement sourceElement, UsageTransactionPeriodServiceQuantityData_Id targetUsageTransactionPeriodServiceQuantityDataId) {}
	
	/**
	 * The parent passed here is the owning service quantity, not the period or the root.
	 */
	protected void bindListQuery_SERVICE_QUANTITY_DATA(BindableQuery query, UsageTransactionPeriodServiceQuantity parentUsageTransactionPeriodServiceQuantity) {}
	
	/**
	 * This hook is reached from afterSaveList with a service quantity as the parent, and its body
	 * is empty by default.
	 */
	protected void afterSaveList_SERVICE_QUANTITY_DATA(ItemList<DataElement> sourceList, UsageTransactionPeriodServiceQuantityDataItems usageTransactionPeriodServiceQuantityDataItems, UsageTransactionPeriodServiceQuantity parentUsageTransactionPeriodServiceQuantity) {}
}
