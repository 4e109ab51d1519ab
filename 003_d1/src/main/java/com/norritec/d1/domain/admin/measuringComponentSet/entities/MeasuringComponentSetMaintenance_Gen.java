/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to a
 * MeasuringComponentSet root and its seven child lists: CHARACTERISTICS, CRITERIAS, DIMENSIONS,
 * LOGS, PARAMETERS, PARTICIPANTS and RELATIONSHIPS. Root callbacks are final bridges that cast
 * their BusinessEntity, DataTransferObject or EntityId arguments and forward them to typed
 * protected hooks, which are empty by default. List callbacks are final dispatchers that compare
 * the list name against seven literals and route to private adapters; each adapter casts to that
 * list's entity, _DTO, _Id or collection class and calls a typed protected hook of the same name.
 * Copy hooks default to privateCopyEntity and privateCopyList, and unmatched list names go to
 * invalidList. The PARAMETERS list hangs under a log row, not the set, so its parent casts target
 * MeasuringComponentSetLog.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it can only be extended from this package. A subclass
 * customises behaviour by overriding the protected typed hooks, because every entry point that
 * takes the generic BusinessEntity, DataTransferObject, EntityId or SimpleEntityList is final and
 * only casts and routes.
 */
abstract class MeasuringComponentSetMaintenance_Gen extends EntityPageMaintenance<MeasuringComponentSet>
{
	/**
	 * This class contains the names of the fields on the page schema (excluding lists).
	 */	
	public static interface STRUCTURE
	{
		/**
		 * Root-level schema field constants. Each constant's string is the field name on the page
		 * schema. The class chosen per constant (String, DateTime, BigInteger, Xml or Lookup row
		 * field) tells callers which kind of value the field holds.
		 */
		public final static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		public final static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
		/**
		 * BO_XML_DATA_AREA is the only XML-typed root field. The same name reappears as a separate
		 * constant in CRITERIAS, DIMENSIONS, PARTICIPANTS and RELATIONSHIPS, but not in
		 * CHARACTERISTICS, LOGS or PARAMETERS.
		 */
		public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
		public final static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		/**
		 * CRE_DTTM and STATUS_UPD_DTTM are the two DateTime fields at root level. LOG_DTTM in LOGS
		 * is the only other DateTime field in the schema.
		 */
		public final static DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		public final static StringRowField CRITERIA_FORMULA = new StringRowField("CRITERIA_FORMULA");
		public final static StringRowField D1_AGG_GROUP_CD = new StringRowField("D1_AGG_GROUP_CD");
		public final static StringRowField DESCR100 = new StringRowField("DESCR100");
		public final static StringRowField DESCRLONG = new StringRowField("DESCRLONG");
		/**
		 * Lookup constants declare two type arguments, here the same lookup class twice. The
		 * constructor call is raw, so the type arguments exist only through unchecked conversion
		 * to the declared field type.
		 */
		public final static LookupRowField<com.norritec.d1.api.lookup.ImportedSourceLookup,com.norritec.d1.api.lookup.ImportedSourceLookup> IMPORTED_FROM_EXT_SOURCE_FLG = new LookupRowField("IMPORTED_FROM_EXT_SOURCE_FLG");
		public final static LookupRowField<com.norritec.d1.api.lookup.IndividuallyManagedByLookup,com.norritec.d1.api.lookup.IndividuallyManagedByLookup> INDIVIDUALLY_MANAGED_BY_FLG = new LookupRowField("INDIVIDUALLY_MANAGED_BY_FLG");
		public final static StringRowField INDIVIDUALLY_MANAGED_FORMULA = new StringRowField("INDIVIDUALLY_MANAGED_FORMULA");
		public final static LookupRowField<com.norritec.d1.api.lookup.InitiationMethodLookup,com.norritec.d1.api.lookup.InitiationMethodLookup> INITIATION_METHOD_FLG = new LookupRowField("INITIATION_METHOD_FLG");
		public final static LookupRowField<com.norritec.d1.api.lookup.SeparateLookup,com.norritec.d1.api.lookup.SeparateLookup> KEEP_IND_MANAGED_SEPARATE_FLG = new LookupRowField("KEEP_IND_MANAGED_SEPARATE_FLG");
		/**
		 * MEASR_COMP_SET_CD is declared here, in HEADER and in each of the seven list interfaces.
		 * Each occurrence is a separate constant, so use the one for the scope being read: root,
		 * header or a given list.
		 */
		public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
		public final static LookupRowField<com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup,com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup> MEASR_COMP_SET_CLASS_FLG = new LookupRowField("MEASR_COMP_SET_CLASS_FLG");
		public final static StringRowField MEASR_COMP_TYPE_CD = new StringRowField("MEASR_COMP_TYPE_CD");
		/**
		 * The numeric sequence field is spelled differently across scopes. SEQ_NUM is used at root
		 * and in CHARACTERISTICS, DIMENSIONS and RELATIONSHIPS. SEQNO is used in LOGS, PARAMETERS
		 * and PARTICIPANTS. CRITERIAS uses CRIT_SEQ.
		 */
		public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
		public final static LookupRowField<com.norritec.d1.api.lookup.SplitDatesLookup,com.norritec.d1.api.lookup.SplitDatesLookup> SPLIT_USAGE_DATES_FLG = new LookupRowField("SPLIT_USAGE_DATES_FLG");
		public final static DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		/**
		 * VERSION is declared at root and again, as its own BigInteger constant, in every one of
		 * the seven lists.
		 */
		public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		
		/**
		 * This class contains the names of the page headers.  Header names are fully qualified
		 * by field name.
		 */
		public static interface HEADER
		{
			/**
			 * The only header on the page. It shares its name string with the root
			 * MEASR_COMP_SET_CD row field but is a StringHeaderField, so the row and header
			 * constants are not interchangeable.
			 */
			public final static StringHeaderField MEASR_COMP_SET_CD = new StringHeaderField("MEASR_COMP_SET_CD");
		}
		
		/**
		 * Field names for rows of CHARACTERISTICS. The adapters in the CHARACTERISTICS section
		 * cast these rows to MeasuringComponentSetCharacteristic.
		 */
		public static interface list_CHARACTERISTICS
		{
			/**
			 * This list name string must equal the literal tested in every dispatcher. If the two
			 * drift apart, calls for this list fall through to invalidList. The same holds for the
			 * name constant in each other list interface.
			 */
			public final static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			/**
			 * ADHOC_CHAR_VAL, CHAR_TYPE_CD, CHAR_VAL, the five CHAR_VAL_FK fields and
			 * SRCH_CHAR_VAL are all string fields. LOGS repeats every one of them except
			 * SRCH_CHAR_VAL.
			 */
			public final static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			public final static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			public final static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			public final static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			public final static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			public final static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			public final static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			public final static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			public final static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for CRITERIAS rows, cast to MeasuringComponentSetCriteria in its section.
		 * CRIT_SEQ is the numeric sequence field here in place of SEQ_NUM.
		 */
		public static interface list_CRITERIAS
		{
			public final static ServiceListConstant name = new ServiceListConstant("CRITERIAS");
			public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
			public final static BigIntegerRowField CRIT_SEQ = new BigIntegerRowField("CRIT_SEQ");
			/**
			 * MC_SET_COLUMN, MC_SET_SRC_ENTITY and MC_SET_SRC_TYPE also appear in DIMENSIONS, each
			 * as a separate constant. MC_SET_CRIT_NAME, MC_SET_VALUE and the criteria-type lookup
			 * appear only here.
			 */
			public final static StringRowField MC_SET_COLUMN = new StringRowField("MC_SET_COLUMN");
			public final static StringRowField MC_SET_CRIT_NAME = new StringRowField("MC_SET_CRIT_NAME");
			public final static LookupRowField<com.norritec.d1.api.lookup.CriteriaTypeLookup,com.norritec.d1.api.lookup.CriteriaTypeLookup> MC_SET_CRIT_TYPE_FLG = new LookupRowField("MC_SET_CRIT_TYPE_FLG");
			public final static StringRowField MC_SET_SRC_ENTITY = new StringRowField("MC_SET_SRC_ENTITY");
			public final static StringRowField MC_SET_SRC_TYPE = new StringRowField("MC_SET_SRC_TYPE");
			public final static StringRowField MC_SET_VALUE = new StringRowField("MC_SET_VALUE");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for DIMENSIONS rows, cast to MeasuringComponentSetDimension. Compared with
		 * CRITERIAS, this list keeps SEQ_NUM, adds a missing-data lookup, and has no name, value
		 * or type fields.
		 */
		public static interface list_DIMENSIONS
		{
			public final static ServiceListConstant name = new ServiceListConstant("DIMENSIONS");
			public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
			public final static StringRowField MC_SET_COLUMN = new StringRowField("MC_SET_COLUMN");
			public final static LookupRowField<com.norritec.d1.api.lookup.MissingDataLookup,com.norritec.d1.api.lookup.MissingDataLookup> MC_SET_MISSING_DATA_FLG = new LookupRowField("MC_SET_MISSING_DATA_FLG");
			public final static StringRowField MC_SET_SRC_ENTITY = new StringRowField("MC_SET_SRC_ENTITY");
			public final static StringRowField MC_SET_SRC_TYPE = new StringRowField("MC_SET_SRC_TYPE");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for LOGS rows, cast to MeasuringComponentSetLog. Each log row is the parent
		 * of the PARAMETERS list, which is why the PARAMETERS hooks receive a log rather than the
		 * set.
		 */
		public static interface list_LOGS
		{
			public final static ServiceListConstant name = new ServiceListConstant("LOGS");
			public final static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			public final static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
			public final static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
			public final static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			public final static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			public final static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			public final static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			public final static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			public final static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			public final static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			public final static StringRowField DESCRLONG = new StringRowField("DESCRLONG");
			/**
			 * LOG_DTTM, USER_ID and the message category and number fields appear only in LOGS.
			 * The status codes mirror the root BO_STATUS_CD and BO_STATUS_REASON_CD.
			 */
			public final static DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			public final static LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup,com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			public final static BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			public final static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			public final static StringRowField USER_ID = new StringRowField("USER_ID");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for PARAMETERS rows, cast to MeasuringComponentSetLogParameter. This is the
		 * only list with PARM_SEQ, and it shares the SEQNO name with its parent LOGS rows.
		 */
		public static interface list_PARAMETERS
		{
			public final static ServiceListConstant name = new ServiceListConstant("PARAMETERS");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup,com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
			public final static StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
			public final static BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
			public final static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for PARTICIPANTS rows, cast to MeasuringComponentSetParticipant. Besides the
		 * set code, they carry MEASR_COMP_ID, ID_VALUE and two lookups, one for the identifier
		 * type and one for whether the set initiated the row.
		 */
		public static interface list_PARTICIPANTS
		{
			public final static ServiceListConstant name = new ServiceListConstant("PARTICIPANTS");
			public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
			public final static StringRowField ID_VALUE = new StringRowField("ID_VALUE");
			public final static LookupRowField<com.norritec.d1.api.lookup.InitiatedMCSetLookup,com.norritec.d1.api.lookup.InitiatedMCSetLookup> INITIATED_BY_MC_SET_FLG = new LookupRowField("INITIATED_BY_MC_SET_FLG");
			public final static LookupRowField<com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup,com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup> MC_ID_TYPE_FLG = new LookupRowField("MC_ID_TYPE_FLG");
			public final static StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		
		/**
		 * Field names for RELATIONSHIPS rows, cast to MeasuringComponentSetRelationship. This is
		 * the only list with two set-code fields, MEASR_COMP_SET_CD and REL_MEASR_COMP_SET_CD.
		 */
		public static interface list_RELATIONSHIPS
		{
			public final static ServiceListConstant name = new ServiceListConstant("RELATIONSHIPS");
			public final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
			public final static StringRowField MEASR_COMP_SET_CD = new StringRowField("MEASR_COMP_SET_CD");
			public final static LookupRowField<com.norritec.d1.api.lookup.RelationshipTypeLookup,com.norritec.d1.api.lookup.RelationshipTypeLookup> MEASR_COMP_SET_REL_TYPE_FLG = new LookupRowField("MEASR_COMP_SET_REL_TYPE_FLG");
			public final static StringRowField REL_MEASR_COMP_SET_CD = new StringRowField("REL_MEASR_COMP_SET_CD");
			public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}
	
	/**
	 * This class contains constant values for the defaults fields on the page schema (excluding lists).
	 */
	public static interface DEFAULTS
	{
	}
	
	/**
	 * Final bridge: casts the root to MeasuringComponentSet and calls the typed overload. A root
	 * of another class throws ClassCastException before any hook code runs; a null reference
	 * passes the cast unchanged.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity)
	{
		this.afterReadRoot(targetElement, (MeasuringComponentSet)sourceEntity);
	}
	
	/**
	 * Casts the DTO to MeasuringComponentSet_DTO and the original entity to MeasuringComponentSet.
	 * A mismatch in either throws before the typed hook is entered. Only the typed overload can be
	 * overridden.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity)
	{
		this.beforeChangeRoot(sourceElement, (MeasuringComponentSet_DTO)newDTO, (MeasuringComponentSet)originalEntity);
	}
	
	/**
	 * Casts the changed root and forwards it. Unlike beforeChangeRoot, no DTO is passed on.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeRoot(sourceElement, (MeasuringComponentSet)targetEntity);
	}
	
	/**
	 * An add carries only a DTO and no existing entity, so only one cast is needed before the
	 * typed hook.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO)
	{
		this.beforeAddRoot(sourceElement, (MeasuringComponentSet_DTO)newDTO);
	}
	
	/**
	 * Casts the newly added entity to MeasuringComponentSet for the typed afterAddRoot hook.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity)
	{
		this.afterAddRoot(sourceElement, (MeasuringComponentSet)newEntity);
	}
	
	/**
	 * Root deletion receives the entity itself, whereas element deletion below receives only an
	 * EntityId.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.aboutToDeleteRoot(sourceElement, (MeasuringComponentSet)targetEntity);
	}
	
	/**
	 * Narrows newId to MeasuringComponentSet_Id. The parameter type EntityId<? super
	 * MeasuringComponentSet> does not rule out other id classes at compile time, so this cast is
	 * the runtime check. The typed overload's result is returned as is.
	 */
	protected final MeasuringComponentSet copyEntityRoot(MeasuringComponentSet original, Map<String, Object> newIdFields,
		EntityId<? super MeasuringComponentSet> newId, DataElementDefinition childDefinition)
	{
		return this.copyEntityRoot(original, newIdFields, (MeasuringComponentSet_Id)newId, childDefinition);
	}
	
	/**
	 * Empty default. Java picks this overload over the final bridge because the bridge passes an
	 * argument already cast to MeasuringComponentSet.
	 */
	protected void afterReadRoot(DataElement targetElement, MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	/**
	 * Empty default; an override gets both the incoming DTO and the stored entity in typed form.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, MeasuringComponentSet_DTO newDTO, MeasuringComponentSet originalMeasuringComponentSet)
	{
	}
	
	/**
	 * Empty default, reached only through the final afterChangeRoot bridge.
	 */
	protected void afterChangeRoot(DataElement sourceElement, MeasuringComponentSet targetMeasuringComponentSet)
	{
	}
	
	/**
	 * Empty default; this is the only root hook whose typed payload is a DTO alone.
	 */
	protected void beforeAddRoot(DataElement sourceElement, MeasuringComponentSet_DTO newDTO)
	{
	}
	
	/**
	 * Empty default, given the newly added root already cast.
	 */
	protected void afterAddRoot(DataElement sourceElement, MeasuringComponentSet newMeasuringComponentSet)
	{
	}
	
	/**
	 * Empty default, given the full root entity that is about to be deleted.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, MeasuringComponentSet targetMeasuringComponentSet)
	{
	}
	
	/**
	 * Default root copy: passes the original, the new id fields map and the typed id to
	 * privateCopyEntity, then casts the result back to MeasuringComponentSet. An override must
	 * still return a MeasuringComponentSet, because the final bridge returns whatever this method
	 * returns.
	 */
	protected MeasuringComponentSet copyEntityRoot(MeasuringComponentSet originalMeasuringComponentSet, Map<String, Object> newIdFields,
		MeasuringComponentSet_Id newId, DataElementDefinition childDefinition)
	{
		return (MeasuringComponentSet)privateCopyEntity(originalMeasuringComponentSet, newIdFields, newId, childDefinition);
	}
	
	/**
	 * Dispatches by listName through seven case-sensitive String.equals tests, each ending in
	 * return. For example, "DIMENSIONS" fails the first two tests and calls
	 * afterPopulateElement_DIMENSIONS, which casts the entity to MeasuringComponentSetDimension.
	 * Every dispatcher below uses this same order and these same literals.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
	{
		// The literal is the receiver of equals, so a null listName matches no branch and reaches
		// invalidList instead of throwing NullPointerException here.
		if ("CHARACTERISTICS".equals(listName))
		{
			this.afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.afterPopulateElement_CRITERIAS(targetElement, sourceEntity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.afterPopulateElement_DIMENSIONS(targetElement, sourceEntity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.afterPopulateElement_LOGS(targetElement, sourceEntity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.afterPopulateElement_PARTICIPANTS(targetElement, sourceEntity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.afterPopulateElement_RELATIONSHIPS(targetElement, sourceEntity);
			return;
		}
		else
		{
			// Reached for any name outside the seven, including a lower-case or misspelled one
			// such as "characteristics" or "CRITERIA".
			invalidList(listName);
		}
	}
	
	/**
	 * Same seven-way dispatch. Each branch passes both the changed DTO and the original entity,
	 * which the per-list adapter casts to that list's _DTO and entity classes.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.beforeChangeElement_CRITERIAS(element, sourceDto, originalEntity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.beforeChangeElement_DIMENSIONS(element, sourceDto, originalEntity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.beforeChangeElement_LOGS(element, sourceDto, originalEntity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.beforeChangeElement_PARTICIPANTS(element, sourceDto, originalEntity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.beforeChangeElement_RELATIONSHIPS(element, sourceDto, originalEntity);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Dispatch for additions. Only a DTO is passed and no existing entity, so the per-list hooks
	 * see just the new row's values.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.beforeAddElement_CRITERIAS(sourceElement, newDto);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.beforeAddElement_DIMENSIONS(sourceElement, newDto);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.beforeAddElement_LOGS(sourceElement, newDto);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.beforeAddElement_PARAMETERS(sourceElement, newDto);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.beforeAddElement_PARTICIPANTS(sourceElement, newDto);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.beforeAddElement_RELATIONSHIPS(sourceElement, newDto);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Dispatch after a row changes. Only the resulting entity is passed, cast per list to its
	 * singular entity class.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.afterChangeElement_CRITERIAS(element, entity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.afterChangeElement_DIMENSIONS(element, entity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.afterChangeElement_LOGS(element, entity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.afterChangeElement_PARAMETERS(element, entity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.afterChangeElement_PARTICIPANTS(element, entity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.afterChangeElement_RELATIONSHIPS(element, entity);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Dispatch after a row is added. Like afterChangeElement, it forwards the entity only.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.afterAddElement_CRITERIAS(sourceElement, targetEntity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.afterAddElement_DIMENSIONS(sourceElement, targetEntity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.afterAddElement_LOGS(sourceElement, targetEntity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.afterAddElement_PARAMETERS(sourceElement, targetEntity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.afterAddElement_PARTICIPANTS(sourceElement, targetEntity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.afterAddElement_RELATIONSHIPS(sourceElement, targetEntity);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Receives an EntityId, not an entity. Each adapter casts it to that list's _Id class, so
	 * per-list delete hooks get the key but no entity argument.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.aboutToDeleteElement_CRITERIAS(sourceElement, targetId);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.aboutToDeleteElement_DIMENSIONS(sourceElement, targetId);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.aboutToDeleteElement_LOGS(sourceElement, targetId);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.aboutToDeleteElement_PARTICIPANTS(sourceElement, targetId);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.aboutToDeleteElement_RELATIONSHIPS(sourceElement, targetId);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Passes the whole SimpleEntityList and its parent. The adapter casts the list to the plural
	 * collection class and the parent to MeasuringComponentSet, except for PARAMETERS, whose
	 * parent is cast to MeasuringComponentSetLog.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.afterPopulateList_CRITERIAS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.afterPopulateList_DIMENSIONS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.afterPopulateList_PARTICIPANTS(targetList, sourceList, sourceListParent);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.afterPopulateList_RELATIONSHIPS(targetList, sourceList, sourceListParent);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Forwards the query and the parent entity. Every per-list bind hook is empty by default, so
	 * nothing is bound to the query here unless a subclass overrides one.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.bindListQuery_CRITERIAS(query, parentEntity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.bindListQuery_DIMENSIONS(query, parentEntity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.bindListQuery_LOGS(query, parentEntity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.bindListQuery_PARAMETERS(query, parentEntity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.bindListQuery_PARTICIPANTS(query, parentEntity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.bindListQuery_RELATIONSHIPS(query, parentEntity);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * listName comes last in this signature, and the per-list method drops it after dispatch. Each
	 * default ends in privateCopyList with the remaining four arguments.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef, String listName)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.copyList_CRITERIAS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.copyList_DIMENSIONS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.copyList_PARTICIPANTS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.copyList_RELATIONSHIPS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * The only dispatcher that returns a value. Each branch returns the per-list copy directly, so
	 * no statement follows the matched branch.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition, String listName)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			return this.copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		else if ("CRITERIAS".equals(listName))
		{
			return this.copyEntity_CRITERIAS(original, newIdFields, newId, childDefinition);
		}
		else if ("DIMENSIONS".equals(listName))
		{
			return this.copyEntity_DIMENSIONS(original, newIdFields, newId, childDefinition);
		}
		else if ("LOGS".equals(listName))
		{
			return this.copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		}
		else if ("PARAMETERS".equals(listName))
		{
			return this.copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			return this.copyEntity_PARTICIPANTS(original, newIdFields, newId, childDefinition);
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			return this.copyEntity_RELATIONSHIPS(original, newIdFields, newId, childDefinition);
		}
		else
		{
			invalidList(listName);
		}
		
		// Java requires a value on every path, and this one follows invalidList. It is reached
		// only if invalidList returns normally, in which case the caller receives null.
		return null;
	}
	
	/**
	 * Dispatch after a list is saved. The per-list adapter casts entityList to the plural
	 * collection and the parent to the set, or to a log for PARAMETERS.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			this.afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("CRITERIAS".equals(listName))
		{
			this.afterSaveList_CRITERIAS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("DIMENSIONS".equals(listName))
		{
			this.afterSaveList_DIMENSIONS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("LOGS".equals(listName))
		{
			this.afterSaveList_LOGS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("PARAMETERS".equals(listName))
		{
			this.afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("PARTICIPANTS".equals(listName))
		{
			this.afterSaveList_PARTICIPANTS(sourceList, entityList, parentEntity);
			return;
		}
		else if ("RELATIONSHIPS".equals(listName))
		{
			this.afterSaveList_RELATIONSHIPS(sourceList, entityList, parentEntity);
			return;
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Unlike the other dispatchers, no list name is tested here. The name read from itemList is
	 * passed straight to invalidList, so every call ends there whatever the list, and the other
	 * arguments are not used.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
		// There is no listName parameter, so the name is taken from the list itself.
		String listName = itemList.getName();
		{
			invalidList(listName);
		}
	}
	
	/**
	 * Like createList, saveList tests no name. listName goes directly to invalidList, and the
	 * parent element, entity, definition and list are not used.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
		DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
		{
			invalidList(listName);
		}
	}
	
	// ============================================
	// List CHARACTERISTICS Methods
	// ============================================
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// Private adapter: casts the generic list to MeasuringComponentSetCharacteristics and the
		// parent to MeasuringComponentSet, then calls the protected overload of the same name,
		// which Java picks from the narrower argument types.
		this.afterPopulateList_CHARACTERISTICS(targetList, (MeasuringComponentSetCharacteristics)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	/**
	 * Empty by default. This is the only CHARACTERISTICS hook that sees both the target item list
	 * and the whole source collection at once.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, MeasuringComponentSetCharacteristics characteristics,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Casts both owners to MeasuringComponentSet; parentIdFields and listDef pass through
		// untouched.
		this.copyList_CHARACTERISTICS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_CHARACTERISTICS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default list copy: all four arguments go to privateCopyList. Overriding this method is
		// the point at which copying of characteristics can be changed.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element CHARACTERISTICS Methods
	// ============================================
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element-level adapters cast to the singular MeasuringComponentSetCharacteristic. The
		// plural MeasuringComponentSetCharacteristics appears only in the list-level adapters.
		this.afterPopulateElement_CHARACTERISTICS(targetElement, (MeasuringComponentSetCharacteristic)sourceEntity);
	}
	
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		// Casts the DTO and the original row separately; a mismatch in either throws
		// ClassCastException before the hook runs.
		this.beforeChangeElement_CHARACTERISTICS(sourceElement, (MeasuringComponentSetCharacteristic_DTO)changedDto,
			(MeasuringComponentSetCharacteristic)originalEntity);
	}
	
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto)
	{
		// An added row arrives as a DTO only, cast to MeasuringComponentSetCharacteristic_DTO.
		this.beforeAddElement_CHARACTERISTICS(sourceElement, (MeasuringComponentSetCharacteristic_DTO)newDto);
	}
	
	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		// Casts the changed row entity for the typed afterChangeElement hook.
		this.afterChangeElement_CHARACTERISTICS(sourceElement, (MeasuringComponentSetCharacteristic)targetEntity);
	}
	
	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		// Casts the added row entity for the typed afterAddElement hook.
		this.afterAddElement_CHARACTERISTICS(sourceElement, (MeasuringComponentSetCharacteristic)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// The outer (E) cast is unchecked under erasure. The real type check on the result happens
		// only where the caller uses it as a concrete class, while the inner casts on original and
		// newId are checked here.
		return (E)this.copyEntity_CHARACTERISTICS(
			(MeasuringComponentSetCharacteristic)original,
			newIdFields,
			(MeasuringComponentSetCharacteristic_Id)newId,
			childDefinition);
	}
	
	/**
	 * Empty hook for a single characteristic row; it receives the row entity already cast.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, MeasuringComponentSetCharacteristic sourceMeasuringComponentSetCharacteristic)
	{
	}
	
	/**
	 * Empty hook receiving the changed DTO together with the stored row, so an override can
	 * compare the two.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MeasuringComponentSetCharacteristic_DTO changedDTO, MeasuringComponentSetCharacteristic originalMeasuringComponentSetCharacteristic)
	{
	}
	
	/**
	 * Empty hook for a row being added; there is no stored row yet, only the DTO.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, MeasuringComponentSetCharacteristic_DTO newMeasuringComponentSetCharacteristicDTO)
	{
	}
	
	/**
	 * Empty hook given the characteristic entity after a change.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MeasuringComponentSetCharacteristic targetMeasuringComponentSetCharacteristic)
	{
	}
	
	/**
	 * Empty hook given the characteristic entity after an add.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, MeasuringComponentSetCharacteristic targetMeasuringComponentSetCharacteristic)
	{
	}
	
	protected MeasuringComponentSetCharacteristic copyEntity_CHARACTERISTICS(MeasuringComponentSetCharacteristic originalMeasuringComponentSetCharacteristic, Map<String, Object> newIdFields,
		MeasuringComponentSetCharacteristic_Id newId, DataElementDefinition childDefinition)
	{
		// Default row copy delegates to privateCopyEntity and casts the result to
		// MeasuringComponentSetCharacteristic; an override must return that type.
		return (MeasuringComponentSetCharacteristic)privateCopyEntity(originalMeasuringComponentSetCharacteristic, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId)
	{
		// The row to delete is identified only by its id, cast to
		// MeasuringComponentSetCharacteristic_Id.
		this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MeasuringComponentSetCharacteristic_Id)targetId);
	}
	
	/**
	 * Empty hook; with only the id available, any check on the row's fields would have to load it.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, MeasuringComponentSetCharacteristic_Id targetMeasuringComponentSetCharacteristicId)
	{
	}
	
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity)
	{
		// Casts the parent to MeasuringComponentSet before the typed bind hook.
		this.bindListQuery_CHARACTERISTICS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the CHARACTERISTICS query here.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Casts the saved collection to MeasuringComponentSetCharacteristics and the parent to
		// MeasuringComponentSet.
		this.afterSaveList_CHARACTERISTICS(sourceList, (MeasuringComponentSetCharacteristics)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty hook that receives the submitted item list alongside the saved entity collection.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, MeasuringComponentSetCharacteristics characteristics, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
	// ============================================
	// List CRITERIAS Methods
	// ============================================
	private void afterPopulateList_CRITERIAS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// CRITERIAS list adapter: casts to MeasuringComponentSetCriterias, the plural collection,
		// with the set as parent.
		this.afterPopulateList_CRITERIAS(targetList, (MeasuringComponentSetCriterias)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	protected void afterPopulateList_CRITERIAS(ItemList<DataElement> targetList, MeasuringComponentSetCriterias criterias,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_CRITERIAS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		this.copyList_CRITERIAS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_CRITERIAS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default copy of CRITERIAS rows goes through privateCopyList like every other list.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element CRITERIAS Methods
	// ============================================
	private void afterPopulateElement_CRITERIAS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for CRITERIAS cast to the singular MeasuringComponentSetCriteria.
		this.afterPopulateElement_CRITERIAS(targetElement, (MeasuringComponentSetCriteria)sourceEntity);
	}
	
	private void beforeChangeElement_CRITERIAS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		// Both the DTO and the original row are cast; neither is inspected before the typed hook.
		this.beforeChangeElement_CRITERIAS(sourceElement, (MeasuringComponentSetCriteria_DTO)changedDto,
			(MeasuringComponentSetCriteria)originalEntity);
	}
	
	private void beforeAddElement_CRITERIAS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_CRITERIAS(sourceElement, (MeasuringComponentSetCriteria_DTO)newDto);
	}
	
	private void afterChangeElement_CRITERIAS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_CRITERIAS(sourceElement, (MeasuringComponentSetCriteria)targetEntity);
	}
	
	private void afterAddElement_CRITERIAS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_CRITERIAS(sourceElement, (MeasuringComponentSetCriteria)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_CRITERIAS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) cast on the result; original and newId are cast to the CRITERIAS classes
		// first.
		return (E)this.copyEntity_CRITERIAS(
			(MeasuringComponentSetCriteria)original,
			newIdFields,
			(MeasuringComponentSetCriteria_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_CRITERIAS(DataElement targetDataElement, MeasuringComponentSetCriteria sourceMeasuringComponentSetCriteria)
	{
	}
	
	/**
	 * Empty hook pairing the changed CRITERIAS DTO with the stored row.
	 */
	protected void beforeChangeElement_CRITERIAS(DataElement sourceDataElement, MeasuringComponentSetCriteria_DTO changedDTO, MeasuringComponentSetCriteria originalMeasuringComponentSetCriteria)
	{
	}
	
	protected void beforeAddElement_CRITERIAS(DataElement sourceDataElement, MeasuringComponentSetCriteria_DTO newMeasuringComponentSetCriteriaDTO)
	{
	}
	
	protected void afterChangeElement_CRITERIAS(DataElement sourceDataElement, MeasuringComponentSetCriteria targetMeasuringComponentSetCriteria)
	{
	}
	
	protected void afterAddElement_CRITERIAS(DataElement sourceDataElement, MeasuringComponentSetCriteria targetMeasuringComponentSetCriteria)
	{
	}
	
	protected MeasuringComponentSetCriteria copyEntity_CRITERIAS(MeasuringComponentSetCriteria originalMeasuringComponentSetCriteria, Map<String, Object> newIdFields,
		MeasuringComponentSetCriteria_Id newId, DataElementDefinition childDefinition)
	{
		// Default CRITERIAS row copy via privateCopyEntity, cast back to
		// MeasuringComponentSetCriteria.
		return (MeasuringComponentSetCriteria)privateCopyEntity(originalMeasuringComponentSetCriteria, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_CRITERIAS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetCriteria_Id.
		this.aboutToDeleteElement_CRITERIAS(sourceElement, (MeasuringComponentSetCriteria_Id)targetId);
	}
	
	protected void aboutToDeleteElement_CRITERIAS(DataElement sourceElement, MeasuringComponentSetCriteria_Id targetMeasuringComponentSetCriteriaId)
	{
	}
	
	private void bindListQuery_CRITERIAS(BindableQuery query, BusinessEntity parentEntity)
	{
		// The CRITERIAS query is bound against the set parent.
		this.bindListQuery_CRITERIAS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the CRITERIAS query here.
	 */
	protected void bindListQuery_CRITERIAS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_CRITERIAS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetCriterias and the set parent.
		this.afterSaveList_CRITERIAS(sourceList, (MeasuringComponentSetCriterias)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	protected void afterSaveList_CRITERIAS(ItemList<DataElement> sourceList, MeasuringComponentSetCriterias criterias, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
	// ============================================
	// List DIMENSIONS Methods
	// ============================================
	private void afterPopulateList_DIMENSIONS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// DIMENSIONS list adapter: casts to MeasuringComponentSetDimensions with the set as
		// parent.
		this.afterPopulateList_DIMENSIONS(targetList, (MeasuringComponentSetDimensions)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	protected void afterPopulateList_DIMENSIONS(ItemList<DataElement> targetList, MeasuringComponentSetDimensions dimensions,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_DIMENSIONS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		this.copyList_DIMENSIONS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_DIMENSIONS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default DIMENSIONS copy delegates to privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element DIMENSIONS Methods
	// ============================================
	private void afterPopulateElement_DIMENSIONS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for DIMENSIONS cast to MeasuringComponentSetDimension.
		this.afterPopulateElement_DIMENSIONS(targetElement, (MeasuringComponentSetDimension)sourceEntity);
	}
	
	private void beforeChangeElement_DIMENSIONS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		this.beforeChangeElement_DIMENSIONS(sourceElement, (MeasuringComponentSetDimension_DTO)changedDto,
			(MeasuringComponentSetDimension)originalEntity);
	}
	
	private void beforeAddElement_DIMENSIONS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_DIMENSIONS(sourceElement, (MeasuringComponentSetDimension_DTO)newDto);
	}
	
	private void afterChangeElement_DIMENSIONS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_DIMENSIONS(sourceElement, (MeasuringComponentSetDimension)targetEntity);
	}
	
	private void afterAddElement_DIMENSIONS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_DIMENSIONS(sourceElement, (MeasuringComponentSetDimension)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_DIMENSIONS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) result cast, after checked casts to the dimension entity and
		// MeasuringComponentSetDimension_Id.
		return (E)this.copyEntity_DIMENSIONS(
			(MeasuringComponentSetDimension)original,
			newIdFields,
			(MeasuringComponentSetDimension_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_DIMENSIONS(DataElement targetDataElement, MeasuringComponentSetDimension sourceMeasuringComponentSetDimension)
	{
	}
	
	protected void beforeChangeElement_DIMENSIONS(DataElement sourceDataElement, MeasuringComponentSetDimension_DTO changedDTO, MeasuringComponentSetDimension originalMeasuringComponentSetDimension)
	{
	}
	
	protected void beforeAddElement_DIMENSIONS(DataElement sourceDataElement, MeasuringComponentSetDimension_DTO newMeasuringComponentSetDimensionDTO)
	{
	}
	
	protected void afterChangeElement_DIMENSIONS(DataElement sourceDataElement, MeasuringComponentSetDimension targetMeasuringComponentSetDimension)
	{
	}
	
	protected void afterAddElement_DIMENSIONS(DataElement sourceDataElement, MeasuringComponentSetDimension targetMeasuringComponentSetDimension)
	{
	}
	
	protected MeasuringComponentSetDimension copyEntity_DIMENSIONS(MeasuringComponentSetDimension originalMeasuringComponentSetDimension, Map<String, Object> newIdFields,
		MeasuringComponentSetDimension_Id newId, DataElementDefinition childDefinition)
	{
		// Default DIMENSIONS row copy; an override must return a MeasuringComponentSetDimension.
		return (MeasuringComponentSetDimension)privateCopyEntity(originalMeasuringComponentSetDimension, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_DIMENSIONS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetDimension_Id.
		this.aboutToDeleteElement_DIMENSIONS(sourceElement, (MeasuringComponentSetDimension_Id)targetId);
	}
	
	protected void aboutToDeleteElement_DIMENSIONS(DataElement sourceElement, MeasuringComponentSetDimension_Id targetMeasuringComponentSetDimensionId)
	{
	}
	
	private void bindListQuery_DIMENSIONS(BindableQuery query, BusinessEntity parentEntity)
	{
		this.bindListQuery_DIMENSIONS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the DIMENSIONS query here.
	 */
	protected void bindListQuery_DIMENSIONS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_DIMENSIONS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetDimensions and the set parent.
		this.afterSaveList_DIMENSIONS(sourceList, (MeasuringComponentSetDimensions)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	protected void afterSaveList_DIMENSIONS(ItemList<DataElement> sourceList, MeasuringComponentSetDimensions dimensions, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
	// ============================================
	// List LOGS Methods
	// ============================================
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// LOGS list adapter: casts to MeasuringComponentSetLogs with the set as parent.
		this.afterPopulateList_LOGS(targetList, (MeasuringComponentSetLogs)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, MeasuringComponentSetLogs logs,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		this.copyList_LOGS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_LOGS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default LOGS copy delegates to privateCopyList. Parameter rows under each log are copied
		// through the separate PARAMETERS path, which has log owners.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element LOGS Methods
	// ============================================
	private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for LOGS cast to MeasuringComponentSetLog, the same class that later
		// serves as the PARAMETERS parent.
		this.afterPopulateElement_LOGS(targetElement, (MeasuringComponentSetLog)sourceEntity);
	}
	
	private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		this.beforeChangeElement_LOGS(sourceElement, (MeasuringComponentSetLog_DTO)changedDto,
			(MeasuringComponentSetLog)originalEntity);
	}
	
	private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_LOGS(sourceElement, (MeasuringComponentSetLog_DTO)newDto);
	}
	
	private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_LOGS(sourceElement, (MeasuringComponentSetLog)targetEntity);
	}
	
	private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_LOGS(sourceElement, (MeasuringComponentSetLog)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) result cast, after checked casts to the log entity and
		// MeasuringComponentSetLog_Id.
		return (E)this.copyEntity_LOGS(
			(MeasuringComponentSetLog)original,
			newIdFields,
			(MeasuringComponentSetLog_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, MeasuringComponentSetLog sourceMeasuringComponentSetLog)
	{
	}
	
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, MeasuringComponentSetLog_DTO changedDTO, MeasuringComponentSetLog originalMeasuringComponentSetLog)
	{
	}
	
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, MeasuringComponentSetLog_DTO newMeasuringComponentSetLogDTO)
	{
	}
	
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, MeasuringComponentSetLog targetMeasuringComponentSetLog)
	{
	}
	
	protected void afterAddElement_LOGS(DataElement sourceDataElement, MeasuringComponentSetLog targetMeasuringComponentSetLog)
	{
	}
	
	protected MeasuringComponentSetLog copyEntity_LOGS(MeasuringComponentSetLog originalMeasuringComponentSetLog, Map<String, Object> newIdFields,
		MeasuringComponentSetLog_Id newId, DataElementDefinition childDefinition)
	{
		// Default log row copy via privateCopyEntity, cast back to MeasuringComponentSetLog.
		return (MeasuringComponentSetLog)privateCopyEntity(originalMeasuringComponentSetLog, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetLog_Id.
		this.aboutToDeleteElement_LOGS(sourceElement, (MeasuringComponentSetLog_Id)targetId);
	}
	
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, MeasuringComponentSetLog_Id targetMeasuringComponentSetLogId)
	{
	}
	
	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity)
	{
		this.bindListQuery_LOGS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the LOGS query here.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetLogs and the set parent.
		this.afterSaveList_LOGS(sourceList, (MeasuringComponentSetLogs)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, MeasuringComponentSetLogs logs, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
	// ============================================
	// List PARAMETERS Methods
	// ============================================
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// The parent is cast to MeasuringComponentSetLog, not MeasuringComponentSet. Passing a set
		// here throws ClassCastException, because PARAMETERS rows belong to a log row.
		this.afterPopulateList_PARAMETERS(targetList, (MeasuringComponentSetLogParameters)sourceList,
			(MeasuringComponentSetLog)sourceListParent);
	}
	
	/**
	 * Empty hook; the third argument is the owning log entry, not the set.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, MeasuringComponentSetLogParameters parameters,
		MeasuringComponentSetLog sourceMeasuringComponentSetLog)
	{
	}
	
	private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Both owners are cast to MeasuringComponentSetLog. When parameters are copied, the old
		// and new owners are log rows.
		this.copyList_PARAMETERS((MeasuringComponentSetLog)originalOwner, (MeasuringComponentSetLog)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_PARAMETERS(MeasuringComponentSetLog originalOwner, MeasuringComponentSetLog newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default PARAMETERS copy passes the log owners to privateCopyList; parentIdFields here
		// describe a log's id fields.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element PARAMETERS Methods
	// ============================================
	private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for PARAMETERS cast to MeasuringComponentSetLogParameter.
		this.afterPopulateElement_PARAMETERS(targetElement, (MeasuringComponentSetLogParameter)sourceEntity);
	}
	
	private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		this.beforeChangeElement_PARAMETERS(sourceElement, (MeasuringComponentSetLogParameter_DTO)changedDto,
			(MeasuringComponentSetLogParameter)originalEntity);
	}
	
	private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_PARAMETERS(sourceElement, (MeasuringComponentSetLogParameter_DTO)newDto);
	}
	
	private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_PARAMETERS(sourceElement, (MeasuringComponentSetLogParameter)targetEntity);
	}
	
	private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_PARAMETERS(sourceElement, (MeasuringComponentSetLogParameter)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) result cast, after checked casts to the parameter entity and
		// MeasuringComponentSetLogParameter_Id.
		return (E)this.copyEntity_PARAMETERS(
			(MeasuringComponentSetLogParameter)original,
			newIdFields,
			(MeasuringComponentSetLogParameter_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, MeasuringComponentSetLogParameter sourceMeasuringComponentSetLogParameter)
	{
	}
	
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, MeasuringComponentSetLogParameter_DTO changedDTO, MeasuringComponentSetLogParameter originalMeasuringComponentSetLogParameter)
	{
	}
	
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, MeasuringComponentSetLogParameter_DTO newMeasuringComponentSetLogParameterDTO)
	{
	}
	
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, MeasuringComponentSetLogParameter targetMeasuringComponentSetLogParameter)
	{
	}
	
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, MeasuringComponentSetLogParameter targetMeasuringComponentSetLogParameter)
	{
	}
	
	protected MeasuringComponentSetLogParameter copyEntity_PARAMETERS(MeasuringComponentSetLogParameter originalMeasuringComponentSetLogParameter, Map<String, Object> newIdFields,
		MeasuringComponentSetLogParameter_Id newId, DataElementDefinition childDefinition)
	{
		// Default parameter row copy; an override must return a MeasuringComponentSetLogParameter.
		return (MeasuringComponentSetLogParameter)privateCopyEntity(originalMeasuringComponentSetLogParameter, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetLogParameter_Id.
		this.aboutToDeleteElement_PARAMETERS(sourceElement, (MeasuringComponentSetLogParameter_Id)targetId);
	}
	
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, MeasuringComponentSetLogParameter_Id targetMeasuringComponentSetLogParameterId)
	{
	}
	
	private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity)
	{
		// The PARAMETERS query is bound against a log parent, cast to MeasuringComponentSetLog.
		this.bindListQuery_PARAMETERS(query, (MeasuringComponentSetLog)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the PARAMETERS query here; an override
	 * receives the owning log row.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, MeasuringComponentSetLog parentMeasuringComponentSetLog)
	{
	}
	
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetLogParameters and a MeasuringComponentSetLog
		// parent, in line with the other PARAMETERS adapters.
		this.afterSaveList_PARAMETERS(sourceList, (MeasuringComponentSetLogParameters)entityList, (MeasuringComponentSetLog)parentEntity);
	}
	
	/**
	 * Empty hook given the saved parameters and their owning log entry.
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, MeasuringComponentSetLogParameters parameters, MeasuringComponentSetLog parentMeasuringComponentSetLog)
	{
	}
	
	
	// ============================================
	// List PARTICIPANTS Methods
	// ============================================
	private void afterPopulateList_PARTICIPANTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// PARTICIPANTS list adapter: casts to MeasuringComponentSetParticipants with the set as
		// parent.
		this.afterPopulateList_PARTICIPANTS(targetList, (MeasuringComponentSetParticipants)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	protected void afterPopulateList_PARTICIPANTS(ItemList<DataElement> targetList, MeasuringComponentSetParticipants participants,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_PARTICIPANTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		this.copyList_PARTICIPANTS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_PARTICIPANTS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default PARTICIPANTS copy delegates to privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element PARTICIPANTS Methods
	// ============================================
	private void afterPopulateElement_PARTICIPANTS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for PARTICIPANTS cast to MeasuringComponentSetParticipant.
		this.afterPopulateElement_PARTICIPANTS(targetElement, (MeasuringComponentSetParticipant)sourceEntity);
	}
	
	private void beforeChangeElement_PARTICIPANTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		this.beforeChangeElement_PARTICIPANTS(sourceElement, (MeasuringComponentSetParticipant_DTO)changedDto,
			(MeasuringComponentSetParticipant)originalEntity);
	}
	
	private void beforeAddElement_PARTICIPANTS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_PARTICIPANTS(sourceElement, (MeasuringComponentSetParticipant_DTO)newDto);
	}
	
	private void afterChangeElement_PARTICIPANTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_PARTICIPANTS(sourceElement, (MeasuringComponentSetParticipant)targetEntity);
	}
	
	private void afterAddElement_PARTICIPANTS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_PARTICIPANTS(sourceElement, (MeasuringComponentSetParticipant)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_PARTICIPANTS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) result cast, after checked casts to the participant entity and
		// MeasuringComponentSetParticipant_Id.
		return (E)this.copyEntity_PARTICIPANTS(
			(MeasuringComponentSetParticipant)original,
			newIdFields,
			(MeasuringComponentSetParticipant_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_PARTICIPANTS(DataElement targetDataElement, MeasuringComponentSetParticipant sourceMeasuringComponentSetParticipant)
	{
	}
	
	protected void beforeChangeElement_PARTICIPANTS(DataElement sourceDataElement, MeasuringComponentSetParticipant_DTO changedDTO, MeasuringComponentSetParticipant originalMeasuringComponentSetParticipant)
	{
	}
	
	protected void beforeAddElement_PARTICIPANTS(DataElement sourceDataElement, MeasuringComponentSetParticipant_DTO newMeasuringComponentSetParticipantDTO)
	{
	}
	
	protected void afterChangeElement_PARTICIPANTS(DataElement sourceDataElement, MeasuringComponentSetParticipant targetMeasuringComponentSetParticipant)
	{
	}
	
	protected void afterAddElement_PARTICIPANTS(DataElement sourceDataElement, MeasuringComponentSetParticipant targetMeasuringComponentSetParticipant)
	{
	}
	
	protected MeasuringComponentSetParticipant copyEntity_PARTICIPANTS(MeasuringComponentSetParticipant originalMeasuringComponentSetParticipant, Map<String, Object> newIdFields,
		MeasuringComponentSetParticipant_Id newId, DataElementDefinition childDefinition)
	{
		// Default participant row copy via privateCopyEntity, cast back to
		// MeasuringComponentSetParticipant.
		return (MeasuringComponentSetParticipant)privateCopyEntity(originalMeasuringComponentSetParticipant, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_PARTICIPANTS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetParticipant_Id.
		this.aboutToDeleteElement_PARTICIPANTS(sourceElement, (MeasuringComponentSetParticipant_Id)targetId);
	}
	
	protected void aboutToDeleteElement_PARTICIPANTS(DataElement sourceElement, MeasuringComponentSetParticipant_Id targetMeasuringComponentSetParticipantId)
	{
	}
	
	private void bindListQuery_PARTICIPANTS(BindableQuery query, BusinessEntity parentEntity)
	{
		this.bindListQuery_PARTICIPANTS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the PARTICIPANTS query here.
	 */
	protected void bindListQuery_PARTICIPANTS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_PARTICIPANTS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetParticipants and the set parent.
		this.afterSaveList_PARTICIPANTS(sourceList, (MeasuringComponentSetParticipants)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	protected void afterSaveList_PARTICIPANTS(ItemList<DataElement> sourceList, MeasuringComponentSetParticipants participants, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
	// ============================================
	// List RELATIONSHIPS Methods
	// ============================================
	private void afterPopulateList_RELATIONSHIPS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		// RELATIONSHIPS list adapter: casts to MeasuringComponentSetRelationships with the set as
		// parent.
		this.afterPopulateList_RELATIONSHIPS(targetList, (MeasuringComponentSetRelationships)sourceList,
			(MeasuringComponentSet)sourceListParent);
	}
	
	protected void afterPopulateList_RELATIONSHIPS(ItemList<DataElement> targetList, MeasuringComponentSetRelationships relationships,
		MeasuringComponentSet sourceMeasuringComponentSet)
	{
	}
	
	private void copyList_RELATIONSHIPS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		this.copyList_RELATIONSHIPS((MeasuringComponentSet)originalOwner, (MeasuringComponentSet)newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_RELATIONSHIPS(MeasuringComponentSet originalOwner, MeasuringComponentSet newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef)
	{
		// Default RELATIONSHIPS copy delegates to privateCopyList. Values such as
		// REL_MEASR_COMP_SET_CD are whatever that copy produces, with no extra handling here.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	// ============================================
	// Element RELATIONSHIPS Methods
	// ============================================
	private void afterPopulateElement_RELATIONSHIPS(DataElement targetElement, BusinessEntity sourceEntity)
	{
		// Element adapters for RELATIONSHIPS cast to MeasuringComponentSetRelationship.
		this.afterPopulateElement_RELATIONSHIPS(targetElement, (MeasuringComponentSetRelationship)sourceEntity);
	}
	
	private void beforeChangeElement_RELATIONSHIPS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
		this.beforeChangeElement_RELATIONSHIPS(sourceElement, (MeasuringComponentSetRelationship_DTO)changedDto,
			(MeasuringComponentSetRelationship)originalEntity);
	}
	
	private void beforeAddElement_RELATIONSHIPS(DataElement sourceElement, DataTransferObject newDto)
	{
		this.beforeAddElement_RELATIONSHIPS(sourceElement, (MeasuringComponentSetRelationship_DTO)newDto);
	}
	
	private void afterChangeElement_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterChangeElement_RELATIONSHIPS(sourceElement, (MeasuringComponentSetRelationship)targetEntity);
	}
	
	private void afterAddElement_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity)
	{
		this.afterAddElement_RELATIONSHIPS(sourceElement, (MeasuringComponentSetRelationship)targetEntity);
	}
	
	private <E extends BusinessEntity> E copyEntity_RELATIONSHIPS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
		DataElementDefinition childDefinition)
	{
		// Unchecked (E) result cast, after checked casts to the relationship entity and
		// MeasuringComponentSetRelationship_Id.
		return (E)this.copyEntity_RELATIONSHIPS(
			(MeasuringComponentSetRelationship)original,
			newIdFields,
			(MeasuringComponentSetRelationship_Id)newId,
			childDefinition);
	}
	
	protected void afterPopulateElement_RELATIONSHIPS(DataElement targetDataElement, MeasuringComponentSetRelationship sourceMeasuringComponentSetRelationship)
	{
	}
	
	protected void beforeChangeElement_RELATIONSHIPS(DataElement sourceDataElement, MeasuringComponentSetRelationship_DTO changedDTO, MeasuringComponentSetRelationship originalMeasuringComponentSetRelationship)
	{
	}
	
	protected void beforeAddElement_RELATIONSHIPS(DataElement sourceDataElement, MeasuringComponentSetRelationship_DTO newMeasuringComponentSetRelationshipDTO)
	{
	}
	
	protected void afterChangeElement_RELATIONSHIPS(DataElement sourceDataElement, MeasuringComponentSetRelationship targetMeasuringComponentSetRelationship)
	{
	}
	
	protected void afterAddElement_RELATIONSHIPS(DataElement sourceDataElement, MeasuringComponentSetRelationship targetMeasuringComponentSetRelationship)
	{
	}
	
	protected MeasuringComponentSetRelationship copyEntity_RELATIONSHIPS(MeasuringComponentSetRelationship originalMeasuringComponentSetRelationship, Map<String, Object> newIdFields,
		MeasuringComponentSetRelationship_Id newId, DataElementDefinition childDefinition)
	{
		// Default relationship row copy; an override must return a
		// MeasuringComponentSetRelationship.
		return (MeasuringComponentSetRelationship)privateCopyEntity(originalMeasuringComponentSetRelationship, newIdFields, newId, childDefinition);
	}
	
	private void aboutToDeleteElement_RELATIONSHIPS(DataElement sourceElement, EntityId targetId)
	{
		// Delete adapter casts the key to MeasuringComponentSetRelationship_Id.
		this.aboutToDeleteElement_RELATIONSHIPS(sourceElement, (MeasuringComponentSetRelationship_Id)targetId);
	}
	
	protected void aboutToDeleteElement_RELATIONSHIPS(DataElement sourceElement, MeasuringComponentSetRelationship_Id targetMeasuringComponentSetRelationshipId)
	{
	}
	
	private void bindListQuery_RELATIONSHIPS(BindableQuery query, BusinessEntity parentEntity)
	{
		this.bindListQuery_RELATIONSHIPS(query, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty by default, so no parameters are bound to the RELATIONSHIPS query here.
	 */
	protected void bindListQuery_RELATIONSHIPS(BindableQuery query, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	private void afterSaveList_RELATIONSHIPS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Save adapter casts to MeasuringComponentSetRelationships and the set parent.
		this.afterSaveList_RELATIONSHIPS(sourceList, (MeasuringComponentSetRelationships)entityList, (MeasuringComponentSet)parentEntity);
	}
	
	/**
	 * Empty hook and the last of the per-list hooks. Like the others, it does nothing unless a
	 * subclass overrides it.
	 */
	protected void afterSaveList_RELATIONSHIPS(ItemList<DataElement> sourceList, MeasuringComponentSetRelationships relationships, MeasuringComponentSet parentMeasuringComponentSet)
	{
	}
	
	
}
