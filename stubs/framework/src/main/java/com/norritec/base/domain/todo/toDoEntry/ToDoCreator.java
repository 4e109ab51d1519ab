// Stand-in for the application framework's to do creator: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.runtime.Store;
import java.util.Arrays;

import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ToDoCreator {

  public static final class Factory {

    private Factory() {
    }

    public static ToDoCreator newInstance() {
      return new ToDoCreator();
    }
  }

  private ToDoEntry_DTO toDoDTO = new ToDoEntry_DTO();

  private final Map<ToDoSortKeyType, String> sortKeyValues = new LinkedHashMap<ToDoSortKeyType, String>();

  private final Map<ToDoDrillKeyType, String> drillKeyValues = new LinkedHashMap<ToDoDrillKeyType, String>();

  private final List<String> messageParameters = new ArrayList<String>();

  public ToDoEntry_DTO getToDoDTO() {
    return toDoDTO;
  }

  public void setToDoDTO(ToDoEntry_DTO toDoDTO) {
    this.toDoDTO = toDoDTO;
  }

  public void addSortKeyValue(ToDoSortKeyType sortKeyType, String value) {
    sortKeyValues.put(sortKeyType, value);
  }

  public void addDrillKeyValue(ToDoDrillKeyType drillKeyType, String value) {
    drillKeyValues.put(drillKeyType, value);
  }

  public void addMessageParameter(String value) {
    messageParameters.add(value);
  }

  /** Stores the entry (CI_TD_ENTRY, created now) with its drill and sort keys and message parameters; the stored entry. */
  public ToDoEntry create() {
    String id = newKey();
    Message_Id message = toDoDTO.messageId();
    ToDoEntryStatusLookup status = toDoDTO.toDoEntryStatus() != null ? toDoDTO.toDoEntryStatus() : ToDoEntryStatusLookup.constants.OPEN;
    Store.update("INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ROLE_ID, ENTRY_STATUS_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR, CRE_DTTM) "
        + "VALUES (?, ?, ?, ?, ?, ?, ?)", Arrays.asList(id, code(toDoDTO.toDoTypeId()), code(toDoDTO.toDoRoleId()), status.value().trim(),
        message == null ? null : message.getMessageCategoryId().getIdValue(), message == null ? null : message.getMessageNumber(),
        DateTime.getSystemDateTime()));
    for (Map.Entry<ToDoDrillKeyType, String> key : drillKeyValues.entrySet()) {
      Store.update("INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES (?, ?, ?)",
          Arrays.asList(id, key.getKey().fetchIdSequence(), key.getValue()));
    }
    for (Map.Entry<ToDoSortKeyType, String> key : sortKeyValues.entrySet()) {
      Store.update("INSERT INTO CI_TD_SRTKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES (?, ?, ?)",
          Arrays.asList(id, key.getKey().fetchIdSequence(), key.getValue()));
    }
    for (int i = 0; i < messageParameters.size(); i++) {
      Store.update("INSERT INTO CI_TD_MSG_PARM (TD_ENTRY_ID, SEQ_NUM, MSG_PARM_VAL) VALUES (?, ?, ?)",
          Arrays.asList(id, i + 1, messageParameters.get(i)));
    }
    return new ToDoEntry_Id(id).getEntity();
  }

  /** A key no stored entry has: 14 random digits. */
  private static String newKey() {
    while (true) {
      String key = String.format("%014d", java.util.concurrent.ThreadLocalRandom.current().nextLong(100000000000000L));
      if (Store.query("SELECT TD_ENTRY_ID FROM CI_TD_ENTRY WHERE TD_ENTRY_ID = ?", List.of(key)).isEmpty()) {
        return key;
      }
    }
  }

  private static String code(com.norritec.base.api.datatypes.StringId<?> id) {
    return id == null || id.isNull() ? null : id.getTrimmedValue();
  }
}
