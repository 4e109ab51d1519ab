package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;

/**  Id class for a time of use within a time of use group. */
public class TimeOfUseGroupTOU_POJO_Id extends HibernatePOJOCompositeId {   
   
    /**
     * Each part is held both as an object and as an id. Setting the object also sets the id, but
     * setting the id leaves the object as it was, so the two can differ.
     */
    private TimeOfUseGroupD1_POJO _timeOfUseGroup;

    private TimeOfUseGroupD1_POJO_Id _timeOfUseGroupId;

    /**
     * Returns _timeOfUseGroup.
     *
     * @return _timeOfUseGroup
     */
    public TimeOfUseGroupD1_POJO getTimeOfUseGroup(){
        return _timeOfUseGroup;
    }

    /**
     * Sets _timeOfUseGroup.
     *
     * @param aValue
     */
    protected void setTimeOfUseGroup(TimeOfUseGroupD1_POJO aValue){
        // A null object clears the id as well.
        _timeOfUseGroup=aValue;
        if(aValue==null){
            _timeOfUseGroupId=null;
        }
        else{
            _timeOfUseGroupId=aValue.getId();
        }
    }

    /**
     * Sets _timeOfUseGroup by Id.
     *
     * @param anId
     */
    protected void setTimeOfUseGroupId(TimeOfUseGroupD1_POJO_Id anId){
        // Leaves _timeOfUseGroup unchanged.
        _timeOfUseGroupId=anId;
    }
    
    /**
     * Returns _timeOfUseGroupId
     * 
     * @return _timeOfUseGroupId
     */
    public TimeOfUseGroupD1_POJO_Id getTimeOfUseGroupId(){
    return _timeOfUseGroupId;
    }

    private TimeOfUseD1_POJO _timeOfUse;

    private TimeOfUseD1_POJO_Id _timeOfUseId;

    /**
     * Returns _timeOfUse.
     *
     * @return _timeOfUse
     */
    public TimeOfUseD1_POJO getTimeOfUse(){
        return _timeOfUse;
    }

    /**
     * Sets _timeOfUse.
     *
     * @param aValue
     */
    protected void setTimeOfUse(TimeOfUseD1_POJO aValue){
        _timeOfUse=aValue;
        if(aValue==null){
            _timeOfUseId=null;
        }
        else{
            _timeOfUseId=aValue.getId();
        }
    }
    
    /**
    * Sets _timeOfUse by Id.
    * @param anId
    */
    protected void setTimeOfUseId(TimeOfUseD1_POJO_Id anId){
    	// Leaves _timeOfUse unchanged.
    	_timeOfUseId=anId;
    }
    
    /**
    * Returns _timeOfUseId
    * @return  _timeOfUseId
    */
    	public TimeOfUseD1_POJO_Id getTimeOfUseId(){
    	return _timeOfUseId;
    }
    
    
/**
 * Gets the entity name this composite Id corresponds to.
 *
 * @return
 */
    public String getEntityName() {
        return "timeOfUseGroupTOU";
    }

   /**
    * Same property names, in the same order, as TimeOfUseGroupTOU_Id.getManyToOneProperties.
    */
   public String[] getManyToOneProperties() {
       return new String[] {
           "timeOfUseGroupId"
           ,"timeOfUseId"
       };
   }

   /**
    * non-FK or non-ManyToOne properties
    **/
   public String[] getSimpleProperties() {
       return new String[] {
       };
   }

}
