/*
 * Supplies the request and response field constants for the interval-creation service and routes
 * the list callbacks of its page-maintenance base class. Each routing method compares the list
 * name with "OUT_IC_LIST". On a match it calls the matching per-list hook; any other name goes to
 * invalidList. The per-list hooks have empty bodies except the copy pair, which hand off to the
 * base class copying helpers. Subclasses override the hooks they need, and CreateIntervalsService
 * overrides none.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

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

/**
 * Package-private and abstract, so only subclasses in this package, such as
 * CreateIntervalsService, can use these constants and this routing.
 */
abstract class CreateIntervalsService_Gen extends AbstractPageMaintenance {
	public static abstract interface DEFAULTS {
	}

	/**
	 * Each constant pairs a field name with its type. change reads the IDG_, START_DTTM, END_DTTM,
	 * D1_NBR_INTERVALS, MSRMT_VAL and MSRMT_COND_FLG fields, and copyToOutput writes the CMSO_
	 * fields.
	 */
	public static abstract interface STRUCTURE {
		public static abstract interface HEADER {
		}

		/**
		 * TimeIntervalField keeps the request's interval length typed, so change passes it
		 * straight to setSecondsPerInterval.
		 */
		public static final TimeIntervalField IDG_SPI = new TimeIntervalField(
				"IDG_SPI");

		public static final StringField MSRMT_COND_FLG = new StringField(
				"MSRMT_COND_FLG");

		public static final DateTimeField START_DTTM = new DateTimeField(
				"START_DTTM");

		/**
		 * MSRMT_VAL may be absent, in which case change substitutes zero.
		 */
		public static final BigDecimalField MSRMT_VAL = new BigDecimalField(
				"MSRMT_VAL");

		public static final BigIntegerField D1_NBR_INTERVALS = new BigIntegerField(
				"D1_NBR_INTERVALS");

		public static final DateTimeField END_DTTM = new DateTimeField(
				"END_DTTM");

		public static final StringField IDG_MEASR_COMP_ID = new StringField(
				"IDG_MEASR_COMP_ID");

		public static final StringField IDG_UOM_CD = new StringField(
				"IDG_UOM_CD");

		public static final StringField IDG_MEASR_COMP_TYPE_CD = new StringField(
				"IDG_MEASR_COMP_TYPE_CD");

		/**
		 * Receives the trimmed id string of the result's unit, not the entity.
		 */
		public static final StringField CMSO_UOM_CD = new StringField(
				"CMSO_UOM_CD");

		public static final DateTimeField CMSO_START_DTTM = new DateTimeField(
				"CMSO_START_DTTM");

		public static final TimeIntervalField CMSO_SPI = new TimeIntervalField(
				"CMSO_SPI");

		/**
		 * Names the output list and its row fields. The string in name must match the literal
		 * compared by every routing method below, or no routing call would reach the per-list
		 * hooks.
		 */
		public static abstract interface list_OUT_IC_LIST {
			public static final ServiceListConstant name = new ServiceListConstant(
					"OUT_IC_LIST");

			public static final StringField CMSO_MSRMT_COND_FLG = new StringField(
					"CMSO_MSRMT_COND_FLG");

			public static final BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField(
					"CMSO_MSRMT_VAL");

			public static final BigIntegerField CMSO_SEQNO = new BigIntegerField(
					"CMSO_SEQNO");

		}

	}

	/**
	 * Final, so subclasses change behaviour only through the per-list hooks. The same name check
	 * and fallback repeat in each routing method below except afterSaveList.
	 */
	protected final void afterPopulateElement(DataElement item,
			String listName, BusinessEntity sourceEntity) {
		if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateElement_OUT_IC_LIST(item, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeChangeElement(DataElement item,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("OUT_IC_LIST".equals(listName)) {
			beforeChangeElement_OUT_IC_LIST(item,
					sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeAddElement(DataElement item,
			String listName, DataTransferObject newDto) {
		if ("OUT_IC_LIST".equals(listName)) {
			beforeAddElement_OUT_IC_LIST(item, newDto);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterChangeElement(DataElement item,
			String listName, BusinessEntity entity) {
		if ("OUT_IC_LIST".equals(listName)) {
			afterChangeElement_OUT_IC_LIST(item, entity);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterAddElement(DataElement item,
			String listName, BusinessEntity targetEntity) {
		if ("OUT_IC_LIST".equals(listName)) {
			afterAddElement_OUT_IC_LIST(item, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void aboutToDeleteElement(DataElement item,
			String listName, EntityId targetId) {
		if ("OUT_IC_LIST".equals(listName)) {
			aboutToDeleteElement_OUT_IC_LIST(item, targetId);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList,
			SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("OUT_IC_LIST".equals(listName))
			afterPopulateList_OUT_IC_LIST(targetList,
					sourceList, sourceListParent);
		else
			invalidList(listName);
	}

	protected final void bindListQuery(String listName,
			BindableQuery query,
			BusinessEntity parentEntity) {
		if ("OUT_IC_LIST".equals(listName))
			bindListQuery_OUT_IC_LIST(query,
					parentEntity);
		else
			invalidList(listName);
	}

	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef,
			String listName) {
		if ("OUT_IC_LIST".equals(listName)) {
			copyList_OUT_IC_LIST(originalOwner,
					newOwner, parentIdFields, listDef);
		} else
			invalidList(listName);
	}

	/**
	 * Returns the hook's copy for OUT_IC_LIST. For any other name it returns null once invalidList
	 * returns, so callers cannot count on getting a copy.
	 */
	protected final <E extends BusinessEntity> E copyEntity(
			E original, Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition,
			String listName) {
		if ("OUT_IC_LIST".equals(listName)) {
			return copyEntity_OUT_IC_LIST(original, newIdFields,
					newId, childDefinition);
		}
		invalidList(listName);

		return null;
	}

	/**
	 * Calls invalidList for every name, OUT_IC_LIST included, since no per-list hook exists for
	 * this step.
	 */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList,
			SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * Unlike the other routing methods, it takes the list name from the itemList rather than from
	 * a parameter.
	 */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
		String listName = itemList.getName();

		if ("OUT_IC_LIST".equals(listName))
			createList_OUT_IC_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef,
					lastInfo);
		else
			invalidList(listName);
	}

	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		if ("OUT_IC_LIST".equals(listName))
			saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity,
					childElementDef, theList);
		else
			invalidList(listName);
	}

	/**
	 * Empty default reached from afterPopulateList; override it to act after the list is
	 * populated.
	 */
	protected void afterPopulateList_OUT_IC_LIST(
			ItemList<DataElement> targetList,
			SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	/**
	 * The default copy of the whole list delegates to the base class's privateCopyList with the
	 * same arguments.
	 */
	protected void copyList_OUT_IC_LIST(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner,
				parentIdFields, listDef);
	}

	/**
	 * Empty, like the other element hooks below; each is reached only through its routing method
	 * when the list name matches.
	 */
	protected void afterPopulateElement_OUT_IC_LIST(
			DataElement targetElement,
			BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_OUT_IC_LIST(
			DataElement sourceElement,
			DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_OUT_IC_LIST(
			DataElement sourceElement,
			DataTransferObject newDto) {
	}

	protected void afterChangeElement_OUT_IC_LIST(
			DataElement sourceElement,
			BusinessEntity targetEntity) {
	}

	protected void afterAddElement_OUT_IC_LIST(
			DataElement sourceElement,
			BusinessEntity targetEntity) {
	}

	/**
	 * Unchecked cast of privateCopyEntity's result to E; a result of another type fails where the
	 * caller uses it, not here.
	 */
	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original,
				newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_OUT_IC_LIST(
			DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_OUT_IC_LIST(
			BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	 * This five-argument form is the one createList calls.
	 */
	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
	}

	/**
	 * The deprecated four-argument form is final and empty, so it cannot be overridden, and
	 * createList never calls it.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST(
			ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef) {
	}

	/**
	 * Empty default, so saving OUT_IC_LIST rows does nothing unless a subclass overrides this.
	 */
	protected void saveList_OUT_IC_LIST(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
	}
}
