// Stand-in for the application framework's entity registry: where each entity is stored, read from its metadata.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.SinglePropertyValue;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where one entity is stored: its table, key columns and the columns of its properties. The
 * application's entities are read from their generated {@code EntityProperties} (the reference
 * columns from their referenced keys, or from {@code reference-columns.properties} where the
 * application's SQL names them otherwise); the framework's own entities from the comments of
 * {@code schema.sql} ({@code -- entity <interface>} before a table, {@code -- <property>} after a
 * column, {@code -- <children>: <table>} for a child list).
 */
public final class EntityMeta {

  /** The application packages searched for entities. */
  static final String APPLICATION_ROOT = "com/norritec/d1/";

  private static Registry registry;

  public final Class<?> type;
  public final String name;
  public final String table;
  public final Class<?> idClass;
  /** The generated persistent class; null for a framework entity, which is read as a proxy. */
  public final Class<?> perClass;
  public final Class<?> dtoClass;
  /** Key columns in key order, with the type each holds. */
  public final Map<String, Class<?>> keys = new LinkedHashMap<>();
  public final Map<String, Prop> props = new LinkedHashMap<>();
  public final Map<String, Child> children = new LinkedHashMap<>();
  /** The language table and its columns by property, for language-dependent properties. */
  String languageTable;
  /** The key column of a framework entity with a single key ("-- id"). */
  private String idColumn;
  private boolean resolved;
  private PropertyHolder<?> holder;

  private EntityMeta(Class<?> type, String table, PropertyHolder<?> holder) {
    this.type = type;
    this.name = type.getSimpleName();
    this.table = table;
    this.holder = holder;
    this.idClass = load(type.getName() + "_Id", type.getClassLoader());
    Class<?> per = load(type.getName() + "_Per", type.getClassLoader());
    this.perClass = per != null && !Modifier.isAbstract(per.getModifiers()) ? per : null;
    this.dtoClass = load(type.getName() + "_DTO", type.getClassLoader());
  }

  /** One stored property: a value, or a reference to another entity (its key columns). */
  public static final class Prop {
    public final String name;
    public final String table;
    public final List<String> columns;
    /** The value's type; for a reference, the referenced id class. */
    public final Class<?> type;
    /** The referenced entity; null for a value. */
    public final Class<?> refType;
    public final boolean inKey;

    Prop(String name, String table, List<String> columns, Class<?> type, Class<?> refType, boolean inKey) {
      this.name = name;
      this.table = table;
      this.columns = columns;
      this.type = type;
      this.refType = refType;
      this.inKey = inKey;
    }

    public String column() {
      return columns.get(0);
    }

    @Override
    public String toString() {
      return name + columns;
    }
  }

  /** A child list: its table and its entity, whose key starts with this entity's key. */
  public static final class Child {
    public final String name;
    public final String table;
    public final Class<?> type;

    Child(String name, String table, Class<?> type) {
      this.name = name;
      this.table = table;
      this.type = type;
    }

    public EntityMeta meta() {
      return EntityMeta.of(type);
    }
  }

  // ---------------------------------------------------------------------------------------------

  /** The entity of the interface (or of a class implementing it); null when none is known. */
  public static EntityMeta of(Class<?> type) {
    Registry r = registry();
    EntityMeta meta = r.byType.get(type);
    if (meta == null && type != null) {
      for (Class<?> i : interfaces(type)) {
        meta = r.byType.get(i);
        if (meta != null) {
          r.byType.put(type, meta);
          break;
        }
      }
    }
    if (meta != null) {
      meta.resolve();
    }
    return meta;
  }

  /** The entity of the id class. */
  public static EntityMeta ofId(Id id) {
    return id instanceof EntityId ? of(((EntityId<?>) id).getEntityInterface()) : null;
  }

  /** The entity a query names: its interface's simple name, or its entity name. */
  public static EntityMeta named(String name) {
    EntityMeta meta = registry().byName.get(name);
    if (meta == null) {
      meta = registry().byName.get(Character.toUpperCase(name.charAt(0)) + name.substring(1));
    }
    if (meta != null) {
      meta.resolve();
    }
    return meta;
  }

  /** The entity stored in the table. */
  public static EntityMeta ofTable(String table) {
    EntityMeta meta = registry().byTable.get(table.trim().toUpperCase());
    if (meta != null) {
      meta.resolve();
    }
    return meta;
  }

  /** Every known entity. */
  public static Collection<EntityMeta> all() {
    List<EntityMeta> all = new ArrayList<>(registry().all);
    all.forEach(EntityMeta::resolve);
    return all;
  }

  /** The entity's generated property metadata; null for a framework entity. */
  public PropertyHolder<?> holder() {
    return holder;
  }

  public boolean isFramework() {
    return perClass == null;
  }

  public Prop prop(String name) {
    return props.get(name);
  }

  /** The property or key part a path names: as given, or with "Id" added or taken off. */
  public Prop findProp(String name) {
    Prop p = props.get(name);
    if (p == null) {
      p = props.get(name + "Id");
    }
    if (p == null && name.endsWith("Id")) {
      p = props.get(name.substring(0, name.length() - 2));
    }
    return p;
  }

  /** The key part of that name (e.g. {@code measuringComponent} of {@code id.measuringComponent}). */
  public Prop keyPart(String name) {
    Prop p = findProp(name);
    return p != null && p.inKey ? p : null;
  }

  public List<String> keyColumns() {
    return new ArrayList<>(keys.keySet());
  }

  /** The type held by a column of the main table. */
  public Class<?> columnType(String column) {
    Class<?> t = keys.get(column);
    if (t != null) {
      return t;
    }
    for (Prop p : props.values()) {
      if (p.columns.size() == 1 && p.column().equals(column)) {
        return p.refType == null ? p.type : String.class;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return name + "(" + table + ")";
  }

  // ---------------------------------------------------------------------------------------------

  private synchronized void resolve() {
    if (resolved) {
      return;
    }
    resolved = true;
    Map<String, Object> nullKey = nullKey();
    if (holder != null) {
      resolveFromProperties(nullKey);
    }
    if (nullKey.isEmpty() && holder == null) {
      for (Prop p : props.values()) {
        if (p.inKey) {
          EntityMeta target = p.refType == null ? null : of(p.refType);
          List<Class<?>> types = target == null ? List.of() : new ArrayList<>(target.keys.values());
          for (int i = 0; i < p.columns.size(); i++) {
            keys.put(p.columns.get(i), p.refType == null ? p.type : i < types.size() ? types.get(i) : String.class);
          }
        }
      }
      if (keys.isEmpty() && idColumn != null) {
        keys.put(idColumn, String.class);
      }
      return;
    }
    for (Map.Entry<String, Object> e : nullKey.entrySet()) {
      Object v = e.getValue();
      Class<?> t = v instanceof Lookup ? lookupType((Lookup) v) : v == null || v instanceof String ? null : v.getClass();
      if (t == null) {
        t = keyTypeFromProps(e.getKey());
      }
      keys.put(e.getKey(), t == null ? String.class : t);
    }
  }

  private Class<?> keyTypeFromProps(String column) {
    for (Prop p : props.values()) {
      int i = p.inKey ? p.columns.indexOf(column) : -1;
      if (i >= 0 && p.refType == null) {
        return p.type;
      }
      EntityMeta target = i < 0 ? null : of(p.refType);
      if (target != null && target != this) {
        List<Class<?>> types = new ArrayList<>(target.keys.values());
        return i < types.size() ? types.get(i) : String.class;
      }
    }
    return null;
  }

  private static Class<?> lookupType(Lookup lookup) {
    for (Class<?> i : lookup.getClass().getInterfaces()) {
      if (Lookup.class.isAssignableFrom(i)) {
        return i;
      }
    }
    return Lookup.class;
  }

  /** The key columns and their blank values, from the id class's {@code NULL} (or a blank single key). */
  private Map<String, Object> nullKey() {
    if (holder == null && idClass != null && !SingleFieldId.class.isAssignableFrom(idClass)) {
      return new LinkedHashMap<>();
    }
    return nullKey(idClass);
  }

  private static Map<String, Object> nullKey(Class<?> idClass) {
    if (idClass == null) {
      return new LinkedHashMap<>();
    }
    try {
      Field f = idClass.getField("NULL");
      Object id = f.get(null);
      if (id instanceof EntityId) {
        return new LinkedHashMap<>(((EntityId<?>) id).toMap());
      }
    } catch (NoSuchFieldException e) {
      // a single key without NULL
    } catch (ReflectiveOperationException | RuntimeException e) {
      throw new IllegalStateException("no key of " + idClass.getName(), e);
    }
    if (SingleFieldId.class.isAssignableFrom(idClass)) {
      try {
        Object id = idClass.getConstructor(String.class).newInstance("");
        return new LinkedHashMap<>(((EntityId<?>) id).toMap());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no key of " + idClass.getName(), e);
      }
    }
    return new LinkedHashMap<>();
  }

  private void resolveFromProperties(Map<String, Object> nullKey) {
    Properties overrides = registry().referenceColumns;
    Property[] all;
    try {
      all = holder.getAllProperties();
    } catch (RuntimeException e) {
      return;
    }
    for (Property p : all) {
      if (p instanceof SinglePropertyValue) {
        SinglePropertyStaticMetadata md = ((SinglePropertyValue<?>) p).getMetadata();
        String t = md.getTableName();
        if (!t.equals(table)) {
          languageTable = t;
        }
        props.put(md.getPropertyName(), new Prop(md.getPropertyName(), t, List.of(md.getColumnName()),
            valueType(md.getPropertyName(), p), null, md.isInPrimaryKey()));
      } else if (p instanceof ManyToOnePropertyValue) {
        ManyToOnePropertyValue<?> r = (ManyToOnePropertyValue<?>) p;
        Class<?> ref = referencedEntity(r);
        String override = overrides.getProperty(table + "." + r.getPropertyName());
        List<String> cols;
        Class<?> refId = ref == null ? null : load(ref.getName() + "_Id", ref.getClassLoader());
        if (override != null) {
          cols = List.of(override.trim().split("\\s*,\\s*"));
        } else {
          EntityMeta target = ref == null ? null : registry().byType.get(ref);
          cols = new ArrayList<>((target != null ? target.nullKey() : nullKey(refId)).keySet());
        }
        props.put(r.getPropertyName(), new Prop(r.getPropertyName(), table, cols, refId, ref,
            r.isPKForeignKeyProperty()));
      } else if (p instanceof ChildCollectionProperty) {
        ChildCollectionProperty<?, ?> c = (ChildCollectionProperty<?, ?>) p;
        Class<?> childType = null;
        try {
          childType = enclosingEntity(c.getAbstractChildProperties().getClass());
        } catch (RuntimeException e) {
          // a child list whose entity is not given
        }
        if (childType != null) {
          children.put(c.getPropertyName(), new Child(c.getPropertyName(), c.getTableName().trim(), childType));
        }
      }
    }
  }

  /** The type of a plain property: its DTO getter's, else the property class's type argument. */
  private Class<?> valueType(String property, Property p) {
    if (dtoClass != null) {
      String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
      for (String prefix : new String[] {"get", "is", "fetch"}) {
        try {
          return dtoClass.getMethod(prefix + cap).getReturnType();
        } catch (NoSuchMethodException e) {
          // next form
        }
      }
    }
    Type t = p.getClass().getGenericSuperclass();
    if (t instanceof ParameterizedType) {
      Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
      if (a instanceof Class) {
        return (Class<?>) a;
      }
    }
    return Object.class;
  }

  /** The entity a reference property's class belongs to: the interface enclosing its EntityProperties. */
  private static Class<?> referencedEntity(ManyToOnePropertyValue<?> r) {
    return enclosingEntity(r.getClass());
  }

  private static Class<?> enclosingEntity(Class<?> c) {
    for (Class<?> k = c; k != null; k = k.getEnclosingClass()) {
      if (k.isInterface() && BusinessEntity.class.isAssignableFrom(k)) {
        return k;
      }
    }
    for (Class<?> k = c.getSuperclass(); k != null && k != Object.class; k = k.getSuperclass()) {
      Class<?> e = k.getEnclosingClass() == null ? null : enclosingEntity(k);
      if (e != null) {
        return e;
      }
    }
    return null;
  }

  private static List<Class<?>> interfaces(Class<?> c) {
    List<Class<?>> all = new ArrayList<>();
    for (Class<?> k = c; k != null; k = k.getSuperclass()) {
      for (Class<?> i : k.getInterfaces()) {
        all.add(i);
      }
    }
    return all;
  }

  static Class<?> load(String name, ClassLoader loader) {
    try {
      return Class.forName(name, false, loader);
    } catch (ClassNotFoundException | LinkageError e) {
      return null;
    }
  }

  // ---------------------------------------------------------------------------------------------

  static synchronized Registry registry() {
    if (registry == null) {
      registry = new Registry();
      registry.build();
    }
    return registry;
  }

  /** The framework's schema: the tables of its own entities and the other tables the application's SQL uses. */
  static String frameworkSchema() {
    return resource("schema.sql");
  }

  static String resource(String name) {
    try (InputStream in = EntityMeta.class.getResourceAsStream(name)) {
      return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalStateException("cannot read " + name, e);
    }
  }

  static final class Registry {
    final Map<Class<?>, EntityMeta> byType = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<String, EntityMeta> byName = new LinkedHashMap<>();
    final Map<String, EntityMeta> byTable = new LinkedHashMap<>();
    final List<EntityMeta> all = new ArrayList<>();
    final Properties referenceColumns = new Properties();

    void build() {
      try (InputStream in = EntityMeta.class.getResourceAsStream("reference-columns.properties")) {
        if (in != null) {
          referenceColumns.load(in);
        }
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      ClassLoader loader = loader();
      for (String className : applicationEntityProperties(loader)) {
        Class<?> holderClass = load(className, loader);
        Class<?> type = holderClass == null ? null : holderClass.getEnclosingClass();
        if (type == null || !type.isInterface() || !BusinessEntity.class.isAssignableFrom(type)) {
          continue;
        }
        try {
          PropertyHolder<?> holder = rootHolder(type, holderClass);
          String table = tableOf(holder);
          if (table != null) {
            add(new EntityMeta(type, table, holder));
          }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
          if (Boolean.getBoolean("norritec.store.trace")) {
            System.err.println("entity " + type.getName() + " not stored: " + e);
          }
        }
      }
      readFrameworkEntities(frameworkSchema(), loader);
    }

    void add(EntityMeta meta) {
      byType.put(meta.type, meta);
      byName.putIfAbsent(meta.name, meta);
      byTable.putIfAbsent(meta.table.toUpperCase(), meta);
      all.add(meta);
    }

    private static final Pattern ENTITY = Pattern.compile("--\\s*entity\\s+(\\S+)\\s*\\n\\s*CREATE TABLE\\s+(?:IF NOT EXISTS\\s+)?(\\w+)\\s*\\((.*?)\\n\\);",
        Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    private static final Pattern COLUMN = Pattern.compile("^\\s*(\\w+)\\s+[^\\n]*?--\\s*([\\w.]+)\\s*$", Pattern.MULTILINE);
    private static final Pattern CHILD = Pattern.compile("^\\s*--\\s*(\\w+)\\s*:\\s*(\\w+)\\s+(\\S+)\\s*$", Pattern.MULTILINE);
    private static final Pattern LANGUAGE = Pattern.compile("--\\s*language of\\s+(\\S+)\\s*\\n\\s*CREATE TABLE\\s+(?:IF NOT EXISTS\\s+)?(\\w+)\\s*\\((.*?)\\n\\);",
        Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    /** The framework entities of the schema's comments. */
    void readFrameworkEntities(String schema, ClassLoader loader) {
      Matcher m = ENTITY.matcher(schema);
      while (m.find()) {
        Class<?> type = load(m.group(1), loader);
        if (type == null) {
          throw new IllegalStateException("schema.sql names no entity " + m.group(1));
        }
        EntityMeta meta = new EntityMeta(type, m.group(2).toUpperCase(), null);
        Matcher c = COLUMN.matcher(m.group(3));
        while (c.find()) {
          String column = c.group(1).toUpperCase();
          String prop = c.group(2);
          boolean inKey = prop.equals("id") || prop.startsWith("id.");
          if (prop.equals("id")) {
            meta.idColumn = column;
            continue;
          }
          String name = inKey ? prop.substring(3) : prop;
          Class<?>[] t = frameworkPropertyType(inKey ? meta.idClass : type, name);
          if (!inKey && t[0] == String.class && meta.dtoClass != null) {
            t = frameworkPropertyType(meta.dtoClass, name);
          }
          Prop existing = meta.props.get(name);
          List<String> columns = new ArrayList<>(existing == null ? List.of() : existing.columns);
          columns.add(column);
          meta.props.put(name, new Prop(name, meta.table, columns, t[0], t[1], inKey));
        }
        Matcher ch = CHILD.matcher(m.group(3));
        while (ch.find()) {
          Class<?> childType = load(ch.group(3), loader);
          meta.children.put(ch.group(1), new Child(ch.group(1), ch.group(2).toUpperCase(), childType));
        }
        add(meta);
      }
      Matcher l = LANGUAGE.matcher(schema);
      while (l.find()) {
        EntityMeta meta = byType.get(load(l.group(1), loader));
        meta.languageTable = l.group(2).toUpperCase();
        Matcher c = COLUMN.matcher(l.group(3));
        while (c.find()) {
          meta.props.putIfAbsent(c.group(2), new Prop(c.group(2), meta.languageTable, List.of(c.group(1).toUpperCase()), String.class, null, false));
        }
      }
    }

    /** The value type and referenced entity of a framework property, from its getter (the entity's, else its DTO's). */
    private static Class<?>[] frameworkPropertyType(Class<?> owner, String name) {
      String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      String bare = cap.endsWith("Id") ? cap.substring(0, cap.length() - 2) : cap;
      for (String m : new String[] {"get" + cap, "is" + cap, "fetch" + cap, "get" + cap + "Id", "get" + bare, "fetch" + bare}) {
        Method method;
        try {
          method = owner == null ? null : owner.getMethod(m);
        } catch (NoSuchMethodException e) {
          continue;
        }
        if (method == null) {
          continue;
        }
        Class<?> r = method.getReturnType();
        if (BusinessEntity.class.isAssignableFrom(r)) {
          return new Class<?>[] {load(r.getName() + "_Id", r.getClassLoader()), r};
        }
        if (EntityId.class.isAssignableFrom(r)) {
          return new Class<?>[] {r, typeArgument(r)};
        }
        return new Class<?>[] {r, null};
      }
      return new Class<?>[] {String.class, null};
    }

    private static PropertyHolder<?> rootHolder(Class<?> type, Class<?> holderClass) throws ReflectiveOperationException {
      try {
        Object p = type.getField("properties").get(null);
        if (holderClass.isInstance(p)) {
          return (PropertyHolder<?>) p;
        }
      } catch (NoSuchFieldException e) {
        // no shared instance: make one
      }
      for (java.lang.reflect.Constructor<?> c : holderClass.getDeclaredConstructors()) {
        if (c.getParameterCount() == 0) {
          c.setAccessible(true);
          return (PropertyHolder<?>) c.newInstance();
        }
        if (c.getParameterCount() == 1) {
          c.setAccessible(true);
          return (PropertyHolder<?>) c.newInstance((Object) null);
        }
      }
      throw new NoSuchMethodException(holderClass.getName() + "()");
    }

    private static String tableOf(PropertyHolder<?> holder) {
      Property[] all = holder.getAllProperties();
      for (Property p : all) {
        if (p instanceof IdProperty) {
          return p.getTableName().trim().toUpperCase();
        }
      }
      for (Property p : all) {
        if (p instanceof SinglePropertyValue && !((SinglePropertyValue<?>) p).getMetadata().isLanguageDependent()) {
          return p.getTableName().trim().toUpperCase();
        }
      }
      return null;
    }

    private static List<String> applicationEntityProperties(ClassLoader loader) {
      List<String> names = new ArrayList<>();
      try {
        Enumeration<URL> roots = loader.getResources(APPLICATION_ROOT);
        while (roots.hasMoreElements()) {
          URL url = roots.nextElement();
          if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
              addName(names, e.nextElement().getName());
            }
          } else if ("file".equals(url.getProtocol())) {
            File base = new File(url.toURI());
            walk(base, APPLICATION_ROOT, names);
          }
        }
      } catch (IOException | java.net.URISyntaxException e) {
        throw new IllegalStateException("cannot list the application's entities", e);
      }
      Collections.sort(names);
      return names;
    }

    private static void walk(File dir, String path, List<String> names) {
      File[] files = dir.listFiles();
      if (files == null) {
        return;
      }
      for (File f : files) {
        if (f.isDirectory()) {
          walk(f, path + f.getName() + "/", names);
        } else {
          addName(names, path + f.getName());
        }
      }
    }

    private static void addName(List<String> names, String entry) {
      if (entry.startsWith(APPLICATION_ROOT) && entry.endsWith("$EntityProperties.class")) {
        String n = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
        if (!names.contains(n)) {
          names.add(n);
        }
      }
    }
  }

  static ClassLoader loader() {
    ClassLoader l = Thread.currentThread().getContextClassLoader();
    return l != null ? l : EntityMeta.class.getClassLoader();
  }

  /** The class a generic base class is given as its first type argument: an id's entity, a child list's child. */
  static Class<?> typeArgument(Class<?> type) {
    for (Class<?> k = type; k != null && k != Object.class; k = k.getSuperclass()) {
      Type t = k.getGenericSuperclass();
      if (t instanceof ParameterizedType) {
        Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
        if (a instanceof Class) {
          return (Class<?>) a;
        }
      }
    }
    return null;
  }
}
