/*
 * Plain bean holding a market contract identifier's POJO composite id, idValue and version. Its
 * setters store values with no checks.
 */
package com.norritec.d1.domain.market.marketContract.entities;

public class MarketContractIdentifier_POJO {

  private MarketContractIdentifier_POJO_Id id;

  public MarketContractIdentifier_POJO_Id getId() {
    return this.id;
  }

  public void setId(MarketContractIdentifier_POJO_Id newId) {
    id = newId;
  }

  private String idValue;

  public String getIdValue() {
    return this.idValue;
  }

  public void setIdValue(String value) {
    this.idValue = value;
  }

  public long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Prints only the id; idValue and version are left out.
    return "Entity: " + this.id.toString();
  }
}
