package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.hibernate.AbstractThreadsafeRandomGenerator;
import com.norritec.base.support.hibernate.CustomKeyGenerator;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

import org.hibernate.engine.spi.SessionImplementor;

/* Custom ID generator for the entity MeasurementDataSnapshotInterval.   A typical clustering key is:
 * <p>
 * Prefix of the parent ID (Usage Subscription, Service Point or Measuring Component, in that order)
 * + Unique Random Digits (the number of these is the number of digits in the field length less the
 * length of the prefix).
 * <p>
 * The prefix length is the key prefix length of the table D1_MDSI; the field length is the
 * precision of the field D1_MDSI_ID.
 */
public class MeasurementDataSnapshotIntervalIdGenerator extends AbstractThreadsafeRandomGenerator<CustomKeyGenerator> {
	
	/** Create the logger instance to use.
      */
     private static final Logger logger =
         LoggerFactory.getLogger(MeasurementDataSnapshotIntervalIdGenerator.class);
	/**
	 * Set on every generateId call and read by createId, so generateId must assign it before any
	 * createId call.
	 */
	private int keyLength;
	/** 
	  * The constructor called by the framework. 
      *  
      * @param impl <code> CustomKeyGenerator </code> object passed by the framework. 
      * @param entity the <code> BusinessEntity </code> on which the primary key is to be generated. 
      * @param session This is required by the constructor framework.		
	  */
	 public MeasurementDataSnapshotIntervalIdGenerator(CustomKeyGenerator impl,
			BusinessEntity entity, SessionImplementor session,
			Map<String, String> property_)  {
		// The property map is accepted but not used.
		super(impl, entity, session);
	}

    /** The maximum number of attempts at the full clustering key (step 1 below). */
    private static final int MAX_ATTEMPTS_AT_CLUSTERING_KEY = 3;

	/** Generate ID.
	  * 
      * <p>
      * 1. <br>
      *    Uses the prefix of the parent ID as the clustering key.  During the first three attempts,
      *    new random digits are generated after the clustering key.
      *    <p>
      * 2. <br>
      *    If step 1 does not yield a unique value for the whole ID key, then the clustering key
      *    is truncated by one character at a time and a new ID is tried.  This continues down to
      *    a zero length clustering key.
      *    <p>
      * 3. <br>
      *   If step 2 does not generate a unique value either, a pure random ID is generated.
      *   <p>
      * If the entity or all of its parents are missing, the ID is made of random digits only.
      * <br>
	  * @return  <code> StringId </code> which holds the ID to be used to create the 
	  *         instance of an entity.
	  */
	@Override
	public final SingleFieldId generateId() {
		
		
		//The BusinessEntity whose primary key is to be generated.
		MeasurementDataSnapshotInterval entity = 
				(MeasurementDataSnapshotInterval) getEntity();

        // Get the key's length. 
        keyLength = new Field_Id("D1_MDSI_ID").getEntity().getFieldPrecision().intValue();
        logger.info("Retrieved entity : "
                + ((entity == null) ? "entity is null" : entity));
		
		//If there is no entity, generate an ID without a clustering prefix.
		if (entity == null) {

            // When there is no entity, the ID is keyLength random digits with no prefix.
            StringId idValue = createNullEntityId();
            boolean flag = reserveIfNotDuplicateId(idValue);
            logger.info(" In MeasurementDataSnapshotIntervalIdGenerator, reserveIfNotDuplicateId() output "
                    + " value for  entity is null case --> " + flag);
            // A true result from reserveIfNotDuplicateId means the candidate is already taken, so
            // the ID is returned only on false.
            if (!flag)
                return idValue;
            else {
                // If duplicates are found, retry creating IDs.
                return createIdRetry("", -1);
            }
		}

		//Retrieve the parents of this Measurement Data Snapshot Interval.
		UsageSubscription usParent = entity.fetchUsageSubscription();
		// Parent precedence for the prefix is usage subscription, then service point, then
		// measuring component. The first one that is not null wins.
		ServicePointD1 spParent = entity.fetchServicePoint();
		MeasuringComponent mcParent=entity.fetchMeasuringComponent();
		//If there is no parent, generate an ID without a clustering prefix.
		if (usParent == null && spParent == null && mcParent==null) {
	
			StringId parentIdValue = createId("");
            boolean flag = reserveIfNotDuplicateId(parentIdValue);
            logger.info(" In MeasurementDataSnapshotIntervalIdGenerator, reserveIfNotDuplicateId() output"
                    + " value  for  parent is null case --> " + flag);
            if (!flag)
                return parentIdValue;
            else {
                // If duplicates are found, retry.
                return createIdRetry("", -1);
            }
		}

		
		// Get the length of the key prefix from the table.
        int clusteringDigits = new Table_Id("D1_MDSI").getEntity().getKeyPrefixLength().intValue();
        // At least one parent is non-null here, so the final mcParent branch never runs against a
        // null parent.
        String parentIdStr = (usParent != null) ? usParent.getId().getIdValue()
                : ((spParent != null) ? spParent.getId().getIdValue() : mcParent.getId().getIdValue());
        
        // The parent ID must have at least clusteringDigits characters, or substring throws.
        // Example: prefix length 3 and parent "123456789012" give prefix "123"; with keyLength 12
        // that leaves 9 random digits.
        return createIdRetry(parentIdStr.substring(0, clusteringDigits), clusteringDigits);
	}
		/**
         * Retry generation of the id; if duplicates are found, attempt to create an id and keep
         * retrying until we get a NON-duplicate id.
         * 
         * @param  prefix clustering digits
         * @param  clusteringDigits number of clustering digits
         * @return a non-duplicate StringId
         */
        private StringId createIdRetry(String prefix, int clusteringDigits) {
            logger.info("Inside createIdRetry");
            StringId candidateKey = null;
            /* Step 1. Clustering prefix + Random Suffix */
                for (int i = 0; i < MAX_ATTEMPTS_AT_CLUSTERING_KEY; i++) {
                    // Each attempt keeps the same prefix and draws a new random suffix.
                    candidateKey = createId(prefix);
                    if (!reserveIfNotDuplicateId(candidateKey))
                        return candidateKey; // return new id if not a duplicate id. 
                }
    
            /* Step 2. Truncate the clustering part one character at a time. */          
             for (int clustDigits = clusteringDigits; clustDigits >= 0; clustDigits--) {
                    // use a prefix that is the first "clustering digit" characters of the prefix.
                    String newPrefix = prefix.substring(0, clustDigits);
                    // The first pass repeats the full prefix, then drops one character per pass.
                    // Example: prefix "123" tries "123", "12", "1", then "". A shorter prefix
                    // leaves more random digits because createId always fills up to keyLength.
                    candidateKey = createId(newPrefix);
                    if (!reserveIfNotDuplicateId(candidateKey))
                        return candidateKey;
                }
    
            /* Step 3. Return a pure random id - getting here means that we couldn't create a non duplicate id. */
           return (MeasurementDataSnapshotInterval_Id) generatePureRandomId();
        }

	/** 
	  * Generates the ID
      *  
      * @param prefix  This String holds the first digits of the ID; the rest is filled
      *           with random digits up to the key length.
      * @return the generated ID
	  */
	private StringId createId(String prefix) {
        
        logger.info("Inside createId");

        // The random part fills whatever the prefix leaves. Example: keyLength 12 and prefix "123"
        // give 9 digits, so a draw of 4567 is padded to "000004567". The zero padding keeps the ID
        // at keyLength characters when the drawn number is shorter.
        long randomPartLong = getRandomNumberOfLength(keyLength - prefix.length());
        String randomPart = StringUtilities.leftPadWithZeros(Long.toString(randomPartLong), keyLength - prefix.length());
        
        logger.info("Retrieved prefix = " + prefix + " and randomPart : "
                + (randomPart == null ? "randomPart is null" : randomPart));
        // The prefix always comes first, so IDs from the same parent share their leading
        // characters.
        return new MeasurementDataSnapshotInterval_Id(prefix + randomPart);
    }


	/** If there is no entity then an ID without a clustering prefix is used.
      *  
      * @return StringId made of randomly generated digits only.
	  */
	private StringId createNullEntityId() {

		/* Generate the new Measurement Data Snapshot Interval ID.  */
		return createId("");

	}
}
