/*
 * Composite key of a user-division, made of a user id and a division id, convertible to and from a
 * map keyed by the columns USER_ID and DIVISION_CD. It can be built from the two entities, from
 * the two ids, or from such a map. Entities are cached in transient fields and loaded lazily from
 * the ids, so Java serialisation keeps only the ids.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserDivision_Id extends EntityCompositeId<UserDivision> { 

    /**
     * Pairs the NULL ids of both parts; UserDivision_Per passes it as the null key when copying
     * values from a DTO.
     */
    public static final UserDivision_Id NULL = new UserDivision_Id(User_Id.NULL,Division_Id.NULL);
   
    /**
     * Filled once by the static block and shared by all instances through getConstructorFields,
     * listing the columns in the same order toMap writes them.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
   
    private transient User _user; 
    private User_Id _userId; 
   
    private transient Division _division; 
    private Division_Id _divisionId; 
   
    static {
     constructorFields.add("USER_ID");
     constructorFields.add("DIVISION_CD");
    }

   
    public UserDivision_Id(User user,Division division) {
     setUser(user);
     setDivision(division);      
    }

  
    public UserDivision_Id(User_Id userId,Division_Id divisionId) {
     setUserId(userId);
     setDivisionId(divisionId);      
    }

    
    /**
     * Splits the flat map into one single-entry map per part, e.g. {USER_ID: u, DIVISION_CD: d}
     * gives a User_Id from {USER_ID: u}; a fresh map for the division keeps the user key out of
     * it, and a missing key gives a null value.
     */
    public UserDivision_Id(Map<String,Object> valuePairs) {
        super(valuePairs);
        Map<String,Object> subMap = new HashMap<String,Object>();
        subMap.put("USER_ID",valuePairs.get("USER_ID"));
        setUserId(new User_Id(subMap));
        subMap = new HashMap<String,Object>();
        subMap.put("DIVISION_CD",valuePairs.get("DIVISION_CD"));
        setDivisionId(new Division_Id(subMap));
    }
  
    private UserDivision_Id() {
    }

    /**
     * LinkedHashMap keeps USER_ID before DIVISION_CD; a null part falls back to that part's NULL
     * id, so both keys are always present.
     */
    public Map<String,Object> toMap() {
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        Map<String,Object> subMap;
        if (_userId != null) {
            subMap = _userId.toMap();
        }
        else {
            subMap = User_Id.NULL.toMap();
        }
        map.put("USER_ID",subMap.get("USER_ID"));
        if (_divisionId != null) {
            subMap = _divisionId.toMap();
        }
        else {
            subMap = Division_Id.NULL.toMap();
        }
        map.put("DIVISION_CD",subMap.get("DIVISION_CD"));
        return map;
    }     
         
    /**
     * Requires _userId to be set; the loaded user is cached, but a null result from getEntity is
     * fetched again on the next call.
     */
    public User getUser() {
        if(_user == null){
            _user =  _userId.getEntity();
        }
        return _user;
    }

  
    /**
     * Keeps the cached entity and its id in step, and null clears both.
     */
    private void setUser(User aValue) {
        _user = aValue;
        if (aValue == null) {
            _userId = null;
        }
        else {
            _userId = aValue.getId();
        }
    }

  
    /**
     * Sets only the id and leaves any cached user as it was.
     */
    private void setUserId(User_Id anId) {
        _userId = anId;
    }

  
    public  User_Id getUserId() {
        return _userId;
    }      
         
    public Division getDivision() {
        if (_division == null) {
            _division =  _divisionId.getEntity();
        }
        return _division;
    }

  
    private void setDivision(Division aValue) {
        _division = aValue;
        if (aValue == null) {
            _divisionId = null;
        }
        else {
            _divisionId = aValue.getId();
        }
    }

  
    private void setDivisionId(Division_Id anId) {
        _divisionId = anId;
    }

  
    public  Division_Id getDivisionId() {
        return _divisionId;
    }      
   
    public String getEntityName() {
        return "userDivision";
    }

    /**
     * Names match the userId and divisionId fields of UserDivision.EntityProperties.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "userId","divisionId"
                 };
    }

    public String[] getSimpleProperties() {
        return new String[0];
    }

    @Override
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    
    /**
     * Returns a new empty list on each call, so no property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }
   
    public Class<UserDivision> getEntityInterface() {
        return UserDivision.class;
    }
}
