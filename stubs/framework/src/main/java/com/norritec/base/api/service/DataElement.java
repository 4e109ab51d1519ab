// Stand-in for the application framework's element of service data (values by field, child lists by name): only what this project calls.
package com.norritec.base.api.service;

import com.norritec.base.api.BusinessEntity;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.ServiceField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.runtime.PageStructure;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.environ.ServiceListConstant;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/**
 * Holds the values of one element of a service's data by field name, and its child lists by list
 * name. A field that was never put reads as null.
 */
public class DataElement {

  private final Map<String, Object> values = new LinkedHashMap<>();

  private final Map<String, ItemList<? extends DataElement>> lists = new LinkedHashMap<>();

  public DataElement() {
  }

  // ---- values by field ----

  /** The field's value; one held as text (as a script gives it) is read as the field's type. */
  @SuppressWarnings("unchecked")
  public <T> T get(ServiceField<T> field) {
    Object value = values.get(field.getName());
    if (value == null && field instanceof BooleanField) {
      return (T) Bool.FALSE;
    }
    if (value instanceof Boolean && field instanceof BooleanField) {
      return (T) Bool.valueOf((Boolean) value);
    }
    if (value instanceof String && field instanceof com.norritec.base.support.service.constants.LookupField) {
      Class<? extends com.norritec.base.api.datatypes.Lookup> type = com.norritec.base.api.datatypes.LookupHelper.lookupTypeOfField(field.getName());
      return (T) (type == null || ((String) value).trim().isEmpty() ? value : com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(type, (String) value));
    }
    return (T) (value instanceof String ? PageStructure.convert(value, PageStructure.valueType(field.getClass())) : value);
  }

  public Object get(String fieldName) {
    return values.get(fieldName);
  }

  public void put(String fieldName, Object value) {
    values.put(fieldName, value);
  }

  /** Puts the value under the field's name, in the field's own type where the value converts plainly to it. */
  public void put(ServiceField<?> field, Object value) {
    values.put(field.getName(), convert(field, value));
  }

  public void putString(String fieldName, String value) {
    values.put(fieldName, value);
  }

  public void putLookup(String fieldName, Lookup value) {
    values.put(fieldName, value);
  }

  public String getString(ServiceField<?> field) {
    return getString(field.getName());
  }

  public String getString(String fieldName) {
    Object value = values.get(fieldName);
    if (value instanceof Lookup) {
      return ((Lookup) value).value();
    }
    return value == null ? null : value.toString();
  }

  public BigInteger getBigInteger(ServiceField<?> field) {
    return getBigInteger(field.getName());
  }

  public BigInteger getBigInteger(String fieldName) {
    Object value = values.get(fieldName);
    if (value == null || value instanceof BigInteger) {
      return (BigInteger) value;
    }
    String text = value.toString().trim();
    return text.isEmpty() ? null : new BigInteger(text);
  }

  public com.ibm.icu.math.BigDecimal getBigDecimal(ServiceField<?> field) {
    return getBigDecimal(field.getName());
  }

  public com.ibm.icu.math.BigDecimal getBigDecimal(String fieldName) {
    Object value = values.get(fieldName);
    if (value == null || value instanceof com.ibm.icu.math.BigDecimal) {
      return (com.ibm.icu.math.BigDecimal) value;
    }
    String text = value.toString().trim();
    return text.isEmpty() ? null : new com.ibm.icu.math.BigDecimal(text);
  }

  /** True only when the field holds true; an empty field reads as false. */
  public boolean getBoolean(ServiceField<?> field) {
    return getBoolean(field.getName());
  }

  public boolean getBoolean(String fieldName) {
    Object value = values.get(fieldName);
    if (value instanceof Bool) {
      return ((Bool) value).isTrue();
    }
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    return value != null && "true".equalsIgnoreCase(value.toString().trim());
  }

  public Lookup getLookup(String fieldName) {
    return (Lookup) values.get(fieldName);
  }

  /** The XML text the field holds, parsed; null when the field is empty. */
  public Document getDocument(ServiceField<?> field) {
    Object value = values.get(field.getName());
    if (value == null || value instanceof Document) {
      return (Document) value;
    }
    String text = value.toString();
    if (text.trim().isEmpty()) {
      return null;
    }
    try {
      return DocumentHelper.parseText(text);
    } catch (DocumentException e) {
      throw new IllegalArgumentException("Field " + field.getName() + " does not hold XML", e);
    }
  }

  public Document getRequiredDocument(ServiceField<?> field) {
    Document document = getDocument(field);
    if (document == null) {
      throw fieldMissing(field.getName());
    }
    return document;
  }

  /** The value of the field; a missing or blank value is an error. */
  public <T> T getRequired(ServiceField<T> field) {
    T value = get(field);
    if (value == null || value.toString().trim().isEmpty()) {
      throw fieldMissing(field.getName());
    }
    return value;
  }

  /** The id of an entity of {@code entityType} whose key the field holds: an instance of {@code entityType}'s {@code _Id} class. */
  @SuppressWarnings("unchecked")
  public <I extends Id> I getId(ServiceField<?> field, Class<?> entityType) {
    String key = getString(field);
    if (key == null || key.trim().isEmpty()) {
      return null;
    }
    try {
      return (I) Class.forName(entityType.getName() + "_Id").getConstructor(String.class).newInstance(key);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No id of " + entityType.getName() + " from a string", e);
    }
  }

  public <I extends Id> I getRequiredId(ServiceField<?> field, Class<?> entityType) {
    I id = getId(field, entityType);
    if (id == null) {
      throw fieldMissing(field.getName());
    }
    return id;
  }

  public <E extends BusinessEntity> E getEntity(ServiceField<?> field, Class<E> entityType) {
    EntityId<E> id = getId(field, entityType);
    return id == null ? null : id.getEntity();
  }

  public <E extends BusinessEntity> E getRequiredEntity(ServiceField<?> field, Class<E> entityType) {
    EntityId<E> id = getRequiredId(field, entityType);
    return id.getEntity();
  }

  // ---- child lists ----

  /**
   * The child list of that name; an empty one is made and kept when there is none yet. The list is
   * given raw so that callers may view it with the element type they expect (DataElement, ListBody).
   */
  @SuppressWarnings("rawtypes")
  public ItemList getList(String listName) {
    return lists.computeIfAbsent(listName, ItemList::new);
  }

  @SuppressWarnings("rawtypes")
  public ItemList getList(ServiceListConstant listName) {
    return getList(listName.getName());
  }

  /** A new, empty child list of that name, in place of any list held under it. */
  @SuppressWarnings("rawtypes")
  public ItemList newList(String listName) {
    ItemList<DataElement> list = new ItemList<>(listName);
    lists.put(listName, list);
    return list;
  }

  @SuppressWarnings("rawtypes")
  public ItemList newList(ServiceListConstant listName) {
    return newList(listName.getName());
  }

  public void addList(ItemList<? extends DataElement> list) {
    setList(list);
  }

  public void setList(ItemList<? extends DataElement> list) {
    lists.put(list.getName(), list);
  }

  /** The fields held, by name, in the order they were put. */
  public Map<String, Object> getFields() {
    return java.util.Collections.unmodifiableMap(values);
  }

  /** The child lists held, by name. */
  public Map<String, ItemList<? extends DataElement>> getLists() {
    return java.util.Collections.unmodifiableMap(lists);
  }

  private static Object convert(ServiceField<?> field, Object value) {
    if (value instanceof Document) {
      return ((Document) value).asXML();
    }
    if (field instanceof BigIntegerField && value instanceof Number && !(value instanceof BigInteger)) {
      return BigInteger.valueOf(((Number) value).longValue());
    }
    if (field instanceof BigDecimalField && value instanceof java.math.BigDecimal) {
      return new com.ibm.icu.math.BigDecimal((java.math.BigDecimal) value);
    }
    if (field instanceof BigDecimalField && value instanceof Number && !(value instanceof com.ibm.icu.math.BigDecimal)) {
      return new com.ibm.icu.math.BigDecimal(value.toString());
    }
    if (field instanceof BooleanField && value instanceof Boolean) {
      return Bool.valueOf((Boolean) value);
    }
    if (field instanceof DateTimeField && value instanceof String) {
      return ((String) value).trim().isEmpty() ? null : DateTime.fromIso((String) value);
    }
    if (field instanceof DateField && value instanceof String) {
      return ((String) value).trim().isEmpty() ? null : Date.fromIso((String) value);
    }
    if (field instanceof StringField && value instanceof StringId) {
      return ((StringId<?>) value).getIdValue();
    }
    if (field instanceof StringField && value instanceof Id) {
      return value.toString();
    }
    return value;
  }

  private static ApplicationError fieldMissing(String fieldName) {
    return new ApplicationError(StandardMessages.fieldMissing(fieldName));
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + values + (lists.isEmpty() ? "" : " lists " + lists);
  }
}
