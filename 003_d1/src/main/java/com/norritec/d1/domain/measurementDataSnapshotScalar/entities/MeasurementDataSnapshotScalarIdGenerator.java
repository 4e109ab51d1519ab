package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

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

/*
 * Custom ID generator for Measurement Data Snapshot Scalar.
 */
public class MeasurementDataSnapshotScalarIdGenerator extends AbstractThreadsafeRandomGenerator<CustomKeyGenerator> {

    /**
     * Number of random tries with the full prefix before the prefix is shortened.
     */
    private static final int MAX_ATTEMPTS_AT_CLUSTERING_KEY = 3;
    /**
     * Set at the start of each generateId from the precision of the D1_MDSS_ID field. createId
     * reads it, so it must be set before any id is built.
     */
    private int keyLength;
    private final static Logger logger = LoggerFactory.getLogger(MeasurementDataSnapshotScalarIdGenerator.class);

    public MeasurementDataSnapshotScalarIdGenerator(CustomKeyGenerator mdGenerator, BusinessEntity mappedObject, SessionImplementor theSession, Map<String, String> parameters) {
        super(mdGenerator, mappedObject, theSession);
    }

              
    /**
     * Return an entity's id by using the cluster key algorithm. The cluster prefix is taken from
     * the parent usage subscription, service point or measuring component, if any. Each attempt
     * to generate an id is tested for uniqueness.
     */    
    public final SingleFieldId generateId() {
        MeasurementDataSnapshotScalar entity = ((MeasurementDataSnapshotScalar) (getEntity()));
        
        // Retrieve the ID key length from the D1_MDSS_ID field
        keyLength =  ((Field) new Field_Id("D1_MDSS_ID").getEntity()).getFieldPrecision().intValue();

        logger.info("Retrieved entity : " + (entity == null ? "entity is null" : entity));
        
        // Without an entity there is no parent to cluster on, so the id gets no prefix.
        if (entity == null) {
            
            StringId idValue = createNullEntityId();
            boolean flag = reserveIfNotDuplicateId(idValue);
            logger.info(" In MeasurementDataSnapshotScalarIdGenerator, reserveIfNotDuplicateId() output  value for  entity is null case --> " + flag);
            
            // A true result means the candidate was a duplicate; createIdRetry tests the inverse.
            if (flag) {
                // With -1 the shortening loop never runs, which gives three more unprefixed tries
                // and then a pure random id.
                return createIdRetry("", -1);
            }
            return idValue;

        } else {

            UsageSubscription usParent = entity.fetchUsageSubscription();
            ServicePointD1 spParent = entity.fetchServicePoint();
            MeasuringComponent mcParent = entity.fetchMeasuringComponent();

            // With no parent, this follows the same unprefixed path as a null entity.
            if ((usParent == null) && (spParent == null) && (mcParent == null)) {
                
                StringId parentIdValue = createId("");
                boolean flag = reserveIfNotDuplicateId(parentIdValue);
                logger.info(" In MeasurementDataSnapshotScalarIdGenerator, reserveIfNotDuplicateId() output value  for  parent is null case --> " + flag);
                if (flag) {
                    return createIdRetry("", -1);
                }
                return parentIdValue;

            } else {

                // Use the Cluster Key from the level above, i.e. usage subscription, servicepoint, measuringcomponent
                int clusteringDigits = ((Table) new Table_Id("D1_MDSS").getEntity()).getKeyPrefixLength().intValue();
                // Parents are checked in the order usage subscription, service point, measuring
                // component. The chosen parent id must be at least as long as the table's key
                // prefix length, or substring throws.
                String parentIdStr = (usParent != null ? usParent.getId().getIdValue() : spParent != null ? spParent.getId().getIdValue() : mcParent.getId().getIdValue());
                // For example, a prefix length of 3 with parent id "1234567890" gives the prefix
                // "123".
                return createIdRetry(parentIdStr.substring(0, clusteringDigits), clusteringDigits);
            }
        }
    }
    
    /**
     * Tries the given prefix, then ever shorter prefixes. Returns the first non-duplicate id, or a
     * pure random id. A non-duplicate id returned by this method has been reserved.
     */
    private StringId createIdRetry(String prefix, int clusteringDigits) {

        logger.info("Inside createIdRetry");
        StringId candidateKey = null;
        for (int i = 0; i < MAX_ATTEMPTS_AT_CLUSTERING_KEY; i++) {
            candidateKey = createId(prefix);
            if (!reserveIfNotDuplicateId(candidateKey)) {
                return candidateKey;
            }
        }
        // Next, try removing this cluster digit by digit until we find an unused prefix
        for (int clustDigits = clusteringDigits; clustDigits >= 0; clustDigits--) {
            String newPrefix = prefix.substring(0, clustDigits);
            candidateKey = createId(newPrefix);
            if (!reserveIfNotDuplicateId(candidateKey)) {
                return candidateKey;
            }
        }

        // we found no new unused prefix, fall back to a pure random id
        return (MeasurementDataSnapshotScalar_Id) generatePureRandomId();
    }

    /**
     * This method creates the actual id from a prefix followed by a zero-padded random part.
     */
    private StringId createId(String prefix) {

        logger.info("Inside createId");
        // The random part fills the rest of keyLength, so the prefix must not be longer than
        // keyLength. For example, with key length 10 and prefix "123", 42 is padded to "0000042",
        // giving "1230000042".
        long randomPartLong = getRandomNumberOfLength(keyLength - prefix.length());
       
        String randomPart = StringUtilities.leftPadWithZeros(Long.toString(randomPartLong), keyLength - prefix.length());
        logger.info("Retrieved prefix = " + prefix + " and randomPart : " + (randomPart == null ? "randomPart is null" : randomPart));
        
        return (new MeasurementDataSnapshotScalar_Id(prefix + randomPart));
    }

    /**
     * This method tries one time to generate a candidate id without a prefix .
     */
    private StringId createNullEntityId() {        
        // Builds one candidate only; the caller checks for a duplicate and retries.
        return createId("");
    }    
}
