package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Page maintenance base class for usage subscription quantity types (maintenance object D1-USQTYTYPE).
 * Subclasses override the protected extensibility methods.
 */
abstract class UsageSubscriptionQuantityTypeMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<UsageSubscriptionQuantityType> {
	/**
	* {@inheritDoc}
	*/
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity){
		// The cast assumes this maintenance only ever receives UsageSubscriptionQuantityType
		// roots. Any other entity fails here with a ClassCastException before a subclass hook
		// runs. The method is final, so subclasses override the typed overload below instead.
		afterReadRoot( targetElement,(UsageSubscriptionQuantityType ) sourceEntity);
	}
	/**
	* {@inheritDoc}
	*/
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity){
		// Both the incoming DTO and the unchanged entity are narrowed, so the typed hook can
		// compare new values against the stored ones.
		beforeChangeRoot( sourceElement,(UsageSubscriptionQuantityType_DTO ) newDTO,(UsageSubscriptionQuantityType ) originalEntity);
	}
	/**
	* {@inheritDoc}
	*/
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity){
		afterChangeRoot( sourceElement,(UsageSubscriptionQuantityType ) targetEntity);
	}
	/**
	* {@inheritDoc}
	*/
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO){
		// Only the DTO exists before an add, so no entity is passed to the hook.
		beforeAddRoot( sourceElement,(UsageSubscriptionQuantityType_DTO ) newDTO);
	}
	/**
	* {@inheritDoc}
	*/
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity){
		afterAddRoot( sourceElement,(UsageSubscriptionQuantityType ) newEntity);
	}
	/**
	* {@inheritDoc}
	*/
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity){
		// The hook runs with the entity still present, so subclasses can still read its fields
		// before it goes.
		aboutToDeleteRoot( sourceElement,(UsageSubscriptionQuantityType ) targetEntity);
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final UsageSubscriptionQuantityType copyEntityRoot(UsageSubscriptionQuantityType original, Map<String, Object> newIdFields, EntityId<? super UsageSubscriptionQuantityType> newId, DataElementDefinition childDefinition){
		// The generic id is narrowed to UsageSubscriptionQuantityType_Id. A copy requested under
		// any other id type throws a ClassCastException here.
		return copyEntityRoot( original, newIdFields,(UsageSubscriptionQuantityType_Id ) newId, childDefinition);
	}

	/** Extensibility method called after the fields for this datatype have been read.
	*/
	protected void afterReadRoot(DataElement targetElement, UsageSubscriptionQuantityType sourceUsageSubscriptionQuantityType){
		// Default empty implementation.

	}
	/** Extensibility method called before the fields for this datatype are updated by an external data record.
	*/
	protected void beforeChangeRoot(DataElement sourceElement, UsageSubscriptionQuantityType_DTO newDTO, UsageSubscriptionQuantityType originalUsageSubscriptionQuantityType){
		// Default empty implementation.

	}
	/**	Extensibility method called after the fields for this datatype are updated by an external data record.
	*/
	protected void afterChangeRoot(DataElement sourceElement, UsageSubscriptionQuantityType targetUsageSubscriptionQuantityType){
		// Default empty implementation.

	}
	/** Extensibility method called before adding this element to the database.
	*/
	protected void beforeAddRoot(DataElement sourceElement, UsageSubscriptionQuantityType_DTO newDTO){
		// Default empty implementation.

	}
	/** Extensibility method called after adding this element to the database.
	*/
	protected void afterAddRoot(DataElement sourceElement, UsageSubscriptionQuantityType newUsageSubscriptionQuantityType){
		// Default empty implementation.

	}
	/** Extensibility method called before deleting this element from the database.
	*/
	protected void aboutToDeleteRoot(DataElement sourceElement, UsageSubscriptionQuantityType targetUsageSubscriptionQuantityType){
		// Default empty implementation.

	}
	/** Copies a UsageSubscriptionQuantityType under the new id.
	*/
	protected UsageSubscriptionQuantityType copyEntityRoot(UsageSubscriptionQuantityType originalUsageSubscriptionQuantityType, Map<String, Object> newIdFields, UsageSubscriptionQuantityType_Id newId, DataElementDefinition childDefinition){
		// An override must still return a UsageSubscriptionQuantityType, because the final bridge
		// above passes the result straight back to the base class.
		return (UsageSubscriptionQuantityType) privateCopyEntity( originalUsageSubscriptionQuantityType, newIdFields, newId, childDefinition);

	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
		String listName, BusinessEntity sourceEntity){
		// IDENTIFIERS is the only child list this maintenance handles, and every other name goes
		// to invalidList. Adding a list means adding a branch to each dispatcher in this class.
		// Calling equals on the literal means a null listName also reaches invalidList instead of
		// throwing a NullPointerException.
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void beforeChangeElement(DataElement element,
		String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void beforeAddElement(DataElement sourceElement,
		String listName, DataTransferObject newDto) {
		if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, newDto);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void afterChangeElement(DataElement element,
		String listName, BusinessEntity entity) {
		if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, entity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void afterAddElement(DataElement sourceElement,
		String listName, BusinessEntity targetEntity) {
		if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
		String listName, EntityId targetId) {
		if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void afterPopulateList(String listName,
		ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void bindListQuery(String listName,
		BindableQuery query, BusinessEntity parentEntity) {
		if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, parentEntity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("IDENTIFIERS".equals(listName)) {
		copyList_IDENTIFIERS( originalOwner, newOwner, parentIdFields, listDef);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("IDENTIFIERS".equals(listName)) {
			return copyEntity_IDENTIFIERS( original, newIdFields, newId, childDefinition);
		}
		else {
			invalidList(listName);
		}
		// This line is reached only when invalidList returns normally, and the caller then gets
		// null instead of a copied entity.
		return null;
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final
		void afterSaveList(String listName,
		ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
		}
		else {
			invalidList(listName);
		}
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// No list is ever built through this path. Every name, IDENTIFIERS included, is passed to
		// invalidList.
		String listName = itemList.getName();
		invalidList(listName);
	}
	/**
	* {@inheritDoc}
	*/
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// Like createList, saving a list by this route always goes to invalidList for every name.
		invalidList(listName);
	}

	/**
	 * The casts are what make Java pick the protected overload with the concrete parameter types.
	 * Without them this private method would call itself and recurse until the stack overflows.
	 * The same holds for each private _IDENTIFIERS bridge below.
	 */
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_IDENTIFIERS( targetList,(UsageSubscriptionQuantityTypeIdentifiers ) sourceList,(UsageSubscriptionQuantityType ) sourceListParent);
	}
	/** Extensibility method called after the IDENTIFIERS list has been populated.
	*/
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, UsageSubscriptionQuantityTypeIdentifiers identifiers, UsageSubscriptionQuantityType sourceUsageSubscriptionQuantityType) {
		// Default empty implementation.

	}
	private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_IDENTIFIERS((UsageSubscriptionQuantityType ) originalOwner,(UsageSubscriptionQuantityType ) newOwner, parentIdFields, listDef);
	}
	/** Copies the IDENTIFIERS list to the new owner.
	*/
	protected void copyList_IDENTIFIERS(UsageSubscriptionQuantityType originalOwner, UsageSubscriptionQuantityType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// parentIdFields carry the new owner's key fields, so the copied rows end up under the new
		// owner.
		privateCopyList( originalOwner, newOwner, parentIdFields, listDef);
	}
	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_IDENTIFIERS( targetElement,(UsageSubscriptionQuantityTypeIdentifier ) sourceEntity);
	}
	private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_IDENTIFIERS( sourceElement,(UsageSubscriptionQuantityTypeIdentifier_DTO ) changedDto,(UsageSubscriptionQuantityTypeIdentifier ) originalEntity);
	}
	private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_IDENTIFIERS( sourceElement,(UsageSubscriptionQuantityTypeIdentifier_DTO ) newDto);
	}
	private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_IDENTIFIERS( sourceElement,(UsageSubscriptionQuantityTypeIdentifier ) targetEntity);
	}
	private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_IDENTIFIERS( sourceElement,(UsageSubscriptionQuantityTypeIdentifier ) targetEntity);
	}
	@SuppressWarnings("unchecked")
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The unchecked cast back to E holds only as long as the copy hook returns the same kind
		// of entity it was given.
		return (E) copyEntity_IDENTIFIERS((UsageSubscriptionQuantityTypeIdentifier ) original, newIdFields,(UsageSubscriptionQuantityTypeIdentifier_Id ) newId, childDefinition);
	}
	/** Extensibility method called after an IDENTIFIERS element has been populated.
	*/
	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, UsageSubscriptionQuantityTypeIdentifier sourceUsageSubscriptionQuantityTypeIdentifier) {
		// Default empty implementation.

	}
	/** Extensibility method called before an IDENTIFIERS element is changed.
	*/
	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, UsageSubscriptionQuantityTypeIdentifier_DTO changedDTO, UsageSubscriptionQuantityTypeIdentifier originalUsageSubscriptionQuantityTypeIdentifier) {
		// Default empty implementation.

	}
	/** Extensibility method called before an IDENTIFIERS element is added.
	*/
	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, UsageSubscriptionQuantityTypeIdentifier_DTO newUsageSubscriptionQuantityTypeIdentifierDTO) {
		// Default empty implementation.

	}
	/** Extensibility method called after an IDENTIFIERS element is changed.
	*/
	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, UsageSubscriptionQuantityTypeIdentifier targetUsageSubscriptionQuantityTypeIdentifier) {
		// Default empty implementation.

	}
	/** Extensibility method called after an IDENTIFIERS element is added.
	*/
	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, UsageSubscriptionQuantityTypeIdentifier targetUsageSubscriptionQuantityTypeIdentifier) {
		// Default empty implementation.

	}
	/** Copies an IDENTIFIERS entity under the new id.
	*/
	protected UsageSubscriptionQuantityTypeIdentifier copyEntity_IDENTIFIERS(UsageSubscriptionQuantityTypeIdentifier originalUsageSubscriptionQuantityTypeIdentifier, Map<String, Object> newIdFields, UsageSubscriptionQuantityTypeIdentifier_Id newId, DataElementDefinition childDefinition) {
		return (UsageSubscriptionQuantityTypeIdentifier) privateCopyEntity( originalUsageSubscriptionQuantityTypeIdentifier, newIdFields, newId, childDefinition);
	}
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
		// Only the id reaches the delete hook, not the entity, so a subclass must load the row
		// itself if it needs field values.
		aboutToDeleteElement_IDENTIFIERS( sourceElement,(UsageSubscriptionQuantityTypeIdentifier_Id ) targetId);
	}
	/** Extensibility method called before an IDENTIFIERS element is deleted.
	*/
	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, UsageSubscriptionQuantityTypeIdentifier_Id targetUsageSubscriptionQuantityTypeIdentifierId) {
		// Default empty implementation.

	}
	private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
		// Any bind variables the IDENTIFIERS list query needs must be set in the typed hook. The
		// default sets none.
		bindListQuery_IDENTIFIERS( query,(UsageSubscriptionQuantityType ) parentEntity);
	}
	/** Extensibility method for binding the IDENTIFIERS list query.
	*/
	protected void bindListQuery_IDENTIFIERS(BindableQuery query, UsageSubscriptionQuantityType parentUsageSubscriptionQuantityType) {
		// Default empty implementation.

	}
	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		// The list and parent are narrowed here, so the hook receives the typed identifier
		// collection after the save.
		afterSaveList_IDENTIFIERS( sourceList,(UsageSubscriptionQuantityTypeIdentifiers ) entityList,(UsageSubscriptionQuantityType ) parentEntity);
	}
	/** Extensibility method called after the IDENTIFIERS list has been saved.
	*/
	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, UsageSubscriptionQuantityTypeIdentifiers identifiers, UsageSubscriptionQuantityType parentUsageSubscriptionQuantityType) {
		// Default empty implementation.

	}

	/**
	 * Structure definition for Usage Subscription Quantity Type.
	 */
	public interface STRUCTURE {
		/**
		 * Business object XML data area.
		 */
		public static final com.norritec.base.support.service.constants.XmlTypeRowField BO_XML_DATA_AREA = new com.norritec.base.support.service.constants.XmlTypeRowField("BO_XML_DATA_AREA");
		/**
		 *Business Object Code
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
		/**
		 * Service type code.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField D1_SVC_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SVC_TYPE_CD");
		/**
		 *Unique Identifier for a Usage Subscription Quantity Type.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField D1_US_QTY_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_TYPE_CD");
		/**
		 * Description.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField("DESCR100");
		/**
		 * Long description.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
		/**
		 *Master Business Object Code
		 */
		public static final com.norritec.base.support.service.constants.StringRowField MASTER_BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("MASTER_BUS_OBJ_CD");
		/**
		 * Subscription class.
		 */
		public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SubscriptionClassLookup,com.norritec.d1.api.lookup.SubscriptionClassLookup> US_CLASS_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.SubscriptionClassLookup,com.norritec.d1.api.lookup.SubscriptionClassLookup>("US_CLASS_FLG");
		/**
		 *Identifies the version of this record.
		 */
		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		/**
		 * Header field definition, for use with a DataElement retrieved using a List Service.
		 */
		public interface HEADER {
			/** Natural key. */
			public static final com.norritec.base.support.service.constants.StringHeaderField D1_US_QTY_TYPE_CD = new com.norritec.base.support.service.constants.StringHeaderField("D1_US_QTY_TYPE_CD");
		}
		/**
		 * Structure definition for row level elements for field list IDENTIFIERS.
		 */
		public interface list_IDENTIFIERS {
			/**
			 * This value must stay equal to the "IDENTIFIERS" literal compared in every dispatcher
			 * above. A mismatch would send the list to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");
			/**
			 * Unique identifier for a Service Quantity Identifier.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_SQI_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SQI_CD");
			/**
			 *Unique Identifier for a Time of Use.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_TOU_CD = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_CD");
			/**
			 *Unique Identifier for Unit of Measure.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_UOM_CD = new com.norritec.base.support.service.constants.StringRowField("D1_UOM_CD");
			/**
			 *Unique Identifier for a Usage Subscription Quantity Type.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField D1_US_QTY_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_TYPE_CD");
			/**
			 * Description.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField("DESCR100");
			/**
			 * Long description.
			 */
			public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
			/**
			 * Usage subscription quantity identifier type.
			 */
			public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup,com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup> US_QTY_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup,com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup>("US_QTY_ID_TYPE_FLG");
			/**
			 *Identifies the version of this record.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
	}
	/**
	 * Default field definitions for use when using an add service
	 */
	public interface DEFAULTS {
	}
}
