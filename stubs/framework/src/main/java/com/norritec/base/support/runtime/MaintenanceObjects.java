// Stand-in for the application framework's maintenance objects: what the host registers of an entity and reads of its options.
package com.norritec.base.support.runtime;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.StandardTimeTypeLookup;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.TableField;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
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
