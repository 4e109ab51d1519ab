package com.norritec.d1.domain.communications.communicationOut.entities;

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
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for CommunicationOut page maintenance. The final methods route each framework callback to a
 * typed hook for the root or for one of five lists. Subclasses override the typed hooks, not the
 * routers. Every default hook does nothing, and the copy hooks delegate to privateCopyList or
 * privateCopyEntity.
 */
public abstract class CommunicationOutMaintenance_Gen extends EntityPageMaintenance<CommunicationOut> { // NOSONAR
	/**
	 * Defaults interface
	 */
	public interface DEFAULTS {
		// No rows
	}

	/**
	 * Structure interface
	 */
	public interface STRUCTURE {

		/**
		 * Each field is built from its element name as a string. Renaming a Java constant alone
		 * leaves the element name unchanged, and each string here matches its constant name.
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA"); // $NON-NLS$
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD"); // $NON-NLS$
		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD"); // $NON-NLS$
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD"); // $NON-NLS$
		StringRowField COMM_TYPE_CD = new StringRowField("COMM_TYPE_CD"); // $NON-NLS$
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM"); // $NON-NLS$
		/**
		 * D1_COMM_ID recurs in HEADER and in every list, so every child row carries its parent's
		 * identifier under the same element name.
		 */
		StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
		DateTimeRowField EVT_DTTM = new DateTimeRowField("EVT_DTTM"); // $NON-NLS$
		StringRowField EXEC_PRIORITY_FLG = new StringRowField("EXEC_PRIORITY_FLG"); // $NON-NLS$
		BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW"); // $NON-NLS$
		DateRowField ILM_DT = new DateRowField("ILM_DT"); // $NON-NLS$
		StringRowField NT_XID_CD = new StringRowField("NT_XID_CD"); // $NON-NLS$
		DateTimeRowField PROP_SEND_DTTM = new DateTimeRowField("PROP_SEND_DTTM"); // $NON-NLS$
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM"); // $NON-NLS$
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$

		interface HEADER {
			/**
			 * The header carries only the identifier, not the other root fields.
			 */
			StringHeaderField D1_COMM_ID = new StringHeaderField("D1_COMM_ID"); // $NON-NLS$
		}

		interface list_CHARACTERISTICS {
			/**
			 * Each list's name constant must equal the literal the routers below compare against,
			 * here CHARACTERISTICS. If the two differ, that list falls through to invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS"); // $NON-NLS$

			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL"); // $NON-NLS$
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD"); // $NON-NLS$
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL"); // $NON-NLS$
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1"); // $NON-NLS$
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2"); // $NON-NLS$
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3"); // $NON-NLS$
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4"); // $NON-NLS$
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5"); // $NON-NLS$
			StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
			/**
			 * Characteristics use SEQ_NUM, while LOGS and PARAMETERS use SEQNO. The names differ
			 * by list and are not interchangeable.
			 */
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM"); // $NON-NLS$
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL"); // $NON-NLS$
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$
		}

		interface list_IDENTIFIERS {
			ServiceListConstant name = new ServiceListConstant("IDENTIFIERS"); // $NON-NLS$

			/**
			 * Both type arguments are CommunicationIdentifierTypeLookup, so the flag value and its
			 * lookup type are the same class.
			 */
			LookupRowField<CommunicationIdentifierTypeLookup, CommunicationIdentifierTypeLookup> COMM_ID_TYPE_FLG = new LookupRowField<>(
					"COMM_ID_TYPE_FLG"); // $NON-NLS$
			StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
			StringRowField ID_VALUE = new StringRowField("ID_VALUE"); // $NON-NLS$
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$
		}

		interface list_LOGS {
			ServiceListConstant name = new ServiceListConstant("LOGS"); // $NON-NLS$

			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL"); // $NON-NLS$
			StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD"); // $NON-NLS$
			StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD"); // $NON-NLS$
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD"); // $NON-NLS$
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL"); // $NON-NLS$
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1"); // $NON-NLS$
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2"); // $NON-NLS$
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3"); // $NON-NLS$
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4"); // $NON-NLS$
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5"); // $NON-NLS$
			StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
			StringRowField DESCRLONG = new StringRowField("DESCRLONG"); // $NON-NLS$
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM"); // $NON-NLS$
			/**
			 * The two type arguments are different classes that share the simple name
			 * LogEntryTypeLookup. The first is the imported base lookup; the second is written
			 * fully qualified so the two stay apart.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<>(
					"LOG_ENTRY_TYPE_FLG"); // $NON-NLS$
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR"); // $NON-NLS$
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR"); // $NON-NLS$
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO"); // $NON-NLS$
			StringRowField USER_ID = new StringRowField("USER_ID"); // $NON-NLS$
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$
		}

		interface list_PARAMETERS {
			/**
			 * PARAMETERS hangs under a CommunicationOutLog, not under the root. Every list-level
			 * router casts its parent to CommunicationOutLog.
			 */
			ServiceListConstant name = new ServiceListConstant("PARAMETERS"); // $NON-NLS$

			StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<>(
					"MSG_PARM_TYP_FLG"); // $NON-NLS$
			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL"); // $NON-NLS$
			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ"); // $NON-NLS$
			/**
			 * Besides its own PARM_SEQ, each parameter row carries D1_COMM_ID and SEQNO. These are
			 * the same element names the LOGS list uses, which matches its CommunicationOutLog
			 * parent.
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO"); // $NON-NLS$
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$
		}

		interface list_RELATED_OBJECTS {
			ServiceListConstant name = new ServiceListConstant("RELATED_OBJECTS"); // $NON-NLS$

			LookupRowField<CommunicationRelatedObjectTypeLookup, CommunicationRelatedObjectTypeLookup> COMM_REL_OBJ_TYPE_FLG = new LookupRowField<>(
					"COMM_REL_OBJ_TYPE_FLG"); // $NON-NLS$
			StringRowField D1_COMM_ID = new StringRowField("D1_COMM_ID"); // $NON-NLS$
			StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD"); // $NON-NLS$
			StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1"); // $NON-NLS$
			StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2"); // $NON-NLS$
			StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3"); // $NON-NLS$
			StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4"); // $NON-NLS$
			StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5"); // $NON-NLS$
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION"); // $NON-NLS$
		}
	}

	// root dispatch --------------------------------------------------------- //

	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The root routers are final and only cast and delegate, so behaviour changes go into the
		// typed overloads below. An argument of another runtime type fails here with
		// ClassCastException.
		afterReadRoot(targetElement, (CommunicationOut) sourceEntity);
	}

	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		// The DTO holds the incoming values and originalEntity the stored state, and both reach
		// the typed hook.
		beforeChangeRoot(sourceElement, (CommunicationOut_DTO) newDTO, (CommunicationOut) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (CommunicationOut) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (CommunicationOut_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (CommunicationOut) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// The root delete hook receives the whole entity. The list delete hooks receive only an
		// id.
		aboutToDeleteRoot(sourceElement, (CommunicationOut) targetEntity);
	}

	/**
	 * This override narrows the generic id to CommunicationOut_Id, and the cast fails if any other
	 * id type arrives.
	 */
	@Override
	protected final CommunicationOut copyEntityRoot(CommunicationOut original, Map<String, Object> newIdFields,
			EntityId<? super CommunicationOut> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (CommunicationOut_Id) newId, childDefinition);
	}

	// root hooks ------------------------------------------------------------ //

	protected void afterReadRoot(DataElement targetDataElement, CommunicationOut targetCommunicationOut) {
		// Nothing more to do
	}

	/**
	 * All root hooks default to doing nothing, so a subclass overrides only the ones it needs.
	 */
	protected void beforeChangeRoot(DataElement sourceDataElement, CommunicationOut_DTO changedDTO,
			CommunicationOut originalCommunicationOut) {
		// Nothing more to do
	}

	protected void afterChangeRoot(DataElement dataElement, CommunicationOut communicationOut) {
		// Nothing more to do
	}

	protected void beforeAddRoot(DataElement sourceDataElement, CommunicationOut_DTO newCommunicationOutDTO) {
		// Nothing more to do
	}

	protected void afterAddRoot(DataElement dataElement, CommunicationOut communicationOut) {
		// Nothing more to do
	}

	protected void aboutToDeleteRoot(DataElement sourceDataElement, CommunicationOut communicationOut) {
		// Nothing more to do
	}

	/**
	 * The default root copy is privateCopyEntity. An override that skips it must build and return
	 * the copy itself.
	 */
	protected CommunicationOut copyEntityRoot(CommunicationOut source, Map<String, Object> newIdFields,
			CommunicationOut_Id newEntityId, DataElementDefinition rootCopyDefinition) {
		return (CommunicationOut) privateCopyEntity(source, newIdFields, newEntityId, rootCopyDefinition);
	}

	// Populate --------------------------------------------------------------- //
	@Override
	protected final void afterPopulateElement(DataElement element, String listName, BusinessEntity entity) {
		// List names are matched with case-sensitive equals on the literal, so a null listName
		// reaches invalidList instead of throwing.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(element, (CommunicationOutCharacteristic) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(element, (CommunicationOutIdentifier) entity);
		} else if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(element, (CommunicationOutLog) entity);
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(element, (CommunicationOutLogParameter) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateElement_RELATED_OBJECTS(element, (CommunicationOutRelatedObject) entity);
		} else {
			// Any name other than the five lists, including null, ends here.
			invalidList(listName);
		}
	}

	// beforeChange ----------------------------------------------------------- //
	@Override
	protected final void beforeChangeElement(DataElement sourceDataElement, String listName, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		// This is the same five-way dispatch as afterPopulateElement. A new list needs a branch in
		// every router, or it reaches invalidList.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(sourceDataElement, (CommunicationOutCharacteristic_DTO) newDTO,
					(CommunicationOutCharacteristic) originalEntity);
		} else if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(sourceDataElement, (CommunicationOutIdentifier_DTO) newDTO,
					(CommunicationOutIdentifier) originalEntity);
		} else if ("LOGS".equals(listName)) {
			// The change hooks get the incoming DTO typed to the list's _DTO class together with
			// the stored entity.
			beforeChangeElement_LOGS(sourceDataElement, (CommunicationOutLog_DTO) newDTO,
					(CommunicationOutLog) originalEntity);
		} else if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(sourceDataElement, (CommunicationOutLogParameter_DTO) newDTO,
					(CommunicationOutLogParameter) originalEntity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			beforeChangeElement_RELATED_OBJECTS(sourceDataElement, (CommunicationOutRelatedObject_DTO) newDTO,
					(CommunicationOutRelatedObject) originalEntity);
		} else {
			invalidList(listName);
		}
	}

	// beforeAdd ------------------------------------------------------------- //
	@Override
	protected final void beforeAddElement(DataElement sourceDataElement, String listName, DataTransferObject newDTO) {
		// Add hooks see only the new DTO, because no stored entity exists yet.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceDataElement, (CommunicationOutCharacteristic_DTO) newDTO);
		} else if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceDataElement, (CommunicationOutIdentifier_DTO) newDTO);
		} else if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceDataElement, (CommunicationOutLog_DTO) newDTO);
		} else if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceDataElement, (CommunicationOutLogParameter_DTO) newDTO);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			beforeAddElement_RELATED_OBJECTS(sourceDataElement, (CommunicationOutRelatedObject_DTO) newDTO);
		} else {
			invalidList(listName);
		}
	}

	// afterChange ---------------------------------------------------------- //
	@Override
	protected final void afterChangeElement(DataElement dataElement, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(dataElement, (CommunicationOutCharacteristic) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(dataElement, (CommunicationOutIdentifier) entity);
		} else if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(dataElement, (CommunicationOutLog) entity);
		} else if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(dataElement, (CommunicationOutLogParameter) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterChangeElement_RELATED_OBJECTS(dataElement, (CommunicationOutRelatedObject) entity);
		} else {
			invalidList(listName);
		}
	}

	// afterAdd ------------------------------------------------------------- //
	@Override
	protected final void afterAddElement(DataElement sourceDataElement, String listName, BusinessEntity entity) {
		// The after-add hooks receive the entity created from the DTO.
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceDataElement, (CommunicationOutCharacteristic) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceDataElement, (CommunicationOutIdentifier) entity);
		} else if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceDataElement, (CommunicationOutLog) entity);
		} else if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceDataElement, (CommunicationOutLogParameter) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterAddElement_RELATED_OBJECTS(sourceDataElement, (CommunicationOutRelatedObject) entity);
		} else {
			invalidList(listName);
		}
	}

	// aboutToDelete -------------------------------------------------------- //
	@Override
	protected final void aboutToDeleteElement(DataElement sourceDataElement, String listName, EntityId entityId) {
		// The delete hooks get only the child's id, cast to the list's _Id type, not the entity.
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceDataElement, (CommunicationOutCharacteristic_Id) entityId);
		} else if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceDataElement, (CommunicationOutIdentifier_Id) entityId);
		} else if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceDataElement, (CommunicationOutLog_Id) entityId);
		} else if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceDataElement, (CommunicationOutLogParameter_Id) entityId);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			aboutToDeleteElement_RELATED_OBJECTS(sourceDataElement, (CommunicationOutRelatedObject_Id) entityId);
		} else {
			invalidList(listName);
		}
	}

	// after populate list -------------------------------------------------- //
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity entity) {
		// The list-level routers also pass the parent entity, cast by list.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (CommunicationOutCharacteristics) sourceList,
					(CommunicationOut) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, (CommunicationOutIdentifiers) sourceList,
					(CommunicationOut) entity);
		} else if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, (CommunicationOutLogs) sourceList, (CommunicationOut) entity);
		} else if ("PARAMETERS".equals(listName)) {
			// PARAMETERS is the only list whose parent is cast to CommunicationOutLog. The other
			// four use CommunicationOut.
			afterPopulateList_PARAMETERS(targetList, (CommunicationOutLogParameters) sourceList,
					(CommunicationOutLog) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateList_RELATED_OBJECTS(targetList, (CommunicationOutRelatedObjects) sourceList,
					(CommunicationOut) entity);
		} else {
			invalidList(listName);
		}
	}

	// query ---------------------------------------------------------------- //

	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity entity) {
		// Query binding runs per list against its parent entity.
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (CommunicationOut) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, (CommunicationOut) entity);
		} else if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, (CommunicationOut) entity);
		} else if ("PARAMETERS".equals(listName)) {
			// Parameter queries bind against the owning log, not the root.
			bindListQuery_PARAMETERS(query, (CommunicationOutLog) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			bindListQuery_RELATED_OBJECTS(query, (CommunicationOut) entity);
		} else {
			invalidList(listName);
		}
	}

	// list copy ------------------------------------------------------------ //

	@Override
	protected final void copyList(BusinessEntity originalParent, BusinessEntity newBeforeValue,
			Map<String, Object> newIdFields, ListDefinition listCopyDefinition, String listName) {
		// Both the original and the new parent are cast to the same type for each list.
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((CommunicationOut) originalParent, (CommunicationOut) newBeforeValue, newIdFields,
					listCopyDefinition);
		} else if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS((CommunicationOut) originalParent, (CommunicationOut) newBeforeValue, newIdFields,
					listCopyDefinition);
		} else if ("LOGS".equals(listName)) {
			copyList_LOGS((CommunicationOut) originalParent, (CommunicationOut) newBeforeValue, newIdFields,
					listCopyDefinition);
		} else if ("PARAMETERS".equals(listName)) {
			// Parameters are copied from one log to another log, so both parents here are
			// CommunicationOutLog.
			copyList_PARAMETERS((CommunicationOutLog) originalParent, (CommunicationOutLog) newBeforeValue, newIdFields,
					listCopyDefinition);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			copyList_RELATED_OBJECTS((CommunicationOut) originalParent, (CommunicationOut) newBeforeValue, newIdFields,
					listCopyDefinition);
		} else {
			invalidList(listName);
		}
	}

	// copyEntity ----------------------------------------------------------- //

	@Override
	protected final <T extends BusinessEntity> T copyEntity(T sourceEntity, Map<String, Object> newIdFields,
			EntityId<T> newEntityId, DataElementDefinition rootCopyDefinition, String listName) {
		// The (T) casts are unchecked. They hold only while listName matches the type of
		// sourceEntity passed in.
		if ("CHARACTERISTICS".equals(listName)) {
			return (T) copyEntity_CHARACTERISTICS((CommunicationOutCharacteristic) sourceEntity, newIdFields,
					(CommunicationOutCharacteristic_Id) newEntityId, rootCopyDefinition);
		} else if ("IDENTIFIERS".equals(listName)) {
			return (T) copyEntity_IDENTIFIERS((CommunicationOutIdentifier) sourceEntity, newIdFields,
					(CommunicationOutIdentifier_Id) newEntityId, rootCopyDefinition);
		} else if ("LOGS".equals(listName)) {
			return (T) copyEntity_LOGS((CommunicationOutLog) sourceEntity, newIdFields,
					(CommunicationOutLog_Id) newEntityId, rootCopyDefinition);
		} else if ("PARAMETERS".equals(listName)) {
			return (T) copyEntity_PARAMETERS((CommunicationOutLogParameter) sourceEntity, newIdFields,
					(CommunicationOutLogParameter_Id) newEntityId, rootCopyDefinition);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			return (T) copyEntity_RELATED_OBJECTS((CommunicationOutRelatedObject) sourceEntity, newIdFields,
					(CommunicationOutRelatedObject_Id) newEntityId, rootCopyDefinition);
		} else {
			invalidList(listName);
			// The compiler requires a return on this branch. Null reaches the caller only if
			// invalidList returns normally.
			return null;
		}
	}

	// afterSave --------------------------------------------------------- //

	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList beforeList,
			BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (CommunicationOutCharacteristics) beforeList,
					(CommunicationOut) entity);
		} else if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, (CommunicationOutIdentifiers) beforeList, (CommunicationOut) entity);
		} else if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, (CommunicationOutLogs) beforeList, (CommunicationOut) entity);
		} else if ("PARAMETERS".equals(listName)) {
			// Like the other list routers, PARAMETERS passes its parent as a CommunicationOutLog.
			afterSaveList_PARAMETERS(sourceList, (CommunicationOutLogParameters) beforeList,
					(CommunicationOutLog) entity);
		} else if ("RELATED_OBJECTS".equals(listName)) {
			afterSaveList_RELATED_OBJECTS(sourceList, (CommunicationOutRelatedObjects) beforeList,
					(CommunicationOut) entity);
		} else {
			invalidList(listName);
		}
	}

	// create ------------------------------------------------------------- //
	@Override
	protected final void createList(ItemList<DataElement> newList, DataElement parentElement, BusinessEntity parent,
			DataElementDefinition listDef, ListLastInfo listInfo) {
        // No list is created through this path, because every name, valid or not, goes to
        // invalidList. The name is read from newList because this signature does not supply it.
        String listName = newList.getName();
		invalidList(listName);
	}

	// save --------------------------------------------------------- //
	@Override
	protected final void saveList(String listName, DataElement parentElement, BusinessEntity parent,
			DataElementDefinition listDef, ItemList<DataElement> list) {
		// Every call goes to invalidList, whichever list is named.
		invalidList(listName);
	}

	// List CHARACTERISTICS Populate ---------------------------------------------------------- //
	/**
	 * Called after the list has been populated from the entity list. Items that
	 * could not be populated automatically can be provided here.
	 *
	 * @param targetList The list for which to set before value.
	 * @param sourceList The list from which to derive before values
	 * @param parent The parent entity for this list
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			CommunicationOutCharacteristics sourceList, CommunicationOut parent) {
		// Nothing more to do
	}

	// Copy Definition ------------------------------------------------- //
	/**
	 * Copies the list using the given list definition and assigns the new parent ID fields.
	 *
	 * @param originalParent Bean for the original parent
	 * @param newBeforeValue Bean for the new parent
	 * @param newParentIdFields Maps of the field to the field object
	 * @param listCopyDefinition List copy definition
	 */
	protected void copyList_CHARACTERISTICS(CommunicationOut originalParent,
			CommunicationOut newBeforeValue, Map<String, Object> newParentIdFields, ListDefinition listCopyDefinition) {
		// An override that does not call privateCopyList leaves the new parent without copied
		// characteristics.
		privateCopyList(originalParent, newBeforeValue, newParentIdFields, listCopyDefinition);
	}

	// Element Populate ------------------------------------------------- //
	/**
	* This method allows the implementor to manually
	* copy business object fields which could not otherwise be
	* populated automatically.
	*
	* @param targetDataElement The element for which to set fields
	* @param sourceCommunicationOutCharacteristic The business object from which to populate values.
	*/
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			CommunicationOutCharacteristic sourceCommunicationOutCharacteristic) {
		// Nothing more to do.
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutCharacteristic</code> is changed.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			CommunicationOutCharacteristic_DTO changedDTO,
			CommunicationOutCharacteristic originalCommunicationOutCharacteristic) {
		// Nothing more to do
	}

	// new value hook -------------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutCharacteristic</code> is added.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			CommunicationOutCharacteristic_DTO newCommunicationOutCharacteristicDTO) {
		// Nothing more to do
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutCharacteristic</code> is changed.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			CommunicationOutCharacteristic targetCommunicationOutCharacteristic) {
		// Nothing more to do
	}

	// new value hook ------------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutCharacteristic</code> is added.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			CommunicationOutCharacteristic targetCommunicationOutCharacteristic) {
		// Nothing more to do
	}

	// Entity Copy Definition ------------------------------------------------- //
	/**
	 * This method is called for each item in the list that is copied.
	 *
	 * @param originalCommunicationOutCharacteristic Bean for the original
	 * @param newIdFields Map of the ID fields
	 * @param newCommunicationOutCharacteristicId New bean ID
	 * @param entityDef Entity copy definition
	 */
	protected CommunicationOutCharacteristic copyEntity_CHARACTERISTICS(
			CommunicationOutCharacteristic originalCommunicationOutCharacteristic, Map<String, Object> newIdFields,
			CommunicationOutCharacteristic_Id newCommunicationOutCharacteristicId, DataElementDefinition entityDef) {
		// The cast assumes privateCopyEntity returns an entity of the type it was given. An
		// override must return a CommunicationOutCharacteristic.
		return (CommunicationOutCharacteristic) privateCopyEntity(originalCommunicationOutCharacteristic, newIdFields,
				newCommunicationOutCharacteristicId, entityDef);
	}

	// deletion hook --------------------------------------------------- //

	/**
	 * This method is called before the deletion of a <code>CommunicationOutCharacteristic</code>.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
			CommunicationOutCharacteristic_Id communicationOutCharacteristicId) {
		// Nothing more to do.
	}

	// Service Entity query ---------------------------------------------------- //
	/**
	 * This method should be used to do any specific
	 * search query bindings for the list.
	 *
	 * @param listQuery The query for which to bind
	 * @param communicationOut The entity from which to bind
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery listQuery, CommunicationOut communicationOut) {
		// Nothing to do
	}

	// changes/new/delete values ---------------------------------------------------- //

	/**
	 * This method can be implemented for each list.
	 *
	 * @param targetList The list for which to set values
	 * @param before The list from which to derive values
	 * @param communicationOut The parent entity for this list
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> targetList,
			CommunicationOutCharacteristics before, CommunicationOut communicationOut) {

		// Nothing more to do
	}

	// List IDENTIFIERS Populate ---------------------------------------------------------- //
	/**
	 * Called after the list has been populated from the entity list. Items that
	 * could not be populated automatically can be provided here.
	 *
	 * @param targetList The list for which to set before value.
	 * @param sourceList The list from which to derive before values
	 * @param parent The parent entity for this list
	 */
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
			CommunicationOutIdentifiers sourceList, CommunicationOut parent) {
		// Nothing more to do
	}

	// Copy Definition ------------------------------------------------- //
	/**
	 * Copies the list using the given list definition and assigns the new parent ID fields.
	 *
	 * @param originalParent Bean for the original parent
	 * @param newBeforeValue Bean for the new parent
	 * @param newParentIdFields Maps of the field to the field object
	 * @param listCopyDefinition List copy definition
	 */
	protected void copyList_IDENTIFIERS(CommunicationOut originalParent, CommunicationOut newBeforeValue,
			Map<String, Object> newParentIdFields, ListDefinition listCopyDefinition) {
		// An override that does not call privateCopyList leaves the new parent without copied
		// identifiers.
		privateCopyList(originalParent, newBeforeValue, newParentIdFields, listCopyDefinition);
	}

	// Element Populate ------------------------------------------------- //
	/**
	* This method allows the implementor to manually
	* copy business object fields which could not otherwise be
	* populated automatically.
	*
	* @param targetDataElement The element for which to set fields
	* @param sourceCommunicationOutIdentifier The business object from which to populate values.
	*/
	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
			CommunicationOutIdentifier sourceCommunicationOutIdentifier) {
		// Nothing more to do.
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutIdentifier</code> is changed.
	 */
	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			CommunicationOutIdentifier_DTO changedDTO, CommunicationOutIdentifier originalCommunicationOutIdentifier) {
		// Nothing more to do
	}

	// new value hook -------------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutIdentifier</code> is added.
	 */
	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
			CommunicationOutIdentifier_DTO newCommunicationOutIdentifierDTO) {
		// Nothing more to do
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutIdentifier</code> is changed.
	 */
	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			CommunicationOutIdentifier targetCommunicationOutIdentifier) {
		// Nothing more to do
	}

	// new value hook ------------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutIdentifier</code> is added.
	 */
	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
			CommunicationOutIdentifier targetCommunicationOutIdentifier) {
		// Nothing more to do
	}

	// Entity Copy Definition ------------------------------------------------- //
	/**
	 * This method is called for each item in the list that is copied.
	 *
	 * @param originalCommunicationOutIdentifier Bean for the original
	 * @param newIdFields Map of the ID fields
	 * @param newCommunicationOutIdentifierId New bean ID
	 * @param entityDef Entity copy definition
	 */
	protected CommunicationOutIdentifier copyEntity_IDENTIFIERS(
			CommunicationOutIdentifier originalCommunicationOutIdentifier, Map<String, Object> newIdFields,
			CommunicationOutIdentifier_Id newCommunicationOutIdentifierId, DataElementDefinition entityDef) {
		// An override must return a CommunicationOutIdentifier built for
		// newCommunicationOutIdentifierId.
		return (CommunicationOutIdentifier) privateCopyEntity(originalCommunicationOutIdentifier, newIdFields,
				newCommunicationOutIdentifierId, entityDef);
	}

	// deletion hook --------------------------------------------------- //

	/**
	 * This method is called before the deletion of a <code>CommunicationOutIdentifier</code>.
	 */
	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
			CommunicationOutIdentifier_Id communicationOutIdentifierId) {
		// Nothing more to do.
	}

	// Service Entity query ---------------------------------------------------- //
	/**
	 * This method should be used to do any specific
	 * search query bindings for the list.
	 *
	 * @param listQuery The query for which to bind
	 * @param communicationOut The entity from which to bind
	 */
	protected void bindListQuery_IDENTIFIERS(BindableQuery listQuery, CommunicationOut communicationOut) {
		// Nothing to do
	}

	// changes/new/delete values ---------------------------------------------------- //

	/**
	 * This method can be implemented for each list.
	 *
	 * @param targetList The list for which to set values
	 * @param before The list from which to derive values
	 * @param communicationOut The parent entity for this list
	 */
	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> targetList, CommunicationOutIdentifiers before,
			CommunicationOut communicationOut) {

		// Nothing more to do
	}

	// List LOGS Populate ---------------------------------------------------------- //
	/**
	 * Called after the list has been populated from the entity list. Items that
	 * could not be populated automatically can be provided here.
	 *
	 * @param targetList The list for which to set before value.
	 * @param sourceList The list from which to derive before values
	 * @param parent The parent entity for this list
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, CommunicationOutLogs sourceList,
			CommunicationOut parent) {
		// Nothing more to do
	}

	// Copy Definition ------------------------------------------------- //
	/**
	 * Copies the list using the given list definition and assigns the new parent ID fields.
	 *
	 * @param originalParent Bean for the original parent
	 * @param newBeforeValue Bean for the new parent
	 * @param newParentIdFields Maps of the field to the field object
	 * @param listCopyDefinition List copy definition
	 */
	protected void copyList_LOGS(CommunicationOut originalParent, CommunicationOut newBeforeValue,
			Map<String, Object> newParentIdFields, ListDefinition listCopyDefinition) {
		// An override that does not call privateCopyList leaves the new parent without copied log
		// entries. The nested PARAMETERS list is copied through copyList_PARAMETERS, with a log as
		// its parent.
		privateCopyList(originalParent, newBeforeValue, newParentIdFields, listCopyDefinition);
	}

	// Element Populate ------------------------------------------------- //
	/**
	* This method allows the implementor to manually
	* copy business object fields which could not otherwise be
	* populated automatically.
	*
	* @param targetDataElement The element for which to set fields
	* @param sourceCommunicationOutLog The business object from which to populate values.
	*/
	protected void afterPopulateElement_LOGS(DataElement targetDataElement,
			CommunicationOutLog sourceCommunicationOutLog) {
		// Nothing more to do.
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutLog</code> is changed.
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, CommunicationOutLog_DTO changedDTO,
			CommunicationOutLog originalCommunicationOutLog) {
		// Nothing more to do
	}

	// new value hook -------------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutLog</code> is added.
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement,
			CommunicationOutLog_DTO newCommunicationOutLogDTO) {
		// Nothing more to do
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutLog</code> is changed.
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement,
			CommunicationOutLog targetCommunicationOutLog) {
		// Nothing more to do
	}

	// new value hook ------------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutLog</code> is added.
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement,
			CommunicationOutLog targetCommunicationOutLog) {
		// Nothing more to do
	}

	// Entity Copy Definition ------------------------------------------------- //
	/**
	 * This method is called for each item in the list that is copied.
	 *
	 * @param originalCommunicationOutLog Bean for the original
	 * @param newIdFields Map of the ID fields
	 * @param newCommunicationOutLogId New bean ID
	 * @param entityDef Entity copy definition
	 */
	protected CommunicationOutLog copyEntity_LOGS(CommunicationOutLog originalCommunicationOutLog,
			Map<String, Object> newIdFields, CommunicationOutLog_Id newCommunicationOutLogId,
			DataElementDefinition entityDef) {
		// An override must return a CommunicationOutLog built for newCommunicationOutLogId.
		return (CommunicationOutLog) privateCopyEntity(originalCommunicationOutLog, newIdFields,
				newCommunicationOutLogId, entityDef);
	}

	// deletion hook --------------------------------------------------- //

	/**
	 * This method is called before the deletion of a <code>CommunicationOutLog</code>.
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
			CommunicationOutLog_Id communicationOutLogId) {
		// Nothing more to do.
	}

	// Service Entity query ---------------------------------------------------- //
	/**
	 * This method should be used to do any specific
	 * search query bindings for the list.
	 *
	 * @param listQuery The query for which to bind
	 * @param communicationOut The entity from which to bind
	 */
	protected void bindListQuery_LOGS(BindableQuery listQuery, CommunicationOut communicationOut) {
		// Nothing to do
	}

	// changes/new/delete values ---------------------------------------------------- //

	/**
	 * This method can be implemented for each list.
	 *
	 * @param targetList The list for which to set values
	 * @param before The list from which to derive values
	 * @param communicationOut The parent entity for this list
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> targetList, CommunicationOutLogs before,
			CommunicationOut communicationOut) {

		// Nothing more to do
	}

	// List PARAMETERS Populate ---------------------------------------------------------- //
	/**
	 * Called after the list has been populated from the entity list. Items that
	 * could not be populated automatically can be provided here.
	 *
	 * @param targetList The list for which to set before value.
	 * @param sourceList The list from which to derive before values
	 * @param parent The parent entity for this list
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			CommunicationOutLogParameters sourceList, CommunicationOutLog parent) {
		// Nothing more to do
	}

	// Copy Definition ------------------------------------------------- //
	/**
	 * Copies the list using the given list definition and assigns the new parent ID fields.
	 *
	 * @param originalParent Bean for the original parent
	 * @param newBeforeValue Bean for the new parent
	 * @param newParentIdFields Maps of the field to the field object
	 * @param listCopyDefinition List copy definition
	 */
	protected void copyList_PARAMETERS(CommunicationOutLog originalParent, CommunicationOutLog newBeforeValue,
			Map<String, Object> newParentIdFields, ListDefinition listCopyDefinition) {
		// This copies the parameters of one log into the new log, not those of the whole
		// communication. An override that does not call privateCopyList leaves that log without
		// parameters.
		privateCopyList(originalParent, newBeforeValue, newParentIdFields, listCopyDefinition);
	}

	// Element Populate ------------------------------------------------- //
	/**
	* This method allows the implementor to manually
	* copy business object fields which could not otherwise be
	* populated automatically.
	*
	* @param targetDataElement The element for which to set fields
	* @param sourceCommunicationOutLogParameter The business object from which to populate values.
	*/
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
			CommunicationOutLogParameter sourceCommunicationOutLogParameter) {
		// Nothing more to do.
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutLogParameter</code> is changed.
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
			CommunicationOutLogParameter_DTO changedDTO,
			CommunicationOutLogParameter originalCommunicationOutLogParameter) {
		// Nothing more to do
	}

	// new value hook -------------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutLogParameter</code> is added.
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
			CommunicationOutLogParameter_DTO newCommunicationOutLogParameterDTO) {
		// Nothing more to do
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutLogParameter</code> is changed.
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
			CommunicationOutLogParameter targetCommunicationOutLogParameter) {
		// Nothing more to do
	}

	// new value hook ------------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutLogParameter</code> is added.
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
			CommunicationOutLogParameter targetCommunicationOutLogParameter) {
		// Nothing more to do
	}

	// Entity Copy Definition ------------------------------------------------- //
	/**
	 * This method is called for each item in the list that is copied.
	 *
	 * @param originalCommunicationOutLogParameter Bean for the original
	 * @param newIdFields Map of the ID fields
	 * @param newCommunicationOutLogParameterId New bean ID
	 * @param entityDef Entity copy definition
	 */
	protected CommunicationOutLogParameter copyEntity_PARAMETERS(
			CommunicationOutLogParameter originalCommunicationOutLogParameter, Map<String, Object> newIdFields,
			CommunicationOutLogParameter_Id newCommunicationOutLogParameterId, DataElementDefinition entityDef) {
		// An override must return a CommunicationOutLogParameter built for
		// newCommunicationOutLogParameterId.
		return (CommunicationOutLogParameter) privateCopyEntity(originalCommunicationOutLogParameter, newIdFields,
				newCommunicationOutLogParameterId, entityDef);
	}

	// deletion hook --------------------------------------------------- //

	/**
	 * This method is called before the deletion of a <code>CommunicationOutLogParameter</code>.
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
			CommunicationOutLogParameter_Id communicationOutLogParameterId) {
		// Nothing more to do.
	}

	// Service Entity query ---------------------------------------------------- //
	/**
	 * This method should be used to do any specific
	 * search query bindings for the list.
	 *
	 * @param listQuery The query for which to bind
	 * @param communicationOutLog The entity from which to bind
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery listQuery, CommunicationOutLog communicationOutLog) {
		// Nothing to do
	}

	// changes/new/delete values ---------------------------------------------------- //

	/**
	 * This method can be implemented for each list.
	 *
	 * @param targetList The list for which to set values
	 * @param before The list from which to derive values
	 * @param communicationOutLog The parent entity for this list
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> targetList, CommunicationOutLogParameters before,
			CommunicationOutLog communicationOutLog) {

		// Nothing more to do
	}

	// List RELATED_OBJECTS Populate ---------------------------------------------------------- //
	/**
	 * Called after the list has been populated from the entity list. Items that
	 * could not be populated automatically can be provided here.
	 *
	 * @param targetList The list for which to set before value.
	 * @param sourceList The list from which to derive before values
	 * @param parent The parent entity for this list
	 */
	protected void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> targetList,
			CommunicationOutRelatedObjects sourceList, CommunicationOut parent) {
		// Nothing more to do
	}

	// Copy Definition ------------------------------------------------- //
	/**
	 * Copies the list using the given list definition and assigns the new parent ID fields.
	 *
	 * @param originalParent Bean for the original parent
	 * @param newBeforeValue Bean for the new parent
	 * @param newParentIdFields Maps of the field to the field object
	 * @param listCopyDefinition List copy definition
	 */
	protected void copyList_RELATED_OBJECTS(CommunicationOut originalParent, CommunicationOut newBeforeValue,
			Map<String, Object> newParentIdFields, ListDefinition listCopyDefinition) {
		// An override that does not call privateCopyList leaves the new parent without copied
		// related objects.
		privateCopyList(originalParent, newBeforeValue, newParentIdFields, listCopyDefinition);
	}

	// Element Populate ------------------------------------------------- //
	/**
	* This method allows the implementor to manually
	* copy business object fields which could not otherwise be
	* populated automatically.
	*
	* @param targetDataElement The element for which to set fields
	* @param sourceCommunicationOutRelatedObject The business object from which to populate values.
	*/
	protected void afterPopulateElement_RELATED_OBJECTS(DataElement targetDataElement,
			CommunicationOutRelatedObject sourceCommunicationOutRelatedObject) {
		// Nothing more to do.
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutRelatedObject</code> is changed.
	 */
	protected void beforeChangeElement_RELATED_OBJECTS(DataElement sourceDataElement,
			CommunicationOutRelatedObject_DTO changedDTO,
			CommunicationOutRelatedObject originalCommunicationOutRelatedObject) {
		// Nothing more to do
	}

	// new value hook -------------------------------------------------- //

	/**
	 * This method is called before a <code>CommunicationOutRelatedObject</code> is added.
	 */
	protected void beforeAddElement_RELATED_OBJECTS(DataElement sourceDataElement,
			CommunicationOutRelatedObject_DTO newCommunicationOutRelatedObjectDTO) {
		// Nothing more to do
	}

	// change value hook ----------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutRelatedObject</code> is changed.
	 */
	protected void afterChangeElement_RELATED_OBJECTS(DataElement sourceDataElement,
			CommunicationOutRelatedObject targetCommunicationOutRelatedObject) {
		// Nothing more to do
	}

	// new value hook ------------------------------------------------- //

	/**
	 * This method is called after a <code>CommunicationOutRelatedObject</code> is added.
	 */
	protected void afterAddElement_RELATED_OBJECTS(DataElement sourceDataElement,
			CommunicationOutRelatedObject targetCommunicationOutRelatedObject) {
		// Nothing more to do
	}

	// Entity Copy Definition ------------------------------------------------- //
	/**
	 * This method is called for each item in the list that is copied.
	 *
	 * @param originalCommunicationOutRelatedObject Bean for the original
	 * @param newIdFields Map of the ID fields
	 * @param newCommunicationOutRelatedObjectId New bean ID
	 * @param entityDef Entity copy definition
	 */
	protected CommunicationOutRelatedObject copyEntity_RELATED_OBJECTS(
			CommunicationOutRelatedObject originalCommunicationOutRelatedObject, Map<String, Object> newIdFields,
			CommunicationOutRelatedObject_Id newCommunicationOutRelatedObjectId, DataElementDefinition entityDef) {
		// An override must return a CommunicationOutRelatedObject built for
		// newCommunicationOutRelatedObjectId.
		return (CommunicationOutRelatedObject) privateCopyEntity(originalCommunicationOutRelatedObject, newIdFields,
				newCommunicationOutRelatedObjectId, entityDef);
	}

	// deletion hook --------------------------------------------------- //

	/**
	 * This method is called before the deletion of a <code>CommunicationOutRelatedObject</code>.
	 */
	protected void aboutToDeleteElement_RELATED_OBJECTS(DataElement sourceElement,
			CommunicationOutRelatedObject_Id communicationOutRelatedObjectId) {
		// Nothing more to do.
	}

	// Service Entity query ---------------------------------------------------- //
	/**
	 * This method should be used to do any specific
	 * search query bindings for the list.
	 *
	 * @param listQuery The query for which to bind
	 * @param communicationOut The entity from which to bind
	 */
	protected void bindListQuery_RELATED_OBJECTS(BindableQuery listQuery, CommunicationOut communicationOut) {
		// Nothing to do
	}

	// changes/new/delete values ---------------------------------------------------- //

	/**
	 * This method can be implemented for each list.
	 *
	 * @param targetList The list for which to set values
	 * @param before The list from which to derive values
	 * @param communicationOut The parent entity for this list
	 */
	protected void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> targetList,
			CommunicationOutRelatedObjects before, CommunicationOut communicationOut) {

		// Nothing more to do
	}
}
