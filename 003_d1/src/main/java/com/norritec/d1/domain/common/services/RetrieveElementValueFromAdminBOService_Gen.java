package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Retrieves the DB value of specified element from an Admin BO.
 */
abstract class RetrieveElementValueFromAdminBOService_Gen extends AbstractPageMaintenance {

  /**
   * Structure interface for RetrieveElementValueFromAdminBOService service
   */
  public static interface STRUCTURE {

    /**
     * Business object code field
     */
    final static StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    /**
     * Identifier type lookup value of first key of business object's X1_BO_ENV field minus "ADM_PK_VALUES xpath". Value
     * to look for will be prepended by the identifier type lookup value in format: LOOKUPVALUE=PKVALUE1.
     */
    final static StringField PKVALUE1 = new StringField("PKVALUE1");

    /**
     * Identifier type lookup value of second key of business object's X1_BO_ENV field minus "ADM_PK_VALUES xpath".
     * Value to look for be prepended by the identifier type lookup value in format: LOOKUPVALUE=PKVALUE2.
     */
    final static StringField PKVALUE2 = new StringField("PKVALUE2");

    /**
     * Identifier type lookup value of third key of business object's X1_BO_ENV field minus "ADM_PK_VALUES xpath". Value
     * to look for will be prepended by the identifier type lookup value in format: LOOKUPVALUE=PKVALUE3.
     */
    final static StringField PKVALUE3 = new StringField("PKVALUE3");

    /**
     * Identifier type lookup value of fourth key of business object's X1_BO_ENV field minus ADM_PK_VALUES xpath. Value
     * to look for will be prepended by the identifier type lookup value in format: LOOKUPVALUE=PKVALUE4.
     */
    final static StringField PKVALUE4 = new StringField("PKVALUE4");

    /**
     * Identifier type lookup value of fifth key of business object's X1_BO_ENV field minus ADM_PK_VALUES xpath. Value
     * to look for will be prepended by the identifier type lookup value in format: LOOKUPVALUE=PKVALUE5.
     */
    final static StringField PKVALUE5 = new StringField("PKVALUE5");

    /**
     *  List  of elements and their values.
     */
    static interface list_ELEMENT_LIST {
      /**
       * List name constant for list_ELEMENT_LIST list
       */
      final static ServiceListConstant name = new ServiceListConstant("ELEMENT_LIST");

      /**
       * The element name in the XPath format as provided in the X1_BO_DD_ATTR table. Elements value will be retrieved
       * for this element list.
       */
      final static StringField ELEMENT_NAME = new StringField("ELEMENT_NAME");

      /**
       * The XPath value will be , (comma) separated for coded lists.
       */
      final static StringField ELEMENT_VALUE = new StringField("ELEMENT_VALUE");

    }

    /**
     * The header is empty, so this service takes no header inputs. BUS_OBJ_CD, the PKVALUE fields
     * and ELEMENT_LIST are all carried in the body structure.
     */
    static interface HEADER {
    }
  }

  /**
   * Default values for RetrieveElementValueFromAdminBOService service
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
    // Only ELEMENT_LIST is dispatched; any other name goes to invalidList. Putting the constant
    // first in equals means a null listName also goes to invalidList instead of throwing a
    // NullPointerException. The other dispatchers below follow the same rule.
    if ("ELEMENT_LIST".equals(listName)) {
      afterPopulateElement_ELEMENT_LIST(targetElement, sourceEntity);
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
    if ("ELEMENT_LIST".equals(listName)) {
      beforeChangeElement_ELEMENT_LIST(element, sourceDto, originalEntity);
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
    if ("ELEMENT_LIST".equals(listName)) {
      beforeAddElement_ELEMENT_LIST(sourceElement, newDto);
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
    if ("ELEMENT_LIST".equals(listName)) {
      afterChangeElement_ELEMENT_LIST(element, entity);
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
    if ("ELEMENT_LIST".equals(listName)) {
      afterAddElement_ELEMENT_LIST(sourceElement, targetEntity);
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
    if ("ELEMENT_LIST".equals(listName)) {
      aboutToDeleteElement_ELEMENT_LIST(sourceElement, targetId);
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
    if ("ELEMENT_LIST".equals(listName)) {
      afterPopulateList_ELEMENT_LIST(targetList, sourceList, sourceListParent);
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
    if ("ELEMENT_LIST".equals(listName)) {
      bindListQuery_ELEMENT_LIST(query, parentEntity);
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
    if ("ELEMENT_LIST".equals(listName)) {
      copyList_ELEMENT_LIST(originalOwner, newOwner, parentIdFields, listDef);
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
    if ("ELEMENT_LIST".equals(listName)) {
      return copyEntity_ELEMENT_LIST(original, newIdFields, newId, childDefinition);
    } else {
      // The null return is reached only if invalidList returns normally. Callers must then be
      // ready for a null copy for an unknown list.
      invalidList(listName);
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
    // ELEMENT_LIST needs no work after save. Any other list name is passed to invalidList.
    if (!"ELEMENT_LIST".equals(listName)) {
      invalidList(listName);
    }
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
    // The list name comes from the item list itself rather than a parameter, so itemList must not
    // be null.
    String listName = itemList.getName();
    if ("ELEMENT_LIST".equals(listName)) {
      createList_ELEMENT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,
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
    if ("ELEMENT_LIST".equals(listName)) {
      saveList_ELEMENT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Hook for ELEMENT_LIST after the list is populated. It does nothing unless a subclass overrides
   * it, for example to add rows that have no backing entity.
   */
  protected void afterPopulateList_ELEMENT_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      final com.norritec.base.api.SimpleEntityList sourceList,
      final com.norritec.base.api.BusinessEntity sourceListParent) {

  }

  /**
   * The default copy behaviour for ELEMENT_LIST is the base class copy. Override this to change
   * how the list is copied.
   */
  protected void copyList_ELEMENT_LIST(final com.norritec.base.api.BusinessEntity originalOwner,
      final com.norritec.base.api.BusinessEntity newOwner,
      final java.util.Map<String, Object> parentIdFields,
      final com.norritec.shared.environ.ListDefinition listDef) {
    this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Per-element hook for ELEMENT_LIST. It does nothing unless overridden.
   */
  protected void afterPopulateElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement targetElement,
      final com.norritec.base.api.BusinessEntity sourceEntity) {
  }

  /**
   * Runs before an ELEMENT_LIST element is changed. An override may add data to changedDto before
   * the change is applied.
   */
  protected void beforeChangeElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject changedDto,
      final com.norritec.base.api.BusinessEntity originalEntity) {
  }

  /**
   * Runs before an ELEMENT_LIST element is added. An override may fill newDto.
   */
  protected void beforeAddElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.DataTransferObject newDto) {
  }

  /**
   * Runs after an ELEMENT_LIST element is changed. It does nothing unless overridden.
   */
  protected void afterChangeElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
  }

  /**
   * Runs after an ELEMENT_LIST element is added and saved. It does nothing unless overridden.
   */
  protected void afterAddElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.BusinessEntity targetEntity) {
  }

  protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_ELEMENT_LIST(final E original,
      final java.util.Map<String, Object> newIdFields,
      final com.norritec.base.api.datatypes.EntityId<E> newId,
      final com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // The cast to the type variable E is unchecked. A result of the wrong type is not caught here
    // but fails where the caller uses it.
    return (E) this.privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * Runs before an ELEMENT_LIST element is deleted. It does nothing unless overridden.
   */
  protected void aboutToDeleteElement_ELEMENT_LIST(
      final com.norritec.base.api.service.DataElement sourceElement,
      final com.norritec.base.api.datatypes.EntityId targetId) {
  }

  /**
   * Leaves the list query unfiltered unless a subclass binds parent values here.
   */
  protected void bindListQuery_ELEMENT_LIST(final com.norritec.base.api.BindableQuery query,
      final com.norritec.base.api.BusinessEntity parentEntity) {

  }

  /**
   * This four-argument form is final and empty, and createList never calls it. Subclasses cannot
   * override it, so list creation has to go in the five-argument overload.
   */
  @Deprecated
  protected final void createList_ELEMENT_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef) {
  }

  /**
   * This is the overload that createList calls, with lastInfo passed through. By default it adds
   * nothing to itemList.
   */
  protected void createList_ELEMENT_LIST(
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList,
      final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition elementDef,
      final com.norritec.base.api.service.ListLastInfo lastInfo) {
  }

  /**
   * Save hook for ELEMENT_LIST. By default nothing in the list is saved.
   */
  protected void saveList_ELEMENT_LIST(final com.norritec.base.api.service.DataElement sourceParentElement,
      final com.norritec.base.api.BusinessEntity sourceParentEntity,
      final com.norritec.shared.environ.DataElementDefinition childElementDef,
      final com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {

  }
}
