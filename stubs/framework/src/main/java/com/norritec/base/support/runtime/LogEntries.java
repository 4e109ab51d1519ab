// Stand-in for the application framework's log of a maintenance object's entity: entries added to the entity's log list.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.shared.common.ServerMessage;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A log entry of an entity is a child of its log list (the child entity with a log entry type),
 * keyed by the entity's key and the next sequence; it holds the type, the time, the message, the
 * details, the entity's status and an optional characteristic pointing at another entity. The
 * message's parameters go to the entry's own parameter list, in order.
 */
public final class LogEntries {

  private LogEntries() {
  }

  /** Adds the entry to the entity's log; the entry. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Object add(Object entity, Lookup type, ServerMessage message, String details, Object characteristicType,
      BusinessEntity characteristicEntity) {
    EntityMeta owner = EntityMeta.of(entity.getClass());
    EntityMeta.Child logs = childWith(owner, "logEntryType");
    if (logs == null) {
      throw new IllegalStateException(owner.name + " has no log list");
    }
    Id ownerId = ((BusinessEntity<?>) entity).getId();
    DataTransferObject dto = Persister.session().createDTO(logs.type);
    dto.setId(nextId(logs.meta(), logs.table, Persister.keyValues(owner, ownerId)));
    Persister.set(dto, "logEntryType", type);
    Persister.set(dto, "logDateTime", com.norritec.base.api.datatypes.DateTime.getSystemDateTime());
    if (message != null) {
      Persister.set(dto, "messageId", message.getMessageId());
    }
    if (details != null) {
      Persister.set(dto, "longDescription", details);
    }
    String status = BusinessObjects.status(entity);
    if (status != null) {
      Persister.set(dto, "status", status);
    }
    if (characteristicType instanceof CharacteristicType) {
      Persister.set(dto, "characteristicTypeId", ((CharacteristicType) characteristicType).getId());
    }
    if (characteristicEntity != null) {
      Persister.set(dto, "characteristicValueForeignKey1", BusinessObjects.xml(characteristicEntity.getId()));
    }
    Object entry = dto.newEntity();
    EntityMeta.Child parameters = childWith(logs.meta(), "messageParameterValue");
    if (message != null && parameters != null) {
      Id entryId = ((BusinessEntity<?>) entry).getId();
      for (Object value : message.getParameters()) {
        DataTransferObject p = Persister.session().createDTO(parameters.type);
        p.setId(nextId(parameters.meta(), parameters.table, Persister.keyValues(logs.meta(), entryId)));
        Persister.set(p, "messageParameterValue", String.valueOf(value));
        p.newEntity();
      }
    }
    return entry;
  }

  /** The child list whose entity has the property. */
  private static EntityMeta.Child childWith(EntityMeta meta, String property) {
    for (EntityMeta.Child child : meta.children.values()) {
      if (child.meta() != null && child.meta().prop(property) != null) {
        return child;
      }
    }
    return null;
  }

  /** The id of the next child of the parent key: the parent's key columns, then the highest sequence plus one. */
  private static Id nextId(EntityMeta meta, String table, Map<String, Object> parentKey) {
    List<String> keys = meta.keyColumns();
    String sequence = keys.get(keys.size() - 1);
    List<String> parentColumns = keys.subList(0, keys.size() - 1);
    List<Map<String, Object>> rows = Store.query("SELECT MAX(" + sequence + ") M FROM " + table + " WHERE "
        + Persister.where(parentColumns), List.copyOf(parentKey.values()));
    Object max = rows.get(0).get("M");
    Map<String, Object> row = new LinkedHashMap<>();
    int i = 0;
    for (Object v : parentKey.values()) {
      row.put(parentColumns.get(i++), v);
    }
    row.put(sequence, max == null ? BigInteger.ONE : new BigInteger(max.toString().replaceAll("\\..*", "")).add(BigInteger.ONE));
    return Persister.idFromRow(meta, row, keys);
  }
}
