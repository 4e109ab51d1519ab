package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for the service. It declares the element names of the header fields and of two lists, and
 * it turns each framework list callback into a per-list hook named after the list. Subclasses
 * override only the hooks they need. The routing methods are final, so subclasses cannot change
 * how list names are matched.
 */
abstract class IntervalConsumptionAndInstallationHistoryRetrieverService_Gen extends AbstractPageMaintenance  {

	/**
	 * No default values are declared for this service.
	 */
	public static interface DEFAULTS {
	}
	
	/**
	 * Struct that encapsulates all fields and lists for the service
	 */
	public static interface STRUCTURE {
		/**
		 * Each constant is bound by its string, not its Java name. Renaming a constant only
		 * affects Java code, but changing a string breaks the match with the service's data
		 * elements. The constant's class fixes the value type that is read and written, for
		 * example DateTime for the *_DTTM fields and TimeInterval for the interval lengths.
		 */
		public static final StringField D1_LCG_ID_TYPE = new StringField("D1_LCG_ID_TYPE");
		/**
		 * Lookup fields carry values of the lookup class named in their type arguments rather than
		 * free text.
		 */
		public static final LookupField<LogicalChannelGroupSourceLookup, LogicalChannelGroupSourceLookup> D1_LCG_SOURCE_FLG = new LookupField("D1_LCG_SOURCE_FLG");
		public static final BigIntegerField D1_NBR_INTERVALS = new BigIntegerField("D1_NBR_INTERVALS");
		public static final StringField D1_SQI_CD = new StringField("D1_SQI_CD");
		public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");
		public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");
		public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		public static final StringField ID_VALUE = new StringField("ID_VALUE");
		public static final StringField MCF_MEASR_COMP_TYPE_CD = new StringField("MCF_MEASR_COMP_TYPE_CD");
		public static final TimeIntervalField MCF_SPI = new TimeIntervalField("MCF_SPI");
		public static final StringField MCF_SQI_CD = new StringField("MCF_SQI_CD");
		public static final StringField MCF_TOU_CD = new StringField("MCF_TOU_CD");
		public static final StringField MCF_UOM_CD = new StringField("MCF_UOM_CD");
		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		public static final StringField MVI_SQI_CD = new StringField("MVI_SQI_CD");
		public static final StringField MVI_TOU_CD = new StringField("MVI_TOU_CD");
		public static final StringField MVI_UOM_CD = new StringField("MVI_UOM_CD");
		public static final DateTimeField OUT_START_DTTM = new DateTimeField("OUT_START_DTTM");
		public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
		/**
		 * Boolean switch fields. Nothing in this class reads them.
		 */
		public static final BooleanField SHOULD_PAD_MISSING_SW = new BooleanField("SHOULD_PAD_MISSING_SW");
		public static final BooleanField SHOULD_RETRIEVE_READING = new BooleanField("SHOULD_RETRIEVE_READING");
		public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		public static final LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");
		
		/**
		 * Encapsulates the fields in the CONSUMPTION list
		 */
		public static interface list_CONSUMPTION {

			/**
			 * This string is the key every routing method below compares against. It must stay
			 * identical, including case, to the literal "CONSUMPTION" used there. Otherwise the
			 * list's callbacks fall through to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CONSUMPTION");
			/**
			 * Element names of a single CONSUMPTION entry. They apply per list entry, not to the
			 * header.
			 */
			public static final BigDecimalField CONSUMPTION_AMT = new BigDecimalField("CONSUMPTION_AMT");
			public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
			public static final DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");
			public static final DateTimeField MSRMT_LOCAL_DTTM = new DateTimeField("MSRMT_LOCAL_DTTM");
			public static final StringField READING_COND_FLG = new StringField("READING_COND_FLG");
			public static final BigDecimalField READING_VAL = new BigDecimalField("READING_VAL");
			public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");
			public static final LookupField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG = new LookupField("USER_EDITED_FLG");
		}
		
		/**
		 * Encapsulates the fields in the MCINSTALLATION list
		 */
		public static interface list_MCINSTALLATION {

			/**
			 * Same rule as the CONSUMPTION name: it must match the literal "MCINSTALLATION" used
			 * by the routing methods.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("MCINSTALLATION");
			public static final DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");
			public static final DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");
			public static final StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
			public static final StringField INSTMC_MEASR_COMP_ID = new StringField("INSTMC_MEASR_COMP_ID");
		}
		
		/**
		 * The HEADER struct (no fields)
		 */
		public static interface HEADER {

		}
		
	}
	
	/**
	 * Routing pattern shared by the methods below. Each known list literal is compared with
	 * equals, so a null name matches nothing. Each branch calls that list's hook and returns at
	 * once, so only one hook runs per callback.
	 */
	@Override
	protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity) {
	
		if ("CONSUMPTION".equals(listName)) {
			afterPopulateElement_CONSUMPTION(targetElement, sourceEntity);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			afterPopulateElement_MCINSTALLATION(targetElement, sourceEntity);
			return;
		}
		// Any other name, including null, reaches invalidList. A list added to STRUCTURE without a
		// branch here would be sent there as well.
		invalidList(listName);
	}
	
	/**
	 * Change callbacks pass both the incoming DTO and the entity as it is before the change, so a
	 * hook can compare old and new values.
	 */
	@Override
	protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
	
		if ("CONSUMPTION".equals(listName)) {
			beforeChangeElement_CONSUMPTION(element,sourceDto, originalEntity);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			beforeChangeElement_MCINSTALLATION(element,sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Adding runs in two phases. Here the hook sees only the DTO about to become an entity. Once
	 * the entity exists, afterAddElement routes it.
	 */
	@Override
	protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto) {
	
		if ("CONSUMPTION".equals(listName)) {
			beforeAddElement_CONSUMPTION(sourceElement,newDto);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			beforeAddElement_MCINSTALLATION(sourceElement,newDto);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * After-change hooks receive the entity already updated from the element.
	 */
	@Override
	protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity) {
	
		if ("CONSUMPTION".equals(listName)) {
			afterChangeElement_CONSUMPTION(element, entity);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			afterChangeElement_MCINSTALLATION(element, entity);
			return;
		}
		invalidList(listName);
	}
	
	@Override
	protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity) {
	
		if ("CONSUMPTION".equals(listName)) {
			afterAddElement_CONSUMPTION(sourceElement,  targetEntity);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			afterAddElement_MCINSTALLATION(sourceElement,  targetEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Deletion passes only the target id, since the entity is about to be removed.
	 */
	@Override
	protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId) {
	
		if ("CONSUMPTION".equals(listName)) {
			aboutToDeleteElement_CONSUMPTION(sourceElement,targetId);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			aboutToDeleteElement_MCINSTALLATION(sourceElement,targetId);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Runs once per list after its elements are populated. afterPopulateElement, by contrast, runs
	 * once per entry.
	 */
	@Override
	protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
	
		if ("CONSUMPTION".equals(listName)) {
			afterPopulateList_CONSUMPTION(targetList, sourceList, sourceListParent);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			afterPopulateList_MCINSTALLATION(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Lets a hook bind parameters on the list query before it runs. The default hooks bind
	 * nothing.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
	
		if ("CONSUMPTION".equals(listName)) {
			bindListQuery_CONSUMPTION(query, parentEntity);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			bindListQuery_MCINSTALLATION(query, parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * The default hooks for both lists delegate to privateCopyList, so copying works without
	 * overrides.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
	
		if ("CONSUMPTION".equals(listName)) {
			copyList_CONSUMPTION(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			copyList_MCINSTALLATION(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * The only routing method that returns a value: the copy produced by the list's hook.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
	
		if ("CONSUMPTION".equals(listName)) {
			return copyEntity_CONSUMPTION(original, newIdFields, newId, childDefinition);
		}
		if ("MCINSTALLATION".equals(listName)) {
			return copyEntity_MCINSTALLATION(original, newIdFields, newId, childDefinition);
		}
		// Unknown list names are reported through invalidList here too.
		invalidList(listName);
		// Every path must return a value, so null follows the invalidList call. Callers get null
		// only if that call returns.
		return null;
	}
	
	@Override
	protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
	
		// No list here has an after-save hook, so every name goes to invalidList, including
		// CONSUMPTION and MCINSTALLATION.
		invalidList(listName);
	}
	
	/**
	 * lastInfo describes the last entry already delivered, so a list hook can continue paging
	 * after it.
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList,
		DataElement sourceParentElement,
		BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef,
		ListLastInfo lastInfo) {
		// The name is read from the item list itself rather than passed separately, so the list
		// must already be named when this runs.
		String listName = itemList.getName();
		if ("CONSUMPTION".equals(listName)) {
			createList_CONSUMPTION(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			createList_MCINSTALLATION(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Both default save hooks do nothing, so neither list is saved unless a subclass overrides its
	 * hook.
	 */
	@Override
	protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
	
		if ("CONSUMPTION".equals(listName)) {
			saveList_CONSUMPTION(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		if ("MCINSTALLATION".equals(listName)) {
			saveList_MCINSTALLATION(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		invalidList(listName);
	}
	
	//**************************************
	//BEGIN LIST CONSUMPTION
	//**************************************
	
	/**
     * Called after the CONSUMPTION list has been populated.
     * @param targetList the list of {@link com.norritec.base.api.service.DataElement} being populated
     * @param sourceList the SimpleEntityList the list is populated from
     * @param sourceListParent the BusinessEntity that owns the list
     */

	protected void afterPopulateList_CONSUMPTION(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {	
		// Do nothing by default
	}
	
	/**
	 * Copies the CONSUMPTION list from one owner to another.
     * @param originalOwner the BusinessEntity that was the source of object to be copied
     * @param newOwner the BusinessEntity receiving the copy
     * @param parentIdFields the identity fields of the new parent
     * @param listDef the ListDefinition for the list to be copied
     */

	protected void copyList_CONSUMPTION(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Default copy. An override that does not call privateCopyList replaces the copy instead
		// of extending it.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	/**
     * Called after a CONSUMPTION element has been populated.
     * @param targetElement the {@link com.norritec.base.api.service.DataElement} being populated
     * @param sourceEntity the BusinessEntity for the list item
     */

	protected void afterPopulateElement_CONSUMPTION(DataElement targetElement, BusinessEntity sourceEntity) {	
		// Do nothing by default
	}
	
	/**
	 * Called before a CONSUMPTION list item entity is changed.
     * @param sourceElement the DataElement being used to change the underlying list item entity
     * @param changedDto the DataTransferObject instance as sourced from the sourceElement
     * @param originalEntity the BusinessEntity that is about to be changed
     */

	protected void beforeChangeElement_CONSUMPTION(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		// Do nothing by default
	}
	
	/**
	 * Called before a CONSUMPTION list item entity is added.
     * @param sourceElement the DataElement being used to add the new entity
     * @param newDto the new DataTransferObject right before the entity is created
     */

	protected void beforeAddElement_CONSUMPTION(DataElement sourceElement, DataTransferObject newDto) {
		// Do nothing by default
	}
	
	/**
	 * Called after a CONSUMPTION list item entity has been changed.
     * @param sourceElement the DataElement that changed the entity
     * @param targetEntity the BusinessEntity that was changed
     */

	protected void afterChangeElement_CONSUMPTION(DataElement sourceElement, BusinessEntity targetEntity) {
		// Do nothing by default
	}
	
	/**
	 * Called after a CONSUMPTION list item entity has been added.
     * @param sourceElement the DataElement that was the source for the created entity
     * @param targetEntity the BusinessEntity that was created
     */

	protected void afterAddElement_CONSUMPTION(DataElement sourceElement, BusinessEntity targetEntity) {
		// Do nothing by default
	}
	
	/**
     * Copies a CONSUMPTION list item entity.
     * @param original the BusinessEntity to be copied
     * @param newIdFields the identity fields for the copy
     * @param newId ID of the entity about to be created
     * @param childDefinition the childDefinition for the list to be copied
     * @return the newly-created entity
     */

	protected <E extends BusinessEntity> E copyEntity_CONSUMPTION(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The cast to E is unchecked under type erasure. The copy's actual type is whatever
		// privateCopyEntity produced.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition); 
	}
	
	/**
	 * Called before a CONSUMPTION list item entity is deleted.
     * @param sourceElement the DataElement being used to delete the entity
     * @param targetId the id of the entity about to be deleted
     */

	protected void aboutToDeleteElement_CONSUMPTION(DataElement sourceElement, EntityId targetId) {
		// Do nothing by default
	}
	
	/**
     * Lets the query for the CONSUMPTION list be bound before it is executed.
     * @param query instance of the BindableQuery being queried (not yet executed)
     * @param parentEntity the BusinessEntity of the list owner
     */

	protected void bindListQuery_CONSUMPTION(BindableQuery query, BusinessEntity parentEntity) {	
		// Do nothing by default
	}
	
	/**
     * Creates the CONSUMPTION list.
     * @param itemList - the list to add items to
     * @param sourceParentElement - the parent element of the list
     * @param sourceParentEntity - the entity that owns the list
     * @param elementDef - the element def for the list entries
     * @param lastInfo - information about the last entry in the list, for paging purposes
     */

	protected void createList_CONSUMPTION(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
		// Do nothing by default
	}
	
	/**
     * Deprecated. Use the overloaded method using the lastInfo parameter.
     */
	@Deprecated
	protected final void createList_CONSUMPTION(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
		// Do nothing 
	}
	
	
	/**
     * Saves the CONSUMPTION list.
     * @param sourceParentElement - the parent element of the list
     * @param sourceParentEntity - the entity that owns the list
     * @param childElementDef - the element def for the list entries
     * @param theList - the elements in the list
     */

	protected void saveList_CONSUMPTION(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
		// Do nothing by default
	}
	
	//**************************************
	//END LIST CONSUMPTION
	//**************************************
	//**************************************
	//BEGIN LIST MCINSTALLATION
	//**************************************
	
	/**
     * Called after the MCINSTALLATION list has been populated.
     * @param targetList the list of {@link com.norritec.base.api.service.DataElement} being populated
     * @param sourceList the SimpleEntityList the list is populated from
     * @param sourceListParent the BusinessEntity that owns the list
     */

	protected void afterPopulateList_MCINSTALLATION(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {	
		// Do nothing by default
	}
	
	/**
	 * Copies the MCINSTALLATION list from one owner to another.
     * @param originalOwner the BusinessEntity that was the source of object to be copied
     * @param newOwner the BusinessEntity receiving the copy
     * @param parentIdFields the identity fields of the new parent
     * @param listDef the ListDefinition for the list to be copied
     */

	protected void copyList_MCINSTALLATION(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Same default as the CONSUMPTION copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	/**
     * Called after an MCINSTALLATION element has been populated.
     * @param targetElement the {@link com.norritec.base.api.service.DataElement} being populated
     * @param sourceEntity the BusinessEntity for the list item
     */

	protected void afterPopulateElement_MCINSTALLATION(DataElement targetElement, BusinessEntity sourceEntity) {	
		// Do nothing by default
	}
	
	/**
	 * Called before an MCINSTALLATION list item entity is changed.
     * @param sourceElement the DataElement being used to change the underlying list item entity
     * @param changedDto the DataTransferObject instance as sourced from the sourceElement
     * @param originalEntity the BusinessEntity that is about to be changed
     */

	protected void beforeChangeElement_MCINSTALLATION(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		// Do nothing by default
	}
	
	/**
	 * Called before an MCINSTALLATION list item entity is added.
     * @param sourceElement the DataElement being used to add the new entity
     * @param newDto the new DataTransferObject right before the entity is created
     */

	protected void beforeAddElement_MCINSTALLATION(DataElement sourceElement, DataTransferObject newDto) {
		// Do nothing by default
	}
	
	/**
	 * Called after an MCINSTALLATION list item entity has been changed.
     * @param sourceElement the DataElement that changed the entity
     * @param targetEntity the BusinessEntity that was changed
     */

	protected void afterChangeElement_MCINSTALLATION(DataElement sourceElement, BusinessEntity targetEntity) {
		// Do nothing by default
	}
	
	/**
	 * Called after an MCINSTALLATION list item entity has been added.
     * @param sourceElement the DataElement that was the source for the created entity
     * @param targetEntity the BusinessEntity that was created
     */

	protected void afterAddElement_MCINSTALLATION(DataElement sourceElement, BusinessEntity targetEntity) {
		// Do nothing by default
	}
	
	/**
     * Copies an MCINSTALLATION list item entity.
     * @param original the BusinessEntity to be copied
     * @param newIdFields the identity fields for the copy
     * @param newId ID of the entity about to be created
     * @param childDefinition the childDefinition for the list to be copied
     * @return the newly-created entity
     */

	protected <E extends BusinessEntity> E copyEntity_MCINSTALLATION(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// Same unchecked cast as the CONSUMPTION entity copy.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition); 
	}
	
	/**
	 * Called before an MCINSTALLATION list item entity is deleted.
     * @param sourceElement the DataElement being used to delete the entity
     * @param targetId the id of the entity about to be deleted
     */

	protected void aboutToDeleteElement_MCINSTALLATION(DataElement sourceElement, EntityId targetId) {
		// Do nothing by default
	}
	
	/**
     * Lets the query for the MCINSTALLATION list be bound before it is executed.
     * @param query instance of the BindableQuery being queried (not yet executed)
     * @param parentEntity the BusinessEntity of the list owner
     */

	protected void bindListQuery_MCINSTALLATION(BindableQuery query, BusinessEntity parentEntity) {	
		// Do nothing by default
	}
	
	/**
     * Creates the MCINSTALLATION list.
     * @param itemList - the list to add items to
     * @param sourceParentElement - the parent element of the list
     * @param sourceParentEntity - the entity that owns the list
     * @param elementDef - the element def for the list entries
     * @param lastInfo - information about the last entry in the list, for paging purposes
     */

	protected void createList_MCINSTALLATION(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
		// Do nothing by default
	}
	
	/**
     * Deprecated. Use the overloaded method using the lastInfo parameter.
     */
	@Deprecated
	protected final void createList_MCINSTALLATION(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
		// Do nothing 
	}
	
	
	/**
     * Saves the MCINSTALLATION list.
     * @param sourceParentElement - the parent element of the list
     * @param sourceParentEntity - the entity that owns the list
     * @param childElementDef - the element def for the list entries
     * @param theList - the elements in the list
     */

	protected void saveList_MCINSTALLATION(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
		// Do nothing by default
	}
	
	//**************************************
	//END LIST MCINSTALLATION
	//**************************************
	
}
