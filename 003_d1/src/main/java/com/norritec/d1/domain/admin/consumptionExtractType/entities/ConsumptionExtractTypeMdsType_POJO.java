/*
 * A plain holder for the link entity's composite id and version. Its getters and setters do no
 * checks.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeMdsType_POJO{

     private ConsumptionExtractTypeMdsType_POJO_Id id;

     /**
      * The field is public and also reachable through getVersion and setVersion.
      */
     public  long  version;
     /**
     * Default constructor.
     */
      public ConsumptionExtractTypeMdsType_POJO(){}
     /**
     * Getter for id.
     */
     public ConsumptionExtractTypeMdsType_POJO_Id getId(){
          return id;
     }
     /**
     * Setter for id.
     */

     public  void  setId(ConsumptionExtractTypeMdsType_POJO_Id newId){
          this.id =  newId;
     }
     /**
     * Version Id
     */
     public  long  getVersion() {
         return version;
     }
     /**
     *  Version Id
     */
     public  void  setVersion(long newVersion) {
          this.version =  newVersion;
     }

     public String toString(){
         // Needs the id to be set first.
         return "Entity: " +   id.toString();
     }
}
