/*
 * Adapts the untyped page-maintenance callbacks of EntityPageMaintenance to DeviceType and its
 * four child lists: CHARACTERISTICS, VALID_CONFIGURATION_TYPES, VALID_DEVICE_CHARACTERISTICS and
 * VALID_SERVICE_PROVIDERS. Root callbacks are final. They cast their arguments to DeviceType, its
 * DTO or its id, then call protected overloads that do nothing unless a subclass overrides them.
 * List callbacks compare the list name against the four names and route to a private bridge, which
 * casts to that list's concrete types and calls the matching protected hook; unmatched names go to
 * invalidList. Copy hooks default to privateCopyEntity and privateCopyList, and STRUCTURE holds
 * the field-name constants.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.AttachedToLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is abstract and package-private, so a concrete DeviceType maintenance must subclass it
 * within this package. Because every untyped callback here is final, a subclass changes behaviour
 * only by overriding the typed protected overloads.
 */
abstract class DeviceTypeMaintenance_Gen extends EntityPageMaintenance<DeviceType> {

    public interface DEFAULTS {
        // No defaults configured
    }

    /**
     * Field-name constants for this page, grouped as the root row, the HEADER key and one nested
     * interface per child list. As interface fields they are implicitly public static final, so
     * each constant is built once when the interface initializes and is shared by every user.
     */
    public interface STRUCTURE {
        /**
         * Each lookup field passes its lookup class as both type arguments and receives only the
         * column name string in its constructor, so that string alone ties the constant to its
         * column and must match it exactly.
         */
        LookupRowField<ArmingRequiredLookup, ArmingRequiredLookup> ARMING_REQ_FLG =
                new LookupRowField<>("ARMING_REQ_FLG");

        LookupRowField<AttachedToLookup, AttachedToLookup> ATTACHED_TO_FLG =
                new LookupRowField<>("ATTACHED_TO_FLG");

        /**
         * The plain string columns of the root row follow the same rule: the constant's Java name
         * and its string argument are spelled identically.
         */
        StringRowField BO_DATA_AREA =
                new StringRowField("BO_DATA_AREA");

        StringRowField BUS_OBJ_CD =
                new StringRowField("BUS_OBJ_CD");

        LookupRowField<ConsumptionSourceLookup, ConsumptionSourceLookup> CONSUMPTION_SOURCE_FLG =
                new LookupRowField<>("CONSUMPTION_SOURCE_FLG");

        StringRowField D1_SPR_CD =
                new StringRowField("D1_SPR_CD");

        StringRowField D1_SVC_TYPE_CD =
                new StringRowField("D1_SVC_TYPE_CD");

        StringRowField D1_UOM_CD =
                new StringRowField("D1_UOM_CD");

        StringRowField DESCR100 =
                new StringRowField("DESCR100");

        /**
         * DEVICE_TYPE_CD also appears in HEADER and in every list interface below; those are
         * separate constants carrying the same name string, one per context.
         */
        StringRowField DEVICE_TYPE_CD =
                new StringRowField("DEVICE_TYPE_CD");

        LookupRowField<DeviceClassificationLookup, DeviceClassificationLookup> DVC_CLASS_FLG =
                new LookupRowField<>("DVC_CLASS_FLG");

        LookupRowField<DeviceSubClassificationLookup, DeviceSubClassificationLookup> DVC_SUB_CLASS_FLG =
                new LookupRowField<>("DVC_SUB_CLASS_FLG");

        StringRowField DVC_TYPE_SQ_BUS_OBJ_CD =
                new StringRowField("DVC_TYPE_SQ_BUS_OBJ_CD");

        LookupRowField<IncomingDataShiftLookup, IncomingDataShiftLookup> IN_DATA_SHIFT_FLG =
                new LookupRowField<>("IN_DATA_SHIFT_FLG");

        StringRowField MASTER_BUS_OBJ_CD =
                new StringRowField("MASTER_BUS_OBJ_CD");

        LookupRowField<TrackLocationD1Lookup, TrackLocationD1Lookup> TRACK_LOCATION_FLG =
                new LookupRowField<>("TRACK_LOCATION_FLG");

        /**
         * VERSION is a BigIntegerRowField here and again in each of the four lists, so the root
         * row and every list row each declare their own version column.
         */
        BigIntegerRowField VERSION =
                new BigIntegerRowField("VERSION");

        /**
         * Declares the device type code as a StringHeaderField, separate from the root row's
         * StringRowField of the same name.
         */
        interface HEADER {
            StringHeaderField DEVICE_TYPE_CD =
                    new StringHeaderField("DEVICE_TYPE_CD");
        }

        /**
         * Each list_ interface pairs a ServiceListConstant name with that list's row fields. The
         * name string must equal the literal that the dispatch methods compare against; otherwise
         * every call for that list reaches invalidList.
         */
        interface list_CHARACTERISTICS {
            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            StringRowField ADHOC_CHAR_VAL =
                    new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD =
                    new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL =
                    new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 =
                    new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 =
                    new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 =
                    new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 =
                    new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 =
                    new StringRowField("CHAR_VAL_FK5");

            StringRowField DEVICE_TYPE_CD =
                    new StringRowField("DEVICE_TYPE_CD");

            /**
             * SEQ_NUM is one of the numeric columns, so it uses BigIntegerRowField rather than the
             * string type of the code and value columns around it.
             */
            BigIntegerRowField SEQ_NUM =
                    new BigIntegerRowField("SEQ_NUM");

            StringRowField SRCH_CHAR_VAL =
                    new StringRowField("SRCH_CHAR_VAL");

            BigIntegerRowField VERSION =
                    new BigIntegerRowField("VERSION");
        }

        /**
         * Rows of this list carry only the configuration type code, the parent DEVICE_TYPE_CD and
         * VERSION.
         */
        interface list_VALID_CONFIGURATION_TYPES {
            ServiceListConstant name = new ServiceListConstant("VALID_CONFIGURATION_TYPES");

            StringRowField DEVICE_CONFIG_TYPE_CD =
                    new StringRowField("DEVICE_CONFIG_TYPE_CD");

            StringRowField DEVICE_TYPE_CD =
                    new StringRowField("DEVICE_TYPE_CD");

            BigIntegerRowField VERSION =
                    new BigIntegerRowField("VERSION");
        }

        /**
         * Repeats every column of list_CHARACTERISTICS except SEQ_NUM and SRCH_CHAR_VAL, and adds
         * DEFAULT_SW, REQUIRED_SW and SORT_SEQ. The shared names are distinct constants, so
         * editing one list's field leaves the other list unchanged.
         */
        interface list_VALID_DEVICE_CHARACTERISTICS {
            ServiceListConstant name = new ServiceListConstant("VALID_DEVICE_CHARACTERISTICS");

            StringRowField ADHOC_CHAR_VAL =
                    new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD =
                    new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL =
                    new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 =
                    new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 =
                    new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 =
                    new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 =
                    new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 =
                    new StringRowField("CHAR_VAL_FK5");

            /**
             * DEFAULT_SW and REQUIRED_SW are the only BooleanRowField constants anywhere in
             * STRUCTURE.
             */
            BooleanRowField DEFAULT_SW =
                    new BooleanRowField("DEFAULT_SW");

            StringRowField DEVICE_TYPE_CD =
                    new StringRowField("DEVICE_TYPE_CD");

            BooleanRowField REQUIRED_SW =
                    new BooleanRowField("REQUIRED_SW");

            /**
             * SORT_SEQ is numeric like SEQ_NUM in list_CHARACTERISTICS, but carries a different
             * column name.
             */
            BigIntegerRowField SORT_SEQ =
                    new BigIntegerRowField("SORT_SEQ");

            BigIntegerRowField VERSION =
                    new BigIntegerRowField("VERSION");
        }

        /**
         * Rows pair a D1_SPR_CD with the parent key; the column name string matches the root row's
         * own D1_SPR_CD constant.
         */
        interface list_VALID_SERVICE_PROVIDERS {
            ServiceListConstant name = new ServiceListConstant("VALID_SERVICE_PROVIDERS");

            StringRowField D1_SPR_CD =
                    new StringRowField("D1_SPR_CD");

            StringRowField DEVICE_TYPE_CD =
                    new StringRowField("DEVICE_TYPE_CD");

            BigIntegerRowField VERSION =
                    new BigIntegerRowField("VERSION");
        }
    }

    /**
     * Casts the untyped entity to DeviceType and forwards it to the typed overload. A source of
     * any other class throws ClassCastException here, before any subclass code runs.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceEntity);
    }

    /**
     * Both arguments are narrowed: the DTO to DeviceType_DTO and the stored entity to DeviceType.
     * The typed hook therefore receives the proposed state and the original state together.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType_DTO)newDTO,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)originalEntity);
    }

    /**
     * Same cast-and-forward step for the after-change callback; only the resulting entity is
     * passed on, with no DTO.
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)targetEntity);
    }

    /**
     * Only the new DTO is routed here, narrowed to DeviceType_DTO; no entity argument exists for
     * this callback.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType_DTO)newDTO);
    }

    /**
     * Forwards the added entity, cast to DeviceType, to the typed after-add overload.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)newEntity);
    }

    /**
     * For the root, the delete callback passes the entity itself. The list-element delete
     * callbacks further down receive only an EntityId.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)targetEntity);
    }

    @Override
    protected final DeviceType copyEntityRoot(DeviceType original, Map<String, Object> newIdFields,
            EntityId<? super DeviceType> newId, DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id)newId, childDefinition);
    }

    /**
     * All six typed root hooks from here through aboutToDeleteRoot have empty bodies. Without an
     * override, each root callback reduces to its cast.
     */
    protected void afterReadRoot(DataElement targetElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType sourceDeviceType) {
    }

    /**
     * An override here receives newDTO and originalDeviceType as separate objects, so it can read
     * the proposed and the stored values side by side.
     */
    protected void beforeChangeRoot(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType_DTO newDTO,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType originalDeviceType) {
    }

    protected void afterChangeRoot(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType targetDeviceType) {
    }

    protected void beforeAddRoot(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType newDeviceType) {
    }

    /**
     * Empty default for root deletion; the typed entity arrives here after the final method above
     * has cast it.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType targetDeviceType) {
    }

    /**
     * The default root copy delegates to privateCopyEntity with the already narrowed id and casts
     * the result back to DeviceType. A result of another class throws ClassCastException. An
     * override may wrap this call or replace it.
     */
    protected DeviceType copyEntityRoot(DeviceType originalDeviceType, Map<String, Object> newIdFields,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id newId,
            DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)
                privateCopyEntity(originalDeviceType, newIdFields, newId, childDefinition);
    }

    /**
     * Routes by exact, case-sensitive string comparison. Because equals is called on the literal,
     * a null listName matches no branch and reaches invalidList instead of throwing
     * NullPointerException. Every dispatcher below tests the same four names in the same order.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName))
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            afterPopulateElement_VALID_CONFIGURATION_TYPES(targetElement, sourceEntity);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            afterPopulateElement_VALID_DEVICE_CHARACTERISTICS(targetElement, sourceEntity);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            afterPopulateElement_VALID_SERVICE_PROVIDERS(targetElement, sourceEntity);
        else
            invalidList(listName);
    }

    /**
     * Same routing as afterPopulateElement; each branch passes the DTO and the original entity to
     * a private bridge, which narrows them.
     */
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceData, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName))
            beforeChangeElement_CHARACTERISTICS(element, sourceData, originalEntity);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            beforeChangeElement_VALID_CONFIGURATION_TYPES(element, sourceData, originalEntity);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            beforeChangeElement_VALID_DEVICE_CHARACTERISTICS(element, sourceData, originalEntity);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            beforeChangeElement_VALID_SERVICE_PROVIDERS(element, sourceData, originalEntity);
        else
            invalidList(listName);
    }

    /**
     * Add-side routing passes only the source element and the new element DTO to each bridge; no
     * entity argument is routed.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newElementDTO) {
        if ("CHARACTERISTICS".equals(listName))
            beforeAddElement_CHARACTERISTICS(sourceElement, newElementDTO);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            beforeAddElement_VALID_CONFIGURATION_TYPES(sourceElement, newElementDTO);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            beforeAddElement_VALID_DEVICE_CHARACTERISTICS(sourceElement, newElementDTO);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            beforeAddElement_VALID_SERVICE_PROVIDERS(sourceElement, newElementDTO);
        else
            invalidList(listName);
    }

    /**
     * Routes the changed element entity by list name to the matching private bridge.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity changedEntity) {
        if ("CHARACTERISTICS".equals(listName))
            afterChangeElement_CHARACTERISTICS(element, changedEntity);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            afterChangeElement_VALID_CONFIGURATION_TYPES(element, changedEntity);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            afterChangeElement_VALID_DEVICE_CHARACTERISTICS(element, changedEntity);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            afterChangeElement_VALID_SERVICE_PROVIDERS(element, changedEntity);
        else
            invalidList(listName);
    }

    /**
     * Routes the newly added element entity by list name in the same four-way pattern.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity newEntity) {
        if ("CHARACTERISTICS".equals(listName))
            afterAddElement_CHARACTERISTICS(sourceElement, newEntity);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            afterAddElement_VALID_CONFIGURATION_TYPES(sourceElement, newEntity);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            afterAddElement_VALID_DEVICE_CHARACTERISTICS(sourceElement, newEntity);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            afterAddElement_VALID_SERVICE_PROVIDERS(sourceElement, newEntity);
        else
            invalidList(listName);
    }

    /**
     * Delete routing carries an EntityId rather than an entity; each bridge narrows it to that
     * list's own _Id class.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetElementId) {
        if ("CHARACTERISTICS".equals(listName))
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetElementId);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            aboutToDeleteElement_VALID_CONFIGURATION_TYPES(sourceElement, targetElementId);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            aboutToDeleteElement_VALID_DEVICE_CHARACTERISTICS(sourceElement, targetElementId);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            aboutToDeleteElement_VALID_SERVICE_PROVIDERS(sourceElement, targetElementId);
        else
            invalidList(listName);
    }

    /**
     * Routes list-level population with the target ItemList, the source SimpleEntityList and the
     * parent entity. The bridges narrow the source list and the parent but leave targetList as
     * ItemList<DataElement>.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName))
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            afterPopulateList_VALID_CONFIGURATION_TYPES(targetList, sourceList, sourceListParent);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            afterPopulateList_VALID_DEVICE_CHARACTERISTICS(targetList, sourceList, sourceListParent);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            afterPopulateList_VALID_SERVICE_PROVIDERS(targetList, sourceList, sourceListParent);
        else
            invalidList(listName);
    }

    /**
     * Routes query binding by list. Each per-list default hook is empty, so the query passes
     * through untouched unless a subclass overrides the hook for that list.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parent) {
        if ("CHARACTERISTICS".equals(listName))
            bindListQuery_CHARACTERISTICS(query, parent);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            bindListQuery_VALID_CONFIGURATION_TYPES(query, parent);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            bindListQuery_VALID_DEVICE_CHARACTERISTICS(query, parent);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            bindListQuery_VALID_SERVICE_PROVIDERS(query, parent);
        else
            invalidList(listName);
    }

    /**
     * Whole-list copy routing. Unlike most hooks in this class, each per-list default does work:
     * it calls privateCopyList with the arguments unchanged.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName))
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            copyList_VALID_CONFIGURATION_TYPES(originalOwner, newOwner, parentIdFields, listDef);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            copyList_VALID_DEVICE_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            copyList_VALID_SERVICE_PROVIDERS(originalOwner, newOwner, parentIdFields, listDef);
        else
            invalidList(listName);
    }

    /**
     * Generic copy routing. Each bridge returns the copy typed as E, so the caller keeps its own
     * static type. The (E) casts inside those bridges are unchecked because of erasure.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName))
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            return copyEntity_VALID_CONFIGURATION_TYPES(original, newIdFields, newId, childDefinition);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            return copyEntity_VALID_DEVICE_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            return copyEntity_VALID_SERVICE_PROVIDERS(original, newIdFields, newId, childDefinition);
        else {
            // If invalidList returns normally, an unknown or null list name makes copyEntity
            // return null rather than a copy.
            invalidList(listName);
            return null;
        }
    }

    /**
     * Routes the post-save callback; the bridges narrow newList to the list's concrete collection
     * class and the parent to DeviceType.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList newList,
            BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName))
            afterSaveList_CHARACTERISTICS(sourceList, newList, sourceListParent);
        else if ("VALID_CONFIGURATION_TYPES".equals(listName))
            afterSaveList_VALID_CONFIGURATION_TYPES(sourceList, newList, sourceListParent);
        else if ("VALID_DEVICE_CHARACTERISTICS".equals(listName))
            afterSaveList_VALID_DEVICE_CHARACTERISTICS(sourceList, newList, sourceListParent);
        else if ("VALID_SERVICE_PROVIDERS".equals(listName))
            afterSaveList_VALID_SERVICE_PROVIDERS(sourceList, newList, sourceListParent);
        else
            invalidList(listName);
    }

    /**
     * Reads the name from the new list and passes it straight to invalidList. No name gets its own
     * branch here, so all four lists take the invalidList path on creation through this method.
     */
    protected final void createList(ItemList<DataElement> newList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childDef, ListLastInfo lastInfo) {
        String listName = newList.getName();
        invalidList(listName);
    }

    /**
     * Like createList, this hands every listName to invalidList without comparing it to the four
     * names.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childDef, ItemList<DataElement> newList) {
        invalidList(listName);
    }

    /**
     * Narrows sourceList to DeviceTypeCharacteristics and the parent to DeviceType, then calls the
     * protected overload of the same name. Java selects that overload because the cast arguments
     * are more specific; without the casts, this call would recurse into the bridge itself.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        afterPopulateList_CHARACTERISTICS(targetList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristics)sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    /**
     * Empty default, so for CHARACTERISTICS the list-level population callback does nothing beyond
     * the casts.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristics deviceTypeCharacteristics,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType deviceType) {
    }

    /**
     * Same bridge pattern for VALID_CONFIGURATION_TYPES, using DeviceTypeValidConfigurationTypes
     * as the collection class.
     */
    private void afterPopulateList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_VALID_CONFIGURATION_TYPES(targetList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationTypes)sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    /**
     * Empty default for VALID_CONFIGURATION_TYPES list population.
     */
    protected void afterPopulateList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> targetList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationTypes deviceTypeValidConfigurationTypes,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType deviceType) {
    }

    /**
     * Same bridge for VALID_DEVICE_CHARACTERISTICS, casting to
     * DeviceTypeValidDeviceCharacteristics.
     */
    private void afterPopulateList_VALID_DEVICE_CHARACTERISTICS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_VALID_DEVICE_CHARACTERISTICS(targetList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristics)sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    protected void afterPopulateList_VALID_DEVICE_CHARACTERISTICS(ItemList<DataElement> targetList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristics deviceTypeValidDeviceCharacteristics,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType deviceType) {
    }

    /**
     * Same bridge for VALID_SERVICE_PROVIDERS, casting to DeviceTypeValidServiceProviders.
     */
    private void afterPopulateList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_VALID_SERVICE_PROVIDERS(targetList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProviders)sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    /**
     * Empty default for the last of the four list-population hooks.
     */
    protected void afterPopulateList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> targetList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProviders deviceTypeValidServiceProviders,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType deviceType) {
    }

    /**
     * Narrows both owners to DeviceType before calling the typed copy hook; the id map and
     * ListDefinition pass through unchanged.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_CHARACTERISTICS((com.norritec.d1.domain.admin.deviceType.entities.DeviceType)originalOwner,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)newOwner, parentIdFields, listDef);
    }

    /**
     * The default copies this list through privateCopyList with exactly the received arguments. An
     * override that omits this call skips the privateCopyList step for CHARACTERISTICS.
     */
    protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.admin.deviceType.entities.DeviceType originalOwner,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Same owner-narrowing bridge for VALID_CONFIGURATION_TYPES.
     */
    private void copyList_VALID_CONFIGURATION_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_VALID_CONFIGURATION_TYPES((com.norritec.d1.domain.admin.deviceType.entities.DeviceType)originalOwner,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)newOwner, parentIdFields, listDef);
    }

    /**
     * Same default as copyList_CHARACTERISTICS, applied to VALID_CONFIGURATION_TYPES.
     */
    protected void copyList_VALID_CONFIGURATION_TYPES(
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType originalOwner,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void copyList_VALID_DEVICE_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_VALID_DEVICE_CHARACTERISTICS(
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)originalOwner,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)newOwner, parentIdFields, listDef);
    }

    /**
     * Same privateCopyList default, for VALID_DEVICE_CHARACTERISTICS.
     */
    protected void copyList_VALID_DEVICE_CHARACTERISTICS(
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType originalOwner,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void copyList_VALID_SERVICE_PROVIDERS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_VALID_SERVICE_PROVIDERS((com.norritec.d1.domain.admin.deviceType.entities.DeviceType)originalOwner,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)newOwner, parentIdFields, listDef);
    }

    /**
     * Same privateCopyList default, for VALID_SERVICE_PROVIDERS.
     */
    protected void copyList_VALID_SERVICE_PROVIDERS(
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType originalOwner,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Narrows the element source to DeviceTypeCharacteristic, the single-row class. The list-level
     * bridges above use the plural collection class instead.
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_CHARACTERISTICS(targetElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)sourceEntity);
    }

    /**
     * Empty default for per-row population of CHARACTERISTICS.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic
                    sourceDeviceTypeCharacteristic) {
    }

    /**
     * Narrows the row to DeviceTypeValidConfigurationType before calling the typed per-row hook.
     */
    private void afterPopulateElement_VALID_CONFIGURATION_TYPES(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_VALID_CONFIGURATION_TYPES(targetElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)sourceEntity);
    }

    protected void afterPopulateElement_VALID_CONFIGURATION_TYPES(DataElement targetDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType
                    sourceDeviceTypeValidConfigurationType) {
    }

    /**
     * Narrows the row to DeviceTypeValidDeviceCharacteristic before calling the typed per-row
     * hook.
     */
    private void afterPopulateElement_VALID_DEVICE_CHARACTERISTICS(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_VALID_DEVICE_CHARACTERISTICS(targetElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)sourceEntity);
    }

    protected void afterPopulateElement_VALID_DEVICE_CHARACTERISTICS(DataElement targetDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic
                    sourceDeviceTypeValidDeviceCharacteristic) {
    }

    /**
     * Narrows the row to DeviceTypeValidServiceProvider before calling the typed per-row hook.
     */
    private void afterPopulateElement_VALID_SERVICE_PROVIDERS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_VALID_SERVICE_PROVIDERS(targetElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)sourceEntity);
    }

    protected void afterPopulateElement_VALID_SERVICE_PROVIDERS(DataElement targetDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider
                    sourceDeviceTypeValidServiceProvider) {
    }

    /**
     * Narrows the DTO to DeviceTypeCharacteristic_DTO and the original to
     * DeviceTypeCharacteristic. Both casts happen before the typed hook runs, so a mismatched
     * argument fails here.
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DataTransferObject changedDTO,
            BusinessEntity originalEntity) {
        beforeChangeElement_CHARACTERISTICS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_DTO)changedDTO,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)originalEntity);
    }

    /**
     * Empty default. An override receives the proposed values and the stored row together.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_DTO changedDTO,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic originalDeviceTypeCharacteristic) {
    }

    /**
     * Same paired DTO-and-entity narrowing for VALID_CONFIGURATION_TYPES.
     */
    private void beforeChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            DataTransferObject changedDTO, BusinessEntity originalEntity) {
        beforeChangeElement_VALID_CONFIGURATION_TYPES(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_DTO)changedDTO,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)originalEntity);
    }

    protected void beforeChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_DTO changedDTO,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType originalDeviceTypeValidConfigurationType) {
    }

    /**
     * Same paired narrowing for VALID_DEVICE_CHARACTERISTICS.
     */
    private void beforeChangeElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            DataTransferObject changedDTO, BusinessEntity originalEntity) {
        beforeChangeElement_VALID_DEVICE_CHARACTERISTICS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_DTO)changedDTO,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)originalEntity);
    }

    protected void beforeChangeElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_DTO changedDTO,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic originalDeviceTypeValidDeviceCharacteristic) {
    }

    /**
     * Same paired narrowing for VALID_SERVICE_PROVIDERS.
     */
    private void beforeChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            DataTransferObject changedDTO, BusinessEntity originalEntity) {
        beforeChangeElement_VALID_SERVICE_PROVIDERS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_DTO)changedDTO,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)originalEntity);
    }

    protected void beforeChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_DTO changedDTO,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider originalDeviceTypeValidServiceProvider) {
    }

    /**
     * Only the DTO is narrowed here, to DeviceTypeCharacteristic_DTO; no row entity is passed on
     * add.
     */
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newElementDTO) {
        beforeAddElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_DTO)newElementDTO);
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_DTO newDeviceTypeCharacteristicDTO) {
    }

    /**
     * Narrows the new DTO to DeviceTypeValidConfigurationType_DTO.
     */
    private void beforeAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, DataTransferObject newElementDTO) {
        beforeAddElement_VALID_CONFIGURATION_TYPES(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_DTO)newElementDTO);
    }

    protected void beforeAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_DTO newDeviceTypeValidConfigurationTypeDTO) {
    }

    /**
     * Narrows the new DTO to DeviceTypeValidDeviceCharacteristic_DTO.
     */
    private void beforeAddElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceElement,
            DataTransferObject newElementDTO) {
        beforeAddElement_VALID_DEVICE_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_DTO)newElementDTO);
    }

    protected void beforeAddElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_DTO newDeviceTypeValidDeviceCharacteristicDTO) {
    }

    /**
     * Narrows the new DTO to DeviceTypeValidServiceProvider_DTO.
     */
    private void beforeAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, DataTransferObject newElementDTO) {
        beforeAddElement_VALID_SERVICE_PROVIDERS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_DTO)newElementDTO);
    }

    protected void beforeAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_DTO newDeviceTypeValidServiceProviderDTO) {
    }

    /**
     * Narrows the changed entity to DeviceTypeCharacteristic for the typed after-change hook.
     */
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, BusinessEntity changedEntity) {
        afterChangeElement_CHARACTERISTICS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)changedEntity);
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic targetDeviceTypeCharacteristic) {
    }

    /**
     * Same after-change narrowing for VALID_CONFIGURATION_TYPES rows.
     */
    private void afterChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            BusinessEntity changedEntity) {
        afterChangeElement_VALID_CONFIGURATION_TYPES(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)changedEntity);
    }

    protected void afterChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType targetDeviceTypeValidConfigurationType) {
    }

    private void afterChangeElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            BusinessEntity changedEntity) {
        afterChangeElement_VALID_DEVICE_CHARACTERISTICS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)changedEntity);
    }

    protected void afterChangeElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic targetDeviceTypeValidDeviceCharacteristic) {
    }

    private void afterChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            BusinessEntity changedEntity) {
        afterChangeElement_VALID_SERVICE_PROVIDERS(sourceDataElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)changedEntity);
    }

    protected void afterChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider targetDeviceTypeValidServiceProvider) {
    }

    /**
     * Narrows the added entity to DeviceTypeCharacteristic for the typed after-add hook.
     */
    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)newEntity);
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic targetDeviceTypeCharacteristic) {
    }

    private void afterAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddElement_VALID_CONFIGURATION_TYPES(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)newEntity);
    }

    protected void afterAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType targetDeviceTypeValidConfigurationType) {
    }

    private void afterAddElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddElement_VALID_DEVICE_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)newEntity);
    }

    protected void afterAddElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic targetDeviceTypeValidDeviceCharacteristic) {
    }

    /**
     * Same after-add narrowing for VALID_SERVICE_PROVIDERS rows.
     */
    private void afterAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddElement_VALID_SERVICE_PROVIDERS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)newEntity);
    }

    protected void afterAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider targetDeviceTypeValidServiceProvider) {
    }

    /**
     * Narrows original and newId to the CHARACTERISTICS row and id classes, calls the typed copy,
     * then casts the result back to E. That last cast is unchecked, so a copy of an unexpected
     * class surfaces only where the caller uses it as E.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_CHARACTERISTICS(
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)original, newIdFields,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_Id)newId,
                childDefinition);
    }

    /**
     * Default copy of one characteristic row through privateCopyEntity, cast to
     * DeviceTypeCharacteristic. An override may adjust the copy after this call or build it
     * another way.
     */
    protected com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic copyEntity_CHARACTERISTICS(
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic originalDeviceTypeCharacteristic,
            Map<String, Object> newIdFields,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_Id newId,
            DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic)privateCopyEntity(
                originalDeviceTypeCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Same generic-to-typed copy bridge for VALID_CONFIGURATION_TYPES rows and ids.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_CONFIGURATION_TYPES(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_VALID_CONFIGURATION_TYPES(
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)original, newIdFields,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_Id)newId,
                childDefinition);
    }

    /**
     * Default per-row copy for VALID_CONFIGURATION_TYPES through privateCopyEntity.
     */
    protected com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType
            copyEntity_VALID_CONFIGURATION_TYPES(
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType originalDeviceTypeValidConfigurationType,
                    Map<String, Object> newIdFields,
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_Id newId,
                    DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType)privateCopyEntity(
                originalDeviceTypeValidConfigurationType, newIdFields, newId, childDefinition);
    }

    /**
     * Same copy bridge for VALID_DEVICE_CHARACTERISTICS rows and ids.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_DEVICE_CHARACTERISTICS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_VALID_DEVICE_CHARACTERISTICS(
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)original,
                newIdFields,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_Id)newId,
                childDefinition);
    }

    protected com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic
            copyEntity_VALID_DEVICE_CHARACTERISTICS(
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic originalDeviceTypeValidDeviceCharacteristic,
                    Map<String, Object> newIdFields,
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_Id newId,
                    DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic)privateCopyEntity(
                originalDeviceTypeValidDeviceCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Same copy bridge for VALID_SERVICE_PROVIDERS rows and ids.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_SERVICE_PROVIDERS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_VALID_SERVICE_PROVIDERS(
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)original, newIdFields,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_Id)newId,
                childDefinition);
    }

    protected com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider
            copyEntity_VALID_SERVICE_PROVIDERS(
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider originalDeviceTypeValidServiceProvider,
                    Map<String, Object> newIdFields,
                    com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_Id newId,
                    DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider)privateCopyEntity(
                originalDeviceTypeValidServiceProvider, newIdFields, newId, childDefinition);
    }

    /**
     * Narrows the plain EntityId to DeviceTypeCharacteristic_Id; only the id reaches the hook, not
     * the row.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetElementId) {
        aboutToDeleteElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_Id)targetElementId);
    }

    /**
     * Empty default for deleting a CHARACTERISTICS row.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristic_Id
                    targetDeviceTypeCharacteristicId) {
    }

    /**
     * Narrows the id to DeviceTypeValidConfigurationType_Id before calling the delete hook.
     */
    private void aboutToDeleteElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, EntityId targetElementId) {
        aboutToDeleteElement_VALID_CONFIGURATION_TYPES(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_Id)targetElementId);
    }

    protected void aboutToDeleteElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType_Id
                    targetDeviceTypeValidConfigurationTypeId) {
    }

    private void aboutToDeleteElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceElement,
            EntityId targetElementId) {
        aboutToDeleteElement_VALID_DEVICE_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_Id)targetElementId);
    }

    protected void aboutToDeleteElement_VALID_DEVICE_CHARACTERISTICS(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristic_Id targetDeviceTypeValidDeviceCharacteristicId) {
    }

    /**
     * Narrows the id to DeviceTypeValidServiceProvider_Id before calling the delete hook.
     */
    private void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, EntityId targetElementId) {
        aboutToDeleteElement_VALID_SERVICE_PROVIDERS(sourceElement,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_Id)targetElementId);
    }

    protected void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProvider_Id targetDeviceTypeValidServiceProviderId) {
    }

    /**
     * Narrows the parent to DeviceType, so the typed binding hook receives the owning device type.
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CHARACTERISTICS(query, (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)parentEntity);
    }

    /**
     * Empty default, so for CHARACTERISTICS the query is left as given.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    private void bindListQuery_VALID_CONFIGURATION_TYPES(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_VALID_CONFIGURATION_TYPES(query,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)parentEntity);
    }

    protected void bindListQuery_VALID_CONFIGURATION_TYPES(BindableQuery query,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    private void bindListQuery_VALID_DEVICE_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_VALID_DEVICE_CHARACTERISTICS(query,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)parentEntity);
    }

    protected void bindListQuery_VALID_DEVICE_CHARACTERISTICS(BindableQuery query,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    /**
     * Same parent narrowing for VALID_SERVICE_PROVIDERS query binding.
     */
    private void bindListQuery_VALID_SERVICE_PROVIDERS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_VALID_SERVICE_PROVIDERS(query,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)parentEntity);
    }

    protected void bindListQuery_VALID_SERVICE_PROVIDERS(BindableQuery query,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    /**
     * Narrows newList (not the ItemList sourceList) to DeviceTypeCharacteristics, and the parent
     * to DeviceType, before calling the after-save hook.
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList newList,
            BusinessEntity sourceListParent) {
        afterSaveList_CHARACTERISTICS(sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristics)newList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    /**
     * Empty default after CHARACTERISTICS is saved.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeCharacteristics newDeviceTypeCharacteristics,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    private void afterSaveList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> sourceList, SimpleEntityList newList,
            BusinessEntity sourceListParent) {
        afterSaveList_VALID_CONFIGURATION_TYPES(sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationTypes)newList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    protected void afterSaveList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> sourceList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationTypes newDeviceTypeValidConfigurationTypes,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    /**
     * Same after-save narrowing for VALID_DEVICE_CHARACTERISTICS.
     */
    private void afterSaveList_VALID_DEVICE_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList newList,
            BusinessEntity sourceListParent) {
        afterSaveList_VALID_DEVICE_CHARACTERISTICS(sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristics)newList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    protected void afterSaveList_VALID_DEVICE_CHARACTERISTICS(ItemList<DataElement> sourceList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidDeviceCharacteristics newDeviceTypeValidDeviceCharacteristics,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }

    private void afterSaveList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> sourceList, SimpleEntityList newList,
            BusinessEntity sourceListParent) {
        afterSaveList_VALID_SERVICE_PROVIDERS(sourceList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProviders)newList,
                (com.norritec.d1.domain.admin.deviceType.entities.DeviceType)sourceListParent);
    }

    /**
     * Empty default for VALID_SERVICE_PROVIDERS, the last of the four per-list after-save hooks.
     */
    protected void afterSaveList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> sourceList,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidServiceProviders newDeviceTypeValidServiceProviders,
            com.norritec.d1.domain.admin.deviceType.entities.DeviceType parentDeviceType) {
    }
}
