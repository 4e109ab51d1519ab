package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;

import java.util.Map;

/**
 * Generated superclass for UsageSubscriptionQuantityMaintenance business services (Page services for the Subscription Usage Quantity page).
 */
@SuppressWarnings("unused")
abstract class UsageSubscriptionQuantityMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity> {

	/**
	 * Generated superclass for the STRUCTURE interface. Header, Root, and List definitions for the Subscription Usage Quantity page.
	 */
	public interface STRUCTURE {
		/**
		 * Each constant's string is the element name the page exchanges, and the row field class
		 * fixes the Java type read or written. Changing a string breaks the mapping for that
		 * element even though the Java name still compiles.
		 */
		com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
		com.norritec.base.support.service.constants.XmlTypeRowField BO_XML_DATA_AREA = new com.norritec.base.support.service.constants.XmlTypeRowField("BO_XML_DATA_AREA");
		com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
		com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");
		/**
		 * The five quantities are BigDecimal fields, so values keep their decimal scale instead of
		 * passing through floating point.
		 */
		com.norritec.base.support.service.constants.BigDecimalRowField D1_QUANTITY1 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_QUANTITY1");
		com.norritec.base.support.service.constants.BigDecimalRowField D1_QUANTITY2 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_QUANTITY2");
		com.norritec.base.support.service.constants.BigDecimalRowField D1_QUANTITY3 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_QUANTITY3");
		com.norritec.base.support.service.constants.BigDecimalRowField D1_QUANTITY4 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_QUANTITY4");
		com.norritec.base.support.service.constants.BigDecimalRowField D1_QUANTITY5 = new com.norritec.base.support.service.constants.BigDecimalRowField("D1_QUANTITY5");
		com.norritec.base.support.service.constants.StringRowField D1_US_QTY_ID = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_ID");
		com.norritec.base.support.service.constants.StringRowField D1_US_QTY_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_TYPE_CD");
		com.norritec.base.support.service.constants.DateTimeRowField END_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("END_DTTM");
		com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
		com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");
		com.norritec.base.support.service.constants.StringRowField US_ID = new com.norritec.base.support.service.constants.StringRowField("US_ID");
		com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup, com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup> US_QTY_USG_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup, com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup>("US_QTY_USG_FLG");
		/**
		 * VERSION is carried on the root and on both list rows. Each level has its own version
		 * value.
		 */
		com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		/**
		 * Generated superclass for the HEADER interface. Header for the Subscription Usage Quantity page.
		 */
		interface HEADER {
			/**
			 * The header holds only D1_US_QTY_ID. It shares its name with the root field and with
			 * the field in both list rows, so the same identifier appears at every level of the
			 * page.
			 */
			com.norritec.base.support.service.constants.StringHeaderField D1_US_QTY_ID = new com.norritec.base.support.service.constants.StringHeaderField("D1_US_QTY_ID");
		}
		
		/**
		 * Generated superclass for the list_LOGS interface. Logs list for the Subscription Usage Quantity page.
		 */
		interface list_LOGS {
			/**
			 * This name must stay equal to the "LOGS" literal tested in every list branch below;
			 * otherwise rows of this list reach invalidList.
			 */
			com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("LOGS");
			com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
			com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
			com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
			com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
			com.norritec.base.support.service.constants.StringRowField D1_US_QTY_ID = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_ID");
			com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
			com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");
			/**
			 * The two type arguments come from different lookup classes, one general and one
			 * specific to this module, unlike the quantity usage lookup on the root, which uses
			 * the same class for both.
			 */
			com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");
			com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");
			com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");
			/**
			 * SEQNO sets one log row apart from the others under the same D1_US_QTY_ID, and
			 * PARAMETERS rows repeat it.
			 */
			com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");
			com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		
		/**
		 * Generated superclass for the list_PARAMETERS interface. PARAMETERS list for the Subscription Usage Quantity page.
		 */
		interface list_PARAMETERS {
			/**
			 * This name must stay equal to the "PARAMETERS" literal tested in every list branch
			 * below.
			 */
			com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");
			/**
			 * A PARAMETERS row carries D1_US_QTY_ID and SEQNO, the same pair a LOGS row carries,
			 * which fits the casts below that make a log entry the owner of each parameter list.
			 * PARM_SEQ orders parameters within one log entry.
			 */
			com.norritec.base.support.service.constants.StringRowField D1_US_QTY_ID = new com.norritec.base.support.service.constants.StringRowField("D1_US_QTY_ID");
			com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");
			com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");
			com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");
			com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
			com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
		}
		
	}
	
	/**
	 * Generated superclass for the DEFAULTS interface. Object (zone) and list defaults for the Subscription Usage Quantity page.
	 */
	public interface DEFAULTS {
	}
	
	/**
	 * Generated superclass for afterReadRoot( DataElement, BusinessEntity ).
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// These final methods only narrow the framework's generic types and pass on to the typed
		// hook of the same name. Subclasses override the typed hook, and a mismatched entity type
		// fails here with ClassCastException before any hook runs.
		afterReadRoot(targetElement, (UsageSubscriptionQuantity)sourceEntity);
	}
	
	/**
	 * Generated superclass for beforeChangeRoot( DataElement, DataTransferObject, BusinessEntity ).
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both the DTO and the original entity are narrowed, so the framework must hand in this
		// page's DTO and entity types.
		beforeChangeRoot(sourceElement, (UsageSubscriptionQuantity_DTO)newDTO, (UsageSubscriptionQuantity)originalEntity);
	}
	
	/**
	 * Generated superclass for afterChangeRoot( DataElement, BusinessEntity ).
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (UsageSubscriptionQuantity)targetEntity);
	}
	
	/**
	 * Generated superclass for beforeAddRoot( DataElement, DataTransferObject ).
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// At add time only the DTO exists, so no entity is passed on.
		beforeAddRoot(sourceElement, (UsageSubscriptionQuantity_DTO)newDTO);
	}
	
	/**
	 * Generated superclass for afterAddRoot( DataElement, BusinessEntity ).
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (UsageSubscriptionQuantity)newEntity);
	}
	
	/**
	 * Generated superclass for aboutToDeleteRoot( DataElement, BusinessEntity ).
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (UsageSubscriptionQuantity)targetEntity);
	}
	
	/**
	 * Generated superclass for copyEntityRoot( BusinessEntity, Map, EntityId, DataElementDefinition ).
	 */
	protected final com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity copyEntityRoot(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity original, Map<String, Object> newIdFields, EntityId<? super com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity> newId, DataElementDefinition childDefinition) {
		// The wildcard id is narrowed to UsageSubscriptionQuantity_Id, so copying the root with
		// any other id type throws ClassCastException.
		return copyEntityRoot(original, newIdFields, (UsageSubscriptionQuantity_Id)newId, childDefinition);
	}
	
	/**
	 * Generated superclass for afterReadRoot( DataElement, UsageSubscriptionQuantity ).
	 * The base class method does nothing.
	 */
	protected void afterReadRoot(DataElement targetElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity sourceUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeChangeRoot( DataElement, UsageSubscriptionQuantity_DTO, BusinessEntity ).
	 * The base class method does nothing.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, UsageSubscriptionQuantity_DTO newDTO, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity originalUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterChangeRoot( DataElement, UsageSubscriptionQuantity ).
	 * The base class method does nothing.
	 */
	protected void afterChangeRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity targetUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeAddRoot( DataElement, UsageSubscriptionQuantity_DTO ).
	 * The base class method does nothing.
	 */
	protected void beforeAddRoot(DataElement sourceElement, UsageSubscriptionQuantity_DTO newDTO) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterAddRoot( DataElement, UsageSubscriptionQuantity ).
	 * The base class method does nothing.
	 */
	protected void afterAddRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity newUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for aboutToDeleteRoot( DataElement, UsageSubscriptionQuantity ).
	 * The base class method does nothing.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity targetUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for copyEntityRoot( UsageSubscriptionQuantity, Map, UsageSubscriptionQuantity_Id, DataElementDefinition ).
	 * If you override this method, you must copy every field.<br/><br/><br/><br/>The base class method calls privateCopyEntity to copy all the database fields.
	 */
	protected com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity copyEntityRoot(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity originalUsageSubscriptionQuantity, Map<String, Object> newIdFields, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity_Id newId, DataElementDefinition childDefinition) {
		// newIdFields and newId are handed on unchanged, so the copy's identity comes only from
		// what the caller supplied.
		return privateCopyEntity(originalUsageSubscriptionQuantity, newIdFields, newId, childDefinition);
	}
	
	/**
	 * Generated superclass for the afterPopulateElement( DataElement, String, BusinessEntity ) method. This body finds the API entity class for the list, and calls afterPopulateElement_XXX.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		// List names are matched exactly and case-sensitively against the ServiceListConstant
		// names declared in STRUCTURE. Renaming a list there without changing every string in
		// these branches sends that list to invalidList. Calling equals on the literal keeps a
		// null listName from throwing here.
		if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, sourceEntity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
			return;
		}
		// Any name other than "LOGS" or "PARAMETERS", null included, ends here.
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the beforeChangeElement( DataElement, String, DataTransferObject, BusinessEntity ) method. This body finds the API entity class for the list, and calls beforeChangeElement_XXX.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, sourceDto, originalEntity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the beforeAddElement( DataElement, String, DataTransferObject ) method. This body finds the API entity class for the list, and calls beforeAddElement_XXX.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, newDto);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the afterChangeElement( DataElement, String, BusinessEntity ) method. This body finds the API entity class for the list, and calls afterChangeElement_XXX.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, entity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, entity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the afterAddElement( DataElement, String, BusinessEntity ) method. This body finds the API entity class for the list, and calls afterAddElement_XXX.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, targetEntity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the aboutToDeleteElement( DataElement, String, EntityId ) method. This body finds the API entity class for the list, and calls aboutToDeleteElement_XXX.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		// EntityId arrives raw because the id type differs per list; each branch narrows it to
		// that list's own id class.
		if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, targetId);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the afterPopulateList( String, ItemList, SimpleEntityList, BusinessEntity ) method. This body finds the API entity class for the list, and calls afterPopulateList_XXX.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the bindListQuery( String, BindableQuery, BusinessEntity ) method. This body finds the API entity class for the list, and calls bindListQuery_XXX.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, parentEntity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the copyList( BusinessEntity, BusinessEntity, Map, ListDefinition, String ) method. This body finds the API entity class for the list, and calls copyList_XXX.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("LOGS".equals(listName)) {
			copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the copyEntity( BusinessEntity, Map, EntityId, DataElementDefinition, String ) method. This body finds the API entity class for the list, and calls copyEntity_XXX.
	 */
	@SuppressWarnings("unchecked")
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		// Unlike the other list branches, these return the copied entity, so a match must not fall
		// through to invalidList.
		if ("LOGS".equals(listName)) {
			return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		} else if ("PARAMETERS".equals(listName)) {
			return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		// This return is reached only when invalidList returns normally, so a caller passing an
		// unknown or null list name then gets null rather than a copied entity.
		return null;
	}
	
	/**
	 * Generated superclass for the afterSaveList( String, ItemList, SimpleEntityList, BusinessEntity ) method. This body finds the API entity class for the list, and calls afterSaveList_XXX.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, entityList, parentEntity);
			return;
		} else if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the createList( ItemList, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo ) method. No list of this page is created here, so every ItemList name is reported as invalid.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Reading the name needs a non-null itemList, so a null one throws before invalidList is
		// reached. Every list name, including LOGS and PARAMETERS, is treated as invalid here.
		String listName = itemList.getName();
		invalidList(listName);
	}
	
	/**
	 * Generated superclass for the saveList( String, DataElement, BusinessEntity, DataElementDefinition, ItemList ) method. No list of this page is saved here, so every listName is reported as invalid.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// Every name, LOGS and PARAMETERS included, is reported as invalid, so no list is saved
		// through this method.
		invalidList(listName);
	}
	
	/**
	 * Generated afterPopulateList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogs.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The LOGS list belongs directly to the root, so its parent is cast to
		// UsageSubscriptionQuantity. The list itself must be a UsageSubscriptionQuantityLogs or
		// the cast throws.
		afterPopulateList_LOGS(targetList, (UsageSubscriptionQuantityLogs) sourceList, (UsageSubscriptionQuantity)sourceListParent);
	}
	
	/**
	 * Generated superclass for the afterPopulateList_LOGS( ItemList, UsageSubscriptionQuantityLogs, UsageSubscriptionQuantity) method.
	 * The base class method does nothing.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogs sourceList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity sourceUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated copyList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogs.
	 */
	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_LOGS((UsageSubscriptionQuantity)originalOwner, (UsageSubscriptionQuantity)newOwner, parentIdFields, listDef);
	}
	
	/**
	 * Generated superclass for the copyList_LOGS( UsageSubscriptionQuantity, UsageSubscriptionQuantity, Map, ListDefinition) method.
	 * If you override this method, you must copy every field. The base class method calls privateCopyList to copy all the list items and their child entities.
	 */
	protected void copyList_LOGS(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity originalOwner, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// The copy is made per owner. For LOGS, the owners are the old and new root quantities.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	/**
	 * Generated afterPopulateElement_XXX method for an object of type UsageSubscriptionQuantityLog.
	 */
	private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_LOGS(targetElement, (UsageSubscriptionQuantityLog)sourceEntity);
	}
	
	/**
	 * Generated beforeChangeElement_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		// The changed DTO must be a UsageSubscriptionQuantityLog_DTO and the original a
		// UsageSubscriptionQuantityLog; any other pairing throws ClassCastException.
		beforeChangeElement_LOGS(sourceElement, (UsageSubscriptionQuantityLog_DTO)changedDto, (UsageSubscriptionQuantityLog)originalEntity);
	}
	
	/**
	 * Generated beforeAddElement_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_LOGS(sourceElement, (UsageSubscriptionQuantityLog_DTO)newDto);
	}
	
	/**
	 * Generated afterChangeElement_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_LOGS(sourceElement, (UsageSubscriptionQuantityLog)targetEntity);
	}
	
	/**
	 * Generated afterAddElement_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_LOGS(sourceElement, (UsageSubscriptionQuantityLog)targetEntity);
	}
	
	/**
	 * Generated copyEntity_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	@SuppressWarnings("unchecked")
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The outer (E) cast is unchecked because of erasure and checks nothing at run time. The
		// real type checks are the casts on original and newId, which throw ClassCastException if
		// a LOGS copy is asked for with another entity type.
		return (E) copyEntity_LOGS((UsageSubscriptionQuantityLog)original, newIdFields, (UsageSubscriptionQuantityLog_Id)newId, childDefinition);
	}
	
	/**
	 * Generated superclass for afterPopulateElement_LOGS( DataElement, UsageSubscriptionQuantityLog ).
	 * The base class method does nothing.
	 */
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog sourceUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeChangeElement_LOGS( DataElement, UsageSubscriptionQuantityLog_DTO, UsageSubscriptionQuantityLog ).
	 * The base class method does nothing.
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, UsageSubscriptionQuantityLog_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog originalUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeAddElement_LOGS( DataElement, UsageSubscriptionQuantityLog_DTO ).
	 * The base class method does nothing.
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog_DTO newUsageSubscriptionQuantityLogDTO) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterChangeElement_LOGS( DataElement, UsageSubscriptionQuantityLog ).
	 * The base class method does nothing.
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog targetUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterAddElement_LOGS( DataElement, UsageSubscriptionQuantityLog ).
	 * The base class method does nothing.
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog targetUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for copyEntity_LOGS( UsageSubscriptionQuantityLog, Map, UsageSubscriptionQuantityLog_Id, DataElementDefinition ).
	 * If you override this method, you must copy every field.<br/><br/><br/><br/>
	 * The base class method calls privateCopyEntity to copy all the database fields.
	 */
	protected com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog copyEntity_LOGS(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog originalUsageSubscriptionQuantityLog, Map<String, Object> newIdFields, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog_Id newId, DataElementDefinition childDefinition) {
		return privateCopyEntity(originalUsageSubscriptionQuantityLog, newIdFields, newId, childDefinition);
	}
	
	/**
	 * Generated aboutToDeleteElement_XXX method for an object in a list of type UsageSubscriptionQuantityLog.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
		// Deletion is keyed by id only. The raw id must be a UsageSubscriptionQuantityLog_Id, or
		// the cast throws.
		aboutToDeleteElement_LOGS(sourceElement, (UsageSubscriptionQuantityLog_Id)targetId);
	}
	
	/**
	 * Generated superclass for aboutToDeleteElement_LOGS( DataElement, UsageSubscriptionQuantityLog_Id ).
	 * The base class method does nothing.
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog_Id targetUsageSubscriptionQuantityLogId) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated bindListQuery_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogs.
	 */
	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_LOGS(query, (UsageSubscriptionQuantity)parentEntity);
	}
	
	/**
	 * Generated superclass for the bindListQuery_LOGS( BindableQuery, UsageSubscriptionQuantity) method.
	 * The base class method does nothing.
	 */
	protected void bindListQuery_LOGS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity parentUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated afterSaveList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogs.
	 */
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_LOGS(sourceList, (UsageSubscriptionQuantityLogs) entityList, (UsageSubscriptionQuantity)parentEntity);
	}
	
	/**
	 * Generated superclass for the afterSaveList_LOGS( ItemList, UsageSubscriptionQuantityLogs, UsageSubscriptionQuantity) method.
	 * The base class method does nothing.
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogs logs, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity parentUsageSubscriptionQuantity) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated afterPopulateList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogParameters.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The PARAMETERS list hangs under a log entry, not under the root quantity, so its parent
		// is cast to UsageSubscriptionQuantityLog. Passing the root entity here throws
		// ClassCastException.
		afterPopulateList_PARAMETERS(targetList, (UsageSubscriptionQuantityLogParameters) sourceList, (UsageSubscriptionQuantityLog)sourceListParent);
	}
	
	/**
	 * Generated superclass for the afterPopulateList_PARAMETERS( ItemList, UsageSubscriptionQuantityLogParameters, UsageSubscriptionQuantityLog) method.
	 * The base class method does nothing.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameters sourceList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog sourceUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated copyList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogParameters.
	 */
	private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Both owners must be log entries, because PARAMETERS rows are copied from one log entry
		// to another and not between root quantities.
		copyList_PARAMETERS((UsageSubscriptionQuantityLog)originalOwner, (UsageSubscriptionQuantityLog)newOwner, parentIdFields, listDef);
	}
	
	/**
	 * Generated superclass for the copyList_PARAMETERS( UsageSubscriptionQuantityLog, UsageSubscriptionQuantityLog, Map, ListDefinition) method.
	 * If you override this method, you must copy every field. The base class method calls privateCopyList to copy all the list items and their child entities.
	 */
	protected void copyList_PARAMETERS(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog originalOwner, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Both owners are log entries, so copying a parameter list needs its parent log copied
		// first to have a new owner to attach to.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	
	/**
	 * Generated afterPopulateElement_XXX method for an object of type UsageSubscriptionQuantityLogParameter.
	 */
	private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_PARAMETERS(targetElement, (UsageSubscriptionQuantityLogParameter)sourceEntity);
	}
	
	/**
	 * Generated beforeChangeElement_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		// The changed DTO must be a UsageSubscriptionQuantityLogParameter_DTO and the original a
		// UsageSubscriptionQuantityLogParameter; any other pairing throws ClassCastException.
		beforeChangeElement_PARAMETERS(sourceElement, (UsageSubscriptionQuantityLogParameter_DTO)changedDto, (UsageSubscriptionQuantityLogParameter)originalEntity);
	}
	
	/**
	 * Generated beforeAddElement_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_PARAMETERS(sourceElement, (UsageSubscriptionQuantityLogParameter_DTO)newDto);
	}
	
	/**
	 * Generated afterChangeElement_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_PARAMETERS(sourceElement, (UsageSubscriptionQuantityLogParameter)targetEntity);
	}
	
	/**
	 * Generated afterAddElement_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_PARAMETERS(sourceElement, (UsageSubscriptionQuantityLogParameter)targetEntity);
	}
	
	/**
	 * Generated copyEntity_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	@SuppressWarnings("unchecked")
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// As with LOGS, only the inner casts are checked at run time. The outer (E) cast relies on
		// the caller pairing "PARAMETERS" with a UsageSubscriptionQuantityLogParameter.
		return (E) copyEntity_PARAMETERS((UsageSubscriptionQuantityLogParameter)original, newIdFields, (UsageSubscriptionQuantityLogParameter_Id)newId, childDefinition);
	}
	
	/**
	 * Generated superclass for afterPopulateElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter ).
	 * The base class method does nothing.
	 */
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter sourceUsageSubscriptionQuantityLogParameter) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeChangeElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter_DTO, UsageSubscriptionQuantityLogParameter ).
	 * The base class method does nothing.
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, UsageSubscriptionQuantityLogParameter_DTO changedDTO, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter originalUsageSubscriptionQuantityLogParameter) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for beforeAddElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter_DTO ).
	 * The base class method does nothing.
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter_DTO newUsageSubscriptionQuantityLogParameterDTO) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterChangeElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter ).
	 * The base class method does nothing.
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter targetUsageSubscriptionQuantityLogParameter) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for afterAddElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter ).
	 * The base class method does nothing.
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter targetUsageSubscriptionQuantityLogParameter) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated superclass for copyEntity_PARAMETERS( UsageSubscriptionQuantityLogParameter, Map, UsageSubscriptionQuantityLogParameter_Id, DataElementDefinition ).
	 * If you override this method, you must copy every field.<br/><br/><br/><br/>
	 * The base class method calls privateCopyEntity to copy all the database fields.
	 */
	protected com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter copyEntity_PARAMETERS(com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter originalUsageSubscriptionQuantityLogParameter, Map<String, Object> newIdFields, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter_Id newId, DataElementDefinition childDefinition) {
		return privateCopyEntity(originalUsageSubscriptionQuantityLogParameter, newIdFields, newId, childDefinition);
	}
	
	/**
	 * Generated aboutToDeleteElement_XXX method for an object in a list of type UsageSubscriptionQuantityLogParameter.
	 */
	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
		// The raw id must be a UsageSubscriptionQuantityLogParameter_Id, or the cast throws.
		aboutToDeleteElement_PARAMETERS(sourceElement, (UsageSubscriptionQuantityLogParameter_Id)targetId);
	}
	
	/**
	 * Generated superclass for aboutToDeleteElement_PARAMETERS( DataElement, UsageSubscriptionQuantityLogParameter_Id ).
	 * The base class method does nothing.
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameter_Id targetUsageSubscriptionQuantityLogParameterId) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated bindListQuery_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogParameters.
	 */
	private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
		// The query for PARAMETERS is bound against its parent log entry, unlike LOGS, which binds
		// against the root quantity.
		bindListQuery_PARAMETERS(query, (UsageSubscriptionQuantityLog)parentEntity);
	}
	
	/**
	 * Generated superclass for the bindListQuery_PARAMETERS( BindableQuery, UsageSubscriptionQuantityLog) method.
	 * The base class method does nothing.
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog parentUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
	
	/**
	 * Generated afterSaveList_XXX method for a list of objects for the API entity class UsageSubscriptionQuantityLogParameters.
	 */
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, BusinessEntity parentEntity) {
		// The parent cast is to UsageSubscriptionQuantityLog for the same reason as the other
		// PARAMETERS hooks: that list belongs to a log row.
		afterSaveList_PARAMETERS(sourceList, (UsageSubscriptionQuantityLogParameters) entityList, (UsageSubscriptionQuantityLog)parentEntity);
	}
	
	/**
	 * Generated superclass for the afterSaveList_PARAMETERS( ItemList, UsageSubscriptionQuantityLogParameters, UsageSubscriptionQuantityLog) method.
	 * The base class method does nothing.
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLogParameters parameters, com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityLog parentUsageSubscriptionQuantityLog) {	
		// Do nothing by default.
	}
}
