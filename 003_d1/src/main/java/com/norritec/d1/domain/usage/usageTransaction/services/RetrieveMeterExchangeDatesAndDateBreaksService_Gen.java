/*
 * Supplies the base for the meter exchange date service. It declares the field constants for the
 * usage id, the yes flag and the single list, DATE_LIST, whose rows carry BREAK_DTTM. Every final
 * list hook from the page maintenance base checks the list name: "DATE_LIST" goes to the matching
 * _DATE_LIST hook, and any other name goes to invalidList. The _DATE_LIST hooks do nothing by
 * default, except the two copy hooks, which pass their work to the private copy helpers.
 * Subclasses change behaviour by overriding those hooks, since the dispatchers themselves are
 * final.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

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

abstract class RetrieveMeterExchangeDatesAndDateBreaksService_Gen extends AbstractPageMaintenance {

	public interface DEFAULTS {

	}

	/**
	 * The string names given here must match the field and list names carried in the element,
	 * because the subclass reads D1_USAGE_ID and D1_YES_FLG and writes DATE_LIST rows through
	 * these constants.
	 */
	public interface STRUCTURE {

		interface HEADER {

		}

		StringField D1_USAGE_ID = new StringField("D1_USAGE_ID");

		/**
		 * Groups the list's name constant with its per-row field, so the list is reached as
		 * list_DATE_LIST.name and each row value as list_DATE_LIST.BREAK_DTTM.
		 */
		interface list_DATE_LIST {

			ServiceListConstant name = new ServiceListConstant("DATE_LIST");

			DateTimeField BREAK_DTTM = new DateTimeField("BREAK_DTTM");

		}

		StringField D1_YES_FLG = new StringField("D1_YES_FLG");

	}

	/**
	 * This dispatcher and the others below compare the name with "DATE_LIST" exactly, so a name
	 * that differs only in case is treated as invalid.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {

		if ("DATE_LIST".equals(listName)) {
			afterPopulateElement_DATE_LIST(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {

		if ("DATE_LIST".equals(listName)) {
			beforeChangeElement_DATE_LIST(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

		if ("DATE_LIST".equals(listName)) {
			beforeAddElement_DATE_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

		if ("DATE_LIST".equals(listName)) {
			afterChangeElement_DATE_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

		if ("DATE_LIST".equals(listName)) {
			afterAddElement_DATE_LIST(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

		if ("DATE_LIST".equals(listName)) {
			aboutToDeleteElement_DATE_LIST(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		if ("DATE_LIST".equals(listName)) {
			afterPopulateList_DATE_LIST(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

		if ("DATE_LIST".equals(listName)) {
			bindListQuery_DATE_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

		if ("DATE_LIST".equals(listName)) {
			copyList_DATE_LIST(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The null return is reached only when invalidList returns normally for a name other than
	 * "DATE_LIST".
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

		if ("DATE_LIST".equals(listName)) {
			return copyEntity_DATE_LIST(original, newIdFields, newId, childDefinition);
		} else {
			invalidList(listName);
			return null;
		}
	}

	/**
	 * There is no DATE_LIST branch here, so every list name, DATE_LIST included, is passed to
	 * invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		invalidList(listName);
	}

	/**
	 * The list name is taken from the item list itself instead of a parameter, so the item list
	 * must already carry its name.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

		String listName = itemList.getName();

		if ("DATE_LIST".equals(listName)) {
			createList_DATE_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("DATE_LIST".equals(listName)) {
			saveList_DATE_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The hooks below with empty bodies are defaults a subclass may override. The subclass shown
	 * overrides none of them and fills DATE_LIST in its change method instead.
	 */
	protected void afterPopulateList_DATE_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	/**
	 * Copying is not left empty: it calls privateCopyList with the same arguments, minus the list
	 * name.
	 */
	protected void copyList_DATE_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {

		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_DATE_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_DATE_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_DATE_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_DATE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_DATE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * The result of privateCopyEntity is cast to E without a runtime check, and the annotation
	 * silences the warning this causes.
	 */
	@SuppressWarnings("unchecked")
	protected <E extends BusinessEntity> E copyEntity_DATE_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {

		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_DATE_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_DATE_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * This four-argument overload is final and empty, so it cannot be overridden. The createList
	 * dispatcher calls the five-argument form below.
	 */
	@SuppressWarnings("unused")
	@Deprecated
	protected final void createList_DATE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * This is the overload that createList reaches for DATE_LIST, and it also receives the
	 * ListLastInfo.
	 */
	protected void createList_DATE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Saving DATE_LIST does nothing by default, so rows sent back in the element are not saved
	 * unless a subclass overrides this hook.
	 */
	protected void saveList_DATE_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

}
