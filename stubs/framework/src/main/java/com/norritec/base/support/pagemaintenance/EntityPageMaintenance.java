// Stand-in for the application framework's page maintenance of one entity type: only what this project calls.
package com.norritec.base.support.pagemaintenance;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.base.support.runtime.EntityMeta;
import com.norritec.base.support.runtime.PageStructure;
import com.norritec.shared.environ.DataElementDefinition;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A page maintenance whose root element is an entity of type {@code T}; the root hooks do nothing.
 * The page's fields are the entity's columns by name (its key, its properties, {@code VERSION}),
 * each list of the page is one of its child lists (or of a child's, at any depth), matched by name or else by
 * the columns the list's fields name. Reading fills the page from the stored entity; adding and
 * changing store the page's fields and list entries (an entry is changed when its key is stored,
 * else added), around the hooks; deleting deletes the entity with its children.
 */
public abstract class EntityPageMaintenance<T> extends AbstractPageMaintenance {

  protected void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
  }

  protected void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected T copyEntityRoot(T original, Map<String, Object> newIdFields, EntityId<? super T> newId,
      DataElementDefinition childDefinition) {
    throw new UnsupportedOperationException("EntityPageMaintenance.copyEntityRoot");
  }

  @Override
  protected DataElement read(PageHeader header) {
    EntityMeta meta = rootMeta();
    BusinessEntity<?> entity = stored(meta, header);
    DataElement page = new PageBody();
    populate(page, meta, entity, structure(), lists(meta));
    afterReadRoot(page, entity);
    return page;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected PageHeader add(DataElement item) {
    EntityMeta meta = rootMeta();
    DataTransferObject dto = getSession().createDTO(meta.type);
    dto.setId(idOf(meta, item::get));
    setValues(dto, meta, item);
    beforeAddRoot(item, dto);
    BusinessEntity<?> entity = (BusinessEntity<?>) dto.newEntity();
    saveLists(item, meta, entity, lists(meta));
    afterAddRoot(item, entity);
    PageHeader header = new PageHeader();
    ((EntityId<?>) entity.getId()).toMap().forEach(header::put);
    return header;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void change(DataElement item) {
    EntityMeta meta = rootMeta();
    BusinessEntity<?> entity = stored(meta, item);
    DataTransferObject dto = entity.getDTO();
    setValues(dto, meta, item);
    beforeChangeRoot(item, dto, entity);
    ((AbstractBusinessEntity) entity).setDTO(dto);
    saveLists(item, meta, entity, lists(meta));
    afterChangeRoot(item, entity);
  }

  @Override
  protected void delete(DataElement item) {
    EntityMeta meta = rootMeta();
    BusinessEntity<?> entity = stored(meta, item);
    aboutToDeleteRoot(item, entity);
    Map<String, Place> lists = lists(meta);
    for (Map.Entry<String, Place> l : lists.entrySet()) {
      if (l.getValue().owner == meta) {
        for (Object child : children(entity, l.getValue().child)) {
          DataElement element = new ListBody();
          populate(element, l.getValue().child.meta(), (BusinessEntity<?>) child, structure().list(l.getKey()), Map.of());
          aboutToDeleteElement(element, l.getKey(), (EntityId) ((BusinessEntity<?>) child).getId());
        }
      }
    }
    entity.delete();
  }

  // ---------------------------------------------------------------------------------------------

  /** Where a list of the page is held: a child list of the owning entity. */
  private static final class Place {
    final EntityMeta owner;
    final EntityMeta.Child child;

    Place(EntityMeta owner, EntityMeta.Child child) {
      this.owner = owner;
      this.child = child;
    }
  }

  private PageStructure structure() {
    return PageStructure.of(getClass());
  }

  /** The entity of the page: the type argument the generated class gives. */
  private EntityMeta rootMeta() {
    for (Class<?> k = getClass(); k != EntityPageMaintenance.class; k = k.getSuperclass()) {
      Type t = k.getGenericSuperclass();
      if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == EntityPageMaintenance.class) {
        Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
        EntityMeta meta = a instanceof Class ? EntityMeta.of((Class<?>) a) : null;
        if (meta != null) {
          return meta;
        }
      }
    }
    throw new IllegalStateException(getClass().getName() + " names no stored entity");
  }

  /** The place of each list of the page: the child list (of the entity or of one of its children) its name or fields fit best. */
  private Map<String, Place> lists(EntityMeta root) {
    PageStructure s = structure();
    Map<String, Place> places = new LinkedHashMap<>();
    for (String list : s.listNames()) {
      Place best = null;
      int bestScore = 0;
      int bestKeys = 0;
      List<Place> candidates = new ArrayList<>();
      descendants(root, candidates, new HashSet<>());
      for (Place p : candidates) {
        EntityMeta cm = p.child.meta();
        if (cm == null) {
          continue;
        }
        Set<String> columns = columns(cm);
        columns.removeAll(p.owner.keys.keySet());
        int score = 0;
        int keys = 0;
        for (String f : s.list(list).fieldNames()) {
          score += columns.contains(f) ? 1 : 0;
          keys += p.owner.keys.containsKey(f) ? 1 : 0;
        }
        if (list.replace("_", "").equalsIgnoreCase(p.child.name)) {
          score += 1000;
        }
        // of two child lists that fit alike, the one whose owner's key the list's fields carry (a list nested under a child)
        if (score > bestScore || (best != null && score == bestScore && keys > bestKeys)) {
          best = p;
          bestScore = score;
          bestKeys = keys;
        }
      }
      if (best != null) {
        places.put(list, best);
      }
    }
    return places;
  }

  /** The child lists of the entity and of its children, at any depth. */
  private static void descendants(EntityMeta owner, List<Place> places, Set<EntityMeta> seen) {
    if (!seen.add(owner)) {
      return;
    }
    for (EntityMeta.Child c : owner.children.values()) {
      places.add(new Place(owner, c));
      if (c.meta() != null) {
        descendants(c.meta(), places, seen);
      }
    }
  }

  private static Set<String> columns(EntityMeta meta) {
    Set<String> columns = new HashSet<>(meta.keys.keySet());
    meta.props.values().forEach(p -> columns.addAll(p.columns));
    return columns;
  }

  /** The stored entity whose key the element's fields hold; a missing one is an error. */
  private BusinessEntity<?> stored(EntityMeta meta, DataElement element) {
    Id id = idOf(meta, element::get);
    if (id == null) {
      addError(StandardMessages.fieldMissing(meta.keyColumns().get(0)));
    }
    Object entity = ((EntityId<?>) id).getEntity();
    if (entity == null) {
      addError(StandardMessages.recordNotFoundError((EntityId) id));
    }
    return (BusinessEntity<?>) entity;
  }

  /** The id the key columns' values make; null when they are all blank. */
  private static Id idOf(EntityMeta meta, Function<String, Object> value) {
    List<String> keys = meta.keyColumns();
    try {
      if (SingleFieldId.class.isAssignableFrom(meta.idClass)) {
        String key = PageStructure.text(value.apply(keys.get(0)));
        return key.trim().isEmpty() ? null : (Id) meta.idClass.getConstructor(String.class).newInstance(key);
      }
      Map<String, Object> parts = new LinkedHashMap<>();
      boolean blank = true;
      for (String k : keys) {
        Object v = PageStructure.convert(value.apply(k), meta.keys.get(k));
        blank &= v == null || v.toString().trim().isEmpty();
        parts.put(k, v);
      }
      return blank ? null : (Id) meta.idClass.getConstructor(Map.class).newInstance(parts);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no id of " + meta.name, e);
    }
  }

  /** Fills the element from the entity: its key, its properties' columns and version, then the lists held under it. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void populate(DataElement element, EntityMeta meta, BusinessEntity<?> entity, PageStructure s,
      Map<String, Place> lists) {
    Map<String, Object> values = new LinkedHashMap<>(((EntityId<?>) entity.getId()).toMap());
    DataTransferObject<?> dto = entity.getDTO();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        continue;
      }
      Object v = get(dto, p.name);
      if (p.refType == null) {
        values.put(p.column(), v);
      } else {
        List<Object> parts = v instanceof EntityId ? new ArrayList<>(((EntityId<?>) v).toMap().values()) : List.of();
        for (int i = 0; i < p.columns.size(); i++) {
          values.put(p.columns.get(i), i < parts.size() ? parts.get(i) : null);
        }
      }
    }
    values.put("VERSION", BigInteger.valueOf(dto.getVersion()));
    for (Map.Entry<String, Object> v : values.entrySet()) {
      if (s.fieldNames().isEmpty() || s.hasField(v.getKey())) {
        Class<?> type = s.fieldType(v.getKey());
        Object value = v.getValue();
        element.put(v.getKey(), type != null ? PageStructure.convert(value, type)
            : value instanceof SingleFieldId || value instanceof org.w3c.dom.Node ? PageStructure.text(value) : value);
      }
    }
    for (Map.Entry<String, Place> l : lists.entrySet()) {
      if (l.getValue().owner != meta) {
        continue;
      }
      String name = l.getKey();
      ItemList list = element.newList(name);
      Iterable<?> children = children(entity, l.getValue().child);
      for (Object child : children) {
        DataElement e = list.newDataElement();
        populate(e, l.getValue().child.meta(), (BusinessEntity<?>) child, structure().list(name), lists);
        afterPopulateElement(e, name, (BusinessEntity) child);
      }
      afterPopulateList(name, list, children instanceof SimpleEntityList ? (SimpleEntityList) children : null, entity);
    }
  }

  /** Stores the entries of the page's lists held under the entity: a stored key is changed, another added. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void saveLists(DataElement element, EntityMeta meta, BusinessEntity<?> entity, Map<String, Place> lists) {
    for (Map.Entry<String, Place> l : lists.entrySet()) {
      String name = l.getKey();
      ItemList<DataElement> entries = (ItemList<DataElement>) element.getLists().get(name);
      if (l.getValue().owner != meta || entries == null) {
        continue;
      }
      EntityMeta childMeta = l.getValue().child.meta();
      Iterable<?> children = children(entity, l.getValue().child);
      Map<String, Object> parentKey = ((EntityId<?>) entity.getId()).toMap();
      for (DataElement entry : entries) {
        Id id = idOf(childMeta, k -> {
          Object v = entry.get(k);
          return v == null || v.toString().trim().isEmpty() ? parentKey.get(k) : v;
        });
        Object stored = id instanceof EntityId && !(entry instanceof ListBody && "add".equals(((ListBody) entry).getActionFlag()))
            ? ((EntityId<?>) id).getEntity() : null;
        BusinessEntity<?> child;
        if (stored != null) {
          child = (BusinessEntity<?>) stored;
          DataTransferObject dto = child.getDTO();
          setValues(dto, childMeta, entry);
          beforeChangeElement(entry, name, dto, child);
          ((AbstractBusinessEntity) child).setDTO(dto);
          afterChangeElement(entry, name, child);
        } else {
          DataTransferObject dto = getSession().createDTO(childMeta.type);
          dto.setId(id);
          setValues(dto, childMeta, entry);
          beforeAddElement(entry, name, dto);
          child = (BusinessEntity<?>) (children instanceof SimpleEntityList ? ((SimpleEntityList) children).add(dto) : dto.newEntity());
          afterAddElement(entry, name, child);
        }
        saveLists(entry, childMeta, child, lists);
      }
      afterSaveList(name, entries, children instanceof SimpleEntityList ? (SimpleEntityList) children : null, entity);
    }
  }

  /** The entity's child list of that child (its generated list where it has one). */
  private static Iterable<?> children(BusinessEntity<?> entity, EntityMeta.Child child) {
    String getter = "get" + Character.toUpperCase(child.name.charAt(0)) + child.name.substring(1);
    try {
      Object list = entity.getClass().getMethod(getter).invoke(entity);
      if (list instanceof Iterable) {
        return (Iterable<?>) list;
      }
    } catch (NoSuchMethodException e) {
      // no getter: read the children
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return com.norritec.base.support.runtime.Persister.children(child, entity.getId());
  }

  /** Sets the DTO's properties whose columns the element holds, as the properties' types. */
  private static void setValues(DataTransferObject<?> dto, EntityMeta meta, DataElement element) {
    Map<String, Object> fields = element.getFields();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        continue;
      }
      if (p.refType == null) {
        if (fields.containsKey(p.column())) {
          set(dto, p.name, PageStructure.convert(fields.get(p.column()), p.type));
        }
      } else if (p.columns.stream().anyMatch(fields::containsKey)) {
        EntityMeta target = EntityMeta.of(p.refType);
        Id ref;
        if (target != null) {
          Map<String, Object> byKey = new LinkedHashMap<>();
          List<String> keys = target.keyColumns();
          for (int i = 0; i < keys.size() && i < p.columns.size(); i++) {
            byKey.put(keys.get(i), fields.get(p.columns.get(i)));
          }
          ref = idOf(target, byKey::get);
        } else {
          String key = PageStructure.text(fields.get(p.column()));
          ref = key.trim().isEmpty() ? null : (Id) PageStructure.convert(key, p.type);
        }
        set(dto, p.name, ref);
      }
    }
  }

  private static Object get(Object bean, String property) {
    String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (String prefix : new String[] {"get", "is"}) {
      try {
        return bean.getClass().getMethod(prefix + cap).invoke(bean);
      } catch (NoSuchMethodException e) {
        // the other form
      } catch (InvocationTargetException e) {
        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  private static void set(Object bean, String property, Object value) {
    String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Method m : bean.getClass().getMethods()) {
      Class<?> type = m.getParameterCount() == 1 ? m.getParameterTypes()[0] : null;
      if (m.getName().equals(name) && type != null && (value == null ? !type.isPrimitive() : type.isInstance(value))) {
        try {
          m.invoke(bean, value);
          return;
        } catch (InvocationTargetException e) {
          throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
