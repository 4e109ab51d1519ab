/*
 * Maps a settlement unit dimension combination and its DIMENSION_VALUE child list between page
 * data elements and entities for a page maintenance. STRUCTURE names the header, row and list
 * fields the page exchanges. Each final method takes the framework's generic types, casts them to
 * DimensionCombination, DimensionValue or their DTO, ID and list types, and calls a protected
 * overload of the same name. Most of those overloads are empty hooks, while the copy ones delegate
 * to privateCopyEntity or privateCopyList. List callbacks are routed by list name, and any name
 * other than DIMENSION_VALUE goes to invalidList.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Subclasses override the protected typed hooks below. The final methods cannot be overridden, so
 * the casts and the routing by list name stay in one place.
 */
abstract class DimensionCombinationMaintenance_Gen extends EntityPageMaintenance<DimensionCombination> {

    /**
     * Field constants named after the page's column names. HEADER holds the two key fields, the
     * row constants hold the root's columns, and list_DIMENSION_VALUE holds the columns of each
     * child row.
     */
    public interface STRUCTURE {

        public interface HEADER {

            public final static StringHeaderField SETT_UNIT_CD = new StringHeaderField("SETT_UNIT_CD");

            public final static BigIntegerHeaderField DIM_COMB_SEQ_NO = new BigIntegerHeaderField(
                    "DIM_COMB_SEQ_NO");

        }

        /**
         * Area to process Business Object specific data and fields
         */
        final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        /**
         * BUSINESS OBJECT CODE
         */
        final static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * ATTRIBUTE VALUE ID
         */
        final static StringRowField ATTR_VAL_ID = new StringRowField("ATTR_VAL_ID");

        /**
         * Version
         */
        final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Row-level counterpart of the HEADER key of the same name. The two are distinct constants
         * of different field types that share one column name.
         */
        final static StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");

        final static BigIntegerRowField DIM_COMB_SEQ_NO = new BigIntegerRowField("DIM_COMB_SEQ_NO");

        /**
         * Fields of each DIMENSION_VALUE child row. Its name carries the same string that the
         * list-routing methods below compare against as a literal.
         */
        public interface list_DIMENSION_VALUE {

            final static ServiceListConstant name = new ServiceListConstant("DIMENSION_VALUE");

            final static StringRowField DIM_VAL = new StringRowField("DIM_VAL");

            /**
             * Area to process Dimension Value specific data and fields
             */
            final static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

            /**
             * Each child row repeats the parent's key pair, SETT_UNIT_CD and DIM_COMB_SEQ_NO, and
             * adds its own DIM_SEQ_NO.
             */
            final static BigIntegerRowField DIM_COMB_SEQ_NO = new BigIntegerRowField("DIM_COMB_SEQ_NO");

            final static BigIntegerRowField DIM_SEQ_NO = new BigIntegerRowField("DIM_SEQ_NO");

            final static StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");

            final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

    /**
     * Empty, so no default values are declared for this page.
     */
    public interface DEFAULTS {

    }

    /**
     * Root hooks narrow the generic arguments with a cast and forward to the typed overload. An
     * argument of another class fails with ClassCastException before any hook runs.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, ((DimensionCombination) sourceEntity));
    }

    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, ((DimensionCombination_DTO) newDTO), ((DimensionCombination) originalEntity));
    }

    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, ((DimensionCombination) targetEntity));
    }

    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, ((DimensionCombination_DTO) newDTO));
    }

    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, ((DimensionCombination) newEntity));
    }

    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, ((DimensionCombination) targetEntity));
    }

    /**
     * Narrows the ID to DimensionCombination_Id, so the overridable copy hook receives the
     * concrete key type.
     */
    @Override
    protected final DimensionCombination copyEntityRoot(DimensionCombination original,
            Map<String, Object> newIdFields, EntityId<? super DimensionCombination> newId,
            DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (DimensionCombination_Id) newId, childDefinition);
    }

    /**
     * These are empty defaults. A subclass overrides only the steps it needs, and a step left
     * alone does nothing.
     */
    protected void afterReadRoot(DataElement targetElement, DimensionCombination sourceDimensionCombination) {
    }

    protected void beforeChangeRoot(DataElement sourceElement, DimensionCombination_DTO newDTO,
            DimensionCombination originalDimensionCombination) {
    }

    protected void afterChangeRoot(DataElement sourceElement, DimensionCombination targetDimensionCombination) {
    }

    protected void beforeAddRoot(DataElement sourceElement, DimensionCombination_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement, DimensionCombination newDimensionCombination) {
    }

    protected void aboutToDeleteRoot(DataElement sourceElement, DimensionCombination targetDimensionCombination) {

    }

    /**
     * Default copy hands the entity, the new ID field values and the child definition to
     * privateCopyEntity and casts the result back. An override can adjust the copy, or call this
     * method to keep the default.
     */
    protected DimensionCombination copyEntityRoot(DimensionCombination originalDimensionCombination,
            Map<String, Object> newIdFields, DimensionCombination_Id newId, DataElementDefinition childDefinition) {
        return (DimensionCombination) privateCopyEntity(originalDimensionCombination, newIdFields, newId,
                childDefinition);
    }

    /**
     * List hooks compare listName against the literal DIMENSION_VALUE, the only child list here.
     * Any other name goes to invalidList instead of a hook. Example: DIMENSION_VALUE reaches
     * afterPopulateElement_DIMENSION_VALUE, while an unknown name reaches invalidList.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            afterPopulateElement_DIMENSION_VALUE(targetElement, sourceEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            beforeChangeElement_DIMENSION_VALUE(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("DIMENSION_VALUE".equals(listName)) {
            beforeAddElement_DIMENSION_VALUE(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            afterChangeElement_DIMENSION_VALUE(element, entity);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            afterAddElement_DIMENSION_VALUE(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("DIMENSION_VALUE".equals(listName)) {
            aboutToDeleteElement_DIMENSION_VALUE(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("DIMENSION_VALUE".equals(listName)) {
            afterPopulateList_DIMENSION_VALUE(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            bindListQuery_DIMENSION_VALUE(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("DIMENSION_VALUE".equals(listName)) {
            copyList_DIMENSION_VALUE(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Unlike the void routers, this one must return a value. For an unknown list name it calls
     * invalidList and, if that call returns, yields null.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("DIMENSION_VALUE".equals(listName)) {
            return copyEntity_DIMENSION_VALUE(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        return null;
    }

    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        if ("DIMENSION_VALUE".equals(listName)) {
            afterSaveList_DIMENSION_VALUE(sourceList, entityList, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Every list name, DIMENSION_VALUE included, is passed to invalidList here, so no list of this
     * page is created through this method.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Like createList, this passes any list name straight to invalidList.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Private bridges cast the generic list, entity, DTO or ID arguments to the DIMENSION_VALUE
     * types and call the protected overload of the same name. The list is typed as
     * DimensionCombinationDimensionValue and its parent as DimensionCombination.
     */
    private void afterPopulateList_DIMENSION_VALUE(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        afterPopulateList_DIMENSION_VALUE(targetList, ((DimensionCombinationDimensionValue) sourceList),
                ((DimensionCombination) sourceListParent));
    }

    protected void afterPopulateList_DIMENSION_VALUE(ItemList<DataElement> targetList,
            DimensionCombinationDimensionValue dimensionValue, DimensionCombination sourceDimensionCombination) {
    }

    private void copyList_DIMENSION_VALUE(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_DIMENSION_VALUE(((DimensionCombination) originalOwner), ((DimensionCombination) newOwner),
                parentIdFields, listDef);
    }

    /**
     * Default list copy passes the whole list to privateCopyList with the parent's ID fields.
     * Overriding it replaces how child rows are copied to the new owner.
     */
    protected void copyList_DIMENSION_VALUE(DimensionCombination originalOwner, DimensionCombination newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_DIMENSION_VALUE(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_DIMENSION_VALUE(targetElement, ((DimensionValue) sourceEntity));
    }

    private void beforeChangeElement_DIMENSION_VALUE(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        beforeChangeElement_DIMENSION_VALUE(sourceElement, ((DimensionValue_DTO) changedDto),
                ((DimensionValue) originalEntity));
    }

    private void beforeAddElement_DIMENSION_VALUE(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_DIMENSION_VALUE(sourceElement, ((DimensionValue_DTO) newDto));
    }

    private void afterChangeElement_DIMENSION_VALUE(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_DIMENSION_VALUE(sourceElement, ((DimensionValue) targetEntity));
    }

    private void afterAddElement_DIMENSION_VALUE(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_DIMENSION_VALUE(sourceElement, ((DimensionValue) targetEntity));
    }

    /**
     * Casts the arguments to the DimensionValue types and the returned DimensionValue back to E.
     * Java does not check a cast to the type variable E at run time.
     */
    private <E extends BusinessEntity> E copyEntity_DIMENSION_VALUE(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_DIMENSION_VALUE(((DimensionValue) original), newIdFields,
                ((DimensionValue_Id) newId), childDefinition);
    }

    /**
     * Empty defaults for the child row events. Overriding one adds behaviour for DIMENSION_VALUE
     * rows only.
     */
    protected void afterPopulateElement_DIMENSION_VALUE(DataElement targetDataElement,
            DimensionValue sourceDimensionValue) {
    }

    protected void beforeChangeElement_DIMENSION_VALUE(DataElement sourceDataElement,
            DimensionValue_DTO changedDTO, DimensionValue originalDimensionValue) {
    }

    protected void beforeAddElement_DIMENSION_VALUE(DataElement sourceDataElement, DimensionValue_DTO newDimensionValueDTO) {
    }

    protected void afterChangeElement_DIMENSION_VALUE(DataElement sourceDataElement,
            DimensionValue targetDimensionValue) {
    }

    protected void afterAddElement_DIMENSION_VALUE(DataElement sourceDataElement, DimensionValue targetDimensionValue) {
    }

    /**
     * Default child copy works like copyEntityRoot, delegating to privateCopyEntity with the new
     * ID and casting the result.
     */
    protected DimensionValue copyEntity_DIMENSION_VALUE(DimensionValue originalDimensionValue,
            Map<String, Object> newIdFields, DimensionValue_Id newId, DataElementDefinition childDefinition) {
        return (DimensionValue) privateCopyEntity(originalDimensionValue, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_DIMENSION_VALUE(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_DIMENSION_VALUE(sourceElement, ((DimensionValue_Id) targetId));
    }

    /**
     * This hook receives only the ID of the row being deleted, not the entity.
     */
    protected void aboutToDeleteElement_DIMENSION_VALUE(DataElement sourceElement,
            DimensionValue_Id targetDimensionValueId) {
    }

    private void bindListQuery_DIMENSION_VALUE(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_DIMENSION_VALUE(query, ((DimensionCombination) parentEntity));
    }

    /**
     * Empty default, so nothing from the parent is bound to the DIMENSION_VALUE list query unless
     * a subclass binds it here.
     */
    protected void bindListQuery_DIMENSION_VALUE(BindableQuery query,
            DimensionCombination parentDimensionCombination) {
    }

    private void afterSaveList_DIMENSION_VALUE(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        afterSaveList_DIMENSION_VALUE(sourceList, ((DimensionCombinationDimensionValue) entityList),
                ((DimensionCombination) parentEntity));
    }

    protected void afterSaveList_DIMENSION_VALUE(ItemList<DataElement> sourceList,
            DimensionCombinationDimensionValue dimensionValue, DimensionCombination parentDimensionCombination) {
    }

}
