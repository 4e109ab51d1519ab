/*
 * Connects the DynamicOption business entity and its seven child lists to a maintenance page, and
 * routes each framework callback to a typed hook that a subclass can override. The STRUCTURE
 * constants name the root fields, the header key and the fields of each list, so callers reach
 * page data through typed field objects instead of raw strings. The final methods take the generic
 * arguments handed down by EntityPageMaintenance, cast them to the DynamicOption family of types
 * and call the matching hook. The list callbacks choose that hook by comparing the list name with
 * seven fixed names and pass any other name to invalidList. Every hook is empty here except the
 * copy hooks, which delegate to the inherited privateCopyList or privateCopyEntity, and PARAMETERS
 * is the one list whose parent is a DynamicOptionLog row rather than the DynamicOption.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;

import java.util.Map;

/**
 * Package-private and abstract, so only a subclass in this package can be instantiated. The type
 * argument DynamicOption is what every root cast below assumes the root entity to be.
 */
abstract class DynamicOptionMaintenance_Gen extends
		com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption> {

	public interface DEFAULTS {
	}

	// =============================================================================================
	// STRUCTURE
	// =============================================================================================
	/**
	 * This interface defines the structure of the whole page.
	 * 
	 * <p>
	 * There are three kinds of fields: header fields, root (top level) instance fields, and list fields.
	 * 
	 */
	public interface STRUCTURE {
		/**
		 * Root fields of the page. Each constant wraps a column name in a typed field object, and
		 * the wrapper class (string, date, date-time, big-decimal, big-integer or lookup) states
		 * what kind of value the field carries. A new field therefore needs the class that matches
		 * its column as well as the right name.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
		public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
		/**
		 * CRE_DTTM and STATUS_UPD_DTTM are date-time fields, while START_DT and END_DT below are
		 * declared with DateRowField. The two groups are not interchangeable when values are read
		 * or set.
		 */
		public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");
		public static final com.norritec.base.support.service.constants.StringRowField D1_APPROVAL_PROF_CD = new com.norritec.base.support.service.constants.StringRowField("D1_APPROVAL_PROF_CD");
		public static final com.norritec.base.support.service.constants.StringRowField D1_INITIATIVE_CD = new com.norritec.base.support.service.constants.StringRowField("D1_INITIATIVE_CD");
		public static final com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField("DESCR100");
		public static final com.norritec.base.support.service.constants.StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.StringRowField("DIVISION_CD");
		/**
		 * Key field of the root row. The HEADER interface and every list interface declare their
		 * own DYN_OPT_ID constant with the same column name, and each one addresses a different
		 * part of the page.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
		public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_TYPE_CD");
		public static final com.norritec.base.support.service.constants.DateRowField END_DT = new com.norritec.base.support.service.constants.DateRowField("END_DT");
		public static final com.norritec.base.support.service.constants.StringRowField EXT_DYN_OPT_ID_VALUE = new com.norritec.base.support.service.constants.StringRowField("EXT_DYN_OPT_ID_VALUE");
		/**
		 * QUANTITY is the only root field declared with BigDecimalRowField, so its values are
		 * BigDecimal and not BigInteger like VERSION's.
		 */
		public static final com.norritec.base.support.service.constants.BigDecimalRowField QUANTITY = new com.norritec.base.support.service.constants.BigDecimalRowField("QUANTITY");
		public static final com.norritec.base.support.service.constants.DateRowField START_DT = new com.norritec.base.support.service.constants.DateRowField("START_DT");
		public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");
		/**
		 * Both type arguments of this lookup field are SuspendLookup. LOG_ENTRY_TYPE_FLG in the
		 * LOGS list is the only lookup field in STRUCTURE whose two type arguments differ.
		 */
		public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SuspendLookup, com.norritec.d1.api.lookup.SuspendLookup> SUSPEND_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SuspendLookup, com.norritec.d1.api.lookup.SuspendLookup>("SUSPEND_FLG");
		/**
		 * VERSION is declared here and in every list interface, so the root row and each child row
		 * hold a VERSION value of their own.
		 */
		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		/**
		 * These fields can be used to address the header information for the page
		 * 
		 */
		public interface HEADER {
			/**
			 * Repeats the DYN_OPT_ID column name, but as a StringHeaderField that addresses the
			 * page header and not the root row. It cannot stand in for STRUCTURE.DYN_OPT_ID, which
			 * is a StringRowField.
			 */
			public static final com.norritec.base.support.service.constants.StringHeaderField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringHeaderField("DYN_OPT_ID");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code CHARACTERISTICS} 
		 * 
		 */
		public interface list_CHARACTERISTICS {
			/**
			 * The text held by name must equal the literal "CHARACTERISTICS" that each dispatcher
			 * below tests. If the two differ, every callback for this list falls through to
			 * invalidList.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CHARACTERISTICS");
			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
			/**
			 * Each child row declares its own DYN_OPT_ID field with the same column name as the
			 * root key.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			/**
			 * EFFDT is the only date field in this list and is a DateRowField, not a date-time
			 * field.
			 */
			public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");
			public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code LOGS} 
		 * 
		 */
		public interface list_LOGS {
			/**
			 * Must match the "LOGS" literal in the dispatchers. A LOGS entity is also the parent
			 * that the PARAMETERS branches cast to, so log rows own a nested list.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("LOGS");
			/**
			 * LOGS rows declare every CHARACTERISTICS field except EFFDT and SRCH_CHAR_VAL, and
			 * add status, message, description, timestamp and user fields of their own.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
			/**
			 * These status fields have the same names as the root's BO_STATUS_CD and
			 * BO_STATUS_REASON_CD, but they are separate constants that address log rows, not the
			 * root row.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
			public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
			public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			/**
			 * The log timestamp is a DateTimeRowField, like the root's CRE_DTTM and
			 * STATUS_UPD_DTTM.
			 */
			public static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");
			/**
			 * Both type arguments have the simple name LogEntryTypeLookup, so they must be written
			 * fully qualified. The first argument comes from the base api package and the second
			 * from the d1 api package.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");
			/**
			 * MESSAGE_CAT_NBR and MESSAGE_NBR use BigIntegerRowField, the same class as SEQNO and
			 * VERSION.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");
			/**
			 * PARAMETERS rows declare the same DYN_OPT_ID and SEQNO fields as LOGS rows. This fits
			 * the dispatch branches below, which treat a DynamicOptionLog as the parent of
			 * PARAMETERS.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code PARAMETERS} 
		 * 
		 */
		public interface list_PARAMETERS {
			/**
			 * Must match the "PARAMETERS" literal in the dispatchers. This list sits under LOGS:
			 * every PARAMETERS branch that receives a parent or owner casts it to
			 * DynamicOptionLog.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			/**
			 * A lookup field whose two type arguments are both MessageParameterTypeLookup.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");
			public static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");
			/**
			 * PARM_SEQ is declared next to SEQNO, so each parameter row has two BigInteger
			 * sequence fields, and they are separate fields.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code QUESTIONS} 
		 * 
		 */
		public interface list_QUESTIONS {
			/**
			 * Must match the "QUESTIONS" literal in the dispatchers. Question rows hold two codes,
			 * D1_QUESTION_CD and D1_ANSWER_CD, besides the DYN_OPT_ID, SEQNO and VERSION fields
			 * that RATES, RULES and SPECIFICATIONS rows also declare.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("QUESTIONS");
			public static final com.norritec.base.support.service.constants.StringRowField D1_ANSWER_CD = new com.norritec.base.support.service.constants.StringRowField("D1_ANSWER_CD");
			public static final com.norritec.base.support.service.constants.StringRowField D1_QUESTION_CD = new com.norritec.base.support.service.constants.StringRowField("D1_QUESTION_CD");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code RATES} 
		 * 
		 */
		public interface list_RATES {
			/**
			 * Must match the "RATES" literal in the dispatchers. Rate rows carry one code,
			 * D1_RS_CD, plus the shared DYN_OPT_ID, SEQNO and VERSION fields.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("RATES");
			public static final com.norritec.base.support.service.constants.StringRowField D1_RS_CD = new com.norritec.base.support.service.constants.StringRowField("D1_RS_CD");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code RULES} 
		 * 
		 */
		public interface list_RULES {
			/**
			 * Must match the "RULES" literal in the dispatchers. Rule rows add a rule code and an
			 * event-category lookup to the shared child fields.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("RULES");
			/**
			 * A lookup field whose two type arguments are both DynamicOptionEventCategoryLookup.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup, com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup> DYN_OPT_EVENT_CAT_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup, com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup>("DYN_OPT_EVENT_CAT_FLG");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_RULE_CD = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_RULE_CD");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * The fields inside this interface are used to address the list of {@code SPECIFICATIONS} 
		 * 
		 */
		public interface list_SPECIFICATIONS {
			/**
			 * Must match the "SPECIFICATIONS" literal in the dispatchers. Specification rows carry
			 * one code, D1_SPECIFICATION_CD, plus the shared child fields.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("SPECIFICATIONS");
			public static final com.norritec.base.support.service.constants.StringRowField D1_SPECIFICATION_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SPECIFICATION_CD");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
	}
	
	// =============================================================================================
	// ROOT DISPATCH METHODS - cast the generic root arguments and call the typed hooks below
	// =============================================================================================
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast is what selects the typed overload below. Without it, the call would match this
		// same (DataElement, BusinessEntity) signature and call itself endlessly. An entity that
		// is not a DynamicOption throws ClassCastException here, before any hook runs.
		afterReadRoot(targetElement, (DynamicOption)sourceEntity);
	}
	/**
	 * The root dispatchers are final, so a subclass cannot replace them. It changes root behaviour
	 * only by overriding the typed overloads in the hook section.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both arguments are cast: newDTO carries the incoming values and originalEntity the
		// entity as it stood, so a hook can compare the two.
		beforeChangeRoot(sourceElement, (DynamicOption_DTO)newDTO, (DynamicOption)originalEntity);
	}
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// Casts the changed entity and passes it on together with the element it was changed from.
		afterChangeRoot(sourceElement, (DynamicOption)targetEntity);
	}
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// No entity parameter exists at this point, only the DTO for the root being added. The DTO
		// object is cast, not copied, so the hook sees the very instance the framework passed in.
		beforeAddRoot(sourceElement, (DynamicOption_DTO)newDTO);
	}
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		// The add hooks come in two steps: before-add works on the DTO, and after-add receives the
		// DynamicOption entity.
		afterAddRoot(sourceElement, (DynamicOption)newEntity);
	}
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// Root deletion hands the hook the whole entity. List-element deletion, further down,
		// passes only the element's id.
		aboutToDeleteRoot(sourceElement, (DynamicOption)targetEntity);
	}
	/**
	 * The base signature types newId as EntityId<? super DynamicOption>. Casting it to
	 * DynamicOption_Id routes the call to the overridable overload in the copy section, and a
	 * different id class throws ClassCastException.
	 */
	@Override
	protected final DynamicOption copyEntityRoot(DynamicOption original, Map<String, Object> newIdFields, EntityId<? super DynamicOption> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Returns whatever the typed overload returns, with no further check or change.
		return copyEntityRoot(original, newIdFields, (DynamicOption_Id)newId, childDefinition);
	}
	
	// =============================================================================================
	// PROTECTED HOOK METHODS
	//
	// These hooks will occur only for ROOT instances (added, changed, copied, etc.)
	// =============================================================================================
	protected void afterReadRoot(DataElement targetElement, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Like the other root hooks, the default body is empty, so an override has nothing to preserve
	 * by calling super.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, DynamicOption_DTO newDTO, DynamicOption originalDynamicOption) {
	}	
	protected void afterChangeRoot(DataElement sourceElement, DynamicOption targetDynamicOption) {
	}
	/**
	 * Called only from the beforeAddRoot dispatcher, after the DTO has been cast to
	 * DynamicOption_DTO.
	 */
	protected void beforeAddRoot(DataElement sourceElement, DynamicOption_DTO newDTO) {
	}
	protected void afterAddRoot(DataElement sourceElement, DynamicOption newDynamicOption) {
	}
	/**
	 * Receives the entity cast from the base class's BusinessEntity argument. Any check placed
	 * here runs before the delete callback returns to the framework.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, DynamicOption targetDynamicOption) {
	}
	
	// =============================================================================================
	// COPY METHODS - These methods define copy functionality for this Business Object:
	// =============================================================================================
	
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOption copyEntityRoot(DynamicOption originalDynamicOption, Map<String, Object> newIdFields, DynamicOption_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Delegates to the inherited privateCopyEntity and casts its BusinessEntity result back to
		// DynamicOption. An override that builds its own copy must still return a DynamicOption,
		// because the final copyEntityRoot above passes the value through unchanged.
		return (DynamicOption)privateCopyEntity(originalDynamicOption, newIdFields, newId, childDefinition);
	}

	// =============================================================================================
	// ENTITY LIST METHODS - These methods support lists:
	// =============================================================================================
	/**
	 * This method handles entity population for all list hooks
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		// Names are tested with String.equals on the literal, in a fixed order, and the first
		// match returns. A null listName matches nothing and reaches invalidList without a
		// NullPointerException, and matching is case-sensitive, so "rates" matches nothing.
		// Example: for "RATES", the tests for CHARACTERISTICS, LOGS, PARAMETERS and QUESTIONS
		// fail, and the RATES test calls afterPopulateElement_RATES with the entity cast to
		// DynamicOptionRate.
		if ("CHARACTERISTICS".equals(listName)) { 
			afterPopulateElement_CHARACTERISTICS(targetElement, (DynamicOptionCharacteristic)sourceEntity); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			afterPopulateElement_LOGS(targetElement, (DynamicOptionLog)sourceEntity); 
			return; 
		} 
		// Element-level branches cast only the element itself. Even for PARAMETERS, no parent
		// appears here; the log parent shows up only in the list-level dispatchers.
		if ("PARAMETERS".equals(listName)) { 
			afterPopulateElement_PARAMETERS(targetElement, (DynamicOptionLogParameter)sourceEntity); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			afterPopulateElement_QUESTIONS(targetElement, (DynamicOptionQuestion)sourceEntity); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			afterPopulateElement_RATES(targetElement, (DynamicOptionRate)sourceEntity); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			afterPopulateElement_RULES(targetElement, (DynamicOptionRule)sourceEntity); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			afterPopulateElement_SPECIFICATIONS(targetElement, (DynamicOptionSpecification)sourceEntity); 
			return; 
		} 
		// Reached only when the name matches none of the seven lists. A new list needs a matching
		// branch in this dispatcher and in every other one in this class, or its callbacks end
		// here.
		invalidList(listName);
	}
	/**
	 * This method handles entity change for all list hooks
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		// Casts the DTO and the original entity to the types of the named list. If the name and
		// the actual objects disagree, for example a DynamicOptionRate passed with "RULES", the
		// cast throws ClassCastException before any hook runs.
		if ("CHARACTERISTICS".equals(listName)) { 
			beforeChangeElement_CHARACTERISTICS(element, (DynamicOptionCharacteristic_DTO)sourceDto, (DynamicOptionCharacteristic)originalEntity); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			beforeChangeElement_LOGS(element, (DynamicOptionLog_DTO)sourceDto, (DynamicOptionLog)originalEntity); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			beforeChangeElement_PARAMETERS(element, (DynamicOptionLogParameter_DTO)sourceDto, (DynamicOptionLogParameter)originalEntity); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			beforeChangeElement_QUESTIONS(element, (DynamicOptionQuestion_DTO)sourceDto, (DynamicOptionQuestion)originalEntity); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			beforeChangeElement_RATES(element, (DynamicOptionRate_DTO)sourceDto, (DynamicOptionRate)originalEntity); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			beforeChangeElement_RULES(element, (DynamicOptionRule_DTO)sourceDto, (DynamicOptionRule)originalEntity); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			beforeChangeElement_SPECIFICATIONS(element, (DynamicOptionSpecification_DTO)sourceDto, (DynamicOptionSpecification)originalEntity); 
			return; 
		} 
		// Unknown names go to the same invalidList fallback as in every other list dispatcher.
		invalidList(listName);
	}
	/**
	 * This method handles entity creation for all list hooks
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		// Before-add receives only the new row's DTO, cast to the list's _DTO type, because no
		// entity exists for the row yet.
		if ("CHARACTERISTICS".equals(listName)) { 
			beforeAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic_DTO)newDto); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			beforeAddElement_LOGS(sourceElement, (DynamicOptionLog_DTO)newDto); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			beforeAddElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter_DTO)newDto); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			beforeAddElement_QUESTIONS(sourceElement, (DynamicOptionQuestion_DTO)newDto); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			beforeAddElement_RATES(sourceElement, (DynamicOptionRate_DTO)newDto); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			beforeAddElement_RULES(sourceElement, (DynamicOptionRule_DTO)newDto); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			beforeAddElement_SPECIFICATIONS(sourceElement, (DynamicOptionSpecification_DTO)newDto); 
			return; 
		} 
		// Fallback for a name that none of the seven before-add branches matched.
		invalidList(listName);
	}
	/**
	 * This method handles after change for all list hooks
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		// After-change passes the entity, with no DTO, cast to the list's entity type.
		if ("CHARACTERISTICS".equals(listName)) { 
			afterChangeElement_CHARACTERISTICS(element, (DynamicOptionCharacteristic)entity); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			afterChangeElement_LOGS(element, (DynamicOptionLog)entity); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			afterChangeElement_PARAMETERS(element, (DynamicOptionLogParameter)entity); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			afterChangeElement_QUESTIONS(element, (DynamicOptionQuestion)entity); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			afterChangeElement_RATES(element, (DynamicOptionRate)entity); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			afterChangeElement_RULES(element, (DynamicOptionRule)entity); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			afterChangeElement_SPECIFICATIONS(element, (DynamicOptionSpecification)entity); 
			return; 
		} 
		invalidList(listName);
	}
	/**
	 * This method handles after add for all list hooks
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		// After-add dispatch passes the entity, cast to the list's entity type, to the list's
		// after-add hook.
		if ("CHARACTERISTICS".equals(listName)) { 
			afterAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic)targetEntity); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			afterAddElement_LOGS(sourceElement, (DynamicOptionLog)targetEntity); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			afterAddElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter)targetEntity); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			afterAddElement_QUESTIONS(sourceElement, (DynamicOptionQuestion)targetEntity); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			afterAddElement_RATES(sourceElement, (DynamicOptionRate)targetEntity); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			afterAddElement_RULES(sourceElement, (DynamicOptionRule)targetEntity); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			afterAddElement_SPECIFICATIONS(sourceElement, (DynamicOptionSpecification)targetEntity); 
			return; 
		} 
		invalidList(listName);
	}
	/**
	 * This method handles about to be deleted for all list hooks
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		// Deletion passes an id, not an entity. The raw EntityId is cast to the list's own _Id
		// class, so an id of another list's type throws ClassCastException here.
		if ("CHARACTERISTICS".equals(listName)) { 
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic_Id)targetId); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			aboutToDeleteElement_LOGS(sourceElement, (DynamicOptionLog_Id)targetId); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			aboutToDeleteElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter_Id)targetId); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			aboutToDeleteElement_QUESTIONS(sourceElement, (DynamicOptionQuestion_Id)targetId); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			aboutToDeleteElement_RATES(sourceElement, (DynamicOptionRate_Id)targetId); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			aboutToDeleteElement_RULES(sourceElement, (DynamicOptionRule_Id)targetId); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			aboutToDeleteElement_SPECIFICATIONS(sourceElement, (DynamicOptionSpecification_Id)targetId); 
			return; 
		} 
		// Unknown list names end in invalidList here too, so no delete hook runs for them.
		invalidList(listName);
	}
	/**
	 * This method executes after the target list contains all DataElements to be returned
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// Unlike the element dispatchers, this one also casts the owner of the list and passes the
		// whole populated target list together with the source entity list.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (DynamicOptionCharacteristics)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, (DynamicOptionLogs)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			// The only branch whose parent is cast to DynamicOptionLog instead of DynamicOption.
			// Passing the root DynamicOption as parent for PARAMETERS throws ClassCastException.
			afterPopulateList_PARAMETERS(targetList, (DynamicOptionLogParameters)sourceList, (DynamicOptionLog)sourceListParent);
			return;
		} 
		if ("QUESTIONS".equals(listName)) {
			afterPopulateList_QUESTIONS(targetList, (DynamicOptionQuestions)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		if ("RATES".equals(listName)) {
			afterPopulateList_RATES(targetList, (DynamicOptionRates)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		if ("RULES".equals(listName)) {
			afterPopulateList_RULES(targetList, (DynamicOptionRules)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		if ("SPECIFICATIONS".equals(listName)) {
			afterPopulateList_SPECIFICATIONS(targetList, (DynamicOptionSpecifications)sourceList, (DynamicOption)sourceListParent);
			return;
		} 
		invalidList(listName);
	}
	/**
	 * This method handles the binding for all lists
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		// The query is handed over uncast, and only the parent entity is cast. The per-list bind
		// hooks are empty by default, so nothing is bound unless a subclass overrides one.
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (DynamicOption)parentEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, (DynamicOption)parentEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			// The PARAMETERS query is bound against its parent log row, not against the root.
			bindListQuery_PARAMETERS(query, (DynamicOptionLog)parentEntity);
			return;
		}
		if ("QUESTIONS".equals(listName)) {
			bindListQuery_QUESTIONS(query, (DynamicOption)parentEntity);
			return;
		}
		if ("RATES".equals(listName)) {
			bindListQuery_RATES(query, (DynamicOption)parentEntity);
			return;
		}
		if ("RULES".equals(listName)) {
			bindListQuery_RULES(query, (DynamicOption)parentEntity);
			return;
		}
		if ("SPECIFICATIONS".equals(listName)) {
			bindListQuery_SPECIFICATIONS(query, (DynamicOption)parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * This method handles the copying for entity lists
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName) {
		// Both owners are cast to the same type, so the original and the new owner of a list are
		// always of one entity class. parentIdFields and listDef pass through unchanged.
		if ("CHARACTERISTICS".equals(listName)) { 
			copyList_CHARACTERISTICS((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("LOGS".equals(listName)) { 
			copyList_LOGS((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("PARAMETERS".equals(listName)) { 
			// For PARAMETERS, both owners are log rows, matching the parent casts in the other
			// list-level dispatchers.
			copyList_PARAMETERS((DynamicOptionLog)originalOwner, (DynamicOptionLog)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("QUESTIONS".equals(listName)) { 
			copyList_QUESTIONS((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("RATES".equals(listName)) { 
			copyList_RATES((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("RULES".equals(listName)) { 
			copyList_RULES((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			copyList_SPECIFICATIONS((DynamicOption)originalOwner, (DynamicOption)newOwner, parentIdFields, listDef); 
			return; 
		} 
		invalidList(listName);
	}
	
	/**
	 * This method handles copying for list elements
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
		// The (E) cast is unchecked because of erasure. If E disagrees with the list's entity
		// class, the ClassCastException appears only where the caller uses the returned value, not
		// in this method.
		if ("CHARACTERISTICS".equals(listName)) { 
			return (E)copyEntity_CHARACTERISTICS((DynamicOptionCharacteristic)original, newIdFields, (DynamicOptionCharacteristic_Id)newId, childDefinition); 
		} 
		if ("LOGS".equals(listName)) { 
			return (E)copyEntity_LOGS((DynamicOptionLog)original, newIdFields, (DynamicOptionLog_Id)newId, childDefinition); 
		} 
		if ("PARAMETERS".equals(listName)) { 
			return (E)copyEntity_PARAMETERS((DynamicOptionLogParameter)original, newIdFields, (DynamicOptionLogParameter_Id)newId, childDefinition); 
		} 
		if ("QUESTIONS".equals(listName)) { 
			return (E)copyEntity_QUESTIONS((DynamicOptionQuestion)original, newIdFields, (DynamicOptionQuestion_Id)newId, childDefinition); 
		} 
		if ("RATES".equals(listName)) { 
			return (E)copyEntity_RATES((DynamicOptionRate)original, newIdFields, (DynamicOptionRate_Id)newId, childDefinition); 
		} 
		if ("RULES".equals(listName)) { 
			return (E)copyEntity_RULES((DynamicOptionRule)original, newIdFields, (DynamicOptionRule_Id)newId, childDefinition); 
		} 
		if ("SPECIFICATIONS".equals(listName)) { 
			return (E)copyEntity_SPECIFICATIONS((DynamicOptionSpecification)original, newIdFields, (DynamicOptionSpecification_Id)newId, childDefinition); 
		} 
		invalidList(listName);
		// If invalidList returns instead of throwing, the caller receives null for an unknown list
		// name.
		return null;
	}
	
	/**
	 * This method is called once the list has been saved
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		// Casts the saved entity list and its parent. PARAMETERS again expects a DynamicOptionLog
		// parent, and every other list expects a DynamicOption.
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (DynamicOptionCharacteristics)entityList, (DynamicOption)parentEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, (DynamicOptionLogs)entityList, (DynamicOption)parentEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			// The saved parameter list belongs to a log row, so the hook receives that log and not
			// the root.
			afterSaveList_PARAMETERS(sourceList, (DynamicOptionLogParameters)entityList, (DynamicOptionLog)parentEntity);
			return;
		}
		if ("QUESTIONS".equals(listName)) {
			afterSaveList_QUESTIONS(sourceList, (DynamicOptionQuestions)entityList, (DynamicOption)parentEntity);
			return;
		}
		if ("RATES".equals(listName)) {
			afterSaveList_RATES(sourceList, (DynamicOptionRates)entityList, (DynamicOption)parentEntity);
			return;
		}
		if ("RULES".equals(listName)) {
			afterSaveList_RULES(sourceList, (DynamicOptionRules)entityList, (DynamicOption)parentEntity);
			return;
		}
		if ("SPECIFICATIONS".equals(listName)) {
			afterSaveList_SPECIFICATIONS(sourceList, (DynamicOptionSpecifications)entityList, (DynamicOption)parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Creating a list within a list is not supported here; every list name is reported as invalid.
	 * 
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
		// The list's name is read only to pass it on. No branch exists, so any request to create a
		// list inside a list that reaches this method goes to invalidList, whatever the name.
		String listName = itemList.getName();
		invalidList(listName);
	}
	
	/**
	 * Saving a list within a list is not supported here; every list name is reported as invalid.
	 * 
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// Like createList, this method has no branch for any name, so every call goes straight to
		// invalidList.
		invalidList(listName);
	}
	

	// =============================================================================================
	// LIST METHODS - These methods represent the list hooks:
	// =============================================================================================
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, DynamicOptionCharacteristics characteristics, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code CHARACTERISTICS}.
	 */
	protected void copyList_CHARACTERISTICS(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// The default body passes both owners and the list definition to the inherited
		// privateCopyList. An override that leaves out this call bypasses that default copy for
		// characteristic rows.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, DynamicOptionCharacteristic sourceDynamicOptionCharacteristic) {
	}
	/*
	 originalDynamicOptionCharacteristic is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionCharacteristic_DTO changedDTO, DynamicOptionCharacteristic originalDynamicOptionCharacteristic) {
	}
	/*
	 newDynamicOptionCharacteristicDTO is the DTO to be modified
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionCharacteristic_DTO newDynamicOptionCharacteristicDTO) {
	}
	/**
	 * Empty hook called by afterChangeElement with the changed entity. Unlike
	 * beforeChangeElement_CHARACTERISTICS, it receives no DTO.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionCharacteristic targetDynamicOptionCharacteristic) {
	}
	/**
	 * Empty hook reached from afterAddElement. It receives the entity, whereas the before-add hook
	 * received only the DTO.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionCharacteristic targetDynamicOptionCharacteristic) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionCharacteristic copyEntity_CHARACTERISTICS(DynamicOptionCharacteristic originalDynamicOptionCharacteristic, Map<String, Object> newIdFields, DynamicOptionCharacteristic_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Reached through copyEntity for "CHARACTERISTICS". The dispatcher casts this result to
		// its type parameter without a runtime check, so an override must still return a
		// DynamicOptionCharacteristic.
		return (DynamicOptionCharacteristic)privateCopyEntity(originalDynamicOptionCharacteristic, newIdFields, newId, childDefinition);
	}
	/**
	 * Receives only the row's id, not its entity. Code here that needs field values has to look
	 * the entity up from that id.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, DynamicOptionCharacteristic_Id targetDynamicOptionCharacteristicId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, DynamicOptionCharacteristics characteristics, DynamicOption parentDynamicOption) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, DynamicOptionLogs logs, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code LOGS}.
	 */
	protected void copyList_LOGS(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Copies log rows through privateCopyList with DynamicOption owners. The parameters under
		// each log have a separate copyList_PARAMETERS hook, whose owners are DynamicOptionLog
		// entities.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, DynamicOptionLog sourceDynamicOptionLog) {
	}
	/*
	 originalDynamicOptionLog is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, DynamicOptionLog_DTO changedDTO, DynamicOptionLog originalDynamicOptionLog) {
	}
	/*
	 newDynamicOptionLogDTO is the DTO to be modified
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, DynamicOptionLog_DTO newDynamicOptionLogDTO) {
	}
	/**
	 * Empty after-change hook for a log row. It receives the entity cast by afterChangeElement.
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, DynamicOptionLog targetDynamicOptionLog) {
	}
	/**
	 * Empty after-add hook for a log row, called with the entity once the add has gone through
	 * afterAddElement.
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement, DynamicOptionLog targetDynamicOptionLog) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionLog copyEntity_LOGS(DynamicOptionLog originalDynamicOptionLog, Map<String, Object> newIdFields, DynamicOptionLog_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of a single log row. The result is returned through copyEntity's unchecked
		// cast, so it must stay a DynamicOptionLog.
		return (DynamicOptionLog)privateCopyEntity(originalDynamicOptionLog, newIdFields, newId, childDefinition);
	}
	/**
	 * Receives a DynamicOptionLog_Id only; the log entity is not passed in.
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, DynamicOptionLog_Id targetDynamicOptionLogId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, DynamicOptionLogs logs, DynamicOption parentDynamicOption) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, DynamicOptionLogParameters parameters, DynamicOptionLog sourceDynamicOptionLog) {
	}
	/**
	 * Copies the list of {@code PARAMETERS}.
	 */
	protected void copyList_PARAMETERS(DynamicOptionLog originalOwner, DynamicOptionLog newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Here the owners are log rows, not the DynamicOption. parentIdFields goes to
		// privateCopyList unchanged.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, DynamicOptionLogParameter sourceDynamicOptionLogParameter) {
	}
	/*
	 originalDynamicOptionLogParameter is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionLogParameter_DTO changedDTO, DynamicOptionLogParameter originalDynamicOptionLogParameter) {
	}
	/*
	 newDynamicOptionLogParameterDTO is the DTO to be modified
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionLogParameter_DTO newDynamicOptionLogParameterDTO) {
	}
	/**
	 * Empty hook for a changed parameter row, called by afterChangeElement.
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionLogParameter targetDynamicOptionLogParameter) {
	}
	/**
	 * Empty hook for an added parameter row, called by afterAddElement.
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionLogParameter targetDynamicOptionLogParameter) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionLogParameter copyEntity_PARAMETERS(DynamicOptionLogParameter originalDynamicOptionLogParameter, Map<String, Object> newIdFields, DynamicOptionLogParameter_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of one parameter row, cast from privateCopyEntity's result. An override
		// must return a DynamicOptionLogParameter for copyEntity's cast to hold.
		return (DynamicOptionLogParameter)privateCopyEntity(originalDynamicOptionLogParameter, newIdFields, newId, childDefinition);
	}
	/**
	 * Receives only the parameter row's id, already cast by aboutToDeleteElement.
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, DynamicOptionLogParameter_Id targetDynamicOptionLogParameterId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, DynamicOptionLog parentDynamicOptionLog) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, DynamicOptionLogParameters parameters, DynamicOptionLog parentDynamicOptionLog) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_QUESTIONS(ItemList<DataElement> targetList, DynamicOptionQuestions questions, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code QUESTIONS}.
	 */
	protected void copyList_QUESTIONS(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Copies question rows owned by the root DynamicOption through the inherited
		// privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_QUESTIONS(DataElement targetDataElement, DynamicOptionQuestion sourceDynamicOptionQuestion) {
	}
	/*
	 originalDynamicOptionQuestion is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_QUESTIONS(DataElement sourceDataElement, DynamicOptionQuestion_DTO changedDTO, DynamicOptionQuestion originalDynamicOptionQuestion) {
	}
	/*
	 newDynamicOptionQuestionDTO is the DTO to be modified
	 */
	protected void beforeAddElement_QUESTIONS(DataElement sourceDataElement, DynamicOptionQuestion_DTO newDynamicOptionQuestionDTO) {
	}
	/**
	 * Empty after-change hook for a question row.
	 */
	protected void afterChangeElement_QUESTIONS(DataElement sourceDataElement, DynamicOptionQuestion targetDynamicOptionQuestion) {
	}
	/**
	 * Empty after-add hook for a question row.
	 */
	protected void afterAddElement_QUESTIONS(DataElement sourceDataElement, DynamicOptionQuestion targetDynamicOptionQuestion) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionQuestion copyEntity_QUESTIONS(DynamicOptionQuestion originalDynamicOptionQuestion, Map<String, Object> newIdFields, DynamicOptionQuestion_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of one question row. Returning any other entity type breaks the caller at
		// the point where copyEntity's unchecked result is used.
		return (DynamicOptionQuestion)privateCopyEntity(originalDynamicOptionQuestion, newIdFields, newId, childDefinition);
	}
	/**
	 * Id-only deletion hook for question rows.
	 */
	protected void aboutToDeleteElement_QUESTIONS(DataElement sourceElement, DynamicOptionQuestion_Id targetDynamicOptionQuestionId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_QUESTIONS(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_QUESTIONS(ItemList<DataElement> sourceList, DynamicOptionQuestions questions, DynamicOption parentDynamicOption) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_RATES(ItemList<DataElement> targetList, DynamicOptionRates rates, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code RATES}.
	 */
	protected void copyList_RATES(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Copies rate rows owned by the root DynamicOption. Overriding this method replaces the
		// default list copy for RATES.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_RATES(DataElement targetDataElement, DynamicOptionRate sourceDynamicOptionRate) {
	}
	/*
	 originalDynamicOptionRate is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_RATES(DataElement sourceDataElement, DynamicOptionRate_DTO changedDTO, DynamicOptionRate originalDynamicOptionRate) {
	}
	/*
	 newDynamicOptionRateDTO is the DTO to be modified
	 */
	protected void beforeAddElement_RATES(DataElement sourceDataElement, DynamicOptionRate_DTO newDynamicOptionRateDTO) {
	}
	/**
	 * Empty after-change hook for a rate row, called with the entity cast by afterChangeElement.
	 */
	protected void afterChangeElement_RATES(DataElement sourceDataElement, DynamicOptionRate targetDynamicOptionRate) {
	}
	/**
	 * Empty after-add hook for a rate row.
	 */
	protected void afterAddElement_RATES(DataElement sourceDataElement, DynamicOptionRate targetDynamicOptionRate) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionRate copyEntity_RATES(DynamicOptionRate originalDynamicOptionRate, Map<String, Object> newIdFields, DynamicOptionRate_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of one rate row through privateCopyEntity, cast back to DynamicOptionRate.
		return (DynamicOptionRate)privateCopyEntity(originalDynamicOptionRate, newIdFields, newId, childDefinition);
	}
	/**
	 * Id-only deletion hook for rate rows; the entity is not passed.
	 */
	protected void aboutToDeleteElement_RATES(DataElement sourceElement, DynamicOptionRate_Id targetDynamicOptionRateId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_RATES(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_RATES(ItemList<DataElement> sourceList, DynamicOptionRates rates, DynamicOption parentDynamicOption) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_RULES(ItemList<DataElement> targetList, DynamicOptionRules rules, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code RULES}.
	 */
	protected void copyList_RULES(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Copies rule rows owned by the root DynamicOption through privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_RULES(DataElement targetDataElement, DynamicOptionRule sourceDynamicOptionRule) {
	}
	/*
	 originalDynamicOptionRule is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_RULES(DataElement sourceDataElement, DynamicOptionRule_DTO changedDTO, DynamicOptionRule originalDynamicOptionRule) {
	}
	/*
	 newDynamicOptionRuleDTO is the DTO to be modified
	 */
	protected void beforeAddElement_RULES(DataElement sourceDataElement, DynamicOptionRule_DTO newDynamicOptionRuleDTO) {
	}
	/**
	 * Empty after-change hook for a rule row.
	 */
	protected void afterChangeElement_RULES(DataElement sourceDataElement, DynamicOptionRule targetDynamicOptionRule) {
	}
	/**
	 * Empty after-add hook for a rule row.
	 */
	protected void afterAddElement_RULES(DataElement sourceDataElement, DynamicOptionRule targetDynamicOptionRule) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionRule copyEntity_RULES(DynamicOptionRule originalDynamicOptionRule, Map<String, Object> newIdFields, DynamicOptionRule_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of one rule row. The result must remain a DynamicOptionRule for
		// copyEntity's cast to E.
		return (DynamicOptionRule)privateCopyEntity(originalDynamicOptionRule, newIdFields, newId, childDefinition);
	}
	/**
	 * Id-only deletion hook for rule rows.
	 */
	protected void aboutToDeleteElement_RULES(DataElement sourceElement, DynamicOptionRule_Id targetDynamicOptionRuleId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_RULES(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_RULES(ItemList<DataElement> sourceList, DynamicOptionRules rules, DynamicOption parentDynamicOption) {
	}
	/*
	 targetList contains the entire list of rows.
	 */
	protected void afterPopulateList_SPECIFICATIONS(ItemList<DataElement> targetList, DynamicOptionSpecifications specifications, DynamicOption sourceDynamicOption) {
	}
	/**
	 * Copies the list of {@code SPECIFICATIONS}.
	 */
	protected void copyList_SPECIFICATIONS(DynamicOption originalOwner, DynamicOption newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
		// Copies specification rows owned by the root DynamicOption through privateCopyList, the
		// same default used by every copyList hook in this class.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	/*
	 targetDataElement is the target element to manipulate prior to adding
	 to the list
	 */
	protected void afterPopulateElement_SPECIFICATIONS(DataElement targetDataElement, DynamicOptionSpecification sourceDynamicOptionSpecification) {
	}
	/*
	 originalDynamicOptionSpecification is the actual business object before any changes
	 changedDTO is the DTO that contains all the changed data elements
	 for this business object.
	 */
	protected void beforeChangeElement_SPECIFICATIONS(DataElement sourceDataElement, DynamicOptionSpecification_DTO changedDTO, DynamicOptionSpecification originalDynamicOptionSpecification) {
	}
	/*
	 newDynamicOptionSpecificationDTO is the DTO to be modified
	 */
	protected void beforeAddElement_SPECIFICATIONS(DataElement sourceDataElement, DynamicOptionSpecification_DTO newDynamicOptionSpecificationDTO) {
	}
	/**
	 * Empty after-change hook for a specification row.
	 */
	protected void afterChangeElement_SPECIFICATIONS(DataElement sourceDataElement, DynamicOptionSpecification targetDynamicOptionSpecification) {
	}
	/**
	 * Empty after-add hook for a specification row.
	 */
	protected void afterAddElement_SPECIFICATIONS(DataElement sourceDataElement, DynamicOptionSpecification targetDynamicOptionSpecification) {
	}
	/**
	 * This method provides the default copy algorithm but may be overridden.
	 */
	protected DynamicOptionSpecification copyEntity_SPECIFICATIONS(DynamicOptionSpecification originalDynamicOptionSpecification, Map<String, Object> newIdFields, DynamicOptionSpecification_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// Default copy of one specification row, cast back from privateCopyEntity.
		return (DynamicOptionSpecification)privateCopyEntity(originalDynamicOptionSpecification, newIdFields, newId, childDefinition);
	}
	/**
	 * Id-only deletion hook for specification rows, like the deletion hooks of the other six
	 * lists.
	 */
	protected void aboutToDeleteElement_SPECIFICATIONS(DataElement sourceElement, DynamicOptionSpecification_Id targetDynamicOptionSpecificationId) {
	}
	/**
	 * Invoked to bind the <code>BindableQuery</code> for this list.
	 */
	protected void bindListQuery_SPECIFICATIONS(BindableQuery query, DynamicOption parentDynamicOption) {
	}
	/**
	 * Invoked after this list has been saved.
	 */
	protected void afterSaveList_SPECIFICATIONS(ItemList<DataElement> sourceList, DynamicOptionSpecifications specifications, DynamicOption parentDynamicOption) {
	}
	
}
