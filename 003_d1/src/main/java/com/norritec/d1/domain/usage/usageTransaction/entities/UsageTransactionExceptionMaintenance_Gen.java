/*
 * Adapts the generic EntityPageMaintenance callbacks to the UsageTransactionException entity, its
 * CHARACTERISTICS list and its PARAMETERS list, and names the row, header and list fields a page
 * works with as typed constants. Each callback the framework calls with generic types is a final
 * method that casts its arguments to the concrete entity, DTO or id types and forwards them to a
 * protected overload of the same name. List callbacks first compare the list name against
 * "CHARACTERISTICS" and "PARAMETERS" to pick that overload, and any other name goes to
 * invalidList. The protected hooks are empty by default, so a subclass overrides only the steps it
 * needs, while the copy hooks fall back to privateCopyEntity and privateCopyList.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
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
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so a concrete subclass must supply whatever EntityPageMaintenance still requires. The
 * final bridge methods keep subclasses from replacing the casting and dispatch, and leave them
 * only the typed protected hooks.
 */
abstract class UsageTransactionExceptionMaintenance_Gen
		extends
		EntityPageMaintenance<UsageTransactionException> {

	/**
	 * Field constants for the root row of the page, keyed by column name. The nested interfaces
	 * hold the header key and the fields of each child list. Each constant wraps only the string
	 * it is built with, so a changed string here must also match the element definition the page
	 * uses.
	 */
	public static interface STRUCTURE {
		public static final StringRowField BO_DATA_AREA = new StringRowField(
				"BO_DATA_AREA");
		public static final StringRowField BO_STATUS_CD = new StringRowField(
				"BO_STATUS_CD");
		public static final StringRowField BO_STATUS_REASON_CD = new StringRowField(
				"BO_STATUS_REASON_CD");
		public static final StringRowField BUS_OBJ_CD = new StringRowField(
				"BUS_OBJ_CD");
		public static final DateTimeRowField CRE_DTTM = new DateTimeRowField(
				"CRE_DTTM");
		public static final StringRowField D1_USAGE_ID = new StringRowField(
				"D1_USAGE_ID");
		/**
		 * Built through the raw LookupRowField constructor, so the generic type on the declaration
		 * is checked by the compiler but not when the field is read at runtime. OPEN_CLOSE_FLG
		 * below is built the same way.
		 */
		public static final LookupRowField<ExceptionSeverityLookup, ExceptionSeverityLookup> EXCP_SEVERITY_FLG = new LookupRowField(
				"EXCP_SEVERITY_FLG");
		public static final BooleanRowField ILM_ARCH_SW = new BooleanRowField(
				"ILM_ARCH_SW");
		public static final DateRowField ILM_DT = new DateRowField(
				"ILM_DT");
		public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField(
				"MESSAGE_CAT_NBR");
		public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField(
				"MESSAGE_NBR");
		public static final LookupRowField<OpenCloseLookup, OpenCloseLookup> OPEN_CLOSE_FLG = new LookupRowField(
				"OPEN_CLOSE_FLG");
		public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField(
				"STATUS_UPD_DTTM");
		public static final StringRowField USAGE_EXCP_ID = new StringRowField(
				"USAGE_EXCP_ID");
		public static final StringRowField USAGE_EXCP_TYPE_CD = new StringRowField(
				"USAGE_EXCP_TYPE_CD");
		public static final StringRowField USG_GRP_CD = new StringRowField(
				"USG_GRP_CD");
		public static final StringRowField USG_RULE_CD = new StringRowField(
				"USG_RULE_CD");
		public static final BigIntegerRowField VERSION = new BigIntegerRowField(
				"VERSION");

		/**
		 * The header carries only USAGE_EXCP_ID, the key the root row is looked up by. It is a
		 * StringHeaderField, not a row field, even though the row has a field of the same name.
		 */
		public static interface HEADER {
			public static final StringHeaderField USAGE_EXCP_ID = new StringHeaderField(
					"USAGE_EXCP_ID");
		}

		/**
		 * Fields of each CHARACTERISTICS row. USAGE_EXCP_ID ties the row to its parent, and
		 * SEQ_NUM with CHAR_TYPE_CD tells the rows apart.
		 */
		public static interface list_CHARACTERISTICS {
			/**
			 * The string here must equal the literal "CHARACTERISTICS" that the dispatch methods
			 * compare against. If the two differ, callbacks for this list reach invalidList
			 * instead of the list's hooks.
			 */
			public static final ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");

			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField(
					"ADHOC_CHAR_VAL");
			public static final StringRowField CHAR_TYPE_CD = new StringRowField(
					"CHAR_TYPE_CD");
			public static final StringRowField CHAR_VAL = new StringRowField(
					"CHAR_VAL");
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField(
					"CHAR_VAL_FK1");
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField(
					"CHAR_VAL_FK2");
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField(
					"CHAR_VAL_FK3");
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField(
					"CHAR_VAL_FK4");
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField(
					"CHAR_VAL_FK5");
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField(
					"SEQ_NUM");
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField(
					"SRCH_CHAR_VAL");
			public static final StringRowField USAGE_EXCP_ID = new StringRowField(
					"USAGE_EXCP_ID");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");
		}

		/**
		 * Fields of each PARAMETERS row. PARM_SEQ orders the values, and MSG_PARM_TYP_FLG says how
		 * MSG_PARM_VAL is to be read.
		 */
		public static interface list_PARAMETERS {
			/**
			 * Must equal the literal "PARAMETERS" used by every list dispatch method below.
			 */
			public static final ServiceListConstant name = new ServiceListConstant(
					"PARAMETERS");

			public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField(
					"MSG_PARM_TYP_FLG");
			public static final StringRowField MSG_PARM_VAL = new StringRowField(
					"MSG_PARM_VAL");
			public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField(
					"PARM_SEQ");
			public static final StringRowField USAGE_EXCP_ID = new StringRowField(
					"USAGE_EXCP_ID");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");
		}
	}

	/**
	 * Holds no default values, so nothing here pre-fills a new root or list row.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Bridges the framework's generic read callback to the typed afterReadRoot overload. A source
	 * entity of any other class fails here with ClassCastException before the hook runs.
	 * Root-level bridges are final so the cast cannot be skipped.
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (UsageTransactionException) sourceEntity);
	}

	/**
	 * Casts the DTO to UsageTransactionException_DTO and the original to
	 * UsageTransactionException, then forwards them. The DTO carries the changed values and the
	 * entity still holds the stored ones, so an override can compare the two.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement,
				(UsageTransactionException_DTO) newDTO,
				(UsageTransactionException) originalEntity);
	}

	/**
	 * Runs after the change is applied and passes the updated entity to the typed hook.
	 */
	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement,
				(UsageTransactionException) targetEntity);
	}

	/**
	 * Before an add there is no entity yet, so only the new DTO is cast and passed on.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		beforeAddRoot(sourceElement,
				(UsageTransactionException_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		afterAddRoot(sourceElement,
				(UsageTransactionException) newEntity);
	}

	/**
	 * Passes the entity that is about to be deleted to the typed aboutToDeleteRoot hook.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement,
				(UsageTransactionException) targetEntity);
	}

	/**
	 * Overrides the base copy for the root. It narrows newId to UsageTransactionException_Id, so
	 * an id of another entity type fails here with ClassCastException rather than inside the copy.
	 */
	@Override
	protected final UsageTransactionException copyEntityRoot(
			UsageTransactionException original,
			Map<String, Object> newIdFields,
			EntityId<? super UsageTransactionException> newId,
			DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields,
				(UsageTransactionException_Id) newId, childDefinition);
	}

	/**
	 * Chooses the list's typed populate hook from the list name. Because the literal is on the
	 * left of equals, a null listName does not throw here. It fails both tests and reaches
	 * invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		// Matching is exact and case-sensitive, so "characteristics" would not match and would
		// reach invalidList.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
		} else {
			// Handles any name other than the two lists, for example "NOTES", without calling a
			// list hook.
			invalidList(listName);
		}
	}

	/**
	 * Same name dispatch as afterPopulateElement. The matching private bridge casts the DTO and
	 * the original element to that list's concrete types.
	 */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto,
					originalEntity);
		} else if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the pre-add callback for a new list row by list name.
	 */
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		} else if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the post-change callback for a list row by list name.
	 */
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
		} else if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the post-add callback for a list row by list name.
	 */
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the pre-delete callback, which receives only the row's EntityId and not a loaded
	 * entity.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		} else if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the callback that runs after a whole list is populated, passing the filled page
	 * list, the entity list and the parent.
	 */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList,
					sourceListParent);
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, sourceList,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Lets a list's hook bind parameters on the query that reads that list for the given parent
	 * entity.
	 */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
		} else if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches copying of a child list when the parent is copied. parentIdFields carries the new
	 * parent's key values for the copied rows.
	 */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields,
					listDef);
		} else if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS(originalOwner, newOwner, parentIdFields,
					listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copies one list element by list name. The generic E lets the caller keep its own entity type
	 * while each branch casts to the concrete type.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId,
					childDefinition);
		} else if ("PARAMETERS".equals(listName)) {
			return copyEntity_PARAMETERS(original, newIdFields, newId,
					childDefinition);
		} else {
			invalidList(listName);
			// Reached only for an unmatched name. If invalidList returns normally, the caller
			// receives null instead of a copy.
			return null;
		}
	}

	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
		} else if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Passes every list name read from itemList to invalidList, so neither CHARACTERISTICS nor
	 * PARAMETERS reaches any list-specific step through this method.
	 */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Like createList, hands the name straight to invalidList for every list, whatever the name
	 * is.
	 */
	protected final void saveList(String listName,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Private bridge that casts the generic list and parent to the CHARACTERISTICS types before
	 * calling the protected hook.
	 */
	private void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_CHARACTERISTICS(targetList,
				(UsageTransactionExceptionCharacteristics) sourceList,
				(UsageTransactionException) sourceListParent);
	}

	/**
	 * Empty by default. An override can adjust targetList after it has been filled from the
	 * characteristics of sourceUsageTransactionException.
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			UsageTransactionExceptionCharacteristics characteristics,
			UsageTransactionException sourceUsageTransactionException) {
	}

	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_CHARACTERISTICS((UsageTransactionException) originalOwner,
				(UsageTransactionException) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies the list through privateCopyList. An override that does not call
	 * privateCopyList leaves the new owner without the copied characteristics.
	 */
	protected void copyList_CHARACTERISTICS(
			UsageTransactionException originalOwner,
			UsageTransactionException newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_CHARACTERISTICS(
			DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(targetElement,
				(UsageTransactionExceptionCharacteristic) sourceEntity);
	}

	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(sourceElement,
				(UsageTransactionExceptionCharacteristic_DTO) changedDto,
				(UsageTransactionExceptionCharacteristic) originalEntity);
	}

	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject newDto) {
		beforeAddElement_CHARACTERISTICS(sourceElement,
				(UsageTransactionExceptionCharacteristic_DTO) newDto);
	}

	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(sourceElement,
				(UsageTransactionExceptionCharacteristic) targetEntity);
	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(sourceElement,
				(UsageTransactionExceptionCharacteristic) targetEntity);
	}

	/**
	 * The (E) cast is unchecked, so it is not verified at runtime here. A wrong result type would
	 * only fail where the caller uses the returned value.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) copyEntity_CHARACTERISTICS(
				(UsageTransactionExceptionCharacteristic) original,
				newIdFields,
				(UsageTransactionExceptionCharacteristic_Id) newId,
				childDefinition);
	}

	/**
	 * Empty typed hooks for single CHARACTERISTICS rows, run by the dispatch methods above.
	 * Before-hooks get the DTO and after-hooks get the saved entity.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			UsageTransactionExceptionCharacteristic sourceUsageTransactionExceptionCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageTransactionExceptionCharacteristic_DTO changedDTO,
			UsageTransactionExceptionCharacteristic originalUsageTransactionExceptionCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageTransactionExceptionCharacteristic_DTO newUsageTransactionExceptionCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageTransactionExceptionCharacteristic targetUsageTransactionExceptionCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageTransactionExceptionCharacteristic targetUsageTransactionExceptionCharacteristic) {
	}

	/**
	 * The default copies one characteristic with privateCopyEntity and casts the result.
	 * newIdFields and newId give the key the copy is stored under.
	 */
	protected UsageTransactionExceptionCharacteristic copyEntity_CHARACTERISTICS(
			UsageTransactionExceptionCharacteristic originalUsageTransactionExceptionCharacteristic,
			Map<String, Object> newIdFields,
			UsageTransactionExceptionCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageTransactionExceptionCharacteristic) privateCopyEntity(
				originalUsageTransactionExceptionCharacteristic, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Casts the generic id to UsageTransactionExceptionCharacteristic_Id. Any other id class fails
	 * with ClassCastException.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
			EntityId targetId) {
		aboutToDeleteElement_CHARACTERISTICS(sourceElement,
				(UsageTransactionExceptionCharacteristic_Id) targetId);
	}

	/**
	 * Receives only the id of the row being deleted. The characteristic is not loaded before this
	 * hook runs.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			UsageTransactionExceptionCharacteristic_Id targetUsageTransactionExceptionCharacteristicId) {
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(query,
				(UsageTransactionException) parentEntity);
	}

	/**
	 * Empty, so the characteristics query runs with only the bindings the base class supplies.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			UsageTransactionException parentUsageTransactionException) {
	}

	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(sourceList,
				(UsageTransactionExceptionCharacteristics) entityList,
				(UsageTransactionException) parentEntity);
	}

	/**
	 * Empty hook that runs after the characteristics list is saved, with both the page list and
	 * the entity list at hand.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			UsageTransactionExceptionCharacteristics characteristics,
			UsageTransactionException parentUsageTransactionException) {
	}

	/**
	 * The PARAMETERS members from here on mirror the CHARACTERISTICS members, using
	 * UsageTransactionExceptionParameter types. This bridge casts the list and the parent before
	 * calling the typed hook.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_PARAMETERS(targetList,
				(UsageTransactionExceptionParameters) sourceList,
				(UsageTransactionException) sourceListParent);
	}

	protected void afterPopulateList_PARAMETERS(
			ItemList<DataElement> targetList,
			UsageTransactionExceptionParameters parameters,
			UsageTransactionException sourceUsageTransactionException) {
	}

	private void copyList_PARAMETERS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_PARAMETERS((UsageTransactionException) originalOwner,
				(UsageTransactionException) newOwner, parentIdFields, listDef);
	}

	/**
	 * The default copies the parameter list with privateCopyList. Overriding it without calling
	 * privateCopyList drops the parameters from the copy.
	 */
	protected void copyList_PARAMETERS(UsageTransactionException originalOwner,
			UsageTransactionException newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_PARAMETERS(DataElement targetElement,
			BusinessEntity sourceEntity) {
		afterPopulateElement_PARAMETERS(targetElement,
				(UsageTransactionExceptionParameter) sourceEntity);
	}

	private void beforeChangeElement_PARAMETERS(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_PARAMETERS(sourceElement,
				(UsageTransactionExceptionParameter_DTO) changedDto,
				(UsageTransactionExceptionParameter) originalEntity);
	}

	private void beforeAddElement_PARAMETERS(DataElement sourceElement,
			DataTransferObject newDto) {
		beforeAddElement_PARAMETERS(sourceElement,
				(UsageTransactionExceptionParameter_DTO) newDto);
	}

	private void afterChangeElement_PARAMETERS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeElement_PARAMETERS(sourceElement,
				(UsageTransactionExceptionParameter) targetEntity);
	}

	private void afterAddElement_PARAMETERS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_PARAMETERS(sourceElement,
				(UsageTransactionExceptionParameter) targetEntity);
	}

	/**
	 * Unchecked generic cast, like copyEntity_CHARACTERISTICS. A result of the wrong type fails
	 * only at the caller.
	 */
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) copyEntity_PARAMETERS(
				(UsageTransactionExceptionParameter) original, newIdFields,
				(UsageTransactionExceptionParameter_Id) newId, childDefinition);
	}

	/**
	 * Empty typed hooks for single PARAMETERS rows. Override them to read or change a parameter
	 * row's DTO or entity.
	 */
	protected void afterPopulateElement_PARAMETERS(
			DataElement targetDataElement,
			UsageTransactionExceptionParameter sourceUsageTransactionExceptionParameter) {
	}

	protected void beforeChangeElement_PARAMETERS(
			DataElement sourceDataElement,
			UsageTransactionExceptionParameter_DTO changedDTO,
			UsageTransactionExceptionParameter originalUsageTransactionExceptionParameter) {
	}

	protected void beforeAddElement_PARAMETERS(
			DataElement sourceDataElement,
			UsageTransactionExceptionParameter_DTO newUsageTransactionExceptionParameterDTO) {
	}

	protected void afterChangeElement_PARAMETERS(
			DataElement sourceDataElement,
			UsageTransactionExceptionParameter targetUsageTransactionExceptionParameter) {
	}

	protected void afterAddElement_PARAMETERS(
			DataElement sourceDataElement,
			UsageTransactionExceptionParameter targetUsageTransactionExceptionParameter) {
	}

	/**
	 * The default copies one parameter with privateCopyEntity under the new id.
	 */
	protected UsageTransactionExceptionParameter copyEntity_PARAMETERS(
			UsageTransactionExceptionParameter originalUsageTransactionExceptionParameter,
			Map<String, Object> newIdFields,
			UsageTransactionExceptionParameter_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageTransactionExceptionParameter) privateCopyEntity(
				originalUsageTransactionExceptionParameter, newIdFields, newId,
				childDefinition);
	}

	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
			EntityId targetId) {
		aboutToDeleteElement_PARAMETERS(sourceElement,
				(UsageTransactionExceptionParameter_Id) targetId);
	}

	/**
	 * Receives only the id of the parameter row being deleted.
	 */
	protected void aboutToDeleteElement_PARAMETERS(
			DataElement sourceElement,
			UsageTransactionExceptionParameter_Id targetUsageTransactionExceptionParameterId) {
	}

	private void bindListQuery_PARAMETERS(BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_PARAMETERS(query, (UsageTransactionException) parentEntity);
	}

	/**
	 * Empty, so the parameters query is bound only by the base class unless a subclass overrides
	 * this.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query,
			UsageTransactionException parentUsageTransactionException) {
	}

	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
			SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_PARAMETERS(sourceList,
				(UsageTransactionExceptionParameters) entityList,
				(UsageTransactionException) parentEntity);
	}

	/**
	 * Empty hook that runs after the parameters list is saved.
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
			UsageTransactionExceptionParameters parameters,
			UsageTransactionException parentUsageTransactionException) {
	}

	/**
	 * Empty root-level hooks that the final bridges at the top of the class call with concrete
	 * types. A subclass overrides only the steps of read, add, change or delete it needs.
	 */
	protected void afterReadRoot(DataElement targetElement,
			UsageTransactionException sourceUsageTransactionException) {
	}

	protected void beforeChangeRoot(DataElement sourceElement,
			UsageTransactionException_DTO newDTO,
			UsageTransactionException originalUsageTransactionException) {
	}

	protected void afterChangeRoot(DataElement sourceElement,
			UsageTransactionException targetUsageTransactionException) {
	}

	protected void beforeAddRoot(DataElement sourceElement,
			UsageTransactionException_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement,
			UsageTransactionException newUsageTransactionException) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement,
			UsageTransactionException targetUsageTransactionException) {
	}

	/**
	 * The default copy of the root entity uses privateCopyEntity. copyList_CHARACTERISTICS and
	 * copyList_PARAMETERS are separate steps that the framework dispatches through copyList.
	 */
	protected UsageTransactionException copyEntityRoot(
			UsageTransactionException originalUsageTransactionException,
			Map<String, Object> newIdFields,
			UsageTransactionException_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageTransactionException) privateCopyEntity(
				originalUsageTransactionException, newIdFields, newId,
				childDefinition);
	}
}
