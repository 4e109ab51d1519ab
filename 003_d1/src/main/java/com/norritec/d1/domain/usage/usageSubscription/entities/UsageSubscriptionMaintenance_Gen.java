package com.norritec.d1.domain.usage.usageSubscription.entities;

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
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Entity Maintenance Base Class for the Usage Subscription business entity.
 */

public abstract class UsageSubscriptionMaintenance_Gen
	extends
		EntityPageMaintenance<UsageSubscription>
{
	/**
	 * Holds no constants, so nothing on this page is declared as a default value here.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Element-name constants for this page. Each constant wraps a string literal, and that literal
	 * is the element name used at run time. Renaming a Java constant does not rename its element,
	 * and editing a literal does.
	 */
	public static interface STRUCTURE {
		// START OF ROOT ELEMENT
		public static final com.norritec.base.support.service.constants.StringRowField ACCESS_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("ACCESS_GRP_CD");
		/**
		 * The root data area is a plain string field. The MEASURING_COMPONENT_SETS rows carry
		 * theirs as an XML-typed field called BO_XML_DATA_AREA instead.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
		public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
		/**
		 * Every time field on the root is a DateTimeRowField. The root has no date-only field,
		 * unlike the EFFDT fields on the characteristic and rate class lists.
		 */
		public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");
		public static final com.norritec.base.support.service.constants.StringRowField D1_BILL_CYC_CD = new com.norritec.base.support.service.constants.StringRowField("D1_BILL_CYC_CD");
		public static final com.norritec.base.support.service.constants.StringRowField D1_SPR_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD");
		public static final com.norritec.base.support.service.constants.StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.StringRowField("DIVISION_CD");
		/**
		 * END_DTTM and START_DTTM are separate date-times. This class does not check that one
		 * comes before the other.
		 */
		public static final com.norritec.base.support.service.constants.DateTimeRowField END_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("END_DTTM");
		public static final com.norritec.base.support.service.constants.DateTimeRowField MOST_RECENT_TRANS_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("MOST_RECENT_TRANS_DTTM");
		public static final com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
		public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");
		public static final com.norritec.base.support.service.constants.StringRowField TIME_ZONE_CD = new com.norritec.base.support.service.constants.StringRowField("TIME_ZONE_CD");
		/**
		 * Built with a raw LookupRowField constructor, so the lookup type comes only from the
		 * declared field type. The same element name and lookup type also appear on
		 * USAGE_GROUP_SEQUENCES rows, as a separate constant.
		 */
		public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageApprovalRequiredLookup, com.norritec.d1.api.lookup.UsageApprovalRequiredLookup> USG_APPR_REQ_FLG = new com.norritec.base.support.service.constants.LookupRowField("USG_APPR_REQ_FLG");
		/**
		 * US_ID appears on the root, in HEADER, and on every list except
		 * USAGE_SUBSCRIPTION_RELATIONSHIPS, which uses D1_US_ID and REL_US_ID instead.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
		public static final com.norritec.base.support.service.constants.StringRowField US_MP_ID = new com.norritec.base.support.service.constants.StringRowField("US_MP_ID");
		public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsStatusConditionLookup, com.norritec.d1.api.lookup.UsStatusConditionLookup> US_STAT_COND_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_STAT_COND_FLG");
		public static final com.norritec.base.support.service.constants.StringRowField US_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("US_TYPE_CD");
		/**
		 * VERSION is a BigInteger field. Each list interface below declares its own VERSION as
		 * well, so root and row versions are separate elements.
		 */
		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		// END OF ROOT ELEMENT
		// START OF ALL OTHER DATA ELEMENTS
		public static interface HEADER {
			/**
			 * A header field rather than a row field. It shares the literal US_ID with the root
			 * and list constants but has a different field type.
			 */
			public static final com.norritec.base.support.service.constants.StringHeaderField US_ID = new com.norritec.base.support.service.constants.StringHeaderField("US_ID");
		}
		/**
		 * Each list_ interface pairs a ServiceListConstant name with the row fields of that list.
		 * The name literal has to match, character for character, the string tested in every
		 * dispatch method below. Otherwise that list falls through to invalidList.
		 */
		public static interface list_CHARACTERISTICS {
			/**
			 * Must equal the "CHARACTERISTICS" literal used in the eleven dispatch methods that
			 * route by list name.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			/**
			 * The ad hoc value, CHAR_VAL and the five CHAR_VAL_FK fields are separate elements.
			 * The same set recurs in LOGS and SP_CHARACTERISTICS.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
			/**
			 * Five foreign-key value slots, FK1 to FK5, are declared here. LOGS and
			 * SP_CHARACTERISTICS declare the same five.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
			/**
			 * Date-only, not date-time, unlike the effective fields on DYNAMIC_OPTIONS and
			 * USAGE_GROUPS, which are DateTimeRowFields.
			 */
			public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");
			/**
			 * SRCH_CHAR_VAL is a separate element from CHAR_VAL. Nothing in this class copies one
			 * into the other.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_CONTACTS {
			/**
			 * Must equal the "CONTACTS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CONTACTS");
			public static final com.norritec.base.support.service.constants.StringRowField CONTACT_ID = new com.norritec.base.support.service.constants.StringRowField("CONTACT_ID");
			/**
			 * Raw LookupRowField construction. The relationship lookup type is fixed only by the
			 * declared generic field type.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup, com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup> US_CNTCT_REL_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_CNTCT_REL_FLG");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_DYNAMIC_OPTIONS {
			/**
			 * Must equal the "DYNAMIC_OPTIONS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("DYNAMIC_OPTIONS");
			public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			/**
			 * EFF_DTTM and EXPIRATION_DTTM are both date-times. Ordering between them is not
			 * enforced in this class.
			 */
			public static final com.norritec.base.support.service.constants.DateTimeRowField EFF_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("EFF_DTTM");
			public static final com.norritec.base.support.service.constants.DateTimeRowField EXPIRATION_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("EXPIRATION_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * Rows of this list belong to a dynamic option, not to the subscription directly. Every
		 * bridge for this list casts its parent to UsageSubscriptionDynamicOption.
		 */
		public static interface list_DYNAMIC_OPTION_OVRRDS {
			/**
			 * Must equal the "DYNAMIC_OPTION_OVRRDS" literal tested in the dispatch methods,
			 * including its abbreviated spelling.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("DYNAMIC_OPTION_OVRRDS");
			public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_EVENT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_EVENT_ID");
			/**
			 * Repeats DYN_OPT_ID and EFF_DTTM from DYNAMIC_OPTIONS, which lets a row name the
			 * option it overrides.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID = new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.DynamicOptionStatusLookup, com.norritec.d1.api.lookup.DynamicOptionStatusLookup> DYN_OPT_STAT_FLG = new com.norritec.base.support.service.constants.LookupRowField("DYN_OPT_STAT_FLG");
			public static final com.norritec.base.support.service.constants.DateTimeRowField EFF_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("EFF_DTTM");
			/**
			 * OVRRD_DTTM is a separate date-time from EFF_DTTM on the same row.
			 */
			public static final com.norritec.base.support.service.constants.DateTimeRowField OVRRD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("OVRRD_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_FACTOR_OVERRIDES {
			/**
			 * Must equal the "FACTOR_OVERRIDES" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("FACTOR_OVERRIDES");
			public static final com.norritec.base.support.service.constants.DateTimeRowField END_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("END_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField FACTOR_CD = new com.norritec.base.support.service.constants.StringRowField("FACTOR_CD");
			public static final com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			/**
			 * A BigDecimal field, so fractional values are kept, for example 1.25. The
			 * SERVICE_POINTS USE_PERCENT field, by contrast, is a BigInteger.
			 */
			public static final com.norritec.base.support.service.constants.BigDecimalRowField VALUE = new com.norritec.base.support.service.constants.BigDecimalRowField("VALUE");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_IDENTIFIERS {
			/**
			 * Must equal the "IDENTIFIERS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");
			public static final com.norritec.base.support.service.constants.StringRowField ID_VALUE = new com.norritec.base.support.service.constants.StringRowField("ID_VALUE");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			/**
			 * The identifier type is a lookup, and ID_VALUE holds the value as a plain string.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup, com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup> US_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_ID_TYPE_FLG");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * Log rows carry their own status code and status reason fields, separate from the root
		 * BO_STATUS_CD and BO_STATUS_REASON_CD.
		 */
		public static interface list_LOGS {
			/**
			 * Must equal the "LOGS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("LOGS");
			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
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
			public static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");
			/**
			 * The two type arguments are different classes with the same simple name. The first is
			 * the imported com.norritec.base.api.lookup type, and the second is the d1 type written
			 * out in full. Importing the d1 one as well would clash with the existing import.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("LOG_ENTRY_TYPE_FLG");
			/**
			 * Message category and number are BigInteger fields, not strings.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");
			/**
			 * SEQNO numbers log rows. PARAMETERS rows carry a SEQNO field of the same name.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_MEASURING_COMPONENTS {
			/**
			 * Must equal the "MEASURING_COMPONENTS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("MEASURING_COMPONENTS");
			public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
			public static final com.norritec.base.support.service.constants.StringRowField MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringRowField("MEASR_COMP_ID");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			/**
			 * The relationship type between subscription and measuring component is a lookup,
			 * typed through the declared generic field.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup, com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup> US_MC_REL_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_MC_REL_TYPE_FLG");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_MEASURING_COMPONENT_SETS {
			/**
			 * Must equal the "MEASURING_COMPONENT_SETS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("MEASURING_COMPONENT_SETS");
			/**
			 * The only XmlTypeRowField on this page. Other lists and the root use a string
			 * BO_DATA_AREA.
			 */
			public static final com.norritec.base.support.service.constants.XmlTypeRowField BO_XML_DATA_AREA = new com.norritec.base.support.service.constants.XmlTypeRowField("BO_XML_DATA_AREA");
			public static final com.norritec.base.support.service.constants.StringRowField MEASR_COMP_SET_CD = new com.norritec.base.support.service.constants.StringRowField("MEASR_COMP_SET_CD");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup, com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup> US_MCSET_REL_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_MCSET_REL_TYPE_FLG");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * Rows of this list belong to a log entry, not to the subscription. Every bridge for this
		 * list casts its parent to UsageSubscriptionLog.
		 */
		public static interface list_PARAMETERS {
			/**
			 * Must equal the "PARAMETERS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");
			/**
			 * Both type arguments are the imported MessageParameterTypeLookup.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField("MSG_PARM_TYP_FLG");
			public static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");
			/**
			 * A parameter row carries its own PARM_SEQ alongside the SEQNO of its log entry.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_SERVICE_POINTS {
			/**
			 * Must equal the "SERVICE_POINTS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("SERVICE_POINTS");
			public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
			public static final com.norritec.base.support.service.constants.StringRowField D1_SP_ID = new com.norritec.base.support.service.constants.StringRowField("D1_SP_ID");
			/**
			 * D1_STOP_DTTM, OVRD_START_DTTM, OVRD_STOP_DTTM and START_DTTM are four separate
			 * date-times on the same row.
			 */
			public static final com.norritec.base.support.service.constants.DateTimeRowField D1_STOP_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("D1_STOP_DTTM");
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageD1Lookup, com.norritec.d1.api.lookup.UsageD1Lookup> D1_USAGE_FLG = new com.norritec.base.support.service.constants.LookupRowField("D1_USAGE_FLG");
			public static final com.norritec.base.support.service.constants.DateTimeRowField OVRD_START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("OVRD_START_DTTM");
			public static final com.norritec.base.support.service.constants.DateTimeRowField OVRD_STOP_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("OVRD_STOP_DTTM");
			public static final com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
			/**
			 * A BigInteger field, so only whole percentages fit. A value of 50 is held exactly,
			 * but 33.3 has no representation here.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField USE_PERCENT = new com.norritec.base.support.service.constants.BigIntegerRowField("USE_PERCENT");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		/**
		 * Rows of this list belong to a service point row, not to the subscription. Every bridge
		 * for this list casts its parent to UsageSubscriptionServicePoint.
		 */
		public static interface list_SP_CHARACTERISTICS {
			/**
			 * Must equal the "SP_CHARACTERISTICS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("SP_CHARACTERISTICS");
			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
			/**
			 * Repeats D1_SP_ID and START_DTTM from SERVICE_POINTS, which lets a characteristic row
			 * name its service point row.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_SP_ID = new com.norritec.base.support.service.constants.StringRowField("D1_SP_ID");
			/**
			 * Date-only, like EFFDT on CHARACTERISTICS, while START_DTTM on the same row is a
			 * date-time.
			 */
			public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");
			public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");
			public static final com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_USAGE_GROUPS {
			/**
			 * Must equal the "USAGE_GROUPS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("USAGE_GROUPS");
			public static final com.norritec.base.support.service.constants.DateTimeRowField EFF_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("EFF_DTTM");
			public static final com.norritec.base.support.service.constants.DateTimeRowField EXPIRATION_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("EXPIRATION_DTTM");
			public static final com.norritec.base.support.service.constants.StringRowField USG_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("USG_GRP_CD");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_USAGE_GROUP_SEQUENCES {
			/**
			 * Must equal the "USAGE_GROUP_SEQUENCES" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("USAGE_GROUP_SEQUENCES");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			/**
			 * The same element name and lookup type as the root USG_APPR_REQ_FLG, but declared as
			 * a separate constant for each row.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageApprovalRequiredLookup, com.norritec.d1.api.lookup.UsageApprovalRequiredLookup> USG_APPR_REQ_FLG = new com.norritec.base.support.service.constants.LookupRowField("USG_APPR_REQ_FLG");
			public static final com.norritec.base.support.service.constants.StringRowField USG_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("USG_GRP_CD");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_USAGE_SUBSCRIPTION_RELATIONSHIPS {
			/**
			 * Must equal the "USAGE_SUBSCRIPTION_RELATIONSHIPS" literal tested in the dispatch
			 * methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("USAGE_SUBSCRIPTION_RELATIONSHIPS");
			/**
			 * This list has no US_ID element. Its rows hold D1_US_ID and REL_US_ID, the two
			 * subscription ids of the relationship.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_US_ID = new com.norritec.base.support.service.constants.StringRowField("D1_US_ID");
			public static final com.norritec.base.support.service.constants.StringRowField REL_US_ID = new com.norritec.base.support.service.constants.StringRowField("REL_US_ID");
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup, com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup> US_REL_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("US_REL_TYPE_FLG");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		public static interface list_US_RATE_CLS {
			/**
			 * Must equal the "US_RATE_CLS" literal tested in the dispatch methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("US_RATE_CLS");
			/**
			 * Date-only effective date for the rate class row.
			 */
			public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");
			public static final com.norritec.base.support.service.constants.StringRowField RS_CLASS_CD = new com.norritec.base.support.service.constants.StringRowField("RS_CLASS_CD");
			public static final com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		// END OF DATA ELEMENTS
	}
	/**
	 * Final, so subclasses cannot replace it and hook in through the typed overload instead. A
	 * source that is not a UsageSubscription throws ClassCastException here, and a null source is
	 * passed on as null.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterReadRoot(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscription_DTO and the original to UsageSubscription before
	 * delegating. A DTO of another type throws ClassCastException.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity)
	{
		beforeChangeRoot(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_DTO) newDTO, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalEntity);
	}

	/**
	 * Final bridge to the typed afterChangeRoot. The only work done here is the cast.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeRoot(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) targetEntity);
	}

	/**
	 * No entity exists yet on an add, so only the DTO is handed on, cast to UsageSubscription_DTO.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO)
	{
		beforeAddRoot(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_DTO) newDTO);
	}

	/**
	 * Final bridge to the typed afterAddRoot, taking the newly added entity.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity)
	{
		afterAddRoot(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newEntity);
	}

	/**
	 * Final bridge to the typed aboutToDeleteRoot. Unlike element deletes, the root delete hook
	 * receives the entity itself, not just its id.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity)
	{
		aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) targetEntity);
	}

	/**
	 * Narrows the generic id to UsageSubscription_Id before delegating. An id of another class
	 * throws ClassCastException.
	 */
	@Override
	protected final UsageSubscription copyEntityRoot(UsageSubscription original, Map<String, Object> newIdFields, EntityId<? super UsageSubscription> newId, DataElementDefinition childDefinition)
	{
		return copyEntityRoot(original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id) newId, childDefinition);
	}

	// Override to add any post-processing on the root entity as appropriate.
	// Write code in this method that must be fired whenever an entity is read
	// from the database by this maintenance page.
	protected void afterReadRoot(DataElement targetElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	// Override to add any pre-processing on the root entity and call any exits,
	// map elements, or edit elements as appropriate.
	// Write code in this method that must be fired as on "before" on a change event.
	protected void beforeChangeRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_DTO newDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalUsageSubscription)
	{
	}

	// Override to add any post-processing on the root entity as appropriate.
	// Write code in this method that must be fired as an "after" on a change event.
	protected void afterChangeRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription targetUsageSubscription)
	{
	}

	// Override to add any pre-processing on the root entity and call any exits,
	// map elements, or edit elements as appropriate.
	// Write code in this method that must be fired as on "before" on an add event.
	protected void beforeAddRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_DTO newDTO)
	{
	}

	// Override to add any post-processing on the root entity as appropriate.
	// Write code in this method that must be fired as an "after" on a add event.
	protected void afterAddRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newUsageSubscription)
	{
	}

	// Override to add any pre-processing on the root entity as appropriate.
	// Write code in this method that must be fired on a delete event as a "before"
	protected void aboutToDeleteRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription targetUsageSubscription)
	{
	}

	// Override to control copying behavior for the root entity.
	protected UsageSubscription copyEntityRoot(UsageSubscription originalUsageSubscription, Map<String, Object> newIdFields, UsageSubscription_Id newId, DataElementDefinition childDefinition)
	{
		// The default copy is privateCopyEntity with the new id fields and child definition. An
		// override that returns without calling it takes over the whole root copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) this.privateCopyEntity(originalUsageSubscription, newIdFields, newId, childDefinition);
	}

	/**
	 * Routes to exactly one per-list hook by exact, case-sensitive name. Each branch returns, so
	 * branch order has no effect while the names stay distinct. The literal is the receiver of
	 * equals, so a null listName matches nothing and reaches invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
	{
		// Adding a list means adding a branch here and in each of the other dispatch methods, plus
		// a list_ interface in STRUCTURE.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			afterPopulateElement_CONTACTS(targetElement, sourceEntity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			afterPopulateElement_DYNAMIC_OPTIONS(targetElement, sourceEntity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			afterPopulateElement_DYNAMIC_OPTION_OVRRDS(targetElement, sourceEntity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			afterPopulateElement_FACTOR_OVERRIDES(targetElement, sourceEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, sourceEntity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			afterPopulateElement_MEASURING_COMPONENTS(targetElement, sourceEntity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			afterPopulateElement_MEASURING_COMPONENT_SETS(targetElement, sourceEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			afterPopulateElement_SERVICE_POINTS(targetElement, sourceEntity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_SP_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			afterPopulateElement_USAGE_GROUPS(targetElement, sourceEntity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			afterPopulateElement_USAGE_GROUP_SEQUENCES(targetElement, sourceEntity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			afterPopulateElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(targetElement, sourceEntity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			afterPopulateElement_US_RATE_CLS(targetElement, sourceEntity);
			return;
		}
		// Reached only when no branch matched, including when listName is null.
		invalidList(listName);
	}

	/**
	 * Hands both the changed DTO and the original entity to the per-list bridge, which casts each
	 * to that list's row types.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			beforeChangeElement_CONTACTS(element, sourceDto, originalEntity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			beforeChangeElement_DYNAMIC_OPTIONS(element, sourceDto, originalEntity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			beforeChangeElement_DYNAMIC_OPTION_OVRRDS(element, sourceDto, originalEntity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			beforeChangeElement_FACTOR_OVERRIDES(element, sourceDto, originalEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, sourceDto, originalEntity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			beforeChangeElement_MEASURING_COMPONENTS(element, sourceDto, originalEntity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			beforeChangeElement_MEASURING_COMPONENT_SETS(element, sourceDto, originalEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			beforeChangeElement_SERVICE_POINTS(element, sourceDto, originalEntity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_SP_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			beforeChangeElement_USAGE_GROUPS(element, sourceDto, originalEntity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			beforeChangeElement_USAGE_GROUP_SEQUENCES(element, sourceDto, originalEntity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			beforeChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(element, sourceDto, originalEntity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			beforeChangeElement_US_RATE_CLS(element, sourceDto, originalEntity);
			return;
		}
		// Reached only for a name outside the sixteen lists above.
		invalidList(listName);
	}

	/**
	 * Only a DTO is passed on, because no row entity exists before an add.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			beforeAddElement_CONTACTS(sourceElement, newDto);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			beforeAddElement_DYNAMIC_OPTIONS(sourceElement, newDto);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			beforeAddElement_DYNAMIC_OPTION_OVRRDS(sourceElement, newDto);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			beforeAddElement_FACTOR_OVERRIDES(sourceElement, newDto);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, newDto);
			return;
		}
		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, newDto);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			beforeAddElement_MEASURING_COMPONENTS(sourceElement, newDto);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			beforeAddElement_MEASURING_COMPONENT_SETS(sourceElement, newDto);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, newDto);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			beforeAddElement_SERVICE_POINTS(sourceElement, newDto);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			beforeAddElement_SP_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			beforeAddElement_USAGE_GROUPS(sourceElement, newDto);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			beforeAddElement_USAGE_GROUP_SEQUENCES(sourceElement, newDto);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			beforeAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, newDto);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			beforeAddElement_US_RATE_CLS(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Passes the changed row entity on. The bridge casts it to the list's row entity type.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			afterChangeElement_CONTACTS(element, entity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			afterChangeElement_DYNAMIC_OPTIONS(element, entity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			afterChangeElement_DYNAMIC_OPTION_OVRRDS(element, entity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			afterChangeElement_FACTOR_OVERRIDES(element, entity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, entity);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, entity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			afterChangeElement_MEASURING_COMPONENTS(element, entity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			afterChangeElement_MEASURING_COMPONENT_SETS(element, entity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, entity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			afterChangeElement_SERVICE_POINTS(element, entity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			afterChangeElement_SP_CHARACTERISTICS(element, entity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			afterChangeElement_USAGE_GROUPS(element, entity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			afterChangeElement_USAGE_GROUP_SEQUENCES(element, entity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			afterChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(element, entity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			afterChangeElement_US_RATE_CLS(element, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Passes the added row entity on, cast in the bridge to the list's row entity type.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			afterAddElement_CONTACTS(sourceElement, targetEntity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			afterAddElement_DYNAMIC_OPTIONS(sourceElement, targetEntity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			afterAddElement_DYNAMIC_OPTION_OVRRDS(sourceElement, targetEntity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			afterAddElement_FACTOR_OVERRIDES(sourceElement, targetEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, targetEntity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			afterAddElement_MEASURING_COMPONENTS(sourceElement, targetEntity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			afterAddElement_MEASURING_COMPONENT_SETS(sourceElement, targetEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, targetEntity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			afterAddElement_SERVICE_POINTS(sourceElement, targetEntity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			afterAddElement_SP_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			afterAddElement_USAGE_GROUPS(sourceElement, targetEntity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			afterAddElement_USAGE_GROUP_SEQUENCES(sourceElement, targetEntity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			afterAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, targetEntity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			afterAddElement_US_RATE_CLS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Only the row's EntityId reaches the per-list hook, never the row entity. The bridge casts
	 * the id to the list's _Id class.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			aboutToDeleteElement_CONTACTS(sourceElement, targetId);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			aboutToDeleteElement_DYNAMIC_OPTIONS(sourceElement, targetId);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			aboutToDeleteElement_DYNAMIC_OPTION_OVRRDS(sourceElement, targetId);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			aboutToDeleteElement_FACTOR_OVERRIDES(sourceElement, targetId);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
			return;
		}
		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, targetId);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			aboutToDeleteElement_MEASURING_COMPONENTS(sourceElement, targetId);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			aboutToDeleteElement_MEASURING_COMPONENT_SETS(sourceElement, targetId);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			aboutToDeleteElement_SERVICE_POINTS(sourceElement, targetId);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_SP_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			aboutToDeleteElement_USAGE_GROUPS(sourceElement, targetId);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			aboutToDeleteElement_USAGE_GROUP_SEQUENCES(sourceElement, targetId);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			aboutToDeleteElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, targetId);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			aboutToDeleteElement_US_RATE_CLS(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * For DYNAMIC_OPTION_OVRRDS, PARAMETERS and SP_CHARACTERISTICS, sourceListParent is a row of
	 * another list, not the UsageSubscription. The bridges cast it accordingly.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			afterPopulateList_CONTACTS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			afterPopulateList_DYNAMIC_OPTIONS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			afterPopulateList_DYNAMIC_OPTION_OVRRDS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			afterPopulateList_FACTOR_OVERRIDES(targetList, sourceList, sourceListParent);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			afterPopulateList_MEASURING_COMPONENTS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			afterPopulateList_MEASURING_COMPONENT_SETS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			afterPopulateList_SERVICE_POINTS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			afterPopulateList_SP_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			afterPopulateList_USAGE_GROUPS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			afterPopulateList_USAGE_GROUP_SEQUENCES(targetList, sourceList, sourceListParent);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			afterPopulateList_USAGE_SUBSCRIPTION_RELATIONSHIPS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			afterPopulateList_US_RATE_CLS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The parent handed to the query hook follows the same rule as in afterPopulateList. For the
	 * three nested lists it is the enclosing row entity.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			bindListQuery_CONTACTS(query, parentEntity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			bindListQuery_DYNAMIC_OPTIONS(query, parentEntity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			bindListQuery_DYNAMIC_OPTION_OVRRDS(query, parentEntity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			bindListQuery_FACTOR_OVERRIDES(query, parentEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, parentEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, parentEntity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			bindListQuery_MEASURING_COMPONENTS(query, parentEntity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			bindListQuery_MEASURING_COMPONENT_SETS(query, parentEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, parentEntity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			bindListQuery_SERVICE_POINTS(query, parentEntity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			bindListQuery_SP_CHARACTERISTICS(query, parentEntity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			bindListQuery_USAGE_GROUPS(query, parentEntity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			bindListQuery_USAGE_GROUP_SEQUENCES(query, parentEntity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			bindListQuery_USAGE_SUBSCRIPTION_RELATIONSHIPS(query, parentEntity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			bindListQuery_US_RATE_CLS(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Unlike the other dispatch methods, this one takes listName as its last parameter.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			copyList_CONTACTS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			copyList_DYNAMIC_OPTIONS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			copyList_DYNAMIC_OPTION_OVRRDS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			copyList_FACTOR_OVERRIDES(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("LOGS".equals(listName)) {
			copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			copyList_MEASURING_COMPONENTS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			copyList_MEASURING_COMPONENT_SETS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			copyList_SERVICE_POINTS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			copyList_SP_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			copyList_USAGE_GROUPS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			copyList_USAGE_GROUP_SEQUENCES(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			copyList_USAGE_SUBSCRIPTION_RELATIONSHIPS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			copyList_US_RATE_CLS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The only dispatch method that returns a value. Each branch returns the per-list copy
	 * directly.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		if ("CONTACTS".equals(listName)) {
			return copyEntity_CONTACTS(original, newIdFields, newId, childDefinition);
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			return copyEntity_DYNAMIC_OPTIONS(original, newIdFields, newId, childDefinition);
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			return copyEntity_DYNAMIC_OPTION_OVRRDS(original, newIdFields, newId, childDefinition);
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			return copyEntity_FACTOR_OVERRIDES(original, newIdFields, newId, childDefinition);
		}
		if ("IDENTIFIERS".equals(listName)) {
			return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
		}
		if ("LOGS".equals(listName)) {
			return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			return copyEntity_MEASURING_COMPONENTS(original, newIdFields, newId, childDefinition);
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			return copyEntity_MEASURING_COMPONENT_SETS(original, newIdFields, newId, childDefinition);
		}
		if ("PARAMETERS".equals(listName)) {
			return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
		}
		if ("SERVICE_POINTS".equals(listName)) {
			return copyEntity_SERVICE_POINTS(original, newIdFields, newId, childDefinition);
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			return copyEntity_SP_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		if ("USAGE_GROUPS".equals(listName)) {
			return copyEntity_USAGE_GROUPS(original, newIdFields, newId, childDefinition);
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			return copyEntity_USAGE_GROUP_SEQUENCES(original, newIdFields, newId, childDefinition);
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			return copyEntity_USAGE_SUBSCRIPTION_RELATIONSHIPS(original, newIdFields, newId, childDefinition);
		}
		if ("US_RATE_CLS".equals(listName)) {
			return copyEntity_US_RATE_CLS(original, newIdFields, newId, childDefinition);
		}
		// If invalidList returns normally, the caller gets null instead of a copied entity.
		invalidList(listName);
		// Needed because the method must return on every path after invalidList.
		return null;
	}

	/**
	 * Hands the saved list and its parent on. For the three nested lists the parent is the
	 * enclosing row, not the subscription.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		if ("CONTACTS".equals(listName)) {
			afterSaveList_CONTACTS(sourceList, entityList, parentEntity);
			return;
		}
		if ("DYNAMIC_OPTIONS".equals(listName)) {
			afterSaveList_DYNAMIC_OPTIONS(sourceList, entityList, parentEntity);
			return;
		}
		if ("DYNAMIC_OPTION_OVRRDS".equals(listName)) {
			afterSaveList_DYNAMIC_OPTION_OVRRDS(sourceList, entityList, parentEntity);
			return;
		}
		if ("FACTOR_OVERRIDES".equals(listName)) {
			afterSaveList_FACTOR_OVERRIDES(sourceList, entityList, parentEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
			return;
		}
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, entityList, parentEntity);
			return;
		}
		if ("MEASURING_COMPONENTS".equals(listName)) {
			afterSaveList_MEASURING_COMPONENTS(sourceList, entityList, parentEntity);
			return;
		}
		if ("MEASURING_COMPONENT_SETS".equals(listName)) {
			afterSaveList_MEASURING_COMPONENT_SETS(sourceList, entityList, parentEntity);
			return;
		}
		if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
			return;
		}
		if ("SERVICE_POINTS".equals(listName)) {
			afterSaveList_SERVICE_POINTS(sourceList, entityList, parentEntity);
			return;
		}
		if ("SP_CHARACTERISTICS".equals(listName)) {
			afterSaveList_SP_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		if ("USAGE_GROUPS".equals(listName)) {
			afterSaveList_USAGE_GROUPS(sourceList, entityList, parentEntity);
			return;
		}
		if ("USAGE_GROUP_SEQUENCES".equals(listName)) {
			afterSaveList_USAGE_GROUP_SEQUENCES(sourceList, entityList, parentEntity);
			return;
		}
		if ("USAGE_SUBSCRIPTION_RELATIONSHIPS".equals(listName)) {
			afterSaveList_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceList, entityList, parentEntity);
			return;
		}
		if ("US_RATE_CLS".equals(listName)) {
			afterSaveList_US_RATE_CLS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Every list name, including each of the sixteen handled elsewhere, goes to invalidList here,
	 * so no list on this page is created through this path.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
		// The name is read from the list itself because this method takes no listName parameter.
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Every call goes to invalidList, whatever the name, so no list on this page is saved through
	 * this path.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
		invalidList(listName);
	}

	/**
	 * Casts the list to UsageSubscriptionCharacteristics and the parent to UsageSubscription. A
	 * wrong type for either throws ClassCastException.
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_CHARACTERISTICS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristics) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristics characteristics, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription. The parent id fields and list definition pass
	 * through unchanged.
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_CHARACTERISTICS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// This call is the whole default copy for the list. An override that leaves it out copies
		// no CHARACTERISTICS rows unless it copies them itself.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * The row type is UsageSubscriptionCharacteristic, singular. The list type in the list-level
	 * hooks is the plural UsageSubscriptionCharacteristics.
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_CHARACTERISTICS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionCharacteristic_DTO and the original to
	 * UsageSubscriptionCharacteristic.
	 */
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) originalEntity);
	}

	/**
	 * Only the new DTO is cast and handed on. No row entity exists before the add.
	 */
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_DTO) newDto);
	}

	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) targetEntity);
	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) targetEntity);
	}

	/**
	 * The cast back to E is unchecked and erased, so a type mismatch is not caught here. The id
	 * cast to UsageSubscriptionCharacteristic_Id is checked and throws ClassCastException on a
	 * wrong class.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_CHARACTERISTICS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic sourceUsageSubscriptionCharacteristic)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic originalUsageSubscriptionCharacteristic)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_DTO newUsageSubscriptionCharacteristicDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic targetUsageSubscriptionCharacteristic)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic targetUsageSubscriptionCharacteristic)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionCharacteristic copyEntity_CHARACTERISTICS(UsageSubscriptionCharacteristic originalUsageSubscriptionCharacteristic, Map<String, Object> newIdFields, UsageSubscriptionCharacteristic_Id newId, DataElementDefinition childDefinition)
	{
		// The default row copy. An override that skips it must build the copy with the given new
		// id itself.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic) this.privateCopyEntity(originalUsageSubscriptionCharacteristic, newIdFields, newId, childDefinition);
	}

	/**
	 * Deletes reach the hooks with the id only, cast to UsageSubscriptionCharacteristic_Id.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_Id) targetId);
	}

	/**
	 * Receives no row entity, so any check that needs the row's fields has to load it from the id.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_Id targetUsageSubscriptionCharacteristicId)
	{
	}

	/**
	 * The parent for this list's query is the UsageSubscription.
	 */
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_CHARACTERISTICS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the saved entity list to UsageSubscriptionCharacteristics and the parent to
	 * UsageSubscription.
	 */
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_CHARACTERISTICS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristics) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristics characteristics, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionContacts and the parent to UsageSubscription. A mismatch
	 * throws ClassCastException.
	 */
	private void afterPopulateList_CONTACTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_CONTACTS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_CONTACTS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts contacts, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription before the typed copy runs.
	 */
	private void copyList_CONTACTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_CONTACTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_CONTACTS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy for CONTACTS rows. Leaving it out of an override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionContact.
	 */
	private void afterPopulateElement_CONTACTS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_CONTACTS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionContact_DTO and the original to UsageSubscriptionContact.
	 */
	private void beforeChangeElement_CONTACTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_CONTACTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) originalEntity);
	}

	private void beforeAddElement_CONTACTS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_CONTACTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_DTO) newDto);
	}

	private void afterChangeElement_CONTACTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_CONTACTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) targetEntity);
	}

	private void afterAddElement_CONTACTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_CONTACTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionContact_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_CONTACTS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_CONTACTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_CONTACTS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact sourceUsageSubscriptionContact)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_CONTACTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact originalUsageSubscriptionContact)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_CONTACTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_DTO newUsageSubscriptionContactDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_CONTACTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact targetUsageSubscriptionContact)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_CONTACTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact targetUsageSubscriptionContact)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionContact copyEntity_CONTACTS(UsageSubscriptionContact originalUsageSubscriptionContact, Map<String, Object> newIdFields, UsageSubscriptionContact_Id newId, DataElementDefinition childDefinition)
	{
		// The default contact row copy through privateCopyEntity.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact) this.privateCopyEntity(originalUsageSubscriptionContact, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionContact_Id.
	 */
	private void aboutToDeleteElement_CONTACTS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_CONTACTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_Id) targetId);
	}

	/**
	 * Has no row entity to work with, only its id.
	 */
	protected void aboutToDeleteElement_CONTACTS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact_Id targetUsageSubscriptionContactId)
	{
	}

	private void bindListQuery_CONTACTS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_CONTACTS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_CONTACTS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionContacts and UsageSubscription before the typed hook.
	 */
	private void afterSaveList_CONTACTS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_CONTACTS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_CONTACTS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts contacts, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionDynamicOptions and the parent to UsageSubscription.
	 */
	private void afterPopulateList_DYNAMIC_OPTIONS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_DYNAMIC_OPTIONS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptions) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_DYNAMIC_OPTIONS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptions dynamicOptions, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are UsageSubscription. The override rows nested under each option are handled by
	 * the DYNAMIC_OPTION_OVRRDS methods, whose owners are options.
	 */
	private void copyList_DYNAMIC_OPTIONS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_DYNAMIC_OPTIONS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_DYNAMIC_OPTIONS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of DYNAMIC_OPTIONS rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionDynamicOption, the same type the override
	 * list uses as its parent.
	 */
	private void afterPopulateElement_DYNAMIC_OPTIONS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_DYNAMIC_OPTIONS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionDynamicOption_DTO and the original to
	 * UsageSubscriptionDynamicOption.
	 */
	private void beforeChangeElement_DYNAMIC_OPTIONS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_DYNAMIC_OPTIONS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) originalEntity);
	}

	private void beforeAddElement_DYNAMIC_OPTIONS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_DYNAMIC_OPTIONS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_DTO) newDto);
	}

	private void afterChangeElement_DYNAMIC_OPTIONS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_DYNAMIC_OPTIONS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) targetEntity);
	}

	private void afterAddElement_DYNAMIC_OPTIONS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_DYNAMIC_OPTIONS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionDynamicOption_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_DYNAMIC_OPTIONS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_DYNAMIC_OPTIONS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_DYNAMIC_OPTIONS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption sourceUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_DYNAMIC_OPTIONS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption originalUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_DYNAMIC_OPTIONS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_DTO newUsageSubscriptionDynamicOptionDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_DYNAMIC_OPTIONS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption targetUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_DYNAMIC_OPTIONS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption targetUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionDynamicOption copyEntity_DYNAMIC_OPTIONS(UsageSubscriptionDynamicOption originalUsageSubscriptionDynamicOption, Map<String, Object> newIdFields, UsageSubscriptionDynamicOption_Id newId, DataElementDefinition childDefinition)
	{
		// The default dynamic option row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) this.privateCopyEntity(originalUsageSubscriptionDynamicOption, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionDynamicOption_Id.
	 */
	private void aboutToDeleteElement_DYNAMIC_OPTIONS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_DYNAMIC_OPTIONS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_Id) targetId);
	}

	protected void aboutToDeleteElement_DYNAMIC_OPTIONS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption_Id targetUsageSubscriptionDynamicOptionId)
	{
	}

	private void bindListQuery_DYNAMIC_OPTIONS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_DYNAMIC_OPTIONS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_DYNAMIC_OPTIONS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionDynamicOptions and UsageSubscription.
	 */
	private void afterSaveList_DYNAMIC_OPTIONS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_DYNAMIC_OPTIONS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptions) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_DYNAMIC_OPTIONS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptions dynamicOptions, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * The parent here is a UsageSubscriptionDynamicOption, not the subscription. The list type is
	 * UsageSubscriptionDynamicOptionDynamicOptionOverrides.
	 */
	private void afterPopulateList_DYNAMIC_OPTION_OVRRDS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_DYNAMIC_OPTION_OVRRDS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionDynamicOptionOverrides) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_DYNAMIC_OPTION_OVRRDS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionDynamicOptionOverrides dynamicOptionOverrides, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption sourceUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Both owners are cast to UsageSubscriptionDynamicOption. Passing UsageSubscription owners
	 * here throws ClassCastException.
	 */
	private void copyList_DYNAMIC_OPTION_OVRRDS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_DYNAMIC_OPTION_OVRRDS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_DYNAMIC_OPTION_OVRRDS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of the override rows under one option. Leaving it out of an
		// override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionDynamicOptionOverride.
	 */
	private void afterPopulateElement_DYNAMIC_OPTION_OVRRDS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_DYNAMIC_OPTION_OVRRDS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionDynamicOptionOverride_DTO and the original to
	 * UsageSubscriptionDynamicOptionOverride.
	 */
	private void beforeChangeElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_DYNAMIC_OPTION_OVRRDS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) originalEntity);
	}

	private void beforeAddElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_DYNAMIC_OPTION_OVRRDS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_DTO) newDto);
	}

	private void afterChangeElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_DYNAMIC_OPTION_OVRRDS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) targetEntity);
	}

	private void afterAddElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_DYNAMIC_OPTION_OVRRDS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionDynamicOptionOverride_Id is
	 * checked.
	 */
	private <E extends BusinessEntity> E copyEntity_DYNAMIC_OPTION_OVRRDS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_DYNAMIC_OPTION_OVRRDS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_DYNAMIC_OPTION_OVRRDS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride sourceUsageSubscriptionDynamicOptionOverride)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride originalUsageSubscriptionDynamicOptionOverride)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_DTO newUsageSubscriptionDynamicOptionOverrideDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride targetUsageSubscriptionDynamicOptionOverride)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride targetUsageSubscriptionDynamicOptionOverride)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionDynamicOptionOverride copyEntity_DYNAMIC_OPTION_OVRRDS(UsageSubscriptionDynamicOptionOverride originalUsageSubscriptionDynamicOptionOverride, Map<String, Object> newIdFields, UsageSubscriptionDynamicOptionOverride_Id newId, DataElementDefinition childDefinition)
	{
		// The default override row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride) this.privateCopyEntity(originalUsageSubscriptionDynamicOptionOverride, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionDynamicOptionOverride_Id.
	 */
	private void aboutToDeleteElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_DYNAMIC_OPTION_OVRRDS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_Id) targetId);
	}

	protected void aboutToDeleteElement_DYNAMIC_OPTION_OVRRDS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_Id targetUsageSubscriptionDynamicOptionOverrideId)
	{
	}

	/**
	 * The query parent is the enclosing UsageSubscriptionDynamicOption, not the subscription.
	 */
	private void bindListQuery_DYNAMIC_OPTION_OVRRDS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_DYNAMIC_OPTION_OVRRDS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_DYNAMIC_OPTION_OVRRDS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption parentUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * The parent is cast to UsageSubscriptionDynamicOption, matching the other bridges of this
	 * list.
	 */
	private void afterSaveList_DYNAMIC_OPTION_OVRRDS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_DYNAMIC_OPTION_OVRRDS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionDynamicOptionOverrides) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_DYNAMIC_OPTION_OVRRDS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionDynamicOptionOverrides dynamicOptionOverrides, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption parentUsageSubscriptionDynamicOption)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionFactorOverrides and the parent to UsageSubscription.
	 */
	private void afterPopulateList_FACTOR_OVERRIDES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_FACTOR_OVERRIDES(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverrides) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_FACTOR_OVERRIDES(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverrides factorOverrides, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_FACTOR_OVERRIDES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_FACTOR_OVERRIDES((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_FACTOR_OVERRIDES(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of FACTOR_OVERRIDES rows. Leaving it out of an override drops
		// that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionFactorOverride.
	 */
	private void afterPopulateElement_FACTOR_OVERRIDES(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_FACTOR_OVERRIDES(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionFactorOverride_DTO and the original to
	 * UsageSubscriptionFactorOverride.
	 */
	private void beforeChangeElement_FACTOR_OVERRIDES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_FACTOR_OVERRIDES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) originalEntity);
	}

	private void beforeAddElement_FACTOR_OVERRIDES(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_FACTOR_OVERRIDES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_DTO) newDto);
	}

	private void afterChangeElement_FACTOR_OVERRIDES(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_FACTOR_OVERRIDES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) targetEntity);
	}

	private void afterAddElement_FACTOR_OVERRIDES(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_FACTOR_OVERRIDES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionFactorOverride_Id is
	 * checked.
	 */
	private <E extends BusinessEntity> E copyEntity_FACTOR_OVERRIDES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_FACTOR_OVERRIDES((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_FACTOR_OVERRIDES(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride sourceUsageSubscriptionFactorOverride)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_FACTOR_OVERRIDES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride originalUsageSubscriptionFactorOverride)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_FACTOR_OVERRIDES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_DTO newUsageSubscriptionFactorOverrideDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_FACTOR_OVERRIDES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride targetUsageSubscriptionFactorOverride)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_FACTOR_OVERRIDES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride targetUsageSubscriptionFactorOverride)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionFactorOverride copyEntity_FACTOR_OVERRIDES(UsageSubscriptionFactorOverride originalUsageSubscriptionFactorOverride, Map<String, Object> newIdFields, UsageSubscriptionFactorOverride_Id newId, DataElementDefinition childDefinition)
	{
		// The default factor override row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride) this.privateCopyEntity(originalUsageSubscriptionFactorOverride, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionFactorOverride_Id.
	 */
	private void aboutToDeleteElement_FACTOR_OVERRIDES(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_FACTOR_OVERRIDES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_Id) targetId);
	}

	protected void aboutToDeleteElement_FACTOR_OVERRIDES(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_Id targetUsageSubscriptionFactorOverrideId)
	{
	}

	private void bindListQuery_FACTOR_OVERRIDES(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_FACTOR_OVERRIDES(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_FACTOR_OVERRIDES(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionFactorOverrides and UsageSubscription.
	 */
	private void afterSaveList_FACTOR_OVERRIDES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_FACTOR_OVERRIDES(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverrides) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_FACTOR_OVERRIDES(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverrides factorOverrides, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionIdentifiers and the parent to UsageSubscription.
	 */
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_IDENTIFIERS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers identifiers, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_IDENTIFIERS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_IDENTIFIERS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of IDENTIFIERS rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionIdentifier.
	 */
	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_IDENTIFIERS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionIdentifier_DTO and the original to
	 * UsageSubscriptionIdentifier.
	 */
	private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_IDENTIFIERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) originalEntity);
	}

	private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_IDENTIFIERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_DTO) newDto);
	}

	private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_IDENTIFIERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) targetEntity);
	}

	private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_IDENTIFIERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionIdentifier_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_IDENTIFIERS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier sourceUsageSubscriptionIdentifier)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier originalUsageSubscriptionIdentifier)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_DTO newUsageSubscriptionIdentifierDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier targetUsageSubscriptionIdentifier)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier targetUsageSubscriptionIdentifier)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionIdentifier copyEntity_IDENTIFIERS(UsageSubscriptionIdentifier originalUsageSubscriptionIdentifier, Map<String, Object> newIdFields, UsageSubscriptionIdentifier_Id newId, DataElementDefinition childDefinition)
	{
		// The default identifier row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier) this.privateCopyEntity(originalUsageSubscriptionIdentifier, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionIdentifier_Id.
	 */
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_IDENTIFIERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id) targetId);
	}

	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id targetUsageSubscriptionIdentifierId)
	{
	}

	private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_IDENTIFIERS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_IDENTIFIERS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionIdentifiers and UsageSubscription.
	 */
	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_IDENTIFIERS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers identifiers, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionLogs and the parent to UsageSubscription.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_LOGS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogs) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogs logs, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are UsageSubscription. Parameter rows under each log are copied by the
	 * PARAMETERS methods, whose owners are logs.
	 */
	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_LOGS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_LOGS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of LOGS rows. Leaving it out of an override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionLog, the same type the PARAMETERS list uses
	 * as its parent.
	 */
	private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_LOGS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionLog_DTO and the original to UsageSubscriptionLog.
	 */
	private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_LOGS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) originalEntity);
	}

	private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_LOGS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_DTO) newDto);
	}

	private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_LOGS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) targetEntity);
	}

	private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_LOGS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionLog_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_LOGS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog sourceUsageSubscriptionLog)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog originalUsageSubscriptionLog)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_DTO newUsageSubscriptionLogDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog targetUsageSubscriptionLog)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog targetUsageSubscriptionLog)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionLog copyEntity_LOGS(UsageSubscriptionLog originalUsageSubscriptionLog, Map<String, Object> newIdFields, UsageSubscriptionLog_Id newId, DataElementDefinition childDefinition)
	{
		// The default log row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) this.privateCopyEntity(originalUsageSubscriptionLog, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionLog_Id.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_LOGS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_Id) targetId);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog_Id targetUsageSubscriptionLogId)
	{
	}

	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_LOGS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionLogs and UsageSubscription.
	 */
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_LOGS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogs) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogs logs, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionMeasuringComponents and the parent to UsageSubscription.
	 */
	private void afterPopulateList_MEASURING_COMPONENTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_MEASURING_COMPONENTS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_MEASURING_COMPONENTS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents measuringComponents, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_MEASURING_COMPONENTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_MEASURING_COMPONENTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_MEASURING_COMPONENTS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of MEASURING_COMPONENTS rows. Leaving it out of an override drops
		// that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionMeasuringComponent.
	 */
	private void afterPopulateElement_MEASURING_COMPONENTS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_MEASURING_COMPONENTS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionMeasuringComponent_DTO and the original to
	 * UsageSubscriptionMeasuringComponent.
	 */
	private void beforeChangeElement_MEASURING_COMPONENTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_MEASURING_COMPONENTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) originalEntity);
	}

	private void beforeAddElement_MEASURING_COMPONENTS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_MEASURING_COMPONENTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_DTO) newDto);
	}

	private void afterChangeElement_MEASURING_COMPONENTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_MEASURING_COMPONENTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) targetEntity);
	}

	private void afterAddElement_MEASURING_COMPONENTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_MEASURING_COMPONENTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionMeasuringComponent_Id is
	 * checked.
	 */
	private <E extends BusinessEntity> E copyEntity_MEASURING_COMPONENTS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_MEASURING_COMPONENTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_MEASURING_COMPONENTS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent sourceUsageSubscriptionMeasuringComponent)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_MEASURING_COMPONENTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent originalUsageSubscriptionMeasuringComponent)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_MEASURING_COMPONENTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_DTO newUsageSubscriptionMeasuringComponentDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_MEASURING_COMPONENTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent targetUsageSubscriptionMeasuringComponent)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_MEASURING_COMPONENTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent targetUsageSubscriptionMeasuringComponent)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionMeasuringComponent copyEntity_MEASURING_COMPONENTS(UsageSubscriptionMeasuringComponent originalUsageSubscriptionMeasuringComponent, Map<String, Object> newIdFields, UsageSubscriptionMeasuringComponent_Id newId, DataElementDefinition childDefinition)
	{
		// The default measuring component row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent) this.privateCopyEntity(originalUsageSubscriptionMeasuringComponent, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionMeasuringComponent_Id.
	 */
	private void aboutToDeleteElement_MEASURING_COMPONENTS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_MEASURING_COMPONENTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_Id) targetId);
	}

	protected void aboutToDeleteElement_MEASURING_COMPONENTS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_Id targetUsageSubscriptionMeasuringComponentId)
	{
	}

	private void bindListQuery_MEASURING_COMPONENTS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_MEASURING_COMPONENTS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_MEASURING_COMPONENTS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionMeasuringComponents and UsageSubscription.
	 */
	private void afterSaveList_MEASURING_COMPONENTS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_MEASURING_COMPONENTS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_MEASURING_COMPONENTS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents measuringComponents, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionMeasuringComponentSets and the parent to
	 * UsageSubscription.
	 */
	private void afterPopulateList_MEASURING_COMPONENT_SETS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_MEASURING_COMPONENT_SETS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSets) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_MEASURING_COMPONENT_SETS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSets measuringComponentSets, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_MEASURING_COMPONENT_SETS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_MEASURING_COMPONENT_SETS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_MEASURING_COMPONENT_SETS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of MEASURING_COMPONENT_SETS rows, including their XML data area
		// field. Leaving it out of an override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionMeasuringComponentSet.
	 */
	private void afterPopulateElement_MEASURING_COMPONENT_SETS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_MEASURING_COMPONENT_SETS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionMeasuringComponentSet_DTO and the original to
	 * UsageSubscriptionMeasuringComponentSet.
	 */
	private void beforeChangeElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_MEASURING_COMPONENT_SETS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) originalEntity);
	}

	private void beforeAddElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_MEASURING_COMPONENT_SETS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_DTO) newDto);
	}

	private void afterChangeElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_MEASURING_COMPONENT_SETS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) targetEntity);
	}

	private void afterAddElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_MEASURING_COMPONENT_SETS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionMeasuringComponentSet_Id is
	 * checked.
	 */
	private <E extends BusinessEntity> E copyEntity_MEASURING_COMPONENT_SETS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_MEASURING_COMPONENT_SETS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_MEASURING_COMPONENT_SETS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet sourceUsageSubscriptionMeasuringComponentSet)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_MEASURING_COMPONENT_SETS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet originalUsageSubscriptionMeasuringComponentSet)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_MEASURING_COMPONENT_SETS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_DTO newUsageSubscriptionMeasuringComponentSetDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_MEASURING_COMPONENT_SETS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet targetUsageSubscriptionMeasuringComponentSet)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_MEASURING_COMPONENT_SETS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet targetUsageSubscriptionMeasuringComponentSet)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionMeasuringComponentSet copyEntity_MEASURING_COMPONENT_SETS(UsageSubscriptionMeasuringComponentSet originalUsageSubscriptionMeasuringComponentSet, Map<String, Object> newIdFields, UsageSubscriptionMeasuringComponentSet_Id newId, DataElementDefinition childDefinition)
	{
		// The default measuring component set row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet) this.privateCopyEntity(originalUsageSubscriptionMeasuringComponentSet, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionMeasuringComponentSet_Id.
	 */
	private void aboutToDeleteElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_MEASURING_COMPONENT_SETS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_Id) targetId);
	}

	protected void aboutToDeleteElement_MEASURING_COMPONENT_SETS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet_Id targetUsageSubscriptionMeasuringComponentSetId)
	{
	}

	private void bindListQuery_MEASURING_COMPONENT_SETS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_MEASURING_COMPONENT_SETS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_MEASURING_COMPONENT_SETS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionMeasuringComponentSets and UsageSubscription.
	 */
	private void afterSaveList_MEASURING_COMPONENT_SETS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_MEASURING_COMPONENT_SETS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSets) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_MEASURING_COMPONENT_SETS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSets measuringComponentSets, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * The parent here is a UsageSubscriptionLog, not the subscription. The list type is
	 * UsageSubscriptionLogParameters.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_PARAMETERS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameters) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameters parameters, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog sourceUsageSubscriptionLog)
	{
	}

	/**
	 * Both owners are cast to UsageSubscriptionLog. Passing UsageSubscription owners here throws
	 * ClassCastException.
	 */
	private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_PARAMETERS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_PARAMETERS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of the parameter rows under one log. Leaving it out of an
		// override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionLogParameter.
	 */
	private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_PARAMETERS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionLogParameter_DTO and the original to
	 * UsageSubscriptionLogParameter.
	 */
	private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) originalEntity);
	}

	private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_DTO) newDto);
	}

	private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) targetEntity);
	}

	private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionLogParameter_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_PARAMETERS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter sourceUsageSubscriptionLogParameter)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter originalUsageSubscriptionLogParameter)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_DTO newUsageSubscriptionLogParameterDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter targetUsageSubscriptionLogParameter)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter targetUsageSubscriptionLogParameter)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionLogParameter copyEntity_PARAMETERS(UsageSubscriptionLogParameter originalUsageSubscriptionLogParameter, Map<String, Object> newIdFields, UsageSubscriptionLogParameter_Id newId, DataElementDefinition childDefinition)
	{
		// The default log parameter row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter) this.privateCopyEntity(originalUsageSubscriptionLogParameter, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionLogParameter_Id.
	 */
	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_PARAMETERS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_Id) targetId);
	}

	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_Id targetUsageSubscriptionLogParameterId)
	{
	}

	/**
	 * The query parent is the enclosing UsageSubscriptionLog, not the subscription.
	 */
	private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_PARAMETERS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog parentUsageSubscriptionLog)
	{
	}

	/**
	 * The parent is cast to UsageSubscriptionLog, matching the other bridges of this list.
	 */
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_PARAMETERS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameters) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameters parameters, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog parentUsageSubscriptionLog)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionServicePoints and the parent to UsageSubscription.
	 */
	private void afterPopulateList_SERVICE_POINTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_SERVICE_POINTS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_SERVICE_POINTS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints servicePoints, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are UsageSubscription. Characteristic rows under each service point are copied
	 * by the SP_CHARACTERISTICS methods, whose owners are service point rows.
	 */
	private void copyList_SERVICE_POINTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_SERVICE_POINTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_SERVICE_POINTS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of SERVICE_POINTS rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionServicePoint, the same type
	 * SP_CHARACTERISTICS uses as its parent.
	 */
	private void afterPopulateElement_SERVICE_POINTS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_SERVICE_POINTS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionServicePoint_DTO and the original to
	 * UsageSubscriptionServicePoint.
	 */
	private void beforeChangeElement_SERVICE_POINTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_SERVICE_POINTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) originalEntity);
	}

	private void beforeAddElement_SERVICE_POINTS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_SERVICE_POINTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_DTO) newDto);
	}

	private void afterChangeElement_SERVICE_POINTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_SERVICE_POINTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) targetEntity);
	}

	private void afterAddElement_SERVICE_POINTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_SERVICE_POINTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionServicePoint_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_SERVICE_POINTS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_SERVICE_POINTS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_SERVICE_POINTS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint sourceUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_SERVICE_POINTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint originalUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_SERVICE_POINTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_DTO newUsageSubscriptionServicePointDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_SERVICE_POINTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint targetUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_SERVICE_POINTS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint targetUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionServicePoint copyEntity_SERVICE_POINTS(UsageSubscriptionServicePoint originalUsageSubscriptionServicePoint, Map<String, Object> newIdFields, UsageSubscriptionServicePoint_Id newId, DataElementDefinition childDefinition)
	{
		// The default service point row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) this.privateCopyEntity(originalUsageSubscriptionServicePoint, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionServicePoint_Id.
	 */
	private void aboutToDeleteElement_SERVICE_POINTS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_SERVICE_POINTS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_Id) targetId);
	}

	protected void aboutToDeleteElement_SERVICE_POINTS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_Id targetUsageSubscriptionServicePointId)
	{
	}

	private void bindListQuery_SERVICE_POINTS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_SERVICE_POINTS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_SERVICE_POINTS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionServicePoints and UsageSubscription.
	 */
	private void afterSaveList_SERVICE_POINTS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_SERVICE_POINTS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_SERVICE_POINTS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints servicePoints, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * The parent here is a UsageSubscriptionServicePoint, not the subscription. The list type is
	 * UsageSubscriptionServicePointCharacteristics.
	 */
	private void afterPopulateList_SP_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_SP_CHARACTERISTICS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristics) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_SP_CHARACTERISTICS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristics characteristics, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint sourceUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Both owners are cast to UsageSubscriptionServicePoint. Passing UsageSubscription owners here
	 * throws ClassCastException.
	 */
	private void copyList_SP_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_SP_CHARACTERISTICS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_SP_CHARACTERISTICS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of the characteristic rows under one service point. Leaving it
		// out of an override drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionServicePointCharacteristic, a different class
	 * from the subscription-level UsageSubscriptionCharacteristic.
	 */
	private void afterPopulateElement_SP_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_SP_CHARACTERISTICS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionServicePointCharacteristic_DTO and the original to
	 * UsageSubscriptionServicePointCharacteristic.
	 */
	private void beforeChangeElement_SP_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_SP_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) originalEntity);
	}

	private void beforeAddElement_SP_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_SP_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_DTO) newDto);
	}

	private void afterChangeElement_SP_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_SP_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) targetEntity);
	}

	private void afterAddElement_SP_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_SP_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to
	 * UsageSubscriptionServicePointCharacteristic_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_SP_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_SP_CHARACTERISTICS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_SP_CHARACTERISTICS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic sourceUsageSubscriptionServicePointCharacteristic)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_SP_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic originalUsageSubscriptionServicePointCharacteristic)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_SP_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_DTO newUsageSubscriptionServicePointCharacteristicDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_SP_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic targetUsageSubscriptionServicePointCharacteristic)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_SP_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic targetUsageSubscriptionServicePointCharacteristic)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionServicePointCharacteristic copyEntity_SP_CHARACTERISTICS(UsageSubscriptionServicePointCharacteristic originalUsageSubscriptionServicePointCharacteristic, Map<String, Object> newIdFields, UsageSubscriptionServicePointCharacteristic_Id newId, DataElementDefinition childDefinition)
	{
		// The default service point characteristic row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic) this.privateCopyEntity(originalUsageSubscriptionServicePointCharacteristic, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionServicePointCharacteristic_Id.
	 */
	private void aboutToDeleteElement_SP_CHARACTERISTICS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_SP_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id) targetId);
	}

	protected void aboutToDeleteElement_SP_CHARACTERISTICS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id targetUsageSubscriptionServicePointCharacteristicId)
	{
	}

	/**
	 * The query parent is the enclosing UsageSubscriptionServicePoint, not the subscription.
	 */
	private void bindListQuery_SP_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_SP_CHARACTERISTICS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_SP_CHARACTERISTICS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint parentUsageSubscriptionServicePoint)
	{
	}

	/**
	 * The parent is cast to UsageSubscriptionServicePoint, matching the other bridges of this
	 * list.
	 */
	private void afterSaveList_SP_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_SP_CHARACTERISTICS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristics) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_SP_CHARACTERISTICS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristics characteristics, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint parentUsageSubscriptionServicePoint)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionUsageGroups and the parent to UsageSubscription.
	 */
	private void afterPopulateList_USAGE_GROUPS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_USAGE_GROUPS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroups) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_USAGE_GROUPS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroups usageGroups, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_USAGE_GROUPS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_USAGE_GROUPS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_USAGE_GROUPS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of USAGE_GROUPS rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionUsageGroup.
	 */
	private void afterPopulateElement_USAGE_GROUPS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_USAGE_GROUPS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionUsageGroup_DTO and the original to
	 * UsageSubscriptionUsageGroup.
	 */
	private void beforeChangeElement_USAGE_GROUPS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_USAGE_GROUPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) originalEntity);
	}

	private void beforeAddElement_USAGE_GROUPS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_USAGE_GROUPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_DTO) newDto);
	}

	private void afterChangeElement_USAGE_GROUPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_USAGE_GROUPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) targetEntity);
	}

	private void afterAddElement_USAGE_GROUPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_USAGE_GROUPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionUsageGroup_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_USAGE_GROUPS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_USAGE_GROUPS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_USAGE_GROUPS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup sourceUsageSubscriptionUsageGroup)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_USAGE_GROUPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup originalUsageSubscriptionUsageGroup)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_USAGE_GROUPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_DTO newUsageSubscriptionUsageGroupDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_USAGE_GROUPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup targetUsageSubscriptionUsageGroup)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_USAGE_GROUPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup targetUsageSubscriptionUsageGroup)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionUsageGroup copyEntity_USAGE_GROUPS(UsageSubscriptionUsageGroup originalUsageSubscriptionUsageGroup, Map<String, Object> newIdFields, UsageSubscriptionUsageGroup_Id newId, DataElementDefinition childDefinition)
	{
		// The default usage group row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup) this.privateCopyEntity(originalUsageSubscriptionUsageGroup, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionUsageGroup_Id.
	 */
	private void aboutToDeleteElement_USAGE_GROUPS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_USAGE_GROUPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_Id) targetId);
	}

	protected void aboutToDeleteElement_USAGE_GROUPS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup_Id targetUsageSubscriptionUsageGroupId)
	{
	}

	private void bindListQuery_USAGE_GROUPS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_USAGE_GROUPS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_USAGE_GROUPS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionUsageGroups and UsageSubscription.
	 */
	private void afterSaveList_USAGE_GROUPS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_USAGE_GROUPS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroups) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_USAGE_GROUPS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroups usageGroups, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionUsageGroupSequences and the parent to UsageSubscription.
	 * The sequences hang off the subscription, not off a usage group row.
	 */
	private void afterPopulateList_USAGE_GROUP_SEQUENCES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_USAGE_GROUP_SEQUENCES(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequences) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_USAGE_GROUP_SEQUENCES(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequences usageGroupSequences, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_USAGE_GROUP_SEQUENCES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_USAGE_GROUP_SEQUENCES((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_USAGE_GROUP_SEQUENCES(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of USAGE_GROUP_SEQUENCES rows. Leaving it out of an override
		// drops that copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionUsageGroupSequence.
	 */
	private void afterPopulateElement_USAGE_GROUP_SEQUENCES(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_USAGE_GROUP_SEQUENCES(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionUsageGroupSequence_DTO and the original to
	 * UsageSubscriptionUsageGroupSequence.
	 */
	private void beforeChangeElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_USAGE_GROUP_SEQUENCES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) originalEntity);
	}

	private void beforeAddElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_USAGE_GROUP_SEQUENCES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_DTO) newDto);
	}

	private void afterChangeElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_USAGE_GROUP_SEQUENCES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) targetEntity);
	}

	private void afterAddElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_USAGE_GROUP_SEQUENCES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionUsageGroupSequence_Id is
	 * checked.
	 */
	private <E extends BusinessEntity> E copyEntity_USAGE_GROUP_SEQUENCES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_USAGE_GROUP_SEQUENCES((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_USAGE_GROUP_SEQUENCES(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence sourceUsageSubscriptionUsageGroupSequence)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_USAGE_GROUP_SEQUENCES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence originalUsageSubscriptionUsageGroupSequence)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_USAGE_GROUP_SEQUENCES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_DTO newUsageSubscriptionUsageGroupSequenceDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_USAGE_GROUP_SEQUENCES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence targetUsageSubscriptionUsageGroupSequence)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_USAGE_GROUP_SEQUENCES(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence targetUsageSubscriptionUsageGroupSequence)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionUsageGroupSequence copyEntity_USAGE_GROUP_SEQUENCES(UsageSubscriptionUsageGroupSequence originalUsageSubscriptionUsageGroupSequence, Map<String, Object> newIdFields, UsageSubscriptionUsageGroupSequence_Id newId, DataElementDefinition childDefinition)
	{
		// The default usage group sequence row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence) this.privateCopyEntity(originalUsageSubscriptionUsageGroupSequence, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionUsageGroupSequence_Id.
	 */
	private void aboutToDeleteElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_USAGE_GROUP_SEQUENCES(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_Id) targetId);
	}

	protected void aboutToDeleteElement_USAGE_GROUP_SEQUENCES(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence_Id targetUsageSubscriptionUsageGroupSequenceId)
	{
	}

	private void bindListQuery_USAGE_GROUP_SEQUENCES(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_USAGE_GROUP_SEQUENCES(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_USAGE_GROUP_SEQUENCES(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionUsageGroupSequences and UsageSubscription.
	 */
	private void afterSaveList_USAGE_GROUP_SEQUENCES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_USAGE_GROUP_SEQUENCES(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequences) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_USAGE_GROUP_SEQUENCES(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequences usageGroupSequences, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the list to UsageSubscriptionUsageSubscriptionRelationships and the parent to
	 * UsageSubscription.
	 */
	private void afterPopulateList_USAGE_SUBSCRIPTION_RELATIONSHIPS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_USAGE_SUBSCRIPTION_RELATIONSHIPS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRelationships) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_USAGE_SUBSCRIPTION_RELATIONSHIPS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRelationships usageSubscriptionRelationships, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_USAGE_SUBSCRIPTION_RELATIONSHIPS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_USAGE_SUBSCRIPTION_RELATIONSHIPS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_USAGE_SUBSCRIPTION_RELATIONSHIPS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of relationship rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionRelationship, whose rows hold D1_US_ID and
	 * REL_US_ID rather than US_ID.
	 */
	private void afterPopulateElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionRelationship_DTO and the original to
	 * UsageSubscriptionRelationship.
	 */
	private void beforeChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) originalEntity);
	}

	private void beforeAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_DTO) newDto);
	}

	private void afterChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) targetEntity);
	}

	private void afterAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionRelationship_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_USAGE_SUBSCRIPTION_RELATIONSHIPS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_USAGE_SUBSCRIPTION_RELATIONSHIPS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship sourceUsageSubscriptionRelationship)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship originalUsageSubscriptionRelationship)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_DTO newUsageSubscriptionRelationshipDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship targetUsageSubscriptionRelationship)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship targetUsageSubscriptionRelationship)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionRelationship copyEntity_USAGE_SUBSCRIPTION_RELATIONSHIPS(UsageSubscriptionRelationship originalUsageSubscriptionRelationship, Map<String, Object> newIdFields, UsageSubscriptionRelationship_Id newId, DataElementDefinition childDefinition)
	{
		// The default relationship row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship) this.privateCopyEntity(originalUsageSubscriptionRelationship, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionRelationship_Id.
	 */
	private void aboutToDeleteElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_Id) targetId);
	}

	protected void aboutToDeleteElement_USAGE_SUBSCRIPTION_RELATIONSHIPS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_Id targetUsageSubscriptionRelationshipId)
	{
	}

	private void bindListQuery_USAGE_SUBSCRIPTION_RELATIONSHIPS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_USAGE_SUBSCRIPTION_RELATIONSHIPS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_USAGE_SUBSCRIPTION_RELATIONSHIPS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts to UsageSubscriptionUsageSubscriptionRelationships and UsageSubscription.
	 */
	private void afterSaveList_USAGE_SUBSCRIPTION_RELATIONSHIPS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_USAGE_SUBSCRIPTION_RELATIONSHIPS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRelationships) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_USAGE_SUBSCRIPTION_RELATIONSHIPS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRelationships usageSubscriptionRelationships, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * The list type is UsageSubscriptionUsageSubscriptionRateClass, a singular name for the
	 * collection. The row type is UsageSubscriptionRateClass.
	 */
	private void afterPopulateList_US_RATE_CLS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		afterPopulateList_US_RATE_CLS(targetList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRateClass) sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) sourceListParent);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the read is complete.
	 */
	protected void afterPopulateList_US_RATE_CLS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRateClass usageSubscriptionRateClass, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription sourceUsageSubscription)
	{
	}

	/**
	 * Both owners are cast to UsageSubscription.
	 */
	private void copyList_US_RATE_CLS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		copyList_US_RATE_CLS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) originalOwner, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) newOwner, parentIdFields, listDef);
	}

	/**
	 * In the case there are child entities, those are typically copied here.
	 * This includes things such as characteristics, relationships, and
	 * dependent objects contained on the list structure.
	 */
	protected void copyList_US_RATE_CLS(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription originalOwner, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		// The whole default copy of US_RATE_CLS rows. Leaving it out of an override drops that
		// copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Row entities of this list are UsageSubscriptionRateClass, not the collection type of the
	 * same stem.
	 */
	private void afterPopulateElement_US_RATE_CLS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		afterPopulateElement_US_RATE_CLS(targetElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageSubscriptionRateClass_DTO and the original to
	 * UsageSubscriptionRateClass.
	 */
	private void beforeChangeElement_US_RATE_CLS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		beforeChangeElement_US_RATE_CLS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_DTO) changedDto, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) originalEntity);
	}

	private void beforeAddElement_US_RATE_CLS(DataElement sourceElement, DataTransferObject newDto)
	{
		beforeAddElement_US_RATE_CLS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_DTO) newDto);
	}

	private void afterChangeElement_US_RATE_CLS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterChangeElement_US_RATE_CLS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) targetEntity);
	}

	private void afterAddElement_US_RATE_CLS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		afterAddElement_US_RATE_CLS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) targetEntity);
	}

	/**
	 * The cast to E is unchecked, and the id cast to UsageSubscriptionRateClass_Id is checked.
	 */
	private <E extends BusinessEntity> E copyEntity_US_RATE_CLS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		return (E) copyEntity_US_RATE_CLS((com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) original, newIdFields, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_Id) newId, childDefinition);
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as a result of entity data
	 * available to a map element.
	 */
	protected void afterPopulateElement_US_RATE_CLS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass sourceUsageSubscriptionRateClass)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to a change
	 * or edit event.
	 */
	protected void beforeChangeElement_US_RATE_CLS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass originalUsageSubscriptionRateClass)
	{
	}

	/**
	 * Override to add any pre-processing on the element as necessary. Write any
	 * code in this method that must be fired as an "on" or "before" to an add
	 * event.
	 */
	protected void beforeAddElement_US_RATE_CLS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_DTO newUsageSubscriptionRateClassDTO)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to a
	 * change event.
	 */
	protected void afterChangeElement_US_RATE_CLS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass targetUsageSubscriptionRateClass)
	{
	}

	/**
	 * Override to add any post-processing on the element as necessary. Write
	 * any code in this method that must be fired as an "on" or "after" to an
	 * add event.
	 */
	protected void afterAddElement_US_RATE_CLS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass targetUsageSubscriptionRateClass)
	{
	}

	/**
	 * Override to control copying behavior for the list element.
	 */
	protected UsageSubscriptionRateClass copyEntity_US_RATE_CLS(UsageSubscriptionRateClass originalUsageSubscriptionRateClass, Map<String, Object> newIdFields, UsageSubscriptionRateClass_Id newId, DataElementDefinition childDefinition)
	{
		// The default rate class row copy.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass) this.privateCopyEntity(originalUsageSubscriptionRateClass, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the id arrives, cast to UsageSubscriptionRateClass_Id.
	 */
	private void aboutToDeleteElement_US_RATE_CLS(DataElement sourceElement, EntityId targetId)
	{
		aboutToDeleteElement_US_RATE_CLS(sourceElement, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_Id) targetId);
	}

	protected void aboutToDeleteElement_US_RATE_CLS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_Id targetUsageSubscriptionRateClassId)
	{
	}

	private void bindListQuery_US_RATE_CLS(BindableQuery query, BusinessEntity parentEntity)
	{
		bindListQuery_US_RATE_CLS(query, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * Bind any parameters on the list service's search.
	 */
	protected void bindListQuery_US_RATE_CLS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

	/**
	 * Casts the saved list to UsageSubscriptionUsageSubscriptionRateClass and the parent to
	 * UsageSubscription.
	 */
	private void afterSaveList_US_RATE_CLS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		afterSaveList_US_RATE_CLS(sourceList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRateClass) entityList, (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) parentEntity);
	}

	/**
	 * In the case there is dependent list data, this is called to implement
	 * logic to be called after the save is complete.
	 */
	protected void afterSaveList_US_RATE_CLS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageSubscriptionRateClass usageSubscriptionRateClass, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription parentUsageSubscription)
	{
	}

}
