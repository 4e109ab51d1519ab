package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;

import java.util.Map;

/**
 * Routes each framework list callback to a hook named after the list. Only IN_IC_LIST and
 * OUT_IC_LIST are known; any other name, including null, is passed to invalidList. Adding a list
 * means adding a branch to every dispatcher below and a matching set of hooks.
 */
abstract class ShiftIntervalsService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {
	/**
	 * The definition of the fields in this service.
	 * 
	 */
	public interface STRUCTURE {

		static com.norritec.base.support.service.constants.DateTimeField START_DTTM = new com.norritec.base.support.service.constants.DateTimeField(
				"START_DTTM");

		static com.norritec.base.support.service.constants.DateTimeField NEW_START_DTTM = new com.norritec.base.support.service.constants.DateTimeField(
				"NEW_START_DTTM");

		static com.norritec.base.support.service.constants.TimeIntervalField TARGET_SPI = new com.norritec.base.support.service.constants.TimeIntervalField(
				"TARGET_SPI");

		static com.norritec.base.support.service.constants.StringField TARGET_UOM_CD = new com.norritec.base.support.service.constants.StringField(
				"TARGET_UOM_CD");

		static com.norritec.base.support.service.constants.TimeIntervalField CMSO_SPI = new com.norritec.base.support.service.constants.TimeIntervalField(
				"CMSO_SPI");

		static com.norritec.base.support.service.constants.DateTimeField CMSO_START_DTTM = new com.norritec.base.support.service.constants.DateTimeField(
				"CMSO_START_DTTM");

		static com.norritec.base.support.service.constants.StringField CMSO_UOM_CD = new com.norritec.base.support.service.constants.StringField(
				"CMSO_UOM_CD");

		static com.norritec.base.support.service.constants.StringField IDG_MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringField(
				"IDG_MEASR_COMP_ID");

		static com.norritec.base.support.service.constants.StringField IDG_MEASR_COMP_TYPE_CD = new com.norritec.base.support.service.constants.StringField(
				"IDG_MEASR_COMP_TYPE_CD");

		static com.norritec.base.support.service.constants.TimeIntervalField IDG_SPI = new com.norritec.base.support.service.constants.TimeIntervalField(
				"IDG_SPI");

		static com.norritec.base.support.service.constants.StringField IDG_UOM_CD = new com.norritec.base.support.service.constants.StringField(
				"IDG_UOM_CD");

		/**
		 * The definition of the standard header for this service.
		 * 
		 */
		public interface HEADER {

		}

		/**
		 * Input rows, each with a condition flag, a decimal value and a sequence number.
		 */
		public interface list_IN_IC_LIST {

			static com.norritec.base.support.service.constants.StringField MSRMT_COND_FLG = new com.norritec.base.support.service.constants.StringField(
					"MSRMT_COND_FLG");

			static com.norritec.base.support.service.constants.BigDecimalField MSRMT_VAL = new com.norritec.base.support.service.constants.BigDecimalField(
					"MSRMT_VAL");

			static com.norritec.base.support.service.constants.BigIntegerField SEQNO = new com.norritec.base.support.service.constants.BigIntegerField(
					"SEQNO");

			/**
			 * Must stay equal to the "IN_IC_LIST" literals in the dispatchers, which compare
			 * strings rather than this constant. If the two differ, this list's callbacks reach
			 * invalidList.
			 */
			static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
					"IN_IC_LIST");
		}

		/**
		 * Output rows carry the same three fields as the input rows, under CMSO_ prefixed names.
		 */
		public interface list_OUT_IC_LIST {

			static com.norritec.base.support.service.constants.StringField CMSO_MSRMT_COND_FLG = new com.norritec.base.support.service.constants.StringField(
					"CMSO_MSRMT_COND_FLG");

			static com.norritec.base.support.service.constants.BigDecimalField CMSO_MSRMT_VAL = new com.norritec.base.support.service.constants.BigDecimalField(
					"CMSO_MSRMT_VAL");

			static com.norritec.base.support.service.constants.BigIntegerField CMSO_SEQNO = new com.norritec.base.support.service.constants.BigIntegerField(
					"CMSO_SEQNO");

			/**
			 * Must stay equal to the "OUT_IC_LIST" literals in the dispatchers, for the same
			 * reason as the input list name.
			 */
			static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
					"OUT_IC_LIST");
		}
	}

	/**
	 * The definition of the defaults for this service.
	 */
	public interface DEFAULTS {

	}

	/**
	 * This is called immediately after creating a new data element; forwards to the hook of the named list.
	 * 
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		// The literal is on the left, so a null list name falls through to invalidList instead of
		// throwing.
		if ("IN_IC_LIST".equals(listName)) {
			this.afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Called BEFORE an element is changed; forwards to the hook of the named list.
	 * 
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			this.beforeChangeElement_IN_IC_LIST(element, sourceDto, originalEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Called BEFORE an element is added; forwards to the hook of the named list.
	 * 
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("IN_IC_LIST".equals(listName)) {
			this.beforeAddElement_IN_IC_LIST(sourceElement, newDto);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Called AFTER an element has been changed; forwards to the hook of the named list.
	 * 
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("IN_IC_LIST".equals(listName)) {
			this.afterChangeElement_IN_IC_LIST(element, entity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.afterChangeElement_OUT_IC_LIST(element, entity);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Called AFTER an element has been added; forwards to the hook of the named list.
	 * 
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			this.afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Called BEFORE an element is deleted; forwards to the hook of the named list.
	 * 
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("IN_IC_LIST".equals(listName)) {
			this.aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * This is called immediately after populating an itemList; forwards to the hook of the named list.
	 * 
	 */
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("IN_IC_LIST".equals(listName)) {
			this.afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Binds the list query to the parent entity; forwards to the hook of the named list.
	 * 
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		// Both list hooks are empty by default, so the query stays unbound unless a subclass
		// overrides them.
		if ("IN_IC_LIST".equals(listName)) {
			this.bindListQuery_IN_IC_LIST(query, parentEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.bindListQuery_OUT_IC_LIST(query, parentEntity);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Copies a list from the original owner to the new owner; forwards to the hook of the named list.
	 * 
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			this.copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Creates a copy of a child entity; forwards to the hook of the named list.
	 * 
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			return this.copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			return this.copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
		}
		else {
			// For an unknown name this returns null if invalidList returns normally, so callers
			// cannot assume they got a copy.
			this.invalidList(listName);
			return null;
		}
	}

	/**
	 * Called AFTER a list has been saved. No list of this service supports it.
	 * 
	 */
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		// There is no branch here. Every list name, including the two known ones, goes to
		// invalidList, so a call for either list ends there.
		this.invalidList(listName);
	}

	/**
	 * Creates new list based on the current list DTO.
	 * 
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, the name is read from the item list itself rather than
		// passed in.
		String listName = itemList.getName();
		if ("IN_IC_LIST".equals(listName)) {
			this.createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Saves list based on the current list DTO.
	 * 
	 */
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("IN_IC_LIST".equals(listName)) {
			this.saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			this.saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		}
		else {
			this.invalidList(listName);
		}
	}

	/**
	 * Subclasses should override this method to take action on the list AFTER it has been populated.
	 * 
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	/**
	 * Copies the list using the default copy.
	 * 
	 */
	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// An override that does not call privateCopyList drops the default copy for this list.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * This is called immediately after creating a new data element.
	 * 
	 */
	protected void afterPopulateElement_IN_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been changed.
	 * 
	 */
	protected void beforeChangeElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been added.
	 * 
	 */
	protected void beforeAddElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	 * Subclasses should override this method to take action on the element AFTER it has been changed.
	 * 
	 */
	protected void afterChangeElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element AFTER it has been added.
	 * 
	 */
	protected void afterAddElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Creates a copy of the original child entity using the default copy.
	 * 
	 */
	protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast. Generics are erased, so if privateCopyEntity returns another type, the
		// ClassCastException is thrown at the caller, not here.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been deleted.
	 * 
	 */
	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {
	}

	/**
	 * Subclasses should override this method to bind the query to the parent entity to get the list from.
	 * 
	 */
	protected void bindListQuery_IN_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * Hook for creating the list; does nothing by default.
	 * 
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated; the version taking a ListLastInfo is used instead.
	 * 
	 */

	@Deprecated

	protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * Hook for saving the list; does nothing by default.
	 * 
	 */
	protected void saveList_IN_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

	/**
	 * Subclasses should override this method to take action on the list AFTER it has been populated.
	 * 
	 */
	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	/**
	 * Copies the list using the default copy.
	 * 
	 */
	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// An override that does not call privateCopyList drops the default copy for this list.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * This is called immediately after creating a new data element.
	 * 
	 */
	protected void afterPopulateElement_OUT_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been changed.
	 * 
	 */
	protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been added.
	 * 
	 */
	protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	 * Subclasses should override this method to take action on the element AFTER it has been changed.
	 * 
	 */
	protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Subclasses should override this method to take action on the element AFTER it has been added.
	 * 
	 */
	protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Creates a copy of the original child entity using the default copy.
	 * 
	 */
	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast. Generics are erased, so if privateCopyEntity returns another type, the
		// ClassCastException is thrown at the caller, not here.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * Subclasses should override this method to take action on the element BEFORE it has been deleted.
	 * 
	 */
	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {
	}

	/**
	 * Subclasses should override this method to bind the query to the parent entity to get the list from.
	 * 
	 */
	protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * Hook for creating the list; does nothing by default.
	 * 
	 */
	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated; the version taking a ListLastInfo is used instead.
	 * 
	 */

	@Deprecated

	protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * Hook for saving the list; does nothing by default.
	 * 
	 */
	protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}
}
