/*
 * Plain mutable holder behind DeriveTimeOfUseAlgorithmInputData: each setter overwrites one field
 * without any checks, and each getter returns the stored reference, which is null until its setter
 * has run.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;

public class DeriveTimeOfUseAlgorithmInputData_Impl extends GenericBusinessComponent
   implements DeriveTimeOfUseAlgorithmInputData {
   
   /**
    * Date/time returned by getInputDateTime, kept exactly as given, with null allowed.
    */
   private DateTime inputDatetime;
   
   private BusinessObject timeOfUseMapTemplateBo;
   
   /**
    * Instance key of the map template business object; it is set independently of
    * timeOfUseMapTemplateBo, so nothing keeps the two in step.
    */
   private BusinessObjectInstanceKey boInstanceKey;
   
   @Override
   public DateTime getInputDateTime() {
	  return inputDatetime;
   }

  
   @Override
    public void setInputDateTime(DateTime inputDatetime) {
	  this.inputDatetime = inputDatetime;
    }
    
    @Override
    public BusinessObject getTimeOfuseMapTemplateBo() {
   	  return timeOfUseMapTemplateBo;
    }

     
    @Override
    public void setTimeOfuseMapTemplateBo(BusinessObject timeOfUseMapTemplateBo) {
   	  this.timeOfUseMapTemplateBo = timeOfUseMapTemplateBo;
    }

    @Override
    public BusinessObjectInstanceKey getTOUMapTemplateBoInstanceKey() {
    	return boInstanceKey;
    }
    
    @Override
    public void setTOUMapTemplateBoInstanceKey(BusinessObjectInstanceKey boInstanceKey) {
    	this.boInstanceKey = boInstanceKey;
    }
}
