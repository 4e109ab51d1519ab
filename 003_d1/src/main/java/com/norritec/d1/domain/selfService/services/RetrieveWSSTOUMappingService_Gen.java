/*
 * An abstract page-maintenance base for a service with scalar header fields and five named child
 * lists. It routes each per-list framework hook to a method for that list. Every final override
 * compares the incoming list name with five literal names and calls the matching suffixed method.
 * Any other name goes to the inherited invalidList. The suffixed methods are overridable and
 * mostly empty, except copyList_* and copyEntity_*, which pass their arguments to the inherited
 * privateCopyList and privateCopyEntity. Subclasses change behaviour by overriding those suffixed
 * methods, because the dispatchers themselves are final.
 */
package com.norritec.d1.domain.selfService.services;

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
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.DisplayModeLookup;
import com.norritec.d1.api.lookup.OverlayModeLookup;
import com.norritec.d1.api.lookup.PreviousNextLookup;
import com.norritec.d1.api.lookup.SkipReasonLookup;
import com.norritec.d1.api.lookup.UsageDetailTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so only a subclass in this package can be instantiated. That
 * subclass supplies behaviour by overriding the protected per-list hooks below, since every
 * dispatcher here is final.
 */
abstract class RetrieveWSSTOUMappingService_Gen extends AbstractPageMaintenance {

    /**
     * Typed constants for the service's elements. Each constant wraps the element name string
     * given to its constructor. Each nested list_* interface holds a ServiceListConstant `name`
     * and the field constants for one row of that list.
     */
    public static interface STRUCTURE {
        /**
         * Both type parameters are DisplayModeLookup. OVERLAY_MODE_FLG and PRE_NEXT_FLG follow the
         * same pattern with their own lookup types.
         */
        LookupField<DisplayModeLookup, DisplayModeLookup> DISP_MODE_FLG = new LookupField<DisplayModeLookup, DisplayModeLookup>("DISP_MODE_FLG");

        /**
         * START_DT and END_DT are DateField, while REFERENCE_DTTM is DateTimeField, so the header
         * mixes date-only and date-time values.
         */
        DateField END_DT = new DateField("END_DT");

        StringField EXP_MSG_DTL = new StringField("EXP_MSG_DTL");

        StringField EXTERNAL_ACC_ID = new StringField("EXTERNAL_ACC_ID");

        /**
         * IN_ERROR_SW is the only BooleanField in the header. MESSAGE_CAT_NBR and MESSAGE_NBR sit
         * beside it as BigIntegerField values.
         */
        BooleanField IN_ERROR_SW = new BooleanField("IN_ERROR_SW");

        BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");

        BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");

        LookupField<OverlayModeLookup, OverlayModeLookup> OVERLAY_MODE_FLG = new LookupField<OverlayModeLookup, OverlayModeLookup>("OVERLAY_MODE_FLG");

        StringField OVERRIDE_SQI_CD = new StringField("OVERRIDE_SQI_CD");

        StringField OVERRIDE_TOU_CD = new StringField("OVERRIDE_TOU_CD");

        StringField OVERRIDE_UOM_CD = new StringField("OVERRIDE_UOM_CD");

        LookupField<PreviousNextLookup, PreviousNextLookup> PRE_NEXT_FLG = new LookupField<PreviousNextLookup, PreviousNextLookup>("PRE_NEXT_FLG");

        DateTimeField REFERENCE_DTTM = new DateTimeField("REFERENCE_DTTM");

        DateField START_DT = new DateField("START_DT");

        /**
         * The string in `name` is the same literal the dispatchers compare against. If this string
         * is changed without also changing every dispatcher, calls for the list fall through to
         * invalidList.
         */
        public static interface list_OVERLAY_QUANTITIES_LIST {

            public static ServiceListConstant name = new ServiceListConstant("OVERLAY_QUANTITIES_LIST");

            /**
             * QUANTITY is declared separately in three list interfaces with the same element
             * string. Code that reads it must reach it through the right list interface, because
             * the constants are distinct objects.
             */
            BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");
        }

        public static interface list_PERIODS_LIST {

            public static ServiceListConstant name = new ServiceListConstant("PERIODS_LIST");

            /**
             * Rows of PERIODS_LIST pair a BigDecimal QUANTITY with the date-time in
             * TOU_MAP_DATA_DTTM.
             */
            BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");

            DateTimeField TOU_MAP_DATA_DTTM = new DateTimeField("TOU_MAP_DATA_DTTM");
        }

        /**
         * RESULTS_LIST has the widest row shape. Most of its fields are StringField, with one
         * DateTimeField and two LookupField.
         */
        public static interface list_RESULTS_LIST {

            public static ServiceListConstant name = new ServiceListConstant("RESULTS_LIST");

            DateTimeField LATEST_MSRMT_DTTM = new DateTimeField("LATEST_MSRMT_DTTM");

            StringField OVERLAY_UOM_CD = new StringField("OVERLAY_UOM_CD");

            StringField OVERLAY_UOM_DESCR = new StringField("OVERLAY_UOM_DESCR");

            StringField SERVICE_TYPE_CD = new StringField("SERVICE_TYPE_CD");

            StringField SERVICE_TYPE_DESCRIPTION = new StringField("SERVICE_TYPE_DESCRIPTION");

            /**
             * SKIPPED_FLG is a plain StringField, while SKIP_REASON_FLG next to it is typed with
             * SkipReasonLookup. The two flags are therefore read through different field classes.
             */
            StringField SKIPPED_FLG = new StringField("SKIPPED_FLG");

            StringField SKIP_REASON_DESCR = new StringField("SKIP_REASON_DESCR");

            LookupField<SkipReasonLookup, SkipReasonLookup> SKIP_REASON_FLG = new LookupField<SkipReasonLookup, SkipReasonLookup>("SKIP_REASON_FLG");

            LookupField<UsageDetailTypeLookup, UsageDetailTypeLookup> USAGE_DTL_TYPE_FLG = new LookupField<UsageDetailTypeLookup, UsageDetailTypeLookup>("USAGE_DTL_TYPE_FLG");

            StringField USAGE_SQI_CD = new StringField("USAGE_SQI_CD");

            StringField USAGE_SQI_DESCR = new StringField("USAGE_SQI_DESCR");

            StringField USAGE_SUBSCRIPTION_TYPE_DESC = new StringField("USAGE_SUBSCRIPTION_TYPE_DESC");

            StringField USAGE_SUBS_EXT_ID = new StringField("USAGE_SUBS_EXT_ID");

            /**
             * The constant name and its element string carry the same spelling. The string is what
             * the field is constructed with, so editing only one of them changes which element the
             * constant refers to.
             */
            StringField USGAE_UOM_CD = new StringField("USGAE_UOM_CD");

            StringField USGAE_UOM_DESCR = new StringField("USGAE_UOM_DESCR");

            StringField US_ID = new StringField("US_ID");

            StringField US_INFORMATION = new StringField("US_INFORMATION");

            StringField US_TYPE_CD = new StringField("US_TYPE_CD");
        }

        /**
         * Rows of TOU_USAGE_LIST carry a QUANTITY together with the TOU_CD and TOU_DESCR string
         * pair.
         */
        public static interface list_TOU_USAGE_LIST {

            public static ServiceListConstant name = new ServiceListConstant("TOU_USAGE_LIST");

            BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");

            StringField TOU_CD = new StringField("TOU_CD");

            StringField TOU_DESCR = new StringField("TOU_DESCR");
        }

        /**
         * US_ID and USAGE_SUBS_EXT_ID here use the same element strings as the like-named fields
         * in RESULTS_LIST. They are still separate constants scoped to this list.
         */
        public static interface list_USAGE_SUB_LIST {

            public static ServiceListConstant name = new ServiceListConstant("USAGE_SUB_LIST");

            StringField USAGE_SUBS_EXT_ID = new StringField("USAGE_SUBS_EXT_ID");

            StringField US_ID = new StringField("US_ID");
        }

        /**
         * HEADER declares no members.
         */
        public static interface HEADER {
        }
    }

    /**
     * DEFAULTS declares no members, so no default field values are defined here.
     */
    public static interface DEFAULTS {
    }

    /**
     * Each dispatcher below follows the same pattern. The literal is the receiver of equals, so a
     * null listName matches nothing and reaches invalidList instead of throwing. For example,
     * "PERIODS_LIST" fails the first test, matches the second and calls
     * afterPopulateElement_PERIODS_LIST. No later branch runs, because the five names are
     * distinct.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            afterPopulateElement_OVERLAY_QUANTITIES_LIST(targetElement, sourceEntity);
        } else if ("PERIODS_LIST".equals(listName)) {
            afterPopulateElement_PERIODS_LIST(targetElement, sourceEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterPopulateElement_RESULTS_LIST(targetElement, sourceEntity);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            afterPopulateElement_TOU_USAGE_LIST(targetElement, sourceEntity);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            afterPopulateElement_USAGE_SUB_LIST(targetElement, sourceEntity);
        } else {
            // Reached for any name outside the five, including null. Nothing else happens in this
            // method after invalidList is called.
            invalidList(listName);
        }
    }

    /**
     * Forwards the incoming DTO and the original entity unchanged. Each per-list method receives
     * them as changedDto and originalEntity. The list name is dropped because each target already
     * belongs to one list.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            beforeChangeElement_OVERLAY_QUANTITIES_LIST(element, sourceDto, originalEntity);
        } else if ("PERIODS_LIST".equals(listName)) {
            beforeChangeElement_PERIODS_LIST(element, sourceDto, originalEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            beforeChangeElement_RESULTS_LIST(element, sourceDto, originalEntity);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            beforeChangeElement_TOU_USAGE_LIST(element, sourceDto, originalEntity);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            beforeChangeElement_USAGE_SUB_LIST(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes the element and the new DTO before an add. All five targets are empty in this class,
     * so an add goes through unaltered unless a subclass overrides the target.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            beforeAddElement_OVERLAY_QUANTITIES_LIST(sourceElement, newDto);
        } else if ("PERIODS_LIST".equals(listName)) {
            beforeAddElement_PERIODS_LIST(sourceElement, newDto);
        } else if ("RESULTS_LIST".equals(listName)) {
            beforeAddElement_RESULTS_LIST(sourceElement, newDto);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            beforeAddElement_TOU_USAGE_LIST(sourceElement, newDto);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            beforeAddElement_USAGE_SUB_LIST(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes the element and the changed entity. The per-list methods receive them as
     * sourceElement and targetEntity.
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            afterChangeElement_OVERLAY_QUANTITIES_LIST(element, entity);
        } else if ("PERIODS_LIST".equals(listName)) {
            afterChangeElement_PERIODS_LIST(element, entity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterChangeElement_RESULTS_LIST(element, entity);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            afterChangeElement_TOU_USAGE_LIST(element, entity);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            afterChangeElement_USAGE_SUB_LIST(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same routing as afterChangeElement, but used on the add path with the newly created target
     * entity.
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            afterAddElement_OVERLAY_QUANTITIES_LIST(sourceElement, targetEntity);
        } else if ("PERIODS_LIST".equals(listName)) {
            afterAddElement_PERIODS_LIST(sourceElement, targetEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterAddElement_RESULTS_LIST(sourceElement, targetEntity);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            afterAddElement_TOU_USAGE_LIST(sourceElement, targetEntity);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            afterAddElement_USAGE_SUB_LIST(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Only the EntityId of the row being deleted is forwarded, not an entity. A per-list override
     * therefore has the id and the DataElement to work with, but not a loaded entity.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            aboutToDeleteElement_OVERLAY_QUANTITIES_LIST(sourceElement, targetId);
        } else if ("PERIODS_LIST".equals(listName)) {
            aboutToDeleteElement_PERIODS_LIST(sourceElement, targetId);
        } else if ("RESULTS_LIST".equals(listName)) {
            aboutToDeleteElement_RESULTS_LIST(sourceElement, targetId);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            aboutToDeleteElement_TOU_USAGE_LIST(sourceElement, targetId);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            aboutToDeleteElement_USAGE_SUB_LIST(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Forwards the built item list, the source entity list and that list's parent entity. All five
     * targets are empty here, so by default a populated list is left exactly as the framework
     * built it.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            afterPopulateList_OVERLAY_QUANTITIES_LIST(targetList, sourceList, sourceListParent);
        } else if ("PERIODS_LIST".equals(listName)) {
            afterPopulateList_PERIODS_LIST(targetList, sourceList, sourceListParent);
        } else if ("RESULTS_LIST".equals(listName)) {
            afterPopulateList_RESULTS_LIST(targetList, sourceList, sourceListParent);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            afterPopulateList_TOU_USAGE_LIST(targetList, sourceList, sourceListParent);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            afterPopulateList_USAGE_SUB_LIST(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Every per-list bind method in this class is empty. A list query therefore leaves this method
     * with no bindings added unless a subclass overrides the method for that list.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            bindListQuery_OVERLAY_QUANTITIES_LIST(query, parentEntity);
        } else if ("PERIODS_LIST".equals(listName)) {
            bindListQuery_PERIODS_LIST(query, parentEntity);
        } else if ("RESULTS_LIST".equals(listName)) {
            bindListQuery_RESULTS_LIST(query, parentEntity);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            bindListQuery_TOU_USAGE_LIST(query, parentEntity);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            bindListQuery_USAGE_SUB_LIST(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * The list name is used only for routing and is not forwarded. Each copyList_* target receives
     * the list definition and passes it, with both owners and the parent id fields, to
     * privateCopyList.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            copyList_OVERLAY_QUANTITIES_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("PERIODS_LIST".equals(listName)) {
            copyList_PERIODS_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("RESULTS_LIST".equals(listName)) {
            copyList_RESULTS_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            copyList_TOU_USAGE_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            copyList_USAGE_SUB_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * The only dispatcher that returns a value. The matching copyEntity_* result is returned
     * directly. For an unknown name, invalidList is called, and if that call returns, this method
     * returns null.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            return copyEntity_OVERLAY_QUANTITIES_LIST(original, newIdFields, newId, childDefinition);
        } else if ("PERIODS_LIST".equals(listName)) {
            return copyEntity_PERIODS_LIST(original, newIdFields, newId, childDefinition);
        } else if ("RESULTS_LIST".equals(listName)) {
            return copyEntity_RESULTS_LIST(original, newIdFields, newId, childDefinition);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            return copyEntity_TOU_USAGE_LIST(original, newIdFields, newId, childDefinition);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            return copyEntity_USAGE_SUB_LIST(original, newIdFields, newId, childDefinition);
        } else {
            invalidList(listName);
            return null;
        }
    }

    /**
     * Unlike the other dispatchers, this one does not test the list name. Every call goes to
     * invalidList, including calls for the five known lists.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        invalidList(listName);
    }

    /**
     * The list name comes from itemList.getName() rather than from a parameter. The five-argument
     * overloads are called with lastInfo, so the deprecated four-argument variants below are never
     * reached from here.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            createList_OVERLAY_QUANTITIES_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("PERIODS_LIST".equals(listName)) {
            createList_PERIODS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("RESULTS_LIST".equals(listName)) {
            createList_RESULTS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            createList_TOU_USAGE_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            createList_USAGE_SUB_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Routes by listName and forwards the parent element, parent entity, child definition and item
     * list. All five targets are empty in this class, so saving a list does nothing here by
     * default.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("OVERLAY_QUANTITIES_LIST".equals(listName)) {
            saveList_OVERLAY_QUANTITIES_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("PERIODS_LIST".equals(listName)) {
            saveList_PERIODS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("RESULTS_LIST".equals(listName)) {
            saveList_RESULTS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("TOU_USAGE_LIST".equals(listName)) {
            saveList_TOU_USAGE_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else if ("USAGE_SUB_LIST".equals(listName)) {
            saveList_USAGE_SUB_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Empty hook for OVERLAY_QUANTITIES_LIST, run after the framework fills this list. Override to
     * adjust targetList.
     */
    protected void afterPopulateList_OVERLAY_QUANTITIES_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Passes all four arguments through unchanged to the inherited privateCopyList. Override to
     * change how this list is copied to a new owner.
     */
    protected void copyList_OVERLAY_QUANTITIES_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Empty per-row hook run after each OVERLAY_QUANTITIES_LIST element is populated from its
     * source entity.
     */
    protected void afterPopulateElement_OVERLAY_QUANTITIES_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_OVERLAY_QUANTITIES_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_OVERLAY_QUANTITIES_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_OVERLAY_QUANTITIES_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_OVERLAY_QUANTITIES_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * The result of privateCopyEntity is cast to the caller's type E without a check, hence the
     * suppression. A mismatch would surface at the caller's use of the result.
     */
    @SuppressWarnings("unchecked")
    protected <E extends BusinessEntity> E copyEntity_OVERLAY_QUANTITIES_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Empty. It receives only the id of the row about to be deleted.
     */
    protected void aboutToDeleteElement_OVERLAY_QUANTITIES_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Empty, so no bindings are added to the query for this list.
     */
    protected void bindListQuery_OVERLAY_QUANTITIES_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Deprecated, final and empty. No dispatcher calls it, and being final it cannot be
     * overridden. Subclasses must override the five-argument overload instead.
     */
    @Deprecated
    protected final void createList_OVERLAY_QUANTITIES_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * The createList variant the createList dispatcher reaches for this list. It is empty here, so
     * nothing is created unless a subclass overrides it.
     */
    protected void createList_OVERLAY_QUANTITIES_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Empty, so saving this list performs no work at this level.
     */
    protected void saveList_OVERLAY_QUANTITIES_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /**
     * Same empty after-populate hook as for OVERLAY_QUANTITIES_LIST, here for PERIODS_LIST.
     */
    protected void afterPopulateList_PERIODS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Passes all arguments through unchanged to privateCopyList for PERIODS_LIST.
     */
    protected void copyList_PERIODS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_PERIODS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_PERIODS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_PERIODS_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_PERIODS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_PERIODS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Unchecked cast of the privateCopyEntity result to E, the same as for the other lists.
     */
    @SuppressWarnings("unchecked")
    protected <E extends BusinessEntity> E copyEntity_PERIODS_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_PERIODS_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Empty, so PERIODS_LIST queries get no bindings added here.
     */
    protected void bindListQuery_PERIODS_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Deprecated, final, empty and unreachable from the dispatchers. Override the five-argument
     * overload instead.
     */
    @Deprecated
    protected final void createList_PERIODS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * The overload the dispatcher calls for PERIODS_LIST. Empty by default.
     */
    protected void createList_PERIODS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    protected void saveList_PERIODS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /**
     * Empty after-populate hook for RESULTS_LIST, which has the largest row shape in STRUCTURE.
     */
    protected void afterPopulateList_RESULTS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Passes all arguments through unchanged to privateCopyList for RESULTS_LIST.
     */
    protected void copyList_RESULTS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_RESULTS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Unchecked cast of the copied entity to E, the same as for the other lists.
     */
    @SuppressWarnings("unchecked")
    protected <E extends BusinessEntity> E copyEntity_RESULTS_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_RESULTS_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Empty, so RESULTS_LIST queries get no bindings added here.
     */
    protected void bindListQuery_RESULTS_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Deprecated, final and never called by the createList dispatcher.
     */
    @Deprecated
    protected final void createList_RESULTS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * The overload reached for RESULTS_LIST. It receives lastInfo in addition to the four older
     * arguments.
     */
    protected void createList_RESULTS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    protected void saveList_RESULTS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /**
     * Empty after-populate hook for TOU_USAGE_LIST.
     */
    protected void afterPopulateList_TOU_USAGE_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Passes all arguments through unchanged to privateCopyList for TOU_USAGE_LIST.
     */
    protected void copyList_TOU_USAGE_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_TOU_USAGE_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_TOU_USAGE_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_TOU_USAGE_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_TOU_USAGE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_TOU_USAGE_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Unchecked cast of the copied entity to E, the same as for the other lists.
     */
    @SuppressWarnings("unchecked")
    protected <E extends BusinessEntity> E copyEntity_TOU_USAGE_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_TOU_USAGE_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Empty, so TOU_USAGE_LIST queries get no bindings added here.
     */
    protected void bindListQuery_TOU_USAGE_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Deprecated, final and never called by the createList dispatcher.
     */
    @Deprecated
    protected final void createList_TOU_USAGE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * The overload reached for TOU_USAGE_LIST. Empty by default.
     */
    protected void createList_TOU_USAGE_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    protected void saveList_TOU_USAGE_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    /**
     * Empty after-populate hook for USAGE_SUB_LIST.
     */
    protected void afterPopulateList_USAGE_SUB_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * Passes all arguments through unchanged to privateCopyList for USAGE_SUB_LIST.
     */
    protected void copyList_USAGE_SUB_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_USAGE_SUB_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_USAGE_SUB_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_USAGE_SUB_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_USAGE_SUB_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_USAGE_SUB_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * Unchecked cast of the copied entity to E, the same as for the other four lists.
     */
    @SuppressWarnings("unchecked")
    protected <E extends BusinessEntity> E copyEntity_USAGE_SUB_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_USAGE_SUB_LIST(DataElement sourceElement, EntityId targetId) {
    }

    /**
     * Empty, so USAGE_SUB_LIST queries get no bindings added here.
     */
    protected void bindListQuery_USAGE_SUB_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Deprecated, final and never called by the createList dispatcher.
     */
    @Deprecated
    protected final void createList_USAGE_SUB_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * The overload reached for USAGE_SUB_LIST. Empty by default.
     */
    protected void createList_USAGE_SUB_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Empty, so saving USAGE_SUB_LIST does no work at this level.
     */
    protected void saveList_USAGE_SUB_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }
}
