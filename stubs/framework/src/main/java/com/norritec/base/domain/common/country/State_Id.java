// Stand-in for the application framework's state key: only what this project calls.
package com.norritec.base.domain.common.country;

import com.norritec.base.api.datatypes.EntityId;
import java.util.Objects;

public class State_Id extends EntityId<State> {

  private static final long serialVersionUID = 1L;

  private final Country_Id countryId;
  private final String state;

  public State_Id(Country_Id countryId, String state) {
    this.countryId = countryId;
    this.state = state;
  }

  public Country_Id getCountryId() {
    return countryId;
  }

  public String getState() {
    return state;
  }

  public Class<State> getEntityInterface() {
    return State.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof State_Id)) {
      return false;
    }
    State_Id other = (State_Id) o;
    return Objects.equals(countryId, other.countryId) && Objects.equals(state, other.state);
  }

  @Override
  public int hashCode() {
    return Objects.hash(countryId, state);
  }

  @Override
  public String toString() {
    return countryId + "/" + state;
  }
}
