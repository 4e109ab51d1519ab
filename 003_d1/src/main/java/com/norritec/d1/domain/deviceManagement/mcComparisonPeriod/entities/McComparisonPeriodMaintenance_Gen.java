/*
 * Defines the page maintenance base for one comparison-period entity and its single child list,
 * "LOGS". The STRUCTURE constants name the fields of the root record and the log rows. The
 * framework calls the final methods with generic entity, DTO and id types. Each one casts its
 * arguments and forwards them to a protected overload typed for this entity, and those overloads
 * do nothing unless a subclass overrides them. Every list-level callback compares the list name
 * with "LOGS": a match goes to the matching _LOGS hook, and any other name goes to invalidList.
 * Copying uses privateCopyEntity and privateCopyList by default.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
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
 * The generic overloads are final, so a subclass can't bypass the casts. It changes behaviour only
 * by overriding the typed hooks that the final methods forward to.
 */
abstract class McComparisonPeriodMaintenance_Gen extends EntityPageMaintenance<McComparisonPeriod> {
	/**
	 * Declares no constants.
	 */
	public interface DEFAULTS {
	}

	/**
	 * Each constant wraps a column name in a typed field object: string, decimal, integer,
	 * date-time or XML. Values read or written through it get that type.
	 */
	public interface STRUCTURE {
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		
		StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
		
		XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
		
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		
		StringRowField COMPAR_PERIOD_ID = new StringRowField("COMPAR_PERIOD_ID");
		
		BigDecimalRowField COMPAR_RES = new BigDecimalRowField("COMPAR_RES");
		
		StringRowField COMPAR_TYPE_CD = new StringRowField("COMPAR_TYPE_CD");
		
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		
		DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
		
		DateTimeRowField EXAM_END_DTTM = new DateTimeRowField("EXAM_END_DTTM");
		
		StringRowField EXAM_MEASR_COMP_ID = new StringRowField("EXAM_MEASR_COMP_ID");
		
		DateTimeRowField EXAM_STRT_DTTM = new DateTimeRowField("EXAM_STRT_DTTM");
		
		StringRowField LOW_QUAL_COND_CD = new StringRowField("LOW_QUAL_COND_CD");
		
		StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
		
		BigIntegerRowField RANK = new BigIntegerRowField("RANK");
		
		DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
		
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		

		/**
		 * Only the period id is exposed as a header field. It uses the same name as the row field
		 * COMPAR_PERIOD_ID but is a header-field type.
		 */
		public interface HEADER {
			StringHeaderField COMPAR_PERIOD_ID = new StringHeaderField("COMPAR_PERIOD_ID");

		}

		/**
		 * The string in name is the same literal the dispatch methods below compare against. If
		 * one is renamed without the other, calls for this list end up in invalidList.
		 */
		public interface list_LOGS {
			ServiceListConstant name = new ServiceListConstant("LOGS");
			
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			
			StringRowField COMPAR_PERIOD_ID = new StringRowField("COMPAR_PERIOD_ID");
			
			StringRowField DESCR100 = new StringRowField("DESCR100");
			
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			
			/**
			 * Built with a raw constructor and stored under a parameterized type. The second type
			 * argument is fully qualified because its simple name clashes with the imported
			 * base-api lookup.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField(
					"LOG_ENTRY_TYPE_FLG");
			
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			
			StringRowField STATUS_CD = new StringRowField("STATUS_CD");
			
			StringRowField USER_ID = new StringRowField("USER_ID");
			
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

	}

	/**
	 * Casting to McComparisonPeriod means any other entity type fails here with a
	 * ClassCastException, before any subclass hook runs.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (McComparisonPeriod) sourceEntity);
	}

	/**
	 * Both the DTO and the original entity are narrowed before forwarding. The overridden hook can
	 * then compare the new values with the entity's values without casting.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (McComparisonPeriod_DTO) newDTO, (McComparisonPeriod) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (McComparisonPeriod) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (McComparisonPeriod_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (McComparisonPeriod) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (McComparisonPeriod) targetEntity);
	}

	/**
	 * The cast to McComparisonPeriod_Id makes the call resolve to the typed overload below.
	 * Without it, the call would resolve back to this method.
	 */
	@Override
	protected final McComparisonPeriod copyEntityRoot(McComparisonPeriod original, Map<String,Object> newIdFields,
			EntityId<? super McComparisonPeriod> newId, DataElementDefinition childDefinition) {
		return (McComparisonPeriod) copyEntityRoot(original, newIdFields, (McComparisonPeriod_Id) newId,
				childDefinition);
	}

	/**
	 * The typed root hooks from here on have empty bodies. A subclass overrides only the steps it
	 * needs, and the rest stay no-ops.
	 */
	protected void afterReadRoot(DataElement targetElement, McComparisonPeriod sourceMcComparisonPeriod) {
	}

	protected void beforeChangeRoot(DataElement sourceElement, McComparisonPeriod_DTO newDTO,
			McComparisonPeriod originalMcComparisonPeriod) {
	}

	protected void afterChangeRoot(DataElement sourceElement, McComparisonPeriod targetMcComparisonPeriod) {
	}

	protected void beforeAddRoot(DataElement sourceElement, McComparisonPeriod_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement, McComparisonPeriod newMcComparisonPeriod) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement, McComparisonPeriod targetMcComparisonPeriod) {
	}

	/**
	 * The default copy goes through the framework's privateCopyEntity and casts the result back.
	 * An override can change the copy or replace it.
	 */
	protected McComparisonPeriod copyEntityRoot(McComparisonPeriod originalMcComparisonPeriod,
			Map<String,Object> newIdFields, McComparisonPeriod_Id newId, DataElementDefinition childDefinition) {
		return (McComparisonPeriod) privateCopyEntity(originalMcComparisonPeriod, newIdFields, newId, childDefinition);
	}

	/**
	 * Writing "LOGS".equals(listName) means a null list name falls through to invalidList instead
	 * of throwing a NullPointerException.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, sourceEntity);
			return;
		}
		// Reached for every name other than "LOGS", because this page declares no other list.
		invalidList(listName);
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String,Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("LOGS".equals(listName)) {
			copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The hook returns the same generic type E it received, so callers need no cast.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String,Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("LOGS".equals(listName)) {
			// The cast to E is unchecked. It holds only because copyEntity_LOGS returns the copy
			// of the entity it was given.
			return (E) copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		// Runs only if invalidList returns normally. The caller then gets null instead of a copy.
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * No list is created through this path, "LOGS" included. The name comes from the ItemList
	 * itself because this callback has no listName parameter.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Every list name, "LOGS" included, goes to invalidList. Log rows are therefore never saved
	 * through this callback.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * The private bridges below narrow SimpleEntityList to McComparisonPeriodLogs and
	 * BusinessEntity to McComparisonPeriod. They are private, so the cast step can't be
	 * overridden.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_LOGS(targetList, (McComparisonPeriodLogs) sourceList, (McComparisonPeriod) sourceListParent);
	}

	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, McComparisonPeriodLogs logs,
			McComparisonPeriod sourceMcComparisonPeriod) {
	}

	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String,Object> parentIdFields, ListDefinition listDef) {
		copyList_LOGS((McComparisonPeriod) originalOwner, (McComparisonPeriod) newOwner, parentIdFields, listDef);
	}

	/**
	 * By default the whole LOGS list is copied through privateCopyList, using parentIdFields for
	 * the new owner's keys. Override this to filter the rows or skip them.
	 */
	protected void copyList_LOGS(McComparisonPeriod originalOwner, McComparisonPeriod newOwner,
			Map<String,Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_LOGS(targetElement, (McComparisonPeriodLog) sourceEntity);
	}

	private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_LOGS(sourceElement, (McComparisonPeriodLog_DTO) changedDto,
				(McComparisonPeriodLog) originalEntity);
	}

	private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_LOGS(sourceElement, (McComparisonPeriodLog_DTO) newDto);
	}

	private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_LOGS(sourceElement, (McComparisonPeriodLog) targetEntity);
	}

	private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_LOGS(sourceElement, (McComparisonPeriodLog) targetEntity);
	}

	/**
	 * The cast to McComparisonPeriodLog_Id picks the typed overload further down rather than this
	 * generic one.
	 */
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String,Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) copyEntity_LOGS((McComparisonPeriodLog) original, newIdFields, (McComparisonPeriodLog_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_LOGS(DataElement targetDataElement,
			McComparisonPeriodLog sourceMcComparisonPeriodLog) {
	}

	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, McComparisonPeriodLog_DTO changedDTO,
			McComparisonPeriodLog originalMcComparisonPeriodLog) {
	}

	protected void beforeAddElement_LOGS(DataElement sourceDataElement,
			McComparisonPeriodLog_DTO newMcComparisonPeriodLogDTO) {
	}

	protected void afterChangeElement_LOGS(DataElement sourceDataElement,
			McComparisonPeriodLog targetMcComparisonPeriodLog) {
	}

	protected void afterAddElement_LOGS(DataElement sourceDataElement,
			McComparisonPeriodLog targetMcComparisonPeriodLog) {
	}

	/**
	 * The default copies one log row through privateCopyEntity. copyList_LOGS and the framework's
	 * copy process decide which rows reach this hook.
	 */
	protected McComparisonPeriodLog copyEntity_LOGS(McComparisonPeriodLog originalMcComparisonPeriodLog,
			Map<String,Object> newIdFields, McComparisonPeriodLog_Id newId, DataElementDefinition childDefinition) {
		return (McComparisonPeriodLog) privateCopyEntity(originalMcComparisonPeriodLog, newIdFields, newId,
				childDefinition);
	}

	/**
	 * The delete hook receives only the log row's id, not a loaded entity. An override that needs
	 * row data must fetch it itself.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_LOGS(sourceElement, (McComparisonPeriodLog_Id) targetId);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
			McComparisonPeriodLog_Id targetMcComparisonPeriodLogId) {
	}

	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_LOGS(query, (McComparisonPeriod) parentEntity);
	}

	/**
	 * The default binds nothing to the query, so the LOGS list query runs with whatever the
	 * framework has already bound.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, McComparisonPeriod parentMcComparisonPeriod) {
	}

	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_LOGS(sourceList, (McComparisonPeriodLogs) entityList, (McComparisonPeriod) parentEntity);
	}

	/**
	 * Called after the LOGS list has been saved. It gets both the submitted elements and the saved
	 * entity list for any follow-up work.
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, McComparisonPeriodLogs logs,
			McComparisonPeriod parentMcComparisonPeriod) {
	}

}
