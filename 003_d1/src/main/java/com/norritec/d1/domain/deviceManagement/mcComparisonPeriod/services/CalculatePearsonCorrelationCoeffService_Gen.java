package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.services;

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
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base class of the Pearson correlation coefficient service; routes the list callbacks of COMPARISON_LIST.
 */
        
abstract class CalculatePearsonCorrelationCoeffService_Gen extends AbstractPageMaintenance {

    /**
     * A structure interface for the service. This may be used by child classes to access data on the service.
     */
    public interface STRUCTURE {
        /**
         * Comparison List
         */
        public interface list_COMPARISON_LIST {
            /**
             * This name must match the "COMPARISON_LIST" literals in the dispatch methods below.
             * Any other list name goes to invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("COMPARISON_LIST");
                        
            public static final BigDecimalField COMPARISON_VAL1 =
	            new BigDecimalField("COMPARISON_VAL1");
	        
	        public static final BigDecimalField COMPARISON_VAL2 =
	            new BigDecimalField("COMPARISON_VAL2");
	        
	        /**
	         * The coefficient calculation reads only COMPARISON_VAL1 and COMPARISON_VAL2. SEQUENCE
	         * is not used there.
	         */
	        public static final BigIntegerField SEQUENCE =
	            new BigIntegerField("SEQUENCE");
        }
        /**
         * Pearson Correlation Coefficient
         */
        public static final BigDecimalField PEARSON_CORR_COEFF =
            new BigDecimalField("PEARSON_CORR_COEFF");
        /**
         * Select Header Fields
         */
        public interface HEADER {
        }
    }

    /**
     * Defaults that can be set on the service.
     */
    public interface DEFAULTS {
    } 

    /**
     * The dispatchers are final. Subclasses override the per-list COMPARISON_LIST hooks instead,
     * and each dispatcher routes only that list name to its hook.
     */
    @Override
    protected final void afterPopulateElement(DataElement target, String dataAreaToMap, 
            BusinessEntity source) {
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            afterPopulateElement_COMPARISON_LIST(target, source);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    /**
     * Only changes to elements of COMPARISON_LIST reach the hook. The entity's current state is
     * passed along with the incoming DTO.
     */
    @Override
    protected final void beforeChangeElement(DataElement target, String dataAreaToMap, 
            DataTransferObject source, BusinessEntity current){
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            beforeChangeElement_COMPARISON_LIST(target, source, current);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    @Override
    protected final void beforeAddElement(DataElement target, String dataAreaToMap, DataTransferObject source){
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            beforeAddElement_COMPARISON_LIST(target, source);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    @Override
    protected final void afterChangeElement(DataElement target, String dataAreaToMap, 
            BusinessEntity current){
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            afterChangeElement_COMPARISON_LIST(target, current);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    @Override
    protected final void afterAddElement(DataElement target, String dataAreaToMap, BusinessEntity current){
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            afterAddElement_COMPARISON_LIST(target, current);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    /**
     * Only the persisted id of the element is passed, not the entity itself.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement target, String dataAreaToMap, EntityId persistedId){
        if ("COMPARISON_LIST".equals(dataAreaToMap)) {
            aboutToDeleteElement_COMPARISON_LIST(target, persistedId);
        } else {
            invalidList(dataAreaToMap);
        }
    }

    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> target, 
            SimpleEntityList source, BusinessEntity parent) {
        if ("COMPARISON_LIST".equals(listName)) {
            afterPopulateList_COMPARISON_LIST(target, source, parent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Lets a subclass add bind values or filters to the query that loads COMPARISON_LIST for the
     * parent.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, 
            BusinessEntity parent) {
        if ("COMPARISON_LIST".equals(listName)) {
            bindListQuery_COMPARISON_LIST(query, parent);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void copyList(BusinessEntity source, BusinessEntity target, 
            Map<String, Object> persistedIds, ListDefinition currentList, String listName) {
        if ("COMPARISON_LIST".equals(listName)) {
            copyList_COMPARISON_LIST(source, target, persistedIds, currentList);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final <T extends BusinessEntity> T copyEntity(T source, 
            Map<String, Object> persistedIds, EntityId<T> newId,
            DataElementDefinition listElement, String listName) {
        if ("COMPARISON_LIST".equals(listName)) {
            return copyEntity_COMPARISON_LIST(source, persistedIds, newId, listElement);
        } else {
            // Returns null if invalidList returns normally, because no copy was made for an
            // unknown list.
            invalidList(listName);
            return null;
        }
    }

    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> source, 
            SimpleEntityList target, BusinessEntity current) {
        // This method has no COMPARISON_LIST branch. Every list name, including COMPARISON_LIST,
        // is passed to invalidList.
        invalidList(listName);
    }

    @Override
    protected final void createList(ItemList<DataElement> list, DataElement parentDataElement, 
            BusinessEntity parent, DataElementDefinition currentElement,
            ListLastInfo lastInfoFromDTO) {
        // The list name is read from the list itself, since this callback receives no separate
        // name argument.
        String listName = list.getName();
        if ("COMPARISON_LIST".equals(listName)) {
            // Forwards lastInfoFromDTO to the five-parameter hook. The deprecated four-parameter
            // overload is final and empty, so overriding the hook must use the five-parameter
            // form.
            createList_COMPARISON_LIST(list, parentDataElement, parent, currentElement, lastInfoFromDTO);
        } else {
            invalidList(listName);
        }
    }

    /**
     * The default hook saves nothing. A subclass must override saveList_COMPARISON_LIST for list
     * changes to be stored.
     */
    @Override
    protected final void saveList(String listName, DataElement parentDataElement, 
            BusinessEntity parent, DataElementDefinition currentElement, ItemList<DataElement> sourceList) {
        if ("COMPARISON_LIST".equals(listName)) {
            saveList_COMPARISON_LIST(parentDataElement, parent, currentElement, sourceList);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Called after a source entity list is populated into the target comparisonList.
     */
    protected void afterPopulateList_COMPARISON_LIST(ItemList<DataElement> target,
        SimpleEntityList source, BusinessEntity parent) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Copies the entity data of the comparisonList from the source owner to the target owner.
     */
    protected void copyList_COMPARISON_LIST(BusinessEntity source, BusinessEntity target,
        Map<String, Object> persistedIds, ListDefinition currentList) {
        // The default copies the list using the framework's privateCopyList. persistedIds is
        // passed through so copied ids can be recorded.
        privateCopyList(source, target, persistedIds, currentList);
    }

    /**
     * Called after an entity is populated into a target data element in the comparisonList.
     */
    protected void afterPopulateElement_COMPARISON_LIST(DataElement target, BusinessEntity source) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Called before an existing entity is changed within this comparisonList.
     */
    protected void beforeChangeElement_COMPARISON_LIST(DataElement element, DataTransferObject dto, BusinessEntity current) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Called before a new entity is added within this comparisonList.
     */
    protected void beforeAddElement_COMPARISON_LIST(DataElement element, DataTransferObject dto) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Called after an existing entity is changed within this comparisonList.
     */
    protected void afterChangeElement_COMPARISON_LIST(DataElement newData, BusinessEntity current) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Called after a new entity is added within this comparisonList.
     */
    protected void afterAddElement_COMPARISON_LIST(DataElement newData, BusinessEntity current) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Copies a single entity of the comparisonList under the given new id.
     */
    protected <T_CHILD_ENTITY extends BusinessEntity> T_CHILD_ENTITY copyEntity_COMPARISON_LIST
        (T_CHILD_ENTITY source, Map<String, Object> persistedIds, EntityId<T_CHILD_ENTITY> newId,
            DataElementDefinition listElement) {
        // The default copies one entity under newId using the framework's privateCopyEntity.
        return privateCopyEntity(source, persistedIds, newId, listElement);
    }

    /**
     * Called when an entity within the comparisonList of this service is about to be deleted.
     */
    protected void aboutToDeleteElement_COMPARISON_LIST(DataElement currentData, EntityId persistedId) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * This method allows for query filtering to occur on this service
     */
    protected void bindListQuery_COMPARISON_LIST(BindableQuery query, BusinessEntity parent) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Called when the comparisonList is created.
     */
    protected void createList_COMPARISON_LIST(ItemList<DataElement> list, DataElement parentElement, BusinessEntity parent,
        DataElementDefinition currentElement, ListLastInfo lastInfoFromDTO) {
        // Implement this method in the child class if needed, or remove.
    }

    /**
     * Deprecated four-parameter version of createList_COMPARISON_LIST; does nothing.
     */
    @Deprecated
    protected final void createList_COMPARISON_LIST(ItemList<DataElement> list, DataElement parentElement, BusinessEntity parent,
        DataElementDefinition currentElement) {
    }

    /**
     * Called on save in order to save the comparisonList.
     */
    protected void saveList_COMPARISON_LIST(DataElement parentElement, BusinessEntity parent,
        DataElementDefinition currentElement, ItemList<DataElement> sourceList) {
        // Implement this method in the child class if needed, or remove.
    }

}
