/*
 * Extends the page-maintenance base with one named child list, INTRVL_SCALAR_AUDIT_QTY_LIST, and
 * routes every list life-cycle callback for it to a matching per-list hook. Each final dispatcher
 * compares the incoming list name with that one literal. On a match it calls the hook with the
 * same arguments, minus the name. Any other name goes to invalidList instead. The hooks do nothing
 * by default, except copy, which hands off to the base class's privateCopyList and
 * privateCopyEntity. Subclasses change behaviour only by overriding hooks. STRUCTURE names the
 * fields the page exposes.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The dispatchers are final and the hooks are not, so a subclass cannot alter the list-name
 * routing, only what happens once a call is routed.
 */
abstract class BuildIntervalAndScalarAuditDataInTabularFormService_Gen extends AbstractPageMaintenance
{
	/**
	 * DEFAULTS declares no members, so this page supplies no default field values here.
	 */
	public interface DEFAULTS {
	}
	  
	/**
	 * Two top-level string fields, three header fields and one list of six string fields make up
	 * the page's data.
	 */
	public interface STRUCTURE {
		public static final StringField MEASR_COMP_INFO = new StringField("MEASR_COMP_INFO");
		public static final StringField DATE_RANGE = new StringField("DATE_RANGE");
		  
		/**
		 * Header fields hold a string identifier and a start and end date-time pair, typed as
		 * DateTimeHeaderField rather than plain strings.
		 */
		public interface HEADER {
			public static final StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
			public static final DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");
			public static final DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");
			
		}
		
		/**
		 * The value of name must stay identical to the literal compared in every dispatcher below;
		 * if only one is changed, that list is no longer routed to its hooks and goes to
		 * invalidList.
		 */
		public interface list_INTRVL_SCALAR_AUDIT_QTY_LIST {
			public static final ServiceListConstant name = new ServiceListConstant("INTRVL_SCALAR_AUDIT_QTY_LIST");
			public static final StringField D2_DTTM = new StringField("D2_DTTM");
			public static final StringField D2_QUANTITY = new StringField("D2_QUANTITY");
			public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
			public static final StringField D2_AUDIT_LOG_COUNT = new StringField("D2_AUDIT_LOG_COUNT");
			public static final StringField D2_START_DTTM = new StringField("D2_START_DTTM");
			public static final StringField D2_END_DTTM = new StringField("D2_END_DTTM");
		}
	  
	}
	  
	/**
	 * Every dispatcher puts the literal first in equals, so a null list name gives false and
	 * reaches invalidList rather than throwing a NullPointerException; the match is exact and
	 * case-sensitive.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			afterPopulateElement_INTRVL_SCALAR_AUDIT_QTY_LIST(targetElement, sourceEntity);
		}
		else {
			invalidList(listName);
		}
	}
  
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
	    	beforeChangeElement_INTRVL_SCALAR_AUDIT_QTY_LIST(element, sourceDto, originalEntity);
		}
		else {
			invalidList(listName);
	    }
	}
  
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
	    	beforeAddElement_INTRVL_SCALAR_AUDIT_QTY_LIST(sourceElement, newDto);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
  
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			afterChangeElement_INTRVL_SCALAR_AUDIT_QTY_LIST(element, entity);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
	  
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			afterAddElement_INTRVL_SCALAR_AUDIT_QTY_LIST(sourceElement, targetEntity);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
  
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			aboutToDeleteElement_INTRVL_SCALAR_AUDIT_QTY_LIST(sourceElement, targetId);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
  
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			afterPopulateList_INTRVL_SCALAR_AUDIT_QTY_LIST(targetList, sourceList, sourceListParent);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
	  
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			bindListQuery_INTRVL_SCALAR_AUDIT_QTY_LIST(query, parentEntity);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
	  
	/**
	 * parentIdFields and listDef pass through unchanged, so the default hook copies with the same
	 * definition the caller supplied.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			copyList_INTRVL_SCALAR_AUDIT_QTY_LIST(originalOwner, newOwner, parentIdFields, listDef);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
	  
	/**
	 * For an unmatched name this returns null once invalidList has run, so a caller that continues
	 * after invalidList must cope with a null copy.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) 
	{
	    	if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
	    	 return copyEntity_INTRVL_SCALAR_AUDIT_QTY_LIST(original, newIdFields, newId, childDefinition);
	    	}
	    	else {
	      	  invalidList(listName);
	      	  return null;
     		}
	}
	  
	/**
	 * No list-name check is made here, so every call, including one for
	 * INTRVL_SCALAR_AUDIT_QTY_LIST, goes to invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
	    	invalidList(listName);
	}
	  
	/**
	 * The list name is taken from itemList itself rather than from a parameter, and lastInfo is
	 * forwarded only to the five-argument hook.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	    	String listName = itemList.getName();
	    	if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
	    	createList_INTRVL_SCALAR_AUDIT_QTY_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
	    	}
	    	else {
	    	invalidList(listName);
 	    	}
	}
	  
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("INTRVL_SCALAR_AUDIT_QTY_LIST".equals(listName)) {
			saveList_INTRVL_SCALAR_AUDIT_QTY_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
	    }
	    else {
	    	invalidList(listName);
	    }
	}
	  
	
	/**
	 * Each empty hook below is a no-op extension point; overriding one affects only that step of
	 * the list's life cycle.
	 */
	protected void afterPopulateList_INTRVL_SCALAR_AUDIT_QTY_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}
	  
	/**
	 * The default copy keeps the base-class behaviour; an override that does not call
	 * privateCopyList replaces it entirely.
	 */
	protected void copyList_INTRVL_SCALAR_AUDIT_QTY_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
	  
	protected void afterPopulateElement_INTRVL_SCALAR_AUDIT_QTY_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}
	  
	protected void beforeChangeElement_INTRVL_SCALAR_AUDIT_QTY_LIST( DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)  {	  }
	  
	protected void beforeAddElement_INTRVL_SCALAR_AUDIT_QTY_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}
	  
	protected void afterChangeElement_INTRVL_SCALAR_AUDIT_QTY_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}
	  
	protected void afterAddElement_INTRVL_SCALAR_AUDIT_QTY_LIST( DataElement sourceElement, BusinessEntity targetEntity) {
	}
	  
	/**
	 * The result of privateCopyEntity is cast unchecked to E, so the type fixed by newId decides
	 * what the caller receives.
	 */
	protected <E extends BusinessEntity> E copyEntity_INTRVL_SCALAR_AUDIT_QTY_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}
	  
	protected void aboutToDeleteElement_INTRVL_SCALAR_AUDIT_QTY_LIST(DataElement sourceElement, EntityId targetId) {
	}
	  
	/**
	 * With this body empty, no extra values are bound into the list query.
	 */
	protected void bindListQuery_INTRVL_SCALAR_AUDIT_QTY_LIST(BindableQuery query, BusinessEntity parentEntity) 
	{

	}
	  
	protected void createList_INTRVL_SCALAR_AUDIT_QTY_LIST(ItemList<DataElement> itemList,
	      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
	      DataElementDefinition elementDef, ListLastInfo lastInfo)
	{}
	  
	/**
	 * This four-argument overload is final and empty, and the createList dispatcher never calls
	 * it, because creation goes only through the five-argument hook above.
	 */
	@Deprecated
	protected final void createList_INTRVL_SCALAR_AUDIT_QTY_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}
	  
	/**
	 * Default save writes nothing for this list; a subclass must override it to persist rows.
	 */
	protected void saveList_INTRVL_SCALAR_AUDIT_QTY_LIST(DataElement sourceParentElement,
	      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
	      ItemList<DataElement> theList) {
	}
}
