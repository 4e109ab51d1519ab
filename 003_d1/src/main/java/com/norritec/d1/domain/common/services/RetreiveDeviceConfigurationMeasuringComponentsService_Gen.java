/*
 * Holds the field constants and list callback routing for the measuring component service.
 * STRUCTURE names the header keys the subclass reads and the one list, MEASURMENT_COMPONENT_LIST,
 * with its single row field. Each final callback inherited from AbstractPageMaintenance compares
 * the list name with that one name and forwards to a protected per-list hook; any other name goes
 * to invalidList. Most hooks are empty for subclasses to override, the copy hooks delegate to
 * privateCopyList and privateCopyEntity, and afterSaveList sends every list name to invalidList.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanHeaderField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

@SuppressWarnings({ "unused", "deprecation" })
abstract class RetreiveDeviceConfigurationMeasuringComponentsService_Gen
		extends AbstractPageMaintenance {

	// DEFAULTS declares no members.
	public static interface DEFAULTS {

	}

	public static interface STRUCTURE {

		/**
		 * These keys are passed to header.get in the subclass, which reads each one and treats a
		 * missing value as an unset criterion.
		 */
		public static interface HEADER {

			public static final StringHeaderField DEVICE_CONFIG_ID = new StringHeaderField(
					"DEVICE_CONFIG_ID");
			/**
			 * The field is built with the raw LookupHeaderField type; the subclass casts the value
			 * it reads back to IntervalScalarLookup.
			 */
			public static final LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupHeaderField(
					"INTERVAL_SCALAR_FLG");
			public static final StringHeaderField D1_UOM_CD = new StringHeaderField(
					"D1_UOM_CD");
			public static final StringHeaderField D1_TOU_CD = new StringHeaderField(
					"D1_TOU_CD");
			public static final StringHeaderField D1_SQI_CD = new StringHeaderField(
					"D1_SQI_CD");
			/**
			 * The subclass treats this switch as true only when it is present and set; absent
			 * means false.
			 */
			public static final BooleanHeaderField CHECK_MC_SW = new BooleanHeaderField(
					"CHECK_MC_SW");

		}

		/**
		 * The list name string here must match the literal compared in every dispatcher below;
		 * changing one without the others sends that list to invalidList.
		 */
		public static interface list_MEASURMENT_COMPONENT_LIST {

			public static final ServiceListConstant name = new ServiceListConstant(
					"MEASURMENT_COMPONENT_LIST");
			/**
			 * The subclass puts one MeasuringComponent_Id into this field per row.
			 */
			public static final StringField D2_MEASR_COMP_ID = new StringField(
					"D2_MEASR_COMP_ID");

		}

	}

	// The dispatchers are final, so a subclass changes list behavior only through the named hooks
	// further down.
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		// The literal is on the left of equals, so a null listName takes the invalidList branch
		// instead of throwing.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterPopulateElement_MEASURMENT_COMPONENT_LIST(targetElement,
					sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	// Same routing as afterPopulateElement: one name goes to its hook, any other to invalidList.
	@Override
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			beforeChangeElement_MEASURMENT_COMPONENT_LIST(element, sourceDto,
					originalEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			beforeAddElement_MEASURMENT_COMPONENT_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterChangeElement_MEASURMENT_COMPONENT_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterAddElement_MEASURMENT_COMPONENT_LIST(sourceElement,
					targetEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			aboutToDeleteElement_MEASURMENT_COMPONENT_LIST(sourceElement,
					targetId);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterPopulateList_MEASURMENT_COMPONENT_LIST(targetList, sourceList,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	// The query hook is empty by default, so no parameters are bound for this list unless a
	// subclass overrides it.
	@Override
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			bindListQuery_MEASURMENT_COMPONENT_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		// Copying this list defaults to the framework's privateCopyList through the hook below.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			copyList_MEASURMENT_COMPONENT_LIST(originalOwner, newOwner,
					parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			return copyEntity_MEASURMENT_COMPONENT_LIST(original, newIdFields,
					newId, childDefinition);
		} else {
			// The null return is reached only if invalidList returns normally.
			invalidList(listName);
			return null;
		}
	}

	@Override
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		invalidList(listName); // At this point of the processing the listName
								// is always invalid.
	}

	@Override
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// The list name comes from the item list itself rather than from a parameter, as in the
		// other dispatchers.
		String listName = itemList.getName();
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			createList_MEASURMENT_COMPONENT_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	@Override
	protected final void saveList(String listName,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			saveList_MEASURMENT_COMPONENT_LIST(sourceParentElement,
					sourceParentEntity, childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

	// Reached through afterPopulateList with the framework's target list, source entities and
	// parent.
	protected void afterPopulateList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

		// Default empty implementation to be overridden by subclasses.
	}

	// Overriding this hook replaces the privateCopyList call entirely rather than adding to it.
	protected void copyList_MEASURMENT_COMPONENT_LIST(
			BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_MEASURMENT_COMPONENT_LIST(
			DataElement targetElement, BusinessEntity sourceEntity) {

		// Default empty implementation to be overridden by subclasses.
	}

	protected void beforeChangeElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {

		// Default empty implementation to be overridden by subclasses.
	}

	protected void beforeAddElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, DataTransferObject newDto) {

		// Default empty implementation to be overridden by subclasses.
	}

	protected void afterChangeElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {

		// Default empty implementation to be overridden by subclasses.
	}

	protected void afterAddElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {

		// Default empty implementation to be overridden by subclasses.
	}

	// The privateCopyEntity result is cast back to E unchecked; an override must return an entity
	// of the same type as original.
	protected <E extends BusinessEntity> E copyEntity_MEASURMENT_COMPONENT_LIST(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	// Called through aboutToDeleteElement before the entity with targetId is removed; nothing is
	// vetoed by default.
	protected void aboutToDeleteElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, EntityId targetId) {

		// Default empty implementation to be overridden by subclasses.
	}

	protected void bindListQuery_MEASURMENT_COMPONENT_LIST(
			BindableQuery query, BusinessEntity parentEntity) {

		// Default empty implementation to be overridden by subclasses.
	}

	// This five-argument overload is the one createList dispatches to, and the place to add rows
	// during list creation.
	protected void createList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {

		// Default empty implementation to be overridden by subclasses.
	}

	// Being final and empty, this overload cannot stand in for the five-argument hook; createList
	// never calls it.
	@Deprecated
	protected final void createList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

		// Do not override this method. Override createList_MEASURMENT_COMPONENT_LIST(
		// (ItemList<DataElement>, DataElement, BusinessEntity,
		// DataElementDefinition, ListLastInfo) instead, since it is the only
		// one
		// called by the framework.
	}

	// saveList routes here; by default the rows in theList are not written anywhere.
	protected void saveList_MEASURMENT_COMPONENT_LIST(
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {

		// Default empty implementation to be overridden by subclasses.
	}
}
