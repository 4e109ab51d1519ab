package com.norritec.d1.api.lookup;

/**
 *This lookup adds one constant to the base module lookup:
 ** Settlement Functionality - SETTLEMENT: SE
 * The remaining constants are taken over from com.norritec.base.api.lookup.ModuleLookup.
 *
 * @generated
 */
public interface ModuleLookup extends com.norritec.base.api.lookup.ModuleLookup {
  
  /** 
   * @generated 
   */
  public static ModuleLookup.Constants constants=new ModuleLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public ModuleLookup SETTLEMENT;
    
    /** 
     * @generated 
     */
    public ModuleLookup CONVERSION_TOOLS;
    
    /** 
     * @generated 
     */
    public ModuleLookup WORKFLOW_SCHEDULING;
    
    /** 
     * @generated 
     */
    public ModuleLookup WORKFLOW;
    
    /** 
     * @generated 
     */
    public ModuleLookup SPL_APPLICATION_WORKBENCH;
    
    /** 
     * @generated 
     */
    public ModuleLookup REPORTING;
    
    /** 
     * @generated 
     */
    public ModuleLookup XAI;
    
    /** 
     * @generated 
     */
    public ModuleLookup FOUNDATION;
    
    /** 
     * @generated 
     */
    public ModuleLookup DEVELOPMENT_TOOLS;
    
    /** 
     * @generated 
     */
    public ModuleLookup OPEN_MARKET_INTERCHANGE;
    
    /** 
     * @generated 
     */
    public ModuleLookup TODO;
    
    /** 
     * @generated 
     */
    public ModuleLookup BUSINESS_PROCESS_ASSISTANT;
    
    /** 
     * @generated 
     */
    public ModuleLookup OUTBOUND_MESSAGE;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      SETTLEMENT = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ModuleLookup.class,"SE  ");
      CONVERSION_TOOLS = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.CONVERSION_TOOLS;
      WORKFLOW_SCHEDULING = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.WORKFLOW_SCHEDULING;
      WORKFLOW = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.WORKFLOW;
      SPL_APPLICATION_WORKBENCH = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.SPL_APPLICATION_WORKBENCH;
      REPORTING = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.REPORTING;
      XAI = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.XAI;
      FOUNDATION = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.FOUNDATION;
      DEVELOPMENT_TOOLS = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.DEVELOPMENT_TOOLS;
      OPEN_MARKET_INTERCHANGE = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.OPEN_MARKET_INTERCHANGE;
      TODO = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.TODO;
      BUSINESS_PROCESS_ASSISTANT = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.BUSINESS_PROCESS_ASSISTANT;
      OUTBOUND_MESSAGE = (com.norritec.d1.api.lookup.ModuleLookup) com.norritec.base.api.lookup.ModuleLookup.constants.OUTBOUND_MESSAGE;
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isSettlement();
  
}
