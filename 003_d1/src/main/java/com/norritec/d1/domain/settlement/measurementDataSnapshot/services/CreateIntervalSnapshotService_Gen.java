/*
 * Routes per-list maintenance callbacks for a page that holds three named lists,
 * CONDITION_MAPPING_LIST, INTERVAL_LIST and INTERVAL_SNAPSHOT_LIST, to overridable per-list hook
 * methods, and declares the typed field constants those lists and the page use. Each final
 * dispatcher (afterPopulateElement, beforeChangeElement, copyList, saveList and the rest) takes a
 * list name, or for createList reads it from the item list, compares it with the three literals,
 * and calls the one matching hook. A name that matches none of them goes to invalidList. Most
 * hooks have empty bodies, so a concrete subclass overrides only what it needs, while the copy
 * hooks default to the inherited privateCopyList and privateCopyEntity. The nested STRUCTURE
 * interfaces hold the constants whose string names identify the fields of the page and of each
 * list.
 */
package com.norritec.d1.domain.settlement.measurementDataSnapshot.services;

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
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so behaviour comes from a subclass that overrides the non-final per-list hooks. The
 * dispatchers below are final, so a subclass can change what a hook does but not which hook a list
 * name reaches.
 */
abstract class CreateIntervalSnapshotService_Gen extends AbstractPageMaintenance
{
    /**
     * Empty by default. afterPopulateList calls it only for the name CONDITION_MAPPING_LIST,
     * passing the target item list, the entity list it came from and that list's parent entity, so
     * an override can adjust the items using the entity data.
     */
    protected void afterPopulateList_CONDITION_MAPPING_LIST(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    }
    
    /**
     * The default passes all four arguments unchanged to the inherited privateCopyList. An
     * override that does not call privateCopyList takes over copying of this list completely,
     * because copyList sends this name nowhere else.
     */
    protected void copyList_CONDITION_MAPPING_LIST(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    /**
     * No-op hook. It runs once per element that afterPopulateElement routes here, with the element
     * being filled and the entity it is filled from.
     */
    protected void afterPopulateElement_CONDITION_MAPPING_LIST(final DataElement targetElement, final BusinessEntity sourceEntity) {
    }
    
    /**
     * Receives the element, the DTO carrying the changed values and the entity as it was before
     * the change. An override can inspect or alter the DTO at this point; nothing here does so by
     * default.
     */
    protected void beforeChangeElement_CONDITION_MAPPING_LIST(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    }
    
    /**
     * Empty hook for a new element of this list. It gets the incoming element and the DTO that
     * will describe the new entity, so values can be set on the DTO before it is used.
     */
    protected void beforeAddElement_CONDITION_MAPPING_LIST(final DataElement sourceElement, final DataTransferObject newDto) {
    }
    
    /**
     * Counterpart of beforeChangeElement. It receives the resulting entity instead of a DTO, so it
     * suits work that needs the entity after its change.
     */
    protected void afterChangeElement_CONDITION_MAPPING_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Runs for an element added to this list and receives the entity that resulted. The default
     * does nothing.
     */
    protected void afterAddElement_CONDITION_MAPPING_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Delegates to privateCopyEntity and casts the result back to E. Because of erasure the cast
     * is unchecked, so if the copy were of another type the error would surface only where the
     * caller uses the returned value.
     */
    protected <E extends BusinessEntity> E copyEntity_CONDITION_MAPPING_LIST(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
        return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
    }
    
    /**
     * Receives the element and the EntityId of the target before deletion. Only the id is passed,
     * not the entity itself.
     */
    protected void aboutToDeleteElement_CONDITION_MAPPING_LIST(final DataElement sourceElement, final EntityId targetId) {
    }
    
    /**
     * An override can bind values onto the query that reads this list, using the parent entity,
     * for example its key fields. The default binds nothing.
     */
    protected void bindListQuery_CONDITION_MAPPING_LIST(final BindableQuery query, final BusinessEntity parentEntity) {
    }
    
    /**
     * Empty five-argument hook that createList calls for this list. The ListLastInfo argument is
     * passed straight through from the dispatcher.
     */
    protected void createList_CONDITION_MAPPING_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    }
    
    /**
     * Deprecated, final and empty. A subclass cannot override it, and the createList dispatcher
     * only calls the five-argument form, so any list-creation logic must go in the overload that
     * also receives ListLastInfo.
     */
    @Deprecated
    protected final void createList_CONDITION_MAPPING_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef) {
    }
    
    /**
     * Empty hook called from saveList with the parent element, the parent entity, the child
     * element definition and the item list to save.
     */
    protected void saveList_CONDITION_MAPPING_LIST(final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
    }
    
    /**
     * Same role as the CONDITION_MAPPING_LIST variant, but reached only for INTERVAL_LIST. Its
     * items carry the fields in STRUCTURE.list_INTERVAL_LIST: a start date-time, a condition flag
     * and a decimal value.
     */
    protected void afterPopulateList_INTERVAL_LIST(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    }
    
    /**
     * Same default as the other copy hooks: an unchanged delegation to privateCopyList. Overriding
     * it affects only INTERVAL_LIST.
     */
    protected void copyList_INTERVAL_LIST(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    /**
     * Per-element population hook for INTERVAL_LIST, empty by default.
     */
    protected void afterPopulateElement_INTERVAL_LIST(final DataElement targetElement, final BusinessEntity sourceEntity) {
    }
    
    /**
     * Gets the changed DTO and the original entity of an INTERVAL_LIST element. The default leaves
     * both untouched.
     */
    protected void beforeChangeElement_INTERVAL_LIST(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    }
    
    /**
     * Pre-add hook for INTERVAL_LIST; the DTO is the only place to adjust the new row here.
     */
    protected void beforeAddElement_INTERVAL_LIST(final DataElement sourceElement, final DataTransferObject newDto) {
    }
    
    /**
     * Post-change hook for INTERVAL_LIST, receiving the resulting entity.
     */
    protected void afterChangeElement_INTERVAL_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Post-add hook for INTERVAL_LIST, receiving the new entity.
     */
    protected void afterAddElement_INTERVAL_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Same unchecked cast of the privateCopyEntity result as the other lists, here for entities
     * copied under INTERVAL_LIST.
     */
    protected <E extends BusinessEntity> E copyEntity_INTERVAL_LIST(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
        return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
    }
    
    /**
     * Pre-delete hook for INTERVAL_LIST, given only the target id.
     */
    protected void aboutToDeleteElement_INTERVAL_LIST(final DataElement sourceElement, final EntityId targetId) {
    }
    
    /**
     * Query-binding hook for INTERVAL_LIST; the default leaves the query unbound.
     */
    protected void bindListQuery_INTERVAL_LIST(final BindableQuery query, final BusinessEntity parentEntity) {
    }
    
    /**
     * List-creation hook for INTERVAL_LIST that the createList dispatcher reaches.
     */
    protected void createList_INTERVAL_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    }
    
    /**
     * Final and empty like the other deprecated overloads, and never called by createList.
     */
    @Deprecated
    protected final void createList_INTERVAL_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef) {
    }
    
    /**
     * Save hook for INTERVAL_LIST; nothing is done by default.
     */
    protected void saveList_INTERVAL_LIST(final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
    }
    
    /**
     * Population hook for INTERVAL_SNAPSHOT_LIST. Its items use the widest field set in STRUCTURE,
     * including one hundred string value fields, MSRMT_STVAL1 to MSRMT_STVAL100.
     */
    protected void afterPopulateList_INTERVAL_SNAPSHOT_LIST(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    }
    
    /**
     * Copies INTERVAL_SNAPSHOT_LIST with the inherited privateCopyList unless overridden.
     */
    protected void copyList_INTERVAL_SNAPSHOT_LIST(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    /**
     * Per-element population hook for INTERVAL_SNAPSHOT_LIST; empty.
     */
    protected void afterPopulateElement_INTERVAL_SNAPSHOT_LIST(final DataElement targetElement, final BusinessEntity sourceEntity) {
    }
    
    /**
     * Pre-change hook for INTERVAL_SNAPSHOT_LIST with the changed DTO and the original entity.
     */
    protected void beforeChangeElement_INTERVAL_SNAPSHOT_LIST(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    }
    
    /**
     * Pre-add hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void beforeAddElement_INTERVAL_SNAPSHOT_LIST(final DataElement sourceElement, final DataTransferObject newDto) {
    }
    
    /**
     * Post-change hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void afterChangeElement_INTERVAL_SNAPSHOT_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Post-add hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void afterAddElement_INTERVAL_SNAPSHOT_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
    }
    
    /**
     * Default entity copy for INTERVAL_SNAPSHOT_LIST via privateCopyEntity, with the same
     * unchecked cast to E.
     */
    protected <E extends BusinessEntity> E copyEntity_INTERVAL_SNAPSHOT_LIST(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
        return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
    }
    
    /**
     * Pre-delete hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void aboutToDeleteElement_INTERVAL_SNAPSHOT_LIST(final DataElement sourceElement, final EntityId targetId) {
    }
    
    /**
     * Query-binding hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void bindListQuery_INTERVAL_SNAPSHOT_LIST(final BindableQuery query, final BusinessEntity parentEntity) {
    }
    
    /**
     * List-creation hook for INTERVAL_SNAPSHOT_LIST.
     */
    protected void createList_INTERVAL_SNAPSHOT_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    }
    
    /**
     * Deprecated final no-op; createList does not call it.
     */
    @Deprecated
    protected final void createList_INTERVAL_SNAPSHOT_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef) {
    }
    
    /**
     * Save hook for INTERVAL_SNAPSHOT_LIST; empty by default.
     */
    protected void saveList_INTERVAL_SNAPSHOT_LIST(final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
    }
    
    /**
     * The literal is on the left of equals, so a null listName gives false in every test and
     * reaches invalidList instead of throwing. Example: for "INTERVAL_LIST" the first test fails,
     * the second matches, afterPopulateElement_INTERVAL_LIST runs and the return skips
     * invalidList. Matching is exact and case-sensitive, so "interval_list" falls through.
     */
    protected final void afterPopulateElement(final DataElement targetElement, final String listName, final BusinessEntity sourceEntity) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.afterPopulateElement_CONDITION_MAPPING_LIST(targetElement, sourceEntity);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.afterPopulateElement_INTERVAL_LIST(targetElement, sourceEntity);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.afterPopulateElement_INTERVAL_SNAPSHOT_LIST(targetElement, sourceEntity);
            return;
        }
        // Reached only when listName equals none of the three names, including null. Each branch
        // above returns, so a matched name never gets here.
        this.invalidList(listName);
    }
    
    /**
     * Same three-way routing as afterPopulateElement. The DTO and original entity are forwarded
     * unchanged to the hook for the named list.
     */
    protected final void beforeChangeElement(final DataElement element, final String listName, final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.beforeChangeElement_CONDITION_MAPPING_LIST(element, sourceDto, originalEntity);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.beforeChangeElement_INTERVAL_LIST(element, sourceDto, originalEntity);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.beforeChangeElement_INTERVAL_SNAPSHOT_LIST(element, sourceDto, originalEntity);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Routes a pending add to the named list's beforeAddElement hook. Equality is exact, so
     * "INTERVAL_LIST" does not match "INTERVAL_SNAPSHOT_LIST" even though one contains the other.
     */
    protected final void beforeAddElement(final DataElement sourceElement, final String listName, final DataTransferObject newDto) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.beforeAddElement_CONDITION_MAPPING_LIST(sourceElement, newDto);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.beforeAddElement_INTERVAL_LIST(sourceElement, newDto);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.beforeAddElement_INTERVAL_SNAPSHOT_LIST(sourceElement, newDto);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Routes a completed change to the named list's afterChangeElement hook. Unknown names go to
     * invalidList.
     */
    protected final void afterChangeElement(final DataElement element, final String listName, final BusinessEntity entity) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.afterChangeElement_CONDITION_MAPPING_LIST(element, entity);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.afterChangeElement_INTERVAL_LIST(element, entity);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.afterChangeElement_INTERVAL_SNAPSHOT_LIST(element, entity);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Routes a completed add to the named list's afterAddElement hook, passing the new entity
     * along.
     */
    protected final void afterAddElement(final DataElement sourceElement, final String listName, final BusinessEntity targetEntity) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.afterAddElement_CONDITION_MAPPING_LIST(sourceElement, targetEntity);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.afterAddElement_INTERVAL_LIST(sourceElement, targetEntity);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.afterAddElement_INTERVAL_SNAPSHOT_LIST(sourceElement, targetEntity);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Routes a pending delete to the named list's aboutToDeleteElement hook with the target id.
     */
    protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName, final EntityId targetId) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.aboutToDeleteElement_CONDITION_MAPPING_LIST(sourceElement, targetId);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.aboutToDeleteElement_INTERVAL_LIST(sourceElement, targetId);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.aboutToDeleteElement_INTERVAL_SNAPSHOT_LIST(sourceElement, targetId);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Takes the list name as its first argument, not as a trailing one like the element
     * dispatchers. Otherwise it routes the same way, to the afterPopulateList hook of the named
     * list.
     */
    protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.afterPopulateList_CONDITION_MAPPING_LIST(targetList, sourceList, sourceListParent);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.afterPopulateList_INTERVAL_LIST(targetList, sourceList, sourceListParent);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.afterPopulateList_INTERVAL_SNAPSHOT_LIST(targetList, sourceList, sourceListParent);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Selects the query-binding hook by list name. With the empty defaults, a matched list's query
     * is passed on without any binding added here.
     */
    protected final void bindListQuery(final String listName, final BindableQuery query, final BusinessEntity parentEntity) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.bindListQuery_CONDITION_MAPPING_LIST(query, parentEntity);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.bindListQuery_INTERVAL_LIST(query, parentEntity);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.bindListQuery_INTERVAL_SNAPSHOT_LIST(query, parentEntity);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * The list name is the last argument. For each of the three names the default hook calls
     * privateCopyList, so copying works without overrides; only an unknown name reaches
     * invalidList.
     */
    protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.copyList_CONDITION_MAPPING_LIST(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.copyList_INTERVAL_LIST(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.copyList_INTERVAL_SNAPSHOT_LIST(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Returns the copy produced by the matched list's copyEntity hook, which by default comes from
     * privateCopyEntity.
     */
    protected final <E extends BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            return this.copyEntity_CONDITION_MAPPING_LIST(original, newIdFields, newId, childDefinition);
        }
        if ("INTERVAL_LIST".equals(listName)) {
            return this.copyEntity_INTERVAL_LIST(original, newIdFields, newId, childDefinition);
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            return this.copyEntity_INTERVAL_SNAPSHOT_LIST(original, newIdFields, newId, childDefinition);
        }
        // For an unmatched name, invalidList runs first. If it returns normally, the method then
        // returns null, so callers that pass a name outside the three should expect no copied
        // entity.
        this.invalidList(listName);
        return null;
    }
    
    /**
     * Unlike the other dispatchers, this one has no per-list hooks and no name test. Every list
     * name, including the three handled elsewhere, is passed straight to invalidList.
     */
    protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
        this.invalidList(listName);
    }
    
    /**
     * The only dispatcher that reads the name from the item list instead of taking it as a
     * parameter. The same object supplies the name and is passed on to the hook, so a null
     * itemList fails at getName() before any routing.
     */
    protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
        // The name comes from itemList.getName(), so an item list whose name is none of the three
        // literals is sent to invalidList.
        final String listName = itemList.getName();
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.createList_CONDITION_MAPPING_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.createList_INTERVAL_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.createList_INTERVAL_SNAPSHOT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Routes the save to the named list's saveList hook, forwarding the parent element, the parent
     * entity, the child definition and the item list in the same order.
     */
    protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
        if ("CONDITION_MAPPING_LIST".equals(listName)) {
            this.saveList_CONDITION_MAPPING_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
            return;
        }
        if ("INTERVAL_LIST".equals(listName)) {
            this.saveList_INTERVAL_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
            return;
        }
        if ("INTERVAL_SNAPSHOT_LIST".equals(listName)) {
            this.saveList_INTERVAL_SNAPSHOT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
            return;
        }
        this.invalidList(listName);
    }
    
    /**
     * Declares no members.
     */
    public interface DEFAULTS
    {
    }
    
    /**
     * Constants for the page's own fields, followed by one nested interface per list. Each
     * constant is built from the string name that identifies its field.
     */
    public interface STRUCTURE
    {
        /**
         * The page-level names D1_SP_ID, MEASR_COMP_ID, MSRMT_DATA_SNAP_TYPE_CD, TRANS_ID and
         * US_ID are declared again inside list_INTERVAL_SNAPSHOT_LIST with the same strings. Those
         * are separate constant objects, so qualify them by interface to pick the page field or
         * the list field.
         */
        public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
        public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        public static final StringField MSRMT_DATA_SNAP_TYPE_CD = new StringField("MSRMT_DATA_SNAP_TYPE_CD");
        public static final StringField TRANS_ID = new StringField("TRANS_ID");
        public static final StringField US_ID = new StringField("US_ID");
        
        /**
         * Fields of CONDITION_MAPPING_LIST: an irregular-data lookup flag and a from and a to
         * condition string.
         */
        public interface list_CONDITION_MAPPING_LIST
        {
            /**
             * This name string is the same literal the dispatchers compare against. Changing one
             * without the other would send this list to invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CONDITION_MAPPING_LIST");
            /**
             * LookupField is built with a raw constructor call and assigned to the typed
             * declaration, which gives an unchecked conversion. The same field name appears in
             * list_INTERVAL_SNAPSHOT_LIST.
             */
            public static final LookupField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupField("IRREGULAR_DATA_FLG");
            public static final StringField MSRMT_COND_FROM = new StringField("MSRMT_COND_FROM");
            public static final StringField MSRMT_COND_TO = new StringField("MSRMT_COND_TO");
        }
        
        /**
         * Fields of INTERVAL_LIST: a date-time start, a string condition flag and a BigDecimal
         * value.
         */
        public interface list_INTERVAL_LIST
        {
            /**
             * The list name here matches the literal used in every dispatcher's second branch.
             */
            public static final ServiceListConstant name = new ServiceListConstant("INTERVAL_LIST");
            /**
             * Typed as DateTimeField, unlike D1_LOCAL_DT in the snapshot list, which is a
             * DateField.
             */
            public static final DateTimeField INTERVAL_START_DTTM = new DateTimeField("INTERVAL_START_DTTM");
            public static final StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
            public static final BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
        }
        
        /**
         * Fields of INTERVAL_SNAPSHOT_LIST: a local date, a start date-time, two lookup flags, the
         * repeated page keys, and one hundred string value fields.
         */
        public interface list_INTERVAL_SNAPSHOT_LIST
        {
            /**
             * The name of the third list tested by each dispatcher.
             */
            public static final ServiceListConstant name = new ServiceListConstant("INTERVAL_SNAPSHOT_LIST");
            /**
             * A DateField, so it holds a date without a time part, next to START_DTTM, which is a
             * DateTimeField.
             */
            public static final DateField D1_LOCAL_DT = new DateField("D1_LOCAL_DT");
            public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
            public static final LookupField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupField("IRREGULAR_DATA_FLG");
            public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
            /**
             * The only field typed with MissingIntervalLookup. Both of its type arguments are that
             * lookup.
             */
            public static final LookupField<MissingIntervalLookup, MissingIntervalLookup> MISS_INTV_FLG = new LookupField("MISS_INTV_FLG");
            public static final StringField MSRMT_DATA_SNAP_TYPE_CD = new StringField("MSRMT_DATA_SNAP_TYPE_CD");
            /**
             * The value fields appear in string sort order, not numeric order: MSRMT_STVAL1, then
             * MSRMT_STVAL10 and MSRMT_STVAL100, then MSRMT_STVAL11. All of MSRMT_STVAL1 to
             * MSRMT_STVAL100 are present exactly once, and each holds a string, not a number.
             */
            public static final StringField MSRMT_STVAL1 = new StringField("MSRMT_STVAL1");
            public static final StringField MSRMT_STVAL10 = new StringField("MSRMT_STVAL10");
            public static final StringField MSRMT_STVAL100 = new StringField("MSRMT_STVAL100");
            public static final StringField MSRMT_STVAL11 = new StringField("MSRMT_STVAL11");
            public static final StringField MSRMT_STVAL12 = new StringField("MSRMT_STVAL12");
            public static final StringField MSRMT_STVAL13 = new StringField("MSRMT_STVAL13");
            public static final StringField MSRMT_STVAL14 = new StringField("MSRMT_STVAL14");
            public static final StringField MSRMT_STVAL15 = new StringField("MSRMT_STVAL15");
            public static final StringField MSRMT_STVAL16 = new StringField("MSRMT_STVAL16");
            public static final StringField MSRMT_STVAL17 = new StringField("MSRMT_STVAL17");
            public static final StringField MSRMT_STVAL18 = new StringField("MSRMT_STVAL18");
            public static final StringField MSRMT_STVAL19 = new StringField("MSRMT_STVAL19");
            public static final StringField MSRMT_STVAL2 = new StringField("MSRMT_STVAL2");
            public static final StringField MSRMT_STVAL20 = new StringField("MSRMT_STVAL20");
            public static final StringField MSRMT_STVAL21 = new StringField("MSRMT_STVAL21");
            public static final StringField MSRMT_STVAL22 = new StringField("MSRMT_STVAL22");
            public static final StringField MSRMT_STVAL23 = new StringField("MSRMT_STVAL23");
            public static final StringField MSRMT_STVAL24 = new StringField("MSRMT_STVAL24");
            public static final StringField MSRMT_STVAL25 = new StringField("MSRMT_STVAL25");
            public static final StringField MSRMT_STVAL26 = new StringField("MSRMT_STVAL26");
            public static final StringField MSRMT_STVAL27 = new StringField("MSRMT_STVAL27");
            public static final StringField MSRMT_STVAL28 = new StringField("MSRMT_STVAL28");
            public static final StringField MSRMT_STVAL29 = new StringField("MSRMT_STVAL29");
            public static final StringField MSRMT_STVAL3 = new StringField("MSRMT_STVAL3");
            public static final StringField MSRMT_STVAL30 = new StringField("MSRMT_STVAL30");
            public static final StringField MSRMT_STVAL31 = new StringField("MSRMT_STVAL31");
            public static final StringField MSRMT_STVAL32 = new StringField("MSRMT_STVAL32");
            public static final StringField MSRMT_STVAL33 = new StringField("MSRMT_STVAL33");
            public static final StringField MSRMT_STVAL34 = new StringField("MSRMT_STVAL34");
            public static final StringField MSRMT_STVAL35 = new StringField("MSRMT_STVAL35");
            public static final StringField MSRMT_STVAL36 = new StringField("MSRMT_STVAL36");
            public static final StringField MSRMT_STVAL37 = new StringField("MSRMT_STVAL37");
            public static final StringField MSRMT_STVAL38 = new StringField("MSRMT_STVAL38");
            public static final StringField MSRMT_STVAL39 = new StringField("MSRMT_STVAL39");
            public static final StringField MSRMT_STVAL4 = new StringField("MSRMT_STVAL4");
            public static final StringField MSRMT_STVAL40 = new StringField("MSRMT_STVAL40");
            public static final StringField MSRMT_STVAL41 = new StringField("MSRMT_STVAL41");
            public static final StringField MSRMT_STVAL42 = new StringField("MSRMT_STVAL42");
            public static final StringField MSRMT_STVAL43 = new StringField("MSRMT_STVAL43");
            public static final StringField MSRMT_STVAL44 = new StringField("MSRMT_STVAL44");
            public static final StringField MSRMT_STVAL45 = new StringField("MSRMT_STVAL45");
            public static final StringField MSRMT_STVAL46 = new StringField("MSRMT_STVAL46");
            public static final StringField MSRMT_STVAL47 = new StringField("MSRMT_STVAL47");
            public static final StringField MSRMT_STVAL48 = new StringField("MSRMT_STVAL48");
            public static final StringField MSRMT_STVAL49 = new StringField("MSRMT_STVAL49");
            public static final StringField MSRMT_STVAL5 = new StringField("MSRMT_STVAL5");
            public static final StringField MSRMT_STVAL50 = new StringField("MSRMT_STVAL50");
            public static final StringField MSRMT_STVAL51 = new StringField("MSRMT_STVAL51");
            public static final StringField MSRMT_STVAL52 = new StringField("MSRMT_STVAL52");
            public static final StringField MSRMT_STVAL53 = new StringField("MSRMT_STVAL53");
            public static final StringField MSRMT_STVAL54 = new StringField("MSRMT_STVAL54");
            public static final StringField MSRMT_STVAL55 = new StringField("MSRMT_STVAL55");
            public static final StringField MSRMT_STVAL56 = new StringField("MSRMT_STVAL56");
            public static final StringField MSRMT_STVAL57 = new StringField("MSRMT_STVAL57");
            public static final StringField MSRMT_STVAL58 = new StringField("MSRMT_STVAL58");
            public static final StringField MSRMT_STVAL59 = new StringField("MSRMT_STVAL59");
            public static final StringField MSRMT_STVAL6 = new StringField("MSRMT_STVAL6");
            public static final StringField MSRMT_STVAL60 = new StringField("MSRMT_STVAL60");
            public static final StringField MSRMT_STVAL61 = new StringField("MSRMT_STVAL61");
            public static final StringField MSRMT_STVAL62 = new StringField("MSRMT_STVAL62");
            public static final StringField MSRMT_STVAL63 = new StringField("MSRMT_STVAL63");
            public static final StringField MSRMT_STVAL64 = new StringField("MSRMT_STVAL64");
            public static final StringField MSRMT_STVAL65 = new StringField("MSRMT_STVAL65");
            public static final StringField MSRMT_STVAL66 = new StringField("MSRMT_STVAL66");
            public static final StringField MSRMT_STVAL67 = new StringField("MSRMT_STVAL67");
            public static final StringField MSRMT_STVAL68 = new StringField("MSRMT_STVAL68");
            public static final StringField MSRMT_STVAL69 = new StringField("MSRMT_STVAL69");
            public static final StringField MSRMT_STVAL7 = new StringField("MSRMT_STVAL7");
            public static final StringField MSRMT_STVAL70 = new StringField("MSRMT_STVAL70");
            public static final StringField MSRMT_STVAL71 = new StringField("MSRMT_STVAL71");
            public static final StringField MSRMT_STVAL72 = new StringField("MSRMT_STVAL72");
            public static final StringField MSRMT_STVAL73 = new StringField("MSRMT_STVAL73");
            public static final StringField MSRMT_STVAL74 = new StringField("MSRMT_STVAL74");
            public static final StringField MSRMT_STVAL75 = new StringField("MSRMT_STVAL75");
            public static final StringField MSRMT_STVAL76 = new StringField("MSRMT_STVAL76");
            public static final StringField MSRMT_STVAL77 = new StringField("MSRMT_STVAL77");
            public static final StringField MSRMT_STVAL78 = new StringField("MSRMT_STVAL78");
            public static final StringField MSRMT_STVAL79 = new StringField("MSRMT_STVAL79");
            public static final StringField MSRMT_STVAL8 = new StringField("MSRMT_STVAL8");
            public static final StringField MSRMT_STVAL80 = new StringField("MSRMT_STVAL80");
            public static final StringField MSRMT_STVAL81 = new StringField("MSRMT_STVAL81");
            public static final StringField MSRMT_STVAL82 = new StringField("MSRMT_STVAL82");
            public static final StringField MSRMT_STVAL83 = new StringField("MSRMT_STVAL83");
            public static final StringField MSRMT_STVAL84 = new StringField("MSRMT_STVAL84");
            public static final StringField MSRMT_STVAL85 = new StringField("MSRMT_STVAL85");
            public static final StringField MSRMT_STVAL86 = new StringField("MSRMT_STVAL86");
            public static final StringField MSRMT_STVAL87 = new StringField("MSRMT_STVAL87");
            public static final StringField MSRMT_STVAL88 = new StringField("MSRMT_STVAL88");
            public static final StringField MSRMT_STVAL89 = new StringField("MSRMT_STVAL89");
            public static final StringField MSRMT_STVAL9 = new StringField("MSRMT_STVAL9");
            public static final StringField MSRMT_STVAL90 = new StringField("MSRMT_STVAL90");
            public static final StringField MSRMT_STVAL91 = new StringField("MSRMT_STVAL91");
            public static final StringField MSRMT_STVAL92 = new StringField("MSRMT_STVAL92");
            public static final StringField MSRMT_STVAL93 = new StringField("MSRMT_STVAL93");
            public static final StringField MSRMT_STVAL94 = new StringField("MSRMT_STVAL94");
            public static final StringField MSRMT_STVAL95 = new StringField("MSRMT_STVAL95");
            public static final StringField MSRMT_STVAL96 = new StringField("MSRMT_STVAL96");
            public static final StringField MSRMT_STVAL97 = new StringField("MSRMT_STVAL97");
            public static final StringField MSRMT_STVAL98 = new StringField("MSRMT_STVAL98");
            public static final StringField MSRMT_STVAL99 = new StringField("MSRMT_STVAL99");
            /**
             * The start date-time of the snapshot row. It is declared after the value fields
             * because these names also follow string order.
             */
            public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
            public static final StringField TRANS_ID = new StringField("TRANS_ID");
            public static final StringField US_ID = new StringField("US_ID");
        }
        
        /**
         * Empty interface with no header field constants.
         */
        public interface HEADER
        {
        }
    }
}
