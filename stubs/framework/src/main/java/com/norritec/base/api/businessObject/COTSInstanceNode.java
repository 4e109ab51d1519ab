// Stand-in for the application framework's group node of a business object instance: only what this project calls.
package com.norritec.base.api.businessObject;

import java.util.List;
import java.util.ArrayList;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Date;
import org.dom4j.Element;

import com.norritec.base.api.datatypes.Bool;

/**
 * A node of a business object instance, held as a dom4j element. Names are child element names;
 * a group or list that is not there yet is added on first use.
 */
public class COTSInstanceNode {

  private final Element element;

  /** The root's name and the path of the node in its instance when taken: detached since, it is typed as it stood there. */
  private final String rootName;
  private final String placedAt;

  protected COTSInstanceNode(Element element) {
    this.element = element;
    Element root = element;
    while (root.getParent() != null) {
      root = root.getParent();
    }
    this.rootName = root.getName();
    this.placedAt = com.norritec.base.support.runtime.Schemas.path(element);
  }

  /** The node as its instance's schema types it: itself while in the instance, else a copy of it placed where it stood. */
  private Element typed() {
    if (element.getParent() != null || element.getDocument() != null || placedAt.isEmpty()) {
      return element;
    }
    Element at = org.dom4j.DocumentHelper.createDocument().addElement(rootName);
    String[] steps = placedAt.split("/");
    for (int i = 0; i < steps.length - 1; i++) {
      at = at.addElement(steps[i]);
    }
    Element copy = element.createCopy();
    at.add(copy);
    return copy;
  }

  public Element getElement() {
    return element;
  }

  /** The text of the child element, or null when there is none. */
  public String getString(String name) {
    Element child = element.element(name);
    return child == null ? null : child.getText();
  }

  /** The child element's text as a Bool ("true", "Y" and "1" are true); null when there is none or it is empty. */
  public Bool getBoolean(String name) {
    String text = getString(name);
    if (text == null || text.trim().isEmpty()) {
      return null;
    }
    text = text.trim();
    return Bool.valueOf("true".equalsIgnoreCase(text) || "Y".equalsIgnoreCase(text) || "1".equals(text));
  }

  /** Sets the element at the path to the value's XML form (plain digits for numbers). */
  public void set(String name, Object value) {
    getFieldAndMDForPath(name).getElement().setText(xmlText(value));
  }

  /** The XML form of a field value: a lookup's code, an id's key value, an entity's key, seconds of an interval. */
  static String xmlText(Object value) {
    if (value == null) {
      return "";
    }
    if (value instanceof java.math.BigDecimal) {
      return ((java.math.BigDecimal) value).toPlainString();
    }
    if (value instanceof Lookup) {
      return ((Lookup) value).value();
    }
    if (value instanceof ExtendedLookupValue_Id) {
      return xmlText(((ExtendedLookupValue_Id) value).getValue());
    }
    if (value instanceof TimeInterval) {
      return ((TimeInterval) value).toSecondsString();
    }
    if (value instanceof com.norritec.base.api.BusinessEntity) {
      return xmlText(((com.norritec.base.api.BusinessEntity) value).getId());
    }
    return value.toString();
  }

  public COTSInstanceNode getGroup(String name) {
    return new COTSInstanceNode(child(name));
  }

  public COTSInstanceList getList(String name) {
    return new COTSInstanceList(element, name);
  }

  @SuppressWarnings("rawtypes")
  public COTSFieldDataAndMD getFieldAndMDForPath(String path) {
    Element target = element;
    for (String step : path.split("/")) {
      if (!step.isEmpty()) {
        Element next = target.element(step);
        target = next == null ? target.addElement(step) : next;
      }
    }
    return new COTSFieldDataAndMD<Object>(target);
  }

  private Element child(String name) {
    Element child = element.element(name);
    return child == null ? element.addElement(name) : child;
  }

  /** The element at a '/'-separated path below this node, or null. */
  Element find(String path) {
    Element target = element;
    for (String step : path.split("/")) {
      if (!step.isEmpty()) {
        target = target.element(step);
        if (target == null) {
          return null;
        }
      }
    }
    return target;
  }

  /** The trimmed text at the path; null when there is none or it is empty. */
  private String text(String path) {
    Element target = find(path);
    String text = target == null ? null : target.getTextTrim();
    return text == null || text.isEmpty() ? null : text;
  }

  public COTSInstanceNode getGroupFromPath(String path) {
    return new COTSInstanceNode(getFieldAndMDForPath(path).getElement());
  }

  public String getXMLString(String path) {
    Element target = find(path);
    return target == null ? null : target.getText();
  }

  public void setXMLString(String path, String value) {
    getFieldAndMDForPath(path).setXMLValue(value);
  }

  public void setExtendedLookupValue(String path, String value) {
    setXMLString(path, value);
  }

  public com.ibm.icu.math.BigDecimal getNumber(String path) {
    String text = text(path);
    return text == null ? null : new com.ibm.icu.math.BigDecimal(text);
  }

  public DateTime getDateTime(String path) {
    String text = text(path);
    return text == null ? null : DateTime.fromIso(text);
  }

  public Date getDate(String path) {
    String text = text(path);
    return text == null ? null : Date.fromIso(text);
  }

  public Time getTime(String path) {
    String text = text(path);
    return text == null ? null : Time.fromIso(text);
  }

  /** A time interval is held as its number of seconds. */
  public TimeInterval getTimeInterval(String path) {
    String text = text(path);
    return text == null ? null : TimeInterval.fromSecondsString(text);
  }

  /** Null for an empty field; the code's lookup is the one the schema gives the field. */
  @SuppressWarnings("unchecked")
  public <T extends Lookup> T getLookup(String path) {
    String text = text(path);
    if (text == null) {
      return null;
    }
    return (T) com.norritec.base.support.runtime.Instances.lookup(typed(), path, text);
  }

  /** Null for an empty field; the lookup's business object is the one the schema gives the field. */
  public ExtendedLookupValue_Id getExtendedLookupId(String path) {
    String text = text(path);
    if (text == null) {
      return null;
    }
    return com.norritec.base.support.runtime.Instances.extendedLookup(typed(), path, text);
  }

  /** The entity keyed by the field's value, through the entity's id class (its name + "_Id"). */
  @SuppressWarnings("unchecked")
  public <T> T getEntity(String path, Class<T> entityInterface) {
    String text = text(path);
    if (text == null) {
      return null;
    }
    try {
      Class<?> idClass = Class.forName(entityInterface.getName() + "_Id", true, entityInterface.getClassLoader());
      return (T) ((EntityId<?>) idClass.getConstructor(String.class).newInstance(text)).getEntity();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No single-column id for " + entityInterface.getName(), e);
    }
  }

  @SuppressWarnings("rawtypes")
  public COTSFieldDataAndMD getFieldAndMD(String path) {
    return getFieldAndMDForPath(path);
  }

  /** The raw node at the path; made when the instance's schema declares it and it is not there yet, else null. */
  public Element getSingleRawElement(String path) {
    Element target = find(path);
    return target == null && com.norritec.base.support.runtime.Instances.declares(element, path)
        ? getFieldAndMDForPath(path).getElement() : target;
  }

  public List<Element> getRawElements(String path) {
    Element target = find(path);
    return target == null ? new ArrayList<Element>() : new ArrayList<Element>(target.elements());
  }

  /** The schema of the document this node belongs to. */
  public SchemaMD getSchemaMD() {
    return com.norritec.base.support.runtime.Instances.schemaMD(element);
  }

  /** Nodes read the document directly, so no reference is cached. */
  public void clearCachedDocumentReferences() {
  }
}
