/*
 * Sets up the page-maintenance base for the service: the names of its header fields and of its one
 * list, USAGE_GROUP_LIST, plus the framework callbacks for that list. Each callback the framework
 * calls with a list name compares it with the literal list name and forwards a match to a per-list
 * hook a subclass may override; any other name goes to invalidList. Most hooks do nothing by
 * default, while copying delegates to privateCopyList and privateCopyEntity. The STRUCTURE
 * constants are the keys the subclass uses to read the header and to build list rows.
 */
package com.norritec.d1.domain.settlement.settlementTransaction.services;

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
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is package-private and abstract, so it is used only through a subclass in this
 * package, which supplies read and may override the hooks below.
 */
abstract class DetermineSettlementSubscriptionCalculationGroupService_Gen extends AbstractPageMaintenance {

	// Data structure Definitions

	public interface DEFAULTS {
	}

	public interface STRUCTURE {
		/**
		 * These names are the keys read from the request header, so they must match the field
		 * names the page sends.
		 */
		interface HEADER {
			// Header-Level Fields
            static final DateTimeHeaderField USAGE_PERIOD_END_DTTM = new DateTimeHeaderField("USAGE_PERIOD_END_DTTM");
            static final DateTimeHeaderField USAGE_PERIOD_START_DTTM = new DateTimeHeaderField("USAGE_PERIOD_START_DTTM");
            static final StringHeaderField USAGE_SUBSCRIPTION_ID = new StringHeaderField("USAGE_SUBSCRIPTION_ID");
		}

		/**
		 * The name constant and the literal compared in every dispatcher below must stay the same
		 * string, or calls for this list would be sent to invalidList.
		 */
		interface list_USAGE_GROUP_LIST {
			// Name of the list in the page
			static final ServiceListConstant name = new ServiceListConstant(
					"USAGE_GROUP_LIST");

			// List Element-Level Fields
			static final DateTimeField USAGE_PERIOD_END_DTTM = new DateTimeField(
					"USAGE_PERIOD_END_DTTM");
			/**
			 * These share names with the header fields but are separate list-element constants, so
			 * a row's dates are kept apart from the request's dates.
			 */
			static final DateTimeField USAGE_PERIOD_START_DTTM = new DateTimeField(
					"USAGE_PERIOD_START_DTTM");
			static final StringField USG_GRP_CD = new StringField("USG_GRP_CD");
		}
	}

	// Core Framework Methods

	// Each method dispatches on the list name to the matching extension point;
	// unknown list names are rejected.
	@Override
	protected final void afterPopulateElement(final DataElement targetElement,
			final String listName, final BusinessEntity sourceEntity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			afterPopulateElement_USAGE_GROUP_LIST(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void beforeChangeElement(final DataElement element,
			final String listName, final DataTransferObject sourceDto,
			final BusinessEntity originalEntity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			beforeChangeElement_USAGE_GROUP_LIST(element, sourceDto,
					originalEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void beforeAddElement(final DataElement sourceElement,
			final String listName, final DataTransferObject newDto) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			beforeAddElement_USAGE_GROUP_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterChangeElement(final DataElement element,
			final String listName, final BusinessEntity entity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			afterChangeElement_USAGE_GROUP_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterAddElement(final DataElement sourceElement,
			final String listName, final BusinessEntity targetEntity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			afterAddElement_USAGE_GROUP_LIST(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void aboutToDeleteElement(final DataElement sourceElement,
			final String listName, final EntityId targetId) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			aboutToDeleteElement_USAGE_GROUP_LIST(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterPopulateList(final String listName,
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			afterPopulateList_USAGE_GROUP_LIST(targetList, sourceList,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void bindListQuery(final String listName,
			final BindableQuery query, final BusinessEntity parentEntity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			bindListQuery_USAGE_GROUP_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void copyList(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields,
			final ListDefinition listDef, final String listName) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			copyList_USAGE_GROUP_LIST(originalOwner, newOwner, parentIdFields,
					listDef);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final <E extends BusinessEntity> E copyEntity(final E original,
			final Map<String, Object> newIdFields, final EntityId<E> newId,
			final DataElementDefinition childDefinition, final String listName) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			return copyEntity_USAGE_GROUP_LIST(original, newIdFields, newId,
					childDefinition);
		} else {
			invalidList(listName);
			// The null return is reached only if invalidList returns normally instead of throwing.
			return null;
		}
	}

	@Override
	protected final void afterSaveList(final String listName,
			final ItemList<DataElement> sourceList,
			final SimpleEntityList entityList,
			final BusinessEntity parentEntity) {

		// Unlike the other callbacks there is no USAGE_GROUP_LIST branch here, so every list name,
		// this one included, goes straight to invalidList.
		invalidList(listName);
	}

	@Override
	protected final void createList(final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef, final ListLastInfo lastInfo) {

		// The list name is taken from the item list itself, since this callback has no separate
		// name parameter.
		final String listName = itemList.getName();
		if ("USAGE_GROUP_LIST".equals(listName)) {
			createList_USAGE_GROUP_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void saveList(final String listName,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {

		if ("USAGE_GROUP_LIST".equals(listName)) {
			saveList_USAGE_GROUP_LIST(sourceParentElement, sourceParentEntity,
					childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

	// Extension Point Interface

	protected void afterPopulateList_USAGE_GROUP_LIST(
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {
	}

	protected void copyList_USAGE_GROUP_LIST(
			final BusinessEntity originalOwner, final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields,
			final ListDefinition listDef) {

		// By default a copy of the owner also copies this list's entries through the base class
		// helper, with the parent id fields given for the new owner.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_USAGE_GROUP_LIST(
			final DataElement targetElement, final BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_USAGE_GROUP_LIST(
			final DataElement sourceElement, final DataTransferObject changedDto,
			final BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_USAGE_GROUP_LIST(
			final DataElement sourceElement, final DataTransferObject newDto) {
	}

	protected void afterChangeElement_USAGE_GROUP_LIST(
			final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	protected void afterAddElement_USAGE_GROUP_LIST(
			final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_USAGE_GROUP_LIST(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		// The helper's result is cast back to the caller's entity type without a check, so an
		// override has to return an entity of the same type as the original.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_USAGE_GROUP_LIST(
			final DataElement sourceElement, final EntityId targetId) {
	}

	protected void bindListQuery_USAGE_GROUP_LIST(final BindableQuery query,
			final BusinessEntity parentEntity) {
	}

	/**
	 * Because this hook is empty by default, the list gets no rows from here unless a subclass
	 * fills it.
	 */
	protected void createList_USAGE_GROUP_LIST(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
	}

	/**
	 * This older four-argument form is final and empty, and the dispatcher calls only the
	 * five-argument form, so any custom list creation belongs in the overload above.
	 */
	@Deprecated
	protected final void createList_USAGE_GROUP_LIST(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef) {
	}

	/**
	 * Saving does nothing for this list by default, so rows sent back by the page are not stored
	 * unless a subclass overrides this hook.
	 */
	protected void saveList_USAGE_GROUP_LIST(
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {
	}

}
