/*
 * Adapts the generic EntityPageMaintenance base to MeasuringComponent and seven child lists by
 * turning untyped framework callbacks into typed, overridable hooks. STRUCTURE names the root,
 * list-item and header fields as row-field constants, one nested interface per list, each with a
 * ServiceListConstant holding the list name. Each final list dispatcher compares the incoming list
 * name with seven string literals in a fixed order and forwards to a private adapter. The adapter
 * casts BusinessEntity, DataTransferObject or EntityId arguments to that list's concrete types and
 * calls a protected hook. Hooks are empty except the copy hooks, which delegate to
 * privateCopyEntity or privateCopyList; unmatched names reach invalidList.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Declares no instance fields, so this class keeps no state between hook calls and everything a
 * hook works on arrives through its parameters. Binding the base class to MeasuringComponent is
 * what lets the copyEntityRoot override below take and return MeasuringComponent rather than a
 * plain BusinessEntity. A concrete subclass is needed before any of these hooks can run, because
 * the class is abstract.
 */
public abstract class MeasuringComponentMaintenance_Gen extends EntityPageMaintenance<MeasuringComponent> {
	/**
	 * Fields declared in an interface are implicitly public, static and final, so each constant
	 * here is built once when STRUCTURE is initialized and then shared by every user. The string
	 * given to each constructor repeats the constant's own name. Root-level constants describe the
	 * single measuring component row. Each nested list_ interface describes one item of a child
	 * list, and each of them redeclares MEASR_COMP_ID and VERSION as separate constants scoped to
	 * that interface.
	 */
	public interface STRUCTURE {
		// base row structure
		StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
		/**
		 * The raw LookupRowField constructor is assigned to a parameterized type, which Java
		 * accepts through an unchecked conversion. Both type arguments are
		 * MeasuringComponentUsageLookup; the LOGS entry type further down is the one field whose
		 * two arguments differ.
		 */
		LookupRowField<MeasuringComponentUsageLookup, MeasuringComponentUsageLookup> MEASR_COMP_USAGE_FLG = new LookupRowField("MEASR_COMP_USAGE_FLG");
		StringRowField MEASR_COMP_TYPE_CD = new StringRowField("MEASR_COMP_TYPE_CD");
		StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");
		/**
		 * The left and right digit counts use BigIntegerRowField and so hold whole numbers. The
		 * multiplier and full-scale fields below use BigDecimalRowField and can carry fractions.
		 */
		BigIntegerRowField D1_NBR_OF_DGTS_LFT = new BigIntegerRowField("D1_NBR_OF_DGTS_LFT");
		BigIntegerRowField D1_NBR_OF_DGTS_RGT = new BigIntegerRowField("D1_NBR_OF_DGTS_RGT");
		/**
		 * BigDecimalRowField, like MOST_RECENT_MSRMT_READING_VAL and D1_FULL_SCALE; these are the
		 * only three decimal-typed fields in the root row.
		 */
		BigDecimalRowField MEASR_COMP_MULTIPLIER = new BigDecimalRowField("MEASR_COMP_MULTIPLIER");
		DateTimeRowField ADJ_LATEST_MSRMT_DTTM = new DateTimeRowField("ADJ_LATEST_MSRMT_DTTM");
		DateTimeRowField LATEST_MSRMT_DTTM = new DateTimeRowField("LATEST_MSRMT_DTTM");
		DateTimeRowField MOST_RECENT_MSRMT_DTTM = new DateTimeRowField("MOST_RECENT_MSRMT_DTTM");
		/**
		 * The most recent reading is split into a numeric value and a separate string condition,
		 * so code that reads one of the two does not get the other.
		 */
		BigDecimalRowField MOST_RECENT_MSRMT_READING_VAL = new BigDecimalRowField("MOST_RECENT_MSRMT_READING_VAL");
		StringRowField MOST_RECENT_MSRMT_READING_COND = new StringRowField("MOST_RECENT_MSRMT_READING_COND");
		DateTimeRowField MOST_RECENT_NON_EST_MSRMT_DTTM = new DateTimeRowField("MOST_RECENT_NON_EST_MSRMT_DTTM");
		BigDecimalRowField D1_FULL_SCALE = new BigDecimalRowField("D1_FULL_SCALE");
		/**
		 * D1_READ_SEQ is a whole number held in a BigIntegerRowField, the same field type used for
		 * the digit counts and VERSION.
		 */
		BigIntegerRowField D1_READ_SEQ = new BigIntegerRowField("D1_READ_SEQ");
		/**
		 * Creation and status-update timestamps, together with USER_ID, are plain row fields.
		 * Nothing in this class fills or checks them.
		 */
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		StringRowField USER_ID = new StringRowField("USER_ID");
		/**
		 * The root VERSION is distinct from the VERSION constant that every list_ interface
		 * redeclares. Inside a nested interface the simple name resolves to that interface's own
		 * constant, so code must qualify the name to reach the root one.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		/**
		 * DEVICE_CONFIG_ID and ATTR_VAL_ID are held as plain strings; no type or lookup ties them
		 * to other entities in this class.
		 */
		StringRowField DEVICE_CONFIG_ID = new StringRowField("DEVICE_CONFIG_ID");
		StringRowField ATTR_VAL_ID = new StringRowField("ATTR_VAL_ID");
		/**
		 * The business-object code, data area, status and status reason are all StringRowField.
		 * BO_STATUS_CD and BO_STATUS_REASON_CD are also redeclared in list_LOGS rows.
		 */
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

		// list structure for ATTRIBUTES
		public interface list_ATTRIBUTES {
			/**
			 * Carries the text ATTRIBUTES, the same text that every dispatcher below compares as a
			 * literal. The dispatchers never read this constant, so renaming the list means
			 * changing the constant and every literal together, or calls will fall through to
			 * invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant("ATTRIBUTES");

			// list item structure for ATTRIBUTES
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * SEQNO also appears in list_LOGS and list_PARAMETERS. Each occurrence is its own
			 * constant, although the key strings are equal.
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			/**
			 * A lookup field typed with CriteriaTypeD1Lookup for both type arguments. Like every
			 * lookup field here, it is built through the raw constructor.
			 */
			LookupRowField<CriteriaTypeD1Lookup, CriteriaTypeD1Lookup> CRITERIA_TYPE_FLG = new LookupRowField("CRITERIA_TYPE_FLG");
			/**
			 * SRC_TYPE_XFLG ends in FLG like the lookup fields, but it is declared as a plain
			 * StringRowField, so it reads and writes a bare string with no lookup typing.
			 */
			StringRowField SRC_TYPE_XFLG = new StringRowField("SRC_TYPE_XFLG");
			StringRowField TBL_NAME = new StringRowField("TBL_NAME");
			/**
			 * Five numbered name slots are followed by five numbered value slots, all strings.
			 * This class never checks how many of them are filled or how they correspond.
			 */
			StringRowField FLD_NAME1 = new StringRowField("FLD_NAME1");
			StringRowField FLD_NAME2 = new StringRowField("FLD_NAME2");
			StringRowField FLD_NAME3 = new StringRowField("FLD_NAME3");
			StringRowField FLD_NAME4 = new StringRowField("FLD_NAME4");
			StringRowField FLD_NAME5 = new StringRowField("FLD_NAME5");
			StringRowField FLD_VALUE1 = new StringRowField("FLD_VALUE1");
			StringRowField FLD_VALUE2 = new StringRowField("FLD_VALUE2");
			StringRowField FLD_VALUE3 = new StringRowField("FLD_VALUE3");
			StringRowField FLD_VALUE4 = new StringRowField("FLD_VALUE4");
			StringRowField FLD_VALUE5 = new StringRowField("FLD_VALUE5");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for CHARACTERISTICS
		public interface list_CHARACTERISTICS {
			/**
			 * Carries the text CHARACTERISTICS, which must stay equal to the literal used in every
			 * dispatcher for this list to be routed to its hooks.
			 */
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			// list item structure for CHARACTERISTICS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			/**
			 * EFFDT is the only DateRowField in this class; every other time-related field uses
			 * DateTimeRowField.
			 */
			DateRowField EFFDT = new DateRowField("EFFDT");
			/**
			 * CHAR_VAL, the five CHAR_VAL_FK slots, ADHOC_CHAR_VAL and SRCH_CHAR_VAL are all
			 * strings. The same characteristic field set, without SRCH_CHAR_VAL, is repeated in
			 * list_LOGS rows.
			 */
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for IDENTIFIERS
		public interface list_IDENTIFIERS {
			/**
			 * Carries the text IDENTIFIERS, which is matched by literal in each dispatcher.
			 */
			ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			// list item structure for IDENTIFIERS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * The identifier type is a lookup typed with MeasuringComponentIdentifierTypeLookup,
			 * and ID_VALUE holds the identifier text as a plain string.
			 */
			LookupRowField<MeasuringComponentIdentifierTypeLookup, MeasuringComponentIdentifierTypeLookup> MC_ID_TYPE_FLG = new LookupRowField("MC_ID_TYPE_FLG");
			StringRowField ID_VALUE = new StringRowField("ID_VALUE");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for LOGS
		public interface list_LOGS {
			/**
			 * Carries the text LOGS. Note that list_PARAMETERS hooks receive a
			 * MeasuringComponentLog as their parent, while the LOGS hooks themselves receive the
			 * MeasuringComponent.
			 */
			ServiceListConstant name = new ServiceListConstant("LOGS");

			// list item structure for LOGS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * LOGS rows carry MEASR_COMP_ID and SEQNO, and list_PARAMETERS rows carry both of
			 * those key strings as well.
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			/**
			 * The two type arguments are different classes with the same simple name. The first is
			 * the imported com.norritec.base.api.lookup.LogEntryTypeLookup, and the second is spelled
			 * out as the d1 lookup.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
			/**
			 * Message category and message number are whole numbers in BigIntegerRowField.
			 * DESCRLONG further down is a separate free-text string.
			 */
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			/**
			 * A log row repeats the characteristic fields of list_CHARACTERISTICS except EFFDT and
			 * SRCH_CHAR_VAL.
			 */
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField DESCRLONG = new StringRowField("DESCRLONG");
			/**
			 * USER_ID, BO_STATUS_CD and BO_STATUS_REASON_CD repeat key strings from the root row
			 * but are separate constants scoped to list_LOGS.
			 */
			StringRowField USER_ID = new StringRowField("USER_ID");
			StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
			StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for PARAMETERS
		public interface list_PARAMETERS {
			/**
			 * Carries the text PARAMETERS. This is the one list whose private adapters cast the
			 * parent or owner to MeasuringComponentLog rather than MeasuringComponent.
			 */
			ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			// list item structure for PARAMETERS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * SEQNO shares its key string with the log row's SEQNO, and PARM_SEQ adds a second
			 * whole number to each parameter row.
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
			/**
			 * Parameter type lookup typed with MessageParameterTypeLookup for both type arguments;
			 * MSG_PARM_VAL holds the value as a plain string.
			 */
			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for RELATED_MEASURING_COMPONENTS
		public interface list_RELATED_MEASURING_COMPONENTS {
			/**
			 * Carries the text RELATED_MEASURING_COMPONENTS, which is also the longest literal
			 * matched in the dispatchers.
			 */
			ServiceListConstant name = new ServiceListConstant("RELATED_MEASURING_COMPONENTS");

			// list item structure for RELATED_MEASURING_COMPONENTS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * REL_MEASR_COMP_ID is a second measuring component id held as a string. Nothing in
			 * this class checks that it names an existing component or that it differs from
			 * MEASR_COMP_ID.
			 */
			StringRowField REL_MEASR_COMP_ID = new StringRowField("REL_MEASR_COMP_ID");
			/**
			 * The relationship kind is a lookup typed with
			 * MeasuringComponentRelationshipTypeLookup.
			 */
			LookupRowField<MeasuringComponentRelationshipTypeLookup, MeasuringComponentRelationshipTypeLookup> MC_REL_TYPE_FLG = new LookupRowField("MC_REL_TYPE_FLG");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		// list structure for VEE_GROUPS
		public interface list_VEE_GROUPS {
			/**
			 * Carries the text VEE_GROUPS. It is the last literal tested in each dispatcher, so
			 * every call for another name passes all earlier comparisons first.
			 */
			ServiceListConstant name = new ServiceListConstant("VEE_GROUPS");

			// list item structure for VEE_GROUPS
			StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			/**
			 * Each VEE group row pairs a role lookup typed with VeeGroupRoleLookup with a group
			 * code string.
			 */
			LookupRowField<VeeGroupRoleLookup, VeeGroupRoleLookup> VEE_GROUP_ROLE_FLG = new LookupRowField("VEE_GROUP_ROLE_FLG");
			StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * HEADER holds the one StringHeaderField in this class. It uses the same MEASR_COMP_ID
		 * text as the root StringRowField but is a different constant and type.
		 */
		public interface HEADER {
			/**
				Header field - Measuring Component
			*/
			StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
		}
	}

	/**
	 * DEFAULTS declares no constants, so there are no default values for a subclass to read from
	 * it.
	 */
	public interface DEFAULTS {
	}

	/**
	 * Final bridge for the base class's untyped callback: it casts the DTO to
	 * MeasuringComponent_DTO and the entity to MeasuringComponent, then calls the typed overload.
	 * Being final, it leaves the typed overload as the only point a subclass can hook into. An
	 * argument of another runtime type throws ClassCastException here, while null passes the cast
	 * unchanged.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		beforeChangeRoot(sourceElement_, (MeasuringComponent_DTO) newDTO_, (MeasuringComponent) originalEntity_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void beforeChangeRoot(DataElement sourceElement_, MeasuringComponent_DTO newDTO_, MeasuringComponent originalMeasuringComponent_) {
	}

	/**
	 * Casts the saved entity to MeasuringComponent before the typed post-change hook runs. The
	 * DataElement is passed through without change.
	 */
	protected final void afterChangeRoot(DataElement targetElement_, BusinessEntity theEntity_) {
		afterChangeRoot(targetElement_, (MeasuringComponent) theEntity_);
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterChangeRoot(DataElement targetElement_, MeasuringComponent targetMeasuringComponent_) {
	}

	/**
	 * Receives only the DTO being added and no entity, so the typed hook sees the incoming data
	 * but no existing MeasuringComponent.
	 */
	protected final void beforeAddRoot(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddRoot(sourceElement_, (MeasuringComponent_DTO) result_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void beforeAddRoot(DataElement sourceElement_, MeasuringComponent_DTO newMeasuringComponent_) {
	}

	/**
	 * Casts the newly added entity to MeasuringComponent and passes it to the typed hook together
	 * with the element that is the target of the add.
	 */
	protected final void afterAddRoot(DataElement targetElement_, BusinessEntity theEntity_) {
		afterAddRoot(targetElement_, (MeasuringComponent) theEntity_);
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterAddRoot(DataElement targetElement_, MeasuringComponent targetMeasuringComponent_) {
	}

	/**
	 * Read path: the entity that was read is cast and handed to the typed hook, which can adjust
	 * targetElement_ after population. By default nothing is changed.
	 */
	protected final void afterReadRoot(DataElement targetElement_, BusinessEntity theEntity_) {
		afterReadRoot(targetElement_, (MeasuringComponent) theEntity_);
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterReadRoot(DataElement targetElement_, MeasuringComponent sourceMeasuringComponent_) {
	}

	/**
	 * Runs before a root delete with the entity still present, so an override can inspect it; the
	 * typed default does nothing.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement_, BusinessEntity theEntity_) {
		aboutToDeleteRoot(sourceElement_, (MeasuringComponent) theEntity_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement_, MeasuringComponent targetMeasuringComponent_) {
	}

	/**
	 * Narrows the id from EntityId<? super MeasuringComponent> to MeasuringComponent_Id. Any other
	 * id class passed in fails here with ClassCastException before any copying starts.
	 */
	@Override
	protected final MeasuringComponent copyEntityRoot(MeasuringComponent original_, Map<String, Object> copiedFields_,
		EntityId<? super MeasuringComponent> newEntityId_, DataElementDefinition def_) {
		return copyEntityRoot(original_, copiedFields_, (MeasuringComponent_Id) newEntityId_, def_);
	}

	/**
	 * The default passes all four arguments unchanged to privateCopyEntity and casts the result
	 * back to MeasuringComponent. copiedFields_ is the same map object the caller supplied, so an
	 * override that edits it before delegating affects the copy.
	 */
	protected MeasuringComponent copyEntityRoot(MeasuringComponent original_, Map<String, Object> copiedFields_,
		MeasuringComponent_Id newEntityId_, DataElementDefinition def_) {
		return (MeasuringComponent) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	/**
	 * Each list name is tested with equals on the literal, in the order ATTRIBUTES,
	 * CHARACTERISTICS, IDENTIFIERS, LOGS, PARAMETERS, RELATED_MEASURING_COMPONENTS, VEE_GROUPS. A
	 * null listName_ therefore matches no branch and reaches invalidList instead of throwing
	 * NullPointerException here. Matching is case-sensitive, so a name such as logs is not routed.
	 */
	protected final void afterPopulateElement(DataElement targetElement_, String listName_, BusinessEntity sourceListItem_) {
		if ("ATTRIBUTES".equals(listName_)) {
			afterPopulateElement_ATTRIBUTES(targetElement_, sourceListItem_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			afterPopulateElement_CHARACTERISTICS(targetElement_, sourceListItem_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			afterPopulateElement_IDENTIFIERS(targetElement_, sourceListItem_);
		}
		else if ("LOGS".equals(listName_)) {
			afterPopulateElement_LOGS(targetElement_, sourceListItem_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			afterPopulateElement_PARAMETERS(targetElement_, sourceListItem_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			afterPopulateElement_RELATED_MEASURING_COMPONENTS(targetElement_, sourceListItem_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			afterPopulateElement_VEE_GROUPS(targetElement_, sourceListItem_);
		}
		else {
			// Reached for any name outside the seven literals; whatever invalidList does decides
			// the outcome for callers.
			invalidList(listName_);
		}
	}

	/**
	 * Same routing as afterPopulateElement, but it forwards both the incoming DTO and the existing
	 * list item, so each typed hook can compare old and new values before the change is applied.
	 */
	protected final void beforeChangeElement(DataElement sourceElement_, String listName_, DataTransferObject newListItemDto_,
	BusinessEntity originalListItem_) {
		if ("ATTRIBUTES".equals(listName_)) {
			beforeChangeElement_ATTRIBUTES(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			beforeChangeElement_CHARACTERISTICS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			beforeChangeElement_IDENTIFIERS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("LOGS".equals(listName_)) {
			beforeChangeElement_LOGS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			beforeChangeElement_PARAMETERS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			beforeChangeElement_RELATED_MEASURING_COMPONENTS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			beforeChangeElement_VEE_GROUPS(sourceElement_, newListItemDto_, originalListItem_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Routes an add by list name; only the DTO exists at this point, so the per-list adapters cast
	 * just that one argument.
	 */
	protected final void beforeAddElement(DataElement sourceElement_, String listName_, DataTransferObject result_) {
		if ("ATTRIBUTES".equals(listName_)) {
			beforeAddElement_ATTRIBUTES(sourceElement_, result_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			beforeAddElement_CHARACTERISTICS(sourceElement_, result_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			beforeAddElement_IDENTIFIERS(sourceElement_, result_);
		}
		else if ("LOGS".equals(listName_)) {
			beforeAddElement_LOGS(sourceElement_, result_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			beforeAddElement_PARAMETERS(sourceElement_, result_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			beforeAddElement_RELATED_MEASURING_COMPONENTS(sourceElement_, result_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			beforeAddElement_VEE_GROUPS(sourceElement_, result_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Routes the post-change callback by list name, passing the changed item so that each typed
	 * hook receives its concrete entity class.
	 */
	protected final void afterChangeElement(DataElement targetElement_, String listName_, BusinessEntity theListItem_) {
		if ("ATTRIBUTES".equals(listName_)) {
			afterChangeElement_ATTRIBUTES(targetElement_, theListItem_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			afterChangeElement_CHARACTERISTICS(targetElement_, theListItem_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			afterChangeElement_IDENTIFIERS(targetElement_, theListItem_);
		}
		else if ("LOGS".equals(listName_)) {
			afterChangeElement_LOGS(targetElement_, theListItem_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			afterChangeElement_PARAMETERS(targetElement_, theListItem_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			afterChangeElement_RELATED_MEASURING_COMPONENTS(targetElement_, theListItem_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			afterChangeElement_VEE_GROUPS(targetElement_, theListItem_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Routes the post-add callback. The element parameter is named sourceElement_ here, where
	 * afterChangeElement uses targetElement_, but both are the same DataElement type and are
	 * forwarded the same way.
	 */
	protected final void afterAddElement(DataElement sourceElement_, String listName_, BusinessEntity newListItem_) {
		if ("ATTRIBUTES".equals(listName_)) {
			afterAddElement_ATTRIBUTES(sourceElement_, newListItem_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			afterAddElement_CHARACTERISTICS(sourceElement_, newListItem_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			afterAddElement_IDENTIFIERS(sourceElement_, newListItem_);
		}
		else if ("LOGS".equals(listName_)) {
			afterAddElement_LOGS(sourceElement_, newListItem_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			afterAddElement_PARAMETERS(sourceElement_, newListItem_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			afterAddElement_RELATED_MEASURING_COMPONENTS(sourceElement_, newListItem_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			afterAddElement_VEE_GROUPS(sourceElement_, newListItem_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Delete routing receives only an EntityId, not the entity, so each adapter casts the id to
	 * that list's _Id class. A typed hook can see the id but not the item's field values unless it
	 * loads them itself.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement_, String listName_, EntityId targetListItem_) {
		if ("ATTRIBUTES".equals(listName_)) {
			aboutToDeleteElement_ATTRIBUTES(sourceElement_, targetListItem_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement_, targetListItem_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement_, targetListItem_);
		}
		else if ("LOGS".equals(listName_)) {
			aboutToDeleteElement_LOGS(sourceElement_, targetListItem_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			aboutToDeleteElement_PARAMETERS(sourceElement_, targetListItem_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			aboutToDeleteElement_RELATED_MEASURING_COMPONENTS(sourceElement_, targetListItem_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			aboutToDeleteElement_VEE_GROUPS(sourceElement_, targetListItem_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Routes per-list population callbacks. The adapters cast sourceList_ to the list's collection
	 * class and sourceListParent_ to the owner type, which is MeasuringComponentLog for PARAMETERS
	 * and MeasuringComponent for the other six lists.
	 */
	protected final void afterPopulateList(String listName_, ItemList<DataElement> targetList_, SimpleEntityList sourceList_,
	BusinessEntity sourceListParent_) {
		if ("ATTRIBUTES".equals(listName_)) {
			afterPopulateList_ATTRIBUTES(targetList_, sourceList_, sourceListParent_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			afterPopulateList_CHARACTERISTICS(targetList_, sourceList_, sourceListParent_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			afterPopulateList_IDENTIFIERS(targetList_, sourceList_, sourceListParent_);
		}
		else if ("LOGS".equals(listName_)) {
			afterPopulateList_LOGS(targetList_, sourceList_, sourceListParent_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			afterPopulateList_PARAMETERS(targetList_, sourceList_, sourceListParent_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			afterPopulateList_RELATED_MEASURING_COMPONENTS(targetList_, sourceList_, sourceListParent_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			afterPopulateList_VEE_GROUPS(targetList_, sourceList_, sourceListParent_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Forwards the query object itself, so whatever a typed hook binds on it is what the caller
	 * gets back. Every default hook is empty, which means this class adds no bindings unless a
	 * subclass overrides one.
	 */
	protected final void bindListQuery(String listName_, BindableQuery query, BusinessEntity theParent_) {
		if ("ATTRIBUTES".equals(listName_)) {
			bindListQuery_ATTRIBUTES(query, theParent_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			bindListQuery_CHARACTERISTICS(query, theParent_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			bindListQuery_IDENTIFIERS(query, theParent_);
		}
		else if ("LOGS".equals(listName_)) {
			bindListQuery_LOGS(query, theParent_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			bindListQuery_PARAMETERS(query, theParent_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			bindListQuery_RELATED_MEASURING_COMPONENTS(query, theParent_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			bindListQuery_VEE_GROUPS(query, theParent_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Unlike the other dispatchers, copyList takes listName_ as its last argument rather than its
	 * first, so callers and overrides must keep that order. Each branch casts the owners and ends
	 * in privateCopyList by default.
	 */
	protected final void copyList(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_, String listName_) {
		if ("ATTRIBUTES".equals(listName_)) {
			copyList_ATTRIBUTES(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			copyList_CHARACTERISTICS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			copyList_IDENTIFIERS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("LOGS".equals(listName_)) {
			copyList_LOGS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			copyList_PARAMETERS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			copyList_RELATED_MEASURING_COMPONENTS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			copyList_VEE_GROUPS(originalOwner_, newOwner_, copiedFields_, listDef_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Generic entry point for copying one list item: E and newEntityId_ share the same type
	 * parameter, and each branch returns the adapter's result, which is cast back to E inside that
	 * adapter.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_, String listName_) {
		if ("ATTRIBUTES".equals(listName_)) {
			return copyEntity_ATTRIBUTES(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			return copyEntity_CHARACTERISTICS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			return copyEntity_IDENTIFIERS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("LOGS".equals(listName_)) {
			return copyEntity_LOGS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			return copyEntity_PARAMETERS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			return copyEntity_RELATED_MEASURING_COMPONENTS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			return copyEntity_VEE_GROUPS(original_,
					 copiedFields_, newEntityId_,
					 def_);
		}
		else {
			// An unknown name reaches invalidList; if that call returns normally, execution
			// continues past the if chain to the null return below.
			invalidList(listName_);
		}
		// Returned only when no branch matched and invalidList did not end the call, so a caller
		// passing a bad list name may receive null rather than a copy.
		return null;
	}

	/**
	 * Routes the post-save callback with the saved elements and the entity list that was written.
	 * The adapters cast targetList_ and theParent_ per list, using MeasuringComponentLog as the
	 * parent for PARAMETERS.
	 */
	protected final void afterSaveList(String listName_, ItemList<DataElement> sourceElements_, SimpleEntityList targetList_, BusinessEntity theParent_) {
		if ("ATTRIBUTES".equals(listName_)) {
			afterSaveList_ATTRIBUTES(sourceElements_, targetList_, theParent_);
		}
		else if ("CHARACTERISTICS".equals(listName_)) {
			afterSaveList_CHARACTERISTICS(sourceElements_, targetList_, theParent_);
		}
		else if ("IDENTIFIERS".equals(listName_)) {
			afterSaveList_IDENTIFIERS(sourceElements_, targetList_, theParent_);
		}
		else if ("LOGS".equals(listName_)) {
			afterSaveList_LOGS(sourceElements_, targetList_, theParent_);
		}
		else if ("PARAMETERS".equals(listName_)) {
			afterSaveList_PARAMETERS(sourceElements_, targetList_, theParent_);
		}
		else if ("RELATED_MEASURING_COMPONENTS".equals(listName_)) {
			afterSaveList_RELATED_MEASURING_COMPONENTS(sourceElements_, targetList_, theParent_);
		}
		else if ("VEE_GROUPS".equals(listName_)) {
			afterSaveList_VEE_GROUPS(sourceElements_, targetList_, theParent_);
		}
		else {
			invalidList(listName_);
		}
	}

	/**
	 * Only the list's name is read; every name, including the seven that the other dispatchers
	 * accept, is passed to invalidList. The other four parameters are not used.
	 */
	protected final void createList(ItemList<DataElement> newTargetList, DataElement sourceElement_, BusinessEntity sourceEntity_, DataElementDefinition elementDefinition_, ListLastInfo lastInfo_) {
		String listName = newTargetList.getName();
		invalidList(listName);
	}

	/**
	 * Like createList, this sends every list name to invalidList and reads none of its other
	 * arguments.
	 */
	protected final void saveList(String listName, DataElement sourceElement, BusinessEntity sourceEntity,
			DataElementDefinition elementDefinition, ItemList<DataElement> sourceList) {
		invalidList(listName);
	}

	// -------------------------------------------------------------------------
	// ATTRIBUTES list

	private void afterPopulateList_ATTRIBUTES(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// Both casts fail with ClassCastException if the framework passes a different list or
		// parent class. The fully qualified name refers to the same MeasuringComponentAttributes
		// class that the typed overload names without qualification.
		afterPopulateList_ATTRIBUTES(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttributes) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_ATTRIBUTES(ItemList<DataElement> targetList,
		MeasuringComponentAttributes sourceList,
		MeasuringComponent parentEntity) {
	}

	/**
	 * Casts both owners to MeasuringComponent, so copying attributes between entities of any other
	 * class fails before privateCopyList is reached.
	 */
	private void copyList_ATTRIBUTES(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_ATTRIBUTES((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	/**
	 * The default copies the whole list through privateCopyList with the caller's map and list
	 * definition. An override that skips this call leaves the attribute list of newOwner_
	 * uncopied.
	 */
	protected void copyList_ATTRIBUTES(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	/**
	 * Casts the populated item to MeasuringComponentAttribute before calling the typed hook, which
	 * by default leaves targetElement_ unchanged.
	 */
	private void afterPopulateElement_ATTRIBUTES(DataElement targetElement_, BusinessEntity sourceEntity_) {
		afterPopulateElement_ATTRIBUTES(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute) sourceEntity_);
	}

	/**
	 * Casts the new DTO to MeasuringComponentAttribute_DTO and the existing item to
	 * MeasuringComponentAttribute, in that argument order, so the typed hook gets the changed
	 * values first and the stored item second.
	 */
	private void beforeChangeElement_ATTRIBUTES(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		beforeChangeElement_ATTRIBUTES(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute) originalEntity_);
	}

	private void beforeAddElement_ATTRIBUTES(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_ATTRIBUTES(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute_DTO) result_);
	}

	private void afterChangeElement_ATTRIBUTES(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_ATTRIBUTES(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute) targetEntity_);
	}

	private void afterAddElement_ATTRIBUTES(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_ATTRIBUTES(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute) targetEntity_);
	}

	/**
	 * Casts the generic original_ and id down to the attribute types, then uses an unchecked cast
	 * of the result back to E. A mismatch between E and the returned class would surface later,
	 * where the caller uses the value.
	 */
	private <E extends BusinessEntity> E copyEntity_ATTRIBUTES(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		return (E) copyEntity_ATTRIBUTES(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute_Id) newEntityId_,
			def_);
	}

	/**
	 * Typed hooks for the attribute item lifecycle: populate, change and add. All five are empty,
	 * so a subclass overrides only those it needs.
	 */
	protected void afterPopulateElement_ATTRIBUTES(DataElement targetDataElement_,
		MeasuringComponentAttribute sourceMeasuringComponentAttribute_) {
	}

	protected void beforeChangeElement_ATTRIBUTES(DataElement sourceDataElement_, MeasuringComponentAttribute_DTO changedDTO_,
		MeasuringComponentAttribute originalMeasuringComponentAttribute_) {
	}

	protected void beforeAddElement_ATTRIBUTES(DataElement sourceDataElement_, MeasuringComponentAttribute_DTO newMeasuringComponentAttribute_) {
	}

	protected void afterChangeElement_ATTRIBUTES(DataElement sourceDataElement_,
		MeasuringComponentAttribute targetMeasuringComponentAttribute_) {
	}

	protected void afterAddElement_ATTRIBUTES(DataElement sourceDataElement_,
		MeasuringComponentAttribute targetMeasuringComponentAttribute_) {
	}

	protected MeasuringComponentAttribute copyEntity_ATTRIBUTES(
		MeasuringComponentAttribute original_, Map<String, Object> copiedFields_,
		MeasuringComponentAttribute_Id newEntityId_, DataElementDefinition def_) {
		// The copied MeasuringComponentAttribute comes from privateCopyEntity with the new id. An
		// override can change the copy after delegating, or skip that call to return something
		// else.
		return (MeasuringComponentAttribute) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	/**
	 * Casts the raw EntityId to MeasuringComponentAttribute_Id; an id of another list's type
	 * throws ClassCastException here, before the typed hook runs.
	 */
	private void aboutToDeleteElement_ATTRIBUTES(DataElement sourceElement_, EntityId targetListItem_) {
		aboutToDeleteElement_ATTRIBUTES(sourceElement_, (MeasuringComponentAttribute_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_ATTRIBUTES(DataElement sourceElement_, MeasuringComponentAttribute_Id targetMeasuringComponentAttribute_) {
	}

	/**
	 * Casts the parent to MeasuringComponent and forwards the same query object, so bindings made
	 * in the typed hook are visible to the caller.
	 */
	private void bindListQuery_ATTRIBUTES(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_ATTRIBUTES(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty by default; an override binds values for the attribute list query using the parent
	 * MeasuringComponent.
	 */
	protected void bindListQuery_ATTRIBUTES(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	/**
	 * Casts the saved list to MeasuringComponentAttributes and the parent to MeasuringComponent
	 * before calling the typed post-save hook.
	 */
	private void afterSaveList_ATTRIBUTES(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		afterSaveList_ATTRIBUTES(sourceElements_,
			(MeasuringComponentAttributes) targetList_,
			(MeasuringComponent) theParent_);
	}

	protected void afterSaveList_ATTRIBUTES(ItemList<DataElement> sourceElements_,
		MeasuringComponentAttributes targetList_,
		MeasuringComponent theParent_) {
	}

	// -------------------------------------------------------------------------
	// CHARACTERISTICS list

	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// The parent is cast to MeasuringComponent and the list to
		// MeasuringComponentCharacteristics; a list of another class fails here with
		// ClassCastException.
		afterPopulateList_CHARACTERISTICS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristics) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
		MeasuringComponentCharacteristics sourceList,
		MeasuringComponent parentEntity) {
	}

	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_CHARACTERISTICS((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	/**
	 * The default copy of the characteristics list delegates to privateCopyList with the map
	 * passed in unchanged. Overriding it without delegating leaves this list uncopied for
	 * newOwner_.
	 */
	protected void copyList_CHARACTERISTICS(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		// Casts the populated item to MeasuringComponentCharacteristic before the empty typed hook
		// runs.
		afterPopulateElement_CHARACTERISTICS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic) sourceEntity_);
	}

	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter for characteristics casts the DTO to
		// MeasuringComponentCharacteristic_DTO and the existing item to
		// MeasuringComponentCharacteristic.
		beforeChangeElement_CHARACTERISTICS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic) originalEntity_);
	}

	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_CHARACTERISTICS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic_DTO) result_);
	}

	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_CHARACTERISTICS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic) targetEntity_);
	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_CHARACTERISTICS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// The unchecked cast back to E depends on copyEntity_CHARACTERISTICS returning an object
		// assignable to the caller's E.
		return (E) copyEntity_CHARACTERISTICS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement_,
		MeasuringComponentCharacteristic sourceMeasuringComponentCharacteristic_) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement_, MeasuringComponentCharacteristic_DTO changedDTO_,
		MeasuringComponentCharacteristic originalMeasuringComponentCharacteristic_) {
	}

	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement_, MeasuringComponentCharacteristic_DTO newMeasuringComponentCharacteristic_) {
	}

	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement_,
		MeasuringComponentCharacteristic targetMeasuringComponentCharacteristic_) {
	}

	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement_,
		MeasuringComponentCharacteristic targetMeasuringComponentCharacteristic_) {
	}

	protected MeasuringComponentCharacteristic copyEntity_CHARACTERISTICS(
		MeasuringComponentCharacteristic original_, Map<String, Object> copiedFields_,
		MeasuringComponentCharacteristic_Id newEntityId_, DataElementDefinition def_) {
		// Returns privateCopyEntity's result cast to MeasuringComponentCharacteristic; if that
		// call returns another class, the cast throws here.
		return (MeasuringComponentCharacteristic) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to MeasuringComponentCharacteristic_Id for the typed
		// pre-delete hook.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement_, (MeasuringComponentCharacteristic_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement_, MeasuringComponentCharacteristic_Id targetMeasuringComponentCharacteristic_) {
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_CHARACTERISTICS(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty default; with no override nothing is bound on the characteristics query by this class.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		// Casts the saved list to MeasuringComponentCharacteristics before the typed post-save
		// hook.
		afterSaveList_CHARACTERISTICS(sourceElements_,
			(MeasuringComponentCharacteristics) targetList_,
			(MeasuringComponent) theParent_);
	}

	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceElements_,
		MeasuringComponentCharacteristics targetList_,
		MeasuringComponent theParent_) {
	}

	// -------------------------------------------------------------------------
	// IDENTIFIERS list

	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// Casts the identifier list to MeasuringComponentIdentifiers and its parent to
		// MeasuringComponent.
		afterPopulateList_IDENTIFIERS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifiers) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
		MeasuringComponentIdentifiers sourceList,
		MeasuringComponent parentEntity) {
	}

	private void copyList_IDENTIFIERS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_IDENTIFIERS((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	/**
	 * The default copy of the identifiers list goes through privateCopyList. Any dedup or
	 * filtering of copied identifiers would have to be added in an override here.
	 */
	protected void copyList_IDENTIFIERS(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		afterPopulateElement_IDENTIFIERS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier) sourceEntity_);
	}

	private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter casts to MeasuringComponentIdentifier_DTO and
		// MeasuringComponentIdentifier, so the typed hook can compare the old and new identifier
		// values.
		beforeChangeElement_IDENTIFIERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier) originalEntity_);
	}

	private void beforeAddElement_IDENTIFIERS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_IDENTIFIERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier_DTO) result_);
	}

	private void afterChangeElement_IDENTIFIERS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_IDENTIFIERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier) targetEntity_);
	}

	private void afterAddElement_IDENTIFIERS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_IDENTIFIERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// Narrows to the identifier entity and id classes, then casts the result back to E without
		// a runtime check.
		return (E) copyEntity_IDENTIFIERS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement_,
		MeasuringComponentIdentifier sourceMeasuringComponentIdentifier_) {
	}

	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement_, MeasuringComponentIdentifier_DTO changedDTO_,
		MeasuringComponentIdentifier originalMeasuringComponentIdentifier_) {
	}

	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement_, MeasuringComponentIdentifier_DTO newMeasuringComponentIdentifier_) {
	}

	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement_,
		MeasuringComponentIdentifier targetMeasuringComponentIdentifier_) {
	}

	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement_,
		MeasuringComponentIdentifier targetMeasuringComponentIdentifier_) {
	}

	protected MeasuringComponentIdentifier copyEntity_IDENTIFIERS(
		MeasuringComponentIdentifier original_, Map<String, Object> copiedFields_,
		MeasuringComponentIdentifier_Id newEntityId_, DataElementDefinition def_) {
		// Default copy of one identifier through privateCopyEntity with the new
		// MeasuringComponentIdentifier_Id.
		return (MeasuringComponentIdentifier) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to MeasuringComponentIdentifier_Id.
		aboutToDeleteElement_IDENTIFIERS(sourceElement_, (MeasuringComponentIdentifier_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement_, MeasuringComponentIdentifier_Id targetMeasuringComponentIdentifier_) {
	}

	private void bindListQuery_IDENTIFIERS(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_IDENTIFIERS(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty default, so the identifiers query is left without bindings from this class.
	 */
	protected void bindListQuery_IDENTIFIERS(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		// Casts the saved list to MeasuringComponentIdentifiers for the typed post-save hook.
		afterSaveList_IDENTIFIERS(sourceElements_,
			(MeasuringComponentIdentifiers) targetList_,
			(MeasuringComponent) theParent_);
	}

	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceElements_,
		MeasuringComponentIdentifiers targetList_,
		MeasuringComponent theParent_) {
	}

	// -------------------------------------------------------------------------
	// LOGS list

	private void afterPopulateList_LOGS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// Casts the log list to MeasuringComponentLogs. The parent here is the MeasuringComponent,
		// whereas the PARAMETERS hooks below receive a MeasuringComponentLog.
		afterPopulateList_LOGS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogs) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
		MeasuringComponentLogs sourceList,
		MeasuringComponent parentEntity) {
	}

	private void copyList_LOGS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_LOGS((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	/**
	 * Copies the log list as a whole through privateCopyList. Parameters are handled by their own
	 * copyList_PARAMETERS call, which receives log owners rather than measuring components.
	 */
	protected void copyList_LOGS(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_LOGS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		// Casts the populated log item to MeasuringComponentLog for the typed hook.
		afterPopulateElement_LOGS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) sourceEntity_);
	}

	private void beforeChangeElement_LOGS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter casts to MeasuringComponentLog_DTO and MeasuringComponentLog.
		beforeChangeElement_LOGS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) originalEntity_);
	}

	private void beforeAddElement_LOGS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_LOGS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_DTO) result_);
	}

	private void afterChangeElement_LOGS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_LOGS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) targetEntity_);
	}

	private void afterAddElement_LOGS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_LOGS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_LOGS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// Narrows to MeasuringComponentLog and MeasuringComponentLog_Id, then casts the result
		// back to E.
		return (E) copyEntity_LOGS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_LOGS(DataElement targetDataElement_,
		MeasuringComponentLog sourceMeasuringComponentLog_) {
	}

	protected void beforeChangeElement_LOGS(DataElement sourceDataElement_, MeasuringComponentLog_DTO changedDTO_,
		MeasuringComponentLog originalMeasuringComponentLog_) {
	}

	protected void beforeAddElement_LOGS(DataElement sourceDataElement_, MeasuringComponentLog_DTO newMeasuringComponentLog_) {
	}

	protected void afterChangeElement_LOGS(DataElement sourceDataElement_,
		MeasuringComponentLog targetMeasuringComponentLog_) {
	}

	protected void afterAddElement_LOGS(DataElement sourceDataElement_,
		MeasuringComponentLog targetMeasuringComponentLog_) {
	}

	protected MeasuringComponentLog copyEntity_LOGS(
		MeasuringComponentLog original_, Map<String, Object> copiedFields_,
		MeasuringComponentLog_Id newEntityId_, DataElementDefinition def_) {
		// Default copy of a single log entry with the new MeasuringComponentLog_Id.
		return (MeasuringComponentLog) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_LOGS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to MeasuringComponentLog_Id.
		aboutToDeleteElement_LOGS(sourceElement_, (MeasuringComponentLog_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement_, MeasuringComponentLog_Id targetMeasuringComponentLog_) {
	}

	private void bindListQuery_LOGS(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_LOGS(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty default; bindings for the LOGS query would use the parent MeasuringComponent.
	 */
	protected void bindListQuery_LOGS(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	private void afterSaveList_LOGS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		// Casts the saved list to MeasuringComponentLogs before the typed post-save hook.
		afterSaveList_LOGS(sourceElements_,
			(MeasuringComponentLogs) targetList_,
			(MeasuringComponent) theParent_);
	}

	protected void afterSaveList_LOGS(ItemList<DataElement> sourceElements_,
		MeasuringComponentLogs targetList_,
		MeasuringComponent theParent_) {
	}

	// -------------------------------------------------------------------------
	// PARAMETERS list

	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// PARAMETERS is the one list whose parent is cast to MeasuringComponentLog. Passing a
		// MeasuringComponent as sourceListParent_ throws ClassCastException here.
		afterPopulateList_PARAMETERS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameters) sourceList,
			((MeasuringComponentLog) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
		MeasuringComponentLogParameters sourceList,
		MeasuringComponentLog parentEntity) {
	}

	private void copyList_PARAMETERS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		// Both owners are cast to MeasuringComponentLog, so a parameter list copy is driven per
		// log entry, not per measuring component.
		copyList_PARAMETERS((MeasuringComponentLog) originalOwner_, (MeasuringComponentLog) newOwner_, copiedFields_, listDef_);

	}

	/**
	 * The default copies the parameters of one log into another log through privateCopyList.
	 */
	protected void copyList_PARAMETERS(MeasuringComponentLog originalOwner_, MeasuringComponentLog newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_PARAMETERS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		// Casts the populated parameter to MeasuringComponentLogParameter for the typed hook.
		afterPopulateElement_PARAMETERS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter) sourceEntity_);
	}

	private void beforeChangeElement_PARAMETERS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter casts to MeasuringComponentLogParameter_DTO and
		// MeasuringComponentLogParameter.
		beforeChangeElement_PARAMETERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter) originalEntity_);
	}

	private void beforeAddElement_PARAMETERS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_PARAMETERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter_DTO) result_);
	}

	private void afterChangeElement_PARAMETERS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_PARAMETERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter) targetEntity_);
	}

	private void afterAddElement_PARAMETERS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_PARAMETERS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// Narrows to the log-parameter entity and id classes, then casts the result back to E
		// unchecked.
		return (E) copyEntity_PARAMETERS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogParameter_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement_,
		MeasuringComponentLogParameter sourceMeasuringComponentLogParameter_) {
	}

	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement_, MeasuringComponentLogParameter_DTO changedDTO_,
		MeasuringComponentLogParameter originalMeasuringComponentLogParameter_) {
	}

	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement_, MeasuringComponentLogParameter_DTO newMeasuringComponentLogParameter_) {
	}

	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement_,
		MeasuringComponentLogParameter targetMeasuringComponentLogParameter_) {
	}

	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement_,
		MeasuringComponentLogParameter targetMeasuringComponentLogParameter_) {
	}

	protected MeasuringComponentLogParameter copyEntity_PARAMETERS(
		MeasuringComponentLogParameter original_, Map<String, Object> copiedFields_,
		MeasuringComponentLogParameter_Id newEntityId_, DataElementDefinition def_) {
		// Default copy of one log parameter through privateCopyEntity with the new
		// MeasuringComponentLogParameter_Id.
		return (MeasuringComponentLogParameter) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to MeasuringComponentLogParameter_Id.
		aboutToDeleteElement_PARAMETERS(sourceElement_, (MeasuringComponentLogParameter_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement_, MeasuringComponentLogParameter_Id targetMeasuringComponentLogParameter_) {
	}

	private void bindListQuery_PARAMETERS(BindableQuery query,
		BusinessEntity theParent_) {
		// The query parent is cast to MeasuringComponentLog, so an override of the typed hook
		// binds against a log entry rather than the measuring component.
		bindListQuery_PARAMETERS(query,
			(MeasuringComponentLog) theParent_);
	}

	/**
	 * Empty default; no bindings are made on the PARAMETERS query by this class.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query,
		MeasuringComponentLog theParent_) {
	}

	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		// Casts the saved list to MeasuringComponentLogParameters and the parent to
		// MeasuringComponentLog.
		afterSaveList_PARAMETERS(sourceElements_,
			(MeasuringComponentLogParameters) targetList_,
			(MeasuringComponentLog) theParent_);
	}

	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceElements_,
		MeasuringComponentLogParameters targetList_,
		MeasuringComponentLog theParent_) {
	}

	// -------------------------------------------------------------------------
	// RELATED_MEASURING_COMPONENTS list

	private void afterPopulateList_RELATED_MEASURING_COMPONENTS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// Casts the related-components list to MeasuringComponentRelatedMeasuringComponents and
		// the parent to MeasuringComponent.
		afterPopulateList_RELATED_MEASURING_COMPONENTS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentRelatedMeasuringComponents) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_RELATED_MEASURING_COMPONENTS(ItemList<DataElement> targetList,
		MeasuringComponentRelatedMeasuringComponents sourceList,
		MeasuringComponent parentEntity) {
	}

	private void copyList_RELATED_MEASURING_COMPONENTS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_RELATED_MEASURING_COMPONENTS((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	protected void copyList_RELATED_MEASURING_COMPONENTS(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		// The default copies relationship rows through privateCopyList. REL_MEASR_COMP_ID values
		// are copied as whatever privateCopyList produces, since this class does not remap them.
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_RELATED_MEASURING_COMPONENTS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		// The per-item class for this list is RelatedMeasuringComponent, whose name breaks the
		// MeasuringComponent-prefix pattern used by the other item classes.
		afterPopulateElement_RELATED_MEASURING_COMPONENTS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent) sourceEntity_);
	}

	private void beforeChangeElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter casts to RelatedMeasuringComponent_DTO and RelatedMeasuringComponent.
		beforeChangeElement_RELATED_MEASURING_COMPONENTS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent) originalEntity_);
	}

	private void beforeAddElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_RELATED_MEASURING_COMPONENTS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_DTO) result_);
	}

	private void afterChangeElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_RELATED_MEASURING_COMPONENTS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent) targetEntity_);
	}

	private void afterAddElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_RELATED_MEASURING_COMPONENTS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_RELATED_MEASURING_COMPONENTS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// Narrows to RelatedMeasuringComponent and RelatedMeasuringComponent_Id, then casts the
		// result back to E.
		return (E) copyEntity_RELATED_MEASURING_COMPONENTS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_RELATED_MEASURING_COMPONENTS(DataElement targetDataElement_,
		RelatedMeasuringComponent sourceRelatedMeasuringComponent_) {
	}

	protected void beforeChangeElement_RELATED_MEASURING_COMPONENTS(DataElement sourceDataElement_, RelatedMeasuringComponent_DTO changedDTO_,
		RelatedMeasuringComponent originalRelatedMeasuringComponent_) {
	}

	protected void beforeAddElement_RELATED_MEASURING_COMPONENTS(DataElement sourceDataElement_, RelatedMeasuringComponent_DTO newRelatedMeasuringComponent_) {
	}

	protected void afterChangeElement_RELATED_MEASURING_COMPONENTS(DataElement sourceDataElement_,
		RelatedMeasuringComponent targetRelatedMeasuringComponent_) {
	}

	protected void afterAddElement_RELATED_MEASURING_COMPONENTS(DataElement sourceDataElement_,
		RelatedMeasuringComponent targetRelatedMeasuringComponent_) {
	}

	protected RelatedMeasuringComponent copyEntity_RELATED_MEASURING_COMPONENTS(
		RelatedMeasuringComponent original_, Map<String, Object> copiedFields_,
		RelatedMeasuringComponent_Id newEntityId_, DataElementDefinition def_) {
		// Default copy of one relationship row with the new RelatedMeasuringComponent_Id.
		return (RelatedMeasuringComponent) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to RelatedMeasuringComponent_Id.
		aboutToDeleteElement_RELATED_MEASURING_COMPONENTS(sourceElement_, (RelatedMeasuringComponent_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_RELATED_MEASURING_COMPONENTS(DataElement sourceElement_, RelatedMeasuringComponent_Id targetRelatedMeasuringComponent_) {
	}

	private void bindListQuery_RELATED_MEASURING_COMPONENTS(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_RELATED_MEASURING_COMPONENTS(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty default for binding the related-components query against the parent
	 * MeasuringComponent.
	 */
	protected void bindListQuery_RELATED_MEASURING_COMPONENTS(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	private void afterSaveList_RELATED_MEASURING_COMPONENTS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		// Casts the saved list to MeasuringComponentRelatedMeasuringComponents before the typed
		// post-save hook.
		afterSaveList_RELATED_MEASURING_COMPONENTS(sourceElements_,
			(MeasuringComponentRelatedMeasuringComponents) targetList_,
			(MeasuringComponent) theParent_);
	}

	protected void afterSaveList_RELATED_MEASURING_COMPONENTS(ItemList<DataElement> sourceElements_,
		MeasuringComponentRelatedMeasuringComponents targetList_,
		MeasuringComponent theParent_) {
	}

	// -------------------------------------------------------------------------
	// VEE_GROUPS list

	private void afterPopulateList_VEE_GROUPS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent_) {
		// Casts the VEE group list to MeasuringComponentVeeGroups and the parent to
		// MeasuringComponent.
		afterPopulateList_VEE_GROUPS(targetList,
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroups) sourceList,
			((MeasuringComponent) sourceListParent_));
	}

	/**
	 * Override to add post-processing logic.
	 */
	protected void afterPopulateList_VEE_GROUPS(ItemList<DataElement> targetList,
		MeasuringComponentVeeGroups sourceList,
		MeasuringComponent parentEntity) {
	}

	private void copyList_VEE_GROUPS(BusinessEntity originalOwner_, BusinessEntity newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {

		copyList_VEE_GROUPS((MeasuringComponent) originalOwner_, (MeasuringComponent) newOwner_, copiedFields_, listDef_);

	}

	protected void copyList_VEE_GROUPS(MeasuringComponent originalOwner_, MeasuringComponent newOwner_, Map<String, Object> copiedFields_, ListDefinition listDef_) {
		// The default copies VEE group rows through privateCopyList with the caller's map.
		privateCopyList(originalOwner_, newOwner_, copiedFields_, listDef_);
	}

	private void afterPopulateElement_VEE_GROUPS(DataElement targetElement_, BusinessEntity sourceEntity_) {
		// Casts the populated item to MeasuringComponentVeeGroup for the typed hook.
		afterPopulateElement_VEE_GROUPS(targetElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup) sourceEntity_);
	}

	private void beforeChangeElement_VEE_GROUPS(DataElement sourceElement_, DataTransferObject newDTO_, BusinessEntity originalEntity_) {
		// The change adapter casts to MeasuringComponentVeeGroup_DTO and
		// MeasuringComponentVeeGroup.
		beforeChangeElement_VEE_GROUPS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup_DTO) newDTO_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup) originalEntity_);
	}

	private void beforeAddElement_VEE_GROUPS(DataElement sourceElement_, DataTransferObject result_) {
		beforeAddElement_VEE_GROUPS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup_DTO) result_);
	}

	private void afterChangeElement_VEE_GROUPS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterChangeElement_VEE_GROUPS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup) targetEntity_);
	}

	private void afterAddElement_VEE_GROUPS(DataElement sourceElement_, BusinessEntity targetEntity_) {
		afterAddElement_VEE_GROUPS(sourceElement_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup) targetEntity_);
	}

	private <E extends BusinessEntity> E copyEntity_VEE_GROUPS(E original_,
		Map<String, Object> copiedFields_, EntityId<E> newEntityId_,
		DataElementDefinition def_) {
		// Narrows to the VEE group entity and id classes, then casts the result back to E.
		return (E) copyEntity_VEE_GROUPS(
			(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup) original_,
			copiedFields_, (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup_Id) newEntityId_,
			def_);
	}

	protected void afterPopulateElement_VEE_GROUPS(DataElement targetDataElement_,
		MeasuringComponentVeeGroup sourceMeasuringComponentVeeGroup_) {
	}

	protected void beforeChangeElement_VEE_GROUPS(DataElement sourceDataElement_, MeasuringComponentVeeGroup_DTO changedDTO_,
		MeasuringComponentVeeGroup originalMeasuringComponentVeeGroup_) {
	}

	protected void beforeAddElement_VEE_GROUPS(DataElement sourceDataElement_, MeasuringComponentVeeGroup_DTO newMeasuringComponentVeeGroup_) {
	}

	protected void afterChangeElement_VEE_GROUPS(DataElement sourceDataElement_,
		MeasuringComponentVeeGroup targetMeasuringComponentVeeGroup_) {
	}

	protected void afterAddElement_VEE_GROUPS(DataElement sourceDataElement_,
		MeasuringComponentVeeGroup targetMeasuringComponentVeeGroup_) {
	}

	protected MeasuringComponentVeeGroup copyEntity_VEE_GROUPS(
		MeasuringComponentVeeGroup original_, Map<String, Object> copiedFields_,
		MeasuringComponentVeeGroup_Id newEntityId_, DataElementDefinition def_) {
		// Default copy of one VEE group row with the new MeasuringComponentVeeGroup_Id.
		return (MeasuringComponentVeeGroup) privateCopyEntity(original_, copiedFields_, newEntityId_, def_);
	}

	private void aboutToDeleteElement_VEE_GROUPS(DataElement sourceElement_, EntityId targetListItem_) {
		// The delete adapter narrows the id to MeasuringComponentVeeGroup_Id.
		aboutToDeleteElement_VEE_GROUPS(sourceElement_, (MeasuringComponentVeeGroup_Id) targetListItem_);
	}

	/**
	 * Override to add pre-processing logic.
	 */
	protected void aboutToDeleteElement_VEE_GROUPS(DataElement sourceElement_, MeasuringComponentVeeGroup_Id targetMeasuringComponentVeeGroup_) {
	}

	private void bindListQuery_VEE_GROUPS(BindableQuery query,
		BusinessEntity theParent_) {
		bindListQuery_VEE_GROUPS(query,
			(MeasuringComponent) theParent_);
	}

	/**
	 * Empty default; the VEE_GROUPS query is left without bindings from this class.
	 */
	protected void bindListQuery_VEE_GROUPS(BindableQuery query,
		MeasuringComponent theParent_) {
	}

	private void afterSaveList_VEE_GROUPS(ItemList<DataElement> sourceElements_,
		SimpleEntityList targetList_, BusinessEntity theParent_) {
		afterSaveList_VEE_GROUPS(sourceElements_,
			(MeasuringComponentVeeGroups) targetList_,
			(MeasuringComponent) theParent_);
	}

	/**
	 * The last typed hook in the file. Like the other afterSaveList hooks it receives the saved
	 * elements, the cast MeasuringComponentVeeGroups list and the parent, and it does nothing by
	 * default.
	 */
	protected void afterSaveList_VEE_GROUPS(ItemList<DataElement> sourceElements_,
		MeasuringComponentVeeGroups targetList_,
		MeasuringComponent theParent_) {
	}

}
