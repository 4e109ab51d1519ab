package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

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
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.NewIntervalPlacementLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base class of the insert intervals page maintenance. It dispatches the list operations to
 * per-list hooks that subclasses can override.
 */
abstract class InsertIntervalsService_Gen
	extends AbstractPageMaintenance {

	/**
	 * This is a container for defining the structure of this page maintenance class
	 */
	public interface STRUCTURE {
		
		/**
		 * Empty nested interface; it declares no fields of its own.
		 */
		interface HEADER {}
		
		public static final TimeIntervalField IDG_SPI = new TimeIntervalField ("IDG_SPI");
		
		public static final DateTimeField START_DTTM = new DateTimeField ("START_DTTM");
		
		public static final DateTimeField DATETIME = new DateTimeField ("DATETIME");
		
		public static final StringField IDG_UOM_CD = new StringField ("IDG_UOM_CD");
		
		public static final StringField IDG_MEASR_COMP_ID = new StringField ("IDG_MEASR_COMP_ID");
		
		public static final StringField IDG_MEASR_COMP_TYPE_CD = new StringField ("IDG_MEASR_COMP_TYPE_CD");
		
		public static final StringField IDG_INIT_MSRMT_DATA_ID = new StringField ("IDG_INIT_MSRMT_DATA_ID");
		
		public static final BigDecimalField TOTAL_QTY = new BigDecimalField ("TOTAL_QTY");
		
		public static final TimeIntervalField CMSO_SPI = new TimeIntervalField ("CMSO_SPI");
		
		public static final DateTimeField CMSO_START_DTTM = new DateTimeField ("CMSO_START_DTTM");
		
		public static final StringField CMSO_UOM_CD = new StringField ("CMSO_UOM_CD");
		
		public static final BigIntegerField D1_NBR_INTERVALS = new BigIntegerField ("D1_NBR_INTERVALS");
		
		/**
		 * Input list of the intervals to be inserted.
		 */
		interface list_IN_IC_LIST {
			/**
			 * This name must stay equal to the literal tested in each dispatcher.
			 */
			public static final ServiceListConstant name = new ServiceListConstant ("IN_IC_LIST");
			
			public static final StringField MSRMT_COND_FLG = new StringField ("MSRMT_COND_FLG");
			
			public static final BigDecimalField MSRMT_VAL = new BigDecimalField ("MSRMT_VAL");
			
			public static final BigIntegerField SEQNO = new BigIntegerField ("SEQNO");
			
		}
		/**
		 * Fields declared in an interface are implicitly public, static and final, so this field
		 * is a constant like its neighbours despite the missing modifiers.
		 */
		LookupField<NewIntervalPlacementLookup, NewIntervalPlacementLookup> NEW_INTERVAL_PLACEMENT_FLG = new LookupField("NEW_INTERVAL_PLACEMENT_FLG");

	
		/**
		 * Implicitly public static final, like the explicitly marked fields of this interface.
		 */
		StringField DFLT_COND_FLG = new StringField("DFLT_COND_FLG");

		
		/**
		 * Output list of the intervals.
		 */
		interface list_OUT_IC_LIST {
			/**
			 * This name must stay equal to the literal tested in each dispatcher.
			 */
			public static final ServiceListConstant name = new ServiceListConstant ("OUT_IC_LIST");
			/**
			 * Implicitly public static final; it belongs to the output list just as CMSO_MSRMT_VAL
			 * and CMSO_SEQNO do.
			 */
			StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");

			public static final BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField ("CMSO_MSRMT_VAL");

			public static final BigIntegerField CMSO_SEQNO = new BigIntegerField ("CMSO_SEQNO");
			
		}
	}

	/**
	 * This is a container for the defaults used for this page maintenance class.
	 */
	public interface DEFAULTS {
		
	}

	/**
	 * This method is called each time an element in one of this script's lists is populated from the database.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName,
		BusinessEntity sourceEntity) {
		// The literals tested here must match the names declared in STRUCTURE (IN_IC_LIST and
		// OUT_IC_LIST). If one is renamed without the other, calls for that list fall through to
		// invalidList. Every dispatcher below repeats the same two tests.
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called each time an element of a list is going to be updated. This method calls a hook for
	 * each list.
	 */
	@Override
	protected final void beforeChangeElement(DataElement element, String listName,
		DataTransferObject changedDto, BusinessEntity originalEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeChangeElement_IN_IC_LIST(element, changedDto, originalEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			beforeChangeElement_OUT_IC_LIST(element, changedDto, originalEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called each time an element is going to be added to a list. This method calls a hook for each
	 * list.
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeAddElement_IN_IC_LIST(sourceElement, newDto);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called each time an element of a list has been changed. This method calls a
	 * hook for each list.
	 */
	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterChangeElement_IN_IC_LIST(element, entity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			afterChangeElement_OUT_IC_LIST(element, entity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called each time an element has been added to a list. This method
	 * calls a hook for each list.
	 */
	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called each time an element of a list is going to be deleted. This method calls a
	 * hook for each list.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("IN_IC_LIST".equals(listName)) {
			aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called after a list has been populated.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called to bind a list query.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			bindListQuery_IN_IC_LIST(query, parentEntity);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			bindListQuery_OUT_IC_LIST(query, parentEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called when copying a list to a new owner.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
		Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called to copy an entity of a list.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
		EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			return copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			return copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
		}
		else
			invalidList(listName);
		
		// Reached only when the list name matched neither list and invalidList has already been
		// called. The method needs a return value on this path, so the caller gets null if
		// invalidList returns normally.
		return null;
	}

	/**
	 * No list of this script is handled after saving; any list name is reported as invalid.
	 */
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
		SimpleEntityList entityList, BusinessEntity parentEntity) {
			// Every list name goes to invalidList here, including IN_IC_LIST and OUT_IC_LIST. A
			// list that needs after-save handling must first be dispatched in this method.
			invalidList(listName);
	}

	/**
	 * This method is called to create the list of elements.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, this one has no list name parameter, so the name is read
		// from the item list itself.
		String listName = itemList.getName();
		if ("IN_IC_LIST".equals(listName)) {
			createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		}
		else
			invalidList(listName);
	}
	

	/**
	 * This method is used to save a list of inner entities.
	 * This method calls a hook for each list.
	 */
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("IN_IC_LIST".equals(listName)) {
			saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		}
		else if ("OUT_IC_LIST".equals(listName)) {
			saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		}
		else
			invalidList(listName);
	}

	/**
	 * This hook and the other empty IN_IC_LIST hooks below do nothing by default. Subclasses
	 * override only the ones they need, because the dispatchers above are final.
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
		BusinessEntity sourceListParent) {
		
	}

	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
		Map<String, Object> parentIdFields, ListDefinition listDef) {
		// By default the list is copied through privateCopyList. An override replaces that copy
		// rather than adding to it.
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
		// The result of privateCopyEntity is cast back to the caller's entity type without a
		// check. An override must return an instance of the same type as original.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {
		
	}

	protected void bindListQuery_IN_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
		
	}

	/**
	 * This five-argument hook is the only createList variant the dispatcher calls. The overload
	 * without ListLastInfo below is final and is never reached from createList.
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		
	}

	/**
	 * @deprecated Overload without ListLastInfo; does nothing.
	 */
	@Deprecated
	protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * By default nothing in this list is saved. Entries reach storage only if a subclass overrides
	 * this hook.
	 */
	protected void saveList_IN_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
		DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		
	}

	/**
	 * Same rule as for the input list: these OUT_IC_LIST hooks are no-ops unless a subclass
	 * overrides them.
	 */
	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
		BusinessEntity sourceListParent) {
		
	}

	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
		Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Default copy for the output list, the same as for the input list; an override replaces
		// it.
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
		// Unchecked cast as for the input list; the returned entity must have the type of
		// original.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {
		
	}

	protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
		
	}

	/**
	 * Only this five-argument variant is called from createList. The deprecated overload below is
	 * final and empty.
	 */
	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		
	}

	/**
	 * @deprecated Overload without ListLastInfo; does nothing.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * By default no entries of the output list are saved.
	 */
	protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
		DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		
	}
	
}
