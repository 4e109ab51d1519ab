// Stand-in for the application framework's message key: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.base.api.datatypes.EntityId;
import java.math.BigInteger;
import java.util.Objects;

public class Message_Id extends EntityId<Message> {

  private static final long serialVersionUID = 1L;

  private final MessageCategory_Id messageCategoryId;
  private final BigInteger messageNumber;

  public Message_Id(MessageCategory_Id messageCategoryId, BigInteger messageNumber) {
    this.messageCategoryId = messageCategoryId;
    this.messageNumber = messageNumber;
  }

  public Message_Id(MessageCategory messageCategory, BigInteger messageNumber) {
    this(messageCategory == null ? null : messageCategory.getId(), messageNumber);
  }

  /** The key of its columns' values (MESSAGE_CAT_NBR, MESSAGE_NBR), as a page or a referring row holds them; empty ones leave their part empty. */
  public Message_Id(java.util.Map<String, Object> valuePairs) {
    this(number(valuePairs.get("MESSAGE_CAT_NBR")) == null ? null : new MessageCategory_Id(number(valuePairs.get("MESSAGE_CAT_NBR"))),
        number(valuePairs.get("MESSAGE_NBR")));
  }

  private static BigInteger number(Object value) {
    return value == null || value.toString().trim().isEmpty() ? null : new BigInteger(value.toString().trim());
  }

  public MessageCategory_Id getMessageCategoryId() {
    return messageCategoryId;
  }

  public BigInteger getMessageNumber() {
    return messageNumber;
  }

  public Class<Message> getEntityInterface() {
    return Message.class;
  }

  /** The message's key columns: its category and number. */
  @Override
  public java.util.Map<String, Object> toMap() {
    java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
    map.put("MESSAGE_CAT_NBR", messageCategoryId == null ? null : messageCategoryId.getIdValue());
    map.put("MESSAGE_NBR", messageNumber);
    return map;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Message_Id)) {
      return false;
    }
    Message_Id other = (Message_Id) o;
    return Objects.equals(messageCategoryId, other.messageCategoryId) && Objects.equals(messageNumber, other.messageNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(messageCategoryId, messageNumber);
  }

  @Override
  public String toString() {
    return messageCategoryId + "/" + messageNumber;
  }

  public MessageCategory getMessageCategory() {
    return messageCategoryId.getEntity();
  }
}
