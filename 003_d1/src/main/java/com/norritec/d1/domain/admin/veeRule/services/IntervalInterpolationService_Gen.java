/*
 * Declares the typed element-name keys for a page maintenance that holds a measuring component,
 * start and end date-times, top and bottom condition flags, a zero-quantity lookup and one child
 * list of intervals. It also routes each list-level callback of AbstractPageMaintenance to a hook
 * for that list. Each dispatcher compares the incoming list name with "INTERVAL_LIST" and calls
 * the matching protected hook, handing any other name to invalidList. The hooks are empty except
 * the copy pair, which delegate to privateCopyList and privateCopyEntity, so a subclass overrides
 * only the hooks it needs.
 */
package com.norritec.d1.domain.admin.veeRule.services;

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
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it is used only through a subclass in this package. The
 * dispatchers are final, so subclasses customize behaviour through the _INTERVAL_LIST hooks rather
 * than by overriding the dispatchers.
 */
abstract class IntervalInterpolationService_Gen extends AbstractPageMaintenance
{
	/**
	 * Each constant carries the field's name string, and its class gives the kind of value the
	 * field holds.
	 */
	static public interface STRUCTURE
	{
		public static final BigDecimalField MAX_INTVAL_PER_GRP = new BigDecimalField("MAX_INTVAL_PER_GRP");
		
		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		
		public static final StringField BOTTOM_EXCLUDE_COND_FLG = new StringField("BOTTOM_EXCLUDE_COND_FLG");
		
		public static final StringField BOTTOM_INTERPOLATE_COND_FLG = new StringField("BOTTOM_INTERPOLATE_COND_FLG");
		
		public static final StringField BOTTOM_MISSING_COND_FLG = new StringField("BOTTOM_MISSING_COND_FLG");
		
		public static final StringField BOTTOM_OUTAGE_COND_FLG = new StringField("BOTTOM_OUTAGE_COND_FLG");
		
		public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		
		public static final StringField ASSIGN_COND_FLG = new StringField("ASSIGN_COND_FLG");
		
		public static final StringField TOP_EXCLUDE_COND_FLG = new StringField("TOP_EXCLUDE_COND_FLG");
		
		public static final StringField TOP_INTERPOLATE_COND_FLG = new StringField("TOP_INTERPOLATE_COND_FLG");
		
		public static final StringField TOP_MISSING_COND_FLG = new StringField("TOP_MISSING_COND_FLG");
		
		public static final StringField TOP_OUTAGE_COND_FLG = new StringField("TOP_OUTAGE_COND_FLG");
		
		/**
		 * Unlike the condition flags, which are plain StringFields, this field is typed by
		 * InterploateZeroQuantityIntervalLookup for both type parameters.
		 */
		public static final LookupField<InterploateZeroQuantityIntervalLookup,InterploateZeroQuantityIntervalLookup> INTERPOLATE_ZERO_QTY_INT_FLG = new LookupField<InterploateZeroQuantityIntervalLookup,InterploateZeroQuantityIntervalLookup>("INTERPOLATE_ZERO_QTY_INT_FLG");
		
		public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		
		/**
		 * Keys for the fields of each interval row, plus the list's own name.
		 */
		public static interface list_INTERVAL_LIST
		{
			public static final StringField FINAL_COND_FLG = new StringField("FINAL_COND_FLG");
			
			public static final BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");
			
			public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");
			
			/**
			 * This string must stay equal to the "INTERVAL_LIST" literal tested in every
			 * dispatcher below. If the two differ, every callback for the list falls through to
			 * invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("INTERVAL_LIST");
		}
		
		public static interface HEADER
		{
		}
	}
	
	static public interface DEFAULTS
	{
	}
	
	/**
	 * The literal is the receiver of equals, so a null list name yields false and goes to
	 * invalidList instead of throwing. The match is case-sensitive.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String targetElementList, BusinessEntity sourceBusinessEntity)
	{
		if ("INTERVAL_LIST".equals(targetElementList))
		{
			this.afterPopulateElement_INTERVAL_LIST(targetElement, sourceBusinessEntity);
		}
		else
		{
			invalidList(targetElementList);
		}
	}
	
	/**
	 * Forwards the changed DTO and the target entity as received. The hook gets no list name
	 * because only this one list reaches it.
	 */
	@Override
	protected final void beforeChangeElement(DataElement sourceElement, String sourceElementListName, DataTransferObject changedDto, BusinessEntity targetBusinessEntity)
	{
		if ("INTERVAL_LIST".equals(sourceElementListName))
		{
			this.beforeChangeElement_INTERVAL_LIST(sourceElement, changedDto, targetBusinessEntity);
		}
		else
		{
			invalidList(sourceElementListName);
		}
	}
	
	/**
	 * This callback has no target entity, so the hook gets only the element and the new DTO.
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement, String sourceElementListName, DataTransferObject newDto)
	{
		if ("INTERVAL_LIST".equals(sourceElementListName))
		{
			this.beforeAddElement_INTERVAL_LIST(sourceElement, newDto);
		}
		else
		{
			invalidList(sourceElementListName);
		}
	}
	
	@Override
	protected final void afterChangeElement(DataElement sourceElement, String sourceElementListName, BusinessEntity targetBusinessEntity)
	{
		if ("INTERVAL_LIST".equals(sourceElementListName))
		{
			this.afterChangeElement_INTERVAL_LIST(sourceElement, targetBusinessEntity);
		}
		else
		{
			invalidList(sourceElementListName);
		}
	}
	
	@Override
	protected final void afterAddElement(DataElement sourceElement, String sourceElementListName, BusinessEntity targetBusinessEntity)
	{
		if ("INTERVAL_LIST".equals(sourceElementListName))
		{
			this.afterAddElement_INTERVAL_LIST(sourceElement, targetBusinessEntity);
		}
		else
		{
			invalidList(sourceElementListName);
		}
	}
	
	/**
	 * Deletion passes an EntityId rather than an entity, and the raw id is handed on to the hook.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String sourceElementListName, EntityId targetEntityId)
	{
		if ("INTERVAL_LIST".equals(sourceElementListName))
		{
			this.aboutToDeleteElement_INTERVAL_LIST(sourceElement, targetEntityId);
		}
		else
		{
			invalidList(sourceElementListName);
		}
	}
	
	/**
	 * Passes on both the built element list and the source entities, together with the parent
	 * entity.
	 */
	@Override
	protected final void afterPopulateList(String targetElementList, ItemList<DataElement> targetDataElementList, SimpleEntityList sourceEntities, BusinessEntity sourceBusinessEntity)
	{
		if ("INTERVAL_LIST".equals(targetElementList))
		{
			this.afterPopulateList_INTERVAL_LIST(targetDataElementList, sourceEntities, sourceBusinessEntity);
		}
		else
		{
			invalidList(targetElementList);
		}
	}
	
	/**
	 * Lets the interval hook bind parameters of the list query from the parent entity. The default
	 * hook binds nothing.
	 */
	@Override
	protected final void bindListQuery(String queryListName, BindableQuery query, BusinessEntity businessEntity)
	{
		if ("INTERVAL_LIST".equals(queryListName))
		{
			this.bindListQuery_INTERVAL_LIST(query, businessEntity);
		}
		else
		{
			invalidList(queryListName);
		}
	}
	
	/**
	 * The listDefinition is passed on, but the list name is dropped because the hook is specific
	 * to this list.
	 */
	@Override
	protected final void copyList(BusinessEntity oldParent, BusinessEntity newParent, Map<String,Object> parentNewNaturalKeyValues, ListDefinition listDefinition, String listName)
	{
		if ("INTERVAL_LIST".equals(listName))
		{
			this.copyList_INTERVAL_LIST(oldParent, newParent, parentNewNaturalKeyValues, listDefinition);
		}
		else
		{
			invalidList(listName);
		}
	}
	
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E originalEntity, Map<String,Object> parentNewNaturalKeyValues, EntityId<E> newEntityId, DataElementDefinition childElementDefinition, String listName)
	{
		if ("INTERVAL_LIST".equals(listName))
		{
			return this.copyEntity_INTERVAL_LIST(originalEntity, parentNewNaturalKeyValues, newEntityId, childElementDefinition);
		}
		else
		{
			// This null is returned only if invalidList returns normally. A caller of copyEntity
			// would then get null for an unknown list.
			invalidList(listName);
			return null;
		}
	}
	
	/**
	 * No list name is accepted here. Every call, including one for "INTERVAL_LIST", goes to
	 * invalidList.
	 */
	@Override
	protected final void afterSaveList(String targetElementList, ItemList<DataElement> listOfDataElementsToSave, SimpleEntityList entitiesToSave, BusinessEntity businessEntity)
	{
		invalidList(targetElementList);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected final void createList(ItemList<DataElement> childrenList, DataElement childElement, BusinessEntity child, DataElementDefinition dataElementDefinition, ListLastInfo listLastInfo)
	{
		// Unlike the other dispatchers, this one reads the list name from the list object itself
		// rather than taking it as a parameter.
		String targetElementList = childrenList.getName();
		
		if ("INTERVAL_LIST".equals(targetElementList))
		{
			this.createList_INTERVAL_LIST(childrenList, childElement, child, dataElementDefinition, listLastInfo);
		}
		else
		{
			invalidList(targetElementList);
		}
	}
	
	/**
	 * Forwards the parent element, parent entity, view definition and saved list in the same order
	 * they arrive.
	 */
	@Override
	protected final void saveList(String listName, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition viewDef, ItemList<DataElement> savedList)
	{
		if ("INTERVAL_LIST".equals(listName))
		{
			this.saveList_INTERVAL_LIST(parentElement, parentEntity, viewDef, savedList);
		}
		else
		{
			invalidList(listName);
		}
	}
	
	/**
	 * The hooks from here on do nothing by default.
	 */
	protected void afterPopulateList_INTERVAL_LIST(ItemList<DataElement> childElements, SimpleEntityList children, BusinessEntity parent)
	{
	}
	
	@SuppressWarnings("unchecked")
	protected void copyList_INTERVAL_LIST(BusinessEntity oldParent, BusinessEntity newParent, Map<String,Object> parentNewNaturalKeyValues, ListDefinition listDefinition)
	{
		// An override replaces this delegation entirely unless it calls privateCopyList itself.
		this.privateCopyList(oldParent, newParent, parentNewNaturalKeyValues, listDefinition);
	}
	
	protected void afterPopulateElement_INTERVAL_LIST(DataElement element, BusinessEntity entity)
	{
	}
	
	protected void beforeChangeElement_INTERVAL_LIST(DataElement element, DataTransferObject dto, BusinessEntity entity)
	{
	}
	
	protected void beforeAddElement_INTERVAL_LIST(DataElement element, DataTransferObject dto)
	{
	}
	
	protected void afterChangeElement_INTERVAL_LIST(DataElement element, BusinessEntity entity)
	{
	}
	
	protected void afterAddElement_INTERVAL_LIST(DataElement element, BusinessEntity entity)
	{
	}
	
	@SuppressWarnings("unchecked")
	protected <E extends BusinessEntity> E copyEntity_INTERVAL_LIST(E originalEntity, Map<String,Object> parentNewNaturalKeyValues, EntityId<E> newEntityId, DataElementDefinition childElementDefinition)
	{
		// The result of privateCopyEntity is cast to the caller's entity type E, which is why
		// unchecked warnings are suppressed.
		return (E)this.privateCopyEntity(originalEntity, parentNewNaturalKeyValues, newEntityId, childElementDefinition);
	}
	
	protected void aboutToDeleteElement_INTERVAL_LIST(DataElement element, EntityId id)
	{
	}
	
	protected void bindListQuery_INTERVAL_LIST(BindableQuery query, BusinessEntity businessEntity)
	{
	}
	
	/**
	 * createList calls this five-argument form, which takes ListLastInfo.
	 */
	protected void createList_INTERVAL_LIST(ItemList<DataElement> children, DataElement parent, BusinessEntity businessEntity, DataElementDefinition dataElementDefinition, ListLastInfo listLastInfo)
	{
	}
	
	/**
	 * This four-argument form is final and empty, so it cannot be overridden and does nothing.
	 */
	@Deprecated
	protected final void createList_INTERVAL_LIST(ItemList<DataElement> children, DataElement parent, BusinessEntity businessEntity, DataElementDefinition dataElementDefinition)
	{
	}
	
	/**
	 * saveList calls this hook for the interval list, and it is empty by default.
	 */
	protected void saveList_INTERVAL_LIST(DataElement parent, BusinessEntity businessEntity, DataElementDefinition dataElementDefinition, ItemList<DataElement> children)
	{
	}
}
