package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.hibernate.AbstractThreadsafeRandomGenerator;
import com.norritec.base.support.hibernate.CustomKeyGenerator;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

import org.hibernate.engine.spi.SessionImplementor;

/**
 * Key generator for usage subscription quantities. When there is a parent subscription, keys start
 * with a prefix of the parent's ID, and the prefix is shortened step by step when keys collide.
 */
public class UsageSubscriptionQuantityIdGenerator extends AbstractThreadsafeRandomGenerator<CustomKeyGenerator> {

  /**
   * Number of random keys tried with the full clustering prefix before the prefix is shortened.
   */
  private static final int MAX_ATTEMPTS_AT_CLUSTERING_KEY = 3;

  private int keyLength;

  private static final Logger logger = LoggerFactory.getLogger(UsageSubscriptionQuantityIdGenerator.class);

  public UsageSubscriptionQuantityIdGenerator(CustomKeyGenerator mdGenerator,
      BusinessEntity mappedObject, SessionImplementor theSession,
      Map<String, String> attributesToSet) {
    super(mdGenerator, mappedObject, theSession);

  }

  /**
   * Generates the primary key for an entity. When the entity has a parent usage subscription,
   * the new key starts with the parent's clustering prefix.
   */
  public final SingleFieldId generateId() {
    // A null entity still gets a key, just without a clustering prefix.
    UsageSubscriptionQuantity entity = (UsageSubscriptionQuantity) this.getEntity();
    // Get key length
    this.keyLength =
        ((Field) new Field_Id("D1_US_QTY_ID").getEntity()).getFieldPrecision().intValue();
    StringId idValue = null;
    if (null == entity) {
      // entity is null
      idValue = createNullEntityId();
      // A true result means the key was already taken; false means it is now reserved and can be
      // returned.
      boolean flag = reserveIfNotDuplicateId(idValue);
      logger.debug(
          " In UsageSubscriptionQuantityIdGenerator, reserveIfNotDuplicateId() output  value for  entity is null case --> "
              + flag);
      if (!flag) {
        return idValue;
      } else {
        // the key collided, retry without a clustering prefix
        return createIdRetry("", -1);
      }
    }
    // Get the parent UsageSubscription entity
    UsageSubscription parent = entity.getUsageSubscription();

    if (null == parent) {
      // no parent, the ID is completely random
      idValue = createId("");
      boolean flag = reserveIfNotDuplicateId(idValue);
      logger.debug(
          " In UsageSubscriptionQuantityIdGenerator, reserveIfNotDuplicateId() output value  for  parent is null case --> "
              + flag);
      if (!flag) {
        return idValue;
      } else {
        // the key collided, retry without a clustering prefix
        return createIdRetry("", -1);
      }
    }

    // Length of the clustering prefix taken from the start of the parent's ID
    int clusteringDigits =
        ((Table) new Table_Id("D1_US_QTY").getEntity()).getKeyPrefixLength().intValue();
    // The parent's trimmed ID must be at least clusteringDigits characters long, or substring
    // throws.
    return createIdRetry(parent.getId().getTrimmedValue().substring(0, clusteringDigits),
        clusteringDigits);
  }

  /**
   * A maxClusteringSize of -1 skips the shortening loop, so an empty prefix gets three random
   * tries and then a purely random key.
   */
  private StringId createIdRetry(String clusteringPortion, int maxClusteringSize) {
    StringId idValue;

    // try a few times with the full clustering prefix
    idValue = null;
    for (int i = 0; i < MAX_ATTEMPTS_AT_CLUSTERING_KEY; i++) {
      idValue = createId(clusteringPortion);
      if (!reserveIfNotDuplicateId(idValue)) {
        return idValue;
      }
    }
    // then shorten the clustering prefix one digit at a time
    for (int largerClusteringSize = maxClusteringSize; largerClusteringSize >= 0; largerClusteringSize--) {
      String newClusteringPortion = clusteringPortion.substring(0, largerClusteringSize);
      idValue = createId(newClusteringPortion);
      if (!reserveIfNotDuplicateId(idValue)) {

        return idValue;
      }
    }
    // give up and go completely random
    return (UsageSubscriptionQuantity_Id) this.generatePureRandomId();
  }

  /**
   * Creates an ID made of the given clustering prefix followed by a random part, left-padded with
   * zeros so that the whole ID has the key length.
   * @param clusteringKey prefix the ID starts with
   */
  private StringId createId(String clusteringKey) {
    // Example: with keyLength 12 and prefix "123", 4567 is padded to "000004567" and the key
    // becomes "123000004567".
    long randomPartLong = getRandomNumberOfLength((this.keyLength - clusteringKey.length()));
    String randomPart =
          StringUtilities.leftPadWithZeros(Long.toString(randomPartLong),
                this.keyLength - clusteringKey.length());

    return new UsageSubscriptionQuantity_Id(clusteringKey + randomPart);

  }

  private StringId createNullEntityId() {
    return createId("");
  }
}
