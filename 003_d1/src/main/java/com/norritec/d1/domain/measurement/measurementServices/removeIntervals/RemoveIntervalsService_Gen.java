/*
 * Declares the field and list constants of the remove-intervals data structure and routes the
 * page-maintenance list callbacks to hooks for each list. STRUCTURE names the header fields, the
 * input list IN_IC_LIST (condition, value, sequence) and the output list OUT_IC_LIST with
 * CMSO_-prefixed counterparts. Each final dispatcher compares the list name with the two literal
 * names and calls the matching _IN_IC_LIST or _OUT_IC_LIST method; any other name goes to
 * invalidList. A subclass changes behaviour by overriding the per-list hooks, which do nothing by
 * default except copyList and copyEntity, which delegate to privateCopyList and privateCopyEntity.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.RemoveIntervalPositionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * RemoveIntervalsService extends this class and uses the STRUCTURE constants unqualified because
 * it inherits them.
 */
abstract class RemoveIntervalsService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {

	/**
	 * Declares no default values for this structure.
	 */
	public interface DEFAULTS {

	}

	/**
	 * Each constant ties a typed field object to the element name used with DataElement get and
	 * put, so the value type travels with the field.
	 */
	public interface STRUCTURE {

		/**
		 * HEADER holds no fields; every header field sits directly in STRUCTURE.
		 */
		public static interface HEADER {

		}
		/**
		 * Fields prefixed CMSO_ are outputs written by copyToOutput, while IDG_ fields carry the
		 * identification group read on input.
		 */
		TimeIntervalField CMSO_SPI = new TimeIntervalField("CMSO_SPI");
		DateTimeField CMSO_START_DTTM = new DateTimeField("CMSO_START_DTTM");
		StringField CMSO_UOM_CD = new StringField("CMSO_UOM_CD");
		BigIntegerField D1_NBR_INTERVALS = new BigIntegerField("D1_NBR_INTERVALS");
		DateTimeField DATETIME = new DateTimeField("DATETIME");
		StringField IDG_INIT_MSRMT_DATA_ID = new StringField("IDG_INIT_MSRMT_DATA_ID");
		StringField IDG_MEASR_COMP_ID = new StringField("IDG_MEASR_COMP_ID");
		StringField IDG_MEASR_COMP_TYPE_CD = new StringField("IDG_MEASR_COMP_TYPE_CD");
		TimeIntervalField IDG_SPI = new TimeIntervalField("IDG_SPI");
		StringField IDG_UOM_CD = new StringField("IDG_UOM_CD");
		/**
		 * Both type parameters are the same lookup type; the service still casts the value it gets
		 * to RemoveIntervalPositionLookup.
		 */
		LookupField<RemoveIntervalPositionLookup, RemoveIntervalPositionLookup> REMOVE_INTERVAL_POSITION_FLG =
		  new LookupField<RemoveIntervalPositionLookup, RemoveIntervalPositionLookup>("REMOVE_INTERVAL_POSITION_FLG");
		DateTimeField START_DTTM = new DateTimeField("START_DTTM");

		/**
		 * name holds IN_IC_LIST, which the dispatchers below compare as a literal string, so
		 * renaming the list means changing those literals too.
		 */
		public interface list_IN_IC_LIST {
			ServiceListConstant name = new ServiceListConstant("IN_IC_LIST");
			StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
			BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
			BigIntegerField SEQNO = new BigIntegerField("SEQNO");

		}

		/**
		 * Mirrors the input list with CMSO_ prefixes; the service fills CMSO_SEQNO from a counter
		 * starting at 1.
		 */
		public interface list_OUT_IC_LIST {
			ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");
			StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");
			BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");
			BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");

		}
	}

	/**
	 * Dispatchers are final, so a subclass cannot change the routing; the string literals must
	 * equal the ServiceListConstant names, and a name that matches neither reaches invalidList.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
			return;
		}

		// Reached only when the name matched neither list.
		invalidList(listName);
	}

	/**
	 * Passes both the DTO and the original entity on, so the hook sees the changed data and the
	 * prior entity together.
	 */
	@Override
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
	  BusinessEntity originalEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeChangeElement_IN_IC_LIST(element, sourceDto, originalEntity);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeAddElement_IN_IC_LIST(sourceElement, newDto);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterChangeElement_IN_IC_LIST(element, entity);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			afterChangeElement_OUT_IC_LIST(element, entity);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * The hook receives only the target id, not a loaded entity.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("IN_IC_LIST".equals(listName)) {
			aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList,
	  BusinessEntity sourceListParent) {
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			bindListQuery_IN_IC_LIST(query, parentEntity);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			bindListQuery_OUT_IC_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);
	}

	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
	  ListDefinition listDef, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Returns the copy made by the matching per-list hook.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
	  DataElementDefinition childDefinition, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			return copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
		}

		if ("OUT_IC_LIST".equals(listName)) {
			return copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
		}

		// If invalidList returns instead of throwing, the method then returns null.
		invalidList(listName);
		return null;
	}

	/**
	 * This dispatcher does not branch: every list name, IN_IC_LIST and OUT_IC_LIST included, is
	 * passed to invalidList.
	 */
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
	  BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * Takes the list name from the item list itself rather than from a parameter, and calls the
	 * five-argument hooks that take ListLastInfo, not the deprecated four-argument overloads.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		if ("IN_IC_LIST".equals(listName)) {
			createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Routes saving of a list to the matching per-list hook, passing the parent element and parent
	 * entity along.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
	  DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("IN_IC_LIST".equals(listName)) {
			saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		if ("OUT_IC_LIST".equals(listName)) {
			saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);
	}

	/**
	 * The hooks for IN_IC_LIST follow; overriding one in a subclass is how behaviour specific to
	 * that list is added.
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
	  BusinessEntity sourceListParent) {
		// NO OP by default
	}

	/**
	 * Delegates to the inherited privateCopyList, so copying the list works without an override.
	 */
	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
	  Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_IN_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
		// NO OP by default
	}

	protected void beforeChangeElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
	  BusinessEntity originalEntity) {
		// NO OP by default
	}

	protected void beforeAddElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
		// NO OP by default
	}

	protected void afterChangeElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
		// NO OP by default
	}

	protected void afterAddElement_IN_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
		// NO OP by default
	}

	/**
	 * Delegates to privateCopyEntity and returns its result unchanged.
	 */
	protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId,
	  DataElementDefinition childDefinition) {
		return privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {
		// NO OP by default
	}

	protected void bindListQuery_IN_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
		// NO OP by default
	}

	/**
	 * The createList dispatcher calls this overload; the deprecated four-argument overload below
	 * is final, does nothing and is not the one the dispatcher calls.
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// NO OP by default
	}

	/**
	 * @deprecated Use the overloaded method which also accepts a ListLastInfo object instead.
	 */
	@Deprecated
	protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
		// NO OP by default
	}

	/**
	 * Does nothing by default, so saving IN_IC_LIST has no effect unless a subclass overrides
	 * this.
	 */
	protected void saveList_IN_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
	  DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// NO OP by default
	}

	/**
	 * The hooks for OUT_IC_LIST follow, with the same defaults as those for IN_IC_LIST.
	 */
	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
	  BusinessEntity sourceListParent) {
		// NO OP by default
	}

	/**
	 * Same default as for the input list: delegates to privateCopyList.
	 */
	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
	  Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_OUT_IC_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
		// NO OP by default
	}

	protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject changedDto,
	  BusinessEntity originalEntity) {
		// NO OP by default
	}

	protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {
		// NO OP by default
	}

	protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
		// NO OP by default
	}

	protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
		// NO OP by default
	}

	/**
	 * Delegates to privateCopyEntity and returns its result unchanged.
	 */
	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId,
	  DataElementDefinition childDefinition) {
		return privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {
		// NO OP by default
	}

	protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
		// NO OP by default
	}

	/**
	 * As with the input list, the dispatcher calls this five-argument overload, not the deprecated
	 * final one below.
	 */
	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// NO OP by default
	}

	/**
	 * @deprecated Use the overloaded method which also accepts a ListLastInfo object instead.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
		// NO OP by default
	}

	/**
	 * Does nothing by default; RemoveIntervalsService fills OUT_IC_LIST directly in copyToOutput
	 * rather than through this hook.
	 */
	protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
	  DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// NO OP by default
	}

}
