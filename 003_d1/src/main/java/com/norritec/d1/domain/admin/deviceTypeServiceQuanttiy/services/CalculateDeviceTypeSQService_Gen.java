/*
 * Abstract base for a page-maintenance service that declares the field constants of its data
 * structure and routes list callbacks to per-list hooks. STRUCTURE holds the header fields, the
 * body fields and the single list OUT_IC_LIST with its row fields. Each final callback except
 * afterSaveList compares the list name with "OUT_IC_LIST" and calls the matching hook; any other
 * name goes to invalidList. The hooks are empty, except the copy hooks, which delegate to
 * privateCopyList and privateCopyEntity, so subclasses change behaviour by overriding the hooks
 * rather than the final dispatchers.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.services;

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
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Subclasses must extend this class to supply logic, since every per-list hook here is a no-op or
 * a default copy.
 */
public abstract class CalculateDeviceTypeSQService_Gen extends AbstractPageMaintenance
{
	// Structure constants
	public interface STRUCTURE
	{
		/**
		 * Header fields use the header field types, unlike the body fields below, which use the
		 * plain field types.
		 */
		public interface HEADER
		{
			public DateTimeHeaderField END_DTTM = new DateTimeHeaderField ("END_DTTM");
			public DateTimeHeaderField START_DTTM = new DateTimeHeaderField ("START_DTTM");
			public StringHeaderField DEVICE_TYPE_CD = new StringHeaderField ("DEVICE_TYPE_CD");
			public StringHeaderField TIME_ZONE_CD = new StringHeaderField ("TIME_ZONE_CD");
		}

		/**
		 * Each constant's string argument is the same as its field name, and this is the name the
		 * field is looked up by.
		 */
		public TimeIntervalField CMSO_SPI = new TimeIntervalField ("CMSO_SPI");
		public DateTimeField CMSO_START_DTTM = new DateTimeField ("CMSO_START_DTTM");
		public StringField CMSO_UOM_CD = new StringField ("CMSO_UOM_CD");
		public BigDecimalField QUANTITY = new BigDecimalField ("QUANTITY");

		/**
		 * Groups the list name constant with the fields of one list row.
		 */
		public interface list_OUT_IC_LIST
		{

			/**
			 * This value must stay equal to the "OUT_IC_LIST" literal tested in every dispatcher
			 * below; if it is renamed, those literals must change with it, or every call is routed
			 * to invalidList.
			 */
			public ServiceListConstant name = new ServiceListConstant ("OUT_IC_LIST");
			public StringField CMSO_MSRMT_COND_FLG = new StringField ("CMSO_MSRMT_COND_FLG");
			public BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField ("CMSO_MSRMT_VAL");
			public BigIntegerField CMSO_SEQNO = new BigIntegerField ("CMSO_SEQNO");
		}
	}

	// Default values interface
	public interface DEFAULTS
	{
	}

	/**
	 * Dispatches per-element population for a named list to its hook.
	 */
	protected final void afterPopulateElement (DataElement targetElement, String listName, BusinessEntity sourceEntity)
	{
		// Putting the literal first means a null listName falls to invalidList instead of throwing
		// NullPointerException.
		if ("OUT_IC_LIST".equals(listName))
			afterPopulateElement_OUT_IC_LIST (targetElement, sourceEntity);
		else
			invalidList (listName);
	}

	/**
	 * Passes the element, the changed DTO and the entity as it was before the change.
	 */
	protected final void beforeChangeElement (DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
	{
		if ("OUT_IC_LIST".equals(listName))
			beforeChangeElement_OUT_IC_LIST (element, sourceDto, originalEntity);
		else
			invalidList (listName);
	}

	/**
	 * Runs before a new element is added, with the DTO that will create it.
	 */
	protected final void beforeAddElement (DataElement sourceElement, String listName, DataTransferObject newDto)
	{
		if ("OUT_IC_LIST".equals(listName))
			beforeAddElement_OUT_IC_LIST (sourceElement, newDto);
		else
			invalidList (listName);
	}

	/**
	 * Runs after a change has been applied, with the updated entity.
	 */
	protected final void afterChangeElement (DataElement element, String listName, BusinessEntity entity)
	{
		if ("OUT_IC_LIST".equals(listName))
			afterChangeElement_OUT_IC_LIST (element, entity);
		else
			invalidList (listName);
	}

	/**
	 * Runs after an element has been added, with the entity it produced.
	 */
	protected final void afterAddElement (DataElement sourceElement, String listName, BusinessEntity targetEntity)
	{
		if ("OUT_IC_LIST".equals(listName))
			afterAddElement_OUT_IC_LIST (sourceElement, targetEntity);
		else
			invalidList (listName);
	}

	/**
	 * Only the target's id is passed, not the entity itself.
	 */
	protected final void aboutToDeleteElement (DataElement sourceElement, String listName, EntityId targetId)
	{
		if ("OUT_IC_LIST".equals(listName))
			aboutToDeleteElement_OUT_IC_LIST (sourceElement, targetId);
		else
			invalidList (listName);
	}

	/**
	 * Runs after a whole list has been populated from the source entity list and its parent.
	 */
	protected final void afterPopulateList (String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
		if ("OUT_IC_LIST".equals(listName))
			afterPopulateList_OUT_IC_LIST (targetList, sourceList, sourceListParent);
		else
			invalidList (listName);
	}

	/**
	 * Lets the list hook bind parameters on the query that reads the list, given the parent
	 * entity.
	 */
	protected final void bindListQuery (String listName, BindableQuery query, BusinessEntity parentEntity)
	{
		if ("OUT_IC_LIST".equals(listName))
			bindListQuery_OUT_IC_LIST (query, parentEntity);
		else
			invalidList (listName);
	}

	/**
	 * The copy routines receive the old and new owners and the parent id field values.
	 */
	protected final void copyList (BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
	{
		if ("OUT_IC_LIST".equals(listName))
			copyList_OUT_IC_LIST (originalOwner, newOwner, parentIdFields, listDef);
		else
			invalidList (listName);
	}

	/**
	 * Returns the copied child entity for OUT_IC_LIST.
	 */
	protected final <E extends BusinessEntity> E copyEntity (E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
	{
		if ("OUT_IC_LIST".equals(listName))
			return copyEntity_OUT_IC_LIST (original, newIdFields, newId, childDefinition);
		else
			invalidList (listName);

		// Reached only when invalidList returns normally for an unknown list name.
		return null;
	}

	/**
	 * Unlike the other dispatchers, this one has no list-specific branch.
	 */
	protected final void afterSaveList (String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		// Every name, including "OUT_IC_LIST", is passed to invalidList.
		invalidList (listName);
	}

	/**
	 * Passes lastInfo to the five-argument hook, not to the deprecated four-argument overload.
	 */
	protected final void createList (ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
		// The list name is read from itemList itself rather than passed in.
		String listName = itemList.getName();
		if ("OUT_IC_LIST".equals(listName))
			createList_OUT_IC_LIST (itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		else
			invalidList (listName);
	}

	/**
	 * Dispatches saving of a list's items to the hook for that list.
	 */
	protected final void saveList (String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
		if ("OUT_IC_LIST".equals(listName))
			saveList_OUT_IC_LIST (sourceParentElement, sourceParentEntity, childElementDef, theList);
		else
			invalidList (listName);
	}

	/**
	 * Empty by default; override it to adjust the populated list.
	 */
	protected void afterPopulateList_OUT_IC_LIST (ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	{
	}

	/**
	 * The default behaviour copies the list through the base class routine.
	 */
	protected void copyList_OUT_IC_LIST (BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
	{
		privateCopyList (originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_OUT_IC_LIST (DataElement targetElement, BusinessEntity sourceEntity)
	{
	}

	protected void beforeChangeElement_OUT_IC_LIST (DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
	{
	}

	protected void beforeAddElement_OUT_IC_LIST (DataElement sourceElement, DataTransferObject newDto)
	{
	}

	protected void afterChangeElement_OUT_IC_LIST (DataElement sourceElement, BusinessEntity targetEntity)
	{
	}

	protected void afterAddElement_OUT_IC_LIST (DataElement sourceElement, BusinessEntity targetEntity)
	{
	}

	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST (E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
	{
		// Unchecked cast of privateCopyEntity's result back to the caller's entity type E.
		return (E) privateCopyEntity (original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_OUT_IC_LIST (DataElement sourceElement, EntityId targetId)
	{
	}

	protected void bindListQuery_OUT_IC_LIST (BindableQuery query, BusinessEntity parentEntity)
	{
	}

	/**
	 * Empty by default; subclasses override this five-argument form, not the deprecated overload.
	 */
	protected void createList_OUT_IC_LIST (ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * @deprecated Components should implement the other version of this method.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST (ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * Empty by default, so OUT_IC_LIST items are not saved unless a subclass overrides this.
	 */
	protected void saveList_OUT_IC_LIST (DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}
}
