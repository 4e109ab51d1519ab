package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Retrieves Measuring Components for a given identifier type value. An additional input parameter "TIME_ZONE_CD"
 * restricts the returned measuring components to a particular "TIME_ZONE_CD". The measuring components with given
 * "TIME_ZONE_CD" will be retrieved if multi time zone support feature is enabled.
 */
public abstract class RetrieveMCByIdentifierTypeValueTZService_Gen extends AbstractPageMaintenance {

  /**
   * Structure interface for RetrieveMCByIdentifierTypeValueTZService service
   */
  public static interface STRUCTURE {

    /**
     * All three inputs arrive in the header, and the subclass read method takes them from the
     * PageHeader. MC_ID_TYPE_FLG and ID_VALUE select the components, and TIME_ZONE_CD narrows
     * them.
     */
    static interface HEADER {

      /**
       * The identifier type ID for the ID_VALUE parameter.
       */
      final static LookupHeaderField<com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup, com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup> MC_ID_TYPE_FLG =
          new LookupHeaderField<>("MC_ID_TYPE_FLG");

      /**
       * The identifier type value for the MC_ID_TYPE_FLG parameter.
       */
      final static StringHeaderField ID_VALUE = new StringHeaderField("ID_VALUE");

      /**
       * The ID of a Time Zone.
       */
      final static StringHeaderField TIME_ZONE_CD = new StringHeaderField("TIME_ZONE_CD");

    }

    /**
     *  list of the Measuring Component IDs
     */
    static interface list_MC_ID_LIST {
      /**
       * List name constant for list_MC_ID_LIST list
       */
      final static ServiceListConstant name = new ServiceListConstant("MC_ID_LIST");

      /**
       * ID of a Measuring Component having the identifier type value.
       */
      final static StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    }

  }

  /**
   * Default values for RetrieveMCByIdentifierTypeValueTZService service
   */
  public static interface DEFAULTS {

  }

  /**
   * Called after each new element is populated.
   * @param targetElement  The target data element that has just been populated.
   * @param listName  The name of the list to which this element belongs.
   * @param sourceEntity  The entity this element was read from.
   */
  protected final void afterPopulateElement(final com.norritec.base.api.service.DataElement targetElement,
      final String listName, final com.norritec.base.api.BusinessEntity sourceEntity) {
    // Only MC_ID_LIST is dispatched. Any other name, including null, goes to invalidList, because
    // the constant is the receiver of equals. The dispatchers below apply the same rule.
    if ("MC_ID_LIST".equals(listName)) {
      afterPopulateElement_MC_ID_LIST(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called before an element of a list is changed
   * @param element  The target element to populate
   * @param listName  The name of the list this element belongs to
   * @param sourceDto  the DTO which will be used as the source of data for the change. This method may add some
   * information to this DTO.
   * @param originalEntity  The entity to be changed.
   */
  protected final void beforeChangeElement(final com.norritec.base.api.service.DataElement element,
      final String listName, final com.norritec.base.api.DataTransferObject sourceDto,
      final com.norritec.base.api.BusinessEntity originalEntity) {
    if ("MC_ID_LIST".equals(listName)) {
      beforeChangeElement_MC_ID_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called before an element is added to a list.
   * @param sourceElement  The data element being added.
   * @param listName  The name of the list we are adding to.
   * @param newDto  The dto to put the data into.
   */
  protected final void beforeAddElement(final com.norritec.base.api.service.DataElement sourceElement,
      final String listName, final com.norritec.base.api.DataTransferObject newDto) {
    if ("MC_ID_LIST".equals(listName)) {
      beforeAddElement_MC_ID_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called after an element of a list has been changed.
   * @param element  The changed data element.
   * @param listName  The name of the list this element belongs to.
   * @param entity  The changed entity.
   */
  protected final void afterChangeElement(final com.norritec.base.api.service.DataElement element,
      final String listName, final com.norritec.base.api.BusinessEntity entity) {
    if ("MC_ID_LIST".equals(listName)) {
      afterChangeElement_MC_ID_LIST(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called after a new element has been added and saved.
   * @param sourceElement  The source data element
   * @param listName  The name of the list to which we are adding.
   * @param targetEntity  The entity that was added.
   */
  protected final void afterAddElement(final com.norritec.base.api.service.DataElement sourceElement,
      final String listName, final com.norritec.base.api.BusinessEntity targetEntity) {
    if ("MC_ID_LIST".equals(listName)) {
      afterAddElement_MC_ID_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called before each element is deleted.
   * @param sourceElement  The data element to delete.
   * @param listName  The name of the list we are deleting from.
   * @param targetId  The ID of the element to delete.
   */
  protected final void aboutToDeleteElement(final com.norritec.base.api.service.DataElement sourceElement,
      final String listName, final com.norritec.base.api.datatypes.EntityId targetId) {
    if ("MC_ID_LIST".equals(listName)) {
      aboutToDeleteElement_MC_ID_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Populates the list after all elements have been added into it. This method can be used to add items to the result
   * list which may not be found in the entities list (or the entity list may be null).
   * @param listName  The name of the list to be updated.
   * @param targetList  The list to update.
   * @param sourceList  The source list of entities.
   * @param sourceListParent  The parent of the source list.
   */
  protected final void afterPopulateList(final String listName,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      final com.norritec.base.api.SimpleEntityList sourceList,
      final com.norritec.base.api.BusinessEntity sourceListParent) {
    if ("MC_ID_LIST".equals(listName)) {
      afterPopulateList_MC_ID_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Used to filter the list based on the parent of this list.
   * @param listName  The name of the list to be queried.
   * @param query  The query to alter.
   * @param parentEntity  The parent of the list
   */
  protected final void bindListQuery(final String listName,
      final com.norritec.base.api.BindableQuery query,
      final com.norritec.base.api.BusinessEntity parentEntity) {
    if ("MC_ID_LIST".equals(listName)) {
      bindListQuery_MC_ID_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * During a copy action, this method is called to allow to make a copy implementation custom.
   * @param originalOwner  The original owner of the list.
   * @param newOwner  The new owner of the list to be copied.
   * @param parentIdFields  The id fields of the parent list.
   * @param listDef  The list definition.
   * @param listName  The name of the list.
   */
  protected final void copyList(final com.norritec.base.api.BusinessEntity originalOwner,
      final com.norritec.base.api.BusinessEntity newOwner, final java.util.Map<String, Object> parentIdFields,
      final com.norritec.shared.environ.ListDefinition listDef, final String listName) {
    if ("MC_ID_LIST".equals(listName)) {
      copyList_MC_ID_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * During a copy action, this method is called to allow to make a copy implementation custom.
   * @param original  The original entity to copy
   * @param newIdFields  The ID fields that will be part of the new copied entity ID.
   * @param newId  The ID of the new copied entity.
   * @param childDefinition  The definition of the list being copied.
   * @param listName  The name of the list.
   */
  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(final E original,
      final java.util.Map<String, Object> newIdFields,
      final com.norritec.base.api.datatypes.EntityId<E> newId,
      final com.norritec.shared.environ.DataElementDefinition childDefinition,
      final String listName) {
    if ("MC_ID_LIST".equals(listName)) {
      return copyEntity_MC_ID_LIST(original, newIdFields, newId, childDefinition);
    } else {
      invalidList(listName);
      // The null is returned only if invalidList comes back without throwing, so callers may
      // receive null for an unknown list.
      return null;
    }
  }

  /**
   * Called after a list has been saved.
   * @param listName  The name of the list that was saved
   * @param sourceList  The source list
   * @param entityList  The target entity list
   * @param parentEntity  The parent of the list.
   */
  protected final void afterSaveList(final String listName,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      final com.norritec.base.api.SimpleEntityList entityList,
      final com.norritec.base.api.BusinessEntity parentEntity) {
    // No list name is accepted here. Every call, MC_ID_LIST included, goes to invalidList.
    invalidList(listName);
  }

  /**
   * Used to create a new child list in the data structure.
   * @param itemList  List to populate with new values
   * @param sourceParentElement  The source element
   * @param sourceParentEntity  The source parent entity
   * @param elementDef  The element definition
   * @param lastInfo  Last info
   */
  protected final void createList(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef,
      final com.norritec.base.api.service.ListLastInfo lastInfo) {
    // The name is read from itemList rather than passed in, so itemList must not be null.
    String listName = itemList.getName();
    if ("MC_ID_LIST".equals(listName)) {
      createList_MC_ID_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
          lastInfo);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Called at the end of the save. This can be used to save portions of the list.
   * @param listName  The name of the child list.
   * @param sourceParentElement  The parent element.
   * @param sourceParentEntity  The parent entity.
   * @param childElementDef  The child element definition.
   * @param theList  The list to save.
   */
  protected final void saveList(final String listName,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition childElementDef,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
    if ("MC_ID_LIST".equals(listName)) {
      saveList_MC_ID_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Hook run after MC_ID_LIST is populated. It does nothing unless overridden, for example to add
   * rows with no backing entity.
   */
  protected void afterPopulateList_MC_ID_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      final com.norritec.base.api.SimpleEntityList sourceList,
      final com.norritec.base.api.BusinessEntity sourceListParent) {

  }

  /**
   * By default the MC_ID_LIST copy delegates to the base class list copy.
   */
  protected void copyList_MC_ID_LIST(final com.norritec.base.api.BusinessEntity originalOwner,
      final com.norritec.base.api.BusinessEntity newOwner,
      final java.util.Map<String, Object> parentIdFields,
      final com.norritec.shared.environ.ListDefinition listDef) {
    this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Hook run per populated MC_ID_LIST element. It is empty by default.
   */
  protected void afterPopulateElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement targetElement,
      final com.norritec.base.api.BusinessEntity sourceEntity) {
  }

  /**
   * Runs before an MC_ID_LIST element changes. An override may add data to changedDto.
   */
  protected void beforeChangeElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject changedDto,
      final com.norritec.base.api.BusinessEntity originalEntity) {
  }

  /**
   * Runs before an MC_ID_LIST element is added. An override may fill newDto.
   */
  protected void beforeAddElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject newDto) {
  }

  /**
   * Runs after an MC_ID_LIST element has changed. It is empty by default.
   */
  protected void afterChangeElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
  }

  /**
   * Runs after an MC_ID_LIST element has been added and saved. It is empty by default.
   */
  protected void afterAddElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
  }

  protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_MC_ID_LIST(final E original,
      final java.util.Map<String, Object> newIdFields,
      final com.norritec.base.api.datatypes.EntityId<E> newId,
      final com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // The cast to E is unchecked. A wrongly typed copy fails at the caller, not here.
    return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * Runs before an MC_ID_LIST element is deleted. It is empty by default.
   */
  protected void aboutToDeleteElement_MC_ID_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.datatypes.EntityId targetId) {
  }

  /**
   * The list query is left unbound unless a subclass adds parent-based filtering here.
   */
  protected void bindListQuery_MC_ID_LIST(final com.norritec.base.api.BindableQuery query,
      final com.norritec.base.api.BusinessEntity parentEntity) {

  }

  /**
   * This final, empty four-argument overload is never called by createList and cannot be
   * overridden. Override the five-argument form instead.
   */
  @Deprecated
  protected final void createList_MC_ID_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef) {
  }

  /**
   * createList calls this overload, passing lastInfo through. By default the list stays empty.
   */
  protected void createList_MC_ID_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef,
      final com.norritec.base.api.service.ListLastInfo lastInfo) {
  }

  /**
   * Save hook for MC_ID_LIST. It does nothing by default, so no rows are saved.
   */
  protected void saveList_MC_ID_LIST(final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition childElementDef,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {

  }
}
