// Stand-in for the application framework's message category key: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.base.api.datatypes.EntityId;
import java.math.BigInteger;
import java.util.Objects;

/** A message category is keyed by its number. */
public class MessageCategory_Id extends EntityId<MessageCategory> {

  private static final long serialVersionUID = 1L;

  private final BigInteger idValue;

  public MessageCategory_Id(BigInteger idValue) {
    this.idValue = idValue;
  }

  public MessageCategory_Id(int idValue) {
    this(BigInteger.valueOf(idValue));
  }

  public BigInteger getIdValue() {
    return idValue;
  }

  public Class<MessageCategory> getEntityInterface() {
    return MessageCategory.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MessageCategory_Id && Objects.equals(idValue, ((MessageCategory_Id) o).idValue);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(idValue);
  }

  @Override
  public String toString() {
    return String.valueOf(idValue);
  }
}
