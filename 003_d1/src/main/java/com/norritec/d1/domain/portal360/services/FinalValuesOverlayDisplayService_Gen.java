/*
 * Routes the page framework's list callbacks for six named lists (EVENTS, EVENT_BARS,
 * EVENT_BAR_PROFILES, FINAL_VALUES_PROFILES, MC_SUMMARY, MC_TO_GRAPH) to per-list hook methods.
 * Each final dispatcher compares the incoming list name against the six string literals in a fixed
 * order and calls the hook whose suffix matches. Any other name, null included, goes to the
 * inherited invalidList. Most hooks default to doing nothing; the copy hooks instead fall back to
 * the inherited privateCopyList and privateCopyEntity. The class declares no instance fields, so a
 * hook sees only the arguments it is given. The nested STRUCTURE interface holds typed constants
 * for the page's top-level fields and for each list's name and row fields.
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
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for the final values overlay page service: routes each list callback
 * to the matching per-list hook, which subclasses may override.
 */
abstract class FinalValuesOverlayDisplayService_Gen extends AbstractPageMaintenance {
	/**
	 * The list name comes first here, and targetList, sourceList and sourceListParent pass through
	 * unchanged to the matching hook. The literal is the receiver of equals, so a null listName
	 * raises no NullPointerException at this point and falls through to invalidList instead.
	 * Matching is exact and case-sensitive, so "events" matches no branch.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// These literals are the same strings used to build the name constants in STRUCTURE, for
		// example list_EVENTS.name is built from "EVENTS". A name that matches none of them ends
		// in the else branch.
		if ("EVENTS".equals(listName)) {
			afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
		} else if ("EVENT_BARS".equals(listName)) {
			afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			afterPopulateList_FINAL_VALUES_PROFILES(targetList, sourceList, sourceListParent);
		} else if ("MC_SUMMARY".equals(listName)) {
			afterPopulateList_MC_SUMMARY(targetList, sourceList, sourceListParent);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			// Worked case: with listName "MC_TO_GRAPH", the five earlier equals tests fail and
			// this one matches, so only afterPopulateList_MC_TO_GRAPH runs. At most one branch
			// runs per call because the tests form a single if-else chain.
			afterPopulateList_MC_TO_GRAPH(targetList, sourceList, sourceListParent);
		} else 	{
			// Reached for a name outside the six, or for null. What happens next is decided by the
			// inherited invalidList, and this method does nothing after it.
			invalidList(listName);
		}
	}

	/**
	 * The default EVENTS hook is empty. Override it in a subclass to act on the populated
	 * targetList, the sourceList it came from, or the parent entity. The other afterPopulateList_
	 * hooks below have the same empty default.
	 */
	protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void afterPopulateList_FINAL_VALUES_PROFILES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void afterPopulateList_MC_SUMMARY(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void afterPopulateList_MC_TO_GRAPH(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	/**
	 * This is the per-element counterpart of afterPopulateList: it hands one targetElement and its
	 * sourceEntity to the hook. The list name is the second argument here, while it is the first
	 * in afterPopulateList, so check argument order when calling these dispatchers directly.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("EVENTS".equals(listName)) {
			afterPopulateElement_EVENTS(targetElement, sourceEntity);
		} else if ("EVENT_BARS".equals(listName)) {
			afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			afterPopulateElement_FINAL_VALUES_PROFILES(targetElement, sourceEntity);
		} else if ("MC_SUMMARY".equals(listName)) {
			afterPopulateElement_MC_SUMMARY(targetElement, sourceEntity);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			afterPopulateElement_MC_TO_GRAPH(targetElement, sourceEntity);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The empty default leaves targetElement as the population step produced it. The five sibling
	 * hooks below behave the same way until a subclass overrides them.
	 */
	protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateElement_FINAL_VALUES_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateElement_MC_SUMMARY(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateElement_MC_TO_GRAPH(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	/**
	 * Passes the edited element, the changed DTO and the entity as it was before the change to the
	 * matching hook, and drops the list name. It uses the same literal order and the same fallback
	 * as the other dispatchers.
	 */
	protected final void beforeChangeElement(DataElement sourceElement, String listName, DataTransferObject changedDto, BusinessEntity originalEntity) {
		if ("EVENTS".equals(listName)) {
			beforeChangeElement_EVENTS(sourceElement, changedDto, originalEntity);
		} else if ("EVENT_BARS".equals(listName)) {
			beforeChangeElement_EVENT_BARS(sourceElement, changedDto, originalEntity);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			beforeChangeElement_EVENT_BAR_PROFILES(sourceElement, changedDto, originalEntity);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			beforeChangeElement_FINAL_VALUES_PROFILES(sourceElement, changedDto, originalEntity);
		} else if ("MC_SUMMARY".equals(listName)) {
			beforeChangeElement_MC_SUMMARY(sourceElement, changedDto, originalEntity);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			beforeChangeElement_MC_TO_GRAPH(sourceElement, changedDto, originalEntity);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The default leaves changedDto and originalEntity untouched. An override has both the new
	 * values and the prior entity available, so it can compare them field by field.
	 */
	protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeChangeElement_FINAL_VALUES_PROFILES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeChangeElement_MC_SUMMARY(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	protected void beforeChangeElement_MC_TO_GRAPH(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	/**
	 * Unlike beforeChangeElement, this dispatcher passes no original entity, only the element and
	 * newDto, because an added row has no prior entity.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("EVENTS".equals(listName)) {
			beforeAddElement_EVENTS(sourceElement, newDto);
		} else if ("EVENT_BARS".equals(listName)) {
			beforeAddElement_EVENT_BARS(sourceElement, newDto);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			beforeAddElement_FINAL_VALUES_PROFILES(sourceElement, newDto);
		} else if ("MC_SUMMARY".equals(listName)) {
			beforeAddElement_MC_SUMMARY(sourceElement, newDto);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			beforeAddElement_MC_TO_GRAPH(sourceElement, newDto);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The empty default means newDto reaches the next step exactly as built. The same holds for
	 * the other beforeAddElement_ hooks.
	 */
	protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void beforeAddElement_FINAL_VALUES_PROFILES(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void beforeAddElement_MC_SUMMARY(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void beforeAddElement_MC_TO_GRAPH(DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	 * Hands the element and the resulting targetEntity to the per-list hook, so that overrides can
	 * read the entity after the change has been applied to it.
	 */
	protected final void afterChangeElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("EVENTS".equals(listName)) {
			afterChangeElement_EVENTS(sourceElement, targetEntity);
		} else if ("EVENT_BARS".equals(listName)) {
			afterChangeElement_EVENT_BARS(sourceElement, targetEntity);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			afterChangeElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			afterChangeElement_FINAL_VALUES_PROFILES(sourceElement, targetEntity);
		} else if ("MC_SUMMARY".equals(listName)) {
			afterChangeElement_MC_SUMMARY(sourceElement, targetEntity);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			afterChangeElement_MC_TO_GRAPH(sourceElement, targetEntity);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The empty default performs no work on targetEntity. The sibling afterChangeElement_ hooks
	 * below are identical.
	 */
	protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterChangeElement_FINAL_VALUES_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterChangeElement_MC_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterChangeElement_MC_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * The add-side mirror of afterChangeElement. Its hooks receive the element and the
	 * targetEntity created for it.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("EVENTS".equals(listName)) {
			afterAddElement_EVENTS(sourceElement, targetEntity);
		} else if ("EVENT_BARS".equals(listName)) {
			afterAddElement_EVENT_BARS(sourceElement, targetEntity);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			afterAddElement_FINAL_VALUES_PROFILES(sourceElement, targetEntity);
		} else if ("MC_SUMMARY".equals(listName)) {
			afterAddElement_MC_SUMMARY(sourceElement, targetEntity);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			afterAddElement_MC_TO_GRAPH(sourceElement, targetEntity);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The default does nothing with the newly added targetEntity.
	 */
	protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_FINAL_VALUES_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_MC_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_MC_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Only the EntityId of the row being deleted reaches the hook, not the entity itself. An
	 * override that needs entity data has to obtain it from that id.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("EVENTS".equals(listName)) {
			aboutToDeleteElement_EVENTS(sourceElement, targetId);
		} else if ("EVENT_BARS".equals(listName)) {
			aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			aboutToDeleteElement_FINAL_VALUES_PROFILES(sourceElement, targetId);
		} else if ("MC_SUMMARY".equals(listName)) {
			aboutToDeleteElement_MC_SUMMARY(sourceElement, targetId);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			aboutToDeleteElement_MC_TO_GRAPH(sourceElement, targetId);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * The empty default lets the delete go ahead with no per-list work.
	 */
	protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {
	}

	protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {
	}

	protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {
	}

	protected void aboutToDeleteElement_FINAL_VALUES_PROFILES(DataElement sourceElement, EntityId targetId) {
	}

	protected void aboutToDeleteElement_MC_SUMMARY(DataElement sourceElement, EntityId targetId) {
	}

	protected void aboutToDeleteElement_MC_TO_GRAPH(DataElement sourceElement, EntityId targetId) {
	}

	/**
	 * Routes query binding to the bindListQuery_ hooks, which are declared further down next to
	 * each list's create and save hooks. The default hooks add nothing to the query.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("EVENTS".equals(listName)) {
			bindListQuery_EVENTS(query, parentEntity);
		} else if ("EVENT_BARS".equals(listName)) {
			bindListQuery_EVENT_BARS(query, parentEntity);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			bindListQuery_FINAL_VALUES_PROFILES(query, parentEntity);
		} else if ("MC_SUMMARY".equals(listName)) {
			bindListQuery_MC_SUMMARY(query, parentEntity);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			bindListQuery_MC_TO_GRAPH(query, parentEntity);
		} else 	{
			invalidList(listName);
		}
	}
	/**
	 * This method makes no name comparison. Every call, including those for the six known list
	 * names, goes to invalidList. Because it is final, a subclass cannot add per-list after-save
	 * behaviour here.
	 */
	protected final void afterSaveList(
			String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	{
		invalidList(listName);
	}
	/**
	 * Unlike the other dispatchers, this one takes no list name parameter and reads it from
	 * itemList instead. It always calls the five-argument hooks, passing lastInfo along.
	 */
	protected final void createList(
			ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
		// If getName returns null, or a name outside the six, the chain falls through to
		// invalidList, as in the other dispatchers.
		String listName = itemList.getName();
		if ("EVENTS".equals(listName)) {
			createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else if ("EVENT_BARS".equals(listName)) {
			createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			createList_FINAL_VALUES_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else if ("MC_SUMMARY".equals(listName)) {
			createList_MC_SUMMARY(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			createList_MC_TO_GRAPH(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else 	{
			invalidList(listName);
		}
	}


	/**
	 * The list name comes first and the list itself comes last. The hooks keep that order but drop
	 * the name.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
		if ("EVENTS".equals(listName)) {
			saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else if ("EVENT_BARS".equals(listName)) {
			saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			saveList_FINAL_VALUES_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else if ("MC_SUMMARY".equals(listName)) {
			saveList_MC_SUMMARY(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			saveList_MC_TO_GRAPH(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else 	{
			invalidList(listName);
		}
	}
	/**
	 * The empty default adds no bindings to the query for EVENTS.
	 */
	protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * This five-argument form is the one the createList dispatcher calls. Put any EVENTS
	 * list-building logic in an override of this method.
	 */
	protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * This four-argument overload is final and empty, so a subclass cannot override it, and the
	 * createList dispatcher never calls it. Code placed here would not run through the dispatcher.
	 */
	@Deprecated
	protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The empty default performs no per-list save work for EVENTS.
	 */
	protected void saveList_EVENTS(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * The default binds nothing for EVENT_BARS.
	 */
	protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * Called by createList with lastInfo. The default leaves itemList as received.
	 */
	protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * Final and empty, like the other four-argument createList_ overloads. The dispatcher calls
	 * the five-argument form instead.
	 */
	@Deprecated
	protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The default saves nothing extra for EVENT_BARS.
	 */
	protected void saveList_EVENT_BARS(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * The default binds nothing for EVENT_BAR_PROFILES.
	 */
	protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * Target of createList for EVENT_BAR_PROFILES. The default adds no items.
	 */
	protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * Final and empty. Overrides belong in the five-argument form above.
	 */
	@Deprecated
	protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The empty default performs no save work for this list.
	 */
	protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * The default binds nothing for FINAL_VALUES_PROFILES.
	 */
	protected void bindListQuery_FINAL_VALUES_PROFILES(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * Target of createList for FINAL_VALUES_PROFILES. The default adds no items.
	 */
	protected void createList_FINAL_VALUES_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * Final and empty. The dispatcher does not call this overload.
	 */
	@Deprecated
	protected final void createList_FINAL_VALUES_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The empty default performs no save work for this list.
	 */
	protected void saveList_FINAL_VALUES_PROFILES(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * The default binds nothing for MC_SUMMARY.
	 */
	protected void bindListQuery_MC_SUMMARY(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * Target of createList for MC_SUMMARY. The default adds no items.
	 */
	protected void createList_MC_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * Final and empty. Overrides belong in the five-argument form.
	 */
	@Deprecated
	protected final void createList_MC_SUMMARY(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The empty default performs no save work for MC_SUMMARY.
	 */
	protected void saveList_MC_SUMMARY(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * The default binds nothing for MC_TO_GRAPH.
	 */
	protected void bindListQuery_MC_TO_GRAPH(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * Target of createList for MC_TO_GRAPH. The default adds no items.
	 */
	protected void createList_MC_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	{
	}

	/**
	 * Final and empty, like its siblings.
	 */
	@Deprecated
	protected final void createList_MC_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
	{
	}

	/**
	 * The empty default performs no save work for MC_TO_GRAPH.
	 */
	protected void saveList_MC_TO_GRAPH(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
	{
	}






	/**
	 * Here the list name is the last parameter, not the first. The hooks receive the original and
	 * new owners, the parent id field map and the list definition, but not the name.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("EVENTS".equals(listName)) {
			copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("EVENT_BARS".equals(listName)) {
			copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			copyList_FINAL_VALUES_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("MC_SUMMARY".equals(listName)) {
			copyList_MC_SUMMARY(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			copyList_MC_TO_GRAPH(originalOwner, newOwner, parentIdFields, listDef);
		} else 	{
			invalidList(listName);
		}
	}

	/**
	 * By default the EVENTS list is copied by the inherited privateCopyList with the same four
	 * arguments. An override can replace that copy or call super to keep it and add work around
	 * it. The other copyList_ hooks share this default.
	 */
	protected void copyList_EVENTS(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void copyList_EVENT_BARS(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void copyList_EVENT_BAR_PROFILES(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void copyList_FINAL_VALUES_PROFILES(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void copyList_MC_SUMMARY(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void copyList_MC_TO_GRAPH(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Returns whatever the matched hook returns. For an unknown or null name, invalidList is
	 * called first, and if that returns normally the caller receives null.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("EVENTS".equals(listName)) {
			return copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
		} else if ("EVENT_BARS".equals(listName)) {
			return copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
		} else if ("EVENT_BAR_PROFILES".equals(listName)) {
			return copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
		} else if ("FINAL_VALUES_PROFILES".equals(listName)) {
			return copyEntity_FINAL_VALUES_PROFILES(original, newIdFields, newId, childDefinition);
		} else if ("MC_SUMMARY".equals(listName)) {
			return copyEntity_MC_SUMMARY(original, newIdFields, newId, childDefinition);
		} else if ("MC_TO_GRAPH".equals(listName)) {
			return copyEntity_MC_TO_GRAPH(original, newIdFields, newId, childDefinition);
		} else 	{
			invalidList(listName);
			// This return exists only to satisfy the compiler for the fallback branch. Callers of
			// copyEntity with an unknown name can therefore see null.
			return null;
		}
	}

	/**
	 * Delegates to the inherited privateCopyEntity and casts the result to E. Because of generic
	 * erasure the cast is not checked here, so an entity of another type would fail where the
	 * caller uses the result. The other copyEntity_ hooks repeat this default.
	 */
	protected <E extends BusinessEntity> E copyEntity_EVENTS(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected <E extends BusinessEntity> E copyEntity_FINAL_VALUES_PROFILES(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected <E extends BusinessEntity> E copyEntity_MC_SUMMARY(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected <E extends BusinessEntity> E copyEntity_MC_TO_GRAPH(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * Declares no constants.
	 */
	public interface DEFAULTS {
		
	}
	
	/**
	 * Fields declared in an interface are implicitly public, static and final. Each constant is
	 * therefore created once, when the interface is initialised, and shared by every user.
	 */
	public interface STRUCTURE {

		/**
		 * Holds the list's name constant plus one typed field constant per row column.
		 */
		public interface list_EVENTS {
			/**
			 * The string here equals the "EVENTS" literal the dispatchers compare against.
			 */
			public ServiceListConstant name = new ServiceListConstant("EVENTS");
			public StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");
			public DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");
			public DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");
			public StringField INFO_DESCR = new StringField("INFO_DESCR");
		}

		/**
		 * Uses the same layout as list_EVENTS: a name constant followed by typed row fields, here
		 * one lookup field and two string fields.
		 */
		public interface list_EVENT_BARS {
			public ServiceListConstant name = new ServiceListConstant("EVENT_BARS");
			public LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");
			public StringField COLOR = new StringField("COLOR");
			public StringField FLD_NAME = new StringField("FLD_NAME");
		}

		/**
		 * DESCR100 also appears in list_FINAL_VALUES_PROFILES. Qualify it through the nested
		 * interface to pick the right list.
		 */
		public interface list_EVENT_BAR_PROFILES {
			public ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");
			public StringField DESCR100 = new StringField("DESCR100");
			public StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
		}

		/**
		 * FV_OVLAY_PROFILE_CD also exists as a top-level STRUCTURE field. The two are separate
		 * constant objects built from the same string.
		 */
		public interface list_FINAL_VALUES_PROFILES {
			public ServiceListConstant name = new ServiceListConstant("FINAL_VALUES_PROFILES");
			public StringField DESCR100 = new StringField("DESCR100");
			public StringField FV_OVLAY_PROFILE_CD = new StringField("FV_OVLAY_PROFILE_CD");
		}

		/**
		 * MEASR_COMP_ID, INTERVAL_SCALAR_FLG, NBR_OF_INTERVALS and UOM_DESCR repeat names of
		 * top-level STRUCTURE fields. Reference them through list_MC_SUMMARY to get the row field
		 * rather than the page-level one.
		 */
		public interface list_MC_SUMMARY {
			public ServiceListConstant name = new ServiceListConstant("MC_SUMMARY");
			public BooleanField CONVERTED_SW = new BooleanField("CONVERTED_SW");
			public StringField CSV_COND = new StringField("CSV_COND");
			public StringField CSV_CONS = new StringField("CSV_CONS");
			public BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");
			public LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
			public StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
			public BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
			public StringField SUMM_AVG = new StringField("SUMM_AVG");
			public StringField SUMM_DESCR_VALUE_ID_TYPE = new StringField("SUMM_DESCR_VALUE_ID_TYPE");
			public StringField SUMM_MAX = new StringField("SUMM_MAX");
			public StringField SUMM_MIN = new StringField("SUMM_MIN");
			public BigIntegerField SUMM_OVRRD_COMP_PD = new BigIntegerField("SUMM_OVRRD_COMP_PD");
			public StringField SUMM_SUM = new StringField("SUMM_SUM");
			public StringField SUMM_UOM_CD = new StringField("SUMM_UOM_CD");
			public LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> SUMM_VALUE_ID_TYPE_FLG = new LookupField("SUMM_VALUE_ID_TYPE_FLG");
			public StringField UOM_DESCR = new StringField("UOM_DESCR");
		}

		/**
		 * VALUE_ID_TYPE_FLG repeats a top-level field name with the same lookup type, so qualify
		 * it to select the row-level constant.
		 */
		public interface list_MC_TO_GRAPH {
			public ServiceListConstant name = new ServiceListConstant("MC_TO_GRAPH");
			public BooleanField D2_SAME_AS_PRIMARY_SW = new BooleanField("D2_SAME_AS_PRIMARY_SW");
			public BooleanField D2_SHOW_ON_GRAPH_SW = new BooleanField("D2_SHOW_ON_GRAPH_SW");
			public StringField MCTG_MEASR_COMP_ID = new StringField("MCTG_MEASR_COMP_ID");
			public BigIntegerField OVERRIDE_COMPARE_PERIOD = new BigIntegerField("OVERRIDE_COMPARE_PERIOD");
			public BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");
			public LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");
		}

		/**
		 * Declares no fields. The page-level fields are declared directly on STRUCTURE below, not
		 * inside HEADER.
		 */
		public interface HEADER {
			
		}
		
		/**
		 * Page-level field constants begin here, as direct members of STRUCTURE next to the nested
		 * list interfaces.
		 */
		public StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
		public LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
		public BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");
		public BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");
		public LookupField<IdentifierTypeLookup, IdentifierTypeLookup> D1_ID_TYPE_FLG = new LookupField("D1_ID_TYPE_FLG");
		public StringField D1_UOM_CD = new StringField("D1_UOM_CD");
		public BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
		public DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		/**
		 * EVENT_BAR_PROFILE_CD is also declared in list_EVENT_BAR_PROFILES, with the same string
		 * but as a separate object.
		 */
		public StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
		public StringField FV_OVLAY_PROFILE_CD = new StringField("FV_OVLAY_PROFILE_CD");
		public StringField ID_VALUE = new StringField("ID_VALUE");
		public LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
		public StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
		public StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		public BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
		public DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
		public DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
		/**
		 * This is the only TimeIntervalField in the structure. Every other time value is a
		 * DateTimeField or a string.
		 */
		public TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
		public DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		public StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
		public StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
		public DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");
		public StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
		public DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");
		public StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
		public StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
		public StringField UOM_DESCR = new StringField("UOM_DESCR");
		/**
		 * The same name and lookup type as list_MC_TO_GRAPH.VALUE_ID_TYPE_FLG, but a distinct
		 * constant at page level.
		 */
		public LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");
	}

}
