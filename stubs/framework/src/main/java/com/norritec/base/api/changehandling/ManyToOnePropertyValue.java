// Stand-in for the application framework's reference from one entity to another: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** A foreign key to an entity of type {@code T}: its column, owner, and whether it is in the key or optional. */
public class ManyToOnePropertyValue<T> extends PropertyValue<T> {

  private final String owner;
  private final boolean pkForeignKey;
  private final boolean optionalFK;

  public ManyToOnePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
      String owner, boolean isInPK, boolean isOptional) {
    super(holder, propertyName, tableName, dbName);
    this.owner = owner;
    this.pkForeignKey = isInPK;
    this.optionalFK = isOptional;
  }

  public String getOwner() {
    return owner;
  }

  public boolean isPKForeignKeyProperty() {
    return pkForeignKey;
  }

  public boolean isOptionalFKProperty() {
    return optionalFK;
  }

  /** This reference as it was before the change; the generated subclass gives it. */
  public ManyToOnePropertyValue<T> getOldValue() {
    throw new UnsupportedOperationException(getClass().getName() + ".getOldValue");
  }

  /** The value made by {@link #getOldValue()} is not the holder's own property of its name: it reads the value before the change. */
  @Override
  protected boolean isOldValue() {
    try {
      return getPropertyHolder() != null && getPropertyHolder().getProperty(getPropertyName()) != this;
    } catch (RuntimeException e) {
      return false;
    }
  }

  public Condition wasChanged() {
    return isEqualTo(getOldValue()).not();
  }

  /** False: this property stands for the entity after the change; {@link #getOldValue()} for before. */
  public boolean isOldVersion() {
    return false;
  }

  public boolean isNewVersion() {
    return true;
  }

  /** The table of the referenced entity; the generated subclass gives it. */
  public String getReferencedTableName() {
    throw new UnsupportedOperationException(getClass().getName() + ".getReferencedTableName");
  }
}
