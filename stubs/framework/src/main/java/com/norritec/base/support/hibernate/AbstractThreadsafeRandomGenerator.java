// Stand-in for the application framework's base of random key generators: only what this project calls.
package com.norritec.base.support.hibernate;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import java.util.concurrent.ThreadLocalRandom;
import org.hibernate.engine.spi.SessionImplementor;

/** Base of the generators of random keys for new entities; a subclass gives {@link #generateId()}. */
public abstract class AbstractThreadsafeRandomGenerator<G> {

  private final BusinessEntity entity;
  private final SessionImplementor session;

  protected AbstractThreadsafeRandomGenerator(G generator, BusinessEntity entity, SessionImplementor session) {
    this.entity = entity;
    this.session = session;
  }

  public abstract SingleFieldId generateId();

  /** The entity the key is for. */
  protected BusinessEntity getEntity() {
    return entity;
  }

  /** A random number of at most {@code digits} digits (0 up to 10^digits - 1). */
  protected long getRandomNumberOfLength(int digits) {
    if (digits <= 0 || digits > 18) {
      throw new IllegalArgumentException("digits must be 1 to 18: " + digits);
    }
    long bound = 1;
    for (int i = 0; i < digits; i++) {
      bound *= 10;
    }
    return ThreadLocalRandom.current().nextLong(bound);
  }

  /** An id of random digits over the whole key, for when no clustered id was free; needs the key's metadata. */
  protected SingleFieldId generatePureRandomId() {
    throw new UnsupportedOperationException("AbstractThreadsafeRandomGenerator.generatePureRandomId");
  }

  /** Reserves the key unless already used; true when it was a duplicate. Needs storage. */
  protected boolean reserveIfNotDuplicateId(StringId id) {
    throw new UnsupportedOperationException("AbstractThreadsafeRandomGenerator.reserveIfNotDuplicateId");
  }
}
