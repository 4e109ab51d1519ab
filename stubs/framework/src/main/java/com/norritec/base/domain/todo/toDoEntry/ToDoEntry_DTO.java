// Stand-in for the application framework's to do entry data transfer object: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ToDoEntry_DTO extends AbstractDataTransferObject<ToDoEntry> {

  public ToDoEntry_Id getId() {
    return (ToDoEntry_Id) getAbstractId();
  }

  public ToDoEntry newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "toDoEntry";
  }

  private Message_Id messageId;

  private ToDoEntryStatusLookup toDoEntryStatus;

  private ToDoType_Id toDoTypeId;

  private Role_Id toDoRoleId;

  public void setMessageId(Message_Id messageId) {
    this.messageId = messageId;
  }

  public void setToDoEntryStatus(ToDoEntryStatusLookup toDoEntryStatus) {
    this.toDoEntryStatus = toDoEntryStatus;
  }

  public void setToDoTypeId(ToDoType_Id toDoTypeId) {
    this.toDoTypeId = toDoTypeId;
  }

  public void setToDoRoleId(Role_Id toDoRoleId) {
    this.toDoRoleId = toDoRoleId;
  }

  public Message_Id getMessageId() {
    return messageId;
  }

  public ToDoEntryStatusLookup getToDoEntryStatus() {
    return toDoEntryStatus;
  }

  public ToDoType_Id getToDoTypeId() {
    return toDoTypeId;
  }

  public Role_Id getToDoRoleId() {
    return toDoRoleId;
  }

  public ToDoType fetchToDoType() {
    return toDoTypeId == null ? null : toDoTypeId.getEntity();
  }
}
