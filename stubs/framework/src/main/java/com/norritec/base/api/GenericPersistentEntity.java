// Stand-in for the application framework's base of stored records: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.Session;

/**
 * A stored record: its key, its version and the session it was read in. A record read in one
 * session is stale in any other; {@link #verifyFreshState()} refuses to use it there.
 */
public abstract class GenericPersistentEntity extends GenericBusinessObject {

  private Id privateId;
  private long version;
  private Session freshIn;

  /** Records the session the given record belongs to, for {@link #verifyFreshState()}. */
  protected static void storePersistentFreshnessInfo(Object entity) {
    GenericPersistentEntity record = (GenericPersistentEntity) entity;
    record.freshIn = record.getSession();
  }

  /** Throws when the record is used outside the session it was read in. */
  protected void verifyFreshState() {
    if (freshIn != null && freshIn != getSession()) {
      throw new IllegalStateException(getClass().getSimpleName() + " " + privateId + " is used outside the session it was read in");
    }
  }

  protected Id getPrivateId() {
    return privateId;
  }

  protected void setPrivateId(Id id) {
    privateId = id;
  }

  public long getVersion() {
    return version;
  }

  /** Takes the version the new values were based on. */
  protected void touchVersion(long dtoVersion) {
    version = dtoVersion;
    privateMarkDirty();
  }

  /** Marks the record for writing; the stand-in holds no storage to write to, so nothing is marked. */
  protected void privateMarkDirty() {
  }

  protected PersistenceStrategy getPersistenceStrategy() {
    return PersistenceStrategy.DEFAULT;
  }

  /** Checks that a referenced record exists; a null or blank id refers to nothing and passes. */
  protected void validateForeignKeyExists(EntityId id) {
    if (id == null || id.isNull() || ((com.norritec.base.support.context.FrameworkSession) getSession()).isLoading()) {
      return;
    }
    if (id.getEntity() == null) {
      throw new IllegalArgumentException("no " + id.getEntityInterface().getSimpleName() + " with id " + id);
    }
  }

  /** Deletes the record and its children from the store, around its change handler. */
  protected void executeDelete() {
    com.norritec.base.support.runtime.Persister.delete(this);
  }
}
