/*
 * Defines the field and list constants of a page maintenance service, and routes each per-list
 * lifecycle callback from AbstractPageMaintenance to a hook named after one of three lists:
 * SERVICE_QUANTITIES, TOULIST and USAGE_PERIODS. Each final dispatcher compares the incoming list
 * name with the three literals in turn, calls the matching hook and returns. A name that matches
 * none goes to invalidList. Almost all hooks do nothing by default. The exceptions are the
 * copyList and copyEntity hooks, which delegate to privateCopyList and privateCopyEntity, so a
 * subclass changes behaviour by overriding only the hooks it needs.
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
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it only takes effect through a concrete subclass in this
 * package that overrides the hooks it needs.
 */
abstract class UsageTransactionTOUByDayService_Gen extends AbstractPageMaintenance{

	/**
	 * Declares no constants, so this service has no default values here.
	 */
	public static interface DEFAULTS  {
	}
	/**
	 * Each constant's string argument equals its Java name, so renaming only the Java identifier
	 * leaves the field key unchanged.
	 */
	public static interface STRUCTURE {
		public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
		/**
		 * Both type arguments are the same lookup class, and the raw constructor call is assigned
		 * to the parameterized field type.
		 */
		public static final LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
		public static final StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");
		public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");
		public static final StringField D1_USAGE_ID = new StringField("D1_USAGE_ID");
		public static final BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
		public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
		public static final StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		public static final BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
		public static final BigIntegerField PERIOD_SEQ_NUM = new BigIntegerField("PERIOD_SEQ_NUM");
		public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
		public static final BigIntegerField SQ_SEQ_NUM = new BigIntegerField("SQ_SEQ_NUM");
		public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		public static final StringField UOM_DESCR = new StringField("UOM_DESCR");
		public static final LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");
		
		/**
		 * Declares no header fields.
		 */
		public static interface HEADER {
		}//end interface
		
		/**
		 * The name string here is repeated as a literal in every dispatcher below. Renaming a list
		 * means changing that constant and every literal together, or the dispatchers send the
		 * name to invalidList.
		 */
		public static interface list_SERVICE_QUANTITIES {
			public static final ServiceListConstant name = new ServiceListConstant("SERVICE_QUANTITIES");
			/**
			 * The SQ_ prefix makes this a different field from the top-level SQ_SEQ_NUM.
			 */
			public static final BigIntegerField SQ_SQ_SEQ_NUM = new BigIntegerField("SQ_SQ_SEQ_NUM");
			public static final StringField SQ_DESCR = new StringField("SQ_DESCR");
			
		}//end interface list name
		
		/**
		 * CSV_VALUES and QUANTITY_BY_TOU are plain StringFields, so any structure inside their
		 * text is not typed or checked by these constants.
		 */
		public static interface list_TOULIST {
			public static final ServiceListConstant name = new ServiceListConstant("TOULIST");
			public static final StringField CSV_VALUES = new StringField("CSV_VALUES");
			public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");
			public static final BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");
			public static final StringField QUANTITY_BY_TOU = new StringField("QUANTITY_BY_TOU");
			public static final StringField COLOR = new StringField("COLOR");
			
		}//end interface list name
		
		/**
		 * UP_PERIOD_SEQ_NUM is a separate field from the top-level PERIOD_SEQ_NUM because of its
		 * UP_ prefix.
		 */
		public static interface list_USAGE_PERIODS {
			public static final ServiceListConstant name = new ServiceListConstant("USAGE_PERIODS");
			public static final BigIntegerField UP_PERIOD_SEQ_NUM = new BigIntegerField("UP_PERIOD_SEQ_NUM");
			public static final StringField UP_DESCR = new StringField("UP_DESCR");
			
		}//end interface list name
		
		
	}//end interface
	
	/**
	 * The check is case-sensitive, and the literal sits on the left of equals. So "TOULIST"
	 * reaches afterPopulateElement_TOULIST, while "toulist" or a null name matches nothing and
	 * reaches invalidList without a NullPointerException.
	 */
	protected final void afterPopulateElement(DataElement destDataElement, String listName, BusinessEntity srcBusinessEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.afterPopulateElement_SERVICE_QUANTITIES(destDataElement, srcBusinessEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.afterPopulateElement_TOULIST(destDataElement, srcBusinessEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.afterPopulateElement_USAGE_PERIODS(destDataElement, srcBusinessEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Passes the old element, the incoming DTO and the original entity unchanged to the list's
	 * hook, following the same name order as the other dispatchers.
	 */
	protected final void beforeChangeElement(DataElement dataElement, String listName, DataTransferObject dataTransferObject, BusinessEntity businessEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.beforeChangeElement_SERVICE_QUANTITIES(dataElement, dataTransferObject, businessEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.beforeChangeElement_TOULIST(dataElement, dataTransferObject, businessEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.beforeChangeElement_USAGE_PERIODS(dataElement, dataTransferObject, businessEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Only the DTO is available at this point, so the add hooks receive no BusinessEntity.
	 */
	protected final void beforeAddElement(DataElement dataElement, String listName, DataTransferObject dataTransferObject) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.beforeAddElement_SERVICE_QUANTITIES(dataElement, dataTransferObject);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.beforeAddElement_TOULIST(dataElement, dataTransferObject);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.beforeAddElement_USAGE_PERIODS(dataElement, dataTransferObject);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Forwards the changed entity to the list's hook once a change has been applied.
	 */
	protected final void afterChangeElement(DataElement dataElement, String listName, BusinessEntity businessEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.afterChangeElement_SERVICE_QUANTITIES(dataElement, businessEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.afterChangeElement_TOULIST(dataElement, businessEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.afterChangeElement_USAGE_PERIODS(dataElement, businessEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Same name matching as the change dispatcher above, but the add hooks receive the entity that
	 * was added.
	 */
	protected final void afterAddElement(DataElement dataElement, String listName, BusinessEntity businessEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.afterAddElement_SERVICE_QUANTITIES(dataElement, businessEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.afterAddElement_TOULIST(dataElement, businessEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.afterAddElement_USAGE_PERIODS(dataElement, businessEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * The delete hooks get only the EntityId, not a loaded entity, so any hook that needs entity
	 * data must fetch it itself.
	 */
	protected final void aboutToDeleteElement(DataElement dataElement, String listName, EntityId businessEntityId) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.aboutToDeleteElement_SERVICE_QUANTITIES(dataElement, businessEntityId);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.aboutToDeleteElement_TOULIST(dataElement, businessEntityId);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.aboutToDeleteElement_USAGE_PERIODS(dataElement, businessEntityId);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Forwards both the built item list and the source entity list, so a hook can adjust the
	 * elements after population.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> itemList, SimpleEntityList simpleEntityList, BusinessEntity busEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.afterPopulateList_SERVICE_QUANTITIES(itemList, simpleEntityList, busEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.afterPopulateList_TOULIST(itemList, simpleEntityList, busEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.afterPopulateList_USAGE_PERIODS(itemList, simpleEntityList, busEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * None of the default query hooks binds anything, so a list whose query needs parameters must
	 * override its bindListQuery hook.
	 */
	protected final void bindListQuery(String listName, BindableQuery bindableQuery, BusinessEntity busEntity) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.bindListQuery_SERVICE_QUANTITIES(bindableQuery, busEntity);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.bindListQuery_TOULIST(bindableQuery, busEntity);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.bindListQuery_USAGE_PERIODS(bindableQuery, busEntity);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Passes parentIdFields and listDef through unchanged, and each default copyList hook sends
	 * them to privateCopyList.
	 */
	protected final void copyList(BusinessEntity originalBusEntity, BusinessEntity newBusEntity, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.copyList_SERVICE_QUANTITIES(originalBusEntity, newBusEntity, parentIdFields, listDef);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.copyList_TOULIST(originalBusEntity, newBusEntity, parentIdFields, listDef);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.copyList_USAGE_PERIODS(originalBusEntity, newBusEntity, parentIdFields, listDef);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Returns whatever the list's hook returns. For an unmatched name it calls invalidList and
	 * then returns null, so a caller gets null if invalidList returns normally.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E sourceBusinessEntity, Map<String, Object> parentIdFields, EntityId<E> newEntityId, DataElementDefinition elementDef, String listName) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			return this.copyEntity_SERVICE_QUANTITIES(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
		}
		if("TOULIST".equals(listName)) {
			return this.copyEntity_TOULIST(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
		}
		if("USAGE_PERIODS".equals(listName)) {
			return this.copyEntity_USAGE_PERIODS(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
		}
		this.invalidList(listName);
		return null;
	}
	/**
	 * There is no per-list branch here. Every name, including the three lists above, is passed
	 * straight to invalidList, and no afterSaveList hook exists for any list.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> itemList, SimpleEntityList simpleEntityList, BusinessEntity busEntity) {
		this.invalidList(listName);
		return;
	}
	/**
	 * The list name comes from dataElements.getName(), not from a parameter, so the ItemList's own
	 * name must equal one of the three literals. Matches go to the five-argument createList
	 * overloads that take listLast.
	 */
	protected final void createList(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ListLastInfo listLast) {
		String listName = dataElements.getName();
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.createList_SERVICE_QUANTITIES(dataElements, parentElement, parentEntity, elementsInList, listLast);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.createList_TOULIST(dataElements, parentElement, parentEntity, elementsInList, listLast);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.createList_USAGE_PERIODS(dataElements, parentElement, parentEntity, elementsInList, listLast);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Dispatches on the listName argument, not on dataElements' name, unlike createList above.
	 */
	protected final void saveList(String listName, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ItemList<DataElement> dataElements) {
		if("SERVICE_QUANTITIES".equals(listName)) {
			this.saveList_SERVICE_QUANTITIES(parentElement, parentEntity, elementsInList, dataElements);
			return;
		}
		if("TOULIST".equals(listName)) {
			this.saveList_TOULIST(parentElement, parentEntity, elementsInList, dataElements);
			return;
		}
		if("USAGE_PERIODS".equals(listName)) {
			this.saveList_USAGE_PERIODS(parentElement, parentEntity, elementsInList, dataElements);
			return;
		}
		this.invalidList(listName);
		return;
	}
	/**
	 * Each list has the same set of hooks, and every one in this group has an empty body. A
	 * subclass overrides a hook to add list-specific work without touching the dispatch above.
	 */
	protected void afterPopulateList_SERVICE_QUANTITIES(ItemList<DataElement> dataElements, SimpleEntityList simpleBusEntityList, BusinessEntity busEntity) {
	}
	/**
	 * The default copy delegates to privateCopyList. An override that does not call it no longer
	 * runs that copy for SERVICE_QUANTITIES.
	 */
	protected void copyList_SERVICE_QUANTITIES(BusinessEntity originalBusEntity, BusinessEntity newBusEntity, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalBusEntity, newBusEntity, parentIdFields, listDef);
	}
	protected void afterPopulateElement_SERVICE_QUANTITIES(DataElement destDataElement, BusinessEntity srcBusinessEntity) {
	}
	protected void beforeChangeElement_SERVICE_QUANTITIES(DataElement oldDataElement, DataTransferObject newDataTransferObject, BusinessEntity originalBusinessEntity) {
	}
	protected void beforeAddElement_SERVICE_QUANTITIES(DataElement dataElement, DataTransferObject targetBusinessEntity) {
	}
	protected void afterChangeElement_SERVICE_QUANTITIES(DataElement dataElement, BusinessEntity changedBusinessEntity) {
	}
	protected void afterAddElement_SERVICE_QUANTITIES(DataElement dataElement, BusinessEntity businessEntity) {
	}
	/**
	 * Binds no query parameters by default.
	 */
	protected void bindListQuery_SERVICE_QUANTITIES(BindableQuery bindableQuery, BusinessEntity parentEntity) {
	}
	/**
	 * Does nothing with the elements by default, so an override must handle whatever saving
	 * SERVICE_QUANTITIES needs.
	 */
	protected void saveList_SERVICE_QUANTITIES(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ItemList<DataElement> simpleBusEntityList) {
	}
	protected void afterPopulateList_TOULIST(ItemList<DataElement> dataElements, SimpleEntityList simpleBusEntityList, BusinessEntity busEntity) {
	}
	/**
	 * Like the SERVICE_QUANTITIES copy, this defaults to privateCopyList, and an override replaces
	 * that call unless it invokes it itself.
	 */
	protected void copyList_TOULIST(BusinessEntity originalBusEntity, BusinessEntity newBusEntity, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalBusEntity, newBusEntity, parentIdFields, listDef);
	}
	protected void afterPopulateElement_TOULIST(DataElement destDataElement, BusinessEntity srcBusinessEntity) {
	}
	protected void beforeChangeElement_TOULIST(DataElement oldDataElement, DataTransferObject newDataTransferObject, BusinessEntity originalBusinessEntity) {
	}
	protected void beforeAddElement_TOULIST(DataElement dataElement, DataTransferObject targetBusinessEntity) {
	}
	protected void afterChangeElement_TOULIST(DataElement dataElement, BusinessEntity changedBusinessEntity) {
	}
	protected void afterAddElement_TOULIST(DataElement dataElement, BusinessEntity businessEntity) {
	}
	/**
	 * An override binds TOULIST query parameters onto bindableQuery, and the default leaves it
	 * untouched.
	 */
	protected void bindListQuery_TOULIST(BindableQuery bindableQuery, BusinessEntity parentEntity) {
	}
	/**
	 * The default saves nothing for TOULIST.
	 */
	protected void saveList_TOULIST(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ItemList<DataElement> simpleBusEntityList) {
	}
	protected void afterPopulateList_USAGE_PERIODS(ItemList<DataElement> dataElements, SimpleEntityList simpleBusEntityList, BusinessEntity busEntity) {
	}
	/**
	 * Defaults to privateCopyList for USAGE_PERIODS, the same way as the other two lists.
	 */
	protected void copyList_USAGE_PERIODS(BusinessEntity originalBusEntity, BusinessEntity newBusEntity, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalBusEntity, newBusEntity, parentIdFields, listDef);
	}
	protected void afterPopulateElement_USAGE_PERIODS(DataElement destDataElement, BusinessEntity srcBusinessEntity) {
	}
	protected void beforeChangeElement_USAGE_PERIODS(DataElement oldDataElement, DataTransferObject newDataTransferObject, BusinessEntity originalBusinessEntity) {
	}
	protected void beforeAddElement_USAGE_PERIODS(DataElement dataElement, DataTransferObject targetBusinessEntity) {
	}
	protected void afterChangeElement_USAGE_PERIODS(DataElement dataElement, BusinessEntity changedBusinessEntity) {
	}
	protected void afterAddElement_USAGE_PERIODS(DataElement dataElement, BusinessEntity businessEntity) {
	}
	/**
	 * Leaves the USAGE_PERIODS query unbound unless overridden.
	 */
	protected void bindListQuery_USAGE_PERIODS(BindableQuery bindableQuery, BusinessEntity parentEntity) {
	}
	protected void saveList_USAGE_PERIODS(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ItemList<DataElement> simpleBusEntityList) {
	}
	/**
	 * The cast is unchecked. Because of erasure, a privateCopyEntity result of the wrong
	 * type is not caught here but where the caller uses it as E.
	 */
	protected <E extends BusinessEntity> E copyEntity_SERVICE_QUANTITIES(E sourceBusinessEntity, Map<String, Object> parentIdFields, EntityId<E> newEntityId, DataElementDefinition elementDef) {
		return (E)this.privateCopyEntity(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
	}
	/**
	 * Uses the same unchecked cast as the SERVICE_QUANTITIES copy, so a wrong result type surfaces
	 * only where the caller uses it.
	 */
	protected <E extends BusinessEntity> E copyEntity_TOULIST(E sourceBusinessEntity, Map<String, Object> parentIdFields, EntityId<E> newEntityId, DataElementDefinition elementDef) {
		return (E)this.privateCopyEntity(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
	}
	/**
	 * createList dispatches to these five-argument overloads, which receive listLast. All three
	 * are empty by default.
	 */
	protected void createList_SERVICE_QUANTITIES(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ListLastInfo listLast) {
	}
	protected void createList_USAGE_PERIODS(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ListLastInfo listLast) {
	}
	protected void createList_TOULIST(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList, ListLastInfo listLast) {
	}
	/**
	 * Same unchecked cast as the other copyEntity hooks, here for USAGE_PERIODS.
	 */
	protected <E extends BusinessEntity> E copyEntity_USAGE_PERIODS(E sourceBusinessEntity, Map<String, Object> parentIdFields, EntityId<E> newEntityId, DataElementDefinition elementDef) {
		return (E)this.privateCopyEntity(sourceBusinessEntity, parentIdFields, newEntityId, elementDef);
	}
	/**
	 * Each delete hook is empty, so by default nothing runs before an element of any list is
	 * deleted.
	 */
	protected void aboutToDeleteElement_SERVICE_QUANTITIES(DataElement dataElement, EntityId entityToDelete) {
	}
	protected void aboutToDeleteElement_TOULIST(DataElement dataElement, EntityId entityToDelete) {
	}
	protected void aboutToDeleteElement_USAGE_PERIODS(DataElement dataElement, EntityId entityToDelete) {
	}
	/**
	 * These four-argument overloads are final, empty and deprecated, and createList never calls
	 * them. A subclass cannot override them, so any create logic belongs in the five-argument
	 * overloads.
	 */
	@Deprecated
	protected final void createList_SERVICE_QUANTITIES(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList) {
	}
	@Deprecated
	protected final void createList_TOULIST(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList) {
	}
	@Deprecated
	protected final void createList_USAGE_PERIODS(ItemList<DataElement> dataElements, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition elementsInList) {
	}
	

}
