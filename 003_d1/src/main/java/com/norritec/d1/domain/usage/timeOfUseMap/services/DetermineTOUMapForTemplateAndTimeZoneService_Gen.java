/*
 * Holds the field names for the service that lists the time of use maps of a template, and routes
 * every list hook of the page maintenance base to per-list methods. The subclass overrides read,
 * which takes the template code and time zone from the header and fills the TOU_MAP_LIST list
 * itself. Each protected final dispatcher checks the list name against the literal "TOU_MAP_LIST"
 * and forwards to an overridable method named after that list. Any other name goes to invalidList.
 * Most per-list methods are empty by default, so they change nothing unless a subclass overrides
 * them.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

public abstract class DetermineTOUMapForTemplateAndTimeZoneService_Gen extends AbstractPageMaintenance {

    public interface DEFAULTS {

    }

    /**
     * Keys the subclass uses to read and write data: the HEADER fields are read from the request,
     * and the top-level and list fields are written to the returned element.
     */
    public interface STRUCTURE {

        public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

        public static final StringField TOU_MAP_TMPLT_CD = new StringField("TOU_MAP_TMPLT_CD");

        public interface HEADER {

            public static final StringHeaderField TOU_MAP_TMPLT_CD = new StringHeaderField("TOU_MAP_TMPLT_CD");

            public static final StringHeaderField TIME_ZONE_CD = new StringHeaderField("TIME_ZONE_CD");

            public static final StringHeaderField D1_TOU_MAP_ID = new StringHeaderField("D1_TOU_MAP_ID");

        }

        /**
         * The name value "TOU_MAP_LIST" must stay equal to the string literal checked in every
         * dispatcher below. If only one of them is renamed, every hook for this list will fall
         * through to invalidList.
         */
        public interface list_TOU_MAP_LIST {

            public static final ServiceListConstant name = new ServiceListConstant("TOU_MAP_LIST");

            public static final StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");

        }

    }

    /**
     * Each dispatcher works the same way: when the name matches, it calls the per-list hook and
     * returns at once, so invalidList is reached only for names other than "TOU_MAP_LIST".
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {

        if ("TOU_MAP_LIST".equals(listName)) {
            afterPopulateElement_TOU_MAP_LIST(targetElement, sourceEntity);

            return;
        }

        invalidList(listName);
    }

    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {

        if ("TOU_MAP_LIST".equals(listName)) {
            beforeChangeElement_TOU_MAP_LIST(element, sourceDto, originalEntity);

            return;
        }

        invalidList(listName);

    }

    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

        if ("TOU_MAP_LIST".equals(listName)) {
            beforeAddElement_TOU_MAP_LIST(sourceElement, newDto);

            return;
        }

        invalidList(listName);

    }

    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

        if ("TOU_MAP_LIST".equals(listName)) {
            afterChangeElement_TOU_MAP_LIST(element, entity);

            return;
        }

        invalidList(listName);

    }

    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

        if ("TOU_MAP_LIST".equals(listName)) {
            afterAddElement_TOU_MAP_LIST(sourceElement, targetEntity);

            return;
        }

        invalidList(listName);

    }

    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

        if ("TOU_MAP_LIST".equals(listName)) {
            aboutToDeleteElement_TOU_MAP_LIST(sourceElement, targetId);

            return;
        }

        invalidList(listName);

    }

    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {

        if ("TOU_MAP_LIST".equals(listName)) {
            afterPopulateList_TOU_MAP_LIST(targetList, sourceList, sourceListParent);

            return;
        }

        invalidList(listName);

    }

    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

        if ("TOU_MAP_LIST".equals(listName)) {
            bindListQuery_TOU_MAP_LIST(query, parentEntity);

            return;
        }

        invalidList(listName);

    }

    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

        if ("TOU_MAP_LIST".equals(listName)) {
            copyList_TOU_MAP_LIST(originalOwner, newOwner, parentIdFields, listDef);

            return;
        }

        invalidList(listName);

    }

    /**
     * Returns whatever the per-list copy returns. The trailing null is reached only when the name
     * does not match and invalidList returns normally.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {

        if ("TOU_MAP_LIST".equals(listName))
            return copyEntity_TOU_MAP_LIST(original, newIdFields, newId, childDefinition);

        invalidList(listName);

        return null;
    }

    /**
     * This dispatcher has no TOU_MAP_LIST branch. Every list name, including TOU_MAP_LIST, goes
     * straight to invalidList.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {

        invalidList(listName);

    }

    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef,
            ListLastInfo lastInfo) {

        // Unlike the other dispatchers, this one takes the list name from the item list itself
        // rather than from a parameter.
        final String listName = itemList.getName();

        if ("TOU_MAP_LIST".equals(listName)) {
            // Passes lastInfo on, so the five-argument hook is the one called. The deprecated
            // four-argument overload is never called from here.
            createList_TOU_MAP_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);

            return;
        }

        invalidList(listName);

    }

    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            com.norritec.shared.environ.DataElementDefinition childElementDef, ItemList<DataElement> theList) {

        if ("TOU_MAP_LIST".equals(listName)) {
            saveList_TOU_MAP_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);

            return;
        }

        invalidList(listName);

    }

    /**
     * Empty by default. With no override, a populated list keeps exactly what the base put into
     * it.
     */
    protected void afterPopulateList_TOU_MAP_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    /**
     * The default copy delegates to privateCopyList from the base with the same owners, parent id
     * fields and list definition.
     */
    protected void copyList_TOU_MAP_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_TOU_MAP_LIST(DataElement targetElement,
            BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_TOU_MAP_LIST(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_TOU_MAP_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_TOU_MAP_LIST(DataElement sourceElement,
            BusinessEntity targetEntity) {
    }

    protected void afterAddElement_TOU_MAP_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected <E extends BusinessEntity> E copyEntity_TOU_MAP_LIST(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        // The cast to E is unchecked. It relies on privateCopyEntity returning an entity of the
        // same type as the original.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_TOU_MAP_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_TOU_MAP_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * Adds nothing to the item list by default. In the document the subclass fills TOU_MAP_LIST
     * through setList inside read instead.
     */
    protected void createList_TOU_MAP_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            com.norritec.shared.environ.DataElementDefinition elementDef, ListLastInfo lastInfo) {
        return;
    }

    /**
     * Because this overload is final and empty, subclasses cannot override it, and the createList
     * dispatcher always calls the five-argument form instead.
     */
    @Deprecated
    protected final void createList_TOU_MAP_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            com.norritec.shared.environ.DataElementDefinition elementDef) {
    }

    /**
     * Empty by default, so saving TOU_MAP_LIST writes nothing unless a subclass overrides it.
     */
    protected void saveList_TOU_MAP_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            com.norritec.shared.environ.DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }
}
