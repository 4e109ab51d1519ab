package com.norritec.d1.domain.usage.usageTransaction.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * User Exit class (D1-BuildIntervalDataInTabularFormService) for Build Interval Data
 * in Tabular Format service. The specific user exit methods are invoked by the generated service processing logic when
 * certain conditions occur. Within the user exit method, only custom code pertaining to the condition should be
 * included. Alterations to the current record can be made using either the DTO (if it exists), the element wrapper, or
 * the entity itself. Any changes made to the DTO will be used to update the current record, but changes made to the
 * entity or element will not be.
 */
abstract class BuildIntervalDataInTabularFormService_Gen extends AbstractPageMaintenance {

    /**
     * DEFAULTS declares no fields, so this service defines no default values for any structure
     * field.
     */
    public interface DEFAULTS {
    };

    /**
     * Each constant wraps the string key the framework looks the value up by. Renaming a Java
     * constant leaves the key unchanged, while changing the quoted string breaks the link to the
     * service's data.
     */
    public interface STRUCTURE {

        /**
         * Page header keys; they are read once per request, not once per row.
         */
        interface HEADER {

            StringHeaderField D1_USAGE_ID = new StringHeaderField("D1_USAGE_ID");

            BigIntegerHeaderField PERIOD_SEQ_NUM = new BigIntegerHeaderField("PERIOD_SEQ_NUM");

            /**
             * The header carries five numbered sequence fields, SQ_SEQ_NUM1 to SQ_SEQ_NUM5, the
             * same count as the five SERVICE_QUANTITY columns in each list row.
             */
            BigIntegerHeaderField SQ_SEQ_NUM1 = new BigIntegerHeaderField("SQ_SEQ_NUM1");

            BigIntegerHeaderField SQ_SEQ_NUM2 = new BigIntegerHeaderField("SQ_SEQ_NUM2");

            BigIntegerHeaderField SQ_SEQ_NUM3 = new BigIntegerHeaderField("SQ_SEQ_NUM3");

            BigIntegerHeaderField SQ_SEQ_NUM4 = new BigIntegerHeaderField("SQ_SEQ_NUM4");

            BigIntegerHeaderField SQ_SEQ_NUM5 = new BigIntegerHeaderField("SQ_SEQ_NUM5");

            /**
             * The header start and end are typed date-times, while the row time D2_DTTM below is a
             * plain string field.
             */
            DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");

            DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");
        }

        /**
         * These two fields sit outside HEADER, so they are body fields of the element rather than
         * header keys.
         */
        StringField USAGE_TRANS_INFO = new StringField("USAGE_TRANS_INFO");

        StringField USAGE_TRANS_PERIOD_INFO = new StringField("USAGE_TRANS_PERIOD_INFO");

        /**
         * The quoted name here must equal the literal "DTTM_INTRVL_QTY_LIST" tested in every
         * dispatcher below. If one is changed without the others, every callback for the list
         * falls through to invalidList.
         */
        interface list_DTTM_INTRVL_QTY_LIST {

            ServiceListConstant name = new ServiceListConstant("DTTM_INTRVL_QTY_LIST");

            /**
             * Every row value, the timestamp included, is a StringField. Row times and quantities
             * therefore travel as text, and the structure does not type or validate them.
             */
            StringField D2_DTTM = new StringField("D2_DTTM");

            StringField SERVICE_QUANTITY1 = new StringField("SERVICE_QUANTITY1");

            StringField SERVICE_QUANTITY2 = new StringField("SERVICE_QUANTITY2");

            StringField SERVICE_QUANTITY3 = new StringField("SERVICE_QUANTITY3");

            StringField SERVICE_QUANTITY4 = new StringField("SERVICE_QUANTITY4");

            StringField SERVICE_QUANTITY5 = new StringField("SERVICE_QUANTITY5");

        }

    }

    /**
     * Called by the generated service processing logic after populating a list element's data elements. This method is
     * called even if the owner element does not have a corresponding UFM or DTO.
     * 
     * @param targetElement data element to set
     * @param sourceEntity source entity for element
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {

        // All dispatchers follow one pattern: the single known list goes to its per-list hook and
        // returns, and any other name reaches invalidList. Adding a second list needs a new branch
        // in every dispatcher. The literal is compared first, so a null listName fails the test
        // instead of throwing here.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            afterPopulateElement_DTTM_INTRVL_QTY_LIST(targetElement, sourceEntity);

            return;
        }

        // Reached for any list name other than DTTM_INTRVL_QTY_LIST, including null.
        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic before changing a list element. This method is called even if
     * the owner element does not have a corresponding UFM or DTO.
     * 
     * @param sourceDto DTO for element to be changed
     * @param originalEntity entity containing element values before change
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {

        // The caller's sourceDto is handed to the hook under the name changedDto. Per the class
        // comment, changes to the DTO update the record, and changes to the entity do not.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            beforeChangeElement_DTTM_INTRVL_QTY_LIST(element, sourceDto, originalEntity);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic before adding a list element. This method is called even if the
     * owner element does not have a corresponding UFM or DTO.
     * 
     * @param newDto DTO for element to be added
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            beforeAddElement_DTTM_INTRVL_QTY_LIST(sourceElement, newDto);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic after changing a list element. This method is called even if the
     * owner element does not have a corresponding UFM or DTO.
     * 
     * @param entity entity that will contain updated element values
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            afterChangeElement_DTTM_INTRVL_QTY_LIST(element, entity);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic after adding a list element. This method is called even if the
     * owner element does not have a corresponding UFM or DTO.
     * 
     * @param targetEntity entity that will contain added element values
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

        // Runs after the element is added; the hook receives the entity that will hold the added
        // values.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            afterAddElement_DTTM_INTRVL_QTY_LIST(sourceElement, targetEntity);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic about to delete a list element. This method is called even if the
     * service does not have a corresponding DTO. The response data item on the Update Detail Page.
     * 
     * @param targetId target entity ID for corresponding element
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            aboutToDeleteElement_DTTM_INTRVL_QTY_LIST(sourceElement, targetId);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic after populating a list element. This method is called even if
     * the service does not have a corresponding DTO.
     * 
     * @param targetList
     * @param sourceList
     * @param sourceListParent
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {

        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            afterPopulateList_DTTM_INTRVL_QTY_LIST(targetList, sourceList, sourceListParent);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service processing logic after creating the list of data used to populate a service list
     * on a hyperlink and before sorting the list for display. This method is called even if the service does not have a
     * corresponding DTO.
     * 
     * @param query the bindable query used to populate the list.
     * @param parentEntity parent of the list being populated.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

        // Lets a subclass bind parameters on the query for this list. With the empty default hook,
        // the query is left as received.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            bindListQuery_DTTM_INTRVL_QTY_LIST(query, parentEntity);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by COPY logic once for each list. If this method is implemented to create list items, updates, and
     * deletes, the generated easy-path logic can be entirely superceded. The only restriction is listName must map to
     * an instantiable data element (not a group).
     * <p>
     * By default, the list is walked along with all of its descendents. Entities belonging to the list (and in some
     * cases its descendents too, because the code is recursive) are duplicated and then linked by the service to the
     * new version of the parent (or owner element). Therefore, the user exit code only needs to deal with the parent
     * element but does not need to compute new IDs for the children.
     * <p>
     * To exclude an ID present in the copy, add it to the list ExcludeIds. This applies to the list specified in the
     * listName parameter and all its child lists. If an ID present in the copy (whether the list is being called or an
     * ancestor) is added or removed, the service will always include it regardless of the specified exclusions.
     * 
     * @param originalOwner the original owner entity
     * @param newOwner the newly copied owner entity
     * @param parentIdFields id fields of the list owner
     * @param listDef the list to be copied
     * @param listName the name of the list being copied
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

        // The hook receives every argument except listName, which is already fixed by this branch.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            copyList_DTTM_INTRVL_QTY_LIST(originalOwner, newOwner, parentIdFields, listDef);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the service logic for every entity that is be copied. This includes the entity for which COPY was
     * invoked as well as all its elements belonging to child lists (unless custom List methods are used).
     * <p>
     * By default, if the newId is not present in parentIdFields and the origId is not excluded, an ID is instantiated
     * and newEntity is populated with the original entity.
     * <p>
     * The newIdFields will usually contain a single value - the ID of the parent. In rare cases where the new ID
     * contains multiple parts that are provided as input to the copy, parentIdFields may contain the IDs of ancestors
     * beyond just the parent.
     * 
     * @param original the original entity
     * @param newIdFields id fields of any ancestors mapped by field name
     * @param newId new ID, instantiated only if the specified id field is present in parentIdFields
     * @param childDefinition the entity definition
     * @param listName list on which the logic was originally generated
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

        // This branch returns the per-list copy directly. The null below is reached only for an
        // unknown list, and only if invalidList returns normally.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            return copyEntity_DTTM_INTRVL_QTY_LIST(original, newIdFields, newId, childDefinition);

        }

        invalidList(listName);
        return null;

    }

    /**
     * Called by the generated service processing logic after saving the list of list data on the Update Detail page.
     * This method is called even if the service does not have a corresponding DTO.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {

        // No list name is routed here, so every call ends in invalidList whatever listName holds.
        invalidList(listName);

    }

    /**
     * Called by generated service logic when creating a list. This method is called even if the service does not have a
     * corresponding DTO.
     * 
     * @param itemList
     * @param sourceParentElement
     * @param sourceParentEntity
     * @param elementDef
     * @param lastInfo
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

        // Here the list name comes from the item list itself, whereas the other dispatchers
        // receive it as a parameter.
        String listName = itemList.getName();

        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            createList_DTTM_INTRVL_QTY_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);

            return;
        }

        invalidList(listName);

    }

    /**
     * Called by the generated service logic to save the data values for a modifiable list. This method is NOT called
     * for non-modifiable lists. Only the immediate parent of the modified list will have its list marked as dirty. The
     * root object is always marked as dirty (due to the initiateProcessing calls). Just like for element user exits, if
     * the processing for this list is to be extended and not superseded, the user exit method must call the
     * superceded method from which it overrides (such as the super keyword in Java).
     * 
     * @param theList
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

        // This is the only path into saveList_DTTM_INTRVL_QTY_LIST. A subclass changes save
        // behaviour through that hook because this method is final.
        if ("DTTM_INTRVL_QTY_LIST".equals(listName)) {

            saveList_DTTM_INTRVL_QTY_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);

            return;
        }

        invalidList(listName);

    }

    /**
     * The per-list hooks from here down are the overridable points. The dispatchers above are
     * final and cannot be overridden.
     */
    protected void afterPopulateList_DTTM_INTRVL_QTY_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {

    }

    protected void copyList_DTTM_INTRVL_QTY_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {

        // By default the whole list copy is delegated to privateCopyList. An override that does
        // not call it replaces that default copy entirely.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);

    }

    /**
     * Empty by default; the element populated from sourceEntity is left as it is.
     */
    protected void afterPopulateElement_DTTM_INTRVL_QTY_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    /**
     * Runs before the change is applied; originalEntity still holds the values from before the
     * change.
     */
    protected void beforeChangeElement_DTTM_INTRVL_QTY_LIST(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_DTTM_INTRVL_QTY_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_DTTM_INTRVL_QTY_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_DTTM_INTRVL_QTY_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected <E extends BusinessEntity> E copyEntity_DTTM_INTRVL_QTY_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // The result is cast to the caller's type E. Because E is erased at run time, the cast is
        // not checked here, so a type mismatch would only surface where the caller uses the
        // result.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * Runs before the element with targetId is deleted. The empty default adds nothing to the
     * delete.
     */
    protected void aboutToDeleteElement_DTTM_INTRVL_QTY_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_DTTM_INTRVL_QTY_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * createList dispatches to this five-argument overload, so overrides that build the list
     * belong here.
     */
    protected void createList_DTTM_INTRVL_QTY_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * 
     * @param itemList
     * @param sourceParentElement
     * @param sourceParentEntity
     * @param elementDef
     * @deprecated use {@link #createList_DTTM_INTRVL_QTY_LIST}
     * 
     */
    @Deprecated
    protected final void createList_DTTM_INTRVL_QTY_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    /**
     * saveList dispatches here for the one list. With this empty default, a save for the list does
     * nothing beyond the dispatch.
     */
    protected void saveList_DTTM_INTRVL_QTY_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

}
