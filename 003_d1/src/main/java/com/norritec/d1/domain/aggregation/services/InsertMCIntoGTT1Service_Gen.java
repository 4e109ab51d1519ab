/*
 * Routes a page-maintenance framework's list callbacks to hooks for one list, MC_DETAILS_LIST,
 * whose rows carry two date-time fields and two string fields. Each final dispatcher compares the
 * incoming list name with that literal and calls the matching _MC_DETAILS_LIST hook; any other
 * name goes to invalidList. Hooks are empty by default, except the copy hooks, which delegate to
 * privateCopyList and privateCopyEntity. A concrete subclass overrides only the hooks it needs,
 * while the routing stays fixed.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Subclasses change behaviour only through the _MC_DETAILS_LIST hooks, because every dispatcher
 * below is final.
 */
abstract class InsertMCIntoGTT1Service_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {}

  public interface STRUCTURE {

    public interface list_MC_DETAILS_LIST {

      /**
       * The text of this constant matches the literal each dispatcher compares against, so the two
       * must stay equal or every call for the list falls through to invalidList.
       */
      ServiceListConstant name = new ServiceListConstant("MC_DETAILS_LIST");
      /**
       * The four column constants are typed by value kind: END_DTTM and START_DTTM hold
       * date-times, while MEASR_COMP_ID and TIME_ZONE_CD hold strings.
       */
      DateTimeField END_DTTM = new DateTimeField("END_DTTM");
      StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");
      StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
    }

    public interface HEADER {}
  }

  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // Calling equals on the literal means a null listName takes the else branch instead of
    // throwing a NullPointerException; the same pattern repeats in every dispatcher.
    if ("MC_DETAILS_LIST".equals(listName)) {
      afterPopulateElement_MC_DETAILS_LIST(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement sourceElement, String listName, DataTransferObject targetElement, BusinessEntity originalEntity) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      beforeChangeElement_MC_DETAILS_LIST(sourceElement, targetElement, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject targetElement) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      beforeAddElement_MC_DETAILS_LIST(sourceElement, targetElement);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      afterChangeElement_MC_DETAILS_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      afterAddElement_MC_DETAILS_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetEntityId) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      aboutToDeleteElement_MC_DETAILS_LIST(sourceElement, targetEntityId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The framework's collection argument reaches the hook as sourceList, so an override can read
   * the entities the list was filled from alongside the populated targetList.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList collection, BusinessEntity parentEntity) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      afterPopulateList_MC_DETAILS_LIST(targetList, collection, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * An override of the bind hook receives the parent entity, so it can bind query parameters taken
   * from that parent before the list is read.
   */
  protected final void bindListQuery(String listName, BindableQuery listQuery, BusinessEntity parentEntity) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      bindListQuery_MC_DETAILS_LIST(listQuery, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Copying is per list: without an override, MC_DETAILS_LIST rows are copied by privateCopyList
   * from the original parent to the new parent with the same parameters map.
   */
  protected final void copyList(BusinessEntity originalParent, BusinessEntity newParent, Map<String,Object> parameters, ListDefinition listDefinition, String listName) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      copyList_MC_DETAILS_LIST(originalParent, newParent, parameters, listDefinition);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The method returns whatever the copy hook produces, typed as the caller's E.
   */
  protected final <E extends BusinessEntity> E copyEntity(E sourceEntity, Map<String,Object> parameters, EntityId<E> targetEntityId, DataElementDefinition elementDefinition, String listName) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      return copyEntity_MC_DETAILS_LIST(sourceEntity, parameters, targetEntityId, elementDefinition);
    } else {
      invalidList(listName);
    }
    // This return is reached only for an unmatched list name, after invalidList; if invalidList
    // returns normally, the caller receives null rather than a copied entity.
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> targetList, SimpleEntityList collection, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Unlike the other dispatchers, this one takes no name parameter and reads the name from
   * targetList.getName(), so the list object itself decides which hook runs.
   */
  protected final void createList(ItemList<DataElement> targetList, DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition dataElementDefinition, ListLastInfo listLast) {
    String listName = targetList.getName();
    if ("MC_DETAILS_LIST".equals(listName)) {
      createList_MC_DETAILS_LIST(targetList, parentDataElement, parentEntity, dataElementDefinition, listLast);
    } else {
      invalidList(listName);
    }
  }

  protected final void saveList(String listName, DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition dataElementDefinition, ItemList<DataElement> targetList) {
    if ("MC_DETAILS_LIST".equals(listName)) {
      saveList_MC_DETAILS_LIST(parentDataElement, parentEntity, dataElementDefinition, targetList);
    } else {
      invalidList(listName);
    }
  }

  // Override this method to specify your own source entities
  protected void afterPopulateList_MC_DETAILS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity parentEntity) {}

  // Override this method to specify your own code
  protected void copyList_MC_DETAILS_LIST(BusinessEntity originalParent, BusinessEntity newParent, Map<String,Object> parameters, ListDefinition listDefinition) {
    // With no override, the copy is left entirely to the inherited privateCopyList, passing all
    // four arguments through unchanged.
    privateCopyList(originalParent, newParent, parameters, listDefinition);
  }

  // Override this method to specify your own mappings
  protected void afterPopulateElement_MC_DETAILS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {}

  // Override this method to specify your own code
  protected void beforeChangeElement_MC_DETAILS_LIST(DataElement sourceElement, DataTransferObject targetElement, BusinessEntity originalEntity) {}

  // Override this method to specify your own code
  protected void beforeAddElement_MC_DETAILS_LIST(DataElement sourceElement, DataTransferObject targetElement) {}

  // Override this method to specify your own code
  protected void afterChangeElement_MC_DETAILS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

  // Override this method to specify your own code
  protected void afterAddElement_MC_DETAILS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {}

  // Override this method to specify your own code
  protected <E extends BusinessEntity> E copyEntity_MC_DETAILS_LIST(E sourceEntity, Map<String,Object> parameters, EntityId<E> targetEntityId, DataElementDefinition elementDefinition) {
    // The cast restores the caller's type E on the result of privateCopyEntity, so an override
    // that returns a different entity type must still return an E.
    return (E) privateCopyEntity(sourceEntity, parameters, targetEntityId, elementDefinition);
  }

  // Override this method to specify your own code
  protected void aboutToDeleteElement_MC_DETAILS_LIST(DataElement sourceElement, EntityId targetEntityId) {}

  // Override this method to specify your own code
  protected void bindListQuery_MC_DETAILS_LIST(BindableQuery listQuery, BusinessEntity parentEntity) {}

  // Override this method to specify your own code
  protected void createList_MC_DETAILS_LIST(ItemList<DataElement> targetList, DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition dataElementDefinition, ListLastInfo listLast) {}

  /**
   * This four-argument overload is empty and final, so it cannot be overridden and nothing here
   * calls it; createList dispatches only to the five-argument version, which also receives
   * listLast.
   */
  @Deprecated
  protected final void createList_MC_DETAILS_LIST(ItemList<DataElement> targetList, DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition dataElementDefinition) {}

  // Override this method to specify your own code
  protected void saveList_MC_DETAILS_LIST(DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition dataElementDefinition, ItemList<DataElement> targetList) {}
}
