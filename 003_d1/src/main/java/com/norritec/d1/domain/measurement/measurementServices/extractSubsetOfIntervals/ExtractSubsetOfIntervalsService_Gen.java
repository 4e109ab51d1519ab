/*
 * Declares the field constants of a page-maintenance service and routes every list callback
 * inherited from AbstractPageMaintenance to a hook for one of two lists. STRUCTURE holds the
 * single-value constants, while list_IN_IC_LIST and list_OUT_IC_LIST hold each list's name and
 * column constants. Each dispatcher compares the incoming name against the literals "IN_IC_LIST"
 * and "OUT_IC_LIST", calls the matching _IN_IC_LIST or _OUT_IC_LIST hook, and passes any other
 * name, afterSaveList aside, to invalidList. The hooks are empty or delegate to privateCopyList
 * and privateCopyEntity, so a concrete subclass overrides only those it needs.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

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
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class ExtractSubsetOfIntervalsService_Gen extends AbstractPageMaintenance {

	/**
	 * Each constant is keyed by the string given to its constructor, which matches the Java name;
	 * the nested interfaces group the constants that belong to the header and to each list.
	 */
	public static interface STRUCTURE {

		public static final TimeIntervalField CMSO_SPI = new TimeIntervalField("CMSO_SPI");

		public static final DateTimeField CMSO_START_DTTM = new DateTimeField("CMSO_START_DTTM");

		public static final StringField CMSO_UOM_CD = new StringField("CMSO_UOM_CD");

		public static final StringField IDG_MEASR_COMP_ID = new StringField("IDG_MEASR_COMP_ID");

		public static final StringField IDG_MEASR_COMP_TYPE_CD = new StringField("IDG_MEASR_COMP_TYPE_CD");

		public static final TimeIntervalField IDG_SPI = new TimeIntervalField("IDG_SPI");

		public static final StringField IDG_UOM_CD = new StringField("IDG_UOM_CD");

		public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

		public static final DateTimeField SUBSET_END_DTTM = new DateTimeField("SUBSET_END_DTTM");

		public static final BigIntegerField SUBSET_NBR_INTERVALS = new BigIntegerField("SUBSET_NBR_INTERVALS");

		public static final DateTimeField SUBSET_START_DTTM = new DateTimeField("SUBSET_START_DTTM");

		/**
		 * Declares no constants, so the header has no fields beyond those in STRUCTURE.
		 */
		public static interface HEADER {

		}

		/**
		 * Columns of the input list; the output list below mirrors these three columns one for one
		 * under CMSO_-prefixed names.
		 */
		public static interface list_IN_IC_LIST {

			/**
			 * This string must equal the literal compared in every dispatcher below; if the two
			 * differ, calls for this list fall through to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("IN_IC_LIST");

			public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

			public static final BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

			public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");

		}

		/**
		 * Output counterpart of list_IN_IC_LIST, with the same column types: a StringField, a
		 * BigDecimalField and a BigIntegerField.
		 */
		public static interface list_OUT_IC_LIST {

			public static final ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");

			public static final StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");

			public static final BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");

			public static final BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");

		}

	}

	/**
	 * Empty, so no default values are declared for any field.
	 */
	public static interface DEFAULTS {

	}

	/**
	 * Comparing from the literal side means a null listName does not throw a NullPointerException
	 * here; it matches neither list and goes to invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		if ("IN_IC_LIST".equals(listName))
			afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
		else if ("OUT_IC_LIST".equals(listName))
			afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
		else
			invalidList(listName);
	}

	/**
	 * The list name is consumed here and not forwarded, because each hook already belongs to one
	 * list.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("IN_IC_LIST".equals(listName))
			beforeChangeElement_IN_IC_LIST(element, sourceDto, originalEntity);
		else if ("OUT_IC_LIST".equals(listName))
			beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
		else
			invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("IN_IC_LIST".equals(listName))
			beforeAddElement_IN_IC_LIST(sourceElement, newDto);
		else if ("OUT_IC_LIST".equals(listName))
			beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
		else
			invalidList(listName);
	}

	/**
	 * Both hooks are empty by default, so nothing happens after a change unless a subclass
	 * overrides the matching one.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("IN_IC_LIST".equals(listName))
			afterChangeElement_IN_IC_LIST(element, entity);
		else if ("OUT_IC_LIST".equals(listName))
			afterChangeElement_OUT_IC_LIST(element, entity);
		else
			invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName))
			afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
		else if ("OUT_IC_LIST".equals(listName))
			afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
		else
			invalidList(listName);
	}

	/**
	 * The EntityId of the row about to be deleted is passed through unchanged to the list's hook.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("IN_IC_LIST".equals(listName))
			aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
		else if ("OUT_IC_LIST".equals(listName))
			aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
		else
			invalidList(listName);
	}

	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("IN_IC_LIST".equals(listName))
			afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
		else if ("OUT_IC_LIST".equals(listName))
			afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
		else
			invalidList(listName);
	}

	/**
	 * Neither bindListQuery hook binds anything, so by default the query is left as the caller
	 * built it.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("IN_IC_LIST".equals(listName))
			bindListQuery_IN_IC_LIST(query, parentEntity);
		else if ("OUT_IC_LIST".equals(listName))
			bindListQuery_OUT_IC_LIST(query, parentEntity);
		else
			invalidList(listName);
	}

	/**
	 * Both list hooks default to privateCopyList with the same arguments minus the name, so the
	 * two lists are copied the same way unless one hook is overridden.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("IN_IC_LIST".equals(listName))
			copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		else if ("OUT_IC_LIST".equals(listName))
			copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		else
			invalidList(listName);
	}

	/**
	 * Returns whatever the matching hook returns; both hooks default to privateCopyEntity.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("IN_IC_LIST".equals(listName))
			return copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
		else if ("OUT_IC_LIST".equals(listName))
			return copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
		else
			invalidList(listName);

		// Reached only when the name matches neither list and invalidList returns normally; the
		// caller then receives null.
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		// Every name goes to invalidList here, including IN_IC_LIST and OUT_IC_LIST, so no list
		// accepts an afterSaveList callback.
		invalidList(listName);
	}

	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, the name comes from the item list itself rather than from
		// a parameter.
		String listName = itemList.getName();

		// Only the five-argument overloads that take a ListLastInfo are dispatched to; the
		// deprecated four-argument ones are never called from here.
		if ("IN_IC_LIST".equals(listName))
			createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		else if ("OUT_IC_LIST".equals(listName))
			createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		else
			invalidList(listName);
	}

	/**
	 * Both save hooks are empty, so by default nothing is saved for either list.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("IN_IC_LIST".equals(listName))
			saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		else if ("OUT_IC_LIST".equals(listName))
			saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		else
			invalidList(listName);
	}

	/**
	 * Empty default; a subclass can override it to adjust the populated list after it has been
	 * filled from sourceList.
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Passes the arguments unchanged to the inherited copy routine.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_IN_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// The cast to E is unchecked, so no runtime type check happens at this point; any mismatch
		// would surface where the caller uses the result.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_IN_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * The ListLastInfo is handed over as received; this default leaves itemList unchanged.
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Final and empty, so a subclass cannot give this overload behaviour; override the
	 * five-argument overload instead.
	 */
	@Deprecated
	protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	protected void saveList_IN_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

	/**
	 * The OUT_IC_LIST hooks below repeat the IN_IC_LIST defaults one for one: empty bodies, except
	 * for the copy hooks, which delegate.
	 */
	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_OUT_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast as in copyEntity_IN_IC_LIST, with no runtime check here.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Final and empty like its IN_IC_LIST twin; the createList dispatcher calls only the overload
	 * above.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

}
