/*
 * Plain holder of a user-division's composite id, primary-division flag and version, each with a
 * getter and setter.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.datatypes.Bool;

public class UserDivision_POJO {
    private UserDivision_POJO_Id id;
    private Bool isPrimaryDivision;

    public long version;
    
    public UserDivision_POJO_Id getId() {
        return id;
    }

    public void setId(UserDivision_POJO_Id newId) {
        this.id = newId;
    }
    public Bool getIsPrimaryDivision() {
      return isPrimaryDivision;
    }

    public void setIsPrimaryDivision(Bool value) {
      this.isPrimaryDivision = value;
    }
    
    public long getVersion(){
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Requires id to be set before the entity is printed.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }

  
             
}
