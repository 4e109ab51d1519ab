// Stand-in for the application framework's to do entries: stored from their creator, completed.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.domain.common.installation.InstallationToDoEntryPreCreationAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoCharacteristicData;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValueData;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryData;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * To do entries (CI_TD_ENTRY) with their drill keys (CI_TD_DRLKEY), sort keys (CI_TD_SRTKEY), message
 * parameters (CI_TD_MSG_PARM) and characteristics (CI_TD_ENTRY_CHAR), each key under the sequence of its type.
 */
public final class ToDoEntries {

  private ToDoEntries() {
  }

  /**
   * Stores a new entry as its DTO describes it, with a new random key and the characteristics the installation's to
   * do pre-creation algorithms give it; gives the entry, or null when one of them says not to create it.
   */
  public static ToDoEntry add(ToDoEntry_DTO dto, Map<ToDoDrillKeyType, String> drillKeys, Map<ToDoSortKeyType, String> sortKeys,
      List<String> parameters) {
    ToDoEntryData data = preCreate(dto, drillKeys);
    if (data == null) {
      return null;
    }
    String id;
    do {
      id = String.valueOf(ThreadLocalRandom.current().nextLong(10000000000000L, 100000000000000L));
    } while (!Store.query("SELECT 1 FROM CI_TD_ENTRY WHERE TD_ENTRY_ID = ?", List.of(id)).isEmpty());
    Store.update("INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ROLE_ID, ENTRY_STATUS_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR, "
        + "CRE_DTTM) VALUES (?, ?, ?, ?, ?, ?, ?)", Arrays.asList(id,
        dto.getToDoTypeId() == null ? null : dto.getToDoTypeId().getIdValue(),
        dto.getToDoRoleId() == null ? null : dto.getToDoRoleId().getIdValue(),
        dto.getToDoEntryStatus() == null ? null : dto.getToDoEntryStatus().value(),
        dto.getMessageId() == null ? null : dto.getMessageId().toMap().get("MESSAGE_CAT_NBR"),
        dto.getMessageId() == null ? null : dto.getMessageId().getMessageNumber(),
        SqlValues.toSql(DateTime.getSystemDateTime())));
    for (Map.Entry<ToDoDrillKeyType, String> key : drillKeys.entrySet()) {
      Store.update("INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES (?, ?, ?)",
          Arrays.asList(id, key.getKey().fetchIdSequence(), key.getValue()));
    }
    for (Map.Entry<ToDoSortKeyType, String> key : sortKeys.entrySet()) {
      Store.update("INSERT INTO CI_TD_SRTKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES (?, ?, ?)",
          Arrays.asList(id, key.getKey().fetchIdSequence(), key.getValue()));
    }
    for (int i = 0; i < parameters.size(); i++) {
      Store.update("INSERT INTO CI_TD_MSG_PARM (TD_ENTRY_ID, SEQ_NUM, MSG_PARM_VAL) VALUES (?, ?, ?)",
          Arrays.asList(id, i + 1, parameters.get(i)));
    }
    for (ToDoCharacteristicData characteristic : data.getCharacteristics()) {
      ToDoEntryCharacteristic_DTO c = characteristic.getDTO();
      Store.update("INSERT INTO CI_TD_ENTRY_CHAR (TD_ENTRY_ID, CHAR_TYPE_CD, SEQ_NUM, CHAR_VAL_FK1) VALUES (?, ?, ?, ?)",
          Arrays.asList(id, c.getId().getCharacteristicTypeId().getIdValue(), c.getId().getSequence(), c.getCharacteristicValueForeignKey1()));
    }
    return new ToDoEntry_Id(id).getEntity();
  }

  /**
   * The entry's data (its DTO, its drill key values in the order of its type's drill key types) as the installation's
   * to do pre-creation algorithms leave it; null when one of them says not to create it.
   */
  private static ToDoEntryData preCreate(ToDoEntry_DTO dto, Map<ToDoDrillKeyType, String> drillKeys) {
    List<InstallationToDoEntryPreCreationAlgorithmSpot> algorithms = Algorithms.installation(InstallationToDoEntryPreCreationAlgorithmSpot.class);
    ToDoEntryData data = new ToDoEntryData(dto);
    if (!algorithms.isEmpty() && dto.fetchToDoType() != null) {
      for (ToDoDrillKeyType type : dto.fetchToDoType().getDrillKeyTypes()) {
        ToDoDrillKeyValueData value = new ToDoDrillKeyValueData();
        drillKeys.forEach((given, keyValue) -> {
          if (given.fetchIdSequence().equals(type.fetchIdSequence())) {
            value.getDTO().setKeyValue(keyValue);
          }
        });
        data.getDrillKeyValues().add(value);
      }
    }
    for (InstallationToDoEntryPreCreationAlgorithmSpot algorithm : algorithms) {
      algorithm.setToDoEntryData(data);
      algorithm.setShouldCreateToDo(Bool.TRUE);
      algorithm.invoke();
      if (algorithm.getShouldCreateToDo() != null && algorithm.getShouldCreateToDo().isFalse()) {
        return null;
      }
      data = algorithm.getToDoEntryData();
    }
    return data;
  }

  /** The entry's status becomes completed. */
  public static void complete(ToDoEntry entry) {
    Store.update("UPDATE CI_TD_ENTRY SET ENTRY_STATUS_FLG = ? WHERE TD_ENTRY_ID = ?",
        List.of(ToDoEntryStatusLookup.constants.COMPLETED.value(), entry.getId().getIdValue()));
    Persister.session().identityMap().remove(entry.getId());
  }
}
