package com.norritec.d1.domain.admin.timeOfUse.entities;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_Impl extends
    /*==BEGIN: TECHNICAL==*/TimeOfUseD1_Gen/*==END: TECHNICAL==*/

{

  // This class intentionally left blank.

}
