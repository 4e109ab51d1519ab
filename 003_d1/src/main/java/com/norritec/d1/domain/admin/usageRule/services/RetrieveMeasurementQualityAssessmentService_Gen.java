/*
 * Routes the list-level callbacks of AbstractPageMaintenance for a service that owns four child
 * lists, and declares the field constants that name the service's data. Each final dispatcher
 * compares the incoming list name against the four list names and forwards to the matching
 * per-list hook. Any other name, including null, goes to the inherited invalidList. The per-list
 * hooks are empty here except the copy hooks, which delegate to privateCopyEntity and
 * privateCopyList, so a subclass changes behaviour by overriding hooks rather than the final
 * dispatchers. The STRUCTURE interface holds the top-level field constants and one nested
 * interface per list with its name and columns.
 */
package com.norritec.d1.domain.admin.usageRule.services;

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
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Being abstract it cannot be instantiated, and being package-private it can only be extended from
 * this package. Its dispatchers are final, which leaves the protected non-final per-list methods
 * as the only points a subclass can override.
 */
abstract class RetrieveMeasurementQualityAssessmentService_Gen extends AbstractPageMaintenance {
    
    /**
     * Forwards a change notification for an element of the named list to that list's
     * afterChangeElement hook. The literal is on the left of equals, so a null list name never
     * throws here and simply falls through to invalidList.
     */
    protected final void afterChangeElement(final DataElement element, final String listName, 
        final BusinessEntity entity) {
        // Matching is exact and case-sensitive, so "highlight_date_time_list" is not recognised.
        // The order of the four checks does not matter because the names are distinct. A new list
        // needs a branch here and in every other dispatcher, or its callbacks reach invalidList.
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            afterChangeElement_HIGHLIGHT_DATE_TIME_LIST(element, entity);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            afterChangeElement_INTERVAL_CONSUMPTION_DATA_LIST(element, entity);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            afterChangeElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(element, entity);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            afterChangeElement_SOURCE_MEASUREMENT_QUALITY_LIST(element, entity);
        }
        else {
            // Reached for any name outside the four lists. What happens then, whether an error or
            // something else, is decided by the inherited invalidList, not by this class.
            invalidList(listName);
        }
    }
    
    /**
     * Same routing as afterChangeElement, but it also passes the cdto data transfer object
     * unchanged to the per-list beforeChangeElement hook alongside the element and entity.
     */
    protected final void beforeChangeElement(final DataElement element, final String listName, 
        final DataTransferObject cdto, final BusinessEntity entity) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            beforeChangeElement_HIGHLIGHT_DATE_TIME_LIST(element, cdto, entity);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            beforeChangeElement_INTERVAL_CONSUMPTION_DATA_LIST(element, cdto, entity);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            beforeChangeElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(element, cdto, entity);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            beforeChangeElement_SOURCE_MEASUREMENT_QUALITY_LIST(element, cdto, entity);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Routes a pending delete to the list's aboutToDeleteElement hook. Only the parent element and
     * the EntityId of the row are passed, so a hook that needs the entity itself has to obtain it
     * from that id.
     */
    protected final void aboutToDeleteElement(final DataElement parentElement, final String listName, 
        final EntityId entityId) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            aboutToDeleteElement_HIGHLIGHT_DATE_TIME_LIST(parentElement, entityId);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            aboutToDeleteElement_INTERVAL_CONSUMPTION_DATA_LIST(parentElement, entityId);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            aboutToDeleteElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(parentElement, entityId);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            aboutToDeleteElement_SOURCE_MEASUREMENT_QUALITY_LIST(parentElement, entityId);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Routes to the list's afterAddElement hook together with the newly created entity. All four
     * default hooks are empty, so by default nothing extra happens after an add.
     */
    protected final void afterAddElement(final DataElement element, final String listName, 
        final BusinessEntity newEntity) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            afterAddElement_HIGHLIGHT_DATE_TIME_LIST(element, newEntity);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            afterAddElement_INTERVAL_CONSUMPTION_DATA_LIST(element, newEntity);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            afterAddElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(element, newEntity);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            afterAddElement_SOURCE_MEASUREMENT_QUALITY_LIST(element, newEntity);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Routes to the list's beforeAddElement hook with the element and the rdto object. Unlike
     * afterAddElement, no entity is passed, because this call carries only the element and the
     * transfer object.
     */
    protected final void beforeAddElement(final DataElement element, final String listName, 
        final DataTransferObject rdto) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            beforeAddElement_HIGHLIGHT_DATE_TIME_LIST(element, rdto);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            beforeAddElement_INTERVAL_CONSUMPTION_DATA_LIST(element, rdto);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            beforeAddElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(element, rdto);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            beforeAddElement_SOURCE_MEASUREMENT_QUALITY_LIST(element, rdto);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Routes to the list's afterPopulateElement hook with the element and the entity it was filled
     * from. The defaults do nothing, so populated elements are left as they are.
     */
    protected final void afterPopulateElement(final DataElement element, final String listName, 
        final BusinessEntity entity) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            afterPopulateElement_HIGHLIGHT_DATE_TIME_LIST(element, entity);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            afterPopulateElement_INTERVAL_CONSUMPTION_DATA_LIST(element, entity);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            afterPopulateElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(element, entity);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            afterPopulateElement_SOURCE_MEASUREMENT_QUALITY_LIST(element, entity);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Lets the matching list bind values onto the query that loads its rows, using the parent
     * entity. The default hooks bind nothing, so the query runs with whatever binding it already
     * carries.
     */
    protected final void bindListQuery(final String listName, final BindableQuery query, 
        final BusinessEntity parentEntity) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            bindListQuery_HIGHLIGHT_DATE_TIME_LIST(query, parentEntity);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            bindListQuery_INTERVAL_CONSUMPTION_DATA_LIST(query, parentEntity);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            bindListQuery_MEASUREMENT_QUALITY_ASSESSMENT_LIST(query, parentEntity);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            bindListQuery_SOURCE_MEASUREMENT_QUALITY_LIST(query, parentEntity);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Hands the populated item list, the query result list qryEntList and the parent entity to the
     * list's afterPopulateList hook, so a subclass can adjust the items after loading.
     */
    protected final void afterPopulateList(final String listName, final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            afterPopulateList_HIGHLIGHT_DATE_TIME_LIST(itemList, qryEntList, parent);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            afterPopulateList_INTERVAL_CONSUMPTION_DATA_LIST(itemList, qryEntList, parent);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            afterPopulateList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(itemList, qryEntList, parent);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            afterPopulateList_SOURCE_MEASUREMENT_QUALITY_LIST(itemList, qryEntList, parent);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Unlike the other dispatchers, this one never looks at the list name. No list in this class
     * has an afterSaveList hook, so every call, even with one of the four list names, goes
     * straight to invalidList.
     */
    protected final void afterSaveList(final String listName, final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
        invalidList(listName);
    }
    
    /**
     * Routes a save of the child items in itemList to the matching saveList hook, with the parent
     * element, the parent entity and the child definition. The defaults are empty, so nothing is
     * saved here unless a subclass overrides them.
     */
    protected final void saveList(final String listName, final DataElement parentElement, 
        final BusinessEntity parentEntity, final DataElementDefinition childDefinition, 
        final ItemList<DataElement> itemList) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            saveList_HIGHLIGHT_DATE_TIME_LIST(parentElement, parentEntity, childDefinition, itemList);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            saveList_INTERVAL_CONSUMPTION_DATA_LIST(parentElement, parentEntity, childDefinition, 
                itemList);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            saveList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(parentElement, parentEntity, childDefinition, 
                itemList);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            saveList_SOURCE_MEASUREMENT_QUALITY_LIST(parentElement, parentEntity, childDefinition, 
                itemList);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Unlike the other dispatchers, it takes no listName argument. It forwards listLastInfo, so
     * the five-argument createList overloads are the ones reached and the deprecated four-argument
     * ones are never called from here.
     */
    protected final void createList(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition, final ListLastInfo listLastInfo) {
        // The name is read from the list object itself, so a null itemList throws a
        // NullPointerException at this call before any routing happens. A list whose getName
        // returns null falls through to invalidList.
        String listName = itemList.getName();
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            createList_HIGHLIGHT_DATE_TIME_LIST(itemList, parentElement, parentEntity, childDefinition, 
                listLastInfo);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            createList_INTERVAL_CONSUMPTION_DATA_LIST(itemList, parentElement, parentEntity, 
                childDefinition, listLastInfo);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            createList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(itemList, parentElement, parentEntity, 
                childDefinition, listLastInfo);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            createList_SOURCE_MEASUREMENT_QUALITY_LIST(itemList, parentElement, parentEntity, 
                childDefinition, listLastInfo);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * Generic over the entity type, so the copy keeps the caller's static type E. It returns
     * whatever the matching copyEntity hook returns, and by default each hook delegates to
     * privateCopyEntity with the same four arguments.
     */
    protected final <E extends BusinessEntity> E copyEntity(final E entity, 
        final Map<String, Object> parentIdFields, final EntityId<E> newParentId, 
        final DataElementDefinition childDefinition, final String listName) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            return copyEntity_HIGHLIGHT_DATE_TIME_LIST(entity, parentIdFields, newParentId, 
                childDefinition);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            return copyEntity_INTERVAL_CONSUMPTION_DATA_LIST(entity, parentIdFields, newParentId, 
                childDefinition);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            return copyEntity_MEASUREMENT_QUALITY_ASSESSMENT_LIST(entity, parentIdFields, 
                newParentId, childDefinition);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            return copyEntity_SOURCE_MEASUREMENT_QUALITY_LIST(entity, parentIdFields, newParentId, 
                childDefinition);
        }
        else {
            invalidList(listName);
            // Reached only after invalidList returns normally. The caller then gets null for an
            // unrecognised list name and must be ready for a null copy.
            return null;
        }
    }
    
    /**
     * Routes a copy of one child list from fromParentEntity to toParentEntity. parentIdFields and
     * listDefinition are passed through unchanged to the matching copyList hook, which by default
     * calls privateCopyList.
     */
    protected final void copyList(final BusinessEntity fromParentEntity, 
        final BusinessEntity toParentEntity, final Map<String, Object> parentIdFields, 
        final ListDefinition listDefinition, final String listName) {
        if ("HIGHLIGHT_DATE_TIME_LIST".equals(listName)) {
            copyList_HIGHLIGHT_DATE_TIME_LIST(fromParentEntity, toParentEntity, parentIdFields, 
                listDefinition);
        }
        else if ("INTERVAL_CONSUMPTION_DATA_LIST".equals(listName)) {
            copyList_INTERVAL_CONSUMPTION_DATA_LIST(fromParentEntity, toParentEntity, parentIdFields, 
                listDefinition);
        }
        else if ("MEASUREMENT_QUALITY_ASSESSMENT_LIST".equals(listName)) {
            copyList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(fromParentEntity, toParentEntity, 
                parentIdFields, listDefinition);
        }
        else if ("SOURCE_MEASUREMENT_QUALITY_LIST".equals(listName)) {
            copyList_SOURCE_MEASUREMENT_QUALITY_LIST(fromParentEntity, toParentEntity, parentIdFields, 
                listDefinition);
        }
        else {
            invalidList(listName);
        }
    }
    
    /**
     * The lifecycle hooks for HIGHLIGHT_DATE_TIME_LIST, from here through saveList, have empty
     * bodies, so a subclass overrides only the ones it needs. An unoverridden hook leaves the
     * callback with no list-specific effect.
     */
    protected void afterChangeElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeChangeElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final DataTransferObject cdto, final BusinessEntity entity) {
    }
    
    protected void aboutToDeleteElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final EntityId entityId) {
    }
    
    protected void afterAddElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeAddElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final DataTransferObject rdto) {
    }
    
    protected void afterPopulateElement_HIGHLIGHT_DATE_TIME_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    /**
     * The entity parameter is the parentEntity passed in by bindListQuery, not a row of this list.
     */
    protected void bindListQuery_HIGHLIGHT_DATE_TIME_LIST(final BindableQuery query, 
        final BusinessEntity entity) {
    }
    
    protected void afterPopulateList_HIGHLIGHT_DATE_TIME_LIST(final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
    }
    
    protected void saveList_HIGHLIGHT_DATE_TIME_LIST(final DataElement parentElement, 
        final BusinessEntity parentEntity, final DataElementDefinition childDefinition, 
        final ItemList<DataElement> itemList) {
    }
    
    /**
     * This deprecated four-argument overload is final and empty. No dispatcher in this class calls
     * it, and it cannot be overridden, so list-creation logic must go into the overload that takes
     * ListLastInfo.
     */
    @Deprecated
    protected final void createList_HIGHLIGHT_DATE_TIME_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition) {
    }
    
    /**
     * This is the overload that createList calls. Its body is empty, so by default nothing is
     * added to itemList for this list.
     */
    protected void createList_HIGHLIGHT_DATE_TIME_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition, final ListLastInfo listLastInfo) {
    }
    
    /**
     * Delegates to the inherited privateCopyEntity and casts the result back to E. The cast is
     * unchecked, so the caller's type E holds only if privateCopyEntity returns an object of the
     * entity's own class.
     */
    protected <E extends BusinessEntity> E copyEntity_HIGHLIGHT_DATE_TIME_LIST(final E entity, 
        final Map<String, Object> parentIdFields, final EntityId<E> newParentId, 
        final DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(entity, parentIdFields, newParentId, childDefinition);
    }
    
    /**
     * The default copy for this list delegates entirely to the inherited privateCopyList.
     * Overriding it replaces that copy for this list only.
     */
    protected void copyList_HIGHLIGHT_DATE_TIME_LIST(final BusinessEntity fromParentEntity, 
        final BusinessEntity toParentEntity, final Map<String, Object> parentIdFields, 
        final ListDefinition listDefinition) {
        privateCopyList(fromParentEntity, toParentEntity, parentIdFields, listDefinition);
    }
    
    /**
     * The INTERVAL_CONSUMPTION_DATA_LIST hooks mirror the HIGHLIGHT_DATE_TIME_LIST ones: the
     * lifecycle hooks are empty and the two copy hooks delegate to the private copy helpers.
     */
    protected void afterChangeElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeChangeElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final DataTransferObject cdto, final BusinessEntity entity) {
    }
    
    protected void aboutToDeleteElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final EntityId entityId) {
    }
    
    protected void afterAddElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeAddElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final DataTransferObject rdto) {
    }
    
    protected void afterPopulateElement_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void bindListQuery_INTERVAL_CONSUMPTION_DATA_LIST(final BindableQuery query, 
        final BusinessEntity entity) {
    }
    
    protected void afterPopulateList_INTERVAL_CONSUMPTION_DATA_LIST(final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
    }
    
    protected void saveList_INTERVAL_CONSUMPTION_DATA_LIST(final DataElement parentElement, 
        final BusinessEntity parentEntity, final DataElementDefinition childDefinition, 
        final ItemList<DataElement> itemList) {
    }
    
    /**
     * Final, empty and never called by createList, like the other deprecated four-argument
     * overloads. Overrides belong on the ListLastInfo variant below.
     */
    @Deprecated
    protected final void createList_INTERVAL_CONSUMPTION_DATA_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition) {
    }
    
    protected void createList_INTERVAL_CONSUMPTION_DATA_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition, final ListLastInfo listLastInfo) {
    }
    
    /**
     * Same unchecked cast as the other copyEntity hooks. The returned object is whatever
     * privateCopyEntity produces for this list's child definition.
     */
    protected <E extends BusinessEntity> E copyEntity_INTERVAL_CONSUMPTION_DATA_LIST(final E entity, 
        final Map<String, Object> parentIdFields, final EntityId<E> newParentId, 
        final DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(entity, parentIdFields, newParentId, childDefinition);
    }
    
    protected void copyList_INTERVAL_CONSUMPTION_DATA_LIST(final BusinessEntity fromParentEntity, 
        final BusinessEntity toParentEntity, final Map<String, Object> parentIdFields, 
        final ListDefinition listDefinition) {
        privateCopyList(fromParentEntity, toParentEntity, parentIdFields, listDefinition);
    }
    
    /**
     * The MEASUREMENT_QUALITY_ASSESSMENT_LIST hooks follow the same pattern: empty lifecycle hooks
     * and copy hooks that delegate.
     */
    protected void afterChangeElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeChangeElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final DataTransferObject cdto, final BusinessEntity entity) {
    }
    
    protected void aboutToDeleteElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final EntityId entityId) {
    }
    
    protected void afterAddElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeAddElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final DataTransferObject rdto) {
    }
    
    protected void afterPopulateElement_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void bindListQuery_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final BindableQuery query, 
        final BusinessEntity entity) {
    }
    
    protected void afterPopulateList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
    }
    
    protected void saveList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final DataElement parentElement, 
        final BusinessEntity parentEntity, final DataElementDefinition childDefinition, 
        final ItemList<DataElement> itemList) {
    }
    
    /**
     * Deprecated and final. createList reaches the five-argument overload instead, so this body
     * never runs from this class.
     */
    @Deprecated
    protected final void createList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition) {
    }
    
    protected void createList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition, final ListLastInfo listLastInfo) {
    }
    
    /**
     * Delegates to privateCopyEntity for rows of this list, with the same unchecked cast to E as
     * its siblings.
     */
    protected <E extends BusinessEntity> E copyEntity_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final E entity, 
        final Map<String, Object> parentIdFields, final EntityId<E> newParentId, 
        final DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(entity, parentIdFields, newParentId, childDefinition);
    }
    
    protected void copyList_MEASUREMENT_QUALITY_ASSESSMENT_LIST(final BusinessEntity fromParentEntity, 
        final BusinessEntity toParentEntity, final Map<String, Object> parentIdFields, 
        final ListDefinition listDefinition) {
        privateCopyList(fromParentEntity, toParentEntity, parentIdFields, listDefinition);
    }
    
    /**
     * The SOURCE_MEASUREMENT_QUALITY_LIST hooks have the same defaults as the other three lists.
     */
    protected void afterChangeElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeChangeElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final DataTransferObject cdto, final BusinessEntity entity) {
    }
    
    protected void aboutToDeleteElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final EntityId entityId) {
    }
    
    protected void afterAddElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void beforeAddElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final DataTransferObject rdto) {
    }
    
    protected void afterPopulateElement_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement dataElement, 
        final BusinessEntity entity) {
    }
    
    protected void bindListQuery_SOURCE_MEASUREMENT_QUALITY_LIST(final BindableQuery query, 
        final BusinessEntity entity) {
    }
    
    protected void afterPopulateList_SOURCE_MEASUREMENT_QUALITY_LIST(final ItemList<DataElement> itemList, 
        final SimpleEntityList qryEntList, final BusinessEntity parent) {
    }
    
    protected void saveList_SOURCE_MEASUREMENT_QUALITY_LIST(final DataElement parentElement, 
        final BusinessEntity parentEntity, final DataElementDefinition childDefinition, 
        final ItemList<DataElement> itemList) {
    }
    
    /**
     * Deprecated and final like its siblings; only the ListLastInfo overload is called by
     * createList.
     */
    @Deprecated
    protected final void createList_SOURCE_MEASUREMENT_QUALITY_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition) {
    }
    
    protected void createList_SOURCE_MEASUREMENT_QUALITY_LIST(final ItemList<DataElement> itemList, 
        final DataElement parentElement, final BusinessEntity parentEntity, 
        final DataElementDefinition childDefinition, final ListLastInfo listLastInfo) {
    }
    
    protected <E extends BusinessEntity> E copyEntity_SOURCE_MEASUREMENT_QUALITY_LIST(final E entity, 
        final Map<String, Object> parentIdFields, final EntityId<E> newParentId, 
        final DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(entity, parentIdFields, newParentId, childDefinition);
    }
    
    /**
     * The default copy of this list's rows to a new parent goes through privateCopyList with the
     * given parentIdFields.
     */
    protected void copyList_SOURCE_MEASUREMENT_QUALITY_LIST(final BusinessEntity fromParentEntity, 
        final BusinessEntity toParentEntity, final Map<String, Object> parentIdFields, 
        final ListDefinition listDefinition) {
        privateCopyList(fromParentEntity, toParentEntity, parentIdFields, listDefinition);
    }
    
    /**
     * Declares no default values, so nothing in this class supplies defaults for the service's
     * fields.
     */
    public interface DEFAULTS {
    }
    
    /**
     * Interface fields are implicitly public static final, so each constant is created once when
     * the interface is initialised and shared by every user. Fields declared directly here sit
     * outside any list interface, and each nested list_ interface groups one list's name with its
     * columns.
     */
    public interface STRUCTURE {
        /**
         * Each constant is built from a string identical to its own identifier. Renaming a
         * constant in Java does not change the element it names unless the string changes too.
         */
        StringField BOTTOM_RANGE_VALUE_CONDITION = new StringField("BOTTOM_RANGE_VALUE_CONDITION");
        
        /**
         * Both type parameters of each LookupField are the same lookup class. The constructor call
         * itself is given only the field name string.
         */
        LookupField<CalculationFunctionLookup, CalculationFunctionLookup> CALC_FUNC_FLG = 
            new LookupField("CALC_FUNC_FLG");
        
        /**
         * START_DTTM and END_DTTM are both DateTimeField constants. No relation between them, such
         * as ordering, is enforced in this class.
         */
        DateTimeField END_DTTM = new DateTimeField("END_DTTM");
        
        StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        
        StringField MSRMT_COND_HIGH_RANGE = new StringField("MSRMT_COND_HIGH_RANGE");
        
        StringField MSRMT_COND_LOW_RANGE = new StringField("MSRMT_COND_LOW_RANGE");
        
        LookupField<MeasurementQualityAssessmentMethodLookup, MeasurementQualityAssessmentMethodLookup> MSRMT_QUALITY_ASSMT_METHOD_FLG = 
            new LookupField("MSRMT_QUALITY_ASSMT_METHOD_FLG");
        
        LookupField<PerformMeasurementQualityAssessmentLookup, PerformMeasurementQualityAssessmentLookup> PRFM_MSRMT_QLTY_ASSMT_FLG = 
            new LookupField("PRFM_MSRMT_QLTY_ASSMT_FLG");
        
        LookupField<ProcessingModeLookup, ProcessingModeLookup> PROCESS_MODE = 
            new LookupField("PROCESS_MODE");
        
        DateTimeField START_DTTM = new DateTimeField("START_DTTM");
        
        /**
         * This is the only boolean field in the structure. It is declared with BooleanField rather
         * than as a lookup.
         */
        BooleanField START_MEASUREMENT_INCLUDED = new BooleanField("START_MEASUREMENT_INCLUDED");
        
        StringField TOP_RANGE_VALUE_CONDITION = new StringField("TOP_RANGE_VALUE_CONDITION");
        
        StringField TOU_MAP_ID = new StringField("TOU_MAP_ID");
        
        StringField UOM = new StringField("UOM");
        
        LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = 
            new LookupField("VALUE_ID_TYPE_FLG");
        
        /**
         * The string in name must stay identical to the literal the dispatchers compare against.
         * The dispatchers use their own string literals, not this constant, so changing one
         * without the other breaks routing for this list.
         */
        interface list_HIGHLIGHT_DATE_TIME_LIST {
            ServiceListConstant name = new ServiceListConstant("HIGHLIGHT_DATE_TIME_LIST");
            
            DateTimeField HIGHLIGHT_DATE_TIME = new DateTimeField("HIGHLIGHT_DATE_TIME");
            
            StringField HIGHLIGHT_DATE_TIME_CONDITION = new StringField(
                "HIGHLIGHT_DATE_TIME_CONDITION");
            
        }
        
        /**
         * The interval list's columns are a condition string, a date-time and a BigDecimal
         * quantity, so quantities keep decimal precision.
         */
        interface list_INTERVAL_CONSUMPTION_DATA_LIST {
            ServiceListConstant name = new ServiceListConstant("INTERVAL_CONSUMPTION_DATA_LIST");
            
            StringField INTRVAL_DATA_CONDITION = new StringField("INTRVAL_DATA_CONDITION");
            
            DateTimeField INTRVAL_DATA_DTTM = new DateTimeField("INTRVAL_DATA_DTTM");
            
            BigDecimalField INTRVAL_DATA_QUANTITY = new BigDecimalField(
                "INTRVAL_DATA_QUANTITY");
            
        }
        
        /**
         * This list has two columns: a lookup-typed assessment flag and a plain string TOU.
         */
        interface list_MEASUREMENT_QUALITY_ASSESSMENT_LIST {
            ServiceListConstant name = new ServiceListConstant(
                "MEASUREMENT_QUALITY_ASSESSMENT_LIST");
            
            LookupField<DataQualityAssessmentLookup, DataQualityAssessmentLookup> DATA_QLTY_ASSESSMENT_FLG = 
                new LookupField("DATA_QLTY_ASSESSMENT_FLG");
            
            StringField TOU = new StringField("TOU");
            
        }
        
        /**
         * Its name constant must match the SOURCE_MEASUREMENT_QUALITY_LIST literal used by every
         * dispatcher above.
         */
        interface list_SOURCE_MEASUREMENT_QUALITY_LIST {
            ServiceListConstant name = new ServiceListConstant(
                "SOURCE_MEASUREMENT_QUALITY_LIST");
            
            StringField SOURCE_MEASUREMENT_CONDITION = new StringField(
                "SOURCE_MEASUREMENT_CONDITION");
            
            /**
             * The count and sequence number are BigIntegerField while the quantity is
             * BigDecimalField. Integer-valued and decimal-valued columns are kept apart, and none
             * of the three is capped at a fixed-width numeric range.
             */
            BigIntegerField SOURCE_MEASUREMENT_COUNT = new BigIntegerField(
                "SOURCE_MEASUREMENT_COUNT");
            
            BigDecimalField SOURCE_MEASUREMENT_QUANTITY = new BigDecimalField(
                "SOURCE_MEASUREMENT_QUANTITY");
            
            BigIntegerField SOURCE_MEASUREMENT_SEQNO = new BigIntegerField(
                "SOURCE_MEASUREMENT_SEQNO");
            
        }
        
        /**
         * Declares no constants. Every top-level field of the structure is declared directly in
         * STRUCTURE instead.
         */
        interface HEADER {
        }
        
    }
    
}
