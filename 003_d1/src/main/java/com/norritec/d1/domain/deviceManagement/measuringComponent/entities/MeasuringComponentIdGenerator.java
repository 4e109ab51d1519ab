package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.hibernate.AbstractThreadsafeRandomGenerator;
import com.norritec.base.support.hibernate.CustomKeyGenerator;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

import org.hibernate.engine.spi.SessionImplementor;

public class MeasuringComponentIdGenerator extends AbstractThreadsafeRandomGenerator<CustomKeyGenerator> {

  private static final Logger logger = LoggerFactory.getLogger(MeasuringComponentIdGenerator.class);
  private static final String PREFIX = "000";
  private static final int MAX_ATTEMPTS_AT_CLUSTERING_KEY = 3;
  private int keyLength;

  /**
   * Constructor
   * 
   * @param mdGenerator The MetaData Generator
   * @param mappedObject The owner of the object
   * @param theSession The session
   * @param parameters The parameters
   */
  @SuppressWarnings("unused")
  public MeasuringComponentIdGenerator(final CustomKeyGenerator mdGenerator,
      final BusinessEntity mappedObject, final SessionImplementor theSession,
      final Map<String, String> parameters) {


    super(mdGenerator, mappedObject, theSession);

  }

  @Override
  public final SingleFieldId generateId() {
    MeasuringComponent entity = (MeasuringComponent) this.getEntity();
    // The key length is read from the MEASR_COMP_ID field precision on every call. The prefix plus
    // the random part always fills this length.
    keyLength = ((Field) new Field_Id("MEASR_COMP_ID").getEntity()).getFieldPrecision().intValue();
    StringId idValue;

    if (entity == null) {
      idValue = createNullEntityId();
      // A false result means the id was free and reserved, so it is returned. True means it
      // clashed.
      boolean flag =reserveIfNotDuplicateId(idValue);
      logger.debug(" reserveIfNotDuplicateId() output  value for  entity is null case --> " + flag);
      if (!flag) {
        return idValue;
      } else {
        // With -1 the prefix-shortening loop never runs, so after three clashes a pure random id
        // is used.
        return createIdRetry("", -1);
      }       
    }

    /*
     * If the MeasuringComponent type is Aggregator then long random key
     * with prefix "000"
     */

    if (entity.getMeasuringComponentType().getMeasuringComponentClass().isAggregator()) {

      // With prefix "000" and 3 digits, the retry tries "000" three times, then "000", "00", "0"
      // and "".
      return createIdRetry(PREFIX, MAX_ATTEMPTS_AT_CLUSTERING_KEY);

    } else {

      // Fetching Device Configuration
      DeviceConfiguration parent = entity.fetchDeviceConfiguration();

      // If Device Configuration is null do Long random key generation else
      // append the parent longest prefix length long random key.
      if (parent == null) {
        idValue = createId("");
        boolean flag =reserveIfNotDuplicateId(idValue);
        logger.debug(
            " reserveIfNotDuplicateId() output value  for  parent is null case --> " + flag);
        if (!flag) {
          return idValue;
        } else {
          return createIdRetry("", -1);
        }        
      } else {
        int clusteringDigits =
            ((Table) new Table_Id("D1_MEASR_COMP").getEntity()).getKeyPrefixLength().intValue();
        // The prefix is the first clusteringDigits characters of the trimmed configuration id.
        // That id must be at least that long, or substring throws.
        return createIdRetry(parent.getId().getTrimmedValue().substring(0, clusteringDigits),
            clusteringDigits);
      }

    }

  }

  /**
   * Retries the id generation, first with the full prefix, then with ever shorter prefixes,
   * and finally falls back to a pure random id.
   * 
   * @param prefix String
   * @param clusteringDigits The number of significant digits for this clustering key
   * @return Id The generated Id
   */
  private StringId createIdRetry(final String prefix, final int clusteringDigits) {
    StringId candidateKey = null;
    // The first three attempts keep the full prefix.
    for (int i = 0; i < MAX_ATTEMPTS_AT_CLUSTERING_KEY; i++) {
      candidateKey = createId(prefix);
       if (!reserveIfNotDuplicateId(candidateKey)){
    	   return candidateKey;
       }
         
    }
    // Then the prefix is cut one character at a time, down to empty. clusteringDigits must not
    // exceed the prefix length.
    for (int clustDigits = clusteringDigits; clustDigits >= 0; clustDigits--) {
      String newPrefix = prefix.substring(0, clustDigits);
      candidateKey = createId(newPrefix);
      if (!reserveIfNotDuplicateId(candidateKey)){
    	  return candidateKey;
      }     
    }
    // This is the last fallback once every prefixed attempt has clashed.
    return (MeasuringComponent_Id) generatePureRandomId();
  }

  /**
   * This method returns a measuringComponent_Id based on the passed prefix
   * 
   * @param prefix String
   * @return MeasuringComponent_Id
   */
  private StringId createId(final String prefix) {
    // The random part fills what the prefix leaves. With a key length of 10 and prefix "000", 7
    // digits are drawn and zero-padded, for example "0012345", giving "0000012345".
    long randomPartLong = getRandomNumberOfLength(keyLength - prefix.length());
    String randomPart =StringUtilities.leftPadWithZeros(Long.toString(randomPartLong), keyLength - prefix.length());
    return new MeasuringComponent_Id(prefix + randomPart);
  }

  /**
   * This method will return a new D1 Measuring Component ID when entity is null
   * 
   * @return StringId
   */
  private StringId createNullEntityId() {
    return createId("");
  }


}
