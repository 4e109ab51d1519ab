/*
 * Describes the data layout of a page maintenance with three child lists, OUTBOUND_MESSAGE_TYPES,
 * PROCESSING_METHODS and REL_OBJ_LIST, and routes each list-level framework hook to a method named
 * after the list. Each final dispatcher except afterSaveList compares the incoming list name
 * against the three literals and forwards its arguments to the matching per-list method, and any
 * other name goes to invalidList. The per-list methods are the extension points. Most have empty
 * bodies, while the copyList_ and copyEntity_ variants delegate to privateCopyList and
 * privateCopyEntity. Because the dispatchers are final, a subclass changes behaviour only by
 * overriding those per-list methods.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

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
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so a concrete subclass supplies the page maintenance itself. invalidList,
 * privateCopyList and privateCopyEntity are not declared here and are reached through
 * AbstractPageMaintenance.
 */
abstract class DetermineServiceProvidersAndMethodsService_Gen extends
        AbstractPageMaintenance
{

    /**
     * Constants that name each value in the service data. The string passed to each constructor is
     * the key for that value, so changing it changes which value is read or written.
     */
    public static interface STRUCTURE
    {
        /**
         * Top-level key D1_SPR_CD. list_PROCESSING_METHODS declares its own constant with the same
         * key for per-row values, and the two are separate objects.
         */
        public static final StringField D1_SPR_CD = new StringField(
            "D1_SPR_CD");

        /**
         * Boolean switch held at the top level of the data under NO_PROC_METHOD_FOUND_SW.
         */
        public static final BooleanField NO_PROC_METHOD_FOUND_SW = new BooleanField(
            "NO_PROC_METHOD_FOUND_SW");

        /**
         * Top-level lookup field whose values are typed by ProcessingRoleLookup. The same key is
         * declared again per row in list_PROCESSING_METHODS.
         */
        public static final LookupField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = new LookupField<ProcessingRoleLookup, ProcessingRoleLookup>(
            "PROC_ROLE_FLG");

        // Header
        public static interface HEADER
        {
        }

        // OUTBOUND_MESSAGE_TYPES
        public static interface list_OUTBOUND_MESSAGE_TYPES
        {
            /**
             * The list name string must equal the literal compared in every dispatcher below. If
             * the two differ, each hook for this list falls through to invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant(
                "OUTBOUND_MESSAGE_TYPES");

            /**
             * Each row of this list carries a single string value, OUTBOUND_MESSAGE_TYPE_CD.
             */
            public static final StringField OUTBOUND_MESSAGE_TYPE_CD = new StringField(
                "OUTBOUND_MESSAGE_TYPE_CD");
        }

        // PROCESSING_METHODS
        public static interface list_PROCESSING_METHODS
        {
            /**
             * Same rule as the other list names: this string must match the PROCESSING_METHODS
             * literal in the dispatchers.
             */
            public static final ServiceListConstant name = new ServiceListConstant(
                "PROCESSING_METHODS");

            public static final StringField BATCH_CD = new StringField(
                "BATCH_CD");

            /**
             * BATCH_NBR, MESSAGE_CAT_NBR and MESSAGE_NBR are BigIntegerField constants, so they
             * carry integer values, while the _CD fields carry strings.
             */
            public static final BigIntegerField BATCH_NBR = new BigIntegerField(
                "BATCH_NBR");

            public static final StringField BUS_OBJ_CD = new StringField(
                "BUS_OBJ_CD");

            /**
             * Per-row key D1_SPR_CD, distinct from the top-level constant of the same name, so
             * each processing method row can hold its own value.
             */
            public static final StringField D1_SPR_CD = new StringField(
                "D1_SPR_CD");

            public static final BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField(
                "MESSAGE_CAT_NBR");

            public static final BigIntegerField MESSAGE_NBR = new BigIntegerField(
                "MESSAGE_NBR");

            public static final StringField OUTMSG_TYPE_CD = new StringField(
                "OUTMSG_TYPE_CD");

            /**
             * Per-row copy of the ProcessingRoleLookup field, so each processing method row
             * carries its own role value.
             */
            public static final LookupField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = new LookupField<ProcessingRoleLookup, ProcessingRoleLookup>(
                "PROC_ROLE_FLG");

        }

        // REL_OBJ_LIST
        public static interface list_REL_OBJ_LIST
        {
            /**
             * Must match the REL_OBJ_LIST literal used in every dispatcher.
             */
            public static final ServiceListConstant name = new ServiceListConstant(
                "REL_OBJ_LIST");

            /**
             * Each row pairs MAINT_OBJ_CD with five string fields, PK_VALUE1 to PK_VALUE5.
             */
            public static final StringField MAINT_OBJ_CD = new StringField(
                "MAINT_OBJ_CD");

            public static final StringField PK_VALUE1 = new StringField(
                "PK_VALUE1");

            public static final StringField PK_VALUE2 = new StringField(
                "PK_VALUE2");

            public static final StringField PK_VALUE3 = new StringField(
                "PK_VALUE3");

            public static final StringField PK_VALUE4 = new StringField(
                "PK_VALUE4");

            public static final StringField PK_VALUE5 = new StringField(
                "PK_VALUE5");

        }

    }

    /**
     * Empty, so this class declares no default values.
     */
    public static interface DEFAULTS
    {
    }

    /**
     * Forwards targetElement and sourceEntity unchanged to the afterPopulateElement_ hook of the
     * named list.
     */
    protected final void afterPopulateElement( DataElement targetElement,
        String elementKey, BusinessEntity sourceEntity )
    {
        // Calling equals on the literal means a null elementKey does not throw here. Null matches
        // none of the three names and reaches invalidList.
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            afterPopulateElement_OUTBOUND_MESSAGE_TYPES( targetElement,
                sourceEntity );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            afterPopulateElement_PROCESSING_METHODS( targetElement,
                sourceEntity );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            afterPopulateElement_REL_OBJ_LIST( targetElement, sourceEntity );
        }
        else
        {
            // Any name outside the three lists goes to invalidList, and every dispatcher in this
            // class ends with the same fallback.
            invalidList( elementKey );
        }
    }

    /**
     * Passes sourceElement, dto and originalEntity in that order. The key itself is not forwarded,
     * because the chosen method already identifies the list.
     */
    protected final void beforeChangeElement( DataElement sourceElement,
        String elementKey, DataTransferObject dto,
        BusinessEntity originalEntity )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            beforeChangeElement_OUTBOUND_MESSAGE_TYPES( sourceElement,
                dto, originalEntity );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            beforeChangeElement_PROCESSING_METHODS( sourceElement, dto,
                originalEntity );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            beforeChangeElement_REL_OBJ_LIST( sourceElement, dto,
                originalEntity );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Unlike beforeChangeElement, there is no original entity here, so only the element and its
     * dto are forwarded.
     */
    protected final void beforeAddElement( DataElement sourceElement,
        String elementKey, DataTransferObject dto )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            beforeAddElement_OUTBOUND_MESSAGE_TYPES( sourceElement, dto );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            beforeAddElement_PROCESSING_METHODS( sourceElement, dto );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            beforeAddElement_REL_OBJ_LIST( sourceElement, dto );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Forwards the element and the changed targetEntity to the named list's afterChangeElement_
     * hook.
     */
    protected final void afterChangeElement( DataElement sourceElement,
        String elementKey, BusinessEntity targetEntity )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            afterChangeElement_OUTBOUND_MESSAGE_TYPES( sourceElement,
                targetEntity );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            afterChangeElement_PROCESSING_METHODS( sourceElement,
                targetEntity );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            afterChangeElement_REL_OBJ_LIST( sourceElement, targetEntity );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Same routing as afterChangeElement, but to the afterAddElement_ hooks with the newly added
     * targetEntity.
     */
    protected final void afterAddElement( DataElement sourceElement,
        String elementKey, BusinessEntity targetEntity )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            afterAddElement_OUTBOUND_MESSAGE_TYPES( sourceElement,
                targetEntity );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            afterAddElement_PROCESSING_METHODS( sourceElement,
                targetEntity );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            afterAddElement_REL_OBJ_LIST( sourceElement, targetEntity );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Forwards the raw EntityId of the row being deleted to the per-list aboutToDeleteElement_
     * hook.
     */
    protected final void aboutToDeleteElement( DataElement sourceElement,
        String elementKey, EntityId idObject )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            aboutToDeleteElement_OUTBOUND_MESSAGE_TYPES( sourceElement,
                idObject );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            aboutToDeleteElement_PROCESSING_METHODS( sourceElement,
                idObject );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            aboutToDeleteElement_REL_OBJ_LIST( sourceElement, idObject );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Forwards the built item list, the source entity list and the owning entity in the same order
     * to the per-list hook.
     */
    protected final void afterPopulateList( String elementKey,
        ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceEntity)
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            afterPopulateList_OUTBOUND_MESSAGE_TYPES( targetList,
                sourceList, sourceEntity);
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            afterPopulateList_PROCESSING_METHODS( targetList, sourceList,
                sourceEntity);
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            afterPopulateList_REL_OBJ_LIST( targetList, sourceList,
                sourceEntity);
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * The entityKey argument arrives in the per-list hooks under the parameter name entityId, but
     * it is still a BusinessEntity, not an id.
     */
    protected final void bindListQuery( String elementKey,
        BindableQuery query, BusinessEntity entityKey )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            bindListQuery_OUTBOUND_MESSAGE_TYPES( query, entityKey );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            bindListQuery_PROCESSING_METHODS( query, entityKey );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            bindListQuery_REL_OBJ_LIST( query, entityKey );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Selects the branch by childListName rather than elementKey. idFields and listDef pass
     * through unchanged to the per-list copy method.
     */
    protected final void copyList( BusinessEntity srcParentEntity,
        BusinessEntity newParentEntity, Map<String, Object> idFields,
        ListDefinition listDef, String childListName )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( childListName ) )
        {
            copyList_OUTBOUND_MESSAGE_TYPES( srcParentEntity,
                newParentEntity, idFields, listDef );
        }
        else if ( "PROCESSING_METHODS".equals( childListName ) )
        {
            copyList_PROCESSING_METHODS( srcParentEntity, newParentEntity,
                idFields, listDef );
        }
        else if ( "REL_OBJ_LIST".equals( childListName ) )
        {
            copyList_REL_OBJ_LIST( srcParentEntity, newParentEntity,
                idFields, listDef );
        }
        else
        {
            invalidList( childListName );
        }
    }

    /**
     * Generic over the entity type, so each branch returns the same type E as original.
     */
    protected final <E extends BusinessEntity> E copyEntity( E original,
        Map<String, Object> idFields, EntityId<E> newId,
        DataElementDefinition dataElementDef, String childListName )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( childListName ) )
        {
            return copyEntity_OUTBOUND_MESSAGE_TYPES( original, idFields,
                newId, dataElementDef );
        }
        else if ( "PROCESSING_METHODS".equals( childListName ) )
        {
            return copyEntity_PROCESSING_METHODS( original, idFields, newId,
                dataElementDef );
        }
        else if ( "REL_OBJ_LIST".equals( childListName ) )
        {
            return copyEntity_REL_OBJ_LIST( original, idFields, newId,
                dataElementDef );
        }
        else
        {
            invalidList( childListName );
            // Returns null for an unknown name, and only if invalidList returns normally.
            return null;
        }
    }

    /**
     * Takes an elementKey but has no per-list branch. Every call goes straight to invalidList,
     * whatever the name.
     */
    protected final void afterSaveList( String elementKey,
        ItemList<DataElement> elementList, SimpleEntityList currentList,
        BusinessEntity entity)
    {
        invalidList( elementKey );
    }

    protected final void createList( ItemList<DataElement> targetList,
        DataElement sourceElement, BusinessEntity entityKey,
        DataElementDefinition elementDef, ListLastInfo listLast )
    {
        // The key comes from the target list's own name, not from a parameter, so targetList must
        // already carry one of the three list names.
        String elementKey = targetList.getName();
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            createList_OUTBOUND_MESSAGE_TYPES( targetList, sourceElement,
                entityKey, elementDef, listLast );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            createList_PROCESSING_METHODS( targetList, sourceElement,
                entityKey, elementDef, listLast );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            createList_REL_OBJ_LIST( targetList, sourceElement, entityKey,
                elementDef, listLast );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Forwards the element, parent entity, definition and current item list to the per-list
     * saveList_ hook.
     */
    protected final void saveList( String elementKey,
        DataElement sourceElement, BusinessEntity entityKey,
        DataElementDefinition elementDef, ItemList<DataElement> elementList )
    {
        if ( "OUTBOUND_MESSAGE_TYPES".equals( elementKey ) )
        {
            saveList_OUTBOUND_MESSAGE_TYPES( sourceElement, entityKey,
                elementDef, elementList );
        }
        else if ( "PROCESSING_METHODS".equals( elementKey ) )
        {
            saveList_PROCESSING_METHODS( sourceElement, entityKey,
                elementDef, elementList );
        }
        else if ( "REL_OBJ_LIST".equals( elementKey ) )
        {
            saveList_REL_OBJ_LIST( sourceElement, entityKey, elementDef,
                elementList );
        }
        else
        {
            invalidList( elementKey );
        }
    }

    /**
     * Empty by default. A subclass overrides it to act on the populated OUTBOUND_MESSAGE_TYPES
     * list.
     */
    protected void afterPopulateList_OUTBOUND_MESSAGE_TYPES(
        ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity entityKey)
    {}

    /**
     * The default copy delegates wholly to privateCopyList with the original and new parent
     * entities.
     */
    protected void copyList_OUTBOUND_MESSAGE_TYPES(
        BusinessEntity origEntity, BusinessEntity parentEntity,
        Map<String, Object> idFields, ListDefinition listDef )
    {

        privateCopyList( origEntity, parentEntity, idFields, listDef );
    }

    /**
     * This method is for populating elements of group: list_OUTBOUND_MESSAGE_TYPES
     */
    protected void afterPopulateElement_OUTBOUND_MESSAGE_TYPES(
        DataElement targetElement, BusinessEntity sourceEntity)
    {}

    /**
     * Empty by default. Override it to inspect the dto before an existing outbound message type
     * row is changed.
     */
    protected void beforeChangeElement_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, DataTransferObject dto,
        BusinessEntity originalEntity)
    {}

    /**
     * Empty by default. Override it to act on the dto before a new row is added.
     */
    protected void beforeAddElement_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, DataTransferObject dto )
    {}

    /**
     * Empty by default. It receives the element together with the changed entity.
     */
    protected void afterChangeElement_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    /**
     * Empty by default. It receives the element together with the added entity.
     */
    protected void afterAddElement_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    protected <E extends BusinessEntity> E copyEntity_OUTBOUND_MESSAGE_TYPES(
        E origEntity, Map<String, Object> idFields, EntityId<E> entityId,
        DataElementDefinition dataElement )
    {
        // The cast to E is unchecked and relies on privateCopyEntity returning an object of the
        // same type as origEntity.
        return (E) privateCopyEntity( origEntity, idFields, entityId,
            dataElement );
    }

    /**
     * Empty by default. It receives the id of the row about to be deleted.
     */
    protected void aboutToDeleteElement_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, EntityId idObject)
    {}

    /**
     * Empty by default, so this class binds no parameters for this list's query.
     */
    protected void bindListQuery_OUTBOUND_MESSAGE_TYPES(
        BindableQuery bindableQuery, BusinessEntity entityId)
    {}

    /**
     * Empty by default. This five-argument form is the one the createList dispatcher calls.
     */
    protected void createList_OUTBOUND_MESSAGE_TYPES(
 ItemList<DataElement> itemList, DataElement sourceElement, 
        BusinessEntity e, DataElementDefinition elementDef,
        ListLastInfo list) {}
    
    /**
     * @deprecated  This method has been deprecated in favor of the createList_OUTBOUND_MESSAGE_TYPES(ItemList<DataElement> , DataElement , BusinessEntity , DataElementDefinition, ListLastInfo).
     */
    @Deprecated
protected final void createList_OUTBOUND_MESSAGE_TYPES(
        ItemList<DataElement> targetList, DataElement sourceElement,
        BusinessEntity entityKey, DataElementDefinition elementDef)
    {}

    /**
     * Empty by default. It receives the current item list with its parent entity.
     */
    protected void saveList_OUTBOUND_MESSAGE_TYPES(
        DataElement sourceElement, BusinessEntity parentEntity,
        DataElementDefinition elementDef, ItemList<DataElement> elementList)
    {}

    /**
     * Empty by default. A subclass overrides it to act on the populated PROCESSING_METHODS list.
     */
    protected void afterPopulateList_PROCESSING_METHODS(
        ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity entityKey)
    {}

    /**
     * The default copy delegates to privateCopyList, like the other lists.
     */
    protected void copyList_PROCESSING_METHODS(
        BusinessEntity origEntity, BusinessEntity parentEntity,
        Map<String, Object> idFields, ListDefinition listDef )
    {

        // idFields and listDef are passed through unchanged.
        privateCopyList( origEntity, parentEntity, idFields, listDef );
    }

    /**
     * This method is for populating elements of group: list_PROCESSING_METHODS
     */
    protected void afterPopulateElement_PROCESSING_METHODS(
        DataElement targetElement, BusinessEntity sourceEntity)
    {}

    /**
     * Empty by default. Override it for checks before a processing method row changes.
     */
    protected void beforeChangeElement_PROCESSING_METHODS(
        DataElement sourceElement, DataTransferObject dto,
        BusinessEntity originalEntity)
    {}

    /**
     * Empty by default. Override it for checks before a processing method row is added.
     */
    protected void beforeAddElement_PROCESSING_METHODS(
        DataElement sourceElement, DataTransferObject dto )
    {}

    /**
     * Empty by default. It receives the changed entity.
     */
    protected void afterChangeElement_PROCESSING_METHODS(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    /**
     * Empty by default. It receives the added entity.
     */
    protected void afterAddElement_PROCESSING_METHODS(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    protected <E extends BusinessEntity> E copyEntity_PROCESSING_METHODS(
        E origEntity, Map<String, Object> idFields, EntityId<E> entityId,
        DataElementDefinition dataElement )
    {
        // Same unchecked cast to E as the other copyEntity_ methods.
        return (E) privateCopyEntity( origEntity, idFields, entityId,
            dataElement );
    }

    /**
     * Empty by default. It receives the id of the row about to be deleted.
     */
    protected void aboutToDeleteElement_PROCESSING_METHODS(
        DataElement sourceElement, EntityId idObject)
    {}

    /**
     * Empty by default, so no parameters are bound for this list's query.
     */
    protected void bindListQuery_PROCESSING_METHODS(
        BindableQuery bindableQuery, BusinessEntity entityId)
    {}

    /**
     * Empty by default. This is the five-argument form reached from createList.
     */
    protected void createList_PROCESSING_METHODS(
            ItemList<DataElement> itemList, DataElement sourceElement,
            BusinessEntity e, DataElementDefinition elementDef,
            ListLastInfo list) {}

   
    /**
     * @deprecated  This method has been deprecated in favor of the createList_PROCESSING_METHODS(ItemList<DataElement> , DataElement , BusinessEntity , DataElementDefinition, ListLastInfo).
     */
    @Deprecated
protected final void createList_PROCESSING_METHODS(
        ItemList<DataElement> targetList, DataElement sourceElement,
        BusinessEntity entityKey, DataElementDefinition elementDef)
    {}

    /**
     * Empty by default. It receives the current processing method items.
     */
    protected void saveList_PROCESSING_METHODS(
        DataElement sourceElement, BusinessEntity parentEntity,
        DataElementDefinition elementDef, ItemList<DataElement> elementList)
    {}

    /**
     * Empty by default. A subclass overrides it to act on the populated REL_OBJ_LIST list.
     */
    protected void afterPopulateList_REL_OBJ_LIST(
        ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity entityKey)
    {}

    /**
     * The default copy delegates to privateCopyList.
     */
    protected void copyList_REL_OBJ_LIST(
        BusinessEntity origEntity, BusinessEntity parentEntity,
        Map<String, Object> idFields, ListDefinition listDef )
    {

        // idFields and listDef are passed through unchanged.
        privateCopyList( origEntity, parentEntity, idFields, listDef );
    }

    /**
     * This method is for populating elements of group: list_REL_OBJ_LIST
     */
    protected void afterPopulateElement_REL_OBJ_LIST(
        DataElement targetElement, BusinessEntity sourceEntity)
    {}

    /**
     * Empty by default. Override it for checks before a related object row changes.
     */
    protected void beforeChangeElement_REL_OBJ_LIST(
        DataElement sourceElement, DataTransferObject dto,
        BusinessEntity originalEntity)
    {}

    /**
     * Empty by default. Override it for checks before a related object row is added.
     */
    protected void beforeAddElement_REL_OBJ_LIST(
        DataElement sourceElement, DataTransferObject dto )
    {}

    /**
     * Empty by default. It receives the changed entity.
     */
    protected void afterChangeElement_REL_OBJ_LIST(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    /**
     * Empty by default. It receives the added entity.
     */
    protected void afterAddElement_REL_OBJ_LIST(
        DataElement sourceElement, BusinessEntity targetEntity)
    {}

    protected <E extends BusinessEntity> E copyEntity_REL_OBJ_LIST(
        E origEntity, Map<String, Object> idFields, EntityId<E> entityId,
        DataElementDefinition dataElement )
    {
        // Same unchecked cast to E, relying on privateCopyEntity returning the original's type.
        return (E) privateCopyEntity( origEntity, idFields, entityId,
            dataElement );
    }

    /**
     * Empty by default. It receives the id of the row about to be deleted.
     */
    protected void aboutToDeleteElement_REL_OBJ_LIST(
        DataElement sourceElement, EntityId idObject)
    {}

    /**
     * Empty by default, so no parameters are bound for this list's query.
     */
    protected void bindListQuery_REL_OBJ_LIST(
        BindableQuery bindableQuery, BusinessEntity entityId)
    {}

    /**
     * Empty by default. This is the five-argument form the createList dispatcher calls.
     */
    protected void createList_REL_OBJ_LIST(
  ItemList<DataElement> itemList, DataElement sourceElement, 
        BusinessEntity e, DataElementDefinition elementDef,
        ListLastInfo list) {}
    
    /**
     * @deprecated  This method has been deprecated in favor of the createList_REL_OBJ_LIST(ItemList<DataElement> , DataElement , BusinessEntity , DataElementDefinition, ListLastInfo).
     */
    @Deprecated
protected final void createList_REL_OBJ_LIST(
        ItemList<DataElement> targetList, DataElement sourceElement,
        BusinessEntity entityKey, DataElementDefinition elementDef)
    {}

    /**
     * Empty by default. It receives the current related object items.
     */
    protected void saveList_REL_OBJ_LIST(
        DataElement sourceElement, BusinessEntity parentEntity,
        DataElementDefinition elementDef, ItemList<DataElement> elementList)
    {}

}
