/*
 * Plain-object counterpart of the composite key, holding the user and division objects alongside
 * their ids. Setting an object also sets its id, and null clears both, while the id setters leave
 * the objects untouched. Unlike UserDivision_Id there is no lazy loading, so getUser and
 * getDivision return only what was set.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.domain.security.user.User_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

public class UserDivision_POJO_Id extends HibernatePOJOCompositeId {
   private User_POJO _user;
    private User_POJO_Id _userId; 
   private Division_POJO _division;
    private Division_POJO_Id _divisionId; 
 
    public User_POJO getUser() {
        return _user;
    }

  
    /**
     * Protected, so only subclasses and code in this package can change the key.
     */
    protected void setUser(User_POJO aValue) {
        _user = aValue;
        if (aValue == null) {
            _userId = null;
        }
        else {
            _userId = aValue.getId();
        }
    }

  
    protected void setUserId(User_POJO_Id anId) {
        _userId = anId;
    }

  
    public  User_POJO_Id getUserId() {
        return _userId;
    }      
 
    public Division_POJO getDivision() {
        return _division;
    }

  
    protected void setDivision(Division_POJO aValue) {
        _division = aValue;
        if (aValue == null) {
            _divisionId = null;
        }
        else {
            _divisionId = aValue.getId();
        }
    }

  
    protected void setDivisionId(Division_POJO_Id anId) {
        _divisionId = anId;
    }

  
    public  Division_POJO_Id getDivisionId() {
        return _divisionId;
    }      
	
    public String getEntityName() {
        return "userDivision";
    }
    
  
    /**
     * Same property names as UserDivision_Id reports.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "userId","divisionId"
                 };
    }

    public String[] getSimpleProperties() {
        return new String[0];
    }
}
