package com.norritec.d1.domain.communications.communicationIn.entities;

/**
 * Plain Old Java Object version of the CommunicationInRelatedObject entity, to be used as a hibernate handle to the database.
 * 
 * This is the class responsible for the mappings between database columns and java object attributes.
 */
public class CommunicationInRelatedObject_POJO {

    /**
     * The three-part key lives in the id. The five values and the version are ordinary columns.
     */
    private CommunicationInRelatedObject_POJO_Id id;

    private String primaryKeyValue1;
    private String primaryKeyValue2;
    private String primaryKeyValue3;
    private String primaryKeyValue4;
    private String primaryKeyValue5;

    /**
     * The version field is public, unlike the others, and also has a getter and setter.
     */
    public long version;

    /**
     * No-argument constructor, which Hibernate needs in order to instantiate the handle.
     */
    public CommunicationInRelatedObject_POJO() {
    }

    /**
     * getId, setId
     */
    public CommunicationInRelatedObject_POJO_Id getId() {
        return id;
    }

    public void setId(CommunicationInRelatedObject_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public String getPrimaryKeyValue1() {
        return primaryKeyValue1;
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public void setPrimaryKeyValue1(String value) {
        // The value is stored as given; the 254 limit is applied only in the DTO setters, not
        // here.
        this.primaryKeyValue1 = value;
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue2() {
        return primaryKeyValue2;
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue2(String value) {
        this.primaryKeyValue2 = value;
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue3() {
        return primaryKeyValue3;
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue3(String value) {
        this.primaryKeyValue3 = value;
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue4() {
        return primaryKeyValue4;
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue4(String value) {
        this.primaryKeyValue4 = value;
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue5() {
        return primaryKeyValue5;
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue5(String value) {
        this.primaryKeyValue5 = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    @Override
    public String toString() {
        // This dereferences id, so a handle whose id was never set throws NullPointerException
        // here.
        return "Entity: " + id.toString();
    }
}
