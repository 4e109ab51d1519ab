/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to a MarketProductSet
 * root entity and its single child list, CHARACTERISTICS. Most final hooks take base-typed
 * arguments, cast them to the MarketProductSet, characteristic, DTO or id types, and forward to a
 * protected typed overload that a subclass can override. The root and list hooks with a list name
 * first compare that name with CHARACTERISTICS and send any other name to invalidList. Typed
 * overloads are empty by default, except the copy hooks, which delegate to privateCopyEntity or
 * privateCopyList. STRUCTURE declares the field-name constants for the root row, header and
 * characteristic list.
 */
package com.norritec.d1.domain.admin.marketProductSet;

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
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ProductSetCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class MarketProductSetMaintenance_Gen extends EntityPageMaintenance<MarketProductSet> {
    /**
     * Must stay equal to list_CHARACTERISTICS.name in STRUCTURE; if the two strings differed,
     * every dispatch below would fall through to invalidList.
     */
    private static final String CHARACTERISTICS_LIST = "CHARACTERISTICS";

    /**
     * Final so that subclasses cannot skip the cast; an entity that is not a MarketProductSet
     * fails here with a ClassCastException before any typed hook runs.
     */
    protected final void afterReadRoot(DataElement targetRootElement, BusinessEntity sourceRootEntity) {
        afterReadRoot(targetRootElement, (MarketProductSet) sourceRootEntity);
    }

    /**
     * Default does nothing; override to adjust the target element after the root entity has been
     * read into it.
     */
    protected void afterReadRoot(DataElement targetRootElement, MarketProductSet sourceEntity) {
    }

    protected final void beforeChangeRoot(DataElement sourceRootElement, DataTransferObject newRootDTO,
                                          BusinessEntity originalRootEntity) {
        // The DTO is narrowed to MarketProductSet_DTO and the original entity to MarketProductSet,
        // so the typed overload sees the proposed values and the unchanged entity side by side.
        beforeChangeRoot(sourceRootElement, (MarketProductSet_DTO) newRootDTO, (MarketProductSet) originalRootEntity);
    }

    /**
     * Default does nothing; runs before the change is applied, so an override can still alter
     * newRootDTO.
     */
    protected void beforeChangeRoot(DataElement sourceRootElement, MarketProductSet_DTO newRootDTO,
                                    MarketProductSet originalRootEntity) {
    }

    protected final void afterChangeRoot(DataElement sourceRootElement, BusinessEntity targetRootEntity) {
        afterChangeRoot(sourceRootElement, (MarketProductSet) targetRootEntity);
    }

    protected void afterChangeRoot(DataElement sourceRootElement, MarketProductSet targetRootEntity) {
    }

    protected final void beforeAddRoot(DataElement sourceRootElement, DataTransferObject newRootDTO) {
        beforeAddRoot(sourceRootElement, (MarketProductSet_DTO) newRootDTO);
    }

    /**
     * Default does nothing; an override can set values on newRootDTO before the entity is created
     * from it.
     */
    protected void beforeAddRoot(DataElement sourceRootElement, MarketProductSet_DTO newRootDTO) {
    }

    protected final void afterAddRoot(DataElement sourceRootElement, BusinessEntity newRootEntity) {
        afterAddRoot(sourceRootElement, (MarketProductSet) newRootEntity);
    }

    protected void afterAddRoot(DataElement sourceRootElement, MarketProductSet newRootEntity) {
    }

    /**
     * Called before the root is deleted, with the entity still available for checks in the typed
     * overload.
     */
    protected final void aboutToDeleteRoot(DataElement sourceRootElement, BusinessEntity targetRootEntity) {
        aboutToDeleteRoot(sourceRootElement, (MarketProductSet) targetRootEntity);
    }

    protected void aboutToDeleteRoot(DataElement sourceRootElement, MarketProductSet targetRootEntity) {
    }

    @Override
    protected final MarketProductSet copyEntityRoot(MarketProductSet originalEntity,
                                                    Map<String, Object> oldEntityToNewEntityMappings, EntityId<? super MarketProductSet> newId,
                                                    DataElementDefinition rootDataElementDefinition) {
        // The generic EntityId is narrowed to MarketProductSet_Id; any other id type raises a
        // ClassCastException.
        return copyEntityRoot(originalEntity, oldEntityToNewEntityMappings, (MarketProductSet_Id) newId,
                rootDataElementDefinition);
    }

    /**
     * Default copy delegates to privateCopyEntity with the same mappings map and casts the result
     * back; an override that does not call this replaces the whole root copy.
     */
    protected MarketProductSet copyEntityRoot(MarketProductSet originalEntity,
                                              Map<String, Object> oldEntityToNewEntityMappings, MarketProductSet_Id newId,
                                              DataElementDefinition rootDataElementDefinition) {
        return (MarketProductSet) privateCopyEntity(originalEntity, oldEntityToNewEntityMappings, newId,
                rootDataElementDefinition);
    }

    /**
     * Uses CHARACTERISTICS_LIST.equals(listName), so a null listName compares false and goes to
     * invalidList instead of throwing a NullPointerException; the match is exact and
     * case-sensitive.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName,
                                              BusinessEntity sourceEntity) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Same dispatch as afterPopulateElement: only the CHARACTERISTICS name reaches the typed hook.
     */
    protected final void beforeChangeElement(DataElement sourceElement, String listName,
                                             DataTransferObject newDto, BusinessEntity originalEntity) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(sourceElement, newDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void beforeAddElement(DataElement sourceElement, String listName,
                                          DataTransferObject newDto) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterChangeElement(DataElement sourceElement, String listName,
                                            BusinessEntity targetEntity) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            afterChangeElement_CHARACTERISTICS(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterAddElement(DataElement sourceElement, String listName,
                                         BusinessEntity targetEntity) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * The element arrives only as an id, because the hook runs before the element is removed.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
                                              EntityId entityId) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, entityId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * List-level hook: unlike the element hooks, it receives the whole populated item list plus
     * the backing entity list and its parent.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
                                           SimpleEntityList simpleEntityList, BusinessEntity sourceListParent) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, simpleEntityList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Lets the CHARACTERISTICS list query be bound to its parent before it runs; other names are
     * rejected through invalidList.
     */
    protected final void bindListQuery(String listName, BindableQuery listQuery,
                                       BusinessEntity sourceListParent) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            bindListQuery_CHARACTERISTICS(listQuery, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Copies the child list while an entity is being copied; the mappings map is passed on
     * unchanged so copied children can be linked to copied parents.
     */
    protected final void copyList(BusinessEntity originalEntity, BusinessEntity copiedEntity,
                                  Map<String, Object> mappings, ListDefinition listDefinition, String listName) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            copyList_CHARACTERISTICS(originalEntity, copiedEntity, mappings, listDefinition);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Generic in E so the base class keeps its type; for CHARACTERISTICS the copied child comes
     * back cast to E.
     */
    protected final <E extends BusinessEntity> E copyEntity(E parentEntity,
                                                            Map<String, Object> oldEntityToNewEntityMappings, EntityId<E> newId,
                                                            DataElementDefinition childDataElementDefinition, String listName) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            return copyEntity_CHARACTERISTICS(parentEntity, oldEntityToNewEntityMappings, newId,
                    childDataElementDefinition);
        } else {
            invalidList(listName);
        }
        // Reached only after invalidList for an unknown name; if invalidList returns instead of
        // throwing, the caller receives null.
        return null;
    }

    protected final void afterSaveList(String listName, ItemList<DataElement> itemList,
                                       SimpleEntityList simpleEntityList, BusinessEntity sourceListParent) {
        if (CHARACTERISTICS_LIST.equals(listName)) {
            afterSaveList_CHARACTERISTICS(itemList, simpleEntityList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Every list name goes to invalidList here, CHARACTERISTICS included; that list is handled
     * only through the populate and save hooks above.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement targetParentElement,
                                    BusinessEntity rootEntity, DataElementDefinition dataElementDefinition, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Like createList, rejects every name, including CHARACTERISTICS.
     */
    protected final void saveList(String listName, DataElement parentElement,
                                  BusinessEntity parentEntity, DataElementDefinition dataElementDefinition, ItemList<DataElement> itemList) {
        invalidList(listName);
    }

    /**
     * Bridges the untyped call from afterPopulateList: the list becomes
     * MarketProductSetCharacteristics and its parent a MarketProductSet.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
                                                   SimpleEntityList simpleEntityList, BusinessEntity sourceListParent) {
        afterPopulateList_CHARACTERISTICS(targetList, (MarketProductSetCharacteristics) simpleEntityList,
                (MarketProductSet) sourceListParent);
    }

    /**
     * Default does nothing; override to change the populated characteristic rows after the
     * standard fill.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
                                                     MarketProductSetCharacteristics simpleEntityList,
                                                     MarketProductSet sourceListParent) {
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalEntity, BusinessEntity copiedEntity,
                                          Map<String, Object> mappings, ListDefinition listDefinition) {
        copyList_CHARACTERISTICS((MarketProductSet) originalEntity, (MarketProductSet) copiedEntity, mappings,
                listDefinition);
    }

    /**
     * Default delegates to privateCopyList; an override replaces this delegation, so it must call
     * super to keep the default list copy.
     */
    protected void copyList_CHARACTERISTICS(MarketProductSet originalEntity, MarketProductSet newEntity,
                                            Map<String, Object> mappings, ListDefinition listDefinition) {
        privateCopyList(originalEntity, newEntity, mappings, listDefinition);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_CHARACTERISTICS(targetElement, (MarketProductSetCharacteristic) sourceEntity);
    }

    /**
     * Default does nothing; called once for each characteristic element after it is filled from
     * its entity.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement element,
                                                        MarketProductSetCharacteristic entity) {
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto,
                                                     BusinessEntity originalEntity) {
        beforeChangeElement_CHARACTERISTICS(sourceElement, (MarketProductSetCharacteristic_DTO) newDto,
                (MarketProductSetCharacteristic) originalEntity);
    }

    /**
     * Receives the characteristic DTO before the change is applied, so an override can still alter
     * its values.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
                                                       MarketProductSetCharacteristic_DTO newDto, MarketProductSetCharacteristic originalEntity) {
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (MarketProductSetCharacteristic_DTO) newDto);
    }

    /**
     * Default does nothing; an override can set or check values on the new characteristic DTO
     * before the entity is created.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
                                                    MarketProductSetCharacteristic_DTO newDto) {
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement, (MarketProductSetCharacteristic) targetEntity);
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
                                                      MarketProductSetCharacteristic targetEntity) {
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement, (MarketProductSetCharacteristic) targetEntity);
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
                                                   MarketProductSetCharacteristic targetEntity) {
    }

    /**
     * The cast back to E holds because copyEntity sends only the CHARACTERISTICS list here, where
     * E is a MarketProductSetCharacteristic.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E parentEntity,
                                                                    Map<String, Object> oldEntityToNewEntityMappings, EntityId<E> newId,
                                                                    DataElementDefinition childDataElementDefinition) {
        return (E) copyEntity_CHARACTERISTICS((MarketProductSetCharacteristic) parentEntity,
                oldEntityToNewEntityMappings,
                (MarketProductSetCharacteristic_Id) newId, childDataElementDefinition);
    }

    /**
     * Although the parameter is named rootDataElementDefinition, copyEntity passes the child
     * element definition into it.
     */
    protected MarketProductSetCharacteristic copyEntity_CHARACTERISTICS(
            MarketProductSetCharacteristic originalEntity, Map<String, Object> oldEntityToNewEntityMappings,
            MarketProductSetCharacteristic_Id newId, DataElementDefinition rootDataElementDefinition) {
        return (MarketProductSetCharacteristic) privateCopyEntity(originalEntity, oldEntityToNewEntityMappings, newId,
                rootDataElementDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId entityId) {
        // The untyped EntityId must be a MarketProductSetCharacteristic_Id; any other id fails the
        // cast before the typed hook runs.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketProductSetCharacteristic_Id) entityId);
    }

    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
                                                        MarketProductSetCharacteristic_Id entityId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery listQuery, BusinessEntity sourceListParent) {
        bindListQuery_CHARACTERISTICS(listQuery, (MarketProductSet) sourceListParent);
    }

    /**
     * Default binds nothing; override to bind query parameters taken from the parent
     * MarketProductSet.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery listQuery,
                                                 MarketProductSet sourceListParent) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList,
                                               SimpleEntityList simpleEntityList, BusinessEntity sourceListParent) {
        afterSaveList_CHARACTERISTICS(itemList, (MarketProductSetCharacteristics) simpleEntityList,
                (MarketProductSet) sourceListParent);
    }

    /**
     * Default does nothing; runs after the characteristic list has been saved, with the item list,
     * entity list and parent available.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList,
                                                 MarketProductSetCharacteristics simpleEntityList,
                                                 MarketProductSet sourceListParent) {
    }

    /**
     * Each constant pairs a field name with its value type (XML, string, lookup or big integer),
     * so code reading or writing the service data gets typed access rather than bare strings.
     */
    public interface STRUCTURE {
        XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
        StringRowField DESCR100 = new StringRowField("DESCR100");
        StringRowField DESCRLONG = new StringRowField("DESCRLONG");
        StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");
        StringRowField MKT_CD = new StringRowField("MKT_CD");
        StringRowField MKT_PRODUCT_SET_CD = new StringRowField("MKT_PRODUCT_SET_CD");
        /**
         * Built with the raw LookupRowField constructor, so assigning it to the parameterized type
         * is an unchecked conversion.
         */
        LookupRowField<ProductSetCategoryLookup, ProductSetCategoryLookup> PRODUCT_SET_CATEGORY_FLG = new LookupRowField("PRODUCT_SET_CATEGORY_FLG");
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Header constants are kept apart from the row constants, even though MKT_PRODUCT_SET_CD
         * appears in both.
         */
        public interface HEADER {
            StringHeaderField MKT_PRODUCT_SET_CD = new StringHeaderField("MKT_PRODUCT_SET_CD");
        }

        /**
         * The name constant repeats the CHARACTERISTICS string matched by CHARACTERISTICS_LIST,
         * and the row fields describe one characteristic entry.
         */
        public interface list_CHARACTERISTICS {
            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
            StringRowField MKT_PRODUCT_SET_CD = new StringRowField("MKT_PRODUCT_SET_CD");
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }
    }

    /**
     * No default values are declared for this service.
     */
    public interface DEFAULTS {
    }

}
