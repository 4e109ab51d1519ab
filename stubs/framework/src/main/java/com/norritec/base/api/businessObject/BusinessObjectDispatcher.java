// Stand-in for the application framework's business object dispatcher: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.BusinessObjectInfoCache;
import java.util.List;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.support.runtime.BusinessObjects;
import org.dom4j.Document;
import org.dom4j.Element;

/** Adds, reads, changes and deletes business object instances, and runs their life cycle and algorithms, on the store. */
public final class BusinessObjectDispatcher {

  private BusinessObjectDispatcher() {
  }

  public static BusinessObjectInstance add(BusinessObjectInstance instance) {
    return BusinessObjects.add(instance);
  }

  public static Document add(Document document) {
    return BusinessObjects.add(instance(document)).getDocument();
  }

  public static void fastAdd(Document document) {
    BusinessObjects.add(instance(document));
  }

  public static void fastUpdate(Document document) {
    BusinessObjects.update(instance(document), false);
  }

  public static BusinessObjectInstance read(BusinessObjectInstance instance, boolean nullIfNotFound) {
    return BusinessObjects.read(instance.getElement(), nullIfNotFound);
  }

  public static BusinessObjectInstance update(BusinessObjectInstance instance) {
    return BusinessObjects.update(instance, false);
  }

  public static BusinessObjectInstance read(BusinessObjectInstance instance) {
    return BusinessObjects.read(instance.getElement(), false);
  }

  public static BusinessObjectInstance read(BusinessObjectInstanceKey key, boolean nullIfNotFound) {
    return BusinessObjects.read(key.getElement(), nullIfNotFound);
  }

  public static Document update(Document document) {
    return BusinessObjects.update(instance(document), false).getDocument();
  }

  public static BusinessObjectInstance replace(BusinessObjectInstance instance) {
    return BusinessObjects.update(instance, true);
  }

  public static void replace(Document document) {
    BusinessObjects.update(instance(document), true);
  }

  public static BusinessObjectInstance readAsBOInstance(BusinessObjectInfo info, BusinessEntity entity) {
    return BusinessObjects.toInstance(info.getName(), entity);
  }

  /** Runs the action on the instance: add, update or delete (the instance before the delete). */
  public static BusinessObjectInstance execute(BusinessObjectInstance instance, BusinessObjectActionLookup action) {
    String code = action.value().trim();
    if (code.equals(BusinessObjectActionLookup.constants.ADD.value().trim())) {
      return add(instance);
    }
    if (code.equals(BusinessObjectActionLookup.constants.UPDATE.value().trim())) {
      return update(instance);
    }
    if (code.equals(BusinessObjectActionLookup.constants.DELETE.value().trim())) {
      BusinessObjectInstance before = read(instance);
      BusinessObjects.delete(instance);
      return before;
    }
    return read(instance);
  }

  /** Adds the document as an instance of the business object; the result holds the added entity's id and document. */
  public static BusinessObjectBatchAddResult batchAdd(Document document, String businessObjectName) {
    if (!document.getRootElement().getName().equals(businessObjectName)) {
      document.getRootElement().setName(businessObjectName);
    }
    BusinessObjectInstance added = BusinessObjects.add(instance(document));
    Object entity = BusinessObjects.entity(added.getElement());
    return new BusinessObjectBatchAddResult((com.norritec.base.api.datatypes.EntityId<?>) ((BusinessEntity) entity).getId(),
        added.getDocument().asXML());
  }

  /** The fields whose text differs between the two instances, and the groups whose content does. */
  public static SchemaInstanceChanges findDifferences(BusinessObjectInstance oldInstance, BusinessObjectInstance newInstance) {
    SchemaInstanceChanges changes = new SchemaInstanceChanges();
    BusinessObjectInstance either = newInstance == null ? oldInstance : newInstance;
    com.norritec.base.support.runtime.Schemas.Definition def = either == null ? null
        : com.norritec.base.support.runtime.Schemas.of(either.getSchemaName());
    compare(oldInstance == null ? null : oldInstance.getElement(), newInstance == null ? null : newInstance.getElement(), "", def,
        changes.getGroupChanges(), changes.getFieldChanges(), null);
    return changes;
  }

  /**
   * The changes below two elements: a changed field, a changed group with the changes within it, and a list's
   * changed entries (matched by the fields its schema marks isPrimeKey="true", else by position), each with its
   * changed fields and its key's values.
   */
  private static void compare(Element before, Element after, String prefix, com.norritec.base.support.runtime.Schemas.Definition def,
      List<SchemaGroupChanges> groups, List<SchemaChangedFieldValue> fields, java.util.Map<String, SchemaListChanges> lists) {
    java.util.Set<String> names = new java.util.LinkedHashSet<>();
    for (Element root : new Element[] {before, after}) {
      if (root != null) {
        for (Object o : root.elements()) {
          names.add(((Element) o).getName());
        }
      }
    }
    for (String name : names) {
      String path = prefix + name;
      Element b = before == null ? null : before.element(name);
      Element a = after == null ? null : after.element(name);
      if (def != null && "list".equals(def.attribute(path, "type")) && lists != null) {
        SchemaListChanges list = listChanges(before, after, name, path, def);
        if (list.size() > 0) {
          lists.put(name, list);
        }
      } else if ((b != null && !b.elements().isEmpty()) || (a != null && !a.elements().isEmpty())) {
        if (!java.util.Objects.equals(b == null ? null : b.asXML(), a == null ? null : a.asXML())) {
          SchemaGroupChanges group = new SchemaGroupChanges(name);
          compare(b, a, path + "/", def, group.getGroupChanges(), new java.util.ArrayList<>(), group.listChanges());
          groups.add(group);
        }
      } else {
        String bt = b == null ? null : b.getTextTrim();
        String at = a == null ? null : a.getTextTrim();
        if (!java.util.Objects.equals(bt, at)) {
          fields.add(new SchemaChangedFieldValue(name, bt, at));
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static SchemaListChanges listChanges(Element before, Element after, String name, String path,
      com.norritec.base.support.runtime.Schemas.Definition def) {
    List<String> keys = new java.util.ArrayList<>();
    for (Object o : def.nodes.get(path).elements()) {
      if ("true".equals(((Element) o).attributeValue("isPrimeKey"))) {
        keys.add(((Element) o).getName());
      }
    }
    List<Element> old = before == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(before.elements(name));
    List<Element> now = after == null ? new java.util.ArrayList<>() : after.elements(name);
    SchemaListChanges changes = new SchemaListChanges();
    for (int i = 0; i < now.size() || !old.isEmpty(); i++) {
      Element a = i < now.size() ? now.get(i) : null;
      Element b = a == null ? old.get(0) : null;
      for (int j = 0; a != null && j < old.size() && b == null; j++) {
        if (keys.isEmpty() ? j == 0 : sameKey(old.get(j), a, keys)) {
          b = old.get(j);
        }
      }
      old.remove(b);
      SchemaListElementChanges entry = new SchemaListElementChanges();
      compare(b, a, path + "/", def, new java.util.ArrayList<>(), entry.getAllFieldChanges(), null);
      if (!entry.getAllFieldChanges().isEmpty()) {
        Element keyed = a == null ? b : a;
        for (String key : keys) {
          entry.getPKValues().put(def.md.getFieldNamed(path + "/" + key), keyed.elementTextTrim(key));
        }
        changes.elements().add(entry);
      }
    }
    return changes;
  }

  private static boolean sameKey(Element one, Element other, List<String> keys) {
    for (String key : keys) {
      if (!java.util.Objects.equals(one.elementTextTrim(key), other.elementTextTrim(key))) {
        return false;
      }
    }
    return true;
  }

  /** Runs the monitor algorithms of the entity's status and moves it on as they ask. */
  public static BusinessObjectStatusTransitionInformation autotransition(Object entity, MaintenanceObject_Id maintenanceObjectId) {
    return BusinessObjects.autotransition(entity);
  }

  /** As above, run by the batch control: an entity in a status that batch must run to leave moves to its default next status when no monitor algorithm moves it. */
  public static BusinessObjectStatusTransitionInformation autotransition(Object entity, MaintenanceObject_Id maintenanceObjectId, BatchControl_Id batchControlId) {
    return BusinessObjects.autotransition(entity, batchControlId == null ? null : batchControlId.getTrimmedValue());
  }

  /** Runs the algorithms of the entity's business object for the system event through the executer. */
  public static <T> void executeBusinessObjectAlgorithms(BusinessEntity entity, BusinessObjectSystemEventLookup systemEvent, BusinessObjectEventAlgorithmExecuter<T> executer, Class<T> spot) {
    String bo = BusinessObjects.businessObjectOf(entity);
    if (bo == null) {
      throw new IllegalArgumentException(entity + " has no business object");
    }
    com.norritec.base.support.runtime.BusinessObjectEvents.execute(bo, systemEvent, executer, spot);
  }

  /** The option of the entity's business object. */
  public static String getOptionFromEntity(BusinessEntity entity, BusinessObjectOptionLookup optionType) {
    String bo = BusinessObjects.businessObjectOf(entity);
    return bo == null ? null : BusinessObjects.option(bo, optionType.value().trim());
  }

  /** The business object's value of an option, from its description. */
  public static String getOption(BusinessObject businessObject, BusinessObjectOptionLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getOption(optionType);
  }

  public static List<String> getOptions(BusinessObject businessObject, BusinessObjectOptionLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getOptions(optionType);
  }

  public static String getStatusOption(BusinessObject businessObject, BusinessObjectStatusCode status, BusinessObjectStatusOptionTypeLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getStatusOption(status, optionType);
  }

  public static List<String> getStatusOptions(BusinessObject businessObject, BusinessObjectStatusCode status, BusinessObjectStatusOptionTypeLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getStatusOptions(status, optionType);
  }

  public static SimpleBOInfo getBOInfo(String businessObjectName) {
    return new SimpleBOInfo(businessObjectName);
  }

  private static BusinessObjectInstance instance(Document document) {
    return new BusinessObjectInstance(BusinessObjectInfoCache.getBusinessObjectInfo(document.getRootElement().getName()), document);
  }
}
