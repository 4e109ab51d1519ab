package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

/**
 * Simple Java object for holding the data. Used by the software framework for
 * Hibernate support.
 */
public  class ValidMultiVariableFactor_POJO {

    /**
     * Holds both key parts. The version is the only other column.
     */
    private ValidMultiVariableFactor_POJO_Id id;

    public ValidMultiVariableFactor_POJO_Id getId() {
        return this.id;
    }

    public void setId(ValidMultiVariableFactor_POJO_Id newId) {
        this.id = newId;
    }

    public long version;

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // The text comes entirely from the id's toString.
        return "Entity: " + this.id.toString();
    }

}
