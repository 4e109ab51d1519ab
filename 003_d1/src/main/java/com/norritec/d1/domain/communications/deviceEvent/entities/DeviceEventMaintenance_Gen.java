/*
 * Connects a device event maintenance page to its DeviceEvent root entity and five child lists:
 * CHARACTERISTICS, IDENTIFIERS, LOGS, PARAMETERS and RELATED_OBJECTS. STRUCTURE names every
 * header, root and list field as a typed field constant. The final methods take loosely typed
 * arguments, cast them to the concrete entity, DTO or id type, and pass them to a typed protected
 * hook. For list work, each final method picks its hook by comparing the list-name string. The
 * typed hooks do nothing by default, except the copy hooks, which hand off to the inherited
 * privateCopyEntity or privateCopyList, so a subclass changes behaviour by overriding only the
 * typed hook it needs.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Device Event
 * 
 */
abstract class DeviceEventMaintenance_Gen extends EntityPageMaintenance<DeviceEvent> {
	/**
	 * Declares no members, so this class supplies no default values.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Each constant wraps a field name string in an object whose class gives the value's kind
	 * (string, date, date-time, boolean, big integer or lookup). Fields declared in an interface
	 * are implicitly public, static and final, so each constant is one shared instance. The
	 * string, not the Java name, is what names the field, so changing a string changes which field
	 * the constant refers to.
	 */
	public static interface STRUCTURE {
		/**
		 * The key appears here as a StringHeaderField and again below as a StringRowField with the
		 * same name; the field class is what tells a header value from a row value.
		 */
		public static interface HEADER {
			public static StringHeaderField DVC_EVT_ID = new StringHeaderField("DVC_EVT_ID");
		}

		/**
		 * Root-level row fields follow, one constant per column of the device event row.
		 */
		public static StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

		public static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

		public static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

		public static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		/**
		 * CRE_DTTM, DVC_EVT_DTTM, DVC_EVT_END_DTTM and STATUS_UPD_DTTM are DateTimeRowField, while
		 * ILM_DT further down is a DateRowField and so holds a date without a time.
		 */
		public static DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

		public static StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");

		public static StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

		public static DateTimeRowField DVC_EVT_DTTM = new DateTimeRowField("DVC_EVT_DTTM");

		public static DateTimeRowField DVC_EVT_END_DTTM = new DateTimeRowField("DVC_EVT_END_DTTM");

		public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

		public static StringRowField DVC_EVT_TYPE_CD = new StringRowField("DVC_EVT_TYPE_CD");

		public static StringRowField EXT_EVT_NAME_FLG = new StringRowField("EXT_EVT_NAME_FLG");

		/**
		 * ILM_ARCH_SW is the only BooleanRowField in the root row.
		 */
		public static BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");

		public static DateRowField ILM_DT = new DateRowField("ILM_DT");

		/**
		 * RETENTION_PERIOD and VERSION use BigIntegerRowField, so their values are whole numbers
		 * with no fixed size limit.
		 */
		public static BigIntegerRowField RETENTION_PERIOD = new BigIntegerRowField("RETENTION_PERIOD");

		public static DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

		/**
		 * Each of the five list interfaces below declares its own VERSION and DVC_EVT_ID as well,
		 * so code must use the constant from the interface of the list it is handling.
		 */
		public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		/**
		 * Each list_ interface gives a list's name and its row fields. The string inside its name
		 * constant must match the literal that the dispatch methods below compare against; if one
		 * is changed and the other is not, that list is no longer routed to its hooks.
		 */
		public static interface list_CHARACTERISTICS {
			/**
			 * Although not marked static, this field is implicitly public static final because it
			 * is declared in an interface.
			 */
			public ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			public static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			public static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			public static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			/**
			 * CHAR_VAL_FK1 to CHAR_VAL_FK5 give five separate value slots next to CHAR_VAL,
			 * ADHOC_CHAR_VAL and SRCH_CHAR_VAL.
			 */
			public static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			public static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			public static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			public static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			public static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

			/**
			 * The characteristics list orders rows by SEQ_NUM; the logs and parameters lists use
			 * SEQNO instead, so the two names are not interchangeable.
			 */
			public static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

			public static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Each identifier row pairs a lookup-typed DVC_EVT_ID_TYPE_FLG with a string ID_VALUE.
		 */
		public static interface list_IDENTIFIERS {
			public ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

			/**
			 * LookupRowField takes two type arguments, and here both are
			 * DeviceEventIdentifierTypeLookup.
			 */
			public static LookupRowField<DeviceEventIdentifierTypeLookup, DeviceEventIdentifierTypeLookup> DVC_EVT_ID_TYPE_FLG = new LookupRowField<DeviceEventIdentifierTypeLookup, DeviceEventIdentifierTypeLookup>(
					"DVC_EVT_ID_TYPE_FLG");

			public static StringRowField ID_VALUE = new StringRowField("ID_VALUE");

			public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Log rows hold a timestamp, an entry type, a user, a message category and number, status
		 * codes and the same characteristic slots as the characteristics list.
		 */
		public static interface list_LOGS {
			public ServiceListConstant name = new ServiceListConstant("LOGS");

			public static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			public static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

			public static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

			public static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			public static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			public static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			public static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			public static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			public static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			public static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			public static StringRowField DESCRLONG = new StringRowField("DESCRLONG");

			public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

			public static DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

			/**
			 * The two type arguments are different classes with the same simple name: the first is
			 * the imported base-package LogEntryTypeLookup and the second is the fully qualified
			 * d1 one, so the qualified name cannot be dropped.
			 */
			public static LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>(
					"LOG_ENTRY_TYPE_FLG");

			public static BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

			public static BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

			/**
			 * SEQNO numbers log rows; the parameters list repeats SEQNO beside its own PARM_SEQ.
			 */
			public static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			public static StringRowField USER_ID = new StringRowField("USER_ID");

			public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * The dispatch methods treat this list as a child of a log rather than of the device
		 * event: they cast its parent to DeviceEventLog. Each parameter row carries SEQNO,
		 * PARM_SEQ, a lookup-typed MSG_PARM_TYP_FLG and a string MSG_PARM_VAL.
		 */
		public static interface list_PARAMETERS {
			public ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

			public static LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>(
					"MSG_PARM_TYP_FLG");

			public static StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

			public static BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

			public static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * A related object row names a MAINT_OBJ_CD and up to five key parts in PK_VALUE1 to
		 * PK_VALUE5, with DVC_EVT_REL_OBJ_TYPE_FLG as its lookup-typed kind.
		 */
		public static interface list_RELATED_OBJECTS {
			public ServiceListConstant name = new ServiceListConstant("RELATED_OBJECTS");

			public static StringRowField DVC_EVT_ID = new StringRowField("DVC_EVT_ID");

			public static LookupRowField<DeviceEventRelatedObjectTypeLookup, DeviceEventRelatedObjectTypeLookup> DVC_EVT_REL_OBJ_TYPE_FLG =
					new LookupRowField<DeviceEventRelatedObjectTypeLookup, DeviceEventRelatedObjectTypeLookup>("DVC_EVT_REL_OBJ_TYPE_FLG");

			public static StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD");

			public static StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1");

			public static StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2");

			public static StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3");

			public static StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4");

			public static StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5");

			public static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

	/**
	 * The root bridge methods below are final and cast their arguments to DeviceEvent,
	 * DeviceEvent_DTO or DeviceEvent_Id before calling the typed overload of the same name. A
	 * subclass can only override the typed overload, so every root event passes through these
	 * casts, and an argument of another type fails with a ClassCastException.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (DeviceEvent) sourceEntity);
	}

	/**
	 * Both the new DTO and the original entity are passed on, so a hook can compare old and new
	 * values before the change is applied.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (DeviceEvent_DTO) newDTO, (DeviceEvent) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (DeviceEvent) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (DeviceEvent_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (DeviceEvent) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (DeviceEvent) targetEntity);
	}

	@Override
	protected final DeviceEvent copyEntityRoot(DeviceEvent original, Map<String, Object> newIdFields,
			EntityId<? super DeviceEvent> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (DeviceEvent_Id) newId, childDefinition);
	}

	/**
	 * The typed root hooks have empty bodies, so leaving one unoverridden adds no behaviour to
	 * that step.
	 */
	protected void afterReadRoot(DataElement targetElement, DeviceEvent sourceDeviceEvent) {
	}

	protected void beforeChangeRoot(DataElement sourceElement, DeviceEvent_DTO newDTO, DeviceEvent originalDeviceEvent) {
	}

	protected void afterChangeRoot(DataElement sourceElement, DeviceEvent targetDeviceEvent) {
	}

	protected void beforeAddRoot(DataElement sourceElement, DeviceEvent_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement, DeviceEvent newDeviceEvent) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement, DeviceEvent targetDeviceEvent) {
	}

	/**
	 * By default copies through the inherited privateCopyEntity and casts the result back to
	 * DeviceEvent. An override that skips this call has to build the copy itself.
	 */
	protected DeviceEvent copyEntityRoot(DeviceEvent originalDeviceEvent, Map<String, Object> newIdFields,
			DeviceEvent_Id newId, DataElementDefinition childDefinition) {
		return (DeviceEvent) privateCopyEntity(originalDeviceEvent, newIdFields, newId, childDefinition);
	}

	/**
	 * The per-list dispatchers below all work the same way: they compare listName with each list
	 * literal in turn, call the matching typed hook with casts and return. The comparison is
	 * case-sensitive, and a null name matches nothing and does not throw. For example, "LOGS"
	 * fails the first two checks, matches the third, is cast to DeviceEventLog and goes to
	 * afterPopulateElement_LOGS, while "logs" matches nothing.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, (DeviceEventCharacteristic) sourceEntity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, (DeviceEventIdentifier) sourceEntity);

			return;
		}

		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, (DeviceEventLog) sourceEntity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, (DeviceEventLogParameter) sourceEntity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateElement_RELATED_OBJECTS(targetElement, (DeviceEventRelatedObject) sourceEntity);

			return;
		}

		// Reached only when listName matched none of the five literals.
		invalidList(listName);
	}

	/**
	 * Passes both the incoming DTO and the stored entity on, so a list hook can see old and new
	 * values side by side before the change.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, (DeviceEventCharacteristic_DTO) sourceDto,
					(DeviceEventCharacteristic) originalEntity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, (DeviceEventIdentifier_DTO) sourceDto, (DeviceEventIdentifier) originalEntity);

			return;
		}

		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, (DeviceEventLog_DTO) sourceDto, (DeviceEventLog) originalEntity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, (DeviceEventLogParameter_DTO) sourceDto, (DeviceEventLogParameter) originalEntity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			beforeChangeElement_RELATED_OBJECTS(element, (DeviceEventRelatedObject_DTO) sourceDto, (DeviceEventRelatedObject) originalEntity);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Only the DTO is passed here, since no entity exists yet for an element that is being added.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, (DeviceEventCharacteristic_DTO) newDto);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, (DeviceEventIdentifier_DTO) newDto);

			return;
		}

		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, (DeviceEventLog_DTO) newDto);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, (DeviceEventLogParameter_DTO) newDto);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			beforeAddElement_RELATED_OBJECTS(sourceElement, (DeviceEventRelatedObject_DTO) newDto);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Runs with the entity that was changed, after the change.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, (DeviceEventCharacteristic) entity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, (DeviceEventIdentifier) entity);

			return;
		}

		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, (DeviceEventLog) entity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, (DeviceEventLogParameter) entity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			afterChangeElement_RELATED_OBJECTS(element, (DeviceEventRelatedObject) entity);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Runs with the entity that was created for the added element.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, (DeviceEventCharacteristic) targetEntity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, (DeviceEventIdentifier) targetEntity);

			return;
		}

		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, (DeviceEventLog) targetEntity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, (DeviceEventLogParameter) targetEntity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			afterAddElement_RELATED_OBJECTS(sourceElement, (DeviceEventRelatedObject) targetEntity);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Only an id is passed, so a delete hook sees the row's key but not the entity itself. The raw
	 * EntityId is cast to the list's own id class.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DeviceEventCharacteristic_Id) targetId);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, (DeviceEventIdentifier_Id) targetId);

			return;
		}

		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, (DeviceEventLog_Id) targetId);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, (DeviceEventLogParameter_Id) targetId);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			aboutToDeleteElement_RELATED_OBJECTS(sourceElement, (DeviceEventRelatedObject_Id) targetId);

			return;
		}

		invalidList(listName);
	}

	/**
	 * For PARAMETERS the parent is cast to DeviceEventLog, while the other four lists cast it to
	 * DeviceEvent. Passing a DeviceEvent with "PARAMETERS" therefore throws a ClassCastException.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (DeviceEventCharacteristics) sourceList, (DeviceEvent) sourceListParent);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, (DeviceEventIdentifiers) sourceList, (DeviceEvent) sourceListParent);

			return;
		}

		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, (DeviceEventLogs) sourceList, (DeviceEvent) sourceListParent);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, (DeviceEventLogParameters) sourceList, (DeviceEventLog) sourceListParent);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateList_RELATED_OBJECTS(targetList, (DeviceEventRelatedObjects) sourceList, (DeviceEvent) sourceListParent);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Each list hook receives the query together with its typed parent. The default hooks leave
	 * the query unchanged. PARAMETERS again expects a DeviceEventLog parent.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (DeviceEvent) parentEntity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, (DeviceEvent) parentEntity);

			return;
		}

		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, (DeviceEvent) parentEntity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, (DeviceEventLog) parentEntity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			bindListQuery_RELATED_OBJECTS(query, (DeviceEvent) parentEntity);

			return;
		}

		invalidList(listName);
	}

	/**
	 * Both owners are cast to the same type: DeviceEvent for four lists and DeviceEventLog for
	 * PARAMETERS. The typed hooks default to privateCopyList.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((DeviceEvent) originalOwner, (DeviceEvent) newOwner, parentIdFields, listDef);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS((DeviceEvent) originalOwner, (DeviceEvent) newOwner, parentIdFields, listDef);

			return;
		}

		if ("LOGS".equals(listName)) {
			copyList_LOGS((DeviceEvent) originalOwner, (DeviceEvent) newOwner, parentIdFields, listDef);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS((DeviceEventLog) originalOwner, (DeviceEventLog) newOwner, parentIdFields, listDef);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			copyList_RELATED_OBJECTS((DeviceEvent) originalOwner, (DeviceEvent) newOwner, parentIdFields, listDef);

			return;
		}

		invalidList(listName);
	}

	/**
	 * The cast back to E is unchecked, so a mismatch between listName and the real type of E only
	 * shows when the caller uses the result. The id is cast to the list's own id class before the
	 * call.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((DeviceEventCharacteristic) original, newIdFields, (DeviceEventCharacteristic_Id) newId,
					childDefinition);
		}

		if ("IDENTIFIERS".equals(listName)) {
			return (E) copyEntity_IDENTIFIERS((DeviceEventIdentifier) original, newIdFields, (DeviceEventIdentifier_Id) newId,
					childDefinition);
		}

		if ("LOGS".equals(listName)) {
			return (E) copyEntity_LOGS((DeviceEventLog) original, newIdFields, (DeviceEventLog_Id) newId, childDefinition);
		}

		if ("PARAMETERS".equals(listName)) {
			return (E) copyEntity_PARAMETERS((DeviceEventLogParameter) original, newIdFields, (DeviceEventLogParameter_Id) newId,
					childDefinition);
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			return (E) copyEntity_RELATED_OBJECTS((DeviceEventRelatedObject) original, newIdFields, (DeviceEventRelatedObject_Id) newId,
					childDefinition);
		}

		invalidList(listName);

		// Returns null only when invalidList returns normally for an unknown name, so callers must
		// not count on a non-null copy.
		return null;
	}

	/**
	 * Called with both the item list and the entity list, so a hook can relate saved elements to
	 * their entities.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (DeviceEventCharacteristics) entityList, (DeviceEvent) parentEntity);

			return;
		}

		if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, (DeviceEventIdentifiers) entityList, (DeviceEvent) parentEntity);

			return;
		}

		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, (DeviceEventLogs) entityList, (DeviceEvent) parentEntity);

			return;
		}

		if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, (DeviceEventLogParameters) entityList, (DeviceEventLog) parentEntity);

			return;
		}

		if ("RELATED_OBJECTS".equals(listName)) {
			afterSaveList_RELATED_OBJECTS(sourceList, (DeviceEventRelatedObjects) entityList, (DeviceEvent) parentEntity);

			return;
		}

		invalidList(listName);
	}

	/**
	 * The list name comes from itemList itself, not from a parameter, and every name, including
	 * the five known ones, goes to invalidList.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();

		invalidList(listName);
	}

	/**
	 * As in createList, every list name goes straight to invalidList without any name check.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * The CHARACTERISTICS hooks follow. All of them are empty except copyList_CHARACTERISTICS and
	 * copyEntity_CHARACTERISTICS, which delegate to the inherited copy helpers.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, DeviceEventCharacteristics characteristics,
			DeviceEvent sourceDeviceEvent) {
	}

	/**
	 * Passes parentIdFields and listDef through unchanged, so the helper sees the same key values
	 * the dispatcher received.
	 */
	protected void copyList_CHARACTERISTICS(DeviceEvent originalOwner, DeviceEvent newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			DeviceEventCharacteristic sourceDeviceEventCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceEventCharacteristic_DTO changedDTO,
			DeviceEventCharacteristic originalDeviceEventCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceEventCharacteristic_DTO newDeviceEventCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceEventCharacteristic targetDeviceEventCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceEventCharacteristic targetDeviceEventCharacteristic) {
	}

	/**
	 * Casts the helper's result to DeviceEventCharacteristic, so the helper must return that type
	 * for this list.
	 */
	protected DeviceEventCharacteristic copyEntity_CHARACTERISTICS(DeviceEventCharacteristic originalDeviceEventCharacteristic,
			Map<String, Object> newIdFields, DeviceEventCharacteristic_Id newId, DataElementDefinition childDefinition) {
		return (DeviceEventCharacteristic) privateCopyEntity(originalDeviceEventCharacteristic, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, DeviceEventCharacteristic_Id targetDeviceEventCharacteristicId) {
	}

	/**
	 * Empty by default, so the characteristics query runs with whatever the caller bound.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, DeviceEvent parentDeviceEvent) {
	}

	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, DeviceEventCharacteristics characteristics,
			DeviceEvent parentDeviceEvent) {
	}

	/**
	 * The IDENTIFIERS hooks repeat the CHARACTERISTICS pattern, with the identifier entity, DTO,
	 * id and collection types.
	 */
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, DeviceEventIdentifiers identifiers,
			DeviceEvent sourceDeviceEvent) {
	}

	protected void copyList_IDENTIFIERS(DeviceEvent originalOwner, DeviceEvent newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, DeviceEventIdentifier sourceDeviceEventIdentifier) {
	}

	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, DeviceEventIdentifier_DTO changedDTO,
			DeviceEventIdentifier originalDeviceEventIdentifier) {
	}

	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, DeviceEventIdentifier_DTO newDeviceEventIdentifierDTO) {
	}

	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, DeviceEventIdentifier targetDeviceEventIdentifier) {
	}

	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, DeviceEventIdentifier targetDeviceEventIdentifier) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to DeviceEventIdentifier.
	 */
	protected DeviceEventIdentifier copyEntity_IDENTIFIERS(DeviceEventIdentifier originalDeviceEventIdentifier, Map<String, Object> newIdFields,
			DeviceEventIdentifier_Id newId, DataElementDefinition childDefinition) {
		return (DeviceEventIdentifier) privateCopyEntity(originalDeviceEventIdentifier, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, DeviceEventIdentifier_Id targetDeviceEventIdentifierId) {
	}

	protected void bindListQuery_IDENTIFIERS(BindableQuery query, DeviceEvent parentDeviceEvent) {
	}

	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, DeviceEventIdentifiers identifiers, DeviceEvent parentDeviceEvent) {
	}

	/**
	 * The LOGS hooks follow the same pattern. Each log entity is also the parent that the
	 * PARAMETERS hooks receive.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, DeviceEventLogs logs, DeviceEvent sourceDeviceEvent) {
	}

	protected void copyList_LOGS(DeviceEvent originalOwner, DeviceEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_LOGS(DataElement targetDataElement, DeviceEventLog sourceDeviceEventLog) {
	}

	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, DeviceEventLog_DTO changedDTO, DeviceEventLog originalDeviceEventLog) {
	}

	protected void beforeAddElement_LOGS(DataElement sourceDataElement, DeviceEventLog_DTO newDeviceEventLogDTO) {
	}

	protected void afterChangeElement_LOGS(DataElement sourceDataElement, DeviceEventLog targetDeviceEventLog) {
	}

	protected void afterAddElement_LOGS(DataElement sourceDataElement, DeviceEventLog targetDeviceEventLog) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to DeviceEventLog.
	 */
	protected DeviceEventLog copyEntity_LOGS(DeviceEventLog originalDeviceEventLog, Map<String, Object> newIdFields, DeviceEventLog_Id newId,
			DataElementDefinition childDefinition) {
		return (DeviceEventLog) privateCopyEntity(originalDeviceEventLog, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, DeviceEventLog_Id targetDeviceEventLogId) {
	}

	protected void bindListQuery_LOGS(BindableQuery query, DeviceEvent parentDeviceEvent) {
	}

	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, DeviceEventLogs logs, DeviceEvent parentDeviceEvent) {
	}

	/**
	 * The PARAMETERS hooks take a DeviceEventLog wherever the other lists take a DeviceEvent,
	 * matching the casts in the dispatchers.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, DeviceEventLogParameters parameters,
			DeviceEventLog sourceDeviceEventLog) {
	}

	/**
	 * Both owners are logs here, so this copies a log's parameters to another log.
	 */
	protected void copyList_PARAMETERS(DeviceEventLog originalOwner, DeviceEventLog newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, DeviceEventLogParameter sourceDeviceEventLogParameter) {
	}

	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, DeviceEventLogParameter_DTO changedDTO,
			DeviceEventLogParameter originalDeviceEventLogParameter) {
	}

	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, DeviceEventLogParameter_DTO newDeviceEventLogParameterDTO) {
	}

	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, DeviceEventLogParameter targetDeviceEventLogParameter) {
	}

	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, DeviceEventLogParameter targetDeviceEventLogParameter) {
	}

	protected DeviceEventLogParameter copyEntity_PARAMETERS(DeviceEventLogParameter originalDeviceEventLogParameter,
			Map<String, Object> newIdFields, DeviceEventLogParameter_Id newId, DataElementDefinition childDefinition) {
		return (DeviceEventLogParameter) privateCopyEntity(originalDeviceEventLogParameter, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, DeviceEventLogParameter_Id targetDeviceEventLogParameterId) {
	}

	/**
	 * Receives the owning log rather than the device event; by default it binds nothing.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, DeviceEventLog parentDeviceEventLog) {
	}

	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, DeviceEventLogParameters parameters,
			DeviceEventLog parentDeviceEventLog) {
	}

	/**
	 * The RELATED_OBJECTS hooks follow the same pattern with DeviceEvent as parent.
	 */
	protected void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> targetList, DeviceEventRelatedObjects relatedObjects,
			DeviceEvent sourceDeviceEvent) {
	}

	protected void copyList_RELATED_OBJECTS(DeviceEvent originalOwner, DeviceEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_RELATED_OBJECTS(DataElement targetDataElement, DeviceEventRelatedObject sourceDeviceEventRelatedObject) {
	}

	protected void beforeChangeElement_RELATED_OBJECTS(DataElement sourceDataElement, DeviceEventRelatedObject_DTO changedDTO,
			DeviceEventRelatedObject originalDeviceEventRelatedObject) {
	}

	protected void beforeAddElement_RELATED_OBJECTS(DataElement sourceDataElement, DeviceEventRelatedObject_DTO newDeviceEventRelatedObjectDTO) {
	}

	protected void afterChangeElement_RELATED_OBJECTS(DataElement sourceDataElement, DeviceEventRelatedObject targetDeviceEventRelatedObject) {
	}

	protected void afterAddElement_RELATED_OBJECTS(DataElement sourceDataElement, DeviceEventRelatedObject targetDeviceEventRelatedObject) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to DeviceEventRelatedObject.
	 */
	protected DeviceEventRelatedObject copyEntity_RELATED_OBJECTS(DeviceEventRelatedObject originalDeviceEventRelatedObject,
			Map<String, Object> newIdFields, DeviceEventRelatedObject_Id newId, DataElementDefinition childDefinition) {
		return (DeviceEventRelatedObject) privateCopyEntity(originalDeviceEventRelatedObject, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_RELATED_OBJECTS(DataElement sourceElement, DeviceEventRelatedObject_Id targetDeviceEventRelatedObjectId) {
	}

	protected void bindListQuery_RELATED_OBJECTS(BindableQuery query, DeviceEvent parentDeviceEvent) {
	}

	/**
	 * Empty by default, so saving related objects runs no extra step after the list is saved.
	 */
	protected void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> sourceList, DeviceEventRelatedObjects relatedObjects,
			DeviceEvent parentDeviceEvent) {
	}
}
