// Stand-in for the application framework's business object runtime: instances stored in their entity, their life cycle and algorithms.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.BusinessObjectStatusTransitionInformation;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.api.lookup.TableRoleLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.shared.common.Dom4JHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Business objects as the host runs them, from their definition's rows (F1_BUS_OBJ and the tables
 * beside it, see schema.sql). An instance is stored in the entity of its maintenance object's
 * primary table: an element mapped to a column ({@code mapField}) or named like a property of the
 * entity goes to that property, the key elements (mapped to the key column, else named
 * {@code <entity>Id}) make the id, an element mapped to a child table ({@code mapChild}, its column
 * {@code mapField}, the row's other columns fixed by {@code rowFilter}) to a row of it, and the others
 * go as XML into the entity's data-area column ({@code mapXML}, else BO_DATA_AREA). Adding or changing an instance runs, in order, its business
 * object's pre-processing algorithms, the entity's change, its validation algorithms, the life cycle
 * (the exit and enter algorithms of the statuses left and entered, the next status an enter or
 * monitor algorithm asks for), the post-processing and audit algorithms. A business object's system
 * event algorithms are those of its parents first, then its own.
 */
public final class BusinessObjects {

  /** Status algorithm events: entering, leaving and monitoring a status. */
  public static final String ENTER = "F1AT";
  public static final String EXIT = "F1EX";
  public static final String MONITOR = "F1MN";

  private static final int MAX_TRANSITIONS = 50;

  private static final com.norritec.shared.logging.Logger LOG =
      com.norritec.shared.logging.LoggerFactory.getLogger(BusinessObjects.class);

  private BusinessObjects() {
  }

  // ---------------------------------------------------------------------------------------------
  // definitions

  static Map<String, Object> one(String sql, Object... binds) {
    List<Map<String, Object>> rows = Store.query(sql, List.of(binds));
    return rows.isEmpty() ? null : rows.get(0);
  }

  static String text(Object v) {
    if (v == null) {
      return null;
    }
    String s = SqlValues.fromSql(v, String.class).toString().trim();
    return s.isEmpty() ? null : s;
  }

  public static boolean exists(String bo) {
    return bo != null && one("SELECT BUS_OBJ_CD FROM F1_BUS_OBJ WHERE BUS_OBJ_CD = ?", bo) != null;
  }

  public static String parentOf(String bo) {
    Map<String, Object> row = one("SELECT PARENT_BO_CD FROM F1_BUS_OBJ WHERE BUS_OBJ_CD = ?", bo);
    return row == null ? null : text(row.get("PARENT_BO_CD"));
  }

  /** The business object whose life cycle the business object follows (its own when it names none). */
  public static String lifecycleOf(String bo) {
    Map<String, Object> row = one("SELECT LIFE_CYCLE_BO_CD FROM F1_BUS_OBJ WHERE BUS_OBJ_CD = ?", bo);
    String lc = row == null ? null : text(row.get("LIFE_CYCLE_BO_CD"));
    return lc == null ? bo : lc;
  }

  public static String maintenanceObjectOf(String bo) {
    Map<String, Object> row = one("SELECT MAINT_OBJ_CD FROM F1_BUS_OBJ WHERE BUS_OBJ_CD = ?", bo);
    if (row == null) {
      throw new IllegalStateException("no business object " + bo);
    }
    return text(row.get("MAINT_OBJ_CD"));
  }

  /** The primary table of the maintenance object. */
  public static String primaryTable(String mo) {
    List<Map<String, Object>> rows = Store.query("SELECT TBL_NAME, MO_TBL_ROLE_FLG FROM CI_MD_MO_TBL WHERE MAINT_OBJ_CD = ?",
        List.of(mo));
    String primary = TableRoleLookup.constants.PRIMARY.value().trim();
    for (Map<String, Object> row : rows) {
      if (primary.equals(text(row.get("MO_TBL_ROLE_FLG")))) {
        return text(row.get("TBL_NAME"));
      }
    }
    if (rows.isEmpty()) {
      throw new IllegalStateException("maintenance object " + mo + " has no tables");
    }
    return text(rows.get(0).get("TBL_NAME"));
  }

  public static EntityMeta entityOfMaintenanceObject(String mo) {
    String table = primaryTable(mo);
    EntityMeta meta = EntityMeta.ofTable(table);
    if (meta == null) {
      throw new IllegalStateException("no entity is stored in " + table + ", the primary table of " + mo);
    }
    return meta;
  }

  public static EntityMeta entityOf(String bo) {
    return entityOfMaintenanceObject(maintenanceObjectOf(bo));
  }

  /** The maintenance object whose primary table holds the entity. */
  public static String maintenanceObjectOfTable(String table) {
    Map<String, Object> row = one("SELECT MAINT_OBJ_CD FROM CI_MD_MO_TBL WHERE TBL_NAME = ? AND MO_TBL_ROLE_FLG = ?", table,
        TableRoleLookup.constants.PRIMARY.value().trim());
    return row == null ? null : text(row.get("MAINT_OBJ_CD"));
  }

  /** The business object and its parents, the farthest parent first. */
  static List<String> lineage(String bo) {
    List<String> chain = new ArrayList<>();
    for (String b = bo; b != null && !chain.contains(b) && chain.size() < 20; b = parentOf(b)) {
      chain.add(0, b);
    }
    return chain;
  }

  /** The algorithms of the business object (its parents' first) for the system event, in sequence. */
  public static List<String> algorithms(String bo, String event) {
    List<String> codes = new ArrayList<>();
    for (String b : lineage(bo)) {
      for (Map<String, Object> row : Store.query("SELECT ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = ? AND BO_SEVT_FLG = ? "
          + "ORDER BY SEQ_NUM", List.of(b, event))) {
        codes.add(text(row.get("ALG_CD")));
      }
    }
    return codes;
  }

  /** The values of an option of the business object: its own, else its nearest parent's. */
  public static List<String> options(String bo, String type) {
    List<String> chain = lineage(bo);
    for (int i = chain.size() - 1; i >= 0; i--) {
      List<String> values = new ArrayList<>();
      for (Map<String, Object> row : Store.query("SELECT BUS_OBJ_OPT_VAL FROM F1_BUS_OBJ_OPT WHERE BUS_OBJ_CD = ? AND BUS_OBJ_OPT_FLG = ? "
          + "ORDER BY SEQ_NUM", List.of(chain.get(i), type))) {
        values.add(text(row.get("BUS_OBJ_OPT_VAL")));
      }
      if (!values.isEmpty()) {
        return values;
      }
    }
    return new ArrayList<>();
  }

  public static String option(String bo, String type) {
    List<String> values = options(bo, type);
    return values.isEmpty() ? null : values.get(0);
  }

  /** The status of the life cycle business object with the initial condition. */
  public static String initialStatus(String lc) {
    Map<String, Object> row = one("SELECT BO_STATUS_CD FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = ? AND BO_STATUS_COND_FLG = ?",
        lc, BusinessObjectStatusConditionLookup.constants.INITIAL.value());
    return row == null ? null : text(row.get("BO_STATUS_CD"));
  }

  public static List<String> statuses(String lc) {
    List<String> codes = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT BO_STATUS_CD FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = ?", List.of(lc))) {
      codes.add(text(row.get("BO_STATUS_CD")));
    }
    return codes;
  }

  public static String condition(String lc, String status) {
    Map<String, Object> row = one("SELECT BO_STATUS_COND_FLG FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ?",
        lc, status);
    return row == null ? null : text(row.get("BO_STATUS_COND_FLG"));
  }

  /** The batch control that must run before an instance leaves the status; null when none. */
  public static String batchToLeave(String lc, String status) {
    Map<String, Object> row = one("SELECT BATCH_CD FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ?", lc, status);
    return row == null ? null : text(row.get("BATCH_CD"));
  }

  public static List<String> statusAlgorithms(String lc, String status, String event) {
    List<String> codes = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ? "
        + "AND BO_STATUS_SEVT_FLG = ? ORDER BY SEQ_NUM", List.of(lc, status, event))) {
      codes.add(text(row.get("ALG_CD")));
    }
    return codes;
  }

  /** The next status for a transition condition; null when no rule of the status has it. */
  public static String nextStatus(String lc, String status, String condition) {
    Map<String, Object> row = one("SELECT BO_NEXT_STATUS_CD FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ? "
        + "AND BO_TR_COND_FLG = ?", lc, status, condition);
    return row == null ? null : text(row.get("BO_NEXT_STATUS_CD"));
  }

  /** The default next status of the status; null when it has none. */
  public static String defaultNextStatus(String lc, String status) {
    Map<String, Object> row = one("SELECT BO_NEXT_STATUS_CD FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ? "
        + "AND DEFAULT_SW = 'Y'", lc, status);
    return row == null ? null : text(row.get("BO_NEXT_STATUS_CD"));
  }

  public static List<String> statusOptions(String lc, String status, String type) {
    List<String> values = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT BO_OPT_VAL FROM F1_BUS_OBJ_STATUS_OPT WHERE BUS_OBJ_CD = ? "
        + "AND BO_STATUS_CD = ? AND BO_OPT_FLG = ? ORDER BY SEQ_NUM", List.of(lc, status, type))) {
      values.add(text(row.get("BO_OPT_VAL")));
    }
    return values;
  }

  // ---------------------------------------------------------------------------------------------
  // instances and entities

  /** The business object an entity is an instance of: its business object property. */
  public static String businessObjectOf(Object entity) {
    Object bo;
    if (FrameworkEntity.is(entity)) {
      EntityMeta.Prop p = EntityMeta.of(entity.getClass()).findProp("businessObject");
      return p == null ? null : text(FrameworkEntity.of(entity).column(p.column()));
    }
    try {
      bo = Persister.get(entity, "businessObject");
    } catch (NoSuchMethodException e) {
      if (entity instanceof java.lang.reflect.Proxy) {
        return null;
      }
      try {
        bo = Persister.get(((BusinessEntity<?>) entity).getDTO(), "businessObjectId");
      } catch (NoSuchMethodException e2) {
        return null;
      }
    }
    if (bo instanceof BusinessObject) {
      bo = ((BusinessObject) bo).getId();
    }
    return bo instanceof StringId && !((StringId<?>) bo).isNull() ? ((StringId<?>) bo).getTrimmedValue() : null;
  }

  /** The element names of the key columns: mapped to the column, else the property, else {@code <entity>Id}. */
  static List<String> keyElements(EntityMeta meta, Schemas.Definition def) {
    List<String> names = new ArrayList<>();
    List<String> columns = meta.keyColumns();
    if (SingleFieldId.class.isAssignableFrom(meta.idClass)) {
      String mapped = def == null ? null : def.nodeMappedTo(columns.get(0));
      names.add(mapped != null ? mapped : Character.toLowerCase(meta.name.charAt(0)) + meta.name.substring(1) + "Id");
      return names;
    }
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        String mapped = def == null ? null : def.nodeMappedTo(p.column());
        names.add(mapped != null ? mapped : p.name);
      }
    }
    return names;
  }

  /** The key columns of the business object's entity with the element each is given in, in key order. */
  public static Map<String, String> keyElementsByColumn(String bo) {
    EntityMeta meta = entityOf(bo);
    List<String> elements = keyElements(meta, Schemas.of(bo));
    List<String> columns = meta.keyColumns();
    Map<String, String> byColumn = new java.util.LinkedHashMap<>();
    for (int i = 0; i < columns.size() && i < elements.size(); i++) {
      byColumn.put(columns.get(i), elements.get(i));
    }
    return byColumn;
  }

  /** The top elements of the business object stored in the column: a key element, or one its schema or name maps to it. */
  public static List<String> elementsOfColumn(String bo, String column) {
    List<String> elements = new ArrayList<>();
    String key = keyElementsByColumn(bo).get(column);
    if (key != null) {
      elements.add(key);
    }
    EntityMeta meta = entityOf(bo);
    Schemas.Definition def = Schemas.of(bo);
    if (def != null) {
      for (String element : def.nodes.keySet()) {
        EntityMeta.Prop p = element.contains("/") ? null : propertyOf(element, meta, def);
        if (p != null && p.column().equalsIgnoreCase(column) && !elements.contains(element)) {
          elements.add(element);
        }
      }
    }
    return elements;
  }

  /**
   * The id the key elements of an instance give (a key part of several columns takes each from the
   * element mapped to it); null when they are all blank. A blank part of a composite key stays null
   * for the entity's change handler to fill.
   */
  static Id keyOf(Element root, EntityMeta meta, Schemas.Definition def) {
    List<String> names = keyElements(meta, def);
    if (SingleFieldId.class.isAssignableFrom(meta.idClass)) {
      String key = root.elementTextTrim(names.get(0));
      return key == null || key.isEmpty() ? null : (Id) SqlValues.fromSql(key, meta.idClass);
    }
    Map<String, Object> row = new java.util.LinkedHashMap<>();
    boolean given = false;
    int i = 0;
    for (EntityMeta.Prop p : meta.props.values()) {
      if (!p.inKey) {
        continue;
      }
      String name = names.get(i++);
      for (String c : p.columns) {
        String mapped = p.columns.size() > 1 && def != null ? def.nodeMappedTo(c) : null;
        String key = root.elementTextTrim(mapped != null ? mapped : name);
        Class<?> t = meta.keys.get(c);
        given |= key != null && !key.isEmpty();
        row.put(c, key == null || key.isEmpty() ? null : SqlValues.toSql(parse(key, t == null ? String.class : t)));
      }
    }
    return given ? Persister.idFromRow(meta, row, meta.keyColumns()) : null;
  }

  /** The XML columns of the entity the schema maps elements to, and BO_DATA_AREA; the first is the default one. */
  static Map<String, EntityMeta.Prop> xmlColumns(EntityMeta meta, Schemas.Definition def) {
    List<String> columns = new ArrayList<>();
    columns.add("BO_DATA_AREA");
    if (def != null) {
      for (Element e : def.nodes.values()) {
        String x = e.attributeValue("mapXML");
        if (x != null && !x.trim().isEmpty() && !columns.contains(x.trim().toUpperCase())) {
          columns.add(x.trim().toUpperCase());
        }
      }
    }
    Map<String, EntityMeta.Prop> props = new java.util.LinkedHashMap<>();
    for (String column : columns) {
      for (EntityMeta.Prop p : meta.props.values()) {
        if (p.refType == null && p.table.equals(meta.table) && p.column().equalsIgnoreCase(column)) {
          props.put(column, p);
        }
      }
    }
    return props;
  }

  /** The XML column a root element goes to: the one the schema maps it to, else the default one; null when there is none. */
  static EntityMeta.Prop xmlColumnOf(String element, Map<String, EntityMeta.Prop> columns, Schemas.Definition def) {
    String x = def == null ? null : def.attribute(element, "mapXML");
    if (x != null && columns.containsKey(x.toUpperCase())) {
      return columns.get(x.toUpperCase());
    }
    return columns.isEmpty() ? null : columns.values().iterator().next();
  }

  /** The property an element of the root is stored in; null for the data area. */
  static EntityMeta.Prop propertyOf(String element, EntityMeta meta, Schemas.Definition def) {
    String column = def == null ? null : def.attribute(element, "mapField");
    if (column != null) {
      for (EntityMeta.Prop p : meta.props.values()) {
        if (!p.inKey && p.columns.size() == 1 && p.column().equalsIgnoreCase(column) && p.table.equals(meta.table)) {
          return p;
        }
      }
      return null;
    }
    if (def != null && def.attribute(element, "mapXML") != null) {
      return null;
    }
    EntityMeta.Prop p = meta.props.get(element);
    return p != null && !p.inKey && p.table.equals(meta.table) && (p.refType == null || p.columns.size() == 1) ? p : null;
  }

  /** The instance of the business object that an entity holds. */
  public static BusinessObjectInstance toInstance(String bo, Object entity) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    Schemas.Definition def = Schemas.of(bo);
    Document doc = Dom4JHelper.createDocument();
    Element root = doc.addElement(bo);
    // a framework entity gives its values itself; an application entity through its DTO
    Object dto = entity instanceof java.lang.reflect.Proxy ? entity : ((BusinessEntity<?>) entity).getDTO();
    Id id = ((BusinessEntity<?>) entity).getId();
    List<String> keyNames = keyElements(meta, def);
    if (id instanceof SingleFieldId) {
      root.addElement(keyNames.get(0)).setText(((StringId<?>) id).getTrimmedValue());
    } else if (id instanceof EntityId) {
      Map<String, Object> values = ((EntityId<?>) id).toMap();
      int i = 0;
      for (EntityMeta.Prop p : meta.props.values()) {
        if (p.inKey) {
          String name = keyNames.get(i++);
          for (String c : p.columns) {
            String mapped = p.columns.size() > 1 && def != null ? def.nodeMappedTo(c) : null;
            if (mapped != null || c.equals(p.column())) {
              root.addElement(mapped != null ? mapped : name).setText(xml(values.get(c)));
            }
          }
        }
      }
    }
    Map<String, EntityMeta.Prop> areas = xmlColumns(meta, def);
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey || areas.containsValue(p) || !p.table.equals(meta.table) || (p.refType != null && p.columns.size() != 1)) {
        continue;
      }
      // a schema's instance holds the elements it declares: mapped to the property's column, or named like it
      String mapped = def == null ? null : def.nodeMappedTo(p.column());
      if (def != null && mapped == null && !def.nodes.containsKey(p.name)) {
        continue;
      }
      Object v;
      try {
        v = stored(dto, p);
      } catch (NoSuchMethodException e) {
        continue;
      }
      String text = xml(v);
      if (text.isEmpty()) {
        continue;
      }
      root.addElement(mapped != null ? mapped : p.name).setText(text);
    }
    // the element mapped to the VERSION column holds the entity's version
    String versionNode = def == null ? null : def.nodeMappedTo("VERSION");
    if (versionNode != null) {
      try {
        root.addElement(versionNode).setText(xml(Persister.get(dto, "version")));
      } catch (NoSuchMethodException e) {
        // the entity keeps no version
      }
    }
    for (String node : childFields(def)) {
      Map<String, Object> key = childRow(entity, def, node);
      String column = def.attribute(node, "mapField");
      Map<String, Object> row = one("SELECT " + column + " FROM " + def.attribute(node, "mapChild") + " WHERE "
          + Persister.where(key.keySet()), key.values().toArray());
      if (row != null && text(row.get(column)) != null) {
        root.addElement(node).setText(text(row.get(column)));
      }
    }
    for (EntityMeta.Prop area : areas.values()) {
      Object xml;
      try {
        xml = stored(dto, area);
      } catch (NoSuchMethodException e) {
        xml = null;
      }
      for (Element e : fragment(areaXml(xml))) {
        root.add(e.createCopy());
      }
    }
    for (EntityMeta.Prop p : meta.props.values()) {
      if (!p.inKey && p.refType != null && p.columns.size() > 1 && p.table.equals(meta.table)) {
        compositeToElements(root, dto, p, def);
      }
    }
    return new BusinessObjectInstance(BusinessObjectInfoCache.getBusinessObjectInfo(bo), doc);
  }

  /** A property's value through its getter; a framework entity without one gives its stored column. */
  private static Object stored(Object dto, EntityMeta.Prop p) throws NoSuchMethodException {
    try {
      return Persister.get(dto, p.name);
    } catch (NoSuchMethodException e) {
      if (dto instanceof java.lang.reflect.Proxy) {
        return FrameworkEntity.of(dto).column(p.column());
      }
      throw e;
    }
  }

  /** The elements of a stored XML fragment. */
  @SuppressWarnings("unchecked")
  static List<Element> fragment(String xml) {
    if (xml == null || xml.trim().isEmpty()) {
      return new ArrayList<>();
    }
    try {
      return new ArrayList<>(DocumentHelper.parseText("<dataArea>" + xml + "</dataArea>").getRootElement().elements());
    } catch (DocumentException e) {
      throw new IllegalStateException("the data area is not XML: " + e.getMessage(), e);
    }
  }

  /** Puts the instance's elements into the DTO: properties by name or mapping, the rest into their XML column. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  static void apply(Element root, DataTransferObject dto, EntityMeta meta, Schemas.Definition def, boolean replace) {
    List<String> keys = keyElements(meta, def);
    Map<String, EntityMeta.Prop> areas = xmlColumns(meta, def);
    Map<EntityMeta.Prop, List<Element>> content = new java.util.LinkedHashMap<>();
    for (EntityMeta.Prop area : areas.values()) {
      List<Element> elements = new ArrayList<>();
      if (!replace) {
        try {
          elements.addAll(fragment(areaXml(Persister.get(dto, area.name))));
        } catch (NoSuchMethodException e) {
          // no such column
        }
      }
      content.put(area, elements);
    }
    List<String> given = new ArrayList<>();
    compositesFromElements(root, dto, meta, def);
    for (Object o : root.elements()) {
      Element e = (Element) o;
      if (keys.contains(e.getName()) || (def != null && def.attribute(e.getName(), "mapChild") != null)
          || (def != null && "VERSION".equalsIgnoreCase(def.attribute(e.getName(), "mapField")))) {
        continue;
      }
      EntityMeta.Prop p = propertyOf(e.getName(), meta, def);
      if (p != null && e.elements().isEmpty()) {
        Persister.set(dto, p.name, parse(e.getText().trim(), p.type));
        continue;
      }
      EntityMeta.Prop area = xmlColumnOf(e.getName(), areas, def);
      if (area == null) {
        continue;
      }
      List<Element> elements = content.get(area);
      if (!given.contains(e.getName())) {
        given.add(e.getName());
        for (List<Element> list : content.values()) {
          list.removeIf(old -> old.getName().equals(e.getName()));
        }
      }
      elements.add(e.createCopy());
    }
    for (String path : def == null ? new ArrayList<String>() : def.nodes.keySet()) {
      // an element of a group mapped to a column gives that column its value, the group staying in its data area
      EntityMeta.Prop p = path.contains("/") && def.attribute(path, "mapField") != null ? propertyOf(path, meta, def) : null;
      org.dom4j.Node n = p == null ? null : root.selectSingleNode(path);
      if (n != null && !n.getText().trim().isEmpty()) {
        Persister.set(dto, p.name, parse(n.getText().trim(), p.type));
      }
    }
    for (EntityMeta.Prop p : meta.props.values()) {
      // a reference of several columns takes each column from the element mapped to it
      if (p.inKey || p.refType == null || p.columns.size() < 2 || def == null || !p.table.equals(meta.table)) {
        continue;
      }
      Map<String, Object> row = new java.util.LinkedHashMap<>();
      for (String c : p.columns) {
        String name = def.nodeMappedTo(c);
        String text = name == null ? null : root.elementTextTrim(name);
        if (text == null) {
          row = null;
          break;
        }
        row.put(c, text);
      }
      if (row != null) {
        Persister.set(dto, p.name, Persister.refId(p, row));
      }
    }
    for (Map.Entry<EntityMeta.Prop, List<Element>> area : content.entrySet()) {
      StringBuilder xml = new StringBuilder();
      for (Element e : area.getValue()) {
        xml.append(e.asXML());
      }
      Persister.set(dto, area.getKey().name, area.getKey().type == org.w3c.dom.Document.class
          ? PageStructure.convert(xml.length() == 0 ? "" : "<dataArea>" + xml + "</dataArea>", area.getKey().type) : xml.toString());
    }
  }

  /** The elements a data area holds, as XML text: the text stored, or those under the root of an XML document. */
  static String areaXml(Object area) {
    if (!(area instanceof org.w3c.dom.Document)) {
      return area == null ? null : area.toString();
    }
    StringBuilder xml = new StringBuilder();
    for (Element e : fragment(PageStructure.text(area))) {
      for (Object c : e.elements()) {
        xml.append(((Element) c).asXML());
      }
    }
    return xml.toString();
  }

  /** The top-level nodes the schema stores in a row of a child table ({@code mapChild}). */
  static List<String> childFields(Schemas.Definition def) {
    List<String> nodes = new ArrayList<>();
    if (def != null) {
      for (String path : def.nodes.keySet()) {
        if (!path.contains("/") && def.attribute(path, "mapChild") != null) {
          nodes.add(path);
        }
      }
    }
    return nodes;
  }

  /** The child row a node is stored in: the entity's key columns and the values its {@code rowFilter} fixes (COLUMN = 'value' AND ...). */
  static Map<String, Object> childRow(Object entity, Schemas.Definition def, String node) {
    Map<String, Object> row = new java.util.LinkedHashMap<>(Persister.keyValues(EntityMeta.of(entity.getClass()),
        ((BusinessEntity<?>) entity).getId()));
    String filter = def.attribute(node, "rowFilter");
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(filter == null ? "" : filter);
    while (m.find()) {
      row.put(m.group(1).toUpperCase(), m.group(2));
    }
    return row;
  }

  /** Stores the given child-mapped elements: the node's child row replaced by one holding its value (none when blank). */
  static void writeChildFields(Element root, Object entity, Schemas.Definition def) {
    for (String node : childFields(def)) {
      Element e = root.element(node);
      if (e == null) {
        continue;
      }
      String table = def.attribute(node, "mapChild");
      Map<String, Object> row = childRow(entity, def, node);
      Store.update("DELETE FROM " + table + " WHERE " + Persister.where(row.keySet()), new ArrayList<>(row.values()));
      if (!e.getTextTrim().isEmpty()) {
        row.put(def.attribute(node, "mapField").toUpperCase(), e.getTextTrim());
        Store.update(Persister.insertSql(table, row.keySet()), new ArrayList<>(row.values()));
      }
    }
  }

  /**
   * Sets each reference of several columns (a rule of a group, a message of a category) whose
   * columns the schema maps elements to, from those elements given in the root.
   */
  @SuppressWarnings({"rawtypes"})
  static void compositesFromElements(Element root, DataTransferObject dto, EntityMeta meta, Schemas.Definition def) {
    for (EntityMeta.Prop p : meta.props.values()) {
      if (def == null || p.inKey || p.refType == null || p.columns.size() < 2 || !p.table.equals(meta.table)) {
        continue;
      }
      Map<String, Object> row = new java.util.LinkedHashMap<>();
      List<String> names = new ArrayList<>();
      for (String c : p.columns) {
        String name = def.nodeMappedTo(c);
        Element e = name == null ? null : root.element(name);
        if (e != null) {
          names.add(name);
          row.put(c, e.getTextTrim());
        }
      }
      if (names.size() == p.columns.size()) {
        Persister.set(dto, p.name, Persister.refId(p, row));
      }
    }
  }

  /** The key values of a reference of several columns, each under the element its column is mapped to (unless the instance has it). */
  private static void compositeToElements(Element root, Object dto, EntityMeta.Prop p, Schemas.Definition def) {
    Object v;
    try {
      v = Persister.get(dto, p.name);
    } catch (NoSuchMethodException e) {
      return;
    }
    if (def == null || !(v instanceof EntityId)) {
      return;
    }
    Map<String, Object> values = ((EntityId<?>) v).toMap();
    for (String c : p.columns) {
      String name = def.nodeMappedTo(c);
      if (name != null && values.get(c) != null && root.element(name) == null) {
        root.addElement(name).setText(xml(values.get(c)));
      }
    }
  }

  /** The value of an element's text as a property's type; a blank text is the type's blank. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static Object parse(String text, Class<?> type) {
    if (type == null || type == String.class || type == Object.class) {
      return text;
    }
    if (Lookup.class.isAssignableFrom(type)) {
      return LookupHelper.getLookupInstance((Class<Lookup>) type, text);
    }
    if (text.isEmpty()) {
      return SingleFieldId.class.isAssignableFrom(type) ? SqlValues.fromSql(" ", type) : null;
    }
    if (type == DateTime.class) {
      return DateTime.fromIso(text);
    }
    if (type == Date.class) {
      return Date.fromIso(text);
    }
    if (type == Time.class) {
      return Time.fromIso(text);
    }
    if (type == Bool.class) {
      return Bool.valueOf(text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y"));
    }
    if (type == TimeInterval.class) {
      return TimeInterval.fromSecondsString(text);
    }
    return SqlValues.fromSql(text, type);
  }

  /** The XML text of a value: a lookup's code, an id's key, a date-time in ISO form. */
  static String xml(Object v) {
    if (v == null) {
      return "";
    }
    if (v instanceof Lookup) {
      return ((Lookup) v).trimmedValue();
    }
    if (v instanceof StringId) {
      return ((StringId<?>) v).getTrimmedValue();
    }
    if (v instanceof BusinessEntity) {
      return xml(((BusinessEntity<?>) v).getId());
    }
    if (v instanceof TimeInterval) {
      return Long.toString(((TimeInterval) v).getAsSeconds());
    }
    if (v instanceof Bool) {
      return ((Bool) v).value() ? "true" : "false";
    }
    if (v instanceof EntityId) {
      return "";
    }
    return v.toString().trim();
  }

  // ---------------------------------------------------------------------------------------------
  // actions

  /** Adds the instance: pre-processing (which may determine its business object), the entity's add, validation, the initial status and its life cycle, post-processing. */
  public static BusinessObjectInstance add(BusinessObjectInstance request) {
    String bo = request.getSchemaName();
    request = preprocess(bo, request, BusinessObjectActionLookup.constants.ADD);
    EntityMeta meta = entityOf(bo);
    Schemas.Definition def = Schemas.of(bo);
    String determined = determinedBusinessObject(bo, request, meta, def);
    if (determined != null) {
      Document document = (Document) request.getDocument().clone();
      document.getRootElement().setName(determined);
      return add(new BusinessObjectInstance(BusinessObjectInfoCache.getBusinessObjectInfo(determined), document));
    }
    defaults(request, def);
    if (meta.isFramework()) {
      return addRow(bo, request, meta, def);
    }
    DataTransferObject<?> dto = Persister.session().createDTO(meta.type);
    Id id = keyOf(request.getElement(), meta, def);
    if (id != null) {
      dto.setId(id);
    }
    apply(request.getElement(), dto, meta, def, true);
    Persister.set(dto, "businessObjectId", new BusinessObject_Id(bo));
    String lc = lifecycleOf(bo);
    String initial = initialStatus(lc);
    if (initial != null) {
      Persister.set(dto, "status", initial);
    }
    Object entity = dto.newEntity();
    writeChildFields(request.getElement(), entity, def);
    BusinessObjectInstance added = toInstance(bo, entity);
    validate(bo, entity, BusinessObjectActionLookup.constants.ADD, null, added);
    if (initial != null) {
      enter(entity, bo, lc, initial);
    }
    BusinessObjectInstance result = toInstance(bo, entity);
    postProcess(bo, entity, BusinessObjectActionLookup.constants.ADD, null, result);
    return result;
  }

  /**
   * The business object a request's pre-processing determined for it: the one its element mapped to the entity's
   * business object names, when that is another; the request is then added as an instance of that one.
   */
  private static String determinedBusinessObject(String bo, BusinessObjectInstance request, EntityMeta meta, Schemas.Definition def) {
    EntityMeta.Prop prop = meta.findProp("businessObject");
    String node = def == null || prop == null ? null : def.nodeMappedTo(prop.column());
    Element named = node == null ? null : request.getElement().element(node);
    String determined = named == null ? "" : named.getTextTrim();
    return determined.isEmpty() || determined.equals(bo) || !exists(determined) ? null : determined;
  }

  /** Adds an instance held in a framework entity's row: its elements mapped to columns there, the rest in its data area. */
  @SuppressWarnings("unchecked")
  private static BusinessObjectInstance addRow(String bo, BusinessObjectInstance request, EntityMeta meta, Schemas.Definition def) {
    // a row added without its single text key gets a generated one, as an application entity does
    if (keyOf(request.getElement(), meta, def) == null && StringId.class.isAssignableFrom(meta.idClass)) {
      String name = keyElements(meta, def).get(0);
      Element key = request.getElement().element(name) != null ? request.getElement().element(name) : request.getElement().addElement(name);
      key.setText(((StringId<?>) Persister.newKey(meta)).getTrimmedValue());
    }
    Map<String, Object> row = new java.util.LinkedHashMap<>();
    Map<String, EntityMeta.Prop> areas = xmlColumns(meta, def);
    for (Element e : (List<Element>) request.getElement().elements()) {
      String column = def == null ? null : def.attribute(e.getName(), "mapField");
      String xml = def == null ? null : def.attribute(e.getName(), "mapXML");
      if (column != null) {
        row.put(column.toUpperCase(), e.getTextTrim());
      } else if (!areas.isEmpty()) {
        // an element mapped to an XML column of the row goes there, the rest to its data area
        String area = xml != null && areas.containsKey(xml.trim().toUpperCase()) ? xml.trim().toUpperCase() : areas.keySet().iterator().next();
        row.merge(area, e.asXML(), (a, b) -> a.toString() + b);
      }
    }
    // an entity with a business object and a status: the instance's business object, its life cycle's initial status
    EntityMeta.Prop boProp = meta.findProp("businessObject");
    if (boProp != null && (row.get(boProp.column()) == null || row.get(boProp.column()).toString().isEmpty())) {
      row.put(boProp.column(), bo);
    }
    String lc = lifecycleOf(bo);
    String initial = meta.findProp("status") == null ? null : initialStatus(lc);
    if (initial != null) {
      row.put(meta.findProp("status").column(), initial);
    }
    Store.update(Persister.insertSql(meta.table, row.keySet()), new ArrayList<>(row.values()));
    Object entity = Persister.load(keyOf(request.getElement(), meta, def));
    validate(bo, entity, BusinessObjectActionLookup.constants.ADD, null, toInstance(bo, entity));
    if (initial != null) {
      enter(entity, bo, lc, initial);
    }
    BusinessObjectInstance result = toInstance(bo, entity);
    postProcess(bo, entity, BusinessObjectActionLookup.constants.ADD, null, result);
    return result;
  }

  /**
   * The stored instance the request's key names; null when none is stored and {@code nullIfNotFound}, else the
   * framework's error: the key missing, or the record not found.
   */
  public static BusinessObjectInstance read(Element request, boolean nullIfNotFound) {
    Object entity = entity(request);
    if (entity == null) {
      if (nullIfNotFound) {
        return null;
      }
      String bo = request.getName();
      Id id = keyOf(request, entityOf(bo), Schemas.of(bo));
      throw new com.norritec.shared.common.ApplicationError(id == null
          ? com.norritec.base.domain.StandardMessages.fieldMissing(keyElements(entityOf(bo), Schemas.of(bo)).get(0))
          : com.norritec.base.domain.StandardMessages.recordNotFoundError((EntityId) id));
    }
    String bo = businessObjectOf(entity);
    return toInstance(bo != null ? bo : request.getName(), entity);
  }

  /** The stored entity the request's key names; null when none is. */
  public static Object entity(Element request) {
    String bo = request.getName();
    EntityMeta meta = entityOf(bo);
    Id id = keyOf(request, meta, Schemas.of(bo));
    return id == null ? null : Persister.load(id);
  }

  private static String keyText(Element request) {
    StringBuilder sb = new StringBuilder();
    for (Object o : request.elements()) {
      Element e = (Element) o;
      if (e.getName().endsWith("Id")) {
        sb.append(e.getName()).append('=').append(e.getTextTrim()).append(' ');
      }
    }
    return sb.toString().trim();
  }

  /** Changes the stored instance: given elements (all of them when {@code replace}); a new status moves its life cycle. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static BusinessObjectInstance update(BusinessObjectInstance request, boolean replace) {
    String bo = request.getSchemaName();
    request = preprocess(bo, request, BusinessObjectActionLookup.constants.UPDATE);
    Object entity = entity(request.getElement());
    if (entity == null) {
      throw new IllegalStateException("no " + bo + " with key " + keyText(request.getElement()));
    }
    String stored = businessObjectOf(entity);
    if (stored != null) {
      bo = stored;
    }
    EntityMeta meta = EntityMeta.of(entity.getClass());
    Schemas.Definition def = Schemas.of(bo);
    BusinessObjectInstance original = toInstance(bo, entity);
    if (entity instanceof java.lang.reflect.Proxy) {
      return updateRow(bo, request, entity, meta, def, original, replace);
    }
    DataTransferObject dto = ((BusinessEntity<?>) entity).getDTO();
    String oldStatus = status(entity);
    apply(request.getElement(), dto, meta, def, replace);
    String newStatus = null;
    try {
      Object s = Persister.get(dto, "status");
      newStatus = s == null ? null : s.toString().trim();
    } catch (NoSuchMethodException e) {
      // no status
    }
    if (oldStatus != null) {
      Persister.set(dto, "status", oldStatus);
    }
    ((AbstractBusinessEntity) entity).setDTO(dto);
    writeChildFields(request.getElement(), entity, def);
    BusinessObjectInstance changed = toInstance(bo, entity);
    validate(bo, entity, BusinessObjectActionLookup.constants.UPDATE, original, changed);
    if (newStatus != null && !newStatus.isEmpty() && !newStatus.equals(oldStatus)) {
      transition(entity, bo, lifecycleOf(bo), newStatus);
    }
    BusinessObjectInstance result = toInstance(bo, entity);
    postProcess(bo, entity, BusinessObjectActionLookup.constants.UPDATE, original, result);
    return result;
  }

  /** Changes an instance held in a framework entity's row: its mapped columns and data areas as {@link #update} does. */
  @SuppressWarnings("unchecked")
  private static BusinessObjectInstance updateRow(String bo, BusinessObjectInstance request, Object entity, EntityMeta meta,
      Schemas.Definition def, BusinessObjectInstance original, boolean replace) {
    FrameworkEntity row = FrameworkEntity.of(entity);
    List<String> keys = keyElements(meta, def);
    EntityMeta.Prop status = meta.findProp("status");
    String newStatus = null;
    Map<String, EntityMeta.Prop> areas = xmlColumns(meta, def);
    Map<EntityMeta.Prop, List<Element>> content = new java.util.LinkedHashMap<>();
    for (EntityMeta.Prop area : areas.values()) {
      Object xml = replace ? null : SqlValues.fromSql(row.column(area.column()), String.class);
      content.put(area, fragment(xml == null ? null : xml.toString()));
    }
    List<String> given = new ArrayList<>();
    for (Element e : (List<Element>) request.getElement().elements()) {
      String column = def == null ? null : def.attribute(e.getName(), "mapField");
      if (keys.contains(e.getName())) {
        continue;
      }
      if (column != null && status != null && column.equalsIgnoreCase(status.column())) {
        newStatus = e.getTextTrim();
      } else if (column != null) {
        row.set(column.toUpperCase(), e.getTextTrim());
      } else if (xmlColumnOf(e.getName(), areas, def) != null) {
        if (!given.contains(e.getName())) {
          given.add(e.getName());
          for (List<Element> list : content.values()) {
            list.removeIf(old -> old.getName().equals(e.getName()));
          }
        }
        content.get(xmlColumnOf(e.getName(), areas, def)).add(e.createCopy());
      }
    }
    for (Map.Entry<EntityMeta.Prop, List<Element>> area : content.entrySet()) {
      StringBuilder xml = new StringBuilder();
      for (Element e : area.getValue()) {
        xml.append(e.asXML());
      }
      row.set(area.getKey().column(), xml.toString());
    }
    validate(bo, entity, BusinessObjectActionLookup.constants.UPDATE, original, toInstance(bo, entity));
    if (newStatus != null && !newStatus.isEmpty() && !newStatus.equals(status(entity))) {
      transition(entity, bo, lifecycleOf(bo), newStatus);
    }
    BusinessObjectInstance result = toInstance(bo, entity);
    postProcess(bo, entity, BusinessObjectActionLookup.constants.UPDATE, original, result);
    return result;
  }

  /** Deletes the instance: pre-processing, validation, the entity's delete. */
  public static void delete(BusinessObjectInstance request) {
    request = preprocess(request.getSchemaName(), request, BusinessObjectActionLookup.constants.DELETE);
    Object entity = entity(request.getElement());
    if (entity == null) {
      throw new IllegalStateException("no " + request.getSchemaName() + " with key " + keyText(request.getElement()));
    }
    String bo = businessObjectOf(entity);
    BusinessObjectInstance original = toInstance(bo != null ? bo : request.getSchemaName(), entity);
    validate(original.getSchemaName(), entity, BusinessObjectActionLookup.constants.DELETE, original, null);
    ((BusinessEntity<?>) entity).delete();
  }

  static String status(Object entity) {
    try {
      Object s = Persister.get(entity, "status");
      return s == null || s.toString().trim().isEmpty() ? null : s.toString().trim();
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /** Moves the entity to the status: the exit algorithms of the one left, then it enters the new one. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void transition(Object entity, String bo, String lc, String to) {
    transitionOnly(entity, bo, lc, to);
    enter(entity, bo, lc, to);
  }

  /** The entity's status becomes {@code to}: in its DTO, or in its row when it is a framework entity. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void setStatus(Object entity, String to) {
    if (entity instanceof java.lang.reflect.Proxy) {
      FrameworkEntity.of(entity).set(EntityMeta.of(entity.getClass()).findProp("status").column(), to);
      return;
    }
    if (Persister.session().identityMap().get(((BusinessEntity<?>) entity).getId()) != entity) {
      Persister.refresh(entity); // read again since a rollback to a savepoint (an algorithm may have stored it since)
      Persister.session().identityMap().put(((BusinessEntity<?>) entity).getId(), entity); // the session's instance from now on
    }
    DataTransferObject dto = ((BusinessEntity<?>) entity).getDTO();
    Persister.set(dto, "status", to);
    ((AbstractBusinessEntity) entity).setDTO(dto);
  }

  /** The entity enters the status: its enter algorithms, then (unless one asked for a next status) its monitor algorithms. */
  static void enter(Object entity, String bo, String lc, String status) {
    for (int steps = 0; steps < MAX_TRANSITIONS; steps++) {
      String next = null;
      for (String alg : statusAlgorithms(lc, status, ENTER)) {
        BusinessObjectEnterStatusAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg), BusinessObjectEnterStatusAlgorithmSpot.class);
        spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
        spot.setBusinessObjectKey(key(bo, entity));
        spot.invoke();
        next = nextFrom(lc, status, spot.getNextStatus(), spot.getUseDefaultNextStatus(), spot.getNextStatusCondition());
        if (next != null) {
          break;
        }
      }
      if (next == null && batchToLeave(lc, status) == null) {
        next = monitor(entity, bo, lc, status);
      }
      if (next == null || next.equals(status)) {
        return;
      }
      transitionOnly(entity, bo, lc, next);
      status = next;
    }
    throw new IllegalStateException(bo + " moved through more than " + MAX_TRANSITIONS + " statuses at once");
  }

  /** Leaves the current status for the next one without entering it (the caller enters it). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void transitionOnly(Object entity, String bo, String lc, String to) {
    String from = status(entity);
    if (from != null) {
      for (String alg : statusAlgorithms(lc, from, EXIT)) {
        BusinessObjectExitStatusAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg), BusinessObjectExitStatusAlgorithmSpot.class);
        spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
        spot.setBusinessObjectKey(key(bo, entity));
        spot.invoke();
      }
    }
    setStatus(entity, to);
  }

  /**
   * Runs the status's monitor algorithms; the next status the first that asks for one gives. One that
   * asks to skip auto-transitioning ends the monitoring there, the entity staying in its status.
   */
  static String monitor(Object entity, String bo, String lc, String status) {
    for (String alg : statusAlgorithms(lc, status, MONITOR)) {
      BusinessObjectStatusAutoTransitionAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg),
          BusinessObjectStatusAutoTransitionAlgorithmSpot.class);
      spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
      spot.setBusinessObjectKey(key(bo, entity));
      spot.invoke();
      if (spot.getSkipAutoTransitioning()) {
        return status;
      }
      String next = nextFrom(lc, status, spot.getNextStatus(), spot.getUseDefaultNextStatus(), spot.getNextStatusCondition());
      if (next != null) {
        setStatusReason(entity, spot.getStatusChangeReasonId());
        return next;
      }
    }
    return null;
  }

  /** The status reason an algorithm gives with the next status becomes the entity's, when it keeps one. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void setStatusReason(Object entity, Id reason) {
    EntityMeta.Prop p = reason == null || entity instanceof java.lang.reflect.Proxy ? null
        : EntityMeta.of(entity.getClass()).findProp("statusReason");
    if (p != null) {
      DataTransferObject dto = ((BusinessEntity<?>) entity).getDTO();
      Persister.set(dto, p.name, reason);
      ((AbstractBusinessEntity) entity).setDTO(dto);
    }
  }

  private static String nextFrom(String lc, String status, BusinessObjectStatusCode next, boolean useDefault, Lookup condition) {
    if (next != null) {
      return next.getStatusString().trim();
    }
    if (condition != null && !condition.isBlankLookupValue()) {
      String s = nextStatus(lc, status, condition.value().trim());
      if (s == null) {
        throw new IllegalStateException("status " + status + " of " + lc + " has no next status for " + condition.value());
      }
      return s;
    }
    return useDefault ? defaultNextStatus(lc, status) : null;
  }

  /** Runs the monitor algorithms of the entity's status and moves it on as they ask; hadError when one failed (its work undone). */
  public static BusinessObjectStatusTransitionInformation autotransition(Object entity) {
    return autotransition(entity, null);
  }

  /**
   * As {@link #autotransition(Object)}, run by a batch control: when no monitor algorithm moves the
   * entity and its status names that batch control as the one to leave it, it moves to the status's
   * default next status.
   */
  public static BusinessObjectStatusTransitionInformation autotransition(Object entity, String batchCode) {
    String bo = businessObjectOf(entity);
    if (bo == null) {
      return new BusinessObjectStatusTransitionInformation(false);
    }
    String lc = lifecycleOf(bo);
    String savepoint = Persister.session().getUniqueSavePointName("autotransition");
    Store.setSavepoint(savepoint);
    try {
      String status = status(entity);
      String next = status == null ? null : monitor(entity, bo, lc, status);
      if (next == null && batchCode != null && batchCode.equals(batchToLeave(lc, status))) {
        next = defaultNextStatus(lc, status);
      }
      if (next != null && !next.equals(status)) {
        transition(entity, bo, lc, next);
      }
      Store.removeSavepoint(savepoint);
      return new BusinessObjectStatusTransitionInformation(false);
    } catch (RuntimeException e) {
      Store.rollbackToSavepoint(savepoint);
      Persister.session().identityMap().clear();
      LOG.error("auto-transition of " + bo + " " + ((BusinessEntity<?>) entity).getId() + " failed: " + e.getMessage(), e);
      return new BusinessObjectStatusTransitionInformation(true);
    }
  }

  /** The key document of the entity as an instance of the business object. */
  static BusinessObjectInstanceKey key(String bo, Object entity) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    Document full = toInstance(bo, entity).getDocument();
    Document doc = Dom4JHelper.createDocument();
    Element root = doc.addElement(bo);
    Schemas.Definition def = Schemas.of(bo);
    List<String> names = keyElements(meta, def);
    for (EntityMeta.Prop p : meta.props.values()) {
      for (String c : p.inKey && p.columns.size() > 1 && def != null ? p.columns : List.<String>of()) {
        String mapped = def.nodeMappedTo(c);
        if (mapped != null && !names.contains(mapped)) {
          names.add(mapped);
        }
      }
    }
    for (String k : names) {
      Element e = full.getRootElement().element(k);
      root.addElement(k).setText(e == null ? "" : e.getText());
    }
    return new BusinessObjectInstanceKey(BusinessObjectInfoCache.getBusinessObjectInfo(bo), doc);
  }

  /** Hands the action to an algorithm whose component takes it (a setter the spot itself does not have). */
  private static void giveAction(Object spot, BusinessObjectActionLookup action) {
    try {
      spot.getClass().getMethod("setAction", BusinessObjectActionLookup.class).invoke(spot, action);
    } catch (NoSuchMethodException e) {
      // the component takes no action
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw Persister.rethrow(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A field (of the root or of a group, not of a list's entries) that an added instance's request leaves out or blank takes its schema node's default. */
  private static void defaults(BusinessObjectInstance request, Schemas.Definition def) {
    if (def == null) {
      return;
    }
    def.nodes.forEach((path, node) -> {
      String value = node.attributeValue("default");
      boolean inList = false;
      for (Element e = node.getParent(); e != null; e = e.getParent()) {
        inList |= "list".equals(e.attributeValue("type"));
      }
      if (value != null && !inList) {
        Element field = request.getElement();
        for (String name : path.split("/")) {
          field = field.element(name) != null ? field.element(name) : field.addElement(name);
        }
        if (field.getTextTrim().isEmpty()) {
          field.setText(value);
        }
      }
    });
  }

  private static BusinessObjectInstance preprocess(String bo, BusinessObjectInstance request, BusinessObjectActionLookup action) {
    for (String alg : algorithms(bo, BusinessObjectSystemEventLookup.constants.PREPROCESS.value().trim())) {
      PreprocessBusinessObjectRequestAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg),
          PreprocessBusinessObjectRequestAlgorithmSpot.class);
      spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
      giveAction(spot, action);
      spot.setRequest(request);
      spot.invoke();
      if (spot.getRequest() != null) {
        request = spot.getRequest();
      }
    }
    return request;
  }

  private static void validate(String bo, Object entity, BusinessObjectActionLookup action, BusinessObjectInstance original,
      BusinessObjectInstance changed) {
    for (String alg : algorithms(bo, BusinessObjectSystemEventLookup.constants.VALIDATE.value().trim())) {
      ValidateBusinessObjectAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg), ValidateBusinessObjectAlgorithmSpot.class);
      spot.setAction(action);
      spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
      spot.setBusinessObjectKey(key(bo, entity));
      spot.setEntityId((EntityId) ((BusinessEntity<?>) entity).getId());
      spot.setMaintenanceObject(maintenanceObject(bo));
      spot.setNewBusinessObject(changed);
      spot.setOriginalBusinessObject(original);
      spot.invoke();
    }
  }

  private static void postProcess(String bo, Object entity, BusinessObjectActionLookup action, BusinessObjectInstance original,
      BusinessObjectInstance changed) {
    for (String alg : algorithms(bo, BusinessObjectSystemEventLookup.constants.POST_PROCESS.value().trim())) {
      PostProcessBusinessObjectAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg),
          PostProcessBusinessObjectAlgorithmSpot.class);
      spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
      spot.setBusinessObjectKey(key(bo, entity));
      spot.setAction(action);
      spot.setEntityId((EntityId) ((BusinessEntity<?>) entity).getId());
      spot.setMaintenanceObject(maintenanceObject(bo));
      spot.setOriginalBusinessObject(original);
      spot.invoke();
    }
    for (String alg : algorithms(bo, BusinessObjectSystemEventLookup.constants.AUDIT.value().trim())) {
      AuditBusinessObjectAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(alg), AuditBusinessObjectAlgorithmSpot.class);
      spot.setBusinessObject(new BusinessObject_Id(bo).getEntity());
      spot.setBusinessObjectKey(key(bo, entity));
      spot.setAction(action);
      spot.setEntityId((EntityId) ((BusinessEntity<?>) entity).getId());
      spot.setMaintenanceObject(maintenanceObject(bo));
      spot.setOriginalBusinessObject(original);
      spot.setNewBusinessObject(changed);
      spot.setChangedValues(com.norritec.base.api.businessObject.BusinessObjectDispatcher.findDifferences(original, changed));
      spot.invoke();
    }
  }

  static MaintenanceObject maintenanceObject(String bo) {
    return new MaintenanceObject_Id(maintenanceObjectOf(bo)).getEntity();
  }
}
