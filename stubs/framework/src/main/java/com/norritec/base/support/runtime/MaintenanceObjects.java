// Stand-in for the application framework's maintenance objects: what the host registers of an entity and reads of its options.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.lookup.StandardTimeTypeLookup;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.TableField;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
import com.norritec.shared.common.ServerMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The registered data of an entity, the log lists of a maintenance object's entity, and maintenance object options (CI_MD_MO_OPT). */
public final class MaintenanceObjects {

  private MaintenanceObjects() {
  }

  /** What the framework registers for the entity: its name, classes, properties and table. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static ContainerRegisteredEntityData<?> metaInfo(EntityMeta meta) {
    if (meta == null) {
      return null;
    }
    String name = Character.toLowerCase(meta.name.charAt(0)) + meta.name.substring(1);
    Table table = new Table_Id(meta.table).getEntity();
    return new ContainerRegisteredEntityData(name, meta.type, meta.idClass, meta.dtoClass, meta.holder(), table);
  }

  /** The entity of an entity's log list (its child list named "logs", else the one whose name ends in "Log"s). */
  public static EntityMeta log(EntityMeta meta) {
    EntityMeta.Child logs = meta.children.get("logs");
    if (logs == null) {
      for (EntityMeta.Child c : meta.children.values()) {
        if (c.name.toLowerCase().endsWith("logs") || c.name.toLowerCase().endsWith("parameters")) {
          logs = c;
          break;
        }
      }
    }
    if (logs == null) {
      throw new IllegalStateException(meta.name + " has no log list");
    }
    return logs.meta();
  }

  /**
   * Adds an entry to the entity's log: the next sequence, the entity's status, the type, the message
   * and its parameters (in the log's parameter list), the details, the time and user, and the
   * characteristic type with the key of the entity it refers to. Gives the new log entry.
   */
  public static Object addLogEntry(Object entity, com.norritec.base.api.datatypes.Lookup type, ServerMessage message, String details,
      Object characteristicType, BusinessEntity<?> characteristicEntity) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    EntityMeta log = log(meta);
    Id id = ((BusinessEntity<?>) entity).getId();
    Map<String, Object> key = new LinkedHashMap<>();
    List<Object> parentKey = new ArrayList<>(Persister.keyValues(meta, id).values());
    List<String> logKey = log.keyColumns();
    for (int i = 0; i < parentKey.size(); i++) {
      key.put(logKey.get(i), parentKey.get(i));
    }
    String sequence = logKey.get(parentKey.size());
    Object max = Store.query("SELECT MAX(" + sequence + ") M FROM " + log.table + " WHERE " + Persister.where(key.keySet()),
        new ArrayList<>(key.values())).get(0).get("M");
    key.put(sequence, max == null ? 1 : ((Number) max).intValue() + 1);
    Map<String, Object> row = new LinkedHashMap<>(key);
    row.put("BO_STATUS_CD", BusinessObjects.status(entity));
    row.put("LOG_ENTRY_TYPE_FLG", type == null ? null : type.value());
    row.put("MESSAGE_CAT_NBR", message == null ? null : message.getCategory());
    row.put("MESSAGE_NBR", message == null ? null : message.getNumber());
    row.put("DESCRLONG", details);
    row.put("LOG_DTTM", SqlValues.toSql(com.norritec.base.api.datatypes.DateTime.getSystemDateTime()));
    row.put("USER_ID", Persister.session().getRequestContext().getUserId());
    Object charType = characteristicType instanceof BusinessEntity ? ((BusinessEntity<?>) characteristicType).getId() : characteristicType;
    if (charType instanceof com.norritec.base.api.datatypes.StringId) {
      row.put("CHAR_TYPE_CD", ((com.norritec.base.api.datatypes.StringId<?>) charType).getIdValue());
    }
    if (characteristicEntity != null) {
      int i = 1;
      for (Object v : Persister.keyValues(EntityMeta.of(characteristicEntity.getClass()), characteristicEntity.getId()).values()) {
        row.put("CHAR_VAL_FK" + i++, v);
      }
    }
    row.keySet().retainAll(columns(log));
    Store.update(Persister.insertSql(log.table, row.keySet()), new ArrayList<>(row.values()));
    if (message != null && !message.getParameters().isEmpty()) {
      EntityMeta parameters = log(log);
      List<String> parmKey = parameters.keyColumns();
      for (int i = 0; i < message.getParameters().size(); i++) {
        Map<String, Object> parm = new LinkedHashMap<>();
        List<Object> values = new ArrayList<>(key.values());
        for (int k = 0; k < values.size(); k++) {
          parm.put(parmKey.get(k), values.get(k));
        }
        parm.put(parmKey.get(values.size()), i + 1);
        Object v = message.getParameters().get(i);
        parm.put("MSG_PARM_VAL", v == null ? " " : v.toString());
        Store.update(Persister.insertSql(parameters.table, parm.keySet()), new ArrayList<>(parm.values()));
      }
    }
    return Persister.fromRow(log, Store.query("SELECT * FROM " + log.table + " WHERE " + Persister.where(key.keySet()),
        new ArrayList<>(key.values())).get(0));
  }

  /** A new log entry (or log parameter) whose key gives no number (blank or zero) gets the next after its owner's highest. */
  public static void numberLogEntry(com.norritec.base.api.DataTransferObject<?> dto) {
    EntityMeta meta = Persister.metaOfDto(dto.getClass());
    List<String> columns = meta.keyColumns();
    String sequence = columns.get(columns.size() - 1);
    Map<String, Object> key = new LinkedHashMap<>();
    Persister.keyValues(meta, dto.getId()).forEach((c, v) -> key.put(c, SqlValues.toSql(v)));
    Object given = key.remove(sequence);
    if (given != null && !given.toString().trim().isEmpty() && new java.math.BigDecimal(given.toString().trim()).signum() != 0) {
      return;
    }
    Object max = Store.query("SELECT MAX(" + sequence + ") M FROM " + meta.table + " WHERE " + Persister.where(key.keySet()),
        new ArrayList<>(key.values())).get(0).get("M");
    key.put(sequence, max == null ? 1 : ((Number) max).intValue() + 1);
    dto.setId(Persister.idFromRow(meta, key, columns));
  }

  /** The message, with its parameters, of the latest exception entry of the entity's log at or after the time; null when none. */
  public static ServerMessage exceptionAfter(Object entity, com.norritec.base.api.datatypes.DateTime after) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    EntityMeta log = log(meta);
    List<String> logKey = log.keyColumns();
    Map<String, Object> key = new LinkedHashMap<>();
    List<Object> parentKey = new ArrayList<>(Persister.keyValues(meta, ((BusinessEntity<?>) entity).getId()).values());
    for (int i = 0; i < parentKey.size(); i++) {
      key.put(logKey.get(i), parentKey.get(i));
    }
    String sequence = logKey.get(parentKey.size());
    List<Object> binds = new ArrayList<>(key.values());
    binds.add(com.norritec.base.api.lookup.LogEntryTypeLookup.constants.EXCEPTION.value().trim());
    binds.add(SqlValues.toSql(after));
    List<Map<String, Object>> rows = Store.query("SELECT * FROM " + log.table + " WHERE " + Persister.where(key.keySet())
        + " AND LOG_ENTRY_TYPE_FLG = ? AND LOG_DTTM >= ? ORDER BY LOG_DTTM DESC, " + sequence + " DESC", binds);
    if (rows.isEmpty()) {
      return null;
    }
    Map<String, Object> entry = rows.get(0);
    EntityMeta parameters = log(log);
    List<String> parmKey = parameters.keyColumns();
    Map<String, Object> parmOf = new LinkedHashMap<>(key);
    parmOf.put(parmKey.get(key.size()), entry.get(sequence));
    List<Object> values = new ArrayList<>();
    for (Map<String, Object> p : Store.query("SELECT MSG_PARM_VAL FROM " + parameters.table + " WHERE " + Persister.where(parmOf.keySet())
        + " ORDER BY " + parmKey.get(parmKey.size() - 1), new ArrayList<>(parmOf.values()))) {
      values.add(SqlValues.fromSql(p.get("MSG_PARM_VAL"), String.class));
    }
    return new ServerMessage(Integer.parseInt(String.valueOf(entry.get("MESSAGE_CAT_NBR")).trim()),
        Integer.parseInt(String.valueOf(entry.get("MESSAGE_NBR")).trim()), values);
  }

  /** The columns of the entity's own table. */
  private static java.util.Set<String> columns(EntityMeta meta) {
    java.util.Set<String> columns = new java.util.HashSet<>();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.table.equals(meta.table)) {
        columns.addAll(p.columns);
      }
    }
    return columns;
  }

  /** The id of the entity whose key columns hold the values, in key order. */
  public static EntityId<?> entityId(EntityMeta meta, List<String> values) {
    Map<String, Object> row = new LinkedHashMap<>();
    List<String> columns = meta.keyColumns();
    for (int i = 0; i < columns.size() && i < values.size(); i++) {
      row.put(columns.get(i), values.get(i));
    }
    return (EntityId<?>) Persister.idFromRow(meta, row, columns);
  }

  public static List<String> options(String mo, String type) {
    List<String> values = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT MO_OPT_VAL FROM CI_MD_MO_OPT WHERE MAINT_OBJ_CD = ? AND MO_OPT_FLG = ? "
        + "ORDER BY SEQ_NUM", List.of(mo, type))) {
      values.add(BusinessObjects.text(row.get("MO_OPT_VAL")));
    }
    return values;
  }

  /** The standard time type the entity's table gives the property's field; null when it gives none. */
  public static StandardTimeTypeLookup standardTimeType(ContainerRegisteredEntityData<?> info, Property property) {
    if (property == null || info.getTable() == null) {
      return null;
    }
    for (TableField field : info.getTable().getFields()) {
      if (field.fetchIdField().getId().getIdValue().trim().equals(property.getDbName().trim())) {
        return field.getStandardTimeType();
      }
    }
    return null;
  }
}
