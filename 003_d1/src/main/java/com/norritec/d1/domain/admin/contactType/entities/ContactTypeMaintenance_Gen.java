package com.norritec.d1.domain.admin.contactType.entities;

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
 * Base for the contact type page maintenance. Each final method takes the framework's untyped
 * callback, casts its arguments to the contact type classes and calls a same-named protected hook.
 * Subclasses override the typed hooks, never the final routers.
 */
abstract class ContactTypeMaintenance_Gen extends
        EntityPageMaintenance<ContactType> {

    /**
     * Callback executed after the business entity of the parent structure has been read
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // The cast assumes the page's root entity is always a ContactType. Any other entity type
        // fails here with a ClassCastException before the hook runs.
        this.afterReadRoot(targetElement, (ContactType) sourceEntity);
    }

    /**
     * Callback executed before the business entity of the parent structure has been changed
     * @exception com.norritec.base.api.ValidationException thrown by a business rule
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        // The DTO must be a ContactType_DTO and the original must be a ContactType. Either cast
        // fails before the typed hook is reached.
        this.beforeChangeRoot(sourceElement, (ContactType_DTO) newDTO, (ContactType) originalEntity);
    }

    /**
     * Callback executed after the business entity of the parent structure has been changed
     * 
     * @exception com.norritec.base.api.ValidationException thrown by a business rule
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.afterChangeRoot(sourceElement, (ContactType) targetEntity);
    }

    /**
     * Callback executed before the business entity of the parent structure has been added
     * 
     * @exception com.norritec.base.api.ValidationException
     * thrown by a business rule
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        this.beforeAddRoot(sourceElement, (ContactType_DTO) newDTO);
    }

    /**
     * Callback executed after the business entity of the parent structure has been added
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        this.afterAddRoot(sourceElement, (ContactType) newEntity);
    }

    /**
     * Callback executed before the business entity of the parent structure has been deleted
     * @exception com.norritec.base.api.ValidationException thrown by a business rule
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.aboutToDeleteRoot(sourceElement, (ContactType) targetEntity);
    }

    /**
     * Callback executed when the parent structure has been copied
     */
    @Override
    protected final ContactType copyEntityRoot(ContactType original,
            Map<String, Object> newIdFields, EntityId<? super ContactType> newId,
            DataElementDefinition childDefinition) {
        // The id is narrowed to ContactType_Id so that overrides receive the concrete id type.
        return this.copyEntityRoot(original, newIdFields, (ContactType_Id) newId, childDefinition);
    }

    /**
     * Callback executed after the business entity of the parent structure has been read
     */
    protected void afterReadRoot(DataElement targetElement,
            ContactType sourceContactType) {
        // does nothing
    }

    /**
     * Callback executed before the business entity of the parent structure has been updated
     * 
     * @exception com.norritec.base.api.ValidationException
     * thrown by a business rule
     */
    protected void beforeChangeRoot(DataElement sourceElement, ContactType_DTO newDTO,
            ContactType originalContactType) {
        // does nothing
    }

    /**
     * Callback executed after the business entity of the parent structure has been updated
     */
    protected void afterChangeRoot(DataElement sourceElement,
            ContactType targetContactType) {
        // does nothing
    }

    /**
     * Callback executed before the business entity of the parent structure has been added
     * 
     * @exception com.norritec.base.api.ValidationException
     * thrown by a business rule
     */
    protected void beforeAddRoot(DataElement sourceElement, ContactType_DTO newDTO) {
        // does nothing
    }

    /**
     * Callback executed after the business entity of the parent structure has been added
     */
    protected void afterAddRoot(DataElement sourceElement,
            ContactType newContactType) {
        // does nothing
    }

    /**
     * Callback executed before the business entity of the parent structure has been deleted
     * 
     * @exception com.norritec.base.api.ValidationException
     * thrown by a business rule
     */
    protected void aboutToDeleteRoot(DataElement sourceElement,
            ContactType targetContactType) {
        // does nothing
    }

    /** 
     * Callback executed when the parent structure has been copied     
     */    
    protected ContactType copyEntityRoot(ContactType originalContactType,
            Map<String, Object> newIdFields, ContactType_Id newId,
            DataElementDefinition childDefinition) {
        // Default copy delegates to privateCopyEntity and casts the result back. An override that
        // skips this call takes over building the copied root itself.
        return (ContactType)privateCopyEntity(originalContactType,newIdFields,newId, childDefinition);
    }

    /**
     * A callback executed after a list in this page has been populated.
     * 
     * @param listName The name of the list that was populated.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        // This page has a single list. The comparison is exact and case-sensitive, and it is
        // written constant-first so a null listName falls through to invalidList instead of
        // throwing NullPointerException.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        // Every name other than CHARACTERISTICS is reported through invalidList. The same pattern
        // is repeated in each router below.
        invalidList(listName);
    }

    /**
     * A callback executed before a list in this page is updated.
     * 
     * @param listName The name of the list that will be updated.
     * @param sourceDto The DTO representing the state of the row entity as described in the
     *            DataElement.
     * @param originalEntity The original row entity associated with the row DataElement.
     */
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        // The DTO and entity casts inside this branch assume rows of this list are always
        // ContactTypeCharacteristic.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed before a list in this page is added.
     * 
     * @param listName The name of the list that will be updated.
     * @param newDto The DTO containing the values for the new row entity as described in a datadetail.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed after the business entity associated with a list row has been changed.
     * 
     * @param element The data element for the list row.
     * @param listName The name of the list that contains the row.
     * @param entity The newly changed row entity.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity){
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed after the business entity associated with a new list row has been added.
     * 
     * @param sourceElement The <code>DataElement</code> that created the new row.
     * @param listName The name of the list that was added to.
     * @param targetEntity The new row's entity.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed before a row of a list in this page is deleted.
     * 
     * @param sourceElement The DataElement representing the row.
     * @param listName The name of the list that will be updated.
     * @param targetId The id of the row entity as described in the DataElement
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed after a list in this page has been populated.
     * 
     * @param listName The name of the list that was populated.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed before a list in this page is read.
     * 
     * @param listName The name of the list that will be read.
     * @param query The query that will be executed.
     * @param parentEntity The entity that is the parent of the simple list that will be read.
     */
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed when a list in this page is copied.
     * 
     * @param listName The name of the list that is being copied.
     * @param originalOwner The entity that owns this list
     * @param newOwner The new entity that will own the copied list.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed when an element of a list in this page is copied.
     * 
     * @param original The entity row being copied.
     * @param newId The id of the copy.
     * @param listName The name of the list that is being copied.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        // Only this branch returns an entity. The copy comes from the typed CHARACTERISTICS copy
        // hook.
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        // This line is reached only if invalidList returns normally. The caller then receives null
        // instead of a copy.
        return null;
    }

    /**
     * A callback executed after a list in this page has been updated.
     * 
     * @param listName The name of the list that was updated.
     * @param sourceList The ItemList object that was passed to the page processing service operation.
     * @param entityList The object that was updated from the data in the sourceList.
     * @param parentEntity The parent entity.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A callback executed during the add operation of a list in this page.
     * 
     * @param itemList The ItemList to add the DataElement to. 
     * @param sourceParentElement The DataElement for the list's parent element.
     * @param sourceParentEntity The business entity for the list's parent element.
     * @param elementDef The definition of elements that are in the list.
     * @param lastInfo An object that keeps track of the last relation key information for lists using hybrid relations.
     */
    protected final void createList(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        // There is no branch for any list here. Every name, including CHARACTERISTICS, goes to
        // invalidList, so this page does not create lists through this path.
        invalidList(listName);
    }

    /**
     * A callback executed during the change operation of a list in this page.
     * 
     * @param listName The name of the list that will be modified.
     * @param sourceParentElement The DataElement for the list's parent element.
     * @param sourceParentEntity The business entity for the list's parent element.
     * @param childElementDef The definition of elements that are in the list.
     * @param theList The ItemList object that will be used to update the list.
     */
    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        // As with createList, every list name goes to invalidList, CHARACTERISTICS included.
        invalidList(listName);
    }

    /**
     * No default values are defined for this page.
     */
    public interface DEFAULTS {
    }

    /**
     * This interface defines the DO field names of this page and its sublists.
     */
    public interface STRUCTURE {
        /**
         * These strings are looked up by name in the page's data. Each must match its field name
         * exactly, or the field is not found.
         */
        StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        StringRowField CONTACT_TYPE_CD = new StringRowField("CONTACT_TYPE_CD");
        StringRowField DESCR100 = new StringRowField("DESCR100");
        StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * The header carries only the contact type code, which is the page's key.
         */
        interface HEADER {
            StringHeaderField CONTACT_TYPE_CD = new StringHeaderField("CONTACT_TYPE_CD");
        }

        interface list_CHARACTERISTICS {
            /**
             * This value must equal the literal "CHARACTERISTICS" that every router above compares
             * against. Renaming one without the other sends the list to invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
            /**
             * Each characteristic row repeats the parent's contact type code, which ties the row
             * to its owner.
             */
            StringRowField CONTACT_TYPE_CD = new StringRowField("CONTACT_TYPE_CD");
            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
            /**
             * Rows carry their own VERSION, separate from the root's VERSION field.
             */
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

    }

    /**
     * After the characteristics collection has been populated.
     * @param targetList The list of assigned elements.
     * @param sourceList The list from which to populate.
     * @param sourceListParent The characteristics owner.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The list and parent arguments are cast to ContactTypeCharacteristics and ContactType. A
        // mismatched type fails here.
        this.afterPopulateList_CHARACTERISTICS(targetList,
                (ContactTypeCharacteristics) sourceList, (ContactType) sourceListParent);
    }

    /**
     * Empty hook. Override it to adjust the populated rows after they are read.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            ContactTypeCharacteristics characteristics, ContactType sourceContactType) {
        // does nothing
    }

    /**
     * A callback executed when a list in this page is copied
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Both owners are cast to ContactType, so copying between different entity types fails
        // here.
        this.copyList_CHARACTERISTICS((ContactType) originalOwner,
                (ContactType) newOwner, parentIdFields, listDef);
    }

    protected void copyList_CHARACTERISTICS(ContactType originalOwner,
            ContactType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default copy of the characteristic rows to the new owner. An override that does not call
        // this takes over copying those rows.
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * A callback executed after a list in this page has been populated.
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
            BusinessEntity sourceEntity) {
        this.afterPopulateElement_CHARACTERISTICS(targetElement,
                (ContactTypeCharacteristic) sourceEntity);
    }

    /**
     * A callback executed before a row in the characteristics collection has been changed.
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // The changed DTO and original row are narrowed to their characteristic classes before the
        // typed hook runs.
        this.beforeChangeElement_CHARACTERISTICS(sourceElement,
                (ContactTypeCharacteristic_DTO) changedDto, (ContactTypeCharacteristic) originalEntity);
    }

    /**
     * A callback executed before a row in the characteristics collection has been added.
     */
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        this.beforeAddElement_CHARACTERISTICS(sourceElement,
                (ContactTypeCharacteristic_DTO) newDto);
    }

    /**
     * A callback executed after a row in the characteristics collection has been changed.
     */
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        this.afterChangeElement_CHARACTERISTICS(sourceElement,
                (ContactTypeCharacteristic) targetEntity);
    }

    /**
     * A callback executed after a row in the characteristics collection has been added
     */
    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        this.afterAddElement_CHARACTERISTICS(sourceElement,
                (ContactTypeCharacteristic) targetEntity);
    }

    /**
     * A callback executed when a list in this page copied
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The unchecked cast back to E relies on the typed hook returning the same class it was
        // given.
        return (E) this.copyEntity_CHARACTERISTICS((ContactTypeCharacteristic) original,
                newIdFields, (ContactTypeCharacteristic_Id) newId, childDefinition);
    }

    /**
     * A callback executed after a list in this page has been populated.
     * @param targetDataElement The list row that will be populated with data from the entity row.
     * @param sourceContactTypeCharacteristic The entity row that will be used as a value source.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            ContactTypeCharacteristic sourceContactTypeCharacteristic) {
        // does nothing
    }

    /**
     * A callback executed before a row in the characteristics collection has been changed.
     * 
     * @param sourceDataElement - The data element for the row that will be changed.
     * @param changedDTO - The DTO that contains the details of the changes being made.
     * @param originalContactTypeCharacteristic - The original entity row.
     * 
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            ContactTypeCharacteristic_DTO changedDTO,
            ContactTypeCharacteristic originalContactTypeCharacteristic) {
        // does nothing
    }

    /**
     * A callback executed before a row in the characteristics collection has been added
     *
     * @param sourceDataElement - The input DataElement that represents the row that will be added.
     * @param newContactTypeCharacteristicDTO The DTO that will be used to create the new entity row.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            ContactTypeCharacteristic_DTO newContactTypeCharacteristicDTO) {
        // does nothing
    }

    /**
     * A callback executed after a row in the characteristics collection  has been changed.
     *
     * @param targetContactTypeCharacteristic - The new entity row.
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            ContactTypeCharacteristic targetContactTypeCharacteristic) {
        // does nothing
    }

    /**
     * A callback executed after a row in the characteristics collection has been added
     *
     * @param targetContactTypeCharacteristic - The newly created entity.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            ContactTypeCharacteristic targetContactTypeCharacteristic) {
        // does nothing
    }

    /**
     * A callback executed when a list in this page copied
     */
    protected ContactTypeCharacteristic copyEntity_CHARACTERISTICS(
            ContactTypeCharacteristic originalContactTypeCharacteristic,
            Map<String, Object> newIdFields, ContactTypeCharacteristic_Id newId,
            DataElementDefinition childDefinition) {
        // Default row copy uses the framework's privateCopyEntity. The new id comes from newId and
        // newIdFields, not from the original row.
        return (ContactTypeCharacteristic)privateCopyEntity(originalContactTypeCharacteristic,
                 newIdFields, newId, childDefinition);
    }

    /**
     * A callback executed before a row in the characteristics collection has been deleted.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            EntityId targetId) {
        // The raw id is narrowed to ContactTypeCharacteristic_Id. An id of another entity fails
        // here.
        this.aboutToDeleteElement_CHARACTERISTICS(sourceElement,
                (ContactTypeCharacteristic_Id) targetId);
    }

    /**
     * A callback executed before a row in the characteristics collection has been deleted.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            ContactTypeCharacteristic_Id targetContactTypeCharacteristicId) {
        // does nothing
    }

    /**
     * A callback executed before the list of characteristics has been read to allow the query to be bound.
     * @param query The query being executed.
     * @param parentEntity The entity that is the parent of the characteristics collection being read.
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        // The parent is cast to ContactType before the typed query-binding hook is called.
        this.bindListQuery_CHARACTERISTICS(query, (ContactType) parentEntity);
    }

    /**
     * A callback executed before the list of characteristics has been read to allow the query to be bound.
     * @param query The query being executed.
     * @param parentContactType The entity that is the parent of the characteristics collection being read.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, ContactType parentContactType) {
        // does nothing
    }

    /**
     * After the characteristics collection has been saved.
     * @param sourceList The list of characteristics in the input DO.
     * @param entityList The list of characteristic entities.
     * @param parentEntity The owner of the characteristics collection.
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The entity list and parent are cast to their contact type classes after the save has
        // finished.
        this.afterSaveList_CHARACTERISTICS(sourceList,
                (ContactTypeCharacteristics) entityList, (ContactType) parentEntity);
    }

    /**
     * After the characteristics collection has been saved.
     * @param sourceList The list of characteristics in the input DO.
     * @param characteristics The list of characteristic entities.
     * @param parentContactType The owner of the characteristics collection.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            ContactTypeCharacteristics characteristics, ContactType parentContactType) {
        // does nothing
    }

}
