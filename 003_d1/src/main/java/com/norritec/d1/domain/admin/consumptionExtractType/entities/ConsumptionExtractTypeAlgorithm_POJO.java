package com.norritec.d1.domain.admin.consumptionExtractType.entities;

/**
 * Entity implementation for business entities. This is a plain Java
 * Object which can be used outside the Framework.
 */

public class ConsumptionExtractTypeAlgorithm_POJO {

    /**
     * Plain holder of id and version with no framework session behind it.
     */
    private ConsumptionExtractTypeAlgorithm_POJO_Id id;

    public long version;

    public ConsumptionExtractTypeAlgorithm_POJO_Id getId() {
        return id;
    }

    public void setId(ConsumptionExtractTypeAlgorithm_POJO_Id newId) {
        this.id = newId;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        // Throws NullPointerException when no id has been set.
        return "Entity: " + this.id.toString();
    }
}
