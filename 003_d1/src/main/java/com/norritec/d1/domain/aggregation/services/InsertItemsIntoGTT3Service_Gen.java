/*
 * Generated base for the items-list page service. It defines the ITEMS_LIST field keys and routes
 * the list callbacks of AbstractPageMaintenance to ITEMS_LIST-specific hooks. Each final
 * dispatcher compares the list name to "ITEMS_LIST", calls the matching hook and returns; any
 * other name goes to invalidList. The hooks are empty by default, except the copy hooks, which
 * fall back to privateCopyList and privateCopyEntity. Subclasses override the hooks, not the
 * dispatchers.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class InsertItemsIntoGTT3Service_Gen
		extends
			AbstractPageMaintenance {

	public interface STRUCTURE {

		public interface list_ITEMS_LIST {

			/**
			 * List name constant the subclass passes to getList to read the rows. Its value must
			 * match the "ITEMS_LIST" literal used by every dispatcher below.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("ITEMS_LIST");

			public static final StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

			/**
			 * The count is declared as a BigDecimalField, and the subclass reads it as an ICU
			 * BigDecimal.
			 */
			public static final BigDecimalField D1_ITEM_COUNT = new BigDecimalField("D1_ITEM_COUNT");

			public static final StringField D1_SP_ID = new StringField("D1_SP_ID");

			public static final StringField DEVICE_TYPE_CD = new StringField("DEVICE_TYPE_CD");

			public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");

			/**
			 * Read by the subclass to choose between the device id and the service point id on
			 * each row.
			 */
			public static final StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");

			public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

			public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
		}

		public interface HEADER {

		}
	}

	public interface DEFAULTS {

	}

	/**
	 * Renaming the list in only one place, here or in list_ITEMS_LIST.name, sends every callback
	 * for it to invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {

		if ("ITEMS_LIST".equals(listName)) {
			afterPopulateElement_ITEMS_LIST(targetElement, sourceEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {

		if ("ITEMS_LIST".equals(listName)) {
			beforeChangeElement_ITEMS_LIST(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

		if ("ITEMS_LIST".equals(listName)) {
			beforeAddElement_ITEMS_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

		if ("ITEMS_LIST".equals(listName)) {
			afterChangeElement_ITEMS_LIST(element, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

		if ("ITEMS_LIST".equals(listName)) {
			afterAddElement_ITEMS_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

		if ("ITEMS_LIST".equals(listName)) {
			aboutToDeleteElement_ITEMS_LIST(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Gives the subclass a hook after the list has been populated from its source entities.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		if ("ITEMS_LIST".equals(listName)) {
			afterPopulateList_ITEMS_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Passes the query and parent to the hook. The default hook binds nothing.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

		if ("ITEMS_LIST".equals(listName)) {
			bindListQuery_ITEMS_LIST(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

		if ("ITEMS_LIST".equals(listName)) {
			copyList_ITEMS_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * For any other list name, invalidList is called and null is returned, so callers get no copy.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

		if ("ITEMS_LIST".equals(listName)) {
			return copyEntity_ITEMS_LIST(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		return null;
	}

	/**
	 * This dispatcher has no ITEMS_LIST branch: every list name, ITEMS_LIST included, goes
	 * straight to invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		invalidList(listName);
	}

	/**
	 * Unlike the other dispatchers, this one takes the list name from the item list itself rather
	 * than from a parameter.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

		String listName = itemList.getName();
		if ("ITEMS_LIST".equals(listName)) {
			createList_ITEMS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		invalidList(listName);
	}

	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("ITEMS_LIST".equals(listName)) {
			saveList_ITEMS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		invalidList(listName);
	}

	protected void afterPopulateList_ITEMS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	/**
	 * The default copy delegates to privateCopyList with the same owners, parent id fields and
	 * list definition.
	 */
	protected void copyList_ITEMS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {

		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_ITEMS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {

	}

	protected void beforeChangeElement_ITEMS_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {

	}

	protected void beforeAddElement_ITEMS_LIST(DataElement sourceElement, DataTransferObject newDto) {

	}

	protected void afterChangeElement_ITEMS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {

	}

	protected void afterAddElement_ITEMS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {

	}

	protected <E extends BusinessEntity> E copyEntity_ITEMS_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {

		// The cast back to E is unchecked; it relies on privateCopyEntity returning an entity of
		// the type named by newId.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_ITEMS_LIST(DataElement sourceElement, EntityId targetId) {

	}

	protected void bindListQuery_ITEMS_LIST(BindableQuery query, BusinessEntity parentEntity) {

	}

	/**
	 * This five-argument hook is the one createList calls. It is empty by default, so nothing is
	 * created for ITEMS_LIST unless a subclass overrides it.
	 */
	protected void createList_ITEMS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

	}

	/**
	 * This deprecated four-argument overload is final and empty, and no dispatcher here calls it.
	 */
	@Deprecated
	protected final void createList_ITEMS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

	}

	/**
	 * Empty by default, so saving ITEMS_LIST does nothing unless a subclass overrides it.
	 */
	protected void saveList_ITEMS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

	}
}
