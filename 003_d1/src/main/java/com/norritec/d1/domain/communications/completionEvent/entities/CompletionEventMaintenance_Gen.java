/*
 * Maps a completion event and its four child lists (characteristics, logs, log parameters and
 * related objects) between page data elements and business entities for an entity page
 * maintenance. The STRUCTURE constants give the string key of every header field, row field and
 * list. The final hooks take the base class's generic arguments, cast them to the completion event
 * types and forward them to typed, overridable methods. List-level hooks pick the per-list method
 * by comparing the list name string. Those per-list methods do nothing by default, except the copy
 * methods, which hand off to the inherited privateCopyList or privateCopyEntity.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ExecutionTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * A subclass adds behaviour by overriding the non-final typed hooks below. The final bridges and
 * dispatchers cannot be overridden, so the casting and routing by list name stay fixed for every
 * subclass.
 */
abstract class CompletionEventMaintenance_Gen extends EntityPageMaintenance<CompletionEvent> {

	/**
	 * Declares no constants, so this type supplies no default values.
	 */
	public interface DEFAULTS { }

	/**
	 * Each constant wraps the exact string key of one field. Each nested list_ interface groups
	 * the row fields of one list under a ServiceListConstant whose name matches a literal compared
	 * in the dispatch methods. Renaming a list here without changing those literals would send
	 * that list to invalidList.
	 */
	public interface STRUCTURE {
		/**
		 * COMPL_EVT_ID exists both as this header field and as a root row field with the same key.
		 * Code that reads it must pick the field type matching where the value sits.
		 */
		interface HEADER{
			StringHeaderField COMPL_EVT_ID = new StringHeaderField("COMPL_EVT_ID");
		}

		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		StringRowField COMPL_EVT_DATA_AREA = new StringRowField("COMPL_EVT_DATA_AREA");
		StringRowField COMPL_EVT_ID = new StringRowField("COMPL_EVT_ID");
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		StringRowField D1_ACTIVITY_ID = new StringRowField("D1_ACTIVITY_ID");
		/**
		 * The raw LookupRowField is assigned to a parameterized field type, so the lookup type is
		 * checked only by the declared generics and not by the constructor call.
		 */
		LookupRowField<ExecutionTypeLookup, ExecutionTypeLookup> EXECUTION_TYPE_FLG = new LookupRowField("EXECUTION_TYPE_FLG");
		BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
		DateRowField ILM_DT = new DateRowField("ILM_DT");
		StringRowField IN_COMM_ID = new StringRowField("IN_COMM_ID");
		/**
		 * SEQNO and VERSION are read as big integers, not as ints.
		 */
		BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		/**
		 * The rows of this list are cast to CompletionEventLog in the element hooks. Each log is
		 * also the parent entity of the PARAMETERS list.
		 */
		interface list_LOGS {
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
			StringRowField COMPL_EVT_ID = new StringRowField("COMPL_EVT_ID");
			StringRowField DESCRLONG = new StringRowField("DESCRLONG");
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			/**
			 * The two type arguments name different LogEntryTypeLookup classes: the imported one
			 * and the one spelled out with its full package.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			StringRowField USER_ID = new StringRowField("USER_ID");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * Unlike the other lists, the dispatchers cast this list's parent to CompletionEventLog,
		 * not CompletionEvent. Its rows therefore belong to one log entry, and both SEQNO and
		 * PARM_SEQ are carried for each row.
		 */
		interface list_PARAMETERS {
			ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			StringRowField COMPL_EVT_ID = new StringRowField("COMPL_EVT_ID");
			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");
			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * A related object is identified by a maintenance object code plus up to five primary key
		 * value columns.
		 */
		interface list_RELATED_OBJECTS {
			ServiceListConstant name = new ServiceListConstant("RELATED_OBJECTS");

			StringRowField COMPL_EVT_ID = new StringRowField("COMPL_EVT_ID");
			LookupRowField<CompletionEventRelatedObjectTypeLookup, CompletionEventRelatedObjectTypeLookup> COMPL_EVT_REL_OBJ_TYP_FLG = new LookupRowField("COMPL_EVT_REL_OBJ_TYP_FLG");
			StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD");
			StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1");
			StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2");
			StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3");
			StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4");
			StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * This list keys its sequence as SEQ_NUM, while LOGS and PARAMETERS use SEQNO. The
		 * constants are not interchangeable between lists.
		 */
		interface list_CHARACTERISTICS {
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField COMPL_EVT_ID = new StringRowField("COMPL_EVT_ID");
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

	/**
	 * Casts the generic entity to CompletionEvent and calls the typed overload. A non-null entity
	 * of another class would raise ClassCastException here.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (CompletionEvent) sourceEntity);
	}

	/**
	 * Receives the DTO holding the incoming values together with the entity as it was before the
	 * change. Both are narrowed to the completion event types before forwarding.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (CompletionEvent_DTO) newDTO, (CompletionEvent) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (CompletionEvent) targetEntity);
	}

	/**
	 * Before an add there is no entity yet, so only the new DTO is passed on.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (CompletionEvent_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (CompletionEvent) newEntity);
	}

	/**
	 * The entity is cast and forwarded before its deletion so the typed hook can inspect it.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (CompletionEvent) targetEntity);
	}

	/**
	 * Narrows the generic EntityId to CompletionEvent_Id so the typed overload can take the
	 * concrete id class. An id of another class fails the cast.
	 */
	@Override
	protected final CompletionEvent copyEntityRoot(CompletionEvent original, Map<String, Object> newIdFields, EntityId<? super CompletionEvent> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (CompletionEvent_Id) newId, childDefinition);
	}

	/**
	 * Empty default. Override it to adjust the data element after the root entity has been read
	 * into it.
	 */
	protected void afterReadRoot(DataElement targetElement, CompletionEvent sourceCompletionEvent) {
	}

	protected void beforeChangeRoot(DataElement sourceElement, CompletionEvent_DTO newDTO, CompletionEvent originalCompletionEvent) {
	}

	protected void afterChangeRoot(DataElement sourceElement, CompletionEvent targetCompletionEvent) {
	}

	protected void beforeAddRoot(DataElement sourceElement, CompletionEvent_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement, CompletionEvent newCompletionEvent) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement, CompletionEvent targetCompletionEvent) {
	}

	/**
	 * The default copy delegates to the inherited privateCopyEntity with the same arguments and
	 * casts its result back to CompletionEvent. An override that builds its own copy replaces this
	 * delegation.
	 */
	protected CompletionEvent copyEntityRoot(CompletionEvent originalCompletionEvent, Map<String, Object> newIdFields, CompletionEvent_Id newId, DataElementDefinition childDefinition) {
		return (CompletionEvent) privateCopyEntity(originalCompletionEvent, newIdFields, newId, childDefinition);
	}

	/**
	 * Each branch runs exactly one typed hook and returns, so the order of the checks does not
	 * matter. A name matching none of the four literals reaches invalidList. Because the literal
	 * is the receiver of equals, a null listName also falls through to invalidList instead of
	 * raising NullPointerException. For example, "LOGS" casts the entity to CompletionEventLog and
	 * calls afterPopulateElement_LOGS.
	 */
	protected final void afterPopulateElement( DataElement targetElement, String listName, BusinessEntity sourceEntity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, (CompletionEventCharacteristic) sourceEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, (CompletionEventLog) sourceEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, (CompletionEventLogParameter) sourceEntity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateElement_RELATED_OBJECTS(targetElement, (CompletionEventRelatedObject) sourceEntity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Uses the same name dispatch as afterPopulateElement. Each branch casts both the DTO and the
	 * original entity to that list's row types before calling its beforeChangeElement_ hook.
	 */
	protected final void beforeChangeElement( DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, (CompletionEventCharacteristic_DTO) sourceDto, (CompletionEventCharacteristic) originalEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, (CompletionEventLog_DTO) sourceDto, (CompletionEventLog) originalEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, (CompletionEventLogParameter_DTO) sourceDto, (CompletionEventLogParameter) originalEntity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			beforeChangeElement_RELATED_OBJECTS(element, (CompletionEventRelatedObject_DTO) sourceDto, (CompletionEventRelatedObject) originalEntity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Only the new DTO is cast and passed on, since no entity exists yet for the row being added.
	 */
	protected final void beforeAddElement( DataElement sourceElement, String listName, DataTransferObject newDto) { 
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, (CompletionEventCharacteristic_DTO) newDto);
			return;
		} 
		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, (CompletionEventLog_DTO) newDto);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, (CompletionEventLogParameter_DTO) newDto);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			beforeAddElement_RELATED_OBJECTS(sourceElement, (CompletionEventRelatedObject_DTO) newDto);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Runs after a row change, with the entity cast to that list's row class.
	 */
	protected final void afterChangeElement( DataElement element, String listName, BusinessEntity entity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, (CompletionEventCharacteristic) entity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, (CompletionEventLog) entity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, (CompletionEventLogParameter) entity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			afterChangeElement_RELATED_OBJECTS(element, (CompletionEventRelatedObject) entity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Runs after a row add. The entity passed on is the one now created for that row.
	 */
	protected final void afterAddElement( DataElement sourceElement, String listName, BusinessEntity targetEntity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, (CompletionEventCharacteristic) targetEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, (CompletionEventLog) targetEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, (CompletionEventLogParameter) targetEntity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			afterAddElement_RELATED_OBJECTS(sourceElement, (CompletionEventRelatedObject) targetEntity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Deletion hooks receive only the row's id, cast to that list's _Id class, and never the
	 * entity itself.
	 */
	protected final void aboutToDeleteElement( DataElement sourceElement, String listName, EntityId targetId) { 
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (CompletionEventCharacteristic_Id) targetId);
			return;
		} 
		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, (CompletionEventLog_Id) targetId);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, (CompletionEventLogParameter_Id) targetId);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			aboutToDeleteElement_RELATED_OBJECTS(sourceElement, (CompletionEventRelatedObject_Id) targetId);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * For PARAMETERS the parent is cast to CompletionEventLog; the other three lists cast it to
	 * CompletionEvent. Passing a completion event as the parent of PARAMETERS would fail the cast.
	 */
	protected final void afterPopulateList( String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) { 
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (CompletionEventCharacteristics) sourceList, (CompletionEvent) sourceListParent);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, (CompletionEventLogs) sourceList, (CompletionEvent) sourceListParent);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, (CompletionEventLogParameters) sourceList, (CompletionEventLog) sourceListParent);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateList_RELATED_OBJECTS(targetList, (CompletionEventRelatedObjects) sourceList, (CompletionEvent) sourceListParent);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Follows the same parent rule as afterPopulateList. The per-list bindListQuery_ hook receives
	 * the query together with the owner entity of that list.
	 */
	protected final void bindListQuery( String listName, BindableQuery query, BusinessEntity parentEntity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (CompletionEvent) parentEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, (CompletionEvent) parentEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, (CompletionEventLog) parentEntity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			bindListQuery_RELATED_OBJECTS(query, (CompletionEvent) parentEntity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Both owners are cast to the same class, so the original and the new owner must be of one
	 * type: CompletionEventLog for PARAMETERS, CompletionEvent for the rest.
	 */
	protected final void copyList( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) { 
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((CompletionEvent) originalOwner, (CompletionEvent) newOwner, parentIdFields, listDef);
			return;
		} 
		if ("LOGS".equals(listName)) {
			copyList_LOGS((CompletionEvent) originalOwner, (CompletionEvent) newOwner, parentIdFields, listDef);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS((CompletionEventLog) originalOwner, (CompletionEventLog) newOwner, parentIdFields, listDef);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			copyList_RELATED_OBJECTS((CompletionEvent) originalOwner, (CompletionEvent) newOwner, parentIdFields, listDef);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * Each branch casts the copy back to E without a check. If invalidList returns normally for an
	 * unknown name, the method returns null, so callers would then receive a null copy.
	 */
	protected final <E extends BusinessEntity> E copyEntity( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) { 
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((CompletionEventCharacteristic) original, newIdFields, (CompletionEventCharacteristic_Id) newId, childDefinition);
		} 
		if ("LOGS".equals(listName)) {
			return (E) copyEntity_LOGS((CompletionEventLog) original, newIdFields, (CompletionEventLog_Id) newId, childDefinition);
		} 
		if ("PARAMETERS".equals(listName)) {
			return (E) copyEntity_PARAMETERS((CompletionEventLogParameter) original, newIdFields, (CompletionEventLogParameter_Id) newId, childDefinition);
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			return (E) copyEntity_RELATED_OBJECTS((CompletionEventRelatedObject) original, newIdFields, (CompletionEventRelatedObject_Id) newId, childDefinition);
		} 
		invalidList(listName);
		return null;
	}

	/**
	 * Runs after a list has been saved and passes on the page list, the entity list and the
	 * parent. The entity list is cast to the collection class of that list.
	 */
	protected final void afterSaveList( String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) { 
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (CompletionEventCharacteristics) entityList, (CompletionEvent) parentEntity);
			return;
		} 
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, (CompletionEventLogs) entityList, (CompletionEvent) parentEntity);
			return;
		} 
		if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, (CompletionEventLogParameters) entityList, (CompletionEventLog) parentEntity);
			return;
		} 
		if ("RELATED_OBJECTS".equals(listName)) {
			afterSaveList_RELATED_OBJECTS(sourceList, (CompletionEventRelatedObjects) entityList, (CompletionEvent) parentEntity);
			return;
		} 
		invalidList(listName);
	}

	/**
	 * The list name is taken from the item list itself and goes straight to invalidList. No list
	 * has a custom creation path in this class.
	 */
	protected final void createList( ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) { 
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * As in createList, every name reaches invalidList, so no list gets a custom save path here.
	 */
	protected final void saveList( String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) { 
		invalidList(listName);
	}

	/**
	 * Per-list defaults for CHARACTERISTICS start here. All hooks in this group are empty except
	 * the copy methods.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, CompletionEventCharacteristics characteristics, CompletionEvent sourceCompletionEvent) {
	}

	/**
	 * The default passes its arguments unchanged to privateCopyList. An override that still wants
	 * the standard copy must make this same call.
	 */
	protected void copyList_CHARACTERISTICS(CompletionEvent originalOwner, CompletionEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, CompletionEventCharacteristic sourceCompletionEventCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, CompletionEventCharacteristic_DTO changedDTO, CompletionEventCharacteristic originalCompletionEventCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, CompletionEventCharacteristic_DTO newCompletionEventCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, CompletionEventCharacteristic targetCompletionEventCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, CompletionEventCharacteristic targetCompletionEventCharacteristic) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to CompletionEventCharacteristic.
	 * copyEntity reaches this for the CHARACTERISTICS name.
	 */
	protected CompletionEventCharacteristic copyEntity_CHARACTERISTICS(CompletionEventCharacteristic originalCompletionEventCharacteristic, Map<String, Object> newIdFields, CompletionEventCharacteristic_Id newId, DataElementDefinition childDefinition) {
		return (CompletionEventCharacteristic) privateCopyEntity(originalCompletionEventCharacteristic, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, CompletionEventCharacteristic_Id targetCompletionEventCharacteristicId) {
	}

	/**
	 * The empty default leaves the query exactly as the caller passed it.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, CompletionEvent parentCompletionEvent) {
	}

	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, CompletionEventCharacteristics characteristics, CompletionEvent parentCompletionEvent) {
	}

	/**
	 * Per-list defaults for LOGS. Its parent in every list-level hook is the CompletionEvent.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, CompletionEventLogs logs, CompletionEvent sourceCompletionEvent) {
	}

	/**
	 * The default passes its arguments unchanged to privateCopyList. Overriding it replaces how
	 * the logs of the original event are carried to the new one.
	 */
	protected void copyList_LOGS(CompletionEvent originalOwner, CompletionEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_LOGS(DataElement targetDataElement, CompletionEventLog sourceCompletionEventLog) {
	}

	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, CompletionEventLog_DTO changedDTO, CompletionEventLog originalCompletionEventLog) {
	}

	protected void beforeAddElement_LOGS(DataElement sourceDataElement, CompletionEventLog_DTO newCompletionEventLogDTO) {
	}

	protected void afterChangeElement_LOGS(DataElement sourceDataElement, CompletionEventLog targetCompletionEventLog) {
	}

	protected void afterAddElement_LOGS(DataElement sourceDataElement, CompletionEventLog targetCompletionEventLog) {
	}

	/**
	 * Delegates to privateCopyEntity with the log's new id and casts the result to
	 * CompletionEventLog.
	 */
	protected CompletionEventLog copyEntity_LOGS(CompletionEventLog originalCompletionEventLog, Map<String, Object> newIdFields, CompletionEventLog_Id newId, DataElementDefinition childDefinition) {
		return (CompletionEventLog) privateCopyEntity(originalCompletionEventLog, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, CompletionEventLog_Id targetCompletionEventLogId) {
	}

	/**
	 * The empty default binds nothing to the query for the log list.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, CompletionEvent parentCompletionEvent) {
	}

	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, CompletionEventLogs logs, CompletionEvent parentCompletionEvent) {
	}

	/**
	 * Per-list defaults for PARAMETERS. Here the parent argument is the CompletionEventLog that
	 * owns the parameter rows, not the completion event.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, CompletionEventLogParameters parameters, CompletionEventLog sourceCompletionEventLog) {
	}

	/**
	 * Both owners are log entries. The default passes its arguments unchanged to privateCopyList.
	 */
	protected void copyList_PARAMETERS(CompletionEventLog originalOwner, CompletionEventLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, CompletionEventLogParameter sourceCompletionEventLogParameter) {
	}

	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, CompletionEventLogParameter_DTO changedDTO, CompletionEventLogParameter originalCompletionEventLogParameter) {
	}

	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, CompletionEventLogParameter_DTO newCompletionEventLogParameterDTO) {
	}

	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, CompletionEventLogParameter targetCompletionEventLogParameter) {
	}

	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, CompletionEventLogParameter targetCompletionEventLogParameter) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to CompletionEventLogParameter.
	 */
	protected CompletionEventLogParameter copyEntity_PARAMETERS(CompletionEventLogParameter originalCompletionEventLogParameter, Map<String, Object> newIdFields, CompletionEventLogParameter_Id newId, DataElementDefinition childDefinition) {
		return (CompletionEventLogParameter) privateCopyEntity(originalCompletionEventLogParameter, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, CompletionEventLogParameter_Id targetCompletionEventLogParameterId) {
	}

	/**
	 * The query is bound against a single log entry, matching the cast done in bindListQuery. The
	 * empty default changes nothing.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, CompletionEventLog parentCompletionEventLog) {
	}

	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, CompletionEventLogParameters parameters, CompletionEventLog parentCompletionEventLog) {
	}

	/**
	 * Per-list defaults for RELATED_OBJECTS, which is owned directly by the completion event.
	 */
	protected void afterPopulateList_RELATED_OBJECTS(ItemList<DataElement> targetList, CompletionEventRelatedObjects relatedObjects, CompletionEvent sourceCompletionEvent) {
	}

	/**
	 * The default passes its arguments unchanged to privateCopyList.
	 */
	protected void copyList_RELATED_OBJECTS(CompletionEvent originalOwner, CompletionEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_RELATED_OBJECTS(DataElement targetDataElement, CompletionEventRelatedObject sourceCompletionEventRelatedObject) {
	}

	protected void beforeChangeElement_RELATED_OBJECTS(DataElement sourceDataElement, CompletionEventRelatedObject_DTO changedDTO, CompletionEventRelatedObject originalCompletionEventRelatedObject) {
	}

	protected void beforeAddElement_RELATED_OBJECTS(DataElement sourceDataElement, CompletionEventRelatedObject_DTO newCompletionEventRelatedObjectDTO) {
	}

	protected void afterChangeElement_RELATED_OBJECTS(DataElement sourceDataElement, CompletionEventRelatedObject targetCompletionEventRelatedObject) {
	}

	protected void afterAddElement_RELATED_OBJECTS(DataElement sourceDataElement, CompletionEventRelatedObject targetCompletionEventRelatedObject) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result to CompletionEventRelatedObject.
	 */
	protected CompletionEventRelatedObject copyEntity_RELATED_OBJECTS(CompletionEventRelatedObject originalCompletionEventRelatedObject, Map<String, Object> newIdFields, CompletionEventRelatedObject_Id newId, DataElementDefinition childDefinition) {
		return (CompletionEventRelatedObject) privateCopyEntity(originalCompletionEventRelatedObject, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_RELATED_OBJECTS(DataElement sourceElement, CompletionEventRelatedObject_Id targetCompletionEventRelatedObjectId) {
	}

	/**
	 * The empty default leaves the related-object query as the caller passed it.
	 */
	protected void bindListQuery_RELATED_OBJECTS(BindableQuery query, CompletionEvent parentCompletionEvent) {
	}

	/**
	 * Last per-list hook. The empty default does nothing after the related objects have been
	 * saved.
	 */
	protected void afterSaveList_RELATED_OBJECTS(ItemList<DataElement> sourceList, CompletionEventRelatedObjects relatedObjects, CompletionEvent parentCompletionEvent) {
	}
}
