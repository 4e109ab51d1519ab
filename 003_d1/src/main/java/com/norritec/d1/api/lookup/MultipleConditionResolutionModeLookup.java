package com.norritec.d1.api.lookup;

/**
 *This lookup has four constants:
 ** Assign Default - ASSIGN_DEFAULT: D1DF
 ** Minimum - MINIMUM: D1MN
 ** Maximum - MAXIMUM: D1MX
 ** Leave Blank - LEAVE_BLANK: D1BL
 *
 * @generated
 */
public interface MultipleConditionResolutionModeLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MultipleConditionResolutionModeLookup.Constants constants=new MultipleConditionResolutionModeLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MultipleConditionResolutionModeLookup ASSIGN_DEFAULT;
    
    /** 
     * @generated 
     */
    public MultipleConditionResolutionModeLookup MINIMUM;
    
    /** 
     * @generated 
     */
    public MultipleConditionResolutionModeLookup MAXIMUM;
    
    /** 
     * @generated 
     */
    public MultipleConditionResolutionModeLookup LEAVE_BLANK;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      ASSIGN_DEFAULT = (com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.class,"D1DF");
      MINIMUM = (com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.class,"D1MN");
      MAXIMUM = (com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.class,"D1MX");
      LEAVE_BLANK = (com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.class,"D1BL");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isAssignDefault();
  
  /** 
   * @generated 
   */
  public boolean isMinimum();
  
  /** 
   * @generated 
   */
  public boolean isMaximum();
  
  /** 
   * @generated 
   */
  public boolean isLeaveBlank();
  
}
