/*
 * Dispatches the page-maintenance list callbacks to per-list hook methods, and "CHAR_LIST" is the
 * only list name recognised; any other name is handed to invalidList. Each final dispatcher
 * compares the list name with that literal and passes its remaining arguments to the matching
 * _CHAR_LIST hook, which a subclass overrides to add behaviour. The hooks are empty except the two
 * copy hooks, which pass through to privateCopyList and privateCopyEntity. The STRUCTURE
 * interfaces hold the field constants for the service's key, its header and the columns of the
 * characteristics list.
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
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The dispatchers are final, so subclasses change behaviour only through the _CHAR_LIST hooks
 * below.
 */
abstract class ServiceProviderDateBasedCharacteristicsService_Gen extends AbstractPageMaintenance {
    public ServiceProviderDateBasedCharacteristicsService_Gen() {
    }

    /**
     * The literal is compared with equals on the constant side, so a null list name also goes to
     * invalidList instead of throwing here.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHAR_LIST".equals(listName)) {
            this.afterPopulateElement_CHAR_LIST(targetElement, sourceEntity);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * The hook receives both the incoming DTO and the entity as it was before the change, so it
     * can compare the two.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHAR_LIST".equals(listName)) {
            this.beforeChangeElement_CHAR_LIST(element, sourceDto, originalEntity);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * The hook receives only the element and the new DTO; no entity is passed to it.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHAR_LIST".equals(listName)) {
            this.beforeAddElement_CHAR_LIST(sourceElement, newDto);
        } else {
            this.invalidList(listName);
        }

    }

    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("CHAR_LIST".equals(listName)) {
            this.afterChangeElement_CHAR_LIST(element, entity);
        } else {
            this.invalidList(listName);
        }

    }

    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHAR_LIST".equals(listName)) {
            this.afterAddElement_CHAR_LIST(sourceElement, targetEntity);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * Only the id of the row is passed to the hook, not the entity itself.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("CHAR_LIST".equals(listName)) {
            this.aboutToDeleteElement_CHAR_LIST(sourceElement, targetId);
        } else {
            this.invalidList(listName);
        }

    }

    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHAR_LIST".equals(listName)) {
            this.afterPopulateList_CHAR_LIST(targetList, sourceList, sourceListParent);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * Lets the CHAR_LIST hook bind values onto the list query from the parent entity; the default
     * hook binds nothing.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("CHAR_LIST".equals(listName)) {
            this.bindListQuery_CHAR_LIST(query, parentEntity);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * For CHAR_LIST the copy goes through copyList_CHAR_LIST, which by default calls
     * privateCopyList, so overriding that hook replaces the standard copy.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHAR_LIST".equals(listName)) {
            this.copyList_CHAR_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * Returns the copy produced by copyEntity_CHAR_LIST; for any other list name the result is
     * null once invalidList returns.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHAR_LIST".equals(listName)) {
            return this.copyEntity_CHAR_LIST(original, newIdFields, newId, childDefinition);
        }
        this.invalidList(listName);
        return null;
    }

    /**
     * Unlike the other dispatchers this one checks no name: every list, CHAR_LIST included, is
     * passed to invalidList, and there is no afterSaveList hook.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        this.invalidList(listName);
    }

    /**
     * Takes the list name from itemList.getName() rather than from a parameter, and calls the
     * five-argument hook, which also receives lastInfo.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        if ("CHAR_LIST".equals(listName)) {
            this.createList_CHAR_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            this.invalidList(listName);
        }

    }

    /**
     * The parent element, parent entity and child definition go to the hook, which by default
     * saves nothing.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("CHAR_LIST".equals(listName)) {
            this.saveList_CHAR_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            this.invalidList(listName);
        }

    }

    protected void afterPopulateElement_CHAR_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_CHAR_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_CHAR_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_CHAR_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_CHAR_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void aboutToDeleteElement_CHAR_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void afterPopulateList_CHAR_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    protected void bindListQuery_CHAR_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Default copy hands the same four arguments to the base-class privateCopyList.
     */
    protected void copyList_CHAR_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * The cast to E is unchecked, so the base-class result is returned as the caller's entity type
     * with no runtime type test.
     */
    protected <E extends BusinessEntity> E copyEntity_CHAR_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    /**
     * This four-argument overload is final and empty, and no dispatcher here calls it;
     * list-creation behaviour belongs in the five-argument overload below.
     */
    @Deprecated
    protected final void createList_CHAR_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    protected void createList_CHAR_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    protected void saveList_CHAR_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }

    public interface DEFAULTS {
    }

    /**
     * Field constants: D1_SPR_CD at the top level, list_CHAR_LIST for the list rows and HEADER for
     * the page header.
     */
    public interface STRUCTURE {
        StringField D1_SPR_CD = new StringField("D1_SPR_CD");

        public interface list_CHAR_LIST {
            /**
             * Its value must stay equal to the "CHAR_LIST" literal compared in every dispatcher,
             * or lists named by this constant are routed to invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("CHAR_LIST");
            StringField CHAR_TYPE_CD = new StringField("CHAR_TYPE_CD");
            /**
             * EFFDT is the only DateField in the list; all other columns are StringFields.
             */
            DateField EFFDT = new DateField("EFFDT");
            StringField ADHOC_CHAR_VAL = new StringField("ADHOC_CHAR_VAL");
            StringField CHAR_VAL = new StringField("CHAR_VAL");
            StringField CHAR_VAL_FK1 = new StringField("CHAR_VAL_FK1");
            StringField CHAR_VAL_FK2 = new StringField("CHAR_VAL_FK2");
            StringField CHAR_VAL_FK3 = new StringField("CHAR_VAL_FK3");
            StringField CHAR_VAL_FK4 = new StringField("CHAR_VAL_FK4");
            StringField CHAR_VAL_FK5 = new StringField("CHAR_VAL_FK5");
        }

        public interface HEADER {
            /**
             * Same name as the top-level D1_SPR_CD, but typed as a header field.
             */
            StringHeaderField D1_SPR_CD = new StringHeaderField("D1_SPR_CD");
        }
    }
}
