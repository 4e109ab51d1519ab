/*
 * Adapts the generic page maintenance callbacks of EntityPageMaintenance to typed bill cycle
 * hooks. Each final callback casts its BusinessEntity, DTO or id arguments to the BillCycleD1 or
 * BillCycleCharacteristic types and forwards them to a protected overload of the same name. Those
 * overloads are empty here, or delegate to privateCopyEntity or privateCopyList, so a subclass
 * changes behaviour by overriding the typed versions. List callbacks route by list name, where
 * CHARACTERISTICS is the only name handled and every other name goes to invalidList. STRUCTURE
 * holds the field name constants for the root row, its header and the CHARACTERISTICS list.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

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
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private; BillCycleMaintenance is the concrete class that extends it.
 */
abstract class BillCycleMaintenance_Gen
        extends
            EntityPageMaintenance<BillCycleD1> {

    public interface DEFAULTS {
    }

    /**
     * Field name constants for the root row, each wrapping its own upper-case name as a string.
     */
    public interface STRUCTURE{

        StringRowField BILL_CYC_SCH_BUS_OBJ_CD = new StringRowField("BILL_CYC_SCH_BUS_OBJ_CD");

        StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        StringRowField D1_BILL_CYC_CD = new StringRowField("D1_BILL_CYC_CD");

        StringRowField DESCR100 = new StringRowField("DESCR100");

        StringRowField EXT_BILL_CYC_CD = new StringRowField("EXT_BILL_CYC_CD");

        StringRowField NT_XID_CD = new StringRowField("NT_XID_CD");

        /**
         * VERSION is the only numeric field on the root row; the rest are strings.
         */
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * The header carries only D1_BILL_CYC_CD, a name also used as a root row field and a list
         * row field.
         */
        public interface HEADER {

            StringHeaderField D1_BILL_CYC_CD = new StringHeaderField("D1_BILL_CYC_CD");

        }

        /**
         * Constants for the CHARACTERISTICS list rows, where SEQ_NUM and VERSION are the numeric
         * fields.
         */
        public interface list_CHARACTERISTICS{

            /**
             * Holds the same text that the list dispatchers below compare against; if one changes
             * without the other, calls for this list fall through to invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            StringRowField D1_BILL_CYC_CD = new StringRowField("D1_BILL_CYC_CD");

            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

    /**
     * {@inheritDoc}
     */
    protected final void afterReadRoot(final DataElement targetElement, final BusinessEntity sourceEntity) {
        // Root callbacks all follow one pattern: cast the arguments and call the typed overload. A
        // cast throws ClassCastException if another entity type arrives, and being final, these
        // can only be extended through the typed overloads.
        afterReadRoot(targetElement, (BillCycleD1) sourceEntity);
    }

    /**
     * {@inheritDoc}
     */
    protected final void beforeChangeRoot(final DataElement sourceElement, final DataTransferObject newDTO, final BusinessEntity originalEntity) {
        // A change receives both the new DTO and the entity as it was before the change, both
        // narrowed to bill cycle types.
        beforeChangeRoot(sourceElement, (BillCycleD1_DTO) newDTO, (BillCycleD1) originalEntity);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterChangeRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (BillCycleD1) targetEntity);
    }

    /**
     * {@inheritDoc}
     */
    protected final void beforeAddRoot(final DataElement sourceElement, final DataTransferObject newDTO) {
        // An add has no entity yet, so only the new DTO is passed on.
        beforeAddRoot(sourceElement, (BillCycleD1_DTO) newDTO);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterAddRoot(final DataElement sourceElement, final BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (BillCycleD1) newEntity);
    }

    /**
     * {@inheritDoc}
     */
    protected final void aboutToDeleteRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
        // Deletion of the root passes the entity that is about to be removed.
        aboutToDeleteRoot(sourceElement, (BillCycleD1) targetEntity);
    }

    /**
     * {@inheritDoc}
     */
    protected final BillCycleD1 copyEntityRoot(final BillCycleD1 original, final Map<String, Object> newIdFields, final EntityId<? super BillCycleD1> newId, final DataElementDefinition childDefinition) {
        // Narrows the generic id to BillCycleD1_Id; a different id type would fail the cast here.
        return copyEntityRoot(original, newIdFields, (BillCycleD1_Id) newId, childDefinition);
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterReadRoot(final DataElement targetElement, final BillCycleD1 sourceBillCycleD1) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void beforeChangeRoot(final DataElement sourceElement, final BillCycleD1_DTO newDTO, final BillCycleD1 originalBillCycleD1) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterChangeRoot(final DataElement sourceElement, final BillCycleD1 targetBillCycleD1) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void beforeAddRoot(final DataElement sourceElement, final BillCycleD1_DTO newDTO) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterAddRoot(final DataElement sourceElement, final BillCycleD1 newBillCycleD1) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void aboutToDeleteRoot(final DataElement sourceElement, final BillCycleD1 targetBillCycleD1) {
        // custom code goes here
    }

    protected BillCycleD1 copyEntityRoot(final BillCycleD1 originalBillCycleD1, final Map<String, Object> newIdFields, final BillCycleD1_Id newId, final DataElementDefinition childDefinition) {
        // The default copy delegates to privateCopyEntity and casts the result back to
        // BillCycleD1; an override can change how the root is copied.
        return (BillCycleD1) privateCopyEntity(originalBillCycleD1, newIdFields, newId, childDefinition);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterPopulateElement(final DataElement targetElement, final String listName, final BusinessEntity sourceEntity) {
        // Every list dispatcher below compares with the literal first, so a null listName gives
        // false and reaches invalidList instead of throwing a NullPointerException.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void beforeChangeElement(final DataElement element, final String listName, final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
        // A changed CHARACTERISTICS row passes its DTO and original entity to the typed hook.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void beforeAddElement(final DataElement sourceElement, final String listName, final DataTransferObject newDto) {
        // A new CHARACTERISTICS row has only its DTO at this point.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterChangeElement(final DataElement element, final String listName, final BusinessEntity entity) {
        // After a change the saved entity is passed to the typed hook.
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterAddElement(final DataElement sourceElement, final String listName, final BusinessEntity targetEntity) {
        // After an add the newly created entity is passed to the typed hook.
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName, final EntityId targetId) {
        // Deletion passes only the id of the row, so the typed hook receives a
        // BillCycleCharacteristic_Id and no entity.
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
        // After the list is populated, the typed hook sees the target list, the entity list and
        // its parent bill cycle.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void bindListQuery(final String listName, final BindableQuery query, final BusinessEntity parentEntity) {
        // The query and its parent bill cycle go to the typed hook, which binds nothing by
        // default.
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
        // Copying CHARACTERISTICS to a new owner defaults to privateCopyList through the typed
        // overload.
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final <E extends BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
        // Unlike the void dispatchers this one must return a value, so for any other name it
        // returns null if invalidList returns normally.
        if ("CHARACTERISTICS".equals(listName)) {
            // code narrows type of entity from E to BillCycleCharacteristic
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
        // No list is built here: every name, CHARACTERISTICS included, is passed to invalidList.
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * {@inheritDoc}
     */
    protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
        // Likewise every name is passed to invalidList, since this method has no list of its own
        // to save.
        invalidList(listName);
    }

    private void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
        // Each private bridge below narrows the generic arguments and calls the protected typed
        // overload of the same name.
        afterPopulateList_CHARACTERISTICS(targetList, (BillCycleD1Characteristics) sourceList, (BillCycleD1) sourceListParent);
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final BillCycleD1Characteristics characteristics, final BillCycleD1 sourceBillCycleD1) {
        // custom code goes here
    }

    private void copyList_CHARACTERISTICS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        // Both owners are narrowed to BillCycleD1 before the copy.
        copyList_CHARACTERISTICS((BillCycleD1) originalOwner, (BillCycleD1) newOwner, parentIdFields, listDef);
    }

    protected void copyList_CHARACTERISTICS(final BillCycleD1 originalOwner, final BillCycleD1 newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        // The default list copy delegates to privateCopyList with the parent id fields and list
        // definition.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(final DataElement targetElement, final BusinessEntity sourceEntity) {
        // Each list element is narrowed to BillCycleCharacteristic.
        afterPopulateElement_CHARACTERISTICS(targetElement, (BillCycleCharacteristic) sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
        // The changed DTO and original entity are narrowed to the characteristic types.
        beforeChangeElement_CHARACTERISTICS(sourceElement, (BillCycleCharacteristic_DTO) changedDto, (BillCycleCharacteristic) originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (BillCycleCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement, (BillCycleCharacteristic) targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement, (BillCycleCharacteristic) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
        // The typed copy returns a BillCycleCharacteristic, which is cast back to the caller's E
        // without a runtime check.
        return (E) copyEntity_CHARACTERISTICS((BillCycleCharacteristic) original, newIdFields, (BillCycleCharacteristic_Id) newId, childDefinition);
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterPopulateElement_CHARACTERISTICS(final DataElement targetDataElement, final BillCycleCharacteristic sourceBillCycleCharacteristic) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void beforeChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final BillCycleCharacteristic_DTO changedDTO, final BillCycleCharacteristic originalBillCycleCharacteristic) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void beforeAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final BillCycleCharacteristic_DTO newBillCycleCharacteristicDTO) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final BillCycleCharacteristic targetBillCycleCharacteristic) {
        // custom code goes here
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final BillCycleCharacteristic targetBillCycleCharacteristic) {
        // custom code goes here
    }

    protected BillCycleCharacteristic copyEntity_CHARACTERISTICS(final BillCycleCharacteristic originalBillCycleCharacteristic, final Map<String, Object> newIdFields, final BillCycleCharacteristic_Id newId, final DataElementDefinition childDefinition) {
        // The default element copy delegates to privateCopyEntity and casts the result to
        // BillCycleCharacteristic.
        return (BillCycleCharacteristic) privateCopyEntity(originalBillCycleCharacteristic, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final EntityId targetId) {
        // The id of the element to delete is narrowed to BillCycleCharacteristic_Id.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (BillCycleCharacteristic_Id) targetId);
    }

    /**
     * No implemented logic.
     *
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final BillCycleCharacteristic_Id targetBillCycleCharacteristicId) {
        // custom code goes here
    }

    private void bindListQuery_CHARACTERISTICS(final BindableQuery query, final BusinessEntity parentEntity) {
        // The parent is narrowed to BillCycleD1 before the typed hook binds the query.
        bindListQuery_CHARACTERISTICS(query, (BillCycleD1) parentEntity);
    }

    /**
     * No implemented logic.
     *
     */
    protected void bindListQuery_CHARACTERISTICS(final BindableQuery query, final BillCycleD1 parentBillCycleD1) {
        // custom code goes here
    }

    private void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
        // The saved entity list is narrowed to BillCycleD1Characteristics and its parent to
        // BillCycleD1.
        afterSaveList_CHARACTERISTICS(sourceList, (BillCycleD1Characteristics) entityList, (BillCycleD1) parentEntity);
    }

    /**
     * No implemented logic.
     *
     */
    protected void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final BillCycleD1Characteristics characteristics, final BillCycleD1 parentBillCycleD1) {
        // custom code goes here
    }

}
