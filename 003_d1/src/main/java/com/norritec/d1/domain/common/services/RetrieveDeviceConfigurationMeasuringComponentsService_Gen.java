/*
 * Base class for the device configuration measuring component service: it declares the header and
 * list field constants that the subclass reads and writes, and routes the page maintenance list
 * callbacks to per-list hooks. Every routing method compares the incoming list name with the
 * literal MEASURMENT_COMPONENT_LIST, calls the matching hook and returns, and hands any other name
 * to invalidList. The hooks are mostly empty, so a subclass changes list behaviour by overriding
 * them. Copying is the exception: by default it goes to privateCopyList and privateCopyEntity.
 * afterSaveList has no hook and sends every name to invalidList.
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

/**
 * Package-private and abstract, so only a subclass in this package, such as the concrete service,
 * puts it to use.
 */
abstract class RetrieveDeviceConfigurationMeasuringComponentsService_Gen
		extends
			AbstractPageMaintenance {

	/**
	 * Field keys for the service's data: HEADER holds the request filters, and
	 * list_MEASURMENT_COMPONENT_LIST holds the output list and its one column.
	 */
	public static interface STRUCTURE {

		/**
		 * The subclass reads each of these keys with header.get, and the field type decides the
		 * Java type returned. String fields give String, the lookup field gives
		 * IntervalScalarLookup, and the boolean field gives Bool.
		 */
		public interface HEADER {
			public static final StringHeaderField DEVICE_CONFIG_ID = new StringHeaderField(
					"DEVICE_CONFIG_ID");
			public static final LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup>(
					"INTERVAL_SCALAR_FLG");
			public static final StringHeaderField D1_UOM_CD = new StringHeaderField(
					"D1_UOM_CD");
			public static final StringHeaderField D1_TOU_CD = new StringHeaderField(
					"D1_TOU_CD");
			public static final StringHeaderField D1_SQI_CD = new StringHeaderField(
					"D1_SQI_CD");
			public static final BooleanHeaderField CHECK_MC_SW = new BooleanHeaderField(
					"CHECK_MC_SW");
		}

		/**
		 * The list name here must match the string literal used in every routing method below, or
		 * the hooks would never be reached for this list.
		 */
		public interface list_MEASURMENT_COMPONENT_LIST {
			public static final ServiceListConstant name = new ServiceListConstant(
					"MEASURMENT_COMPONENT_LIST");
			public static final StringField D2_MEASR_COMP_ID = new StringField(
					"D2_MEASR_COMP_ID");
		}
	}

	/**
	 * Holds no default values.
	 */
	public static interface DEFAULTS {
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {

		// Exact, case-sensitive match on the list name. For example, "measurment_component_list"
		// would not match and would go to invalidList.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterPopulateElement_MEASURMENT_COMPONENT_LIST(targetElement,
					sourceEntity);
			return;
		}

		// Reached for every list name other than MEASURMENT_COMPONENT_LIST.
		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			beforeChangeElement_MEASURMENT_COMPONENT_LIST(element, sourceDto,
					originalEntity);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			beforeAddElement_MEASURMENT_COMPONENT_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterChangeElement_MEASURMENT_COMPONENT_LIST(element, entity);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterAddElement_MEASURMENT_COMPONENT_LIST(sourceElement,
					targetEntity);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			aboutToDeleteElement_MEASURMENT_COMPONENT_LIST(sourceElement,
					targetId);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			afterPopulateList_MEASURMENT_COMPONENT_LIST(targetList, sourceList,
					sourceListParent);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {

		// Gives the hook the list query before it runs; the default hook binds nothing.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			bindListQuery_MEASURMENT_COMPONENT_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {

		// copyList passes on the ListDefinition but not the list name, which the default hook
		// hands to privateCopyList.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			copyList_MEASURMENT_COMPONENT_LIST(originalOwner, newOwner,
					parentIdFields, listDef);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {

		// The copied entity returned by the hook is passed straight back to the caller.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			return copyEntity_MEASURMENT_COMPONENT_LIST(original, newIdFields,
					newId, childDefinition);
		}

		invalidList(listName);

		// Reached only after invalidList returns for an unknown list name, and then the caller
		// gets null.
		return null;
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		// No per-list hook exists for this callback, so even MEASURMENT_COMPONENT_LIST goes to
		// invalidList.
		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other routing methods, this one takes the list name from the ItemList itself
		// rather than from a parameter.
		String listName = itemList.getName();

		// Routes to the five-argument hook, which takes ListLastInfo, so overriding the deprecated
		// four-argument variant would have no effect here.
		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			createList_MEASURMENT_COMPONENT_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);
	}

	/** Not to be called by user code. Use overridable methods instead. */
	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("MEASURMENT_COMPONENT_LIST".equals(listName)) {
			saveList_MEASURMENT_COMPONENT_LIST(sourceParentElement,
					sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);
	}

	/**
	 * The empty hooks below do nothing by default; a subclass overrides only the ones it needs for
	 * this list.
	 */
	protected void afterPopulateList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_MEASURMENT_COMPONENT_LIST(
			BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Default copying goes to the framework's privateCopyList with the same arguments.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_MEASURMENT_COMPONENT_LIST(
			DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_MEASURMENT_COMPONENT_LIST(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		// The framework result is cast unchecked to the caller's entity type E.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_MEASURMENT_COMPONENT_LIST(
			DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_MEASURMENT_COMPONENT_LIST(
			BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * This is the create hook that createList calls; the default leaves the item list as it was.
	 */
	protected void createList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * @deprecated Use the variant that takes a {@link ListLastInfo}.
	 */
	@Deprecated
	protected final void createList_MEASURMENT_COMPONENT_LIST(
			ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * By default, saving this list does nothing.
	 */
	protected void saveList_MEASURMENT_COMPONENT_LIST(
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}
}
