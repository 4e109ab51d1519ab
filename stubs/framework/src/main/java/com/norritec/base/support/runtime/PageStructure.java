// Stand-in for the application framework's definition of a page service's data: read from the service's generated STRUCTURE.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.support.service.constants.ServiceField;
import com.norritec.shared.environ.ServiceListConstant;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.dom4j.Element;
import org.xml.sax.InputSource;

/**
 * The fields of a page (header and root fields by name, with the type each holds) and its lists
 * (by list name, each with the fields of its elements), as the service's generated {@code STRUCTURE}
 * declares them. A page is written as XML by name: a field is an element holding its text, a list
 * element one element per entry (its {@code action} attribute the entry's action flag).
 */
public final class PageStructure {

  private static final Map<Class<?>, PageStructure> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

  /** The type of value each field holds; null where its declaration does not give it. */
  private final Map<String, Class<?>> fields = new LinkedHashMap<>();
  private final Map<String, PageStructure> lists = new LinkedHashMap<>();

  private PageStructure() {
  }

  /** The structure of the service class (empty when it declares none). */
  public static PageStructure of(Class<?> service) {
    return service == null ? new PageStructure() : CACHE.computeIfAbsent(service, PageStructure::read);
  }

  private static PageStructure read(Class<?> service) {
    PageStructure s = new PageStructure();
    for (Class<?> k = service; k != null && k != Object.class; k = k.getSuperclass()) {
      for (Class<?> member : k.getDeclaredClasses()) {
        if (member.getSimpleName().equals("STRUCTURE")) {
          s.add(member);
          for (Class<?> part : member.getDeclaredClasses()) {
            if (part.getSimpleName().startsWith("list_")) {
              PageStructure list = new PageStructure();
              list.add(part);
              String name = part.getSimpleName().substring("list_".length());
              for (Field f : part.getDeclaredFields()) {
                if (f.getType() == ServiceListConstant.class) {
                  name = ((ServiceListConstant) value(f)).getName();
                }
              }
              s.lists.put(name, list);
            } else {
              s.add(part);
            }
          }
          // The STRUCTURE declares every list of the page, those nested in another list's entries too.
          for (PageStructure list : s.lists.values()) {
            list.lists.putAll(s.lists);
          }
          return s;
        }
      }
    }
    return s;
  }

  /** The structure a page's values show: each field typed as the value it holds, each list as its entries. */
  public static PageStructure like(DataElement page) {
    PageStructure s = new PageStructure();
    s.take(page);
    return s;
  }

  private void take(DataElement page) {
    page.getFields().forEach((name, value) -> fields.putIfAbsent(name, value == null ? null : typeOf(value)));
    for (ItemList<? extends DataElement> list : page.getLists().values()) {
      PageStructure entries = lists.computeIfAbsent(list.getName(), n -> new PageStructure());
      list.forEach(entries::take);
    }
  }

  private static Class<?> typeOf(Object value) {
    if (value instanceof Lookup) {
      for (Class<?> i : value.getClass().getInterfaces()) {
        if (Lookup.class.isAssignableFrom(i) && i != Lookup.class) {
          return i;
        }
      }
      return null;
    }
    return value.getClass();
  }

  private void add(Class<?> holder) {
    for (Field f : holder.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) && ServiceField.class.isAssignableFrom(f.getType())) {
        fields.putIfAbsent(((ServiceField<?>) value(f)).getName(), valueType(f));
      }
    }
  }

  private static Object value(Field f) {
    try {
      f.setAccessible(true);
      return f.get(null);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The value type of a field constant: its class's type argument, or for a lookup field the lookup its declaration names. */
  private static Class<?> valueType(Field f) {
    if (f.getGenericType() instanceof ParameterizedType) {
      for (Type a : ((ParameterizedType) f.getGenericType()).getActualTypeArguments()) {
        if (a instanceof Class && Lookup.class.isAssignableFrom((Class<?>) a)) {
          return (Class<?>) a;
        }
      }
    }
    return valueType(f.getType());
  }

  /** The type of value a field class holds: its type argument to {@link ServiceField}; null when that is not a class. */
  public static Class<?> valueType(Class<?> fieldClass) {
    for (Class<?> k = fieldClass; k != null && k != ServiceField.class; k = k.getSuperclass()) {
      Type t = k.getGenericSuperclass();
      if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ServiceField.class) {
        Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
        return a instanceof Class ? (Class<?>) a : null;
      }
    }
    return null;
  }

  public boolean hasField(String name) {
    return fields.containsKey(name);
  }

  /** The type the field holds; null when unknown. */
  public Class<?> fieldType(String name) {
    return fields.get(name);
  }

  /** The names of the lists. */
  public java.util.Set<String> listNames() {
    return lists.keySet();
  }

  /** The structure of a list's elements (empty when the list is not declared). */
  public PageStructure list(String name) {
    PageStructure s = lists.get(name);
    return s == null ? new PageStructure() : s;
  }

  /** The names of the fields. */
  public java.util.Set<String> fieldNames() {
    return fields.keySet();
  }

  // ---------------------------------------------------------------------------------------------
  // XML

  /** Puts the fields and lists the element's children hold into the page, typed as declared. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void fill(DataElement page, Element from) {
    for (Object o : from.elements()) {
      Element e = (Element) o;
      String name = e.getName();
      if (e.elements().isEmpty() || hasField(name) && !lists.containsKey(name)) {
        String text = e.elements().isEmpty() ? e.getText() : innerXml(e);
        page.put(name, convert(text, fieldType(name)));
      } else {
        ItemList list = page.getList(name);
        DataElement entry = list.newDataElement();
        if ("add".equals(e.attributeValue("action")) && entry instanceof ListBody) {
          ((ListBody) entry).prepareToAdd();
        }
        list(name).fill(entry, e);
      }
    }
  }

  /** Writes the page's fields and lists as children of the element. */
  public static void write(DataElement page, Element to) {
    for (Map.Entry<String, Object> f : page.getFields().entrySet()) {
      to.addElement(f.getKey()).setText(text(f.getValue()));
    }
    for (ItemList<? extends DataElement> list : page.getLists().values()) {
      for (DataElement entry : list) {
        write(entry, to.addElement(list.getName()));
      }
    }
  }

  private static String innerXml(Element e) {
    StringBuilder sb = new StringBuilder();
    for (Object c : e.content()) {
      sb.append(((org.dom4j.Node) c).asXML());
    }
    return sb.toString();
  }

  /** The XML text of a value: a lookup's code, an id's key, a length of time in seconds. */
  public static String text(Object value) {
    if (value == null) {
      return "";
    }
    if (value instanceof Lookup) {
      return ((Lookup) value).value();
    }
    if (value instanceof TimeInterval) {
      return ((TimeInterval) value).toSecondsString();
    }
    if (value instanceof SingleFieldId) {
      Object key = ((SingleFieldId<?>) value).toMap().values().iterator().next();
      return key == null ? "" : text(key);
    }
    if (value instanceof org.w3c.dom.Node) {
      return xml((org.w3c.dom.Node) value);
    }
    if (value instanceof com.norritec.base.api.BusinessEntity) {
      return text(((com.norritec.base.api.BusinessEntity<?>) value).getId());
    }
    return value.toString();
  }

  /** The value as the type: text read as the type writes it, other values converted as the store converts them. */
  public static Object convert(Object value, Class<?> type) {
    if (value == null || type == null || type.isInstance(value)) {
      return value;
    }
    if (value instanceof String) {
      String t = ((String) value).trim();
      if (t.isEmpty()) {
        // a lookup given without a code is its lookup's blank value
        return com.norritec.base.api.datatypes.Lookup.class.isAssignableFrom(type) && type != com.norritec.base.api.datatypes.Lookup.class
            ? com.norritec.base.api.datatypes.LookupHelper.getLookupInstance((Class) type, "") : null;
      }
      if (type == Date.class) {
        return Date.fromIso(t.length() > 10 ? t.substring(0, 10) : t);
      }
      if (type == DateTime.class) {
        return DateTime.fromIso(t);
      }
      if (type == Time.class) {
        return Time.fromIso(t);
      }
      if (type == TimeInterval.class) {
        return TimeInterval.fromSeconds(new java.math.BigDecimal(t).longValue());
      }
      if (type == org.w3c.dom.Document.class) {
        return parse(t);
      }
    }
    if (type == String.class) {
      return text(value);
    }
    if (value instanceof org.w3c.dom.Node) {
      return convert(text(value), type);
    }
    if (value instanceof Id && !(value instanceof SingleFieldId)) {
      return value;
    }
    return SqlValues.fromSql(SqlValues.toSql(value), type);
  }

  private static org.w3c.dom.Document parse(String xml) {
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    } catch (Exception e) {
      throw new IllegalArgumentException("not XML: " + xml, e);
    }
  }

  private static String xml(org.w3c.dom.Node node) {
    try {
      StringWriter out = new StringWriter();
      javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
    } catch (javax.xml.transform.TransformerException e) {
      throw new IllegalStateException(e);
    }
  }
}
