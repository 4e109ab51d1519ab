package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * The Id class for the InitialMeasurementSnapshot entity.<br />
 * 
 * The primary key for the Initial Measurement Snapshot entity.
 */
public class InitialMeasurementSnapshot_Id extends StringId<InitialMeasurementSnapshot> {
    /** Field size of the key */
    public final static int FIELD_SIZE = 14;
    /** Null id used to represent Java 'null'. */
    public final static InitialMeasurementSnapshot_Id NULL = new InitialMeasurementSnapshot_Id("");

    /**
     * Creates the id from its key value.
     */
    public InitialMeasurementSnapshot_Id(String initialMeasurementSnapshot) {
        super(initialMeasurementSnapshot);
    }

    /**
     * A constructor for the framework to use.<br />
     * <br />
     */
    public InitialMeasurementSnapshot_Id(Map valuePairs) {
        super(valuePairs);
    }

    /**
     * Returns the name for the piece of the key.
     *
     * @return String - The name of the field
     */
    @Override
    public String getFieldName() {
        // Key field name reported for this id.
        return "INIT_MSRMT_SNAP_ID";
    }

    /**
     * This field returns the entity name.
     *
     * @return String - Entity Name
     */
    @Override
    public String getEntityName() {
        // Must equal the entityName of InitialMeasurementSnapshot_DTO, which uses the same
        // literal.
        return "initialMeasurementSnapshot";
    }

    /**
     * Size of the id field.
     */
    @Override
    public int fieldSize() {
        // Returns the literal 14 rather than FIELD_SIZE, so the two values must be changed
        // together.
        return 14;
    }

    /**
     * Used by Hibernate.
     * 
     * @return Class
     */
    @Override
    protected Class getUserTypeClass() {
        // Maps this key to Hibernate through StringIdType, so it is handled as a string id.
        return StringIdType.class;
    }

    /**
     * Returns the entity interface represented by this Id.
     * 
     * @return Class
     */
    @Override
    public Class<InitialMeasurementSnapshot> getEntityInterface() {
        return InitialMeasurementSnapshot.class;
    }

}
