/*
 * Generates random numeric string keys for service point quantity rows, with leading digits copied
 * from the parent service point's id. Each candidate goes to reserveIfNotDuplicateId, and a false
 * result accepts it. After repeated clashes the prefix is shortened one digit at a time, and as a
 * last step a purely random id is used. A null entity, or one without a service point, gets
 * unprefixed keys.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.hibernate.AbstractThreadsafeRandomGenerator;
import com.norritec.base.support.hibernate.CustomKeyGenerator;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

import org.hibernate.engine.spi.SessionImplementor;

public class ServicePointQuantityIdGenerator extends AbstractThreadsafeRandomGenerator<CustomKeyGenerator>
{
  public ServicePointQuantityIdGenerator(CustomKeyGenerator mdGenerator, BusinessEntity anEntity, SessionImplementor theSession, Map<String, String> parameters)
  {
    super(mdGenerator, anEntity, theSession);
  }

  /**
   * Total key length, read at the start of each generateId call; createId depends on it having
   * been set first.
   */
  private int keyLength;

  private static final int MAX_ATTEMPTS_AT_CLUSTERING_KEY = 3;
  
  private static final Logger logger = LoggerFactory.getLogger(ServicePointQuantityIdGenerator.class);


  public final SingleFieldId generateId()
  {
    ServicePointQuantity entity = (ServicePointQuantity)getEntity();
    keyLength = new Field_Id("D1_SP_QTY_ID").getEntity().getFieldPrecision().intValue();
    
    if (entity == null) {

      StringId idValue = createNullEntityId();
      boolean flag = reserveIfNotDuplicateId(idValue);
      
      logger.debug(" In ServicePointQuantityIdGenerator, reserveIfNotDuplicateId() output  value for  entity is null case --> " + flag);
      
      // False means the candidate was accepted; otherwise up to three more unprefixed tries
      // follow, then a purely random id.
      if (!(flag)) {
          return ((idValue));
      }
      else {
    	  return createIdRetry("", -1);
      }

    }
    
    ServicePointD1 parent = entity.fetchServicePoint();

    if ((parent == null)) {

      StringId parentIdValue = createId("");
      boolean flag = reserveIfNotDuplicateId(parentIdValue);
      
      logger.debug(" In ServicePointQuantityIdGenerator, reserveIfNotDuplicateId() output value  for  parent is null case --> " + flag);

      if (!(flag)) {
          return ((parentIdValue));
      }
      else {
    	  return createIdRetry("", -1);
      }
      
    }
    // Number of leading parent-id characters to reuse, read from the table's metadata.
    int clusteringDigits = new Table_Id("D1_SP_QTY").getEntity().getKeyPrefixLength().intValue();
    
    // Example: with a prefix length of 3 and a parent id starting "451", the prefix is "451". The
    // trimmed parent id must be at least that long, or substring throws.
    return createIdRetry(parent.getId().getTrimmedValue().substring(0, clusteringDigits), clusteringDigits);

  }

  private StringId createIdRetry(String prefix, int clusteringDigits) {

    StringId candidateKey = null;
    for (int i = 0; i < MAX_ATTEMPTS_AT_CLUSTERING_KEY; i++) {

      candidateKey = createId(prefix);
      
      if (!(reserveIfNotDuplicateId(candidateKey))) {

        return candidateKey;

      }

    }
   
    // With prefix "451" this tries "451", "45", "4" and "" once each; for the unprefixed calls it
    // starts at -1 and does not run.
    for (int clustDigits = clusteringDigits; clustDigits >= 0; clustDigits--) {

      String newPrefix = prefix.substring(0, clustDigits);
      
      candidateKey = createId(newPrefix);

      if (!(reserveIfNotDuplicateId(candidateKey))) {

        return candidateKey;

      }
    }
    return ((ServicePointQuantity_Id)generatePureRandomId());
  }

  private StringId createId(String prefix) {

    // The random part fills the remaining length and is left-padded with zeros; a key length of 10
    // with prefix "451" gives a seven-digit random part.
    long randomPartLong = getRandomNumberOfLength(keyLength - prefix.length());

    String randomPart = StringUtilities.leftPadWithZeros(Long.toString(randomPartLong), keyLength - prefix.length());
    
    return (new ServicePointQuantity_Id(prefix + randomPart));

  }

  private StringId createNullEntityId() {

    return createId("");

  }

}
