// Stand-in for the application framework's base of page maintenance services: only what this project calls.
package com.norritec.base.support.pagemaintenance;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.api.service.PageHeader;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import java.util.Map;

/**
 * Base of the services that read and maintain a page of data: a root element and named lists of
 * elements. The generated subclasses route each list hook by list name and report an unknown name
 * through {@link #invalidList(String)}; the hooks here do nothing.
 */
public abstract class AbstractPageMaintenance extends GenericBusinessObject {

  private DataElement overrideResultForChange;

  /** The page to return from a change instead of the stored one. */
  protected void setOverrideResultForChange(DataElement result) {
    overrideResultForChange = result;
  }

  /** Rejects a list name the service does not have. */
  protected void invalidList(String listName) {
    throw new IllegalArgumentException(getClass().getSimpleName() + " has no list named " + listName);
  }

  protected void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement(DataElement sourceElement, String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject sourceDto) {
  }

  protected void afterChangeElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
  }

  protected void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
  }

  protected void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
  }

  protected <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition, String listName) {
    return null;
  }

  protected void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
  }

  protected void createList(ItemList<DataElement> sourceList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo last) {
  }

  protected void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childDefinition, ItemList<DataElement> theList) {
  }

  protected void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  protected void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void copyList(BusinessEntity originalEntity, BusinessEntity newEntity, Map<String, Object> newIdFields,
      ListDefinition definition, String listName) {
  }

  /** Reads the page for the header; the service gives it. */
  protected DataElement read(PageHeader header) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".read");
  }

  /** Stores the changed page; the service gives it. */
  protected void change(DataElement item) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".change");
  }

  /** Adds the page and returns its header; the service gives it. */
  protected PageHeader add(DataElement item) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".add");
  }

  /** Deletes the page; the service gives it. */
  protected void delete(DataElement item) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".delete");
  }

  /**
   * Runs one action on the page, as the dispatcher asks: "read" (the page's fields as the header),
   * "add", "change", "changeWithoutRead" or "delete". A change gives the page the service set with
   * {@link #setOverrideResultForChange} when it set one; an add or a change gives the page read
   * again when the service reads pages, else the page as the service left it.
   */
  public DataElement perform(String action, DataElement page) {
    switch (action) {
      case "read":
        return read(header(page));
      case "add":
        PageHeader added = add(page);
        return readsPages() && added != null ? read(added) : page;
      case "change":
      case "changeWithoutRead":
        overrideResultForChange = null;
        change(page);
        if (overrideResultForChange != null) {
          return overrideResultForChange;
        }
        return action.equals("change") && readsPages() ? read(header(page)) : page;
      case "delete":
        delete(page);
        return page;
      default:
        throw new IllegalArgumentException("no page action " + action);
    }
  }

  private static PageHeader header(DataElement page) {
    PageHeader header = new PageHeader();
    page.getFields().forEach(header::put);
    return header;
  }

  /** True when the service (or the base it extends) reads pages itself. */
  private boolean readsPages() {
    for (Class<?> k = getClass(); k != AbstractPageMaintenance.class; k = k.getSuperclass()) {
      try {
        k.getDeclaredMethod("read", PageHeader.class);
        return true;
      } catch (NoSuchMethodException e) {
        // look further up
      }
    }
    return false;
  }

  /** Copies an entity under a new id; needs the stored entities. */
  protected <E extends BusinessEntity> E privateCopyEntity(E original, Map<String, Object> newIdFields, EntityId newId,
      DataElementDefinition childDefinition) {
    throw new UnsupportedOperationException("AbstractPageMaintenance.privateCopyEntity");
  }

  /** Copies a list of children to a new owner; needs the stored entities. */
  protected void privateCopyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields,
      ListDefinition definition) {
    throw new UnsupportedOperationException("AbstractPageMaintenance.privateCopyList");
  }
}
