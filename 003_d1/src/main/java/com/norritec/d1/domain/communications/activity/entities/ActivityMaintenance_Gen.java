/*
 * Adapts the untyped page-maintenance hooks of EntityPageMaintenance to the Activity entity and
 * its six child lists, so a subclass can override typed callbacks instead of casting. Each final
 * dispatcher takes a list name as a string, compares it against six literal names and forwards to
 * a private per-list bridge. The bridge casts the untyped arguments to that list's entity, DTO, id
 * or collection class and calls the protected overload of the same name. STRUCTURE declares the
 * same list names as ServiceListConstant values, so those names and the dispatch literals must
 * stay identical. An unknown or null name ends in invalidList.
 */
package com.norritec.d1.domain.communications.activity.entities;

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
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract base whose protected typed hooks do nothing by default, except the copy hooks, which
 * call privateCopyEntity or privateCopyList. Every untyped entry point here is final or private,
 * so a subclass can only replace behavior by overriding the typed overloads.
 */
abstract class ActivityMaintenance_Gen extends EntityPageMaintenance<Activity> {

	/**
	 * Field constants for the page data, each built from its column-style name. The top level
	 * holds the Activity row fields, HEADER holds the header field, and each list_ interface holds
	 * one child list's name constant plus its row fields. The field class chosen for each constant
	 * records its kind: string, date-time, date, boolean, big integer or lookup.
	 */
	public static interface STRUCTURE {
		StringRowField ACTIVITY_TYPE_CD = new StringRowField("ACTIVITY_TYPE_CD");

		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		StringRowField CANCEL_REASON = new StringRowField("CANCEL_REASON");

		/**
		 * CRE_DTTM, EFF_DTTM, END_DTTM, START_DTTM and STATUS_UPD_DTTM are date-time fields, while
		 * ILM_DT below is a date-only DateRowField.
		 */
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

		/**
		 * D1_ACTIVITY_ID is repeated in HEADER and in every list interface, so each child row
		 * carries the owning activity id under this same field name, including PARAMETERS rows
		 * that hang off a log.
		 */
		StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

		DateTimeRowField EFF_DTTM = new DateTimeRowField("EFF_DTTM");

		DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");

		StringRowField FIELD_TASK_TYPE = new StringRowField("FIELD_TASK_TYPE");

		/**
		 * ILM_ARCH_SW is the only boolean field in the whole structure.
		 */
		BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");

		DateRowField ILM_DT = new DateRowField("ILM_DT");

		BigIntegerRowField RETENTION_PERIOD = new BigIntegerRowField("RETENTION_PERIOD");

		DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");

		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

		/**
		 * Every list interface also declares its own VERSION field, one per row kind, alongside
		 * this one for the Activity row.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		/**
		 * The only header field here: D1_ACTIVITY_ID is a StringHeaderField in this interface but
		 * a StringRowField everywhere else.
		 */
		public static interface HEADER {
			StringHeaderField D1_ACTIVITY_ID = new StringHeaderField("D1_ACTIVITY_ID");
		}

		/**
		 * Row fields of the CHARACTERISTICS list. The name constant must equal the
		 * "CHARACTERISTICS" literal in the dispatchers, or rows of this list reach invalidList
		 * instead of their hooks.
		 */
		public static interface list_CHARACTERISTICS {
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			/**
			 * CHAR_VAL_FK1 to CHAR_VAL_FK5 form the same five-slot set that list_LOGS repeats,
			 * together with CHAR_TYPE_CD, CHAR_VAL and ADHOC_CHAR_VAL.
			 */
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Row fields of the IDENTIFIERS list: a lookup-typed ACTIVITY_ID_TYPE_FLG paired with a
		 * free string ID_VALUE.
		 */
		public static interface list_IDENTIFIERS {
			ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			/**
			 * Both type arguments are ActivityIdentifierTypeLookup; the instance is built from the
			 * raw LookupRowField constructor and assigned to the parameterized type.
			 */
			LookupRowField<ActivityIdentifierTypeLookup, ActivityIdentifierTypeLookup> ACTIVITY_ID_TYPE_FLG =
					new LookupRowField("ACTIVITY_ID_TYPE_FLG");

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			StringRowField ID_VALUE = new StringRowField("ID_VALUE");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Log rows combine a status code and reason, a characteristic slot set matching
		 * list_CHARACTERISTICS, a message category and number, DESCRLONG text, a timestamp and a
		 * SEQNO. list_PARAMETERS shares the SEQNO name, and the PARAMETERS hooks take an
		 * ActivityLog as parent, so each parameter belongs to one log row.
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

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			StringRowField DESCRLONG = new StringRowField("DESCRLONG");

			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

			/**
			 * The first type argument is the imported base-API LogEntryTypeLookup and the second
			 * is the d1 lookup with the same simple name. Java cannot import two classes with one
			 * simple name, so the second is written fully qualified.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG =
					new LookupRowField("LOG_ENTRY_TYPE_FLG");

			/**
			 * MESSAGE_CAT_NBR and MESSAGE_NBR are big-integer fields; list_PARAMETERS holds the
			 * values that go with a log row.
			 */
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			StringRowField USER_ID = new StringRowField("USER_ID");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Row fields of the PARAMETERS list. SEQNO matches the log row field of the same name, and
		 * PARM_SEQ is a second numeric field beside it. MSG_PARM_VAL is kept as a string whatever
		 * MSG_PARM_TYP_FLG says the type is.
		 */
		public static interface list_PARAMETERS {
			ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG =
					new LookupRowField("MSG_PARM_TYP_FLG");

			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * A related-object row names its target through MAINT_OBJ_CD plus five string key slots,
		 * PK_VALUE1 to PK_VALUE5, and types the link with an ActivityRelatedObjectTypeLookup flag.
		 */
		public static interface list_RELATED_OBJECTS {
			ServiceListConstant name = new ServiceListConstant("RELATED_OBJECTS");

			LookupRowField<ActivityRelatedObjectTypeLookup, ActivityRelatedObjectTypeLookup> ACTIVITY_REL_OBJ_TYPE_FLG =
					new LookupRowField("ACTIVITY_REL_OBJ_TYPE_FLG");

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD");

			StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1");

			StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2");

			StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3");

			StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4");

			StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * A relationship row holds a second activity id, REL_ACTIVITY_ID, beside the owner's
		 * D1_ACTIVITY_ID, with the link typed by an ActivityRelationshipTypeLookup flag.
		 */
		public static interface list_RELATIONSHIPS {
			ServiceListConstant name = new ServiceListConstant("RELATIONSHIPS");

			LookupRowField<ActivityRelationshipTypeLookup, ActivityRelationshipTypeLookup> ACTIVITY_REL_TYPE_FLG =
					new LookupRowField("ACTIVITY_REL_TYPE_FLG");

			StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");

			StringRowField REL_ACTIVITY_ID = new StringRowField("REL_ACTIVITY_ID");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

	/**
	 * Declares no constants, so a reference to DEFAULTS supplies nothing.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * The untyped entry point casts to Activity and calls the typed overload. A source entity of
	 * any other class throws ClassCastException here, before any subclass code runs.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (Activity) sourceEntity);
	}

	/**
	 * Empty by default. Receives the page element together with the Activity that was read, so an
	 * override can add or adjust element values from the entity.
	 */
	protected void afterReadRoot(DataElement targetElement, Activity sourceActivity) {
	}

	/**
	 * Casts the DTO to Activity_DTO and the original entity to Activity. Either argument of
	 * another class fails the cast before the typed hook is reached.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (Activity_DTO) newDTO, (Activity) originalEntity);
	}

	/**
	 * Gets the incoming values as Activity_DTO next to the unchanged original Activity, so an
	 * override can compare old and new. Does nothing by default.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, Activity_DTO newDTO, Activity originalActivity) {
	}

	/**
	 * Casts the changed entity to Activity. Unlike the before-change hook, it carries no DTO, only
	 * the resulting entity.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (Activity) targetEntity);
	}

	/**
	 * Empty by default; override to act on the Activity after the change hook sequence has reached
	 * it.
	 */
	protected void afterChangeRoot(DataElement sourceElement, Activity targetActivity) {
	}

	/**
	 * The add path takes no entity argument, only the DTO of the Activity to be added, so only the
	 * DTO is cast.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (Activity_DTO) newDTO);
	}

	/**
	 * Empty by default. An override can inspect or adjust the Activity_DTO before it becomes an
	 * entity.
	 */
	protected void beforeAddRoot(DataElement sourceElement, Activity_DTO newDTO) {
	}

	/**
	 * Casts the newly added entity to Activity for the typed hook below.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (Activity) newEntity);
	}

	/**
	 * Empty by default; receives the element and the Activity that was just added.
	 */
	protected void afterAddRoot(DataElement sourceElement, Activity newActivity) {
	}

	/**
	 * The root delete hook receives the Activity itself, whereas the list delete hooks below
	 * receive only an id.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (Activity) targetEntity);
	}

	/**
	 * Empty by default; the Activity is still passed in full, so an override can read it before
	 * removal.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, Activity targetActivity) {
	}

	/**
	 * Narrows the generic EntityId to Activity_Id. The copy itself lives in the typed overload, so
	 * overriding that overload changes the copy while this final method keeps the cast.
	 */
	@Override
	protected final Activity copyEntityRoot(Activity original, Map<String, Object> newIdFields,
			EntityId<? super Activity> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (Activity_Id) newId, childDefinition);
	}

	/**
	 * The default copy delegates to privateCopyEntity and casts its result back to Activity. An
	 * override must still return an Activity, since that value is passed back unchanged through
	 * the final bridge.
	 */
	protected Activity copyEntityRoot(Activity originalActivity, Map<String, Object> newIdFields,
			Activity_Id newActivityId, DataElementDefinition childDefinition) {
		return (Activity) privateCopyEntity(originalActivity, newIdFields, newActivityId, childDefinition);
	}

	/**
	 * Dispatches on the list name by exact, case-sensitive equality. The literal is the receiver
	 * of equals, so a null listName matches nothing and reaches invalidList instead of throwing
	 * here. For example, "LOGS" goes to afterPopulateElement_LOGS, while "logs" reaches
	 * invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
		} else if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, sourceEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateElement_RELATED_OBJECTS(targetElement, sourceEntity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			afterPopulateElement_RELATIONSHIPS(targetElement, sourceEntity);
		} else {
			// Reached for any name outside the six; no per-list hook runs for it.
			invalidList(listName);
		}
	}

	/**
	 * Same six-way dispatch as afterPopulateElement. The changed DTO and the original entity are
	 * passed unchanged to the private bridge, which casts them to that list's types.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
		} else if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, sourceDto, originalEntity);
		} else if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			beforeChangeElement_RELATED_OBJECTS(element, sourceDto, originalEntity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			beforeChangeElement_RELATIONSHIPS(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The add dispatch passes the DTO alone; each bridge casts it to that list's _DTO class, e.g.
	 * ActivityRelationship_DTO for "RELATIONSHIPS".
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		} else if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, newDto);
		} else if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, newDto);
		} else if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, newDto);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			beforeAddElement_RELATED_OBJECTS(sourceElement, newDto);
		} else if ("RELATIONSHIPS".equals(listName)) {
			beforeAddElement_RELATIONSHIPS(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * After-change dispatch: passes only the element and the updated entity, with no DTO, to the
	 * matching bridge.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, entity);
		} else if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, entity);
		} else if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterChangeElement_RELATED_OBJECTS(element, entity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			afterChangeElement_RELATIONSHIPS(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * After-add dispatch: mirrors afterChangeElement but calls the afterAddElement_ bridges.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
		} else if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, targetEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, targetEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterAddElement_RELATED_OBJECTS(sourceElement, targetEntity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			afterAddElement_RELATIONSHIPS(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The delete dispatch passes a raw EntityId, not an entity, so each bridge casts it to that
	 * list's own _Id class, e.g. ActivityLog_Id for "LOGS".
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		} else if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
		} else if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, targetId);
		} else if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			aboutToDeleteElement_RELATED_OBJECTS(sourceElement, targetId);
		} else if ("RELATIONSHIPS".equals(listName)) {
			aboutToDeleteElement_RELATIONSHIPS(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * List-level hook for a whole populated list. sourceListParent is the owning entity: the
	 * bridges cast it to ActivityLog for "PARAMETERS" and to Activity for the other five lists.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
		} else if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateList_RELATED_OBJECTS(targetList, sourceList, sourceListParent);
		} else if ("RELATIONSHIPS".equals(listName)) {
			afterPopulateList_RELATIONSHIPS(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Query-binding dispatch for a child list. Every typed bindListQuery_ hook is empty, so this
	 * class binds nothing into the query unless a subclass overrides one.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, parentEntity);
		} else if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, parentEntity);
		} else if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, parentEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			bindListQuery_RELATED_OBJECTS(query, parentEntity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			bindListQuery_RELATIONSHIPS(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copy dispatch; here the list name is the last parameter, unlike the other dispatchers. Each
	 * typed copyList_ hook defaults to privateCopyList, so all six lists are copied unless an
	 * override skips that call.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("LOGS".equals(listName)) {
			copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			copyList_RELATED_OBJECTS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("RELATIONSHIPS".equals(listName)) {
			copyList_RELATIONSHIPS(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Uses early returns instead of an else-if chain; the effect is the same. Each bridge returns
	 * its typed result through an unchecked cast to E, which erases to BusinessEntity, so a wrong
	 * entity class returned by an override is not caught at this point.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		if ("IDENTIFIERS".equals(listName)) {
			return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
		}
		if ("LOGS".equals(listName)) {
			return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		}
		if ("PARAMETERS".equals(listName)) {
			return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
		}
		if ("RELATED_OBJECTS".equals(listName)) {
			return copyEntity_RELATED_OBJECTS(original, newIdFields, newId, childDefinition);
		}
		if ("RELATIONSHIPS".equals(listName)) {
			return copyEntity_RELATIONSHIPS(original, newIdFields, newId, childDefinition);
		}
		// The null return is reached only when invalidList returns normally; a caller then gets
		// null as the copied child.
		invalidList(listName);
		return null;
	}

	/**
	 * After-save dispatch over the same six names. The saved entity collection and its parent are
	 * cast by each bridge, with ActivityLog as the parent for "PARAMETERS".
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
		} else if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, entityList, parentEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterSaveList_RELATED_OBJECTS(sourceList, entityList, parentEntity);
		} else if ("RELATIONSHIPS".equals(listName)) {
			afterSaveList_RELATIONSHIPS(sourceList, entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Never compares the name, so every call ends in invalidList, even for the six known lists; no
	 * list here is created through this method.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// The name is taken from the ItemList itself, since this signature has no separate
		// listName argument.
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Sends every list name, known or not, straight to invalidList, while afterSaveList above
	 * still dispatches the six names normally.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Bridge from the untyped list hook: casts the collection to ActivityCharacteristics and the
	 * parent to Activity.
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_CHARACTERISTICS(targetList, (ActivityCharacteristics) sourceList, (Activity) sourceListParent);
	}

	/**
	 * Empty by default; receives the filled target list along with the entity collection and the
	 * Activity that owns it.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			ActivityCharacteristics characteristics, Activity sourceActivity) {
	}

	/**
	 * Casts both owners to Activity before the overridable copy hook runs.
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_CHARACTERISTICS((Activity) originalOwner, (Activity) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies the list through privateCopyList with the parent's id fields. An override
	 * that does not call it leaves this class doing no other copy of the characteristics.
	 */
	protected void copyList_CHARACTERISTICS(Activity originalOwner, Activity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(targetElement, (ActivityCharacteristic) sourceEntity);
	}

	/**
	 * Casts the changed DTO to ActivityCharacteristic_DTO and the original to
	 * ActivityCharacteristic in one step; either cast failing stops the hook.
	 */
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(sourceElement, (ActivityCharacteristic_DTO) changedDto,
				(ActivityCharacteristic) originalEntity);
	}

	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_CHARACTERISTICS(sourceElement, (ActivityCharacteristic_DTO) newDto);
	}

	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(sourceElement, (ActivityCharacteristic) targetEntity);
	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(sourceElement, (ActivityCharacteristic) targetEntity);
	}

	/**
	 * Generic bridge: casts the incoming entity and id to ActivityCharacteristic types, then casts
	 * the typed result back to the caller's E.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_CHARACTERISTICS(
				(ActivityCharacteristic) original,
				newIdFields,
				(ActivityCharacteristic_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			ActivityCharacteristic sourceActivityCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			ActivityCharacteristic_DTO changedDTO, ActivityCharacteristic originalActivityCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			ActivityCharacteristic_DTO newActivityCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			ActivityCharacteristic targetActivityCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			ActivityCharacteristic targetActivityCharacteristic) {
	}

	/**
	 * Default child copy: privateCopyEntity with the new id fields and id, cast back to
	 * ActivityCharacteristic.
	 */
	protected ActivityCharacteristic copyEntity_CHARACTERISTICS(ActivityCharacteristic originalActivityCharacteristic,
			Map<String, Object> newIdFields, ActivityCharacteristic_Id newActivityCharacteristicId,
			DataElementDefinition childDefinition) {
		return (ActivityCharacteristic) privateCopyEntity(
				originalActivityCharacteristic,
				newIdFields,
				newActivityCharacteristicId,
				childDefinition);
	}

	/**
	 * Narrows the raw EntityId to ActivityCharacteristic_Id; the entity itself is not passed to
	 * delete hooks.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ActivityCharacteristic_Id) targetId);
	}

	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
			ActivityCharacteristic_Id targetActivityCharacteristicId) {
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(query, (Activity) parentEntity);
	}

	/**
	 * Empty by default, so no extra values are bound when the characteristics list is queried.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Activity parentActivity) {
	}

	/**
	 * Casts the saved collection to ActivityCharacteristics and its parent to Activity.
	 */
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(sourceList, (ActivityCharacteristics) entityList, (Activity) parentEntity);
	}

	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
			ActivityCharacteristics characteristics, Activity parentActivity) {
	}

	/**
	 * The IDENTIFIERS bridges follow the same pattern, with ActivityIdentifiers as the collection
	 * and Activity as the parent.
	 */
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_IDENTIFIERS(targetList, (ActivityIdentifiers) sourceList, (Activity) sourceListParent);
	}

	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, ActivityIdentifiers identifiers,
			Activity sourceActivity) {
	}

	private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_IDENTIFIERS((Activity) originalOwner, (Activity) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies identifier rows via privateCopyList. An override replacing this call
	 * decides alone which identifiers reach the new Activity.
	 */
	protected void copyList_IDENTIFIERS(Activity originalOwner, Activity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_IDENTIFIERS(targetElement, (ActivityIdentifier) sourceEntity);
	}

	/**
	 * Casts to ActivityIdentifier_DTO and ActivityIdentifier before the typed before-change hook.
	 */
	private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_IDENTIFIERS(sourceElement, (ActivityIdentifier_DTO) changedDto,
				(ActivityIdentifier) originalEntity);
	}

	private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_IDENTIFIERS(sourceElement, (ActivityIdentifier_DTO) newDto);
	}

	private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_IDENTIFIERS(sourceElement, (ActivityIdentifier) targetEntity);
	}

	private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_IDENTIFIERS(sourceElement, (ActivityIdentifier) targetEntity);
	}

	/**
	 * Casts the entity and id to ActivityIdentifier types and the result back to E without a
	 * runtime check on E.
	 */
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_IDENTIFIERS(
				(ActivityIdentifier) original,
				newIdFields,
				(ActivityIdentifier_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
			ActivityIdentifier sourceActivityIdentifier) {
	}

	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			ActivityIdentifier_DTO changedDTO, ActivityIdentifier originalActivityIdentifier) {
	}

	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
			ActivityIdentifier_DTO newActivityIdentifierDTO) {
	}

	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			ActivityIdentifier targetActivityIdentifier) {
	}

	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
			ActivityIdentifier targetActivityIdentifier) {
	}

	/**
	 * Default identifier copy through privateCopyEntity, cast to ActivityIdentifier.
	 */
	protected ActivityIdentifier copyEntity_IDENTIFIERS(ActivityIdentifier originalActivityIdentifier,
			Map<String, Object> newIdFields, ActivityIdentifier_Id newActivityIdentifierId,
			DataElementDefinition childDefinition) {
		return (ActivityIdentifier) privateCopyEntity(originalActivityIdentifier, newIdFields, newActivityIdentifierId,
				childDefinition);
	}

	/**
	 * Narrows the raw id to ActivityIdentifier_Id for the typed delete hook.
	 */
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_IDENTIFIERS(sourceElement, (ActivityIdentifier_Id) targetId);
	}

	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
			ActivityIdentifier_Id targetActivityIdentifierId) {
	}

	private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_IDENTIFIERS(query, (Activity) parentEntity);
	}

	/**
	 * Empty by default; the identifiers query receives no extra bindings from this class.
	 */
	protected void bindListQuery_IDENTIFIERS(BindableQuery query, Activity parentActivity) {
	}

	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_IDENTIFIERS(sourceList, (ActivityIdentifiers) entityList, (Activity) parentEntity);
	}

	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, ActivityIdentifiers identifiers,
			Activity parentActivity) {
	}

	/**
	 * LOGS bridges: the collection is ActivityLogs and the parent is Activity, while log rows
	 * themselves become the parent of the PARAMETERS list below.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_LOGS(targetList, (ActivityLogs) sourceList, (Activity) sourceListParent);
	}

	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, ActivityLogs logs,
			Activity sourceActivity) {
	}

	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_LOGS((Activity) originalOwner, (Activity) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies log rows with privateCopyList. PARAMETERS has its own copy hook, keyed to
	 * an ActivityLog owner.
	 */
	protected void copyList_LOGS(Activity originalOwner, Activity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_LOGS(targetElement, (ActivityLog) sourceEntity);
	}

	/**
	 * Casts to ActivityLog_DTO and ActivityLog before the typed before-change hook.
	 */
	private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_LOGS(sourceElement, (ActivityLog_DTO) changedDto, (ActivityLog) originalEntity);
	}

	private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_LOGS(sourceElement, (ActivityLog_DTO) newDto);
	}

	private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_LOGS(sourceElement, (ActivityLog) targetEntity);
	}

	private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_LOGS(sourceElement, (ActivityLog) targetEntity);
	}

	/**
	 * Casts the entity and id to ActivityLog types and returns the typed copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_LOGS(
				(ActivityLog) original,
				newIdFields,
				(ActivityLog_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_LOGS(DataElement targetDataElement, ActivityLog sourceActivityLog) {
	}

	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, ActivityLog_DTO changedDTO,
			ActivityLog originalActivityLog) {
	}

	protected void beforeAddElement_LOGS(DataElement sourceDataElement, ActivityLog_DTO newActivityLogDTO) {
	}

	protected void afterChangeElement_LOGS(DataElement sourceDataElement, ActivityLog targetActivityLog) {
	}

	protected void afterAddElement_LOGS(DataElement sourceDataElement, ActivityLog targetActivityLog) {
	}

	/**
	 * Default log copy through privateCopyEntity, cast to ActivityLog.
	 */
	protected ActivityLog copyEntity_LOGS(ActivityLog originalActivityLog, Map<String, Object> newIdFields,
			ActivityLog_Id newActivityLogId, DataElementDefinition childDefinition) {
		return (ActivityLog) privateCopyEntity(originalActivityLog, newIdFields, newActivityLogId, childDefinition);
	}

	/**
	 * Narrows the raw id to ActivityLog_Id for the typed delete hook.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_LOGS(sourceElement, (ActivityLog_Id) targetId);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, ActivityLog_Id targetActivityLogId) {
	}

	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_LOGS(query, (Activity) parentEntity);
	}

	/**
	 * Empty by default; the logs query gets no extra bindings from this class.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, Activity parentActivity) {
	}

	/**
	 * Casts the saved collection to ActivityLogs and its parent to Activity.
	 */
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_LOGS(sourceList, (ActivityLogs) entityList, (Activity) parentEntity);
	}

	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, ActivityLogs logs, Activity parentActivity) {
	}

	/**
	 * Unlike the other lists, PARAMETERS is owned by a log row: the parent is cast to ActivityLog,
	 * so passing the Activity here throws ClassCastException.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_PARAMETERS(targetList, (ActivityLogParameters) sourceList, (ActivityLog) sourceListParent);
	}

	/**
	 * Empty by default; receives the parameter collection and the ActivityLog it hangs off.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, ActivityLogParameters parameters,
			ActivityLog sourceActivityLog) {
	}

	/**
	 * Both owners are cast to ActivityLog, so a copy of parameters happens per log row, not per
	 * Activity.
	 */
	private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_PARAMETERS((ActivityLog) originalOwner, (ActivityLog) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies parameter rows via privateCopyList using the owning log's id fields in
	 * parentIdFields.
	 */
	protected void copyList_PARAMETERS(ActivityLog originalOwner, ActivityLog newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_PARAMETERS(targetElement, (ActivityLogParameter) sourceEntity);
	}

	/**
	 * Casts to ActivityLogParameter_DTO and ActivityLogParameter before the typed before-change
	 * hook.
	 */
	private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_PARAMETERS(sourceElement, (ActivityLogParameter_DTO) changedDto,
				(ActivityLogParameter) originalEntity);
	}

	private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_PARAMETERS(sourceElement, (ActivityLogParameter_DTO) newDto);
	}

	private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_PARAMETERS(sourceElement, (ActivityLogParameter) targetEntity);
	}

	private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_PARAMETERS(sourceElement, (ActivityLogParameter) targetEntity);
	}

	/**
	 * Casts the entity and id to ActivityLogParameter types and returns the typed copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_PARAMETERS(
				(ActivityLogParameter) original,
				newIdFields,
				(ActivityLogParameter_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
			ActivityLogParameter sourceActivityLogParameter) {
	}

	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
			ActivityLogParameter_DTO changedDTO, ActivityLogParameter originalActivityLogParameter) {
	}

	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
			ActivityLogParameter_DTO newActivityLogParameterDTO) {
	}

	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
			ActivityLogParameter targetActivityLogParameter) {
	}

	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
			ActivityLogParameter targetActivityLogParameter) {
	}

	/**
	 * Default parameter copy through privateCopyEntity, cast to ActivityLogParameter.
	 */
	protected ActivityLogParameter copyEntity_PARAMETERS(ActivityLogParameter originalActivityLogParameter,
			Map<String, Object> newIdFields, ActivityLogParameter_Id newActivityLogParameterId,
			DataElementDefinition childDefinition) {
		return (ActivityLogParameter) privateCopyEntity(originalActivityLogParameter, newIdFields,
				newActivityLogParameterId, childDefinition);
	}

	/**
	 * Narrows the raw id to ActivityLogParameter_Id for the typed delete hook.
	 */
	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_PARAMETERS(sourceElement, (ActivityLogParameter_Id) targetId);
	}

	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
			ActivityLogParameter_Id targetActivityLogParameterId) {
	}

	/**
	 * The parent for the parameters query is cast to ActivityLog, not Activity.
	 */
	private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_PARAMETERS(query, (ActivityLog) parentEntity);
	}

	/**
	 * Empty by default; override to bind values from the owning ActivityLog into the parameters
	 * query.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, ActivityLog parentActivityLog) {
	}

	/**
	 * Casts the saved collection to ActivityLogParameters and its parent to ActivityLog.
	 */
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_PARAMETERS(sourceList, (ActivityLogParameters) entityList, (ActivityLog) parentEntity);
	}

	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, ActivityLogParameters parameters,
			ActivityLog parentActivityLog) {
	}

	/**
	 * RELATED_OBJECTS bridges: the collection is ActivityRelatedObjects and the parent is
	 * Activity.
	 */
	private void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_RELATED_OBJECTS(targetList, (ActivityRelatedObjects) sourceList, (Activity) sourceListParent);
	}

	protected void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> targetList,
			ActivityRelatedObjects relatedObjects, Activity sourceActivity) {
	}

	private void copyList_RELATED_OBJECTS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_RELATED_OBJECTS((Activity) originalOwner, (Activity) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies related-object rows via privateCopyList with the new Activity's id
	 * fields.
	 */
	protected void copyList_RELATED_OBJECTS(Activity originalOwner, Activity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_RELATED_OBJECTS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_RELATED_OBJECTS(targetElement, (ActivityRelatedObject) sourceEntity);
	}

	/**
	 * Casts to ActivityRelatedObject_DTO and ActivityRelatedObject before the typed before-change
	 * hook.
	 */
	private void beforeChangeElement_RELATED_OBJECTS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_RELATED_OBJECTS(sourceElement, (ActivityRelatedObject_DTO) changedDto,
				(ActivityRelatedObject) originalEntity);
	}

	private void beforeAddElement_RELATED_OBJECTS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_RELATED_OBJECTS(sourceElement, (ActivityRelatedObject_DTO) newDto);
	}

	private void afterChangeElement_RELATED_OBJECTS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_RELATED_OBJECTS(sourceElement, (ActivityRelatedObject) targetEntity);
	}

	private void afterAddElement_RELATED_OBJECTS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_RELATED_OBJECTS(sourceElement, (ActivityRelatedObject) targetEntity);
	}

	/**
	 * Casts the entity and id to ActivityRelatedObject types and returns the typed copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_RELATED_OBJECTS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_RELATED_OBJECTS(
				(ActivityRelatedObject) original,
				newIdFields,
				(ActivityRelatedObject_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_RELATED_OBJECTS(DataElement targetDataElement,
			ActivityRelatedObject sourceActivityRelatedObject) {
	}

	protected void beforeChangeElement_RELATED_OBJECTS(DataElement sourceDataElement,
			ActivityRelatedObject_DTO changedDTO, ActivityRelatedObject originalActivityRelatedObject) {
	}

	protected void beforeAddElement_RELATED_OBJECTS(DataElement sourceDataElement,
			ActivityRelatedObject_DTO newActivityRelatedObjectDTO) {
	}

	protected void afterChangeElement_RELATED_OBJECTS(DataElement sourceDataElement,
			ActivityRelatedObject targetActivityRelatedObject) {
	}

	protected void afterAddElement_RELATED_OBJECTS(DataElement sourceDataElement,
			ActivityRelatedObject targetActivityRelatedObject) {
	}

	/**
	 * Default related-object copy through privateCopyEntity, cast to ActivityRelatedObject.
	 */
	protected ActivityRelatedObject copyEntity_RELATED_OBJECTS(ActivityRelatedObject originalActivityRelatedObject,
			Map<String, Object> newIdFields, ActivityRelatedObject_Id newActivityRelatedObjectId,
			DataElementDefinition childDefinition) {
		return (ActivityRelatedObject) privateCopyEntity(originalActivityRelatedObject, newIdFields,
				newActivityRelatedObjectId, childDefinition);
	}

	/**
	 * Narrows the raw id to ActivityRelatedObject_Id for the typed delete hook.
	 */
	private void aboutToDeleteElement_RELATED_OBJECTS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_RELATED_OBJECTS(sourceElement, (ActivityRelatedObject_Id) targetId);
	}

	protected void aboutToDeleteElement_RELATED_OBJECTS(DataElement sourceElement,
			ActivityRelatedObject_Id targetActivityRelatedObjectId) {
	}

	private void bindListQuery_RELATED_OBJECTS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_RELATED_OBJECTS(query, (Activity) parentEntity);
	}

	/**
	 * Empty by default; the related-objects query gets no extra bindings.
	 */
	protected void bindListQuery_RELATED_OBJECTS(BindableQuery query, Activity parentActivity) {
	}

	/**
	 * Casts the saved collection to ActivityRelatedObjects and its parent to Activity.
	 */
	private void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_RELATED_OBJECTS(sourceList, (ActivityRelatedObjects) entityList, (Activity) parentEntity);
	}

	protected void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> sourceList,
			ActivityRelatedObjects relatedObjects, Activity parentActivity) {
	}

	/**
	 * RELATIONSHIPS bridges: the collection is ActivityRelationships and the parent is Activity.
	 */
	private void afterPopulateList_RELATIONSHIPS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_RELATIONSHIPS(targetList, (ActivityRelationships) sourceList, (Activity) sourceListParent);
	}

	protected void afterPopulateList_RELATIONSHIPS(ItemList<DataElement> targetList,
			ActivityRelationships relationships, Activity sourceActivity) {
	}

	private void copyList_RELATIONSHIPS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_RELATIONSHIPS((Activity) originalOwner, (Activity) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies relationship rows via privateCopyList. Each row also holds
	 * REL_ACTIVITY_ID, which privateCopyList receives only through the row itself.
	 */
	protected void copyList_RELATIONSHIPS(Activity originalOwner, Activity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_RELATIONSHIPS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_RELATIONSHIPS(targetElement, (ActivityRelationship) sourceEntity);
	}

	/**
	 * Casts to ActivityRelationship_DTO and ActivityRelationship before the typed before-change
	 * hook.
	 */
	private void beforeChangeElement_RELATIONSHIPS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_RELATIONSHIPS(sourceElement, (ActivityRelationship_DTO) changedDto,
				(ActivityRelationship) originalEntity);
	}

	private void beforeAddElement_RELATIONSHIPS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_RELATIONSHIPS(sourceElement, (ActivityRelationship_DTO) newDto);
	}

	private void afterChangeElement_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_RELATIONSHIPS(sourceElement, (ActivityRelationship) targetEntity);
	}

	private void afterAddElement_RELATIONSHIPS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_RELATIONSHIPS(sourceElement, (ActivityRelationship) targetEntity);
	}

	/**
	 * Casts the entity and id to ActivityRelationship types and returns the typed copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_RELATIONSHIPS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_RELATIONSHIPS(
				(ActivityRelationship) original,
				newIdFields,
				(ActivityRelationship_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_RELATIONSHIPS(DataElement targetDataElement,
			ActivityRelationship sourceActivityRelationship) {
	}

	protected void beforeChangeElement_RELATIONSHIPS(DataElement sourceDataElement,
			ActivityRelationship_DTO changedDTO, ActivityRelationship originalActivityRelationship) {
	}

	protected void beforeAddElement_RELATIONSHIPS(DataElement sourceDataElement,
			ActivityRelationship_DTO newActivityRelationshipDTO) {
	}

	protected void afterChangeElement_RELATIONSHIPS(DataElement sourceDataElement,
			ActivityRelationship targetActivityRelationship) {
	}

	protected void afterAddElement_RELATIONSHIPS(DataElement sourceDataElement,
			ActivityRelationship targetActivityRelationship) {
	}

	/**
	 * Default relationship copy through privateCopyEntity, cast to ActivityRelationship.
	 */
	protected ActivityRelationship copyEntity_RELATIONSHIPS(ActivityRelationship originalActivityRelationship,
			Map<String, Object> newIdFields, ActivityRelationship_Id newActivityRelationshipId,
			DataElementDefinition childDefinition) {
		return (ActivityRelationship) privateCopyEntity(originalActivityRelationship, newIdFields,
				newActivityRelationshipId, childDefinition);
	}

	/**
	 * Narrows the raw id to ActivityRelationship_Id for the typed delete hook.
	 */
	private void aboutToDeleteElement_RELATIONSHIPS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_RELATIONSHIPS(sourceElement, (ActivityRelationship_Id) targetId);
	}

	protected void aboutToDeleteElement_RELATIONSHIPS(DataElement sourceElement,
			ActivityRelationship_Id targetActivityRelationshipId) {
	}

	private void bindListQuery_RELATIONSHIPS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_RELATIONSHIPS(query, (Activity) parentEntity);
	}

	/**
	 * Empty by default; the relationships query gets no extra bindings from this class.
	 */
	protected void bindListQuery_RELATIONSHIPS(BindableQuery query, Activity parentActivity) {
	}

	/**
	 * Casts the saved collection to ActivityRelationships and its parent to Activity.
	 */
	private void afterSaveList_RELATIONSHIPS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_RELATIONSHIPS(sourceList, (ActivityRelationships) entityList, (Activity) parentEntity);
	}

	/**
	 * Empty by default; the last typed hook, receiving the saved page list, the relationship
	 * collection and the owning Activity.
	 */
	protected void afterSaveList_RELATIONSHIPS(ItemList<DataElement> sourceList,
			ActivityRelationships relationships, Activity parentActivity) {
	}
}
