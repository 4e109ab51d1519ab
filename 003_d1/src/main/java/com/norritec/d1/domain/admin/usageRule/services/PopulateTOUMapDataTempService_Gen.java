/*
 * Declares the page structure for a page maintenance with no header fields and one list,
 * TOU_MAP_DATA_LIST, whose rows carry a time-of-use code string and a date-time. It routes
 * list-level operations by list name to per-list hooks. Each final dispatcher compares the name to
 * the literal "TOU_MAP_DATA_LIST" and calls the matching _TOU_MAP_DATA_LIST hook, or passes any
 * other name to invalidList. The hooks are empty by default except the copy hooks, which delegate
 * to privateCopyList and privateCopyEntity; the subclass PopulateTOUMapDataTempService reads the
 * list rows with these constants in its change method.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
abstract class PopulateTOUMapDataTempService_Gen extends AbstractPageMaintenance {

	/**
	 * Field and list constants of the page structure.
	 */
	public static interface STRUCTURE {

		public static interface HEADER {

		}

		public static interface list_TOU_MAP_DATA_LIST {

			/**
			 * The dispatchers compare against the literal "TOU_MAP_DATA_LIST", not this constant,
			 * so renaming one without the other sends every list call to invalidList.
			 */
			public static ServiceListConstant name = new ServiceListConstant("TOU_MAP_DATA_LIST");

			/**
			 * Read as a String by the subclass, where a blank or null value leaves the row without
			 * a time of use.
			 */
			public static StringField D1_TOU_CD = new StringField("D1_TOU_CD");

			/**
			 * Copied by the subclass into each row's input data as the time-of-use map date-time.
			 */
			public static DateTimeField TOU_MAP_DATA_DTTM = new DateTimeField("TOU_MAP_DATA_DTTM");
		}

	}

	/**
	 * Default values of the page.
	 */
	public static interface DEFAULTS {

	}

	// A null listName falls to invalidList rather than throwing, because the literal is the
	// receiver of equals; "TOU_MAP_DATA_LIST" goes to afterPopulateElement_TOU_MAP_DATA_LIST with
	// the same element and entity.
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			afterPopulateElement_TOU_MAP_DATA_LIST(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	// Final like every dispatcher here, so behaviour for the list changes only by overriding the
	// matching _TOU_MAP_DATA_LIST hook.
	protected final void beforeChangeElement(DataElement element, String listName,
			DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			beforeChangeElement_TOU_MAP_DATA_LIST(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName,
			DataTransferObject newDto) {

		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			beforeAddElement_TOU_MAP_DATA_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterChangeElement(DataElement element, String listName,
			BusinessEntity entity) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			afterChangeElement_TOU_MAP_DATA_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterAddElement(DataElement sourceElement, String listName,
			BusinessEntity targetEntity) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			afterAddElement_TOU_MAP_DATA_LIST(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
			EntityId targetId) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			aboutToDeleteElement_TOU_MAP_DATA_LIST(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	// The target list, source list and parent pass through unchanged; the default hook ignores
	// them.
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			afterPopulateList_TOU_MAP_DATA_LIST(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {

		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			bindListQuery_TOU_MAP_DATA_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	// Routes to copyList_TOU_MAP_DATA_LIST, whose default forwards all four values to
	// privateCopyList.
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			copyList_TOU_MAP_DATA_LIST(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	// Returns the hook's copy for the known list; for any other name it calls invalidList and then
	// returns null if that call returns, so callers must allow for a null result.
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			return copyEntity_TOU_MAP_DATA_LIST(original, newIdFields, newId,
					childDefinition);
		}
		invalidList(listName);

		return null;
	}

	// Accepts no list name at all: every call, TOU_MAP_DATA_LIST included, goes to invalidList,
	// and there is no after-save hook for the list.
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
			SimpleEntityList entityList, BusinessEntity parentEntity) {
		invalidList(listName);
	}

	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
			ListLastInfo lastInfo) {

		// The name comes from itemList itself, so itemList must not be null; only the
		// five-argument hook is called.
		String listName = itemList.getName();

		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			createList_TOU_MAP_DATA_LIST(itemList, sourceParentElement, sourceParentEntity,
					elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	// Routes to saveList_TOU_MAP_DATA_LIST, whose default saves nothing; the shown subclass works
	// on the rows in change and does not override it.
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("TOU_MAP_DATA_LIST".equals(listName)) {
			saveList_TOU_MAP_DATA_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

	protected void afterPopulateList_TOU_MAP_DATA_LIST(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	// An override replaces this delegation, so it must call privateCopyList itself to keep the
	// standard copy.
	protected void copyList_TOU_MAP_DATA_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_TOU_MAP_DATA_LIST(DataElement targetElement,
			BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_TOU_MAP_DATA_LIST(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_TOU_MAP_DATA_LIST(DataElement sourceElement,
			DataTransferObject newDto) {
	}

	protected void afterChangeElement_TOU_MAP_DATA_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {
	}

	protected void afterAddElement_TOU_MAP_DATA_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_TOU_MAP_DATA_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// The cast to E is not checked here; it relies on privateCopyEntity returning an entity of
		// original's type, hence the unchecked suppression on the class.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);

	}

	protected void aboutToDeleteElement_TOU_MAP_DATA_LIST(DataElement sourceElement, EntityId targetId) {
	}

	// Binds nothing to the query by default.
	protected void bindListQuery_TOU_MAP_DATA_LIST(BindableQuery query,
			BusinessEntity parentEntity) {
	}

	// Deprecated four-argument form, final and empty; createList calls only the five-argument
	// version below.
	@Deprecated
	protected final void createList_TOU_MAP_DATA_LIST(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef) {
	}

	// Default creates no rows and ignores lastInfo.
	protected void createList_TOU_MAP_DATA_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
	}

	// Empty by default, so saving this list has no effect unless overridden.
	protected void saveList_TOU_MAP_DATA_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

}
